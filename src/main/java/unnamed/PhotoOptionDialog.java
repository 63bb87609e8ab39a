/*
 * Modal dialog with three mutually exclusive radio buttons and an OK button. The OK button's
 * action goes to an OwnerButtonListener. showDialog blocks until the dialog is hidden and then
 * returns choice. applyChoice records the selected option as OPTION_FIRST, OPTION_SECOND or
 * OPTION_THIRD and hides the dialog. If the window is closed another way, choice keeps its last
 * value, 0 at first.
 */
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

public final class PhotoOptionDialog extends JDialog {
	private static int OPTION_FIRST = 1;
	public static int OPTION_SECOND = 2;
	public static int OPTION_THIRD = 3;
	private int choice;
	private boolean addedNotify = false;
	private JLabel messageLabel = new JLabel();
	private JLabel questionLabel = new JLabel();
	private JLabel photoLabel = new JLabel();
	JButton okButton = new JButton();
	private JPanel buttonPanel = new JPanel();
	private JRadioButton firstRadio = new JRadioButton();
	private JRadioButton secondRadio = new JRadioButton();
	private JRadioButton thirdRadio = new JRadioButton();
	private ButtonGroup radioGroup = new ButtonGroup();
	
	public PhotoOptionDialog(Frame owner, String title, String photoOption, String option) {
		super(owner, true);
		super.setTitle(MessageDialogs.messages.getMessageWithArg("PHOTOOPTIONTITLE", title));
		// With a null layout, every component's place comes from its setBounds call. On screen the
		// second option sits at the top, above the first and third.
		getContentPane().setLayout(null);
		this.setSize(680, 245);
		this.setVisible(false);
		messageLabel.setText(MessageDialogs.messages.getString("DYW"));
		this.getContentPane().add(messageLabel);
		messageLabel.setBounds(7, 12, 660, 24);
		secondRadio.setText(MessageDialogs.messages.getMessageWithArg("PHOTOOPTION20", photoOption));
		this.getContentPane().add(secondRadio);
		secondRadio.setBounds(7, 36, 660, 36);
		questionLabel.setText(MessageDialogs.messages.getMessageWithArg("PHOTOOPTION21", option));
		this.getContentPane().add(questionLabel);
		questionLabel.setBounds(12, 72, 655, 24);
		firstRadio.setText(MessageDialogs.messages.getMessageWithArg("PHOTOOPTION1", option));
		this.getContentPane().add(firstRadio);
		firstRadio.setBounds(7, 108, 660, 36);
		thirdRadio.setText(MessageDialogs.messages.getString("PHOTOOPTION3"));
		this.getContentPane().add(thirdRadio);
		thirdRadio.setBounds(7, 144, 680, 36);
		photoLabel.setText(photoOption);
		this.getContentPane().add(photoLabel);
		photoLabel.setBounds(12, 180, 655, 24);
		radioGroup.add(firstRadio);
		radioGroup.add(secondRadio);
		radioGroup.add(thirdRadio);
		// The second option is preselected, so OPTION_SECOND is recorded unless the user picks
		// another.
		secondRadio.setSelected(true);
		okButton.setText(MessageDialogs.messages.getString("OK"));
		buttonPanel.setBounds(7, 210, 460, 24);
		this.getContentPane().add(buttonPanel);
		buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
		buttonPanel.add(Box.createHorizontalGlue());
		buttonPanel.add(okButton);
		buttonPanel.add(Box.createHorizontalGlue());
		OwnerButtonListener ownerButtonListener = new OwnerButtonListener(this);
		okButton.addActionListener(ownerButtonListener);
	}
	
	public final int showDialog() {
		super.setVisible(true);
		return choice;
	}
	
	public final void addNotify() {
		// The size is read before super.addNotify, and insets are read after it. The window then
		// grows once by its insets so that the content area keeps 680 by 245. Example: insets of
		// 30 top and 4 on each other side give 688 by 279. The addedNotify flag stops the window
		// from growing again on a later addNotify.
		Dimension size = this.getSize();
		super.addNotify();
		if (addedNotify) return;
		addedNotify = true;
		Insets insets = this.getInsets();
		this.setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height);
		DesktopBootstrap.centerDialog(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height, this);
	}
	
	final void applyChoice() {
		// The ButtonGroup lets at most one radio be selected, so only one of these assignments
		// takes effect. setVisible(false) then lets the modal showDialog return.
		if (thirdRadio.isSelected()) choice = OPTION_THIRD;
		if (secondRadio.isSelected()) choice = OPTION_SECOND;
		if (firstRadio.isSelected()) choice = OPTION_FIRST;
		this.setVisible(false);
	}
}
