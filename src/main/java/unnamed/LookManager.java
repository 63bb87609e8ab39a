/*
 * Builds and maintains a tree of icon items and icon-set variants under a root child named
 * "*Iconset", which holds seven category nodes. The constructor reads a settings record. If that
 * record is missing, it creates it, decrypts nine bundled data files into items and combines them
 * into variants. If the record exists, it passes the stored slot spec and variant order to
 * applySettings. Each data file is decrypted through copyFile into one shared temp file and loaded
 * by loadOrCreateItem, and createIconItem joins six items into a variant. saveNode and getCurrent
 * share the appearance node's reference field, which names the current variant. refreshIfChanged
 * copies an item's file to a target only when the two modification dates differ.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.logging.Level;

/*
 * Manages the icon sets and appearance settings stored under the "*Iconset" node.
 */
public final class LookManager {
    /**
     * Settings record bound to the connection. Its tag and path fields supply the slot spec and
     * the variant order read at load time. Its label and password fields receive the slot entries
     * and variant codes that could not be built.
     */
    private DataObjectFactory config;
    private ConnectionHolder context;
    /**
     * Used as the target and checksum keys of the settings record, set before it is read or
     * created.
     */
    private String systemKey = "*SYSTEM";
    private String userKey = "*USER";
    /**
     * Name of the root child that holds the seven category nodes; the constructor looks for the
     * first root child with this name.
     */
    private String iconsetKey = "*Iconset";
    /**
     * Names of the seven category children of the iconset node. The constructor counts matches
     * against exactly these seven keys, and loadOrCreateItem stores the matching key as each new
     * item's comment.
     */
    private String appearanceKey = "*appearance";
    private String menuKey = "*menu";
    private String workareaKey = "*workarea";
    private String mainIconKey = "*mainicon";
    private String dialogBoxKey = "*dialogbox";
    private String applicationKey = "*application";
    private String itemImageKey = "*itemimage";

    /**
     * Bundled data files under the application directory, indexed by the third field of a slot
     * entry; for example, file index 5 is soberwk.data and file index 8 is add.data.
     */
    public String[] dataFileNames = {
            "menustd.data",
            "dialogboxstd.data",
            "appiconstd.data",
            "iconclassic.data",
            "iconstd.data",
            "soberwk.data",
            "lightwk.data",
            "colorfulwk.data",
            "add.data"
    };

    /**
     * Item names, indexed by the second field of a slot entry. Each loaded item is stored under
     * its label, and findChild later finds it again by that label.
     */
    public String[] iconLabels = {
            "default menu icon",
            "default dialog box icon",
            "default application icon",
            "old icon",
            "default icon",
            "default item image",
            "sober",
            "light",
            "colorful"
    };

    /**
     * Variant names indexed by the codes in the order string: code 0 builds "sober" and code 3
     * builds "sober with old icon".
     */
    private String[] variantNames = {
            "sober",
            "light",
            "colorful",
            "sober with old icon",
            "light with old icon",
            "colorful with old icon"
    };

    /**
     * First field of each slot entry, choosing the category an item is loaded into: <1> menu, <2>
     * dialog box, <3> work area, <4> application, <5> main icon, <6> item image.
     */
    public String menuSlotToken = "<1>";
    public String dialogSlotToken = "<2>";
    public String iconSlotToken = "<3>";
    public String applicationSlotToken = "<4>";
    public String classicSlotToken = "<5>";
    public String itemSlotToken = "<6>";

    /**
     * Root element and its iconset child, filled either from the stored record or by
     * ensureDefaultNodes.
     */
    private ElementBase rootNode = null;
    private ElementBase iconsetNode = null;
    /**
     * Category nodes chosen by type code in getChildren, findChild, refreshIfChanged and
     * loadOrCreateItem: 1 menu, 2 dialog box, 3 work area, 4 main icon, 5 application, 6
     * appearance, 7 item image. They must be set before those methods are called.
     */
    private ElementBase menuNode = null;
    private ElementBase workareaNode = null;
    private ElementBase itemImageNode = null;
    private ElementBase mainIconNode = null;
    private ElementBase dialogBoxNode = null;
    private ElementBase applicationNode = null;
    /**
     * Parent of the built variants. Its reference field holds "name#recordKey" of the current
     * variant, written by saveNode and read by getCurrent.
     */
    ElementBase appearanceNode = null;

    /**
     * Value put into DesktopBootstrap.currentFile while items are created. On load it is the
     * stored size and code followed by "00000"; on first setup it is the looked-up code followed
     * by "00000".
     */
    String userId;
    /**
     * DesktopBootstrap.currentFile as it was at construction, put back after each temporary switch
     * to userId.
     */
    String savedUserName;
    private ImageNames stateBuffer = new ImageNames();

    /**
     * Loads the settings record and the iconset tree, then applies any stored slot spec and
     * variant order. If the record read finds no result, it instead builds the record, the tree,
     * every bundled item and every variant. Any other failure returns early and leaves the
     * remaining fields unset.
     */
    public LookManager(ConnectionHolder contextArg) {
        String appearancePreference;
        String defaultMenuIcon;
        boolean iconsetFound;
        ElementList iconsetChild;
        int iconsetIdx;
        int iconsetCount;
        ElementBase childNode;
        int nodeCount;
        ElementList rootChildren;
        int rootIdx;
        int rootCount;
        ElementBase candidate;
        String filePath;
        boolean fileExists;
        ElementBase menuItem;
        ElementBase dialogItem;
        boolean dialogExists;
        ElementBase appItem;
        boolean appExists;
        ElementBase classicItem;
        boolean classicExists;
        ElementBase oldIconItem;
        boolean oldIconExists;
        ElementBase soberItem;
        boolean soberExists;
        ElementBase lightItem;
        boolean lightExists;
        ElementBase colorfulItem;
        boolean colorfulExists;
        ElementBase addItem;
        boolean addExists;
        File tempFile;
        boolean menuFound;
        ElementBase oldIconCombo;
        ElementBase latestCombo;
        // Target and checksum are set before flush() so that the read works on the system/user
        // record.
        this.context = contextArg;
        this.config = DataObjectFactory.create(contextArg);
        this.config.setTarget(this.systemKey);
        this.config.setChecksum(this.userKey);
        try {
            this.config.flush();
            // The tag holds the slot spec and the path holds the variant order; both are passed to
            // applySettings below unless a rebuild replaces them.
            appearancePreference = this.config.getTag();
            defaultMenuIcon = this.config.getPath();
            this.savedUserName = DesktopBootstrap.currentFile;
            // userId is the record's size and code followed by five zeros, the same shape the
            // creation branch builds from the looked-up code.
            StringBuffer userNameBuf = new StringBuffer();
            userNameBuf.append(this.config.getSize());
            userNameBuf.append(this.config.getCode());
            userNameBuf.append("00000");
            this.userId = userNameBuf.toString();
            // The port field holds the root record key; the creation branch writes the new root's
            // key into it.
            this.rootNode = new ElementBase(this.config.getPort(), true, null, this.context);
            rootChildren = (ElementList)this.rootNode.getContent();
            rootCount = rootChildren.size();
            rootIdx = 0;
            iconsetFound = false;
            this.iconsetNode = null;
            // The search stops at the first root child named *Iconset. If there is none,
            // iconsetNode stays null and the tree is rebuilt below.
            while(rootIdx < rootCount && !iconsetFound) {
                candidate = rootChildren.getElementAt(rootIdx);
                if(candidate.getName().equals(this.iconsetKey)) {
                    iconsetFound = true;
                    this.iconsetNode = candidate;
                }
                else {
                    rootIdx++;
                }
            }
            // Without an iconset node the whole subtree is created, and the full default spec is
            // queued so that every bundled file is loaded again.
            if(this.iconsetNode == null) {
                try {
                    ensureDefaultNodes();
                    // The spec built here is
                    // "<1>#0#0;<2>#1#1;<4>#2#2;<5>#3#3;<5>#4#4;<3>#6#5;<3>#7#6;<3>#8#7;<6>#5#8;",
                    // with nine entries, one per data file. For example, <3>#6#5 loads
                    // soberwk.data (file index 5) as "sober" (label index 6) into the work area.
                    StringBuffer errBuf = new StringBuffer();
                    errBuf.append(this.menuSlotToken);
                    errBuf.append("#");
                    errBuf.append(0);
                    errBuf.append("#");
                    errBuf.append(0);
                    errBuf.append(";");
                    errBuf.append(dialogSlotToken);
                    errBuf.append("#");
                    errBuf.append(1);
                    errBuf.append("#");
                    errBuf.append(1);
                    errBuf.append(";");
                    errBuf.append(applicationSlotToken);
                    errBuf.append("#");
                    errBuf.append(2);
                    errBuf.append("#");
                    errBuf.append(2);
                    errBuf.append(";");
                    errBuf.append(classicSlotToken);
                    errBuf.append("#");
                    errBuf.append(3);
                    errBuf.append("#");
                    errBuf.append(3);
                    errBuf.append(";");
                    errBuf.append(classicSlotToken);
                    errBuf.append("#");
                    errBuf.append(4);
                    errBuf.append("#");
                    errBuf.append(4);
                    errBuf.append(";");
                    errBuf.append(iconSlotToken);
                    errBuf.append("#");
                    errBuf.append(6);
                    errBuf.append("#");
                    errBuf.append(5);
                    errBuf.append(";");
                    errBuf.append(iconSlotToken);
                    errBuf.append("#");
                    errBuf.append(7);
                    errBuf.append("#");
                    errBuf.append(6);
                    errBuf.append(";");
                    errBuf.append(iconSlotToken);
                    errBuf.append("#");
                    errBuf.append(8);
                    errBuf.append("#");
                    errBuf.append(7);
                    errBuf.append(";");
                    errBuf.append(itemSlotToken);
                    errBuf.append("#");
                    errBuf.append(5);
                    errBuf.append("#");
                    errBuf.append(8);
                    errBuf.append(";");
                    appearancePreference = errBuf.toString();
                    // With the default order, applySettings builds variants in the sequence 3, 4,
                    // 5, 1, 2, 0.
                    defaultMenuIcon = "3;4;5;1;2;0;";
                }
                catch(Exception se) {
                    return;
                }
            }
            // Each child is matched against the seven category keys. A later child with a repeated
            // key replaces the earlier one in its field and still adds to the count.
            iconsetChild = (ElementList)this.iconsetNode.getContent();
            iconsetIdx = 0;
            iconsetCount = iconsetChild.size();
            nodeCount = 0;
            while(iconsetIdx < iconsetCount) {
                childNode = iconsetChild.getElementAt(iconsetIdx);
                iconsetIdx++;
                if(childNode.getName().equals(this.appearanceKey)) {
                    nodeCount++;
                    this.appearanceNode = childNode;
                }
                else if(childNode.getName().equals(this.menuKey)) {
                    nodeCount++;
                    this.menuNode = childNode;
                }
                else if(childNode.getName().equals(this.workareaKey)) {
                    nodeCount++;
                    this.workareaNode = childNode;
                }
                else if(childNode.getName().equals(this.mainIconKey)) {
                    nodeCount++;
                    this.mainIconNode = childNode;
                }
                else if(childNode.getName().equals(this.dialogBoxKey)) {
                    nodeCount++;
                    this.dialogBoxNode = childNode;
                }
                else if(childNode.getName().equals(this.applicationKey)) {
                    nodeCount++;
                    this.applicationNode = childNode;
                }
                else if(childNode.getName().equals(this.itemImageKey)) {
                    nodeCount++;
                    this.itemImageNode = childNode;
                }
            }
            // Exactly seven matches are required. Six matches (a missing category) or eight (a
            // duplicate) both create the null nodes and reapply the full default spec built the
            // same way as above.
            if(nodeCount != 7) {
                try {
                    ensureDefaultNodes();
                    StringBuffer slotBuf = new StringBuffer();
                    slotBuf.append(this.menuSlotToken);
                    slotBuf.append("#");
                    slotBuf.append(0);
                    slotBuf.append("#");
                    slotBuf.append(0);
                    slotBuf.append(";");
                    slotBuf.append(dialogSlotToken);
                    slotBuf.append("#");
                    slotBuf.append(1);
                    slotBuf.append("#");
                    slotBuf.append(1);
                    slotBuf.append(";");
                    slotBuf.append(applicationSlotToken);
                    slotBuf.append("#");
                    slotBuf.append(2);
                    slotBuf.append("#");
                    slotBuf.append(2);
                    slotBuf.append(";");
                    slotBuf.append(classicSlotToken);
                    slotBuf.append("#");
                    slotBuf.append(3);
                    slotBuf.append("#");
                    slotBuf.append(3);
                    slotBuf.append(";");
                    slotBuf.append(classicSlotToken);
                    slotBuf.append("#");
                    slotBuf.append(4);
                    slotBuf.append("#");
                    slotBuf.append(4);
                    slotBuf.append(";");
                    slotBuf.append(iconSlotToken);
                    slotBuf.append("#");
                    slotBuf.append(6);
                    slotBuf.append("#");
                    slotBuf.append(5);
                    slotBuf.append(";");
                    slotBuf.append(iconSlotToken);
                    slotBuf.append("#");
                    slotBuf.append(7);
                    slotBuf.append("#");
                    slotBuf.append(6);
                    slotBuf.append(";");
                    slotBuf.append(iconSlotToken);
                    slotBuf.append("#");
                    slotBuf.append(8);
                    slotBuf.append("#");
                    slotBuf.append(7);
                    slotBuf.append(";");
                    slotBuf.append(itemSlotToken);
                    slotBuf.append("#");
                    slotBuf.append(5);
                    slotBuf.append("#");
                    slotBuf.append(8);
                    slotBuf.append(";");
                    appearancePreference = slotBuf.toString();
                    defaultMenuIcon = "3;4;5;1;2;0;";
                }
                catch(Exception e) {
                    return;
                }
            }
            // Settings are applied only when at least one of the two strings is non-empty.
            if((appearancePreference != null && appearancePreference.length() > 0) ||
               (defaultMenuIcon != null && defaultMenuIcon.length() > 0)) {
                applySettings(appearancePreference, defaultMenuIcon);
            }
            return;
        }
        catch(DataAccessException se) {
            // Any error code other than METHOD_NO_RESULTS returns at once, leaving the tree
            // unread.
            String errorType = se.getErrorCode();
            if(!errorType.equals("METHOD_NO_RESULTS")) {
                return;
            }
            // No settings record yet: create it and install the bundled icon sets
            try {
                // Fields of the fresh record are filled in before initialize() stores it at the
                // end. Label and password are set to null here and later receive the lists of
                // missing slots and missing variants.
                this.config.setTarget("*SYSTEM");
                this.config.setChecksum("*USER");
                this.config.setModified("1");
                this.config.setSource("7");
                this.config.setComment((String)null);
                this.config.setUser((String)null);
                this.config.setPassword((String)null);
                this.config.setPath((String)null);
                this.config.setMime((String)null);
                this.config.setLabel((String)null);
                this.config.setExtension((String)null);
                this.config.setTag((String)null);
                // With no code returned, the user is shown an error and the thrown exception goes
                // to the catch below, which ends construction.
                this.userId = this.context.tracker.lookupByCode((String)null);
                if(this.userId == null) {
                    MessageDialogs.showMessage(null, "PRODUCT", "USERNB", "", "ERROR");
                    throw new Exception();
                }
                // The code is split into its first two characters and the rest. A code shorter
                // than two characters throws and ends in the catch.
                this.config.setCode(this.userId.substring(0, 2));
                this.config.setIndex(this.userId.substring(2));
                StringBuffer altBuf = new StringBuffer();
                altBuf.append(this.userId);
                altBuf.append("00000");
                this.userId = altBuf.toString();
                // currentFile is switched to userId for the whole setup. It is restored before
                // initialize(), or in the catch if the setup fails.
                this.savedUserName = DesktopBootstrap.currentFile;
                DesktopBootstrap.currentFile = this.userId;
                this.config.setRow(LicenseKey.versionCode);
                StringBuffer filePathBuf = new StringBuffer();
                filePathBuf.append(DesktopBootstrap.appDir);
                filePathBuf.append(DesktopBootstrap.fileSeparator);
                filePathBuf.append("system");
                filePath = filePathBuf.toString();
                // The new root is tied to the "system" folder under the application directory. Its
                // record key is written into twelve config fields, including port, which the load
                // path reads back.
                this.rootNode = new ElementBase("r", "7", "1", filePath, null, -1, "*USER *SYSTEM", false, -1, false, null, null, this.context);
                this.config.setHost(this.rootNode.getRecordKey());
                this.config.setColumn(this.rootNode.getRecordKey());
                this.config.setOwner(this.rootNode.getRecordKey());
                this.config.setType(this.rootNode.getRecordKey());
                this.config.setPort(this.rootNode.getRecordKey());
                this.config.setSection(this.rootNode.getRecordKey());
                this.config.setZone(this.rootNode.getRecordKey());
                this.config.setCreated(PbeCipher.encode("superroot"));
                this.config.setNote(this.rootNode.getRecordKey());
                this.config.setVersion(this.rootNode.getRecordKey());
                this.config.setStatus(this.rootNode.getRecordKey());
                this.config.setCategory(this.rootNode.getRecordKey());
                this.config.setGroup(this.rootNode.getRecordKey());
                this.config.setCount(0);
                // Creates the iconset node and all seven category nodes, since none are set yet on
                // this path.
                ensureDefaultNodes();
                menuItem = null;
                dialogItem = null;
                appItem = null;
                classicItem = null;
                oldIconItem = null;
                soberItem = null;
                lightItem = null;
                colorfulItem = null;
                addItem = null;
                // missingSlots gathers entries for files that failed to decrypt, in the same
                // slot-spec format applySettings parses. missingVariants gathers the codes of
                // variants that could not be built.
                String missingSlots = "";
                String missingVariants = "";
                // One temp file serves all nine data files. Each copyFile overwrites it, so each
                // item must be loaded from it before the next copy.
                StringBuffer tempFileBuf = new StringBuffer();
                tempFileBuf.append(DesktopBootstrap.tempDir);
                tempFileBuf.append(DesktopBootstrap.fileSeparator);
                tempFileBuf.append(DesktopBootstrap.makeUniqueFileName(DesktopBootstrap.tempDir, "temp.zip"));
                String tempPath = tempFileBuf.toString();
                StringBuffer pathBuf = new StringBuffer();
                pathBuf.append(DesktopBootstrap.appDir);
                pathBuf.append(DesktopBootstrap.fileSeparator);
                pathBuf.append(this.dataFileNames[0]);
                filePath = pathBuf.toString();
                // On success the decrypted menu file becomes the item "default menu icon" in the
                // menu category. On failure the user is told and the entry <1>#0#0; starts
                // missingSlots.
                fileExists = copyFile(filePath, tempPath);
                if(fileExists) {
                    menuItem = loadOrCreateItem(1, this.iconLabels[0], tempPath, filePath);
                }
                else {
                    MessageDialogs.showMessage(null, "PRODUCT", "MISDATAFILE", filePath, "ERROR");
                    StringBuffer menuBuf = new StringBuffer();
                    menuBuf.append(this.menuSlotToken);
                    menuBuf.append("#");
                    menuBuf.append(0);
                    menuBuf.append("#");
                    menuBuf.append(0);
                    menuBuf.append(";");
                    missingSlots = menuBuf.toString();
                }
                pathBuf = new StringBuffer();
                pathBuf.append(DesktopBootstrap.appDir);
                pathBuf.append(DesktopBootstrap.fileSeparator);
                pathBuf.append(this.dataFileNames[1]);
                filePath = pathBuf.toString();
                dialogExists = copyFile(filePath, tempPath);
                if(dialogExists) {
                    // The dialog file goes into the dialog-box category (type 2) as "default
                    // dialog box icon"; a failure appends <2>#1#1;.
                    dialogItem = loadOrCreateItem(2, this.iconLabels[1], tempPath, filePath);
                }
                else {
                    MessageDialogs.showMessage(null, "PRODUCT", "MISDATAFILE", filePath, "ERROR");
                    StringBuffer dlgBuf = new StringBuffer();
                    dlgBuf.append(missingSlots);
                    dlgBuf.append(this.dialogSlotToken);
                    dlgBuf.append("#");
                    dlgBuf.append(1);
                    dlgBuf.append("#");
                    dlgBuf.append(1);
                    dlgBuf.append(";");
                    missingSlots = dlgBuf.toString();
                }
                pathBuf = new StringBuffer();
                pathBuf.append(DesktopBootstrap.appDir);
                pathBuf.append(DesktopBootstrap.fileSeparator);
                pathBuf.append(this.dataFileNames[2]);
                filePath = pathBuf.toString();
                appExists = copyFile(filePath, tempPath);
                if(appExists) {
                    // The application file goes into the application category, type 5, although
                    // its slot token is <4>.
                    appItem = loadOrCreateItem(5, this.iconLabels[2], tempPath, filePath);
                }
                else {
                    MessageDialogs.showMessage(null, "PRODUCT", "MISDATAFILE", filePath, "ERROR");
                    StringBuffer appBuf = new StringBuffer();
                    appBuf.append(missingSlots);
                    appBuf.append(this.applicationSlotToken);
                    appBuf.append("#");
                    appBuf.append(2);
                    appBuf.append("#");
                    appBuf.append(2);
                    appBuf.append(";");
                    missingSlots = appBuf.toString();
                }
                pathBuf = new StringBuffer();
                pathBuf.append(DesktopBootstrap.appDir);
                pathBuf.append(DesktopBootstrap.fileSeparator);
                pathBuf.append(this.dataFileNames[3]);
                filePath = pathBuf.toString();
                classicExists = copyFile(filePath, tempPath);
                if(classicExists) {
                    // iconclassic.data goes into the main-icon category as "old icon", and
                    // iconstd.data below goes there too as "default icon". Both failures use the
                    // <5> token and differ only in their indexes.
                    classicItem = loadOrCreateItem(4, this.iconLabels[3], tempPath, filePath);
                }
                else {
                    MessageDialogs.showMessage(null, "PRODUCT", "MISDATAFILE", filePath, "ERROR");
                    StringBuffer clsBuf = new StringBuffer();
                    clsBuf.append(missingSlots);
                    clsBuf.append(this.classicSlotToken);
                    clsBuf.append("#");
                    clsBuf.append(3);
                    clsBuf.append("#");
                    clsBuf.append(3);
                    clsBuf.append(";");
                    missingSlots = clsBuf.toString();
                }
                pathBuf = new StringBuffer();
                pathBuf.append(DesktopBootstrap.appDir);
                pathBuf.append(DesktopBootstrap.fileSeparator);
                pathBuf.append(this.dataFileNames[4]);
                filePath = pathBuf.toString();
                oldIconExists = copyFile(filePath, tempPath);
                if(oldIconExists) {
                    oldIconItem = loadOrCreateItem(4, this.iconLabels[4], tempPath, filePath);
                }
                else {
                    MessageDialogs.showMessage(null, "PRODUCT", "MISDATAFILE", filePath, "ERROR");
                    StringBuffer oldBuf = new StringBuffer();
                    oldBuf.append(missingSlots);
                    oldBuf.append(this.classicSlotToken);
                    oldBuf.append("#");
                    oldBuf.append(4);
                    oldBuf.append("#");
                    oldBuf.append(4);
                    oldBuf.append(";");
                    missingSlots = oldBuf.toString();
                }
                pathBuf = new StringBuffer();
                pathBuf.append(DesktopBootstrap.appDir);
                pathBuf.append(DesktopBootstrap.fileSeparator);
                pathBuf.append(this.dataFileNames[5]);
                filePath = pathBuf.toString();
                soberExists = copyFile(filePath, tempPath);
                if(soberExists) {
                    // The three work-area styles share type 3 and differ only by label and file
                    // index, matching entries <3>#6#5, <3>#7#6 and <3>#8#7.
                    soberItem = loadOrCreateItem(3, this.iconLabels[6], tempPath, filePath);
                }
                else {
                    MessageDialogs.showMessage(null, "PRODUCT", "MISDATAFILE", filePath, "ERROR");
                    StringBuffer sobBuf = new StringBuffer();
                    sobBuf.append(missingSlots);
                    sobBuf.append(this.iconSlotToken);
                    sobBuf.append("#");
                    sobBuf.append(6);
                    sobBuf.append("#");
                    sobBuf.append(5);
                    sobBuf.append(";");
                    missingSlots = sobBuf.toString();
                }
                pathBuf = new StringBuffer();
                pathBuf.append(DesktopBootstrap.appDir);
                pathBuf.append(DesktopBootstrap.fileSeparator);
                pathBuf.append(this.dataFileNames[6]);
                filePath = pathBuf.toString();
                lightExists = copyFile(filePath, tempPath);
                if(lightExists) {
                    lightItem = loadOrCreateItem(3, this.iconLabels[7], tempPath, filePath);
                }
                else {
                    MessageDialogs.showMessage(null, "PRODUCT", "MISDATAFILE", filePath, "ERROR");
                    StringBuffer ltBuf = new StringBuffer();
                    ltBuf.append(missingSlots);
                    ltBuf.append(this.iconSlotToken);
                    ltBuf.append("#");
                    ltBuf.append(7);
                    ltBuf.append("#");
                    ltBuf.append(6);
                    ltBuf.append(";");
                    missingSlots = ltBuf.toString();
                }
                pathBuf = new StringBuffer();
                pathBuf.append(DesktopBootstrap.appDir);
                pathBuf.append(DesktopBootstrap.fileSeparator);
                pathBuf.append(this.dataFileNames[7]);
                filePath = pathBuf.toString();
                colorfulExists = copyFile(filePath, tempPath);
                if(colorfulExists) {
                    colorfulItem = loadOrCreateItem(3, this.iconLabels[8], tempPath, filePath);
                }
                else {
                    MessageDialogs.showMessage(null, "PRODUCT", "MISDATAFILE", filePath, "ERROR");
                    StringBuffer colBuf = new StringBuffer();
                    colBuf.append(missingSlots);
                    colBuf.append(this.iconSlotToken);
                    colBuf.append("#");
                    colBuf.append(8);
                    colBuf.append("#");
                    colBuf.append(7);
                    colBuf.append(";");
                    missingSlots = colBuf.toString();
                }
                pathBuf = new StringBuffer();
                pathBuf.append(DesktopBootstrap.appDir);
                pathBuf.append(DesktopBootstrap.fileSeparator);
                pathBuf.append(this.dataFileNames[8]);
                filePath = pathBuf.toString();
                addExists = copyFile(filePath, tempPath);
                if(addExists) {
                    // add.data is loaded as "default item image" into the item-image category
                    // (type 7), matching entry <6>#5#8.
                    addItem = loadOrCreateItem(7, this.iconLabels[5], tempPath, filePath);
                }
                else {
                    MessageDialogs.showMessage(null, "PRODUCT", "MISDATAFILE", filePath, "ERROR");
                    StringBuffer addBuf = new StringBuffer();
                    addBuf.append(missingSlots);
                    addBuf.append(this.itemSlotToken);
                    addBuf.append("#");
                    addBuf.append(5);
                    addBuf.append("#");
                    addBuf.append(8);
                    addBuf.append(";");
                    missingSlots = addBuf.toString();
                }
                // The shared temp file is deleted only after the last load, once no further copy
                // needs it.
                tempFile = new File(tempPath);
                tempFile.delete();
                oldIconCombo = null;
                latestCombo = null;
                // Each variant needs six items, and & evaluates all six null checks. The first
                // variant built, code 3 "sober with old icon", is kept in oldIconCombo; its
                // work-area item is sober and its main icon is classicItem.
                menuFound = (menuItem != null) & (dialogItem != null) & (soberItem != null) & (appItem != null) & (classicItem != null) & (addItem != null);
                if(menuFound) {
                    oldIconCombo = createIconItem(this.variantNames[3], this.iconLabels[0], menuItem.getRecordKey(), this.iconLabels[1], dialogItem.getRecordKey(), this.iconLabels[6], soberItem.getRecordKey(), this.iconLabels[2], appItem.getRecordKey(), this.iconLabels[3], classicItem.getRecordKey(), this.iconLabels[5], addItem.getRecordKey());
                }
                else {
                    missingVariants = "3;";
                }
                // Variants 4, 5, 1, 2 and 0 follow. Each success overwrites latestCombo, so it
                // ends as the last variant built. Each failure appends its code, so the codes
                // appear in the same sequence as the default order string.
                menuFound = (menuItem != null) & (dialogItem != null) & (lightItem != null) & (appItem != null) & (classicItem != null) & (addItem != null);
                if(menuFound) {
                    latestCombo = createIconItem(this.variantNames[4], this.iconLabels[0], menuItem.getRecordKey(), this.iconLabels[1], dialogItem.getRecordKey(), this.iconLabels[7], lightItem.getRecordKey(), this.iconLabels[2], appItem.getRecordKey(), this.iconLabels[3], classicItem.getRecordKey(), this.iconLabels[5], addItem.getRecordKey());
                }
                else {
                    StringBuffer variantBuf = new StringBuffer();
                    variantBuf.append(missingVariants);
                    variantBuf.append("4;");
                    missingVariants = variantBuf.toString();
                }
                menuFound = (menuItem != null) & (dialogItem != null) & (colorfulItem != null) & (appItem != null) & (classicItem != null) & (addItem != null);
                if(menuFound) {
                    latestCombo = createIconItem(this.variantNames[5], this.iconLabels[0], menuItem.getRecordKey(), this.iconLabels[1], dialogItem.getRecordKey(), this.iconLabels[8], colorfulItem.getRecordKey(), this.iconLabels[2], appItem.getRecordKey(), this.iconLabels[3], classicItem.getRecordKey(), this.iconLabels[5], addItem.getRecordKey());
                }
                else {
                    StringBuffer variantBuf = new StringBuffer();
                    variantBuf.append(missingVariants);
                    variantBuf.append("5;");
                    missingVariants = variantBuf.toString();
                }
                menuFound = (menuItem != null) & (dialogItem != null) & (lightItem != null) & (appItem != null) & (oldIconItem != null) & (addItem != null);
                if(menuFound) {
                    latestCombo = createIconItem(this.variantNames[1], this.iconLabels[0], menuItem.getRecordKey(), this.iconLabels[1], dialogItem.getRecordKey(), this.iconLabels[7], lightItem.getRecordKey(), this.iconLabels[2], appItem.getRecordKey(), this.iconLabels[4], oldIconItem.getRecordKey(), this.iconLabels[5], addItem.getRecordKey());
                }
                else {
                    StringBuffer variantBuf = new StringBuffer();
                    variantBuf.append(missingVariants);
                    variantBuf.append("1;");
                    missingVariants = variantBuf.toString();
                }
                menuFound = (menuItem != null) & (dialogItem != null) & (colorfulItem != null) & (appItem != null) & (oldIconItem != null) & (addItem != null);
                if(menuFound) {
                    latestCombo = createIconItem(this.variantNames[2], this.iconLabels[0], menuItem.getRecordKey(), this.iconLabels[1], dialogItem.getRecordKey(), this.iconLabels[8], colorfulItem.getRecordKey(), this.iconLabels[2], appItem.getRecordKey(), this.iconLabels[4], oldIconItem.getRecordKey(), this.iconLabels[5], addItem.getRecordKey());
                }
                else {
                    StringBuffer variantBuf = new StringBuffer();
                    variantBuf.append(missingVariants);
                    variantBuf.append("2;");
                    missingVariants = variantBuf.toString();
                }
                menuFound = (menuItem != null) & (dialogItem != null) & (soberItem != null) & (appItem != null) & (oldIconItem != null) & (addItem != null);
                if(menuFound) {
                    latestCombo = createIconItem(this.variantNames[0], this.iconLabels[0], menuItem.getRecordKey(), this.iconLabels[1], dialogItem.getRecordKey(), this.iconLabels[6], soberItem.getRecordKey(), this.iconLabels[2], appItem.getRecordKey(), this.iconLabels[4], oldIconItem.getRecordKey(), this.iconLabels[5], addItem.getRecordKey());
                }
                else {
                    StringBuffer variantBuf = new StringBuffer();
                    variantBuf.append(missingVariants);
                    variantBuf.append("0;");
                    missingVariants = variantBuf.toString();
                }
                // When DesktopBootstrap.busy is set, the last variant built becomes current;
                // otherwise the "sober with old icon" variant does. If the chosen variant is null,
                // nothing is saved.
                if(DesktopBootstrap.busy) {
                    if(latestCombo != null) {
                        saveNode(latestCombo);
                    }
                }
                else if(oldIconCombo != null) {
                    saveNode(oldIconCombo);
                }
                DesktopBootstrap.currentFile = this.savedUserName;
                // The failure lists are stored with the new record before initialize() writes it.
                this.config.setLabel(missingSlots);
                this.config.setPassword(missingVariants);
                this.config.initialize();
                return;
            }
            catch(Exception e) {
                // currentFile is restored only if it still holds this same userId object; the
                // comparison is by identity, not by content.
                if(DesktopBootstrap.currentFile == this.userId) {
                    DesktopBootstrap.currentFile = this.savedUserName;
                }
                return;
            }
        }
    }


    /**
     * Loads the items listed in slotSpec from their data files, then builds the variants whose
     * codes appear in order. If any file fails to decrypt, the failed entries are stored and no
     * variant is built. Otherwise the codes of variants that lack an item are stored.
     */
    private void applySettings(String slotSpec, String order) {
        int slotNum;
        int labelIdx;
        int fileIdx;
        String iconLabel;
        String filePath;
        boolean ok;
        String slotName;
        String errorSpec = "";
        String result = "";
        // One temp file is shared by all entries; each load reads it before the next copy
        // overwrites it.
        StringBuffer tempFileBuf = new StringBuffer();
        tempFileBuf.append(DesktopBootstrap.tempDir);
        tempFileBuf.append(DesktopBootstrap.fileSeparator);
        tempFileBuf.append(DesktopBootstrap.makeUniqueFileName(DesktopBootstrap.tempDir, "temp.zip"));
        String tempPath = tempFileBuf.toString();
        ElementBase menuItem = null;
        ElementBase dialogItem = null;
        ElementBase appItem = null;
        ElementBase classicItem = null;
        ElementBase oldIconItem = null;
        ElementBase soberItem = null;
        ElementBase lightItem = null;
        ElementBase colorfulItem = null;
        ElementBase addItem = null;
        // Each entry has the form "slotToken#labelIndex#fileIndex;"
        StringTokenizer slotTokens = new StringTokenizer(slotSpec, ";", false);
        slotNum = slotTokens.countTokens();
        while(slotTokens.hasMoreTokens()) {
            String slotEntry = slotTokens.nextToken();
            StringTokenizer slotDetail = new StringTokenizer(slotEntry, "#", false);
            // Entries that do not split into exactly three fields are skipped without being
            // recorded.
            slotNum = slotDetail.countTokens();
            if(slotNum == 3) {
                slotName = slotDetail.nextToken();
                // Both index fields must be numeric and inside iconLabels and dataFileNames.
                // Otherwise parseInt or the array access throws out of this method, and the
                // constructor does not catch that.
                labelIdx = Integer.parseInt(slotDetail.nextToken());
                iconLabel = this.iconLabels[labelIdx];
                fileIdx = Integer.parseInt(slotDetail.nextToken());
                StringBuffer pathBuf = new StringBuffer();
                pathBuf.append(DesktopBootstrap.appDir);
                pathBuf.append(DesktopBootstrap.fileSeparator);
                pathBuf.append(this.dataFileNames[fileIdx]);
                filePath = pathBuf.toString();
                // The slot token picks the category: <1> loads into the menu category, type 1.
                if(slotName.equals(this.menuSlotToken)) {
                    ok = copyFile(filePath, tempPath);
                    if(ok) {
                        menuItem = loadOrCreateItem(1, iconLabel, tempPath, filePath);
                    }
                    else {
                        // A failed copy records the entry, with its original indexes, in slot-spec
                        // format.
                        StringBuffer errBuf = new StringBuffer();
                        errBuf.append(this.menuSlotToken);
                        errBuf.append("#");
                        errBuf.append(labelIdx);
                        errBuf.append("#");
                        errBuf.append(fileIdx);
                        errBuf.append(";");
                        errorSpec = errBuf.toString();
                    }
                }
                // <3> loads into the work area only for labels 6, 7 and 8. Any other label still
                // copies the file but loads nothing.
                if(slotName.equals(this.iconSlotToken)) {
                    ok = copyFile(filePath, tempPath);
                    if(ok) {
                        if(labelIdx == 6) {
                            soberItem = loadOrCreateItem(3, iconLabel, tempPath, filePath);
                        }
                        else if(labelIdx == 7) {
                            lightItem = loadOrCreateItem(3, iconLabel, tempPath, filePath);
                        }
                        else if(labelIdx == 8) {
                            colorfulItem = loadOrCreateItem(3, iconLabel, tempPath, filePath);
                        }
                    }
                    else {
                        StringBuffer errBuf = new StringBuffer();
                        errBuf.append(errorSpec);
                        errBuf.append(this.iconSlotToken);
                        errBuf.append("#");
                        errBuf.append(labelIdx);
                        errBuf.append("#");
                        errBuf.append(fileIdx);
                        errBuf.append(";");
                        errorSpec = errBuf.toString();
                    }
                }
                // <2> loads into the dialog-box category, type 2.
                if(slotName.equals(this.dialogSlotToken)) {
                    ok = copyFile(filePath, tempPath);
                    if(ok) {
                        dialogItem = loadOrCreateItem(2, iconLabel, tempPath, filePath);
                    }
                    else {
                        StringBuffer errBuf = new StringBuffer();
                        errBuf.append(errorSpec);
                        errBuf.append(this.dialogSlotToken);
                        errBuf.append("#");
                        errBuf.append(labelIdx);
                        errBuf.append("#");
                        errBuf.append(fileIdx);
                        errBuf.append(";");
                        errorSpec = errBuf.toString();
                    }
                }
                // <4> loads into the application category, type 5.
                if(slotName.equals(this.applicationSlotToken)) {
                    ok = copyFile(filePath, tempPath);
                    if(ok) {
                        appItem = loadOrCreateItem(5, iconLabel, tempPath, filePath);
                    }
                    else {
                        StringBuffer errBuf = new StringBuffer();
                        errBuf.append(errorSpec);
                        errBuf.append(this.applicationSlotToken);
                        errBuf.append("#");
                        errBuf.append(labelIdx);
                        errBuf.append("#");
                        errBuf.append(fileIdx);
                        errBuf.append(";");
                        errorSpec = errBuf.toString();
                    }
                }
                // <5> loads into the main-icon category only for labels 3 and 4, filling
                // classicItem and oldIconItem respectively.
                if(slotName.equals(this.classicSlotToken)) {
                    ok = copyFile(filePath, tempPath);
                    if(ok) {
                        if(labelIdx == 3) {
                            classicItem = loadOrCreateItem(4, iconLabel, tempPath, filePath);
                        }
                        else if(labelIdx == 4) {
                            oldIconItem = loadOrCreateItem(4, iconLabel, tempPath, filePath);
                        }
                    }
                    else {
                        StringBuffer errBuf = new StringBuffer();
                        errBuf.append(errorSpec);
                        errBuf.append(this.classicSlotToken);
                        errBuf.append("#");
                        errBuf.append(labelIdx);
                        errBuf.append("#");
                        errBuf.append(fileIdx);
                        errBuf.append(";");
                        errorSpec = errBuf.toString();
                    }
                }
                // <6> loads into the item-image category, type 7.
                if(slotName.equals(this.itemSlotToken)) {
                    ok = copyFile(filePath, tempPath);
                    if(ok) {
                        addItem = loadOrCreateItem(7, iconLabel, tempPath, filePath);
                    }
                    else {
                        StringBuffer errBuf = new StringBuffer();
                        errBuf.append(errorSpec);
                        errBuf.append(this.itemSlotToken);
                        errBuf.append("#");
                        errBuf.append(labelIdx);
                        errBuf.append("#");
                        errBuf.append(fileIdx);
                        errBuf.append(";");
                        errorSpec = errBuf.toString();
                    }
                }
            }
        }
        // The temp file is deleted once all entries have been processed.
        new File(tempPath).delete();
        // If any copy failed, the failed entries go to the label field and clear() is called, and
        // no variant is built. A failure of that store is only logged.
        if(errorSpec.length() > 0) {
            try {
                this.config.setLabel(errorSpec);
                this.config.clear();
            }
            catch(Exception e) {
                MessageDialogs.logger.logp(Level.SEVERE, "Lookmanagement", "reload", "updatex...", e);
            }
            return;
        }
        // Items not loaded by this call are looked up among existing children by their fixed
        // labels, so a variant can use items loaded on an earlier run.
        if(order != null && order.length() > 0) {
            if(menuItem == null) {
                menuItem = findChild(1, this.iconLabels[0]);
            }
            if(dialogItem == null) {
                dialogItem = findChild(2, this.iconLabels[1]);
            }
            if(appItem == null) {
                appItem = findChild(5, this.iconLabels[2]);
            }
            if(classicItem == null) {
                classicItem = findChild(4, this.iconLabels[3]);
            }
            if(oldIconItem == null) {
                oldIconItem = findChild(4, this.iconLabels[4]);
            }
            if(soberItem == null) {
                soberItem = findChild(3, this.iconLabels[6]);
            }
            if(lightItem == null) {
                lightItem = findChild(3, this.iconLabels[7]);
            }
            if(colorfulItem == null) {
                colorfulItem = findChild(3, this.iconLabels[8]);
            }
            if(addItem == null) {
                addItem = findChild(7, this.iconLabels[5]);
            }
            // Each code is handled as it is read, so the order string sets the sequence in which
            // variants are created.
            StringTokenizer orderTokens = new StringTokenizer(order, ";", false);
            slotNum = orderTokens.countTokens();
            int variantIdx = 0;
            while(orderTokens.hasMoreTokens()) {
                // Codes other than 0 to 5 create nothing. Any non-numeric code throws.
                variantIdx = Integer.parseInt(orderTokens.nextToken());
                // Code 3 combines menu, dialog, sober, application, "old icon" (classicItem) and
                // item image; a missing item records "3;" instead.
                if(variantIdx == 3) {
                    boolean ready = (menuItem != null) & (dialogItem != null) & (soberItem != null) & (appItem != null) & (classicItem != null) & (addItem != null);
                    if(ready) {
                        createIconItem(this.variantNames[3], this.iconLabels[0], menuItem.getRecordKey(), this.iconLabels[1], dialogItem.getRecordKey(), this.iconLabels[6], soberItem.getRecordKey(), this.iconLabels[2], appItem.getRecordKey(), this.iconLabels[3], classicItem.getRecordKey(), this.iconLabels[5], addItem.getRecordKey());
                    }
                    else {
                        result = "3;";
                    }
                }
                // Code 4 uses the light work-area item with classicItem; code 5 below uses
                // colorful with classicItem.
                if(variantIdx == 4) {
                    boolean ready = (menuItem != null) & (dialogItem != null) & (lightItem != null) & (appItem != null) & (classicItem != null) & (addItem != null);
                    if(ready) {
                        createIconItem(this.variantNames[4], this.iconLabels[0], menuItem.getRecordKey(), this.iconLabels[1], dialogItem.getRecordKey(), this.iconLabels[7], lightItem.getRecordKey(), this.iconLabels[2], appItem.getRecordKey(), this.iconLabels[3], classicItem.getRecordKey(), this.iconLabels[5], addItem.getRecordKey());
                    }
                    else {
                        StringBuffer resBuf = new StringBuffer();
                        resBuf.append(result);
                        resBuf.append("4;");
                        result = resBuf.toString();
                    }
                }
                if(variantIdx == 5) {
                    boolean ready = (menuItem != null) & (dialogItem != null) & (colorfulItem != null) & (appItem != null) & (classicItem != null) & (addItem != null);
                    if(ready) {
                        createIconItem(this.variantNames[5], this.iconLabels[0], menuItem.getRecordKey(), this.iconLabels[1], dialogItem.getRecordKey(), this.iconLabels[8], colorfulItem.getRecordKey(), this.iconLabels[2], appItem.getRecordKey(), this.iconLabels[3], classicItem.getRecordKey(), this.iconLabels[5], addItem.getRecordKey());
                    }
                    else {
                        StringBuffer resBuf = new StringBuffer();
                        resBuf.append(result);
                        resBuf.append("5;");
                        result = resBuf.toString();
                    }
                }
                // Code 0 builds under variantNames[0].
                if(variantIdx == 0) {
                    // Codes 0, 1 and 2 use oldIconItem, labelled "default icon", in place of
                    // classicItem, with sober, light and colorful respectively.
                    boolean ready = (menuItem != null) & (dialogItem != null) & (soberItem != null) & (appItem != null) & (oldIconItem != null) & (addItem != null);
                    if(ready) {
                        createIconItem(this.variantNames[0], this.iconLabels[0], menuItem.getRecordKey(), this.iconLabels[1], dialogItem.getRecordKey(), this.iconLabels[6], soberItem.getRecordKey(), this.iconLabels[2], appItem.getRecordKey(), this.iconLabels[4], oldIconItem.getRecordKey(), this.iconLabels[5], addItem.getRecordKey());
                    }
                    else {
                        StringBuffer resBuf = new StringBuffer();
                        resBuf.append(result);
                        resBuf.append("0;");
                        result = resBuf.toString();
                    }
                }
                if(variantIdx == 2) {
                    boolean ready = (menuItem != null) & (dialogItem != null) & (colorfulItem != null) & (appItem != null) & (oldIconItem != null) & (addItem != null);
                    if(ready) {
                        createIconItem(this.variantNames[2], this.iconLabels[0], menuItem.getRecordKey(), this.iconLabels[1], dialogItem.getRecordKey(), this.iconLabels[8], colorfulItem.getRecordKey(), this.iconLabels[2], appItem.getRecordKey(), this.iconLabels[4], oldIconItem.getRecordKey(), this.iconLabels[5], addItem.getRecordKey());
                    }
                    else {
                        StringBuffer resBuf = new StringBuffer();
                        resBuf.append(result);
                        resBuf.append("2;");
                        result = resBuf.toString();
                    }
                }
                if(variantIdx == 1) {
                    boolean ready = (menuItem != null) & (dialogItem != null) & (lightItem != null) & (appItem != null) & (oldIconItem != null) & (addItem != null);
                    if(ready) {
                        createIconItem(this.variantNames[1], this.iconLabels[0], menuItem.getRecordKey(), this.iconLabels[1], dialogItem.getRecordKey(), this.iconLabels[7], lightItem.getRecordKey(), this.iconLabels[2], appItem.getRecordKey(), this.iconLabels[4], oldIconItem.getRecordKey(), this.iconLabels[5], addItem.getRecordKey());
                    }
                    else {
                        StringBuffer resBuf = new StringBuffer();
                        resBuf.append(result);
                        resBuf.append("1;");
                        result = resBuf.toString();
                    }
                }
            }
            // errorSpec is always empty here, since any copy failure returned above. The password
            // field receives the codes of variants that could not be built.
            try {
                this.config.setLabel(errorSpec);
                this.config.setPassword(result);
                this.config.clear();
            }
            catch(Exception e) {
                MessageDialogs.logger.logp(Level.SEVERE, "Lookmanagement", "reload 2", "updatex...", e);
            }
        }
    }

    /**
     * Creates the iconset node at index 0 of the root if it is absent. It then creates each
     * still-null category node at its fixed position: 0 appearance, 1 menu, 2 work area, 3 main
     * icon, 4 dialog box, 5 application, 6 item image. Existing nodes are left in place, and
     * exceptions reach the caller.
     */
    private void ensureDefaultNodes() {
        ElementList children = (ElementList)this.rootNode.getContent();
        try {
            if(this.iconsetNode == null) {
                this.iconsetNode = new ElementBase("q", "7", "1", null, this.rootNode, 0, this.iconsetKey, false, -1, false, null, null, this.context);
                children.insertElement(0, this.iconsetNode);
            }
            // Children are read from iconsetNode after it may have been created just above, so the
            // new category nodes attach under it.
            ElementList subChildren = (ElementList)this.iconsetNode.getContent();
            if(this.appearanceNode == null) {
                this.appearanceNode = new ElementBase("p", "7", "1", null, this.iconsetNode, 0, this.appearanceKey, false, -1, false, null, null, this.context);
                subChildren.insertElement(0, this.appearanceNode);
            }
            if(this.menuNode == null) {
                this.menuNode = new ElementBase("p", "7", "1", null, this.iconsetNode, 1, this.menuKey, false, -1, false, null, null, this.context);
                subChildren.insertElement(1, this.menuNode);
            }
            if(this.workareaNode == null) {
                this.workareaNode = new ElementBase("p", "7", "1", null, this.iconsetNode, 2, this.workareaKey, false, -1, false, null, null, this.context);
                subChildren.insertElement(2, this.workareaNode);
            }
            if(this.mainIconNode == null) {
                this.mainIconNode = new ElementBase("p", "7", "1", null, this.iconsetNode, 3, this.mainIconKey, false, -1, false, null, null, this.context);
                subChildren.insertElement(3, this.mainIconNode);
            }
            if(this.dialogBoxNode == null) {
                this.dialogBoxNode = new ElementBase("p", "7", "1", null, this.iconsetNode, 4, this.dialogBoxKey, false, -1, false, null, null, this.context);
                subChildren.insertElement(4, this.dialogBoxNode);
            }
            if(this.applicationNode == null) {
                this.applicationNode = new ElementBase("p", "7", "1", null, this.iconsetNode, 5, this.applicationKey, false, -1, false, null, null, this.context);
                subChildren.insertElement(5, this.applicationNode);
            }
            if(this.itemImageNode == null) {
                this.itemImageNode = new ElementBase("p", "7", "1", null, this.iconsetNode, 6, this.itemImageKey, false, -1, false, null, null, this.context);
                subChildren.insertElement(6, this.itemImageNode);
            }
        }
        catch(Exception e) {
            throw e;
        }
    }


    // Decrypts the data file src into out
    public static boolean copyFile(String src, String out) {
        // Opens src for reading and out for writing and decrypts from one into the other. On
        // success both streams are closed directly and true is returned. On any exception both
        // paths are logged, both streams are passed to closeStream and false is returned.
        FileOutputStream fop = null;
        FileInputStream fip = null;
        File dest;
        File file = new File(src);
        dest = new File(out);
        try {
            fip = new FileInputStream(file);
            // Opening the output stream creates or truncates out before decryption begins, so a
            // failure can leave a partial file there.
            fop = new FileOutputStream(dest);
            PbeCipher.decryptFile(fip, fop);
            fop.close();
            fip.close();
            return true;
        }
        catch (Exception e) {
            StringBuffer buffer = new StringBuffer();
            buffer.append("src=");
            buffer.append(src);
            buffer.append(" out= ");
            buffer.append(out);
            MessageDialogs.logException(e, "DECRYPER", "", "LookManagement", "decryptfile", buffer.toString());
            DesktopAssociationIndexer.closeStream(fop);
            DesktopAssociationIndexer.closeStream(fip);
        }
        return false;
    }

    /**
     * Returns the children of the category node for type codes 1 to 7, or null for any other code.
     */
    public final Vector getChildren(int type) {
        ElementBase parentNode;
        switch(type) {
            case 1:
                parentNode = this.menuNode;
                break;
            case 7:
                parentNode = this.itemImageNode;
                break;
            case 2:
                parentNode = this.dialogBoxNode;
                break;
            case 3:
                parentNode = this.workareaNode;
                break;
            case 4:
                parentNode = this.mainIconNode;
                break;
            case 5:
                parentNode = this.applicationNode;
                break;
            case 6:
                parentNode = this.appearanceNode;
                break;
            default:
                return null;
        }
        ElementList children = (ElementList)parentNode.getContent();
        Vector childList = children.getElements();
        return childList;
    }


    /**
     * Scans the category's children in order and returns the first one whose name equals
     * targetName. It returns null when nothing matches or the type code is outside 1 to 7.
     */
    public final ElementBase findChild(int type, String targetName) {
        ElementBase parentNode;
        ElementBase child = null;
        switch(type) {
            case 1:
                parentNode = this.menuNode;
                break;
            case 7:
                parentNode = this.itemImageNode;
                break;
            case 2:
                parentNode = this.dialogBoxNode;
                break;
            case 3:
                parentNode = this.workareaNode;
                break;
            case 4:
                parentNode = this.mainIconNode;
                break;
            case 5:
                parentNode = this.applicationNode;
                break;
            case 6:
                parentNode = this.appearanceNode;
                break;
            default:
                return null;
        }
        ElementList children = (ElementList)parentNode.getContent();
        int idx = 0;
        int childCount = children.size();
        boolean notFound = true;
        while(notFound && idx < childCount) {
            child = children.getElementAt(idx);
            if(child.getName().equals(targetName)) {
                notFound = false;
            }
            else {
                idx++;
            }
        }
        if(notFound) {
            return null;
        }
        return child;
    }


    /**
     * Finds the item storeName of the category for typeCode and copies its file to
     * targetContentFilePath unless the dates already match. It returns true when no copy is needed
     * or the copy succeeds, and false for an unknown type, a missing item, a row with status -1 or
     * a failed copy.
     */
    public final boolean refreshIfChanged(int typeCode, String storeName, String compareContentFile, String targetContentFilePath) {
        ElementList children;
        int idx;
        ElementBase categoryNode;
        String storeCode;
        boolean nodeFound;
        ElementBase targetNode;
        String name;
        int childCount;
        boolean notFound;
        Date targetElementDate;
        // If the target file does not exist, this current time stays as the compared date, so a
        // copy is attempted.
        targetElementDate = new Date();
        switch(typeCode) {
            case 1:
                categoryNode = this.menuNode;
                storeCode = this.menuKey;
                break;
            case 7:
                categoryNode = this.itemImageNode;
                storeCode = this.itemImageKey;
                break;
            case 2:
                categoryNode = this.dialogBoxNode;
                storeCode = this.dialogBoxKey;
                break;
            case 3:
                categoryNode = this.workareaNode;
                storeCode = this.workareaKey;
                break;
            case 4:
                categoryNode = this.mainIconNode;
                storeCode = this.mainIconKey;
                break;
            case 5:
                categoryNode = this.applicationNode;
                storeCode = this.applicationKey;
                break;
            default:
                return false;
        }
        nodeFound = false;
        targetNode = null;
        // A separate element file may be given. It is used only if its name equals storeName and
        // its comment equals the category key that loadOrCreateItem stores on new items.
        if(compareContentFile != null) {
            try {
                targetNode = new ElementBase(compareContentFile, false, null, this.context);
                name = targetNode.getName();
                if(name.equals(storeName) && targetNode.getComment().equals(storeCode)) {
                    nodeFound = true;
                }
            }
            catch(Exception e) {
                // Any failure to open that element falls back to searching the category by name.
                nodeFound = false;
            }
        }
        if(!nodeFound || targetNode == null) {
            children = (ElementList)categoryNode.getContent();
            idx = 0;
            childCount = children.size();
            notFound = true;
            while(notFound && idx < childCount) {
                targetNode = children.getElementAt(idx);
                name = targetNode.getName();
                if(name.equals(storeName)) {
                    notFound = false;
                }
                else {
                    idx++;
                }
            }
            // The search uses the first child whose name equals storeName and returns false if
            // there is none.
            if(notFound) {
                return false;
            }
        }
        Date sourceElementDate = targetNode.getModificationDate();
        File file = new File(targetContentFilePath);
        if(file.exists()) {
            targetElementDate = new Date(file.lastModified());
        }
        // The element's modification date (which Save sets through touch) is compared with the
        // target file's modification time. Equal values mean no copy is needed.
        if(sourceElementDate.equals(targetElementDate)) {
            return true;
        }
        // The file to copy is described by the first row of the element's content.
        ElementFile elementFile = (ElementFile)targetNode.getContent();
        LockResult row = elementFile.getRow(0);
        LockResult localRow = row;
        LockResult element = row;
        // A row status of -1 means no copy; the method returns false.
        if(element.status != -1) {
            LockResult compareRow = localRow;
            File destinationFile;
            String fileName;
            String directoryPath = compareRow.directory;
            // The path joins directory and file name with one separator: "/data" or "/data/" with
            // "a.png" both give "/data/a.png" when the separator is "/".
            if(directoryPath.endsWith(DesktopBootstrap.fileSeparator)) {
                StringBuffer tmpBuf = new StringBuffer();
                tmpBuf.append(directoryPath);
                tmpBuf.append(localRow.fileName);
                fileName = tmpBuf.toString();
            }
            else {
                StringBuffer tmpBuf = new StringBuffer();
                tmpBuf.append(directoryPath);
                tmpBuf.append(DesktopBootstrap.fileSeparator);
                tmpBuf.append(localRow.fileName);
                fileName = tmpBuf.toString();
            }
            destinationFile = new File(fileName);
            // The source file is stamped with the element's modification date before copying, so
            // that the date check at 1170 can later find them equal.
            destinationFile.setLastModified(sourceElementDate.getTime());
            // The result of DesktopBootstrap.copyFile is the method's result.
            boolean isCopied = DesktopBootstrap.copyFile(fileName, targetContentFilePath, 0);
            return isCopied;
        }
        return false;
    }


    /**
     * Returns the variant named by the appearance node's reference. With no reference, it takes
     * the first appearance child and saves it as current.
     */
    public final ElementBase getCurrent() {
        ElementBase result;
        result = null;
        String owner = this.appearanceNode.getReference();
        if(owner == null) {
            ElementList appearanceChildren = (ElementList)this.appearanceNode.getContent();
            // The first child is saved as current only when one was returned.
            result = appearanceChildren.getElementAt(0);
            if(result != null) {
                saveNode(result);
            }
            return result;
        }
        // The reference has the form "name#recordKey" as written by saveNode.
        StringTokenizer st = new StringTokenizer(owner, "#", false);
        String name = st.nextToken();
        String path = st.nextToken();
        try {
            // An empty key means lookup by name among the appearance children, and the result is
            // saved back only while DesktopBootstrap.busy is set.
            if(path == null || path.length() <= 0) {
                result = findChild(6, name);
                if(DesktopBootstrap.busy) {
                    saveNode(result);
                }
            }
            else {
                // Otherwise the element is opened directly from the stored record key.
                result = new ElementBase(path, false, null, this.context);
            }
        }
        catch(Exception e) {
            // Any failure while resolving the reference yields null.
            result = null;
        }
        return result;
    }


    /**
     * Makes the given element the current variant by storing "name#recordKey" in the appearance
     * node's reference, which getCurrent later splits at "#".
     */
    public final void saveNode(ElementBase element) {
        StringBuffer nodeBuf;
        nodeBuf = new StringBuffer();
        nodeBuf.append(element.getName());
        nodeBuf.append("#");
        nodeBuf.append(element.getRecordKey());
        String note = nodeBuf.toString();
        this.appearanceNode.setReference(note);
        try {
            // A failed update is ignored, so the reference may be set in memory without being
            // stored.
            this.appearanceNode.updateRecord();
        }
        catch(Exception e) {
            return;
        }
    }


    /**
     * Builds a variant named variant from six label and record-key pairs (menu, dialog, work area,
     * application, main icon, item image) and returns the element that RowDescriptor.fetchRow
     * produces.
     */
    private ElementBase createIconItem(String variant, String menuName, String menuPath,
                                        String dialogName, String dialogPath, String itemName,
                                        String itemPath, String appName, String appPath,
                                        String iconName, String iconPath, String addName,
                                        String addPath) {
        RowDescriptor descriptor = new RowDescriptor(this, variant, menuName, menuPath, dialogName, dialogPath, itemName, itemPath, appName, appPath, iconName, iconPath, addName, addPath);
        return descriptor.fetchRow(this.context);
    }


    /**
     * Returns the item named s in the category for containerType, creating it from tempFile if it
     * is absent. It returns null for type 6, for unknown codes and on any failure. currentFile is
     * set to userId during the work and restored to savedUserName on both exits.
     */
    public final ElementBase loadOrCreateItem(int containerType, String s, String tempFile, String srcFile) {

        ElementBase parentNode;
        String subject;

        switch(containerType) {
            case 1:
                parentNode = this.menuNode;
                subject = this.menuKey;
                break;
            case 7:
                parentNode = this.itemImageNode;
                subject = this.itemImageKey;
                break;
            case 2:
                parentNode = this.dialogBoxNode;
                subject = this.dialogBoxKey;
                break;
            case 3:
                parentNode = this.workareaNode;
                subject = this.workareaKey;
                break;
            case 4:
                parentNode = this.mainIconNode;
                subject = this.mainIconKey;
                break;
            case 5:
                parentNode = this.applicationNode;
                subject = this.applicationKey;
                break;
            default:
                return null;

        }

        ElementBase result = null;
        try {
            DesktopBootstrap.currentFile = this.userId;
            // An existing item with the same name is reused, so repeated runs do not add
            // duplicates.
            result = findChild(containerType, s);
            if(result == null) {
                // A new item is added to the category node from the decrypted temp file.
                result = parentNode.addFile(tempFile, 0, "7", "1", s, "", null, "f", null, 1, null);
                if(result != null) {
                    // The new item's modification date is taken from the encrypted source file, or
                    // set to now if that file is missing. refreshIfChanged later compares this
                    // date against target file times.
                    Date targetElementDate = new Date();
                    File file = new File(srcFile);
                    if(file.exists()) {
                        targetElementDate = new Date(file.lastModified());
                    }
                    result.setModificationDate(targetElementDate);
                    // The category key stored as comment lets refreshIfChanged confirm which
                    // category an element belongs to.
                    result.setComment(subject);
                    result.updateRecord();
                }
            }
            else {
                // For an existing item, the freshly decrypted temp file is passed to its content's
                // isNullValue.
                ElementFile elementFile = (ElementFile)result.getContent();
                elementFile.isNullValue(tempFile);
            }
        }
        catch(Exception e) {
            // On failure currentFile is restored before null is returned, matching the normal
            // exit.
            DesktopBootstrap.currentFile = this.savedUserName;
            return null;
        }
        DesktopBootstrap.currentFile = this.savedUserName;
        return result;
    }

}
