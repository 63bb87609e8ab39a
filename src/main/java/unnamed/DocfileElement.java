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
		connector.setComment(table);
		connector.setKey(descriptor);
		if (keyName != null)
			connector.setFirstName(keyName);
		if (pathname != null)
			connector.setName(pathname);
		originalDir = pathname;
	}

	/**
	 * The owner lock is released whether the insert succeeds or fails. The element counts as
	 * loaded even after a failure.
	 */
	public final boolean add() {
		boolean status = true;

		try {
			connector.setNamedValue(null, connector.getState());
			context.owner.updateField(connector.getKey(), "docfile");
		} catch (DataAccessException ex) {
			context.owner.setField(connector.getKey(), "docfile");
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
				connector.load();
				context.owner.updateField(connector.getKey(), "docfile");
			}
		} catch (DataAccessException ex) {
			context.owner.setField(connector.getKey(), "docfile");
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

		String code = connector.getFirstName();
		String fulloriginal = connector.getLabel() + DesktopBootstrap.fileSeparator + connector.getName5();

		boolean status = DesktopBootstrap.convertFile(fulloriginal, fullresult, code, destencode);
		if (status == true) {
			// retrieve datas with by new code
			status = DesktopBootstrap.copyFile(fullresult, fulloriginal, 0);

			// 2) update
			if (status == true) {
				connector.setFirstName(destencode);
				try {
					connector.load();
					context.owner.updateField(connector.getKey(), "docfile");
				} catch (DataAccessException ex) {
					context.owner.setField(connector.getKey(), "docfile");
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
			
			pb.setCod(connector.getFirstName());
			pb.setType(connector.getComment());
			pb.setPgname(connector.getType());
			pb.setPgdir(connector.getTaskKey());
			pb.setFileName(connector.getName5());
			String fullname = connector.getLabel() + DesktopBootstrap.fileSeparator + connector.getName5();
			key = connector.getState();

			pb.setPrimkey(key);

			// && binds tighter than ||, so "9" always copies, while "8" copies only when recursive
			// and when modeOff equals modeOn.
			if (operation.equals("8") && recursive == true && DesktopBootstrap.modeOff == DesktopBootstrap.modeOn
					|| operation.equals("9"))
				DesktopBootstrap.copyFile(fullname,
							  destname + DesktopBootstrap.fileSeparator + DesktopBootstrap.makeUniqueFileName(destname, connector.getName5()),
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
				connector.reset();
				// can now safely delete file from disk
				tempfile = new File(fullname);
				tempfile.delete();
			} catch (Exception ex) {
				MessageDialogs.logger.logp(Level.SEVERE, "elemdocfile", "239", "deletex", ex);
			}

			temp = key;
		} else if (operation.equals("1")) {
			// if directory is the same as original one, do not do anything
			temp = connector.getLabel();
			// If the target is the current directory, nothing is copied and the existing key is
			// returned.
			if (temp.equals(destname))
				return connector.getState();

			// Generate a unique name for this file
			temp = connector.getLabel() + DesktopBootstrap.fileSeparator + connector.getName5();
			oldname = DesktopBootstrap.makeUniqueFileName(destname, connector.getName5());

			status = DesktopBootstrap.copyFile(temp, destname + DesktopBootstrap.fileSeparator + oldname, 0);
			if (status == true) {
				// 1) Copy with the old name !
				connector.setName(destname);
				connector.setTaskKey(oldname);

				// 2) Update filedb
				try {
					if (connector.isModified()) {
						connector.load();
						context.owner.updateField(connector.getKey(), "docfile");
					}
				} catch (DataAccessException ex) {
					context.owner.setField(connector.getKey(), "docfile");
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
			oldname = connector.getLabel();
			if (!oldname.equals(destname)) {
				// Only the record's directory changes here; the file on disk is not moved.
				connector.setName(destname);

				// 2) Update filedb
				try {
					if (connector.isModified()) {
						connector.load();
						context.owner.updateField(connector.getKey(), "docfile");
					}
				} catch (DataAccessException ex) {
					context.owner.setField(connector.getKey(), "docfile");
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

		String oldpath = connector.getLabel();
		String name = connector.getName5();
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
				connector.setTaskKey(oldname);
				try {
					if (connector.isModified()) {
						connector.load();
						context.owner.updateField(connector.getKey(), "docfile");
					}
				} catch (DataAccessException ex) {
					context.owner.setField(connector.getKey(), "docfile");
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
			pb.setPgdir(connector.getTaskKey());
			pb.setFileName(connector.getName5());
			String local = connector.getLabel() + DesktopBootstrap.fileSeparator + connector.getName5();

			// As in buildQuery, "9" always makes the extra copy; && binds first.
			if (suffix.equals("8") && narrow && DesktopBootstrap.modeOff == DesktopBootstrap.modeOn || suffix.equals("9"))
				DesktopBootstrap.convertFile(local, oldhole + DesktopBootstrap.fileSeparator +
									  DesktopBootstrap.makeUniqueFileName(oldhole, connector.getName5()),
							  connector.getFirstName(), "1");
			s = DesktopBootstrap.convertFile(local, local, connector.getFirstName(), distantpath);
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
			localOldsuffix.setFirstName(distantpath);
			localOldsuffix.setLabel(connector.getComment());
			localOldsuffix.setState(connector.getType());
			localOldsuffix.setType(connector.getTaskKey());
			String destpathPath = oldhole;
			// "6" copies into the current directory; "1" copies into oldhole.
			if (suffix.equals("6"))
				destpathPath = connector.getLabel();
			localOldsuffix.setName(destpathPath);
			String from = connector.getLabel() + DesktopBootstrap.fileSeparator + connector.getName5();
			String to = DesktopBootstrap.makeUniqueFileName(destpathPath, connector.getName5());
			localOldsuffix.setTaskKey(to);
			String copie = destpathPath + DesktopBootstrap.fileSeparator + to;
			status = DesktopBootstrap.convertFile(from, copie, connector.getFirstName(), distantpath);
			if (status == true) {
				localOldsuffix.setNamedValue(null, baseurl);
				context.owner.updateField(localOldsuffix.getKey(), "docfile");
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
				connector.setKey(context);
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
			connector.setKey(context.owner.getRow(lockSlot));
			try {
				// force a reload with the new key
				loaded = false;
				ensureLoaded(false);
			} catch (DataAccessException ex) {
				context.owner.setField(context.owner.getRow(lockSlot), "Docfile");
				context.owner.setOffset(lockSlot);
				lockSlot = -1;
				connector.setKey(context);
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
		refresult.fileName = connector.getName5();
		refresult.directory = connector.getLabel();
		refresult.accessCode = connector.getFirstName();
	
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
                connector.setIndex(context.owner.getSize());
        }
    	catch (DataAccessException ex) {
    		if (fetch)
    			new SqlErrorDialog(ex, "READ", "Docfile key  " + connector.getState(), "elemdocfile",
						  "retrieve");
		    throw ex;
	    }

		programArgs = connector.getType();
		programName = connector.getTaskKey();

		// when original directory is null, skip checks
		String def = DesktopBootstrap.fileSeparator + "null";
		if (originalDir != null && !originalDir.equalsIgnoreCase(def)) {
			// verify current directory is the same as original one
			String curdir = connector.getLabel();
			// If the record's directory differs from the original (ignoring case), the record is
			// moved back to it. A failure to save that change is ignored.
			if (curdir == null || !curdir.equalsIgnoreCase(originalDir)) {
				// change directory
				connector.setName(originalDir);
				try {
					connector.load();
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
		connector.setState(key);
	}

	/**
	 * With no arguments, the program is looked up from the file name. Otherwise the program part
	 * ends at the earlier of " /" and " -". Example: "d:\app.exe -x /y" gives 13 and 10, so the
	 * program is "d:\app.exe".
	 */
	public final void parseArgs(boolean force) {
		// split an argument line into command, arguments

		String newname = connector.getName5();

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
		String temp = connector.getLabel(); String gt;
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
	
		String oldname = connector.getLabel();
		File cp = new File(sourcename);
		if (oldname.equals(cp.getParent())) {
			// we are in the same directory, reset the access code
			connector.setTaskKey(cp.getName());
			connector.setFirstName("1");
			return true;
		}
	
		// generate target name
		String finalname = DesktopBootstrap.makeUniqueFileName(connector.getLabel(), cp.getName());
		String fulldestname = oldname + DesktopBootstrap.fileSeparator + finalname;
	
		status = true;
		if (connector.getFirstName().equals("1"))
			status = DesktopBootstrap.copyFile(sourcename, fulldestname, 0);
	
		if (connector.getFirstName().equals("2"))
			status = DesktopBootstrap.copyFile(sourcename, fulldestname, 2);
	
		if (connector.getFirstName().equals("3"))
			status = DesktopBootstrap.copyFile(sourcename, fulldestname, 4);
	
		// update replica
		connector.setTaskKey(finalname);
	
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
	    	String path = connector.getLabel() + DesktopBootstrap.fileSeparator + connector.getName5();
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
				connector.reset();
				context.owner.updateField(connector.getKey(), "docfile");
	    		return response;
			} 
			catch (DataAccessException ex) {
				context.owner.setField(connector.getKey(), "docfile");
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
