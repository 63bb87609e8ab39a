/*
 * Drives a three-page connection setup wizard whose shared state lives in the fields of a
 * ConnectionWizardDialog, which every method reads and writes. isActionEnabled copies the current
 * page's inputs into that state and blocks leaving the page until its required values are filled.
 * adjustStack and registerComponent set the next and last overrides per page and fill the
 * connection page from stored values. onDeactivate gathers all inputs, may rewrite SQL Server and
 * HSQL URLs or start an HSQL migration and exit, builds Util.current for the chosen vendor, and
 * fires a Finish action once every required value is present.
 */
package unnamed;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public final class ConnectionWizardNavigator
extends ComponentNavigator {
	/**
	 * Wizard pages 0, 1 and 2, captured once in the constructor; the callbacks compare against
	 * them to tell which page an event concerns.
	 */
	private Component userFieldsPanel;
	private Component cancelButton;
	private Component connectionFieldsPanel;
	private final ConnectionWizardDialog settings;

	/**
	 * The navigator must already hold at least three pages when this runs, since pages 0 to 2 are
	 * fetched here.
	 */
	public ConnectionWizardNavigator(ConnectionWizardDialog settings, Wizard navigator) {
		super(navigator);
		this.settings = settings;
		userFieldsPanel = navigator.getPage(0);
		cancelButton = navigator.getPage(1);
		connectionFieldsPanel = navigator.getPage(2);
	}

	/**
	 * Enables the last override for page 0 only when a driver class and URL are already stored, so
	 * an empty connection forces the user through the later pages.
	 */
	public final void registerComponent(Component comp) {
		if (comp == userFieldsPanel) {
			if (settings.driverClass.length() == 0 || settings.url.length() == 0) {
				setLastOverride(false);
			} else {
				setLastOverride(true);
			}
		}
	}

	/**
	 * Calls the base behaviour first, then adjusts overrides per page; page 0 also needs user and
	 * password here, unlike in registerComponent.
	 */
	public final void adjustStack(Component comp, int action) {
		super.adjustStack(comp, action);
		if (comp.equals(userFieldsPanel)) {
			if (settings.driverClass.length() == 0 || settings.url.length() == 0 || settings.user.length() == 0 || settings.password.length() == 0)
				setLastOverride(false);
			else
				setLastOverride(true);
		}
		if (comp.equals(cancelButton)) {
			setNextOverride(true);
			setLastOverride(false);
		}
		// The connection page is refilled from stored values on every visit, so edits copied into
		// settings by isActionEnabled reappear; next is switched off here because it is the final
		// page.
		if (comp.equals(connectionFieldsPanel)) {
			settings.driverDescription.setText(settings.exampleDriver);
			settings.qualifierNote.setText(settings.exampleUrl);
			settings.driverPanelNote.setText(settings.exampleQualifier);
			settings.driverField.setText(settings.driverClass);
			settings.urlField.setText(settings.url);
			settings.passwordField.setText(settings.password);
			settings.userField.setText(settings.user);
			settings.qualifierField.setText(settings.qualifier);
			setLastOverride(true);
			setNextOverride(false);
		}
	}

	/**
	 * Marks the settings dirty and fires a Cancel action (id 1) to the dialog's listener before
	 * the base activation.
	 */
	public final void onActivate() {
		settings.dirty = true;
		ActionEvent e = new ActionEvent(this, 1, "Cancel");
		settings.actionListener.actionPerformed(e);
		super.onActivate();
	}

	public final void onDeactivate() {
		// Predefined cursor 3 is the wait cursor; every early return below resets it to cursor 0,
		// the default.
		settings.setCursor(Cursor.getPredefinedCursor(3));
		settings.driverClass = settings.driverField.getText();
		settings.driverClass = settings.driverClass.trim();
		settings.url = settings.urlField.getText();
		settings.url = settings.url.trim();
		// offer to append the select method parameter for the SQL Server drivers
		if (settings.driverClass.equals("com.microsoft.jdbc.sqlserver.SQLServerDriver") && settings.url.indexOf("SelectMethod") < 0) {
			int response;
			response = MessageDialogs.showQuestion((JFrame) null, "com.microsoft.jdbc.sqlserver.SQLServerDriver",
								  "ADDSELECTMETHOD", settings.url, (String) null, "QUESTION");
			// The URL is extended only when the answer equals MessageDialogs.logLevel; any other
			// answer leaves it unchanged.
			if (response == MessageDialogs.logLevel) {
				settings.url += ";SelectMethod=cursor";
			}
		}

		if (settings.driverClass.equals("com.microsoft.sqlserver.jdbc.SQLServerDriver") && settings.url.indexOf("selectMethod") < 0) {
			int response;
			response = MessageDialogs.showQuestion((JFrame) null, "com.microsoft.sqlserver.jdbc.SQLServerDriver",
								  "ADDSELECTMETHOD", settings.url, (String) null, "QUESTION");
			if (response == MessageDialogs.logLevel) {
				settings.url += ";selectMethod=cursor";
			}
		}

		char[] contents = settings.passwordField.getPassword();
		settings.password = String.copyValueOf(contents);
		settings.user = settings.userField.getText();
		settings.firstName = settings.firstNameField.getText();
		// Names are upper-cased before storage, while user, URL and driver keep their case; only
		// driver and URL are trimmed.
		settings.firstName = settings.firstName.toUpperCase();
		settings.lastName = settings.lastNameField.getText();
		settings.lastName = settings.lastName.toUpperCase();
		char[] loginpsk = settings.loginPasswordField.getPassword();
		settings.notes = String.copyValueOf(loginpsk);
		// A login password containing a space stops the whole step before the work directory,
		// qualifier or vendor are read, so those keep their earlier values.
		if (settings.notes.indexOf(" ") > -1) {
			settings.setCursor(Cursor.getPredefinedCursor(0));
			MessageDialogs.showMessage(null, "PRODUCT", "PSWBLK", "", "ERROR");
			return;
		}
		settings.workDir = settings.workDirField.getText();
		settings.qualifier = settings.qualifierField.getText();
		if (settings.keepPasswordCheck.isSelected()) {
			settings.itemSelected = true;
		} else {
			settings.itemSelected = false;
		}
		// A later matching button overrides an earlier one, and with none selected dbType keeps
		// its previous value, possibly null, which the final check reports.
		if (settings.db2Button.isSelected()) {
			settings.dbType = DatabaseVendor.DB2;
		}
		if (settings.cloudscapeButton.isSelected()) {
			settings.dbType = DatabaseVendor.DERBY;
		}
		if (settings.sqlServerButton.isSelected()) {
			settings.dbType = DatabaseVendor.SQL_SERVER;
		}
		if (settings.oracleButton.isSelected()) {
			settings.dbType = DatabaseVendor.ORACLE;
		}
		if (settings.postgresButton.isSelected()) {
			settings.dbType = DatabaseVendor.POSTGRESQL;
		}
		if (settings.instantDbButton.isSelected()) {
			settings.dbType = DatabaseVendor.INSTANTDB;
		}
		if (settings.hsqlButton.isSelected()) {
			settings.dbType = DatabaseVendor.HSQL;

			// For HSQL, any user other than sa, or a non-empty password or qualifier, prompts to
			// reset all three to those defaults.
			if (!settings.user.equals("sa") || !settings.password.equals("") || !settings.qualifier.equals("")) {
				int response = 0;
				response = MessageDialogs.showQuestion((JFrame) null, "PRODUCT",  "DEFAULTVALNOMATCH", "", (String) null, "QUESTION");
				if (response == MessageDialogs.logLevel) {
					settings.user = "sa";
					settings.password = "";
					settings.qualifier = "";
				}
			}

			// check if the URL starts with jdbc:hsqldb:file: or jdbc:hsqldb:
			boolean fileSyntax = false;
			boolean fileNotFound = false;
			String pathname;
			// 17 and 12 are the lengths of "jdbc:hsqldb:file:" and "jdbc:hsqldb:", so pathname is
			// the URL with that prefix removed; fileSyntax records that the file: form was absent.
			if (settings.url.startsWith("jdbc:hsqldb:file:")) {
				pathname = settings.url.substring(17);
			}
			else {
				pathname = settings.url.substring(12);
				fileSyntax = true;
			}
			//Check file
			Properties hsqlDbProp = new Properties();
			FileInputStream is2;
			// The database's .properties file is optional: when it cannot be opened, the version
			// check, migration and URL rewrite below are all skipped.
			String fname = pathname + ".properties";
			try {
			  is2 = new FileInputStream(fname);
			} catch (FileNotFoundException ex) {
			  is2 = null;
			  fileNotFound = true;
			}
			if (!fileNotFound) {
			  try {
			    hsqlDbProp.load(is2);
			  } catch (IOException e) {
			    MessageDialogs.showMessage(DesktopBootstrap.mainFrame, "PRODUCT", "DATABASENOTFOUND", pathname, "ERROR");
					settings.setCursor(Cursor.getPredefinedCursor(0));
					return;
			  } finally {
			    try {
			      // The stream is closed in the finally block whether or not loading failed.
			      is2.close();
			    } catch (IOException e) {
			    }
			  }
			  String tmp = DesktopBootstrap.appDir;
			  // Builds the prefix of a command line that starts the running JVM's java binary with
			  // -jar; the migration jar path and database folder are appended later.
			  String cmd = System.getProperty("java.home", "") + DesktopBootstrap.fileSeparator + "bin" + DesktopBootstrap.fileSeparator + "java -jar ";
			  String dbVersion = hsqlDbProp.getProperty("hsqldb.compatible_version","");
			  // A database whose path holds no "hsqloff" is not in the program's own folders and is
			  // not migrated, as the HSQL messages elsewhere skip such a path.
			  int marker = pathname.indexOf("hsqloff");
			  // The prefix is the path up to the separator before "hsqloff"; for
			  // "data/hsqloff/db", marker is 5, prefix is "data", oldPrefix is "dataold" and the
			  // flag file is data/migrationtag.
			  String prefix = marker > 0 ? pathname.substring(0, marker - 1) : pathname;
			  String oldPrefix = prefix + "old";
			  File migrationFlag = new File(prefix,"migrationtag");
			  // check if DB is on HSQL version "1.8.0" and migrationtag, done to check if the DB is already in order
			  if (marker > 0 && !dbVersion.equals("1.8.0") && !migrationFlag.exists()) {
			    MessageDialog2 md = new MessageDialog2(settings.owner,"STARTMIGRATION", "", null, "", "PRODUCT",5000,false);
			    md.setVisible(true);
			        //replace file with backup if backup exists, catch potentionally failed previous migration
			    File checkOld = new File(oldPrefix);
		      // When no backup folder exists and replaceFile reports false, an error is shown and
		      // the step ends without migrating.
		      if (!checkOld.exists() && !DesktopBootstrap.replaceFile(oldPrefix, prefix)) {
		        MessageDialogs.showMessage(settings.owner, "PRODUCT", "URLFORMAT", "SVERROR", "ERROR");
		        settings.setCursor(Cursor.getPredefinedCursor(0));
		        return;
		      }
            try {
              // The flag is created before the tool starts, so the next run takes the branch below
              // instead of this one.
              migrationFlag.createNewFile();
              String cmdConfig;
              // check if DB is on HSQL version 1.7 or 1.8
              if (!dbVersion.equals("1.7.2")) {
                if (!tmp.endsWith(DesktopBootstrap.fileSeparator)) {
                  tmp += DesktopBootstrap.fileSeparator;
                  }
                 tmp += "emptydata" + DesktopBootstrap.fileSeparator + "migration";
                 DesktopBootstrap.deleteFolderTree(prefix,false);
                 DesktopBootstrap.replaceFile(prefix, tmp);
                 cmdConfig = cmd + DesktopBootstrap.appDir + DesktopBootstrap.fileSeparator + "Migration.jar " + prefix;

              } else {
                cmdConfig = cmd + DesktopBootstrap.appDir + DesktopBootstrap.fileSeparator + "Migration7.jar " + prefix;
              }
              //Start Migration-tool
              Runtime.getRuntime().exec(cmdConfig);
            } catch (IOException mye) {
              Throwable t = mye;
              String titl = mye.getClass().getName();
              JOptionPane.showMessageDialog(null, t.getMessage(), titl, JOptionPane.ERROR_MESSAGE);
            }
            // The program exits after launching the tool, even if the launch failed.
            System.exit(0);
        }
        // A flag left by an earlier run repeats the folder reset and Migration.jar launch, then
        // deletes the flag and exits; for 1.7.2 only the flag is removed and setup continues.
        if (marker > 0 && migrationFlag.exists()) {
          if (!dbVersion.equals("1.7.2")) {
            if (!tmp.endsWith(DesktopBootstrap.fileSeparator)) {
	            tmp += DesktopBootstrap.fileSeparator;
            }
            tmp += "emptydata" + DesktopBootstrap.fileSeparator + "migration";
            DesktopBootstrap.deleteFolderTree(prefix,false);
            DesktopBootstrap.replaceFile(prefix, tmp);
            cmd += DesktopBootstrap.appDir + DesktopBootstrap.fileSeparator + "Migration.jar " + prefix;
            try {
              Runtime.getRuntime().exec(cmd);
            } catch (IOException mye) {
              JOptionPane.showMessageDialog(null, mye.getMessage(), mye.getClass().getName(), JOptionPane.ERROR_MESSAGE);
            }
            migrationFlag.delete();
            System.exit(0);
          }
				migrationFlag.delete();
			  }
			  // A URL lacking the file: form is rewritten to it, and the user is told, shown a
			  // second notice and sent to the quick start help page.
			  if(fileSyntax) {
				  settings.url = "jdbc:hsqldb:file:" + pathname;
          MessageDialogs.showMessage(settings.owner, "PRODUCT", "URLFORMAT","jdbc:hsqldb:file:", "INFORMATION");
          MessageDialog2 md = new MessageDialog2(DesktopBootstrap.mainFrame,"PRINTQSU", "", "PRINTQSU1", "", "PRODUCT",3000,false);
          md.setVisible(true);
          DesktopBootstrap.openHelpPage("quick_su.htm");
		    }
		  }
		}
		if (settings.mysqlButton.isSelected()) {
			settings.dbType = DatabaseVendor.MYSQL;
		}
		// The locale follows the chosen vendor and is read back for both the driver and its
		// holder, so it must be set first.
		Util.setLocale(settings.dbType);
		Util.current = DatabaseDriver.create(settings.qualifier, Util.getLocale());
		ConnectionHolder holder = new ConnectionHolder(settings.qualifier, Util.getLocale(),
						Util.current);
		Util.current.addRow(holder);
		Util.current.setSchema(settings.qualifier);
		Util.current.open();
		settings.driverPath = settings.driverPathField.getText();
		try {
			// A non-numeric timeout ends the step through NumberFormatException with a
			// missing-field error; zero is accepted, negatives are rejected below.
			new Integer(settings.timeoutField.getText());
			settings.queryTimeout = Integer.parseInt(settings.timeoutField.getText());
		} catch (NumberFormatException mfe) {
			settings.setCursor(Cursor.getPredefinedCursor(0));
			MessageDialogs.showMessage(null, "PRODUCT", "MISFIELD", MessageDialogs.messages.getString("QTIMEOUT"), "ERROR");
			return;
		}
		if (settings.queryTimeout < 0) {
			settings.setCursor(Cursor.getPredefinedCursor(0));
			MessageDialogs.showMessage(null, "PRODUCT", "MISFIELD", MessageDialogs.messages.getString("QTIMEOUT"), "ERROR");
			return;
		}
		// Only when all five required values are present is dirty cleared and a Finish action (id
		// 0) fired before the base deactivation.
		if (settings.firstName.length() != 0 && settings.lastName.length() != 0 &&  settings.notes.length() != 0 &&
		settings.driverClass.length() != 0 && settings.url.length() != 0) {
			settings.dirty = false;
			ActionEvent e = new ActionEvent(this, 0, "Finish");
			settings.actionListener.actionPerformed(e);
			super.onDeactivate();
			settings.setCursor(Cursor.getPredefinedCursor(0));
		} else {
			// Each later failing check overwrites field, so the last missing item is named; with
			// empty first name and empty URL the message cites URLCON, and a null dbType outranks
			// all.
			String field = " ";
			if (settings.firstName.length() == 0) {
				field = MessageDialogs.messages.getString("FNAME");
			}
			if (settings.lastName.length() == 0) {
				field = MessageDialogs.messages.getString("LNAME");
			}
			if (settings.notes.length() == 0) {
				field = MessageDialogs.messages.getString("PASSWORD");
			}
			if (settings.firstName.length() == 0) {
				field = MessageDialogs.messages.getString("FNAME");
			}
			if (settings.lastName.length() == 0) {
				field = MessageDialogs.messages.getString("LNAME");
			}
			if (settings.driverClass.length() == 0) {
				field = MessageDialogs.messages.getString("DBDRIVER");
			}
			if (settings.url.length() == 0) {
				field = MessageDialogs.messages.getString("URLCON");
			}
			if (settings.dbType == null) {
				field = MessageDialogs.messages.getString("DBINTER");
			}
			MessageDialogs.showMessage(null, "PRODUCT", "MISFIELD", field, "ERROR");
			settings.setCursor(Cursor.getPredefinedCursor(0));
		}
	}

	/**
	 * For modes other than 3 and 4, leaving a page requires its inputs to pass; modes 3 and 4 are
	 * always allowed.
	 */
	public final boolean isActionEnabled(Component source, Component target, int mode) {
		if (mode != 3 && mode != 4) {
			if (target == connectionFieldsPanel) {
				// The qualifier is refreshed from the dialog whenever the connection page is about
				// to be shown.
				ConnectionWizardDialog.updateQualifier(settings);
			}
			// Stores first name, last name and login password even when validation fails, so later
			// steps see the latest text.
			if (source == userFieldsPanel) {
				settings.firstName = settings.firstNameField.getText();
				settings.lastName = settings.lastNameField.getText();
				char[] loginpsk = settings.loginPasswordField.getPassword();
				settings.notes = String.copyValueOf(loginpsk);
				if (settings.firstName.length() != 0 && settings.lastName.length() != 0 &&
				settings.notes.length() != 0) {
					return true;
				}
				String field = " ";
				if (settings.firstName.length() == 0) {
					field = MessageDialogs.messages.getString("FNAME");
				}
				if (settings.lastName.length() == 0) {
					field = MessageDialogs.messages.getString("LNAME");
				}
				if (settings.notes.length() == 0) {
					field = MessageDialogs.messages.getString("PASSWORD");
				}
				MessageDialogs.showMessage(null, "PRODUCT", "MISFIELD", field, "ERROR");
				return false;
			}
			// Only driver class and URL are required here; user and password are stored but may be
			// empty.
			if (source == connectionFieldsPanel) {
				settings.driverClass = settings.driverField.getText();
				settings.url = settings.urlField.getText();
				char[] contents = settings.passwordField.getPassword();
				settings.password = String.copyValueOf(contents);
				settings.user = settings.userField.getText();
				if (settings.driverClass.length() != 0 && settings.url.length() != 0) {
					return true;
				}
				String field = " ";
				if (settings.driverClass.length() == 0) {
					field = MessageDialogs.messages.getString("DBDRIVER");
				}
				if (settings.url.length() == 0) {
					field = MessageDialogs.messages.getString("URLCON");
				}
				MessageDialogs.showMessage(null, "PRODUCT", "MISFIELD", field, "ERROR");
				return false;
			}
			// Any other source page is refused.
			if (source == cancelButton) {
				return true;
			}
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Resetting only opens the logging help page; no settings are touched.
	 */
	public final void onReset() {
		DesktopBootstrap.openHelpPage("logging_.htm");
	}
}
