/*
 * Keeps a fixed set of named icon slots whose defaults come from a JarResources archive. Callers
 * can replace slots with image files or with raw background bytes, and writeArchive writes every
 * slot out as a new zip archive. loadIcon and setIconData fill the icons, files and data arrays
 * that getIcon and writeArchive read, and a slot without a loaded icon falls back to the archive.
 * Slots are found by name through indexOf, which searches the first count names.
 */
package unnamed;

import java.awt.Dimension;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.ImageIcon;

public final class ProductIconSet {
    private ImageNames config;
    private ImageIcon[] icons;
    private String[] names;
    private Dimension[] sizes;
    private String[] files;
    private int count;
    private byte[] data;
    JarResources store;

    /**
     * The name and size arrays are kept by reference. size must not exceed their lengths, because
     * indexOf and writeArchive index them up to count.
     */
    public ProductIconSet(String path, String[] inames, Dimension[] isizes, int size) {
        config = new ImageNames();
        data = null;
        count = size;
        names = inames;
        sizes = isizes;
        icons = new ImageIcon[size];
        files = new String[size];
        store = new JarResources(path);
        if (store.loaded) {
            for (int i = 0; i < size; ++i) {
                icons[i] = null;
                files[i] = null;
            }
        }
    }

    /**
     * A replacement loaded into the slot wins; an unknown name or an empty slot is looked up in
     * the archive.
     */
    public final ImageIcon getIcon(String name) {
        int i;
        if (((i = indexOf(name)) >= 0)
                && (icons[i] != null))
            return icons[i];
        return store.getIcon(name);
    }

    public final boolean writeArchive(String s) {
        FileOutputStream fileoutputstream = null;
        ZipOutputStream zipoutputstream = null;
        File file = new File(s);
        try {
            fileoutputstream = new FileOutputStream(file);
        } catch (Exception exception) {
            // If the output file cannot be opened, FILENF is shown and false is returned before
            // any zip stream exists.
            MessageDialogs.showMessage(null, "PRODUCT", "FILENF", s, "ERROR");
            return false;
        }
        zipoutputstream = new ZipOutputStream(fileoutputstream);
        zipoutputstream.setMethod(ZipOutputStream.DEFLATED);
        int i = 0;
        // Tracks the names already written, so a repeated name produces one entry, taken from its
        // first slot.
        HashSet hashset = new HashSet();
        try {
            for (; i < count; i++)
                if (hashset.add(names[i])) {
                    ZipEntry zipentry = new ZipEntry(names[i]);
                    zipentry.setMethod(ZipEntry.DEFLATED);
                    zipoutputstream.putNextEntry(zipentry);
                    if (icons[i] == null) {
                        byte abyte0[];
                        // When the store has no bytes for the name, the entry is left empty. The
                        // length written comes from getSize2, not from the array.
                        if ((abyte0 = store.getBytes(names[i])) != null)
                            zipoutputstream.write(abyte0, 0, store.getSize2(names[i]));
                    } else {
                        try {
                            // The background slot is written from the data array set by
                            // setIconData. Every other loaded slot is streamed from its source
                            // file in 4096-byte chunks.
                            if (!names[i].equals(config.backgroundFile)) {
                                byte abyte1[] = new byte[4096];
                                File file1 = new File(files[i]);
                                FileInputStream fileinputstream = new FileInputStream(file1);
                                try {
                                    BufferedInputStream bufferedinputstream = new BufferedInputStream(fileinputstream, 4096);
                                    int j;
                                    int i1 = j = bufferedinputstream.read(abyte1, 0, 4096);
                                    while (i1 != -1) {
                                        zipoutputstream.write(abyte1, 0, j);
                                        j = bufferedinputstream.read(abyte1, 0, 4096);
                                        i1 = j;
                                    }
                                } finally {
                                    DesktopAssociationIndexer.closeStream(fileinputstream);
                                }
                            } else {
                                files[i] = config.backgroundFile;
                                zipoutputstream.write(data, 0, data.length);
                            }
                        } catch (Exception exception1) {
                            // A failed read ends the whole archive: both streams are closed and
                            // false is returned, and whatever was already written stays in the
                            // file.
                            MessageDialogs.logException(exception1, "FILER", files[i], "iconfile", "createiconres", s);
                            DesktopAssociationIndexer.closeStream(zipoutputstream);
                            DesktopAssociationIndexer.closeStream(fileoutputstream);
                            return false;
                        }
                    }
                    zipoutputstream.closeEntry();
                }
            zipoutputstream.close();
            fileoutputstream.close();
            return true;
        } catch (Exception exception2) {
            MessageDialogs.logException(exception2, "FILEW", s, "iconfile", "createiconres - close", s);
            DesktopAssociationIndexer.closeStream(zipoutputstream);
            DesktopAssociationIndexer.closeStream(fileoutputstream);
            return false;
        }
    }

    /**
     * Returns false when config.backgroundFile is not one of the names. Otherwise it marks the
     * background slot with a placeholder icon, so writeArchive takes the loaded branch for that
     * slot and writes these bytes.
     */
    public final boolean setIconData(byte[] abyte0) {
        int i;
        if ((i = indexOf(config.backgroundFile)) < 0)
            return false;
        icons[i] = DesktopBootstrap.toolHoverIcon;
        data = abyte0;
        return true;
    }

    public final ImageIcon loadIcon(String name, String filename) {
        int i;
        if ((i = indexOf(name)) < 0)
            return null;
        ImageIcon imageicon = new ImageIcon(filename);
        Dimension dimension = sizes[i];
        // Rejects images larger than the slot. For a 32x32 slot, a 48x16 image fails the width
        // check, shows WIDTHNOTFIT and returns null, and the slot is left unchanged.
        if (imageicon.getIconWidth() > dimension.getWidth()) {
            MessageDialogs.showMessage(null, "PRODUCT", "WIDTHNOTFIT", "", "ERROR");
            return null;
        }
        if (imageicon.getIconHeight() > dimension.getHeight()) {
            MessageDialogs.showMessage(null, "PRODUCT", "HEIGHTNOTFIT", "", "ERROR");
            return null;
        } else {
            // Recording the file path lets writeArchive copy this file's bytes for the slot.
            files[i] = filename;
            icons[i] = imageicon;
            return imageicon;
        }
    }

    /**
     * Searches the first count names in order and returns the first matching index, or -1. s must
     * be non-null, because s.equals is called on it.
     */
    private int indexOf(String s) {
        int i = 0;
        boolean flag1 = false;
        while ((i < count)
                && (flag1 == false)) {
            if (s.equals(names[i]))
                flag1 = true;
            else
                ++i;
        }
        if (flag1 == false)
            i = -1;
        return i;
    }
}
