/*
 * Maps one row of the AMOV table, keyed by PRIMKEY, to an object with eight string columns, and
 * reads, inserts, updates and deletes that row over JDBC. Setters record which columns changed in
 * changedFlags. The update methods turn those flags into a statement that writes only those
 * columns, and a successful call clears the flags through b(false). Every SQL method first checks
 * !L() && N(); when that holds, it hands its own name and arguments to b(String, Object[]) and
 * returns without touching the database. The string dispatcher a(String, Object[]) maps those same
 * names back to the methods. Connection choice and table-name qualification come from static state
 * that all instances share.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public final class AmovRecord4 extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable
{
	/**
	 * Column values. A null is bound as SQL NULL on write, and a NULL read from the database loads
	 * back as null.
	 */
	private String cod = null;
	private String type = null;
	private String pgdir = null;
	private String pgname = null;
	private String dirname = null;
	private String filename = null;
	private String dname = null;
	private String mountext = null;
	private PrimkeyValue primaryKey;
	/**
	 * One flag per column, in the same order as the column list in tableMeta: 0 cod, 1 type, 2
	 * pgdir, 3 pgname, 4 dirname, 5 filename, 6 dname, 7 mountext. The partial-update methods bind
	 * parameters by walking this array in index order.
	 */
	private boolean changedFlags[] = { false, false, false, false, false, false, false, false };
	/**
	 * Table metadata shared by all instances: table AMOV, key column PRIMKEY, and the eight data
	 * columns in changedFlags order. The update methods pass it the prefix and flags to get their
	 * statement text.
	 */
	private static com.ibm.ivj.eab.dab.q tableMeta = new com.ibm.ivj.eab.dab.q(
			"AMOV", new String[] { "PRIMKEY" }, new String[] { "COD", "TYPE", "PGDIR", "PGNAME", "DIRNAME", "FILENAME", "DNAME", "MOUNTEXT" }, new String[] { "PRIMKEY" },
			null
	);

	/**
	 * Created against the current primaryKey in the constructor and re-pointed by setDataId
	 * whenever the key object is replaced. Being transient, it is not written when the object is
	 * serialized.
	 */
	private transient com.ibm.ivj.eab.dab.h dataHelper;
	/**
	 * When set, d() returns this connection for every instance, ahead of each instance's own
	 * connection.
	 */
	private static com.ibm.ivj.eab.dab.m defaultConnection;
	/**
	 * Prepended to AMOV and AMOVUPRET in every statement. setSchemaPrefix keeps it either empty or
	 * ending in a dot.
	 */
	private static String schemaPrefix = "";

	/**
	 * Starts with a new empty key and no instance connection, so d() falls back to
	 * defaultConnection or m.c().
	 */
	public AmovRecord4()
	{
		this(null, null);
	}

	public AmovRecord4(com.ibm.ivj.eab.dab.m conn)
	{
		this(null, conn);
	}

	/**
	 * Shared by the public constructors and clone. A null key is replaced by a fresh PrimkeyValue,
	 * so primaryKey is never null after construction.
	 */
	private AmovRecord4(PrimkeyValue pk, com.ibm.ivj.eab.dab.m conn)
	{
		super(conn);
		if (pk == null) primaryKey = new PrimkeyValue();
		else primaryKey = pk;
		dataHelper = new com.ibm.ivj.eab.dab.h(primaryKey, this);
	}

	/**
	 * Loads the eight columns from the first row of the AMOVUPRET procedure's result set, instead
	 * of from a SELECT. It binds id to parameter 1, the current key to 2 and the schema prefix
	 * string to 3. Unlike retrieve, it neither defers through b(String, Object[]), nor clears
	 * change flags, nor calls e.a afterwards.
	 */
	public final void retrieveViaProcedure(int id)
	{
		try
		{
			CallableStatement stmt = null;
			try
			{
				// With schemaPrefix "APP." the call text becomes "Call APP.AMOVUPRET(?,?,?) ".
				// With an empty prefix the procedure name is left unqualified.
				stmt = d().d()
						.prepareCall(new StringBuffer().append("Call ").append(schemaPrefix).append("AMOVUPRET").append(
								"(?,?,?) "
						).toString());
				stmt.setString(2, primaryKey.getPrimkey());
				stmt.setInt(1, id);
				stmt.setString(3, schemaPrefix);
				// execute() returns false when the first result is an update count rather than a
				// result set; that case and an empty result set both end in METHOD_NO_RESULTS.
				if (stmt.execute())
				{
					ResultSet rs = null;
					rs = stmt.getResultSet();
					if (rs.next())
					{
						// getString already returns null for SQL NULL; the wasNull follow-up loads
						// null explicitly, so each load method runs once more with null for a NULL
						// column.
						loadCod(rs.getString(1));
						if (rs.wasNull()) loadCod(null);
						loadType(rs.getString(2));
						if (rs.wasNull()) loadType(null);
						loadPgdir(rs.getString(3));
						if (rs.wasNull()) loadPgdir(null);
						loadPgname(rs.getString(4));
						if (rs.wasNull()) loadPgname(null);
						loadDirname(rs.getString(5));
						if (rs.wasNull()) loadDirname(null);
						loadFilename(rs.getString(6));
						if (rs.wasNull()) loadFilename(null);
						loadDname(rs.getString(7));
						if (rs.wasNull()) loadDname(null);
						loadMountext(rs.getString(8));
						if (rs.wasNull()) loadMountext(null);
						stmt.close();
					}
					else
					{
						stmt.close();
						throw new DAException("METHOD_NO_RESULTS");
					}
				}
				else
				{
					throw new DAException("METHOD_NO_RESULTS");
				}
			}
			catch (SQLException sqle)
			{
				// SQLExceptions are wrapped in DAException. A DAException thrown inside the try,
				// such as METHOD_NO_RESULTS, is not an SQLException, so it skips this catch and
				// propagates as is.
				throw new DAException("ERROR_IN_METHOD", "retrieve() ", sqle);
			}
			finally
			{
				DatabaseAccess2.closeQuietly(stmt, null);
			}
		}
		catch (Throwable thrown)
		{
			// Any throwable, checked DAException included, leaves the method unchanged even though
			// the signature declares none.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Inserts the current key and all eight column values as a new row, whether or not they were
	 * marked changed. Afterwards the change flags are cleared and e.b is called with "add()".
	 */
	public final void add()
	{
		try
		{
			// Same deferral check as every SQL method. The method name string passed here must
			// match a branch of a(String, Object[]) for the deferred call to be replayed.
			if (!L() && N())
			{
				b("add()", new Object[0]);
				return;
			}
			int len;
			try
			{
				// d() is consulted again on each call, so a default connection set between calls
				// takes effect at once.
				if (d() == null) throw new DAException("NO_CONNECT_EXIST");
				StringBuffer sqlBuf = new StringBuffer();
				sqlBuf.append(new StringBuffer().append("INSERT INTO ").append(schemaPrefix).append(
						"AMOV ("
				).append("                   PRIMKEY,").append("                   COD,").append("                   TYPE,").append("                   PGDIR,").append(
						"                   PGNAME,"
				).append("                   DIRNAME,").append("                   FILENAME,").append("                   DNAME,").append("                   MOUNTEXT )").append(
						"           VALUES (?,"
				).append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?,").append(
						"                   ?,"
				).append("                   ?,").append("                   ?,").append("                   ?) ").toString());
				c = d().d().prepareStatement(sqlBuf.toString());
				// Validation runs after the statement is prepared. A length or null failure throws
				// DAException, and the finally block still closes c. Key limit: not null, at most
				// 10 characters.
				if (primaryKey.getPrimkey() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				if (primaryKey.getPrimkey().length() > 10)
					throw new DAException("INVALID_LENGTH", "primkey");
				// SQL type code 1 is java.sql.Types.CHAR, used for PRIMKEY, COD and TYPE. COD and
				// TYPE allow at most one character.
				c.setObject(1, primaryKey.getPrimkey(), 1);
				if (cod == null) c.setNull(2, 1);
				else
				{
					if (cod.length() > 1) throw new DAException("INVALID_LENGTH", "cod");
					c.setObject(2, cod, 1);
				}
				if (type == null) c.setNull(3, 1);
				else
				{
					if (type.length() > 1) throw new DAException("INVALID_LENGTH", "type");
					c.setObject(3, type, 1);
				}
				// SQL type code 12 is java.sql.Types.VARCHAR. PGDIR, PGNAME, DIRNAME, FILENAME and
				// MOUNTEXT allow up to 255 characters; DNAME allows up to 5.
				if (pgdir == null) c.setNull(4, 12);
				else
				{
					if (pgdir.length() > 255) throw new DAException("INVALID_LENGTH", "pgdir");
					c.setObject(4, pgdir, 12);
				}
				if (pgname == null) c.setNull(5, 12);
				else
				{
					if (pgname.length() > 255)
						throw new DAException("INVALID_LENGTH", "pgname");
					c.setObject(5, pgname, 12);
				}
				if (dirname == null) c.setNull(6, 12);
				else
				{
					if (dirname.length() > 255)
						throw new DAException("INVALID_LENGTH", "dirname");
					c.setObject(6, dirname, 12);
				}
				if (filename == null) c.setNull(7, 12);
				else
				{
					if (filename.length() > 255)
						throw new DAException("INVALID_LENGTH", "filename");
					c.setObject(7, filename, 12);
				}
				if (dname == null) c.setNull(8, 12);
				else
				{
					if (dname.length() > 5) throw new DAException("INVALID_LENGTH", "dname");
					c.setObject(8, dname, 12);
				}
				if (mountext == null) c.setNull(9, 12);
				else
				{
					if (mountext.length() > 255)
						throw new DAException("INVALID_LENGTH", "mountext");
					c.setObject(9, mountext, 12);
				}
				// Exactly one affected row counts as success. Zero rows and more than one row each
				// raise their own DAException.
				if ((len = c.executeUpdate()) == 0)
				{
					c.close();
					throw new DAException("METHOD_AFFCTD_NOROWS");
				}
				if (len > 1)
				{
					c.close();
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				}
				c.close();
			}
			catch (SQLException sqle)
			{
				throw new DAException("ERROR_IN_METHOD", "add() ", sqle);
			}
			finally
			{
				// Runs on success and on failure alike. c is reset to null, so a later method
				// starts with no leftover statement.
				DatabaseAccess2.closeQuietly(c, null);
				c = null;
				super.a(false);
			}
			// Only reached on success. It clears every change flag and the key's flag, so the
			// just-inserted values are no longer pending changes.
			b(false);
			e.b("add()", null);
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Copies the key (through its own clone), the instance connection and the eight values. The
	 * copy's changedFlags start all false, so pending changes on this object are not carried over.
	 */
	public final Object clone()
	{
		AmovRecord4 newCopy = new AmovRecord4((PrimkeyValue) primaryKey.clone(), M());
		newCopy.cod = cod;
		newCopy.type = type;
		newCopy.pgdir = pgdir;
		newCopy.pgname = pgname;
		newCopy.dirname = dirname;
		newCopy.filename = filename;
		newCopy.dname = dname;
		newCopy.mountext = mountext;

		return newCopy;
	}

	/**
	 * Deletes the row whose PRIMKEY equals the current key. The key must be non-null and at most
	 * 10 characters, and exactly one row must be affected.
	 */
	public final void delete()
	{
		try
		{
			if (!L() && N())
			{
				b("delete()", new Object[0]);
				return;
			}
			int len;
			try
			{
				if (d() == null) throw new DAException("NO_CONNECT_EXIST");
				StringBuffer sqlBuf = new StringBuffer();
				sqlBuf.append(new StringBuffer().append("DELETE FROM ").append(schemaPrefix).append(
						"AMOV WHERE "
				).append("             PRIMKEY = ? ").toString());
				c = d().d().prepareStatement(sqlBuf.toString());
				if (primaryKey.getPrimkey() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				if (primaryKey.getPrimkey().length() > 10)
					throw new DAException("INVALID_LENGTH", "primkey");
				c.setObject(1, primaryKey.getPrimkey(), 1);
				if ((len = c.executeUpdate()) == 0)
				{
					c.close();
					throw new DAException("METHOD_AFFCTD_NOROWS");
				}
				if (len > 1)
				{
					c.close();
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				}
				c.close();
			}
			catch (SQLException sqle)
			{
				throw new DAException("ERROR_IN_METHOD", "delete() ", sqle);
			}
			finally
			{
				DatabaseAccess2.closeQuietly(c, null);
				c = null;
				super.a(false);
			}
			b(false);
			e.b("delete()", null);
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Dispatches by method-name string, the same names the SQL methods pass to b(String, Object[])
	 * when they defer. "update(dataId)" expects params[0] to be a PrimkeyValue, and
	 * "updateWithTimeout(int)" expects an Integer. A name matching no branch does nothing.
	 */
	public final void a(String methodName, Object params[]) throws DAException
	{
		if (methodName.equals("retrieve()")) retrieve();
		else if (methodName.equals("add()")) add();
		else if (methodName.equals("delete()")) delete();
		else if (methodName.equals("updateAll()"))
		{
			// updateAll has no public method of its own; it is reached only through this branch.
			if (!L() && N())
			{
				b("updateAll()", new Object[0]);
				return;
			}
			int len;
			try
			{
				if (d() == null) throw new DAException("NO_CONNECT_EXIST");
				StringBuffer sqlBuf = new StringBuffer();
				sqlBuf.append(new StringBuffer().append("UPDATE ").append(schemaPrefix).append(
						"AMOV SET "
				).append("                   COD = ?, ").append("                   TYPE = ?, ").append(
						"                   PGDIR = ?, "
				).append("                   PGNAME = ?, ").append("                   DIRNAME = ?, ").append(
						"                   FILENAME = ?, "
				).append("                   DNAME = ?, ").append("                   MOUNTEXT = ?").append(
						"         WHERE "
				).append("             PRIMKEY = ? ").toString());
				c = d().d().prepareStatement(sqlBuf.toString());
				// Unlike update(), every one of the eight columns is written here regardless of
				// changedFlags. Parameters 1 to 8 are the columns and 9 is the key in the WHERE
				// clause.
				if (cod == null) c.setNull(1, 1);
				else
				{
					if (cod.length() > 1)
						throw new DAException("INVALID_LENGTH", "cod");
					c.setObject(1, cod, 1);
				}
				if (type == null) c.setNull(2, 1);
				else
				{
					if (type.length() > 1)
						throw new DAException("INVALID_LENGTH", "type");
					c.setObject(2, type, 1);
				}
				if (pgdir == null) c.setNull(3, 12);
				else
				{
					if (pgdir.length() > 255)
						throw new DAException("INVALID_LENGTH", "pgdir");
					c.setObject(3, pgdir, 12);
				}
				if (pgname == null) c.setNull(4, 12);
				else
				{
					if (pgname.length() > 255)
						throw new DAException("INVALID_LENGTH", "pgname");
					c.setObject(4, pgname, 12);
				}
				if (dirname == null) c.setNull(5, 12);
				else
				{
					if (dirname.length() > 255)
						throw new DAException("INVALID_LENGTH", "dirname");
					c.setObject(5, dirname, 12);
				}
				if (filename == null) c.setNull(6, 12);
				else
				{
					if (filename.length() > 255)
						throw new DAException("INVALID_LENGTH", "filename");
					c.setObject(6, filename, 12);
				}
				if (dname == null) c.setNull(7, 12);
				else
				{
					if (dname.length() > 5)
						throw new DAException("INVALID_LENGTH", "dname");
					c.setObject(7, dname, 12);
				}
				if (mountext == null) c.setNull(8, 12);
				else
				{
					if (mountext.length() > 255)
						throw new DAException("INVALID_LENGTH", "mountext");
					c.setObject(8, mountext, 12);
				}
				if (primaryKey.getPrimkey() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				if (primaryKey.getPrimkey().length() > 10)
					throw new DAException("INVALID_LENGTH", "primkey");
				c.setObject(9, primaryKey.getPrimkey(), 1);
				if ((len = c.executeUpdate()) == 0)
				{
					c.close();
					throw new DAException("METHOD_AFFCTD_NOROWS");
				}
				if (len > 1)
				{
					c.close();
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				}
				c.close();
			}
			catch (SQLException sqle)
			{
				throw new DAException("ERROR_IN_METHOD", "updateAll() ", sqle);
			}
			finally
			{
				DatabaseAccess2.closeQuietly(c, null);
				c = null;
				super.a(false);
			}
			b(false);
			e.b("updateAll()", null);
		}
		else if (methodName.equals("update(dataId)"))
		{
			// Changes the row's key to newDataId as well as writing changed columns. The statement
			// text comes from tableMeta.b instead of tableMeta.a.
			PrimkeyValue newDataId = (PrimkeyValue) params[0];
			if (!L() && N())
			{
				b("update(dataId)", new Object[] { newDataId });
				return;
			}
			int len;
			int sqlIndex = 1;
			try
			{
				if (d() == null) throw new DAException("NO_CONNECT_EXIST");
				if (newDataId == null) throw new DAException("CANT_SET_DATAID_NULL");
				// When primaryKey.e() holds, all eight columns are written rather than only the
				// flagged ones.
				if (primaryKey.e()) markAllChanged();
				// Bindings below follow this order: new key, then flagged columns in index order,
				// then the current key last. The text produced from changedFlags must list its
				// placeholders in that same order.
				c = d().d().prepareStatement(
						(tableMeta.b(schemaPrefix, changedFlags))
				);
				if (newDataId.getPrimkey() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				if (newDataId.getPrimkey().length() > 10)
					throw new DAException("INVALID_LENGTH", "primkey");
				// The new key takes parameter 1. Example: with only type and dname flagged, the
				// new key is 1, type is 2, dname is 3, and the current key is 4.
				c.setObject(sqlIndex++, newDataId.getPrimkey(), 1);
				if (changedFlags[0])
				{
					if (cod == null) c.setNull(sqlIndex++, 1);
					else
					{
						if (cod.length() > 1)
							throw new DAException("INVALID_LENGTH", "cod");
						c.setObject(sqlIndex++, cod, 1);
					}
				}
				if (changedFlags[1])
				{
					if (type == null) c.setNull(sqlIndex++, 1);
					else
					{
						if (type.length() > 1)
							throw new DAException("INVALID_LENGTH", "type");
						c.setObject(sqlIndex++, type, 1);
					}
				}
				if (changedFlags[2])
				{
					if (pgdir == null) c.setNull(sqlIndex++, 12);
					else
					{
						if (pgdir.length() > 255)
							throw new DAException("INVALID_LENGTH", "pgdir");
						c.setObject(sqlIndex++, pgdir, 12);
					}
				}
				if (changedFlags[3])
				{
					if (pgname == null) c.setNull(sqlIndex++, 12);
					else
					{
						if (pgname.length() > 255)
							throw new DAException("INVALID_LENGTH", "pgname");
						c.setObject(sqlIndex++, pgname, 12);
					}
				}
				if (changedFlags[4])
				{
					if (dirname == null) c.setNull(sqlIndex++, 12);
					else
					{
						if (dirname.length() > 255)
							throw new DAException("INVALID_LENGTH", "dirname");
						c.setObject(sqlIndex++, dirname, 12);
					}
				}
				if (changedFlags[5])
				{
					if (filename == null) c.setNull(sqlIndex++, 12);
					else
					{
						if (filename.length() > 255)
							throw new DAException("INVALID_LENGTH", "filename");
						c.setObject(sqlIndex++, filename, 12);
					}
				}
				if (changedFlags[6])
				{
					if (dname == null) c.setNull(sqlIndex++, 12);
					else
					{
						if (dname.length() > 5)
							throw new DAException("INVALID_LENGTH", "dname");
						c.setObject(sqlIndex++, dname, 12);
					}
				}
				if (changedFlags[7])
				{
					if (mountext == null) c.setNull(sqlIndex++, 12);
					else
					{
						if (mountext.length() > 255)
							throw new DAException("INVALID_LENGTH", "mountext");
						c.setObject(sqlIndex++, mountext, 12);
					}
				}
				if (primaryKey.getPrimkey() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				if (primaryKey.getPrimkey().length() > 10)
					throw new DAException("INVALID_LENGTH", "primkey");
				// sqlIndex already points past the last column binding, so the current key takes
				// the final placeholder without being incremented.
				c.setObject(sqlIndex, primaryKey.getPrimkey(), 1);
				if ((len = c.executeUpdate()) == 0)
					throw new DAException("METHOD_AFFCTD_NOROWS");
				if (len > 1) throw new DAException("METHOD_AFFCTD_MULTROWS");
				// The object's key is swapped only after the database confirms that exactly one
				// row was changed.
				setDataId(newDataId);
			}
			catch (SQLException sqle)
			{
				throw new DAException("ERROR_IN_METHOD", "update(dataId) ", sqle);
			}
			finally
			{
				// This close runs in the finally block, so an SQLException from close is wrapped
				// as well. A DAException thrown here replaces any exception already propagating
				// from the try.
				try
				{
					if (c != null) c.close();
				}
				catch (SQLException closeError)
				{
					throw new DAException("ERROR_IN_METHOD", "update(dataId) ", closeError);
				}
				c = null;
				super.a(false);
			}
			b(false);
			e.b("update(dataId)", null);
		}
		else if (methodName.equals("update()"))
		{
			update();
		}
		else if (methodName.equals("updateWithTimeout(int)")) updateWithTimeout(((Integer) params[0]).intValue());
	}

	/**
	 * Equal only when the other object is also AmovRecord4, the keys are equal, and each of the
	 * eight fields is either null in both or equal by String.equals. Change flags are not
	 * compared.
	 */
	public final boolean equals(Object object)
	{
		if (!(object instanceof AmovRecord4)) return false;
		AmovRecord4 dataBean = (AmovRecord4) object;
		if (!primaryKey.equals(dataBean.primaryKey)) return false;
		// The reference check lets two nulls, or the same instance, pass without calling equals.
		if (cod != dataBean.cod)
		{
			if (cod == null || dataBean.cod == null) return false;
			if (!cod.equals(dataBean.cod)) return false;
		}
		if (type != dataBean.type)
		{
			if (type == null || dataBean.type == null) return false;
			if (!type.equals(dataBean.type)) return false;
		}
		if (pgdir != dataBean.pgdir)
		{
			if (pgdir == null || dataBean.pgdir == null) return false;
			if (!pgdir.equals(dataBean.pgdir)) return false;
		}
		if (pgname != dataBean.pgname)
		{
			if (pgname == null || dataBean.pgname == null) return false;
			if (!pgname.equals(dataBean.pgname)) return false;
		}
		if (dirname != dataBean.dirname)
		{
			if (dirname == null || dataBean.dirname == null) return false;
			if (!dirname.equals(dataBean.dirname)) return false;
		}
		if (filename != dataBean.filename)
		{
			if (filename == null || dataBean.filename == null) return false;
			if (!filename.equals(dataBean.filename)) return false;
		}
		if (dname != dataBean.dname)
		{
			if (dname == null || dataBean.dname == null) return false;
			if (!dname.equals(dataBean.dname)) return false;
		}
		if (mountext != dataBean.mountext)
		{
			if (mountext == null || dataBean.mountext == null) return false;
			if (!mountext.equals(dataBean.mountext)) return false;
		}
		return true;
	}

	public final String getCod()
	{
		return cod;
	}

	/**
	 * Connection lookup order: the static default first, then this instance's connection from M(),
	 * then m.c().
	 */
	public final com.ibm.ivj.eab.dab.m d()
	{
		if (defaultConnection != null) return defaultConnection;
		if (M() != null) return M();
		else return com.ibm.ivj.eab.dab.m.c();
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

	public final String getPgdir()
	{
		return pgdir;
	}

	public final String getPgname()
	{
		return pgname;
	}

	public final com.ibm.ivj.eab.dab.s k()
	{
		return primaryKey;
	}

	public final String getType()
	{
		return type;
	}

	public final String getPrimaryKey()
	{
		return primaryKey.getPrimkey();
	}

	public final boolean o()
	{
		return true;
	}

	/**
	 * Counts as modified if the superclass reports a change or the key's e() holds. update()
	 * refuses to run when this is false.
	 */
	public final boolean p()
	{
		return super.p() || primaryKey.e();
	}

	/**
	 * Reloads the eight fields from the row matching the current key. If no row matches, it throws
	 * METHOD_NO_RESULTS. On success it clears change flags and calls e.a with "retrieve()".
	 */
	public final void retrieve()
	{
		try
		{
			if (!L() && N())
			{
				b("retrieve()", new Object[0]);
				return;
			}
			try
			{
				if (d() == null) throw new DAException("NO_CONNECT_EXIST");
				StringBuffer sqlBuf = new StringBuffer();
				sqlBuf.append(new StringBuffer().append(
						"SELECT              COD,             TYPE,             PGDIR,             PGNAME,             DIRNAME,             FILENAME,             DNAME,             MOUNTEXT         FROM "
				).append(schemaPrefix).append("AMOV WHERE ").append("             PRIMKEY = ? ").toString());
				c = d().d().prepareStatement(sqlBuf.toString());
				if (primaryKey.getPrimkey() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				if (primaryKey.getPrimkey().length() > 10)
					throw new DAException("INVALID_LENGTH", "primkey");
				c.setObject(1, primaryKey.getPrimkey(), 1);
				ResultSet rs = null;
				// Only the first row is read. Because PRIMKEY is the key column, at most one row
				// is expected.
				rs = c.executeQuery();
				if (rs.next())
				{
					loadCod(rs.getString(1));
					if (rs.wasNull()) loadCod(null);
					loadType(rs.getString(2));
					if (rs.wasNull()) loadType(null);
					loadPgdir(rs.getString(3));
					if (rs.wasNull()) loadPgdir(null);
					loadPgname(rs.getString(4));
					if (rs.wasNull()) loadPgname(null);
					loadDirname(rs.getString(5));
					if (rs.wasNull()) loadDirname(null);
					loadFilename(rs.getString(6));
					if (rs.wasNull()) loadFilename(null);
					loadDname(rs.getString(7));
					if (rs.wasNull()) loadDname(null);
					loadMountext(rs.getString(8));
					if (rs.wasNull()) loadMountext(null);
					c.close();
				}
				else
				{
					c.close();
					throw new DAException("METHOD_NO_RESULTS");
				}
			}
			catch (SQLException sqle)
			{
				throw new DAException("ERROR_IN_METHOD", "retrieve() ", sqle);
			}
			finally
			{
				DatabaseAccess2.closeQuietly(c, null);
				c = null;
				super.a(false);
			}
			// Clearing flags after the load keeps values just read from the database from being
			// written back by a later update().
			b(false);
			e.a("retrieve()", null);
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Assigns without setting a change flag or calling b(true), unlike setCod. When f is true it
	 * also passes the old and new values to d.a under the name "cod". The other load methods below
	 * follow the same pattern for their columns.
	 */
	private void loadCod(String newCod)
	{
		if (f)
		{
			String oldCod = cod;
			cod = newCod;
			d.a("cod", oldCod, newCod);
		}
		else
		{
			cod = newCod;
		}
	}

	private void loadDirname(String newDirname)
	{
		if (f)
		{
			String oldDirname = dirname;
			dirname = newDirname;
			d.a("dirname", oldDirname, newDirname);
		}
		else
		{
			dirname = newDirname;
		}
	}

	private void loadDname(String newDname)
	{
		if (f)
		{
			String oldDname = dname;
			dname = newDname;
			d.a("dname", oldDname, newDname);
		}
		else
		{
			dname = newDname;
		}
	}

	private void loadFilename(String newFilename)
	{
		if (f)
		{
			String oldFilename = filename;
			filename = newFilename;
			d.a("filename", oldFilename, newFilename);
		}
		else
		{
			filename = newFilename;
		}
	}

	private void loadMountext(String newMountext)
	{
		if (f)
		{
			String oldMountext = mountext;
			mountext = newMountext;
			d.a("mountext", oldMountext, newMountext);
		}
		else
		{
			mountext = newMountext;
		}
	}

	private void loadPgdir(String newPgdir)
	{
		if (f)
		{
			String oldPgdir = pgdir;
			pgdir = newPgdir;
			d.a("pgdir", oldPgdir, newPgdir);
		}
		else
		{
			pgdir = newPgdir;
		}
	}

	private void loadPgname(String newPgname)
	{
		if (f)
		{
			String oldPgname = pgname;
			pgname = newPgname;
			d.a("pgname", oldPgname, newPgname);
		}
		else
		{
			pgname = newPgname;
		}
	}

	private void loadType(String newType)
	{
		if (f)
		{
			String oldType = type;
			type = newType;
			d.a("type", oldType, newType);
		}
		else
		{
			type = newType;
		}
	}

	/**
	 * Marks every column so that a partial update writes all eight.
	 */
	private void markAllChanged()
	{
		for (int i = 0; i < changedFlags.length; i++)
			changedFlags[i] = true;

	}

	/**
	 * Records the value and marks index 0. It then calls b(true) before passing old and new values
	 * to d.a. The other setters follow this pattern with their own index.
	 */
	public final void setCod(String newCod)
	{
		String oldCod = cod;
		changedFlags[0] = true;
		cod = newCod;
		b(true);
		d.a("cod", oldCod, newCod);
	}

	/**
	 * Replaces the key object and re-points dataHelper at it before raising the "dataId" and
	 * "primkey" notifications. oldPrimkey is kept so those notifications can report the previous
	 * value.
	 */
	private void setDataId(PrimkeyValue newDataId) throws DAException
	{
		if (newDataId == null) throw new DAException("CANT_SET_DATAID_NULL");
		PrimkeyValue oldPrimkey = primaryKey;

		primaryKey = newDataId;
		dataHelper.a(primaryKey);
		b(true);
		// Every changed flag on the new key is set, so a following update treats the key as fully
		// modified.
		for (int i = 0; i < primaryKey.changed.length; i++)
			primaryKey.changed[i] = true;

		a("dataId", oldPrimkey, newDataId);
		a("primkey", oldPrimkey.getPrimkey(), newDataId.getPrimkey());
	}

	/**
	 * Setting null restores per-instance connection choice in d().
	 */
	public static void setDefaultConnection(com.ibm.ivj.eab.dab.m conn)
	{
		defaultConnection = conn;
	}

	public final void setDirname(String newDirname)
	{
		String oldDirname = dirname;
		changedFlags[4] = true;
		dirname = newDirname;
		b(true);
		d.a("dirname", oldDirname, newDirname);
	}

	public final void setDname(String newDname)
	{
		String oldDname = dname;
		changedFlags[6] = true;
		dname = newDname;
		b(true);
		d.a("dname", oldDname, newDname);
	}

	public final void setFilename(String newFilename)
	{
		String oldFilename = filename;
		changedFlags[5] = true;
		filename = newFilename;
		b(true);
		d.a("filename", oldFilename, newFilename);
	}

	/**
	 * With false, it clears the key's flag and all eight column flags before passing the value to
	 * the superclass. With true, only the superclass sees it, and the existing flags are left as
	 * they are.
	 */
	public final void b(boolean modified)
	{
		if (!modified)
		{
			primaryKey.b(false);
			for (int i = 0; i < changedFlags.length; i++)
				changedFlags[i] = false;

		}
		super.b(modified);
	}

	public final void setMountext(String newMountext)
	{
		String oldMountext = mountext;
		changedFlags[7] = true;
		mountext = newMountext;
		b(true);
		d.a("mountext", oldMountext, newMountext);
	}

	public final void setPgdir(String newPgdir)
	{
		String oldPgdir = pgdir;
		changedFlags[2] = true;
		pgdir = newPgdir;
		b(true);
		d.a("pgdir", oldPgdir, newPgdir);
	}

	public final void setPgname(String newPgname)
	{
		String oldPgname = pgname;
		changedFlags[3] = true;
		pgname = newPgname;
		b(true);
		d.a("pgname", oldPgname, newPgname);
	}

	/**
	 * Changes the value inside the current key object in place. Unlike setDataId, it raises no
	 * notification and calls neither b(true) nor dataHelper.
	 */
	public final void setPrimaryKey(String primkey)
	{
		primaryKey.setPrimkey(primkey);
	}

	/**
	 * Normalises the prefix. null becomes "", "" stays "", "APP." stays "APP.", and "APP" becomes
	 * "APP.".
	 */
	public static void setSchemaPrefix(String prefix)
	{
		if (prefix == null) schemaPrefix = "";
		else
			schemaPrefix = ((prefix.equals("") || prefix.endsWith(".")) ? prefix : new StringBuffer().append(
					prefix
			).append(".").toString());
	}

	public final void setType(String newType)
	{
		String oldType = type;
		changedFlags[1] = true;
		type = newType;
		b(true);
		d.a("type", oldType, newType);
	}

	/**
	 * Joins the key and the eight fields with dots in column order. StringBuffer.append turns a
	 * null field into the text "null", for example "K1.A.null.d.p.n.f.x.m".
	 */
	public final String toString()
	{
		AmovRecord4 s;
		return new StringBuffer().append((s = this).primaryKey.getPrimkey()).append(
				"."
		).append((s = this).cod).append(".").append((s = this).type).append(".").append((s = this).pgdir).append(".").append(
				(s = this).pgname
		).append(".").append((s = this).dirname).append(".").append((s = this).filename).append(".").append(
				(s = this).dname
		).append(".").append((s = this).mountext).toString();
	}

	/**
	 * Writes only the flagged columns of the row with the current key, using text from
	 * tableMeta.a. It throws NO_CHANGES_MADE when p() is false. On success it clears the flags and
	 * calls e.b with "update()".
	 */
	public final void update()
	{
		try
		{
			if (!L() && N())
			{
				b("update()", null);
				return;
			}
			int len;
			int sqlIndex = 1;
			try
			{
				if (d() == null) throw new DAException("NO_CONNECT_EXIST");
				if (!p()) throw new DAException("NO_CHANGES_MADE");
				// A key whose e() holds forces every column to be written.
				if (primaryKey.e()) markAllChanged();
				// Parameters are bound in changedFlags order, with the key last. Example: with
				// pgdir and dname flagged, pgdir is 1, dname is 2 and the key is 3.
				c = d().d().prepareStatement(
						tableMeta.a(schemaPrefix, changedFlags)
				);
				if (changedFlags[0])
				{
					if (cod == null) c.setNull(sqlIndex++, 1);
					else
					{
						if (cod.length() > 1)
							throw new DAException("INVALID_LENGTH", "cod");
						c.setObject(sqlIndex++, cod, 1);
					}
				}
				if (changedFlags[1])
				{
					if (type == null) c.setNull(sqlIndex++, 1);
					else
					{
						if (type.length() > 1)
							throw new DAException("INVALID_LENGTH", "type");
						c.setObject(sqlIndex++, type, 1);
					}
				}
				if (changedFlags[2])
				{
					if (pgdir == null) c.setNull(sqlIndex++, 12);
					else
					{
						if (pgdir.length() > 255)
							throw new DAException("INVALID_LENGTH", "pgdir");
						c.setObject(sqlIndex++, pgdir, 12);
					}
				}
				if (changedFlags[3])
				{
					if (pgname == null) c.setNull(sqlIndex++, 12);
					else
					{
						if (pgname.length() > 255)
							throw new DAException("INVALID_LENGTH", "pgname");
						c.setObject(sqlIndex++, pgname, 12);
					}
				}
				if (changedFlags[4])
				{
					if (dirname == null) c.setNull(sqlIndex++, 12);
					else
					{
						if (dirname.length() > 255)
							throw new DAException("INVALID_LENGTH", "dirname");
						c.setObject(sqlIndex++, dirname, 12);
					}
				}
				if (changedFlags[5])
				{
					if (filename == null) c.setNull(sqlIndex++, 12);
					else
					{
						if (filename.length() > 255)
							throw new DAException("INVALID_LENGTH", "filename");
						c.setObject(sqlIndex++, filename, 12);
					}
				}
				if (changedFlags[6])
				{
					if (dname == null) c.setNull(sqlIndex++, 12);
					else
					{
						if (dname.length() > 5)
							throw new DAException("INVALID_LENGTH", "dname");
						c.setObject(sqlIndex++, dname, 12);
					}
				}
				if (changedFlags[7])
				{
					if (mountext == null) c.setNull(sqlIndex++, 12);
					else
					{
						if (mountext.length() > 255)
							throw new DAException("INVALID_LENGTH", "mountext");
						c.setObject(sqlIndex++, mountext, 12);
					}
				}
				if (primaryKey.getPrimkey() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				if (primaryKey.getPrimkey().length() > 10)
					throw new DAException("INVALID_LENGTH", "primkey");
				// The key is bound at the current sqlIndex without incrementing it, since it is
				// the last placeholder.
				c.setObject(sqlIndex, primaryKey.getPrimkey(), 1);
				if ((len = c.executeUpdate()) == 0)
				{
					throw new DAException("METHOD_AFFCTD_NOROWS");
				}
				if (len > 1) throw new DAException("METHOD_AFFCTD_MULTROWS");
			}
			catch (SQLException sqle)
			{
				throw new DAException("ERROR_IN_METHOD", "update() ", sqle);
			}
			finally
			{
				try
				{
					if (c != null) c.close();
				}
				catch (SQLException closeError)
				{
					throw new DAException("ERROR_IN_METHOD", "update() ", closeError);
				}
				c = null;
				super.a(false);
			}
			b(false);
			e.b("update()", null);
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Runs in two phases, each with the given query timeout. First it reloads the row exactly as
	 * retrieve() does. Then it issues a partial update built from the flags. Because the first
	 * phase clears all flags, the second phase writes COD alone.
	 */
	public final void updateWithTimeout(int timeout)
	{
		try
		{
			if (!L() && N())
			{
				b("updateWithTimeout(int)", new Object[] { Integer.valueOf(timeout) });
				return;
			}
			try
			{
				if (d() == null) throw new DAException("NO_CONNECT_EXIST");
				StringBuffer sqlBuf = new StringBuffer();
				sqlBuf.append(new StringBuffer().append(
						"SELECT              COD,             TYPE,             PGDIR,             PGNAME,             DIRNAME,             FILENAME,             DNAME,             MOUNTEXT         FROM "
				).append(schemaPrefix).append("AMOV WHERE ").append("             PRIMKEY = ? ").toString());
				c = d().d().prepareStatement(sqlBuf.toString());
				if (primaryKey.getPrimkey() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				if (primaryKey.getPrimkey().length() > 10)
					throw new DAException("INVALID_LENGTH", "primkey");
				c.setObject(1, primaryKey.getPrimkey(), 1);
				// The timeout is in seconds, per JDBC's setQueryTimeout, and is applied separately
				// to the SELECT and to the UPDATE.
				c.setQueryTimeout(timeout);
				ResultSet rs = null;
				rs = c.executeQuery();
				if (rs.next())
				{
					loadCod(rs.getString(1));
					if (rs.wasNull()) loadCod(null);
					loadType(rs.getString(2));
					if (rs.wasNull()) loadType(null);
					loadPgdir(rs.getString(3));
					if (rs.wasNull()) loadPgdir(null);
					loadPgname(rs.getString(4));
					if (rs.wasNull()) loadPgname(null);
					loadDirname(rs.getString(5));
					if (rs.wasNull()) loadDirname(null);
					loadFilename(rs.getString(6));
					if (rs.wasNull()) loadFilename(null);
					loadDname(rs.getString(7));
					if (rs.wasNull()) loadDname(null);
					loadMountext(rs.getString(8));
					if (rs.wasNull()) loadMountext(null);
					c.close();
				}
				else
				{
					c.close();
					throw new DAException("METHOD_NO_RESULTS");
				}
			}
			catch (SQLException sqle)
			{
				throw new DAException("ERROR_IN_METHOD", "retrieve() ", sqle);
			}
			finally
			{
				DatabaseAccess2.closeQuietly(c, null);
				c = null;
				super.a(false);
			}
			// Clears all change flags left by earlier setters, so the update below only sees what
			// setCod flags.
			b(false);
			e.a("retrieve()", null);
			// Marks COD as changed so the following update writes it back.
			setCod(cod);
			try
			{
				// Unlike update(), primaryKey.e() is not checked here, so only the flag set by
				// setCod reaches tableMeta.a. Example: the statement gets COD at parameter 1 and
				// the key at parameter 2.
				c = d().d().prepareStatement(
						tableMeta.a(schemaPrefix, changedFlags)
				);
				int sqlIndex = 1;
				if (changedFlags[0])
				{
					if (cod == null) c.setNull(sqlIndex++, 1);
					else
					{
						if (cod.length() > 1)
							throw new DAException("INVALID_LENGTH", "cod");
						c.setObject(sqlIndex++, cod, 1);
					}
				}
				if (changedFlags[1])
				{
					if (type == null) c.setNull(sqlIndex++, 1);
					else
					{
						if (type.length() > 1)
							throw new DAException("INVALID_LENGTH", "type");
						c.setObject(sqlIndex++, type, 1);
					}
				}
				if (changedFlags[2])
				{
					if (pgdir == null) c.setNull(sqlIndex++, 12);
					else
					{
						if (pgdir.length() > 255)
							throw new DAException("INVALID_LENGTH", "pgdir");
						c.setObject(sqlIndex++, pgdir, 12);
					}
				}
				if (changedFlags[3])
				{
					if (pgname == null) c.setNull(sqlIndex++, 12);
					else
					{
						if (pgname.length() > 255)
							throw new DAException("INVALID_LENGTH", "pgname");
						c.setObject(sqlIndex++, pgname, 12);
					}
				}
				if (changedFlags[4])
				{
					if (dirname == null) c.setNull(sqlIndex++, 12);
					else
					{
						if (dirname.length() > 255)
							throw new DAException("INVALID_LENGTH", "dirname");
						c.setObject(sqlIndex++, dirname, 12);
					}
				}
				if (changedFlags[5])
				{
					if (filename == null) c.setNull(sqlIndex++, 12);
					else
					{
						if (filename.length() > 255)
							throw new DAException("INVALID_LENGTH", "filename");
						c.setObject(sqlIndex++, filename, 12);
					}
				}
				if (changedFlags[6])
				{
					if (dname == null) c.setNull(sqlIndex++, 12);
					else
					{
						if (dname.length() > 5)
							throw new DAException("INVALID_LENGTH", "dname");
						c.setObject(sqlIndex++, dname, 12);
					}
				}
				if (changedFlags[7])
				{
					if (mountext == null) c.setNull(sqlIndex++, 12);
					else
					{
						if (mountext.length() > 255)
							throw new DAException("INVALID_LENGTH", "mountext");
						c.setObject(sqlIndex++, mountext, 12);
					}
				}
				if (primaryKey.getPrimkey() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				if (primaryKey.getPrimkey().length() > 10)
					throw new DAException("INVALID_LENGTH", "primkey");
				c.setObject(sqlIndex, primaryKey.getPrimkey(), 1);
				c.setQueryTimeout(timeout);
				// Zero affected rows throws METHOD_AFFCTD_NOROWS. Here, unlike update(), more than
				// one affected row is not checked.
				if (c.executeUpdate() == 0) throw new DAException("METHOD_AFFCTD_NOROWS");
			}
			catch (SQLException sqle)
			{
				throw new DAException("ERROR_IN_METHOD", "update() ", sqle);
			}
			finally
			{
				try
				{
					if (c != null) c.close();
				}
				catch (SQLException closeError)
				{
					throw new DAException("ERROR_IN_METHOD", "update() ", closeError);
				}
				c = null;
				super.a(false);
			}
			b(false);
			e.b("update()", null);
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Forwards straight to the superclass. The SQL methods call super.a(false) directly in their
	 * finally blocks.
	 */
	protected final void a(boolean value)
	{
		super.a(value);
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// Generics are erased, so the cast performs no runtime check and the original throwable
		// propagates. The declared RuntimeException return lets callers write "throw
		// sneakyThrow(x)", but no value is ever returned.
		throw (T) thrown;
	}
}
