/*
 * Writes a plain-text merge log to a file in a chosen directory, or shows lines in an error dialog
 * before any file is opened. The stream and the mode are static, so every instance shares them.
 * openLog creates the file and writes the header. writeLine then appends lines or shows dialogs,
 * depending on the shared mode, and closeLog closes the stream.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public final class MergeLog {

    private String directory;
    private String fileName;
    private File file;
    // one log for the run: the MergeLog of each RecordTransfer writes to the file the merge window opened
    private static DataOutputStream output;

    private static int MODE_FILE = 1;
    private static int MODE_DIALOG = 2;
    private static int MODE_NONE = 0;

    /**
     * Starts in dialog mode, so until openLog succeeds only lines written with the flag set reach
     * the user, each in its own dialog, and the rest are dropped.
     */
    private static int mode = MODE_DIALOG;
    private final String lineSeparator = System.getProperty("line.separator");

    public MergeLog() {
        directory = DesktopBootstrap.dataDir;
        fileName = "sqldkmerge.log";
    }

    public final void setDirectory(String paramString) {
        if (paramString != null) {
            directory = paramString;
        }
    }

    /**
     * FileOutputStream replaces any existing file of that name. If opening fails the mode becomes
     * none, so the header and every later line are dropped.
     */
    public final void openLog(String paramString1, String paramString2) {
        String str0 = new String("     SQLDESKTOP MERGE LOG " + lineSeparator + lineSeparator);
        // Avoids a doubled separator: a directory already ending in the separator is joined by
        // plain concatenation, otherwise the separator is added to the parent path.
        if (directory.endsWith(DesktopBootstrap.fileSeparator)) {
            file = new File(directory + fileName);
        } else {
            file = new File(directory + DesktopBootstrap.fileSeparator, fileName);
        }

        try {
            DataOutputStream dataOutputStream = new DataOutputStream(new FileOutputStream(file));
            output = dataOutputStream;
            mode = MODE_FILE;
            dataOutputStream.writeBytes(str0);
        } catch (Exception exception) {
            MessageDialogs.logException(exception, "FILEOE", fileName, "logfile", "openlog", "dout.writeBytes");
            output = null;
            mode = MODE_NONE;
        }
        writeLine(new StringBuffer().append("SOURCE DATABASE: ").append(paramString1).append(lineSeparator).append("TARGET DATABASE: ").append(paramString2).toString(), false);
    }

    public final void writeLine(String paramString, boolean paramBoolean) {
        if (mode == MODE_FILE) {
            if (output != null) {
                try {
                    // writeBytes keeps only the low byte of each character, so text outside
                    // single-byte range is altered in the file.
                    output.writeBytes(paramString + lineSeparator);
                } catch (Exception exception) {
                }
            }
        } else if ((mode == MODE_DIALOG) && (paramBoolean == true)) {
            MessageDialog dialog = new MessageDialog(null, "sqlDESKTOP", "Error", "OK", null, null, null, 150);

            dialog.display(paramString);
        }
    }

    public final void closeLog() {
        try {
            if (output != null) {
                output.close();
            }
        } catch (Exception exception) {
        }
    }
}
