/*
 * Holds the application's shared static state (screen layout rectangles, fonts, icon tables,
 * directory paths and the elements currently being handled) together with the startup and file
 * routines that fill and use it. At startup, initializeSettings calls initPaths to fix appDir and
 * dataDir and then restores the saved profile. The constructor sizes the layout from the screen
 * and loads messages in the profile's locale, and runStartupDialog and loadApplicationIcons
 * complete the setup. copyFile carries out every copy, zip, unzip, encrypt and decrypt step;
 * convertFile, convertFileByType, copyFolder, copyEntryToFile and the export and import routines
 * all reach the disk through it, and exportElement walks element trees recursively. Because all
 * state is static, many methods rely on fields such as mainFrame, mainWindow, appDir and tempDir
 * holding values before they are called.
 */
package unnamed;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.lang.reflect.Array;
import java.net.URL;
import java.sql.Time;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.logging.Level;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;
import javax.swing.GrayFilter;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

import org.jdesktop.jdic.filetypes.Association;
import org.jdesktop.jdic.filetypes.AssociationService;
import org.jdesktop.jdic.icons.IconService;

/** Application startup, shared layout and icon state, and file helpers. */
public final class DesktopBootstrap {
    /**
     * Layout rectangles for the main panels; they stay null until the constructor or
     * recalcPanelBounds assigns them, so scaleSliderLayout and any other reader need the
     * constructor to have run first.
     */
    public static Rectangle leftPanelBounds;
    public static Rectangle mainBounds;
    public static Rectangle headerBounds;
    public static Rectangle listBounds;
    public static Rectangle screenIconBounds;
    public static Rectangle toolbarTopBounds;
    public static Rectangle toolbarBottomBounds;
    public static Rectangle workBounds;
    /**
     * Width of the left panel in pixels; recalcPanelBounds derives three rectangles from it, so
     * after changing this field call that method.
     */
    public static int leftPanelWidth = 160;
    /**
     * Base row height; the constructor adds a share of the leftover work-area height to it, and
     * because the field is static, a second construction adds to the already enlarged value.
     */
    public static int rowHeight = 140;
    /**
     * Lower bound that recalcPanelBounds can raise but never lower.
     */
    public static int panelWidthLimit = 127;
    public static Rectangle topHeaderBounds;
    public static Rectangle compactHeaderBounds;
    public static Rectangle bodyBounds;
    public static Rectangle bodyPanelBounds;
    private static Rectangle bodyLeftBounds;
    public static Rectangle imageBounds;
    public static int gridGap = 15;
    /**
     * Coordinate triples filled by the constructor; for thumbXs and markXs, index 2 holds the base
     * x and indexes 0 and 1 sit spacingWide and spacingNarrow to the right of it.
     */
    public static int[] sliderXs = new int[3];
    public static int[] sliderYs = new int[3];
    public static int[] thumbXs = new int[3];
    public static int[] thumbYs = new int[3];
    public static int[] markXs = new int[3];
    public static int[] markYs = new int[3];
    /**
     * Scaled y of the lower track; only scaleSliderLayout writes it.
     */
    public static int scaledTrackY;
    /**
     * Unscaled y positions of the three tracks, set by the constructor to 105, 88 and 68;
     * scaleSliderLayout uses them as numerators.
     */
    public static int lowerTrackY;
    public static int middleTrackY;
    public static int upperTrackY;
    public static int spacingWide = 25;
    public static int spacingNarrow = 15;
    public static Rectangle scrollbarBounds;
    public static Rectangle arrowUpBounds;
    public static Rectangle arrowDownBounds;
    public static Rectangle thumbTopBounds;
    private static Rectangle thumbMidBounds;
    public static Rectangle thumbBottomBounds;
    public static Rectangle sideTopBounds;
    private static Rectangle sideMidBounds;
    public static Rectangle sideBottomBounds;
    public static Rectangle wideTopBounds;
    private static Rectangle wideMidBounds;
    private static Rectangle wideBottomBounds;
    public static short scrollOffset = -30;
    public static Rectangle buttonBounds;
    /**
     * Platform separator used to join every path this class builds.
     */
    public static final String fileSeparator = System.getProperty("file.separator");
    /**
     * Length cap of 25 that sanitizeFileName, makeUniqueFileName and exportElement apply when
     * shortening names.
     */
    public static int maxNameLength = 25;
    /**
     * Fonts set by initializeSettings; italicFont and dialogFont are replaced later, by the
     * constructor when the profile has no font size, or by initializeSettings itself from
     * userSettings.fontSize.
     */
    public static Font boldFont;
    public static Font inputFont;
    public static Font plainFont;
    public static Font sansFont;
    public static Font italicFont;
    public static Font dialogFont;
    /**
     * Icons filled by loadApplicationIcons from the appearance archives; they are null until that
     * method has run.
     */
    public static ImageIcon rowIcon;
    public static ImageIcon rowHoverIcon;
    public static ImageIcon rowPressedIcon;
    public static ImageIcon rowDisabledIcon;
    public static ImageIcon rowSelectedIcon;
    public static ImageIcon cellIcon;
    public static ImageIcon cellHoverIcon;
    public static ImageIcon buttonIcon;
    public static ImageIcon buttonHoverIcon;
    public static ImageIcon buttonDisabledIcon;
    public static ImageIcon buttonHoverDisabledIcon;
    public static ImageIcon toolIcon;
    public static ImageIcon toolHoverIcon;
    public static ImageIcon toolPressedIcon;
    public static ImageIcon toolDisabledIcon;
    public static ImageIcon toolSelectedIcon;
    public static ImageIcon toolFocusIcon;
    /**
     * Six-slot state icon arrays: slot 0 comes from the work archive and slots 1 to 5 from the
     * item archive.
     */
    public static ImageIcon[] stateIcons = new ImageIcon[6];
    public static ImageIcon[] stateHoverIcons = new ImageIcon[6];
    public static ImageIcon[] statePressedIcons = new ImageIcon[6];
    public static ImageIcon[] stateDisabledIcons = new ImageIcon[6];
    public static ImageIcon[] stateSelectedIcons = new ImageIcon[6];
    /**
     * One-slot arrays filled only from the work archive.
     */
    public static ImageIcon[] singleStateIcons = new ImageIcon[1];
    public static ImageIcon[] singleFocusIcons = new ImageIcon[1];
    public static ImageIcon[] focusIcons = new ImageIcon[6];
    public static ImageIcon[] lockIcons = new ImageIcon[6];
    public static ImageIcon[] unlockIcons = new ImageIcon[6];
    public static ImageIcon[] sortIcons = new ImageIcon[6];
    public static ImageIcon[] sortUpIcons = new ImageIcon[6];
    public static ImageIcon[] sortDownIcons = new ImageIcon[6];
    public static ImageIcon[] arrowIcons = new ImageIcon[6];
    public static ImageIcon[] arrowHoverIcons = new ImageIcon[6];
    public static ImageIcon[] arrowPressedIcons = new ImageIcon[6];
    public static ImageIcon[] separatorIcons = new ImageIcon[6];
    public static ImageIcon menuIcon;
    public static ImageIcon[] gridIcons = new ImageIcon[6];
    public static ImageIcon logoIcon;
    public static ImageIcon splashIcon;
    public static ImageIcon aboutIcon;
    public static ImageIcon helpIcon;
    public static ImageIcon printIcon;
    public static ImageIcon saveIcon;
    public static ImageIcon exportIcon;
    public static ImageIcon importIcon;
    public static ImageIcon searchIcon;
    public static ImageIcon refreshIcon;
    public static ImageIcon newIcon;
    public static ImageIcon deleteIcon;
    public static ImageIcon copyIcon;
    public static ImageIcon pasteIcon;
    public static ImageIcon cutIcon;
    public static ImageIcon undoIcon;
    public static ImageIcon redoIcon;
    public static ImageIcon runIcon;
    public static ImageIcon stopIcon;
    public static ImageIcon connectIcon;
    public static ImageIcon disconnectIcon;
    public static ImageIcon tableIcon;
    public static ImageIcon viewIcon;
    public static ImageIcon indexIcon;
    public static ImageIcon columnIcon;
    public static ImageIcon keyIcon;
    /**
     * Icon table indexed by number. Slots 0 to 99 hold Icon1.gif to Icon100.gif, and slots 100 to
     * 108 and 116 to 123 come from the work archive. The remaining slots are filled from the
     * icon.prt table, where slot 174 receives entries whose number cannot be decoded.
     */
    public static ImageIcon[] iconsByNumber = new ImageIcon[175];
    /**
     * Slot that getIconIndexForExtension returns for extensions without an entry in
     * iconIndexByExtension.
     */
    public static int defaultIconIndex = 158;

    static {
        new Color(0, 128, 255);
        new Color(0, 64, 128);
        new Color(0, 128, 64);
    }

    public static final Color tealColor = new Color(0, 128, 0x80);
    public static final Color maroonColor = new Color(0x80, 0, 0);
    /**
     * Appearance descriptor chosen by loadApplicationIcons: either the configured appearance or a
     * temporary one built from the default data files.
     */
    public static RowDescriptor appearance = null;
    /**
     * Current user profile; initializeSettings replaces it with the deserialized user0.dat, and
     * runStartupDialog replaces it with the profile confirmed in the dialog.
     */
    public static BackgroundSettings userSettings = new BackgroundSettings();
    /**
     * Copy of the dialog's saveOnExit choice, made in runStartupDialog.
     */
    public static boolean saveUserFile = false;
    /**
     * Frame set by the constructor and used as dialog parent and cursor owner; openHelpPage,
     * openHelpFile, openDocument and the file choosers dereference it, so the constructor must run
     * before them.
     */
    public static JFrame mainFrame = null;
    /**
     * Main desktop window read by openDocument, closeAllDocuments, importElement and
     * findElementByPath; it must hold a window before any of them runs, since none of them tests
     * it for null.
     */
    public static MyDesktopPane mainWindow;
    public static ElementBase rootElement = null;
    public static ElementBase clipboardElement = null;
    public static ElementBase outboxElement = null;
    public static ElementBase mailElement = null;
    public static ElementBase linkedElement = null;
    public static ElementBase templateElement = null;
    /**
     * Element last opened through openDocument.
     */
    public static ElementBase selectedElement = null;
    public static ElementBase editElement = null;
    public static ElementBase copyElement = null;
    public static ElementBase moveElement = null;
    public static ElementBase importElement = null;
    public static ElementBase exportElement = null;
    public static boolean busy = false;
    /**
     * Application folder; empty until initPaths sets it to the folder holding the application
     * archive found on the class path, or to user.dir.
     */
    public static String appDir = "";
    public static int retryCount;
    public static String pendingPath;
    public static String licenseMessage;
    public static String recordPrefix = "00";
    public static String thumbDir;
    public static ElementBase lastElement = null;
    /**
     * Per-user data folder built by initPaths; it holds the profile and connection files that
     * initializeSettings and runStartupDialog read and write.
     */
    public static String dataDir = "";
    public static String exportDir = "";
    public static String importDir = "";
    /**
     * Temporary folder joined with a file name in the fallback branch of loadApplicationIcons, so
     * it must hold a writable folder path before that branch runs.
     */
    public static String tempDir;
    public static int maxFieldLength = 255;
    /**
     * Association list handed to ExecutableFinder when openInBrowser and findBrowserCommand look
     * up the program registered for HTML files.
     */
    public static Vector fileAssociations = new Vector();
    /**
     * Maps an extension, stored exactly as written in icon.prt, to an Integer slot of
     * iconsByNumber; getIconIndexForExtension lower-cases its query, so only lower-case keys can
     * match.
     */
    private static Hashtable iconIndexByExtension = new Hashtable();
    public static boolean verboseLogging = false;
    /**
     * Chunk size, in chars for writeReaderToFile and in bytes for copyFile.
     */
    public static int bufferSize = 16384;
    public static String currentFile = null;
    public static String clickOrder;
    public static String escapeMarker = "$$";
    /**
     * Default image patterns; initializeSettings replaces this with a space-separated list built
     * from the formats ImageIO can read.
     */
    public static String readableImageTypes = "*.jpeg,*.jpg,*.gif,*.png";
    private static String writableImageTypes = "*.jpeg,*.jpg,*.png";
    public static String databaseOpenSuffix = ";ifexists=true";
    /**
     * Characters that replaceIllegalChars turns into underscores before a string is used as a file
     * or folder name.
     */
    public static String illegalFileChars = ":*?!<>()[]{}=+\\|/\"";
    public static String typeTagName = "sqlDESKTOP-type";
    public static String paramTagName = "sqlDESKTOP-param";
    public static int modeOff = 0;
    public static int modeOn = 1;
    public static int modeAuto = 2;
    public static boolean autoSave = true;
    public static String pendingMessage = null;
    /**
     * Replacement characters for sanitizeFileName; digitCursor walks through them and wraps after
     * the 36th, and because the cursor is shared static state, the same input can give different
     * output on successive calls.
     */
    private static String base36Digits = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static int digitCursor = 0;
    /**
     * JDIC service used by getDefaultExtensionIcon to find the icon registered for an extension.
     */
    public static AssociationService associationService = new AssociationService();

    /** Computes the screen-dependent layout and loads the message catalog. */
    public DesktopBootstrap(JFrame frame) {
        // Stored first, because dialogs and helpers called later use this frame as their parent.
        mainFrame = frame;
        // The screen size is kept in the shared MessageDialogs.dialogSize; its height may be
        // reduced further down, and centerDialog centers against the reduced value.
        MessageDialogs.dialogSize = frame.getToolkit().getScreenSize();
        // Applies only when the profile holds no font size; screens narrower than 1400 pixels get
        // 10-point fonts, wider ones get 12-point fonts.
        if (userSettings.fontSize == 0) {
            if (MessageDialogs.dialogSize.width < 1400) {
                italicFont = new Font("SansSerif", 2, 10);
                dialogFont = new Font("Dialog", 0, 10);
            } else {
                italicFont = new Font("SansSerif", 2, 12);
                dialogFont = new Font("Dialog", 0, 12);
            }
        }

        // Screens at most 600 pixels wide get a narrower left panel and header; both branches keep
        // a header height of 112, which feeds workBounds below.
        if (MessageDialogs.dialogSize.width <= 600) {
            leftPanelBounds = new Rectangle(24, 5, 130, 111);
            headerBounds = new Rectangle(157, 5, 475, 112);
            screenIconBounds = new Rectangle(2, 45, 20, 20);
        } else {
            leftPanelBounds = new Rectangle(30, 5, 160, 111);
            headerBounds = new Rectangle(193, 5, 547, 112);
            screenIconBounds = new Rectangle(5, 45, 20, 20);
        }

        // The remaining rectangles have fixed positions whatever the screen size.
        listBounds = new Rectangle(180, 220, 580, 175);
        toolbarTopBounds = new Rectangle(743, 10, 55, 42);
        toolbarBottomBounds = new Rectangle(743, 55, 55, 50);
        lowerTrackY = 105;
        upperTrackY = 68;
        middleTrackY = 88;
        scrollbarBounds = new Rectangle(165, 55, 5, 86);
        new Rectangle(165, 55, 5, 86);

        arrowUpBounds = new Rectangle(180, 33, 30, 7);
        arrowDownBounds = new Rectangle(180, 53, 30, 7);
        thumbTopBounds = new Rectangle(135, upperTrackY, 30, 5);
        thumbMidBounds = new Rectangle(135, middleTrackY, 30, 5);
        thumbBottomBounds = new Rectangle(130, lowerTrackY, 35, 5);
        sideTopBounds = new Rectangle(3, upperTrackY, 29, 5);
        sideMidBounds = new Rectangle(3, middleTrackY, 29, 5);
        sideBottomBounds = new Rectangle(3, lowerTrackY, 34, 5);
        wideTopBounds = new Rectangle(3, upperTrackY, 162, 5);
        wideMidBounds = new Rectangle(3, middleTrackY, 162, 5);
        wideBottomBounds = new Rectangle(3, lowerTrackY, 162, 5);
        new Rectangle(3, 3, 156, 50);
        new Rectangle(3, 3, 156, 30);
        // Slider coordinates: the base x is 85 in slot 2 and slots 0 and 1 are offset by
        // spacingWide and spacingNarrow, so with the defaults thumbXs becomes 110, 100, 85.
        sliderXs[0] = 100;
        sliderYs[0] = 33;
        sliderXs[1] = 110;
        sliderYs[1] = 33;
        sliderXs[2] = 85;
        sliderYs[2] = upperTrackY;
        thumbXs[2] = 85;
        thumbYs[2] = middleTrackY;
        thumbXs[0] = thumbXs[2] + spacingWide;
        thumbYs[0] = 53;
        thumbXs[1] = thumbXs[2] + spacingNarrow;
        thumbYs[1] = 53;
        markXs[2] = 85;
        markYs[2] = 68;
        markXs[0] = markXs[2] + spacingWide;
        markYs[0] = 53;
        markXs[1] = markXs[2] + spacingNarrow;
        markYs[1] = 53;
        bodyPanelBounds = new Rectangle(3, 36, 156, 105);
        bodyLeftBounds = new Rectangle(3, 36, 71, 105);
        imageBounds = new Rectangle(10, 57, 60, 75);
        buttonBounds = new Rectangle(85, 65, 50, 42);
        // The work area starts one pixel below the header and spans the screen width; its height
        // leaves the header plus 83 pixels, so a 1024 by 768 screen gives 768 - 83 - 112 = 573.
        workBounds = new Rectangle(0, headerBounds.height + 1,
                MessageDialogs.dialogSize.width, MessageDialogs.dialogSize.height
                - (75 + 8) - headerBounds.height);
        // Continuing the example, 573 / 140 gives 4 rows with 13 pixels left over. A work area
        // shorter than rowHeight makes rowCount 0, and the division below then throws
        // ArithmeticException.
        int rowCount = workBounds.height / rowHeight;
        int leftoverHeight = workBounds.height % rowHeight;
        int extraSpace = 0;
        // On Windows, when more than 12 pixels are left over, 12 are reserved; in the example, 13
        // becomes 1 spare pixel with extraSpace 12.
        if (PlatformChecks.isWindows() && leftoverHeight > 12) {
            extraSpace = 12;
            leftoverHeight -= 12;
            maxNameLength = 25;
        }

        // Leftover pixels are shared among the rows by integer division: on Windows 1 / 4 adds
        // nothing, while elsewhere 13 / 4 raises rowHeight from 140 to 143.
        int rowHeightRemainder = leftoverHeight / rowCount;
        rowHeight += rowHeightRemainder;
        // The reserved space is taken from both the work area and the shared screen size, so later
        // layout and centerDialog use the reduced height.
        workBounds.height -= extraSpace;
        MessageDialogs.dialogSize.height -= extraSpace;
        // The main bounds are 30 pixels narrower and 150 pixels shorter than the possibly reduced
        // screen.
        mainBounds = new Rectangle(0, 0, MessageDialogs.dialogSize.width
                - 30, MessageDialogs.dialogSize.height - 150);
        // Messages are loaded in the profile's locale; checked exceptions are rethrown through
        // sneakyThrow, so the constructor needs no throws clause.
        try {
            MessageDialogs.loadMessages(userSettings.locale, fileSeparator, appDir);
        } catch (Exception ae) {
            throw sneakyThrow(ae);
        }
        // clickOrder needs the catalog loaded just above.
        clickOrder = MessageDialogs.messages.getMessage("CLKORDER");

    }

    /** Recomputes panel bounds after the left-side panel width changes. */
    public static void recalcPanelBounds() {
        // Each rectangle is inset 3 pixels and is 7 pixels narrower than the panel, so the default
        // width of 160 gives 153.
        topHeaderBounds = new Rectangle(3, 3, leftPanelWidth - 7, 50);
        compactHeaderBounds = new Rectangle(3, 3, leftPanelWidth - 7, 30);
        bodyBounds = new Rectangle(3, 36, leftPanelWidth - 7, 105);
        // The limit only grows: with width 160, 160 - 37 = 123 does not exceed 127 and nothing
        // changes; with width 200 the limit becomes 163.
        if ((leftPanelWidth - (30 + 7)) > panelWidthLimit) {
            panelWidthLimit = (leftPanelWidth - (30 + 7));
        }
    }

    /** Scales slider geometry and track positions to match the current panel size. */
    public static double scaleSliderLayout(int sliderWidth, int thumbState) {
        // sliderWidth and thumbState are treated as a width and a height. The rectangles moved
        // below are created by the constructor, so calling this method earlier throws
        // NullPointerException.
        double width = sliderWidth;
        double height = thumbState;
        double ratio = width / height;
        double scaleFactor = 1.0;
        int baseSize = thumbState;
        // A ratio under 0.7 switches the divisor to the left body width of 71 and returns height /
        // 71 as the scale; otherwise the scale is 1 and the divisor is thumbState itself.
        if (ratio < 0.7) {
            scaleFactor = height / bodyLeftBounds.width;
            baseSize = bodyLeftBounds.width;
        }
        // Each y is trackY * sliderWidth / baseSize in integer arithmetic, multiplying first. For
        // 50 and 100 the ratio 0.5 selects 71, so 68 * 50 / 71 = 47 and about 1.41 is returned;
        // for 100 and 100 the y stays 68. A thumbState of 0 makes baseSize 0 and throws
        // ArithmeticException here.
        thumbTopBounds.y = upperTrackY * sliderWidth / baseSize;
        thumbMidBounds.y = middleTrackY * sliderWidth / baseSize;
        thumbBottomBounds.y = lowerTrackY * sliderWidth / baseSize;
        sideTopBounds.y = upperTrackY * sliderWidth / baseSize;
        sideMidBounds.y = middleTrackY * sliderWidth / baseSize;
        sideBottomBounds.y = lowerTrackY * sliderWidth / baseSize;
        wideTopBounds.y = upperTrackY * sliderWidth / baseSize;
        wideMidBounds.y = middleTrackY * sliderWidth / baseSize;
        wideBottomBounds.y = lowerTrackY * sliderWidth / baseSize;
        sliderYs[2] = upperTrackY * sliderWidth / baseSize;
        thumbYs[2] = middleTrackY * sliderWidth / baseSize;
        scaledTrackY = lowerTrackY * sliderWidth / baseSize;
        return scaleFactor;
    }

    /** Sets up logging and paths, loads the saved user profile and applies fonts and look and feel. */
    public static void initializeSettings(boolean enableLogging) throws IOException {
        // Logging is configured first so that failures logged later in this method are recorded;
        // enableLogging chooses between all levels and warnings only.
        if (enableLogging) {
            MessageDialogs.initLogging(Level.ALL);
        } else {
            MessageDialogs.initLogging(Level.WARNING);
        }

        // Base fonts; dialogFont and italicFont start as the 10-point plain font and are replaced
        // below only when the profile names a size.
        boldFont = new Font("Dialog", 1, 12);
        inputFont = new Font("DialogInput", 0, 12);
        plainFont = new Font("Dialog", 0, 10);
        sansFont = new Font("SansSerif", 0, 10);
        dialogFont = plainFont;
        italicFont = plainFont;
        File userFile;
        // initPaths must run before dataDir is read, because dataDir is empty until initPaths sets
        // it.
        initPaths();
        String userFilePath = DesktopBootstrap.dataDir;

        // A separator is added only when dataDir does not already end with one.
        if (userFilePath.endsWith(DesktopBootstrap.fileSeparator)) {
            userFile = new File(userFilePath + "user0.dat");
        } else {
            userFile = new File(userFilePath + DesktopBootstrap.fileSeparator
                    + "user0.dat");
        }

        // user0.dat is the backup profile that runStartupDialog writes on each confirmed start;
        // without it, the default BackgroundSettings stays in place.
        if (userFile.exists()) {

            FileInputStream userIn = null;
            try {
                userIn = new FileInputStream(userFile);
                ObjectInputStream uin = new ObjectInputStream(
                        userIn);
                // Any failure while opening, reading or casting lands in the catch, which clears
                // the profile fields instead of stopping startup.
                userSettings = (BackgroundSettings) uin.readObject();
                uin.close();
            } catch (Exception rtf) {
                // The fields of the profile held before the read are reset to empty names and
                // paths, the default locale, the system look and feel and font size 0.
                userSettings.serverName = "";
                userSettings.userName = "";
                userSettings.baseDir = "";
                userSettings.location = "";
                userSettings.description = "";
                userSettings.locale = Locale.getDefault();
                userSettings.lookAndFeel = LookAndFeelDialog.systemLafName;
                userSettings.fontSize = 0;
            } finally {
                if (userIn != null) {
                    // Closing the file stream here also covers the case where constructing the
                    // ObjectInputStream failed; after uin.close the stream is already closed and a
                    // second close has no effect.
                    closeLogged(userIn);
                }
            }

        }

        // A stored size overrides the default fonts; size 0 leaves the choice to the constructor.
        if (userSettings.fontSize != 0) {
            italicFont = new Font("SansSerif", 2, userSettings.fontSize);
            dialogFont = new Font("Dialog", 0, userSettings.fontSize);
        }

        // The stored look-and-feel value is either one of the two names kept in LookAndFeelDialog
        // or a class name passed directly to UIManager; any failure is logged and the current look
        // and feel stays.
        try {
            String lafChoice;
            if (userSettings.lookAndFeel.equals(LookAndFeelDialog.crossPlatformLafName)) {
                lafChoice = UIManager.getCrossPlatformLookAndFeelClassName();
            } else if (userSettings.lookAndFeel.equals(LookAndFeelDialog.systemLafName)) {
                lafChoice = UIManager.getSystemLookAndFeelClassName();
            } else {
                lafChoice = userSettings.lookAndFeel;
            }

            UIManager.setLookAndFeel(lafChoice);
        } catch (Exception rtf) {

            MessageDialogs.logException(rtf, "LOOKANDFEEL", userSettings.lookAndFeel, "kst", "kst0",
                    "setting look and feel error");
        }

        // Both lists are rebuilt by walking the ImageIO format arrays from the end, each entry
        // prefixed with " *.", so formats {"jpg", "png"} give " *.png *.jpg"; unlike the defaults,
        // the result is space-separated and starts with a space.
        String[] formatName = ImageIO.getReaderFormatNames();
        String[] exportType = ImageIO.getWriterFormatNames();
        int typeCount = formatName.length;
        readableImageTypes = "";
        while (typeCount > 0) {

            typeCount = typeCount - 1;
            readableImageTypes = readableImageTypes + " *."
                    + formatName[typeCount];

        }

        typeCount = exportType.length;
        writableImageTypes = "";
        while (typeCount > 0) {

            typeCount = typeCount - 1;
            writableImageTypes = writableImageTypes + " *."
                    + exportType[typeCount];

        }

    }

    /** Classifies a pair of type codes; the result is 0, 1, 2 or 3. */
    public static final int classifyCodes(String storageCode, String typeCode) {
        // Either code being null gives 0. The rest is a fixed lookup table over single-character
        // codes written as nested conditions; each branch tests one storage code against sets of
        // type codes.
        if (storageCode != null && typeCode != null) {
            // Storage "8": the lower-case letters a to r and T give 1, anything else gives 0; for
            // example, ("8", "a") is 1 and ("8", "x") is 0.
            if (storageCode.equals("8")) {
                if (!typeCode.equals("r") && !typeCode.equals("q") && !typeCode.equals("p") && !typeCode.equals("o") && !typeCode.equals("n")
                        && !typeCode.equals("m") && !typeCode.equals("l") && !typeCode.equals("k") && !typeCode.equals("j") && !typeCode.equals("i")
                        && !typeCode.equals("h") && !typeCode.equals("g") && !typeCode.equals("b") && !typeCode.equals("c") && !typeCode.equals("d")
                        && !typeCode.equals("a") && !typeCode.equals("T") && !typeCode.equals("e") && !typeCode.equals("f")) {
                    return 0;
                }
                return 1;
            }
            // Storage "z": the same set as for "8" plus V and Z gives 1, anything else gives 0.
            if (storageCode.equals("z")) {
                if (!typeCode.equals("r") && !typeCode.equals("q") && !typeCode.equals("p") && !typeCode.equals("o") && !typeCode.equals("n")
                        && !typeCode.equals("m") && !typeCode.equals("l") && !typeCode.equals("k") && !typeCode.equals("j") && !typeCode.equals("i")
                        && !typeCode.equals("h") && !typeCode.equals("g") && !typeCode.equals("b") && !typeCode.equals("c") && !typeCode.equals("d")
                        && !typeCode.equals("a") && !typeCode.equals("V") && !typeCode.equals("Z") && !typeCode.equals("T") && !typeCode.equals("e")
                        && !typeCode.equals("f")) {
                    return 0;
                }
                return 1;
            }
            // This condition is false only when the storage code is 9, A to H or L to S and the
            // type code is a to r, T, V or Z; such a pair returns 1 at the bottom of the method,
            // for example ("A", "b"). Every other pair continues inside.
            if (!storageCode.equals("9") && !storageCode.equals("A") && !storageCode.equals("B") && !storageCode.equals("C") && !storageCode.equals("L") && !storageCode.equals("M")
                    && !storageCode.equals("N") && !storageCode.equals("O") && !storageCode.equals("P") && !storageCode.equals("Q") && !storageCode.equals("R")
                    && !storageCode.equals("S") && !storageCode.equals("D") && !storageCode.equals("E") && !storageCode.equals("F") && !storageCode.equals("H")
                    && !storageCode.equals("G") || !typeCode.equals("r") && !typeCode.equals("q") && !typeCode.equals("p") && !typeCode.equals("o")
                    && !typeCode.equals("n") && !typeCode.equals("m") && !typeCode.equals("l") && !typeCode.equals("k") && !typeCode.equals("j")
                    && !typeCode.equals("i") && !typeCode.equals("h") && !typeCode.equals("g") && !typeCode.equals("V") && !typeCode.equals("Z")
                    && !typeCode.equals("b") && !typeCode.equals("c") && !typeCode.equals("d") && !typeCode.equals("a") && !typeCode.equals("T")
                    && !typeCode.equals("e") && !typeCode.equals("f")) {
                // Storage I, J, K or 7: types a to r and T give 1, V and Z give 2, and v gives 3
                // except with I; other types fall through to the checks below.
                if (storageCode.equals("I") || storageCode.equals("J") || storageCode.equals("K") || storageCode.equals("7")) {
                    if (typeCode.equals("r") || typeCode.equals("q") || typeCode.equals("p") || typeCode.equals("o") || typeCode.equals("n")
                            || typeCode.equals("m") || typeCode.equals("l") || typeCode.equals("k") || typeCode.equals("j") || typeCode.equals("i")
                            || typeCode.equals("h") || typeCode.equals("g") || typeCode.equals("b") || typeCode.equals("c") || typeCode.equals("d")
                            || typeCode.equals("a") || typeCode.equals("T") || typeCode.equals("e") || typeCode.equals("f")) {
                        return 1;
                    }
                    if (typeCode.equals("V") || typeCode.equals("Z")) {
                        return 2;
                    }
                    if (typeCode.equals("v") && !storageCode.equals("I")) {
                        return 3;
                    }
                }
                // ("9", "v") gives 3; other storage-9 pairs that reach this point end in 0 further
                // down.
                if (storageCode.equals("9") && typeCode.equals("v")) {
                    return 3;
                }
                if (!storageCode.equals("I") && !storageCode.equals("J") || !typeCode.equals("Y")) {
                    // Storage letters q down to h share one pattern, with s standing for the
                    // storage letter. Types x, z, 6, V, Z, a to f, T and the letters from g up to
                    // s give 1; letters after s up to q give 2; v, Y, y and u give 3; anything
                    // else gives 0. With s = q, no type gives 2.
                    if (storageCode.equals("q")) {
                        if (!typeCode.equals("x") && !typeCode.equals("z") && !typeCode.equals("z") && !typeCode.equals("6") && !typeCode.equals("V")
                                && !typeCode.equals("Z") && !typeCode.equals("q") && !typeCode.equals("p") && !typeCode.equals("o")
                                && !typeCode.equals("n") && !typeCode.equals("m") && !typeCode.equals("l") && !typeCode.equals("k")
                                && !typeCode.equals("j") && !typeCode.equals("i") && !typeCode.equals("h") && !typeCode.equals("g")
                                && !typeCode.equals("b") && !typeCode.equals("c") && !typeCode.equals("d") && !typeCode.equals("a")
                                && !typeCode.equals("T") && !typeCode.equals("e") && !typeCode.equals("f")) {
                            if (!typeCode.equals("v") && !typeCode.equals("Y") && !typeCode.equals("y") && !typeCode.equals("u")) {
                                return 0;
                            }
                            return 3;
                        }
                        return 1;
                    }
                    // For storage p, type q gives 2 while p itself gives 1; for example, ("p",
                    // "q") is 2 and ("p", "Y") is 3.
                    if (storageCode.equals("p")) {
                        if (!typeCode.equals("x") && !typeCode.equals("z") && !typeCode.equals("z") && !typeCode.equals("6") && !typeCode.equals("V")
                                && !typeCode.equals("Z") && !typeCode.equals("p") && !typeCode.equals("o") && !typeCode.equals("n")
                                && !typeCode.equals("m") && !typeCode.equals("l") && !typeCode.equals("k") && !typeCode.equals("j")
                                && !typeCode.equals("i") && !typeCode.equals("h") && !typeCode.equals("g") && !typeCode.equals("b")
                                && !typeCode.equals("c") && !typeCode.equals("a") && !typeCode.equals("d") && !typeCode.equals("T")
                                && !typeCode.equals("e") && !typeCode.equals("f")) {
                            if (typeCode.equals("q")) {
                                return 2;
                            }
                            if (!typeCode.equals("v") && !typeCode.equals("Y") && !typeCode.equals("y") && !typeCode.equals("u")) {
                                return 0;
                            }
                            return 3;
                        }
                        return 1;
                    }
                    // Storage o: p and q give 2, and o and the letters below it give 1.
                    if (storageCode.equals("o")) {
                        if (!typeCode.equals("x") && !typeCode.equals("z") && !typeCode.equals("z") && !typeCode.equals("6") && !typeCode.equals("V")
                                && !typeCode.equals("Z") && !typeCode.equals("o") && !typeCode.equals("n") && !typeCode.equals("m")
                                && !typeCode.equals("l") && !typeCode.equals("k") && !typeCode.equals("j") && !typeCode.equals("i")
                                && !typeCode.equals("h") && !typeCode.equals("g") && !typeCode.equals("b") && !typeCode.equals("c")
                                && !typeCode.equals("a") && !typeCode.equals("d") && !typeCode.equals("T") && !typeCode.equals("e")
                                && !typeCode.equals("f")) {
                            if (!typeCode.equals("p") && !typeCode.equals("q")) {
                                if (!typeCode.equals("v") && !typeCode.equals("Y") && !typeCode.equals("y") && !typeCode.equals("u")) {
                                    return 0;
                                }
                                return 3;
                            }
                            return 2;
                        }
                        return 1;
                    }
                    if (storageCode.equals("n")) {
                        if (!typeCode.equals("x") && !typeCode.equals("z") && !typeCode.equals("z") && !typeCode.equals("6") && !typeCode.equals("V")
                                && !typeCode.equals("Z") && !typeCode.equals("n") && !typeCode.equals("m") && !typeCode.equals("l")
                                && !typeCode.equals("k") && !typeCode.equals("j") && !typeCode.equals("i") && !typeCode.equals("h")
                                && !typeCode.equals("g") && !typeCode.equals("b") && !typeCode.equals("c") && !typeCode.equals("a")
                                && !typeCode.equals("T") && !typeCode.equals("e") && !typeCode.equals("d") && !typeCode.equals("f")) {
                            if (!typeCode.equals("p") && !typeCode.equals("o") && !typeCode.equals("q")) {
                                if (!typeCode.equals("v") && !typeCode.equals("Y") && !typeCode.equals("y") && !typeCode.equals("u")) {
                                    return 0;
                                }
                                return 3;
                            }
                            return 2;
                        }
                        return 1;
                    }
                    if (storageCode.equals("m")) {
                        if (!typeCode.equals("x") && !typeCode.equals("z") && !typeCode.equals("z") && !typeCode.equals("6") && !typeCode.equals("V")
                                && !typeCode.equals("Z") && !typeCode.equals("m") && !typeCode.equals("l") && !typeCode.equals("k")
                                && !typeCode.equals("j") && !typeCode.equals("i") && !typeCode.equals("h") && !typeCode.equals("g")
                                && !typeCode.equals("b") && !typeCode.equals("c") && !typeCode.equals("a") && !typeCode.equals("d")
                                && !typeCode.equals("T") && !typeCode.equals("e") && !typeCode.equals("f")) {
                            if (!typeCode.equals("p") && !typeCode.equals("o") && !typeCode.equals("n") && !typeCode.equals("q")) {
                                if (!typeCode.equals("v") && !typeCode.equals("Y") && !typeCode.equals("y") && !typeCode.equals("u")) {
                                    return 0;
                                }
                                return 3;
                            }
                            return 2;
                        }
                        return 1;
                    }
                    if (storageCode.equals("l")) {
                        if (!typeCode.equals("x") && !typeCode.equals("z") && !typeCode.equals("z") && !typeCode.equals("6") && !typeCode.equals("V")
                                && !typeCode.equals("Z") && !typeCode.equals("l") && !typeCode.equals("k") && !typeCode.equals("j")
                                && !typeCode.equals("i") && !typeCode.equals("h") && !typeCode.equals("g") && !typeCode.equals("b")
                                && !typeCode.equals("c") && !typeCode.equals("a") && !typeCode.equals("d") && !typeCode.equals("T")
                                && !typeCode.equals("e") && !typeCode.equals("f")) {
                            if (!typeCode.equals("p") && !typeCode.equals("o") && !typeCode.equals("n") && !typeCode.equals("m")
                                    && !typeCode.equals("q")) {
                                if (!typeCode.equals("v") && !typeCode.equals("Y") && !typeCode.equals("y") && !typeCode.equals("u")) {
                                    return 0;
                                }
                                return 3;
                            }
                            return 2;
                        }
                        return 1;
                    }
                    if (storageCode.equals("k")) {
                        if (!typeCode.equals("x") && !typeCode.equals("z") && !typeCode.equals("z") && !typeCode.equals("6") && !typeCode.equals("V")
                                && !typeCode.equals("Z") && !typeCode.equals("k") && !typeCode.equals("j") && !typeCode.equals("i")
                                && !typeCode.equals("h") && !typeCode.equals("g") && !typeCode.equals("b") && !typeCode.equals("c")
                                && !typeCode.equals("a") && !typeCode.equals("d") && !typeCode.equals("T") && !typeCode.equals("e")
                                && !typeCode.equals("f")) {
                            if (!typeCode.equals("p") && !typeCode.equals("o") && !typeCode.equals("n") && !typeCode.equals("m")
                                    && !typeCode.equals("l") && !typeCode.equals("q")) {
                                if (!typeCode.equals("v") && !typeCode.equals("Y") && !typeCode.equals("y") && !typeCode.equals("u")) {
                                    return 0;
                                }
                                return 3;
                            }
                            return 2;
                        }
                        return 1;
                    }
                    if (storageCode.equals("j")) {
                        if (!typeCode.equals("x") && !typeCode.equals("z") && !typeCode.equals("z") && !typeCode.equals("6") && !typeCode.equals("V")
                                && !typeCode.equals("Z") && !typeCode.equals("j") && !typeCode.equals("i") && !typeCode.equals("h")
                                && !typeCode.equals("g") && !typeCode.equals("b") && !typeCode.equals("c") && !typeCode.equals("a")
                                && !typeCode.equals("d") && !typeCode.equals("T") && !typeCode.equals("e") && !typeCode.equals("f")) {
                            if (!typeCode.equals("p") && !typeCode.equals("o") && !typeCode.equals("n") && !typeCode.equals("m")
                                    && !typeCode.equals("l") && !typeCode.equals("k") && !typeCode.equals("q")) {
                                if (!typeCode.equals("v") && !typeCode.equals("Y") && !typeCode.equals("y") && !typeCode.equals("u")) {
                                    return 0;
                                }
                                return 3;
                            }
                            return 2;
                        }
                        return 1;
                    }
                    if (storageCode.equals("i")) {
                        if (!typeCode.equals("x") && !typeCode.equals("z") && !typeCode.equals("z") && !typeCode.equals("6") && !typeCode.equals("V")
                                && !typeCode.equals("Z") && !typeCode.equals("i") && !typeCode.equals("h") && !typeCode.equals("g")
                                && !typeCode.equals("b") && !typeCode.equals("c") && !typeCode.equals("a") && !typeCode.equals("d")
                                && !typeCode.equals("T") && !typeCode.equals("e") && !typeCode.equals("f")) {
                            if (!typeCode.equals("p") && !typeCode.equals("o") && !typeCode.equals("n") && !typeCode.equals("m")
                                    && !typeCode.equals("l") && !typeCode.equals("k") && !typeCode.equals("j") && !typeCode.equals("q")) {
                                if (!typeCode.equals("v") && !typeCode.equals("Y") && !typeCode.equals("y") && !typeCode.equals("u")) {
                                    return 0;
                                }
                                return 3;
                            }
                            return 2;
                        }
                        return 1;
                    }
                    // Storage h is the last one of the pattern: among g to q only g and h give 1,
                    // while i to q give 2, so ("h", "m") is 2.
                    if (storageCode.equals("h")) {
                        if (!typeCode.equals("x") && !typeCode.equals("z") && !typeCode.equals("z") && !typeCode.equals("6") && !typeCode.equals("V")
                                && !typeCode.equals("Z") && !typeCode.equals("h") && !typeCode.equals("g") && !typeCode.equals("b")
                                && !typeCode.equals("c") && !typeCode.equals("a") && !typeCode.equals("d") && !typeCode.equals("T")
                                && !typeCode.equals("e") && !typeCode.equals("f")) {
                            if (!typeCode.equals("p") && !typeCode.equals("o") && !typeCode.equals("n") && !typeCode.equals("m")
                                    && !typeCode.equals("l") && !typeCode.equals("k") && !typeCode.equals("j") && !typeCode.equals("i")
                                    && !typeCode.equals("q")) {
                                if (!typeCode.equals("v") && !typeCode.equals("Y") && !typeCode.equals("y") && !typeCode.equals("u")) {
                                    return 0;
                                }
                                return 3;
                            }
                            return 2;
                        }
                        return 1;
                    }
                    if (!storageCode.equals("g") && !storageCode.equals("T")) {
                        if (!storageCode.equals("f") && !storageCode.equals("a")) {
                            if (!storageCode.equals("d") && !storageCode.equals("b") && !storageCode.equals("c")) {
                                // Storage e: x, z, 6, V, Z and a to f give 1; T and g to q give 2;
                                // v, y and u give 3; Y and anything else give 0.
                                if (storageCode.equals("e")) {
                                    if (!typeCode.equals("x") && !typeCode.equals("z") && !typeCode.equals("6") && !typeCode.equals("V")
                                            && !typeCode.equals("Z") && !typeCode.equals("b") && !typeCode.equals("c") && !typeCode.equals("a")
                                            && !typeCode.equals("d") && !typeCode.equals("e") && !typeCode.equals("f")) {
                                        if (!typeCode.equals("o") && !typeCode.equals("n") && !typeCode.equals("m") && !typeCode.equals("l")
                                                && !typeCode.equals("k") && !typeCode.equals("j") && !typeCode.equals("i")
                                                && !typeCode.equals("h") && !typeCode.equals("g") && !typeCode.equals("T")
                                                && !typeCode.equals("p") && !typeCode.equals("q")) {
                                            if (!typeCode.equals("v") && !typeCode.equals("y") && !typeCode.equals("u")) {
                                                return 0;
                                            }
                                            return 3;
                                        }
                                        return 2;
                                    }
                                    return 1;
                                }
                                return 0;
                            }
                            // Storage d, b or c: the same as e, except that T gives 1 instead of
                            // 2.
                            if (!typeCode.equals("x") && !typeCode.equals("z") && !typeCode.equals("6") && !typeCode.equals("V")
                                    && !typeCode.equals("Z") && !typeCode.equals("b") && !typeCode.equals("c") && !typeCode.equals("a")
                                    && !typeCode.equals("d") && !typeCode.equals("e") && !typeCode.equals("T") && !typeCode.equals("f")) {
                                if (!typeCode.equals("o") && !typeCode.equals("n") && !typeCode.equals("m") && !typeCode.equals("l")
                                        && !typeCode.equals("k") && !typeCode.equals("j") && !typeCode.equals("i") && !typeCode.equals("h")
                                        && !typeCode.equals("g") && !typeCode.equals("p") && !typeCode.equals("q")) {
                                    if (!typeCode.equals("v") && !typeCode.equals("y") && !typeCode.equals("u")) {
                                        return 0;
                                    }
                                    return 3;
                                }
                                return 2;
                            }
                            return 1;
                        }
                        // Storage f or a: the same as d, b and c, except that Y also gives 3.
                        if (!typeCode.equals("x") && !typeCode.equals("z") && !typeCode.equals("6") && !typeCode.equals("V") && !typeCode.equals("Z")
                                && !typeCode.equals("b") && !typeCode.equals("c") && !typeCode.equals("a") && !typeCode.equals("d")
                                && !typeCode.equals("e") && !typeCode.equals("T") && !typeCode.equals("f")) {
                            if (!typeCode.equals("o") && !typeCode.equals("n") && !typeCode.equals("m") && !typeCode.equals("l")
                                    && !typeCode.equals("k") && !typeCode.equals("j") && !typeCode.equals("i") && !typeCode.equals("h")
                                    && !typeCode.equals("g") && !typeCode.equals("p") && !typeCode.equals("q")) {
                                if (!typeCode.equals("v") && !typeCode.equals("Y") && !typeCode.equals("y") && !typeCode.equals("u")) {
                                    return 0;
                                }
                                return 3;
                            }
                            return 2;
                        }
                        return 1;
                    }
                    // Storage g or T: x, z, 6, V, Z, g, a to f and T give 1; h to q give 2; v, Y,
                    // y and u give 3, except that ("T", "Y") gives 0.
                    if (!typeCode.equals("x") && !typeCode.equals("z") && !typeCode.equals("z") && !typeCode.equals("6") && !typeCode.equals("V")
                            && !typeCode.equals("Z") && !typeCode.equals("g") && !typeCode.equals("b") && !typeCode.equals("c")
                            && !typeCode.equals("a") && !typeCode.equals("d") && !typeCode.equals("T") && !typeCode.equals("e")
                            && !typeCode.equals("f")) {
                        if (!typeCode.equals("p") && !typeCode.equals("o") && !typeCode.equals("n") && !typeCode.equals("m") && !typeCode.equals("l")
                                && !typeCode.equals("k") && !typeCode.equals("j") && !typeCode.equals("i") && !typeCode.equals("h")
                                && !typeCode.equals("q")) {
                            if (!typeCode.equals("v") && !typeCode.equals("Y") && !typeCode.equals("y") && !typeCode.equals("u")) {
                                return 0;
                            }
                            if (!storageCode.equals("T") && !storageCode.equals("e") || !typeCode.equals("Y")) {
                                return 3;
                            }
                            return 0;
                        }
                        return 2;
                    }
                    return 1;
                }
                return 2;
            }
            return 1;
        }
        return 0;
    }

    /** Shows the connection dialog, stores the chosen settings and installs the driver libraries. */
    public static final boolean runStartupDialog() {
        SettingsStore connectSetup;
        BackgroundSettings previousSettings = new BackgroundSettings();
        File connectFile;
        File backupUserFile;
        File backupConnectFile;
        File userFile;
        String userFilePath = DesktopBootstrap.dataDir;

        // Four files live in the data folder: connex.dat and user.dat are written only when the
        // user keeps the settings, while connex0.dat and user0.dat are rewritten on every
        // confirmed start, and user0.dat is the profile that initializeSettings restores.
        if (userFilePath.endsWith(DesktopBootstrap.fileSeparator)) {
            connectFile = new File(userFilePath + "connex.dat");
            userFile = new File(userFilePath + "user.dat");
            backupConnectFile = new File(userFilePath + "connex0.dat");
            backupUserFile = new File(userFilePath + "user0.dat");
        } else {
            connectFile = new File(userFilePath + DesktopBootstrap.fileSeparator
                    + "connex.dat");
            userFile = new File(userFilePath + DesktopBootstrap.fileSeparator
                    + "user.dat");
            backupConnectFile = new File(userFilePath
                    + DesktopBootstrap.fileSeparator + "connex0.dat");
            backupUserFile = new File(userFilePath + DesktopBootstrap.fileSeparator
                    + "user0.dat");
        }

        // The previous profile seeds the dialog; if reading it fails, its names, paths, locale and
        // font size are reset and the cross-platform look and feel is set, while description is
        // left untouched.
        if (userFile.exists()) {

            try {
                ObjectInputStream previousUserStream = new ObjectInputStream(
                        new FileInputStream(userFile));
                previousSettings = (BackgroundSettings) previousUserStream
                        .readObject();
                previousUserStream.close();
            } catch (Exception rtf) {
                previousSettings.serverName = "";
                previousSettings.userName = "";
                previousSettings.baseDir = "";
                previousSettings.location = "";
                previousSettings.locale = Locale.getDefault();
                previousSettings.lookAndFeel = LookAndFeelDialog.crossPlatformLafName;
                previousSettings.fontSize = 0;
            }

        }

        // Saved connection settings are loaded from connex.dat when it exists; otherwise a fresh
        // driver is created for DatabaseVendor.HSQL with empty names and registered through a
        // ConnectionHolder, and the SettingsStore is built from empty strings plus the driver's
        // getSize result.
        if (connectFile.exists()) {

            connectSetup = new SettingsStore(connectFile,
                    previousSettings, true);
        } else {

            Util.current = DatabaseDriver.create("",
                    DatabaseVendor.HSQL);
            ConnectionHolder context = new ConnectionHolder("", DatabaseVendor.HSQL,
                    Util.current);
            Util.current.addRow(context);
            connectSetup = new SettingsStore("", "", "", "",
                    "", "", DatabaseVendor.HSQL, "",
                    Util.current.getSize(),
                    true, previousSettings);
        }

        // The dialog receives both the store's own names and those inside its settings, with the
        // database name passed through PbeCipher.decode; after setVisible returns, the same store
        // is read for cancelled, the names, the paths and saveOnExit.
        connectSetup.dialog = new ConnectionWizardDialog(
                mainFrame, connectSetup.serverName, connectSetup.userName,
                connectSetup.settings.serverName, connectSetup.settings.userName,
                connectSetup.settings.password, PbeCipher
                        .decode(connectSetup.settings.databaseName),
                connectSetup.serverPath, connectSetup.dataPath,
                connectSetup.settings.schemaName, connectSetup.settings.port,
                connectSetup.settings.driverClass, connectSetup.settings.databaseType,
                connectSetup.settings.altPassword,
                connectSetup);
        connectSetup.dialog.setVisible(true);
        // Cancelling leaves every profile and connection file untouched and returns false.
        if (connectSetup.cancelled) {
            return false;
        }

        // Names are trimmed before they are stored; the two paths are kept exactly as entered.
        previousSettings.serverName = connectSetup.serverName.trim();
        previousSettings.userName = connectSetup.userName.trim();
        previousSettings.baseDir = connectSetup.serverPath;
        previousSettings.location = connectSetup.dataPath;
        // The backups are written on every confirmed start; the primary files are written only
        // when saveOnExit is set.
        connectSetup.writeSettings(backupConnectFile);
        saveUserSettings(backupUserFile,
                previousSettings);
        if (connectSetup.saveOnExit) {
            connectSetup.writeSettings(connectFile);
            saveUserSettings(userFile,
                    previousSettings);
        }

        saveUserFile = connectSetup.saveOnExit;
        // The confirmed profile becomes the shared one, replacing the profile that
        // initializeSettings restored.
        userSettings = previousSettings;
        boolean startedCopy = false;
        String addedJar;
        // driverClass is read as a semicolon-separated list of library file paths; countTokens
        // fixes how many tokens the loop below takes.
        StringTokenizer jarList = new StringTokenizer(
                connectSetup.settings.driverClass, ";", false);
        int jarCount = jarList.countTokens();
        // Libraries are copied into the first directory listed in java.ext.dirs, with a separator
        // appended when missing. Without such a directory no library is copied.
        String targetDir = System.getProperty("java.ext.dirs", "");
        int firstDirEnd = targetDir.indexOf(File.pathSeparatorChar);
        if (firstDirEnd >= 0) {
            targetDir = targetDir.substring(0, firstDirEnd);
        }
        if (targetDir.length() == 0) {
            jarCount = 0;
        }
        if (!targetDir.endsWith(DesktopBootstrap.fileSeparator)) {
            targetDir = targetDir + DesktopBootstrap.fileSeparator;
        }

        // copy each configured driver library into the extension folder when it is missing or differs
        while (jarCount > 0) {
            addedJar = jarList.nextToken();
            jarCount = jarCount - 1;
            File localJar = new File(addedJar);
            int jarUpdated = 0;
            // A library is copied only when its source file exists and the target is missing or
            // differs in length; a 1000-byte source over a 1200-byte target is copied, while a
            // target of equal length is left alone even if its content differs.
            if (localJar.exists()) {
                String targetJarName = localJar.getName();
                if (!targetDir.endsWith(DesktopBootstrap.fileSeparator)) {
                    targetDir = targetDir + DesktopBootstrap.fileSeparator;
                }

                String currentTargetPath = targetDir + targetJarName;
                File currentTargetJar = new File(
                        currentTargetPath);
                long targetLength;
                if (!currentTargetJar.exists()) {
                    jarUpdated = 1;
                } else {
                    long sourceLength = localJar.length();
                    targetLength = currentTargetJar.length();
                    if (targetLength != sourceLength) {
                        jarUpdated = 1;
                    }

                }

                if (jarUpdated != 0) {
                    // This is a plain mode-0 copy; jarUpdated, not the copy's result, sets
                    // startedCopy below.
                    copyFile(addedJar, currentTargetPath, 0);
                }

            }

            if (jarUpdated != 0) {
                startedCopy = true;
            }

        }

        // The decoded password is passed to ApplicationFactory before the copy check, so it is set
        // even when the method returns false below.
        ApplicationFactory.setPassword(PbeCipher.decode(connectSetup.password));
        // When any library was copied, a warning is shown and the method returns false, the same
        // result as a cancelled dialog.
        if (startedCopy) {
            MessageDialogs.showMessage(null,
                    "ENCRYPTLIB", "MOVEDBDRIVER", "", "WARNING");
            return false;
        }

        return true;

    }

    /** Serializes user profile data to disk so startup defaults survive between runs. */
    public static final void saveUserSettings(File previousSettings,
                                              BackgroundSettings userSettings) {
        // The first parameter is the target file, and the second shadows the static userSettings,
        // so the argument is what gets written. Any failure is logged and not passed on.
        try {
            ObjectOutputStream userStream = new ObjectOutputStream(
                    new FileOutputStream(previousSettings));
            userStream.writeObject(userSettings);
            userStream.close();
            return;
        } catch (Exception rtf) {

            MessageDialogs.logException(rtf, "UPDATE", "Logdata", "kst",
                    "storelastuser",
                    "output to file error");
        }

    }

    /** Centers a dialog of the given size on the screen. */
    public static final void centerDialog(int dln, int d,
                                          JDialog li) {
        // dln is the width and d the height; a 400 by 300 dialog on a 1280 by 800 area lands at
        // 440, 250. A dialog larger than the stored screen size gets a negative origin, and the
        // size comes from MessageDialogs.dialogSize, which the constructor sets.
        li.setBounds((MessageDialogs.dialogSize.width - dln) / 2,
                (MessageDialogs.dialogSize.height - d) / 2, dln, d);
    }

    /** Writes everything read from the reader into a file. */
    public static final boolean writeReaderToFile(
            Reader normalizedText, String fileName) {
        // The whole text is collected in a StringBuffer and written with a single call, so memory
        // holds the full content; the writer uses the platform default charset, and the reader is
        // not closed here.
        int available = bufferSize;
        char[] charBuffer = new char[bufferSize];
        File outRec = new File(fileName);
        StringBuffer out = new StringBuffer();
        OutputStreamWriter outFile;

        try {
            // Opening the stream creates or truncates the file, so a later failure leaves an empty
            // file behind.
            outFile = new OutputStreamWriter(
                    new FileOutputStream(outRec));
        } catch (Exception rtf) {

            MessageDialogs.logException(rtf, "FILEOE", fileName, "kst",
                    "creatfilefromreader", "outputstream error");
            return false;
        }

        // The loop ends when a read returns -1 at end of input.
        while (available != -1) {

            try {
                // Each read fills at most bufferSize chars; -1 ends the loop and is never
                // appended.
                available = normalizedText.read(charBuffer, 0, bufferSize);
            } catch (Exception rtf) {

                MessageDialogs.logException(rtf, "FILEOE", "Input file reader", "kst",
                        "creatfilefromreader", "insource.read error");
                closeLogged(outFile);
                return false;
            }

            if (available > -1) {
                out.append(charBuffer, 0, available);
            }

        }

        try {
            outFile.write(out.toString());
        } catch (Exception rtf) {

            MessageDialogs.logException(rtf, "FILEW", fileName, "kst",
                    "creatfilefromreader", "insource.read error");
            closeLogged(outFile);
            return false;
        }

        try {
            // A failing close is only logged; the method still returns true.
            outFile.close();
        } catch (Exception rtf) {

            MessageDialogs.logger.logp(Level.SEVERE, "kst",
                    "creatfilefromreader", "outfile.close error", rtf);
        }

        return true;

    }

    /**
     * Copies a file. Mode 0 copies plainly, 1 unzips, 2 zips, 3 decrypts and unzips,
     * 4 zips and encrypts, 5 encrypts and 6 decrypts.
     */
    public static final boolean copyFile(String fileName,
                                         String bytesRead, int i) {
        // The parameters are the source path, the destination path held in bytesRead, and the mode
        // i. Every failure is logged or shown to the user and reported as false.
        int available;
        byte[] buffer = new byte[bufferSize];
        File zipFile = null;
        File cryptOut = null;
        File fileRec;
        File outRec;
        FileInputStream inFile;
        FileOutputStream outFile;
        boolean renamedSource = false;
        long sourceModified;
        String tempDir = null;
        // Same source and destination: mode 0 has nothing to do, while any other mode writes to a
        // temp file, keeps the real path in tempDir (a file path despite the name) and moves the
        // result over the source at the end.
        if (fileName.equals(bytesRead)) {

            if (i == 0) {
                return true;
            }

            try {
                zipFile = File.createTempFile("xxx", "yyy");
            } catch (Exception rtf) {

                MessageDialogs.logger.logp(Level.SEVERE, "kst",
                        "copfile", "createTempfile (0) error", rtf);
                return false;
            }

            tempDir = bytesRead;
            bytesRead = zipFile.getPath();
        }

        // Modes 3 and 4 need an intermediate file: the decrypted archive for mode 3 and the
        // unencrypted archive for mode 4.
        if (i == 3 || i == 4) {

            try {
                cryptOut = File.createTempFile("xxx", "yyy");
            } catch (Exception rtf) {

                MessageDialogs.logger.logp(Level.SEVERE, "kst",
                        "copfile", "createTempfile (00) error", rtf);
                return false;
            }

        }

        fileRec = new File(fileName);
        // The source's modification time is read before any rename so that the output can be
        // stamped with it.
        sourceModified = fileRec.lastModified();
        // A missing source, or a directory, is reported with the FILENF message.
        if (!fileRec.isFile()) {

            MessageDialogs.showMessage(null,
                    "PRODUCT", "FILENF", fileName, "ERROR");
            if (zipFile != null) {
                zipFile.delete();
            }

            return false;
        }

        // Mode 1 reads the archive from a uniquely named file in the same folder. The source is
        // renamed to that name, or copied there with mode 0 when the rename fails, and
        // renamedSource later decides whether the file is renamed back or the copy deleted.
        if (i == 1) {
            String fileDir = fileRec.getParent();
            String n = makeUniqueFileName(fileDir, "sqldesktoptemp");
            File renameTarget = new File(fileDir, n);
            renamedSource = fileRec.renameTo(renameTarget);
            if (!renamedSource) {
                String tempName = fileDir + fileSeparator + n;
                copyFile(fileName, tempName, 0);
                fileRec = new File(tempName);
            } else {
                fileRec = renameTarget;
            }

        }

        outRec = new File(bytesRead);

        try {
            // Missing parent folders are created and an existing destination is deleted before the
            // stream opens. A destination without a parent folder gives a null name, so new File
            // throws NullPointerException and the catch returns false.
            String dirName = outRec.getParent();
            File outDir = new File(dirName);
            if (!outDir.exists()) {
                outDir.mkdirs();
            }

            if (outRec.exists()) {
                outRec.delete();
            }

            outFile = new FileOutputStream(outRec);
        } catch (Exception rtf) {

            MessageDialogs.logException(rtf, "FILEOE", bytesRead, "kst", "copfile", "mkdirs error");
            if (zipFile != null) {
                zipFile.delete();
            }

            return false;
        }

        try {
            // If the source cannot be opened, the output stream already created is closed and
            // false is returned.
            inFile = new FileInputStream(fileRec);
        } catch (Exception rtf) {

            MessageDialogs.logException(rtf, "FILEOE", fileName, "kst", "copfile", "infile error");
            if (zipFile != null) {
                zipFile.delete();
            }

            try {
                outFile.close();
            } catch (Exception rtf1) {

                MessageDialogs.logger.logp(Level.SEVERE, "kst",
                        "copfile", "outfile(2) error", rtf1);
            }

            return false;
        }

        // Mode 0 copies exactly the length measured here, in chunks of up to bufferSize bytes.
        long sourceRemaining = fileRec.length();
        if (i == 0) {

            while (sourceRemaining > 0) {

                try {
                    available = inFile.read(buffer);
                } catch (Exception rtf) {

                    MessageDialogs.logException(rtf, "FILEOE", fileName, "kst", "copfile",
                            "infile.read(2) error");
                    if (zipFile != null) {
                        zipFile.delete();
                    }

                    try {
                        outFile.close();
                        inFile.close();
                    } catch (Exception rtf1) {

                        MessageDialogs.logger.logp(Level.SEVERE,
                                "kst", "copfile", "out / infile close(1) error", rtf1);
                    }

                    return false;
                }

                if (available > -1) {

                    try {
                        outFile.write(buffer, 0, available);
                        sourceRemaining = sourceRemaining - available;
                    } catch (Exception rtf) {

                        MessageDialogs.logException(rtf, "FILEW", bytesRead, "kst", "copfile",
                                "outfile.write error");
                        if (zipFile != null) {
                            zipFile.delete();
                        }

                        try {
                            outFile.close();
                            inFile.close();
                        } catch (Exception rtf1) {

                            MessageDialogs.logger.logp(Level.SEVERE,
                                    "kst", "copfile", "out / infile close(2) error", rtf1);
                        }

                        return false;
                    }

                }

            }

            try {
                outFile.close();
                inFile.close();
            } catch (Exception rtf) {

                MessageDialogs.logger.logp(Level.SEVERE, "kst",
                        "copfile", "out / infile close(3) error", rtf);
            }

            // In-place copy: the original is removed and the temp file is renamed onto its path.
            if (tempDir != null) {
                fileRec.delete();
                outRec.renameTo(fileRec);
            }

            outRec.setLastModified(sourceModified);
            return true;
        }

        // Modes 6 and 5 pass the whole stream to PbeCipher and do not check its result.
        if (i == 6) {
            PbeCipher.decryptFile(inFile, outFile);

            try {
                outFile.close();
                inFile.close();
            } catch (Exception rtf) {

                MessageDialogs.logger.logp(Level.SEVERE, "kst",
                        "copfile", "out / infile close(4) error", rtf);
            }

            if (tempDir != null) {
                fileRec.delete();
                outRec.renameTo(fileRec);
            }

            outRec.setLastModified(sourceModified);
            return true;
        }

        if (i == 5) {
            PbeCipher.encryptFile(inFile, outFile);

            try {
                outFile.close();
                inFile.close();
            } catch (Exception rtf) {

                MessageDialogs.logger.logp(Level.SEVERE, "kst",
                        "copfile", "out / infile close(5) error", rtf);
            }

            if (tempDir != null) {
                fileRec.delete();
                outRec.renameTo(fileRec);
            }

            outRec.setLastModified(sourceModified);
            return true;
        }

        // Modes 1 and 3 extract the first entry of a zip archive; mode 3 first decrypts the source
        // into cryptOut and reads the archive from there.
        if (i == 1 || i == 3) {
            File decryptedInputFile;
            if (i == 3) {

                try {
                    PbeCipher.decryptFile(inFile,
                            new FileOutputStream(cryptOut));
                    decryptedInputFile = cryptOut;
                } catch (Exception rtf) {

                    MessageDialogs.logException(rtf, "FILECORRUPTED", fileName, "kst", "copfile",
                            "file decrypt error");

                    try {
                        outFile.close();
                        inFile.close();
                    } catch (Exception rtf1) {

                        MessageDialogs.logger.logp(Level.SEVERE,
                                "kst", "copfile", "out / infile close(6) error", rtf1);
                    }

                    if (zipFile != null) {
                        zipFile.delete();
                    }

                    if (cryptOut != null) {
                        cryptOut.delete();
                    }

                    return false;
                }

            } else {
                decryptedInputFile = fileRec;
            }

            ZipFile zipRec;
            InputStream zipStream;

            try {
                Enumeration en;
                // The archive is opened read-only, since 1 is ZipFile.OPEN_READ.
                zipRec = new ZipFile(decryptedInputFile, 1);
                en = zipRec.entries();
                // An archive without entries deletes the output, gives the source back its name or
                // removes the copy, and returns false.
                if (!en.hasMoreElements()) {

                    closeLogged(zipRec);
                    closeLogged(outFile);
                    closeLogged(inFile);
                    outRec.delete();
                    if (zipFile != null) {
                        zipFile.delete();
                    }

                    if (cryptOut != null) {
                        cryptOut.delete();
                    }

                    if (renamedSource) {
                        fileRec.renameTo(new File(fileName));
                        return false;
                    }

                    fileRec.delete();
                    return false;
                }

                // Only the first entry is extracted; any further entries are ignored.
                zipStream = zipRec.getInputStream((ZipEntry) en
                        .nextElement());
            } catch (Exception rtf) {

                MessageDialogs.logException(rtf, "FILER", fileName, "kst", "copfile",
                        " zip file error");

                try {
                    outFile.close();
                    inFile.close();
                } catch (Exception rtf1) {

                    MessageDialogs.logger.logp(Level.SEVERE, "kst",
                            "copfile", "out / infile close(7) error", rtf1);
                }

                if (zipFile != null) {
                    zipFile.delete();
                }

                if (cryptOut != null) {
                    cryptOut.delete();
                }

                if (renamedSource) {
                    fileRec.renameTo(new File(fileName));
                } else {
                    fileRec.delete();
                }

                return false;
            }

            try {
                available = zipStream.read(buffer, 0, bufferSize);
            } catch (Exception rtf) {

                MessageDialogs.logException(rtf, "FILER", fileName, "kst", "copfile",
                        "zip input read error");

                try {
                    outFile.close();
                    inFile.close();
                } catch (Exception rtf1) {

                    MessageDialogs.logger.logp(Level.SEVERE, "kst",
                            "copfile", "out / infile close(8) error", rtf1);
                }

                if (zipFile != null) {
                    zipFile.delete();
                }

                if (cryptOut != null) {
                    cryptOut.delete();
                }

                if (renamedSource) {
                    fileRec.renameTo(new File(fileName));
                } else {
                    fileRec.delete();
                }

                return false;
            }

            // The loop stops when a read returns 0 or less, so either the end of the entry or an
            // empty read ends the copy.
            while (available > 0) {

                if (available > -1) {

                    try {
                        outFile.write(buffer, 0, available);
                    } catch (Exception rtf) {

                        MessageDialogs.logException(rtf, "FILEW", bytesRead, "kst", "copfile",
                                " out file write bread error");

                        try {
                            outFile.close();
                            inFile.close();
                        } catch (Exception rtf1) {

                            MessageDialogs.logger.logp(Level.SEVERE,
                                    "kst", "copfile", "out / infile close(9) error", rtf1);
                        }

                        if (zipFile != null) {
                            zipFile.delete();
                        }

                        if (cryptOut != null) {
                            cryptOut.delete();
                        }

                        if (renamedSource) {
                            fileRec.renameTo(new File(fileName));
                        } else {
                            fileRec.delete();
                        }

                        return false;
                    }

                    try {
                        available = zipStream.read(buffer, 0, bufferSize);
                    } catch (Exception rtf) {

                        MessageDialogs.logException(rtf, "FILER", fileName, "kst", "copfile",
                                "bread= fzinput.read(tamp,0,bufsize) error");

                        try {
                            outFile.close();
                            inFile.close();
                        } catch (Exception rtf1) {

                            MessageDialogs.logger.logp(Level.SEVERE,
                                    "kst", "copfile", "out / infile close(10) error", rtf1);
                        }

                        if (zipFile != null) {
                            zipFile.delete();
                        }

                        if (cryptOut != null) {
                            cryptOut.delete();
                        }

                        if (renamedSource) {
                            fileRec.renameTo(new File(fileName));
                        } else {
                            fileRec.delete();
                        }

                        return false;
                    }

                }

            }

            try {
                zipStream.close();
                zipRec.close();
                outFile.close();
                inFile.close();
                // After a successful extraction, the renamed source gets its name back, or the
                // temporary copy of it is removed.
                if (renamedSource) {
                    fileRec.renameTo(new File(fileName));
                } else {
                    fileRec.delete();
                }

                // In-place extraction: the original path is cleared and the extracted file is
                // moved onto it.
                if (tempDir != null) {
                    File sourceRec = new File(tempDir);

                    if (sourceRec.exists()) {
                        sourceRec.delete();
                    }

                    outRec.renameTo(sourceRec);
                }

                if (cryptOut != null) {
                    cryptOut.delete();
                }

            } catch (Exception rtf) {

                MessageDialogs.logger.logp(Level.SEVERE, "kst",
                        "copfile", "out / infile close(11) error", rtf);
            }

            outRec.setLastModified(sourceModified);
            return true;
        } else if (i == 2 || i == 4) {
            ZipOutputStream outZip;
            if (i == 4) {
                FileOutputStream inter;
                try {
                    inter = new FileOutputStream(cryptOut);
                } catch (Exception rtf) {

                    MessageDialogs.logException(rtf, "FILEOE", "Temp File for compressing",
                            "kst", "copfile", "inter= new FileOutputStream(intercrypt) error");
                    closeLogged(inFile);
                    closeLogged(outFile);
                    if (zipFile != null) {
                        zipFile.delete();
                    }

                    if (cryptOut != null) {
                        cryptOut.delete();
                    }

                    return false;
                }

                outZip = new ZipOutputStream(inter);
            } else {
                outZip = new ZipOutputStream(outFile);
            }

            ZipEntry ze = new ZipEntry(fileRec.getName());

            try {
                outZip.putNextEntry(ze);
            } catch (Exception rtf) {

                MessageDialogs.logException(rtf, "FILEW", bytesRead, "kst", "copfile",
                        "zout.putnext error");
                closeLogged(inFile);
                closeLogged(outZip);
                closeLogged(outFile);
                if (zipFile != null) {
                    zipFile.delete();
                }

                if (cryptOut != null) {
                    cryptOut.delete();
                }

                return false;
            }

            while (sourceRemaining > 0) {

                try {
                    available = inFile.read(buffer);
                } catch (Exception rtf) {

                    MessageDialogs.logException(rtf, "FILER", fileName, "kst", "copfile",
                            "bread=infile.read error");
                    closeLogged(inFile);
                    closeLogged(outZip);
                    closeLogged(outFile);
                    if (zipFile != null) {
                        zipFile.delete();
                    }

                    if (cryptOut != null) {
                        cryptOut.delete();
                    }

                    return false;
                }

                if (available > -1) {

                    try {
                        outZip.write(buffer, 0, available);
                        sourceRemaining = sourceRemaining - available;
                    } catch (Exception rtf) {

                        MessageDialogs.logException(rtf, "FILEW", bytesRead, "kst", "copfile",
                                "zout.write error");
                        closeLogged(inFile);
                        closeLogged(outZip);
                        closeLogged(outFile);
                        if (zipFile != null) {
                            zipFile.delete();
                        }

                        if (cryptOut != null) {
                            cryptOut.delete();
                        }

                        return false;
                    }

                }

            }

            try {
                outZip.closeEntry();
                // Closing the zip stream also closes the stream beneath it: the destination in
                // mode 2, or cryptOut's stream in mode 4, which is why mode 4 can read cryptOut
                // back below.
                outZip.close();
            } catch (Exception rtf) {

                MessageDialogs.logger.logp(Level.SEVERE, "kst",
                        "copfile", "zout close  error", rtf);
            }

            if (i == 4) {

                try {
                    // The encrypted archive is written to the destination and the intermediate
                    // file is deleted; setting cryptOut to null keeps the final cleanup from
                    // deleting it again.
                    PbeCipher.encryptFile(
                            new FileInputStream(cryptOut),
                            outFile);
                    cryptOut.delete();
                    cryptOut = null;
                } catch (Exception rtf) {

                    MessageDialogs.logException(rtf, "FILER", fileName, "kst", "copfile",
                            "smes filecrypt error");

                    try {
                        outFile.close();
                        inFile.close();
                    } catch (Exception rtf1) {

                        MessageDialogs.logger.logp(Level.SEVERE,
                                "kst", "copfile", "out / infile close(12) error", rtf1);
                    }

                    if (zipFile != null) {
                        zipFile.delete();
                    }

                    if (cryptOut != null) {
                        cryptOut.delete();
                    }

                    return false;
                }

            }

            try {
                inFile.close();
                outFile.close();
            } catch (Exception rtf) {

                MessageDialogs.logger.logp(Level.SEVERE, "kst",
                        "copfile", "out / infile close(13) error", rtf);
            }

        }

        // This is the shared ending for modes 2 and 4, and also for any mode outside 0 to 6, which
        // opens and empties the destination without copying and still returns true.
        if (tempDir != null) {
            fileRec.delete();
            outRec.renameTo(fileRec);
        }

        outRec.setLastModified(sourceModified);
        if (cryptOut != null) {
            cryptOut.delete();
        }

        return true;

    }

    /** Converts a file between internal sqlDESKTOP representations. */
    public static final boolean convertFile(String fileName,
                                            String storageCode, String i, String typeCode) {
        // Parameters: source path, destination path in storageCode, source format i and target
        // format typeCode, each "1", "2" or "3". Equal formats fall back to a plain copy.
        boolean startTabComment0 = false;
        if (i.equals(typeCode)) {
            return copyFile(fileName, storageCode, 0);
        }

        try {
            // A temp file is created and immediately deleted, so a temp folder that cannot be
            // written stops the conversion before any copy.
            File.createTempFile("xxx", "yyy").delete();
        } catch (Exception rtf) {

            MessageDialogs.logger.logp(Level.SEVERE, "kst",
                    "convertfile", "createtempfile error", rtf);
            return false;
        }

        // Format pairs map onto copyFile modes: 1 to 2 zips (mode 2), 1 to 3 zips and encrypts
        // (4), 2 to 1 unzips (1), 2 to 3 encrypts (5), 3 to 1 decrypts and unzips (3), and 3 to 2
        // decrypts (6). Any other pair, such as ("1", "4"), returns false without copying.
        if (i.equals("1")) {
            if (typeCode.equals("2")) {
                startTabComment0 = copyFile(fileName, storageCode, 2);
            }

            if (typeCode.equals("3")) {
                startTabComment0 = copyFile(fileName, storageCode, 4);
            }

        }

        if (i.equals("2")) {
            if (typeCode.equals("1")) {
                startTabComment0 = copyFile(fileName, storageCode, 1);
            }

            if (typeCode.equals("3")) {
                startTabComment0 = copyFile(fileName, storageCode, 5);
            }

        }

        if (i.equals("3")) {
            if (typeCode.equals("1")) {
                startTabComment0 = copyFile(fileName, storageCode, 3);
            }

            if (typeCode.equals("2")) {
                startTabComment0 = copyFile(fileName, storageCode, 6);
            }

        }

        return startTabComment0;

    }

    /** Deletes the files directly inside a folder, optionally asking before each one. */
    public static final boolean deleteFolderContents(
            String deleteContent, boolean fileRec) {
        // A null path gives false; a path that is not a directory, or that cannot be listed, gives
        // true without deleting anything.
        if (deleteContent == null) {
            return false;
        }

        boolean deleteDir = true;
        File psDirectory = new File(deleteContent);
        String[] infilenames;
        File templateFile;
        // Only plain files directly inside the folder are removed; subfolders and their contents
        // stay.
        if (psDirectory.isDirectory()) {
            infilenames = psDirectory.list();
            if (infilenames == null) {
                return true;
            }

            int n = Array.getLength(infilenames) - 1;
            int k;
            for (k = 0; k <= n; k += 1) {
                templateFile = new File(deleteContent
                        + fileSeparator + infilenames[k]);
                if (templateFile.isFile()) {
                    // Without confirmation, every file is deleted and the result becomes false if
                    // any delete fails. With confirmation, only an answer equal to
                    // MessageDialogs.logLevel deletes a file; any other answer keeps it and makes
                    // the result false.
                    if (!fileRec) {
                        deleteDir &= templateFile.delete();
                    } else {
                        int T10 = MessageDialogs.showQuestion(null,
                                "PRODUCT", "ASKDELETE",
                                deleteContent + fileSeparator
                                        + infilenames[k], null, "WARNING");
                        if (T10 == MessageDialogs.logLevel) {
                            deleteDir &= templateFile.delete();
                        } else {
                            deleteDir = false;
                        }

                    }

                }

            }

        }

        return deleteDir;

    }

    /** Deletes a folder tree and optionally removes the root folder itself. */
    public static final boolean deleteFolderTree(String fileRec,
                                                 boolean removeRoot) {
        // Subfolders are removed by recursion with removeRoot true, but their results are not
        // combined into removeFolder. When removeRoot is true, the returned value is only whether
        // the root itself could be deleted, which fails while anything remains inside it.
        File psDirectory = new File(fileRec);
        String currentPath;
        File templateFile;
        String[] infilenames;
        int k;
        int n;
        boolean removeFolder = true;
        if (psDirectory.isDirectory()) {
            infilenames = psDirectory.list();
            if (infilenames == null) {
                return false;
            }

            n = Array.getLength(infilenames) - 1;
            for (k = 0; k <= n; k += 1) {
                currentPath = fileRec + fileSeparator + infilenames[k];
                templateFile = new File(currentPath);
                if (!templateFile.isFile()) {
                    deleteFolderTree(currentPath, true);
                } else {
                    removeFolder &= templateFile.delete();
                }

            }

        } else {
            // With removeRoot false, a non-directory path that does not exist is created as an
            // empty folder, so the call leaves a folder at that path.
            if (!removeRoot && !psDirectory.exists()) {
                psDirectory.mkdirs();
            }

        }

        if (removeRoot) {
            removeFolder = psDirectory.delete();
        }

        return removeFolder;

    }

    /** Copies a folder tree recursively, optionally renaming child files to legal names. */
    public static final boolean copyFolder(String a,
                                           String fileName, boolean b) {
        // a is the source and fileName the target. A missing source counts as success; the target
        // is created when it is missing, and failing to create it returns false.
        File sourceDir = new File(a);
        File targetDir = new File(fileName);
        String[] infilenames;
        String inFileNm;
        String newFileName;
        String outFileNm;
        File c1;
        boolean result = true;
        if (!sourceDir.exists()) {
            return true;
        } else if (!targetDir.exists()) {
            if (!targetDir.mkdirs()) {
                return false;
            }

        }

        // A source that is a plain file leaves the target folder created but copies nothing.
        if (sourceDir.isDirectory()) {
            infilenames = sourceDir.list();
            if (infilenames == null) {
                return false;
            }

            int k = 0;
            int len = Array.getLength(infilenames);
            // The loop stops at the first child that fails to copy, and the method then returns
            // false.
            while (result & k < len) {
                inFileNm = infilenames[k];
                // With b set, illegal characters in child names are replaced by underscores; when
                // that name is already taken in the target, makeUniqueFileName supplies a free one
                // and may shorten it. The source child is still read under its original name.
                if (b) {
                    inFileNm = replaceIllegalChars(inFileNm, illegalFileChars,
                            "_".charAt(0));
                    c1 = new File(fileName, inFileNm);
                    if (c1.exists()) {
                        inFileNm = makeUniqueFileName(fileName, inFileNm);
                    }

                }

                newFileName = fileName + fileSeparator + inFileNm;
                outFileNm = a + fileSeparator + infilenames[k];
                k = k + 1;
                c1 = new File(outFileNm);
                // An existing target file is deleted before a mode-0 copy; subfolders recurse with
                // the same b.
                if (c1.isFile()) {
                    c1 = new File(newFileName);
                    if (c1.exists()) {
                        c1.delete();
                    }

                    result &= copyFile(outFileNm, newFileName, 0);
                } else {
                    result &= copyFolder(outFileNm, newFileName, b);
                }

            }

        }

        return result;

    }

    /** Draws text word-wrapped inside the given box instead of letting it run past the edge. */
    public static final void drawWrappedText(Graphics g, String row,
                                             int line, int height, int lRight, int y) {
        // line is the left x, height the top y, lRight the box width and y the box height. Text
        // that fits within the width minus 4 is drawn once, 4 pixels in from the left.
        if (row == null || row.length() == 0) {
            return;
        }

        FontMetrics fontMetrics = g.getFontMetrics();
        int stringWidth = fontMetrics.stringWidth(row);
        int standardRowHeight = fontMetrics.getHeight();
        if (stringWidth < lRight - 4) {
            g.drawString(row, line + 4, height + standardRowHeight);
            return;
        }

        // The number of lines is the box height over the font height, and the width of "d"
        // estimates how many characters fit on a line; a 100-pixel box with a 6-pixel "d" gives 16
        // characters and a step of 15.
        int lineCount = y / standardRowHeight;
        int textLength = row.length();
        int standardStringWidth = fontMetrics.stringWidth("d");
        int estCharWordWrap = lRight / standardStringWidth;
        int rowIncrement = estCharWordWrap - 1;
        int k = 0;
        int activeLineYPos = height;
        // k is the start of the current line; each pass draws one line and advances k by
        // rowIncrement, stopping when the lines run out or only one character remains.
        for (; k < textLength - 1 && lineCount > 0; lineCount--, k += rowIncrement) {
            String currentLine;
            if (textLength - k > estCharWordWrap) {
                int lineEnd = k + estCharWordWrap;
                currentLine = row.substring(k, lineEnd);
                int differenceInLineWidth = lRight
                        - fontMetrics.stringWidth(currentLine);
                // When the estimated line is narrower than the box, the spare width buys extra
                // characters: 20 spare pixels at 6 per character add 3, or the rest of the text is
                // taken if it fits.
                if (differenceInLineWidth > 0) {
                    int extraCharactersOnLine = differenceInLineWidth
                            / standardStringWidth;
                    if (textLength - k > estCharWordWrap
                            + extraCharactersOnLine) {
                        lineEnd = k + estCharWordWrap + extraCharactersOnLine;
                        currentLine = row.substring(k, lineEnd);
                    } else {
                        currentLine = row.substring(k);
                        rowIncrement = textLength - k;
                        lineEnd = textLength;
                    }

                }

                // break at the last space unless this is the last line
                if (lineCount > 1) {
                    // The chosen end is moved back to the last space in the line unless the next
                    // character is already a space or the text ends there; a line without any
                    // space keeps its full length.
                    if (lineEnd != textLength && !row.substring(lineEnd, lineEnd + 1).equals(" ")) {
                        rowIncrement = currentLine.lastIndexOf(" ");
                        if (rowIncrement == -1) {
                            rowIncrement = lineEnd - k;
                        }
                    } else {
                        rowIncrement = lineEnd - k;
                    }

                    currentLine = currentLine.substring(0, rowIncrement);
                }

            } else {
                currentLine = row.substring(k);
                rowIncrement = textLength - k;
            }

            // A line still wider than the box is cut at its last space, or one character at a time
            // when it has none, until it fits.
            while (fontMetrics.stringWidth(currentLine) > lRight) {
                rowIncrement = currentLine.lastIndexOf(" ");
                if (rowIncrement == -1) {
                    rowIncrement = currentLine.length() - 1;
                }

                currentLine = currentLine.substring(0, rowIncrement);
            }

            // A leading space left over from the break is dropped; wrapped lines are drawn at x
            // itself, not at x + 4.
            if (currentLine.startsWith(" ")) {
                currentLine = currentLine.substring(1);
            }

            g.drawString(currentLine, line, activeLineYPos
                    + standardRowHeight);

            activeLineYPos = activeLineYPos + standardRowHeight;
        }

    }

    /** Opens the local application help page in the configured browser. */
    public static final void openHelpPage(String a) {
        // The page is looked up under appDir/Doc/help/<language>/a. The file URL is wrapped in
        // quotes, which openInBrowser strips on systems other than Windows.
        String urlFileName = DesktopBootstrap.appDir
                + DesktopBootstrap.fileSeparator + "Doc" + DesktopBootstrap.fileSeparator
                + "help" + DesktopBootstrap.fileSeparator
                + MessageDialogs.language + DesktopBootstrap.fileSeparator + a;
        File cFile = new File(urlFileName);
        mainFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        try {
            URL aURL = cFile.toURI().toURL();
            String urlName = "\"" + aURL.toExternalForm() + "\"";
            openInBrowser(urlName);
        } catch (Exception e) {
            openInBrowser("file://\"" + urlFileName + "\"");
            return;
        }

        mainFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

    /** Opens a specific help page within the installed help directory structure. */
    public static final void openHelpFile(String a) {
        // The lookup is the same as in openHelpPage; only the fallback differs, passing the path
        // without quotes.
        String urlFileName = DesktopBootstrap.appDir
                + DesktopBootstrap.fileSeparator + "Doc" + DesktopBootstrap.fileSeparator
                + "help" + DesktopBootstrap.fileSeparator
                + MessageDialogs.language + DesktopBootstrap.fileSeparator + a;
        File cFile = new File(urlFileName);
        mainFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        try {
            URL aURL = cFile.toURI().toURL();
            String urlName = "\"" + aURL.toExternalForm() + "\"";
            openInBrowser(urlName);
        } catch (Exception e) {
            openInBrowser("file://" + urlFileName);
            return;
        }

        mainFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

    /** Collects startup path information from the class path, user environment, and system properties. */
    private static final boolean initPaths() {
        // The class path is scanned for the application archive, accepting either a .zip or a .jar
        // of that name; appDir becomes its parent folder, or user.dir when no entry matches or the
        // file does not exist.
        String classPath = System.getProperty("java.class.path", "");
        StringTokenizer st = new StringTokenizer(
                classPath, System.getProperty("path.separator"), false);
        String dPath = null;
        boolean found = false;
        while (st.hasMoreElements() && !found) {
            dPath = st.nextToken();
            found = dPath.endsWith("sqldesktop.zip");
            if (!found) {
                found = dPath.endsWith("sqldesktop.jar");
            }

        }

        File zFile;
        if (found) {
            zFile = new File(dPath);
            if (zFile.exists()) {
                appDir = zFile.getParent();
            } else {
                appDir = System.getProperty("user.dir", "");
            }

        } else {
            appDir = System.getProperty("user.dir", "");
        }

        // A relative "." is resolved to user.dir, and an empty result falls back to user.dir as
        // well.
        if (".".equals(appDir)) {
            appDir = System.getProperty("user.dir", ".");
        }

        if (appDir == null || appDir.length() == 0) {
            appDir = System.getProperty("user.dir", "");
        }

        zFile = new File(appDir);
        // Without an application folder, startup stops: an error dialog appears and the exception
        // escapes unchecked through sneakyThrow.
        if (!zFile.exists()) {
            JOptionPane
                    .showMessageDialog(null, "sqldesktop not found in classpath",
                            "sqlDESKTOP", JOptionPane.ERROR_MESSAGE);
            throw sneakyThrow(new Exception("sqldesktop.jar not found in classpath"));
        }

        try {
            // Messages are loaded here in the system locale; the constructor loads them again in
            // the profile's locale.
            MessageDialogs.loadMessages(Locale.getDefault(),
                    fileSeparator, appDir);
        } catch (Exception err) {
            throw sneakyThrow(err);
        }

        // On systems other than Linux, the user name, with separators and punctuation replaced by
        // underscores, names a per-user folder under a fixed C: folder when that folder exists.
        // Otherwise, and always on Linux, the home folder is used.
        if (!PlatformChecks.isLinux()) {
            dataDir = System.getProperty("user.name");
            dataDir = replaceIllegalChars(dataDir, " ./,;:=+-!%$*<>#{})[]{}",
                    "_".charAt(0));
            zFile = new File("c:\\sqldesktop");
            if (zFile.exists()) {
                dataDir = "c:\\sqldesktop\\" + dataDir;
            } else {
                dataDir = System.getProperty("user.home");
            }

        } else {
            dataDir = System.getProperty("user.home");
        }

        // Without a home folder, the application folder is used if it is writable; otherwise a
        // dialog asks for write permission and false is returned before dataDir is complete.
        if (dataDir == null || dataDir.length() == 0) {
            dataDir = appDir;
            zFile = new File(dataDir);
            if (!zFile.canWrite()) {
                JOptionPane
                        .showMessageDialog(null,
                                "Please grant write permission on " + dataDir,
                                "sqlDESKTOP", JOptionPane.ERROR_MESSAGE);
                return false;
            }

        }

        // A fixed subfolder name is appended, so dataDir points inside the chosen folder; the
        // subfolder is created below when missing.
        if (dataDir.endsWith(fileSeparator)) {
            dataDir = dataDir + "sqldesktop";
        } else {
            dataDir = dataDir + fileSeparator + "sqldesktop";
        }

        boolean updateDataFiles = false;
        String appPlusSeparator = appDir;
        if (!appPlusSeparator.endsWith(fileSeparator)) {
            appPlusSeparator = appPlusSeparator + fileSeparator;
        }

        File dFile = new File(dataDir);
        if (!dFile.exists()) {
            dFile.mkdirs();
        }

        File msgFile = new File(appPlusSeparator
                + "log.dat");
        // A log.dat in the application folder marks data that must be moved: a notice is shown,
        // updateDataFiles selects the eoffdata seed below, and log.dat is deleted so that this
        // happens only once.
        if (msgFile.exists()) {
            MessageDialog inform = new MessageDialog(mainFrame,
                    "MOVINGFR10", "WARNING", "OK", null, null,
                    null, 300);
            inform.showFile(appDir + fileSeparator + "eula"
                    + fileSeparator + MessageDialogs.language
                    + fileSeparator + "move.txt");
            updateDataFiles = true;
            msgFile.delete();
        }

        // copy connex, if it exists
        msgFile = new File(appPlusSeparator
                + "connex.dat");
        // connex.dat is moved by copying and then deleting; it stays in place if the copy fails.
        if (msgFile.exists()) {
            if (copyFile(
                    appPlusSeparator + "connex.dat",
                    dataDir + fileSeparator + "connex.dat", 0)) {
                msgFile.delete();
            }

        }

        // check for data folder, install or move files
        dFile = new File(dataDir + fileSeparator + "hsql");
        // A data folder without an hsql subfolder is seeded from eoffdata when data is being
        // moved, and from emptydata otherwise.
        if (!dFile.exists()) {
            String targetFolder = dataDir;
            String sourceFolder;
            if (updateDataFiles) {
                sourceFolder = appPlusSeparator + "eoffdata";
            } else {
                sourceFolder = appPlusSeparator + "emptydata";
            }

            copyFolder(sourceFolder, targetFolder, false);
        }

        return true;

    }

    /** Copies a folder tree to the target, first removing a plain file that stands in its place. */
    public static final boolean replaceFile(String t,
                                            String fTitle) {
        // t is the target and fTitle the source folder. A plain file at the target is deleted
        // first so that copyFolder can create a folder there; an existing folder is merged into.
        File replacedFile = new File(t);
        if (!replacedFile.exists()) {
            return copyFolder(fTitle, t, false);
        }

        if (replacedFile.isFile()) {
            replacedFile.delete();
        }

        return copyFolder(fTitle, t, false);

    }

    /** Splits a file name into base name and extension. */
    public static final String[] splitNameExtension(String name) {
        // The name is tokenized on dots with the dots kept as tokens, and only the last three
        // tokens are used: "a.txt" gives ["a", ".txt"], "report.final.txt" gives ["final",
        // ".txt"], and "name" gives ["name", ""].
        String[] fileName = new String[2];
        StringTokenizer st = new StringTokenizer(
                name, ".", true);
        String currentToken;
        String base = name;
        String ext = "";
        int tc = st.countTokens();
        int tk = 1;
        while (tk <= tc - 3) {
            st.nextToken();
            tk = tk + 1;
        }

        if (tc > 1) {
            if (base != null) {
                base = st.nextToken();
            }

            if (tc > 2) {
                currentToken = st.nextToken();
                ext = currentToken + st.nextToken();
            } else {
                // With two tokens the extension stays empty and the part that is not a dot becomes
                // the base, so ".cfg" gives ["cfg", ""]; "name." runs out of tokens and throws
                // NoSuchElementException.
                ext = "";
                currentToken = st.nextToken();
                if (currentToken.equals(".")) {
                    currentToken = st.nextToken();
                }

                base = currentToken;
            }

        }

        fileName[0] = base;
        fileName[1] = ext;
        return fileName;

    }

    /** Converts a mode code "0" to "3" into its number; anything else gives 4. */
    public static final int parseModeCode(String s) {
        // This is the inverse of modeCodeToString for 0 to 3; every other string, including "4",
        // gives 4, and null throws NullPointerException.
        if (s.equals("0")) {
            return 0;
        } else if (s.equals("1")) {
            return 1;
        } else if (s.equals("2")) {
            return 2;
        } else if (s.equals("3")) {
            return 3;
        } else {
            return 4;
        }

    }

    /** Converts a mode number back to its code; anything above 3 gives "4". */
    public static final String modeCodeToString(int mode) {
        // Negative numbers, like values above 3, give "4".
        if (mode == 0) {
            return "0";
        } else if (mode == 1) {
            return "1";
        } else if (mode == 2) {
            return "2";
        } else if (mode == 3) {
            return "3";
        } else {
            return "4";
        }

    }

    /** Loads the many icon variants used by toolbars, menus, list rows, and dialogs. */
    public static final void loadApplicationIcons(ProgressWindow progressDialog,
                                                  ConnectionHolder context) {
        // Archive paths are built from appDir plus a separator.
        String imageIconPath = appDir + fileSeparator;
        ImageNames iconNames = new ImageNames();
        LookManager loader = new LookManager(context);
        String appearanceName;
        try {
            // The appearance name is the reference text of the element at the configured path, up
            // to its first '#'; an empty reference or any failure leaves the name null, which
            // selects the loader's current appearance.
            String settingsPath = ApplicationFactory.getConfig().getPort();
            ElementBase settingsElement = new ElementBase(settingsPath, false, null, context);
            String properties = settingsElement.getReference();
            if (properties != null && properties.length() != 0) {
                StringTokenizer tokenizer = new StringTokenizer(properties, "#", false);
                appearanceName = tokenizer.nextToken();
            } else {
                appearanceName = null;
            }
        } catch (Exception e) {
            MessageDialogs.logger.logp(Level.SEVERE, "kst", "loadicon",
                    "error when trying to load default appearence", e);
            appearanceName = null;
        }

        ElementBase appearanceElement;
        if (appearanceName == null) {
            appearanceElement = loader.getCurrent();
        } else {
            // A named appearance is looked up through findChild with 6 and the name; a missing one
            // gives null, which leads to the fallback below.
            appearanceElement = loader.findChild(6, appearanceName);
        }

        if (appearanceElement != null) {
            // The descriptor is published in appearance before its archives are written.
            RowDescriptor set = appearance = new RowDescriptor(loader, appearanceElement);
            String folder;
            if (imageIconPath.endsWith(fileSeparator)) {
                folder = imageIconPath;
            } else {
                folder = imageIconPath + fileSeparator;
            }

            // write each archive of the appearance; stop at the first failure
            boolean written = set.context.refreshIfChanged(1, set.keyA, set.valueA,
                    folder + set.entries.masterFile);
            if (written) {
                written = set.context.refreshIfChanged(2, set.keyB, set.valueB,
                        folder + set.entries.databaseFile);
                if (written) {
                    written = set.context.refreshIfChanged(3, set.keyC, set.valueC,
                            folder + set.entries.workFile);
                    if (written) {
                        written = set.context.refreshIfChanged(5, set.keyD, set.valueD,
                                folder + set.entries.applicationFile);
                        if (written) {
                            written = set.context.refreshIfChanged(4, set.keyE, set.valueE,
                                    folder + set.entries.mainFile);
                            written = written && set.context.refreshIfChanged(7, set.keyF, set.valueF,
                                    folder + set.entries.itemFile);
                        }
                    }
                }
            }

            // Any archive that could not be written discards the appearance, so the fallback below
            // runs.
            if (!written) {
                appearanceElement = null;
            }
        }

        // Fallback: each default data file is copied through a temp zip onto the archive name that
        // the icon loaders below expect, and a descriptor named "Temporary" is built from the
        // loader's labels. tempDir must hold a folder here.
        if (appearanceElement == null) {
            MessageDialogs.showMessage(null, "PRODUCT", "LOADLOOKER", "", "ERROR");
            String tempZip = tempDir + fileSeparator + makeUniqueFileName(tempDir, "temp.zip");
            LookManager.copyFile(imageIconPath + loader.dataFileNames[0], tempZip);
            copyFile(tempZip, imageIconPath + iconNames.masterFile, 0);
            LookManager.copyFile(imageIconPath + loader.dataFileNames[1], tempZip);
            copyFile(tempZip, imageIconPath + iconNames.databaseFile, 0);
            LookManager.copyFile(imageIconPath + loader.dataFileNames[5], tempZip);
            copyFile(tempZip, imageIconPath + iconNames.workFile, 0);
            LookManager.copyFile(imageIconPath + loader.dataFileNames[2], tempZip);
            copyFile(tempZip, imageIconPath + iconNames.applicationFile, 0);
            LookManager.copyFile(imageIconPath + loader.dataFileNames[4], tempZip);
            copyFile(tempZip, imageIconPath + iconNames.mainFile, 0);
            LookManager.copyFile(imageIconPath + loader.dataFileNames[8], tempZip);
            copyFile(tempZip, imageIconPath + iconNames.itemFile, 0);
            new File(tempZip).delete();
            appearance = new RowDescriptor(loader, "Temporary", loader.iconLabels[0], null,
                    loader.iconLabels[1], null, loader.iconLabels[6], null, loader.iconLabels[2], null,
                    loader.iconLabels[4], null, loader.iconLabels[8], null);
        }

        // From here on, each archive is opened through JarResources and icons are pulled by the
        // names in ImageNames; the normal icons are loaded before the disabled variants that
        // derive from them.
        JarResources generalIcons = new JarResources(imageIconPath + iconNames.masterFile);
        cutIcon = generalIcons.getIcon(iconNames.referIcon);
        newIcon = generalIcons.getIcon(iconNames.openIcon);
        deleteIcon = generalIcons.getIcon(iconNames.newFolderIcon);
        copyIcon = generalIcons.getIcon(iconNames.folderInIcon);
        pasteIcon = generalIcons.getIcon(iconNames.keyIcon);
        undoIcon = generalIcons.getIcon(iconNames.openDocIcon);
        redoIcon = generalIcons.getIcon(iconNames.emailServerIcon);
        runIcon = generalIcons.getIcon(iconNames.envelopeInIcon);
        stopIcon = generalIcons.getIcon(iconNames.lastQueryIcon);
        connectIcon = generalIcons.getIcon(iconNames.vcrForwardIcon);
        disconnectIcon = generalIcons.getIcon(iconNames.vcrBackIcon);
        tableIcon = generalIcons.getIcon(iconNames.dataExtractIcon);
        viewIcon = generalIcons.getIcon(iconNames.editBusinessCardIcon);
        indexIcon = generalIcons.getIcon(iconNames.userIcon);
        columnIcon = generalIcons.getIcon(iconNames.workstationIcon);
        keyIcon = generalIcons.getIcon(iconNames.findIcon);

        JarResources buttonIcons = new JarResources(imageIconPath + iconNames.databaseFile);
        buttonIcon = buttonIcons.getIcon(iconNames.flagIcon);
        buttonHoverIcon = buttonIcons.getIcon(iconNames.frenchIcon);
        // Disabled button icons are derived with GrayFilter rather than loaded, so they need the
        // normal icons above to be present.
        buttonDisabledIcon = new ImageIcon(GrayFilter.createDisabledImage(buttonIcon.getImage()));
        buttonHoverDisabledIcon = new ImageIcon(GrayFilter.createDisabledImage(buttonHoverIcon.getImage()));
        rowIcon = buttonIcons.getIcon(iconNames.generalIcon);
        rowHoverIcon = buttonIcons.getIcon(iconNames.storageIcon);
        rowPressedIcon = buttonIcons.getIcon(iconNames.contentIcon);
        rowDisabledIcon = buttonIcons.getIcon(iconNames.todoIcon);
        rowSelectedIcon = buttonIcons.getIcon(iconNames.personIcon);
        cellIcon = buttonIcons.getIcon(iconNames.envelopeSmallIcon);
        cellHoverIcon = buttonIcons.getIcon(iconNames.bulletIcon);
        toolIcon = buttonIcons.getIcon(iconNames.calendarIcon);
        toolFocusIcon = buttonIcons.getIcon(iconNames.newIcon);
        toolDisabledIcon = buttonIcons.getIcon(iconNames.unableIcon);
        toolSelectedIcon = buttonIcons.getIcon(iconNames.arrowIcon);
        toolPressedIcon = buttonIcons.getIcon(iconNames.backIcon);
        toolHoverIcon = buttonIcons.getIcon(iconNames.emptyIcon);

        JarResources treeIcons = new JarResources(imageIconPath + iconNames.workFile);
        iconsByNumber[100] = treeIcons.getIcon(iconNames.documentIcon);
        iconsByNumber[101] = treeIcons.getIcon(iconNames.classIcon);
        iconsByNumber[102] = treeIcons.getIcon(iconNames.dosIcon);
        iconsByNumber[103] = treeIcons.getIcon(iconNames.armIcon);
        iconsByNumber[104] = treeIcons.getIcon(iconNames.smallPhotoIcon);
        iconsByNumber[105] = treeIcons.getIcon(iconNames.internetIcon);
        iconsByNumber[106] = treeIcons.getIcon(iconNames.applicationIcon);
        iconsByNumber[107] = treeIcons.getIcon(iconNames.newsIcon);
        iconsByNumber[108] = treeIcons.getIcon(iconNames.envelopeSmallAltIcon);
        iconsByNumber[116] = treeIcons.getIcon(iconNames.intercalicIcon1);
        iconsByNumber[117] = treeIcons.getIcon(iconNames.intercalicIcon2);
        iconsByNumber[118] = treeIcons.getIcon(iconNames.intercalicIcon3);
        iconsByNumber[119] = treeIcons.getIcon(iconNames.intercalicIcon4);
        iconsByNumber[120] = treeIcons.getIcon(iconNames.intercalicIcon5);
        iconsByNumber[121] = treeIcons.getIcon(iconNames.intercalicIcon6);
        iconsByNumber[122] = treeIcons.getIcon(iconNames.intercalicIcon7);
        iconsByNumber[123] = treeIcons.getIcon(iconNames.intercalicIcon8);
        logoIcon = treeIcons.getIcon(iconNames.trashIcon);
        splashIcon = treeIcons.getIcon(iconNames.memoIcon);
        aboutIcon = treeIcons.getIcon(iconNames.photocopierIcon);
        helpIcon = treeIcons.getIcon(iconNames.phoneIcon);
        printIcon = treeIcons.getIcon(iconNames.briefcaseIcon);
        saveIcon = treeIcons.getIcon(iconNames.briefcase1Icon);
        exportIcon = treeIcons.getIcon(iconNames.animailIcon);
        importIcon = treeIcons.getIcon(iconNames.mailboxIcon);
        refreshIcon = treeIcons.getIcon(iconNames.todoAltIcon);
        searchIcon = treeIcons.getIcon(iconNames.newAltIcon);
        stateIcons[0] = treeIcons.getIcon(iconNames.fcabIcon);
        focusIcons[0] = treeIcons.getIcon(iconNames.appliIcon);
        stateHoverIcons[0] = treeIcons.getIcon(iconNames.folderIcon);
        singleStateIcons[0] = treeIcons.getIcon(iconNames.interIcon);
        statePressedIcons[0] = treeIcons.getIcon(iconNames.binderIcon);
        stateDisabledIcons[0] = treeIcons.getIcon(iconNames.bstackIcon);
        gridIcons[0] = treeIcons.getIcon(iconNames.folderoIcon);
        singleFocusIcons[0] = treeIcons.getIcon(iconNames.newsGroupIcon);
        separatorIcons[0] = treeIcons.getIcon(iconNames.envelopIcon);
        lockIcons[0] = treeIcons.getIcon(iconNames.intercal1Icon);
        unlockIcons[0] = treeIcons.getIcon(iconNames.intercal2Icon);
        sortIcons[0] = treeIcons.getIcon(iconNames.intercal3Icon);
        sortUpIcons[0] = treeIcons.getIcon(iconNames.intercal4Icon);
        sortDownIcons[0] = treeIcons.getIcon(iconNames.intercal5Icon);
        arrowIcons[0] = treeIcons.getIcon(iconNames.intercal6Icon);
        arrowHoverIcons[0] = treeIcons.getIcon(iconNames.intercal7Icon);
        arrowPressedIcons[0] = treeIcons.getIcon(iconNames.intercal8Icon);
        stateSelectedIcons[0] = treeIcons.getIcon(iconNames.albumIcon);
        menuIcon = treeIcons.getIcon(iconNames.largePhotoIcon);
        int i = 0;
        while (i < 5) {
            i++;
            stateIcons[i] = stateIcons[0];
            focusIcons[i] = focusIcons[0];
            stateHoverIcons[i] = stateHoverIcons[0];
            statePressedIcons[i] = statePressedIcons[0];
            stateDisabledIcons[i] = stateDisabledIcons[0];
            gridIcons[i] = gridIcons[0];
            separatorIcons[i] = separatorIcons[0];
            lockIcons[i] = lockIcons[0];
            unlockIcons[i] = unlockIcons[0];
            sortIcons[i] = sortIcons[0];
            sortUpIcons[i] = sortUpIcons[0];
            sortDownIcons[i] = sortDownIcons[0];
            arrowIcons[i] = arrowIcons[0];
            arrowHoverIcons[i] = arrowHoverIcons[0];
            arrowPressedIcons[i] = arrowPressedIcons[0];
            stateSelectedIcons[i] = lockIcons[0];
        }

        // Slots 1 to 5 of the state arrays take variants from the item archive at index k - 1 of
        // the ImageNames arrays, so each of those name arrays needs at least five entries.
        JarResources variantIcons = new JarResources(imageIconPath + iconNames.itemFile);
        int k = 0;
        while (k < 5) {
            k++;
            stateIcons[k] = variantIcons.getIcon(iconNames.fcabIcons[k - 1]);
            focusIcons[k] = variantIcons.getIcon(iconNames.appliIcons[k - 1]);
            stateHoverIcons[k] = variantIcons.getIcon(iconNames.folderIcons[k - 1]);
            statePressedIcons[k] = variantIcons.getIcon(iconNames.binderIcons[k - 1]);
            stateDisabledIcons[k] = variantIcons.getIcon(iconNames.bstackIcons[k - 1]);
            gridIcons[k] = variantIcons.getIcon(iconNames.folderoIcons[k - 1]);
            separatorIcons[k] = variantIcons.getIcon(iconNames.envelopIcons[k - 1]);
            lockIcons[k] = variantIcons.getIcon(iconNames.intercal1Icons[k - 1]);
            unlockIcons[k] = variantIcons.getIcon(iconNames.intercal2Icons[k - 1]);
            sortIcons[k] = variantIcons.getIcon(iconNames.intercal3Icons[k - 1]);
            sortUpIcons[k] = variantIcons.getIcon(iconNames.intercal4Icons[k - 1]);
            sortDownIcons[k] = variantIcons.getIcon(iconNames.intercal5Icons[k - 1]);
            arrowIcons[k] = variantIcons.getIcon(iconNames.intercal6Icons[k - 1]);
            arrowHoverIcons[k] = variantIcons.getIcon(iconNames.intercal7Icons[k - 1]);
            arrowPressedIcons[k] = variantIcons.getIcon(iconNames.intercal8Icons[k - 1]);
            stateSelectedIcons[k] = variantIcons.getIcon(iconNames.albumIcons[k - 1]);
        }

        JarResources numberedIcons = new JarResources(imageIconPath + iconNames.mainFile);
        // The progress dialog advances once before the numbered icons, once per icon, and by 11 at
        // the end, 112 steps in all; the early returns below skip the last step.
        progressDialog.advance(1);
        // Numbered icons go into slots 0 to 99 as Icon1.gif to Icon100.gif, so slot 0 holds
        // Icon1.gif.
        for (int iconNumber = 0; iconNumber < 100; iconNumber++) {
            String iconName = "Icon" + (iconNumber + 1) + ".gif";
            iconsByNumber[iconNumber] = numberedIcons.getIcon(iconName);
            progressDialog.advance(1);
        }

        JarResources extensionIcons = new JarResources(imageIconPath + iconNames.applicationFile);
        progressDialog.setMessage(MessageDialogs.messages.getMessage("ICLOAD"));
        // icon.prt entries are grouped by a one-character suffix taken in the order of keyChars:
        // iconnumberA, iconfileA and extensionA, then B, and so on. Reading stops at the first
        // missing iconnumber key or after the 62nd suffix.
        int keyIndex = 0;
        String keyChars = "ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890abcdefghijklmnopqrstuvwxyz";
        Properties appIcons = new Properties();
        String iconTableFile = appDir + fileSeparator + "defaulttemplates" + fileSeparator + "icon.prt";
        String keySuffix = keyChars.substring(0, 1);
        FileInputStream iconStream;
        try {
            iconStream = new FileInputStream(iconTableFile);
        } catch (FileNotFoundException e) {
            MessageDialogs.logger.logp(Level.SEVERE, "kst", "loadicon", "FileinputStream error", e);
            MessageDialogs.showMessage(null, "PRODUCT", "FILENF", iconTableFile, "ERROR");
            return;
        }

        try {
            appIcons.load(iconStream);
        } catch (IOException e) {
            MessageDialogs.logger.logp(Level.SEVERE, "kst", "loadicon", "appicon.load error", e);
            MessageDialogs.showMessage(null, "PRODUCT", "FILENF", iconTableFile, "ERROR");
            return;
        } finally {
            closeLogged(iconStream);
        }

        String iconNumberText = appIcons.getProperty("iconnumber" + keySuffix, "");
        while (iconNumberText.length() != 0) {
            String iconFileKey = "iconfile" + keySuffix;
            String extensionKey = "extension" + keySuffix;
            String iconFile = appIcons.getProperty(iconFileKey, "");
            String extension = appIcons.getProperty(extensionKey, "");
            int iconIndex;
            try {
                // Integer.decode also accepts hexadecimal and octal forms; text it rejects sends
                // the entry to slot 174, and numbers of 175 or more are skipped.
                iconIndex = Integer.decode(iconNumberText);
            } catch (Exception e) {
                iconIndex = 174;
            }

            if (iconIndex < 175) {
                // A system icon registered for the extension takes precedence over the icon in the
                // application archive.
                ImageIcon systemIcon = getDefaultExtensionIcon(extension);
                if (systemIcon != null) {
                    iconsByNumber[iconIndex] = systemIcon;
                } else {
                    iconsByNumber[iconIndex] = extensionIcons.getIcon(iconFile);
                }

                iconIndexByExtension.put(extension, new Integer(iconIndex));
            }

            // keyIndex 0 becomes 1 and selects suffix "B"; after index 61, which is "z", the loop
            // ends.
            if (++keyIndex <= 61) {
                keySuffix = keyChars.substring(keyIndex, keyIndex + 1);
                iconNumberText = appIcons.getProperty("iconnumber" + keySuffix, "");
                continue;
            }

            iconNumberText = "";
        }

        // On systems other than Windows, slots 109, 114 and 115 reuse the icons in slots 125, 124
        // and 127, which icon.prt must already have filled.
        if (!PlatformChecks.isWindows()) {
            iconsByNumber[109] = iconsByNumber[125];
            iconsByNumber[114] = iconsByNumber[124];
            iconsByNumber[115] = iconsByNumber[127];
        }

        progressDialog.advance(11);
    }

    /** Looks up the system icon registered for a file extension. */
    public static ImageIcon getDefaultExtensionIcon(String extension) {
        // Works only on Windows or Linux; elsewhere, for an empty extension, or when no
        // association or icon file is found, the result is null. The icon is requested at size 32,
        // and any exception is logged and yields null.
        if (PlatformChecks.isWindows() || PlatformChecks.isLinux()) {

            try {
                if (extension == null || extension.length() <= 0) {
                    return null;
                }

                // read the icon
                Association assoc = associationService.getFileExtensionAssociation(extension);
                if (assoc == null) {
                    return null;
                }

                String iconFile = assoc.getIconFileName();
                Image ico = iconFile == null ? null : IconService.getIcon(iconFile, 32);
                if (ico == null) {
                    return null;
                }

                return new ImageIcon(ico);
            } catch (Exception except) {

                MessageDialogs.logger.logp(Level.SEVERE, "kst",
                        "getdeficon", "get default icon (ldic) error", except);
                return null;
            }

        }

        return null;

    }

    /** Finds the icon slot configured for a file extension and falls back to the default icon index. */
    public static int getIconIndexForExtension(String ext) {
        // The extension is lower-cased before the lookup, so "TXT" finds an entry stored as "txt".
        // No entry gives defaultIconIndex, 158 unless it has been changed, and a null extension
        // throws NullPointerException.
        Integer indexObj = (Integer) iconIndexByExtension.get(ext
                .toLowerCase());
        int index = indexObj == null ? DesktopBootstrap.defaultIconIndex
                : indexObj;
        return index;
    }

    /** Rewrites a display title into a shorter file-system-safe name. */
    public static final String sanitizeFileName(String fileName) {
        // The result is at most maxNameLength characters long. The first character is kept only if
        // it is an ASCII letter or digit, otherwise it becomes '_'; an empty name throws
        // StringIndexOutOfBoundsException here.
        int tLen = fileName.length();
        char nextChar;
        if (tLen > maxNameLength) {
            tLen = maxNameLength;
        }

        StringBuffer buff = new StringBuffer(tLen);
        nextChar = fileName.charAt(0);
        boolean lastCharIsSpace = false;
        if (nextChar >= 'A' && nextChar <= 'Z' || nextChar >= 'a' && nextChar <= 'z' || nextChar >= '0' && nextChar <= '9') {
            buff.append(nextChar);
        } else {
            buff.append('_');
        }

        int l = 1;
        while (l < tLen) {
            nextChar = fileName.charAt(l);
            // Later characters from space to 'z' are kept, with runs of spaces collapsed to one,
            // so punctuation such as ':' survives and callers apply replaceIllegalChars
            // afterwards. Characters outside that range, including '{' to '~', take the next
            // base-36 digit from the shared cursor: with the cursor at 0, "Été 42" becomes "_t0
            // 42".
            if (nextChar >= 32 && nextChar <= 'z') {
                if (nextChar == ' ') {
                    if (!lastCharIsSpace) {
                        lastCharIsSpace = true;
                        buff.append(nextChar);
                    }

                } else {

                    lastCharIsSpace = false;
                    buff.append(nextChar);
                }

            } else {

                if (digitCursor >= base36Digits.length()) {
                    digitCursor = 0;
                }

                buff.append(base36Digits.charAt(digitCursor));
                digitCursor = digitCursor + 1;
            }

            l = l + 1;
        }

        return new String(buff);

    }

    /** Makes a safe file name unique inside the chosen directory. */
    public static final String makeUniqueFileName(String fileDir, String folderName) {
        String base;
        String ext;
        File newFile;
        String fileName;
        int i = 0;
        int k;
        // The base is sanitized and stripped of illegal characters while the extension is kept
        // unchanged, so "my file?.txt" becomes "my file_.txt" when that name is free.
        String[] fileRecName = splitNameExtension(folderName.trim());
        base = sanitizeFileName(fileRecName[0]);
        base = replaceIllegalChars(base, illegalFileChars, "_".charAt(0));
        fileRecName[0] = base;
        ext = fileRecName[1];
        fileName = base + ext;
        if (fileDir != null && fileDir.length() > 0) {
            newFile = new File(
                    fileDir + fileSeparator + fileName);
        } else {
            newFile = new File(fileName);
        }

        if (newFile.exists()) {
            k = fileRecName[0].length();
            if (k > maxNameLength) {
                k = maxNameLength;
            }

            base = fileRecName[0].substring(0, k);
            fileName = base + ext;
            newFile = new File(fileDir + fileSeparator + fileName);
        }

        // While the name exists, a counter starting at 0 is appended, so a taken "report.txt"
        // gives "report0.txt", then "report1.txt". When base plus counter exceeds maxNameLength,
        // three characters are cut from the base on that pass, so long names shrink as the counter
        // grows.
        while (newFile.exists()) {
            String usedName = base.substring(0, base.length())
                    + String.valueOf(i);
            if (usedName.length() > maxNameLength) {
                base = base.substring(0, base.length() - 3);
                usedName = base.substring(0, base.length())
                        + String.valueOf(i);
            }

            fileName = usedName + ext;
            i = i + 1;
            newFile = new File(fileDir + fileSeparator + fileName);
        }

        return fileName;

    }

    /** Replaces every character of the given set with the replacement character. */
    public static final String replaceIllegalChars(
            String namePart, String allowedChar, char newChar) {
        // Despite its name, allowedChar lists the characters to replace: ("a:b", ":", '_') gives
        // "a_b". The result is built by repeated string concatenation, and a null argument throws
        // NullPointerException.
        int nLen = namePart.length();
        String newName = "";
        int k;
        for (k = 0; k <= nLen - 1; k += 1) {
            if (allowedChar.indexOf(namePart.charAt(k), 0) > -1) {
                newName = newName + newChar;
            } else {
                newName = newName + namePart.charAt(k);
            }

        }

        return newName;

    }

    /** Finds and launches a browser command appropriate for the current operating system. */
    public static final void openInBrowser(String URL) {
        // On Windows, the program registered for .HTML, or failing that .HTM, is looked up; slot 0
        // of findExecutable's result is joined with a separator to slot 1 and then with the URL to
        // form one command.
        if (PlatformChecks.isWindows()) {
            // get application descripion of a.HTML
            ExecutableFinder ee = new ExecutableFinder(
                    fileAssociations);
            String[] ce = ee.findExecutable("a.HTML", false);
            if (ce[1] == null || ce[1].length() == 0) {
                ce = ee.findExecutable("a.HTM", false);
            }

            if (ce[1] != null && ce[1].length() != 0) {

                // start it with the url as parameter
                String startFile = ce[0] + fileSeparator + ce[1] + " "
                        + URL;

                try {
                    Runtime.getRuntime().exec(startFile);
                } catch (IOException rtf) {

                    MessageDialogs.logger.logp(Level.SEVERE,
                            "kst", "displayurl",
                            "launching browser error= " + startFile, rtf);
                    MessageDialogs.showMessage(null, "PRODUCT",
                            "BROWSERROR", startFile, "ERROR");
                }

                return;
            }

        }

        // Without a registered program, and on other systems, findBrowserCommand supplies the
        // command.
        String bCommand = findBrowserCommand();

        String param = bCommand;

        try {
            Process P;
            if (PlatformChecks.isWindows()) {
                param = bCommand + " " + URL;
                P = Runtime.getRuntime().exec(param);
            } else {
                // exec keeps quote marks here; the URL itself holds no blanks
                param = bCommand + " " + URL.replace("\"", "");
                P = Runtime.getRuntime().exec(param);
            }

            // when the command fails, try the remote-control form
            try {
                // waitFor blocks the calling thread until the launched process ends.
                if (P.waitFor() != 0) {
                    param = bCommand + " " + "-remote openURL" + "(" + URL + ")";
                    Runtime.getRuntime().exec(param);
                }

            } catch (InterruptedException rtf) {

                MessageDialogs.logger.logp(Level.SEVERE, "kst",
                        "defdisplayurl",
                        "launching browser error= " + param, rtf);
                MessageDialogs.showMessage(null, "PRODUCT", "BROWSERROR",
                        param, "ERROR");
            }

        } catch (IOException rtf) {

            MessageDialogs.showMessage(null, "PRODUCT", "BROWSERROR", param, "ERROR");
        }

    }

    /** Determines which browser command sqlDESKTOP should use when opening help resources. */
    public static final String findBrowserCommand() {
        String bCommand;
        // On Windows, the URL handler of url.dll is run through rundll32 for any URL.
        if (PlatformChecks.isWindows()) {
            bCommand = "rundll32 url.dll,FileProtocolHandler";
        } else {
            String registered = null;
            String browser = null;
            // get application descripion of a.HTML
            ExecutableFinder ee = new ExecutableFinder(
                    fileAssociations);
            String[] ce = ee.findExecutable("a.HTML", false);
            if (ce[1] == null || ce[1].length() == 0) {
                ce = ee.findExecutable("a.HTM", false);
            }

            // Elsewhere, a program registered for .HTML or .HTM takes precedence; otherwise a
            // fixed list of executables under /usr/bin, plus one under /usr/local, is probed in
            // order. If none exists, an error is shown but the last candidate name is still
            // returned.
            if (ce[1] != null && ce[1].length() != 0) {
                registered = ce[0] + fileSeparator + ce[1];
                browser = registered;
            }

            if (registered == null) {
                // otherwise, search for some browser commands
                browser = "firefox";
                if (!new File("/usr/bin/" + browser).exists()) {
                    browser = "mozilla";
                    if (!new File("/usr/bin/" + browser).exists()) {
                        browser = "mozilla-firefox";
                        if (!new File("/usr/bin/" + browser).exists()) {
                            browser = "netscape";
                            if (!new File("/usr/bin/" + browser).exists()) {
                                if (new File("/usr/local/netscape/" + browser).exists()) {
                                    browser = "/usr/local/netscape/netscape";
                                } else {
                                    browser = "opera";
                                    if (!new File("/usr/bin/" + browser).exists()) {
                                        MessageDialogs.showMessage(null, "PRODUCT",
                                                "BROWSERNOTFOUND", "", "ERROR");
                                    }

                                }

                            }

                        }

                    }

                }

            }

            bCommand = browser;
        }

        return bCommand;

    }

    /** Lets the user pick a document and opens it, closing the open documents first. */
    public static final void openDocument() {
        // The wait cursor covers only the picker's construction and is reset before the picker is
        // shown.
        mainFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        RightsDialog picker = new RightsDialog(mainFrame,
                ItemTableModel.MODE_LIST,
                userSettings.serverName,
                userSettings.userName);
        mainFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

        ElementBase currentElement = picker.showAndGetResult();
        // The owner is refreshed whether or not a document was picked.
        mainWindow.session.owner.refresh();
        if (currentElement != null) {

            // Open documents are closed first; if some could not be closed, the user decides:
            // answer 0 aborts, and any other answer closes the owner's connection and continues.
            boolean rOk = closeAllDocuments();
            if (!rOk) {
                int T7 = MessageDialogs.showQuestion(null, "PRODUCT",
                        "DOCOPEN", "", null, "WARNING");
                if (T7 == 0) {
                    return;
                }

                mainWindow.session.owner.closeConnection();
            }

            // The picked element becomes selectedElement, the history is cleared, and the element
            // opens with hasAccessRight's result as the read-only flag, which is also written back
            // to the element.
            selectedElement = currentElement;
            mainWindow.clearHistory();
            mainWindow.setCurrentEntry(picker.selectedItem);
            mainWindow.readOnlyFlag = selectedElement.hasAccessRight();
            selectedElement.setAccessRight(mainWindow.readOnlyFlag);
            mainWindow.openItem(selectedElement, currentElement.getContentPath(),
                    mainWindow.readOnlyFlag, null,
                    ProcessLauncher.MODE_VERIFY);

        }

    }

    /** Closes every open document and reports whether all of them closed. */
    public static final boolean closeAllDocuments() {
        // Walks the navigation history from historyIndex down to 0 and cancels mail editing on
        // each list's parent; the result comes from areStoresFree, not from those cancels. A
        // historyIndex below 0 skips the loop.
        if (mainWindow.historyIndex >= 0) {
            for (int l = mainWindow.historyIndex; l >= 0; l += -1) {
                ElementList processingList = (ElementList) mainWindow.navHistory
                        .elementAt(l);
                processingList.parent.cancelMailEdit();
            }

        }

        boolean result = mainWindow.session.owner.areStoresFree();
        return result;

    }

    /** Creates a linked element whose identifier points to an existing element. */
    public static final ElementBase createLinkElement(ElementBase currentElement) {
        // For process code "2", the new element is built from the source element that
        // getSourceElement returns rather than from currentElement. Either failure is logged and
        // gives null.
        if (!currentElement.getProcessCode().equals("2")) {
            try {
                ElementBase deleteElement = new ElementBase(currentElement,
                        currentElement.database.owner.getCity());
                return deleteElement;
            } catch (DataAccessException rtf) {

                MessageDialogs.logger.logp(Level.SEVERE, "kst",
                        "makelink", "creating elembase error", rtf);
                return null;
            }

        } else {
            try {
                ElementBase linkedElement = currentElement.getSourceElement();
                ElementBase deleteElement = new ElementBase(linkedElement,
                        linkedElement.database.owner.getCity());
                return deleteElement;
            } catch (DataAccessException rtf) {

                MessageDialogs.logger.logp(Level.SEVERE, "kst",
                        "makelink", "creating elembase error (2)", rtf);
                return null;
            }

        }

    }

    /** Shows a notice dialog unless the driver is the free edition (hasNext). */
    public static final void showMessageDialog(String format,
                                               String message, String param,
                                               String param3, int param4, boolean param5,
                                               JFrame frame) {
        // The free edition shows no dialog.
        if (Util.current.hasNext()) {
            return;
        }

        // The dialog uses "PRODUCT" as its title key and passes the remaining arguments through
        // unchanged; frame is not used.
        MessageDialog2 infSqlDlg = new MessageDialog2(null, format,
                message,
                param,
                param3, "PRODUCT", param4, true);
        infSqlDlg.setVisible(true);

    }

    /** Copies an element's file into the target folder, asking before it overwrites newer data. */
    private static final boolean copyEntryToFile(AbstractStore ctdob,
                                                 String newFT, String oldFT,
                                                 String newDir, ElementBase tDivElementRef, String eFile) {
        // Works only when row 0 of the store has status 4; otherwise false is returned and nothing
        // is copied.
        boolean entryCode = false;
        LockResult tEntry = ctdob.getRow(0);
        if (tEntry.status == 4) {
            String oldPath = "";
            String entryName;
            // The file name depends on the old format code: "7" takes it from the row, "1" and "6"
            // from the DocfileElement's connector, and any other code from the ElementFile's
            // store, which also supplies oldPath for the same-path check.
            if (oldFT.equals("7")) {
                entryName = tEntry.fileName;
            } else if (!oldFT.equals("1") && !oldFT.equals("6")) {
                ElementFile odcls = (ElementFile) ctdob;
                entryName = odcls.store.getFileName();
                oldPath = odcls.folder + fileSeparator
                        + odcls.store.getFileName();
            } else {
                DocfileElement imacls = (DocfileElement) ctdob;
                entryName = imacls.connector.getFileName();
            }

            String newPath = newDir + fileSeparator + entryName;
            // oldDir is a file path, the row's folder joined with its file name, and it is the
            // copy source.
            String oldDir = tEntry.directory + fileSeparator + tEntry.fileName;

            // Copying onto itself is reported as success without touching the file; only the
            // ElementFile case can match, since oldPath is otherwise empty.
            if (oldPath.equals(newPath)) {
                return true;
            }

            int messId = MessageDialogs.logLevel;
            File ofile = new File(newPath);
            Date tDateTime = tDivElementRef.getModificationDate();
            // A destination newer than the element's modification date needs confirmation, and
            // only an answer equal to MessageDialogs.logLevel lets the copy go ahead; when no
            // question is asked, the copy goes ahead.
            if (ofile.exists()) {
                long t = ofile.lastModified();
                Date T7 = new Date(t);
                if (T7.after(tDateTime)) {
                    messId = MessageDialogs.showQuestion(mainFrame,
                            newPath, "RECENTDATA", "", null,
                            "QUESTION");
                }

            }

            if (messId == MessageDialogs.logLevel) {
                // Format "1" copies plainly; every other format goes through convertFile with
                // newFT as the source format and eFile as the target format.
                if (newFT.equals("1")) {
                    if (newFT.equals("1")) {
                        entryCode = copyFile(oldDir,
                                newPath, 0);
                    } else if (newFT.equals("2")) {
                        entryCode = copyFile(oldDir,
                                newPath, 1);
                    } else if (newFT.equals("3")) {
                        entryCode = copyFile(oldDir,
                                newPath, 3);
                    }

                } else {

                    entryCode = convertFile(oldDir, newPath,
                            newFT, eFile);
                }

                // The destination is stamped with the element's modification date, so the
                // newer-file check above passes next time unless the file changes.
                if (ofile.exists()) {
                    ofile.setLastModified(tDateTime.getTime());
                }

            }

        }

        return entryCode;

    }

    /** Exports an element or subtree to disk using the selected format and path rules. */
    public static final void exportElement(
            ElementBase elementRef, String outPath,
            String format, String param3, boolean param4,
            boolean includePlaceholders, boolean param6) {
        // The entry code selects the branch: "f" and "e" export as files, while codes after "f",
        // and "T", export as folders whose children are exported recursively. The process code is
        // compared with format to detect a format change.
        String pathSegment = elementRef.getEntryCode();
        String confName = null;
        String entryCode = elementRef.getStorageMode();
        String entryCode2 = elementRef.getProcessCode();
        // Content is loaded on demand; a failed load is logged and reported and ends the export of
        // this element.
        if (elementRef.content == null) {

            try {
                elementRef.loadContent(false);
            } catch (DataAccessException rtf) {

                MessageDialogs.logger.logp(Level.SEVERE, "kst",
                        "exportelem", "load content error", rtf);
                MessageDialogs.showMessage(mainFrame, "PRODUCT",
                        "LOADCONTENTERROR", elementRef.getName(), "ERROR");
                return;
            }

        }

        if (pathSegment.equals("f") || pathSegment.equals("e")) {

            // With a new format, an output path and param4 set, the content's buildQuery performs
            // the conversion; contents with process code "1" or "6" are DocfileElement, all others
            // ElementFile.
            if (format != null && !entryCode2.equals(format) && outPath != null && param4) {
                if (!entryCode2.equals("1") && !entryCode2.equals("6")) {
                    ((ElementFile) elementRef.content).buildQuery(format, outPath, elementRef.hasAccessRight(), null);
                } else {
                    ((DocfileElement) elementRef.content).buildQuery(format, outPath, elementRef.hasAccessRight(), null);
                }

            } else if (outPath != null && param4) {

                // Without a format change, content that is not a link is copied by
                // copyEntryToFile; a link ("2") is followed only when param6 is set, and its
                // target's content is then copied under this element's date.
                if (!entryCode2.equals("2")) {
                    if (includePlaceholders && entryCode2.equals("8") && modeOff == modeOn) {
                        ElementFile iconImageCell = (ElementFile) elementRef.content;
                        String existingName = outPath + fileSeparator
                                + iconImageCell.store.getFileName();
                        File existingFile = new File(existingName);
                        if (existingFile.exists()) {
                            if (includePlaceholders) {
                                return;
                            }

                            existingFile.delete();
                        }

                    }

                    copyEntryToFile(elementRef.content, entryCode,
                            entryCode2, outPath, elementRef, param3);
                } else if (param6) {
                    ElementRef refContent = (ElementRef) elementRef.content;
                    try {
                        ElementBase temElement = refContent.getLinkedRef();
                        if (temElement != null) {
                            copyEntryToFile(temElement.getContent(), entryCode,
                                    temElement.getProcessCode(), outPath, elementRef, param3);
                        }

                    } catch (Exception rtf) {

                        MessageDialogs.logger.logp(Level.SEVERE,
                                "kst", "exportelem", "export file error", rtf);
                        MessageDialogs.showMessage(null,
                                "PRODUCT", "LINKERROR", "", "ERROR");
                    }

                }

            }

        }

        // String comparison selects the folder branch: "g" and later codes such as "r" compare
        // above "f", while upper-case "T" sorts before "f" and is therefore listed explicitly.
        if (pathSegment.compareTo("f") > 0 || pathSegment.equals("T")) {

            if (outPath != null) {

                // For entry codes before "r" whose process code is not "7", the folder name is the
                // element name for process "6" and the stored path otherwise; an empty path gets a
                // unique safe name that is saved back to the element.
                if (!entryCode2.equals("7") && pathSegment.compareTo("r") < 0) {
                    String key;
                    if (entryCode2.equals("6")) {
                        key = elementRef.getName().trim();
                        key = replaceIllegalChars(key,
                                illegalFileChars, "_".charAt(0));
                    } else {
                        key = elementRef.getResolvedPath();
                        if (key == null || key.length() == 0) {
                            key = elementRef.getName().trim();
                            key = replaceIllegalChars(key,
                                    illegalFileChars, "_".charAt(0));
                            key = makeUniqueFileName(outPath, key);
                            elementRef.setPath(key);
                            try {
                                elementRef.updateRecord();
                            } catch (Exception rtf) {

                                MessageDialogs.logger.logp(Level.SEVERE,
                                        "kst", "exportelem", "updateTelem", rtf);
                            }

                        }

                    }

                    confName = outPath + fileSeparator + key;
                } else {
                    String key = "";
                    // Otherwise, includePlaceholders reuses the stored path as it is; without it,
                    // a safe name shortened to maxNameLength with its extension kept and made
                    // unique in outPath is used.
                    if (includePlaceholders) {
                        confName = elementRef.getResolvedPath();
                    } else {
                        String safeName = replaceIllegalChars(elementRef.getName().trim(),
                                illegalFileChars, "_".charAt(0));
                        if (safeName.length() > maxNameLength) {
                            int maxLength = maxNameLength;
                            String[] nameParts = splitNameExtension(safeName);
                            String shortBase = nameParts[0].substring(0,
                                    Math.min(maxLength, nameParts[0].length()));
                            safeName = shortBase + nameParts[1];
                        }

                        key = makeUniqueFileName(outPath, safeName);
                        confName = outPath + fileSeparator + key;
                    }

                    // A format change stores the full folder path for codes from "r" on, and only
                    // the folder name for earlier codes.
                    if (format != null && !entryCode2.equals(format)) {
                        if (pathSegment.compareTo("r") >= 0) {
                            elementRef.setPath(confName);
                        } else {
                            elementRef.setPath(key);
                        }

                    }

                }

                File celDOType;
                // With param4, a missing folder is created; if that fails, a folder named after
                // the element is tried and its name saved, and if that also fails, the user sees
                // MKDIRERROR.
                if (param4 && !(celDOType = new File(confName)).exists() && !celDOType.mkdirs()) {
                    String key = replaceIllegalChars(elementRef.getName().trim(), illegalFileChars,
                            "_".charAt(0));
                    String namedDir = outPath + fileSeparator + key;
                    File namedFolder = new File(namedDir);
                    if (!namedFolder.exists() && !namedFolder.mkdirs()) {
                        MessageDialogs.showMessage(null,
                                "PRODUCT", "MKDIRERROR", confName, "ERROR");
                    } else {
                        elementRef.setPath(key);
                        try {
                            elementRef.updateRecord();
                        } catch (Exception rtf) {

                            MessageDialogs.logger.logp(Level.SEVERE,
                                    "kst", "exportelem", "updateTelem1", rtf);
                        }

                    }

                }

            } else {
                // Without outPath, confName stays null and the children are walked with a null
                // path, so they copy no files either.
                confName = null;
            }

            int iEnt = 0;
            int items;
            ElementBase element;
            AbstractStore content = elementRef.content;
            // A link folder is followed only when param6 is set; otherwise nothing below it is
            // exported.
            if (elementRef.getProcessCode().equals("2")) {
                if (!param6) {
                    return;
                }

                ElementRef refContent = (ElementRef) content;
                try {
                    ElementBase temElement = refContent.getLinkedRef();
                    if (temElement != null) {
                        exportElement(temElement, confName, format, param3,
                                param4, includePlaceholders, param6);

                    }

                } catch (Exception rtf) {

                    MessageDialogs.logger.logp(Level.SEVERE,
                            "kst", "exportelem", "exportelem", rtf);
                    MessageDialogs.showMessage(null, "PRODUCT",
                            "LINKERROR", "", "ERROR");
                }

            } else {
                // Any other folder content is treated as an ElementList, and each child is
                // exported into confName with the same flags.
                ElementList tList = (ElementList) content;
                items = tList.size();
                while (iEnt < items) {
                    element = tList.getElementAt(iEnt);
                    iEnt = iEnt + 1;
                    exportElement(element, confName, format, param3, param4, includePlaceholders,
                            param6);
                }

            }

        }

        // A format change is recorded last, after the children: the process code is set and, for
        // code "r", the folder path, and then the record is saved; a save failure is only logged.
        if (format != null && !entryCode2.equals(format)) {
            elementRef.setProcessCode(format);
            if (pathSegment.equals("r") && confName != null) {
                elementRef.setPath(confName);
            }

            try {
                elementRef.updateRecord();
            } catch (Exception rtf) {

                MessageDialogs.logger.logp(Level.SEVERE, "kst",
                        "exportelem", "updateTelem2", rtf);
            }

        }

    }

    /** Copies a file, compressing or encrypting it for the target format. */
    public static final boolean convertFileByType(
            String fileName, String storageCode,
            String typeCode) {
        // Converts from the plain format to typeCode: "1" copies plainly when both paths are given
        // and otherwise reports success, "2" zips with mode 2, and "3" zips and encrypts with mode
        // 4; any other code returns true without copying.
        boolean hasSubDir = true;
        if (typeCode.equals("1")) {
            if (fileName != null && storageCode != null) {
                return copyFile(fileName, storageCode, 0);
            }

            return true;
        }

        if (typeCode.equals("2")) {
            hasSubDir = copyFile(fileName, storageCode, 2);
        }

        if (typeCode.equals("3")) {
            hasSubDir = copyFile(fileName, storageCode, 4);
        }

        return hasSubDir;

    }

    /** Imports an external file or directory into the selected element. */
    public static final void importElement(
            Component c, ElementBase editElement, boolean currentElement) {
        File itemToEdit;
        String impSet = null;
        JFileChooser choose;
        // With currentElement true, the user picks a file; cancelling leaves impSet null, so
        // nothing is imported and no refresh follows.
        if (currentElement) {
            choose = new JFileChooser();
            choose.setFileSelectionMode(JFileChooser.FILES_ONLY);
            choose.setDialogTitle(MessageDialogs.messages
                    .getMessage("IMPFILE"));
            int T10 = choose.showDialog(mainFrame,
                    MessageDialogs.messages.getMessage("OK"));
            if (T10 == JFileChooser.APPROVE_OPTION) {
                itemToEdit = choose.getSelectedFile();
                impSet = itemToEdit.getPath();
            }

        } else {

            // Otherwise the source is derived from the element: its folder, or, for "f" and "e"
            // entries, the folder plus the file name once the content has been retrieved; the path
            // is shown to the user first.
            if (!editElement.getEntryCode().equals("f") && !editElement
                    .getEntryCode().equals("e")) {
                impSet = editElement.getDirectory();
            } else {

                ElementFile fContent = (ElementFile) editElement.content;
                try {
                    fContent.retrieve(true);
                } catch (DataAccessException rtf) {

                    MessageDialogs.logger.logp(Level.SEVERE, "kst",
                            "synchronisedata", "retrieve error", rtf);
                    MessageDialogs.showMessage(mainFrame, "PRODUCT",
                            "ERRACC", "", "ERROR");
                    return;
                }

                impSet = editElement.getDirectory() + fileSeparator
                        + fContent.store.getFileName();
            }

            MessageDialogs
                    .showMessage(mainFrame, "PRODUCT",
                            "IMPDIR", impSet, "INFORMATION");
        }

        if (impSet != null) {

            try {
                c.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                editElement.loadContent(false);
                // content.isNullValue(impSet) returning false is reported as OPFAIL; when it
                // returns true and the path was derived, the element is exported back to its own
                // folder with its process code and storage mode.
                if (!editElement.content.isNullValue(impSet)) {

                    c.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                    MessageDialogs.showMessage(mainFrame, "PRODUCT", "OPFAIL",
                            "", "ERROR");
                } else if (!currentElement) {

                    exportElement(editElement, editElement.getDirectory(),
                            editElement.getProcessCode(), editElement.getStorageMode(), true, true,
                            false);
                }

                // "f" entries are then synchronized against their parent and the source path, even
                // after OPFAIL.
                if (editElement.getEntryCode().equals("f")) {

                    ((ElementFile) editElement.content)
                            .synchronize(editElement.getParentElement(), impSet);
                }

                c.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            } catch (Exception rtf) {

                // Any failure is logged and the cursor is restored; the user sees no message here.
                MessageDialogs.logger.logp(Level.SEVERE, "kst",
                        "synchronisedata", "loadcontent error", rtf);
                c.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }

        }

        // Views are refreshed only when the path was derived from the element.
        if (!currentElement) {

            mainWindow.refreshViews();
        }

    }

    /** Copies an element and its content to a folder chosen by the user. */
    public static final void copyElementToFolder(
            Component c,
            ElementBase editElement) {
        // A cancelled chooser leaves impSet null; exportElement still runs with a null path, which
        // walks the element without copying anything.
        File itemToEdit;
        String impSet = null;
        JFileChooser choose;

        choose = new JFileChooser();
        choose.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        choose.setDialogTitle(MessageDialogs.messages
                .getMessage("COPDIR"));
        int T10 = choose.showDialog(mainFrame,
                MessageDialogs.messages.getMessage("OK"));
        if (T10 == JFileChooser.APPROVE_OPTION) {
            itemToEdit = choose.getSelectedFile();
            impSet = itemToEdit.getPath();
        }

        c.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        // The export makes no format change, passes "1" as param3, creates folders, turns
        // placeholders off and follows links.
        exportElement(editElement, impSet, null, "1", true,
                false, true);

        c.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

    }

    /** Merges separate date and time fields into a single timestamp value. */
    public static final Date combineDateAndTime(
            java.sql.Date tDate, Time tTime) {
        // The date's yyyy-mm-dd text is split into numbers, and the month is lowered by one for
        // Calendar, so "03" becomes 2. Hours, minutes and seconds come from the deprecated Time
        // getters, milliseconds are cleared, and the default time zone applies.
        String tTabIndex = tDate.toString();
        StringTokenizer toTime = new StringTokenizer(
                tTabIndex, "-", false);
        String yearText = toTime.nextToken();
        String monthText = toTime.nextToken();
        String dayText = toTime.nextToken();
        Integer year = new Integer(yearText);
        Integer month = new Integer(monthText);
        Integer day = new Integer(dayText);
        Calendar cd = Calendar.getInstance();
        cd.set(year.intValue(), month.intValue() - 1, day
                .intValue(), tTime.getHours(), tTime.getMinutes(), tTime
                .getSeconds());
        cd.clear(Calendar.MILLISECOND);
        Date t = cd.getTime();
        return t;

    }

    /** Resolves a path against the current tree, or loads the element when it is not shown there. */
    public static final ElementBase findElementByPath(
            String path, ConnectionHolder session) {
        ElementList vxa;
        ElementBase wRecord = null;
        ElementBase found = null;
        String htdDataFolder = "";
        // For the main window's own session, the element shown in the item strip is reused when
        // its record key equals path; otherwise, if that element's entry code is "g" or later and
        // it has list content, findByPath searches that list.
        if (mainWindow.session.equals(session)) {
            if (mainWindow.itemStrip != null && mainWindow.itemStrip.model != null) {
                wRecord = mainWindow.itemStrip.model.parent;
                htdDataFolder = wRecord.getRecordKey();
            }

            if (!path.equals(htdDataFolder) && wRecord != null) {
                if (wRecord.getEntryCode().compareTo("g") >= 0
                        && (vxa = (ElementList) wRecord.content) != null) {
                    found = vxa.findByPath(path);
                }

                wRecord = found;
            }

        }

        // Anything not found, including every path from another session, is loaded through a new
        // ElementBase; a DataAccessException shows the error dialog and OPFAIL, and null is
        // returned.
        if (wRecord == null) {

            try {
                wRecord = new ElementBase(path, false, null,
                        session);
            } catch (DataAccessException rtf) {

                new SqlErrorDialog(rtf, "ERRACC", " ", "kst", "getelembase");
                MessageDialogs.showMessage(null,
                        "PRODUCT", "OPFAIL", "", "ERROR");
            }

        }

        return wRecord;

    }

    /** Closes a stream and logs a failure instead of throwing it. */
    private static void closeLogged(Closeable stream) {
        // Only IOException is caught; a null stream throws NullPointerException.
        try {
            stream.close();
        } catch (IOException rtf) {
            MessageDialogs.logger.logp(Level.SEVERE, "kst", "closestream", "close error", rtf);
        }
    }

    /** Throws a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception is thrown unchanged while
        // the compiler treats it as unchecked. The RuntimeException return type only lets callers
        // write throw sneakyThrow(e); the method never returns.
        throw (T) thrown;
    }
}
