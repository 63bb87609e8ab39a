/*
 * Starts the desktop application and keeps its shared setup state in static fields. checkDatabase
 * reads the saved connection settings and loads the driver class. startProgram opens the database
 * connection and calls runSetup. runSetup loads or creates the stored configuration record, checks
 * the user password and licence, creates the working directories and root elements, and publishes
 * them in DesktopBootstrap's static fields. loadPartFiles and createTemplates build the part
 * elements and their template children, and moveHierarchy rewrites an element's hierarchy keys
 * when it is moved in the tree. The config field is shared by getConnection, getConfig and the
 * setup steps, so setConfig or runSetup must assign it before getConnection is called.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Vector;

import javax.swing.JFrame;

/**
 * Every member is static except startProgram, so an instance is needed only to call that method;
 * the rest of the state lives in the three static fields, DesktopBootstrap and Util.current.
 */
public final class ApplicationFactory {

    /**
     * Starts empty and is overwritten by the password dialogs in runSetup, which compares it with
     * the decoded stored password.
     */
    private static String password = "";
    /**
     * runSetup creates this with DataObjectFactory.create and may later replace it with the helper
     * returned by ReportLauncher, so a reference taken before runSetup finishes can point to an
     * older object.
     */
    private static DataObjectFactory config;
    /**
     * Each getConnection call replaces this, so it reflects the stored settings only as of the
     * latest call.
     */
    private static EmailProperties connection = null;

    public static final EmailProperties getConnection() {

        // Read from the stored record at each call, so that the settings saved in the mail
        // account dialog are the ones used next. config must be set before the first call.
        connection = new EmailProperties(config.getRow(),
                                         config.getSource(),
                                         config.getPassword());
        return connection;
    } //getConnection

    /**
     * Returns null until setConfig or runSetup has assigned the field.
     */
    public static final DataObjectFactory getConfig() {

        return config;
    } //getConfig

    /**
     * Replaces the record used by getConnection and getConfig; a later runSetup overwrites it
     * again.
     */
    public static final void setConfig(final DataObjectFactory userconfig) {

        config = userconfig;
    } //setConfig

    /**
     * A value set here before startProgram that matches the decoded stored password lets runSetup
     * skip the password dialog.
     */
    public static final void setPassword(final String userPassword) {

        password = userPassword;
    } //setPassword

    public static final String getPassword() {

        return password;
    } //getPassword

    /**
     * Reads the saved connection settings, copies them into Util.current and loads the driver
     * class, returning false only when Class.forName fails. The file is connex0.dat in
     * DesktopBootstrap.dataDir, and a separator is added only when dataDir does not already end in
     * one: with a separator of "/", a dataDir of "/data/" gives "/data/connex0.dat" rather than
     * "/data//connex0.dat".
     */
    private static boolean connectDatabase() {

        DbSettings connex;
        File settingsfile;
        connex = new DbSettings();
        String path = DesktopBootstrap.dataDir;
        if (path.endsWith(DesktopBootstrap.fileSeparator)) {
            settingsfile = new File(path + "connex0.dat");
        } else {
            settingsfile = new File(path + DesktopBootstrap.fileSeparator + "connex0.dat");
        }
        // Any failure to open or parse the file, a missing file included, falls back to empty
        // strings, DatabaseVendor.HSQL and port 5 instead of ending the method.
        try {
            DataInputStream dis = new DataInputStream(new FileInputStream(settingsfile));
            // The finally block closes the stream even when read throws; the exception still
            // reaches the outer catch and triggers the fallback values.
            try {
                connex.read(dis);
            } finally {
                dis.close();
            }
        } catch (Exception e) {
            connex.serverName = "";
            connex.userName = "";
            connex.databaseName = "";
            connex.password = "";
            connex.schemaName = "";
            connex.driverClass = "";
            connex.databaseType = DatabaseVendor.HSQL;
            connex.port = 5;
        }
        // The settings go to Util.current field by field; databaseName passes through
        // PbeCipher.decode first, so the file holds it in encoded form.
        Util.current.setRegion(connex.password);
        Util.current.setEmail(PbeCipher.decode(connex.databaseName));
        Util.current.setPhone(connex.serverName);
        Util.current.setAddress(connex.userName);
        Util.current.setIndex(connex.port);

        // The value from getRegion is used as a class name; if it cannot be loaded, false is
        // returned and Util.current.connect is not reached.
        try {
            Class.forName(Util.current.getRegion());
        } catch (Exception e) {
            return false;
        }
        Util.current.connect(Util.current.getCity(), Util.current.getRegion());
        return true;
    } //connectDatabase

    /**
     * Wraps connectDatabase for callers. On failure it names the class from getRegion in an error
     * message and again in a SystemInfoDialog before returning false; on success nothing is shown.
     */
    public static final boolean checkDatabase() {

        boolean found = connectDatabase();
        if (!found) {
            MessageDialogs.showMessage(null,
                                       "PRODUCT",
                                       "DATABASEDRIVER",
                                       Util.current.getRegion(),
                                       "ERROR");
            SystemInfoDialog d = new SystemInfoDialog(null,
                    MessageDialogs.messages.getMessage("CHECKCLASS"),
                    Util.current.getRegion());
            d.showDialog();
        }
        return found;
    } //checkDatabase

    /**
     * Creates one child ElementBase under workpath for each index from first to last inclusive, so
     * first 0 and last 6 give seven children at indexes 0 to 6. workpath is renamed to number
     * before the loop. Each child takes owner, size, basepath and ch and is added with addChild at
     * the same index i it was built with.
     */
    public static final void createTemplates(final int first,
                                             final int last,
                                             final String number,
                                             final String basepath,
                                             final String owner,
                                             final String size,
                                             final ElementBase workpath,
                                             final ConnectionHolder ch,
                                             final ProgressWindow progressController) {

        ElementBase record;
        workpath.setName(number);
        for (int i = first; i <= last; i++) {
            // The progress window is optional here; a null progressController only skips the step
            // count and message, while the WAITTEMP notice below is still shown for every
            // template.
            if (progressController != null) {
                progressController.advance(1);
                progressController.setMessage(
                        MessageDialogs.messages.getMessageWithArg("WAITTEMP",
                                                          number));
            }
            DesktopBootstrap.showMessageDialog("WAITTEMP",
                                      number,
                                      "CREATTEMP",
                                      "" + i,
                                      1500,
                                      true,
                                      null);

            record = new ElementBase("Y",
                                     owner,
                                     size,
                                     basepath,
                                     workpath,
                                     i,
                                     "  ",
                                     false,
                                     -1,
                                     false,
                                     null,
                                     null,
                                     ch);
            workpath.addChild(record, i);
        }
    } //createTemplates

    /**
     * Loads or creates the configuration record and prepares what the main window needs, returning
     * false whenever setup must stop. The steps run in a fixed order: directories, config.flush,
     * first-user registration when no record exists, password check, licence check, user settings,
     * root elements, part elements, and finally saving config. Each root element whose stored key
     * is null is created, its key is written back into config, and registerconfig is set so that
     * config is saved at the end.
     */
    private static boolean runSetup(final ProgressWindow progressController,
                                    final ConnectionHolder ch) {

        config = DataObjectFactory.create(ch);
        // The eight 'a' characters pad the joined names so substring(0, 8) cannot run past the
        // end: userName "ab" and serverName "cd" give "abcdaaaaaaaa" and the prefix "abcdaaaa".
        String artifact = DesktopBootstrap.userSettings.userName + DesktopBootstrap.userSettings.serverName + "aaaaaaaa";
        String prefix = artifact.substring(0, 8);
        DesktopBootstrap.replaceIllegalChars(prefix,
                                    " ./,;:=+-!%$*<>#{})[]{}",
                                    "_".charAt(0));

        ElementFile elementFile = new ElementFile(ch);
        // The result of initUserFile becomes DesktopBootstrap.verboseLogging.
        boolean check = elementFile.initUserFile();
        DesktopBootstrap.verboseLogging = check;

        // tempDir and thumbDir are set before any element is created, because the bcase, trash and
        // part elements below build their paths from tempDir.
        String filedirectory = DesktopBootstrap.dataDir;
        if (filedirectory.endsWith(DesktopBootstrap.fileSeparator)) {
            DesktopBootstrap.tempDir = filedirectory + "template";
            DesktopBootstrap.thumbDir = filedirectory + "thumb";
        } else {
            DesktopBootstrap.tempDir = filedirectory + DesktopBootstrap.fileSeparator + "template";
            DesktopBootstrap.thumbDir = filedirectory + DesktopBootstrap.fileSeparator + "thumb";
        }
        progressController.advance(2);
        String workbasedirectory = DesktopBootstrap.userSettings.baseDir + DesktopBootstrap.fileSeparator + "bddfile";
        File userworkdir = new File(DesktopBootstrap.userSettings.baseDir);
        // Only the base directory is fatal: if it is missing and mkdirs fails, setup stops with
        // MKDIRERROR. The mkdirs results for the other directories below are not checked.
        if (!userworkdir.exists()) {
            if (!userworkdir.mkdirs()) {
                MessageDialogs.showMessage(null,
                                           "PRODUCT",
                                           "MKDIRERROR",
                                           DesktopBootstrap.userSettings.baseDir,
                                           "ERROR");
                return false;
            }
        }
        File userdir = new File(filedirectory);
        // dataDir itself is created only when config.getTarget() returns "1"; config here is still
        // the object just made by DataObjectFactory.create.
        if (!userdir.exists() && config.getTarget().equals("1")) {
            userdir.mkdirs();
        }
        File tmp = new File(DesktopBootstrap.tempDir);  // template
        if (!tmp.exists()) {
            tmp.mkdirs();
        }
        tmp = new File(DesktopBootstrap.thumbDir);  // thumb
        if (!tmp.exists()) {
            tmp.mkdirs();
        }
        // The bddfile directory under baseDir is created if it is not a directory and becomes
        // DesktopBootstrap.exportDir.
        File tmpjdbc = new File(workbasedirectory); // bdd
        if (!tmpjdbc.isDirectory()) {
            tmpjdbc.mkdirs();
        }
        DesktopBootstrap.exportDir = workbasedirectory;

        // Target and checksum are set to the upper-cased user and server names before
        // config.flush() runs.
        config.setTarget(DesktopBootstrap.userSettings.userName.toUpperCase());
        config.setChecksum(DesktopBootstrap.userSettings.serverName.toUpperCase());
        MessageDialog2 dd = new MessageDialog2(DesktopBootstrap.mainFrame,
                                               "LDCONFILE",
                                               "",
                                               null,
                                               "",
                                               "PRODUCT",
                                               1000,
                                               true);
        dd.setVisible(true);

        progressController.advance(2);
        // A successful flush skips the whole registration branch. On DataAccessException only the
        // error code METHOD_NO_RESULTS leads into first-user registration; any other code shows an
        // SqlErrorDialog and ends setup with false.
        try {
            config.flush();
            progressController.setMessage(MessageDialogs.messages.getMessage(
                    "LDCONFILE"));
        } catch (DataAccessException e) {
            String state = e.getErrorCode();
            if (!state.equals("METHOD_NO_RESULTS")) {
                new SqlErrorDialog(e,
                                   "CONFNF",
                                   " ",
                                   "kstdbase",
                                   "loadconfig");
                state = null;
                return false;
            } else {
                int rowCount = 0;
                Vector userData = new Vector();
                MessageDialog2 info = new MessageDialog2(DesktopBootstrap.mainFrame,
                                                         "CONFNF",
                                                         "",
                                                         null,
                                                         "",
                                                         "PRODUCT",
                                                         1000,
                                                         true);
                info.setVisible(true);
                // Existing user configurations with use right 1 are collected into userData; if
                // any are found, they are listed in a ProductDialog and setup stops with false
                // instead of registering a new first user.
                rowCount = Util.current.getCurrentRow().tracker.findUserConfigsByUseRight(userData, 1);
                ProductDialog ii;
                if (rowCount > 0) {
                    ii = new ProductDialog(DesktopBootstrap.mainFrame,
                                           userData,
                                           ProductDialog.userMode,
                                           "LISTADM");
                    ii.setVisible(true);
                    return false;
                }

                // The default program table file name is the WINDOWDEF or LINUXDEF message plus
                // ".txt", chosen by PlatformChecks.isWindows(). The ProgramTableLoader constructor
                // is the only use of the object; the reference is dropped right after.
                String defaultfile;
                if (PlatformChecks.isWindows()) {
                    defaultfile = MessageDialogs.messages.getMessage("WINDOWDEF")
                                  + ".txt";
                } else {
                    defaultfile = MessageDialogs.messages.getMessage("LINUXDEF")
                                  + ".txt";
                }
                ProgramTableLoader ibl = new ProgramTableLoader(defaultfile);
                ibl = null;

                //Register user
                MessageDialog2 dialog;
                dialog = new MessageDialog2(DesktopBootstrap.mainFrame,
                                            "FIRSTUSER",
                                            "",
                                            null,
                                            "",
                                            "PRODUCT",
                                            1000,
                                            true);
                dialog.setVisible(true);

                progressController.setMessage(MessageDialogs.messages.
                                              getMessage("FIRSTUSER"));
                // regKey is checked in two steps: null stops setup with USERNB, and a value that
                // sorts before "01001" stops it with USERNOTMATCH. compareTo compares strings
                // character by character, so "00999" is rejected, "01001" and "02000" pass, and
                // "1" also passes because '1' sorts after '0'.
                String regKey = Util.current.getCurrentRow().tracker.lookupByCode((String) null);

                if (regKey == null) {
                    MessageDialogs.showMessage(DesktopBootstrap.mainFrame,
                                               "LICENSEUSER",
                                               "USERNB",
                                               "",
                                               "ERROR");
                    return false;
                } else if (regKey.compareTo("01001") < 0) {
                    MessageDialogs.showMessage(DesktopBootstrap.mainFrame,
                                               "LICENSEUSER",
                                               "USERNOTMATCH",
                                               regKey,
                                               "ERROR");
                    return false;
                }
                DatabaseVendor DbDriver = Util.getLocale();

                // updateField is called with a single space unless the vendor matches
                // DatabaseVendor.SQL_SERVER or DatabaseVendor.DB2.
                if (!(DbDriver.matches(DatabaseVendor.SQL_SERVER) ||
                      DbDriver.matches(DatabaseVendor.DB2))) {
                    Util.current.updateField(config.getData(), " ");
                }
                // After setCount(1) the ReportLauncher runs. A result of -1 ends setup; otherwise
                // config is replaced by the launcher's helper, so everything after this point
                // reads and writes that object.
                config.setCount(1);
                ReportLauncher launcher = new ReportLauncher(0,
                                                             DesktopBootstrap.userSettings.serverName,
                                                             DesktopBootstrap.userSettings.userName,
                                                             1,
                                                             DesktopBootstrap.mainFrame,
                                                             ch);
                launcher.runReport();
                if (launcher.getResult() == -1) {
                    return false;
                } else {
                    config = launcher.getHelper();
                }
                // The record with id recordPrefix + "000" + "00000" is cleared; if that fails it
                // is rolled back, and a failed rollback is ignored, so registration goes on either
                // way. The evaluation check further down reads the record with the same id.
                RecordAccessor2 stt = DbRecord.create(ch);

                stt.setMessageId(DesktopBootstrap.recordPrefix + "000" +
                                 "00000");
                try {
                    stt.clear();
                } catch (DataAccessException f) {
                    try {
                        stt.rollback();
                    } catch (DataAccessException ff) {
                        ff = null;
                    }
                }
            }
        }

        // When getCreated equals "312", the licence and new-password branch runs; any other value
        // is treated as an encoded password, decoded with PbeCipher and compared with the password
        // field.
        String password1 = config.getCreated();
        boolean registerconfig = false;
        if (password1.equals("312")) {
            // first run: accept the licence and choose a password
            MessageDialog licensedialog = new MessageDialog(DesktopBootstrap.mainFrame,
                    "LICENSE",
                    "LICENSE",
                    "ACCEPT",
                    "DECLINE",
                    null,
                    null,
                    400);
            // The licence text is read from appDir/eula/<language>/. eulafree.txt is chosen when
            // Util.current.hasNext() is true and eula.txt otherwise; the same hasNext test later
            // selects the "Free product" licence state.
            String licenseFile = DesktopBootstrap.appDir + DesktopBootstrap.fileSeparator +
                                 "eula" + DesktopBootstrap.fileSeparator +
                                 MessageDialogs.language + DesktopBootstrap.fileSeparator;
            if (Util.current.hasNext()) {
                licenseFile += "eulafree.txt";
            } else {
                licenseFile += "eula.txt";
            }
            // An answer of 2 from showFile ends setup with false before any password is chosen.
            int answer = licensedialog.showFile(licenseFile);
            if (answer == 2) {
                return false;
            }
            PasswordDialog choosepasswordDialog = new PasswordDialog(DesktopBootstrap.mainFrame,
                    "PSWCONF");
            choosepasswordDialog.setTitle(MessageDialogs.messages.
                                          getMessage("PSWCHOOSE"));
            choosepasswordDialog.setVisible(true);
            // The chosen password stays in the static field and is stored in config only after
            // PbeCipher.encode. The next start therefore takes the else branch and decodes it for
            // comparison, and registerconfig makes sure the new value is saved at the end.
            ApplicationFactory.password = choosepasswordDialog.getPassword();
            String userPassword = ApplicationFactory.password;
            String temp = PbeCipher.encode(userPassword);
            config.setCreated(temp);
            choosepasswordDialog.dispose();
            registerconfig = true;
            // When the platform's association table file is absent,
            // DesktopAssociationIndexer.run() is called directly, so indexing finishes on this
            // thread before setup continues.
            DesktopBootstrap.busy = true;
            String asstable0 = "asstableLinux.prt";
            if (PlatformChecks.isWindows()) {
                asstable0 = "asstableWindows.prt";
            }
            java.io.File asstable = new java.io.File(DesktopBootstrap.dataDir + DesktopBootstrap.fileSeparator + asstable0);

            if (!asstable.exists()) {
                DesktopAssociationIndexer daIndexer = new DesktopAssociationIndexer();
                daIndexer.run();
                daIndexer = null;
            }
        } else {
            // When the password field already equals the decoded value, no dialog is shown.
            // Otherwise the user gets at most three tries, each overwriting the password field,
            // and after the third wrong entry setup returns false. Example: with an empty field
            // and a stored password "abc", the entries "x", "y" and "abc" succeed on the third
            // try.
            String key2 = PbeCipher.decode(password1);
            if (!key2.equals(ApplicationFactory.password)) {
                int counter = 0;
                PasswordDialog2 titdialog = new PasswordDialog2(DesktopBootstrap.mainFrame);
                titdialog.setTitle(MessageDialogs.messages.getMessage("PSWINV"));
                boolean found = false;
                while (counter < 3 && !found) {
                    counter++;
                    titdialog.setVisible(true);
                    ApplicationFactory.password = titdialog.getPassword();
                    found = key2.equals(ApplicationFactory.password);
                }
                if (!found) {
                    return false;
                }
            }
        }

        // pendingPath and currentFile receive the same string, config.getSize() + config.getCode()
        // + "00000".
        DesktopBootstrap.pendingPath = DesktopBootstrap.currentFile = config.getSize() + config.getCode() + "00000";

        // The licence state is reported through DesktopBootstrap.retryCount and licenseMessage.
        // hasNext() true gives 9 and "Free product". Otherwise a checksum that differs from
        // MessageDialogs.getDefaultKey() is checked as a licence key, and the default key leads to
        // the date-based evaluation check.
        if (Util.current.hasNext()) {
            DesktopBootstrap.retryCount = 9;
            DesktopBootstrap.licenseMessage = "Free product";
        } else {
            String licenseKey = config.getChecksum();
            if (!licenseKey.equals(MessageDialogs.getDefaultKey())) {
                LicenseKey licensekey = new LicenseKey();
                int code = licensekey.checkLicense(licenseKey,
                                               config.getNote(),
                                               config.getHost());
                // Each checkLicense result sets retryCount and shows the display key: 0 and 4 give
                // 0, codes 1, 2, 3 and 6 give 8, and 5 and 7 give 7. Codes 1, 2 and 6 also ask
                // INVLIC, 3 warns OLDLIC and 4 warns NEWREL; any other code leaves both fields as
                // they were.
                switch (code) {
                case 0:
                    DesktopBootstrap.retryCount = 0;
                    DesktopBootstrap.licenseMessage = licensekey.getDisplayKey();
                    break;
                case 1:
                case 2:
                case 6:
                    DesktopBootstrap.retryCount = 8;
                    DesktopBootstrap.licenseMessage = licensekey.getDisplayKey();
                    int userChoice = MessageDialogs.showQuestion(DesktopBootstrap.mainFrame,
                            "PRODUCT",
                            "INVLIC",
                            "",
                            null,
                            "QUESTION");
                    // Only when the answer equals MessageDialogs.logLevel is config's size set to
                    // the default key, with registerconfig set so the change is saved at the end.
                    if (userChoice == MessageDialogs.logLevel) {
                        config.setSize(MessageDialogs.getDefaultKey());
                        registerconfig = true;
                        break;

                    }
                    break;
                case 3:
                    DesktopBootstrap.retryCount = 8;
                    DesktopBootstrap.licenseMessage = licensekey.getDisplayKey();
                    MessageDialogs.showMessage(DesktopBootstrap.mainFrame,
                                               "PRODUCT",
                                               "OLDLIC",
                                               "",
                                               "WARNING");
                    break;
                case 4:
                    DesktopBootstrap.retryCount = 0;
                    DesktopBootstrap.licenseMessage = licensekey.getDisplayKey();
                    MessageDialogs.showMessage(DesktopBootstrap.mainFrame,
                                               "PRODUCT",
                                               "NEWREL",
                                               "",
                                               "WARNING");
                    break;
                case 5:
                case 7:
                    DesktopBootstrap.retryCount = 7;
                    DesktopBootstrap.licenseMessage = licensekey.getDisplayKey();
                    break;
                default:
                } //switch(code)
            } else {
                RecordAccessor2 statts = DbRecord.create(ch);
                statts.setMessageId(DesktopBootstrap.recordPrefix + "000" +
                                    "00000");
                // The evaluation period is 90 days after the record's getDateSent. A record sent
                // 100 days ago is 10 days past its end and takes the expired branch; one sent 30
                // days ago has 60 days left and sets retryCount 0 with the end date in the
                // message.
                try {
                    statts.clear();
                    Date exp = statts.getDateSent();
                    Calendar c1 = Calendar.getInstance();
                    c1.setTime(exp);
                    Calendar c2 = Calendar.getInstance();
                    java.util.Date oggi = new java.util.Date();
                    c2.setTime(oggi);
                    c1.add(Calendar.DATE, 90);
                    if (c1.before(c2)) {
                        DesktopBootstrap.retryCount = 8;
                        DesktopBootstrap.licenseMessage = "License missing";
                        // Each expired start increments the stored status counter and commits it.
                        // Up to a count of 40 the user is asked LICOVER; from 41 on only LICOVER1
                        // is shown, and userChoice keeps MessageDialogs.logLevel, so the order
                        // page opens without asking. Example: a stored status of 40 becomes 41 and
                        // the question is skipped.
                        Integer key = statts.getStatus();
                        int count = key.intValue();
                        ++count;
                        statts.setStatus(new Integer(count));
                        statts.commit();
                        int userChoice = MessageDialogs.logLevel;
                        if (count <= 40) {
                            userChoice = MessageDialogs.showQuestion(DesktopBootstrap.mainFrame,
                                    "PRODUCT",
                                    "LICOVER",
                                    "",
                                    null,
                                    "WARNING");
                        } else {
                            MessageDialogs.showMessage(DesktopBootstrap.mainFrame,
                                                       "PRODUCT",
                                                       "LICOVER1",
                                                       "",
                                                       "WARNING");
                        }
                        if (userChoice == MessageDialogs.logLevel) {
                            BigFileDialog madd = new BigFileDialog(ch);
                            BigFileDialog.openOrderPage(true);
                        }
                    } else {
                        DateFormat loggingFormat = DateFormat.getDateInstance();
                        DesktopBootstrap.retryCount = 0;
                        DesktopBootstrap.licenseMessage = "Evaluation end on " +
                                loggingFormat.format(c1.getTime());
                    }
                } catch (DataAccessException e) {
                    DesktopBootstrap.retryCount = 8;
                    DesktopBootstrap.licenseMessage = "License missing";
                }
            }
        }

        String userInput = config.getLocation();
        // With saveUserFile set, a changed location is written to user.dat in the user
        // directory at once. Otherwise it is only filled in when empty, and not saved.
        if (DesktopBootstrap.saveUserFile) {
            // A null location counts as different from userInput, so it is replaced and saved.
            if (DesktopBootstrap.userSettings.location == null ||
                !DesktopBootstrap.userSettings.location.equals(userInput)) {
                DesktopBootstrap.userSettings.location = userInput;
                String lockingfile = DesktopBootstrap.dataDir;
                File userconfigfile;
                if (lockingfile.endsWith(DesktopBootstrap.fileSeparator)) {
                    userconfigfile = new File(lockingfile + "user.dat");
                } else {
                    userconfigfile = new File(lockingfile + DesktopBootstrap.fileSeparator + "user.dat");
                }
                DesktopBootstrap.saveUserSettings(userconfigfile, DesktopBootstrap.userSettings);
                userconfigfile = null;
            }
        } else {
            // Without saveUserFile, a null or empty location is filled with userInput; a non-empty
            // one is kept even when it differs.
            if (DesktopBootstrap.userSettings.location == null ||
                !(DesktopBootstrap.userSettings.location.length() > 0)) {
                DesktopBootstrap.userSettings.location = userInput;
            }
        }

        // When config has a non-empty source, the backup user found by serverName and userName
        // supplies the email. A failed retrieve sets the reference to null and skips the rest. The
        // settings are then serialized over the user.dat in appDir, but only if that file already
        // exists; write errors are ignored, so a failed write leaves the email set in memory only.
        userInput = config.getSource();
        if (userInput != null && userInput.length() > 0) {
            BackupUser foreigner = DbProductHandler.createFor(ch);

            foreigner.setFirstName(DesktopBootstrap.userSettings.serverName);
            foreigner.setName(DesktopBootstrap.userSettings.userName);
            try {
                foreigner.retrieve();
            } catch (DataAccessException e1) {
                foreigner = null;
            }
            if (foreigner != null) {
                DesktopBootstrap.userSettings.email = foreigner.getEmail();

                String lockingfile = DesktopBootstrap.appDir;
                File userconfigfile;
                if (lockingfile.endsWith(DesktopBootstrap.fileSeparator)) {
                    userconfigfile = new File(lockingfile + "user.dat");
                } else {
                    userconfigfile = new File(lockingfile + DesktopBootstrap.fileSeparator + "user.dat");
                }
                if (userconfigfile.exists()) {
                    try {
                        ObjectOutputStream oos = new ObjectOutputStream(new
                                FileOutputStream(userconfigfile));
                        oos.writeObject(DesktopBootstrap.userSettings);
                        oos.close();
                    } catch (Exception writex) {
                        writex = null;
                    }
                }
            }
        }

        ElementBase worklevel;
        DesktopBootstrap.showMessageDialog("WAITOTOOL", " ", null, "", 1000, true, null);
        progressController.setMessage(MessageDialogs.messages.getMessage(
                "WAITOTOOL"));
        progressController.advance(2);

        String path;
        // From here each root element follows one pattern. Its stored key is read from config. A
        // null key creates a new ElementBase with a one-letter entry code, config's target, "2", a
        // directory and a label, stores the new record key back into config and sets
        // registerconfig; otherwise the element is loaded by its key. A failure shows
        // LOADCONTENTERROR with the element's label, and setup carries on with the next element.
        userInput = config.getOwner();
        try {
            // The bcase directory sits under tempDir and is created if missing. A loaded element
            // whose getResolvedPath is null is renamed to that directory and its record updated.
            if (DesktopBootstrap.tempDir.endsWith(DesktopBootstrap.fileSeparator)) {
                path = DesktopBootstrap.tempDir + "bcase";
            } else {
                path = DesktopBootstrap.tempDir + DesktopBootstrap.fileSeparator + "bcase";
            }
            File tmpvoc = new File(path);
            if (!tmpvoc.exists()) {
                tmpvoc.mkdirs();
            }

            if (userInput == null) {
                registerconfig = true;
                // The entry codes y, x, v, u, z and r used in runSetup, together with w in
                // loadPartFiles, are the codes moveHierarchy treats as top-level roles.
                worklevel = new ElementBase("y",
                                            config.getTarget(),
                                            "2",
                                            path,
                                            null,
                                            -1,
                                            MessageDialogs.messages.getMessage("BCASE"),
                                            false,
                                            -1,
                                            false,
                                            null,
                                            null,
                                            ch);
                DesktopBootstrap.rootElement = worklevel;
                String temp = DesktopBootstrap.rootElement.getRecordKey();
                config.setOwner(temp);
            } else {
                worklevel = new ElementBase(userInput, false, null, ch);
                DesktopBootstrap.rootElement = worklevel;
                String basePath = DesktopBootstrap.rootElement.getResolvedPath();
                if (basePath == null) {
                    DesktopBootstrap.rootElement.setName(path);
                    DesktopBootstrap.rootElement.updateRecord();
                }
            }
            worklevel = null;
        } catch (Exception e) {
            MessageDialogs.showMessage(DesktopBootstrap.mainFrame,
                                       "PRODUCT",
                                       "LOADCONTENTERROR",
                                       MessageDialogs.messages.getMessage("BCASE"),
                                       "ERROR");
        }
        userInput = config.getType();
        progressController.advance(2);
        try {
            // Unlike bcase and trash, the linked element is created in the user's baseDir, no
            // directory is made for it, and a loaded one gets no path repair.
            if (userInput == null) {
                registerconfig = true;
                worklevel = new ElementBase("x",
                                            config.getTarget(),
                                            "2",
                                            DesktopBootstrap.userSettings.baseDir,
                                            null,
                                            -1,
                                            MessageDialogs.messages.getMessage("BCASE1"),
                                            false,
                                            -1,
                                            false,
                                            null,
                                            null,
                                            ch);
                DesktopBootstrap.linkedElement = worklevel;
                String temp = DesktopBootstrap.linkedElement.getRecordKey();
                config.setType(temp);
            } else {
                DesktopBootstrap.linkedElement = new ElementBase(userInput, false, null, ch);
            }
            worklevel = null;
        } catch (Exception e) {
            MessageDialogs.showMessage(null,
                                       "PRODUCT",
                                       "LOADCONTENTERROR",
                                       MessageDialogs.messages.getMessage("BCASE1"),
                                       "ERROR");
        }
        userInput = config.getIndex();
        progressController.advance(2);
        try {
            // Same steps as the bcase element, with a trash directory under tempDir and the TRASH
            // label.
            if (DesktopBootstrap.tempDir.endsWith(DesktopBootstrap.fileSeparator)) {
                path = DesktopBootstrap.tempDir + "trash";
            } else {
                path = DesktopBootstrap.tempDir + DesktopBootstrap.fileSeparator + "trash";
            }
            File tmpemc = new File(path);
            if (!tmpemc.exists()) {
                tmpemc.mkdirs();
            }
            if (userInput == null) {
                registerconfig = true;
                worklevel = new ElementBase("v",
                                            config.getTarget(),
                                            "2",
                                            path,
                                            null,
                                            -1,
                                            MessageDialogs.messages.getMessage("TRASH"),
                                            false,
                                            -1,
                                            false,
                                            null,
                                            null,
                                            ch);
                DesktopBootstrap.clipboardElement = worklevel;
                String temp = DesktopBootstrap.clipboardElement.getRecordKey();
                config.setColumn(temp);
            } else {
                DesktopBootstrap.clipboardElement = new ElementBase(userInput, false, null, ch);
                String basePath = DesktopBootstrap.clipboardElement.getResolvedPath();
                if (basePath == null) {
                    DesktopBootstrap.clipboardElement.setName(path);
                    DesktopBootstrap.clipboardElement.updateRecord();
                }
            }
            worklevel = null;
        } catch (Exception e) {
            MessageDialogs.showMessage(null,
                                       "PRODUCT",
                                       "LOADCONTENTERROR",
                                       MessageDialogs.messages.getMessage("TRASH"),
                                       "ERROR");
        }
        userInput = config.getRow();
        progressController.advance(2);
        try {
            // Element in baseDir labelled EMAILI; a loaded one is used as it is, with no path
            // repair.
            if (userInput == null) {
                registerconfig = true;
                worklevel = new ElementBase("u",
                                            config.getTarget(),
                                            "2",
                                            DesktopBootstrap.userSettings.baseDir,
                                            null,
                                            -1,
                                            MessageDialogs.messages.getMessage("EMAILI"),
                                            false,
                                            -1,
                                            false,
                                            null,
                                            null,
                                            ch);
                DesktopBootstrap.templateElement = worklevel;
                String temp = DesktopBootstrap.templateElement.getRecordKey();
                config.setSection(temp);
            } else {
                DesktopBootstrap.templateElement = new ElementBase(userInput, false, null, ch);
            }
            worklevel = null;
        } catch (Exception e) {
            MessageDialogs.showMessage(null,
                                       "PRODUCT",
                                       "LOADCONTENTERROR",
                                       MessageDialogs.messages.getMessage("EMAILI"),
                                       "ERROR");
        }
        userInput = config.getColumn();
        progressController.advance(2);
        try {
            // Element in baseDir labelled EMAILO.
            if (userInput == null) {
                registerconfig = true;
                worklevel = new ElementBase("z",
                                            config.getTarget(),
                                            "2",
                                            DesktopBootstrap.userSettings.baseDir,
                                            null,
                                            -1,
                                            MessageDialogs.messages.getMessage("EMAILO"),
                                            false,
                                            -1,
                                            false,
                                            null,
                                            null,
                                            ch);
                DesktopBootstrap.outboxElement = worklevel;
                String temp = DesktopBootstrap.outboxElement.getRecordKey();
                config.setZone(temp);
            } else {
                DesktopBootstrap.outboxElement = new ElementBase(userInput, false, null, ch);
            }
            worklevel = null;
        } catch (Exception e) {
            MessageDialogs.showMessage(null,
                                       "PRODUCT",
                                       "LOADCONTENTERROR",
                                       MessageDialogs.messages.getMessage("EMAILO"),
                                       "ERROR");
        }
        userInput = config.getUser();
        progressController.advance(2);
        try {
            // Uses the same entry code "z" as the element before it, with the label EMAILLOG.
            if (userInput == null) {
                registerconfig = true;
                worklevel = new ElementBase("z",
                                            config.getTarget(),
                                            "2",
                                            DesktopBootstrap.userSettings.baseDir,
                                            null,
                                            -1,
                                            MessageDialogs.messages.getMessage("EMAILLOG"),
                                            false,
                                            -1,
                                            false,
                                            null,
                                            null,
                                            ch);
                DesktopBootstrap.mailElement = worklevel;
                String temp = DesktopBootstrap.mailElement.getRecordKey();
                config.setPort(temp);
            } else {
                DesktopBootstrap.mailElement = new ElementBase(userInput, false, null, ch);
            }
            worklevel = null;
        } catch (Exception e) {
            MessageDialogs.showMessage(null,
                                       "PRODUCT",
                                       "LOADCONTENTERROR",
                                       MessageDialogs.messages.getMessage("EMAILLOG"),
                                       "ERROR");
        }
        DesktopBootstrap.showMessageDialog("WAITMAIN", " ", null, "", 1000, true, null);
        progressController.setMessage(MessageDialogs.messages.getMessage(
                "WAITMAIN"));
        // After the eight earlier steps of 2, the progress window moves on by 10 here.
        progressController.advance(10);
        userInput = config.getPort();
        try {
            if (userInput == null) {
                // The selected element is created in dataDir and labelled with serverName and
                // userName joined by a space; the same text names it in the error message if this
                // step fails. artifact is reused, so its earlier padded value is gone.
                artifact = DesktopBootstrap.userSettings.serverName + " " + DesktopBootstrap.userSettings.userName;
                registerconfig = true;
                worklevel = new ElementBase("r",
                                            config.getTarget(),
                                            "2",
                                            DesktopBootstrap.dataDir,
                                            null,
                                            -1,
                                            artifact,
                                            false,
                                            -1,
                                            false,
                                            null,
                                            null,
                                            ch);
                DesktopBootstrap.selectedElement = worklevel;
                String temp = DesktopBootstrap.selectedElement.getRecordKey();
                config.setHost(temp);
            } else {
                DesktopBootstrap.selectedElement = new ElementBase(userInput, false, null, ch);
            }
            worklevel = null;
        } catch (Exception e) {
            MessageDialogs.showMessage(null,
                                       "PRODUCT",
                                       "LOADCONTENTERROR",
                                       DesktopBootstrap.userSettings.serverName + " " + DesktopBootstrap.userSettings.userName,
                                       "ERROR");
        }
        // loadPartFiles returns true when it created at least one part, and that also requires
        // config to be saved.
        if (ApplicationFactory.loadPartFiles(config, DesktopBootstrap.tempDir, progressController,
                                             ch)) {
            registerconfig = true;
        }
        try {
            // config is written only when something was created or changed and config.isReady() is
            // true: clear is called and the data is passed to Util.current.insertRow. On
            // DataAccessException insertRow is still called before the error dialog, and setup
            // returns false.
            if (registerconfig && config.isReady()) {
                config.clear();
                Util.current.insertRow(config.getData());
            }
        } catch (DataAccessException e) {
            Util.current.insertRow(config.getData());

            new SqlErrorDialog(e,
                               "UPDATE",
                               "Userconfig",
                               "kstdbase",
                               "loadconfig 1");
            return false;
        }

        return true;
    } //runSetup

    /**
     * Loads or creates the five part elements in order and publishes them as DesktopBootstrap's
     * editElement, copyElement, moveElement, importElement and exportElement. For each i the first
     * switch picks the label message P1 to P5 and the stored key. A null key creates a "w" element
     * under path with seven template children, and the second switch stores the new key in config.
     * Returns true if any part was new.
     */
    public static final boolean loadPartFiles(final DataObjectFactory config1, final String path, final ProgressWindow progressController, final ConnectionHolder ch) {

        String userInput;
        boolean registerConfig = false;

        ElementBase worklevel;

        // each part is retried once before the error is reported
        int workRow = -1;
        for (int i = 1; i <= 5; i++) {
            try {
                // These locals are reset on every pass, a retry included, so a retried part reads
                // its stored key from config again.
                String number = "";
                userInput = null;
                boolean isNew = false;
                switch (i) {
                case 1:
                    number = MessageDialogs.messages.getMessage("P1");
                    userInput = config.getVersion();
                    break;
                case 2:
                    number = MessageDialogs.messages.getMessage("P2");
                    userInput = config.getStatus();
                    break;
                case 3:
                    number = MessageDialogs.messages.getMessage("P3");
                    userInput = config.getCategory();
                    break;
                case 4:
                    number = MessageDialogs.messages.getMessage("P4");
                    userInput = config.getGroup();
                    break;
                case 5:
                    number = MessageDialogs.messages.getMessage("P5");
                    userInput = config.getRegion();
                    break;
                default:
                } //switch

                if (userInput == null) {
                    isNew = true;
                    worklevel = new ElementBase("w",
                                                config.getTarget(),
                                                "2",
                                                path,
                                                null,
                                                -1,
                                                MessageDialogs.messages.getMessage("OFILES"),
                                                false,
                                                -1,
                                                false,
                                                null,
                                                null,
                                                ch);
                    userInput = worklevel.getRecordKey();
                    // Templates are created only for a new part, with indexes 0 to 6 and
                    // config.getModified() as their size; createTemplates also advances the
                    // progress window once per template.
                    ApplicationFactory.createTemplates(0,
                                                       6,
                                                       number,
                                                       path,
                                                       config.getTarget(),
                                                       config.getModified(),
                                                       worklevel,
                                                       ch,
                                                       progressController);
                } else {
                    worklevel = new ElementBase(userInput, false, null, ch);
                }

                DesktopBootstrap.showMessageDialog("WAITTEMP", number, null, "", 1000, true, null);

                // The two switches are paired by i: the first chooses which config key is read,
                // the second which DesktopBootstrap field receives the element and which config
                // setter stores a new key.
                switch (i) {
                case 1:
                    DesktopBootstrap.editElement = worklevel;
                    if (isNew) {
                        config.setNote(userInput);
                    }
                    break;
                case 2:
                    DesktopBootstrap.copyElement = worklevel;
                    if (isNew) {
                        config.setVersion(userInput);
                    }
                    break;
                case 3:
                    DesktopBootstrap.moveElement = worklevel;
                    if (isNew) {
                        config.setStatus(userInput);
                    }
                    break;
                case 4:
                    DesktopBootstrap.importElement = worklevel;
                    if (isNew) {
                        config.setCategory(userInput);
                    }
                    break;
                case 5:
                    DesktopBootstrap.exportElement = worklevel;
                    if (isNew) {
                        config.setGroup(userInput);
                    }
                    break;
                default:
                } //switch
                worklevel = null;

                // Each completed part advances the progress window by 7 when progressController is
                // not null.
                if (progressController != null) {
                    progressController.advance(7);
                    progressController.setMessage(MessageDialogs.messages.
                                                  getMessageWithArg("WAITTEMP",
                                                            number));
                }
                if (isNew) {
                    registerConfig = true;
                }
            } catch (Exception e) {
                // workRow holds the last i that failed. A first failure sets it and decrements i,
                // so the loop runs the same part again; a second failure of that part shows
                // LOADCONTENTERROR and moves on. Example: part 3 throws, workRow becomes 3 and i
                // goes back to 2, then the loop runs part 3 again; if it throws again, the error
                // is shown and part 4 follows.
                if (workRow == i) {
                    MessageDialogs.showMessage(null,
                                               "PRODUCT",
                                               "LOADCONTENTERROR",
                                               MessageDialogs.messages.
                                               getMessage("OFILES"),
                                               "ERROR");
                } else {
                    workRow = i;
                    --i;
                }
            }
        } //for
        return registerConfig;
    } //loadPartFiles

    /**
     * Connects to the database, runs runSetup, then loads icons and the program table, returning
     * false after showing an error if the connection or setup fails. runSetup must finish first,
     * because the program table is looked up by DesktopBootstrap.userSettings.location, which
     * runSetup fills in.
     */
    public final boolean startProgram(final JFrame parent,
                                      final ProgressWindow progressController,
                                      final ConnectionHolder ch) {

        boolean atable;
        progressController.advance(11);

        // lastElement is created with entry code "Z" before connecting, so it exists even when
        // this method returns false.
        DesktopBootstrap.lastElement = new ElementBase(ch);
        DesktopBootstrap.lastElement.setEntryCode("Z");
        try {
            progressController.setMessage(MessageDialogs.messages.getMessage(
                    "CONNECTDB"));
            Util.current.getCurrentRow().connect(Util.current.getUserName(), Util.current.getPassword());
            // Both store states are set to 2 only after connect has succeeded.
            Util.current.setStoreState(0, 2);
            Util.current.setStoreState(1, 2);

        } catch (DataAccessException e) {

            new SqlErrorDialog(e,
                               "DATABASECONNECT",
                               Util.current.getCurrentRow().getUrl(),
                               "kstdbase",
                               "loadkst");
            // For the HSQL vendor the message names a part of the URL from getCity: the text from
            // index 17 up to the character before "hsqloff". Example: with "hsqloff" at index 30,
            // characters 17 to 28 are used, once as is and once with "sv" appended. If the prefix
            // is missing or starts at index 17 or earlier, only the SqlErrorDialog is shown.
            if (Util.getLocale().matches(DatabaseVendor.HSQL)) {
                String textUrl = Util.current.getCity();
                String prefix = "hsqloff";
                int beginIndex = textUrl.indexOf(prefix);

                if (beginIndex > 17) {
                    String thprefix3 = textUrl.substring(17, beginIndex - 1);
                    MessageDialogs.showKeyedMessage(null,
                                                    "PRODUCT",
                                                    "HSQLDBCORRUPTED",
                                                    thprefix3 + "sv",
                                                    thprefix3,
                                                    "ERROR");
                }
            } else {
                // Other vendors get one combined message: DATABASECONNECT with the URL, then
                // DATABASECONNECT1 and DATABASECONNECT10, and DATABASECONNECT2 with the altUser
                // name when connex.dat in dataDir has a non-empty one. This reads connex.dat, not
                // the connex0.dat used by connectDatabase, and any error while reading it is
                // ignored.
                String sql = MessageDialogs.messages.getMessageWithArg(
                        "DATABASECONNECT",
                        Util.current.getCurrentRow().getUrl());
                sql = sql +
                              MessageDialogs.messages.getMessage(
                                      "DATABASECONNECT1") +
                              MessageDialogs.messages.getMessage(
                                      "DATABASECONNECT10");
                String settpath = DesktopBootstrap.dataDir + DesktopBootstrap.fileSeparator + "connex.dat";
                File settfile = new File(settpath);
                DbSettings connex = new DbSettings();
                if (settfile.exists()) {
                    try {
                        DataInputStream dis = new DataInputStream(new
                                FileInputStream(settfile));
                        try {
                            connex.read(dis);
                        } finally {
                            dis.close();
                        }
                        String alttable = connex.altUser;
                        if (alttable != null && alttable.length() > 0) {
                            sql += MessageDialogs.messages.getMessageWithArg(
                                    "DATABASECONNECT2",
                                    alttable);
                        }
                    } catch (Exception e2) {
                        e2 = null;
                    }
                }
                MessageDialog dialog = new MessageDialog(parent,
                        "PRODUCT",
                        "ERROR",
                        "OK",
                        null,
                        null,
                        null,
                        240);
                dialog.display(sql);
            }
            return false;
        }

        // A failed or false prepareConnection does not stop startup; it only shows the MONOUSER
        // detail in the progress window.
        try {
            atable = Util.current.prepareConnection(Util.current.getCurrentRow());
        } catch (DataAccessException e) {
            atable = false;
        }

        if (!atable) {
            progressController.setDetail(MessageDialogs.messages.
                                          getMessage("MONOUSER"));
        }

        // ERUSER is shown whenever runSetup returns false or throws DataAccessException, in
        // addition to any message runSetup showed itself.
        try {
            if (!runSetup(progressController, ch)) {
                MessageDialogs.showMessage(null,
                                           "PRODUCT",
                                           "ERUSER",
                                           " ",
                                           "ERROR");
                return false;
            }
        } catch (DataAccessException e) {

            MessageDialogs.showMessage(null,
                                                    "PRODUCT",
                                                    "ERUSER",
                                                    " ",
                                                    "ERROR");
            return false;
        }

        // Icons and the program table are loaded only after setup has succeeded.
        DesktopBootstrap.loadApplicationIcons(progressController, ch);

        DesktopBootstrap.showMessageDialog("LDPROGTABLE", "", null, "", 1000, true, null);
        progressController.advance(2);
        Util.current.getCurrentRow().tracker.loadPrgnamesByConfigName(DesktopBootstrap.fileAssociations, DesktopBootstrap.userSettings.location);
        progressController.setMessage(MessageDialogs.messages.getMessage(
                "LDPROGTABLE"));

        return true;
    } //startProgram

    /*
     * Moves the dragged element under the dropped one and copies
     * the hierarchy keys of the dragged element into the record.
     */
    public static final void moveHierarchy(final ElementBase dragged,
                                           final ElementBase dropped,
                                           final int priority,
                                           final ConnectionHolder ch,
                                           final boolean newRel) {

        // source is the dragged element's hierarchy record and hs the dropped element's, and only
        // hs is changed. Its status becomes priority and its parekey becomes the dragged element's
        // record key.
        DbRecord source = dragged.getHierarRecord();
        RecordAccessor2 hs = dropped.getHierarRecord();

        String sourceRole = dragged.getEntryCode();
        hs.setStatus(new Integer(priority));
        hs.setParekey(dragged.getRecordKey());

        // The dragged element's entry code decides how deep the copied chain goes. For r, v, y, x,
        // u, z and w only sallekey takes the dragged key. Each code from q to g copies one more
        // key from source and puts the dragged key in the next slot: q fills armkey, p doskey, o
        // claskey, and n to g fill interkey1 to interkey8. Example: "o" copies sallekey, armkey
        // and doskey and sets claskey. Later slots are not touched, and an unlisted code changes
        // only status and parekey.
        if (sourceRole.equals("r") || sourceRole.equals("v") ||
            sourceRole.equals("y") || sourceRole.equals("x") ||
            sourceRole.equals("u") || sourceRole.equals("z") ||
            sourceRole.equals("w")) {
            hs.setSallekey(dragged.getRecordKey());

        } else if (sourceRole.equals("q")) {
            hs.setSallekey(source.getSallekey());
            hs.setArmkey(dragged.getRecordKey());
        } else if (sourceRole.equals("p")) {
            hs.setSallekey(source.getSallekey());
            hs.setArmkey(source.getArmkey());
            hs.setDoskey(dragged.getRecordKey());
        } else if (sourceRole.equals("o")) {
            hs.setSallekey(source.getSallekey());
            hs.setArmkey(source.getArmkey());
            hs.setDoskey(source.getDoskey());
            hs.setClaskey(dragged.getRecordKey());
        } else if (sourceRole.equals("n")) {
            hs.setSallekey(source.getSallekey());
            hs.setArmkey(source.getArmkey());
            hs.setDoskey(source.getDoskey());
            hs.setClaskey(source.getClaskey());
            hs.setInterkey1(dragged.getRecordKey());
        } else if (sourceRole.equals("m")) {
            hs.setSallekey(source.getSallekey());
            hs.setArmkey(source.getArmkey());
            hs.setDoskey(source.getDoskey());
            hs.setClaskey(source.getClaskey());
            hs.setInterkey1(source.getInterkey1());
            hs.setInterkey2(dragged.getRecordKey());
        } else if (sourceRole.equals("l")) {
            hs.setSallekey(source.getSallekey());
            hs.setArmkey(source.getArmkey());
            hs.setDoskey(source.getDoskey());
            hs.setClaskey(source.getClaskey());
            hs.setInterkey1(source.getInterkey1());
            hs.setInterkey2(source.getInterkey2());
            hs.setInterkey3(dragged.getRecordKey());
        } else if (sourceRole.equals("k")) {
            hs.setSallekey(source.getSallekey());
            hs.setArmkey(source.getArmkey());
            hs.setDoskey(source.getDoskey());
            hs.setClaskey(source.getClaskey());
            hs.setInterkey1(source.getInterkey1());
            hs.setInterkey2(source.getInterkey2());
            hs.setInterkey3(source.getInterkey3());
            hs.setInterkey4(dragged.getRecordKey());
        } else if (sourceRole.equals("j")) {
            hs.setSallekey(source.getSallekey());
            hs.setArmkey(source.getArmkey());
            hs.setDoskey(source.getDoskey());
            hs.setClaskey(source.getClaskey());
            hs.setInterkey1(source.getInterkey1());
            hs.setInterkey2(source.getInterkey2());
            hs.setInterkey3(source.getInterkey3());
            hs.setInterkey4(source.getInterkey4());
            hs.setInterkey5(dragged.getRecordKey());
        } else if (sourceRole.equals("i")) {
            hs.setSallekey(source.getSallekey());
            hs.setArmkey(source.getArmkey());
            hs.setDoskey(source.getDoskey());
            hs.setClaskey(source.getClaskey());
            hs.setInterkey1(source.getInterkey1());
            hs.setInterkey2(source.getInterkey2());
            hs.setInterkey3(source.getInterkey3());
            hs.setInterkey4(source.getInterkey4());
            hs.setInterkey5(source.getInterkey5());
            hs.setInterkey6(dragged.getRecordKey());
        } else if (sourceRole.equals("h")) {
            hs.setSallekey(source.getSallekey());
            hs.setArmkey(source.getArmkey());
            hs.setDoskey(source.getDoskey());
            hs.setClaskey(source.getClaskey());
            hs.setInterkey1(source.getInterkey1());
            hs.setInterkey2(source.getInterkey2());
            hs.setInterkey3(source.getInterkey3());
            hs.setInterkey4(source.getInterkey4());
            hs.setInterkey5(source.getInterkey5());
            hs.setInterkey6(source.getInterkey6());
            hs.setInterkey7(dragged.getRecordKey());
        } else if (sourceRole.equals("g")) {
            hs.setSallekey(source.getSallekey());
            hs.setArmkey(source.getArmkey());
            hs.setDoskey(source.getDoskey());
            hs.setClaskey(source.getClaskey());
            hs.setInterkey1(source.getInterkey1());
            hs.setInterkey2(source.getInterkey2());
            hs.setInterkey3(source.getInterkey3());
            hs.setInterkey4(source.getInterkey4());
            hs.setInterkey5(source.getInterkey5());
            hs.setInterkey6(source.getInterkey6());
            hs.setInterkey7(source.getInterkey7());
            hs.setInterkey8(dragged.getRecordKey());
        }

        // The record is committed only when isModified reports a change, and it is then passed to
        // Util.current.insertRow. On failure insertRow is still called and the error is shown with
        // the element key. When newRel is false, the dropped element is still added under the
        // dragged one before returning, and insertInto is skipped.
        try {
            if (hs.isModified()) {
                hs.commit();
                Util.current.insertRow(hs.getConnection());
            }
        } catch (DataAccessException ee) {
            Util.current.insertRow(hs.getConnection());
            String msg = "Hierar key " +
                         hs.getElemkey();
            new SqlErrorDialog(ee,
                               "UPDATE",
                               msg,
                               "kstdbase",
                               "move1");
            if (!newRel) {
                dragged.addChild(dropped, priority);
            }
            return;
        }

        // newRel chooses between insertInto, which takes source, priority, and the dragged
        // element's codes, content path and access right, and a plain addChild at priority.
        if (newRel) {
            dropped.insertInto(dragged,
                               source,
                               priority,
                               dragged.getEntryCode(),
                               dragged.getProcessCode(),
                               ch,
                               dragged.getContentPath(),
                               dragged.hasAccessRight());
        } else {
            dragged.addChild(dropped, priority);
        }
    } //moveHierarchy

} //ApplicationFactory
