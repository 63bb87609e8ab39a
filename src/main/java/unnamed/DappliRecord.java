/*
 * Maps one row of the "dappli" table, keyed by a primkey of at most 10 characters held in a
 * KeyRecord2, with two nullable text columns (pgname, param) of at most 255 characters. Each
 * persistence method runs at once when L() is true or N() is false. Otherwise it passes its method
 * name and arguments to b(String, Object[]), and a(String, Object[]) maps those names back to the
 * operations. After a direct run the statement in c is closed and cleared, and a(false) is called.
 * On success b(false) clears every change flag and e is told the method name. The changed array
 * decides which columns a partial update writes.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;

public final class DappliRecord extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable
{
	/**
	 * Never null after construction: the constructors supply an empty KeyRecord2 when given none,
	 * and setDataId rejects null.
	 */
	private KeyRecord2 dataId;
	private String pgname = null;
	private String param = null;
	/**
	 * Index 0 flags pgname and index 1 flags param, matching the column order given to queryDef.
	 * The public setters or markAllChanged set them, b(false) clears them, and update() and
	 * update(dataId) bind only flagged columns.
	 */
	private boolean[] changed =
	{
		false, false
	};
	/**
	 * Static and shared by every instance; once set through setManager, getConnection returns it
	 * ahead of any connection the record itself holds.
	 */
	private static com.ibm.ivj.eab.dab.m manager;
	/**
	 * Static, so a change affects every record; it is put before the quoted table name in all
	 * statements, and setSchemaPrefix keeps it empty or ending in a dot.
	 */
	private static String schemaPrefix = "dbo.";
	/**
	 * Built once for the whole class; its a and b methods produce the partial UPDATE statements
	 * for update() and update(dataId) from the changed flags.
	 */
	private static com.ibm.ivj.eab.dab.q queryDef;
	/**
	 * Transient, so it is not written when the record is serialized; the constructor binds it to
	 * the key, and setDataId rebinds it.
	 */
	private transient com.ibm.ivj.eab.dab.h helper;

	static
	{
		queryDef = (new com.ibm.ivj.eab.dab.q("dappli", new String[]
		{
			"primkey"
		}, new String[]
		{
			"pgname", "param"
		}, new String[]
		{
			"primkey"
		}, null));
	}

	public DappliRecord()
	{
		this(null, null);
	}

	public DappliRecord(com.ibm.ivj.eab.dab.m dbConnection)
	{
		this(null, dbConnection);
	}

	/**
	 * A null key is replaced by a fresh KeyRecord2, which keeps the non-null rule on dataId.
	 */
	public DappliRecord(KeyRecord2 primaryKey, com.ibm.ivj.eab.dab.m dbConnection)
	{
		super(dbConnection);
		if (primaryKey == null)
		{
			dataId = new KeyRecord2();
		}
		else
		{
			dataId = primaryKey;
		}
		helper = new com.ibm.ivj.eab.dab.h(dataId, this);
	}

	/**
	 * Every direct persistence run calls this with false in its finally block, whether the run
	 * succeeded or failed.
	 */
	protected final void a(boolean busy)
	{
		super.a(busy);
	}

	// Runs the operation named by sMethod, also when it was deferred.
	public final void a(String sMethod, Object[] args)
			throws DAException
	{
		// Names match those each operation passes to b(String, Object[]); an unrecognised name
		// does nothing.
		if (sMethod.equals("retrieve()"))
		{
			retrieve();
		}
		else if (sMethod.equals("add()"))
		{
			insert();
		}
		else if (sMethod.equals("delete()"))
		{
			delete();
		}
		else if (sMethod.equals("updateAll()"))
		{
			// Writes both data columns whatever the changed flags say, unlike update(), which
			// binds only flagged columns.
			DappliRecord that = this;
			if (that.L() || !that.N())
			{
				try
				{
					if (that.getConnection() == null)
					{
						throw new DAException("NO_CONNECT_EXIST");
					}
					StringBuffer sql = new StringBuffer("UPDATE ");
					sql.append(schemaPrefix).append("\"dappli\" SET ").append(
							"                   \"pgname\" = ?, ").append(
							"                   \"param\" = ?").append(
							"         WHERE ").append(
							"             \"primkey\" = ? ");
					that.c = that.getConnection().d()
							.prepareStatement(sql.toString());
					// Type code 12 is java.sql.Types.VARCHAR; null binds SQL NULL, and a value
					// over 255 characters throws before the statement runs.
					if (that.pgname == null)
					{
						that.c.setNull(1, 12);
					}
					else if (that.pgname.length() > 255)
					{
						throw new DAException("INVALID_LENGTH", "pgname");
					}
					else
					{
						that.c.setObject(1, that.pgname, 12);
					}
					if (that.param == null)
					{
						that.c.setNull(2, 12);
					}
					else if (that.param.length() > 255)
					{
						throw new DAException("INVALID_LENGTH", "param");
					}
					else
					{
						that.c.setObject(2, that.param, 12);
					}
					if (that.dataId.getPrimKey() == null)
					{
						throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
					}
					if (that.dataId.getPrimKey().length() > 10)
					{
						throw new DAException("INVALID_LENGTH", "primkey");
					}
					// Type code 1 is java.sql.Types.CHAR; the key must be non-null and at most 10
					// characters, or a DAException is thrown first.
					that.c.setObject(3, that.dataId.getPrimKey(), 1);
					int rowCount;
					// Exactly one row must change; a key with no matching row gives
					// METHOD_AFFCTD_NOROWS, and two or more matches give METHOD_AFFCTD_MULTROWS.
					if ((rowCount = that.c.executeUpdate()) == 0)
					{
						that.c.close();
						throw new DAException("METHOD_AFFCTD_NOROWS");
					}
					if (rowCount > 1)
					{
						that.c.close();
						throw new DAException("METHOD_AFFCTD_MULTROWS");
					}
					that.c.close();
				}
				catch (SQLException e1)
				{
					throw new DAException("ERROR_IN_METHOD", "updateAll() ", e1);
				}
				finally
				{
					try
					{
						if (that.c != null)
						{
							that.c.close();
						}
					}
					catch (SQLException e3)
					{
						// ignored: a failed close must not hide the error above or skip the busy reset
					}
					// These run on success and failure alike, so c never keeps a closed statement
					// and the busy state is always reset.
					that.c = null;
					that.a(false);
				}
				// Reached only on success, because any exception leaves before it; clears the
				// column flags and the key's modified state.
				that.b(false);
				that.e.b("updateAll()", null);
			}
			else
			{
				that.b("updateAll()", new Object[0]);
			}
		}
		else if (sMethod.equals("update(dataId)"))
		{
			// args[0] must be a KeyRecord2, the same object the deferred branch below stores.
			KeyRecord2 newDataId = (KeyRecord2) args[0];
			DappliRecord that = this;
			if (that.L() || !that.N())
			{
				try
				{
					int jdbcIndex = 1;
					if (that.getConnection() == null)
					{
						throw new DAException("NO_CONNECT_EXIST");
					}
					if (newDataId == null)
					{
						throw new DAException("CANT_SET_DATAID_NULL");
					}
					// When dataId.e() is true every column is flagged, so the statement sets both
					// data columns.
					if (that.dataId.e())
					{
						that.markAllChanged();
					}
					// Parameters are bound as the new key at 1, then each flagged column in array
					// order, then the current key last; with only param flagged that is new key 1,
					// param 2, current key 3.
					that.c = that.getConnection().d()
							.prepareStatement(
									queryDef
											.b(
													schemaPrefix, that.changed));
					if (newDataId.getPrimKey() == null)
					{
						throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
					}
					if (newDataId.getPrimKey().length() > 10)
					{
						throw new DAException("INVALID_LENGTH", "primkey");
					}
					that.c.setObject(jdbcIndex++, newDataId
							.getPrimKey(), 1);
					if (that.changed[0])
					{
						if (that.pgname == null)
						{
							that.c.setNull(jdbcIndex++, 12);
						}
						else if (that.pgname.length() > 255)
						{
							throw new DAException("INVALID_LENGTH", "pgname");
						}
						else
						{
							that.c.setObject(jdbcIndex++, that.pgname,
									12);
						}
					}
					if (that.changed[1])
					{
						if (that.param == null)
						{
							that.c.setNull(jdbcIndex++, 12);
						}
						else if (that.param.length() > 255)
						{
							throw new DAException("INVALID_LENGTH", "param");
						}
						else
						{
							that.c.setObject(jdbcIndex++, that.param,
									12);
						}
					}
					if (that.dataId.getPrimKey() == null)
					{
						throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
					}
					if (that.dataId.getPrimKey().length() > 10)
					{
						throw new DAException("INVALID_LENGTH", "primkey");
					}
					that.c.setObject(jdbcIndex, that.dataId
							.getPrimKey(), 1);
					int rowCount;
					if ((rowCount = that.c.executeUpdate()) == 0)
					{
						throw new DAException("METHOD_AFFCTD_NOROWS");
					}
					if (rowCount > 1)
					{
						throw new DAException("METHOD_AFFCTD_MULTROWS");
					}
					// The key is swapped only after exactly one row changed. setDataId marks the
					// new key modified and fires events for dataId and primkey, and b(false) then
					// clears the flags.
					that.setDataId(newDataId);
				}
				catch (SQLException e2)
				{
					throw new DAException("ERROR_IN_METHOD", "update(dataId) ",
							e2);
				}
				finally
				{
					try
					{
						if (that.c != null)
						{
							that.c.close();
						}
					}
					catch (SQLException e3)
					{
						// Unlike insert, delete and updateAll, a failed close here is raised as
						// ERROR_IN_METHOD instead of being ignored.
						throw new DAException("ERROR_IN_METHOD",
								"update(dataId) ", e3);
					}
					that.c = null;
					that.a(false);
				}
				that.b(false);
				that.e.b("update(dataId)", null);
			}
			else
			{
				// The deferred call keeps newDataId, so the dispatcher can run it again with the
				// same key.
				that.b("update(dataId)", new Object[]
				{
					newDataId
				});
			}
		}
		else if (sMethod.equals("update()"))
		{
			update();
		}
	}

	/**
	 * Used only by retrieve: raises a change event through d when f is true, but sets no changed
	 * flag and does not call b(true), so loaded values do not count as edits.
	 */
	private void setParam(String newValue)
	{
		if (f)
		{
			String oldValue = param;
			param = newValue;
			d.a("param", oldValue, newValue);
		}
		else
		{
			param = newValue;
		}
	}

	private void setPgname(String newValue)
	{
		if (f)
		{
			String oldValue = pgname;
			pgname = newValue;
			d.a("pgname", oldValue, newValue);
		}
		else
		{
			pgname = newValue;
		}
	}

	/**
	 * Binds key, pgname and param in the column order of the INSERT; any Throwable is passed on
	 * unchanged through rethrow.
	 */
	public final void insert()
	{
		try
		{
			DappliRecord that = this;
			if (that.L() || !that.N())
			{
				try
				{
					if (that.getConnection() == null)
					{
						throw new DAException("NO_CONNECT_EXIST");
					}
					StringBuffer sql = new StringBuffer("INSERT INTO ");
					sql.append(schemaPrefix).append("\"dappli\" (").append(
							"                   \"primkey\",").append(
							"                   \"pgname\",").append(
							"                   \"param\" )").append(
							"           VALUES (?,").append(
							"                   ?,").append(
							"                   ?) ");
					that.c = that.getConnection().d()
							.prepareStatement(sql.toString());
					if (that.dataId.getPrimKey() == null)
					{
						throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
					}
					if (that.dataId.getPrimKey().length() > 10)
					{
						throw new DAException("INVALID_LENGTH", "primkey");
					}
					that.c.setObject(1, that.dataId.getPrimKey(), 1);
					if (that.pgname == null)
					{
						that.c.setNull(2, 12);
					}
					else if (that.pgname.length() > 255)
					{
						throw new DAException("INVALID_LENGTH", "pgname");
					}
					else
					{
						that.c.setObject(2, that.pgname, 12);
					}
					if (that.param == null)
					{
						that.c.setNull(3, 12);
					}
					else if (that.param.length() > 255)
					{
						throw new DAException("INVALID_LENGTH", "param");
					}
					else
					{
						that.c.setObject(3, that.param, 12);
					}
					int rowCount;
					if ((rowCount = that.c.executeUpdate()) == 0)
					{
						that.c.close();
						throw new DAException("METHOD_AFFCTD_NOROWS");
					}
					if (rowCount > 1)
					{
						that.c.close();
						throw new DAException("METHOD_AFFCTD_MULTROWS");
					}
					that.c.close();
				}
				catch (SQLException e)
				{
					throw new DAException("ERROR_IN_METHOD", "add() ", e);
				}
				finally
				{
					try
					{
						if (that.c != null)
						{
							that.c.close();
						}
					}
					catch (SQLException e1)
					{
						// ignored: a failed close must not hide the error above or skip the busy reset
					}
					that.c = null;
					that.a(false);
				}
				that.b(false);
				// Events and deferred calls use the name "add()", which the dispatcher maps back
				// to insert().
				that.e.b("add()", null);
			}
			else
			{
				that.b("add()", new Object[0]);
			}
		}
		catch (Throwable thrown)
		{
			// rethrow lets the checked DAException leave a method that declares no throws clause.
			throw rethrow(thrown);
		}
	}

	/**
	 * The key is cloned and the strings are shared, which is enough since strings are immutable;
	 * the clone uses this record's M() connection and starts with both changed flags false.
	 */
	public final Object clone()
	{
		DappliRecord that = this;
		KeyRecord2 pkclone = (KeyRecord2) that.dataId.clone();
		DappliRecord clone = new DappliRecord(pkclone, that.M());
		clone.pgname = that.pgname;
		clone.param = that.param;
		return clone;
	}

	public final void delete()
	{
		try
		{
			DappliRecord that = this;
			if (that.L() || !that.N())
			{
				try
				{
					if (that.getConnection() == null)
					{
						throw new DAException("NO_CONNECT_EXIST");
					}
					StringBuffer sql = new StringBuffer("DELETE FROM ");
					sql.append(schemaPrefix).append("\"dappli\" WHERE ").append(
							"             \"primkey\" = ? ");
					that.c = that.getConnection().d()
							.prepareStatement(sql.toString());
					// Key checks come after prepareStatement, so a bad key throws with c already
					// set, and the finally block closes it.
					if (that.dataId.getPrimKey() == null)
					{
						throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
					}
					if (that.dataId.getPrimKey().length() > 10)
					{
						throw new DAException("INVALID_LENGTH", "primkey");
					}
					that.c.setObject(1, that.dataId.getPrimKey(), 1);
					int rowCount;
					if ((rowCount = that.c.executeUpdate()) == 0)
					{
						that.c.close();
						throw new DAException("METHOD_AFFCTD_NOROWS");
					}
					if (rowCount > 1)
					{
						that.c.close();
						throw new DAException("METHOD_AFFCTD_MULTROWS");
					}
					that.c.close();
				}
				catch (SQLException e)
				{
					throw new DAException("ERROR_IN_METHOD", "delete() ", e);
				}
				finally
				{
					try
					{
						if (that.c != null)
						{
							that.c.close();
						}
					}
					catch (SQLException e1)
					{
						// ignored: a failed close must not hide the error above or skip the busy reset
					}
					that.c = null;
					that.a(false);
				}
				that.b(false);
				that.e.b("delete()", null);
			}
			else
			{
				that.b("delete()", new Object[0]);
			}
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	/**
	 * Equal only when the keys and both columns match, with the columns compared through the
	 * null-safe helper below.
	 */
	public final boolean equals(Object o)
	{
		if (!(o instanceof DappliRecord))
		{
			return false;
		}
		DappliRecord other = (DappliRecord) o;
		if (!(this.dataId.equals(other.dataId)))
		{
			return false;
		}
		return this.equals(this.pgname, other.pgname)
				&& this.equals(this.param, other.param);
	}

	/**
	 * True when both are null, or both are non-null and equals holds; one null and one non-null
	 * gives false.
	 */
	private boolean equals(Object obj1, Object obj2)
	{
		return obj1 == obj2 || (obj1 != null && obj2 != null && obj1
				.equals(obj2));
	}

	/**
	 * Every operation resolves its connection here: the static manager first, then this record's
	 * M(), then m.c().
	 */
	public final com.ibm.ivj.eab.dab.m getConnection()
	{
		if (manager != null)
		{
			return manager;
		}
		else if (M() != null)
		{
			return M();
		}
		else
		{
			return com.ibm.ivj.eab.dab.m.c();
		}
	}

	public final KeyRecord2 getDataId()
	{
		return dataId;
	}

	/**
	 * Returns the same object as getDataId, typed as s.
	 */
	public final com.ibm.ivj.eab.dab.s k()
	{
		return dataId;
	}

	public final String getParam()
	{
		return param;
	}

	public final String getPgname()
	{
		return pgname;
	}

	public final String getPrimkey()
	{
		return dataId.getPrimKey();
	}

	public static String getSchemaPrefix()
	{
		return schemaPrefix;
	}

	public final boolean o()
	{
		return true;
	}

	/**
	 * update() refuses to run unless this is true; a key whose e() is true counts as a change even
	 * when no column is flagged.
	 */
	public final boolean p()
	{
		return super.p() || dataId.e();
	}

	public final void retrieve()
	{
		try
		{
			DappliRecord that = this;
			if (that.L() || !that.N())
			{
				try
				{
					if (that.getConnection() == null)
					{
						throw new DAException("NO_CONNECT_EXIST");
					}
					StringBuffer sql = new StringBuffer(
							"SELECT              \"pgname\",             \"param\"         FROM ");
					sql.append(schemaPrefix)
							.append("\"dappli\" WHERE ").append(
									"             \"primkey\" = ? ");
					that.c = that.getConnection().d()
							.prepareStatement(sql.toString());
					if (that.dataId.getPrimKey() == null)
					{
						throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
					}
					if (that.dataId.getPrimKey().length() > 10)
					{
						throw new DAException("INVALID_LENGTH", "primkey");
					}
					that.c.setObject(1, that.dataId.getPrimKey(), 1);
					ResultSet results;
					// Only the first matching row is read.
					if ((results = that.c.executeQuery()).next())
					{
						// Values go through the private setters, so no change flags are set and
						// b(false) below leaves the record unmodified.
						that.setPgname(results.getString(1));
						if (results.wasNull())
						{
							that.setPgname(null);
						}
						that.setParam(results.getString(2));
						if (results.wasNull())
						{
							that.setParam(null);
						}
					}
					else
					{
						that.c.close();
						throw new DAException("METHOD_NO_RESULTS");
					}
					results.close();
					that.c.close();
				}
				catch (SQLException e)
				{
					throw new DAException("ERROR_IN_METHOD", "retrieve() ", e);
				}
				finally
				{
					try
					{
						if (that.c != null)
						{
							// Closing the statement also closes any result set it produced.
							that.c.close();
						}
					}
					catch (SQLException e1)
					{
						// ignored: a failed close must not hide the error above or skip the busy reset
					}
					that.c = null;
					that.a(false);
				}
				that.b(false);
				// retrieve notifies e.a, while the write operations notify e.b.
				that.e.a("retrieve()", null);
			}
			else
			{
				that.b("retrieve()", new Object[0]);
			}
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	private void markAllChanged()
	{
		for (int counter = 0; counter < changed.length; counter++)
		{
			changed[counter] = true;
		}
	}

	/**
	 * Rebinds helper, marks the record modified and every key field modified, then fires events
	 * with the old and new key and old and new primkey.
	 */
	private void setDataId(KeyRecord2 pk)
			throws DAException
	{
		if (pk == null)
		{
			throw new DAException("CANT_SET_DATAID_NULL");
		}
		KeyRecord2 oldPK = dataId;
		dataId = pk;
		helper.a(dataId);
		b(true);
		for (int i = 0; i < dataId.modified.length; i++)
		{
			dataId.modified[i] = true;
		}
		a("dataId", oldPK, pk);
		a("primkey", oldPK.getPrimKey(), pk.getPrimKey());
	}

	public static void setManager(com.ibm.ivj.eab.dab.m dbManager)
	{
		manager = dbManager;
	}

	/**
	 * false clears the key's modified state and both column flags before calling super; true only
	 * forwards, so flags set earlier stay set.
	 */
	public final void b(boolean modified)
	{
		if (!(modified))
		{
			dataId.b(false);
			for (int i = 0; i < changed.length; i++)
			{
				changed[i] = false;
			}
		}
		super.b(modified);
	}

	/**
	 * Unlike the private setter, this always fires the event and also flags param for the next
	 * partial update.
	 */
	public final void setParamValue(String value)
	{
		String old = param;
		changed[1] = true;
		param = value;
		b(true);
		d.a("param", old, value);
	}

	public final void setPgnameValue(String value)
	{
		String old = pgname;
		changed[0] = true;
		pgname = value;
		b(true);
		d.a("pgname", old, value);
	}

	/**
	 * Edits the current key object in place, with no event from this class; update() then uses the
	 * edited value in its WHERE clause.
	 */
	public final void setPrimkey(String value)
	{
		dataId.setPrimKey(value);
	}

	/**
	 * null becomes an empty prefix; an empty prefix or one ending in a dot is kept; anything else
	 * gets a dot appended, so "dbo" becomes "dbo.".
	 */
	public static void setSchemaPrefix(String prefix)
	{
		if (prefix == null)
		{
			schemaPrefix = "";
		}
		else if (prefix.equals("") || prefix.endsWith("."))
		{
			schemaPrefix = prefix;
		}
		else
		{
			schemaPrefix = (new StringBuffer(prefix)).append(".").toString();
		}
	}

	/**
	 * Joins key, pgname and param with dots; a null field appears as the text "null".
	 */
	public final String toString()
	{
		StringBuffer sbuff = new StringBuffer();
		String toStrDelimiter = ".";
		DappliRecord that = this;
		return sbuff.append(that.dataId.getPrimKey()).append(toStrDelimiter)
				.append(that.pgname).append(toStrDelimiter)
				.append(that.param).toString();
	}

	/**
	 * Throws NO_CHANGES_MADE when p() is false; with only pgname flagged, pgname binds at 1 and
	 * the key at 2.
	 */
	public final void update()
	{
		try
		{
			DappliRecord that = this;
			if (that.L() || !that.N())
			{
				try
				{
					int jdbcIndex = 1;
					if (that.getConnection() == null)
					{
						throw new DAException("NO_CONNECT_EXIST");
					}
					if (!(that.p()))
					{
						throw new DAException("NO_CHANGES_MADE");
					}
					if (that.dataId.e())
					{
						that.markAllChanged();
					}
					that.c = that.getConnection().d()
							.prepareStatement(
									queryDef.a(schemaPrefix,
											that.changed));
					if (that.changed[0])
					{
						if (that.pgname == null)
						{
							that.c.setNull(jdbcIndex++, 12);
						}
						else if (that.pgname.length() > 255)
						{
							throw new DAException("INVALID_LENGTH", "pgname");
						}
						else
						{
							that.c.setObject(jdbcIndex++, that.pgname, 12);
						}
					}
					if (that.changed[1])
					{
						if (that.param == null)
						{
							that.c.setNull(jdbcIndex++, 12);
						}
						else if (that.param.length() > 255)
						{
							throw new DAException("INVALID_LENGTH", "param");
						}
						else
						{
							that.c.setObject(jdbcIndex++, that.param, 12);
						}
					}
					if (that.dataId.getPrimKey() == null)
					{
						throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
					}
					if (that.dataId.getPrimKey().length() > 10)
					{
						throw new DAException("INVALID_LENGTH", "primkey");
					}
					that.c.setObject(jdbcIndex, that.dataId.getPrimKey(), 1);
					int rowCount;
					if ((rowCount = that.c.executeUpdate()) == 0)
					{
						throw new DAException("METHOD_AFFCTD_NOROWS");
					}
					if (rowCount > 1)
					{
						throw new DAException("METHOD_AFFCTD_MULTROWS");
					}
				}
				catch (SQLException e)
				{
					throw new DAException("ERROR_IN_METHOD", "update() ", e);
				}
				finally
				{
					try
					{
						if (that.c != null)
						{
							that.c.close();
						}
					}
					catch (SQLException e1)
					{
						throw new DAException("ERROR_IN_METHOD", "update() ", e1);
					}
					that.c = null;
					that.a(false);
				}
				that.b(false);
				that.e.b("update()", null);
			}
			else
			{
				// Deferred with null arguments, where the other operations pass an empty array.
				that.b("update()", null);
			}
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	// Rethrows any exception, checked ones included, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
			throws T
	{
		throw (T) thrown;
	}

}
