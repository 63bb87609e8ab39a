/*
 * Maps one row of the FILEDB table, keyed by PRIMKEY, to an object with five text columns and one
 * binary DATA column, and reads, inserts, updates and deletes that row over Oracle JDBC. The write
 * paths (add, updateAll, update, updateByDataId) first write the text columns with an empty BLOB
 * in DATA. They then select the row's BLOB locator, stream the content from data.a() into it, and
 * set DATA to that locator. The read paths copy the DATA BLOB into the file named by data.b().
 * Each operation shares the per-instance statement and changedFlags fields and the static schema
 * prefix and connection. Each runs only when L() is true or N() is false; otherwise it hands its
 * command name and arguments to b(String, Object[]), using the names that a(String, Object[])
 * dispatches on.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.jdbc.OracleStatement;
import oracle.sql.BLOB;

/**
 * Record for one FILEDB row, holding the key in a KeyedRecord5, five column values, the binary
 * content object and a flag per non-key column that tells update() which columns to write.
 */
public final class FileRecord2 extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {

	/**
	 * Built in the constructor from dataId and this, and re-pointed by setDataId whenever the key
	 * object is replaced; transient, so it is not serialized with the record.
	 */
	private transient com.ibm.ivj.eab.dab.h dataIdHandler;

	/**
	 * Write paths enforce the lengths of these five values: cod and type at most 1 character,
	 * pgdir, pgname and filename at most 255; null is written as SQL NULL.
	 */
	private String cod = null;
	private String type = null;
	private String pgdir = null;
	private String pgname = null;
	private String filename = null;

	/**
	 * Starts as a fresh object; write paths read the BLOB content from its a() stream, and read
	 * paths write the BLOB to the file name its b() returns.
	 */
	private com.ibm.ivj.eab.dab.c data = new com.ibm.ivj.eab.dab.c();

	/**
	 * Holds the locator last fetched by a read or write path; it is not copied by clone().
	 */
	private BLOB blob = null;
	/**
	 * Reused by every operation for each statement it prepares in turn, and set back to null in
	 * each operation's finally block.
	 */
	private OraclePreparedStatement statement;
	/**
	 * Static, so one value set through setConnection4 applies to every instance and takes
	 * precedence over each instance's own connection in d().
	 */
	private static com.ibm.ivj.eab.dab.m sharedConnection;
	/**
	 * Indexes 0 to 5 stand for COD, TYPE, PGDIR, PGNAME, FILENAME and DATA, the same order as the
	 * column list in tableDescriptor; setters raise one flag, and b(false) clears all six.
	 */
	private boolean[] changedFlags = { false, false, false, false, false, false };

	/**
	 * Prefix put in front of "FILEDB" in every statement; setSchema keeps it empty or ending with
	 * a dot.
	 */
	private static String schemaPrefix = "";
	/**
	 * Describes table FILEDB with key column PRIMKEY and the six data columns; update() and
	 * updateByDataId() build their statement text from it with the current changedFlags.
	 */
	private static com.ibm.ivj.eab.dab.q tableDescriptor = new com.ibm.ivj.eab.dab.q("FILEDB", new String[] { "PRIMKEY" },
			new String[] { "COD", "TYPE", "PGDIR", "PGNAME", "FILENAME", "DATA" }, new String[] { "PRIMKEY" }, null);

	private KeyedRecord5 dataId;

	/**
	 * Creates a record with a new empty key and no connection of its own.
	 */
	public FileRecord2() {
		this(null, null);
	}

	/**
	 * Creates a record with a new empty key bound to the given connection.
	 */
	public FileRecord2(com.ibm.ivj.eab.dab.m databaseConnection) {
		this(null, databaseConnection);
	}

	/**
	 * Binds the record to the given key object, which is shared, not copied, and to the given
	 * connection.
	 */
	public FileRecord2(KeyedRecord5 dataId, com.ibm.ivj.eab.dab.m databaseConnection) {
		super(databaseConnection);
		// A null key is replaced by a new KeyedRecord5, so dataId is never null after
		// construction; setDataId keeps this by rejecting null.
		if (dataId == null)
			this.dataId = new KeyedRecord5();
		else
			this.dataId = dataId;
		this.dataIdHandler = new com.ibm.ivj.eab.dab.h(this.dataId, this);
	}

	/**
	 * Maps a command string to the matching operation; a name not listed does nothing, and
	 * "update(dataId)" expects a KeyedRecord5 in parameters[0], giving a ClassCastException
	 * otherwise.
	 */
	public final void a(String commandName, Object[] parameters) throws DAException {

		if (commandName.equals("retrieve()")) { //$NON-NLS-1$
			retrieve();
		} else if (commandName.equals("add()")) { //$NON-NLS-1$
			add();
		} else if (commandName.equals("delete()")) { //$NON-NLS-1$
			delete();
		} else if (commandName.equals("updateAll()")) { //$NON-NLS-1$
			updateAll();
		} else if (commandName.equals("update(dataId)")) { //$NON-NLS-1$
			updateByDataId((KeyedRecord5) parameters[0]);
		} else if (commandName.equals("update()")) { //$NON-NLS-1$
			update();
		}
	}

	/**
	 * Passes the flag unchanged to the superclass.
	 */
	protected final void a(boolean busyFlag) {
		super.a(busyFlag);
	}

	/**
	 * Sets cod from a database read. Unlike setCod it raises no changed flag and does not call
	 * b(true), so loaded values never count as changes. When f is true it also passes the old and
	 * new value to d.a under "cod".
	 */
	private void assignCod(String cod) {
		if (this.f) {
			String oldCod = this.cod;
			this.cod = cod;
			d.a("cod", oldCod, cod);
		} else {
			this.cod = cod;
		}

	}

	/**
	 * Same as assignCod for filename, reported under "filename".
	 */
	private void assignFilename(String filename) {
		if (this.f) {
			String oldFilename = this.filename;
			this.filename = filename;
			d.a("filename", oldFilename, filename);
		} else {
			this.filename = filename;
		}

	}

	/**
	 * Same as assignCod for pgdir, reported under "pgdir".
	 */
	private void assignPgdir(String pgdir) {
		if (this.f) {
			String oldPgdir = this.pgdir;
			this.pgdir = pgdir;
			d.a("pgdir", oldPgdir, pgdir);
		} else {
			this.pgdir = pgdir;
		}

	}

	/**
	 * Same as assignCod for pgname, reported under "pgname".
	 */
	private void assignPgname(String pgname) {
		if (this.f) {
			String oldPgname = this.pgname;
			this.pgname = pgname;
			d.a("pgname", oldPgname, pgname);
		} else {
			this.pgname = pgname;
		}

	}

	/**
	 * Same as assignCod for type, reported under "type".
	 */
	private void assignType(String type) {
		if (this.f) {
			String oldType = this.type;
			this.type = type;
			d.a("type", oldType, type);
		} else {
			this.type = type;
		}

	}

	/**
	 * Inserts the row in three statements: an INSERT of every column with an empty BLOB in DATA, a
	 * SELECT ... FOR UPDATE that returns the row's locator, and an UPDATE setting DATA to that
	 * locator once the content is streamed in. On success it clears all changed flags and calls
	 * e.b with "add()".
	 */
	public final void add() throws DAException {
		// Otherwise the operation is not run here; its name goes to b(String, Object[]) with an
		// empty argument array.
		if (this.L() || !this.N()) {
			try {
				if (d() == null)
					throw new DAException("NO_CONNECT_EXIST");

				statement = (OraclePreparedStatement)d().d().prepareStatement(
						"INSERT INTO " + getSchema() + "\"FILEDB\" (" + //$NON-NLS-1$ //$NON-NLS-2$
								"                   \"PRIMKEY\"," + //$NON-NLS-1$
								"                   \"COD\"," + //$NON-NLS-1$
								"                   \"TYPE\"," + //$NON-NLS-1$
								"                   \"PGDIR\"," + //$NON-NLS-1$
								"                   \"PGNAME\"," + //$NON-NLS-1$
								"                   \"FILENAME\"," + //$NON-NLS-1$
								"                   \"DATA\" )" + //$NON-NLS-1$
								"           VALUES (?," + //$NON-NLS-1$
								"                   ?," + //$NON-NLS-1$
								"                   ?," + //$NON-NLS-1$
								"                   ?," + //$NON-NLS-1$
								"                   ?," + //$NON-NLS-1$
								"                   ?," + //$NON-NLS-1$
								"                   ?) "); //$NON-NLS-1$
				// The key must be non-null and at most 10 characters, or the insert stops with
				// COLUMN_NOT_NULLABLE or INVALID_LENGTH naming "primkey".
				if (dataId.getPrimaryKey() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				}
				if (dataId.getPrimaryKey().length() > 10) {
					throw new DAException("INVALID_LENGTH", "primkey");
				}
				statement.setObject(1,dataId.getPrimaryKey(),java.sql.Types.CHAR);
				if (this.cod == null) {
					statement.setNull(2, Types.CHAR);
				} else {
					if (this.cod.length() > 1) {
						throw new DAException("INVALID_LENGTH", "cod");
					}					
					statement.setObject(2,this.cod,java.sql.Types.CHAR);
				}
				if (this.type == null) {
					statement.setNull(3, Types.CHAR);
				} else {
					if (this.type.length() > 1) {
						throw new DAException("INVALID_LENGTH", "type");
					}					
					statement.setObject(3,this.type,java.sql.Types.CHAR);
					
				}
				if (this.pgdir == null) {
					statement.setNull(4, Types.VARCHAR);
				} else {
					if (this.pgdir.length() > 255) {
						throw new DAException("INVALID_LENGTH", "pgdir");
					}					
					statement.setObject(4,this.pgdir,java.sql.Types.VARCHAR);
					
				}
				if (this.pgname == null) {
					statement.setNull(5, Types.VARCHAR);
				} else {
					if (this.pgname.length() > 255) {
						throw new DAException("INVALID_LENGTH", "pgname");
					}					
					statement.setObject(5,this.pgname,java.sql.Types.VARCHAR);
					
				}
				if (this.filename == null) {
					statement.setNull(6, Types.VARCHAR);
				} else {
					if (this.filename.length() > 255) {
						throw new DAException("INVALID_LENGTH", "filename");
					}					
					statement.setObject(6,this.filename,java.sql.Types.VARCHAR);
					
				}
				// DATA is first inserted as an empty LOB so the row has a locator that the
				// following SELECT can fetch and write through.
				statement.setBLOB(7, BLOB.empty_lob());
				statement.executeUpdate();
				statement.close();
				// FOR UPDATE locks the new row so its BLOB can be written through the locator in
				// this transaction.
				statement = (OraclePreparedStatement)this.d().d().prepareStatement("SELECT              \"DATA\" " + "        FROM " +
						getSchema() + "\"FILEDB\" WHERE " +
								"             \"PRIMKEY\" = ? FOR UPDATE ");

				statement.setObject(1, dataId.getPrimaryKey(), java.sql.Types.CHAR);
				ResultSet resultSet;
				// No row for the key here means the INSERT did not produce a row readable under
				// this key; the statement is closed before METHOD_NO_RESULTS is thrown.
				if (!(resultSet = statement.executeQuery()).next()) {
				    statement.close();
				    throw new DAException("METHOD_NO_RESULTS");
				}
				
				blob = ((OracleResultSet)resultSet).getBLOB(1);
				
				InputStream stream = data.a();				
				OutputStream binaryOutputStream = blob.getBinaryOutputStream();

				// Get the optimal buffer size to use from the BLOB object
				int blockSize = 0;
				// The buffer is sized by the BLOB's own preferred chunk size.
				byte[] buf = new byte[blockSize = blob.getBufferSize()];

				// Read from the input and write to
				// the BLOB through the output stream
				int nread = 0; // Number of bytes read
				try {
					// read returns -1 only at end of stream. For example, with a 4096-byte buffer
					// and 10000 bytes of content, the loop writes 4096, 4096 and 1808 bytes and
					// then stops.
					for (nread = stream.read(buf, 0, blockSize);
							nread > -1;
							nread = stream.read(buf, 0, blockSize)) {
						// Write the data out - writes 'nread' bytes
						binaryOutputStream.write(buf, 0, nread);
					}

					// Close the input stream.
					stream.close();

					// Close the binaryOutputStream
					binaryOutputStream.close();
				} catch (IOException ioe) {
					// On a read or write failure, the statement and both streams are closed, any
					// close failure is ignored, and the IOException is kept as the cause of
					// FILL_FAILED.
					statement.close();
					try {
						stream.close();
					} catch (IOException closeFailure) {
					}
					try {
						binaryOutputStream.close();
					} catch (IOException closeFailure) {
					}
				    throw (DAException) new DAException("FILL_FAILED").initCause(ioe);
				}					
				
				// Points DATA at the locator that now holds the streamed content; exactly one row
				// must change, otherwise METHOD_AFFCTD_NOROWS or METHOD_AFFCTD_MULTROWS is thrown.
				statement = (OraclePreparedStatement)d().d().prepareStatement(
						"UPDATE " + getSchema() + "\"FILEDB\" SET " + //$NON-NLS-1$ //$NON-NLS-2$
								"                   \"DATA\" = ?" + //$NON-NLS-1$
								"         WHERE " + //$NON-NLS-1$
								"             \"PRIMKEY\" = ? "); //$NON-NLS-1$
				statement.setBLOB(1, blob);
				if (dataId.getPrimaryKey() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				}
				if (dataId.getPrimaryKey().length() > 10) {
					throw new DAException("INVALID_LENGTH", "primkey");
				}
				statement.setObject(2,dataId.getPrimaryKey(),java.sql.Types.CHAR);
				int affectedCount;
				if ((affectedCount = statement.executeUpdate()) == 0) {
					throw new DAException("METHOD_AFFCTD_NOROWS");
				}
				if (affectedCount > 1) {
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				}
				
				statement.close();
				
			} catch (SQLException e) {
				// Any JDBC failure in the three statements becomes ERROR_IN_METHOD tagged "add()
				// ", with the SQLException attached.
				throw new DAException("ERROR_IN_METHOD", "add() ", e);//$NON-NLS-1$ //$NON-NLS-2$
			} finally {
				// Runs on success and on failure, so the statement field never outlives the call
				// and super.a(false) is always called.
				statement = null;
				super.a(false);
			}
			// Only reached on success: clears the key's and the record's changed flags through
			// b(false), then calls e.b.
			this.b(false);
			this.e.b("add()", null);
		} else
			this.b("add()", new Object[0]);
	}

	/**
	 * Copies the key through its own clone, the connection from M(), the five string references
	 * and a clone of data. changedFlags and blob are not copied, so the copy starts with all flags
	 * false and no locator.
	 */
	public final Object clone() {
		FileRecord2 clone = new FileRecord2((KeyedRecord5) dataId.clone(), this.M());

		clone.cod = this.cod;
		clone.type = this.type;
		clone.pgdir = this.pgdir;
		clone.pgname = this.pgname;
		clone.filename = this.filename;
		clone.data = (com.ibm.ivj.eab.dab.c) this.data.clone();

		return clone;
	}

	/**
	 * Deletes the row whose PRIMKEY equals the key, requiring exactly one affected row; the key
	 * checks and completion steps match add().
	 */
	public final void delete() throws DAException {
		if (this.L() || !this.N()) {			
			try {
				if (d() == null)
					throw new DAException("NO_CONNECT_EXIST");

				statement = (OraclePreparedStatement)d().d().prepareStatement(
						"DELETE FROM " + getSchema() + "\"FILEDB\" WHERE " + //$NON-NLS-1$ //$NON-NLS-2$
								"             \"PRIMKEY\" = ? "); //$NON-NLS-1$
				if (dataId.getPrimaryKey() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				}
				if (dataId.getPrimaryKey().length() > 10) {
					throw new DAException("INVALID_LENGTH", "primkey");
				}
				statement.setObject(1,dataId.getPrimaryKey(),java.sql.Types.CHAR);

				
				 int affectedCount;
                 // Zero or several deleted rows each raise their own exception after closing the
                 // statement; the delete itself is not undone here.
                 if ((affectedCount = statement.executeUpdate()) == 0) {
                       statement.close();
                       throw new DAException("METHOD_AFFCTD_NOROWS");
                 }
                 if (affectedCount > 1) {
                    statement.close();
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                 }
                 
                 statement.close();
                                

			} catch (SQLException e) {
				throw new DAException("ERROR_IN_METHOD", "delete() ", e);//$NON-NLS-1$ //$NON-NLS-2$
			} finally {
				statement = null;
				super.a(false);
			}
			this.b(false);
			this.e.b("delete()", null);
		} else
			this.b("delete()", new Object[0]);
	}

	/**
	 * Equal only to another FileRecord2 with an equal key and equal values in all six fields.
	 */
	public final boolean equals(Object o) {
		if (!(o instanceof FileRecord2))
			return false;

		FileRecord2 that = (FileRecord2) o;

		if (!dataId.equals(that.dataId))
			return false;
		// The reference check lets two nulls, or the same object, pass; if only one side is null
		// the records differ, otherwise equals decides.
		if (cod != that.cod) {
			if (cod == null)
				return false;
			if (that.cod == null)
				return false;
			if (!cod.equals(that.cod))
				return false;
		}
		if (type != that.type) {
			if (type == null)
				return false;
			if (that.type == null)
				return false;
			if (!type.equals(that.type))
				return false;
		}
		if (pgdir != that.pgdir) {
			if (pgdir == null)
				return false;
			if (that.pgdir == null)
				return false;
			if (!pgdir.equals(that.pgdir))
				return false;
		}
		if (pgname != that.pgname) {
			if (pgname == null)
				return false;
			if (that.pgname == null)
				return false;
			if (!pgname.equals(that.pgname))
				return false;
		}
		if (filename != that.filename) {
			if (filename == null)
				return false;
			if (that.filename == null)
				return false;
			if (!filename.equals(that.filename))
				return false;
		}
		if (data != that.data) {
			if (data == null)
				return false;
			if (that.data == null)
				return false;
			if (!data.equals(that.data))
				return false;
		}

		return true;
	}

	public final String getCod() {
		return cod;
	}

	/**
	 * Picks the connection in this order: the static shared connection if set, then this record's
	 * M(), then m.c(). Every operation throws NO_CONNECT_EXIST if the result is null.
	 */
	public final com.ibm.ivj.eab.dab.m d() {
		if (sharedConnection != null)
			return sharedConnection;

		if (this.M() != null)
			return this.M();

		return com.ibm.ivj.eab.dab.m.c();
	}

	public final com.ibm.ivj.eab.dab.c getData() {
		return data;
	}

	public final KeyedRecord5 getDataId() {
		return dataId;
	}

	public final String getFilename() {
		return filename;
	}

	/**
	 * Returns the same key object as getDataId, typed as s.
	 */
	public final com.ibm.ivj.eab.dab.s k() {
		return dataId;
	}

	public final String getPgdir() {
		return pgdir;
	}

	public final String getPgname() {
		return pgname;
	}

	public final String getPrimkey() {
		return dataId.getPrimaryKey();
	}

	public static String getSchema() {
		return schemaPrefix;
	}

	public final String getType() {
		return type;
	}

	/**
	 * Returns true for every instance.
	 */
	public final boolean o() {
		return true;
	}

	/**
	 * True when the superclass reports a change or the key object's e() is true; update() refuses
	 * to run when this is false.
	 */
	public final boolean p() {
		return super.p() || dataId.e();
	}

	/**
	 * Reads the row for the key, loads the five text columns through the assign methods so they
	 * are not marked changed, and copies the DATA BLOB into the file named by data.b(). On success
	 * it clears the flags and calls e.a with "retrieve()".
	 */
	public final void retrieve() throws DAException {

		if (this.L() || !this.N()) {
			try {
				if (d() == null)
					throw new DAException("NO_CONNECT_EXIST");

				statement = (OraclePreparedStatement)d().d().prepareStatement(
						"SELECT " + //$NON-NLS-1$
								"             \"COD\"," + //$NON-NLS-1$
								"             \"TYPE\"," + //$NON-NLS-1$
								"             \"PGDIR\"," + //$NON-NLS-1$
								"             \"PGNAME\"," + //$NON-NLS-1$
								"             \"FILENAME\"," + //$NON-NLS-1$
								"             \"DATA\" " + //$NON-NLS-1$
								"        FROM " + getSchema() + "\"FILEDB\" WHERE " + //$NON-NLS-1$ //$NON-NLS-2$
								"             \"PRIMKEY\" = ? "); //$NON-NLS-1$
				if (dataId.getPrimaryKey() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				}
				if (dataId.getPrimaryKey().length() > 10) {
					throw new DAException("INVALID_LENGTH", "primkey");
				}
				statement.setObject(1,dataId.getPrimaryKey(),java.sql.Types.CHAR);
				ResultSet resultSet;
				// A missing row closes the statement and gives METHOD_NO_RESULTS; any columns
				// already set stay as they were.
				if (!(resultSet = statement.executeQuery()).next()) {
				    statement.close();
				    throw new DAException("METHOD_NO_RESULTS");
				}
				 
				// If the column was SQL NULL, wasNull() is true and the field is assigned null a
				// second time, so the change is reported again when f is set.
				assignCod(resultSet.getString(1));
				if (resultSet.wasNull()) {
					this.assignCod(null);
				}
				assignType(resultSet.getString(2));
				if (resultSet.wasNull()) {
					this.assignType(null);
				}
				assignPgdir(resultSet.getString(3));
				if (resultSet.wasNull()) {
					this.assignPgdir(null);
				}
				assignPgname(resultSet.getString(4));
				if (resultSet.wasNull()) {
					this.assignPgname(null);
				}
				assignFilename(resultSet.getString(5));
				if (resultSet.wasNull()) {
					this.assignFilename(null);
				}
				// A null locator stops the read with FETCH_FAILED, after the five text fields are
				// already updated.
				blob = ((OracleResultSet)resultSet).getBLOB(6);
				if (blob == null) {
					statement.close();
					throw new DAException("FETCH_FAILED");
				}
				InputStream targetStream = blob.getBinaryStream();
				String fileName = this.data.b();
				
				try {
					// Any exception from the copy is wrapped as ERROR_IN_METHOD "Read Blob ", with
					// only its message kept inside a new SQLException.
					Util.copyStreamToFile(targetStream, fileName);
				} catch (Exception e) {
					statement.close();
					throw new DAException("ERROR_IN_METHOD", "Read Blob ", new SQLException(e.getMessage()));
				}

					statement.close();
				
				

			} catch (SQLException e) {
				throw new DAException("ERROR_IN_METHOD", "retrieve() ", e);//$NON-NLS-1$ //$NON-NLS-2$
			} finally {
				statement = null;
				super.a(false);
			}
			this.b(false);
			this.e.a("retrieve()", null);
		} else {
			this.b("retrieve()", new Object[0]);
		}
	}

	/**
	 * Marks every column for writing; update paths call this when the key object's e() is true.
	 */
	private void setAllChangedFlags() {
		for (int i = 0; i < changedFlags.length; i++) {
			changedFlags[i] = true;
		}
	}

	/**
	 * Marks COD as changed, flags the record as modified through b(true) and reports the old and
	 * new value to d.a under "cod".
	 */
	public final void setCod(String cod) {
		String oldCod = this.cod;
		this.changedFlags[0] = true;
		this.cod = cod;
		this.b(true);
		d.a("cod", oldCod, cod);
	}

	/**
	 * A null argument leaves the current data object in place, yet still marks DATA as changed and
	 * reports null as the new value.
	 */
	public final void setData(com.ibm.ivj.eab.dab.c data) {
		com.ibm.ivj.eab.dab.c oldData = this.data;
		this.changedFlags[5] = true;
		if (data != null)
			this.data = data;
		this.b(true);
		d.a("data", oldData, data);
	}

	/**
	 * Replaces the key object, re-points dataIdHandler at it and marks the record and every entry
	 * of the new key's dirtyFlags. It then reports the change twice: once for the key object and
	 * once for its primary key value.
	 */
	private void setDataId(KeyedRecord5 dataId) throws DAException {
		if (dataId == null)
			throw new DAException("CANT_SET_DATAID_NULL"); //$NON-NLS-1$
		else {
			KeyedRecord5 oldDataId = this.dataId;
			this.dataId = dataId;
			this.dataIdHandler.a(this.dataId);
			this.b(true);

			for (int i = 0; i < this.dataId.dirtyFlags.length; i++) {
				this.dataId.dirtyFlags[i] = true;
			}

			a("dataId", oldDataId, dataId);
			a("primkey", oldDataId.getPrimaryKey(), dataId.getPrimaryKey());
		}
	}

	/**
	 * Sets the connection that d() returns ahead of each instance's own, for every FileRecord2.
	 */
	public static void setConnection4(com.ibm.ivj.eab.dab.m connection) {
		sharedConnection = connection;
	}

	public final void setFilename(String filename) {
		String oldFilename = this.filename;
		this.changedFlags[4] = true;
		this.filename = filename;
		this.b(true);
		d.a("filename", oldFilename, filename);
	}

	/**
	 * With false, clears the key's flags through dataId.b(false) and all six changedFlags before
	 * passing on; with true, only passes the flag to the superclass.
	 */
	public final void b(boolean isModified) {
		if (!isModified) {
			dataId.b(false);
			for (int i = 0; i < changedFlags.length; i++) {
				changedFlags[i] = false;
			}
		}
		super.b(isModified);
	}

	public final void setPgdir(String pgdir) {
		String oldPgdir = this.pgdir;
		this.changedFlags[2] = true;
		this.pgdir = pgdir;
		this.b(true);
		d.a("pgdir", oldPgdir, pgdir);
	}

	public final void setPgname(String pgname) {
		String oldPgname = this.pgname;
		this.changedFlags[3] = true;
		this.pgname = pgname;
		this.b(true);
		d.a("pgname", oldPgname, pgname);
	}

	/**
	 * Changes the key value inside the current key object; unlike setDataId, it does not replace
	 * the object, re-point the handler or raise any changedFlags.
	 */
	public final void setPrimkey(String newPrimkey) {

		dataId.setPrimaryKey(newPrimkey);
	}

	/**
	 * Normalizes the schema into a prefix. Null becomes "", and "" or a value already ending in
	 * "." is kept. Anything else gets a dot, so "APP" becomes "APP." and statements name
	 * APP."FILEDB".
	 */
	public static void setSchema(String newSchema) {
		if (newSchema == null) {
			schemaPrefix = "";
		} else if (newSchema.equals("") || newSchema.endsWith(".")) {
			schemaPrefix = newSchema;
		} else {
			schemaPrefix = newSchema + ".";
		}
	}

	public final void setType(String type) {
		String oldType = this.type;
		this.changedFlags[1] = true;
		this.type = type;
		this.b(true);
		d.a("type", oldType, type);
	}

	/**
	 * Joins the key and the five text fields with dots and ends with a dot, so key "K1" with cod
	 * "A" and the rest null gives "K1.A.null.null.null.null.".
	 */
	public final String toString() {
		String delimiter = "."; //$NON-NLS-1$

		return dataId.getPrimaryKey() + delimiter + this.cod + delimiter + this.type
				+ delimiter + this.pgdir + delimiter + this.pgname + delimiter + this.filename + delimiter + ""; //$NON-NLS-1$ 
	}

	/**
	 * Writes only the columns whose changedFlags are set. The statement text comes from
	 * tableDescriptor.a, and values are bound in flag order with the key last. On success the
	 * flags are cleared and e.b is called with "update()".
	 */
	public final void update() throws DAException {

		if (this.L() || !this.N()) {
			try {
				if (d() == null)
					throw new DAException("NO_CONNECT_EXIST");

				// Nothing changed in the record or its key, so the call stops with NO_CHANGES_MADE
				// before preparing anything.
				if (!p()) {
					throw new DAException("NO_CHANGES_MADE");
				}

				// When the key object reports e(), every column is written, not just those the
				// setters marked.
				if (dataId.e())
					setAllChangedFlags();

				statement = (OraclePreparedStatement)d().d().prepareStatement(tableDescriptor.a(this.getSchema(),
						changedFlags));
				// Positions follow the raised flags. For example, if only pgname and filename
				// changed, pgname binds to 1, filename to 2 and the key to 3.
				int parameterPosition = 1;
				if (changedFlags[0]) {
					if (this.cod == null) {
						statement.setNull(parameterPosition++, Types.CHAR);
					} else {
						if (this.cod.length() > 1) {
							throw new DAException("INVALID_LENGTH", "cod");
						}						
						statement.setObject(parameterPosition++,this.cod,java.sql.Types.CHAR);
					}
				}
				if (changedFlags[1]) {
					if (this.type == null) {
						statement.setNull(parameterPosition++, Types.CHAR);
					} else {
						if (this.type.length() > 1) {
							throw new DAException("INVALID_LENGTH", "type");
						}						
						statement.setObject(parameterPosition++,this.type,java.sql.Types.CHAR);						
					}
				}
				if (changedFlags[2]) {
					if (this.pgdir == null) {
						statement.setNull(parameterPosition++, Types.VARCHAR);
					} else {
						if (this.pgdir.length() > 255) {
							throw new DAException("INVALID_LENGTH", "pgdir");
						}						
						statement.setObject(parameterPosition++,this.pgdir,java.sql.Types.VARCHAR);
						
					}
				}
				if (changedFlags[3]) {
					if (this.pgname == null) {
						statement.setNull(parameterPosition++, Types.VARCHAR);
					} else {
						if (this.pgname.length() > 255) {
							throw new DAException("INVALID_LENGTH", "pgname");
						}						
						statement.setObject(parameterPosition++,this.pgname,java.sql.Types.VARCHAR);
						
					}
				}
				if (changedFlags[4]) {
					if (this.filename == null) {
						statement.setNull(parameterPosition++, Types.VARCHAR);
					} else {
						if (this.filename.length() > 255) {
							throw new DAException("INVALID_LENGTH", "filename");
						}						
						statement.setObject(parameterPosition++,this.filename,java.sql.Types.VARCHAR);
						
					}
				}
				// When DATA changed, the statement first stores an empty LOB with the key checked
				// and bound last. It then fetches the locator, streams data.a() into it and sets
				// DATA to that locator, as in add().
				if (changedFlags[5]) {
					statement.setBLOB(parameterPosition++, BLOB.empty_lob());
					if (dataId.getPrimaryKey() == null) {
						throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
					}
					if (dataId.getPrimaryKey().length() > 10) {
						throw new DAException("INVALID_LENGTH", "primkey");
					}
					statement.setObject(parameterPosition,dataId.getPrimaryKey(),java.sql.Types.CHAR);
					statement.executeUpdate();
					statement.close();
					statement = (OraclePreparedStatement)this.d().d().prepareStatement("SELECT              \"DATA\" " + "        FROM " +
							getSchema() + "\"FILEDB\" WHERE " +
									"             \"PRIMKEY\" = ? "); //$NON-NLS-1$
					
					statement.setObject(1, dataId.getPrimaryKey(), java.sql.Types.CHAR);
					ResultSet resultSet;
					if (!(resultSet = statement.executeQuery()).next()) {
					    statement.close();
					    throw new DAException("METHOD_NO_RESULTS");
					}
					
					blob = ((OracleResultSet)resultSet).getBLOB(1);
					
					InputStream stream = data.a();					
					OutputStream binaryOutputStream = blob.getBinaryOutputStream();

					// Get the optimal buffer size to use from the BLOB object
					int blockSize = 0;
					byte[] buf = new byte[blockSize = blob.getBufferSize()];

					// Read from the input and write to
					// the BLOB through the output stream
					int nread = 0; // Number of bytes read
					try {
						for (nread = stream.read(buf, 0, blockSize);
								nread > -1;
								nread = stream.read(buf, 0, blockSize)) {
							// Write the data out - writes 'nread' bytes
							binaryOutputStream.write(buf, 0, nread);
						}

						// Close the input stream.
						stream.close();
						
						// Close the binaryOutputStream
						binaryOutputStream.close();
					} catch (IOException ioe) {
						statement.close();
					    // Here the IOException is not attached to FILL_FAILED, and only the
					    // statement is closed.
					    throw new DAException("FILL_FAILED");
					}											
					
					statement = (OraclePreparedStatement)d().d().prepareStatement(
							"UPDATE " + getSchema() + "\"FILEDB\" SET " + //$NON-NLS-1$ //$NON-NLS-2$
									"                   \"DATA\" = ?" + //$NON-NLS-1$
									"         WHERE " + //$NON-NLS-1$
									"             \"PRIMKEY\" = ? "); //$NON-NLS-1$
					statement.setBLOB(1, blob);
					if (dataId.getPrimaryKey() == null) {
						throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
					}
					if (dataId.getPrimaryKey().length() > 10) {
						throw new DAException("INVALID_LENGTH", "primkey");
					}
					statement.setObject(2,dataId.getPrimaryKey(),java.sql.Types.CHAR);
					int affectedCount;
					if ((affectedCount = statement.executeUpdate()) == 0) {
						throw new DAException("METHOD_AFFCTD_NOROWS");
					}
					if (affectedCount > 1) {
						throw new DAException("METHOD_AFFCTD_MULTROWS");
					}
					statement.close();
				} else {
					// Without a DATA change, one statement writes the flagged columns and must
					// affect exactly one row.
					statement.setObject(parameterPosition,dataId.getPrimaryKey(),java.sql.Types.CHAR);
					int affectedCount;
					if ((affectedCount = statement.executeUpdate()) == 0) {
						throw new DAException("METHOD_AFFCTD_NOROWS");
					}
					if (affectedCount > 1) {
						throw new DAException("METHOD_AFFCTD_MULTROWS");
					}
					statement.close();
				}

			} catch (SQLException e) {
				throw new DAException("ERROR_IN_METHOD", "update() ", e); //$NON-NLS-1$ //$NON-NLS-2$
			} finally {
				// Closes whatever statement is still held, including one left open by a thrown
				// check, before the field is cleared.
				DatabaseAccess2.closeQuietly(statement, null);
				statement = null;
				super.a(false);
			}
			this.b(false);
			this.e.b("update()", null);
		} else
			this.b("update()", null);
	}

	/**
	 * Writes the flagged columns and changes the key in one statement built by tableDescriptor.b.
	 * The new key given as the argument binds to position 1, and the current this.dataId binds
	 * last to pick the row. On success setDataId adopts the new key, and b(false) then clears the
	 * flags.
	 */
	private void updateByDataId(KeyedRecord5 dataId) throws DAException {

		if (this.L() || !this.N()) {
			try {
				if (d() == null)
					throw new DAException("NO_CONNECT_EXIST");

				// The new key must be present before anything is prepared; this is checked apart
				// from the key's value checks below.
				if (dataId == null)
					throw new DAException("CANT_SET_DATAID_NULL");

				if (this.dataId.e())
					setAllChangedFlags();

				statement = (OraclePreparedStatement)d().d().prepareStatement(
						tableDescriptor.b(this.getSchema(), this.changedFlags));

				int parameterPosition = 1;

				// These checks are on the new key; the current key used to find the row is checked
				// only in the DATA branch.
				if (dataId.getPrimaryKey() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				}
				if (dataId.getPrimaryKey().length() > 10) {
					throw new DAException("INVALID_LENGTH", "primkey");
				}
				statement.setObject(parameterPosition++,dataId.getPrimaryKey(),java.sql.Types.CHAR);
				
				if (changedFlags[0]) {
					if (this.cod == null) {
						statement.setNull(parameterPosition++, Types.CHAR);
					} else {
						if (this.cod.length() > 1) {
							throw new DAException("INVALID_LENGTH", "cod");
						}						
						statement.setObject(parameterPosition++,this.cod,java.sql.Types.CHAR);
					}
				}
				if (changedFlags[1]) {
					if (this.type == null) {
						statement.setNull(parameterPosition++, Types.CHAR);
					} else {
						if (this.type.length() > 1) {
							throw new DAException("INVALID_LENGTH", "type");
						}						
						statement.setObject(parameterPosition++,this.type,java.sql.Types.CHAR);
						
					}
				}
				if (changedFlags[2]) {
					if (this.pgdir == null) {
						statement.setNull(parameterPosition++, Types.VARCHAR);
					} else {
						if (this.pgdir.length() > 255) {
							throw new DAException("INVALID_LENGTH", "pgdir");
						}						
						statement.setObject(parameterPosition++,this.pgdir,java.sql.Types.VARCHAR);
						
					}
				}
				if (changedFlags[3]) {
					if (this.pgname == null) {
						statement.setNull(parameterPosition++, Types.VARCHAR);
					} else {
						if (this.pgname.length() > 255) {
							throw new DAException("INVALID_LENGTH", "pgname");
						}						
						statement.setObject(parameterPosition++,this.pgname,java.sql.Types.VARCHAR);
						
					}
				}
				if (changedFlags[4]) {
					if (this.filename == null) {
						statement.setNull(parameterPosition++, Types.VARCHAR);
					} else {
						if (this.filename.length() > 255) {
							throw new DAException("INVALID_LENGTH", "filename");
						}						
						statement.setObject(parameterPosition++,this.filename,java.sql.Types.VARCHAR);
						
					}
				}
				// When DATA changed, the empty LOB is stored first, then the locator is selected
				// FOR UPDATE by the current key, filled from data.a() and written back, all before
				// the new key is adopted.
				if (changedFlags[5]) {
					statement.setBLOB(parameterPosition++, BLOB.empty_lob());
					if (this.dataId.getPrimaryKey() == null) {
						throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
					}
					if (this.dataId.getPrimaryKey().length() > 10) {
						throw new DAException("INVALID_LENGTH", "primkey");
					}
					statement.setObject(parameterPosition,this.dataId.getPrimaryKey(),java.sql.Types.CHAR);
					statement.executeUpdate();
					statement.close();
					
					statement = (OraclePreparedStatement)this.d().d().prepareStatement("SELECT              \"DATA\" " + "        FROM " +
							getSchema() + "\"FILEDB\" WHERE " +
									"             \"PRIMKEY\" = ? FOR UPDATE ");
					statement.setObject(1,this.dataId.getPrimaryKey(),java.sql.Types.CHAR);
					ResultSet resultSet;
					if (!(resultSet = statement.executeQuery()).next()) {
					    statement.close();
					    throw new DAException("METHOD_NO_RESULTS");
					}
					
					blob = ((OracleResultSet)resultSet).getBLOB(1);
					
					InputStream stream = data.a();					
					OutputStream binaryOutputStream = blob.getBinaryOutputStream();

					// Get the optimal buffer size to use from the BLOB object
					int blockSize = 0;
					byte[] buf = new byte[blockSize = blob.getBufferSize()];

					// Read from the input and write to
					// the BLOB through the output stream
					int nread = 0; // Number of bytes read
					try {
						for (nread = stream.read(buf, 0, blockSize);
								nread > -1;
								nread = stream.read(buf, 0, blockSize)) {
							// Write the data out - writes 'nread' bytes
							binaryOutputStream.write(buf, 0, nread);
						}

						// Close the input stream.
						stream.close();
						
						// Close the binaryOutputStream
						binaryOutputStream.close();
					} catch (IOException ioe) {
						statement.close();
					    throw new DAException("FILL_FAILED");
					}											
					
					statement = (OraclePreparedStatement)d().d().prepareStatement(
							"UPDATE " + getSchema() + "\"FILEDB\" SET " + //$NON-NLS-1$ //$NON-NLS-2$
									"                   \"DATA\" = ?" + //$NON-NLS-1$
									"         WHERE " + //$NON-NLS-1$
									"             \"PRIMKEY\" = ? "); //$NON-NLS-1$
					statement.setBLOB(1, blob);
					if (this.dataId.getPrimaryKey() == null) {
						throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
					}
					if (this.dataId.getPrimaryKey().length() > 10) {
						throw new DAException("INVALID_LENGTH", "primkey");
					}
					statement.setObject(2,this.dataId.getPrimaryKey(),java.sql.Types.CHAR);
					int affectedCount;
					if ((affectedCount = statement.executeUpdate()) == 0) {
						throw new DAException("METHOD_AFFCTD_NOROWS");
					}
					if (affectedCount > 1) {
						throw new DAException("METHOD_AFFCTD_MULTROWS");
					}
					statement.close();
					this.setDataId(dataId);
				} else {
					// Without a DATA change, the current key binds after the last flagged column
					// to select the row, and exactly one row must change before the new key is
					// adopted.
					statement.setObject(parameterPosition,this.dataId.getPrimaryKey(),java.sql.Types.CHAR);
					int affectedCount;
					if ((affectedCount = statement.executeUpdate()) == 0) {
						throw new DAException("METHOD_AFFCTD_NOROWS");
					}
					if (affectedCount > 1) {
						throw new DAException("METHOD_AFFCTD_MULTROWS");
					}
					this.setDataId(dataId);
				}
			} catch (SQLException e) {
				throw new DAException("ERROR_IN_METHOD", "update(dataId) ", e);//$NON-NLS-1$ //$NON-NLS-2$
			} finally {
				// A statement still held after a thrown check is closed here; a failure while
				// closing is rethrown as ERROR_IN_METHOD "update(dataId) " and replaces any
				// exception already in flight.
				try {
					// the statement is not prepared yet when a check above failed
					if (statement != null)
						statement.close();
				} catch (SQLException e) {
					throw new DAException("ERROR_IN_METHOD", "update(dataId) ", e); //$NON-NLS-1$ //$NON-NLS-2$
				}
				statement = null;
				super.a(false);
			}
			this.b(false);
			this.e.b("update(dataId)", null);
		} else
			this.b("update(dataId)", new Object[] { dataId });
	}
	
	/**
	 * Writes all five text columns and DATA whatever changedFlags hold. An UPDATE stores the
	 * values with an empty LOB, a SELECT ... FOR UPDATE fetches the locator, the content is
	 * streamed in, and a last UPDATE sets DATA, which must affect exactly one row.
	 */
	private void updateAll() throws DAException {
		if (this.L() || !this.N()) {
			try {
				if (d() == null)
					throw new DAException("NO_CONNECT_EXIST");
				
				statement = (OraclePreparedStatement)d().d().prepareStatement(
						"UPDATE " + getSchema() + "\"FILEDB\" SET " + //$NON-NLS-1$ //$NON-NLS-2$
								"                   \"COD\" = ?, " + //$NON-NLS-1$
								"                   \"TYPE\" = ?, " + //$NON-NLS-1$
								"                   \"PGDIR\" = ?, " + //$NON-NLS-1$
								"                   \"PGNAME\" = ?, " + //$NON-NLS-1$
								"                   \"FILENAME\" = ?, " + //$NON-NLS-1$
								"                   \"DATA\" = ?" + //$NON-NLS-1$
								"         WHERE " + //$NON-NLS-1$
								"             \"PRIMKEY\" = ? "); //$NON-NLS-1$
				
				if (this.cod == null) {
					statement.setNull(1, Types.CHAR);
				} else {
					if (this.cod.length() > 1) {
						throw new DAException("INVALID_LENGTH", "cod");
					}					
					statement.setObject(1,this.cod,java.sql.Types.CHAR);
				}
				if (this.type == null) {
					statement.setNull(2, Types.CHAR);
				} else {
					if (this.type.length() > 1) {
						throw new DAException("INVALID_LENGTH", "type");
					}					
					statement.setObject(2,this.type,java.sql.Types.CHAR);
					
				}
				if (this.pgdir == null) {
					statement.setNull(3, Types.VARCHAR);
				} else {
					if (this.pgdir.length() > 255) {
						throw new DAException("INVALID_LENGTH", "pgdir");
					}					
					statement.setObject(3,this.pgdir,java.sql.Types.VARCHAR);
					
				}
				if (this.pgname == null) {
					statement.setNull(4, Types.VARCHAR);
				} else {
					if (this.pgname.length() > 255) {
						throw new DAException("INVALID_LENGTH", "pgname");
					}					
					statement.setObject(4,this.pgname,java.sql.Types.VARCHAR);
					
				}
				if (this.filename == null) {
					statement.setNull(5, Types.VARCHAR);
				} else {
					if (this.filename.length() > 255) {
						throw new DAException("INVALID_LENGTH", "filename");
					}					
					statement.setObject(5,this.filename,java.sql.Types.VARCHAR);
					
				}
				// DATA gets an empty LOB here so the row has a locator that the next SELECT can
				// fetch and fill.
				statement.setBLOB(6, BLOB.empty_lob());
							
				if (dataId.getPrimaryKey() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				}
				if (dataId.getPrimaryKey().length() > 10) {
					throw new DAException("INVALID_LENGTH", "primkey");
				}
				statement.setObject(7,dataId.getPrimaryKey(),java.sql.Types.CHAR);
				statement.executeUpdate();
				statement.close();
				statement = (OraclePreparedStatement)this.d().d().prepareStatement("SELECT              \"DATA\" " + "        FROM " +
						getSchema() + "\"FILEDB\" WHERE " +
								"             \"PRIMKEY\" = ? FOR UPDATE ");

				statement.setObject(1,dataId.getPrimaryKey(),java.sql.Types.CHAR);
				ResultSet resultSet;
				if (!(resultSet = statement.executeQuery()).next()) {
				    statement.close();
				    throw new DAException("METHOD_NO_RESULTS");
				}
				
				blob = ((OracleResultSet)resultSet).getBLOB(1);
				
				InputStream stream = data.a();			
				OutputStream binaryOutputStream = blob.getBinaryOutputStream();

				// Get the optimal buffer size to use from the BLOB object
				int blockSize = 0;
				byte[] buf = new byte[blockSize = blob.getBufferSize()];

				// Read from the input and write to
				// the BLOB through the output stream
				int nread = 0; // Number of bytes read
				try {
					for (nread = stream.read(buf, 0, blockSize);
							nread > -1;
							nread = stream.read(buf, 0, blockSize)) {
						// Write the data out - writes 'nread' bytes
						binaryOutputStream.write(buf, 0, nread);
					}

					// Close the input stream.
					stream.close();
					
					// Close the binaryOutputStream
					binaryOutputStream.close();
				} catch (IOException ioe) {
					statement.close();
				    throw new DAException("FILL_FAILED");
				}											
				
				statement = (OraclePreparedStatement)d().d().prepareStatement(
						"UPDATE " + getSchema() + "\"FILEDB\" SET " + //$NON-NLS-1$ //$NON-NLS-2$
								"                   \"DATA\" = ?" + //$NON-NLS-1$
								"         WHERE " + //$NON-NLS-1$
								"             \"PRIMKEY\" = ? "); //$NON-NLS-1$
				statement.setBLOB(1, blob);
				if (dataId.getPrimaryKey() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				}
				if (dataId.getPrimaryKey().length() > 10) {
					throw new DAException("INVALID_LENGTH", "primkey");
				}
				statement.setObject(2,dataId.getPrimaryKey(),java.sql.Types.CHAR);
				int affectedCount;
				if ((affectedCount = statement.executeUpdate()) == 0) {
					throw new DAException("METHOD_AFFCTD_NOROWS");
				}
				if (affectedCount > 1) {
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				}						
				statement.close();
			} catch (SQLException e) {
				throw new DAException("ERROR_IN_METHOD", "updateAll() ", e);//$NON-NLS-1$ //$NON-NLS-2$
			} finally {
				statement = null;
				super.a(false);
			}
			this.b(false);
			this.e.b("updateAll()", null);
		} else
			this.b("updateAll()", new Object[0]);
	}
	
	
	/**
	 * Like retrieve(), but locks the row with FOR UPDATE NOWAIT and limits the query with a JDBC
	 * timeout in seconds. A row already locked by another session, or a query that runs past the
	 * limit, surfaces as a SQLException wrapped in ERROR_IN_METHOD "retrieve() ".
	 */
	public final void retrieveWithTimeout(int timeout) throws DAException {
		if (this.L() || !this.N()) {
			try {
				if (d() == null)
					throw new DAException("NO_CONNECT_EXIST");
				
				// Calls a(false) on the chosen connection before preparing the locking query.
				d().a(false);
				
				statement = (OraclePreparedStatement)d().d().prepareStatement(
						"SELECT " + //$NON-NLS-1$
								"             \"COD\"," + //$NON-NLS-1$
								"             \"TYPE\"," + //$NON-NLS-1$
								"             \"PGDIR\"," + //$NON-NLS-1$
								"             \"PGNAME\"," + //$NON-NLS-1$
								"             \"FILENAME\"," + //$NON-NLS-1$
								"             \"DATA\" " + //$NON-NLS-1$
								"        FROM " + getSchema() + "\"FILEDB\" WHERE " + //$NON-NLS-1$ //$NON-NLS-2$
								"             \"PRIMKEY\" = ? FOR UPDATE NOWAIT"); //$NON-NLS-1$
				if (dataId.getPrimaryKey() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				}
				if (dataId.getPrimaryKey().length() > 10) {
					throw new DAException("INVALID_LENGTH", "primkey");
				}
				statement.setObject(1,dataId.getPrimaryKey(),java.sql.Types.CHAR);
				
				((OracleStatement)statement).setQueryTimeout(timeout);
				
				ResultSet resultSet;
				if (!(resultSet = statement.executeQuery()).next()) {
				    statement.close();
				    throw new DAException("METHOD_NO_RESULTS");
				}
				
				assignCod(resultSet.getString(1));
				if (resultSet.wasNull()) {
					this.assignCod(null);
				}
				assignType(resultSet.getString(2));
				if (resultSet.wasNull()) {
					this.assignType(null);
				}
				assignPgdir(resultSet.getString(3));
				if (resultSet.wasNull()) {
					this.assignPgdir(null);
				}
				assignPgname(resultSet.getString(4));
				if (resultSet.wasNull()) {
					this.assignPgname(null);
				}
				assignFilename(resultSet.getString(5));
				if (resultSet.wasNull()) {
					this.assignFilename(null);
				}
				blob = ((OracleResultSet)resultSet).getBLOB(6);
				// Unlike retrieve(), the statement is not closed before FETCH_FAILED is thrown
				// here.
				if (blob == null) {
					throw new DAException("FETCH_FAILED");
				}
				InputStream targetStream = blob.getBinaryStream();
				String fileName = this.data.b();
				
				try {
					Util.copyStreamToFile(targetStream, fileName);
				} catch (Exception e) {
					statement.close();
					throw new DAException("ERROR_IN_METHOD", "Read Blob ", new SQLException(e.getMessage()));
				}
				
				statement.close();
				// The completion steps run inside the try, after the statement is closed and
				// before the finally block, and report under "retrieve()".
				this.b(false);
				this.e.a("retrieve()", null);

			} catch (SQLException e) {
				throw new DAException("ERROR_IN_METHOD", "retrieve() ", e);//$NON-NLS-1$ //$NON-NLS-2$
			} finally {
				statement = null;
				super.a(false);
			}
		} else {
			// The deferred call is recorded as "retrieve()", which a(String, Object[]) maps to
			// retrieve(), with no timeout.
			this.b("retrieve()", new Object[0]);
		}		
	}
}
