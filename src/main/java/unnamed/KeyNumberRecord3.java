package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * tkeynber table data access bean
 *
 * This bean can be used to access information in the database from the tkeynber table
 */
public final class KeyNumberRecord3 extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {

	private static com.ibm.ivj.eab.dab.m defaultManager;
	private DepartmentUser2 dataId;
	private transient com.ibm.ivj.eab.dab.h forwarder;
	private static String schemaPrefix = "dbo.";
	private boolean[] changedFlags = { false };
	/**
	 * changedFlags holds one slot per entry of the second column list, so slot 0 is serialcod; the
	 * two arrays must grow together.
	 */
	private static com.ibm.ivj.eab.dab.q tableMetadata = new com.ibm.ivj.eab.dab.q("tkeynber", new String[] { "depcod", "usercod" }, new String[] { "serialcod" }, new String[] { "depcod", "usercod" }, null);
	private String serialCode = null;



	/**
	 * @JAVADOC.constructor
	 *
	 * Default public constructor for subclassing
	 */
	public KeyNumberRecord3() {
		this(null, null);
	}


	/**
	 * @JAVADOC.constructor
	 *
	 * Public constructor to be called from outside subclasses to set the connection
	 *
	 * @param connection com.ibm.ivj.eab.dab.m
	 */
	public KeyNumberRecord3(com.ibm.ivj.eab.dab.m connection) {
		this(null, connection);
	}


	/**
	 * Private constructor used by the other constructors and by clone()
	 *
	 * @param newDataId DepartmentUser2
	 * @param newConnection com.ibm.ivj.eab.dab.m
	 */
	private KeyNumberRecord3(DepartmentUser2 newDataId, com.ibm.ivj.eab.dab.m newConnection) {
		super(newConnection);

		// dataId is never null in an instance; the constructors without a key start from an empty
		// DepartmentUser2 filled later through setDepCode and setUserCode.
		if (newDataId == null)
			this.dataId = new DepartmentUser2();
		else
			this.dataId = newDataId;

		// setDataId passes the new key to the forwarder whenever dataId is replaced.
		this.forwarder = new com.ibm.ivj.eab.dab.h(this.dataId, this);
	}


	/**
	 * @JAVADOC.method
	 *
	 * Generic execute() method for executing any of the methods in this class
	 *
	 * @param methodName String specifying the method to execute
	 * @param parameters Object array containing parameters for the method
	 * @throws DAException thrown by method
	 */
	public final void a(String methodName, Object[] parameters) throws DAException {
		// Dispatch is by exact name and an unknown name does nothing. "update(dataId)" needs
		// parameters[0] to be a DepartmentUser2, otherwise a ClassCastException is thrown.
		if (methodName.equals("retrieve()"))
			retrieve();
		else if (methodName.equals("add()"))
			add();
		else if (methodName.equals("delete()"))
			delete();
		else if (methodName.equals("updateAll()"))
			updateAll();
		else if (methodName.equals("update(dataId)"))
			updateDataId(((DepartmentUser2)parameters[0]));
		else if (methodName.equals("update()"))
			update();
	}


	/**
	 * Deletes the row of the current key from the database
	 *
	 * @throws DAException thrown by method
	 */
	private void delete() throws DAException {
		// When this condition holds the method returns without touching the database, passing its
		// own name; that name must match a case in a(String, Object[]).
		if (!L() && N()) {
			b("delete()", new Object[]{});
			return;
		}

		try {
			if (resolveConnection() == null) {
				throw new DAException("NO_CONNECT_EXIST");
			}

			c = resolveConnection().d().prepareStatement
					(new StringBuffer().
							append("DELETE FROM ").
							append(schemaPrefix).
							append("\"tkeynber\" WHERE ").
							append("             \"depcod\" = ? AND ").
							append("             \"usercod\" = ? ").toString());

			// Lengths are checked before execution: depcod at most 2 characters, usercod at most
			// 3, serialcod at most 5. For example depcod "ABC" fails with INVALID_LENGTH and no
			// statement is executed.
			if (dataId.getDepCode() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
			}
			if (dataId.getDepCode().length() > 2) {
				throw new DAException("INVALID_LENGTH", "depcod");
			}
			c.setObject(1, dataId.getDepCode(), java.sql.Types.CHAR);
			if (dataId.getUserCode() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
			}
			if (dataId.getUserCode().length() > 3) {
				throw new DAException("INVALID_LENGTH", "usercod");
			}
			c.setObject(2, dataId.getUserCode(), java.sql.Types.CHAR);
			int rowsAffected;
			// Exactly one row must match the key; 0 or more than one raises an exception after the
			// statement has already run.
			if ((rowsAffected = c.executeUpdate()) == 0) {
				c.close();
				throw new DAException("METHOD_AFFCTD_NOROWS");
			}
			if (rowsAffected > 1) {
				c.close();
				throw new DAException("METHOD_AFFCTD_MULTROWS");
			}

			c.close();

		} catch (SQLException e) {
			throw new DAException("ERROR_IN_METHOD", "delete() ", e);
		} finally {
			DatabaseAccess2.closeQuietly(c, null);
			c = null;
			super.a(false);
		}	// end try-finally
		b(false);
		this.e.b("delete()", null);
	}


	/**
	 * Writes all non-key columns of the current object to the database
	 *
	 * @throws DAException thrown by method
	 */
	private void updateAll() throws DAException {
		if (!L() && N()) {
			b("updateAll()", new Object[]{});
			return;
		}

		try {
			if (resolveConnection() == null) {
				throw new DAException("NO_CONNECT_EXIST");
			}

			c = resolveConnection().d().prepareStatement
					(new StringBuffer().
							append("UPDATE ").
							append(schemaPrefix).
							append("\"tkeynber\" SET ").
							append("                   \"serialcod\" = ?").
							append("         WHERE ").
							append("             \"depcod\" = ? AND ").
							append("             \"usercod\" = ? ").toString());

			if (serialCode == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "serialcod");
			} else if (serialCode.length() > 5) {
				throw new DAException("INVALID_LENGTH", "serialcod");
			}
			c.setObject(1, serialCode, java.sql.Types.CHAR);
			if (dataId.getDepCode() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
			}
			if (dataId.getDepCode().length() > 2) {
				throw new DAException("INVALID_LENGTH", "depcod");
			}
			c.setObject(2, dataId.getDepCode(), java.sql.Types.CHAR);
			if (dataId.getUserCode() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
			}
			if (dataId.getUserCode().length() > 3) {
				throw new DAException("INVALID_LENGTH", "usercod");
			}
			c.setObject(3, dataId.getUserCode(), java.sql.Types.CHAR);
			int rowsAffected;
			if ((rowsAffected = c.executeUpdate()) == 0) {
				c.close();
				throw new DAException("METHOD_AFFCTD_NOROWS");
			}
			if (rowsAffected > 1) {
				c.close();
				throw new DAException("METHOD_AFFCTD_MULTROWS");
			}

			c.close();

		} catch (SQLException e) {
			throw new DAException("ERROR_IN_METHOD", "updateAll() ", e);
		} finally {
			DatabaseAccess2.closeQuietly(c, null);
			c = null;
			super.a(false);
		}	// end try-finally
		b(false);
		this.e.b("updateAll()", null);
	}


	/**
	 * Changes the key of the current row to the given one and writes the changed columns
	 *
	 * @param newDataId DepartmentUser2 the new key
	 * @throws DAException thrown by method
	 */
	private void updateDataId(DepartmentUser2 newDataId) throws DAException {
		if (!L() && N()) {
			b("update(dataId)", new Object[]{ newDataId });
			return;
		}

		try {
			if (resolveConnection() == null) {
				throw new DAException("NO_CONNECT_EXIST");
			}
			if (newDataId == null) {
				throw new DAException("CANT_SET_DATAID_NULL");
			}

			// key changed: include all columns in the update
			if (dataId.e()) {
				markAllChanged();
			}

			// With changedFlags[0] set the binding below ends at index 5, otherwise at 4; the
			// statement built from the same flags must have its placeholders in that order.
			c = resolveConnection().d().prepareStatement(tableMetadata.b(schemaPrefix, changedFlags));

			// new key values first, then the changed columns, then the old key
			int index = 1;
			if (newDataId.getDepCode() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
			}
			if (newDataId.getDepCode().length() > 2) {
				throw new DAException("INVALID_LENGTH", "depcod");
			}
			c.setObject(index++, newDataId.getDepCode(), java.sql.Types.CHAR);
			if (newDataId.getUserCode() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
			}
			if (newDataId.getUserCode().length() > 3) {
				throw new DAException("INVALID_LENGTH", "usercod");
			}
			c.setObject(index++, newDataId.getUserCode(), java.sql.Types.CHAR);
			if (changedFlags[0]) {
				if (serialCode == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "serialcod");
				} else if (serialCode.length() > 5) {
					throw new DAException("INVALID_LENGTH", "serialcod");
				}
				c.setObject(index++, serialCode, java.sql.Types.CHAR);
			}

			if (dataId.getDepCode() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
			}
			if (dataId.getDepCode().length() > 2) {
				throw new DAException("INVALID_LENGTH", "depcod");
			}
			c.setObject(index++, dataId.getDepCode(), java.sql.Types.CHAR);
			if (dataId.getUserCode() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
			}
			if (dataId.getUserCode().length() > 3) {
				throw new DAException("INVALID_LENGTH", "usercod");
			}
			c.setObject(index, dataId.getUserCode(), java.sql.Types.CHAR);
			int rowsAffected;
			if ((rowsAffected = c.executeUpdate()) == 0)
				throw new DAException("METHOD_AFFCTD_NOROWS");
			else if (rowsAffected > 1)
				throw new DAException("METHOD_AFFCTD_MULTROWS");

			// The key is switched only after exactly one row matched, so on any exception the bean
			// keeps its old key.
			setDataId(newDataId);

		} catch (SQLException e) {
			throw new DAException("ERROR_IN_METHOD", "update(dataId) ", e);
		} finally {
			try {
				if (c != null) {
					c.close();
				}
			} catch (SQLException e) {
				throw new DAException("ERROR_IN_METHOD", "update(dataId) ", e);
			}
			c = null;
			super.a(false);
		}	// end try-finally
		b(false);
		this.e.b("update(dataId)", null);
	}


	/**
	 * @JAVADOC.method
	 *
	 * Utility method, sets busy flag to passed in value.
	 *
	 * @param newValue boolean value of busy flag
	 */
	protected final void a(boolean newValue) {
		super.a(newValue);
	}


	/**
	 * Stores the new value for serialCode and fires a change event if enabled
	 *
	 * @param newValue String
	 */
	private void storeSerialCode(String newValue) {
		// Values loaded by retrieve() come through here, which sets neither changedFlags nor the
		// modified flag, so a later update() does not write them back.
		if (f) {
			String oldValue = serialCode;
			serialCode = newValue;
			d.a("serialcod", oldValue, newValue);
		} else {
			serialCode = newValue;
		}
	}


	/**
	 * @JAVADOC.method
	 *
	 * Insert current object into database
	 */
	public final void add() {
		try {
			if (!L() && N()) {
				b("add()", new Object[]{});
				return;
			}
			
			try {
				
				// check connection 
				if (resolveConnection() == null) {
					throw new DAException("NO_CONNECT_EXIST");
				}
				 
	 
				c = resolveConnection().d().prepareStatement
 				(new StringBuffer().
 						append("INSERT INTO ").
 						append(schemaPrefix).
 						append("\"tkeynber\" (").
 						append("                   \"depcod\",").
 						append("                   \"usercod\",").
 						append("                   \"serialcod\" )").
 						append("           VALUES (?,").
 						append("                   ?,").
 						append("                   ?) ").toString());

				if (dataId.getDepCode() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
				}
				if (dataId.getDepCode().length() > 2) {
					throw new DAException("INVALID_LENGTH", "depcod");
				}
				c.setObject(1, dataId.getDepCode(), java.sql.Types.CHAR);
				if (dataId.getUserCode() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
				}
				if (dataId.getUserCode().length() > 3) {
					throw new DAException("INVALID_LENGTH", "usercod");
				}
				c.setObject(2, dataId.getUserCode(), java.sql.Types.CHAR);
				
				if (serialCode == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "serialcod");
				} else if (serialCode.length() > 5) {
					throw new DAException("INVALID_LENGTH", "serialcod");
				}
				c.setObject(3, serialCode, java.sql.Types.CHAR);
				int rowsAffected;
				if ((rowsAffected = c.executeUpdate()) == 0) {
					c.close();
					throw new DAException("METHOD_AFFCTD_NOROWS");
				}
				if (rowsAffected > 1) {
					c.close();
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				}

				c.close();

			} catch (SQLException e) {
				throw new DAException("ERROR_IN_METHOD", "add() ", e);
			} finally {
				DatabaseAccess2.closeQuietly(c, null);
				c = null;
				super.a(false);
			}	// end try-finally
			b(false);
			this.e.b("add()", null);
			return;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * @JAVADOC.method
	 *
	 * Clone method for bean
	 *
	 * @return Object
	 */
	public final Object clone() {
		// The key is cloned so key edits on the copy leave the original unchanged; changedFlags
		// starts all false on the copy.
		KeyNumberRecord3 clonedBean = new KeyNumberRecord3((DepartmentUser2)(dataId.clone()), M());
		clonedBean.serialCode = this.serialCode;
		return clonedBean;
	}


	/**
	 * @JAVADOC.method
	 *
	 * Equals method for bean, the bean is compared by its key and its serial code
	 *
	 * @param obj Object to compare against
	 */
	public final boolean equals(Object obj) {
		if (!(obj instanceof KeyNumberRecord3))
			return false;
		KeyNumberRecord3 castObj = (KeyNumberRecord3)obj;
		if (!dataId.equals(castObj.dataId))
			return false;
		// The reference check covers both being null; exactly one null makes them unequal.
		if (serialCode != castObj.serialCode) {
			if (serialCode == null || castObj.serialCode == null)
				return false;
			if (!serialCode.equals(castObj.serialCode))
				return false;
		}
		return true;

	}


	/**
	 * @JAVADOC.method
	 *
	 * Resolves the connection resource using the following default order of precedence:
	 * 	- static default property instance fields
	 * 	- connection property
	 * 	- the library's default connection
	 *
	 * @return com.ibm.ivj.eab.dab.m
	 */
	public final com.ibm.ivj.eab.dab.m resolveConnection() {

		// The static manager, once set, wins over each instance's own connection, including
		// instances created before setDefaultManager was called, because it is read on every call.
		if (defaultManager != null)
			return defaultManager;
		else if (M() != null)
			return M();
		return com.ibm.ivj.eab.dab.m.c();
	}


	/**
	 * Get the value for dataId.depCode
	 *
	 * @return String The value for dataId.depCode
	 */
	public final String getDepCode() {
		return dataId.getDepCode();
	}


	/**
	 * @JAVADOC.method
	 *
	 * get the DepartmentUser2 primary key fields
	 *
	 * @return DepartmentUser2
	 */
	public final com.ibm.ivj.eab.dab.s k() {
		return dataId;
	}


	/**
	 * @JAVADOC.method
	 *
	 * Returns the schema prefix prepended to table names
	 *
	 * @return String
	 */
	public static String getSchemaPrefix() {
		return schemaPrefix;
	}


	/**
	 * Get the value for serialCode
	 *
	 * @return String The value for serialCode
	 */
	public final String getSerialCode() {
		return serialCode;
	}


	/**
	 * Get the value for dataId.userCode
	 *
	 * @return String The value for dataId.userCode
	 */
	public final String getUserCode() {
		return dataId.getUserCode();
	}


	/**
	 * Get the detail flag for this bean, always returns true
	 *
	 * @return boolean
	 */
	public final boolean o() {
		return true;
	}


	/**
	 * True if bean has been modified
	 *
	 * @return boolean
	 */
	public final boolean p() {
		// Also true when only the key changed, which update() handles by marking every column.
		return super.p() || dataId.e();
	}


	/**
	 * Retrieves the data from the database
	 *
	 */
	public final void retrieve() {
		try {
			if (!L() && N()) {
				b("retrieve()", new Object[]{});
				return;
			}

			try {
				if (resolveConnection() == null) {
					throw new DAException("NO_CONNECT_EXIST");
				}

 				c = resolveConnection().d().prepareStatement
 						((new StringBuffer()).
 								append("SELECT              \"serialcod\"         FROM ").
 								append(schemaPrefix).
 								append("\"tkeynber\" WHERE ").
 								append("             \"depcod\" = ? AND ").
 								append("             \"usercod\" = ? ").toString());

				if (dataId.getDepCode() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
				}
				if (dataId.getDepCode().length() > 2) {
					throw new DAException("INVALID_LENGTH", "depcod");
				}
				c.setObject(1, dataId.getDepCode(), java.sql.Types.CHAR);
				if (dataId.getUserCode() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
				}
				if (dataId.getUserCode().length() > 3) {
					throw new DAException("INVALID_LENGTH", "usercod");
				}
				c.setObject(2, dataId.getUserCode(), java.sql.Types.CHAR);
				ResultSet rs;
				// No row for the key raises METHOD_NO_RESULTS and serialCode keeps its previous
				// value; only the first row is read.
				if ((rs = c.executeQuery()).next()) {
				} else {
					c.close();
					throw new DAException("METHOD_NO_RESULTS");
				}
				// SQL NULL is stored as null.
				storeSerialCode(rs.getString(1));
				if (rs.wasNull()) {
					storeSerialCode(null);
				}

				rs.close();

				c.close();

			} catch (SQLException e) {
				throw new DAException("ERROR_IN_METHOD", "retrieve() ", e);
			} finally {
				DatabaseAccess2.closeQuietly(c, null);
				c = null;
				super.a(false);
			}	// end try-finally
			b(false);
			this.e.a("retrieve()", null);

		return;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}


	/**
	 * @JAVADOC.method
	 *
	 * Mark all columns for update
	 */
	private void markAllChanged() {
		for (int i = 0; i < changedFlags.length; i++) {
			changedFlags[i] = true;
		}
	}


	/**
	 * Set the value for dataId
	 *
	 * @param newValue DepartmentUser2
	 * @throws DAException thrown if NULL is set for the dataId - as the Id fields DAO is not nullable.
	 */
	private void setDataId(DepartmentUser2 newValue) throws DAException {
		if (newValue == null)
			throw new DAException("CANT_SET_DATAID_NULL");

		DepartmentUser2 oldDataId = dataId;
		dataId = newValue;
		forwarder.a(dataId);
		b(true);
		// Every column of the new key is marked dirty, then three change events follow: the whole
		// key, depcod, usercod.
		for (int i = 0; i < dataId.dirty.length; i++)
			dataId.dirty[i] = true;
		a("dataId", oldDataId, newValue);
		a("depcod", oldDataId.getDepCode(), newValue.getDepCode());
		a("usercod", oldDataId.getUserCode(), newValue.getUserCode());
	}


	/**
	 * @JAVADOC.method
	 *
	 * Default static connection used by newly instantiated instances of this class
	 *
	 * @param value com.ibm.ivj.eab.dab.m
	 */
	public static void setDefaultManager(com.ibm.ivj.eab.dab.m value) {
		// Takes effect for every instance through resolveConnection(), not only for ones created
		// afterwards.
		KeyNumberRecord3.defaultManager = value;
	}


	/**
	 * Set new value for dataId.depCode
	 *
	 * @param newValue String
	 */
	public final void setDepCode(String newValue) {
		dataId.setDepCode(newValue);
	}


	/**
	 * Sets the modified flag; clearing it also clears the key's flag and
	 * the changed-column flags.
	 *
	 * @param newValue boolean
	 */
	public final void b(boolean newValue) {
		// Clearing resets the key's modified state and every changedFlags slot, so the next
		// update() writes only columns changed after this point. Each database method calls
		// b(false) only after its try block completes, so a failed call leaves the flags set.
		if (!newValue) {
			dataId.b(false);
			for (int i = 0; i < changedFlags.length; i++) {
				changedFlags[i] = false;
			}
		}
		super.b(newValue);
	}


	/**
	 * @JAVADOC.method
	 *
	 * Sets the schema prefix prepended to table names
	 *
	 * @param newPrefix String
	 */
	public static void setSchemaPrefix(String newPrefix) {
		// null becomes "", "" stays "", "sales" becomes "sales.", "sales." is kept. The prefix is
		// placed unquoted before the quoted table name, as in dbo."tkeynber".
		if (newPrefix == null) {
			schemaPrefix = "";
		} else if (newPrefix.equals("") || newPrefix.endsWith(".")) {
			schemaPrefix = newPrefix;
		} else {
			schemaPrefix = newPrefix + ".";
		}
	}


	/**
	 * Set the value for serialCode
	 *
	 * @param newValue String
	 */
	public final void setSerialCode(String newValue) {
		String oldValue = serialCode;
		// Marks serialcod for the next update() even when newValue equals the current value.
		changedFlags[0] = true;
		serialCode = newValue;
		b(true);
		d.a("serialcod", oldValue, newValue);

	}


	/**
	 * Set new value for dataId.userCode
	 *
	 * @param newValue String
	 */
	public final void setUserCode(String newValue) {
		dataId.setUserCode(newValue);
	}


	/**
	 * @JAVADOC.method
	 *
	 * toString method for bean - returns the key fields and the serial code
	 *
	 * @return String
	 */
	public final String toString() {
		String keyString = ".";
		// Key fields and serial code joined by dots, e.g. "01", "abc", "12345" gives
		// "01.abc.12345"; a null field prints as "null".
		return new StringBuffer().append(dataId.getDepCode()).append(keyString).append(dataId.getUserCode()).append(keyString).append(serialCode).toString();
	}


	/**
	 * @JAVADOC.method
	 *
	 * Performs an SQL UPDATE on the database for the columns with changed values
	 *
	 */
	public final void update() {
		try {
			if (!L() && N())
			{
				b("update()", null);
				return;
			}
			
			try {
				
				if (resolveConnection() == null) { 
					throw new DAException("NO_CONNECT_EXIST"); 
				}

				// bean must have been modified
				if (!p()) {
					throw new DAException("NO_CHANGES_MADE"); 
				}

				// key changed: include all columns in the update
				if (dataId.e()) { 
					markAllChanged(); 
				}

				// Only flagged columns are bound, serialcod first, then the key. With changedFlags
				// {true} the last index is 3, with {false} it is 2, so the statement built from
				// the same flags must have that many placeholders.
				c = resolveConnection().d().prepareStatement(tableMetadata.a(schemaPrefix, changedFlags));

				int index = 1;
				if (changedFlags[0]) {
					if (serialCode == null) {
						throw new DAException("COLUMN_NOT_NULLABLE", "serialcod");
					} else if (serialCode.length() > 5) {
						throw new DAException("INVALID_LENGTH", "serialcod");
					}
					c.setObject(index++, serialCode, java.sql.Types.CHAR);
				}

				if (dataId.getDepCode() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
				}
				if (dataId.getDepCode().length() > 2) {
					throw new DAException("INVALID_LENGTH", "depcod");
				}
				c.setObject(index++, dataId.getDepCode(), java.sql.Types.CHAR);
				if (dataId.getUserCode() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
				}
				if (dataId.getUserCode().length() > 3) {
					throw new DAException("INVALID_LENGTH", "usercod");
				}
				c.setObject(index, dataId.getUserCode(), java.sql.Types.CHAR);
				int rowsAffected;
				if ((rowsAffected = c.executeUpdate()) == 0)
					throw new DAException("METHOD_AFFCTD_NOROWS");
				else if (rowsAffected > 1)
					throw new DAException("METHOD_AFFCTD_MULTROWS");

			} catch (SQLException e) {
				throw new DAException("ERROR_IN_METHOD", "update() ", e);
			} finally {
				try {
					if (c != null) {
						c.close();
					}
				} catch (SQLException e) {
					throw new DAException("ERROR_IN_METHOD", "update() ", e);
				}
				c = null;
				super.a(false);
			}	// end try-finally
			b(false);
			this.e.b("update()", null);

		return;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * @JAVADOC.method
	 *
	 * Retrieves the serial code and writes it back, both with the given query timeout
	 *
	 */
	public final void retrieveThenUpdate(int seconds) {
		try {
			if (!L() && N()) {
				b("retrieve()", new Object[]{});
				return;
			}
			
			
			try {
				if (resolveConnection() == null) {
					throw new DAException("NO_CONNECT_EXIST");
				}

 				c = resolveConnection().d().prepareStatement
 						((new StringBuffer()).
 								append("SELECT              \"serialcod\"         FROM ").
 								append(schemaPrefix).
 								append("\"tkeynber\" WHERE ").
 								append("             \"depcod\" = ? AND ").
 								append("             \"usercod\" = ? ").toString());

				if (dataId.getDepCode() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
				}
				if (dataId.getDepCode().length() > 2) {
					throw new DAException("INVALID_LENGTH", "depcod");
				}
				c.setObject(1, dataId.getDepCode(), java.sql.Types.CHAR);
				if (dataId.getUserCode() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
				}
				if (dataId.getUserCode().length() > 3) {
					throw new DAException("INVALID_LENGTH", "usercod");
				}
				c.setObject(2, dataId.getUserCode(), java.sql.Types.CHAR);
				// JDBC treats 0 as no limit; a negative value makes setQueryTimeout throw
				// SQLException, reported as a retrieve() error.
				c.setQueryTimeout(seconds);
				ResultSet rs;
				if ((rs = c.executeQuery()).next()) {
				} else {
					c.close();
					throw new DAException("METHOD_NO_RESULTS");
				}
				storeSerialCode(rs.getString(1));
				if (rs.wasNull()) {
					storeSerialCode(null);
				}

				rs.close();

				c.close();

			} catch (SQLException e) {
				throw new DAException("ERROR_IN_METHOD", "retrieve() ", e);
			} finally {
				DatabaseAccess2.closeQuietly(c, null);
				c = null;
				super.a(false);
			}	// end try-finally
			b(false);
			this.e.a("retrieve()", null);

		// mark the serial code as changed so the update writes it back
		this.setSerialCode(serialCode);


			// The setSerialCode call above sets changedFlags[0] even though the value is
			// unchanged, so this update includes serialcod and writes back the value just read.
			try {
				
				if (resolveConnection() == null) { 
					throw new DAException("NO_CONNECT_EXIST"); 
				}

				// bean must have been modified
				if (!p()) {
					throw new DAException("NO_CHANGES_MADE"); 
				}


				c = resolveConnection().d().prepareStatement(tableMetadata.a(schemaPrefix, changedFlags));
				c.setQueryTimeout(seconds);

				int index = 1;
				if (changedFlags[0]) {
					if (serialCode == null) {
						throw new DAException("COLUMN_NOT_NULLABLE", "serialcod");
					} else if (serialCode.length() > 5) {
						throw new DAException("INVALID_LENGTH", "serialcod");
					}
					c.setObject(index++, serialCode, java.sql.Types.CHAR);
				}

				if (dataId.getDepCode() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
				}
				if (dataId.getDepCode().length() > 2) {
					throw new DAException("INVALID_LENGTH", "depcod");
				}
				c.setObject(index++, dataId.getDepCode(), java.sql.Types.CHAR);
				if (dataId.getUserCode() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
				}
				if (dataId.getUserCode().length() > 3) {
					throw new DAException("INVALID_LENGTH", "usercod");
				}
				c.setObject(index, dataId.getUserCode(), java.sql.Types.CHAR);

				c.executeUpdate();

			} catch (SQLException e) {
				throw new DAException("ERROR_IN_METHOD", "update() ", e);
			} finally {
				try {
					if (c != null) {
						c.close();
					}
				} catch (SQLException e) {
					throw new DAException("ERROR_IN_METHOD", "update() ", e);
				}
				c = null;
				super.a(false);
			}	// end try-finally
			b(false);
			this.e.b("update()", null);

		return;	// end of retrieve / update call

		
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// rethrows checked exceptions from methods that do not declare them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so any Throwable, including the checked
		// DAException, leaves add(), retrieve(), update() and retrieveThenUpdate() although they
		// declare no throws clause. The method never returns normally; the return type only lets
		// callers write "throw sneakyThrow(...)".
		throw (T) thrown;
	}
	
}
