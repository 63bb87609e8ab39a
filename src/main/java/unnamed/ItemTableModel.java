package unnamed;

import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;

public final class ItemTableModel extends AbstractTableModel implements ListSelectionListener {
    /**
     * A mode outside these four, such as the initial 0, shows three columns and enables no buttons
     * in valueChanged.
     */
    public static int MODE_LIST = 1;
    public static int MODE_SELECT = 2;
    public static int MODE_MOVE = 3;
    public static int MODE_VIEW = 4;

    private ConnectionHolder session;

    private Vector loadedDocs;
    private Vector items = null;
    private Vector selectedItems;

    private ListSelectionModel selectionModel = null;

    private JButton primaryButton;
    private JButton secondaryButton;
    private JButton tertiaryButton;

    private String userName;
    private String userOwner;

    private int mode = 0;

    private String[] columnNames =
    {MessageDialogs.messages.getString("NAME"), MessageDialogs.messages.getString("OWNER"),
     MessageDialogs.messages.getString("ACCESSRIGHT")};

    /**
     * Constructs an empty table.
     */
    public ItemTableModel(int p_mode, ConnectionHolder p_session) {
        loadedDocs = new Vector();
        selectedItems = new Vector();

        userName = null;
        userOwner = null;

        mode = p_mode;
        session = p_session;
    }

    /**
     * Fills the Table with data to display.
     * @param p_items descriptors to display.
     * @param p_userName name compared with the selected item in list mode.
     * @param p_userOwner owner compared with the selected item in list mode.
     */
    public final void loadItems(Vector p_items, String p_userName, String p_userOwner) {
        items = p_items;
        int numSqlQueries = items.size();
         userName = p_userName;
        userOwner = p_userOwner;

        // In these modes selectedItems becomes the same Vector as items, so a row index addresses
        // both. List mode empties it and refills it below.
        if (mode == MODE_SELECT || mode == MODE_MOVE || mode == MODE_VIEW)
            selectedItems = items;
        else if (mode == MODE_LIST)
            selectedItems.removeAllElements();

        // Emptied before findTelemsByKeyList refills it, so entry i of loadedDocs stays aligned with
        // row i of items.
        loadedDocs.removeAllElements();
        session.tracker.findTelemsByKeyList(loadedDocs, items);  // load document descriptors

        if (mode == MODE_LIST)
            session.tracker.findAccessRightsByCodAndElemkeyList(selectedItems, items, "o");
    }

    /**
     * Binds table to button instances and sets the single selection behaviour of the
     * currently displayed table.
     */
    public final void bindSelection(ListSelectionModel selectionModel, JButton primaryButton, JButton secondaryButton, JButton tertiaryButton) {
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.selectionModel = selectionModel;
        // With single selection, getMaxSelectionIndex in valueChanged is the one selected row, or
        // -1 when none is selected.
        this.selectionModel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        this.selectionModel.addListSelectionListener (this);
    }

    /**
     * Selection behavior.
     * @param e ListSelectionEvent, triggered by ListSelectionModel.
     */
    public final void valueChanged(ListSelectionEvent e) {
        boolean isEmpty = selectionModel.isSelectionEmpty();

        if (mode == MODE_VIEW)
            primaryButton.setEnabled (true);

        if (mode == MODE_SELECT) {
            secondaryButton.setEnabled(true);
            // With no selection (-1) the primary and tertiary buttons keep whatever state they
            // had.
            int i = selectionModel.getMaxSelectionIndex();
            if (i != -1) {
                AccessRightRecord dilr = (AccessRightRecord) selectedItems.elementAt(i);

                // Only category "p" enables the primary button.
                if (dilr.getType().equals("p"))
                    primaryButton.setEnabled(true);
                else
                    primaryButton.setEnabled(false);
                // The tertiary button may be passed as null to bindSelection.
                if (tertiaryButton != null)
                {
                    // This compares against DesktopBootstrap.userSettings, not the names given to
                    // loadItems; list mode uses the latter.
                    if (dilr.getFirstName().equals(DesktopBootstrap.userSettings.serverName)&&(dilr.getName().equals(DesktopBootstrap.userSettings.userName)))
                        tertiaryButton.setEnabled(true);
                    else
                        tertiaryButton.setEnabled(false);
                }
            }
        }

        if (mode == MODE_MOVE)
            primaryButton.setEnabled (true);

        if (mode == MODE_LIST) {
            primaryButton.setEnabled(true);
            int i = selectionModel.getMaxSelectionIndex();
            if (i != -1) {
                String description = ((AccessRightRecord) items.elementAt(i)).getElemKey();
                AccessRightRecord dilr = null;
                if (i < selectedItems.size())
                    dilr = (AccessRightRecord) selectedItems.elementAt(i);
                if (dilr == null || !dilr.getElemKey().equals(description)) {
                    Vector tempVect = new Vector();
                    if (session.tracker.findAccessRightsByElemkeyAndCod(tempVect, description, "o") > 0)
                        dilr = (AccessRightRecord) tempVect.elementAt(0);
                    else
                        dilr = null;
                }
                if (dilr != null && dilr.getFirstName().equals(userName) && dilr.getName().equals(userOwner))
                    secondaryButton.setEnabled(true);
                else
                    secondaryButton.setEnabled(false);
            }
        }
    }

    /**
     * Returns the document descriptor display at the given row index.
     * @param index row index of the displayed item.
     * @return Document displayed in the given row.
     */
    public final ElementBase getDocumentAt(int index) {
        ProductBase produkt = null;
        ElementBase doc = null;

        // Indices past the end of items or loadedDocs yield null. A negative index makes
        // Vector.elementAt throw.
        if (index < items.size()) {
            String description = ((AccessRightRecord) items.elementAt(index)).getElemKey();

            if (index < loadedDocs.size()) {
                produkt = (ProductBase) loadedDocs.elementAt(index);
                // The cached entry is reused only when its primkey matches the row's description;
                // otherwise a new ProductBase is given the primkey and retrieved.
                if (produkt == null || !produkt.getPrimkey().equals(description)) {
                    produkt = ProductBase.create(session);
                    produkt.setPrimkey(description);
                    try {
                        produkt.retrieve();
                    } catch (DataAccessException e) { // record no longer available
                        produkt = null;
                    }
                }
                // produkt may be null here when retrieve() failed.
                doc = new ElementBase(produkt, false, null, session);
            }
        }
        return doc;
    }

    /**
     * Returns the item displayed at the given row index.
     * @param index row index of the displayed item.
     * @return item displayed in the given row.
     */
    public final AccessRightRecord getItemAt(int index) {
        AccessRightRecord item = null;
        if (index < items.size()) {
            item = (AccessRightRecord) items.elementAt(index);
        }

        return item;
    }

    /**
     * Returns the class of the elements in the given column.
     * @param columnIndex index of the column
     * @return class of the elements in the given column
     */
    public final Class getColumnClass(int columnIndex) {
        // Column class is taken from row 0's value; String is the fallback.
        Object obj = getValueAt(0, columnIndex);

        if (obj != null)
            return obj.getClass();

        String os = " ";
        return os.getClass();
    }

    /**
     * Returns the number of columns in the table.
     * @return number of columns
     */
    public final int getColumnCount() {
        // View mode shows only the NAME column, the first entry of columnNames.
        if (mode == MODE_VIEW)
            return 1;
        else
            return 3;
    }

    /**
     * Returns the name of the given column.
     * @param columnIndex index of the column
     * @return column name
     */
    public final String getColumnName(int columnIndex) {
        return columnNames[columnIndex];
    }

    /**
     * Returns the number of rows in the table.
     * @return number of rows
     */
    public final int getRowCount() {
        if (items == null)
            return 0;
        else
            return items.size();
    }

    /**
     * Returns the value at a specific cell.
     * @param rowIndex row index of the cell
     * @param columnIndex columnn index of the cell
     * @return value of the given cell
     */
    public final Object getValueAt(int rowIndex, int columnIndex) {
        AccessRightRecord row = (AccessRightRecord) items.elementAt(rowIndex);
        String description = row.getElemKey();

        AccessRightRecord item = null;
        // selectedItems may be shorter than items, so the entry for this row can be missing.
        if (rowIndex < selectedItems.size())
            item = (AccessRightRecord) selectedItems.elementAt(rowIndex);

        ProductBase produkt = null;
        if (rowIndex < loadedDocs.size())
            produkt = (ProductBase) loadedDocs.elementAt(rowIndex);

        switch (columnIndex) {

            case 0: // produkt
                // Same primkey check as getDocumentAt; a failed retrieve() shows the OWNERDELETED text
                // instead of a code.
                if (produkt == null || !produkt.getPrimkey().equals(description)) {
                    produkt = ProductBase.create(session);
                    produkt.setPrimkey(description);

                    try {
                        produkt.retrieve();
                    } catch (DataAccessException e) { // record no longer available
                        produkt = null;
                    }
                }

                if (produkt != null) {
                    return produkt.getName();
                } else {
                    return MessageDialogs.messages.getString("OWNERDELETED");
                }

            case 1: {
                // A missing or mismatched entry triggers a lookup by description with key "o" on
                // every call, and only the first result is used.
                if (item == null || !item.getElemKey().equals(description)) {
                    Vector tempVect = new Vector();
                    int numSqlQueries = 0;
                    numSqlQueries = session.tracker.findAccessRightsByElemkeyAndCod(tempVect, description, "o");

                    if (numSqlQueries > 0) {
                        item = (AccessRightRecord) tempVect.elementAt(0);
                    } else {
                        item = null;
                    }
                }

                if (item != null) {
                    // E.g. note "n1" and owner "o1" display as "n1 o1".
                    return item.getFirstName() + " " + item.getName();
                } else {
                    return " ";
                }

            }

            case 2:
                // Category "f" shows NPROT; any other category shows PROT.
                if (row.getType().equals("f"))
                    return MessageDialogs.messages.getString("NPROT");
                else
                    return MessageDialogs.messages.getString("PROT");

            default: // undefined return type

                // Not reached for column indices below getColumnCount.
                return "   ";
        }
    }

    /**
     * Returns false.
     * @param rowIndex row index of the cell
     * @param columnIndex column index of the cell
     * @return false
     */
    public final boolean isCellEditable(int rowIndex, int columnIndex) {
        return false;
    }

    /**
     * Creates a new JScrollPane containing the given table and sets column's widths.
     * @param table table to contain by the JScrollPane
     * @return JScrollPane containing the given table
     */
    public final JScrollPane createTableScrollPane(JTable table) {
        // Columns are found by header text, so these keys must match columnNames. In view mode
        // only NAME exists, and asking for OWNER would throw.
        table.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);

        // set column widths
        if (mode == MODE_VIEW) {
            TableColumn nameColumn = table.getColumn(MessageDialogs.messages.getString("NAME"));
            nameColumn.setPreferredWidth(162);
        } else {
            TableColumn nameColumn = table.getColumn(MessageDialogs.messages.getString("NAME"));
            // The three widths add up to 190 + 190 + 92 = 472.
            nameColumn.setPreferredWidth(190);
            TableColumn resColumn = table.getColumn(MessageDialogs.messages.getString("OWNER"));
            resColumn.setPreferredWidth(190);
            TableColumn accessColumn = table.getColumn(MessageDialogs.messages.getString("ACCESSRIGHT"));
            accessColumn.setPreferredWidth(92);
        }

        // place the given table within a scroll pane view port
        JScrollPane sp = new JScrollPane();

        sp.setOpaque(true);
        sp.getViewport().add(table);

        return sp;
    }
}
