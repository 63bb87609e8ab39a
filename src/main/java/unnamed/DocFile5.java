package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import lombok.SneakyThrows;

/**
 * Data access bean for table "DOCFILE"
 */
public final class DocFile5 extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable
{
	/** Storage for flags indicating which columns of the table have been updated.
	 */
	private boolean[] changedFlags;

	/**
	 * Storage for column "PRIMKEY"
	 */
	private PrimaryKeyValue6 dataId;

	/**
	 * Storage for column "DIRNAME"
	 */
	private String dirName = null;

	/**
	 * Property forwarder for dependent objects
	 */
	private transient com.ibm.ivj.eab.dab.h dataIdHandler;

	/**
	 * Default connection object.
	 */
	private static com.ibm.ivj.eab.dab.m defaultConnection;

	/**
	 * Storage for column "TYPE"
	 */
	private String type = null;

	/**
	 * Storage for column "COD"
	 */
	private String cod = null;

	/**
	 * Storage for column "PGDIR"
	 */
	private String pgDir = null;

	/**
	 * Storage for column "PGNAME"
	 */
	private String pgName = null;

	/**
	 * Storage for column "FILENAME"
	 */
	private String fileName = null;

	/**
	 * Builds the SQL that updates this object in the database.
	 */
	private static com.ibm.ivj.eab.dab.q tableDescriptor;

	/**
	 * Storage for schema prefix that gets prepended to query targets
	 */
	private static String schemaPrefix;

	static {
		{
			String[] primKeys;
			primKeys = new String[] {"PRIMKEY"};
			String[] remainingColumns;
			// These names are in the same order as the changedFlags indexes used by the setters
			// (cod 0, type 1, pgDir 2, pgName 3, dirName 4, fileName 5) and as the binding order
			// in update(). Keep all three in step when adding or moving a column.
			remainingColumns = new String[] {"COD", "TYPE", "PGDIR", "PGNAME", "DIRNAME", "FILENAME"};
			String[] autoColumns;
			autoColumns = new String[] {"PRIMKEY"};
			tableDescriptor = new com.ibm.ivj.eab.dab.q("DOCFILE", primKeys, remainingColumns, autoColumns, null);
		}
	}
	static {
		schemaPrefix = "";
	}

	public DocFile5()
	{
		this(null, null);
	}
	public DocFile5(com.ibm.ivj.eab.dab.m runtimeControl)
	{
		this(null, runtimeControl);
	}
	/**
	 * DocFile private constructor.
	 * @param dataId primary key object, or null for a new one
	 * @param runtimeControl connection to be used by this object
	 */
	private DocFile5(PrimaryKeyValue6 dataId, com.ibm.ivj.eab.dab.m runtimeControl)
	{
		super(runtimeControl);
		// dataId is never null after construction. A missing key gets a fresh PrimaryKeyValue6 and
		// setDataId rejects null, so later code calls dataId methods without checks.
		if (dataId == null) {
			this.dataId = new PrimaryKeyValue6();
		} else {
			this.dataId = dataId;
		}
		changedFlags = new boolean[6];
		this.dataIdHandler = new com.ibm.ivj.eab.dab.h(this.dataId, this);
	}
	/**
	 * Runs the data access method with the given name and arguments.
	 */
	public final void a(String methodName, Object[] arguments)
	throws DAException
	{
		// Names are matched exactly, parentheses included; an unknown name falls through and does
		// nothing. They are the same strings each data access method passes to b(...) when its
		// !L() && N() guard holds.
		if(methodName.equals("retrieve()")){
			retrieve();
			return;
		}
		if(methodName.equals("add()")){
			add( );
			return;
		}
		if(methodName.equals("delete()")){
			delete( );
			return;
		}
		if(methodName.equals("updateAll()")){
			updateAll( );
			return;
		}
		if(methodName.equals("update(dataId)")){
			PrimaryKeyValue6 dataId;
			// arguments[0] must be a PrimaryKeyValue6. Any other type throws ClassCastException,
			// and an empty array throws ArrayIndexOutOfBoundsException.
			dataId = (PrimaryKeyValue6) arguments[0];
			update(dataId);
			return;
		}
		if(methodName.equals("update()")){
			update( );
			return;
		}

	}
	/**
	 * Sets the busy state of this object.
	 * 
	 * @param isBusy True if this object has been busied
	 */
	protected final void a(boolean isBusy) {
		super.a(isBusy);
	}
	/**
	 * Set method for property "cod"
	 *
	 * @param newValue The new value of the property
	 * @see #getCod
	 */
	private void updateCod(String newValue) {
		// Used only when loading from the database. Unlike the public setters, it sets no change
		// flag and does not call b(true), so a retrieve does not count as an edit. The event is
		// sent only when f is true.
		if (f) {
			String oldValue = cod;
			cod = newValue;
			d.a("cod", oldValue, newValue);
		} else {
			cod = newValue;
		}
	}
	/**
	 * Set method for property "dirname"
	 *
	 * @param newValue The new value of the property
	 * @see #getDirName
	 */
	private void updateDirName(String newValue) {
		if (f) {
			String oldValue = dirName;
			dirName = newValue;
			d.a("dirname", oldValue, newValue);
		} else {
			dirName = newValue;
		}
	}
	/**
	 * Set method for property "filename"
	 *
	 * @param newValue The new value of the property
	 * @see #getFileName
	 */
	private void updateFileName(String newValue) {
		if (f) {
			String oldValue = fileName;
			fileName = newValue;
			d.a("filename", oldValue, newValue);
		} else {
			fileName = newValue;
		}
	}
	/**
	 * Set method for property "pgdir"
	 *
	 * @param newValue The new value of the property
	 * @see #getPgDir
	 */
	private void updatePgDir(String newValue) {
		if (f) {
			String oldValue = pgDir;
			pgDir = newValue;
			d.a("pgdir", oldValue, newValue);
		} else {
			pgDir = newValue;
		}
	}
	/**
	 * Set method for property "pgname"
	 *
	 * @param newValue The new value of the property
	 * @see #getPgName
	 */
	private void updatePgName(String newValue) {
		if (f) {
			String oldValue = pgName;
			pgName = newValue;
			d.a("pgname", oldValue, newValue);
		} else {
			pgName = newValue;
		}
	}
	/**
	 * Set method for property "type"
	 *
	 * @param newValue The new value of the property
	 * @see #getType
	 */
	private void updateType(String newValue) {
		if (f) {
			String oldValue = type;
			type = newValue;
			d.a("type", oldValue, newValue);
		} else {
			type = newValue;
		}
	}
	/**
	 * Inserts this value into database.
	 */
	@SneakyThrows
	public final void add()  {

		// When !L() && N() holds, the call is handed to b(...) under its name and returns without
		// touching the database or the change flags.
		if( !L() && N()) {
			b("add()", new Object[0] );
			return;
		}
		try{
			if(getConnection() == null) {
				throw new DAException("NO_CONNECT_EXIST");
			}
			c = getConnection().d().prepareStatement(	
"INSERT INTO " + schemaPrefix +"DOCFILE ("+
"                   PRIMKEY,"+
"                   COD,"+
"                   TYPE,"+
"                   PGDIR,"+
"                   PGNAME,"+
"                   DIRNAME,"+
"                   FILENAME )"+
"           VALUES (?,"+
"                   ?,"+
"                   ?,"+
"                   ?,"+
"                   ?,"+
"                   ?,"+
"                   ?) ");
			// Binding order matches the column list: key first, then COD, TYPE, PGDIR, PGNAME,
			// DIRNAME, FILENAME. Limits are 10 for the CHAR key, 1 for COD and TYPE, and 255 for
			// the VARCHAR columns. A longer value throws before the statement is executed.
			int bindPosition = 1; 
			// The key must be set by the caller even though PRIMKEY is listed as an auto column; a
			// null key throws COLUMN_NOT_NULLABLE.
			if(dataId.getValue() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
			}
			if(dataId.getValue().length() > 10) {
				throw new DAException("INVALID_LENGTH", "primkey");
			}
			c.setObject(bindPosition++, dataId.getValue(), java.sql.Types.CHAR);
			if(cod == null) {
				c.setNull(bindPosition++, java.sql.Types.CHAR);
			} else {
				if(cod.length() > 1) {
					throw new DAException("INVALID_LENGTH", "cod");
				}
				c.setObject(bindPosition++, cod, java.sql.Types.CHAR);
			}
			if(type == null) {
				c.setNull(bindPosition++, java.sql.Types.CHAR);
			} else {
				if(type.length() > 1) {
					throw new DAException("INVALID_LENGTH", "type");
				}
				c.setObject(bindPosition++, type, java.sql.Types.CHAR);
			}
			if(pgDir == null) {
				c.setNull(bindPosition++, java.sql.Types.VARCHAR);
			} else {
				if(pgDir.length() > 255) {
					throw new DAException("INVALID_LENGTH", "pgdir");
				}
				c.setObject(bindPosition++, pgDir, java.sql.Types.VARCHAR);
			}
			if(pgName == null) {
				c.setNull(bindPosition++, java.sql.Types.VARCHAR);
			} else {
				if(pgName.length() > 255) {
					throw new DAException("INVALID_LENGTH", "pgname");
				}
				c.setObject(bindPosition++, pgName, java.sql.Types.VARCHAR);
			}
			if(dirName == null) {
				c.setNull(bindPosition++, java.sql.Types.VARCHAR);
			} else {
				if(dirName.length() > 255) {
					throw new DAException("INVALID_LENGTH", "dirname");
				}
				c.setObject(bindPosition++, dirName, java.sql.Types.VARCHAR);
			}
			if(fileName == null) {
				c.setNull(bindPosition++, java.sql.Types.VARCHAR);
			} else {
				if(fileName.length() > 255) {
					throw new DAException("INVALID_LENGTH", "filename");
				}
				c.setObject(bindPosition++, fileName, java.sql.Types.VARCHAR);
			}
			int rowCount = c.executeUpdate();
			// Exactly one row must be affected; zero or several both end in a DAException.
			if(rowCount == 0){
				c.close();
				throw new DAException("METHOD_AFFCTD_NOROWS");
			} else if (rowCount > 1){
				c.close();
				throw new DAException("METHOD_AFFCTD_MULTROWS");
			}

			c.close();


		} catch(java.sql.SQLException exception)
		{
			throw new DAException("ERROR_IN_METHOD", "add() ", exception);
		}
		finally {
			// Runs whether the statement succeeded or threw.
			DatabaseAccess2.closeQuietly(c, null);
			c = null; 
			super.a(false);
		}
		// Reached only when no exception escaped, so change flags are cleared only after a
		// successful insert.
		b(false);
		e.b("add()", null);
	}
	/**
	 * Returns a clone.
	 * @return Object
	 */
	public final Object clone()
	{
		// The copy gets a cloned key and the same connection from M(). Its changedFlags start all
		// false, whatever this bean's flags are.
		DocFile5 duplicate = new DocFile5((PrimaryKeyValue6)dataId.clone(), M());
		duplicate.cod = cod;
		duplicate.type = type;
		duplicate.pgDir = pgDir;
		duplicate.pgName = pgName;
		duplicate.dirName = dirName;
		duplicate.fileName = fileName;
		return duplicate;
	}
	/**
	 * Deletes this value from database.
	 */
	@SneakyThrows
	public final void delete()  {

		if( !L() && N()) {
			b("delete()", new Object[0] );
			return;
		}
		try{
			if(getConnection() == null) {
				throw new DAException("NO_CONNECT_EXIST");
			}
			c = getConnection().d().prepareStatement(	
"DELETE FROM " + schemaPrefix + "DOCFILE WHERE "+
"             PRIMKEY = ? ");
			int bindPosition = 1; 
			if(dataId.getValue() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
			}
			if(dataId.getValue().length() > 10) {
				throw new DAException("INVALID_LENGTH", "primkey");
			}
			c.setObject(bindPosition++, dataId.getValue(), java.sql.Types.CHAR);
			int rowCount = c.executeUpdate();
			if(rowCount == 0){
				c.close();
				throw new DAException("METHOD_AFFCTD_NOROWS");
			} else if (rowCount > 1){
				c.close();
				throw new DAException("METHOD_AFFCTD_MULTROWS");
			}

			c.close();


		} catch(java.sql.SQLException exception)
		{
			throw new DAException("ERROR_IN_METHOD", "delete() ", exception);
		}
		finally {
			DatabaseAccess2.closeQuietly(c, null);
			c = null; 
			super.a(false);
		}
		b(false);
		e.b("delete()", null);
	}
	/**
	 * Method to compare this value to another data bean.
	 * @param other Object
	 */
	public final boolean equals(Object other) {
		// Also false for null. Equality covers the key and the six columns; change flags and the
		// connection are ignored.
		if(!(other instanceof DocFile5)) {
			return false;
		}

		DocFile5 thisOther = (DocFile5)other;

		// Compare dependent objects
		if(!dataId.equals(thisOther.dataId)) {
			return false;
		}

		// Compare contents of basic columns
		if(cod != thisOther.cod) {
			// Identical references, both null included, skip this block; one null and one not
			// means unequal.
			if(cod == null || thisOther.cod == null) {
				return false;
			}
			if(!cod.equals(thisOther.cod)) {
				return false;
			}
		}
		if(type != thisOther.type) {
			if(type == null || thisOther.type == null) {
				return false;
			}
			if(!type.equals(thisOther.type)) {
				return false;
			}
		}
		if(pgDir != thisOther.pgDir) {
			if(pgDir == null || thisOther.pgDir == null) {
				return false;
			}
			if(!pgDir.equals(thisOther.pgDir)) {
				return false;
			}
		}
		if(pgName != thisOther.pgName) {
			if(pgName == null || thisOther.pgName == null) {
				return false;
			}
			if(!pgName.equals(thisOther.pgName)) {
				return false;
			}
		}
		if(dirName != thisOther.dirName) {
			if(dirName == null || thisOther.dirName == null) {
				return false;
			}
			if(!dirName.equals(thisOther.dirName)) {
				return false;
			}
		}
		if(fileName != thisOther.fileName) {
			if(fileName == null || thisOther.fileName == null) {
				return false;
			}
			if(!fileName.equals(thisOther.fileName)) {
				return false;
			}
		}

		return true;
	}
	/**
	 * Returns value of property "cod"
	 *
	 * @return String
	 * @see #setCod
	 */
	public final String getCod() {
		return cod;
	}
	/**
	 * Return the default connection object, or the connection assigned to this object,
	 * or the shared default connection instance.
	 */
	public final com.ibm.ivj.eab.dab.m getConnection() {
		// A class-wide default from setDefaultConnection wins over M(), which wins over m.c().
		if (defaultConnection != null) {
			return defaultConnection;
		}
		if (M() != null) {
			return M();
		}
		return com.ibm.ivj.eab.dab.m.c();
	}
	/**
	 * Returns value of property "dirname"
	 *
	 * @return String
	 * @see #setDirName
	 */
	public final String getDirName() {
		return dirName;
	}
	/**
	 * Returns value of property "filename"
	 *
	 * @return String
	 * @see #setFileName
	 */
	public final String getFileName() {
		return fileName;
	}
	/**
	 * Returns all dependent objects
	 */
	public final com.ibm.ivj.eab.dab.s k() {
		return dataId;
	}
	/**
	 * Returns value of property "pgdir"
	 *
	 * @return String
	 * @see #setPgDir
	 */
	public final String getPgDir() {
		return pgDir;
	}
	/**
	 * Returns value of property "pgname"
	 *
	 * @return String
	 * @see #setPgName
	 */
	public final String getPgName() {
		return pgName;
	}
	/**
	 * Returns primary key.
	 * @return java.lang.String
	 */
	public final String getPrimKey(){
		return  dataId.getValue();
	}
	/**
	 * Returns value of property "type"
	 *
	 * @return String
	 * @see #setType
	 */
	public final String getType() {
		return type;
	}
	/**
	 * Always returns true.
	 */
	public final boolean o() {
		return true;
	}
	/**
	 * Indicates if object has been modified since retrieve or update
	 * @return boolean True if one of the properties has been changed, otherwise return false.
	 */
	public final boolean p() {
		// Returns false only when super.p() and dataId.e() are both false.
		if (!super.p()) {
			if(!dataId.e()) {
				return false;
			}
		}

		return true;
	}
	/**
	 * Retrieve the data for the object from the database.
	 */
	@SneakyThrows
	public final void retrieve( )   {
		if( !L() && N()) {
			b("retrieve()", new Object[0] );
			return;
		}
		try{
			if(getConnection() == null) {
				throw new DAException("NO_CONNECT_EXIST");
			}
			c = getConnection().d().prepareStatement(	
"SELECT "+
"             COD,"+
"             TYPE,"+
"             PGDIR,"+
"             PGNAME,"+
"             DIRNAME,"+
"             FILENAME "+
"        FROM " + schemaPrefix + "DOCFILE WHERE "+
"             PRIMKEY = ? ");
			int bindPosition = 1; 
			if(dataId.getValue() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
			}
			if(dataId.getValue().length() > 10) {
				throw new DAException("INVALID_LENGTH", "primkey");
			}
			c.setObject(bindPosition++, dataId.getValue(), java.sql.Types.CHAR);
			int columnNumber = 1;
			java.sql.ResultSet row = c.executeQuery();
			// Only the first row is read; no row throws METHOD_NO_RESULTS.
			if(!row.next()) {
				c.close();
				throw new DAException("METHOD_NO_RESULTS");
			}
			// columnNumber walks the SELECT list in order; reordering either one breaks the
			// mapping.
			updateCod(row.getString(columnNumber++));
			if(row.wasNull()){
				updateCod(null);
			}
			updateType(row.getString(columnNumber++));
			if(row.wasNull()){
				updateType(null);
			}
			updatePgDir(row.getString(columnNumber++));
			if(row.wasNull()){
				updatePgDir(null);
			}
			updatePgName(row.getString(columnNumber++));
			if(row.wasNull()){
				updatePgName(null);
			}
			updateDirName(row.getString(columnNumber++));
			if(row.wasNull()){
				updateDirName(null);
			}
			updateFileName(row.getString(columnNumber++));
			if(row.wasNull()){
				updateFileName(null);
			}
			c.close();
		} catch(java.sql.SQLException exception)
		{
			throw new DAException("ERROR_IN_METHOD", "retrieve() ", exception);
		}
		finally {
			DatabaseAccess2.closeQuietly(c, null);
			c = null; 
			super.a(false);
		}
		// Reached only after a successful load, which leaves the bean with no pending changes.
		b(false);
		e.a("retrieve()", null);
	}
	/**
	 * Marks all columns of the table as changed.
	 */
    private void markAllChanged(){
        // Forces every column into the statement built from changedFlags.
        for(int ctr =0; ctr < changedFlags.length;ctr++){
             changedFlags[ctr]= true;
        }
     }
	/**
	 * Set method for property "cod"
	 *
	 * @param newValue The new value of the property
	 * @see #getCod
	 */
	public final void setCod(String newValue) {
		String oldValue = cod;
		// Index 0 is COD in remainingColumns order. The flag and b(true) are set before the event
		// fires.
		changedFlags[0] = true;
		cod = newValue;
		b(true);
		d.a("cod", oldValue, newValue);
	}
	/**
	 * Sets dependent objects
	 */
	private void setDataId(PrimaryKeyValue6 primKey) throws DAException{
		// Keeps the rule that dataId is never null.
		if(primKey == null) {
			throw new DAException("CANT_SET_DATAID_NULL");
		}
		PrimaryKeyValue6 oldValue = dataId;
		dataId = primKey;
		dataIdHandler.a(dataId);
		b(true);
		// Every key flag is set, so the key counts as changed.
		for(int ctr = 0; ctr < dataId.changed.length;ctr++) {
			dataId.changed[ctr] = true;
		}
		a("dataId", oldValue, primKey);
		// oldValue cannot be null, because dataId never is.
		a("primkey", oldValue.getValue(), primKey.getValue());
	}
	/**
	 * Set method for public property defaultConnection.
	 *
	 * @param conn connection to be used as the default for all objects of this class.
	 */
	public static void setDefaultConnection(com.ibm.ivj.eab.dab.m conn) {
		defaultConnection = conn;
	}
	/**
	 * Set method for property "dirname"
	 *
	 * @param newValue The new value of the property
	 * @see #getDirName
	 */
	public final void setDirName(String newValue) {
		String oldValue = dirName;
		changedFlags[4] = true;
		dirName = newValue;
		b(true);
		d.a("dirname", oldValue, newValue);
	}
	/**
	 * Set method for property "filename"
	 *
	 * @param newValue The new value of the property
	 * @see #getFileName
	 */
	public final void setFileName(String newValue) {
		String oldValue = fileName;
		changedFlags[5] = true;
		fileName = newValue;
		b(true);
		d.a("filename", oldValue, newValue);
	}
	/**
	* Set flags indicating whether values have changed since creation, retrieve or last update
	* @param newValue The new state of the modified flag
	*/

	public final void b(boolean newValue) {
		// false clears the key's flags and all six column flags. true leaves every flag as it is
		// and only goes to super.b.
		if (!newValue) {
			dataId.b(false);
			for (int i = 0; i < changedFlags.length; i++) {
				changedFlags[i] = false;
			}
		}
		super.b(newValue);
	}
	/**
	 * Set method for property "pgdir"
	 *
	 * @param newValue The new value of the property
	 * @see #getPgDir
	 */
	public final void setPgDir(String newValue) {
		String oldValue = pgDir;
		changedFlags[2] = true;
		pgDir = newValue;
		b(true);
		d.a("pgdir", oldValue, newValue);
	}
	/**
	 * Set method for property "pgname"
	 *
	 * @param newValue The new value of the property
	 * @see #getPgName
	 */
	public final void setPgName(String newValue) {
		String oldValue = pgName;
		changedFlags[3] = true;
		pgName = newValue;
		b(true);
		d.a("pgname", oldValue, newValue);
	}
	/**
	 * Sets primary key.
	 * @param key java.lang.String
	 */
	public final void setPrimKey(String key){
		// Changes the value inside the existing key object. No column flag is set and b(true) is
		// not called here.
		this.dataId.setValue(key);
	}
	/**
	 * Set method for public property schemaPrefix.
	 * @param prefix String.
	 */
	public static void setSchemaPrefix(String prefix) {
		// Examples: null gives "", "APP" gives "APP.", and "" or "APP." are kept as they are. The
		// value is pasted into the SQL text unchanged.
		if (prefix == null) {
			schemaPrefix = "";
		} else if ((prefix.equals("")) || (prefix.endsWith("."))) {
			schemaPrefix = prefix;
		} else {
			schemaPrefix = prefix + '.';
		}
	}
	/**
	 * Set method for property "type"
	 *
	 * @param newValue The new value of the property
	 * @see #getType
	 */
	public final void setType(String newValue) {
		String oldValue = type;
		changedFlags[1] = true;
		type = newValue;
		b(true);
		d.a("type", oldValue, newValue);
	}
	/**
	 * Produces a string representation of the object.
	 *
	 * @return A single-line string of all the object's properties, separated by dots
	 */
	public final String toString() {
		final String delimiter = ".";

		// A null field is written as "null". Key "K1", cod "A" and the rest null give
		// "K1.A.null.null.null.null.null". A dot inside a value can't be told from a separator.
		StringBuffer rep = new StringBuffer();
		rep.append(dataId.getValue()).append(delimiter);
		rep.append(cod).append(delimiter);
		rep.append(type).append(delimiter);
		rep.append(pgDir).append(delimiter);
		rep.append(pgName).append(delimiter);
		rep.append(dirName).append(delimiter);
		rep.append(fileName);
		return rep.toString();
	}
	/**
	 * Write values of this value into database.
	 */
	@SneakyThrows
	public final void update()  {

		if( !L() && N()) {
			b("update()", null );
			return;
		}
		try{
			if(getConnection() == null) {
				throw new DAException("NO_CONNECT_EXIST");
			}
			// Throws NO_CHANGES_MADE when p() is false, before any statement is prepared.
			if (!p()) {
				throw new DAException("NO_CHANGES_MADE");
			}
			// Mark values as changed if primary keys have been changed
			if(dataId.e()) {
				markAllChanged();
			}
			// The SQL text is built from changedFlags, and the binding below follows it: changed
			// columns in flag order, then the key for the WHERE clause. For example, after only
			// setPgDir and setFileName, pgDir binds at 1, fileName at 2 and the key at 3.
			c = getConnection().d().prepareStatement(	
tableDescriptor.a(schemaPrefix, changedFlags));

			// Beging bind values to parameters.

			int bindPosition = 1; 

			// If cod changed

			if(changedFlags[0]) {
				if(cod  == null) {
					c.setNull(bindPosition++, java.sql.Types.CHAR);
				} else {
					if(cod.length() > 1) {
						throw new DAException("INVALID_LENGTH", "cod");
					}
					c.setObject(bindPosition++, cod, java.sql.Types.CHAR);
				}
			}

			// If type changed

			if(changedFlags[1]) {
				if(type  == null) {
					c.setNull(bindPosition++, java.sql.Types.CHAR);
				} else {
					if(type.length() > 1) {
						throw new DAException("INVALID_LENGTH", "type");
					}
					c.setObject(bindPosition++, type, java.sql.Types.CHAR);
				}
			}

			// If pgDir changed

			if(changedFlags[2]) {
				if(pgDir  == null) {
					c.setNull(bindPosition++, java.sql.Types.VARCHAR);
				} else {
					if(pgDir.length() > 255) {
						throw new DAException("INVALID_LENGTH", "pgdir");
					}
					c.setObject(bindPosition++, pgDir, java.sql.Types.VARCHAR);
				}
			}

			// If pgName changed

			if(changedFlags[3]) {
				if(pgName  == null) {
					c.setNull(bindPosition++, java.sql.Types.VARCHAR);
				} else {
					if(pgName.length() > 255) {
						throw new DAException("INVALID_LENGTH", "pgname");
					}
					c.setObject(bindPosition++, pgName, java.sql.Types.VARCHAR);
				}
			}

			// If dirName changed

			if(changedFlags[4]) {
				if(dirName  == null) {
					c.setNull(bindPosition++, java.sql.Types.VARCHAR);
				} else {
					if(dirName.length() > 255) {
						throw new DAException("INVALID_LENGTH", "dirname");
					}
					c.setObject(bindPosition++, dirName, java.sql.Types.VARCHAR);
				}
			}

			// If fileName changed

			if(changedFlags[5]) {
				if(fileName  == null) {
					c.setNull(bindPosition++, java.sql.Types.VARCHAR);
				} else {
					if(fileName.length() > 255) {
						throw new DAException("INVALID_LENGTH", "filename");
					}
					c.setObject(bindPosition++, fileName, java.sql.Types.VARCHAR);
				}
			}

			// Primary keys are always added to SQL as part of the where clause

			if(dataId.getValue() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
			}
			if(dataId.getValue().length() > 10) {
				throw new DAException("INVALID_LENGTH", "primkey");
			}
			c.setObject(bindPosition++, dataId.getValue(), java.sql.Types.CHAR);
			// End of binding parameters

			// Now that we are done updating parameters, find out number of rows affected
			int rowCount = c.executeUpdate();
			// Unlike add(), the statement is not closed here; the finally block closes it on every
			// path.
			if(rowCount == 0){
				throw new DAException("METHOD_AFFCTD_NOROWS");
			} else if (rowCount > 1){
				throw new DAException("METHOD_AFFCTD_MULTROWS");
			}

		} catch(java.sql.SQLException exception)
		{
			throw new DAException("ERROR_IN_METHOD", "update() ", exception);
		}
		finally {
			try {
				if (c != null) {
					// An exception thrown here replaces any exception already leaving the try
					// block.
					c.close();
				}
			} catch (java.sql.SQLException exception) {
				throw new DAException("ERROR_IN_METHOD", "update() ", exception);
			}
			c = null; 
			super.a(false);
		}
		b(false);
		e.b("update()", null);
	}
	/**
	 * Retrieves the data for the object through the stored procedure "DOCFILEUPRET".
	 * @param flag first parameter of the procedure
	 */

	@SneakyThrows
	public final void retrieveViaProcedure(int flag)  {
		// The prefix is used in the call text and also passed as the third procedure argument.
		String rstg = schemaPrefix;

		java.sql.CallableStatement callable = null;
		try{
			callable = getConnection().d().prepareCall("Call " + schemaPrefix + "DOCFILEUPRET" + "(?,?,?) ");
			callable.setString(2, dataId.getValue());
			// Parameters are set by index: 1 is flag, 2 the key, 3 the prefix.
			callable.setInt(1, flag);
			callable.setString(3, rstg); 
			boolean sprocRc = callable.execute();
			// execute() returns false when the first result is an update count or there is none,
			// which is treated as no results.
			if(!sprocRc) {
				throw new DAException("METHOD_NO_RESULTS");
			}
			// The procedure must return columns in the order COD, TYPE, PGDIR, PGNAME, DIRNAME,
			// FILENAME.
			int columnNumber = 1;
			java.sql.ResultSet row = callable.getResultSet();
			if(!row.next()) {
				callable.close();
				throw new DAException("METHOD_NO_RESULTS");
			}
				updateCod(row.getString(columnNumber++));
				if(row.wasNull()){
					updateCod(null);
				}
				updateType(row.getString(columnNumber++));
				if(row.wasNull()){
					updateType(null);
				}
				updatePgDir(row.getString(columnNumber++));
				if(row.wasNull()){
					updatePgDir(null);
				}
				updatePgName(row.getString(columnNumber++));
				if(row.wasNull()){
					updatePgName(null);
				}
				updateDirName(row.getString(columnNumber++));
				if(row.wasNull()){
					updateDirName(null);
				}
				updateFileName(row.getString(columnNumber++));
				if(row.wasNull()){
					updateFileName(null);
				}
			// Change flags are left as they are after this load.
			callable.close();
		} catch (java.sql.SQLException exception){
			throw new DAException("ERROR_IN_METHOD", "retrieve() ", exception);
		}
		finally {
			DatabaseAccess2.closeQuietly(callable, null);
		}
	}
	/**
	 * Retrieve the data (SELECT..FOR UPDATE) from the database.
	 * @param waitTime query timeout in seconds
	 */

	@SneakyThrows
	public final void retrieveForUpdate(int waitTime)  {

		if( !L() && N()) {
			b("retrieve()", new Object[0] );
			return;
		}
		try{
			if(getConnection() == null) {
				throw new DAException("NO_CONNECT_EXIST");
			}
			c = getConnection().d().prepareStatement(	
"SELECT "+
"             COD,"+
"             TYPE,"+
"             PGDIR,"+
"             PGNAME,"+
"             DIRNAME,"+
"             FILENAME "+
"        FROM " + schemaPrefix + "DOCFILE WHERE "+
"             PRIMKEY = ?  FOR UPDATE");
			int bindPosition = 1; 
			if(dataId.getValue() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
			}
			if(dataId.getValue().length() > 10) {
				throw new DAException("INVALID_LENGTH", "primkey");
			}
			c.setObject(bindPosition++, dataId.getValue(), java.sql.Types.CHAR);
			// The timeout is in seconds, and zero means no limit under JDBC. It must be set before
			// executeQuery. FOR UPDATE asks the database to lock the selected row.
			c.setQueryTimeout(waitTime);
			int columnNumber = 1;
			java.sql.ResultSet row = c.executeQuery();
			if(!row.next()) {
				c.close();
				throw new DAException("METHOD_NO_RESULTS");
			}
			updateCod(row.getString(columnNumber++));
			if(row.wasNull()){
				updateCod(null);
			}
			updateType(row.getString(columnNumber++));
			if(row.wasNull()){
				updateType(null);
			}
			updatePgDir(row.getString(columnNumber++));
			if(row.wasNull()){
				updatePgDir(null);
			}
			updatePgName(row.getString(columnNumber++));
			if(row.wasNull()){
				updatePgName(null);
			}
			updateDirName(row.getString(columnNumber++));
			if(row.wasNull()){
				updateDirName(null);
			}
			updateFileName(row.getString(columnNumber++));
			if(row.wasNull()){
				updateFileName(null);
			}
			c.close();
		} catch(java.sql.SQLException exception)
		{
			throw new DAException("ERROR_IN_METHOD", "retrieve() ", exception);
		}
		finally {
			DatabaseAccess2.closeQuietly(c, null);
			c = null; 
			super.a(false);
		}
		b(false);
		e.a("retrieve()", null);
	}
	/**
	 * Updates all columns of this value in the database.
	 */
	@SneakyThrows
	private void updateAll()  {

		if( !L() && N()) {
			b("updateAll()", new Object[0] );
			return;
		}
		try{
			if(getConnection() == null) {
				throw new DAException("NO_CONNECT_EXIST");
			}
			c = getConnection().d().prepareStatement(	
"UPDATE " + schemaPrefix + "DOCFILE SET "+
"                   COD = ?, "+
"                   TYPE = ?, "+
"                   PGDIR = ?, "+
"                   PGNAME = ?, "+
"                   DIRNAME = ?, "+
"                   FILENAME = ?"+
"         WHERE "+
"             PRIMKEY = ? ");
			int bindPosition = 1; 
			// Every column is written regardless of changedFlags, and the key is bound last for
			// the WHERE clause.
			if(cod == null) {
				c.setNull(bindPosition++, java.sql.Types.CHAR);
			} else {
				if(cod.length() > 1) {
					throw new DAException("INVALID_LENGTH", "cod");
				}
				c.setObject(bindPosition++, cod, java.sql.Types.CHAR);
			}
			if(type == null) {
				c.setNull(bindPosition++, java.sql.Types.CHAR);
			} else {
				if(type.length() > 1) {
					throw new DAException("INVALID_LENGTH", "type");
				}
				c.setObject(bindPosition++, type, java.sql.Types.CHAR);
			}
			if(pgDir == null) {
				c.setNull(bindPosition++, java.sql.Types.VARCHAR);
			} else {
				if(pgDir.length() > 255) {
					throw new DAException("INVALID_LENGTH", "pgdir");
				}
				c.setObject(bindPosition++, pgDir, java.sql.Types.VARCHAR);
			}
			if(pgName == null) {
				c.setNull(bindPosition++, java.sql.Types.VARCHAR);
			} else {
				if(pgName.length() > 255) {
					throw new DAException("INVALID_LENGTH", "pgname");
				}
				c.setObject(bindPosition++, pgName, java.sql.Types.VARCHAR);
			}
			if(dirName == null) {
				c.setNull(bindPosition++, java.sql.Types.VARCHAR);
			} else {
				if(dirName.length() > 255) {
					throw new DAException("INVALID_LENGTH", "dirname");
				}
				c.setObject(bindPosition++, dirName, java.sql.Types.VARCHAR);
			}
			if(fileName == null) {
				c.setNull(bindPosition++, java.sql.Types.VARCHAR);
			} else {
				if(fileName.length() > 255) {
					throw new DAException("INVALID_LENGTH", "filename");
				}
				c.setObject(bindPosition++, fileName, java.sql.Types.VARCHAR);
			}
			if(dataId.getValue() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
			}
			if(dataId.getValue().length() > 10) {
				throw new DAException("INVALID_LENGTH", "primkey");
			}
			c.setObject(bindPosition++, dataId.getValue(), java.sql.Types.CHAR);
			int rowCount = c.executeUpdate();
			if(rowCount == 0){
				c.close();
				throw new DAException("METHOD_AFFCTD_NOROWS");
			} else if (rowCount > 1){
				c.close();
				throw new DAException("METHOD_AFFCTD_MULTROWS");
			}

			c.close();


		} catch(java.sql.SQLException exception)
		{
			throw new DAException("ERROR_IN_METHOD", "updateAll() ", exception);
		}
		finally {
			DatabaseAccess2.closeQuietly(c, null);
			c = null; 
			super.a(false);
		}
		b(false);
		e.b("updateAll()", null);
	}
	/**
	 * Updates this value to database and replaces all dependent objects with passed objects.
	 */
	@SneakyThrows
	private void update(PrimaryKeyValue6 primKey)  {

		if( !L() && N()) {
			// primKey goes in the argument array so that a("update(dataId)", ...) can read it back
			// from index 0.
			b("update(dataId)", new Object[] {primKey} );
			return;
		}
		try{
			if(getConnection() == null) {
				throw new DAException("NO_CONNECT_EXIST");
			}
			// Must not replace dependent objects with null
			if(primKey == null) {
				throw new DAException("CANT_SET_DATAID_NULL");
			}
			// Mark values as changed if primary keys have been changed
			if(dataId.e()) {
				markAllChanged();
			}
			c = getConnection().d().prepareStatement(	
tableDescriptor.b(schemaPrefix, changedFlags));

			// Beging bind values to parameters.

			int bindPosition = 1; 
			// Here the new key is bound first at position 1, before the changed columns, and the
			// current key is bound last. For example, a new key with only pgName changed binds the
			// new key at 1, pgName at 2 and the old key at 3. This order and the text from
			// tableDescriptor.b must agree.
			if(primKey.getValue() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
			}
			if(primKey.getValue().length() > 10) {
				throw new DAException("INVALID_LENGTH", "primkey");
			}
			c.setObject(bindPosition++, primKey.getValue(), java.sql.Types.CHAR);

			// If cod changed

			if(changedFlags[0]) {
				if(cod  == null) {
					c.setNull(bindPosition++, java.sql.Types.CHAR);
				} else {
					if(cod.length() > 1) {
						throw new DAException("INVALID_LENGTH", "cod");
					}
					c.setObject(bindPosition++, cod, java.sql.Types.CHAR);
				}
			}

			// If type changed

			if(changedFlags[1]) {
				if(type  == null) {
					c.setNull(bindPosition++, java.sql.Types.CHAR);
				} else {
					if(type.length() > 1) {
						throw new DAException("INVALID_LENGTH", "type");
					}
					c.setObject(bindPosition++, type, java.sql.Types.CHAR);
				}
			}

			// If pgDir changed

			if(changedFlags[2]) {
				if(pgDir  == null) {
					c.setNull(bindPosition++, java.sql.Types.VARCHAR);
				} else {
					if(pgDir.length() > 255) {
						throw new DAException("INVALID_LENGTH", "pgdir");
					}
					c.setObject(bindPosition++, pgDir, java.sql.Types.VARCHAR);
				}
			}

			// If pgName changed

			if(changedFlags[3]) {
				if(pgName  == null) {
					c.setNull(bindPosition++, java.sql.Types.VARCHAR);
				} else {
					if(pgName.length() > 255) {
						throw new DAException("INVALID_LENGTH", "pgname");
					}
					c.setObject(bindPosition++, pgName, java.sql.Types.VARCHAR);
				}
			}

			// If dirName changed

			if(changedFlags[4]) {
				if(dirName  == null) {
					c.setNull(bindPosition++, java.sql.Types.VARCHAR);
				} else {
					if(dirName.length() > 255) {
						throw new DAException("INVALID_LENGTH", "dirname");
					}
					c.setObject(bindPosition++, dirName, java.sql.Types.VARCHAR);
				}
			}

			// If fileName changed

			if(changedFlags[5]) {
				if(fileName  == null) {
					c.setNull(bindPosition++, java.sql.Types.VARCHAR);
				} else {
					if(fileName.length() > 255) {
						throw new DAException("INVALID_LENGTH", "filename");
					}
					c.setObject(bindPosition++, fileName, java.sql.Types.VARCHAR);
				}
			}

			// Primary keys are always added to SQL as part of the where clause

			if(dataId.getValue() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
			}
			if(dataId.getValue().length() > 10) {
				throw new DAException("INVALID_LENGTH", "primkey");
			}
			// The WHERE clause uses the current key, not primKey, so the row is found by the key
			// it still has.
			c.setObject(bindPosition++, dataId.getValue(), java.sql.Types.CHAR);
			// End of binding parameters

			// Now that we are done updating parameters, find out number of rows affected
			int rowCount = c.executeUpdate();
			if(rowCount == 0){
				throw new DAException("METHOD_AFFCTD_NOROWS");
			} else if (rowCount > 1){
				throw new DAException("METHOD_AFFCTD_MULTROWS");
			}

			// If all was succesful, then set the dependent objects to the passed in object.
			setDataId(primKey);
 

		} catch(java.sql.SQLException exception)
		{
			throw new DAException("ERROR_IN_METHOD", "update(dataId) ", exception);
		}
		finally {
			try {
				if (c != null) {
					c.close();
				}
			} catch (java.sql.SQLException exception) {
				throw new DAException("ERROR_IN_METHOD", "update(dataId) ", exception);
			}
			c = null; 
			super.a(false);
		}
		// setDataId has just set every key flag; this call clears them again along with the column
		// flags.
		b(false);
		e.b("update(dataId)", null);
	}
}
