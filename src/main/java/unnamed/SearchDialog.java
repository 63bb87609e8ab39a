/*
 * Builds a search wizard of four pages and turns what the user enters into an SQL WHERE clause.
 * The constructor places every control with absolute bounds on the criteria, type/author/room,
 * date/save-query and SQL pages. It makes a SaveQueryPanelHandler the wizard's model and gives one
 * RoomSearchListener to all seven List buttons. Each text criterion has a ValueRow whose matchType
 * chooses how buildCriterionClause writes it: editCriterion edits a row through a
 * SearchCriteriaDialog, and readCriteria copies the fields and checkboxes into the dialog's state
 * fields. buildWhereClause reads those state fields as well as the radio buttons and name fields,
 * so readCriteria has to run first for the clause to match the screen.
 */
package unnamed;

import java.awt.Button;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.sql.Date;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * Every page and row uses a null layout, so each child goes where the setBounds call next to it
 * puts it. Moving or resizing a control means editing those coordinates and keeping them inside
 * the 504-pixel-wide pages and the 480-pixel-wide rows.
 */
public final class SearchDialog extends JDialog {
    /**
     * Guard for addNotify, so the insets are added and the dialog is centered only the first time
     * a peer is created. Without it, every new peer would make the dialog bigger again.
     */
    private boolean jCreated = false;
    private Wizard wizard = new Wizard();
    private JPanel criteriaPage = new JPanel();
    private JPanel itemNameRow = new JPanel();
    private JLabel itemNameLabel = new JLabel();
    JTextField itemNameField = new JTextField();
    JButton itemNameListButton = new JButton();
    private JPanel contentTypeRow = new JPanel();
    private JLabel contentTypeLabel = new JLabel();
    JTextField contentTypeField = new JTextField();
    JButton contentTypeListButton = new JButton();
    private JPanel reference1Row = new JPanel();
    private JLabel reference1Label = new JLabel();
    JTextField reference1Field = new JTextField();
    JButton reference1ListButton = new JButton();
    private JPanel reference2Row = new JPanel();
    private JLabel reference2Label = new JLabel();
    JTextField reference2Field = new JTextField();
    JButton reference2ListButton = new JButton();
    private JPanel reference3Row = new JPanel();
    private JLabel reference3Label = new JLabel();
    JTextField reference3Field = new JTextField();
    JButton reference3ListButton = new JButton();
    private JLabel criteriaExplanation1Label = new JLabel();
    private JLabel criteriaExplanation2Label = new JLabel();
    private JPanel typePage = new JPanel();
    private JPanel typeRadioPanel = new JPanel();
    private JRadioButton filingCabinetRadio = new JRadioButton();
    private JRadioButton binderStackRadio = new JRadioButton();
    private JRadioButton binderRadio = new JRadioButton();
    private JRadioButton documentRadio = new JRadioButton();
    private JRadioButton photoRadio = new JRadioButton();
    private JRadioButton albumPhotoRadio = new JRadioButton();
    private JRadioButton allTypesRadio = new JRadioButton();
    private JPanel authorPanel = new JPanel();
    private JLabel firstNameLabel = new JLabel();
    JTextField firstNameField = new JTextField();
    private JLabel lastNameLabel = new JLabel();
    JTextField lastNameField = new JTextField();
    JButton authorListButton = new JButton();
    private JPanel roomPanel = new JPanel();
    private JLabel roomNameLabel = new JLabel();
    JLabel roomNameValue = new JLabel();
    JButton roomListButton = new JButton();
    private JLabel typeExplanation1Label = new JLabel();
    private JLabel typeExplanation2Label = new JLabel();
    private JPanel datePage = new JPanel();
    private JPanel startDatePanel = new JPanel();
    private JPanel endDatePanel = new JPanel();
    private JCheckBox startDateCheckBox = new JCheckBox();
    private JCheckBox endDateCheckBox = new JCheckBox();
    private JCheckBox stateCheckBox = new JCheckBox();
    private JPanel saveQueryPanel = new JPanel();
    JCheckBox saveQueryCheckBox = new JCheckBox();
    JTextField saveQueryNameField = new JTextField();
    private JLabel saveQueryExplanation1Label = new JLabel();
    private JLabel saveQueryExplanation2Label = new JLabel();
    private JPanel sqlPage = new JPanel();
    private JLabel sqlQueryLabel = new JLabel();
    WrappedLabel sqlArea = new WrappedLabel();
    private RoundedLineBorder outerBorder = new RoundedLineBorder();
    private ColoredBevelBorder borderStyle = new ColoredBevelBorder();
    private SettableCompoundBorder nestedBorder = new SettableCompoundBorder();
    private EmptyTitledBorder typeBorder = new EmptyTitledBorder();
    private EmptyTitledBorder authorBorder = new EmptyTitledBorder();
    private EmptyTitledBorder roomBorder = new EmptyTitledBorder();
    private JPanel itemButtonBox = new JPanel();
    private JPanel contentTypeButtonBox = new JPanel();
    private JPanel reference1ButtonBox = new JPanel();
    private JPanel reference2ButtonBox = new JPanel();
    private JPanel reference3ButtonBox = new JPanel();
    private JPanel authorButtonBox = new JPanel();
    private JPanel roomButtonBox = new JPanel();
    private DatePanel startDatePicker = new DatePanel();
    private DatePanel endDatePicker = new DatePanel();
    private ButtonGroup typeButtonGroup = new ButtonGroup();
    private SaveQueryPanelHandler wizardController;
    boolean unusedFlag = false;
    /**
     * Each criterion starts with matchType 0, which buildCriterionClause turns into no condition.
     * It adds nothing to the WHERE clause until updateCriterion or editCriterion changes its type.
     * The three reference rows share one message key with a " 1", " 2" or " 3" suffix.
     */
    ValueRow itemNameCriterion = new ValueRow(MessageDialogs.messages.getString("ITEMNAME"), null, 0);
    ValueRow contentTypeCriterion = new ValueRow(MessageDialogs.messages.getString("CONTENTTYPE"), null, 0);
    ValueRow reference1Criterion = new ValueRow(MessageDialogs.messages.getString("REFERENCE")+" 1", null, 0);
    ValueRow reference2Criterion = new ValueRow(MessageDialogs.messages.getString("REFERENCE")+" 2", null, 0);
    ValueRow reference3Criterion = new ValueRow(MessageDialogs.messages.getString("REFERENCE")+" 3", null, 0);
    ValueRow authorCriterion = new ValueRow(MessageDialogs.messages.getString("AUTHORNAME"), null, 0);
    /**
     * When it is non-null, this single room's record key is the ROOMNUMBER condition. Only when it
     * is null does buildWhereClause use selectedRooms instead, which then must hold at least one
     * AccessRightRecord.
     */
    ElementBase selectedRoom;
    Vector itemList = new Vector();
    Vector selectedRooms = new Vector();
    /**
     * The starting values of these flags set the checkboxes in the constructor: the start-date
     * filter begins on, and the end-date and state filters begin off. readCriteria later
     * overwrites all three from the checkboxes, and buildWhereClause reads only the flags.
     */
    private boolean startDateEnabled = true;
    private Date startDate;
    private boolean endDateEnabled = false;
    private Date endDate;
    private boolean stateFilterEnabled = false;
    /**
     * Set by readCriteria. The constructor copies saveQueryName into the name field only when this
     * is true, so with the default false the field starts empty.
     */
    boolean saveQueryEnabled = false;
    String saveQueryName = "";
    String unusedText = "";

    public SearchDialog(JFrame owner) {
	super(owner, true);
	// Predefined cursor 3 is Cursor.WAIT_CURSOR and is shown on the owner while the pages are
	// built. Near the end of the constructor it is set back to 0, Cursor.DEFAULT_CURSOR.
	Cursor newCursor = Cursor.getPredefinedCursor(3);
	owner.setCursor(newCursor);
	getContentPane().setLayout(null);
	// 509 x 327 is the size wanted for the content without decorations. addNotify later adds the
	// window insets, so the 504 x 320 wizard still fits inside the frame.
	setSize(509, 327);
	setVisible(false);
	setTitle(MessageDialogs.messages.getString("SEARCHTITLE"));
	getContentPane().add(wizard);
	wizard.setBounds(0, 0, 504, 320);
	criteriaPage.setLayout(null);
	wizard.add(criteriaPage);
	criteriaPage.setBounds(0, 0, 504, 282);
	criteriaPage.setVisible(false);
	// All five criteria rows share one compound border: a rounded line outside and a bevel inside.
	// Changing outerBorder, borderStyle or nestedBorder restyles all five rows, and outerBorder
	// also frames the save-query panel.
	nestedBorder.setOutsideBorder(outerBorder);
	nestedBorder.setInsideBorder(borderStyle);
	typeBorder.setTitle(MessageDialogs.messages.getString("ITEMTYPE"));
	authorBorder.setTitle(MessageDialogs.messages.getString("AUTHOR"));
	roomBorder.setTitle(MessageDialogs.messages.getString("SEARCHROOM"));
	borderStyle.setLowered(1);
	itemNameRow.setBorder(nestedBorder);
	itemNameRow.setLayout(null);
	criteriaPage.add(itemNameRow);
	itemNameRow.setBounds(12, 9, 480, 36);
	itemNameLabel.setText(MessageDialogs.messages.getString("ITEMNAME"));
	itemNameLabel.setFont(DesktopBootstrap.boldFont);
	itemNameRow.add(itemNameLabel);
	itemNameLabel.setBounds(12, 5, 100, 24);
	itemNameRow.add(itemNameField);
	itemNameField.setBounds(120, 5, 252, 24);
	itemNameListButton.setText(MessageDialogs.messages.getString("LISTBUT"));
	// BoxLayout axis 0 is BoxLayout.X_AXIS. The glue on both sides centers the List button in its
	// 88-pixel box, and the same pattern is used for every List button below.
	itemButtonBox.setLayout(new BoxLayout(itemButtonBox, 0));
	itemButtonBox.setBounds(380, 4, 88, 28);
	itemNameRow.add(itemButtonBox);
	itemButtonBox.add(Box.createHorizontalGlue());
	itemButtonBox.add(itemNameListButton);
	itemButtonBox.add(Box.createHorizontalGlue());
	contentTypeRow.setBorder(nestedBorder);
	contentTypeRow.setLayout(null);
	criteriaPage.add(contentTypeRow);
	contentTypeRow.setBounds(12, 49, 480, 36);
	contentTypeLabel.setText(MessageDialogs.messages.getString("CONTENTTYPE"));
	contentTypeLabel.setFont(DesktopBootstrap.boldFont);
	contentTypeRow.add(contentTypeLabel);
	contentTypeLabel.setBounds(12, 5, 100, 24);
	contentTypeRow.add(contentTypeField);
	contentTypeField.setBounds(120, 5, 252, 24);
	contentTypeListButton.setText(MessageDialogs.messages.getString("LISTBUT"));
	contentTypeButtonBox.setLayout(new BoxLayout(contentTypeButtonBox, 0));
	contentTypeButtonBox.setBounds(380, 4, 88, 28);
	contentTypeRow.add(contentTypeButtonBox);
	contentTypeButtonBox.add(Box.createHorizontalGlue());
	contentTypeButtonBox.add(contentTypeListButton);
	contentTypeButtonBox.add(Box.createHorizontalGlue());
	reference1Row.setBorder(nestedBorder);
	reference1Row.setLayout(null);
	criteriaPage.add(reference1Row);
	reference1Row.setBounds(12, 99, 480, 36);
	reference1Label.setText(MessageDialogs.messages.getString("REFERENCE")+" 1");
	reference1Row.add(reference1Label);
	reference1Label.setFont(DesktopBootstrap.boldFont);
	reference1Label.setBounds(12, 5, 100, 24);
	reference1Row.add(reference1Field);
	reference1Field.setBounds(120, 5, 252, 24);
	reference1ListButton.setText(MessageDialogs.messages.getString("LISTBUT"));
	reference1ButtonBox.setLayout(new BoxLayout(reference1ButtonBox, 0));
	reference1ButtonBox.setBounds(380, 4, 88, 28);
	reference1Row.add(reference1ButtonBox);
	reference1ButtonBox.add(Box.createHorizontalGlue());
	reference1ButtonBox.add(reference1ListButton);
	reference1ButtonBox.add(Box.createHorizontalGlue());
	reference2Row.setBorder(nestedBorder);
	reference2Row.setLayout(null);
	criteriaPage.add(reference2Row);
	reference2Row.setBounds(12, 139, 480, 36);
	reference2Label.setText(MessageDialogs.messages.getString("REFERENCE")+" 2");
	reference2Row.add(reference2Label);
	reference2Label.setBounds(12, 5, 100, 24);
	reference2Row.add(reference2Field);
	reference2Label.setFont(DesktopBootstrap.boldFont);
	reference2Field.setBounds(120, 5, 252, 24);
	reference2ListButton.setText(MessageDialogs.messages.getString("LISTBUT"));
	reference2ButtonBox.setLayout(new BoxLayout(reference2ButtonBox, 0));
	reference2ButtonBox.setBounds(380, 4, 88, 28);
	reference2Row.add(reference2ButtonBox);
	reference2ButtonBox.add(Box.createHorizontalGlue());
	reference2ButtonBox.add(reference2ListButton);
	reference2ButtonBox.add(Box.createHorizontalGlue());
	reference3Row.setBorder(nestedBorder);
	reference3Row.setLayout(null);
	criteriaPage.add(reference3Row);
	reference3Row.setBounds(12, 179, 480, 36);
	reference3Label.setText(MessageDialogs.messages.getString("REFERENCE")+" 3");
	reference3Row.add(reference3Label);
	reference3Label.setBounds(12, 5, 100, 24);
	reference3Label.setFont(DesktopBootstrap.boldFont);
	reference3Row.add(reference3Field);
	reference3Field.setBounds(120, 5, 252, 24);
	reference3ListButton.setText(MessageDialogs.messages.getString("LISTBUT"));
	reference3ButtonBox.setLayout(new BoxLayout(reference3ButtonBox, 0));
	reference3ButtonBox.setBounds(380, 4, 88, 28);
	reference3Row.add(reference3ButtonBox);
	reference3ButtonBox.add(Box.createHorizontalGlue());
	reference3ButtonBox.add(reference3ListButton);
	reference3ButtonBox.add(Box.createHorizontalGlue());
	criteriaExplanation1Label.setText(MessageDialogs.messages.getString("SEARCHEXPL1"));
	criteriaPage.add(criteriaExplanation1Label);
	criteriaExplanation1Label.setBounds(12, 224, 480, 24);
	criteriaExplanation1Label.setFont(DesktopBootstrap.plainFont);
	criteriaExplanation2Label.setText(MessageDialogs.messages.getString("SEARCHEXPL2"));
	criteriaExplanation2Label.setFont(DesktopBootstrap.plainFont);
	criteriaPage.add(criteriaExplanation2Label);
	criteriaExplanation2Label.setBounds(12, 248, 480, 24);
	typePage.setLayout(null);
	wizard.add(typePage);
	typePage.setBounds(0, 0, 504, 282);
	typePage.setVisible(false);
	typeRadioPanel.setBorder(typeBorder);
	typeRadioPanel.setLayout(null);
	typePage.add(typeRadioPanel);
	typeRadioPanel.setBounds(12, 5, 492, 72);
	filingCabinetRadio.setText(MessageDialogs.messages.getString("FILINGCAB1"));
	filingCabinetRadio.setFont(DesktopBootstrap.boldFont);
	typeRadioPanel.add(filingCabinetRadio);
	filingCabinetRadio.setBounds(12, 16, 120, 24);
	binderStackRadio.setText(MessageDialogs.messages.getString("BINDERSTACK1"));
	binderStackRadio.setFont(DesktopBootstrap.boldFont);
	typeRadioPanel.add(binderStackRadio);
	binderStackRadio.setBounds(136, 16, 120, 24);
	binderRadio.setText(MessageDialogs.messages.getString("BINDER1"));
	binderRadio.setFont(DesktopBootstrap.boldFont);
	typeRadioPanel.add(binderRadio);
	binderRadio.setBounds(260, 16, 120, 24);
	documentRadio.setText(MessageDialogs.messages.getString("DOCUMENT1"));
	documentRadio.setFont(DesktopBootstrap.boldFont);
	typeRadioPanel.add(documentRadio);
	documentRadio.setBounds(384, 16, 100, 24);
	allTypesRadio.setText(MessageDialogs.messages.getString("ALLTYPE"));
	allTypesRadio.setFont(DesktopBootstrap.boldFont);
	typeRadioPanel.add(allTypesRadio);
	allTypesRadio.setBounds(357, 41, 90, 24);
	photoRadio.setText(MessageDialogs.messages.getString("PHOTO"));
	photoRadio.setFont(DesktopBootstrap.boldFont);
	typeRadioPanel.add(photoRadio);
	photoRadio.setBounds(56, 41, 84, 24);
	albumPhotoRadio.setText(MessageDialogs.messages.getString("ALBUMPH1"));
	albumPhotoRadio.setFont(DesktopBootstrap.boldFont);
	typeRadioPanel.add(albumPhotoRadio);
	albumPhotoRadio.setBounds(226, 41, 84, 24);
	// All seven radios are in one ButtonGroup, so only one can be selected at a time. All types
	// starts selected, and buildWhereClause adds no type condition for it.
	typeButtonGroup.add(documentRadio);
	typeButtonGroup.add(binderRadio);
	typeButtonGroup.add(binderStackRadio);
	typeButtonGroup.add(filingCabinetRadio);
	typeButtonGroup.add(photoRadio);
	typeButtonGroup.add(albumPhotoRadio);
	typeButtonGroup.add(allTypesRadio);
	allTypesRadio.setSelected(true);
	authorPanel.setBorder(authorBorder);
	authorPanel.setLayout(null);
	typePage.add(authorPanel);
	authorPanel.setBounds(12, 80, 492, 96);
	firstNameLabel.setText(MessageDialogs.messages.getString("FNAME"));
	firstNameLabel.setFont(DesktopBootstrap.boldFont);
	authorPanel.add(firstNameLabel);
	firstNameLabel.setBounds(24, 24, 92, 24);
	authorPanel.add(firstNameField);
	firstNameField.setBounds(135, 24, 237, 24);
	lastNameLabel.setText(MessageDialogs.messages.getString("LNAME"));
	lastNameLabel.setFont(DesktopBootstrap.boldFont);
	authorPanel.add(lastNameLabel);
	lastNameLabel.setBounds(24, 60, 92, 24);
	authorPanel.add(lastNameField);
	lastNameField.setBounds(135, 60, 237, 24);
	authorListButton.setText(MessageDialogs.messages.getString("LISTBUT"));
	authorButtonBox.setLayout(new BoxLayout(authorButtonBox, 0));
	authorButtonBox.setBounds(384, 30, 100, 32);
	authorPanel.add(authorButtonBox);
	authorButtonBox.add(Box.createHorizontalGlue());
	authorButtonBox.add(authorListButton);
	authorButtonBox.add(Box.createHorizontalGlue());
	roomPanel.setBorder(roomBorder);
	roomPanel.setLayout(null);
	typePage.add(roomPanel);
	roomPanel.setBounds(12, 176, 492, 48);
	roomNameLabel.setText(MessageDialogs.messages.getString("ROOMNAME"));
	roomNameLabel.setFont(DesktopBootstrap.boldFont);
	roomPanel.add(roomNameLabel);
	roomNameLabel.setBounds(12, 24, 96, 12);
	roomPanel.add(roomNameValue);
	roomNameValue.setBounds(135, 24, 237, 12);
	// The default room is the parent of the first ElementList in the main window's navigation
	// history, so at first the search is limited to that one room. This needs navHistory to hold
	// at least one element, and that element must be an ElementList.
	selectedRoom = ((ElementList)DesktopBootstrap.mainWindow.navHistory.elementAt(0)).parent;
	roomNameValue.setText(selectedRoom.getName());
	roomListButton.setText(MessageDialogs.messages.getString("LISTBUT"));
	roomButtonBox.setLayout(new BoxLayout(roomButtonBox, 0));
	roomButtonBox.setBounds(384, 10, 100, 32);
	roomPanel.add(roomButtonBox);
	roomButtonBox.add(Box.createHorizontalGlue());
	roomButtonBox.add(roomListButton);
	roomButtonBox.add(Box.createHorizontalGlue());
	typeExplanation1Label.setText(MessageDialogs.messages.getString("SEARCHEXPL1"));
	typeExplanation1Label.setFont(DesktopBootstrap.plainFont);
	typePage.add(typeExplanation1Label);
	typeExplanation1Label.setBounds(12, 224, 480, 24);
	typeExplanation2Label.setText(MessageDialogs.messages.getString("SEARCHEXPL2"));
	typeExplanation2Label.setFont(DesktopBootstrap.plainFont);
	typePage.add(typeExplanation2Label);
	typeExplanation2Label.setBounds(12, 248, 480, 24);
	datePage.setLayout(null);
	wizard.add(datePage);
	datePage.setBounds(0, 0, 504, 290);
	datePage.setVisible(false);
	datePage.add(startDatePanel);
	startDatePanel.setBounds(36, 0, 468, 60);
	// FlowLayout(0) is FlowLayout.LEFT, so the checkbox and its date picker line up from the left
	// edge of the panel.
	startDatePanel.setLayout(new FlowLayout(0));
	startDateCheckBox.setText(MessageDialogs.messages.getString("SEARCHPERIOD"));
	startDateCheckBox.setFont(DesktopBootstrap.boldFont);
	startDatePanel.add(startDateCheckBox);
	startDatePanel.add(startDatePicker);
	Calendar startCal;
	(startCal = new GregorianCalendar()).add(1, -1);
	startDate = new Date(startCal.getTime().getTime());
	startDatePicker.setDate(startDate);
	if(startDateEnabled) {
	    startDateCheckBox.setSelected(true);
	}
	else {
	    startDateCheckBox.setSelected(false);
	}
	datePage.add(endDatePanel);
	endDatePanel.setBounds(36, 60, 468, 60);
	endDatePanel.setLayout(new FlowLayout(0));
	endDateCheckBox.setText(MessageDialogs.messages.getString("SEARCHPERIODEND"));
	endDateCheckBox.setFont(DesktopBootstrap.boldFont);
	endDatePanel.add(endDateCheckBox);
	endDatePanel.add(endDatePicker);
	// The end date defaults to now, but endDateEnabled starts false, so it only becomes a filter
	// once the user checks the box.
	Calendar endCal = new GregorianCalendar();
	endDate = new Date(endCal.getTime().getTime());
	endDatePicker.setDate(endDate);
	if(endDateEnabled) {
	    endDateCheckBox.setSelected(true);
	}
	else {
	    endDateCheckBox.setSelected(false);
	}
	stateCheckBox.setText(MessageDialogs.messages.getString("SEARCHSTATE"));
	stateCheckBox.setFont(DesktopBootstrap.boldFont);
	datePage.add(stateCheckBox);
	// There is no else branch: the checkbox starts unselected, so it only needs to be selected
	// when the flag is true.
	if(stateFilterEnabled) {
	    stateCheckBox.setSelected(true);
	}
	stateCheckBox.setBounds(36, 120, 384, 36);
	saveQueryPanel.setBorder(outerBorder);
	saveQueryPanel.setLayout(null);
	datePage.add(saveQueryPanel);
	saveQueryPanel.setBounds(24, 172, 470, 96);
	saveQueryCheckBox.setText(MessageDialogs.messages.getString("SAVEQUERY"));
	saveQueryCheckBox.setFont(DesktopBootstrap.boldFont);
	saveQueryPanel.add(saveQueryCheckBox);
	saveQueryCheckBox.setBounds(4, 2, 220, 36);
	if(saveQueryEnabled) {
	    saveQueryCheckBox.setSelected(true);
	    saveQueryNameField.setText(saveQueryName);
	}
	saveQueryPanel.add(saveQueryNameField);
	saveQueryNameField.setBounds(226, 8, 240, 20);
	saveQueryExplanation1Label.setText(MessageDialogs.messages.getString("SEARCHEXPL3"));
	saveQueryPanel.add(saveQueryExplanation1Label);
	saveQueryExplanation1Label.setBounds(12, 42, 410, 24);
	saveQueryExplanation2Label.setText(MessageDialogs.messages.getString("SEARCHEXPL4"));
	saveQueryPanel.add(saveQueryExplanation2Label);
	saveQueryExplanation2Label.setBounds(12, 70, 480, 24);
	sqlPage.setLayout(null);
	wizard.add(sqlPage);
	// The pages were added to the wizard in the order criteria, type, date, SQL. resetStartPage(0)
	// and the model are set only after all four exist.
	sqlPage.setBounds(0, 0, 504, 262);
	sqlQueryLabel.setText(MessageDialogs.messages.getString("SQLQUERY"));
	sqlQueryLabel.setFont(DesktopBootstrap.boldFont);
	sqlPage.add(sqlQueryLabel);
	sqlQueryLabel.setBounds(12, 12, 392, 24);
	sqlPage.add(sqlArea);
	sqlArea.setBounds(12, 36, 480, 216);
	wizard.resetStartPage(0);
	// The handler gets both this dialog and the wizard, and it is made the model only after every
	// page has been added.
	wizardController = new SaveQueryPanelHandler(this, wizard);
	wizard.setModel(wizardController);
	Button cancelButton;
	(cancelButton = wizard.getCancelButton()).setLabel(MessageDialogs.messages.getString("CANCEL"));
	Button finishButton;
	(finishButton = wizard.getFinishButton()).setLabel(MessageDialogs.messages.getString("FINISH"));
	// Finish is enabled from the start, before any page other than the first has been shown.
	finishButton.setEnabled(true);
	Button helpButton;
	(helpButton = wizard.getHelpButton()).setLabel(MessageDialogs.messages.getString("HELP"));
	Button nextButton;
	(nextButton = wizard.getNextButton()).setLabel(MessageDialogs.messages.getString("NEXT"));
	Button previousButton;
	(previousButton = wizard.getPreviousButton()).setLabel(MessageDialogs.messages.getString("PREVIOUS"));
	wizard.activate(true);
	owner.setCursor(Cursor.getPredefinedCursor(0));
	// A single RoomSearchListener, built with this dialog, receives the action events of all seven
	// List buttons. The listeners are attached only after the wizard is activated.
	RoomSearchListener currentListener = new RoomSearchListener(this);
	itemNameListButton.addActionListener(currentListener);
	contentTypeListButton.addActionListener(currentListener);
	reference1ListButton.addActionListener(currentListener);
	reference2ListButton.addActionListener(currentListener);
	reference3ListButton.addActionListener(currentListener);
	authorListButton.addActionListener(currentListener);
	roomListButton.addActionListener(currentListener);
    }

    public final void setVisible(boolean visible) {
	super.setVisible(visible);
    }

    /**
     * The size is read before super.addNotify, because creating the peer is what gives the dialog
     * its real insets. On the first call only, the insets are added to that size so the full 509 x
     * 327 stays free inside the frame, and the bigger dialog is then centered. For example, insets
     * of 4 left, 4 right, 23 top and 4 bottom make the dialog 517 x 354.
     */
    public final void addNotify() {
	Dimension dimension = this.getSize();
	super.addNotify();
	if(this.jCreated) {
	    return;
	}
	this.jCreated = true;
	Insets insets = this.getInsets();
	this.setSize(insets.left + insets.right + dimension.width, insets.top + insets.bottom + dimension.height);
	DesktopBootstrap.centerDialog(insets.left + insets.right + dimension.width, insets.top + insets.bottom + dimension.height, this);
    }

    /**
     * Keeps a ValueRow in step with its text field, but only for the simple cases. A matchType 0
     * row with non-empty text becomes equals (4), with the text in values[0]. An equals row whose
     * text is null or empty goes back to 0 and clears values[0]. Any other match type is left
     * alone, so a multi-value row whose field shows the CLICKMULTVALUE hint never takes that hint
     * as a value. Example: type 0 with "ABC" typed in gives type 4 with values[0] "ABC".
     */
    private static void updateCriterion(ValueRow criterion, JTextField textField) {
	String value;
	if(criterion.matchType == 0 && (value = textField.getText()) != null && value.length() > 0) {
	    criterion.matchType = 4;
	    criterion.values[0] = value;
	}
	else {
	    String newValue;
	    if(criterion.matchType == 4 && ((newValue = textField.getText()) == null || newValue.length() == 0)) {
		criterion.matchType = 0;
		criterion.values[0] = null;
	    }
	}
    }

    /**
     * Starts with "WHERE " and adds the active conditions in a fixed order: item name, content
     * type, references 1 to 3, author, type, state, start date, end date, then room. The flag
     * records whether anything has been added yet, so only the first condition goes in without "
     * AND ". Example: item name equals ABC, start date off, and one room with key R gives "WHERE
     * (ITEMNAME = 'ABC') AND ( ROOMNUMBER = 'R' )".
     */
    final String buildWhereClause() {
	String whereClause = "WHERE ";
	boolean flag = false;
	String itemNameClause;
	if((itemNameClause = buildCriterionClause("ITEMNAME", itemNameCriterion)) != null && itemNameClause.length() != 0) {
	    whereClause = new StringBuffer().append(whereClause).append(itemNameClause).toString();
	    flag = true;
	}
	String contentTypeClause;
	if((contentTypeClause = buildCriterionClause("CONTENTTYPE", contentTypeCriterion)) != null && contentTypeClause.length() != 0) {
	    if(flag) {
		whereClause = new StringBuffer().append(whereClause).append(" AND ").append(contentTypeClause).toString();
	    }
	    else {
		whereClause = new StringBuffer().append(whereClause).append(contentTypeClause).toString();
	    }
	    flag = true;
	}
	String reference1Clause;
	if((reference1Clause = buildCriterionClause("REFERENCE1", reference1Criterion)) != null && reference1Clause.length() != 0) {
	    if(flag) {
		whereClause = new StringBuffer().append(whereClause).append(" AND ").append(reference1Clause).toString();
	    }
	    else {
		whereClause = new StringBuffer().append(whereClause).append(reference1Clause).toString();
	    }
	    flag = true;
	}
	String reference2Clause;
	if((reference2Clause = buildCriterionClause("REFERENCE2", reference2Criterion)) != null && reference2Clause.length() != 0) {
	    if(flag) {
		whereClause = new StringBuffer().append(whereClause).append(" AND ").append(reference2Clause).toString();
	    }
	    else {
		whereClause = new StringBuffer().append(whereClause).append(reference2Clause).toString();
	    }
	    flag = true;
	}
	String reference3Clause;
	if((reference3Clause = buildCriterionClause("REFERENCE3", reference3Criterion)) != null && reference3Clause.length() != 0) {
	    if(flag) {
		whereClause = new StringBuffer().append(whereClause).append(" AND ").append(reference3Clause).toString();
	    }
	    else {
		whereClause = new StringBuffer().append(whereClause).append(reference3Clause).toString();
	    }
	    flag = true;
	}
	String clause;
	// For an equals author, the two name fields are read directly instead of values[0]. The last
	// name is required and the first name is optional, and both are uppercased and quote-escaped.
	// Example: last name "Lee" with no first name gives "( AUTHORNAME = 'LEE')". An empty last
	// name leaves the clause null, so no author condition is added.
	if(authorCriterion.matchType == 4) {
	    clause = null;
	    String lastName = lastNameField.getText();
	    String firstName = firstNameField.getText();
	    if(lastName != null && lastName.length() != 0) {
		String authorClause = new StringBuffer().append("( AUTHORNAME = '").append(escapeQuotes(lastName.toUpperCase())).append("'").toString();
		if(firstName != null && firstName.length() != 0) {
		    clause = new StringBuffer().append(authorClause).append(" AND AUTHORFIRSTNAME = '").append(escapeQuotes(firstName.toUpperCase())).append("')").toString();
		}
		else {
		    clause = new StringBuffer().append(authorClause).append(")").toString();
		}
	    }
	}
	else {
	    // Every other author match type goes through the shared builder, using the AUTHORNAME
	    // column and the values held in the row.
	    clause = buildCriterionClause("AUTHORNAME", authorCriterion);
	}
	if(clause != null && clause.length() != 0) {
	    if(flag) {
		whereClause = new StringBuffer().append(whereClause).append(" AND ").append(clause).toString();
	    }
	    else {
		whereClause = new StringBuffer().append(whereClause).append(clause).toString();
	    }
	    flag = true;
	}
	// The ButtonGroup lets only one radio be selected, so at most one of these assignments runs.
	// All types matches none of them and leaves typeClause null.
	String typeClause = null;
	if(documentRadio.isSelected()) {
	    typeClause = "( ITEMTYPE IN ('f','c','d','b','a') )";
	}
	if(binderRadio.isSelected()) {
	    typeClause = "( ITEMTYPE = 'o')";
	}
	if(binderStackRadio.isSelected()) {
	    typeClause = "( ITEMTYPE = 'p')";
	}
	if(filingCabinetRadio.isSelected()) {
	    typeClause = "( ITEMTYPE = 'q')";
	}
	if(photoRadio.isSelected()) {
	    typeClause = "( ITEMTYPE = 'e')";
	}
	if(albumPhotoRadio.isSelected()) {
	    typeClause = "( ITEMTYPE = 'T')";
	}
	if(typeClause != null && typeClause.length() != 0) {
	    if(flag) {
		whereClause = new StringBuffer().append(whereClause).append(" AND ").append(typeClause).toString();
	    }
	    else {
		whereClause = new StringBuffer().append(whereClause).append(typeClause).toString();
	    }
	    flag = true;
	}
	// With the state filter on, rows whose ITEMSTATE is '0' are left out.
	if(stateFilterEnabled) {
	    String stateClause = "( ITEMSTATE   != '0' )";
	    if(flag) {
		whereClause = new StringBuffer().append(whereClause).append(" AND ").append(stateClause).toString();
	    }
	    else {
		whereClause = new StringBuffer().append(whereClause).append(stateClause).toString();
	    }
	    flag = true;
	}
	// Both date bounds are strict (> and <). The date text is whatever the session owner's
	// formatDate returns, and no quotes are added around it here.
	if(startDateEnabled) {
	    String dateClause = new StringBuffer().append("( CREATIONDATE >  ").append(DesktopBootstrap.mainWindow.session.owner.formatDate(startDate)).append(" )").toString();
	    if(flag) {
		whereClause = new StringBuffer().append(whereClause).append(" AND ").append(dateClause).toString();
	    }
	    else {
		whereClause = new StringBuffer().append(whereClause).append(dateClause).toString();
	    }
	    flag = true;
	}
	if(endDateEnabled) {
	    String dateClause = new StringBuffer().append("( CREATIONDATE <  ").append(DesktopBootstrap.mainWindow.session.owner.formatDate(endDate)).append(" )").toString();
	    if(flag) {
		whereClause = new StringBuffer().append(whereClause).append(" AND ").append(dateClause).toString();
	    }
	    else {
		whereClause = new StringBuffer().append(whereClause).append(dateClause).toString();
	    }
	    flag = true;
	}
	String roomClause;
	// A room condition is always added, so the result always has at least one condition after
	// "WHERE ".
	if(selectedRoom != null) {
	    roomClause = new StringBuffer().append("( ROOMNUMBER = '").append(selectedRoom.getRecordKey()).append("' )").toString();
	}
	else {
	    // selectedRooms must not be empty here, because elementAt(0) is read without a check and
	    // throws ArrayIndexOutOfBoundsException on an empty Vector. The keys are joined into a
	    // quoted, comma-separated IN list. Example: keys A, B and C give "( ROOMNUMBER IN
	    // ('A','B','C') )".
	    int limit = selectedRooms.size();
	    RecordValues firstRoom = (AccessRightRecord)selectedRooms.elementAt(0);
	    String roomList = new StringBuffer().append("( ROOMNUMBER IN ('").append(firstRoom.getElemKey()).toString();
	    for(int i = 1; i < limit; ++i) {
		RecordValues room = (AccessRightRecord)selectedRooms.elementAt(i);
		roomList = new StringBuffer().append(roomList).append("','").append(room.getElemKey()).toString();
	    }
	    roomClause = new StringBuffer().append(roomList).append("') )").toString();
	}
	String result;
	if(flag) {
	    result = new StringBuffer().append(whereClause).append(" AND ").append(roomClause).toString();
	}
	else {
	    result = new StringBuffer().append(whereClause).append(roomClause).toString();
	}
	return result;
    }

    /**
     * Copies the screen into the state fields in order, showing an error and returning false at
     * the first missing required value. Fields after that point keep their earlier values. A
     * checked date box needs a date from its picker, and a checked save box needs a non-empty
     * name. The author row is synced from the last-name field only.
     */
    final boolean readCriteria() {
	updateCriterion(itemNameCriterion, itemNameField);
	updateCriterion(contentTypeCriterion, contentTypeField);
	updateCriterion(reference1Criterion, reference1Field);
	updateCriterion(reference2Criterion, reference2Field);
	updateCriterion(reference3Criterion, reference3Field);
	updateCriterion(authorCriterion, lastNameField);
	if(authorCriterion.matchType == 4) {
	    firstNameField.getText();
	}
	// The flag is reset to false before the checkbox is read, so unchecking the box turns off a
	// filter that was on before. If the start date fails, the method returns with startDateEnabled
	// already true and startDate null.
	startDateEnabled = false;
	if(startDateCheckBox.isSelected()) {
	    startDateEnabled = true;
	    startDate = startDatePicker.getDate();
	    if(startDate == null) {
		MessageDialogs.showMessage(null, "PRODUCT", "MISFIELD", "DATE", "ERROR");
		return false;
	    }
	}
	// Same pattern for the end date: cleared first, then set and checked only when its box is
	// ticked.
	endDateEnabled = false;
	if(endDateCheckBox.isSelected()) {
	    endDateEnabled = true;
	    endDate = endDatePicker.getDate();
	    if(endDate == null) {
		MessageDialogs.showMessage(null, "PRODUCT", "MISFIELD", "DATE", "ERROR");
		return false;
	    }
	}
	if(stateCheckBox.isSelected()) {
	    stateFilterEnabled = true;
	}
	else {
	    stateFilterEnabled = false;
	}
	// A checked save box with a blank name is rejected. When the box is unchecked, the earlier
	// saveQueryName is kept and only the flag goes off.
	if(saveQueryCheckBox.isSelected()) {
	    saveQueryEnabled = true;
	    saveQueryName = saveQueryNameField.getText();
	    if(saveQueryName == null || saveQueryName.length() == 0) {
		MessageDialogs.showMessage(null, "PRODUCT", "MISFIELD", MessageDialogs.messages.getString("SAVEQUERY"), "ERROR");
		return false;
	    }
	}
	else {
	    saveQueryEnabled = false;
	}
	return true;
    }

    // Doubles single quotes so a value cannot end the SQL string literal
    static String escapeQuotes(String value) {
	// Example: "it's" becomes "it''s". A null value is passed back as null, so callers can hand
	// over a value that may be absent.
	return value == null ? null : value.replace("'", "''");
    }

    // Match types: 0 none, 4 equals, 1 starts with, 2 ends with, 5 contains, 3 list of up to six values
    private static String buildCriterionClause(String fieldName, ValueRow values) {
	// Each single-value type puts the quote-escaped values[0] into a parenthesized condition on
	// the column. With REFERENCE1 and "AB", starts-with gives (REFERENCE1 LIKE 'AB%'), ends-with
	// gives (REFERENCE1 LIKE '%AB') and contains gives (REFERENCE1 LIKE '%AB%'). Any matchType not
	// handled below returns null, and buildWhereClause reads that as no condition.
	String returnString = null;
	if(values.matchType == 0) {
	    return null;
	}
	if(values.matchType == 4) {
	    String clause;
	    return clause = new StringBuffer().append("(").append(fieldName).append(" = '").append(escapeQuotes(values.values[0])).append("')").toString();
	}
	if(values.matchType == 1) {
	    String clause;
	    return clause = new StringBuffer().append("(").append(fieldName).append(" LIKE '").append(escapeQuotes(values.values[0])).append("%')").toString();
	}
	if(values.matchType == 2) {
	    String clause;
	    return clause = new StringBuffer().append("(").append(fieldName).append(" LIKE '%").append(escapeQuotes(values.values[0])).append("')").toString();
	}
	if(values.matchType == 5) {
	    String clause;
	    return clause = new StringBuffer().append("(").append(fieldName).append(" LIKE '%").append(escapeQuotes(values.values[0])).append("%')").toString();
	}
	if(values.matchType == 3) {
	    // Only the first six slots of values are read, and null or empty slots are skipped. The
	    // empty flag tracks whether a value has been written yet, so commas go only between
	    // values. Example: slots A, blank and B give "(REFERENCE1 IN ('A','B') )". If every slot
	    // is blank, the method returns null.
	    boolean empty = true;
	    String clause = new StringBuffer().append("(").append(fieldName).append(" IN (").toString();
	    for(int j = 0; j < 6; ++j) {
		if(values.values[j] != null && values.values[j].length() != 0) {
		    if(empty) {
			clause = new StringBuffer().append(clause).append("'").append(escapeQuotes(values.values[j])).append("'").toString();
			empty = false;
		    }
		    else {
			clause = new StringBuffer().append(clause).append(",'").append(escapeQuotes(values.values[j])).append("'").toString();
		    }
		}
	    }
	    if(empty) {
		return returnString;
	    }
	    return returnString = new StringBuffer().append(clause).append(") )").toString();
	}
	return returnString;
    }

    /**
     * Fills a none or equals row from the text field as an equals value, uppercased when
     * uppercaseLetters is true, then opens a SearchCriteriaDialog on the row. After setVisible
     * returns, dialog.criteria is copied back into the field. A pattern or list type shows the
     * CLICKMULTVALUE message, equals shows values[0], and none clears the field.
     */
    static void editCriterion(ValueRow valueRow, JTextField contentTypeField, boolean uppercaseLetters) {
	String currentString;
	// An empty but non-null field still turns a none row into equals with an empty values[0].
	// readCriteria's updateCriterion call turns such a row back to 0 if the field is still empty
	// then.
	if((valueRow.matchType == 0 || valueRow.matchType == 4) && (currentString = contentTypeField.getText()) != null) {
	    valueRow.matchType = 4;
	    if(uppercaseLetters) {
		valueRow.values[0] = currentString.toUpperCase();
	    }
	    else {
		valueRow.values[0] = currentString;
	    }
	}
	SearchCriteriaDialog dialog;
	(dialog = new SearchCriteriaDialog(DesktopBootstrap.mainFrame, valueRow, uppercaseLetters)).setVisible(true);
	ValueRow valueRow2;
	// Any type other than 0 and 4 cannot be shown as a single value, so the field gets the hint
	// text. updateCriterion then leaves those rows alone, because their type is neither 0 nor 4.
	if((valueRow2 = dialog.criteria).matchType != 4 && valueRow2.matchType != 0) {
	    contentTypeField.setText(MessageDialogs.messages.getString("CLICKMULTVALUE"));
	}
	else if(valueRow2.matchType == 4) {
	    contentTypeField.setText(valueRow2.values[0]);
	}
	else if(valueRow2.matchType == 0) {
	    contentTypeField.setText("");
	}
    }
}
