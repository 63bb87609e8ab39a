/*
 * Modal dialog that collects a first name, a last name and a company, with every label, the title
 * and the button texts taken from MessageDialogs.messages. The constructor places each component
 * at fixed pixel bounds on a null layout. It then registers one AddPhoneListener, built with this
 * dialog, on both OK and Cancel. When the native peer is first created, addNotify enlarges the
 * window by its insets and centres it through DesktopBootstrap.centerDialog.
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
import javax.swing.JTextField;

public final class AddPhoneDialog extends JDialog {
    String firstNameValue = null;
    String lastNameValue = null;
    String companyValue = null;
    boolean confirmed = true;

    /**
     * @param frame
     *            javax.swing.JFrame
     * @param b
     *            boolean
     */
    public AddPhoneDialog(JFrame frame, boolean b) {
        // Modal, so setVisible(true) blocks the calling thread until the dialog is hidden; the
        // setVisible override below only forwards to super and keeps that behaviour.
        super(frame, true);
        // With a null layout each child needs explicit bounds: rows sit 36 px apart at y 24, 60
        // and 96, labels at x 12, and fields at x 120 with width 276, ending at x 396 inside the
        // 409-px width.
        getContentPane().setLayout(null);
        // Treated as the content size; addNotify adds the frame insets to it once the peer exists.
        setSize(409, 193);
        setVisible(false);
        setTitle(MessageDialogs.messages.getMessage("ADDPHONE"));
        // The components are declared at the bottom of the class, but field initializers run right
        // after super() returns, so they are already non-null here.
        firstNameLabel.setText(MessageDialogs.messages.getMessage("FNAME"));
        getContentPane().add(firstNameLabel);
        firstNameLabel.setBounds(12, 24, 96, 24);
        getContentPane().add(firstNameField);
        firstNameField.setBounds(120, 24, 276, 24);
        lastNameLabel.setText(MessageDialogs.messages.getMessage("LNAME"));
        getContentPane().add(lastNameLabel);
        lastNameLabel.setBounds(12, 60, 96, 24);
        getContentPane().add(lastNameField);
        lastNameField.setBounds(120, 60, 276, 24);
        companyLabel.setText(MessageDialogs.messages.getMessage("COMPANY"));
        getContentPane().add(companyLabel);
        companyLabel.setBounds(12, 96, 96, 24);
        getContentPane().add(companyField);
        companyField.setBounds(120, 96, 276, 24);
        noteLabel.setText(MessageDialogs.messages.getMessage("OPTTXT"));
        getContentPane().add(noteLabel);
        noteLabel.setBounds(12, 120, 108, 24);
        okButton.setText(MessageDialogs.messages.getMessage("OK"));

        cancelButton.setText(MessageDialogs.messages.getMessage("CANCEL"));
        buttonPanel.setBounds(5, 156, 390, 30);
        getContentPane().add(buttonPanel);
        buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
        buttonPanel.add(okButton);
        // The glue takes the spare width, pushing OK to the left edge and Cancel to the right edge
        // of the 390-px panel.
        buttonPanel.add(Box.createHorizontalGlue());
        buttonPanel.add(cancelButton);

        // Register buttons listeners

        AddPhoneListener listener = new AddPhoneListener(this);
        // One listener instance serves both buttons, so the event's source or command is what
        // tells OK from Cancel.
        okButton.addActionListener(listener);
        cancelButton.addActionListener(listener);
    }

    public final void setVisible(boolean b) {

        super.setVisible(b);
    }

    public final void addNotify() {
        // record the size
        Dimension size = getSize();

        // invoke addNotify
        super.addNotify();
        // addNotify can run again if the dialog is disposed and shown again; the flag stops the
        // insets from being added a second time.
        if (notified) return;
        // add the insets to the width and height
        notified = true;
        Insets insets = getInsets();
        // Example: a 409x193 size with insets of 4 left, 4 right, 30 top and 4 bottom becomes
        // 417x227.
        setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height);

        DesktopBootstrap.centerDialog(insets.left + insets.right + size.width, insets.top
			+ insets.bottom + size.height, this);

    }

    private boolean notified = false;
    private JLabel firstNameLabel = new JLabel();
    JTextField firstNameField = new JTextField();
    private JLabel lastNameLabel = new JLabel();
    JTextField lastNameField = new JTextField();
    private JLabel companyLabel = new JLabel();
    JTextField companyField = new JTextField();
    private JLabel noteLabel = new JLabel();
    private JPanel buttonPanel = new JPanel();
    JButton okButton = new JButton();
    JButton cancelButton = new JButton();
}
