/*
 * Maps one row of the LICKEY table, keyed by PRIMKEY, onto an object with seven string columns and
 * runs its select, insert, update and delete statements. The public setters mark a column as
 * changed in columnChanged, and the partial updates bind only the flagged columns, in table order,
 * ahead of the key. The load methods used by retrieveRow fill fields without marking them. Each
 * operation checks null and length limits before executing. After success, b(false) clears the
 * flags; a failure skips that step, so the flags stay set.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Each column value is a String; the key lives in a separate KeyValue2 so it can be replaced as a
 * whole by update(dataId).
 */
public final class LicenseKey3 extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable{
	/**
	 * Key object; it is replaced only through setDataId, which also rebinds dataIdHelper to it.
	 */
	private KeyValue2 dataId;
	/**
	 * Built in the constructor around dataId and this object, and passed the new key again in
	 * setDataId.
	 */
	private transient com.ibm.ivj.eab.dab.h dataIdHelper;
	private String originKey = null;
	private String type = null;
	private String release = null;
	private String version = null;
	private String name = null;
	private String firstname = null;
	private String globalKey = null;
	/**
	 * One flag per data column in tableDescriptor order: 0 originKey, 1 type, 2 release, 3
	 * version, 4 name, 5 firstname, 6 globalKey. The public setters set them, and b(false) clears
	 * them.
	 */
	boolean[] columnChanged = {false, false, false, false, false, false, false};
	/**
	 * Static, so a manager set here is shared by every instance and takes precedence over the
	 * per-object manager in resolveDataManager.
	 */
	private static com.ibm.ivj.eab.dab.m dataManager;
	/**
	 * Static prefix put in front of LICKEY in every statement; setSchemaPrefix keeps it either
	 * empty or ending in a dot.
	 */
	private static String schemaPrefix = "";
	/**
	 * Describes table LICKEY with key column PRIMKEY and the seven data columns, in the same order
	 * as columnChanged; the partial updates build their SQL from it.
	 */
	static com.ibm.ivj.eab.dab.q tableDescriptor = new com.ibm.ivj.eab.dab.q("LICKEY", new String[]{
		"PRIMKEY"}, new String[]{"ORIGINKEY", "TYPE", "RELEASE", "VERSION", "NAME", "FIRSTNAME",
		"GLOBALKEY"}, new String[]{"PRIMKEY"}, null);
	/**
	 * Starts with a fresh empty KeyValue2 and no explicit manager.
	 */
	public LicenseKey3() {
	 this(null, null);
	}
	public LicenseKey3(com.ibm.ivj.eab.dab.m manager) {
	 this(null, manager);
	}
	/**
	 * Private form taking an existing key, used by clone to give the copy its cloned key.
	 */
	private LicenseKey3(KeyValue2 id, com.ibm.ivj.eab.dab.m manager) {
		super(manager);
		if (id == null) {
			dataId = new KeyValue2();
		} else {
			dataId = id;
		}
		dataIdHelper = new com.ibm.ivj.eab.dab.h(dataId, this);
	}
	 // runs the operation named by methodId
	 public final void a(String methodId, Object[] args) throws DAException
	{
	 // Dispatches on the exact id string; an id that matches none of the six branches does
	 // nothing.
	 if (methodId.equals("retrieve()"))
	 retrieveRow();
	 else
	 if (methodId.equals("add()"))
	 insertRow();
	 else
	 if (methodId.equals("delete()"))
	{
	 // When !L() && N() holds, the call is handed to b under the same id instead of running the
	 // SQL here; every operation begins with this test.
	 if(!L() && N())
			this.b("delete()", new Object[0]);
		else
		{
			try
			{
				// The manager is resolved again for the statement, so a static manager set in
				// between would be used.
				if (resolveDataManager() == null)
					throw new DAException("NO_CONNECT_EXIST");
				c = resolveDataManager().d().prepareStatement("DELETE FROM " + schemaPrefix + "LICKEY " + "WHERE " + "             PRIMKEY = ? ");
				if (dataId.getPrimaryKey() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				// PRIMKEY is limited to 10 characters; a longer key fails before any SQL runs.
				if (dataId.getPrimaryKey().length() > 10)
					throw new DAException("INVALID_LENGTH", "primkey");
				// Type code 1 is java.sql.Types.CHAR; globalKey below uses 12,
				// java.sql.Types.VARCHAR.
				c.setObject(1, dataId.getPrimaryKey(), 1);
				// Only an exact count of one counts as success; a delete that matched two rows has
				// already removed both when the exception is thrown.
				int returnCount = c.executeUpdate();
				if (returnCount == 0)
				{
					c.close();
					throw new DAException("METHOD_AFFCTD_NOROWS");
				}
				if (returnCount > 1)
				{
					c.close();
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				} else
				{
					c.close();
				}
			}
			catch (SQLException ex)
			{
				throw new DAException("ERROR_IN_METHOD", "delete() ", ex);
			}
			finally
			{
				// Runs on success and on failure alike: the statement is closed again quietly, c
				// is cleared and super.a receives false.
				boolean releaseBusy = false;
				DatabaseAccess2.closeQuietly(c, null);
				c = null;
				super.a(releaseBusy);
			}
		// Reached only on success: the change flags are cleared and e is told which operation
		// finished.
		b(false);
		e.b("delete()", null);
		}
 } else
	 if (methodId.equals("updateAll()"))
 {
 if(!L() && N())
			this.b("updateAll()", new Object[0]);
		else
		{
			try
			{
				if (resolveDataManager() == null)
					throw new DAException("NO_CONNECT_EXIST");
				// Writes all seven columns whatever columnChanged says, so unchanged values are
				// written back as they stand.
				c = resolveDataManager().d().prepareStatement("UPDATE " + schemaPrefix + "LICKEY SET " + "                   ORIGINKEY = ?, " + "                   TYPE = ?, " + "                   RELEASE = ?, " + "                   VERSION = ?, " + "                   NAME = ?, " + "                   FIRSTNAME = ?, " + "                   GLOBALKEY = ?" + "         WHERE " + "             PRIMKEY = ? ");
				if (originKey == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "originkey");
				if (originKey.length() > 10)
					throw new DAException("INVALID_LENGTH", "originkey");
				c.setObject(1, originKey, 1);
				if (type == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "type");
				if (type.length() > 1)
					throw new DAException("INVALID_LENGTH", "type");
				c.setObject(2, type, 1);
				if (release == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "release");
				if (release.length() > 1)
					throw new DAException("INVALID_LENGTH", "release");
				c.setObject(3, release, 1);
				// version, name and firstname may be null and are then bound as SQL NULL;
				// originKey, type, release and globalKey must be non-null.
				if (version == null)
					c.setNull(4, 1);
				else
				if (version.length() > 1)
					throw new DAException("INVALID_LENGTH", "version");
				else
					c.setObject(4, version, 1);
				if (name == null)
					c.setNull(5, 1);
				else
				if (name.length() > 40)
					throw new DAException("INVALID_LENGTH", "name");
				else
					c.setObject(5, name, 1);
				if (firstname == null)
					c.setNull(6, 1);
				else
				if (firstname.length() > 30)
					throw new DAException("INVALID_LENGTH", "firstname");
				else
					c.setObject(6, firstname, 1);
				if (globalKey == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "globalkey");
				if (globalKey.length() > 30)
					throw new DAException("INVALID_LENGTH", "globalkey");
				c.setObject(7, globalKey, 12);
				if (dataId.getPrimaryKey() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				if (dataId.getPrimaryKey().length() > 10)
					throw new DAException("INVALID_LENGTH", "primkey");
				c.setObject(8, dataId.getPrimaryKey(), 1);
				int returnCount = c.executeUpdate();
				if (returnCount == 0)
				{
					c.close();
					throw new DAException("METHOD_AFFCTD_NOROWS");
				}
				if (returnCount > 1)
				{
					c.close();
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				} else
				{
					c.close();
				}
			}
			catch (SQLException ex)
			{
				throw new DAException("ERROR_IN_METHOD", "updateAll() ", ex);
			}
			finally
			{
				boolean releaseBusy = false;
				DatabaseAccess2.closeQuietly(c, null);
				c = null;
				super.a(releaseBusy);
			}
		b(false);
		e.b("updateAll()", null);
		}
		} else
			 if (methodId.equals("update(dataId)"))
			{
		// The cast happens before the delegation test, so args must hold a KeyValue2 (or null) in
		// slot 0 even when the call is handed on.
		KeyValue2 copy = (KeyValue2)args[0];
			 if (!L() && N())
			this.b("update(dataId)", new Object[] {
				copy
			});
		else
		{
			try
			{
				if (resolveDataManager() == null)
					throw new DAException("NO_CONNECT_EXIST");
				// A null replacement key is rejected only on the local path; the delegated call
				// gets it unchecked.
				if (copy == null)
					throw new DAException("CANT_SET_DATAID_NULL");
				// When dataId.e() is true, every column is flagged so the statement writes all
				// seven values.
				if (dataId.e() == true)
					markAllChanged();
				// The SQL comes from tableDescriptor built from the flags, so the bind order below
				// must match it: new key, then the flagged columns in index order, then the
				// current key.
				c = resolveDataManager().d().prepareStatement(tableDescriptor.b(schemaPrefix, columnChanged));
				int nextParam = 1;
				// the new primary key is bound first, the current one last
				if (copy.getPrimaryKey() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				if (copy.getPrimaryKey().length() > 10)
					throw new DAException("INVALID_LENGTH", "primkey");
				c.setObject(nextParam++, copy.getPrimaryKey(), 1);
				// Each flagged column takes the next parameter. Example: if only type and name are
				// flagged, the new key is parameter 1, type 2, name 3 and the current key 4.
				if (columnChanged[0])
				{
					if (originKey == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "originkey");
					if (originKey.length() > 10)
						throw new DAException("INVALID_LENGTH", "originkey");
					c.setObject(nextParam++, originKey, 1);
				}
				if (columnChanged[1])
				{
					if (type == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "type");
					if (type.length() > 1)
						throw new DAException("INVALID_LENGTH", "type");
					c.setObject(nextParam++, type, 1);
				}
				if (columnChanged[2])
				{
					if (release == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "release");
					if (release.length() > 1)
						throw new DAException("INVALID_LENGTH", "release");
					c.setObject(nextParam++, release, 1);
				}
				if (columnChanged[3])
					if (version == null)
					{
						c.setNull(nextParam++, 1);
					} else
					{
						if (version.length() > 1)
							throw new DAException("INVALID_LENGTH", "version");
						c.setObject(nextParam++, version, 1);
					}
				if (columnChanged[4])
					if (name == null)
					{
						c.setNull(nextParam++, 1);
					} else
					{
						if (name.length() > 40)
							throw new DAException("INVALID_LENGTH", "name");
						c.setObject(nextParam++, name, 1);
					}
				if (columnChanged[5])
					if (firstname == null)
					{
						c.setNull(nextParam++, 1);
					} else
					{
						if (firstname.length() > 30)
							throw new DAException("INVALID_LENGTH", "firstname");
						c.setObject(nextParam++, firstname, 1);
					}
				if (columnChanged[6])
				{
					if (globalKey == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "globalkey");
					if (globalKey.length() > 30)
						throw new DAException("INVALID_LENGTH", "globalkey");
					c.setObject(nextParam++, globalKey, 12);
				}
				if (dataId.getPrimaryKey() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				if (dataId.getPrimaryKey().length() > 10)
					throw new DAException("INVALID_LENGTH", "primkey");
				// nextParam is not incremented here because the current key is the final
				// parameter.
				c.setObject(nextParam, dataId.getPrimaryKey(), 1);
				int returnCount = c.executeUpdate();
				if (returnCount == 0)
					throw new DAException("METHOD_AFFCTD_NOROWS");
				if (returnCount > 1)
				{
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				} else
				{
					// Only after exactly one row changed does the object take the new key; on any
					// exception dataId keeps the old one.
					setDataId(copy);
				}
			}
			catch (SQLException ex)
			{
				throw new DAException("ERROR_IN_METHOD", "update(dataId) ", ex);
			}
			finally
			{
				// Here the statement is closed in finally rather than before each throw; a failing
				// close is wrapped the same way as a failing update.
				try
				{
					if (c != null)
						c.close();
				}
				catch (SQLException ex)
				{
					throw new DAException("ERROR_IN_METHOD", "update(dataId) ", ex);
				}
				boolean releaseBusy = false;
				c = null;
				super.a(releaseBusy);
			}
		b(false);
		e.b("update(dataId)", null);
		}
		} else
			 if (methodId.equals("update()"))
		updateRow();
		}
	 /**
	  * Passes the flag straight to the superclass.
	  */
	 protected final void a(boolean isBusy)
	{
	 super.a(isBusy);
	 }
	 /**
	  * Used when loading from a result set: unlike setFirstname it neither flags the column nor
	  * calls b(true), and it reports the change to d only while f is true. The other load methods
	  * follow the same pattern.
	  */
	 final void loadFirstname(String newFirstname)
	{
	 if (f)
 {
	 String oldValue = firstname;
	 firstname = newFirstname;
	 d.a("firstname", oldValue, newFirstname);
}
	 else
	 firstname = newFirstname;
}
	 final void loadGlobalKey(String newGlobalKey)
{	 if (f)
 {
	 String oldValue = globalKey;
	 globalKey = newGlobalKey;
	 d.a("globalkey", oldValue, newGlobalKey);
}
	 else
	 globalKey = newGlobalKey;
}
	 final void loadName(String newname)
{
 if (f)
 {
	 String oldValue = name;
	 name = newname;
	 d.a("name", oldValue, newname);
}
	 else
	 name = newname;
}
	final void loadOriginKey(String newOriginKey)
{	 if (f)
 {
	 String oldValue = originKey;
	 originKey = newOriginKey;
	 d.a("originkey", oldValue, newOriginKey);
}
	 else
	 originKey = newOriginKey;
}
	 /**
	  * Writes the key through setPrimaryKey, whereas setPrimkey uses updatePrimaryKey.
	  */
	 final void loadPrimkey(String newPrimkey)
{
		dataId.setPrimaryKey(newPrimkey);
}
	 final void loadRelease(String newRelease)
{
	 if (f)
 {
	 String oldValue = release;
	 release = newRelease;
	 d.a("release", oldValue, newRelease);
}
	 else
	 release = newRelease;
}
	 final void loadType(String newType)
{
	 if (f)
 {
	 String oldValue = type;
	 type = newType;
	 d.a("type", oldValue, newType);
}
	 else
	 type = newType;
}
	 final void loadVersion(String newVersion)
{
	 if (f)
 {
		 String oldValue = version;
		 version = newVersion;
		 d.a("version", oldValue, newVersion);
}
	 else
	 version = newVersion;
}
	 /**
	  * Inserts all eight columns, key first; the nullable columns go in as SQL NULL when unset.
	  */
	 public final void insertRow() throws DAException
	{
	 if (!L() && N())
	 this.b("add()", new Object[0]);
	 else
	 {
	 try
	{
		if (resolveDataManager() == null)
			throw new DAException("NO_CONNECT_EXIST");

		// Bind order follows the column list: PRIMKEY 1, ORIGINKEY 2 and so on up to GLOBALKEY 8.
		c = resolveDataManager().d().prepareStatement("INSERT INTO " + schemaPrefix + "LICKEY (" + "                   PRIMKEY," + "                   ORIGINKEY," + "                   TYPE," + "                   RELEASE," + "                   VERSION," + "                   NAME," + "                   FIRSTNAME," + "                   GLOBALKEY )" + "           VALUES (?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?) ");

		if (dataId.getPrimaryKey() == null)
			throw new DAException("COLUMN_NOT_NULLABLE", "primkey");

		if (dataId.getPrimaryKey().length() > 10)
			throw new DAException("INVALID_LENGTH", "primkey");

		c.setObject(1, dataId.getPrimaryKey(), 1);

		if (originKey == null)
			throw new DAException("COLUMN_NOT_NULLABLE", "originkey");

		if (originKey.length() > 10)
			throw new DAException("INVALID_LENGTH", "originkey");

		c.setObject(2, originKey, 1);

		if (type == null)
			throw new DAException("COLUMN_NOT_NULLABLE", "type");

		if (type.length() > 1)
			throw new DAException("INVALID_LENGTH", "type");

		c.setObject(3, type, 1);

		if (release == null)
			throw new DAException("COLUMN_NOT_NULLABLE", "release");

		if (release.length() > 1)
			throw new DAException("INVALID_LENGTH", "release");

		c.setObject(4, release, 1);

		// An empty string is not null, so it is bound as a value and passes every length check.
		if (version == null)
			c.setNull(5, 1);

		else
		if (version.length() > 1)
			throw new DAException("INVALID_LENGTH", "version");

		else
			c.setObject(5, version, 1);

		if (name == null)
			c.setNull(6, 1);

		else
		if (name.length() > 40)
			throw new DAException("INVALID_LENGTH", "name");

		else
			c.setObject(6, name, 1);

		if (firstname == null)
			c.setNull(7, 1);

			else
			if (firstname.length() > 30)
			throw new DAException("INVALID_LENGTH", "firstname");

			else
			c.setObject(7, firstname, 1);

		if (globalKey == null)
			throw new DAException("COLUMN_NOT_NULLABLE", "globalkey");

		if (globalKey.length() > 30)
			throw new DAException("INVALID_LENGTH", "globalkey");

		c.setObject(8, globalKey, 12);

		// A count other than one is reported as an error after the statement has run.
		int returnCount = c.executeUpdate();

		if (returnCount == 0)
		{
			c.close();
			throw new DAException("METHOD_AFFCTD_NOROWS");
		}

		if (returnCount > 1)
		{
			c.close();
			throw new DAException("METHOD_AFFCTD_MULTROWS");
		}

		else
		{
			c.close();
		}
	}
	 catch (SQLException ex)
	 {
		 throw new DAException("ERROR_IN_METHOD", "add() ", ex);
	}
	 finally
	 {
		 boolean releaseBusy = false;
		 DatabaseAccess2.closeQuietly(c, null);
		 c = null;
		 super.a(releaseBusy);
	}
		 b(false);
		 e.b("add()", null);
	 }
	}
	 /**
	  * The copy gets a cloned key and the same manager from M(); its columnChanged is a new
	  * all-false array, so no changes carry over.
	  */
	 public final Object clone()
	{
	 LicenseKey3 newObj = new LicenseKey3((KeyValue2)dataId.clone(), M());
	 newObj.originKey = originKey;
	 newObj.type = type;
	 newObj.release = release;
	 newObj.version = version;
	 newObj.name = name;
	 newObj.firstname = firstname;
	 newObj.globalKey = globalKey;
	 return newObj;
	}
	 /**
	  * Compares the key first, then each column; two nulls match, but null against a value does
	  * not.
	  */
	 public final boolean equals(Object o)
	{
	 if (!(o instanceof LicenseKey3))
	 return false;
	 LicenseKey3 comp = (LicenseKey3)o;
	 if (!dataId.equals(comp.dataId))
	 return false;
	 // The identity check covers both-null and the same instance before the null and equals tests
	 // run.
	 if (originKey != comp.originKey)
	{
	 if (originKey == null || comp.originKey == null)
	 return false;
	 if (!originKey.equals(comp.originKey))
	 return false;
	}
	 if (type != comp.type)
	{
	 if (type == null || comp.type == null)
	 return false;
	 if (!type.equals(comp.type))
	 return false;
	}
	 if (release != comp.release)
	{
	 if (release == null || comp.release == null)
	 return false;
	 if (!release.equals(comp.release))
	 return false;
	}
	 if (version != comp.version)
	{
	 if (version == null || comp.version == null)
	 return false;
	 if (!version.equals(comp.version))
	 return false;
	}
	 if (name != comp.name)
	{
	 if (name == null || comp.name == null)
	 return false;
	 if (!name.equals(comp.name))
	 return false;
	}
	 if (firstname != comp.firstname)
	{
	 if (firstname == null || comp.firstname == null)
	 return false;
	 if (!firstname.equals(comp.firstname))
	 return false;
	}
	 if (globalKey != comp.globalKey)
	{
	 if (globalKey == null || comp.globalKey == null)
	 return false;
	 if (!globalKey.equals(comp.globalKey))
	 return false;
	}
	 return true;
	}
	/**
	 * Order of lookup: the static manager, then this object's M(), then the result of m.c().
	 */
	private com.ibm.ivj.eab.dab.m resolveDataManager() {
		if (dataManager != null)
			return dataManager;
		if (M() != null)
			return M();
		return com.ibm.ivj.eab.dab.m.c();
	}
	 public final KeyValue2 getDataId()
 {
	 return dataId;
}
	 public static com.ibm.ivj.eab.dab.m getDataManager()
{
	 return dataManager;
}
	 public final String getFirstname()
{
	 return firstname;
}
	 public final String getGlobalKey()
{
	 return globalKey;
}
	 public final String getName()
{
	 return name;
}
	 /**
	  * Returns the same key object as getDataId, typed as s.
	  */
	 public final com.ibm.ivj.eab.dab.s k()
{
	 return dataId;
}
	 public final String getOriginKey()
{
	 return originKey;
}
	 public final String getPrimkey()
{
	 return dataId.getPrimaryKey();
}
	 public static String getSchemaPrefix()
{
	 return schemaPrefix;
}
	 public final String getRelease()
{
	 return release;
}
	 public final String getType()
{
	 return type;
}
	 public final String getVersion()
{
	 return version;
}
	 /**
	  * Returns true regardless of state.
	  */
	 public final boolean o()
{
	 return true;
}
	 /**
	  * Reports pending changes when the superclass does or when dataId.e() is true; updateRow
	  * refuses to run when this is false.
	  */
	 public final boolean p()
{
	 if (super.p() == true)
	 return true;
	 if (dataId.e() == true)
	 return true;
	 else
	 return false;
}
	 /**
	  * Selects the seven data columns by the current key and loads them through the load methods.
	  */
	 public final void retrieveRow() throws DAException
	{
	 if(!L() && N())
	 this.b("retrieve()", new Object[0]);
	 else
	 {
	 try
	{
	 if (resolveDataManager() == null)
	 throw new DAException("NO_CONNECT_EXIST");
	 c = resolveDataManager().d().prepareStatement("SELECT " + "             ORIGINKEY," + "             TYPE," + "             RELEASE," + "             VERSION," + "             NAME," + "             FIRSTNAME," + "             GLOBALKEY " + "        FROM " + schemaPrefix + "LICKEY WHERE " + "             PRIMKEY = ? ");
	 if (dataId.getPrimaryKey() == null)
	 throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
	 if (dataId.getPrimaryKey().length() > 10)
	 throw new DAException("INVALID_LENGTH", "primkey");
	 c.setObject(1, dataId.getPrimaryKey(), 1);
	 ResultSet rslt = c.executeQuery();
	 // Only the first row is read; no row gives METHOD_NO_RESULTS.
	 if (rslt.next())
	{
	 this.loadOriginKey(rslt.getString(1));
	 // wasNull refers to the column just read, so each check must follow its own getString.
	 if (rslt.wasNull())
	 this.loadOriginKey(null);
	 this.loadType(rslt.getString(2));
	 if (rslt.wasNull())
	 this.loadType(null);
	 this.loadRelease(rslt.getString(3));
	 if (rslt.wasNull())
	 this.loadRelease(null);
	 this.loadVersion(rslt.getString(4));
	 if (rslt.wasNull())
	 this.loadVersion(null);
	 this.loadName(rslt.getString(5));
	 if (rslt.wasNull())
	 this.loadName(null);
	 this.loadFirstname(rslt.getString(6));
	 if (rslt.wasNull())
	 this.loadFirstname(null);
	 this.loadGlobalKey(rslt.getString(7));
		if (rslt.wasNull())
			this.loadGlobalKey(null);
		c.close();
	}
	 else
	{
	 c.close();
	 throw new DAException("METHOD_NO_RESULTS");
}

}
	 catch (SQLException ex) {
		 throw new DAException("ERROR_IN_METHOD", "retrieve() ",
		 ex);
		}
		finally
		{
			boolean releaseBusy = false;
			DatabaseAccess2.closeQuietly(c, null);
			c = null;
			super.a(releaseBusy);
		}

		// Clearing the flags here means the freshly read values are not treated as pending
		// changes; this branch calls e.a where the other operations call e.b.
		b(false);
		e.a("retrieve()", null);
	 }
	}
	/**
	 * Flags every column so a partial update writes them all.
	 */
	private void markAllChanged() {
		for (int i = 0; i < columnChanged.length; i++)
			columnChanged[i] = true;
	}
	/**
	 * Swaps in the new key, calls b(true), flags every entry of the new key's modifiedFlags and
	 * passes the old and new key and primkey to a.
	 */
	private void setDataId(KeyValue2 newKeys) throws DAException {
		if (newKeys == null)
			throw new DAException("CANT_SET_DATAID_NULL");
		KeyValue2 oldKeys = dataId;
		dataId = newKeys;
		dataIdHelper.a(dataId);
		b(true);
		// The flags are set on the new key, after it has been assigned, not on the old one.
		for (int i = 0; i < dataId.modifiedFlags.length; i++)
			dataId.modifiedFlags[i] = true;
		a("dataId", oldKeys, newKeys);
		a("primkey", oldKeys.getPrimaryKey(), newKeys.getPrimaryKey());
	}
	 public static void setDataManager(com.ibm.ivj.eab.dab.m newManager)
{
	 dataManager = newManager;
	}
	 /**
	  * Every setter follows one order: keep the old value, flag the column, assign, call b(true),
	  * then report the old and new value to d under the lower-case column name.
	  */
	 public final void setFirstname(String newFirstname)
{
	 String oldValue = firstname;
	 columnChanged[5] = true;
	 firstname = newFirstname;
	 b(true);
	 d.a("firstname", oldValue, newFirstname);
}
	 public final void setGlobalKey(String newGlobalKey)
{
	 String oldValue = globalKey;
	 columnChanged[6] = true;
	 globalKey = newGlobalKey;
	 b(true);
	 d.a("globalkey", oldValue, newGlobalKey);
}
	 /**
	  * With false, also clears the key's state through dataId.b(false) and every column flag
	  * before passing the flag to the superclass; with true, only the superclass sees it.
	  */
	 public final void b(boolean flag)
{
	 if (!flag)
{
	 dataId.b(false);
	 for (int i = 0; i < columnChanged.length; i++)
	 columnChanged[i] = false;
}
	 super.b(flag);
}
	 public final void setName(String newname)
{
	 String oldValue = name;
	 columnChanged[4] = true;
	 name = newname;
	 b(true);
	 d.a("name", oldValue, newname);
}
	 public final void setOriginKey(String newOriginKey)
{
	 String oldValue = originKey;
	 columnChanged[0] = true;
	 originKey = newOriginKey;
	 b(true);
	 d.a("originkey", oldValue, newOriginKey);
}
	 /**
	  * Changes the key in place through updatePrimaryKey; to move a row to a new key,
	  * update(dataId) takes a separate KeyValue2.
	  */
	 public final void setPrimkey(String newPrimkey)
{
		dataId.updatePrimaryKey(newPrimkey);
}
	 /**
	  * Normalises the prefix: null becomes empty, empty or dot-ended text is kept, and anything
	  * else gets a dot, so "APP" gives "APP." and statements name "APP.LICKEY".
	  */
	 public static void setSchemaPrefix(String newPrefix)
{
	 if (newPrefix == null)
	schemaPrefix = "";
	 else
	 if (newPrefix.equals("") || newPrefix.endsWith("."))
	 schemaPrefix = newPrefix;
	 else
	 schemaPrefix = newPrefix + ".";
}
	public final void setRelease(String newRelease)
{
	 String oldValue = release;
	 columnChanged[2] = true;
	 release = newRelease;
	 b(true);
	 d.a("release", oldValue, newRelease);
}
	 public final void setType(String newType)
{
	 String oldValue = type;
	 columnChanged[1] = true;
	 type = newType;
	 b(true);
	 d.a("type", oldValue, newType);
}
	 public final void setVersion(String newVersion)
{
	 String oldValue = version;
	 columnChanged[3] = true;
	 version = newVersion;
	 b(true);

	d.a("version", oldValue, newVersion);
}
	 /**
	  * Joins key and columns with dots, and a null field shows as "null"; for example key K1,
	  * originKey O1, type A, release 1, other columns null gives "K1.O1.A.1.null.null.null.null".
	  */
	 public final String toString()
	{
	 return (new StringBuffer()).append(dataId.getPrimaryKey()).append(".").append(originKey).append(".").append(type).append(".").append(release).append(".").append(version).append(".").append(name).append(".").append(firstname).append(".").append(globalKey).toString();
	}
 /**
  * Writes only flagged columns, keyed by the current PRIMKEY; unlike update(dataId) there is no
  * new key to bind first.
  */
 public final void updateRow() throws DAException
{
	if (!L() && N())
		this.b("update()", null);
	else
	{
		try
		{
			if (resolveDataManager() == null)
				throw new DAException("NO_CONNECT_EXIST");
			// Fails before preparing any statement when p() reports no changes.
			if (!p())
				throw new DAException("NO_CHANGES_MADE");
			if (dataId.e() == true)
				markAllChanged();
			// Uses tableDescriptor.a here, against .b in update(dataId), so the statement carries
			// no leading new-key parameter.
			c = resolveDataManager().d().prepareStatement(tableDescriptor.a(schemaPrefix, columnChanged));
			int nextParam = 1;
			if (columnChanged[0])
			{
				if (originKey == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "originkey");
				if (originKey.length() > 10)
					throw new DAException("INVALID_LENGTH", "originkey");
				c.setObject(nextParam++, originKey, 1);
			}
			if (columnChanged[1])
			{
				if (type == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "type");
				if (type.length() > 1)
					throw new DAException("INVALID_LENGTH", "type");
				c.setObject(nextParam++, type, 1);
			}
			if (columnChanged[2])
			{
				if (release == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "release");
				if (release.length() > 1)
					throw new DAException("INVALID_LENGTH", "release");
				c.setObject(nextParam++, release, 1);
			}
			if (columnChanged[3])
				if (version == null)
				{
					c.setNull(nextParam++, 1);
				} else
				{
					if (version.length() > 1)
						throw new DAException("INVALID_LENGTH", "version");
					c.setObject(nextParam++, version, 1);
				}
				if (columnChanged[4])
				if (name == null)
				{
					c.setNull(nextParam++, 1);
				} else
				{
					if (name.length() > 40)
						throw new DAException("INVALID_LENGTH", "name");
					c.setObject(nextParam++, name, 1);
				}
				if (columnChanged[5])
				if (firstname == null)
				{
					c.setNull(nextParam++, 1);
				} else
				{
					if (firstname.length() > 30)
					throw new DAException("INVALID_LENGTH", "firstname");
					c.setObject(nextParam++, firstname, 1);
				}
			if (columnChanged[6])
			{
				if (globalKey == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "globalkey");
				if (globalKey.length() > 30)
					throw new DAException("INVALID_LENGTH", "globalkey");
				c.setObject(nextParam++, globalKey, 12);
			}
			if (dataId.getPrimaryKey() == null)
				throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
			if (dataId.getPrimaryKey().length() > 10)
				throw new DAException("INVALID_LENGTH", "primkey");
			// With n flagged columns, the key is parameter n+1; for example three flagged columns
			// put it at 4.
			c.setObject(nextParam, dataId.getPrimaryKey(), 1);
			int returnCount = c.executeUpdate();
			if (returnCount == 0)
				throw new DAException("METHOD_AFFCTD_NOROWS");
			if (returnCount > 1)
				throw new DAException("METHOD_AFFCTD_MULTROWS");
		}
		catch (SQLException ex)
		{
			throw new DAException("ERROR_IN_METHOD", "update() ", ex);
		}
		finally
		{
			try
			{
				if (c != null)
					c.close();
			}
			catch (SQLException ex)
			{
				throw new DAException("ERROR_IN_METHOD", "update() ", ex);
			}
			boolean releaseBusy = false;
			c = null;
			super.a(releaseBusy);
		}
		// Reached only after a single-row update, so a failed update leaves the flags set for
		// another attempt.
		b(false);
		e.b("update()", null);
	}
}
}
