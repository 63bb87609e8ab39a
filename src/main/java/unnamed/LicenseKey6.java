/*
 * Maps one row of the LICKEY table, keyed by PRIMKEY, to seven string fields plus a key object,
 * and reads or writes that row through JDBC prepared statements whose table name is the static
 * schema prefix plus LICKEY. Setters mark their column in columnChanged and call b(true), while
 * retrieve fills fields through the load methods, which leave those marks alone. add, updateAll,
 * update and delete bind the fields after checking nullability and length, and update writes only
 * the marked columns. Each database method first checks !L() && N(); when that holds it passes its
 * signature string to b and returns without SQL, and a(String, Object[]) maps the same strings
 * back to the methods. A successful method ends with b(false), which clears the marks; any
 * exception skips it.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;
import com.ibm.ivj.eab.dab.f;
import com.ibm.ivj.eab.dab.h;
import com.ibm.ivj.eab.dab.q;
import com.ibm.ivj.eab.dab.s;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;

public final class LicenseKey6 extends f
		implements Serializable, Cloneable
{
	/**
	 * Key object for PRIMKEY. It is never null after construction, because the constructor
	 * substitutes a new PrimaryKeyBean4 and setDataId rejects null. Its value is the key bound in
	 * every statement.
	 */
	private PrimaryKeyBean4 dataId;

	public LicenseKey6()
	{
		// Starts with an empty key object and all seven column marks false.
		this(null,null);
	}
	
	public LicenseKey6(com.ibm.ivj.eab.dab.m databaseconnection)
	{
		this(null,databaseconnection);
	}
	
	private LicenseKey6(PrimaryKeyBean4 primarykeybean,com.ibm.ivj.eab.dab.m databaseconnection)
	{
		// A null key yields a new empty PrimaryKeyBean4, and a given key is used as is, not
		// cloned, which is why clone() passes in its own clone.
		super(databaseconnection);
		originKey = null;
		type = null;
		release = null;
		version = null;
		name = null;
		firstName = null;
		globalKey = null;
		// One flag per non-key column, in the order ORIGINKEY, TYPE, RELEASE, VERSION, NAME,
		// FIRSTNAME, GLOBALKEY. This matches the column list in metadata and the setter indices 0
		// to 6.
		columnChanged = (new boolean[] {
			false, false, false, false, false, false, false
		});
		if(primarykeybean == null)
			dataId = new PrimaryKeyBean4();
		else
			dataId = primarykeybean;
		// dataIdHelper is tied to this key object and has to be re-pointed whenever dataId is
		// replaced, as setDataId does.
		dataIdHelper = new h(dataId, this);
	}
	
	// Runs the operation named by its signature string, e.g. when it was deferred.
	public final void a(String s,Object aobj[])
			throws DAException
		{
			// Strings must match exactly, parentheses included, and an unknown string does
			// nothing. For "update(dataId)", aobj[0] must hold a PrimaryKeyBean4 or the cast
			// throws ClassCastException.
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
			update((PrimaryKeyBean4)aobj[0]);
			else
			if(s.equals("update()"))
			update();
		}

		protected final void a(boolean flag)
		{
			super.a(flag);
		}

				/**
				 * Used by retrieve to put database values into fields. Unlike setFirstName, it
				 * neither marks columnChanged nor calls b(true), so values just read do not count
				 * as edits. When f is set, the old and new value still go to d.a under the
				 * lower-case column name.
				 */
				final void loadFirstName(String s)
		{
			if(f)
			{
				String s1 = firstName;
				firstName = s;
				d.a("firstname", s1, s);
			} else
			{
				firstName = s;
			}
		}

	
		/**
		 * Same pattern as loadFirstName, for the GLOBALKEY column.
		 */
		final void loadGlobalKey(String s)
		{
			if(f)
			{
				String s1 = globalKey;
				globalKey = s;
				d.a("globalkey", s1, s);
			} else
			{
				globalKey = s;
			}
		}

	
		final void loadName(String s)
		{
			if(f)
			{
				String s1 = name;
				name = s;
				d.a("name", s1, s);
			} else
			{
				name = s;
			}
		}

	
		final void loadOriginKey(String s)
		{
			if(f)
			{
				String s1 = originKey;
				originKey = s;
				d.a("originkey", s1, s);
			} else
			{
				originKey = s;
			}
		}

	
		/**
		 * The key value goes straight into dataId through setValue, with no mark or d.a call;
		 * setPrimKey uses updateValue instead.
		 */
		final void loadPrimKey(String s)
		{
			dataId.setValue(s);
		}

	
		final void loadRelease(String s)
		{
			if(f)
			{
				String s1 = release;
				release = s;
				d.a("release", s1, s);
			} else
			{
				release = s;
			}
		}

	
		final void loadType(String s)
		{
			if(f)
			{
				String s1 = type;
				type = s;
				d.a("type", s1, s);
			} else
			{
				type = s;
			}
		}

	
		final void loadVersion(String s)
		{
			if(f)
			{
				String s1 = version;
				version = s;
				d.a("version", s1, s);
			} else
			{
				version = s;
			}
		}

	
		/**
		 * Inserts all eight columns and ignores columnChanged. Checks run in parameter order, so
		 * the first bad field, for example a null type, stops the insert and names that column
		 * before executeUpdate runs.
		 */
		public final void add() throws DAException
		{
			// When this holds, the call goes to b as "add()" with no arguments, and the method
			// returns with no SQL and no flag reset.
			if(!L() && N())
			{
				b("add()", new Object[0]);
				return;
			}
			try
			{
				if(getConnection() == null)
					throw new DAException("NO_CONNECT_EXIST");
				// The statement is prepared before any field is checked, so a failed check leaves
				// c open, and the finally block closes it. With schema "APP." the table becomes
				// APP.LICKEY.
				c = getConnection().d().prepareStatement(new StringBuffer().append("INSERT INTO ").append(schema).append("LICKEY (").append("                   PRIMKEY,").append("                   ORIGINKEY,").append("                   TYPE,").append("                   `RELEASE`,").append("                   VERSION,").append("                   NAME,").append("                   FIRSTNAME,").append("                   GLOBALKEY )").append("           VALUES (?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?) ").toString());
				if(dataId.getValue() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				if(dataId.getValue().length() > 10)
					throw new DAException("INVALID_LENGTH", "primkey");
				// Type code 1 is java.sql.Types.CHAR. GLOBALKEY is the only column bound with 12,
				// Types.VARCHAR.
				c.setObject(1, dataId.getValue(), 1);
				if(originKey == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "originkey");
				if(originKey.length() > 10)
					throw new DAException("INVALID_LENGTH", "originkey");
				c.setObject(2, originKey, 1);
				if(type == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "type");
				if(type.length() > 1)
					throw new DAException("INVALID_LENGTH", "type");
				c.setObject(3, type, 1);
				if(release == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "release");
				if(release.length() > 1)
					throw new DAException("INVALID_LENGTH", "release");
				c.setObject(4, release, 1);
				// VERSION, NAME and FIRSTNAME accept null and are bound with setNull, while the
				// other columns throw COLUMN_NOT_NULLABLE.
				if(version == null)
				{
					c.setNull(5, 1);
				} else
				{
					if(version.length() > 1)
						throw new DAException("INVALID_LENGTH", "version");
					c.setObject(5, version, 1);
				}
				if(name == null)
				{
					c.setNull(6, 1);
				} else
				{
					if(name.length() > 40)
						throw new DAException("INVALID_LENGTH", "name");
					c.setObject(6, name, 1);
				}
				if(firstName == null)
				{
					c.setNull(7, 1);
				} else
				{
					if(firstName.length() > 30)
						throw new DAException("INVALID_LENGTH", "firstname");
					c.setObject(7, firstName, 1);
				}
				if(globalKey == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "globalkey");
				if(globalKey.length() > 30)
					throw new DAException("INVALID_LENGTH", "globalkey");
				c.setObject(8, globalKey, 12);
				int i;
				// Only exactly one inserted row counts as success; zero rows, or more than one,
				// raise DAException.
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
			catch(SQLException _ex)
			{
				// SQL failures are wrapped together with the method's signature, so callers see
				// only DAException.
				throw new DAException("ERROR_IN_METHOD", "add() ", _ex);
			}
			finally
			{
				// Runs on failure as well, so the statement is closed and its reference and the
				// flag from super.a are reset even when DAException escapes.
				DatabaseAccess2.closeQuietly(c, null);
				c = null;
				super.a(false);
			}
			// Reached only after success: b(false) clears the marks and e.b is given the method's
			// signature. An exception skips both lines, so the marks stay set.
			b(false);
			e.b("add()", null);
		}

	
		public final Object clone()
		{
			LicenseKey6 licensekey6;
			(licensekey6 = new LicenseKey6((PrimaryKeyBean4)dataId.clone(), M())).originKey = originKey;
			licensekey6.type = type;
			licensekey6.release = release;
			licensekey6.version = version;
			licensekey6.name = name;
			licensekey6.firstName = firstName;
			licensekey6.globalKey = globalKey;
			return licensekey6;
		}

	
		/**
		 * True only for another LicenseKey6 with an equal key and each field equal, where two
		 * nulls match and null against non-null does not. Connections and change marks are not
		 * compared.
		 */
		public final boolean equals(Object obj)
		{
			if(!(obj instanceof LicenseKey6))
				return false;
			LicenseKey6 licensekey6 = (LicenseKey6)obj;
			if(!dataId.equals(licensekey6.dataId))
				return false;
			if(originKey != licensekey6.originKey)
			{
				if(originKey == null || licensekey6.originKey == null)
					return false;
				if(!originKey.equals(licensekey6.originKey))
					return false;
			}
			if(type != licensekey6.type)
			{
				if(type == null || licensekey6.type == null)
					return false;
				if(!type.equals(licensekey6.type))
					return false;
			}
			if(release != licensekey6.release)
			{
				if(release == null || licensekey6.release == null)
					return false;
				if(!release.equals(licensekey6.release))
					return false;
			}
			if(version != licensekey6.version)
			{
				if(version == null || licensekey6.version == null)
					return false;
				if(!version.equals(licensekey6.version))
					return false;
			}
			if(name != licensekey6.name)
			{
				if(name == null || licensekey6.name == null)
					return false;
				if(!name.equals(licensekey6.name))
					return false;
			}
			if(firstName != licensekey6.firstName)
			{
				if(firstName == null || licensekey6.firstName == null)
					return false;
				if(!firstName.equals(licensekey6.firstName))
					return false;
			}
			return globalKey == licensekey6.globalKey || globalKey != null && licensekey6.globalKey != null && globalKey.equals(licensekey6.globalKey);
		}

	
		/**
		 * Tries the static default first, then M(), then m.c(). A null result makes each database
		 * method throw NO_CONNECT_EXIST.
		 */
		private com.ibm.ivj.eab.dab.m getConnection()
		{
			if(defaultConnection != null)
				return defaultConnection;
			if(M() != null)
				return M();
			else
				return com.ibm.ivj.eab.dab.m.c();
		}

	
		public final PrimaryKeyBean4 getDataId()
		{
			return dataId;
		}

	
		public static com.ibm.ivj.eab.dab.m getDefaultConnection()
		{
			return defaultConnection;
		}

	
		public final String getFirstName()
		{
			return firstName;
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
		 * Returns the same object as getDataId, typed as s.
		 */
		public final s k()
		{
			return dataId;
		}

	
		public final String getOriginKey()
		{
			return originKey;
		}

	
		/**
		 * Null until a key value is set, and every database method rejects a null key.
		 */
		public final String getPrimKey()
		{
			return dataId.getValue();
		}

	
		public static String getSchema()
		{
			return schema;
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

	
		public final boolean o()
		{
			return true;
		}

	
		/**
		 * Reports a change when the superclass does or when dataId.e() does. update refuses to run
		 * while this is false.
		 */
		public final boolean p()
		{
			return super.p() || dataId.e();
		}

	
		/**
		 * Reads the row whose PRIMKEY equals the current key and loads the seven columns in SELECT
		 * order 1 to 7. Only the first row is read, and a missing row raises METHOD_NO_RESULTS.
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
				if(getConnection() == null)
					throw new DAException("NO_CONNECT_EXIST");
				c = getConnection().d().prepareStatement(new StringBuffer().append("SELECT ").append("             ORIGINKEY, ").append("            TYPE, ").append("            `RELEASE`, ").append("            VERSION, ").append("            NAME, ").append("            FIRSTNAME, ").append("            GLOBALKEY ").append("        FROM ").append(schema).append("LICKEY WHERE ").append("             PRIMKEY = ? ").toString());
				if(dataId.getValue() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				if(dataId.getValue().length() > 10)
					throw new DAException("INVALID_LENGTH", "primkey");
				c.setObject(1, dataId.getValue(), 1);
				ResultSet resultset;
				if(!(resultset = c.executeQuery()).next())
				{
					c.close();
					throw new DAException("METHOD_NO_RESULTS");
				}
				// getString returns null for SQL NULL, and the wasNull check then loads null once
				// more, so a NULL column ends as a null field either way.
				loadOriginKey(resultset.getString(1));
				if(resultset.wasNull())
					loadOriginKey(null);
				loadType(resultset.getString(2));
				if(resultset.wasNull())
					loadType(null);
				loadRelease(resultset.getString(3));
				if(resultset.wasNull())
					loadRelease(null);
				loadVersion(resultset.getString(4));
				if(resultset.wasNull())
					loadVersion(null);
				loadName(resultset.getString(5));
				if(resultset.wasNull())
					loadName(null);
				loadFirstName(resultset.getString(6));
				if(resultset.wasNull())
					loadFirstName(null);
				loadGlobalKey(resultset.getString(7));
				if(resultset.wasNull())
					loadGlobalKey(null);
				c.close();
			}
			catch(SQLException _ex)
			{
				throw new DAException("ERROR_IN_METHOD", "retrieve() ", _ex);
			}
			finally
			{
				DatabaseAccess2.closeQuietly(c, null);
				c = null;
				super.a(false);
			}
			// Clears every mark, so the fields just read count as unchanged; this is why the load
			// methods bypass the setters.
			b(false);
			e.a("retrieve()", null);
		}

		/**
		 * Called when dataId.e() reports a key change, so both update methods write every column,
		 * not only the edited ones.
		 */
		private void markAllChanged()
		{
			for(int i = 0; i <  columnChanged.length; i++){
				 columnChanged[i] = true;
			}
		}

		/**
		 * Called only by update(PrimaryKeyBean4), after the row's key has changed in the database.
		 * It swaps the key object, re-points dataIdHelper, calls b(true) and marks every key slot
		 * changed, then passes the old and new key object and key value to a. The caller later
		 * calls b(false).
		 */
		private void setDataId(PrimaryKeyBean4 primarykey) throws DAException
		{
			if(primarykey == null)
			{
				throw new DAException("CANT_SET_DATAID_NULL");
			} else
			{
				PrimaryKeyBean4 primarykey1 = dataId;
				dataId = primarykey;
				dataIdHelper.a(dataId);
				b(true);
				for(int i = 0; i <  dataId.changed.length; i++){
					dataId.changed[i] = true;
				}
				a("dataId", primarykey1, primarykey);
				a("primkey", primarykey1.getValue(), primarykey.getValue());
				return;
			}
		}

	
		/**
		 * Static, so it applies to every instance and takes precedence over M() in getConnection.
		 */
		public static void setDefaultConnection(com.ibm.ivj.eab.dab.m databaseconnection)
		{
			defaultConnection = databaseconnection;
		}

	
		/**
		 * Each setter marks its slot in columnChanged (here 5, FIRSTNAME), calls b(true) and
		 * passes the column name with the old and new value to d.a. No length or null check
		 * happens until a database method binds the value.
		 */
		public final void setFirstName(String s)
		{
			String s1 = firstName;
			columnChanged[5] = true;
			firstName = s;
			b(true);
			d.a("firstname", s1, s);
		}

	
		public final void setGlobalKey(String s)
		{
			String s1 = globalKey;
			columnChanged[6] = true;
			globalKey = s;
			b(true);
			d.a("globalkey", s1, s);
		}

	
		/**
		 * A false flag also calls dataId.b(false) and clears all seven column marks before the
		 * superclass sees it. True only passes through, so marks accumulate until the next
		 * successful database method.
		 */
		public final void b(boolean flag)
		{
			if(!flag)
			{
				dataId.b(false);
				for(int i = 0; i <  columnChanged.length; i++){
					 columnChanged[i] = false;
				}
			}
			super.b(flag);
		}

	
		public final void setName(String s)
		{
			String s1 = name;
			columnChanged[4] = true;
			name = s;
			b(true);
			d.a("name", s1, s);
		}

	
		public final void setOriginKey(String s)
		{
			String s1 = originKey;
			columnChanged[0] = true;
			originKey = s;
			b(true);
			d.a("originkey", s1, s);
		}

	
		/**
		 * Changes the key through dataId.updateValue rather than a column slot; whether that
		 * counts as a change is left to dataId.e(), which p() and update consult.
		 */
		public final void setPrimKey(String s)
		{
			dataId.updateValue(s);
		}

	
		/**
		 * Normalizes the prefix put before LICKEY. Null becomes "", and "" or a value ending in
		 * "." is kept. Anything else gets a dot, so "APP" becomes "APP." and statements address
		 * APP.LICKEY. Static, so it affects all instances.
		 */
		public static void setSchema(String s)
		{
			if(s == null)
				schema = "";
			else
			if(s.equals("") || s.endsWith("."))
				schema = s;
			else
				schema = new StringBuffer().append(s).append(".").toString();
		}

	
		public final void setRelease(String s)
		{
			String s1 = release;
			columnChanged[2] = true;
			release = s;
			b(true);
			d.a("release", s1, s);
		}

	
		public final void setType(String s)
		{
			String s1 = type;
			columnChanged[1] = true;
			type = s;
			b(true);
			d.a("type", s1, s);
		}

	
		public final void setVersion(String s)
		{
			String s1 = version;
			columnChanged[3] = true;
			version = s;
			b(true);
			d.a("version", s1, s);
		}

	
		/**
		 * Joins the key and the seven fields with dots, and StringBuffer writes null as "null". A
		 * key "7" with only type "A" set gives 7.null.A.null.null.null.null.null.
		 */
		public final String toString()
		{
			String s = ".";
			StringBuffer stringbuffer;
			return (stringbuffer = (new StringBuffer()).append(dataId.getValue()).append(s).append(originKey).append(s).append(type).append(s).append(release).append(s).append(version).append(s).append(name).append(s).append(firstName).append(s)).append(globalKey).toString();
		}

	
		/**
		 * Writes only the columns marked in columnChanged, or all of them when dataId.e() reports
		 * a key change.
		 */
		public final void update() throws DAException
		{
			if(!L() && N())
			{
				b("update()", null);
				return;
			}
			try
			{
				if(getConnection() == null)
					throw new DAException("NO_CONNECT_EXIST");
				// An object with no recorded change is refused before any statement is prepared.
				if(!p())
					throw new DAException("NO_CHANGES_MADE");
				if(dataId.e())
					markAllChanged();
				// The SET clause comes from metadata.a with the marks, so the binds below follow
				// the same column order. With only type and name marked, type binds to 1, name to
				// 2 and the key to 3.
				c = getConnection().d().prepareStatement(metadata.a(schema, columnChanged));
				int i = 1;
				if( columnChanged[0])
				{
					if(originKey == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "originkey");
					if(originKey.length() > 10)
						throw new DAException("INVALID_LENGTH", "originkey");
					c.setObject(i++, originKey, 1);
				}
				if( columnChanged[1])
				{
					if(type == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "type");
					if(type.length() > 1)
						throw new DAException("INVALID_LENGTH", "type");
					c.setObject(i++, type, 1);
				}
				if( columnChanged[2])
				{
					if(release == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "release");
					if(release.length() > 1)
						throw new DAException("INVALID_LENGTH", "release");
					c.setObject(i++, release, 1);
				}
				if( columnChanged[3])
				{
					if(version == null)
					{
						c.setNull(i++, 1);
					} else
					{
						if(version.length() > 1)
							throw new DAException("INVALID_LENGTH", "version");
						c.setObject(i++, version, 1);
					}
				}
				if( columnChanged[4])
				{
					if(name == null)
					{
						c.setNull(i++, 1);
					} else
					{
						if(name.length() > 40)
							throw new DAException("INVALID_LENGTH", "name");
						c.setObject(i++, name, 1);
					}
				}
				if( columnChanged[5])
				{
					if(firstName == null)
					{
						c.setNull(i++, 1);
					} else
					{
						if(firstName.length() > 30)
							throw new DAException("INVALID_LENGTH", "firstname");
						c.setObject(i++, firstName, 1);
					}
				}
				if( columnChanged[6])
				{
					if(globalKey == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "globalkey");
					if(globalKey.length() > 30)
						throw new DAException("INVALID_LENGTH", "globalkey");
					c.setObject(i++, globalKey, 12);
				}
				if(dataId.getValue() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				if(dataId.getValue().length() > 10)
					throw new DAException("INVALID_LENGTH", "primkey");
				// The key always takes the last placeholder, after all marked columns.
				c.setObject(i, dataId.getValue(), 1);
				int j;
				// Exactly one row must change. On any exception the marks stay set, because
				// b(false) below is skipped.
				if((j = c.executeUpdate()) == 0)
					throw new DAException("METHOD_AFFCTD_NOROWS");
				if(j > 1)
					throw new DAException("METHOD_AFFCTD_MULTROWS");
			}
			catch(SQLException _ex)
			{
				throw new DAException("ERROR_IN_METHOD", "update() ", _ex);
			}
			finally
			{
				try
				{
					// no statement exists yet when the checks above failed early
					if(c != null)
						c.close();
				}
				catch(SQLException _ex)
				{
					throw new DAException("ERROR_IN_METHOD", "update() ", _ex);
				}
				c = null;
				super.a(false);
			}
			b(false);
			e.b("update()", null);
		}

	
		/**
		 * Moves the row to the new key primarykey. It binds the new key first, then the marked
		 * columns, then the current key last, so the text from metadata.b has to list its
		 * placeholders in that order. Within this class it is reached only through a with
		 * "update(dataId)".
		 */
		private void update(PrimaryKeyBean4 primarykey) throws DAException
		{
			if(!L() && N())
			{
				b("update(dataId)", new Object[] {
					primarykey
				});
				return;
			}
			try
			{
				if(getConnection() == null)
					throw new DAException("NO_CONNECT_EXIST");
				if(primarykey == null)
					throw new DAException("CANT_SET_DATAID_NULL");
				// dataId.e() is checked on the current key, not on primarykey.
				if(dataId.e())
					markAllChanged();
				c = getConnection().d().prepareStatement(metadata.b(schema, columnChanged));
				int i = 1;
				if(primarykey.getValue() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				if(primarykey.getValue().length() > 10)
					throw new DAException("INVALID_LENGTH", "primkey");
				c.setObject(i++, primarykey.getValue(), 1);
				if( columnChanged[0])
				{
					if(originKey == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "originkey");
					if(originKey.length() > 10)
						throw new DAException("INVALID_LENGTH", "originkey");
					c.setObject(i++, originKey, 1);
				}
				if( columnChanged[1])
				{
					if(type == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "type");
					if(type.length() > 1)
						throw new DAException("INVALID_LENGTH", "type");
					c.setObject(i++, type, 1);
				}
				if( columnChanged[2])
				{
					if(release == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "release");
					if(release.length() > 1)
						throw new DAException("INVALID_LENGTH", "release");
					c.setObject(i++, release, 1);
				}
				if( columnChanged[3])
				{
					if(version == null)
					{
						c.setNull(i++, 1);
					} else
					{
						if(version.length() > 1)
							throw new DAException("INVALID_LENGTH", "version");
						c.setObject(i++, version, 1);
					}
				}
				if( columnChanged[4])
				{
					if(name == null)
					{
						c.setNull(i++, 1);
					} else
					{
						if(name.length() > 40)
							throw new DAException("INVALID_LENGTH", "name");
						c.setObject(i++, name, 1);
					}
				}
				if( columnChanged[5])
				{
					if(firstName == null)
					{
						c.setNull(i++, 1);
					} else
					{
						if(firstName.length() > 30)
							throw new DAException("INVALID_LENGTH", "firstname");
						c.setObject(i++, firstName, 1);
					}
				}
				if( columnChanged[6])
				{
					if(globalKey == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "globalkey");
					if(globalKey.length() > 30)
						throw new DAException("INVALID_LENGTH", "globalkey");
					c.setObject(i++, globalKey, 12);
				}
				if(dataId.getValue() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				if(dataId.getValue().length() > 10)
					throw new DAException("INVALID_LENGTH", "primkey");
				c.setObject(i, dataId.getValue(), 1);
				int j;
				if((j = c.executeUpdate()) == 0)
					throw new DAException("METHOD_AFFCTD_NOROWS");
				if(j > 1)
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				// The in-memory key is replaced only after exactly one row was updated, so any
				// failure leaves dataId unchanged.
				setDataId(primarykey);
			}
			catch(SQLException _ex)
			{
				throw new DAException("ERROR_IN_METHOD", "update(dataId) ", _ex);
			}
			finally
			{
				try
				{
					// no statement exists yet when the checks above failed early
					if(c != null)
						c.close();
				}
				catch(SQLException _ex)
				{
					throw new DAException("ERROR_IN_METHOD", "update(dataId) ", _ex);
				}
				c = null;
				super.a(false);
			}
			b(false);
			e.b("update(dataId)", null);
		}

		/**
		 * Rewrites all seven columns whatever columnChanged holds, with the current PRIMKEY in
		 * parameter 8. Within this class it is reached only through a("updateAll()").
		 */
		private void updateAll() throws DAException
		{
			if(!L() && N())
			{
				b("updateAll()", new Object[0]);
				return;
			}
			try
			{
				if(getConnection() == null)
					throw new DAException("NO_CONNECT_EXIST");
				c = getConnection().d().prepareStatement(new StringBuffer().append("UPDATE ").append(schema).append("LICKEY SET ").append("                   ORIGINKEY = ?, ").append("                   TYPE = ?, ").append("                   `RELEASE` = ?, ").append("                   VERSION = ?, ").append("                   NAME = ?, ").append("                   FIRSTNAME = ?, ").append("                   GLOBALKEY = ?").append("         WHERE ").append("             PRIMKEY = ? ").toString());
				if(originKey == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "originkey");
				if(originKey.length() > 10)
					throw new DAException("INVALID_LENGTH", "originkey");
				c.setObject(1, originKey, 1);
				if(type == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "type");
				if(type.length() > 1)
					throw new DAException("INVALID_LENGTH", "type");
				c.setObject(2, type, 1);
				if(release == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "release");
				if(release.length() > 1)
					throw new DAException("INVALID_LENGTH", "release");
				c.setObject(3, release, 1);
				if(version == null)
				{
					c.setNull(4, 1);
				} else
				{
					if(version.length() > 1)
						throw new DAException("INVALID_LENGTH", "version");
					c.setObject(4, version, 1);
				}
				if(name == null)
				{
					c.setNull(5, 1);
				} else
				{
					if(name.length() > 40)
						throw new DAException("INVALID_LENGTH", "name");
					c.setObject(5, name, 1);
				}
				if(firstName == null)
				{
					c.setNull(6, 1);
				} else
				{
					if(firstName.length() > 30)
						throw new DAException("INVALID_LENGTH", "firstname");
					c.setObject(6, firstName, 1);
				}
				if(globalKey == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "globalkey");
				if(globalKey.length() > 30)
					throw new DAException("INVALID_LENGTH", "globalkey");
				c.setObject(7, globalKey, 12);
				if(dataId.getValue() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				if(dataId.getValue().length() > 10)
					throw new DAException("INVALID_LENGTH", "primkey");
				c.setObject(8, dataId.getValue(), 1);
				int i;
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
			catch(SQLException _ex)
			{
				throw new DAException("ERROR_IN_METHOD", "updateAll() ", _ex);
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

		/**
		 * Removes the row whose PRIMKEY equals the current key. The fields keep their values, and
		 * b(false) afterwards clears their marks.
		 */
		private void delete() throws DAException
		{
			if(!L() && N())
			{
				b("delete()", new Object[0]);
				return;
			}
			try
			{
				if(getConnection() == null)
					throw new DAException("NO_CONNECT_EXIST");
				c = getConnection().d().prepareStatement(new StringBuffer().append("DELETE FROM ").append(schema).append("LICKEY WHERE ").append("             PRIMKEY = ? ").toString());
				if(dataId.getValue() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				if(dataId.getValue().length() > 10)
					throw new DAException("INVALID_LENGTH", "primkey");
				c.setObject(1, dataId.getValue(), 1);
				int i;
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
			catch(SQLException _ex)
			{
				throw new DAException("ERROR_IN_METHOD", "delete() ", _ex);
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

	
		/**
		 * The write methods require originKey, type, release and globalKey to be non-null, with
		 * length limits 10, 1, 1 and 30.
		 */
		private String originKey;
		private String type;
		private String release;
		/**
		 * version, name and firstName may be null and are then written as SQL NULL; their length
		 * limits are 1, 40 and 30.
		 */
		private String version;
		private String name;
		private String firstName;
		private String globalKey;
		boolean columnChanged[];
		/**
		 * Shared by all instances, and null unless setDefaultConnection has been called.
		 */
		private static com.ibm.ivj.eab.dab.m defaultConnection;
		/**
		 * Empty by default, so statements name LICKEY without a prefix.
		 */
		private static String schema = "";
		/**
		 * Transient, so it is left out of serialization.
		 */
		private transient h dataIdHelper;
		/**
		 * Table, key and column names passed to q. The column order is the order columnChanged
		 * indexes and the order update binds values, and RELEASE carries the same backtick quoting
		 * as in the statements built here.
		 */
		static q metadata =
			new q(
				"LICKEY",
				new String[] { "PRIMKEY"},
				new String[] {
						"ORIGINKEY",
						"TYPE",
						"`RELEASE`",
						"VERSION",
						"NAME",
						"FIRSTNAME",
						"GLOBALKEY"},
				new String[] { "PRIMKEY" }, null);
}
