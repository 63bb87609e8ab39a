package unnamed;

import java.awt.Cursor;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.image.AffineTransformOp;
import java.awt.image.BufferedImage;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.sql.Date;
import java.sql.Time;
import java.util.Hashtable;
import java.util.Vector;
import java.util.logging.Level;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;

/**
 * Each instance is bound to one ConnectionHolder: the record, the hierarchy row and every helper
 * store are created against it, and parentSession only stands in for it during single author, task
 * or hierarchy writes before the object is switched back.
 */
public final class ElementBase implements Serializable, Cloneable {

    /**
     * The element's own row. Most getters read it directly: getModest is the process code, getCod
     * the storage mode, and getType the entry code that decides ancestry columns, icons and which
     * store loadContent builds.
     */
    private ProductBase record;
    /**
     * Connection the element works in. Its tracker runs every list and descendant query in this
     * class, and its owner is told through updateField or setField after each write, with the
     * table name passed as text.
     */
    ConnectionHolder database;
    /**
     * Task rows filled by loadTaskList and changed by addTask and removeTask; once loaded,
     * taskCount follows its size.
     */
    private Vector tasks = new Vector<>();
    /**
     * -1 means the task list has not been read yet; addTask, removeAllTasks, removeTask,
     * updateHierarState and setRecord test for exactly -1 before loading, and a failed query
     * leaves a negative count.
     */
    public int taskCount;
    /**
     * Author rows of the element, read by loadAuthors and extended by addAuthor, addMailAuthors
     * and the create constructor's withAuthor option.
     */
    private Vector authors = new Vector<>();
    /**
     * -1 before loading. Most callers reload when the count is 0 or less, so an element with no
     * authors queries the tracker again on each such call.
     */
    private int authorCount = -1;
    /**
     * This element's hierarchy row: parent key, position among siblings (status), the chain of
     * ancestor keys, the creation, modification and last-access dates, and the state read by
     * getHierarState.
     */
    private DbRecord hierar;
    /**
     * Hierarchy rows of the direct children, ordered by position, and kept in step with
     * hierarCount by addChild, insertHierar, addHierarRecord and removeChildRecord.
     */
    private Vector hierarList = new Vector<>();
    /**
     * -1 until loadHierarList runs; insertHierar and addChild load the list first when they see a
     * negative count, so positions and the append index come from a read list.
     */
    private int hierarCount = -1;
    /**
     * Cached directory the element's own folder or files belong in, usually the parent's
     * directory; getContentPath fills it once and then reuses it, and setContentPath, insertInto,
     * copySingle and some constructors preset it.
     */
    private String contentPath = null;
    /**
     * When set, author, task and hierarchy writes go through this connection and the object is
     * switched back to database afterwards, on success and on failure alike.
     */
    private ConnectionHolder parentSession = null;
    private boolean initialized = false;
    int sendMode = 1;
    /**
     * Holds "3" until computeSharingMode sets "0" or "4". loadContent passes false as the first
     * argument of ElementList.loadElements while it is still "3", and update only recomputes it
     * once it differs from "3".
     */
    String sharingMode = "3";
    /**
     * Result of the last setDates or applyDates call, kept on the object as well as returned.
     */
    boolean modifiedOk = false;
    /**
     * Reference moment for applyDates and for ElementList loading. getContent overwrites this pair
     * with the row's last-access date and time, and setDates with a caller's date.
     */
    Date startDate = null;
    Time startTime = null;
    /**
     * Passed unchanged as the last argument of ElementList.loadElements.
     */
    boolean forceFlag = false;
    /**
     * Cached access-right answer; null means not known yet. setAccessRight presets it, and
     * checkAccessRight fills it only in the cases described there.
     */
    private Boolean cachedFlag = null;
    /**
     * Mail text cached by getMailBody. setMailBody and cancelMailEdit set it back to null after
     * each save or cancel, so the next read goes to the store again.
     */
    private String mailBody = null;
    /**
     * Store of the element's mail text, created on demand as a MailFileRecord or a
     * MailFileHandler, depending on DesktopBootstrap.verboseLogging.
     */
    private AbstractStore2 mailStore = null;
    /**
     * Result of opening the mail store: file name, directory, status and the working copy's path.
     * It is null until the mail has been opened, and setMailBody treats that as a mail that does
     * not exist yet.
     */
    private LockResult mailInfo = null;
    /**
     * -1 until known. The create constructor sets 0 for f, b, a, c and d, loadAdmboxState sets 0
     * or 1, and update adds or deletes the item to keep it at 1 or 0.
     */
    int admboxState = -1;
    /**
     * Set from outside. getPhotoPath uses it to look for a moved file in a T parent's folder and
     * to save a new directory on that parent.
     */
    public ElementBase parent = null;
    /**
     * Store of the element's content, built by loadContent or by the new* helpers. Its class
     * depends on the entry and process codes, so the casts elsewhere assume the matching pair.
     */
    public AbstractStore content = null;
    /**
     * Local image path found by getPhotoPath. For storage modes 2 and 3, makePhotoThumb deletes
     * that file after reading and clears the field.
     */
    private String photoPath = null;
    /**
     * Width of the icon produced last; it is reset to the body panel width whenever the default
     * icon is returned instead.
     */
    public int thumbWidth = DesktopBootstrap.bodyPanelBounds.width;
    /**
     * nbcont value that marks an element; any other value, including 0, reads as not marked.
     */
    private static int minFlag = Integer.MIN_VALUE;

    /**
     * Creates an element with a fresh, empty record and hierarchy row bound to database and all
     * three lists unloaded. The loading and creating constructors below start with this one.
     */
    public ElementBase(ConnectionHolder database) {
        this.database = database;
        record = ProductBase.create(this.database);
        hierar = DbRecord.create(this.database);
        taskCount = -1;
        authorCount = -1;
        hierarCount = -1;
    }

    /**
     * Wraps an already read record. With createHierar it also creates and writes a hierarchy row
     * stamped with the current time and state "0": either a copy of parentElement's row appended
     * last among its children, or a fresh row when there is no parent.
     */
    public ElementBase(ProductBase record, boolean createHierar, ElementBase parentElement, ConnectionHolder database) {
        this.database = database;
        this.record = record;
        taskCount = -1;
        authorCount = -1;
        hierarCount = -1;
        if (createHierar) {
            java.util.Date date = new java.util.Date();
            if (parentElement != null) {
                hierar = parentElement.getHierarRecord();
                // The HIERAR session is static: the new row goes into this element's database.
                hierar.setConnection(this.database);
                // insertHierar copies the row, points its parent key at parentElement, fills the
                // ancestor keys from the parent's level and appends it, because index -1 means the
                // last position.
                hierar = parentElement.insertHierar(hierar, -1);
            } else {
                hierar = DbRecord.create(this.database);
            }
            hierar.setMessageId(this.record.getPrimkey());
            hierar.setDateSent(new Date(date.getTime()));
            hierar.setDupcop(new Date(date.getTime()));
            hierar.setTdupcop(new Time(date.getTime()));
            hierar.setEtat("0");
            try {
                // The never-taken throw makes DataAccessException possible inside the try under
                // the language's rules, so the catch below is allowed even when none of the calls
                // declares it. The same form recurs throughout the class.
                if (false) {
                    throw (DataAccessException) null;
                }
                // Unlike the other creating constructors, a failure here is shown and reported but
                // not rethrown, so construction still completes.
                hierar.rollback();
                this.database.owner.updateField(hierar.getConnection(), "hierar");
            } catch (DataAccessException e) {
                String message = new StringBuffer().append("Hierar key ").append(hierar.getElemkey()).toString();
                new SqlErrorDialog(e, "ADD", message, "elembase", "elembase");
                this.database.owner.updateField(hierar.getConnection(), "hierar");
            }
        } else {
            hierar = DbRecord.create(this.database);
        }
    }

    /**
     * Loads the record named by item.getItemNumber(). The lists stay unloaded.
     */
    public ElementBase(ItemWrapperFactory item, ConnectionHolder database) {
        this.database = database;
        record = ProductBase.create(this.database);
        record.setPrimkey(item.getItemNumber());
        // loadTelem retries the read once. When that also fails, it shows an error dialog and the
        // exception leaves this constructor through rethrow.
        loadTelem();
        taskCount = -1;
        authorCount = -1;
        hierarCount = -1;
    }

    /**
     * Creates a link to source. The new record takes source's name, entry code, storage mode, content
     * type and icon, with an empty path and process code "2". It gets its own hierarchy row and an
     * ElementRef pointing at source. Any failure is thrown after its dialog.
     */
    public ElementBase(ElementBase source, String linkPath) {
        // Starts empty in source's connection, so the new element is created in the same database
        // as its source.
        this(source.database);
        try {
            record.setName(source.record.getName());
            record.setType(source.record.getType());
            record.setCod(source.record.getCod());
            record.setTypelem(source.record.getTypelem());
            record.setDirname("");
            // createKey takes a new key from the tracker and sets it on the record and on the
            // hierarchy row; without a key nothing is inserted and NEWKEYFAIL is thrown.
            if (!createKey()) {
                throw new DataAccessException("NEWKEYFAIL", "");
            }
            record.setNicon(source.record.getNicon());
            java.util.Date date = new java.util.Date();
            record.setNbcont(0);
            // Process code "2" is the value that loadContent, getSourceElement, delete, transferTo
            // and the thumbnail methods treat as a reference resolved through ElementRef.
            record.setModest("2");
            try {
                if (false) {
                    throw (DataAccessException) null;
                }
                // The record is inserted first; the hierarchy row and the ElementRef follow, and
                // each of them aborts the constructor on failure.
                record.insert();
                database.owner.updateField(record.getDescriptor(), "TELEM");
            } catch (DataAccessException e) {
                String message = new StringBuffer().append("Telem key ").append(record.getPrimkey()).toString();
                new SqlErrorDialog(e, "ADD", message, "elembase", "elembase 1");
                database.owner.updateField(record.getDescriptor(), "TELEM");
                throw e;
            }
            if (hierar == null) {
                hierar = DbRecord.create(database);
            }
            // The row carries this element's key and the current moment as sent and dupcop date
            // and time, with state "0". No parent key or position is set here.
            hierar.setMessageId(record.getPrimkey());
            hierar.setDateSent(new Date(date.getTime()));
            hierar.setDupcop(new Date(date.getTime()));
            hierar.setTdupcop(new Time(date.getTime()));
            hierar.setEtat("0");
            try {
                if (false) {
                    throw (DataAccessException) null;
                }
                hierar.rollback();
                database.owner.updateField(hierar.getConnection(), "HIERAR");
            } catch (DataAccessException e) {
                String message = new StringBuffer().append("Hierar key ").append(hierar.getElemkey()).toString();
                new SqlErrorDialog(e, "ADD", message, "elembase", "elembase 2");
                database.owner.updateField(record.getDescriptor(), "HIERAR");
                throw e;
            }
            String key = record.getPrimkey();
            // The ElementRef is built with the new key, the source element and linkPath;
            // saveElement returning false becomes ADDLNKFAIL.
            ElementRef elementref = new ElementRef(key, source, linkPath, database);
            content = elementref;
            if (!elementref.saveElement()) {
                throw new DataAccessException("ADDLNKFAIL", "");
            }
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves through rethrow unchanged, so callers see the
            // DataAccessException itself rather than a wrapper.
            throw rethrow(thrown);
        }
    }

    /**
     * Loads an element by key. When contentPath is not null, it is kept as the cached directory,
     * so getContentPath need not ask the parent.
     */
    public ElementBase(String key, boolean loadLists, String contentPath, ConnectionHolder database) {
        this(database);
        this.database = database;
        record.setPrimkey(key);
        this.contentPath = contentPath;
        loadTelem();
        // With loadLists, authors are read, and tasks are read only when the author query
        // succeeded; the child list is never read here.
        if (loadLists) {
            if (loadAuthors()) {
                loadTaskList();
            }
        }
    }

    /**
     * Loads the element a hierarchy row points to. The row replaces the empty one before loadTelem
     * runs, so ensureHierar finds its element key set and does not read the row again.
     */
    public ElementBase(DbRecord hierarRecord, boolean flag, String contentPath, ConnectionHolder database) {
        this(database);
        this.contentPath = contentPath;
        record.setPrimkey(hierarRecord.getElemkey());
        hierar = hierarRecord;
        loadTelem();
    }

    /**
     * Creates a mail element as the first child of parentElement. It stores the mail text and an
     * optional attachment, inserts the record, records the recipients as authors and writes the
     * hierarchy row.
     */
    public ElementBase(String entryCode, String subject, EntryGroup recipients, String fileName,
            InputStream mailStream, String mailDir, InputStream attachmentStream,
            ElementBase parentElement, ConnectionHolder database) {
        this(database);
        try {
            // Position 0 puts the new row before the existing children; insertHierar then
            // renumbers the siblings from position 1 on.
            DbRecord parentHierar = parentElement.insertHierar(parentElement.getHierarRecord(), 0);
            record.setType(entryCode);
            record.setCod("2");
            if (!createKey()) {
                throw new DataAccessException("NEWKEYFAIL", "");
            }
            hierar = parentHierar;
            // Without mail text but with a file name, the element gets icon 62 and is named after
            // the subject only when fileName starts with "message". For example, subject "Hello"
            // with fileName "message1.txt" gives "Hello", while fileName "report.pdf" gives
            // "report.pdf".
            if (mailStream == null && fileName != null) {
                record.setNicon((short) 62);
                if (subject != null && subject.length() > 0 && fileName.startsWith("message")) {
                    record.setName(subject);
                } else {
                    record.setName(fileName);
                }
            } else {
                // Otherwise the icon is 108 and the name is the CONTMESS text, except that entry
                // codes o and d, or an attachment, take the subject instead.
                record.setNicon((short) 108);
                if (!entryCode.equals("o") && !entryCode.equals("d") && attachmentStream == null) {
                    record.setName(MessageDialogs.messages.getMessage("CONTMESS"));
                } else {
                    record.setName(subject);
                }
            }
            record.setNbcont(0);
            // verboseLogging selects process 7 with MailFileRecord and ElementFile; otherwise process 1 is
            // used, with files under dataDir.
            if (DesktopBootstrap.verboseLogging) {
                record.setModest("7");
                if (mailStream != null) {
                    mailStore = new MailFileRecord(record.getPrimkey(), "2", this.database);
                }
                if (attachmentStream != null) {
                    ElementFile elementfile = new ElementFile(record.getPrimkey(), "2", this, this.database);
                    content = elementfile;
                    if (!elementfile.writeStream(fileName, attachmentStream) || !elementfile.save()) {
                        throw new DataAccessException("MAILWRITER", "");
                    }
                }
            } else {
                record.setDirname(DesktopBootstrap.dataDir);
                record.setModest("1");
                if (mailStream != null) {
                    mailStore = new MailFileHandler(record.getPrimkey(), "2", DesktopBootstrap.dataDir, this.database);
                }
                if (attachmentStream != null) {
                    DocfileElement docfileelement = new DocfileElement(record.getPrimkey(), "2", getContentPath(), this.database);
                    if (!docfileelement.storeStream(fileName, attachmentStream) || !docfileelement.add()) {
                        throw new DataAccessException("MAILWRITER", "");
                    }
                }
            }
            // Both branches above create mailStore whenever mailStream is given, so this write
            // only runs with a store; a failed store becomes MAILWRITER.
            if (mailStream != null && !mailStore.store(null, mailStream, mailDir)) {
                throw new DataAccessException("MAILWRITER", "");
            }
            try {
                if (false) {
                    throw (DataAccessException) null;
                }
                record.insert();
                // With toRecipients false, the group's children become F rows and its elements C
                // rows. forceAll lets nameKind 1 entries through, while elements of nameKind 0 are
                // still skipped.
                addMailAuthors(recipients, false, false, true);
                if (mailStream != null) {
                    mailStore.isEmpty();
                }
                this.database.owner.updateField(record.getDescriptor(), "TELEM");
            } catch (DataAccessException e) {
                String message = new StringBuffer().append("Telem key ").append(record.getPrimkey()).toString();
                new SqlErrorDialog(e, "ADD", message, "elembase", "elembase 3");
                this.database.owner.updateField(record.getDescriptor(), "TELEM");
                throw e;
            }
            hierar.setMessageId(record.getPrimkey());
            PartyName sender = recipients.getParent();
            // The dates come from the effective date of the recipient group's parent PartyName
            // rather than from the clock.
            hierar.setDateSent(new Date(sender.getEffectiveDate().getTime()));
            hierar.setDupcop(new Date(sender.getEffectiveDate().getTime()));
            hierar.setTdupcop(new Time(sender.getEffectiveDate().getTime()));
            hierar.setEtat("0");
            try {
                if (false) {
                    throw (DataAccessException) null;
                }
                hierar.rollback();
                this.database.owner.updateField(hierar.getConnection(), "hierar");
            } catch (DataAccessException e) {
                String message = new StringBuffer().append("Hierar key ").append(hierar.getElemkey()).toString();
                new SqlErrorDialog(e, "ADD", message, "elembase", "elembase 4");
                this.database.owner.updateField(hierar.getConnection(), "hierar");
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * General create constructor. It places the new row at index under parentElement (a negative
     * index gives a row with no parent) and fills the record from the codes. It may create a
     * folder or note a path for backup, then writes the record and hierarchy row and optionally
     * adds the current user as author.
     */
    public ElementBase(String entryCode, String processCode, String storageMode, String dir,
            ElementBase parentElement, int index, String name, boolean withAuthor,
            int iconNumber, boolean keepDirName, java.util.Date date,
            String key, ConnectionHolder database) {
        this(database);
        try {
            // An index of 0 or more needs parentElement; insertHierar clamps an index past the end
            // to the last position and renumbers the later siblings.
            if (index >= 0) {
                hierar = parentElement.getHierarRecord();
                hierar = parentElement.insertHierar(hierar, index);
            } else {
                hierar = DbRecord.create(this.database);
            }
            record.setType(entryCode);
            record.setCod(storageMode);
            // The parent's access answer is copied into the cache, so this element's later checks
            // do not query the access table.
            if (parentElement != null) {
                setAccessRight(parentElement.hasAccessRight());
            } else {
                setAccessRight(false);
            }
            // The dirname is set from dir unless the process code is 7, where it stays unset;
            // entry codes v and y still get it. Process 8 gets an empty name while
            // DesktopBootstrap.modeOff is not 0.
            if (!processCode.equals("7") || entryCode.equals("v") || entryCode.equals("y")) {
                if (processCode.equals("8") && DesktopBootstrap.modeOff != 0) {
                    record.setDirname("");
                } else {
                    record.setDirname(dir);
                }
                // On HSQL, a process-1 r element whose folder lies outside dataDir is added to the
                // BackupSelection file kept in dataDir, under its name.
                if (Util.getLocale().matches(DatabaseVendor.HSQL)
                    && processCode.equals("1") && entryCode.equals("r")
                    && !dir.startsWith(DesktopBootstrap.dataDir)) {
                    String selectionPath;
                    // The selection file path avoids a doubled separator. A dataDir of "/data/"
                    // gets BACKUP_FILE_NAME appended directly, while "/data" gets the separator
                    // first.
                    if (DesktopBootstrap.dataDir.endsWith(DesktopBootstrap.fileSeparator)) {
                        selectionPath = new StringBuffer().append(DesktopBootstrap.dataDir).append(BackupSelection.BACKUP_FILE_NAME).toString();
                    } else {
                        selectionPath = new StringBuffer().append(DesktopBootstrap.dataDir).append(DesktopBootstrap.fileSeparator).append(BackupSelection.BACKUP_FILE_NAME).toString();
                    }
                    BackupSelection backupselection = new BackupSelection(selectionPath);
                    if (entryCode.equals("r")) {
                        backupselection.addDirectory(dir, name);
                    } else {
                        backupselection.addPath(dir, name);
                    }
                    backupselection.save();
                }
            }
            contentPath = dir;
            // A key supplied by the caller is used as it is, as exportTo does for its export root;
            // otherwise a new key is drawn.
            if (key != null) {
                record.setPrimkey(key);
            } else if (!createKey()) {
                throw new DataAccessException("NEWKEYFAIL", "");
            }
            // 107 is the default icon. Codes outside the root group r, v, y, x, z, u and w then
            // get an icon by code, and codes without a branch keep 107.
            record.setNicon((short) 107);
            record.setName(name);
            if (!entryCode.equals("r") && !entryCode.equals("v")
                && !entryCode.equals("y") && !entryCode.equals("x")
                && !entryCode.equals("z") && !entryCode.equals("u") && !entryCode.equals("w")) {
                if (entryCode.equals("q")) {
                    record.setNicon((short) 103);
                } else if (entryCode.equals("p")) {
                    record.setNicon((short) 102);
                } else if (entryCode.equals("o")) {
                    record.setNicon((short) 101);
                } else if (entryCode.equals("n")) {
                    record.setNicon((short) 116);
                } else if (entryCode.equals("m")) {
                    record.setNicon((short) 117);
                } else if (entryCode.equals("l")) {
                    record.setNicon((short) 118);
                } else if (entryCode.equals("k")) {
                    record.setNicon((short) 119);
                } else if (entryCode.equals("j")) {
                    record.setNicon((short) 120);
                } else if (entryCode.equals("i")) {
                    record.setNicon((short) 121);
                } else if (entryCode.equals("h")) {
                    record.setNicon((short) 122);
                } else if (entryCode.equals("g")) {
                    record.setNicon((short) 123);
                } else if (entryCode.equals("T")) {
                    record.setNicon((short) 104);
                } else if (entryCode.equals("e")) {
                    record.setNicon(DesktopBootstrap.scrollOffset);
                } else if (entryCode.equals("f")) {
                    // For f, an iconNumber of -1 gives icon 100 and any other value is used as
                    // given. f, b, a, c and d also start with admboxState 0.
                    if (iconNumber == -1) {
                        record.setNicon((short) 100);
                    } else {
                        record.setNicon((short) iconNumber);
                    }
                    admboxState = 0;
                } else if (entryCode.equals("b")) {
                    record.setNicon((short) 105);
                    admboxState = 0;
                } else if (entryCode.equals("a")) {
                    record.setNicon((short) 106);
                    admboxState = 0;
                } else if (entryCode.equals("c")) {
                    record.setNicon((short) 107);
                    admboxState = 0;
                } else if (entryCode.equals("d")) {
                    record.setNicon((short) 108);
                    admboxState = 0;
                }
            }
            // A null date means now; that one moment is used for every date stamped on the row
            // below.
            java.util.Date creationDate = date == null ? new java.util.Date() : date;
            record.setNbcont(0);
            record.setModest(processCode);
            // Folders are made for entry codes g to q (those sorting between f and r) and for T.
            // This happens for process 1 or 9, or 8 with access and modeOff equal to modeOn. For
            // example, entry "k" with process "1" gets a folder named after the element inside
            // dir.
            if ((entryCode.compareTo("f") > 0 && entryCode.compareTo("r") < 0 || entryCode.equals("T"))
                && (processCode.equals("1") || processCode.equals("8") && parentElement.hasAccessRight()
                    && DesktopBootstrap.modeOff == DesktopBootstrap.modeOn || processCode.equals("9"))) {
                // The name is first sanitised, then each character listed in illegalFileChars is
                // replaced by '_' to give the folder name.
                String baseName = DesktopBootstrap.sanitizeFileName(record.getName());
                String dirName = DesktopBootstrap.replaceIllegalChars(baseName, DesktopBootstrap.illegalFileChars, '_');
                // When sanitising changed the name, keepDirName is ignored and the name always
                // goes through DesktopBootstrap.makeUniqueFileName.
                if (!dirName.equals(baseName)) {
                    keepDirName = false;
                }
                if (!keepDirName) {
                    dirName = DesktopBootstrap.makeUniqueFileName(dir, dirName);
                }
                record.setDirname(dirName);
                String fullPath = new StringBuffer().append(dir).append(DesktopBootstrap.fileSeparator).append(dirName).toString();
                File file = new File(fullPath);
                // A failed mkdirs only shows MKDIRERROR; the element is still created with this
                // dirname.
                if (!file.exists() && !file.mkdirs()) {
                    MessageDialogs.showMessage(null, "PRODUCT", "MKDIRERROR", fullPath, "ERROR");
                }
            }
            // Process 6 keeps dir itself as the dirname. On HSQL, a path outside dataDir is noted
            // in the backup selection: a T element as a file entry, and any other element as an
            // item carrying its key.
            if (processCode.equals("6")) {
                record.setDirname(dir);
                if (Util.getLocale().matches(DatabaseVendor.HSQL) && !dir.startsWith(DesktopBootstrap.dataDir)) {
                    String selectionPath;
                    if (DesktopBootstrap.dataDir.endsWith(DesktopBootstrap.fileSeparator)) {
                        selectionPath = new StringBuffer().append(DesktopBootstrap.dataDir).append(BackupSelection.BACKUP_FILE_NAME).toString();
                    } else {
                        selectionPath = new StringBuffer().append(DesktopBootstrap.dataDir).append(DesktopBootstrap.fileSeparator).append(BackupSelection.BACKUP_FILE_NAME).toString();
                    }
                    BackupSelection backupselection = new BackupSelection(selectionPath);
                    if (entryCode.equals("T")) {
                        backupselection.addFile(dir, name);
                    } else {
                        backupselection.addItem(dir, name, record.getPrimkey());
                    }
                    backupselection.save();
                }
            }
            try {
                if (false) {
                    throw (DataAccessException) null;
                }
                // An insert failure is shown, reported and rethrown, which aborts the constructor
                // after any folder above was already made.
                record.insert();
                this.database.owner.updateField(record.getDescriptor(), "TELEM");
            } catch (DataAccessException e) {
                String message = new StringBuffer().append("Telem key ").append(record.getPrimkey()).toString();
                new SqlErrorDialog(e, "ADD", message, "elembase", "elembase 5");
                this.database.owner.updateField(record.getDescriptor(), "TELEM");
                throw e;
            }
            // modif and tmodif are what getCreationDate reads, and dupcop and tdupcop are what
            // getModificationDate reads; here all pairs start at the same moment.
            hierar.setMessageId(record.getPrimkey());
            hierar.setDateSent(new Date(creationDate.getTime()));
            hierar.setModif(new Date(creationDate.getTime()));
            hierar.setTmodif(new Time(creationDate.getTime()));
            hierar.setDupcop(new Date(creationDate.getTime()));
            hierar.setTdupcop(new Time(creationDate.getTime()));
            hierar.setEtat("0");
            try {
                if (false) {
                    throw (DataAccessException) null;
                }
                hierar.rollback();
                this.database.owner.updateField(hierar.getConnection(), "hierar");
            } catch (DataAccessException e) {
                String message = new StringBuffer().append("Hierar key ").append(hierar.getElemkey()).toString();
                new SqlErrorDialog(e, "ADD", message, "elembase", "elembase 6");
                this.database.owner.updateField(hierar.getConnection(), "hierar");
                throw e;
            }
            // The author row names the current user in upper case, with type A and the AUTHOR
            // title; its failure is shown but does not abort construction.
            if (withAuthor) {
                DocRecord author = DocRecord.createFor(this.database);
                author.setElemKey(record.getPrimkey());
                author.setFirstName(DesktopBootstrap.userSettings.serverName.toUpperCase());
                author.setName(DesktopBootstrap.userSettings.userName.toUpperCase());
                author.setTitle(MessageDialogs.messages.getMessage("AUTHOR"));
                author.setType("A");
                try {
                    if (false) {
                        throw (DataAccessException) null;
                    }
                    author.insert();
                    authors.addElement(author);
                    this.database.owner.updateField(author.getConnection(), "Author");
                } catch (DataAccessException e) {
                    String message = new StringBuffer().append("Author key ").append(author.getElemKey()).toString();
                    new SqlErrorDialog(e, "ADD", message, "elembase", "elembase 7");
                    this.database.owner.updateField(author.getConnection(), "Author");
                }
            }
        } catch (Throwable thrown) {
            // The original exception passes through unchanged; nothing written above is undone
            // here.
            throw rethrow(thrown);
        }
    }

    /**
     * Position among the siblings, as stored in the row's status and kept equal to the list index
     * by renumberChildren.
     */
    public final int getRank() {
        return hierar.getStatus();
    }

    /**
     * Looks the parent up by its key through DesktopBootstrap.findElementByPath; null when the row
     * has no parent key.
     */
    public final ElementBase getParentElement() {
        ElementBase parentElement = null;
        String parentKey;
        if ((parentKey = hierar.getParekey()) != null) {
            parentElement = DesktopBootstrap.findElementByPath(parentKey, database);
        }
        return parentElement;
    }

    /**
     * Returns the directory the element's folder or files belong in, computing it once. A
     * parentless element uses its own stored path; any other element uses its parent's
     * getDirectory.
     */
    public final String getContentPath() {
        if (contentPath != null) {
            return contentPath;
        }
        // Process 7 elements answer "" without caching it, so each call checks again.
        if (getProcessCode().equals("7")) {
            return "";
        }
        String parentKey = hierar.getParekey();
        if (parentKey == null) {
            contentPath = getLocalPath();
            // Covers a parentless process-8 element with an empty stored path, access, modeOff
            // equal to modeOn, and code g or above or T. It gets a folder under the configured
            // base directory: base "/base" and name "Box" give "/base/Box". An r element stores
            // that full path and others only "Box", and the record is saved.
            if (contentPath != null && contentPath.length() == 0
                && record.getModest().equals("8")
                && hasAccessRight() && DesktopBootstrap.modeOff == DesktopBootstrap.modeOn
                && (record.getType().compareTo("g") >= 0 || record.getType().equals("T"))) {
                contentPath = ApplicationFactory.getConfig().getBaseDir();
                String dirName = DesktopBootstrap.replaceIllegalChars(record.getName(), DesktopBootstrap.illegalFileChars, '_');
                if (!contentPath.endsWith(DesktopBootstrap.fileSeparator)) {
                    contentPath = new StringBuffer().append(contentPath).append(DesktopBootstrap.fileSeparator).append(dirName).toString();
                } else {
                    contentPath = new StringBuffer().append(contentPath).append(dirName).toString();
                }
                if (record.getType().equals("r")) {
                    setPath(contentPath);
                } else {
                    setPath(dirName);
                }
                try {
                    updateRecord();
                } catch (Exception e) {
                    // A failed save returns null, while the field already holds the new path for
                    // the next call.
                    return null;
                }
            }
            return contentPath;
        }
        ElementBase parentElement = DesktopBootstrap.findElementByPath(parentKey, database);
        if (parentElement == null) {
            // A parent key that finds no element gives "", which is cached like any other answer.
            contentPath = "";
        } else {
            contentPath = parentElement.getDirectory();
        }
        // A process-6 photo (entry e) whose parent gave no directory falls back to the directory
        // stored in its DocfileElement; content must already be that DocfileElement here.
        if (contentPath == null && getProcessCode().equals("6") && getEntryCode().equals("e")) {
            DocfileElement docfileelement = (DocfileElement) content;
            try {
                if (false) {
                    throw (DataAccessException) null;
                }
                // If that load fails, the uncached null is returned.
                docfileelement.ensureLoaded(true);
            } catch (DataAccessException e) {
                return contentPath;
            }
            contentPath = docfileelement.connector.getDirName();
        }
        return contentPath;
    }

    public final void setContentPath(String path) {
        contentPath = path;
    }

    /**
     * Returns the element's own folder. Root codes r, v, y, x, z, u and w, and process 6, return
     * the resolved stored path. Other elements join the parent directory and the stored name,
     * except that codes up to f other than T return the parent directory itself.
     */
    public final String getDirectory() {
        String path = getResolvedPath();
        String entryCode = record.getType();
        if (!entryCode.equals("r") && !entryCode.equals("v") && !entryCode.equals("y")
            && !entryCode.equals("x") && !entryCode.equals("z") && !entryCode.equals("u")
            && !record.getModest().equals("6") && !entryCode.equals("w")) {
            String parentPath = getContentPath();
            // compareTo places uppercase codes and a to f at or below "f", so an e or Z answers
            // with its parent's directory, while T is treated as a folder.
            if (entryCode.compareTo("f") <= 0 && !entryCode.equals("T")) {
                return parentPath;
            }
            String fullPath;
            if (parentPath != null) {
                // With '/' as separator, parent "/d/room" and stored name "Box" give
                // "/d/room/Box"; without a parent directory only "Box" is returned.
                fullPath = new StringBuffer().append(parentPath).append(DesktopBootstrap.fileSeparator).append(path).toString();
            } else {
                fullPath = path;
            }
            return fullPath;
        }
        return path;
    }

    /**
     * Answers from the cache when possible. Only process-8 elements are looked up: the access row
     * for the current server and user name is searched on the root key (sallekey) or, without one,
     * on the element's own key.
     */
    public final boolean checkAccessRight() {
        if (cachedFlag != null) {
            return cachedFlag;
        }
        if (!getProcessCode().equals("8")) {
            cachedFlag = Boolean.FALSE;
            return false;
        }
        ensureHierar(false);
        AccessRightRecord accessright = AccessRightRecord.create(database);
        try {
            if (false) {
                throw (DataAccessException) null;
            }
            if (hierar.getSallekey() != null) {
                accessright.setElemKey(hierar.getSallekey());
            } else {
                accessright.setElemKey(hierar.getElemkey());
            }
            accessright.setFirstName(DesktopBootstrap.userSettings.serverName);
            accessright.setName(DesktopBootstrap.userSettings.userName);
            accessright.retrieve();
            // Only code "o" is cached as TRUE, and a failed lookup caches FALSE. Any other code
            // found leaves the cache empty, so the next call reads the row again.
            if (accessright.getCode().equals("o")) {
                cachedFlag = Boolean.TRUE;
            }
            return true;
        } catch (DataAccessException e) {
            cachedFlag = Boolean.FALSE;
            return false;
        }
    }

    /**
     * Shares the cache with checkAccessRight; an empty cache falls through to the lookup.
     */
    public final boolean hasAccessRight() {
        if (cachedFlag != null) {
            return cachedFlag;
        }
        return checkAccessRight();
    }

    /**
     * Overrides the cache without any lookup, as done when the answer is inherited from a parent
     * element.
     */
    public final void setAccessRight(boolean flag) {
        cachedFlag = new Boolean(flag);
    }

    public final ProductBase getRecord() {
        return record;
    }

    /**
     * The record's descriptor, which differs from database after setConnection or during an
     * export.
     */
    public final ConnectionHolder getConnection() {
        return record.getDescriptor();
    }

    public final String getStorageMode() {
        return record.getCod();
    }

    // Translates a stored path between the Windows and the Unix form of the local files directory.
    private final String getLocalPath() {
        String path = record.getDirname();
        if (path != null) {
            if (PlatformChecks.isLinux()) {
                // On Linux, a path stored under MessageDialogs.localFilesPath has that prefix
                // replaced by localFilesDir, and every backslash turned into '/'.
                if (path.startsWith(MessageDialogs.localFilesPath)) {
                    path = DesktopBootstrap.replaceIllegalChars(new StringBuffer().append(MessageDialogs.localFilesDir).append(path.substring(MessageDialogs.localFilesPath.length())).toString(),
                            "\\", '/');
                }
            } else {
                int index;
                // Example: "/srv/localfiles/docs" keeps the tail "/docs", which is appended to
                // MessageDialogs.localFilesPath before the separators are converted.
                if (path.startsWith("/") && (index = path.indexOf("localfiles")) >= 0) {
                    path = DesktopBootstrap.replaceIllegalChars(new StringBuffer().append(MessageDialogs.localFilesPath).append(path.substring(index + "localfiles".length())).toString(),
                            "/", '\\');
                }
            }
        }
        return path;
    }

    /**
     * Returns the stored path in local form. A process-8 element with an empty path, access,
     * matching modes and code g or above or T first gets a folder: a name made unique under
     * getContentPath, saved in the record and created on disk.
     */
    public final String getResolvedPath() {
        String path = getLocalPath();
        if (path != null && path.length() == 0 && record.getModest().equals("8") && hasAccessRight()
            && DesktopBootstrap.modeOff == DesktopBootstrap.modeOn
            && (record.getType().compareTo("g") >= 0 || record.getType().equals("T"))) {
            String parentPath = getContentPath();
            String dirName = DesktopBootstrap.makeUniqueFileName(parentPath, DesktopBootstrap.replaceIllegalChars(record.getName(), DesktopBootstrap.illegalFileChars, '_'));
            String fullPath;
            // An r element takes the parent path itself as its folder; any other code gets a new
            // subfolder name inside it.
            if (record.getType().equals("r")) {
                record.setDirname(parentPath);
                path = parentPath;
                fullPath = parentPath;
            } else {
                record.setDirname(dirName);
                path = dirName;
                fullPath = new StringBuffer().append(parentPath).append(DesktopBootstrap.fileSeparator).append(dirName).toString();
            }
            try {
                // A failed save is only logged; the path is still returned and the folder still
                // created.
                record.update();
            } catch (Exception e) {
                MessageDialogs.logger.logp(Level.SEVERE, "elembase", "1113", "updatex", e);
            }
            File file = new File(fullPath);
            if (!file.exists() && !file.mkdirs()) {
                MessageDialogs.showMessage(null, "PRODUCT", "MKDIRERROR", fullPath, "ERROR");
            }
        }
        return path;
    }

    public final String getProcessCode() {
        return record.getModest();
    }

    public final String getName() {
        return record.getName();
    }

    public final short getIconNumber() {
        return record.getNicon();
    }

    public final String getComment() {
        return record.getObjet();
    }

    public final String getReference() {
        return record.getPostit();
    }

    public final String getRecordKey() {
        return record.getPrimkey();
    }

    public final String getKeywords() {
        return record.getRef1();
    }

    public final String getCategory() {
        return record.getRef2();
    }

    public final String getNote() {
        return record.getRef3();
    }

    public final String getEntryCode() {
        return record.getType();
    }

    public final String getLabel() {
        return record.getTypelem();
    }

    public final boolean isModified() {
        return record.isModified();
    }

    public final void updateRecord() {
        record.update();
    }

    /**
     * Icon numbers are reduced modulo 500, so 612 gives 112 and 62 stays 62.
     */
    public final short getIconIndex() {
        return (short) (record.getNicon() % 500);
    }

    /**
     * Only f elements have an icon. It is picked from the suffix DesktopBootstrap.splitNameExtension splits off the
     * stored file name; a file name that cannot be loaded gives null.
     */
    public final ImageIcon getFileIcon() {
        if (!record.getType().equals("f")) {
            return null;
        }
        AbstractStore store = getContent();
        String fileName;
        // Process 5 keeps the file name in an AmovRecord5 and process 1 in a DocfileElement; every
        // other process code is read as an ElementFile. The name is loaded only when it is not
        // already known.
        if (record.getModest().equals("5")) {
            AmovRecord5 amovrecord5 = (AmovRecord5) store;
            if ((fileName = amovrecord5.dataObject.getFileName()) == null) {
                try {
                    amovrecord5.loadRecord(true);
                    fileName = amovrecord5.dataObject.getFileName();
                } catch (Exception e) {
                    // A failed load is logged and leaves the name null, so no icon is returned.
                    MessageDialogs.logger.logp(Level.SEVERE, "elembase", "1183", "dfile.retrieve", e);
                }
            }
        } else if (record.getModest().equals("1")) {
            DocfileElement docfileelement = (DocfileElement) store;
            if ((fileName = docfileelement.connector.getFileName()) == null) {
                try {
                    docfileelement.ensureLoaded(true);
                    fileName = docfileelement.connector.getFileName();
                } catch (Exception e) {
                    MessageDialogs.logger.logp(Level.SEVERE, "elembase", "1201", "dfile.retrieve", e);
                }
            }
        } else {
            ElementFile elementfile = (ElementFile) store;
            if ((fileName = elementfile.store.getFileName()) == null) {
                try {
                    elementfile.retrieve(true);
                    fileName = elementfile.store.getFileName();
                } catch (Exception e) {
                    MessageDialogs.logger.logp(Level.SEVERE, "elembase", "1218", "dbdd.retrieve", e);
                }
            }
        }
        if (fileName != null) {
            String[] parts = DesktopBootstrap.splitNameExtension(fileName);
            // parts[1] is the suffix, which picks the default icon for that extension.
            return DesktopBootstrap.getDefaultExtensionIcon(parts[1]);
        }
        return null;
    }

    /**
     * Reads the body once and caches it in mailBody until setMailBody or cancelMailEdit clears it.
     * Without a mail store the body is empty. A failed lock gives the MAILMESER text, and a failed
     * copy or read gives MAILREADER, both with mailInfo.status set to -1. setMailBody recognises these
     * texts and does not write them back.
     */
    public final String getMailBody(boolean lock) {
        if (mailBody == null) {
            // The store type is chosen anew on each uncached read, replacing any earlier store
            // object.
            if (DesktopBootstrap.verboseLogging) {
                mailStore = new MailFileRecord(record.getPrimkey(), "2", database);
            } else {
                mailStore = new MailFileHandler(record.getPrimkey(), "2", getLocalPath(), database);
            }
            try {
                if (false) {
                    throw (DataAccessException) null;
                }
                // A store that cannot be enabled means the element has no mail: the body becomes
                // "" and the store is dropped, which copySingle later reads as nothing to copy.
                mailStore.setEnabled(true);
            } catch (DataAccessException e) {
                mailBody = "";
                mailStore = null;
                return mailBody;
            }
            // lock is passed to open; a status of -1 marks a failed open.
            mailInfo = mailStore.open(lock);
            if (mailInfo.status == -1) {
                mailBody = MessageDialogs.messages.getMessage("MAILMESER");
            } else {
                String fileName = mailInfo.fileName;
                String fileDir = mailInfo.directory;
                // The working copy goes to userSettings.baseDir under a name passed through
                // makeUniqueFileName, so earlier copies there are not reused.
                String tempPath = new StringBuffer().append(DesktopBootstrap.userSettings.baseDir).append(DesktopBootstrap.fileSeparator).append(DesktopBootstrap.makeUniqueFileName(DesktopBootstrap.userSettings.baseDir, fileName)).toString();
                String sourcePath;
                // Without a directory, the file name alone is used as the source path.
                if (fileDir != null) {
                    sourcePath = new StringBuffer().append(fileDir).append(DesktopBootstrap.fileSeparator).append(fileName).toString();
                } else {
                    sourcePath = fileName;
                }
                boolean copied = true;
                String mode = mailStore.getLocation();
                // Store modes 1, 2 and 3 copy with DesktopBootstrap.copyFile modes 0, 1 and 3. Any other
                // store mode skips the copy, and tempPath is read as it stands.
                if (mode.equals("1")) {
                    copied = DesktopBootstrap.copyFile(sourcePath, tempPath, 0);
                } else if (mode.equals("2")) {
                    copied = DesktopBootstrap.copyFile(sourcePath, tempPath, 1);
                } else if (mode.equals("3")) {
                    copied = DesktopBootstrap.copyFile(sourcePath, tempPath, 3);
                }
                // tempPath is kept in mailInfo.tempPath so that setMailBody writes the edited text to the
                // same path.
                mailInfo.tempPath = tempPath;
                if (copied) {
                    File file = new File(tempPath);
                    DataInputStream input = null;
                    try {
                        // First tries the form setMailBody writes, a single writeUTF string.
                        input = new DataInputStream(new FileInputStream(file));
                        mailBody = DataInputStream.readUTF(input);
                        input.close();
                    } catch (Exception e) {
                        // not written with writeUTF: read the file as plain text
                        try {
                            char[] buffer = new char[DesktopBootstrap.bufferSize];
                            if (input != null) {
                                try {
                                    input.close();
                                } catch (Exception closeError) {
                                    MessageDialogs.logger.logp(Level.SEVERE, "elembase", "1350", "din.close", closeError);
                                }
                            }
                            InputStreamReader reader = new InputStreamReader(new FileInputStream(file));
                            // Reads bM characters at a time. The loop ends when a read returns -1
                            // at end of file.
                            int count = DesktopBootstrap.bufferSize;
                            StringBuffer text = new StringBuffer("");
                            while (count != -1) {
                                try {
                                    count = reader.read(buffer, 0, DesktopBootstrap.bufferSize);
                                } catch (Exception readError) {
                                    try {
                                        reader.close();
                                    } catch (Exception closeError) {
                                    }
                                    mailInfo.status = -1;
                                    mailBody = MessageDialogs.messages.getMessage("MAILREADER");
                                    return mailBody;
                                }
                                // A read of 0 or more characters is appended; only -1 ends the
                                // loop.
                                if (count > -1) {
                                    text.append(buffer, 0, count);
                                }
                            }
                            reader.close();
                            mailBody = text.toString();
                        } catch (Exception readError) {
                            mailInfo.status = -1;
                            mailBody = MessageDialogs.messages.getMessage("MAILREADER");
                            return mailBody;
                        }
                    }
                    // The working copy is deleted after a successful read, but mailInfo.tempPath
                    // still names it so setMailBody writes to the same place.
                    file.delete();
                } else {
                    // A failed copy leaves the error text as body with status -1, which
                    // setMailBody recognises and does not write back.
                    mailInfo.status = -1;
                    mailBody = MessageDialogs.messages.getMessage("MAILREADER");
                }
            }
        }
        return mailBody;
    }

    /**
     * Saves edited mail text in one of four ways. A mail never opened is created from a new
     * working file. An error text only releases the store. Non-empty text is written and copied
     * back. Empty text flushes the store. mailBody is null afterwards in each case.
     */
    public final void setMailBody(String body) {
        mailBody = body;
        // A store may be missing when getMailBody was never called or could not enable it.
        if (mailStore == null) {
            if (DesktopBootstrap.verboseLogging) {
                mailStore = new MailFileRecord(record.getPrimkey(), "2", database);
            } else {
                mailStore = new MailFileHandler(record.getPrimkey(), "2", getLocalPath(), database);
            }
        }
        if (mailInfo == null) {
            // The working file name comes from the key. A key longer than 10 characters keeps its
            // characters 1 to 9, so "00000012345" gives "m000001234.txt".
            String key = new StringBuffer().append("").append(record.getPrimkey()).toString();
            if (key.length() > 10) {
                key = key.substring(1, 10);
            }
            String fileName = new StringBuffer().append("m").append(key).append(".txt").toString();
            String tempPath = new StringBuffer().append(DesktopBootstrap.userSettings.baseDir).append(DesktopBootstrap.fileSeparator).append(DesktopBootstrap.makeUniqueFileName(DesktopBootstrap.userSettings.baseDir, fileName)).toString();
            File file = new File(tempPath);
            try {
                DataOutputStream output = new DataOutputStream(new FileOutputStream(file));
                output.writeUTF(body);
                output.close();
            } catch (Exception e) {
                // A failed write only shows MAILWRITER; the store is still handed the path.
                MessageDialogs.showMessage(DesktopBootstrap.mainFrame, "PRODUCT", "MAILWRITER", "", "ERROR");
            }
            // The store is given the working path and opened without a lock, then the working file
            // is deleted and the store released with "nomodif".
            mailStore.contains(tempPath);
            mailStore.isEmpty();
            mailInfo = mailStore.open(false);
            file.delete();
            mailStore.remove("nomodif");
            mailBody = null;
            return;
        }
        // An error text from getMailBody is never written over the mail; the store is only
        // released.
        if (mailInfo.status == -1 && (body.equals(MessageDialogs.messages.getMessage("MAILREADER")) || body.equals(MessageDialogs.messages.getMessage("MAILMESER")))) {
            mailStore.remove("nomodif");
            mailBody = null;
            return;
        }
        String fileName = mailInfo.fileName;
        String fileDir = mailInfo.directory;
        // The working path from getMailBody is reused and is rebuilt only when missing.
        String tempPath = mailInfo.tempPath;
        if (tempPath == null) {
            tempPath = new StringBuffer().append(DesktopBootstrap.userSettings.baseDir).append(DesktopBootstrap.fileSeparator).append(DesktopBootstrap.makeUniqueFileName(DesktopBootstrap.userSettings.baseDir, fileName)).toString();
        }
        String targetPath;
        if (fileDir != null) {
            targetPath = new StringBuffer().append(fileDir).append(DesktopBootstrap.fileSeparator).append(fileName).toString();
        } else {
            targetPath = fileName;
        }
        File file = new File(tempPath);
        // Non-empty text is written with writeUTF, the form getMailBody tries first.
        if (body != null && body.length() != 0) {
            DataOutputStream output = null;
            try {
                output = new DataOutputStream(new FileOutputStream(file));
                output.writeUTF(body);
                output.close();
            } catch (Exception e) {
                if (output != null) {
                    try {
                        output.close();
                    } catch (Exception closeError) {
                    }
                }
                MessageDialogs.showMessage(DesktopBootstrap.mainFrame, "PRODUCT", "MAILWRITER", "", "ERROR");
                file.delete();
                mailBody = null;
                return;
            }
            boolean copied = true;
            String mode = mailStore.getLocation();
            // The copy back uses copyFile modes 0, 2 and 4 for store modes 1, 2 and 3, unlike the
            // 0, 1 and 3 used for reading. Other modes skip the copy and count as copied.
            if (mode.equals("1")) {
                copied = DesktopBootstrap.copyFile(tempPath, targetPath, 0);
            } else if (mode.equals("2")) {
                copied = DesktopBootstrap.copyFile(tempPath, targetPath, 2);
            } else if (mode.equals("3")) {
                copied = DesktopBootstrap.copyFile(tempPath, targetPath, 4);
            }
            if (copied) {
                // A successful copy releases the store with "modifok"; a failed copy shows
                // MAILWRITER.
                mailStore.remove("modifok");
            } else {
                MessageDialogs.showMessage(DesktopBootstrap.mainFrame, "PRODUCT", "MAILWRITER", "", "ERROR");
            }
            file.delete();
            mailBody = null;
            return;
        }
        // Empty or null text flushes the store, and any error there is ignored.
        try {
            mailStore.flush();
        } catch (Exception e) {
        }
        file.delete();
        mailBody = null;
    }

    /**
     * Gives up an edit: it releases the store with "nomodif", deletes the working copy and clears
     * the cache. Nothing happens when the mail was never opened.
     */
    public final void cancelMailEdit() {
        if (mailStore != null && mailInfo != null) {
            mailStore.remove("nomodif");
            String tempPath = mailInfo.tempPath;
            if (tempPath != null) {
                File file = new File(tempPath);
                file.delete();
            }
            mailBody = null;
        }
    }

    public final void setConnection(ConnectionHolder connection) {
        record.setDescriptor(connection);
    }

    public final void setStorageMode(String mode) {
        record.setCod(mode);
    }

    public final void setPath(String path) {
        record.setDirname(path);
    }

    public final void setProcessCode(String code) {
        record.setModest(code);
    }

    public final void setName(String name) {
        record.setName(name);
    }

    /**
     * nbcont is used as a flag field here; setMarked is the only caller that writes it through
     * this method.
     */
    private void setFlags(int flags) {
        record.setNbcont(flags);
    }

    public final void setIconNumber(short iconNumber) {
        record.setNicon(iconNumber);
    }

    public final void setComment(String comment) {
        record.setObjet(comment);
    }

    public final void setReference(String reference) {
        record.setPostit(reference);
    }

    public final void clearKey(String key) {
        record.setPrimkey(null);
    }

    public final void setEntryCode(String code) {
        record.setType(code);
    }

    public final void setLabel(String label) {
        record.setTypelem(label);
    }

    /**
     * Marking stores minFlag and unmarking stores 0; any earlier value in nbcont is overwritten.
     */
    private void setMarked(boolean marked) {
        if (marked) {
            setFlags(minFlag);
        } else {
            setFlags(0);
        }
    }

    public final boolean isMarked() {
        return record.getNbcont() == minFlag;
    }

    /**
     * Reads the row first when there is none or it has no element key.
     */
    public final String getHierarState() {
        if (hierar == null || hierar.getElemkey() == null) {
            ensureHierar(false);
        }
        return hierar.getEtat();
    }

    public final int getSendMode() {
        return sendMode;
    }

    public final void setSendMode(int mode) {
        sendMode = mode;
    }

    public final void setParentSession(ConnectionHolder session) {
        parentSession = session;
    }

    public final ConnectionHolder getParentSession() {
        return parentSession;
    }

    public final void applyOwnerPath() {
        record.retrieveForUpdate(database.owner.getSize());
    }

    /**
     * Swaps in another record and re-reads each list already read before (count not -1), so the
     * lists follow the new key. content is dropped only when the child list was reloaded.
     */
    public final void setRecord(ProductBase record) {
        this.record = record;
        if (taskCount != -1) {
            taskCount = -1;
            loadTaskList();
        }
        if (authorCount != -1) {
            authorCount = -1;
            loadAuthors();
        }
        if (hierarCount != -1) {
            hierarCount = -1;
            loadHierarList();
            content = null;
        }
    }

    // Reloads the element; false when it was moved to another root meanwhile.
    public final boolean reload() {
        // The root key is taken before reloading so it can be compared with the freshly read row.
        try {
            String rootKey = hierar.getSallekey();
            loadTelem();
            // Only lists already loaded are read again, and existing content is rebuilt with
            // reload true.
            if (hierarCount != -1) {
                loadHierarList();
            }
            if (taskCount != -1) {
                loadTaskList();
            }
            if (authorCount != -1) {
                loadAuthors();
            }
            if (content != null) {
                loadContent(true);
            }
            if (rootKey != null && !rootKey.equals(hierar.getSallekey())) {
                return false;
            }
            return true;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Adds child at index through child.insertInto, then updates the local child list, a loaded
     * ElementList and the positions of the following siblings. Returns false when the list cannot
     * be read or insertInto refuses.
     */
    public final boolean addChild(ElementBase child, int index) {
        boolean loaded = true;
        String entryCode = record.getType();
        String childEntryCode = child.getEntryCode();
        String targetDir = getDirectory();
        String childProcessCode = child.getProcessCode();
        // A process-6 T child keeps its own directory as target instead of this element's.
        if (childProcessCode.equals("6") && childEntryCode.equals("T")) {
            targetDir = child.getDirectory();
        }
        // The child takes this element's process code. Under v, I, y or J, or when the child's
        // process is 6 or 5, it keeps its own instead.
        String linkCode;
        if (!entryCode.equals("v") && !entryCode.equals("I") && !entryCode.equals("y")
            && !entryCode.equals("J") && !childProcessCode.equals("6") && !childProcessCode.equals("5")) {
            linkCode = record.getModest();
        } else {
            linkCode = child.getProcessCode();
        }
        if (hierarCount <= -1) {
            loaded = loadHierarList();
        }
        if (!loaded) {
            return false;
        }
        // An index past the end, or -1, appends: with 4 children, index 7 or -1 becomes 4.
        if (index >= hierarCount || index == -1) {
            index = hierarCount;
        }
        if (!child.insertInto(this, hierar, index, entryCode, linkCode, database, targetDir, hasAccessRight())) {
            return false;
        }
        DbRecord childHierar = child.getHierarRecord();
        // insertInto may leave the row already in the list, so it is added only once.
        if (!hierarList.contains(childHierar)) {
            hierarList.add(index, childHierar);
        }
        hierarCount = hierarList.size();
        if (content != null) {
            // Loaded content of an element that takes children is cast to ElementList, whose view
            // gets the same insertion.
            ElementList elementlist = (ElementList) content;
            elementlist.insertElement(index, child);
        }
        // Siblings after the new position are renumbered; an insert at 2 renumbers positions 3, 4
        // and so on.
        renumberChildren(index + 1);
        return true;
    }

    /**
     * Modification moment, joined from dupcop and tdupcop.
     */
    public final java.util.Date getModificationDate() {
        return DesktopBootstrap.combineDateAndTime(hierar.getDupcop(), hierar.getTdupcop());
    }

    /**
     * Creation moment, joined from modif and tmodif, which the create constructor, setAllDates and
     * copies with copyDates set.
     */
    public final java.util.Date getCreationDate() {
        return DesktopBootstrap.combineDateAndTime(hierar.getModif(), hierar.getTmodif());
    }

    /**
     * Marks the element changed now, through setModificationDate.
     */
    public final boolean touch() {
        return setModificationDate(new java.util.Date());
    }

    /**
     * Sets both the modification pair and the last-access pair to date and commits the row;
     * returns false after a reported failure.
     */
    public final boolean setModificationDate(java.util.Date date) {
        boolean ok = true;
        hierar.setDupcop(new Date(date.getTime()));
        hierar.setTdupcop(new Time(date.getTime()));
        hierar.setLastacc(new Date(date.getTime()));
        hierar.setTlastacc(new Time(date.getTime()));
        try {
            if (false) {
                throw (DataAccessException) null;
            }
            hierar.commit();
            database.owner.updateField(hierar.getConnection(), "hierar");
        } catch (DataAccessException e) {
            String message = new StringBuffer().append("Hierar key ").append(hierar.getElemkey()).toString();
            new SqlErrorDialog(e, "UPDATE", message, "elembase", "updatemodifdate");
            database.owner.updateField(hierar.getConnection(), "hierar");
            ok = false;
        }
        return ok;
    }

    /**
     * Sets the modification, last-access and creation pairs all to date and commits. A failure is
     * reported, but the date is still returned.
     */
    public final java.util.Date setAllDates(java.util.Date date) {
        if (hierar == null) {
            hierar = DbRecord.create(database);
        }
        hierar.setDupcop(new Date(date.getTime()));
        hierar.setTdupcop(new Time(date.getTime()));
        // The last-access and creation pairs copy the values just set, so all three pairs agree
        // exactly.
        hierar.setLastacc(hierar.getDupcop());
        hierar.setTlastacc(hierar.getTdupcop());
        hierar.setModif(hierar.getDupcop());
        hierar.setTmodif(hierar.getTdupcop());
        try {
            if (false) {
                throw (DataAccessException) null;
            }
            hierar.commit();
            database.owner.updateField(hierar.getConnection(), "hierar");
        } catch (DataAccessException e) {
            String message = new StringBuffer().append("Hierar key ").append(hierar.getElemkey()).toString();
            new SqlErrorDialog(e, "UPDATE", message, "elembase", "setdupcodedate");
            database.owner.updateField(hierar.getConnection(), "hierar");
        }
        return date;
    }

    /**
     * Only f and e elements with loaded content are touched; everything else returns false without
     * a change.
     */
    public final boolean touchContent() {
        if (!record.getType().equals("f") && !record.getType().equals("e")) {
            return false;
        }
        if (content != null) {
            return touch();
        }
        return false;
    }

    /**
     * Attaches author: adds it to the list, sets its element key, and inserts it only when
     * retrieve cannot find it. Returns false after a failed insert, otherwise whether the list
     * could be read.
     */
    public final boolean addAuthor(DocRecord author) {
        boolean loaded = true;
        // A count of 0 reloads too, so a list empty so far is read before adding.
        if (authorCount <= 0) {
            loaded = loadAuthors();
        }
        if (loaded) {
            authors.addElement(author);
            authorCount = authors.size();
            author.setElemKey(record.getPrimkey());
            try {
                if (false) {
                    throw (DataAccessException) null;
                }
                // A row that is already stored is kept as found and not written again.
                author.retrieve();
            } catch (DataAccessException e) {
                // not stored yet: insert it
                try {
                    if (false) {
                        throw (DataAccessException) null;
                    }
                    // The insert goes through parentSession when set, and the author is switched
                    // back to database afterwards.
                    if (parentSession != null) {
                        author.setConnection(parentSession);
                    }
                    author.insert();
                    database.owner.updateField(author.getConnection(), "Author");
                    if (parentSession != null) {
                        author.setConnection(database);
                    }
                } catch (DataAccessException e2) {
                    String message = new StringBuffer().append("Author key ").append(author.getElemKey()).toString();
                    new SqlErrorDialog(e2, "ADD", message, "elembase", "addauthor");
                    database.owner.updateField(author.getConnection(), "Author");
                    if (parentSession != null) {
                        database.owner.setField(parentSession, "Author");
                        author.setConnection(database);
                    }
                    return false;
                }
            }
        }
        return loaded;
    }

    public final Vector getAuthors() {
        return authors;
    }

    /**
     * True when an author other than the current user has an email address or is found in the
     * person table through flush. An author counts as other only when its first name differs from
     * serverName and its name differs from userName.
     */
    public final boolean hasOtherAuthors() {
        if (!loadAuthors()) {
            return false;
        }
        int index = 0;
        boolean found = false;
        FileRecordInterface person = DataObjectFactory.create(database);
        while (index < authorCount && !found) {
            DocRecord author = (DocRecord) authors.elementAt(index);
            index++;
            if (!author.getFirstName().equals(DesktopBootstrap.userSettings.serverName) && !author.getName().equals(DesktopBootstrap.userSettings.userName)) {
                String address = author.getEmail();
                if (address != null && address.length() > 0) {
                    found = true;
                    continue;
                }
                // The lookup uses the upper-cased name and first name; one person object is reused
                // for every author.
                person.setTarget(author.getName().toUpperCase());
                person.setChecksum(author.getFirstName().toUpperCase());
                try {
                    if (false) {
                        throw (DataAccessException) null;
                    }
                    person.flush();
                    // The loop stops at the first author found; a failed lookup sets found to
                    // false and the next author is tried.
                    found = true;
                } catch (DataAccessException e) {
                    found = false;
                }
            }
        }
        return found;
    }

    /**
     * Builds a group of PartyName entries for authors other than the current user, each at most
     * once. An entry is made from the email when that address is new to the group, or else when
     * flush finds the person and the name pair is new. Returns null when the authors cannot be
     * read.
     */
    public final EntryGroup getAuthorGroup() {
        if (!loadAuthors()) {
            return null;
        }
        EntryGroup entrygroup = new EntryGroup();
        int index = 0;
        PartyName partyname = null;
        FileRecordInterface person = DataObjectFactory.create(this.database);
        java.util.Date date = new java.util.Date();
        while (index < authorCount) {
            DocRecord author = (DocRecord) authors.elementAt(index);
            index++;
            // Here the current user is skipped only when both names match.
            if (author.getFirstName().equals(DesktopBootstrap.userSettings.serverName) && author.getName().equals(DesktopBootstrap.userSettings.userName)) {
                continue;
            }
            String address = author.getEmail();
            if (address != null && address.length() > 0 && !entrygroup.containsName(address)) {
                partyname = new PartyName();
                partyname.setCompanyName(address);
                partyname.setFirstName(author.getFirstName());
                partyname.setLastName(author.getName());
                // Every entry made in one call shares the same effective date, the moment the
                // method started.
                partyname.setEffectiveDate(date);
            }
            person.setTarget(author.getName().toUpperCase());
            person.setChecksum(author.getFirstName().toUpperCase());
            try {
                if (false) {
                    throw (DataAccessException) null;
                }
                person.flush();
                if (!entrygroup.containsPair(author.getName(), author.getFirstName()) && partyname == null) {
                    partyname = new PartyName();
                    partyname.setFirstName(author.getFirstName());
                    partyname.setLastName(author.getName());
                    partyname.setEffectiveDate(date);
                }
                if (partyname != null) {
                    // A person found by flush gives its row as entity code, whether the entry came
                    // from the email or from the names.
                    partyname.setEntityCode(person.getRow());
                }
            } catch (DataAccessException e) {
            }
            if (partyname != null) {
                entrygroup.addChild(partyname);
            }
            // Reset so the next author starts without an entry.
            partyname = null;
        }
        return entrygroup;
    }

    /**
     * Returns the list itself, so changing it changes the element's task list.
     */
    public final Vector getTasks() {
        return tasks;
    }

    /**
     * The recipients not sent yet: authors of role T or C dated no later than Util.getEpoch().
     * Role T goes to addChild and role C to addElement.
     */
    public final EntryGroup getRecipients() {
        EntryGroup entrygroup = new EntryGroup();
        if (authorCount <= 0) {
            loadAuthors();
        }
        PartyName partyname = null;
        for (int index = 0; index < authorCount; index++) {
            DocRecord author = (DocRecord) authors.elementAt(index);
            String role = author.getType();
            if (role.equals("T") || role.equals("C")) {
                Date date = author.getMailDate();
                if (date.compareTo(Util.getEpoch()) <= 0) {
                    partyname = new PartyName();
                    partyname.setLastName(author.getName());
                    partyname.setFirstName(author.getFirstName());
                    partyname.setCompanyName(author.getEmail());
                    if (role.equals("T")) {
                        entrygroup.addChild(partyname);
                    } else {
                        entrygroup.addElement(partyname);
                    }
                }
            }
        }
        return entrygroup;
    }

    /**
     * Gives this element's recipient rows of the group's names (role T for its children, C for its
     * elements) the date of their entry: each row is removed and stored again with that date, as
     * the row's update writes only the columns marked changed, and setMailDate leaves the date
     * unmarked on HSQL and Derby. The names without a row are added as recipients.
     */
    public final void dateRecipients(EntryGroup entrygroup) {
        EntryGroup added = new EntryGroup();
        if (authorCount <= 0) {
            loadAuthors();
        }
        for (int index = 0; index < entrygroup.childCount() + entrygroup.elementCount(); index++) {
            boolean child = index < entrygroup.childCount();
            PartyName partyname = child ? entrygroup.getChild(index) : entrygroup.getElement(index - entrygroup.childCount());
            DocRecord row = null;
            // The last author row that matches role and both names, trimmed and compared without
            // case, is the one that gets the date.
            for (int n = 0; partyname != null && n < authorCount; n++) {
                DocRecord author = (DocRecord) authors.elementAt(n);
                if (author.getType().trim().equals(child ? "T" : "C") && author.getName().trim().equalsIgnoreCase(partyname.getLastName().trim())
                    && author.getFirstName().trim().equalsIgnoreCase(partyname.getFirstName().trim())) {
                    row = author;
                }
            }
            if (row != null) {
                row.delete();
                row.setMailDate(new Date(partyname.getEffectiveDate().getTime()));
                row.insert();
                database.owner.updateField(row.getConnection(), "Author");
            } else if (partyname != null && child) {
                added.addChild(partyname);
            } else if (partyname != null) {
                added.addElement(partyname);
            }
        }
        // Names without a row are stored with forceAll, so nameKind 1 entries are not skipped.
        addMailAuthors(added, true, false, true);
    }

    /**
     * Adds the group as mail authors to every descendant found by this element's level column,
     * then to the element itself unless its code is d. Links among the descendants are resolved,
     * so the names go to their sources.
     */
    public final void addMailAuthorsRecursive(EntryGroup entrygroup, boolean withSender) {
        Vector children = new Vector<>();
        String key = record.getPrimkey();
        String entryCode = record.getType();
        int count;
        // The column follows the entry code. Root codes search sallekey, q armkey, p doskey and o
        // claskey. n to h search interkey1 to interkey7, g and T interkey8, and f, b, c, d, a and
        // e foldkey. Any other code returns with nothing added.
        if (!entryCode.equals("r") && !entryCode.equals("v") && !entryCode.equals("y") && !entryCode.equals("x")
            && !entryCode.equals("z") && !entryCode.equals("u") && !entryCode.equals("w")) {
            if (entryCode.equals("q")) {
                count = this.database.tracker.findTelemsByArmkey(children, key);
            } else if (entryCode.equals("p")) {
                count = this.database.tracker.findTelemsByDoskey(children, key);
            } else if (entryCode.equals("o")) {
                count = this.database.tracker.findTelemsByClaskey(children, key);
            } else if (entryCode.equals("n")) {
                count = this.database.tracker.findTelemsByInterkey1(children, key);
            } else if (entryCode.equals("m")) {
                count = this.database.tracker.findTelemsByInterkey2(children, key);
            } else if (entryCode.equals("l")) {
                count = this.database.tracker.findTelemsByInterkey3(children, key);
            } else if (entryCode.equals("k")) {
                count = this.database.tracker.findTelemsByInterkey4(children, key);
            } else if (entryCode.equals("j")) {
                count = this.database.tracker.findTelemsByInterkey5(children, key);
            } else if (entryCode.equals("i")) {
                count = this.database.tracker.findTelemsByInterkey6(children, key);
            } else if (entryCode.equals("h")) {
                count = this.database.tracker.findTelemsByInterkey7(children, key);
            } else if (!entryCode.equals("g") && !entryCode.equals("T")) {
                if (!entryCode.equals("f") && !entryCode.equals("b") && !entryCode.equals("c") && !entryCode.equals("d")
                    && !entryCode.equals("a") && !entryCode.equals("e")) {
                    return;
                }
                count = this.database.tracker.findTelemsByFoldkey(children, key);
            } else {
                count = this.database.tracker.findTelemsByInterkey8(children, key);
            }
        } else {
            count = this.database.tracker.findTelemsBySallekey(children, key);
        }
        for (int index = 0; index < count; index++) {
            ProductBase childRecord = (ProductBase) children.elementAt(index);
            // Descendants are wrapped without making hierarchy rows. withSender passes through and
            // forceAll is false, so nameKind 1 names are skipped on descendants other than f and
            // d.
            ElementBase child = new ElementBase(childRecord, false, null, this.database);
            try {
                if (false) {
                    throw (DataAccessException) null;
                }
                child.getSourceElement().addMailAuthors(entrygroup, true, withSender, false);
            } catch (DataAccessException e) {
                // A failed link lookup is logged, and the loop goes on with the next descendant.
                MessageDialogs.logger.logp(Level.SEVERE, "elembase", "2241", "getsourceelembase/addmailaditem", e);
            }
        }
        if (!entryCode.equals("d")) {
            addMailAuthors(entrygroup, true, withSender, true);
        }
    }

    /**
     * Stores the group as author rows: its children as T rows when toRecipients, else F rows, and
     * its elements as C rows. Each stored row joins the authors list. Returns whether the list
     * could be read first.
     */
    public final boolean addMailAuthors(EntryGroup entrygroup, boolean toRecipients, boolean withSender, boolean forceAll) {
        boolean loaded = true;
        if (authorCount <= 0) {
            loaded = loadAuthors();
        }
        Vector recipients = entrygroup.getChildren();
        int recipientCount = entrygroup.childCount();
        for (int index = 0; index < recipientCount; index++) {
            PartyName partyname = (PartyName) recipients.elementAt(index);
            boolean add = true;
            if (partyname != null) {
                // A nameKind 1 child is left out of T rows unless the element is f or d or
                // forceAll is set.
                if (partyname.nameKind() == 1 && toRecipients && !record.getType().equals("f") && !record.getType().equals("d") && !forceAll) {
                    add = false;
                }
                if (add) {
                    DocRecord author = DocRecord.createFor(database);
                    author.setElemKey(record.getPrimkey());
                    // Names are trimmed and upper-cased for T and F rows; the C rows below keep
                    // them as given.
                    author.setName(partyname.getLastName().trim().toUpperCase());
                    author.setFirstName(partyname.getFirstName().trim().toUpperCase());
                    author.setMailDate(new Date(partyname.getEffectiveDate().getTime()));
                    author.setEmail(partyname.getCompanyName());
                    if (toRecipients) {
                        author.setTitle(MessageDialogs.messages.getMessage("TOMAIL"));
                        author.setType("T");
                    } else {
                        author.setTitle(MessageDialogs.messages.getMessage("FROMMAIL"));
                        author.setType("F");
                    }
                    try {
                        if (false) {
                            throw (DataAccessException) null;
                        }
                        if (parentSession != null) {
                            author.setConnection(parentSession);
                        }
                        try {
                            author.insert();
                        } catch (Exception e2) {
                            // the name is taken: retry with a numbered suffix
                            int suffix = 2;
                            String baseName = partyname.getLastName().trim().toUpperCase();
                            boolean retry = true;
                            while (retry) {
                                author.setName(new StringBuffer().append(baseName).append("(").append(suffix).append(")").toString());
                                suffix++;
                                try {
                                    author.insert();
                                    retry = false;
                                } catch (Exception e3) {
                                    // suffix is already incremented here, so "NAME" is tried as
                                    // "NAME(2)", "NAME(3)" and so on up to "NAME(9999)"; once that
                                    // fails the loop stops silently and the method goes on.
                                    retry = suffix < 10000;
                                }
                            }
                        }
                        // The person is also offered to the phone book table, and any insert
                        // failure there is ignored.
                        DbProductHandler backupuser = DbProductHandler.createFor(database);
                        backupuser.setName(partyname.getLastName().trim().toUpperCase());
                        backupuser.setFirstName(author.getFirstName().trim());
                        backupuser.setEmail(author.getEmail());
                        try {
                            backupuser.insert();
                        } catch (Exception e2) {
                        }
                        // With withSender, the recipient row joins the list and a second F row
                        // naming the current user is stored with the same date.
                        if (toRecipients && withSender) {
                            authors.addElement(author);
                            author = DocRecord.createFor(database);
                            author.setElemKey(record.getPrimkey());
                            author.setName(DesktopBootstrap.userSettings.userName);
                            author.setFirstName(DesktopBootstrap.userSettings.serverName);
                            author.setMailDate(new Date(partyname.getEffectiveDate().getTime()));
                            author.setTitle(MessageDialogs.messages.getMessage("FROMMAIL"));
                            author.setType("F");
                            author.insert();
                        }
                        database.owner.updateField(author.getConnection(), "Author");
                        if (parentSession != null) {
                            author.setConnection(database);
                        }
                        authors.addElement(author);
                        authorCount = authors.size();
                    } catch (DataAccessException e) {
                        try {
                            if (false) {
                                throw (DataAccessException) null;
                            }
                            author.update();
                            database.owner.updateField(author.getConnection(), "Author");
                            if (parentSession != null) {
                                author.setConnection(database);
                            }
                        } catch (DataAccessException e2) {
                            if (parentSession != null) {
                                database.owner.setField(parentSession, "Author");
                                author.setConnection(database);
                            }
                        }
                    }
                }
            }
        }
        int copyCount = entrygroup.elementCount();
        int index = 0;
        while (index < copyCount) {
            PartyName partyname = entrygroup.getElement(index);
            index++;
            boolean add = true;
            // Copy entries with nameKind 0 are skipped entirely, and nameKind 1 follows the same
            // rule as for the children.
            if (partyname.nameKind() != 0) {
                if (partyname.nameKind() == 1 && toRecipients && !record.getType().equals("f") && !record.getType().equals("d") && !forceAll) {
                    add = false;
                }
                if (add) {
                    DocRecord author = DocRecord.createFor(database);
                    author.setElemKey(record.getPrimkey());
                    author.setName(partyname.getLastName());
                    author.setFirstName(partyname.getFirstName());
                    author.setTitle(MessageDialogs.messages.getMessage("COPYMAIL"));
                    author.setType("C");
                    author.setMailDate(new Date(partyname.getEffectiveDate().getTime()));
                    author.setEmail(partyname.getCompanyName());
                    try {
                        if (false) {
                            throw (DataAccessException) null;
                        }
                        if (parentSession != null) {
                            author.setConnection(parentSession);
                        }
                        author.insert();
                        database.owner.updateField(author.getConnection(), "Author");
                        if (parentSession != null) {
                            author.setConnection(database);
                        }
                        authors.addElement(author);
                        authorCount = authors.size();
                    } catch (DataAccessException e) {
                        try {
                            if (false) {
                                throw (DataAccessException) null;
                            }
                            author.update();
                            database.owner.updateField(author.getConnection(), "Author");
                            if (parentSession != null) {
                                author.setConnection(database);
                            }
                        } catch (DataAccessException e2) {
                            if (parentSession != null) {
                                database.owner.setField(parentSession, "Author");
                                author.setConnection(database);
                            }
                        }
                    }
                }
            }
        }
        return loaded;
    }

    /**
     * Adds childHierar to the local child list only. It copies the root, arm, dos and clas keys
     * from this element, with a root setting its own key as sallekey, but does not write the row
     * or renumber.
     */
    public final void addHierarRecord(DbRecord childHierar, int index) {
        if (!hierarList.contains(childHierar)) {
            String entryCode = record.getType();
            if (!entryCode.equals("r") && !entryCode.equals("v") && !entryCode.equals("y") && !entryCode.equals("x")
                && !entryCode.equals("z") && !entryCode.equals("u") && !entryCode.equals("w")) {
                childHierar.setSallekey(hierar.getSallekey());
            } else {
                childHierar.setSallekey(record.getPrimkey());
            }
            childHierar.setArmkey(hierar.getArmkey());
            childHierar.setDoskey(hierar.getDoskey());
            childHierar.setClaskey(hierar.getClaskey());
            hierarList.add(index, childHierar);
            hierarCount++;
        }
    }

    /**
     * Derives the element's state from its tasks: "4" when any task's state is not "0", otherwise
     * "0". Task states "0" and "2" give "4". The row is written only when its state changes.
     */
    private void updateHierarState() {
        boolean loaded = true;
        if (taskCount == -1) {
            loaded = loadTaskList();
        }
        if (loaded) {
            String state = "0";
            for (int index = 0; index < taskCount; index++) {
                DbObject task = (DbObject) tasks.elementAt(index);
                if (!task.getState().equals("0")) {
                    state = "4";
                }
            }
            if (hierar == null || hierar.getElemkey() == null) {
                loaded = ensureHierar(false);
            }
            // Nothing is written when the state already matches.
            if (loaded && !hierar.getEtat().equals(state)) {
                hierar.setEtat(state);
                try {
                    if (false) {
                        throw (DataAccessException) null;
                    }
                    if (parentSession != null) {
                        hierar.setConnection(parentSession);
                    }
                    hierar.commit();
                    database.owner.updateField(hierar.getConnection(), "Hierar");
                    if (parentSession != null) {
                        hierar.setConnection(database);
                    }
                } catch (DataAccessException e) {
                    String message = new StringBuffer().append("Hierar key ").append(hierar.getElemkey()).toString();
                    new SqlErrorDialog(e, "UPDATE", message, "elembase", "uphierarstate");
                    database.owner.updateField(hierar.getConnection(), "Hierar");
                    if (parentSession != null) {
                        database.owner.setField(parentSession, "hierar");
                        hierar.setConnection(database);
                    }
                }
            }
        }
    }

    /**
     * Stores task for this element. The task keeps its key or gets a new one, joins the list, is
     * inserted, and is tied by a task-element row. Returns true only when both writes succeed, and
     * false when no key is available.
     */
    public final boolean addTask(DbObject task) {
        boolean loaded = true;
        if (taskCount == -1) {
            loaded = loadTaskList();
        }
        if (loaded) {
            String taskKey = task.getPrimKey();
            if (taskKey == null) {
                // The key comes from the same tracker lookup that createKey uses.
                taskKey = database.tracker.lookupByKey(DesktopBootstrap.currentFile);
            }
            if (taskKey != null) {
                tasks.addElement(task);
                taskCount = tasks.size();
                task.setPrimKey(taskKey);
                try {
                    if (false) {
                        throw (DataAccessException) null;
                    }
                    if (parentSession != null) {
                        task.setDefaultConnection(parentSession);
                    }
                    task.add();
                    database.owner.updateField(task.getConnection(), "Task");
                    if (parentSession != null) {
                        task.setDefaultConnection(database);
                    }
                } catch (DataAccessException e) {
                    String message = new StringBuffer().append("Task key ").append(task.getPrimKey()).toString();
                    new SqlErrorDialog(e, "ADD", message, "elembase", "addtask");
                    database.owner.updateField(task.getConnection(), "Task");
                    if (parentSession != null) {
                        database.owner.setField(parentSession, "Task");
                        task.setDefaultConnection(database);
                    }
                    return false;
                }
                // The link row pairs the element key with the task key; when it fails, the task
                // row inserted above stays.
                DataSourceBase2 taskLink = DataSourceBase2.create(database);
                taskLink.setElemKey(record.getPrimkey());
                taskLink.setTaskKey(taskKey);
                try {
                    if (false) {
                        throw (DataAccessException) null;
                    }
                    if (parentSession != null) {
                        taskLink.setConnection(parentSession);
                    }
                    taskLink.insert();
                    database.owner.updateField(taskLink.getConnection(), "Taskelem");
                    if (parentSession != null) {
                        taskLink.setConnection(database);
                    }
                    return true;
                } catch (DataAccessException e) {
                    String message = new StringBuffer().append("Taskelem key ").append(taskLink.getElemKey()).toString();
                    new SqlErrorDialog(e, "ADD", message, "elembase", "addtask 1");
                    database.owner.updateField(taskLink.getConnection(), "Taskelem");
                    if (parentSession != null) {
                        database.owner.setField(parentSession, "Taskelem");
                        taskLink.setConnection(database);
                    }
                    return false;
                }
            }
            return false;
        }
        return loaded;
    }

    /**
     * Copies this element alone: a copy of the record with a new key, possibly new process and
     * storage codes, a folder or copied content, a hierarchy row, the mail and the authors.
     * Children are left to copyTo.
     */
    private final ElementBase copySingle(String targetDir, boolean copyAuthors, boolean unusedFlag, String processCode,
            String storageMode, boolean accessRight, boolean copyDates, ElementBase parentElement, boolean keepLinkType) {
        try {
            ElementBase copy = new ElementBase(database);
            copy.record = (ProductBase) record.copy();
            // With copyDates, the copy's row takes all seven date and time fields of the original
            // row.
            if (copyDates) {
                DbRecord source = this.hierar;
                if (copy.hierar == null) {
                    copy.hierar = DbRecord.create(copy.database);
                }
                copy.hierar.setDateSent(source.getDateSent());
                copy.hierar.setDupcop(source.getDupcop());
                copy.hierar.setTdupcop(source.getTdupcop());
                copy.hierar.setLastacc(source.getLastacc());
                copy.hierar.setTlastacc(source.getTlastacc());
                copy.hierar.setModif(source.getModif());
                copy.hierar.setTmodif(source.getTmodif());
            }
            // The process and storage codes become the target's, unless keepLinkType is set and
            // the original's process is 2, 5 or 6. For example, process "6" with keepLinkType
            // stays "6"; without it, it becomes processCode.
            if (!copy.record.getModest().equals("2") && !copy.record.getModest().equals("5") && !copy.record.getModest().equals("6") || !keepLinkType) {
                copy.record.setModest(processCode);
                copy.record.setCod(storageMode);
            }
            if (!copy.createKey()) {
                throw new DataAccessException("NEWKEYFAIL", "");
            }
            String entryCode = copy.record.getType();
            // Elements other than f, a, b, c, e and links get a folder for processes 1, 9 and 6,
            // or 8 with access and equal modes. The others have their content copied by buildUrl
            // instead.
            if (!entryCode.equals("f") && !entryCode.equals("a") && !entryCode.equals("b") && !entryCode.equals("c")
                && !entryCode.equals("e") && !copy.record.getModest().equals("2")) {
                if (processCode.equals("1") || processCode.equals("9") || processCode.equals("6")
                    || processCode.equals("8") && accessRight && DesktopBootstrap.modeOff == DesktopBootstrap.modeOn) {
                    String dirName = DesktopBootstrap.replaceIllegalChars(copy.record.getName(), DesktopBootstrap.illegalFileChars, '_');
                    String fullPath;
                    // For processes other than 6, the folder is a unique name inside targetDir,
                    // and contentPath records targetDir.
                    if (!processCode.equals("6")) {
                        String uniqueName = DesktopBootstrap.makeUniqueFileName(targetDir, dirName);
                        copy.record.setDirname(uniqueName);
                        copy.contentPath = targetDir;
                        fullPath = new StringBuffer().append(targetDir).append(DesktopBootstrap.fileSeparator).append(uniqueName).toString();
                    } else {
                        // For process 6, the new folder sits beside the original's own folder, and
                        // its full path is stored as both dirname and contentPath.
                        String path = getResolvedPath();
                        File file = new File(path);
                        targetDir = file.getParent();
                        String uniqueName = DesktopBootstrap.makeUniqueFileName(targetDir, dirName);
                        fullPath = new StringBuffer().append(targetDir).append(DesktopBootstrap.fileSeparator).append(uniqueName).toString();
                        copy.record.setDirname(fullPath);
                        copy.contentPath = fullPath;
                    }
                    File directory = new File(fullPath);
                    // mkdirs also returns false for an existing folder; either way only MKDIRERROR
                    // is shown.
                    if (!directory.mkdirs()) {
                        MessageDialogs.showMessage(null, "PRODUCT", "MKDIRERROR", fullPath, "ERROR");
                    }
                }
            } else {
                loadContent(false);
                if (!copy.record.getModest().equals("6") && !copy.record.getModest().equals("5")) {
                    // Copies of process 5 and 6 content are rebuilt under their own process code
                    // with storage mode "1"; all others use the target codes.
                    content.buildUrl(targetDir, copy.record.getPrimkey(), processCode, storageMode, accessRight, parentElement);
                } else {
                    content.buildUrl(targetDir, copy.record.getPrimkey(), copy.record.getModest(), "1", accessRight, parentElement);
                }
            }
            try {
                if (false) {
                    throw (DataAccessException) null;
                }
                copy.record.insert();
                // The copy's row gets the new key when it has none, then is written through
                // rollback; a failure aborts the copy.
                if (copy.hierar == null) {
                    copy.hierar = DbRecord.create(copy.database);
                }
                if (copy.hierar.getElemkey() == null) {
                    copy.hierar.setMessageId(copy.record.getPrimkey());
                }
                copy.hierar.rollback();
                copy.database.owner.updateField(copy.hierar.getConnection(), "Telem");
            } catch (DataAccessException e) {
                String message = new StringBuffer().append("Telem key ").append(copy.record.getPrimkey()).toString();
                new SqlErrorDialog(e, "ADD", message, "elembase", "add");
                copy.database.owner.updateField(copy.record.getDescriptor(), "telem");
                throw e;
            }
            // Opening the original's mail with a lock creates mailStore when mail exists. resolve
            // copies it under the new key with process 7 or 1, and cancelMailEdit releases the
            // original.
            getMailBody(true);
            if (mailStore != null) {
                String mailProcessCode;
                if (DesktopBootstrap.verboseLogging) {
                    mailProcessCode = "7";
                } else {
                    mailProcessCode = "1";
                }
                mailStore.resolve(targetDir, copy.record.getPrimkey(), mailProcessCode, "2");
                cancelMailEdit();
            }
            // Without copyAuthors, the copy gets the current user as author, except for b, c and
            // a. With it, every author row is duplicated under the new key.
            if (!copyAuthors && !entryCode.equals("b") && !entryCode.equals("c") && !entryCode.equals("a")) {
                DocRecord author = DocRecord.createFor(database);
                author.setElemKey(copy.record.getPrimkey());
                author.setFirstName(DesktopBootstrap.userSettings.serverName.toUpperCase());
                author.setName(DesktopBootstrap.userSettings.userName.toUpperCase());
                author.setTitle(MessageDialogs.messages.getMessage("AUTHOR"));
                author.setType("A");
                try {
                    if (false) {
                        throw (DataAccessException) null;
                    }
                    author.insert();
                    database.owner.updateField(author.getConnection(), "Author");
                } catch (DataAccessException e) {
                    String message = new StringBuffer().append("Author key ").append(author.getElemKey()).toString();
                    new SqlErrorDialog(e, "ADD", message, "elembase", "copy");
                    database.owner.updateField(author.getConnection(), "Author");
                }
            } else if (copyAuthors) {
                loadAuthors();
                int index = 0;
                while (index < authorCount) {
                    DocRecord author = (DocRecord) authors.elementAt(index);
                    index++;
                    DocRecord authorCopy = DocRecord.createFor(database);
                    authorCopy.setElemKey(copy.record.getPrimkey());
                    authorCopy.setMailDate(author.getMailDate());
                    authorCopy.setName(author.getName());
                    authorCopy.setFirstName(author.getFirstName());
                    authorCopy.setTitle(author.getTitle());
                    authorCopy.setEmail(author.getEmail());
                    authorCopy.setMailKey(author.getMailKey());
                    authorCopy.setType(author.getType());
                    try {
                        if (false) {
                            throw (DataAccessException) null;
                        }
                        authorCopy.insert();
                        database.owner.updateField(authorCopy.getConnection(), "Author");
                    } catch (DataAccessException e) {
                        String message = new StringBuffer().append("Author key ").append(authorCopy.getElemKey()).toString();
                        new SqlErrorDialog(e, "ADD", message, "elembase", "copy");
                        database.owner.updateField(authorCopy.getConnection(), "Author");
                    }
                }
            }
            // Any failure leaves through rethrow, and rows and folders made before it stay.
            return copy;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds the hierarchy record of a new child: the ancestor keys of this element plus this key one level deeper.
    private DbRecord insertHierar(DbRecord template, int index) {
        // Children of a root carry its key as sallekey; below that, each level adds its key in the
        // next column. Under a p element with sallekey S, armkey A and key K, the child row gets
        // S, A and doskey K.
        String key = record.getPrimkey();
        DbRecord childHierar = (DbRecord) template.copy();
        String entryCode = record.getType();
        childHierar.setParekey(key);
        // The list must be loaded so that the position and the count are right.
        if (hierarCount <= -1) {
            loadHierarList();
        }
        // Position -1, or one past the end, becomes the end: with 3 children, index 5 becomes 3.
        if (index == -1 || index > hierarCount) {
            index = hierarCount;
        }
        // The row's status is its position, and later renumbering keeps it equal to the list
        // index.
        childHierar.setStatus(new Integer(index));
        if (!entryCode.equals("r") && !entryCode.equals("v") && !entryCode.equals("y") && !entryCode.equals("x")
            && !entryCode.equals("z") && !entryCode.equals("u") && !entryCode.equals("w")) {
            if (entryCode.equals("q")) {
                childHierar.setSallekey(hierar.getSallekey());
                childHierar.setArmkey(key);
            } else if (entryCode.equals("p")) {
                childHierar.setSallekey(hierar.getSallekey());
                childHierar.setArmkey(hierar.getArmkey());
                childHierar.setDoskey(key);
            } else if (entryCode.equals("o")) {
                childHierar.setSallekey(hierar.getSallekey());
                childHierar.setArmkey(hierar.getArmkey());
                childHierar.setDoskey(hierar.getDoskey());
                childHierar.setClaskey(key);
            } else if (entryCode.equals("n")) {
                childHierar.setSallekey(hierar.getSallekey());
                childHierar.setArmkey(hierar.getArmkey());
                childHierar.setDoskey(hierar.getDoskey());
                childHierar.setClaskey(hierar.getClaskey());
                childHierar.setInterkey1(key);
            } else if (entryCode.equals("m")) {
                childHierar.setSallekey(hierar.getSallekey());
                childHierar.setArmkey(hierar.getArmkey());
                childHierar.setDoskey(hierar.getDoskey());
                childHierar.setClaskey(hierar.getClaskey());
                childHierar.setInterkey1(hierar.getInterkey1());
                childHierar.setInterkey2(key);
            } else if (entryCode.equals("l")) {
                childHierar.setSallekey(hierar.getSallekey());
                childHierar.setArmkey(hierar.getArmkey());
                childHierar.setDoskey(hierar.getDoskey());
                childHierar.setClaskey(hierar.getClaskey());
                childHierar.setInterkey1(hierar.getInterkey1());
                childHierar.setInterkey2(hierar.getInterkey2());
                childHierar.setInterkey3(key);
            } else if (entryCode.equals("k")) {
                childHierar.setSallekey(hierar.getSallekey());
                childHierar.setArmkey(hierar.getArmkey());
                childHierar.setDoskey(hierar.getDoskey());
                childHierar.setClaskey(hierar.getClaskey());
                childHierar.setInterkey1(hierar.getInterkey1());
                childHierar.setInterkey2(hierar.getInterkey2());
                childHierar.setInterkey3(hierar.getInterkey3());
                childHierar.setInterkey4(key);
            } else if (entryCode.equals("j")) {
                childHierar.setSallekey(hierar.getSallekey());
                childHierar.setArmkey(hierar.getArmkey());
                childHierar.setDoskey(hierar.getDoskey());
                childHierar.setClaskey(hierar.getClaskey());
                childHierar.setInterkey1(hierar.getInterkey1());
                childHierar.setInterkey2(hierar.getInterkey2());
                childHierar.setInterkey3(hierar.getInterkey3());
                childHierar.setInterkey4(hierar.getInterkey4());
                childHierar.setInterkey5(key);
            } else if (entryCode.equals("i")) {
                childHierar.setSallekey(hierar.getSallekey());
                childHierar.setArmkey(hierar.getArmkey());
                childHierar.setDoskey(hierar.getDoskey());
                childHierar.setClaskey(hierar.getClaskey());
                childHierar.setInterkey1(hierar.getInterkey1());
                childHierar.setInterkey2(hierar.getInterkey2());
                childHierar.setInterkey3(hierar.getInterkey3());
                childHierar.setInterkey4(hierar.getInterkey4());
                childHierar.setInterkey5(hierar.getInterkey5());
                childHierar.setInterkey6(key);
            } else if (entryCode.equals("h")) {
                childHierar.setSallekey(hierar.getSallekey());
                childHierar.setArmkey(hierar.getArmkey());
                childHierar.setDoskey(hierar.getDoskey());
                childHierar.setClaskey(hierar.getClaskey());
                childHierar.setInterkey1(hierar.getInterkey1());
                childHierar.setInterkey2(hierar.getInterkey2());
                childHierar.setInterkey3(hierar.getInterkey3());
                childHierar.setInterkey4(hierar.getInterkey4());
                childHierar.setInterkey5(hierar.getInterkey5());
                childHierar.setInterkey6(hierar.getInterkey6());
                childHierar.setInterkey7(key);
            } else if (entryCode.equals("g")) {
                childHierar.setSallekey(hierar.getSallekey());
                childHierar.setArmkey(hierar.getArmkey());
                childHierar.setDoskey(hierar.getDoskey());
                childHierar.setClaskey(hierar.getClaskey());
                childHierar.setInterkey1(hierar.getInterkey1());
                childHierar.setInterkey2(hierar.getInterkey2());
                childHierar.setInterkey3(hierar.getInterkey3());
                childHierar.setInterkey4(hierar.getInterkey4());
                childHierar.setInterkey5(hierar.getInterkey5());
                childHierar.setInterkey6(hierar.getInterkey6());
                childHierar.setInterkey7(hierar.getInterkey7());
                childHierar.setInterkey8(key);
            } else if (entryCode.equals("f") || entryCode.equals("b") || entryCode.equals("c") || entryCode.equals("d") || entryCode.equals("a")) {
                childHierar.setSallekey(hierar.getSallekey());
                childHierar.setArmkey(hierar.getArmkey());
                childHierar.setDoskey(hierar.getDoskey());
                childHierar.setClaskey(hierar.getClaskey());
                childHierar.setInterkey1(hierar.getInterkey1());
                childHierar.setInterkey2(hierar.getInterkey2());
                childHierar.setInterkey3(hierar.getInterkey3());
                childHierar.setInterkey4(hierar.getInterkey4());
                childHierar.setInterkey5(hierar.getInterkey5());
                childHierar.setInterkey6(hierar.getInterkey6());
                childHierar.setInterkey7(hierar.getInterkey7());
                childHierar.setInterkey8(hierar.getInterkey8());
                childHierar.setFoldkey(key);
            }
        } else {
            childHierar.setSallekey(key);
        }
        // An index inside the list shifts the others down, and they are renumbered. Both an
        // insert and an append grow the list and refresh hierarCount.
        if (index < hierarCount) {
            hierarList.insertElementAt(childHierar, index);
            hierarCount = hierarList.size();
            renumberChildren(index + 1);
        } else {
            hierarList.insertElementAt(childHierar, index);
            hierarCount = hierarList.size();
        }
        return childHierar;
    }

    /**
     * Deletes every descendant found by this element's level column, then the element itself; with
     * detachOnly it only removes authors and tasks from them. The descendants come from one flat
     * query, not a recursion. The last failure is thrown after everything was tried.
     */
    public final void deleteTree(boolean detachOnly) {
        try {
            Vector children = new Vector<>();
            DataAccessException failure = null;
            String key = record.getPrimkey();
            String entryCode = record.getType();
            int count;
            // Uses the same column per entry code as addMailAuthorsRecursive; other codes return
            // without deleting anything.
            if (!entryCode.equals("r") && !entryCode.equals("v") && !entryCode.equals("y") && !entryCode.equals("x")
                && !entryCode.equals("z") && !entryCode.equals("u") && !entryCode.equals("w")) {
                if (entryCode.equals("q")) {
                    count = database.tracker.findTelemsByArmkey(children, key);
                } else if (entryCode.equals("p")) {
                    count = database.tracker.findTelemsByDoskey(children, key);
                } else if (entryCode.equals("o")) {
                    count = database.tracker.findTelemsByClaskey(children, key);
                } else if (entryCode.equals("n")) {
                    count = database.tracker.findTelemsByInterkey1(children, key);
                } else if (entryCode.equals("m")) {
                    count = database.tracker.findTelemsByInterkey2(children, key);
                } else if (entryCode.equals("l")) {
                    count = database.tracker.findTelemsByInterkey3(children, key);
                } else if (entryCode.equals("k")) {
                    count = database.tracker.findTelemsByInterkey4(children, key);
                } else if (entryCode.equals("j")) {
                    count = database.tracker.findTelemsByInterkey5(children, key);
                } else if (entryCode.equals("i")) {
                    count = database.tracker.findTelemsByInterkey6(children, key);
                } else if (entryCode.equals("h")) {
                    count = database.tracker.findTelemsByInterkey7(children, key);
                } else if (!entryCode.equals("g") && !entryCode.equals("T")) {
                    if (!entryCode.equals("f") && !entryCode.equals("b") && !entryCode.equals("c") && !entryCode.equals("d")
                        && !entryCode.equals("a") && !entryCode.equals("e")) {
                        return;
                    }
                    count = database.tracker.findTelemsByFoldkey(children, key);
                } else {
                    count = database.tracker.findTelemsByInterkey8(children, key);
                }
            } else {
                count = database.tracker.findTelemsBySallekey(children, key);
            }
            int mode;
            // More than one descendant starts in ask-the-user mode, otherwise in confirm-yes mode.
            // Each child's delete returns the mode for the next, so a changed mode carries over to
            // the following children.
            if (count > 1) {
                mode = DocfileElement.ACTION_ASK_USER;
            } else {
                mode = DocfileElement.ACTION_CONFIRM_YES;
            }
            for (int index = 0; index < count; index++) {
                ProductBase childRecord = (ProductBase) children.elementAt(index);
                ElementBase child = new ElementBase(childRecord, false, null, database);
                if (!detachOnly) {
                    try {
                        if (false) {
                            throw (DataAccessException) null;
                        }
                        mode = child.delete(mode);
                    } catch (DataAccessException e) {
                        // A failure is remembered and the loop goes on; only the last one is
                        // thrown.
                        failure = e;
                    }
                } else {
                    child.removeAllAuthors();
                    child.removeAllTasks();
                }
            }
            if (!detachOnly) {
                try {
                    if (false) {
                        throw (DataAccessException) null;
                    }
                    // The element itself is always deleted in confirm-yes mode.
                    delete(DocfileElement.ACTION_CONFIRM_YES);
                    database.owner.updateField(record.getDescriptor(), "Telem");
                } catch (DataAccessException e) {
                    failure = e;
                }
            } else {
                removeAllAuthors();
                removeAllTasks();
            }
            if (failure != null) {
                database.owner.updateField(record.getDescriptor(), "Hierar");
                throw failure;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Deletes this element's authors, tasks, content, thumbnail, mail, record and hierarchy row,
     * returning the mode for the next deletion. Code Z is left untouched and gets mode back as
     * given. Row failures are collected, and the last is thrown after both rows were tried.
     */
    public final int delete(int mode) {
        try {
            String entryCode = record.getType();
            int result = mode;
            if (entryCode.equals("Z")) {
                return result;
            }
            DataAccessException failure = null;
            removeAllAuthors();
            removeAllTasks();
            // Content-bearing codes and links let their store delete the content; getLength takes
            // the current mode and returns the one to pass on.
            if (entryCode.equals("f") || entryCode.equals("e") || entryCode.equals("b") || entryCode.equals("c")
                || entryCode.equals("a") || record.getModest().equals("2")) {
                try {
                    if (false) {
                        throw (DataAccessException) null;
                    }
                    loadContent(false);
                    // On HSQL, a process-5 f whose file lies outside dataDir is removed from the
                    // backup selection before its store is deleted.
                    if (Util.getLocale().matches(DatabaseVendor.HSQL) && record.getModest().equals("5") && entryCode.equals("f")) {
                        AmovRecord5 amovrecord5 = (AmovRecord5) content;
                        try {
                            if (false) {
                                throw (DataAccessException) null;
                            }
                            amovrecord5.loadRecord(true);
                        } catch (DataAccessException e) {
                            amovrecord5 = null;
                        }
                        String moviePath;
                        if (amovrecord5 != null) {
                            moviePath = amovrecord5.dataObject.getFileName();
                        } else {
                            moviePath = null;
                        }
                        if (moviePath != null && !moviePath.startsWith(DesktopBootstrap.dataDir)) {
                            String selectionPath;
                            if (DesktopBootstrap.dataDir.endsWith(DesktopBootstrap.fileSeparator)) {
                                selectionPath = new StringBuffer().append(DesktopBootstrap.dataDir).append(BackupSelection.BACKUP_FILE_NAME).toString();
                            } else {
                                selectionPath = new StringBuffer().append(DesktopBootstrap.dataDir).append(DesktopBootstrap.fileSeparator).append(BackupSelection.BACKUP_FILE_NAME).toString();
                            }
                            BackupSelection backupselection = new BackupSelection(selectionPath);
                            backupselection.removePath(moviePath);
                            backupselection.save();
                        }
                    }
                    result = content.getLength(result);
                } catch (DataAccessException e) {
                    failure = e;
                }
            }
            // The cached thumbnail is named by key, and a link's by its source key, so deleting a
            // link also removes the file its source shows.
            if (entryCode.equals("e")) {
                String thumbKey = record.getPrimkey();
                if (record.getModest().equals("2")) {
                    try {
                        if (false) {
                            throw (DataAccessException) null;
                        }
                        thumbKey = getSourceElement().getRecordKey();
                    } catch (DataAccessException e) {
                        MessageDialogs.logger.logp(Level.SEVERE, "elembase", "3217", "getsourceelembase", e);
                    }
                }
                String thumbPath = new StringBuffer().append(DesktopBootstrap.thumbDir).append(DesktopBootstrap.fileSeparator).append(thumbKey).append(".jpg").toString();
                File file = new File(thumbPath);
                if (file.exists()) {
                    try {
                        file.delete();
                    } catch (Exception e) {
                        MessageDialogs.logger.logp(Level.SEVERE, "elembase", "3230", "delete", e);
                    }
                }
            }
            // The labelled block lets a store that cannot be enabled skip the flush.
            deleteMail: {
                if (mailStore == null) {
                    if (DesktopBootstrap.verboseLogging) {
                        mailStore = new MailFileRecord(record.getPrimkey(), "2", database);
                    } else {
                        mailStore = new MailFileHandler(record.getPrimkey(), "2", getLocalPath(), database);
                    }
                    try {
                        if (false) {
                            throw (DataAccessException) null;
                        }
                        mailStore.setEnabled(true);
                    } catch (DataAccessException e) {
                        mailBody = "";
                        mailStore = null;
                        break deleteMail;
                    }
                }
                try {
                    if (false) {
                        throw (DataAccessException) null;
                    }
                    mailStore.flush();
                } catch (DataAccessException e) {
                }
            }
            // A row without element key gets this element's key before the delete.
            if (hierar.getElemkey() == null) {
                hierar.setMessageId(record.getPrimkey());
            }
            try {
                if (false) {
                    throw (DataAccessException) null;
                }
                String localPath;
                // A process-6 T element's folder is removed only when deleteFolderContents reports
                // success for its contents.
                if (entryCode.equals("T") && record.getModest().equals("6") && DesktopBootstrap.deleteFolderContents(localPath = getLocalPath(), true)) {
                    File file = new File(localPath);
                    file.delete();
                }
                record.delete();
                database.owner.updateField(record.getDescriptor(), "Telem");
            } catch (DataAccessException e) {
                failure = e;
            }
            try {
                if (false) {
                    throw (DataAccessException) null;
                }
                hierar.delete();
                database.owner.updateField(hierar.getConnection(), "Hierar");
            } catch (DataAccessException e) {
                failure = e;
            }
            // The last record or row failure is thrown, and the backup cleanup below then does not
            // run.
            if (failure != null) {
                database.owner.updateField(record.getDescriptor(), "Hierar");
                throw failure;
            }
            // On HSQL, backup selection entries added at creation are removed. A process-1 r is
            // removed by directory, a process-6 T by file, and a process-6 e by the path of its
            // DocfileElement file.
            if (Util.getLocale().matches(DatabaseVendor.HSQL)) {
                String path = record.getDirname();
                String processCode = record.getModest();
                if ((processCode.equals("1") && entryCode.equals("r")
                    || processCode.equals("6") && (entryCode.equals("T") || entryCode.equals("e")))
                    && !path.startsWith(DesktopBootstrap.dataDir)) {
                    String selectionPath;
                    if (DesktopBootstrap.dataDir.endsWith(DesktopBootstrap.fileSeparator)) {
                        selectionPath = new StringBuffer().append(DesktopBootstrap.dataDir).append(BackupSelection.BACKUP_FILE_NAME).toString();
                    } else {
                        selectionPath = new StringBuffer().append(DesktopBootstrap.dataDir).append(DesktopBootstrap.fileSeparator).append(BackupSelection.BACKUP_FILE_NAME).toString();
                    }
                    BackupSelection backupselection = new BackupSelection(selectionPath);
                    if (entryCode.equals("r")) {
                        backupselection.removeDirectory(path);
                    } else if (entryCode.equals("T")) {
                        backupselection.removeFile(path);
                    } else if (entryCode.equals("e")) {
                        // content must already be that DocfileElement, and a failed load skips the
                        // removal.
                        DocfileElement docfileelement = (DocfileElement) content;
                        try {
                            if (false) {
                                throw (DataAccessException) null;
                            }
                            docfileelement.ensureLoaded(true);
                        } catch (DataAccessException e) {
                            docfileelement = null;
                        }
                        if (docfileelement != null) {
                            backupselection.removeItem(new StringBuffer().append(docfileelement.connector.getDirName()).append(DesktopBootstrap.fileSeparator).append(docfileelement.connector.getFileName()).toString());
                        }
                    }
                    backupselection.save();
                }
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * File selection mode 1 allows directories only, and choice 0 is the approve answer.
     */
    public final void exportWithDialog() {
        JFileChooser chooser = new JFileChooser();
        chooser.setFileSelectionMode(1);
        chooser.setDialogTitle(MessageDialogs.messages.getMessage("EXPORTDIR"));
        int choice = chooser.showDialog(DesktopBootstrap.mainFrame, MessageDialogs.messages.getMessage("OK"));
        if (choice == 0) {
            File file = chooser.getSelectedFile();
            exportTo(file.getPath());
        }
    }

    /**
     * Exports this element's tree into a new HSQL database in dir: template copy, connect,
     * transfer with the root key replaced, shutdown, file cleanup and script rewrite. Each failed
     * step shows an error and returns false.
     */
    public final boolean exportTo(String dir) {
        // Cursor 3 is the wait cursor; 0 restores the default cursor on every exit.
        DesktopBootstrap.mainWindow.itemStrip.setCursorAll(Cursor.getPredefinedCursor(3));
        MessageDialog2 progressDialog = new MessageDialog2(DesktopBootstrap.mainFrame, "BCKGROP", "", null, "", "BCKGROP", 0, false);
        String baseDir = DesktopBootstrap.appDir;
        if (!baseDir.endsWith(DesktopBootstrap.fileSeparator)) {
            baseDir = new StringBuffer().append(baseDir).append(DesktopBootstrap.fileSeparator).toString();
        }
        // The target directory is first filled from the emptydata/mail template under appDir. When
        // that copy fails, nothing is exported.
        boolean copied = DesktopBootstrap.replaceFile(dir, new StringBuffer().append(baseDir).append("emptydata").append(DesktopBootstrap.fileSeparator).append("mail").toString());
        if (copied) {
            DatabaseDriver driver = DatabaseDriver.create("", DatabaseVendor.HSQL);
            ConnectionHolder exportDatabase = new ConnectionHolder("", DatabaseVendor.HSQL, driver);
            driver.addRow(exportDatabase);
            // The database URL is the HSQLURL text followed by dir, the name sqldesktop and
            // databaseOpenSuffix.
            String url = new StringBuffer().append(MessageDialogs.messages.getMessage("HSQLURL")).append(dir).append(DesktopBootstrap.fileSeparator).append("sqldesktop")
                    .append(DesktopBootstrap.databaseOpenSuffix).toString();
            String driverName = MessageDialogs.messages.getMessage("HSQLDRV");
            try {
                // The driver class is loaded by name, and a missing class ends with
                // DATABASEDRIVER.
                Class.forName(driverName);
            } catch (Exception e) {
                DesktopBootstrap.mainWindow.itemStrip.setCursorAll(Cursor.getPredefinedCursor(0));
                progressDialog.setVisible(false);
                MessageDialogs.showMessage(null, "PRODUCT", "DATABASEDRIVER", driverName, "ERROR");
                return false;
            }
            exportDatabase.setPassword(driverName);
            exportDatabase.setPrefix("");
            exportDatabase.setUserName(url);
            try {
                exportDatabase.connect("sa", "");
            } catch (Exception e) {
                DesktopBootstrap.mainWindow.itemStrip.setCursorAll(Cursor.getPredefinedCursor(0));
                progressDialog.setVisible(false);
                MessageDialogs.showMessage(null, "PRODUCT", "DATABASECONNECT", url, "ERROR");
                return false;
            }
            String rootKey = hierar.getSallekey();
            // Values equal to this element's root key are mapped to "0000000001", the key the
            // export root gets below.
            ValueReplacer replacer = new ValueReplacer(rootKey, "0000000001");
            RecordTransfer exporter = new RecordTransfer(database, exportDatabase, replacer);
            try {
                if (false) {
                    throw (DataAccessException) null;
                }
                // The export root is an r element of process 7 and storage 2, named "export room",
                // created with key "0000000001" directly in the export database.
                ElementBase exportRoot = new ElementBase("r", "7", "2", dir, null, -1, "export room", false, -1, false, null, "0000000001", exportDatabase);
                if (transferTo(exporter, exportRoot, dir, null, "7", "2") == null) {
                    DesktopBootstrap.mainWindow.itemStrip.setCursorAll(Cursor.getPredefinedCursor(0));
                    progressDialog.setVisible(false);
                    MessageDialogs.showMessage(null, "PRODUCT", "OPFAIL", "", "ERROR");
                    exportDatabase.shutdown();
                    // The record and row are set back to database on every exit after the transfer
                    // started.
                    record.setDescriptor(database);
                    hierar.setConnection(database);
                    return false;
                }
            } catch (DataAccessException e) {
                DesktopBootstrap.mainWindow.itemStrip.setCursorAll(Cursor.getPredefinedCursor(0));
                progressDialog.setVisible(false);
                MessageDialogs.showMessage(null, "PRODUCT", "OPFAIL", "", "ERROR");
                try {
                    exportDatabase.shutdown();
                } catch (Exception closeError) {
                }
                record.setDescriptor(database);
                hierar.setConnection(database);
                return false;
            }
            try {
                exportDatabase.shutdown();
            } catch (Exception e) {
                DesktopBootstrap.mainWindow.itemStrip.setCursorAll(Cursor.getPredefinedCursor(0));
                progressDialog.setVisible(false);
                MessageDialogs.showMessage(null, "PRODUCT", "DATABASEDISCONNECT", url, "ERROR");
                record.setDescriptor(database);
                hierar.setConnection(database);
                return false;
            }
            record.setDescriptor(database);
            hierar.setConnection(database);
            if (!dir.endsWith(DesktopBootstrap.fileSeparator)) {
                dir = new StringBuffer().append(dir).append(DesktopBootstrap.fileSeparator).toString();
            }
            // An empty sqldesktop.data file replaces any existing one, and sqldesktop.properties
            // is removed.
            String dataPath = new StringBuffer().append(dir).append("sqldesktop").append(".data").toString();
            File dataFile = new File(dataPath);
            if (dataFile.exists()) {
                dataFile.delete();
            }
            try {
                dataFile.createNewFile();
            } catch (Exception e) {
                MessageDialogs.logger.logp(Level.SEVERE, "elembase", "3529", "createNewfile", e);
            }
            String propertiesPath = new StringBuffer().append(dir).append("sqldesktop").append(".properties").toString();
            File propertiesFile = new File(propertiesPath);
            if (propertiesFile.exists()) {
                propertiesFile.delete();
            }
            // The script gets CREATE SCHEMA, SET SCHEMA and GRANT as exclusions, and CREATE USER
            // SA is replaced by a line with an empty password and ADMIN. The arrays are sized for
            // three exclusions and one replacement.
            FileRewriter filerewriter = new FileRewriter(dir, "sqldesktop.script");
            filerewriter.excludeCount = 3;
            filerewriter.replaceCount = 1;
            filerewriter.excludePatterns = new String[filerewriter.excludeCount];
            filerewriter.replaceKeys = new String[1];
            filerewriter.replaceValues = new String[1];
            filerewriter.addExclusion("CREATE SCHEMA");
            filerewriter.addExclusion("SET SCHEMA");
            filerewriter.addExclusion("GRANT");
            String replacement = "CREATE USER SA PASSWORD \"\" ADMIN";
            String pattern = "CREATE USER SA";
            // The guard keeps the single replacement inside the one-slot arrays.
            if (filerewriter.replaceIndex < filerewriter.replaceCount) {
                filerewriter.replaceKeys[filerewriter.replaceIndex] = pattern;
                filerewriter.replaceValues[filerewriter.replaceIndex] = replacement;
                filerewriter.replaceIndex++;
            }
            filerewriter.rewriteFile();
            filerewriter.replaceFile();
            DesktopBootstrap.mainWindow.itemStrip.setCursorAll(Cursor.getPredefinedCursor(0));
            progressDialog.setVisible(false);
            return true;
        }
        // Reached only when the template copy failed.
        DesktopBootstrap.mainWindow.itemStrip.setCursorAll(Cursor.getPredefinedCursor(0));
        progressDialog.setVisible(false);
        MessageDialogs.showMessage(null, "PRODUCT", "OPFAIL", "", "ERROR");
        DesktopBootstrap.mainWindow.itemStrip.setCursorAll(Cursor.getPredefinedCursor(0));
        progressDialog.setVisible(false);
        return false;
    }

    /**
     * Copies a tree into the export. A link is replaced by its source, the element is written by
     * transferInto, then each child found by parent key is transferred under the new target. The
     * first null result aborts the whole transfer.
     */
    public final ElementBase transferTo(RecordTransfer exporter, ElementBase parentTarget, String dir, String typeName,
            String processCode, String storageMode) {
        ElementBase source;
        if (record.getModest().equals("2")) {
            try {
                if (false) {
                    throw (DataAccessException) null;
                }
                loadContent(false);
                ElementRef elementref = (ElementRef) content;
                // A link whose source cannot be found yields null, and a failed load shows
                // DELETEREF.
                if ((source = elementref.getLinkedRef()) == null) {
                    return null;
                }
            } catch (DataAccessException e) {
                MessageDialogs.showMessage(null, "PRODUCT", "DELETEREF", record.getName(), "ERROR");
                return null;
            }
        } else {
            source = this;
        }
        ElementBase target = source.transferInto(exporter, parentTarget, dir, typeName, processCode, storageMode);
        if (target == null) {
            return target;
        }
        Vector children = new Vector<>();
        // Children are looked up from the source's key, so a link exports its source's children.
        int count = database.tracker.findHierarChildrenByParekey(children, source.record.getPrimkey());
        for (int index = 0; index < count; index++) {
            DbRecord childHierar = (DbRecord) children.elementAt(index);
            ElementBase child = DesktopBootstrap.findElementByPath(childHierar.getElemkey(), database);
            if (child.transferTo(exporter, target, dir, typeName, processCode, storageMode) == null) {
                return null;
            }
        }
        return target;
    }

    /**
     * Writes one element into the export: its record through exportTelem, its tasks with their
     * links and persons, its authors, their phone book rows, its mail row and its content by code.
     * Returns null when the record or the content export fails.
     */
    private ElementBase transferInto(RecordTransfer exporter, ElementBase parentTarget, String dir, String typeName,
            String processCode, String storageMode) {
        ElementBase target = exporter.exportTelem(record, parentTarget, processCode, storageMode);
        if (target == null) {
            return null;
        }
        DbProductHandler person = DbProductHandler.createFor(this.database);
        if (loadTaskList()) {
            int index = 0;
            DataSourceBase2 taskLink = DataSourceBase2.create(this.database);
            Vector taskPersons = new Vector<>();
            while (index < taskCount) {
                DbObject task = (DbObject) tasks.elementAt(index);
                index++;
                taskLink.setElemKey(record.getPrimkey());
                taskLink.setTaskKey(task.getPrimKey());
                exporter.insertTask(task);
                exporter.insertTaskelem(taskLink);
                // Cleared for each task, so only that task's persons are handled.
                taskPersons.removeAllElements();
                int personCount = this.database.tracker.findTaskPersonsByTaskKey(task.getPrimKey(), taskPersons);
                for (int personIndex = 0; personIndex < personCount; personIndex++) {
                    BaseRecord taskPerson = (BaseRecord) taskPersons.elementAt(personIndex);
                    exporter.insertTaskpers(taskPerson);
                    person.setFirstName(taskPerson.getFirstName());
                    person.setName(taskPerson.getName());
                    // A failed phone book retrieve is logged, and the next person is handled.
                    try {
                        person.retrieve();
                        exporter.insertPhonebook(person, false);
                    } catch (Exception e) {
                        MessageDialogs.logger.logp(Level.SEVERE, "elembase", "3718", "retrievex", e);
                    }
                }
            }
        }
        if (loadAuthors()) {
            int index = 0;
            while (index < authorCount) {
                DocRecord author = (DocRecord) authors.elementAt(index);
                index++;
                exporter.insertAuthor(author);
                person.setFirstName(author.getFirstName());
                person.setName(author.getName());
                try {
                    person.retrieve();
                    exporter.insertPhonebook(person, false);
                } catch (Exception e) {
                    MessageDialogs.logger.logp(Level.SEVERE, "elembase", "3744", "retrievex", e);
                }
            }
        }
        MailFileRecord mailfilerecord = new MailFileRecord(record.getPrimkey(), "2", this.database);
        try {
            if (false) {
                throw (DataAccessException) null;
            }
            // An element whose mail store cannot be enabled exports no mail row.
            mailfilerecord.setEnabled(true);
            exporter.insertMaildb(mailfilerecord.adapter);
        } catch (DataAccessException e) {
        }
        String entryCode = record.getType();
        AbstractStore store = getContent();
        // Content export follows the code. f goes by process (5 AmovRecord5, 1 DocfileElement,
        // else ElementFile), a as application, b and c as URL. e is a docfile for processes 1 and
        // 6 and a blob otherwise; other codes export no content.
        if (entryCode.equals("f")) {
            if (record.getModest().equals("5")) {
                if (exporter.exportAmov(((AmovRecord5) store).dataObject, dir, storageMode) != 0) {
                    return null;
                }
            } else if (record.getModest().equals("1")) {
                if (exporter.exportDocfile(((DocfileElement) store).connector, dir, storageMode) != 0) {
                    return null;
                }
            } else {
                if (exporter.exportFiledbBlob(((ElementFile) store).store, dir, typeName, storageMode) != 0) {
                    return null;
                }
            }
        } else if (entryCode.equals("a")) {
            if (exporter.insertAppli(((ApplicationItem) store).appItem) != 0) {
                return null;
            }
        } else if (!entryCode.equals("b") && !entryCode.equals("c")) {
            if (entryCode.equals("e")) {
                int result;
                if (!record.getModest().equals("1") && !record.getModest().equals("6")) {
                    result = exporter.exportFiledbBlob(((ElementFile) store).store, dir, typeName, storageMode);
                } else {
                    result = exporter.exportDocfile(((DocfileElement) store).connector, dir, storageMode);
                }
                if (result != 0) {
                    return null;
                }
            }
        } else {
            if (exporter.insertDocurl(((DocUrlElement) store).docUrl) != 0) {
                return null;
            }
        }
        return target;
    }

    /**
     * Copies this element and its whole subtree under targetDir, then rewrites the copied
     * children's hierarchy keys found in keys. Returns the copy of this element.
     */
    public final ElementBase copyTo(String targetDir, boolean copyAuthors, boolean unusedFlag, String processCode, String storageMode,
            boolean accessRight, boolean copyDates, ElementBase parentElement, boolean keepLinkType) {
        ElementBase copy = copySingle(targetDir, copyAuthors, unusedFlag, processCode, storageMode,
                accessRight, copyDates, parentElement, keepLinkType);
        copy.contentPath = targetDir;
        copy.setAccessRight(accessRight);
        String childDir = targetDir;
        Vector children = new Vector<>();
        Vector childCopies = new Vector<>(10, 10);
        int count = database.tracker.findHierarChildrenByParekey(children, record.getPrimkey());
        // Children go inside the copy's folder for processes 1, 9, or 8 with access and equal
        // modes; targetDir "/t" and copy folder "Box" give "/t/Box". For process 6, the copy's
        // stored full path is used.
        if ((processCode.equals("1") || processCode.equals("8") && accessRight && DesktopBootstrap.modeOff == DesktopBootstrap.modeOn
            || processCode.equals("9")) && count > 0) {
            childDir = new StringBuffer().append(targetDir).append(DesktopBootstrap.fileSeparator).append(copy.record.getDirname()).toString();
        }
        if (processCode.equals("6") && count > 0) {
            childDir = copy.record.getDirname();
        }
        // maps each original key to the key of its copy
        Hashtable keys = new Hashtable<>();
        keys.put(record.getPrimkey(), copy.record.getPrimkey());
        // Children are copied from the last to the first, and each copy's key is recorded in keys.
        for (int index = count - 1; index >= 0; index--) {
            DbRecord childHierar = (DbRecord) children.elementAt(index);
            ElementBase child = DesktopBootstrap.findElementByPath(childHierar.getElemkey(), database);
            ElementBase childCopy = child.copyTo(childDir, copyAuthors, unusedFlag, processCode, storageMode, accessRight,
                    copyDates, null, keepLinkType);
            keys.put(child.record.getPrimkey(), childCopy.record.getPrimkey());
            childCopies.addElement(childCopy.getHierarRecord());
        }
        boolean changed = false;
        // For each child row, every key column found in keys is set, on the row at the same index
        // of childCopies, to the mapped key, followed by a commit of that row.
        for (int index = count - 1; index >= 0; index--) {
            DbRecord original = (DbRecord) children.elementAt(index);
            DbRecord copied = (DbRecord) childCopies.elementAt(index);
            String oldKey;
            String newKey;
            if ((oldKey = original.getSallekey()) != null && (newKey = (String) keys.get(oldKey)) != null) {
                copied.setSallekey(newKey);
                changed = true;
            }
            if ((oldKey = original.getArmkey()) != null && (newKey = (String) keys.get(oldKey)) != null) {
                copied.setArmkey(newKey);
                changed = true;
            }
            if ((oldKey = original.getDoskey()) != null && (newKey = (String) keys.get(oldKey)) != null) {
                copied.setDoskey(newKey);
                changed = true;
            }
            if ((oldKey = original.getClaskey()) != null && (newKey = (String) keys.get(oldKey)) != null) {
                copied.setClaskey(newKey);
                changed = true;
            }
            if ((oldKey = original.getInterkey1()) != null && (newKey = (String) keys.get(oldKey)) != null) {
                copied.setInterkey1(newKey);
                changed = true;
            }
            if ((oldKey = original.getInterkey2()) != null && (newKey = (String) keys.get(oldKey)) != null) {
                copied.setInterkey2(newKey);
                changed = true;
            }
            if ((oldKey = original.getInterkey3()) != null && (newKey = (String) keys.get(oldKey)) != null) {
                copied.setInterkey3(newKey);
                changed = true;
            }
            if ((oldKey = original.getInterkey4()) != null && (newKey = (String) keys.get(oldKey)) != null) {
                copied.setInterkey4(newKey);
                changed = true;
            }
            if ((oldKey = original.getInterkey5()) != null && (newKey = (String) keys.get(oldKey)) != null) {
                copied.setInterkey5(newKey);
                changed = true;
            }
            if ((oldKey = original.getInterkey6()) != null && (newKey = (String) keys.get(oldKey)) != null) {
                copied.setInterkey6(newKey);
                changed = true;
            }
            if ((oldKey = original.getInterkey7()) != null && (newKey = (String) keys.get(oldKey)) != null) {
                copied.setInterkey7(newKey);
                changed = true;
            }
            if ((oldKey = original.getInterkey8()) != null && (newKey = (String) keys.get(oldKey)) != null) {
                copied.setInterkey8(newKey);
                changed = true;
            }
            if ((oldKey = original.getFoldkey()) != null && (newKey = (String) keys.get(oldKey)) != null) {
                copied.setFoldkey(newKey);
                changed = true;
            }
            if ((oldKey = original.getParekey()) != null && (newKey = (String) keys.get(oldKey)) != null) {
                copied.setParekey(newKey);
                changed = true;
            }
            if (changed) {
                copied.commit();
            }
        }
        return copy;
    }

    /**
     * Returns the hierarchy row; ensureHierar reads it only when it is missing or has no element
     * key.
     */
    public final DbRecord getHierarRecord() {
        if (hierar == null || hierar.getElemkey() != record.getPrimkey()) {
            ensureHierar(false);
        }
        return hierar;
    }

    /**
     * Row at a child position, or null at or past hierarCount; the list must have been loaded.
     */
    public final DbRecord getChildRecord(int index) {
        if (index < hierarCount) {
            return (DbRecord) hierarList.elementAt(index);
        }
        return null;
    }

    /**
     * Still -1 while the child list has not been loaded.
     */
    public final int getChildCount() {
        return hierarCount;
    }

    /**
     * Creates an application child (code a) at index with this element's process and storage
     * codes, stores the command, then attaches it with addChild. Refused under f, b, c, d and a;
     * returns null on failure.
     */
    public final ElementBase addApplication(String command, String arguments, int index, String name) {
        if (!record.getType().equals("f") && !record.getType().equals("b") && !record.getType().equals("c")
            && !record.getType().equals("d") && !record.getType().equals("a")) {
            ElementBase child = new ElementBase("a", record.getModest(), record.getCod(), getLocalPath(), this, index,
                    name, true, -1, false, null, null, database);
            if (!child.newApplication(command, arguments, name)) {
                return null;
            }
            addChild(child, index);
            return child;
        }
        return null;
    }

    /**
     * Works like addApplication for a URL child of entryCode; newUrl only accepts codes b and c.
     */
    public final ElementBase addUrl(String url, int index, String entryCode, String name) {
        if (!record.getType().equals("f") && !record.getType().equals("b") && !record.getType().equals("c")
            && !record.getType().equals("d") && !record.getType().equals("a")) {
            ElementBase child = new ElementBase(entryCode, record.getModest(), record.getCod(), getLocalPath(), this,
                    index, name, true, -1, false, null, null, database);
            if (!child.newUrl(url, name)) {
                return null;
            }
            addChild(child, index);
            return child;
        }
        return null;
    }

    /**
     * Adds a file as a child at index. Process and storage default to this element's; an empty
     * title becomes DOCUMENT1 or PHOTO and the file's base name then names the element. Content is
     * stored by process: 1 and 6 as docfile, 5 as AmovRecord5, 7, 8 and 9 as database file.
     */
    public final ElementBase addFile(String filePath, int index, String processCode, String storageMode, String title,
            String iconPath, String signature, String entryCode,
            String targetDir, int iconType, java.util.Date date) {
        if (!record.getType().equals("f") && !record.getType().equals("e") && !record.getType().equals("b")
            && !record.getType().equals("c") && !record.getType().equals("d") && !record.getType().equals("a")) {
            short iconNumber = (short) iconType;
            boolean useFileName = true;
            File file;
            try {
                file = new File(filePath);
                if (!file.exists()) {
                    MessageDialogs.showMessage(DesktopBootstrap.mainFrame, "PRODUCT", "FILENF", filePath, "ERROR");
                    return null;
                }
            } catch (Exception e) {
                MessageDialogs.showMessage(DesktopBootstrap.mainFrame, "PRODUCT", "FILENF", filePath, "ERROR");
                return null;
            }
            String iconDir = null;
            String iconName = null;
            String codeEntry;
            if (processCode == null) {
                codeEntry = record.getModest();
            } else {
                codeEntry = processCode;
            }
            String typeEntry;
            if (storageMode == null) {
                typeEntry = record.getCod();
            } else {
                typeEntry = storageMode;
            }
            String elementTitle;
            if (title.length() == 0) {
                if (entryCode.equals("f")) {
                    elementTitle = MessageDialogs.messages.getMessage("DOCUMENT1");
                } else {
                    elementTitle = MessageDialogs.messages.getMessage("PHOTO");
                }
            } else {
                elementTitle = title;
                useFileName = false;
            }
            // Without an icon path, ExecutableFinder looks up the program for the file, and its
            // priority becomes the icon number.
            if (iconPath.length() != 0) {
                try {
                    File iconFile = new File(iconPath);
                    iconDir = iconFile.getParent();
                    iconName = iconFile.getName();
                } catch (Exception e) {
                    MessageDialogs.logger.logp(Level.SEVERE, "elembase", "4268", "new file..", e);
                }
            } else {
                ExecutableFinder executablefinder = new ExecutableFinder(DesktopBootstrap.fileAssociations);
                String[] parts = executablefinder.findExecutable(filePath, false);
                iconDir = parts[0];
                iconName = parts[1];
                iconNumber = executablefinder.getPriority();
            }
            String dir = targetDir;
            // Without a date, the file's last-modified time becomes the child's creation and
            // modification dates.
            if (date == null) {
                long lastModified = file.lastModified();
                date = new java.util.Date(lastModified);
            }
            if (dir == null) {
                dir = getDirectory();
            }
            ElementBase child = new ElementBase(entryCode, codeEntry, typeEntry, dir, this, index, elementTitle, true,
                    iconNumber, false, date, null, database);
            child.setAccessRight(hasAccessRight());
            // The conditions chain by process. Process "7" skips newDocFile and reaches newDbFile,
            // while process "1" runs newDocFile, skips the later steps and is attached. Any
            // failure deletes the child again and returns null.
            if (!codeEntry.equals("1") && !codeEntry.equals("6") || child.newDocFile(filePath, typeEntry, iconDir, iconName, useFileName)) {
                if (codeEntry.equals("5")) {
                    if (!child.newAmovFile(filePath, signature, iconDir, iconName, useFileName)) {
                        child.delete(0);
                        return null;
                    }
                    // On HSQL, a process-5 file outside dataDir is noted in the backup selection
                    // under the element's title.
                    if (Util.getLocale().matches(DatabaseVendor.HSQL) && !filePath.startsWith(DesktopBootstrap.dataDir)) {
                        String selectionPath;
                        if (DesktopBootstrap.dataDir.endsWith(DesktopBootstrap.fileSeparator)) {
                            selectionPath = new StringBuffer().append(DesktopBootstrap.dataDir).append(BackupSelection.BACKUP_FILE_NAME).toString();
                        } else {
                            selectionPath = new StringBuffer().append(DesktopBootstrap.dataDir).append(DesktopBootstrap.fileSeparator).append(BackupSelection.BACKUP_FILE_NAME).toString();
                        }
                        BackupSelection backupselection = new BackupSelection(selectionPath);
                        backupselection.addPath(filePath, elementTitle);
                        backupselection.save();
                    }
                }
                if (!codeEntry.equals("7") && !codeEntry.equals("8") && !codeEntry.equals("9")
                    || child.newDbFile(filePath, typeEntry, iconDir, iconName, useFileName)) {
                    addChild(child, index);
                    return child;
                }
                child.delete(0);
                return null;
            }
            // A docfile failure deletes the child in skip-all mode; the other failures use mode 0.
            child.delete(DocfileElement.ACTION_SKIP_ALL);
            return null;
        }
        return null;
    }

    /**
     * Lets the user pick a directory and hands it to ImportDialog2 with the process and storage
     * codes, which default to this element's, then refreshes the views. Always returns null.
     */
    public final ElementBase importDirectory(int index, String processCode, String storageMode) {
        JFileChooser chooser = new JFileChooser();
        String codeEntry = processCode;
        String typeEntry = storageMode;
        if (processCode == null) {
            codeEntry = record.getModest();
        }
        if (storageMode == null) {
            typeEntry = record.getCod();
        }
        chooser.setDialogTitle(MessageDialogs.messages.getMessage("IMPORTDIRECTORY"));
        chooser.setFileSelectionMode(1);
        int choice = chooser.showDialog(DesktopBootstrap.mainFrame, MessageDialogs.messages.getMessage("OK"));
        if (choice == 0) {
            File file = chooser.getSelectedFile();
            // A selected file stands for its parent directory.
            if (file.isFile()) {
                file = new File(file.getParent());
            }
            String path = file.getPath();
            ImportDialog2 importdialog2 = new ImportDialog2(DesktopBootstrap.mainFrame, database);
            importdialog2.show(path, codeEntry, typeEntry, 0, this, false);
            DesktopBootstrap.mainWindow.refreshViews();
        }
        return null;
    }

    /**
     * Moves this element under parentElement at index. It checks the code order, decides how files
     * move, handles content and folders, rewrites its own and each child row's ancestor keys
     * (recursing into children), saves the record and row, and deletes the old folder. Returns
     * false on the first failure.
     */
    public final boolean insertInto(ElementBase parentElement, DbRecord parentHierar, int index, String parentEntryCode,
            String linkCode, ConnectionHolder targetDatabase, String targetDir, boolean accessRight) {
        String entryCode = record.getType();
        String parentKey = parentElement.getRecordKey();
        // A child's code must sort before its parent's, as e under f or g under q, with e under T
        // as the one exception. Uppercase codes sort before lowercase ones.
        if (entryCode.compareTo(parentEntryCode) >= 0 && (!parentEntryCode.equals("T") || !entryCode.equals("e"))) {
            return false;
        }
        if (!ensureHierar(false)) {
            return false;
        }
        String finalPath = targetDir;
        String oldPath = null;
        // moveMode decides what happens to folders: at 2 or more, oldPath is recorded and deleted
        // afterwards when the path changed.
        int moveMode = 0;
        String processCode = record.getModest();
        String storageMode = getStorageMode();
        String parentStorageMode = parentElement.getStorageMode();
        if (processCode.equals("6") || processCode.equals("5")) {
            parentStorageMode = storageMode;
        }
        // Traced cases: link 1 with process 1, 9, or 8 with access and equal modes gives 2, and
        // link 7, 8 or 9 with process 1 gives 3. Link 7, 8 or 9 with process 9 gives 4, link 1 or
        // 6 with process 7 gives 1, and processes 5 and 6 give 0.
        if (linkCode.equals("7") && processCode.equals("7") || processCode.equals("6") || processCode.equals("5")) {
            moveMode = 0;
        } else if (!linkCode.equals("1") && !linkCode.equals("6") || !processCode.equals("7")) {
            if (linkCode.equals("1") && (processCode.equals("1") || processCode.equals("9")
                || processCode.equals("8") && accessRight && DesktopBootstrap.modeOff == DesktopBootstrap.modeOn)) {
                moveMode = 2;
            } else if (!linkCode.equals("7") && !linkCode.equals("8") && !linkCode.equals("9") || !processCode.equals("1")) {
                if ((linkCode.equals("7") || linkCode.equals("8") || linkCode.equals("9"))
                    && (processCode.equals("1") || processCode.equals("9")
                        || processCode.equals("8") && accessRight && DesktopBootstrap.modeOff == DesktopBootstrap.modeOn)) {
                    moveMode = 4;
                }
            } else {
                moveMode = 3;
            }
        } else {
            moveMode = 1;
        }
        if (moveMode >= 2) {
            oldPath = getDirectory();
        }
        if (entryCode.equals("f") || entryCode.equals("e")) {
            if (content == null) {
                try {
                    if (false) {
                        throw (DataAccessException) null;
                    }
                    loadContent(false);
                } catch (DataAccessException e) {
                    MessageDialogs.showMessage(DesktopBootstrap.mainFrame, "PRODUCT", "LOADCONTENTERROR", record.getName(), "ERROR");
                    return false;
                }
            }
            // A file moves to the parent's storage mode when that differs and the content accepts
            // it; processes 5 and 6 compare against their own mode, so they keep it.
            if (!parentStorageMode.equals(storageMode) && content.isValid(parentStorageMode)) {
                setStorageMode(parentStorageMode);
            }
            String movedContent = null;
            if (!processCode.equals("6") && !processCode.equals("5")) {
                // buildQuery is given the link code, target, access and parent; a non-null answer
                // drops the cached content so it is loaded again on next use.
                movedContent = content.buildQuery(linkCode, targetDir, accessRight, parentElement);
            }
            if (movedContent != null) {
                content = null;
            }
        }
        if (linkCode.equals("1") || linkCode.equals("9")
            || linkCode.equals("8") && accessRight && DesktopBootstrap.modeOff == DesktopBootstrap.modeOn) {
            boolean createDir = true;
            // A process-1 element already in targetDir keeps its folder: no new folder is made,
            // moveMode 1 prevents deletion, and finalPath is targetDir joined with its stored
            // path.
            if (processCode.equals("1") && getContentPath().equals(targetDir)) {
                createDir = false;
                moveMode = 1;
                finalPath = new StringBuffer().append(targetDir).append(DesktopBootstrap.fileSeparator).append(getLocalPath()).toString();
            }
            // Otherwise containers above f, and T elements not of process 6, get a new unique
            // folder named after the element in targetDir; links never do.
            if ((entryCode.compareTo("f") > 0 || entryCode.equals("T") && !processCode.equals("6")) && createDir
                && !processCode.equals("2")) {
                String dirName = DesktopBootstrap.makeUniqueFileName(targetDir, DesktopBootstrap.replaceIllegalChars(record.getName(), DesktopBootstrap.illegalFileChars, '_'));
                record.setDirname(dirName);
                finalPath = new StringBuffer().append(targetDir).append(DesktopBootstrap.fileSeparator).append(dirName).toString();
                File file = new File(finalPath);
                if (!file.mkdirs()) {
                    MessageDialogs.showMessage(null, "PRODUCT", "MKDIRERROR", finalPath, "ERROR");
                }
            }
        }
        // Links keep their codes and content path. Other elements take targetDir as content path
        // and, unless process 5 or 6, the parent's storage mode and the link code as process code.
        if (!processCode.equals("2")) {
            contentPath = targetDir;
            if (!processCode.equals("6") && !processCode.equals("5")) {
                record.setCod(parentElement.getStorageMode());
                record.setModest(linkCode);
            }
        }
        Vector children = new Vector<>();
        // The row's parent and position change here, and they are written only near the end.
        hierar.setParekey(parentKey);
        hierar.setStatus(new Integer(index));
        // The element's own children are read from targetDatabase, and their keys are then
        // rewritten to the new ancestry.
        int count = targetDatabase.tracker.findHierarChildrenByParekey(children, record.getPrimkey());
        if (!parentEntryCode.equals("r") && !parentEntryCode.equals("v") && !parentEntryCode.equals("y")
            && !parentEntryCode.equals("x") && !parentEntryCode.equals("z") && !parentEntryCode.equals("u")
            && !parentEntryCode.equals("w")) {
            // Each branch sets the ancestor columns down to the parent's level and puts the parent
            // key in the next one, for this row and each child row. Each child is then moved under
            // this element with the same link code, finalPath as target and oldPath as its
            // previous folder.
            if (parentEntryCode.equals("q")) {
                hierar.setSallekey(parentHierar.getSallekey());
                hierar.setArmkey(parentKey);
                for (int i = 0; i < count; i++) {
                    DbRecord childHierar = (DbRecord) children.elementAt(i);
                    childHierar.setSallekey(parentHierar.getSallekey());
                    childHierar.setArmkey(parentKey);
                    try {
                        if (false) {
                            throw (DataAccessException) null;
                        }
                        ElementBase child = DesktopBootstrap.findElementByPath(childHierar.getElemkey(), targetDatabase);
                        // Setting contentPath to oldPath makes the child's getDirectory answer the
                        // folder it is moving out of.
                        child.contentPath = oldPath;
                        child.hierar = childHierar;
                        child.setAccessRight(accessRight);
                        if (!child.insertInto(this, hierar, childHierar.getStatus().intValue(), entryCode, linkCode, targetDatabase, finalPath, accessRight)) {
                            return false;
                        }
                        // The child row is committed only when it is still modified after the
                        // recursive move.
                        if (childHierar.isModified()) {
                            childHierar.commit();
                            targetDatabase.owner.updateField(childHierar.getConnection(), "hierar");
                        }
                    } catch (DataAccessException e) {
                        targetDatabase.owner.updateField(childHierar.getConnection(), "hierar");
                        String message = new StringBuffer().append("Hierar key ").append(childHierar.getElemkey()).toString();
                        new SqlErrorDialog(e, "UPDATE", message, "elembase", "insertinto 2");
                        return false;
                    }
                }
            } else if (parentEntryCode.equals("p")) {
                // One level deeper than q: the parent's sallekey and armkey are kept and the
                // parent key goes into doskey.
                hierar.setSallekey(parentHierar.getSallekey());
                hierar.setArmkey(parentHierar.getArmkey());
                hierar.setDoskey(parentKey);
                for (int i = 0; i < count; i++) {
                    DbRecord childHierar = (DbRecord) children.elementAt(i);
                    childHierar.setSallekey(parentHierar.getSallekey());
                    childHierar.setArmkey(parentHierar.getArmkey());
                    childHierar.setDoskey(parentKey);
                    try {
                        if (false) {
                            throw (DataAccessException) null;
                        }
                        ElementBase child = DesktopBootstrap.findElementByPath(childHierar.getElemkey(), targetDatabase);
                        child.contentPath = oldPath;
                        child.hierar = childHierar;
                        child.setAccessRight(accessRight);
                        if (!child.insertInto(this, hierar, childHierar.getStatus().intValue(), entryCode, linkCode, targetDatabase, finalPath, accessRight)) {
                            return false;
                        }
                        if (childHierar.isModified()) {
                            childHierar.commit();
                            targetDatabase.owner.updateField(childHierar.getConnection(), "hierar");
                        }
                    } catch (DataAccessException e) {
                        targetDatabase.owner.updateField(childHierar.getConnection(), "hierar");
                        String message = new StringBuffer().append("Hierar key ").append(childHierar.getElemkey()).toString();
                        new SqlErrorDialog(e, "UPDATE", message, "elembase", "insertinto 3");
                        return false;
                    }
                }
            } else if (parentEntryCode.equals("o")) {
                // The parent's three upper columns are kept and the parent key goes into claskey.
                hierar.setSallekey(parentHierar.getSallekey());
                hierar.setArmkey(parentHierar.getArmkey());
                hierar.setDoskey(parentHierar.getDoskey());
                hierar.setClaskey(parentKey);
                for (int i = 0; i < count; i++) {
                    DbRecord childHierar = (DbRecord) children.elementAt(i);
                    childHierar.setSallekey(parentHierar.getSallekey());
                    childHierar.setArmkey(parentHierar.getArmkey());
                    childHierar.setDoskey(parentHierar.getDoskey());
                    childHierar.setClaskey(parentKey);
                    try {
                        if (false) {
                            throw (DataAccessException) null;
                        }
                        ElementBase child = DesktopBootstrap.findElementByPath(childHierar.getElemkey(), targetDatabase);
                        child.contentPath = oldPath;
                        child.hierar = childHierar;
                        child.setAccessRight(accessRight);
                        if (!child.insertInto(this, hierar, childHierar.getStatus().intValue(), entryCode, linkCode, targetDatabase, finalPath, accessRight)) {
                            return false;
                        }
                        if (childHierar.isModified()) {
                            childHierar.commit();
                            targetDatabase.owner.updateField(childHierar.getConnection(), "hierar");
                        }
                    } catch (DataAccessException e) {
                        String message = new StringBuffer().append("Hierar key ").append(childHierar.getElemkey()).toString();
                        targetDatabase.owner.updateField(childHierar.getConnection(), "hierar");
                        new SqlErrorDialog(e, "UPDATE", message, "elembase", "insertinto 4");
                        return false;
                    }
                }
            } else if (parentEntryCode.equals("n")) {
                // Below an o element, the parent key starts the interkey chain in interkey1.
                hierar.setSallekey(parentHierar.getSallekey());
                hierar.setArmkey(parentHierar.getArmkey());
                hierar.setDoskey(parentHierar.getDoskey());
                hierar.setClaskey(parentHierar.getClaskey());
                hierar.setInterkey1(parentKey);
                for (int i = 0; i < count; i++) {
                    DbRecord childHierar = (DbRecord) children.elementAt(i);
                    childHierar.setSallekey(parentHierar.getSallekey());
                    childHierar.setArmkey(parentHierar.getArmkey());
                    childHierar.setDoskey(parentHierar.getDoskey());
                    childHierar.setClaskey(parentHierar.getClaskey());
                    childHierar.setInterkey1(parentKey);
                    try {
                        if (false) {
                            throw (DataAccessException) null;
                        }
                        ElementBase child = DesktopBootstrap.findElementByPath(childHierar.getElemkey(), targetDatabase);
                        child.contentPath = oldPath;
                        child.hierar = childHierar;
                        child.setAccessRight(accessRight);
                        if (!child.insertInto(this, hierar, childHierar.getStatus().intValue(), entryCode, linkCode, targetDatabase, finalPath, accessRight)) {
                            return false;
                        }
                        if (childHierar.isModified()) {
                            childHierar.commit();
                            targetDatabase.owner.updateField(childHierar.getConnection(), "hierar");
                        }
                    } catch (DataAccessException e) {
                        String message = new StringBuffer().append("Hierar key ").append(childHierar.getElemkey()).toString();
                        targetDatabase.owner.updateField(childHierar.getConnection(), "hierar");
                        new SqlErrorDialog(e, "UPDATE", message, "elembase", "insertinto 4");
                        return false;
                    }
                }
            } else if (parentEntryCode.equals("m")) {
                // The parent key goes into interkey2, and all columns above it come from the
                // parent row.
                hierar.setSallekey(parentHierar.getSallekey());
                hierar.setArmkey(parentHierar.getArmkey());
                hierar.setDoskey(parentHierar.getDoskey());
                hierar.setClaskey(parentHierar.getClaskey());
                hierar.setInterkey1(parentHierar.getInterkey1());
                hierar.setInterkey2(parentKey);
                for (int i = 0; i < count; i++) {
                    DbRecord childHierar = (DbRecord) children.elementAt(i);
                    childHierar.setSallekey(parentHierar.getSallekey());
                    childHierar.setArmkey(parentHierar.getArmkey());
                    childHierar.setDoskey(parentHierar.getDoskey());
                    childHierar.setClaskey(parentHierar.getClaskey());
                    childHierar.setInterkey1(parentHierar.getInterkey1());
                    childHierar.setInterkey2(parentKey);
                    try {
                        if (false) {
                            throw (DataAccessException) null;
                        }
                        ElementBase child = DesktopBootstrap.findElementByPath(childHierar.getElemkey(), targetDatabase);
                        child.contentPath = oldPath;
                        child.hierar = childHierar;
                        child.setAccessRight(accessRight);
                        if (!child.insertInto(this, hierar, childHierar.getStatus().intValue(), entryCode, linkCode, targetDatabase, finalPath, accessRight)) {
                            return false;
                        }
                        if (childHierar.isModified()) {
                            childHierar.commit();
                            targetDatabase.owner.updateField(childHierar.getConnection(), "hierar");
                        }
                    } catch (DataAccessException e) {
                        String message = new StringBuffer().append("Hierar key ").append(childHierar.getElemkey()).toString();
                        targetDatabase.owner.updateField(childHierar.getConnection(), "hierar");
                        new SqlErrorDialog(e, "UPDATE", message, "elembase", "insertinto 5");
                        return false;
                    }
                }
            } else if (parentEntryCode.equals("l")) {
                // The parent key goes into interkey3, and the parent row's columns up to interkey2
                // are copied.
                hierar.setSallekey(parentHierar.getSallekey());
                hierar.setArmkey(parentHierar.getArmkey());
                hierar.setDoskey(parentHierar.getDoskey());
                hierar.setClaskey(parentHierar.getClaskey());
                hierar.setInterkey1(parentHierar.getInterkey1());
                hierar.setInterkey2(parentHierar.getInterkey2());
                hierar.setInterkey3(parentKey);
                for (int i = 0; i < count; i++) {
                    DbRecord childHierar = (DbRecord) children.elementAt(i);
                    childHierar.setSallekey(parentHierar.getSallekey());
                    childHierar.setArmkey(parentHierar.getArmkey());
                    childHierar.setDoskey(parentHierar.getDoskey());
                    childHierar.setClaskey(parentHierar.getClaskey());
                    childHierar.setInterkey1(parentHierar.getInterkey1());
                    childHierar.setInterkey2(parentHierar.getInterkey2());
                    childHierar.setInterkey3(parentKey);
                    try {
                        if (false) {
                            throw (DataAccessException) null;
                        }
                        ElementBase child = DesktopBootstrap.findElementByPath(childHierar.getElemkey(), targetDatabase);
                        child.contentPath = oldPath;
                        child.hierar = childHierar;
                        child.setAccessRight(accessRight);
                        if (!child.insertInto(this, hierar, childHierar.getStatus().intValue(), entryCode, linkCode, targetDatabase, finalPath, accessRight)) {
                            return false;
                        }
                        if (childHierar.isModified()) {
                            childHierar.commit();
                            targetDatabase.owner.updateField(childHierar.getConnection(), "hierar");
                        }
                    } catch (DataAccessException e) {
                        String message = new StringBuffer().append("Hierar key ").append(childHierar.getElemkey()).toString();
                        targetDatabase.owner.updateField(childHierar.getConnection(), "hierar");
                        new SqlErrorDialog(e, "UPDATE", message, "elembase", "insertinto 6");
                        return false;
                    }
                }
            } else if (parentEntryCode.equals("k")) {
                // The parent key goes into interkey4, with the columns above copied from the
                // parent row.
                hierar.setSallekey(parentHierar.getSallekey());
                hierar.setArmkey(parentHierar.getArmkey());
                hierar.setDoskey(parentHierar.getDoskey());
                hierar.setClaskey(parentHierar.getClaskey());
                hierar.setInterkey1(parentHierar.getInterkey1());
                hierar.setInterkey2(parentHierar.getInterkey2());
                hierar.setInterkey3(parentHierar.getInterkey3());
                hierar.setInterkey4(parentKey);
                for (int i = 0; i < count; i++) {
                    DbRecord childHierar = (DbRecord) children.elementAt(i);
                    childHierar.setSallekey(parentHierar.getSallekey());
                    childHierar.setArmkey(parentHierar.getArmkey());
                    childHierar.setDoskey(parentHierar.getDoskey());
                    childHierar.setClaskey(parentHierar.getClaskey());
                    childHierar.setInterkey1(parentHierar.getInterkey1());
                    childHierar.setInterkey2(parentHierar.getInterkey2());
                    childHierar.setInterkey3(parentHierar.getInterkey3());
                    childHierar.setInterkey4(parentKey);
                    try {
                        if (false) {
                            throw (DataAccessException) null;
                        }
                        ElementBase child = DesktopBootstrap.findElementByPath(childHierar.getElemkey(), targetDatabase);
                        child.contentPath = oldPath;
                        child.hierar = childHierar;
                        child.setAccessRight(accessRight);
                        if (!child.insertInto(this, hierar, childHierar.getStatus().intValue(), entryCode, linkCode, targetDatabase, finalPath, accessRight)) {
                            return false;
                        }
                        if (childHierar.isModified()) {
                            childHierar.commit();
                            targetDatabase.owner.updateField(childHierar.getConnection(), "hierar");
                        }
                    } catch (DataAccessException e) {
                        String message = new StringBuffer().append("Hierar key ").append(childHierar.getElemkey()).toString();
                        targetDatabase.owner.updateField(childHierar.getConnection(), "hierar");
                        new SqlErrorDialog(e, "UPDATE", message, "elembase", "insertinto 7");
                        return false;
                    }
                }
            } else if (parentEntryCode.equals("j")) {
                // The parent key goes into interkey5, with the columns above copied from the
                // parent row.
                hierar.setSallekey(parentHierar.getSallekey());
                hierar.setArmkey(parentHierar.getArmkey());
                hierar.setDoskey(parentHierar.getDoskey());
                hierar.setClaskey(parentHierar.getClaskey());
                hierar.setInterkey1(parentHierar.getInterkey1());
                hierar.setInterkey2(parentHierar.getInterkey2());
                hierar.setInterkey3(parentHierar.getInterkey3());
                hierar.setInterkey4(parentHierar.getInterkey4());
                hierar.setInterkey5(parentKey);
                for (int i = 0; i < count; i++) {
                    DbRecord childHierar = (DbRecord) children.elementAt(i);
                    childHierar.setSallekey(parentHierar.getSallekey());
                    childHierar.setArmkey(parentHierar.getArmkey());
                    childHierar.setDoskey(parentHierar.getDoskey());
                    childHierar.setClaskey(parentHierar.getClaskey());
                    childHierar.setInterkey1(parentHierar.getInterkey1());
                    childHierar.setInterkey2(parentHierar.getInterkey2());
                    childHierar.setInterkey3(parentHierar.getInterkey3());
                    childHierar.setInterkey4(parentHierar.getInterkey4());
                    childHierar.setInterkey5(parentKey);
                    try {
                        if (false) {
                            throw (DataAccessException) null;
                        }
                        ElementBase child = DesktopBootstrap.findElementByPath(childHierar.getElemkey(), targetDatabase);
                        child.contentPath = oldPath;
                        child.hierar = childHierar;
                        child.setAccessRight(accessRight);
                        if (!child.insertInto(this, hierar, childHierar.getStatus().intValue(), entryCode, linkCode, targetDatabase, finalPath, accessRight)) {
                            return false;
                        }
                        if (childHierar.isModified()) {
                            childHierar.commit();
                            targetDatabase.owner.updateField(childHierar.getConnection(), "hierar");
                        }
                    } catch (DataAccessException e) {
                        String message = new StringBuffer().append("Hierar key ").append(childHierar.getElemkey()).toString();
                        targetDatabase.owner.updateField(childHierar.getConnection(), "hierar");
                        new SqlErrorDialog(e, "UPDATE", message, "elembase", "insertinto 8");
                        return false;
                    }
                }
            } else if (parentEntryCode.equals("i")) {
                // The parent key goes into interkey6, with the columns above copied from the
                // parent row.
                hierar.setSallekey(parentHierar.getSallekey());
                hierar.setArmkey(parentHierar.getArmkey());
                hierar.setDoskey(parentHierar.getDoskey());
                hierar.setClaskey(parentHierar.getClaskey());
                hierar.setInterkey1(parentHierar.getInterkey1());
                hierar.setInterkey2(parentHierar.getInterkey2());
                hierar.setInterkey3(parentHierar.getInterkey3());
                hierar.setInterkey4(parentHierar.getInterkey4());
                hierar.setInterkey5(parentHierar.getInterkey5());
                hierar.setInterkey6(parentKey);
                for (int i = 0; i < count; i++) {
                    DbRecord childHierar = (DbRecord) children.elementAt(i);
                    childHierar.setSallekey(parentHierar.getSallekey());
                    childHierar.setArmkey(parentHierar.getArmkey());
                    childHierar.setDoskey(parentHierar.getDoskey());
                    childHierar.setClaskey(parentHierar.getClaskey());
                    childHierar.setInterkey1(parentHierar.getInterkey1());
                    childHierar.setInterkey2(parentHierar.getInterkey2());
                    childHierar.setInterkey3(parentHierar.getInterkey3());
                    childHierar.setInterkey4(parentHierar.getInterkey4());
                    childHierar.setInterkey5(parentHierar.getInterkey5());
                    childHierar.setInterkey6(parentKey);
                    try {
                        if (false) {
                            throw (DataAccessException) null;
                        }
                        ElementBase child = DesktopBootstrap.findElementByPath(childHierar.getElemkey(), targetDatabase);
                        child.contentPath = oldPath;
                        child.hierar = childHierar;
                        child.setAccessRight(accessRight);
                        if (!child.insertInto(this, hierar, childHierar.getStatus().intValue(), entryCode, linkCode, targetDatabase, finalPath, accessRight)) {
                            return false;
                        }
                        if (childHierar.isModified()) {
                            childHierar.commit();
                            targetDatabase.owner.updateField(childHierar.getConnection(), "hierar");
                        }
                    } catch (DataAccessException e) {
                        String message = new StringBuffer().append("Hierar key ").append(childHierar.getElemkey()).toString();
                        targetDatabase.owner.updateField(childHierar.getConnection(), "hierar");
                        new SqlErrorDialog(e, "UPDATE", message, "elembase", "insertinto 8");
                        return false;
                    }
                }
            } else if (parentEntryCode.equals("h")) {
                // The parent key goes into interkey7, with the columns above copied from the
                // parent row.
                hierar.setSallekey(parentHierar.getSallekey());
                hierar.setArmkey(parentHierar.getArmkey());
                hierar.setDoskey(parentHierar.getDoskey());
                hierar.setClaskey(parentHierar.getClaskey());
                hierar.setInterkey1(parentHierar.getInterkey1());
                hierar.setInterkey2(parentHierar.getInterkey2());
                hierar.setInterkey3(parentHierar.getInterkey3());
                hierar.setInterkey4(parentHierar.getInterkey4());
                hierar.setInterkey5(parentHierar.getInterkey5());
                hierar.setInterkey6(parentHierar.getInterkey6());
                hierar.setInterkey7(parentKey);
                for (int i = 0; i < count; i++) {
                    DbRecord childHierar = (DbRecord) children.elementAt(i);
                    childHierar.setSallekey(parentHierar.getSallekey());
                    childHierar.setArmkey(parentHierar.getArmkey());
                    childHierar.setDoskey(parentHierar.getDoskey());
                    childHierar.setClaskey(parentHierar.getClaskey());
                    childHierar.setInterkey1(parentHierar.getInterkey1());
                    childHierar.setInterkey2(parentHierar.getInterkey2());
                    childHierar.setInterkey3(parentHierar.getInterkey3());
                    childHierar.setInterkey4(parentHierar.getInterkey4());
                    childHierar.setInterkey5(parentHierar.getInterkey5());
                    childHierar.setInterkey6(parentHierar.getInterkey6());
                    childHierar.setInterkey7(parentKey);
                    try {
                        if (false) {
                            throw (DataAccessException) null;
                        }
                        ElementBase child = DesktopBootstrap.findElementByPath(childHierar.getElemkey(), targetDatabase);
                        child.contentPath = oldPath;
                        child.hierar = childHierar;
                        child.setAccessRight(accessRight);
                        if (!child.insertInto(this, hierar, childHierar.getStatus().intValue(), entryCode, linkCode, targetDatabase, finalPath, accessRight)) {
                            return false;
                        }
                        if (childHierar.isModified()) {
                            childHierar.commit();
                            targetDatabase.owner.updateField(childHierar.getConnection(), "hierar");
                        }
                    } catch (DataAccessException e) {
                        String message = new StringBuffer().append("Hierar key ").append(childHierar.getElemkey()).toString();
                        targetDatabase.owner.updateField(childHierar.getConnection(), "hierar");
                        new SqlErrorDialog(e, "UPDATE", message, "elembase", "insertinto 9");
                        return false;
                    }
                }
            } else if (!parentEntryCode.equals("g") && !parentEntryCode.equals("T")) {
                // Under f or Z, the row takes every parent column and the parent key as foldkey;
                // under any other code not listed, no ancestor column changes.
                if (parentEntryCode.equals("f") || parentEntryCode.equals("Z")) {
                    hierar.setSallekey(parentHierar.getSallekey());
                    hierar.setArmkey(parentHierar.getArmkey());
                    hierar.setDoskey(parentHierar.getDoskey());
                    hierar.setClaskey(parentHierar.getClaskey());
                    hierar.setInterkey1(parentHierar.getInterkey1());
                    hierar.setInterkey2(parentHierar.getInterkey2());
                    hierar.setInterkey3(parentHierar.getInterkey3());
                    hierar.setInterkey4(parentHierar.getInterkey4());
                    hierar.setInterkey5(parentHierar.getInterkey5());
                    hierar.setInterkey6(parentHierar.getInterkey6());
                    hierar.setInterkey7(parentHierar.getInterkey7());
                    hierar.setInterkey8(parentHierar.getInterkey8());
                    hierar.setFoldkey(parentKey);
                    for (int i = 0; i < count; i++) {
                        DbRecord childHierar = (DbRecord) children.elementAt(i);
                        childHierar.setSallekey(parentHierar.getSallekey());
                        childHierar.setArmkey(parentHierar.getArmkey());
                        childHierar.setDoskey(parentHierar.getDoskey());
                        childHierar.setClaskey(parentHierar.getClaskey());
                        childHierar.setInterkey1(parentHierar.getInterkey1());
                        childHierar.setInterkey2(parentHierar.getInterkey2());
                        childHierar.setInterkey3(parentHierar.getInterkey3());
                        childHierar.setInterkey4(parentHierar.getInterkey4());
                        childHierar.setInterkey5(parentHierar.getInterkey5());
                        childHierar.setInterkey6(parentHierar.getInterkey6());
                        childHierar.setInterkey7(parentHierar.getInterkey7());
                        childHierar.setInterkey8(parentHierar.getInterkey8());
                        childHierar.setFoldkey(parentKey);
                        try {
                            if (false) {
                                throw (DataAccessException) null;
                            }
                            ElementBase child = DesktopBootstrap.findElementByPath(childHierar.getElemkey(), targetDatabase);
                            child.contentPath = oldPath;
                            child.hierar = childHierar;
                            child.setAccessRight(accessRight);
                            if (!child.insertInto(this, hierar, childHierar.getStatus().intValue(), entryCode, linkCode, targetDatabase, finalPath, accessRight)) {
                                return false;
                            }
                            if (childHierar.isModified()) {
                                childHierar.commit();
                                targetDatabase.owner.updateField(childHierar.getConnection(), "hierar");
                            }
                        } catch (DataAccessException e) {
                            targetDatabase.owner.updateField(childHierar.getConnection(), "hierar");
                            String message = new StringBuffer().append("Hierar key ").append(childHierar.getElemkey()).toString();
                            new SqlErrorDialog(e, "UPDATE", message, "elembase", "insertinto 11");
                            return false;
                        }
                    }
                }
            } else {
                // Under g or T, the parent key goes into interkey8, the last level before foldkey.
                hierar.setSallekey(parentHierar.getSallekey());
                hierar.setArmkey(parentHierar.getArmkey());
                hierar.setDoskey(parentHierar.getDoskey());
                hierar.setClaskey(parentHierar.getClaskey());
                hierar.setInterkey1(parentHierar.getInterkey1());
                hierar.setInterkey2(parentHierar.getInterkey2());
                hierar.setInterkey3(parentHierar.getInterkey3());
                hierar.setInterkey4(parentHierar.getInterkey4());
                hierar.setInterkey5(parentHierar.getInterkey5());
                hierar.setInterkey6(parentHierar.getInterkey6());
                hierar.setInterkey7(parentHierar.getInterkey7());
                hierar.setInterkey8(parentKey);
                for (int i = 0; i < count; i++) {
                    DbRecord childHierar = (DbRecord) children.elementAt(i);
                    childHierar.setSallekey(parentHierar.getSallekey());
                    childHierar.setArmkey(parentHierar.getArmkey());
                    childHierar.setDoskey(parentHierar.getDoskey());
                    childHierar.setClaskey(parentHierar.getClaskey());
                    childHierar.setInterkey1(parentHierar.getInterkey1());
                    childHierar.setInterkey2(parentHierar.getInterkey2());
                    childHierar.setInterkey3(parentHierar.getInterkey3());
                    childHierar.setInterkey4(parentHierar.getInterkey4());
                    childHierar.setInterkey5(parentHierar.getInterkey5());
                    childHierar.setInterkey6(parentHierar.getInterkey6());
                    childHierar.setInterkey7(parentHierar.getInterkey7());
                    childHierar.setInterkey8(parentKey);
                    try {
                        if (false) {
                            throw (DataAccessException) null;
                        }
                        ElementBase child = DesktopBootstrap.findElementByPath(childHierar.getElemkey(), targetDatabase);
                        child.contentPath = oldPath;
                        child.hierar = childHierar;
                        child.setAccessRight(accessRight);
                        if (!child.insertInto(this, hierar, childHierar.getStatus().intValue(), entryCode, linkCode, targetDatabase, finalPath, accessRight)) {
                            return false;
                        }
                        if (childHierar.isModified()) {
                            childHierar.commit();
                            targetDatabase.owner.updateField(childHierar.getConnection(), "hierar");
                        }
                    } catch (DataAccessException e) {
                        String message = new StringBuffer().append("Hierar key ").append(childHierar.getElemkey()).toString();
                        targetDatabase.owner.updateField(childHierar.getConnection(), "hierar");
                        new SqlErrorDialog(e, "UPDATE", message, "elembase", "insertinto 10");
                        return false;
                    }
                }
            }
        } else {
            // Under a root code, the parent key is the only ancestor set, as sallekey; the other
            // columns keep their values.
            hierar.setSallekey(parentKey);
            for (int i = 0; i < count; i++) {
                DbRecord childHierar = (DbRecord) children.elementAt(i);
                childHierar.setSallekey(parentKey);
                try {
                    if (false) {
                        throw (DataAccessException) null;
                    }
                    ElementBase child = DesktopBootstrap.findElementByPath(childHierar.getElemkey(), targetDatabase);
                    child.contentPath = oldPath;
                    child.hierar = childHierar;
                    child.setAccessRight(accessRight);
                    if (!child.insertInto(this, hierar, childHierar.getStatus().intValue(), entryCode, linkCode, targetDatabase, finalPath, accessRight)) {
                        return false;
                    }
                    if (childHierar.isModified()) {
                        childHierar.commit();
                        targetDatabase.owner.updateField(childHierar.getConnection(), "hierar");
                    }
                } catch (DataAccessException e) {
                    targetDatabase.owner.updateField(childHierar.getConnection(), "hierar");
                    String message = new StringBuffer().append("Hierar key ").append(childHierar.getElemkey()).toString();
                    new SqlErrorDialog(e, "UPDATE", message, "elembase", "insertinto 1");
                    return false;
                }
            }
        }
        // The record is written only when something changed it above, and a failure stops before
        // the row is written.
        if (record.isModified()) {
            try {
                if (false) {
                    throw (DataAccessException) null;
                }
                record.update();
                targetDatabase.owner.updateField(record.getDescriptor(), "telem");
            } catch (DataAccessException e) {
                targetDatabase.owner.updateField(record.getDescriptor(), "telem");
                String message = new StringBuffer().append("Telem key ").append(record.getPrimkey()).toString();
                new SqlErrorDialog(e, "UPDATE", message, "elembase", "insertinto 12");
                return false;
            }
        }
        if (hierar.isModified()) {
            try {
                if (false) {
                    throw (DataAccessException) null;
                }
                hierar.commit();
                targetDatabase.owner.updateField(hierar.getConnection(), "hierar");
            } catch (DataAccessException e) {
                targetDatabase.owner.updateField(hierar.getConnection(), "hierar");
                String message = new StringBuffer().append("Hierar key ").append(hierar.getElemkey()).toString();
                new SqlErrorDialog(e, "UPDATE", message, "elembase", "insertinto 13");
                return false;
            }
        }
        // The old folder tree is deleted only for codes above f, when moveMode is 2 or more and
        // the folder path changed.
        if (moveMode >= 2 && oldPath != null && !oldPath.equals(finalPath) && entryCode.compareTo("f") > 0) {
            DesktopBootstrap.deleteFolderTree(oldPath, true);
        }
        PhotoOptionDialog photooptiondialog;
        int choice;
        // Moving a process 1 or 6 docfile into a T folder with a different path asks the user. The
        // third option leaves the file where it is; the others copy it into the new folder, and
        // the second also deletes the original.
        if (linkCode.equals("6") && parentEntryCode.equals("T") && (processCode.equals("6") || processCode.equals("1"))
            && !getResolvedPath().equals(parentElement.getResolvedPath())
            && (choice = (photooptiondialog = new PhotoOptionDialog(DesktopBootstrap.mainFrame, record.getName(), getResolvedPath(), parentElement.getResolvedPath())).showDialog())
                != PhotoOptionDialog.OPTION_THIRD) {
            try {
                DocfileElement docfileelement = new DocfileElement(record.getPrimkey(), null, null, database);
                docfileelement.ensureLoaded(false);
                String newFile = new StringBuffer().append(parentElement.getResolvedPath()).append(DesktopBootstrap.fileSeparator).append(docfileelement.connector.getFileName()).toString();
                String oldFile = new StringBuffer().append(getResolvedPath()).append(DesktopBootstrap.fileSeparator).append(docfileelement.connector.getFileName()).toString();
                // The stored directory changes only after a successful copy; any error here is
                // only logged.
                if (DesktopBootstrap.copyFile(oldFile, newFile, 0) && !parentElement.getResolvedPath().equals(getResolvedPath())) {
                    docfileelement.connector.setDirName(parentElement.getResolvedPath());
                    docfileelement.isDirty();
                    if (choice == PhotoOptionDialog.OPTION_SECOND) {
                        File file = new File(oldFile);
                        file.delete();
                    }
                }
            } catch (Exception e) {
                MessageDialogs.logger.logp(Level.SEVERE, "elembase", "5270", "retrieve / close  ", e);
            }
        }
        return true;
    }

    /**
     * For a link, checks its source since startDate, taking the link row's last access when no
     * start was set yet. For other elements, a given date replaces the stored start. The answer is
     * also kept in modifiedOk.
     */
    public final boolean setDates(Date date, Time time) {
        if (record.getModest().equals("2")) {
            try {
                if (false) {
                    throw (DataAccessException) null;
                }
                loadContent(false);
                ElementRef elementref = (ElementRef) content;
                ElementBase source = elementref.getLinkedRef();
                if (source == null) {
                    return false;
                }
                if (startDate == null) {
                    startDate = hierar.getLastacc();
                    startTime = hierar.getTlastacc();
                }
                modifiedOk = source.applyDates(startDate, startTime);
            } catch (DataAccessException e) {
                modifiedOk = false;
            }
        } else {
            if (date != null) {
                startDate = date;
                startTime = time;
            }
            modifiedOk = applyDates(startDate, startTime);
        }
        return modifiedOk;
    }

    // Tells whether this element or one of its descendants changed after the given date and time.
    public final boolean applyDates(Date date, Time time) {
        try {
            startDate = date;
            startTime = time;
            Vector children = new Vector<>();
            String entryCode = record.getType();
            int count;
            if (entryCode.equals("r")) {
                // Each code searches rows by its own level column from startDate on. f-like codes
                // search by element key, and other codes answer false.
                count = database.tracker.findHierarBySallekeyModifiedSince(children, record.getPrimkey(), startDate, null);
            } else if (entryCode.equals("q")) {
                count = database.tracker.findHierarByArmkeyModifiedSince(children, record.getPrimkey(), startDate, null);
            } else if (entryCode.equals("p")) {
                count = database.tracker.findHierarByDoskeyModifiedSince(children, record.getPrimkey(), startDate, null);
            } else if (entryCode.equals("o")) {
                count = database.tracker.findHierarByClaskeyModifiedSince(children, record.getPrimkey(), startDate, null);
            } else if (entryCode.equals("n")) {
                count = database.tracker.findHierarByInterkey1ModifiedSince(children, record.getPrimkey(), startDate, null);
            } else if (entryCode.equals("m")) {
                count = database.tracker.findHierarByInterkey2ModifiedSince(children, record.getPrimkey(), startDate, null);
            } else if (entryCode.equals("l")) {
                count = database.tracker.findHierarByInterkey3ModifiedSince(children, record.getPrimkey(), startDate, null);
            } else if (entryCode.equals("k")) {
                count = database.tracker.findHierarByInterkey4ModifiedSince(children, record.getPrimkey(), startDate, null);
            } else if (entryCode.equals("j")) {
                count = database.tracker.findHierarByInterkey5ModifiedSince(children, record.getPrimkey(), startDate, null);
            } else if (entryCode.equals("i")) {
                count = database.tracker.findHierarByInterkey6ModifiedSince(children, record.getPrimkey(), startDate, null);
            } else if (entryCode.equals("h")) {
                count = database.tracker.findHierarByInterkey7ModifiedSince(children, record.getPrimkey(), startDate, null);
            } else if (!entryCode.equals("g") && !entryCode.equals("T")) {
                if (!entryCode.equals("f") && !entryCode.equals("b") && !entryCode.equals("e") && !entryCode.equals("d")
                    && !entryCode.equals("c") && !entryCode.equals("a")) {
                    modifiedOk = false;
                    return modifiedOk;
                }
                count = database.tracker.findHierarByElemkeyModifiedSince(children, record.getPrimkey(), startDate, null);
            } else {
                count = database.tracker.findHierarByInterkey8ModifiedSince(children, record.getPrimkey(), startDate, null);
            }
            if (count >= 0) {
                int index = 0;
                int newer = 0;
                modifiedOk = false;
                // The element's own row also counts when its dupcop is not before startDate.
                if (!hierar.getDupcop().before(startDate)) {
                    count++;
                    children.addElement(hierar);
                }
                while (index < count) {
                    DbRecord child = (DbRecord) children.elementAt(index);
                    index++;
                    // A row counts as newer when its date is after startDate, or otherwise when
                    // its time is after startTime.
                    if (child.getDupcop().after(startDate)) {
                        newer++;
                        continue;
                    }
                    if (child.getTdupcop().after(startTime)) {
                        newer++;
                    }
                }
                if (newer > 0) {
                    modifiedOk = true;
                }
                return modifiedOk;
            }
            // A negative count from the tracker ends in an exception passed out through rethrow.
            modifiedOk = false;
            throw new Exception("feature not supported");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns "4" when the element or any descendant has a state other than "0", otherwise "0",
     * and keeps it in sharingMode. A link asks its source, a link without source answers "0", and
     * a failed load returns the previous value.
     */
    public final String computeSharingMode() {
        if (record.getModest().equals("2")) {
            try {
                if (false) {
                    throw (DataAccessException) null;
                }
                loadContent(false);
                ElementRef elementref = (ElementRef) content;
                ElementBase source = elementref.getLinkedRef();
                if (source == null) {
                    return "0";
                }
                sharingMode = source.computeSharingMode();
            } catch (DataAccessException e) {
            }
            return sharingMode;
        }
        Vector children = new Vector<>();
        String entryCode = record.getType();
        int count;
        if (entryCode.equals("r")) {
            count = database.tracker.findHierarBySallekeyExcludingEtat(children, record.getPrimkey(), "0");
        } else if (entryCode.equals("q")) {
            count = database.tracker.findHierarByArmkeyExcludingEtat(children, record.getPrimkey(), "0");
        } else if (entryCode.equals("p")) {
            count = database.tracker.findHierarByDoskeyExcludingEtat(children, record.getPrimkey(), "0");
        } else if (entryCode.equals("o")) {
            count = database.tracker.findHierarByClaskeyExcludingEtat(children, record.getPrimkey(), "0");
        } else if (entryCode.equals("n")) {
            count = database.tracker.findHierarByInterkey1ExcludingEtat(children, record.getPrimkey(), "0");
        } else if (entryCode.equals("m")) {
            count = database.tracker.findHierarByInterkey2ExcludingEtat(children, record.getPrimkey(), "0");
        } else if (entryCode.equals("l")) {
            count = database.tracker.findHierarByInterkey3ExcludingEtat(children, record.getPrimkey(), "0");
        } else if (entryCode.equals("k")) {
            count = database.tracker.findHierarByInterkey4ExcludingEtat(children, record.getPrimkey(), "0");
        } else if (entryCode.equals("j")) {
            count = database.tracker.findHierarByInterkey5ExcludingEtat(children, record.getPrimkey(), "0");
        } else if (entryCode.equals("i")) {
            count = database.tracker.findHierarByInterkey6ExcludingEtat(children, record.getPrimkey(), "0");
        } else if (entryCode.equals("h")) {
            count = database.tracker.findHierarByInterkey7ExcludingEtat(children, record.getPrimkey(), "0");
        } else if (!entryCode.equals("g") && !entryCode.equals("T")) {
            if (!entryCode.equals("f") && !entryCode.equals("b") && !entryCode.equals("e") && !entryCode.equals("d")
                && !entryCode.equals("c") && !entryCode.equals("a")) {
                sharingMode = "0";
                return sharingMode;
            }
            count = database.tracker.findHierarByFoldkeyExcludingEtat(children, record.getPrimkey(), "0");
        } else {
            count = database.tracker.findHierarByInterkey8ExcludingEtat(children, record.getPrimkey(), "0");
        }
        // The element's own state counts like one more descendant.
        if (!hierar.getEtat().equals("0")) {
            count++;
        }
        if (count > 0) {
            sharingMode = "4";
        } else {
            sharingMode = "0";
        }
        return sharingMode;
    }

    /**
     * Reads authors from the tracker when the count is 0 or less, otherwise takes the list size.
     * Returns false only when the query gives -1.
     */
    public final boolean loadAuthors() {
        String key = record.getPrimkey();
        if (authorCount <= 0) {
            authorCount = database.tracker.findAuthorsByElemkey(authors, key);
        } else {
            authorCount = authors.size();
        }
        if (authorCount == -1) {
            return false;
        }
        return true;
    }

    /**
     * For a link, reads its ElementRef and returns the linked element, which can be null; any
     * other element is its own source.
     */
    public final ElementBase getSourceElement() {
        ElementBase source;
        if (record.getModest().equals("2")) {
            ElementRef elementref = new ElementRef(record.getPrimkey(), null, null, database);
            elementref.retrieveElement();
            source = elementref.getLinkedRef();
        } else {
            source = this;
        }
        return source;
    }

    /**
     * Builds content from the entry and process codes. With reload false, existing content is
     * kept; code V never has content; a null result raises ELEMNF.
     */
    public final void loadContent(boolean reload) {
        try {
            if (record.getType().equals("V")) {
                return;
            }
            if (!reload && content != null) {
                return;
            }
            if (record.getModest().equals("2")) {
                ElementRef elementref = new ElementRef(record.getPrimkey(), null, null, database);
                elementref.retrieveElement();
                content = elementref;
                return;
            }
            try {
                if (false) {
                    throw (DataAccessException) null;
                }
                // f and e use DocfileElement for processes 1 and 6 (only 1 gets the content path),
                // ElementFile for 7, 8 and 9, and AmovRecord5 for 5. b and c read a DocUrlElement,
                // a reads an ApplicationItem, and everything else loads an ElementList of
                // children.
                if ((record.getType().equals("f") || record.getType().equals("e"))
                    && (record.getModest().equals("1") || record.getModest().equals("6"))) {
                    DocfileElement docfileelement;
                    if (record.getModest().equals("1")) {
                        docfileelement = new DocfileElement(record.getPrimkey(), null, getContentPath(), database);
                    } else {
                        docfileelement = new DocfileElement(record.getPrimkey(), null, null, database);
                    }
                    content = docfileelement;
                } else if ((record.getType().equals("f") || record.getType().equals("e"))
                    && (record.getModest().equals("7") || record.getModest().equals("8") || record.getModest().equals("9"))) {
                    content = new ElementFile(record.getPrimkey(), null, this, database);
                } else if ((record.getType().equals("f") || record.getType().equals("e")) && record.getModest().equals("5")) {
                    content = new AmovRecord5(record.getPrimkey(), null, null, null, database);
                } else if (record.getType().equals("b") || record.getType().equals("c")) {
                    DocUrlElement docurlelement = new DocUrlElement(record.getPrimkey(), null, database);
                    docurlelement.retrieve();
                    content = docurlelement;
                } else if (record.getType().equals("a")) {
                    ApplicationItem applicationitem = new ApplicationItem(record.getPrimkey(), null, null, database);
                    applicationitem.retrieve();
                    content = applicationitem;
                } else {
                    ElementList elementlist = new ElementList(this, database);
                    // The list loads with false while sharingMode is still "3" and true after
                    // computeSharingMode ran, together with the start moment and forceFlag.
                    if (sharingMode.equals("3")) {
                        elementlist.loadElements(false, startDate, startTime, forceFlag);
                    } else {
                        elementlist.loadElements(true, startDate, startTime, forceFlag);
                    }
                    content = elementlist;
                }
            } catch (DataAccessException e) {
                MessageDialogs.showMessage(DesktopBootstrap.mainFrame, "PRODUCT", "LOADCONTENTERROR", record.getName(), "ERROR");
                throw e;
            }
            if (content == null) {
                throw new DataAccessException("ELEMNF", record.getName());
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Finds a readable image path for an e element and remembers it in photoPath. Returns the
     * photolarge.gif path under appDir when there is none, and null when a store cannot be read.
     */
    public final String getPhotoPath(boolean withDialog) {
        String defaultPath = new StringBuffer().append(DesktopBootstrap.appDir).append(DesktopBootstrap.fileSeparator).append("photolarge.gif").toString();
        String path = null;
        if (!record.getType().equals("e")) {
            return defaultPath;
        }
        if (content == null) {
            try {
                loadContent(false);
            } catch (Exception e) {
                return defaultPath;
            }
        }
        if (record.getModest().equals("2")) {
            ElementRef elementref = (ElementRef) content;
            // A link returns its source's path, found the same way.
            ElementBase source = elementref.linkedRef;
            try {
                source.loadContent(false);
            } catch (Exception e) {
                return defaultPath;
            }
            String sourcePath = source.getPhotoPath(withDialog);
            photoPath = sourcePath;
            return sourcePath;
        }
        if (record.getModest().equals("5")) {
            AmovRecord5 amovrecord5 = (AmovRecord5) content;
            try {
                amovrecord5.loadRecord(true);
            } catch (Exception e) {
                return null;
            }
            if ((path = amovrecord5.dataObject.getFileName()) == null) {
                return defaultPath;
            }
            File file = new File(path);
            // A missing process-5 file is looked for by name in a T parent's folder; when found,
            // the new path and directory are saved.
            if (!file.exists() && parent != null && parent.getEntryCode().equals("T")) {
                String parentDir = parent.getLocalPath();
                String fileName = file.getName();
                File movedFile = new File(parentDir, fileName);
                if (movedFile.exists()) {
                    path = movedFile.getPath();
                    amovrecord5.dataObject.setFileName(path);
                    record.setDirname(parentDir);
                    amovrecord5.isDirty();
                    try {
                        updateRecord();
                    } catch (Exception e) {
                        MessageDialogs.logger.logp(Level.SEVERE, "elembase", "5805", "updatetelem", e);
                    }
                    file = new File(path);
                }
            }
            // If the file is still missing and dialogs are allowed: without autoSave, the
            // MOUNTTEXT message is left in pendingMessage; with it, MountDialog asks for the file
            // and saves a changed path or note.
            if (!file.exists() && withDialog) {
                String description = amovrecord5.dataObject.getMountExt();
                if (!DesktopBootstrap.autoSave) {
                    String text = MessageDialogs.messages.getMessageWithArg("MOUNTTEXT", path);
                    if (description != null) {
                        text = new StringBuffer().append(text).append("  ").append(description).toString();
                    }
                    DesktopBootstrap.pendingMessage = text;
                } else {
                    MountDialog mountdialog = new MountDialog(DesktopBootstrap.mainFrame, path, description);
                    if ((path = mountdialog.showDialog(true)) == null) {
                        return defaultPath;
                    }
                    boolean changed = false;
                    if (mountdialog.pathChanged) {
                        changed = true;
                        amovrecord5.dataObject.setFileName(path);
                        record.setDirname(mountdialog.parentPath);
                        if (parent != null && parent.getEntryCode().equals("T")) {
                            parent.setPath(mountdialog.parentPath);
                            try {
                                parent.updateRecord();
                                updateRecord();
                            } catch (Exception e) {
                            }
                        }
                    }
                    if (mountdialog.noteChanged) {
                        changed = true;
                        amovrecord5.dataObject.setMountExt(mountdialog.chosenNote);
                    }
                    if (changed) {
                        amovrecord5.isDirty();
                    }
                }
            }
            File checkedFile = new File(path);
            if (!checkedFile.exists()) {
                return defaultPath;
            }
        } else if (record.getModest().equals("6")) {
            DocfileElement docfileelement = (DocfileElement) content;
            try {
                docfileelement.ensureLoaded(true);
            } catch (Exception e) {
                return null;
            }
            String fileDir = docfileelement.connector.getDirName();
            if (fileDir == null) {
                return defaultPath;
            }
            if (fileDir.endsWith(DesktopBootstrap.fileSeparator)) {
                path = new StringBuffer().append(fileDir).append(docfileelement.connector.getFileName()).toString();
            } else {
                path = new StringBuffer().append(fileDir).append(DesktopBootstrap.fileSeparator).append(docfileelement.connector.getFileName()).toString();
            }
            File file = new File(path);
            if (!file.exists()) {
                return defaultPath;
            }
        } else {
            String sourcePath = "";
            // Processes 7, 8, 9 and 1 read the stored file's location, and the image is copied
            // beside it under the key with the same suffix. Directory "/d", file "img.png" and key
            // "K1" give "/d/K1.png".
            if (record.getModest().equals("7") || record.getModest().equals("8") || record.getModest().equals("9")) {
                ElementFile elementfile = (ElementFile) content;
                LockResult lockresult = elementfile.getRow(0);
                if (lockresult.status == -1) {
                    return defaultPath;
                }
                String fileName = lockresult.fileName;
                if ((sourcePath = new StringBuffer().append(lockresult.directory).append(DesktopBootstrap.fileSeparator).append(fileName).toString()) == null) {
                    return defaultPath;
                }
                File file = new File(sourcePath);
                if (!file.exists()) {
                    return defaultPath;
                }
                String[] parts = DesktopBootstrap.splitNameExtension(fileName);
                path = new StringBuffer().append(lockresult.directory).append(DesktopBootstrap.fileSeparator).append(record.getPrimkey()).append(parts[1]).toString();
            }
            if (record.getModest().equals("1")) {
                DocfileElement docfileelement = (DocfileElement) content;
                LockResult lockresult = docfileelement.getRow(0);
                String fileName = lockresult.fileName;
                if ((sourcePath = new StringBuffer().append(lockresult.directory).append(DesktopBootstrap.fileSeparator).append(fileName).toString()) == null) {
                    return defaultPath;
                }
                File file = new File(sourcePath);
                if (!file.exists()) {
                    return defaultPath;
                }
                String[] parts = DesktopBootstrap.splitNameExtension(fileName);
                path = new StringBuffer().append(lockresult.directory).append(DesktopBootstrap.fileSeparator).append(record.getPrimkey()).append(parts[1]).toString();
            }
            // The copy uses copyFile modes 0, 1 and 3 for storage modes 1, 2 and 3; other storage
            // modes copy nothing.
            if (record.getCod().equals("1")) {
                DesktopBootstrap.copyFile(sourcePath, path, 0);
            } else if (record.getCod().equals("2")) {
                DesktopBootstrap.copyFile(sourcePath, path, 1);
            } else if (record.getCod().equals("3")) {
                DesktopBootstrap.copyFile(sourcePath, path, 3);
            }
        }
        photoPath = path;
        return path;
    }

    /**
     * Makes and caches a thumbnail from the element's image, or returns the default icon when
     * there is no image or it cannot be read.
     */
    public final ImageIcon makePhotoThumb(boolean withDialog) {
        if (photoPath == null) {
            getPhotoPath(withDialog);
        }
        if (photoPath == null) {
            thumbWidth = DesktopBootstrap.bodyPanelBounds.width;
            return DesktopBootstrap.menuIcon;
        }
        File file = new File(photoPath);
        BufferedImage bufferedimage;
        try {
            bufferedimage = ImageIO.read(file);
        } catch (Exception e) {
            MessageDialogs.logException(e, "FILER", photoPath, "elembase", "makephotothumb", "imageio.read");
            return DesktopBootstrap.menuIcon;
        }
        // For storage modes 2 and 3, the file at photoPath is deleted after reading and photoPath
        // cleared, so the next call copies it again.
        if (record.getCod().equals("2") || record.getCod().equals("3")) {
            file.delete();
            photoPath = null;
        }
        return scaleImage(bufferedimage);
    }

    /**
     * Fits the image inside the body panel, keeping its proportions, then caches the result as the
     * thumbnail file. Images already within the panel are used as they are.
     */
    private final ImageIcon scaleImage(BufferedImage bufferedimage) {
        ImageIcon imageicon = DesktopBootstrap.menuIcon;
        if (bufferedimage != null) {
            BufferedImage scaled;
            if (bufferedimage.getWidth() <= DesktopBootstrap.bodyPanelBounds.width && bufferedimage.getHeight() <= DesktopBootstrap.bodyPanelBounds.height) {
                scaled = bufferedimage;
            } else {
                AffineTransform affinetransform = new AffineTransform();
                double scale;
                // With a 400 by 300 panel, an 800 by 700 image first gets scale 0.5 from its
                // width. Its height of 350 is still too big, so the scale becomes 0.5 × 300 / 350,
                // about 0.43, giving about 343 by 300.
                if (bufferedimage.getWidth() > bufferedimage.getHeight()) {
                    scale = (double) DesktopBootstrap.bodyPanelBounds.width / bufferedimage.getWidth();
                    double scaledHeight = scale * bufferedimage.getHeight();
                    int roundedHeight = (int) Math.round(new Double(scaledHeight).doubleValue());
                    if (roundedHeight > DesktopBootstrap.bodyPanelBounds.height) {
                        scale = scale * DesktopBootstrap.bodyPanelBounds.height / scaledHeight;
                    }
                } else {
                    // A tall or square image scales by height first and is narrowed again only
                    // when its width still overflows.
                    scale = (double) DesktopBootstrap.bodyPanelBounds.height / bufferedimage.getHeight();
                    double scaledWidth = scale * bufferedimage.getWidth();
                    int roundedWidth = (int) Math.round(new Double(scaledWidth).doubleValue());
                    if (roundedWidth > DesktopBootstrap.bodyPanelBounds.width) {
                        scale = scale * DesktopBootstrap.bodyPanelBounds.width / scaledWidth;
                    }
                }
                affinetransform.setToScale(scale, scale);
                AffineTransformOp affinetransformop = new AffineTransformOp(affinetransform, AffineTransformOp.TYPE_BICUBIC);
                scaled = affinetransformop.filter(bufferedimage, null);
            }
            imageicon = new ImageIcon(scaled);
            // thumbWidth becomes the width of the scaled icon.
            thumbWidth = imageicon.getIconWidth();
            String thumbKey = record.getPrimkey();
            if (record.getModest().equals("2")) {
                try {
                    if (false) {
                        throw (DataAccessException) null;
                    }
                    thumbKey = getSourceElement().getRecordKey();
                } catch (DataAccessException e) {
                    MessageDialogs.logger.logp(Level.SEVERE, "elembase", "6059", "getsourceelembase", e);
                }
            }
            // Thumbnails are cached as key + ".jpg" in thumbDir. A link uses its source's key, so a link
            // and its source share one file; delete and getThumbnail use the same name.
            String thumbPath = new StringBuffer().append(DesktopBootstrap.thumbDir).append(DesktopBootstrap.fileSeparator).append(thumbKey).append(".jpg").toString();
            File file = new File(thumbPath);
            try {
                ImageIO.write(scaled, "jpg", file);
            } catch (Exception e) {
                MessageDialogs.logException(e, "FILEW", thumbPath, "elembase", "makethumbfromim", "imageio.write");
            }
        }
        return imageicon;
    }

    /**
     * Rotates the image file by quarter turns and writes it back over photoPath. For processes 1,
     * 7, 8 and 9 it copies the result into the stored file. Returns a scaled thumbnail of the
     * rotated image.
     */
    public final ImageIcon rotateImage(int quarterTurns) {
        if (photoPath == null) {
            getPhotoPath(true);
        }
        ImageIcon imageicon = DesktopBootstrap.menuIcon;
        if (photoPath == null) {
            return imageicon;
        }
        BufferedImage rotated = null;
        File file = new File(photoPath);
        String[] parts = DesktopBootstrap.splitNameExtension(photoPath);
        // Drops the first character of the suffix returned by DesktopBootstrap.splitNameExtension. A suffix ".png"
        // would give the format name "png".
        String format = parts[1].substring(1);
        BufferedImage original;
        try {
            original = ImageIO.read(file);
        } catch (Exception e) {
            MessageDialogs.logException(e, "FILER", photoPath, "elembase", "rotation", "imageio.read");
            return imageicon;
        }
        if (original != null) {
            AffineTransform affinetransform = new AffineTransform();
            int height = original.getHeight();
            int width = original.getWidth();
            // Half a turn keeps the size, with the image turned around its centre.
            if (quarterTurns == 2) {
                rotated = new BufferedImage(original.getWidth(), original.getHeight(), original.getType());
                affinetransform.setToRotation(quarterTurns * Math.PI / 2.0, original.getWidth() / 2.0, original.getHeight() / 2.0);
                Graphics2D graphics = rotated.createGraphics();
                graphics.drawImage(original, affinetransform, null);
            } else {
                // rotate on a square canvas, then cut the result back to the swapped size
                BufferedImage square;
                int offset;
                if (height > width) {
                    square = new BufferedImage(height, height, original.getType());
                    offset = height - width;
                } else {
                    square = new BufferedImage(width, width, original.getType());
                    offset = width - height;
                }
                AffineTransform rotation = new AffineTransform();
                rotation.setToRotation(quarterTurns * Math.PI / 2.0, square.getWidth() / 2.0, square.getHeight() / 2.0);
                Graphics2D squareGraphics = square.createGraphics();
                squareGraphics.drawImage(original, rotation, null);
                // For width 400, height 300 and one quarter turn, the square is 400 by 400 with
                // offset 100. Turning about (200, 200) puts the image at x 100 to 400, so shifting
                // left by 100 fits the 300 by 400 result.
                rotated = new BufferedImage(height, width, original.getType());
                if (quarterTurns == 1) {
                    if (width > height) {
                        affinetransform.setToTranslation(-(double) offset, 0.0);
                    } else {
                        affinetransform.setToTranslation(0.0, 0.0);
                    }
                } else if (width > height) {
                    affinetransform.setToTranslation(0.0, 0.0);
                } else {
                    affinetransform.setToTranslation(0.0, -(double) offset);
                }
                Graphics2D graphics = rotated.createGraphics();
                graphics.drawImage(square, affinetransform, null);
            }
        }
        try {
            if (format != null) {
                ImageIO.write(rotated, format, file);
            } else {
                ImageIO.write(rotated, "jpg", file);
            }
        } catch (Exception e) {
            MessageDialogs.logException(e, "FILEW", photoPath, "elembase", "rotation", "imageio.write");
            return imageicon;
        }
        if (record.getModest().equals("1")) {
            DocfileElement docfileelement = (DocfileElement) content;
            // Processes 1 and 7 to 9 convert the rotated file into the stored one by its access
            // code, mark the store with "modifok", delete the local copy and clear photoPath.
            LockResult lockresult = docfileelement.getRow(ProcessLauncher.MODE_VERIFY);
            String fileName = lockresult.fileName;
            String targetPath;
            if ((targetPath = new StringBuffer().append(lockresult.directory).append(DesktopBootstrap.fileSeparator).append(fileName).toString()) == null) {
                return imageicon;
            }
            DesktopBootstrap.convertFileByType(photoPath, targetPath, lockresult.accessCode);
            docfileelement.setName("modifok");
            file.delete();
            photoPath = null;
        }
        if (record.getModest().equals("7") || record.getModest().equals("8") || record.getModest().equals("9")) {
            ElementFile elementfile = (ElementFile) content;
            LockResult lockresult = elementfile.getRow(ProcessLauncher.MODE_VERIFY);
            String fileName = lockresult.fileName;
            String targetPath;
            if ((targetPath = new StringBuffer().append(lockresult.directory).append(DesktopBootstrap.fileSeparator).append(fileName).toString()) == null) {
                return imageicon;
            }
            DesktopBootstrap.convertFileByType(photoPath, targetPath, lockresult.accessCode);
            elementfile.setName("modifok");
            file.delete();
            photoPath = null;
        }
        return scaleImage(rotated);
    }

    /**
     * Returns the cached thumbnail of an e element, making it when the file does not exist yet;
     * other codes get the default icon.
     */
    public final ImageIcon getThumbnail(boolean withDialog) {
        if (!record.getType().equals("e")) {
            thumbWidth = DesktopBootstrap.bodyPanelBounds.width;
            return DesktopBootstrap.menuIcon;
        }
        String thumbKey = record.getPrimkey();
        if (record.getModest().equals("2")) {
            try {
                if (false) {
                    throw (DataAccessException) null;
                }
                thumbKey = getSourceElement().getRecordKey();
            } catch (DataAccessException e) {
                MessageDialogs.logger.logp(Level.SEVERE, "elembase", "6295", "getsourceelembase", e);
            }
        }
        String thumbPath = new StringBuffer().append(DesktopBootstrap.thumbDir).append(DesktopBootstrap.fileSeparator).append(thumbKey).append(".jpg").toString();
        File file = new File(thumbPath);
        if (!file.exists()) {
            return makePhotoThumb(withDialog);
        }
        ImageIcon imageicon = DesktopBootstrap.menuIcon;
        new File(thumbPath);
        BufferedImage bufferedimage;
        try {
            bufferedimage = ImageIO.read(file);
        } catch (Exception e) {
            MessageDialogs.logException(e, "FILER", thumbPath, "elembase", "getthumb", "imageio.read");
            return DesktopBootstrap.menuIcon;
        }
        if (bufferedimage != null) {
            imageicon = new ImageIcon(bufferedimage);
        }
        thumbWidth = imageicon.getIconWidth();
        return imageicon;
    }

    /**
     * Reads the child rows by parent key into hierarList; false when the row or the query fails.
     */
    public final boolean loadHierarList() {
        if (!ensureHierar(false)) {
            return false;
        }
        String key = record.getPrimkey();
        hierarCount = database.tracker.findHierarChildrenByParekey(hierarList, key);
        if (hierarCount < 0) {
            return false;
        }
        return true;
    }

    /**
     * Reads the hierarchy row by this element's key when it is missing or has no element key,
     * retrying once; a second failure shows a dialog and returns false.
     */
    private boolean ensureHierar(boolean flag) {
        if (hierar == null || hierar.getElemkey() == null) {
            if (hierar == null) {
                hierar = DbRecord.create(database);
            }
            if (hierar.getElemkey() != record.getPrimkey()) {
                hierar.setMessageId(record.getPrimkey());
            }
            try {
                if (false) {
                    throw (DataAccessException) null;
                }
                hierar.clear();
            } catch (DataAccessException e) {
                try {
                    if (false) {
                        throw (DataAccessException) null;
                    }
                    hierar.clear();
                } catch (DataAccessException e2) {
                    String message = new StringBuffer().append("Hierar key ").append(hierar.getElemkey()).toString();
                    new SqlErrorDialog(e2, "FILLER", message, "elembase", "loadhier");
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Reads the tasks by element key; a negative count means failure and stays in taskCount.
     */
    public final boolean loadTaskList() {
        String key = record.getPrimkey();
        taskCount = database.tracker.findTasksByElemKey(tasks, key);
        if (taskCount < 0) {
            return false;
        }
        return true;
    }

    /**
     * Reads the record by its key, retrying once; a second failure shows a dialog and is thrown.
     * The hierarchy row is then read if needed.
     */
    private boolean loadTelem() {
        try {
            try {
                if (false) {
                    throw (DataAccessException) null;
                }
                record.retrieve();
            } catch (DataAccessException e) {
                try {
                    if (false) {
                        throw (DataAccessException) null;
                    }
                    record.retrieve();
                } catch (DataAccessException e2) {
                    String message = new StringBuffer().append("Telem key  ").append(record.getPrimkey()).toString();
                    new SqlErrorDialog(e2, "FILLER", message, "elembase", "loadtelem");
                    throw e2;
                }
            }
            ensureHierar(false);
            return true;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Only codes from g upward are checked; uppercase codes sort before g and are skipped. Links
     * always get 0. Otherwise the state is 1 when retrieve() finds the current user's item, else 0.
     */
    public final void loadAdmboxState() {
        if (record.getType().compareTo("g") >= 0) {
            if (record.getModest().equals("2")) {
                admboxState = 0;
                return;
            }
            // The item is looked up by server name, user name and element key.
            DatabaseAdapter itemaccessor = DatabaseAdapter.create(database);
            itemaccessor.setFirstname(DesktopBootstrap.userSettings.serverName);
            itemaccessor.setPassword(DesktopBootstrap.userSettings.userName);
            itemaccessor.setSchema(record.getPrimkey());
            try {
                if (false) {
                    throw (DataAccessException) null;
                }
                itemaccessor.retrieve();
                admboxState = 1;
            } catch (DataAccessException e) {
                admboxState = 0;
            }
        }
    }

    /**
     * Applies an ElementDialog to the element. It copies changed fields to the record and passes
     * them to referencing elements, then updates the admbox item, modified tasks, an application's
     * command, the mail text, the hierarchy state and the sharing mode. A failure shows its error
     * and stops.
     */
    public final void update(ElementDialog dialog) {
        String text;
        // A field is taken only when it differs and is not empty text against a null value; ""
        // against null changes nothing, while "" against "x" clears it.
        if (!(text = dialog.contentTypeField.getText()).equals(record.getTypelem()) && (text.length() != 0 || record.getTypelem() != null)) {
            record.setTypelem(text);
        }
        if (!(text = dialog.subjectField.getText()).equals(record.getName()) && (text.length() != 0 || record.getName() != null)) {
            record.setName(text);
            // For processes 1, 7, 8 and 9, a new name also relabels the stored content.
            if (record.getModest().equals("1") || record.getModest().equals("7") || record.getModest().equals("8") || record.getModest().equals("9")) {
                if (content == null) {
                    try {
                        if (false) {
                            throw (DataAccessException) null;
                        }
                        loadContent(false);
                    } catch (DataAccessException e) {
                        MessageDialogs.showMessage(DesktopBootstrap.mainFrame, "PRODUCT", "LOADCONTENTERROR", record.getName(), "ERROR");
                        database.owner.setField(parentSession, "filedb docfile");
                        return;
                    }
                }
                content.setLabel(text);
            }
        }
        if (!(text = dialog.referencesArea.getText()).equals(record.getObjet()) && (text.length() != 0 || record.getObjet() != null)) {
            record.setObjet(text);
        }
        if (!(text = dialog.refField1.getText()).equals(record.getRef1()) && (text.length() != 0 || record.getRef1() != null)) {
            record.setRef1(text);
        }
        if (!(text = dialog.refField2.getText()).equals(record.getRef2()) && (text.length() != 0 || record.getRef2() != null)) {
            record.setRef2(text);
        }
        if (!(text = dialog.refField3.getText()).equals(record.getRef3()) && (text.length() != 0 || record.getRef3() != null)) {
            record.setRef3(text);
        }
        int iconNumber;
        if ((iconNumber = dialog.iconPanel.getIconIndex()) != record.getNicon()) {
            record.setNicon((short) iconNumber);
        }
        // The lock box always rewrites the marked flag, so an unmarked element has nbcont 0
        // afterwards.
        setMarked(dialog.isLocked);
        if (dialog.initialized) {
            String body;
            // Unchanged text releases the mail through cancelMailEdit instead of writing it.
            if (!(body = dialog.getMainText()).equals(mailBody) && (body.length() != 0 || mailBody != null)) {
                setMailBody(body);
            } else {
                cancelMailEdit();
            }
        }
        if (record.isModified()) {
            try {
                if (false) {
                    throw (DataAccessException) null;
                }
                record.update();
                Vector links = new Vector<>();
                String key = record.getPrimkey();
                int linkCount;
                // Elements referencing this one are found by access key and given the same label,
                // name, comment, references, icon and mark; their failures are ignored.
                if ((linkCount = database.tracker.findTaccesByAcckey(links, key)) > 0) {
                    int index = 0;
                    // propagate the new attributes to the elements linking to this one
                    while (index < linkCount) {
                        DatabaseAdapter3 link = (DatabaseAdapter3) links.elementAt(index);
                        index++;
                        String linkKey = link.getPrimKey();
                        try {
                            ElementBase linked = new ElementBase(linkKey, false, null, database);
                            linked.setLabel(record.getTypelem());
                            linked.setName(record.getName());
                            linked.setComment(record.getObjet());
                            linked.record.setRef1(record.getRef1());
                            linked.record.setRef2(record.getRef2());
                            linked.record.setRef3(record.getRef3());
                            linked.setIconNumber(record.getNicon());
                            linked.setMarked(isMarked());
                            linked.updateRecord();
                        } catch (Exception e) {
                        }
                    }
                }
                database.owner.updateField(record.getDescriptor(), "Telem");
                // Content is reloaded after the save, and elements with code g or above are marked
                // modified now.
                loadContent(true);
                if (record.getType().compareTo("g") >= 0) {
                    touch();
                }
            } catch (DataAccessException e) {
                database.owner.updateField(record.getDescriptor(), "Telem");
                String message = new StringBuffer().append("Telem key  ").append(record.getPrimkey()).toString();
                new SqlErrorDialog(e, "UPDATE", message, "elembase", "maj");
                database.owner.setField(parentSession, "filedb docfile");
                return;
            }
        }
        // The admbox check box adds the item when checked and not yet present, and deletes it when
        // unchecked and present; links are left alone.
        if (record.getType().compareTo("g") >= 0 && !record.getModest().equals("2")) {
            if (dialog.uaddBox.isSelected()) {
                if (admboxState != 1) {
                    DatabaseAdapter itemaccessor = DatabaseAdapter.create(database);
                    itemaccessor.setFirstname(DesktopBootstrap.userSettings.serverName);
                    itemaccessor.setPassword(DesktopBootstrap.userSettings.userName);
                    itemaccessor.setSchema(record.getPrimkey());
                    itemaccessor.setType(record.getType());
                    try {
                        if (false) {
                            throw (DataAccessException) null;
                        }
                        itemaccessor.add();
                        admboxState = 1;
                    } catch (DataAccessException e) {
                        String message = new StringBuffer().append("Admbox key  ").append(record.getPrimkey()).toString();
                        new SqlErrorDialog(e, "ADD", message, "elembase", "maj 2");
                    }
                }
            } else if (admboxState == 1) {
                DatabaseAdapter itemaccessor = DatabaseAdapter.create(database);
                itemaccessor.setFirstname(DesktopBootstrap.userSettings.serverName);
                itemaccessor.setPassword(DesktopBootstrap.userSettings.userName);
                itemaccessor.setSchema(record.getPrimkey());
                try {
                    if (false) {
                        throw (DataAccessException) null;
                    }
                    itemaccessor.delete();
                    admboxState = 0;
                } catch (DataAccessException e) {
                    String message = new StringBuffer().append("Admbox key  ").append(record.getPrimkey()).toString();
                    new SqlErrorDialog(e, "DELETEDATA", message, "elembase", "maj 3");
                }
            }
        }
        // Each modified task is saved through parentSession and switched back to database.
        int size = tasks.size();
        for (int index = 0; index < size; index++) {
            DbObject task = (DbObject) tasks.elementAt(index);
            if (task.isModified()) {
                try {
                    if (false) {
                        throw (DataAccessException) null;
                    }
                    task.setDefaultConnection(parentSession);
                    task.update();
                    task.setDefaultConnection(database);
                } catch (DataAccessException e) {
                    String message = new StringBuffer().append("Task key  ").append(task.getPrimKey()).toString();
                    new SqlErrorDialog(e, "UPDATE", message, "elembase", "maj 4");
                    database.owner.setField(parentSession, "filedb docfile");
                    task.setDefaultConnection(database);
                    return;
                }
            }
        }
        if (record.getType().equals("a")) {
            if (content == null) {
                try {
                    if (false) {
                        throw (DataAccessException) null;
                    }
                    loadContent(false);
                } catch (DataAccessException e) {
                    database.owner.setField(parentSession, "filedb docfile");
                    return;
                }
            }
            ApplicationItem applicationitem = (ApplicationItem) content;
            String oldCommand = applicationitem.appItem.getPgname();
            String command;
            // A changed command is saved on the application item through parentSession.
            if (!(command = dialog.linkName).equals(oldCommand) && (command.length() != 0 || oldCommand != null)) {
                applicationitem.appItem.setPgname(command);
                try {
                    applicationitem.appItem.setHandle(parentSession);
                    applicationitem.isDirty();
                    applicationitem.appItem.setHandle(database);
                } catch (Exception e) {
                    database.owner.setField(parentSession, "filedb docfile");
                    applicationitem.appItem.setHandle(database);
                }
            }
        }
        // The state follows the tasks just saved; sharing is recomputed only when it was computed
        // before.
        updateHierarState();
        if (!sharingMode.equals("3")) {
            computeSharingMode();
        }
    }

    /**
     * Stores filePath as the element's database file. An ElementFile, with optional program
     * directory and name, imports and saves it, after which the file's base name can become the
     * element name.
     */
    private boolean newDbFile(String filePath, String storageMode, String iconDir, String iconName, boolean useFileName) {
        if (!record.getType().equals("f") && !record.getType().equals("e") && !record.getModest().equals("7")) {
            return false;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            MessageDialogs.showMessage(null, "PRODUCT", "FILENF", filePath, "ERROR");
            return false;
        }
        String[] parts = DesktopBootstrap.splitNameExtension(file.getName());
        String baseName = parts[0];
        String key = record.getPrimkey();
        ElementFile elementfile = new ElementFile(key, storageMode, this, database);
        if (iconDir != null) {
            elementfile.store.setPgdir(iconDir);
        }
        if (iconName != null) {
            elementfile.store.setPgname(iconName);
        }
        content = elementfile;
        if (!elementfile.importFile(filePath)) {
            return false;
        }
        if (!elementfile.save()) {
            return false;
        }
        if (useFileName) {
            record.setName(baseName);
        }
        try {
            if (false) {
                throw (DataAccessException) null;
            }
            if (record.isModified()) {
                record.update();
                database.owner.updateField(record.getDescriptor(), "Telem");
            }
            return true;
        } catch (DataAccessException e) {
            database.owner.updateField(record.getDescriptor(), "Telem");
            String message = new StringBuffer().append("Telem key  ").append(record.getPrimkey()).toString();
            new SqlErrorDialog(e, "UPDATE", message, "elembase", "newbddfile");
            return false;
        }
    }

    /**
     * Same as newDbFile for a docfile in the content path: the DocfileElement takes the file
     * through moveTo and adds its row.
     */
    private boolean newDocFile(String filePath, String storageMode, String iconDir, String iconName, boolean useFileName) {
        if (!record.getType().equals("f") && !record.getType().equals("e") && !record.getModest().equals("1") && !record.getModest().equals("6")) {
            return false;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            MessageDialogs.showMessage(null, "PRODUCT", "FILENF", filePath, "ERROR");
            return false;
        }
        String[] parts = DesktopBootstrap.splitNameExtension(file.getName());
        String baseName = parts[0];
        String key = record.getPrimkey();
        DocfileElement docfileelement = new DocfileElement(key, storageMode, getContentPath(), database);
        if (iconDir != null) {
            docfileelement.connector.setType(iconDir);
        }
        if (iconName != null) {
            docfileelement.connector.setPgName(iconName);
        }
        content = docfileelement;
        if (!docfileelement.moveTo(filePath)) {
            return false;
        }
        if (!docfileelement.add()) {
            return false;
        }
        if (useFileName) {
            record.setName(baseName);
        }
        try {
            if (false) {
                throw (DataAccessException) null;
            }
            if (record.isModified()) {
                record.update();
                database.owner.updateField(record.getDescriptor(), "Telem");
            }
            return true;
        } catch (DataAccessException e) {
            database.owner.updateField(record.getDescriptor(), "Telem");
            String message = new StringBuffer().append("Telem key  ").append(record.getPrimkey()).toString();
            new SqlErrorDialog(e, "UPDATE", message, "elembase", "newdocfile");
            return false;
        }
    }

    /**
     * Same as newDbFile for process 5: an AmovRecord5 records the path and signature with mode
     * "1".
     */
    private boolean newAmovFile(String amovPath, String signature, String iconDir, String iconName, boolean useFileName) {
        if (!record.getType().equals("f") && !record.getModest().equals("5")) {
            return false;
        }
        File file = new File(amovPath);
        if (!file.exists()) {
            MessageDialogs.showMessage(null, "PRODUCT", "FILENF", amovPath, "ERROR");
            return false;
        }
        String[] parts = DesktopBootstrap.splitNameExtension(file.getName());
        String baseName = parts[0];
        String key = record.getPrimkey();
        AmovRecord5 amovrecord5 = new AmovRecord5(key, "1", amovPath, signature, database);
        if (iconDir != null) {
            amovrecord5.dataObject.setPgDir(iconDir);
        }
        if (iconName != null) {
            amovrecord5.dataObject.setPgName(iconName);
        }
        content = amovrecord5;
        if (!amovrecord5.addRecord()) {
            return false;
        }
        if (useFileName) {
            record.setName(baseName);
        }
        try {
            if (false) {
                throw (DataAccessException) null;
            }
            if (record.isModified()) {
                record.update();
                database.owner.updateField(record.getDescriptor(), "Telem");
            }
            return true;
        } catch (DataAccessException e) {
            database.owner.updateField(record.getDescriptor(), "Telem");
            String message = new StringBuffer().append("Telem key  ").append(record.getPrimkey()).toString();
            new SqlErrorDialog(e, "UPDATE", message, "elembase", "newdocamov");
            return false;
        }
    }

    /**
     * Stores an application item with command and arguments, then names the element after it.
     */
    private boolean newApplication(String command, String arguments, String name) {
        if (!record.getType().equals("a")) {
            return false;
        }
        String key = record.getPrimkey();
        ApplicationItem applicationitem = new ApplicationItem(key, command, arguments, database);
        content = applicationitem;
        if (!applicationitem.add()) {
            return false;
        }
        record.setName(name);
        try {
            if (false) {
                throw (DataAccessException) null;
            }
            if (record.isModified()) {
                record.update();
                database.owner.updateField(record.getDescriptor(), "Telem");
            }
            return true;
        } catch (DataAccessException e) {
            String message = new StringBuffer().append("Telem key  ").append(record.getPrimkey()).toString();
            database.owner.updateField(record.getDescriptor(), "Telem");
            new SqlErrorDialog(e, "UPDATE", message, "elembase", "newappli");
            return false;
        }
    }

    /**
     * Stores a URL item for b and c elements, then names the element; a failed insert is reported
     * to the owner as URL record.
     */
    private boolean newUrl(String url, String name) {
        if (!record.getType().equals("b") && !record.getType().equals("c")) {
            return false;
        }
        String key = record.getPrimkey();
        DocUrlElement docurlelement = new DocUrlElement(key, url, database);
        content = docurlelement;
        if (!docurlelement.insert()) {
            database.owner.setField(record.getDescriptor(), "URL record");
            return false;
        }
        record.setName(name);
        try {
            if (false) {
                throw (DataAccessException) null;
            }
            if (record.isModified()) {
                record.update();
                database.owner.updateField(record.getDescriptor(), "Telem");
            }
            return true;
        } catch (DataAccessException e) {
            database.owner.updateField(record.getDescriptor(), "telem");
            String message = new StringBuffer().append("Telem key  ").append(record.getPrimkey()).toString();
            new SqlErrorDialog(e, "UPDATE", message, "elembase", "newdocurl");
            return false;
        }
    }

    /**
     * Stamps the last access on the row and, for a room, on the main window's current access
     * entry; failures are only reported to the owner.
     */
    public final void updateAccessDate() {
        java.util.Date now = new java.util.Date();
        Date today = new Date(now.getTime());
        hierar.setLastacc(today);
        hierar.setTlastacc(new Time(now.getTime()));
        try {
            if (false) {
                throw (DataAccessException) null;
            }
            hierar.commit();
            database.owner.updateField(hierar.getConnection(), "hierar");
        } catch (DataAccessException e) {
            database.owner.updateField(hierar.getConnection(), "Hierar");
        }
        MyDesktopPane mydesktoppane;
        AccessRightRecord accessright;
        if (record.getType().equals("r") && (accessright = (mydesktoppane = DesktopBootstrap.mainWindow).currentEntry) != null) {
            accessright.setLastAccess(today);
            accessright.setLastAccessTime(new Time(now.getTime()));
            try {
                if (false) {
                    throw (DataAccessException) null;
                }
                accessright.update();
                database.owner.updateField(accessright.getConnection(), "Accesright");
            } catch (DataAccessException e) {
                database.owner.updateField(accessright.getConnection(), "Accesright");
            }
        }
    }

    /**
     * Draws a new key from the tracker and sets it on the record and on the hierarchy row,
     * creating the row if needed; false when no key is available.
     */
    private boolean createKey() {
        String key;
        if ((key = database.tracker.lookupByKey(DesktopBootstrap.currentFile)) == null) {
            return false;
        }
        record.setPrimkey(key);
        if (hierar == null) {
            hierar = DbRecord.create(database);
        }
        hierar.setMessageId(key);
        return true;
    }

    /**
     * Returns the content, loading it if needed, and resets the start moment to the row's last
     * access for ElementList loading. A failed load shows DELETEREF for links or LOADCONTENTERROR
     * otherwise, and returns null.
     */
    public final AbstractStore getContent() {
        if (hierar == null || hierar.getElemkey() == null) {
            ensureHierar(false);
        }
        startDate = hierar.getLastacc();
        startTime = hierar.getTlastacc();
        if (content == null) {
            try {
                if (false) {
                    throw (DataAccessException) null;
                }
                loadContent(false);
            } catch (DataAccessException e) {
                if (record.getModest().equals("2")) {
                    MessageDialogs.showMessage(DesktopBootstrap.mainFrame, "PRODUCT", "DELETEREF", record.getName(), "ERROR");
                } else {
                    MessageDialogs.showMessage(DesktopBootstrap.mainFrame, "PRODUCT", "LOADCONTENTERROR", record.getName(), "ERROR");
                }
                return null;
            }
        }
        return content;
    }

    /**
     * Removes authors from the last to the first until a removal fails. lastElement throws on the
     * empty list, which ends the loop.
     */
    private void removeAllAuthors() {
        boolean removed = true;
        if (authorCount <= 0) {
            removed = loadAuthors();
        }
        while (removed) {
            try {
                removed = removeAuthor((DocRecord) authors.lastElement());
            } catch (Exception e) {
                removed = false;
            }
        }
    }

    /**
     * Same as removeAllAuthors for tasks, from the last task backwards.
     */
    private void removeAllTasks() {
        boolean removed = true;
        if (taskCount == -1) {
            removed = loadTaskList();
        }
        while (removed) {
            try {
                removed = removeTask((DbObject) tasks.lastElement());
            } catch (Exception e) {
                removed = false;
            }
        }
    }

    /**
     * Takes the author off the list before deleting its row; the deletion goes through
     * parentSession when set.
     */
    public final boolean removeAuthor(DocRecord author) {
        boolean loaded = true;
        if (authorCount <= 0) {
            loaded = loadAuthors();
        }
        if (loaded) {
            authors.removeElement(author);
            authorCount = authors.size();
            try {
                if (false) {
                    throw (DataAccessException) null;
                }
                if (parentSession != null) {
                    author.setConnection(parentSession);
                }
                author.delete();
                database.owner.updateField(author.getConnection(), "Author");
                if (parentSession != null) {
                    database.owner.updateField(parentSession, "Author");
                    author.setConnection(database);
                }
            } catch (DataAccessException e) {
                database.owner.updateField(author.getConnection(), "Author");
                String message = new StringBuffer().append("Author key  ").append(author.getElemKey()).toString();
                new SqlErrorDialog(e, "DELETEDATA", message, "elembase", "removeauthor");
                if (parentSession != null) {
                    database.owner.setField(parentSession, "Author key");
                    author.setConnection(database);
                }
                return false;
            }
        }
        return loaded;
    }

    /**
     * Drops a child row from the local list only; the positions of later rows are not renumbered
     * here.
     */
    public final void removeChildRecord(int index) {
        if (index < hierarCount) {
            hierarList.removeElementAt(index);
            hierarCount--;
        }
    }

    /**
     * Removes a task: the task-element link row first, then every person of the task, then the
     * task row. The first failure returns false.
     */
    public final boolean removeTask(DbObject task) {
        boolean loaded = true;
        if (taskCount == -1) {
            loaded = loadTaskList();
        }
        if (loaded) {
            tasks.removeElement(task);
            taskCount = tasks.size();
            DataSourceBase2 taskLink = DataSourceBase2.create(database);
            String taskKey = task.getPrimKey();
            String key = record.getPrimkey();
            taskLink.setElemKey(key);
            taskLink.setTaskKey(taskKey);
            try {
                if (false) {
                    throw (DataAccessException) null;
                }
                if (parentSession != null) {
                    taskLink.setConnection(parentSession);
                }
                taskLink.delete();
                database.owner.updateField(taskLink.getConnection(), "taskelem");
                if (parentSession != null) {
                    database.owner.updateField(parentSession, "Task");
                    taskLink.setConnection(database);
                }
            } catch (DataAccessException e) {
                database.owner.updateField(taskLink.getConnection(), "taskelem");
                String message = new StringBuffer().append("Taskelem key  ").append(key).toString();
                new SqlErrorDialog(e, "DELETEDATA", message, "elembase", "removetask");
                if (parentSession != null) {
                    database.owner.setField(parentSession, "Taskelem");
                    taskLink.setConnection(database);
                }
                return false;
            }
            if (taskKey != null) {
                BaseRecord person = null;
                Vector persons = new Vector<>();
                int personCount = database.tracker.findTaskPersonsByTaskKey(taskKey, persons);
                int index = 0;
                if (0 < personCount) {
                    person = (BaseRecord) persons.elementAt(0);
                    if (parentSession != null) {
                        person.setConnection(parentSession);
                    }
                }
                while (index < personCount) {
                    person = (BaseRecord) persons.elementAt(index);
                    if (parentSession != null) {
                        person.setConnection(parentSession);
                    }
                    try {
                        if (false) {
                            throw (DataAccessException) null;
                        }
                        person.delete();
                        database.owner.updateField(person.getConnection(), "taskpers");
                        if (parentSession != null) {
                            person.setConnection(database);
                        }
                        index++;
                    } catch (DataAccessException e) {
                        database.owner.updateField(person.getConnection(), "taskpers");
                        String message = new StringBuffer().append("Taskperson key  ").append(person.getName()).toString();
                        new SqlErrorDialog(e, "DELETEDATA", message, "elembase", "removetask 2");
                        if (parentSession != null) {
                            database.owner.setField(parentSession, "Taskperson");
                            person.setConnection(database);
                        }
                        return false;
                    }
                }
                if (parentSession != null && person != null) {
                    person.setConnection(database);
                }
                try {
                    if (false) {
                        throw (DataAccessException) null;
                    }
                    if (parentSession != null) {
                        task.setDefaultConnection(parentSession);
                    }
                    task.delete();
                    database.owner.updateField(task.getConnection(), "task");
                    if (parentSession != null) {
                        task.setDefaultConnection(database);
                    }
                } catch (DataAccessException e) {
                    database.owner.updateField(task.getConnection(), "task");
                    String message = new StringBuffer().append("Task key  ").append(task.getPrimKey()).toString();
                    new SqlErrorDialog(e, "DELETEDATA", message, "elembase", "removetask 3");
                    if (parentSession != null) {
                        database.owner.setField(parentSession, "Task key");
                        task.setDefaultConnection(database);
                    }
                    return false;
                }
            }
        }
        return loaded;
    }

    /**
     * Gives each child row from index on its list position as status, committing only rows whose
     * value changed. After an insert at 1, rows at 2 and 3 holding 1 and 2 become 2 and 3.
     */
    public final void renumberChildren(int index) {
        for (; index < hierarCount; index++) {
            DbRecord childHierar = (DbRecord) hierarList.elementAt(index);
            if (childHierar.getStatus().intValue() != index) {
                childHierar.setStatus(new Integer(index));
                try {
                    if (false) {
                        throw (DataAccessException) null;
                    }
                    if (childHierar.isModified()) {
                        childHierar.commit();
                        database.owner.updateField(childHierar.getConnection(), "hierar");
                    }
                } catch (DataAccessException e) {
                    database.owner.updateField(childHierar.getConnection(), "hierar");
                    String message = new StringBuffer().append("Hierar key  ").append(childHierar.getElemkey()).toString();
                    new SqlErrorDialog(e, "UPDATE", message, "elembase", "updatechildnbfr");
                }
            }
        }
    }

    // Lets a checked exception pass through a method that does not declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves as it is, checked or not.
        // Callers write throw rethrow(...) so the statement still ends their method.
        throw (T) thrown;
    }
}
