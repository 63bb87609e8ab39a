/*
 * Builds and runs a two-panel Swing window that collects connection settings for a source and a
 * target database. It connects to both, checks a user logon against the source and then the
 * target, and hands both connections to an IndexGenerator before the program exits. The
 * constructor loads each side's last settings from a data file into a DbSettings object, selects
 * the matching vendor radio button, and calls applySourceType or applyTargetType to fill the text
 * fields with saved values or per-vendor defaults. Pressing OK runs saveAndConnect, which writes
 * the edited settings back, opens both sessions into static fields, opens the merge log and calls
 * logonSource. actionPerformed then turns the returned status into an indexing run or none, and
 * after OK or Cancel, exitApp closes what was opened and calls System.exit.
 */
package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;

/**
 * Acts as its own ActionListener for the OK, Cancel and Help buttons and for the menu items. Radio
 * buttons, the two browse buttons and the window close go to separate listener objects, each built
 * with this frame.
 */
public final class ConnectionFrame extends JFrame implements ActionListener {
	/**
	 * The source session and its data-access object are static: saveAndConnect sets them, and
	 * exitApp, logonSource and actionPerformed read them. Being public, they can also be reached
	 * from other classes without an instance.
	 */
	public static DatabaseDriver sourceSession = null;
	public static DatabaseAccess2 sourceConnector = null;
	/**
	 * Private, unlike its source counterpart. It is set in saveAndConnect and read by exitApp,
	 * logonSource and actionPerformed; it stays null until the target part of saveAndConnect runs.
	 */
	private static DatabaseDriver targetSession = null;
	public static DatabaseAccess2 targetConnector = null;
	/**
	 * Each flag turns true only after that side's current row has connected and had its isolation
	 * set, so exitApp shuts down only rows that did connect.
	 */
	private boolean sourceConnected = false;
	private boolean targetConnected = false;
	/**
	 * Return codes of logonSource and saveAndConnect: 0 stops without indexing, 1 runs indexing
	 * with true, 2 runs it with false. Several returns use the literal 0 instead of statusError,
	 * so the value 0 itself must stay the error code.
	 */
	private int statusError = 0;
	private int statusOk = 1;
	private int statusLogonCancelled = 2;
	private String sourceUrl;
	private String sourceDriver;
	private String sourceUserId;
	private String sourcePassword;
	private String sourceQualifier;
	/**
	 * Vendor of the source side. applySourceType sets it from the selected radio, and
	 * saveAndConnect sets it again from the radios just before saving and connecting.
	 */
	private DatabaseVendor sourceDbType = null;
	/**
	 * Lookup object for the logon user on the source. After flush it supplies the stored encoded
	 * password through getCreated and a match count through getCount.
	 */
	private DataObjectFactory sourceDbLogon;
	/**
	 * Texts typed in the source logon dialog. The target logon first reuses these same values, and
	 * only asks for its own when the target lookup throws.
	 */
	private String logonUser;
	private String logonSchema;
	private String targetUrl;
	private String targetDriver;
	private String targetUserId;
	private String targetPassword;
	private String targetQualifier;
	private DatabaseVendor targetDbType = null;
	/**
	 * Target lookup object, built once with the source credentials and, if that lookup throws,
	 * rebuilt with credentials from a separate target dialog.
	 */
	private DataObjectFactory targetDbLogon;
	private String targetLogonUser;
	private String targetLogonSchema;
	/**
	 * One log per run. Its folder comes from logDirField; saveAndConnect opens it with both URLs,
	 * exitApp closes it, and it is passed to the indexing run.
	 */
	private MergeLog mergeLog;
	/**
	 * Persisted settings of each side. The constructor reads them from file, and saveAndConnect
	 * overwrites them with the current field values before connecting.
	 */
	private DbSettings sourceSettings = new DbSettings();
	private DbSettings targetSettings = new DbSettings();
	/**
	 * Full paths of the two settings files, built in the constructor from
	 * DesktopBootstrap.dataDir.
	 */
	private String sourceSettingsFile;
	private String targetSettingsFile;
	private JLabel sourceDriverLabel = new JLabel();
	private JTextArea sourceDriverDescArea = new JTextArea();
	private JTextField sourceDriverField = new JTextField();
	private JLabel sourceUrlLabel = new JLabel();
	private JTextArea sourceUrlDescArea = new JTextArea();
	private JTextField sourceUrlField = new JTextField();
	private JLabel sourceUserIdLabel = new JLabel();
	private JTextField sourceUserIdField = new JTextField();
	private JLabel sourcePasswordLabel = new JLabel();
	private JPasswordField sourcePasswordField = new JPasswordField();
	private JLabel sourceQualifierLabel = new JLabel();
	private JLabel sourceQualifierHintLabel = new JLabel();
	private JTextField sourceQualifierField = new JTextField();
	private JLabel sourceTitleLabel = new JLabel();
	/**
	 * Eight vendor choices per side share one ButtonGroup, so at most one per side is selected at
	 * a time.
	 */
	private JRadioButton sourceDb2Radio = new JRadioButton();
	private JRadioButton sourceSqlServerRadio = new JRadioButton();
	private JRadioButton sourceOracleRadio = new JRadioButton();
	private JRadioButton sourceInstantDbRadio = new JRadioButton();
	private JRadioButton sourcePostgresRadio = new JRadioButton();
	private JRadioButton sourceMysqlRadio = new JRadioButton();
	private JRadioButton sourceHsqlRadio = new JRadioButton();
	private JRadioButton sourceWebServicesRadio = new JRadioButton();
	private ButtonGroup sourceTypeGroup = new ButtonGroup();
	private JLabel targetDriverLabel = new JLabel();
	private JTextArea targetDriverDescArea = new JTextArea();
	private JTextField targetDriverField = new JTextField();
	private JLabel targetUrlLabel = new JLabel();
	private JTextArea targetUrlDescArea = new JTextArea();
	private JTextField targetUrlField = new JTextField();
	private JLabel targetUserIdLabel = new JLabel();
	private JTextField targetUserIdField = new JTextField();
	private JLabel targetPasswordLabel = new JLabel();
	private JPasswordField targetPasswordField = new JPasswordField();
	private JLabel targetQualifierLabel = new JLabel();
	private JLabel targetQualifierHintLabel = new JLabel();
	private JTextField targetQualifierField = new JTextField();
	private JLabel targetTitleLabel = new JLabel();
	private JRadioButton targetDb2Radio = new JRadioButton();
	private JRadioButton targetSqlServerRadio = new JRadioButton();
	private JRadioButton targetOracleRadio = new JRadioButton();
	private JRadioButton targetPostgresRadio = new JRadioButton();
	private JRadioButton targetInstantDbRadio = new JRadioButton();
	private JRadioButton targetMysqlRadio = new JRadioButton();
	private JRadioButton targetHsqlRadio = new JRadioButton();
	private JRadioButton targetWebServicesRadio = new JRadioButton();
	private ButtonGroup targetTypeGroup = new ButtonGroup();
	/**
	 * Each name is both the radio button's text and its action command, so the radio listeners
	 * receive this exact string; changing one changes both.
	 */
	private String dbNameDb2 = "Db2";
	private String dbNameOracle = "Oracle";
	private String dbNameSqlServer = "Sql server";
	private String dbNameMysql = "Mysql";
	private String dbNamePostgres = "postgresql";
	private String dbNameHsql = "Hsql (free)";
	private String dbNameInstantDb = "InstantDB";
	private String dbNameWebServices = "Web Services";
	private JButton okButton = new JButton();
	private JButton cancelButton = new JButton();
	private JButton helpButton = new JButton();
	JButton logDirBrowseButton = new JButton();
	private JLabel logDirLabel = new JLabel();
	private JTextField logDirField = new JTextField();
	private JLabel driverPathLabel = new JLabel();
	private JTextField driverPathField = new JTextField();
	JButton driverBrowseButton = new JButton();
	/**
	 * Bevel type 1 is BevelBorder.LOWERED; the menu bar uses the same style.
	 */
	private BevelBorder sourcePanelBorder = new BevelBorder(1);
	private BevelBorder targetPanelBorder = new BevelBorder(1);
	private JPanel buttonPanel = new JPanel();
	private JPanel sourcePanel = new JPanel();
	private JPanel targetPanel = new JPanel();
	/**
	 * Hint texts shown under the driver, URL and qualifier fields. applySourceType chooses them by
	 * vendor, and they stay null if no radio is selected.
	 */
	private String sourceDriverHint;
	private String sourceUrlHint;
	private String sourceQualifierHint;
	/**
	 * Values copied into the text fields. They come from the settings file first, and
	 * applySourceType replaces only those still null with vendor defaults. Being package-private,
	 * code elsewhere in the package can change them before applySourceType runs.
	 */
	String defaultSourceDriver;
	String defaultSourceUrl;
	String defaultSourcePassword;
	String defaultSourceUserId;
	private String targetDriverHint;
	private String targetUrlHint;
	private String targetQualifierHint;
	String defaultTargetDriver;
	String defaultTargetUrl;
	String defaultTargetPassword;
	String defaultTargetUserId;
	/**
	 * Static, and rewritten by each constructor call; here it is only used to center the window.
	 */
	private static Dimension screenSize;
	private JMenuBar menuBar;
	private JMenu functionsMenu;

	/**
	 * Builds the whole window, loads both sides' saved settings and shows the frame. Any exception
	 * while building is printed and the rest of the layout is skipped, but the listeners after the
	 * try are still attached.
	 */
	public ConnectionFrame() {
		screenSize = this.getToolkit().getScreenSize();
		mergeLog = new MergeLog();
		try {
			// Constructed first, because the lines below immediately read DesktopBootstrap's
			// static dataDir, fileSeparator and fonts.
			new DesktopBootstrap(this);
			// The separator is added only when dataDir lacks a trailing one. With '/' as the
			// separator, both '/data' and '/data/' give '/data/srcedata.dat'.
			if (DesktopBootstrap.dataDir.endsWith(DesktopBootstrap.fileSeparator)) {
				sourceSettingsFile = new StringBuffer().append(DesktopBootstrap.dataDir).append("srcedata.dat").toString();
				targetSettingsFile = new StringBuffer().append(DesktopBootstrap.dataDir).append("tgetdata.dat").toString();
			} else {
				sourceSettingsFile = new StringBuffer().append(DesktopBootstrap.dataDir).append(DesktopBootstrap.fileSeparator).append("srcedata.dat")
						.toString();
				targetSettingsFile = new StringBuffer().append(DesktopBootstrap.dataDir).append(DesktopBootstrap.fileSeparator).append("tgetdata.dat")
						.toString();
			}
			// the blobs of the merged records pass through the folder of temporary files, as in the program
			DesktopBootstrap.tempDir = new File(DesktopBootstrap.dataDir, "template").getPath();
			// center a 1000x600 window on the screen
			int left = (screenSize.width - 1000) / 2;
			int top = (screenSize.height - 600) / 2;
			// On a 1280x800 screen, left is 140 and top is 100. On a screen 800 pixels wide, left
			// would be -100 and is clamped to 0, so the window starts at the edge instead of off
			// screen.
			if (left < 0) {
				left = 0;
			}
			if (top < 0) {
				top = 0;
			}
			this.setBounds(left, top, 1000, 600);
			sourcePanel.setBorder(sourcePanelBorder);
			// Null layouts: every child is placed by its setBounds pixel values, so moving a
			// component means editing its rectangle.
			sourcePanel.setLayout(null);
			// Both panels are 490x390; the source sits at x=5 and the target at x=500, inside the
			// 1000-pixel-wide frame.
			sourcePanel.setBounds(5, 20, 490, 390);
			targetPanel.setBorder(targetPanelBorder);
			targetPanel.setLayout(null);
			targetPanel.setBounds(500, 20, 490, 390);
			menuBar = new JMenuBar();
			menuBar.setBorder(new BevelBorder(1));
			menuBar.setBackground(new Color(12632256));
			menuBar.setFont(DesktopBootstrap.boldFont);
			functionsMenu = new JMenu();
			functionsMenu.setText("Fonctions");
			functionsMenu.setBackground(new Color(12632256));
			functionsMenu.setBorderPainted(false);
			functionsMenu.setFont(DesktopBootstrap.boldFont);
			menuBar.add(functionsMenu);
			// These items carry the commands gene, client and interro, and their events go to this
			// frame's actionPerformed.
			addMenuItem(functionsMenu, "Generation", null, "gene", null);
			addMenuItem(functionsMenu, "Client", null, "client", null);
			addMenuItem(functionsMenu, "Interro", null, "interro", null);
			this.setJMenuBar(menuBar);
			sourceDb2Radio.setText(dbNameDb2);
			sourceDb2Radio.setActionCommand(dbNameDb2);
			// The radios sit in two rows at y=35 and y=70, in columns at x=10, 120, 230 and 370 of
			// their panel.
			sourceDb2Radio.setBounds(10, 35, 100, 30);
			sourceSqlServerRadio.setText(dbNameSqlServer);
			sourceSqlServerRadio.setActionCommand(dbNameSqlServer);
			sourceSqlServerRadio.setBounds(120, 35, 100, 30);
			sourceOracleRadio.setText(dbNameOracle);
			sourceOracleRadio.setActionCommand(dbNameOracle);
			sourceOracleRadio.setBounds(230, 35, 100, 30);
			sourceInstantDbRadio.setText(dbNameInstantDb);
			sourceInstantDbRadio.setActionCommand(dbNameInstantDb);
			sourceInstantDbRadio.setBounds(370, 35, 100, 30);
			sourcePostgresRadio.setText(dbNamePostgres);
			sourcePostgresRadio.setActionCommand(dbNamePostgres);
			sourcePostgresRadio.setBounds(10, 70, 100, 30);
			sourceMysqlRadio.setText(dbNameMysql);
			sourceMysqlRadio.setActionCommand(dbNameMysql);
			sourceMysqlRadio.setBounds(120, 70, 100, 30);
			sourceHsqlRadio.setText(dbNameHsql);
			sourceHsqlRadio.setActionCommand(dbNameHsql);
			sourceHsqlRadio.setBounds(230, 70, 130, 30);
			sourceWebServicesRadio.setText(dbNameWebServices);
			sourceWebServicesRadio.setActionCommand(dbNameWebServices);
			sourceWebServicesRadio.setBounds(370, 70, 110, 30);
			// Web services is in the group but hidden and disabled, so the user cannot pick it,
			// and the loaded-settings checks below never select it.
			sourceWebServicesRadio.setVisible(false);
			sourceWebServicesRadio.setEnabled(false);
			sourceTypeGroup.add(sourceDb2Radio);
			sourceTypeGroup.add(sourceSqlServerRadio);
			sourceTypeGroup.add(sourceOracleRadio);
			sourceTypeGroup.add(sourcePostgresRadio);
			sourceTypeGroup.add(sourceInstantDbRadio);
			sourceTypeGroup.add(sourceMysqlRadio);
			sourceTypeGroup.add(sourceHsqlRadio);
			sourceTypeGroup.add(sourceWebServicesRadio);
			// One listener instance serves all source radios; it is built with this frame.
			ResetFieldsListener sourceTypeListener = new ResetFieldsListener(this);
			sourceDb2Radio.addActionListener(sourceTypeListener);
			sourcePostgresRadio.addActionListener(sourceTypeListener);
			sourceHsqlRadio.addActionListener(sourceTypeListener);
			sourceOracleRadio.addActionListener(sourceTypeListener);
			sourceSqlServerRadio.addActionListener(sourceTypeListener);
			sourceMysqlRadio.addActionListener(sourceTypeListener);
			sourceInstantDbRadio.addActionListener(sourceTypeListener);
			sourceWebServicesRadio.addActionListener(sourceTypeListener);
			sourceDriverLabel.setText(MessageDialogs.messages.getString("DBDRIVERF"));
			sourceUrlLabel.setText(MessageDialogs.messages.getString("URLCON"));
			sourceQualifierLabel.setText(MessageDialogs.messages.getString("QUALIFIER"));
			sourceUserIdLabel.setText(MessageDialogs.messages.getString("USERID"));
			sourcePasswordLabel.setText(MessageDialogs.messages.getString("PASSWORD"));
			try {
				File settingsFile = new File(sourceSettingsFile);
				// Any failure to open or read the file, including a missing file on first run,
				// lands in the catch below; the finally closes the stream once it was opened.
				DataInputStream input = new DataInputStream(new FileInputStream(settingsFile));
				try {
					sourceSettings.read(input);
				} finally {
					input.close();
				}
			} catch (Exception ex) {
				// Null text values let applySourceType substitute vendor defaults. HSQL becomes
				// the selected vendor and the qualifier starts empty.
				sourceSettings.serverName = null;
				sourceSettings.userName = null;
				sourceSettings.databaseName = null;
				sourceSettings.password = null;
				sourceSettings.schemaName = "";
				sourceSettings.driverClass = "";
				sourceSettings.databaseType = DatabaseVendor.HSQL;
				sourceSettings.port = 5;
			}
			// The settings fields are read crosswise: serverName holds the driver, userName the
			// URL, databaseName the password and password the user id. This matches how
			// saveAndConnect writes them, so both places must change together.
			defaultSourceDriver = sourceSettings.serverName;
			defaultSourceUrl = sourceSettings.userName;
			defaultSourcePassword = sourceSettings.databaseName;
			defaultSourceUserId = sourceSettings.password;
			// At most one of these checks matches. If the stored type matches none of them, no
			// radio is selected, and applySourceType then picks no hints or vendor and only copies
			// the current default values into the fields.
			if (sourceSettings.databaseType == DatabaseVendor.DB2) {
				sourceDb2Radio.setSelected(true);
			}
			if (sourceSettings.databaseType == DatabaseVendor.HSQL) {
				sourceHsqlRadio.setSelected(true);
			}
			if (sourceSettings.databaseType == DatabaseVendor.INSTANTDB) {
				sourceInstantDbRadio.setSelected(true);
			}
			if (sourceSettings.databaseType == DatabaseVendor.MYSQL) {
				sourceMysqlRadio.setSelected(true);
			}
			if (sourceSettings.databaseType == DatabaseVendor.ORACLE) {
				sourceOracleRadio.setSelected(true);
			}
			if (sourceSettings.databaseType == DatabaseVendor.POSTGRESQL) {
				sourcePostgresRadio.setSelected(true);
			}
			if (sourceSettings.databaseType == DatabaseVendor.SQL_SERVER) {
				sourceSqlServerRadio.setSelected(true);
			}
			// Must run after the radio selection above, since it reads which radio is on to choose
			// hints and defaults.
			applySourceType();
			// Driver row at y=110 to 165 and URL row at y=165 to 248. Qualifier and user id share
			// the row at y=250 to 290, and the password field sits at y=315 to 355.
			sourceDriverLabel.setBounds(new Rectangle(10, 110, 470, 20));
			sourceDriverField.setBounds(new Rectangle(10, 130, 470, 20));
			sourceDriverDescArea.setBounds(new Rectangle(10, 150, 470, 15));
			sourceDriverDescArea.setFont(DesktopBootstrap.plainFont);
			sourceDriverDescArea.setLineWrap(true);
			sourceDriverDescArea.setWrapStyleWord(true);
			sourceDriverDescArea.setEditable(false);
			sourceDriverDescArea.setBackground(Color.lightGray);
			sourceUrlLabel.setBounds(new Rectangle(10, 165, 470, 20));
			sourceUrlField.setBounds(new Rectangle(10, 187, 470, 20));
			sourceUrlDescArea.setBounds(new Rectangle(10, 210, 470, 38));
			sourceUrlDescArea.setFont(DesktopBootstrap.plainFont);
			sourceUrlDescArea.setLineWrap(true);
			sourceUrlDescArea.setWrapStyleWord(true);
			sourceUrlDescArea.setEditable(false);
			sourceUrlDescArea.setBackground(Color.lightGray);
			sourceQualifierLabel.setBounds(new Rectangle(10, 250, 150, 20));
			sourceQualifierField.setBounds(new Rectangle(10, 270, 150, 20));
			sourceQualifierHintLabel.setBounds(new Rectangle(10, 290, 470, 20));
			sourceQualifierHintLabel.setFont(DesktopBootstrap.plainFont);
			sourceUserIdLabel.setBounds(new Rectangle(260, 250, 150, 20));
			sourceUserIdField.setBounds(new Rectangle(260, 270, 150, 20));
			sourcePasswordLabel.setBounds(new Rectangle(10, 315, 150, 20));
			sourcePasswordField.setBounds(new Rectangle(10, 335, 150, 20));
			sourceTitleLabel.setFont(DesktopBootstrap.boldFont);
			// Alignment 0 is SwingConstants.CENTER, for both the text and its position.
			sourceTitleLabel.setHorizontalAlignment(0);
			sourceTitleLabel.setHorizontalTextPosition(0);
			sourceTitleLabel.setText(MessageDialogs.messages.getString("CONNECTSOURCE"));
			sourceTitleLabel.setBounds(new Rectangle(100, 10, 300, 25));
			targetDb2Radio.setText(dbNameDb2);
			targetDb2Radio.setActionCommand(dbNameDb2);
			targetDb2Radio.setBounds(10, 35, 100, 30);
			targetSqlServerRadio.setText(dbNameSqlServer);
			targetSqlServerRadio.setActionCommand(dbNameSqlServer);
			targetSqlServerRadio.setBounds(120, 35, 100, 30);
			targetOracleRadio.setText(dbNameOracle);
			targetOracleRadio.setActionCommand(dbNameOracle);
			targetOracleRadio.setBounds(230, 35, 100, 30);
			targetInstantDbRadio.setText(dbNameInstantDb);
			targetInstantDbRadio.setActionCommand(dbNameInstantDb);
			targetInstantDbRadio.setBounds(370, 35, 100, 30);
			targetPostgresRadio.setText(dbNamePostgres);
			targetPostgresRadio.setActionCommand(dbNamePostgres);
			targetPostgresRadio.setBounds(10, 70, 100, 30);
			targetMysqlRadio.setText(dbNameMysql);
			targetMysqlRadio.setActionCommand(dbNameMysql);
			targetMysqlRadio.setBounds(120, 70, 100, 30);
			targetHsqlRadio.setText(dbNameHsql);
			targetHsqlRadio.setActionCommand(dbNameHsql);
			targetHsqlRadio.setBounds(230, 70, 130, 30);
			targetWebServicesRadio.setText(dbNameWebServices);
			targetWebServicesRadio.setActionCommand(dbNameWebServices);
			targetWebServicesRadio.setBounds(370, 70, 110, 30);
			targetWebServicesRadio.setVisible(false);
			targetWebServicesRadio.setEnabled(false);
			targetTypeGroup.add(targetDb2Radio);
			targetTypeGroup.add(targetSqlServerRadio);
			targetTypeGroup.add(targetOracleRadio);
			targetTypeGroup.add(targetPostgresRadio);
			targetTypeGroup.add(targetInstantDbRadio);
			targetTypeGroup.add(targetMysqlRadio);
			targetTypeGroup.add(targetHsqlRadio);
			targetTypeGroup.add(targetWebServicesRadio);
			// The target radios use a different listener class from the source ones, again built
			// with this frame.
			ClearFieldsListener targetTypeListener = new ClearFieldsListener(this);
			targetDb2Radio.addActionListener(targetTypeListener);
			targetPostgresRadio.addActionListener(targetTypeListener);
			targetHsqlRadio.addActionListener(targetTypeListener);
			targetOracleRadio.addActionListener(targetTypeListener);
			targetSqlServerRadio.addActionListener(targetTypeListener);
			targetMysqlRadio.addActionListener(targetTypeListener);
			targetInstantDbRadio.addActionListener(targetTypeListener);
			targetWebServicesRadio.addActionListener(targetTypeListener);
			targetDriverLabel.setText(MessageDialogs.messages.getString("DBDRIVERF"));
			targetUrlLabel.setText(MessageDialogs.messages.getString("URLCON"));
			targetQualifierLabel.setText(MessageDialogs.messages.getString("QUALIFIER"));
			targetUserIdLabel.setText(MessageDialogs.messages.getString("USERID"));
			targetPasswordLabel.setText(MessageDialogs.messages.getString("PASSWORD"));
			try {
				File settingsFile = new File(targetSettingsFile);
				DataInputStream input = new DataInputStream(new FileInputStream(settingsFile));
				try {
					targetSettings.read(input);
				} finally {
					input.close();
				}
			} catch (Exception ex) {
				targetSettings.serverName = null;
				targetSettings.userName = null;
				targetSettings.databaseName = null;
				targetSettings.password = null;
				targetSettings.schemaName = "";
				targetSettings.driverClass = "";
				targetSettings.databaseType = DatabaseVendor.HSQL;
				targetSettings.port = 5;
			}
			// Same crosswise reading as on the source side, paired with the target writes in
			// saveAndConnect.
			defaultTargetDriver = targetSettings.serverName;
			defaultTargetUrl = targetSettings.userName;
			defaultTargetPassword = targetSettings.databaseName;
			defaultTargetUserId = targetSettings.password;
			if (targetSettings.databaseType == DatabaseVendor.DB2) {
				targetDb2Radio.setSelected(true);
			}
			if (targetSettings.databaseType == DatabaseVendor.HSQL) {
				targetHsqlRadio.setSelected(true);
			}
			if (targetSettings.databaseType == DatabaseVendor.INSTANTDB) {
				targetInstantDbRadio.setSelected(true);
			}
			if (targetSettings.databaseType == DatabaseVendor.MYSQL) {
				targetMysqlRadio.setSelected(true);
			}
			if (targetSettings.databaseType == DatabaseVendor.ORACLE) {
				targetOracleRadio.setSelected(true);
			}
			if (targetSettings.databaseType == DatabaseVendor.POSTGRESQL) {
				targetPostgresRadio.setSelected(true);
			}
			if (targetSettings.databaseType == DatabaseVendor.SQL_SERVER) {
				targetSqlServerRadio.setSelected(true);
			}
			// Called after the target radio selection, for the same reason as applySourceType
			// above.
			applyTargetType();
			targetDriverLabel.setBounds(new Rectangle(10, 110, 470, 20));
			targetDriverField.setBounds(new Rectangle(10, 130, 470, 20));
			targetDriverDescArea.setBounds(new Rectangle(10, 150, 470, 15));
			targetDriverDescArea.setFont(DesktopBootstrap.plainFont);
			targetDriverDescArea.setLineWrap(true);
			targetDriverDescArea.setWrapStyleWord(true);
			targetDriverDescArea.setEditable(false);
			targetDriverDescArea.setBackground(Color.lightGray);
			targetUrlLabel.setBounds(new Rectangle(10, 165, 470, 20));
			targetUrlField.setBounds(new Rectangle(10, 187, 470, 20));
			targetUrlDescArea.setBounds(new Rectangle(10, 210, 470, 38));
			targetUrlDescArea.setFont(DesktopBootstrap.plainFont);
			targetUrlDescArea.setLineWrap(true);
			targetUrlDescArea.setWrapStyleWord(true);
			targetUrlDescArea.setEditable(false);
			targetUrlDescArea.setBackground(Color.lightGray);
			targetQualifierLabel.setBounds(new Rectangle(10, 250, 150, 20));
			targetQualifierField.setBounds(new Rectangle(10, 270, 150, 20));
			targetQualifierHintLabel.setBounds(new Rectangle(10, 290, 470, 20));
			targetQualifierHintLabel.setFont(DesktopBootstrap.plainFont);
			targetUserIdLabel.setBounds(new Rectangle(260, 250, 150, 20));
			targetUserIdField.setBounds(new Rectangle(260, 270, 150, 20));
			targetPasswordLabel.setBounds(new Rectangle(10, 315, 150, 20));
			targetPasswordField.setBounds(new Rectangle(10, 335, 150, 20));
			targetTitleLabel.setFont(DesktopBootstrap.boldFont);
			targetTitleLabel.setHorizontalAlignment(0);
			targetTitleLabel.setHorizontalTextPosition(0);
			targetTitleLabel.setText(MessageDialogs.messages.getString("CONNECTTARGET"));
			// The target title is wider than the source one and starts further left.
			targetTitleLabel.setBounds(new Rectangle(80, 10, 350, 25));
			// Alignment 2 is SwingConstants.LEFT.
			driverPathLabel.setHorizontalAlignment(2);
			driverPathLabel.setBounds(10, 420, 470, 20);
			driverPathField.setBounds(10, 445, 390, 20);
			driverBrowseButton.setBounds(402, 445, 120, 20);
			driverPathLabel.setText(MessageDialogs.messages.getString("DRIVERPATH"));
			// Starts empty; browseDriverPath appends each chosen file to this text.
			driverPathField.setText("");
			driverBrowseButton.setText(MessageDialogs.messages.getString("PARCOUR"));
			logDirLabel.setHorizontalAlignment(2);
			logDirLabel.setBounds(560, 420, 350, 20);
			logDirField.setBounds(560, 445, 300, 20);
			logDirBrowseButton.setBounds(862, 445, 120, 20);
			logDirLabel.setText(MessageDialogs.messages.getString("LOGDIR"));
			// The log folder defaults to the data folder. saveAndConnect hands whatever this field
			// holds to the merge log.
			logDirField.setText(DesktopBootstrap.dataDir);
			logDirBrowseButton.setText(MessageDialogs.messages.getString("PARCOUR"));
			okButton.setText(MessageDialogs.messages.getString("OK"));
			cancelButton.setText(MessageDialogs.messages.getString("CANCEL"));
			helpButton.setText(MessageDialogs.messages.getString("HELP"));
			buttonPanel.setBounds(20, 510, 960, 35);
			// Axis 0 is BoxLayout.X_AXIS. The glue placed around OK, Cancel and Help spreads them
			// evenly across the 960-pixel panel.
			buttonPanel.setLayout(new BoxLayout(buttonPanel, 0));
			// 2 is WindowConstants.DISPOSE_ON_CLOSE; a window listener is also added at the end of
			// the constructor.
			this.setDefaultCloseOperation(2);
			this.setTitle(MessageDialogs.messages.getString("MERGETITLE"));
			this.getContentPane().setLayout(null);
			this.getContentPane().add(sourcePanel, null);
			this.getContentPane().add(targetPanel, null);
			this.getContentPane().add(buttonPanel, null);
			this.getContentPane().add(driverPathLabel, null);
			this.getContentPane().add(driverPathField, null);
			this.getContentPane().add(driverBrowseButton, null);
			this.getContentPane().add(logDirLabel, null);
			this.getContentPane().add(logDirField, null);
			this.getContentPane().add(logDirBrowseButton, null);
			buttonPanel.add(Box.createHorizontalGlue());
			buttonPanel.add(okButton);
			buttonPanel.add(Box.createHorizontalGlue());
			buttonPanel.add(cancelButton);
			buttonPanel.add(Box.createHorizontalGlue());
			buttonPanel.add(helpButton);
			buttonPanel.add(Box.createHorizontalGlue());
			sourcePanel.add(sourceDriverLabel, null);
			sourcePanel.add(sourceDriverField, null);
			sourcePanel.add(sourceDriverDescArea, null);
			sourcePanel.add(sourceUrlLabel, null);
			sourcePanel.add(sourceUrlField, null);
			sourcePanel.add(sourceUrlDescArea, null);
			sourcePanel.add(sourceUserIdLabel, null);
			sourcePanel.add(sourceUserIdField, null);
			sourcePanel.add(sourceQualifierLabel, null);
			sourcePanel.add(sourceQualifierHintLabel, null);
			sourcePanel.add(sourceQualifierField, null);
			sourcePanel.add(sourcePasswordLabel, null);
			sourcePanel.add(sourcePasswordField, null);
			sourcePanel.add(sourceTitleLabel, null);
			sourcePanel.add(sourceDb2Radio);
			sourcePanel.add(sourceHsqlRadio);
			sourcePanel.add(sourceInstantDbRadio);
			sourcePanel.add(sourceMysqlRadio);
			sourcePanel.add(sourceOracleRadio);
			sourcePanel.add(sourcePostgresRadio);
			sourcePanel.add(sourceSqlServerRadio);
			sourcePanel.add(sourceWebServicesRadio);
			targetPanel.add(targetDriverLabel, null);
			targetPanel.add(targetDriverField, null);
			targetPanel.add(targetDriverDescArea, null);
			targetPanel.add(targetUrlLabel, null);
			targetPanel.add(targetUrlField, null);
			targetPanel.add(targetUrlDescArea, null);
			targetPanel.add(targetUserIdLabel, null);
			targetPanel.add(targetUserIdField, null);
			targetPanel.add(targetQualifierLabel, null);
			targetPanel.add(targetQualifierHintLabel, null);
			targetPanel.add(targetQualifierField, null);
			targetPanel.add(targetPasswordLabel, null);
			targetPanel.add(targetPasswordField, null);
			targetPanel.add(targetTitleLabel, null);
			targetPanel.add(targetDb2Radio);
			targetPanel.add(targetHsqlRadio);
			targetPanel.add(targetInstantDbRadio);
			targetPanel.add(targetMysqlRadio);
			targetPanel.add(targetOracleRadio);
			targetPanel.add(targetPostgresRadio);
			targetPanel.add(targetSqlServerRadio);
			targetPanel.add(targetWebServicesRadio);
			// The frame becomes visible while still inside the constructor, before the listeners
			// below are attached.
			this.setVisible(true);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		// Outside the try, so the window close and the buttons get their listeners even if
		// building the layout threw part way.
		this.addWindowListener(new ConnectionFrameCloseAdapter(this));
		// One browse listener instance serves both browse buttons and is built with this frame.
		ConnectionBrowseListener browseHandler = new ConnectionBrowseListener(this);
		logDirBrowseButton.addActionListener(browseHandler);
		driverBrowseButton.addActionListener(browseHandler);
		cancelButton.addActionListener(this);
		// These action commands are the strings actionPerformed compares against.
		cancelButton.setActionCommand("cancel");
		okButton.addActionListener(this);
		okButton.setActionCommand("connect");
		helpButton.addActionListener(this);
		helpButton.setActionCommand("help");
	}

	/**
	 * Lets the user pick a folder and writes its path into logDirField. Nothing changes if the
	 * dialog is cancelled.
	 */
	final void browseLogDir() {
		JFileChooser chooser = new JFileChooser();
		// Mode 1 is JFileChooser.DIRECTORIES_ONLY. A null current directory makes the chooser open
		// at the user's default folder.
		chooser.setFileSelectionMode(1);
		chooser.setCurrentDirectory(null);
		chooser.setApproveButtonText(MessageDialogs.messages.getString("OK"));
		chooser.setDialogTitle(MessageDialogs.messages.getString("SELECTL"));
		int result = chooser.showOpenDialog(this);
		// 0 is JFileChooser.APPROVE_OPTION.
		if (result == 0) {
			File selectedFile = chooser.getSelectedFile();
			String path;
			// If a plain file still comes back, its parent folder is used; for example,
			// '/logs/a.txt' gives '/logs'.
			if (selectedFile.isDirectory()) {
				path = selectedFile.getPath();
			} else {
				path = selectedFile.getParent();
			}
			logDirField.setText(path);
		}
	}

	/**
	 * Lets the user pick a file and appends its path to the list in driverPathField. Cancelling
	 * leaves the field untouched.
	 */
	final void browseDriverPath() {
		JFileChooser chooser = new JFileChooser();
		chooser.setApproveButtonText(MessageDialogs.messages.getString("OK"));
		chooser.setDialogTitle(MessageDialogs.messages.getString("SELECTD"));
		int result = chooser.showOpenDialog(this);
		if (result == 0) {
			File selectedFile = chooser.getSelectedFile();
			String path = selectedFile.getPath();
			String text = driverPathField.getText();
			// driver paths are kept as a ';' separated list
			if (text != null && text.length() != 0 && !text.endsWith(";")) {
				text = new StringBuffer().append(text).append(";").toString();
			}
			// Worked cases for a chosen '/lib/b.jar': empty text gives '/lib/b.jar'; 'a.jar' gives
			// 'a.jar;/lib/b.jar'; 'a.jar;' keeps its separator and gives the same result.
			text = new StringBuffer().append(text).append(path).toString();
			driverPathField.setText(text);
		}
	}

	/**
	 * Ends the program: it shuts down the current row of each session that connected, closes the
	 * merge log, disposes the frame and exits with status 0.
	 */
	void exitApp() {
		try {
			// The flags skip sessions that were never created or whose row failed to connect; for
			// example, targetSession is still null if the source connection failed.
			if (sourceConnected) {
				sourceSession.getCurrentRow().shutdown();
			}
			if (targetConnected) {
				targetSession.getCurrentRow().shutdown();
			}
		} catch (DataAccessException ex) {
		}
		// A failed shutdown is swallowed by the empty catch above, so the log is still closed and
		// the process still exits.
		mergeLog.closeLog();
		this.setVisible(false);
		this.dispose();
		System.exit(0);
	}

	/**
	 * Checks a logon against the source, then decides whether the target needs its own. Returns 0
	 * when the source dialog is declined or a source check fails. Returns statusOk when the target
	 * accepts the same user or holds no matching configurations. Returns statusLogonCancelled when
	 * a separate target logon is declined or fails.
	 */
	private int logonSource() {
		UserAccountDialog sourceDialog = new UserAccountDialog(null, MessageDialogs.messages.getString("SRCELOGON"), true);
		boolean accepted = sourceDialog.display();
		if (!accepted) {
			return statusError;
		}
		// Always true at this point, since the declined case has already returned.
		if (accepted) {
			// The dialog's lastNameInput serves as the user and firstNameInput as the schema; both
			// are upper-cased for the lookup.
			logonUser = sourceDialog.lastNameInput;
			logonSchema = sourceDialog.firstNameInput;
			sourcePassword = sourceDialog.passwordInput;
			// flush runs the lookup keyed by the upper-cased user and schema. An exception here
			// means no usable source logon, so 0 is returned.
			sourceDbLogon = DataObjectFactory.create(sourceSession.getCurrentRow());
			sourceDbLogon.setTarget(logonUser.toUpperCase());
			sourceDbLogon.setChecksum(logonSchema.toUpperCase());
			try {
				sourceDbLogon.flush();
			} catch (DataAccessException ex) {
				MessageDialogs.showMessage(null, "MERGETITLE", "LOGINSRCE", "", "ERROR");
				return 0;
			}
			// getCreated yields the stored password in encoded form, which PbeCipher decodes
			// before it is compared with the typed text.
			String storedPassword = sourceDbLogon.getCreated();
			String decodedPassword = PbeCipher.decode(storedPassword);
			if (!decodedPassword.equals(sourcePassword)) {
				// Up to three retries through PasswordDialog2. For example, a wrong first password
				// followed by wrong, wrong, right succeeds on the third attempt, while three wrong
				// retries return 0.
				int attempts = 0;
				boolean matched = false;
				PasswordDialog2 passwordDialog = new PasswordDialog2(DesktopBootstrap.mainFrame);
				passwordDialog.setTitle(MessageDialogs.messages.getString("PSWINV"));
				for (; attempts < 3 && !matched;) {
					++attempts;
					passwordDialog.setVisible(true);
					sourcePassword = passwordDialog.getPassword();
					matched = decodedPassword.equals(sourcePassword);
				}
				if (!matched) {
					return 0;
				}
			}
			// Exactly one matching row is required; zero rows or several rows both stop the logon
			// with the USERSRCE message.
			int count = sourceDbLogon.getCount();
			if (count != 1) {
				MessageDialogs.showMessage(null, "MERGETITLE", "USERSRCE", "", "ERROR");
				return 0;
			}
			// First tries the target with the same user, schema and password as the source. If
			// this flush succeeds, the target is accepted with no password check and statusOk is
			// returned.
			targetDbLogon = DataObjectFactory.create(targetSession.getCurrentRow());
			targetLogonUser = logonUser;
			targetLogonSchema = logonSchema;
			targetPassword = sourcePassword;
			targetDbLogon.setTarget(targetLogonUser.toUpperCase());
			targetDbLogon.setChecksum(targetLogonSchema.toUpperCase());
			try {
				targetDbLogon.flush();
			} catch (DataAccessException error) {
				// Only METHOD_NO_RESULTS combined with no user configuration of use right 1 skips
				// the target logon. Any other error code, or any configuration found, falls
				// through to a separate target dialog.
				String errorCode = error.getErrorCode();
				if (errorCode.equals("METHOD_NO_RESULTS")) {
					// an empty target database needs no separate logon
					Vector keys = new Vector();
					int found = targetConnector.findUserConfigsByUseRight(keys, 1);
					if (found <= 0) {
						return statusOk;
					}
				}
				// From here on, every failure returns statusLogonCancelled rather than 0, so
				// actionPerformed still runs indexing, with false.
				UserAccountDialog targetDialog = new UserAccountDialog(null, MessageDialogs.messages.getString("TGETLOGON"), true);
				boolean targetAccepted = targetDialog.display();
				if (!targetAccepted) {
					return statusLogonCancelled;
				}
				// A fresh lookup object is built with these new credentials, replacing the one
				// that failed.
				targetLogonUser = targetDialog.lastNameInput;
				targetLogonSchema = targetDialog.firstNameInput;
				targetPassword = targetDialog.passwordInput;
				targetDbLogon = DataObjectFactory.create(targetSession.getCurrentRow());
				targetDbLogon.setTarget(targetLogonUser.toUpperCase());
				targetDbLogon.setChecksum(targetLogonSchema.toUpperCase());
				try {
					targetDbLogon.flush();
				} catch (DataAccessException ex) {
					MessageDialogs.showMessage(null, "MERGETITLE", "LOGINTGET", "", "ERROR");
					return statusLogonCancelled;
				}
				String targetStoredPassword = targetDbLogon.getCreated();
				String targetDecodedPassword = PbeCipher.decode(targetStoredPassword);
				if (!targetDecodedPassword.equals(targetPassword)) {
					// The same three-retry rule as for the source, with the target's decoded
					// password.
					int attempts = 0;
					boolean matched = false;
					PasswordDialog2 passwordDialog = new PasswordDialog2(DesktopBootstrap.mainFrame);
					passwordDialog.setTitle(MessageDialogs.messages.getString("PSWINV"));
					for (; attempts < 3 && !matched;) {
						++attempts;
						passwordDialog.setVisible(true);
						targetPassword = passwordDialog.getPassword();
						matched = targetDecodedPassword.equals(targetPassword);
					}
					if (!matched) {
						return statusLogonCancelled;
					}
				}
				// The same exactly-one-row rule as for the source, with the USERTGET message.
				int targetCount = targetDbLogon.getCount();
				if (targetCount != 1) {
					MessageDialogs.showMessage(null, "MERGETITLE", "USERTGET", "", "ERROR");
					return statusLogonCancelled;
				}
			}
		}
		// Reached when the first target flush succeeds, or after a separate target logon passes
		// every check.
		return statusOk;
	}

	/**
	 * Reads both panels, saves each side's settings file, opens the source and then the target
	 * session, and finally runs logonSource. Returns 0 if either session fails to connect,
	 * otherwise logonSource's status. The source is fully connected before the target fields are
	 * read, so a target failure leaves the source connected, and exitApp later shuts it down.
	 */
	private int saveAndConnect() {
		sourceDriver = sourceDriverField.getText();
		sourceUrl = sourceUrlField.getText();
		sourceUserId = sourceUserIdField.getText();
		sourcePassword = new String(sourcePasswordField.getPassword());
		sourceQualifier = sourceQualifierField.getText();
		// The last matching check wins. If no radio is selected, sourceDbType keeps the value
		// applySourceType last set.
		if (sourceDb2Radio.isSelected()) {
			sourceDbType = DatabaseVendor.DB2;
		}
		if (sourceSqlServerRadio.isSelected()) {
			sourceDbType = DatabaseVendor.SQL_SERVER;
		}
		if (sourceOracleRadio.isSelected()) {
			sourceDbType = DatabaseVendor.ORACLE;
		}
		if (sourcePostgresRadio.isSelected()) {
			sourceDbType = DatabaseVendor.POSTGRESQL;
		}
		if (sourceInstantDbRadio.isSelected()) {
			sourceDbType = DatabaseVendor.INSTANTDB;
		}
		if (sourceHsqlRadio.isSelected()) {
			sourceDbType = DatabaseVendor.HSQL;
		}
		if (sourceMysqlRadio.isSelected()) {
			sourceDbType = DatabaseVendor.MYSQL;
		}
		// Written crosswise into DbSettings: driver into serverName, URL into userName, password
		// into databaseName and user id into password, matching the constructor's read.
		sourceSettings.serverName = sourceDriver;
		sourceSettings.userName = sourceUrl;
		sourceSettings.databaseName = sourcePassword;
		sourceSettings.password = sourceUserId;
		sourceSettings.schemaName = sourceQualifier;
		sourceSettings.driverClass = "";
		sourceSettings.databaseType = sourceDbType;
		sourceSettings.port = 5;
		// Write errors are ignored, and connecting goes on with the field values anyway.
		try {
			File settingsFile = new File(sourceSettingsFile);
			DataOutputStream output = new DataOutputStream(new FileOutputStream(settingsFile));
			sourceSettings.write(output);
			output.close();
		} catch (Exception ex) {
		}
		// A driver is created for the qualifier and vendor, and a ConnectionHolder is added as its
		// row. The URL, driver, user id and password are stored on the session before its current
		// row connects with the session's getUserName and getPassword.
		sourceSession = DatabaseDriver.create(sourceQualifier, sourceDbType);
		sourceSession.addRow(new ConnectionHolder(sourceQualifier, sourceDbType, sourceSession));
		sourceSession.setSchema(sourceQualifier);
		sourceSession.connect(sourceUrl, sourceDriver);
		sourceSession.setPhone(sourceDriver);
		sourceSession.setAddress(sourceUrl);
		sourceSession.setRegion(sourceUserId);
		sourceSession.setEmail(sourcePassword);
		try {
			sourceSession.getCurrentRow().connect(sourceSession.getUserName(),
					sourceSession.getPassword());
			// The connected flag is set only after both connect and setIsolation succeed. Either
			// failure shows ERCONNECSRCE and returns 0.
			sourceSession.getCurrentRow().setIsolation(sourceDbType);
			sourceConnected = true;
		} catch (DataAccessException ex) {
			MessageDialogs.showMessage(null, "MERGETITLE", "ERCONNECSRCE", "", "ERROR");
			return 0;
		}
		// The source connector is built from the now-connected row and linked back to the session;
		// logonSource and the indexing run rely on these links.
		sourceConnector = DatabaseAccess2.create(sourceSession.getCurrentRow());
		sourceConnector.setDatabaseDriver(sourceSession);
		sourceSession.setStoreState(0, 2);
		sourceSession.setStoreState(1, 2);
		targetUrl = targetUrlField.getText();
		targetDriver = targetDriverField.getText();
		targetUserId = targetUserIdField.getText();
		targetPassword = new String(targetPasswordField.getPassword());
		targetQualifier = targetQualifierField.getText();
		// The log opens once the source connects, with both URLs, before the target connects. A
		// target failure leaves it open until exitApp closes it.
		mergeLog.setDirectory(logDirField.getText());
		mergeLog.openLog(sourceUrl, targetUrl);
		// Same vendor selection rule as for the source, read from the target radios.
		if (targetDb2Radio.isSelected()) {
			targetDbType = DatabaseVendor.DB2;
		}
		if (targetSqlServerRadio.isSelected()) {
			targetDbType = DatabaseVendor.SQL_SERVER;
		}
		if (targetOracleRadio.isSelected()) {
			targetDbType = DatabaseVendor.ORACLE;
		}
		if (targetPostgresRadio.isSelected()) {
			targetDbType = DatabaseVendor.POSTGRESQL;
		}
		if (targetInstantDbRadio.isSelected()) {
			targetDbType = DatabaseVendor.INSTANTDB;
		}
		if (targetHsqlRadio.isSelected()) {
			targetDbType = DatabaseVendor.HSQL;
		}
		if (targetMysqlRadio.isSelected()) {
			targetDbType = DatabaseVendor.MYSQL;
		}
		// Same crosswise layout as the source settings, paired with the target read in the
		// constructor.
		targetSettings.serverName = targetDriver;
		targetSettings.userName = targetUrl;
		targetSettings.databaseName = targetPassword;
		targetSettings.password = targetUserId;
		targetSettings.schemaName = targetQualifier;
		targetSettings.driverClass = "";
		targetSettings.databaseType = targetDbType;
		targetSettings.port = 5;
		try {
			File settingsFile = new File(targetSettingsFile);
			DataOutputStream output = new DataOutputStream(new FileOutputStream(settingsFile));
			targetSettings.write(output);
			output.close();
		} catch (Exception ex) {
		}
		targetSession = DatabaseDriver.create(targetQualifier, targetDbType);
		targetSession.addRow(new ConnectionHolder(targetQualifier, targetDbType, targetSession));
		targetSession.setSchema(targetQualifier);
		targetSession.setRegion(targetUserId);
		targetSession.setEmail(targetPassword);
		targetSession.connect(targetUrl, targetDriver);
		targetSession.setPhone(targetDriver);
		targetSession.setAddress(targetUrl);
		// A failure shows ERCONNECTRGT and returns 0, while sourceConnected is already true.
		try {
			targetSession.getCurrentRow().connect(targetSession.getUserName(),
					targetSession.getPassword());
			targetSession.getCurrentRow().setIsolation(targetDbType);
			targetConnected = true;
		} catch (DataAccessException ex) {
			MessageDialogs.showMessage(null, "MERGETITLE", "ERCONNECTRGT", "", "ERROR");
			return 0;
		}
		targetSession.setStoreState(0, 2);
		targetSession.setStoreState(1, 2);
		targetConnector = DatabaseAccess2.create(targetSession.getCurrentRow());
		targetConnector.setDatabaseDriver(targetSession);
		// Both sessions and connectors exist before logonSource runs, which uses targetSession and
		// targetConnector for the target check.
		return logonSource();
	}

	/**
	 * Cancel exits at once. OK runs saveAndConnect, and a non-zero status builds an IndexGenerator
	 * over both sessions' current rows, running it with true for statusOk and false for
	 * statusLogonCancelled. The program exits after OK whatever the status.
	 */
	public final void actionPerformed(ActionEvent event) {
		// exitApp calls System.exit, so nothing after it runs on cancel.
		if (event.getActionCommand().equals("cancel")) {
			exitApp();
		}
		if (event.getActionCommand().equals("connect")) {
			int status = saveAndConnect();
			// 0 covers failed connections and failed source logons. Indexing is skipped and only
			// exitApp follows.
			if (status != 0) {
				IndexGenerator generator = new IndexGenerator(sourceSession.getCurrentRow(),
						targetSession.getCurrentRow());
				if (status == statusOk) {
					generator.runIndexing(true, mergeLog);
				} else {
					generator.runIndexing(false, mergeLog);
				}
			}
			exitApp();
		}
		event.getActionCommand();
	}

	/**
	 * Adds a text item whose command is routed to this frame's actionPerformed.
	 */
	private void addMenuItem(JMenu menu, String label, String hint, String command, Icon icon) {
		JMenuItem item = menu.add(new JMenuItem(label));
		item.setActionCommand(command);
		item.addActionListener(this);
	}

	/**
	 * Sets the source hints and vendor for the selected radio, then fills the source fields.
	 * Defaults replace only values that are still null, so values read from the settings file or
	 * set by an earlier call survive a vendor change; fresh vendor defaults require nulling the
	 * default fields first. The qualifier field always shows the saved schemaName, never a vendor
	 * default.
	 */
	void applySourceType() {
		if (sourceDb2Radio.isSelected()) {
			sourceDriverHint = MessageDialogs.messages.getString("DRDB2EX");
			sourceUrlHint = MessageDialogs.messages.getString("URLDB2EX");
			sourceQualifierHint = MessageDialogs.messages.getString("QUALIFIEREX");
			if (defaultSourceDriver == null) {
				defaultSourceDriver = MessageDialogs.messages.getString("DB2DRV");
			}
			if (defaultSourceUrl == null) {
				defaultSourceUrl = MessageDialogs.messages.getString("DB2URL");
			}
			if (defaultSourcePassword == null) {
				defaultSourcePassword = "";
			}
			if (defaultSourceUserId == null) {
				defaultSourceUserId = "";
			}
			sourceDbType = DatabaseVendor.DB2;
		}
		if (sourceOracleRadio.isSelected()) {
			sourceDriverHint = MessageDialogs.messages.getString("DRORACLEEX");
			sourceUrlHint = MessageDialogs.messages.getString("URLORACLEEX");
			sourceQualifierHint = MessageDialogs.messages.getString("QUALIFIEREX");
			if (defaultSourceDriver == null) {
				defaultSourceDriver = MessageDialogs.messages.getString("ORACLEDRV");
			}
			if (defaultSourceUrl == null) {
				defaultSourceUrl = MessageDialogs.messages.getString("ORACLEURL");
			}
			if (defaultSourcePassword == null) {
				defaultSourcePassword = "";
			}
			if (defaultSourceUserId == null) {
				defaultSourceUserId = "";
			}
			sourceDbType = DatabaseVendor.ORACLE;
		}
		if (sourceMysqlRadio.isSelected()) {
			sourceDriverHint = MessageDialogs.messages.getString("DRMYSQLEX");
			sourceUrlHint = MessageDialogs.messages.getString("URLMYSQLEX");
			sourceQualifierHint = MessageDialogs.messages.getString("QUALIFIERMYSQL");
			if (defaultSourceDriver == null) {
				defaultSourceDriver = MessageDialogs.messages.getString("MYSQLDRV");
			}
			if (defaultSourceUrl == null) {
				defaultSourceUrl = MessageDialogs.messages.getString("MYSQLURL");
			}
			if (defaultSourcePassword == null) {
				defaultSourcePassword = "";
			}
			if (defaultSourceUserId == null) {
				defaultSourceUserId = "";
			}
			sourceDbType = DatabaseVendor.MYSQL;
		}
		if (sourceHsqlRadio.isSelected()) {
			sourceDriverHint = MessageDialogs.messages.getString("DRHSQLEX");
			sourceUrlHint = MessageDialogs.messages.getString("URLHSQLEX");
			sourceQualifierHint = MessageDialogs.messages.getString("QUALIFIERHSQL");
			if (defaultSourceDriver == null) {
				defaultSourceDriver = MessageDialogs.messages.getString("HSQLDRV");
			}
			// The default HSQL URL joins the HSQLURL text, the data folder and the URLHSQL and
			// URLHSQL1 texts with separators between them.
			if (defaultSourceUrl == null) {
				defaultSourceUrl = new StringBuffer().append(MessageDialogs.messages.getString("HSQLURL"))
						.append(DesktopBootstrap.dataDir).append(DesktopBootstrap.fileSeparator).append(MessageDialogs.messages.getString("URLHSQL"))
						.append(DesktopBootstrap.fileSeparator).append(MessageDialogs.messages.getString("URLHSQL1")).toString();
			}
			if (defaultSourcePassword == null) {
				defaultSourcePassword = "";
			}
			if (defaultSourceUserId == null) {
				// HSQL is the only vendor whose default user id is 'sa'; the others default to
				// empty.
				defaultSourceUserId = "sa";
			}
			sourceDbType = DatabaseVendor.HSQL;
		}
		if (sourceSqlServerRadio.isSelected()) {
			sourceDriverHint = MessageDialogs.messages.getString("DRSQLSERVEREX");
			sourceUrlHint = MessageDialogs.messages.getString("URLSQLSERVEREX");
			sourceQualifierHint = MessageDialogs.messages.getString("QUALIFIEREX");
			if (defaultSourceDriver == null) {
				defaultSourceDriver = MessageDialogs.messages.getString("SQLSERVERDRV");
			}
			if (defaultSourceUrl == null) {
				defaultSourceUrl = MessageDialogs.messages.getString("SQLSERVERURL");
			}
			if (defaultSourcePassword == null) {
				defaultSourcePassword = "";
			}
			if (defaultSourceUserId == null) {
				defaultSourceUserId = "";
			}
			sourceDbType = DatabaseVendor.SQL_SERVER;
		}
		if (sourcePostgresRadio.isSelected()) {
			sourceDriverHint = MessageDialogs.messages.getString("DRPOSTGRESQLEX");
			sourceUrlHint = MessageDialogs.messages.getString("URLPOSTGRESQLEX");
			// PostgreSQL and InstantDB share the QUALIFIERACC hint, MySQL and HSQL each have their
			// own, and the rest use QUALIFIEREX.
			sourceQualifierHint = MessageDialogs.messages.getString("QUALIFIERACC");
			if (defaultSourceDriver == null) {
				defaultSourceDriver = MessageDialogs.messages.getString("POSTGRESQLDRV");
			}
			if (defaultSourceUrl == null) {
				defaultSourceUrl = MessageDialogs.messages.getString("POSTGRESQLURL");
			}
			if (defaultSourcePassword == null) {
				defaultSourcePassword = "";
			}
			if (defaultSourceUserId == null) {
				defaultSourceUserId = "";
			}
			sourceDbType = DatabaseVendor.POSTGRESQL;
		}
		if (sourceInstantDbRadio.isSelected()) {
			sourceDriverHint = MessageDialogs.messages.getString("DRINSTANTDBEX");
			sourceUrlHint = MessageDialogs.messages.getString("URLINSTANTDBEX");
			sourceQualifierHint = MessageDialogs.messages.getString("QUALIFIERACC");
			if (defaultSourceDriver == null) {
				defaultSourceDriver = MessageDialogs.messages.getString("INSTANTDBDRV");
			}
			if (defaultSourceUrl == null) {
				// The default InstantDB URL points into an idb folder under the data folder.
				defaultSourceUrl = new StringBuffer().append(MessageDialogs.messages.getString("INSTANTDBURL"))
						.append(DesktopBootstrap.dataDir).append(DesktopBootstrap.fileSeparator)
						.append("idb").append(DesktopBootstrap.fileSeparator)
						.append(MessageDialogs.messages.getString("URLIDB")).toString();
			}
			if (defaultSourcePassword == null) {
				defaultSourcePassword = "";
			}
			if (defaultSourceUserId == null) {
				defaultSourceUserId = "";
			}
			sourceDbType = DatabaseVendor.INSTANTDB;
		}
		// Runs even when no radio matched, in which case it copies whatever the defaults hold,
		// null included, into the fields.
		sourceDriverField.setText(defaultSourceDriver);
		sourceDriverDescArea.setText(sourceDriverHint);
		sourceUrlField.setText(defaultSourceUrl);
		sourceUrlDescArea.setText(sourceUrlHint);
		sourceQualifierField.setText(sourceSettings.schemaName);
		sourceQualifierHintLabel.setText(sourceQualifierHint);
		sourceUserIdField.setText(defaultSourceUserId);
		sourcePasswordField.setText(defaultSourcePassword);
	}

	/**
	 * Target-panel counterpart of applySourceType. It reads targetSettings and the target default
	 * fields and keeps the same rule: only null defaults are replaced.
	 */
	void applyTargetType() {
		if (targetDb2Radio.isSelected()) {
			targetDriverHint = MessageDialogs.messages.getString("DRDB2EX");
			targetUrlHint = MessageDialogs.messages.getString("URLDB2EX");
			targetQualifierHint = MessageDialogs.messages.getString("QUALIFIEREX");
			if (defaultTargetDriver == null) {
				defaultTargetDriver = MessageDialogs.messages.getString("DB2DRV");
			}
			if (defaultTargetUrl == null) {
				defaultTargetUrl = MessageDialogs.messages.getString("DB2URL");
			}
			if (defaultTargetPassword == null) {
				defaultTargetPassword = "";
			}
			if (defaultTargetUserId == null) {
				defaultTargetUserId = "";
			}
			targetDbType = DatabaseVendor.DB2;
		}
		if (targetOracleRadio.isSelected()) {
			targetDriverHint = MessageDialogs.messages.getString("DRORACLEEX");
			targetUrlHint = MessageDialogs.messages.getString("URLORACLEEX");
			targetQualifierHint = MessageDialogs.messages.getString("QUALIFIEREX");
			if (defaultTargetDriver == null) {
				defaultTargetDriver = MessageDialogs.messages.getString("ORACLEDRV");
			}
			if (defaultTargetUrl == null) {
				defaultTargetUrl = MessageDialogs.messages.getString("ORACLEURL");
			}
			if (defaultTargetPassword == null) {
				defaultTargetPassword = "";
			}
			if (defaultTargetUserId == null) {
				defaultTargetUserId = "";
			}
			targetDbType = DatabaseVendor.ORACLE;
		}
		if (targetMysqlRadio.isSelected()) {
			targetDriverHint = MessageDialogs.messages.getString("DRMYSQLEX");
			targetUrlHint = MessageDialogs.messages.getString("URLMYSQLEX");
			targetQualifierHint = MessageDialogs.messages.getString("QUALIFIERMYSQL");
			if (defaultTargetDriver == null) {
				defaultTargetDriver = MessageDialogs.messages.getString("MYSQLDRV");
			}
			if (defaultTargetUrl == null) {
				defaultTargetUrl = MessageDialogs.messages.getString("MYSQLURL");
			}
			if (defaultTargetPassword == null) {
				defaultTargetPassword = "";
			}
			if (defaultTargetUserId == null) {
				defaultTargetUserId = "";
			}
			targetDbType = DatabaseVendor.MYSQL;
		}
		if (targetHsqlRadio.isSelected()) {
			targetDriverHint = MessageDialogs.messages.getString("DRHSQLEX");
			targetUrlHint = MessageDialogs.messages.getString("URLHSQLEX");
			targetQualifierHint = MessageDialogs.messages.getString("QUALIFIERHSQL");
			if (defaultTargetDriver == null) {
				defaultTargetDriver = MessageDialogs.messages.getString("HSQLDRV");
			}
			if (defaultTargetUrl == null) {
				// Same construction as the source HSQL URL, so both sides default to the same
				// database location.
				defaultTargetUrl = new StringBuffer().append(MessageDialogs.messages.getString("HSQLURL"))
						.append(DesktopBootstrap.dataDir).append(DesktopBootstrap.fileSeparator).append(MessageDialogs.messages.getString("URLHSQL"))
						.append(DesktopBootstrap.fileSeparator).append(MessageDialogs.messages.getString("URLHSQL1")).toString();
			}
			if (defaultTargetPassword == null) {
				defaultTargetPassword = "";
			}
			if (defaultTargetUserId == null) {
				// As on the source side, HSQL alone defaults the user id to 'sa'.
				defaultTargetUserId = "sa";
			}
			targetDbType = DatabaseVendor.HSQL;
		}
		if (targetSqlServerRadio.isSelected()) {
			targetDriverHint = MessageDialogs.messages.getString("DRSQLSERVEREX");
			targetUrlHint = MessageDialogs.messages.getString("URLSQLSERVEREX");
			targetQualifierHint = MessageDialogs.messages.getString("QUALIFIEREX");
			if (defaultTargetDriver == null) {
				defaultTargetDriver = MessageDialogs.messages.getString("SQLSERVERDRV");
			}
			if (defaultTargetUrl == null) {
				defaultTargetUrl = MessageDialogs.messages.getString("SQLSERVERURL");
			}
			if (defaultTargetPassword == null) {
				defaultTargetPassword = "";
			}
			if (defaultTargetUserId == null) {
				defaultTargetUserId = "";
			}
			targetDbType = DatabaseVendor.SQL_SERVER;
		}
		if (targetPostgresRadio.isSelected()) {
			targetDriverHint = MessageDialogs.messages.getString("DRPOSTGRESQLEX");
			targetUrlHint = MessageDialogs.messages.getString("URLPOSTGRESQLEX");
			targetQualifierHint = MessageDialogs.messages.getString("QUALIFIERACC");
			if (defaultTargetDriver == null) {
				defaultTargetDriver = MessageDialogs.messages.getString("POSTGRESQLDRV");
			}
			if (defaultTargetUrl == null) {
				defaultTargetUrl = MessageDialogs.messages.getString("POSTGRESQLURL");
			}
			if (defaultTargetPassword == null) {
				defaultTargetPassword = "";
			}
			if (defaultTargetUserId == null) {
				defaultTargetUserId = "";
			}
			targetDbType = DatabaseVendor.POSTGRESQL;
		}
		if (targetInstantDbRadio.isSelected()) {
			targetDriverHint = MessageDialogs.messages.getString("DRINSTANTDBEX");
			targetUrlHint = MessageDialogs.messages.getString("URLINSTANTDBEX");
			targetQualifierHint = MessageDialogs.messages.getString("QUALIFIERACC");
			if (defaultTargetDriver == null) {
				defaultTargetDriver = MessageDialogs.messages.getString("INSTANTDBDRV");
			}
			if (defaultTargetUrl == null) {
				defaultTargetUrl = new StringBuffer().append(MessageDialogs.messages.getString("INSTANTDBURL"))
						.append(DesktopBootstrap.dataDir).append(DesktopBootstrap.fileSeparator)
						.append("idb").append(DesktopBootstrap.fileSeparator)
						.append(MessageDialogs.messages.getString("URLIDB")).toString();
			}
			if (defaultTargetPassword == null) {
				defaultTargetPassword = "";
			}
			if (defaultTargetUserId == null) {
				defaultTargetUserId = "";
			}
			targetDbType = DatabaseVendor.INSTANTDB;
		}
		// Like the source side, this also copies null values into the fields when no radio
		// matched.
		targetDriverField.setText(defaultTargetDriver);
		targetDriverDescArea.setText(targetDriverHint);
		targetUrlField.setText(defaultTargetUrl);
		targetUrlDescArea.setText(targetUrlHint);
		targetQualifierField.setText(targetSettings.schemaName);
		targetQualifierHintLabel.setText(targetQualifierHint);
		targetUserIdField.setText(defaultTargetUserId);
		targetPasswordField.setText(defaultTargetPassword);
	}

}
