/*
 * Holds database connection settings in a DbSettings record, alongside server name, user name,
 * paths and a save-on-exit flag. The file constructor loads the record from a file and falls back
 * to defaults with a warning. The other constructor fills the record from the values it is given.
 * actionPerformed copies values from the ConnectionWizardDialog held in dialog, or marks the store
 * cancelled. writeSettings saves the record back to a file.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.Serializable;

/**
 * Stores database connection information
 */
public final class SettingsStore implements ActionListener, Serializable
{
  public DbSettings settings = new DbSettings();

  public String serverName = "";
  public String userName = "";
  public String password = "";
  public String serverPath = "";
  public String dataPath = "";
  public boolean saveOnExit = false;

  public boolean cancelled = false;

  /**
   * Reads the settings from the passed file and keeps the passed BackgroundSettings.
   */
  public SettingsStore(File f, BackgroundSettings cri, boolean a)
  {
    // The stream is closed by the try block even when reading fails.
    try (DataInputStream input = new DataInputStream(new FileInputStream(f)))
    {

      settings.read(input);

      input.close();
    }
    catch (Exception exc)
    {
      // Any failure while opening or reading, including a missing file, resets these record fields
      // to empty or default values and then warns the user.
      settings.serverName = "";
      settings.userName = "";
      settings.databaseName = "";
      settings.password = "";
      settings.schemaName = "";
      settings.driverClass = "";
      settings.databaseType = DatabaseVendor.HSQL;
      settings.port = 5;
      settings.altPassword = "";

      MessageDialogs.showMessage(null, "PRODUCT", "CHCKDBASE", "", "WARNING");
    }

    // These four fields are copied whether or not the file was read.
    serverName = cri.serverName;
    userName = cri.userName;
    serverPath = cri.baseDir;
    dataPath = cri.location;
  }

  /** Maintains the passed data */
  public SettingsStore(String driver, String url, String user, String password, String qual, String driverPath, DatabaseVendor dbType, String altPwd, int queryTimeout, boolean saveOnExit, BackgroundSettings cri)
  {
    settings.serverName = driver;
    settings.userName = url;
    // Only the password passes through PbeCipher.encode; the other arguments are stored as given.
    settings.databaseName = PbeCipher.encode(password);
    settings.password = user;
    settings.schemaName = qual;
    settings.port = queryTimeout;
    settings.driverClass = driverPath;
    settings.databaseType = dbType;
    settings.altPassword = altPwd;

    serverName = cri.serverName;
    userName = cri.userName;
  }

  /**
   * Takes over the dialog's values unless it was cancelled, then disposes the dialog.
   */
  public final void actionPerformed(ActionEvent actionEvent)
  {
    // A false dirty flag on the dialog leads to taking its values; a true one only sets cancelled.
    // dialog must be assigned before this runs.
    if (!dialog.dirty)
    {
      settings.serverName = dialog.driverClass;
      settings.userName = dialog.url;
      settings.password = dialog.user;
      settings.databaseName = PbeCipher.encode(dialog.password);
      settings.schemaName = dialog.qualifier;
      settings.port = dialog.queryTimeout;
      settings.driverClass = dialog.driverPath;
      settings.databaseType = dialog.dbType;

      serverName = dialog.firstName;
      userName = dialog.lastName;
      serverPath = dialog.workDir;
      dataPath = dialog.schema;

      // The dialog's notes are stored encoded in password.
      password = PbeCipher.encode(dialog.notes);

      saveOnExit = dialog.itemSelected;
    }
    else
    {
      cancelled = true;
    }

    // This runs on both paths, so dialog must be assigned again before the next event.
    dialog.dispose();
    dialog = null;
    System.gc();
  }

  /**
   * Package-visible dialog that actionPerformed reads from, then disposes and clears.
   */
  ConnectionWizardDialog dialog;

  /** Writes the connection settings to the passed file.
   */
  public final void writeSettings(File dataPath)
  {
    // Only the settings record is written; the other public fields are not saved here.
    try (DataOutputStream output = new DataOutputStream(new FileOutputStream(dataPath)))
    {

      settings.write(output);

      output.close();
    }
    catch (Exception exc)
    {
      // Write errors are logged rather than thrown, so callers get no failure signal.
      MessageDialogs.logException(exc, "UPDATE", "Logdata", "Logondata", "storedata", "writeout");
    }
  }
}
