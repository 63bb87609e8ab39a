/*
 * Wraps one "amov" row held in a PersistentDataObject and drives its add, update, read, delete and
 * copy through the shared ConnectionHolder. Every write reports to context.owner: updateField
 * after success, or setField plus an SqlErrorDialog after a DataAccessException. Reads go through
 * loadRecord or ensureLoaded, which copy pgName and pgDir into name and firstName and then set
 * accessChecked so later reads are skipped. In verify mode getRow first takes a row slot from the
 * owner and points the data object at it; setName gives that slot back and reattaches the data
 * object to the context.
 */
package unnamed;

import java.io.Serializable;

public final class AmovRecord5 extends AbstractStore implements Serializable{
	PersistentDataObject dataObject;
	private ConnectionHolder context;
	/**
	 * Becomes true after a successful load or add; while true, loadRecord and ensureLoaded return
	 * at once without reading.
	 */
	private boolean accessChecked = false;
	String firstName = null;
	String name = null;
	private int lockMode = ProcessLauncher.MODE_VERIFY;
	/**
	 * Slot taken from context.owner by getRow in verify mode; -1 means no slot is held.
	 */
	private int lockId = -1;
public AmovRecord5(String title, String depkey, String note,
			String status, ConnectionHolder conn) {
		super();
		this.context = conn;
		
		this.dataObject = PersistentDataObject.fromDescriptor(this.context);
		this.dataObject.setPrimKey(title);
		this.dataObject.setConnection(this.context);			
		
		 // A null depkey falls back to the code "1"; a null note or status leaves the data
		 // object's value untouched.
		 if (depkey != null)
			this.dataObject.setCod(depkey);
		 else
		this.dataObject.setCod("1");
		    
		   if (note != null)
		this.dataObject.setFileName(note);
		   if (status != null)
		this.dataObject.setMountExt(status);
}
	public boolean addRecord() {
		boolean ret = true;
		try {
			this.dataObject.add();
			this.context.owner.updateField(
					this.dataObject.getConnection(), "amov");
		} catch (DataAccessException e) {

			this.context.owner.setField(
					this.dataObject.getConnection(), "amov");
			String key = "Amov key  " + this.dataObject.getPrimKey();
			SqlErrorDialog d = new SqlErrorDialog(e, "ADD", key,
					"elemdocamov", "add");
			ret = false;
		}
		// This is set only after success, so a later loadRecord or ensureLoaded
		// returns true without reading.
		if (ret)
			this.accessChecked = true;
		return ret;

	}
	/**
	 * Writes pending changes only when the data object reports a modification; returns true when
	 * nothing was modified, and false only when update throws.
	 */
	public boolean isDirty() {
		// make sure there are updates to be saved

		boolean ret = true;
		try {
			if (this.dataObject.isModified()) {
				this.dataObject.update();
				this.context.owner.updateField(
						this.dataObject.getConnection(), "amov");
			}
		} catch (DataAccessException e) {
			this.context.owner.setField(this.dataObject.getConnection(),
					"amov");
			String key = "Amov key  " + this.dataObject.getPrimKey();
			SqlErrorDialog d = new SqlErrorDialog(e, "UPDATE", key,
					"elemdocamov", "update");
			ret = false;
		}
		return ret;
	}
	/**
	 * Fixed answer; isValid, isNullValue and isEmpty below likewise return a fixed true and ignore
	 * their argument.
	 */
	public boolean isOpen() {
		return false;
	}
	public String buildQuery(String sep, String title, boolean getCount,
			ElementBase parent) {
		return null;
	}
	/**
	 * Copies the loaded row to a new row whose primary key is title, carrying over cod, type,
	 * pgName, pgDir, fileName and mountExt. Returns title, or null if loading fails; the other
	 * parameters are not read.
	 */
	public String buildUrl(String holdFirstName, String title,
			String protocol, String host, boolean getCount,
			ElementBase parent) {

		// make sure primary key is loaded from database
		try {
			this.loadRecord(true);
		} catch (Exception e) {
			return null;
		}

		// A separate data object is built so the row held by this instance keeps its own key.
		PersistentDataObject dataObject = PersistentDataObject
				.fromDescriptor(this.context);
		dataObject.setCod(this.dataObject.getCod());
		dataObject.setType(this.dataObject.getType());
		dataObject.setPgName(this.dataObject.getPgName());
		dataObject.setPgDir(this.dataObject.getPgDir());
		dataObject.setFileName(this.dataObject
				.getFileName());
		dataObject.setMountExt(this.dataObject.getMountExt());
		dataObject.setPrimKey(title);

		dataObject.add();
		this.context.owner.updateField(dataObject.getConnection(), "amov");

		return title;

	}
	public void setLabel(String s) {

	}
	/**
	 * Acts only while a verify-mode slot is held: the slot is reported with updateField, handed
	 * back through setOffset and forgotten, and the data object is pointed back at the context.
	 * The argument is not read.
	 */
	public void setName(String holdFirstName) {

		if (this.lockMode == ProcessLauncher.MODE_VERIFY && this.lockId >= 0) {

			// Release it
			this.context.owner.updateField(
					this.context.owner.getRow(this.lockId), "Amov");
			this.context.owner.setOffset(this.lockId);

			this.lockId = -1;
			this.dataObject.setConnection(this.context);
		}
	}
	public boolean isValid(String firstName) {
		return true;
	}
	public boolean isNullValue(String firstName) {
		return true;
	}
	/**
	 * Deletes the row and returns fc unchanged; a failure is shown in a dialog and then rethrown
	 * to the caller.
	 */
	public int getLength(int fc) throws DataAccessException {
		try {
			this.dataObject.delete();
			this.context.owner.updateField(this.dataObject.getConnection(), "amov");
		} catch (DataAccessException e) {
			this.context.owner.setField(this.dataObject.getConnection(), "amov");
			String key = "Amov key  " + this.dataObject.getPrimKey();
			SqlErrorDialog d = new SqlErrorDialog(e, "DELETEDATA", key,
					"elemdocamov", "deletecontent");

			throw e;
		}

		return fc;
	}
	/**
	 * Returns status 3 with the row's fields on success, or status -1 with OVERFLOW, CONFLICT or
	 * ERRACC in fileName. Example: in verify mode with getRowCount returning -1, no slot is taken
	 * and OVERFLOW comes back at once.
	 */
	public LockResult getRow(int holdLockMode) {

		LockResult lr = new LockResult();
		lr.status = 3;
		this.lockMode = holdLockMode;

		if (this.lockMode == ProcessLauncher.MODE_VERIFY) {
			this.lockId = this.context.owner.getRowCount();
			if (this.lockId == -1) {
				lr.fileName = "OVERFLOW";
				lr.status = -1;
				return lr;
			}

			this.dataObject.setConnection(
					this.context.owner.getRow(this.lockId));
			// Cleared so the read below really happens against the newly selected row instead of
			// returning the cached state.
			this.accessChecked = false;
			try {
				this.loadRecord(false);
			} catch (DataAccessException e) {

				// Release the lock again
				this.context.owner.setField(
						this.context.owner.getRow(this.lockId), "Amov");
				this.context.owner.setOffset(this.lockId);

				this.lockId = -1;
				this.dataObject.setConnection(this.context);
				lr.fileName = "CONFLICT";
				lr.status = -1;
				return lr;
			}
		} else {
			try {
				loadRecord(true);
			} catch (DataAccessException e) {
				lr.fileName = "ERRACC";
				lr.status = -1;
				return lr;
			}
		}

		// Fill in lock result and return it
		lr.command = this.name;
		lr.programDir = this.firstName;

		lr.fileName = this.dataObject.getFileName();
		lr.note = this.dataObject.getMountExt();
		lr.accessCode = this.dataObject.getCod();
		return lr;

		
	}
	/**
	 * readHeader true does a plain retrieve and shows a dialog on failure; false retrieves with
	 * the owner's size as timeout and shows nothing, leaving getRow to report CONFLICT. Either way
	 * the exception is rethrown.
	 */
	public boolean loadRecord(boolean readHeader) throws DataAccessException {
		if (this.accessChecked)
			return true;

		try {
			if (readHeader) {
				this.dataObject.retrieve();
			} else {
				this.dataObject.retrieveWithTimeout(
						this.context.owner.getSize());
			}
		} catch (DataAccessException e) {
			if (readHeader) {
				String key = "Amov key  " + this.dataObject.getPrimKey();
				SqlErrorDialog d = new SqlErrorDialog(e, "READ", key,
						"elemdocamov", "retrieve");
			}
			throw e;
		}

		// Assign key
		this.name = this.dataObject.getPgName();
		this.firstName = this.dataObject.getPgDir();
		

		this.accessChecked = true;

		return true;
	}
	/**
	 * Keeps firstName and the data object's pgDir in step.
	 */
	public void setTitle(String holdFirstName) {
		this.firstName = holdFirstName;
		this.dataObject.setPgDir(holdFirstName);

	}
	/**
	 * Same read as loadRecord(true) but without the error dialog.
	 */
	public boolean ensureLoaded() throws DataAccessException {
		if (this.accessChecked)
			return true;

		try {
			

				this.dataObject.retrieve();
			
		} catch (DataAccessException e) {
			
			throw e;
		}

		// Assign key
		this.name = this.dataObject.getPgName();
		this.firstName = this.dataObject.getPgDir();

		this.accessChecked = true;

		return true;
	}

	/**
	 * Keeps name and the data object's pgName in step.
	 */
	@Override
	public void setKey(String holdFirstName) {
		this.name = holdFirstName;
		this.dataObject.setPgName(holdFirstName);
		
	}

	public boolean isEmpty() {
		return true;
	}

	
}
