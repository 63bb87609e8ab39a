/*
 * Maps one row of table AMOV, keyed by PRIMKEY, onto eight string fields, and reads, inserts,
 * updates and deletes that row through JDBC statements built from those fields. Setters record
 * which columns changed in changedFlags and mark the bean modified, so update() writes only those
 * columns. The retrieve paths fill the fields through apply helpers that set no flags. Each
 * database method first tests !L() && N(); if that holds, it passes its name and arguments to
 * b(...) instead of running, and a(String, Object[]) later dispatches those names back. After a
 * successful operation, b(false) clears both the column flags and the key's state, while the
 * schema prefix and an optional shared connection are static and shared by every instance.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Data access bean for one row of the AMOV table.
 */
public final class MountRecord extends com.ibm.ivj.eab.dab.f
			implements Serializable,
			Cloneable {
	//---------------------------------------
	// ValuesBean data members
	//---------------------------------------
	private String code = null;
//---------------------------------------
	// Cached SQL schema prefix
	//---------------------------------------
	private static String schemaPrefix = "";
	/**
	 * Like code above, each field maps to one AMOV column. Before binding, values are checked
	 * against fixed widths: code and type at most 1 character, displayName at most 5, and the
	 * other four at most 255. A longer value raises INVALID_LENGTH before any statement runs, so a
	 * displayName of "ABCDEF" (6 characters) fails with "dname".
	 */
	private String type = null;
	private String pageDir = null;
	private String pageName = null;
	private String dirName = null;
	private String fileName = null;
	private String displayName = null;
	private String mountExtension = null;
	//---------------------------------------
	// Data members
	//---------------------------------------
	private PrimaryKeyRecord3 dataId;
	/**
	 * Built in the constructor around dataId and rebound to a new key by replaceDataId. It is
	 * transient, so it is left out of serialized state.
	 */
	private transient com.ibm.ivj.eab.dab.h keyHelper;
	//---------------------------------------
	// Column Flags for UPDATE
	//---------------------------------------
	private boolean[] changedFlags = {
		false,
		false,
		false,
		false,
		false,
		false,
		false,
		false};
	//---------------------------------------
	// Cached JDBCConnection
	//---------------------------------------
	private static com.ibm.ivj.eab.dab.m sharedConnection;
	/**
	 * Column order here matches changedFlags, from COD at index 0 through MOUNTEXT at index 7.
	 * update() and update(dataId) bind parameters in that same flag order, so reordering either
	 * one shifts every bound value into the wrong column.
	 */
	private static com.ibm.ivj.eab.dab.q tableDescriptor = new com.ibm.ivj.eab.dab.q
		(
		"AMOV",
		new String[]{ "PRIMKEY" },
		new String[] { "COD",  "TYPE",  "PGDIR",  "PGNAME",  "DIRNAME",  "FILENAME",
   "DNAME",  "MOUNTEXT" },
		new String[]{ "PRIMKEY" },
		null);

	/**
	 * Starts with a fresh, empty key and no connection of its own, so database calls use the
	 * shared connection or the default one from getActiveConnection.
	 */
	public MountRecord() {
		this((PrimaryKeyRecord3)null, null);
	}

	/**
	 * Starts with an empty key; the given connection is used only when no shared connection is
	 * set.
	 */
	public MountRecord(com.ibm.ivj.eab.dab.m connection) {
		this((PrimaryKeyRecord3)null, connection);
	}

	/**
	 * A null source gets a new key object, while a non-null one is adopted as is, which is how
	 * clone passes in its cloned key. keyHelper is bound after dataId is settled, so it always
	 * refers to the key this bean holds.
	 */
	private MountRecord(PrimaryKeyRecord3 source, com.ibm.ivj.eab.dab.m connection) {
		super(connection);
		if (source == null) {
			dataId = new PrimaryKeyRecord3();
		} else {
			dataId = source;
		}
		keyHelper = new com.ibm.ivj.eab.dab.h (dataId, this);
	}

	// Runs the operation named by methodName; also the target of deferred calls.
	public final void a(String methodName, Object[] args) throws DAException
	{
		// The names compared here must match, character for character, the strings the deferring
		// methods pass to b(...), such as "update(dataId)", or a replayed call does nothing.
		if (methodName.equals("retrieve()")) {
			retrieve();
			return;
		}
		if (methodName.equals("add()")) {
			add();
			return;
		}
		if (methodName.equals("delete()")) {
			delete();
			return;
		}
		// updateAll is reached only through this dispatcher. It writes all eight columns whatever
		// changedFlags says, and the key fills the ninth placeholder in the WHERE clause.
		if (methodName.equals("updateAll()")) {MountRecord self=this;
		// When deferral applies, the call is queued with an empty argument array and no statement
		// is prepared.
		if (!self.L() && self.N()) {self.b("updateAll()", new Object[]{});} else {
			try {
			if (self.getActiveConnection() == null) { 
				throw new DAException("NO_CONNECT_EXIST");
			}
			// The statement is kept in the inherited field c so the finally block can close it and
			// reset it to null on every path.
			self.c = self.getActiveConnection().d().prepareStatement(
			"UPDATE " + schemaPrefix + "AMOV SET " +
			"                   COD = ?, " +
			"                   TYPE = ?, " +
			"                   PGDIR = ?, " +
			"                   PGNAME = ?, " +
			"                   DIRNAME = ?, " +
			"                   FILENAME = ?, " +
			"                   DNAME = ?, " +
			"                   MOUNTEXT = ?" +
			"         WHERE " +
			"             PRIMKEY = ? "); 
			// A null field is bound as SQL NULL of the column's type, and a non-null one only
			// after its length check passes. The same pattern repeats for each column below.
			if((self.code == null )){
				self.c.setNull(1, java.sql.Types.CHAR);
			} else {
    if (self.code.length()>1) throw new DAException("INVALID_LENGTH","cod");
			self.c.setObject(1,self.code, java.sql.Types.CHAR);}
			if((self.type == null )){
				self.c.setNull(2, java.sql.Types.CHAR);
			} else {
    if (self.type.length()>1) throw new DAException("INVALID_LENGTH","type");
			self.c.setObject(2,self.type, java.sql.Types.CHAR);}
			if((self.pageDir == null )){
				self.c.setNull(3, java.sql.Types.VARCHAR);
			} else {
    if (self.pageDir.length()>255) throw new DAException("INVALID_LENGTH","pgdir");
			self.c.setObject(3,self.pageDir, java.sql.Types.VARCHAR);}
			if((self.pageName == null )){
				self.c.setNull(4, java.sql.Types.VARCHAR);
			} else {
    if (self.pageName.length()>255) throw new DAException("INVALID_LENGTH","pgname");
			self.c.setObject(4,self.pageName, java.sql.Types.VARCHAR);}
			if((self.dirName == null )){
				self.c.setNull(5, java.sql.Types.VARCHAR);
			} else {
    if (self.dirName.length()>255) throw new DAException("INVALID_LENGTH","dirname");
			self.c.setObject(5,self.dirName, java.sql.Types.VARCHAR);}
			if((self.fileName == null )){
				self.c.setNull(6, java.sql.Types.VARCHAR);
			} else {
    if (self.fileName.length()>255) throw new DAException("INVALID_LENGTH","filename");
			self.c.setObject(6,self.fileName, java.sql.Types.VARCHAR);}
			if((self.displayName == null )){
				self.c.setNull(7, java.sql.Types.VARCHAR);
			} else {
    if (self.displayName.length()>5) throw new DAException("INVALID_LENGTH","dname");
			self.c.setObject(7,self.displayName, java.sql.Types.VARCHAR);}
			if((self.mountExtension == null )){
				self.c.setNull(8, java.sql.Types.VARCHAR);
			} else {
    if (self.mountExtension.length()>255) throw new DAException("INVALID_LENGTH","mountext");
			self.c.setObject(8,self.mountExtension, java.sql.Types.VARCHAR);}
			// The key is required: a null key stops the update before executeUpdate, and one
			// longer than 10 characters is refused.
			if( (self.dataId.getPrimaryKey() == null )){
				throw new DAException("COLUMN_NOT_NULLABLE","primkey");
			} else { 
    if (self.dataId.getPrimaryKey().length()>10) throw new DAException("INVALID_LENGTH","primkey");
			self.c.setObject(9,self.dataId.getPrimaryKey(), java.sql.Types.CHAR);}
			int rows;
			// The update must touch exactly one row. Zero rows means no row has this key, and more
			// than one is also treated as an error.
			if ((rows = self.c.executeUpdate()) == 0) {
				self.c.close();
				throw new DAException("METHOD_AFFCTD_NOROWS");
			} else if (rows > 1) {
				self.c.close();
				throw new DAException("METHOD_AFFCTD_MULTROWS");
			} else {
				self.c.close();
			}
			}
			catch(SQLException sqlEx) { 
				// SQL failures are wrapped with the operation's name so callers see only
				// DAException.
				throw new DAException("ERROR_IN_METHOD", "updateAll() ", sqlEx);
			}
			finally {
				// Runs on success and failure alike, so the statement is closed, c is cleared and
				// a(false) is called even when a length check throws.
				DatabaseAccess2.closeQuietly(self.c, null);
				self.c = null;
				self.a(false);
			}
			// Reached only when no exception escaped. b(false) clears changedFlags and the key's
			// state before e.b reports the completed operation.
			self.b(false);
			self.e.b("updateAll()", null);
		}
			return;
		}
		// Changes the row's key itself. The new key is bound first, then every changed column, and
		// the current key last in the WHERE clause.
		if (methodName.equals("update(dataId)")) {
			PrimaryKeyRecord3 dataId
				= (PrimaryKeyRecord3)args[0];MountRecord self=this;
		// The new key travels in the argument array so that replaying through a(...) can cast
		// args[0] back to a key.
		if (!self.L() && self.N()) {self.b("update(dataId)", new Object[]{dataId});} else {
			try {
			int colIndex = 1;
			if (self.getActiveConnection() == null) { 
				throw new DAException("NO_CONNECT_EXIST");
			}
			// A null new key is refused before any statement is prepared.
			if(dataId == null) throw new DAException("CANT_SET_DATAID_NULL");
			// When the current key reports e() as true, every column is marked so the statement
			// rewrites the whole row.
			if (self.dataId.e()) self.markAllChanged();
			// tableDescriptor.b builds the statement from the flags, so the placeholders below
			// must be bound in exactly this order: new key, flagged columns, old key.
			self.c = self.getActiveConnection().d().prepareStatement(        
			tableDescriptor.b(schemaPrefix, self.changedFlags)); 
			//Set the new key value
			if (dataId.getPrimaryKey() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
			} else {
				if (dataId.getPrimaryKey().length()>10) throw new DAException("INVALID_LENGTH","primkey");
				self.c.setObject(colIndex++, dataId.getPrimaryKey(), java.sql.Types.CHAR);    
			}
			//Set the SET columns
			if (self.changedFlags[0] ) {
				if((self.code == null )){
					self.c.setNull(colIndex++, java.sql.Types.CHAR);
				} else {
    if (self.code.length()>1) throw new DAException("INVALID_LENGTH","cod");
					self.c.setObject(colIndex++, self.code, java.sql.Types.CHAR);}
				}
			if (self.changedFlags[1] ) {
				if((self.type == null )){
					self.c.setNull(colIndex++, java.sql.Types.CHAR);
				} else {
    if (self.type.length()>1) throw new DAException("INVALID_LENGTH","type");
					self.c.setObject(colIndex++, self.type, java.sql.Types.CHAR);}
				}
			if (self.changedFlags[2] ) {
				if((self.pageDir == null )){
					self.c.setNull(colIndex++, java.sql.Types.VARCHAR);
				} else {
    if (self.pageDir.length()>255) throw new DAException("INVALID_LENGTH","pgdir");
					self.c.setObject(colIndex++, self.pageDir, java.sql.Types.VARCHAR);}
				}
			if (self.changedFlags[3] ) {
				if((self.pageName == null )){
					self.c.setNull(colIndex++, java.sql.Types.VARCHAR);
				} else {
    if (self.pageName.length()>255) throw new DAException("INVALID_LENGTH","pgname");
					self.c.setObject(colIndex++, self.pageName, java.sql.Types.VARCHAR);}
				}
			if (self.changedFlags[4] ) {
				if((self.dirName == null )){
					self.c.setNull(colIndex++, java.sql.Types.VARCHAR);
				} else {
    if (self.dirName.length()>255) throw new DAException("INVALID_LENGTH","dirname");
					self.c.setObject(colIndex++, self.dirName, java.sql.Types.VARCHAR);}
				}
			if (self.changedFlags[5] ) {
				if((self.fileName == null )){
					self.c.setNull(colIndex++, java.sql.Types.VARCHAR);
				} else {
    if (self.fileName.length()>255) throw new DAException("INVALID_LENGTH","filename");
					self.c.setObject(colIndex++, self.fileName, java.sql.Types.VARCHAR);}
				}
			if (self.changedFlags[6] ) {
				if((self.displayName == null )){
					self.c.setNull(colIndex++, java.sql.Types.VARCHAR);
				} else {
    if (self.displayName.length()>5) throw new DAException("INVALID_LENGTH","dname");
					self.c.setObject(colIndex++, self.displayName, java.sql.Types.VARCHAR);}
				}
			if (self.changedFlags[7] ) {
				if((self.mountExtension == null )){
					self.c.setNull(colIndex++, java.sql.Types.VARCHAR);
				} else {
    if (self.mountExtension.length()>255) throw new DAException("INVALID_LENGTH","mountext");
					self.c.setObject(colIndex++, self.mountExtension, java.sql.Types.VARCHAR);}
				}
			//Set the WHERE clause
			if (self.dataId.getPrimaryKey() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
			} else {
				if (self.dataId.getPrimaryKey().length()>10) throw new DAException("INVALID_LENGTH","primkey");
				// colIndex is not advanced here, because the old key is the statement's last
				// placeholder.
				self.c.setObject(colIndex, self.dataId.getPrimaryKey(), java.sql.Types.CHAR);    
			}
			int rows;
			if ((rows = self.c.executeUpdate()) == 0) {
				throw new DAException("METHOD_AFFCTD_NOROWS");
			} else if (rows > 1) {
				throw new DAException("METHOD_AFFCTD_MULTROWS");
			} else {
				// The bean takes on the new key only after exactly one row was changed, so a
				// failed update leaves dataId untouched.
				self.replaceDataId(dataId);
			}
			}
			catch(SQLException sqlEx) { 
				throw new DAException("ERROR_IN_METHOD", "update(dataId) ", sqlEx);
			}
			finally {
				// Unlike the other operations, a failure while closing here is itself wrapped and
				// thrown as a DAException.
				try {
					if (self.c != null) {
						self.c.close();
					}
				} catch(SQLException sqlEx) { 
					throw new DAException("ERROR_IN_METHOD", "update(dataId) ", sqlEx);
				}
				self.c = null;
				self.a(false);
			}
			// Runs after replaceDataId, so dataId.b(false) is applied to the new key and
			// changedFlags are cleared.
			self.b(false);
			self.e.b("update(dataId)", null);
		}
			return;
		}
		if (methodName.equals("update()")) {
			update();
			return;
		}
	}

	protected final void a(boolean newValue) {super.a(newValue);}

	/**
	 * Used only by the retrieve paths. Unlike setCode, it sets no changed flag and does not call
	 * b(true). It fires d.a only when f is true and otherwise just assigns; the other apply
	 * helpers follow the same pattern for their own columns.
	 */
	private void applyCode(String value) {
		if (f) {
			String oldValue = code;
			code = value;
			d.a("cod", oldValue, value);
		} else {
			code = value;
		}
	}

	private void applyDirName(String value) {
		if (f) {
			String oldValue = dirName;
			dirName = value;
			d.a("dirname", oldValue, value);
		} else {
			dirName = value;
		}
	}

	private void applyDisplayName(String value) {
		if (f) {
			String oldValue = displayName;
			displayName = value;
			d.a("dname", oldValue, value);
		} else {
			displayName = value;
		}
	}

	private void applyFileName(String value) {
		if (f) {
			String oldValue = fileName;
			fileName = value;
			d.a("filename", oldValue, value);
		} else {
			fileName = value;
		}
	}

	private void applyMountExtension(String value) {
		if (f) {
			String oldValue = mountExtension;
			mountExtension = value;
			d.a("mountext", oldValue, value);
		} else {
			mountExtension = value;
		}
	}

	private void applyPageDir(String value) {
		if (f) {
			String oldValue = pageDir;
			pageDir = value;
			d.a("pgdir", oldValue, value);
		} else {
			pageDir = value;
		}
	}

	private void applyPageName(String value) {
		if (f) {
			String oldValue = pageName;
			pageName = value;
			d.a("pgname", oldValue, value);
		} else {
			pageName = value;
		}
	}

	private void applyType(String value) {
		if (f) {
			String oldValue = type;
			type = value;
			d.a("type", oldValue, value);
		} else {
			type = value;
		}
	}

	/**
	 * Inserts all nine columns at once, ignoring changedFlags, so fields never set are written as
	 * SQL NULL.
	 */
	public final void add() 
		{try {MountRecord self=this;
		// With deferral in force, the insert is queued under "add()" and the database is not
		// touched.
		if (!self.L() && self.N()) {self.b("add()", new Object[]{});} else {
			try {
			if (getActiveConnection() == null) { 
				throw new DAException("NO_CONNECT_EXIST");
			}
			c = getActiveConnection().d().prepareStatement(
			"INSERT INTO " + schemaPrefix + "AMOV (" +
			"                   PRIMKEY," +
			"                   COD," +
			"                   TYPE," +
			"                   PGDIR," +
			"                   PGNAME," +
			"                   DIRNAME," +
			"                   FILENAME," +
			"                   DNAME," +
			"                   MOUNTEXT )" +
			"           VALUES (?," +
			"                   ?," +
			"                   ?," +
			"                   ?," +
			"                   ?," +
			"                   ?," +
			"                   ?," +
			"                   ?," +
			"                   ?) "); 
			// The key is bound at index 1, which shifts the eight data columns to indexes 2
			// through 9, one place later than in updateAll.
			if( (dataId.getPrimaryKey() == null )){
				throw new DAException("COLUMN_NOT_NULLABLE","primkey");
			} else { 
    if (dataId.getPrimaryKey().length()>10) throw new DAException("INVALID_LENGTH","primkey");
			c.setObject(1,dataId.getPrimaryKey(), java.sql.Types.CHAR);}
			if((code == null )){
				c.setNull(2, java.sql.Types.CHAR);
			} else {
    if (code.length()>1) throw new DAException("INVALID_LENGTH","cod");
			c.setObject(2,code, java.sql.Types.CHAR);}
			if((type == null )){
				c.setNull(3, java.sql.Types.CHAR);
			} else {
    if (type.length()>1) throw new DAException("INVALID_LENGTH","type");
			c.setObject(3,type, java.sql.Types.CHAR);}
			if((pageDir == null )){
				c.setNull(4, java.sql.Types.VARCHAR);
			} else {
    if (pageDir.length()>255) throw new DAException("INVALID_LENGTH","pgdir");
			c.setObject(4,pageDir, java.sql.Types.VARCHAR);}
			if((pageName == null )){
				c.setNull(5, java.sql.Types.VARCHAR);
			} else {
    if (pageName.length()>255) throw new DAException("INVALID_LENGTH","pgname");
			c.setObject(5,pageName, java.sql.Types.VARCHAR);}
			if((dirName == null )){
				c.setNull(6, java.sql.Types.VARCHAR);
			} else {
    if (dirName.length()>255) throw new DAException("INVALID_LENGTH","dirname");
			c.setObject(6,dirName, java.sql.Types.VARCHAR);}
			if((fileName == null )){
				c.setNull(7, java.sql.Types.VARCHAR);
			} else {
    if (fileName.length()>255) throw new DAException("INVALID_LENGTH","filename");
			c.setObject(7,fileName, java.sql.Types.VARCHAR);}
			if((displayName == null )){
				c.setNull(8, java.sql.Types.VARCHAR);
			} else {
    if (displayName.length()>5) throw new DAException("INVALID_LENGTH","dname");
			c.setObject(8,displayName, java.sql.Types.VARCHAR);}
			if((mountExtension == null )){
				c.setNull(9, java.sql.Types.VARCHAR);
			} else {
    if (mountExtension.length()>255) throw new DAException("INVALID_LENGTH","mountext");
			c.setObject(9,mountExtension, java.sql.Types.VARCHAR);}
			int rows;
			// An insert that reports zero rows or more than one is treated as an error after the
			// statement is closed.
			if ((rows = c.executeUpdate()) == 0) {
				c.close();
				throw new DAException("METHOD_AFFCTD_NOROWS");
			} else if (rows > 1) {
				c.close();
				throw new DAException("METHOD_AFFCTD_MULTROWS");
			} else {
				c.close();
			}
			}
			catch(SQLException sqlEx) { 
				throw new DAException("ERROR_IN_METHOD", "add() ", sqlEx);
			}
			finally {
				// Runs on every path, so a length failure partway through binding still closes the
				// statement and calls a(false).
				DatabaseAccess2.closeQuietly(c, null);
				c = null;
				a(false);
			}
			// Only a successful insert clears the change tracking and triggers e.b.
			b(false);
			e.b("add()", null);
		}}catch(Throwable tr) {throw rethrowUnchecked(tr);}}

	/**
	 * The copy gets a cloned key and reuses this bean's M() connection. Its changedFlags start all
	 * false, because the flags are not copied, so the copy reports no column as changed.
	 */
	public final Object clone() {
		MountRecord copy = new MountRecord(
			(PrimaryKeyRecord3)this.dataId.clone(),
			M());
		copy.code = this.code;
		copy.type = this.type;
		copy.pageDir = this.pageDir;
		copy.pageName = this.pageName;
		copy.dirName = this.dirName;
		copy.fileName = this.fileName;
		copy.displayName = this.displayName;
		copy.mountExtension = this.mountExtension;
		return copy;
	}

	/**
	 * Removes the row whose PRIMKEY equals this bean's key. The other fields play no part in the
	 * statement.
	 */
	public final void delete() 
		{try {MountRecord self=this;
		if (!self.L() && self.N()) {self.b("delete()", new Object[]{});} else {
			try {
			if (getActiveConnection() == null) { 
				throw new DAException("NO_CONNECT_EXIST");
			}
			c = getActiveConnection().d().prepareStatement(
			"DELETE FROM " + schemaPrefix + "AMOV WHERE " +
			"             PRIMKEY = ? "); 
			// The key is required. A null key fails before execution, and one longer than 10
			// characters is refused.
			if( (dataId.getPrimaryKey() == null )){
				throw new DAException("COLUMN_NOT_NULLABLE","primkey");
			} else { 
    if (dataId.getPrimaryKey().length()>10) throw new DAException("INVALID_LENGTH","primkey");
			c.setObject(1,dataId.getPrimaryKey(), java.sql.Types.CHAR);}
			int rows;
			// Zero rows means no row had this key. A delete that matches more than one row also
			// fails, although the statement has already run.
			if ((rows = c.executeUpdate()) == 0) {
				c.close();
				throw new DAException("METHOD_AFFCTD_NOROWS");
			} else if (rows > 1) {
				c.close();
				throw new DAException("METHOD_AFFCTD_MULTROWS");
			} else {
				c.close();
			}
			}
			catch(SQLException sqlEx) { 
				throw new DAException("ERROR_IN_METHOD", "delete() ", sqlEx);
			}
			finally {
				DatabaseAccess2.closeQuietly(c, null);
				c = null;
				a(false);
			}
			b(false);
			e.b("delete()", null);
		}}catch(Throwable tr) {throw rethrowUnchecked(tr);}}

	/**
	 * Two beans are equal when their keys are equal and all eight fields match. Two nulls count as
	 * equal, and null against non-null does not: code null on one side and "A" on the other
	 * returns false.
	 */
	public final boolean equals(Object obj) {
		if (!(obj instanceof MountRecord)) { return false; }
		MountRecord valuesBean = (MountRecord)obj;
		if (!this.dataId.equals(valuesBean.dataId)) { return false; }
		if (this.code != valuesBean.code) {
			if (this.code == null || valuesBean.code == null) {
				return false;
			} else if (!this.code.equals(valuesBean.code)) {
				return false;
			}
		}
		if (this.type != valuesBean.type) {
			if (this.type == null || valuesBean.type == null) {
				return false;
			} else if (!this.type.equals(valuesBean.type)) {
				return false;
			}
		}
		if (this.pageDir != valuesBean.pageDir) {
			if (this.pageDir == null || valuesBean.pageDir == null) {
				return false;
			} else if (!this.pageDir.equals(valuesBean.pageDir)) {
				return false;
			}
		}
		if (this.pageName != valuesBean.pageName) {
			if (this.pageName == null || valuesBean.pageName == null) {
				return false;
			} else if (!this.pageName.equals(valuesBean.pageName)) {
				return false;
			}
		}
		if (this.dirName != valuesBean.dirName) {
			if (this.dirName == null || valuesBean.dirName == null) {
				return false;
			} else if (!this.dirName.equals(valuesBean.dirName)) {
				return false;
			}
		}
		if (this.fileName != valuesBean.fileName) {
			if (this.fileName == null || valuesBean.fileName == null) {
				return false;
			} else if (!this.fileName.equals(valuesBean.fileName)) {
				return false;
			}
		}
		if (this.displayName != valuesBean.displayName) {
			if (this.displayName == null || valuesBean.displayName == null) {
				return false;
			} else if (!this.displayName.equals(valuesBean.displayName)) {
				return false;
			}
		}
		if (this.mountExtension != valuesBean.mountExtension) {
			if (this.mountExtension == null || valuesBean.mountExtension == null) {
				return false;
			} else if (!this.mountExtension.equals(valuesBean.mountExtension)) {
				return false;
			}
		}
		return true;
	}

	public final String getCode() {
		return code;
	}

	// Shared connection first, then this bean's own, then the default one.
	public final com.ibm.ivj.eab.dab.m getActiveConnection() {
		// Because the field is static, a connection set through setSharedConnection takes
		// precedence for every instance over any per-bean connection.
		if (sharedConnection != null) return sharedConnection;
		return (M() != null)?M():com.ibm.ivj.eab.dab.m.c();
	}

	public final String getDirName() {
		return dirName;
	}

	public final String getDisplayName() {
		return displayName;
	}

	public final String getFileName() {
		return fileName;
	}

	public final String getMountExtension() {
		return mountExtension;
	}

	// Key object of this row.
	public final com.ibm.ivj.eab.dab.s k() {
		return dataId;
	}

	public final String getPageDir() {
		return pageDir;
	}

	public final String getPageName() {
		return pageName;
	}

	public final String getPrimkey() {
		return dataId.getPrimaryKey();
	}

	public final String getType() {
		return type;
	}

	public final boolean o() {
		return true;
	}

	// Modified when the bean or its key has changed.
	public final boolean p() {
		// update() relies on this check, so a key change alone is enough to let an update proceed
		// even with no column flag set.
		if (super.p() || dataId.e()) return true;
		return false;
	}

	/**
	 * Loads the eight columns of the row with this bean's key into the fields. No column is marked
	 * as changed.
	 */
	public final void retrieve() 
		{try {MountRecord self=this;
		if (!self.L() && self.N()) {self.b("retrieve()", new Object[]{});} else {
			try {
			if (getActiveConnection() == null) { 
				throw new DAException("NO_CONNECT_EXIST");
			}
			// The selected column order matches the getString indexes 1 to 8 used below.
			c = getActiveConnection().d().prepareStatement(
			"SELECT              COD,             TYPE,             PGDIR,             PGNAME,             DIRNAME,             FILENAME,             DNAME,             MOUNTEXT         FROM " + schemaPrefix + "AMOV WHERE " +
			"             PRIMKEY = ? "); 
			if( (dataId.getPrimaryKey() == null )){
				throw new DAException("COLUMN_NOT_NULLABLE","primkey");
			} else { 
    if (dataId.getPrimaryKey().length()>10) throw new DAException("INVALID_LENGTH","primkey");
			c.setObject(1,dataId.getPrimaryKey(), java.sql.Types.CHAR);}
			ResultSet rs;        
			// If no row has the key, METHOD_NO_RESULTS is thrown and the fields keep their earlier
			// values.
			if (!(rs = c.executeQuery()).next()) { 
				c.close();
				throw new DAException("METHOD_NO_RESULTS");
			}
			// When the column is SQL NULL, wasNull is true and the apply helper is called a second
			// time with null. Each column below is read the same way.
			applyCode(rs.getString(1));
			if (rs.wasNull()) {
				applyCode(null);
			}
			applyType(rs.getString(2));
			if (rs.wasNull()) {
				applyType(null);
			}
			applyPageDir(rs.getString(3));
			if (rs.wasNull()) {
				applyPageDir(null);
			}
			applyPageName(rs.getString(4));
			if (rs.wasNull()) {
				applyPageName(null);
			}
			applyDirName(rs.getString(5));
			if (rs.wasNull()) {
				applyDirName(null);
			}
			applyFileName(rs.getString(6));
			if (rs.wasNull()) {
				applyFileName(null);
			}
			applyDisplayName(rs.getString(7));
			if (rs.wasNull()) {
				applyDisplayName(null);
			}
			applyMountExtension(rs.getString(8));
			if (rs.wasNull()) {
				applyMountExtension(null);
			}
			c.close();
			}
			catch(SQLException sqlEx) { 
				throw new DAException("ERROR_IN_METHOD", "retrieve() ", sqlEx);
			}
			finally {
				DatabaseAccess2.closeQuietly(c, null);
				c = null;
				a(false);
			}
			// Clearing the flags here keeps freshly loaded values from being written back as
			// changes by a later update().
			b(false);
			// Completed reads notify through e.a, while the write operations use e.b.
			e.a("retrieve()", null);
		}}catch(Throwable tr) {throw rethrowUnchecked(tr);}}

	/**
	 * Called when dataId.e() is true, so that update() and update(dataId) write every column
	 * rather than only the flagged ones.
	 */
	private void markAllChanged() {
		for (int idx = 0; idx < changedFlags.length; idx++) {
			changedFlags[idx] = true;
		}
	}

	/**
	 * Marks column 0 as changed and the bean as modified even when the new value equals the old
	 * one. The listener notice is fired after the field is assigned.
	 */
	public final void setCode(String value) {
		String oldValue = code;
		changedFlags[0] = true;
		code = value;
		b(true);
		d.a("cod", oldValue, value);
	}

	/**
	 * Refuses a null key, then installs the new key and rebinds keyHelper. It sets every one of
	 * the new key's dirty flags to true and fires change notices for both "dataId" and "primkey".
	 */
	private void replaceDataId (PrimaryKeyRecord3 newDataId) throws DAException
	{
		if (newDataId == null) { throw new DAException("CANT_SET_DATAID_NULL"); }
		PrimaryKeyRecord3 oldDataId = this.dataId;
		this.dataId = newDataId;
		keyHelper.a(this.dataId);
		b(true);
		for(int i = 0; i < dataId.dirtyFlags.length;i++) {
		this.dataId.dirtyFlags[i] = true;
		}
		a("dataId", oldDataId, this.dataId);
		a("primkey", oldDataId.getPrimaryKey(),dataId.getPrimaryKey());
	}

	/**
	 * The connection is static and applies to every instance. Passing null returns each bean to
	 * its own connection or the default one.
	 */
	public static void setSharedConnection(com.ibm.ivj.eab.dab.m conn) {
		sharedConnection = conn;
	}

	public final void setDirName(String value) {
		String oldValue = dirName;
		changedFlags[4] = true;
		dirName = value;
		b(true);
		d.a("dirname", oldValue, value);
	}

	public final void setDisplayName(String value) {
		String oldValue = displayName;
		changedFlags[6] = true;
		displayName = value;
		b(true);
		d.a("dname", oldValue, value);
	}

	public final void setFileName(String value) {
		String oldValue = fileName;
		changedFlags[5] = true;
		fileName = value;
		b(true);
		d.a("filename", oldValue, value);
	}

	// Clearing the modified state also clears the key's state and the column flags.
	public final void b(boolean b) {
		if (!b)
		{
			dataId.b(false);
			for(int i = 0; i < changedFlags.length;i++) {
			changedFlags[i] = false;
			}
		}
		super.b(b);
	}

	public final void setMountExtension(String value) {
		String oldValue = mountExtension;
		changedFlags[7] = true;
		mountExtension = value;
		b(true);
		d.a("mountext", oldValue, value);
	}

	public final void setPageDir(String value) {
		String oldValue = pageDir;
		changedFlags[2] = true;
		pageDir = value;
		b(true);
		d.a("pgdir", oldValue, value);
	}

	public final void setPageName(String value) {
		String oldValue = pageName;
		changedFlags[3] = true;
		pageName = value;
		b(true);
		d.a("pgname", oldValue, value);
	}

	/**
	 * Only the key object is changed here: no column flag is set and b(true) is not called.
	 * update() therefore sees the change only if dataId.e() reports it.
	 */
	public final void setPrimkey(String aValue) 
	{
		dataId.setPrimaryKey(aValue);
		return;
	}

	/**
	 * A non-empty prefix gets a trailing dot if it lacks one, so "APP" becomes "APP." and "APP."
	 * stays as it is. An empty prefix stays empty, and null becomes empty.
	 */
	public static void setSchemaPrefix(String prefix) {
		if (prefix == null) {
			MountRecord.schemaPrefix = "";
		}
		else if (!prefix.equals("") && !prefix.endsWith(".")) {
			MountRecord.schemaPrefix = prefix+".";
		} else {
			MountRecord.schemaPrefix = prefix;
		}
		}

	public final void setType(String value) {
		String oldValue = type;
		changedFlags[1] = true;
		type = value;
		b(true);
		d.a("type", oldValue, value);
	}

	/**
	 * Joins the key and the eight fields with dots, and null fields print as "null". A key "K1"
	 * with all fields null gives "K1." followed by seven "null." and a final "null".
	 */
	public final String toString() {
		StringBuffer result = new StringBuffer();
		String delimiter = ".";
		result.append(dataId.getPrimaryKey()).append(delimiter);
		result.append(code).append(delimiter);
		result.append(type).append(delimiter);
		result.append(pageDir).append(delimiter);
		result.append(pageName).append(delimiter);
		result.append(dirName).append(delimiter);
		result.append(fileName).append(delimiter);
		result.append(displayName).append(delimiter);
		result.append(mountExtension);
		return result.toString();
	}

	/**
	 * Writes only the flagged columns, or all of them when the key reports e(), and keeps the key
	 * unchanged in the WHERE clause.
	 */
	public final void update() 
		{try {MountRecord self=this;
		// The deferred call carries null arguments; replay through a("update()") ignores them.
		if (!self.L() && self.N()) {self.b("update()", null);} else {
			try {
			int colIndex = 1;
			if (getActiveConnection() == null) { 
				throw new DAException("NO_CONNECT_EXIST");
			}
			// p() covers both bean and key changes. With neither, the update is refused before any
			// statement is prepared.
			if (!p()) { throw new DAException("NO_CHANGES_MADE"); }
			if(dataId.e()) {
				markAllChanged();
			}
			// tableDescriptor.a builds the UPDATE from changedFlags, so the binding order below
			// must follow flag order.
			c = getActiveConnection().d().prepareStatement(
			tableDescriptor.a(schemaPrefix,changedFlags)); 
			//Set the SET columns
			if (changedFlags[0]) {
				if((code == null )){
				c.setNull(colIndex++, java.sql.Types.CHAR);
				} else {
				if (code.length()>1) throw new DAException("INVALID_LENGTH","cod");
				c.setObject(colIndex++, code, java.sql.Types.CHAR);}
			}
			if (changedFlags[1]) {
				if((type == null )){
				c.setNull(colIndex++, java.sql.Types.CHAR);
				} else {
				if (type.length()>1) throw new DAException("INVALID_LENGTH","type");
				c.setObject(colIndex++, type, java.sql.Types.CHAR);}
			}
			if (changedFlags[2]) {
				if((pageDir == null )){
				c.setNull(colIndex++, java.sql.Types.VARCHAR);
				} else {
				if (pageDir.length()>255) throw new DAException("INVALID_LENGTH","pgdir");
				c.setObject(colIndex++, pageDir, java.sql.Types.VARCHAR);}
			}
			if (changedFlags[3]) {
				if((pageName == null )){
				c.setNull(colIndex++, java.sql.Types.VARCHAR);
				} else {
				if (pageName.length()>255) throw new DAException("INVALID_LENGTH","pgname");
				c.setObject(colIndex++, pageName, java.sql.Types.VARCHAR);}
			}
			if (changedFlags[4]) {
				if((dirName == null )){
				c.setNull(colIndex++, java.sql.Types.VARCHAR);
				} else {
				if (dirName.length()>255) throw new DAException("INVALID_LENGTH","dirname");
				c.setObject(colIndex++, dirName, java.sql.Types.VARCHAR);}
			}
			if (changedFlags[5]) {
				if((fileName == null )){
				c.setNull(colIndex++, java.sql.Types.VARCHAR);
				} else {
				if (fileName.length()>255) throw new DAException("INVALID_LENGTH","filename");
				c.setObject(colIndex++, fileName, java.sql.Types.VARCHAR);}
			}
			if (changedFlags[6]) {
				if((displayName == null )){
				c.setNull(colIndex++, java.sql.Types.VARCHAR);
				} else {
				if (displayName.length()>5) throw new DAException("INVALID_LENGTH","dname");
				c.setObject(colIndex++, displayName, java.sql.Types.VARCHAR);}
			}
			if (changedFlags[7]) {
				if((mountExtension == null )){
				c.setNull(colIndex++, java.sql.Types.VARCHAR);
				} else {
				if (mountExtension.length()>255) throw new DAException("INVALID_LENGTH","mountext");
				c.setObject(colIndex++, mountExtension, java.sql.Types.VARCHAR);}
			}
			//Set the WHERE clause
			if((dataId.getPrimaryKey() == null )){
				throw new DAException("COLUMN_NOT_NULLABLE","primkey");
			} else { 
    if (dataId.getPrimaryKey().length()>10) throw new DAException("INVALID_LENGTH","primkey");
			c.setObject(colIndex, dataId.getPrimaryKey(), java.sql.Types.CHAR);}
			int rows;
			// The row count is checked without closing the statement here, because the finally
			// block below closes it on every path.
			if ((rows = c.executeUpdate()) == 0) {
				throw new DAException("METHOD_AFFCTD_NOROWS");
			} else if (rows > 1) {
				throw new DAException("METHOD_AFFCTD_MULTROWS");
			}
			}
			catch(SQLException sqlEx) { 
				throw new DAException("ERROR_IN_METHOD", "update() ", sqlEx);
			}
			finally {
				// A failure while closing is wrapped and thrown, which replaces any exception
				// already in flight.
				try {
					if (c != null) {
						c.close();
					}
				} catch(SQLException sqlEx) { 
					throw new DAException("ERROR_IN_METHOD", "update() ", sqlEx);
				}
				c = null;
				a(false);
			}
			// Clearing the flags after success means the next update() writes nothing until a
			// setter runs again.
			b(false);
			e.b("update()", null);
		}}catch(Throwable tr) {throw rethrowUnchecked(tr);}}

	/**
	 * Fills the fields from the first row returned by the stored procedure AMOVUPRET. It does not
	 * check for deferral, does not call a(false) or b(false), and leaves the change state as it
	 * was.
	 */
	public final void retrieveByProcedure(int i) 
		{try {
			CallableStatement statement = null;
			try {
			// The statement is a local CallableStatement, not the shared field c, so it is closed
			// only by this method.
			statement = getActiveConnection().d().prepareCall(
			"Call " + schemaPrefix + "AMOVUPRET" + "(?,?,?) "); 
			// The procedure takes the key as its second argument, the integer i as its first and
			// the schema prefix as its third.
			statement.setString(2, dataId.getPrimaryKey());
			statement.setInt(1, i);                                        
			statement.setString(3, schemaPrefix);                                        
			// execute() returns true only when the first result is a ResultSet; otherwise the call
			// ends with METHOD_NO_RESULTS.
			if (!statement.execute()) { throw new DAException("METHOD_NO_RESULTS"); }
			ResultSet rs = statement.getResultSet();
			if (!rs.next()) {
				statement.close();
				throw new DAException("METHOD_NO_RESULTS");
			}
			applyCode(rs.getString(1));
			if (rs.wasNull()) {
				applyCode(null);
			}
			applyType(rs.getString(2));
			if (rs.wasNull()) {
				applyType(null);
			}
			applyPageDir(rs.getString(3));
			if (rs.wasNull()) {
				applyPageDir(null);
			}
			applyPageName(rs.getString(4));
			if (rs.wasNull()) {
				applyPageName(null);
			}
			applyDirName(rs.getString(5));
			if (rs.wasNull()) {
				applyDirName(null);
			}
			applyFileName(rs.getString(6));
			if (rs.wasNull()) {
				applyFileName(null);
			}
			applyDisplayName(rs.getString(7));
			if (rs.wasNull()) {
				applyDisplayName(null);
			}
			applyMountExtension(rs.getString(8));
			if (rs.wasNull()) {
				applyMountExtension(null);
			}
			statement.close();
			}
			catch(SQLException sqlEx) { 
				throw new DAException("ERROR_IN_METHOD", "retrieve() ", sqlEx);
			}
			finally {
				// Closes the statement whether or not the read succeeded.
				DatabaseAccess2.closeQuietly(statement, null);
			}
	}catch(Throwable tr) {throw rethrowUnchecked(tr);}}

	/**
	 * Reads the row like retrieve(), but with SELECT ... FOR UPDATE and a query timeout in seconds
	 * as JDBC defines it. Unlike the other methods, it declares DAException directly.
	 */
	public final void retrieveForUpdate(int queryTimeout) throws DAException {
		MountRecord self = this;
		if (!self.L() && self.N()) {
			self.b("retrieve()", new Object[] {
			});
		} else {
			try {
				if (getActiveConnection() == null) {
					throw new DAException("NO_CONNECT_EXIST");
				}
				// FOR UPDATE asks the database to lock the selected row until the current
				// transaction ends, where the database supports it.
				self.c = getActiveConnection().d().prepareStatement(
            "SELECT              COD,             TYPE,             PGDIR,             PGNAME,             DIRNAME,             FILENAME,             DNAME,             MOUNTEXT         FROM " + schemaPrefix + "AMOV WHERE " + 
            "             PRIMKEY = ? FOR UPDATE "); 
				if ((dataId.getPrimaryKey() == null)) {
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				} else {
					if (self.dataId.getPrimaryKey().length() > 10) {
						throw new DAException("INVALID_LENGTH", "primkey");
					}
					self.c.setObject(1, dataId.getPrimaryKey(), java.sql.Types.CHAR);
				}
				// Set after binding and before execution, so it limits only this query.
				self.c.setQueryTimeout(queryTimeout);
				ResultSet rs;
				if (!(rs = self.c.executeQuery()).next()) {
					self.c.close();
					throw new DAException("METHOD_NO_RESULTS");
				}
				this.applyCode(rs.getString(1));
				if (rs.wasNull()) {
					this.applyCode(null);
				}
				this.applyType(rs.getString(2));
				if (rs.wasNull()) {
					this.applyType(null);
				}
				this.applyPageDir(rs.getString(3));
				if (rs.wasNull()) {
					this.applyPageDir(null);
				}
				this.applyPageName(rs.getString(4));
				if (rs.wasNull()) {
					this.applyPageName(null);
				}
				this.applyDirName(rs.getString(5));
				if (rs.wasNull()) {
					this.applyDirName(null);
				}
				this.applyFileName(rs.getString(6));
				if (rs.wasNull()) {
					this.applyFileName(null);
				}
				this.applyDisplayName(rs.getString(7));
				if (rs.wasNull()) {
					this.applyDisplayName(null);
				}
				this.applyMountExtension(rs.getString(8));
				if (rs.wasNull()) {
					this.applyMountExtension(null);
				}
				self.c.close();
			} catch (SQLException sqlEx) {
				throw new DAException("ERROR_IN_METHOD", "retrieve() ", sqlEx);
			} finally {
				DatabaseAccess2.closeQuietly(self.c, null);
				self.c = null;
				self.a(false);
			}
			// As in retrieve(), the loaded values are left unflagged and the read is reported
			// through e.a.
			self.b(false);
			self.e.a("retrieve()", null);
		}
	}

	// Rethrows any throwable without declaring it.
private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
	// The unchecked cast to T, inferred as RuntimeException at each call site, lets a checked
	// exception pass without a throws clause. The method always throws, and its return type exists
	// only so callers can write throw rethrowUnchecked(tr).
	throw (T)th;
}
}
