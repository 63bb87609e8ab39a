/*
 * Shows a Vector of file records as a read-only four-column Swing table: a running row number,
 * then each record's extension, directory and file name, with localized headers read once in the
 * constructor. setData swaps the whole row list and tells the table to reread it. initiate
 * registers the model as a selection listener, and from then on any selection event makes the two
 * stored buttons visible; nothing here hides them again.
 */
package unnamed;

import java.util.Vector;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;

final class FileListTableModel extends AbstractTableModel implements ListSelectionListener 
{
    private String[] columnNames;
    Vector rows;
    ListSelectionModel selectionModel;
    javax.swing.JButton firstButton;
    javax.swing.JButton secondButton;
    private final KeyListDialog owner;
    
    public FileListTableModel(KeyListDialog owner) 
    {
        super();
        
        this.owner = owner;
        
        // With rows null, getRowCount reports 0 and the table stays empty until setData supplies a
        // Vector.
        rows = null;
        selectionModel = null;
        
        columnNames = new String[4];
        
        columnNames[0] = MessageDialogs.messages.getMessage("NB");
        columnNames[1] = MessageDialogs.messages.getMessage("FEXT");
        columnNames[2] = MessageDialogs.messages.getMessage("DIRINS");
        columnNames[3] = MessageDialogs.messages.getMessage("PFNAME");
    }
    
    /**
     * Keeps the two buttons that a selection shows and listens to the table's selection.
     */
    public final void initiate(javax.swing.JButton first, javax.swing.JButton second, ListSelectionModel model)
    {
        firstButton = first;
        secondButton = second;
        selectionModel = model;
        // The buttons are stored before the listener is added, so valueChanged never finds them
        // null.
        selectionModel.addListSelectionListener(this);
    }

    public final void setData(Vector data)
    {
        rows = data;
        // Without this event the JTable keeps showing the old row count and cells.
        fireTableDataChanged();
    }
    
    public final void valueChanged(ListSelectionEvent event)
    {
        firstButton.setVisible(true);
        secondButton.setVisible(true);
    }
    
    public final Class getColumnClass(int c) 
    {
        // The column type comes from the first row, or is Object when there are no rows. A null cell
        // falls back to the class of owner.title.
        if (getRowCount() == 0)
            return Object.class;
        Object value = getValueAt(0, c);
        if (value != null)
            return value.getClass();
        else
            return owner.title.getClass();
    }
    
    public final int getColumnCount() 
    {
        // Must match the length of columnNames, because getColumnName indexes that array directly.
        return 4;
    }
    
    public final String getColumnName(int column) 
    {
        return columnNames[column];
    }
    
    public final int getRowCount()
    {
        if (rows == null)
        {
            return 0;
        }
        else
        {
            return rows.size();
        }
    }
    
    public final Object getValueAt(int row, int col)
    {
        // Each element must be a record with extension, directory and file name getters; row
        // indexes come from the table and stay below rows.size().
        ProgramRecord3 o = (AbstractDatabaseBean) rows.elementAt(row);
        
        switch (col) 
        {
            case 0:
                // The number is computed from the index rather than stored, so row 0 shows 1.
                return new Integer(row + 1);
            case 1:
                return o.getExtension();
            case 2:
                return o.getDirectoryName();
            case 3:
                return o.getFileName();
        }
        
        // Any column other than 0 to 3 gives three spaces.
        return "   ";
    }
    
    public final boolean isCellEditable(int row, int col)
    {
        return false;
    }
}
