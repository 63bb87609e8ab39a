/*
 * Modal Swing dialog that edits saved database connection settings. The constructor copies the
 * fields of a DbSettings into text fields, a password field and a group of eight vendor radio
 * buttons, all placed at fixed pixel positions. saveConnection reads them back into a new
 * DbSettings and writes it with a DataOutputStream to connex.dat in the directory the user typed.
 * OK, Cancel and browse share one DirectoryBrowseListener, and Help has its own
 * SaveConHelpListener. saveConnection and close are package-private and are not called from within
 * this class. addNotify grows the window by its frame insets the first time it is realised and
 * then centres it.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.Insets;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import javax.swing.AbstractButton;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public final class        ConnectionDialog
extends JDialog
{
  /** Whether addNotify() has already adjusted the dialog size. */
  private boolean           notified = false;
  private JLabel            svConnectLabel        = new JLabel();
  private JLabel            driverLabel           = new JLabel();
  private JTextField        driverField           = new JTextField();
  private JLabel            driverExplainLabel    = new JLabel();
  private JLabel            urlLabel              = new JLabel();
  private JTextField        urlField              = new JTextField();
  private JLabel            urlExplainLabel       = new JLabel();
  private JLabel            qualifierLabel        = new JLabel();
  private JTextField        qualifierField        = new JTextField();
  private JLabel            qualifierExplainLabel = new JLabel();
  private JLabel            driverPathLabel       = new JLabel();
  private JTextField        driverPathField       = new JTextField();
  private JLabel            interLabel            = new JLabel();
  private JRadioButton      cloudscapeButton      = new JRadioButton();
  private JRadioButton      db2Button             = new JRadioButton();
  private JRadioButton      sqlserverButton       = new JRadioButton();
  private JRadioButton      oracleButton          = new JRadioButton();
  private JRadioButton      postgresqlButton      = new JRadioButton();
  private JRadioButton      instantdbButton       = new JRadioButton();
  private JRadioButton      mysqlButton           = new JRadioButton();
  private JRadioButton      hsqlButton            = new JRadioButton();
  private ButtonGroup       driverTypeGroup       = new ButtonGroup();
  private JTextField        timeoutField          = new JTextField();
  private JLabel            timeoutLabel          = new JLabel();
  
  private JLabel            userIdLabel      = new JLabel();
  private JTextField        userIdField      = new JTextField();
  private JLabel            passwordLabel    = new JLabel();
  private JPasswordField   passwordField    = new JPasswordField();
  private JLabel            saveDirLabel     = new JLabel();
  /**
   * Package-private, unlike the private components around it, so other classes in the package can
   * reach the save directory field, the browse button and the OK and Cancel buttons.
   */
  JTextField        saveDirField     = new JTextField();
  JButton           browseButton     = new JButton();
  private JLabel            explainLabel1    = new JLabel();
  private JLabel            explainLabel2    = new JLabel();
  JButton           okButton         = new JButton();
  JButton           cancelButton     = new JButton();
  private JPanel            buttonPanel      = new JPanel();
  private JPanel            browsePanel      = new JPanel();

  /**
   * Builds every component at absolute pixel bounds and fills them from settings. Because the
   * layout is null, nothing resizes when a message text is longer than its box. settings is only
   * read here and is not kept, so edits reach no DbSettings until saveConnection builds a new one.
   */
  public                                                                ConnectionDialog (JFrame parentFrame, DbSettings settings)
  {
    // The true argument makes the dialog modal, so a caller of setVisible(true) blocks until the
    // dialog is hidden again.
    super (parentFrame, true);
    super.setTitle (MessageDialogs.messages.getMessage ("SVCONNECTTITLE"));
    // With a null layout each component needs its own setBounds call; a component added without
    // one keeps a zero size and does not show.
    getContentPane().setLayout (null);
    // 580 by 450 is the size meant for the content area; addNotify later adds the frame insets to
    // it.
    setSize (580, 450);
    setVisible (false);
    svConnectLabel.setText (MessageDialogs.messages.getMessage ("SVCONNECTLAB"));
    svConnectLabel.setFont (DesktopBootstrap.boldFont);
    getContentPane().add (svConnectLabel);
    svConnectLabel.setBounds (12, 7, 570, 20);
    driverLabel.setText (MessageDialogs.messages.getMessage ("DBDRIVER"));
    getContentPane().add (driverLabel);
    driverLabel.setBounds (12, 30, 138, 20);
    getContentPane().add (driverField);
    driverField.setBounds (162, 30, 360, 20);
    // The fields pair with DbSettings exactly as written here: driver with serverName, URL with
    // userName, qualifier with schemaName, driver path with driverClass, timeout with port, user
    // id with password, and the password field with databaseName. saveConnection reads them back
    // with the same pairing, so any change on one side must be mirrored on the other.
    driverField.setText (settings.serverName);
    driverExplainLabel.setText (MessageDialogs.messages.getMessage ("DRIVEREX"));
    getContentPane().add (driverExplainLabel);
    driverExplainLabel.setBounds (12, 50, 550, 15);
    driverExplainLabel.setFont (DesktopBootstrap.plainFont);
    urlLabel.setText (MessageDialogs.messages.getMessage ("URLCON"));
    getContentPane().add (urlLabel);
    urlLabel.setBounds (12, 75, 138, 20);
    getContentPane().add (urlField);
    urlField.setBounds (162, 75, 360, 20);
    urlField.setText (settings.userName);
    urlExplainLabel.setText (MessageDialogs.messages.getMessage ("URLEX"));
    getContentPane().add (urlExplainLabel);
    urlExplainLabel.setBounds (12, 95, 550, 15);
    urlExplainLabel.setFont (DesktopBootstrap.plainFont);
    qualifierLabel.setText (MessageDialogs.messages.getMessage ("QUALIFIER"));
    getContentPane().add (qualifierLabel);
    qualifierLabel.setBounds (12, 115, 138, 20);
    getContentPane().add (qualifierField);
    qualifierField.setBounds (162, 115, 360, 20);
    qualifierField.setText (settings.schemaName);
    qualifierExplainLabel.setText (MessageDialogs.messages.getMessage ("QUALIFIEREX"));
    getContentPane().add (qualifierExplainLabel);
    qualifierExplainLabel.setBounds (12, 135, 550, 15);
    qualifierExplainLabel.setFont (DesktopBootstrap.plainFont);
    driverPathLabel.setText (MessageDialogs.messages.getMessage ("DRIVERPATH"));
    driverPathLabel.setHorizontalAlignment (SwingConstants.LEFT);
    getContentPane().add (driverPathLabel);
    // The driver path label and its field each take a full 550-pixel row, unlike the label and
    // field pairs above, which share a row.
    driverPathLabel.setBounds (12, 155, 550, 20);
    getContentPane().add (driverPathField);
    driverPathField.setBounds (12, 180, 550, 20);
    driverPathField.setText (settings.driverClass);
    interLabel.setHorizontalAlignment (SwingConstants.LEFT);
    getContentPane().add (interLabel);
    interLabel.setBounds (12, 205, 150, 20);
    interLabel.setText (MessageDialogs.messages.getMessage ("DBINTER"));
    // The vendor labels are literal strings rather than message keys, so they are not translated
    // like the other texts.
    cloudscapeButton.setText ("Cloudscape");
    getContentPane().add (cloudscapeButton);
    cloudscapeButton.setBounds (12, 230, 120, 20);
    db2Button.setText ("Db2");
    getContentPane().add (db2Button);
    db2Button.setBounds (172, 230, 120, 20);
    sqlserverButton.setText ("Sqlserver");
    getContentPane().add (sqlserverButton);
    sqlserverButton.setBounds (302, 230, 120, 20);
    hsqlButton.setText ("Hsql");
    getContentPane().add (hsqlButton);
    hsqlButton.setBounds (432, 230, 120, 20);
    oracleButton.setText ("Oracle");
    getContentPane().add (oracleButton);
    oracleButton.setBounds (12, 245, 110, 30);
    postgresqlButton.setText ("postgresql");
    getContentPane().add (postgresqlButton);
    postgresqlButton.setBounds (172, 245, 120, 30);
    instantdbButton.setText ("Instantdb");
    getContentPane().add (instantdbButton);
    instantdbButton.setBounds (302, 245, 120, 30);
    mysqlButton.setText ("Mysql");
    getContentPane().add (mysqlButton);
    mysqlButton.setBounds (432, 245, 120, 30);
    driverTypeGroup.add (cloudscapeButton);
    driverTypeGroup.add (db2Button);
    driverTypeGroup.add (sqlserverButton);
    driverTypeGroup.add (hsqlButton);
    driverTypeGroup.add (oracleButton);
    driverTypeGroup.add (postgresqlButton);
    driverTypeGroup.add (instantdbButton);
    driverTypeGroup.add (mysqlButton);
    // At most one of these tests can match, because databaseType holds one value. If it matches
    // none of the eight, no button starts selected.
    if (settings.databaseType == DatabaseVendor.DB2)
      db2Button.setSelected (true);
    if (settings.databaseType == DatabaseVendor.DERBY)
      cloudscapeButton.setSelected (true);
    if (settings.databaseType == DatabaseVendor.SQL_SERVER)
      sqlserverButton.setSelected (true);
    if (settings.databaseType == DatabaseVendor.HSQL)
      hsqlButton.setSelected (true);    
    if (settings.databaseType == DatabaseVendor.ORACLE)
      oracleButton.setSelected (true);    
    if (settings.databaseType == DatabaseVendor.POSTGRESQL)
      postgresqlButton.setSelected (true);    
    if (settings.databaseType == DatabaseVendor.INSTANTDB)
      instantdbButton.setSelected (true);    
    if (settings.databaseType == DatabaseVendor.MYSQL)
      mysqlButton.setSelected (true);    
    getContentPane().add (timeoutLabel);
    getContentPane().add (timeoutField);
    timeoutLabel.setText (MessageDialogs.messages.getMessage ("QTIMEOUT"));
    // The port number is shown as text; saveConnection parses it back and rejects anything that is
    // not an integer or is below zero.
    timeoutField.setText ("" + settings.port);
    timeoutLabel.setBounds (12, 275, 280, 20);
    timeoutField.setBounds (302, 275, 60, 20);
    userIdLabel.setText (MessageDialogs.messages.getMessage ("USERID"));
    getContentPane().add (userIdLabel);
    userIdLabel.setBounds (12, 300, 84, 20);
    getContentPane().add (userIdField);
    userIdField.setBounds (108, 300, 132, 20);
    userIdField.setText (settings.password);
    passwordLabel.setText (MessageDialogs.messages.getMessage ("PASSWORD"));
    getContentPane().add (passwordLabel);
    passwordLabel.setBounds (252, 300, 96, 20);
    getContentPane().add (passwordField);
    passwordField.setBounds (372, 300, 120, 20);
    // The stored value goes through PbeCipher.decode only when it is non-empty, so a null or empty
    // value leaves the password field blank. saveConnection applies the matching encode under the
    // same condition.
    if (settings.databaseName != null  &&  settings.databaseName.length () > 0)
      passwordField.setText (PbeCipher.decode (settings.databaseName));
    saveDirLabel.setText (MessageDialogs.messages.getMessage ("SAVEDIR"));
    getContentPane().add (saveDirLabel);
    saveDirLabel.setBounds (5, 330, 215, 20);
    getContentPane().add (saveDirField);
    saveDirField.setBounds (224, 330, 210, 20);
    browseButton.setText (MessageDialogs.messages.getMessage ("PARCOUR"));
    // The browse button sits in its own horizontal BoxLayout panel with glue on both sides, which
    // centres it in the 126-pixel slot to the right of the directory field.
    browsePanel.setLayout (new BoxLayout (browsePanel, BoxLayout.X_AXIS));
    browsePanel.setBounds (442, 325, 126, 30);
    browsePanel.setOpaque (false);
    getContentPane().add (browsePanel);
    browsePanel.add (Box.createHorizontalGlue());
    browsePanel.add (browseButton);
    browsePanel.add (Box.createHorizontalGlue());
    explainLabel1.setText (MessageDialogs.messages.getMessage ("SVEXPL1"));
    explainLabel1.setFont (DesktopBootstrap.boldFont);
    getContentPane().add (explainLabel1);
    explainLabel1.setBounds (12, 360, 480, 15);
    explainLabel1.setFont (DesktopBootstrap.plainFont);
    explainLabel2.setText (MessageDialogs.messages.getMessage ("SVEXPL2"));
    explainLabel2.setFont (DesktopBootstrap.boldFont);
    getContentPane().add (explainLabel2);
    explainLabel2.setBounds (12, 375, 480, 15);
    explainLabel2.setFont (DesktopBootstrap.plainFont);
    okButton.setText (MessageDialogs.messages.getMessage ("OK"));
    cancelButton.setText (MessageDialogs.messages.getMessage ("CANCEL"));
    buttonPanel.setBounds (5, 405, 550, 30);
    getContentPane().add (buttonPanel);
    // Glue before, between and after the three buttons spreads OK, Cancel and Help evenly across
    // the 550-pixel row.
    buttonPanel.setLayout (new BoxLayout (buttonPanel, BoxLayout.X_AXIS));
    buttonPanel.add (Box.createHorizontalGlue());
    buttonPanel.add (okButton);
    buttonPanel.add (Box.createHorizontalGlue());
    buttonPanel.add (cancelButton);
    AbstractButton helpButton = new JButton (MessageDialogs.messages.getMessage ("HELP"));
    buttonPanel.add (Box.createHorizontalGlue());
    buttonPanel.add (helpButton);
    buttonPanel.add (Box.createHorizontalGlue());
    helpButton.addActionListener (new SaveConHelpListener (this));
    // One listener instance is registered on OK, Cancel and browse, so presses of all three reach
    // the same object.
    DirectoryBrowseListener okButtonListener = new DirectoryBrowseListener (this);
    okButton.addActionListener (okButtonListener);
    cancelButton.addActionListener (okButtonListener);
    browseButton.addActionListener (okButtonListener);
  }
  
  // public:

  /**
   * Set whether the receiver should be visible to the user.
   */
  public final void  setVisible (boolean visibility)
  {
    // Only delegates to JDialog. saveConnection and close call super.setVisible directly, which
    // reaches the same method.
    super.setVisible (visibility);
  }

  /**
   * Trim the dialog size
   */
  public final void  addNotify ()
  {
    // The size is read before super.addNotify, so the preset 580 by 450 is captured. The insets
    // are only meaningful once super.addNotify has created the native peer.
    Dimension d = getSize ();
    super.addNotify ();

    // addNotify can run again if the dialog is disposed and shown anew. The flag keeps the insets
    // from being added a second time, which would otherwise grow the window on each realisation.
    if (notified)
    {
      return;
    }
    notified = true;

    Insets insets = getInsets();
    // With insets of 4 left, 4 right, 23 top and 4 bottom, the window becomes 588 by 477, which
    // leaves the content area at 580 by 450.
    setSize (insets.left + insets.right + d.width,
             insets.top + insets.bottom + d.height);
    // Centres using the same enlarged size that was just set.
    DesktopBootstrap.centerDialog (insets.left + insets.right + d.width, 
                             insets.top + insets.bottom + d.height, this);
  }

  /**
   * Save connection on OK
   */
     
  final void  saveConnection ()
  {
    // Validates the directory and the timeout, builds a new DbSettings from the components, writes
    // it and hides the dialog. When validation fails it shows an error and returns with the dialog
    // still open, so the user can correct the field.
    String pathName = null;
    if ((pathName = saveDirField.getText ()) == null  
        ||  pathName.length () == 0)
    {
      // An empty directory stops the save before any file is touched; the error names the field
      // using the SAVEDIR message text.
      MessageDialogs.showMessage (null, "PRODUCT", "MISFIELD", MessageDialogs.messages.getMessage ("SAVEDIR"), "ERROR");
      return;
    }
   // The file name is fixed, so each save to the same directory replaces the previous connex.dat
   // there.
   File connectFile = new File (pathName, "connex.dat");
    DbSettings settings;
    settings = new DbSettings ();
    settings.serverName = driverField.getText ();
    settings.userName = urlField.getText ();
    settings.databaseName = passwordField.getText ();
    // An empty password is stored as the empty string without encoding, matching the constructor,
    // which decodes only non-empty values.
    if (settings.databaseName != null && settings.databaseName.length () > 0)
      settings.databaseName = PbeCipher.encode (settings.databaseName);
    settings.password = userIdField.getText ();
    settings.schemaName = qualifierField.getText ();
 
    // Safely convert the text field into an integer
    try
    {
      Integer inte = new Integer (timeoutField.getText ());
      // The parse throws NumberFormatException for empty text, text with spaces, or values beyond
      // the int range, such as "" or "3000000000". Each of these ends the save with the timeout
      // error.
      settings.port = Integer.parseInt (timeoutField.getText ());
    }
    catch (NumberFormatException e)
    {
      MessageDialogs.showMessage (null, "PRODUCT", "MISFIELD", MessageDialogs.messages.getMessage ("QTIMEOUT"), "ERROR");
      return;
    }
    // Negative numbers parse without error, so they need this separate check; zero is accepted.
    if (settings.port < 0)
    {
      MessageDialogs.showMessage (null, "PRODUCT", "MISFIELD", MessageDialogs.messages.getMessage ("QTIMEOUT"), "ERROR");
      return;
    }
    // The ButtonGroup allows at most one selected button, so at most one assignment runs. With
    // none selected, databaseType keeps whatever value a new DbSettings starts with.
    if (cloudscapeButton.isSelected ())
      settings.databaseType = DatabaseVendor.DERBY;
    if (db2Button.isSelected ())
      settings.databaseType = DatabaseVendor.DB2;
    if (sqlserverButton.isSelected ())
      settings.databaseType = DatabaseVendor.SQL_SERVER;
    if (oracleButton.isSelected ())
      settings.databaseType = DatabaseVendor.ORACLE;
    if (postgresqlButton.isSelected ())
      settings.databaseType = DatabaseVendor.POSTGRESQL;
    if (instantdbButton.isSelected ())
      settings.databaseType = DatabaseVendor.INSTANTDB;
    if (hsqlButton.isSelected ())
      settings.databaseType = DatabaseVendor.HSQL; 
    if (mysqlButton.isSelected ())
      settings.databaseType = DatabaseVendor.MYSQL; 
    settings.driverClass = driverPathField.getText ();
    try
    {
      // Opening the stream creates or truncates the file. If the directory does not exist, the
      // constructor throws and the error goes to the catch below.
      DataOutputStream wStream = new DataOutputStream (new FileOutputStream (connectFile));
      try
      {
        settings.write (wStream);
      }
      finally
      {
        // The finally block closes the stream whether or not write threw, so the file handle is
        // released on both paths.
        wStream.close ();
      }
    }
    catch (Exception exc)
    {
      // Failures while opening or writing are passed to MessageDialogs.logException, and execution
      // continues to the hide below. The dialog therefore closes whether or not the file was
      // written.
      MessageDialogs.logException (exc, "UPDATE", "Logdata", "Saveconnectdial",  
                        "okbutton", "writeout");
    }
    super.setVisible (false);
  }
  
  /**
   * Close dialog
   */
     
  final void  close ()
  {   
    // Hides the dialog without reading any field, so nothing is written and a caller blocked in
    // setVisible(true) resumes.
    super.setVisible (false);
  }
}
