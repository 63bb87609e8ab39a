/*
 * Exposes a MailRecord3 as a DatabaseAdapter2 record with code, type, page directory, page name,
 * file name, key and a data payload. Each store call turns its failure into a DataAccessException:
 * a DAException keeps its details, and any other exception becomes "EXCEPTIONFND" with its class
 * name. The file methods open a FileInputStream, set it as the payload, run add or update, and
 * close the stream in a finally block. The connection factory and table prefix are set through
 * static calls on MailRecord3, not on the store instance.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

public final class MailDbRecord extends DatabaseAdapter2 implements Accessor {
	private MailRecord3 store;

	/**
	 * Used by copy, so the copy starts from a cloned key instead of an empty record.
	 */
	private MailDbRecord(PrimKeyHolder key, com.ibm.ivj.eab.dab.m dbConnection, String prefix) {
		this.store = new MailRecord3(key, dbConnection);
		MailRecord3.setConnectionFactory(dbConnection);
		// A null prefix falls back to the current connection manager.
		if (prefix == null)
			MailRecord3.setTablePrefix(Util.current.getConnectionManager());
		else
			MailRecord3.setTablePrefix(prefix);
	}

	/**
	 * Starts with no key, unlike the private constructor, which copy uses to carry a cloned
	 * key.
	 */
	public MailDbRecord(com.ibm.ivj.eab.dab.m conn, String prefix) {
		this.store = new MailRecord3(conn);
		MailRecord3.setConnectionFactory(conn);
		if (prefix == null)
			MailRecord3.setTablePrefix(Util.current.getConnectionManager());
		else
			MailRecord3.setTablePrefix(prefix);
	}

	public final String getCod() {
		return this.store.getCod();
	}

	public final String getFileName() {
		return this.store.getFilename();
	}

	public final String getPgDir() {
		return this.store.getPgdir();
	}

	public final String getPgName() {
		return this.store.getPgname();
	}

	public final String getPrimKey() {
		return this.store.getPrimKey();
	}

	public final String getType() {
		return this.store.getType();
	}

	public final void setCod(String value) {
		this.store.setCod(value);
	}

	public final void setFileName(String value) {
		this.store.setFilename(value);
	}

	public final void setPgDir(String value) {
		this.store.setPgdir(value);
	}

	public final void setPgName(String value) {
		this.store.setPgname(value);
	}

	public final void setPrimKey(String value) {
		this.store.setPrimKey(value);
	}

	public final void setType(String value) {
		this.store.setType(value);
	}

	/**
	 * The key and the data are cloned, and the text fields go through the setters. The prefix is
	 * read back from MailRecord3, so the copy reapplies whatever prefix is currently set.
	 */
	public final Object copy() {
		MailDbRecord copy;
		(copy = new MailDbRecord((PrimKeyHolder) this.store.getDataId().clone(), this.store.getConnectionFactory(),
				MailRecord3.getTablePrefix())).setCod(this.getCod());
		copy.setType(this.getType());
		copy.setPgDir(this.getPgDir());
		copy.setPgName(this.getPgName());
		copy.setFileName(this.getFileName());
		copy.setData((com.ibm.ivj.eab.dab.c) this.store.getData().clone());
		return copy;
	}

	@Override
	public final void retrieve() throws DataAccessException {
		try {
			this.store.retrieve();
		} catch (Exception exception) {
			String className;
			// The match is made on the exact class name, not with instanceof, so a subclass of
			// DAException takes the "EXCEPTIONFND" branch.
			throw (className = exception.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException")
					? new DataAccessException((DAException) exception)
					: new DataAccessException("EXCEPTIONFND", className);
		}
	}

	@Override
	public final void delete() throws DataAccessException {
		try {
			this.store.delete();
		} catch (Exception exception) {
			String className;
			throw (className = exception.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException")
					? new DataAccessException((DAException) exception)
					: new DataAccessException("EXCEPTIONFND", className);
		}
	}

	@Override
	public final ConnectionHolder getConnection() {
		// Each call wraps the store's connection factory in a new ConnectionHolder.
		return new ConnectionHolder(this.store.getConnectionFactory());
	}

	@Override
	public final void setConnection(ConnectionHolder info) {
		// Only the holder's session is used.
		MailRecord3.setConnectionFactory(info.getSession());
	}

	private void setData(com.ibm.ivj.eab.dab.c data) {
		this.store.setData(data);
	}

	/**
	 * A missing file is thrown as "FILENF". A failure to close is only logged, whether or not the
	 * add succeeded.
	 */
	public final void addFromFile(String fileName, String primKey) throws DataAccessException {
		FileInputStream stream;
		try {
			stream = new FileInputStream(fileName);
		} catch (FileNotFoundException notFound) {
			// This is thrown before the payload or the key changes, so a file that cannot be
			// opened leaves the record as it was.
			throw new DataAccessException("FILENF", fileName);
		}

		// The payload and the key are both set before add, which stores them together.
		this.setData(new com.ibm.ivj.eab.dab.c(stream, null));
		this.setPrimKey(primKey);

		try {
			this.store.add();
		} catch (Exception exception) {
			String className;
			throw (className = exception.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException")
					? new DataAccessException((DAException) exception)
					: new DataAccessException("EXCEPTIONFND", className);
		} finally {
			try {
				// Runs whether add succeeded or threw, so the stream is never left open.
				stream.close();
			} catch (Exception closeError) {
				MessageDialogs.logException(closeError, "CLOSEFIC", fileName, "postgresql.Maildbex", "251", "close");
			}
		}

	}

	/**
	 * Stores the value as the row data and then re-reads the row through retrieve().
	 */
	public final void retrieveToFile(String value) throws DataAccessException {
		this.setData(new com.ibm.ivj.eab.dab.c(value));
		this.retrieve();
	}

	public final void retrieveToFileWithTimeout(String value, int option) throws DataAccessException {
		this.setData(new com.ibm.ivj.eab.dab.c(value));

		try {
			// When Util.current.isAtEnd() is false, a ConnectionWaiter performs the read with the
			// option. Otherwise retrieveForUpdate is called directly.
			if (!Util.current.isAtEnd()) {
				// a waiter that ends in its done state means the record stayed locked
				ConnectionWaiter waiter;
				if ((waiter = new ConnectionWaiter(this.store, option)).state == waiter.stateDone) {
					if (!this.store.getConnectionFactory().h())
						this.store.getConnectionFactory().a(Util.current.getUserName(), Util.current.getPassword());

					// The CONFLICT error carries the file name of the record.
					throw new DataAccessException("CONFLICT", this.store.getFilename());
				}

			} else
				this.store.retrieveForUpdate(option);
		} catch (DataAccessException dae) {
			// Rethrown unchanged so that the CONFLICT is not rewrapped as "EXCEPTIONFND" by the
			// generic handler below.
			throw dae;
		} catch (Exception exception) {
			String className;
			throw (className = exception.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException")
					? new DataAccessException((DAException) exception)
					: new DataAccessException("EXCEPTIONFND", className);
		}
	}

	/**
	 * Unlike addFromFile, a file that cannot be opened is only logged, and the method returns -1
	 * instead of throwing. Store failures are still thrown.
	 */
	public final int updateFromFile(String fileName) throws DataAccessException {
		FileInputStream stream;
		try {
			stream = new FileInputStream(fileName);
		} catch (Exception openError) {
			MessageDialogs.logException(openError, "FILEOE", fileName, "postgresql.Maildbex", "273", "Fileinputstream");
			return -1;
		}

		this.setData(new com.ibm.ivj.eab.dab.c(stream, null));

		try {
			this.store.update();
		} catch (Exception exception) {
			String className;
			throw (className = exception.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException")
					? new DataAccessException((DAException) exception)
					: new DataAccessException("EXCEPTIONFND", className);
		} finally {
			try {
				stream.close();
			} catch (Exception closeError) {
				MessageDialogs.logException(closeError, "CLOSEFIC", fileName, "postgresql.Maildbex", "286", "close");
			}
		}

		// 0 marks a successful update.
		return 0;
	}
}
