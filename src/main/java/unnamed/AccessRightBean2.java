/*
 * Maps one row of the quoted ACCESRIGHT table to a bean, and reads, inserts, deletes and updates
 * that row over JDBC. The row is keyed by ELEMKEY, NAME and FIRSTNAME, held in an
 * ElementNameRecord, and carries four more columns: TYP, COD, LASTACC and TLASTACC. Each operation
 * either builds and runs its own prepared statement, when L() is true or N() is false, or passes
 * its name to the inherited b(String, Object[]); a(String, Object[]) maps those same names back
 * onto the methods. The tracked setters raise per-column flags in changed, update() writes only
 * flagged columns, and b(false) clears the flags after each successful direct-JDBC run. The schema
 * prefix and the shared connection are static, so one setting applies to every instance.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

/**
 * Serializable and Cloneable; clone() builds a fresh instance through the private constructor
 * rather than calling super.clone().
 */
public final class AccessRightBean2 extends com.ibm.ivj.eab.dab.f implements java.io.Serializable, Cloneable {
	/**
	 * Inserted verbatim before the quoted table name in every statement; setSchemaPrefix keeps it
	 * empty or ending with a dot, so a prefix of APP yields APP."ACCESRIGHT".
	 */
	private static String schemaPrefix = "";
	/**
	 * Static, so once set through setSharedConnection, getConnection returns it for every instance
	 * ahead of each bean's own connection.
	 */
	private static com.ibm.ivj.eab.dab.m sharedConnection = null;
	private String type = null;
	private String code = null;
	private java.sql.Timestamp lastAccess = null;
	private java.sql.Timestamp tLastAccess = null;
	/**
	 * One flag per non-key column, in the order of metadata's second array: 0 TYP, 1 COD, 2
	 * LASTACC, 3 TLASTACC. update() and update(dataId) bind only flagged columns, and b(false)
	 * resets all four.
	 */
	boolean[] changed = {false, false, false, false};
	/**
	 * Passed with changed to metadata.a and metadata.b, whose returned strings are prepared as the
	 * UPDATE statements of update() and update(dataId); its non-key column order must stay in step
	 * with the indexes of changed.
	 */
	static com.ibm.ivj.eab.dab.q metadata = 
		new com.ibm.ivj.eab.dab.q(
			"ACCESRIGHT", 
			new String[] {"ELEMKEY","NAME","FIRSTNAME"}, 
			new String[] {"TYP","COD","LASTACC","TLASTACC"}, 
			new String[] {"ELEMKEY","NAME","FIRSTNAME"}, 
			null);
	/**
	 * The composite key of the row; the constructor never leaves it null and setDataId refuses
	 * null.
	 */
	private ElementNameRecord dataId;
	/**
	 * Bound to the current dataId in the constructor and rebound in setDataId; transient, so
	 * serialization does not write it.
	 */
	private transient com.ibm.ivj.eab.dab.h dataIdHelper;

/**
 * Starts with an empty key record and no connection of its own, so getConnection falls through to
 * its later choices.
 */
public AccessRightBean2() {
	this(null, null);
}

/**
 * Same empty key, but with the given connection handed to the superclass.
 */
public AccessRightBean2(com.ibm.ivj.eab.dab.m con) {
	this(null, con);
}

/**
 * Used by clone() to pass in a copied key; a null key is replaced by a fresh record so later
 * dataId calls never meet null.
 */
private AccessRightBean2(ElementNameRecord dataId, com.ibm.ivj.eab.dab.m con) {
	super(con);
	
	if (dataId == null)
		this.dataId = new ElementNameRecord();
	else
		this.dataId = dataId;
		
	dataIdHelper = new com.ibm.ivj.eab.dab.h(this.dataId, this);
}
/*
 * Runs the named operation; also the entry point for asynchronous calls.
 */
public final void a(String apiName, java.lang.Object[] params)
	throws DAException {
		// Names must match exactly, parentheses included; an unknown name matches no branch and
		// the method returns having done nothing.
		if (apiName.equals("retrieve()")) {
			retrieve();
			return;
		}

		if (apiName.equals("add()")) {
			add();
			return;
		}

		if (apiName.equals("delete()")) {
			delete();
			return;
		}

		// Unlike update(), this path writes all four non-key columns whatever the changed flags
		// say, and does not check for pending changes first.
		if (apiName.equals("updateAll()")) {

			// Same branch test as the public operations: run the SQL here, or else pass the
			// operation name on to b(String, Object[]).
			if (L() || !N()) {
				/* updateAll() implementation for direct JDBC execution */
				int rc = 0;
				try {
					if (getConnection() == null)
						throw new DAException("NO_CONNECT_EXIST");

					StringBuffer updateSQL = new StringBuffer();
					updateSQL.append("UPDATE ");
					updateSQL.append(schemaPrefix);
					updateSQL.append("\"ACCESRIGHT\" SET ");
					updateSQL.append("                   \"TYP\" = ?, ");
					updateSQL.append("                   \"COD\" = ?, ");
					updateSQL.append("                   \"LASTACC\" = ?, ");
					updateSQL.append("                   \"TLASTACC\" = ?");
					updateSQL.append("         WHERE ");
					updateSQL.append("             \"ELEMKEY\" = ? AND ");
					updateSQL.append("             \"NAME\" = ? AND ");
					updateSQL.append("             \"FIRSTNAME\" = ? ");

					// Binding follows the SQL text: parameters 1 to 4 are the SET columns and 5 to
					// 7 the key in the WHERE clause.
					c = getConnection().d().prepareStatement(updateSQL.toString());

					//handle normal properties
					if (type==null)
						throw new DAException("COLUMN_NOT_NULLABLE", "typ");
					// TYP and COD hold at most one character, so a value such as "AB" (length 2)
					// fails here with INVALID_LENGTH before anything reaches the database.
					if (type.length()>1)
						throw new DAException("INVALID_LENGTH", "typ");
					c.setObject(1,type, java.sql.Types.CHAR);
					if (code==null)
						throw new DAException("COLUMN_NOT_NULLABLE", "cod");
					if (code.length()>1)
						throw new DAException("INVALID_LENGTH", "cod");
					c.setObject(2,code, java.sql.Types.CHAR);
					if (lastAccess==null)
						throw new DAException("COLUMN_NOT_NULLABLE", "lastacc");
					c.setObject(3,lastAccess, java.sql.Types.TIMESTAMP);
					if (tLastAccess==null)
						throw new DAException("COLUMN_NOT_NULLABLE", "tlastacc");
					c.setObject(4,tLastAccess, java.sql.Types.TIMESTAMP);


					//handle key
					if (dataId.getElemKey() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
					else if (dataId.getElemKey().length() > 10)
						throw new DAException("INVALID_LENGTH", "elemkey");
					else
						c.setObject(5,dataId.getElemKey(), java.sql.Types.CHAR);

					if (dataId.getName() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "name");
					else if (dataId.getName().length() > 40)
						throw new DAException("INVALID_LENGTH", "name");
					else
						c.setObject(6,dataId.getName(), java.sql.Types.VARCHAR);

					if (dataId.getFirstName() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
					else if (dataId.getFirstName().length() > 30)
						throw new DAException("INVALID_LENGTH", "firstname");
					else
						c.setObject(7,dataId.getFirstName(), java.sql.Types.VARCHAR);
  
 					
					//execute update and handle the returned result
					if ((rc = c.executeUpdate()) == 0) {
						// none found
						c.close();
						throw new DAException("METHOD_AFFCTD_NOROWS");
					}
					// The key is expected to match exactly one row; zero rows and two or more rows
					// are each reported as their own DAException.
					if (rc > 1) {
						// two or more found
						c.close();
						throw new DAException("METHOD_AFFCTD_MULTROWS");
					}
					c.close();
				}
				catch (java.sql.SQLException sqle) {
					// Only SQLExceptions are wrapped here, with the operation name; the validation
					// DAExceptions thrown above pass through unchanged.
					throw new DAException("ERROR_IN_METHOD", "updateAll() ", sqle);
				}
				finally {
					// Runs on success and on failure; closing a statement that was already closed
					// on the paths above does nothing under JDBC.
					try {
						if (c != null)
							c.close();
					}
					catch (java.sql.SQLException sqle) {
						// swallowed, so a close failure cannot hide the error already leaving the try block
					}
					c = null;
					// Reached on every exit, including thrown exceptions.
					super.a(false);
				}

				// Only reached after success, so a failed write leaves the change flags set and
				// the same changes can be sent again.
				b(false);
				e.b("updateAll()", null);
			}

			else
				b("updateAll()", new Object[0] );

			return;
		}

		if (apiName.equals("update(dataId)")) {
			// The local dataId shadows the field here: unqualified dataId is the new key, and
			// this.dataId is the row's current key.
			ElementNameRecord dataId = (ElementNameRecord)params[0];

			if (L() || !N()) {

				/* update(dataId) implementation for direct JDBC execution */
				int i = 1;
				int rc = 0;
				try {
					if (getConnection() == null)
						throw new DAException("NO_CONNECT_EXIST");					

					if (dataId == null)
						throw new DAException("CANT_SET_DATAID_NULL");

					if (this.dataId.e()) {
						// the key itself changed, so every column is written
						markAllChanged();
					}

					// Create sql string and create preparedStatement from it
					c = getConnection().d().prepareStatement(metadata.b(schemaPrefix, changed));
					
					// new key values
					if (dataId.getElemKey()==null)
						throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
					if (dataId.getElemKey().length()>10)
						throw new DAException("INVALID_LENGTH", "elemkey");
					// Bind order is the new key (1 to 3), then each flagged column, then the
					// current key for the WHERE part. With no flags set the current key takes 4 to
					// 6; with all four set it takes 8 to 10. The string from metadata.b has to
					// place its placeholders in this order.
					c.setObject(i++,dataId.getElemKey(), java.sql.Types.CHAR);
					if (dataId.getName()==null)
						throw new DAException("COLUMN_NOT_NULLABLE", "name");
					if (dataId.getName().length()>40)
						throw new DAException("INVALID_LENGTH", "name");
					c.setObject(i++,dataId.getName(), java.sql.Types.VARCHAR);
					if (dataId.getFirstName()==null)
						throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
					if (dataId.getFirstName().length()>30)
						throw new DAException("INVALID_LENGTH", "firstname");
					c.setObject(i++,dataId.getFirstName(), java.sql.Types.VARCHAR);

					//handle non-key attributes that have changed
					if (changed[0]) {
					if (type==null)
						throw new DAException("COLUMN_NOT_NULLABLE", "typ");
					if (type.length()>1)
						throw new DAException("INVALID_LENGTH", "typ");
					c.setObject(i++,type, java.sql.Types.CHAR);
					}
					if (changed[1]) {
					if (code==null)
						throw new DAException("COLUMN_NOT_NULLABLE", "cod");
					if (code.length()>1)
						throw new DAException("INVALID_LENGTH", "cod");
					c.setObject(i++,code, java.sql.Types.CHAR);
					}
					if (changed[2]) {
					if (lastAccess==null)
						throw new DAException("COLUMN_NOT_NULLABLE", "lastacc");
					c.setObject(i++,lastAccess, java.sql.Types.TIMESTAMP);
					}
					if (changed[3]) {
					if (tLastAccess==null)
						throw new DAException("COLUMN_NOT_NULLABLE", "tlastacc");
					c.setObject(i++,tLastAccess, java.sql.Types.TIMESTAMP);
					}
					// current key values
					if (this.dataId.getElemKey()==null)
						throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
					if (this.dataId.getElemKey().length()>10)
						throw new DAException("INVALID_LENGTH", "elemkey");
					c.setObject(i++,this.dataId.getElemKey(), java.sql.Types.CHAR);
					if (this.dataId.getName()==null)
						throw new DAException("COLUMN_NOT_NULLABLE", "name");
					if (this.dataId.getName().length()>40)
						throw new DAException("INVALID_LENGTH", "name");
					c.setObject(i++,this.dataId.getName(), java.sql.Types.VARCHAR);
					if (this.dataId.getFirstName()==null)
						throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
					if (this.dataId.getFirstName().length()>30)
						throw new DAException("INVALID_LENGTH", "firstname");
					// The last parameter uses i without incrementing it, so i ends equal to the
					// number of placeholders.
					c.setObject(i,this.dataId.getFirstName(), java.sql.Types.VARCHAR);

					if ((rc = c.executeUpdate()) == 0) {
						// none found
						throw new DAException("METHOD_AFFCTD_NOROWS");
					}
					if (rc > 1) {
						// two or more found
						throw new DAException("METHOD_AFFCTD_MULTROWS");
					} 
					// The bean switches to the new key only after exactly one row changed, so on
					// any failure it still names the old row.
					setDataId(dataId);
				}
				catch (java.sql.SQLException sqle) {
					throw new DAException("ERROR_IN_METHOD", "update(dataId) ", sqle);
				}

				finally {
					try {
						if (c != null)
							c.close();
					}
					catch (java.sql.SQLException sqle) {
						// Unlike updateAll(), a close failure here is thrown as a DAException, and
						// an exception thrown from finally replaces any exception already leaving
						// the try block.
						throw new DAException("ERROR_IN_METHOD", "update(dataId) ", sqle);
					}
					c = null;
					super.a(false);
				}

				b(false);
				e.b("update(dataId)", null);

			}
			else

				b("update(dataId)", new Object[] {dataId} );

			return;
		}

		if (apiName.equals("update()")) {
			update();
			return;
		}
}
  
  /**
   * Adds nothing to the inherited a(boolean); each direct-JDBC branch calls super.a(false) from
   * its finally block.
   */
  protected final void a(boolean busy) {
    
    super.a(busy);
  }
	/**
	 * Package-private setters, used by retrieve(), change a value without touching changed, so
	 * loaded values are not flagged for update(). When f is true they also pass the lower-case
	 * column name with the old and new values to d.a.
	 */
	final void setCode(String code) {
		if (f) {
			String oldVal = this.code;
			this.code = code;
			d.a("cod", oldVal, code);
		}
		else {
			this.code = code;
		}
	}
	/**
	 * The key setters go to the record's store methods and leave this bean's four flags alone.
	 */
	final void setElemKey(String elemKey) {
		dataId.storeElemKey(elemKey);
	}
	final void setFirstName(String firstName) {
		dataId.storeFirstName(firstName);
	}
	final void setLastAccess(java.sql.Timestamp lastAccess) {
		if (f) {
			java.sql.Timestamp oldVal = this.lastAccess;
			this.lastAccess = lastAccess;
			d.a("lastacc", oldVal, lastAccess);
		}
		else {
			this.lastAccess = lastAccess;
		}
	}
	final void setName(String name) {
		dataId.storeName(name);
	}
	final void setTLastAccess(java.sql.Timestamp tLastAccess) {
		if (f) {
			java.sql.Timestamp oldVal = this.tLastAccess;
			this.tLastAccess = tLastAccess;
			d.a("tlastacc", oldVal, tLastAccess);
		}
		else {
			this.tLastAccess = tLastAccess;
		}
	}
	final void setType(String type) {
		if (f) {
			String oldVal = this.type;
			this.type = type;
			d.a("typ", oldVal, type);
		}
		else {
			this.type = type;
		}
	}
	/**
	 * Inserts all seven columns; each must be non-null and within its length, checked in bind
	 * order, so the first bad value is the one reported.
	 */
	public final void add()
		throws DAException {

		if (L() || !N()) {
			/* add() implementation for direct JDBC execution */
			try {
				if (getConnection() == null)
					throw new DAException("NO_CONNECT_EXIST");

				int i = 1;
				int rc = 0;

				StringBuffer insertSQL = new StringBuffer();
				insertSQL.append("INSERT INTO ");
				insertSQL.append(schemaPrefix);
				insertSQL.append("\"ACCESRIGHT\" (");
				insertSQL.append("                   \"ELEMKEY\",");
				insertSQL.append("                   \"NAME\",");
				insertSQL.append("                   \"FIRSTNAME\",");
				insertSQL.append("                   \"TYP\",");
				insertSQL.append("                   \"COD\",");
				insertSQL.append("                   \"LASTACC\",");
				insertSQL.append("                   \"TLASTACC\" )");
				insertSQL.append("           VALUES (?,");
				insertSQL.append("                   ?,");
				insertSQL.append("                   ?,");
				insertSQL.append("                   ?,");
				insertSQL.append("                   ?,");
				insertSQL.append("                   ?,");
				insertSQL.append("                   ?) ");
					
				// Parameters 1 to 3 carry the key and 4 to 7 the other columns, matching the
				// INSERT column list above.
				c = getConnection().d().prepareStatement(insertSQL.toString());

				// handle key
				if (dataId.getElemKey() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
				else
					if (dataId.getElemKey().length() > 10)
						throw new DAException("INVALID_LENGTH", "elemkey");
					else
						c.setObject(i++, dataId.getElemKey(), java.sql.Types.CHAR);

				if (dataId.getName() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "name");
				else
					if (dataId.getName().length() > 40)
						throw new DAException("INVALID_LENGTH", "name");
					else
						c.setObject(i++, dataId.getName(), java.sql.Types.VARCHAR);

				if (dataId.getFirstName() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
				else
					if (dataId.getFirstName().length() > 30)
						throw new DAException("INVALID_LENGTH", "firstname");
					else
						c.setObject(i++, dataId.getFirstName(), java.sql.Types.VARCHAR
						);
				//handle normal properties
				if (type == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "typ");
				if (type.length() > 1)
					throw new DAException("INVALID_LENGTH", "typ");
				c.setObject(i++, type, java.sql.Types.CHAR);
				if (code == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "cod");
				if (code.length() > 1)
					throw new DAException("INVALID_LENGTH", "cod");
				c.setObject(i++, code, java.sql.Types.CHAR);
				if (lastAccess == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "lastacc");
				c.setObject(i++, lastAccess, java.sql.Types.TIMESTAMP);
				if (tLastAccess == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "tlastacc");
				c.setObject(i++, tLastAccess, java.sql.Types.TIMESTAMP);
					
				//execute INSERT and handle the returned result
				if ((rc = c.executeUpdate()) == 0) {
						// none found
					c.close();
					throw new DAException("METHOD_AFFCTD_NOROWS");
				}
				if (rc > 1) {
					c.close();
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				}
				c.close();
			}

			catch (java.sql.SQLException sqle) {
				throw new DAException("ERROR_IN_METHOD", "add() ", sqle);
			}
			finally {
				try {
					if (c != null)
						c.close();
				}
				catch (java.sql.SQLException sqle) {
					// swallowed, so a close failure cannot hide the error already leaving the try block
				}
				c = null;
				super.a(false);
			}
			// Success clears every change flag, so the newly inserted row counts as unmodified.
			b(false);
			e.b("add()", null);
		}
		else
			b("add()", new Object[0] );
	}
	/**
	 * Copies the key through its own clone() and passes M() as the new bean's connection argument.
	 * The copy starts with all four flags false and refers to the same Timestamp objects as this
	 * bean.
	 */
	public final Object clone() {
		AccessRightBean2 bean = new AccessRightBean2((ElementNameRecord) dataId.clone(), this.M());
		bean.type = this.type;
		bean.code = this.code;
		bean.lastAccess = this.lastAccess;
		bean.tLastAccess = this.tLastAccess;
		return bean;
	}
	/**
	 * Deletes by the three key columns only; the non-key fields are neither checked nor bound.
	 */
	public final void delete()
		throws DAException {

		if (L() || !N()) {
			/* delete() implementation for direct JDBC execution */
			try {
				if (getConnection() == null)
					throw new DAException("NO_CONNECT_EXIST");

				int i = 1;
				int rc = 0;

				StringBuffer deleteSQL = new StringBuffer();
				deleteSQL.append("DELETE FROM ");
				deleteSQL.append(schemaPrefix);
				deleteSQL.append("\"ACCESRIGHT\" WHERE ");
				deleteSQL.append("             \"ELEMKEY\" = ? AND ");
				deleteSQL.append("             \"NAME\" = ? AND ");
				deleteSQL.append("             \"FIRSTNAME\" = ? ");

				// Only the key is bound, as parameters 1 to 3 in WHERE order.
				c = getConnection().d().prepareStatement(deleteSQL.toString());
			
				//set input for key attributes
				if (dataId.getElemKey() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
				else if (dataId.getElemKey().length() > 10)
					throw new DAException("INVALID_LENGTH", "elemkey");
				else
					c.setObject(i++, dataId.getElemKey(), java.sql.Types.CHAR);
				if (dataId.getName() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "name");
				else if (dataId.getName().length() > 40)
					throw new DAException("INVALID_LENGTH", "name");
				else
					c.setObject(i++, dataId.getName(), java.sql.Types.VARCHAR);
				if (dataId.getFirstName() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
				else if (dataId.getFirstName().length() > 30)
					throw new DAException("INVALID_LENGTH", "firstname");
				else
					c.setObject(i++, dataId.getFirstName(), java.sql.Types.VARCHAR
					);

				//execute DELETE and handle the returned result
				if ((rc = c.executeUpdate()) == 0) {
					// none found
					c.close();
					throw new DAException("METHOD_AFFCTD_NOROWS");
				}
				if (rc > 1) {
					// two or more found
					c.close();
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				}
				c.close();
			}
			catch (java.sql.SQLException sqle) {
				throw new DAException("ERROR_IN_METHOD", "delete() ", sqle);
			}
			finally {
				try {
					if (c != null)
						c.close();
				}
				catch (java.sql.SQLException sqle) {
					// swallowed, so a close failure cannot hide the error already leaving the try block
				}
				c = null;
				super.a(false);
			}
			// The fields keep their values after the row is deleted; only the flags are cleared.
			b(false);
			e.b("delete()", null);
		}
		else
			b("delete()", new Object[0] );

	}
	/**
	 * Compares the key record first, then each column null-safely: two nulls match, and a null
	 * against a value does not. Change flags and connections play no part.
	 */
	public final boolean equals(Object obj) {
		if (!(obj instanceof AccessRightBean2))
			return false;

		AccessRightBean2 test = (AccessRightBean2) obj;

		if (!dataId.equals(test.dataId))
			return false;
			
		if (type != test.type) {
			if (type == null || test.type == null)
				return false;
			if (type.equals(test.type) == false) {
				return false;
			}
		}
		if (code != test.code) {
			if (code == null || test.code == null)
				return false;
			if (code.equals(test.code) == false) {
				return false;
			}
		}
		if (lastAccess != test.lastAccess) {
			if (lastAccess == null || test.lastAccess == null)
				return false;
			if (lastAccess.equals(test.lastAccess) == false) {
				return false;
			}
		}
		if (tLastAccess != test.tLastAccess) {
			if (tLastAccess == null || test.tLastAccess == null)
				return false;
			if (tLastAccess.equals(test.tLastAccess) == false) {
				return false;
			}
		}
		return true;
	}
	public final String getCode() {
		return code;
	}
	public final com.ibm.ivj.eab.dab.m getConnection() {
		// shared connection first, then the bean's own, then the default one
		if (sharedConnection != null)
			return sharedConnection;
		else {
			if (M() != null)
				return M();
			else
				return com.ibm.ivj.eab.dab.m.c();
		}
	}
	/**
	 * Returns the held record itself, so changes made through it alter this bean's key directly.
	 */
	public final ElementNameRecord getDataId() {
		return dataId;
	}
	/*
	 * Get the sharedConnection value.
	 */
	public static com.ibm.ivj.eab.dab.m getSharedConnection() {
		return sharedConnection;
	}
	public final String getElemKey() {
		return dataId.getElemKey();
	}
	public final String getFirstName() {
		return dataId.getFirstName();
	}
	public final java.sql.Timestamp getLastAccess() {
		return lastAccess;
	}
	public final String getName() {
		return dataId.getName();
	}
	/**
	 * Returns the same key record as getDataId(), under the inherited return type.
	 */
	public final com.ibm.ivj.eab.dab.s k() {
		return dataId;
	}
	/*
	 * Get the schemaPrefix value.
	 */
	public static String getSchemaPrefix() {
		return schemaPrefix;
	}
	public final java.sql.Timestamp getTLastAccess() {
		return tLastAccess;
	}
	public final String getType() {
		return type;
	}
	/**
	 * Answers true unconditionally.
	 */
	public final boolean o() {
		return true;
	}
	/**
	 * True when the inherited check is true or when dataId.e() is true; update() refuses to run
	 * while this is false.
	 */
	public final boolean p() {
		if (super.p() || dataId.e())
			return true;
		else
			return false;
	}
	/**
	 * Loads the four non-key fields for the current key. If no row matches it throws
	 * METHOD_NO_RESULTS and leaves the fields as they were.
	 */
	public final void retrieve()
		throws DAException {

		if (L() || !N()) {
			/* retrieve() implementation for direct JDBC execution */
			try {
				if (getConnection() == null)
					throw new DAException("NO_CONNECT_EXIST");

				int i = 1;

				// Create sql string and create preparedStatement from it
				StringBuffer selectSQL = new StringBuffer();
				selectSQL.append("SELECT ");
				selectSQL.append("             \"TYP\",");
				selectSQL.append("             \"COD\",");
				selectSQL.append("             \"LASTACC\",");
				selectSQL.append("             \"TLASTACC\" ");
				selectSQL.append("        FROM ");
				selectSQL.append(schemaPrefix);
				selectSQL.append("\"ACCESRIGHT\" WHERE ");
				selectSQL.append("             \"ELEMKEY\" = ? AND ");
				selectSQL.append("             \"NAME\" = ? AND ");
				selectSQL.append("             \"FIRSTNAME\" = ? ");
				// Binding uses the same key order and length limits as delete(), so a key that is
				// too long fails before the query runs.
				c = getConnection().d().prepareStatement(selectSQL.toString());

				//set input for dataId key
				if (dataId.getElemKey() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
				else if (dataId.getElemKey().length() > 10)
					throw new DAException("INVALID_LENGTH", "elemkey");
				else
					c.setObject(i++,dataId.getElemKey(), java.sql.Types.CHAR);
				if (dataId.getName() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "name");
				else if (dataId.getName().length() > 40)
					throw new DAException("INVALID_LENGTH", "name");
				else
					c.setObject(i++,dataId.getName(), java.sql.Types.VARCHAR);
				if (dataId.getFirstName() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
				else if (dataId.getFirstName().length() > 30)
					throw new DAException("INVALID_LENGTH", "firstname");
				else
					c.setObject(i++,dataId.getFirstName(), java.sql.Types.VARCHAR
					);

				//execute SELECT and handle the returned result
				java.sql.ResultSet results = null;
				// Only the first matching row is read, and its columns are fetched by position in
				// SELECT order, TYP through TLASTACC.
				if ((results = c.executeQuery()).next()) {
					int retrieveIndex = 0;

					//retrieve normal properties
					setType(results.getString(++retrieveIndex));
					if (results.wasNull())
						setType((java.lang.String) null);

					setCode(results.getString(++retrieveIndex));
					if (results.wasNull())
						setCode((java.lang.String) null);

					setLastAccess(results.getTimestamp(++retrieveIndex));
					if (results.wasNull())
						setLastAccess((java.sql.Timestamp) null);

					setTLastAccess(results.getTimestamp(++retrieveIndex));
					if (results.wasNull())
						setTLastAccess((java.sql.Timestamp) null);
				}
				else {
					c.close();
					throw new DAException("METHOD_NO_RESULTS");
				}
				c.close();
			}
			catch (java.sql.SQLException sqle) {
				throw new DAException("ERROR_IN_METHOD", "retrieve() ", sqle);
			}

			finally {
				try {
					if (c != null)
						c.close();
				}
				catch (java.sql.SQLException sqle) {
					// swallowed, so a close failure cannot hide the error already leaving the try block
				}
				c = null;
				super.a(false);
			}

			// b(false) then drops flags raised before the read, so the loaded values count as
			// unmodified.
			b(false);
			e.a("retrieve()", null);
		}
		else
			b("retrieve()", new Object[0] );
	}
	/*
	 * Sets all properties in the object's metadata to be flagged as changed so their values will be 
	 * sent on update().
	 */
	private void markAllChanged() {
		for (int i = 0; i < changed.length; i++)
			changed[i] = true;
	}
	/**
	 * Public tracked setter: raises changed[1] so the next update() writes COD, then calls
	 * b(true), which leaves every existing flag in place.
	 */
	public final void setCodeTracked(String code) {
		String oldVal = this.code;

		//mark the property as having a new value to be updated on an update() call
		changed[1] = true;
		this.code = code;
		b(true);
		d.a("cod", oldVal, code);
	}
	/**
	 * Called only after update(dataId) has moved the row. It installs the new key, rebinds the
	 * helper and calls b(true). It then sets every flag of the new record and calls a once for the
	 * whole record and once per key column with old and new values.
	 */
	private void setDataId(ElementNameRecord newVal) throws DAException {

		if (newVal == null)
			throw new DAException("CANT_SET_DATAID_NULL");

		ElementNameRecord oldVal = this.dataId;
		this.dataId = newVal;
		dataIdHelper.a(this.dataId);
		b(true);
		//mark all its properties as changed
		for (int i = 0; i < this.dataId.changed.length; i++)
			this.dataId.changed[i] = true;
		a("dataId", oldVal, newVal);
		a("elemkey", oldVal.getElemKey(), newVal.getElemKey());
		a("name", oldVal.getName(), newVal.getName());
		a("firstname", oldVal.getFirstName(), newVal.getFirstName());
	}
	/*
	 * Set the sharedConnection value.
	 */
	public static void setSharedConnection(
		com.ibm.ivj.eab.dab.m aSharedConnection) {
		sharedConnection = aSharedConnection;
	}
	/**
	 * Unlike setElemKey, these public key setters go through the record's set methods instead of
	 * its store methods.
	 */
	public final void setIdElemKey(String elemKey) {
		dataId.setElemKey(elemKey);
	}
	public final void setIdFirstName(String firstName) {
		dataId.setFirstName(firstName);
	}
	/**
	 * Tracked setter for LASTACC: raises changed[2] for the next update().
	 */
	public final void setLastAccessTracked(java.sql.Timestamp lastAccess) {
		java.sql.Timestamp oldVal = this.lastAccess;

		//mark the property as having a new value to be updated on an update() call
		changed[2] = true;
		this.lastAccess = lastAccess;
		b(true);
		d.a("lastacc", oldVal, lastAccess);
	}
	/**
	 * Passing false clears this bean's four flags and calls b(false) on the key record before the
	 * inherited call; passing true changes no flags here.
	 */
	public final void b(boolean modified) {
		/* Whenever the object is set unmodified, reset the change flags of this bean and its dataId */
		if (!modified) {
			dataId.b(false);
			for (int i = 0; i < changed.length; i++)
				changed[i] = false;
		}
		super.b(modified);
	}
	public final void setIdName(String name) {
		dataId.setName(name);
	}
	/*
	 * Set the schemaPrefix value.
	 */
	public static void setSchemaPrefix(String newVal) {
		// null becomes empty, and a non-empty value without a trailing dot gets one: "APP" becomes
		// "APP.", while "APP." and "" are kept as given.
		if (newVal == null)
			schemaPrefix = "";
		else if (newVal.equals("") || newVal.endsWith("."))
			schemaPrefix = newVal;
		else
			schemaPrefix = newVal + ".";
	}
	/**
	 * Tracked setter for TLASTACC: raises changed[3] for the next update().
	 */
	public final void setTLastAccessTracked(java.sql.Timestamp tLastAccess) {
		java.sql.Timestamp oldVal = this.tLastAccess;

		//mark the property as having a new value to be updated on an update() call
		changed[3] = true;
		this.tLastAccess = tLastAccess;
		b(true);
		d.a("tlastacc", oldVal, tLastAccess);
	}
	/**
	 * Tracked setter for TYP: raises changed[0] for the next update().
	 */
	public final void setTypeTracked(String type) {
		String oldVal = this.type;

		//mark the property as having a new value to be updated on an update() call
		changed[0] = true;
		this.type = type;
		b(true);
		d.a("typ", oldVal, type);
	}
	/*
	 * Joins the key and property values, separated by dots.
	 */
	public final String toString() {
		// Null fields print as "null", e.g. "K1.N.F.A.B.null.null".
		String separator = ".";

		StringBuffer ret = new StringBuffer();
		ret.append(dataId.getElemKey()).append(separator);
		ret.append(dataId.getName()).append(separator);
		ret.append(dataId.getFirstName()).append(separator);
		ret.append(type).append(separator);
		ret.append(code).append(separator);
		ret.append(lastAccess).append(separator);
		ret.append(tLastAccess);

		return ret.toString();
	}
	/**
	 * Writes only the flagged columns of the row named by the current key. It throws
	 * NO_CHANGES_MADE when p() is false, before any statement is prepared.
	 */
	public final void update()
		throws DAException {

		if (L() || !N()) {
			/* update() implementation for direct JDBC execution */
			try {
				int i = 1;
				int rc = 0;

				if (getConnection() == null)
					throw new DAException("NO_CONNECT_EXIST");

				if (p() == false)
					throw new DAException("NO_CHANGES_MADE");

				if (dataId.e()) {
					// the key itself changed, so every column is written
					markAllChanged();
				}

				// Create sql string and create preparedStatement from it
				c = getConnection().d().prepareStatement(metadata.a(schemaPrefix,changed));
					
				//handle normal properties
				if (changed[0]) {
				// Columns bind from 1 in flag order, followed by the three key values. With only
				// changed[1] and changed[3] set, COD is 1, TLASTACC is 2 and the key takes 3 to 5.
				if (type == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "typ");
				if (type.length() > 1)
					throw new DAException("INVALID_LENGTH", "typ");
				c.setObject(i++, type, java.sql.Types.CHAR);
				}
				if (changed[1]) {
				if (code == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "cod");
				if (code.length() > 1)
					throw new DAException("INVALID_LENGTH", "cod");
				c.setObject(i++, code, java.sql.Types.CHAR);
				}
				if (changed[2]) {
				if (lastAccess == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "lastacc");
				c.setObject(i++, lastAccess, java.sql.Types.TIMESTAMP);
				}
				if (changed[3]) {
				if (tLastAccess == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "tlastacc");
				c.setObject(i++, tLastAccess, java.sql.Types.TIMESTAMP);
				}
					

				// key attributes always	
				if (dataId.getElemKey() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
				else
					if (dataId.getElemKey().length() > 10)
						throw new DAException("INVALID_LENGTH", "elemkey");
					else
						c.setObject(
							i++, 
							dataId.getElemKey(), 
							java.sql.Types.CHAR);
				if (dataId.getName() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "name");
				else
					if (dataId.getName().length() > 40)
						throw new DAException("INVALID_LENGTH", "name");
					else
						c.setObject(
							i++, 
							dataId.getName(), 
							java.sql.Types.VARCHAR);
				if (dataId.getFirstName() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
				else
					if (dataId.getFirstName().length() > 30)
						throw new DAException("INVALID_LENGTH", "firstname");
					else
						c.setObject(
							i, 
							dataId.getFirstName(), 
							java.sql.Types.VARCHAR
						);

				// The same single-row rule as the other writes: zero rows and several rows each
				// raise their own DAException.
				if ((rc = c.executeUpdate()) == 0) {
					// none found
					throw new DAException("METHOD_AFFCTD_NOROWS");
				}
				if (rc > 1) {
					// two or more found
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				}
			}
			catch (java.sql.SQLException sqle) {
				throw new DAException("ERROR_IN_METHOD", "update() ", sqle);
			}
			finally {
				try {
					if (c != null)
						c.close();
				}
				catch (java.sql.SQLException sqle) {
					// As in update(dataId), a close failure is thrown and replaces any exception
					// already leaving the try block.
					throw new DAException("ERROR_IN_METHOD", "update() ", sqle);
				}
				c = null;
				super.a(false);
			}

			// Flags are cleared only when the update succeeded, so a failed update keeps its
			// changes pending.
			b(false);
			e.b("update()", null);
		}
		else
			b("update()", null );

	}
}
