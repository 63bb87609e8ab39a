/*
 * Modal password prompt whose null layout places a prompt, a labelled password field and a centred
 * OK button at fixed pixel bounds. Its texts come from MessageDialogs.messages. onOk copies the
 * field's characters into password and hides the dialog, and getPassword returns null until that
 * has happened. The listeners for OK and for window closing are each handed this dialog.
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

public final class PasswordDialog2 extends JDialog {
    String password;
    /**
     * Guards addNotify so the insets are added only once. onOk resets it, so a later addNotify
     * adds them again.
     */
    private boolean submitted = false;
    private JLabel promptLabel = new JLabel();
    private JLabel passwordLabel = new JLabel();
    private JPasswordField passwordField = new JPasswordField();
    JButton okButton = new JButton();
    private JPanel buttonPanel = new JPanel();

    public PasswordDialog2(JFrame owner) {
        super(owner, true);

        getContentPane().setLayout(null);
        // Size of the content area; addNotify adds the frame insets to it.
        setSize(400, 123);
        setVisible(false);
        promptLabel.setHorizontalAlignment(SwingConstants.CENTER);
        promptLabel.setText(MessageDialogs.messages.getString("PSWENTER"));

        getContentPane().add(promptLabel);
        promptLabel.setBounds(12, 12, 385, 24);
        getContentPane().add(passwordLabel);
        passwordLabel.setBounds(12, 48, 124, 24);
        getContentPane().add(passwordField);
        passwordField.setBounds(140, 48, 192, 24);

        // Glue on both sides of the OK button keeps it horizontally centred in the panel.
        buttonPanel.setBounds(5, 84, 350, 30);
        getContentPane().add(buttonPanel);
        buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
        buttonPanel.add(Box.createHorizontalGlue());
        buttonPanel.add(okButton);
        buttonPanel.add(Box.createHorizontalGlue());
        setVisible(false);

        passwordLabel.setText(MessageDialogs.messages.getString("PASSWORD"));
        passwordLabel.setFont(DesktopBootstrap.boldFont);
        okButton.setText(MessageDialogs.messages.getString("OK"));

        PasswordEntryOkListener listener = new PasswordEntryOkListener(this);
        okButton.addActionListener(listener);
        addWindowListener(new PasswordEntryCloseHandler(this));
    }

    /**
     * Centres the dialog at its current size. The insets are added once in addNotify, so the layout
     * sizes refer to the area inside the frame.
     */
    public final void setVisible(boolean visible) {
        if (visible) {
            PasswordDialog2 dialog = this;
            Dimension size = dialog.getSize();
            DesktopBootstrap.centerDialog(size.width, size.height, dialog);
        }
        super.setVisible(visible);
    }

    public final String getPassword() {
        return password;
    }

    public final void addNotify() {
        // Read before super.addNotify, while the size still excludes the insets. With insets of 24
        // at the top and 4 on the other sides, 400 by 123 becomes 408 by 151.
        Dimension size = getSize();
        super.addNotify();
        if (submitted) {
            return;
        }
        submitted = true;
        Insets insets = getInsets();
        setSize(insets.left+insets.right+size.width, insets.top+insets.bottom+size.height);
        DesktopBootstrap.centerDialog(insets.left+insets.right+size.width, insets.top+insets.bottom+size.height, this);
    }

    public final void onOk() {
        // The char array from getPassword becomes a String.
        password = String.copyValueOf(passwordField.getPassword());
        // super.setVisible skips this class's centring, which only runs for true anyway.
        super.setVisible(false);
        submitted = false;
    }
}
