/*
 * Maps one row of the AMOV table to a record object and moves it to and from the database through
 * JDBC statements prepared on the connection that d() picks. The PRIMKEY value lives in a
 * PrimaryKeyCode, and the eight other columns live in string fields. Public setters mark each edit
 * in changedFlags, so update() and update(PrimaryKeyCode) bind only the edited columns, while
 * add() and updateAll() bind every column. Reads load values through the private store methods,
 * which leave the flags alone. After a successful operation, b(false) clears the flags. The string
 * dispatcher a(String, Object[]) maps the operation names that each method passes to b back to
 * those methods.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public final class AmovRecord2 extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable
{
	/**
	 * Static, so it is shared by every instance. While it is non-null, d() returns it ahead of the
	 * instance's own connection.
	 */
	private static com.ibm.ivj.eab.dab.m defaultConnection;
	/**
	 * Being transient, it is left out of the serialized form.
	 */
	private transient com.ibm.ivj.eab.dab.h dataIdHelper;
	/**
	 * A null in any column field is bound as SQL NULL on insert and update.
	 */
	private String cod = null;
	private String type = null;
	private String pgdir = null;
	private String pgname = null;
	private String dirname = null;
	private String filename = null;
	private String dname = null;
	private String mountext = null;
	/**
	 * Every statement method except callUpdateProcedure rejects a null key value, or one longer
	 * than 10 characters, before executing.
	 */
	private PrimaryKeyCode dataId;
	/**
	 * Index order is cod, type, pgdir, pgname, dirname, filename, dname, mountext. This matches
	 * the indices the setters use and the order the flag-driven updates bind parameters in.
	 */
	private boolean[] changedFlags = {
		false, false, false, false, false, false, false, false
	};
	/**
	 * Prepended to the quoted table name in every statement. For example, "APP." yields
	 * APP."AMOV".
	 */
	private static String schemaPrefix = "";
	/**
	 * The eight column names are listed in the same order as changedFlags. update() and
	 * retrieveForUpdate get their statement text from its a method, and update(PrimaryKeyCode)
	 * gets it from its b method, each given schemaPrefix and changedFlags.
	 */
	private static com.ibm.ivj.eab.dab.q tableMetaData = new com.ibm.ivj.eab.dab.q("AMOV", new String[] {
		"PRIMKEY"
	}, new String[] {
		"COD", "TYPE", "PGDIR", "PGNAME", "DIRNAME", "FILENAME", "DNAME", "MOUNTEXT"
	}, new String[] {
		"PRIMKEY"
	}, null);

	/**
	 * Passes null for both the key and the connection, so the private constructor creates a fresh
	 * PrimaryKeyCode.
	 */
	public AmovRecord2()
	{
		this(null, null);
	}

	public AmovRecord2(com.ibm.ivj.eab.dab.m idb)
	{
		this(null, idb);
	}

	/**
	 * A null key gets a fresh PrimaryKeyCode. The helper is bound to this key object, so it has
	 * to be re-pointed whenever dataId is replaced, as setDataId does.
	 */
	private AmovRecord2(PrimaryKeyCode idao, com.ibm.ivj.eab.dab.m idb)
	{
		// The superclass is built first, before any key exists, so dataId is still unset while
		// super(idb) runs.
		super(idb);

		if(idao == null)
			dataId = new PrimaryKeyCode();
		else
			dataId = idao;

		dataIdHelper = new com.ibm.ivj.eab.dab.h(dataId, this);
	}

	/**
	 * Dispatch is by exact string. The names match those each method passes to b in its early
	 * return. Unknown names do nothing, and "update(dataId)" expects aobj[0] to be a
	 * PrimaryKeyCode.
	 */
	public final void a(String s, Object aobj[]) throws DAException
	{
		// A null name throws NullPointerException at this first equals call, and a name that
		// matches nothing leaves the record untouched.
		if(s.equals("retrieve()"))
			retrieve();
		else
		if(s.equals("add()"))
			add();
		else
		if(s.equals("delete()"))
			delete();
		else
		if(s.equals("updateAll()"))
			updateAll();
		else
		if(s.equals("update(dataId)"))
			update((PrimaryKeyCode)aobj[0]);
		else
		if(s.equals("update()"))
			update();
	}

	/**
	 * Only forwards the flag to the superclass. The operations call super.a(false) directly in
	 * their finally blocks.
	 */
	protected final void a(boolean flag)
	{
		super.a(flag);
	}

	/**
	 * Read paths use this instead of setCod, so a loaded value sets no flag and does not call
	 * b(true). When f is true, the field already holds the new value by the time d.a receives the
	 * field name with the old and new values.
	 */
	private void storeCod(String cod1)
	{
		if(f)
		{
			String cod2 = cod;
			cod = cod1;
			d.a("cod", cod2, cod1);
		} else
		{
			cod = cod1;
		}
	}

	private void storeDirname(String dirname1)
	{
		if(f)
		{
			String dirname2 = dirname;
			dirname = dirname1;
			d.a("dirname", dirname2, dirname1);
		} else
		{
			dirname = dirname1;
		}
	}

	private void storeDname(String dname1)
	{
		if(f)
		{
			String dname2 = dname;
			dname = dname1;
			d.a("dname", dname2, dname1);
		} else
		{
			dname = dname1;
		}
	}

	private void storeFilename(String filename1)
	{
		if(f)
		{
			String filename2 = filename;
			filename = filename1;
			d.a("filename", filename2, filename1);
		} else
		{
			filename = filename1;
		}
	}

	private void storeMountext(String mountext1)
	{
		if(f)
		{
			String mountext2 = mountext;
			mountext = mountext1;
			d.a("mountext", mountext2, mountext1);
		} else
		{
			mountext = mountext1;
		}
	}

	private void storePgdir(String pgdir1)
	{
		if(f)
		{
			String pgdir2 = pgdir;
			pgdir = pgdir1;
			d.a("pgdir", pgdir2, pgdir1);
		} else
		{
			pgdir = pgdir1;
		}
	}

	private void storePgname(String pgname1)
	{
		if(f)
		{
			String pgname2 = pgname;
			pgname = pgname1;
			d.a("pgname", pgname2, pgname1);
		} else
		{
			pgname = pgname1;
		}
	}

	private void storeType(String type1)
	{
		if(f)
		{
			String type2 = type;
			type = type1;
			d.a("type", type2, type1);
		} else
		{
			type = type1;
		}
	}

	/**
	 * When L() is false and N() is true, the call goes to b under the name "add()" and nothing is
	 * written.
	 */
	public final void add() throws DAException
	{
		if(!L() && N())
		{
			b("add()", new Object[0]);
			return;
		}
		// The key takes placeholder 1. The following i++ moves the columns to 2 through 9 in
		// column-list order, so cod lands at 2 and mountext at 9.
		int i = 1;
		try
		{
			if(d() == null)
				throw new DAException("NO_CONNECT_EXIST");
			// Nine placeholders must line up with the nine quoted column names, in the same order.
			c = d().d().prepareStatement((new StringBuffer()).append("INSERT INTO ").append(schemaPrefix).append("\"AMOV\" (").append("                   \"PRIMKEY\",").append("                   \"COD\",").append("                   \"TYPE\",").append("                   \"PGDIR\",").append("                   \"PGNAME\",").append("                   \"DIRNAME\",").append("                   \"FILENAME\",").append("                   \"DNAME\",").append("                   \"MOUNTEXT\" )").append("           VALUES (?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?) ").toString());
			// The key checks run before any value is bound. An 11-character key such as
			// "ABCDEFGHIJK" is rejected with INVALID_LENGTH.
			if(dataId.getValue() == null)
				throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
			if(dataId.getValue().length() > 10)
				throw new DAException("INVALID_LENGTH", "primkey");
			// Type code 1 is java.sql.Types.CHAR. The 12 used for the wider columns is
			// Types.VARCHAR.
			c.setObject(1, dataId.getValue(), 1);
			i++;
			if(cod == null)
				c.setNull(i++, 1);
			else
			{
				// The limits, counted by String.length, are 1 for cod and type, 5 for dname, and
				// 255 for the other strings. The same limits are repeated in every write path.
				if(cod.length() > 1)
					throw new DAException("INVALID_LENGTH", "cod");
				c.setObject(i++, cod, 1);
			}
			if(type == null)
				c.setNull(i++, 1);
			else
			{
				if(type.length() > 1)
					throw new DAException("INVALID_LENGTH", "type");
				c.setObject(i++, type, 1);
			}
			if(pgdir == null)
				c.setNull(i++, 12);
			else
			{
				if(pgdir.length() > 255)
					throw new DAException("INVALID_LENGTH", "pgdir");
				c.setObject(i++, pgdir, 12);
			}
			if(pgname == null)
				c.setNull(i++, 12);
			else
			{
				if(pgname.length() > 255)
					throw new DAException("INVALID_LENGTH", "pgname");
				c.setObject(i++, pgname, 12);
			}
			if(dirname == null)
				c.setNull(i++, 12);
			else
			{
				if(dirname.length() > 255)
					throw new DAException("INVALID_LENGTH", "dirname");
				c.setObject(i++, dirname, 12);
			}
			if(filename == null)
				c.setNull(i++, 12);
			else
			{
				if(filename.length() > 255)
					throw new DAException("INVALID_LENGTH", "filename");
				c.setObject(i++, filename, 12);
			}
			if(dname == null)
				c.setNull(i++, 12);
			else
			{
				if(dname.length() > 5)
					throw new DAException("INVALID_LENGTH", "dname");
				c.setObject(i++, dname, 12);
			}
			if(mountext == null)
				c.setNull(i++, 12);
			else
			{
				if(mountext.length() > 255)
					throw new DAException("INVALID_LENGTH", "mountext");
				c.setObject(i++, mountext, 12);
			}
			int k;
			// Exactly one row must be affected. Zero or more than one closes the statement and
			// throws.
			if((k = c.executeUpdate()) == 0)
			{
				c.close();
				throw new DAException("METHOD_AFFCTD_NOROWS");
			}
			if(k > 1)
			{
				c.close();
				throw new DAException("METHOD_AFFCTD_MULTROWS");
			}
			c.close();
		}
		catch(SQLException e)
		{
			throw new DAException("ERROR_IN_METHOD", "add() ", e);
		}
		finally
		{
			// Runs on success and on failure alike, so c never keeps a reference to a finished
			// statement.
			c = null;
			super.a(false);
		}
		// Only reached when the insert succeeded. Clearing the flags here means the inserted
		// values no longer count as edits.
		b(false);
		e.b("add()", null);
	}

	/**
	 * The key is cloned and the strings are shared, which is safe because String is immutable. The
	 * clone is built with M() as its connection, and its changedFlags start all false because it
	 * is a new object.
	 */
	public final Object clone()
	{
		AmovRecord2 c = new AmovRecord2((PrimaryKeyCode) dataId.clone(),
			M());
		c.cod = cod;
		c.type = type;
		c.pgdir = pgdir;
		c.pgname = pgname;
		c.dirname = dirname;
		c.filename = filename;
		c.dname = dname;
		c.mountext = mountext;
		return c;
	}

	/**
	 * Deletes by key alone, with the same key checks and exactly-one-row rule as add().
	 */
	public final void delete() throws DAException
	{
		if(!L() && N())
		{
			b("delete()", new Object[0]);
			return;
		}
		try
		{
			if(d() == null)
				throw new DAException("NO_CONNECT_EXIST");
			c = d().d().prepareStatement((new StringBuffer()).append("DELETE FROM ").append(schemaPrefix).append("\"AMOV\" WHERE ").append("             \"PRIMKEY\" = ? ").toString());
			if(dataId.getValue() == null)
				throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
			if(dataId.getValue().length() > 10)
				throw new DAException("INVALID_LENGTH", "primkey");
			c.setObject(1, dataId.getValue(), 1);
			int k;
			if((k = c.executeUpdate()) == 0)
			{
				c.close();
				throw new DAException("METHOD_AFFCTD_NOROWS");
			}
			if(k > 1)
			{
				c.close();
				throw new DAException("METHOD_AFFCTD_MULTROWS");
			}
			c.close();
		}
		catch(SQLException e)
		{
			throw new DAException("ERROR_IN_METHOD", "delete() ", e);
		}
		finally
		{
			c = null;
			super.a(false);
		}
		b(false);
		e.b("delete()", null);
	}

	/**
	 * Compares the key with dataId.equals, then each field null-safely. Two nulls match, but null
	 * and "" differ. changedFlags and the connection play no part in the result.
	 */
	public final boolean equals(Object obj)
	{
		if(!(obj instanceof AmovRecord2))
			return false;
		AmovRecord2 that = (AmovRecord2)obj;
		if(!dataId.equals(that.dataId))
			return false;
		if(cod != that.cod)
			if(cod == null || that.cod == null)
				return false;
			else
			if(!cod.equals(that.cod))
				return false;
		if(type != that.type)
			if(type == null || that.type == null)
				return false;
			else
			if(!type.equals(that.type))
				return false;
		if(pgdir != that.pgdir)
			if(pgdir == null || that.pgdir == null)
				return false;
			else
			if(!pgdir.equals(that.pgdir))
				return false;
		if(pgname != that.pgname)
			if(pgname == null || that.pgname == null)
				return false;
			else
			if(!pgname.equals(that.pgname))
				return false;
		if(dirname != that.dirname)
			if(dirname == null || that.dirname == null)
				return false;
			else
			if(!dirname.equals(that.dirname))
				return false;
		if(filename != that.filename)
			if(filename == null || that.filename == null)
				return false;
			else
			if(!filename.equals(that.filename))
				return false;
		if(dname != that.dname)
			if(dname == null || that.dname == null)
				return false;
			else
			if(!dname.equals(that.dname))
				return false;
		if(mountext != that.mountext)
			if(mountext == null || that.mountext == null)
				return false;
			else
			if(!mountext.equals(that.mountext))
				return false;
		return true;
	}

	public final String getCod()
	{
		return cod;
	}

	/**
	 * Chooses the connection in this order: the static defaultConnection, then M(), then m.c(). A
	 * record built with its own connection still uses defaultConnection once one is set.
	 */
	public final com.ibm.ivj.eab.dab.m d()
	{
		if(defaultConnection != null)
			return defaultConnection;
		if(M() != null)
			return M();
		else
			return com.ibm.ivj.eab.dab.m.c();
	}

	public final String getDirname()
	{
		return dirname;
	}

	public final String getDname()
	{
		return dname;
	}

	public final String getFilename()
	{
		return filename;
	}

	public final String getMountext()
	{
		return mountext;
	}

	/**
	 * Returns the live key object rather than a copy, so changes made through it affect this
	 * record.
	 */
	public final com.ibm.ivj.eab.dab.s k()
	{
		return dataId;
	}

	public final String getPgdir()
	{
		return pgdir;
	}

	public final String getPgname()
	{
		return pgname;
	}

	public final String getPrimkey()
	{
		return dataId.getValue();
	}

	public final String getType()
	{
		return type;
	}

	public final boolean o()
	{
		return true;
	}

	/**
	 * update() calls this and throws NO_CHANGES_MADE when it is false. It is true when either the
	 * superclass result or dataId.e() is true.
	 */
	public final boolean p()
	{
		if(super.p() || dataId.e())
			return true;
		else
			return false;
	}

	/**
	 * Uses the same early-return rule as add(), under the name "retrieve()".
	 */
	public final void retrieve() throws DAException
	{
		if(!L() && N())
		{
			b("retrieve()", new Object[0]);
			return;
		}
		try
		{
			if(d() == null)
				throw new DAException("NO_CONNECT_EXIST");
			c = d().d().prepareStatement((new StringBuffer()).append("SELECT ").append("             \"COD\",").append("             \"TYPE\",").append("             \"PGDIR\",").append("             \"PGNAME\",").append("             \"DIRNAME\",").append("             \"FILENAME\",").append("             \"DNAME\",").append("             \"MOUNTEXT\" ").append("        FROM ").append(schemaPrefix).append("\"AMOV\" WHERE ").append("             \"PRIMKEY\" = ? ").toString());
			if(dataId.getValue() == null)
				throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
			if(dataId.getValue().length() > 10)
				throw new DAException("INVALID_LENGTH", "primkey");
			c.setObject(1, dataId.getValue(), 1);
			ResultSet jdbcRS;
			// Only the first row is read. When no row exists, the statement is closed and
			// METHOD_NO_RESULTS is thrown.
			if(!(jdbcRS = c.executeQuery()).next())
			{
				c.close();
				throw new DAException("METHOD_NO_RESULTS");
			}
			storeCod(jdbcRS.getString(1));
			// wasNull reports on the column read most recently, so each check must stay directly
			// after its getString.
			if(jdbcRS.wasNull())
				storeCod(null);
			storeType(jdbcRS.getString(2));
			if(jdbcRS.wasNull())
				storeType(null);
			storePgdir(jdbcRS.getString(3));
			if(jdbcRS.wasNull())
				storePgdir(null);
			storePgname(jdbcRS.getString(4));
			if(jdbcRS.wasNull())
				storePgname(null);
			storeDirname(jdbcRS.getString(5));
			if(jdbcRS.wasNull())
				storeDirname(null);
			storeFilename(jdbcRS.getString(6));
			if(jdbcRS.wasNull())
				storeFilename(null);
			storeDname(jdbcRS.getString(7));
			if(jdbcRS.wasNull())
				storeDname(null);
			storeMountext(jdbcRS.getString(8));
			if(jdbcRS.wasNull())
				storeMountext(null);
			c.close();
		}
		catch(SQLException e)
		{
			throw new DAException("ERROR_IN_METHOD", "retrieve() ", e);
		}
		finally
		{
			c = null;
			super.a(false);
		}
		// Clears the flags so that freshly loaded values are not taken for edits by a later
		// update().
		b(false);
		e.a("retrieve()", null);
	}

	/**
	 * Makes the next flag-driven update bind all eight columns regardless of which setters ran.
	 */
	private void markAllChanged()
	{
		for(int i = 0; i < changedFlags.length; i++)
			changedFlags[i] = true;

	}

	/**
	 * The flag is set even when the value is unchanged, so setCod(getCod()) still puts cod into
	 * the next update().
	 */
	public final void setCod(String s)
	{
		String s1 = cod;
		changedFlags[0] = true;
		cod = s;
		b(true);
		d.a("cod", s1, s);
	}

	/**
	 * Replaces the key object, re-points dataIdHelper to it, and marks every entry of its changed
	 * array. It then reports the old and new key objects, followed by their string values, through
	 * a.
	 */
	private void setDataId(PrimaryKeyCode idao) throws DAException
	{
		if(idao == null)
			throw new DAException("CANT_SET_DATAID_NULL");
		PrimaryKeyCode idao1 = dataId;
		dataId = idao;
		dataIdHelper.a(dataId);
		b(true);
		for(int i = 0; i < dataId.changed.length; i++)
			dataId.changed[i] = true;

		a("dataId", idao1, idao);
		a("primkey", idao1.getValue(), dataId.getValue());
	}

	/**
	 * Passing null brings back the fallback to M() and then m.c() in d().
	 */
	public static void setDefaultConnection(com.ibm.ivj.eab.dab.m idb)
	{
		defaultConnection = idb;
	}

	public final void setDirname(String s)
	{
		String s1 = dirname;
		changedFlags[4] = true;
		dirname = s;
		b(true);
		d.a("dirname", s1, s);
	}

	public final void setDname(String s)
	{
		String s1 = dname;
		changedFlags[6] = true;
		dname = s;
		b(true);
		d.a("dname", s1, s);
	}

	public final void setFilename(String s)
	{
		String s1 = filename;
		changedFlags[5] = true;
		filename = s;
		b(true);
		d.a("filename", s1, s);
	}

	/**
	 * Only false clears anything, resetting all eight flags and calling dataId.b(false) before the
	 * superclass call. true passes straight through.
	 */
	public final void b(boolean flag)
	{
		if(!flag)
		{
			dataId.b(false);
			for(int i = 0; i < changedFlags.length; i++)
				changedFlags[i] = false;

		}
		super.b(flag);
	}

	public final void setMountext(String s)
	{
		String s1 = mountext;
		changedFlags[7] = true;
		mountext = s;
		b(true);
		d.a("mountext", s1, s);
	}

	public final void setPgdir(String s)
	{
		String s1 = pgdir;
		changedFlags[2] = true;
		pgdir = s;
		b(true);
		d.a("pgdir", s1, s);
	}

	public final void setPgname(String s)
	{
		String s1 = pgname;
		changedFlags[3] = true;
		pgname = s;
		b(true);
		d.a("pgname", s1, s);
	}

	/**
	 * Writes into the current key object in place. It sets no changedFlags entry and does not call
	 * b.
	 */
	public final void setPrimkey(String s)
	{
		dataId.setValue(s);
	}

	/**
	 * null becomes "" and "" stays as it is. "APP" becomes "APP.", and "APP." is kept unchanged.
	 */
	public static void setSchemaPrefix(String s)
	{
		if(s == null)
			schemaPrefix = "";
		else
		if(!s.equals("") && !s.endsWith("."))
			schemaPrefix = (new StringBuffer()).append(s).append(".").toString();
		else
			schemaPrefix = s;
	}

	public final void setType(String s)
	{
		String s1 = type;
		changedFlags[1] = true;
		type = s;
		b(true);
		d.a("type", s1, s);
	}

	/**
	 * Joins the key and the eight fields with dots, and StringBuffer writes nulls as "null". Key
	 * "K1", cod "A", and all else null gives "K1.A.null.null.null.null.null.null.null".
	 */
	public final String toString()
	{
		String s = ".";
		String s1 = (new StringBuffer()).append(dataId.getValue()).append(s).append(cod).append(s).append(type).append(s).append(pgdir).append(s).append(pgname).append(s).append(dirname).append(s).append(filename).append(s).append(dname).append(s).append(mountext).toString();
		return s1;
	}

	public final void update() throws DAException
	{
		if(!L() && N())
		{
			b("update()", null);
			return;
		}
		// Starts at 0 so that the i++ after preparing makes the first placeholder 1.
		int i = 0;
		try
		{
			if(d() == null)
				throw new DAException("NO_CONNECT_EXIST");
			if(!p())
				throw new DAException("NO_CHANGES_MADE");
			// When dataId.e() is true, every column is flagged and bound.
			if(dataId.e())
				markAllChanged();
			// The binding below assumes the placeholders are the flagged columns in flag order,
			// followed by the key. With only cod and dname flagged, cod is bound at 1, dname at 2
			// and the key at 3.
			c = d().d().prepareStatement(tableMetaData.a(schemaPrefix, changedFlags));
			i++;
			if(changedFlags[0])
				if(cod == null)
					c.setNull(i++, 1);
				else
				{
					if(cod.length() > 1)
						throw new DAException("INVALID_LENGTH", "cod");
					c.setObject(i++, cod, 1);
				}
			if(changedFlags[1])
				if(type == null)
					c.setNull(i++, 1);
				else
				{
					if(type.length() > 1)
						throw new DAException("INVALID_LENGTH", "type");
					c.setObject(i++, type, 1);
				}
			if(changedFlags[2])
				if(pgdir == null)
					c.setNull(i++, 12);
				else
				{
					if(pgdir.length() > 255)
						throw new DAException("INVALID_LENGTH", "pgdir");
					c.setObject(i++, pgdir, 12);
				}
			if(changedFlags[3])
				if(pgname == null)
					c.setNull(i++, 12);
				else
				{
					if(pgname.length() > 255)
						throw new DAException("INVALID_LENGTH", "pgname");
					c.setObject(i++, pgname, 12);
				}
			if(changedFlags[4])
				if(dirname == null)
					c.setNull(i++, 12);
				else
				{
					if(dirname.length() > 255)
						throw new DAException("INVALID_LENGTH", "dirname");
					c.setObject(i++, dirname, 12);
				}
			if(changedFlags[5])
				if(filename == null)
					c.setNull(i++, 12);
				else
				{
					if(filename.length() > 255)
						throw new DAException("INVALID_LENGTH", "filename");
					c.setObject(i++, filename, 12);
				}
			if(changedFlags[6])
				if(dname == null)
					c.setNull(i++, 12);
				else
				{
					if(dname.length() > 5)
						throw new DAException("INVALID_LENGTH", "dname");
					c.setObject(i++, dname, 12);
				}
			if(changedFlags[7])
				if(mountext == null)
					c.setNull(i++, 12);
				else
				{
					if(mountext.length() > 255)
						throw new DAException("INVALID_LENGTH", "mountext");
					c.setObject(i++, mountext, 12);
				}
			if(dataId.getValue() == null)
				throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
			if(dataId.getValue().length() > 10)
				throw new DAException("INVALID_LENGTH", "primkey");
			// The key is bound at the final i without incrementing, because it is the last
			// placeholder.
			c.setObject(i, dataId.getValue(), 1);
			int k;
			if((k = c.executeUpdate()) == 0)
				throw new DAException("METHOD_AFFCTD_NOROWS");
			if(k > 1)
				throw new DAException("METHOD_AFFCTD_MULTROWS");
		}
		catch(SQLException e)
		{
			throw new DAException("ERROR_IN_METHOD", "update() ", e);
		}
		finally
		{
			// In this method the statement is closed only here, so the close covers both the
			// success path and every throw.
			try
			{
				if(c != null)
					c.close();
			}
			catch(SQLException e)
			{
				throw new DAException("ERROR_IN_METHOD", "update() ", e);
			}
			c = null;
			super.a(false);
		}
		b(false);
		e.b("update()", null);
	}

	/**
	 * Ignores changedFlags and binds all eight columns at 1 through 8 and the key at 9, so every
	 * column is overwritten.
	 */
	private void updateAll() throws DAException
	{
		if(!L() && N())
		{
			b("updateAll()", new Object[0]);
			return;
		}
		int i = 1;
		try
		{
			if(d() == null)
				throw new DAException("NO_CONNECT_EXIST");
			c = d().d().prepareStatement((new StringBuffer()).append("UPDATE ").append(schemaPrefix).append("\"AMOV\" SET ").append("                   \"COD\" = ?, ").append("                   \"TYPE\" = ?, ").append("                   \"PGDIR\" = ?, ").append("                   \"PGNAME\" = ?, ").append("                   \"DIRNAME\" = ?, ").append("                   \"FILENAME\" = ?, ").append("                   \"DNAME\" = ?, ").append("                   \"MOUNTEXT\" = ?").append("         WHERE ").append("             \"PRIMKEY\" = ? ").toString());
			if(cod == null)
				c.setNull(i++, 1);
			else
			{
				if(cod.length() > 1)
					throw new DAException("INVALID_LENGTH", "cod");
				c.setObject(i++, cod, 1);
			}
			if(type == null)
				c.setNull(i++, 1);
			else
			{
				if(type.length() > 1)
					throw new DAException("INVALID_LENGTH", "type");
				c.setObject(i++, type, 1);
			}
			if(pgdir == null)
				c.setNull(i++, 12);
			else
			{
				if(pgdir.length() > 255)
					throw new DAException("INVALID_LENGTH", "pgdir");
				c.setObject(i++, pgdir, 12);
			}
			if(pgname == null)
				c.setNull(i++, 12);
			else
			{
				if(pgname.length() > 255)
					throw new DAException("INVALID_LENGTH", "pgname");
				c.setObject(i++, pgname, 12);
			}
			if(dirname == null)
				c.setNull(i++, 12);
			else
			{
				if(dirname.length() > 255)
					throw new DAException("INVALID_LENGTH", "dirname");
				c.setObject(i++, dirname, 12);
			}
			if(filename == null)
				c.setNull(i++, 12);
			else
			{
				if(filename.length() > 255)
					throw new DAException("INVALID_LENGTH", "filename");
				c.setObject(i++, filename, 12);
			}
			if(dname == null)
				c.setNull(i++, 12);
			else
			{
				if(dname.length() > 5)
					throw new DAException("INVALID_LENGTH", "dname");
				c.setObject(i++, dname, 12);
			}
			if(mountext == null)
				c.setNull(i++, 12);
			else
			{
				if(mountext.length() > 255)
					throw new DAException("INVALID_LENGTH", "mountext");
				c.setObject(i++, mountext, 12);
			}
			if(dataId.getValue() == null)
				throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
			if(dataId.getValue().length() > 10)
				throw new DAException("INVALID_LENGTH", "primkey");
			c.setObject(i++, dataId.getValue(), 1);
			int k;
			if((k = c.executeUpdate()) == 0)
			{
				c.close();
				throw new DAException("METHOD_AFFCTD_NOROWS");
			}
			if(k > 1)
			{
				c.close();
				throw new DAException("METHOD_AFFCTD_MULTROWS");
			}
			c.close();
		}
		catch(SQLException e)
		{
			throw new DAException("ERROR_IN_METHOD", "updateAll() ", e);
		}
		finally
		{
			c = null;
			super.a(false);
		}
		b(false);
		e.b("updateAll()", null);
	}

	// The new key is bound first, the current key last for the WHERE clause.
	private void update(PrimaryKeyCode idao) throws DAException
	{
		if(!L() && N())
		{
			b("update(dataId)", new Object[] {
				idao
			});
			return;
		}
		// Starts at 1 because the new key takes placeholder 1. With only cod flagged, that gives
		// new key 1, cod 2 and old key 3.
		int i = 1;
		try
		{
			if(d() == null)
				throw new DAException("NO_CONNECT_EXIST");
			// Checked after the connection but before preparing, so a null key costs no statement.
			if(idao == null)
				throw new DAException("CANT_SET_DATAID_NULL");
			if(dataId.e())
				markAllChanged();
			c = d().d().prepareStatement(tableMetaData.b(schemaPrefix, changedFlags));
			if(idao.getValue() == null)
				throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
			if(idao.getValue().length() > 10)
				throw new DAException("INVALID_LENGTH", "primkey");
			c.setObject(i++, idao.getValue(), 1);
			if(changedFlags[0])
				if(cod == null)
					c.setNull(i++, 1);
				else
				{
					if(cod.length() > 1)
						throw new DAException("INVALID_LENGTH", "cod");
					c.setObject(i++, cod, 1);
				}
			if(changedFlags[1])
				if(type == null)
					c.setNull(i++, 1);
				else
				{
					if(type.length() > 1)
						throw new DAException("INVALID_LENGTH", "type");
					c.setObject(i++, type, 1);
				}
			if(changedFlags[2])
				if(pgdir == null)
					c.setNull(i++, 12);
				else
				{
					if(pgdir.length() > 255)
						throw new DAException("INVALID_LENGTH", "pgdir");
					c.setObject(i++, pgdir, 12);
				}
			if(changedFlags[3])
				if(pgname == null)
					c.setNull(i++, 12);
				else
				{
					if(pgname.length() > 255)
						throw new DAException("INVALID_LENGTH", "pgname");
					c.setObject(i++, pgname, 12);
				}
			if(changedFlags[4])
				if(dirname == null)
					c.setNull(i++, 12);
				else
				{
					if(dirname.length() > 255)
						throw new DAException("INVALID_LENGTH", "dirname");
					c.setObject(i++, dirname, 12);
				}
			if(changedFlags[5])
				if(filename == null)
					c.setNull(i++, 12);
				else
				{
					if(filename.length() > 255)
						throw new DAException("INVALID_LENGTH", "filename");
					c.setObject(i++, filename, 12);
				}
			if(changedFlags[6])
				if(dname == null)
					c.setNull(i++, 12);
				else
				{
					if(dname.length() > 5)
						throw new DAException("INVALID_LENGTH", "dname");
					c.setObject(i++, dname, 12);
				}
			if(changedFlags[7])
				if(mountext == null)
					c.setNull(i++, 12);
				else
				{
					if(mountext.length() > 255)
						throw new DAException("INVALID_LENGTH", "mountext");
					c.setObject(i++, mountext, 12);
				}
			if(dataId.getValue() == null)
				throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
			if(dataId.getValue().length() > 10)
				throw new DAException("INVALID_LENGTH", "primkey");
			c.setObject(i, dataId.getValue(), 1);
			int k;
			if((k = c.executeUpdate()) == 0)
				throw new DAException("METHOD_AFFCTD_NOROWS");
			if(k > 1)
				throw new DAException("METHOD_AFFCTD_MULTROWS");
			// The key is swapped only after exactly one row changed. On any failure, dataId keeps
			// the old key.
			setDataId(idao);
		}
		catch(SQLException e)
		{
			throw new DAException("ERROR_IN_METHOD", "update(dataId) ", e);
		}
		finally
		{
			try
			{
				if(c != null)
					c.close();
			}
			catch(SQLException e)
			{
				throw new DAException("ERROR_IN_METHOD", "update(dataId) ", e);
			}
			c = null;
			super.a(false);
		}
		b(false);
		e.b("update(dataId)", null);
	}

	/**
	 * Calls the stored procedure AMOVUPRET with updateType as parameter 1, the key as 2 and
	 * schemaPrefix as 3. It then loads the eight values from the first returned row through the
	 * store methods. It uses a local statement, so it leaves c and changedFlags untouched and does
	 * not call b(false).
	 */
	public final void callUpdateProcedure(int updateType) throws DAException
	{
		try
		{
			CallableStatement stmt = d()
				.d().prepareCall((new StringBuffer())
				.append("Call ").append(schemaPrefix).append("\"AMOVUPRET\"")
				.append("(?,?,?) ").toString());
			stmt.setString(2, dataId.getValue());
			stmt.setInt(1, updateType);
			stmt.setString(3, schemaPrefix);
			// execute returns false when the first result is an update count rather than a result
			// set. That case is treated as no results.
			if(!stmt.execute())
				throw new DAException("METHOD_NO_RESULTS");
			ResultSet jdbcRS = stmt.getResultSet();
			if(!jdbcRS.next())
			{
				stmt.close();
				throw new DAException("METHOD_NO_RESULTS");
			}
			storeCod(jdbcRS.getString(1));
			if(jdbcRS.wasNull())
				storeCod(null);
			storeType(jdbcRS.getString(2));
			if(jdbcRS.wasNull())
				storeType(null);
			storePgdir(jdbcRS.getString(3));
			if(jdbcRS.wasNull())
				storePgdir(null);
			storePgname(jdbcRS.getString(4));
			if(jdbcRS.wasNull())
				storePgname(null);
			storeDirname(jdbcRS.getString(5));
			if(jdbcRS.wasNull())
				storeDirname(null);
			storeFilename(jdbcRS.getString(6));
			if(jdbcRS.wasNull())
				storeFilename(null);
			storeDname(jdbcRS.getString(7));
			if(jdbcRS.wasNull())
				storeDname(null);
			storeMountext(jdbcRS.getString(8));
			if(jdbcRS.wasNull())
				storeMountext(null);
			stmt.close();
		}
		catch(SQLException e)
		{
			throw new DAException("ERROR_IN_METHOD", "retrieve() ", e);
		}
	}

	/**
	 * Locks the row with SELECT ... FOR UPDATE, loads it, and then writes cod back. queryTimeOut
	 * is in seconds and applies to both statements.
	 */
	public final void retrieveForUpdate(int queryTimeOut) throws DAException
	{
		if(!L() && N())
		{
			b("retrieve()", new Object[0]);
			return;
		}
		try
		{
			if(d() == null)
				throw new DAException("NO_CONNECT_EXIST");
			c = d().d().prepareStatement((new StringBuffer()).append("SELECT ").append("             \"COD\",").append("             \"TYPE\",").append("             \"PGDIR\",").append("             \"PGNAME\",").append("             \"DIRNAME\",").append("             \"FILENAME\",").append("             \"DNAME\",").append("             \"MOUNTEXT\" ").append("        FROM ").append(schemaPrefix).append("\"AMOV\" WHERE ").append("             \"PRIMKEY\" = ? FOR UPDATE ").toString());
			if(dataId.getValue() == null)
				throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
			if(dataId.getValue().length() > 10)
				throw new DAException("INVALID_LENGTH", "primkey");
			c.setObject(1, dataId.getValue(), 1);
			// Set before executing, so the lock wait is bounded as well.
			c.setQueryTimeout(queryTimeOut);
			ResultSet jdbcRS;
			if(!(jdbcRS = c.executeQuery()).next())
			{
				c.close();
				throw new DAException("METHOD_NO_RESULTS");
			}
			storeCod(jdbcRS.getString(1));
			if(jdbcRS.wasNull())
				storeCod(null);
			storeType(jdbcRS.getString(2));
			if(jdbcRS.wasNull())
				storeType(null);
			storePgdir(jdbcRS.getString(3));
			if(jdbcRS.wasNull())
				storePgdir(null);
			storePgname(jdbcRS.getString(4));
			if(jdbcRS.wasNull())
				storePgname(null);
			storeDirname(jdbcRS.getString(5));
			if(jdbcRS.wasNull())
				storeDirname(null);
			storeFilename(jdbcRS.getString(6));
			if(jdbcRS.wasNull())
				storeFilename(null);
			storeDname(jdbcRS.getString(7));
			if(jdbcRS.wasNull())
				storeDname(null);
			storeMountext(jdbcRS.getString(8));
			if(jdbcRS.wasNull())
				storeMountext(null);
			c.close();
		}
		catch(SQLException e)
		{
			throw new DAException("ERROR_IN_METHOD", "retrieve() ", e);
		}
		finally
		{
			c = null;
			super.a(false);
		}
		b(false);
		e.a("retrieve()", null);
		// The read has finished here and all flags are clear. Everything after this point concerns
		// the follow-up write.
		// marks cod as changed and writes it back to the locked row
		setCod(cod);
		try
		{
			// Because b(false) cleared the other flags, only cod is flagged at this point. The
			// statement therefore binds cod at 1 and the key at 2.
			c = d().d().prepareStatement(tableMetaData.a(schemaPrefix, changedFlags));
			int i = 1;
			if(changedFlags[0])
				if(cod == null)
					c.setNull(i++, 1);
				else
				{
					if(cod.length() > 1)
						throw new DAException("INVALID_LENGTH", "cod");
					c.setObject(i++, cod, 1);
				}
			if(changedFlags[1])
				if(type == null)
					c.setNull(i++, 1);
				else
				{
					if(type.length() > 1)
						throw new DAException("INVALID_LENGTH", "type");
					c.setObject(i++, type, 1);
				}
			if(changedFlags[2])
				if(pgdir == null)
					c.setNull(i++, 12);
				else
				{
					if(pgdir.length() > 255)
						throw new DAException("INVALID_LENGTH", "pgdir");
					c.setObject(i++, pgdir, 12);
				}
			if(changedFlags[3])
				if(pgname == null)
					c.setNull(i++, 12);
				else
				{
					if(pgname.length() > 255)
						throw new DAException("INVALID_LENGTH", "pgname");
					c.setObject(i++, pgname, 12);
				}
			if(changedFlags[4])
				if(dirname == null)
					c.setNull(i++, 12);
				else
				{
					if(dirname.length() > 255)
						throw new DAException("INVALID_LENGTH", "dirname");
					c.setObject(i++, dirname, 12);
				}
			if(changedFlags[5])
				if(filename == null)
					c.setNull(i++, 12);
				else
				{
					if(filename.length() > 255)
						throw new DAException("INVALID_LENGTH", "filename");
					c.setObject(i++, filename, 12);
				}
			if(changedFlags[6])
				if(dname == null)
					c.setNull(i++, 12);
				else
				{
					if(dname.length() > 5)
						throw new DAException("INVALID_LENGTH", "dname");
					c.setObject(i++, dname, 12);
				}
			if(changedFlags[7])
				if(mountext == null)
					c.setNull(i++, 12);
				else
				{
					if(mountext.length() > 255)
						throw new DAException("INVALID_LENGTH", "mountext");
					c.setObject(i++, mountext, 12);
				}
			if(dataId.getValue() == null)
				throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
			if(dataId.getValue().length() > 10)
				throw new DAException("INVALID_LENGTH", "primkey");
			c.setObject(i, dataId.getValue(), 1);
			c.setQueryTimeout(queryTimeOut);
			c.executeUpdate();
		}
		catch(SQLException e)
		{
			throw new DAException("ERROR_IN_METHOD", "update() ", e);
		}
		finally
		{
			try
			{
				c.close();
			}
			catch(SQLException e)
			{
				throw new DAException("ERROR_IN_METHOD", "update() ", e);
			}
			c = null;
			super.a(false);
		}
		// Clears the cod flag that the write-back set, leaving the record with no pending edits.
		b(false);
		e.b("update()", null);
	}
}
