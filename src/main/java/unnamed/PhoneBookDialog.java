package unnamed;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;

/**
 * Modal phone book: the persons whose name starts with the letter of the selected tab, one page
 * at a time. MODE_BOOK edits the book (select opens the person for modification); MODE_MAIL and
 * MODE_PERSON return the person picked, through getResult or selectResult.
 */
public final class PhoneBookDialog extends JDialog {
    public static int MODE_BOOK = 0;
    public static int MODE_MAIL = 1;
    public static int MODE_PERSON = 2;

    private boolean sized = false;
    private int mode;
    private ConnectionHolder session;
    private String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private JPanel[] tabPanels = new JPanel[26];
    private Vector persons = new Vector();
    private DbProductHandler result = null;

    JTabbedPane tabs = new JTabbedPane(JTabbedPane.BOTTOM);
    int currentTab;
    ListSelectionModel selectionModel;
    private JTable table = new JTable();
    private JScrollPane scrollPane;
    private JPanel buttonPanel = new JPanel();
    private LayoutConstraints frameBorder = new LayoutConstraints();
    JButton selectButton = new JButton();
    JButton addPersonButton = new JButton();
    JButton removeButton = new JButton();
    JButton closeButton = new JButton();
    JButton nextButton = new JButton();

    private String[] columnNames =
    {MessageDialogs.messages.getMessage("LNAME"), MessageDialogs.messages.getMessage("FNAME"),
     MessageDialogs.messages.getMessage("COMPANY"), MessageDialogs.messages.getMessage("TELEPHON1"),
     MessageDialogs.messages.getMessage("EMAIL")};

    private AbstractTableModel model = new AbstractTableModel() {
        public int getColumnCount() {
            return 5;
        }

        public String getColumnName(int columnIndex) {
            return columnNames[columnIndex];
        }

        public int getRowCount() {
            return persons.size();
        }

        public Object getValueAt(int rowIndex, int columnIndex) {
            DbProductHandler person = (DbProductHandler) persons.elementAt(rowIndex);
            switch (columnIndex) {
                case 0:
                    return person.getName();
                case 1:
                    return person.getFirstName();
                case 2:
                    return person.getCompany();
                case 3:
                    return person.getTel1();
                default:
                    return person.getEmail();
            }
        }
    };

    /**
     * @param initialLetter the tab shown first is the one of its first letter, A when it has none
     */
    public PhoneBookDialog(JFrame owner, int mode, String initialLetter, ConnectionHolder session) {
        super(owner, true);
        this.mode = mode;
        this.session = session;
        setTitle(MessageDialogs.messages.getMessage("PHONEBOOK"));
        getContentPane().setLayout(new BorderLayout());
        setSize(600, 360);
        setVisible(false);

        table.setModel(model);
        table.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
        scrollPane = new JScrollPane(table);
        scrollPane.setBounds(10, 10, 566, 240);
        selectionModel = table.getSelectionModel();
        selectionModel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        selectionModel.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                if (!selectionModel.isSelectionEmpty()) {
                    selectButton.setEnabled(true);
                    removeButton.setEnabled(true);
                }
            }
        });

        if (mode == MODE_BOOK) {
            selectButton.setText(MessageDialogs.messages.getMessage("MODIF"));
        } else {
            selectButton.setText(MessageDialogs.messages.getMessage("SELBUT"));
        }
        addPersonButton.setText(MessageDialogs.messages.getMessage("ADDPERS"));
        removeButton.setText(MessageDialogs.messages.getMessage("REMOPER"));
        closeButton.setText(MessageDialogs.messages.getMessage("CLOSEW"));
        nextButton.setText(MessageDialogs.messages.getMessage("NEXT"));
        buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
        buttonPanel.setBounds(10, 260, 566, 30);
        buttonPanel.add(selectButton);
        buttonPanel.add(Box.createHorizontalGlue());
        buttonPanel.add(addPersonButton);
        buttonPanel.add(Box.createHorizontalGlue());
        buttonPanel.add(removeButton);
        buttonPanel.add(Box.createHorizontalGlue());
        buttonPanel.add(closeButton);
        buttonPanel.add(Box.createHorizontalGlue());
        buttonPanel.add(nextButton);
        selectButton.setEnabled(false);
        removeButton.setEnabled(false);
        nextButton.setEnabled(false);

        getContentPane().add(tabs, BorderLayout.CENTER);
        tabs.setFont(DesktopBootstrap.boldFont);
        for (int i = 0; i < 26; i++) {
            tabPanels[i] = new JPanel();
            tabs.addTab(alphabet.substring(i, i + 1), null, tabPanels[i], null);
        }
        currentTab = 0;
        if (initialLetter.trim().length() > 0) {
            currentTab = Math.max(0, alphabet.indexOf(initialLetter.trim().substring(0, 1).toUpperCase()));
        }
        // Selected before the change listener is added, so the first load is done here.
        tabs.setSelectedIndex(currentTab);
        showTab(currentTab);
        tabs.addChangeListener(new PhoneBookTabChangeListener(this));

        PhoneBookButtonListener listener = new PhoneBookButtonListener(this);
        selectButton.addActionListener(listener);
        addPersonButton.addActionListener(listener);
        removeButton.addActionListener(listener);
        closeButton.addActionListener(listener);
        nextButton.addActionListener(listener);
    }

    /**
     * Loads the first page of the persons whose name starts with the tab's letter.
     */
    public final void showTab(int index) {
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        Vector page = new Vector();
        int count = session.tracker.findPersonsByNameInitial(page, alphabet.substring(index, index + 1));
        // A failed query (-1) leaves the previous rows in place.
        if (count != -1) {
            persons = page;
        }
        nextButton.setEnabled(count >= session.owner.getPosition());
        model.fireTableDataChanged();

        JPanel panel = tabPanels[index];
        panel.setLayout(null);
        panel.setBorder(frameBorder);
        // A component has one parent, so adding them here moves them off the previous tab.
        panel.add(scrollPane);
        panel.add(buttonPanel);
        panel.repaint();
        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * Shows the next page of the current letter.
     */
    final void refresh() {
        Vector page = new Vector();
        int count = session.tracker.fetchNextPersons(page);
        if (count > 0) {
            persons = page;
        }
        nextButton.setEnabled(count >= session.owner.getPosition());
        selectionModel.clearSelection();
        selectButton.setEnabled(false);
        removeButton.setEnabled(false);
        model.fireTableDataChanged();
    }

    final void onSelect() {
        int index = selectionModel.getMinSelectionIndex();
        if (index == -1)
            return;
        DbProductHandler person = (DbProductHandler) persons.elementAt(index);
        if (mode == MODE_BOOK) {
            if (new PersonDialog(DesktopBootstrap.mainFrame, PersonDialog.MODE_MODIFY, person, session).showDialog()) {
                model.fireTableDataChanged();
            }
            return;
        }
        result = person;
        setVisible(false);
    }

    final void onAdd() {
        DbProductHandler person = DbProductHandler.createFor(session);
        if (new PersonDialog(DesktopBootstrap.mainFrame, PersonDialog.MODE_ADD, person, session).showDialog()) {
            showTab(currentTab);
        }
    }

    final void onDelete() {
        int index = selectionModel.getMinSelectionIndex();
        if (index == -1)
            return;
        DbProductHandler person = (DbProductHandler) persons.elementAt(index);
        if (MessageDialogs.showQuestion(null, "PRODUCT", "ASKDELETE",
                person.getFirstName() + " " + person.getName(), null, "QUESTION") == 0)
            return;
        try {
            if (false)
                throw (DataAccessException) null;
            person.delete();
        } catch (DataAccessException e) {
            new SqlErrorDialog(e, "DELETEDATA", "Tperson key " + person.getFirstName() + " " + person.getName(),
                    "Phonebookdial", "remove");
            return;
        }
        persons.removeElementAt(index);
        selectionModel.clearSelection();
        selectButton.setEnabled(false);
        removeButton.setEnabled(false);
        model.fireTableDataChanged();
    }

    final void onCancel() {
        result = null;
        setVisible(false);
    }

    /**
     * The person picked, as a mail recipient: first and last name, and the address as company
     * name. Null when none was picked.
     */
    public final PartyName getResult() {
        if (result == null)
            return null;
        PartyName name = new PartyName();
        name.setFirstName(result.getFirstName());
        name.setLastName(result.getName());
        name.setCompanyName(result.getEmail());
        return name;
    }

    /**
     * Shows the dialog and returns the person picked, or null.
     */
    public final BackupUser selectResult() {
        setVisible(true);
        return result;
    }

    public final void setVisible(boolean b) {
        super.setVisible(b);
        session.tracker.reset();
    }

    public final void addNotify() {
        Dimension size = getSize();
        super.addNotify();
        if (sized)
            return;
        sized = true;
        Insets in = getInsets();
        setSize(in.left + in.right + size.width, in.top + in.bottom + size.height);
        DesktopBootstrap.centerDialog(in.left + in.right + size.width, in.top + in.bottom + size.height, this);
    }
}
