package unnamed;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * This dialog class is used to display the dialog for mailing items.
 */
public final class SendOptionsDialog extends JDialog {
	/**
	 * Values that applyChoice stores in choice and showDialog returns.
	 */
	public static int CHOICE_COPY = 1;
	public static int CHOICE_LINK = 3;
	/**
	 * Stays 0, matching neither CHOICE_ value, if the dialog is hidden without applyChoice
	 * running.
	 */
	private int choice;
	private boolean notified = false;
	private JLabel selectLabel = new JLabel();

	// add labels
	private JLabel withoutShareLabel = new JLabel(
		MessageDialogs.messages.getMessage("WITHOUTSHARE"));
	private JLabel withShareLabel = new JLabel(MessageDialogs.messages.getMessage("WITHSHARE"));

	// add buttons
	JButton okButton = new JButton();

	private JPanel buttonPanel = new JPanel();
	private JRadioButton copyRadio = new JRadioButton();
	private JRadioButton linkRadio = new JRadioButton();
	private ButtonGroup radioGroup = new ButtonGroup();
	/**
	 * Constructor takes parent as parameters and a string 'title'
	 * for the dialog's title
	 */
	public SendOptionsDialog(Frame parent, String title) {
		// Modal, so the setVisible(true) in showDialog blocks until the dialog is hidden. Only
		// then is choice read.
		super(parent, true);
		super.setTitle(MessageDialogs.messages.getMessage("MAILTITLE")+" " + title);
		// Absolute positioning. The bounds below fit the 470 by 210 size that addNotify later
		// grows by the insets.
		getContentPane().setLayout(null);
		setSize(470, 210);
		setVisible(false);
		selectLabel.setText(MessageDialogs.messages.getMessage("SELSEND"));
		getContentPane().add(selectLabel);
		selectLabel.setBounds(7, 12, 460, 24);
		getContentPane().add(withoutShareLabel);
		withoutShareLabel.setBounds(7, 36, 460, 24);
		copyRadio.setText(MessageDialogs.messages.getMessage("CREATCOPY"));
		getContentPane().add(copyRadio);
		copyRadio.setBounds(7, 60, 460, 36);
		getContentPane().add(withShareLabel);
		withShareLabel.setBounds(7, 101, 460, 24);
		linkRadio.setText(MessageDialogs.messages.getMessage("SENDLINK"));
		getContentPane().add(linkRadio);
		linkRadio.setBounds(7, 130, 460, 36);
		radioGroup.add(copyRadio);
		radioGroup.add(linkRadio);
		// Copy is preset and both radios share one group, so applyChoice always finds exactly one
		// selected.
		copyRadio.setSelected(true);
		okButton.setText(MessageDialogs.messages.getMessage("OK"));
		buttonPanel.setBounds(7, 180, 460, 24);
		getContentPane().add(buttonPanel);
		buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
		buttonPanel.add(Box.createHorizontalGlue());
		buttonPanel.add(okButton);
		buttonPanel.add(Box.createHorizontalGlue());
		SendOptionsOkListener aListener = new SendOptionsOkListener(this);
		okButton.addActionListener(aListener);
	}

	/**
	 * Shows the modal dialog and returns the user's choice,
	 * one of the CHOICE_ fields of the class
	 */
	public final int showDialog() {
		super.setVisible(true);
		return choice;
	}

	/**
	 * On the first notify, resizes the dialog by its insets and
	 * centers it
	 */
	public final void addNotify() {
		// Insets are known only once super.addNotify() has run, so the size is read first and
		// grown after. For example, insets of 23 top and 4 on the other sides give 478 by 237.
		Dimension d = getSize();
		super.addNotify();
		// Keeps a later addNotify from adding the insets a second time.
		if (notified)
			return;
		notified = true;
		Insets insets = getInsets();
		setSize(
			insets.left + insets.right + d.width,
			insets.top + insets.bottom + d.height);
		DesktopBootstrap.centerDialog(
			insets.left + insets.right + d.width,
			insets.top + insets.bottom + d.height,
			this);
	}

	/**
	 * Applies users choice to 'choice' field of the class that 
	 * can be later retrieved by calling showDialog
	 */
	final void applyChoice() {
		// apply user choice
		if (copyRadio.isSelected())
			choice = CHOICE_COPY;
		if (linkRadio.isSelected())
			choice = CHOICE_LINK;
		// Hiding the modal dialog is what lets showDialog return.
		setVisible(false);
	}
}
