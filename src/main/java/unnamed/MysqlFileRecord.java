/*
 * Wraps a FileDbRecord2 bean, giving access to its text columns and moving file contents into and
 * out of its data object. Each file method opens a stream or names a file, installs it as the
 * bean's data with setData, and only then calls add, update or a retrieve. The data therefore has
 * to be set before each of those calls. copy builds a new record over a cloned key and data, and
 * every bean call's failure reaches callers as a DataAccessException.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * Delegates to a FileDbRecord2. Each setter writes the same column its getter reads.
 */
public final class MysqlFileRecord extends ProductFactory implements RecordAccessor3 {
	private FileDbRecord2 store;
	
	/**
	 * Used only by copy to bind a copy to a cloned key. A null prefix falls back to
	 * Util.current.getDefaultPath().
	 */
	private MysqlFileRecord(PrimaryKeyRecord5 key, com.ibm.ivj.eab.dab.m dbcon, String prefix) {
		// Unlike the public constructor, this one does not call setDefaultConnector; dbcon goes
		// only to the FileDbRecord2 constructor. A null prefix uses the getConnectionManager()
		// value.
		store = new FileDbRecord2(key, dbcon);
		if (prefix == null)
			store.setTablePrefix(Util.current.getConnectionManager());
		else
			store.setTablePrefix(prefix);
	}
	
	public MysqlFileRecord(com.ibm.ivj.eab.dab.m dbcon, String prefix) {
		// dbcon is handed to the bean twice, through its constructor and through
		// setDefaultConnector, the same setter that setDescriptor uses.
		store = new FileDbRecord2(dbcon);
		store.setDefaultConnector(dbcon);
		if (prefix == null)
			store.setTablePrefix(Util.current.getConnectionManager());
		else
			store.setTablePrefix(prefix);
		}

	public final String getCod() {
		return store.getCod();	
	}
	
	public final String getFileName() {
		return store.getFilename();
	}

	public final String getPgdir() {
		return store.getPgdir();
	}
	
	public final String getPgname() {
		return store.getPgname();
	}

	public final String getPrimkey() {
		return store.getPrimKey();
	}
	
	public final String getType() {
		return store.getType();
	}

	public final void setCod(String value) {
		store.setCod(value);
	}
	
	public final void setFileName(String value) {
		store.setFilename(value);
	}
	
	public final void setPgdir(String value) {
		store.setPgdir(value);	
	}
	
	public final void setPgname(String value) {
		store.setPgname(value);
	}
	
	public final void setPrimkey(String value) {
		store.setPrimKey(value);
	}
	
	public final void setType(String value) {
		store.setType(value);
	}

	public final boolean isDirty() {
		return store.p();
	}
	
	public final Object copy() {
		// The data id and data object are cloned, while the connector and table prefix are reused.
		// Only cod, type, pgdir, pgname and filename are copied through setters.
		MysqlFileRecord record = new MysqlFileRecord((PrimaryKeyRecord5) store.getDataId().clone(), store.getConnector(),
			store.getTablePrefix());
		record.store.setCod(store.getCod());
		record.store.setType(store.getType());
		record.store.setPgdir(store.getPgdir());
		record.store.setPgname(store.getPgname());
		record.store.setFilename(store.getFilename());
		record.store.setData((com.ibm.ivj.eab.dab.c) store.getData().clone());
		return record;
	}

	public final void update() throws DataAccessException {
		try {
			store.update();
		} catch(Exception e) {
			// An exact class-name match means only a DAException itself is rewrapped with its
			// details. Any other exception, a DAException subclass included, becomes EXCEPTIONFND
			// with its class name; the other bean calls here map errors the same way.
			String exception = e.getClass().getName();
			if (exception.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
				DAException ex = (DAException) e;
				throw new DataAccessException(ex);
			}
			else
				throw new DataAccessException("EXCEPTIONFND",exception);
		}					
	}

	public final void retrieve() throws DataAccessException { 
		try {
			store.retrieve();
		} catch(Exception e) {
			String exception = e.getClass().getName();
			if (exception.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
				DAException ex = (DAException) e;
				throw new DataAccessException(ex);
			}
			else
				throw new DataAccessException("EXCEPTIONFND",exception);
		}			
	}

	public final void delete() throws DataAccessException {
		try {
			store.delete();
		} catch(Exception e) {
			String exception = e.getClass().getName();
			if (exception.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
				DAException ex = (DAException) e;
				throw new DataAccessException(ex);
			}
			else
				throw new DataAccessException("EXCEPTIONFND",exception);
		}
	}

	public final ConnectionHolder getDescriptor() {
		return new ConnectionHolder(store.getConnector());
	}
	
	public final void setDescriptor(ConnectionHolder ph) {
		store.setDefaultConnector(ph.getSession());
	}

	public final void insertFromFile(String source, String key) throws DataAccessException {
		FileInputStream in;
		try {
			in = new FileInputStream(source);
		} catch(FileNotFoundException e) {
			// A missing file stops the method before the bean is touched, so neither data nor
			// primkey changes.
			throw new DataAccessException("FILENF", source);
		}
		// The open stream becomes the bean's data and the key is set before add, so the insert
		// carries both. The finally block closes the stream whether add succeeds or fails.
		store.setData(new com.ibm.ivj.eab.dab.c(in, null));
		setPrimkey(key);
		try {
			store.add();
		} catch(Exception e) {
			String exception = e.getClass().getName();
			if (exception.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
				DAException ex = (DAException) e;
				throw new DataAccessException(ex);
			}
			else
				throw new DataAccessException("EXCEPTIONFND",exception);
		} finally {
			try {
				// A failed close is only logged.
				in.close();
			} catch (Exception e) {
				MessageDialogs.logException(e, "CLOSEFIC", source, "mysql.Filedbex", "238", "close()");
			}
		}
	}

	public final void retrieveToFile(String fileName) throws DataAccessException {
		// Only the file name is given to the data object; retrieve then runs with it and wraps its
		// errors as update does.
		store.setData(new com.ibm.ivj.eab.dab.c(fileName));
		retrieve();
	}

	/**
	 * The table mode decides whether retrieveForUpdate or retrieveByProcedure runs, and timeout is
	 * passed to either one.
	 */
	public final void retrieveToFileForUpdate(String fileName, int timeout) throws DataAccessException {
		// The data object is replaced before either locking retrieve runs, and stays replaced even
		// if that retrieve fails.
		store.setData(new com.ibm.ivj.eab.dab.c(fileName));
		try {
			if (!Util.current.isAtEnd())
				store.retrieveForUpdate(timeout);
			else
				store.retrieveByProcedure(timeout);
		} catch(Exception e) {
			String exception = e.getClass().getName();
			if (exception.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
				DAException ex = (DAException) e;
				throw new DataAccessException(ex);
			}
			else
				throw new DataAccessException("EXCEPTIONFND", exception);
		}
	}

	/**
	 * Returns -1 when the file cannot be opened; that case is logged, not thrown. Returns 0 after
	 * update(). A failure in update still throws DataAccessException.
	 */
	public final int updateFromFile(String fileName) throws DataAccessException {
		FileInputStream in;
		try {
			in = new FileInputStream(fileName);
		} catch (Exception e) {
			// Any failure to open, not just a missing file, is logged under FILEOE instead of
			// thrown, unlike insertFromFile, which throws FILENF.
			MessageDialogs.logException(e, "FILEOE", fileName, "mysql.Filedbex", "260", "FileInputStream");
			return -1;
		}
		store.setData(new com.ibm.ivj.eab.dab.c(in, null));
		try {
			// update() already wraps bean errors; the finally block still closes the stream before
			// such an exception leaves this method.
			update();
		} finally {
			try {
				in.close();
			} catch (Exception e) {
				MessageDialogs.logException(e, "CLOSEFIC", fileName, "mysql.Filedbex", "273", "close()");
			}
		}
		return 0;
	}
}
