/*
 * Wraps a MailRecord bean, exposing its text columns and moving file contents into and out of its
 * data object through the private addSource helper. File methods install a stream or file name as
 * data first and then call add3, update2 or a retrieve. They close any stream they opened on both
 * success and failure. copy rebuilds a record over a cloned key and data, and bean failures reach
 * callers as DataAccessException.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * Delegates to a MailRecord; each accessor is named after the column it reads or writes.
 */
public final class OracleMailRecord extends DatabaseAdapter2 implements Accessor {
	private MailRecord record;
	
	/**
	 * Used only by copy to bind a copy to a cloned key. A null prefix selects
	 * Util.current.getDefaultPath().
	 */
	private OracleMailRecord(KeyValue key, com.ibm.ivj.eab.dab.m dbc, String prefix) {
		// dbc goes both to the MailRecord constructor and to setConnection; a null prefix uses the
		// getConnectionManager() value, as in the public constructor.
		record = new MailRecord(key, dbc);
		record.setConnection(dbc);
		if (prefix == null)
			record.setSchemaPrefix(Util.current.getConnectionManager());
		else
			record.setSchemaPrefix(prefix);
	}
	
	public OracleMailRecord(com.ibm.ivj.eab.dab.m dbc, String prefix) {
		record = new MailRecord(dbc);
		record.setConnection(dbc);
		if (prefix == null)
			record.setSchemaPrefix(Util.current.getConnectionManager());
		else
			record.setSchemaPrefix(prefix);
	}
	
	public final String getCod() {
		return record.getCod();
	}

	public final String getFileName() {
		return record.getFileName();
	}

	public final String getPgDir() {
		return record.getPgDir();
	}

	public final String getPgName() {
		return record.getPgName();
	}

	public final String getPrimKey() {
		return record.getPrimKey();
	}

	public final String getType() {
		return record.getType();
	}

	public final void setCod(String cod) {
		record.setCod(cod);
	}

	public final void setFileName(String fileName) {
		record.setFileName(fileName);
	}

	public final void setPgDir(String pgDir) {
		record.setPgDir(pgDir);
	}

	public final void setPgName(String pgName) {
		record.setPgName(pgName);
	}

	public final void setPrimKey(String primKey) {
		record.setPrimKey(primKey);
	}

	public final void setType(String type) {
		record.setType(type);
	}

	/**
	 * Each setter is paired with the getter that reads the same column, so every column copies
	 * across unchanged.
	 */
	public final Object copy() {
		// The data id and data object are cloned, while the connection and schema prefix are
		// reused. Primkey gets no setter call here; only cod, type, pgdir, pgname and filename are
		// copied through accessors.
		OracleMailRecord copy = new OracleMailRecord((KeyValue) record.getDataId().clone(), record.getConnection3(),
			record.getSchemaPrefix());
		copy.setCod(getCod());
		copy.setType(getType());
		copy.setPgDir(getPgDir());
		copy.setPgName(getPgName());
		copy.setFileName(getFileName());
		copy.addSource((com.ibm.ivj.eab.dab.c) record.getData().clone());
		return copy;
	}

	public final void retrieve() throws DataAccessException {
		try {
			record.retrieve3();
		} catch(Exception ex) {
			// Exceptions are compared by exact class name, so a DAException subclass is reported
			// as EXCEPTIONFND with its class name rather than its own details. The other bean
			// calls here map errors the same way.
			String exception = ex.getClass().getName();
			if (exception.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
				throw new DataAccessException((DAException) ex);
			}
			else
				throw new DataAccessException("EXCEPTIONFND", exception);
		}
	}

	public final void delete() throws DataAccessException {
		try {
			record.delete4();
		} catch(Exception ex) {
			String exception = ex.getClass().getName();
			if (exception.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
				throw new DataAccessException((DAException) ex);
			}
			else
				throw new DataAccessException("EXCEPTIONFND", exception);
		}
	}
		
	public final ConnectionHolder getConnection() {
		// Each call wraps the bean's current connection in a new ConnectionHolder.
		return new ConnectionHolder(record.getConnection3());
	}
	
	public final void setConnection(ConnectionHolder ph) {
		record.setConnection(ph.getSession());
	}
	
	/**
	 * Sets the bean's data object; copy uses it on the new record, and each file method uses it
	 * before its bean call.
	 */
	private void addSource(com.ibm.ivj.eab.dab.c blob) {
		record.setData(blob);
	}

	/**
	 * A missing file raises DataAccessException FILENF. The key goes through setPrimKey into primkey
	 * before add() runs.
	 */
	public final void addFromFile(String zipf, String primKey) throws DataAccessException {
		FileInputStream in;
		try {
		  in = new FileInputStream(zipf);
		} catch(FileNotFoundException ex) {
			throw new DataAccessException("FILENF", zipf);
		}
		addSource(new com.ibm.ivj.eab.dab.c(in, null));
		setPrimKey(primKey);
		try {
			record.add3();
		} catch(Exception ex) {
			// The stream is closed before rethrowing, because the close after this block is
			// skipped when add3 fails; a close error is only logged.
			try { in.close(); } catch (Exception ce) { MessageDialogs.logException(ce, "CLOSEFIC", zipf, "oracle.Maildbex", "240", "close"); }
			String exception = ex.getClass().getName();
			if (exception.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
				throw new DataAccessException((DAException) ex);
			}
			else
				throw new DataAccessException("EXCEPTIONFND", exception);
		}
		try {
			in.close();
		} catch (Exception ex) {
			MessageDialogs.logException(ex, "CLOSEFIC", zipf, "oracle.Maildbex", "240", "close");
		}
	}

	/**
	 * Sets the data first, so that retrieve() retrieves with it.
	 */
	public final void retrieveToFile(String fileName) throws DataAccessException {
		addSource(new com.ibm.ivj.eab.dab.c(fileName));
		retrieve();
	}
	
	/**
	 * timeout goes to retrieveForUpdate whatever the table mode.
	 */
	public final void retrieveToFileWithTimeout(String fileName, int timeout) throws DataAccessException {
		addSource(new com.ibm.ivj.eab.dab.c(fileName));
		try {
			if (!Util.current.isAtEnd())
				record.retrieveForUpdate(timeout);
			else
				record.retrieveForUpdate(timeout);
		} catch(Exception ex) {
			String exception = ex.getClass().getName();
			if (exception.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
				throw new DataAccessException((DAException) ex);
			}
			else
				throw new DataAccessException("EXCEPTIONFND", exception);
		}
	}

	public final int updateFromFile(String fileName) throws DataAccessException {
		FileInputStream in;
		try {
			in = new FileInputStream(fileName);
		} catch (Exception e) {
			// Any failure to open, not only a missing file, is logged under FILEOE and reported as
			// -1 instead of thrown, unlike addFromFile.
			MessageDialogs.logException(e, "FILEOE", fileName, "oracle.Maildbex", "262", "FileInputStream");
			return -1;
		}
		addSource(new com.ibm.ivj.eab.dab.c(in, null));
		try {
			record.update2();
		} catch(Exception ex) {
			// Same close-before-rethrow as in addFromFile; the return of 0 is reached only after
			// update2 succeeds.
			try { in.close(); } catch (Exception ce) { MessageDialogs.logException(ce, "CLOSEFIC", fileName, "oracle.Maildbex", "275", "close"); }
			String exception = ex.getClass().getName();
			if (exception.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
				throw new DataAccessException((DAException) ex);
			}
			else
				throw new DataAccessException("EXCEPTIONFND", exception);
		}
		// Reached only on success; a close error is logged and 0 is still returned.
		try {
			in.close();
		} catch (Exception ex) {
			MessageDialogs.logException(ex, "CLOSEFIC", fileName, "oracle.Maildbex", "275", "close");
		}
		return 0;
	}
}
