/*
 * Builds a modal dialog of fixed-position panels for a name, an extension text, a file and an
 * install directory, with one FileSelectionButtonListener shared by the two browse buttons, OK and
 * Cancel. The constructor chooses create mode or edit mode from the path and the record's
 * extension, and that choice decides which values are typed into fields and which are shown as
 * fixed labels. showAndGetName blocks while the dialog is shown and then returns the
 * package-visible name field. addNotify grows the window once by its insets so the content keeps
 * its laid-out size, then centers it.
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

public final class FileSelectionDialog extends JDialog {
	String name = null;
	boolean createMode;
	AbstractDatabaseBean entry;
	private boolean sizeAdjusted = false;
	private JPanel namePanel = new JPanel();
	private JLabel nameLabel = new JLabel();
	JTextField nameField = new JTextField();
	private SettableCompoundBorder panelBorder = new SettableCompoundBorder();
	private RoundedLineBorder borderListener = new RoundedLineBorder();
	private ColoredBevelBorder borderStyle = new ColoredBevelBorder();
	private JPanel textPanel = new JPanel();
	private JLabel textLabel = new JLabel();
	JTextField textField = new JTextField();
	private JPanel dirPanel = new JPanel();
	private JLabel dirLabel = new JLabel();
	private JLabel dirHintLabel = new JLabel();
	private JPanel dirFieldPanel = new JPanel();
	JTextField dirField = new JTextField();
	JButton browseButton = new JButton();
	private JPanel filePanel = new JPanel();
	private JLabel fileLabel = new JLabel();
	JTextField fileField = new JTextField();
	JButton fileBrowseButton = new JButton();
	JButton okButton = new JButton();
	JButton cancelButton = new JButton();
	private JPanel buttonPanel = new JPanel();
	private JPanel fileBrowsePanel = new JPanel();
	private JPanel dirBrowsePanel = new JPanel();

public FileSelectionDialog(JFrame owner, AbstractDatabaseBean newRecord, String path) {
	super(owner, true);
	// Cursor 3 is the wait cursor; it stays on the owner while the components are built and is set
	// back to the default cursor at the end of the constructor.
	owner.setCursor(Cursor.getPredefinedCursor(3));
	setTitle(MessageDialogs.messages.getMessage("TITASSPG"));
	// A null or empty path means a brand-new entry: a fresh record is made from the main window's
	// session and newRecord is ignored. With a path, the given record is edited, but a record
	// without an extension still falls back to create mode while keeping the path as its name.
	if ((path == null) || (path.length() == 0)) {
		createMode = true;
		entry = AbstractDatabaseBean.create(DesktopBootstrap.mainWindow.session);
	}
	else {
		name = path;
		createMode = false;
		entry = newRecord;
		String code = newRecord.getExtension();
		if ((code == null) || (code.length() == 0)) {
			createMode = true;
		}
	}
	// With a null layout every component is placed by setBounds at fixed pixel positions within
	// the 405 by 311 content size.
	getContentPane().setLayout(null);
	setSize(405, 311);
	setVisible(false);
	namePanel.setBorder(panelBorder);
	namePanel.setLayout(null);
	getContentPane().add(namePanel);
	namePanel.setBounds(5,24,395,36);
	// Only a brand-new entry gets an editable name field; otherwise the name is shown in the label
	// as the message text, " : " and the path, and nameField is filled but never added to the
	// panel.
	if(createMode && (name == null)) {
		nameLabel.setText(MessageDialogs.messages.getMessage("TNAME"));
		nameLabel.setFont(DesktopBootstrap.boldFont);
		namePanel.add(nameLabel);
		nameLabel.setBounds(4,10,110,15);
		namePanel.add(nameField);
		nameField.setBounds(118,8,265,19);
	}
	else {
		String nameLabelText = new StringBuffer().append(MessageDialogs.messages.getMessage("TNAME")).append(" : ").append(name).toString();
		nameLabel.setText(nameLabelText);
		nameLabel.setFont(DesktopBootstrap.boldFont);
		namePanel.add(nameLabel);
		nameLabel.setBounds(4,10,388,15);
		nameField.setText(name);
	}
	// This one compound border instance is shared by all four panels, so setting its outside and
	// inside borders here also changes the border namePanel already uses.
	panelBorder.setOutsideBorder(borderListener);
	panelBorder.setInsideBorder(borderStyle);
	borderStyle.setLowered(1);
	textPanel.setBorder(panelBorder);
	textPanel.setLayout(null);
	getContentPane().add(textPanel);
	textPanel.setBounds(5,72,395,36);
	// In edit mode the extension is fixed and shown in the label; in create mode textField is
	// added for input instead.
	if (!createMode) {
		String textLabelText = new StringBuffer().append(MessageDialogs.messages.getMessage("TEXT")).append(" : ").append(entry.getExtension()).toString();
		textLabel.setText(textLabelText);
		textLabel.setFont(DesktopBootstrap.boldFont);
		textPanel.add(textLabel);
		textLabel.setBounds(4,10,360,15);
	}
	else {
		textLabel.setText(MessageDialogs.messages.getMessage("TEXT"));
		textLabel.setFont(DesktopBootstrap.boldFont);
		textPanel.add(textLabel);
		textLabel.setBounds(4,10,80,15);
		textPanel.add(textField);
		textField.setBounds(118,8,265,19);
	}
	filePanel.setBorder(panelBorder);
	filePanel.setLayout(null);
	getContentPane().add(filePanel);
	filePanel.setBounds(5,120,395,36);
	fileLabel.setText(MessageDialogs.messages.getMessage("TPGFILE"));
	fileLabel.setFont(DesktopBootstrap.boldFont);
	filePanel.add(fileLabel);
	fileLabel.setBounds(4,10,110,15);
	filePanel.add(fileField);
	// Prefilled from the record whenever a path was given, even when a missing extension forced
	// create mode; a brand-new entry starts empty.
	if(!createMode || (name != null)) {
		fileField.setText(entry.getFileName());
	}
	fileField.setBounds(118,8,160,19);
	// Axis 0 is BoxLayout.X_AXIS, and the glue on both sides centers the browse button in its
	// 106-pixel strip.
	fileBrowsePanel.setLayout(new BoxLayout(fileBrowsePanel,0));
	fileBrowsePanel.setBounds(282,5,106,30);
	fileBrowsePanel.setOpaque(false);
	filePanel.add(fileBrowsePanel);
	fileBrowsePanel.add(Box.createHorizontalGlue());
	fileBrowsePanel.add(fileBrowseButton);
	fileBrowsePanel.add(Box.createHorizontalGlue());
	fileBrowseButton.setText(MessageDialogs.messages.getMessage("PARCOUR"));
	dirPanel.setBorder(panelBorder);
	dirPanel.setLayout(null);
	getContentPane().add(dirPanel);
	dirPanel.setBounds(5,170,395,75);
	dirLabel.setText(MessageDialogs.messages.getMessage("TINSDIR"));
	dirLabel.setFont(DesktopBootstrap.boldFont);
	dirPanel.add(dirLabel);
	dirLabel.setBounds(12,12,348,12);
	dirHintLabel.setText(MessageDialogs.messages.getMessage("TINSDIR2"));
	dirFieldPanel.setLayout(null);
	dirPanel.add(dirFieldPanel);
	dirFieldPanel.setBounds(12,24,374,32);
	dirFieldPanel.add(dirField);
	dirField.setBounds(0,4,257,19);
	if(!createMode || (name != null)) {
		dirField.setText(entry.getDirectoryName());
	}
	browseButton.setText(MessageDialogs.messages.getMessage("PARCOUR"));
	dirBrowsePanel.setLayout(new BoxLayout(dirBrowsePanel,0));
	dirBrowsePanel.setBounds(268,0,110,30);
	dirBrowsePanel.setOpaque(false);
	dirFieldPanel.add(dirBrowsePanel);
	dirBrowsePanel.add(Box.createHorizontalGlue());
	dirBrowsePanel.add(browseButton);
	dirBrowsePanel.add(Box.createHorizontalGlue());
	dirPanel.add(dirHintLabel);
	dirHintLabel.setBounds(12,48,348,24);
	okButton.setText(MessageDialogs.messages.getMessage("OK"));
	cancelButton.setText(MessageDialogs.messages.getMessage("CANCEL"));
	buttonPanel.setBounds(5,264,385,30);
	getContentPane().add(buttonPanel);
	// A horizontal box with glue only between the buttons pushes OK to the left edge and Cancel to
	// the right.
	buttonPanel.setLayout(new BoxLayout(buttonPanel,0));
	buttonPanel.add(okButton);
	buttonPanel.add(Box.createHorizontalGlue());
	buttonPanel.add(cancelButton);
	// One listener instance serves all four buttons and is given this dialog so it can read its
	// fields.
	FileSelectionButtonListener buttonPanel2 = new FileSelectionButtonListener(this);
	browseButton.addActionListener(buttonPanel2);
	fileBrowseButton.addActionListener(buttonPanel2);
	okButton.addActionListener(buttonPanel2);
	cancelButton.addActionListener(buttonPanel2);
	owner.setCursor(Cursor.getPredefinedCursor(0));
}

public final String showAndGetName() {
	// Because the dialog is modal, setVisible(true) returns only after it has been hidden or
	// disposed.
	super.setVisible(true);
	return name;
}

public final void addNotify() {
	// The intended size is read before super.addNotify creates the native peer, since the insets
	// are only known afterwards.
	Dimension dimensions = getSize();
	super.addNotify();
	// Keeps the window from being enlarged a second time if addNotify runs again.
	if (sizeAdjusted) {
		return;
	}
	sizeAdjusted = true;
	Insets insets = getInsets();
	// Example: a 405 by 311 content size with insets of 4 left, 4 right, 23 top and 4 bottom gives
	// a 413 by 338 window.
	setSize((insets.left + insets.right + dimensions.width),(insets.top + insets.bottom + dimensions.height));
	DesktopBootstrap.centerDialog((insets.left + insets.right + dimensions.width), (insets.top + insets.bottom + dimensions.height),this);
}
}
