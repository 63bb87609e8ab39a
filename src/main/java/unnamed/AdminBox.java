/*
 * Maps one row of the ADMBOX table to a bean. The row's key is NAME, FIRSTNAME and ELEMKEY, held
 * in an ElementRecord2, and its data columns are TYPE and TITLE; the bean runs JDBC insert,
 * select, update and delete statements for it. Each database operation first checks !L() && N().
 * When that holds, it hands its own name and arguments to b and returns. Otherwise it prepares a
 * statement on the connection from c(), checks and binds every value, executes, checks the row
 * count, then in finally closes the statement, clears the field c and calls super.a(false). Edits
 * made through changeType are recorded in changedFlags, which the partial updates use to choose
 * columns, and b(false) clears them after each successful operation.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public final class AdminBox extends com.ibm.ivj.eab.dab.f
implements Serializable, Cloneable
{
	/**
	 * Shared by every instance; when set, c() returns it ahead of the bean's own connection.
	 */
	private static com.ibm.ivj.eab.dab.m defaultConnection = null;
	/**
	 * Put in front of the quoted ADMBOX table name in every statement; setSchema keeps it either
	 * empty or ending in a dot, so "APP." yields APP."ADMBOX".
	 */
	private static String schemaPrefix = "";
	/**
	 * Key columns of the row; replaced as a whole only by setKey, while setName, setFirstname and
	 * setElemkey write into it directly.
	 */
	private ElementRecord2 key;
	/**
	 * Transient, so it is left out of the serialized form; setKey points it at each new key
	 * through keyHelper.a.
	 */
	private transient com.ibm.ivj.eab.dab.h keyHelper;
	/**
	 * TYPE column; add and the update operations throw on null or on any length above 1.
	 */
	private String type = null;
	/**
	 * TITLE column; null is bound as SQL NULL, and a length above 60 throws.
	 */
	private String title = null;
	/**
	 * Index 0 flags type and index 1 flags title; update() and update(dataId) bind only flagged
	 * columns, and b(false) resets both.
	 */
	private boolean[] changedFlags =
	{
		false, false
	};
	/**
	 * Table name and column lists passed to q; update() and update(dataId) prepare statement text
	 * built from it with changedFlags, so TYPE, TITLE here line up with flag indexes 0 and 1.
	 */
	private static com.ibm.ivj.eab.dab.q metaData = new com.ibm.ivj.eab.dab.q("ADMBOX", new String[]
	{
		"NAME", "FIRSTNAME", "ELEMKEY"
	}
	, new String[]
	{
		"TYPE", "TITLE"
	}
	, new String[]
	{
		"NAME", "FIRSTNAME", "ELEMKEY"
	}
	, null);

	public AdminBox()
	{
		this(null, null);
	}

	public AdminBox(com.ibm.ivj.eab.dab.m connection)
	{
		this(null, connection);
	}

	/**
	 * A null dataId gets a fresh ElementRecord2, so key is never null after construction;
	 * keyHelper is created after key is set because it takes key.
	 */
	private AdminBox(ElementRecord2 dataId, com.ibm.ivj.eab.dab.m connection)
	{
		super(connection);
		if (dataId == null)
			key = new ElementRecord2();
		else
			key = dataId;
		keyHelper = new com.ibm.ivj.eab.dab.h(key, this);
	}

	/**
	 * Runs the operation named by methodName, and an unknown name does nothing. retrieve(), add()
	 * and delete() call the public methods, the three update variants are coded here, and
	 * update(dataId) takes its new key from args[0].
	 */
	public final void a(String methodName, Object args[])throws DAException
	{
		if(methodName.equals("retrieve()"))
		{
			retrieve();
		}
		else
		if(methodName.equals("add()"))
		{
			add();
		}
		else
		if(methodName.equals("delete()"))
		{
			delete();
		}
		else
		if(methodName.equals("updateAll()"))
		{
			// When !L() && N() holds, the request goes to b under the same name and no database
			// work happens here.
			if(!L() && N())
			{
				b("updateAll()", new Object[0]);
				return;
			}
			try
			{
				if(c() == null)
					throw new DAException("NO_CONNECT_EXIST");

				// Sets both data columns whatever changedFlags hold, matching the row on the
				// current key.
				c = c().d().prepareStatement("UPDATE " + schemaPrefix + "\"ADMBOX\" SET " + "                   \"TYPE\" = ?, " + "                   \"TITLE\" = ?" + "         WHERE " + "             \"NAME\" = ? AND " + "             \"FIRSTNAME\" = ? AND " + "             \"ELEMKEY\" = ? ");
				// Every value is checked before it is bound, so a null NOT NULL column or an
				// overlong string throws DAException before executeUpdate and the row is
				// untouched. Type codes 12 and 1 are the java.sql.Types values VARCHAR and CHAR.
				if(type == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "type");
				if(type.length() > 1)
					throw new DAException("INVALID_LENGTH", "type");
				c.setObject(1, type, 1);
				if(title == null)
					c.setNull(2, 12);
				else
				{
					if(title.length() > 60)
						throw new DAException("INVALID_LENGTH", "title");
					c.setObject(2, title, 12);
				}
				if(key.getName() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "name");
				if(key.getName().length() > 40)
					throw new DAException("INVALID_LENGTH", "name");
				c.setObject(3, key.getName(), 12);
				if(key.getFirstname() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
				if(key.getFirstname().length() > 30)
					throw new DAException("INVALID_LENGTH", "firstname");
				c.setObject(4, key.getFirstname(), 12);
				if(key.getElemkey() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
				if(key.getElemkey().length() > 10)
					throw new DAException("INVALID_LENGTH", "elemkey");
				c.setObject(5, key.getElemkey(), 1);
				int rows;
				// Exactly one row must change; zero or several throw. The close here is repeated
				// in finally, which JDBC permits because closing a closed statement has no effect.
				if((rows = c.executeUpdate()) == 0)
				{
					c.close();
					throw new DAException("METHOD_AFFCTD_NOROWS");
				}
				if(rows > 1)
				{
					c.close();
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				}
				c.close();
			}
			catch(SQLException ex)
			{
				// SQL failures are wrapped with the operation name, so callers only ever see
				// DAException.
				throw new DAException("ERROR_IN_METHOD", "updateAll() ", ex);
			}
			finally
			{
				try
				{
					if(c != null)
						c.close();
				}
				catch(SQLException ex)
				{
					// ignored: a failed close must not hide the outcome or skip the reset below
				}
				// Runs on success and on failure alike, so c is cleared and super.a(false) is
				// called even when a check throws.
				c = null;
				super.a(false);
			}
			// Reached only on success: b(false) clears both sets of flags, then e.b is called with
			// the operation name.
			b(false);
			e.b("updateAll()", null);
		}
		else
		if(methodName.equals("update(dataId)"))
		{
			// The cast comes before the deferral check so the new key is handed on to b; an
			// argument of another type throws ClassCastException.
			ElementRecord2 newKey = (ElementRecord2)args[0];
			if(!L() && N())
			{
				b("update(dataId)", new Object[]
				{
					newKey
				});
				return;
			}
			try
			{
				if(c() == null)
					throw new DAException("NO_CONNECT_EXIST");
				if(newKey == null)
					throw new DAException("CANT_SET_DATAID_NULL");
				// When key.e() is true both data columns are flagged, so the statement sets type
				// and title.
				if(key.e())
					markAllChanged();
				// Binding order is the new key, then the flagged data columns, then the current
				// key for the match, and it must follow the text metaData.b returns. With only
				// type flagged, indexes 1 to 3 take the new key, 4 takes type, and 5 to 7 take the
				// old key.
				c = c().d().prepareStatement(metaData.b(schemaPrefix, changedFlags));
				int index = 1;
				if(newKey.getName() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "name");
				if(newKey.getName().length() > 40)
					throw new DAException("INVALID_LENGTH", "name");
				c.setObject(index++, newKey.getName(), 12);
				if(newKey.getFirstname() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
				if(newKey.getFirstname().length() > 30)
					throw new DAException("INVALID_LENGTH", "firstname");
				c.setObject(index++, newKey.getFirstname(), 12);
				if(newKey.getElemkey() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
				if(newKey.getElemkey().length() > 10)
					throw new DAException("INVALID_LENGTH", "elemkey");
				c.setObject(index++, newKey.getElemkey(), 1);
				if(changedFlags[0])
					if(type == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "type");
					else
					if(type.length() > 1)
						throw new DAException("INVALID_LENGTH", "type");
					else
						c.setObject(index++, type, 1);
				if(changedFlags[1])
					if(title == null)
						c.setNull(index++, 12);
					else
					if(title.length() > 60)
						throw new DAException("INVALID_LENGTH", "title");
					else
						c.setObject(index++, title, 12);
				if(key.getName() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "name");
				if(key.getName().length() > 40)
					throw new DAException("INVALID_LENGTH", "name");
				c.setObject(index++, key.getName(), 12);
				if(key.getFirstname() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
				if(key.getFirstname().length() > 30)
					throw new DAException("INVALID_LENGTH", "firstname");
				c.setObject(index++, key.getFirstname(), 12);
				if(key.getElemkey() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
				if(key.getElemkey().length() > 10)
					throw new DAException("INVALID_LENGTH", "elemkey");
				c.setObject(index, key.getElemkey(), 1);
				int rows;
				if((rows = c.executeUpdate()) == 0)
					throw new DAException("METHOD_AFFCTD_NOROWS");
				if(rows > 1)
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				// The key is swapped only after exactly one row changed, so any failure leaves the
				// bean with its old key.
				setKey(newKey);
			}
			catch(SQLException ex)
			{
				throw new DAException("ERROR_IN_METHOD", "update(dataId) ", ex);
			}
			finally
			{
				try
				{
					if(c != null)
						c.close();
				}
				catch(SQLException ex)
				{
					throw new DAException("ERROR_IN_METHOD", "update(dataId) ", ex);
				}
				c = null;
				super.a(false);
			}
			b(false);
			e.b("update(dataId)", null);
		}
		else
		if(methodName.equals("update()"))
		{
			if(!L() && N())
			{
				b("update()", null);
				return;
			}
			try
			{
				if(c() == null)
					throw new DAException("NO_CONNECT_EXIST");
				// p() must report a change on the bean or its key; otherwise no statement is
				// prepared.
				if(!p())
					throw new DAException("NO_CHANGES_MADE");
				if(key.e())
					markAllChanged();
				// Binds the flagged data columns from index 1, then the three key columns. With
				// both flagged, type is 1, title 2 and the key 3 to 5.
				c = c().d().prepareStatement(metaData.a(schemaPrefix, changedFlags));
				int index = 1;
				if(changedFlags[0])
					if(type == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "type");
					else
					if(type.length() > 1)
						throw new DAException("INVALID_LENGTH", "type");
					else
						c.setObject(index++, type, 1);
				if(changedFlags[1])
					if(title == null)
						c.setNull(index++, 12);
					else
					if(title.length() > 60)
						throw new DAException("INVALID_LENGTH", "title");
					else
						c.setObject(index++, title, 12);
				if(key.getName() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "name");
				if(key.getName().length() > 40)
					throw new DAException("INVALID_LENGTH", "name");
				c.setObject(index++, key.getName(), 12);
				if(key.getFirstname() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
				if(key.getFirstname().length() > 30)
					throw new DAException("INVALID_LENGTH", "firstname");
				c.setObject(index++, key.getFirstname(), 12);
				if(key.getElemkey() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
				if(key.getElemkey().length() > 10)
					throw new DAException("INVALID_LENGTH", "elemkey");
				c.setObject(index, key.getElemkey(), 1);
				int rows;
				if((rows = c.executeUpdate()) == 0)
					throw new DAException("METHOD_AFFCTD_NOROWS");
				if(rows > 1)
					throw new DAException("METHOD_AFFCTD_MULTROWS");
			}
			catch(SQLException ex)
			{
				throw new DAException("ERROR_IN_METHOD", "update() ", ex);
			}
			finally
			{
				try
				{
					if(c != null)
						c.close();
				}
				catch(SQLException ex)
				{
					throw new DAException("ERROR_IN_METHOD", "update() ", ex);
				}
				c = null;
				super.a(false);
			}
			b(false);
			e.b("update()", null);
		}
	}

	protected final void a(boolean busy)
	{
		super.a(busy);
	}

	/**
	 * Only when f is true are the old and new values passed to d.a. retrieve uses this setter, so
	 * loaded values never set changedFlags.
	 */
	private void setTitle(String value)
	{
		if(f)
		{
			String oldTitle = title;
			title = value;
			d.a("title", oldTitle, value);
		}
		else
			title = value;
	}

	/**
	 * Same pattern as setTitle, for type.
	 */
	private void setType(String value)
	{
		if(f)
		{
			String oldType = type;
			type = value;
			d.a("type", oldType, value);
		}
		else
			type = value;
	}

	/**
	 * Inserts the current key and data, binding all five columns without consulting changedFlags
	 * or p().
	 */
	public final void add()
	{
		try
		{
			if(!L() && N())
			{
				b("add()", new Object[0]);
				return;
			}
			try
			{
				if(c() == null)
					throw new DAException("NO_CONNECT_EXIST");

				c = c().d().prepareStatement("INSERT INTO " + schemaPrefix + "\"ADMBOX\" (" + "                   \"NAME\"," + "                   \"FIRSTNAME\"," + "                   \"ELEMKEY\"," + "                   \"TYPE\"," + "                   \"TITLE\" )" + "           VALUES (?," + "                   ?," + "                   ?," + "                   ?," + "                   ?) ");
				if(key.getName() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "name");
				if(key.getName().length() > 40)
					throw new DAException("INVALID_LENGTH", "name");
				c.setObject(1, key.getName(), 12);
				if(key.getFirstname() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
				if(key.getFirstname().length() > 30)
					throw new DAException("INVALID_LENGTH", "firstname");
				c.setObject(2, key.getFirstname(), 12);
				if(key.getElemkey() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
				if(key.getElemkey().length() > 10)
					throw new DAException("INVALID_LENGTH", "elemkey");
				c.setObject(3, key.getElemkey(), 1);
				if(type == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "type");
				if(type.length() > 1)
					throw new DAException("INVALID_LENGTH", "type");
				c.setObject(4, type, 1);
				if(title == null)
					c.setNull(5, 12);
				else
				{
					if(title.length() > 60)
						throw new DAException("INVALID_LENGTH", "title");
					c.setObject(5, title, 12);
				}
				int rows;
				if((rows = c.executeUpdate()) == 0)
				{
					c.close();
					throw new DAException("METHOD_AFFCTD_NOROWS");
				}
				if(rows > 1)
				{
					c.close();
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				}
				c.close();
			}
			catch(SQLException ex)
			{
				throw new DAException("ERROR_IN_METHOD", "add() ", ex);
			}
			finally
			{
				try
				{
					if(c != null)
						c.close();
				}
				catch(SQLException ex)
				{
					// ignored: a failed close must not hide the outcome or skip the reset below
				}
				c = null;
				super.a(false);
			}
			b(false);
			e.b("add()", null);
		}
		catch(Throwable thrown)
		{
			// A DAException from the inner block leaves here unchanged; the throw keyword only
			// satisfies the compiler, since rethrow never returns.
			throw rethrow(thrown);
		}
	}

	/**
	 * The copy gets a cloned key and the connection from M(), shares the type and title strings,
	 * and starts with both changedFlags false.
	 */
	public final Object clone()
	{
		AdminBox copy = new AdminBox((ElementRecord2)key.clone(), M());
		copy.type = type;
		copy.title = title;
		return copy;
	}

	/**
	 * Removes the row matching the current key, leaving the bean's fields as they were.
	 */
	public final void delete()
	{
		try
		{
			if(!L() && N())
			{
				b("delete()", new Object[0]);
				return;
			}
			try
			{
				if(c() == null)
					throw new DAException("NO_CONNECT_EXIST");

				c = c().d().prepareStatement("DELETE FROM " + schemaPrefix + "\"ADMBOX\" WHERE " + "             \"NAME\" = ? AND " + "             \"FIRSTNAME\" = ? AND " + "             \"ELEMKEY\" = ? ");
				if(key.getName() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "name");
				if(key.getName().length() > 40)
					throw new DAException("INVALID_LENGTH", "name");
				c.setObject(1, key.getName(), 12);
				if(key.getFirstname() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
				if(key.getFirstname().length() > 30)
					throw new DAException("INVALID_LENGTH", "firstname");
				c.setObject(2, key.getFirstname(), 12);
				if(key.getElemkey() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
				if(key.getElemkey().length() > 10)
					throw new DAException("INVALID_LENGTH", "elemkey");
				c.setObject(3, key.getElemkey(), 1);
				int rows;
				if((rows = c.executeUpdate()) == 0)
				{
					c.close();
					throw new DAException("METHOD_AFFCTD_NOROWS");
				}
				if(rows > 1)
				{
					c.close();
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				}
				c.close();
			}
			catch(SQLException ex)
			{
				throw new DAException("ERROR_IN_METHOD", "delete() ", ex);
			}
			finally
			{
				try
				{
					if(c != null)
						c.close();
				}
				catch(SQLException ex)
				{
					// ignored: a failed close must not hide the outcome or skip the reset below
				}
				c = null;
				super.a(false);
			}
			b(false);
			e.b("delete()", null);
		}
		catch(Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	/**
	 * Compares the key and both data columns; connection and changedFlags play no part.
	 */
	public final boolean equals(Object obj)
	{
		if(!(obj instanceof AdminBox))
			return false;
		AdminBox other = (AdminBox)obj;
		if(!key.equals(other.key))
			return false;
		// The same reference, including two nulls, skips the content check; exactly one null means
		// unequal.
		if(type != other.type)
		{
			if(type == null || other.type == null)
				return false;
			if(!type.equals(other.type))
				return false;
		}
		if(title != other.title)
		{
			if(title == null || other.title == null)
				return false;
			if(!title.equals(other.title))
				return false;
		}
		return true;
	}

	// Static default connection first, then this bean's own, then the shared one.
	public final com.ibm.ivj.eab.dab.m c()
	{
		if(defaultConnection != null)
			return defaultConnection;
		if(M() != null)
			return M();
		else
			return com.ibm.ivj.eab.dab.m.c();
	}

	public final String getElemkey()
	{
		return key.getElemkey();
	}

	/**
	 * Returns the key object itself, so changes made through it alter this bean's key.
	 */
	public final com.ibm.ivj.eab.dab.s k()
	{
		return key;
	}

	public final boolean o()
	{
		return true;
	}

	/**
	 * True when the superclass reports a change or key.e() is true; update() refuses to run when
	 * this is false.
	 */
	public final boolean p()
	{
		if(super.p() || key.e())
			return true;
		else
			return false;
	}

	/**
	 * Loads TYPE and TITLE for the current key; when no row matches, METHOD_NO_RESULTS is thrown
	 * and both fields keep their values.
	 */
	public final void retrieve()
	{
		try
		{
			if(!L() && N())
			{
				b("retrieve()", new Object[0]);
				return;
			}
			try
			{
				if(c() == null)
					throw new DAException("NO_CONNECT_EXIST");

				c = c().d().prepareStatement("SELECT              \"TYPE\",             \"TITLE\"         FROM " + schemaPrefix + "\"ADMBOX\" WHERE " + "             \"NAME\" = ? AND " + "             \"FIRSTNAME\" = ? AND " + "             \"ELEMKEY\" = ? ");
				if(key.getName() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "name");
				if(key.getName().length() > 40)
					throw new DAException("INVALID_LENGTH", "name");
				c.setObject(1, key.getName(), 12);
				if(key.getFirstname() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
				if(key.getFirstname().length() > 30)
					throw new DAException("INVALID_LENGTH", "firstname");
				c.setObject(2, key.getFirstname(), 12);
				if(key.getElemkey() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
				if(key.getElemkey().length() > 10)
					throw new DAException("INVALID_LENGTH", "elemkey");
				c.setObject(3, key.getElemkey(), 1);
				ResultSet results;
				if(!(results = c.executeQuery()).next())
				{
					c.close();
					throw new DAException("METHOD_NO_RESULTS");
				}
				// wasNull sets the field to null when the column held SQL NULL.
				setType(results.getString(1));
				if(results.wasNull())
					setType(null);
				setTitle(results.getString(2));
				if(results.wasNull())
					setTitle(null);
				c.close();
			}
			catch(SQLException ex)
			{
				throw new DAException("ERROR_IN_METHOD", "retrieve() ", ex);
			}
			finally
			{
				try
				{
					if(c != null)
						c.close();
				}
				catch(SQLException ex)
				{
					// ignored: a failed close must not hide the outcome or skip the reset below
				}
				c = null;
				super.a(false);
			}
			b(false);
			// Completion is reported through e.a, where the write operations use e.b.
			e.a("retrieve()", null);
		}
		catch(Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	/**
	 * Forces both data columns into the next partial update.
	 */
	private void markAllChanged()
	{
		for(int i = 0; i < changedFlags.length; i++)
			changedFlags[i] = true;

	}

	/**
	 * Points keyHelper at the new key, calls b(true) and flags every key column. It then reports
	 * the whole key and each key column through a with the old and new values. A null key throws
	 * before anything changes.
	 */
	private void setKey(ElementRecord2 newKey)throws DAException
	{
		if(newKey == null)
			throw new DAException("CANT_SET_DATAID_NULL");
		ElementRecord2 oldKey = key;
		key = newKey;
		keyHelper.a(key);
		b(true);
		for(int i = 0; i < key.changedFlags.length; i++)
			key.changedFlags[i] = true;

		a("dataId", oldKey, newKey);
		a("name", oldKey.getName(), newKey.getName());
		a("firstname", oldKey.getFirstname(), newKey.getFirstname());
		a("elemkey", oldKey.getElemkey(), newKey.getElemkey());
	}

	/**
	 * Affects every instance at once and takes priority over each bean's own connection in c().
	 */
	public static void setDefaultConnection(com.ibm.ivj.eab.dab.m connection)
	{
		defaultConnection = connection;
	}

	/**
	 * Every statement matches or inserts on the key, so this changes which row later operations
	 * touch.
	 */
	public final void setElemkey(String value)
	{
		key.setElemkey(value);
	}

	public final void setFirstname(String value)
	{
		key.setFirstname(value);
	}

	/**
	 * With false, clears the key's flags through key.b(false) and both changedFlags before the
	 * superclass call; true passes straight through and keeps any flags already set.
	 */
	public final void b(boolean modified)
	{
		if(!modified)
		{
			key.b(false);
			for(int i = 0; i < changedFlags.length; i++)
				changedFlags[i] = false;

		}
		super.b(modified);
	}

	public final void setName(String value)
	{
		key.setName(value);
	}

	/**
	 * Null or empty means no prefix; a value without a trailing dot gets one, so APP becomes APP.
	 * and APP. stays as it is.
	 */
	public static void setSchema(String schema)
	{
		if(schema == null)
			schemaPrefix = "";
		else
		if(schema.equals("") || schema.endsWith("."))
			schemaPrefix = schema;
		else
			schemaPrefix = schema + ".";
	}

	/**
	 * The only public way to edit a data column: flags index 0, calls b(true) and always notifies
	 * d.a, where setType notifies only when f is true.
	 */
	public final void changeType(String value)
	{
		String oldType = type;
		changedFlags[0] = true;
		type = value;
		b(true);
		d.a("type", oldType, value);
	}

	/**
	 * Joins the key columns, type and title with dots, e.g. n1.f1.k1.A.t1; null fields print as
	 * null.
	 */
	public final String toString()
	{
		AdminBox box = this;
		String separator = ".";
		StringBuffer buffer = new StringBuffer();
		StringBuffer withName = buffer.append(box.key.getName()).append(separator);
		StringBuffer withFirstname = withName.append(box.key.getFirstname()).append(separator);
		StringBuffer withElemkey = withFirstname.append(box.key.getElemkey()).append(separator);
		StringBuffer withType = withElemkey.append(box.type).append(separator);
		StringBuffer withTitle = withType.append(box.title);
		return withTitle.toString();
	}

	// Lets a checked exception pass through a method that does not declare it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The unchecked cast leaves the Throwable as it was. At the call sites T is inferred as
		// RuntimeException, so callers need no throws clause.
		throw (T)thrown;
	}

}
