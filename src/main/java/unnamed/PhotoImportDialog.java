/*
 * Modal dialog that gathers photo sources and a storage choice for an import. jbInit builds an
 * absolutely positioned form, proposes a destination directory under the data directory named
 * after the user and the current date, and attaches listener objects that receive this dialog.
 * showDialog shows it and, because it is modal, returns only after confirm() or cancel() hides it.
 * confirm() checks every '#'-separated source path, records the chosen option and creates the
 * destination when copying into a directory, and only then sets confirmed. Callers read the
 * outcome afterwards through getDestination() and the package-visible fields.
 */
package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.io.File;
import java.text.DateFormat;
import java.util.Date;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;

public final class PhotoImportDialog extends JDialog
{
private JPanel mainPanel = new JPanel();
private JLabel importLabel = new JLabel();
private JLabel storageLabel = new JLabel();
/**
 * Holds the source paths separated by '#'; confirm() splits it on that character.
 */
JTextArea photoPathsArea = new JTextArea();
private JButton photoBrowseButton = new JButton();
private JButton clearSelectionButton = new JButton();
private JTextArea photoExportNote = new JTextArea();
private JTextArea copyIntoDirNote = new JTextArea();
private JTextArea copyFileDbNote = new JTextArea();
private JRadioButton copyIntoDirRadio = new JRadioButton();
JTextArea destinationArea = new JTextArea();
private JRadioButton copyFileDbRadio = new JRadioButton();
private JRadioButton keepOnCdRadio = new JRadioButton();
private JTextArea keepOnCdNote = new JTextArea();
JLabel keepOnCdLabel = new JLabel();
JTextArea cdLabelArea = new JTextArea();
JButton destinationBrowseButton = new JButton();
private JButton okButton = new JButton();
private JButton cancelButton = new JButton();
private JButton helpButton = new JButton();
private JPanel buttonPanel = new JPanel();
private ButtonGroup radioGroup = new ButtonGroup();
/**
 * Copy of the paths text taken at the start of confirm().
 */
String selectedPaths;
// photo importation directory
private String destinationDir;
// photo source file or directory
private String currentPath;
/**
 * Replaced in jbInit by the ALBUMPH1 message plus the date, and in confirm() by the name of the
 * last directory among the sources.
 */
String albumTitle = " ";
String cdLabelText = "";
boolean copyIntoDir = true;
boolean keepOnCd = false;
/**
 * Starts as the data directory; jbInit appends the user part to it.
 */
String baseDir = DesktopBootstrap.dataDir;
/**
 * Becomes true only at the end of a successful confirm(); cancel() resets it.
 */
private boolean confirmed = false;
/**
 * Action commands of the three radio buttons, also returned by the static getters at the end.
 */
String copyIntoDirCommand = "impdir";
private String copyFileDbCommand = "importdb";
String keepOnCdCommand = "CDDVD";
/**
 * Lets addNotify add the insets only the first time.
 */
private boolean sizeAdjusted = false;

/** modal dialog used to import photos */
public PhotoImportDialog(Frame owner)
	{
    // Modal and titled by the IMPORTPHOTO message; an exception from jbInit is only printed,
    // leaving a partly built dialog.
    super(owner,MessageDialogs.messages.getString( "IMPORTPHOTO"),true);
    try
    	{
      jbInit();
      }
    catch(Exception e)
    	{
    	e.printStackTrace();
      }
    }

/** default constructor */
public PhotoImportDialog()
	{
	this(null);
	}

/** affichage modal de la boite de dialogue, le boolean n'est pas utilise; retourne true si l'OK a ete clique */
public final boolean showDialog(boolean modal)
	{
  // Blocks until confirm() or cancel() hides the dialog, so the value returned is the one those
  // methods left.
  super.setVisible(true);
  return confirmed;
	}

/** retourne le repertoire source si les photos restent sur le CD, sinon le repertoire de destination */
public final String getDestination()
	{
	// Both fields are set only by confirm(), so before it has run this returns null; with several
	// sources, currentPath reflects the last one.
	if( keepOnCd)
		return currentPath;
	else
		return destinationDir;
	}

private void jbInit() throws Exception
	{
	// Null layouts, so every component needs explicit bounds; the 680 x 720 size set here grows by
	// the window insets in addNotify.
	mainPanel.setLayout(null);
  this.getContentPane().setLayout(null);
  mainPanel.setBounds(new Rectangle(10, 5, 660, 710));
  this.setSize(680,720);
  this.setVisible(false);
  clearSelectionButton.setBounds(new Rectangle(520, 80, 134, 25));
  clearSelectionButton.setText(MessageDialogs.messages.getString( "CLEARSEL"));
  clearSelectionButton.addActionListener(new ClearTextListener(this));
  photoExportNote.setOpaque(false);
  photoExportNote.setEditable(false);
  photoExportNote.append(MessageDialogs.messages.getString( "PHOTOEXP1"));
  photoExportNote.append(MessageDialogs.messages.getString( "PHOTOEXP2"));
  photoExportNote.append(MessageDialogs.messages.getString( "PHOTOEXP3"));
  photoExportNote.setLineWrap(true);
  photoExportNote.setWrapStyleWord(true);
  photoExportNote.setBounds(new Rectangle(15, 190, 500, 107));
  photoBrowseButton.addActionListener(new PhotoImportListener(this));
  storageLabel.setText(MessageDialogs.messages.getString( "SELSTORAGEOPTION"));
  storageLabel.setFont(DesktopBootstrap.boldFont);
  storageLabel.setBounds(new Rectangle(15, 310, 500, 20));
  copyIntoDirRadio.setText(MessageDialogs.messages.getString( "COPINTODIR"));
  copyIntoDirRadio.setActionCommand( copyIntoDirCommand);
  copyIntoDirRadio.setBounds(new Rectangle(15, 335, 500, 20));
  destinationArea.setBorder(BorderFactory.createLineBorder(Color.black));
  // user part of the directory name, padded so that it has at least 8 characters
  String userDir = DesktopBootstrap.userSettings.userName + DesktopBootstrap.userSettings.serverName + "aaaaaaaa";
  // Example: user "ann" on server "srv" gives "annsrvaaaaaaaa", cut to "annsrvaa"; characters in
  // illegalFileChars then become '_'.
  userDir = DesktopBootstrap.replaceIllegalChars( userDir.substring( 0, 8), DesktopBootstrap.illegalFileChars, "_".charAt( 0));
  // If the data directory already ends with the separator, only the user part is appended and
  // nothing is created; otherwise it becomes <dataDir>/<user part>/photo, created with mkdirs when
  // missing. Example: "/data" gives "/data/annsrvaa/photo".
  if( baseDir.endsWith( DesktopBootstrap.fileSeparator))
    {
    baseDir += userDir;
    }
  else
    {
    baseDir += DesktopBootstrap.fileSeparator + userDir + DesktopBootstrap.fileSeparator + "photo";
    File newDir = new File( baseDir);
    if( ! newDir.exists())
      {
      newDir.mkdirs();
      }
    }
  DateFormat dflong = DateFormat.getDateTimeInstance( DateFormat.LONG, DateFormat.SHORT);
  // The proposed folder name is the current date and time in the default locale's long date and
  // short time form, with illegal characters replaced, then passed through makeUniqueFileName
  // against baseDir.
  String filename = dflong.format( new Date());
  filename = DesktopBootstrap.replaceIllegalChars( filename, DesktopBootstrap.illegalFileChars, "_".charAt( 0));
  filename = DesktopBootstrap.makeUniqueFileName( baseDir, filename);
  destinationArea.setText(baseDir + DesktopBootstrap.fileSeparator + filename);
  dflong = DateFormat.getDateTimeInstance( DateFormat.MEDIUM, DateFormat.SHORT);
  // The album title uses the shorter medium date form and is not passed through
  // replaceIllegalChars.
  filename = dflong.format( new Date());
  albumTitle = MessageDialogs.messages.getString( "ALBUMPH1") + " " + filename;
  destinationArea.setBounds(new Rectangle(35, 360, 480, 25));
  destinationBrowseButton.setBounds(new Rectangle(520, 360, 134, 25));
  destinationBrowseButton.setText(MessageDialogs.messages.getString( "PARCOUR"));
  destinationBrowseButton.addActionListener(new BrowseDirectoryListener(this));
  copyIntoDirNote.setOpaque(false);
  copyIntoDirNote.setEditable(false);
  copyIntoDirNote.append(MessageDialogs.messages.getString( "COPYINTODIREXP"));
  // Adds BACKUPWARNING unless the vendor returned by Util.getLocale() matches HSQL.
  if( !Util.getLocale().matches( DatabaseVendor.HSQL))
    {
    copyIntoDirNote.append(" " + MessageDialogs.messages.getString( "BACKUPWARNING"));
    }
  copyIntoDirNote.setBounds(new Rectangle(35, 390, 500, 75));
  copyIntoDirNote.setLineWrap(true);
  copyIntoDirNote.setWrapStyleWord(true);
  copyFileDbRadio.setText(MessageDialogs.messages.getString( "COPYFILEDB"));
  copyFileDbRadio.setBounds(new Rectangle(15, 470, 500, 20));
  copyFileDbRadio.setActionCommand( copyFileDbCommand);
  copyFileDbNote.setOpaque(false);
  copyFileDbNote.setEditable(false);
  copyFileDbNote.append(MessageDialogs.messages.getString( "COPYFILEDBEXP"));
  copyFileDbNote.setLineWrap(true);
  copyFileDbNote.setWrapStyleWord(true);
  copyFileDbNote.setBounds(new Rectangle(35, 495, 480, 35));
  keepOnCdRadio.setText( MessageDialogs.messages.getString( "KEEPPHOTOONCD"));
  keepOnCdRadio.setBounds(new Rectangle(15, 535, 500, 20));
  keepOnCdRadio.setActionCommand( keepOnCdCommand);
  keepOnCdNote.setOpaque(false);
  keepOnCdNote.setEditable(false);
  keepOnCdNote.append(MessageDialogs.messages.getString( "KEEPPHOTOONCDEXP"));
  keepOnCdNote.setLineWrap(true);
  keepOnCdNote.setWrapStyleWord(true);
  keepOnCdNote.setBounds(new Rectangle(35, 560, 500, 35));
  keepOnCdLabel.setText(MessageDialogs.messages.getString( "KEEPPHOTOCDLAB"));
  keepOnCdLabel.setBounds(new Rectangle(15, 600, 500, 20));
  cdLabelArea.setBorder(BorderFactory.createLineBorder(Color.black));
  cdLabelArea.setText( cdLabelText);
  cdLabelArea.setLineWrap(true);
  cdLabelArea.setWrapStyleWord(false);
  cdLabelArea.setBounds(new Rectangle(15, 620, 500, 50));
  // The CD label controls start disabled and hidden, while copy-into-directory is selected by
  // default.
  keepOnCdLabel.setEnabled( false);
  cdLabelArea.setVisible( false);
  okButton.setText(MessageDialogs.messages.getString( "OK"));
  okButton.addActionListener(new PhotoImportConfirmListener(this));
  cancelButton.setText(MessageDialogs.messages.getString( "CANCEL"));
  cancelButton.addActionListener(new CallbackActionListener(this));
  helpButton.setText(MessageDialogs.messages.getString( "HELP"));
  helpButton.addActionListener(new PhotoImportHelpListener(this));
  buttonPanel.setBounds( 5, 680, 660, 30);
  buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
  // Glue before, between and after the three buttons spreads them evenly across the 660-pixel
  // panel.
  buttonPanel.add(Box.createHorizontalGlue());
  buttonPanel.add(okButton);
  buttonPanel.add(Box.createHorizontalGlue());
  buttonPanel.add(cancelButton);
  buttonPanel.add(Box.createHorizontalGlue());
  buttonPanel.add(helpButton);
  buttonPanel.add(Box.createHorizontalGlue());
  mainPanel.add(importLabel, null);
  mainPanel.add(photoPathsArea, null);
  mainPanel.add(photoBrowseButton, null);
  mainPanel.add(clearSelectionButton, null);
  importLabel.setText(MessageDialogs.messages.getString( "IMPPHOTO"));
  importLabel.setFont(DesktopBootstrap.boldFont);
  importLabel.setBounds(new Rectangle(15, 22, 500, 20));
  photoPathsArea.setBorder(BorderFactory.createLineBorder(Color.black));
  photoPathsArea.setText("");
  photoPathsArea.setLineWrap(true);
  photoPathsArea.setWrapStyleWord(false);
  photoPathsArea.setBounds(new Rectangle(15, 45, 500, 141));
  photoBrowseButton.setBounds(new Rectangle(520, 45, 134, 25));
  photoBrowseButton.setText(MessageDialogs.messages.getString( "PARCOUR"));
  this.getContentPane().add(mainPanel, null);
  mainPanel.add(photoExportNote, null);
  mainPanel.add(copyIntoDirNote, null);
  mainPanel.add(copyFileDbNote, null);
  mainPanel.add(copyIntoDirRadio, null);
  mainPanel.add(destinationArea, null);
  mainPanel.add(storageLabel, null);
  mainPanel.add(copyFileDbRadio, null);
  mainPanel.add(keepOnCdRadio, null);
  mainPanel.add(keepOnCdNote, null);
  mainPanel.add(destinationBrowseButton, null);
  mainPanel.add(keepOnCdLabel, null);
  mainPanel.add(cdLabelArea, null);
  mainPanel.add(buttonPanel, null);
  // The group allows one selected option; copy-into-directory is preselected to match copyIntoDir
  // = true, and one StorageOptionListener serves all three buttons.
  radioGroup.add( copyIntoDirRadio);
  radioGroup.add( copyFileDbRadio);
  radioGroup.add( keepOnCdRadio);
  copyIntoDirRadio.setSelected( true);
  StorageOptionListener actListener = new StorageOptionListener(this);
  copyIntoDirRadio.addActionListener(actListener);
  copyFileDbRadio.addActionListener(actListener);
  keepOnCdRadio.addActionListener(actListener);
	}

/** Overriden to add the insets to the size once. Allows to center the window */
public final void addNotify()
	{
	// Size is read before super.addNotify because insets are known only once the native peer
	// exists; sizeAdjusted keeps a later addNotify from growing the window again. Example: insets
	// of 30 on top and 4 on the other sides turn 680 x 720 into 688 x 754, which is then centred.
	Dimension size = getSize();
	super.addNotify();
	if( sizeAdjusted)
 		return;
	sizeAdjusted = true;
	Insets ins = getInsets();
	setSize( ins.left + ins.right + size.width, ins.top + ins.bottom + size.height);
  DesktopBootstrap.centerDialog( ins.left + ins.right + size.width, ins.top + ins.bottom + size.height, this);
  }

/** retourne le nom du root si on l'a trouve, null sinon */
private static String findMediaRoot( final String path)
	{
	// Takes the first file-system root that is a plain, case-sensitive prefix of the path; where
	// the only root is "/", any absolute path matches, and a relative path matches none.
	File[] roots = File.listRoots();
	String candidate = null;
	for( int i=0;i<roots.length; i++)
		{
		File root = roots[ i];
		String rootPath = root.getPath();
		if( path.startsWith( rootPath))
			{
			candidate = rootPath;
			break;
			}
		}
	return candidate;
	}

final void confirm()
	{
	// An empty text gives no tokens, so the loop is skipped and the dialog can still confirm.
	selectedPaths = photoPathsArea.getText();
	boolean keepArchives = false;
	String checkedRoot = null;
	if( keepOnCdRadio.isSelected())
		{
		keepArchives = true;
		}
	StringTokenizer oktok = new StringTokenizer( selectedPaths, "#", false);
	// risk counts the tokens left; each pass handles one and decrements it.
	int risk = oktok.countTokens();
	while( risk > 0)
		{
		String path = oktok.nextToken().trim();
		File file = new File( path);
    if (!file.exists())
    	{
      // A missing path stops the confirmation with the dialog still open and confirmed unchanged.
      MessageDialogs.showMessage( DesktopBootstrap.mainFrame, "PRODUCT", "FILENF", path, "ERROR");
      return;
      }
    // A directory source also sets the album title to its name, while a file source uses its
    // parent directory; after the loop, currentPath is the last source's directory.
    if( file.isDirectory())
     	{
     	albumTitle = file.getName();
			currentPath = file.getPath();
			if( keepArchives)
				{
				// With keep-on-CD, every source directory must lie under a known root and all
				// roots must match ignoring case; for example "D:\a#E:\b" has roots D:\ and E:\
				// and fails with PHOTONOTONTHESAMEMEDIA.
				String root = findMediaRoot( currentPath);
				if( root == null)
					{
					MessageDialogs.showMessage( DesktopBootstrap.mainFrame, "PRODUCT", "PHOTONOTONREMOV", currentPath, "ERROR");
					return;
					}
				if( checkedRoot == null)
					{
					checkedRoot = root;
					}
				else if( !root.equalsIgnoreCase( checkedRoot))
					{
					MessageDialogs.showMessage( DesktopBootstrap.mainFrame, "PRODUCT", "PHOTONOTONTHESAMEMEDIA", "", "ERROR");
					return;
					}
				}
			}
		else
			{
     	// getAbsoluteFile resolves a bare file name first, so getParent gives a directory rather
     	// than null.
     	currentPath = file.getAbsoluteFile().getParent();
			if( keepArchives)
				{
				String root = findMediaRoot( currentPath);
				if( root == null)
					{
					MessageDialogs.showMessage( DesktopBootstrap.mainFrame, "PRODUCT", "PHOTONOTONREMOV", currentPath, "ERROR");
					return;
					}
				if( checkedRoot == null)
					{
					checkedRoot = root;
					}
				else if( !root.equalsIgnoreCase( checkedRoot))
					{
					MessageDialogs.showMessage( DesktopBootstrap.mainFrame, "PRODUCT", "PHOTONOTONTHESAMEMEDIA", "", "ERROR");
					return;
					}
				}
			}
		risk--;
		}
  // Read for every option, though only copy-into-directory creates it below.
  destinationDir = destinationArea.getText();
  // Only one radio can be selected, so one of these blocks sets both flags; the CD label text is
  // captured only for keep-on-CD.
  if( copyIntoDirRadio.isSelected())
  	{
  	copyIntoDir = true;
  	keepOnCd = false;
		}
  if( copyFileDbRadio.isSelected())
  	{
  	copyIntoDir = false;
  	keepOnCd = false;
		}
  if( keepOnCdRadio.isSelected())
  	{
  	copyIntoDir = false;
  	keepOnCd = true;
  	cdLabelText = cdLabelArea.getText();
		}
	if( copyIntoDir)
		{
		// Only the copy-into-directory option creates the destination; a creation failure keeps
		// the dialog open.
		File destDir = new File( destinationDir);
		if( !destDir.exists())
			{
			if( !destDir.mkdirs())   // pb de creation de repertoire
				{
				MessageDialogs.showMessage( DesktopBootstrap.mainFrame, "PRODUCT", "CREATDIRERROR", destinationDir, "ERROR");
				return;
				}
			}
		}
  // Reached only after every check passed; hiding the modal dialog lets showDialog return true.
  confirmed = true;
  super.setVisible(false);
  }

final void cancel()
	{
  // Hiding with confirmed false makes showDialog return false.
  confirmed = false;
  super.setVisible(false);
  }

// static methods

static String getCopyIntoDirCommand( PhotoImportDialog dlg)
	{
	return dlg.copyIntoDirCommand;
	}

static String getCopyFileDbCommand( PhotoImportDialog dlg)
	{
	return dlg.copyFileDbCommand;
	}

static String getKeepOnCdCommand( PhotoImportDialog dlg)
	{
	return dlg.keepOnCdCommand;
	}

} // end class PhotoImportDialog
