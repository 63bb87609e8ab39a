/*
 * Collects desktop actions on a shared ConnectionHolder: it opens the report, user, rights,
 * license and connection dialogs, checks for a newer release, moves the Java heap size into the
 * launch script, and hands license keys to user configuration records still on evaluation keys.
 * Several instance actions call session.owner.refresh() once their dialog is done. The heap size
 * reaches rewriteLaunchScript from showMemoryDialog or checkStackSize. rewriteLaunchScript edits
 * the platform script and records the size in stacksize.txt, which checkStackSize reads back at a
 * later call.
 */
package unnamed;

import foxtrot.Worker;

import java.awt.Cursor;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;
import java.util.Properties;
import java.util.Vector;
import java.util.logging.Level;

public final class BigFileDialog {

	/**
	 * Connection holder given to the constructor; its owner and tracker serve the refresh calls
	 * and the license key transfer.
	 */
	private ConnectionHolder session = null;
	/**
	 * Letters walked in order by assignLicenseKeys, one initial read of license keys per letter.
	 */
	private String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

	public BigFileDialog(ConnectionHolder dbc) {
		session = dbc;
	}


	/** Open the main window. */

	public final void openMainWindow() {
		// The launcher may leave its dialog null, in which case nothing is shown but the owner is
		// still refreshed.
		ReportLauncher loginDialog = new ReportLauncher(DesktopBootstrap.mainFrame, session);
		if (loginDialog.dialog != null) {
			// make visible
			loginDialog.dialog.setVisible(true);
		}
		session.owner.refresh();
	}


	public final void showRegistration() {
		new DeleteTelemetryDialog(DesktopBootstrap.mainFrame);
		session.owner.refresh();
	}


	/**
	 * Works in two steps: pick a user in select mode, then show that user's access rights
	 * read-only; a null result from the first dialog skips the second, and the wait cursor is set
	 * only while each dialog is built.
	 */
	public final void showLicenseKey() {
		// let the user select a user
		DesktopBootstrap.mainWindow.itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		RightsDialog udialog =
			new RightsDialog(DesktopBootstrap.mainFrame, ItemTableModel.MODE_SELECT,
								DesktopBootstrap.userSettings.serverName,
								DesktopBootstrap.userSettings.userName);
		DesktopBootstrap.mainWindow.itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		ElementBase user = null;
		if ((user = udialog.showAndGetResult()) != null) {
			String id = user.getRecordKey();
			String login = user.getName();
			DesktopBootstrap.mainWindow.itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			GrantAccessDialog scdl =
				new GrantAccessDialog(DesktopBootstrap.mainFrame,
										login,
										GrantAccessDialog.MODE_READONLY);
			// The record key is set before setVisible so the dialog has it when it appears.
			scdl.setUserId(id);
			DesktopBootstrap.mainWindow.itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			scdl.setVisible(true);
		}
		session.owner.refresh();
	}


	/** Show the connection settings. */

	public static void showConnectionSettings() {
		// Settings come from connex.dat in the data directory when that file exists; otherwise the
		// dialog gets a fresh DbSettings.
		DesktopBootstrap.mainWindow.itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		String connexFile = DesktopBootstrap.dataDir + DesktopBootstrap.fileSeparator + "connex.dat";
		File cf = new File(connexFile);
		DbSettings db = new DbSettings();
		if (cf.exists()) {
			try (DataInputStream ds = new DataInputStream(new FileInputStream(cf))) {
				db.read(ds);
			}
			catch (Exception e) {
				// an error occured
				db.serverName = "";
				db.userName = "";
				db.databaseName = "";
				db.password = "";
				db.schemaName = "";
				db.driverClass = "";
				db.databaseType = DatabaseVendor.HSQL;
				db.port = 5;
			}
		}
		ConnectionDialog dbcdlg = new ConnectionDialog(DesktopBootstrap.mainFrame, db);
		DesktopBootstrap.mainWindow.itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		dbcdlg.setVisible(true);
	}


	/** Check for a new release. */

	public final void checkForNewRelease(boolean showError) {
		// retrieve current version information
		ReleaseCheckTask ross = new ReleaseCheckTask(this);
		// The message stays up while the check runs and is hidden on each return path below.
		MessageDialog2 ms = new MessageDialog2(DesktopBootstrap.mainFrame, "CHECKINGNRL", "", "", "", "PRODUCT", 5000, false);
		ms.setVisible(true);
		Boolean res = Boolean.FALSE;
		try {
			// Worker.post runs the task and hands back its result; any exception leaves res FALSE,
			// so no release data is read.
			res = (Boolean) Worker.post(ross);
		}
		catch (Exception xx) {
		}
		// On TRUE, newrel.txt in the data directory is loaded as a properties file; a missing or
		// unreadable file ends the check, with a message only when showError is set.
		if (res.booleanValue()) {
			Properties p = new Properties();
			String fname = DesktopBootstrap.dataDir + DesktopBootstrap.fileSeparator + "newrel.txt";
			FileInputStream fis = null;
			try {
				fis = new FileInputStream(fname);
			}
			catch (FileNotFoundException xcp) {
				ms.setVisible(false);
				if (showError)
					MessageDialogs.showMessage(DesktopBootstrap.mainFrame, "PRODUCT", "FILENF", fname, "INFORMATION");
				return;
			}
			try {
				p.load(fis);
				fis.close();
			}
			catch (IOException ixx) {
				try {
					fis.close();
				}
				catch (IOException cx) {
				}
				ms.setVisible(false);
				if (showError)
					MessageDialogs.showMessage(DesktopBootstrap.mainFrame, "PRODUCT", "FILER", fname, "ERROR");
				return;
			}
			String minor = p.getProperty("MINOR", "");
			minor = minor.trim();
			String major = p.getProperty("MAJOR", "");
			major = major.trim();
			String currentMajor = "";
			String currentMinor = "";
			// The running version is split at its first dot: for "4.12" currentMajor is "4" and
			// currentMinor "12"; with no dot, or a dot at index 0, both stay empty.
			int ix = MessageDialogs.version.indexOf(".");
			if (ix > 0) {
				currentMajor = MessageDialogs.version.substring(0, ix);
				currentMajor = currentMajor.trim();
				currentMinor = MessageDialogs.version.substring(ix + 1);
				currentMinor = currentMinor.trim();
			}
			// Any difference counts, not only a higher number: a file major of "4" against a
			// current "5" still sets process.
			boolean process = false;
			if (!currentMajor.equals(major))
				process = true;
			else if (!currentMinor.equals(minor))
				process = true;
			if (process) {
				String dlloc = p.getProperty("DOWNLOAD", "http://www.vendor-site.example");
				String dlloc2 = p.getProperty("DOWNLOADFR", "http://www.vendor-site.example/french/index.htm");
				ms.setVisible(false);
				int yesno = MessageDialogs.showQuestion(DesktopBootstrap.mainFrame, "PRODUCT", "NEWRELEASEAV", "", null, "QUESTION");
				// The browser opens only when the answer equals MessageDialogs.logLevel; a
				// language ending in english picks the DOWNLOAD address, any other the DOWNLOADFR
				// one.
				if (yesno == MessageDialogs.logLevel) {
					// go to download location
					if (MessageDialogs.language.endsWith("english"))
						DesktopBootstrap.openInBrowser(dlloc);
					else
						DesktopBootstrap.openInBrowser(dlloc2);
				}
			}
			// LASTCHECK is stored as epoch milliseconds whether or not a release was offered, and
			// newrel.txt is rewritten with all the keys it held.
			Date dv = new Date();
			long dvv = dv.getTime();
			p.setProperty("LASTCHECK", dvv + "");
			try (FileOutputStream fos = new FileOutputStream(fname)) {
				p.store(fos, null);
				fos.close();
			}
			catch (Exception xxff) {
				// something went wrong
				ms.setVisible(false);
				return;
			}
		}
		ms.setVisible(false);
	}


	/** Show the memory dialog. */

	public final void showMemoryDialog() {
		LicenseDialog2 mdlg = new LicenseDialog2(DesktopBootstrap.mainFrame, session, LicenseDialog2.STACKSIZE_MODE);
		String res = mdlg.getStackSizeValue();
		// Only a non-null value from the dialog leads to a rewrite of the launch script.
		if (res != null) {
			rewriteLaunchScript(res);
		}

	}

	/**
	 * Rewrite the java launch script file for the desktop.
	 *
	 * @return boolean
	 * @param newMem String containing the new memory, e.g. 400
	 *
	 */

	private static boolean rewriteLaunchScript(String newMem) {
		// ok tells whether some -Xmx line was rewritten without a later write error; it decides
		// between keeping the edited copy and writing a minimal new script.
		boolean ok = false;
		String os = System.getProperty("os.name", "");
		String ext = null;
		// Any os.name starting with Window selects the .bat script; every other system uses .sh.
		if (os.startsWith("Window")) {
			ext = "bat";
		}
		else {
			ext = "sh";
		}
		String desktop = DesktopBootstrap.appDir;
		String filToChange = DesktopBootstrap.appDir + DesktopBootstrap.fileSeparator + "sqlDESKTOP." + ext;
		// Output goes to a sibling file sqlDESKTOP1 first, so the original script stays intact
		// until the final delete and rename.
		String newFilName = DesktopBootstrap.appDir + DesktopBootstrap.fileSeparator + "sqlDESKTOP1." + ext;
		// create new launch script
		File rm1 = new File(filToChange);
		File newF = new File(newFilName);
		FileWriter fw = null;
		FileReader fr = null;
		BufferedReader br = null;
		BufferedWriter bw = null;
		// compose new memory string -- rewrite existing script
		String nwm = MessageDialogs.messages.getMessageWithArg("XMX0", newMem);
		try {
			fw = new FileWriter(newF);
			bw = new BufferedWriter(fw);
			fr = new FileReader(rm1);
			br = new BufferedReader(fr);
			String line = br.readLine();
			while (line != null) {
				int mx = line.indexOf("-Xmx");
				String newLine = null;
				// Only an -Xmx past index 0 is replaced: text before it is kept, the old option up
				// to the next space is dropped and the rest appended. If nwm were -Xmx400m, "java
				// -Xmx256m -cp x" becomes "java -Xmx400m -cp x"; with no later space the line ends
				// after nwm.
				if (mx > 0) {
					// just change the value for -Xmx
					newLine = line.substring(0, mx) + nwm;
					int fspace = line.indexOf(" ", mx);
					if (fspace > 0)
						newLine = newLine + line.substring(fspace);
					ok = true;
				}
				else
					newLine = line;
				if (line != null) {
					try {
						bw.write(newLine, 0, newLine.length());
						bw.newLine();
					}
					catch (Exception exx) {
						// A failed write clears ok, though a later -Xmx line can set it again.
						ok = false;
					}
				}
				line = br.readLine();
			}
			bw.close();
			bw = null;
			fw.close();
			fw = null;
			br.close();
			br = null;
			fr.close();
		}
		catch (Exception x) {
			// Any open or read failure, a missing script for example, closes the streams that were
			// opened and leaves ok false so the fallback below runs.
			ok = false;
			try {
				if (bw != null) bw.close();
				if (fw != null) fw.close();
				if (br != null) br.close();
				if (fr != null) fr.close();
			}
			catch (Exception xx) {
				MessageDialogs.logger.logp(Level.SEVERE, "administrator", "447", "close", xx);
			}
		}
		// Fallback: newF is overwritten with one launch command built from java.home, using javaw
		// plus an exit line on Windows and plain java elsewhere, each wrapped by its platform
		// message template.
		if (!ok) {
			try {
				// rewrite script
				String jhome = System.getProperty("java.home", "");
				FileWriter fw1 = new FileWriter(newF);
				BufferedWriter bw1 = new BufferedWriter(fw1);
				String newLine = null;
				String newLine1 = null;
				if (os.startsWith("Window")) {
					// Windows
					newLine = "\"" + jhome + DesktopBootstrap.fileSeparator + "bin" + DesktopBootstrap.fileSeparator +
								"javaw" + "\"" + " " + nwm;
					newLine1 = MessageDialogs.messages.getMessageWithArg("XMXWIN", newLine);
					bw1.write(newLine1, 0, newLine1.length());
					bw1.newLine();
					newLine = "exit";
					bw1.write(newLine, 0, newLine.length());
					bw1.newLine();
				}
				else {
					// Linux, just one statement
					newLine = "\"" + jhome + DesktopBootstrap.fileSeparator + "bin" + DesktopBootstrap.fileSeparator + "java" + "\"" + " " + nwm;
					newLine1 = MessageDialogs.messages.getMessageWithArg("XMXLINUX", newLine);
					bw1.write(newLine1, 0, newLine1.length());
					bw1.newLine();
				}
				bw1.close();
				fw1.close();
				ok = true;
			}
			catch (Exception xx) {
				ok = false;
			}
		}
		// The old script is deleted and the new file renamed over it; the size then goes to
		// stacksize.txt in appDir as a UTF string for checkStackSize.
		if (ok) {
			// replace the old script by the new one
			rm1.delete();
			newF.renameTo(rm1);
			// write a file 'stacksize.txt'
			File stsize = new File(desktop, "stacksize.txt");
			try {
				DataOutputStream ostr = new DataOutputStream(new FileOutputStream(stsize));
				ostr.writeUTF(newMem);
				ostr.close();
			}
			catch (Exception txx) {
				MessageDialogs.logger.logp(Level.SEVERE, "administrator", "501", "writeutf / close", txx);
			}
			// display message that the user should restart the system
			MessageDialogs.showMessage(null, "PRODUCT", "RELAUNCHSQLDK1", "", "INFORMATION");
		}
		// The restart message appears only when ok holds; the returned value is true in every
		// case.
		return true;
	}


	/**
	 * Make sure the launch script uses the memory size stored in 'stacksize.txt'.
	 *
	 */

	public final void checkStackSize() {
		// check file -- file 'stacksize.txt'
		String desktop = DesktopBootstrap.appDir;
		// Runs only when stacksize.txt exists; any read, parse or file failure is swallowed and
		// the script stays as it is.
		File stsize = new File(desktop, "stacksize.txt");
		if (stsize.exists()) {
			try (DataInputStream istr = new DataInputStream(new FileInputStream(stsize))) {
				String newMem = istr.readUTF();
				Long ms = new Long(newMem);
				int iMem = 0;
				// Values above 1024000 are divided by 1024000, so 512000000 gives 500; smaller
				// values are used as they are.
				if (ms.longValue() > 1024000)
					iMem = (int) (ms.longValue() / 1024000);
				else
					iMem = (int) ms.longValue();
				// check current launch script
				String os = System.getProperty("os.name", "");
				String ext = null;
				if (os.startsWith("Window")) {
					ext = "bat";
				}
				else {
					ext = "sh";
				}
				String filToChange = DesktopBootstrap.appDir + DesktopBootstrap.fileSeparator + "sqlDESKTOP." + ext;
				File rm1 = new File(filToChange);
				FileReader fr = new FileReader(rm1);
				BufferedReader br = new BufferedReader(fr);
				// Only the first script line is searched for "Xmx<size>m " with its trailing
				// space; when absent the script is rewritten with that size, which also stores the
				// divided size in stacksize.txt.
				String line = br.readLine();
				br.close();
				fr.close();
				String memSs = "Xmx" + iMem + "m ";
				int mx = line.indexOf(memSs);
				if (mx < 0)
					rewriteLaunchScript(iMem + "");
			}
			catch (Exception x) {
			}
		}
	}


	/** Show the heap dialog. */

	public final void showHeapDialog() {
		LicenseDialog2 mdlg = new LicenseDialog2(DesktopBootstrap.mainFrame, session, LicenseDialog2.LICENSE_MODE);
		// The license info is requested but its result is not used here, and the owner is not
		// refreshed.
		mdlg.getLicenseInfo();
	}


	public final void showRegistrationForm() {
		LicenseDialog mdlg = new LicenseDialog(DesktopBootstrap.mainFrame);
		mdlg.loadLicenses();
		mdlg.showDialog();
		session.owner.refresh();
	}


	public final void showOrderDialog() {
		UserListDialog cdlg = new UserListDialog(DesktopBootstrap.mainFrame, UserListDialog.MODE_WITHOUT_LICENSE, session);
		cdlg.setModal(true);
		// Modal, so refresh runs only after the dialog has closed.
		cdlg.setVisible(true);
		session.owner.refresh();
	}

	/**
	 * Goto the order form on the web.
	 *
	 * @param langSpecific boolean
	 */

	public static void openOrderPage(boolean langSpecific) {
		String loc = null;
		// langSpecific builds the page name from the language setting; otherwise the name is the
		// text of the ORDER message.
		if (!langSpecific)
			loc = "http://www.vendor-site.example/orders/" + MessageDialogs.messages.getMessage("ORDER") + ".htm";
		else
			loc = "http://www.vendor-site.example/orders/" + MessageDialogs.language + "order.htm";
		DesktopBootstrap.openInBrowser(loc);
	}


	/**
	 * Transfer license keys to the user configuration records
	 * that still hold evaluation keys.
	 */

	public final void assignLicenseKeys() {
		// Pairs user records still on the evaluation code, read into useu, with license keys read
		// letter by letter into keys, writing each pair through a second connection dbc2 before
		// the records go back to session.
		DesktopBootstrap.mainWindow.itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		int nkeys = 0;
		Vector keys = new Vector();
		Vector useu = new Vector();
		// Used as the batch size of every read; a read returning exactly this many records
		// triggers a refill below.
		int nofenabledja = session.owner.getPosition() - 1;
		int ltrs = alphabet.length();
		int lix = 0;
		// first update the evaluation keys;
		int nEvKeys = session.tracker.countByIntKey(useu, LicenseKey.evalCode, nofenabledja);
		// number of records returned by the last read of evaluation keys
		int lastEvRead = nEvKeys;
		int intnEvk = nEvKeys;
		int tevk = 0;
		// get the connection to the database
		int freeconn = session.owner.getRowCount();
		if (freeconn < 0) {
			DesktopBootstrap.mainWindow.itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			MessageDialogs.showMessage(null, "PRODUCT", "NOFREECONNECT", "", "ERROR");
			return;
		}
		ConnectionHolder dbc2 = session.owner.getRow(freeconn);
		if (nEvKeys > 0) {
			while ((nEvKeys > 0) && (lix < ltrs)) {
				String ltr = alphabet.substring(lix, lix + 1);
				lix++;
				// read the license keys for this letter
				nkeys = session.tracker.countBySixArgs(keys, MessageDialogs.getDefaultKey(),
					Util.decodeCheckChar(), LicenseKey.versionCode,
					ltr, nofenabledja);
				// number of records returned by the last read of license keys
				int lastKeysRead = nkeys;
				tevk += nkeys;
				if ((nEvKeys > 0) && (nkeys > 0)) {
					// transfer the next 'nevkeys' license keys
					FileRecordInterface ac = (FileRecordInterface) keys.elementAt(nkeys - 1);
					DbBean uac = (DbBean) useu.elementAt(nEvKeys - 1);
					ac.setData(dbc2);
					uac.bindKey(dbc2);
					try {
						// Both vectors are consumed from the end: with 3 evaluation records and 2
						// keys, the pairs are useu[2] with keys[1], then useu[1] with keys[0],
						// leaving nEvKeys at 1 for the next letter.
						while ((nEvKeys > 0) && (nkeys > 0)) {
							nkeys--;
							nEvKeys--;
							ac = (FileRecordInterface) keys.elementAt(nkeys);
							uac = (DbBean) useu.elementAt(nEvKeys);
							// The user record takes the full code plus the key's host and note,
							// the key takes the user's status and region, then the key is cleared
							// and the user committed.
							uac.setContactEmail(LicenseKey.fullCode);
							uac.setTitle(ac.getHost());
							uac.setNote(ac.getNote());
							ac.setSize(uac.getStatus());
							ac.setRow(uac.getRegion());
					        ac.clear();
					        uac.commit();
							// A full evaluation batch may mean more records exist, so the vector
							// is read again once it is used up.
							if ((nEvKeys == 0) && (lastEvRead == nofenabledja)) {
								// refill the record
								lastEvRead = nEvKeys = session.tracker.countByIntKey(useu, LicenseKey.evalCode, nofenabledja);
							}
							if ((nkeys == 0) && (lastKeysRead == nofenabledja)) {
								// refill the record
								lastKeysRead = nkeys = session.tracker.countBySixArgs(keys, MessageDialogs.getDefaultKey(), Util.decodeCheckChar(),
													   LicenseKey.versionCode, ltr, nofenabledja);
								tevk += nkeys;
							}
						}
					}
					catch (Exception ex) {
						// Only a DataAccessException is handled here: setField replaces the
						// updateField of the success path, the last pair is rebound to session, an
						// error dialog is built and the method ends; other exceptions propagate.
						if (!(ex instanceof DataAccessException))
							throw ex;
						DataAccessException dax = (DataAccessException) ex;
						session.owner.setField(dbc2, "Lickey/Userconfig");
					    session.owner.setOffset(freeconn);
					    uac.bindKey(session);
					    ac.setData(session);
						SqlErrorDialog etd = new SqlErrorDialog(dax, "UPDATE", "Lickey / Userconfig ", "administrator", "asslicktouser");
						dbc2 = null;
						DesktopBootstrap.mainWindow.itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
						return;
					}
					// After each letter, updateField is called for dbc2, the offset is set back to
					// freeconn and the last pair is rebound to session.
					session.owner.updateField(dbc2, "Lickey/Userconfig");
				    session.owner.setOffset(freeconn);
				    uac.bindKey(session);
				    ac.setData(session);
				}
			}
			// see how many evaluation keys were left not associated
			if (nEvKeys > 0) {
				String lastKey = session.tracker.describeKey(LicenseKey.evalCode);
				String fnof = " " + tevk;
				MessageDialog2 lkeys = new MessageDialog2(DesktopBootstrap.mainFrame,
					"GENUSERLICKEY", fnof, "FREELICKEY", lastKey, "PRODUCT", 10000, true);
				lkeys.setVisible(true);
			}
			else {
				String fnof = " " + intnEvk;
				String lastKey = session.tracker.formatKey(Util.decodeCheckChar());
				MessageDialog2 lkeys = new MessageDialog2(DesktopBootstrap.mainFrame,
					"GENUSERLICKEY", fnof, "NOLICENSEUSER", lastKey, "PRODUCT", 10000, true);
				lkeys.setVisible(true);
			}
			// When no license key was read at all, a warning follows the summary.
			if (tevk <= 0) {
				MessageDialogs.showMessage(null, "PRODUCT", "NOLICENSEUSER", "0", "WARNING");
			}
			dbc2 = null;
			DesktopBootstrap.mainWindow.itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
		else {
			// With no evaluation records, only a warning is shown, and freeconn is still passed to
			// setOffset.
			MessageDialogs.showMessage(DesktopBootstrap.mainFrame, "PRODUCT", "FREELICKEY", "0", "WARNING");
			DesktopBootstrap.mainWindow.itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			session.owner.setOffset(freeconn);
		}
	}

}
