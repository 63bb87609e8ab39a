/*
 * Builds a fixed-layout dialog that asks for first name, last name and password, with OK and
 * Cancel wired to one UserAccountButtonListener. A caller runs display(), which shows the dialog
 * and returns the confirmed flag. confirm and cancel hide the dialog and set that flag. confirm
 * also stores the typed values in the package-visible input fields.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;

public final class UserAccountDialog extends JDialog {
	
	/**
	 * Guards addNotify so the window insets are added to the size only once.
	 */
	private boolean sized = false;

	public UserAccountDialog() {
		this(null, "", false);
	}

	public UserAccountDialog(Frame parentFrame, String title, boolean modal) {
		super((Frame) null, title, modal); // the dialog is created without an owner
		this.contentPanel = new JPanel();
		this.mainLabel = new JLabel();
		this.firstNameLabel = new JLabel();
		this.lastNameLabel = new JLabel();
		new JPanel(); // created but never used
		this.passwordLabel = new JLabel();
		this.firstNameField = new JTextField();
		this.lastNameField = new JTextField();
		this.passwordField = new JPasswordField();
		this.border = new BevelBorder(BevelBorder.RAISED);
		this.buttonPanel = new JPanel();
		this.okButton = new JButton(MessageDialogs.messages.getString("OK"));
		this.cancelButton = new JButton(MessageDialogs.messages.getString("CANCEL"));
		this.firstNameInput = "";
		this.lastNameInput = "";
		this.passwordInput = "";
		this.confirmed = false;

		// A null layout means each component is placed by the absolute setBounds calls below; the
		// rows sit 30 pixels apart at y 56, 86 and 116.
		getContentPane().setLayout(null);
		// This is the content size; addNotify later grows it by the window insets.
		this.setSize(546, 210);
		setVisible(false);
		getContentPane().add(contentPanel);
		contentPanel.setBorder(border);
		contentPanel.setLayout(null);
		contentPanel.setBounds(10, 10, 522, 153);
		mainLabel.setHorizontalTextPosition(0);
		mainLabel.setHorizontalAlignment(0);
		contentPanel.add(mainLabel);
		mainLabel.setBounds(12, 26, 498, 12);
		contentPanel.add(firstNameLabel);
		firstNameLabel.setBounds(12, 56, 104, 20);
		contentPanel.add(firstNameField);
		firstNameField.setBounds(128, 56, 352, 20);
		contentPanel.add(lastNameLabel);
		lastNameLabel.setBounds(12, 86, 104, 20);
		contentPanel.add(lastNameField);
		lastNameField.setBounds(128, 86, 352, 20);
		contentPanel.add(passwordLabel);
		passwordLabel.setBounds(12, 116, 104, 20);
		contentPanel.add(passwordField);
		passwordField.setBounds(128, 116, 352, 20);
		mainLabel.setText(MessageDialogs.messages.getString("MAINUSERAD"));
		firstNameLabel.setText(MessageDialogs.messages.getString("FNAME"));
		lastNameLabel.setText(MessageDialogs.messages.getString("LNAME"));
		passwordLabel.setText(MessageDialogs.messages.getString("PASSWORD"));
		buttonPanel.setBounds(10, 173, 522, 30);
		getContentPane().add(buttonPanel);
		// Axis 0 is BoxLayout.X_AXIS; the three glue pieces share the spare width, so the buttons
		// get equal gaps around and between them.
		buttonPanel.setLayout(new BoxLayout(buttonPanel, 0));
		buttonPanel.add(Box.createHorizontalGlue());
		buttonPanel.add(okButton);
		buttonPanel.add(Box.createHorizontalGlue());
		buttonPanel.add(cancelButton);
		buttonPanel.add(Box.createHorizontalGlue());

		UserAccountButtonListener listener = new UserAccountButtonListener(this);
		okButton.addActionListener(listener);
		cancelButton.addActionListener(listener);
	}

	/**
	 * Blocks until the dialog is hidden only when it is modal; the no-arg constructor passes
	 * false, so there it returns at once with the current flag.
	 */
	public final boolean display() {
		super.setVisible(true);
		return this.confirmed;
	}

	public final void addNotify() {
		// The size is read before the peer exists, while the insets are not yet known.
		Dimension size = getSize();
		super.addNotify();
		// does not run twice
		if (sized)
			return;
		sized = true;
		Insets insets = getInsets();
		// For example, insets of 4 on each side and 23 on top turn 546 by 210 into 554 by 237,
		// which keeps the full area for the absolutely placed panels.
		setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height);
		DesktopBootstrap.centerDialog(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height, this);
	}

	final void confirm() {
		super.setVisible(false);
		this.confirmed = true;
		// Names are upper-cased with the default locale; the password char array is copied into a
		// String.
		this.firstNameInput = firstNameField.getText().toUpperCase();
		this.lastNameInput = lastNameField.getText().toUpperCase();
		this.passwordInput = String.copyValueOf(passwordField.getPassword());
	}

	final void cancel() {
		super.setVisible(false);
		// Earlier inputs are left as they were, so after a cancel the fields hold the last
		// confirmed values or empty strings.
		this.confirmed = false;
	}
	
	private JPanel contentPanel;
	private JLabel mainLabel;
	private JLabel firstNameLabel;
	private JLabel lastNameLabel;
	private JLabel passwordLabel;
	private JTextField firstNameField;
	private JTextField lastNameField;
	private JPasswordField passwordField;
	private BevelBorder border;
	private JPanel buttonPanel;
	JButton okButton;
	JButton cancelButton;
	String firstNameInput;
	String lastNameInput;
	String passwordInput;
	private boolean confirmed;
}
