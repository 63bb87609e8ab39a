package unnamed;

import java.util.Date;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;

/**
 * Table of DeletedItemsDialog. Mode 0 shows MessageRow headers with the action chosen in the flags
 * Vector; MODE_CLASSES shows ClassRow mail providers.
 */
public final class MessageTableModel extends AbstractTableModel implements ListSelectionListener {

    public static int MODE_CLASSES = 1;

    private int mode;
    private Vector records = null;
    private Vector flags = null;

    private ListSelectionModel selectionModel = null;
    private JButton primaryButton;
    private JButton secondaryButton;
    private JButton tertiaryButton;

    private String[] messageColumns =
    {MessageDialogs.messages.getMessage("FROM"), MessageDialogs.messages.getMessage("EMAIL"),
     MessageDialogs.messages.getMessage("SUBJECT"), MessageDialogs.messages.getMessage("DATE"),
     MessageDialogs.messages.getMessage("RETRIEVE"), MessageDialogs.messages.getMessage("DELETE")};
    private int[] messageWidths = {150, 170, 290, 110, 40, 40};

    private String[] classColumns =
    {MessageDialogs.messages.getMessage("PROTOCOL"), MessageDialogs.messages.getMessage("CLASS"),
     MessageDialogs.messages.getMessage("VERSION")};
    private int[] classWidths = {100, 420, 100};

    public MessageTableModel(int p_mode) {
        mode = p_mode;
    }

    /**
     * Fills the table. flags holds one Integer action code per record and may be null in
     * MODE_CLASSES.
     */
    public final void setData(Vector p_records, Vector p_flags) {
        records = p_records;
        flags = p_flags;
        fireTableDataChanged();
    }

    /**
     * The given buttons, any of which may be null, are enabled while rows are selected. Provider
     * lists allow a single selection only.
     */
    public final void setControls(ListSelectionModel selectionModel, JButton primaryButton, JButton secondaryButton, JButton tertiaryButton) {
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.selectionModel = selectionModel;
        if (mode == MODE_CLASSES)
            this.selectionModel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        this.selectionModel.addListSelectionListener(this);
    }

    public final void valueChanged(ListSelectionEvent e) {
        boolean selected = !selectionModel.isSelectionEmpty();
        if (primaryButton != null)
            primaryButton.setEnabled(selected);
        if (secondaryButton != null)
            secondaryButton.setEnabled(selected);
        if (tertiaryButton != null)
            tertiaryButton.setEnabled(selected);
    }

    public final Class getColumnClass(int columnIndex) {
        if (mode == MODE_CLASSES)
            return String.class;
        if (columnIndex == 3)
            return Date.class;
        if (columnIndex > 3)
            return Boolean.class;
        return String.class;
    }

    public final int getColumnCount() {
        if (mode == MODE_CLASSES)
            return classColumns.length;
        else
            return messageColumns.length;
    }

    public final String getColumnName(int columnIndex) {
        if (mode == MODE_CLASSES)
            return classColumns[columnIndex];
        else
            return messageColumns[columnIndex];
    }

    public final int getRowCount() {
        if (records == null)
            return 0;
        else
            return records.size();
    }

    /**
     * Action codes as in MailSender.processMessages: 2 and 3 retrieve the message, 4 to 6 its
     * attachments; 1, 3, 4, 5 and 7 delete it from the server.
     */
    public final Object getValueAt(int rowIndex, int columnIndex) {
        if (mode == MODE_CLASSES) {
            ClassRow provider = (ClassRow) records.elementAt(rowIndex);
            switch (columnIndex) {
                case 0:
                    return provider.getProtocol();
                case 1:
                    return provider.getClassName();
                default:
                    return provider.getVersion();
            }
        }

        MessageRow row = (MessageRow) records.elementAt(rowIndex);
        int action = 0;
        if (flags != null && rowIndex < flags.size())
            action = ((Integer) flags.elementAt(rowIndex)).intValue();
        switch (columnIndex) {
            case 0:
                return row.getFrom();
            case 1:
                return row.getAddress();
            case 2:
                return row.getKey();
            case 3:
                return row.getDate();
            case 4:
                return Boolean.valueOf(action >= 2 && action <= 6);
            default:
                return Boolean.valueOf(row.isDeleted() || action == 1 || action == 3 || action == 4
                        || action == 5 || action == 7);
        }
    }

    public final boolean isCellEditable(int rowIndex, int columnIndex) {
        return false;
    }

    /**
     * Creates a JScrollPane holding the given table, with the column widths set.
     */
    public final JScrollPane createTableView(JTable table) {
        table.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
        int[] widths = mode == MODE_CLASSES ? classWidths : messageWidths;
        for (int i = 0; i < widths.length; i++)
            table.getColumnModel().getColumn(i).setPreferredWidth(widths[i]);

        JScrollPane sp = new JScrollPane();
        sp.setOpaque(true);
        sp.getViewport().add(table);
        return sp;
    }
}
