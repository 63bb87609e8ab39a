/*
 * Maps one row of the mailfile table to an object: a primary-key string of at most 10 characters
 * and six string columns. It reads, inserts, updates and deletes that row through JDBC prepared
 * statements. Each setter records its column in changed[] and reports the change through d.a. The
 * update forms bind only the changed columns, while add, delete, retrieve and updateAll bind fixed
 * column lists. Every operation gets its connection from d(), prepares into the inherited field c,
 * checks lengths, executes, and then resets through a(false) and b(false). Operations can also be
 * invoked by name through a(String, Object[]).
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Serializable and Cloneable. clone() builds a fresh instance instead of a field copy, and
 * dataIdHelper is left out of serialization.
 */
public final class MailFile2 extends com.ibm.ivj.eab.dab.f implements java.io.Serializable, Cloneable {
	/**
	 * Static, so one value is shared by every instance. When it is non-null, d() returns it ahead
	 * of the instance's own manager.
	 */
	private static com.ibm.ivj.eab.dab.m defaultManager;
	private java.lang.String cod = null;
	private java.lang.String type = null;
	private java.lang.String pgdir = null;
	private java.lang.String pgname = null;
	private java.lang.String dirname = null;
	private java.lang.String filename = null;
	/**
	 * One flag per data column, in the order cod, type, pgdir, pgname, dirname, filename. This
	 * index order must match the column array given to statementFactory and the order in which the
	 * update paths bind parameters.
	 */
	private boolean changed[] = { false, false, false, false, false, false };
	/**
	 * Holds the table name, the key column and the six data columns in changed[] order. Its a and
	 * b methods receive schemaPrefix and changed[] and return the SQL text prepared by update()
	 * and update(dataId).
	 */
	private static com.ibm.ivj.eab.dab.q statementFactory =
		new com.ibm.ivj.eab.dab.q(
			"mailfile",
			new java.lang.String[] { "primkey" },
			new java.lang.String[] {
				"cod",
				"type",
				"pgdir",
				"pgname",
				"dirname",
				"filename" },
			new java.lang.String[] { "primkey" },
			null);
	/**
	 * Prepended to the quoted table name in every SQL string built here. It is static, so
	 * setSchemaPrefix changes it for all instances at once.
	 */
	private static String schemaPrefix = "dbo.";
	/**
	 * Holds the key value. getPrimaryKey() must be non-null and at most 10 characters before any
	 * statement that uses it is executed.
	 */
	private PrimaryKeyRecord dataId;
	/**
	 * Transient, so it is not serialized. The constructor builds it from the current dataId, and
	 * setDataId rebinds it whenever the key record is replaced.
	 */
	private transient com.ibm.ivj.eab.dab.h dataIdHelper;

/**
 * No-argument form: creates a new empty PrimaryKeyRecord and passes a null manager to the base
 * class.
 */
public MailFile2() {
	this(null, null);
}
public MailFile2(com.ibm.ivj.eab.dab.m aManager) {
	this(null, aManager);
}
/**
 * Private, because only clone() supplies an existing key record; the public constructors always
 * pass null here.
 */
private MailFile2(PrimaryKeyRecord dataId, com.ibm.ivj.eab.dab.m aManager) {
	super(aManager);

	// A null record is replaced with a new PrimaryKeyRecord, so dataId is never null after
	// construction.
	if (dataId == null)
		this.dataId = new PrimaryKeyRecord();
	else
		this.dataId = dataId;

	// Built after this.dataId is assigned, so the helper receives the record actually in use, not
	// the possibly null argument.
	dataIdHelper =
		new com.ibm.ivj.eab.dab.h(this.dataId, this);
}
/**
 * Dispatches an operation named by its exact signature text, e.g. "update(dataId)" with filters[0]
 * as the new key. A name that matches none of the branches falls through and does nothing.
 */
public final void a(String operation, Object[] filters)
	throws DAException {
	// retrieve(), add() and delete() are delegated to the public methods. The three update forms
	// are written out inline below.
	if (operation.equals("retrieve()")) {
		retrieve();
	} else
		if (operation.equals("add()")) {
			add();
		} else
			if (operation.equals("delete()")) {
				delete();
			} else
				if (operation.equals("updateAll()")) {
					{
						// When the L()/N() condition fails, the request is passed on through
						// b("updateAll()", ...) and nothing is written.
						MailFile2 self = this;
						if (self.L() || !self.N()) {
							//===============================================================================
							//=====                     PROLOGUE                                  ===========
							//===============================================================================
							try {
								// Checked before preparing, because d().d() supplies the
								// connection used for the statement.
								if (self.d() == null)
									throw new DAException("NO_CONNECT_EXIST");

								//===============================================================================
								//=======               Build the UPDATE statement         ===========
								//===============================================================================
								self.c =
									self.d().d().prepareStatement(
										"UPDATE "
											+ schemaPrefix
											+ "\"mailfile\" SET "
											+ "                   \"cod\" = ?, "
											+ "                   \"type\" = ?, "
											+ "                   \"pgdir\" = ?, "
											+ "                   \"pgname\" = ?, "
											+ "                   \"dirname\" = ?, "
											+ "                   \"filename\" = ?"
											+ "         WHERE "
											+ "             \"primkey\" = ? ");
								//===============================================================================
								//=======                         Set COD                  ===========
								//===============================================================================
								if (self.cod == null)
									self.c.setNull(1, 1);
								else {
									// cod is bound with JDBC type code 1 (CHAR) and may hold at
									// most one character. A value such as "AB" is rejected before
									// anything executes.
									if (self.cod.length() > 1)
										throw new DAException(
											"INVALID_LENGTH",
											"cod");
									// Parameter positions are fixed in updateAll: six SET columns
									// at 1 to 6, then the key in the WHERE clause at 7.
									self.c.setObject(1, self.cod, 1);
								}
								//===============================================================================
								//=======                         Set TYPE                  ===========
								//===============================================================================
								if (self.type == null)
									self.c.setNull(2, 1);
								else {
									if (self.type.length() > 1)
										throw new DAException(
											"INVALID_LENGTH",
											"type");
									self.c.setObject(2, self.type, 1);
								}
								//===============================================================================
								//=======                         Set PGDIR                  ===========
								//===============================================================================
								if (self.pgdir == null)
									self.c.setNull(3, 12);
								else {
									// The four name/path columns are VARCHAR (type code 12) and
									// are capped at 255 characters each.
									if (self.pgdir.length() > 255)
										throw new DAException(
											"INVALID_LENGTH",
											"pgdir");
									self.c.setObject(3, self.pgdir, 12);
								}
								//===============================================================================
								//=======                         Set PGNAME                  ===========
								//===============================================================================
								if (self.pgname == null)
									self.c.setNull(4, 12);
								else {
									if (self.pgname.length() > 255)
										throw new DAException(
											"INVALID_LENGTH",
											"pgname");
									self.c.setObject(
										4,
										self.pgname,
										12);
								}
								//===============================================================================
								//=======                         Set DIRNAME                  ===========
								//===============================================================================
								if (self.dirname == null)
									self.c.setNull(5, 12);
								else {
									if (self.dirname.length() > 255)
										throw new DAException(
											"INVALID_LENGTH",
											"dirname");
									self.c.setObject(
										5,
										self.dirname,
										12);
								}
								//===============================================================================
								//=======                         Set FILENAME                  ===========
								//===============================================================================
								if (self.filename == null)
									self.c.setNull(6, 12);
								else {
									if (self.filename.length() > 255)
										throw new DAException(
											"INVALID_LENGTH",
											"filename");
									self.c.setObject(
										6,
										self.filename,
										12);
								}
								//===============================================================================
								//=======                         Set PRIMKEY                  ===========
								//===============================================================================
								if (self.dataId.getPrimaryKey() == null)
									throw new DAException(
										"COLUMN_NOT_NULLABLE",
										"primkey");
								// The key is validated last but must pass before execution. A null
								// key or one longer than 10 characters throws without touching the
								// table.
								if (self
									.dataId
									.getPrimaryKey()
									.length()
									> 10)
									throw new DAException(
										"INVALID_LENGTH",
										"primkey");

								self.c.setObject(
									7,
									self.dataId.getPrimaryKey(),
									1);
								//===============================================================================
								//=======           Do the Update in a try-catch block     ===========
								//===============================================================================

								int numRowsAffected = 0;
								// The row count decides the outcome. 0 throws
								// METHOD_AFFCTD_NOROWS, anything above 1 throws
								// METHOD_AFFCTD_MULTROWS, and only exactly 1 reaches the epilogue.
								if ((
									numRowsAffected =
										self.c.executeUpdate())
									== 0) {
									// Closed here before throwing.
									self.c.close();
									throw new DAException(
										"METHOD_AFFCTD_NOROWS");
								}
								if (numRowsAffected > 1) {
									self.c.close();
									throw new DAException(
										"METHOD_AFFCTD_MULTROWS");
								}
								// Closed explicitly on success as well. The finally block still
								// runs afterwards and clears c.
								self.c.close();

							} catch (SQLException sql) {
								// Any SQLException from preparing, binding or executing is
								// wrapped, tagged with the operation label "updateAll() ".
								throw new DAException(
									"ERROR_IN_METHOD",
									"updateAll() ",
									sql);
							} finally {
								// Runs on every exit. c is handed to closeQuietly, set to null so
								// no later call sees a stale statement, and a(false) is called.
								DatabaseAccess2.closeQuietly(self.c, null);
								self.c = null;
								self.a(false);

							}
							//===============================================================================
							//=====                     EPILOGUE                                  ===========
							//===============================================================================
							self.b(false);

							//===============================================================================
							//======    Fire event, update says I did not single you out.
							//===============================================================================
							self.e.b("updateAll()", null);
							return;
						} else {
							// Deferred path: an empty argument array is passed because updateAll
							// takes no arguments.
							self.b("updateAll()", new Object[0]);
							return;
						}
					}
				} else
					if (operation.equals("update(dataId)")) {
						// filters must be non-null, have at least one element, and hold a
						// PrimaryKeyRecord at index 0. Otherwise the cast or the indexing throws
						// before any check runs.
						PrimaryKeyRecord newDataId =
							(PrimaryKeyRecord) filters[0];
						{
							MailFile2 self = this;
							if (self.L() || !self.N()) {
								//===============================================================================
								//=====                     PROLOGUE                                  ===========
								//===============================================================================
								try {
									if (self.d() == null)
										throw new DAException(
											"NO_CONNECT_EXIST");
									// The new key is required because it is bound into the SET
									// part and then installed through setDataId.
									if (newDataId == null)
										throw new DAException(
											"CANT_SET_DATAID_NULL");
									// When dataId.e() holds, every column is flagged so the
									// statement rewrites all six values along with the key.
									if (self.dataId.e())
										self.markAllChanged();

									//===============================================================================
									//=======             Prepare the Statement                ===========
									//===============================================================================
									self.c =
										self
											.d()
											.d()
											.prepareStatement(
												statementFactory
													.b(
													schemaPrefix,
													self.changed));

									// Tracks the next parameter position. Each bound column
									// advances it, so positions depend on which changed[] flags
									// are set.
									int index = 1;
									//===============================================================================
									//=======                  Set PRIMKEY                    ===========
									//===============================================================================
									if (newDataId.getPrimaryKey() == null)
										throw new DAException(
											"COLUMN_NOT_NULLABLE",
											"primkey");
									if (newDataId
										.getPrimaryKey()
										.length()
										> 10)
										throw new DAException(
											"INVALID_LENGTH",
											"primkey");

									// The new key always takes position 1. Example: with only
									// pgdir and filename changed, the new key is 1, pgdir 2,
									// filename 3, and the old key 4.
									self.c.setObject(
										index++,
										newDataId.getPrimaryKey(),
										1);

									//===============================================================================
									//=======                   Set COD                       ===========
									//===============================================================================
									if (self.changed[0]) {
										if (self.cod == null)
											self.c.setNull(
												index++,
												1);
										else {
											if (self.cod.length() > 1)
												throw new DAException(
													"INVALID_LENGTH",
													"cod");
											self.c.setObject(
												index++,
												self.cod,
												1);
										}
									}
									//===============================================================================
									//=======                   Set TYPE                       ===========
									//===============================================================================
									if (self.changed[1]) {
										if (self.type == null)
											self.c.setNull(
												index++,
												1);
										else {
											if (self.type.length() > 1)
												throw new DAException(
													"INVALID_LENGTH",
													"type");
											self.c.setObject(
												index++,
												self.type,
												1);
										}
									}
									//===============================================================================
									//=======                   Set PGDIR                       ===========
									//===============================================================================
									if (self.changed[2]) {
										if (self.pgdir == null)
											self.c.setNull(
												index++,
												12);
										else {
											if (self.pgdir.length() > 255)
												throw new DAException(
													"INVALID_LENGTH",
													"pgdir");
											self.c.setObject(
												index++,
												self.pgdir,
												12);
										}
									}
									//===============================================================================
									//=======                   Set PGNAME                       ===========
									//===============================================================================
									if (self.changed[3]) {
										if (self.pgname == null)
											self.c.setNull(
												index++,
												12);
										else {
											if (self.pgname.length() > 255)
												throw new DAException(
													"INVALID_LENGTH",
													"pgname");
											self.c.setObject(
												index++,
												self.pgname,
												12);
										}
									}
									//===============================================================================
									//=======                   Set DIRNAME                       ===========
									//===============================================================================
									if (self.changed[4]) {
										if (self.dirname == null)
											self.c.setNull(
												index++,
												12);
										else {
											if (self.dirname.length() > 255)
												throw new DAException(
													"INVALID_LENGTH",
													"dirname");
											self.c.setObject(
												index++,
												self.dirname,
												12);
										}
									}
									//===============================================================================
									//=======                   Set FILENAME                       ===========
									//===============================================================================
									if (self.changed[5]) {
										if (self.filename == null)
											self.c.setNull(
												index++,
												12);
										else {
											if (self.filename.length() > 255)
												throw new DAException(
													"INVALID_LENGTH",
													"filename");
											self.c.setObject(
												index++,
												self.filename,
												12);
										}
									}
									//===============================================================================
									//=======               Set PRIMKEY                        ===========
									//===============================================================================
									if (self.dataId.getPrimaryKey() == null)
										throw new DAException(
											"COLUMN_NOT_NULLABLE",
											"primkey");
									if (self
										.dataId
										.getPrimaryKey()
										.length()
										> 10)
										throw new DAException(
											"INVALID_LENGTH",
											"primkey");

									// The old key from the current dataId fills the last position,
									// selecting the row whose key is being replaced. index is not
									// incremented here because nothing follows.
									self.c.setObject(
										index,
										self.dataId.getPrimaryKey(),
										1);
									//===============================================================================
									//=======             Do the update in a try-catch block   ===========
									//===============================================================================
									int rows = 0;
									// Unlike updateAll, these row-count exceptions leave c open.
									// The finally block closes it.
									if ((
										rows =
											self.c.executeUpdate())
										== 0) {
										throw new DAException(
											"METHOD_AFFCTD_NOROWS");
									}
									if (rows > 1) {
										throw new DAException(
											"METHOD_AFFCTD_MULTROWS");
									}
									// Runs only after exactly one row was changed, so the
									// in-memory key switches to newDataId only when the table did.
									self.setDataId(newDataId);

								} catch (SQLException sql) {
									throw new DAException(
										"ERROR_IN_METHOD",
										"update(dataId) ",
										sql);
								} finally {
									// A failure to close is itself wrapped and thrown. Being
									// raised in finally, it replaces any exception already leaving
									// the try block.
									try {
										if (self.c != null)
											self.c.close();
									} catch (SQLException sql) {
										throw new DAException(
											"ERROR_IN_METHOD",
											"update(dataId) ",
											sql);
									}
									self.c = null;
									self.a(false);
								}
								//===============================================================================
								//=====                     EPILOGUE                                   ===========
								//===============================================================================
								//====  Set modified flag to "false"
								//=======================================================================================
								self.b(false);

								//===============================================================================
								//======            Fire event, update says I did not single you out.
								//===============================================================================
								self.e.b("update(dataId)", null);
								return;
							}
							else {
								// Deferred path: forwards the new key as the sole argument so the
								// request carries the same data.
								self.b(
									"update(dataId)",
									new Object[] { newDataId });
								return;
							}
						}
					} else
						if (operation.equals("update()")) {
							{
								MailFile2 self = this;
								if (self.L() || !self.N()) {
									//===============================================================================
									//=====                     PROLOGUE                                  ===========
									//===============================================================================
									try {
										// update() writes only changed columns, so it needs a
										// connection and at least one pending change. p() is the
										// change test.
										if (self.d() == null)
											throw new DAException(
												"NO_CONNECT_EXIST");
										//=======================================================================================
										// First of all, we should not even arrive here if no changes have been made.
										// Sanity check.
										//=======================================================================================
										if (!self.p())
											throw new DAException(
												"NO_CHANGES_MADE");
										// A changed key record forces every column into the
										// statement, the same rule used by update(dataId).
										if (self.dataId.e())
											self.markAllChanged();

										//===============================================================================
										//=======                           Do the UPDATE                         ===========
										//===============================================================================
										//=========================================================================
										//=====              Prepare the Statement                      ===========
										//=========================================================================

										self.c =
											self
												.d()
												.d()
												.prepareStatement(
													statementFactory
														.a(
														schemaPrefix,
														self.changed));

										// Parameters start at 1 with the first changed column.
										// With only dirname changed, dirname is 1 and the key is
										// 2.
										int index = 1;
										//===============================================================================
										//=======                      Set COD                           ===========
										//===============================================================================
										if (self.changed[0]) {
											if (self.cod == null)
												self.c.setNull(
													index++,
													1);
											else {
												if (self.cod.length() > 1)
													throw new DAException(
														"INVALID_LENGTH",
														"cod");
												self.c.setObject(
													index++,
													self.cod,
													1);
											}
										}
										//===============================================================================
										//=======                      Set TYPE                           ===========
										//===============================================================================
										if (self.changed[1]) {
											if (self.type == null)
												self.c.setNull(
													index++,
													1);
											else {
												if (self.type.length() > 1)
													throw new DAException(
														"INVALID_LENGTH",
														"type");
												self.c.setObject(
													index++,
													self.type,
													1);
											}
										}
										//===============================================================================
										//=======                      Set PGDIR                           ===========
										//===============================================================================
										if (self.changed[2]) {
											if (self.pgdir == null)
												self.c.setNull(
													index++,
													12);
											else {
												if (self.pgdir.length()
													> 255)
													throw new DAException(
														"INVALID_LENGTH",
														"pgdir");
												self.c.setObject(
													index++,
													self.pgdir,
													12);
											}
										}
										//===============================================================================
										//=======                      Set PGNAME                           ===========
										//===============================================================================
										if (self.changed[3]) {
											if (self.pgname == null)
												self.c.setNull(
													index++,
													12);
											else {
												if (self.pgname.length()
													> 255)
													throw new DAException(
														"INVALID_LENGTH",
														"pgname");
												self.c.setObject(
													index++,
													self.pgname,
													12);
											}
										}
										//===============================================================================
										//=======                      Set DIRNAME                           ===========
										//===============================================================================
										if (self.changed[4]) {
											if (self.dirname == null)
												self.c.setNull(
													index++,
													12);
											else {
												if (self.dirname.length()
													> 255)
													throw new DAException(
														"INVALID_LENGTH",
														"dirname");
												self.c.setObject(
													index++,
													self.dirname,
													12);
											}
										}
										//===============================================================================
										//=======                      Set FILENAME                           ===========
										//===============================================================================
										if (self.changed[5]) {
											if (self.filename == null)
												self.c.setNull(
													index++,
													12);
											else {
												if (self.filename.length()
													> 255)
													throw new DAException(
														"INVALID_LENGTH",
														"filename");
												self.c.setObject(
													index++,
													self.filename,
													12);
											}
										}
										//===============================================================================
										//=======              Set PRIMKEY                            ===========
										//===============================================================================

										if (self
											.dataId
											.getPrimaryKey()
											== null)
											throw new DAException(
												"COLUMN_NOT_NULLABLE",
												"primkey");
										if (self
											.dataId
											.getPrimaryKey()
											.length()
											> 10)
											throw new DAException(
												"INVALID_LENGTH",
												"primkey");

										// The current key always fills the final position after
										// the changed columns.
										self.c.setObject(
											index,
											self.dataId.getPrimaryKey(),
											1);
										//===============================================================================
										//============                  Do the update in a try-catch block    ===========
										//===============================================================================
										int rows = 0;
										// Zero or several affected rows both fail. Only a single
										// matched row lets the epilogue clear the flags.
										if ((
											rows =
												self.c.executeUpdate())
											== 0)
											throw new DAException(
												"METHOD_AFFCTD_NOROWS");
										if (rows > 1)
											throw new DAException(
												"METHOD_AFFCTD_MULTROWS");

									} catch (SQLException sql) {
										throw new DAException(
											"ERROR_IN_METHOD",
											"update() ",
											sql);
									} finally {
										// Same close-in-finally rule as update(dataId): a close
										// failure becomes a DAException that supersedes one from
										// the try block.
										try {
											if (self.c != null)
												self.c.close();
										} catch (SQLException sql) {
											throw new DAException(
												"ERROR_IN_METHOD",
												"update() ",
												sql);
										}
										self.c = null;
										self.a(false);
									}
									//===============================================================================
									//=====                     EPILOGUE                                   ===========
									//===============================================================================
									//====  Set modified flag to "false"
									//=======================================================================================
									self.b(false);
									//=======================================================================================
									//======   Fire event, update says I did not single you out.
									//=======================================================================================
									self.e.b("update()", null);
									return;
								}
								else {
									// Unlike the other deferred paths, this one passes null rather
									// than an empty array as the arguments.
									self.b("update()", null);
									return;
								}
							}
						}
	}
/**
 * Only forwards to the base implementation. It is the call every operation makes in its finally
 * block.
 */
protected final void a(boolean z) {
	super.a(z);
}
/**
 * Load helpers, used only by the SELECT paths: when the inherited flag f is set, the old and new
 * values go to d.a with the column name; otherwise only the field is assigned. They never touch
 * changed[].
 */
private void loadCod(String newVal) {
	if (f) {
		String oldVal = cod;
		cod = newVal;
		d.a("cod", oldVal, newVal);
	} else
		cod = newVal;
}
private void loadDirname(String newVal) {
	if (f) {
		String oldVal = dirname;
		dirname = newVal;
		d.a("dirname", oldVal, newVal);
	} else
		dirname = newVal;
}
private void loadFilename(String newVal) {
	if (f) {
		String oldVal = filename;
		filename = newVal;
		d.a("filename", oldVal, newVal);
	} else
		filename = newVal;
}
private void loadPgdir(String newVal) {
	if (f) {
		String oldVal = pgdir;
		pgdir = newVal;
		d.a("pgdir", oldVal, newVal);
	} else
		pgdir = newVal;
}
private void loadPgname(String newVal) {
	if (f) {
		String oldVal = pgname;
		pgname = newVal;
		d.a("pgname", oldVal, newVal);
	} else
		pgname = newVal;
}
private void loadType(String newVal) {
	if (f) {
		String oldVal = type;
		type = newVal;
		d.a("type", oldVal, newVal);
	} else
		type = newVal;
}
/**
 * Inserts a new row with the key and all six columns. The catch of Throwable plus rethrow lets
 * DAException leave a method that declares no exceptions.
 */
public final void add() {
	//===============================================================================
	//=====                     PROLOGUE                                  ===========
	//===============================================================================
	try {
		// If the condition fails, nothing is inserted and the request goes to b("add()", ...)
		// below.
		if (L() || !N()) {
			try {
				if (d() == null)
					throw new DAException("NO_CONNECT_EXIST");

				// Positions are fixed for the insert: key at 1, then cod, type, pgdir, pgname,
				// dirname and filename at 2 to 7.
				c =
					d().d().prepareStatement(
						"INSERT INTO "
							+ schemaPrefix
							+ "\"mailfile\" ("
							+ "                   \"primkey\","
							+ "                   \"cod\","
							+ "                   \"type\","
							+ "                   \"pgdir\","
							+ "                   \"pgname\","
							+ "                   \"dirname\","
							+ "                   \"filename\" )"
							+ "           VALUES (?,"
							+ "                   ?,"
							+ "                   ?,"
							+ "                   ?,"
							+ "                   ?,"
							+ "                   ?,"
							+ "                   ?) ");

				int numRowsAffected = 0;

				// The key is checked before any column. A null key throws COLUMN_NOT_NULLABLE, and
				// a key such as "12345678901" (11 chars) throws INVALID_LENGTH.
				if (dataId.getPrimaryKey() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				if (dataId.getPrimaryKey().length() > 10)
					throw new DAException("INVALID_LENGTH", "primkey");

				// Bound with type code 1 (CHAR), the same type used for the key in every WHERE
				// clause here.
				c.setObject(1, dataId.getPrimaryKey(), 1);
				if (cod == null)
					c.setNull(2, 1);
				else {
					if (cod.length() > 1)
						throw new DAException("INVALID_LENGTH", "cod");
					c.setObject(2, cod, 1);
				}
				if (type == null)
					c.setNull(3, 1);
				else {
					if (type.length() > 1)
						throw new DAException("INVALID_LENGTH", "type");
					c.setObject(3, type, 1);
				}
				if (pgdir == null)
					c.setNull(4, 12);
				else {
					if (pgdir.length() > 255)
						throw new DAException("INVALID_LENGTH", "pgdir");
					c.setObject(4, pgdir, 12);
				}
				if (pgname == null)
					c.setNull(5, 12);
				else {
					if (pgname.length() > 255)
						throw new DAException("INVALID_LENGTH", "pgname");
					c.setObject(5, pgname, 12);
				}
				if (dirname == null)
					c.setNull(6, 12);
				else {
					if (dirname.length() > 255)
						throw new DAException("INVALID_LENGTH", "dirname");
					c.setObject(6, dirname, 12);
				}
				if (filename == null)
					c.setNull(7, 12);
				else {
					if (filename.length() > 255)
						throw new DAException("INVALID_LENGTH", "filename");
					c.setObject(7, filename, 12);
				}
				// An insert normally reports 1. A count of 0 or more than 1 is turned into the
				// matching DAException.
				if ((numRowsAffected = c.executeUpdate()) == 0) {
					// The statement is closed explicitly before each row-count exception and
					// again on success; the finally block also closes it.
					c.close();
					throw new DAException("METHOD_AFFCTD_NOROWS");
				}
				if (numRowsAffected > 1) {
					c.close();
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				}
				c.close();

			} catch (SQLException sql) {
				throw new DAException("ERROR_IN_METHOD", "add() ", sql);
			} finally {
				// Runs on every exit, including exceptions: c is closed and cleared and
				// super.a(false) is called.
				DatabaseAccess2.closeQuietly(c, null);
				c = null;
				super.a(false);
			}
			//===============================================================================
			//=====                     EPILOGUE                                  ===========
			//===============================================================================

			b(false);
			//=======================================================================================
			//======   Fire event.
			//=======================================================================================
			e.b("add()", null);
			return;
		}
		// Reached only when the L()/N() condition failed.
		b("add()", new Object[0]);
	} catch (Throwable t) {
		// rethrow always throws, so this throw statement never completes. It only tells the
		// compiler that the method ends here.
		throw rethrow(t);
	}
}
/**
 * Builds a new instance through the private constructor, with a copy of the key record from
 * dataId.clone() and the same M() manager. changed[] is not copied, so the clone starts with every
 * flag false.
 */
public final Object clone() {

	MailFile2 theClone = null;
	theClone =
		new MailFile2(
			(PrimaryKeyRecord) dataId.clone(),
			M());
	// Strings are immutable, so sharing the references gives the clone independent values.
	theClone.cod = cod;
	theClone.type = type;
	theClone.pgdir = pgdir;
	theClone.pgname = pgname;
	theClone.dirname = dirname;
	theClone.filename = filename;
	return theClone;
}

/**
 * Deletes the single row whose primkey equals the current key. The in-memory values are left as
 * they were.
 */
public final void delete() {
	//===============================================================================
	//=====                     PROLOGUE                                  ===========
	//===============================================================================
	try {
		if (L() || !N()) {
			try {
				if (d() == null)
					throw new DAException("NO_CONNECT_EXIST");

				// The key is the only parameter, at position 1.
				c =
					d().d().prepareStatement(
						"DELETE FROM "
							+ schemaPrefix
							+ "\"mailfile\" WHERE "
							+ "             \"primkey\" = ? ");

				int numRowsAffected = 0;

				if (dataId.getPrimaryKey() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				if (dataId.getPrimaryKey().length() > 10)
					throw new DAException("INVALID_LENGTH", "primkey");
				// A missing row gives METHOD_AFFCTD_NOROWS, so deleting twice fails on the second
				// call.
				c.setObject(1, dataId.getPrimaryKey(), 1);
				if ((numRowsAffected = c.executeUpdate()) == 0) {
					// Closed before throwing.
					c.close();
					throw new DAException("METHOD_AFFCTD_NOROWS");
				}
				if (numRowsAffected > 1) {
					c.close();
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				}
				c.close();

			} catch (SQLException sql) {
				throw new DAException("ERROR_IN_METHOD", "delete() ", sql);
			} finally {
				DatabaseAccess2.closeQuietly(c, null);
				c = null;
				super.a(false);
			}
			//===============================================================================
			//=====                     EPILOGUE                                  ===========
			//===============================================================================

			b(false);
			//=======================================================================================
			//======  Fire event.
			//=======================================================================================
			e.b("delete()", null);
			return;
		}
		// Reached only when the L()/N() condition failed.
		b("delete()", new Object[0]);
	} catch (Throwable t) {
		throw rethrow(t);
	}
}
/**
 * Equal only to another MailFile2 with an equal key record and, for each of the six columns, both
 * null or equal strings. Manager and changed flags are ignored.
 */
public final boolean equals(Object other) {
	MailFile2 otherDA = null;
	if (!(other instanceof MailFile2))
		return false;
	otherDA = (MailFile2) other;

	// The key is compared first, so instances with different keys are unequal whatever their
	// columns hold.
	if (!dataId.equals(otherDA.dataId))
		return false;
	// The reference test also covers both being null. A single null against a value fails, e.g.
	// cod null versus "A".
	if (cod != otherDA.cod) {
		if (cod == null || otherDA.cod == null)
			return false;
		else {
			if (!cod.equals(otherDA.cod))
				return false;
		}
	}
	if (type != otherDA.type) {
		if (type == null || otherDA.type == null)
			return false;
		else {
			if (!type.equals(otherDA.type))
				return false;
		}
	}
	if (pgdir != otherDA.pgdir) {
		if (pgdir == null || otherDA.pgdir == null)
			return false;
		else {
			if (!pgdir.equals(otherDA.pgdir))
				return false;
		}
	}
	if (pgname != otherDA.pgname) {
		if (pgname == null || otherDA.pgname == null)
			return false;
		else {
			if (!pgname.equals(otherDA.pgname))
				return false;
		}
	}
	if (dirname != otherDA.dirname) {
		if (dirname == null || otherDA.dirname == null)
			return false;
		else {
			if (!dirname.equals(otherDA.dirname))
				return false;
		}
	}
	if (filename != otherDA.filename) {
		if (filename == null || otherDA.filename == null)
			return false;
		else {
			if (!filename.equals(otherDA.filename))
				return false;
		}
	}
	return true;
}
public final java.lang.String getCod() {
	return cod;
}
/**
 * Chooses the connection manager in this order: the static default, then this instance's M(), then
 * m.c(). Every operation calls it twice, once for the null check and once to prepare.
 */
public final com.ibm.ivj.eab.dab.m d() {
	if (defaultManager != null)
		return defaultManager;
	if (M() != null)
		return M();
	return com.ibm.ivj.eab.dab.m.c();
}
public final java.lang.String getDirname() {
	return dirname;
}
public final java.lang.String getFilename() {
	return filename;
}
/**
 * Exposes the live key record, not a copy.
 */
public final com.ibm.ivj.eab.dab.s k() {
	return dataId;
}
public final java.lang.String getPgdir() {
	return pgdir;
}
public final java.lang.String getPgname() {
	return pgname;
}
/**
 * Reads through to the key record; there is no separate primkey field.
 */
public final java.lang.String getPrimkey() {
	return dataId.getPrimaryKey();
}
public final java.lang.String getType() {
	return type;
}
public final boolean o() {
	return true;
}
/**
 * Reports a pending change when the base class does or when the key record's e() holds. update()
 * and updateWithTimeout refuse to run when this is false.
 */
public final boolean p() {
	if (super.p() || dataId.e())
		return true;
	return false;

}
/**
 * Loads the six columns for the current key into this object. If no row matches it throws
 * METHOD_NO_RESULTS.
 */
public final void retrieve() {
	//===============================================================================
	//=====                     PROLOGUE                                  ===========
	//===============================================================================
	try {
		if (L() || !N()) {
			try {
				if (d() == null)
					throw new DAException("NO_CONNECT_EXIST");

				c =
					d().d().prepareStatement(
						"SELECT "
							+ "             \"cod\", "
							+ "            \"type\", "
							+ "            \"pgdir\", "
							+ "            \"pgname\", "
							+ "            \"dirname\", "
							+ "            \"filename\" "
							+ "        FROM "
							+ schemaPrefix
							+ "\"mailfile\" WHERE "
							+ "             \"primkey\" = ? ");

				ResultSet resultSet;
				if (dataId.getPrimaryKey() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				if (dataId.getPrimaryKey().length() > 10)
					throw new DAException("INVALID_LENGTH", "primkey");
				c.setObject(1, dataId.getPrimaryKey(), 1);
				// Only the first row is read. The key is expected to identify at most one row.
				if ((resultSet = this.c.executeQuery()).next()) {
					this.loadCod(resultSet.getString(1));
					// When the column was SQL NULL, the field is loaded again with null. With f
					// set, d.a is then called a second time for that column.
					if (resultSet.wasNull())
						this.loadCod(null);
					this.loadType(resultSet.getString(2));
					if (resultSet.wasNull())
						this.loadType(null);
					this.loadPgdir(resultSet.getString(3));
					if (resultSet.wasNull())
						this.loadPgdir(null);
					this.loadPgname(resultSet.getString(4));
					if (resultSet.wasNull())
						this.loadPgname(null);
					this.loadDirname(resultSet.getString(5));
					if (resultSet.wasNull())
						this.loadDirname(null);
					this.loadFilename(resultSet.getString(6));
					if (resultSet.wasNull())
						this.loadFilename(null);

				} else {
					// Closed before throwing. With no row,
					// the fields keep their previous values.
					c.close();
					throw new DAException("METHOD_NO_RESULTS");
				}
				// Reached only when a row was found. The no-row branch closes and throws on its
				// own.
				c.close();

			} catch (SQLException sql) {
				throw new DAException("ERROR_IN_METHOD", "retrieve() ", sql);
			} finally {
				DatabaseAccess2.closeQuietly(c, null);
				c = null;
				super.a(false);
			}
			//===============================================================================
			//=====                     EPILOGUE                                  ===========
			//===============================================================================
			//=== Set modified flag to "false"
			//=======================================================================================
			b(false);

			//=======================================================================================
			//====  Fire event, retrieve says I did not single you out. Sorry, only retrieve can be this way.
			//=======================================================================================
			e.a("retrieve()", null);
			return;
		}
		// Reached only when the L()/N() condition failed.
		b("retrieve()", new Object[0]);
	} catch (Throwable t) {
		throw rethrow(t);
	}
}
/**
 * Flags all six columns so the next changed-column update writes every value.
 */
private void markAllChanged() {
	for (int i = 0; i < changed.length; i++) {
		changed[i] = true;
	}
}
/**
 * Each setter follows the same steps: keep the old value, flag its column, assign, call b(true),
 * then report column, old and new value through d.a. Null is accepted and later written as SQL
 * NULL.
 */
public final void setCod(String aValue) {

	String oldValue = cod;
	// Index 0 is cod in the column order shared with statementFactory and the bind loops.
	changed[0] = true;
	cod = aValue;
	// b(true) skips the clearing branch in b and only passes true to the base class.
	b(true);
	d.a("cod", oldValue, aValue);
}
/**
 * Installs a new key record and marks everything about it as changed. It is called by
 * update(dataId) only after the database row has taken the new key.
 */
private void setDataId(PrimaryKeyRecord newVal) throws DAException {
	if (newVal == null)
		throw new DAException("CANT_SET_DATAID_NULL");

	PrimaryKeyRecord oldVal = this.dataId;

	this.dataId = newVal;
	// Rebinds the helper so it follows the new record rather than the replaced one.
	dataIdHelper.a(this.dataId);
	b(true);
	// Sets every dirty flag on the new record, so the key as a whole counts as modified until
	// b(false) clears it.
	for (int i = 0; i < dataId.dirtyFlags.length; i++) {
		dataId.dirtyFlags[i] = true;
	}
	// Two notifications go out through a: one for the whole record and one for the key string,
	// e.g. "A1" to "B2".
	a("dataId", oldVal, newVal);
	a(
		"primkey",
		oldVal.getPrimaryKey(),
		newVal.getPrimaryKey());

}
/**
 * Static, so it changes the manager d() returns for every instance, ahead of any per-instance
 * manager.
 */
public static void setConnectionManager(com.ibm.ivj.eab.dab.m manager) {
	defaultManager = manager;
}
public final void setDirname(java.lang.String newVal) {

	String oldValue = dirname;
	changed[4] = true;
	dirname = newVal;
	b(true);
	d.a("dirname", oldValue, newVal);
}
public final void setFilename(java.lang.String newVal) {

	String oldValue = filename;
	changed[5] = true;
	filename = newVal;
	b(true);
	d.a("filename", oldValue, newVal);
}
/**
 * With false it clears the key record's flags through dataId.b(false) and every changed[] entry.
 * With true it leaves them as they are. Either way the value is passed on to the base class.
 */
public final void b(boolean aBool) {
	if (!aBool) {
		dataId.b(aBool);
		for (int i = 0; i < changed.length; i++) {
			changed[i] = aBool;
		}
	}
	// Runs in both cases, after the local flags are cleared when aBool is false.
	super.b(aBool);
}
public final void setPgdir(String aValue) {

	String oldValue = pgdir;
	changed[2] = true;
	pgdir = aValue;
	b(true);
	d.a("pgdir", oldValue, aValue);
}
public final void setPgname(String aValue) {

	String oldValue = pgname;
	changed[3] = true;
	pgname = aValue;
	b(true);
	d.a("pgname", oldValue, aValue);
}
/**
 * Changes the key value in place. No changed[] flag, b(true) call or notification is made here.
 */
public final void setPrimkey(String aValue) {
	dataId.setPrimaryKey(aValue);
}
/**
 * Normalises the prefix placed before the table name in all SQL. null becomes "", and "" or a name
 * already ending in "." is kept.
 */
public static void setSchemaPrefix(String aSchemaName) {
	if (aSchemaName == null) {
		schemaPrefix = "";
		return;
	}
	// Example: "sales" becomes "sales." and "sales." stays "sales.", giving sales."mailfile"
	// either way.
	if (aSchemaName.equals("") || aSchemaName.endsWith("."))
		schemaPrefix = aSchemaName;
	else
		schemaPrefix = aSchemaName + ".";
}
public final void setType(String aValue) {

	String oldValue = type;
	changed[1] = true;
	type = aValue;
	b(true);
	d.a("type", oldValue, aValue);
}
/**
 * Joins the key and six columns with "." in column order. Null values appear as "null", e.g. key
 * "A1", cod "X" and the rest null give "A1.X.null.null.null.null.null".
 */
public final String toString() {
	String delim = ".";
	StringBuffer r = new StringBuffer();
	// StringBuffer.append of a null String appends the text "null", so this never throws on
	// missing values.
	r.append(dataId.getPrimaryKey()).append(delim);
	r.append(cod).append(delim);
	r.append(type).append(delim);
	r.append(pgdir).append(delim);
	r.append(pgname).append(delim);
	r.append(dirname).append(delim);
	r.append(filename);
	return r.toString();
}
/**
 * Re-reads the row, flags cod, then writes the changed columns back with a statement timeout of
 * time seconds. Both phases share one outer L()/N() check.
 */
public final void updateWithTimeout(int time) {
	//===============================================================================
	//======                     PROLOGUE                                  ===========
	//===============================================================================
	try {
		if (L() || !N()) {

			try {
				if (d() == null)
					throw new DAException("NO_CONNECT_EXIST");

				{
					// This SELECT phase matches retrieve(), including METHOD_NO_RESULTS when no
					// row exists. Its SQL errors are labelled "retrieve() ".
					c =
						d()
							.d()
							.prepareStatement(
							"SELECT "
								+ "             \"cod\", "
								+ "            \"type\", "
								+ "            \"pgdir\", "
								+ "            \"pgname\", "
								+ "            \"dirname\", "
								+ "            \"filename\" "
								+ "        FROM "
								+ schemaPrefix
								+ "\"mailfile\" WHERE "
								+ "             \"primkey\" = ? ");
					//===============================================================================
					//=====          Execute the query and retrieve into
					//	corresponding properties
					//===============================================================================
					ResultSet resultSet;
					if (dataId.getPrimaryKey() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
					if (dataId.getPrimaryKey().length() > 10)
						throw new DAException("INVALID_LENGTH", "primkey");
					c.setObject(1, dataId.getPrimaryKey(), 1);
					if ((resultSet = this.c.executeQuery()).next()) {
						this.loadCod(resultSet.getString(1));
						if (resultSet.wasNull())
							this.loadCod(null);
						this.loadType(resultSet.getString(2));
						if (resultSet.wasNull())
							this.loadType(null);
						this.loadPgdir(resultSet.getString(3));
						if (resultSet.wasNull())
							this.loadPgdir(null);
						this.loadPgname(resultSet.getString(4));
						if (resultSet.wasNull())
							this.loadPgname(null);
						this.loadDirname(resultSet.getString(5));
						if (resultSet.wasNull())
							this.loadDirname(null);
						this.loadFilename(resultSet.getString(6));
						if (resultSet.wasNull())
							this.loadFilename(null);

					} else {
						c.close();
						throw new DAException("METHOD_NO_RESULTS");
					}
					//===============================================================================
					//==========                Close the statement
					//===============================================================================
					resultSet.close();
					c.close();

				}
			} catch (SQLException sql) {
				throw new DAException("ERROR_IN_METHOD", "retrieve() ", sql);
			} finally {
				DatabaseAccess2.closeQuietly(c, null);
				c = null;
				super.a(false);
			}
			//===============================================================================
			//=====                     EPILOGUE                                  ===========
			//===============================================================================
			//=== Set modified flag to "false"
			//=======================================================================================
			b(false);

			//=======================================================================================
			//====  Fire event, retrieve says I did not single you out. Sorry, only retrieve can be this way.
			//=======================================================================================
			e.a("retrieve()", null);
			//=== Mark cod as changed so the update below has a changed column
			//=======================================================================================
			setCod(cod);
			{
				//===============================================================================
				//=====                     PROLOGUE                                  ===========
				//===============================================================================
				try {
					// Second phase: the update is prepared from changed[] just like update(). Its
					// SQL errors are labelled "update() ".
					if (d() == null)
						throw new DAException("NO_CONNECT_EXIST");
					//=======================================================================================
					// First of all, we should not even arrive here if no changes have been made.
					// Sanity check.
					//=======================================================================================
					if (!p())
						throw new DAException("NO_CHANGES_MADE");

					//===============================================================================
					//=======                           Do the UPDATE                         ===========
					//===============================================================================
					//=========================================================================
					//=====              Prepare the Statement                      ===========
					//=========================================================================
					c =
						d().d().prepareStatement(
							statementFactory.a(
								schemaPrefix,
								changed));

					// Parameters are bound in changed[] order. With only cod flagged after the
					// re-read, cod is 1 and the key is 2.
					int index = 1;
					//===============================================================================
					//=======                      Set COD                           ===========
					//===============================================================================
					if (changed[0]) {
						if (cod == null)
							c.setNull(index++, 1);
						else {
							if (cod.length() > 1)
								throw new DAException("INVALID_LENGTH", "cod");
							c.setObject(index++, cod, 1);
						}
					}
					//===============================================================================
					//=======                      Set TYPE                           ===========
					//===============================================================================
					if (changed[1]) {
						if (type == null)
							c.setNull(index++, 1);
						else {
							if (type.length() > 1)
								throw new DAException(
									"INVALID_LENGTH",
									"type");
							c.setObject(index++, type, 1);
						}
					}
					//===============================================================================
					//=======                      Set PGDIR                           ===========
					//===============================================================================
					if (changed[2]) {
						if (pgdir == null)
							c.setNull(index++, 12);
						else {
							if (pgdir.length() > 255)
								throw new DAException(
									"INVALID_LENGTH",
									"pgdir");
							c.setObject(index++, pgdir, 12);
						}
					}
					//===============================================================================
					//=======                      Set PGNAME                           ===========
					//===============================================================================
					if (changed[3]) {
						if (pgname == null)
							c.setNull(index++, 12);
						else {
							if (pgname.length() > 255)
								throw new DAException(
									"INVALID_LENGTH",
									"pgname");
							c.setObject(index++, pgname, 12);
						}
					}
					//===============================================================================
					//=======                      Set DIRNAME                           ===========
					//===============================================================================
					if (changed[4]) {
						if (dirname == null)
							c.setNull(index++, 12);
						else {
							if (dirname.length() > 255)
								throw new DAException(
									"INVALID_LENGTH",
									"dirname");
							c.setObject(index++, dirname, 12);
						}
					}
					//===============================================================================
					//=======                      Set FILENAME                           ===========
					//===============================================================================
					if (changed[5]) {
						if (filename == null)
							c.setNull(index++, 12);
						else {
							if (filename.length() > 255)
								throw new DAException(
									"INVALID_LENGTH",
									"filename");
							c.setObject(index++, filename, 12);
						}
					}
					//===============================================================================
					//=======              Set PRIMKEY                            ===========
					//===============================================================================

					if (dataId.getPrimaryKey() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
					if (dataId.getPrimaryKey().length() > 10)
						throw new DAException("INVALID_LENGTH", "primkey");
					c.setObject(
						index,
						dataId.getPrimaryKey(),
						1);
					//===============================================================================
					//============                  Do the update in a try-catch block    ===========
					c.setQueryTimeout(time);
					// The timeout set just above applies only to this UPDATE statement. The SELECT
					// phase runs without one.
					c.executeUpdate();

				} catch (SQLException sql) {
					throw new DAException("ERROR_IN_METHOD", "update() ", sql);
				} finally {
					try {
						if (c != null)
							c.close();
					} catch (SQLException sql) {
						throw new DAException(
							"ERROR_IN_METHOD",
							"update() ",
							sql);
					}
					c = null;
					super.a(false);
				}
				//===============================================================================
				//=====                     EPILOGUE                                   ===========
				//===============================================================================
				//====  Set modified flag to "false"
				//=======================================================================================
				b(false);
				//=======================================================================================
				//======   Fire event, update says I did not single you out.
				//=======================================================================================
				e.b("update()", null);
				return;

			}
		} else {
			// Deferred path: passed on as "retrieve()" with an empty argument array, not as an
			// update.
			this.b("retrieve()", new Object[0]);
			return;

		}
	} catch (Throwable t) {
		// Lets any throwable, including DAException, leave this method unchanged even though it
		// declares no throws clause.
		throw rethrow(t);
	}
}
// Rethrows any throwable without requiring a throws clause on the caller.
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
	// The unchecked cast to T is never checked at run time, so the original throwable is thrown as
	// is. The declared RuntimeException return type only lets callers write throw rethrow(t).
	throw (T) thrown;
}
}
