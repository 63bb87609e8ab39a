/*
 * Reads every non-directory entry of a zip or jar file into memory once, during construction, into
 * two tables keyed by entry name: one holds the bytes and one the size. The constructor opens the
 * file, lets load fill the tables and set loaded, and then closes it. Later lookups use only the
 * tables. getIcon builds an icon from the stored bytes, or falls back to loading an image file
 * named by the resource name.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.swing.ImageIcon;

public final class JarResources {

    // internal vars
    private Hashtable sizes = new Hashtable();
    private Hashtable data = new Hashtable();
    private String path;

    /**
     * Creates a JarResources. It extracts all resources from a Jar into an
     * internal hashtable, keyed by resource names.
     * 
     * @param p
     *            a pathname
     */
    public JarResources(String p) {
        path = p;
        try {
            zipFile = new ZipFile(new File(path), ZipFile.OPEN_READ);
            load();
            zipFile.close();
        } catch (Exception e) {
            MessageDialogs.logException(e, "FILENF", path, "JarResources", "constructor", path);
        }
    }

    /**
     * Extracts a jar resource as a blob.
     * 
     * @param name
     *            a resource name.
     */
    public final byte[] getBytes(String name) {
        // Returns null for a name that was not loaded; the array is the one held in the table, so
        // changes to it show in later lookups.
        return (byte[])((byte[])data.get(name));
    }

    /**
     * Unboxes the stored size, so a name that was never loaded throws NullPointerException instead
     * of returning a default.
     */
    public final int getSize2(String name) {
        Integer size = (Integer)sizes.get(name);
        int value = size.intValue();
        return value;
    }

    public final ImageIcon getIcon(String name) {
        byte[] bytes;
        Object icon;
        if ((bytes = this.getBytes(name)) != null) {
            icon = new ImageIcon(bytes);
        } else {
            icon = new ImageIcon(name, name);
        }

        return (ImageIcon)icon;
    }

    private void load() {
        int size;
        try {
            Enumeration entries = zipFile.entries();

            while(entries.hasMoreElements()) {
                ZipEntry entry;
                // Directory entries are skipped. Any other entry of unknown (-1) or zero size stops
                // loading and leaves loaded false. Entries read before it are kept.
                if ((size = (int)(entry = (ZipEntry)entries.nextElement()).getSize()) <= 0) {
                    if (entry.isDirectory()) {
                        continue;
                    }
                    MessageDialogs.showMessage(null, "PRODUCT", "ICONFILERROR", this.path, "ERROR");
                    this.loaded = false;
                    return;
                }

                Integer boxedSize = new Integer(size);
                sizes.put(entry.getName(), boxedSize);
                InputStream input = zipFile.getInputStream(entry);
                byte[] buffer = new byte[size];
                int offset = 0;

                int read;
                // read may return fewer bytes than asked for, so this loops until the buffer is
                // full or the stream ends; an early end leaves the rest of the buffer zero.
                while(size - offset > 0 && (read = input.read(buffer, offset, size - offset)) != -1) {
                    offset += read;
                }

                data.put(entry.getName(), buffer);
            }

            this.loaded = true;
        } catch (NullPointerException e) {
            System.out.println("done.");
            this.loaded = false;
        } catch (FileNotFoundException e) {
            MessageDialogs.logException(e, "ICONFILERROR", "", "JarResources", "init", "filenotfound");
            this.loaded = false;
        } catch (IOException e) {
            MessageDialogs.logException(e, "ICONFILERROR", "", "JarResources", "init", "IOexception");
            this.loaded = false;
        }
    }

    /**
     * Open only during the constructor: load reads from it and the constructor closes it right
     * after.
     */
    private ZipFile zipFile = null;
    /**
     * True only when load went through every entry without an exception or a non-directory entry
     * of size zero or less.
     */
    boolean loaded = false;
}
