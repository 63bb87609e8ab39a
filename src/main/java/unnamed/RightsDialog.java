/*
 * Modal dialog that lists access-right records from the session tracker in one of three modes
 * (list, move or select), with 26 letter tabs from A to Z. The constructor builds the buttons for
 * the mode, picks the starting tab from initialLetter and loads it through layoutTab.
 * RightsTabChangeListener and RightsDialogButtonListener then handle later tab changes and button
 * presses. loadRows fills the shared rows vector with a mode-specific tracker query and hands it
 * to the table model. showAndGetResult blocks until the dialog is hidden and returns the document
 * accepted by acceptSelection, or null. commitPair is a separate static helper that writes one
 * record and adds another, and points the proxy back at the session on every exit.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

public final class RightsDialog extends JDialog
{
    JTabbedPane tabs = new JTabbedPane(JTabbedPane.BOTTOM);
    private JPanel[] tabPanels = new JPanel[26];
    private String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    /**
     * Reused for every query: the tracker fills it and model.loadItems reads it.
     */
    Vector rows = new Vector();
    int rowIndex, mode;
    /**
     * Stays null until acceptSelection finds a document for the selected row.
     */
    private ElementBase result = null;
    AccessRightRecord selectedItem = null;
    String ownerName, initialLetter;
    private JLabel ownerLabel;
    VectorHistory session = null;

    /**
     * Makes the inset correction in addNotify run only once, even if the peer is created again.
     */
    private boolean sizeAdjusted = false;
    ItemTableModel model;
    ListSelectionModel selectionModel;
    JScrollPane scrollPane;
    JTable table = new JTable();
    JButton openButton = new JButton();
    JButton removeButton = new JButton();
    JButton closeButton = new JButton();
    JButton ownerButton = new JButton();
    JButton nextButton = new JButton();
    JButton previousButton = new JButton();
    private JPanel buttonPanel = new JPanel();
    private LayoutConstraints frameBorder = new LayoutConstraints();

    public RightsDialog(JFrame frame, int mode, String owner,
            String initialLetter)
    {
        // The true argument makes the dialog modal, so showing it blocks the caller until it is
        // hidden.
        super(frame, true);

        this.mode = mode;
        // initialLetter must not be null; it is upper-cased so that it matches the tab letters.
        this.initialLetter = initialLetter.toUpperCase();
        this.ownerName = owner;
        this.model = new ItemTableModel(mode, DesktopBootstrap.mainWindow.session);
        // The mode picks the title and the label of openButton, and move mode also hides
        // removeButton; any other mode value sets no title.
        if (this.mode == ItemTableModel.MODE_LIST)
        {
            setTitle(MessageDialogs.messages.getString("RDIALTITLE2")); //$NON-NLS-1$
            openButton.setText(MessageDialogs.messages.getString("OPEN")); //$NON-NLS-1$
        }
        else if (this.mode == ItemTableModel.MODE_MOVE)
        {
            setTitle(MessageDialogs.messages.getString("RDIALTITLE3")); //$NON-NLS-1$
            openButton.setText(MessageDialogs.messages.getString("SELBUT")); //$NON-NLS-1$
            removeButton.setVisible(false);
        }
        else if (this.mode == ItemTableModel.MODE_SELECT)
        {
            setTitle(MessageDialogs.messages.getString("RDIALTITLE1")); //$NON-NLS-1$
            openButton.setText(MessageDialogs.messages.getString("ACCESSRIGHT")); //$NON-NLS-1$
        }

        // List and move modes place components by explicit bounds; select mode uses a BorderLayout
        // and puts the table inside the current tab panel.
        if (this.mode == ItemTableModel.MODE_LIST
                || this.mode == ItemTableModel.MODE_MOVE)
            getContentPane().setLayout(null);
        else
            getContentPane().setLayout(new BorderLayout());
        // 680x360 is the content size; addNotify later adds the window insets to it.
        setSize(680, 360);
        // This call goes through the override below, so the tracker is reset here too.
        setVisible(false);

        table.setModel(model);
        scrollPane = model.createTableScrollPane(table);
        selectionModel = table.getSelectionModel();

        scrollPane.setBounds(12, 12, 650, 240);
        table.setBounds(0, 0, 647, 237);

        this.model.bindSelection(selectionModel, openButton, removeButton,
                ownerButton);

        buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
        buttonPanel.add(openButton);
        buttonPanel.add(Box.createHorizontalGlue());

        buttonPanel.add(closeButton);
        buttonPanel.add(Box.createHorizontalGlue());

        buttonPanel.add(removeButton);

        // Only select mode shows the change-owner button, and it starts disabled.
        if (this.mode == ItemTableModel.MODE_SELECT)
        {
            buttonPanel.add(Box.createHorizontalGlue());

            buttonPanel.add(ownerButton);
            ownerButton.setText(MessageDialogs.messages.getString("CHOWNER")); //$NON-NLS-1$
            ownerButton.setEnabled(false);
        }

        AbstractButton helpButton = new JButton(MessageDialogs.messages
                .getString("HELP")); //$NON-NLS-1$
        buttonPanel.add(Box.createHorizontalGlue());

        buttonPanel.add(helpButton);
        buttonPanel.add(Box.createHorizontalGlue());
        helpButton.addActionListener(new RightsDialogHelpListener(this));

        buttonPanel.add(nextButton);
        nextButton.setText(MessageDialogs.messages.getString("NEXT")); //$NON-NLS-1$

        buttonPanel.add(Box.createHorizontalGlue());
        buttonPanel.add(previousButton);
        previousButton.setText(MessageDialogs.messages.getString("PREVIOUS")); //$NON-NLS-1$

        removeButton.setText(MessageDialogs.messages.getString("REMOPER")); //$NON-NLS-1$
        closeButton.setText(MessageDialogs.messages.getString("CLOSEW")); //$NON-NLS-1$

        // All action buttons start disabled; loadRows enables nextButton when its query result is
        // high enough.
        openButton.setEnabled(false);
        removeButton.setEnabled(false);
        nextButton.setEnabled(false);
        previousButton.setEnabled(false);

        ownerLabel = new JLabel();
        ownerLabel.setText(MessageDialogs.messages.getString("COWNERNAME")); //$NON-NLS-1$
        ownerLabel.setFont(DesktopBootstrap.plainFont);

        getContentPane().add("Center", tabs); //$NON-NLS-1$

        tabs.setFont(DesktopBootstrap.boldFont);

        // Each letter gets one empty panel; the table is moved into a panel only when its tab is
        // laid out.
        for (int idx = 0; idx < 26; idx++)
        {
            tabPanels[idx] = new JPanel();
            tabs.addTab(alphabet.substring(idx, idx + 1), null,
                    tabPanels[idx], null);
        }

        int initialTab = 0;
        // The first character picks the tab. A character outside A to Z gives indexOf -1, which
        // Math.max turns into tab 0; for "mike", the upper-cased "M" selects tab 12.
        if (this.initialLetter != null && this.initialLetter.length() > 0)
        {
            String initial = this.initialLetter.substring(0, 1);
            initialTab = Math.max(0, alphabet.indexOf(initial));
        }

        // The tab is selected before the change listener is added, so this first selection does
        // not reach RightsTabChangeListener. The first load is done by calling layoutTab directly.
        tabs.setSelectedIndex(initialTab);
        layoutTab(initialTab);

        RightsTabChangeListener tabListener = new RightsTabChangeListener(this);
        tabs.addChangeListener(tabListener);

        RightsDialogButtonListener buttonListener = new RightsDialogButtonListener(this);
        openButton.addActionListener(buttonListener);
        removeButton.addActionListener(buttonListener);
        closeButton.addActionListener(buttonListener);
        ownerButton.addActionListener(buttonListener);
        nextButton.addActionListener(buttonListener);
        previousButton.addActionListener(buttonListener);
    }

    /**
     * In list and move modes the table and buttons go straight onto the content pane, and the tab
     * index only reaches loadRows. In select mode the single scrollPane, buttonPanel and
     * ownerLabel are added to the panel of tab idx. An AWT component has only one parent, so this
     * takes them out of the tab shown before.
     */
    public final void layoutTab(int idx)
    {
        if (mode == ItemTableModel.MODE_LIST
                || mode == ItemTableModel.MODE_MOVE)
        {
            buttonPanel.setBounds(15, 300, 650, 30);
            getContentPane().add(scrollPane);
            getContentPane().add(buttonPanel);
            loadRows(ownerName, initialLetter, idx);
        }
        else
        {
            // The wait cursor covers the tracker query and goes back to the default once the
            // layout is done.
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            loadRows(ownerName, initialLetter, idx);
            buttonPanel.setBounds(10, 260, 650, 30);
            ownerLabel.setBounds(10, 290, 610, 20);
            JPanel currentTab = tabPanels[idx];
            currentTab.setLayout(null);
            currentTab.setBorder(frameBorder);
            currentTab.setBounds(6, 6, 566, 295);
            currentTab.add(scrollPane);
            currentTab.add(buttonPanel);
            currentTab.add(ownerLabel);
            tabPanels[idx].repaint();
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }

    /**
     * Each mode runs its own tracker query into rows and enables nextButton when the returned
     * value is at least session.owner.getPosition(). A result of -1, or a mode matching no branch,
     * leaves the model's items unchanged.
     */
    private void loadRows(String owner, String alphaStart, int currentTab)
    {
        int result = -1;
        this.ownerName = owner;
        this.initialLetter = alphaStart;
        if (mode == ItemTableModel.MODE_LIST)
        {
            // List mode filters by the trimmed owner and alphaStart, so the selected tab does not
            // affect it, and both must be non-null.
            if ((result = DesktopBootstrap.mainWindow.session.tracker.findAccessRightsByUserOrType(rows, owner.trim(),
                    alphaStart.trim(), "f")) >= DesktopBootstrap.mainWindow.session.owner.getPosition()) //$NON-NLS-1$
                nextButton.setEnabled(true);
            else
                nextButton.setEnabled(false);
        }
        else if (mode == ItemTableModel.MODE_SELECT)
        {
            // Select mode filters by the letter of the current tab; for example, tab 2 gives "C".
            String initChar = alphabet.substring(currentTab, currentTab + 1);
            if ((result = DesktopBootstrap.mainWindow.session.tracker.findAccessRightsByCodeAndNamePrefix(rows, "o", initChar)) >= DesktopBootstrap.mainWindow.session.owner.getPosition()) //$NON-NLS-1$
                nextButton.setEnabled(true);
            else
                nextButton.setEnabled(false);
        }
        else if (mode == ItemTableModel.MODE_MOVE)
        {
            // Move mode passes owner and alphaStart untrimmed.
            if ((result = DesktopBootstrap.mainWindow.session.tracker.findAccessRightsByCodeUserAndType(rows, owner, alphaStart, "o", //$NON-NLS-1$
                    "p")) >= DesktopBootstrap.mainWindow.session.owner.getPosition()) //$NON-NLS-1$
                nextButton.setEnabled(true);
            else
                nextButton.setEnabled(false);
        }
        if (result != -1)
            model.loadItems(rows, owner, alphaStart);
    }

    /**
     * For a modal show, super.setVisible(true) returns only after the dialog is hidden, so the
     * tracker reset runs after it closes.
     */
    public final void setVisible(boolean b)
    {
        super.setVisible(b);
        DesktopBootstrap.mainWindow.session.tracker.reset();
    }

    /**
     * Calls the superclass directly, so the tracker is reset only once, after the modal dialog
     * closes; acceptSelection and cancel also hide the dialog through the superclass.
     */
    public final ElementBase showAndGetResult()
    {
        super.setVisible(true);
        DesktopBootstrap.mainWindow.session.tracker.reset();
        return result;
    }

    public final void addNotify()
    {
        // The size is read before super.addNotify creates the peer, because the insets are known
        // only afterwards. Adding them keeps 680x360 as the inner area: with insets 4, 4, 30 and
        // 4, the window becomes 688x394.
        Dimension d = getSize();
        super.addNotify();

        if (sizeAdjusted)
            return;

        sizeAdjusted = true;

        Insets insets = getInsets();
        setSize(insets.left + insets.right + d.width, insets.top + insets.bottom
                + d.height);
        DesktopBootstrap.centerDialog(insets.left + insets.right + d.width, insets.top + insets.bottom
                + d.height, this);
    }

    final void acceptSelection()
    {
        // This is -1 when nothing is selected, and the dialog then stays open.
        int selection = selectionModel.getMinSelectionIndex();
        if (selection >= 0)
        {
            selectedItem = model.getItemAt(selection);
            result = model.getDocumentAt(selection);
            // When the row has no document, a warning is shown and the dialog stays open, though
            // selectedItem already holds the row's item.
            if (result == null)
            {
                MessageDialogs.showMessage(null, "PRODUCT", "OPFAIL", " ",  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$
                        "WARNING"); //$NON-NLS-1$
                return;
            }
            super.setVisible(false);
        }
    }

    final void cancel()
    {
        // Leaves result as it is, so showAndGetResult returns whatever an earlier accept stored,
        // or null.
        super.setVisible(false);
    }

    /**
     * Writes impl and removes proxy inside one transaction opened for proxy. It tries update first,
     * falls back to insert, then deletes proxy and commits. It returns false after showing an error, and
     * on every exit it points proxy back at the shared database and closes the transaction.
     */
    public static boolean commitPair(AccessRightRecord proxy,
            AccessRightRecord impl)
    {
        // The proxy works on the owner's last-row connection until one of the exits below points
        // it back at the session.
        proxy.setDefaultConnection(DesktopBootstrap.mainWindow.session.owner.getLastRow());
        try
        {
            impl.update();
        }
        catch (DataAccessException ddae1)
        {
            try
            {
                // Reached when impl.update fails; the method gives up only if this retrieve fails
                // too, so a successful retrieve lets it go on to proxy.add.
                impl.retrieve();
            }
            catch (DataAccessException ddae2)
            {
                MessageDialogs.showMessage(null, "PRODUCT", "OPFAIL", "",  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
                        "ERROR"); //$NON-NLS-1$
                proxy.setDefaultConnection(DesktopBootstrap.mainWindow.session);
                DesktopBootstrap.mainWindow.session.owner.beginTransaction();
                return false;
            }
        }
        try
        {
            proxy.add();
            // Runs only after proxy.add succeeds; the catch calls setField for the same
            // "accesright" field instead.
            DesktopBootstrap.mainWindow.session.owner.updateField(proxy.getConnection(), "accesright"); //$NON-NLS-1$
        }
        catch (DataAccessException ddae3)
        {
            // A failure in delete or in commit itself rolls back before the transaction is closed.
            DesktopBootstrap.mainWindow.session.owner.setField(proxy.getConnection(), "accesright"); //$NON-NLS-1$
            MessageDialogs.showMessage(null, "PRODUCT", "OPFAIL", "",  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
                    "ERROR"); //$NON-NLS-1$

            proxy.setDefaultConnection(DesktopBootstrap.mainWindow.session);
            DesktopBootstrap.mainWindow.session.owner.beginTransaction();
            return false;
        }
        // Every exit, success or failure, ends with the same two calls, which restore the session
        // connection and call beginTransaction.
        proxy.setDefaultConnection(DesktopBootstrap.mainWindow.session);
        DesktopBootstrap.mainWindow.session.owner.beginTransaction();
        return true;
    }
}
