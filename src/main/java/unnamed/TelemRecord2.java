/*
 * Maps one row of the TELEM table, keyed by a PrimkeyRecord, to thirteen in-memory column values,
 * and moves those values to and from the database through JDBC prepared statements. Public setters
 * change a value, set its slot in dirtyFlags and send a change notification. retrieve and
 * retrieveForUpdate load a row through the apply methods, which mark nothing dirty; add, delete,
 * update and the text-named dispatcher a(String, Object[]) write rows back. Each database method
 * first checks L() and N() and may pass the call to b(String, Object[]); otherwise it validates
 * and binds values, runs one statement and, on success, calls b(false) to clear the dirty flags.
 * The static schemaPrefix and sharedConnection are shared by every instance, and checked
 * exceptions leave the public methods through rethrowUnchecked.
 */
package unnamed;

import java.io.Serializable;
import java.sql.ResultSet;

/**
 * Final record type for the TELEM table that extends f and is Serializable and Cloneable; clone()
 * builds a fresh instance through the constructor instead of using Object.clone.
 */
public final class TelemRecord2
		extends com.ibm.ivj.eab.dab.f implements Serializable,
		Cloneable {
	/**
	 * Column values, one per TELEM column in the order of tableMeta's column list. The field names
	 * differ from the column names: typeCode is "TYPE", icon is "NICON", itemName is "NAME",
	 * contentCount is "NBCONT", object is "OBJET" and codeFlag is "COD". Strings start as null and
	 * the two numbers start at zero.
	 */
	private String typeCode = null;
	private short icon = 0;
	private String itemName = null;
	private String dirName = null;
	private String typeElem = null;
	private String firstRef = null;
	private String secondRef = null;
	private String thirdRef = null;
	private int contentCount = 0;
	private String postIt = null;
	private String object = null;
	private String modest = null;
	private String codeFlag = null;
	/**
	 * Key of the row. The constructors never leave it null and setDataId rejects null, so the
	 * database methods call getPrimkey on it without a null check.
	 */
	private PrimkeyRecord dataId;
	/**
	 * One change flag per column: 0 TYPE, 1 NICON, 2 NAME, 3 DIRNAME, 4 TYPELEM, 5 REF1, 6 REF2, 7
	 * REF3, 8 NBCONT, 9 POSTIT, 10 OBJET, 11 MODEST, 12 COD. Setters set their slot, b(false)
	 * clears them all, and update() and update(dataId) read them to decide which columns to bind.
	 * The length must stay thirteen to match that list.
	 */
	boolean[] dirtyFlags = { false, false, false, false, false, false, false,
			false, false, false, false, false, false };
	/**
	 * Built in the constructor from the key and this record, and given the new key by setDataId.
	 * Because it is transient, it is left out of the serialized form.
	 */
	private transient com.ibm.ivj.eab.dab.h dataIdHelper;
	/**
	 * Static table description built from the table name, the key column list (given twice) and
	 * the thirteen data columns. update() and update(dataId) get their statement text from it
	 * together with dirtyFlags, so the column order here must match the flag indexes.
	 */
	static com.ibm.ivj.eab.dab.q tableMeta = new com.ibm.ivj.eab.dab.q(
			"TELEM",
			new String[] { "PRIMKEY" },
			new String[] { "TYPE", "NICON", "NAME", "DIRNAME", "TYPELEM",
					"REF1", "REF2", "REF3", "NBCONT", "POSTIT", "OBJET",
					"MODEST", "COD" }, new String[] { "PRIMKEY" }, null);
	/**
	 * Static connection that every instance uses before its own. When it is null, getConnection
	 * falls back to M() and then to m.c().
	 */
	private static com.ibm.ivj.eab.dab.m sharedConnection;
	/**
	 * Schema qualifier placed in front of the quoted table name in every SQL string. It is static,
	 * so one setting affects all instances. setSchemaPrefix keeps it either empty or ending in a
	 * dot.
	 */
	private static String schemaPrefix = "";

	/**
	 * Creates a record with an empty key and no connection of its own, so getConnection picks the
	 * shared connection or a fallback.
	 */
	public TelemRecord2() {
		this(null, null);
	}

	/**
	 * Creates a record with an empty key and passes the given connection on to the base
	 * constructor.
	 */
	public TelemRecord2(com.ibm.ivj.eab.dab.m connection) {
		this(null, connection);
	}

	/**
	 * Keeps the given key object itself, not a copy, so later changes made through the caller's
	 * reference show up in this record.
	 */
	public TelemRecord2(PrimkeyRecord dataId,
			com.ibm.ivj.eab.dab.m connection) {
		super(connection);
		// A null key is replaced by a new empty PrimkeyRecord, so dataId is never null.
		if (dataId == null) {
			this.dataId = new PrimkeyRecord();
		} else {
			this.dataId = dataId;
		}
		// Built only after dataId is settled, because the helper receives that reference.
		this.dataIdHelper = new com.ibm.ivj.eab.dab.h(
				this.dataId, this);
	}

	/**
	 * Runs an operation chosen by its text name. "retrieve()", "add()", "delete()" and "update()"
	 * call the public methods, while "updateAll()" and "update(dataId)" are carried out inline
	 * below. arg2 is read only for "update(dataId)". Any other name returns without doing
	 * anything, and a null arg1 throws NullPointerException from equals.
	 */
	public final void a(String arg1, Object[] arg2)
			throws com.ibm.ivj.eab.dataaccess.DAException {
		if (arg1.equals("retrieve()")) {
			retrieve();
			return;
		} else if (arg1.equals("add()")) {
			add();
			return;
		} else if (arg1.equals("delete()")) {
			delete();
			return;
		} else if (arg1.equals("updateAll()")) {
			// Writes all thirteen columns whatever the dirty flags say, so a non-null column that
			// was never set makes this fail even if it was never changed.
			TelemRecord2 __ivjThis = this;
			// When L() is false and N() is true, the statement is not run here. The call goes to b
			// with the same name and no arguments, and because b(false) is skipped the dirty flags
			// stay as they were.
			if (!__ivjThis.L() && __ivjThis.N()) {
				// Delegate to the base class instead of running the statement here.
				__ivjThis.b(arg1, new Object[0]);
				return;
			}

			try {
				// Checked before preparing, so a missing connection fails with NO_CONNECT_EXIST
				// rather than a NullPointerException from d().
				if (__ivjThis.getConnection() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
				}

				// Parameters 1 to 13 take the columns in table order and parameter 14 takes the
				// key for the WHERE clause. The statement is assigned to c, which the finally
				// block clears.
				__ivjThis.c = __ivjThis
						.getConnection()
						.d()
						.prepareStatement(
								"UPDATE "
										+ schemaPrefix
										+ "\"TELEM\" SET "
										+ "                   \"TYPE\" = ?, "
										+ "                   \"NICON\" = ?, "
										+ "                   \"NAME\" = ?, "
										+ "                   \"DIRNAME\" = ?, "
										+ "                   \"TYPELEM\" = ?, "
										+ "                   \"REF1\" = ?, "
										+ "                   \"REF2\" = ?, "
										+ "                   \"REF3\" = ?, "
										+ "                   \"NBCONT\" = ?, "
										+ "                   \"POSTIT\" = ?, "
										+ "                   \"OBJET\" = ?, "
										+ "                   \"MODEST\" = ?, "
										+ "                   \"COD\" = ?"
										+ "         WHERE "
										+ "             \"PRIMKEY\" = ? ");

				// TYPE, NAME, MODEST and COD reject null with COLUMN_NOT_NULLABLE, and TYPE,
				// MODEST and COD allow at most one character. For example, a type of "AB" fails
				// with INVALID_LENGTH before any SQL runs.
				if (__ivjThis.typeCode == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"COLUMN_NOT_NULLABLE", "type");
				}
				if (__ivjThis.typeCode.length() > 1) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "type");
				}
				__ivjThis.c.setObject(
						1,
						__ivjThis.typeCode,
						java.sql.Types.CHAR);

				// The short goes through Integer to a double, so an icon of 7 is sent as 7.0.
				// NBCONT at parameter 9 is bound the same way, and neither value has a null or
				// range check.
				__ivjThis.c.setDouble(
						2,
						new Integer(__ivjThis.icon).doubleValue());

				if (__ivjThis.itemName == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"COLUMN_NOT_NULLABLE", "name");
				}
				if (__ivjThis.itemName.length() > 255) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"INVALID_LENGTH", "name");
				}
				__ivjThis.c.setObject(
						3,
						__ivjThis.itemName,
						java.sql.Types.VARCHAR);

				// An optional column is bound as SQL NULL of type VARCHAR when its field is null.
				// Otherwise a length limit applies: 255 for DIRNAME, POSTIT and OBJET, and 40 for
				// TYPELEM and REF1 to REF3, so a 41-character ref1 fails.
				if (__ivjThis.dirName == null) {
					__ivjThis.c.setNull(4, java.sql.Types.VARCHAR);
				} else {
					if (__ivjThis.dirName.length() > 255) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "dirname");
					}
					__ivjThis.c.setObject(
							4,
							__ivjThis.dirName,
							java.sql.Types.VARCHAR);
				} // else
				if (__ivjThis.typeElem == null) {
					__ivjThis.c.setNull(5, java.sql.Types.VARCHAR);
				} else {
					if (__ivjThis.typeElem.length() > 40) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "typelem");
					}
					__ivjThis.c.setObject(
							5,
							__ivjThis.typeElem,
							java.sql.Types.VARCHAR);
				} // else
				if (__ivjThis.firstRef == null) {
					__ivjThis.c.setNull(6, java.sql.Types.VARCHAR);
				} else {
					if (__ivjThis.firstRef.length() > 40) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "ref1");
					}
					__ivjThis.c.setObject(
							6,
							__ivjThis.firstRef,
							java.sql.Types.VARCHAR);
				} // else
				if (__ivjThis.secondRef == null) {
					__ivjThis.c.setNull(7, java.sql.Types.VARCHAR);
				} else {
					if (__ivjThis.secondRef.length() > 40) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "ref2");
					}
					__ivjThis.c.setObject(
							7,
							__ivjThis.secondRef,
							java.sql.Types.VARCHAR);
				} // else
				if (__ivjThis.thirdRef == null) {
					__ivjThis.c.setNull(8, java.sql.Types.VARCHAR);
				} else {
					if (__ivjThis.thirdRef.length() > 40) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "ref3");
					}
					__ivjThis.c.setObject(
							8,
							__ivjThis.thirdRef,
							java.sql.Types.VARCHAR);
				} // else
				__ivjThis.c.setDouble(
						9,
						new Integer(__ivjThis.contentCount).doubleValue());

				if (__ivjThis.postIt == null) {
					__ivjThis.c.setNull(10, java.sql.Types.VARCHAR);
				} else {
					if (__ivjThis.postIt.length() > 255) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "postit");
					}
					__ivjThis.c.setObject(
							10,
							__ivjThis.postIt,
							java.sql.Types.VARCHAR);
				} // else
				if (__ivjThis.object == null) {
					__ivjThis.c.setNull(11, java.sql.Types.VARCHAR);
				} else {
					if (__ivjThis.object.length() > 255) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "objet");
					}
					__ivjThis.c.setObject(
							11,
							__ivjThis.object,
							java.sql.Types.VARCHAR);
				} // else
				if (__ivjThis.modest == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"COLUMN_NOT_NULLABLE", "modest");
				}
				if (__ivjThis.modest.length() > 1) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"INVALID_LENGTH", "modest");
				}
				__ivjThis.c.setObject(
						12,
						__ivjThis.modest,
						java.sql.Types.CHAR);

				if (__ivjThis.codeFlag == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"COLUMN_NOT_NULLABLE", "cod");
				}
				if (__ivjThis.codeFlag.length() > 1) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "cod");
				}
				__ivjThis.c.setObject(
						13,
						__ivjThis.codeFlag,
						java.sql.Types.CHAR);

				// The key must be non-null and at most 10 characters; an eleven-character key
				// fails with INVALID_LENGTH.
				if (__ivjThis.dataId.getPrimkey() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"COLUMN_NOT_NULLABLE", "primkey");
				}
				if (__ivjThis.dataId.getPrimkey().length() > 10) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"INVALID_LENGTH", "primkey");
				}
				__ivjThis.c.setObject(
						14,
						__ivjThis.dataId.getPrimkey(),
						java.sql.Types.CHAR);

				int __rowCount = 0;

				// Exactly one row must be changed. A count of zero throws METHOD_AFFCTD_NOROWS and
				// a count above one throws METHOD_AFFCTD_MULTROWS, and the statement is closed
				// first in both cases.
				if ((__rowCount = __ivjThis.c.executeUpdate()) == 0) {
					__ivjThis.c.close();
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"METHOD_AFFCTD_NOROWS");
				}
				if (__rowCount > 1) {
					__ivjThis.c.close();
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"METHOD_AFFCTD_MULTROWS");
				}
				__ivjThis.c.close();
			} catch (java.sql.SQLException __sqlException) {
				// SQL errors are wrapped in a DAException that names the operation and keeps the
				// original as its cause.
				throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD",
						"updateAll() ", __sqlException);
			} finally {
				// Runs on success and on failure: the statement goes through closeQuietly, c is
				// cleared and a(false) is called, so no statement stays attached to the record.
				DatabaseAccess2.closeQuietly(__ivjThis.c, null);
				__ivjThis.c = null;
				__ivjThis.a(false);
			}

			// Reached only after a successful write. b(false) clears every dirty flag and calls
			// dataId.b(false), then e.b receives the operation name.
			__ivjThis.b(false);
			__ivjThis.e.b(arg1, null);
			return;
		} else if (arg1.equals("update(dataId)")) {
			// The cast comes first, so a missing or wrongly typed argument fails with
			// ArrayIndexOutOfBoundsException or ClassCastException before the delegation check.
			PrimkeyRecord mykey = (PrimkeyRecord) arg2[0];

			TelemRecord2 __ivjThis = this;
			// The delegated call carries the new key as its only argument.
			if (!__ivjThis.L() && __ivjThis.N()) {
				// Delegate to the base class instead of running the statement here.
				__ivjThis.b(arg1, new Object[] { mykey });
				return;
			}

			try {
				if (__ivjThis.getConnection() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
				}

				// A null new key is rejected before any statement is prepared.
				if (mykey == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("CANT_SET_DATAID_NULL");
				}
				// When dataId.e() is true, every flag is set so that every column is written along
				// with the key change.
				if (__ivjThis.dataId.e()) {
					__ivjThis.markAllDirty();
				}
				// The text comes from tableMeta.b with the current flags. Parameters are filled
				// with the new key first, then one per flagged column in index order, then the
				// current key last. Example: with only flags 2 and 8 set, parameter 1 is the new
				// key, 2 is NAME, 3 is NBCONT and 4 is the current key.
				__ivjThis.c = __ivjThis
						.getConnection()
						.d()
						.prepareStatement(
								__ivjThis.tableMeta.b(schemaPrefix,
										__ivjThis.dirtyFlags));

				int __parmIndex = 0;
				__parmIndex = 1;
				// The new key follows the same rules as the stored key: non-null and at most 10
				// characters.
				if (mykey.getPrimkey() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"COLUMN_NOT_NULLABLE", "primkey");
				}
				if (mykey.getPrimkey().length() > 10) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"INVALID_LENGTH", "primkey");
				}
				__ivjThis.c.setObject(
						__parmIndex++,
						mykey.getPrimkey(),
						java.sql.Types.CHAR);

				// Each block below binds its column only when its flag is set and advances
				// __parmIndex only then, so the parameter numbers stay in step with the column
				// list that tableMeta was given.
				if (__ivjThis.dirtyFlags[0]) {
					if (__ivjThis.typeCode == null) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"COLUMN_NOT_NULLABLE", "type");
					}
					if (__ivjThis.typeCode.length() > 1) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "type");
					}
					__ivjThis.c.setObject(
							__parmIndex++,
							__ivjThis.typeCode,
							java.sql.Types.CHAR);

				}
				if (__ivjThis.dirtyFlags[1]) {
					__ivjThis.c.setDouble(
							__parmIndex++,
							new Integer(__ivjThis.icon).doubleValue());

				}
				if (__ivjThis.dirtyFlags[2]) {
					if (__ivjThis.itemName == null) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"COLUMN_NOT_NULLABLE", "name");
					}
					if (__ivjThis.itemName.length() > 255) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "name");
					}
					__ivjThis.c.setObject(
							__parmIndex++,
							__ivjThis.itemName,
							java.sql.Types.VARCHAR);

				}
				if (__ivjThis.dirtyFlags[3]) {
					if (__ivjThis.dirName == null) {
						__ivjThis.c.setNull(__parmIndex++,
								java.sql.Types.VARCHAR);
					} else {
						if (__ivjThis.dirName.length() > 255) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "dirname");
						}
						__ivjThis.c.setObject(
								__parmIndex++,
								__ivjThis.dirName,
								java.sql.Types.VARCHAR);
					} // else
				}
				if (__ivjThis.dirtyFlags[4]) {
					if (__ivjThis.typeElem == null) {
						__ivjThis.c.setNull(__parmIndex++,
								java.sql.Types.VARCHAR);
					} else {
						if (__ivjThis.typeElem.length() > 40) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "typelem");
						}
						__ivjThis.c.setObject(
								__parmIndex++,
								__ivjThis.typeElem,
								java.sql.Types.VARCHAR);
					} // else
				}
				if (__ivjThis.dirtyFlags[5]) {
					if (__ivjThis.firstRef == null) {
						__ivjThis.c.setNull(__parmIndex++,
								java.sql.Types.VARCHAR);
					} else {
						if (__ivjThis.firstRef.length() > 40) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "ref1");
						}
						__ivjThis.c.setObject(
								__parmIndex++,
								__ivjThis.firstRef,
								java.sql.Types.VARCHAR);
					} // else
				}
				if (__ivjThis.dirtyFlags[6]) {
					if (__ivjThis.secondRef == null) {
						__ivjThis.c.setNull(__parmIndex++,
								java.sql.Types.VARCHAR);
					} else {
						if (__ivjThis.secondRef.length() > 40) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "ref2");
						}
						__ivjThis.c.setObject(
								__parmIndex++,
								__ivjThis.secondRef,
								java.sql.Types.VARCHAR);
					} // else
				}
				if (__ivjThis.dirtyFlags[7]) {
					if (__ivjThis.thirdRef == null) {
						__ivjThis.c.setNull(__parmIndex++,
								java.sql.Types.VARCHAR);
					} else {
						if (__ivjThis.thirdRef.length() > 40) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "ref3");
						}
						__ivjThis.c.setObject(
								__parmIndex++,
								__ivjThis.thirdRef,
								java.sql.Types.VARCHAR);
					} // else
				}
				if (__ivjThis.dirtyFlags[8]) {
					__ivjThis.c.setDouble(
							__parmIndex++,
							new Integer(__ivjThis.contentCount).doubleValue());

				}
				if (__ivjThis.dirtyFlags[9]) {
					if (__ivjThis.postIt == null) {
						__ivjThis.c.setNull(__parmIndex++,
								java.sql.Types.VARCHAR);
					} else {
						if (__ivjThis.postIt.length() > 255) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "postit");
						}
						__ivjThis.c.setObject(
								__parmIndex++,
								__ivjThis.postIt,
								java.sql.Types.VARCHAR);
					} // else
				}
				if (__ivjThis.dirtyFlags[10]) {
					if (__ivjThis.object == null) {
						__ivjThis.c.setNull(__parmIndex++,
								java.sql.Types.VARCHAR);
					} else {
						if (__ivjThis.object.length() > 255) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "objet");
						}
						__ivjThis.c.setObject(
								__parmIndex++,
								__ivjThis.object,
								java.sql.Types.VARCHAR);
					} // else
				}
				if (__ivjThis.dirtyFlags[11]) {
					if (__ivjThis.modest == null) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"COLUMN_NOT_NULLABLE", "modest");
					}
					if (__ivjThis.modest.length() > 1) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "modest");
					}
					__ivjThis.c.setObject(
							__parmIndex++,
							__ivjThis.modest,
							java.sql.Types.CHAR);

				}
				if (__ivjThis.dirtyFlags[12]) {
					if (__ivjThis.codeFlag == null) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"COLUMN_NOT_NULLABLE", "cod");
					}
					if (__ivjThis.codeFlag.length() > 1) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "cod");
					}
					__ivjThis.c.setObject(
							__parmIndex++,
							__ivjThis.codeFlag,
							java.sql.Types.CHAR);

				}
				// The current key, not the new one, goes into the last parameter.
				if (__ivjThis.dataId.getPrimkey() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"COLUMN_NOT_NULLABLE", "primkey");
				}
				if (__ivjThis.dataId.getPrimkey().length() > 10) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"INVALID_LENGTH", "primkey");
				}
				__ivjThis.c.setObject(
						__parmIndex++,
						__ivjThis.dataId.getPrimkey(),
						java.sql.Types.CHAR);

				int __rowCount = 0;
				// Unlike updateAll, the zero-row and multi-row failures here leave closing to the
				// finally block.
				if ((__rowCount = __ivjThis.c.executeUpdate()) == 0) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"METHOD_AFFCTD_NOROWS");
				}
				if (__rowCount > 1) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"METHOD_AFFCTD_MULTROWS");
				}
				// The new key is installed only after the row has changed. setDataId marks all of
				// its key flags as changed and sends the key notifications, and b(false) below
				// then clears the dirty flags.
				__ivjThis.setDataId(mykey);
			} catch (java.sql.SQLException __sqlException) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD",
						"update(dataId) ", __sqlException);
			} finally {
				// Here a failure while closing is itself turned into a DAException, unlike the
				// closeQuietly paths. An exception thrown in a finally block replaces any
				// exception that was already leaving the method.
				try {
					if (__ivjThis.c != null) {
						__ivjThis.c.close();
					}
				} catch (java.sql.SQLException __sqlException) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD",
							"update(dataId) ", __sqlException);
				}
				__ivjThis.c = null;
				__ivjThis.a(false);
			}

			// As with updateAll, flags are cleared and e.b receives the operation name only after
			// success.
			__ivjThis.b(false);
			__ivjThis.e.b(arg1, null);
			return;
		} else if (arg1.equals("update()")) {
			update();
			return;
		}
	}

	/**
	 * Forwards to the base class unchanged, and declares the override final.
	 */
	protected final void a(boolean arg1) {
		super.a(arg1);
	}

	/**
	 * The apply methods set a field without touching dirtyFlags or calling b(true), so values
	 * loaded by retrieve are not written back by the next update(). They pass the old and new
	 * value to d.a, under the column's lower-case name, only when f is true.
	 */
	final void applyCod(String newvalue) {
		if (f) {
			String lastvalue = this.codeFlag;
			this.codeFlag = newvalue;
			this.d.a("cod", lastvalue,
					newvalue);
		} else { // no change notification
			this.codeFlag = newvalue;
		}
	}

	final void applyDirName(String newvalue) {
		if (f) {
			String lastvalue = this.dirName;
			this.dirName = newvalue;
			this.d.a("dirname", lastvalue, newvalue);
		} else { // no change notification
			this.dirName = newvalue;
		}
	}

	final void applyModest(String newvalue) {
		if (f) {
			String lastvalue = this.modest;
			this.modest = newvalue;
			this.d.a("modest", lastvalue, newvalue);
		} else { // no change notification
			this.modest = newvalue;
		}
	}

	final void applyName(String newvalue) {
		if (f) {
			String lastvalue = this.itemName;
			this.itemName = newvalue;
			this.d.a("name", lastvalue, newvalue);
		} else { // no change notification
			this.itemName = newvalue;
		}
	}

	/**
	 * Both values are boxed as Integer for the notification; applyIcon does the same with Short.
	 */
	final void applyContentCount(int newvalue) {
		if (f) {
			int lastvalue = this.contentCount;
			this.contentCount = newvalue;
			this.d.a("nbcont", new Integer(
					lastvalue), new Integer(newvalue));
		} else { // no change notification
			this.contentCount = newvalue;
		}
	}

	final void applyIcon(short newvalue) {
		if (f) {
			short lastvalue = this.icon;
			this.icon = newvalue;
			this.d.a("nicon", new Short(
					lastvalue), new Short(newvalue));
		} else { // no change notification
			this.icon = newvalue;
		}
	}

	final void applyObject(String newvalue) {
		if (f) {
			String lastvalue = this.object;
			this.object = newvalue;
			this.d.a("objet", lastvalue,
					newvalue);
		} else { // no change notification
			this.object = newvalue;
		}
	}

	final void applyPostIt(String newvalue) {
		if (f) {
			String lastvalue = this.postIt;
			this.postIt = newvalue;
			this.d.a("postit", lastvalue,
					newvalue);
		} else { // no change notification
			this.postIt = newvalue;
		}
	}

	/**
	 * Sets the key string directly on dataId. No dirty flag is set and this class sends no
	 * notification.
	 */
	final void setPrimKey(String newvalue) {
		this.dataId.setPrimkey(newvalue);
	}

	final void applyRef1(String newvalue) {
		if (f) {
			String lastvalue = this.firstRef;
			this.firstRef = newvalue;
			this.d.a("ref1", lastvalue, newvalue);
		} else { // no change notification
			this.firstRef = newvalue;
		}
	}

	final void applyRef2(String newvalue) {
		if (f) {
			String lastvalue = this.secondRef;
			this.secondRef = newvalue;
			this.d.a("ref2", lastvalue, newvalue);
		} else { // no change notification
			this.secondRef = newvalue;
		}
	}

	final void applyRef3(String newvalue) {
		if (f) {
			String lastvalue = this.thirdRef;
			this.thirdRef = newvalue;
			this.d.a("ref3", lastvalue, newvalue);
		} else { // no change notification
			this.thirdRef = newvalue;
		}
	}

	final void applyType(String newvalue) {
		if (f) {
			String lastvalue = this.typeCode;
			this.typeCode = newvalue;
			this.d.a("type", lastvalue,
					newvalue);
		} else { // no change notification
			this.typeCode = newvalue;
		}
	}

	final void applyTypeElem(String newvalue) {
		if (f) {
			String lastvalue = this.typeElem;
			this.typeElem = newvalue;
			this.d.a("typelem", lastvalue,
					newvalue);
		} else { // no change notification
			this.typeElem = newvalue;
		}
	}

	/**
	 * Inserts a new row with all fourteen columns. Parameters follow the column list, with the key
	 * at 1 and COD at 14, so any null non-nullable column or over-long value stops the call before
	 * executeUpdate.
	 */
	public final void add() {
		try {
			TelemRecord2 __ivjThis = this;

			// Delegation skips validation and leaves the dirty flags as they are.
			if (!__ivjThis.L() && __ivjThis.N()) {
				// Delegate to the base class instead of running the statement here.
				__ivjThis.b("add()", new Object[0]);
				return;
			}

			try {
				if (__ivjThis.getConnection() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
				}

				__ivjThis.c = __ivjThis
						.getConnection()
						.d()
						.prepareStatement(
								"INSERT INTO "
										+ schemaPrefix
										+ "\"TELEM\" ("
										+ "                   \"PRIMKEY\","
										+ "                   \"TYPE\","
										+ "                   \"NICON\","
										+ "                   \"NAME\","
										+ "                   \"DIRNAME\","
										+ "                   \"TYPELEM\","
										+ "                   \"REF1\","
										+ "                   \"REF2\","
										+ "                   \"REF3\","
										+ "                   \"NBCONT\","
										+ "                   \"POSTIT\","
										+ "                   \"OBJET\","
										+ "                   \"MODEST\","
										+ "                   \"COD\" )"

										+ "           VALUES (?,"
										+ "                   ?,"
										+ "                   ?,"
										+ "                   ?,"
										+ "                   ?,"
										+ "                   ?,"
										+ "                   ?,"
										+ "                   ?,"
										+ "                   ?,"
										+ "                   ?,"
										+ "                   ?,"
										+ "                   ?,"
										+ "                   ?,"
										+ "                   ?) ");

				// The key is checked first because it is bound to parameter 1.
				if (__ivjThis.dataId.getPrimkey() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"COLUMN_NOT_NULLABLE", "primkey");
				}
				if (__ivjThis.dataId.getPrimkey().length() > 10) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"INVALID_LENGTH", "primkey");
				}
				__ivjThis.c.setObject(
						1,
						__ivjThis.dataId.getPrimkey(),
						java.sql.Types.CHAR);

				if (__ivjThis.typeCode == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"COLUMN_NOT_NULLABLE", "type");
				}
				if (__ivjThis.typeCode.length() > 1) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "type");
				}
				__ivjThis.c.setObject(
						2,
						__ivjThis.typeCode,
						java.sql.Types.CHAR);

				// NICON and NBCONT are always written, so a field that was never set inserts 0.0.
				__ivjThis.c.setDouble(
						3,
						new Integer(__ivjThis.icon).doubleValue());

				if (__ivjThis.itemName == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"COLUMN_NOT_NULLABLE", "name");
				}
				if (__ivjThis.itemName.length() > 255) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"INVALID_LENGTH", "name");
				}
				__ivjThis.c.setObject(
						4,
						__ivjThis.itemName,
						java.sql.Types.VARCHAR);

				if (__ivjThis.dirName == null) {
					__ivjThis.c.setNull(5, java.sql.Types.VARCHAR);
				} else {
					if (__ivjThis.dirName.length() > 255) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "dirname");
					}
					__ivjThis.c.setObject(
							5,
							__ivjThis.dirName,
							java.sql.Types.VARCHAR);

				} // else
				if (__ivjThis.typeElem == null) {
					__ivjThis.c.setNull(6, java.sql.Types.VARCHAR);
				} else {
					if (__ivjThis.typeElem.length() > 40) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "typelem");
					}
					__ivjThis.c.setObject(
							6,
							__ivjThis.typeElem,
							java.sql.Types.VARCHAR);

				} // else
				if (__ivjThis.firstRef == null) {
					__ivjThis.c.setNull(7, java.sql.Types.VARCHAR);
				} else {
					if (__ivjThis.firstRef.length() > 40) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "ref1");
					}
					__ivjThis.c.setObject(
							7,
							__ivjThis.firstRef,
							java.sql.Types.VARCHAR);

				} // else
				if (__ivjThis.secondRef == null) {
					__ivjThis.c.setNull(8, java.sql.Types.VARCHAR);
				} else {
					if (__ivjThis.secondRef.length() > 40) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "ref2");
					}
					__ivjThis.c.setObject(
							8,
							__ivjThis.secondRef,
							java.sql.Types.VARCHAR);

				} // else
				if (__ivjThis.thirdRef == null) {
					__ivjThis.c.setNull(9, java.sql.Types.VARCHAR);
				} else {
					if (__ivjThis.thirdRef.length() > 40) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "ref3");
					}
					__ivjThis.c.setObject(
							9,
							__ivjThis.thirdRef,
							java.sql.Types.VARCHAR);

				} // else
				__ivjThis.c.setDouble(
						10,
						new Integer(__ivjThis.contentCount).doubleValue());

				if (__ivjThis.postIt == null) {
					__ivjThis.c.setNull(11, java.sql.Types.VARCHAR);
				} else {
					if (__ivjThis.postIt.length() > 255) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "postit");
					}
					__ivjThis.c.setObject(
							11,
							__ivjThis.postIt,
							java.sql.Types.VARCHAR);

				} // else
				if (__ivjThis.object == null) {
					__ivjThis.c.setNull(12, java.sql.Types.VARCHAR);
				} else {
					if (__ivjThis.object.length() > 255) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "objet");
					}
					__ivjThis.c.setObject(
							12,
							__ivjThis.object,
							java.sql.Types.VARCHAR);

				} // else
				if (__ivjThis.modest == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"COLUMN_NOT_NULLABLE", "modest");
				}
				if (__ivjThis.modest.length() > 1) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"INVALID_LENGTH", "modest");
				}
				__ivjThis.c.setObject(
						13,
						__ivjThis.modest,
						java.sql.Types.CHAR);

				if (__ivjThis.codeFlag == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"COLUMN_NOT_NULLABLE", "cod");
				}
				if (__ivjThis.codeFlag.length() > 1) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "cod");
				}
				__ivjThis.c.setObject(
						14,
						__ivjThis.codeFlag,
						java.sql.Types.CHAR);

				int __rowCount = 0;

				// An insert that reports any count other than one is treated as a failure, and the
				// statement is closed before the exception.
				if ((__rowCount = __ivjThis.c.executeUpdate()) == 0) {
					__ivjThis.c.close();
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"METHOD_AFFCTD_NOROWS");
				}
				if (__rowCount > 1) {
					__ivjThis.c.close();
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"METHOD_AFFCTD_MULTROWS");
				}
				__ivjThis.c.close();

			} catch (java.sql.SQLException __sqlException) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD",
						"add() ", __sqlException);
			} finally {
				DatabaseAccess2.closeQuietly(__ivjThis.c, null);
				__ivjThis.c = null;
				__ivjThis.a(false);
			}

			// Clears the dirty flags after a successful insert, so a following update() writes
			// only later changes.
			__ivjThis.b(false);
			__ivjThis.e.b("add()", null);
		} catch (Throwable ex) {
			// Any throwable, including a checked DAException, passes out unchanged through
			// rethrowUnchecked.
			throw rethrowUnchecked(ex);
		}
	}

	/**
	 * Builds a new record on a cloned key and the same M() value, then copies the thirteen values.
	 * The strings are shared, and the copy's dirtyFlags come from the field initializer, so they
	 * are all false.
	 */
	public final Object clone() {
		TelemRecord2 obj = new TelemRecord2((PrimkeyRecord) dataId
				.clone(), M());
		obj.typeCode = typeCode;
		obj.icon = icon;
		obj.itemName = itemName;
		obj.dirName = dirName;
		obj.typeElem = typeElem;
		obj.firstRef = firstRef;
		obj.secondRef = secondRef;
		obj.thirdRef = thirdRef;
		obj.contentCount = contentCount;
		obj.postIt = postIt;
		obj.object = object;
		obj.modest = modest;
		obj.codeFlag = codeFlag;
		return obj;
	}

	/**
	 * Deletes the row that matches the current key. The in-memory values are left as they were,
	 * and on success b(false) clears the dirty flags.
	 */
	public final void delete() {
		try {
			TelemRecord2 __ivjThis = this;

			if (!__ivjThis.L() && __ivjThis.N()) {
				// Delegate to the base class instead of running the statement here.
				__ivjThis.b("delete()", new Object[0]);
				return;
			}

			try {
				if (__ivjThis.getConnection() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
				}

				// Only the key is bound, so no column values are validated for a delete.
				__ivjThis.c = __ivjThis
						.getConnection()
						.d()
						.prepareStatement(
								"DELETE FROM " + schemaPrefix + "\"TELEM\" WHERE "
										+ "             \"PRIMKEY\" = ? ");

				if (__ivjThis.dataId.getPrimkey() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"COLUMN_NOT_NULLABLE", "primkey");
				}
				if (__ivjThis.dataId.getPrimkey().length() > 10) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"INVALID_LENGTH", "primkey");
				}
				__ivjThis.c.setObject(
						1,
						__ivjThis.dataId.getPrimkey(),
						java.sql.Types.CHAR);

				int __rowCount = 0;

				// As with the other writes, zero or several deleted rows raise a DAException after
				// the statement is closed.
				if ((__rowCount = __ivjThis.c.executeUpdate()) == 0) {
					__ivjThis.c.close();
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"METHOD_AFFCTD_NOROWS");
				}
				if (__rowCount > 1) {
					__ivjThis.c.close();
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"METHOD_AFFCTD_MULTROWS");
				}
				__ivjThis.c.close();

			} catch (java.sql.SQLException __sqlException) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD",
						"delete() ", __sqlException);
			} finally {
				DatabaseAccess2.closeQuietly(__ivjThis.c, null);
				__ivjThis.c = null;
				__ivjThis.a(false);
			}

			// Reached only on success; e.b receives "delete()".
			__ivjThis.b(false);
			__ivjThis.e.b("delete()", null);

		} catch (Throwable ex) {
			throw rethrowUnchecked(ex);
		}
	}

	/**
	 * Two records are equal when their keys are equal by PrimkeyRecord.equals and all thirteen
	 * values match. Dirty flags and connections are not compared.
	 */
	public final boolean equals(Object compObj) {
		if (!(compObj instanceof TelemRecord2))
			return false;
		TelemRecord2 testObj = (TelemRecord2) compObj;
		if (!dataId.equals(testObj.dataId))
			return false;

		// Each string pair is first compared by reference, which also covers both being null. Then
		// exactly one null means unequal, and otherwise String.equals decides.
		if (typeCode != testObj.typeCode)
			if (typeCode == null || testObj.typeCode == null)
				return false;
			else if (!typeCode.equals(testObj.typeCode))
				return false;
		// The two numeric columns are compared by value.
		if (icon != testObj.icon)
			return false;
		if (itemName != testObj.itemName)
			if (itemName == null || testObj.itemName == null)
				return false;
			else if (!itemName.equals(testObj.itemName))
				return false;
		if (dirName != testObj.dirName)
			if (dirName == null || testObj.dirName == null)
				return false;
			else if (!dirName.equals(testObj.dirName))
				return false;
		if (typeElem != testObj.typeElem)
			if (typeElem == null || testObj.typeElem == null)
				return false;
			else if (!typeElem.equals(testObj.typeElem))
				return false;
		if (firstRef != testObj.firstRef)
			if (firstRef == null || testObj.firstRef == null)
				return false;
			else if (!firstRef.equals(testObj.firstRef))
				return false;
		if (secondRef != testObj.secondRef)
			if (secondRef == null || testObj.secondRef == null)
				return false;
			else if (!secondRef.equals(testObj.secondRef))
				return false;
		if (thirdRef != testObj.thirdRef)
			if (thirdRef == null || testObj.thirdRef == null)
				return false;
			else if (!thirdRef.equals(testObj.thirdRef))
				return false;
		if (contentCount != testObj.contentCount)
			return false;
		if (postIt != testObj.postIt)
			if (postIt == null || testObj.postIt == null)
				return false;
			else if (!postIt.equals(testObj.postIt))
				return false;
		if (object != testObj.object)
			if (object == null || testObj.object == null)
				return false;
			else if (!object.equals(testObj.object))
				return false;
		if (modest != testObj.modest)
			if (modest == null || testObj.modest == null)
				return false;
			else if (!modest.equals(testObj.modest))
				return false;
		if (codeFlag != testObj.codeFlag)
			if (codeFlag == null || testObj.codeFlag == null)
				return false;
			else if (!codeFlag.equals(testObj.codeFlag))
				return false;
		return true;
	}

	/**
	 * cod property.
	 * 
	 * @return java.lang.String
	 */
	public final String getCod() {
		return this.codeFlag;
	}

	/**
	 * Chooses the connection in a fixed order: the static sharedConnection, then this record's
	 * M(), then m.c(). Setting sharedConnection therefore overrides a connection passed to the
	 * constructor.
	 */
	public final com.ibm.ivj.eab.dab.m getConnection() {
		if (sharedConnection != null)
			return sharedConnection;
		else if (this.M() != null)
			return this.M();
		else
			return com.ibm.ivj.eab.dab.m.c();
	}

	/**
	 * dataId property.
	 * 
	 * @return unnamed.PrimkeyRecord
	 */
	public final PrimkeyRecord getDataId() {
		return this.dataId;
	}

	/**
	 * Returns the static connection, which may be null.
	 */
	public static com.ibm.ivj.eab.dab.m getSharedConnection() {
		return sharedConnection;
	}

	/**
	 * dirName property.
	 * 
	 * @return java.lang.String
	 */
	public final String getDirName() {
		return this.dirName;
	}

	/**
	 * modest property.
	 * 
	 * @return java.lang.String
	 */
	public final String getModest() {
		return this.modest;
	}

	/**
	 * name property.
	 * 
	 * @return java.lang.String
	 */
	public final String getName() {
		return this.itemName;
	}

	/**
	 * contentCount property.
	 * 
	 * @return int
	 */
	public final int getContentCount() {
		return this.contentCount;
	}

	/**
	 * icon property.
	 * 
	 * @return short
	 */
	public final short getIcon() {
		return this.icon;
	}

	/**
	 * dataId property as the base key type.
	 */
	public final com.ibm.ivj.eab.dab.s k() {
		// Returns the same key object as getDataId, typed as s.
		return this.dataId;
	}

	/**
	 * object property.
	 * 
	 * @return java.lang.String
	 */
	public final String getObject() {
		return this.object;
	}

	/**
	 * postIt property.
	 * 
	 * @return java.lang.String
	 */
	public final String getPostIt() {
		return this.postIt;
	}

	/**
	 * primkey property.
	 * 
	 * @return java.lang.String
	 */
	public final String getPrimkey() {
		// Reads the key string through dataId each time, so changes made with setPrimKey or
		// setPrimKeyValue show up here at once.
		return this.dataId.getPrimkey();
	}

	/**
	 * Returns the normalized prefix: empty or ending in a dot.
	 */
	public static String getSchemaPrefix() {
		return schemaPrefix;
	}

	/**
	 * ref1 property.
	 * 
	 * @return java.lang.String
	 */
	public final String getRef1() {
		return this.firstRef;
	}

	/**
	 * ref2 property.
	 * 
	 * @return java.lang.String
	 */
	public final String getRef2() {
		return this.secondRef;
	}

	/**
	 * ref3 property.
	 * 
	 * @return java.lang.String
	 */
	public final String getRef3() {
		return this.thirdRef;
	}

	/**
	 * type property.
	 * 
	 * @return java.lang.String
	 */
	public final String getType() {
		return this.typeCode;
	}

	/**
	 * typeElem property.
	 * 
	 * @return java.lang.String
	 */
	public final String getTypeElem() {
		return this.typeElem;
	}

	/**
	 * Always true for this record.
	 */
	public final boolean o() {
		return true;
	}

	/**
	 * Reports a pending change when the base class does or when dataId.e() is true. update()
	 * refuses to run when this is false.
	 */
	public final boolean p() {
		if (super.p() || this.dataId.e())
			return true;
		else
			return false;
	}

	/**
	 * Loads the row for the current key into the fields through the apply methods, so nothing is
	 * marked dirty. Only the first row is read, and if there is no row at all the method throws
	 * METHOD_NO_RESULTS.
	 */
	public final void retrieve() {
		try {
			TelemRecord2 __ivjThis = this;

			// Delegation leaves the fields and flags untouched.
			if (!__ivjThis.L() && __ivjThis.N()) {
				// Delegate to the base class instead of running the statement here.
				__ivjThis.b("retrieve()", new Object[0]);
				return;
			}

			try {
				if (__ivjThis.getConnection() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
				}

				__ivjThis.c = __ivjThis
						.getConnection()
						.d()
						.prepareStatement(
								"SELECT "
										+ "             \"TYPE\","
										+ "             \"NICON\","
										+ "             \"NAME\","
										+ "             \"DIRNAME\","
										+ "             \"TYPELEM\","
										+ "             \"REF1\","
										+ "             \"REF2\","
										+ "             \"REF3\","
										+ "             \"NBCONT\","
										+ "             \"POSTIT\","
										+ "             \"OBJET\","
										+ "             \"MODEST\","
										+ "             \"COD\""
										+ "         FROM "
										+ schemaPrefix
										+ "\"TELEM\" WHERE "
										+ "             \"PRIMKEY\" = ? ");

				// The key is validated the same way as in the write paths, so the lookup never
				// runs with a null key or one longer than 10 characters.
				if (__ivjThis.dataId.getPrimkey() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"COLUMN_NOT_NULLABLE", "primkey");
				}
				if (__ivjThis.dataId.getPrimkey().length() > 10) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"INVALID_LENGTH", "primkey");
				}
				__ivjThis.c.setObject(
						1,
						__ivjThis.dataId.getPrimkey(),
						java.sql.Types.CHAR);

				ResultSet __rs = null;

				// The result set is not closed on its own. Closing the statement in the finally
				// block also closes its result set under JDBC.
				if (!(__rs = __ivjThis.c.executeQuery()).next()) {
					__ivjThis.c.close();
					throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_NO_RESULTS");
				}

				// Each string column is applied, then reset to null if wasNull reports SQL NULL.
				// With f true, that reset sends a second notification for the column.
				__ivjThis.applyType(__rs.getString(1));
				if (__rs.wasNull()) {
					__ivjThis.applyType(null);
				}
				// getShort and getInt return 0 for SQL NULL, and there is no wasNull check on
				// NICON or NBCONT, so a NULL in those columns loads as 0.
				__ivjThis.applyIcon(__rs.getShort(2));

				__ivjThis.applyName(__rs.getString(3));
				if (__rs.wasNull()) {
					__ivjThis.applyName(null);
				}
				__ivjThis.applyDirName(__rs.getString(4));
				if (__rs.wasNull()) {
					__ivjThis.applyDirName((String) null);
				}
				__ivjThis.applyTypeElem(__rs.getString(5));
				if (__rs.wasNull()) {
					__ivjThis.applyTypeElem(null);
				}
				__ivjThis.applyRef1(__rs.getString(6));
				if (__rs.wasNull()) {
					__ivjThis.applyRef1(null);
				}
				__ivjThis.applyRef2(__rs.getString(7));
				if (__rs.wasNull()) {
					__ivjThis.applyRef2(null);
				}
				__ivjThis.applyRef3(__rs.getString(8));
				if (__rs.wasNull()) {
					__ivjThis.applyRef3(null);
				}
				__ivjThis.applyContentCount(__rs.getInt(9));

				__ivjThis.applyPostIt(__rs.getString(10));
				if (__rs.wasNull()) {
					__ivjThis.applyPostIt(null);
				}
				__ivjThis.applyObject(__rs.getString(11));
				if (__rs.wasNull()) {
					__ivjThis.applyObject(null);
				}
				__ivjThis.applyModest(__rs.getString(12));
				if (__rs.wasNull()) {
					__ivjThis.applyModest(null);
				}
				__ivjThis.applyCod(__rs.getString(13));
				if (__rs.wasNull()) {
					__ivjThis.applyCod((String) null);
				}
				__ivjThis.c.close();
			} catch (java.sql.SQLException __sqlException) {
				throw new com.ibm.ivj.eab.dataaccess.DAException(
						"ERROR_IN_METHOD", "retrieve() ", __sqlException);
			} finally {
				// The same cleanup as the write paths: close quietly, clear c, then call a(false).
				DatabaseAccess2.closeQuietly(__ivjThis.c, null);
				__ivjThis.c = null;
				__ivjThis.a(false);
			}

			// b(false) also clears flags set by setters before the load, so earlier unsaved
			// changes are no longer marked. e.a, not e.b, receives the name here.
			__ivjThis.b(false);
			__ivjThis.e.a("retrieve()", null);
		} catch (Throwable ex) {
			throw rethrowUnchecked(ex);
		}
	}

	/**
	 * Used when the key has changed, so that every column is bound in the update statement.
	 */
	private void markAllDirty() {
		for (int i = 0; i < dirtyFlags.length; i++) {
			dirtyFlags[i] = true;
		}
	}

	/**
	 * cod property.
	 * 
	 * @param newvalue
	 *            java.lang.String
	 */
	public final void setCod(String newvalue) {
		// Saves the old value, sets flag 12, stores the new value, calls b(true), then passes old
		// and new to d.a under "cod". The other setters follow the same steps with their own slot
		// and name. Nothing is validated here; null and length rules are checked only when the
		// record is written.
		String lastvalue = this.codeFlag;
		this.dirtyFlags[12] = true;
		this.codeFlag = newvalue;
		this.b(true);
		this.d.a("cod", lastvalue,
				newvalue);
	}

	/**
	 * dataId property.
	 * 
	 * @param newvalue
	 *            unnamed.PrimkeyRecord
	 */
	private void setDataId(PrimkeyRecord newvalue)
			throws com.ibm.ivj.eab.dataaccess.DAException {
		// A null key is refused with CANT_SET_DATAID_NULL before anything changes.
		if (newvalue == null) {
			throw new com.ibm.ivj.eab.dataaccess.DAException("CANT_SET_DATAID_NULL");
		}
		PrimkeyRecord __lastvalue = this.dataId;
		this.dataId = newvalue;
		// The helper is given the new key so that it stays on the same object as dataId.
		this.dataIdHelper.a(this.dataId);
		this.b(true);
		// Every changed flag on the new key is set.
		for (int i = 0; i < this.dataId.changedFlags.length; i++) {
			this.dataId.changedFlags[i] = true;
		}
		// Both notifications go through a: first the whole key objects, then the old and new
		// primkey strings.
		this.a("dataId", __lastvalue, newvalue);
		this.a("primkey", __lastvalue
				.getPrimkey(), newvalue.getPrimkey());
	}

	public static void setSharedConnection(
			com.ibm.ivj.eab.dab.m connection) {
		// Replaces the connection for every TelemRecord2 at once; passing null restores the
		// per-record choice in getConnection.
		sharedConnection = connection;
	}

	/**
	 * dirName property.
	 * 
	 * @param newvalue
	 *            java.lang.String
	 */
	public final void setDirName(String newvalue) {
		// Same steps as setCod, using slot 3 and the name "dirname".
		String lastvalue = this.dirName;
		this.dirtyFlags[3] = true;
		this.dirName = newvalue;
		this.b(true);
		this.d.a("dirname", lastvalue,
				newvalue);
	}

	/**
	 * modest property.
	 * 
	 * @param newvalue
	 *            java.lang.String
	 */
	public final void setModest(String newvalue) {
		String lastvalue = this.modest;
		this.dirtyFlags[11] = true;
		this.modest = newvalue;
		this.b(true);
		this.d.a("modest", lastvalue,
				newvalue);
	}

	public final void b(boolean newvalue) {
		// With false, dataId.b(false) is called and every dirty flag is cleared before the base
		// class is called. With true, the flags are left as they are, which is why the setters set
		// their own slot before calling this.
		if (!newvalue) {
			this.dataId.b(false);
			for (int i = 0; i < dirtyFlags.length; i++) {
				dirtyFlags[i] = false;
			}
		}
		super.b(newvalue);
	}

	/**
	 * name property.
	 * 
	 * @param newvalue
	 *            java.lang.String
	 */
	public final void setName(String newvalue) {
		String lastvalue = this.itemName;
		this.dirtyFlags[2] = true;
		this.itemName = newvalue;
		this.b(true);
		this.d.a("name", lastvalue,
				newvalue);
	}

	/**
	 * contentCount property.
	 * 
	 * @param newvalue
	 *            int
	 */
	public final void setContentCount(int newvalue) {
		int lastvalue = this.contentCount;
		this.dirtyFlags[8] = true;
		this.contentCount = newvalue;
		this.b(true);
		this.d.a("nbcont", new Integer(
				lastvalue), new Integer(newvalue));
	}

	/**
	 * icon property.
	 * 
	 * @param newvalue
	 *            short
	 */
	public final void setIcon(short newvalue) {
		short lastvalue = this.icon;
		this.dirtyFlags[1] = true;
		this.icon = newvalue;
		this.b(true);
		this.d.a("nicon", new Short(
				lastvalue), new Short(newvalue));
	}

	/**
	 * object property.
	 * 
	 * @param newvalue
	 *            java.lang.String
	 */
	public final void setObject(String newvalue) {
		String lastvalue = this.object;
		this.dirtyFlags[10] = true;
		this.object = newvalue;
		this.b(true);
		this.d.a("objet", lastvalue,
				newvalue);
	}

	/**
	 * postIt property.
	 * 
	 * @param newvalue
	 *            java.lang.String
	 */
	public final void setPostIt(String newvalue) {
		String lastvalue = this.postIt;
		this.dirtyFlags[9] = true;
		this.postIt = newvalue;
		this.b(true);
		this.d.a("postit", lastvalue,
				newvalue);
	}

	/**
	 * Passes the new key string to dataId.updatePrimkey; like setPrimKey, it leaves dirtyFlags
	 * alone.
	 */
	public final void setPrimKeyValue(String newvalue) {
		this.dataId.updatePrimkey(newvalue);
	}

	public static void setSchemaPrefix(String prefix) {
		// Examples: null becomes "", "APP" becomes "APP.", and "APP." or "" are kept as given. The
		// result is joined into the SQL text without quoting.
		if (prefix == null) {
			schemaPrefix = "";
		} else if (!prefix.equals("") && !prefix.endsWith(".")) {
			schemaPrefix = prefix + ".";
		} else {
			schemaPrefix = prefix;
		}
	}

	/**
	 * ref1 property.
	 * 
	 * @param newvalue
	 *            java.lang.String
	 */
	public final void setRef1(String newvalue) {
		String lastvalue = this.firstRef;
		this.dirtyFlags[5] = true;
		this.firstRef = newvalue;
		this.b(true);
		this.d.a("ref1", lastvalue,
				newvalue);
	}

	/**
	 * ref2 property.
	 * 
	 * @param newvalue
	 *            java.lang.String
	 */
	public final void setRef2(String newvalue) {
		String lastvalue = this.secondRef;
		this.dirtyFlags[6] = true;
		this.secondRef = newvalue;
		this.b(true);
		this.d.a("ref2", lastvalue,
				newvalue);
	}

	/**
	 * ref3 property.
	 * 
	 * @param newvalue
	 *            java.lang.String
	 */
	public final void setRef3(String newvalue) {
		String lastvalue = this.thirdRef;
		this.dirtyFlags[7] = true;
		this.thirdRef = newvalue;
		this.b(true);
		this.d.a("ref3", lastvalue,
				newvalue);
	}

	/**
	 * type property.
	 * 
	 * @param newvalue
	 *            java.lang.String
	 */
	public final void setType(String newvalue) {
		String lastvalue = this.typeCode;
		this.dirtyFlags[0] = true;
		this.typeCode = newvalue;
		this.b(true);
		this.d.a("type", lastvalue,
				newvalue);
	}

	/**
	 * typeElem property.
	 * 
	 * @param newvalue
	 *            java.lang.String
	 */
	public final void setTypeElem(String newvalue) {
		String lastvalue = this.typeElem;
		this.dirtyFlags[4] = true;
		this.typeElem = newvalue;
		this.b(true);
		this.d.a("typelem", lastvalue,
				newvalue);
	}

	/**
	 * Joins the key and the thirteen values with "." in column order, and null strings show as
	 * "null". A record with key "K1", type "A" and nothing else set reads
	 * "K1.A.0.null.null.null.null.null.null.0.null.null.null.null".
	 */
	public final String toString() {
		final String delim = ".";
		TelemRecord2 self = this;
		StringBuffer buffer = new StringBuffer();

		buffer.append(self.dataId.getPrimkey());
		buffer.append(delim);
		buffer.append(self.typeCode);
		buffer.append(delim);
		buffer.append(String.valueOf(self.icon));
		buffer.append(delim);
		buffer.append(self.itemName);
		buffer.append(delim);
		buffer.append(self.dirName);
		buffer.append(delim);
		buffer.append(self.typeElem);
		buffer.append(delim);
		buffer.append(self.firstRef);
		buffer.append(delim);
		buffer.append(self.secondRef);
		buffer.append(delim);
		buffer.append(self.thirdRef);
		buffer.append(delim);
		buffer.append(String.valueOf(self.contentCount));
		buffer.append(delim);
		buffer.append(self.postIt);
		buffer.append(delim);
		buffer.append(self.object);
		buffer.append(delim);
		buffer.append(self.modest);
		buffer.append(delim);
		buffer.append(self.codeFlag);
		return buffer.toString();
	}

	/**
	 * Writes only the flagged columns to the row of the current key. Delegation here passes null
	 * instead of an empty array as the arguments.
	 */
	public final void update() {
		try {
			TelemRecord2 __ivjThis = this;

			if (!__ivjThis.L() && __ivjThis.N()) {
				// Delegate to the base class instead of running the statement here.
				__ivjThis.b("update()", null);
				return;
			}

			try {
				if (__ivjThis.getConnection() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
				}

				// Fails with NO_CHANGES_MADE when p() reports nothing pending, so calling update()
				// twice in a row fails on the second call after b(false) has cleared everything.
				if (!__ivjThis.p()) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CHANGES_MADE");
				}
				// When the key has changed, every column is marked so that the whole row is
				// written.
				if (__ivjThis.dataId.e()) {
					__ivjThis.markAllDirty();
				}
				// The text comes from tableMeta.a with the current flags. Parameters are the
				// flagged columns in index order starting at 1, then the key last. Example: after
				// setIcon and setName, flags 1 and 2 are set, so parameter 1 is NICON, 2 is NAME
				// and 3 is the key.
				__ivjThis.c = __ivjThis
						.getConnection()
						.d()
						.prepareStatement(
								__ivjThis.tableMeta.a(schemaPrefix,
										__ivjThis.dirtyFlags));

				int __parmIndex = 0;

				__parmIndex = 1;
				if (__ivjThis.dirtyFlags[0]) {
					if (__ivjThis.typeCode == null) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"COLUMN_NOT_NULLABLE", "type");
					}
					if (__ivjThis.typeCode.length() > 1) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "type");
					}
					__ivjThis.c.setObject(
							__parmIndex++,
							__ivjThis.typeCode,
							java.sql.Types.CHAR);

				}
				if (__ivjThis.dirtyFlags[1]) {
					__ivjThis.c.setDouble(
							__parmIndex++,
							new Integer(__ivjThis.icon).doubleValue());

				}
				if (__ivjThis.dirtyFlags[2]) {
					if (__ivjThis.itemName == null) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"COLUMN_NOT_NULLABLE", "name");
					}
					if (__ivjThis.itemName.length() > 255) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "name");
					}
					__ivjThis.c.setObject(
							__parmIndex++,
							__ivjThis.itemName,
							java.sql.Types.VARCHAR);

				}
				if (__ivjThis.dirtyFlags[3]) {
					if (__ivjThis.dirName == null) {
						__ivjThis.c.setNull(__parmIndex++,
								java.sql.Types.VARCHAR);
					} else {
						if (__ivjThis.dirName.length() > 255) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "dirname");
						}
						__ivjThis.c.setObject(
								__parmIndex++,
								__ivjThis.dirName,
								java.sql.Types.VARCHAR);

					} // else
				}
				if (__ivjThis.dirtyFlags[4]) {
					if (__ivjThis.typeElem == null) {
						__ivjThis.c.setNull(__parmIndex++,
								java.sql.Types.VARCHAR);
					} else {
						if (__ivjThis.typeElem.length() > 40) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "typelem");
						}
						__ivjThis.c.setObject(
								__parmIndex++,
								__ivjThis.typeElem,
								java.sql.Types.VARCHAR);

					} // else
				}
				if (__ivjThis.dirtyFlags[5]) {
					if (__ivjThis.firstRef == null) {
						__ivjThis.c.setNull(__parmIndex++,
								java.sql.Types.VARCHAR);
					} else {
						if (__ivjThis.firstRef.length() > 40) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "ref1");
						}
						__ivjThis.c.setObject(
								__parmIndex++,
								__ivjThis.firstRef,
								java.sql.Types.VARCHAR);

					} // else
				}
				if (__ivjThis.dirtyFlags[6]) {
					if (__ivjThis.secondRef == null) {
						__ivjThis.c.setNull(__parmIndex++,
								java.sql.Types.VARCHAR);
					} else {
						if (__ivjThis.secondRef.length() > 40) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "ref2");
						}
						__ivjThis.c.setObject(
								__parmIndex++,
								__ivjThis.secondRef,
								java.sql.Types.VARCHAR);

					} // else
				}
				if (__ivjThis.dirtyFlags[7]) {
					if (__ivjThis.thirdRef == null) {
						__ivjThis.c.setNull(__parmIndex++,
								java.sql.Types.VARCHAR);
					} else {
						if (__ivjThis.thirdRef.length() > 40) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "ref3");
						}
						__ivjThis.c.setObject(
								__parmIndex++,
								__ivjThis.thirdRef,
								java.sql.Types.VARCHAR);

					} // else
				}
				if (__ivjThis.dirtyFlags[8]) {
					__ivjThis.c.setDouble(
							__parmIndex++,
							new Integer(__ivjThis.contentCount).doubleValue());

				}
				if (__ivjThis.dirtyFlags[9]) {
					if (__ivjThis.postIt == null) {
						__ivjThis.c.setNull(__parmIndex++,
								java.sql.Types.VARCHAR);
					} else {
						if (__ivjThis.postIt.length() > 255) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "postit");
						}
						__ivjThis.c.setObject(
								__parmIndex++,
								__ivjThis.postIt,
								java.sql.Types.VARCHAR);

					} // else
				}
				if (__ivjThis.dirtyFlags[10]) {
					if (__ivjThis.object == null) {
						__ivjThis.c.setNull(__parmIndex++,
								java.sql.Types.VARCHAR);
					} else {
						if (__ivjThis.object.length() > 255) {
							throw new com.ibm.ivj.eab.dataaccess.DAException(
									"INVALID_LENGTH", "objet");
						}
						__ivjThis.c.setObject(
								__parmIndex++,
								__ivjThis.object,
								java.sql.Types.VARCHAR);

					} // else
				}
				if (__ivjThis.dirtyFlags[11]) {
					if (__ivjThis.modest == null) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"COLUMN_NOT_NULLABLE", "modest");
					}
					if (__ivjThis.modest.length() > 1) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "modest");
					}
					__ivjThis.c.setObject(
							__parmIndex++,
							__ivjThis.modest,
							java.sql.Types.CHAR);

				}
				if (__ivjThis.dirtyFlags[12]) {
					if (__ivjThis.codeFlag == null) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"COLUMN_NOT_NULLABLE", "cod");
					}
					if (__ivjThis.codeFlag.length() > 1) {
						throw new com.ibm.ivj.eab.dataaccess.DAException(
								"INVALID_LENGTH", "cod");
					}
					__ivjThis.c.setObject(
							__parmIndex++,
							__ivjThis.codeFlag,
							java.sql.Types.CHAR);

				}
				// The key is bound after all flagged columns, so its parameter number is one more
				// than the count of flagged columns.
				if (__ivjThis.dataId.getPrimkey() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"COLUMN_NOT_NULLABLE", "primkey");
				}
				if (__ivjThis.dataId.getPrimkey().length() > 10) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"INVALID_LENGTH", "primkey");
				}
				__ivjThis.c.setObject(
						__parmIndex++,
						__ivjThis.dataId.getPrimkey(),
						java.sql.Types.CHAR);

				int __rowCount = 0;

				// Zero or several changed rows raise a DAException, and closing is left to the
				// finally block.
				if ((__rowCount = __ivjThis.c.executeUpdate()) == 0) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"METHOD_AFFCTD_NOROWS");
				}
				if (__rowCount > 1) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"METHOD_AFFCTD_MULTROWS");
				}
			} catch (java.sql.SQLException __sqlException) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD",
						"update() ", __sqlException);
			} finally {
				// A failure while closing is turned into a DAException that replaces any exception
				// already leaving the block.
				try {
					if (__ivjThis.c != null) {
						__ivjThis.c.close();
					}
				} catch (java.sql.SQLException __sqlException) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD",
							"update() ", __sqlException);
				}
				__ivjThis.c = null;
				__ivjThis.a(false);
			}

			// Only after success: the flags are cleared, so a second update() needs new changes
			// first.
			__ivjThis.b(false);
			__ivjThis.e.b("update()", null);

		} catch (Throwable ex) {
			throw rethrowUnchecked(ex);
		}
	}

	/**
	 * Same load as retrieve, but the query adds FOR UPDATE NOWAIT to ask for a row lock without
	 * waiting. The delegated call, the error text and the notification all use the name
	 * "retrieve()".
	 */
	public final void retrieveForUpdate(int seconds) {
		try {
			TelemRecord2 __ivjThis = this;
			if (!__ivjThis.L() && __ivjThis.N()) {
				// Delegate to the base class instead of running the statement here.
				__ivjThis.b("retrieve()", new Object[0]);
				return;
			}
			try {
				if (__ivjThis.getConnection() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
				}

				// The column list and order match retrieve, so the same result-set positions 1 to
				// 13 apply.
				__ivjThis
						.c = __ivjThis.getConnection()
						.d()
						.prepareStatement(
								"SELECT "
										+ "             \"TYPE\","
										+ "             \"NICON\","
										+ "             \"NAME\","
										+ "             \"DIRNAME\","
										+ "             \"TYPELEM\","
										+ "             \"REF1\","
										+ "             \"REF2\","
										+ "             \"REF3\","
										+ "             \"NBCONT\","
										+ "             \"POSTIT\","
										+ "             \"OBJET\","
										+ "             \"MODEST\","
										+ "             \"COD\""
										+ "         FROM "
										+ schemaPrefix
										+ "\"TELEM\" WHERE "
										+ "             \"PRIMKEY\" = ?  FOR UPDATE NOWAIT ");

				if (__ivjThis.dataId.getPrimkey() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"COLUMN_NOT_NULLABLE", "primkey");
				}
				if (__ivjThis.dataId.getPrimkey().length() > 10) {
					throw new com.ibm.ivj.eab.dataaccess.DAException(
							"INVALID_LENGTH", "primkey");
				}
				__ivjThis.c.setObject(
						1,
						__ivjThis.dataId.getPrimkey(),
						java.sql.Types.CHAR);

				// Under JDBC, 0 means no time limit and a negative value makes setQueryTimeout
				// throw SQLException, which is then wrapped as ERROR_IN_METHOD.
				__ivjThis.c.setQueryTimeout(seconds);
				ResultSet __rs = null;

				// No matching row throws METHOD_NO_RESULTS, as in retrieve.
				if (!(__rs = __ivjThis.c.executeQuery()).next()) {
					__ivjThis.c.close();
					throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_NO_RESULTS");
				}

				__ivjThis.applyType(__rs.getString(1));
				if (__rs.wasNull()) {
					__ivjThis.applyType(null);
				}
				__ivjThis.applyIcon(__rs.getShort(2));

				__ivjThis.applyName(__rs.getString(3));
				if (__rs.wasNull()) {
					__ivjThis.applyName(null);
				}
				__ivjThis.applyDirName(__rs.getString(4));
				if (__rs.wasNull()) {
					__ivjThis.applyDirName((String) null);
				}
				__ivjThis.applyTypeElem(__rs.getString(5));
				if (__rs.wasNull()) {
					__ivjThis.applyTypeElem(null);
				}
				__ivjThis.applyRef1(__rs.getString(6));
				if (__rs.wasNull()) {
					__ivjThis.applyRef1(null);
				}
				__ivjThis.applyRef2(__rs.getString(7));
				if (__rs.wasNull()) {
					__ivjThis.applyRef2(null);
				}
				__ivjThis.applyRef3(__rs.getString(8));
				if (__rs.wasNull()) {
					__ivjThis.applyRef3(null);
				}
				// A NULL in NBCONT or NICON loads as 0 here too, because getInt and getShort
				// return 0 for SQL NULL.
				__ivjThis.applyContentCount(__rs.getInt(9));

				__ivjThis.applyPostIt(__rs.getString(10));
				if (__rs.wasNull()) {
					__ivjThis.applyPostIt(null);
				}
				__ivjThis.applyObject(__rs.getString(11));
				if (__rs.wasNull()) {
					__ivjThis.applyObject(null);
				}
				__ivjThis.applyModest(__rs.getString(12));
				if (__rs.wasNull()) {
					__ivjThis.applyModest(null);
				}
				__ivjThis.applyCod(__rs.getString(13));
				if (__rs.wasNull()) {
					__ivjThis.applyCod((String) null);
				}
				__ivjThis.c.close();
			} catch (java.sql.SQLException __sqlException) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD",
						"retrieve() ", __sqlException);
			} finally {
				DatabaseAccess2.closeQuietly(__ivjThis.c, null);
				__ivjThis.c = null;
				__ivjThis.a(false);
			}

			// Clears the dirty flags after loading, exactly as retrieve does.
			__ivjThis.b(false);
			__ivjThis.e.a("retrieve()", null);
		} catch (Throwable ex) {
			throw rethrowUnchecked(ex);
		}
	}

	// Passes a checked exception on without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(
			Throwable thrown) throws T {
		// The cast to T is erased at run time, so the original throwable is thrown as it is,
		// whether checked or not. Callers write "throw rethrowUnchecked(ex)" so the compiler sees
		// that the branch ends, and no RuntimeException is ever returned.
		throw (T) thrown;
	}
}
