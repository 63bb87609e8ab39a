/*
 * Modal dialog that asks for one text value in one of two modes: a license key, which is parsed,
 * verified and registered, or a stack size, which must be an integer of at least 64. Callers build
 * it with a mode, then call getLicenseInfo or getStackSizeValue. Each getter shows the dialog,
 * blocks until it is hidden and returns the stored result, while the getter for the other mode
 * returns null without showing anything. The OK and Cancel buttons share one
 * LicenseDialogListener, and window events go to a DialogCloseListener, both holding this dialog.
 */
package unnamed;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public final class LicenseDialog2 extends JDialog {
    private ConnectionHolder session;
    private String licenseNumber;
    private LicenseKey licenseInfo;
    private String stackSizeValue;
    private int mode;
    /**
     * Mode values passed to the constructor; any value other than LICENSE_MODE builds the stack
     * size layout.
     */
    static int LICENSE_MODE = 1;
    static int STACKSIZE_MODE = 2;
    /**
     * Guards addNotify so the inset growth happens once; the accepted-license path and reset clear
     * it again.
     */
    private boolean sizeAdjusted;
    private JLabel messageLabel;
    private JLabel osNoteLabel;
    private JLabel promptLabel;
    private JTextField inputField;
    JButton okButton;
    private JButton cancelButton;
    private JPanel buttonPanel;

    public LicenseDialog2(JFrame owner, ConnectionHolder session, int mode) {
        super(owner, true);
        licenseInfo = new LicenseKey();
        stackSizeValue = null;
        sizeAdjusted = false;
        messageLabel = new JLabel();
        osNoteLabel = new JLabel(MessageDialogs.messages.getString("XMXWRITPER"));
        promptLabel = new JLabel();
        inputField = new JTextField();
        okButton = new JButton();
        cancelButton = new JButton();
        buttonPanel = new JPanel();
        this.mode = mode;
        this.session = session;
        // Absolute layout: each child is placed with setBounds in content-pane pixels, and the 450
        // by 153 size is grown by the frame insets later.
        getContentPane().setLayout(null);
        setSize(450, 153);
        setVisible(false);
        messageLabel.setHorizontalAlignment(0);
        getContentPane().add(messageLabel);
        messageLabel.setBounds(5, 12, 440, 24);
        getContentPane().add(promptLabel);
        promptLabel.setBounds(5, 48, 64, 24);
        getContentPane().add(inputField);
        inputField.setBounds(75, 48, 370, 24);
        buttonPanel.setBounds(5, 115, 350, 30);
        getContentPane().add(buttonPanel);
        buttonPanel.setLayout(new BoxLayout(buttonPanel, 0));
        buttonPanel.add(Box.createHorizontalGlue());
        buttonPanel.add(okButton);
        buttonPanel.add(Box.createHorizontalGlue());
        buttonPanel.add(Box.createHorizontalGlue());
        buttonPanel.add(cancelButton);
        buttonPanel.add(Box.createHorizontalGlue());
        setVisible(false);
        if (this.mode == LICENSE_MODE) {
            messageLabel.setText(MessageDialogs.messages.getString("LICENSENB"));
            promptLabel.setText(MessageDialogs.messages.getString("ENTERLICENSE"));
        } else {
            messageLabel.setText(MessageDialogs.messages.getString("STACKSIZEVAL"));
            promptLabel.setText(MessageDialogs.messages.getString("STACKSIZEVAL1"));
            String osName;
            // On Linux an extra note label is placed under the input row, at y 78.
            if ((osName = System.getProperty("os.name", "")).startsWith("Linux")) {
                osNoteLabel.setBounds(5, 78, 440, 24);
                getContentPane().add(osNoteLabel);
            }
        }

        promptLabel.setFont(DesktopBootstrap.boldFont);
        okButton.setText(MessageDialogs.messages.getString("OK"));
        cancelButton.setText(MessageDialogs.messages.getString("CANCEL"));
        LicenseDialogListener listener = new LicenseDialogListener(this);
        okButton.addActionListener(listener);
        cancelButton.addActionListener(listener);
        this.addWindowListener(new DialogCloseListener(this));
    }

    /**
     * Blocks while the modal dialog is shown, then returns licenseInfo, which is null if reset ran
     * before the dialog was hidden.
     */
    public final LicenseKey getLicenseInfo() {
        if (mode == STACKSIZE_MODE) {
            return null;
        } else {
            fitSizeToInsets();
            super.setVisible(true);
            return licenseInfo;
        }
    }

    /**
     * stackSizeValue is set only when confirmInput accepts an integer, so this returns null unless
     * that happened.
     */
    public final String getStackSizeValue() {
        if (mode == LICENSE_MODE) {
            return null;
        } else {
            fitSizeToInsets();
            super.setVisible(true);
            return stackSizeValue;
        }
    }

    /**
     * The size is read before super.addNotify, and insets are read after it, once the native peer
     * exists; e.g. 450 by 153 with insets left 8, right 8, top 30 and bottom 8 becomes 466 by 191,
     * and the dialog is centred at that size.
     */
    public final void addNotify() {
        Dimension size = getSize();
        super.addNotify();
        if (!sizeAdjusted) {
            sizeAdjusted = true;
            Insets insets = getInsets();
            setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height);
            DesktopBootstrap.centerDialog(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height, this);
        }
    }

    /**
     * Not guarded by sizeAdjusted, so each call adds the current insets to whatever size the
     * dialog has at that moment and re-centres it.
     */
    private void fitSizeToInsets() {
        Dimension size = getSize();
        Insets insets = getInsets();
        setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height);
        DesktopBootstrap.centerDialog(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height, this);
    }

    /**
     * Reads and trims the text field, then validates it for the current mode.
     */
    public final void confirmInput() {
        boolean valid;
        // The labelled block lets a successful registration skip the invalid-license message with
        // a single break.
        licenseCheck:
        {
            licenseNumber = inputField.getText();
            licenseNumber = licenseNumber.trim();
            if (mode == LICENSE_MODE) {
                boolean accepted;
                // verifyKey runs on the raw key only after parseKey succeeds, so a parse failure
                // leaves accepted false.
                if (accepted = licenseInfo.parseKey(licenseNumber)) {
                    String key = licenseInfo.getRawKey();
                    accepted = licenseInfo.verifyKey(key);
                }

                if (accepted) {
                    // Once verified, the dialog is hidden whatever registerKey returns, and
                    // sizeAdjusted is cleared so a later addNotify grows it again.
                    super.setVisible(false);
                    sizeAdjusted = false;
                    if (accepted = licenseInfo.registerKey()) {
                        MessageDialogs.showMessage(DesktopBootstrap.mainFrame, "PRODUCT", "ASSLICTOUSER", "", "WARNING");
                        // Cursor 3 is the wait cursor and 0 the default; they bracket
                        // assignLicenseKeys.
                        DesktopBootstrap.mainWindow.itemStrip.setCursorAll(Cursor.getPredefinedCursor(3));
                        BigFileDialog fileDialog;
                        (fileDialog = new BigFileDialog(session)).assignLicenseKeys();
                        DesktopBootstrap.mainWindow.itemStrip.setCursorAll(Cursor.getPredefinedCursor(0));
                        valid = accepted;
                        break licenseCheck;
                    }
                }

                valid = accepted;
            } else {
                int stackSize;
                try {
                    // Values below 64 and non-numeric text show INVSTACKSIZEVAL and return with
                    // the dialog still shown, so another value can be entered; e.g. "32" and "abc"
                    // are rejected, and " 128 " is accepted after trimming.
                    if ((stackSize = Integer.parseInt(licenseNumber)) < 64) {
                        MessageDialogs.showMessage(null, "PRODUCT", "INVSTACKSIZEVAL", "", "ERROR");
                        return;
                    }
                } catch (Exception ex) {
                    MessageDialogs.showMessage(null, "PRODUCT", "INVSTACKSIZEVAL", "", "ERROR");
                    return;
                }

                // Stored as decimal text, e.g. 128 becomes "128".
                stackSizeValue = (new StringBuffer()).append("").append((long) stackSize).toString();
                super.setVisible(false);
                return;
            }
        }

        // Reached for parse, verify or registration failure; after a parse or verify failure the
        // dialog stays shown.
        if (!valid) {
            MessageDialogs.showMessage(null, "PRODUCT", "INVALIDLIC", "", "ERROR");
        }
    }

    /**
     * Clears both results so either getter returns null, hides the dialog and re-arms the
     * addNotify adjustment.
     */
    public final void reset() {
        licenseInfo = null;
        stackSizeValue = null;
        super.setVisible(false);
        sizeAdjusted = false;
    }
}
