/*
 * Supplies a read-only, six-column Swing table view of a Vector of DisplayDefaults rows, with
 * headers looked up in the localized message bundle. The rows field is set directly by package
 * code; while it is null, the table reports zero rows.
 */
package unnamed;

import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;

public final class LicenseTableModel extends AbstractTableModel
    implements ListSelectionListener
{

    Vector rows;
    private ListSelectionModel selectionModel;
    private boolean changed;
    /**
     * Header texts are looked up once per instance, in the same order as the columns in
     * getValueAt.
     */
    private String columnNames[] = {
        MessageDialogs.messages.getString("TRELEASE"), MessageDialogs.messages.getString("LICENSE"),
        MessageDialogs.messages.getString("TSNUMBER"), MessageDialogs.messages.getString("TLICUSED"),
        MessageDialogs.messages.getString("TFREE"), MessageDialogs.messages.getString("TTOTALUSER")
    };

    public LicenseTableModel()
    {
        rows = null;
        selectionModel = null;
        changed = false;
    }

    public final void valueChanged(ListSelectionEvent listselectionevent)
    {
        ((AbstractButton)null).setEnabled(true);
    }

    public final int getColumnCount()
    {
        return 6;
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
     * The column type is taken from the value in row 0; when that value is null, String is
     * reported.
     */
    public final Class getColumnClass(int i)
    {
        Object obj = getValueAt(0, i);
        if(obj != null)
            return getValueAt(0, i).getClass();
        String s = " ";
        return s.getClass();
    }

    /**
     * Columns 0 to 5 map to the six text fields of the row, in order. Any other index yields three
     * spaces.
     */
    public final Object getValueAt(int i, int j)
    {
        DisplayDefaults lrc = (DisplayDefaults)rows.elementAt(i);
        switch(j)
        {
        case 0: // '\0'
            return lrc.blankText;

        case 1: // '\001'
            return lrc.naTextOne;

        case 2: // '\002'
            return lrc.naTextTwo;

        case 3: // '\003'
            return lrc.blankTextTwo;

        case 4: // '\004'
            return lrc.blankTextThree;

        case 5: // '\005'
            return lrc.blankTextFour;
        }
        return "   ";
    }

    public final boolean isCellEditable(int i, int j)
    {
        return false;
    }
}
