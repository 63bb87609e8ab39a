/*
 * Builds and runs a modal wizard that creates or modifies the record held by a DataObjectFactory.
 * It has up to three pages: five process templates with names and an appearance choice; storage
 * settings (access right, protection, storage mode, data store and directory, program table); and
 * mail store and transport servers. The constructor reads the source record and the environment,
 * then picks which pages to build from the mode and access level, and attaches a RoomWizardPanel
 * model and one shared button listener. Page builders read shared fields set earlier (protectMode,
 * compression, storeType, defaultAppearance). After runDialog shows the dialog, callbacks such as
 * actionPerformed, editTemplate, chooseProtocol, applyStoreSettings and applyAppearance update
 * those fields and the stored records.
 */
package unnamed;

import java.awt.Button;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.logging.Level;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

/**
 * Also acts as the ActionListener for its child dialogs: "ButOK" comes from the template editor,
 * and "PGIDOK" and "PGIDCAN" from the program id list dialog.
 */
public final class LabSetupDialog extends JDialog implements ActionListener
{
  private JFrame parentFrame;

  /**
   * Record being created or modified. It supplies the name parts, the five template keys, the base
   * directory and the saved mail settings, and in mode 1 it receives a new code and index.
   */
  DataObjectFactory source;

  /**
   * Access right entry for the record. It is built and retrieved only in modes 0 and 4 and stays
   * null otherwise, which is what getAccessRights then returns.
   */
  AccessRightRecord accessRights;

  ConnectionHolder context;

  /**
   * Value runDialog returns once the modal dialog closes. It starts at 0 and is not changed by the
   * code here.
   */
  int result;

  /**
   * Working storage directory. It starts from DesktopBootstrap.dataDir and is replaced by the
   * source's base directory when that is non-empty.
   */
  String storageDir;

  /**
   * Directory as first loaded. In modes 0 and 4 it follows the base directory; in mode 3 it keeps
   * the data directory even when storageDir takes the base directory.
   */
  String savedStorageDir;

  /**
   * Set by the first addNotify so the window is grown by its insets only once.
   */
  private boolean notified;

  /**
   * Counter shown in the title by advanceTitleCounter, and read and written by the static
   * accessors at the end of the class.
   */
  private int opCount;

  /**
   * Protection type read from the access right record. On the storage page "f" preselects the
   * second access entry and any other value the first.
   */
  String protectMode;

  String defaultDir;

  /**
   * Per-user local folder built in the constructor: the platform's local files location, an
   * eight-character key and the database vendor name, joined by the file separator.
   */
  String storagePath;

  /**
   * Five template slots, one per row on the name page. Slot i is shown by template row i+1 and is
   * replaced when that row's editor is confirmed with "ButOK".
   */
  ElementBase[] templates;

  /**
   * Holds the store protocol name, and popPort holds its class name; smtpHost and smtpPort hold
   * the same pair for transport. All four are filled in buildMailPage and replaced by
   * chooseProtocol.
   */
  String popHost;

  String popPort;

  String smtpHost;

  String smtpPort;

  /**
   * A value of 1 preselects the second entry of the access right list; any other value preselects
   * the first.
   */
  int accessRight;

  String initialType;

  /**
   * Storage mode code, mapped on the storage page as "1", "2" or "3". savedCompression keeps the
   * value passed in, so later changes can be compared with it.
   */
  String compression;

  String savedCompression;

  boolean dbAvailable;

  String reservedText1;

  String reservedText2;

  String reservedText3;

  String reservedText4;

  /**
   * Stays -1 unless stored mail settings give a port. While it is -1 the port field keeps its
   * localized default text; transPort works the same way.
   */
  int mailPort;

  boolean storeAuth;

  boolean storeSecureConn;

  int transPort;

  boolean transAuth;

  boolean transSecureConn;

  String transUserId;

  String transPassword;

  /**
   * Parsed from the source's row text in buildMailPage. It stays null when the source has no mail
   * user or no row text.
   */
  EmailProperties mailSettings;

  private LookManager lookManager;

  private String defaultAppearance;

  public ElementBase currentTemplate;

  ElementBase storeTemplate;

  ElementBase transTemplate;

  ElementBase lookupTemplate;

  ElementBase draftTemplate;

  ElementBase editTemplate;

  ElementBase extraTemplate;

  /**
   * Template slot whose editor is open, or -1 when none is. editTemplate sets it and the "ButOK"
   * handling clears it.
   */
  private int selectedIndex;

  /**
   * Cleared only when mode 1 cannot obtain a user number. runDialog then returns -1 without
   * showing anything.
   */
  private boolean valid;

  /**
   * Holds the pages in the order the constructor adds them; page 0 is the start page.
   */
  private Wizard wizard;

  private JPanel introPanel;

  private JLabel titleLabel;

  private JLabel firstNameLabel;

  private JLabel firstNameValue;

  JTextField firstNameField;

  private JPanel namePanel;

  private JLabel lastNameLabel;

  private JLabel lastNameValue;

  JTextField lastNameField;

  private JLabel procListLabel;

  private JLabel procListNote;

  private JPanel templateRow1Panel;

  private JLabel templateRow1Label;

  private JLabel templateRow1NameLabel;

  private JLabel templateRow1IdLabel;

  private JLabel templateRow1TbcLabel;

  JButton templateRow1Button;

  private JPanel templateRow1ButtonPanel;

  private JPanel templateRow2Panel;

  private JLabel templateRow2Label;

  private JLabel templateRow2NameLabel;

  private JLabel templateRow2IdLabel;

  private JLabel templateRow2TbcLabel;

  JButton templateRow2Button;

  private JPanel templateRow2ButtonPanel;

  private JPanel templateRow3Panel;

  private JLabel templateRow3Label;

  private JLabel templateRow3NameLabel;

  private JLabel templateRow3IdLabel;

  private JLabel templateRow3TbcLabel;

  JButton templateRow3Button;

  private JPanel templateRow3ButtonPanel;

  private JPanel templateRow4Panel;

  private JLabel templateRow4Label;

  private JLabel templateRow4NameLabel;

  private JLabel templateRow4IdLabel;

  private JLabel templateRow4TbcLabel;

  JButton templateRow4Button;

  private JPanel templateRow4ButtonPanel;

  private JPanel templateRow5Panel;

  private JLabel templateRow5Label;

  private JLabel templateRow5NameLabel;

  private JLabel templateRow5IdLabel;

  private JLabel templateRow5TbcLabel;

  JButton templateRow5Button;

  private JPanel templateRow5ButtonPanel;

  private JLabel prefixLabel;

  private JPanel appearancePanel;

  private JLabel appearanceLabel;

  private JComboBox appearanceCombo;

  private Vector appearanceItems;

  /**
   * Element loaded from the source's port in mode 0. Its reference text gives the preselected
   * appearance.
   */
  ElementBase loadedTemplate;

  private JPanel storePanel;

  JLabel roomNameLabel;

  JTextField roomNameField;

  private JPanel accessRightPanel;

  private WrappedLabel accessRightCaption;

  JList accessRightList;

  private WrappedLabel accessCaption;

  JList accessList;

  private JPanel dataStorePanel;

  private WrappedLabel dataStoreCaption;

  JList dataStoreList;

  private JPanel storageDirPanel;

  JLabel storageDirLabel;

  JTextField storageDirField;

  JButton browseButton;

  private JPanel browseButtonPanel;

  private WrappedLabel storeModCaption;

  JList compressionList;

  private JLabel compressionLabel;

  private JPanel progTablePanel;

  private JLabel progTableLabel;

  JTextField progTableField;

  JButton progTableButton;

  private JPanel progTableButtonPanel;

  private JPanel mailPanel;

  private JPanel mailAuthPanel;

  private JLabel mailServerNameLabel;

  JTextField mailServerNameField;

  private JLabel mailProtocolLabel;

  JButton mailProtocolButton;

  private JPanel mailProtocolPanel;

  private JLabel mailServerLabel;

  private JLabel mailPortLabel;

  JCheckBox storeAuthCheck;

  JCheckBox storeSecureConnCheck;

  JTextField mailPortField;

  JTextField transServerNameField;

  private JLabel transServerNameLabel;

  private JPanel transPanel;

  private JLabel transProtocolLabel;

  JButton transProtocolButton;

  private JPanel transProtocolPanel;

  private JLabel transServerLabel;

  private JLabel transPortLabel;

  private JLabel transUserIdLabel;

  JTextField transUserIdField;

  private JLabel transPasswordLabel;

  JPasswordField transPasswordField;

  JCheckBox transAuthCheck;

  JCheckBox transSecureConnCheck;

  JTextField transPortField;

  private JLabel mailUserIdLabel;

  JTextField mailUserIdField;

  private JLabel mailPasswordLabel;

  JPasswordField mailPasswordField;

  private RoundedLineBorder sectionBorder;

  private SettableCompoundBorder panelBorder;

  private LayoutConstraints labelConstraints;

  private LayoutConstraints fieldConstraints;

  private LoweredBevelBorder innerBorder;

  private EmptyTitledBorder mailBorder;

  private EmptyTitledBorder transBorder;

  private ItemListModel accessRightModel;

  private ItemListModel dataStoreModel;

  private ItemListModel compressionModel;

  private ItemListModel accessModel;

  /**
   * Template editor that is currently open, or null. editTemplate opens at most one at a time, and
   * "ButOK" disposes it and resets this field.
   */
  private StorageConfigDialog templateEditor;

  /**
   * Program id list dialog, created elsewhere. This class closes it on "PGIDOK" or "PGIDCAN", and
   * pgidItems receives a copy of its rows.
   */
  ListSelectionDialog pgidDialog;

  Vector pgidItems;

  private RoomWizardPanel wizardListener;
  
  /**
   * Caller's mode, 0 to 4 in the branches here. It chooses the title, which pages are built and
   * which controls appear.
   */
  int mode;
  /**
   * Data store type code. With a database, "7", "8" and "9" pick the database entries of the data
   * store list; any other code picks the directory entry.
   */
  String storeType;

  /**
   * Sets defaults, reads the environment and the source, loads data for the mode, builds the pages
   * and then wires the wizard. The order matters because the page builders read protectMode,
   * compression, storeType and defaultAppearance, which are set earlier. In mode 1 construction
   * can stop early and leave valid false.
   */
  public LabSetupDialog(JFrame parentFrame1, DataObjectFactory source1, String firstName, String lastName, int accessLevel,
                        int accessRight1, String initialType1, String connectionType, boolean dbAvailable, int mode1, ConnectionHolder context1)
  {
    // The dialog is modal to the parent frame, so setVisible(true) in runDialog blocks until the
    // wizard closes.
    super(parentFrame1, true);
    accessRights = null;
    result = 0;
    notified = false;
    opCount = 0;
    protectMode = "p";
    defaultDir = "";
    storageDir = "";
    savedStorageDir = "";
    storagePath = "";
    templates = new ElementBase[5];
    popHost = "";
    popPort = "";
    smtpHost = "";
    smtpPort = "";
    reservedText1 = "";
    reservedText2 = "";
    reservedText3 = "";
    reservedText4 = "";
    mailPort = -1;
    storeAuth = false;
    storeSecureConn = false;
    transPort = -1;
    transAuth = false;
    transSecureConn = false;
    transUserId = "";
    transPassword = "";
    mailSettings = null;
    defaultAppearance = null;
    currentTemplate = null;
    storeTemplate = null;
    transTemplate = null;
    lookupTemplate = null;
    draftTemplate = null;
    editTemplate = null;
    extraTemplate = null;
    // -1 means no template editor is open.
    selectedIndex = -1;
    valid = true;
    wizard = new Wizard();
    introPanel = new JPanel();
    new JPanel();
    titleLabel = new JLabel();
    firstNameLabel = new JLabel();
    firstNameValue = new JLabel();
    firstNameField = new JTextField();
    namePanel = new JPanel();
    lastNameLabel = new JLabel();
    lastNameValue = new JLabel();
    lastNameField = new JTextField();
    new JPanel();
    procListLabel = new JLabel();
    new JPanel();
    procListNote = new JLabel();
    templateRow1Panel = new JPanel();
    templateRow1Label = new JLabel();
    templateRow1NameLabel = new JLabel();
    templateRow1IdLabel = new JLabel();
    templateRow1TbcLabel = new JLabel();
    templateRow1Button = new JButton();
    templateRow1ButtonPanel = new JPanel();
    templateRow2Panel = new JPanel();
    templateRow2Label = new JLabel();
    templateRow2NameLabel = new JLabel();
    templateRow2IdLabel = new JLabel();
    templateRow2TbcLabel = new JLabel();
    templateRow2Button = new JButton();
    templateRow2ButtonPanel = new JPanel();
    templateRow3Panel = new JPanel();
    templateRow3Label = new JLabel();
    templateRow3NameLabel = new JLabel();
    templateRow3IdLabel = new JLabel();
    templateRow3TbcLabel = new JLabel();
    templateRow3Button = new JButton();
    templateRow3ButtonPanel = new JPanel();
    templateRow4Panel = new JPanel();
    templateRow4Label = new JLabel();
    templateRow4NameLabel = new JLabel();
    templateRow4IdLabel = new JLabel();
    templateRow4TbcLabel = new JLabel();
    templateRow4Button = new JButton();
    templateRow4ButtonPanel = new JPanel();
    templateRow5Panel = new JPanel();
    templateRow5Label = new JLabel();
    templateRow5NameLabel = new JLabel();
    templateRow5IdLabel = new JLabel();
    templateRow5TbcLabel = new JLabel();
    templateRow5Button = new JButton();
    templateRow5ButtonPanel = new JPanel();
    prefixLabel = new JLabel();
    appearancePanel = new JPanel();
    appearanceLabel = new JLabel();
    appearanceCombo = new JComboBox();
    loadedTemplate = null;
    storePanel = new JPanel();
    roomNameLabel = new JLabel();
    roomNameField = new JTextField();
    accessRightPanel = new JPanel();
    accessRightList = new JList();
    accessList = new JList();
    dataStorePanel = new JPanel();
    new JPanel();
    dataStoreList = new JList();
    storageDirPanel = new JPanel();
    storageDirLabel = new JLabel();
    storageDirField = new JTextField();
    browseButton = new JButton();
    browseButtonPanel = new JPanel();
    new JPanel();
    compressionList = new JList();
    compressionLabel = new JLabel();
    progTablePanel = new JPanel();
    progTableLabel = new JLabel();
    progTableField = new JTextField();
    progTableButton = new JButton();
    progTableButtonPanel = new JPanel();
    mailPanel = new JPanel();
    new JLabel();
    mailAuthPanel = new JPanel();
    mailServerNameLabel = new JLabel();
    mailServerNameField = new JTextField();
    mailProtocolLabel = new JLabel();
    mailProtocolPanel = new JPanel();
    mailServerLabel = new JLabel();
    mailProtocolButton = new JButton();
    storeAuthCheck = new JCheckBox();
    storeSecureConnCheck = new JCheckBox();
    mailPortLabel = new JLabel();
    mailPortField = new JTextField();
    transPanel = new JPanel();
    transServerNameLabel = new JLabel();
    transServerNameField = new JTextField();
    transProtocolLabel = new JLabel();
    transProtocolPanel = new JPanel();
    transServerLabel = new JLabel();
    transProtocolButton = new JButton();
    transAuthCheck = new JCheckBox();
    transSecureConnCheck = new JCheckBox();
    transPortLabel = new JLabel();
    transPortField = new JTextField();
    transUserIdLabel = new JLabel();
    transUserIdField = new JTextField();
    transPasswordLabel = new JLabel();
    transPasswordField = new JPasswordField();
    new JPanel();
    mailUserIdLabel = new JLabel();
    mailUserIdField = new JTextField();
    mailPasswordLabel = new JLabel();
    mailPasswordField = new JPasswordField();
    sectionBorder = new RoundedLineBorder();
    panelBorder = new SettableCompoundBorder();
    labelConstraints = new LayoutConstraints();
    fieldConstraints = new LayoutConstraints();
    innerBorder = new LoweredBevelBorder();
    mailBorder = new EmptyTitledBorder();
    transBorder = new EmptyTitledBorder();
    accessRightModel = new ItemListModel();
    dataStoreModel = new ItemListModel();
    compressionModel = new ItemListModel();
    accessModel = new ItemListModel();
    templateEditor = null;
    pgidItems = new Vector();
    context = context1;
    // Cursor type 3 is Cursor.WAIT_CURSOR. It stays on the parent frame until the last line, or
    // until the early return in mode 1; both restore type 0, the default cursor.
    parentFrame1.setCursor(Cursor.getPredefinedCursor(3));
    parentFrame = parentFrame1;
    accessRight = accessRight1;
    initialType = initialType1;
    storeType = initialType1;
    compression = connectionType;
    savedCompression = compression;
    this.dbAvailable = dbAvailable;
    source = source1;

    // Both directory fields start from the data directory, so they agree until a mode branch below
    // changes them.
    storageDir = DesktopBootstrap.dataDir;
    defaultDir = DesktopBootstrap.exportDir;
    savedStorageDir = storageDir;
    if(PlatformChecks.isWindows())
      storagePath = MessageDialogs.localFilesPath;
    else
      storagePath = MessageDialogs.localFilesDir;
    // Eight filler characters make sure the text is at least eight long, so substring(0, 8) cannot
    // fail. For example, note "AB" and host "CD" give "ABCDaaaa".
    String padding = "aaaaaaaa";
    // Each test below overwrites vendorName, so when several match the last one wins; when none
    // matches it stays "data".
    String vendorName = "data";
    DatabaseVendor vendor;
    if((vendor = Util.getLocale()).matches(DatabaseVendor.HSQL))
      vendorName = "hsql";
    if(vendor.matches(DatabaseVendor.DERBY))
      vendorName = "derby";
    if(vendor.matches(DatabaseVendor.DB2))
      vendorName = "db2";
    if(vendor.matches(DatabaseVendor.INSTANTDB))
      vendorName = "instantdb";
    if(vendor.matches(DatabaseVendor.MYSQL))
      vendorName = "mysql";
    if(vendor.matches(DatabaseVendor.ORACLE))
      vendorName = "oracle";
    if(vendor.matches(DatabaseVendor.POSTGRESQL))
      vendorName = "postgresql";
    if(vendor.matches(DatabaseVendor.SQL_SERVER))
      vendorName = "sqlserver";
    // local folder: <base>/<first 8 chars of the user key>/<database vendor>
    String dirName = (source.getNote() + source.getHost() + padding).substring(0, 8);
    // Characters that DesktopBootstrap lists as illegal are replaced with '_' so the key can be
    // used as a folder name.
    dirName = DesktopBootstrap.replaceIllegalChars(dirName, DesktopBootstrap.illegalFileChars, "_".charAt(0));
    storagePath = storagePath + DesktopBootstrap.fileSeparator + dirName + DesktopBootstrap.fileSeparator + vendorName;
    // The layout is null, so every component in this dialog is placed with explicit setBounds
    // values.
    getContentPane().setLayout(null);
    // This is the content size before insets; addNotify later grows the window by its insets.
    setSize(600, 465);
    setVisible(false);
    mode = mode1;
    innerBorder.setLowered(1);
    // Mode 3 only takes the base directory into storageDir; it loads no access rights and sets no
    // title text.
    if(mode1 == 3)
    {
      String key;
      if((key = source.getBaseDir()) != null && key.length() > 0)
        storageDir = key;
    }
    else if(mode1 == 0 || mode1 == 4)
    {
      titleLabel.setText(MessageDialogs.messages.getString("MODIFLAB"));
      String key;
      // A non-empty base directory replaces both storageDir and savedStorageDir, so the two agree
      // when editing starts.
      if((key = source.getBaseDir()) != null && key.length() > 0)
      {
        storageDir = key;
        savedStorageDir = storageDir;
      }
      // The record is keyed by the source's port, trimmed host and trimmed note before retrieve
      // fills protectMode from it.
      accessRights = AccessRightRecord.create(context.owner.getCurrentRow());
      accessRights.setElemKey(source.getPort());
      accessRights.setFirstName(source.getHost().trim());
      accessRights.setName(source.getNote().trim());
      try
      {
        accessRights.retrieve();
        protectMode = accessRights.getType();
      } catch(DataAccessException exception)
      {
        // On failure the record type becomes "z" and an error dialog is shown. protectMode keeps
        // its default "p", because it is assigned only after a successful retrieve.
        accessRights.setType("z");
        String message = "Accesright key  " + accessRights.getFirstName() + " " + accessRights.getName();
        new SqlErrorDialog(exception, "FILLER", message, "Dcreatuti", "Dcreatuti");
      }
      // Only mode 0 reads the reference text. Its first token before '#' names the appearance, the
      // same "name#key" form applyAppearance writes. A null or empty reference, or any exception,
      // falls back to the DEFAULTVAL text.
      if(mode1 == 0)
        try
        {
          String port = source1.getPort();
          loadedTemplate = new ElementBase(port, false, null, context1);
          String detail;
          if((detail = loadedTemplate.getReference()) == null || detail.length() == 0)
            defaultAppearance = MessageDialogs.messages.getString("DEFAULTVAL");
          else
            defaultAppearance = new StringTokenizer(detail, "#", false).nextToken();
        }
        catch(Exception exception)
        {
          defaultAppearance = MessageDialogs.messages.getString("DEFAULTVAL");
          MessageDialogs.showMessage(null, "PRODUCT", "LOADLOOKER", "", "ERROR");
        }
    }
    else if(mode1 == 1)
    {
      titleLabel.setText(MessageDialogs.messages.getString("CREATIONLAB"));
      String userNumber;
      // A null user number aborts creation: valid is cleared, the cursor is restored, a message is
      // shown, and neither pages nor wizard are set up.
      if((userNumber = context.tracker.lookupByCode((String) null)) == null)
      {
        valid = false;
        parentFrame1.setCursor(Cursor.getPredefinedCursor(0));
        MessageDialogs.showMessage(parentFrame1, "PRODUCT", "USERNB", "", "ERROR");
        return;
      }
      // The first two characters become the code and the rest the index; for example "0512345"
      // gives "05" and "12345". The number needs at least two characters.
      source.setCode(userNumber.substring(0, 2));
      source.setIndex(userNumber.substring(2));
      defaultAppearance = MessageDialogs.messages.getString("DEFAULTVAL");
      // Only when no current file is set, it becomes the user number followed by five zeros, and
      // busy is raised.
      if(DesktopBootstrap.currentFile == null)
      {
        DesktopBootstrap.currentFile = userNumber + "00000";
        DesktopBootstrap.busy = true;
      }
    } else
    if(mode1 == 2)
      titleLabel.setText(MessageDialogs.messages.getString("MODIFTEMPLATE"));
    // The wizard fills the content pane at fixed bounds inside the 600x465 area.
    getContentPane().add(wizard);
    wizard.setBounds(12, 12, 583, 442);
    // Mode 4 builds all three pages so their fields are filled, but only the mail page is added to
    // the wizard.
    if(mode1 == 4)
    {
      setTitle(MessageDialogs.messages.getString("MAILSERVERTITLE"));
      buildNamePage(firstName, lastName);
      buildStoragePage(accessLevel);
      buildMailPage();
      wizard.add(mailPanel);
    } else
    {
      // Mode 3 builds no name page, so the templates array stays empty in that mode.
      if(mode1 != 3)
      {
        buildNamePage(firstName, lastName);
        wizard.add(introPanel);
      }
      // Storage and mail pages are skipped only when the access level is 0 and the mode is 0 at
      // the same time. Mode 3 gets the storage page but no mail page.
      if(accessLevel != 0 || mode1 != 0)
      {
        buildStoragePage(accessLevel);
        wizard.add(storePanel);
        if(mode1 != 3)
        {
          buildMailPage();
          wizard.add(mailPanel);
        }
      }
    }
    // These border objects were already set on panels during page building. The panels keep
    // references to them, so settings made here still take effect.
    panelBorder.setOutsideBorder(sectionBorder);
    panelBorder.setInsideBorder(labelConstraints);
    labelConstraints.setInsets(new Insets(5, 3, 3, 5));
    fieldConstraints.setInsets(new Insets(3, 5, 5, 3));
    // Page 0 is the first page added: the name page, or the storage page in mode 3, or the mail
    // page in mode 4.
    wizard.resetStartPage(0);
    // The model gets both this dialog and the wizard, and it becomes the wizard's page model.
    wizardListener = new RoomWizardPanel(this, wizard);
    wizard.setModel(wizardListener);
    Button button;
    (button = wizard.getCancelButton()).setLabel(MessageDialogs.messages.getString("CANCEL"));
    // Finish is enabled from the start, so the wizard can be finished from any page.
    Button finishButton = wizard.getFinishButton();
    finishButton.setLabel(MessageDialogs.messages.getString("FINISH"));
    finishButton.setEnabled(true);
    (button = wizard.getHelpButton()).setLabel(MessageDialogs.messages.getString("HELP"));
    (button = wizard.getNextButton()).setLabel(MessageDialogs.messages.getString("NEXT"));
    (button = wizard.getPreviousButton()).setLabel(MessageDialogs.messages.getString("PREVIOUS"));
    wizard.activate(true);
    // One listener, built with this dialog, serves all nine Change and Browse buttons across the
    // pages.
    LabSetupButtonListener buttonListener = new LabSetupButtonListener(this);
    templateRow1Button.addActionListener(buttonListener);
    templateRow2Button.addActionListener(buttonListener);
    templateRow3Button.addActionListener(buttonListener);
    templateRow4Button.addActionListener(buttonListener);
    templateRow5Button.addActionListener(buttonListener);
    progTableButton.addActionListener(buttonListener);
    browseButton.addActionListener(buttonListener);
    mailProtocolButton.addActionListener(buttonListener);
    transProtocolButton.addActionListener(buttonListener);
    parentFrame1.setCursor(Cursor.getPredefinedCursor(0));
  }

  /**
   * Lays out the store and transport sections with fixed bounds. It then fills them from the
   * source's saved mail settings when a mail user exists; otherwise it uses the first "pop3" and
   * "smtp" protocol rows that MailSender lists.
   */
  private void buildMailPage()
  {
    mailPanel.setLayout(null);
    mailPanel.setBounds(0, 0, 583, 373);
    mailAuthPanel.setBorder(mailBorder);
    mailAuthPanel.setLayout(null);
    mailPanel.add(mailAuthPanel);
    mailAuthPanel.setBounds(0, 0, 571, 190);
    mailUserIdLabel.setText(MessageDialogs.messages.getString("MAILSERVERUSERID"));
    mailAuthPanel.add(mailUserIdLabel);
    mailUserIdLabel.setBounds(12, 20, 180, 20);
    // Alignment 4 is SwingConstants.RIGHT, so each label sits against the field to its right.
    mailUserIdLabel.setHorizontalAlignment(4);
    mailAuthPanel.add(mailUserIdField);
    mailUserIdField.setBounds(202, 20, 150, 20);
    mailPasswordLabel.setText(MessageDialogs.messages.getString("PASSWORD"));
    mailPasswordLabel.setHorizontalAlignment(4);
    mailPasswordLabel.setBounds(355, 20, 80, 20);
    mailAuthPanel.add(mailPasswordLabel);
    mailPasswordField.setBounds(440, 20, 100, 20);
    mailAuthPanel.add(mailPasswordField);
    mailAuthPanel.add(storeAuthCheck);
    storeAuthCheck.setText(MessageDialogs.messages.getString("STOREAUTH"));
    storeAuthCheck.setBounds(12, 50, 180, 20);
    mailAuthPanel.add(storeSecureConnCheck);
    storeSecureConnCheck.setText(MessageDialogs.messages.getString("STORESECCON"));
    storeSecureConnCheck.setBounds(202, 50, 180, 20);
    mailAuthPanel.add(mailPortLabel);
    mailPortLabel.setText(MessageDialogs.messages.getString("PORTNUMBER"));
    mailPortLabel.setBounds(385, 50, 80, 20);
    mailPortLabel.setHorizontalAlignment(4);
    mailAuthPanel.add(mailPortField);
    // The port fields start with localized default text; stored ports replace it further down.
    mailPortField.setText(MessageDialogs.messages.getString("DEFAULT110"));
    mailPortField.setBounds(467, 50, 90, 20);
    mailServerNameLabel.setText(MessageDialogs.messages.getString("STSERNAME"));
    mailAuthPanel.add(mailServerNameLabel);
    mailServerNameLabel.setBounds(12, 80, 520, 20);
    mailAuthPanel.add(mailServerNameField);
    mailServerNameField.setBounds(12, 104, 520, 20);
    mailProtocolLabel.setText(MessageDialogs.messages.getString("PROTCLASS"));
    mailAuthPanel.add(mailProtocolLabel);
    mailProtocolLabel.setBounds(12, 128, 520, 20);
    mailProtocolPanel.setBorder(innerBorder);
    mailProtocolPanel.setLayout(null);
    mailAuthPanel.add(mailProtocolPanel);
    mailProtocolPanel.setBounds(12, 152, 520, 30);
    mailProtocolPanel.add(mailServerLabel);
    mailServerLabel.setBounds(5, 5, 410, 20);
    mailProtocolButton.setText(MessageDialogs.messages.getString("CHANGE"));
    mailProtocolPanel.add(mailProtocolButton);
    mailProtocolButton.setBounds(420, 5, 90, 20);
    mailBorder.setTitle(MessageDialogs.messages.getString("STPROTOCOL"));
    mailBorder.setTitleFont(DesktopBootstrap.boldFont);
    mailBorder.setTitleColor(Color.black);
    mailBorder.setBorder(sectionBorder);
    mailBorder.setTitleJustification(3);
    transPanel.setBorder(transBorder);
    transPanel.setLayout(null);
    mailPanel.add(transPanel);
    transPanel.setBounds(0, 200, 571, 190);
    transServerNameLabel.setText(MessageDialogs.messages.getString("TRSERNAME"));
    transPanel.add(transServerNameLabel);
    transServerNameLabel.setBounds(12, 12, 520, 20);
    transPanel.add(transServerNameField);
    transServerNameField.setBounds(12, 36, 520, 20);
    transProtocolLabel.setText(MessageDialogs.messages.getString("PROTCLASS"));
    transPanel.add(transProtocolLabel);
    transProtocolLabel.setBounds(12, 60, 520, 20);
    transProtocolPanel.setBorder(innerBorder);
    transProtocolPanel.setLayout(null);
    transPanel.add(transProtocolPanel);
    transProtocolPanel.setBounds(12, 84, 520, 30);
    transProtocolPanel.add(transServerLabel);
    transServerLabel.setBounds(5, 5, 410, 20);
    transProtocolButton.setText(MessageDialogs.messages.getString("CHANGE"));
    transProtocolPanel.add(transProtocolButton);
    transProtocolButton.setBounds(420, 5, 90, 20);
    transPanel.add(transAuthCheck);
    transAuthCheck.setText(MessageDialogs.messages.getString("TRANSAUTH"));
    transAuthCheck.setBounds(12, 125, 160, 20);
    transPanel.add(transSecureConnCheck);
    transSecureConnCheck.setText(MessageDialogs.messages.getString("STORESECCON"));
    transSecureConnCheck.setBounds(177, 125, 200, 20);
    transPanel.add(transPortLabel);
    transPortLabel.setText(MessageDialogs.messages.getString("PORTNUMBER"));
    transPortLabel.setBounds(385, 125, 80, 20);
    transPortLabel.setHorizontalAlignment(4);
    transPanel.add(transPortField);
    transPortField.setText(MessageDialogs.messages.getString("DEFAULT25"));
    transPortField.setBounds(467, 125, 90, 20);
    transUserIdLabel.setText(MessageDialogs.messages.getString("MAILSERVERUSERID"));
    transPanel.add(transUserIdLabel);
    transUserIdLabel.setBounds(12, 155, 180, 20);
    transUserIdLabel.setHorizontalAlignment(4);
    transPanel.add(transUserIdField);
    transUserIdField.setBounds(202, 155, 150, 20);
    transPasswordLabel.setText(MessageDialogs.messages.getString("PASSWORD"));
    transPasswordLabel.setHorizontalAlignment(4);
    transPasswordLabel.setBounds(355, 155, 80, 20);
    transPanel.add(transPasswordLabel);
    transPasswordField.setBounds(440, 155, 100, 20);
    transPanel.add(transPasswordField);
    transBorder.setTitle(MessageDialogs.messages.getString("TRPROTOCOL"));
    transBorder.setTitleFont(DesktopBootstrap.boldFont);
    transBorder.setTitleColor(Color.black);
    transBorder.setBorder(sectionBorder);
    transBorder.setTitleJustification(3);
    String schemaPrefix;
    // A non-empty mail user on the source means settings were saved before. Otherwise defaults are
    // looked up from the protocol lists.
    if((schemaPrefix = source.getSource()) != null && schemaPrefix.length() > 0)
    {
    	mailUserIdField.setText(schemaPrefix);
    	String password = source.getPassword();
    	// The stored password is decoded with PbeCipher before display; the transport password
    	// below is handled the same way.
    	String decoded = PbeCipher.decode(password);
    	mailPasswordField.setText(decoded);
    	mailServerNameField.setText(source.getMailStorSer());
    	transServerNameField.setText(source.getMailTransSer());
    	if(source.getMailStorProt() != null)
      {
      	// Label text is the protocol name, ten spaces and the class name. chooseProtocol uses the
      	// same format.
      	String storeText = source.getMailStorProt() + "          " + source.getPath();
      	mailServerLabel.setText(storeText);
      	popHost = source.getMailStorProt();
      	popPort = source.getPath();
    	}
    	if(source.getTag() != null)
      {
      	String transText = source.getTag() + "          " + source.getMailTransClas();
      	transServerLabel.setText(transText);
      	smtpHost = source.getTag();
      	smtpPort = source.getMailTransClas();
    	}
    	String value;
    	if((value = source.getRow())!= null)
      {
      	// EmailProperties parses the row text. Its values are copied into this dialog's fields,
      	// then into checkboxes and port fields. Checkboxes are only ever set true here, since they
      	// start unchecked.
      	mailSettings = new EmailProperties(value, source.getSource(), source.getPassword());
      	storeAuth = mailSettings.active;
      	storeSecureConn = mailSettings.verified;
      	mailPort = mailSettings.sequence;
      	transPort = mailSettings.priority;
      	transAuth = mailSettings.blocked;
      	transSecureConn = mailSettings.deleted;
      	transUserId = mailSettings.primaryText;
      	transPassword = mailSettings.secondaryText;
      	if(storeAuth)
      		storeAuthCheck.setSelected(true);
      	if(storeSecureConn)
      		storeSecureConnCheck.setSelected(true);
      	if(mailPort != -1)
      		mailPortField.setText("" + mailPort);
      	if(transPort != -1)
      		transPortField.setText("" + transPort);
      	if(transAuth)
      		transAuthCheck.setSelected(true);
      	if(transSecureConn)
      		transSecureConnCheck.setSelected(true);
      	// Transport credentials are shown only when a non-blank transport user id was stored.
      	if(transUserId != null && transUserId.trim().length() > 0)
      	{
      		transUserIdField.setText(transUserId);
      		String transDecoded = PbeCipher.decode(transPassword);
      		transPasswordField.setText(transDecoded);
      	}
    	}
    } else
    {
    	Vector vector = new Vector();
    	// A MailSender is built with the context before the static listProtocols calls; the
    	// instance itself is not kept.
    	new MailSender(context);
    	boolean searching = true;
    	int i = 0;
    	ClassRow classRow = null;
    	MailSender.listProtocols(vector, 0);
    	// The loop stops after the first case-insensitive "pop3" row. If there is no match,
    	// classRow holds the last row examined.
    	for(int size = vector.size(); searching && i < size; i++)
      {
      	classRow = (ClassRow)vector.elementAt(i);
      	if(classRow.getProtocol().compareToIgnoreCase("pop3") == 0)
          searching = false;
    	}

    	if(classRow != null)
      {
      	popHost = classRow.getProtocol();
      	popPort = classRow.getClassName();
      	String storeText = popHost + "          " + popPort;
      	mailServerLabel.setText(storeText);
    	}
    	// Same search for "smtp", this time on the transport list, type 1.
    	MailSender.listProtocols(vector, 1);
    	searching = true;
    	i = 0;
    	for(int size = vector.size(); searching && i < size; i++)
      {
      	classRow = (ClassRow)vector.elementAt(i);
      	if(classRow.getProtocol().compareToIgnoreCase("smtp") == 0)
           searching = false;
    	}

    	if(classRow != null)
      {
      	smtpHost = classRow.getProtocol();
      	smtpPort = classRow.getClassName();
      	String transText = smtpHost + "          " + smtpPort;
      	transServerLabel.setText(transText);
    	}
    }
  }

  /**
   * Builds the storage page: a name row, a row with access right, protection and storage mode, the
   * data store choice with its directory, and, outside mode 3, the program table row. The access
   * right list is visible only when accessLevel is 1.
   */
  private void buildStoragePage(int accessLevel)
  {
    storePanel.setLayout(null);
    storePanel.setBounds(0, 0, 583, 373);
    roomNameLabel.setFont(DesktopBootstrap.boldFont);
    storePanel.add(roomNameLabel);
    // Mode 3 asks for a room name in a field. Other modes turn the label into a centered heading
    // whose text is not set here.
    if(mode == 3)
    {
      roomNameLabel.setText(MessageDialogs.messages.getString("ROOMNAME") + " : ");
      roomNameLabel.setHorizontalAlignment(2);
      storePanel.add(roomNameField);
      roomNameLabel.setBounds(15, 5, 150, 20);
      roomNameField.setBounds(170, 5, 250, 20);
    }
    else
    {
      roomNameLabel.setHorizontalAlignment(0);
      roomNameLabel.setBounds(0, 5, 500, 20);
    }
    accessRightPanel.setBorder(panelBorder);
    accessRightPanel.setLayout(null);
    storePanel.add(accessRightPanel);
    accessRightPanel.setBounds(6, 30, 571, 62);
    if(mode != 3)
    {
      accessRightCaption = new WrappedLabel(MessageDialogs.messages.getString("ACCRIGHT"));
      accessRightCaption.setFont(DesktopBootstrap.boldFont);
      accessRightCaption.setBounds(12, 6, 64, 40);
      accessRightPanel.add(accessRightCaption);
      accessRightList.setModel(accessRightModel);
      // Selection mode 0 is ListSelectionModel.SINGLE_SELECTION.
      accessRightList.setSelectionMode(0);
      accessRightList.setBounds(80, 6, 108, 34);
      accessRightPanel.add(accessRightList);
      accessRightModel.addElement(MessageDialogs.messages.getString("NOR"));
      accessRightModel.addElement(MessageDialogs.messages.getString("ADM"));
      // The access right list exists in every mode but 3, yet is shown only at access level 1.
      if(accessLevel != 1)
      {
        accessRightCaption.setVisible(false);
        accessRightList.setVisible(false);
      }
      SelectionTracker listener;
      // The listener is attached before the preselection, so it also receives that first selection
      // change.
      accessRightList.getSelectionModel().addListSelectionListener(listener = new SelectionTracker(this));
      if(accessRight == 1)
        accessRightList.setSelectedIndex(1);
      else
        accessRightList.setSelectedIndex(0);
    }
    accessCaption = new WrappedLabel(MessageDialogs.messages.getString("ACCESS"));
    accessCaption.setFont(DesktopBootstrap.boldFont);
    accessCaption.setBounds(192, 6, 84, 40);
    accessRightPanel.add(accessCaption);
    accessList.setModel(accessModel);
    accessList.setSelectionMode(0);
    accessRightPanel.add(accessList);
    accessList.setBounds(278, 6, 72, 34);
    accessModel.addElement(MessageDialogs.messages.getString("PROT"));
    accessModel.addElement(MessageDialogs.messages.getString("NPROT"));
    SelectionModeListener listener1;
    // Attached before the preselection as well. protectMode "f" picks the second entry; any other
    // value picks the first.
    accessList.getSelectionModel().addListSelectionListener(listener1 = new SelectionModeListener(this));
    if(protectMode.equals("f"))
      accessList.setSelectedIndex(1);
    else
      accessList.setSelectedIndex(0);
    storeModCaption = new WrappedLabel(MessageDialogs.messages.getString("STORMOD"));
    accessRightPanel.add(storeModCaption);
    storeModCaption.setFont(DesktopBootstrap.boldFont);
    storeModCaption.setBounds(355, 6, 100, 40);
    // Modes 3 and 1 let the user pick the storage mode. The list order is COMP, NCOMP, CRYPT, so
    // code "1" maps to index 1, "2" to 0 and "3" to 2; any other code leaves nothing selected.
    if(mode == 3 || mode == 1)
    {
      accessRightPanel.add(compressionList);
      compressionList.setBackground(Color.white);
      compressionList.setBounds(460, 6, 105, 54);
      compressionList.setModel(compressionModel);
      compressionModel.addElement(MessageDialogs.messages.getString("COMP"));
      compressionModel.addElement(MessageDialogs.messages.getString("NCOMP"));
      compressionModel.addElement(MessageDialogs.messages.getString("CRYPT"));
      if(compression.equals("1"))
        compressionList.setSelectedIndex(1);
      else
      if(compression.equals("2"))
        compressionList.setSelectedIndex(0);
      else
      if(compression.equals("3"))
        compressionList.setSelectedIndex(2);
      SelectionSyncListener listener2;
      // This listener is added after the preselection, so unlike the two lists above it does not
      // receive the initial selection.
      compressionList.getSelectionModel().addListSelectionListener(listener2 = new SelectionSyncListener(this));
    } else
    {
      // Other modes show the storage mode read-only, using the same code-to-text mapping; an
      // unknown code leaves the label empty.
      accessRightPanel.add(compressionLabel);
      compressionLabel.setBounds(460, 6, 105, 40);
      if(compression.equals("1"))
        compressionLabel.setText(MessageDialogs.messages.getString("NCOMP"));
      else
      if(compression.equals("2"))
        compressionLabel.setText(MessageDialogs.messages.getString("COMP"));
      else
      if(compression.equals("3"))
        compressionLabel.setText(MessageDialogs.messages.getString("CRYPT"));
    }
    dataStorePanel.setBorder(panelBorder);
    dataStorePanel.setLayout(null);
    storePanel.add(dataStorePanel);
    dataStorePanel.setBounds(6, 112, 571, 165);
    dataStoreCaption = new WrappedLabel(MessageDialogs.messages.getString("LABDATASTOR"));
    dataStoreCaption.setBounds(12, 6, 160, 40);
    dataStorePanel.add(dataStoreCaption);
    dataStorePanel.add(dataStoreList);
    dataStoreList.setBounds(180, 6, 312, 80);
    dataStoreCaption.setFont(DesktopBootstrap.boldFont);
    dataStoreList.setModel(dataStoreModel);
    dataStoreList.setSelectionMode(0);
    dataStoreModel.addElement(MessageDialogs.messages.getString("DIRSTOR"));
    // The list holds one entry without a database and three with one.
    if(dbAvailable)
    {
      dataStoreModel.addElement(MessageDialogs.messages.getString("DBSTOR"));
      dataStoreModel.addElement(MessageDialogs.messages.getString("DBSTOR1"));
    }
    storageDirPanel.setBorder(innerBorder);
    storageDirPanel.setLayout(null);
    dataStorePanel.add(storageDirPanel);
    storageDirPanel.setBounds(12, 105, 545, 54);
    storageDirPanel.add(storageDirLabel);
    storageDirLabel.setBounds(10, 6, 140, 20);
    storageDirPanel.add(storageDirField);
    storageDirField.setBounds(10, 28, 390, 20);
    browseButtonPanel.setLayout(new BoxLayout(browseButtonPanel, 0));
    browseButtonPanel.setBounds(420, 22, 100, 28);
    browseButtonPanel.setOpaque(false);
    browseButtonPanel.add(Box.createHorizontalGlue());
    browseButtonPanel.add(browseButton);
    browseButtonPanel.add(Box.createHorizontalGlue());
    storageDirPanel.add(browseButtonPanel);
    browseButton.setText(MessageDialogs.messages.getString("PARCOUR"));
    storageDirLabel.setText(MessageDialogs.messages.getString("STORDIR"));
    storageDirLabel.setFont(DesktopBootstrap.boldFont);
    storePanel.add(dataStorePanel);
    DataStoreSelectionListener listener3;
    dataStoreList.getSelectionModel().addListSelectionListener(listener3 = new DataStoreSelectionListener(this));
    // The directory field's text is replaced below only when it already holds text.
    String currentText = storageDirField.getText();
    // Type "7" with a database hides the directory label, field and browse button; every other
    // branch shows them.
    if(dbAvailable && storeType.equals("7"))
    {
      dataStoreList.setSelectedIndex(1);
      browseButton.setVisible(false);
      storageDirLabel.setVisible(false);
      storageDirField.setVisible(false);
    } else
    if(dbAvailable && storeType.equals("8"))
    {
      dataStoreList.setSelectedIndex(2);
      browseButton.setVisible(true);
      storageDirLabel.setVisible(true);
      if(currentText.length() > 0)
      {
        // For type "8" the per-user storagePath is preferred, and storageDir is used only when
        // that path is empty.
        if(storagePath.length() > 0)
          storageDirField.setText(storagePath);
        else
          storageDirField.setText(storageDir);
      }
      storageDirField.setVisible(true);
    }	else
	    if(dbAvailable && storeType.equals("9"))
	    {
	      dataStoreList.setSelectedIndex(3);
	      browseButton.setVisible(true);
	      storageDirLabel.setVisible(true);
	      if(currentText.length() > 0)
	        storageDirField.setText(storageDir);
	      storageDirField.setVisible(true);
	    }
    else
    {
      dataStoreList.setSelectedIndex(0);
      browseButton.setVisible(true);
      storageDirLabel.setVisible(true);
      if(currentText.length() > 0)
        storageDirField.setText(storageDir);
      storageDirField.setVisible(true);
    }	
    // Outside mode 3 a program table row shows the source's location, or the NEWSOFTID text when
    // that is null or empty.
    if(mode != 3)
    {
      progTablePanel.setBorder(panelBorder);
      progTablePanel.setLayout(null);
      storePanel.add(progTablePanel);
      progTablePanel.setBounds(6, 302, 571, 44);
      progTablePanel.add(progTableLabel);
      progTableLabel.setBounds(6, 12, 295, 20);
      progTablePanel.add(progTableField);
      progTableField.setBounds(310, 12, 154, 20);
      progTablePanel.add(progTableButtonPanel);
      progTableButtonPanel.setLayout(new BoxLayout(progTableButtonPanel, 0));
      progTableButtonPanel.setBounds(470, 6, 96, 30);
      progTableButtonPanel.setOpaque(false);
      progTableButtonPanel.add(Box.createHorizontalGlue());
      progTableButtonPanel.add(progTableButton);
      progTableButtonPanel.add(Box.createHorizontalGlue());
      String softwareId;
      progTableLabel.setFont(DesktopBootstrap.boldFont);
      progTableLabel.setText(MessageDialogs.messages.getString("PROGTABLE"));
      if((softwareId = source.getLocation()) == null || softwareId.length() == 0)
        softwareId = MessageDialogs.messages.getString("NEWSOFTID");
      progTableField.setText(softwareId);
      progTableButton.setText(MessageDialogs.messages.getString("CHANGE"));
    }	
  }

  /**
   * Builds the first page: title, first and last name, five template rows with Change buttons, an
   * appearance chooser outside modes 2 and 4, and the prefix line. The templates are loaded first
   * because the rows read them.
   */
  private void buildNamePage(String firstName, String lastName)
  {
    introPanel.setLayout(null);
    introPanel.setBounds(0, 0, 583, 373);
    introPanel.setVisible(false);
    titleLabel.setHorizontalAlignment(0);
    introPanel.add(titleLabel);
    titleLabel.setBounds(0, 0, 583, 24);
    titleLabel.setFont(DesktopBootstrap.boldFont);
    // Each of the five source keys loads one template. A null key creates a default named by P1 to
    // P5, and a load failure shows an error and falls back to that default, so every slot is
    // non-null afterwards.
    if(source.getVersion() == null)
      templates[0] = createTemplate(MessageDialogs.messages.getString("P1"));
    else
    {
      ElementBase template = null;
      try
      {
      template = new ElementBase(source.getVersion(), false, null, context);
      } catch(DataAccessException exception)
      {
        String message = "Telem key " + source.getVersion();
        new SqlErrorDialog(exception, "FILLER", message, "Dcreatuti", "loadtemplate");
        template = createTemplate(MessageDialogs.messages.getString("P1"));
      }
      templates[0] = template;
    }
    if(source.getStatus() == null)
      templates[1] = createTemplate(MessageDialogs.messages.getString("P2"));
    else
    {
      ElementBase template = null;
      try
      {
      template = new ElementBase(source.getStatus(), false, null, context);
      } catch(DataAccessException exception)
      {
        String message = "Telem key " + source.getStatus();
        new SqlErrorDialog(exception, "FILLER", message, "Dcreatuti", "loadtemplate 2");
        template = createTemplate(MessageDialogs.messages.getString("P2"));
      }
      templates[1] = template;
    }
    if(source.getCategory() == null)
      templates[2] = createTemplate(MessageDialogs.messages.getString("P3"));
    else
    {
      ElementBase template = null;
      try
      {
      template = new ElementBase(source.getCategory(), false, null, context);
      } catch(DataAccessException exception)
      {
        String message = "Telem key " + source.getCategory();
        new SqlErrorDialog(exception, "FILLER", message, "Dcreatuti", "loadtemplate 3");
        template = createTemplate(MessageDialogs.messages.getString("P3"));
      }
      templates[2] = template;
    }
    if(source.getGroup() == null)
      templates[3] = createTemplate(MessageDialogs.messages.getString("P4"));
    else
    {
      ElementBase template = null;
      try
      {
      template = new ElementBase(source.getGroup(), false, null, context);
      } catch(DataAccessException exception)
      {
        String message = "Telem key " + source.getGroup();
        new SqlErrorDialog(exception, "FILLER", message, "Dcreatuti", "loadtemplate 4");
        template = createTemplate(MessageDialogs.messages.getString("P4"));
      }
      templates[3] = template;
    }
    if(source.getRegion() == null)
      templates[4] = createTemplate(MessageDialogs.messages.getString("P5"));
    else
    {
      ElementBase template = null;
      try
      {
      template = new ElementBase(source.getRegion(), false, null, context);
      } catch(DataAccessException exception)
      {
        String message = "Telem key " + source.getRegion();
        new SqlErrorDialog(exception, "FILLER", message, "Dcreatuti", "loadtemplate 5");
        template = createTemplate(MessageDialogs.messages.getString("P5"));
      }
      templates[4] = template;
    }
    namePanel.setBorder(innerBorder);
    namePanel.setLayout(null);
    introPanel.add(namePanel);
    namePanel.setBounds(0, 36, 583, 60);
    namePanel.add(firstNameLabel);
    firstNameLabel.setBounds(12, 6, 120, 20);
    namePanel.add(lastNameLabel);
    lastNameLabel.setBounds(12, 30, 120, 20);
    // A missing first name gets an editable field. A given name is shown as a fixed label and also
    // copied into the field, so reading firstNameField gives the name either way; the last name
    // below works the same.
    if(firstName == null || firstName.length() == 0)
    {
      firstNameField.setBounds(144, 6, 300, 20);
      namePanel.add(firstNameField);
    } else
    {
      firstNameValue.setBounds(144, 6, 300, 20);
      namePanel.add(firstNameValue);
      firstNameValue.setText(firstName);
      firstNameField.setText(firstName);
    }
    introPanel.add(namePanel);
    firstNameLabel.setText(MessageDialogs.messages.getString("FNAME"));
    lastNameLabel.setText(MessageDialogs.messages.getString("LNAME"));
    lastNameLabel.setFont(DesktopBootstrap.boldFont);
    firstNameLabel.setFont(DesktopBootstrap.boldFont);
    if(lastName == null || lastName.length() == 0)
    {
      lastNameField.setBounds(144, 30, 300, 20);
      namePanel.add(lastNameField);
    } else
    {
      lastNameValue.setBounds(144, 30, 300, 20);
      namePanel.add(lastNameValue);
      lastNameValue.setText(lastName);
      lastNameField.setText(lastName);
    }
    procListLabel.setHorizontalAlignment(0);
    procListLabel.setText(MessageDialogs.messages.getString("LISTPAN"));
    introPanel.add(procListLabel);
    procListLabel.setBounds(0, 108, 583, 24);
    procListNote.setHorizontalAlignment(0);
    procListNote.setText(MessageDialogs.messages.getString("LISTPAN2"));
    introPanel.add(procListNote);
    procListNote.setBounds(12, 132, 540, 24);
    // Rows sit 30 pixels apart starting at y 158, and each is bound to the template slot given by
    // its index.
    buildTemplateRow(templateRow1Panel, templateRow1Label, "P1N", templateRow1NameLabel, templateRow1IdLabel, templateRow1TbcLabel, templateRow1ButtonPanel, templateRow1Button, 0, 158);
    buildTemplateRow(templateRow2Panel, templateRow2Label, "P2N", templateRow2NameLabel, templateRow2IdLabel, templateRow2TbcLabel, templateRow2ButtonPanel, templateRow2Button, 1, 188);
    buildTemplateRow(templateRow3Panel, templateRow3Label, "P3N", templateRow3NameLabel, templateRow3IdLabel, templateRow3TbcLabel, templateRow3ButtonPanel, templateRow3Button, 2, 218);
    buildTemplateRow(templateRow4Panel, templateRow4Label, "P4N", templateRow4NameLabel, templateRow4IdLabel, templateRow4TbcLabel, templateRow4ButtonPanel, templateRow4Button, 3, 248);
    buildTemplateRow(templateRow5Panel, templateRow5Label, "P5N", templateRow5NameLabel, templateRow5IdLabel, templateRow5TbcLabel, templateRow5ButtonPanel, templateRow5Button, 4, 278);
    // Modes 0 and 1 reach this block after setting defaultAppearance, which fillAppearanceChoices
    // needs to be non-null.
    if(mode != 2 && mode != 4)
    {
      lookManager = new LookManager(context);
      introPanel.add(appearancePanel);
      appearancePanel.setBounds(5, 318, 571, 25);
      appearancePanel.setLayout(new BoxLayout(appearancePanel, 0));
      appearanceLabel.setText(MessageDialogs.messages.getString("APPEARANCEUSED"));
      appearancePanel.add(appearanceLabel);
      appearancePanel.add(Box.createHorizontalGlue());
      appearancePanel.add(appearanceCombo);
      appearanceCombo.setVisible(true);
      appearanceCombo.setLightWeightPopupEnabled(false);
      // Children of kind 6 from LookManager are the appearance choices; applyAppearance looks
      // names up in the same group.
      appearanceItems = lookManager.getChildren(6);
      fillAppearanceChoices(appearanceItems, defaultAppearance);
    }
    introPanel.add(prefixLabel);
    prefixLabel.setBounds(5, 355, 250, 20);
    // The prefix line is shown when either part of the user number is set.
    if(source.getSize() != null || source.getCode() != null)
      prefixLabel.setText(MessageDialogs.messages.getString("DTBPREF") + ":   " + source.getSize() + source.getCode());
  }

  /**
   * Adds every name except s, then inserts s at the top and selects it, so s appears once and
   * first even when it is not in the vector. For example, names A, B, C with s = B give B, A, C. s
   * must not be null.
   */
  private final void fillAppearanceChoices(Vector vector, String s)
  {
    for(int i = 0; i < vector.size(); i++)
    {
      ElementBase look;
      if(!s.equals((look = (ElementBase)vector.elementAt(i)).getName()))
        appearanceCombo.addItem(look.getName());
    }

    appearanceCombo.insertItemAt(s, 0);
    appearanceCombo.setSelectedItem(s);
  }

  /**
   * Lays out one template row at the given top: the caption from the key, the template name cut to
   * a fixed width, the record key or NEWTBC text, and a Change button in panel1 at the right.
   */
  private void buildTemplateRow(JPanel panel, JLabel label, String key, JLabel nameLabel, JLabel idLabel, JLabel tbcLabel, JPanel panel1, JButton button, int index, int top)
  {
    panel.setBorder(innerBorder);
    panel.setLayout(null);
    panel.setBounds(0, top, 583, 28);
    introPanel.add(panel);
    label.setText(MessageDialogs.messages.getString(key) + " ");
    label.setFont(DesktopBootstrap.inputFont);
    label.setBounds(5, 4, 118, 20);
    // Pads the name with 21 spaces and keeps 10 characters, giving a fixed width. "Lab" becomes
    // "Lab" plus seven spaces, and "Preparation" becomes "Preparatio".
    String nameText = (templates[index].getName() + "                     ").substring(0, 10);
    nameLabel.setText(nameText);
    nameLabel.setBounds(125, 4, 84, 20);
    idLabel.setText(MessageDialogs.messages.getString("IDPN") + " ");
    idLabel.setFont(DesktopBootstrap.boldFont);
    idLabel.setBounds(224, 4, 120, 20);
    // A null record key means the template has not been stored yet.
    if(templates[index].getRecordKey() != null)
      tbcLabel.setText(" " + templates[index].getRecordKey());
    else
      tbcLabel.setText(MessageDialogs.messages.getString("NEWTBC"));
    tbcLabel.setFont(DesktopBootstrap.boldFont);
    tbcLabel.setBounds(348, 4, 120, 20);
    panel.add(label);
    panel.add(nameLabel);
    panel.add(idLabel);
    panel.add(tbcLabel);
    button.setText(MessageDialogs.messages.getString("CHANGE"));
    panel1.add(button);
    panel1.setLayout(new BoxLayout(panel1, 0));
    panel1.setOpaque(false);
    panel1.add(Box.createHorizontalGlue());
    panel1.setBounds(487, 0, 84, 28);
    panel1.add(Box.createHorizontalGlue());
    panel.add(panel1);
  }

  /**
   * Creates an unsaved template: cleared key, entry code "w", storage mode "2". With a database it
   * gets process code "7" and name s; without one it gets process code "1" and its name is
   * replaced by defaultDir, so s is then dropped.
   */
  public final ElementBase createTemplate(String s)
  {
    ElementBase template = new ElementBase(context);
    template.clearKey(null);
    template.setEntryCode("w");
    template.setName(s);
    if(dbAvailable)
      template.setProcessCode("7");
    else
    {
      template.setProcessCode("1");
      template.setName(defaultDir);
    }
    template.setStorageMode("2");
    return template;
  }

  /**
   * The size is read before super.addNotify creates the native peer. Only on the first call is the
   * window grown by its insets, so the content keeps 600x465, and then centered; later calls just
   * return after super.
   */
  public final void addNotify()
  {
    Dimension dimension = getSize();
    super.addNotify();
    if(notified)
    {
      return;
    } else
    {
      notified = true;
      Insets insets = getInsets();
      // For example, insets of 30 on top and 4 on the other sides turn 600x465 into 608x499.
      setSize(insets.left + insets.right + dimension.width, insets.top + insets.bottom + dimension.height);
      DesktopBootstrap.centerDialog(insets.left + insets.right + dimension.width, insets.top + insets.bottom + dimension.height, this);
      return;
    }
  }

  /**
   * Choice 0 lists store protocols and any other value lists transport protocols. A negative index
   * from showDialog leaves everything unchanged; a chosen row replaces the host and port pair and
   * the label.
   */
  public final void chooseProtocol(int choice)
  {
    Vector vector = new Vector();
    new MailSender(context);
    String s;
    if(choice == 0)
    {
      MailSender.listProtocols(vector, 0);
      s = MessageDialogs.messages.getMessageWithArg("LISTAVAILPROC", MessageDialogs.messages.getString("STORE"));
    } else
    {
      MailSender.listProtocols(vector, 1);
      s = MessageDialogs.messages.getMessageWithArg("LISTAVAILPROC", MessageDialogs.messages.getString("TRANSPORT"));
    }
    DeletedItemsDialog dialog;
    int index;
    if((index = (dialog = new DeletedItemsDialog(DesktopBootstrap.mainFrame, vector, null, s, MessageTableModel.MODE_CLASSES)).showDialog()) < 0)
      return;
    ClassRow classRow = (ClassRow)vector.elementAt(index);
    if(choice == 0)
    {
      popHost = classRow.getProtocol();
      popPort = classRow.getClassName();
      String storeText = popHost + "          " + popPort;
      mailServerLabel.setText(storeText);
    } else
    {
      smtpHost = classRow.getProtocol();
      smtpPort = classRow.getClassName();
      String transText = smtpHost + "          " + smtpPort;
      transServerLabel.setText(transText);
    }
  }

  /**
   * Dispatches on the action command; commands other than the three below are ignored.
   */
  public final void actionPerformed(ActionEvent actionevent)
  {
    String text;
    // "ButOK" arrives while a template editor is open. The editor's storage replaces
    // templates[selectedIndex], and the row labels are refreshed with the same formatting as
    // buildTemplateRow.
    if((text = actionevent.getActionCommand()).equals("ButOK"))
    {
      if(templateEditor != null)
      {
        templates[selectedIndex] = templateEditor.storage;
        switch(selectedIndex)
        {
        case 0:
          String row1Text = (templates[0].getName() + "                     ").substring(0, 10);
          templateRow1NameLabel.setText(row1Text);
          if(templates[0].getRecordKey() != null)
            row1Text = " " + templates[0].getRecordKey();
          else
            row1Text = MessageDialogs.messages.getString("NEWTBC");
          templateRow1TbcLabel.setText(row1Text);
          break;

        case 1:
          String row2Text = (templates[1].getName() + "                     ").substring(0, 10);
          templateRow2NameLabel.setText(row2Text);
          if(templates[1].getRecordKey() != null)
            row2Text = " " + templates[1].getRecordKey();
          else
            row2Text = MessageDialogs.messages.getString("NEWTBC");
          templateRow2TbcLabel.setText(row2Text);
          break;

        case 2:
          String row3Text = (templates[2].getName() + "                     ").substring(0, 10);
          templateRow3NameLabel.setText(row3Text);
          if(templates[2].getRecordKey() != null)
            row3Text = " " + templates[2].getRecordKey();
          else
            row3Text = MessageDialogs.messages.getString("NEWTBC");
          templateRow3TbcLabel.setText(row3Text);
          break;

        case 3:
          String row4Text = (templates[3].getName() + "                     ").substring(0, 10);
          templateRow4NameLabel.setText(row4Text);
          if(templates[3].getRecordKey() != null)
            row4Text = " " + templates[3].getRecordKey();
          else
            row4Text = MessageDialogs.messages.getString("NEWTBC");
          templateRow4TbcLabel.setText(row4Text);
          break;

        case 4:
          String row5Text = (templates[4].getName() + "                     ").substring(0, 10);
          templateRow5NameLabel.setText(row5Text);
          if(templates[4].getRecordKey() != null)
            row5Text = " " + templates[4].getRecordKey();
          else
            row5Text = MessageDialogs.messages.getString("NEWTBC");
          templateRow5TbcLabel.setText(row5Text);
          break;
        
        }
        // Only stored templates, those with a record key, are written back, and only when
        // modified. The owner is told about "TELEM" after success and after failure alike; new
        // templates stay in memory only.
        if(templateEditor.storage.getRecordKey() != null)
          try
          {
            if(templateEditor.storage.isModified())
            {
              templateEditor.storage.updateRecord();
              context.owner.updateField(templateEditor.storage.getConnection(), "TELEM");
            }
          }
          catch(DataAccessException exception)
          {
            String message = "Telem key " + templateEditor.storage.getRecordKey();
            new SqlErrorDialog(exception, "UPDATE", message, "Dcreatuti", "actionperform");
            context.owner.updateField(templateEditor.storage.getConnection(), "TELEM");
          }
        templateEditor.dispose();
      }
      // Reset even when no editor was open, so editTemplate can open the next one.
      templateEditor = null;
      selectedIndex = -1;
      return;
    }
    if(text.equals("PGIDOK"))
    {
      ListSelectionModel listselectionmodel;
      // Rows are copied fresh from the dialog each time. The lowest selected row fills the field;
      // with no selection the index is -1 and the field is left unchanged.
      pgidItems.removeAllElements();
      pgidDialog.copyItemsTo(pgidItems);
      int j;
      if((j = (listselectionmodel = pgidDialog.table.getSelectionModel()).getMinSelectionIndex()) >= 0)
      {
        String s = (String)pgidItems.elementAt(j);
        progTableField.setText(s);
      }
      pgidDialog.dispose();
    } else
    if(text.equals("PGIDCAN"))
      pgidDialog.dispose();
  }

  /**
   * Opens a modal editor for slot index. It returns at once if an editor is already open. show
   * blocks until the editor closes, and the "ButOK" command it sends uses the selectedIndex set
   * here.
   */
  final void editTemplate(int index)
  {
    if(templateEditor != null)
      return;
    try
    {
      selectedIndex = index;
      // A null host gives an empty start and a null note is skipped; host " Ann " with note "Lee"
      // gives "Ann Lee".
      String s = source.getHost() != null ? source.getHost().trim() : "";
      if(source.getNote() != null)
        s = s + " " + source.getNote().trim();
      templateEditor = new StorageConfigDialog(parentFrame, templates[index], s, dbAvailable, this);
      templateEditor.setModal(true);
      templateEditor.setTitle(templates[index].getName());
      templateEditor.show();
    }
    catch(Exception exception)
    {  }
  }

  /**
   * Returns -1 without showing when construction stopped early. Otherwise it blocks on the modal
   * dialog and returns result.
   */
  public final int runDialog()
  {
    if(valid)
    {
      super.setVisible(true);
      return result;
    } else
    {
      super.setVisible(false);
      return -1;
    }
  }

  public final AccessRightRecord getAccessRights()
  {
    return accessRights;
  }

  /**
   * Shows the current count and then increments it, so the first call shows 0 and the second shows
   * 1.
   */
  public final void advanceTitleCounter()
  {
    String count = "" + opCount;
    opCount++;
    setTitle(MessageDialogs.messages.getMessageWithArg("OPPROG", count));
  }

  /**
   * Moves the element found by instanceName from storageType to newStorageType. New type "8"
   * renames it into the directory and updates the record; "1" exports to the directory with the
   * current compression; "7", or a null directory, exports without a directory using "1".
   * Otherwise old type "7" exports to the directory, and old "9" or "8" copies the old folder when
   * both directories are given.
   */
  public final void applyStoreSettings(String storageType, String newStorageType, String directoryToStore, String oldDir, String instanceName, boolean booleanprompt)
  {
    ElementBase element = null;
    if(instanceName != null)
      element = DesktopBootstrap.findElementByPath(instanceName, context);
    if(newStorageType.equals("8"))
    {
      element.setProcessCode(newStorageType);
      String fileName = element.getName().trim();
      fileName = DesktopBootstrap.replaceIllegalChars(fileName, DesktopBootstrap.illegalFileChars, "_".charAt(0));
      // The cleaned name is cut to maxNameLength characters and then prefixed with the directory
      // and the separator. For example, "Lab A" in "/data" becomes "/data", the separator, and the
      // cleaned name.
      int length = fileName.length();
      if(length > DesktopBootstrap.maxNameLength)
        length = DesktopBootstrap.maxNameLength;
      fileName = fileName.substring(0, length);
      element.setName(directoryToStore + DesktopBootstrap.fileSeparator + fileName);
      try
      {
      element.updateRecord();
      return;
      } catch(DataAccessException exception)
      {
        // A failed update is only logged at SEVERE, with no dialog; the method returns either way.
        MessageDialogs.logger.logp(Level.SEVERE, "Dcreatuti", "modifstormod", "updateTelem", exception);
      }
      return;
    }
    if(newStorageType.equals("1"))
    {
      DesktopBootstrap.exportElement(element, directoryToStore, newStorageType, compression, booleanprompt, true, false);
      return;
    }
    // Reached only when the new type is neither "8" nor "1".
    if(newStorageType.equals("7") || directoryToStore == null)
    {
      DesktopBootstrap.exportElement(element, null, newStorageType, "1", booleanprompt, false, false);
      return;
    }
    if(storageType.equals("7"))
    {
      DesktopBootstrap.exportElement(element, directoryToStore, newStorageType, "1", booleanprompt, true, false);
      return;
    }
    // Folder copying applies only when the old type is "9" or "8"; other old types change nothing.
    if(!storageType.equals("9") && !storageType.equals("8"))
      return;
    if(oldDir != null && directoryToStore != null)
    {
      DesktopBootstrap.copyFolder(oldDir, directoryToStore, false);
      return;
    } else
    {
      return;
    }
  }

	/**
	 * Static access to the title counter for code outside this class.
	 */
	static int getOpCount(LabSetupDialog dialog) 
	{
		return dialog.opCount;
	}

	/**
	 * Stores the count and returns the same value.
	 */
	static int setOpCount(LabSetupDialog dialog, int count) 
	{
		dialog.opCount=count;
		return count;
	}

	/**
	 * Writes the chosen appearance into the element's reference. The DEFAULTVAL text clears it to
	 * "". Any other name is looked up in group 6 and stored as "name#recordKey", the form the
	 * constructor splits in mode 0.
	 */
	static void applyAppearance(LabSetupDialog lab, ElementBase element)
	{
	  String s;
	  if((s = (String)lab.appearanceCombo.getSelectedItem()).equals(MessageDialogs.messages.getString("DEFAULTVAL")))
	  {
	    element.setReference("");
	    return;
	  }
	  ElementBase look = lab.lookManager.findChild(6, s);
	  element.setReference(look.getName() + "#" + look.getRecordKey());
	}

}
