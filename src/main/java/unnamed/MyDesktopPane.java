package unnamed;

import com.vellator.dpt.photo.jpeg.JpegMetadataReader;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Time;
import java.util.Date;
import java.util.Iterator;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.logging.Level;

import javax.mail.Message;
import javax.mail.Multipart;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDesktopPane;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;

public final class MyDesktopPane extends JDesktopPane
        implements ActionListener, InternalFrameListener {

    /**
     * Left-hand tool panel; getComponentAt sends every point inside
     * DesktopBootstrap.leftPanelBounds to it.
     */
    private ToolbarPanel toolbar;
    /**
     * Five-row cabinet, built in initPanels from the content lists of the edit, copy, move, import
     * and export roots; refreshViews and refreshAll hand it fresh lists through setFileGroups.
     */
    private FileCabinetPanel fileCabinet;

    /**
     * The grid showing the list at navHistory[historyIndex]. It is null until initPanels runs, and
     * most methods here switch its wait and default cursors, so they rely on initPanels having
     * run.
     */
    PhotoGrid itemStrip = null;

    /**
     * Floating viewer opened by openTool or openEmailView and set back to null by
     * internalFrameClosed. Most uses first check pendingType, which is non-empty only while such a
     * viewer is open.
     */
    public FileCabinetPanel popupViewPanes;

    /**
     * Access record handed in through setCurrentEntry; readOnlyFlag follows its code.
     */
    AccessRightRecord currentEntry = null;
    /**
     * Connection holder given to every data object, query and dialog built here; its owner and
     * tracker members supply transactions, row lookups and paged queries.
     */
    public ConnectionHolder session;
    /**
     * Set to true by setCurrentEntry for code "o"; nothing here sets it back to false.
     */
    public boolean readOnlyFlag = false;

    /**
     * The three tool buttons are created with the pane but wired, placed and added (hidden) in
     * initPanels; they become visible only while historyIndex is above 0.
     */
    private JButton backButton = new JButton();
    private JButton emailButton = new JButton();
    private JButton cartoonButton = new JButton();

    // Viewpane vectors
    Vector navHistory = new Vector(4, 2);

    /**
     * Rows of the last search, filled by showSearchResults or searchByKeyword. They are
     * ProductBase rows or ItemWrapperFactory rows, and showResult tells them apart with
     * instanceof.
     */
    private Vector searchResults = new Vector();
    /**
     * Position in searchResults of the result last shown; -1 means none has been chosen yet.
     * showResults stores here the index that the result dialog returns.
     */
    private int searchIndex = -1;
    /**
     * Label passed to SearchResultDialog: the name of a saved query, or " " when the search was
     * not saved.
     */
    private String searchText = " ";
    /**
     * ElementDialog that openItemDialog has on screen. While it is non-null, openItemDialog
     * returns false at once without showing another dialog.
     */
    private ElementDialog activeDialog = null;

    /**
     * Index in navHistory, the vector of visited ElementLists, of the list shown in the strip; -1
     * while the history is empty. Every shown path leaves it on the last entry of navHistory.
     */
    int historyIndex = -1;

    /**
     * Cleared at each exit of processAction; nothing in this class sets it.
     */
    boolean busy = false;
    /**
     * Guards openTool codes "1", "4" and "3" against starting again while one of them is still
     * running.
     */
    private boolean commandBusy = false;
    /**
     * True while a popup viewer or the mail-check dialog is open. openTool then refuses to open
     * another one, and the receive methods refuse non-batch runs.
     */
    private boolean dialogOpen = false;

    /**
     * Set when the popup viewer closes; the next processAction call is then dropped and this flag
     * reset.
     */
    private boolean skipNextUpdate = false;
    /**
     * Source code of the popup viewer's content ("I", "J", "K" or "7"), or "" when no viewer is
     * open.
     */
    public String pendingType = "";

    /**
     * Reset to 0 at the start of setDropTarget and whenever a drag or drop command fails to parse.
     */
    int dropFlag; // control variable

    ThumbnailPanel lastCell = null;
    TitledIconButton lastSelection = null;
    /**
     * Cells marked by markCellSelected, kept as IndexTracker entries; the multi-item drop branches
     * use them from the last entry back and then clear the list.
     */
    BackupList selectionList = new BackupList();

    /**
     * First token of the drag command; its one-character code chooses the branch taken in
     * setDropTarget.
     */
    String sourceType; // source type for drag and drop ops

    /**
     * Second token of the drag command, read with Integer.decode. The multi-select branches
     * overwrite it with each selected index as they work through the selection.
     */
    int sourceId; // id number of drag source

    /**
     * First token of the drop command: the code of the cell or panel the item was dropped on.
     */
    private String dropTarget;
    /**
     * Second token of the drop command: a strip cell index, a cabinet slot or a popup position,
     * depending on the branch.
     */
    private int dropX;
    /**
     * Third token of the drop command. Most branches use dropX - 2 + dropY as the strip position,
     * while the multi-item move branch uses it as a mode, 1 or 2.
     */
    private int dropY;

    /**
     * Lets the CONNEXMODEM warning show only once. Every mail attempt that gets past the settings
     * check sets it, and nothing here clears it.
     */
    boolean mailFailureShown = false;

    /**
     * A null layout means every child must be placed with setBounds by the code that adds it. The
     * panels themselves are built later, in initPanels.
     */
    public MyDesktopPane(ConnectionHolder session) {
        super.setLayout(null);
        this.session = session;
    }

    /**
     * Shows the lab setup dialog in mode 4 so the mail settings can be corrected, stores them,
     * then checks that the current person row has an e-mail address. If the lookup fails or the
     * address is empty, it warns and opens the person dialog. sendByMail and both receive methods
     * call this after a settings failure.
     */
    public final void sendEmail() {
        DataObjectFactory applicationSettings;
        LabSetupDialog labSettings;
        PersonDialog identity;
        DbProductHandler queryObject;
        String txt;
        boolean missing = false;

        // The settings object handed to the dialog is the same one stored back with setConfig once
        // setVisible returns, so the dialog's edits are what get kept.
        applicationSettings = ApplicationFactory.getConfig();
        labSettings = new LabSetupDialog(DesktopBootstrap.mainFrame,
                applicationSettings,
                applicationSettings.getHost(),
                applicationSettings.getNote(),
                applicationSettings.getCount(),
                applicationSettings.getCount(),
                applicationSettings.getTarget(),
                applicationSettings.getModified(),
                DesktopBootstrap.verboseLogging, 4, session);

        labSettings.setVisible(true);

        ApplicationFactory.setConfig(applicationSettings);
        // The person lookup is keyed on the current row of session.owner; host and note from the
        // settings fill the first name and name before retrieve.
        queryObject = DbProductHandler.createFor(session.owner.getCurrentRow());
        queryObject.setFirstName(applicationSettings.getHost());
        queryObject.setName(applicationSettings.getNote());
        // identity stays null only when s() succeeded, and then the PersonDialog.MODE_MODIFY form is built.
        // An exception uses PersonDialog.MODE_UPDATE.
        identity = null;
        try {
            queryObject.retrieve();
            txt = queryObject.getEmail();
            // A retrieve that succeeds but finds a null or empty address counts as missing, the
            // same as a failed retrieve.
            if (txt == null || txt.length() <= 0) {
                missing = true;
            }
        } catch (DataAccessException se) {
            identity = new PersonDialog(DesktopBootstrap.mainFrame, PersonDialog.MODE_UPDATE,
                    queryObject, session);
            missing = true;
        }
        if (identity == null) {
            identity = new PersonDialog(DesktopBootstrap.mainFrame, PersonDialog.MODE_MODIFY,
                    queryObject, session);
        }
        // When an address exists, nothing is shown and the method just ends.
        if (missing) {
            MessageDialogs.showMessage(null, "PRODUCT",
                    "MISSEMAILAD", "",
                    "ERROR");
            identity.showDialog();

        }

    }

    /**
     * Only ever raises readOnlyFlag: an entry with another code leaves an earlier true in place.
     * The argument and its code must be non-null.
     */
    public final void setCurrentEntry(AccessRightRecord a) {
        currentEntry = a;

        if (currentEntry.getCode().equals("o")) {
            readOnlyFlag = true;
        }
    }

    /**
     * Handles the three tool buttons wired in initPanels, matched by action command.
     */
    public final void actionPerformed(ActionEvent evt) {
        if (evt.getActionCommand().equals("back")) {

            // Going back needs an earlier entry; at index 0 or -1 nothing happens.
            if (historyIndex < 1) {
                return;
            }

            ElementList current = (ElementList) navHistory.elementAt(historyIndex);
            // The parent of the list being left gets its access date updated before the step back.
            current.parent.updateAccessDate();
            // pushHistory finds the earlier list already in navHistory, so it trims the later
            // entries instead of appending. Example: history [A, B, C] at index 2 becomes [A, B]
            // at index 1.
            pushHistory((ElementList) navHistory.elementAt(historyIndex - 1));

        }
        if (evt.getActionCommand().equals("email")) {
            // Sends the parent of the strip's current model, with -1 as the source position.
            sendItem(itemStrip.model.parent, -1);
        }
        if (evt.getActionCommand().equals("cartoon")) {
            // Opens the slide view for the parent of the list at historyIndex.
            openItemDialogWithCartoon(((ElementList) navHistory
                    .elementAt(historyIndex)).parent);
        }
    }

    /**
     * After this, the back command, insertDirectory, refreshViews and openTool all return early
     * until a list is pushed again.
     */
    public final void clearHistory() {
        navHistory.removeAllElements();
        historyIndex = -1;
    }

    /**
     * The five cabinet rows load the same way. A row with fewer than 8 entries goes to ApplicationFactory.createTemplates
     * with its count and 7.
     */
    private void loadPanels() // load default (known) objects in panels
    {
        int n;

        try {
            // Each cabinet root is optional and a null one is skipped. A DataAccessException in
            // any row stops the rows after it and shows a single error.
            if (DesktopBootstrap.editElement != null) {
                DesktopBootstrap.showMessageDialog("LOADPANEL", "1", null,
                        "", 1000, true,
                        null);
                DesktopBootstrap.editElement.loadContent(false);
                // Once loadContent(false) has run, the root's content is an ElementList, and its
                // size decides whether templates are added.
                n = ((ElementList) DesktopBootstrap.editElement.content).size();
                if (n < 8) {
                    ApplicationFactory.createTemplates(n, 7, DesktopBootstrap.editElement.getName(), null, DesktopBootstrap.editElement.getProcessCode(),
                            DesktopBootstrap.editElement.getStorageMode(), DesktopBootstrap.editElement, session, null);
                }
            }

            if (DesktopBootstrap.copyElement != null) {
                DesktopBootstrap.showMessageDialog("LOADPANEL", "2", null,
                        "", 1000, true,
                        null);
                DesktopBootstrap.copyElement.loadContent(false);
                n = ((ElementList) DesktopBootstrap.copyElement.content).size();
                if (n < 8) {
                    ApplicationFactory.createTemplates(n, 7, DesktopBootstrap.copyElement.getName(), null, DesktopBootstrap.copyElement.getProcessCode(),
                            DesktopBootstrap.copyElement.getStorageMode(), DesktopBootstrap.copyElement, session, null);
                }
            }

            if (DesktopBootstrap.moveElement != null) {
                DesktopBootstrap.showMessageDialog("LOADPANEL", "3", null,
                        "", 1000, true,
                        null);
                DesktopBootstrap.moveElement.loadContent(false);
                n = ((ElementList) DesktopBootstrap.moveElement.content).size();
                if (n < 8) {
                    ApplicationFactory.createTemplates(n, 7, DesktopBootstrap.moveElement.getName(), null, DesktopBootstrap.moveElement.getProcessCode(),
                            DesktopBootstrap.moveElement.getStorageMode(), DesktopBootstrap.moveElement, session, null);
                }
            }

            if (DesktopBootstrap.importElement != null) {
                DesktopBootstrap.showMessageDialog("LOADPANEL", "4", null,
                        "", 1000, true,
                        null);
                DesktopBootstrap.importElement.loadContent(false);
                n = ((ElementList) DesktopBootstrap.importElement.content).size();
                if (n < 8) {
                    ApplicationFactory.createTemplates(n, 7, DesktopBootstrap.importElement.getName(), null, DesktopBootstrap.importElement.getProcessCode(),
                            DesktopBootstrap.importElement.getStorageMode(), DesktopBootstrap.importElement, session, null);
                }
            }

            if (DesktopBootstrap.exportElement != null) {
                DesktopBootstrap.showMessageDialog("LOADPANEL", "5", null,
                        "", 1000, true,
                        null);
                DesktopBootstrap.exportElement.loadContent(false);
                n = ((ElementList) DesktopBootstrap.exportElement.content).size();
                if (n < 8) {
                    ApplicationFactory.createTemplates(n, 7, DesktopBootstrap.exportElement.getName(), null, DesktopBootstrap.exportElement.getProcessCode(),
                            DesktopBootstrap.exportElement.getStorageMode(), DesktopBootstrap.exportElement, session, null);
                }
            }
        } catch (DataAccessException se) {
            // The message names the panel resource text (PANELTEMP) as the part that failed to
            // load.
            MessageDialogs.showMessage(DesktopBootstrap.mainFrame, "PRODUCT",
                    "LOADCONTENTERROR", MessageDialogs.messages.getMessage("PANELTEMP"),
                    "ERROR");
        }

    }

    /**
     * Builds the whole workspace in a set order: toolbar, cabinet roots, trash, root and linked
     * lists, the strip, the outbox, the cabinet panel, then the three tool buttons. Load failures
     * only show messages, and building continues.
     */
    public final void initPanels() // initialise panels
    {
        int n;
        MessageDialog2 warning;

        getSize();

        // Created first but added to the pane only after the cabinet and strip are ready.
        toolbar = new ToolbarPanel();
        toolbar.setBackground(getBackground());

        // pre-load the panes
        loadPanels();

        // The clipboard root is the trash. It is loaded and given access first, then the user is
        // offered the chance to empty it if it has children.
        if (DesktopBootstrap.clipboardElement != null) {
            DesktopBootstrap.showMessageDialog("LOADTRASH", "", null, "",
                    1000, true, null);

            try {
                DesktopBootstrap.clipboardElement.loadContent(false);
                DesktopBootstrap.clipboardElement.setAccessRight(true);

            } catch (Exception e) {
                MessageDialogs.showMessage(DesktopBootstrap.mainFrame, "PRODUCT",
                        "LOADCONTENTERROR", MessageDialogs.messages.getMessage("TRASH"),
                        "ERROR");
            }

            if (DesktopBootstrap.clipboardElement.getChildCount() > 0) {
                warning = null;
                try {
                    // The trash is emptied only when the answer equals MessageDialogs.logLevel,
                    // the value every question here is compared with.
                    n = MessageDialogs.showQuestion((JFrame) null, "PRODUCT",
                            "TRASHEMPTY", "", (String) null,
                            "QUESTION");
                    if (n == MessageDialogs.logLevel) {

                        // autoSave is switched off while the trash is emptied, and is set back to
                        // true on the failure path and again after the block, whatever happened.
                        DesktopBootstrap.autoSave = false;
                        warning = new MessageDialog2(DesktopBootstrap.mainFrame, "EMPTYTRASH", "",
                                null, "", "EMPTYTRASH", 0,
                                false);
                        ((ElementList) DesktopBootstrap.clipboardElement.content).getLength(0);

                    }
                } catch (Exception e) {
                    DesktopBootstrap.autoSave = true;
                    MessageDialogs.showMessage(DesktopBootstrap.mainFrame, "PRODUCT",
                            "OPFAIL", "",
                            "ERROR");
                }

                // The progress dialog made for the emptying is hidden afterwards, and any pending
                // message is dropped.
                if (warning != null) {
                    warning.setVisible(false);
                }
                DesktopBootstrap.autoSave = true;
                DesktopBootstrap.pendingMessage = null;
            }
        }
        // Root and linked lists load under one try; any exception in this block shows a single
        // BCASE load error.
        try {
            DesktopBootstrap.showMessageDialog("LOADBCASE", "", null,
                    "", 1000, true,
                    null);

            if (DesktopBootstrap.rootElement != null) {
                DesktopBootstrap.rootElement.loadContent(false);
            }
            if (DesktopBootstrap.linkedElement != null) {
                DesktopBootstrap.linkedElement.loadContent(false);
            }

            DesktopBootstrap.rootElement.setAccessRight(true);
            DesktopBootstrap.linkedElement.setAccessRight(true);

        } catch (Exception e) {
            MessageDialogs.showMessage(DesktopBootstrap.mainFrame, "PRODUCT",
                    "LOADCONTENTERROR", MessageDialogs.messages.getMessage("BCASE"),
                    "ERROR");

        }
        // The strip is made before the outbox offer below, since sending the outbox sets its cursor.
        itemStrip = new PhotoGrid(session);
        // The grid and its cell panel take the pane's background so the strip blends in.
        itemStrip.setBackground(getBackground());
        itemStrip.cellPanel.setBackground(getBackground());

        try {
            // Outbox and mail roots load here; an exception anywhere in this block, including in
            // the send offer below, gives one EMAIL load error.
            if (DesktopBootstrap.outboxElement != null) {
                DesktopBootstrap.outboxElement.loadContent(false);
            }

            if (DesktopBootstrap.mailElement != null) {
                DesktopBootstrap.mailElement.loadContent(false);

            }
            DesktopBootstrap.outboxElement.setAccessRight(true);
            DesktopBootstrap.mailElement.setAccessRight(true);

            // offer to send the waiting outbox items
            if (((ElementList) DesktopBootstrap.outboxElement.content).size()
                    > 0) {
                n = MessageDialogs.showQuestion((JFrame) null, "PRODUCT",
                        "SENDINBOX", "", (String) null,
                        "QUESTION");
                // deleteSelected goes through the outbox, sends each waiting item again and
                // removes the ones that succeed.
                if (n == MessageDialogs.logLevel) {

                    DesktopBootstrap.mainWindow.deleteSelected();
                }
            }
        } catch (Exception e) {
            MessageDialogs.showMessage(DesktopBootstrap.mainFrame, "PRODUCT",
                    "LOADCONTENTERROR", MessageDialogs.messages.getMessage("EMAIL"),
                    "ERROR");
        }

        // The panel takes the five root content lists in row order, so loadPanels must have loaded
        // them before this point.
        fileCabinet = new FileCabinetPanel((ElementList) DesktopBootstrap.editElement.content,
                (ElementList) DesktopBootstrap.copyElement.content,
                (ElementList) DesktopBootstrap.moveElement.content,
                (ElementList) DesktopBootstrap.importElement.content,
                (ElementList) DesktopBootstrap.exportElement.content);

        // The cabinet roots are given access only after the panel has been built from their lists.
        DesktopBootstrap.editElement.setAccessRight(true);
        DesktopBootstrap.copyElement.setAccessRight(true);
        DesktopBootstrap.moveElement.setAccessRight(true);
        DesktopBootstrap.importElement.setAccessRight(true);
        DesktopBootstrap.exportElement.setAccessRight(true);
        fileCabinet.mainPanel.setBackground(getBackground());

        // With the null layout, these panels keep whatever bounds their own classes set.
        add(toolbar);
        add(fileCabinet.mainPanel);

        add(itemStrip);

        // Each button is wired to this pane's actionPerformed through its command string, placed
        // at a fixed bounds rectangle and added hidden; pushHistory and refreshViews show them
        // later.
        backButton.addActionListener(this);
        backButton.setActionCommand("back");
        backButton.setToolTipText(MessageDialogs.messages.getMessage("BACK"));
        backButton.setBounds(DesktopBootstrap.screenIconBounds);
        backButton.setIcon(DesktopBootstrap.toolPressedIcon);
        add(backButton);
        backButton.setVisible(false);

        emailButton.addActionListener(this);
        emailButton.setActionCommand("email");
        emailButton.setToolTipText(MessageDialogs.messages.getMessage("SENDTO1"));
        emailButton.setBounds(DesktopBootstrap.toolbarTopBounds);
        emailButton.setIcon(DesktopBootstrap.cellIcon);
        emailButton.setBorder(new ThemeBevelBorder());
        add(emailButton);
        emailButton.setVisible(false);

        cartoonButton.addActionListener(this);
        cartoonButton.setActionCommand("cartoon");
        cartoonButton.setToolTipText(MessageDialogs.messages.getMessage("CARTOONDISP"));
        cartoonButton.setBounds(DesktopBootstrap.toolbarBottomBounds);
        cartoonButton.setIcon(DesktopBootstrap.cellHoverIcon);
        cartoonButton.setBorder(new ThemeBevelBorder());
        add(cartoonButton);
        cartoonButton.setVisible(false);

    }

    /**
     * Reads program templates from defprog.prt in the data folder as Properties with keys PROG<c>,
     * FIL<c>, EXT<c>, ICON<c> and NAME<c>, where c steps through letter2. Entries with an
     * extension are written as ProgramRecord3 rows. When the cabinet has its free slot at 8,
     * elements are also created under the selected element and placed in free slots after a
     * question for each.
     */
    public final void loadDefaultPrograms() // automatically load file into file
    // cabinet
    {
        ElementBase bdnew, bd;
        MessageDialog2 warn;

        String letter;
        // Key suffixes in scan order, 62 characters long. The loop reads suffixes 0 to 50 only, so
        // at most 51 template entries are looked at.
        String letter2 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890abcdefghijklmnopqr"
                             + "stuvwxyz";
        String s;
        String db;
        String ft;
        boolean doStore = false;
        String iconIndexString;
        String prgTitle;
        String file;
        String fp;
        int i;
        int cabinetIndex;
        int n;
        int k;
        boolean flag;
        String hstr, filename;
        ProgramRecord3 object;
        String parentdir;
        ExecutableFinder extension;
        int imageNumber;
        Date defaultDate = new Date();
        FileInputStream dbfile;
        Properties slideprop = new Properties();
        String srcfile = DesktopBootstrap.dataDir + DesktopBootstrap.fileSeparator + "defprog.prt";

        // A missing template file ends the method with an information message and changes nothing.
        try {
            dbfile = new FileInputStream(srcfile);
        } catch (FileNotFoundException e4) {
            // cannot find program templates file
            MessageDialogs.showMessage(DesktopBootstrap.mainFrame, "PRODUCT", "DEFTEMPLATE",
                    "", "INFORMATION");
            return;
        }

        try {
            // Properties.load reads the file as key=value lines.
            slideprop.load(dbfile);
        } catch (IOException ioe) {
            MessageDialogs.showMessage(DesktopBootstrap.mainFrame, "PRODUCT", "FILER",
                    srcfile,
                    "ERROR");
            return;
        }

        i = 0;
        s = "";
        // Elements are created only when fileCabinet.findFreeSlot() is 8 before the scan. Otherwise only the
        // ProgramRecord3 entries are stored.
        if (fileCabinet.findFreeSlot() == 8) {
            doStore = true;
        }

        // The selected element becomes the parent of new elements. Its process code "8" or "9" is
        // switched to "7" for the run and put back from ft at the end.
        bd = DesktopBootstrap.selectedElement;
        // Scanning starts at suffix "A" and stops at the first suffix with no PROG entry, so
        // entries after a gap are never read.
        letter = letter2.substring(0, 1);
        // retrieve program= information from the properties file
        db = slideprop.getProperty("PROG" + letter, "");

        ft = bd.getProcessCode();
        if (ft.equals("8") || ft.equals("9")) {
            bd.setProcessCode("7");
        }
        // The finder is built from the current association list; its match decides below whether a
        // program row is updated or added.
        extension = new ExecutableFinder(DesktopBootstrap.fileAssociations);
        object = AbstractDatabaseBean.create(session);
        // Runs while the current PROG value is non-empty; the value is a file path.
        while (db.length() != 0) {
            // retrieve any other parameters that may exist
            file = slideprop.getProperty("FIL" + letter, "");
            fp = slideprop.getProperty("EXT" + letter, "");
            // ICON defaults to "33", and a value that does not parse also gives 33. A value of 45
            // asks DesktopBootstrap for the icon that fits the extension.
            iconIndexString = slideprop.getProperty("ICON" + letter, "33");
            try {
                // Integer.decode accepts decimal, hex with a 0x or # prefix, and octal with a
                // leading 0.
                imageNumber = Integer.decode(iconIndexString).intValue();
                if (imageNumber == 45) {
                    imageNumber = DesktopBootstrap.getIconIndexForExtension(fp);

                }

            } catch (Exception e3) {
                imageNumber = 33;

            }
            // NAME falls back to the FIL value when absent.
            prgTitle = slideprop.getProperty("NAME" + letter, file);
            // Only entries with an EXT value write a program row; others may still create an
            // element below.
            if (fp.length() != 0) {
                // When the extension matches a known program, its matched name replaces fp and the
                // row is updated instead of added.
                flag = extension.matchesProgram(fp);
                // The PROG path is split into folder and file name for the program row.
                File f = new File(db);
                parentdir = f.getParent();
                filename = f.getName();
                object.setDirectoryName(parentdir);
                object.setFileName(filename);
                if (flag) {
                    fp = extension.getMatchedName();
                }

                // pad the extension to ten characters
                fp += "                ";
                // The extension is cut to exactly ten characters: "doc" becomes "doc" plus seven
                // spaces, and "abcdefghijkl" becomes "abcdefghij". The trimmed form is then used
                // as fp.
                hstr = fp.substring(0, 10);
                object.setExtension(hstr);
                object.setIconIndex((short) imageNumber);
                object.setConfigName(DesktopBootstrap.userSettings.location);
                fp = hstr;
                fp = fp.trim();

                try {

                    // After each write, session.owner.updateField is called with "Prgname" and the
                    // row's connection.
                    if (flag) {
                        object.update();
                        session.owner.updateField(object.getConnection(),
                                "Prgname");
                    } else {
                        object.add();
                        session.owner.updateField(object.getConnection(),
                                "Prgname");
                    }
                } catch (DataAccessException se) {
                    session.owner.updateField(object.getConnection(), "prgname");
                    MessageDialogs.logger.logp(Level.SEVERE, "Mydesktop", "filldefault",
                            new StringBuffer().append("Prgname key: ").append(object.getExtension()).append(" ").append(object.getConfigName()).toString(),
                            se);
                }
            }

            // create elements
            cabinetIndex = fileCabinet.findFreeSlot();
            // A slot is searched for on every entry. Elements are made only when a slot is free, a
            // FIL value exists and doStore was set before the scan.
            if (cabinetIndex > -1 && file.length() != 0 && doStore) {
                n = 0;
                // s holds the extensions already created, and the test is a substring test: with s
                // "docxls", an extension "xl" also counts as present and skips the question,
                // leaving n at 0.
                if (s.indexOf(fp) < 0) {
                    n = MessageDialogs.showQuestion(DesktopBootstrap.mainFrame, "CREATTITLE",
                            "CREATDEF", prgTitle,
                            null, "QUESTION");
                }
                // The element is created only when the answer equals MessageDialogs.logLevel; any
                // other answer shows the short NEXTDOC notice instead.
                if (n == MessageDialogs.logLevel) {
                    s += fp;

                    try {
                        // The new file element takes the FIL name, the parent's process code, the
                        // title, the PROG path and the icon number; a null result places nothing.
                        bdnew = bd.addFile(file, 0, bd.getProcessCode(),
                                "2", prgTitle, db, null,
                                "f", null, imageNumber,
                                defaultDate);
                        if (bdnew != null) {
                            flag = true;
                            try {
                                // A load failure only skips setting the label; the element is
                                // still placed.
                                bdnew.loadContent(false);
                            } catch (DataAccessException se) {
                                flag = false;
                            }
                            if (flag) {
                                bdnew.content.setLabel(prgTitle);
                            }
                            itemStrip.takeItem(0);

                            // The new element goes into the free slot found above with code "9".
                            fileCabinet.placeItem(bdnew, cabinetIndex, "9");
                            // The dialog time is 500, or 2000 for SQL Server, rising there
                            // to 4000 when the cabinet index is past 22.
                            k = 500;
                            if (Util.getLocale().matches(DatabaseVendor.SQL_SERVER)) {
                                k = 2000;
                                if (cabinetIndex > 22) {
                                    k = 4000;
                                }
                            }

                            warn = new MessageDialog2(DesktopBootstrap.mainFrame, "OPCOMP", "",
                                    null, "",
                                    "PRODUCT", k,
                                    false);
                            // The OPCOMP notice is shown for the time k worked out above.
                            warn.setVisible(true);
                        }
                    } catch (DataAccessException se) {
                        MessageDialogs.showMessage(DesktopBootstrap.mainFrame, "PRODUCT",
                                "OPFAIL", "",
                                "ERROR");
                    }
                } else {
                    warn = new MessageDialog2(DesktopBootstrap.mainFrame, "NEXTDOC", "", null,
                            "",
                            "PRODUCT", 500,
                            false);
                    warn.setVisible(true);
                }
            } else if (cabinetIndex <= -1) {
                // No free slot left: i is set to 50 so the increment below takes it past 50 and
                // the scan ends.
                i = 50;
            }

            i++;
            // Example: with i at 50 after the increment, suffix 50 is read; at 51 db becomes ""
            // and the loop stops.
            if (i <= 50) {
                letter = letter2.substring(i, i + 1);
                db = slideprop.getProperty("PROG" + letter, "");
            } else {
                db = "";
            }
        }
        // A failure to close the template file is only logged.
        try {
            dbfile.close();
        }
        catch (Exception ex) {
            MessageDialogs.logger.logp(Level.SEVERE,
                    "Mydesktop",
                    "filldefault", "close...",
                    ex);
        }

        // The in-memory association list is rebuilt from the database for the user's location, so
        // it includes the rows just written.
        DesktopBootstrap.fileAssociations.removeAllElements();
        session.tracker.loadPrgnamesByConfigName(DesktopBootstrap.fileAssociations,
                DesktopBootstrap.userSettings.location);
        // Strip cell 0 is marked kind "V", which processAction ignores and the move drop treats as
        // an insert cell.
        ThumbnailPanel ca = itemStrip.getCellAt(0);
        ca.kind = "V";

        // Puts back the selected element's original process code.
        bd.setProcessCode(ft);

    }

    /**
     * Imports a folder into the parent of the list on screen, at position 0 with that parent's
     * process and storage codes. Any exception is only logged, and the cursor is reset either way.
     */
    public final void insertDirectory() {
        ElementList al;

        // With no history there is no parent to import into.
        if (historyIndex < 0) {
            return;
        }
        itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        al = (ElementList) navHistory.elementAt(historyIndex);
        try {
            al.parent.importDirectory(0,
                    al.parent.getProcessCode(), al.parent.getStorageMode());
        } catch (Exception e) {
            MessageDialogs.logger.logp(Level.SEVERE, "Mydesktop", "767",
                    "insertdirdialog.",
                    e);
        }

        itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

    }

    /**
     * Reloads each list in navHistory from the first. The first list that fails cuts the history
     * back to the entry before it; then the cabinet roots reload, the cabinet is rebuilt, and the
     * last good list is shown.
     */
    public final void refreshViews() {
        // readjust history
        int n;
        boolean flag;

        n = 0;
        flag = true;
        ElementList current, elist;
        if (historyIndex < 0) {
            return;
        }
        itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        // elist starts as entry 0 and follows each reloaded list, so it ends as the last good one.
        elist = (ElementList) navHistory.elementAt(n);
        // refresh history
        while (n <= historyIndex && flag == true) {
            current = (ElementList) navHistory.elementAt(n);
            try {
                // reload() returning false and a DataAccessException both mark the entry as
                // failed.
                flag = current.parent.reload();
                current.parent.loadContent(true);
            } catch (DataAccessException se) {
                flag = false;
            }
            if (!flag) {
                MessageDialogs.showMessage(null, "PRODUCT", "REFERR",
                        current.parent.getName(),
                        "WARNING");
                // If the very first entry fails, nothing further is refreshed.
                if (n == 0) {
                    return;
                } else {
                    // need to shorten history to refreshable index
                    n--;
                    // Example: history [A, B, C, D] at index 3 with C failing at n 2: n becomes 1,
                    // D and C are removed, the index becomes 1 and elist is B.
                    while (historyIndex > n) {
                        try {
                            navHistory.removeElementAt(historyIndex);
                        } catch (Exception e) {
                            MessageDialogs.logger.logp(Level.SEVERE, "Mydesktop",
                                    "815",
                                    "removeelemat",
                                    e);
                        }
                        historyIndex--;
                    }
                    // continue skips n++, and flag is now false, so the loop ends here.
                    elist = (ElementList) navHistory.elementAt(historyIndex);
                    continue;
                }
            } else {
                // The freshly loaded content object replaces the history entry, so later code sees
                // the new list rather than the stale one.
                elist = (ElementList) current.parent.content;
                navHistory.setElementAt(elist, n);
            }

            n++;

        }

        try {

            // Any root failing to reload ends the refresh with a SQL error dialog named after the
            // current list.
            DesktopBootstrap.editElement.reload();
            DesktopBootstrap.copyElement.reload();
            DesktopBootstrap.moveElement.reload();
            DesktopBootstrap.importElement.reload();
            DesktopBootstrap.exportElement.reload();
            DesktopBootstrap.templateElement.reload();

        } catch (DataAccessException se) {
            new SqlErrorDialog(se, "REF", elist.parent.getName(), "Mydesktop", "refresh");
            return;
        }

        // loadPanels tops up short rows with templates after the reload.
        loadPanels();

        // The final true is passed through to setFileGroups.
        fileCabinet.setFileGroups((ElementList) DesktopBootstrap.editElement.content, (ElementList) DesktopBootstrap.copyElement.content,
                (ElementList) DesktopBootstrap.moveElement.content, (ElementList) DesktopBootstrap.importElement.content,
                (ElementList) DesktopBootstrap.exportElement.content,
                true);

        // The strip shows the last good list from position 0.
        itemStrip.loadModel(elist, 0);

        // Button visibility follows the same rule as pushHistory: only with an earlier entry, and
        // the cartoon button only for entry code "T".
        fileCabinet.updateButtonStates(elist.parent.getEntryCode());
        if (historyIndex > 0) {
            backButton.setVisible(true);
            emailButton.setVisible(true);
            if (elist.parent.getEntryCode().equals("T")) {
                cartoonButton.setVisible(true);
            } else {
                cartoonButton.setVisible(false);
            }
        } else {
            backButton.setVisible(false);
            emailButton.setVisible(false);
            cartoonButton.setVisible(false);
        }
        itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

    }

    // input arraylist argument to view pane
    private void pushHistory(ElementList elist) {
        // flag, oper, od and start are read from a list's parent and applied to the list being
        // shown after it is loaded: flag false triggers updateStatus, and oper true reapplies the
        // forced start date and time.
        boolean flag;
        int hi;
        boolean oper;
        java.sql.Date od;
        Time start;
        ElementList al;

        flag = true;
        oper = false;
        od = null;
        start = null;
        // Three cases: the first entry, a list already in the history, or a new list appended
        // after the current one.
        if (historyIndex != -1) {
            // indexOf uses equals, so the list found is the one being pushed.
            hi = navHistory.indexOf(elist);
            if (hi > -1) {
                // Pushing the list already on screen does nothing: no reload, no status update and
                // no button change.
                if (hi == historyIndex) {
                    return;
                }
                // need to shorten history to index of existing object
                while (historyIndex > hi) {
                    try {
                        navHistory.removeElementAt(historyIndex);
                    } catch (Exception e) {
                        MessageDialogs.logger.logp(Level.SEVERE, "Mydesktop", "901",
                                "removeelemat",
                                e);

                    }
                    historyIndex--;

                }
                // When returning to an earlier list, that list's own parent supplies the flags.
                al = (ElementList) navHistory.elementAt(hi);
                flag = al.parent.sharingMode.equals("3");
                oper = al.parent.forceFlag;
                od = al.parent.startDate;
                start = al.parent.startTime;
            } else {
                // add history object to end of list
                al = (ElementList) navHistory.elementAt(historyIndex);
                // For a new list, the flags come from the parent of the list being left, so its
                // sharing mode and forced dates carry over to the new view.
                flag = al.parent.sharingMode.equals("3");
                oper = al.parent.forceFlag;
                od = al.parent.startDate;
                start = al.parent.startTime;
                // The index moves first, then the list is appended, so the index lands on the new
                // last entry.
                historyIndex++;
                navHistory.addElement(elist);
            }
        } else {
            // initial history object
            historyIndex = 0;
            // The first list pushed becomes entry 0 with flag still true and oper false, so no
            // status or date work follows.
            navHistory.addElement(elist);
        }
        // The back and email buttons need an earlier entry; the cartoon button also needs entry
        // code "T".
        if (historyIndex > 0) {
            backButton.setVisible(true);
            emailButton.setVisible(true);
            if (elist.parent.getEntryCode().equals("T")) {
                cartoonButton.setVisible(true);
            } else {
                cartoonButton.setVisible(false);
            }
        } else {
            backButton.setVisible(false);
            emailButton.setVisible(false);
            cartoonButton.setVisible(false);
        }
        // Only when the source parent is not in sharing mode "3" are the list's statuses updated.
        if (!flag) {
            elist.updateStatus();
        }
        // Forced dates are applied with od and start; an exception here is ignored.
        if (oper) {
            try {
                elist.updateValidity(od, start);
            } catch (Exception e) {
            }
        }
        // The strip shows the new list from position 0.
        itemStrip.loadModel(elist, 0);

        // Entry code "T" with process code "5" is reported to the cabinet as "e", which changes
        // the buttons it enables.
        String ft = elist.parent.getEntryCode();
        if (ft.equals("T") && elist.parent.getProcessCode().equals("5")) {
            ft = "e";
        }
        fileCabinet.updateButtonStates(ft);
        //update popup viewer if open
        if (pendingType.length() > 0) {
            // The open popup gets the raw entry code, without the "T" to "e" change above.
            popupViewPanes.updateButtonStates(elist.parent.getEntryCode());
        }
    }

    /**
     * Records cell ptr with its select value and highlights the cell at once by painting it with
     * its current Graphics. The strip used is the one on DesktopBootstrap.mainWindow.
     */
    public final void markCellSelected(int ptr, int select) {
        IndexTracker mb1;
        ThumbnailPanel ca;

        mb1 = new IndexTracker(ptr, select);
        ca = DesktopBootstrap.mainWindow.itemStrip.getCellAt(ptr);
        ca.highlighted = true;
        ca.paint(ca.getGraphics());
        selectionList.items.add(mb1);
    }

    /**
     * Handles a click on strip cell ptr. A pending skip and "V" cells do nothing, "Z" cells are
     * refreshed, and other cells are opened by select value: 1 runs the item dialog and then
     * opens, 2 edits a non-empty reference, and anything else opens directly.
     */
    public final void processAction(String type, int ptr,
            int select, boolean flag) {
        ElementBase bd;
        PhotoGrid strip;
        ThumbnailPanel ca;
        int index;
        int mode;

        // The first call after the popup viewer closes is dropped.
        if (skipNextUpdate) {
            skipNextUpdate = false;
            busy = false;
            return;
        }

        if (type.equals("V")) {
            busy = false;
            return;
        }

        // A "Z" cell is only redrawn, from ptr to ptr.
        if (type.equals("Z")) {
            itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

            itemStrip.refreshAt(ptr, ptr);

            busy = false;
            itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

            return;
        }

        strip = itemStrip;
        // ptr is a cell position; adding strip.offset gives the model index. Example: ptr 3 with
        // strip.offset 20 reads element 23.
        index = ptr + strip.offset;
        // flag true opens with mode 0; otherwise the open uses ProcessLauncher.MODE_VERIFY.
        mode = ProcessLauncher.MODE_VERIFY;
        if (flag) {
            mode = 0;
        }
        strip.setCursorAll(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        // The element is read at the model index while the cell is taken at the visible position
        // ptr.
        bd = strip.model.getElementAt(index);
        ca = (ThumbnailPanel) strip.cells.elementAt(ptr);
        ca.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        // For "d" entries the dialog always gets true as its already-open argument; other entries
        // get flag.
        if (select == 1) {
            boolean open;
            if (bd.getEntryCode().equals("d")) {
                open = DesktopBootstrap.mainWindow.openItemDialog(bd,
                        strip.model.parent.getDirectory(), DesktopBootstrap.mainFrame,
                        strip.owner.owner.getLastRow(), null, true,
                        false, 0);
            } else {
                open = DesktopBootstrap.mainWindow.openItemDialog(bd,
                        strip.model.parent.getDirectory(), DesktopBootstrap.mainFrame,
                        strip.owner.owner.getLastRow(), null, flag,
                        false, 0);
            }
            strip.setCursorAll(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            ca.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            // The strip owner's owner begins a transaction after the dialog, as most
            // openItemDialog callers here do.
            strip.owner.owner.beginTransaction();
            int copied;
            // copied is 1 when send mode is 2 and locked is 1 when sharing mode is "4"; both go to
            // setPage to redraw the cell.
            if (bd.sendMode == 2) {
                copied = 1;
            } else {
                copied = 0;
            }
            int locked;
            if (bd.sharingMode.equals("4")) {
                locked = 1;
            } else {
                locked = 0;
            }
            strip.setCursorAll(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            ca.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            // The cell is redrawn before opening so it shows any changes made in the dialog.
            ca.setPage(bd.getIconNumber(), index, bd.getEntryCode(), bd.getName(), bd.getReference(), locked, copied, bd.modifiedOk, bd.getProcessCode(), bd, true);
            strip.setCursorAll(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            ca.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            // The item is opened only when the dialog returned true.
            if (open) {
                DesktopBootstrap.mainWindow.openItem(bd, strip.model.parent.getDirectory(),
                        strip.model.parent.hasAccessRight(), ca, mode);
            }
        } else {
            String edit;
            // select 2 with a non-empty reference edits the cell instead of opening it; an empty
            // or null reference falls through to open.
            if (select == 2 && (edit = bd.getReference()) != null && edit.length() > 0) {
                strip.setCursorAll(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                ca.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                strip.editItem(ptr);
            } else {
                // Process code "2" entries open with no path and no access right; others open with
                // the strip parent's folder and access right.
                if (!bd.getProcessCode().equals("2")) {
                    DesktopBootstrap.mainWindow.openItem(bd, strip.model.parent.getDirectory(),
                            strip.model.parent.hasAccessRight(), ca, mode);
                } else {
                    DesktopBootstrap.mainWindow.openItem(bd, null, false, ca, mode);
                }
                strip.setCursorAll(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                ca.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }
        }
        // Reached on every path that opens or edits.
        busy = false;

    }

    /**
     * Hit testing by region: left panel to the toolbar, header to a cabinet button, work area to
     * the strip in its own coordinates, and null anywhere else.
     */
    public final Component getComponentAt(int x, int y) {
        int xx;
        int yy;

        if (DesktopBootstrap.leftPanelBounds.contains(x, y)) {
            return toolbar.getComponentAt(x, y);
        } else if (DesktopBootstrap.headerBounds.contains(x, y)) {
            return fileCabinet.findButtonAt(x, y);
        } else {
            // Example: with workBounds at (100, 40), the point (130, 70) is passed to the strip as
            // (30, 30).
            xx = x - DesktopBootstrap.workBounds.x;
            yy = y - DesktopBootstrap.workBounds.y;
            if (DesktopBootstrap.workBounds.contains(x, y)) {
                return itemStrip.getComponentAt(xx, yy);
            }
        }
        return null;
    }

    /**
     * Parses "type id" split on spaces, e.g. "9 17" gives sourceType "9" and sourceId 17;
     * Integer.decode also reads "0x11" as 17.
     */
    public final void setDragSource(String s) {
        StringTokenizer st;

        st = new StringTokenizer(s, " ", false);

        try {
            sourceType = st.nextToken();
            sourceId = Integer.decode(st.nextToken()).intValue();
        } catch (Exception e1) {
            // On a parse failure sourceType may already hold the new token while sourceId keeps
            // its earlier value.
            dropFlag = 0;
        }

    }

    /**
     * Moves one item under elist's parent at position 0: strip item n when n is 0 or more, or
     * childBd when n is negative. It refreshes the popup if it shows itemType and loads the item's
     * hierarchy list. It always returns true.
     */
    private boolean openItemAt( // link an item into a list
            ElementList elist, String itemName, String itemType,
            String title, int n, ElementBase childBd,
            int selectedIcon) {

        ElementBase bd;

        itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        // takeItem takes the item out of the strip model.
        if (n >= 0) {
            bd = itemStrip.takeItem(n);
        } else {
            bd = childBd;
        }

        // link new bd sublist to hashtable
        ApplicationFactory.moveHierarchy(elist.parent, bd, 0, session, false);
        // The popup is redrawn only when it shows the same source type.
        if (pendingType.equals(itemType)) {
            popupViewPanes.showFiles(title, elist, itemType, 0);
            ElementList current = (ElementList) navHistory.elementAt(historyIndex);
            popupViewPanes.updateButtonStates(current.parent.getEntryCode());
        }

        // The hierarchy list is reloaded after the move so it reflects the new parent.
        bd.loadHierarList();

        itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

        return true;
    }

    /**
     * Parses "target x y" and dispatches on sourceType, set earlier by setDragSource, and then on
     * dropTarget. A parse failure returns with nothing done. Branches cover cell edits, tool
     * actions, cabinet and popup items, and strip selections dropped on cells, the cabinet, trash,
     * root, linked list or mail.
     */
    public final void setDropTarget(String s) {
        int i;
        StringTokenizer st;
        st = new StringTokenizer(s, " ", false);
        // Assumes no operation until a branch acts.
        dropFlag = 0; //assume no operation

        try {

            // Three tokens are needed; fewer, or a non-number, ends the drop here.
            dropTarget = st.nextToken();
            dropX = Integer.decode(st.nextToken()).intValue();
            dropY = Integer.decode(st.nextToken()).intValue();

        } catch (Exception e) {
            dropFlag = 0; // no operation

            return;
        }

        // Logs source type, target and source id at INFO level.
        MessageDialogs.logger.logp(Level.INFO,
                "mydesktop.drop source type= " + sourceType,
                "target = " + dropTarget,
                " idsource= " + sourceId);

        // Source "8" dropped on any item-code cell edits cell dropX.
        if (sourceType.equals("8") && (dropTarget.equals("q") || dropTarget.equals("p") ||
                dropTarget.equals("o") || dropTarget.equals("n") || dropTarget.equals("m") ||
                dropTarget.equals("l") || dropTarget.equals("k") || dropTarget.equals("j") ||
                dropTarget.equals("i") || dropTarget.equals("h") || dropTarget.equals("g") ||
                dropTarget.equals("b") || dropTarget.equals("c") || dropTarget.equals("a") ||
                dropTarget.equals("d") || dropTarget.equals("T") || dropTarget.equals("e") ||
                dropTarget.equals("f"))) {
            itemStrip.editItem(dropX);
        } else if (sourceType.equals("z") && (dropTarget.equals("q") || dropTarget.equals("p") ||
                dropTarget.equals("o") || dropTarget.equals("n") || dropTarget.equals("m") ||
                dropTarget.equals("l") || dropTarget.equals("k") || dropTarget.equals("j") ||
                dropTarget.equals("i") || dropTarget.equals("h") || dropTarget.equals("g") ||
                dropTarget.equals("b") || dropTarget.equals("c") || dropTarget.equals("a") ||
                dropTarget.equals("d") || dropTarget.equals("V") || dropTarget.equals("Z") ||
                dropTarget.equals("T") || dropTarget.equals("e") || dropTarget.equals("f"))) {
            // Source "z" on an item cell runs action "d" at dropX - 2 + dropY; e.g. dropX 5 gives
            // 4 with dropY 1 and 5 with dropY 2.
            itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            try {
                // sourceId is set to the drop cell before the action runs.
                sourceId = dropX;
                itemStrip.handleAction("d", dropX - 2 + dropY);
            } catch (DataAccessException se) {
                new SqlErrorDialog(se, "ERRACC", " ", "Mydesktop", "idrop1");
            }

            itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        } else if (sourceType.equals("9") || sourceType.equals("I") || sourceType.equals("J")
                || sourceType.equals("K") || sourceType.equals("7")) {
            // Cabinet and popup sources dropped on "v" go to the trash.
            if (dropTarget.equals("v")) {
                // A cabinet item ("9") is replaced in its slot by an empty placeholder of kind
                // "Y", and the item taken out goes to the trash.
                if (sourceType.equals("9")) {
                    itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

                    // position of the dragged item within its cabinet row
                    FileCabinetPanel cabinet = fileCabinet;
                    // Cabinet ids are packed eight to a row: 40 and up use cabinet.group5, 32–39
                    // cabinet.group4, 24–31 cabinet.group3, 16–23 cabinet.group2, lower ids cabinet.group1. The column
                    // is the id minus the row start. Example: id 27 gives column 3 in cabinet.group3.
                    // Below 16, 8 is subtracted only when cabinet.nbuttons exceeds 8.
                    int id = sourceId;
                    if (id >= cabinet.nbuttons) {
                        i = 0;
                    } else if (id >= 40) {
                        i = id - 40;
                    } else if (id >= 32) {
                        i = id - 32;
                    } else if (id >= 24) {
                        i = id - 24;
                    } else if (id >= 16) {
                        i = id - 16;
                    } else if (cabinet.nbuttons > 8) {
                        i = id - 8;
                    } else {
                        i = id;
                    }
                    // row list holding the dragged item
                    ElementList elist;
                    // Rows follow the same eight-per-row ranges as the column above.
                    if (id >= cabinet.nbuttons) {
                        elist = null;
                    } else if (id >= 40) {
                        elist = cabinet.group5;
                    } else if (id >= 32) {
                        elist = cabinet.group4;
                    } else if (id >= 24) {
                        elist = cabinet.group3;
                    } else if (id >= 16) {
                        elist = cabinet.group2;
                    } else {
                        elist = cabinet.group1;
                    }

                    ElementBase dup, bd = elist.parent;

                    try {
                        // The placeholder takes the row parent's process code, storage mode and
                        // resolved path, with column i, a blank name and today's date.
                        dup = new ElementBase("Y", bd.getProcessCode(),
                                bd.getStorageMode(),
                                bd.getResolvedPath(),
                                bd, i, " ",
                                false, -1, false,
                                new Date(), null, session);
                        // The element that swapItem returns is the one that goes to the trash.
                        dup = fileCabinet.swapItem(dup, sourceId, "Y");
                    } catch (DataAccessException se) {
                        new SqlErrorDialog(se, "OPENDAT",
                                "Telem key " + bd.getRecordKey(),
                                "Mydesktop", "idrop2");
                        return;
                    }
                    // The trash list's parent receives the element at position 0.
                    ApplicationFactory.moveHierarchy(((ElementList) DesktopBootstrap.clipboardElement.content).parent, dup, 0,
                            session, false);
                    // The trash popup, if open, is redrawn along with its button states.
                    if (pendingType.equals("I")) {
                        popupViewPanes.showFiles("TRASH", (ElementList) DesktopBootstrap.clipboardElement.content, "I", 0);
                        ElementList current = (ElementList) navHistory.elementAt(historyIndex);
                        popupViewPanes.updateButtonStates(current.parent.getEntryCode());
                    }
                    itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

                } else {
                    ElementList elist;
                    String title;

                    // Popup items from the root ("J"), linked ("K") or mail ("7") list are taken
                    // from their list and filed in the trash.
                    if (sourceType.equals("J")) {
                        elist = (ElementList) DesktopBootstrap.rootElement.content;
                        title = "BCASE";
                    } else if (sourceType.equals("K")) {
                        elist = (ElementList) DesktopBootstrap.linkedElement.content;
                        title = "BCASE1";
                    } else if (sourceType.equals("7")) {
                        elist = (ElementList) DesktopBootstrap.templateElement.content;
                        title = "EMAILI";
                    } else {
                        return;
                    }
                    // Popup rows are indexed by sourceId plus popupViewPanes.offset. A source "I"
                    // dropped on "v" returns above with nothing done.
                    ElementBase bd = elist.removeElementAt(sourceId + popupViewPanes.offset, false);
                    // openItemAt gets n -1, so it files bd itself instead of taking a strip item.
                    openItemAt((ElementList) DesktopBootstrap.clipboardElement.content, "OPFAIL", sourceType, title, -1,
                            bd, -1);
                    // The source popup is redrawn without the removed item.
                    popupViewPanes.showFiles(title, elist, sourceType, 0);

                }
            } else if (dropTarget.equals("Y")) {
            } else {
                // Any other target places the item in the strip.
                itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                // A cabinet item dropped on the strip is copied into the shown list, not moved.
                if (sourceType.equals("9")) {
                    // create a new element from the cabinet item at the drop position
                    newElement: {
                        // The labelled block lets a copy failure leave with break after resetting
                        // the cursor.
                        PhotoGrid strip = itemStrip;
                        ElementBase source = fileCabinet.getItemAt(sourceId, false);
                        // Target position dropX - 2 + dropY, raised to 0 if negative.
                        int target = dropX - 2 + dropY;
                        strip.setCursorAll(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                        // With no list shown there is nowhere to copy to.
                        if (strip.model == null) {
                            MessageDialogs.showMessage(null, "PRODUCT", "FIRSTMES", "", "ERROR");
                        } else {
                            ElementBase parent = strip.model.parent;
                            // factor 0 for a parent in sharing mode "3" zeroes the lock value
                            // passed to setPage below.
                            int factor = 1;
                            if (parent.sharingMode.equals("3")) {
                                factor = 0;
                            }
                            if (target < 0) {
                                target = 0;
                            }
                            // nextPageIndex turns the cell into a model position, and the cell
                            // index takes the offset away again; e.g. position 23 with offset 20
                            // is cell 3.
                            int position = strip.nextPageIndex(target);
                            int cellIndex = position - strip.offset;
                            String kind;
                            ElementBase created;
                            try {
                                kind = source.getProcessCode();
                                String sub = source.getStorageMode();
                                // Only source process codes "2" and "5" keep their own codes;
                                // other sources take the parent's process code and storage mode.
                                if (!kind.equals("2") && !kind.equals("5")) {
                                    kind = parent.getProcessCode();
                                    sub = parent.getStorageMode();
                                }
                                // The copy goes into the parent's folder with the parent's access
                                // right.
                                created = source.copyTo(parent.getDirectory(), false, false, kind, sub, parent.hasAccessRight(), false, null,
                                        false);
                            } catch (DataAccessException se) {
                                new SqlErrorDialog(se, "ERRACC", " ", "Displaypanel", "newelem");
                                strip.setCursorAll(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                                break newElement;
                            }
                            // The copy is added to the parent at position.
                            parent.addChild(created, position);
                            // For a file entry "f" whose kind is "9", or "8" under access right
                            // while modeOff equals modeOn, the stored file's modified time is set
                            // to the copy's creation date.
                            if ((kind.equals("8") && parent.hasAccessRight()
                                    && DesktopBootstrap.modeOff == DesktopBootstrap.modeOn || kind.equals("9"))
                                    && created.getEntryCode().equals("f")) {
                                ElementFile store = (ElementFile) created.getContent();
                                Date modified = created.getCreationDate();
                                boolean stored = true;
                                try {
                                    store.retrieve(true);
                                } catch (DataAccessException se) {
                                    stored = false;
                                }
                                if (stored) {
                                    // The file path is the store's folder joined with its file
                                    // name.
                                    String path = store.folder + DesktopBootstrap.fileSeparator + store.store.getFileName();
                                    File stamp = new File(path);
                                    stamp.setLastModified(modified.getTime());
                                }
                            }
                            // The strip is refreshed at position - 1 both before and after the
                            // dialog, so the cell shows the copy and then its edits.
                            strip.refresh(position - 1);
                            // The dialog is opened with its always argument true, so
                            // applyOwnerPath is not run for the copy.
                            boolean open = DesktopBootstrap.mainWindow.openItemDialog(created, parent.getDirectory(),
                                    DesktopBootstrap.mainFrame, strip.owner.owner.getLastRow(), null, false, true, 0);
                            strip.owner.owner.beginTransaction();
                            ThumbnailPanel ca = (ThumbnailPanel) strip.cells.elementAt(cellIndex);
                            // A parent with forced dates passes its flag, start date and start
                            // time to the copy.
                            if (parent.forceFlag) {
                                created.modifiedOk = parent.forceFlag;
                                created.startDate = parent.startDate;
                                created.startTime = parent.startTime;
                            }
                            // The lock value is the parsed mode of the copy's hierarchy state
                            // times factor.
                            ca.setPage(created.getIconNumber(), position - 1, created.getEntryCode(), created.getName(), created.getReference(),
                                    DesktopBootstrap.parseModeCode(created.getHierarRecord().getEtat()) * factor, 0, created.modifiedOk,
                                    created.getProcessCode(), created, true);
                            strip.refresh(position - 1);
                            strip.setCursorAll(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                            // When the dialog agrees, the copy is opened with
                            // ProcessLauncher.MODE_VERIFY after a WAITDBASE warning.
                            if (open) {
                                MessageDialogs.showMessage(DesktopBootstrap.mainFrame, "PRODUCT", "WAITDBASE", "",
                                        "WARNING");
                                DesktopBootstrap.mainWindow.openItem(created, parent.getDirectory(), parent.hasAccessRight(), null,
                                        ProcessLauncher.MODE_VERIFY);
                            }
                        }
                    }
                } else if (sourceType.equals("I")) {
                    // Popup items dropped on the strip are moved by moveCell, which also redraws
                    // that popup.
                    moveCell((ElementList) DesktopBootstrap.clipboardElement.content, sourceId, dropX,
                            dropY, "TRASH", "I");
                } else if (sourceType.equals("J")) {
                    moveCell((ElementList) DesktopBootstrap.rootElement.content, sourceId, dropX,
                            dropY, "BCASE", "J");
                } else if (sourceType.equals("K")) {
                    moveCell((ElementList) DesktopBootstrap.linkedElement.content, sourceId, dropX,
                            dropY, "BCASE1", "K");
                } else if (sourceType.equals("7")) {
                    moveCell((ElementList) DesktopBootstrap.templateElement.content, sourceId, dropX,
                            dropY, "EMAILI", "7");
                }

                itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }

        } else if (sourceType.equals("A") || sourceType.equals("B") ||

                sourceType.equals("C") || sourceType.equals("L") ||

                sourceType.equals("M") || sourceType.equals("N") ||

                sourceType.equals("O") || sourceType.equals("P") ||

                sourceType.equals("Q") || sourceType.equals("R") ||

                sourceType.equals("S") || sourceType.equals("D") ||

                sourceType.equals("E") || sourceType.equals("F") ||
                sourceType.equals("H") || sourceType.equals("G")) {
            // tools elements
            itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            // Tool sources run their own code as the strip action at dropX - 2 + dropY; a data
            // error shows a SQL error dialog.
            try {
                itemStrip.handleAction(sourceType, dropX - 2 + dropY);
            } catch (DataAccessException se) {
                new SqlErrorDialog(se, "ERRACC", " ", "Mydesktop", "idrop3");
            }
            itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        } else if (sourceType.equals("q") || sourceType.equals("p") || sourceType.equals("o") ||
                sourceType.equals("n") || sourceType.equals("m") || sourceType.equals("l") ||
                sourceType.equals("k") || sourceType.equals("j") ||
                sourceType.equals("i") || sourceType.equals("h") || sourceType.equals("g") ||
                sourceType.equals("b") || sourceType.equals("c") || sourceType.equals("d") ||
                sourceType.equals("a") || sourceType.equals("T") || sourceType.equals("e") ||
                sourceType.equals("f")) {
            ElementBase bd;
            // A strip item dropped on a cabinet slot ("Y") goes into slot dropX; "T", "e", "b" and
            // "d" items are refused.
            if (dropTarget.equals("Y")) {
                if (sourceType.equals("T") || sourceType.equals("e")) {
                    return;
                }
                if (sourceType.equals("b") || sourceType.equals("d")) {
                    return;
                }
                if (sourceType.equals("b")) {
                    return;
                }
                itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                // The item leaves the strip before it is placed in the cabinet.
                bd = itemStrip.takeItem(sourceId);
                ElementBase bdnew;

                try {
                    fileCabinet.placeItem(bd, dropX, "9");

                    // After placing, the user is asked whether to leave a link in the strip where
                    // the item was.
                    i = MessageDialogs.showQuestion((JFrame) null, "PRODUCT",
                            "KPLNK", " ",
                            (String) null, "QUESTION");
                    // The link goes back at the item's old strip position and that cell is
                    // refreshed.
                    if (i == MessageDialogs.logLevel) {
                        // create link bd
                        bdnew = DesktopBootstrap.createLinkElement(bd);
                        ApplicationFactory.moveHierarchy(itemStrip.model.parent, bdnew, sourceId, session, false);
                        itemStrip.refresh(sourceId);
                        MessageDialogs.showMessage(DesktopBootstrap.mainFrame, "PRODUCT", "HTMOD",
                                "",
                                "INFORMATION");

                    }

                } catch (Exception se) {
                    // Any exception is logged with OPFAIL; the cursor is still reset.
                    MessageDialogs.logException(se, "OPFAIL", "", "mydesktop",
                            "drop",
                            "pdis.updatefrom");
                }
                itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

                return;
            }
            // A strip selection dropped on another strip cell is moved or reordered item by item.
            if (dropTarget.equals("q") || dropTarget.equals("p") || dropTarget.equals("o")
                    || dropTarget.equals("n") || dropTarget.equals("m") || dropTarget.equals("l")
                    || dropTarget.equals("k") || dropTarget.equals("j") || dropTarget.equals("i")
                    || dropTarget.equals("h") || dropTarget.equals("g") || dropTarget.equals("V")
                    || dropTarget.equals("Z") || dropTarget.equals("b") || dropTarget.equals("c")
                    || dropTarget.equals("d") || dropTarget.equals("a")
                    || dropTarget.equals("T") || dropTarget.equals("e") || dropTarget.equals("f")) {
                int n;
                int next;
                int pbl;
                int i0;
                ThumbnailPanel ca;
                ThumbnailPanel presentDir;
                String dType;
                String pType;
                String originalType;
                itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                // One-element arrays hold the running target cell (jd) and mode (id). Mode 1 lets
                // an item go into a folder, and mode 2 inserts after the target.
                int[] jd = new int[1];
                int[] id = new int[1];
                jd[0] = dropX;
                id[0] = dropY;
                // The selection is walked from its last entry to its first, and each entry is
                // removed with selectionList.removeAt(i) as it is taken, so the indexes of entries still
                // waiting do not shift.
                for (i = selectionList.items.size() - 1; i >= 0; i--) {
                    sourceId = selectionList.get(i).getIndex();
                    selectionList.removeAt(i);

                    n = sourceId;
                    // next starts at the current target and is replaced by the refresh result at
                    // the end of each pass.
                    next = jd[0];

                    // A target past the last visible cell is pulled back to the last cell.
                    if (jd[0] >= itemStrip.cells.size()) {
                        jd[0] = itemStrip.cells.size() - 1;
                    }
                    ca = (ThumbnailPanel) itemStrip.cells.
                                 elementAt(jd[0]);
                    // The item is taken out of the model before being put back in its new place.
                    bd = itemStrip.takeItem(n);
                    // Dropping on a "Z" or "V" cell inserts there. For "V" the position comes from
                    // strip.cellPanel, for "Z" from the column plus strip.offset.
                    if (ca.kind.equals("Z") || ca.kind.equals("V")) {
                        if (ca.kind.equals("V")) {
                            pbl = itemStrip.nextPageIndex(jd[0]);
                        } else {
                            pbl = jd[0] + itemStrip.offset;
                        }
                        // After an insert cell, the mode becomes 2, so later items in the
                        // selection follow the inserted one.
                        itemStrip.refresh(pbl - itemStrip.model.insertElement(pbl, bd) - 1);
                        id[0] = 2;
                        continue;
                    }

                    // The model entry of the target cell is nextPageIndex minus 1, with 0 kept at
                    // 0.
                    pbl = itemStrip.nextPageIndex(jd[0]);
                    if (pbl > 0) {
                        pbl--;
                    }
                    presentDir = (ThumbnailPanel) itemStrip.cells.elementAt(pbl - itemStrip.offset);
                    dType = presentDir.kind;
                    originalType = dType;
                    // "T" is compared as "g" on both sides.
                    if (dType.equals("T")) {
                        dType = "g";
                    }
                    pType = bd.getEntryCode();
                    if (pType.equals("T")) {
                        pType = "g";
                    }
                    // The item goes into the target folder only in mode 1, when the target code
                    // sorts after the item's code and after "f"; a "T" target takes only "e"
                    // items. Example: an "f" item on an "h" cell moves in, while an "h" item on a
                    // "g" cell is reordered instead.
                    if (id[0] == 1 && dType.compareTo(pType) > 0
                            && dType.compareTo("f") > 0 && (!originalType.equals("T") || pType.equals("e"))) {
                        // move element
                        ElementBase ato = itemStrip.model.getElementAt(presentDir.sequence);
                        // A link target ("2") is replaced by its source element. When the source
                        // is gone, the views are refreshed and this item is skipped.
                        if (ato.getProcessCode().equals("2")) {
                            try {
                                ElementBase ato2 = ato;
                                ato = ato.getSourceElement();
                                if (ato == null) {
                                    DesktopBootstrap.mainWindow.refreshViews();
                                    continue;
                                }
                                // The link's cached content is dropped once its source is known.
                                ato2.content = null;
                            } catch (DataAccessException se) {
                                MessageDialogs.showMessage(DesktopBootstrap.mainFrame, "PRODUCT",
                                        "OPFAIL",
                                        "", "ERROR");

                                continue;
                            }
                        }
                        // The item becomes the folder's first child.
                        ato.addChild(bd, 0);
                        // update modification date
                        if (itemStrip.model.parent.forceFlag) {
                            // Under forced dates the folder's own start date and time are
                            // reapplied; a failure turns off forcing on the strip parent.
                            try {
                                ato.setDates(ato.startDate,
                                        ato.startTime);
                            } catch (Exception e) {
                                itemStrip.model.parent.forceFlag = false;
                            }
                        }

                        // A folder not in sharing mode "3" is loaded and its statuses updated;
                        // errors are only logged.
                        if (!ato.sharingMode.equals("3")) {
                            try {
                                ato.loadContent(false); // load content and apply operations
                                ElementList al = (ElementList) ato.content;
                                al.updateStatus();
                            } catch (Exception e) {
                                MessageDialogs.logger.logp(Level.SEVERE, "Displaypanel",
                                        "deplac",
                                        "loadcontent",
                                        e);
                            }
                        }
                        // update screen
                        int lastIndex;
                        // The refresh starts from the smaller of the target cell and the item's
                        // old index.
                        if (jd[0] < DesktopBootstrap.mainWindow.sourceId) {
                            lastIndex = jd[0];

                        } else {
                            lastIndex = DesktopBootstrap.mainWindow.sourceId;
                        }
                        itemStrip.refresh(lastIndex);
                    } else {
                        // When the item came from after the target, each selection tracker is told
                        // of the insert at n so its stored index stays right.
                        if (n > presentDir.sequence) {
                            BackupList selected = DesktopBootstrap.mainWindow.selectionList;
                            int size = selected.items.size();
                            for (int k = 0; k < size; k++) {
                                ((IndexTracker) selected.items.elementAt(k)).onInsert(n);
                            }
                        }
                        if (id[0] == 2) {
                            // Mode 2 inserts after the target cell; the cell after it then
                            // supplies the sequence used to adjust the selection.
                            i0 = itemStrip.model.insertElement(pbl + 1, bd);
                            itemStrip.refresh(pbl - i0);
                            presentDir = (ThumbnailPanel) itemStrip.cells.elementAt(pbl + 1 - itemStrip.offset);
                            DesktopBootstrap.mainWindow.selectionList.updateAll(presentDir.sequence);
                            next = itemStrip.refreshAt(pbl - i0, next);
                        } else {
                            // Mode 1 without a move inserts at the target, and the target cell
                            // moves on by one for the next item.
                            i0 = itemStrip.model.insertElement(pbl, bd);
                            itemStrip.refresh(pbl - i0 - 1);
                            presentDir = (ThumbnailPanel) itemStrip.cells.elementAt(pbl - itemStrip.offset);
                            DesktopBootstrap.mainWindow.selectionList.updateAll(presentDir.sequence);
                            ++jd[0];
                            next = itemStrip.refreshAt(pbl - i0, jd[0]);
                        }
                    }
                    // The next item is dropped where the refresh says the run ended.
                    jd[0] = next;
                }
                selectionList.clearAll();

                itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

            } else if (dropTarget.equals("6")) {
                // Target "6" copies each selected item.
                itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

                for (i = selectionList.items.size() - 1; i >= 0; i--) {
                    sourceId = selectionList.get(i).getIndex();
                    // Walking from the last entry back keeps the earlier selected indexes valid.
                    itemStrip.copyItem(sourceId);

                    // remove cell highlight
                    selectionList.removeAt(i);
                    // After each copy, the remaining trackers are adjusted for that index.
                    selectionList.updateAll(sourceId);
                }
                selectionList.clearAll();

                itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

            } else if (dropTarget.equals("v")) {
                // Target "v" moves each selected strip item into the trash; openItemAt takes it
                // out of the strip by index.
                for (i = selectionList.items.size() - 1; i >= 0; i--) {
                    sourceId = selectionList.get(i).getIndex();
                    openItemAt((ElementList) DesktopBootstrap.clipboardElement.content, "OPFAIL", "I", "TRASH",
                            sourceId, null, -1);
                    selectionList.removeAt(i);
                }
                selectionList.clearAll();

            } else if (dropTarget.equals("y")) {
                // Target "y" moves each selected strip item into the root list, the same way.
                for (i = selectionList.items.size() - 1; i >= 0; i--) {
                    sourceId = selectionList.get(i).getIndex();
                    openItemAt((ElementList) DesktopBootstrap.rootElement.content, "OPFAIL", "J", "BCASE",
                            sourceId, null, -1);
                    selectionList.removeAt(i);
                }
                selectionList.clearAll();

            } else if (dropTarget.equals("x")) {
                // Target "x" makes a link to each selected element and files it in the linked
                // list; the elements stay in the strip.
                i = selectionList.items.size() - 1;
                sourceId = selectionList.get(i).getIndex();
                itemStrip.model.getElementAt(sourceId);
                for (; i >= 0; i--) {
                    sourceId = selectionList.get(i).getIndex();
                    bd = itemStrip.model.getElementAt(sourceId);
                    ElementBase bdnew = DesktopBootstrap.createLinkElement(bd);

                    // A link that cannot be made ends the drop, leaving the unprocessed entries
                    // still selected.
                    if (bdnew == null) {
                        return;
                    }
                    openItemAt((ElementList) DesktopBootstrap.linkedElement.content, "OPFAIL", "K",
                            "BCASE1", -1, bdnew,
                            -1);
                    selectionList.removeAt(i);
                }
                selectionList.clearAll();

                // Shown once after all links are filed.
                MessageDialogs.showMessage(null, "PRODUCT", "LNKCREATED", "",
                        "INFORMATION");

            } else if (dropTarget.equals("z")) {
                // Target "z" mails the selection; the recipient dialog is built for the element at
                // the current sourceId.
                itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                bd = itemStrip.model.getElementAt(sourceId);
                SendMailDialog sod = new SendMailDialog(DesktopBootstrap.mainFrame, bd.getName(),
                        bd.getEntryCode(), false, session);
                itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

                EntryGroup source = sod.showAndGetResult();
                // Cancelling the recipient dialog leaves the selection as it is.
                if (source == null) {
                    return;
                }
                for (i = selectionList.items.size() - 1; i >= 0; i--) {
                    // process source and destinations
                    IndexTracker sel = selectionList.get(i);
                    selectionList.removeAt(i);
                    sourceId = sel.getIndex();
                    bd = itemStrip.model.getElementAt(sourceId);
                    // Each item goes through its dialog with labFlag 1 and is sent only if the
                    // dialog returns true.
                    boolean f1 = openItemDialog(bd, null, DesktopBootstrap.mainFrame,
                            session.owner.getLastRow(), null,
                            false, true, 1);
                    // The transaction begins after each dialog, whatever its result.
                    session.owner.beginTransaction();
                    if (f1) {
                        sendOrKeep(bd, source, sourceId);
                    }

                }
                selectionList.clearAll();

            }
        }
    }

    /**
     * Sends one item: the item dialog (labFlag 2) comes first, and only if it returns true is the
     * recipient dialog shown. A cancelled recipient dialog ends the send without a message.
     */
    public final void sendItem(ElementBase bd, int idsource) {
        SendMailDialog senddia;
        EntryGroup source;
        boolean f1 = openItemDialog(bd, null, DesktopBootstrap.mainFrame,
                session.owner.getLastRow(), null, false,
                true, 2);
        if (!f1) {
            return;
        }
        senddia = new SendMailDialog(DesktopBootstrap.mainFrame, bd.getName(),
                bd.getEntryCode(), true, session);
        source = senddia.showAndGetResult();
        if (source == null) {
            return;
        } else {
            sendOrKeep(bd, source, idsource);
        }
    }

    /** Sends the item; a mail that could not go waits in the outbox when the group asks for it. */
    final void sendOrKeep(ElementBase bd, EntryGroup source, int idsource) {
        // The outbox copy is kept only when sending failed and the group's first flag is set, the
        // same flag that makes sendItemWith try the mail send.
        if (!sendItemWith(bd, source, idsource) && source.hasFlagOne()) {
            keepInOutbox(bd, source);
        }
    }

    /**
     * A mail that could not go waits in the outbox: the recipients are stored with the "not sent"
     * date, where getRecipients finds them, and a link to the item is filed in the outbox, which
     * deleteSelected sends again. A recipient with a row on the item already (stored when a memo or
     * reply was made, or by an earlier send) has that row dated again and goes under their own name.
     */
    private void keepInOutbox(ElementBase bd, EntryGroup source) {
        try {
            // The source element, not the link, is what gets dated and filed.
            ElementBase ebgl = bd.getSourceElement();
            // Every recipient in the group gets Util.getEpoch() before dateRecipients stores them
            // on the source element.
            source.updateDates(Util.getEpoch());
            ebgl.dateRecipients(source);
            // The link lands at position 0 of the outbox root.
            ApplicationFactory.moveHierarchy(DesktopBootstrap.outboxElement, DesktopBootstrap.createLinkElement(ebgl), 0, session, false);
        } catch (DataAccessException se) {
            new SqlErrorDialog(se, "ERRACC", " ", "Mydesktop", "outbox");
        }
    }

    /**
     * Sends an item's source element to the recipients in source. The first flag adds a mail send,
     * and the second flag lets the user pick copy or link and files a copy or link under each
     * qualifying recipient base. It returns false on any data failure or when the mail send fails.
     */
    public final boolean sendItemWith(ElementBase bd, EntryGroup source,
            int idsource) {
        boolean f, g;
        SendOptionsDialog senddia;
        ElementBase ebgl, bdnew, a;
        int i, type, step;
        boolean flg;
        Date now;
        int destCount;
        PartyName bldel;
        // Logs entry code, key and name at INFO level.
        MessageDialogs.logger.logp(Level.INFO,
                "mydesktop.senditem sourcetype= " + bd.getEntryCode(),
                "item key = " + bd.getRecordKey(),
                " name = " + bd.getName());
        flg = true;

        // Without a source element nothing is sent.
        try {
            ebgl = bd.getSourceElement();
        } catch (DataAccessException se) {
            new SqlErrorDialog(se, "ERRACC", " ", "Mydesktop", "senditem");
            return false;
        }

        // f asks for the mail send at the end; g lets the user choose the send option and enables
        // filing into recipient bases.
        f = source.hasFlagOne();
        g = source.hasFlagTwo();

        // The options dialog is built here but shown only for other kinds when g is set.
        senddia = new SendOptionsDialog(DesktopBootstrap.mainFrame, ebgl.getName());
        // Kind "6" items and type "d" items never ask for the send option and always take
        // SendOptionsDialog.CHOICE_COPY. When g is false the default is taken too.
        if (!ebgl.getProcessCode().equals("6") &&
                !ebgl.getEntryCode().equals("d")) {
            if (g) {
                type = senddia.showDialog();
            } else {
                type = SendOptionsDialog.CHOICE_COPY;
            }
        } else {
            type = SendOptionsDialog.CHOICE_COPY;
        }

        now = new Date();

        // generate outbox, sent items and file stores if file-back enabled
        if (type == SendOptionsDialog.CHOICE_COPY && g) {
            // Copy branch: the elements of the group are walked first, then its children.
            destCount = source.elementCount();

            for (i = 0; i < destCount; ++i) {
                bldel = source.getElement(i);
                // Only recipients of name kind 2 are handled here.
                if (bldel != null && bldel.nameKind() == 2) {
                    try {
                        bdnew = new ElementBase(bldel.getEntityCode(), false, null,
                                session);
                        // classifyCodes compares the item's code with the recipient base's code;
                        // only a step of 2 or more gets a copy.
                        step = DesktopBootstrap.classifyCodes(ebgl.getEntryCode(), bdnew.getEntryCode());
                        if (bldel.nameKind() == 2 && step >= 2) {
                            // The recipient at index i is dated now; in the child loop the date
                            // call uses -1 instead.
                            source.updateDate(now, i);

                            // Kind "6" items are copied as process "7", storage "1"; other items
                            // keep their own codes.
                            if (ebgl.getProcessCode().equals("6")) {
                                a = ebgl.copyTo(ebgl.getDirectory(), true,
                                        true, "7",
                                        "1", false,
                                        true, null,
                                        false);
                            } else {
                                a = ebgl.copyTo(ebgl.getDirectory(),
                                        true, true, ebgl.getProcessCode(), ebgl.getStorageMode(),
                                        false, true,
                                        null, false);
                            }
                            // The copy records the group as its mail authors before being filed.
                            a.addMailAuthorsRecursive(source, true);
                            // link item to recipient base
                            ApplicationFactory.moveHierarchy(bdnew, a, 0, session, false);
                        }
                    } catch (DataAccessException se) {
                        // A failure dates that recipient with Util.getEpoch() and stops the
                        // element loop; the child loop below still runs.
                        source.updateDate(Util.getEpoch(), i);
                        new SqlErrorDialog(se, "ERRACC", " ", "Mydesktop", "senditem1");
                        flg = false;
                        break;

                    }
                }

            }
            destCount = source.childCount();
            for (i = 0; i < destCount; ++i) {
                bldel = source.getChild(i);
                if (bldel != null && bldel.nameKind() == 2) {
                    try {
                        bdnew = new ElementBase(bldel.getEntityCode(), false, null,
                                session);
                        step = DesktopBootstrap.classifyCodes(ebgl.getEntryCode(), bdnew.getEntryCode());
                        if (bldel != null && bldel.nameKind() == 2 && step >= 2) {
                            source.updateDate(now, -1);

                            if (ebgl.getProcessCode().equals("6")) {
                                a = ebgl.copyTo(ebgl.getDirectory(), true,
                                        true, "7",
                                        "1", false,
                                        true, null,
                                        false);
                            } else {
                                a = ebgl.copyTo(ebgl.getDirectory(),
                                        true, true, ebgl.getProcessCode(), ebgl.getStorageMode(),
                                        false, true,
                                        null, false);
                            }
                            a.addMailAuthorsRecursive(source, true);
                            // link item to recipient base
                            ApplicationFactory.moveHierarchy(bdnew, a, 0, session, false);

                        }
                    } catch (DataAccessException se) {
                        // In the child loop a failure also records authors on the original, and
                        // the loop goes on.
                        source.updateDate(Util.getEpoch(), -1);
                        ebgl.addMailAuthorsRecursive(source, false);
                        new SqlErrorDialog(se, "ERRACC", " ", "Mydesktop", "senditem 2");
                        flg = false;
                    }
                }

            }
            // Authors are recorded on the original with false after both loops.
            ebgl.addMailAuthorsRecursive(source, false);
        }

        // Link branch, reached only through the options dialog, which only shows when g is set:
        // each qualifying recipient base gets a link to the item instead of a copy.
        if (type == SendOptionsDialog.CHOICE_LINK) {
            destCount = source.elementCount();

            for (i = 0; i < destCount; ++i) {
                bldel = source.getElement(i);
                if (bldel != null) {
                    try {
                        bdnew = new ElementBase(bldel.getEntityCode(), false, null,
                                session);
                        step = DesktopBootstrap.classifyCodes(ebgl.getEntryCode(), bdnew.getEntryCode());
                        if (bldel.nameKind() == 2 && step >= 2) {
                            source.updateDate(now, -1);
                            // link item to recipient base
                            ApplicationFactory.moveHierarchy(bdnew, DesktopBootstrap.createLinkElement(ebgl), 0, session, false);
                        }
                    } catch (DataAccessException se) {
                        source.updateDate(Util.getEpoch(), -1);
                        ebgl.addMailAuthorsRecursive(source, false);
                        new SqlErrorDialog(se, "ERRACC", " ", "Mydesktop", "senditem 2");
                        flg = false;
                    }
                }
            }

            destCount = source.childCount();

            // In the child loop the date is set once before iterating rather than per recipient.
            source.updateDate(now, -1);
            for (i = 0; i < destCount; ++i) {
                bldel = source.getChild(i);
                if (bldel != null) {
                    try {
                        bdnew = new ElementBase(bldel.getEntityCode(), false, null,
                                session);
                        step = DesktopBootstrap.classifyCodes(ebgl.getEntryCode(), bdnew.getEntryCode());
                        if (bldel.nameKind() == 2 && step >= 2) {
                            // link item to recipient base
                            ApplicationFactory.moveHierarchy(bdnew, DesktopBootstrap.createLinkElement(ebgl), 0, session, false);
                        }
                    } catch (DataAccessException se) {
                        source.updateDate(Util.getEpoch(), -1);
                        ebgl.addMailAuthorsRecursive(source, false);
                        new SqlErrorDialog(se, "ERRACC", " ", "Mydesktop", "senditem 2");
                        flg = false;
                    }
                }
            }

            ebgl.addMailAuthorsRecursive(source, false);
        }

        // With the first flag, the mail result replaces flg, so a mail that succeeds after a
        // failed filing step returns true.
        if (f) {
            flg = sendByMail(ebgl, source);
        }
        return flg;

    }

    /**
     * Mails an item's source element. Either a MailSender is prepared for the desktop path, or it
     * is configured for a server and builds a Message with Multipart parts. The method then lists
     * backed-up file names, exports the item into the maildir folder, adds the body, the info part
     * and every exported file, and sends. It returns false at the first failed step.
     */
    private boolean sendByMail(ElementBase bd, EntryGroup source) {
        int n, i;
        FileRecordInterface labSettings;
        Message dum;
        String messageSize;
        String jarname, signame, imagename;
        String bckPath;
        Multipart mp;
        MailSender mg;
        boolean f, leave;

        leave = false;
        dum = null;
        try {
            // From here on bd is the source element.
            bd = bd.getSourceElement();
        } catch (DataAccessException se) {
            new SqlErrorDialog(se, "ERRACC", " ", "Mydesktop", "senditembymail ");
            return false;
        }

        labSettings = ApplicationFactory.getConfig();
        // One MailSender serves both paths; the server path also uses the Message header dum and
        // the Multipart mp built below.
        mg = new MailSender(session);

        // An empty s() selects the MailSender path driven through mg.reset(); otherwise the server
        // parameters are set and a Message is built. Every failing step of the first path reopens
        // the setup dialog through sendEmail.
        String av = labSettings.getSource();
        if (av == null || av.length() <= 0) {
            leave = true;
        }

        // The wait cursor stays on through the send.
        itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        if (leave) {
            mg.reset();
            if (!mg.prepareDesktopMail(bd.getName(), source)) {
                MessageDialogs.showMessage(null, "PRODUCT", "MISSER",
                        "",
                        "ERROR");
                // A desktop-path failure warns and opens the settings dialog through sendEmail.
                sendEmail();
                return false;

            }
        } else {
            EmailProperties mprop = ApplicationFactory.getConnection();
            String mp1 = mprop.secondaryKey;
            if (mp1 != null && mp1.length() > 0) {
                // The stored values e and j go through PbeCipher.decode only when non-empty; null or
                // empty values are passed on unchanged.
                mp1 = PbeCipher.decode(mp1);
            }
            String ss = mprop.secondaryText;
            // decrypt
            if (ss != null && ss.length() > 0) {
                ss = PbeCipher.decode(ss);
            }
            // Server, protocol, path and class settings come from the configuration, and the
            // credentials and their options from EmailProperties.
            mg.configure(labSettings.getMailStorProt(),
                    labSettings.getPath(),
                    labSettings.getMailStorSer(),
                    mprop.primaryKey, mp1, mprop.sequence,
                    mprop.verified, labSettings.getTag(),
                    labSettings.getMailTransClas(),
                    labSettings.getMailTransSer(), mprop.primaryText, ss,
                    mprop.priority, mprop.blocked,
                    mprop.deleted);
            //generate document headers
            dum = mg.createHeader(bd.getName(), bd.getEntryCode(), source);
            // A null header ends the send; the CONNEXMODEM warning appears only if it has not been
            // shown before.
            if (dum == null) {
                itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

                if (!mailFailureShown) {
                    MessageDialogs.showMessage(DesktopBootstrap.mainFrame, "PRODUCT", "CONNEXMODEM",
                            "", "WARNING");
                }
                mailFailureShown = true;
                return false;
            }
        }

        // Set on this path too, so later connection failures show no warning.
        mailFailureShown = true;
        bckPath = null;

        // look for associated file backups and compose descriptor text
        Vector contents = new Vector();
        n = 0;
        // The entry code picks the tracker query that collects file elements under the item for
        // codes f, d, q, p, o and 2.
        if (bd.getEntryCode().equals("q")) {
            n = session.tracker.collectFileElementsByArmkey(contents, bd.getRecordKey(), "f", "d", "q", "p", "o", "2");
        }
        if (bd.getEntryCode().equals("p")) {
            n = session.tracker.collectFileElementsByDoskey(contents, bd.getRecordKey(), "f", "d", "q", "p", "o", "2");
        }
        if (bd.getEntryCode().equals("o")) {
            n = session.tracker.collectFileElementsByClaskey(contents, bd.getRecordKey(), "f", "d", "q", "p", "o", "2");
        }
        if (bd.getEntryCode().equals("n")) {
            n = session.tracker.collectFileElementsByInterkey1(contents, bd.getRecordKey(), "f", "d", "q", "p", "o", "2");
        }
        if (bd.getEntryCode().equals("m")) {
            n = session.tracker.collectFileElementsByInterkey2(contents, bd.getRecordKey(), "f", "d", "q", "p", "o", "2");
        }
        if (bd.getEntryCode().equals("l")) {
            n = session.tracker.collectFileElementsByInterkey3(contents, bd.getRecordKey(), "f", "d", "q", "p", "o", "2");
        }
        if (bd.getEntryCode().equals("k")) {
            n = session.tracker.collectFileElementsByInterkey4(contents, bd.getRecordKey(), "f", "d", "q", "p", "o", "2");
        }
        if (bd.getEntryCode().equals("j")) {
            n = session.tracker.collectFileElementsByInterkey5(contents, bd.getRecordKey(), "f", "d", "q", "p", "o", "2");
        }
        if (bd.getEntryCode().equals("i")) {
            n = session.tracker.collectFileElementsByInterkey6(contents, bd.getRecordKey(), "f", "d", "q", "p", "o", "2");
        }
        if (bd.getEntryCode().equals("h")) {
            n = session.tracker.collectFileElementsByInterkey7(contents, bd.getRecordKey(), "f", "d", "q", "p", "o", "2");
        }
        // "g" and "T" items use the variant that follows links.
        if (bd.getEntryCode().equals("g") || bd.getEntryCode().equals("T")) {
            n = session.tracker.findElementsByInterkey8ResolvingLinks(contents, bd.getRecordKey(), "f", "d", "q", "p", "o", "2");
        }
        // A file item ("f" or "e") lists only itself.
        if (bd.getEntryCode().equals("f") || bd.getEntryCode().equals("e")) {
            contents.add(bd.getRecord());
            n = 1;
        }

        if (n > 0) {
            // Each name goes on its own line after a space: files "a" and "b" give "\n a\n b".
            // With none, the text stays null.
            bckPath = "";
            for (i = 0; i < n; ++i) {
                ProductBase amb = (ProductBase) contents.elementAt(i);
                bckPath = bckPath + "\n " + amb.getName();
            }
        }

        mp = null;
        // store any files associated with the item to a directory
        String bdir = DesktopBootstrap.userSettings.baseDir + DesktopBootstrap.fileSeparator + "maildir";
        DesktopBootstrap.deleteFolderContents(bdir, false);
        if (!bd.exportTo(bdir)) {
            return false;
        }
        if (leave) {
            // The body is the item's mail text from getMailBody(true), added to the sender or to a
            // new Multipart.
            if (!mg.appendBody(bd.getMailBody(true))) {
                MessageDialogs.showMessage(null, "PRODUCT", "MISSER",
                        "",
                        "ERROR");
                sendEmail();
                return false;
            }
        } else {
            mp = MailSender.addText((Multipart) null, bd.getMailBody(true));
        }

        // Any mail edit on the item is cancelled once the body has been taken.
        bd.cancelMailEdit();

        // attach (data) separator
        jarname = DesktopBootstrap.appDir + DesktopBootstrap.fileSeparator + "eula" + DesktopBootstrap.fileSeparator
                + MessageDialogs.language + DesktopBootstrap.fileSeparator + "mailexp.txt";
        // The html part uses the language-specific text and html files plus an image in the eula
        // folder; the desktop path attaches only the text file, with the backup list.
        imagename = DesktopBootstrap.appDir + DesktopBootstrap.fileSeparator + "eula" + DesktopBootstrap.fileSeparator
                + MessageDialogs.language + DesktopBootstrap.fileSeparator + "mailexp.html";
        signame = DesktopBootstrap.appDir + DesktopBootstrap.fileSeparator + "eula" + DesktopBootstrap.fileSeparator
                + "sqldesktop.jpg";

        if (leave) {
            if (!mg.appendFile(jarname, bckPath)) {
                MessageDialogs.showMessage(null, "PRODUCT", "MISSER",
                        "",
                        "ERROR");
                sendEmail();
                return false;

            }
        } else {
            mp = MailSender.addRelatedHtml(mp, jarname, imagename, signame,
                                                bckPath);
        }

        // populate directory elements
        File file = new File(bdir);
        // check / report directory size
        long dirLength = 0;
        // Every file in maildir except sqldesktop.data is attached and added to the size total.
        String fnames[] = file.list();
        String fpath;
        for (i = 0; fnames != null && i < fnames.length; i++) {
            if (!fnames[i].equals("sqldesktop.data")) {
                fpath = bdir + DesktopBootstrap.fileSeparator + fnames[i];
                if (leave) {
                    mg.addAttachmentPath(fpath);

                } else {
                    mp = MailSender.addFile(mp, fpath);
                }
                dirLength += new File(fpath).length();

            }
        }

        // Size shown in KiB plus 30: 51200 bytes gives 50 + 30 = 80.
        dirLength = dirLength / 1024L + 30L;
        messageSize = "" + dirLength;

        itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        // send the mail and set progress bar
        if (leave) {
            // Desktop path: a failed send warns and reopens the settings dialog.
            f = mg.sendDesktop(true);
            if (!f) {
                MessageDialogs.showMessage(null, "PRODUCT", "MISSER",
                        "",
                        "ERROR");
                sendEmail();
                return false;

            }
        } else {
            MessageDialog2 pc;
            // Server path: a progress dialog shows the size while the Multipart goes out; maildir
            // is emptied afterwards.
            pc = new MessageDialog2(DesktopBootstrap.mainFrame, "BCKGROP", "", null, messageSize, "SENDINPROG", 0,
                    false);
            f = mg.sendMultipart(dum, mp, true);
            // remove directory of files
            DesktopBootstrap.deleteFolderContents(bdir, false);
            pc.setVisible(false);
        }

        itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

        itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

        // The server path's result comes straight from sendMultipart.
        return f;
    }

    /**
     * Sends the outbox again, from the last entry to the first, removing each entry that is dealt
     * with. Link entries are resolved and their recipients sent again; a broken link asks whether
     * to delete it anyway. Entries that are not links are removed without sending.
     */
    public final void deleteSelected() {
        ElementList outboxList;
        ElementBase bd, a;
        ElementRef al;
        boolean okflag;
        int i, n;

        // Loads the outbox on demand and gives up if that fails.
        if (DesktopBootstrap.outboxElement.content == null) {
            try {
                DesktopBootstrap.outboxElement.loadContent(false);
            } catch (Exception e) {
                MessageDialogs.showMessage(null, "PRODUCT", "OPFAIL", "",
                        "ERROR");
                return;
            }

        }
        outboxList = (ElementList) DesktopBootstrap.outboxElement.content;
        n = outboxList.size();
        // Walking backwards keeps removeElementAt(i) from moving rows not yet visited.
        for (i = n - 1; i >= 0; i--) {
            bd = outboxList.findByCursorRow(i);
            okflag = true;
            // Only link entries (process code "2") are sent again; other entries keep okflag true
            // and are removed.
            if (bd.getProcessCode().equals("2")) {
                try {

                    bd.loadContent(false);
                    al = (ElementRef) bd.content;
                    try {
                        a = al.getLinkedRef();
                        if (a != null) {
                            // send list again to ensure updates across list; the recipients sent
                            // take the send date, so a later send does not take them again
                            EntryGroup recipients = a.getRecipients();
                            // The sourceId field is passed along as the source position.
                            okflag = sendItemWith(a, recipients, sourceId);
                            if (okflag) {
                                a.dateRecipients(recipients);
                            }
                        }
                    } catch (Exception e) {
                        MessageDialogs.showMessage(null, "PRODUCT", "REFERR",
                                bd.getName(),
                                "ERROR");
                        // A broken link stays only if the user declines the delete question.
                        n = MessageDialogs.showQuestion((JFrame) null, "PRODUCT",
                                "ASKDELETE", bd.getName(),
                                (String) null, "QUESTION");
                        if (n == MessageDialogs.logLevel) {
                            okflag = true;
                        } else {
                            okflag = false;
                        }
                    }

                } catch (Exception e) {
                    // A failure to load the link keeps the entry.
                    MessageDialogs.showMessage(null, "PRODUCT", "REF",
                            bd.getName(),
                            "ERROR");
                    okflag = false;
                }
            }
            if (okflag) {
                // The entry is taken off the list before its tree is deleted; a delete error is
                // only logged.
                outboxList.removeElementAt(i, false);
                try {
                    bd.deleteTree(false);
                } catch (Exception e) {
                    MessageDialogs.logger.logp(Level.SEVERE, "Mydesktop", "2560",
                            "deleteall",
                            e);
                }
            }
        }
    }

    /**
     * Lists the outbox entries in a SearchResultDialog with mode 3, or warns EMPTYBOX when there
     * are none.
     */
    public final void showTrashList() {
        int n;
        SearchResultDialog tr;
        Vector sresult;
        ElementList outboxList;

        if (DesktopBootstrap.outboxElement.content == null) {
            try {
                DesktopBootstrap.outboxElement.loadContent(false);
            } catch (Exception e) {
                MessageDialogs.showMessage(null, "PRODUCT", "OPFAIL", "",
                        "ERROR");
                return;
            }
        }

        // The count comes from the root's child count, while the rows shown come from its content
        // list.
        n = DesktopBootstrap.outboxElement.getChildCount();
        outboxList = (ElementList) DesktopBootstrap.outboxElement.content;
        sresult = new Vector(outboxList.getElements());

        if (n > 0) {
            tr = new SearchResultDialog(DesktopBootstrap.mainFrame, sresult, " ",
                    -1, 3, session);
            tr.showModal();

        } else {
            MessageDialogs.showMessage(null, "PRODUCT", "EMPTYBOX", "",
                    "WARNING");
        }
    }

    /**
     * Moves an entry from a popup list into the strip: it is removed at sourceId plus the popup
     * offset, placed under the strip parent, given forced dates if the parent has them, and both
     * views are redrawn.
     */
    private void moveCell(ElementList elist, int sourceId, int popIndex,
            int targetId, String itemName, String itemType) {
        ElementBase bd;
        int index;

        bd = elist.removeElementAt(sourceId + popupViewPanes.offset, false);
        // The strip position comes from nextPageIndex and is adjusted by targetId only when it
        // lands just after the drop cell.
        index = itemStrip.nextPageIndex(popIndex);
        // Example: popIndex 4 with strip.offset 10 and strip.cellPanel returning 15 matches, so index becomes
        // 13 + targetId, which is 14 for targetId 1.
        if (index == popIndex + itemStrip.offset + 1) {
            index = index - 2 + targetId;
        }
        // The entry joins the strip parent at the computed index.
        ApplicationFactory.moveHierarchy(itemStrip.model.parent, bd, index, session, false);
        if (itemStrip.model.parent.forceFlag) {
            bd.forceFlag = true;
            try {
                bd.setDates(itemStrip.model.parent.startDate,
                        itemStrip.model.parent.startTime);
            } catch (Exception e) {
                // A failure to set the dates turns off forcing on both the entry and the strip
                // parent.
                bd.forceFlag = false;
                itemStrip.model.parent.forceFlag = false;
            }
        }
        itemStrip.refresh(index);

        popupViewPanes.showFiles(itemName, elist, itemType, 0);
        popupViewPanes.updateButtonStates(itemStrip.model.parent.getEntryCode());
    }

    public final void internalFrameActivated(InternalFrameEvent e) {
    }

    /**
     * When the popup frame closes, the viewer is hidden and dropped, pendingType and dialogOpen
     * reset, and the next processAction call is skipped.
     */
    public final void internalFrameClosed(InternalFrameEvent e) {
        popupViewPanes.frame.setVisible(false);
        repaint();
        popupViewPanes = null;
        skipNextUpdate = true;
        pendingType = "";
        dialogOpen = false;
    }

    public final void internalFrameClosing(InternalFrameEvent e) {
    }

    public final void internalFrameDeactivated(InternalFrameEvent e) {
    }

    public final void internalFrameDeiconified(InternalFrameEvent e) {
    }

    public final void internalFrameIconified(InternalFrameEvent e) {
    }

    public final void internalFrameOpened(InternalFrameEvent e) {
    }

    /**
     * Runs a tool by its code: "v", "y" and "x" open the trash, root or linked viewer, "u" checks
     * mail, "z" lists the outbox, "1" opens the phone book, "4" refreshes, and "3" updates
     * statuses. Every code needs a list on screen.
     */
    public final void openTool(String funs) { // execute open command
        ElementList current;

        if (historyIndex < 0) {
            MessageDialogs.showMessage(null, "PRODUCT", "FIRSTMES", "",
                    "ERROR");
            return;
        }
        // The current list supplies the entry code for the viewers' button states.
        current = (ElementList) navHistory.elementAt(historyIndex);
        if (funs.equals("v")) {
            // Only one viewer or mail dialog at a time; the flag is cleared when the frame closes.
            if (dialogOpen) {
                return;
            } else {
                dialogOpen = true;
            }
            popupViewPanes = new FileCabinetPanel(this, "TRASH");
            add(popupViewPanes.frame);
            popupViewPanes.showFiles("TRASH", (ElementList) DesktopBootstrap.clipboardElement.content, "I", 0);
            popupViewPanes.updateButtonStates(current.parent.getEntryCode());
            // pendingType tells later drops and history pushes which popup is open.
            pendingType = "I";

            popupViewPanes.frame.setVisible(true);
            repaint();
            return;
        } else if (funs.equals("y")) {
            if (dialogOpen) {
                return;
            } else {
                dialogOpen = true;
            }
            popupViewPanes = new FileCabinetPanel(this, "BCASE");
            add(popupViewPanes.frame);
            popupViewPanes.showFiles("BCASE", (ElementList) DesktopBootstrap.rootElement.content, "J", 0);
            popupViewPanes.updateButtonStates(current.parent.getEntryCode());
            pendingType = "J";
            popupViewPanes.frame.setVisible(true);

            repaint();
            return;
        } else if (funs.equals("x")) {
            if (dialogOpen) {
                return;
            } else {
                dialogOpen = true;
            }
            popupViewPanes = new FileCabinetPanel(this, "BCASE1");
            add(popupViewPanes.frame);
            popupViewPanes.showFiles("BCASE1", (ElementList) DesktopBootstrap.linkedElement.content, "K", 0);
            popupViewPanes.updateButtonStates(current.parent.getEntryCode());
            pendingType = "K";
            popupViewPanes.frame.setVisible(true);
            repaint();
            return;
        } else if (funs.equals("u")) {
            if (dialogOpen) {
                return;
            } else {
                dialogOpen = true;
            }

            int n;
            CheckMailDialog checkDialog = new CheckMailDialog(DesktopBootstrap.mainFrame);
            // The dialog's answer picks the action: 0 receives quietly, 1 lists then receives, 2
            // opens the mail view, and anything else does nothing.
            n = checkDialog.showModal(true);
            switch (n) {
            case 0:
                // isBatch is true because dialogOpen was just set; a non-batch call would be
                // refused.
                receiveMailQuietly(true);
                break;
            case 1:
                receiveMail(true);
                break;
            case 2:
                openEmailView();
                break;
            default:
                break;
            }
            // The mail check holds dialogOpen only while it runs.
            dialogOpen = false;
            return;
        } else if (funs.equals("z")) {
            showTrashList();
            return;
        } else if (funs.equals("1")) {
            // Each of these three commands refuses to start while another is running.
            if (commandBusy) {
                return;
            }
            commandBusy = true;
            itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

            // The phone book dialog is built under the wait cursor and shown after it is reset.
            PhoneBookDialog cana = new PhoneBookDialog(DesktopBootstrap.mainFrame,
                    PhoneBookDialog.MODE_BOOK,
                    " ", session);
            itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

            cana.setVisible(true);
            commandBusy = false;

            return;
        } else if (funs.equals("4")) {
            if (commandBusy) {
                return;
            }
            commandBusy = true;
            itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

            // refreshViews can shorten the history, so the current list is read again afterwards.
            refreshViews();
            current = (ElementList) navHistory.elementAt(historyIndex);
            current.reloadElements(null, null);

            itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

            MessageDialogs.showMessage(null, "PRODUCT", "OPCOMP", "",
                    "INFORMATION");
            commandBusy = false;

            return;
        } else if (funs.equals("3")) {
            if (commandBusy) {
                return;
            }
            commandBusy = true;
            itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

            current = (ElementList) navHistory.elementAt(historyIndex);
            // Updates the statuses of the shown list and reloads the strip from position 0.
            current.updateStatus();
            DesktopBootstrap.mainWindow.itemStrip.loadModel(current, 0);

            itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

            MessageDialogs.showMessage(null, "PRODUCT", "OPCOMP", "",
                    "INFORMATION");
            commandBusy = false;

            return;
        }
        // Reached by unknown codes, and clears dialogOpen even while a viewer is shown.
        dialogOpen = false;
    }

    /**
     * Loads the mail template root and its hierarchy, then opens it in the popup viewer with type
     * "7". A load failure shows an error and opens nothing.
     */
    private void openEmailView() {
        try {
            if (DesktopBootstrap.templateElement != null) {
                DesktopBootstrap.templateElement.loadHierarList();
                DesktopBootstrap.templateElement.loadContent(true);
            }
        } catch (Exception e) {
            MessageDialogs.showMessage(DesktopBootstrap.mainFrame, "PRODUCT",
                    "LOADCONTENTERROR",
                    MessageDialogs.messages.getMessage("EMAIL"),
                    "ERROR");
            return;

        }
        popupViewPanes = new FileCabinetPanel(this, "EMAILI");
        add(popupViewPanes.frame);
        popupViewPanes.showFiles("EMAILI", (ElementList) DesktopBootstrap.templateElement.content, "7", 0);
        // Needs a list on screen for the button states.
        ElementList current = (ElementList) navHistory.elementAt(historyIndex);
        popupViewPanes.updateButtonStates(current.parent.getEntryCode());
        pendingType = "7";

        popupViewPanes.frame.setVisible(true);

        repaint();

    }

    /**
     * Shows the lab setup dialog in mode 2, loads part files with the chosen settings, reloads the
     * cabinet rows and refreshes the session owner.
     */
    public final void refreshAll() {
        itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        DataObjectFactory labSettings = ApplicationFactory.getConfig();

        Dialog warndialog = new LabSetupDialog(DesktopBootstrap.mainFrame,
                labSettings,
                labSettings.getHost(),
                labSettings.getNote(),
                ApplicationFactory.getConfig().getCount(),
                labSettings.getCount(),
                labSettings.getTarget(),
                labSettings.getModified(),
                DesktopBootstrap.verboseLogging, 2, session);

        itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

        warndialog.setVisible(true);

        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        // The settings object edited by the dialog is the one used to load the part files.
        ApplicationFactory.loadPartFiles(labSettings, null, null, session);

        loadPanels();

        fileCabinet.setFileGroups((ElementList) DesktopBootstrap.editElement.content, (ElementList) DesktopBootstrap.copyElement.content,
                (ElementList) DesktopBootstrap.moveElement.content, (ElementList) DesktopBootstrap.importElement.content,
                (ElementList) DesktopBootstrap.exportElement.content,
                true);

        // Button states come from the first history entry, not the current one.
        ElementList current = (ElementList) navHistory.elementAt(0);
        fileCabinet.updateButtonStates(current.parent.getEntryCode());

        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

        repaint();
        // The session owner is refreshed after the pane has been repainted.
        session.owner.refresh();

    }

    // initiate search screen input
    public final void runSearchDialog() {
        // Shows the search dialog and, depending on its flags, saves the query text under a name
        // before running it or runs it unsaved.
        SearchDialog sr;
        QueryHandler query;

        sr = new SearchDialog(DesktopBootstrap.mainFrame);
        sr.setVisible(true);
        // Reset before the dialog result is read, so an unsaved search shows " ".
        searchText = " ";

        // sr.unusedFlag ends without a search. With sr.saveQueryEnabled set, the query is stored under sr.saveQueryName. Overwriting
        // an existing name returns without running it, while a new name runs after saving. Without
        // sr.saveQueryEnabled the text runs unsaved and searchText stays " ".
        if (sr.unusedFlag) {
            return;
        } else if (sr.saveQueryEnabled) {

            // save the new search string
            query = new QueryHandler(ApplicationFactory.getConfig().getHost(),
                                   ApplicationFactory.getConfig().getNote(),
                                   sr.saveQueryName, session);
            // A saved search is labelled with its name in the result dialog.
            searchText = sr.saveQueryName;

            if (query.delete()) {
                // a query with this name already exists
                int n = MessageDialogs.showQuestion((JFrame) null, "PRODUCT",
                                          "QUERYOVER", sr.saveQueryName, (String) null,
                                          "WARNING");
                if (n == MessageDialogs.logLevel) {
                    // The text is split into query parts before update or add stores them.
                    if (!query.splitQuery(sr.unusedText)) {
                        MessageDialogs.showMessage(DesktopBootstrap.mainFrame, "PRODUCT",
                                          "OPFAIL",
                                          "",
                                          "ERROR");
                        return;
                    }
                    if (!query.update()) {
                        MessageDialogs.showMessage(DesktopBootstrap.mainFrame, "PRODUCT",
                                          "OPFAIL",
                                          "",
                                          "ERROR");
                    }

                }
                // The overwrite path returns whatever the user answered.
                return;
            } else {
                // save a new query
                if (!query.splitQuery(sr.unusedText)) {
                    MessageDialogs.showMessage(DesktopBootstrap.mainFrame, "PRODUCT",
                                      "OPFAIL",
                                      "",
                                      "ERROR");
                    return;

                }
                // A failed add is reported but the search still runs.
                if (!query.add()) {
                    MessageDialogs.showMessage(DesktopBootstrap.mainFrame, "PRODUCT",
                                      "OPFAIL",
                                      "",
                                      "ERROR");
                }

            }
        }

        // run query
        showSearchResults(sr.unusedText);

    }

    /**
     * Replaces the results with those of the query text sl and shows them with mode 0.
     */
    private void showSearchResults(String sl) {
        searchResults.removeAllElements();
        searchIndex = -1;

        // The tracker fills searchResults directly.
        session.tracker.searchItemsWhere(searchResults, sl, DesktopBootstrap.mainFrame);

        showResults(0);
    }

    /**
     * Shows searchResults in a dialog using mode key and keeps the index that the dialog returns.
     */
    public final void showResults(int key) {
        int size;
        SearchResultDialog mo;

        size = searchResults.size();

        // No rows: NOITEMFOUND, and searchIndex is left as it was.
        if (size < 1) {
            //didn't find anything. Tell the user
            MessageDialogs.showMessage(DesktopBootstrap.mainFrame, "PRODUCT",
                              "NOITEMFOUND",
                              "",
                              "ERROR");
        } else {
            // Find › Previous results passes 0 for the rows of a keyword search too.
            if (searchResults.elementAt(0) instanceof ProductBase) {
                // Keyword rows are always shown in mode 4, whatever key was passed.
                key = 4;
            }
            mo = new SearchResultDialog(DesktopBootstrap.mainFrame, searchResults, searchText,
                                          searchIndex, key, session);
            searchIndex = mo.showModal();
        }
    }

    /**
     * Shows the next result. Example: with 5 results, index 4 gives NOITEMFOUND and index 2 shows
     * result 3.
     */
    public final void nextResult() {
        int results = searchResults.size();
        // Nothing chosen yet, no results, or already on the last one: message only.
        if (searchIndex == -1 || results <= 0 || (searchIndex + 1) == results) {
            MessageDialogs.showMessage(DesktopBootstrap.mainFrame, "PRODUCT",
                              "NOITEMFOUND",
                              "",
                              "ERROR");
            return;
        }
        ++searchIndex;
        showResult(searchIndex);

    }

    /**
     * Index 0 or -1 has nothing before it.
     */
    public final void previousResult() {
        int results = searchResults.size();
        if (searchIndex <= 0 || results <= 0) {
            MessageDialogs.showMessage(DesktopBootstrap.mainFrame, "PRODUCT",
                              "NOITEMFOUND",
                              "",
                              "ERROR");
            return;
        }
        --searchIndex;
        showResult(searchIndex);

    }

    /**
     * Opens result key: the row is wrapped as an element, its access right checked, then the
     * dialog runs and, if it agrees, the element is opened with ProcessLauncher.MODE_VERIFY.
     */
    private void showResult(int key) {
        ElementBase bd;
        Object hit;

        hit = searchResults.elementAt(key);
        try {
            // A keyword search leaves ProductBase rows, the other searches ItemWrapperFactory rows.
            if (hit instanceof ProductBase) {
                bd = new ElementBase((ProductBase) hit, false, null, session);
            } else {
                bd = new ElementBase((ItemWrapperFactory) hit, session);
            }
            // Access is checked before the dialog so the open below gets the right access flag.
            bd.checkAccessRight();
            boolean f1 = openItemDialog(bd, null, DesktopBootstrap.mainFrame,
                    session.owner.getLastRow(), null,
                    false, false, 0);
            session.owner.beginTransaction();
            if (f1) {
                openItem(bd, null, bd.hasAccessRight(),
                        null,
                        ProcessLauncher.MODE_VERIFY);
            }

        } catch (DataAccessException se) {
            // Any data error while wrapping or checking shows OPFAIL.
            MessageDialogs.showMessage(null, "PRODUCT", "OPFAIL", "",
                    "ERROR");
        }

    }

    /**
     * Lets the user pick one of their saved queries, rebuilds its text from four stored parts and
     * runs it.
     */
    public final void runQueryDialog() {
        Vector sr;
        String sl;
        int r;
        QueryHandler query;
        SelectionDialog sl2;
        ListWrapper li;

        sr = new Vector();
        r = session.tracker.findSavedQueriesByUser(sr,
                DesktopBootstrap.userSettings.userName,
                DesktopBootstrap.userSettings.serverName);
        // No saved queries for this user and server: NOQUERY.
        if (r <= 0) {
            MessageDialogs.showMessage(null, "PRODUCT", "NOQUERY", "",
                    "ERROR");
            return;
        }
        sl2 = new SelectionDialog(DesktopBootstrap.mainFrame, sr);
        // A null choice means the dialog was cancelled.
        li = sl2.showDialog();
        if (li == null) {
            return;
        }

        // The label shown with the results is the value of li.getPassword().
        searchText = li.getPassword();
        searchIndex = -1;
        query = new QueryHandler(li);

        // reconstruct query string from comp, coll, list and interval strings
        String sl1 = query.delegate.getTableName();
        // Parts that are null or empty are skipped: "A", "", "B" and null give "AB".
        sl = query.delegate.getDbName();
        if (sl != null && sl.length() != 0) {
            sl1 = sl1 + sl;
        }
        sl = query.delegate.getFetchSize();
        if (sl != null && sl.length() != 0) {
            sl1 = sl1 + sl;
        }
        sl = query.delegate.isShared();
        if (sl != null && sl.length() != 0) {
            sl1 = sl1 + sl;
        }

        showSearchResults(sl1);
    }

    /**
     * Builds a quoted, comma-joined list of element keys from the user's access rights of type
     * "f", reading page after page, then searches those elements for s and shows the rows with
     * mode 4.
     */
    public final void searchByKeyword(String s) {
        int n;
        int i0;
        String sl1;
        Vector elements;
        boolean more;
        AccessRightRecord amb;

        searchResults.removeAllElements();
        searchIndex = -1;
        i0 = 0;
        sl1 = "(";
        elements = new Vector();
        more = false;
        n = session.tracker.findAccessRightsByUserOrType(elements,
                           DesktopBootstrap.userSettings.serverName.trim(),
                           DesktopBootstrap.userSettings.userName.trim(),
                           "f");
        // The page size is session.owner.getPosition(); a full first page means more pages follow.
        if (n >= DesktopBootstrap.mainWindow.session.owner.getPosition()) {
            more = true;
        }

        // Keys are quoted and comma-joined: keys A and B give ('A','B'). A full page (n at least
        // session.owner.getPosition()) means more rows; the next page is read into the same vector and the loop
        // restarts at 0.
        while (i0 < n) {

            amb = (AccessRightRecord) elements.elementAt(i0);
            ++i0;
            sl1 += "'";
            sl1 += amb.getElemKey();
            sl1 += "'";

            // A comma follows each key while more keys or pages remain; the last key closes the
            // list.
            if (i0 < n || more) {
                sl1 += ",";
            } else {
                sl1 += ")";
            }
            if (i0 == n && more) {
                // The next page replaces the vector contents and the scan restarts at 0; a short
                // page is the last.
                n = DesktopBootstrap.mainWindow.session.tracker.fetchNextAccessRights(elements);
                if (n < DesktopBootstrap.mainWindow.session.owner.getPosition()) {
                    more = false;
                }
                i0 = 0;

            }

        }
        // When the last page is empty, the list ends with a comma, which is replaced by ")":
        // "('A'," becomes "('A')".
        if (sl1.endsWith(",")) {
            sl1 = sl1.substring(0, sl1.length() - 1) + ")";
        }
        searchIndex = -1;
        session.tracker.
                searchTelemsInSallekeys(searchResults, sl1, s);

        showResults(4);

    }

    /**
     * Shows the element dialog for bd on connection RightConnection and returns true when the
     * caller should go on: result 1, or result 2 with labFlag set. Links show their target's
     * dialog instead and return false. Every path after the dialog puts bd back on session.
     */
    public final boolean openItemDialog(ElementBase bd, String os, JFrame frame, ConnectionHolder RightConnection,
            String keyword,
            boolean alreadyOpen, boolean always, int labFlag) {

        boolean dual;
        ElementDialog leavefile;
        ElementBase redirect;
        String kyname;
        int result;

        // Another dialog already on screen, or no connection, means false at once.
        if (activeDialog != null) {
            return false;
        }
        if (RightConnection == null) {
            return false;

        }
        dual = false;

        // Loads the element's box state before anything else reads it.
        bd.loadAdmboxState();
        // A non-null os becomes the content path.
        if (os != null) {
            bd.setContentPath(os);
        }

        // Unless the item is already open, it is bound to RightConnection and, for links, its
        // target is shown instead.
        if (!alreadyOpen) {
            bd.setParentSession(RightConnection);
            if (bd.getProcessCode().equals("2")) {
                // retrieve element referred to
                try {
                    ElementRef al;

                    // A link without content or target returns false.
                    if (bd.getContent() == null) {
                        return false;
                    }
                    al = (ElementRef) bd.content;
                    redirect = al.getLinkedRef();
                    if (redirect == null) {
                        return false;
                    }
                    // The target's dialog runs with the link's key as keyword; its result is
                    // ignored.
                    openItemDialog(redirect, null, frame, RightConnection,
                                         bd.getRecordKey(),
                                         alreadyOpen,
                                         always, labFlag);

                    // The link takes the target's name and icon and is saved only if that changed
                    // it.
                    bd.setName(redirect.getName());
                    bd.setIconNumber(redirect.getIconNumber());
                    bd.setConnection(RightConnection);

                    if (bd.isModified()) {
                        bd.updateRecord();
                    }
                    session.owner.updateField(RightConnection, "Telem");
                    bd
                            .setConnection(session);
                    // Links never report that they should be opened.
                    return false;

                } catch (DataAccessException se) {
                    // A data error shows OPFAIL and puts the link back on session.
                    MessageDialogs.showMessage(DesktopBootstrap.mainFrame, "PRODUCT", "OPFAIL",
                            "",
                            "ERROR");
                    session.owner.setField(RightConnection,
                            "Telem");
                    bd
                            .setConnection(session);
                    return false;
                }
            }
            // From here the element works through its parent session.
            bd.setConnection(bd.getParentSession());

            // Without always, the owner path is applied; a failure shows ROMOD, puts bd back on
            // session, clears its parent session and returns false.
            if (!always) {
                try {
                    bd.applyOwnerPath();
                } catch (DataAccessException se) {
                    kyname = bd.getName();
                    session.owner.updateField(RightConnection, "Telem");
                    MessageDialogs.showMessage(DesktopBootstrap.mainFrame, "PRODUCT",
                            "ROMOD",
                            "",
                            "INFORMATION");
                    bd
                            .setConnection(session);
                    bd.setParentSession((ConnectionHolder) null);
                    return false;

                }
            }
        }

        kyname = bd.getName();
        itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        // Non-"d" items with labFlag 0 get dialog mode 0; "d" items or any labFlag get mode 1 with
        // that labFlag.
        if (!bd.getEntryCode().equals("d") && labFlag == 0) {
            activeDialog = new ElementDialog(frame, kyname, 0, bd,
                                       keyword, 0, alreadyOpen);
        } else {
            activeDialog = new ElementDialog(frame, kyname, 1, bd,
                                       keyword, labFlag, alreadyOpen);
        }
        itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

        leavefile = activeDialog;
        DesktopBootstrap.mainFrame.setCursor(Cursor.
                getPredefinedCursor(Cursor.DEFAULT_CURSOR));

        // The result is read after setVisible returns.
        leavefile.setVisible(true);
        result = leavefile.result;
        // Results 1 and 2 copy the dialog's values into bd unless the item was already open, and
        // release the dialog.
        if (result == 2 || result == 1) {
            if (!alreadyOpen) {
                itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

                bd.update(activeDialog);
            }
            activeDialog.dispose();
            activeDialog = null;

            // Result 1 always counts as go on; result 2 only with a labFlag.
            if (result == 1) {
                dual = true;
            }

            if (labFlag != 0) {
                dual = true;
            }
        }
        // Result 3 cancels the mail edit and releases the dialog.
        if (result == 3) {
            bd.cancelMailEdit();
            activeDialog.dispose();
            activeDialog = null;
        }

        // The session owner updates "Telem" on RightConnection whatever the result.
        session.owner.updateField(RightConnection,
                "Telem");
        bd.setConnection(session);
        return dual;

    }

    /**
     * Builds the default-appearance frame: six read-only caption/value rows, a page selector
     * filled with the current look, and labels filled from the selected entry. The frame is added
     * to the pane only when a current record exists.
     */
    public final void showDefaultLookDialog()

    {
        boolean okdone;
        LookManager lo;
        RecordEditorFrame lay;
        ElementBase dummy;
        String zm;
        int i;
        String s;

        // The editor works on type 6 with six records.
        lo = new LookManager(session);
        lay = new RecordEditorFrame("SELDEFLOOK", lo, 6);
        lay.recordCount = 6;

        // Without a current record the frame is not shown.
        dummy = lay.metadataSource.getCurrent();
        if (dummy == null) {
            MessageDialogs.showMessage(DesktopBootstrap.mainFrame, "PRODUCT", "OPFAIL", "",
                    "ERROR");
            okdone = false;
        } else {
            s = dummy.getName();
            // The look's row key marks the current choice in the page selector.
            zm = DesktopBootstrap.appearance.rowKey;
            // Save-as, export and import are hidden in this view.
            lay.saveAsButton.setVisible(false);
            lay.exportButton.setVisible(false);
            lay.importButton.setVisible(false);
            lay.currentPage = 1;
            lay.namePanel = new JPanel();
            // i is half the inner width: frameWidth 540 gives (540 - 40) / 2 = 250, so each
            // caption is 280 wide and each value starts at 281 with width 220.
            i = (lay.frameWidth - 20 - 20)
                    / 2;
            lay.infoLabel.setBounds(20, 65,
                                 480,
                                 25);
            lay.infoLabel.setText(MessageDialogs.messages.getMessage("APPEARENCECOMPO"));
            lay.frame.getContentPane().add(lay.infoLabel);

            lay.frame.getContentPane().add(lay.namePanel);
            // Rows sit at y 100, 130, 160, 190, 220 and 250, 30 apart.
            lay.namePanel.setBounds(20, 100,
                                 (lay.frameWidth - 20),
                                 25);
            lay.nameCaptionLabel = new JLabel(MessageDialogs.messages.getMessage("CMENUNAME"));
            lay.nameValueLabel = new JLabel();
            lay.namePanel.setLayout(null);
            lay.namePanel.add(lay.nameCaptionLabel);
            lay.namePanel.add(lay.nameValueLabel);
            lay.nameCaptionLabel.setBounds(0, 0, (i + 30), 20);
            lay.nameValueLabel.setBounds( (i + 30 + 1), 0, ( (i - 30)),
                                  20);
            lay.typePanel = new JPanel();
            lay.frame.getContentPane().add(lay.typePanel);
            lay.typePanel.setBounds(20, 130,
                                 (lay.frameWidth - 20),
                                 25);
            lay.typeCaptionLabel = new JLabel(MessageDialogs.messages.getMessage("CMAINNAME"));
            lay.typeValueLabel = new JLabel();
            lay.typePanel.setLayout(null);
            lay.typePanel.add(lay.typeCaptionLabel);
            lay.typePanel.add(lay.typeValueLabel);
            lay.typeCaptionLabel.setBounds(0, 0, (i + 30),
                                 20);
            lay.typeValueLabel.setBounds( (i + 30 + 1), 0, ( (i - 30)),
                                  20);
            lay.optionPanel = new JPanel();
            lay.frame.getContentPane().add(lay.optionPanel);
            lay.optionPanel.setBounds(20, 160,
                                 (lay.frameWidth - 20),
                                 25);
            lay.optionCaptionLabel = new JLabel(MessageDialogs.messages.getMessage("CAPPLINAME"));
            lay.optionValueLabel = new JLabel();
            lay.optionPanel.setLayout(null);
            lay.optionPanel.add(lay.optionCaptionLabel);
            lay.optionPanel.add(lay.optionValueLabel);
            lay.optionCaptionLabel.setBounds(0, 0, (i + 30), 20);
            lay.optionValueLabel.setBounds( (i + 30 + 1), 0, ( (i - 30)),
                                  20);
            lay.statusPanel = new JPanel();
            lay.frame.getContentPane().add(lay.statusPanel);
            lay.statusPanel.setBounds(20, 190,
                                 (lay.frameWidth - 20),
                                 25);
            lay.statusCaptionLabel = new JLabel(MessageDialogs.messages.getMessage("CWKAREANAME"));
            lay.statusValueLabel = new JLabel();
            lay.statusPanel.setLayout(null);
            lay.statusPanel.add(lay.statusCaptionLabel);
            lay.statusPanel.add(lay.statusValueLabel);
            lay.statusCaptionLabel.setBounds(0, 0, (i + 30), 20);
            lay.statusValueLabel.setBounds( (i + 30 + 1), 0, ( (i - 30)),
                                  20);
            lay.keyPanel = new JPanel();
            lay.frame.getContentPane().add(lay.keyPanel);
            lay.keyPanel.setBounds(20, 220,
                                 (lay.frameWidth - 20),
                                 25);
            lay.keyCaptionLabel = new JLabel(MessageDialogs.messages.getMessage("CDIALBXNAME"));
            lay.keyValueLabel = new JLabel();
            lay.keyPanel.setLayout(null);
            lay.keyPanel.add(lay.keyCaptionLabel);
            lay.keyPanel.add(lay.keyValueLabel);
            lay.keyCaptionLabel.setBounds(0, 0, (i + 30), 20);
            lay.keyValueLabel.setBounds( (i + 30 + 1), 0, ( (i - 30)),
                                  20);
            lay.labelPanel = new JPanel();
            lay.frame.getContentPane().add(lay.labelPanel);
            lay.labelPanel.setBounds(20, 250,
                                 (lay.frameWidth - 20),
                                 25);
            lay.labelCaptionLabel = new JLabel(MessageDialogs.messages.getMessage("CITEMIMAGENAME"));
            lay.labelValueLabel = new JLabel();
            lay.labelPanel.setLayout(null);
            lay.labelPanel.add(lay.labelCaptionLabel);
            lay.labelPanel.add(lay.labelValueLabel);
            lay.labelCaptionLabel.setBounds(0, 0, (i + 30), 20);
            lay.labelValueLabel.setBounds( (i + 30 + 1), 0, ( (i - 30)),
                                  20);
            // fillChoices returns the chosen name, and its type-6 child fills the labels.
            s = lay.fillChoices(6, s, zm, lay.pageSelector);
            lay.pageLabel.setText(MessageDialogs.messages.getMessage("SELDEFLOOK"));

            // select the default image visual to show registered image
            lay.populateLabels(lay.metadataSource.findChild(6, s));

            okdone = true;
        }

        if (okdone) {
            add(lay.frame);
            repaint();
        }

    }

    /**
     * Opens the appearance editor for one category type. Type 6 builds editable combos for all six
     * categories and fills them; any other type fills the page selector with that category's
     * current and default values. The frame is added only when a current record exists.
     */
    public final void openPropertiesDialog
            (String title, String listtitle,
             int type) // user chooses item type and engage property content

    {
        ElementBase dummy;
        RecordEditorFrame lay;
        LookManager lo;

        // Logs type, title and list title at INFO level.
        MessageDialogs.logger.logp(Level.INFO,
                "mydesktop.createresourcefile type = " + type,
                "title = " + title,
                " listtitle =" + listtitle);
        lo = new LookManager(session);
        lay = new RecordEditorFrame(title, lo, type);
        boolean okdone = false;
        int i;

        // Type 6 is the full look editor; other types edit one cell category.
        if (type == 6) {
            lay.recordCount = 6;
            dummy = lay.metadataSource.getCurrent();

            if (dummy == null) {
                MessageDialogs.showMessage(DesktopBootstrap.mainFrame, "PRODUCT", "OPFAIL", "",
                        "ERROR");
                okdone = false;
            } else {
                String s = dummy.getName();
                String zm1 = DesktopBootstrap.appearance.rowKey;
                // Unlike the default-look view, save-as stays visible here; only export and import
                // are hidden.
                lay.exportButton.setVisible(false);
                lay.importButton.setVisible(false);
                // Page 2 marks the editable look editor.
                lay.currentPage = 2;
                lay.namePanel = new JPanel();
                // Same half-width sizing as the default-look view: frameWidth 540 gives i 250.
                i = (lay.frameWidth - 20 - 20)
                        / 2;
                lay.infoLabel.setBounds(20, 65,
                                     480,
                                     25);
                lay.infoLabel.setText(MessageDialogs.messages.getMessage(
                        "APPEARENCECOMPO"));
                lay.frame.getContentPane().add(lay.infoLabel);
                lay.frame.getContentPane().add(lay.namePanel);
                lay.namePanel.setBounds(20, 100,
                                     (lay.frameWidth - 20),
                                     25);
                lay.nameCaptionLabel = new JLabel(MessageDialogs.messages.getMessage(
                        "CMENUNAME"));
                lay.namePanel.setLayout(null);
                lay.namePanel.add(lay.nameCaptionLabel);
                lay.nameCaptionLabel.setBounds(0, 0, (i + 30), 20);
                lay.nameRowPanel = new JPanel();
                lay.namePanel.add(lay.nameRowPanel);
                // Each value cell is a horizontal box holding a combo and glue, so the combo keeps
                // to its preferred width on the left.
                lay.nameRowPanel.setLayout(
                               new BoxLayout(lay.nameRowPanel,
                                        BoxLayout.X_AXIS));
                lay.nameRowPanel.setBounds( (i + 30 + 1), 0,
                                      ( (i - 30)),
                                      25);
                lay.nameCombo = new JComboBox();
                lay.nameRowPanel.add(lay.nameCombo);
                lay.nameRowPanel.add(Box.createHorizontalGlue());
                // Heavyweight popups are used so the combo lists can show over heavyweight
                // components.
                lay.nameCombo.setLightWeightPopupEnabled(false);

                lay.typePanel = new JPanel();
                lay.frame.getContentPane().add(lay.typePanel);
                lay.typePanel.setBounds(20, 130,
                                     (lay.frameWidth - 20),
                                     25);
                lay.typeCaptionLabel = new JLabel(MessageDialogs.messages.getMessage("CMAINNAME"));
                lay.typePanel.setLayout(null);
                lay.typePanel.add(lay.typeCaptionLabel);
                lay.typeCaptionLabel.setBounds(0, 0, (i + 30), 20);
                lay.typeRowPanel = new JPanel();
                lay.typePanel.add(lay.typeRowPanel);
                lay.typeRowPanel.setLayout(
                               new BoxLayout(lay.typeRowPanel,
                                        BoxLayout.X_AXIS));
                lay.typeRowPanel.setBounds( (i + 30 + 1), 0,
                                      ( (i - 30)),
                                      25);
                lay.typeCombo = new JComboBox();
                lay.typeRowPanel.add(lay.typeCombo);
                lay.typeRowPanel.add(Box.createHorizontalGlue());
                lay.typeCombo.setLightWeightPopupEnabled(false);

                lay.optionPanel = new JPanel();
                lay.frame.getContentPane().add(lay.optionPanel);
                lay.optionPanel.setBounds(20, 160,
                                     (lay.frameWidth - 20),
                                     25);
                lay.optionCaptionLabel = new JLabel(MessageDialogs.messages.getMessage("CAPPLINAME"));
                lay.optionPanel.setLayout(null);
                lay.optionPanel.add(lay.optionCaptionLabel);
                lay.optionCaptionLabel.setBounds(0, 0, (i + 30), 20);
                lay.optionRowPanel = new JPanel();
                lay.optionPanel.add(lay.optionRowPanel);
                lay.optionRowPanel.setLayout(
                               new BoxLayout(lay.optionRowPanel,
                                        BoxLayout.X_AXIS));
                lay.optionRowPanel.setBounds( (i + 30 + 1), 0,
                                      ( (i - 30)),
                                      25);
                lay.optionCombo = new JComboBox();
                lay.optionRowPanel.add(lay.optionCombo);
                lay.optionRowPanel.add(Box.createHorizontalGlue());
                lay.optionCombo.setLightWeightPopupEnabled(false);

                lay.statusPanel = new JPanel();
                lay.frame.getContentPane().add(lay.statusPanel);
                lay.statusPanel.setBounds(20, 190,
                                     (lay.frameWidth - 20),
                                     25);
                lay.statusCaptionLabel = new JLabel(MessageDialogs.messages.getMessage("CWKAREANAME"));
                lay.statusPanel.setLayout(null);
                lay.statusPanel.add(lay.statusCaptionLabel);
                lay.statusCaptionLabel.setBounds(0, 0, (i + 30), 20);
                lay.statusRowPanel = new JPanel();
                lay.statusPanel.add(lay.statusRowPanel);
                lay.statusRowPanel.setLayout(
                               new BoxLayout(lay.statusRowPanel,
                                        BoxLayout.X_AXIS));
                lay.statusRowPanel.setBounds( (i + 30 + 1), 0,
                                      ( (i - 30)),
                                      25);
                lay.statusCombo = new JComboBox();
                lay.statusRowPanel.add(lay.statusCombo);
                lay.statusRowPanel.add(Box.createHorizontalGlue());
                lay.statusCombo.setLightWeightPopupEnabled(false);

                lay.keyPanel = new JPanel();
                lay.frame.getContentPane().add(lay.keyPanel);
                lay.keyPanel.setBounds(20, 220,
                                     (lay.frameWidth - 20),
                                     25);
                lay.keyCaptionLabel = new JLabel(MessageDialogs.messages.getMessage("CDIALBXNAME"));
                lay.keyPanel.setLayout(null);
                lay.keyPanel.add(lay.keyCaptionLabel);
                lay.keyCaptionLabel.setBounds(0, 0, (i + 30), 20);
                lay.keyRowPanel = new JPanel();
                lay.keyPanel.add(lay.keyRowPanel);
                lay.keyRowPanel.setLayout(
                               new BoxLayout(lay.keyRowPanel,
                                        BoxLayout.X_AXIS));
                lay.keyRowPanel.setBounds( (i + 30 + 1), 0,
                                      ( (i - 30)),
                                      25);
                lay.keyCombo = new JComboBox();
                lay.keyRowPanel.add(lay.keyCombo);
                lay.keyRowPanel.add(Box.createHorizontalGlue());
                lay.keyCombo.setLightWeightPopupEnabled(false);

                lay.labelPanel = new JPanel();
                lay.frame.getContentPane().add(lay.labelPanel);
                lay.labelPanel.setBounds(20, 250,
                                     (lay.frameWidth - 20),
                                     25);
                lay.labelCaptionLabel = new JLabel(MessageDialogs.messages.getMessage("CITEMIMAGENAME"));
                lay.labelPanel.setLayout(null);
                lay.labelPanel.add(lay.labelCaptionLabel);
                lay.labelCaptionLabel.setBounds(0, 0, (i + 30), 20);
                lay.labelRowPanel = new JPanel();
                lay.labelPanel.add(lay.labelRowPanel);
                lay.labelRowPanel.setLayout(
                               new BoxLayout(lay.labelRowPanel,
                                        BoxLayout.X_AXIS));
                lay.labelRowPanel.setBounds( (i + 30 + 1), 0,
                                      ( (i - 30)),
                                      25);
                lay.labelCombo = new JComboBox();
                lay.labelRowPanel.add(lay.labelCombo);
                lay.labelRowPanel.add(Box.createHorizontalGlue());
                lay.labelCombo.setLightWeightPopupEnabled(false);
                // Category numbers fill the combos: 1 name, 4 type, 2 key, 3 status, 5 option, 7
                // label, and 6 the page selector.
                lay.fillChoices(1, "", "", lay.nameCombo);
                lay.fillChoices(4, "",
                                    "",
                                    lay.typeCombo);
                lay.fillChoices(2, "", "", lay.keyCombo);
                lay.fillChoices(3, "", "", lay.statusCombo);
                lay.fillChoices(5, "",
                                    "",
                                    lay.optionCombo);
                lay.fillChoices(7, "",
                                    "",
                                    lay.labelCombo);
                lay.fillChoices(6, s, zm1, lay.pageSelector);
                lay.pageLabel.setText(MessageDialogs.messages.getMessage(
                        "LISTAPPEARANCE"));
                // The combos are set to the current record's values.
                lay.populateCombos(dummy);

                okdone = true;
            }

            if (!okdone) {
                return;
            }
        } else {
            // in column-specific mode need to construct current cell appearance from document type
            RowDescriptor theAppearance;
            // The type number is also the record count.
            int t = type;
            lay.recordCount = t;

            String defaultValue, currentValue;
            defaultValue = currentValue = "";
            dummy = lay.metadataSource.getCurrent();
            if (dummy == null) {
                MessageDialogs.showMessage(DesktopBootstrap.mainFrame, "PRODUCT", "OPFAIL", "",
                        "ERROR");
                okdone = false;
            } else {
                // The current record's appearance gives the current value, and the global
                // appearance gives the default.
                theAppearance = new RowDescriptor(lay.metadataSource, dummy);
                // Type 4 reads keyE and type 5 reads keyD; an unlisted type leaves both values "".
                switch (t) {
                case 1:
                    currentValue = theAppearance.keyA;
                    defaultValue = DesktopBootstrap.appearance.keyA;
                    break;
                case 2:
                    currentValue = theAppearance.keyB;
                    defaultValue = DesktopBootstrap.appearance.keyB;
                    break;
                case 3:
                    currentValue = theAppearance.keyC;
                    defaultValue = DesktopBootstrap.appearance.keyC;
                    break;
                case 4:
                    currentValue = theAppearance.keyE;
                    defaultValue = DesktopBootstrap.appearance.keyE;
                    break;
                case 5:
                    currentValue = theAppearance.keyD;
                    defaultValue = DesktopBootstrap.appearance.keyD;
                    break;
                case 7:
                    currentValue = theAppearance.keyF;
                    defaultValue = DesktopBootstrap.appearance.keyF;
                    break;
                default:
                    break;
                } // initialise the combo box
                // The selector shows the category's entries with current and default marked.
                lay.fillChoices(t, currentValue, defaultValue, lay.pageSelector);
                // listtitle is a message key for the selector label.
                lay.pageLabel.setText(MessageDialogs.messages.getMessage(listtitle));
                // lay.currentEntry only changes when lay.getSelectedEntry() returns an element.
                dummy = lay.getSelectedEntry();
                // A null selection keeps the editor's earlier entry.
                if (dummy != null) {
                    lay.currentEntry = dummy;
                }
                okdone = true;
            }

            if (!okdone) {
                return;
            }
        } // end else for not menu or cell appearance dialog

        add(lay.frame);
        repaint();
    }

    /**
     * Shows an element's content list in a slide-show window, resolving a link first; failures
     * show messages and nothing is added.
     */
    public final void openItemDialogWithCartoon(ElementBase bd) {
        SlideShowWindow cart;
        ElementList gb;

        // Logs key and name at INFO level, so bd must be non-null here.
        MessageDialogs.logger.logp(Level.INFO, "mydesktop.Cartoonbase ",
                "bd key = " + bd.getRecordKey(),
                bd.getName());

        itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        // The window is built before the link check and is simply left unused on failure.
        cart = new SlideShowWindow(false, "SAVEINTOFILE", 0, 0);
        if (bd != null && bd.getProcessCode().equals("2")) {
            try {
                // A link's content is its reference, and its target replaces bd.
                bd.loadContent(false);
                ElementRef al = (ElementRef) bd.content;
                try {
                    bd = al.getLinkedRef();
                } catch (Exception e) {
                    MessageDialogs.showMessage(null, "PRODUCT", "REFERR",
                            bd.getName(),
                            "ERROR");
                    bd = null;
                    itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

                }
            } catch (Exception e) {
                MessageDialogs.showMessage(null, "PRODUCT", "REF",
                        bd.getName(),
                        "ERROR");
                bd = null;
                itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

            }
        }
        // Only a resolved element fills the window.
        if (bd != null) {
            gb = (ElementList) bd.getContent();
            cart.zoomMode = 4;
            cart.book = gb;
            cart.frame.setTitle(MessageDialogs.messages.getMessage(
                    "SAVEINTOFILE"));
            ImageSlidePanel view = cart.pageView;
            double scale = cart.pageView.scale;
            JScrollBar bar = cart.verticalScrollBar;
            // The view is fed the window's scale and the content list.
            view.setSource(scale, gb, true);
            // show the scroll bar when the pictures do not fit
            if (view.totalSlots > view.rows * view.columns) {
                // Example: 3 rows by 4 columns fit 12 slots, so 20 slots turn on the bar, with its
                // maximum at the page count and rows as its visible and block amounts.
                bar.setEnabled(true);
                bar.setVisible(true);
                bar.setMaximum(view.pageCount);
                bar.setValue(0);
                bar.setVisibleAmount(view.rows);
                bar.setUnitIncrement(1);
                bar.setBlockIncrement(view.rows);
                // The bar takes the rightmost 16 pixels for the full panel height.
                bar.setBounds(view.panelWidth - 16, 0, 16, view.panelHeight);
                view.hideRightStrip = true;
            }
            cart.pageView.showFirst(true);
            cart.frame.revalidate();
            // The window is added as a frame in the pane.
            add(cart.frame);
            itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

            repaint();
        } else {
            MessageDialogs.showMessage(DesktopBootstrap.mainFrame, "PRODUCT", "OPFAIL", "",
                    "ERROR");
        }

        // Reached on every path, so the cursor always ends in its default shape.
        itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

    }

    /**
     * Reads the JPEG metadata of the element's photo and shows the listed tags with localised
     * names in an ImageInfoDialog. Any failure is logged with the photo path.
     */
    public static void displayExif(ElementBase bd) {
        int tagCount;
        String ename, path;
        ImageInfoDialog dia;
        Object[][] tags;
        DirectoryRegistry meta;
        Directory dir;
        ErrorEntry ea;
        File fin;

        path = "";
        // Tag names kept; the test is a substring test, so any tag name found inside this text is
        // kept.
        String txt = "Make Model Date_Time Exposure_Time F_Number ISO_Speed_Ratings " +
                "Focal_Length Image_Width Image_Height Aperture_Value";
        tagCount = 0;
        try {
            path = bd.getPhotoPath(true);
            fin = new File(path);
            meta = JpegMetadataReader.readMetadata(fin);
            Iterator metaiter = meta.directoryIterator();

            // First pass counts all tags to size the array; only the first tagCount rows are
            // filled.
            int count = 0;
            while (metaiter.hasNext()) {
                dir = (Directory) metaiter.next();
                count += dir.getTagCount();
            }
            tags = new Object[count][2];
            Iterator metaiter2 = meta.directoryIterator();
            while (metaiter2.hasNext()) {
                dir = (Directory) metaiter2.next();
                Iterator taggroup = dir.entries();
                while (taggroup.hasNext()) {
                    ea = (ErrorEntry) taggroup.next();
                    ename = ea.getTypeName();

                    // Kept rows get the localised tag name and the tag's described value.
                    if (txt.indexOf(ename) >= 0) {
                        tags[tagCount][0] = MessageDialogs.messages.getMessage(ename);
                        tags[tagCount][1] = ea.describe();
                        ++tagCount;
                    }
                }
            }
            dia = new ImageInfoDialog(DesktopBootstrap.mainFrame);
            // The dialog gets the number of filled rows along with the whole array.
            dia.mode = tagCount;
            TagTableModel model = dia.tableModel;
            model.rows = tags;
            dia.setVisible(true);
            dia.table.validate();
            dia.scrollPane.repaint();
        } catch (Exception e) {
            MessageDialogs.logException(e, "FILEOE", path, "mydesktop",
                    "displayexif", "loadphotointofile");
        }

    }

    /**
     * After a transfer dialog, looks up folders ("T") and then items ("e") in storage mode "6"
     * whose keys share the selected element's first five characters, and moves those under the old
     * folder to the new one, page by page.
     */
    public final void moveToCd() {
        TranscodeDialog fileDia;
        boolean flg;

        fileDia = new TranscodeDialog(DesktopBootstrap.mainFrame);
        flg = fileDia.showDialog(true);
        if (flg) {
            MessageDialog2 warn;
            // A progress dialog stays up for the whole transfer.
            warn = new MessageDialog2(DesktopBootstrap.mainFrame, "BCKGROP", "", null, "", "BCKGROP", 0, false);
            // The session owner's last row runs all the queries and updates.
            ConnectionHolder cureh = session.owner.getLastRow();
            String hddir = fileDia.originalDir;
            String cddir = fileDia.cdDir;
            String note = fileDia.note;
            boolean erase = fileDia.eraseOrigin;
            MessageDialogs.logger.logp(Level.INFO,
                    "mydesktop.movephototocd ", "hd dir = " + hddir
                    , " cd dir =" + cddir);

            Vector bglist = new Vector();
            String st;

            // The selected element's key needs at least five characters.
            st = DesktopBootstrap.selectedElement.getRecordKey().substring(0, 5);
            // Page size for the paged lookups.
            int max = DesktopBootstrap.mainWindow.session.owner.getPosition();

            // find the folder bases on the drive and move them to the target
            int n = cureh.tracker.findTelemsByTypeModestAndKeyPrefix(bglist, "T", "6", st, max);

            // Each page is processed as soon as it is read.
            moveFiles(bglist, n, hddir, cddir, note, erase, cureh);
            // A full page (n reaching max) fetches the next one with fetchNextElements(bglist). Example: max 100
            // with 250 folders gives pages of 100, 100 and 50. With exactly 200, the run ends on
            // an empty third page.
            while (n >= max) {
                n = cureh.tracker.fetchNextElements(bglist);
                moveFiles(bglist, n, hddir, cddir, note, erase, cureh);
            }

            // The item pass reuses the same vector and paging.
            n = cureh.tracker.findTelemsByTypeModestAndKeyPrefix(bglist, "e", "6", st, max);
            moveItems(bglist, n, hddir, cddir, note, erase,
                             cureh);
            while (n >= max) {
                n = cureh.tracker.fetchNextElements(bglist);
                moveItems(bglist, n, hddir, cddir, note, erase, cureh);
            }

            // After both passes the owner updates "Telem" and begins a transaction.
            session.owner.updateField(cureh, "Telem");
            session.owner.beginTransaction();

            warn.setVisible(false);
        }
    }

    /**
     * For each row, an item whose path starts with sd1 (ignoring case) is moved by moveFileItem;
     * on success the old file is deleted if delfile is set, and the item is reloaded.
     */
    private final void moveItems(Vector bglist, int n, String sd1, String sd2,
            String message, boolean delfile,
            ConnectionHolder cureh) {
        // look for items that are in the stated file drive
        File arcfile;
        int block;
        ElementBase bd;
        String filein;
        ProductBase bddummy;
        boolean flg;

        // n rows of the current page are read from bglist.
        for (block = 0; block < n; ++block) {
            bddummy = (ProductBase) bglist.elementAt(block);
            bd = new ElementBase(bddummy, false, null,
                    DesktopBootstrap.mainWindow.session);
            filein = bd.getResolvedPath();

            // The case-insensitive prefix test treats "c:\pics\a" as lying under "C:\Pics".
            if (bd.getResolvedPath().toUpperCase().startsWith(sd1.toUpperCase())
                    && (flg = moveFileItem(bd, sd1, sd2, message, delfile, cureh))) {
                try {
                    // Any exception after a successful move is ignored.
                    session.owner.updateField(cureh,
                            "Telem");
                    // The old file deleted is at the item's path read before the move.
                    if (delfile) {
                        arcfile = new File(filein);
                        arcfile.delete();
                    }
                    bd.reload();
                } catch (Exception e) {
                } // refresh key item (changed filename after transfer only)
            }
        }
    }

    /**
     * For each folder row whose path starts with sd1 (ignoring case), moveFile moves the folder
     * and its children.
     */
    private final void moveFiles(Vector bglist, int n, String sd1, String sd2,
            String message, boolean delfile,
            ConnectionHolder cureh) {
        // look for bases that are in the stated file drive
        int block;
        ElementBase bd1;
        ProductBase bddummy;

        for (block = 0; block < n; ++block) {
            bddummy = (ProductBase) bglist.elementAt(block);
            // Folder elements are built on the connection passed in.
            bd1 = new ElementBase(bddummy, false, null, cureh);

            if (bd1.getResolvedPath().toUpperCase().startsWith(sd1.toUpperCase())) {
                moveFile(bd1, sd1, sd2, message, delfile,
                                   cureh);
            } // found a base to move
        }
    }

    /**
     * Moves a folder's records to the new drive: the new path is dest plus the part after source,
     * and it must already exist. Every child is moved first, then the folder record takes the new
     * path and process code "5". With delfile, the children's old files and the old folder are
     * deleted.
     */
    private final boolean moveFile(ElementBase bd, String source, String dest,
            String message, boolean delfile,
            ConnectionHolder cureh) {
        // create new file from source and dest
        ElementList gb;
        ElementBase bd1;
        String nfn, obx, s;
        File nf, os;
        int i, n;
        boolean flg;

        obx = bd.getResolvedPath();
        n = source.length();
        // Example: source "C:\pics", dest "E:" and path "C:\pics\trip" give "E:\trip".
        nfn = dest + obx.substring(n);
        nf = new File(nfn);
        // A missing destination folder shows FILENF and stops before anything changes.
        if (!nf.exists()) {
            MessageDialogs.showMessage(DesktopBootstrap.mainFrame, "PRODUCT", "FILENF", nfn,
                    "ERROR");
            return false;
        }
        gb = (ElementList) bd.getContent();
        try {
            // The folder's children are loaded before being moved.
            gb.loadElements(false, null, null, false);
        } catch (Exception e) {
            return false;
        }
        flg = true;
        n = gb.size();
        // Children are moved with delfile false, and the first failure stops the loop with the
        // folder unchanged. Failure paths call session.owner.setField(cureh, "Telem") where success calls
        // session.owner.updateField.
        for (i = 0; i < n && flg; ++i) {
            bd1 = gb.getElementAt(i);
            flg = moveFileItem(bd1, source, dest, message, false,
                                     cureh);
        }

        // One failed child leaves the folder record unchanged.
        if (!flg) {
            session.owner.setField(cureh, "Telem");
            return false;
        }
        // The folder record is updated only after every child has moved.
        bd.setPath(nfn);
        bd
                .setProcessCode("5");

        try {
            bd.updateRecord();
            session.owner.updateField(cureh, "Telem");

        } catch (Exception e) {
            session.owner.setField(cureh, "Telem");
            return false;

        }

        // delete source
        if (delfile) {
            // delete files and base that represents folder
            for (i = 0; i < n; ++i) {
                // Each child's file name is joined to the old folder path, adding a separator
                // unless the path already ends with one.
                bd1 = gb.getElementAt(i);
                DocfileElement elerec = (DocfileElement) bd1.getContent();
                s = elerec.connector.getFileName();
                nfn = obx;
                if (obx.endsWith(DesktopBootstrap.fileSeparator)) {
                    nfn += s;
                } else {
                    nfn += DesktopBootstrap.fileSeparator;
                    nfn += s;
                }

                os = new File(nfn);
                if (os.exists()) {
                    os.delete();
                }
            }
            // The old folder is deleted last, after its files.
            os = new File(obx);
            os.delete();
        }
        try {
            // A reload failure is ignored; the move still counts as done.
            bd.reload();
        } catch (Exception e) {
        } // refresh key item

        return true;
    }

    /**
     * Moves one file item's record: it works out the old file path, the new file path and the new
     * folder, requires the new file to exist, points the record at the new folder with process
     * code "5", and adds a move record. With delfile the old file is deleted afterwards.
     */
    private final boolean moveFileItem(ElementBase bd, String source, String dest,
            String message, boolean delfile,
            ConnectionHolder cureh) {
        // create new file from source and dest
        String s, obx, nfs, nfn, nfn1;
        File nf;
        AmovRecord5 amov;
        int n;

        AbstractStore grp = bd.getContent();
        n = source.length();
        DocfileElement elerec = (DocfileElement) grp;
        // The file name is read from the connector and loaded on demand when still null.
        s = elerec.connector.getFileName();
        if (s == null) {
            try {
                elerec.ensureLoaded(true);
                s = elerec.connector.getFileName();
            } catch (Exception e) {
                return false;

            }
        }
        // Example: source "C:\pics", dest "E:", path "C:\pics\a" and file "x.jpg" give old file
        // "C:\pics\a\x.jpg", new file "E:\a\x.jpg" and new folder "E:\a".
        obx = bd.getResolvedPath();
        if (obx.endsWith(DesktopBootstrap.fileSeparator)) {
            nfs = obx + s;
        } else {
            nfs = obx + DesktopBootstrap.fileSeparator + s;
        }
        nfn = dest + nfs.substring(n);
        nfn1 = dest + obx.substring(n);
        nf = new File(nfn);
        // A missing new file shows FILENF before anything changes.
        if (!nf.exists()) {
            MessageDialogs.showMessage(DesktopBootstrap.mainFrame, "PRODUCT", "FILENF", nfn,
                    "ERROR");
            return false;
        }
        // store element in desired new drive directory
        bd.setPath(nfn1);
        bd
                .setProcessCode("5");

        // The move record holds the item key, storage mode, new file path and the transfer note.
        amov = new AmovRecord5(bd.getRecordKey(),
                                            bd.getStorageMode(),
                                            nfn,
                                            message, cureh);
        try {
            amov.addRecord();
            // getLength is called with DocfileElement.ACTION_SKIP_ALL before the item record is
            // saved.
            elerec.getLength(DocfileElement.ACTION_SKIP_ALL);
            bd.updateRecord();

        } catch (Exception e) {
            // Any failure here has the owner call setField on "Telem" and returns false.
            session.owner.setField(cureh, "Telem");
            return false;

        }
        // delete source
        if (delfile) {
            nf = new File(nfs);
            nf.delete();
        }
        return true;
    }

    // open file, lock file
    public final boolean openItem(ElementBase bd, String path, boolean bckup,
            ThumbnailPanel ca, int key) {
        DocumentOpener fe;
        boolean valid;
        AbstractStore grp;
        String xid;
        String jname;
        ElementRef al;
        LockResult flb;
        boolean ldum;
        File df, target;
        DbSettings fobject;
        int n;

        // A given path becomes the content path before any check, and bckup becomes the access
        // right.
        if (path != null) {
            bd.setContentPath(path);
        }
        bd.setAccessRight(bckup);

        // access field containing slot or file back-up information
        grp = bd.getContent();
        // No content means nothing to open.
        if (grp == null) {
            return false;
        }
        // "V" entries count as opened with no work.
        if (bd.getEntryCode().equals("V")) {
            return true;
        }
        MessageDialogs.logger.logp(Level.INFO, "mydesktop.OpenItem type= " + bd.getEntryCode(),
                "bd key = " + bd.getRecordKey(),
                bd.getName());

        // "d" entries open through their dialog only.
        if (bd.getEntryCode().equals("d")) {
            boolean f = openItemDialog(bd, path, DesktopBootstrap.mainFrame,
                    session.owner.getLastRow(), null, true,
                    false, 0);
            session.owner.beginTransaction();
            return f;
        }
        // A file entry already in send mode 2 counts as open: the cell's licence check runs on
        // side 0 and the cell turns back to side 1.
        if ((bd.getEntryCode().equals("f") || bd.getEntryCode().equals("e")) &&
                (bd.getSendMode() == 2)) {
            // if ca is null then system is in popup viewer state
            if (ca != null && !bd.getProcessCode().equals("6")) {
                ca.setSide(0);
                ca.checkLicense();
                ca.setSide(1);
            }
            return true;
        }

        // A non-link file entry is put in send mode 2, and its cell shows side 1 before opening.
        if ( (bd.getEntryCode().equals("f") || bd.getEntryCode().equals("e")) &&
                !bd.getProcessCode().equals("2")) {
            bd.setSendMode(2);
            if (ca != null) {
                ca.setSide(1);
            }
        }
        // An open group is a folder list: it is pushed into history, and "r" entries keep the
        // local folder setting in connex.dat up to date.
        if (grp.isOpen()) {
            pushHistory( (ElementList) grp);
            // First branch: process code not "9", and not "8" while access right is held.
            if (!bd.getProcessCode().equals("9") &&
                    (!bd.getProcessCode().equals("8") || !bckup)) {
                // A process-"1" "r" entry with a path gets its folder created if missing and
                // recorded as altUser.
                if (bd.getProcessCode().equals("1") && bd.getEntryCode().equals("r") && path != null && path.length() > 0) {
                    target = new File(path);
                    String fp = DesktopBootstrap.dataDir + DesktopBootstrap.fileSeparator + "connex.dat";
                    df = new File(fp);
                    fobject = new DbSettings();
                    if (df.exists()) {
                        try {
                            fobject.read(new DataInputStream(new FileInputStream(df)));
                        } catch (Exception e) {
                            MessageDialogs.logger.logp(Level.SEVERE, "Mydesktop", "4293", "readin", e);
                        }
                    }
                    // A folder that cannot be created shows NOLOCFILE and returns false.
                    if (!target.exists()) {
                        if (!target.mkdirs()) {
                            MessageDialogs.showMessage(null, path, "NOLOCFILE", "",
                                    "ERROR");
                            return false;
                        }
                        fobject.altUser = path;
                        try {
                            fobject.write(new DataOutputStream(new FileOutputStream(df)));
                        } catch (Exception e) {
                            MessageDialogs.logger.logp(Level.SEVERE, "Mydesktop", "4316", "writeout", e);
                        }
                    }
                    if (df.exists()) {
                        try {
                            // altUser is filled only when empty; errors are ignored.
                            if (fobject.altUser == null || fobject.altUser.length() == 0) {
                                fobject.altUser = path;
                                fobject.write(new DataOutputStream(new FileOutputStream(df)));
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            } else {
                // A type "r" folder without a path gets one from ApplicationFactory.getConfig().a() plus its name;
                // "D:\data" and "X" give "D:\data\X".
                if ((path == null || path.length() <= 0) && bd.getEntryCode().equals("r")) {
                    // engage preferences
                    xid = ApplicationFactory.getConfig().getBaseDir();

                    if (!xid.endsWith(DesktopBootstrap.fileSeparator)) {
                        path = xid + DesktopBootstrap.fileSeparator + bd.getName();
                    } else {
                        path = xid + bd.getName();
                    }
                    // The derived path is saved on the record; a save failure shows OPFAIL and
                    // returns false.
                    bd.setPath(path);
                    bd.setContentPath(path);
                    try {
                        bd.updateRecord();
                    } catch (Exception e) {
                        MessageDialogs.showMessage(DesktopBootstrap.mainFrame, "PRODUCT",
                                "OPFAIL", "",
                                "ERROR");
                        return false;

                    }
                }
                // "r" entries use the path as the target and its parent as the folder; other
                // entries join the path with their own resolved path.
                if (path != null && path.length() > 0) {
                    String dirc = path;
                    ldum = true;
                    jname = path;

                    if (bd.getEntryCode().equals("r")) {
                        target = new File(jname);
                        dirc = target.getParent();
                        df = new File(dirc);
                    } else {
                        jname = path + DesktopBootstrap.fileSeparator + bd.getResolvedPath();
                        target = new File(jname);
                        df = new File(dirc);
                    }
                    // When the target is missing: a missing folder is offered as a local
                    // repository while the mode is still undecided (0), and the answer fixes the
                    // mode for later opens.
                    if (!target.exists()) {
                        if (!df.exists()) {
                            ldum = false;
                            if (bd.getEntryCode().equals("r") && DesktopBootstrap.modeOff == 0) {
                                n = MessageDialogs.showQuestion((JFrame) null, "PRODUCT",
                                        "CREATLOCALREP", dirc,
                                        (String) null, "QUESTION");
                                if (n == MessageDialogs.logLevel) {
                                    // reset user file association record
                                    String fp = DesktopBootstrap.dataDir +
                                            DesktopBootstrap.fileSeparator +
                                            "connex.dat";
                                    File settingsFile = new File(fp);
                                    fobject = new DbSettings();
                                    if (settingsFile.exists()) {
                                        try {
                                            fobject.read(new
                                                    DataInputStream(new
                                                    FileInputStream(settingsFile)));
                                            fobject.altUser = dirc;
                                            fobject.write(new
                                                    DataOutputStream(new
                                                    FileOutputStream(settingsFile)));

                                        } catch (Exception exception) {
                                        }
                                    }
                                    // Yes switches the mode to modeOn, after recording the folder
                                    // in connex.dat when that file exists; no switches it to
                                    // modeAuto.
                                    DesktopBootstrap.modeOff = DesktopBootstrap.modeOn;
                                } else {
                                    DesktopBootstrap.modeOff = DesktopBootstrap.modeAuto;
                                }
                            }
                            if (DesktopBootstrap.modeOff == DesktopBootstrap.modeOn) {
                                // Only modeOn creates the folder; ldum records whether the folder
                                // can be used.
                                ldum = df.mkdirs();
                            }
                        } else if (bd.getEntryCode().equals("r") && DesktopBootstrap.modeOff == 0) {
                            // The folder exists but the target does not: the same question is
                            // asked with the target path.
                            n = MessageDialogs.showQuestion((JFrame) null, "PRODUCT",
                                    "CREATLOCALREP", jname,
                                    (String) null, "QUESTION");
                            if (n == MessageDialogs.logLevel) {
                                // reset user file association record
                                String docum = DesktopBootstrap.dataDir +
                                        DesktopBootstrap.fileSeparator + "connex.dat";
                                File settingsFile = new File(docum);
                                fobject = new DbSettings();
                                if (settingsFile.exists()) {
                                    try {
                                        fobject.read(new
                                                DataInputStream(new
                                                FileInputStream(settingsFile)));
                                        fobject.altUser = jname;
                                        fobject.write(new
                                                DataOutputStream(new
                                                FileOutputStream(settingsFile)));

                                    } catch (Exception e) {
                                    }
                                }
                                DesktopBootstrap.modeOff = DesktopBootstrap.modeOn;
                            } else {
                                DesktopBootstrap.modeOff = DesktopBootstrap.modeAuto;
                            }
                        }
                        // only copy across content if the desired mode is to have LAN based files
                        if (ldum && DesktopBootstrap.modeOff == DesktopBootstrap.modeOn) {
                            // The element's content is exported into the folder with its own
                            // process and storage codes.
                            DesktopBootstrap.exportElement(bd, dirc, bd.getProcessCode(),
                                    bd.getStorageMode(), true, true, false);
                        } else if (DesktopBootstrap.modeOff == DesktopBootstrap.modeOn) {
                            // modeOn without a usable folder shows NOLOCFILE and returns false.
                            MessageDialogs.showMessage(null, dirc, "NOLOCFILE", "",
                                    "ERROR");
                            return false;
                        }
                    } else if (DesktopBootstrap.modeOff == 0) {
                        // reset user file association record
                        DesktopBootstrap.modeOff = DesktopBootstrap.modeOn;
                        // An existing target with an undecided mode switches to modeOn, and
                        // altUser becomes the target's parent folder unless the target is already under it.
                        String fp = DesktopBootstrap.dataDir + DesktopBootstrap.fileSeparator +
                                "connex.dat";
                        File settingsFile = new File(fp);
                        fobject = new DbSettings();
                        if (settingsFile.exists()) {
                            try {
                                fobject.read(new
                                        DataInputStream(new
                                        FileInputStream(settingsFile)));
                                if (fobject.altUser == null || fobject.altUser.length() == 0 ||
                                    !jname.startsWith(fobject.altUser)) {
                                    fobject.altUser =
                                            target.getParent();
                                    fobject.write(new
                                            DataOutputStream(new
                                            FileOutputStream(settingsFile)));

                                }
                            } catch (Exception exception1) {
                            }
                        }
                    }
                }
            }

            return true;

        }
        // A link opens its target with the target's own access right, on the same cell and key.
        if (bd.getProcessCode().equals("2")) {
            // retrieve element referred to
            ElementBase a;
            al = (ElementRef) grp;
            try {
                a = al.getLinkedRef();
                if (a == null) {
                    return false;
                }
                // A target that cannot be read or checked gives false.
                a.checkAccessRight();
            } catch (Exception e) {
                return false;
            }
            if (openItem(a, null, a.hasAccessRight(),
                                    ca, key)) {
                return true;
            }
            return false;
        }

        // open and format a lock obtained
        flb = grp.getRow(key);
        // The lock is requested with key; kind "6" opens with ProcessLauncher.MODE_REPLACE instead.
        if (bd.getProcessCode().equals("6")) {
            // Kind "6" items open through DocumentOpener with ProcessLauncher.MODE_REPLACE; all
            // other items use key.
            fe = new DocumentOpener(bd, ca, ProcessLauncher.MODE_REPLACE,
                    flb);
        } else {
            fe = new DocumentOpener(bd, ca, key, flb);
        }

        // openDocument decides whether the open went through.
        valid = fe.openDocument();

        if (!valid) {
            // An OVERFLOW lock returns the item to send mode 1 with the cell on side 0; any other
            // failure marks the content "nomodif" and finishes the open.
            if (flb.fileName.equals("OVERFLOW")) {
                bd.setSendMode(1);
                if (ca != null) {
                    ca.setSide(0);
                }
            } else {
                grp.setName(
                        "nomodif");
                finishOpen(bd, ca,
                        "nomodif");
            }
            return false;
        }
        // When the lock reports a changed path or note, they are copied into the group's data
        // object, which is then marked dirty.
        if (flb.pathChanged || flb.noteChanged) {
            AmovRecord5 emov = (AmovRecord5) grp;
            if (flb.pathChanged) {
                PersistentDataObject info = emov.dataObject;
                info.setFileName(flb.fileName);
            }
            if (flb.noteChanged) {
                PersistentDataObject info = emov.dataObject;
                info.setMountExt(flb.note);
            }
            emov.isDirty();
        }
        // The cell keeps the opener for later actions.
        if (ca != null) {
            ca.setAction(fe);
        }

        return true;

    }

    // operations pending after file mode completed
    public static void finishOpen(ElementBase bd,
            ThumbnailPanel ca, String flag) {

        // "nomodif" records an access date before the reset.
        if (flag.equals("nomodif")) {
            bd.updateAccessDate();
        }
        // Every call returns the item to send mode 1 and clears the cell's side and opener.
        bd.setSendMode(1);
        if (ca != null) {
            ca.setSide(0);
            ca.setAction( (DocumentOpener) null);
        }

    }

    /**
     * Lets the user pick a folder, imports the mailbox database stored there, and opens the mail
     * view if the import succeeds.
     */
    public final void importFromFile() {
        // call directory chooser
        JFileChooser chooser;
        int n;
        boolean flg;
        chooser = new JFileChooser();
        // Only folders can be chosen.
        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        chooser.setDialogTitle(MessageDialogs.messages.getMessage("IMPORTITEM"));
        n = chooser.
                     showDialog(DesktopBootstrap.mainFrame,
                                MessageDialogs.messages.getMessage("OK"));
        if (n == JFileChooser.APPROVE_OPTION) {
            File file = chooser.getSelectedFile();
            String filename = file.getPath();
            itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

            // rem is passed as false.
            flg = importDatabase(filename, false);
            itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

            if (flg) {
                openEmailView();
            }
        }
    }

    /**
     * Opens the database file set named sqldesktop in folder filename through a new
     * ConnectionHolder, copies every child of root key "0000000001" under the mail template root,
     * deletes the files those rows name, and removes the database files. It returns false if the
     * driver, connection or root is missing.
     */
    public final boolean importDatabase(String filename, boolean rem) {
        String user, st, sp, prtname;
        File file, xfile;
        DbRecord dum;
        ElementBase bd, dummy;
        Vector results, tmen;
        int i, n;
        RecordTransfer elob;
        DatabaseDriver dt;
        TranslationLookup xlat;
        ConnectionHolder sourceConnection;
        String kb;

        itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        // A new driver and connection are made just for the imported files and registered with
        // each other.
        dt = DatabaseDriver.create("", DatabaseVendor.HSQL);
        sourceConnection = new ConnectionHolder("", DatabaseVendor.HSQL, dt);
        dt.addRow(sourceConnection);

        // The connection string is the HSQLURL message text, then the folder, "sqldesktop" and the
        // open suffix; HSQLDRV names the driver class.
        st = MessageDialogs.messages.getMessage("HSQLURL") + filename + DesktopBootstrap.fileSeparator + "sqldesktop"
                + DesktopBootstrap.databaseOpenSuffix;
        user = MessageDialogs.messages.getMessage("HSQLDRV");
        try {
            // The driver class must load before any connection is tried.
            Class.forName(user);
        } catch (Exception e) {
            itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

            MessageDialogs.showMessage(null, "PRODUCT", "DATABASEDRIVER",
                    user,
                    "ERROR");
            return false;
        }

        // A trailing separator is added so the file names below join directly.
        if (!filename.endsWith(DesktopBootstrap.fileSeparator)) {
            filename += DesktopBootstrap.fileSeparator;
        }

        xfile =
                new File(filename + "sqldesktop" + ".properties");
        // A folder without a properties file gets a default copy from the emptydata/mail folder of
        // the application.
        if (!xfile.exists()) {
            // need to reset properties and script to initial values
            String appDir = DesktopBootstrap.appDir;
            if (!appDir.endsWith(DesktopBootstrap.fileSeparator)) {
                appDir = appDir + DesktopBootstrap.fileSeparator;
            }
            sp = appDir + "emptydata" + DesktopBootstrap.fileSeparator + "mail" + DesktopBootstrap.fileSeparator
                    + "sqldesktop.properties";
            DesktopBootstrap.copyFile(sp, filename + "sqldesktop" + ".properties", 0);
        }

        // The connection setters receive the driver class name and the connection string built
        // above, with an empty prefix.
        sourceConnection.setPassword(user);
        sourceConnection.setPrefix("");
        sourceConnection.setUserName(
                st);

        // A failed connection shuts down the source and deletes its lck, log, properties and
        // script files.
        try {
            sourceConnection.connect("sa", "");
        } catch (Exception e) {
            try {
                sourceConnection.shutdown();
            } catch (Exception ignore) {
                MessageDialogs.logger.logp(Level.SEVERE, "Mydesktop", "4532", "disconnect",
                        ignore);
            }
            file = new File(filename, "sqldesktop.lck");
            file.delete();
            file = new File(filename, "sqldesktop.log");
            file.delete();
            file = new File(filename, "sqldesktop.properties");
            file.delete();
            file = new File(filename, "sqldesktop.script");
            file.delete();
            itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

            MessageDialogs.logException(e, "NOITFOUND", filename, "mydesktop",
                              "importmaildir",
                              "dt.connect");
            return false;
        }

        // The root element must exist in the imported database.
        try {
            new ElementBase("0000000001", true, filename,
                    sourceConnection);
        } catch (Exception e) {

            itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

            MessageDialogs.showMessage(null, "PRODUCT", "NOITFOUND1", filename,
                              "ERROR");
            try {
                sourceConnection.shutdown();
            } catch (Exception ignore) {
                MessageDialogs.logger.logp(Level.SEVERE, "Mydesktop", "4572", "disconnect",
                        ignore);
            }
            return false;
        }

        // A progress dialog covers the copy and the file cleanup.
        MessageDialog2 warn = new MessageDialog2(DesktopBootstrap.mainFrame, "BCKGROP", "", null, "", "BCKGROP", 0,
                false);

        results = new Vector();
        n = sourceConnection.tracker.findHierarChildrenByParekey(results, "0000000001");

        // Imported rows go under the template root, whose key drives the translation.
        dummy = DesktopBootstrap.templateElement;
        dummy.getHierarRecord();
        kb = dummy.getRecordKey();

        // The translation maps the imported root key to the template root key for the current
        // file.
        xlat = new TranslationLookup("0000000001", kb, session, DesktopBootstrap.currentFile);
        elob = new RecordTransfer(sourceConnection, session, xlat);

        // store newly loaded base into mail base
        for (i = 0; i < n; ++i) {
            dum = (DbRecord) results.elementAt(i);
            // import single element
            bd = DesktopBootstrap.findElementByPath(dum.getElemkey(), sourceConnection);
            // Each child is transferred with process code "7" and storage mode "2".
            bd.transferTo(elob, dummy, null, filename, "7", "2");
        }

        // discover mail directory
        if (filename.endsWith(DesktopBootstrap.fileSeparator)) {
            sp = filename;
        } else {
            sp = filename + DesktopBootstrap.fileSeparator;
        }

        // remove slots
        tmen = new Vector();
        // File names come in pages; the counter wraps when it reaches the page size. Example: page
        // size 100 with 250 names gives pages of 100, 100 and 50.
        i = 0;
        n = sourceConnection.tracker.loadFileDbFileNames(tmen, sourceConnection);
        // Each named file in the folder is deleted if present.
        while (i < n) {
            prtname = (String) tmen.elementAt(i);
            prtname = sp + prtname;
            file = new File(prtname);
            if (file.exists()) {
                file.delete();
            }
            ++i;
            if (i >= sourceConnection.owner.getPosition()) {
                i = 0;
                n = sourceConnection.tracker.fetchNextFileDbFileNames(tmen);
            }
        }
        // The progress dialog hides before shutdown.
        warn.setVisible(false);

        try {
            // A shutdown failure is logged but the import still reports success.
            sourceConnection.shutdown();
        } catch (Exception e) {

            itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

            MessageDialogs.logException(e, "DATABASEDISCONNECT", filename, "mydesktop",
                              "importmaildir",
                              "dt.disconnect");
        }

        // remove imported database and log
        prtname = sp + "sqldesktop" + ".properties";
        // Removes the properties, data, script, backup, lck and log files of the imported
        // database.
        file = new File(prtname);
        if (file.exists()) {
            file.delete();
        }
        prtname = sp + "sqldesktop" + ".data";
        file = new File(prtname);
        if (file.exists()) {
            file.delete();
        }
        prtname = sp + "sqldesktop" + ".script";
        file = new File(prtname);
        if (file.exists()) {
            file.delete();
        }
        prtname = sp + "sqldesktop" + ".backup";
        file = new File(prtname);
        if (file.exists()) {
            file.delete();
        }
        prtname = sp + "sqldesktop" + ".lck";

        file = new File(prtname);
        if (file.exists()) {
            file.delete();
        }
        prtname = sp + "sqldesktop" + ".log";

        file = new File(prtname);
        if (file.exists()) {
            file.delete();
        }
        itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

        return true;
    }

    /**
     * Receives mail through a MailSender configured like the server path of sendByMail: it
     * connects, loads headers, lists them for the user, processes them on confirmation and opens
     * the mail view.
     */
    public final void receiveMail(boolean isBatch) {
        Vector headers, mg;
        FileRecordInterface labSettings;
        boolean f;
        String av;
        int n;

        // A non-batch call is refused while a tool window is open; openTool passes true.
        if (dialogOpen && !isBatch) {
            MessageDialogs.showMessage(null, "PRODUCT", "CLOSETOOLWIND",
                    "", "WARNING");
            return;
        }
        headers = new Vector();
        mg = new Vector();
        labSettings = ApplicationFactory.getConfig();
        MailSender md = new MailSender(session);
        av = labSettings.getSource();
        // Missing settings show MISSER and open the settings dialog through sendEmail.
        if (av != null && av.length() > 0) {
        } else {
            // prompt user for settings
            MessageDialogs.showMessage(null, "PRODUCT", "MISSER", "",
                    "ERROR");
            sendEmail();
            return;
        }
        itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        // Stored secondary values go through PbeCipher.decode only when non-empty.
        EmailProperties mprop = ApplicationFactory.getConnection();
        String mp = mprop.secondaryKey;
        if (mp != null && mp.length() > 0) {
            mp = PbeCipher.decode(mp);
        }
        String ss = mprop.secondaryText;
        // decrypt

        if (ss != null && ss.length() > 0) {
            ss = PbeCipher.decode(ss);
        }
        md.configure(labSettings.getMailStorProt(),
                labSettings.getPath(),
                labSettings.getMailStorSer(),
                mprop.primaryKey, mp, mprop.sequence,
                mprop.verified, labSettings.getTag(),
                labSettings.getMailTransClas(),
                labSettings.getMailTransSer(), mprop.primaryText, ss, mprop.priority,
                mprop.blocked, mprop.deleted);
        // Connection result decides between receiving and the one-time warning.
        f = md.connect2();
        // open mailbox and retrieve list of headers
        if (f) {
            // Headers and their messages fill the two vectors side by side.
            md.loadHeaders(headers, mg);
            itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

            // display list of items yet to be downloaded
            if (headers.size() > 0) {
                String titl = MessageDialogs.messages.getMessage("LISTRECEMAIL");
                DeletedItemsDialog fp = new DeletedItemsDialog(DesktopBootstrap.mainFrame,
                        headers, mg,
                        titl, 0);
                // A result of 0 or more confirms; anything lower disconnects without receiving.
                n = fp.showDialog();
                if (n >= 0) {
                    itemStrip.setCursorAll(Cursor.getPredefinedCursor(
                            Cursor.WAIT_CURSOR));

                    MessageDialog2 warn = new MessageDialog2(DesktopBootstrap.mainFrame, "BCKGROP", "", null, "",
                            "BCKGROP", 0, false);
                    // The listed messages are processed under a progress dialog.
                    md.processMessages(headers, mg);
                    warn.setVisible(false);
                    itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

                    openEmailView();

                } else {
                    md.disconnect();

                }
            } else {
                md.disconnect();

                // A batch run opens the mail view even with no new mail; a manual run shows
                // NOMAIL.
                if (isBatch) {
                    openEmailView();
                } else {
                    MessageDialogs.showMessage(null, "PRODUCT", "NOMAIL", "",
                            "INFORMATION");
                }
            }

            // Set after any successful connection.
            mailFailureShown = true;
        } else {
            // The CONNEXMODEM warning appears only once per pane.
            if (!mailFailureShown) {
                MessageDialogs.showMessage(DesktopBootstrap.mainFrame, "PRODUCT", "CONNEXMODEM",
                        "", "WARNING");
            }
            mailFailureShown = true;

            // A batch run still opens the mail view after a connection failure.
            if (isBatch) {
                openEmailView();
            }
        }

        itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

    }

    // fetch all waiting mail without listing it first
    public final void receiveMailQuietly(boolean isBatch) {
        // Works like receiveMail but processes every waiting message without showing the list
        // first.
        Vector headers, mg;
        FileRecordInterface labSettings;
        boolean f;
        String av;

        // Same tool-window check as receiveMail.
        if (dialogOpen && !isBatch) {
            MessageDialogs.showMessage(null, "PRODUCT", "CLOSETOOLWIND",
                    "", "WARNING");
            return;
        }
        headers = new Vector();
        mg = new Vector();
        labSettings = ApplicationFactory.getConfig();
        MailSender md = new MailSender(session);
        av = labSettings.getSource();
        if (av != null && av.length() > 0) {
        } else {
            // prompt user for settings
            MessageDialogs.showMessage(null, "PRODUCT", "MISSER", "",
                    "ERROR");
            sendEmail();
            return;
        }
        itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        EmailProperties mprop = ApplicationFactory.getConnection();
        String mp = mprop.secondaryKey;
        if (mp != null &&
                mp.length() > 0) {
            mp = PbeCipher.decode(mp);
        }
        String ss = mprop.secondaryText;
        // decrypt
        if (ss != null && ss.length() > 0) {
            ss = PbeCipher.decode(ss);
        }
        md.configure(labSettings.getMailStorProt(),
                labSettings.getPath(),
                labSettings.getMailStorSer(),
                mprop.primaryKey, mp, mprop.sequence,
                mprop.verified, labSettings.getTag(),
                labSettings.getMailTransClas(),
                labSettings.getMailTransSer(), mprop.primaryText, ss, mprop.priority,
                mprop.blocked, mprop.deleted);
        // Connection result decides between receiving and the one-time warning.
        f = md.connect2();

        // open mailbox and retrieve list of headers
        if (f) {
            md.loadHeaders(headers, mg);
            // With headers waiting, all are processed at once and the mail view opens.
            if (headers.size() > 0) {
                itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                MessageDialog2 warn = new MessageDialog2(DesktopBootstrap.mainFrame, "BCKGROP", "", null, "",
                        "BCKGROP", 0, false);
                md.processMessages(headers, mg);
                warn.setVisible(false);
                openEmailView();
            } else {
                // No mail: disconnect, then the view opens (batch) or NOMAIL shows.
                md.disconnect();

                itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                if (isBatch) {
                    openEmailView();
                } else {
                    MessageDialogs.showMessage(null, "PRODUCT", "NOMAIL", "",
                            "INFORMATION");
                }
            }

            mailFailureShown = true;
        } else {
            // The CONNEXMODEM warning appears only once per pane.
            if (!mailFailureShown) {
                MessageDialogs.showMessage(DesktopBootstrap.mainFrame, "PRODUCT", "CONNEXMODEM",
                        "", "WARNING");
            }
            mailFailureShown = true;

            itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            // A batch run still opens the mail view after a connection failure.
            if (isBatch) {
                openEmailView();
            }
        }
        itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

    }

}
