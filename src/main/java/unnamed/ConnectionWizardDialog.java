/*
 * Builds a modal Swing dialog that collects a user's identity and the settings for one database
 * connection: driver class, URL, qualifier, query timeout, user and password, plus a work
 * directory and a driver path. The constructor copies the caller's values into fields and keeps a
 * snapshot of driver, URL, user, password and vendor. It then picks per-vendor example strings and
 * either restores that snapshot or loads vendor defaults from the message bundle, before pushing
 * the results into the text fields. It lays out three absolutely positioned panels inside a Wizard
 * and hands page control to a ConnectionWizardNavigator. Browse, vendor-choice and window-close
 * events go to separate listener objects that are each given this dialog, and the static
 * updateQualifier refreshes the example qualifier from whichever vendor radio button is selected.
 */
package unnamed;

import java.awt.Button;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.Serializable;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

/**
 * The dialog is modal to its owner frame, so it blocks input to that frame while shown. Its state
 * lives in package-visible fields on this instance, which the helper objects created in the
 * constructor receive along with the dialog itself.
 */
public final class ConnectionWizardDialog extends JDialog implements ItemListener, Serializable {
  /**
   * These are the working connection values. The constructor may overwrite them with the HSQL
   * default or with a vendor's defaults before they are copied into the text fields.
   */
  String driverClass;
  String url;
  String user;
  String password;
  /**
   * These are profile and path defaults. The constructor overwrites each of them from its
   * arguments except workDir, which stays empty; the work directory field is filled from
   * paramWorkDir instead.
   */
  String firstName = "";
  String lastName = "";
  String notes = "";
  String workDir = "";
  String schema = "";
  String qualifier = "";
  String driverPath = "";
  DatabaseVendor dbType = null;
  /**
   * Defaults to 20 and is replaced by paramTimeOut. It is shown as text in timeoutField, so 20
   * becomes "20".
   */
  int queryTimeout = 20;
  /**
   * Records the last ItemEvent seen by itemStateChanged: true after SELECTED, false after any
   * other state change.
   */
  boolean itemSelected = true;
  boolean dirty = false;
  /**
   * These are display labels for the vendor radio buttons, and each one is also that button's
   * action command. The HSQL, DB2, Derby, InstantDB and MySQL labels are also inserted into the
   * intro page's concurrency message.
   */
  String db2Label = "Db2";
  String oracleLabel = "Oracle";
  String sqlServerLabel = "Sql server";
  String mysqlLabel = "Mysql";
  String postgresLabel = "postgresql";
  String hsqlLabel = "Hsql";
  String instantDbLabel = "InstantDB";
  String cloudscapeLabel = "Derby - Cloudscape (sqlDESKTOPserver)";
  /**
   * Snapshot taken in the constructor of the vendor and credentials as passed in, or as set by the
   * HSQL fallback. The vendor blocks compare against it to choose between restoring these values
   * and loading vendor defaults.
   */
  DatabaseVendor originalDbType = null;
  String savedDriver = "";
  String savedUrl = "";
  String savedUser = "";
  String savedPassword = "";
  /**
   * Example driver, URL and qualifier strings for the chosen vendor, read from the message bundle;
   * exampleQualifier is also reassigned by updateQualifier.
   */
  String exampleDriver;
  String exampleUrl;
  String exampleQualifier;
  /**
   * Listener passed in by the caller and stored as given.
   */
  ActionListener actionListener;
  JFrame owner = null;
  /**
   * Guards addNotify so that the insets adjustment and the centering run only the first time a
   * native peer is created.
   */
  private boolean sized = false;
  /**
   * The input components are package-visible, so other classes in the package can read and change
   * them. loginPasswordField is the intro page's password and is separate from passwordField on
   * the connection page.
   */
  JTextField firstNameField = new JTextField();
  JTextField lastNameField = new JTextField();
  JPasswordField loginPasswordField = new JPasswordField();
  JTextField driverField = new JTextField();
  JTextField urlField = new JTextField();
  JTextField qualifierField = new JTextField();
  JTextField timeoutField = new JTextField();
  JTextField userField = new JTextField();
  JPasswordField passwordField = new JPasswordField();
  /**
   * Hosts the pages; panels are added to it in the order intro, driver, details.
   */
  private Wizard wizardPanel = new Wizard();
  private JPanel introPanel = new JPanel();
  private JPanel credentialsPanel = new JPanel();
  private JLabel titleLabel = new JLabel();
  private JLabel firstNameLabel = new JLabel();
  private JLabel lastNameLabel = new JLabel();
  private JLabel passwordLabel = new JLabel();
  private JLabel firstLoginLabel = new JLabel();
  private JLabel concurrencyLabel = new JLabel();
  private JTextArea concurrencyTextArea = new JTextArea();
  private JLabel defaultDbLabel = new JLabel();
  private JLabel defaultDbNoteLabel = new JLabel();
  private JLabel usualUserLabel = new JLabel();
  private JLabel readParamLabel = new JLabel();
  private JPanel detailsPanel = new JPanel();
  private JLabel detailsTitleLabel = new JLabel();
  private JPanel urlPanel = new JPanel();
  private JLabel driverLabel = new JLabel();
  JTextArea driverDescription = new JTextArea();
  private JLabel urlLabel = new JLabel();
  JTextArea qualifierNote = new JTextArea();
  private JLabel qualifierLabel = new JLabel();
  JLabel driverPanelNote = new JLabel();
  private JLabel timeoutLabel = new JLabel();
  private JLabel noDriverLabel = new JLabel();
  private JLabel userLabel = new JLabel();
  private JLabel passwordLabel2 = new JLabel();
  JCheckBox keepPasswordCheck = new JCheckBox();
  private JPanel driverPanel = new JPanel();
  private JLabel localEnvLabel = new JLabel();
  private JLabel workDirLabel = new JLabel();
  JTextField workDirField = new JTextField();
  JButton browseWorkDirButton = new JButton();
  private JLabel driverPathLabel = new JLabel();
  JTextField driverPathField = new JTextField();
  JButton browseDriverButton = new JButton();
  private JLabel dbTypeLabel = new JLabel();
  JRadioButton db2Button = new JRadioButton();
  JRadioButton sqlServerButton = new JRadioButton();
  JRadioButton oracleButton = new JRadioButton();
  JRadioButton postgresButton = new JRadioButton();
  JRadioButton instantDbButton = new JRadioButton();
  JRadioButton mysqlButton = new JRadioButton();
  JRadioButton hsqlButton = new JRadioButton();
  JRadioButton cloudscapeButton = new JRadioButton();
  /**
   * Groups the eight vendor radio buttons so that selecting one deselects the others.
   * updateQualifier relies on this so that at most one of its branches applies.
   */
  private ButtonGroup dbTypeGroup = new ButtonGroup();
  /**
   * A single bevel border and a single line border are each shared by several panels.
   */
  private BevelBorder bevelBorder = new BevelBorder(BevelBorder.RAISED);
  private LineBorder lineBorder = new LineBorder(Color.black);
  /**
   * Page controller created at the end of the constructor with this dialog and the wizard, then
   * installed as the wizard's model.
   */
  private ConnectionWizardNavigator navigator;

  /**
   * paramDrivername and paramUrl must be non-null, because their length is read. dbType must be
   * non-null unless both strings are empty, because matches is called on it and a null would throw
   * NullPointerException. publicCall may be null or empty; it only changes the HSQL concurrency
   * text.
   */
  public ConnectionWizardDialog(JFrame paramsDialog, String paramFirstName,
                          String paramLastName, String paramDrivername,
                          String paramUrl, String paramUser, String paramPassword,
                          String paramWorkDir, String paramSchema, String paramQualifier,
                          int paramTimeOut, String paramDriverPath,
                          DatabaseVendor dbType, String publicCall, ActionListener paramConnectionAlertor) {
    // Modal, with the given frame as owner, so setVisible(true) blocks the caller until the dialog
    // is hidden.
    super(paramsDialog, true);
    new JPanel();
    new BevelBorder(BevelBorder.RAISED);
    new EmptyBorder(15, 10, 15, 10);
    new EmptyBorder(10, 10, 10, 10);
    new EmptyBorder(10, 0, 0, 10);
    new Vector<>();
    owner = paramsDialog;
    setTitle("sqlDESKTOP");
    actionListener = paramConnectionAlertor;
    driverClass = paramDrivername;
    url = paramUrl;
    this.dbType = dbType;
    // This snapshot of driver, URL, vendor, password and user is what each vendor block checks
    // against before deciding to restore or replace the working values.
    savedDriver = driverClass;
    savedUrl = url;
    originalDbType = this.dbType;
    password = paramPassword;
    user = paramUser;
    savedPassword = password;
    savedUser = user;
    firstName = paramFirstName;
    lastName = paramLastName;
    qualifier = paramQualifier;
    queryTimeout = paramTimeOut;
    driverPath = paramDriverPath;
    schema = paramSchema;
    // When both driver and URL are empty, the dialog falls back to an HSQL configuration. The
    // driver class and the URL pieces come from the message bundle, and the URL places the
    // database under DesktopBootstrap.dataDir. For example, prefix P, dataDir data, separator /
    // and parts A and B give Pdata/A/B.
    if ((driverClass.length() == 0)
         && (url.length() == 0)) {
      driverClass = MessageDialogs.messages.getMessage("HSQLDRV");
      url = MessageDialogs.messages.getMessage("HSQLURL") +
           DesktopBootstrap.dataDir + DesktopBootstrap.fileSeparator +
           MessageDialogs.messages.getMessage("URLHSQL") + DesktopBootstrap.fileSeparator +
           MessageDialogs.messages.getMessage("URLHSQL1");
      // The snapshot and originalDbType are updated too, so the HSQL block further down compares
      // against HSQL as the original vendor. The user becomes sa and the qualifier is cleared,
      // while the password keeps the caller's value.
      this.dbType = DatabaseVendor.HSQL;
      user = "sa";
      savedUser = user;
      savedUrl = url;
      savedDriver = driverClass;
      originalDbType = this.dbType;
      qualifier = "";
    }
    // First fill of the fields from the working values. The connection fields are filled again
    // after the vendor blocks, which may replace these values.
    driverField.setText(driverClass);
    urlField.setText(url);
    passwordField.setText(password);
    userField.setText(user);
    firstNameField.setText(firstName);
    lastNameField.setText(lastName);
    workDirField.setText(workDir);
    qualifierField.setText(qualifier);
    // With a null layout, every component is placed by explicit setBounds. The dialog is 546 by
    // 392 and the wizard sits at 12,12 with width 522, leaving 12 pixels on each side; addNotify
    // later grows this size by the window insets.
    getContentPane().setLayout(null);
    setSize(546, 392);
    setVisible(false);
    getContentPane().add(wizardPanel);
    wizardPanel.setBounds(12, 12, 522, 372);
    // Intro page: a title, first and last name, a login password, the keep-values check box, and
    // notes about concurrent use and the default database.
    introPanel.setBorder(bevelBorder);
    introPanel.setLayout(null);
    // Each page is 522 by 333 at the wizard's origin, so all pages occupy the same area.
    introPanel.setBounds(0, 0, 522, 333);

    titleLabel.setHorizontalTextPosition(SwingConstants.CENTER);
    titleLabel.setHorizontalAlignment(SwingConstants.CENTER);
    introPanel.add(titleLabel);
    titleLabel.setBounds(12, 36, 498, 12);

    introPanel.add(firstNameLabel);
    firstNameLabel.setBounds(12, 56, 104, 20);
    introPanel.add(firstNameField);
    firstNameField.setBounds(128, 56, 352, 20);

    introPanel.add(lastNameLabel);
    lastNameLabel.setBounds(12, 86, 104, 20);
    introPanel.add(lastNameField);
    lastNameField.setBounds(128, 86, 352, 20);

    introPanel.add(passwordLabel);
    passwordLabel.setBounds(12, 116, 104, 20);
    introPanel.add(loginPasswordField);
    loginPasswordField.setBounds(128, 116, 352, 20);

    introPanel.add(firstLoginLabel);
    firstLoginLabel.setBounds(128, 136, 352, 20);
    firstLoginLabel.setFont(DesktopBootstrap.plainFont);

    introPanel.add(keepPasswordCheck);
    keepPasswordCheck.setBounds(128, 160, 352, 15);
    keepPasswordCheck.setText(MessageDialogs.messages.getMessage("KEEPVAL"));
    // The keep-values box starts checked.
    keepPasswordCheck.setSelected(true);

    introPanel.add(usualUserLabel);
    usualUserLabel.setBounds(128, 175, 352, 20);
    usualUserLabel.setFont(DesktopBootstrap.plainFont);

    introPanel.add(concurrencyLabel);
    concurrencyLabel.setBounds(12, 244, 515, 20);
    concurrencyLabel.setFont(DesktopBootstrap.plainFont);

    introPanel.add(concurrencyTextArea);
    concurrencyTextArea.setBounds(12, 262, 500, 30);
    concurrencyTextArea.setFont(DesktopBootstrap.plainFont);
    concurrencyTextArea.setLineWrap(true);
    concurrencyTextArea.setWrapStyleWord(true);
    concurrencyTextArea.setEditable(false);
    concurrencyTextArea.setOpaque(false);

    introPanel.add(defaultDbLabel);
    defaultDbLabel.setBounds(12, 292, 515, 20);
    defaultDbLabel.setFont(DesktopBootstrap.plainFont);

    introPanel.add(defaultDbNoteLabel);
    defaultDbNoteLabel.setBounds(12, 306, 515, 20);
    defaultDbNoteLabel.setFont(DesktopBootstrap.plainFont);
    titleLabel.setText(MessageDialogs.messages.getMessage("MAINUSER"));
    firstNameLabel.setText(MessageDialogs.messages.getMessage("FNAME"));
    lastNameLabel.setText(MessageDialogs.messages.getMessage("LNAME"));
    passwordLabel.setText(MessageDialogs.messages.getMessage("PASSWORD"));
    firstLoginLabel.setText(MessageDialogs.messages.getMessage("FIRSTLOG"));
    usualUserLabel.setText(MessageDialogs.messages.getMessage("USUALUSER"));
    // The concurrency notice is chosen from the original vendor, not from the vendor buttons. For
    // any other vendor, such as Oracle, SQL Server or PostgreSQL, both strings stay empty and the
    // label and text area show nothing.
    String labelText = "";
    String labeltextArea = "";
    if (originalDbType.matches(DatabaseVendor.HSQL)) {
      labelText = MessageDialogs.messages.getMessageWithArg("CONCURDB",hsqlLabel);
      // With a non-empty publicCall, the HSQL text embeds the URL through CONCURDB01; with a null
      // or empty one, it uses CONCURDB1 without an argument. The url used here is the value before
      // the vendor blocks run: either the caller's URL or the HSQL fallback.
      if ((publicCall != null)
           && (publicCall.length() != 0)) {
        labeltextArea = MessageDialogs.messages.getMessageWithArg("CONCURDB01",url);
      }
      else {
        labeltextArea = MessageDialogs.messages.getMessage("CONCURDB1");
      }
    }
    if (originalDbType.matches(DatabaseVendor.DB2)) {
      labelText = MessageDialogs.messages.getMessageWithArg("CONCURDB",db2Label);
      labeltextArea = MessageDialogs.messages.getMessageWithArg("CONCURDB10",url);
    }
    if (originalDbType == DatabaseVendor.DERBY) {
      labelText = MessageDialogs.messages.getMessageWithArg("CONCURDB",cloudscapeLabel);
      labeltextArea = MessageDialogs.messages.getMessageWithArg("CONCURDB10",url);
    }
    if (originalDbType == DatabaseVendor.INSTANTDB) {
      labelText = MessageDialogs.messages.getMessageWithArg("CONCURDB",instantDbLabel);
      labeltextArea = MessageDialogs.messages.getMessageWithArg("CONCURDB10",url);
    }
    if (originalDbType == DatabaseVendor.MYSQL) {
      labelText = MessageDialogs.messages.getMessageWithArg("CONCURDB",mysqlLabel);
      labeltextArea = MessageDialogs.messages.getMessageWithArg("CONCURDB10",url);
    }
    concurrencyLabel.setText(labelText);
    concurrencyTextArea.setText(labeltextArea);
    defaultDbLabel.setText(MessageDialogs.messages.getMessage("DEFDB"));
    defaultDbNoteLabel.setText(MessageDialogs.messages.getMessage("DEFDB1"));
    firstNameField.setText(firstName);
    lastNameField.setText(lastName);
    wizardPanel.add(introPanel);
    //add a default work dir when none is given
    if ((paramWorkDir == null) || (paramWorkDir.length() == 0)) {
      // For example, dataDir data/ with separator / gives data/wdir, and dataDir data also gives
      // data/wdir. A non-empty paramWorkDir is used unchanged.
      String dataDir = DesktopBootstrap.dataDir;
      if (dataDir.endsWith(DesktopBootstrap.fileSeparator)) {
        paramWorkDir = dataDir+"wdir";
      }
      else {
        paramWorkDir = dataDir + DesktopBootstrap.fileSeparator+"wdir";
      }
    }
    // Driver page: the work directory and the driver path, each with a browse button, followed by
    // the vendor radio buttons.
    driverPanel.setBorder(bevelBorder);
    driverPanel.setLayout(null);
    driverPanel.setBounds(0, 0, 522, 333);

    localEnvLabel.setHorizontalAlignment(SwingConstants.CENTER);
    driverPanel.add(localEnvLabel);
    localEnvLabel.setBounds(12, 12, 498, 40);

    workDirLabel.setHorizontalAlignment(SwingConstants.LEFT);
    driverPanel.add(workDirLabel);
    workDirLabel.setBounds(12, 70, 498, 20);
    driverPanel.add(workDirField);
    workDirField.setBounds(12, 90, 390, 20);

    driverPanel.add(browseWorkDirButton);
    browseWorkDirButton.setBounds(414, 90, 100, 20);
    localEnvLabel.setText(MessageDialogs.messages.getMessage("LOCALENV"));
    workDirLabel.setText(MessageDialogs.messages.getMessage("WORKDIR"));
    // workDirField gets the possibly defaulted paramWorkDir, replacing the empty workDir value
    // written at the first fill.
    workDirField.setText(paramWorkDir);
    browseWorkDirButton.setText(MessageDialogs.messages.getMessage("PARCOUR"));

    driverPathLabel.setHorizontalAlignment(SwingConstants.LEFT);
    driverPanel.add(driverPathLabel);
    driverPathLabel.setBounds(12, 120, 498, 20);
    driverPanel.add(driverPathField);
    driverPathField.setBounds(12, 140, 390, 20);

    driverPanel.add(browseDriverButton);
    browseDriverButton.setBounds(414, 140, 100, 20);
    driverPathLabel.setText(MessageDialogs.messages.getMessage("DRIVERPATH"));
    driverPathField.setText(driverPath);
    browseDriverButton.setText(MessageDialogs.messages.getMessage("PARCOUR"));
    dbTypeLabel.setHorizontalAlignment(SwingConstants.LEFT);
    driverPanel.add(dbTypeLabel);
    dbTypeLabel.setBounds(12, 170, 498, 20);
    dbTypeLabel.setText(MessageDialogs.messages.getMessage("DBINTER"));

    // The action command equals the label text, so the listener shared by all vendor buttons
    // receives that label from getActionCommand.
    instantDbButton.setText(instantDbLabel);
    instantDbButton.setActionCommand(instantDbLabel);
    driverPanel.add(instantDbButton);
    instantDbButton.setBounds(130, 190, 100, 30);

    mysqlButton.setText(mysqlLabel);
    mysqlButton.setActionCommand(mysqlLabel);
    driverPanel.add(mysqlButton);
    mysqlButton.setBounds(20, 190, 100, 30);

    noDriverLabel.setText(MessageDialogs.messages.getMessage("NODBDRIVER"));
    driverPanel.add(noDriverLabel);
    noDriverLabel.setBounds(20, 225, 490, 20);
    noDriverLabel.setFont(DesktopBootstrap.plainFont);

    postgresButton.setText(postgresLabel);
    postgresButton.setActionCommand(postgresLabel);
    driverPanel.add(postgresButton);
    postgresButton.setBounds(20, 245, 100, 30);

    hsqlButton.setText(hsqlLabel);
    hsqlButton.setActionCommand(hsqlLabel);
    driverPanel.add(hsqlButton);
    hsqlButton.setBounds(240, 245, 90, 30);

    sqlServerButton.setText(sqlServerLabel);
    sqlServerButton.setActionCommand(sqlServerLabel);
    driverPanel.add(sqlServerButton);
    sqlServerButton.setBounds(130, 245, 100, 30);

    db2Button.setText(db2Label);
    db2Button.setActionCommand(db2Label);
    driverPanel.add(db2Button);
    db2Button.setBounds(20, 280, 100, 30);

    oracleButton.setText(oracleLabel);
    oracleButton.setActionCommand(oracleLabel);

    driverPanel.add(oracleButton);
    oracleButton.setBounds(130, 280, 100, 30);

    cloudscapeButton.setText(cloudscapeLabel);
    cloudscapeButton.setActionCommand(cloudscapeLabel);
    driverPanel.add(cloudscapeButton);
    cloudscapeButton.setBounds(240, 280, 270, 30);
    dbTypeGroup.add(db2Button);
    dbTypeGroup.add(sqlServerButton);
    dbTypeGroup.add(oracleButton);
    dbTypeGroup.add(postgresButton);
    dbTypeGroup.add(instantDbButton);
    dbTypeGroup.add(mysqlButton);
    dbTypeGroup.add(hsqlButton);
    dbTypeGroup.add(cloudscapeButton);
    // All vendor buttons start disabled, and the try blocks that follow enable them one at a time.
    db2Button.setEnabled(false);
    sqlServerButton.setEnabled(false);
    oracleButton.setEnabled(false);
    postgresButton.setEnabled(false);
    instantDbButton.setEnabled(false);
    hsqlButton.setEnabled(false);
    mysqlButton.setEnabled(false);
    cloudscapeButton.setEnabled(false);
    try {
      Class imscjdbcClass = null;
      db2Button.setEnabled(true);
    }
    catch (Exception driverNotFound) {}
    try {
      Class ordbcClass = null;
      sqlServerButton.setEnabled(true);
    }
    catch (Exception driverNotFound) {}
    try {
      Class csscjdbcClass = null;
      oracleButton.setEnabled(true);
    }
    catch (Exception driverNotFound) {}
    try {
      Class jdbcDriverClass = null;
      instantDbButton.setEnabled(true);
    }
    catch (Exception driverNotFound) {}
    try {
      Class jdbcDriverClass = null;
      postgresButton.setEnabled(true);
    }
    catch (Exception driverNotFound) {}
    try {
      Class jdbcDriverClass = null;
      hsqlButton.setEnabled(true);
    }
    catch (Exception driverNotFound) {}
    try {
      Class jdbcDriverClass = null;
      mysqlButton.setEnabled(true);
    }
    catch (Exception driverNotFound) {}
    try {
      Class jdbcDriverClass = null;
      cloudscapeButton.setEnabled(true);
    }
    catch (Exception driverNotFound) {}
    // For the current dbType, each block selects its radio button and loads its example driver,
    // URL and qualifier. If the original vendor matches, the saved driver, URL, password and user
    // are restored; otherwise the vendor's bundled defaults replace them. These are separate if
    // statements, so every block whose matches test succeeds runs, and later blocks overwrite
    // earlier values.
    if (this.dbType.matches(DatabaseVendor.DB2)) {
      db2Button.setSelected(true);
      exampleDriver = MessageDialogs.messages.getMessage("DRDB2EX");
      exampleUrl = MessageDialogs.messages.getMessage("URLDB2EX");
      exampleQualifier = MessageDialogs.messages.getMessage("QUALIFIERDB2EX");
      if (originalDbType.matches(DatabaseVendor.DB2)) {
        // Restoring leaves the qualifier untouched, so it keeps paramQualifier, or the empty value
        // set by the HSQL fallback.
        this.driverClass = savedDriver;
        this.url = savedUrl;
        this.password = savedPassword;
        this.user = savedUser;
      }
      else {
        // Switching to DB2 loads its driver, URL and qualifier from the bundle and clears the user
        // and password.
        driverClass = MessageDialogs.messages.getMessage("DB2DRV");
        url = MessageDialogs.messages.getMessage("DB2URL");
        qualifier = MessageDialogs.messages.getMessage("DB2QUALIFIER");
        password = "";
        user = "";
      }
    }
    if (this.dbType.matches(DatabaseVendor.DERBY)) {
      cloudscapeButton.setSelected(true);
      exampleQualifier = MessageDialogs.messages.getMessage("QUALIFIERCLOUDSCAPE");
      // Derby reuses the DB2DRVEX and DB2URLEX keys, both for its examples and for its defaults.
      exampleDriver = MessageDialogs.messages.getMessage("DB2DRVEX");
      exampleUrl = MessageDialogs.messages.getMessage("DB2URLEX");
      if (originalDbType.matches(DatabaseVendor.DERBY)) {
        this.driverClass = savedDriver;
        this.url = savedUrl;
        this.password = savedPassword;
        this.user = savedUser;
      }
      else {
        driverClass = MessageDialogs.messages.getMessage("DB2DRVEX");
        url = MessageDialogs.messages.getMessage("DB2URLEX");
        // Unlike the other vendors, Derby's defaults set a fixed, non-empty user and password
        // rather than empty ones.
        password = "psw";
        qualifier = MessageDialogs.messages.getMessage("DB2QUALIFIER");
        user = "sqldesktop";
      }
    }
    if (this.dbType.matches(DatabaseVendor.SQL_SERVER)) {
      sqlServerButton.setSelected(true);
      exampleDriver = MessageDialogs.messages.getMessage("DRSQLSERVEREX");
      exampleUrl = MessageDialogs.messages.getMessage("URLSQLSERVEREX");
      exampleQualifier = MessageDialogs.messages.getMessage("QUALIFIERSQLSER");
      if (originalDbType.matches(DatabaseVendor.SQL_SERVER)) {
        this.driverClass = savedDriver;
        this.url = savedUrl;
        this.password = savedPassword;
        this.user = savedUser;
      }
      else {
        driverClass = MessageDialogs.messages.getMessage("SQLSERVERDRV");
        url = MessageDialogs.messages.getMessage("SQLSERVERURL");
        qualifier = MessageDialogs.messages.getMessage("SQLSERVERQUALIFIER");
        password = "";
        user = "";
      }
    }
    if (this.dbType.matches(DatabaseVendor.ORACLE)) {
      oracleButton.setSelected(true);
      exampleDriver = MessageDialogs.messages.getMessage("DRORACLEEX");
      exampleUrl = MessageDialogs.messages.getMessage("URLORACLEEX");
      exampleQualifier = MessageDialogs.messages.getMessage("QUALIFIEREX");
      if (originalDbType.matches(DatabaseVendor.ORACLE)) {
        this.driverClass = savedDriver;
        this.url = savedUrl;
        this.password = savedPassword;
        this.user = savedUser;
      }
      else {
        // Oracle's defaults set only the driver and URL and clear the credentials. The qualifier
        // keeps whatever value it already had.
        driverClass = MessageDialogs.messages.getMessage("ORACLEDRV");
        url = MessageDialogs.messages.getMessage("ORACLEURL");
        password = "";
        user = "";
      }
    }
    if (this.dbType.matches(DatabaseVendor.POSTGRESQL)) {
      postgresButton.setSelected(true);
      exampleDriver = MessageDialogs.messages.getMessage("DRPOSTGRESQLEX");
      exampleUrl = MessageDialogs.messages.getMessage("URLPOSTGRESQLEX");
      // PostgreSQL shares the QUALIFIERMYSQL example key with MySQL.
      exampleQualifier = MessageDialogs.messages.getMessage("QUALIFIERMYSQL");
      if (originalDbType.matches(DatabaseVendor.POSTGRESQL)) {
        this.driverClass = savedDriver;
        this.url = savedUrl;
        this.password = savedPassword;
        this.user = savedUser;
      }
      else {
        driverClass = MessageDialogs.messages.getMessage("POSTGRESQLDRV");
        url = MessageDialogs.messages.getMessage("POSTGRESQLURL");
        password = "";
        user = "";
        qualifier = "";
      }
    }
    if (this.dbType.matches(DatabaseVendor.INSTANTDB)) {
      instantDbButton.setSelected(true);
      exampleDriver = MessageDialogs.messages.getMessage("DRINSTANTDBEX");
      exampleUrl = MessageDialogs.messages.getMessage("URLINSTANTDBEX");
      exampleQualifier = MessageDialogs.messages.getMessage("QUALIFIERACC");
      if (originalDbType.matches(DatabaseVendor.INSTANTDB)) {
        this.driverClass = savedDriver;
        this.url = savedUrl;
        this.password = savedPassword;
        this.user = savedUser;
      }
      else {
        driverClass = MessageDialogs.messages.getMessage("INSTANTDBDRV");
        // The InstantDB URL is a bundle prefix, then dataDir, separator, idb, separator and a
        // bundle suffix. For example, prefix P, dataDir data, separator / and suffix S give
        // Pdata/idb/S.
        url = MessageDialogs.messages.getMessage("INSTANTDBURL") +
             DesktopBootstrap.dataDir + DesktopBootstrap.
             fileSeparator + "idb" + DesktopBootstrap.fileSeparator +
             MessageDialogs.messages.getMessage("URLIDB");
        password = "";
        user = "";
        qualifier = "";
      }
    }
    if (this.dbType.matches(DatabaseVendor.MYSQL)) {
      mysqlButton.setSelected(true);
      exampleDriver = MessageDialogs.messages.getMessage("DRMYSQLEX");
      exampleUrl = MessageDialogs.messages.getMessage("URLMYSQLEX");
      exampleQualifier = MessageDialogs.messages.getMessage("QUALIFIERMYSQL");
      if (originalDbType.matches(DatabaseVendor.MYSQL)) {
        this.driverClass = savedDriver;
        this.url = savedUrl;
        this.password = savedPassword;
        this.user = savedUser;
      }
      else {
        driverClass = MessageDialogs.messages.getMessage("MYSQLDRV");
        url = MessageDialogs.messages.getMessage("MYSQLURL");
        password = "";
        user = "";
        qualifier = "";
      }
    }
    if (this.dbType.matches(DatabaseVendor.HSQL)) {
      hsqlButton.setSelected(true);
      exampleDriver = MessageDialogs.messages.getMessage("DRHSQLEX");
      exampleUrl = MessageDialogs.messages.getMessage("URLHSQLEX");
      exampleQualifier = MessageDialogs.messages.getMessage("QUALIFIERHSQL");
      if (originalDbType.matches(DatabaseVendor.HSQL)) {
        this.driverClass = savedDriver;
        this.url = savedUrl;
        this.password = savedPassword;
        this.user = savedUser;
      }
      else {
        driverClass = MessageDialogs.messages.getMessage("HSQLDRV");
        // Built the same way as the HSQL fallback URL near the top of the constructor.
        url = MessageDialogs.messages.getMessage("HSQLURL") +
             DesktopBootstrap.dataDir + DesktopBootstrap.fileSeparator +
             MessageDialogs.messages.getMessage("URLHSQL") + DesktopBootstrap.fileSeparator +
             MessageDialogs.messages.getMessage("URLHSQL1");
        password = "";
        // The HSQL defaults use user sa with an empty password.
        user = "sa";
        qualifier = "";
      }
    }
    // Second fill of the connection fields, now holding the vendor-adjusted values; timeoutField
    // is filled further down.
    driverField.setText(driverClass);
    urlField.setText(url);
    passwordField.setText(password);
    userField.setText(user);
    qualifierField.setText(qualifier);
    driverPanel.add(Box.createVerticalStrut(100));
    wizardPanel.add(driverPanel);
    // Details page: a bordered box with driver, URL, qualifier and timeout, a second box with user
    // and password, and a closing note.
    detailsPanel.setBorder(bevelBorder);
    detailsPanel.setLayout(null);
    detailsPanel.setBounds(0, 0, 522, 333);

    urlPanel.setBorder(lineBorder);
    urlPanel.setLayout(null);
    detailsPanel.add(urlPanel);
    urlPanel.setBounds(6, 24, 513, 200);

    urlPanel.add(driverLabel);
    driverLabel.setBounds(4, 5, 120, 20);

    urlPanel.add(driverField);
    driverField.setBounds(130, 5, 375, 20);

    // Read-only, word-wrapped note areas with a light gray background; the constructor leaves
    // their text empty.
    urlPanel.add(driverDescription);
    driverDescription.setFont(DesktopBootstrap.plainFont);
    driverDescription.setBounds(4, 26, 498, 15);
    driverDescription.setLineWrap(true);
    driverDescription.setWrapStyleWord(true);
    driverDescription.setEditable(false);
    driverDescription.setBackground(Color.lightGray);

    urlPanel.add(urlLabel);
    urlLabel.setBounds(4, 45, 120, 20);

    // The URL field spans the full box width below its label, unlike the driver and qualifier
    // fields, which sit beside their labels.
    urlPanel.add(urlField);
    urlField.setBounds(4, 65, 498, 20);

    urlPanel.add(qualifierNote);
    qualifierNote.setBounds(4, 90, 498, 35);
    qualifierNote.setFont(DesktopBootstrap.plainFont);
    qualifierNote.setLineWrap(true);
    qualifierNote.setWrapStyleWord(true);
    qualifierNote.setEditable(false);
    qualifierNote.setBackground(Color.lightGray);

    urlPanel.add(qualifierLabel);
    urlPanel.add(driverPanelNote);
    urlPanel.add(qualifierField);
    qualifierLabel.setBounds(4, 130, 100, 20);
    qualifierField.setBounds(130, 130, 375, 20);
    driverPanelNote.setBounds(4, 150, 508, 15);
    driverPanelNote.setFont(DesktopBootstrap.plainFont);
    urlPanel.add(timeoutLabel);
    timeoutLabel.setBounds(4, 175, 230, 20);

    urlPanel.add(timeoutField);
    timeoutField.setBounds(240, 175, 120, 20);
    detailsTitleLabel.setHorizontalAlignment(SwingConstants.CENTER);
    detailsPanel.add(detailsTitleLabel);
    detailsTitleLabel.setBounds(0, 0, 510, 20);

    credentialsPanel.setBorder(lineBorder);
    credentialsPanel.setLayout(null);
    detailsPanel.add(credentialsPanel);
    // The URL box ends at 24+200=224, so placing this box at 234 leaves a 10-pixel gap.
    credentialsPanel.setBounds(6, 234, 513, 62);

    credentialsPanel.add(userLabel);
    userLabel.setBounds(4, 6, 108, 20);

    credentialsPanel.add(userField);
    userField.setBounds(144, 6, 361, 20);

    credentialsPanel.add(passwordLabel2);
    passwordLabel2.setBounds(4, 36, 120, 20);

    credentialsPanel.add(passwordField);

    passwordField.setBounds(144, 36, 361, 20);
    // The timeout is shown as decimal text, so 20 gives "20".
    timeoutField.setText(Integer.toString(queryTimeout));
    detailsTitleLabel.setText(MessageDialogs.messages.getMessage("DBCONNECT"));
    driverLabel.setText(MessageDialogs.messages.getMessage("DBDRIVER"));
    urlLabel.setText(MessageDialogs.messages.getMessage("URLCON"));
    qualifierLabel.setText(MessageDialogs.messages.getMessage("QUALIFIER"));
    timeoutLabel.setText(MessageDialogs.messages.getMessage("QTIMEOUT"));
    userLabel.setText(MessageDialogs.messages.getMessage("USERID"));
    passwordLabel2.setText(MessageDialogs.messages.getMessage("PASSWORD"));
    detailsPanel.add(readParamLabel);
    // The credentials box ends at 234+62=296, so this note sits just below it at 300.
    readParamLabel.setBounds(12, 300, 515, 20);
    readParamLabel.setText(MessageDialogs.messages.getMessage("READPARAM"));
    readParamLabel.setFont(DesktopBootstrap.plainFont);
    wizardPanel.add(detailsPanel);
    // The navigator is built only after all three panels are in the wizard, and it receives both
    // the dialog and the wizard.
    navigator = new ConnectionWizardNavigator(this, wizardPanel);
    wizardPanel.setModel(navigator);
    {
      // The wizard's buttons are AWT Buttons, so their text is set through setLabel, using strings
      // from the message bundle.
      Button cancelButton = wizardPanel.getCancelButton();
      cancelButton.setLabel(MessageDialogs.messages.getMessage("CANCEL"));
      Button finishButton = wizardPanel.getFinishButton();
      finishButton.setLabel(MessageDialogs.messages.getMessage("FINISH"));
      Button helpButton = wizardPanel.getHelpButton();
      helpButton.setLabel(MessageDialogs.messages.getMessage("HELP"));
      Button nextButton = wizardPanel.getNextButton();
      nextButton.setLabel(MessageDialogs.messages.getMessage("NEXT"));
      Button previousButton = wizardPanel.getPreviousButton();
      previousButton.setLabel(MessageDialogs.messages.getMessage("PREVIOUS"));
    }
    {
      // One browse listener serves both browse buttons, and one vendor listener serves all eight
      // radio buttons. Closing the window is handled by CancelOnCloseListener, and each of these
      // listeners is given this dialog.
      ConnectionWizardBrowseListener chooserListener = new ConnectionWizardBrowseListener(this);
      this.addWindowListener(new CancelOnCloseListener(this));
      browseWorkDirButton.addActionListener(chooserListener);
      browseDriverButton.addActionListener(chooserListener);
      DbTypeSelectionListener typeListener = new DbTypeSelectionListener(this);
      db2Button.addActionListener(typeListener);
      postgresButton.addActionListener(typeListener);
      hsqlButton.addActionListener(typeListener);
      oracleButton.addActionListener(typeListener);
      sqlServerButton.addActionListener(typeListener);
      mysqlButton.addActionListener(typeListener);
      instantDbButton.addActionListener(typeListener);
      cloudscapeButton.addActionListener(typeListener);
    }
  }

  /**
   * The designed size is read before super.addNotify creates the native peer, because the window
   * insets are known only afterwards. The size is then grown by the insets so the content keeps
   * its designed area, and the dialog is centered at the new size. For example, 546 by 392 with
   * insets of 4 left, 4 right, 23 top and 4 bottom becomes 554 by 419. The sized flag keeps a
   * later peer creation from growing the dialog again.
   */
  @Override
  public final void addNotify() {
    Dimension size = getSize();
    super.addNotify();
    if (sized) {
      return;
    }
    sized = true;
    Insets insets = getInsets();
    setSize(insets.left + insets.right + size.width,
               insets.top + insets.bottom + size.height);
    DesktopBootstrap.centerDialog(
        insets.left + insets.right + size.width,
        insets.top + insets.bottom + size.height, this);
  }

  /**
   * Sets itemSelected to true for SELECTED and to false otherwise. ItemEvent reports only SELECTED
   * or DESELECTED, so DESELECTED gives false.
   */
  @Override
  public final void itemStateChanged(ItemEvent e) {
    if (e.getStateChange() == ItemEvent.SELECTED) {
      itemSelected = true;
    }
    else {
      itemSelected = false;
    }
  }

  /**
   * Delegates to JDialog, and the constructor's setVisible(false) call goes through here. Because
   * the dialog is modal, setVisible(true) returns only after the dialog is hidden.
   */
  @Override
  public final void setVisible(boolean visible) {
    super.setVisible(visible);
  }

  /**
   * Sets dialog.exampleQualifier from the selected vendor radio button. The ButtonGroup allows at
   * most one selection, so at most one branch assigns, and with nothing selected the previous
   * example stays. PostgreSQL and MySQL map to the same QUALIFIERMYSQL key. The keys match those
   * the constructor uses for each vendor, so calling this after a selection change keeps the
   * example in step with the buttons.
   */
  static void updateQualifier(ConnectionWizardDialog dialog) {
    if (dialog.db2Button.isSelected()) {
      dialog.exampleQualifier = MessageDialogs.messages.getMessage("QUALIFIERDB2EX");
    }
    if (dialog.cloudscapeButton.isSelected()) {
      dialog.exampleQualifier = MessageDialogs.messages.getMessage("QUALIFIERCLOUDSCAPE");
    }
    if (dialog.sqlServerButton.isSelected()) {
      dialog.exampleQualifier = MessageDialogs.messages.getMessage("QUALIFIERSQLSER");
    }
    if (dialog.oracleButton.isSelected()) {
      dialog.exampleQualifier = MessageDialogs.messages.getMessage("QUALIFIEREX");
    }
    if (dialog.postgresButton.isSelected()) {
      dialog.exampleQualifier = MessageDialogs.messages.getMessage("QUALIFIERMYSQL");
    }
    if (dialog.instantDbButton.isSelected()) {
      dialog.exampleQualifier = MessageDialogs.messages.getMessage("QUALIFIERACC");
    }
    if (dialog.hsqlButton.isSelected()) {
      dialog.exampleQualifier = MessageDialogs.messages.getMessage("QUALIFIERHSQL");
    }
    if (dialog.mysqlButton.isSelected()) {
      dialog.exampleQualifier = MessageDialogs.messages.getMessage("QUALIFIERMYSQL");
    }
  }
}
