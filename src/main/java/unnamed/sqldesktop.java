/*
 * Builds the main Swing frame and also serves as a Linux install and uninstall helper. main joins
 * the command-line arguments and picks a path. No arguments, a TRACE prefix or a derby.system.home
 * setting run the full constructor, which boots DesktopBootstrap, checks the database, builds the
 * menus and toolbar, and reopens the selected element. Any other argument goes to the private
 * installer constructor, which handles merge, uninstall or the readme. Every menu item and toolbar
 * button sends its action command to actionPerformed. Quitting runs closeAllDocuments, then
 * confirmQuit, which may store a backup choice in pendingSelection, then shutdown, which commits,
 * disconnects, rotates the HSQL files, runs that backup and exits.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Properties;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

/**
 * A frame that is also the one ActionListener for all of its menu items and toolbar buttons. Most
 * of the state it works with sits in static fields of DesktopBootstrap, Util and MessageDialogs,
 * not in this instance.
 */
public class sqldesktop extends JFrame implements ActionListener 
{
	private JPanel contentPane;
   private JMenuBar menuBar;
	/**
	 * adminMenu, customMenu and licenseMenu are created only when the configuration count is
	 * exactly 1 at start-up; otherwise they stay null.
	 */
	private JMenu fileMenu, findMenu, mailMenu, optionsMenu, helpMenu, adminMenu, customMenu, licenseMenu;
   /**
    * A toolbar text box; the searchtag command reads its text and then clears it.
    */
   private JTextField searchField;
   /**
    * The backup or restore choice made in confirmQuit's HSQL dialog, which shutdown reads later;
    * it is null until that dialog completes.
    */
   private BackupSelection pendingSelection = null;

/*
 * Routine d'initialisation du menu
 */
public sqldesktop()
{
  // Created before the bootstrap, but used only after the database check passes, for startProgram.
  ApplicationFactory setup = new ApplicationFactory();
  
  // A failed bootstrap is fatal: the exception is logged and the process exits before any window
  // is shown.
  try
  {
     new DesktopBootstrap(this);
  }
  catch (Exception ex)
  {
     MessageDialogs.logException(ex,"INITERROR","","sqldesktop","constructor","kst");
     setVisible(false);
     dispose();
     System.exit(0);
  }
  
  // On Linux, a sqlDESKTOP marker directory on the user's Desktop, or failing that in
  // ~/.gnome-desktop, triggers a reinstall of the shortcuts. flag records that a reinstall
  // happened, so the readme question is asked further down.
  String osname = System.getProperty("os.name","");
  String os = osname.toUpperCase();
  boolean flag = false;
// reinstall the shortcuts when the marker directory is found
  if (os.startsWith("LINUX"))
  {
     String userDir = System.getProperty("user.home","");

     String desktopDir = userDir + DesktopBootstrap.fileSeparator + "Desktop";
     File desktop = new File(desktopDir);
     String shortcutpath = desktopDir + DesktopBootstrap.fileSeparator + "sqlDESKTOP";
     File shortcutdirectory = new File(shortcutpath);
     if (desktop.exists() && shortcutdirectory.exists())
	  {
  		  // File.delete removes a directory only when it is empty, so a marker that holds files
  		  // stays in place; the copies below run either way.
  		  shortcutdirectory.delete();

	     // Recreates the per-directory folders and the system-wide entries before the launchers
	     // are copied onto the user's own desktops.
	     setupLinuxShortcuts(true);

// sqlDESKTOP.desktop
        String Source = DesktopBootstrap.appDir + DesktopBootstrap.fileSeparator + "sqlDESKTOP.desktop";
	     String Target = desktopDir + DesktopBootstrap.fileSeparator + "sqlDESKTOP.desktop";
	     // Each copy is attempted whether or not the one before it succeeded.
	     boolean load = DesktopBootstrap.copyFile(Source, Target, 0);

// Uninstall sqlDESKTOP.desktop
	     Target = userDir + DesktopBootstrap.fileSeparator + "Desktop" + DesktopBootstrap.fileSeparator + "Uninstall sqlDESKTOP.desktop";
	     Source = DesktopBootstrap .appDir + DesktopBootstrap.fileSeparator + "Uninstall sqlDESKTOP.desktop";
        load = DesktopBootstrap.copyFile(Source, Target, 0);
		
		  String gnomePath = userDir + DesktopBootstrap.fileSeparator + ".gnome-desktop";
        File gnomeDesktop = new File(gnomePath);
        // The GNOME desktop also gets both launchers when ~/.gnome-desktop exists.
        if (gnomeDesktop.exists())
		  {
// sqlDESKTOP.desktop
           Source = DesktopBootstrap .appDir + DesktopBootstrap.fileSeparator + "sqlDESKTOP.desktop";
   	     Target = gnomePath + DesktopBootstrap.fileSeparator + "sqlDESKTOP.desktop";
           load = DesktopBootstrap .copyFile(Source, Target, 0);

// Uninstall sqlDESKTOP.desktop
           Target = userDir + DesktopBootstrap.fileSeparator + ".gnome-desktop" + DesktopBootstrap.fileSeparator + "Uninstall sqlDESKTOP.desktop";
           Source = DesktopBootstrap.appDir + DesktopBootstrap.fileSeparator + "Uninstall sqlDESKTOP.desktop";
           load = DesktopBootstrap.copyFile(Source, Target, 0);
        }
        flag = true;
	  }
	  else
	  {
        // Reached when ~/Desktop or its marker is missing. Here only a marker inside
        // ~/.gnome-desktop triggers a reinstall.
        String gnomePath = userDir + DesktopBootstrap.fileSeparator + ".gnome-desktop";
        File gnomeDesktop = new File(gnomePath);
        if (gnomeDesktop.exists())
		  {
		     shortcutpath = gnomePath + DesktopBootstrap.fileSeparator + "sqlDESKTOP";
           shortcutdirectory = new File(shortcutpath);
           if (shortcutdirectory.exists())
           {  
  		        shortcutdirectory.delete();

	           setupLinuxShortcuts(true);
		  
// sqlDESKTOP.desktop
              String Source = DesktopBootstrap.appDir + DesktopBootstrap.fileSeparator + "sqlDESKTOP.desktop";
	           String Target = gnomePath + DesktopBootstrap.fileSeparator + "sqlDESKTOP.desktop";
	           boolean load = DesktopBootstrap.copyFile(Source, Target, 0);

// Uninstall sqlDESKTOP.desktop
	           Target = userDir + DesktopBootstrap.fileSeparator + ".gnome-desktop" + DesktopBootstrap.fileSeparator + "Uninstall sqlDESKTOP.desktop";
	           Source = DesktopBootstrap .appDir + DesktopBootstrap.fileSeparator + "Uninstall sqlDESKTOP.desktop";
              load = DesktopBootstrap.copyFile(Source, Target, 0);
		
// Desktop

              String Path = userDir + DesktopBootstrap.fileSeparator + "Desktop";
              File KDEDesktop = new File(Path);
              if (KDEDesktop.exists())
		        {
	              Source = DesktopBootstrap .appDir + DesktopBootstrap.fileSeparator + "sqlDESKTOP.desktop";
   	           Target = Path + DesktopBootstrap .fileSeparator + "sqlDESKTOP.desktop";
                 load = DesktopBootstrap .copyFile(Source, Target, 0);

 	              Target = Path + DesktopBootstrap .fileSeparator + "Uninstall sqlDESKTOP.desktop";
   	           Source = DesktopBootstrap .appDir + DesktopBootstrap .fileSeparator + "Uninstall sqlDESKTOP.desktop";
                 load = DesktopBootstrap .copyFile(Source, Target, 0);
              }
              flag = true;
           }
        }
     }
  }
  // After a reinstall the user is asked about the readme. A reply equal to MessageDialogs.logLevel
  // opens the readme and ends the process instead of starting the GUI.
  if (flag)
  {
     int reply = MessageDialogs.showQuestion(null, "ICONINSTALL", "READMETUTOR", "", null, "QUESTION");
	  if (reply == MessageDialogs.logLevel)
	  {
		  openReadme();
        dispose();
        System.exit(0);
     }
  }
  // The progress window for the rest of start-up. The advance calls below move it forward, and
  // close hides it once the window is built.
  ProgressWindow progressWindow = new ProgressWindow(MessageDialogs.messages.getMessage("INIT"), 0, 211, false);

  boolean proceed = false;
  // The database check runs only after the startup dialog succeeded, and a false from either
  // step ends the process.
  proceed = DesktopBootstrap.runStartupDialog();

  // The database check runs only when the start-up dialog returned true.
  if (proceed)
  {
     proceed = ApplicationFactory.checkDatabase();
  }

  if (!proceed)
  {
     setVisible(false);
     dispose();
     System.exit(0);
  }

  // mainWindow is assigned before startProgram runs. It is put into the content pane, and gets
  // initPanels, only after the menus and toolbar are built.
  DesktopBootstrap.mainWindow = new MyDesktopPane(Util.current.getCurrentRow());
 
  // A false result from startProgram ends the process, just as a failed database check does.
  proceed = setup.startProgram(this, progressWindow, Util.current.getCurrentRow());
  if (!proceed)
  {
     setVisible(false);
     dispose();
     System.exit(0);
  }

  progressWindow.setMessage(MessageDialogs.messages.getMessage("ENDINIT"));
  // Moves the progress bar forward by 17 in one step.
  progressWindow.advance(21-4);
  
  setTitle(MessageDialogs.messages.getMessage("FIRSTMES"));
  contentPane = (JPanel)getContentPane();
  // The size comes from MessageDialogs.dialogSize; the overridden setVisible later moves the frame
  // to 0,0.
  setBounds(0,0,MessageDialogs.dialogSize.width,MessageDialogs.dialogSize.height);
   menuBar = new JMenuBar();
   menuBar.setBorder(new BevelBorder(BevelBorder.RAISED)); // BEVEL BORDER

  fileMenu = new JMenu();
  // addMenuItem registers this frame as the listener for each item, so the fourth argument of
  // every call is the command string actionPerformed compares against.
  addMenu(menuBar, fileMenu, "FILE");
  progressWindow.advance(1);
  addMenuItem(fileMenu, "OPEN", "OPENTIP", "open", DesktopBootstrap.newIcon);
  addMenuItem(fileMenu, "NEWROOM", "NEWROOMTIP", "newroom", DesktopBootstrap.deleteIcon);
  addMenuItem(fileMenu, "IMPORTDIR", "IMPORTDIRTIP", "import", DesktopBootstrap.copyIcon);
  addMenuItem(fileMenu, "REFRESH", "REFRESHTIP", "refresh", DesktopBootstrap.tableIcon);

  fileMenu.addSeparator();
  addMenuItem(fileMenu, "EXPORTS", "COPYFILE", "export", null);

 
  // Restoring from backup media is offered only for an HSQL database, which is also the only
  // vendor whose quit dialog in confirmQuit offers a backup.
  if (Util.getLocale().matches(DatabaseVendor.HSQL))
  {
	  addMenuItem(fileMenu, "BACKUPMEDIA", "BACKUPMEDIATIP", "bckmedia", null);
  }
  
  // The two synchronization items appear only when the element selected at start-up has process
  // code 8. actionPerformed checks the codes again when they are clicked.
  if ((DesktopBootstrap.selectedElement != null) && DesktopBootstrap.selectedElement.getProcessCode().equals("8"))
  {
     fileMenu.addSeparator();
	  addMenuItem(fileMenu, "SYNCHRO3", "SYNCHRO", "synchro", null);
	  addMenuItem(fileMenu, "SYNCHRO4", "SYNCHRO4EX", "synchroloc", null);
  }

  fileMenu.addSeparator();
  addMenuItem(fileMenu, "TRANSCD", "TRANSCDTIP", "transcd", null);
  fileMenu.addSeparator();
  addMenuItem(fileMenu, "QUIT", "QUITTIP", "quit", null);

  progressWindow.advance(1);
  
  findMenu = new JMenu();
  addMenu(menuBar, findMenu, "FINDTAG");
  addMenuItem(findMenu, "FINDTAG", "FINDTAGTIP", "search", DesktopBootstrap.keyIcon);
  findMenu.addSeparator();
  addMenuItem(findMenu, "SEARCH", "SEARCHTIP", "search", DesktopBootstrap.cutIcon);
  addMenuItem(findMenu, "OPENSEARCH", "OPENSEARCHTIP", "opensearch", DesktopBootstrap.undoIcon);
  addMenuItem(findMenu, "PREVIOUSRES", "PREVIOUSRESTIP", "previousres", DesktopBootstrap.stopIcon);
  addMenuItem(findMenu, "NITEM", "NITEMTIP", "nitem", DesktopBootstrap.connectIcon);
  addMenuItem(findMenu, "PITEM", "PITEMTIP", "pitem", DesktopBootstrap.disconnectIcon);

  progressWindow.advance(1);

  optionsMenu = new JMenu();
  addMenu(menuBar, optionsMenu, "OPTIONS");
  addMenuItem(optionsMenu, "GRANTREVOKE", "GRANTREVOKETIP", "grantrevoke", DesktopBootstrap.pasteIcon);
  addMenuItem(optionsMenu, "MODTEMPLATE", "MODTEMPLATETIP", "modtemplate", DesktopBootstrap.viewIcon);
  addMenuItem(optionsMenu, "LANG", "LANGTIP", "lang", DesktopBootstrap.indexIcon);
  addMenuItem(optionsMenu, "LAFEEL", "LAFEELTIP", "lafeel", DesktopBootstrap.columnIcon);
  optionsMenu.addSeparator();
  addMenuItem(optionsMenu, "STACKSIZE", "STACKSIZETIP", "stack", null);
  addMenuItem(optionsMenu, "NEWRELEASE", null, "checknr", null);
  addMenuItem(optionsMenu, "CHGPSW", null, "chgpsw", null);
  addMenuItem(optionsMenu, "EMPTYTRASH", null, "trash", null);

  mailMenu = new JMenu();
  addMenu(menuBar, mailMenu, "MAIL");
  addMenuItem(mailMenu, "RECMAIL", "RECMAILTIP", "rcmail", DesktopBootstrap.redoIcon);
  addMenuItem(mailMenu, "RECMAIL1", "RECMAIL1TIP", "rcmail1", DesktopBootstrap.runIcon);
  addMenuItem(mailMenu, "SENDMAIL", "SENDMAILTIP", "sdmail", null);
  addMenuItem(mailMenu, "LISTMAILBOX", "LISTMAILBOXTIP", "lmbox", null);
  mailMenu.addSeparator();
  addMenuItem(mailMenu, "IMPORTMAIL", "IMPORTMAILTIP", "ipm", null);
  mailMenu.addSeparator();
  addMenuItem(mailMenu, "MAILACCOUNT", "MAILACCOUNTTIP", "mac", null);

  progressWindow.advance(1);

  // The administration, customization and license menus exist only when the configuration count is
  // exactly 1.
  if (ApplicationFactory.getConfig().getCount() == 1)
  {
     adminMenu = new JMenu();
     addMenu(menuBar, adminMenu, "ADM");
     addMenuItem(adminMenu, "MNGUSER", "MNGUSERTIP", "mnguser", null);
     addMenuItem(adminMenu, "DELTEMPLATE", null, "deltemp", null);
     addMenuItem(adminMenu, "PROGMANAGE", null, "progmanage", null);
     addMenuItem(adminMenu, "MANAGEROOM", null, "roommanage", null);
     addMenuItem(adminMenu, "SAVECONNECT", null, "svconnect", null);
     customMenu = new JMenu();
     addMenu(menuBar, customMenu, "CUSTOM");
	  // Custom items use the same key for their label and their action command, and
	  // actionPerformed matches those uppercase strings.
	  addMenuItem(customMenu, "SELDEFLOOK", null, "SELDEFLOOK", null);
	  addMenuItem(customMenu, "CNEWLOOK", null, "CNEWLOOK", null);
     customMenu.addSeparator();
	  addMenuItem(customMenu, "CGEN", null, "CGEN", null);
	  addMenuItem(customMenu, "CITEMIMAGE", null, "CITEMIMAGE", null);
	  addMenuItem(customMenu, "CWAREA", null, "CWAREA", null);
	  addMenuItem(customMenu, "CMIMETYPE", null, "CMIMETYPE", null);
	  addMenuItem(customMenu, "CDIALBX", null, "CDIALBX", null);
	  addMenuItem(customMenu, "CMENU", null, "CMENU", null);

     licenseMenu = new JMenu();
     addMenu(menuBar, licenseMenu, "LICENSE");
     addMenuItem(licenseMenu, "ADDLICENSE", null, "addlicense", null);
	  addMenuItem(licenseMenu, "ASSLICTOUSER", null, "asslicuser", null);
	  addMenuItem(licenseMenu, "LISTLICENSE", null, "listlicense", null);
	  addMenuItem(licenseMenu, "WITHOUTLICENSE", null, "withoutlicense", null);
	  addMenuItem(licenseMenu, "ORDERLICENSE", null, "orderlicense", null);
  }

  helpMenu = new JMenu();
  addMenu(menuBar, helpMenu, "HELP");
  progressWindow.advance(1);
  addMenuItem(helpMenu, "ABOUT", "ABOUTTIP", "about", null);
  addMenuItem(helpMenu, "HELP", null, "hlp", null);
  addMenuItem(helpMenu, "TUTORIAL", null, "tutorial", null);
  helpMenu.addSeparator();
  addMenuItem(helpMenu, "SUPPORT", null, "support", null);

  setJMenuBar(menuBar);  
  
  // Toolbar buttons repeat menu commands as icon-only buttons. They pass the same command strings,
  // so actionPerformed handles a button and its menu item alike.
  JToolBar toolBar = new JToolBar();
  toolBar.setBorder(new BevelBorder(BevelBorder.LOWERED));
  addToolButton(toolBar, null, "OPENTIP", DesktopBootstrap.newIcon, "open");
  addToolButton(toolBar, null, "NEWROOMTIP", DesktopBootstrap.deleteIcon, "newroom");
  toolBar.addSeparator();
  addToolButton(toolBar, null, "IMPORTDIRTIP", DesktopBootstrap.copyIcon, "import");
  toolBar.addSeparator();
  addToolButton(toolBar, null, "REFRESHTIP", DesktopBootstrap.tableIcon, "refresh");
  toolBar.addSeparator();

  addToolButton(toolBar, null, "GRANTREVOKETIP", DesktopBootstrap.pasteIcon, "grantrevoke");
  addToolButton(toolBar, null, "MODTEMPLATETIP", DesktopBootstrap.viewIcon, "modtemplate");
  toolBar.addSeparator();

  toolBar.addSeparator();

  addToolButton(toolBar, null, "RECMAILTIP", DesktopBootstrap.redoIcon, "rcmail");
  addToolButton(toolBar, null, "RECMAIL1TIP", DesktopBootstrap.runIcon, "rcmail1");
 
  toolBar.addSeparator();

  addToolButton(toolBar, null, "LANGTIP", DesktopBootstrap.indexIcon, "lang");
  addToolButton(toolBar, null, "LAFEELTIP", DesktopBootstrap.columnIcon, "lafeel");
  
  toolBar.addSeparator();

  toolBar.addSeparator();

  // The fixed 160 by 25 preferred and maximum size stops the toolbar layout from stretching the
  // text field across the bar.
  searchField = new JTextField("");
  searchField.setPreferredSize(new Dimension(160, 25));
  searchField.setMaximumSize(new Dimension(160, 25));
  toolBar.add(searchField);
  // This button sends searchtag, the command that reads the text typed into searchField.
  addToolButton(toolBar, null, "FINDTAGTIP", DesktopBootstrap.keyIcon, "searchtag");
  toolBar.addSeparator();
  addToolButton(toolBar, null, "SEARCHTIP", DesktopBootstrap.cutIcon, "search");
  addToolButton(toolBar, null, "OPENSEARCHTIP", DesktopBootstrap.undoIcon, "opensearch");
  toolBar.addSeparator();
  addToolButton(toolBar, null, "NITEMTIP", DesktopBootstrap.connectIcon, "nitem");
  addToolButton(toolBar, null, "PITEMTIP", DesktopBootstrap.disconnectIcon, "pitem");
 
  contentPane.add(toolBar, BorderLayout.NORTH);
  // The desktop pane takes the content pane's background, so the centre area matches the rest of
  // the frame.
  DesktopBootstrap.mainWindow.setBackground(contentPane.getBackground());
  contentPane.add(BorderLayout.CENTER, DesktopBootstrap.mainWindow);
  // initPanels runs only after mainWindow has been added to the content pane.
  DesktopBootstrap.mainWindow.initPanels();

   progressWindow.close();
    
   // Leftover contents of the temp directory are cleared at each start. shutdown clears the same
   // folder, with the same false flag, before exiting.
   DesktopBootstrap.deleteFolderContents(DesktopBootstrap.tempDir, false);
   BigFileDialog menuActions = new BigFileDialog (Util.current.getCurrentRow());
	menuActions.checkStackSize();
	
  // When an element is remembered, start-up reopens it. Otherwise openDocument lets the user
  // choose one.
  if (DesktopBootstrap.selectedElement != null)
  { 
     Vector result = new Vector();
     int record = 0;
     // Looks up access rights for the current server, user and element key. The matches are added
     // to result and their count is returned.
     int records = Util.current.getCurrentRow().tracker.findAccessRightsByUserAndElemkey(result, DesktopBootstrap.userSettings.serverName, DesktopBootstrap.userSettings.userName, DesktopBootstrap.selectedElement.getRecordKey());
     // Only the first match, index 0, becomes the current entry. With no match, openItem runs
     // without one being set.
     if (records > 0)
     {
        AccessRightRecord accessRight = (AccessRightRecord)result.elementAt(record);
		  DesktopBootstrap.mainWindow.setCurrentEntry(accessRight);
     }
	  
	  DesktopBootstrap.mainWindow.openItem(DesktopBootstrap.selectedElement, DesktopBootstrap.selectedElement.getContentPath(), DesktopBootstrap.mainWindow.readOnlyFlag, null, ProcessLauncher.MODE_VERIFY);
	  // When DesktopBootstrap.busy is set, this path installs shortcuts and loads default
	  // programs. It then shows the PRINTQSU message and the quick_su help page, and renames
	  // firstart.prt to currentrel.prt.
	  if (DesktopBootstrap.busy)
     {
	     setupLinuxShortcuts(true);
		  DesktopBootstrap.mainWindow.loadDefaultPrograms();
	     MessageDialog2 licenceMessage = new MessageDialog2(DesktopBootstrap.mainFrame, "PRINTQSU", "", "PRINTQSU1", "", "PRODUCT", 3000, true);
        licenceMessage.setVisible(true);
		  DesktopBootstrap.openHelpPage("quick_su.htm");
		  
        File print = new File(DesktopBootstrap.appDir, "firstart.prt");
        if (print.exists())
        {
		     File print2 = new File(DesktopBootstrap.appDir, "currentrel.prt");
           print.renameTo(print2);
        }
	  }
     else
     {
        // Otherwise, an existing firstart.prt replaces currentrel.prt. If currentrel.prt is
        // present it is first read, its CURRENTRELMAJOR and CURRENTRELMINOR values are parsed with
        // defaults 01 and 00, and it is deleted before the rename.
        File print = new File(DesktopBootstrap.appDir, "firstart.prt");	  
        if (print.exists())
        {
           File print2 = new File(DesktopBootstrap.appDir, "currentrel.prt");
	        if (print2.exists())
           {  
              boolean upgrade = false;
              int oldmajor = 0, oldminor = 0;
              Properties props3 = new Properties();

              String infilepath = DesktopBootstrap.appDir + DesktopBootstrap.fileSeparator + "currentrel.prt";
              try
	           {
		           FileInputStream in3 = new FileInputStream(infilepath);
		           try
		           {
		              props3.load(in3);
		           }
		           finally
		           {
		              DesktopAssociationIndexer.closeStream(in3);
		           }
   	           // upgrade is set only when the properties load without an exception; the finally
   	           // block closes the stream either way.
   	           upgrade = true;
              }
	           catch (Exception ex)
              {
	              upgrade = false;
              }
              if (upgrade)
              {
    	           String old1 = props3.getProperty("CURRENTRELMAJOR", "01");
      	        String old2 = props3.getProperty("CURRENTRELMINOR", "00");
                 try
                 { 
                    // Integer.decode accepts decimal, hex with 0x or #, and octal with a leading
                    // 0. A parse failure leaves both values at 0.
                    oldmajor = Integer.decode(old1).intValue();
		              oldminor = Integer.decode(old2).intValue();
                 }
                 catch(Exception ex)
                 {
                 }
              }
              // Deleting first clears the name for the rename below, since File.renameTo onto an
              // existing file fails on some platforms.
              print2.delete();
		     }
           print.renameTo(new File(DesktopBootstrap.appDir, "currentrel.prt"));
	     }
     }
  }
  else
  {
	  DesktopBootstrap.openDocument();
  }
  
  // The window listener is added last, after the frame and its contents are complete.
  addWindowListener (new DesktopWindowListener(this));
}

/**
 * With insert true, creates a sqlDESKTOP folder holding the launchers in each desktop directory
 * listed in mime.prt, then installs the system-wide entries, icons and menu file; with insert
 * false, removes them. Does nothing unless os.name starts with Linux. The system-wide part returns
 * at the first missing or unwritable directory or failed copy, so each later step runs only after
 * the earlier ones succeeded.
 */
private void setupLinuxShortcuts(boolean insert)
{
   String osname = System.getProperty("os.name","");
   String os = osname.toUpperCase();
   if (!os.startsWith("LINUX"))
      return;
	   
	boolean done;
   FileInputStream infile = null;
	Properties props = new Properties();

	int count = 0;
	String filename, filepath, desktopDir;
	String name = "ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890abcdefghijklmnopqrstuvwxyz";

	// mime.prt under defaulttemplates lists desktop directories under keys made of KMENU plus one
	// character.
	filepath = DesktopBootstrap.appDir + DesktopBootstrap.fileSeparator + "defaulttemplates" + DesktopBootstrap.fileSeparator + "mime.prt";

	// Key suffixes are taken from name by position: count 0 gives A, 1 gives B, and so on up to
	// 24, which gives Y. At most 25 keys are read, KMENUA through KMENUY.
	String base = name.substring(count, count + 1);
	// done stays true only when mime.prt opens and loads. A missing or unreadable file skips the
	// per-directory loop but not the system-wide part after it.
	done = true;
	try
	{
	   infile = new FileInputStream(filepath);
   }
	catch (java.io.FileNotFoundException ex)
	{
		infile = null;
		done = false;
	}
	try
	{
		if (infile != null)
		   props.load(infile);
   }
	catch (java.io.IOException ex)
	{
		done = false;
	}
	if (done)
	{
      filename = "KMENU" + base;
	   desktopDir = props.getProperty(filename,"");
	   // The loop ends at the first key with no value, or after KMENUY. For example, with KMENUA
	   // and KMENUB set and KMENUC absent, exactly two directories are processed.
	   while (desktopDir.length() != 0)
	   {
	      File desktop = new File(desktopDir);
	      // A listed directory that does not exist is skipped, and the scan moves on to the next
	      // key.
	      if (desktop.exists())
		   {
	         if (insert)
	         {
		         String shortcutpath = desktopDir + DesktopBootstrap.fileSeparator + "sqlDESKTOP";
               File shortcutdirectory = new File(shortcutpath);
               // An existing sqlDESKTOP folder is left untouched, so launchers are copied only
               // into a folder that was just created.
               if (!shortcutdirectory.exists())
               {
				      try
				      {
                     boolean success = shortcutdirectory.mkdir();
                     if (success)
					      {			   
// sqlDESKTOP.desktop
                        String Source = DesktopBootstrap.appDir + DesktopBootstrap.fileSeparator + "sqlDESKTOP.desktop";
	                     String Target = shortcutpath + DesktopBootstrap.fileSeparator + "sqlDESKTOP.desktop";
	                     boolean load = DesktopBootstrap.copyFile(Source, Target, 0);
						      // The uninstall launcher is copied only after the main launcher
						      // copied successfully.
						      if (load)
	                     {
// Uninstall sqlDESKTOP.desktop
	                       Source = DesktopBootstrap.appDir + DesktopBootstrap.fileSeparator + "Uninstall sqlDESKTOP.desktop";
	                       Target = shortcutpath + DesktopBootstrap.fileSeparator + "Uninstall sqlDESKTOP.desktop";
                          load = DesktopBootstrap.copyFile(Source, Target, 0);
	                     }
                     }
                     // if directory creation fails do nothing
						   }
                     catch(Exception ex){}
				   }
	         }
      	   else
	         {
	            String shortcutpath = desktopDir + DesktopBootstrap.fileSeparator + "sqlDESKTOP";
               File shortcutdirectory = new File(shortcutpath);
               // Removal needs the folder to exist and be writable. The files are deleted before
               // the folder because File.delete does not remove a non-empty directory.
               if (shortcutdirectory.exists() && shortcutdirectory.canWrite())
               {
                  try
                  {
				         String shortcutFile = shortcutpath + DesktopBootstrap.fileSeparator + "sqlDESKTOP.desktop";
					      File shortcut = new File(shortcutFile);
                     shortcut.delete();
					      shortcutFile = shortcutpath + DesktopBootstrap.fileSeparator + "sqlDESKTOP Tutorial.desktop";
					      shortcut = new File(shortcutFile);
                     if (shortcut.exists())
                        shortcut.delete();
						   shortcutFile = shortcutpath + DesktopBootstrap.fileSeparator + "Uninstall sqlDESKTOP.desktop";
					      shortcut = new File(shortcutFile);
                     shortcut.delete();
                     shortcut = new File(shortcutpath);
                     shortcut.delete();
                  }
                  // if shortcut directory removal fails do nothing
                  catch(Exception ex){}
               }
   	      }
	      }
	      count++;
	      if (count <= 24)
	      {
            base = name.substring(count, count + 1);
            filename = "KMENU" + base;
	         desktopDir = props.getProperty(filename,"");
	      }
	      else
	         desktopDir = "";
	   }
	}
// low level install
   if (insert)
   {
      // The system-wide install starts with the entry in /usr/share/applications.
      // installDesktopEntry returns quietly when that directory is missing, unwritable or already
      // holds the entry, and the icon steps still follow.
      desktopDir = "/usr/share/applications";
      installDesktopEntry(desktopDir);

// icons, each step only after the previous one succeeded
      desktopDir ="/usr/share/icons/mini";
      File desktop = new File(desktopDir);
	   // A missing or unwritable icon directory ends the method, which skips the later icon sets,
	   // the menu file and the applnk-mdk entries.
	   if (!desktop.exists())
	      return;
      if (!desktop.canWrite())
	      return;
      String shortcutFile = DesktopBootstrap.appDir + DesktopBootstrap.fileSeparator + "logos.png";
      String toFile = desktopDir + DesktopBootstrap.fileSeparator + "sqldesktop.png";
	   File toObject = new File(toFile);
      // Three images are copied in a chain. After the first failed copy, loaded is false and the
      // method returns below.
      boolean loaded = DesktopBootstrap.copyFile(shortcutFile, toFile, 0);
      if (loaded)
	   {
         shortcutFile = DesktopBootstrap.appDir + DesktopBootstrap.fileSeparator + "sqldeskto1s.png";
         toFile = desktopDir + DesktopBootstrap.fileSeparator + "sqldeskto1.png";
 	      toObject = new File(toFile);
         loaded = DesktopBootstrap.copyFile(shortcutFile, toFile, 0);
         if (loaded)
	      {
            shortcutFile = DesktopBootstrap.appDir + DesktopBootstrap.fileSeparator + "sqldeskto2s.png";
            toFile = desktopDir + DesktopBootstrap.fileSeparator + "sqldeskto2.png";
 	         toObject = new File(toFile);
            loaded = DesktopBootstrap.copyFile(shortcutFile, toFile, 0);
         }
      }
      if (!loaded)
         return;

      // The large icon set follows the same chain, using the l variants of the images.
      desktopDir ="/usr/share/icons/large";
      desktop = new File(desktopDir);
	   if (!desktop.exists())
	      return;
      if (!desktop.canWrite())
	      return;
      shortcutFile = DesktopBootstrap.appDir + DesktopBootstrap.fileSeparator + "logol.png";
      toFile = desktopDir + DesktopBootstrap.fileSeparator + "sqldesktop.png";
	   toObject = new File(toFile);
      loaded = DesktopBootstrap.copyFile(shortcutFile, toFile, 0);
      if (loaded)
	   {
         shortcutFile = DesktopBootstrap.appDir + DesktopBootstrap.fileSeparator + "sqldeskto1l.png";
         toFile = desktopDir + DesktopBootstrap.fileSeparator + "sqldeskto1.png";
 	      toObject = new File(toFile);
         loaded = DesktopBootstrap.copyFile(shortcutFile, toFile, 0);
         if (loaded)
	      {
            shortcutFile = DesktopBootstrap.appDir + DesktopBootstrap.fileSeparator + "sqldeskto2l.png";
            toFile = desktopDir + DesktopBootstrap.fileSeparator + "sqldeskto2.png";
 	         toObject = new File(toFile);
            loaded = DesktopBootstrap.copyFile(shortcutFile, toFile, 0);
         }
      }
      if (!loaded)
         return;

      desktopDir ="/usr/share/icons";
      desktop = new File(desktopDir);
	   if (!desktop.exists())
	      return;
      if (!desktop.canWrite())
	      return;
      // The base icon directory gets sqldesktop.png plus the large variants of both numbered
      // images.
      shortcutFile = DesktopBootstrap.appDir + DesktopBootstrap.fileSeparator + "sqldesktop.png";
      toFile = desktopDir + DesktopBootstrap.fileSeparator + "sqldesktop.png";
	   toObject = new File(toFile);
      loaded = DesktopBootstrap.copyFile(shortcutFile, toFile, 0);
      if (loaded)
	   {
         shortcutFile = DesktopBootstrap.appDir + DesktopBootstrap.fileSeparator + "sqldeskto1l.png";
         toFile = desktopDir + DesktopBootstrap.fileSeparator + "sqldeskto1.png";
 	      toObject = new File(toFile);
         loaded = DesktopBootstrap.copyFile(shortcutFile, toFile, 0);
         if (loaded)
	      {
            shortcutFile = DesktopBootstrap.appDir + DesktopBootstrap.fileSeparator + "sqldeskto2l.png";
            toFile = desktopDir + DesktopBootstrap.fileSeparator + "sqldeskto2.png";
 	         toObject = new File(toFile);
            loaded = DesktopBootstrap.copyFile(shortcutFile, toFile, 0);
         }
      }
      if (!loaded)
         return;

// menu entry
      desktopDir ="/usr/lib/menu";
      desktop = new File(desktopDir);
	   if (!desktop.exists())
	      return;
      if (!desktop.canWrite())
	      return;
      shortcutFile = DesktopBootstrap.appDir + DesktopBootstrap.fileSeparator + "sqlDESKTOP1.menu";
      toFile = desktopDir + DesktopBootstrap.fileSeparator + "sqlDESKTOP";
	   toObject = new File(toFile);
	   // The menu file is copied only when no sqlDESKTOP file is already there. An existing one
	   // also skips update-menus and both applnk-mdk entries.
	   if (!toObject.exists())
      {
         loaded = DesktopBootstrap.copyFile(shortcutFile, toFile, 0);
         if (loaded)
         {
            desktopDir ="/usr/bin/update-menus";
            desktop = new File(desktopDir);
            if (desktop.exists())
            {
               try
               {
                  Runtime rt= Runtime.getRuntime();
                  // update-menus is started only if the file exists. The code does not wait for
                  // the process, and a failure to launch it is ignored.
                  rt.exec(desktopDir);
               }
               catch(Exception ex)
               {
               }
            }
				// The applnk-mdk locations get the launchers only after a menu file was freshly
				// installed.
				desktopDir = "/usr/share/applnk-mdk/Applications/File tools";
			   installDesktopEntry(desktopDir);
				desktopDir = "/usr/share/applnk-mdk/Office/Accessories";
			   installDesktopEntry(desktopDir);
         }
      }
   }
// low level uninstall
   else
   { 
      // Uninstall first removes the three application-entry locations, each handled on its own,
      // before the chain of file deletions.
      desktopDir = "/usr/share/applications";
      removeDesktopEntries(desktopDir);
      
	  desktopDir = "/usr/share/applnk-mdk/Applications/File tools";
			   removeDesktopEntries(desktopDir);
				desktopDir = "/usr/share/applnk-mdk/Office/Accessories";
			   removeDesktopEntries(desktopDir);
try {

    // From here on, each file must exist and be writable or the method returns. A missing menu
    // file leaves every icon in place, and a missing icon leaves all the icons after it.
    desktopDir ="/usr/lib/menu/sqlDESKTOP";
    File desktop = new File(desktopDir);
	 if (!desktop.exists())
	    return;
    if (!desktop.canWrite())
	    return;
    desktop.delete();
    // update-menus is launched after the menu file is deleted, just as on install.
    desktopDir ="/usr/bin/update-menus";
    desktop = new File(desktopDir);
    if (desktop.exists())
    {
       try
       {
          Runtime rt= Runtime.getRuntime();
          rt.exec(desktopDir);
       }
       catch(Exception ex)
       {
       }
    }

    // Icons are removed in the order /usr/share/icons, then mini, then large.
    desktopDir ="/usr/share/icons/sqldesktop.png";
    desktop = new File(desktopDir);
	 if (!desktop.exists())
	    return;
    if (!desktop.canWrite())
	    return;
    desktop.delete();
    desktopDir ="/usr/share/icons/sqldeskto1.png";
    desktop = new File(desktopDir);
	 if (!desktop.exists())
	    return;
    if (!desktop.canWrite())
	    return;
    desktop.delete();
    desktopDir ="/usr/share/icons/sqldeskto2.png";
    desktop = new File(desktopDir);
	 if (!desktop.exists())
	    return;
    if (!desktop.canWrite())
	    return;
    desktop.delete();

    desktopDir ="/usr/share/icons/mini/sqldesktop.png";
    desktop = new File(desktopDir);
	 if (!desktop.exists())
	    return;
    if (!desktop.canWrite())
	    return;
    desktop.delete();
    desktopDir ="/usr/share/icons/mini/sqldeskto1.png";
    desktop = new File(desktopDir);
	 if (!desktop.exists())
	    return;
    if (!desktop.canWrite())
	    return;
    desktop.delete();
    desktopDir ="/usr/share/icons/mini/sqldeskto2.png";
    desktop = new File(desktopDir);
	 if (!desktop.exists())
	    return;
    if (!desktop.canWrite())
	    return;
    desktop.delete();

    desktopDir ="/usr/share/icons/large/sqldesktop.png";
    desktop = new File(desktopDir);
	 if (!desktop.exists())
	    return;
    if (!desktop.canWrite())
	    return;
    desktop.delete();
    desktopDir ="/usr/share/icons/large/sqldeskto1.png";
    desktop = new File(desktopDir);
	 if (!desktop.exists())
	    return;
    if (!desktop.canWrite())
	    return;
    desktop.delete();
    desktopDir ="/usr/share/icons/large/sqldeskto2.png";
    desktop = new File(desktopDir);
	 if (!desktop.exists())
	    return;
    if (!desktop.canWrite())
	    return;
    desktop.delete();
   }
   catch(Exception ex){}
  }
}			  

/*
 * Copies the desktop entries into the given directory unless already present
 */
private static void installDesktopEntry(String desktopDir)
{
   File desktop = new File(desktopDir);
   if (!desktop.exists())
      return;
   if (!desktop.canWrite())
      return;
   String Source = DesktopBootstrap.appDir + DesktopBootstrap.fileSeparator + "sqlDESKTOP.desktop";
   String Target = desktopDir + DesktopBootstrap.fileSeparator + "sqlDESKTOP.desktop";
   File targetFile = new File(Target);
   // An existing sqlDESKTOP.desktop counts as already installed, so neither file is overwritten.
   if (targetFile.exists())
      return;
   if (!DesktopBootstrap.copyFile(Source, Target, 0))
      return;
   // The uninstall entry is copied only if the main entry copied.
   if (!DesktopBootstrap.copyFile(DesktopBootstrap.appDir + DesktopBootstrap.fileSeparator + "Uninstall sqlDESKTOP.desktop",
                                  desktopDir + DesktopBootstrap.fileSeparator + "Uninstall sqlDESKTOP.desktop", 0))
      return;
}

/*
 * Removes the desktop entries from the given directory
 */
private static void removeDesktopEntries(String desktopDir)
{
   File desktop = new File(desktopDir);
   if (!desktop.exists())
      return;
   if (!desktop.canWrite())
      return;
   try
   {
      String shortcutFile = desktopDir + DesktopBootstrap.fileSeparator + "sqlDESKTOP.desktop";
      File shortcut = new File(shortcutFile);
      // File.delete returns false instead of throwing when the file is absent, so these
      // unconditional deletes do no harm on a partial install.
      shortcut.delete();
      shortcutFile = desktopDir + DesktopBootstrap.fileSeparator + "sqlDESKTOP Tutorial.desktop";
      shortcut = new File(shortcutFile);
      if (shortcut.exists())
         shortcut.delete();
      shortcutFile = desktopDir + DesktopBootstrap.fileSeparator + "Uninstall sqlDESKTOP.desktop";
      shortcut = new File(shortcutFile);
      shortcut.delete();
   }
   catch(Exception ex){}
}

/*
 * La routine per l'interruzione del programma
 */
private int confirmQuit()
{
    // Returns 0 when the user declines to quit and any other value to go ahead. Before asking, it
    // may run the periodic release check.
    BigFileDialog menuActions = new BigFileDialog(Util.current.getCurrentRow());
    boolean check = false;
    String file = "newrel.txt";
    Properties props = new Properties();
    // newrel.txt in the data directory holds LASTCHECK, the time of the last release check in
    // milliseconds since the epoch. The file is created empty if it is missing.
    String filepath = DesktopBootstrap.dataDir + DesktopBootstrap.fileSeparator + file;
    File print = new File(filepath);
    FileInputStream infile = null;
    try
    {
  	 if (!print.exists())
	    print.createNewFile();

	 infile = new FileInputStream(filepath);
    }
    catch (Exception ex)
    {
	    infile = null;
    }
    // If the file cannot be created, opened or loaded, the release check is skipped entirely and
    // only the quit question remains.
    boolean loaded = (infile != null);
    if (loaded)
    {
       try
       {
	    props.load(infile);
	    infile.close();
       }
       catch (java.io.IOException ex)
       {
	    loaded = false;
       }
    }

    // the release check runs only when the stamp file could be read
    if (loaded)
    {
    String utdb = props.getProperty("LASTCHECK", "");
    // A stored value is compared with the current time. An empty value is written as now, so the
    // first quit only starts the 30-day clock and runs no check.
    if (utdb.length() > 0)
    {
   	 long data = 0;
	 boolean parsed = true;
	 try
         {
	    // An unparseable LASTCHECK runs the release check at once and skips the date comparison.
	    data = Long.parseLong(utdb);
         }
	 catch (Exception ex)
         {
	    menuActions.checkForNewRelease(false);
	    parsed = false;
         }
	 if (parsed)
	 {
	 Date attual= new Date(data);
	 Calendar data1 = Calendar.getInstance();
         data1.setTime(attual);
	 Calendar data2 = Calendar.getInstance();
	 data2.setTime(new Date());
	 // check is set when more than 30 days have passed. A check 40 days ago plus 30 days lands 10
	 // days before now, so data1.before(data2) is true; a check 20 days ago lands 10 days ahead,
	 // so no check runs.
	 data1.add(Calendar.DATE, 30);
	 if (data1.before(data2))
	    check = true;
	 }
    }
    else
    {
        Date now = new Date();
        long datenow = now.getTime();
	    utdb = "" + datenow;
	    props.setProperty("LASTCHECK", utdb);
        try
	    {
	        FileOutputStream outfile = new FileOutputStream(filepath);
	        props.store(outfile, null);
		    outfile.close();
	    }
	    catch (Exception ex) 
	    {
	    }
    }
    if (check)
       menuActions.checkForNewRelease(false);
    }

    int confirmed = 0;
    DatabaseVendor vendor = Util.getLocale();
    // Databases other than HSQL get a plain question, and its reply is returned as is.
    // processWindowEvent and the quit command treat 0 as declining.
    if (!vendor.matches(DatabaseVendor.HSQL))
    {
      confirmed  = MessageDialogs.showQuestion(null, "PRODUCT", "CONFQUIT", "", null, "WARNING");
	  }
	  else
	  {
          // For HSQL, the quit dialog also chooses a backup or restore. Completing it counts as
          // confirmation and stores the choice in pendingSelection for shutdown; cancelling
          // returns 0.
          BackupOptionsDialog dlg = new BackupOptionsDialog(this, MessageDialogs.messages.getMessage("QUITOPTION"), true);
          boolean done = dlg.showAndWait(true);
          if (done)
          {
             confirmed = MessageDialogs.logLevel;
				 pendingSelection = dlg.getSettings();
				 // For a backup, MediaDialog receives the job, and pendingSelection is replaced by
				 // the job it hands back.
				 if (pendingSelection.mode == BackupSelection.MODE_BACKUP)
				 {
				    MediaDialog diskDialog = new MediaDialog("BACKUPLIST", " ", "DIRFILENAME", "ITEMSNAME", MediaDialog.MODE_BACKUP_START);
                diskDialog.setJob(pendingSelection);
					 pendingSelection = diskDialog.getJob();
				 }
          }
          else
             confirmed = 0;
	  }
	  return confirmed;
}

/*
 * Elabora gli eventi finestra
 */
protected void processWindowEvent(WindowEvent e)
{
// Se l'evento è la chiusura finestra
    if (e.getID() == WindowEvent.WINDOW_CLOSING)
    {
       // On closing, open documents are closed first. If that fails, a reply of 0 keeps the window
       // and drops the event; any other reply closes the database connection and continues.
       boolean result = false;
       result = DesktopBootstrap.closeAllDocuments();
		 if (!result)
       {
          int reply = MessageDialogs.showQuestion(null, "PRODUCT", "DOCOPEN", "", null, "WARNING");
          if (reply == 0)
          {
			     return;
          }
	       Util.current.closeConnection();
       }
       // Declining in confirmQuit also drops the event, so the frame stays open. Only a confirmed
       // close reaches the superclass handler, which then notifies the registered window
       // listeners.
       int confirmed = confirmQuit();
       if (confirmed == 0)
       {	    
	       return;
       }
	  }
// Re-instradamento dell'evento
    super.processWindowEvent(e);
}

/**
 * Compares the action command with each known string in turn. The strings all differ, so at most
 * one branch acts, and several branches return early. A menu item and a toolbar button with the
 * same command, such as open or search, run the same branch. Most branches hand off to
 * DesktopBootstrap.mainWindow or to a fresh BigFileDialog; quit repeats the window-closing
 * sequence and then calls shutdown.
 */
public void actionPerformed(ActionEvent actionEvent)
{
  if (actionEvent.getActionCommand().equals("SELDEFLOOK"))
  {
	  DesktopBootstrap.mainWindow.showDefaultLookDialog();
  }
  if (actionEvent.getActionCommand().equals("CNEWLOOK"))
  {
     DesktopBootstrap.mainWindow.openPropertiesDialog("CNEWLOOK", "LISTAPPEARANCE", 6);
  }
  if (actionEvent.getActionCommand().equals("CMENU"))
  {
     DesktopBootstrap.mainWindow.openPropertiesDialog("CMENU", "LISTMENUSET", 1);
  }
  if (actionEvent.getActionCommand().equals("CWAREA"))
  {
     DesktopBootstrap.mainWindow.openPropertiesDialog("CWAREA", "LISTWORKAREASET", 3);
  }
  if (actionEvent.getActionCommand().equals("CITEMIMAGE"))
  {
     DesktopBootstrap.mainWindow.openPropertiesDialog("CITEMIMAGE", "LISTIMAGESET", 7);
  }
  if (actionEvent.getActionCommand().equals("CGEN"))
  {
     DesktopBootstrap.mainWindow.openPropertiesDialog("CGEN", "LISTMAINSET", 4);
  }
  if (actionEvent.getActionCommand().equals("CDIALBX"))
  {
     DesktopBootstrap.mainWindow.openPropertiesDialog("CDIALBX", "LISTDIALOGSET", 2);
  }
  if (actionEvent.getActionCommand().equals("CMIMETYPE"))
  {
     DesktopBootstrap.mainWindow.openPropertiesDialog("CMIMETYPE", "LISTAPPLISET", 5);
  }
  if (actionEvent.getActionCommand().equals("refresh"))
  {
	  DesktopBootstrap.mainWindow.refreshViews();
  }
  if (actionEvent.getActionCommand().equals("search"))
  {
	  DesktopBootstrap.mainWindow.runSearchDialog();
  }
  if (actionEvent.getActionCommand().equals("searchtag"))
  {
	  // An empty field shows SEARCHVALMIS and stops. Otherwise the text is passed to
	  // searchByKeyword and the field is cleared for the next search.
	  String tags = searchField.getText();
     if ((tags == null) || (tags.length() <= 0))
     {
		   MessageDialogs.showMessage(null, "PRODUCT", "SEARCHVALMIS", "", "ERROR");
	      return;
	  }
	  DesktopBootstrap.mainWindow.searchByKeyword(tags);
	  searchField.setText("");
  }
  if (actionEvent.getActionCommand().equals("opensearch"))
  {
     DesktopBootstrap.mainWindow.runQueryDialog();
  }
  if (actionEvent.getActionCommand().equals("previousres"))
  {
     DesktopBootstrap.mainWindow.showResults(0);
  }
  if (actionEvent.getActionCommand().equals("nitem"))
  {
     DesktopBootstrap.mainWindow.nextResult();
  }
  if (actionEvent.getActionCommand().equals("pitem"))
  {
     DesktopBootstrap.mainWindow.previousResult();
  }
  if (actionEvent.getActionCommand().equals("open"))
  {
    // The tracker is reset before a new document is chosen, as newroom does before its dialog.
    Util.current.getCurrentRow().tracker.reset();
    DesktopBootstrap.openDocument();
  }
  if (actionEvent.getActionCommand().equals("grantrevoke"))
  {
		// The wait cursor covers only the construction of the dialog and is reset before the modal
		// result is awaited.
		DesktopBootstrap.mainFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		RightsDialog dialog = new RightsDialog(DesktopBootstrap.mainFrame, ItemTableModel.MODE_MOVE, DesktopBootstrap.userSettings.serverName, DesktopBootstrap.userSettings.userName);
		DesktopBootstrap.mainFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		ElementBase elementBase = dialog.showAndGetResult();
		// The commit runs whether or not a user was picked. Picking a user opens GrantAccessDialog
		// with that user's record key and name.
		Util.current.commit();
		if (elementBase != null)
		{
			String userKey = elementBase.getRecordKey();
			String userName = elementBase.getName();
			DesktopBootstrap.mainFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			GrantAccessDialog grantAccessDialog = new GrantAccessDialog(DesktopBootstrap.mainFrame, userName, GrantAccessDialog.MODE_GRANT);
			grantAccessDialog.setUserId(userKey);
			DesktopBootstrap.mainFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			grantAccessDialog.setVisible(true);
		}
  }
  if (actionEvent.getActionCommand().equals("import"))
  {
	  DesktopBootstrap.mainWindow.insertDirectory();
  }
  if (actionEvent.getActionCommand().equals("export"))
  {
	  DesktopBootstrap.copyElementToFolder(DesktopBootstrap.mainFrame, DesktopBootstrap.selectedElement);
  }
  if (actionEvent.getActionCommand().equals("bckmedia"))
  {
     BackupCatalog backup = new BackupCatalog();
     backup.restoreBackup();
  }
  if (actionEvent.getActionCommand().equals("synchro"))
  {
     // Import needs a process code other than 7 and modeOff equal to modeOn. Otherwise OPNOTAVAIL
     // is shown and nothing changes.
     if ((!DesktopBootstrap.selectedElement.getProcessCode().equals("7")) && (DesktopBootstrap.modeOff == DesktopBootstrap.modeOn))
     {
		  DesktopBootstrap.importElement(DesktopBootstrap.mainFrame, DesktopBootstrap.selectedElement, false);
	     DesktopBootstrap.mainWindow.refreshViews();
	  }
	  else
	  {
		  MessageDialogs.showMessage(null, "PRODUCT", "OPNOTAVAIL", "", "INFORMATION");
	  }
  }
  if (actionEvent.getActionCommand().equals("synchroloc"))
  {
     // The local copy is allowed only for process code 8 with modeOff equal to modeOn.
     if ((DesktopBootstrap.selectedElement.getProcessCode().equals("8")) && (DesktopBootstrap.modeOff == DesktopBootstrap.modeOn))
     {
		  String location = "";
		  boolean created = false;
		  // The element's content path is created if missing. Its parent folder is then wiped by
		  // deleteFolderTree and refilled by exportElement, but only after the user confirms the
		  // DELLOCAL warning, which names that folder.
		  File dir = new File(DesktopBootstrap.selectedElement.getContentPath());
		  if (!dir.exists())
		     created = dir.mkdirs();
		  else
			  created = true;
		  if (created)
        {
		     location = dir.getParent();
  		     int reply = MessageDialogs.showQuestion(null, "PRODUCT", "DELLOCAL", location, null, "WARNING");
			  if (reply == MessageDialogs.logLevel)
			  {
		        DesktopBootstrap.deleteFolderTree(location, false);
			     DesktopBootstrap.exportElement(DesktopBootstrap.selectedElement, location, DesktopBootstrap.selectedElement.getProcessCode(), DesktopBootstrap.selectedElement.getStorageMode(), true, true, false);
			  }
		  }
	  }
	  else
	  {
		  MessageDialogs.showMessage(null, "PRODUCT", "OPNOTAVAIL", "", "INFORMATION");
	  }
  }
  if (actionEvent.getActionCommand().equals("chgpsw"))
  {
     PasswordChanger passwordChanger = new PasswordChanger();
     passwordChanger.changePassword();
  }
  if (actionEvent.getActionCommand().equals("trash"))
  {
    MessageDialog2 emptyMessage = null;
	 try
	 {
	    int reply = MessageDialogs.showQuestion(null, "PRODUCT", "TRASHEMPTY", "", null, "QUESTION");
	    if (reply == MessageDialogs.logLevel)
       {
		     // autoSave is off while the trash is emptied. It is switched back on, and
		     // pendingMessage is cleared, on both the normal path and the exception path.
		     DesktopBootstrap.autoSave = false;
	        emptyMessage = new MessageDialog2(DesktopBootstrap.mainFrame, "EMPTYTRASH", "", null, "", "EMPTYTRASH", 0, false);
	        ((ElementList)DesktopBootstrap.clipboardElement.content).getLength(0);
		     // The trash list is redrawn only when the window's pendingType is I.
		     if (DesktopBootstrap.mainWindow.pendingType.equals("I"))
              DesktopBootstrap.mainWindow.popupViewPanes.showFiles("TRASH", (ElementList)DesktopBootstrap.clipboardElement.content, "I", 0);
	        emptyMessage.setVisible(false);
	        DesktopBootstrap.autoSave = true;
	        DesktopBootstrap.pendingMessage = null;
	        MessageDialogs.showMessage(null, "PRODUCT", "OPCOMP", "", "INFORMATION");
        }
	    return;
	 }
	 catch (Exception ex)
	 {
	    // Any exception, including a failed cast of the clipboard content to ElementList, hides
	    // the progress message and returns without showing OPCOMP.
	    if (emptyMessage != null)
       {
           emptyMessage.setVisible(false);
       }
       DesktopBootstrap.autoSave = true;
       DesktopBootstrap.pendingMessage = null;
       return;
    }		     
  }
  if (actionEvent.getActionCommand().equals("ipm"))
  {
     DesktopBootstrap.mainWindow.importFromFile();
  }
  if (actionEvent.getActionCommand().equals("mac"))
  {
     DesktopBootstrap.mainWindow.sendEmail();
  }
  if (actionEvent.getActionCommand().equals("lmbox"))
  {
     Vector result = new Vector();
	 // Collects the mailbox elements for the current user and server with the flag f. If none are
	 // found, NOMAILBOXA is shown instead of the result dialog.
	 int records = Util.current.getCurrentRow().tracker.findAdmboxElementsByUser(result, DesktopBootstrap.userSettings.userName, DesktopBootstrap.userSettings.serverName, "f");
     if (records > 0)
	  {
        SearchResultDialog findDialog = new SearchResultDialog(DesktopBootstrap.mainFrame, result, " ", -1, 2, Util.current.getCurrentRow());
	    	findDialog.showModal();
        return;
	  }
	  else
	  {
		  MessageDialogs.showMessage(null, "PRODUCT", "NOMAILBOXA", "EMAIL", "WARNING");
        return;
	  }
  }
  if (actionEvent.getActionCommand().equals("rcmail"))
  {
     DesktopBootstrap.mainWindow.receiveMail(false);
  }
  if (actionEvent.getActionCommand().equals("rcmail1"))
  {
     DesktopBootstrap.mainWindow.receiveMailQuietly(false);
  }
  if (actionEvent.getActionCommand().equals("sdmail"))
  {
     DesktopBootstrap.mainWindow.showTrashList();
  }
  if (actionEvent.getActionCommand().equals("newroom"))
  {
     Util.current.getCurrentRow().tracker.reset();
     LabSetupDialog labDialog = new LabSetupDialog(DesktopBootstrap.mainFrame, ApplicationFactory.getConfig(), null, null, ApplicationFactory.getConfig().getCount(), ApplicationFactory.getConfig().getCount(),
	                                                              ApplicationFactory.getConfig().getTarget(), ApplicationFactory.getConfig().getModified(), DesktopBootstrap.verboseLogging,
																					  3,  Util.current.getCurrentRow());
	     // The dialog gets the configuration's count twice, plus its target, its modified state
	     // and the verbose logging setting. Only a reply other than -1 with a chosen template goes
	     // on.
	     int reply = labDialog.runDialog();
     if (reply != -1)
	  {
		     if (labDialog.currentTemplate != null)
		     {
			     // The chosen template becomes the selected element only after every open document
			     // has closed. History is then cleared, the dialog's access rights become current,
			     // and the template opens at its directory.
			     boolean done =DesktopBootstrap.closeAllDocuments();
				  if (done)
				  {
		          DesktopBootstrap.selectedElement = labDialog.currentTemplate;
				     DesktopBootstrap.mainWindow.clearHistory();
                 DesktopBootstrap.mainWindow.setCurrentEntry(labDialog.getAccessRights());
			        DesktopBootstrap.mainWindow.openItem(DesktopBootstrap.selectedElement, DesktopBootstrap.selectedElement.getDirectory(), DesktopBootstrap.mainWindow.readOnlyFlag, null, ProcessLauncher.MODE_VERIFY);
		          
	           }
           }
	  }
  }
  if (actionEvent.getActionCommand().equals("quit"))
  {
     // Follows the same order as window closing: close documents, close the connection if the user
     // goes on, confirm, and then call shutdown, which exits the process.
     boolean result = DesktopBootstrap.closeAllDocuments();
	  if (!result)
     {
       int reply = MessageDialogs.showQuestion(null, "PRODUCT", "DOCOPEN", "", null, "WARNING");
       if (reply == 0)
       {
			 return;
       }
	    Util.current.closeConnection();
    }
       int confirmed = confirmQuit();
       if (confirmed == 0)
       {	    
	       return;
       }
	  shutdown();
  }
  if (actionEvent.getActionCommand().equals("modtemplate"))
  {
	  DesktopBootstrap.mainWindow.refreshAll();
  }
  if (actionEvent.getActionCommand().equals("lang"))
  {
  	 LanguageDialog dialog = new LanguageDialog(this, DesktopBootstrap.userSettings);
    dialog.setVisible(true);
  }
  if (actionEvent.getActionCommand().equals("lafeel"))
  {
  	 LookAndFeelDialog dialog = new LookAndFeelDialog(this, DesktopBootstrap.userSettings, Util.current.getCurrentRow());
    dialog.setVisible(true);
  }
  if (actionEvent.getActionCommand().equals("about"))
  {
  	 SystemInfoDialog dialog = new SystemInfoDialog(this, MessageDialogs.messages.getMessage("ABOUT"));
  	 dialog.showDialog();
  }
  if (actionEvent.getActionCommand().equals("hlp"))
  {
	  DesktopBootstrap.openHelpPage("helpset.htm");
  }
  if (actionEvent.getActionCommand().equals("support"))
  {
	  MessageDialogs.showMessage(null, "SUPPORT", "EMAILSUP", "", "INFORMATION");
  }
  if (actionEvent.getActionCommand().equals("tutorial"))
  {
	  DesktopBootstrap.openHelpFile("faqhowto.htm");
  }
  if (actionEvent.getActionCommand().equals("stack"))
  {
	  BigFileDialog menuActions = new BigFileDialog(Util.current.getCurrentRow());
	  menuActions.showMemoryDialog();
  }
  if (actionEvent.getActionCommand().equals("checknr"))
  {
	  BigFileDialog menuActions = new BigFileDialog(Util.current.getCurrentRow());
	  menuActions.checkForNewRelease(true);
  }
  if (actionEvent.getActionCommand().equals("mnguser"))
  {
	  BigFileDialog menuActions = new BigFileDialog(Util.current.getCurrentRow());
	  menuActions.openMainWindow();
  }
  if (actionEvent.getActionCommand().equals("deltemp"))
  {
	  BigFileDialog menuActions = new BigFileDialog(Util.current.getCurrentRow());
	  menuActions.showRegistration();
  }
  if (actionEvent.getActionCommand().equals("progmanage"))
  {
	  new BigFileDialog(Util.current.getCurrentRow());
	  ListSelectionDialog managedSoftwareDialog = null;
	  managedSoftwareDialog = new ListSelectionDialog(DesktopBootstrap.mainFrame, managedSoftwareDialog, ListSelectionDialog.MODE_MAINTAIN);
	  managedSoftwareDialog.setModal(true);
	  managedSoftwareDialog.setTitle(MessageDialogs.messages.getMessage("AFFASS"));
	  managedSoftwareDialog.showAndGetSelection();
	  managedSoftwareDialog.dispose();
  }
  if (actionEvent.getActionCommand().equals("roommanage"))
  {
	  BigFileDialog menuActions = new BigFileDialog(Util.current.getCurrentRow());
	  menuActions.showLicenseKey();
  }
  if (actionEvent.getActionCommand().equals("svconnect"))
  {
	  new BigFileDialog(Util.current.getCurrentRow());
	  BigFileDialog.showConnectionSettings();
  }
  if (actionEvent.getActionCommand().equals("addlicense"))
  {
	  BigFileDialog menuActions = new BigFileDialog(Util.current.getCurrentRow());
	  menuActions.showHeapDialog();
  }
  if (actionEvent.getActionCommand().equals("asslicuser"))
  {
	  DesktopBootstrap.mainFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	  BigFileDialog menuActions = new BigFileDialog(Util.current.getCurrentRow());
	  menuActions.assignLicenseKeys();
	  DesktopBootstrap.mainFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
  }
  if (actionEvent.getActionCommand().equals("listlicense"))
  {
	  BigFileDialog menuActions = new BigFileDialog(Util.current.getCurrentRow());
	  menuActions.showRegistrationForm();
  }
  if (actionEvent.getActionCommand().equals("withoutlicense"))
  {
	  BigFileDialog menuActions = new BigFileDialog(Util.current.getCurrentRow());
	  menuActions.showOrderDialog();
  }
  if (actionEvent.getActionCommand().equals("orderlicense"))
  {
	  new BigFileDialog(Util.current.getCurrentRow());
	  BigFileDialog.openOrderPage(false);
  }
  if (actionEvent.getActionCommand().equals("transcd"))
  {
	  DesktopBootstrap.mainWindow.moveToCd();
  }
}

/**
 * Translates the label key and appends the menu to the bar. The added menu's border is not
 * painted.
 */
private void addMenu(JMenuBar menuBar, JMenu menu, String name)
{
   String menuName = MessageDialogs.messages.getMessage(name);
   menu.setText(menuName);
   menu.setBorderPainted(false);
   menuBar.add(menu);
}

/**
 * Labels and tooltips come from MessageDialogs.messages by key, and a null tooltip key leaves the
 * item without a tooltip. Items with an icon show their text to the right of it, aligned left.
 * Every item sends its command string to this frame's actionPerformed.
 */
private void addMenuItem(JMenu menu, String nome, String tooltip, String command, Icon icon)
{
   JMenuItem item;

   if (icon != null)
   {
      item = menu.add(new JMenuItem(MessageDialogs.messages.getMessage(nome), icon));
      item.setHorizontalTextPosition(SwingConstants.RIGHT);
      item.setHorizontalAlignment(SwingConstants.LEFT);
   }
   else
   {
      item = menu.add(new JMenuItem(MessageDialogs.messages.getMessage(nome)));
   }
   if (tooltip != null)
   {
      item.setToolTipText(MessageDialogs.messages.getMessage(tooltip));
   }
   item.setActionCommand(command);
   item.addActionListener(this);
}

/**
 * Adds an icon-only button with a translated tooltip and a 2-pixel margin. The command string is
 * used both as the action command and as the accessible name, and the button reports to this
 * frame's actionPerformed.
 */
private void addToolButton(JToolBar toolBar, String name, String tooltip, Icon icon, String command)
{
    JButton toolBarButton = (JButton)toolBar.add(new JButton(icon));
    toolBarButton.setToolTipText(MessageDialogs.messages.getMessage(tooltip));
    toolBarButton.setMargin(new Insets(2,2,2,2));
    toolBarButton.getAccessibleContext().setAccessibleName(command);
    toolBarButton.setActionCommand(command);
    toolBarButton.addActionListener(this);
}
/*
 * La shutdown
 */
private void shutdown()
{
  boolean done = true;
  DatabaseVendor vendor = Util.getLocale();
  int offset = 0;
  String startURL = null, endURL = null;
  String url2 = null;

  // The string from getCity is cut by position below: from index 17 for HSQL and from index 9 for
  // INSTANTDB.
  String url = Util.current.getCity();
  if (vendor.matches(DatabaseVendor.HSQL))
  {
	  // offset is where hsqloff starts, and the path part begins at index 17. For example, with
	  // hsqloff at index 40, startURL is characters 17 to 39 and endURL is its parent folder. That
	  // folder is shown in SAVEDATAREG when pendingSelection.mode is 0.
	  offset = url.indexOf("hsqloff");
     if (offset > 17)
	  {
	     startURL = url.substring(17, offset);
		  File file = new File(startURL);
		  endURL = file.getParent();
        if (pendingSelection.mode == 0)
        {
           MessageDialog2 message = new MessageDialog2(DesktopBootstrap.mainFrame, "SAVEDATAREG", "", endURL, "", "PRODUCT", 3000, true);
           message.setVisible(true);
        }
     }
  }
  else if (vendor.matches(DatabaseVendor.INSTANTDB))
  {
     url = Util.current.getCity();
     // For INSTANTDB, the text from index 9 up to entoffice.prp is shown in SAVEDATAREG. This
     // vendor gets no file swap and no backup afterwards.
     offset = url.indexOf("entoffice.prp");
	  if (offset > 9)
	  {
	     endURL = url.substring(9, offset);
		  MessageDialog2 message = new MessageDialog2(DesktopBootstrap.mainFrame, "SAVEDATAREG", "", endURL, "", "PRODUCT", 3000, true);
        message.setVisible(true);
     }
  }
   
  try
  {
     DesktopBootstrap.mainFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	  // Committing and then disconnecting runs on every exit. Any DataAccessException
	  // here clears done, which suppresses the HSQL file rotation but does not stop the backup or
	  // the exit.
	  Util.current.updateField(Util.current.getCurrentRow(), "database");
	  Util.current.refresh();
     Util.current.getCurrentRow().shutdown();
  }
  catch (DataAccessException ex5)
  {
     SqlErrorDialog criticalDialog2 = new SqlErrorDialog(ex5, "DATABASEDISCONNECT", Util.current.getCurrentRow().getUrl(),
                                                    "sqldesktop", "windows_closing");
	  done = false;
  }

  if (vendor.matches(DatabaseVendor.HSQL))
  {
     if (done && (offset > 17))
	  {
        DesktopBootstrap.mainFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		  // basePath stops one character earlier than startURL. With hsqloff at 40 it covers
		  // characters 17 to 38, and sv, sv0 and sv1 are appended to it.
		  String basePath = url.substring(17, offset -1);
		  endURL = basePath + "sv0";
		  url2 = basePath + "sv1";
		  String endURL2 = basePath + "sv";
	     // Once replaceFile succeeds with sv0 and startURL, the renames swap sv and sv0 using sv1:
	     // sv moves to sv1, sv0 becomes sv, and sv1 becomes sv0. If sv did not exist, sv0 simply
	     // becomes sv.
	     boolean suc = DesktopBootstrap.replaceFile(endURL, startURL);
	     if (suc)
		  {
		     File file1 = new File(endURL2);
	        File file2 = new File(endURL);
	        File file3 = new File(url2);
			  if (file1.exists())
	           file1.renameTo(file3);
	        file2.renameTo(file1);
	        file3.renameTo(file2);
        }
		  DesktopBootstrap.mainFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	  }
	  // A backup or restore runs after the disconnect when confirmQuit stored a non-zero mode.
	  if ((pendingSelection != null) && (pendingSelection.mode != 0))
	  {
	     DesktopBootstrap.mainFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        BackupRunner backupRunner = new BackupRunner(pendingSelection);
	     boolean im = backupRunner.execute();
	     // On success, a backup's returned options replace pendingSelection and prepare is called
	     // on them. On failure, BCKFAILED or RSTFAILED is reported, depending on the mode.
	     if (im)
	     {
		     if (pendingSelection.mode == BackupSelection.MODE_BACKUP)
			  {
				  pendingSelection = backupRunner.getOptions();
		        DesktopBootstrap.mainFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	           pendingSelection.prepare();
			  }
	     }
	     else
			{
			   if (pendingSelection.mode == BackupSelection.MODE_BACKUP)
				{
		        MessageDialogs.showMessage(null, "PRODUCT", "BCKFAILED", "", "INFORMATION");
	        }
			   else//restore
				{
		        MessageDialogs.showMessage(null, "PRODUCT", "RSTFAILED", "", "INFORMATION");
           }
        }
	  }
  }

  // The temp contents, and the user base directory with true, are cleared before the frame is
  // hidden and the process exits.
  DesktopBootstrap.deleteFolderContents(DesktopBootstrap.tempDir, false);
  DesktopBootstrap.deleteFolderContents(DesktopBootstrap.userSettings.baseDir, true);

  setVisible(false);
  dispose();
  System.exit(0);
}

/*
 * La main di sqldesktop
 */
public static void main(java.lang.String[] args)
{
   boolean finished = false;
   // Arguments are joined with a space after each one, so a single merge argument becomes "merge
   // ". The later tests use startsWith, and the installer constructor trims the string.
   StringBuffer buffer = new StringBuffer();
   int count = args.length;
   // No arguments, or a TRACE prefix, start the full GUI. finished is true only for TRACE and is
   // passed to initializeSettings.
   boolean advanced = (count == 0);
   if (count > 0)
   {
      String type = null;
	   for (int i = 0; i < count; i++)
	   {
		   String type2 = args[i];
	      buffer.append(type2);
	      buffer.append(" ");
	   }
      type = buffer.toString();
      if (type.startsWith("TRACE"))
	   {
		   finished = true;
         advanced = true;
	   }
   }
   try
   {
      DesktopBootstrap.initializeSettings(finished);
   }
   catch (Exception ex)
   {
	   // A settings failure is only shown in a dialog; start-up continues.
	   String message = ex.getMessage();
      String name = ex.getClass().getName();
      JOptionPane.showMessageDialog(null, message, name, JOptionPane.ERROR_MESSAGE);
   }
	if (advanced)
	   (new sqldesktop()).setVisible(true);
	else		
	{
		boolean flag = true;
		String type = buffer.toString();
		// For example, derby.system.home=/data gives "derby.system.home=/data ". The text after
		// the first = is trimmed to /data, stored as a system property, and modeOff is set to
		// modeAuto before the GUI starts. Without an = past position 0, no frame is created.
		if (type.startsWith("derby.system.home"))
		{
		   int ptr = type.indexOf("=");
		   String temp = "";
			if (ptr > 0)
			{
            temp = type.substring(ptr + 1);
				String path = temp.trim();
            Properties props = System.getProperties();
            props.put("derby.system.home", path);
 	         DesktopBootstrap.modeOff = DesktopBootstrap.modeAuto;
            (new sqldesktop()).setVisible(true);
			}
		}
		else
		   flag = false;
		// Any other argument string goes to the installer constructor.
		if (!flag)
	   	(new sqldesktop(buffer.toString())).setVisible(true);
   }
}

/*
 * Il costruttore di sqldesktop installer
 */
private sqldesktop(String type)
{
  // Trimming removes the trailing space that main appends.
  type = type.trim();
  
  try
  {
  	  new DesktopBootstrap(this);
  }
  catch (Exception ex)
  {
     MessageDialogs.logException(ex,"EXCEPINIT",System.getProperty("java.class.path", ""),"sqldesktop","initconstant","kst");
     setVisible(false);
     dispose();
     System.exit(0);
  }

  if (type.startsWith("merge"))
  {	  	  
     // ConnectionFrame is opened, and then a secondary event loop blocks here while it keeps
     // dispatching events for that window. The dispose and exit below run only if the loop is
     // left.
     new ConnectionFrame();
     // the merge window ends the program itself when OK or Cancel is done (ConnectionFrame.exitApp)
     java.awt.Toolkit.getDefaultToolkit().getSystemEventQueue().createSecondaryLoop().enter();
     dispose();
     System.exit(0);
  }
  else if (type.startsWith("uninstall"))
  {
      // The uninstaller script is started only after the shortcuts and the system-wide entries are
      // removed.
      String sqlPath = "sh /opt/sqldesktop/UninstallerData/Uninstall_sqldesktop";
	   
     String userDir = System.getProperty("user.home","");

// user desktop

     String desktopDir = userDir + DesktopBootstrap.fileSeparator + "Desktop";
     File desktop = new File(desktopDir);
     // Launchers on ~/Desktop and in ~/.gnome-desktop are deleted if present.
     // setupLinuxShortcuts(false) then removes the per-directory folders and the system-wide
     // files.
     if (desktop.exists())
	  {
		  String shortcutpath = desktopDir + DesktopBootstrap.fileSeparator + "sqlDESKTOP.desktop";
        File shortcutdirectory = new File(shortcutpath);
        if (shortcutdirectory.exists())
		  {
	        shortcutdirectory.delete();
        }

		  shortcutpath = desktopDir + DesktopBootstrap.fileSeparator + "sqlDESKTOP Tutorial.desktop";
        shortcutdirectory = new File(shortcutpath);
        if (shortcutdirectory.exists())
		  {
	        shortcutdirectory.delete();
        }

		  shortcutpath = desktopDir + DesktopBootstrap.fileSeparator + "Uninstall sqlDESKTOP.desktop";
        shortcutdirectory = new File(shortcutpath);
        if (shortcutdirectory.exists())
		  {
	        shortcutdirectory.delete();
        }
	  }

// gnome desktop

     desktopDir = userDir + DesktopBootstrap.fileSeparator + ".gnome-desktop";
     desktop = new File(desktopDir);
     if (desktop.exists())
	  {
		  String shortcutpath = desktopDir + DesktopBootstrap.fileSeparator + "sqlDESKTOP.desktop";
        File shortcutdirectory = new File(shortcutpath);
        if (shortcutdirectory.exists())
		  {
	        shortcutdirectory.delete();
        }

		  shortcutpath = desktopDir + DesktopBootstrap.fileSeparator + "sqlDESKTOP Tutorial.desktop";
        shortcutdirectory = new File(shortcutpath);
        if (shortcutdirectory.exists())
		  {
	        shortcutdirectory.delete();
        }

		  shortcutpath = desktopDir + DesktopBootstrap.fileSeparator + "Uninstall sqlDESKTOP.desktop";
        shortcutdirectory = new File(shortcutpath);
        if (shortcutdirectory.exists())
		  {
	        shortcutdirectory.delete();
        }
	  }
	
     setupLinuxShortcuts(false);

    // The message is shown before the script starts. A launch failure is shown in a dialog, and
    // the program exits either way.
    MessageDialog2 message = new MessageDialog2(DesktopBootstrap.mainFrame, "ERASELK", "", null, "", "PRODUCT", 5000, true);
     message.setVisible(true);

     try
     {
        Runtime rt= Runtime.getRuntime();
        rt.exec(sqlPath);
     }
     catch(IOException ex2)
     {
        String message2 = ex2.getMessage();
        String name = ex2.getClass().getName();
        JOptionPane.showMessageDialog(null, message2, name, JOptionPane.ERROR_MESSAGE);
     }
     dispose();
     System.exit(0);
  }
  else
  {
     // Any other argument only opens the readme and exits.
     openReadme();
     dispose();
     System.exit(0);
  }
}

// Opens the localized readme page in the browser
private static void openReadme()
{
     String filepath;
	  Locale locale = Locale.getDefault();
	  String language = locale.getLanguage();
 	  // A French default locale gets lisezmoi.htm; every other language gets readme.htm.
 	  if (language.equals("fr"))
		  filepath = DesktopBootstrap.appDir + DesktopBootstrap.fileSeparator + "Doc" + DesktopBootstrap.fileSeparator + "lisezmoi.htm";
	  else
		  filepath = DesktopBootstrap.appDir + DesktopBootstrap.fileSeparator + "Doc" + DesktopBootstrap.fileSeparator + "readme.htm";
     File file = new File(filepath);
	  try
	  {
        URL url = file.toURI().toURL();
        String call = "\"" + url.toExternalForm() + "\"";
	     DesktopBootstrap.openInBrowser(call);
     }
	  catch (Exception ex)
	  {
	     DesktopBootstrap.openInBrowser("file://\"" + filepath + "\"");
     }
}

/**
 * Shows the frame at the top left corner of the screen.
 */
public void setVisible(boolean flag)
{
	if (flag)
	{
	   // The location is set before super.setVisible, so the frame first appears at the top left.
	   setLocation(0,0);
   }
	super.setVisible(flag);
}
	  
/**
 * This method ends the program.
 *
 */ 
static void exitFrom(sqldesktop frame)
{
  // Calls shutdown directly and skips closeAllDocuments and confirmQuit. pendingSelection
  // therefore holds whatever an earlier confirmQuit stored.
  frame.shutdown();
}

}
