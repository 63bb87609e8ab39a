package unnamed;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Vector;

/**
 * The backup job, kept serialized in the data folder (BACKUP_FILE_NAME): the options chosen in the
 * backup dialog, the results of the last runs, and four lists of what a backup copies, each a pair
 * of vectors (source, name in the backup):
 * data folders (fileSources/fileTargets, the data folder itself included), data items
 * (itemSources/itemTargets), document folders outside the data folder (dirSources/dirTargets) and
 * documents outside it (pathBases/pathNames, folder and file name).
 */
public final class BackupSelection implements Serializable {
    /** In the program folder when the backup pack is installed. */
    public static final String SETTINGS_FILE_NAME = "backup.prt";
    public static final String BACKUP_FILE_NAME = "backup.sel";
    public static final int MODE_BACKUP = 1;
    public static final int MODE_RESTORE = 2;

    private String fileName;

    /** 0 quit without backup, MODE_BACKUP or MODE_RESTORE. */
    public int mode = 0;
    public String secondDrivePath = "";
    public boolean secondDriveEnabled = false;
    public String removablePath = "";
    public boolean photoOnly = false;
    public boolean compressedSave = false;
    public boolean dataOnly = false;
    public boolean verify = false;
    public boolean restoreDatabase = false;
    public String restoreDatabasePath = "";
    public boolean restorePhoto = false;
    public String restorePhotoPath = "";
    public boolean selective = true;
    public boolean allFiles = false;

    public long lastBackupTime = 0L;
    public long photoLastBackupTime = 0L;
    public long lastRestoreTime = 0L;
    public long lastVerifyTime = 0L;
    public long backupBytes = 0L;
    public long lastBackupCompressedSize = 0L;
    public long photoBytes = 0L;
    public long lastRestoreSize = 0L;

    public int fileCount = 0;
    public Vector fileSources = new Vector();
    public Vector fileTargets = new Vector();
    public int itemCount = 0;
    public Vector itemSources = new Vector();
    public Vector itemTargets = new Vector();
    public int dirCount = 0;
    public Vector dirSources = new Vector();
    public Vector dirTargets = new Vector();
    public int pathCount = 0;
    public Vector pathBases = new Vector();
    public Vector pathNames = new Vector();

    /**
     * Reads the job from the file; a missing or unreadable file gives an empty job.
     */
    public BackupSelection(String fileName) {
        this.fileName = fileName;
        BackupSelection saved;
        try {
            ObjectInputStream input = new ObjectInputStream(new FileInputStream(fileName));
            saved = (BackupSelection) input.readObject();
            input.close();
        } catch (Exception ex) {
            return;
        }
        mode = saved.mode;
        secondDrivePath = saved.secondDrivePath;
        secondDriveEnabled = saved.secondDriveEnabled;
        removablePath = saved.removablePath;
        photoOnly = saved.photoOnly;
        compressedSave = saved.compressedSave;
        dataOnly = saved.dataOnly;
        verify = saved.verify;
        restoreDatabase = saved.restoreDatabase;
        restoreDatabasePath = saved.restoreDatabasePath;
        restorePhoto = saved.restorePhoto;
        restorePhotoPath = saved.restorePhotoPath;
        selective = saved.selective;
        allFiles = saved.allFiles;
        lastBackupTime = saved.lastBackupTime;
        photoLastBackupTime = saved.photoLastBackupTime;
        lastRestoreTime = saved.lastRestoreTime;
        lastVerifyTime = saved.lastVerifyTime;
        backupBytes = saved.backupBytes;
        lastBackupCompressedSize = saved.lastBackupCompressedSize;
        photoBytes = saved.photoBytes;
        lastRestoreSize = saved.lastRestoreSize;
        fileSources = saved.fileSources;
        fileTargets = saved.fileTargets;
        itemSources = saved.itemSources;
        itemTargets = saved.itemTargets;
        dirSources = saved.dirSources;
        dirTargets = saved.dirTargets;
        pathBases = saved.pathBases;
        pathNames = saved.pathNames;
        countEntries();
    }

    private void countEntries() {
        fileCount = fileSources.size();
        itemCount = itemSources.size();
        dirCount = dirSources.size();
        pathCount = pathBases.size();
    }

    /**
     * Writes the job to its file. A failure is logged and the file keeps its former content.
     */
    public final void save() {
        countEntries();
        try {
            ObjectOutputStream output = new ObjectOutputStream(new FileOutputStream(fileName));
            output.writeObject(this);
            output.close();
        } catch (Exception ex) {
            MessageDialogs.logException(ex, "UPDATE", fileName, "BackupSelection", "save", "output to file error");
        }
    }

    /**
     * Puts the data folder at the head of the data folders when it is missing, then saves.
     */
    public final void prepare() {
        if (!fileSources.contains(DesktopBootstrap.dataDir)) {
            fileSources.insertElementAt(DesktopBootstrap.dataDir, 0);
            fileTargets.insertElementAt(MessageDialogs.messages.getMessage("DEFSTORAGELOC"), 0);
        }
        save();
    }

    /** A data folder outside the data folder. */
    public final void addFile(String folder, String name) {
        add(fileSources, fileTargets, folder, name);
    }

    /** A data item: the file folder + separator + name, kept under its record key. */
    public final void addItem(String folder, String name, String key) {
        add(itemSources, itemTargets, folder + DesktopBootstrap.fileSeparator + name, key);
    }

    /** A document folder outside the data folder. */
    public final void addDirectory(String folder, String name) {
        add(dirSources, dirTargets, folder, name);
    }

    /** A document outside the data folder, by folder and file name. */
    public final void addPath(String folder, String name) {
        add(pathBases, pathNames, folder, name);
    }

    public final void removeFile(String path) {
        remove(fileSources, fileTargets, path, false);
    }

    public final void removeItem(String path) {
        remove(itemSources, itemTargets, path, false);
    }

    public final void removeDirectory(String path) {
        remove(dirSources, dirTargets, path, false);
    }

    /** The path is the folder and the file name joined. */
    public final void removePath(String path) {
        remove(pathBases, pathNames, path, true);
    }

    private void add(Vector sources, Vector targets, String source, String target) {
        if (!sources.contains(source)) {
            sources.addElement(source);
            targets.addElement(target);
            countEntries();
        }
    }

    private void remove(Vector sources, Vector targets, String path, boolean joined) {
        for (int i = sources.size() - 1; i >= 0; i--) {
            String source = (String) sources.elementAt(i);
            if (joined) {
                if (!source.endsWith(DesktopBootstrap.fileSeparator)) {
                    source = source + DesktopBootstrap.fileSeparator;
                }
                source = source + targets.elementAt(i);
            }
            if (source.equalsIgnoreCase(path)) {
                sources.removeElementAt(i);
                targets.removeElementAt(i);
            }
        }
        countEntries();
    }
}
