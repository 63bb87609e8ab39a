/*
 * Presents the children of one ElementBase as a read-only, five-column Swing table of row number,
 * icon, label, name and a localized yes/no flag. setQuery has to run before any rows are shown. It
 * fixes the row count from the element's child count and loads the hierarchy list or the content
 * when they are missing. getValueAt then reads each row from that content as an ElementList.
 */
package unnamed;

import javax.swing.table.AbstractTableModel;

/**
 * Read-only table model backing an {@link ElementDialog} query result pane.
 * Exposes a row number, an icon column derived from each row's element role,
 * a connection column, a name column, and a Yes/No flag column.
 */
final class QueryTableModel2 extends AbstractTableModel {

    /**
     * Stays null until setQuery is called, so getValueAt needs setQuery to have run first for any
     * column except 0.
     */
    private ElementBase query;
    /**
     * -1 means no query has been set yet; getRowCount reports it as 0 rows.
     */
    private int rowCount;
    private String[] columnNames;
    private final ElementDialog owner;

    public QueryTableModel2(ElementDialog owner) {
        this.owner = owner;
        this.query = null;
        this.rowCount = -1;
        // One header per column, in the same order as getValueAt's column indexes. The blank
        // second header sits above the icon column.
        this.columnNames = new String[]{
                MessageDialogs.messages.getString("NB"),
                "  ",
                MessageDialogs.messages.getString("CONTENTTYPE"),
                MessageDialogs.messages.getString("CONTENTNAME"),
                MessageDialogs.messages.getString("UTSK")};
    }

    @Override
    public final int getRowCount() {
        // Clamps the -1 sentinel, so a model with no query shows an empty table instead of a
        // negative count.
        if (this.rowCount < 0) {
            return 0;
        }
        return this.rowCount;
    }

    public final void setQuery(ElementBase element) {
        this.query = element;
        // A negative child count makes the code load the hierarchy list and read the count again.
        this.rowCount = this.query.getChildCount();
        if (this.rowCount < 0) {
            this.query.loadHierarList();
            this.rowCount = this.query.getChildCount();
        }
        // Content is loaded only when absent. If loading fails, the row count is forced to 0 so
        // the table shows no rows, and a message naming the owner's element is shown.
        if (this.query.content == null) {
            try {
                this.query.loadContent(false);
            } catch (DataAccessException ex) {
                this.rowCount = 0;
                MessageDialogs.showMessage(DesktopBootstrap.mainFrame,
                        "PRODUCT",
                        "LOADCONTENTERROR",
                        this.owner.element.getName(),
                        "ERROR");
            }
        }
    }

    @Override
    public final int getColumnCount() {
        return 5;
    }

    @Override
    public final Object getValueAt(int rowIndex, int columnIndex) {
        // The row number is computed from the index alone, without reading content; row index 0
        // displays 1.
        if (columnIndex == 0) {
            return new Integer(rowIndex + 1);
        }
        Object value = null;
        // Rows come from the loaded content, read as an ElementList. A null row shows a blank, or
        // the hover icon in column 1.
        ElementBase row = ((ElementList) this.query.content).getElementAt(rowIndex);
        if (columnIndex == 1) {
            if (row != null) {
                String role = null;
                // Each entry code listed below maps to one fixed slot in iconsByNumber. The first
                // match returns at once.
                if ((role = row.getEntryCode()).equals("f")) {
                    return DesktopBootstrap.iconsByNumber[100];
                }
                if (role.equals("o")) {
                    return DesktopBootstrap.iconsByNumber[101];
                }
                if (role.equals("g")) {
                    return DesktopBootstrap.iconsByNumber[123];
                }
                if (role.equals("h")) {
                    return DesktopBootstrap.iconsByNumber[122];
                }
                if (role.equals("i")) {
                    return DesktopBootstrap.iconsByNumber[121];
                }
                if (role.equals("j")) {
                    return DesktopBootstrap.iconsByNumber[120];
                }
                if (role.equals("k")) {
                    return DesktopBootstrap.iconsByNumber[119];
                }
                if (role.equals("l")) {
                    return DesktopBootstrap.iconsByNumber[118];
                }
                if (role.equals("m")) {
                    return DesktopBootstrap.iconsByNumber[117];
                }
                if (role.equals("n")) {
                    return DesktopBootstrap.iconsByNumber[116];
                }
                if (role.equals("p")) {
                    return DesktopBootstrap.iconsByNumber[102];
                }
                if (role.equals("q")) {
                    return DesktopBootstrap.iconsByNumber[103];
                }
                if (role.equals("b")) {
                    return DesktopBootstrap.iconsByNumber[105];
                }
                if (role.equals("a")) {
                    return DesktopBootstrap.iconsByNumber[106];
                }
                if (role.equals("c")) {
                    return DesktopBootstrap.iconsByNumber[107];
                }
                if (role.equals("d")) {
                    return DesktopBootstrap.iconsByNumber[108];
                }
                // Codes "T" and "e" share slot 104, and any other unlisted code shows
                // toolHoverIcon, the same icon used for a null row.
                if (!role.equals("T") && !role.equals("e")) {
                    value = DesktopBootstrap.toolHoverIcon;
                } else {
                    value = DesktopBootstrap.iconsByNumber[104];
                }
            } else {
                value = DesktopBootstrap.toolHoverIcon;
            }
        } else if (columnIndex == 2) {
            // A missing row or a null label shows a single space rather than null, and the name
            // column below does the same.
            if (row != null && row.getLabel() != null) {
                value = row.getLabel();
            } else {
                value = " ";
            }
        } else if (columnIndex == 3) {
            if (row != null && row.getName() != null) {
                value = row.getName();
            } else {
                value = " ";
            }
        } else if (columnIndex == 4) {
            if (row != null) {
                String fileName = null;
                fileName = row.getHierarState();
                // A hierarchy state of exactly "0" shows the localized NO text, and any other
                // state shows YES.
                if (fileName.equals("0")) {
                    value = MessageDialogs.messages.getString("NO");
                } else {
                    value = MessageDialogs.messages.getString("YES");
                }
            } else {
                value = " ";
            }
        } else {
            value = " ";
        }
        return value;
    }

    @Override
    public final String getColumnName(int columnIndex) {
        return this.columnNames[columnIndex];
    }

    @Override
    public final Class getColumnClass(int columnIndex) {
        // The class is taken from row 0's value, so for example column 0 reports Integer and
        // column 2 the class of the first row's label.
        return this.getValueAt(0, columnIndex).getClass();
    }

    @Override
    public final boolean isCellEditable(int rowIndex, int columnIndex) {
        // Every cell is read-only, whatever the row or column.
        return false;
    }
}
