/*
 * Keeps one mail record's content in a local temp file under DesktopBootstrap.tempDir and moves it
 * between that file and the database through a DatabaseAdapter2. open fetches the content. For
 * editing, open first takes a row from context.owner to hold the record. store writes new text
 * into the temp file. remove writes it back on "modifok" and gives the row back. The loaded flag
 * lets setEnabled skip a fetch that already happened. resolve copies the content to another record
 * or to a file-backed view, and finalize deletes the temp file.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.io.StringReader;
import java.util.logging.Level;

public final class MailFileRecord extends AbstractStore2 implements
		Serializable {
	DatabaseAdapter2 adapter;
	private ConnectionHolder context;
	/**
	 * Once true, setEnabled returns at once without fetching again.
	 */
	private boolean loaded = false;
	/**
	 * cachedUser and cachedGroup hold pgDir and pgName from the last fetch and are handed out by
	 * open.
	 */
	private String cachedUser = null;
	private String cachedGroup = null;
	private String filePath = null;
	private boolean readOnly = false;
	/**
	 * Index of the row taken from context.owner while editing; -1 means no row is held.
	 */
	private int recordIndex = -1;

	public MailFileRecord(String maild_name, String connect_name,
			ConnectionHolder maild_dbinfo) {
		context = maild_dbinfo;
		adapter = DatabaseAdapter2.create(context);
		adapter.setConnection(context);
		adapter.setPrimKey(maild_name);
		adapter.setCod(connect_name);

		// Concatenating with an empty string turns a null name into "null". Longer names keep
		// characters 1 to 9, for example "abcdefghijkl" gives the file "mbcdefghij.txt".
		String mail_user = maild_name + "";
		if (mail_user.length() > 10) {
			mail_user = mail_user.substring(1, 10);
		}

		String mail_name = "m" + mail_user + ".txt";
		filePath = DesktopBootstrap.tempDir + DesktopBootstrap.fileSeparator
				+ mail_name;
	}

	public final void remove(String status) {
		if (status.equals("modifok")) {
			updateData();
		}

		//szerkesztes utan felszabaditja a lefoglalt kapcsolatot
		if (!readOnly && recordIndex >= 0) {
			context.owner.updateField(context.owner.getRow(recordIndex),
					"Maildb");
			context.owner.setOffset(recordIndex);
			recordIndex = -1;
			adapter.setConnection(context);
		}
	}

	public final String getLocation() {
		return adapter.getCod();
	}

	/**
	 * Inserts the temp file as a new row keyed by getPrimKey. Returns false only on
	 * DataAccessException. loaded becomes true even after a failure.
	 */
	public final boolean isEmpty() {
		boolean torlt;

		torlt = true;

		try {
			adapter.addFromFile(filePath, adapter.getPrimKey());
			context.owner.updateField(adapter.getConnection(), "maildb");
		} catch (Exception e) {
			if (e instanceof DataAccessException) {
				context.owner.setField(adapter.getConnection(), "maildb");
				new SqlErrorDialog((DataAccessException) e, "ADD",
						"Maildb key  " + adapter.getPrimKey(), "mailbdd", "add");
				torlt = false;
			} else {
				MessageDialogs.logException(e, "CLOSEFIC", filePath, "mailbdd",
						"add", "createfromfile");
			}
		}

		loaded = true;

		return torlt;
	}

	public final boolean contains(String source_name) {
		boolean success;
		File source_file;

		success = true;

		source_file = new File(source_name);

		// A kodtol fuggoen mas modon masolja at a fajlt.
		if (adapter.getCod().equals("1")) {
			success = DesktopBootstrap.copyFile(source_name, filePath, 0);
		}

		if (adapter.getCod().equals("2")) {
			success = DesktopBootstrap.copyFile(source_name, filePath, 2);
		}

		if (adapter.getCod().equals("3")) {
			success = DesktopBootstrap.copyFile(source_name, filePath, 4);
		}

		adapter.setFileName(source_file.getName());

		String unique_name = DesktopBootstrap.makeUniqueFileName(
				DesktopBootstrap.tempDir, adapter.getFileName());

		// filePath follows the rename only when it succeeds; otherwise the temp file keeps its old
		// name.
		boolean nev_success = new File(filePath).renameTo(new File(
				DesktopBootstrap.tempDir, unique_name));
		if (nev_success) {
			filePath = DesktopBootstrap.tempDir + DesktopBootstrap.fileSeparator
					+ unique_name;
		}

		return success;
	}

	public final String resolve(String target_dir, String target_name,
			String copy_mode, String copy_name) throws DataAccessException {
		try {
			// The content is fetched first, and any failure there makes resolve return null
			// without copying.
			setEnabled(true);
		} catch (Exception e) {
			return null;
		}

		//Ha maildb konyvtarba.
		if (copy_mode.equals("7")) {
			//ez az atcopyezett lenne
			Accessor new_maildb = (DatabaseAdapter2) adapter.copy();
			new_maildb.setCod(copy_name);
			new_maildb.setType(adapter.getType());

			new_maildb.setPgName(adapter.getPgName());
			new_maildb.setPgDir(adapter.getPgDir());
			new_maildb.setFileName(adapter.getFileName());

			try {
				adapter.retrieveToFile(filePath);
			} catch (DataAccessException e) {
				new SqlErrorDialog(e, "FILLER", "Maildb key  "
						+ adapter.getPrimKey(), "mailbdd", "copy");

				if (true) {
					throw e;
				}
			}

			boolean success;
			success = false;

			success = DesktopBootstrap.convertFile(filePath, filePath, adapter
					.getCod(), copy_name);

			if (success) {
				new_maildb.setPrimKey(target_name);
				new_maildb.addFromFile(filePath, target_name);

				context.owner.updateField(new_maildb.getConnection(), "maildb");

				//torli az ideiglenes fajlt
				File temp_file;
				temp_file = new File(filePath);
				temp_file.delete();

				return target_name;
			} else {
				throw new DataAccessException("COPERROR", "");
			}
		}

		//Ha FILE-lba mentenek.
		if (copy_mode.equals("1")) {
			TaskPersView new_maildb = DatabaseConnector.create(context);
			new_maildb.setCod(copy_name);
			new_maildb.setLabel(adapter.getType());
			new_maildb.setPgName(adapter.getPgName());
			new_maildb.setType(adapter.getPgDir());
			new_maildb.setDirName(target_dir);
			new_maildb.setPrimKey(target_name);
			adapter.retrieveToFile(filePath);

			String target_file = DesktopBootstrap.makeUniqueFileName(
					target_dir, adapter.getFileName());
			new_maildb.setFileName(target_file);

			target_file = target_dir + DesktopBootstrap.fileSeparator
					+ target_file;

			boolean success;
			success = false;

			success = DesktopBootstrap.convertFile(filePath, target_file,
					adapter.getCod(), copy_name);

			if (success) {
				new_maildb.add();
				context.owner.updateField(new_maildb.getConnection(), "maildb");

				//torli az ideiglenes fajlt
				File temp_file;
				temp_file = new File(filePath);
				temp_file.delete();

				return target_name;
			} else {
				DataAccessException error = new DataAccessException("COPERROR", "");

				// The owner's field is updated even on failure, before the error is thrown.
				context.owner.updateField(new_maildb.getConnection(), "maildb");
				throw error;
			}
		}

		// Any other mode fetches the content and returns null.
		return null;
	}

	public final void finalize() {
		// Nulling filePath keeps a second call from deleting again.
		if (filePath != null) {
			File temp_file;
			temp_file = new File(filePath);
			temp_file.delete();
			filePath = null;
		}
	}

	public final void flush() throws DataAccessException {
		try {
			// If the fetch fails, flush returns silently and deletes nothing.
			setEnabled(true);
		} catch (Exception e) {
			return;
		}

		try {
			adapter.delete();
		} catch (DataAccessException e) {
			context.owner.setField(adapter.getConnection(), "maildb");

			new SqlErrorDialog(e, "DELETEDATA", "Maildb key  "
					+ adapter.getPrimKey(), "mailbdd", "deletecontent");

			if (true) {
				throw e;
			}
		}

		context.owner.updateField(adapter.getConnection(), "maildb");
	}

	/**
	 * Success has status 4. Failure has status -1, with fileName set to "OVERFLOW" when no row is
	 * free, "CONFLICT" when the locked fetch fails, or "ERRACC" when a read-only fetch fails.
	 */
	public final LockResult open(boolean read_only) {
		LockResult o_result = new LockResult();

		o_result.status = 4;
		readOnly = read_only;

		if (!read_only) {
			recordIndex = context.owner.getRowCount();

			if (recordIndex == -1) {
				o_result.fileName = "OVERFLOW";
				o_result.status = -1;

				return o_result;
			}

			adapter.setConnection(context.owner.getRow(recordIndex));

			try {
				// loaded is cleared so that setEnabled(false) really fetches, through the locking
				// retrieve, even if content was loaded before.
				loaded = false;
				setEnabled(false);
			} catch (Exception e) {
				// Gives the row back the same way remove does, so a failed open holds no row.
				context.owner.setField(context.owner.getRow(recordIndex),
						"Maildb");

				context.owner.setOffset(recordIndex);
				recordIndex = -1;
				adapter.setConnection(context);

				o_result.fileName = "CONFLICT";
				o_result.status = -1;

				return o_result;
			}
		} else {
			try {
				setEnabled(true);
			} catch (Exception e) {
				o_result.fileName = "ERRACC";
				o_result.status = -1;

				return o_result;
			}
		}

		File temp_file;
		temp_file = new File(filePath);
		o_result.command = cachedGroup;
		o_result.programDir = cachedUser;
		o_result.fileName = temp_file.getName();
		o_result.directory = DesktopBootstrap.tempDir;
		o_result.accessCode = adapter.getCod();

		return o_result;
	}

	/**
	 * The argument picks the fetch kind: true does a plain retrieve, false the locking retrieve
	 * with context.owner.getSize(); the method returns true or throws, never false.
	 */
	public final boolean setEnabled(boolean read_only) throws DataAccessException {
		if (loaded) {
			return true;
		}

		try {
			if (read_only) {
				adapter.retrieveToFile(filePath);
			} else {
				adapter.retrieveToFileWithTimeout(filePath, context.owner.getSize());
			}
		} catch (DataAccessException ex) {
			if (true) {
				throw ex;
			}
		}

		cachedGroup = adapter.getPgName();
		cachedUser = adapter.getPgDir();

		loaded = true;
		return true;
	}

	public final boolean store(String mail_name, InputStream store_stream,
			String mail_string) {
		boolean success;
		success = true;

		String lock_path = filePath;
		String store_string = mail_string;

		if (mail_string == null) {
			try {
				char[] buffer = new char[DesktopBootstrap.bufferSize];
				InputStreamReader stream_reader = new InputStreamReader(store_stream);

				int file_size = DesktopBootstrap.bufferSize;
				StringBuffer buffer_string = new StringBuffer("");

				// Reading continues until a read returns -1, which is never appended.
				while (file_size != -1) {
					try {
						file_size = stream_reader.read(buffer, 0, DesktopBootstrap.bufferSize);
					} catch (Exception e) {
						MessageDialogs.messages.getString("MAILREADER");
						file_size = -1;
					}

					if (file_size > -1) {
						buffer_string.append(buffer, 0, file_size);
					}
				}

				stream_reader.close();
				store_string = buffer_string.toString();
			} catch (Exception e) {
				// Any failure while reading replaces the whole text with the MAILREADER message.
				store_string = MessageDialogs.messages.getString("MAILREADER");
			}
		}

		File store_file = new File(lock_path);

		DataOutputStream data_stream = null;

		try {
			data_stream = new DataOutputStream(new FileOutputStream(store_file));

			// writeUTF throws for text above 65535 encoded bytes. The catch then writes the text
			// to the file directly.
			data_stream.writeUTF(store_string);
			data_stream.close();
		} catch (Exception e) {
			try {
				if (data_stream != null) {
					data_stream.close();
				}
			} catch (Exception ex) {
				MessageDialogs.logger.logp(Level.SEVERE, "Mailbdd", "526",
						"close...", e);
			}

			// The text is written again through a reader, and only failure of this fallback makes
			// store return false.
			boolean w_success = DesktopBootstrap.writeReaderToFile(new StringReader(store_string), lock_path);

			if (!w_success) {
				MessageDialogs.showMessage(DesktopBootstrap.mainFrame, "PRODUCT",
						"MAILWRITER", "", "ERROR");

				success = false;
			}
		}

		if (success) {
			// contains gets the same path it copies into, and after its rename filePath holds the
			// unique name; the delete below then removes lock_path, the name the text was written
			// to.
			contains(lock_path);
		}

		store_file.delete();

		return success;
	}

	private int updateData() {
		if (!readOnly) {
			try {
				if (recordIndex != -1) {
					// While editing, the adapter is pointed at the held row again before the
					// update.
					adapter.setConnection(context.owner.getRow(recordIndex));
				}

				int ne = adapter.updateFromFile(filePath);
				context.owner.updateField(adapter.getConnection(), "Maildb");

				// When the file cannot be opened, -1 is returned and loaded is left as it was. A
				// DataAccessException is only shown in a dialog, and control still reaches loaded
				// = true and returns 0.
				if (ne < 0) {
					return ne;
				}
			} catch (DataAccessException e) {
				context.owner.setField(adapter.getConnection(), "maildb");
				new SqlErrorDialog(e, "UPDATE", "Maildb key  "
						+ adapter.getPrimKey(), "mailbdd", "updatedata");
			}
		} else {
			// In read-only mode nothing is written, and loaded is cleared so that the next
			// setEnabled fetches again.
			loaded = false;

			return 0;
		}

		loaded = true;

		return 0;
	}
}
