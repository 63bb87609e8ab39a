package unnamed;

import java.text.DateFormat;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;

public final class QueryTableModel extends AbstractTableModel implements ListSelectionListener {

    //Data
    Vector rows = null;


    /** The column names for display */
    private String[] columnNames = {
        MessageDialogs.messages.getString("NB"), MessageDialogs.messages.getString("TKNAME"), MessageDialogs.messages.getString("SDATE"), MessageDialogs.messages.getString("EDATE"), MessageDialogs.messages.getString("STATUS")
    };

    JButton saveButton;
    JButton cancelButton;
    JComboBox statusCombo = new JComboBox();
    ListSelectionModel selectionModel = null;

    /** The status labels to be shown in the table model */
    private String[] statusLabels = {
        MessageDialogs.messages.getString("DONE"), MessageDialogs.messages.getString("TODO"), MessageDialogs.messages.getString("IPG")
    };

    public QueryTableModel() {
        this.statusCombo.addItem(MessageDialogs.messages.getString("DONE"));
        this.statusCombo.addItem(MessageDialogs.messages.getString("TODO"));
        this.statusCombo.addItem(MessageDialogs.messages.getString("IPG"));

    }

    //-------------------------------------------------------------------
    public final void valueChanged(ListSelectionEvent e) {
        saveButton.setEnabled(true);
        cancelButton.setEnabled(true);
    }
    /**
     * Give the view the number of rows to display.
     * This is called by the view.
     *
     * @return the number of rows
     */
    public final int getRowCount() {

        if (rows==null)
            return 0;
        else
            return rows.size();
    }

    /**
     * Give the view the number of columns to display.
     * This is called by the view.
     *
     * @return the number of columns
     */
    public final int getColumnCount() {
        return columnNames.length;
    }

    /**
    * Give the view the data objects to display.
    * This is called by the view.  Displayed cells are mapped as follows:
    *
    *   0        1             2              3             4
    *   --------------------------------------------------
    *   #      tkname        sdate          edate        status
    *
    * @param rowIndex the row being referenced
    * @param columnIndex the column being referenced
    * @return the data object to display
    */
    public final Object getValueAt(int rowIndex, int columnIndex) {

        RecordAccessor4 currentRecord = (DbObject) rows.elementAt(rowIndex);

        DateFormat df = DateFormat.getDateInstance();

        switch (columnIndex) {
            case 0:
                //Row number
                return new Integer(rowIndex+1);
            case 1:
                //Task name
                return currentRecord.getTitle();
            case 2:
                //Start Date
                return df.format(currentRecord.getStartDate());
            case 3:
                //End Date
                return df.format(currentRecord.getEndDate());

            case 4:
                //Status
                // Get the status string from the model
                String status = currentRecord.getState();

                return statusLabels[DesktopBootstrap.parseModeCode(status)];
        }
        return "   ";
    }


    /**
    * Provide the view with the column names for the headers.
    * This is called by the view.
    *
    * @param column the column being referenced
    * @return a String containing the column name
    */
    public final String getColumnName(int column) {
        return columnNames[column];
    }


    /**
     *    Return the class of the column objects requested.
     *    This is called by the view.
     *
     *    @param columnIndex the column requested
     *    @return the class of that column
     */
    public final Class getColumnClass(int columnIndex) {
        if (getRowCount() == 0)
            return super.getColumnClass(columnIndex);
        return getValueAt(0, columnIndex).getClass();
    }


    /**
     * Override the method to provide a hook to make cells
     * editable or not.
     *    This is called by the view.
     *
     * @param rowIndex the row being referenced
     * @param columnIndex the column being referenced
     * @result <b>true</b> if the cell is editable
     */
    public final boolean isCellEditable(int rowIndex, int columnIndex) {
        if (columnIndex==4) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Take the data object and apply it to the data model.
     * This is called by the view.
     *
     * @param aValue the data object to apply to the model
     * @param rowIndex the row being referenced
     * @param columnIndex the column being referenced
     */
     public final void setValueAt(Object aValue, int rowIndex, int columnIndex) {
       if (columnIndex==4) {
           //Status
           DbObject currentRow = (DbObject)rows.elementAt(rowIndex);
           currentRow.setState(DesktopBootstrap.modeCodeToString(statusCombo.getSelectedIndex()));

       }
    }

}
