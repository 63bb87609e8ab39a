/*
 * Keeps a catalog of backed-up entries in two groups of parallel vectors, one keyed by name and
 * one by path, and saves it with its counters to a binary file through DataOutputStream. Each
 * entry pairs a source key with a stored location and a tag or note. Locations are stored with the
 * catalog's base folder replaced by a header token, so they resolve against whichever folder the
 * catalog is opened with. The add and find methods work on keys compared case-insensitively,
 * purgeExcluded removes entries (and their copies on disk) that a selection no longer lists, and
 * save writes everything in the order readFrom reads it back. restoreBackup lets the user pick a
 * medium, opens the catalog found there and hands it to a media dialog.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.Vector;

import javax.swing.JFileChooser;

public final class BackupCatalog {
    public static int kindOne = 1;
    public static int kindTwo = 2;
    public static int kindThree = 3;
    public static String backupFolderName = "backupsqldesktop";
    public static String backupFileName = "backup.dat";
    /**
     * Written as the first int of the file; readFrom reads and discards it, so it is never checked
     * against the stored value.
     */
    private int formatVersion;
    /**
     * Set to the current time by the first write while still zero, then kept across later saves
     * and loads.
     */
    public long createdTime;
    /**
     * Incremented before each write, so the stored count includes the save that wrote it.
     */
    public int saveCount;
    public long syncTime;
    public long modifiedTime;
    public int errorCount;
    public long itemBytes;
    public long itemLimit;
    public long itemOffset;
    public int itemTotal;
    public boolean dirty;
    public boolean active;
    /**
     * nameCount and pathCount match the vector sizes only after writeTo, readFrom or
     * purgeExcluded; addName and addPath do not update them.
     */
    public int nameCount;
    public int pathCount;
    /**
     * names, encodedNames and nameTags are parallel: one index describes one entry, and each
     * insert or removal touches all three.
     */
    public Vector names; // Vector<String>
    private Vector encodedNames; // Vector<String>
    public Vector nameTags; // Vector<String>
    /**
     * paths, encodedPaths and pathNotes are parallel in the same way as the name group.
     */
    public Vector paths; // Vector<String>
    private Vector encodedPaths; // Vector<String>
    public Vector pathNotes; // Vector<String>
    private File file;
    /**
     * Folder that encoded locations are relative to, with no trailing separator; null until open
     * runs, and writeTo needs it set because writeUTF cannot write null.
     */
    private String basePath;
    /**
     * Token stored in place of basePath at the start of each encoded location.
     */
    private String headerPrefix;
    /**
     * True only when an existing file was read without an exception; stays false when the file
     * does not exist.
     */
    public boolean loaded;

    public BackupCatalog() {
        this.formatVersion = 1;
        this.createdTime = 0L;
        this.saveCount = 0;
        this.syncTime = 0L;
        this.modifiedTime = 0L;
        this.errorCount = 0;
        this.itemBytes = 0L;
        this.itemLimit = 0L;
        this.itemOffset = 0L;
        this.dirty = false;
        this.active = true;
        this.names = new Vector();
        this.encodedNames = new Vector();
        this.nameTags = new Vector();
        this.paths = new Vector();
        this.encodedPaths = new Vector();
        this.pathNotes = new Vector();
        this.basePath = null;
        this.headerPrefix = "HEADER";
        this.loaded = false;
    }

    /**
     * Reads the catalog at filePath, if present, and resolves its locations against folderPath.
     */
    public BackupCatalog(String filePath, String folderPath) {
        this();
        this.open(filePath, folderPath);
    }

    private void open(String filePath, String folderPath) {
        // Drops one trailing separator so encoded locations keep theirs: with base /m/bk and / as
        // separator, /m/bk/x encodes to HEADER/x and decodes back to /m/bk/x.
        if (folderPath.endsWith(DesktopBootstrap.fileSeparator)) {
            folderPath = folderPath.substring(0, folderPath.length() - 1);
        }

        this.basePath = folderPath;
        // The file is remembered even when it does not exist yet, so a later save creates it at
        // this path.
        this.file = new File(filePath);
        boolean success;
        if (this.file.exists()) {
            try {
                // The stream is closed in every case; any exception, including EOFException from a
                // truncated file, sets loaded to false instead of propagating.
                DataInputStream input = new DataInputStream(new FileInputStream(this.file));
                try {
                    this.readFrom(input);
                } finally {
                    input.close();
                }
                success = true;
            } catch (Exception e) {
                success = false;
            }

            this.loaded = success;
        }

    }

    public final void restoreBackup() {
        Object unused = null;
        JFileChooser chooser = new JFileChooser();
        // Mode 1 is JFileChooser.DIRECTORIES_ONLY, so the user picks the root folder of the
        // medium.
        chooser.setFileSelectionMode(1);
        chooser.setDialogTitle(MessageDialogs.messages.getMessage("MOUNTMEDIAD"));

        int choice;
        // A result of 0 is APPROVE_OPTION; cancelling or closing the chooser does nothing.
        if ((choice = chooser.showDialog(DesktopBootstrap.mainFrame, MessageDialogs.messages.getMessage("OK"))) == 0) {
            File selected = chooser.getSelectedFile();
            String mediaPath = selected.getPath();
            // Both the backup folder and the catalog file inside it must exist; either one missing
            // shows the same not-found message naming the chosen folder.
            String dataPath = mediaPath + DesktopBootstrap.fileSeparator + backupFolderName;
            selected = new File(dataPath);
            if (!selected.exists()) {
                MessageDialogs.showMessage(null, "PRODUCT", "BACKUPDATANOTFOUND", mediaPath, "ERROR");
            } else {
                dataPath = dataPath + DesktopBootstrap.fileSeparator + backupFileName;
                selected = new File(dataPath);
                if (!selected.exists()) {
                    MessageDialogs.showMessage(null, "PRODUCT", "BACKUPDATANOTFOUND", mediaPath, "ERROR");
                } else {
                    // The backup folder on the medium becomes the base, so stored locations
                    // resolve onto that medium before the catalog is shown.
                    this.open(dataPath, mediaPath + DesktopBootstrap.fileSeparator + backupFolderName);
                    MediaDialog dialog = new MediaDialog("MEDIACONTENT", mediaPath, "BACKUPITEM", "ITEMSNAME", MediaDialog.MODE_MEDIA_VIEW);
                    dialog.showMediaInfo(this, 0L);
                }
            }
        }
    }

    /**
     * Overwrites the file given to open, so the two-argument constructor or restoreBackup must
     * have set the file and base folder first. The stream is closed even when writing fails, and
     * the exception still propagates.
     */
    public final void save() throws IOException {
        DataOutputStream output = new DataOutputStream(new FileOutputStream(this.file));
        try {
            this.writeTo(output);
        } finally {
            output.close();
        }
    }

    /**
     * Writes the header fields, the two counts, then six blocks of strings; readFrom reads the
     * same sequence, so any change here must be made there too.
     */
    private void writeTo(DataOutputStream output) throws IOException {
        if (this.createdTime == 0L) {
            this.createdTime = (new Date()).getTime();
        }

        ++this.saveCount;
        output.writeInt(this.formatVersion);
        output.writeLong(this.createdTime);
        output.writeInt(this.saveCount);
        output.writeLong(this.syncTime);
        output.writeLong(this.modifiedTime);
        output.writeInt(this.errorCount);
        output.writeLong(this.itemBytes);
        output.writeLong(this.itemLimit);
        output.writeLong(this.itemOffset);
        output.writeInt(this.itemTotal);
        output.writeBoolean(this.dirty);
        output.writeBoolean(this.active);
        // The base folder is stored, but readFrom skips over it.
        output.writeUTF(this.basePath);
        this.names.trimToSize();
        this.encodedNames.trimToSize();
        this.nameTags.trimToSize();
        // Counts come from names and paths; each companion vector must be at least as long, or
        // elementAt throws ArrayIndexOutOfBoundsException.
        this.nameCount = this.names.size();
        this.paths.trimToSize();
        this.encodedPaths.trimToSize();
        this.pathNotes.trimToSize();
        this.pathCount = this.paths.size();
        output.writeInt(this.nameCount);
        output.writeInt(this.pathCount);

        int index;
        // writeUTF stores each string length-prefixed in modified UTF-8, limited to 65535 encoded
        // bytes; a longer one throws UTFDataFormatException.
        for(index = 0; index < this.nameCount; ++index) {
            output.writeUTF((String) this.names.elementAt(index));
        }

        for(index = 0; index < this.nameCount; ++index) {
            output.writeUTF((String) this.encodedNames.elementAt(index));
        }

        for(index = 0; index < this.nameCount; ++index) {
            output.writeUTF((String) this.nameTags.elementAt(index));
        }

        for(index = 0; index < this.pathCount; ++index) {
            output.writeUTF((String) this.paths.elementAt(index));
        }

        for(index = 0; index < this.pathCount; ++index) {
            output.writeUTF((String) this.encodedPaths.elementAt(index));
        }

        for(index = 0; index < this.pathCount; ++index) {
            output.writeUTF((String) this.pathNotes.elementAt(index));
        }

    }

    /**
     * Appends to the vectors rather than replacing them, so it expects them empty, as the
     * constructor leaves them.
     */
    private void readFrom(DataInputStream input) throws IOException {
        // the stored format version is read but not kept
        input.readInt();
        this.createdTime = input.readLong();
        this.saveCount = input.readInt();
        this.syncTime = input.readLong();
        this.modifiedTime = input.readLong();
        this.errorCount = input.readInt();
        this.itemBytes = input.readLong();
        this.itemLimit = input.readLong();
        this.itemOffset = input.readLong();
        this.itemTotal = input.readInt();
        this.dirty = input.readBoolean();
        this.active = input.readBoolean();
        // The stored base folder is skipped; locations decode against the folder passed to open,
        // so a catalog copied with its folder to another medium resolves there.
        input.readUTF();
        // These counts set the length of every following block; a file shorter than they imply
        // ends in EOFException, which open catches.
        this.nameCount = input.readInt();
        this.pathCount = input.readInt();

        int index;
        String value;
        for(index = 0; index < this.nameCount; ++index) {
            value = input.readUTF();
            this.names.add(value);
        }

        for(index = 0; index < this.nameCount; ++index) {
            value = input.readUTF();
            this.encodedNames.add(value);
        }

        for(index = 0; index < this.nameCount; ++index) {
            value = input.readUTF();
            this.nameTags.add(value);
        }

        for(index = 0; index < this.pathCount; ++index) {
            value = input.readUTF();
            this.paths.add(value);
        }

        for(index = 0; index < this.pathCount; ++index) {
            value = input.readUTF();
            this.encodedPaths.add(value);
        }

        for(index = 0; index < this.pathCount; ++index) {
            value = input.readUTF();
            this.pathNotes.add(value);
        }

    }

    /**
     * Removes every name entry whose key matches none of the selection's file or directory
     * sources, and every path entry matching none of its item sources or path bases, deleting the
     * stored copy too.
     */
    public final void purgeExcluded(BackupSelection selection) {
        // Walks from the end so that removeElementAt only shifts entries that were already
        // checked.
        int index = this.names.size() - 1;

        int counter;
        for(counter = 0; index >= 0; --index) {
            boolean found = false;
            String entry = (String) this.names.elementAt(index);
            int position = 0;
            // Only the first fileCount entries of fileSources, and later the first dirCount of
            // dirSources, are compared.
            int limit = selection.fileCount;

            while(!found && position < limit) {
                if (entry.equalsIgnoreCase((String) selection.fileSources.elementAt(position))) {
                    found = true;
                } else {
                    ++position;
                }
            }

            if (!found) {
                position = 0;
                limit = selection.dirCount;

                while(!found && position < limit) {
                    if (entry.equalsIgnoreCase((String) selection.dirSources.elementAt(position))) {
                        found = true;
                    } else {
                        ++position;
                    }
                }
            }

            if (!found) {
                entry = (String) this.encodedNames.elementAt(index);
                // The decoded folder is deleted only when it lies inside the base folder; the
                // catalog entry is removed either way.
                String folder = replacePrefix(entry, this.headerPrefix, this.basePath);
                if (this.isInsideBase(folder)) {
                    DesktopBootstrap.deleteFolderTree(folder, true);
                }
                this.names.removeElementAt(index);
                this.encodedNames.removeElementAt(index);
                this.nameTags.removeElementAt(index);
            }
        }

        this.names.trimToSize();
        this.encodedNames.trimToSize();
        // nameTags is not trimmed here, but its size still falls with the other two.
        this.nameCount = this.names.size();

        for(index = this.paths.size() - 1; index >= 0; --index) {
            boolean pathFound = false;
            String pathEntry = (String) this.paths.elementAt(index);
            int pathPosition = 0;
            // Path keys are compared against the first itemCount item sources, then the first
            // pathCount path bases.
            int pathLimit = selection.itemCount;

            while(!pathFound && pathPosition < pathLimit) {
                if (pathEntry.equalsIgnoreCase((String) selection.itemSources.elementAt(pathPosition))) {
                    pathFound = true;
                } else {
                    ++pathPosition;
                }
            }

            if (!pathFound) {
                pathPosition = 0;
                pathLimit = selection.pathCount;

                while(!pathFound && pathPosition < pathLimit) {
                    if (pathEntry.equalsIgnoreCase((String) selection.pathBases.elementAt(pathPosition))) {
                        pathFound = true;
                    } else {
                        ++pathPosition;
                    }
                }
            }

            if (!pathFound) {
                // Path entries are single files, so a plain delete is used; its boolean result is
                // not checked.
                pathEntry = replacePrefix((String) this.encodedPaths.elementAt(index), this.headerPrefix, this.basePath);
                File stale;
                if (this.isInsideBase(pathEntry)) {
                    (stale = new File(pathEntry)).delete();
                }
                this.paths.removeElementAt(index);
                this.encodedPaths.removeElementAt(index);
                this.pathNotes.removeElementAt(index);
            }
        }

        this.paths.trimToSize();
        this.encodedPaths.trimToSize();
        this.pathCount = this.paths.size();
    }

    /**
     * Returns the decoded location of the first key equal to path ignoring case, or null; for key
     * A.TXT stored as HEADER/7 with base /m/bk, asking for a.txt returns /m/bk/7.
     */
    public final String findPath(String path) {
        String result = null;
        int size = this.paths.size();
        boolean found = false;

        for(int index = 0; !found && index < size; ++index) {
            found = (result = (String) this.paths.elementAt(index)).equalsIgnoreCase(path);
            if (found) {
                String encoded = (String) this.encodedPaths.elementAt(index);
                String decoded = replacePrefix(encoded, this.headerPrefix, this.basePath);
                result = decoded;
            }
        }

        // When nothing matched, result still holds the last key compared, so it is reset here.
        if (!found) {
            result = null;
        }

        return result;
    }

    /**
     * A key already present in any case is ignored, so the first location and note added for it
     * are kept. The location is encoded only when it starts with basePath; otherwise it is stored
     * unchanged.
     */
    public final void addPath(String path, String location, String note) {
        int size = this.paths.size();
        boolean found = false;

        for(int index = 0; !found && index < size; ++index) {
            String existing = (String) this.paths.elementAt(index);
            found = existing.equalsIgnoreCase(path);
        }

        if (!found) {
            String encoded = replacePrefix(location, this.basePath, this.headerPrefix);
            this.paths.add(path);
            this.encodedPaths.add(encoded);
            this.pathNotes.add(note);
        }

    }

    /**
     * Same lookup as findPath, over the name group.
     */
    public final String findName(String name) {
        String result = null;
        int size = this.names.size();
        boolean found = false;

        for(int index = 0; !found && index < size; ++index) {
            found = (result = (String) this.names.elementAt(index)).equalsIgnoreCase(name);
            if (found) {
                String encoded = (String) this.encodedNames.elementAt(index);
                String decoded = replacePrefix(encoded, this.headerPrefix, this.basePath);
                result = decoded;
            }
        }

        if (!found) {
            result = null;
        }

        return result;
    }

    /**
     * Same rules as addPath, over the name group, with the tag kept alongside.
     */
    public final void addName(String name, String location, String tag) {
        int size = this.names.size();
        boolean found = false;

        for(int index = 0; !found && index < size; ++index) {
            String existing = (String) this.names.elementAt(index);
            found = existing.equalsIgnoreCase(name);
        }

        if (!found) {
            String encoded = replacePrefix(location, this.basePath, this.headerPrefix);
            this.names.add(name);
            this.encodedNames.add(encoded);
            this.nameTags.add(tag);
        }

    }

    /**
     * Returns null for an index at or past the end; a negative index makes elementAt throw
     * ArrayIndexOutOfBoundsException.
     */
    public final String getNameAt(int index) {
        String result = null;
        if (index < this.encodedNames.size()) {
            result = (String) this.encodedNames.elementAt(index);
            result = replacePrefix(result, this.headerPrefix, this.basePath);
        }

        return result;
    }

    /**
     * Same bounds behaviour as getNameAt, over the path group.
     */
    public final String getPathAt(int index) {
        String result = null;
        if (index < this.encodedPaths.size()) {
            result = (String) this.encodedPaths.elementAt(index);
            result = replacePrefix(result, this.headerPrefix, this.basePath);
        }

        return result;
    }

    /**
     * Builds a new vector of decoded locations in catalog order, so changing it leaves the catalog
     * untouched.
     */
    public final Vector listNames() {
        int size = this.encodedNames.size();
        Vector result = new Vector(size);

        for(int index = 0; index < size; ++index) {
            String encoded = (String) this.encodedNames.elementAt(index);
            String decoded = replacePrefix(encoded, this.headerPrefix, this.basePath);
            result.add(decoded);
        }

        result.trimToSize();
        return result;
    }

    /**
     * Same as listNames, over the path group.
     */
    public final Vector listPaths() {
        int size = this.encodedPaths.size();
        Vector result = new Vector(size);

        for(int index = 0; index < size; ++index) {
            String encoded = (String) this.encodedPaths.elementAt(index);
            String decoded = replacePrefix(encoded, this.headerPrefix, this.basePath);
            result.add(decoded);
        }

        result.trimToSize();
        return result;
    }

    /**
     * Canonical paths resolve segments such as .., so a location like base/../other is not counted
     * as inside the base.
     */
    private boolean isInsideBase(String path) {
        if (this.basePath == null || path == null) {
            return false;
        }

        try {
            String base = new File(this.basePath).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            // Appending the separator keeps a sibling such as /m/bk2/x from matching base /m/bk,
            // and means the base folder itself never counts as inside.
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Swaps oldPrefix for newPrefix only at the start: with base /m/bk, /m/bk/x becomes HEADER/x
     * and back again, while /other/x is returned unchanged.
     */
    private static String replacePrefix(String value, String oldPrefix, String newPrefix) {
        String result = value;
        int prefixLength;
        if (value.startsWith(oldPrefix)) {
            prefixLength = oldPrefix.length();
            result = newPrefix + value.substring(prefixLength);
        }

        return result;
    }
}
