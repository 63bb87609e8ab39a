/*
 * Stores one mail record through a MailRecord4 object and turns the data-access library's failures
 * into DataAccessException. The record's content moves through a data object that bindSource puts
 * on the store. addFromFile and updateFromFile bind a stream on a local file before the insert or
 * update. The retrieve methods bind a file name before the fetch. Both constructors set
 * MailRecord4's default manager and schema prefix with static calls, so creating any
 * DatabaseRecord changes them for every record.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * The getters and setters of cod, fileName, pgDir, pgName, primKey and type forward to the
 * MailRecord4 field of that name.
 */
public final class DatabaseRecord extends DatabaseAdapter2 implements
		Accessor {
	private MailRecord4 store;

	/**
	 * Used only by copy, which passes in a cloned key so the copy keeps the same key without
	 * sharing the key object.
	 */
	private DatabaseRecord(KeyedRecord5 key,
			com.ibm.ivj.eab.dab.m connection, String schemaPrefix) {
		store = new MailRecord4(key, connection);
		MailRecord4.setDefaultManager(connection);

		// A null prefix falls back to Util.current.getConnectionManager(); since the setter is
		// static, the last constructed record decides the prefix for all records.
		if (schemaPrefix == null) {
			MailRecord4.setSchemaPrefix(Util.current.getConnectionManager());
		} else {
			MailRecord4.setSchemaPrefix(schemaPrefix);
		}
	}

	public DatabaseRecord(com.ibm.ivj.eab.dab.m connection,
			String schemaPrefix) {
		store = new MailRecord4(connection);
		MailRecord4.setDefaultManager(connection);

		if (schemaPrefix == null) {
			MailRecord4.setSchemaPrefix(Util.current.getConnectionManager());
		} else {
			MailRecord4.setSchemaPrefix(schemaPrefix);
		}
	}

	public final String getCod() {
		return store.getCod();
	}

	public final String getFileName() {
		return store.getFileName();
	}

	public final String getPgDir() {
		return store.getPgdir();
	}

	public final String getPgName() {
		return store.getPgName();
	}

	public final String getPrimKey() {
		return store.getPrimkey();
	}

	public final String getType() {
		return store.getType();
	}

	public final void setCod(String newCod) {
		store.setCodChanged(newCod);
	}

	public final void setFileName(String newFileName) {
		store.setFileNameChanged(newFileName);
	}

	public final void setPgDir(String newPgDir) {
		store.setPgdirChanged(newPgDir);
	}

	public final void setPgName(String newPgName) {
		store.setPgNameChanged(newPgName);
	}

	/**
	 * Unlike the other setters, this one calls setPrimkey and not a ...Changed variant.
	 */
	public final void setPrimKey(String newKey) {
		store.setPrimkey(newKey);
	}

	public final void setType(String newType) {
		store.setTypeChanged(newType);
	}

	/**
	 * The key and the data object are cloned, while store.getManager() is passed as is, so the
	 * copy uses the same manager object; the static schema prefix is set again to its current
	 * value.
	 */
	public final Object copy() {
		DatabaseRecord copy;

		copy = new DatabaseRecord((KeyedRecord5) store
				.getDataId().clone(), store.getManager(), MailRecord4
				.getSchemaPrefix());

		copy.setCod(store.getCod());
		copy.setType(store.getType());
		copy.setPgDir(store.getPgdir());
		copy.setPgName(store.getPgName());
		copy.setFileName(store.getFileName());
		copy
				.bindSource((com.ibm.ivj.eab.dab.c) store.getData()
						.clone());

		return copy;
	}

	public final void retrieve() throws DataAccessException {
		try {
			store.retrieveRecord();
		} catch (DAException e) {
			throw new DataAccessException(e);
		}
	}

	public final void delete() throws DataAccessException {
		try {
			store.deleteRecord();
		} catch (Exception e) {
			// The class is matched by its exact name, so a subclass of DAException takes the
			// EXCEPTIONFND branch and is reported by its own class name.
			String exceptionName = e.getClass().getName();

			if (exceptionName.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
				throw new DataAccessException((DAException) e);
			} else {
				throw new DataAccessException("EXCEPTIONFND", exceptionName);
			}
		}
	}

	public final ConnectionHolder getConnection() {
		// Each call wraps the store's manager in a new ConnectionHolder.
		return new ConnectionHolder(store.getManager());
	}

	public final void setConnection(ConnectionHolder holder) {
		// A static call on MailRecord4, so it sets the default manager for all records and does
		// not reach this record's store object.
		MailRecord4.setDefaultManager(holder.getSession());
	}

	private void bindSource(com.ibm.ivj.eab.dab.c newData) {
		store.setData(newData);
	}

	/**
	 * A missing source file is reported as FILENF with its path. newPrimKey becomes the
	 * primkey of the inserted row.
	 */
	public final void addFromFile(String sourceFile, String newPrimKey)
			throws DataAccessException {
		FileInputStream inputStream;

		try {
			inputStream = new FileInputStream(sourceFile);
		} catch (FileNotFoundException e) {
			throw new DataAccessException("FILENF", sourceFile);
		}

		// The data object reads from the open stream, so the stream must stay open until
		// insertRecord returns; both the failure path and the success path close it.
		bindSource(new com.ibm.ivj.eab.dab.c(inputStream, null));
		setPrimKey(newPrimKey);

		try {
			store.insertRecord();
		} catch (Exception e) {
			// The close happens before the rethrow, and any close error is dropped so the insert
			// failure is the one reported.
			try {
				inputStream.close();
			} catch (Exception closeError) {
			}
			String exceptionName = e.getClass().getName();

			if (exceptionName.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
				throw new DataAccessException((DAException) e);
			} else {
				throw new DataAccessException("EXCEPTIONFND", exceptionName);
			}
		}

		try {
			// After a successful insert, a close failure is only logged, and the method returns
			// normally.
			inputStream.close();
		} catch (Exception e) {
			MessageDialogs.logException(e, "CLOSEFIC", sourceFile,
					"db2.Maildbex", "234", "close");
		}
	}

	public final void retrieveToFile(String fileName) throws DataAccessException {
		// The data object is built from the target file name before retrieve() runs, and failures
		// surface as DataAccessException from retrieve.
		bindSource(new com.ibm.ivj.eab.dab.c(fileName));
		retrieve();
	}

	public final void retrieveToFileWithTimeout(String fileName, int updateLock)
			throws DataAccessException {
		bindSource(new com.ibm.ivj.eab.dab.c(fileName));
		int updateMode = updateLock;

		try {
			// Util.current.isAtEnd() picks between the two fetches, and updateLock is passed
			// unchanged to whichever one runs.
			if (Util.current.isAtEnd()) {
				store.retrieveByProcedure(updateMode);
			} else {
				store.retrieveForUpdate(updateMode);
			}
		} catch (Exception e) {
			String exceptionName = e.getClass().getName();

			if (exceptionName.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
				throw new DataAccessException((DAException) e);
			} else {
				throw new DataAccessException("EXCEPTIONFND", exceptionName);
			}
		}
	}

	public final int updateFromFile(String location) throws DataAccessException {
		FileInputStream inputStream;

		// A file that cannot be opened is logged and reported by returning -1, not by throwing; 0
		// means the update ran, and store failures are thrown.
		try {
			inputStream = new FileInputStream(location);
		} catch (Exception e) {
			MessageDialogs.logException(e, "FILEOE", location,
					"db2.Maildbex", "256", "Fileinputstream");

			return -1;
		}

		bindSource(new com.ibm.ivj.eab.dab.c(inputStream, null));

		try {
			store.updateChanged();
		} catch (Exception e) {
			try {
				inputStream.close();
			} catch (Exception closeError) {
			}
			String exceptionName = e.getClass().getName();

			if (exceptionName.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
				throw new DataAccessException((DAException) e);
			} else {
				throw new DataAccessException("EXCEPTIONFND", exceptionName);
			}
		}

		try {
			inputStream.close();
		} catch (Exception e) {
			MessageDialogs.logException(e, "CLOSEFIC", location,
					"db2.Maildbex", "269", "close");
		}

		return 0;
	}
}
