package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Bean for one row of the docurl table. The key sits in a PrimaryKeyRecord8 and the urlstr column
 * in url. Every database method throws DAException before executing unless the key is non-null and
 * at most 10 characters and the url is non-null and at most 255.
 */
public final class DocUrlBean extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {
	/** The static connection manager. */
	private static com.ibm.ivj.eab.dab.m defaultManager;
	/**
	 * Put in front of the table name in every statement. It is shared by all instances and changed
	 * only through setSchemaPrefix.
	 */
	private static String schemaPrefix = "dbo.";

	/** The component field for the primary key of the docurl table. */
	private PrimaryKeyRecord8 dataId;

	/**
	 * Forwards property changes of the data ID object to this object.
	 */
	private transient com.ibm.ivj.eab.dab.h dataHandler;

	/**
	 * This is the urlstr field.
	 */
	private String url;

	/**
	 * An array of flags to determine if a column is changed.
	 */
	private boolean [] urlChanged;

    private static com.ibm.ivj.eab.dab.q urlQuery = new com.ibm.ivj.eab.dab.q("docurl", new String [] { "primkey" }, new String [] { "urlstr" }, new String [] { "primkey" }, null);

	public DocUrlBean() {
		this(null,null);
	}

	public DocUrlBean(com.ibm.ivj.eab.dab.m connection) {
		this(null,connection);
	}

	public DocUrlBean(PrimaryKeyRecord8 dataId, com.ibm.ivj.eab.dab.m connection) {
		super(connection);
		url = null;
		urlChanged = new boolean[1];
		urlChanged [0] = false;
		// A null key gets a fresh empty key object, so dataId is never null afterwards.
		if (dataId == null) {
			this.dataId = new PrimaryKeyRecord8();
		} else {
			this.dataId = dataId;
		}
		// Built after the key object is chosen, so it wraps the one actually stored.
		dataHandler = new com.ibm.ivj.eab.dab.h(this.dataId, this);

	}


	/**
	 *  executes a method
	 *  @exception DAException The exception description.
	 */
	public final void a(String method, Object [] values)
			throws DAException {
		// Dispatches on the exact method text, and an unknown name does nothing. values is read
		// only for "update(dataId)", so other calls may pass null.
		if (method.equals("retrieve()")) {
			retrieve116();
		} else if (method.equals("add()")) {
			add95();
		} else if (method.equals("delete()")) {
			delete110();
		} else if (method.equals("updateAll()")) {
			// When this check holds, the call is handed to b with its name and arguments and
			// returns without touching the database.
			if (!L() && N()) {
				b("updateAll()", new Object[] {});
				return;
			}
			try {
				if (getConnection91() == null) {
					throw new DAException("NO_CONNECT_EXIST");
				}
				c =
						getConnection91()
						.d()
						.prepareStatement(
						"UPDATE " + schemaPrefix + "\"" + "docurl"
						+ "\"" + " SET "
						+ "                   \"urlstr\" = ?"
						+ "         WHERE "
						+ "             \"primkey\" = ? ");


				if (url == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "urlstr");
				}
				if (url.length() > 255) {
					throw new DAException("INVALID_LENGTH", "urlstr");
				}
				// The third argument is a java.sql.Types code: 12 binds the url as VARCHAR, and 1
				// below binds the key as CHAR.
				c.setObject(1, url, 12);

				if (dataId.getPrimaryKey()== null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                }
                if (dataId.getPrimaryKey().length() > 10) {
					throw new DAException("INVALID_LENGTH", "primkey");
                }
                c.setObject(2, dataId.getPrimaryKey(), 1);
				int rows = c.executeUpdate();
				// Anything but exactly one affected row is an error.
				if (rows == 0) {
					c.close();
					throw new DAException("METHOD_AFFCTD_NOROWS");
				}
				if (rows > 1) {
					c.close();
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				}
				c.close();
			} catch (SQLException e) {
				throw new DAException("ERROR_IN_METHOD", "updateAll() ", e);
			} finally {
				// Cleared on every path, whether the update succeeded or failed.
				DatabaseAccess2.closeQuietly(c, null);
				c = null;
				super.a(false);
			}
			// Reached only on success, and clears the change flags of this bean and of its key.
			b(false);
			e.b("updateAll()", null);
		} else if (method.equals("update(dataId)")) {
			// The caller must put the new key object at values[0].
			PrimaryKeyRecord8 newDataId = (PrimaryKeyRecord8) values[0];
			if (!L() && N()) {
				b("update(dataId)",
						new Object[] {
						newDataId
				});
				return;
			}
			try {
				if (getConnection91() == null) {
					throw new DAException("NO_CONNECT_EXIST");
				}
				if (newDataId == null) {
					throw new DAException("CANT_SET_DATAID_NULL");
				}
				// A changed key forces every column flag on, so the url is written along with the
				// key.
				if (dataId.e()) {
					markAllChanged();
				}
				c =
						getConnection91().d().prepareStatement(
						urlQuery.b(schemaPrefix,urlChanged));
				// Binding order is the new key, then the url only if its flag is set, then the
				// current key for the match. It has to follow the placeholder order of the
				// generated statement. Example: a flagged url gives positions 1, 2 and 3;
				// otherwise only 1 and 2 are used.
				int count = 1;

				if (newDataId.getPrimaryKey() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                }
                if (newDataId.getPrimaryKey().length() > 10) {
					throw new DAException("INVALID_LENGTH", "primkey");
                }
                c.setObject(count++, newDataId.getPrimaryKey(), 1);
				if (urlChanged [0] == true) {

					if (url == null) {
						throw new DAException("COLUMN_NOT_NULLABLE", "urlstr");
					}
					if (url.length() > 255) {
						throw new DAException("INVALID_LENGTH", "urlstr");
					}
					c.setObject(count++, url, 12);
				}

				if (dataId.getPrimaryKey()== null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                }
                if (dataId.getPrimaryKey().length() > 10) {
					throw new DAException("INVALID_LENGTH", "primkey");
                }
                c.setObject(count, dataId.getPrimaryKey(), 1);
				int rows = c.executeUpdate();
				if (rows == 0) {
					throw new DAException("METHOD_AFFCTD_NOROWS");
				}
				if (rows > 1) {
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				}

				// The bean takes the new key only after the row was updated; on any error it keeps
				// the old one.
				setDataId(newDataId);
			} catch (SQLException e) {
				throw new DAException(
						"ERROR_IN_METHOD",
						"update(dataId) ", e);
			} finally {
				// Closes the statement on every path, and a failure while closing is also reported
				// as DAException.
				try {
					if (c != null) {
						c.close();
					}
				} catch (SQLException e) {
					throw new DAException(
							"ERROR_IN_METHOD",
							"update(dataId) ", e);
				}
				c = null;
				super.a(false);
			}
			b(false);
			e.b("update(dataId)", null);
		} else if (method.equals("update()")) {
			update101();
		}
	}


	protected final void a(boolean flag) {
		super.a(flag);
	}


	/**
	 * Sets url.
	 * @param newValue This is the urlstr field.
	 */
	private void setUrl(String newValue) {
		// Private setter used while loading. It sets no change flag and does not mark the object
		// modified, so a retrieved value does not count as an edit.
		if (f) {
			String oldValue = url;
			url = newValue;
			d.a("urlstr", oldValue, newValue);
		} else {
			url = newValue;
		}
	}


	/**
	 * Adds a row to the database.
	 * @exception DAException The exception description.
	 */
	public final void add95() {
		try {
			// Same early hand-off as in a(): returns without a database call.
			if (!L() && N()) {
				b("add()", new Object[] {
				});
				return;
			}
			try {
				if (getConnection91() == null) {
					throw new DAException("NO_CONNECT_EXIST");
				}
				c =
						getConnection91().d().prepareStatement(
						"INSERT INTO " + schemaPrefix + "\"" + "docurl"
						+ "\"" + " ("
						+ "                   \"primkey\","
						+ "                   \"urlstr\" )"
						+ "           VALUES (?,"
						+ "                   ?) ");


				if (dataId.getPrimaryKey()== null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				}
				if (dataId.getPrimaryKey().length() > 10) {
					throw new DAException("INVALID_LENGTH", "primkey");
				}
				c.setObject(1, dataId.getPrimaryKey(), 1);
				if (url == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "urlstr");
				}
				if (url.length() > 255) {
					throw new DAException("INVALID_LENGTH", "urlstr");
				}
				c.setObject(2, url, 12);
				int rows = c.executeUpdate();
				if (rows == 0) {
					c.close();
					throw new DAException("METHOD_AFFCTD_NOROWS");
				}
				if (rows > 1) {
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
			}
			b(false);
			e.b("add()", null);
		} catch (Throwable thrown) {
			// rethrow lets a checked DAException pass through although this method declares none.
			throw rethrow(thrown);
		}
	}


	/**
	 * Copies the data from this object to a new instance.
	 * @return The object which is cloned.
	 */
	public final Object clone() {
		// The copy gets its own clone of the key but the same M() value. Its change flags start
		// false.
		DocUrlBean newObj = new DocUrlBean((PrimaryKeyRecord8) dataId.clone(),
				M());
		newObj.url = url;
		return newObj;

	}


	/**
	 * Deletes a row from the database.
	 * @exception DAException The exception description.
	 */
	public final void delete110() {
		try {
			if (!L() && N()) {
				b("delete()", new Object[] {
				});
				return;
			}
			try {
				if (getConnection91() == null) {
					throw new DAException("NO_CONNECT_EXIST");
				}
				c =
						getConnection91().d().prepareStatement(
						"DELETE FROM " + schemaPrefix + "\"" + "docurl"
						+ "\"" + " WHERE "
						+ "             \"primkey\" = ? ");


				if (dataId.getPrimaryKey()== null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				}
				if (dataId.getPrimaryKey().length() > 10) {
					throw new DAException("INVALID_LENGTH", "primkey");
				}
				c.setObject(1, dataId.getPrimaryKey(), 1);
				int rows = c.executeUpdate();
				if (rows == 0) {
					c.close();
					throw new DAException("METHOD_AFFCTD_NOROWS");
				}
				if (rows > 1) {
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
			}
			b(false);
			e.b("delete()", null);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}


	/**
	 * Compares two objects.
	 * @return Returns true if the data in the given object is equivalent to this object's data.  returns false if the object is not of this type, or if any non-transient field does not match
	 */
	public final boolean equals(Object obj) {
		if (!(obj instanceof DocUrlBean))
			return false;

		DocUrlBean eObj = (DocUrlBean) obj;
		// The key objects must be equal first. The url is then compared null-safely, with two
		// nulls counting as equal.
		if (!dataId.equals(eObj.dataId))
			return false;
		if (url != eObj.url) {
			if (url == null || eObj.url == null)
				return false;

			if (!url.equals(eObj.url))
				return false;
		}
		return true;

	}


	/**
	 * Finds the connection manager: the static one, else this object's, else the default.
	 * @return The current connection manager.
	 */
	public final com.ibm.ivj.eab.dab.m getConnection91() {
		// Once set, the static manager overrides the instance's own for every bean of this class.
		if (defaultManager != null) {
			return defaultManager;
		} else if (M() != null) {
			return M();
		}
		return com.ibm.ivj.eab.dab.m.c();

	}


	/**
	 * returns data id object.
	 * @return The component data ID field
	 */
	public final PrimaryKeyRecord8 getDataId() {
		return dataId;

	}


	/**
	 * Returns the data ID object.
	 * @return The primary key of this row
	 */
	public final com.ibm.ivj.eab.dab.s k() {
		return dataId;

	}


	/**
	 * Returns value of component, primKey
	 */
	public final String getPrimKey() {
		return dataId.getPrimaryKey();

	}


	/**
	 * Returns the schema prefix.
	 * @return The current schema prefix.
	 */
	public static String getSchemaPrefix() {
		return schemaPrefix;

	}


	/**
	 * Returns value of component, url
	 */
	public final String getUrl() {
		return url;

	}


	/**
	 * Always returns true.
	 */
	public final boolean o() {
		return true;

	}


	/**
	 * Polls for changes to this object.
	 * @return Returns true if this object or its data ID was modified or false if it was not.
	 */
	public final boolean p() {
		// update() refuses with NO_CHANGES_MADE when this returns false.
		if (!super.p() && !dataId.e()) {
			return false;
		}
		return true;

	}


	/**
	 * Retrieves a row from the database.
	 * @exception DAException The exception description.
	 */
	public final void retrieve116() {
		try {
			if (!L() && N()) {
				b("retrieve()", new Object[] {
				});
				return;
			}
			try {
				if (getConnection91() == null) {
					throw new DAException("NO_CONNECT_EXIST");
				}
				c =
						getConnection91().d().prepareStatement(
						"SELECT "
						+ "             \"urlstr\""
						+ "         FROM " + schemaPrefix + "\"" + "docurl"
						+ "\"" + " WHERE "
						+ "             \"primkey\" = ? ");


				if (dataId.getPrimaryKey()== null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				}
				if (dataId.getPrimaryKey().length() > 10) {
					throw new DAException("INVALID_LENGTH", "primkey");
				}
				c.setObject(1, dataId.getPrimaryKey(), 1);
				ResultSet rs = c.executeQuery();
				// Only the first matching row is read; no row at all throws METHOD_NO_RESULTS.
				if (rs.next()) {
					setUrl(rs.getString(1));
					if (rs.wasNull()) {
						setUrl(null);
					}
				} else {
					c.close();
					throw new DAException("METHOD_NO_RESULTS");
				}
				rs.close();
				c.close();
			} catch (SQLException e) {
				throw new DAException("ERROR_IN_METHOD", "retrieve() ", e);

			} finally {
				DatabaseAccess2.closeQuietly(c, null);
				c = null;
				super.a(false);
			}
			b(false);
			e.a("retrieve()", null);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}

	}


	/**
	 * Sets all of the flags for the columns being read to true.
	 */
	private void markAllChanged() {
				for (int i = 0; i < urlChanged.length; i++) {
					urlChanged [i] = true;
				}
	}


	/**
	 * Sets the component dataId field.
	 * @exception DAException The exception description.
	 * @param newValue Set the field to a value.
	 */
	private void setDataId(PrimaryKeyRecord8 newValue) throws DAException {
		// Null is refused before anything is replaced, so the old key stays in place.
		if (newValue == null) {
			throw new DAException("CANT_SET_DATAID_NULL");
		}
		PrimaryKeyRecord8 oldValue = dataId;
		dataId = newValue;
		dataHandler.a(dataId);
		b(true);
		// Every flag of the new key object is set true once the handler has been moved to it.
		for (int i = 0; i < dataId.changedFlags.length; i++) {
			dataId.changedFlags [i] = true;
		}
		a("dataId", oldValue, newValue);
		a("primkey", oldValue.getPrimaryKey(), newValue.getPrimaryKey());
	}


	/**
	 * Sets the static connection manager.
	 * @param newValue The new connection manager
	 */
	public static void setDefaultManager(com.ibm.ivj.eab.dab.m newValue) {
		defaultManager = newValue;
	}


	/**
	 * Sets the modification status of this object and its data ID.
	 * @param flag passing false will unset the modified flag of this object and its data ID and clear the column flags.
	 */
	public final void b(boolean flag) {
		if (flag == false) {
			dataId.b(false);
					for (int i = 0; i < urlChanged.length; i++) {
						urlChanged [i] = false;
					}
		}
		super.b(flag);

	}


	/**
	 * Sets value of component, primKey
	 * @param primKey Text value for component, primKey
	 */
	public final void setPrimKey(String primKey) {
		// Delegates to the key object's plain setter, so no change flag is set here.
		dataId.setPrimaryKey(primKey);

	}


	/**
	 * Sets the schema prefix String.
	 * @param prefix Set the prefix for new statements.
	 */
	public static void setSchemaPrefix(String prefix) {
		// Normalises to a trailing dot. Examples: null gives "", "" stays "", "sales" becomes
		// "sales.", and "dbo." stays "dbo.".
		if (prefix == null) {
			schemaPrefix = "";
			return;
		} else if (!prefix.equals("") && !prefix.endsWith(".")) {
			schemaPrefix = prefix + ".";
		} else {
			schemaPrefix = prefix;
		}

	}


	/**
	 * Updates value of component, url
	 * @param newValue Text value for component, url
	 */
	public final void updateUrl(String newValue) {
		String oldValue = url;
		// The flag and the modified state are set before the old and new values are passed on,
		// which setUrl does not do.
		urlChanged [0] = true;
		url = newValue;
		b(true);
		d.a("urlstr", oldValue, newValue);

	}


	/**
	 * Returns a String that represents the value of this object.
	 *  @return a string representation of the receiver
	 */
	public final String toString() {
		String eol = ".";

		StringBuffer buf = new StringBuffer();
		// Example: key "A1" and url "x" give "A1.x". A null part appears as "null".
		buf.append(dataId.getPrimaryKey()).append(eol);
		buf.append(url);


		return buf.toString();

	}


	/**
	 * Updates a row in the database.
	 * @exception DAException The exception description.
	 */
	public final void update101() {
		try {
			if (!L() && N()) {
				b("update()", null);
				return;
			}
			try {
				if (getConnection91() == null) {
					throw new DAException("NO_CONNECT_EXIST");
				}
				// Rejects an update when neither this object nor its key reports a change.
				if (!p()) {
					throw new DAException("NO_CHANGES_MADE");
				}
				if (dataId.e()) {
					markAllChanged();
				}
				c = getConnection91().d().prepareStatement(urlQuery.a(schemaPrefix, urlChanged));
				// Example: a flagged url is bound at 1 and the key at 2; otherwise the key alone
				// is at 1.
				int count = 1;
				if (urlChanged [0] == true) {

					if (url == null) {
						throw new DAException("COLUMN_NOT_NULLABLE", "urlstr");
					}
					if (url.length() > 255) {
						throw new DAException("INVALID_LENGTH", "urlstr");
					}
					c.setObject(count++, url, 12);
				}

				if (dataId.getPrimaryKey()== null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				}
				if (dataId.getPrimaryKey().length() > 10) {
					throw new DAException("INVALID_LENGTH", "primkey");
				}
				c.setObject(count, dataId.getPrimaryKey(), 1);
				int rows = c.executeUpdate();
				if (rows == 0) {
					throw new DAException("METHOD_AFFCTD_NOROWS");
				}
				if (rows > 1) {
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				}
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
			}
			b(false);
			e.b("update()", null);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}


	/**
	 * Rethrows the given throwable without declaring it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast is erased at runtime, so any throwable, checked ones included, leaves
		// unchanged. The RuntimeException return type only lets callers write "throw
		// rethrow(...)".
		throw (T) thrown;
	}


}
