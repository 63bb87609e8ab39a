/*
 * Builds a modal dialog that lists up to ten entries of an EntryGroup as checkboxes, offers a
 * reply mode, and then hands back the entries the user kept checked. The constructor fills the
 * boxes from srcItems and sets the radio buttons from the sameItemOnly flag. showDialog makes the
 * dialog visible and, because the dialog is modal, returns only once the dialog is hidden or
 * closed. confirm copies the checked entries into the shared selection field and records the
 * chosen mode in sameItemOnly, while cancel clears selection. addNotify grows the window by its
 * border insets once and then centers it.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JRadioButton;

public final class ReplyDialog extends JDialog {

	/* UI definitions */
	private JLabel replyToLabel = new JLabel();
	
	/**
	 * Ten boxes, one per possible entry, laid out in two columns of five rows: box n sits at x 12
	 * for even n or 226 for odd n, and at y 70 + 25 × (n / 2), so box 5 lands at (226, 120).
	 */
	private JCheckBox itemBox0 = new JCheckBox();	
	private JCheckBox itemBox1 = new JCheckBox();	
	private JCheckBox itemBox2 = new JCheckBox();	
	private JCheckBox itemBox3 = new JCheckBox();	
	private JCheckBox itemBox4 = new JCheckBox();	
	private JCheckBox itemBox5 = new JCheckBox();	
	private JCheckBox itemBox6 = new JCheckBox();	
	private JCheckBox itemBox7 = new JCheckBox();	
	private JCheckBox itemBox8 = new JCheckBox();	
	private JCheckBox itemBox9 = new JCheckBox();	
	
	private JLabel replyWithLabel = new JLabel();

	private ButtonGroup replyModeGroup = new ButtonGroup();
	private JRadioButton emailRadio = new JRadioButton();
	private JRadioButton sameItemRadio = new JRadioButton();

	private JButton replyButton = new JButton();
	private JButton cancelButton = new JButton();
	
	/**
	 * Set by the first addNotify so the inset growth and centering happen only once, even though
	 * addNotify runs again whenever a new peer is created.
	 */
	private boolean sized = false;
	
	/** If 'true' default to reply item only. 
	Otherwise default to email. */
	boolean sameItemOnly = false;
	
	/* Data definitions */
	private EntryGroup items;
	/**
	 * Holds the checked entries after confirm and is what showDialog returns; it stays null until
	 * then, and becomes null again when nothing was checked or on cancel.
	 */
	private EntryGroup selection = null;

	/**
	 * Number of children in items, or 0 when items is null; confirm reads a child only for box
	 * indices below this count, so with 3 children boxes 3 to 9 are never read.
	 */
	private int itemCount;
	
	/**
	 * Constructor for dialog
	 *
	 * @throws HeadlessException
	 */
	public ReplyDialog(Frame parent, EntryGroup srcItems, boolean sameItemOnly) {
		// The true flag makes the dialog modal, which is what lets showDialog block until the
		// dialog is hidden.
		super (parent, MessageDialogs.messages.getMessage("REPLYTITLE"), true);
		this.items = srcItems;
		this.itemCount = (items != null) ? items.childCount() : 0;
		this.sameItemOnly = sameItemOnly;		
		// Any exception thrown while building the widgets is printed by the catch below, and the
		// constructor finishes with whatever widgets were added up to that point.
		try {
			//dispose dialog on close
			this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
			//set dialog layout mode
			this.getContentPane().setLayout(null);
			//intialize dialog
			this.setSize(410,360);
			this.setVisible(false);
			
			//initialize widgets
			
			this.replyToLabel.setText(MessageDialogs.messages.getMessage("REPLYTO"));
			// With the null layout every widget is placed by absolute bounds inside the 410 by 360
			// size set above, which addNotify later enlarges by the insets.
			this.replyToLabel.setBounds(new Rectangle(11, 37, 386, 26));
			this.getContentPane().add(this.replyToLabel, null);
			
			PartyName item;
			
			// Each slot follows the same pattern: a non-null child shows its formatted full name
			// and starts checked, while a null child leaves the box blank and disabled so the user
			// cannot check it.
			item = this.items.getChild(0);
			if (item != null) {				
				this.itemBox0.setText( item.formatFullName() );
				this.itemBox0.setSelected(true);	
			}
			else {
				this.itemBox0.setText("");
				this.itemBox0.setEnabled(false);	
			}
			this.itemBox0.setBounds(new Rectangle(12, 70, 180, 23));
			this.getContentPane().add(this.itemBox0);

			item = this.items.getChild(1);
			if (item != null) {				
				this.itemBox1.setText( item.formatFullName() );
				this.itemBox1.setSelected(true);	
			}
			else {
				this.itemBox1.setText("");
				this.itemBox1.setEnabled(false);	
			}
			this.itemBox1.setBounds(new Rectangle(226, 70, 180, 23));
			this.getContentPane().add(this.itemBox1);
			
			item = this.items.getChild(2);
			if (item != null) {				
				this.itemBox2.setText( item.formatFullName() );
				this.itemBox2.setSelected(true);	
			}
			else {
				this.itemBox2.setText("");
				this.itemBox2.setEnabled(false);	
			}
			this.itemBox2.setBounds(new Rectangle(12, 95, 180, 23));
			this.getContentPane().add(this.itemBox2);

			item = this.items.getChild(3);
			if (item != null) {				
				this.itemBox3.setText( item.formatFullName() );
				this.itemBox3.setSelected(true);	
			}
			else {
				this.itemBox3.setText("");
				this.itemBox3.setEnabled(false);	
			}
			this.itemBox3.setBounds(new Rectangle(226, 95, 180, 23));
			this.getContentPane().add(this.itemBox3);

			item = this.items.getChild(4);
			if (item != null) {				
				this.itemBox4.setText( item.formatFullName() );
				this.itemBox4.setSelected(true);	
			}
			else {
				this.itemBox4.setText("");
				this.itemBox4.setEnabled(false);	
			}
			this.itemBox4.setBounds(new Rectangle(12, 120, 180, 23));
			this.getContentPane().add(this.itemBox4);

			item = this.items.getChild(5);
			if (item != null) {				
				this.itemBox5.setText( item.formatFullName() );
				this.itemBox5.setSelected(true);	
			}
			else {
				this.itemBox5.setText("");
				this.itemBox5.setEnabled(false);	
			}
			this.itemBox5.setBounds(new Rectangle(226, 120, 180, 23));
			this.getContentPane().add(this.itemBox5);

			item = this.items.getChild(6);
			if (item != null) {				
				this.itemBox6.setText( item.formatFullName() );
				this.itemBox6.setSelected(true);	
			}
			else {
				this.itemBox6.setText("");
				this.itemBox6.setEnabled(false);	
			}
			this.itemBox6.setBounds(new Rectangle(12, 145, 180, 23));
			this.getContentPane().add(this.itemBox6);

			item = this.items.getChild(7);
			if (item != null) {				
				this.itemBox7.setText( item.formatFullName() );
				this.itemBox7.setSelected(true);	
			}
			else {
				this.itemBox7.setText("");
				this.itemBox7.setEnabled(false);	
			}
			this.itemBox7.setBounds(new Rectangle(226, 145, 180, 23));
			this.getContentPane().add(this.itemBox7);

			item = this.items.getChild(8);
			if (item != null) {				
				this.itemBox8.setText( item.formatFullName() );
				this.itemBox8.setSelected(true);	
			}
			else {
				this.itemBox8.setText("");
				this.itemBox8.setEnabled(false);	
			}
			this.itemBox8.setBounds(new Rectangle(12, 170, 180, 23));
			this.getContentPane().add(this.itemBox8);

			item = this.items.getChild(9);
			if (item != null) {				
				this.itemBox9.setText( item.formatFullName() );
				this.itemBox9.setSelected(true);	
			}
			else {
				this.itemBox9.setText("");
				this.itemBox9.setEnabled(false);	
			}
			this.itemBox9.setBounds(new Rectangle(226, 170, 180, 23));
			this.getContentPane().add(this.itemBox9);
						
			this.replyWithLabel.setText(MessageDialogs.messages.getMessage("REPLYWITH"));
			this.replyWithLabel.setBounds(new Rectangle(12, 221, 225, 15));
			this.getContentPane().add(this.replyWithLabel);

			this.sameItemRadio.setText(MessageDialogs.messages.getMessage("REPLYSAMEITEM"));
			this.sameItemRadio.setBounds(new Rectangle(19, 255, 195, 23));			
			this.replyModeGroup.add(this.sameItemRadio);
			this.getContentPane().add(this.sameItemRadio);

			// Without sameItemOnly, both radio buttons share the group and email starts selected;
			// with it, the email button is never added, so the same-item button is the sole,
			// pre-selected choice.
			if (!this.sameItemOnly) {
				this.emailRadio.setSelected(true);
				this.emailRadio.setText(MessageDialogs.messages.getMessage("EMAILMESSAGE"));
				this.emailRadio.setBounds(new Rectangle(227, 255, 195, 23));
				this.replyModeGroup.add(this.emailRadio);
				this.getContentPane().add(this.emailRadio);
			}
			else {
				this.sameItemRadio.setSelected(true);
			}

			this.replyButton.setBounds(new Rectangle(10, 312, 220, 25));
			this.replyButton.setText(MessageDialogs.messages.getMessage("REPLYBODY"));
			this.replyButton.addActionListener(new ReplyDialogConfirmListener(this));
			this.cancelButton.setBounds(new Rectangle(275, 312, 106, 25));
			this.cancelButton.setText(MessageDialogs.messages.getMessage("CANCEL"));
			this.cancelButton.addActionListener( new TargetActionListener(this) );
			this.getContentPane().add(this.replyButton);
			this.getContentPane().add(this.cancelButton);
						
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Default constructor for dialog
	 *
	 * @throws HeadlessException
	 */
	public ReplyDialog() {
		this(null, null, true);
	}
	
	/**
	 * Showing a modal dialog blocks here until it is hidden, so the return gives the selection set
	 * by confirm, null after cancel, or whatever it held if the window was closed.
	 */
	public final EntryGroup showDialog(boolean fullText) {
		super.setVisible(true);
		return selection;
	}


	public final void confirm() {
		PartyName item;

		// Created on demand so that the same group collects every checked entry below.
		if (selection == null) selection = new EntryGroup();

		// Each test checks the index against itemCount before reading the box, so with itemCount 3
		// and boxes 0 and 2 checked, the selection gets children 0 and 2 in that order.
		if (this.itemCount > 0 && this.itemBox0.isSelected()) {
			item = items.getChild(0);
			selection.addChild(item);
		}

		if (this.itemCount > 1 && this.itemBox1.isSelected()) {
			item = items.getChild(1);
			selection.addChild(item);
		}
		
		if (this.itemCount > 2 && this.itemBox2.isSelected()) {
			item = items.getChild(2);
			selection.addChild(item);
		}

		if (this.itemCount > 3 && this.itemBox3.isSelected()) {
			item = items.getChild(3);
			selection.addChild(item);
		}

		if (this.itemCount > 4 && this.itemBox4.isSelected()) {
			item = items.getChild(4);
			selection.addChild(item);
		}

		if (this.itemCount > 5 && this.itemBox5.isSelected()) {
			item = items.getChild(5);
			selection.addChild(item);	
		}

		if (this.itemCount > 6 && this.itemBox6.isSelected()) {
			item = items.getChild(6);
			selection.addChild(item);
		}

		if (this.itemCount > 7 && this.itemBox7.isSelected()) {
			item = items.getChild(7);
			selection.addChild(item);
		}

		if (this.itemCount > 8 && this.itemBox8.isSelected()) {
			item = items.getChild(8);
			selection.addChild(item);
		}

		if (this.itemCount > 9 && this.itemBox9.isSelected()) {
			item = items.getChild(9);
			selection.addChild(item);		}

		// An empty result is turned back into null, so callers see null both when nothing was
		// checked and after cancel.
		if (selection.childCount() <= 0) selection = null;
		
		// The chosen radio button overwrites the sameItemOnly default passed to the constructor,
		// so callers can read the mode after showDialog returns.
		if (this.sameItemRadio.isSelected()) {
			sameItemOnly = true;
		}
		else {
			sameItemOnly = false;
		}
		// Hiding the modal dialog releases the setVisible call in showDialog.
		super.setVisible(false);
	}
	
	public final void cancel() {
		// Clearing selection here makes showDialog return null.
		selection = null;
		super.setVisible(false);
	}

	
	/**
	 *  Centers dialog 
	 */
	public final void addNotify() {
		// The size set in the constructor is read before super.addNotify creates the native peer,
		// because only after that does getInsets report the real window borders.
		Dimension d = getSize();
		super.addNotify();
		if (sized) return;
		sized = true;

		Insets insets = getInsets();

		// Adding the insets keeps the whole 410 by 360 area inside the borders; with insets of 30
		// on top and 4 on the other sides, the window becomes 418 by 394, and that same size is
		// passed to DesktopBootstrap.centerDialog along with the dialog.
		this.setSize(insets.left + insets.right + d.width, 
					 insets.top + insets.bottom + d.height);
	
		DesktopBootstrap.centerDialog(insets.left + insets.right + d.width, 
							  insets.top + insets.bottom + d.height, this);

	}

}
