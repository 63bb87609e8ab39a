/*
 * Holds process-wide settings and shows localized message dialogs. initLogging sets up the shared
 * logger and loadMessages fills the shared bundle; both must run before logException, showMessage,
 * showKeyedMessage or showQuestion, which read those static fields. Each display method looks up a
 * pattern by key, fills it with MessageFormat, and then either shows a MessageDialog or, while
 * DesktopBootstrap.autoSave is false, only stores the text in DesktopBootstrap.pendingMessage.
 */
package unnamed;

import java.awt.Dialog;
import java.awt.Dimension;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public final class MessageDialogs {
    public static int logLevel = 1;
    public static int debugMode = 0;
    public static String version = "03.50";
    public static int bufferSize = 4096;
    public static Dimension dialogSize;
    public static String language = "";
    public static MessageBundle messages;
    public static String localFilesPath = "c:\\localfiles";
    /**
     * Computed once when the class loads, from the user.home system property.
     */
    public static String localFilesDir = System.getProperty("user.home") + "/localfiles";//User Home dir from System Properties
    public static Logger logger;
    private static FileHandler fileHandler;

    public static final void initLogging(Level level) throws IOException {
        logger = Logger.getLogger("com.vellator");
        String home = System.getProperty("user.home");
        String logDir = home + DesktopBootstrap.fileSeparator + "sqldesktop";
        File workLogDir = new File(logDir);
        // The result of mkdirs is not checked; if the directory still does not exist, the
        // FileHandler constructor below throws IOException to the caller.
        if (!workLogDir.exists()) {
            workLogDir.mkdirs();
        }
        fileHandler = new FileHandler(logDir + DesktopBootstrap.fileSeparator + "sqldesltop.log");
        fileHandler.setFormatter(new SimpleFormatter());
        logger.addHandler(fileHandler);
        // The level is set on both the handler and the logger, because a record must pass both
        // filters to reach the file.
        fileHandler.setLevel(level);
        logger.setLevel(level);
    }

    /**
     * The path is plain concatenation, so machineName and datafileDir must already carry their
     * separators; for example, "" and "/data/" give "/data/mes_us.txt". Any language other than
     * "fr" loads the English file.
     */
    public static final void loadMessages(Locale loc, String datafileDir, String machineName) {
        //Load the MessageBundle for the locale's language
        try {
            try {
                if (loc.getLanguage().equals("fr")) {
                    //French
                    String path = machineName + datafileDir + "mes_fr.txt";
                    File file = new File(path);
                    // try-with-resources closes the stream as soon as the bundle constructor
                    // returns, including when it throws.
                    try (FileInputStream inStream = new FileInputStream(file)) {
                        messages = new MessageBundle(inStream);
                    }
                    // language is assigned only after a successful load, so a failed load leaves
                    // the previous value in place.
                    language = "french";
                } else {
                    //English
                    String path = machineName + datafileDir + "mes_us.txt";
                    File file = new File(path);
                    try (FileInputStream inStream = new FileInputStream(file)) {
                        messages = new MessageBundle(inStream);
                    }
                    language = "english";
                }
            } catch (Exception e) {
                // display dialog even if main frame is hidden
                String option[] = new String[1];
                option[0] = "OK";
                // A null parent lets the dialog appear even when the main frame is hidden. The
                // modal show blocks until OK is pressed, and then the original exception is
                // rethrown.
                JOptionPane optionPane = new JOptionPane("Failure to load Messages file (mes_fr.txt"
                        + " or mes_us.txt)", JOptionPane.ERROR_MESSAGE,
                        JOptionPane.YES_NO_OPTION, null,
                        option, option[0]);
                Dialog dialog = optionPane.createDialog(null, "sqlDESKTOP");
                dialog.setModal(true);
                dialog.show();
                throw e;
            }
        } catch (Throwable thrown) {
            // rethrow passes any checked exception up unchanged, without a throws clause on this
            // method.
            throw rethrow(thrown);
        }
    }

    /**
     * Always logs at SEVERE first. The dialog choice then depends on the inputs: with an exception
     * message and a param, the message becomes the title key; with a message but an empty param,
     * paramType becomes the title and the message becomes the lookup key; with no message, the
     * exception class name becomes the title.
     */
    public static final void logException(Exception xcp, String paramType,
                                          String param, String qual0, String qual1, String message) {
        logger.logp(Level.SEVERE, "Exception in " + qual0,
                "at " + qual1, message, xcp);
        String title = xcp.getClass().getName();
        String xcpMessage = xcp.getMessage();
        // With autoSave off, only the raw exception message is kept for later, and no dialog is
        // shown.
        if (DesktopBootstrap.autoSave == false) {
            DesktopBootstrap.pendingMessage = xcpMessage;
            return;// Do not display dialog
        }
        if (xcpMessage != null && xcpMessage.length() > 0) {
            if (param != null && param.length() > 0) {
                showMessage(null, xcpMessage, paramType, param, "ERROR");
            } else {
                showMessage(null, paramType, xcpMessage, "", "ERROR");
            }
        } else {
            showMessage(null, title, paramType, param, "ERROR");
        }
        return;
    }

    /**
     * Uses the two-argument pattern when value is non-empty, and the one-argument pattern
     * otherwise.
     */
    public static final int showQuestion(JFrame owner, String title, String
            paramType, String param, String value, String severity) {
        String msg;
        //Load up params
        if (value != null && value.length() > 0) {
            msg = formatMessageArgs(paramType, param, value);
        } else {
            msg = formatMessage(paramType, param);
        }
        //... display dialog
        MessageDialog dialog = new MessageDialog(owner, title, severity, "YES",
                "NO", null, null, 180);
        int in = dialog.display(msg);
        // A dialog result of 1 returns the current logLevel (1 by default). Any other result
        // returns 0.
        if (in == 1) {
            return MessageDialogs.logLevel;
        } else {
            return 0;
        }
    }

    public static final void showMessage(JFrame owner, String title, String
            parName, String parValue, String severity) {
        //Load up Title
        String msgTitle;
        // The key "PRODUCT" is filled with the version string; any other title is looked up as a
        // key. The dialog itself gets the raw title, and msgTitle is used only in the log record.
        if (title.equals("PRODUCT")) {
            msgTitle = messages.getMessageWithArg(title, version);
        } else {
            msgTitle = messages.getFormattedMessage(title);
        }
        String message;
        //Load up params
        message = formatMessage(parName, parValue);
        //... display dialog
        if (DesktopBootstrap.autoSave == false) {
            DesktopBootstrap.pendingMessage = message;
            return;// do not display dialog
        }
        MessageDialog dialog = new MessageDialog(owner, title, severity, "OK",
                null, null, null, 150);
        dialog.display(message);
        if (severity.equals("ERROR")) {
            logger.logp(Level.SEVERE, "Message",
                    "Error Message= " + msgTitle, message);
        } else {
            logger.logp(Level.INFO, "Message",
                    "Warning/Info Message= " + msgTitle, message);
        }
    }

    public final static void showKeyedMessage(JFrame owner, String title, String
            param1, String value1, String value2, String severity) {
        //Load up Title
        String msgTitle;
        if (title.equals("PRODUCT")) {
            msgTitle = messages.getMessageWithArg(title, version);
        } else {
            msgTitle = messages.getFormattedMessage(title);
        }
        String message;
        // Load up params
        message = formatMessageArgs(param1, value1, value2);

        // ... display dialog
        if (DesktopBootstrap.autoSave == false) {
            DesktopBootstrap.pendingMessage = message;
            return;// do not display dialog
        }
        MessageDialog dialog = new MessageDialog(null, title, severity, "OK",
                null, null, null, 200);
        dialog.display(message);
        if (severity.equals("ERROR")) {
            logger.logp(Level.SEVERE, "Message",
                    "Error Message= " + msgTitle, message);
        } else {
            logger.logp(Level.INFO, "Message",
                    "Warning/Info Message= " + msgTitle, message);
        }
        return;
    }

    public static String getDefaultKey() {
        return "0000000000";
    }

    /**
     * Fills {0} of the pattern stored under paramType. For example, "File {0} missing" with
     * "a.txt" gives "File a.txt missing". param must be non-null because it is copied with new
     * String. As usual for MessageFormat, single quotes in the pattern act as escapes.
     */
    private static String formatMessage(String paramType, String param) {
        String msg = messages.getMessage(paramType);
        MessageFormat messageForm = new MessageFormat(msg);
        Object[] messageArguments = {new String(param)};
        String result = messageForm.format(messageArguments);
        return result;
    }

    private static String formatMessageArgs(String paramType, String param, String value) {
        String msg = messages.getMessage(paramType);
        MessageFormat messageForm = new MessageFormat(msg);
        Object[] messageArguments = {new String(param), new String(value)};
        String result = messageForm.format(messageArguments);
        return result;
    }

    /**
     * T is inferred as RuntimeException at each call, so a checked throwable escapes undeclared;
     * erasure makes the cast a no-op. The return type lets callers write throw rethrow(x).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
