/*
 * Maps one row of the MAILFILE table, keyed by a PRIMKEY value of at most 10 characters, onto six
 * string fields, and reads, inserts, updates and deletes that row through JDBC prepared
 * statements. Public setters record each edit in the changed flags, and update() and
 * update(dataId) use those flags to bind only the edited columns. The retrieve methods load values
 * through internal setters that leave the flags alone. add, delete, updateAll and both update
 * methods require exactly one affected row. Those methods, together with retrieve and
 * retrieveForUpdate, close their statement in finally and then call b(false). The static schema
 * prefix and default connection are shared by all instances.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.CallableStatement;
import java.sql.SQLException;

/*
 * Data access bean for the MAILFILE table
 */
public final class MailFile3 extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable
{
	/**
	 * COD and TYPE hold at most one character each and are bound as CHAR (java.sql.Types 1). Every
	 * write path rejects a longer value with INVALID_LENGTH before executing.
	 */
	private String cod = null;
	private String type = null;
	/**
	 * PGDIR, PGNAME, DIRNAME and FILENAME are bound as VARCHAR (java.sql.Types 12), with a
	 * 255-character limit checked before each write.
	 */
	private String pgdir = null;
	private String pgname = null;
	private String dirname = null;
	private String filename = null;
	/**
	 * Holds one flag per column in table order: 0 cod, 1 type, 2 pgdir, 3 pgname, 4 dirname, 5
	 * filename. Public setters raise a flag and b(false) clears them all. update() and
	 * update(dataId) bind only the flagged columns, in this same order.
	 */
	private boolean[] changed = { false, false, false, false, false, false };
	/**
	 * Shared by all instances. When set, getConnection15 uses it ahead of each bean's own
	 * connection.
	 */
	private static com.ibm.ivj.eab.dab.m defaultConnection;
	/**
	 * Prepended to MAILFILE in every statement. setSchema keeps it either empty or ending in a
	 * dot.
	 */
	private static String schemaPrefix = "";
	/**
	 * Gives the table name, the key column and the six data columns in the same order as the
	 * changed flags. update() and update(dataId) take their SQL text from it.
	 */
	private static com.ibm.ivj.eab.dab.q tableMeta = new com.ibm.ivj.eab.dab.q("MAILFILE",new String[]{"PRIMKEY"},new String[]{"COD","TYPE","PGDIR","PGNAME","DIRNAME","FILENAME"},new String[]{"PRIMKEY"},null);
	/**
	 * Key object holding the PRIMKEY value. The constructors and setDataId keep it non-null, and
	 * every statement path requires its value to be non-null and at most 10 characters.
	 */
	private PrimaryKeyCode dataId;
	/**
	 * Built from dataId and this bean, and given the new key object in setDataId. It is transient,
	 * so it is not written when the bean is serialized.
	 */
	private transient com.ibm.ivj.eab.dab.h propertyHelper;

	public MailFile3()
	{
		this(null,null);
	}

	private MailFile3(PrimaryKeyCode dataId,com.ibm.ivj.eab.dab.m connection)
	{
		super(connection);
		// A null key is replaced by a new key object, so dataId is never null. The helper is
		// created only after this step because it takes the final key.
		if(dataId == null)
			this.dataId = new PrimaryKeyCode();
		else
			this.dataId = dataId;
		propertyHelper = new com.ibm.ivj.eab.dab.h(this.dataId,this);
	}

	public MailFile3(com.ibm.ivj.eab.dab.m connection)
	{
		this(null,connection);
	}
	/**
	 * Runs the named operation. retrieve(), add() and delete() forward to the public methods,
	 * while updateAll(), update(dataId) and update() build and run their UPDATE here, and any
	 * other name does nothing. For update(dataId), args[0] must be a PrimaryKeyCode; a null or
	 * empty args array, or the wrong type, fails with a runtime exception.
	 */
	public final void a(String method,Object args[]) throws DAException
	{
		if(method.equals("retrieve()"))
		{
			retrieve();
		} else
		if(method.equals("add()"))
		{
			add();
		} else
		if(method.equals("delete()"))
		{
			delete();
		} else
		if(method.equals("updateAll()"))
		{
			MailFile3 bean = this;
			// When L() is false and N() is true, the call is handed to b with its name and no SQL
			// runs here. The two update branches below use the same check.
			if(!L() && bean.N())
			{
				bean.b("updateAll()",new Object[0]);
				return;
			}
			try
			{
				com.ibm.ivj.eab.dab.m databaseconnection = bean.getConnection15();
				if(databaseconnection == null)
					throw new DAException("NO_CONNECT_EXIST");
				// Writes all six columns whatever the change flags say, and matches the row by the
				// current key. Placeholders 1 to 6 are the columns in table order and placeholder
				// 7 is the key.
				bean.c = bean.getConnection15().d().prepareStatement((new StringBuffer()).append("UPDATE ").append(schemaPrefix).append("MAILFILE SET ").append("                   COD = ?, ").append("                   TYPE = ?, ").append("                   PGDIR = ?, ").append("                   PGNAME = ?, ").append("                   DIRNAME = ?, ").append("                   FILENAME = ?").append("         WHERE ").append("             PRIMKEY = ? ").toString());
				if(bean.cod == null)
				{
					// setNull with type 1 writes SQL NULL. A non-null value longer than one
					// character aborts before the statement runs, and the finally block still
					// clears the statement.
					bean.c.setNull(1,1);
				} else
				{
					if(bean.cod.length() > 1)
						throw new DAException("INVALID_LENGTH","cod");
					bean.c.setObject(1,bean.cod,1);
				}
				if(bean.type == null)
				{
					bean.c.setNull(2,1);
				} else
				{
					if(bean.type.length() > 1)
						throw new DAException("INVALID_LENGTH","type");
					bean.c.setObject(2,bean.type,1);
				}
				if(bean.pgdir == null)
				{
					bean.c.setNull(3,12);
				} else
				{
					if(bean.pgdir.length() > 255)
						throw new DAException("INVALID_LENGTH","pgdir");
					bean.c.setObject(3,bean.pgdir,12);
				}
				if(bean.pgname == null)
				{
					bean.c.setNull(4,12);
				} else
				{
					if(bean.pgname.length() > 255)
						throw new DAException("INVALID_LENGTH","pgname");
					bean.c.setObject(4,bean.pgname,12);
				}
				if(bean.dirname == null)
				{
					bean.c.setNull(5,12);
				} else
				{
					if(bean.dirname.length() > 255)
						throw new DAException("INVALID_LENGTH","dirname");
					bean.c.setObject(5,bean.dirname,12);
				}
				if(bean.filename == null)
				{
					bean.c.setNull(6,12);
				} else
				{
					if(bean.filename.length() > 255)
						throw new DAException("INVALID_LENGTH","filename");
					bean.c.setObject(6,bean.filename,12);
				}
				// The key is checked only after the columns are bound, so a null or over-long key
				// aborts with COLUMN_NOT_NULLABLE or INVALID_LENGTH and nothing is executed.
				if(bean.dataId.getValue() == null)
					throw new DAException("COLUMN_NOT_NULLABLE","primkey");
				if(bean.dataId.getValue().length() > 10)
					throw new DAException("INVALID_LENGTH","primkey");
				bean.c.setObject(7,bean.dataId.getValue(),1);
				int i;
				// Exactly one row must be affected. The statement is closed before each throw here
				// and again by the finally block below.
				if((i = bean.c.executeUpdate()) == 0)
				{
					bean.c.close();
					throw new DAException("METHOD_AFFCTD_NOROWS");
				}
				if(i > 1)
				{
					bean.c.close();
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				}
				bean.c.close();
			}
			catch(SQLException sqlexception)
			{
				// JDBC failures are wrapped together with the operation name.
				throw new DAException("ERROR_IN_METHOD","updateAll() ",sqlexception);
			}
			finally
			{
				// Runs on success and on failure alike, so the field c is null afterwards and
				// super.a(false) is always called.
				DatabaseAccess2.closeQuietly(bean.c, null);
				bean.c = null;
				boolean flag = false;
				super.a(flag);
			}
			// Reached only when exactly one row changed. b(false) clears the column and key change
			// flags before e.b is called with the operation name.
			bean.b(false);
			bean.e.b("updateAll()",null);
		} else
		if(method.equals("update(dataId)"))
		{
			// The cast happens before the L()/N() check, so a wrong argument type fails even when
			// the call would have been handed off.
			PrimaryKeyCode newDataId = (PrimaryKeyCode)args[0];
			MailFile3 bean = this;
			if(!L() && bean.N())
			{
				bean.b("update(dataId)",new Object[] { newDataId });
				return;
			}
			try
			{
				int j = 1;
				com.ibm.ivj.eab.dab.m databaseconnection = bean.getConnection15();
				if(databaseconnection == null)
					throw new DAException("NO_CONNECT_EXIST");
				// A null new key is refused before any statement is prepared.
				if(newDataId == null)
					throw new DAException("CANT_SET_DATAID_NULL");
				// When dataId.e() is true, every column is flagged, so this UPDATE writes the
				// whole row.
				if(bean.dataId.e())
					bean.markAllChanged();
				// Placeholders are numbered by j: the new key comes first, then each flagged
				// column in table order, then the current key last. For example, with only cod and
				// pgdir flagged, the new key is 1, cod is 2, pgdir is 3 and the current key is 4.
				bean.c = bean.getConnection15().d().prepareStatement(tableMeta.b(schemaPrefix,bean.changed));
				if(newDataId.getValue() == null)
					throw new DAException("COLUMN_NOT_NULLABLE","primkey");
				if(newDataId.getValue().length() > 10)
					throw new DAException("INVALID_LENGTH","primkey");
				bean.c.setObject(j++,newDataId.getValue(),1);
				if(bean.changed[0])
				{
					if(bean.cod == null)
					{
						bean.c.setNull(j++,1);
					} else
					{
						if(bean.cod.length() > 1)
							throw new DAException("INVALID_LENGTH","cod");
						bean.c.setObject(j++,bean.cod,1);
					}
				}
				if(bean.changed[1])
				{
					if(bean.type == null)
					{
						bean.c.setNull(j++,1);
					} else
					{
						if(bean.type.length() > 1)
							throw new DAException("INVALID_LENGTH","type");
						bean.c.setObject(j++,bean.type,1);
					}
				}
				if(bean.changed[2])
				{
					if(bean.pgdir == null)
					{
						bean.c.setNull(j++,12);
					} else
					{
						if(bean.pgdir.length() > 255)
							throw new DAException("INVALID_LENGTH","pgdir");
						bean.c.setObject(j++,bean.pgdir,12);
					}
				}
				if(bean.changed[3])
				{
					if(bean.pgname == null)
					{
						bean.c.setNull(j++,12);
					} else
					{
						if(bean.pgname.length() > 255)
							throw new DAException("INVALID_LENGTH","pgname");
						bean.c.setObject(j++,bean.pgname,12);
					}
				}
				if(bean.changed[4])
				{
					if(bean.dirname == null)
					{
						bean.c.setNull(j++,12);
					} else
					{
						if(bean.dirname.length() > 255)
							throw new DAException("INVALID_LENGTH","dirname");
						bean.c.setObject(j++,bean.dirname,12);
					}
				}
				if(bean.changed[5])
				{
					if(bean.filename == null)
					{
						bean.c.setNull(j++,12);
					} else
					{
						if(bean.filename.length() > 255)
							throw new DAException("INVALID_LENGTH","filename");
						bean.c.setObject(j++,bean.filename,12);
					}
				}
				if(bean.dataId.getValue() == null)
					throw new DAException("COLUMN_NOT_NULLABLE","primkey");
				if(bean.dataId.getValue().length() > 10)
					throw new DAException("INVALID_LENGTH","primkey");
				// j already points past the last bound column, so the current key takes the final
				// placeholder without an increment.
				bean.c.setObject(j,bean.dataId.getValue(),1);
				int k;
				// Here a zero-row or multi-row result throws at once. The finally block below is
				// what closes the statement.
				if((k = bean.c.executeUpdate()) == 0)
					throw new DAException("METHOD_AFFCTD_NOROWS");
				if(k > 1)
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				// The bean switches to the new key only after exactly one row was updated. Any
				// earlier failure leaves the old key in place.
				bean.setDataId(newDataId);
			}
			catch(SQLException sqlexception)
			{
				throw new DAException("ERROR_IN_METHOD","update(dataId) ",sqlexception);
			}
			finally
			{
				// If close fails, the resulting DAException replaces any exception already leaving
				// the try block.
				try
				{
					if(bean.c != null)
						bean.c.close();
				}
				catch(SQLException sqlexception)
				{
					throw new DAException("ERROR_IN_METHOD","update(dataId) ",sqlexception);
				}
				bean.c = null;
				boolean flag = false;
				super.a(flag);
			}
			bean.b(false);
			bean.e.b("update(dataId)",null);
		} else
		if(method.equals("update()"))
		{
			MailFile3 bean = this;
			if(!L() && bean.N())
			{
				bean.b("update()",null);
				return;
			}
			try
			{
				int l = 1;
				com.ibm.ivj.eab.dab.m databaseconnection = bean.getConnection15();
				if(databaseconnection == null)
					throw new DAException("NO_CONNECT_EXIST");
				// p() is true when super.p() or dataId.e() is true. With neither, the call fails
				// before any SQL is prepared.
				if(p() == false)
					throw new DAException("NO_CHANGES_MADE");
				if(bean.dataId.e())
					bean.markAllChanged();
				// Uses the same positional scheme as update(dataId) but without a new key: flagged
				// columns from 1 upward, then the current key. For example, with type and filename
				// flagged, type is 1, filename is 2 and the key is 3.
				bean.c = bean.getConnection15().d().prepareStatement(tableMeta.a(schemaPrefix,bean.changed));
				if(bean.changed[0])
				{
					if(bean.cod == null)
					{
						bean.c.setNull(l++,1);
					} else
					{
						if(bean.cod.length() > 1)
							throw new DAException("INVALID_LENGTH","cod");
						bean.c.setObject(l++,bean.cod,1);
					}
				}
				if(bean.changed[1])
				{
					if(bean.type == null)
					{
						bean.c.setNull(l++,1);
					} else
					{
						if(bean.type.length() > 1)
							throw new DAException("INVALID_LENGTH","type");
						bean.c.setObject(l++,bean.type,1);
					}
				}
				if(bean.changed[2])
				{
					if(bean.pgdir == null)
					{
						bean.c.setNull(l++,12);
					} else
					{
						if(bean.pgdir.length() > 255)
							throw new DAException("INVALID_LENGTH","pgdir");
						bean.c.setObject(l++,bean.pgdir,12);
					}
				}
				if(bean.changed[3])
				{
					if(bean.pgname == null)
					{
						bean.c.setNull(l++,12);
					} else
					{
						if(bean.pgname.length() > 255)
							throw new DAException("INVALID_LENGTH","pgname");
						bean.c.setObject(l++,bean.pgname,12);
					}
				}
				if(bean.changed[4])
				{
					if(bean.dirname == null)
					{
						bean.c.setNull(l++,12);
					} else
					{
						if(bean.dirname.length() > 255)
							throw new DAException("INVALID_LENGTH","dirname");
						bean.c.setObject(l++,bean.dirname,12);
					}
				}
				if(bean.changed[5])
				{
					if(bean.filename == null)
					{
						bean.c.setNull(l++,12);
					} else
					{
						if(bean.filename.length() > 255)
							throw new DAException("INVALID_LENGTH","filename");
						bean.c.setObject(l++,bean.filename,12);
					}
				}
				if(bean.dataId.getValue() == null)
					throw new DAException("COLUMN_NOT_NULLABLE","primkey");
				if(bean.dataId.getValue().length() > 10)
					throw new DAException("INVALID_LENGTH","primkey");
				bean.c.setObject(l,bean.dataId.getValue(),1);
				int j1;
				if((j1 = bean.c.executeUpdate()) == 0)
					throw new DAException("METHOD_AFFCTD_NOROWS");
				if(j1 > 1)
					throw new DAException("METHOD_AFFCTD_MULTROWS");
			}
			catch(SQLException sqlexception)
			{
				throw new DAException("ERROR_IN_METHOD","update() ",sqlexception);
			}
			finally
			{
				try
				{
					if(bean.c != null)
						bean.c.close();
				}
				catch(SQLException sqlexception)
				{
					throw new DAException("ERROR_IN_METHOD","update() ",sqlexception);
				}
				bean.c = null;
				boolean flag = false;
				super.a(flag);
			}
			bean.b(false);
			bean.e.b("update()",null);
		}
	}

	protected final void a(boolean flag)
	{
		super.a(flag);
	}

	/**
	 * Loads a value without raising a change flag, so values read by the retrieve methods do not
	 * count as edits for update(). When f is true, the old and new values are passed to d.a after
	 * the field is assigned.
	 */
	private void setCodInternal(String s)
	{
		if(f)
		{
			String s1 = cod;
			cod = s;
			d.a("cod",s1,s);
		} else
		{
			cod = s;
		}
	}

	private void setDirnameInternal(String s)
	{
		if(f)
		{
			String s1 = dirname;
			dirname = s;
			d.a("dirname",s1,s);
		} else
		{
			dirname = s;
		}
	}

	private void setFilenameInternal(String s)
	{
		if(f)
		{
			String s1 = filename;
			filename = s;
			d.a("filename",s1,s);
		} else
		{
			filename = s;
		}
	}

	private void setPgdirInternal(String s)
	{
		if(f)
		{
			String s1 = pgdir;
			pgdir = s;
			d.a("pgdir",s1,s);
		} else
		{
			pgdir = s;
		}
	}

	private void setPgnameInternal(String s)
	{
		if(f)
		{
			String s1 = pgname;
			pgname = s;
			d.a("pgname",s1,s);
		} else
		{
			pgname = s;
		}
	}

	private void setTypeInternal(String s)
	{
		if(f)
		{
			String s1 = type;
			type = s;
			d.a("type",s1,s);
		} else
		{
			type = s;
		}
	}

	/**
	 * Inserts the key and all six columns as a new row. Like updateAll, it ignores the change
	 * flags and binds every column.
	 */
	public final void add()
	{
		// The outer catch passes every throwable out through rethrow. This includes the
		// DAExceptions raised inside, which this method does not declare.
		try
		{
			if(!L() && N())
			{
				b("add()",new Object[0]);
				return;
			}
			try
			{
				com.ibm.ivj.eab.dab.m databaseconnection = getConnection15();
				if(databaseconnection == null)
					throw new DAException("NO_CONNECT_EXIST");
				// Placeholder 1 is the key and 2 to 7 are the columns in table order, so the key
				// is validated first here, unlike updateAll, where it binds last.
				c = getConnection15().d().prepareStatement((new StringBuffer()).append("INSERT INTO ").append(schemaPrefix).append("MAILFILE (").append("                   PRIMKEY,").append("                   COD,").append("                   TYPE,").append("                   PGDIR,").append("                   PGNAME,").append("                   DIRNAME,").append("                   FILENAME )").append("           VALUES (?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?) ").toString());
				if(dataId.getValue() == null)
					throw new DAException("COLUMN_NOT_NULLABLE","primkey");
				if(dataId.getValue().length() > 10)
					throw new DAException("INVALID_LENGTH","primkey");
				c.setObject(1,dataId.getValue(),1);
				if(cod == null)
				{
					c.setNull(2,1);
				} else
				{
					if(cod.length() > 1)
						throw new DAException("INVALID_LENGTH","cod");
					c.setObject(2,cod,1);
				}
				if(type == null)
				{
					c.setNull(3,1);
				} else
				{
					if(type.length() > 1)
						throw new DAException("INVALID_LENGTH","type");
					c.setObject(3,type,1);
				}
				if(pgdir == null)
				{
					c.setNull(4,12);
				} else
				{
					if(pgdir.length() > 255)
						throw new DAException("INVALID_LENGTH","pgdir");
					c.setObject(4,pgdir,12);
				}
				if(pgname == null)
				{
					c.setNull(5,12);
				} else
				{
					if(pgname.length() > 255)
						throw new DAException("INVALID_LENGTH","pgname");
					c.setObject(5,pgname,12);
				}
				if(dirname == null)
				{
					c.setNull(6,12);
				} else
				{
					if(dirname.length() > 255)
						throw new DAException("INVALID_LENGTH","dirname");
					c.setObject(6,dirname,12);
				}
				if(filename == null)
				{
					c.setNull(7,12);
				} else
				{
					if(filename.length() > 255)
						throw new DAException("INVALID_LENGTH","filename");
					c.setObject(7,filename,12);
				}
				int i;
				// Exactly one inserted row is accepted. The statement is closed before each throw
				// and again by the finally block.
				if((i = c.executeUpdate()) == 0)
				{
					c.close();
					throw new DAException("METHOD_AFFCTD_NOROWS");
				}
				if(i > 1)
				{
					c.close();
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				}
				c.close();
			}
			catch(SQLException sqlexception)
			{
				throw new DAException("ERROR_IN_METHOD","add() ",sqlexception);
			}
			finally
			{
				DatabaseAccess2.closeQuietly(c, null);
				c = null;
				boolean flag = false;
				super.a(flag);
			}
			b(false);
			e.b("add()",null);
		}
		catch(Throwable throwable)
		{
			throw rethrow(throwable);
		}
	}

	/**
	 * The copy gets a cloned key and the connection returned by M(), and shares the same String
	 * values. Its change flags start all false because the field initializer creates a new array.
	 */
	public final Object clone()
	{
		MailFile3 copy = new MailFile3((PrimaryKeyCode)dataId.clone(),M());
		copy.cod = cod;
		copy.type = type;
		copy.pgdir = pgdir;
		copy.pgname = pgname;
		copy.dirname = dirname;
		copy.filename = filename;
		return (Object)copy;
	}

	/**
	 * Removes the row matching the current key. If zero or several rows match,
	 * METHOD_AFFCTD_NOROWS or METHOD_AFFCTD_MULTROWS is raised after the statement has already
	 * executed.
	 */
	public final void delete()
	{
		try
		{
			if(!L() && N())
			{
				b("delete()",new Object[0]);
				return;
			}
			try
			{
				com.ibm.ivj.eab.dab.m databaseconnection = getConnection15();
				if(databaseconnection == null)
					throw new DAException("NO_CONNECT_EXIST");
				c = getConnection15().d().prepareStatement((new StringBuffer()).append("DELETE FROM ").append(schemaPrefix).append("MAILFILE WHERE ").append("             PRIMKEY = ? ").toString());
				if(dataId.getValue() == null)
					throw new DAException("COLUMN_NOT_NULLABLE","primkey");
				if(dataId.getValue().length() > 10)
					throw new DAException("INVALID_LENGTH","primkey");
				c.setObject(1,dataId.getValue(),1);
				int j;
				if((j = c.executeUpdate()) == 0)
				{
					c.close();
					throw new DAException("METHOD_AFFCTD_NOROWS");
				}
				if(j > 1)
				{
					c.close();
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				}
				c.close();
			}
			catch(SQLException sqlexception)
			{
				throw new DAException("ERROR_IN_METHOD","delete() ",sqlexception);
			}
			finally
			{
				DatabaseAccess2.closeQuietly(c, null);
				c = null;
				boolean flag = false;
				super.a(flag);
			}
			b(false);
			e.b("delete()",null);
		}
		catch(Throwable throwable)
		{
			throw rethrow(throwable);
		}
	}

	/**
	 * Equal only to another MailFile3 with an equal key and pairwise equal fields. Two nulls
	 * match, a null never matches a non-null value, and change flags and connections are ignored.
	 */
	public final boolean equals(Object obj)
	{
		if(!(obj instanceof MailFile3))
			return false;
		MailFile3 other = (MailFile3)obj;
		if(!dataId.equals(other.dataId))
			return false;
		if(cod != other.cod)
		{
			if(cod == null || other.cod == null)
				return false;
			if(!cod.equals(other.cod))
				return false;
		}
		if(type != other.type)
		{
			if(type == null || other.type == null)
				return false;
			if(!type.equals(other.type))
				return false;
		}
		if(pgdir != other.pgdir)
		{
			if(pgdir == null || other.pgdir == null)
				return false;
			if(!pgdir.equals(other.pgdir))
				return false;
		}
		if(pgname != other.pgname)
		{
			if(pgname == null || other.pgname == null)
				return false;
			if(!pgname.equals(other.pgname))
				return false;
		}
		if(dirname != other.dirname)
		{
			if(dirname == null || other.dirname == null)
				return false;
			if(!dirname.equals(other.dirname))
				return false;
		}
		if(filename != other.filename)
		{
			if(filename == null || other.filename == null)
				return false;
			if(!filename.equals(other.filename))
				return false;
		}
		return true;
	}

	public final String getCod()
	{
		return cod;
	}

	/**
	 * Picks the static default connection first, then M(), and otherwise m.c(). The statement
	 * paths call this twice, once for the null test and once to prepare the statement.
	 */
	public final com.ibm.ivj.eab.dab.m getConnection15()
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

	public final String getFilename()
	{
		return filename;
	}

	/**
	 * Returns the key object itself, so changes made through it affect this bean.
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
	 * True when super.p() or dataId.e() is true. update() refuses to run when this is false.
	 */
	public final boolean p()
	{
		if(super.p() || dataId.e())
			return true;
		else
			return false;
	}

	/**
	 * Loads the six columns of the row matching the current key. Only the first result row is
	 * read, and a missing row raises METHOD_NO_RESULTS.
	 */
	public final void retrieve()
	{
		try
		{
			if(!L() && N())
			{
				b("retrieve()",new Object[0]);
				return;
			}
			try
			{
				com.ibm.ivj.eab.dab.m databaseconnection = getConnection15();
				if(databaseconnection == null)
					throw new DAException("NO_CONNECT_EXIST");
				c = getConnection15().d().prepareStatement((new StringBuffer()).append("SELECT              COD,             TYPE,             PGDIR,             PGNAME,             DIRNAME,             FILENAME         FROM ").append(schemaPrefix).append("MAILFILE WHERE ").append("             PRIMKEY = ? ").toString());
				if(dataId.getValue() == null)
					throw new DAException("COLUMN_NOT_NULLABLE","primkey");
				if(dataId.getValue().length() > 10)
					throw new DAException("INVALID_LENGTH","primkey");
				c.setObject(1,dataId.getValue(),1);
				java.sql.ResultSet resultset;
				if((resultset = c.executeQuery()).next() == false)
				{
					c.close();
					throw new DAException("METHOD_NO_RESULTS");
				}
				// Columns are read by position in SELECT order, 1 cod through 6 filename. wasNull
				// refers to the getString call just before it, so each check must directly follow
				// its own read.
				setCodInternal(resultset.getString(1));
				if(resultset.wasNull())
					setCodInternal(null);
				setTypeInternal(resultset.getString(2));
				if(resultset.wasNull())
					setTypeInternal(null);
				setPgdirInternal(resultset.getString(3));
				if(resultset.wasNull())
					setPgdirInternal(null);
				setPgnameInternal(resultset.getString(4));
				if(resultset.wasNull())
					setPgnameInternal(null);
				setDirnameInternal(resultset.getString(5));
				if(resultset.wasNull())
					setDirnameInternal(null);
				setFilenameInternal(resultset.getString(6));
				if(resultset.wasNull())
					setFilenameInternal(null);
				c.close();
			}
			catch(SQLException sqlexception)
			{
				throw new DAException("ERROR_IN_METHOD","retrieve() ",sqlexception);
			}
			finally
			{
				DatabaseAccess2.closeQuietly(c, null);
				c = null;
				boolean flag = false;
				super.a(flag);
			}
			// b(false) clears the change flags after loading, so the bean starts with no pending
			// edits. e.a is called here, where the write paths call e.b.
			b(false);
			e.a("retrieve()",null);
		}
		catch(Throwable throwable)
		{
			throw rethrow(throwable);
		}
	}

	/**
	 * Called when dataId.e() is true, so the next UPDATE binds all six columns.
	 */
	private void markAllChanged()
	{
		for(int i = 0; i < changed.length; i++)
			changed[i] = true;

	}

	/**
	 * Raises flag 0, assigns the value, calls b(true) and passes the old and new values to d.a.
	 * Unlike setCodInternal, it marks cod for the next update().
	 */
	public final void setCod(String s)
	{
		String s1 = cod;
		changed[0] = true;
		cod = s;
		b(true);
		d.a("cod",s1,s);
	}

	/**
	 * Installs a new key object after update(dataId) succeeds and passes it to propertyHelper.a.
	 * It then flags every key field as changed before reporting the old and new dataId and primkey
	 * values through a.
	 */
	private void setDataId(PrimaryKeyCode newDataId) throws DAException
	{
		if(newDataId == null)
			throw new DAException("CANT_SET_DATAID_NULL");
		PrimaryKeyCode oldDataId = dataId;
		dataId = newDataId;
		propertyHelper.a(dataId);
		b(true);
		for(int i = 0; i < dataId.changed.length; i++)
			dataId.changed[i] = true;

		a("dataId",oldDataId,newDataId);
		a("primkey",oldDataId.getValue(),newDataId.getValue());
	}

	/**
	 * Static, so it affects every instance at once, since getConnection15 checks it before the
	 * bean's own connection.
	 */
	public static void setDefaultConnection(com.ibm.ivj.eab.dab.m databaseconnection)
	{
		defaultConnection = databaseconnection;
	}

	public final void setDirname(String s)
	{
		String s1 = dirname;
		changed[4] = true;
		dirname = s;
		b(true);
		d.a("dirname",s1,s);
	}

	public final void setFilename(String s)
	{
		String s1 = filename;
		changed[5] = true;
		filename = s;
		b(true);
		d.a("filename",s1,s);
	}

	/**
	 * With false, clears the key's flags through dataId.b(false) and clears every column flag,
	 * then forwards. With true, it only forwards and leaves the flags as they are.
	 */
	public final void b(boolean flag)
	{
		if(!flag)
		{
			dataId.b(false);
			for(int i = 0; i < changed.length; i++)
				changed[i] = false;

		}
		super.b(flag);
	}

	public final void setPgdir(String s)
	{
		String s1 = pgdir;
		changed[2] = true;
		pgdir = s;
		b(true);
		d.a("pgdir",s1,s);
	}

	public final void setPgname(String s)
	{
		String s1 = pgname;
		changed[3] = true;
		pgname = s;
		b(true);
		d.a("pgname",s1,s);
	}

	/**
	 * Sets the value on the current key object. No column flag of this bean is raised.
	 */
	public final void setPrimkey(String s)
	{
		dataId.setValue(s);
	}

	/**
	 * Normalizes the static prefix. Null becomes empty, a name without a trailing dot gets one,
	 * and a name already ending in a dot is kept. For example, SALES gives SALES., so the table
	 * becomes SALES.MAILFILE.
	 */
	public static void setSchema(String s)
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
		changed[1] = true;
		type = s;
		b(true);
		d.a("type",s1,s);
	}

	/**
	 * Joins the key and the columns with dots in table order. StringBuffer writes a null as the
	 * text null, so key K1 with only cod A set gives K1.A.null.null.null.null.null.
	 */
	public final String toString()
	{
		String s = ".";
		MailFile3 bean = this;
		return (new StringBuffer()).append(bean.dataId.getValue()).append(s).append(bean.cod).append(s).append(bean.type).append(s).append(bean.pgdir).append(s).append(bean.pgname).append(s).append(bean.dirname).append(s).append(bean.filename).toString();
	}

	/**
	 * Reads the row through the MAILFILEUPRET procedure, with parameter 1 set to i, 2 to the
	 * current key and 3 to the schema prefix. Its first result row is loaded through the internal
	 * setters. It skips the L()/N() check and does not call b(false) or super.a, so the change
	 * flags keep their previous state.
	 */
	public final void retrieveViaProcedure(int i)
	{
		try
		{
			CallableStatement callablestatement = null;
			try
			{
				(callablestatement = getConnection15().d().prepareCall((new StringBuffer()).append("Call ").append(schemaPrefix).append("MAILFILEUPRET").append("(?,?,?) ").toString())).setString(2,dataId.getValue());
				callablestatement.setInt(1,i);
				callablestatement.setString(3,schemaPrefix);
				java.sql.ResultSet resultset;
				// execute() returns false when the first result is an update count or there is no
				// result, and this method treats that as having no results.
				if(callablestatement.execute() == false)
					throw new DAException("METHOD_NO_RESULTS");
				if((resultset = callablestatement.getResultSet()).next() == false)
				{
					callablestatement.close();
					throw new DAException("METHOD_NO_RESULTS");
				}
				setCodInternal(resultset.getString(1));
				if(resultset.wasNull())
					setCodInternal(null);
				setTypeInternal(resultset.getString(2));
				if(resultset.wasNull())
					setTypeInternal(null);
				setPgdirInternal(resultset.getString(3));
				if(resultset.wasNull())
					setPgdirInternal(null);
				setPgnameInternal(resultset.getString(4));
				if(resultset.wasNull())
					setPgnameInternal(null);
				setDirnameInternal(resultset.getString(5));
				if(resultset.wasNull())
					setDirnameInternal(null);
				setFilenameInternal(resultset.getString(6));
				if(resultset.wasNull())
					setFilenameInternal(null);
				callablestatement.close();
			}
			catch(SQLException sqlexception)
			{
				throw new DAException("ERROR_IN_METHOD","retrieve() ",sqlexception);
			}
			finally
			{
				DatabaseAccess2.closeQuietly(callablestatement, null);
			}
		}
		catch(Throwable throwable)
		{
			throw rethrow(throwable);
		}
	}

	/**
	 * Works like retrieve() but appends FOR UPDATE, which asks the database to lock the selected
	 * row for the current transaction. It also bounds the query by a timeout of i seconds.
	 */
	public final void retrieveForUpdate(int i)
	{
		try
		{
			// When handed off, the call is recorded under the name retrieve() with no arguments,
			// so the timeout is not passed on.
			if(!L() && N())
			{
				b("retrieve()",new Object[0]);
				return;
			}
			try
			{
				com.ibm.ivj.eab.dab.m databaseconnection = getConnection15();
				if(databaseconnection == null)
					throw new DAException("NO_CONNECT_EXIST");
				c = getConnection15().d().prepareStatement((new StringBuffer()).append("SELECT              COD,             TYPE,             PGDIR,             PGNAME,             DIRNAME,             FILENAME         FROM ").append(schemaPrefix).append("MAILFILE WHERE ").append("             PRIMKEY = ? FOR UPDATE ").toString());
				if(dataId.getValue() == null)
					throw new DAException("COLUMN_NOT_NULLABLE","primkey");
				if(dataId.getValue().length() > 10)
					throw new DAException("INVALID_LENGTH","primkey");
				c.setObject(1,dataId.getValue(),1);
				// JDBC counts this timeout in seconds, and 0 means no limit.
				c.setQueryTimeout(i);
				java.sql.ResultSet resultset;
				if((resultset = c.executeQuery()).next() == false)
				{
					c.close();
					throw new DAException("METHOD_NO_RESULTS");
				}
				setCodInternal(resultset.getString(1));
				if(resultset.wasNull())
					setCodInternal(null);
				setTypeInternal(resultset.getString(2));
				if(resultset.wasNull())
					setTypeInternal(null);
				setPgdirInternal(resultset.getString(3));
				if(resultset.wasNull())
					setPgdirInternal(null);
				setPgnameInternal(resultset.getString(4));
				if(resultset.wasNull())
					setPgnameInternal(null);
				setDirnameInternal(resultset.getString(5));
				if(resultset.wasNull())
					setDirnameInternal(null);
				setFilenameInternal(resultset.getString(6));
				if(resultset.wasNull())
					setFilenameInternal(null);
				c.close();
			}
			catch(SQLException sqlexception)
			{
				throw new DAException("ERROR_IN_METHOD","retrieve() ",sqlexception);
			}
			finally
			{
				DatabaseAccess2.closeQuietly(c, null);
				c = null;
				boolean flag = false;
				super.a(flag);
			}
			b(false);
			e.a("retrieve()",null);
		}
		catch(Throwable throwable)
		{
			throw rethrow(throwable);
		}
	}

	// Rethrows any throwable, including checked ones, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T
	{
		// The cast is unchecked and erased, so the original throwable leaves unchanged. The
		// RuntimeException return type only lets callers write throw rethrow(t).
		throw (T)throwable;
	}
}
