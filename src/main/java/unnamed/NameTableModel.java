/*
 * Single-column read-only table model whose rows are ListWrapper objects, each shown by its
 * getPassword value under a localized "NAME" header. As the listener of the table's selection, it
 * enables the edit and delete buttons.
 */
package unnamed;

import java.util.Vector;

import javax.swing.JButton;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;

public final class NameTableModel extends AbstractTableModel
    implements ListSelectionListener
{

    /**
     * Must hold only ListWrapper elements, because getValueAt casts each one.
     */
    Vector rows;
    ListSelectionModel selectionModel;
    JButton editButton;
    JButton deleteButton;
    private String columnNames[] = {
        MessageDialogs.messages.getString("NAME")
    };

    public NameTableModel()
    {
        rows = null;
        selectionModel = null;
    }

    /**
     * Any selection event enables both buttons, even one that clears the selection. Both buttons
     * must be assigned before the first event arrives.
     */
    public final void valueChanged(ListSelectionEvent listselectionevent)
    {
        deleteButton.setEnabled(true);
        editButton.setEnabled(true);
    }

    /**
     * Reads row 0 to choose the class, so it needs at least one row. A null value falls back to
     * String.
     */
    public final Class getColumnClass(int i)
    {
        Object obj = getValueAt(0, i);
        if(obj != null)
            return obj.getClass();
        else
            return " ".getClass();
    }

    public final int getColumnCount()
    {
        return 1;
    }

    public final String getColumnName(int i)
    {
        return columnNames[i];
    }

    public final int getRowCount()
    {
        if(rows == null)
            return 0;
        else
            return rows.size();
    }

    /**
     * Column 0 shows getPassword; any other column index returns a single space.
     */
    public final Object getValueAt(int i, int j)
    {
        ListWrapper listwrapper = (ListWrapper)rows.elementAt(i);
        switch(j)
        {
        case 0:
            return listwrapper.getPassword();

        default:
            return " ";
        }
    }

    public final boolean isCellEditable(int i, int j)
    {
        return false;
    }
}
