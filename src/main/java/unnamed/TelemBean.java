/*
 * Maps one row of the "telem" table, keyed by a single "primkey" string, onto a bean with thirteen
 * column fields, and runs the JDBC statements that insert, read, update and delete that row.
 * Public setters record each change in dirtyFlags and call b(true), while the assign* methods used
 * when loading a row change only the field. update() and update(dataId) then bind only flagged
 * columns into SQL built by tableDescriptor, whereas updateAll() and add() bind every column. Each
 * database method first tests !L() && N() and, when that holds, hands its own name to b and
 * returns; otherwise it prepares a statement on getConnection(), checks nullability and length for
 * each bound value, runs it, and requires exactly one affected row for writes or at least one
 * found row for reads. After success b(false) resets every dirty flag, and the static schemaPrefix
 * and sharedConnection are shared by all instances.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;
import com.ibm.ivj.eab.dab.f;
import com.ibm.ivj.eab.dab.h;
import com.ibm.ivj.eab.dab.m;
import com.ibm.ivj.eab.dab.q;
import com.ibm.ivj.eab.dab.s;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Row bean for "telem" built on f; the prepared statement is held in the inherited field c for the
 * duration of each database call.
 */
public final class TelemBean extends f implements Serializable, Cloneable {

	/**
	 * Static, so one connection set through setSharedConnection is seen by every instance and wins
	 * over M() in getConnection().
	 */
	private static m sharedConnection;
	/**
	 * Text placed before the quoted table name in every statement, e.g. "dbo." gives dbo."telem";
	 * static and shared by all instances, and normalised by setSchemaPrefix so that a non-empty
	 * value ends in a dot.
	 */
	private static String schemaPrefix = "dbo.";
	/**
	 * Key of the row; never null after construction because the constructor substitutes a new
	 * PrimaryKeyRecord4 for null, and replaced afterwards only through setDataId.
	 */
	private PrimaryKeyRecord4 dataId;
	/**
	 * Built by the constructor from dataId and this bean, and pointed at the new record in
	 * setDataId; transient, so Java serialization does not write it.
	 */
	private transient h dataIdHandler;
	/**
	 * Column fields start null or zero; type, name, modest and cod must be non-null before add(),
	 * updateAll(), or any update that flags them, or a COLUMN_NOT_NULLABLE DAException is thrown.
	 */
	private String type = null;
	/**
	 * Held as a short but bound as an Integer with Types.INTEGER and read back with getShort.
	 */
	private short nicon = (short) 0;
	private String name = null;
	private String dirname = null;
	private String typelem = null;
	private String ref1 = null;
	private String ref2 = null;
	private String ref3 = null;
	private int nbcont = (int) 0;
	private String postit = null;
	private String objet = null;
	private String modest = null;
	private String cod = null;
	/**
	 * One flag per non-key column, in the order of the column array in tableDescriptor: 0 type, 1
	 * nicon, 2 name, 3 dirname, 4 typelem, 5 ref1, 6 ref2, 7 ref3, 8 nbcont, 9 postit, 10 objet,
	 * 11 modest, 12 cod. Set by the set* methods and markAllDirty, cleared by b(false).
	 */
	boolean[] dirtyFlags = { false, false, false, false, false, false, false,
			false, false, false, false, false, false };
	/**
	 * Given the schema prefix and dirtyFlags by update() and update(dataId) to produce the SQL
	 * text they prepare; its column array must stay in step with the dirtyFlags indices and with
	 * the binding order in those methods.
	 */
	static q tableDescriptor = new q("telem",
			new String[] { "primkey" }, new String[] { "type", "nicon", "name",
					"dirname", "typelem", "ref1", "ref2", "ref3", "nbcont",
					"postit", "objet", "modest", "cod" }, new String[] {
					"primkey", }, null);

	/**
	 * Passes a null connection to the superclass, so getConnection() relies on the shared
	 * connection, M() or m.c().
	 */
	public TelemBean() {
		this((PrimaryKeyRecord4) null, null);
	}

	public TelemBean(m aConnection) {
		this((PrimaryKeyRecord4) null, aConnection);
	}

	/**
	 * A null key is replaced by a fresh PrimaryKeyRecord4 so later code can call dataId methods
	 * without null checks.
	 */
	public TelemBean(PrimaryKeyRecord4 dataId,
			m aConnection) {
		super(aConnection);
		if (dataId == null) {
			this.dataId = new PrimaryKeyRecord4();
		} else {
			this.dataId = dataId;
		}
		// The caller's key record is stored as given, not copied, so changes made through either
		// reference affect this bean.
		dataIdHandler = new h(this.dataId, this);
	}

	/**
	 * Dispatches an operation by its exact signature string, e.g. "update(dataId)" with the new
	 * key as __args[0]. retrieve(), add(), delete() and update() go to the public methods, while
	 * updateAll() and update(dataId) are carried out inline here. A name that matches none of
	 * these does nothing.
	 */
	@Override
	public final void a(String __methodName, Object[] __args)
			throws DAException {
		if (__methodName.equals("retrieve()")) {
			retrieve();
			return;
			// end of retrieve()
		} else if (__methodName.equals("add()")) {
			add();
			return;
			// end of add()
		} else if (__methodName.equals("delete()")) {
			delete();
			return;
			// end of delete()
		} else if (__methodName.equals("updateAll()")) {
			// updateAll() writes all thirteen columns whatever dirtyFlags hold, so every
			// non-nullable field must be set first.
			TelemBean __bean = this;
			// When !L() && N() holds, the call is handed to b with its name and returns without
			// touching the database; the same test opens every database method in this class.
			if (!__bean.L() && __bean.N()) {
				__bean.b("updateAll()", new Object[0]);
			} else {
				try {
					// A missing connection fails before any statement is prepared.
					if (__bean.getConnection() == null) {
						throw new DAException("NO_CONNECT_EXIST");
					}
					// Parameters 1 to 13 are the columns in dirtyFlags order and parameter 14 is
					// the key in the WHERE clause.
					__bean.c = __bean.getConnection()
							.d()
							.prepareStatement(
									"UPDATE "
											+ schemaPrefix
											+ "\"telem\" SET "
											+ "                   \"type\""
											+ " = ?, "
											+ "                   \"nicon\""
											+ " = ?, "
											+ "                   \"name\""
											+ " = ?, "
											+ "                   \"dirname\""
											+ " = ?, "
											+ "                   \"typelem\""
											+ " = ?, "
											+ "                   \"ref1\""
											+ " = ?, "
											+ "                   \"ref2\""
											+ " = ?, "
											+ "                   \"ref3\""
											+ " = ?, "
											+ "                   \"nbcont\""
											+ " = ?, "
											+ "                   \"postit\""
											+ " = ?, "
											+ "                   \"objet\""
											+ " = ?, "
											+ "                   \"modest\""
											+ " = ?, "
											+ "                   \"cod\""
											+ " = ?"
											+ "         WHERE "
											+ "             \"primkey\""
											+ " = ? ");
					// The non-nullable CHAR columns type, modest and cod accept at most one
					// character; a value such as "AB" fails with INVALID_LENGTH before the update
					// runs.
					if (__bean.type == null) {
						throw new DAException("COLUMN_NOT_NULLABLE", "type");
					}
					if ((__bean.type.length() > 1)) {
						throw new DAException("INVALID_LENGTH", "type");
					}
					__bean.c.setObject(1, __bean.type,
							Types.CHAR);
					// nicon and nbcont are primitives, so they are always bound and never sent as
					// NULL.
					__bean.c.setObject(2, new Integer(
							__bean.nicon), Types.INTEGER);
					if (__bean.name == null) {
						throw new DAException("COLUMN_NOT_NULLABLE", "name");
					}
					if ((__bean.name.length() > 1 * 255)) {
						throw new DAException("INVALID_LENGTH", "name");
					}
					__bean.c.setObject(3, __bean.name,
							Types.VARCHAR);
					// Nullable columns are bound as SQL NULL when the field is null and are
					// length-checked only otherwise.
					if (__bean.dirname == null) {
						__bean.c.setNull(4, Types.VARCHAR);
					} else {
						if ((__bean.dirname.length() > 1 * 255)) {
							throw new DAException("INVALID_LENGTH", "dirname");
						}
						__bean.c.setObject(4, __bean.dirname,
								Types.VARCHAR);
					}
					if (__bean.typelem == null) {
						__bean.c.setNull(5, Types.VARCHAR);
					} else {
						// typelem and ref1 to ref3 allow up to 40 characters; name, dirname,
						// postit and objet allow up to 255.
						if ((__bean.typelem.length() > 1 * 40)) {
							throw new DAException("INVALID_LENGTH", "typelem");
						}
						__bean.c.setObject(5, __bean.typelem,
								Types.VARCHAR);
					}
					if (__bean.ref1 == null) {
						__bean.c.setNull(6, Types.VARCHAR);
					} else {
						if ((__bean.ref1.length() > 1 * 40)) {
							throw new DAException("INVALID_LENGTH", "ref1");
						}
						__bean.c
								.setObject(6, __bean.ref1, Types.VARCHAR);
					}
					if (__bean.ref2 == null) {
						__bean.c.setNull(7, Types.VARCHAR);
					} else {
						if ((__bean.ref2.length() > 1 * 40)) {
							throw new DAException("INVALID_LENGTH", "ref2");
						}
						__bean.c
								.setObject(7, __bean.ref2, Types.VARCHAR);
					}
					if (__bean.ref3 == null) {
						__bean.c.setNull(8, Types.VARCHAR);
					} else {
						if ((__bean.ref3.length() > 1 * 40)) {
							throw new DAException("INVALID_LENGTH", "ref3");
						}
						__bean.c
								.setObject(8, __bean.ref3, Types.VARCHAR);
					}
					__bean.c.setObject(9, new Integer(
							__bean.nbcont), Types.INTEGER);
					if (__bean.postit == null) {
						__bean.c.setNull(10, Types.VARCHAR);
					} else {
						if ((__bean.postit.length() > 1 * 255)) {
							throw new DAException("INVALID_LENGTH", "postit");
						}
						__bean.c.setObject(10, __bean.postit,
								Types.VARCHAR);
					}
					if (__bean.objet == null) {
						__bean.c.setNull(11, Types.VARCHAR);
					} else {
						if ((__bean.objet.length() > 1 * 255)) {
							throw new DAException("INVALID_LENGTH", "objet");
						}
						__bean.c
								.setObject(11, __bean.objet, Types.VARCHAR);
					}
					if (__bean.modest == null) {
						throw new DAException("COLUMN_NOT_NULLABLE", "modest");
					}
					if ((__bean.modest.length() > 1)) {
						throw new DAException("INVALID_LENGTH", "modest");
					}
					__bean.c.setObject(12, __bean.modest,
							Types.CHAR);
					if (__bean.cod == null) {
						throw new DAException("COLUMN_NOT_NULLABLE", "cod");
					}
					if ((__bean.cod.length() > 1)) {
						throw new DAException("INVALID_LENGTH", "cod");
					}
					__bean.c.setObject(13, __bean.cod,
							Types.CHAR);
					// The key is checked after every column, so a column error is reported first
					// even when the key is also bad; it allows at most 10 characters.
					if (__bean.dataId.getPrimkey() == null) {
						throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
					}
					if ((__bean.dataId.getPrimkey().length() > 1 * 10)) {
						throw new DAException("INVALID_LENGTH", "primkey");
					}
					__bean.c.setObject(14, __bean.dataId.getPrimkey(),
							Types.CHAR);
					int affectedRows = 0;
					// Zero or several affected rows are errors; the statement is closed before
					// each throw and handed to closeQuietly again in finally.
					if ((affectedRows = __bean.c.executeUpdate()) == 0) {
						__bean.c.close();
						throw new DAException("METHOD_AFFCTD_NOROWS");
					}
					if (affectedRows > 1) {
						__bean.c.close();
						throw new DAException("METHOD_AFFCTD_MULTROWS");
					}
					__bean.c.close();
				} catch (SQLException e) {
					throw new DAException("ERROR_IN_METHOD", "updateAll() ", e);
				} finally {
					// Runs on success and failure alike: the statement field is cleared and
					// super.a(false) is called before any exception leaves.
					DatabaseAccess2.closeQuietly(__bean.c, null);
					__bean.c = null;
					super.a(false);
				}
				// Reached only on success: b(false) clears every column flag and calls
				// dataId.b(false), then e.b is given the completed method's name.
				__bean.b(false);
				__bean.e.b("updateAll()", null);
				return;
			}
			// end of updateAll()
		} else if (__methodName.equals("update(dataId)")) {
			// Moves the row to a new key: the new key is written into primkey while the row is
			// found by the bean's current key.
			PrimaryKeyRecord4 dataId = (PrimaryKeyRecord4) __args[0];
			TelemBean __bean = this;
			if (!__bean.L() && __bean.N()) {
				__bean.b("update(dataId)", new Object[] { dataId });
			} else {
				try {
					if (__bean.getConnection() == null) {
						throw new DAException("NO_CONNECT_EXIST");
					}
					// A null new key is refused before a statement is prepared.
					if (dataId == null) {
						throw new DAException("CANT_SET_DATAID_NULL");
					}
					// When dataId.e() holds, every column is flagged so the statement rewrites the
					// whole row along with the key.
					if (__bean.dataId.e()) {
						__bean.markAllDirty();
					}
					// The placeholders of the SQL from tableDescriptor.b must match the binding
					// below: new key first, then each flagged column in index order, then the
					// current key.
					__bean.c = __bean
							.getConnection()
							.d()
							.prepareStatement(
									tableDescriptor.b(
											schemaPrefix, __bean.dirtyFlags));
					// Worked example: with only name (2) and cod (12) flagged, the new key goes to
					// parameter 1, name to 2, cod to 3 and the current key to 4.
					int column = 1;
					if (dataId.getPrimkey() == null) {
						throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
					}
					if ((dataId.getPrimkey().length() > 1 * 10)) {
						throw new DAException("INVALID_LENGTH", "primkey");
					}
					__bean.c.setObject(column++, dataId.getPrimkey(),
							Types.CHAR);
					// Each flagged column takes the next parameter number; unflagged columns
					// consume none.
					if (__bean.dirtyFlags[0]) {
						if (__bean.type == null) {
							throw new DAException("COLUMN_NOT_NULLABLE", "type");
						}
						if ((__bean.type.length() > 1)) {
							throw new DAException("INVALID_LENGTH", "type");
						}
						__bean.c.setObject(column++, __bean.type,
								Types.CHAR);
					}
					if (__bean.dirtyFlags[1]) {
						__bean.c.setObject(column++, new Integer(
								__bean.nicon), Types.INTEGER);
					}
					if (__bean.dirtyFlags[2]) {
						if (__bean.name == null) {
							throw new DAException("COLUMN_NOT_NULLABLE", "name");
						}
						if ((__bean.name.length() > 1 * 255)) {
							throw new DAException("INVALID_LENGTH", "name");
						}
						__bean.c.setObject(column++, __bean.name,
								Types.VARCHAR);
					}
					if (__bean.dirtyFlags[3]) {
						if (__bean.dirname == null) {
							__bean.c.setNull(column++, Types.VARCHAR);
						} else {
							if ((__bean.dirname.length() > 1 * 255)) {
								throw new DAException("INVALID_LENGTH",
										"dirname");
							}
							__bean.c.setObject(column++,
									__bean.dirname, Types.VARCHAR);
						}
					}
					if (__bean.dirtyFlags[4]) {
						if (__bean.typelem == null) {
							__bean.c.setNull(column++, Types.VARCHAR);
						} else {
							if ((__bean.typelem.length() > 1 * 40)) {
								throw new DAException("INVALID_LENGTH",
										"typelem");
							}
							__bean.c.setObject(column++,
									__bean.typelem, Types.VARCHAR);
						}
					}
					if (__bean.dirtyFlags[5]) {
						if (__bean.ref1 == null) {
							__bean.c.setNull(column++, Types.VARCHAR);
						} else {
							if ((__bean.ref1.length() > 1 * 40)) {
								throw new DAException("INVALID_LENGTH", "ref1");
							}
							__bean.c.setObject(column++, __bean.ref1,
									Types.VARCHAR);
						}
					}
					if (__bean.dirtyFlags[6]) {
						if (__bean.ref2 == null) {
							__bean.c.setNull(column++, Types.VARCHAR);
						} else {
							if ((__bean.ref2.length() > 1 * 40)) {
								throw new DAException("INVALID_LENGTH", "ref2");
							}
							__bean.c.setObject(column++, __bean.ref2,
									Types.VARCHAR);
						}
					}
					if (__bean.dirtyFlags[7]) {
						if (__bean.ref3 == null) {
							__bean.c.setNull(column++, Types.VARCHAR);
						} else {
							if ((__bean.ref3.length() > 1 * 40)) {
								throw new DAException("INVALID_LENGTH", "ref3");
							}
							__bean.c.setObject(column++, __bean.ref3,
									Types.VARCHAR);
						}
					}
					if (__bean.dirtyFlags[8]) {
						__bean.c.setObject(column++, new Integer(
								__bean.nbcont), Types.INTEGER);
					}
					if (__bean.dirtyFlags[9]) {
						if (__bean.postit == null) {
							__bean.c.setNull(column++, Types.VARCHAR);
						} else {
							if ((__bean.postit.length() > 1 * 255)) {
								throw new DAException("INVALID_LENGTH",
										"postit");
							}
							__bean.c.setObject(column++,
									__bean.postit, Types.VARCHAR);
						}
					}
					if (__bean.dirtyFlags[10]) {
						if (__bean.objet == null) {
							__bean.c.setNull(column++, Types.VARCHAR);
						} else {
							if ((__bean.objet.length() > 1 * 255)) {
								throw new DAException("INVALID_LENGTH", "objet");
							}
							__bean.c.setObject(column++,
									__bean.objet, Types.VARCHAR);
						}
					}
					if (__bean.dirtyFlags[11]) {
						if (__bean.modest == null) {
							throw new DAException("COLUMN_NOT_NULLABLE",
									"modest");
						}
						if ((__bean.modest.length() > 1)) {
							throw new DAException("INVALID_LENGTH", "modest");
						}
						__bean.c.setObject(column++, __bean.modest,
								Types.CHAR);
					}
					if (__bean.dirtyFlags[12]) {
						if (__bean.cod == null) {
							throw new DAException("COLUMN_NOT_NULLABLE", "cod");
						}
						if ((__bean.cod.length() > 1)) {
							throw new DAException("INVALID_LENGTH", "cod");
						}
						__bean.c.setObject(column++, __bean.cod,
								Types.CHAR);
					}
					// column now points one past the last flagged column, which is where the
					// current key goes; it is not incremented afterwards.
					if (__bean.dataId.getPrimkey() == null) {
						throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
					}
					if ((__bean.dataId.getPrimkey().length() > 1 * 10)) {
						throw new DAException("INVALID_LENGTH", "primkey");
					}
					__bean.c.setObject(column, __bean.dataId.getPrimkey(),
							Types.CHAR);
					int affectedRows = 0;
					if ((affectedRows = __bean.c.executeUpdate()) == 0) {
						throw new DAException("METHOD_AFFCTD_NOROWS");
					}
					if (affectedRows > 1) {
						throw new DAException("METHOD_AFFCTD_MULTROWS");
					}
					// The bean adopts the new key only after exactly one row changed, so a failed
					// update leaves dataId as it was.
					__bean.setDataId(dataId);
				} catch (SQLException e) {
					throw new DAException("ERROR_IN_METHOD", "update(dataId) ",
							e);
				} finally {
					// A close failure here is wrapped like any other SQLException, and in that
					// case the lines that null c and call super.a(false) are skipped.
					try {
						// the statement is not prepared yet when an early check fails
						if (__bean.c != null) {
							__bean.c.close();
						}
					} catch (SQLException e) {
						throw new DAException("ERROR_IN_METHOD",
								"update(dataId) ", e);
					}
					__bean.c = null;
					super.a(false);
				}
				// Clears the flags that drove this update, after setDataId has set b(true) and
				// flagged the new key record.
				__bean.b(false);
				__bean.e.b("update(dataId)", null);
				return;
			}
			// end of update(dataId)
		} else if (__methodName.equals("update()")) {
			update();
			return;
			// end of update()
		}
	}

	/**
	 * Forwards unchanged; the finally blocks call super.a(false) directly.
	 */
	@Override
	protected final void a(boolean busy) {
		super.a(busy);
	}

	/**
	 * The assign* methods store a value without touching dirtyFlags or calling b(true), so values
	 * loaded by retrieve() are not treated as changes; when the inherited flag f is true, d.a is
	 * called with the column name and the old and new values.
	 */
	final void assignCod(String newCod) {
		if (f) {
			String oldCod = cod;
			cod = newCod;
			d.a("cod", oldCod, newCod);
		} else {
			cod = newCod;
		}
	}

	final void assignDirname(String newDirname) {
		if (f) {
			String oldDirname = dirname;
			dirname = newDirname;
			d.a("dirname", oldDirname, newDirname);
		} else {
			dirname = newDirname;
		}
	}

	final void assignModest(String newModest) {
		if (f) {
			String oldModest = modest;
			modest = newModest;
			d.a("modest", oldModest, newModest);
		} else {
			modest = newModest;
		}
	}

	final void assignName(String newName) {
		if (f) {
			String oldName = name;
			name = newName;
			d.a("name", oldName, newName);
		} else {
			name = newName;
		}
	}

	/**
	 * Primitive old and new values are boxed because d.a is passed objects.
	 */
	final void assignNbcont(int newNbcont) {
		if (f) {
			int oldNbcont = nbcont;
			nbcont = newNbcont;
			d.a("nbcont", new Integer(oldNbcont),
					new Integer(newNbcont));
		} else {
			nbcont = newNbcont;
		}
	}

	final void assignNicon(short newNicon) {
		if (f) {
			short oldNicon = nicon;
			nicon = newNicon;
			d.a("nicon", new Short(oldNicon), new Short(newNicon));
		} else {
			nicon = newNicon;
		}
	}

	final void assignObjet(String newObjet) {
		if (f) {
			String oldObjet = objet;
			objet = newObjet;
			d.a("objet", oldObjet, newObjet);
		} else {
			objet = newObjet;
		}
	}

	final void assignPostit(String newPostit) {
		if (f) {
			String oldPostit = postit;
			postit = newPostit;
			d.a("postit", oldPostit, newPostit);
		} else {
			postit = newPostit;
		}
	}

	/**
	 * Key changes go to the key record; this bean's dirtyFlags are not touched.
	 */
	final void assignPrimkey(String newKey) {
		dataId.assignPrimkey(newKey);
	}

	final void assignRef1(String newRef1) {
		if (f) {
			String oldRef1 = ref1;
			ref1 = newRef1;
			d.a("ref1", oldRef1, newRef1);
		} else {
			ref1 = newRef1;
		}
	}

	final void assignRef2(String newRef2) {
		if (f) {
			String oldRef2 = ref2;
			ref2 = newRef2;
			d.a("ref2", oldRef2, newRef2);
		} else {
			ref2 = newRef2;
		}
	}

	final void assignRef3(String newRef3) {
		if (f) {
			String oldRef3 = ref3;
			ref3 = newRef3;
			d.a("ref3", oldRef3, newRef3);
		} else {
			ref3 = newRef3;
		}
	}

	final void assignType(String newType) {
		if (f) {
			String oldType = type;
			type = newType;
			d.a("type", oldType, newType);
		} else {
			type = newType;
		}
	}

	final void assignTypelem(String newTypelem) {
		if (f) {
			String oldTypelem = typelem;
			typelem = newTypelem;
			d.a("typelem", oldTypelem, newTypelem);
		} else {
			typelem = newTypelem;
		}
	}

	/**
	 * Inserts the row with all fourteen columns: the key as parameter 1, then the thirteen columns
	 * in dirtyFlags order, so the column with flag index n sits in parameter n+2.
	 */
	public final void add() {
		try {
			// The deferred path returns before the inner try, so neither its finally nor b(false)
			// runs.
			if (!L() && N()) {
				this.b("add()", new Object[0]);
				return;
			} else {
				try {
					if (this.getConnection() == null) {
						throw new DAException("NO_CONNECT_EXIST");
					}
					this.c = getConnection().d()
							.prepareStatement(
									"INSERT INTO "
											+ schemaPrefix
											+ "\"telem\" ("
											+ "                   \"primkey\","
											+ "                   \"type\","
											+ "                   \"nicon\","
											+ "                   \"name\","
											+ "                   \"dirname\","
											+ "                   \"typelem\","
											+ "                   \"ref1\","
											+ "                   \"ref2\","
											+ "                   \"ref3\","
											+ "                   \"nbcont\","
											+ "                   \"postit\","
											+ "                   \"objet\","
											+ "                   \"modest\","
											+ "                   \"cod\" )"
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
					// The key is validated first and bound as parameter 1 here, unlike the UPDATE
					// statements where it comes last.
					if (dataId.getPrimkey() == null) {
						throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
					}
					if ((dataId.getPrimkey().length() > 1 * 10)) {
						throw new DAException("INVALID_LENGTH", "primkey");
					}
					this.c.setObject(1, dataId.getPrimkey(), Types.CHAR);
					if (type == null) {
						throw new DAException("COLUMN_NOT_NULLABLE", "type");
					}
					if ((type.length() > 1)) {
						throw new DAException("INVALID_LENGTH", "type");
					}
					this.c.setObject(2, type, Types.CHAR);
					this.c.setObject(3, new Integer(nicon),
							Types.INTEGER);
					if (name == null) {
						throw new DAException("COLUMN_NOT_NULLABLE", "name");
					}
					if ((name.length() > 1 * 255)) {
						throw new DAException("INVALID_LENGTH", "name");
					}
					this.c.setObject(4, name, Types.VARCHAR);
					if (dirname == null) {
						this.c.setNull(5, Types.VARCHAR);
					} else {
						if ((dirname.length() > 1 * 255)) {
							throw new DAException("INVALID_LENGTH", "dirname");
						}
						this.c.setObject(5, dirname, Types.VARCHAR);
					}
					if (typelem == null) {
						this.c.setNull(6, Types.VARCHAR);
					} else {
						if ((typelem.length() > 1 * 40)) {
							throw new DAException("INVALID_LENGTH", "typelem");
						}
						this.c.setObject(6, typelem, Types.VARCHAR);
					}
					if (ref1 == null) {
						this.c.setNull(7, Types.VARCHAR);
					} else {
						if ((ref1.length() > 1 * 40)) {
							throw new DAException("INVALID_LENGTH", "ref1");
						}
						this.c.setObject(7, ref1, Types.VARCHAR);
					}
					if (ref2 == null) {
						this.c.setNull(8, Types.VARCHAR);
					} else {
						if ((ref2.length() > 1 * 40)) {
							throw new DAException("INVALID_LENGTH", "ref2");
						}
						this.c.setObject(8, ref2, Types.VARCHAR);
					}
					if (ref3 == null) {
						this.c.setNull(9, Types.VARCHAR);
					} else {
						if ((ref3.length() > 1 * 40)) {
							throw new DAException("INVALID_LENGTH", "ref3");
						}
						this.c.setObject(9, ref3, Types.VARCHAR);
					}
					this.c.setObject(10, new Integer(nbcont),
							Types.INTEGER);
					if (postit == null) {
						this.c.setNull(11, Types.VARCHAR);
					} else {
						if ((postit.length() > 1 * 255)) {
							throw new DAException("INVALID_LENGTH", "postit");
						}
						this.c.setObject(11, postit, Types.VARCHAR);
					}
					if (objet == null) {
						this.c.setNull(12, Types.VARCHAR);
					} else {
						if ((objet.length() > 1 * 255)) {
							throw new DAException("INVALID_LENGTH", "objet");
						}
						this.c.setObject(12, objet, Types.VARCHAR);
					}
					if (modest == null) {
						throw new DAException("COLUMN_NOT_NULLABLE", "modest");
					}
					if ((modest.length() > 1)) {
						throw new DAException("INVALID_LENGTH", "modest");
					}
					this.c.setObject(13, modest, Types.CHAR);
					if (cod == null) {
						throw new DAException("COLUMN_NOT_NULLABLE", "cod");
					}
					if ((cod.length() > 1)) {
						throw new DAException("INVALID_LENGTH", "cod");
					}
					this.c.setObject(14, cod, Types.CHAR);
					int affectedRows = 0;
					// Zero or more than one inserted row is treated as a failure, with the
					// statement closed before the throw.
					if ((affectedRows = this.c.executeUpdate()) == 0) {
						this.c.close();
						throw new DAException("METHOD_AFFCTD_NOROWS");
					}
					if (affectedRows > 1) {
						this.c.close();
						throw new DAException("METHOD_AFFCTD_MULTROWS");
					}
					this.c.close();
				} catch (SQLException e) {
					throw new DAException("ERROR_IN_METHOD", "add() ", e);
				} finally {
					// The same statement is also handed to DatabaseAccess2.closeQuietly on every
					// exit, after which c is nulled.
					DatabaseAccess2.closeQuietly(this.c, null);
					this.c = null;
					super.a(false);
				}
				this.b(false);
				e.b("add()", null);
			}
		} catch (Throwable th) {
			// Every Throwable, including the checked DAException, is passed through rethrow
			// unchanged, which lets this method declare no exceptions.
			throw rethrow(th);
		}
	}

	/**
	 * Copies the key through its clone and every column field; the copy is constructed with M()
	 * and starts with fresh dirtyFlags, all false.
	 */
	@Override
	public final Object clone() {
		TelemBean __result = new TelemBean(
				(PrimaryKeyRecord4) dataId.clone(), M());
		__result.type = type;
		__result.nicon = nicon;
		__result.name = name;
		__result.dirname = dirname;
		__result.typelem = typelem;
		__result.ref1 = ref1;
		__result.ref2 = ref2;
		__result.ref3 = ref3;
		__result.nbcont = nbcont;
		__result.postit = postit;
		__result.objet = objet;
		__result.modest = modest;
		__result.cod = cod;
		return __result;
	}

	/**
	 * Deletes the row whose primkey equals the bean's key; the field values stay in the bean.
	 */
	public final void delete() {
		try {
			if (!this.L() && this.N()) {
				this.b("delete()", new Object[0]);
				return;
			} else {
				try {
					if (this.getConnection() == null) {
						throw new DAException("NO_CONNECT_EXIST");
					}
					this.c = getConnection()
							.d()
							.prepareStatement(
									"DELETE FROM "
											+ schemaPrefix
											+ "\"telem\" WHERE "
											+ "             \"primkey\""
											+ " = ? ");
					// The key must be non-null and at most 10 characters; the check runs after
					// prepareStatement, so a bad key still leaves a statement for the finally
					// block to handle.
					if (dataId.getPrimkey() == null) {
						throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
					}
					if ((dataId.getPrimkey().length() > 1 * 10)) {
						throw new DAException("INVALID_LENGTH", "primkey");
					}
					this.c.setObject(1, dataId.getPrimkey(), Types.CHAR);
					int affectedRows = 0;
					// Deleting no row, as for a key that matches nothing, fails with
					// METHOD_AFFCTD_NOROWS.
					if ((affectedRows = this.c.executeUpdate()) == 0) {
						this.c.close();
						throw new DAException("METHOD_AFFCTD_NOROWS");
					}
					if (affectedRows > 1) {
						this.c.close();
						throw new DAException("METHOD_AFFCTD_MULTROWS");
					}
					this.c.close();
				} catch (SQLException e) {
					throw new DAException("ERROR_IN_METHOD", "delete() ", e);
				} finally {
					DatabaseAccess2.closeQuietly(this.c, null);
					this.c = null;
					super.a(false);
				}
				this.b(false);
				e.b("delete()", null);
			}
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}
	@Override
	public final boolean equals(Object obj1) {
		if (!(obj1 instanceof TelemBean)) {
			return false;
		}
		TelemBean obj = (TelemBean) obj1;
		if (!dataId.equals(obj.dataId)) {
			return false;
		}
		// Reference comparison first covers identical strings and double nulls; only differing
		// references go on to equals.
		if (type != obj.type) {
			if (type == null || obj.type == null) {
				return false;
			}
			if (type.equals(obj.type) == false) {
				return false;
			}
		}
		if (nicon != obj.nicon) {
			return false;
		}
		if (name != obj.name) {
			if (name == null || obj.name == null) {
				return false;
			}
			if (name.equals(obj.name) == false) {
				return false;
			}
		}
		if (dirname != obj.dirname) {
			if (dirname == null || obj.dirname == null) {
				return false;
			}
			if (dirname.equals(obj.dirname) == false) {
				return false;
			}
		}
		if (typelem != obj.typelem) {
			if (typelem == null || obj.typelem == null) {
				return false;
			}
			if (typelem.equals(obj.typelem) == false) {
				return false;
			}
		}
		if (ref1 != obj.ref1) {
			if (ref1 == null || obj.ref1 == null) {
				return false;
			}
			if (ref1.equals(obj.ref1) == false) {
				return false;
			}
		}
		if (ref2 != obj.ref2) {
			if (ref2 == null || obj.ref2 == null) {
				return false;
			}
			if (ref2.equals(obj.ref2) == false) {
				return false;
			}
		}
		if (ref3 != obj.ref3) {
			if (ref3 == null || obj.ref3 == null) {
				return false;
			}
			if (ref3.equals(obj.ref3) == false) {
				return false;
			}
		}
		if (nbcont != obj.nbcont) {
			return false;
		}
		if (postit != obj.postit) {
			if (postit == null || obj.postit == null) {
				return false;
			}
			if (postit.equals(obj.postit) == false) {
				return false;
			}
		}
		if (objet != obj.objet) {
			if (objet == null || obj.objet == null) {
				return false;
			}
			if (objet.equals(obj.objet) == false) {
				return false;
			}
		}
		if (modest != obj.modest) {
			if (modest == null || obj.modest == null) {
				return false;
			}
			if (modest.equals(obj.modest) == false) {
				return false;
			}
		}
		if (cod != obj.cod) {
			if (cod == null || obj.cod == null) {
				return false;
			}
			if (cod.equals(obj.cod) == false) {
				return false;
			}
		}
		return true;
	}
	public final String getCod() {
		return cod;
	}
	/**
	 * Picks the connection in order: the static shared one, then M(), then m.c(); a shared
	 * connection therefore overrides M() for every bean.
	 */
	public final m getConnection() {
		if (sharedConnection != null) {
			return sharedConnection;
		} else if (M() != null) {
			return M();
		} else {
			return m.c();
		}
	}
	public final PrimaryKeyRecord4 getDataId() {
		return dataId;
	}
	public static m getSharedConnection() {
		return sharedConnection;
	}
	public final String getDirname() {
		return dirname;
	}
	public final String getModest() {
		return modest;
	}
	public final String getName() {
		return name;
	}
	public final int getNbcont() {
		return nbcont;
	}
	public final short getNicon() {
		return nicon;
	}
	/**
	 * Returns the same key record as getDataId(), typed as s.
	 */
	public final s k() {
		return dataId;
	}
	public final String getObjet() {
		return objet;
	}
	public final String getPostit() {
		return postit;
	}
	/**
	 * Always returns true.
	 */
	public final boolean o() {
		boolean isDetail = true;
		return isDetail;
	}
	@Override
	public final boolean p() {
		if ((super.p()) || (dataId.e())) {
			return true;
		} else {
			return false;
		}
	}
	public final String getPrimkey() {
		return dataId.getPrimkey();
	}
	public static String getSchemaPrefix() {
		return schemaPrefix;
	}
	public final String getRef1() {
		return ref1;
	}
	public final String getRef2() {
		return ref2;
	}
	public final String getRef3() {
		return ref3;
	}
	public final String getType() {
		return type;
	}
	public final String getTypelem() {
		return typelem;
	}
	/**
	 * Loads the row for the current key into the thirteen fields through the assign* methods, so
	 * the load itself raises no dirty flags.
	 */
	public final void retrieve() {
		try {
			if (!L() && this.N()) {
				this.b("retrieve()", new Object[0]);
				return;
			} else {
				try {
					if (this.getConnection() == null) {
						throw new DAException("NO_CONNECT_EXIST");
					}
					this.c = this
							.getConnection()
							.d()
							.prepareStatement(
									"SELECT "
											+ "             \"type\","
											+ "             \"nicon\","
											+ "             \"name\","
											+ "             \"dirname\","
											+ "             \"typelem\","
											+ "             \"ref1\","
											+ "             \"ref2\","
											+ "             \"ref3\","
											+ "             \"nbcont\","
											+ "             \"postit\","
											+ "             \"objet\","
											+ "             \"modest\","
											+ "             \"cod\""
											+ "         FROM "
											+ schemaPrefix
											+ "\"telem\" WHERE "
											+ "             \"primkey\""
											+ " = ? ");
					// The key must be non-null and at most 10 characters before the query runs.
					if (dataId.getPrimkey() == null) {
						throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
					}
					if ((dataId.getPrimkey().length() > 1 * 10)) {
						throw new DAException("INVALID_LENGTH", "primkey");
					}
					this.c.setObject(1, dataId.getPrimkey(), Types.CHAR);
					ResultSet resultSet = null;
					// Only the first row is read; a key that matches none fails with
					// METHOD_NO_RESULTS after the statement is closed.
					if ((resultSet = this.c.executeQuery()).next()) {
						// wasNull is checked right after each getString because it reports on the
						// last column read, so a SQL NULL becomes a null field.
						assignType(resultSet.getString(1));
						if (resultSet.wasNull()) {
							assignType(null);
						}
						;
						// getShort and getInt return 0 for SQL NULL and no wasNull check follows,
						// so a NULL nicon or nbcont loads as 0.
						assignNicon(resultSet.getShort(2));
						assignName(resultSet.getString(3));
						if (resultSet.wasNull()) {
							assignName(null);
						}
						;
						assignDirname(resultSet.getString(4));
						if (resultSet.wasNull()) {
							assignDirname((String) null);
						}
						;
						assignTypelem(resultSet.getString(5));
						if (resultSet.wasNull()) {
							assignTypelem(null);
						}
						;
						assignRef1(resultSet.getString(6));
						if (resultSet.wasNull()) {
							assignRef1(null);
						}
						;
						assignRef2(resultSet.getString(7));
						if (resultSet.wasNull()) {
							assignRef2(null);
						}
						;
						assignRef3(resultSet.getString(8));
						if (resultSet.wasNull()) {
							assignRef3(null);
						}
						;
						assignNbcont(resultSet.getInt(9));
						assignPostit(resultSet.getString(10));
						if (resultSet.wasNull()) {
							assignPostit(null);
						}
						;
						assignObjet(resultSet.getString(11));
						if (resultSet.wasNull()) {
							assignObjet(null);
						}
						;
						assignModest(resultSet.getString(12));
						if (resultSet.wasNull()) {
							assignModest(null);
						}
						;
						assignCod(resultSet.getString(13));
						if (resultSet.wasNull()) {
							assignCod((String) null);
						}
						;
					} else {
						this.c.close();
						throw new DAException("METHOD_NO_RESULTS");
					}
					this.c.close();
				} catch (SQLException e) {
					throw new DAException("ERROR_IN_METHOD", "retrieve() ", e);
				} finally {
					DatabaseAccess2.closeQuietly(this.c, null);
					this.c = null;
					super.a(false);
				}
				// After a successful load b(false) clears all flags, then e.a is called, where the
				// write methods call e.b.
				this.b(false);
				e.a("retrieve()", null);
			}
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * Used when dataId.e() holds, so both the generated update statement and the binding cover
	 * every column.
	 */
	private void markAllDirty() {
		for (int i = 0; i < dirtyFlags.length; i++) {
			dirtyFlags[i] = true;
		}
	}

	/**
	 * Each set* method keeps the old value, raises its column's flag, stores the value, calls
	 * b(true), then calls d.a with the column name and both values; the flag index must match the
	 * binding order in update().
	 */
	public final void setCod(String newCod) {
		String oldCod = cod;
		dirtyFlags[12] = true;
		cod = newCod;
		b(true);
		d.a("cod", oldCod, newCod);
	}

	/**
	 * Replaces the key after a successful update(dataId): refuses null, points dataIdHandler at
	 * the new record, calls b(true) and marks every flag of the new record.
	 */
	private void setDataId(PrimaryKeyRecord4 newDataId)
			throws DAException {
		if (newDataId == null) {
			throw new DAException("CANT_SET_DATAID_NULL");
		}
		PrimaryKeyRecord4 oldDataId = dataId;
		dataId = newDataId;
		dataIdHandler.a(dataId);
		b(true);
		for (int i = 0; i < dataId.dirtyFlags.length; i++) {
			dataId.dirtyFlags[i] = true;
		}
		// Old values were captured before the swap, so both calls to a receive the previous and
		// the new key.
		a("dataId", oldDataId, dataId);
		a("primkey", oldDataId.getPrimkey(), newDataId.getPrimkey());
	}
	/**
	 * Static, so it affects every bean at once; null lets getConnection() fall back to M() or
	 * m.c().
	 */
	public static void setSharedConnection(m newConnection) {
		sharedConnection = newConnection;
	}
	public final void setDirname(String newDirname) {
		String oldDirname = dirname;
		dirtyFlags[3] = true;
		dirname = newDirname;
		b(true);
		d.a("dirname", oldDirname, newDirname);
	}
	public final void setModest(String newModest) {
		String oldModest = modest;
		dirtyFlags[11] = true;
		modest = newModest;
		b(true);
		d.a("modest", oldModest, newModest);
	}
	@Override
	public final void b(boolean newValue) {
		if (newValue == false) {
			dataId.b(false);
			for (int i = 0; i < dirtyFlags.length; i++) {
				dirtyFlags[i] = false;
			}
		}
		super.b(newValue);
	}
	public final void setName(String newName) {
		String oldName = name;
		dirtyFlags[2] = true;
		name = newName;
		b(true);
		d.a("name", oldName, newName);
	}
	public final void setNbcont(int newNbcont) {
		// The int values are boxed for d.a, as with the other primitive setter.
		int oldNbcont = nbcont;
		dirtyFlags[8] = true;
		nbcont = newNbcont;
		b(true);
		d.a("nbcont", new Integer(oldNbcont), new Integer(
				newNbcont));
	}
	public final void setNicon(short newNicon) {
		short oldNicon = nicon;
		dirtyFlags[1] = true;
		nicon = newNicon;
		b(true);
		d.a("nicon", new Short(oldNicon), new Short(newNicon));
	}
	public final void setObjet(String newObjet) {
		String oldObjet = objet;
		dirtyFlags[10] = true;
		objet = newObjet;
		b(true);
		d.a("objet", oldObjet, newObjet);
	}
	public final void setPostit(String newPostit) {
		String oldPostit = postit;
		dirtyFlags[9] = true;
		postit = newPostit;
		b(true);
		d.a("postit", oldPostit, newPostit);
	}
	/**
	 * Delegates to the key record; unlike the column setters it neither raises a flag here nor
	 * calls b(true) on this bean.
	 */
	public final void setPrimkey(String newKey) {
		dataId.setPrimkey(newKey);
	}
	/**
	 * Normalises the prefix: null gives "", "" stays "", "sales" becomes "sales." and "sales." is
	 * kept, so a non-empty schema always ends in a dot before the table name.
	 */
	public static void setSchemaPrefix(String newPref) {
		if (newPref == null) {
			schemaPrefix = "";
		} else if ((newPref.equals("") == false) && (newPref.endsWith(".") == false)) {
			schemaPrefix = newPref + ".";
		} else {
			schemaPrefix = newPref;
		}
	}
	public final void setRef1(String newRef1) {
		String oldRef1 = ref1;
		dirtyFlags[5] = true;
		ref1 = newRef1;
		b(true);
		d.a("ref1", oldRef1, newRef1);
	}
	public final void setRef2(String newRef2) {
		String oldRef2 = ref2;
		dirtyFlags[6] = true;
		ref2 = newRef2;
		b(true);
		d.a("ref2", oldRef2, newRef2);
	}
	public final void setRef3(String newRef3) {
		String oldRef3 = ref3;
		dirtyFlags[7] = true;
		ref3 = newRef3;
		b(true);
		d.a("ref3", oldRef3, newRef3);
	}
	public final void setType(String newType) {
		String oldType = type;
		dirtyFlags[0] = true;
		type = newType;
		b(true);
		d.a("type", oldType, newType);
	}
	public final void setTypelem(String newTypelem) {
		String oldTypelem = typelem;
		dirtyFlags[4] = true;
		typelem = newTypelem;
		b(true);
		d.a("typelem", oldTypelem, newTypelem);
	}
	/**
	 * Joins the key and columns with "." in table order; a null field is appended as "null", e.g.
	 * key "K1", type "A", nicon 3 and the rest null or zero give
	 * "K1.A.3.null.null.null.null.null.null.0.null.null.null.null".
	 */
	public final String toString() {
		StringBuffer sb = new StringBuffer();
		String separator = ".";
		sb.append(dataId.getPrimkey()).append(separator);
		sb.append(type).append(separator);
		sb.append(String.valueOf(nicon)).append(separator);
		sb.append(name).append(separator);
		sb.append(dirname).append(separator);
		sb.append(typelem).append(separator);
		sb.append(ref1).append(separator);
		sb.append(ref2).append(separator);
		sb.append(ref3).append(separator);
		sb.append(String.valueOf(nbcont)).append(separator);
		sb.append(postit).append(separator);
		sb.append(objet).append(separator);
		sb.append(modest).append(separator);
		sb.append(cod);
		return sb.toString();
	}
	/**
	 * Writes only flagged columns and throws NO_CHANGES_MADE when p() is false, before any
	 * statement is prepared.
	 */
	public final void update() {
		try {
			if (!L() && N()) {
				// Unlike the other deferred calls, this one passes null instead of an empty
				// argument array.
				this.b("update()", null);
				return;
			} else {
				try {
					if (this.getConnection() == null) {
						throw new DAException("NO_CONNECT_EXIST");
					}
					if (this.p() == false) {
						throw new DAException("NO_CHANGES_MADE");
					}
					if (this.dataId.e()) {
						markAllDirty();
					}
					// Flagged columns are bound from parameter 1 in index order and the key
					// follows, e.g. with only type and nbcont flagged the key is parameter 3.
					this.c = getConnection()
							.d()
							.prepareStatement(
									tableDescriptor.a(schemaPrefix,
											dirtyFlags));
					int column = 1;
					if (dirtyFlags[0]) {
						if (type == null) {
							throw new DAException("COLUMN_NOT_NULLABLE", "type");
						}
						if ((type.length() > 1)) {
							throw new DAException("INVALID_LENGTH", "type");
						}
						this.c.setObject(column++, type, Types.CHAR);
					}
					if (dirtyFlags[1]) {
						this.c
								.setObject(column++, new Integer(nicon), Types.INTEGER);
					}
					if (dirtyFlags[2]) {
						if (name == null) {
							throw new DAException("COLUMN_NOT_NULLABLE", "name");
						}
						if ((name.length() > 1 * 255)) {
							throw new DAException("INVALID_LENGTH", "name");
						}
						this.c.setObject(column++, name, Types.VARCHAR);
					}
					if (dirtyFlags[3]) {
						if (dirname == null) {
							this.c.setNull(column++, Types.VARCHAR);
						} else {
							if ((dirname.length() > 1 * 255)) {
								throw new DAException("INVALID_LENGTH",
										"dirname");
							}
							this.c.setObject(column++, dirname,
									Types.VARCHAR);
						}
					}
					if (dirtyFlags[4]) {
						if (typelem == null) {
							this.c.setNull(column++, Types.VARCHAR);
						} else {
							if ((typelem.length() > 1 * 40)) {
								throw new DAException("INVALID_LENGTH",
										"typelem");
							}
							this.c.setObject(column++, typelem,
									Types.VARCHAR);
						}
					}
					if (dirtyFlags[5]) {
						if (ref1 == null) {
							this.c.setNull(column++, Types.VARCHAR);
						} else {
							if ((ref1.length() > 1 * 40)) {
								throw new DAException("INVALID_LENGTH", "ref1");
							}
							this.c.setObject(column++, ref1,
									Types.VARCHAR);
						}
					}
					if (dirtyFlags[6]) {
						if (ref2 == null) {
							this.c.setNull(column++, Types.VARCHAR);
						} else {
							if ((ref2.length() > 1 * 40)) {
								throw new DAException("INVALID_LENGTH", "ref2");
							}
							this.c.setObject(column++, ref2,
									Types.VARCHAR);
						}
					}
					if (dirtyFlags[7]) {
						if (ref3 == null) {
							this.c.setNull(column++, Types.VARCHAR);
						} else {
							if ((ref3.length() > 1 * 40)) {
								throw new DAException("INVALID_LENGTH", "ref3");
							}
							this.c.setObject(column++, ref3,
									Types.VARCHAR);
						}
					}
					if (dirtyFlags[8]) {
						this.c.setObject(column++, new Integer(
								nbcont), Types.INTEGER);
					}
					if (dirtyFlags[9]) {
						if (postit == null) {
							this.c.setNull(column++, Types.VARCHAR);
						} else {
							if ((postit.length() > 1 * 255)) {
								throw new DAException("INVALID_LENGTH",
										"postit");
							}
							this.c.setObject(column++, postit,
									Types.VARCHAR);
						}
					}
					if (dirtyFlags[10]) {
						if (objet == null) {
							this.c.setNull(column++, Types.VARCHAR);
						} else {
							if ((objet.length() > 1 * 255)) {
								throw new DAException("INVALID_LENGTH", "objet");
							}
							this.c.setObject(column++, objet,
									Types.VARCHAR);
						}
					}
					if (dirtyFlags[11]) {
						if (modest == null) {
							throw new DAException("COLUMN_NOT_NULLABLE",
									"modest");
						}
						if ((modest.length() > 1)) {
							throw new DAException("INVALID_LENGTH", "modest");
						}
						this.c.setObject(column++, modest, Types.CHAR);
					}
					if (dirtyFlags[12]) {
						if (cod == null) {
							throw new DAException("COLUMN_NOT_NULLABLE", "cod");
						}
						if ((cod.length() > 1)) {
							throw new DAException("INVALID_LENGTH", "cod");
						}
						this.c.setObject(column++, cod, Types.CHAR);
					}
					if (dataId.getPrimkey() == null) {
						throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
					}
					if ((dataId.getPrimkey().length() > 1 * 10)) {
						throw new DAException("INVALID_LENGTH", "primkey");
					}
					// The key goes at the current column counter with no increment, as the last
					// placeholder.
					this.c.setObject(column, dataId.getPrimkey(),
							Types.CHAR);
					int affectedRows = 0;
					if ((affectedRows = this.c.executeUpdate()) == 0) {
						throw new DAException("METHOD_AFFCTD_NOROWS");
					}
					if (affectedRows > 1) {
						throw new DAException("METHOD_AFFCTD_MULTROWS");
					}
				} catch (SQLException e) {
					throw new DAException("ERROR_IN_METHOD", "update() ", e);
				} finally {
					try {
						// the statement is not prepared yet when an early check fails
						if (this.c != null) {
							this.c.close();
						}
					} catch (SQLException e) {
						throw new DAException("ERROR_IN_METHOD", "update() ", e);
					}
					this.c = null;
					super.a(false);
				}
				// Success only: clears the flags that were just written and gives e.b the method
				// name.
				this.b(false);
				e.b("update()", null);
			}
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}
	/**
	 * Same load as retrieve() with a JDBC query timeout in seconds set on the statement, where
	 * zero means no limit; the deferred call and the error text both use the name "retrieve()".
	 */
	public final void retrieveWithTimeout(int timeOut) {
		try {
			if (!L() && this.N()) {
				this.b("retrieve()", new Object[0]);
				return;
			} else {
				try {
					if (this.getConnection() == null) {
						throw new DAException("NO_CONNECT_EXIST");
					}
					this.c = this
							.getConnection()
							.d()
							.prepareStatement(
									"SELECT "
											+ "             \"type\","
											+ "             \"nicon\","
											+ "             \"name\","
											+ "             \"dirname\","
											+ "             \"typelem\","
											+ "             \"ref1\","
											+ "             \"ref2\","
											+ "             \"ref3\","
											+ "             \"nbcont\","
											+ "             \"postit\","
											+ "             \"objet\","
											+ "             \"modest\","
											+ "             \"cod\""
											+ "         FROM "
											+ schemaPrefix
											+ "\"telem\" WHERE "
											+ "             \"primkey\""
											+ " = ? ");
					if (dataId.getPrimkey() == null) {
						throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
					}
					if ((dataId.getPrimkey().length() > 1 * 10)) {
						throw new DAException("INVALID_LENGTH", "primkey");
					}
					this.c.setObject(1, dataId.getPrimkey(), Types.CHAR);
					this.c.setQueryTimeout(timeOut);
					ResultSet resultSet = null;
					if ((resultSet = this.c.executeQuery()).next()) {
						assignType(resultSet.getString(1));
						if (resultSet.wasNull()) {
							assignType(null);
						}
						;
						assignNicon(resultSet.getShort(2));
						assignName(resultSet.getString(3));
						if (resultSet.wasNull()) {
							assignName(null);
						}
						;
						assignDirname(resultSet.getString(4));
						if (resultSet.wasNull()) {
							assignDirname((String) null);
						}
						;
						assignTypelem(resultSet.getString(5));
						if (resultSet.wasNull()) {
							assignTypelem(null);
						}
						;
						assignRef1(resultSet.getString(6));
						if (resultSet.wasNull()) {
							assignRef1(null);
						}
						;
						assignRef2(resultSet.getString(7));
						if (resultSet.wasNull()) {
							assignRef2(null);
						}
						;
						assignRef3(resultSet.getString(8));
						if (resultSet.wasNull()) {
							assignRef3(null);
						}
						;
						assignNbcont(resultSet.getInt(9));
						assignPostit(resultSet.getString(10));
						if (resultSet.wasNull()) {
							assignPostit(null);
						}
						;
						assignObjet(resultSet.getString(11));
						if (resultSet.wasNull()) {
							assignObjet(null);
						}
						;
						assignModest(resultSet.getString(12));
						if (resultSet.wasNull()) {
							assignModest(null);
						}
						;
						assignCod(resultSet.getString(13));
						if (resultSet.wasNull()) {
							assignCod((String) null);
						}
						;
					} else {
						this.c.close();
						throw new DAException("METHOD_NO_RESULTS");
					}
					// The result set is closed explicitly before the statement.
					resultSet.close();
					this.c.close();
				} catch (SQLException e) {
					throw new DAException("ERROR_IN_METHOD", "retrieve() ", e);
				} finally {
					DatabaseAccess2.closeQuietly(this.c, null);
					this.c = null;
					super.a(false);
				}
				this.b(false);
				e.a("retrieve()", null);
			}
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Erasure makes the cast unchecked, so the original throwable propagates as it is; the
		// RuntimeException return type lets callers write throw rethrow(th), and the method never
		// returns normally.
		throw (T) thrown;
	}
}
