/*
 * Modal dialog that asks for a server name and returns it from showDialog. showDialog blocks in
 * setVisible(true) until confirm or cancel hides the dialog, then returns the trimmed text or
 * null. Components sit at fixed bounds, and addNotify grows the size by the window insets the
 * first time it runs after construction or cancel.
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

public final class ServerNameDialog extends JDialog {

	/**
	 * Holds the text from the last confirm; cancel resets it to null.
	 */
	private String serverName;
	private boolean initialized;
	private JLabel messageLabel;
	private JLabel serverNameLabel;
	private JTextField serverNameField;
	JButton okButton;
	private JButton cancelButton;
	private JPanel buttonPanel;

	public ServerNameDialog(JFrame jframe) {
		// Modal, so setVisible(true) in showDialog does not return until the dialog is hidden.
		super(jframe, true);
		initialized = false;
		messageLabel = new JLabel();
		serverNameLabel = new JLabel();
		serverNameField = new JTextField();
		okButton = new JButton();
		cancelButton = new JButton();
		buttonPanel = new JPanel();
		// With no layout manager, each component appears only where its setBounds call places it.
		getContentPane().setLayout(null);
		setSize(450, 123);
		setTitle(MessageDialogs.messages.getString("SERVERNAMETITLE"));
		setVisible(false);
		messageLabel.setHorizontalAlignment(0);
		messageLabel.setText(MessageDialogs.messages.getString("SERVERNAME"));
		getContentPane().add(messageLabel);
		messageLabel.setBounds(5, 12, 440, 24);
		getContentPane().add(serverNameLabel);
		serverNameLabel.setBounds(5, 48, 64, 24);
		getContentPane().add(serverNameField);
		serverNameField.setBounds(75, 48, 370, 24);
		buttonPanel.setBounds(5, 84, 350, 30);
		getContentPane().add(buttonPanel);
		buttonPanel.setLayout(new BoxLayout(buttonPanel, 0));
		buttonPanel.add(Box.createHorizontalGlue());
		buttonPanel.add(okButton);
		buttonPanel.add(Box.createHorizontalGlue());
		buttonPanel.add(Box.createHorizontalGlue());
		buttonPanel.add(cancelButton);
		buttonPanel.add(Box.createHorizontalGlue());
		setVisible(false);
		serverNameLabel.setText(MessageDialogs.messages.getString("SERVERNAME1"));
		serverNameLabel.setFont(DesktopBootstrap.boldFont);
		okButton.setText(MessageDialogs.messages.getString("OK"));
		cancelButton.setText(MessageDialogs.messages.getString("CANCEL"));
		ServerNameButtonListener buttonListener = new ServerNameButtonListener(this);
		okButton.addActionListener(buttonListener);
		cancelButton.addActionListener(buttonListener);
		addWindowListener(new DialogWindowListener(this));
	}

	public final String showDialog() {
		Dimension dimension = getSize();
		setSize(dimension.width, dimension.height);
		DesktopBootstrap.centerDialog(dimension.width, dimension.height, this);
		super.setVisible(true);
		return serverName;
	}

	/**
	 * Size is read before super.addNotify because insets are known only once the native peer
	 * exists; with insets of 4, 4, 23 and 4, the 450×123 dialog becomes 458×150.
	 */
	public final void addNotify() {
		Dimension dimension = getSize();
		super.addNotify();
		// Keeps repeated addNotify calls from adding the insets again.
		if (initialized)
			return;
		initialized = true;
		Insets insets = getInsets();
		setSize(insets.left + insets.right + dimension.width, insets.top + insets.bottom + dimension.height);
		DesktopBootstrap.centerDialog(insets.left + insets.right + dimension.width, insets.top + insets.bottom + dimension.height, this);
	}

	public final void confirm() {
		serverName = serverNameField.getText();
		// A field holding only spaces yields an empty string, not null.
		serverName = serverName.trim();
		super.setVisible(false);
	}

	public final void cancel() {
		serverName = null;
		super.setVisible(false);
		// Clearing the flag lets the next addNotify add the insets to whatever size the dialog
		// then has.
		initialized = false;
	}
}
