package unnamed;

import java.io.File;
import java.io.InputStream;
import java.io.Serializable;
import java.util.logging.Level;

/**
 *	Docfile element with some attributes managed locally
 */
public final class DocfileElement extends AbstractStore implements Serializable {
	private ConnectionHolder context;

	String programName = null;
	String programArgs = null;

	private boolean loaded = false;
	private String originalDir;
	DatabaseConnector connector;
	/**
	 * The mode starts as VERIFY, and lockSlot -1 means no owner slot is held.
	 */
	private int mode = ProcessLauncher.MODE_VERIFY;
	private int lockSlot = -1;

	/**
	 * These action codes are returned by getLength and passed back in for the next element, so
	 * that "all" answers carry over.
	 */
	static int ACTION_CONTINUE = 1;
	static int ACTION_REPLACE_ALL = 3;
	static int ACTION_SKIP_ALL = 4;
	static int ACTION_CONFIRM_YES = 5;
	static int ACTION_ASK_USER = 6;

	/**
	 * A null keyName or pathname keeps the connector's defaults. A null originalDir also turns off
	 * the directory check in ensureLoaded.
	 */
	public DocfileElement(String table, String keyName, String pathname, ConnectionHolder descriptor) {
		context = descriptor;
		connector = DatabaseConnector.create(descriptor);
		connector.setPrimKey(table);
		connector.setConnection(descriptor);
		if (keyName != null)
			connector.setCod(keyName);
		if (pathname != null)
			connector.setDirName(pathname);
		originalDir = pathname;
	}

	/**
	 * The owner lock is released whether the insert succeeds or fails. The element counts as
	 * loaded even after a failure.
	 */
	public final boolean add() {
		boolean status = true;

		try {
			connector.addWithPrimKey(null, connector.getState());
			context.owner.updateField(connector.getConnection(), "docfile");
		} catch (DataAccessException ex) {
			context.owner.setField(connector.getConnection(), "docfile");
			new SqlErrorDialog(ex, "ADD", "Docfile key  " + connector.getState(), "elemdocfile",
									 "add");
			status = false;
		}

		loaded = true;
		return status;
	}

	/**
	 * This saves pending changes only when the connector reports a modification. It returns false
	 * only on a database error.
	 */
	public final boolean isDirty() {
		boolean status = true;

		try {
			if (connector.isModified()) {
				connector.update();
				context.owner.updateField(connector.getConnection(), "docfile");
			}
		} catch (DataAccessException ex) {
			context.owner.setField(connector.getConnection(), "docfile");
			new SqlErrorDialog(ex, "UPDATE", "Docfile key  " + connector.getState(), "elemdocfile",
									 "update");
			status = false;
		}

		return status;
	}

	/**
	 * Converts the file to destencode through a temporary file, copies the result over the
	 * original, then stores the new code. If the read fails, the file is left untouched. The
	 * return value reflects the conversion and the copy; an update error is shown in a dialog.
	 */
	public final boolean isValid(String destencode) {
		String temp = DesktopBootstrap.tempDir;
		String tempfile = DesktopBootstrap.makeUniqueFileName(temp, "temp");
		String fullresult = temp + DesktopBootstrap.fileSeparator + tempfile;

		try {
			connector.refresh();
		} catch (DataAccessException ex) {
			new SqlErrorDialog(ex, "READ", "Docfile key  " + connector.getState(), "elemdocfile",
									 "changecod");
			DataAccessException bean = null;
			return false;
		}

		String code = connector.getCod();
		String fulloriginal = connector.getDirName() + DesktopBootstrap.fileSeparator + connector.getFileName();

		boolean status = DesktopBootstrap.convertFile(fulloriginal, fullresult, code, destencode);
		if (status == true) {
			// retrieve datas with by new code
			status = DesktopBootstrap.copyFile(fullresult, fulloriginal, 0);

			// 2) update
			if (status == true) {
				connector.setCod(destencode);
				try {
					connector.update();
					context.owner.updateField(connector.getConnection(), "docfile");
				} catch (DataAccessException ex) {
					context.owner.setField(connector.getConnection(), "docfile");
					new SqlErrorDialog(ex, "UPDATE", "Docfile key  " + connector.getState(), "elemdocfile",
											 "changecod 2");
				}
			}

			// remove temporary file
			File tempfill = new File(fullresult);
			// The temporary file exists only when the conversion succeeded, so it is removed only
			// then.
			tempfill.delete();

		}

		return status;
	}

	/**
	* buildQuery : manage docfile elements when moving, copying, deleting filedb in filedb
	* return value : generated key, or null if error
	*/
	public final String buildQuery(String operation, String destname,
										 boolean recursive, ElementBase optelement) {
		String temp = null;
		boolean status;
		String key;
		String oldname;
		File tempfile;

        try {
    		ensureLoaded(true);
        } catch (DataAccessException e) {
            return null;
        }

		if (operation.equals("7") || operation.equals("8") || operation.equals("9"))
		{
			// copy and delete
			RecordAccessor3 pb;
			pb = ProductFactory.create(context);
			
			pb.setCod(connector.getCod());
			pb.setType(connector.getComment());
			pb.setPgname(connector.getType());
			pb.setPgdir(connector.getPgDir());
			pb.setFileName(connector.getFileName());
			String fullname = connector.getDirName() + DesktopBootstrap.fileSeparator + connector.getFileName();
			key = connector.getState();

			pb.setPrimkey(key);

			// && binds tighter than ||, so "9" always copies, while "8" copies only when recursive
			// and when modeOff equals modeOn.
			if (operation.equals("8") && recursive == true && DesktopBootstrap.modeOff == DesktopBootstrap.modeOn
					|| operation.equals("9"))
				DesktopBootstrap.copyFile(fullname,
							  destname + DesktopBootstrap.fileSeparator + DesktopBootstrap.makeUniqueFileName(destname, connector.getFileName()),
							  0);

			try {
				pb.insertFromFile(fullname, key);
				context.owner.updateField(pb.getDescriptor(), "docfile");
			} catch (DataAccessException ex) {
				context.owner.setField(pb.getDescriptor(), "docfile");
				new SqlErrorDialog(ex, "ADD", "Filedb key  " + connector.getState(), "elemdocfile",
										 "changemod");
				return null;
			}

			//2) delete
			try {
				// This runs only after insertFromFile succeeded, so a failed add never loses the original
				// record or file.
				connector.delete();
				// can now safely delete file from disk
				tempfile = new File(fullname);
				tempfile.delete();
			} catch (Exception ex) {
				MessageDialogs.logger.logp(Level.SEVERE, "elemdocfile", "239", "deletex", ex);
			}

			temp = key;
		} else if (operation.equals("1")) {
			// if directory is the same as original one, do not do anything
			temp = connector.getDirName();
			// If the target is the current directory, nothing is copied and the existing key is
			// returned.
			if (temp.equals(destname))
				return connector.getState();

			// Generate a unique name for this file
			temp = connector.getDirName() + DesktopBootstrap.fileSeparator + connector.getFileName();
			oldname = DesktopBootstrap.makeUniqueFileName(destname, connector.getFileName());

			status = DesktopBootstrap.copyFile(temp, destname + DesktopBootstrap.fileSeparator + oldname, 0);
			if (status == true) {
				// 1) Copy with the old name !
				connector.setDirName(destname);
				connector.setFileName(oldname);

				// 2) Update filedb
				try {
					if (connector.isModified()) {
						connector.update();
						context.owner.updateField(connector.getConnection(), "docfile");
					}
				} catch (DataAccessException ex) {
					context.owner.setField(connector.getConnection(), "docfile");
					new SqlErrorDialog(ex, "UPDATE", "Docfile key  " + connector.getState(), "elemdocfile",
											 "changemod 2");
					return null;
				}

				// 2) Suppress old one
				File tp = new File(temp);
				// The old file is removed only after the record points at the copy.
				tp.delete();
				temp = connector.getState();
			} else
				temp = null;
		} else if (operation.equals("6")) {
			oldname = connector.getDirName();
			if (!oldname.equals(destname)) {
				// Only the record's directory changes here; the file on disk is not moved.
				connector.setDirName(destname);

				// 2) Update filedb
				try {
					if (connector.isModified()) {
						connector.update();
						context.owner.updateField(connector.getConnection(), "docfile");
					}
				} catch (DataAccessException ex) {
					context.owner.setField(connector.getConnection(), "docfile");
					new SqlErrorDialog(ex, "UPDATE", "Docfile key  " + connector.getState(), "elemdocfile",
											 "changemod 3");
					return null;
				}

			}
			temp = connector.getState();
		}

		return temp;
	}

	/**
	* rename the physical file after the given label
	*/
	public final void setLabel(String newpath) {
        try {
        	 ensureLoaded(true);
        } catch (DataAccessException e) {
            return;
        }

		String oldpath = connector.getDirName();
		String name = connector.getFileName();
		String[] code = DesktopBootstrap.splitNameExtension(name);

		newpath = newpath.trim();
		newpath = DesktopBootstrap.replaceIllegalChars(newpath, DesktopBootstrap.illegalFileChars, "_".charAt(0));
		String oldname = newpath + code[1];

		if (oldname.equals(name) == false) {
			oldname = DesktopBootstrap.makeUniqueFileName(oldpath, oldname);

			// Physical file name changed
			File frompath = new File(oldpath + DesktopBootstrap.fileSeparator + name);
			File topath = new File(oldpath + DesktopBootstrap.fileSeparator + oldname);
			boolean status = frompath.renameTo(topath);
			if (status == true) {
				// Alternate key changed
				connector.setFileName(oldname);
				try {
					if (connector.isModified()) {
						connector.update();
						context.owner.updateField(connector.getConnection(), "docfile");
					}
				} catch (DataAccessException ex) {
					context.owner.setField(connector.getConnection(), "docfile");
					new SqlErrorDialog(ex, "UPDATE", "Docfile key  " + connector.getState(), "elemdocfile",
											 "changename");
				}

			}
		}
	}

	@Override
	public final String buildUrl(String oldhole, String baseurl, String suffix,
											 String distantpath, boolean narrow, ElementBase optelement) throws DataAccessException {

        try {
        	 ensureLoaded(true);
        } catch (DataAccessException e) {
            throw e;
        }

		// For "7"/"8"/"9", the local file is converted in place to the distantpath code and
		// registered in the other store under baseurl. For "1"/"6", a new record is created for a
		// converted copy. A failed conversion throws COPERROR, and any other suffix returns null.
		if (suffix.equals("7") || suffix.equals("8") || suffix.equals("9")) {
			boolean s;

			RecordAccessor3 pb;
			pb = ProductFactory.create(context);
			
			pb.setCod(distantpath);
			pb.setType(connector.getComment());
			pb.setPgname(connector.getType());
			pb.setPgdir(connector.getPgDir());
			pb.setFileName(connector.getFileName());
			String local = connector.getDirName() + DesktopBootstrap.fileSeparator + connector.getFileName();

			// As in buildQuery, "9" always makes the extra copy; && binds first.
			if (suffix.equals("8") && narrow && DesktopBootstrap.modeOff == DesktopBootstrap.modeOn || suffix.equals("9"))
				DesktopBootstrap.convertFile(local, oldhole + DesktopBootstrap.fileSeparator +
									  DesktopBootstrap.makeUniqueFileName(oldhole, connector.getFileName()),
							  connector.getCod(), "1");
			s = DesktopBootstrap.convertFile(local, local, connector.getCod(), distantpath);
			if (s == true) {
				pb.setPrimkey(baseurl);
				pb.insertFromFile(local, baseurl);
				context.owner.updateField(pb.getDescriptor(), "docfile");
				return baseurl;
			} else
				throw new DataAccessException("COPERROR", "");
		} else if (suffix.equals("1") || suffix.equals("6")) {
			boolean status;
			DatabaseConnector localOldsuffix = DatabaseConnector.create(context);
			localOldsuffix.setCod(distantpath);
			localOldsuffix.setLabel(connector.getComment());
			localOldsuffix.setPgName(connector.getType());
			localOldsuffix.setType(connector.getPgDir());
			String destpathPath = oldhole;
			// "6" copies into the current directory; "1" copies into oldhole.
			if (suffix.equals("6"))
				destpathPath = connector.getDirName();
			localOldsuffix.setDirName(destpathPath);
			String from = connector.getDirName() + DesktopBootstrap.fileSeparator + connector.getFileName();
			String to = DesktopBootstrap.makeUniqueFileName(destpathPath, connector.getFileName());
			localOldsuffix.setFileName(to);
			String copie = destpathPath + DesktopBootstrap.fileSeparator + to;
			status = DesktopBootstrap.convertFile(from, copie, connector.getCod(), distantpath);
			if (status == true) {
				localOldsuffix.addWithPrimKey(null, baseurl);
				context.owner.updateField(localOldsuffix.getConnection(), "docfile");
			} else
				throw new DataAccessException("COPERROR", "");
			return baseurl;
		} else
			return null;
	}

	/**
	 * "modifok" resets the loaded state. In VERIFY mode, this releases the slot taken by getRow
	 * and restores the default key. The slot key is read before the slot is freed.
	 */
	public final void setName(String newstate) {
		if (newstate.equals("modifok"))
			resetModified();


		// locking in VERIFY mode
		if (mode == ProcessLauncher.MODE_VERIFY) {
			if (lockSlot >= 0) {
				context.owner.updateField(context.owner.getRow(lockSlot), "Filedb");
				context.owner.setOffset(lockSlot);
				lockSlot = -1;
				connector.setConnection(context);
			}
		}

	}

	/**
	* marks the element as loaded in VERIFY mode, else forces a reload
	*/
	private int resetModified()
	{
		// purge element information when in non VERIFY mode
		if (mode != ProcessLauncher.MODE_VERIFY) {
			// Outside VERIFY mode the element must be read again on next use. Both branches return
			// 0.
			loaded = false;
			return 0;
		} else {
			int m = 0;

			loaded = true;
			return m;
		}
	}

	/**
	* switches to the given mode and returns the program and file values
	* @param newmode int
	*/
	public final LockResult getRow(int newmode)
	{
		LockResult refresult = new LockResult();
	
		refresult.status = 4;
		mode = newmode;
	
		// VERIFY mode: get a newly allocated key slot
		if (mode == ProcessLauncher.MODE_VERIFY) {
			lockSlot = context.owner.getRowCount();
			if (lockSlot == -1) {
				refresult.fileName = "OVERFLOW";
				refresult.status = -1;
				return refresult;
			}
			connector.setConnection(context.owner.getRow(lockSlot));
			try {
				// force a reload with the new key
				loaded = false;
				ensureLoaded(false);
			} catch (DataAccessException ex) {
				context.owner.setField(context.owner.getRow(lockSlot), "Docfile");
				context.owner.setOffset(lockSlot);
				lockSlot = -1;
				connector.setConnection(context);
				refresult.fileName = "CONFLICT";
				refresult.status = -1;
				return refresult;
			}
		}
		else {
			try {
		        ensureLoaded(true);
		    } catch (DataAccessException e) {
		        refresult.fileName = "ERRACC";
		        refresult.status = -1;
		        return refresult;
		    }
		}
	
		// return real values
		refresult.command = programArgs;
		refresult.programDir = programName;
		refresult.fileName = connector.getFileName();
		refresult.directory = connector.getDirName();
		refresult.accessCode = connector.getCod();
	
		return refresult;
	}

	/**
	* Ensures that data is loaded
	* @param fetch boolean : if true data is retrieved from the database,
	* else the connector gets the default key
	* @exception DataAccessException if the data cannot be read
	*/
	public final boolean ensureLoaded(boolean fetch) throws DataAccessException {
        if (loaded)
			return true;

		try {
			// retrieve data
			if (fetch)
				connector.refresh();
            else
                connector.retrieveWithTimeout(context.owner.getSize());
        }
    	catch (DataAccessException ex) {
    		if (fetch)
    			new SqlErrorDialog(ex, "READ", "Docfile key  " + connector.getState(), "elemdocfile",
						  "retrieve");
		    throw ex;
	    }

		programArgs = connector.getType();
		programName = connector.getPgDir();

		// when original directory is null, skip checks
		String def = DesktopBootstrap.fileSeparator + "null";
		if (originalDir != null && !originalDir.equalsIgnoreCase(def)) {
			// verify current directory is the same as original one
			String curdir = connector.getDirName();
			// If the record's directory differs from the original (ignoring case), the record is
			// moved back to it. A failure to save that change is ignored.
			if (curdir == null || !curdir.equalsIgnoreCase(originalDir)) {
				// change directory
				connector.setDirName(originalDir);
				try {
					connector.update();
				} catch (DataAccessException ex) {
				}
			}

		}

		loaded = true;
		return true;
	}

	/**
	* sets the program name
	* @param title java.lang.String
	*/
	public final void setTitle(String title)
	{
		programName = title;
		connector.setType(title);
	}

	/**
	* sets the program arguments
	* @param key java.lang.String
	*/
	public final void setKey(String key)
	{
		programArgs = key;
		connector.setPgName(key);
	}

	/**
	 * With no arguments, the program is looked up from the file name. Otherwise the program part
	 * ends at the earlier of " /" and " -". Example: "d:\app.exe -x /y" gives 13 and 10, so the
	 * program is "d:\app.exe".
	 */
	public final void parseArgs(boolean force) {
		// split an argument line into command, arguments

		String newname = connector.getFileName();

		ExecutableFinder ee = new ExecutableFinder(DesktopBootstrap.fileAssociations);

		String[] code;
		if (programArgs == null || programArgs.length() == 0) {
			code = ee.findExecutable(newname, false);
			programArgs = code[1];
		} else {

			// case of managed args
			// full prog + args looks like (always starts with a letter)
			// d:\path\app.exe args /arg -
			// the difficult things is to separate the prog name from args.
			// We suppose that no arg contains <blank>/ or <blank>- combinations

			int l = programArgs.indexOf(" /");
			int m = programArgs.indexOf(" -");
			if (l == -1)
				l = m;
			if (m != -1 && m <= l)
				l = m;
			String gargs;
			if (l != -1)
				gargs = programArgs.substring(0, l);
			else
				gargs = programArgs;

			// now search executable corresponding to the program part
			code = ee.searchProgram(gargs, false);
		}
		programName = code[0];
	}

	@Override
	public final boolean isEmpty() {
		resetModified();
		return true;
	}

	/**
	* Store data content into the file of this element
	* @return true if the content was stored
	* @param localname java.lang.String the name in local filesystem to copy into replica
	* @param iofile java.io.InputStream
	*/
	public final boolean storeStream(String localname, InputStream iofile) {
		// A null localname becomes "m" + key + ".xyz"; keys over 10 characters keep only
		// characters 1 to 9. Example: "ABCDEFGHIJKL" gives "mBCDEFGHIJ.xyz". The moveTo result
		// does not affect the return value.
		boolean ist;
		String temp = connector.getDirName(); String gt;
		String gtt;
		if (localname == null) {
			gtt = "";
			gtt += connector.getState();
			gt = gtt;
			if (gt.length() > 10)
				gt = gt.substring(1, 10);
			localname = "m" + gt + ".xyz";
		}
	
		temp += DesktopBootstrap.fileSeparator + localname;
	
		ist = false;
	
		try {
			ist = Util.copyStreamToFile(iofile, temp);
		} catch (Exception ex) {
			ist = false;
		}
	
		if (ist == true) {
			moveTo(temp);
		}
	
		return ist;
    }

	@Override
	public final boolean isNullValue(String localshortname) {
		LockResult refResult;
		boolean status;
		String fulloriginal;
	
		// Takes a VERIFY slot first. setName releases it on every path after this.
		refResult = getRow(ProcessLauncher.MODE_VERIFY);
		if (refResult.status == -1) {
			setName("nomodif");
			return false;
		}
	
		// Avoids doubling the separator when the directory already ends with one.
		if (refResult.directory.endsWith(DesktopBootstrap.fileSeparator)) {
			fulloriginal = refResult.directory + refResult.fileName;
		} else {
			fulloriginal = refResult.directory + DesktopBootstrap.fileSeparator + refResult.fileName;
		}
	
		// convert the local file into the original one
		status = DesktopBootstrap.convertFileByType(localshortname,
										  fulloriginal,
										  refResult.accessCode);
	
		if (status == true) {
			setName("modifok");
		} else
			setName("nomodif");
	
		return status;
	}

	@Override
	public final boolean isOpen() {
		return false;
	}

	/**
	* Move base file into replica
	* @param sourcename java.lang.String local filename for later move into replica
	* @return true if successfull, false if error
	*/
	public final boolean moveTo(String sourcename) {
		boolean status;
	
		String oldname = connector.getDirName();
		File cp = new File(sourcename);
		if (oldname.equals(cp.getParent())) {
			// we are in the same directory, reset the access code
			connector.setFileName(cp.getName());
			connector.setCod("1");
			return true;
		}
	
		// generate target name
		String finalname = DesktopBootstrap.makeUniqueFileName(connector.getDirName(), cp.getName());
		String fulldestname = oldname + DesktopBootstrap.fileSeparator + finalname;
	
		status = true;
		if (connector.getCod().equals("1"))
			status = DesktopBootstrap.copyFile(sourcename, fulldestname, 0);
	
		if (connector.getCod().equals("2"))
			status = DesktopBootstrap.copyFile(sourcename, fulldestname, 2);
	
		if (connector.getCod().equals("3"))
			status = DesktopBootstrap.copyFile(sourcename, fulldestname, 4);
	
		// update replica
		connector.setFileName(finalname);
	
		return status;
	}

	/**
	* Deletes the file and the record of this element, asking the user as given by code
	* @return the action to apply to the following elements
	* @param code int
	*/
	public final int getLength(int code) throws DataAccessException {
		try {
			ensureLoaded(true);
	
			int value;
			int response = code;
	    	String path = connector.getDirName() + DesktopBootstrap.fileSeparator + connector.getFileName();
	    	String s = MessageDialogs.messages.getMessageWithArg("ASKDELETE", path);
	    	MessageDialog dlg;
	    	value = 0;
	    	if (code == ACTION_ASK_USER) {
	    		dlg = new MessageDialog(DesktopBootstrap.mainFrame, "PRODUCT", "QUESTION", "YES", "NO",
							   "YESALL", "NOALL", 180);
	    		response = dlg.display(s);
	    		if (response == 1) {
	    			value = 1;
	    			response = ACTION_CONFIRM_YES;
	    		} else if (response == 2) {
	    			value = 0;
	    			response = ACTION_CONFIRM_YES;
	    		} else if (response == 3) {
	    			value = 1;
	    			response = ACTION_REPLACE_ALL;
	    		}
	
	    		else if (response == 4) {
	    			value = 0;
	    			response = ACTION_SKIP_ALL;
	    		}
	
	    	} else if (code == ACTION_CONFIRM_YES) {
	    		dlg = new MessageDialog(DesktopBootstrap.mainFrame, "PRODUCT", "QUESTION", "YES", "NO", null, null,
							   180);
	    		response = dlg.display(s);
	    		if (response == 1)
	    			value = 1;
	    		else
	    			value = 0;
	    		response = ACTION_CONFIRM_YES;
	    	} else if (code == ACTION_REPLACE_ALL) {
	    		value = 1;
	    		response = ACTION_REPLACE_ALL;
			} else if (code == ACTION_SKIP_ALL) {
	    		value = 0;
	    		response = ACTION_SKIP_ALL;
	    	}
	
			// act on "value" which tells wether is a user confirmation or not
			if (value == 1) {
				File cp = new File(path);
				if (cp.exists()) {
					boolean status = cp.delete();
					// Deletion is tried a second time if the first attempt fails.
					if (status == false)
						cp.delete();
				}
			}
	
			// 2) delete
	    	try {
				connector.delete();
				context.owner.updateField(connector.getConnection(), "docfile");
	    		return response;
			} 
			catch (DataAccessException ex) {
				context.owner.setField(connector.getConnection(), "docfile");
				new SqlErrorDialog(ex, "DELETEDATA", "Docfile key  " + connector.getState(), "elemdocfile",
										 "deletecontent");
				throw ex;
			}
		}
	    catch (DataAccessException ex) {
			throw ex;
		}
	}
}
