/*
 * Gathers environment details as localized text lines in the info array and shows them in a
 * TextDialog. One constructor builds a short driver-check report of three lines; the other builds
 * a full fourteen-line system and memory report. The instance passes itself as the dialog's
 * ActionListener, so the dialog's "ok" command comes back to actionPerformed, which closes it.
 * Call showDialog after construction to display it.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;

public final class SystemInfoDialog implements ActionListener
{
    /**
     * Fixed at fourteen slots; the driver-check constructor fills only 0 to 2 and leaves the rest
     * null.
     */
    public String[] info = new String[14];
    private TextDialog persDialog;
    /**
     * Equals the last filled index of info: 2 for the driver report, 13 for the full report.
     */
    int kind;
    int firstLine;

    /**
     * Builds the three driver-check lines: the message naming the driver class, the extension
     * directories and the class path. The TextDialog is created with a null owner rather than the
     * given frame.
     */
    public SystemInfoDialog(JFrame owner, String title, String driverClass)
    {
        this.kind = 2;
        this.firstLine = 1;
        String checkDriver = MessageDialogs.messages.getMessageWithArg("CHECKDRIVER", driverClass);
        String unknown = MessageDialogs.messages.getMessage("NA");
        this.info[0] = checkDriver;
        // java.ext.dirs does not exist on Java 9 and later, so there the line shows the NA text.
        this.info[1] = new StringBuffer().append(MessageDialogs.messages.getMessage("CHECKDRIVER1")).append(" ").append(System.getProperty("java.ext.dirs", unknown)).toString();
        String checkDriverClassPath = new StringBuffer().append(MessageDialogs.messages.getMessage("CHECKDRIVER3")).append(System.getProperty("java.class.path", unknown)).toString();
        this.info[2] = checkDriverClassPath;
        this.persDialog = new TextDialog(null, title, this);
    }

    public SystemInfoDialog(JFrame owner, String title)
    {
        Runtime rt = Runtime.getRuntime();
        // Memory figures are divided by 1024 to give kilobytes, truncating; for example a
        // maxMemory of 268435456 bytes shows as 262144. maxMemory can be Long.MAX_VALUE when the
        // JVM has no limit.
        long kb = 1024L;
        this.kind = 13;
        this.firstLine = 1;
        String sqldesktop = MessageDialogs.messages.getMessageWithArg("PRODUCT", MessageDialogs.version);
        String UNKNOWN = MessageDialogs.messages.getMessage("NA");
        this.info[0] = sqldesktop;
        String providersDir = new StringBuffer().append(MessageDialogs.messages.getMessage("SERIALNBER")).append(" ").append(DesktopBootstrap.pendingPath).toString();
        this.info[1] = providersDir;
        String jdk = new StringBuffer().append(MessageDialogs.messages.getMessage("JDK")).append(" ").append(System.getProperty("java.class.version", UNKNOWN)).toString();
        this.info[2] = jdk;
        String interpreter = new StringBuffer().append(MessageDialogs.messages.getMessage("INTERPRETER")).append(" ").append(System.getProperty("java.version", UNKNOWN)).toString();
        this.info[3] = interpreter;
        // Shows the sqldesktop folder inside the user's home directory, joined with the platform
        // file separator.
        String userHome = new StringBuffer().append(MessageDialogs.messages.getMessage("USERHOME")).append(" ").append(System.getProperty("user.home", UNKNOWN)).append(DesktopBootstrap.fileSeparator).append("sqldesktop").toString();
        this.info[4] = userHome;
        String extDirs = new StringBuffer().append(MessageDialogs.messages.getMessage("EXTDIR")).append(" ").append(System.getProperty("java.ext.dirs", UNKNOWN)).toString();
        this.info[5] = extDirs;
        // Shows the classes directory under java.home rather than the plain java.home value.
        String extDir = new StringBuffer().append(MessageDialogs.messages.getMessage("EXTDIR1")).append(" ").append(System.getProperty("java.home", UNKNOWN)).append(DesktopBootstrap.fileSeparator).append("classes").toString();
        this.info[6] = extDir;
        String osName = new StringBuffer().append(MessageDialogs.messages.getMessage("OSNAME")).append(" ").append(System.getProperty("os.name", UNKNOWN)).toString();
        this.info[7] = osName;
        String osVersion = new StringBuffer().append(MessageDialogs.messages.getMessage("OSVERSION")).append(" ").append(System.getProperty("os.version", UNKNOWN)).toString();
        this.info[8] = osVersion;
        String copyright = MessageDialogs.messages.getMessage("COPYR");
        this.info[9] = copyright;
        // The three memory lines are snapshots taken during construction and do not refresh while
        // the dialog stays open.
        String maxMem = new StringBuffer().append(MessageDialogs.messages.getMessage("MAXMEM")).append(" = ").append(rt.maxMemory() / kb).toString();
        this.info[10] = maxMem;
        String totalMem = new StringBuffer().append(MessageDialogs.messages.getMessage("TOTALMEM")).append(" = ").append(rt.totalMemory() / kb).toString();

        this.info[11] = totalMem;
        String freeMem = new StringBuffer().append(MessageDialogs.messages.getMessage("FREEMEM")).append(" = ").append(rt.freeMemory() / kb).toString();

        this.info[12] = freeMem;
        String classPath = new StringBuffer().append(MessageDialogs.messages.getMessage("CLASSPATH")).append("=").append(System.getProperty("java.class.path", UNKNOWN)).toString();

        this.info[13] = classPath;
        // Created after all fourteen lines are filled, so every entry is set by the time the
        // dialog is constructed.
        this.persDialog = new TextDialog(owner, title, this);
    }

    public final void showDialog()
    {
        this.persDialog.setVisible(true);
    }

    /**
     * Only the "ok" command disposes the dialog; any other command from it is ignored.
     */
    public final void actionPerformed(ActionEvent e)
    {
        if (e.getActionCommand().equals("ok"))
            this.persDialog.dispose();
    }
}
