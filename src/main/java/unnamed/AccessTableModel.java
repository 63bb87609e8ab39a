package unnamed;

import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;

/**
 * Table of persons, shown by last name and first name. The mode tells the row type: mode 0 the
 * authors of an element (ItemRecord5) followed by the persons of its links, USER_LIST the user
 * configurations (DataObjectFactory), PERSON_MODE the persons of a task (UserConfigRecord) and
 * ACCESS_COLUMNS the access rights of an element (RecordValues). The row vectors are kept, not
 * copied, so rows added to them show up at the next repaint.
 */
public final class AccessTableModel extends AbstractTableModel implements ListSelectionListener {
    public static int USER_LIST = 1;
    public static int PERSON_MODE = 2;
    public static int ACCESS_COLUMNS = 3;

    private int mode;
    private Vector rows = new Vector();
    private Vector linkRows = new Vector();
    private boolean linksFixed = false;

    private ListSelectionModel selectionModel;
    private JButton primaryButton;
    private JButton secondaryButton;
    private JButton tertiaryButton;

    private String[] columnNames =
    {MessageDialogs.messages.getMessage("LNAME"), MessageDialogs.messages.getMessage("FNAME")};

    public AccessTableModel(int mode) {
        this.mode = mode;
    }

    /**
     * Shows these rows, and no link rows.
     */
    public final void setRows(Vector rows) {
        this.rows = rows;
        this.linkRows = new Vector();
        fireTableDataChanged();
    }

    /**
     * Shows the persons of the element's links after its own rows. With fixed true a selected link
     * row does not enable the second button (remove).
     */
    public final void setItems(Vector links, boolean fixed) {
        this.linkRows = links;
        this.linksFixed = fixed;
        fireTableDataChanged();
    }

    /**
     * Single selection. Selecting a row enables the given buttons; a null button is skipped.
     */
    public final void bindSelection(ListSelectionModel selectionModel, JButton primaryButton, JButton secondaryButton, JButton tertiaryButton) {
        this.selectionModel = selectionModel;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.selectionModel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        this.selectionModel.addListSelectionListener(this);
    }

    public final void valueChanged(ListSelectionEvent e) {
        int index = selectionModel.getMinSelectionIndex();
        if (index == -1)
            return;
        primaryButton.setEnabled(true);
        if (secondaryButton != null)
            secondaryButton.setEnabled(!(linksFixed && index >= rows.size()));
        if (tertiaryButton != null)
            tertiaryButton.setEnabled(true);
    }

    public final JScrollPane createScrollPane(JTable table) {
        table.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
        JScrollPane sp = new JScrollPane();
        sp.setOpaque(true);
        sp.getViewport().add(table);
        return sp;
    }

    public final int getColumnCount() {
        return 2;
    }

    public final String getColumnName(int columnIndex) {
        return columnNames[columnIndex];
    }

    public final int getRowCount() {
        return rows.size() + linkRows.size();
    }

    public final Object getValueAt(int rowIndex, int columnIndex) {
        Object row;
        if (rowIndex < rows.size())
            row = rows.elementAt(rowIndex);
        else
            row = linkRows.elementAt(rowIndex - rows.size());

        String value;
        if (mode == USER_LIST) {
            DataObjectFactory user = (DataObjectFactory) row;
            value = columnIndex == 0 ? user.getNote() : user.getHost();
        } else if (mode == PERSON_MODE) {
            UserConfigRecord person = (UserConfigRecord) row;
            value = columnIndex == 0 ? person.getName() : person.getFirstName();
        } else if (mode == ACCESS_COLUMNS) {
            RecordValues right = (RecordValues) row;
            value = columnIndex == 0 ? right.getFirstName() : right.getName();
        } else {
            ItemRecord5 author = (ItemRecord5) row;
            value = columnIndex == 0 ? author.getName() : author.getFirstName();
        }
        return value;
    }

    public final boolean isCellEditable(int rowIndex, int columnIndex) {
        return false;
    }
}
