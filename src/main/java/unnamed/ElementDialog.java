/*
 * Builds a modal Swing dialog that shows and edits one element's properties across tabs: a general
 * tab with the icon, type, label, subject, creation date, comment and three short text fields,
 * then a main-text tab, to-do, persons, an optional content tab and a storage tab. The constructor
 * reads every displayed value from the ElementBase and picks the tabs, title, buttons and optional
 * widgets from the element's entry code, the mode and the read-only flag. It then sizes the dialog
 * from the preferred sizes it has laid out and centres it hidden. The main tab is filled once
 * through initMainTab, either at construction or later. Picker buttons are handled here, while the
 * OK, cancel, open, help and tab-change listeners are separate classes that each receive this
 * dialog.
 */
package unnamed;

import static unnamed.MessageDialogs.logger;
import static unnamed.MessageDialogs.messages;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.text.DateFormat;
import java.util.Vector;
import java.util.logging.Level;

import javax.swing.AbstractButton;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

/**
 * Listens only to its own icon, adjust and item-image buttons; the bottom buttons have their own
 * listeners.
 */
public final class ElementDialog extends JDialog implements ActionListener {

    /**
     * Set to 3 when the window is closed from its frame; other values are not assigned in this
     * class.
     */
    int result;
    JPanel contentPane;
    /**
     * Starting minimum height and width; both only grow to the largest preferred size measured
     * during construction and are then passed to centerDialog.
     */
    int minHeight = 175;
    int minWidth = 80;
    private Dimension preferredSize;
    JFrame owner;
    /**
     * Placement constant 3 is SwingConstants.BOTTOM, so the tab headers sit below the pages.
     */
    JTabbedPane tabs = new JTabbedPane(3);
    Component selectedTab;
    ElementBase element;
    Vector items;
    /**
     * Placement constant 1 is a lowered bevel; this single instance is shared by the change, item,
     * comment and main-text panels.
     */
    BevelBorder border = new BevelBorder(1);
    /**
     * Null for a normal element; when set, the title gets the link prefix, the dialog no longer
     * jumps to the main tab and the Open button is left out.
     */
    String link;
    /**
     * Filled only for entry code "a" from the loaded application item; they stay empty if loading
     * fails.
     */
    String linkName = "";
    String linkPath = "";
    private JPanel generalPanel = new JPanel();
    JPanel topPanel = new JPanel();
    private JPanel leftPanel = new JPanel();
    private JPanel changePanel = new JPanel();
    private JPanel changeItemPanel = new JPanel();
    private JPanel rightPanel = new JPanel();
    private JPanel rightInnerPanel = new JPanel();
    private JPanel typePanel = new JPanel();
    private JPanel typeRow = new JPanel();
    private JLabel typeLabel = new JLabel();
    private JLabel contentTypeLabel = new JLabel(messages.getMessage("CONTENTTYPE"));
    JTextField contentTypeField = new JTextField(10);
    /**
     * Scroll-bar policies 21 and 30 mean no vertical bar and a horizontal bar only when needed, so
     * a one-line field can scroll sideways; the 20 used for the text areas allows a vertical bar
     * as needed.
     */
    private JScrollPane contentTypeScroll = new JScrollPane(contentTypeField, 21, 30);
    JTextField subjectField = new JTextField(30);
    private JPanel subjectRow = new JPanel();
    JLabel subjectLabel = new JLabel(messages.getMessage("SUBJECT"));
    private JLabel creationDateLabel = new JLabel(messages.getMessage("CREATIONDATE"));
    private JLabel creationDateValue = new JLabel();
    JTextArea referencesArea = new JTextArea(3, 30);
    private JScrollPane referencesScroll = new JScrollPane(referencesArea, 20, 30);
    private JPanel referencesPanel = new JPanel();
    private JPanel referencesLabelRow = new JPanel();
    private JLabel referencesLabel = new JLabel(messages.getMessage("REFERENCES"));
    private JPanel referencesFieldRow = new JPanel();
    JTextField refField1 = new JTextField(10);
    JTextField refField2 = new JTextField(10);
    JTextField refField3 = new JTextField(10);
    private JScrollPane refScroll1 = new JScrollPane(refField1, 21, 30);
    private JScrollPane refScroll2 = new JScrollPane(refField2, 21, 30);
    private JScrollPane refScroll3 = new JScrollPane(refField3, 21, 30);
    private JButton changeButton = new JButton(messages.getMessage("CHANGE"));
    private JButton changeItemButton = new JButton(messages.getMessage("CHANGE"));
    private JPanel uaddPanel = new JPanel();
    JCheckBox uaddBox = new JCheckBox();
    private AdjustDialog adjustDialog = null;
    private NumberPickerDialog iconDialog = null;
    private PickerDialog itemImageDialog = null;
    /**
     * Both panels receive this dialog at field initialisation, before the constructor body has
     * run.
     */
    ElementIconPanel iconPanel = new ElementIconPanel(this);
    ItemImagePanel itemPanel = new ItemImagePanel(this);
    /**
     * Copied from element.isMarked() in the constructor.
     */
    boolean isLocked = false;
    boolean todoTabBuilt = false;
    JPanel todoPanel = new JPanel();
    QueryTableModel todoModel = new QueryTableModel();
    JTable todoTable = new JTable();
    ListSelectionModel todoSelection;
    JButton todoDetailButton = new JButton(messages.getMessage("DTASK"));
    JButton todoRemoveButton = new JButton(messages.getMessage("REMOVET"));
    JButton todoAddButton = new JButton(messages.getMessage("ADDTASK"));
    JScrollPane todoScroll = new JScrollPane();
    /**
     * Guards initMainTab so the main tab's components are added only once, however often it is
     * called.
     */
    boolean initialized = false;
    JPanel mainPanel = new JPanel();
    private JPanel mainHeaderRow = new JPanel();
    private JLabel mainLabel = new JLabel(messages.getMessage("MAIN"));
    private JLabel lastModLabel = new JLabel(messages.getMessage("LASTMODIFICATION"));
    private JLabel lastModValue = new JLabel("22/10/1998 ");
    private JTextArea mainArea = new JTextArea(6, 30);
    private JScrollPane mainScroll = new JScrollPane(mainArea, 20, 30);
    private JPanel mainAreaPanel = new JPanel();
    private JTextArea mainTipArea = new JTextArea();
    boolean personsTabBuilt = false;
    AccessTableModel personModel = new AccessTableModel(0);
    JPanel personsPanel = new JPanel();
    JTable personsTable = new JTable();
    ListSelectionModel personsSelection;
    JLabel personsLabel = new JLabel(messages.getMessage("PERSONS"));
    JButton personDetailButton = new JButton(messages.getMessage("DDETAIL"));
    JButton personRemoveButton = new JButton(messages.getMessage("REMOPER"));
    JButton personAddButton = new JButton(messages.getMessage("ADDPERS"));
    boolean storageTabBuilt = false;
    JPanel storagePanel = new JPanel();
    JLabel storageLabel = new JLabel();
    JPanel keyPanel;
    JLabel storageInfoLabel = new JLabel();
    JPanel storageInfoPanel;
    JButton changeButton3 = new JButton(messages.getMessage("CHANGE"));
    JLabel paramLabel = new JLabel();
    JPanel paramPanel;
    JTextArea storePlaceArea;
    JPanel storePlacePanel;
    JButton exportButton;
    JButton synchro1Button;
    JPanel synchroPanel;
    JButton synchro3Button;
    JButton synchro4Button;
    JPanel synchroPanel2;
    JButton changeButton4;
    JButton changeButton5;
    JLabel label1;
    JPanel programPanel;
    JLabel label2;
    JPanel panel2;
    JButton changeButton6;
    boolean contentTabBuilt;
    JPanel contentPanel;
    QueryTableModel2 itemTableModel;
    JTable itemTable;

    /**
     * When true, the title gets a read-only suffix, both change buttons are left out and the main
     * text area is not editable.
     */
    private boolean readOnly;
    /**
     * 0 is the normal case; 1 and 2 change the title and the label of the main button, and only 0
     * adds the Open button and the first main-tab tip.
     */
    private int mode;

    /**
     * tabIndex chooses the first tab and must lie within the number of tabs added, or
     * setSelectedIndex throws; it may be replaced by 1 when the element already has body text.
     * element must not be null, because it is dereferenced at once.
     */
    public ElementDialog(JFrame owner, String title, int tabIndex, ElementBase element, String link, int mode, boolean readOnly) {
        super(owner, true);
        new JTextField(40);
        exportButton = new JButton(messages.getMessage("EXPORTS"));
        synchro1Button = new JButton(messages.getMessage("SYNCHRO1"));
        synchroPanel = null;
        synchro3Button = new JButton(messages.getMessage("SYNCHRO3"));
        synchro4Button = new JButton(messages.getMessage("SYNCHRO4"));
        synchroPanel2 = null;
        changeButton4 = new JButton(messages.getMessage("CHANGE"));
        changeButton5 = new JButton(messages.getMessage("CHANGE"));
        label1 = new JLabel();
        label2 = new JLabel();
        changeButton6 = new JButton(messages.getMessage("CHANGE"));
        contentTabBuilt = false;
        contentPanel = new JPanel();
        itemTableModel = new QueryTableModel2(this);
        itemTable = new JTable(itemTableModel);
        this.readOnly = readOnly;
        this.mode = mode;
        // The title is set up to three times, and each later rule overwrites the earlier one: a
        // non-zero mode wins over a link, which wins over the read-only suffix.
        if (readOnly) {
            setTitle(title + messages.getMessage("READONLY"));
        } else {
            setTitle(title);
        }
        this.link = link;
        this.owner = owner;
        this.element = element;
        isLocked = this.element.isMarked();
        if (link != null) {
            setTitle(messages.getMessage("LINKTITLE") + "  " + title);
        }
        if (mode != 0) {
            setTitle(messages.getMessage("SENDING") + "   \"" + title + "\"");
        }
        // JDialog's default content pane is a JPanel, which is what makes this cast hold.
        contentPane = (JPanel) getContentPane();
        contentPane.setLayout(new BorderLayout());
        contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
        contentPane.add("Center", tabs);
        generalPanel.setBorder(new EmptyBorder(5, 5, 15, 5));
        // BoxLayout axis 1 stacks children vertically; axis 0, used for the rows, lines them up
        // horizontally.
        generalPanel.setLayout(new BoxLayout(generalPanel, 1));
        topPanel.setLayout(new BoxLayout(topPanel, 0));
        topPanel.setBorder(new EmptyBorder(5, 5, 10, 5));
        leftPanel.setLayout(new BoxLayout(leftPanel, 1));
        changePanel.setBorder(border);
        changePanel.setLayout(new BoxLayout(changePanel, 1));
        // For entry code "e" the same button becomes an adjust button, and actionPerformed tells
        // the two apart only by the action command set here.
        if (!element.getEntryCode().equals("e")) {
            changeButton.setToolTipText(messages.getMessage("CHANGETIP"));
            changeButton.setActionCommand("change");
        } else {
            changeButton.setText(messages.getMessage("ADJUST"));
            changeButton.setToolTipText(messages.getMessage("ADJUSTIP"));
            changeButton.setActionCommand("adjust");
        }
        changeButton.setFont(DesktopBootstrap.boldFont);
        changeButton.addActionListener(this);
        changeButton.setAlignmentX(0.5F);
        changePanel.add(iconPanel);
        // In read-only mode the icon stays visible, but the button that changes it is not added.
        if (!this.readOnly) {
            changePanel.add(changeButton);
        }
        leftPanel.add(changePanel);
        // The item-image panel and its button exist only for entry codes other than "e", "b" and
        // "c"; for those three, itemPanel is still created and receives setProgress, but it is
        // never shown.
        if (!element.getEntryCode().equals("e") && !element.getEntryCode().equals("b") && !element.getEntryCode().equals("c")) {
            changeItemPanel.setBorder(border);
            changeItemPanel.setLayout(new BoxLayout(changeItemPanel, 1));
            changeItemPanel.add(itemPanel);
            changeItemButton.setToolTipText(messages.getMessage("CHANGETIPITEM"));
            changeItemButton.setActionCommand("changeitem");
            changeItemButton.setFont(DesktopBootstrap.boldFont);
            changeItemButton.addActionListener(this);
            changeItemButton.setAlignmentX(0.5F);
            if (!this.readOnly) {
                changeItemPanel.add(changeItemButton);
            }
            leftPanel.add(Box.createVerticalStrut(15));
            leftPanel.add(changeItemPanel);
        }
        rightPanel.setBorder(new EtchedBorder());
        rightPanel.setLayout(new BorderLayout());
        rightInnerPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
        rightInnerPanel.setLayout(new BoxLayout(rightInnerPanel, 1));
        rightPanel.add("Center", rightInnerPanel);
        typePanel.setLayout(new BoxLayout(typePanel, 0));
        typeRow.setLayout(new BoxLayout(typeRow, 0));
        typeLabel.setFont(DesktopBootstrap.boldFont);
        contentTypeLabel.setFont(DesktopBootstrap.boldFont);
        typeRow.add(Box.createHorizontalStrut(60));
        typeRow.add(Box.createHorizontalGlue());
        typeRow.add(contentTypeLabel);
        typeRow.add(Box.createHorizontalStrut(7));
        typeRow.add(contentTypeScroll);
        typePanel.add(typeLabel);
        typePanel.add(Box.createHorizontalGlue());
        rightInnerPanel.add(Box.createVerticalStrut(5));
        rightInnerPanel.add(typeRow);
        rightInnerPanel.add(typePanel);
        rightInnerPanel.add(subjectField);
        rightInnerPanel.add(Box.createVerticalStrut(5));
        subjectRow.setLayout(new BoxLayout(subjectRow, 0));
        subjectLabel.setFont(DesktopBootstrap.boldFont);
        subjectRow.add(subjectLabel);
        subjectRow.add(Box.createHorizontalStrut(115));
        subjectRow.add(Box.createHorizontalGlue());
        subjectRow.add(creationDateLabel);
        creationDateLabel.setFont(DesktopBootstrap.boldFont);
        subjectRow.add(Box.createHorizontalStrut(5));
        subjectRow.add(creationDateValue);
        rightInnerPanel.add(subjectRow);
        referencesPanel.setBorder(border);
        referencesPanel.setLayout(new BorderLayout());
        referencesPanel.add("Center", referencesScroll);
        rightInnerPanel.add(referencesPanel);
        topPanel.add(leftPanel);
        topPanel.add(Box.createHorizontalStrut(5));
        topPanel.add(rightPanel);
        // The top block is measured before it goes into generalPanel, so that minHeight and
        // minWidth cover at least the header area.
        preferredSize = topPanel.getPreferredSize();
        if (minHeight < preferredSize.height) {
            minHeight = preferredSize.height;
        }
        if (minWidth < preferredSize.width) {
            minWidth = preferredSize.width;
        }
        generalPanel.add(topPanel);
        referencesLabelRow.setLayout(new BoxLayout(referencesLabelRow, 0));
        referencesLabel.setFont(DesktopBootstrap.boldFont);
        referencesLabelRow.add(referencesLabel);
        referencesLabelRow.add(Box.createHorizontalGlue());
        referencesLabelRow.add(Box.createHorizontalStrut(5));
        generalPanel.add(referencesLabelRow);
        referencesFieldRow.setLayout(new BoxLayout(referencesFieldRow, 0));
        referencesFieldRow.add(Box.createHorizontalGlue());
        referencesFieldRow.add(refScroll1);
        referencesFieldRow.add(Box.createHorizontalGlue());
        referencesFieldRow.add(refScroll2);
        referencesFieldRow.add(Box.createHorizontalGlue());
        referencesFieldRow.add(refScroll3);
        referencesFieldRow.add(Box.createHorizontalGlue());
        generalPanel.add(referencesFieldRow);
        generalPanel.add(Box.createVerticalStrut(10));
        // This is a lexicographic comparison, so codes "g" through "r" pass, while "a" to "f" and
        // the upper-case "T" fail, because upper-case letters sort before lower-case ones.
        if (this.element.getEntryCode().compareTo("g") >= 0) {
            if (this.element.getProcessCode().equals("1") || this.element.getProcessCode().equals("8") || this.element.getProcessCode().equals("7")) {
                uaddPanel.setLayout(new BoxLayout(uaddPanel, 0));
                uaddBox.setText(messages.getMessage("UADDBOX"));
                uaddBox.setFont(DesktopBootstrap.boldFont);
                uaddPanel.add(uaddBox);
                // Any positive admboxState ticks the box; zero or a negative value leaves it
                // cleared.
                if (this.element.admboxState > 0) {
                    uaddBox.setSelected(true);
                } else {
                    uaddBox.setSelected(false);
                }
                uaddPanel.add(Box.createHorizontalGlue());
                uaddPanel.add(Box.createHorizontalStrut(5));
                generalPanel.add(uaddPanel);
            }
        }
        tabs.setFont(DesktopBootstrap.sansFont);
        // Tabs are added in a fixed order: general at 0, main at 1, to-do at 2, persons at 3, then
        // content at 4 when present and storage last, so index 1 always means the main tab.
        tabs.addTab(messages.getMessage("GENERAL"), DesktopBootstrap.rowIcon, generalPanel, messages.getMessage("GENERALTIP"));
        if (this.element.getEntryCode().equals("d")) {
            tabs.addTab(messages.getMessage("MESBODY1"), DesktopBootstrap.cellIcon, mainPanel, messages.getMessage("MAINTIP"));
            mainLabel.setText(messages.getMessage("MESBODY1"));
        } else {
            tabs.addTab(messages.getMessage("MAIN"), DesktopBootstrap.cellIcon, mainPanel, messages.getMessage("MAINTIP"));
        }
        tabs.addTab(messages.getMessage("TODO"), DesktopBootstrap.rowDisabledIcon, todoPanel, messages.getMessage("TODOTIP1"));
        tabs.addTab(messages.getMessage("PERSONS"), DesktopBootstrap.rowSelectedIcon, personsPanel, messages.getMessage("PERSONTIP"));
        // The content tab is omitted for entry codes "f", "e", "b", "c", "d" and "a", which moves
        // storage from index 5 to 4.
        if (!this.element.getEntryCode().equals("f") && !this.element.getEntryCode().equals("e") && !this.element.getEntryCode().equals("b") && !this.element.getEntryCode().equals("c") && !this.element.getEntryCode().equals("d") && !this.element.getEntryCode().equals("a")) {
            tabs.addTab(messages.getMessage("CONTENT"), DesktopBootstrap.rowPressedIcon, contentPanel, messages.getMessage("CONTENTIP"));
        }
        tabs.addTab(messages.getMessage("STORAGE"), DesktopBootstrap.rowHoverIcon, storagePanel, messages.getMessage("STORAGETIP"));
        preferredSize = tabs.getPreferredSize();
        if (minHeight < preferredSize.height) {
            minHeight = preferredSize.height;
        }
        if (minWidth < preferredSize.width) {
            minWidth = preferredSize.width;
        }
        // open the main tab directly when the element already has body text
        String text;
        // An explicit request for tab 1 needs no check, and linked elements keep the tab they
        // asked for.
        if (tabIndex != 1 && this.link == null) {
            text = element.getMailBody(true);
            if (text != null && text.length() > 0) {
                tabIndex = 1;
            }
        }
        tabs.setSelectedIndex(tabIndex);
        selectedTab = tabs.getComponentAt(tabIndex);
        // The listener is attached only after the first selection, so setSelectedIndex above does
        // not notify it during construction.
        ElementDialogTabChangeListener tabListener = new ElementDialogTabChangeListener(this);
        tabs.addChangeListener(tabListener);
        JPanel panel;
        (panel = new JPanel()).setLayout(new BoxLayout(panel, 0));
        panel.setBorder(new EmptyBorder(5, 5, 5, 5));
        AbstractButton mainButton = new JButton();
        // Mode 2 labels the button for recipients, mode 1 for sending, any other mode plain OK;
        // all three share the "elemok" command and the same OK listener.
        if (mode == 2) {
            mainButton.setText(messages.getMessage("RECIPIENTS"));
        } else if (mode == 1) {
            mainButton.setText(messages.getMessage("SENDMESS"));
        } else {
            mainButton.setText(messages.getMessage("OK"));
        }
        panel.add(Box.createHorizontalGlue());
        panel.add(mainButton);
        panel.add(Box.createHorizontalGlue());
        mainButton.setActionCommand("elemok");
        mainButton.addActionListener(new ElementDialogOkListener(this));
        AbstractButton cancelButton = new JButton(messages.getMessage("CANCEL"));
        panel.add(Box.createHorizontalGlue());
        panel.add(cancelButton);
        panel.add(Box.createHorizontalGlue());
        cancelButton.setActionCommand("elemcancel");
        cancelButton.addActionListener(new ElementDialogCancelListener(this));
        // Open is offered only for an unlinked element in mode 0.
        if (this.link == null && mode == 0) {
            AbstractButton openButton = new JButton(messages.getMessage("OPEN"));
            panel.add(Box.createHorizontalGlue());
            panel.add(openButton);
            panel.add(Box.createHorizontalGlue());
            openButton.setActionCommand("elemopen");
            openButton.addActionListener(new ElementDialogOpenListener(this));
        }
        AbstractButton helpButton = new JButton(messages.getMessage("HELP"));
        panel.add(Box.createHorizontalGlue());
        panel.add(helpButton);
        panel.add(Box.createHorizontalGlue());
        helpButton.addActionListener(new ElementDialogHelpListener(this));
        contentPane.add("South", panel);
        preferredSize = panel.getPreferredSize();
        // The button row sits below the tabs, so its height plus 6 is added to the minimum rather
        // than compared with it.
        minHeight += preferredSize.height + 6;
        if (minWidth < preferredSize.width) {
            minWidth = preferredSize.width;
        }
        // The left panel's width is added on top of the widest measured block. Example: tabs 450
        // wide plus a left panel 120 wide gives 570, which is raised to 600, so the dialog is
        // centred 610 wide; heights of 300 for the tabs and 30 for the buttons give 300+36+90 =
        // 426.
        preferredSize = leftPanel.getPreferredSize();
        minWidth += preferredSize.width;
        if (minWidth < 600) {
            minWidth = 600;
        }
        minHeight += 90;
        DesktopBootstrap.centerDialog(minWidth + 10, minHeight, this);
        // Leaves the modal dialog hidden, so constructing it does not enter the blocking modal
        // loop.
        setVisible(false);
        String role;
        // Maps the entry code to a localised type label; a code with no branch leaves the label
        // empty, and "d" is handled after the chain.
        if ((role = element.getEntryCode()).equals("r")) {
            typeLabel.setText(messages.getMessage("SALLE"));
        } else if (role.equals("q")) {
            typeLabel.setText(messages.getMessage("FILINGCAB"));
        } else if (role.equals("p")) {
            typeLabel.setText(messages.getMessage("BINDERSTACK"));
        } else if (role.equals("o")) {
            typeLabel.setText(messages.getMessage("BINDER"));
        } else if (role.equals("n")) {
            typeLabel.setText(messages.getMessage("INTERCAL1"));
        } else if (role.equals("m")) {
            typeLabel.setText(messages.getMessage("INTERCAL2"));
        } else if (role.equals("l")) {
            typeLabel.setText(messages.getMessage("INTERCAL3"));
        } else if (role.equals("k")) {
            typeLabel.setText(messages.getMessage("INTERCAL4"));
        } else if (role.equals("j")) {
            typeLabel.setText(messages.getMessage("INTERCAL5"));
        } else if (role.equals("i")) {
            typeLabel.setText(messages.getMessage("INTERCAL6"));
        } else if (role.equals("h")) {
            typeLabel.setText(messages.getMessage("INTERCAL7"));
        } else if (role.equals("g")) {
            typeLabel.setText(messages.getMessage("INTERCAL8"));
        } else if (role.equals("T")) {
            typeLabel.setText(messages.getMessage("ALBUMPH"));
        } else if (role.equals("f")) {
            typeLabel.setText(messages.getMessage("DOCUMENT"));
        } else if (role.equals("e")) {
            typeLabel.setText(messages.getMessage("PHOTO1"));
            subjectLabel.setText(messages.getMessage("PHOTO2"));
        } else if (role.equals("b")) {
            typeLabel.setText(messages.getMessage("INTERNAME"));
        } else if (role.equals("a")) {
            typeLabel.setText(messages.getMessage("APPLINAME"));
            // Loading or casting the content may fail; any exception is logged as SEVERE, and
            // linkName and linkPath then keep their empty starting values.
            try {
                element.loadContent(false);
                ApplicationItem item = (ApplicationItem) element.content;
                linkName = item.appItem.getPgname();
                linkPath = item.appItem.getParam();
            } catch (Exception ex) {
                logger.logp(Level.SEVERE, "elemdial", "2177", "loadcontent", ex);
            }
        } else if (role.equals("c")) {
            typeLabel.setText(messages.getMessage("NEWSNAME"));
        }
        if (role.equals("d")) {
            typeLabel.setText(messages.getMessage("MAILSUBJECT"));
        }
        // The general-tab fields are copied from the element here, after the layout is built;
        // nothing in this class writes them back.
        contentTypeField.setText(element.getLabel());
        subjectField.setText(element.getName());
        DateFormat dateInstance = DateFormat.getDateInstance();
        // The creation date uses the default-locale date style with no time part.
        creationDateValue.setText(dateInstance.format(element.getCreationDate()));
        referencesArea.setText(element.getComment());
        referencesArea.setLineWrap(true);
        referencesArea.setWrapStyleWord(true);
        refField1.setText(element.getKeywords());
        refField2.setText(element.getCategory());
        refField3.setText(element.getNote());
        // The same icon number drives both the icon panel and the item panel's progress value.
        iconPanel.setIconIndex(element.getIconNumber());
        itemPanel.setProgress(element.getIconNumber());
        // The main tab is built now only when it is the first tab shown; an earlier check raises
        // tabIndex to 1 when body text exists.
        if (tabIndex == 1) {
            initMainTab(element);
        }
    }

    /**
     * Event id 201 is WINDOW_CLOSING: closing from the frame records result 3 and hides the dialog
     * before the default handling runs.
     */
    protected final void processWindowEvent(WindowEvent event) {
        if (event.getID() == 201) {
            result = 3;
            setVisible(false);
        }
        super.processWindowEvent(event);
    }

    /**
     * Until initMainTab has run, the area is still empty, so this returns an empty string.
     */
    public final String getMainText() {
        String text;
        return text = mainArea.getText();
    }

    /**
     * For each command a wait cursor (3) is shown while the picker dialog is constructed and the
     * default cursor (0) is restored afterwards; the picker is disposed as soon as its constructor
     * returns, so all of its work happens inside that constructor.
     */
    public final void actionPerformed(ActionEvent event) {
        if (event.getActionCommand().equals("change")) {
            setCursor(Cursor.getPredefinedCursor(3));
            iconDialog = new NumberPickerDialog(this, owner, messages.getMessage("SELECTICON"));
            setCursor(Cursor.getPredefinedCursor(0));
            iconDialog.dispose();
        }
        if (event.getActionCommand().equals("adjust")) {
            setCursor(Cursor.getPredefinedCursor(3));
            adjustDialog = new AdjustDialog(this, owner, messages.getMessage("ADJUSTTXT01"));
            setCursor(Cursor.getPredefinedCursor(0));
            adjustDialog.dispose();
        }
        if (event.getActionCommand().equals("changeitem")) {
            setCursor(Cursor.getPredefinedCursor(3));
            itemImageDialog =
                    new PickerDialog(this, owner, messages.getMessage("SELECTITEMIMAGE"), itemPanel.icons);
            setCursor(Cursor.getPredefinedCursor(0));
            itemImageDialog.dispose();
        }
    }

    /**
     * Changes only the displayed icon; the element itself is not touched here.
     */
    public final void setIcon(int index) {
        iconPanel.setIconIndex(index);
    }

    /**
     * The entry code is read from the element field, while the modification date and body text
     * come from source; the first call does all the work and later calls return at once.
     */
    public final void initMainTab(ElementBase source) {
        if (initialized) {
            return;
        }
        initialized = true;
        mainPanel.setLayout(new BoxLayout(mainPanel, 1));
        mainPanel.setBorder(new EmptyBorder(15, 5, 25, 5));
        mainHeaderRow.setLayout(new BoxLayout(mainHeaderRow, 0));
        mainLabel.setFont(DesktopBootstrap.boldFont);
        mainHeaderRow.add(mainLabel);
        mainHeaderRow.add(Box.createHorizontalStrut(135));
        mainHeaderRow.add(Box.createHorizontalGlue());
        mainHeaderRow.add(lastModLabel);
        lastModLabel.setFont(DesktopBootstrap.boldFont);
        mainHeaderRow.add(Box.createHorizontalStrut(5));
        mainHeaderRow.add(lastModValue);
        mainPanel.add(mainHeaderRow);
        mainPanel.add(Box.createVerticalStrut(5));
        mainAreaPanel.setBorder(border);
        mainAreaPanel.setLayout(new BorderLayout());
        mainAreaPanel.add("Center", mainScroll);
        // Mail-type elements ("d") get no tip below the text area; for others, mode 0, mode 2 and
        // every other mode each get their own tip text.
        if (!element.getEntryCode().equals("d")) {
            mainTipArea.setFont(DesktopBootstrap.plainFont);
            mainTipArea.setLineWrap(true);
            mainTipArea.setEditable(false);
            mainTipArea.setWrapStyleWord(true);
            if (mode == 0) {
                mainTipArea.setText(messages.getMessage("MAINTIP1"));
            } else if (mode == 2) {
                mainTipArea.setText(messages.getMessage("MAINTIP2"));
            } else {
                mainTipArea.setText(messages.getMessage("MAINTIP3"));
            }
            // A fixed preferred size keeps the wrapped, non-editable tip area at a small height
            // under the text.
            Dimension dimension = new Dimension(300, 35);
            mainTipArea.setPreferredSize(dimension);
            mainAreaPanel.add("South", mainTipArea);
        }
        mainPanel.add(mainAreaPanel);
        DateFormat dateInstance = DateFormat.getDateInstance();
        lastModValue.setText(dateInstance.format(source.getModificationDate()));
        mainArea.setLineWrap(true);
        mainArea.setWrapStyleWord(true);
        if (readOnly) {
            mainArea.setEditable(false);
        }
        // The read-only flag is passed on, so the body that getMailBody returns may differ between
        // viewing and editing.
        mainArea.setText(source.getMailBody(readOnly));
    }
}
