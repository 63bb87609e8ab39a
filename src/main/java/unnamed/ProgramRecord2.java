/*
 * Maps one row of the prgname table, keyed by configname and extension, onto an in-memory record,
 * and runs its insert, select, update, key-changing update and delete through JDBC prepared
 * statements. Every operation first tests L() and N(). When L() is false and N() is true, it hands
 * its name and arguments to b. Otherwise it checks the key and column values, binds them into the
 * statement held in field c, and checks the row count for writes. It then clears c, calls
 * a(false), and on success calls b(false) and a method on e. Per-column dirty flags, set by the
 * updateX methods, decide which columns update() writes. The static schema prefix and the optional
 * static manager connection are shared by every instance.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;

public final class ProgramRecord2 extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {
	/**
	 * Key values of the row. This is never null after construction, because the constructor
	 * substitutes a new FileConfig for null and setDataId rejects null.
	 */
	private FileConfig dataId;
	private String directoryName;
	private String fileName;
	private short icon;
	/**
	 * One flag per non-key column, in concorder order: 0 directoryname, 1 filename, 2 nicon.
	 * update() and update(dataId) bind only flagged columns, and b(false) clears all of them.
	 */
	boolean[] dirtyFlags;
	/**
	 * Prefix placed before the quoted table name in every statement; setSchema keeps it either
	 * empty or ending in a dot.
	 */
	private static String schema;
	/**
	 * Once set through setManager, this connection is used by every instance ahead of its own.
	 */
	private static com.ibm.ivj.eab.dab.m manager;
	static com.ibm.ivj.eab.dab.q sqlBuilder;
	/**
	 * Excluded from serialization; built in the constructor and rebound by setDataId when the key
	 * object is replaced.
	 */
	private transient com.ibm.ivj.eab.dab.h dataIdHelper;
	
	static {
		schema = "dbo.";
		manager = null;
		String tname = "prgname";
		String[] keys = {"configname", "extension"};
		String[] concorder = {"directoryname", "filename", "nicon"};
		String[] datakeys = {"configname", "extension"};
		
		// Table name, key columns (passed twice, as datakeys and keys) and non-key columns in the
		// same order as dirtyFlags; update() and update(dataId) take their statement text from
		// this builder.
		sqlBuilder = new com.ibm.ivj.eab.dab.q(tname, datakeys, concorder, keys, null);
	}
	
	public ProgramRecord2() {
		this(null, null);
	}
	
	public ProgramRecord2(com.ibm.ivj.eab.dab.m connection) {
		this(null, connection);
	}
	
	private ProgramRecord2(FileConfig dataId, com.ibm.ivj.eab.dab.m connection) {
		super(connection);
		directoryName = null;
		fileName = null;
		icon = 0;
		// All columns start unflagged, so only updateX calls, or dataId.e() being true, put a
		// column into update()'s statement.
		dirtyFlags = (new boolean[] {
			false, false, false
		});
		if(dataId == null) 
			dataId = new FileConfig();
		
		this.dataId = dataId;
		dataIdHelper = new com.ibm.ivj.eab.dab.h(this.dataId, this);
	}
	
	// Dispatches an operation by its name.
	public final void a(String method, Object parameters[]) throws DAException {
		// Names must match exactly, parentheses included; any other string falls through every
		// branch and does nothing.
		if(method.equals("retrieve()")) retrieve();
		else if(method.equals("add()")) add();
		else if(method.equals("delete()")) delete();
		else if(method.equals("updateAll()")) {
			ProgramRecord2 _this = this;
			// When L() is false and N() is true, the operation goes to b with its name and
			// arguments instead of running here; the same test guards every operation.
			if(!_this.L() && _this.N()) {
				_this.b("updateAll()", new Object[0]);
			} else {
				try {
					if(_this.getDatabaseConnection() == null)
						throw new DAException("NO_CONNECT_EXIST");
					// Writes all three non-key columns whatever dirtyFlags hold, unlike update();
					// placeholders 1 to 3 are the values and 4 to 5 the key.
					_this.c = _this.getDatabaseConnection().d().prepareStatement("UPDATE " + schema + "\"prgname\" SET " + "                   \"directoryname\" = ?, " + "                   \"filename\" = ?, " + "                   \"nicon\" = ?" + "         WHERE " + "             \"configname\" = ? AND " + "             \"extension\" = ? ");
					if(_this.directoryName == null) {
						// The third argument is a java.sql.Types code: 12 VARCHAR for the path
						// columns, 1 CHAR for the key columns, 4 INTEGER for nicon.
						_this.c.setNull(1, 12);
					} else  {
						if(_this.directoryName.length() > 255)
							throw new DAException("INVALID_LENGTH", "directoryname");
						_this.c.setObject(1, _this.directoryName, 12);
					} 
					if(_this.fileName == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "filename");
					if(_this.fileName.length() > 255)
						throw new DAException("INVALID_LENGTH", "filename");
					_this.c.setObject(2, _this.fileName, 12);
					// The short icon is widened to Integer for the INTEGER binding.
					_this.c.setObject(3, new Integer(_this.icon), 4);
					if(_this.dataId.getConfigName() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "configname");
					if(_this.dataId.getConfigName().length() > 20)
						throw new DAException("INVALID_LENGTH", "configname");
					_this.c.setObject(4, _this.dataId.getConfigName(), 1);
					if(_this.dataId.getExtension() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "extension");
					if(_this.dataId.getExtension().length() > 10)
						throw new DAException("INVALID_LENGTH", "extension");
					_this.c.setObject(5, _this.dataId.getExtension(), 1);
					int updateCount = _this.c.executeUpdate();
					// Zero rows means no row has this key, and more than one means the key matched
					// several rows; both raise an error, and the dirty flags stay set because
					// b(false) runs only after success.
					if(updateCount == 0) {
						_this.c.close();
						throw new DAException("METHOD_AFFCTD_NOROWS");
					}
					if(updateCount > 1) {
						_this.c.close();
						throw new DAException("METHOD_AFFCTD_MULTROWS");
					}
					_this.c.close();
				}
				catch(SQLException se) {
					throw new DAException("ERROR_IN_METHOD", "updateAll() ", se);
				}
				finally {
					// Runs on success and on failure, so the statement never outlives the call and
					// c is null for the next operation.
					DatabaseAccess2.closeQuietly(_this.c, null);
					_this.c = null;
					_this.a(false);
				}
				// Reached only after a successful write: clears dataId's state and every dirty
				// flag through b(false).
				_this.b(false);
				_this.e.b("updateAll()", null);
			}
		} else if(method.equals("update(dataId)")) {
			// Argument 0 is the new key; the row is found by the current dataId and rewritten to
			// carry idParam0's values.
			FileConfig idParam0 = (FileConfig)parameters[0];
			ProgramRecord2 _this = this;
			if(!_this.L() && _this.N()) {
				_this.b("update(dataId)", new Object[] {
					idParam0
				});
			} else {
				try {
					if(_this.getDatabaseConnection() == null)
						throw new DAException("NO_CONNECT_EXIST");
					if(idParam0 == null)
						throw new DAException("CANT_SET_DATAID_NULL");
					// When dataId.e() is true every column is flagged, so the statement from
					// sqlBuilder.b writes all of them.
					if(_this.dataId.e())
						_this.markAllDirty();
					_this.c = _this.getDatabaseConnection().d().prepareStatement(sqlBuilder.b(schema, _this.dirtyFlags));
					// i walks the placeholders as bound below: new configname, new extension, each
					// flagged column, then the current key. With only filename flagged, the new
					// key goes to 1 and 2, filename to 3, and the current key to 4 and 5.
					int i = 1;
					if(idParam0.getConfigName() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "configname");
					if(idParam0.getConfigName().length() > 20)
						throw new DAException("INVALID_LENGTH", "configname");
					_this.c.setObject(i++, idParam0.getConfigName(), 1);
					if(idParam0.getExtension() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "extension");
					if(idParam0.getExtension().length() > 10)
						throw new DAException("INVALID_LENGTH", "extension");
					_this.c.setObject(i++, idParam0.getExtension(), 1);
					// directoryname may be null and is then sent as SQL NULL; a null filename
					// below raises COLUMN_NOT_NULLABLE instead.
					if(_this.dirtyFlags[0])
						if(_this.directoryName == null) {
							_this.c.setNull(i++, 12);
						} else  {
							if(_this.directoryName.length() > 255)
								throw new DAException("INVALID_LENGTH", "directoryname");
							_this.c.setObject(i++, _this.directoryName, 12);
						} 
					if(_this.dirtyFlags[1]) {
						if(_this.fileName == null)
							throw new DAException("COLUMN_NOT_NULLABLE", "filename");
						if(_this.fileName.length() > 255)
							throw new DAException("INVALID_LENGTH", "filename");
						_this.c.setObject(i++, _this.fileName, 12);
					}
					if(_this.dirtyFlags[2]) 
						_this.c.setObject(i++, new Integer(_this.icon), 4);
					if(_this.dataId.getConfigName() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "configname");
					if(_this.dataId.getConfigName().length() > 20)
						throw new DAException("INVALID_LENGTH", "configname");
					_this.c.setObject(i++, _this.dataId.getConfigName(), 1);
					if(_this.dataId.getExtension() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "extension");
					if(_this.dataId.getExtension().length() > 10)
						throw new DAException("INVALID_LENGTH", "extension");
					_this.c.setObject(i, _this.dataId.getExtension(), 1);
					
					int updateCount = _this.c.executeUpdate();
					if(updateCount == 0)
						throw new DAException("METHOD_AFFCTD_NOROWS");
					if(updateCount > 1)
						throw new DAException("METHOD_AFFCTD_MULTROWS");
					// The key object is swapped only after the row count passes, so a failed call
					// leaves dataId as it was.
					_this.setDataId(idParam0);
				}
				catch(SQLException se) {
					throw new DAException("ERROR_IN_METHOD", "update(dataId) ", se);
				}
				finally {
					// Closes on every path; a failure while closing is itself reported as a
					// DAException.
					if(_this.c != null) {
						try {
							_this.c.close();
						}
						catch(SQLException se) {
							throw new DAException("ERROR_IN_METHOD", "update(dataId) ", se);
						}
					}
					_this.c = null;
					_this.a(false);
				}
				_this.b(false);
				_this.e.b("update(dataId)", null);
			}
		} else if(method.equals("update()")) 
			update();
	}
	
	protected final void a(boolean v) {
		super.a(v);
	}
	
	/**
	 * Writes into dataId through restoreConfigName, not through setConfigName as setDataIdField
	 * does.
	 */
	final void setConfigName(String configName) {
		dataId.restoreConfigName(configName);
	}
	
	final void setDirectoryName(String directoryName) {
		// When f is true, the column name with the old and new values goes to d.a. Either way no
		// dirty flag is set, so retrieve can load values through these setters without marking
		// columns for update.
		if(f) {
			 String old = this.directoryName;
			 this.directoryName = directoryName;
			 d.a("directoryname", old, directoryName);
		 } else{
			 this.directoryName = directoryName;
		 }
	}
	
	final void setExtension(String extension) {
		dataId.restoreExtension(extension);
	}
	
	final void setFileName(String fileName) {
		 if(f) {
			 String old = this.fileName;
			 this.fileName = fileName;
			 d.a("filename", old, fileName);
		 } else{
			 this.fileName = fileName;
		 }
	}
	
	final void setIcon(short icon) {
		 if(f) {
			short old = this.icon;
			this.icon = icon;
			d.a("nicon", new Short(old), new Short(icon));
		} else{
			this.icon = icon;
		}
	}
	
	public final void add() throws DAException {
		if(!L() && N()) {
			b("add()", new Object[0]);
		} else{
			try {
				if(getDatabaseConnection() == null)
					throw new DAException("NO_CONNECT_EXIST");
				// Placeholders 1 to 2 take the key, 3 directoryname, 4 filename and 5 nicon.
				c = getDatabaseConnection().d().prepareStatement("INSERT INTO " + schema + "\"prgname\" (" + "                   \"configname\"," + "                   \"extension\"," + "                   \"directoryname\"," + "                   \"filename\"," + "                   \"nicon\" )" + "           VALUES (?," + "                   ?," + "                   ?," + "                   ?," + "                   ?) ");
				// Key rules used by every operation: configname and extension are required, at
				// most 20 and 10 characters.
				if(dataId.getConfigName() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "configname");
				if(dataId.getConfigName().length() > 20)
					throw new DAException("INVALID_LENGTH", "configname");
				c.setObject(1, dataId.getConfigName(), 1);
				if(dataId.getExtension() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "extension");
				if(dataId.getExtension().length() > 10)
					throw new DAException("INVALID_LENGTH", "extension");
				c.setObject(2, dataId.getExtension(), 1);
				if(directoryName == null) {
					c.setNull(3, 12);
				} else {
					if(directoryName.length() > 255)
						throw new DAException("INVALID_LENGTH", "directoryname");
					c.setObject(3, directoryName, 12);
				}
				// filename is required and at most 255 characters; directoryname above may be null
				// but has the same length limit.
				if(fileName == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "filename");
				if(fileName.length() > 255)
					throw new DAException("INVALID_LENGTH", "filename");
				c.setObject(4, fileName, 12);
				c.setObject(5, new Integer(icon), 4);
				int updateCount = c.executeUpdate();
				if(updateCount == 0) {
					c.close();
					throw new DAException("METHOD_AFFCTD_NOROWS");
				}
				if(updateCount > 1) {
					c.close();
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				}
				c.close();
			}
			catch(SQLException se) {
				throw new DAException("ERROR_IN_METHOD", "add() ", se);
			}
			finally {
				DatabaseAccess2.closeQuietly(c, null);
				c = null;
				a(false);
			}
			b(false);
			e.b("add()", null);
		} 
	}
	
	public final Object clone() {
		// The copy gets a clone of the key and the same connection from M(). Its dirtyFlags are a
		// new all-false array, so pending column flags are not carried over.
		ProgramRecord2 clonedBean = new ProgramRecord2((FileConfig)dataId.clone(), M());
	 	clonedBean.directoryName = directoryName;
		clonedBean.fileName = fileName;
		clonedBean.icon = icon;
 	return clonedBean;
	}
	
	public final void delete() throws DAException {
		if(!L() && N()) {
			b("delete()", new Object[0]);
		} else {
			try {
				if(getDatabaseConnection() == null)
					throw new DAException("NO_CONNECT_EXIST");
				// Only the current key is bound; non-key fields play no part in the delete.
				c = getDatabaseConnection().d().prepareStatement("DELETE FROM " + schema + "\"prgname\" WHERE " + "             \"configname\" = ? AND " + "             \"extension\" = ? ");
				if(dataId.getConfigName() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "configname");
				if(dataId.getConfigName().length() > 20)
					throw new DAException("INVALID_LENGTH", "configname");
				c.setObject(1, dataId.getConfigName(), 1);
				if(dataId.getExtension() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "extension");
				if(dataId.getExtension().length() > 10)
					throw new DAException("INVALID_LENGTH", "extension");
				c.setObject(2, dataId.getExtension(), 1);
				int updateCount = c.executeUpdate();
				if(updateCount == 0) {
					c.close();
					throw new DAException("METHOD_AFFCTD_NOROWS");
				}
				if(updateCount > 1) {
					c.close();
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				}
				c.close();
			}
			catch(SQLException se) {
				throw new DAException("ERROR_IN_METHOD", "delete() ", se);
			}
			finally {
				DatabaseAccess2.closeQuietly(c, null);
				c = null;
				a(false);
			}
			b(false);
			e.b("delete()", null);
		} 
	}
	
	/**
	 * Compares the key via FileConfig.equals, and the two strings null-safely: two nulls match,
	 * one null does not. icon is compared by value; flags and connection are ignored.
	 */
	public final boolean equals(Object o) {
		if(!(o instanceof ProgramRecord2))
			return false;
		ProgramRecord2 dataBeanExample = (ProgramRecord2)o;
		if(!dataId.equals(dataBeanExample.dataId))
			return false;
		if(directoryName != dataBeanExample.directoryName)
			if(directoryName == null || dataBeanExample.directoryName == null)
				return false;
			else if(!directoryName.equals(dataBeanExample.directoryName))
				return false;
		if(fileName != dataBeanExample.fileName)
			if(fileName == null || dataBeanExample.fileName == null)
				return false;
			else if(!fileName.equals(dataBeanExample.fileName))
				return false;
		if(icon != dataBeanExample.icon)
			return false;
		return true;
	}
	
	public final String getConfigName() {
		return dataId.getConfigName();
	}
	
	// The class-wide connection wins over the instance one, then the default.
	public final com.ibm.ivj.eab.dab.m getDatabaseConnection() {
		if(manager != null)
			return manager;
		if(M() != null)
			return M();
		else
			return com.ibm.ivj.eab.dab.m.c();
	}
	
	public final FileConfig getDataId() {
		return dataId;
	}
	
	public static com.ibm.ivj.eab.dab.m getManager() {
		return manager;
	}
	
	public final String getDirectoryName() {
		return directoryName;
	}
	
	public final String getExtension() {
		return dataId.getExtension();
	}
	
	public final String getFileName() {
		return fileName;
	}
	
	public final short getIcon() {
		return icon;
	}
	
	/**
	 * Returns the same dataId object, typed as com.ibm.ivj.eab.dab.s.
	 */
	public final com.ibm.ivj.eab.dab.s k() {
		return dataId;
	}
	
	public static String getSchema() {
		return schema;
	}
	
	public final boolean o() {
		return true;
	}
	
	public final boolean p() {
		// The record counts as changed when the superclass says so or dataId.e() is true; update()
		// refuses to run when this is false.
		return super.p() || dataId.e();
	}
	
	public final void retrieve() throws DAException {
		if(!L() && N()) {
			b("retrieve()", new Object[0]);
		} else {
			try {
				if(getDatabaseConnection() == null)
					throw new DAException("NO_CONNECT_EXIST");
				// Reads the three non-key columns for the current key.
				c = getDatabaseConnection().d().prepareStatement("SELECT              \"directoryname\",             \"filename\",             \"nicon\"         FROM " + schema + "\"prgname\" WHERE " + "             \"configname\" = ? AND " + "             \"extension\" = ? ");
				
				if(dataId.getConfigName() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "configname");
				if(dataId.getConfigName().length() > 20)
					throw new DAException("INVALID_LENGTH", "configname");
				c.setObject(1, dataId.getConfigName(), 1);
				if(dataId.getExtension() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "extension");
				if(dataId.getExtension().length() > 10)
					throw new DAException("INVALID_LENGTH", "extension");
				c.setObject(2, dataId.getExtension(), 1);
				ResultSet resultSet0 = c.executeQuery();
				// Only the first row is read; an empty result raises METHOD_NO_RESULTS.
				if(resultSet0.next()) {
					String temp = resultSet0.getString(1);
					setDirectoryName(temp);
					// The wasNull check after getString stores null explicitly for an SQL NULL.
					if(resultSet0.wasNull())
						setDirectoryName(null);
				} else {
					c.close();
					throw new DAException("METHOD_NO_RESULTS");
				}
				String temp = resultSet0.getString(2);
				setFileName(temp);
				if(resultSet0.wasNull())
					setFileName(null);
				// getShort yields 0 for SQL NULL, so a NULL nicon loads as 0.
				short temp2 = resultSet0.getShort(3);
				setIcon(temp2);
				resultSet0.close();
				c.close();
			}
			catch(SQLException se) {
				throw new DAException("ERROR_IN_METHOD", "retrieve() ", se);
			}
			finally {
				// Closing the statement also closes any result set it produced.
				DatabaseAccess2.closeQuietly(c, null);
				c = null;
				a(false);
			}
			// The loaded values went through the setters, which flag nothing; b(false) then clears
			// any flags left from earlier edits.
			b(false);
			e.a("retrieve()", null);
		} 
	}
	
	private void markAllDirty() {
		for(int i = 0; i < dirtyFlags.length; i++) 
			dirtyFlags[i] = true;
		
	}
	
	/**
	 * Changes the key object in place through setConfigName, whereas setConfigName on this class
	 * uses restoreConfigName.
	 */
	public final void setDataIdField(String newConfigName) {
		dataId.setConfigName(newConfigName);
	}
	
	private void setDataId(FileConfig newDataId) throws DAException {
		if(newDataId == null)
			throw new DAException("CANT_SET_DATAID_NULL");
		// The old key supplies the old values reported below; it cannot be null, given the
		// constructor's substitution.
		FileConfig oldDataId = dataId;
		dataId = newDataId;
		dataIdHelper.a(dataId);
		b(true);
		// Every entry of the new key's changed array is set. Then a is called with dataId,
		// configname and extension, each with its old and new value.
		for(int i = 0; i < dataId.changed.length; i++) 
			dataId.changed[i] = true;
		
		a("dataId", oldDataId, newDataId);
		a("configname", oldDataId.getConfigName(), newDataId.getConfigName());
		a("extension", oldDataId.getExtension(), newDataId.getExtension());
	}
	
	public static void setManager(com.ibm.ivj.eab.dab.m dbconn) {
		manager = dbconn;
	}
	
	public final void updateDirectoryName(String directoryName) {
		String oldVal = this.directoryName;
		// Unlike setDirectoryName, the update methods flag the column and call b(true), so the
		// next update() writes it.
		dirtyFlags[0] = true;
		this.directoryName = directoryName;
		b(true);
		d.a("directoryname", oldVal, directoryName);
	}
	
	public final void setDataIdExtra(String newExtension) {
		dataId.setExtension(newExtension);
	}
	
	public final void updateFileName(String fileName) {
		String oldVal = this.fileName;
		dirtyFlags[1] = true;
		this.fileName = fileName;
		b(true);
		d.a("filename", oldVal, fileName);
	}
	
	public final void b(boolean modified) {
		// Only false clears anything: dataId.b(false) and every dirty flag. true leaves the flags
		// as they are before passing on to the superclass.
		if(!modified) {
			dataId.b(false);
			for(int i = 0; i < dirtyFlags.length; i++) 
				dirtyFlags[i] = false;
			
		}
		super.b(modified);
	}
	
	public final void updateIcon(short icon) {
		short oldVal = this.icon;
		dirtyFlags[2] = true;
		this.icon = icon;
		b(true);
		d.a("nicon", new Short(oldVal), new Short(icon));
	}
	
	public static void setSchema(String schema) {
		// null gives "", "" stays "", "dbo" becomes "dbo.", and "dbo." is kept as it is.
		if(schema == null) {
			ProgramRecord2.schema = "";
			return;
		} else    {
			if(!schema.equals("") && !schema.endsWith("."))
				schema = schema + ".";
			ProgramRecord2.schema = schema;
			return;
		}
	}
	
	public final String toString() {
		// Null parts print as the text null. For example, key cfg/txt with no directory, file
		// a.exe and icon 3 gives cfg.txt.null.a.exe.3.
		return dataId.getConfigName()+ "." + dataId.getExtension() + "." + directoryName + "." + fileName + "." + icon;
	}
	
	public final void update() throws DAException {
		if(!L() && N()) {
			b("update()", null);
		} else {
			try {
				if(getDatabaseConnection() == null)
					throw new DAException("NO_CONNECT_EXIST");
				// Raises NO_CHANGES_MADE when neither the fields nor the key report a change,
				// before any statement is prepared.
				if(!p())
					throw new DAException("NO_CHANGES_MADE");
				if(dataId.e())
					markAllDirty();
				// Flagged columns are bound first, then the key. With directoryname and nicon
				// flagged, directory goes to 1, icon to 2, configname to 3 and extension to 4.
				c = getDatabaseConnection().d().prepareStatement(sqlBuilder.a(schema, dirtyFlags));
				int i = 1;
				if(dirtyFlags[0])
					if(directoryName == null) {
						c.setNull(i++, 12);
					} else {
						if(directoryName.length() > 255)
							throw new DAException("INVALID_LENGTH", "directoryname");
						c.setObject(i++, directoryName, 12);
					}
				if(dirtyFlags[1]) {
					if(fileName == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "filename");
					if(fileName.length() > 255)
						throw new DAException("INVALID_LENGTH", "filename");
					c.setObject(i++, fileName, 12);
				}
				if(dirtyFlags[2]) 
					c.setObject(i++, new Integer(icon), 4);
				if(dataId.getConfigName() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "configname");
				if(dataId.getConfigName().length() > 20)
					throw new DAException("INVALID_LENGTH", "configname");
				c.setObject(i++, dataId.getConfigName(), 1);
				if(dataId.getExtension() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "extension");
				if(dataId.getExtension().length() > 10)
					throw new DAException("INVALID_LENGTH", "extension");
				c.setObject(i, dataId.getExtension(), 1);
				int updateCount = c.executeUpdate();
				// The row count is checked while c is still open; the finally block closes it.
				if(updateCount == 0)
					throw new DAException("METHOD_AFFCTD_NOROWS");
				if(updateCount > 1)
					throw new DAException("METHOD_AFFCTD_MULTROWS");
			}
			catch(SQLException se) {
				throw new DAException("ERROR_IN_METHOD", "update() ", se);
			}
			finally {
				if(c != null) {
					try {
						c.close();
					}
					catch(SQLException s) {
						throw new DAException("ERROR_IN_METHOD", "update() ", s);
					}
				}
				c = null;
				a(false);
			}
			// Reached only on success, so a failed update keeps its dirty flags for a retry.
			b(false);
			e.b("update()", null);
		} 
	}
}
