/*
 * Shows a modal dialog in which the user types a new password twice, with all text taken from
 * MessageDialogs.messages by message code. Components sit at fixed pixel bounds, and addNotify
 * enlarges the window once by its insets and centres it. The OK button is wired to a
 * NewPasswordOkListener and window events to a NewPasswordCloseHandler, both given this dialog.
 * validatePassword reads the first field into password, shows an error for empty, over-long or
 * two-space entries or a mismatch, and hides the dialog only when both entries match. getPassword
 * then returns that value.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.SwingConstants;

public final class PasswordDialog extends JDialog {
    /**
     * Guards addNotify so the inset enlargement and centring happen only once.
     */
    private boolean laidOut = false;

    /**
     * Set on every validatePassword call before any check, so getPassword returns the last entry
     * even when it was rejected.
     */
    String password;
    private JLabel messageLabel = new JLabel();
    private JLabel hintLabel = new JLabel();
    private JLabel passwordLabel = new JLabel();
    private JPasswordField passwordField = new JPasswordField();
    private JLabel confirmLabel = new JLabel();
    private JPasswordField confirmField = new JPasswordField();
    JButton okButton = new JButton();
    private JPanel buttonPanel = new JPanel();

    public PasswordDialog(JFrame owner, String messageCode) {
        // true makes the dialog modal, so showing it blocks input to the owner frame until it is
        // hidden.
        super(owner, true);
        getContentPane().setLayout(null);
        // These are content-area sizes; addNotify later adds the window insets.
        setSize(400, 169);
        setVisible(false);
        messageLabel.setHorizontalAlignment(SwingConstants.CENTER);
        getContentPane().add(messageLabel);
        messageLabel.setBounds(12, 12, 374, 24);
        hintLabel.setHorizontalAlignment(SwingConstants.CENTER);
        getContentPane().add(hintLabel);
        hintLabel.setBounds(12, 36, 374, 24);
        getContentPane().add(passwordLabel);
        passwordLabel.setBounds(12, 60, 215, 24);
        getContentPane().add(passwordField);
        passwordField.setBounds(228, 60, 168, 24);
        getContentPane().add(confirmLabel);
        confirmLabel.setBounds(12, 96, 215, 24);
        getContentPane().add(confirmField);
        confirmField.setBounds(228, 96, 168, 24);
        buttonPanel.setBounds(5, 132, 354, 30);
        getContentPane().add(buttonPanel);
        buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
        buttonPanel.add(Box.createHorizontalGlue());
        buttonPanel.add(okButton);
        buttonPanel.add(Box.createHorizontalGlue());

        messageLabel.setText(MessageDialogs.messages.getMessage(messageCode));
        hintLabel.setText(MessageDialogs.messages.getMessage("PSWCONF2"));
        passwordLabel.setText(MessageDialogs.messages.getMessage("PASSWORD"));
        passwordLabel.setFont(DesktopBootstrap.boldFont);
        confirmLabel.setText(MessageDialogs.messages.getMessage("PSWCONF1"));
        confirmLabel.setFont(DesktopBootstrap.boldFont);
        okButton.setText(MessageDialogs.messages.getMessage("OK"));

        NewPasswordOkListener okListener = new NewPasswordOkListener(this);
        okButton.addActionListener(okListener);
        this.addWindowListener(new NewPasswordCloseHandler(this));
    }

    /**
     * The size is read before super.addNotify because the insets are added to it afterwards; with
     * insets of 4 left, 4 right, 23 top and 4 bottom, the 400 by 169 content becomes a 408 by 196
     * window.
     */
    public final void addNotify() {
        Dimension dimensions = getSize();
        super.addNotify();
        if (laidOut) {
            return;
        }
        laidOut = true;
        Insets insets = getInsets();
        setSize(insets.left + insets.right + dimensions.width, insets.top + insets.bottom + dimensions.height);
        DesktopBootstrap.centerDialog(insets.left + insets.right + dimensions.width, insets.top + insets.bottom + dimensions.height, this);
    }

    public final void setVisible(boolean flag) {
        super.setVisible(flag);
    }

    public final String getPassword() {
        return password;
    }

    public final void validatePassword() {
        char[] pswd = passwordField.getPassword();
        password = String.copyValueOf(pswd);
        // An empty first field shows PSWINV and leaves the dialog open.
        if (password == null || password.length() == 0) {
            MessageDialogs.showMessage(null, "PRODUCT", "PSWINV", " ", "ERROR");
        } else {
            // More than 20 characters shows PSWLEN; the length check comes before the two-space
            // and match checks.
            if (password.length() > 20) {
                MessageDialogs.showMessage(null, "PRODUCT", "PSWLEN", " ", "ERROR");
                return;
            }

            if (password.equals("  ")) {
                MessageDialogs.showMessage(null, "PRODUCT", "PSWINV", " ", "ERROR");
                return;
            }

            char[] cnfrm = confirmField.getPassword();
            String str = String.copyValueOf(cnfrm);
            // On a match the superclass setVisible(false) closes the dialog; on a mismatch both
            // fields are cleared so the user types both again.
            if (password.equals(str)) {
                super.setVisible(false);
            } else {
                MessageDialogs.showMessage(null, "PRODUCT", "PSWMMCT", " ", "ERROR");
                confirmField.setText("");
                passwordField.setText("");
            }
        }
    }
}
