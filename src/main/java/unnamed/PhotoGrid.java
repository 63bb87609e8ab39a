/*
 * Shows one page of an ElementList as a fixed grid of ThumbnailPanel cells, with a vertical scroll
 * bar that moves by whole rows. The constructor sizes the grid once from DesktopBootstrap's work
 * area. loadModel binds a list and fills the cells starting at list index offset, and refresh
 * redraws that same page after the list changes. The edit methods (handleAction, addItem,
 * copyItem, editItem, takeItem) change the list or its parent element first, then call refresh so
 * the cells match the list again. Cell indexes and list indexes differ by offset: refreshAt,
 * getPhoto and editItem add offset to a cell index, while copyItem, takeItem and addItem take list
 * indexes.
 */
package unnamed;

import com.vellator.dpt.photo.jpeg.JpegMetadataReader;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.border.EmptyBorder;

public final class PhotoGrid extends JPanel implements AdjustmentListener {

    /**
     * Its own owner field supplies getLastRow, beginTransaction and updateField for every edit
     * below.
     */
    ConnectionHolder owner;
    /**
     * Uses a null layout, so no layout manager sets the cells' bounds. The BoxLayout places this
     * panel to the left of the scroll bar.
     */
    JPanel cellPanel = new JPanel();
    private JScrollBar scrollBar = new JScrollBar(JScrollBar.VERTICAL);

    /**
     * Holds one ThumbnailPanel per grid position, cellCount in all. They are built once in the
     * constructor and reused for every page.
     */
    Vector cells;
    private int cellCount;
    /**
     * Stays null until loadModel runs. handleAction checks for null, but the other methods assume
     * a model is already bound.
     */
    ElementList model = null;
    /**
     * Holds the list index shown in cell 0, so cell i shows list item offset + i.
     */
    int offset;
    private int columns;
    private int rows;
    /**
     * Holds the last scroll bar value acted on. loadModel and refresh set it before calling
     * setValue, so the listener sees no change and does not reload.
     */
    private int scrollPos = 0;

    public PhotoGrid(ConnectionHolder connHolder) {

        super();
        super.setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
        super.add(cellPanel);
        super.add(scrollBar);
        this.owner = connHolder;
        cellPanel.setLayout(null);
        // columns counts the whole panels that fit in the work width less 15. It must be at least
        // 1, or the next division throws ArithmeticException.
        this.columns = (DesktopBootstrap.workBounds.width - 15) / DesktopBootstrap.leftPanelWidth;
        int remainder = (DesktopBootstrap.workBounds.width - 15) % DesktopBootstrap.leftPanelWidth;
        // Spreads the leftover pixels over the columns. Example: width 1095 and panel width 200
        // give 1080 / 200 = 5 columns, remainder 80 and extra 16, so panels become 216 wide and 5
        // × 216 fills the 1080. Integer division can still leave up to columns − 1 pixels unused.
        int extra = remainder / columns;
        // This changes the shared DesktopBootstrap value, so it must come before recalcPanelBounds and
        // scaleSliderLayout, which then lay out using the widened panels; every later reader sees
        // the new width too.
        DesktopBootstrap.leftPanelWidth += extra;
        DesktopBootstrap.recalcPanelBounds();
        DesktopBootstrap.scaleSliderLayout(DesktopBootstrap.bodyBounds.width, DesktopBootstrap.bodyPanelBounds.width);
        // A partial row at the bottom is dropped. cellCount, taken from rows and columns, stays
        // fixed for the life of the panel.
        this.rows = DesktopBootstrap.workBounds.height / DesktopBootstrap.rowHeight;
        this.cellCount = rows * columns;
        this.cells = new Vector(cellCount, 10);
        // The scroll bar counts rows, not items: one unit or block step moves one row, and the
        // visible amount is the row count. The maximum is set later by loadModel and refresh.
        this.scrollBar.setValue(0);
        this.scrollBar.setUnitIncrement(1);
        this.scrollBar.setBlockIncrement(1);
        this.scrollBar.setVisibleAmount(rows);
        this.scrollBar.setMinimum(0);
        // The listener is added after setValue(0), so that initial value does not call
        // adjustmentValueChanged before any model exists.
        this.scrollBar.addAdjustmentListener(this);
        this.offset = 0;
        super.setBounds(DesktopBootstrap.workBounds);
        super.setBorder(new EmptyBorder(2, 2, 2, 2));
        // Cells are created and added in index order, so a vector index, the idx given to the
        // panel and the child order in cellPanel all agree.
        for (int idx = 0; idx < cellCount; idx++) {
            ThumbnailPanel cell = new ThumbnailPanel(idx, false);
            cells.insertElementAt(cell, idx);
            cellPanel.add(cell);
        }

    }

    /**
     * gridPos is a cell index and becomes a list index by adding offset. The value from
     * collapseGaps is returned to the caller after the page is redrawn.
     */
    public final int refreshAt(int gridPos, int streamPos) {

        int position = gridPos + offset;
        int startPos = model.collapseGaps(position, streamPos);
        refresh(position);
        return startPos;

    }

    /**
     * Overrides Container.getComponentAt so that only a cell is returned: the first one, in index
     * order, whose containsPoint accepts (x, y), or null. The scroll bar and the panel itself are
     * never returned.
     */
    public final Component getComponentAt(int x, int y) {

        ThumbnailPanel outPanel = null;
        ThumbnailPanel inPanel;
        boolean found = false;
        boolean finished = false;

        int rowSize = cellCount;
        int counter = 0;
        // Cell 0 is tested before the loop, so cellCount must be at least 1.
        inPanel = (ThumbnailPanel) this.cells.elementAt(counter);
        found = inPanel.containsPoint(x, y);
        while (!finished) {
            // The loop stops either at the last cell or at the first hit; found then tells which
            // of the two ended it.
            if ((counter < rowSize - 1) && !found) {
                counter++;
                inPanel = (ThumbnailPanel) this.cells.elementAt(counter);
                found = inPanel.containsPoint(x, y);
            } else {
                finished = true;
            }
        }

        if (!found) {
            return null;
        } else {
            outPanel = (ThumbnailPanel) this.cells.elementAt(counter);
            return outPanel;
        }

    }

    /**
     * gridPos goes to getElementAt without adding offset, so callers pass a list index. The copy
     * is added to the list's parent at that same position.
     */
    public final void copyItem(int gridPos) {

        ElementBase itemCopy;
        int position = gridPos;
        ElementBase target = model.parent;
        ElementBase target2 = model.getElementAt(position);
        // The wait dialog is hidden on both paths. On DataAccessException an error dialog appears,
        // nothing is added and the page is not redrawn.
        MessageDialog2 nd = new MessageDialog2(DesktopBootstrap.mainFrame, "BCKGROP", "", null, "", "BCKGROP", 0, false);
        try {
            // The copy takes its content path, process code and storage mode from the source
            // element, and the access right from the parent.
            itemCopy = target2.copyTo(target2.getContentPath(),
                    false, false, target2.getProcessCode(), target2.getStorageMode(),
                    target.hasAccessRight(), true, null, true);
        } catch (DataAccessException ex) {
            SqlErrorDialog ned = new SqlErrorDialog(ex, "ERRACC", " ", "Displaypanel", "copier");
            nd.setVisible(false);
            return;
        }

        target.addChild(itemCopy, position);
        nd.setVisible(false);
        refresh(position);


    }

    /**
     * Walks backwards from cell position past cells whose kind is "V" or "Z", then returns the
     * following list index. Example: cells 0–3 hold sequences 10–13 and cells 4 onward are "V";
     * position 6 walks back to cell 3 and returns 14. position must be a valid cell index below
     * cellCount.
     */
    public final int nextPageIndex(int position) {

        int startPos;
        int listIdx;

        listIdx = position;
        ThumbnailPanel outPanellet = (ThumbnailPanel) cells.elementAt(listIdx);
        while ((outPanellet.kind.equals("V") || outPanellet.kind.equals("Z")) && listIdx > 0) {
            listIdx--;
            outPanellet = (ThumbnailPanel) cells.elementAt(listIdx);
        }

        // Reached only when the walk hit cell 0 and it is also "V" or "Z"; new items then go at
        // the top of the page, at offset.
        if (outPanellet.kind.equals("V") || outPanellet.kind.equals("Z")) {
            startPos = this.offset;
        } else {
            startPos = outPanellet.sequence + 1;
        }
        return startPos;

    }

    public final void loadModel(ElementList list, int position) {

        this.model = list;
        int streamPos = position;
        this.offset = position;
        int gridPos = 0;
        boolean start = true;

        String title = list.parent.getName();
        String kind = list.parent.getEntryCode();
        String pageTitle;
        // retryCount picks the title key: 8 gives PRODUCTEXP, 7 gives PRODUCTUNI, anything else
        // gives PRODUCT. Each is formatted with MessageDialogs.version.
        if (DesktopBootstrap.retryCount == 8) {
            pageTitle = MessageDialogs.messages.getMessageWithArg("PRODUCTEXP", MessageDialogs.version);
        } else if (DesktopBootstrap.retryCount == 7) {
            pageTitle = MessageDialogs.messages.getMessageWithArg("PRODUCTUNI", MessageDialogs.version);
        } else {
            pageTitle = MessageDialogs.messages.getMessageWithArg("PRODUCT", MessageDialogs.version);
        }

        // The parent's entry code picks a label; codes n down to g all use INTERCALC, numbered 1
        // to 8. A code not listed here leaves the title as the parent's name alone, without the
        // product prefix.
        if (kind.equals("r")) {
            title = pageTitle + "  -  " + MessageDialogs.messages.getMessage("SALLEC") + "   " + title;
        } else if (kind.equals("q")) {
            title = pageTitle + "  -  " + MessageDialogs.messages.getMessage("FILINGCABC") + "   " + title;
        } else if (kind.equals("p")) {
            title = pageTitle + "  -  " + MessageDialogs.messages.getMessage("BINDERSTACKC") + "   " + title;
        } else if (kind.equals("o")) {
            title = pageTitle + "  -  " + MessageDialogs.messages.getMessage("BINDERC") + "   " + title;
        } else if (kind.equals("n")) {
            title = pageTitle + "  -  " + MessageDialogs.messages.getMessage("INTERCALC") + " 1   " + title;
        } else if (kind.equals("m")) {
            title = pageTitle + "  -  " + MessageDialogs.messages.getMessage("INTERCALC") + " 2   " + title;
        } else if (kind.equals("l")) {
            title = pageTitle + "  -  " + MessageDialogs.messages.getMessage("INTERCALC") + " 3  " + title;
        } else if (kind.equals("k")) {
            title = pageTitle + "  -  " + MessageDialogs.messages.getMessage("INTERCALC") + " 4  " + title;
        } else if (kind.equals("j")) {
            title = pageTitle + "  -  " + MessageDialogs.messages.getMessage("INTERCALC") + " 5  " + title;
        } else if (kind.equals("i")) {
            title = pageTitle + "  -  " + MessageDialogs.messages.getMessage("INTERCALC") + " 6  " + title;
        } else if (kind.equals("h")) {
            title = pageTitle + "  -  " + MessageDialogs.messages.getMessage("INTERCALC") + " 7  " + title;
        } else if (kind.equals("g")) {
            title = pageTitle + "  -  " + MessageDialogs.messages.getMessage("INTERCALC") + " 8 " + title;
        } else if (kind.equals("T")) {
            title = pageTitle + "  -  " + MessageDialogs.messages.getMessage("ALBUMPHC") + "   " + title;
        } else if (kind.equals("f")) {
            title = pageTitle + "  -  " + MessageDialogs.messages.getMessage("DOCUMENTC") + "    " + title;
        }
        DesktopBootstrap.mainFrame.setTitle(title);
        setCursorAll(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        // Fills cells from cell 0 with list items from offset on, stopping at whichever runs out
        // first. Example: 20 cells, 47 items and offset 40 fill cells 0–6 with items 40–46.
        while ((gridPos < cellCount) && (streamPos < this.model.size())) {
            ThumbnailPanel inPanel = (ThumbnailPanel) cells.elementAt(gridPos);
            ElementBase elt = this.model.getElementAt(streamPos);
            int lock = 0;
            // Here lock is 1 only when sendMode is 2, and shared is 1 only when sharingMode is
            // "4". refresh and editItem use their own rule for shared, where only "3" and "0" give
            // 0.
            if (elt.sendMode == 2) {
                lock = 1;
            }
            int shared = 0;
            if (elt.sharingMode.equals("4")) {
                shared = 1;
            }
            // start is true for the first cell filled only.
            inPanel.setPage(elt.getIconNumber(), streamPos, elt.getEntryCode(),
                    elt.getName(), elt.getReference(), shared, lock,
                    elt.modifiedOk, elt.getProcessCode(), elt, start);
            streamPos++;
            gridPos++;
            start = false;
        }
        // Resets the cells past the end of the list, so items from the previous page do not stay
        // on screen.
        while (gridPos < cellCount) {
            ThumbnailPanel inPanel;
            inPanel = (ThumbnailPanel) cells.elementAt(gridPos);
            inPanel.reset();
            gridPos++;
        }
        // When every item fits, the bar is hidden. Otherwise its maximum is items / columns + 1
        // rows and its value is the row of offset. Example: 47 items, 5 columns, 4 rows and offset
        // 20 give maximum 10, visible 4 and value 4. scrollPos is set first, so setValue does not
        // trigger a second load.
        if (this.cellCount > this.model.size()) {
            this.scrollBar.setMaximum(this.cellCount / this.columns + 1);
            this.scrollBar.setVisible(false);
        } else {
            this.scrollBar.setMaximum(this.model.size() / this.columns + 1);
            this.scrollPos = this.offset / this.columns;
            this.scrollBar.setValue(this.offset / this.columns);
            this.scrollBar.setVisible(true);
        }
        setCursorAll(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        System.gc();

    }

    public final ElementBase getPhoto(int index) {

        int listIdx;
        ElementBase el = null;
        // Converts a cell index to a list index. An index at or above cellCount gives null; a
        // negative index is not checked.
        if (index < this.cellCount) {
            listIdx = index + this.offset;
            el = model.getElementAt(listIdx);
        }
        return el;

    }

    /**
     * position is a list index: cellIdx = position - offset indexes the cell vector, and no cell
     * is drawn when it lies past the page. A null folder takes domain and path from the parent; a
     * null filename takes the parent's id as key.
     */
    public final ElementBase addItem(String kind, String comment, int position, String folder,
            String filename, String keydom, String data, EntryGroup mails) {

        int newPlace = 0;
        int startPos;
        int cellIdx;

        startPos = position;
        cellIdx = startPos - this.offset;
        ElementBase target = model.parent;
        // full is 0 when the parent's sharingMode is "3". It multiplies the shared flag given to
        // the new cell, so that parent mode forces shared to 0.
        int full = 1;
        if (target.sharingMode.equals("3")) {
            full = 0;
        }
        String domain;
        String path;
        // handleAction "E" passes keyName, keyVal and mediaPath here as folder, filename and
        // keydom. That is how an album made there gets its own domain, key and path.
        if (folder == null) {
            domain = target.getProcessCode();
            path = target.getDirectory();
        } else {
            domain = folder;
            path = keydom;
        }
        String key;
        if (filename == null) {
            key = target.getStorageMode();
        } else {
            key = filename;
        }
        // comment goes through getMessage, so callers pass a message key or a text that getMessage
        // is given as is.
        ElementBase element = new ElementBase(kind, domain, key, path, target,
                position, MessageDialogs.messages.getMessage(comment), true, -1, false, null, null, this.owner);
        // The value returned by insertElement is subtracted from position, both for the sequence
        // given to the cell and for the refresh calls.
        newPlace = this.model.insertElement(position, element);
        refresh(position - newPlace);
        // Mail authors and body are added only for a mail item. data is ignored without mails, and
        // an empty body is skipped.
        if (mails != null) {
            element.addMailAuthors(mails, true, false, true);
            if (data != null && data.length() > 0) {
                element.setMailBody(data);
            }
        }
        // The item dialog runs before the cell is drawn. Its result decides whether openItem runs
        // in MODE_VERIFY at the end, and a transaction is begun right after it closes.
        boolean refreshChain = DesktopBootstrap.mainWindow.openItemDialog(element, path, DesktopBootstrap.mainFrame, this.owner.owner.getLastRow(), null, false, true, 0);
        this.owner.owner.beginTransaction();
        ThumbnailPanel outPanellet = null;
        // A cellIdx at or above cellCount means the new item lies past this page, so no cell is
        // drawn. A cellIdx below 0 would fail in elementAt, so position must be at least offset.
        if (cellIdx < this.cellCount) {
            outPanellet = (ThumbnailPanel) cells.elementAt(cellIdx);
        }
        // When the parent's forceFlag is set, the new element takes the parent's modifiedOk, start
        // date and start time. handleAction repeats this step for each of its other add paths.
        if (target.forceFlag) {
            element.modifiedOk = target.forceFlag;
            element.startDate = target.startDate;
            element.startTime = target.startTime;
        }
        setCursorAll(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        // The cell's shared flag comes from the record's state through parseModeCode, times full.
        // lock is always 0 for a new item.
        int shared = DesktopBootstrap.parseModeCode(element.getHierarRecord().getEtat());
        if (outPanellet != null) {
            outPanellet.setPage(element.getIconNumber(), position - newPlace,
                    element.getEntryCode(), element.getName(), element.getReference(),
                    full * shared, 0, element.modifiedOk, element.getProcessCode(), element, true);
        }
        // refresh redraws the whole page from the list, so the cell set just above is drawn again
        // from the model's data.
        refresh(position - newPlace);
        setCursorAll(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        if (refreshChain) {
            DesktopBootstrap.mainWindow.openItem(element, target.getContentPath(), target.hasAccessRight(), null, ProcessLauncher.MODE_VERIFY);
        }
        return element;

    }

    public final void handleAction(String command, int currIndex) {

        int startPos;
        int streamPos;

        // Every command needs a bound list; without one only an error message is shown.
        if (this.model == null) {
            MessageDialogs.showMessage(null, "PRODUCT", "FIRSTMES", "", "ERROR");
            return;
        }
        ElementBase target = this.model.parent;
        ElementBase element;
        streamPos = currIndex;
        // A negative index is clamped to 0. startPos is the list index just after the last filled
        // cell at or before currIndex, so currIndex must be below cellCount.
        if (streamPos < 0) {
            streamPos = 0;
        }
        startPos = nextPageIndex(streamPos);
        // Each single-letter command A–C and L–S adds an empty container through addItem with its
        // own kind and label key. The ifs are separate, but a command string equals at most one of
        // the letters.
        if (command.equals("A")) {
            element = addItem("q", "FILINGCAB1", startPos, null, null, null, null, null);
        }
        if (command.equals("B")) {
            element = addItem("p", "BINDERSTACK1", startPos, null, null, null, null, null);
        }
        if (command.equals("C")) {
            element = addItem("o", "BINDER1", startPos, null, null, null, null, null);
        }
        if (command.equals("L")) {
            element = addItem("n", "INTERCAL01", startPos, null, null, null, null, null);
        }
        if (command.equals("M")) {
            element = addItem("m", "INTERCAL02", startPos, null, null, null, null, null);
        }
        if (command.equals("N")) {
            element = addItem("l", "INTERCAL03", startPos, null, null, null, null, null);
        }
        if (command.equals("O")) {
            element = addItem("k", "INTERCAL04", startPos, null, null, null, null, null);
        }
        if (command.equals("P")) {
            element = addItem("j", "INTERCAL05", startPos, null, null, null, null, null);
        }
        if (command.equals("Q")) {
            element = addItem("i", "INTERCAL06", startPos, null, null, null, null, null);
        }
        if (command.equals("R")) {
            element = addItem("h", "INTERCAL07", startPos, null, null, null, null, null);
        }
        if (command.equals("S")) {
            element = addItem("g", "INTERCAL08", startPos, null, null, null, null, null);
        }
        // Opens the mail dialog; cancelling it (null result) adds nothing. Otherwise the mail item
        // is added with the group's name as label, and sendOrKeep gets the same position.
        if (command.equals("d")) {
            setCursorAll(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            SendMailDialog smd = new SendMailDialog(DesktopBootstrap.mainFrame, null, "d", false, this.owner);
            setCursorAll(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            EntryGroup mails = smd.showAndGetResult();
            if (mails == null) {
                return;
            }
            element = addItem("d", mails.getName(), startPos, null, null, null, null, mails);
            DesktopBootstrap.mainWindow.sendOrKeep(element, mails, startPos);
        }
        // Imports one file as kind "f". It uses the parent's process code and storage mode unless
        // the dialog was confirmed, in which case the fixed pair "5" and "1" is used.
        if (command.equals("D")) {
            String fileName = null;
            element = null;
            String keyName = target.getProcessCode();
            String keyVal = target.getStorageMode();
            ImportDialog id;
            id = new ImportDialog(DesktopBootstrap.mainFrame);
            id.show(true);
            fileName = id.selectedFile;
            if (fileName != null && fileName.length() > 0) {
                boolean pub = !id.confirmed;
                if (!pub) {
                    keyName = "5";
                    keyVal = "1";
                }
                element = target.addFile(fileName, startPos, keyName, keyVal, "", "",
                        id.note, "f", null, -1, null);
            }
            // element is null both when no file was chosen and when addFile fails, so either case
            // shows OPFAIL.
            if (element != null) {
                boolean refreshChain = DesktopBootstrap.mainWindow.openItemDialog(element, target.getDirectory(), DesktopBootstrap.mainFrame, this.owner.owner.getLastRow(), null, false, true, 0);
                this.owner.owner.beginTransaction();
                if (target.forceFlag) {
                    element.modifiedOk = target.forceFlag;
                    element.startDate = target.startDate;
                    element.startTime = target.startTime;
                }
                refresh(startPos);
                if (refreshChain) {
                    MessageDialogs.showMessage(DesktopBootstrap.mainFrame, "PRODUCT", "WAITDBASE", "", "WARNING");
                    DesktopBootstrap.mainWindow.openItem(element, target.getContentPath(), target.hasAccessRight(), null, ProcessLauncher.MODE_VERIFY);
                }
            } else {
                MessageDialogs.showMessage(null, "PRODUCT", "OPFAIL", "", "ERROR");
            }
        }
        // Imports photos as kind "e" items. Outside an album ("T") the user picks paths in
        // PhotoImportDialog and may get a new album; inside an album, chosen image files go
        // straight into it.
        if (command.equals("E")) {
            String keyName = null;
            String keyVal = null;
            String mediaPath = null;
            String albumName = "";
            boolean isRef = true;

            String filesToImport = "";
            String cdLabel = null;
            File fileInspector;
            element = null;
            ElementBase parent = target;
            int fileSequence = startPos;

            if (!target.getEntryCode().equals("T")) {
                PhotoImportDialog pid;
                pid = new PhotoImportDialog(DesktopBootstrap.mainFrame);
                if (!pid.showDialog(true)) {
                    return;
                }
                filesToImport = pid.selectedPaths;
                // copyIntoDir takes precedence over keepOnCd. When neither is set, keyName,
                // keyVal, mediaPath and cdLabel stay null, and addItem then falls back to the
                // parent's values.
                if (pid.copyIntoDir) {
                    keyName = "6";
                    keyVal = "1";
                    mediaPath = pid.getDestination();
                } else if (pid.keepOnCd) {
                    keyName = "5";
                    keyVal = "1";
                    mediaPath = pid.getDestination();
                    cdLabel = pid.cdLabelText;
                }
                albumName = pid.albumTitle;
            } else {
                // An album parent gets a multi-select file chooser limited to readable image
                // types, and the files are stored under the album's directory. isRef false means
                // no new album is made.
                JFileChooser fileChooser = new JFileChooser();
                ExtensionFileFilter filter = new ExtensionFileFilter();
                filter.setDescription(DesktopBootstrap.readableImageTypes);
                fileChooser.addChoosableFileFilter(filter);
                fileChooser.setAcceptAllFileFilterUsed(false);
                ImagePreview preview = new ImagePreview(fileChooser);
                fileChooser.setAccessory(preview);
                fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                fileChooser.setMultiSelectionEnabled(true);
                fileChooser.setDialogTitle(MessageDialogs.messages.getMessage("IMPORTPHOTSEL"));
                int returnVal = fileChooser.showDialog(DesktopBootstrap.mainFrame, MessageDialogs.messages.getMessage("SELBUT"));
                if (returnVal != JFileChooser.APPROVE_OPTION) {
                    return;
                }
                File[] files = fileChooser.getSelectedFiles();
                // Paths are joined with "# "; the loop below trims each piece after splitting on
                // "#".
                for (int i = 0, n = files.length; i < n; i++) {
                    if (filesToImport.length() > 0) {
                        filesToImport += "# ";
                    }
                    String filename = files[i].getPath();
                    filesToImport += filename;
                }

                mediaPath = target.getDirectory();
                isRef = false;
            }

            StringTokenizer st = new StringTokenizer(filesToImport, "#", false);
            int filesCount = st.countTokens();
            // With zero or one path outside an album, the user is asked whether to make an album.
            // A single directory skips the question and always makes one.
            if (filesCount <= 1 && !target.getEntryCode().equals("T")) {
                String question = null;
                if (filesCount < 1) {
                    question = "NOPHOTO";
                } else {
                    question = "ONEPHOTO";
                    fileInspector = new File(filesToImport);
                    if (fileInspector.isDirectory()) {
                        question = null;
                        isRef = true;
                    }
                }

                if (question != null) {
                    int answer = MessageDialogs.showQuestion((JFrame) null, "PRODUCT", question, "", (String) null, "WARNING");
                    // An answer equal to MessageDialogs.logLevel makes an album. Any other answer
                    // puts the photos straight into the current parent. With zero paths and a yes,
                    // an empty album is created.
                    if (answer == MessageDialogs.logLevel) {
                        isRef = true;
                    } else {
                        isRef = false;
                    }
                }
            }
            // A new album is inserted at startPos, and the photos then number from 0 inside it
            // instead of from startPos in the parent.
            if (isRef) {
                parent = addItem("T", albumName, startPos, keyName, keyVal, mediaPath, null, null);
                fileSequence = 0;
            }

            setCursorAll(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            MessageDialog2 nd = new MessageDialog2(DesktopBootstrap.mainFrame, "BCKGROP", "", null, "", "BCKGROP", 0, false);

            // Handles each path in turn. A missing path shows FILENF and is skipped. The cursor
            // switches to default around each message so the dialog is usable, then back to wait.
            while (filesCount > 0) {
                String filename;
                filename = st.nextToken().trim();
                filesCount--;
                fileInspector = new File(filename);
                if (!fileInspector.exists()) {
                    setCursorAll(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                    MessageDialogs.showMessage(DesktopBootstrap.mainFrame, "PRODUCT", "FILENF", filename, "ERROR");
                    setCursorAll(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                } else {
                    SimpleDateFormat formatter = new SimpleDateFormat();
                    java.util.Date tags = null;
                    // A directory is read only one level deep, and only entries that pass the
                    // image extension filter are imported.
                    if (fileInspector.isDirectory() == true) {
                        String dpath = fileInspector.getPath();
                        File file2 = null;
                        String subfileName = "";
                        String keywords = "";
                        String[] dirList = null;
                        // File.list gives null when the directory cannot be read, and that entry
                        // is then skipped. Only files directly inside the directory are imported,
                        // and only those whose extension is one of readableImageTypes.
                        if ((dirList = fileInspector.list()) == null) {
                            continue;
                        }
                        ExtensionFileFilter imageTypes = new ExtensionFileFilter();
                        imageTypes.setDescription(DesktopBootstrap.readableImageTypes);
                        for (int j = 0; j < dirList.length; j++) {
                            subfileName = dirList[j];
                            file2 = new File(dpath, subfileName);
                            String subfilePath = file2.getPath();
                            if (file2.isFile()) {
                                if (imageTypes.accept(file2)) {
                                    // The EXIF date is used when readPhotoDate finds one;
                                    // otherwise the file's last modified time is used. The note is
                                    // the base name, a space, then that date in the default
                                    // SimpleDateFormat pattern.
                                    tags = readPhotoDate(file2);
                                    String[] fileParts = DesktopBootstrap.splitNameExtension(subfileName);
                                    keywords = fileParts[0];
                                    if (tags == null) {
                                        long timeStamp = file2.lastModified();
                                        tags = new java.util.Date(timeStamp);
                                    }
                                    String note1 = formatter.format(tags);
                                    element = parent.addFile(subfilePath, fileSequence,
                                            keyName, keyVal, keywords + " " + note1, "", cdLabel,
                                            "e", mediaPath, -1, tags);
                                    // fileSequence grows even when addFile fails, so a failed file
                                    // leaves its sequence number unused.
                                    fileSequence++;
                                    if (element == null) {
                                        setCursorAll(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                                        MessageDialogs.showMessage(null, "PRODUCT", "OPFAIL1", filename, "ERROR");
                                        setCursorAll(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                                    }
                                }
                            }
                        }
                    } else {
                        // A plain file path is imported without the extension check that directory
                        // entries get.
                        tags = readPhotoDate(fileInspector);
                        String subfileName = fileInspector.getName();
                        String subfileParts[] = DesktopBootstrap.splitNameExtension(subfileName);
                        String tag1 = subfileParts[0];
                        if (tags == null) {
                            long timeStamp = fileInspector.lastModified();
                            tags = new java.util.Date(timeStamp);
                        }
                        String note1 = formatter.format(tags);
                        element = parent.addFile(filename, fileSequence,
                                keyName, keyVal, tag1 + " " + note1, "", cdLabel,
                                "e", mediaPath, -1, tags);
                        fileSequence++;
                        if (element == null) {
                            setCursorAll(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                            MessageDialogs.showMessage(null, "PRODUCT", "OPFAIL1", filename, "ERROR");
                            setCursorAll(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                        }
                    }
                }
            }
            nd.setVisible(false);
            setCursorAll(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            // element holds only the last addFile result, so the dialog opens for the last
            // imported photo, and only when it succeeded. With a new album the dialog already ran
            // inside addItem.
            if (element != null && !isRef) {
                boolean refreshChain = DesktopBootstrap.mainWindow.openItemDialog(element, target.getDirectory(), DesktopBootstrap.mainFrame, this.owner.owner.getLastRow(), null, false, true, 0);
                this.owner.owner.beginTransaction();
                if (target.forceFlag) {
                    element.modifiedOk = target.forceFlag;
                    element.startDate = target.startDate;
                    element.startTime = target.startTime;
                }
                refresh(startPos);
                if (refreshChain) {
                    MessageDialogs.showMessage(DesktopBootstrap.mainFrame, "PRODUCT", "WAITDBASE", "", "WARNING");
                    DesktopBootstrap.mainWindow.openItem(element, null, this.model.parent.hasAccessRight(), null, ProcessLauncher.MODE_VERIFY);
                }
            }
        }
        String url = null;
        // Adds a URL item of kind "b", titled with the dialog's host value. Cancelling adds
        // nothing.
        if (command.equals("F")) {
            UrlEntryDialog uind = new UrlEntryDialog(DesktopBootstrap.mainFrame, "F");
            url = uind.askUrl();
            String title = uind.host;
            if (uind.cancelled) {
                return;
            }
            element = target.addUrl(url, startPos, "b", title);
            if (element != null) {
                boolean refreshChain = DesktopBootstrap.mainWindow.openItemDialog(element, null, DesktopBootstrap.mainFrame, this.owner.owner.getLastRow(), null, false, true, 0);
                this.owner.owner.beginTransaction();
                if (target.forceFlag) {
                    element.modifiedOk = target.forceFlag;
                    element.startDate = target.startDate;
                    element.startTime = target.startTime;
                }
                refresh(startPos);
                if (refreshChain) {
                    // This openItem passes false as its access flag, while "H" and "G" pass
                    // readOnlyFlag and "D" passes the parent's access right.
                    DesktopBootstrap.mainWindow.openItem(element, null, false, null, ProcessLauncher.MODE_VERIFY);
                }
            } else {
                MessageDialogs.showMessage(null, "PRODUCT", "OPFAIL", "", "ERROR");
            }
        }
        // Same flow as "F", but the item is kind "c".
        if (command.equals("H")) {
            UrlEntryDialog uind = new UrlEntryDialog(DesktopBootstrap.mainFrame, "H");
            url = uind.askUrl();
            String filename = uind.host;
            if (uind.cancelled) {
                return;
            }
            element = target.addUrl(url, startPos, "c", filename);
            if (element != null) {
                boolean refreshChain = DesktopBootstrap.mainWindow.openItemDialog(element, null, DesktopBootstrap.mainFrame, this.owner.owner.getLastRow(), null, false, true, 0);
                this.owner.owner.beginTransaction();
                if (target.forceFlag) {
                    element.modifiedOk = target.forceFlag;
                    element.startDate = target.startDate;
                    element.startTime = target.startTime;
                }
                refresh(startPos);
                if (refreshChain) {
                    DesktopBootstrap.mainWindow.openItem(element, null, DesktopBootstrap.mainWindow.readOnlyFlag, null, ProcessLauncher.MODE_VERIFY);
                }
            } else {
                MessageDialogs.showMessage(null, "PRODUCT", "OPFAIL", "", "ERROR");
            }
        }

        // Adds an application item from the program path and parameters chosen in OptionsDialog. A
        // cancel adds nothing.
        if (command.equals("G")) {
            OptionsDialog prd = new OptionsDialog(DesktopBootstrap.mainFrame, 0, "", "");
            String programPath = prd.showPath();
            url = prd.getParams();
            String filename = prd.resolvedPath;
            if (prd.cancelled) {
                return;
            }
            element = target.addApplication(programPath, url, startPos, filename);
            if (element != null) {
                boolean refreshChain = DesktopBootstrap.mainWindow.openItemDialog(element, null, DesktopBootstrap.mainFrame, this.owner.owner.getLastRow(), null, false, true, 0);
                this.owner.owner.beginTransaction();
                if (target.forceFlag) {
                    element.modifiedOk = target.forceFlag;
                    element.startDate = target.startDate;
                    element.startTime = target.startTime;
                }
                refresh(startPos);
                if (refreshChain) {
                    DesktopBootstrap.mainWindow.openItem(element, null, DesktopBootstrap.mainWindow.readOnlyFlag, null, ProcessLauncher.MODE_VERIFY);
                }
            } else {
                MessageDialogs.showMessage(null, "PRODUCT", "OPFAIL", "", "ERROR");
            }
        }

    }

    /**
     * Returns the date of the first metadata directory that has the tag. Any exception, from a
     * file that is not JPEG, an unreadable file or a bad date value, gives null, and the callers
     * then fall back to the file's modified time.
     */
    private static java.util.Date readPhotoDate(File img) {

        java.util.Date mDate = null;
        try {
            DirectoryRegistry metadata = null;
            metadata = JpegMetadataReader.readMetadata(img);
            for (Iterator it = metadata.directoryIterator(); it.hasNext();) {
                Directory directory = (Directory) it.next();
                // 306 is the EXIF DateTime tag
                if (directory.containsTag(306)) {
                    mDate = directory.getDate(306);
                    break;
                }
            }
        } catch (Exception ex) {
        }
        return mDate;

    }

    /**
     * index is a cell index; the list item is at index + offset. The memo dialog edits the item's
     * reference text, and the cell is then redrawn.
     */
    public final void editItem(int index) {

        int listIdx;
        int shared;
        int lock;

        listIdx = index + this.offset;
        ElementBase target = model.getElementAt(listIdx);
        MemoDialog mbx = new MemoDialog(DesktopBootstrap.mainFrame, target.getReference(), target.getName(), 1);
        mbx.setVisible(true);
        // When mbx.changed is false, the dialog's text becomes the reference; when it is true, the
        // reference is cleared.
        if (!mbx.changed) {
            target.setReference(mbx.text);
        } else {
            target.setReference(null);
        }
        try {
            // A record is written, and updateField is called, only when the element reports itself
            // modified.
            if (target.isModified()) {
                target.updateRecord();
                this.owner.owner.updateField(target.getConnection(), "TELEM");
            }
        } catch (DataAccessException ex) {
            // On a failed update, updateField is still called, and the method returns before
            // redrawing the cell.
            String r = "Telem key " + target.getRecordKey();
            SqlErrorDialog ned = new SqlErrorDialog(ex, "UPDATE", r, "Displaypanel", "postit");
            this.owner.owner.updateField(target.getConnection(), "TELEM");
            return;
        }
        // Only this one cell is redrawn, using the same shared and lock rules as refresh.
        ThumbnailPanel outPanellet = (ThumbnailPanel) cells.elementAt(index);
        shared = 1;
        if (target.sharingMode.equals("3") || target.sharingMode.equals("0")) {
            shared = 0;
        }
        lock = 0;
        if (target.sendMode == 2) {
            lock = 1;
        }
        outPanellet.setPage(target.getIconNumber(), listIdx, target.getEntryCode(),
                target.getName(), target.getReference(), shared, lock,
                target.modifiedOk, target.getProcessCode(), target, true);
        outPanellet.repaint();

    }

    public final ElementBase takeItem(int index1) {

        // index1 goes to removeElementAt without adding offset, so it is a list index. The removed
        // element is returned after the page is redrawn.
        int listIdx = index1;
        ElementBase el = model.removeElementAt(listIdx, true);
        refresh(listIdx);
        return el;

    }

    /**
     * position is overwritten before use: the page is always redrawn from cell 0 with list items
     * from offset on. Unlike loadModel, refresh leaves the title alone and does not request
     * garbage collection.
     */
    public final void refresh(int position) {

        int startPos;
        int streamPos;
        int shared;
        int lock;

        startPos = position;
        streamPos = this.offset;
        // Because streamPos equals offset here, startPos is always 0. The clamps only matter if
        // offset were negative.
        startPos = streamPos - this.offset;
        if (startPos < 0) {
            startPos = 0;
        }
        if (streamPos < 0) {
            streamPos = 0;
        }
        setCursorAll(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        while ((startPos < this.cellCount) && (streamPos < this.model.size())) {

            ThumbnailPanel outPanellet;
            outPanellet = (ThumbnailPanel) this.cells.elementAt(startPos);
            ElementBase target = (ElementBase) this.model.getElementAt(streamPos);
            shared = 1;
            // shared is 0 only for sharingMode "3" or "0"; lock is 1 only for sendMode 2.
            if (target.sharingMode.equals("3") || target.sharingMode.equals("0")) {
                shared = 0;
            }
            lock = 0;
            if (target.sendMode == 2) {
                lock = 1;
            }
            outPanellet.setPage(target.getIconNumber(), streamPos, target.getEntryCode(),
                    target.getName(), target.getReference(), shared, lock,
                    target.modifiedOk, target.getProcessCode(), target, true);
            streamPos++;
            startPos++;

        }
        // Cells past the end of the list are reset, which clears the last cell after takeItem
        // shrinks the list.
        while (startPos < this.cellCount) {
            ThumbnailPanel outPanellet;
            outPanellet = (ThumbnailPanel) cells.elementAt(startPos);
            outPanellet.reset();
            startPos++;
        }
        // Scroll bar rules match loadModel, so an added item can make the bar appear and a removed
        // one can hide it.
        if (this.cellCount > this.model.size()) {
            this.scrollBar.setMaximum(this.cellCount / this.columns + 1);
            this.scrollBar.setVisible(false);
        } else {
            this.scrollBar.setMaximum(this.model.size() / this.columns + 1);
            this.scrollPos = this.offset / this.columns;
            this.scrollBar.setValue(this.offset / this.columns);
            this.scrollBar.setVisible(true);
        }

        setCursorAll(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));



    }

    public final void adjustmentValueChanged(AdjustmentEvent e) {

        int streamPos;
        int startPos;

        startPos = e.getValue();
        // A value equal to scrollPos is either the one loadModel or refresh just set, or no real
        // move, so no reload happens.
        if (startPos == this.scrollPos) {
            return;
        }
        this.scrollPos = startPos;
        // scrollPos is stored even when everything fits and nothing is reloaded.
        if (this.cellCount > this.model.size()) {
            return;
        }
        // Converts the row number to a list offset. Example: row 3 with 5 columns reloads the page
        // starting at item 15.
        streamPos = startPos * this.columns;
        loadModel(this.model, streamPos);


    }

    public final ThumbnailPanel getCellAt(int index) {

        ThumbnailPanel cell = null;
        // index is a cell index. At or above cellCount the result is null; a negative index is not
        // checked.
        if (index < this.cellCount) {
            cell = (ThumbnailPanel) this.cells.elementAt(index);
        }
        return cell;

    }

    /**
     * Sets the cursor on the main frame and on each cell, because each cell keeps its own cursor.
     * Callers pair a wait cursor with a later default cursor around long steps.
     */
    public final void setCursorAll(Cursor cursor) {

        DesktopBootstrap.mainFrame.setCursor(cursor);
        ThumbnailPanel panel = null;
        for (int idx = 0; idx < this.cellCount; idx++) {
            panel = (ThumbnailPanel) cells.elementAt(idx);
            if (panel != null) {
                panel.setCursor(cursor);
            }
        }

    }
}
