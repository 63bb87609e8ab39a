/*
 * Works on one MailFile record, reached through DbDriver, and on the file it names on disk.
 * setEnabled loads the record at most once, plainly or for update, and caches its pg name and pg
 * dir; the saved flag then blocks further loads. open either takes a row handle from session.owner
 * for write access or loads plainly, reporting through a LockResult, and remove returns the
 * handle. Other methods add or delete the record, copy a file into its directory, or convert its
 * file into a product or a new mail record.
 */
package unnamed;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;

public final class MailFileHandler extends AbstractStore2 implements Serializable {
    /**
     * Database driver class for table MailFile
     */
    private DbDriver mailFile = null;
    /**
     * open database connection object
     */
    private ConnectionHolder session = null;
    /**
     * the record has been loaded or written
     */
    private boolean saved = false;
    /**
     * key name read from the record when it was loaded
     */
    private String cachedKey = null;
    /**
     * column name read from the record when it was loaded
     */
    private String cachedName = null;
    /**
     * read only access was requested
     */
    private boolean readOnly = false;
    /**
     * handle of lock to MailFile table
     */
    private int lockHandle = -1;
    
    /**
     * Initializes a new mailfile object.
     */
    public MailFileHandler(String mime, String extension, String key, ConnectionHolder p_session) {
	// The mime argument becomes the primary key, extension the code, and key, when not null, the
	// directory name.
	session = p_session;
	mailFile = DbDriver.create (session);
	mailFile.setPrimKey(mime);
	mailFile.setDefaultConnection(session);
	mailFile.setCode(extension);
	if (key != null) mailFile.setDirName(key);
    }

    
    public final String getLocation() {
	return mailFile.getCode();
    }
    
    
    /**
     * Adds the record rather than testing anything; on DataAccessException it calls freeKeyStore,
     * shows an error dialog and returns false. saved is set in both cases, so a later setEnabled
     * skips loading.
     */
    public final boolean isEmpty() {
	boolean t_result = true;
	try {
	    mailFile.add();
	    session.owner.updateField(mailFile.getConnection(), "mailfile");
	} catch (DataAccessException exp) {
	    session.owner.freeKeyStore(mailFile.getConnection());
	    new SqlErrorDialog(exp, "ADD", "Mailfile key  " + mailFile.getPrimKey(), "maildocfile", "add");
	    t_result = false;
	}
	saved = true;
	return t_result;
    }

    
    public final String resolve(String base, String file, String path, String t_label) throws DataAccessException {
	String result = null;
	boolean t_result;
	String root;
	String fqname;
	String path2;
	String fileName;
	ProductFactory product;
	RecordAccessor mail;
	
	setEnabled(true);
	
	if (path.equals("7")) {
	    product = ProductFactory.create(session);
	    product.setCod(t_label);
	    product.setType(mailFile.getType());
	    product.setPgname(mailFile.getPgName());
	    product.setPgdir(mailFile.getPgDir());
	    product.setFileName(mailFile.getFileName());
	    
	    // Path 7 converts the file in place, source and target both being the record's directory
	    // plus file name.
	    root = mailFile.getDirName() + DesktopBootstrap.fileSeparator + mailFile.getFileName();
	    t_result = DesktopBootstrap.convertFile(root, root, mailFile.getCode(), t_label);
	    if (t_result) {
		product.setPrimkey(file);
		product.insertFromFile(root, file);
		session.owner.updateField(product.getDescriptor(), "mailfile");
		return file;
	    } else throw new DataAccessException("COPERROR", "");
	} else if (path.equals("1")) {
	    mail = DbDriver.create (session);
	    mail.setCode(t_label);
	    mail.setType(mailFile.getType());
	    mail.setPgName(mailFile.getPgName());
	    mail.setPgDir(mailFile.getPgDir());
	    mail.setDirName(base);
	    
	    fqname = mailFile.getDirName() + DesktopBootstrap.fileSeparator + mailFile.getFileName();
	    mail.setPrimKey(file);
	    fileName = "" + file;
	    // Keys over ten characters keep characters 1 to 9, e.g. ABCDEFGHIJKL gives mBCDEFGHIJ.txt,
	    // while 12345 gives m12345.txt; store builds its temporary name the same way.
	    if (fileName.length() > 10) fileName = fileName.substring(1,10);
	    fileName = "m" + fileName + ".txt";
	    mail.setFileName(fileName);
	    
	    path2 = base + DesktopBootstrap.fileSeparator + fileName;
	    t_result = DesktopBootstrap.convertFile(fqname, path2, mailFile.getCode(), t_label);
	    if (t_result) {
		mail.add();
		session.owner.updateField(mail.getConnection(), "mailfile");
		result = file;
		return file;
	    } else throw new DataAccessException("COPERROR", "");
	}
	// Any path other than 7 or 1 ends here with null.
	return result;
    }

    
    public final boolean contains(String dnst) {
	boolean result = true;
	File f;
	String fileName;
	String path2;
	String fqName = mailFile.getDirName();
	f = new File ((String) dnst);
	// A file already in the record's directory is only referenced, with code set to 1; any other
	// file is copied under a unique name with copy mode 0, 2 or 4 for code 1, 2 or 3. For another
	// code no copy runs, result stays true, and the file name is still set.
	if (fqName.equals(f.getParent())) {
	    mailFile.setFileName(f.getName());
	    mailFile.setCode("1");
	} else {
	    path2 = DesktopBootstrap.makeUniqueFileName(mailFile.getDirName(), f.getName());
	    fileName = fqName + DesktopBootstrap.fileSeparator + path2;
	    if (mailFile.getCode().equals("1")) result = DesktopBootstrap.copyFile ((String) dnst, (String) fileName, 0);
	    if (mailFile.getCode().equals("2")) result = DesktopBootstrap.copyFile ((String) dnst, (String) fileName, 2);
	    if (mailFile.getCode().equals("3")) result = DesktopBootstrap.copyFile ((String) dnst, (String) fileName, 4);
	    mailFile.setFileName(path2);
	}
	return result;
    }

    
    public final void flush() throws DataAccessException {
	setEnabled(true);
	// The disk file is removed before the record; a failed record delete calls setField instead of
	// updateField, shows a dialog and rethrows.
	File f = new File ((String) mailFile.getDirName(), mailFile.getFileName());
	if (f.exists()) f.delete();
	try {
	    mailFile.delete();
	    session.owner.updateField(mailFile.getConnection(), "mailfile");
	} catch (DataAccessException exp) {
	    session.owner.setField(mailFile.getConnection(), "mailfile");
	    new SqlErrorDialog(exp, "DELETEDATA", "Mailfile key  " + mailFile.getPrimKey(), "maildocfile", "deletecontent");
	    throw exp;
	}
    }

    
    public final void remove(String name) {
	// Only a write-mode open that obtained a handle has anything to return; afterwards the record
	// uses session again as its default connection.
	if (! readOnly) if (lockHandle >= 0) {
	    session.owner.updateField(session.owner.getRow(lockHandle), "Mailfile");
	    session.owner.setOffset(lockHandle);
	    lockHandle = -1;
	    mailFile.setDefaultConnection(session);
	}
    }

    
    public final LockResult open(boolean t_readonly) {
	LockResult status = new LockResult();
	// Status stays 4 on success; each failure sets -1 and puts OVERFLOW, CONFLICT or ERRACC in
	// fileName.
	status.status = 4;
	readOnly = t_readonly;
	if (! readOnly) {
	    // In write mode the record is switched to the row at the handle from getRowCount, and a
	    // handle of -1 ends with OVERFLOW.
	    lockHandle = session.owner.getRowCount();
	    if (lockHandle == -1) {
		status.fileName = "OVERFLOW";
		status.status = -1;
		return status;
	    }
	    mailFile.setDefaultConnection(session.owner.getRow(lockHandle));
	    try {
		// Reset so that setEnabled(false) really sets the lock mode.
		saved = false;
		setEnabled(false);
	    } catch (DataAccessException ex) {
		// A load failure hands the row back through setField and clears the handle.
		session.owner.setField(session.owner.getRow(lockHandle), "Mailfile");
		session.owner.setOffset(lockHandle);
		lockHandle = -1;
		mailFile.setDefaultConnection(session);
		status.fileName = "CONFLICT";
		status.status = -1;
		return status;
	    }
	} else {
	    try {
		setEnabled(true);
	    } catch (DataAccessException ex) {
		status.fileName = "ERRACC";
		status.status = -1;
		return status;
	    }
	}
	// copy the record's state into the result
	status.command = cachedName;
	// The pg name and pg dir cached by setEnabled are reported as command and programDir.
	status.programDir = cachedKey;
	status.fileName = mailFile.getFileName();
	status.directory = mailFile.getDirName();
	status.accessCode = mailFile.getCode();
	return status;
    }

    
    public final boolean setEnabled(boolean p1) throws DataAccessException {
	boolean p2 = false;
	// Once saved, neither retrieve nor retrieveForUpdate runs again and the cached name and key stay as
	// they are.
	if (saved) return true;
	p2 = false;
	try {
	    // True loads with retrieve, false with retrieveForUpdate given session.owner.getSize(); a
	    // thrown DataAccessException leaves saved false and the cache unchanged, and any normal
	    // return is true.
	    if (p1) mailFile.retrieve(); else mailFile.retrieveForUpdate(session.owner.getSize());
	    p2 = true;
	} catch (DataAccessException exp) {
	    throw exp;
	}
	cachedName = mailFile.getPgName();
	cachedKey = mailFile.getPgDir();
	saved = true;
	return p2;
    }

    
    public final boolean store(String key, InputStream snewname, String mime) {
	boolean result = false;
	File f;
	String path;
	// The stream is written to a temporary file in the user's base directory, passed to contains,
	// then deleted whether or not the write succeeded; only the write result is returned.
	String subTree = DesktopBootstrap.userSettings.baseDir;
	String mId = "" + mailFile.getPrimKey();
	if (mId.length() > 10) mId = mId.substring(1,10);
	mId = "m" + mId + ".txt";
	path = subTree + DesktopBootstrap.fileSeparator + mId;
	InputStreamReader isr;
	isr = new InputStreamReader(snewname);
	result = DesktopBootstrap.writeReaderToFile(isr, path);
	if (result) {
	    contains(path);
	}
	f = new File (path);
	f.delete();   // remove tmp mail file
	return result;
    }
}
