/*
 * Maps one row of the LICKEY table, keyed by PRIMKEY, onto a bean with seven column fields and a
 * TaskKey2 key object, and runs insert, select, update and delete against it through JDBC prepared
 * statements. Each operation goes through the same guard, where L() is true or N() is false.
 * Inside it the operation gets a connection, builds SQL with the shared schema prefix, checks each
 * value against its column's null and length rules, binds it and requires exactly one affected
 * row. Otherwise the request goes to b(String, Object[]). The changed flags are set only by the
 * updateX methods and are cleared after each successful operation. Partial updates use them to
 * pick which columns to write.
 */
package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

public final class LicenseKey2 extends com.ibm.ivj.eab.dab.f
		implements
			java.io.Serializable,
			java.lang.Cloneable {

	/**
	 * Built in every constructor from the current key and this bean, and rebound in setDataId so
	 * it follows key replacement. Being transient, default serialization skips it.
	 */
	private transient com.ibm.ivj.eab.dab.h dataIdHelper;
	/**
	 * Static, so every instance builds SQL with the same prefix. Empty means table names are
	 * unqualified; setSchema keeps a non-empty value ending in ".".
	 */
	private static String schema = "";
	/**
	 * Static override that connection() prefers over the instance's own connection for every bean
	 * of this class.
	 */
	private static com.ibm.ivj.eab.dab.m defaultConnection;

	private String originKey = null;
	private String type = null;
	private String release = null;
	private String version = null;
	private String name = null;
	private String firstName = null;
	private String globalKey = null;
	/**
	 * Key holder for PRIMKEY. It is never null after construction, and setDataId rejects null
	 * replacements.
	 */
	private TaskKey2 dataId;

	/**
	 * One flag per non-key column, in the order of the column list in columnMetadata: 0 ORIGINKEY,
	 * 1 TYPE, 2 RELEASE, 3 VERSION, 4 NAME, 5 FIRSTNAME, 6 GLOBALKEY. Only the updateX methods and
	 * markAllChanged set them, and b(false) clears them.
	 */
	boolean[] changed = { false, false, false, false, false, false, false };
	/**
	 * Table name, key column, data columns and key column again. It is passed to the statement
	 * builders that partial updates use together with the changed flags.
	 */
	static com.ibm.ivj.eab.dab.q columnMetadata = new com.ibm.ivj.eab.dab.q(
			"LICKEY",
			new String[]{"PRIMKEY"},
			new String[]{"ORIGINKEY", "TYPE", "RELEASE", "VERSION", "NAME",
					"FIRSTNAME", "GLOBALKEY"}, new String[]{"PRIMKEY"}, null);

/**
 * Both public constructors start with a fresh, empty TaskKey2, so the key must be set before any
 * operation that binds PRIMKEY.
 */
public LicenseKey2() {
	this(null, null);
}
public LicenseKey2(com.ibm.ivj.eab.dab.m connection) {
	this(null, connection);
}
/**
 * Also used by clone to hand over an already cloned key. A null key is replaced by a new TaskKey2,
 * so dataId is never null.
 */
private LicenseKey2(TaskKey2 argDataId,
		com.ibm.ivj.eab.dab.m argConnection) {
	super(argConnection);
	if (argDataId == null) {
		dataId = new TaskKey2();
	} else {
		dataId = argDataId;
	}
	dataIdHelper = new com.ibm.ivj.eab.dab.h(dataId, this);
}
/**
 * Runs the data operation given by its name. If the bean cannot run it now,
 * the request is handed to b(String, Object[]).
 */
public final void a(java.lang.String methodName,
		java.lang.Object[] parms) throws com.ibm.ivj.eab.dataaccess.DAException {
	// Unknown method names fall through every branch and are silently ignored.
	if (methodName.equals("retrieve()")) {
		this.retrieve();
		return;
	} else if (methodName.equals("add()")) {
		this.add();
		return;
	} else if (methodName.equals("delete()")) {
		// Only when this guard holds does the delete run here; otherwise the whole request is
		// passed on unchanged.
		if (L() || !N()) {
			try {
				// connection() falls back through three sources, so null here means all three were
				// empty.
				if (connection() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"NO_CONNECT_EXIST");
				}
				final StringBuffer buf = new StringBuffer();
				// With schema "APP." this yields DELETE FROM APP."LICKEY" WHERE "PRIMKEY" = ?;
				// with an empty schema the table name stands alone.
				buf.append("DELETE FROM ").append(schema).append("\"LICKEY\" WHERE ");
				buf.append("             \"PRIMKEY\" = ? ");
				c = connection().d().prepareStatement(buf.toString());
				// The key is checked before binding: null or longer than 10 characters is rejected
				// as a DAException, not sent to the database.
				if (dataId.getPrimKey() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"COLUMN_NOT_NULLABLE", "primkey");
				}
				if (dataId.getPrimKey().length() > 10) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"INVALID_LENGTH", "primkey");
				}
				c.setObject(1, dataId.getPrimKey(), java.sql.Types.CHAR);
				int rowCount;
				// Exactly one row must be deleted. Zero rows means no row had this key, and more
				// than one is also reported as an error.
				if ((rowCount = c.executeUpdate()) == 0) {
					c.close();
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"METHOD_AFFCTD_NOROWS");
				}
				if (rowCount > 1) {
					c.close();
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"METHOD_AFFCTD_MULTROWS");
				}
				c.close();
			} catch (SQLException ex) {
				throw new com.ibm.ivj.eab.dataaccess.DAException(
						"ERROR_IN_METHOD", "delete() ", ex);
			} finally {
				// The finally block runs on success and on every exception, so the statement field
				// is always reset and super.a(false) always called.
				DatabaseAccess2.closeQuietly(c, null);
				c = null;
				super.a(false);
			}
			// Reached only when no exception was thrown. Clearing flags and the later e.b call
			// therefore happen only after a successful delete.
			b(false);
			e.b("delete()", null /* no args */);
			return;
		} else {
			b("delete()", new Object[]{});
			return;
		}
	} else if (methodName.equals("updateAll()")) {
		// Full update: every column is written, whatever the changed flags say, so all
		// non-nullable fields must be set.
		if (L() || !N()) {
			try {
				if (connection() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"NO_CONNECT_EXIST");
				}
				final StringBuffer buf = new StringBuffer();
				buf.append("UPDATE ").append(schema).append("\"LICKEY\" SET ");
				buf.append("                   \"ORIGINKEY\" = ?, ");
				buf.append("                   \"TYPE\" = ?, ");
				buf.append("                   \"RELEASE\" = ?, ");
				buf.append("                   \"VERSION\" = ?, ");
				buf.append("                   \"NAME\" = ?, ");
				buf.append("                   \"FIRSTNAME\" = ?, ");
				buf.append("                   \"GLOBALKEY\" = ?");
				buf.append("         WHERE ");
				buf.append("             \"PRIMKEY\" = ? ");
				c = connection().d().prepareStatement(buf.toString());
				// Same rules as add(): originkey, type, release and globalkey must be non-null;
				// version, name and firstname may be null and are then bound as SQL NULL.
				if (originKey == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"COLUMN_NOT_NULLABLE", "originkey");
				}
				if (originKey.length() > 10) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"INVALID_LENGTH", "originkey");
				}
				c.setObject(1, originKey, java.sql.Types.CHAR);
				if (type == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"COLUMN_NOT_NULLABLE", "type");
				}
				if (type.length() > 1) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"INVALID_LENGTH", "type");
				}
				c.setObject(2, type, java.sql.Types.CHAR);
				if (release == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"COLUMN_NOT_NULLABLE", "release");
				}
				if (release.length() > 1) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"INVALID_LENGTH", "release");
				}
				c.setObject(3, release, java.sql.Types.CHAR);
				if (version == null) {
					c.setNull(4, java.sql.Types.CHAR);
				} else {
					if (version.length() > 1) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "version");
					}
					c.setObject(4, version, java.sql.Types.CHAR);
				}
				if (name == null) {
					c.setNull(5, java.sql.Types.CHAR);
				} else {
					if (name.length() > 40) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "name");
					}
					c.setObject(5, name, java.sql.Types.CHAR);
				}
				if (firstName == null) {
					c.setNull(6, java.sql.Types.CHAR);
				} else {
					if (firstName.length() > 30) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "firstname");
					}
					c.setObject(6, firstName, java.sql.Types.CHAR);
				}
				if (globalKey == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"COLUMN_NOT_NULLABLE", "globalkey");
				}
				if (globalKey.length() > 30) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"INVALID_LENGTH", "globalkey");
				}
				// GLOBALKEY is the only column bound as VARCHAR; every other column here is bound
				// as CHAR.
				c.setObject(7, globalKey, java.sql.Types.VARCHAR);
				if (dataId.getPrimKey() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"COLUMN_NOT_NULLABLE", "primkey");
				}
				if (dataId.getPrimKey().length() > 10) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"INVALID_LENGTH", "primkey");
				}
				c.setObject(8, dataId.getPrimKey(), java.sql.Types.CHAR);
				int rowCount;
				if ((rowCount = c.executeUpdate()) == 0) {
					c.close();
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"METHOD_AFFCTD_NOROWS");
				}
				if (rowCount > 1) {
					c.close();
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"METHOD_AFFCTD_MULTROWS");
				}
				c.close();
			} catch (SQLException ex) {
				throw new com.ibm.ivj.eab.dataaccess.DAException(
						"ERROR_IN_METHOD", "updateAll() ", ex);
			} finally {
				DatabaseAccess2.closeQuietly(c, null);
				c = null;
				super.a(false);
			}
			b(false);
			e.b("updateAll()", null /* no args */);
			return;
		} else {
			b("updateAll()", new Object[]{});
			return;
		}
	} else if (methodName.equals("update(dataId)")) {
		// The single argument is the replacement key. It is cast before the guard so the deferred
		// path can forward it in the args array.
		TaskKey2 qualifier = (TaskKey2) parms[0];
		if (L() || !N()) {
			try {
				if (connection() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"NO_CONNECT_EXIST");
				}
				// A null replacement key is rejected here, before any SQL is run, so setDataId's
				// own null check is not reached through this path.
				if (qualifier == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"CANT_SET_DATAID_NULL");
				}
				// When dataId.e() is true every column is marked changed, so the update writes all
				// seven columns, not only edited ones.
				if (dataId.e()) {
					markAllChanged();
				}
				// The statement text comes from columnMetadata.b and depends on the changed flags,
				// so the binding below must follow the same flag order.
				c = connection().d().prepareStatement(
						columnMetadata.b(schema, changed));
				int index = 1;
				if (qualifier.getPrimKey() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"COLUMN_NOT_NULLABLE", "primkey");
				}
				if (qualifier.getPrimKey().length() > 10) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"INVALID_LENGTH", "primkey");
				}
				// The new key takes parameter 1. With only changed[0] set, parameters run new key
				// = 1, originKey = 2, current key in the WHERE clause = 3.
				c.setObject(index++, qualifier.getPrimKey(),
						java.sql.Types.CHAR);
				// Each flagged column advances index by one, so parameter positions shift with the
				// number of flagged columns before it.
				if (changed[0]) {
					if (originKey == null) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"COLUMN_NOT_NULLABLE", "originkey");
					}
					if (originKey.length() > 10) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "originkey");
					}
					c.setObject(index++, originKey, java.sql.Types.CHAR);
				}
				if (changed[1]) {
					if (type == null) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"COLUMN_NOT_NULLABLE", "type");
					}
					if (type.length() > 1) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "type");
					}
					c.setObject(index++, type, java.sql.Types.CHAR);
				}
				if (changed[2]) {
					if (release == null) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"COLUMN_NOT_NULLABLE", "release");
					}
					if (release.length() > 1) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "release");
					}
					c.setObject(index++, release, java.sql.Types.CHAR);
				}
				if (changed[3]) {
					if (version == null) {
						c.setNull(index++, java.sql.Types.CHAR);
					} else {
						if (version.length() > 1) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "version");
						}
						c.setObject(index++, version, java.sql.Types.CHAR);
					}
				}
				if (changed[4]) {
					if (name == null) {
						c.setNull(index++, java.sql.Types.CHAR);
					} else {
						if (name.length() > 40) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "name");
						}
						c.setObject(index++, name, java.sql.Types.CHAR);
					}
				}
				if (changed[5]) {
					if (firstName == null) {
						c.setNull(index++, java.sql.Types.CHAR);
					} else {
						if (firstName.length() > 30) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "firstname");
						}
						c.setObject(index++, firstName, java.sql.Types.CHAR);
					}
				}
				if (changed[6]) {
					if (globalKey == null) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"COLUMN_NOT_NULLABLE", "globalkey");
					}
					if (globalKey.length() > 30) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "globalkey");
					}
					c.setObject(index++, globalKey, java.sql.Types.VARCHAR);
				}
				if (dataId.getPrimKey() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"COLUMN_NOT_NULLABLE", "primkey");
				}
				if (dataId.getPrimKey().length() > 10) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"INVALID_LENGTH", "primkey");
				}
				// The current key goes last, after index has passed every flagged column, to
				// select the row being rekeyed.
				c.setObject(index, dataId.getPrimKey(), java.sql.Types.CHAR);
				int rowCount;
				if ((rowCount = c.executeUpdate()) == 0) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"METHOD_AFFCTD_NOROWS");
				}
				if (rowCount > 1) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"METHOD_AFFCTD_MULTROWS");
				}
				// The bean's key is switched only after exactly one row was updated. Any failure
				// above leaves dataId unchanged.
				setDataId(qualifier);
			} catch (SQLException ex) {
				throw new com.ibm.ivj.eab.dataaccess.DAException(
						"ERROR_IN_METHOD", "update(dataId) ", ex);
			} finally {
				// Here the statement is closed only in finally, and a failure to close is itself
				// turned into a DAException.
				try {
					if (c != null) {
						c.close();
					}
				} catch (SQLException ex) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"ERROR_IN_METHOD", "update(dataId) ", ex);
				}
				c = null;
				super.a(false);
			}
			b(false);
			e.b("update(dataId)", null /* no args */);
			return;
		} else {
			b("update(dataId)", new Object[]{qualifier});
			return;
		}
	} else if (methodName.equals("update()")) {
		this.update();
		return;
	}
}
/**
 * Narrows access to the inherited a(boolean) that each operation calls in its finally block.
 */
protected final void a(boolean busy) {
	super.a(busy);
}

/**
 * Setters write the field without touching the changed flags. retrieve uses them so loaded values
 * are not treated as pending edits. When f is true, the name, old and new value go to d.a.
 */
final void setFirstName(String arg1) {
	if (f) {
		String oldValue = firstName;
		firstName = arg1;
		d.a("firstname", oldValue, arg1);
	} else {
		firstName = arg1;
	}
}
final void setGlobalKey(String arg1) {
	if (f) {
		String oldValue = globalKey;
		globalKey = arg1;
		d.a("globalkey", oldValue, arg1);
	} else {
		globalKey = arg1;
	}
}
final void setName(String arg1) {
	if (f) {
		String oldValue = name;
		name = arg1;
		d.a("name", oldValue, arg1);
	} else {
		name = arg1;
	}
}
final void setOriginKey(String arg1) {
	if (f) {
		String oldValue = originKey;
		originKey = arg1;
		d.a("originkey", oldValue, arg1);
	} else {
		originKey = arg1;
	}
}
/**
 * Changes the key object in place and does not call setDataId, so no dirty marking or dataId event
 * happens here.
 */
final void setPrimKey(String arg1) {
	dataId.setPrimKey(arg1);
}
final void setRelease(String arg1) {
	if (f) {
		String oldValue = release;
		release = arg1;
		d.a("release", oldValue, arg1);
	} else {
		release = arg1;
	}
}
final void setType(String arg1) {
	if (f) {
		String oldValue = type;
		type = arg1;
		d.a("type", oldValue, arg1);
	} else {
		type = arg1;
	}
}
final void setVersion(String arg1) {
	if (f) {
		String oldValue = version;
		version = arg1;
		d.a("version", oldValue, arg1);
	} else {
		version = arg1;
	}
}
/**
 * Inserts a new row with the key and all seven columns, applying the same null and length checks
 * as updateAll.
 */
public final void add() {
	// DAException leaves this method unchecked; it declares no exceptions.
	try {
		// Same guard as the other operations; when it fails, the insert is handed on and nothing
		// is validated here.
		if (L() || !N()) {
			try {
				if (connection() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"NO_CONNECT_EXIST");
				}
				// Parameters are numbered in column-list order: PRIMKEY 1 through GLOBALKEY 8.
				int index = 1;
				final StringBuffer buf = new StringBuffer();
				buf.append("INSERT INTO ").append(schema).append("\"LICKEY\" (");
				buf.append("                   \"PRIMKEY\",");
				buf.append("                   \"ORIGINKEY\",");
				buf.append("                   \"TYPE\",");
				buf.append("                   \"RELEASE\",");
				buf.append("                   \"VERSION\",");
				buf.append("                   \"NAME\",");
				buf.append("                   \"FIRSTNAME\",");
				buf.append("                   \"GLOBALKEY\" )");
				buf.append("           VALUES (?,");
				buf.append("                   ?,");
				buf.append("                   ?,");
				buf.append("                   ?,");
				buf.append("                   ?,");
				buf.append("                   ?,");
				buf.append("                   ?,");
				buf.append("                   ?) ");
				c = connection().d().prepareStatement(buf.toString());
				// Key checks come after prepareStatement, so a bad key still prepares a statement
				// that the finally block closes.
				if (dataId.getPrimKey() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"COLUMN_NOT_NULLABLE", "primkey");
				}
				if (dataId.getPrimKey().length() > 10) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"INVALID_LENGTH", "primkey");
				}
				c.setObject((index++), dataId.getPrimKey(),
						java.sql.Types.CHAR);
				if (originKey == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"COLUMN_NOT_NULLABLE", "originkey");
				}
				if (originKey.length() > 10) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"INVALID_LENGTH", "originkey");
				}
				c.setObject((index++), originKey,
						java.sql.Types.CHAR);
				if (type == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"COLUMN_NOT_NULLABLE", "type");
				}
				if (type.length() > 1) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"INVALID_LENGTH", "type");
				}
				c.setObject((index++), type,
						java.sql.Types.CHAR);
				if (release == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"COLUMN_NOT_NULLABLE", "release");
				}
				if (release.length() > 1) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"INVALID_LENGTH", "release");
				}
				c.setObject((index++), release,
						java.sql.Types.CHAR);
				// A null version is inserted as SQL NULL; a non-null one must have at most one
				// character.
				if (version == null) {
					c.setNull((index++), java.sql.Types.CHAR);
				} else {
					if (version.length() > 1) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "version");
					}
					c.setObject((index++), version,
							java.sql.Types.CHAR);
				}
				if (name == null) {
					c.setNull((index++), java.sql.Types.CHAR);
				} else {
					if (name.length() > 40) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "name");
					}
					c.setObject((index++), name,
							java.sql.Types.CHAR);
				}
				if (firstName == null) {
					c.setNull((index++), java.sql.Types.CHAR);
				} else {
					if (firstName.length() > 30) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "firstname");
					}
					c.setObject((index++), firstName,
							java.sql.Types.CHAR);
				}
				// GLOBALKEY must be non-null and at most 30 characters, the same limit as
				// FIRSTNAME.
				if (globalKey == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"COLUMN_NOT_NULLABLE", "globalkey");
				}
				if (globalKey.length() > 30) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"INVALID_LENGTH", "globalkey");
				}
				c.setObject((index++), globalKey,
						java.sql.Types.VARCHAR);
				// An insert is expected to report exactly one row, and any other count is turned
				// into a DAException.
				int rowCount;
				if ((rowCount = c.executeUpdate()) == 0) {
					c.close();
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"METHOD_AFFCTD_NOROWS");
				}
				if (rowCount > 1) {
					c.close();
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"METHOD_AFFCTD_MULTROWS");
				}
				c.close();
			} catch (SQLException ex) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD",
						"add() ", ex);
			} finally {
				// Runs whether the insert succeeded or failed, after the catch has turned any
				// SQLException into a DAException.
				DatabaseAccess2.closeQuietly(c, null);
				c = null;
				super.a(false);
			}
			b(false);
			e.b("add()", null /* no args */);
			return;
		} else {
			b("add()", new Object[]{});
			return;
		}
	} catch (Throwable thrown) {
		// Any throwable, including the checked DAException, leaves unchanged through
		// rethrowUnchecked, so add() needs no throws clause.
		throw rethrowUnchecked(thrown);
	}
}
/**
 * The copy gets a cloned key and the same connection from M(). Its changed flags start all false
 * because the array initializer runs in the new instance, so pending edits are not carried over.
 */
public final Object clone() {
	LicenseKey2 copy = new LicenseKey2((TaskKey2) dataId.clone(), M());
	copy.originKey = originKey;
	copy.type = type;
	copy.release = release;
	copy.version = version;
	copy.name = name;
	copy.firstName = firstName;
	copy.globalKey = globalKey;
	return copy;
}
/**
 * Equal beans have equal keys and pairwise equal column values; two nulls match, and a null never
 * matches a non-null.
 */
public final boolean equals(java.lang.Object obj) {
	if (!(obj instanceof LicenseKey2)) {
		return false;
	}
	LicenseKey2 other = (LicenseKey2) obj;
	// The key is compared first, so beans with different keys are unequal even if every column
	// matches.
	if (!dataId.equals(other.dataId)) {
		return false;
	}
	// The reference check handles the case where both are null or the same string before equals is
	// called.
	if (originKey != other.originKey) {
		if (originKey == null || other.originKey == null) {
			return false;
		} else if (!originKey.equals(other.originKey)) {
			return false;
		}
	}
	if (type != other.type) {
		if (type == null || other.type == null) {
			return false;
		} else if (!type.equals(other.type)) {
			return false;
		}
	}
	if (release != other.release) {
		if (release == null || other.release == null) {
			return false;
		} else if (!release.equals(other.release)) {
			return false;
		}
	}
	if (version != other.version) {
		if (version == null || other.version == null) {
			return false;
		} else if (!version.equals(other.version)) {
			return false;
		}
	}
	if (name != other.name) {
		if (name == null || other.name == null) {
			return false;
		} else if (!name.equals(other.name)) {
			return false;
		}
	}
	if (firstName != other.firstName) {
		if (firstName == null || other.firstName == null) {
			return false;
		} else if (!firstName.equals(other.firstName)) {
			return false;
		}
	}
	if (globalKey != other.globalKey) {
		if (globalKey == null || other.globalKey == null) {
			return false;
		} else if (!globalKey.equals(other.globalKey)) {
			return false;
		}
	}
	return true;
}
/**
 * Picks the static default first, then M(), then m.c(). For example, after setDefaultConnection(x)
 * every bean uses x, even one built with its own connection.
 */
private com.ibm.ivj.eab.dab.m connection() {
	if (defaultConnection != null) {
		return defaultConnection;
	} else if (M() != null) {
		return M();
	} else {
		return com.ibm.ivj.eab.dab.m.c();
	}
}
/**
 * Returns the live key object, so changes to it affect this bean directly.
 */
public final TaskKey2 getDataId() {
	return dataId;
}
public static com.ibm.ivj.eab.dab.m getDefaultConnection() {
	return defaultConnection;
}
public final java.lang.String getFirstName() {
	return firstName;
}
public final java.lang.String getGlobalKey() {
	return globalKey;
}
public final java.lang.String getName() {
	return name;
}
/**
 * Returns the same key object as getDataId(), typed as s.
 */
public final com.ibm.ivj.eab.dab.s k() {
	return dataId;
}
public final java.lang.String getOriginKey() {
	return originKey;
}
public final java.lang.String getPrimKey() {
	return dataId.getPrimKey();
}
public static java.lang.String getSchema() {
	return schema;
}

public final java.lang.String getRelease() {
	return release;
}
public final java.lang.String getType() {
	return type;
}
public final java.lang.String getVersion() {
	return version;
}
public final boolean o() {
	return true;
}
public final boolean p() {
	// Changes count when the superclass reports them or when dataId.e() is true; update() refuses
	// to run when this is false.
	if (super.p() || dataId.e()) {
		return true;
	} else {
		return false;
	}
}
/**
 * Loads one row by PRIMKEY into the seven fields using the setters, then clears the changed flags.
 */
public final void retrieve() {
	// DAException leaves this method unchecked; it declares no exceptions.
	try {
		if (L() || !N()) {
			try {
				if (connection() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"NO_CONNECT_EXIST");
				}
				final StringBuffer buf = new StringBuffer();
				// The select order fixes the column indexes read below: 1 ORIGINKEY through 7
				// GLOBALKEY.
				buf
						.append("SELECT              \"ORIGINKEY\",             \"TYPE\",             \"RELEASE\",             \"VERSION\",             \"NAME\",             \"FIRSTNAME\",             \"GLOBALKEY\"         FROM ");
				buf.append(schema).append("\"LICKEY\" WHERE ");
				buf.append("             \"PRIMKEY\" = ? ");
				c = connection().d().prepareStatement(buf.toString());
				if (dataId.getPrimKey() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"COLUMN_NOT_NULLABLE", "primkey");
				}
				if (dataId.getPrimKey().length() > 10) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"INVALID_LENGTH", "primkey");
				}
				c.setObject(1, dataId.getPrimKey(), java.sql.Types.CHAR);
				ResultSet resultSet;
				// Only the first row is read. An empty result raises METHOD_NO_RESULTS and leaves
				// every field as it was.
				if (!(resultSet = c.executeQuery()).next()) {
					c.close();
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"METHOD_NO_RESULTS");
				}
				// Each getString is followed by a wasNull check for the same column, so wasNull
				// must be called before the next column is read.
				setOriginKey(resultSet.getString(1));
				if (resultSet.wasNull()) {
					setOriginKey(null);
				}
				setType(resultSet.getString(2));
				if (resultSet.wasNull()) {
					setType(null);
				}
				setRelease(resultSet.getString(3));
				if (resultSet.wasNull()) {
					setRelease(null);
				}
				setVersion(resultSet.getString(4));
				if (resultSet.wasNull()) {
					setVersion(null);
				}
				setName(resultSet.getString(5));
				if (resultSet.wasNull()) {
					setName(null);
				}
				setFirstName(resultSet.getString(6));
				if (resultSet.wasNull()) {
					setFirstName((String) null);
				}
				setGlobalKey(resultSet.getString(7));
				if (resultSet.wasNull()) {
					setGlobalKey((String) null);
				}
				c.close();
			} catch (SQLException ex) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD",
						"retrieve() ", ex);
			} finally {
				DatabaseAccess2.closeQuietly(c, null);
				c = null;
				super.a(false);
			}
			// Clearing the flags after the setters means a freshly loaded bean has no pending
			// column changes.
			b(false);
			e.a("retrieve()", null /* no args */);
			return;
		} else {
			b("retrieve()", new Object[]{});
			return;
		}
	} catch (Throwable thrown) {
		throw rethrowUnchecked(thrown);
	}
}
/**
 * Used when dataId.e() is true so a partial update includes every column.
 */
private void markAllChanged() {
	for (int i = 0; i < changed.length; i++) {
		changed[i] = true;
	}
}
/**
 * Replaces the key after a successful rekey. The new key's dirty flags are all set and b(true) is
 * called, then the old and new key and PRIMKEY values go to a(...) in that order.
 */
private void setDataId(TaskKey2 newDataId)
		throws com.ibm.ivj.eab.dataaccess.DAException {
	if (newDataId == null) {
		throw new com.ibm.ivj.eab.dataaccess.DAException(
				"CANT_SET_DATAID_NULL");
	}
	TaskKey2 oldDataId = dataId;
	dataId = newDataId;
	// The helper is rebound before anything else uses it, so it always follows the current key.
	dataIdHelper.a(dataId);
	b(true);
	// Dirty flags are set on the new key object, not the old one, which keeps its own flag state.
	for (int i = 0; i < dataId.dirty.length; i++) {
		dataId.dirty[i] = true;
	}
	a("dataId", oldDataId, newDataId);
	a("primkey", oldDataId.getPrimKey(), newDataId.getPrimKey());
}
/**
 * Static, so the change applies to every bean, and setting null makes connection() fall back to
 * M() or m.c().
 */
public static void setDefaultConnection(
		com.ibm.ivj.eab.dab.m aNewDefaultConnection) {
	defaultConnection = aNewDefaultConnection;
}
/**
 * Unlike setFirstName, this marks FIRSTNAME for the next partial update and calls b(true) before
 * passing the old and new value to d.a.
 */
public final void updateFirstName(java.lang.String arg1) {
	java.lang.String oldValue = firstName;
	changed[5] = true;
	firstName = arg1;
	b(true);
	d.a("firstname", oldValue, this.firstName);
}
public final void updateGlobalKey(java.lang.String arg1) {
	java.lang.String oldValue = globalKey;
	changed[6] = true;
	globalKey = arg1;
	b(true);
	d.a("globalkey", oldValue, this.globalKey);
}
/**
 * Only false has extra effect here. The key's b(false) runs and all seven changed flags are
 * cleared before the superclass sees the flag, while true goes straight to the superclass.
 */
public final void b(boolean flag) {
	if (!flag) {
		dataId.b(false);

		for (int i = 0; i < changed.length; i++) {
			changed[i] = false;
		}
	}
	super.b(flag);
}
public final void updateName(java.lang.String arg1) {
	java.lang.String oldValue = name;
	changed[4] = true;
	name = arg1;
	b(true);
	d.a("name", oldValue, name);
}
public final void updateOriginKey(java.lang.String arg1) {
	java.lang.String oldValue = originKey;
	changed[0] = true;
	originKey = arg1;
	b(true);
	d.a("originkey", oldValue, originKey);
}

/**
 * Delegates to the key's own update method; this bean's changed flags do not cover PRIMKEY.
 */
public final void updatePrimKey(java.lang.String arg1) {
	dataId.updatePrimKey(arg1);
}

/**
 * Normalises the prefix: null becomes empty, "" and "APP." stay as given, and "APP" becomes
 * "APP.", so the SQL reads APP."LICKEY".
 */
public static void setSchema(java.lang.String newSchema) {
	if (newSchema == null) {
		schema = "";
	} else if (newSchema.equals("") || newSchema.endsWith(".")) {
		schema = newSchema;
	} else {
		schema = newSchema + ".";
	}
}

/**
 * Sets flag 2 so the next partial update writes RELEASE, whose value must then be non-null and one
 * character long.
 */
public final void updateRelease(java.lang.String arg1) {
	java.lang.String oldValue = release;
	changed[2] = true;
	release = arg1;
	b(true);
	d.a("release", oldValue, release);
}
public final void updateType(java.lang.String arg1) {
	java.lang.String oldValue = type;
	changed[1] = true;
	type = arg1;
	b(true);
	d.a("type", oldValue, type);
}
public final void updateVersion(java.lang.String arg1) {
	java.lang.String oldValue = version;
	changed[3] = true;
	version = arg1;
	b(true);
	d.a("version", oldValue, version);
}
/**
 * Joins the key and seven columns with "."; a null field is appended as the text null, for example
 * K1.O1.A.1.null.null.null.G1.
 */
public final java.lang.String toString() {
	java.lang.String separator = ".";
	StringBuffer buffer = new StringBuffer();
	(buffer).append(dataId.getPrimKey()).append(separator);
	(buffer).append(getOriginKey()).append(separator);
	(buffer).append(getType()).append(separator);
	(buffer).append(getRelease()).append(separator);
	(buffer).append(getVersion()).append(separator);
	(buffer).append(getName()).append(separator);
	(buffer).append(getFirstName()).append(separator);
	(buffer).append(getGlobalKey());

	return buffer.toString();
}
/**
 * Writes only the flagged columns, or all of them when dataId.e() is true, for the row with the
 * current key.
 */
public final void update() {
	// DAException leaves this method unchecked; it declares no exceptions.
	try {
		if (L() || !N()) {
			try {
				if (connection() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"NO_CONNECT_EXIST");
				}
				// Stops early with NO_CHANGES_MADE when p() reports nothing to write, before any
				// statement is prepared.
				if (!p()) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"NO_CHANGES_MADE");
				}
				int index = 1;
				// The flags must be complete before columnMetadata.a builds the SQL, because the
				// statement text depends on them.
				if (dataId.e()) {
					markAllChanged();
				}

				// The statement text comes from columnMetadata.a and the changed flags; the
				// binding below follows flag order, with the key last.
				c = connection().d().prepareStatement(
						columnMetadata.a(schema, changed));
				// Binding follows flag order. With flags 1 and 4 set, type is parameter 1, name is
				// 2 and the key is 3.
				if (changed[0]) {
					if (originKey == null) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"COLUMN_NOT_NULLABLE", "originkey");
					}
					if (originKey.length() > 10) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "originkey");
					}
					c.setObject((index++), originKey,
							java.sql.Types.CHAR);
				}
				if (changed[1]) {
					if (type == null) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"COLUMN_NOT_NULLABLE", "type");
					}
					if (type.length() > 1) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "type");
					}
					c.setObject((index++), type,
							java.sql.Types.CHAR);
				}
				if (changed[2]) {
					if (release == null) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"COLUMN_NOT_NULLABLE", "release");
					}
					if (release.length() > 1) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "release");
					}
					c.setObject((index++), release,
							java.sql.Types.CHAR);
				}
				if (changed[3]) {
					if (version == null) {
						c.setNull((index++), java.sql.Types.CHAR);
					} else {
						if (version.length() > 1) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "version");
						}
						c.setObject((index++), version,
								java.sql.Types.CHAR);
					}
				}
				if (changed[4]) {
					if (name == null) {
						c.setNull((index++), java.sql.Types.CHAR);
					} else {
						if (name.length() > 40) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "name");
						}
						c.setObject((index++), name,
								java.sql.Types.CHAR);
					}
				}
				if (changed[5]) {
					if (firstName == null) {
						c.setNull((index++), java.sql.Types.CHAR);
					} else {
						if (firstName.length() > 30) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "firstname");
						}
						c.setObject((index++), firstName,
								java.sql.Types.CHAR);
					}
				}
				if (changed[6]) {
					if (globalKey == null) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"COLUMN_NOT_NULLABLE", "globalkey");
					}
					if (globalKey.length() > 30) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "globalkey");
					}
					c.setObject((index++), globalKey,
							java.sql.Types.VARCHAR);
				}
				// The WHERE key is checked after the column values, so a column error is reported
				// before a key error.
				if (dataId.getPrimKey() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"COLUMN_NOT_NULLABLE", "primkey");
				}
				if (dataId.getPrimKey().length() > 10) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"INVALID_LENGTH", "primkey");
				}
				// index was not advanced after the last column, so it now points at the
				// placeholder after the last column value.
				c.setObject((index), dataId
						.getPrimKey(), java.sql.Types.CHAR);
				int rowCount;
				// Here the statement is not closed before throwing; the finally block below closes
				// it.
				if ((rowCount = c.executeUpdate()) == 0) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"METHOD_AFFCTD_NOROWS");
				}
				if (rowCount > 1) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"METHOD_AFFCTD_MULTROWS");
				}
			} catch (SQLException ex) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD",
						"update() ", ex);
			} finally {
				// A close failure is also turned into a DAException and replaces any exception
				// already in flight.
				try {
					if (c != null) {
						c.close();
					}
				} catch (SQLException ex) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"ERROR_IN_METHOD", "update() ", ex);
				}
				c = null;
				super.a(false);
			}
			// Clears the changed flags only after a successful write, so a failed update keeps
			// them for a retry.
			b(false);
			e.b("update()", null /* no args */);
			return;
		} else {
			// This deferred call passes null for the arguments, while the other no-argument
			// operations pass an empty array.
			b("update()", null /* no args */);
			return;
		}
	} catch (Throwable thrown) {
		throw rethrowUnchecked(thrown);
	}
}

// Rethrows any throwable, checked or not, without wrapping it.
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrowUnchecked(
		Throwable thrown) throws T {
	// The cast to T is erased at runtime, and callers infer T as RuntimeException. A checked
	// throwable such as DAException therefore passes through without a throws clause, and the
	// method never returns normally.
	throw (T) thrown;
}
}
