/*
 * Builds and runs a modal dialog that collects a mail subject and up to eight recipients, then
 * hands the result back as one EntryGroup. The constructor lays every widget out by absolute pixel
 * bounds and wires all ten buttons to one SendMailButtonListener. Each phone-book button leads to
 * pickRecipient, which fills or clears one slot of the entries array and its two labels. The OK
 * path runs confirmSend, which validates the slots and subject and builds the group; cancel nulls
 * it. Both hide the dialog, which unblocks showAndGetResult so it can return whatever selection
 * holds at that moment.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.Insets;
import java.util.Date;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public final class SendMailDialog extends JDialog {
/**
 * Blocks until confirmSend or cancel hides the dialog, then returns selection: the filled, named
 * group after a successful confirm, or null after cancel.
 */
public final EntryGroup showAndGetResult() {
		super.setVisible(true); // becomes modal
		return selection;
	}

	@Override
public final void addNotify() {
		// Record the size of the window prior to calling parents addNotify.
		Dimension d = getSize();

		// Insets are read only after the peer exists, so the requested size must be captured
		// before this call and the frame added to it after.
		super.addNotify();

		// addNotify can run again if the dialog is disposed and shown anew; the flag keeps the
		// insets from being added a second time.
		if (sized) {
			return;
		}
		sized = true;

		// The constructor's 532 x 620 is the wanted content size; with, say, insets of 4 left, 4
		// right, 23 top and 4 bottom, the window becomes 540 x 647, so the content area stays 532
		// x 620.
		Insets insets = getInsets();
		setSize(
			insets.left + insets.right + d.width,
			insets.top + insets.bottom + d.height);
		// Centering uses the same enlarged width and height that were just set.
		DesktopBootstrap.centerDialog(
				insets.left + insets.right + d.width,
				insets.top + insets.bottom + d.height,
				this);
	}

	/**
	 * Fills or clears recipient slot buttonNum, 0 for the first panel through 7 for the eighth;
	 * any other number opens the phone book but changes nothing.
	 */
	final void pickRecipient(int buttonNum) {

		// The phone book is opened in mail mode with this dialog's sender and session, and its
		// result is read as soon as setVisible returns.
		PhoneBookDialog addressDialog = new PhoneBookDialog(DesktopBootstrap.mainFrame,
				PhoneBookDialog.MODE_MAIL, sender, session);
		addressDialog.setVisible(true);
		PartyName retName = null;
		if ((retName = addressDialog.getResult()) != null) {

			// Every chosen name is stamped with sentDate, the time this dialog was constructed,
			// not the time the name was picked.
			retName.setEffectiveDate(sentDate);
			// Each case writes the same slot in three places, the name label as first and last
			// name, the address label from displayValue, and entries, so the labels always show
			// what confirmSend will use.
			switch (buttonNum) {
				case 0:
					firstRecipientName.setText(retName.getFirstName() + " " + retName.getLastName());
					firstRecipientAddress.setText(retName.displayValue());
					entries[0] = retName;
					break;
				case 1:
					secondRecipientName.setText(retName.getFirstName() + " " + retName.getLastName());
					secondRecipientAddress.setText(retName.displayValue());
					entries[1] = retName;
					break;
				case 2:
					thirdRecipientName.setText(retName.getFirstName() + " " + retName.getLastName());
					thirdRecipientAddress.setText(retName.displayValue());
					entries[2] = retName;
					break;
				case 3:
					fourthRecipientName.setText(retName.getFirstName() + " " + retName.getLastName());
					fourthRecipientAddress.setText(retName.displayValue());
					entries[3] = retName;
					break;
				case 4:
					fifthRecipientName.setText(retName.getFirstName() + " " + retName.getLastName());
					fifthRecipientAddress.setText(retName.displayValue());
					entries[4] = retName;
					break;
				case 5:
					sixthRecipientName.setText(retName.getFirstName() + " " + retName.getLastName());
					sixthRecipientAddress.setText(retName.displayValue());
					entries[5] = retName;
					break;
				case 6:
					seventhRecipientName.setText(retName.getFirstName() + " " + retName.getLastName());
					seventhRecipientAddress.setText(retName.displayValue());
					entries[6] = retName;
					break;
				case 7:
					eighthRecipientName.setText(retName.getFirstName() + " " + retName.getLastName());
					eighthRecipientAddress.setText(retName.displayValue());
					entries[7] = retName;
					break;
			}
		}
		else{
			// A null result, such as closing the phone book without a pick, empties the slot, so
			// picking again is also how a recipient is removed.
			switch (buttonNum) {
				case 0:
					firstRecipientName.setText("");
					firstRecipientAddress.setText("");
					entries[0] = null;
					break;
				case 1:
					secondRecipientName.setText("");
					secondRecipientAddress.setText("");
					entries[1] = null;
					break;
				case 2:
					thirdRecipientName.setText("");
					thirdRecipientAddress.setText("");
					entries[2] = null;
					break;
				case 3:
					fourthRecipientName.setText("");
					fourthRecipientAddress.setText("");
					entries[3] = null;
					break;
				case 4:
					fifthRecipientName.setText("");
					fifthRecipientAddress.setText("");
					entries[4] = null;
					break;
				case 5:
					sixthRecipientName.setText("");
					sixthRecipientAddress.setText("");
					entries[5] = null;
					break;
				case 6:
					seventhRecipientName.setText("");
					seventhRecipientAddress.setText("");
					entries[6] = null;
					break;
				case 7:
					eighthRecipientName.setText("");
					eighthRecipientAddress.setText("");
					entries[7] = null;
					break;
			}
		}

	}

	/**
	 * Runs on OK, builds a fresh group from the eight slots, and closes the dialog only when at
	 * least one slot is filled and the subject is not empty; otherwise it shows an error and
	 * leaves the dialog open for correction.
	 */
	final void confirmSend() {

		PartyName tmpEntry = null;
		boolean isSelected = false; // recipient selected?
		// A new group on every attempt keeps recipients from an earlier failed attempt from being
		// added twice.
		selection = new EntryGroup();
		// Empty slots are skipped, so gaps are allowed; filling slots 0 and 5 only still counts as
		// a valid selection.
		for (int i = 0; i <= 7; i++) {
			tmpEntry = entries[i];
			if (tmpEntry != null) {
				isSelected = true;
				// The radio pair used for slot i is the one placed above panel i, so slot 1 reads
				// firstCcRadio and slot 7 reads seventhCcRadio; slot 0 has no pair.
				switch (i) {
					case 0:
						// Slot 0 always goes in through addChild, the same call a slot gets when
						// its To button is chosen. Example: A in slot 0, B in slot 2 with
						// secondToRadio on, and C in slot 5 left on the default Cc, gives
						// addChild(A), addChild(B), addElement(C).
						selection.addChild(tmpEntry);
						break;
					case 1:
						if (firstCcRadio.isSelected()) {
							selection.addElement(tmpEntry);
						}
						else {
							selection.addChild(tmpEntry);
						}
						break;
					case 2:
						if (secondCcRadio.isSelected()) {
							selection.addElement(tmpEntry);
						}
						else {
							selection.addChild(tmpEntry);
						}
						break;
					case 3:
						if (thirdCcRadio.isSelected()) {
							selection.addElement(tmpEntry);
						}
						else {
							selection.addChild(tmpEntry);
						}
						break;
					case 4:
						if (fourthCcRadio.isSelected()) {
							selection.addElement(tmpEntry);
						}
						else {
							selection.addChild(tmpEntry);
						}
						break;
					case 5:
						if (fifthCcRadio.isSelected()) {
							selection.addElement(tmpEntry);
						}
						else {
							selection.addChild(tmpEntry);
						}
						break;
					case 6:
						if (sixthCcRadio.isSelected()) {
							selection.addElement(tmpEntry);
						}
						else {
							selection.addChild(tmpEntry);
						}
						break;
					case 7:
						if (seventhCcRadio.isSelected()) {
							selection.addElement(tmpEntry);
						}
						else {
							selection.addChild(tmpEntry);
						}
						break;
				}
			}
		}
		// The field is read even when a fixed subject was passed in, because the constructor
		// copies that subject into the hidden field as well.
		subject = subjectField.getText();
		// The recipient check comes first, so with both recipients and subject missing only the
		// recipient error appears.
		if (!isSelected) {
			MessageDialogs.showMessage(null, "PRODUCT", "MISFIELD", MessageDialogs.messages.getMessage("TO"), "ERROR");
			return;
		}
		// An empty field gives "", so the length test, not the null test, is what catches a blank
		// subject.
		if ((subject == null) || (subject.length() <= 0)) {
			MessageDialogs.showMessage(null, "PRODUCT", "MISFIELD", MessageDialogs.messages.getMessage("MAILSUBJECT"), "ERROR");
			return;
		}
		// The subject becomes the group's name, which is how it travels back to the caller of
		// showAndGetResult.
		selection.setName(subject);
		// Hiding the modal dialog is what lets showAndGetResult return.
		super.setVisible(false);

	}

	/**
	 * Nulling selection before hiding makes showAndGetResult return null, the caller's sign that
	 * nothing should be sent.
	 */
	final void cancel() {
		selection = null;
		super.setVisible(false);
	}
   /**
    * Shared between confirmSend or cancel, which set it, and showAndGetResult, which returns it.
    */
   private EntryGroup selection = new EntryGroup();
   private String sender, subject;
   private ConnectionHolder session;
   /**
    * Set on the first addNotify so the insets are added to the size at most once.
    */
   private boolean sized = false;
   private JLabel subjectLabel = new JLabel();
   private JTextField subjectField = new JTextField();
   private JLabel subjectText = new JLabel();
   private JLabel jLabel5 = new JLabel();
   private JPanel firstRecipientPanel = new JPanel();
   private JLabel firstRecipientName = new JLabel();
   private JLabel firstRecipientAddress = new JLabel();
   JButton firstPhoneBookButton = new JButton();
   /**
    * One border object is shared by all eight recipient panels, so a change to it shows on every
    * panel.
    */
   private LoweredBevelBorder entryBorder = new LoweredBevelBorder();
   private JLabel instructionLabel = new JLabel();
   private JPanel secondRecipientPanel = new JPanel();
   private JLabel secondRecipientName = new JLabel();
   private JLabel secondRecipientAddress = new JLabel();
   JButton secondPhoneBookButton = new JButton();
   private JPanel thirdRecipientPanel = new JPanel();
   private JLabel thirdRecipientName = new JLabel();
   private JLabel thirdRecipientAddress = new JLabel();
   JButton thirdPhoneBookButton = new JButton();
   private JPanel fourthRecipientPanel = new JPanel();
   private JLabel fourthRecipientName = new JLabel();
   private JLabel fourthRecipientAddress = new JLabel();
   JButton fourthPhoneBookButton = new JButton();
   private JPanel fifthRecipientPanel = new JPanel();
   private JLabel fifthRecipientName = new JLabel();
   private JLabel fifthRecipientAddress = new JLabel();
   JButton fifthPhoneBookButton = new JButton();
   private JPanel sixthRecipientPanel = new JPanel();
   private JLabel sixthRecipientName = new JLabel();
   private JLabel sixthRecipientAddress = new JLabel();
   JButton sixthPhoneBookButton = new JButton();
   private JPanel seventhRecipientPanel = new JPanel();
   private JLabel seventhRecipientName = new JLabel();
   private JLabel seventhRecipientAddress = new JLabel();
   JButton seventhPhoneBookButton = new JButton();
   private JPanel eighthRecipientPanel = new JPanel();
   private JLabel eighthRecipientName = new JLabel();
   private JLabel eighthRecipientAddress = new JLabel();
   JButton eighthPhoneBookButton = new JButton();
   /**
    * Each Cc/To pair sits in its own ButtonGroup; confirmSend reads only the Cc button, so To
    * simply means Cc is off.
    */
   private JRadioButton firstCcRadio = new JRadioButton(MessageDialogs.messages.getMessage("CCOPY"));
   private JRadioButton firstToRadio = new JRadioButton(MessageDialogs.messages.getMessage("TO"));
   private ButtonGroup firstRadioGroup = new ButtonGroup();
   private JRadioButton secondCcRadio = new JRadioButton(MessageDialogs.messages.getMessage("CCOPY"));
   private JRadioButton secondToRadio = new JRadioButton(MessageDialogs.messages.getMessage("TO"));
   private ButtonGroup secondRadioGroup = new ButtonGroup();
   private JRadioButton thirdCcRadio = new JRadioButton(MessageDialogs.messages.getMessage("CCOPY"));
   private JRadioButton thirdToRadio = new JRadioButton(MessageDialogs.messages.getMessage("TO"));
   private ButtonGroup thirdRadioGroup = new ButtonGroup();
   private JRadioButton fourthCcRadio = new JRadioButton(MessageDialogs.messages.getMessage("CCOPY"));
   private JRadioButton fourthToRadio = new JRadioButton(MessageDialogs.messages.getMessage("TO"));
   private ButtonGroup fourthRadioGroup = new ButtonGroup();
   private JRadioButton fifthCcRadio = new JRadioButton(MessageDialogs.messages.getMessage("CCOPY"));
   private JRadioButton fifthToRadio = new JRadioButton(MessageDialogs.messages.getMessage("TO"));
   private ButtonGroup fifthRadioGroup = new ButtonGroup();
   private JRadioButton sixthCcRadio = new JRadioButton(MessageDialogs.messages.getMessage("CCOPY"));
   private JRadioButton sixthToRadio = new JRadioButton(MessageDialogs.messages.getMessage("TO"));
   private ButtonGroup sixthRadioGroup = new ButtonGroup();
   private JRadioButton seventhCcRadio = new JRadioButton(MessageDialogs.messages.getMessage("CCOPY"));
   private JRadioButton seventhToRadio = new JRadioButton(MessageDialogs.messages.getMessage("TO"));
   private ButtonGroup seventhRadioGroup = new ButtonGroup();
   /**
    * Index 0 to 7 matches the first to eighth recipient panel; a null element is an empty slot.
    */
   private PartyName[] entries = new PartyName[8];
   private JPanel buttonPanel = new JPanel();
   JButton okButton = new JButton();
   JButton cancelButton = new JButton();
   /**
    * Captured once at construction and applied to every recipient picked during this dialog's
    * life.
    */
   private Date sentDate = new Date();

	/**
	 * subjectPhrase, when not empty, fixes the subject; toSend only chooses the OK button's
	 * caption.
	 */
	public SendMailDialog(JFrame owner, String subjectPhrase,
			String sender, boolean toSend, ConnectionHolder s) {

		super(owner, true); // modal
		this.sender = sender;
		this.session = s;
		setTitle(MessageDialogs.messages.getMessage("SENDMAILTITLE"));
		subject = subjectPhrase;

		// With no layout manager every component needs explicit bounds, which is why each add
		// below is paired with setBounds.
		getContentPane().setLayout(null);
		setSize(532, 620); // reset by addNotify
		setVisible(false);
		subjectLabel.setText(MessageDialogs.messages.getMessage("MAILSUBJECT"));
		getContentPane().add(subjectLabel);
		subjectLabel.setBounds(12, 5, 200, 20);
		String buttonName;
		// Only the caption differs between the two modes; the OK button runs the same handler
		// either way.
		if (!toSend) buttonName = MessageDialogs.messages.getMessage("MESBODY1");
		else buttonName = MessageDialogs.messages.getMessage("SENDMESS");

		// A given subject is shown in a plain label instead of an editable field, and the field is
		// hidden but still filled.
		if ((subjectPhrase != null) && (subjectPhrase.length() != 0)) {
			subjectText.setBounds(12, 28, 516, 20);
			subjectText.setFont(DesktopBootstrap.inputFont);
			subjectField.setVisible(false);
			subjectText.setText(subjectPhrase);
			subjectField.setText(subjectPhrase);
			getContentPane().add(subjectText);
		}
		else {
			// With no subject given, the editable field takes the same spot and the label stays
			// hidden.
			subjectField.setBounds(12, 28, 516, 20);
			subjectText.setVisible(false);
			getContentPane().add(subjectField);
		}

		// initialize the button group
		firstRadioGroup.add(firstCcRadio);
		firstRadioGroup.add(firstToRadio);
		// Cc starts selected in all seven groups, so a slot is sent as a copy unless the user
		// switches it to To.
		firstCcRadio.setSelected(true);
		secondRadioGroup.add(secondCcRadio);
		secondRadioGroup.add(secondToRadio);
		secondCcRadio.setSelected(true);
		thirdRadioGroup.add(thirdCcRadio);
		thirdRadioGroup.add(thirdToRadio);
		thirdCcRadio.setSelected(true);
		fourthRadioGroup.add(fourthCcRadio);
		fourthRadioGroup.add(fourthToRadio);
		fourthCcRadio.setSelected(true);
		fifthRadioGroup.add(fifthCcRadio);
		fifthRadioGroup.add(fifthToRadio);
		fifthCcRadio.setSelected(true);
		sixthRadioGroup.add(sixthCcRadio);
		sixthRadioGroup.add(sixthToRadio);
		sixthCcRadio.setSelected(true);
		seventhRadioGroup.add(seventhCcRadio);
		seventhRadioGroup.add(seventhToRadio);
		seventhCcRadio.setSelected(true);


		jLabel5.setText(MessageDialogs.messages.getMessage("TO"));
		getContentPane().add(jLabel5);
		jLabel5.setBounds(12, 55, 60, 20);
		// Panels are 30 high and start at y 81, then 151 and every 60 pixels after, up to 511;
		// each radio row sits 16 pixels below the panel before it, at 127, 187 and so on to 487.
		firstRecipientPanel.setAlignmentY((float) 0.0);
		firstRecipientPanel.setBorder(entryBorder);
		firstRecipientPanel.setLayout(null);
		getContentPane().add(firstRecipientPanel);
		firstRecipientPanel.setBounds(12, 81, 516, 30);
		firstRecipientName.setText("");
		firstRecipientPanel.add(firstRecipientName);
		firstRecipientName.setBounds(12, 5, 150, 20);
		firstRecipientAddress.setText("");
		firstRecipientPanel.add(firstRecipientAddress);
		firstRecipientAddress.setBounds(192, 5, 232, 20);
		firstPhoneBookButton.setText(MessageDialogs.messages.getMessage("PHONEBOOK"));
		firstRecipientPanel.add(firstPhoneBookButton);
		firstPhoneBookButton.setBounds(408, 3, 108, 24);
		// Set once here, after the first panel has taken the border, yet it still reaches all
		// eight panels because the object is shared.
		entryBorder.setLowered(1);
		getContentPane().add(firstCcRadio);
		firstCcRadio.setBounds(12, 127, 100, 20);
		getContentPane().add(firstToRadio);
		firstToRadio.setBounds(122, 127, 100, 20);
		secondRecipientPanel.setBorder(entryBorder);
		secondRecipientPanel.setLayout(null);
		getContentPane().add(secondRecipientPanel);
		secondRecipientPanel.setBounds(12, 151, 516, 30);
		secondRecipientName.setText("");
		secondRecipientPanel.add(secondRecipientName);
		secondRecipientName.setBounds(12, 5, 150, 20);
		secondRecipientAddress.setText("");
		secondRecipientPanel.add(secondRecipientAddress);
		secondRecipientAddress.setBounds(192, 5, 232, 20);
		secondPhoneBookButton.setText(MessageDialogs.messages.getMessage("PHONEBOOK"));
		secondRecipientPanel.add(secondPhoneBookButton);
		secondPhoneBookButton.setBounds(408, 3, 108, 24);
		getContentPane().add(secondCcRadio);
		secondCcRadio.setBounds(12, 187, 100, 20);
		getContentPane().add(secondToRadio);
		secondToRadio.setBounds(122, 187, 100, 20);
		thirdRecipientPanel.setBorder(entryBorder);
		thirdRecipientPanel.setLayout(null);
		getContentPane().add(thirdRecipientPanel);
		thirdRecipientPanel.setBounds(12, 211, 516, 30);
		thirdRecipientName.setText("");
		thirdRecipientPanel.add(thirdRecipientName);
		thirdRecipientName.setBounds(12, 5, 150, 20);
		thirdRecipientAddress.setText("");
		thirdRecipientPanel.add(thirdRecipientAddress);
		thirdRecipientAddress.setBounds(192, 5, 232, 20);
		thirdPhoneBookButton.setText(MessageDialogs.messages.getMessage("PHONEBOOK"));
		thirdRecipientPanel.add(thirdPhoneBookButton);
		thirdPhoneBookButton.setBounds(408, 3, 108, 24);
		getContentPane().add(thirdCcRadio);
		thirdCcRadio.setBounds(12, 247, 100, 20);
		getContentPane().add(thirdToRadio);
		thirdToRadio.setBounds(122, 247, 100, 20);
		fourthRecipientPanel.setBorder(entryBorder);
		fourthRecipientPanel.setLayout(null);
		getContentPane().add(fourthRecipientPanel);
		fourthRecipientPanel.setBounds(12, 271, 516, 30);
		fourthRecipientName.setText("");
		fourthRecipientPanel.add(fourthRecipientName);
		fourthRecipientName.setBounds(12, 5, 150, 20);
		fourthRecipientAddress.setText("");
		fourthRecipientPanel.add(fourthRecipientAddress);
		fourthRecipientAddress.setBounds(192, 5, 232, 20);
		fourthPhoneBookButton.setText(MessageDialogs.messages.getMessage("PHONEBOOK"));
		fourthRecipientPanel.add(fourthPhoneBookButton);
		fourthPhoneBookButton.setBounds(408, 3, 108, 24);
		getContentPane().add(fourthCcRadio);
		fourthCcRadio.setBounds(12, 307, 100, 20);
		getContentPane().add(fourthToRadio);
		fourthToRadio.setBounds(122, 307, 100, 20);
		fifthRecipientPanel.setBorder(entryBorder);
		fifthRecipientPanel.setLayout(null);
		getContentPane().add(fifthRecipientPanel);
		fifthRecipientPanel.setBounds(12, 331, 516, 30);
		fifthRecipientName.setText("");
		fifthRecipientPanel.add(fifthRecipientName);
		fifthRecipientName.setBounds(12, 5, 150, 20);
		fifthRecipientAddress.setText("");
		fifthRecipientPanel.add(fifthRecipientAddress);
		fifthRecipientAddress.setBounds(192, 5, 232, 20);
		fifthPhoneBookButton.setText(MessageDialogs.messages.getMessage("PHONEBOOK"));
		fifthRecipientPanel.add(fifthPhoneBookButton);
		fifthPhoneBookButton.setBounds(408, 3, 108, 24);
		getContentPane().add(fifthCcRadio);
		fifthCcRadio.setBounds(12, 367, 100, 20);
		getContentPane().add(fifthToRadio);
		fifthToRadio.setBounds(122, 367, 100, 20);
		sixthRecipientPanel.setBorder(entryBorder);
		sixthRecipientPanel.setLayout(null);
		getContentPane().add(sixthRecipientPanel);
		sixthRecipientPanel.setBounds(12, 391, 516, 30);
		sixthRecipientName.setText("");
		sixthRecipientPanel.add(sixthRecipientName);
		sixthRecipientName.setBounds(12, 5, 150, 20);
		sixthRecipientAddress.setText("");
		sixthRecipientPanel.add(sixthRecipientAddress);
		sixthRecipientAddress.setBounds(192, 5, 232, 20);
		sixthPhoneBookButton.setText(MessageDialogs.messages.getMessage("PHONEBOOK"));
		sixthRecipientPanel.add(sixthPhoneBookButton);
		sixthPhoneBookButton.setBounds(408, 3, 108, 24);
		getContentPane().add(sixthCcRadio);
		sixthCcRadio.setBounds(12, 427, 100, 20);
		getContentPane().add(sixthToRadio);
		sixthToRadio.setBounds(122, 427, 100, 20);
		seventhRecipientPanel.setBorder(entryBorder);
		seventhRecipientPanel.setLayout(null);
		getContentPane().add(seventhRecipientPanel);
		seventhRecipientPanel.setBounds(12, 451, 516, 30);
		seventhRecipientName.setText("");
		seventhRecipientPanel.add(seventhRecipientName);
		seventhRecipientName.setBounds(12, 5, 150, 20);
		seventhRecipientAddress.setText("");
		seventhRecipientPanel.add(seventhRecipientAddress);
		seventhRecipientAddress.setBounds(192, 5, 232, 20);
		seventhPhoneBookButton.setText(MessageDialogs.messages.getMessage("PHONEBOOK"));
		seventhRecipientPanel.add(seventhPhoneBookButton);
		seventhPhoneBookButton.setBounds(408, 3, 108, 24);
		getContentPane().add(seventhCcRadio);
		seventhCcRadio.setBounds(12, 487, 100, 20);
		getContentPane().add(seventhToRadio);
		seventhToRadio.setBounds(122, 487, 100, 20);
		eighthRecipientPanel.setBorder(entryBorder);
		eighthRecipientPanel.setLayout(null);
		getContentPane().add(eighthRecipientPanel);
		eighthRecipientPanel.setBounds(12, 511, 516, 30);
		eighthRecipientName.setText("");
		eighthRecipientPanel.add(eighthRecipientName);
		eighthRecipientName.setBounds(12, 5, 150, 20);
		eighthRecipientAddress.setText("");
		eighthRecipientPanel.add(eighthRecipientAddress);
		eighthRecipientAddress.setBounds(192, 5, 232, 20);
		eighthPhoneBookButton.setText(MessageDialogs.messages.getMessage("PHONEBOOK"));
		eighthRecipientPanel.add(eighthPhoneBookButton);
		eighthPhoneBookButton.setBounds(408, 3, 108, 24);
		instructionLabel.setText(MessageDialogs.messages.getMessage("INSTRUCTPB"));
		getContentPane().add(instructionLabel);
		instructionLabel.setBounds(12, 549, 372, 20);
		buttonPanel.setAlignmentY((float) 0.0);
		buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
		getContentPane().add(buttonPanel);
		buttonPanel.setBounds(12, 577, 516, 36);
		// Glue before, between and after the two buttons splits the spare width of the 516-wide
		// panel evenly around them.
		buttonPanel.add(Box.createHorizontalGlue());
		okButton.setText(buttonName);
		buttonPanel.add(okButton);
		buttonPanel.add(Box.createHorizontalGlue());
		cancelButton.setText(MessageDialogs.messages.getMessage("CANCEL"));
		buttonPanel.add(cancelButton);
		buttonPanel.add(Box.createHorizontalGlue());

		// set button action listeners
		SendMailButtonListener bah = new SendMailButtonListener(this);
		// One listener instance serves OK, Cancel and all eight phone-book buttons, so it must
		// tell them apart by the event source.
		okButton.addActionListener(bah);
		cancelButton.addActionListener(bah);
		eighthPhoneBookButton.addActionListener(bah);
		seventhPhoneBookButton.addActionListener(bah);
		sixthPhoneBookButton.addActionListener(bah);
		fifthPhoneBookButton.addActionListener(bah);
		fourthPhoneBookButton.addActionListener(bah);
		thirdPhoneBookButton.addActionListener(bah);
		secondPhoneBookButton.addActionListener(bah);
		firstPhoneBookButton.addActionListener(bah);

	}

}
