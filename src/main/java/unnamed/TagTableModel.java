/*
 * A read-only table model with two columns, tag name and tag value, for an ImageInfoDialog. The
 * rows array is package-visible and is filled directly from outside the model.
 */
package unnamed;

import javax.swing.table.AbstractTableModel;

public final class TagTableModel extends AbstractTableModel {

    Object rows[][];
    private String columnNames[];
    private final ImageInfoDialog dialog;

    public TagTableModel(ImageInfoDialog imageinfodialog) {
        dialog = imageinfodialog;
        rows = null;
        columnNames = (new String[] {
            MessageDialogs.messages.getMessage("TAGNAME"), MessageDialogs.messages.getMessage("TAGVALUE")
        });
    }

    public final int getColumnCount() {
        return columnNames.length;
    }

    public final String getColumnName(int i) {
        return columnNames[i];
    }

    /**
     * Once rows is set, the count comes from the dialog's mode field rather than rows.length. So
     * mode must not exceed the number of rows, or getValueAt indexes past the array.
     */
    public final int getRowCount() {
        if (rows == null) {
            return 0;
        } else {
            return dialog.mode;
        }
    }

    public final Object getValueAt(int i, int j) {
        switch (j) {
        case 0:
            return rows[i][0];

        case 1:
            return rows[i][1];
        }
        return "   ";
    }

    public final boolean isCellEditable(int i, int j) {
        return false;
    }
}
