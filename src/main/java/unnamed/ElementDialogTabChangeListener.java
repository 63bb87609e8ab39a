/*
 * Reacts to tab switches in an ElementDialog by building each tab's contents the first time it is
 * shown and refreshing its data on every visit. All state lives in fields of the dialog: the
 * selected tab, one built flag per lazily built tab, the tables and their models, the buttons and
 * the panels, so the listener itself keeps only the dialog reference. The storage tab is the
 * largest part. It reads the element's access right, storage mode, process code and entry code
 * once, and uses them to choose which info rows, buttons and listeners to add, loading the
 * element's content first when needed. Each tab branch shows a wait cursor while it works and
 * restores the default cursor at its end.
 */
package unnamed;

import java.awt.Cursor;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultCellEditor;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Holds no state of its own; every read and write goes through the dialog passed to the
 * constructor, whose tabs field must be the pane firing these events.
 */
final class ElementDialogTabChangeListener implements ChangeListener {
    /**
     * The dialog whose tabs, tables, panels and built flags this listener reads and fills in; it
     * is never reassigned.
     */
    private final ElementDialog dialog;

    ElementDialogTabChangeListener(ElementDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void stateChanged(ChangeEvent event) {
        // selectedTab still holds the tab being left here, so the title is refreshed from the
        // subject field only when the user leaves the top panel; placed after the reassignment
        // below, this test would check the new tab instead.
        if (this.dialog.selectedTab == this.dialog.topPanel) {
            this.dialog.setTitle(this.dialog.subjectField.getText());
        }

        // Assumes a tab is selected, because JTabbedPane.getComponentAt throws
        // IndexOutOfBoundsException for the -1 that getSelectedIndex returns when none is.
        this.dialog.selectedTab = this.dialog.tabs.getComponentAt(this.dialog.tabs.getSelectedIndex());

        javax.swing.table.TableColumn columnModel;

        if (this.dialog.selectedTab == this.dialog.todoPanel) {
            this.dialog.setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));
            ElementDialog curDialog = this.dialog;
            ElementBase curElement = curDialog.element;

            if (!curDialog.todoTabBuilt) {
                curDialog.todoTabBuilt = true;
                curDialog.todoPanel.setLayout(new java.awt.BorderLayout());
                curDialog.todoTable.setModel(curDialog.todoModel);
                curDialog.todoTable.setCellSelectionEnabled(true);
                // Mode 3 is JTable.AUTO_RESIZE_LAST_COLUMN, so width changes are taken up by the
                // last column only.
                curDialog.todoTable.setAutoResizeMode(3);
                curDialog.todoSelection = curDialog.todoTable.getSelectionModel();

                QueryTableModel todoModel = curDialog.todoModel;
                javax.swing.ListSelectionModel terminSel = curDialog.todoSelection;
                javax.swing.JButton queryBtn = curDialog.todoDetailButton;
                javax.swing.JButton tkBtn = curDialog.todoRemoveButton;

                // The model receives the table's own selection model and is registered as its
                // listener. It also receives the detail and remove buttons in its saveButton and
                // cancelButton fields.
                todoModel.selectionModel = terminSel;
                todoModel.selectionModel.addListSelectionListener(todoModel);
                todoModel.saveButton = queryBtn;
                todoModel.cancelButton = tkBtn;
                // JTable.getColumn looks columns up by identifier and throws
                // IllegalArgumentException when none matches, so the model's column names must
                // equal these message texts. The five widths add to 35+240+90+90+107 = 562 pixels.
                columnModel = curDialog.todoTable.getColumn(MessageDialogs.messages.getMessage("NB"));
                columnModel.setPreferredWidth(35);
                columnModel = curDialog.todoTable.getColumn(MessageDialogs.messages.getMessage("TKNAME"));
                columnModel.setPreferredWidth(240);
                columnModel = curDialog.todoTable.getColumn(MessageDialogs.messages.getMessage("SDATE"));
                columnModel.setPreferredWidth(90);
                columnModel = curDialog.todoTable.getColumn(MessageDialogs.messages.getMessage("EDATE"));
                columnModel.setPreferredWidth(90);
                columnModel = curDialog.todoTable.getColumn(MessageDialogs.messages.getMessage("STATUS"));
                columnModel.setPreferredWidth(107);
                // The status column is edited through the model's statusCombo, wrapped in a
                // DefaultCellEditor.
                columnModel.setCellEditor(new DefaultCellEditor(curDialog.todoModel.statusCombo));
                curDialog.todoScroll.setOpaque(true);
                curDialog.todoScroll.getViewport().add(curDialog.todoTable);
                // The tab's preferred size comes from the dialog's minWidth and minHeight, as in
                // the content, persons and storage tabs.
                java.awt.Dimension panelSize = new java.awt.Dimension(0, 0);
                panelSize.height = curDialog.minHeight;
                panelSize.width = curDialog.minWidth;
                javax.swing.JLabel headerLabel = new javax.swing.JLabel(MessageDialogs.messages.getMessage("TODOLIST"));
                // 0 is SwingConstants.CENTER.
                headerLabel.setHorizontalAlignment(0);
                headerLabel.setFont(DesktopBootstrap.boldFont);
                curDialog.todoPanel.add("North", headerLabel);
                curDialog.todoPanel.add("Center", curDialog.todoScroll);

                javax.swing.JPanel btnRow = new javax.swing.JPanel();

                // Axis 0 is BoxLayout.X_AXIS. The three buttons are separated by two glues each
                // and edged by one, so spare width splits in the ratio 1:2:2:1. With 60 spare
                // pixels, each of the six glues gets 10, leaving 10 at each edge and 20 between
                // buttons.
                btnRow.setLayout(new BoxLayout(btnRow, 0));
                btnRow.setBorder(new EmptyBorder(5, 5, 5, 5));
                btnRow.add(Box.createHorizontalGlue());
                btnRow.add(curDialog.todoDetailButton);
                btnRow.add(Box.createHorizontalGlue());

                // Listeners are attached inside the one-time build, so later visits do not add
                // them again.
                OpenSelectedListener openListener = new OpenSelectedListener(curDialog);

                curDialog.todoDetailButton.addActionListener(openListener);
                btnRow.add(Box.createHorizontalGlue());
                btnRow.add(curDialog.todoAddButton);
                btnRow.add(Box.createHorizontalGlue());

                SubmitListener submitListener = new SubmitListener(curDialog);

                curDialog.todoAddButton.addActionListener(submitListener);
                btnRow.add(Box.createHorizontalGlue());
                btnRow.add(curDialog.todoRemoveButton);
                btnRow.add(Box.createHorizontalGlue());

                RemoveRoomListener removeListener = new RemoveRoomListener(curDialog);

                curDialog.todoRemoveButton.addActionListener(removeListener);
                // Detail and remove start disabled, since nothing is selected when the tab is
                // first built.
                curDialog.todoDetailButton.setEnabled(false);
                curDialog.todoRemoveButton.setEnabled(false);
                curDialog.todoPanel.add("South", btnRow);
                curDialog.todoPanel.setPreferredSize(panelSize);

                // A negative taskCount triggers loadTaskList before the tasks are read; a count of
                // zero or more uses what the element already holds.
                if (curElement.taskCount < 0) {
                    curElement.loadTaskList();
                }
                todoModel = curDialog.todoModel;

                // The rows Vector is assigned only on the first build; later visits keep the same
                // rows and do not reload the tasks.
                java.util.Vector taskRows = curElement.getTasks();

                todoModel.rows = taskRows;
            }
            // Runs on every visit, including the first, so the table is laid out again after its
            // rows are set.
            this.dialog.todoTable.revalidate();
            this.dialog.setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.DEFAULT_CURSOR));
        }

        // Content tab: the columns and scroll pane are set up once under contentTabBuilt, but the
        // model's query is rerun on every visit.
        if (this.dialog.selectedTab == this.dialog.contentPanel) {
            this.dialog.setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));
            ElementDialog curDialog = this.dialog;

            if (!curDialog.contentTabBuilt) {
                curDialog.contentTabBuilt = true;
                curDialog.contentPanel.setLayout(new java.awt.BorderLayout());
                // Rows are 32 pixels high; the five column widths below add to 30+45+130+270+75 =
                // 550.
                curDialog.itemTable.setRowHeight(32);
                curDialog.itemTable.setAutoResizeMode(3);
                columnModel = curDialog.itemTable.getColumn(MessageDialogs.messages.getMessage("NB"));
                columnModel.setPreferredWidth(30);
                // This column's identifier is the literal two-space string rather than a message
                // text, so the model must name that column exactly this way.
                columnModel = curDialog.itemTable.getColumn("  ");
                columnModel.setPreferredWidth(45);
                columnModel = curDialog.itemTable.getColumn(MessageDialogs.messages.getMessage("CONTENTTYPE"));
                columnModel.setPreferredWidth(130);
                columnModel = curDialog.itemTable.getColumn(MessageDialogs.messages.getMessage("CONTENTNAME"));
                columnModel.setPreferredWidth(270);
                columnModel = curDialog.itemTable.getColumn(MessageDialogs.messages.getMessage("UTSK"));
                columnModel.setPreferredWidth(75);
                curDialog.itemTable.setRowSelectionAllowed(true);

                JScrollPane scrollBar = new JScrollPane();

                scrollBar.setOpaque(true);
                scrollBar.getViewport().add(curDialog.itemTable);

                java.awt.Dimension panelSize = new java.awt.Dimension(0, 0);

                panelSize.height = curDialog.minHeight;
                panelSize.width = curDialog.minWidth;
                curDialog.contentPanel.add("Center", scrollBar);
                curDialog.contentPanel.setPreferredSize(panelSize);
            }
            // Runs on each visit after the build check, so a tab built on an earlier visit still
            // gets a fresh query for the current element.
            curDialog.itemTableModel.setQuery(curDialog.element);
            curDialog.itemTable.revalidate();
            curDialog.setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.DEFAULT_CURSOR));
        }

        // The main tab has no built flag: initMainTab is called with the element on every visit.
        if (this.dialog.selectedTab == this.dialog.mainPanel) {
            this.dialog.setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));
            this.dialog.initMainTab(this.dialog.element);
            this.dialog.setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.DEFAULT_CURSOR));
        }

        // Persons tab: the layout, selection binding and buttons are built once, and the authors
        // are loaded once at the end of that build; the rows and linked items are set again on
        // every visit.
        if (this.dialog.selectedTab == this.dialog.personsPanel) {
            this.dialog.setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));
            ElementDialog curDialog = this.dialog;

            if (!curDialog.personsTabBuilt) {
                curDialog.personsTabBuilt = true;
                curDialog.personsPanel.setLayout(new java.awt.BorderLayout());
                curDialog.personsTable.setModel(curDialog.personModel);

                // The person model supplies the scroll pane that wraps the table.
                JScrollPane scrollBar = curDialog.personModel.createScrollPane(curDialog.personsTable);

                curDialog.personsSelection = curDialog.personsTable.getSelectionModel();
                // The model receives the selection model and the detail and remove buttons, with
                // null as its fourth argument.
                curDialog.personModel.bindSelection(curDialog.personsSelection, curDialog.personDetailButton, curDialog.personRemoveButton, null);
                java.awt.Dimension panelSize = new java.awt.Dimension(0, 0);

                panelSize.height = curDialog.minHeight;
                panelSize.width = curDialog.minWidth;
                curDialog.personsLabel.setHorizontalAlignment(0);
                curDialog.personsLabel.setFont(DesktopBootstrap.boldFont);
                curDialog.personsPanel.add("North", curDialog.personsLabel);
                curDialog.personsPanel.add("Center", scrollBar);
                curDialog.personsPanel.setPreferredSize(panelSize);

                JPanel btnRow = new JPanel();

                btnRow.setLayout(new BoxLayout(btnRow, 0));
                btnRow.setBorder(new EmptyBorder(5, 5, 5, 5));
                btnRow.add(Box.createHorizontalGlue());
                btnRow.add(curDialog.personDetailButton);
                btnRow.add(Box.createHorizontalGlue());

                TableEditListener buttonListener = new TableEditListener(curDialog);

                curDialog.personDetailButton.addActionListener(buttonListener);
                btnRow.add(Box.createHorizontalGlue());
                btnRow.add(curDialog.personAddButton);
                btnRow.add(Box.createHorizontalGlue());

                AddPersonListener addListener = new AddPersonListener(curDialog);

                curDialog.personAddButton.addActionListener(addListener);
                btnRow.add(Box.createHorizontalGlue());
                btnRow.add(curDialog.personRemoveButton);
                btnRow.add(Box.createHorizontalGlue());

                RemoveSelectedListener removeListener = new RemoveSelectedListener(curDialog);

                curDialog.personRemoveButton.addActionListener(removeListener);
                curDialog.personDetailButton.setEnabled(false);
                curDialog.personRemoveButton.setEnabled(false);
                curDialog.personsPanel.add("South", btnRow);
                curDialog.personsPanel.setPreferredSize(panelSize);
                // Authors are loaded only here, once; setRows below reads them through getAuthors
                // on every visit.
                curDialog.element.loadAuthors();
            }
            curDialog.personModel.setRows(curDialog.element.getAuthors());
            // A new Vector is created on every visit. findLinksByAcckey fills it for the element's
            // record key with the codes "o" and "L", and returns a count that is compared with
            // zero.
            curDialog.items = new java.util.Vector();
            int linkCount = 0;

            // Only a positive count reaches setItems, whose flag is true when the dialog has a
            // link; with zero or less, setItems is not called on this visit.
            if ((linkCount = DesktopBootstrap.mainWindow.session.tracker.findLinksByAcckey(curDialog.items, curDialog.element.getRecordKey(), "o", "L")) > 0) {
                if (curDialog.link != null) {
                    curDialog.personModel.setItems(curDialog.items, true);
                } else {
                    curDialog.personModel.setItems(curDialog.items, false);
                }
            }
            curDialog.personsTable.revalidate();
            curDialog.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }

        // Storage tab: built once under storageTabBuilt, from the element's access right, storage
        // mode, process code and entry code, each read a single time below.
        if (this.dialog.selectedTab == this.dialog.storagePanel) {
            this.dialog.setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));
            ElementDialog curDialog = this.dialog;

            // A failed content load stops building the tab
            storageTab:
            if (!curDialog.storageTabBuilt) {
                // Because the flag is set first, a break after the content load leaves the tab
                // partly built and it is not rebuilt on later visits. The cursor is still reset at
                // the end, since the break leaves only the labelled block.
                curDialog.storageTabBuilt = true;
                // Axis 1 is BoxLayout.Y_AXIS, so the rows stack top to bottom, spaced by vertical
                // struts of 10 pixels (15 after the parameter row).
                curDialog.storagePanel.setLayout(new BoxLayout(curDialog.storagePanel, 1));
                // The EmptyBorder arguments are top 10, left 5, bottom 2 and right 5.
                curDialog.storagePanel.setBorder(new EmptyBorder(10, 5, 2, 5));
                curDialog.storagePanel.setPreferredSize(new java.awt.Dimension(curDialog.minWidth, curDialog.minHeight));
                // linkName is cleared first, so a path that finds no program or command leaves it
                // empty instead of keeping an older value.
                curDialog.linkName = "";
                boolean viewFlag = curDialog.element.hasAccessRight();
                String storeFlag = curDialog.element.getStorageMode();
                String storeType = curDialog.element.getProcessCode();
                String storeRole = curDialog.element.getEntryCode();
                String labelText;

                // The link row appears above the record key only when the dialog has a link.
                if (curDialog.link != null) {
                    labelText = MessageDialogs.messages.getMessage("DBLINKKEY") + curDialog.link;
                    JLabel linkLabel = new JLabel();
                    JPanel linkRow = new JPanel();

                    linkRow.setLayout(new BoxLayout(linkRow, 0));
                    linkLabel.setText(labelText);
                    linkLabel.setFont(DesktopBootstrap.boldFont);
                    linkRow.add(linkLabel);
                    linkRow.add(Box.createHorizontalGlue());
                    curDialog.storagePanel.add(linkRow);
                    curDialog.storagePanel.add(Box.createVerticalStrut(10));
                }

                // labelText is reused as scratch for every label in this block, and each row sets
                // it before use.
                labelText = MessageDialogs.messages.getMessage("DBKEY") + curDialog.element.getRecordKey();
                // keyPanel, storageInfoPanel, programPanel, panel2, paramPanel and storePlacePanel
                // are created anew during the build, while synchroPanel and synchroPanel2 are
                // created only when they are still null.
                curDialog.keyPanel = new JPanel();

                JPanel keyPanel = curDialog.keyPanel;

                keyPanel.setLayout(new BoxLayout(keyPanel, 0));
                curDialog.storageLabel.setText(labelText);
                curDialog.storageLabel.setFont(DesktopBootstrap.boldFont);
                curDialog.keyPanel.add(curDialog.storageLabel);
                curDialog.keyPanel.add(Box.createHorizontalGlue());
                curDialog.storagePanel.add(curDialog.keyPanel);
                curDialog.storagePanel.add(Box.createVerticalStrut(10));
                curDialog.storageInfoPanel = new JPanel();
                // Content is loaded only for entry codes f, b, c, e and a, and only when the
                // element has none yet; the casts further down read this content.
                if ((storeRole.equals("f") || storeRole.equals("b") || storeRole.equals("c") || storeRole.equals("e") || storeRole.equals("a")) && curDialog.element.content == null) {
                    try {
                        curDialog.element.loadContent(false);
                    } catch (DataAccessException exec) {
                        // This failure, unlike the later ones, clears the panel and resets
                        // storageTabBuilt, so the next visit rebuilds the tab from the start.
                        curDialog.storagePanel.removeAll();
                        curDialog.storageTabBuilt = false;
                        break storageTab;
                    }
                }

                // The info, synchro and program rows are built only for process codes other than
                // "2" and entry codes other than b, c and a; those three entry codes get their own
                // rows further down.
                if (!storeType.equals("2") && !storeRole.equals("b") && !storeRole.equals("c") && !storeRole.equals("a")) {
                    curDialog.storageInfoPanel.setLayout(new BoxLayout(curDialog.storageInfoPanel, 0));
                    curDialog.storageInfoPanel.setBorder(curDialog.border);
                    // The storage-mode text is chosen for flags "1", "2" and "3"; any other flag
                    // leaves labelText holding the record-key text.
                    if (storeFlag.equals("1")) {
                        labelText = MessageDialogs.messages.getMessage("UNCOMPRESSED");
                    } else if (storeFlag.equals("2")) {
                        labelText = MessageDialogs.messages.getMessage("COMPRESSED");
                    } else if (storeFlag.equals("3")) {
                        labelText = MessageDialogs.messages.getMessage("CRYPTED");
                    }
                    curDialog.storageInfoLabel.setText(labelText);
                    curDialog.storageInfoLabel.setFont(DesktopBootstrap.boldFont);
                    curDialog.storageInfoLabel.setAlignmentY(0.5F);
                    curDialog.storageInfoPanel.add(curDialog.storageInfoLabel);
                    curDialog.storageInfoPanel.add(Box.createHorizontalGlue());
                    // The mode change button appears only for entry codes other than f, and only
                    // when the configuration's getCount returns 1.
                    if (!storeRole.equals("f") && ApplicationFactory.getConfig().getCount() == 1) {
                        curDialog.storageInfoPanel.add(curDialog.changeButton3);
                        curDialog.changeButton3.setAlignmentY(0.5F);

                        // The listener is built with the storage mode read when the tab was built,
                        // not the mode at click time.
                        String mode = storeFlag;
                        CompressionModeListener modeListener = new CompressionModeListener(curDialog, mode);

                        curDialog.changeButton3.addActionListener(modeListener);
                    }
                    curDialog.storagePanel.add(curDialog.storageInfoPanel);
                    curDialog.storagePanel.add(Box.createVerticalStrut(10));
                    // synchroPanel starts with a glue, and each button added later is followed by
                    // one, so the buttons sit evenly spaced.
                    if (storeRole.equals("f") || storeType.equals("1") || storeType.equals("9")) {
                        if (curDialog.synchroPanel == null) {
                            curDialog.synchroPanel = new JPanel();
                            curDialog.synchroPanel.setLayout(new BoxLayout(curDialog.synchroPanel, 0));
                            curDialog.synchroPanel.setBorder(curDialog.border);
                            curDialog.synchroPanel.add(Box.createHorizontalGlue());
                        }

                        // synchro1Button is added only for entry code f with a process code other
                        // than "5".
                        if (storeRole.equals("f") && !storeType.equals("5")) {
                            curDialog.synchroPanel.add(curDialog.synchro1Button);
                            curDialog.synchro1Button.setAlignmentY(0.5F);
                            curDialog.synchroPanel.add(Box.createHorizontalGlue());

                            SynchroniseFromFileListener synchroniseListener = new SynchroniseFromFileListener(curDialog);

                            curDialog.synchro1Button.addActionListener(synchroniseListener);
                        }
                    }

                    // The export row is added for every process code other than "5" and "2". This
                    // branch is also the only place synchroPanel is added to the storage panel.
                    if (!storeType.equals("5") && !storeType.equals("2")) {
                        if (curDialog.synchroPanel == null) {
                            curDialog.synchroPanel = new JPanel();
                            curDialog.synchroPanel.setLayout(new BoxLayout(curDialog.synchroPanel, 0));
                            curDialog.synchroPanel.setBorder(curDialog.border);
                            curDialog.synchroPanel.add(Box.createHorizontalGlue());
                        }
                        curDialog.synchroPanel.add(curDialog.exportButton);
                        curDialog.exportButton.setAlignmentY(0.5F);
                        curDialog.synchroPanel.add(Box.createHorizontalGlue());

                        CopyToFolderListener exportHandler = new CopyToFolderListener(curDialog);

                        curDialog.exportButton.addActionListener(exportHandler);
                        if (curDialog.synchroPanel != null) {
                            curDialog.storagePanel.add(curDialog.synchroPanel);

                        }
                        curDialog.storagePanel.add(Box.createVerticalStrut(10));
                    }
                    // The second synchro row needs process code "8", the access right,
                    // DesktopBootstrap.modeOff equal to modeOn, and no link on the dialog.
                    if (storeType.equals("8") && (viewFlag == true) && (DesktopBootstrap.modeOff == DesktopBootstrap.modeOn) && (curDialog.link == null)) {
                        if (curDialog.synchroPanel2 == null) {
                            curDialog.synchroPanel2 = new JPanel();
                            curDialog.synchroPanel2.setLayout(new BoxLayout(curDialog.synchroPanel2, 0));
                            curDialog.synchroPanel2.setBorder(curDialog.border);
                            curDialog.synchroPanel2.add(Box.createHorizontalGlue());
                        }
                        curDialog.synchroPanel2.add(curDialog.synchro3Button);
                        curDialog.synchro3Button.setAlignmentY(0.5F);
                        curDialog.synchroPanel2.add(Box.createHorizontalGlue());

                        UpdateFromFolderListener updateFromFolderListener = new UpdateFromFolderListener(curDialog);

                        curDialog.synchro3Button.addActionListener(updateFromFolderListener);
                        // synchro4Button is left out for entry codes f and e.
                        if (!storeRole.equals("f") && !storeRole.equals("e")) {
                            curDialog.synchroPanel2.add(curDialog.synchro4Button);
                            curDialog.synchro4Button.setAlignmentY(0.5F);
                            curDialog.synchroPanel2.add(Box.createHorizontalGlue());

                            LocalDirActionListener localDirListener = new LocalDirActionListener(curDialog);

                            curDialog.synchro4Button.addActionListener(localDirListener);
                        }
                        curDialog.storagePanel.add(curDialog.synchroPanel2);
                        curDialog.storagePanel.add(Box.createVerticalStrut(10));
                    }
                    // Program row for entry codes f and e. Each process-code branch below loads
                    // its content record, finds the program, and sets labelText and linkName; a
                    // load failure breaks out of the whole build.
                    if (storeRole.equals("f") || storeRole.equals("e")) {
                        if (storeType.equals("7") || storeType.equals("9") || storeType.equals("8")) {
                            // Process codes "7", "9" and "8" are read as an ElementFile; a
                            // different content class would make this cast throw
                            // ClassCastException.
                            ElementFile curFile = (ElementFile) curDialog.element.content;

                            try {
                                curFile.retrieve(true);
                            } catch (DataAccessException exec) {
                                break storageTab;
                            }
                            // The program lookup runs only while group is null. It stores its
                            // findings in group and owner on the file, so later reads use them
                            // directly.
                            if (curFile.group == null) {
                                int slashPos = 0;
                                String filePath = "";

                                filePath = curFile.filePath;
                                // elementRef holds the finder only for this lookup and is set back
                                // to null below.
                                curFile.elementRef = new ExecutableFinder(DesktopBootstrap.fileAssociations);
                                String[] programInfo;

                                // Without a command line the program is looked up from the file itself
                                if (curFile.group == null || curFile.group.length() == 0) {
                                    // The result array's element 1 is stored as group, and element
                                    // 0 as owner further down.
                                    programInfo = curFile.elementRef.findExecutable(filePath, false);
                                    curFile.group = programInfo[1];
                                } else {
                                    // The program name ends at the earlier of the first " /" and
                                    // the first " -". For "app -q /x", " /" is at 6 and " -" at 3,
                                    // so 3 wins and prgName is "app"; with neither present, the
                                    // whole string is used.
                                    slashPos = curFile.group.indexOf(" /");
                                    int dashPos = curFile.group.indexOf(" -");

                                    if (slashPos == -1) {
                                        slashPos = dashPos;
                                    }
                                    if (dashPos != -1 && dashPos <= slashPos) {
                                        slashPos = dashPos;
                                    }

                                    String prgName = "";

                                    if (slashPos != -1) {
                                        prgName = curFile.group.substring(0, slashPos);
                                    } else {
                                        prgName = curFile.group;
                                    }

                                    // searchProgram is called statically with the trimmed name,
                                    // and its element 0 becomes owner below.
                                    programInfo = ExecutableFinder.searchProgram(prgName, false);
                                }
                                curFile.owner = programInfo[0];
                                curFile.elementRef = null;
                            }
                            // There are three label cases. With no group, the NA message is shown.
                            // With a group but no owner, the group alone is shown and linked. With
                            // both, owner, file separator and group are joined: owner "bin", group
                            // "app" and separator "/" give "bin/app", which also becomes linkName.
                            if (curFile.group == null || curFile.group.length() == 0) {
                                labelText = MessageDialogs.messages.getMessage("PRGNAME") + MessageDialogs.messages.getMessage("NA");
                            } else if (curFile.owner == null || curFile.owner.length() == 0) {
                                labelText = MessageDialogs.messages.getMessage("PRGNAME") + curFile.group;
                                curDialog.linkName = curFile.group;
                            } else {
                                labelText = MessageDialogs.messages.getMessage("PRGNAME") + curFile.owner + DesktopBootstrap.fileSeparator
                                        + curFile.group;
                                curDialog.linkName = curFile.owner + DesktopBootstrap.fileSeparator + curFile.group;
                            }
                        }
                        // Process codes "1" and "6" are read as a DocfileElement; parseArgs runs
                        // only when programArgs is still null after ensureLoaded.
                        if (storeType.equals("1") || storeType.equals("6")) {
                            DocfileElement curDoc = (DocfileElement) curDialog.element.content;

                            try {
                                curDoc.ensureLoaded(true);
                            } catch (DataAccessException exec) {
                                break storageTab;
                            }
                            if (curDoc.programArgs == null) {
                                curDoc.parseArgs(false);
                            }
                            // These are the same three label cases as above, with programName in
                            // the owner's place and programArgs in the group's.
                            if (curDoc.programArgs == null || curDoc.programArgs.length() == 0) {
                                labelText = MessageDialogs.messages.getMessage("PRGNAME") + MessageDialogs.messages.getMessage("NA");
                            } else if (curDoc.programName == null || curDoc.programName.length() == 0) {
                                labelText = MessageDialogs.messages.getMessage("PRGNAME") + curDoc.programArgs;
                                curDialog.linkName = curDoc.programArgs;
                            } else {
                                labelText = MessageDialogs.messages.getMessage("PRGNAME") + curDoc.programName + DesktopBootstrap.fileSeparator
                                        + curDoc.programArgs;
                                curDialog.linkName = curDoc.programName + DesktopBootstrap.fileSeparator + curDoc.programArgs;
                            }
                        }
                        // Process code "5" is read as an AmovRecord5; its name plays the group's
                        // part and firstName the owner's.
                        if (storeType.equals("5")) {
                            AmovRecord5 curAudio = (AmovRecord5) curDialog.element.content;

                            try {
                                curAudio.loadRecord(true);
                            } catch (DataAccessException exec) {
                                break storageTab;
                            }
                            // The lookup runs only while name is null, and its result is kept on
                            // the record.
                            if (curAudio.name == null) {
                                String audioPath = curAudio.dataObject.getFileName();
                                ExecutableFinder audioFinder = new ExecutableFinder(DesktopBootstrap.fileAssociations);
                                String[] programInfo;

                                if (curAudio.name != null && curAudio.name.length() != 0) {
                                    // This is the same split as for the file command: the earlier
                                    // of " /" and " -" ends the program name, so "player /s" gives
                                    // "player".
                                    int slashPos = curAudio.name.indexOf(" /");
                                    int dashPos = curAudio.name.indexOf(" -");

                                    if (slashPos == -1) {
                                        slashPos = dashPos;
                                    }
                                    if (dashPos != -1 && dashPos <= slashPos) {
                                        slashPos = dashPos;
                                    }

                                    String prgName;

                                    if (slashPos != -1) {
                                        prgName = curAudio.name.substring(0, slashPos);
                                    } else {
                                        prgName = curAudio.name;
                                    }

                                    programInfo = ExecutableFinder.searchProgram(prgName, false);
                                } else {
                                    // Otherwise the program is looked up from the record's file
                                    // name, and element 1 of the result becomes name.
                                    programInfo = audioFinder.findExecutable(audioPath, false);
                                    curAudio.name = programInfo[1];
                                }
                                curAudio.firstName = programInfo[0];
                            }
                            if (curAudio.name == null || curAudio.name.length() == 0) {
                                labelText = MessageDialogs.messages.getMessage("PRGNAME") + MessageDialogs.messages.getMessage("NA");
                            } else if (curAudio.firstName == null || curAudio.firstName.length() == 0) {
                                labelText = MessageDialogs.messages.getMessage("PRGNAME") + curAudio.name;
                                curDialog.linkName = curAudio.name;
                            } else {
                                labelText = MessageDialogs.messages.getMessage("PRGNAME") + curAudio.firstName + DesktopBootstrap.fileSeparator
                                        + curAudio.name;
                                curDialog.linkName = curAudio.firstName + DesktopBootstrap.fileSeparator + curAudio.name;
                            }
                        }
                        // The program row is added for every f or e entry, even when no
                        // process-code branch above ran; label1 then shows whatever labelText last
                        // held.
                        curDialog.programPanel = new JPanel();
                        curDialog.programPanel.setLayout(new BoxLayout(curDialog.programPanel, 0));
                        curDialog.programPanel.setBorder(curDialog.border);
                        curDialog.label1.setText(labelText);
                        curDialog.label1.setFont(DesktopBootstrap.boldFont);
                        curDialog.programPanel.add(curDialog.label1);
                        curDialog.programPanel.add(Box.createHorizontalGlue());
                        // As with the mode button, the change button is offered only when getCount
                        // returns 1.
                        if (ApplicationFactory.getConfig().getCount() == 1) {
                            curDialog.programPanel.add(curDialog.changeButton4);
                            curDialog.changeButton4.setAlignmentY(0.5F);

                            OpenFileAction actionListener4 = new OpenFileAction(curDialog);

                            curDialog.changeButton4.addActionListener(actionListener4);
                        }
                        curDialog.storagePanel.add(curDialog.programPanel);
                        curDialog.storagePanel.add(Box.createVerticalStrut(10));
                    }
                }
                // Entry codes b and c show the URL from the DocUrlElement loaded at the start; no
                // border is set on this info panel.
                if (storeRole.equals("b") || storeRole.equals("c")) {
                    curDialog.storageInfoPanel.setLayout(new BoxLayout(curDialog.storageInfoPanel, 0));
                    labelText = MessageDialogs.messages.getMessage("URLAD") + " : ";
                    DocUrlElement curDocUrl = (DocUrlElement) curDialog.element.content;

                    labelText += curDocUrl.docUrl.getUrl();
                    curDialog.storageInfoLabel.setText(labelText);
                    curDialog.storageInfoLabel.setFont(DesktopBootstrap.boldFont);
                    curDialog.storageInfoLabel.setAlignmentY(0.5F);
                    curDialog.storageInfoPanel.add(curDialog.storageInfoLabel);
                    curDialog.storageInfoPanel.add(Box.createHorizontalGlue());
                    curDialog.storagePanel.add(curDialog.storageInfoPanel);
                    curDialog.storagePanel.add(Box.createVerticalStrut(10));
                }
                // Entry code a shows the command's program name and parameter, which are also
                // stored in linkName and linkPath.
                if (storeRole.equals("a")) {
                    curDialog.storageInfoPanel.setLayout(new BoxLayout(curDialog.storageInfoPanel, 0));
                    curDialog.storageInfoPanel.setBorder(curDialog.border);
                    labelText = MessageDialogs.messages.getMessage("COMMAND") + " ";
                    ApplicationItem curCommand = (ApplicationItem) curDialog.element.content;

                    curDialog.linkName = curCommand.appItem.getPgname();
                    curDialog.linkPath = curCommand.appItem.getParam();
                    labelText += curDialog.linkName;
                    curDialog.storageInfoLabel.setText(labelText);
                    curDialog.storageInfoLabel.setFont(DesktopBootstrap.boldFont);
                    curDialog.storageInfoLabel.setAlignmentY(0.5F);
                    curDialog.storageInfoPanel.add(curDialog.storageInfoLabel);
                    curDialog.storagePanel.add(curDialog.storageInfoPanel);
                    curDialog.storageInfoPanel.add(Box.createHorizontalGlue());
                    curDialog.storageInfoPanel.add(curDialog.changeButton5);
                    curDialog.changeButton5.setAlignmentY(0.5F);
                    curDialog.storagePanel.add(Box.createVerticalStrut(10));

                    // The command edit button is added for entry code a without any getCount
                    // check.
                    EditCommandListener commandListener = new EditCommandListener(curDialog);

                    curDialog.changeButton5.addActionListener(commandListener);
                    curDialog.paramPanel = new JPanel();
                    curDialog.paramPanel.setLayout(new BoxLayout(curDialog.paramPanel, 0));
                    labelText = MessageDialogs.messages.getMessage("PARAMVALUE") + " : " + curDialog.linkPath;
                    curDialog.paramLabel.setText(labelText);
                    curDialog.paramLabel.setFont(DesktopBootstrap.boldFont);
                    curDialog.paramLabel.setAlignmentY(0.5F);
                    curDialog.paramPanel.add(curDialog.paramLabel);
                    curDialog.paramPanel.add(Box.createHorizontalGlue());
                    curDialog.storagePanel.add(curDialog.paramPanel);
                    curDialog.storagePanel.add(Box.createVerticalStrut(15));
                }

                // The program-table row shows the user settings location when saveUserFile is set,
                // and the configuration's location otherwise.
                curDialog.panel2 = new JPanel();
                curDialog.panel2.setLayout(new BoxLayout(curDialog.panel2, 0));
                curDialog.panel2.setBorder(curDialog.border);
                if (DesktopBootstrap.saveUserFile) {
                    curDialog.label2.setText(MessageDialogs.messages.getMessage("PROGTABLE") + " : " + DesktopBootstrap.userSettings.location);
                } else {
                    curDialog.label2.setText(MessageDialogs.messages.getMessage("PROGTABLE1") + " : " + ApplicationFactory.getConfig().getLocation());
                }
                curDialog.label2.setFont(DesktopBootstrap.boldFont);
                curDialog.panel2.add(curDialog.label2);
                curDialog.panel2.add(Box.createHorizontalGlue());
                curDialog.storagePanel.add(curDialog.panel2);
                // The table change button follows the same getCount rule as the other change
                // buttons.
                if (ApplicationFactory.getConfig().getCount() == 1) {
                    curDialog.panel2.add(curDialog.changeButton6);
                    curDialog.changeButton6.setAlignmentY(0.5F);

                    TableSelectListener tableSelect = new TableSelectListener(curDialog);

                    curDialog.changeButton6.addActionListener(tableSelect);
                }
                // When saveUserFile is off, a second row also shows the user settings location, so
                // both locations are listed.
                if (!DesktopBootstrap.saveUserFile) {
                    JPanel panel3 = new JPanel();

                    panel3.setLayout(new BoxLayout(panel3, 0));
                    JLabel ableLabel = new JLabel();

                    ableLabel.setText(MessageDialogs.messages.getMessage("PROGTABLE") + " : " + DesktopBootstrap.userSettings.location);
                    ableLabel.setFont(DesktopBootstrap.boldFont);
                    panel3.add(ableLabel);
                    panel3.add(Box.createHorizontalGlue());
                    curDialog.storagePanel.add(Box.createVerticalStrut(10));
                    curDialog.storagePanel.add(panel3);
                }

                // With a null layout, storePlaceArea is placed by setBounds at (4, 2) with size
                // 555 by 85, which fits inside the panel's size of 565 by 100.
                curDialog.storePlacePanel = new JPanel();

                JPanel storePlacePanel = curDialog.storePlacePanel;

                storePlacePanel.setLayout(null);
                curDialog.storePlacePanel.setBorder(curDialog.border);
                // Process code "7" is tested before the entry code, so it always gets the
                // STOREPLACE and DB texts; the "\n" breaks become lines in the text area.
                if (storeType.equals("7")) {
                    labelText = MessageDialogs.messages.getMessage("STOREPLACE") + "\n"
                            + MessageDialogs.messages.getMessage("DB");
                } else if (storeRole.equals("f") || storeRole.equals("e")) {
                    // For entry codes f or e with process codes "1" or "6", the DocfileElement is
                    // loaded again. Code "6" takes the directory from its connector, and code "1"
                    // from the element.
                    if (storeType.equals("1") || storeType.equals("6")) {
                        DocfileElement curDoc = (DocfileElement) curDialog.element.content;

                        try {
                            curDoc.ensureLoaded(true);
                        } catch (DataAccessException exec) {
                            break storageTab;
                        }
                        if (storeType.equals("6")) {
                            labelText = MessageDialogs.messages.getMessage("STOREPLACE") + "\n " + curDoc.connector.getDirName()
                                    + DesktopBootstrap.fileSeparator + "\n" + curDoc.connector.getFileName();
                        } else {
                            labelText = MessageDialogs.messages.getMessage("STOREPLACE") + "\n " + curDialog.element.getDirectory()
                                    + DesktopBootstrap.fileSeparator + "\n" + curDoc.connector.getFileName();
                        }
                    } else if (storeType.equals("9") || storeType.equals("8") && (viewFlag == true) && (DesktopBootstrap.modeOff == DesktopBootstrap.modeOn)) {
                        ElementFile curFile = (ElementFile) curDialog.element.content;

                        try {
                            curFile.retrieve(true);
                        } catch (DataAccessException exec) {
                            break storageTab;
                        }
                        labelText = MessageDialogs.messages.getMessage("STOREPLACE1") + "\n" + curDialog.element.getDirectory()
                                + DesktopBootstrap.fileSeparator + "\n" + curFile.store.getFileName();
                    } else if (storeType.equals("8") && ((viewFlag == false) || (DesktopBootstrap.modeOff != DesktopBootstrap.modeOn))) {
                        labelText = MessageDialogs.messages.getMessage("STOREPLACE2");
                    } else if (storeType.equals("5")) {
                        AmovRecord5 curAudio = (AmovRecord5) curDialog.element.content;

                        try {
                            curAudio.loadRecord(true);
                        } catch (DataAccessException exec) {
                            break storageTab;
                        }
                        labelText = MessageDialogs.messages.getMessage("STOREPLACE3") + "\n" + curAudio.dataObject.getFileName();
                    }
                } else if (storeType.equals("1") || storeType.equals("6")) {
                    labelText = MessageDialogs.messages.getMessage("STOREPLACE") + "\n" + curDialog.element.getDirectory();
                } else if (storeType.equals("9") || storeType.equals("8") && viewFlag == true && DesktopBootstrap.modeOff == DesktopBootstrap.modeOn) {
                    labelText = MessageDialogs.messages.getMessage("STOREPLACE1") + "\n" + curDialog.element.getDirectory();
                } else if (storeType.equals("8") && (viewFlag == false || DesktopBootstrap.modeOff != DesktopBootstrap.modeOn)) {
                    labelText = MessageDialogs.messages.getMessage("STOREPLACE2");
                } else if (storeType.equals("5")) {
                    // getResolvedPath is used only for process code "5" outside the f and e entry
                    // codes.
                    String basePath = curDialog.element.getResolvedPath();
                    labelText = MessageDialogs.messages.getMessage("STOREPLACE3") + ": " + "\n" + basePath;
                }
                // The area is read-only, wraps at word boundaries and takes the panel's
                // background, so it reads as a multi-line label.
                curDialog.storePlaceArea = new JTextArea(labelText);
                curDialog.storePlaceArea.setFont(DesktopBootstrap.boldFont);
                curDialog.storePlaceArea.setBounds(4, 2, 555, 85);
                curDialog.storePlaceArea.setLineWrap(true);
                curDialog.storePlaceArea.setWrapStyleWord(true);
                curDialog.storePlaceArea.setEditable(false);
                curDialog.storePlaceArea.setBackground(curDialog.storePlacePanel.getBackground());
                curDialog.storePlacePanel.add(curDialog.storePlaceArea);
                curDialog.storePlacePanel.setSize(565, 100);
                curDialog.storagePanel.add(Box.createVerticalStrut(10));
                curDialog.storagePanel.add(curDialog.storePlacePanel);
                // The 0.0 alignment governs how the storage panel itself sits when its parent uses
                // a BoxLayout.
                curDialog.storagePanel.setAlignmentX(0.0F);
            }
            // Reached on every visit, whether the block was built, skipped or left by a break.
            this.dialog.setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.DEFAULT_CURSOR));
        }
    }
}
