package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.CallableStatement;
import java.sql.SQLException;
import java.sql.Types;

public final class TelemEntity extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {
	private static com.ibm.ivj.eab.dab.m defaultConnectionSource;
	/**
	 * This is either empty or ends with "." when set through setSchemaPrefix. It is placed
	 * directly before the quoted table name, giving for example APP."TELEM".
	 */
	private static String schemaPrefix = "";

	/**
	 * This is assigned only in the constructor and in setDataId, and both reject or replace null.
	 */
	private PrimaryKeyStringBean dataId;
	/**
	 * Marked transient, so it is not written when the bean is serialized.
	 */
	private transient com.ibm.ivj.eab.dab.h dataIdHelper;
	private String type = null;
	private short nicon = 0;
	private String name = null;
	private String dirname = null;
	private String typelem = null;
	private String ref1 = null;
	private String ref2 = null;
	private String ref3 = null;
	private int nbcont = 0;
	private String postit = null;
	private String objet = null;
	private String modest = null;
	private String cod = null;

	// one dirty flag per non-key column, in column order
	boolean[] dirtyFlags = {false, false, false, false, false, false, false, false, false, false, false, false, false};
	/**
	 * The order of the non-key column array defines the dirtyFlags indices: 0 TYPE, 1 NICON, 2
	 * NAME, 3 DIRNAME, 4 TYPELEM, 5 REF1, 6 REF2, 7 REF3, 8 NBCONT, 9 POSTIT, 10 OBJET, 11 MODEST,
	 * 12 COD. Every setter and binding block depends on this order.
	 */
	static com.ibm.ivj.eab.dab.q tableMeta =
	new com.ibm.ivj.eab.dab.q(
		"TELEM",
		new String[] { "PRIMKEY"},
		new String[] { "TYPE","NICON","NAME","DIRNAME","TYPELEM","REF1","REF2","REF3","NBCONT","POSTIT","OBJET","MODEST","COD"},
		new String[] { "PRIMKEY"},
		null);

	public TelemEntity() {
		this(null, null);
	}

	public TelemEntity(com.ibm.ivj.eab.dab.m connection) {
		this(null, connection);
	}

	/**
	 * A null key is replaced by an empty PrimaryKeyStringBean, so dataId is never null. The helper is built
	 * from the final key object.
	 */
	public TelemEntity(PrimaryKeyStringBean dataId, com.ibm.ivj.eab.dab.m connection) {
		super(connection);
		if(dataId==null)
			this.dataId = new PrimaryKeyStringBean();
		else
			this.dataId = dataId;
		dataIdHelper = new com.ibm.ivj.eab.dab.h(this.dataId, this);
	}
	/**
	 * This dispatches by exact method-name string, parentheses included. A name that matches no
	 * branch does nothing.
	 */
	public final void a(String methodName, Object args[]) throws DAException {
	if(methodName.equals("retrieve()"))
		retrieve12();
	else if (methodName.equals("add()"))
		add9();
	else if (methodName.equals("delete()"))
		delete13();
	else if (methodName.equals("updateAll()")) {
		TelemEntity gb = this;
		// This is the negation of the guard in add9, delete13, retrieve12 and update9; all of them
		// must agree on when the call is handed to b instead of run here.
		if (gb.L() || !gb.N()) {
			try {
				if (gb.d() == null)
					//No Connection Exists
					throw new DAException("NO_CONNECT_EXIST");
				// Every column is bound here regardless of dirtyFlags, so NOT NULL columns must be
				// set even if they were never edited.
				gb.c =
					gb.d().d().prepareStatement(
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

				// check for NOT NULL short columns
				if (gb.type == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "type");
				// check for fixed length columns
				if (gb.type.length() > 1)
					throw new DAException("INVALID_LENGTH", "type");

				gb.c.setObject(1, gb.type, Types.CHAR);

				// A short always fits in a long, so this widening never loses a value.
				gb.c.setLong(2, (new Integer(gb.nicon).longValue()));

				// check for NOT NULL short columns
				if (gb.name == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "name");
				// check for fixed length columns
				if (gb.name.length() > 255)
					throw new DAException("INVALID_LENGTH", "name");

				gb.c.setObject(3, gb.name, Types.VARCHAR);

				// Check against NULL Values
				if (gb.dirname == null)
					gb.c.setNull(4, java.sql.Types.VARCHAR);
				else {
					// check for fixed length columns
					if (gb.dirname.length() > 255)
						throw new DAException("INVALID_LENGTH", "dirname");

					gb.c.setObject(4, gb.dirname, java.sql.Types.VARCHAR);
				}
				// Check against NULL Values
				if (gb.typelem == null)
					gb.c.setNull(5, java.sql.Types.VARCHAR);
				else {
					// check for fixed length columns
					if (gb.typelem.length() > 40)
						throw new DAException("INVALID_LENGTH", "typelem");

					gb.c.setObject(5, gb.typelem, java.sql.Types.VARCHAR);
				}
				// Check against NULL Values
				if (gb.ref1 == null)
					gb.c.setNull(6, java.sql.Types.VARCHAR);
				else {
					// check for fixed length columns
					if (gb.ref1.length() > 40)
						throw new DAException("INVALID_LENGTH", "ref1");

					gb.c.setObject(6, gb.ref1, java.sql.Types.VARCHAR);
				}
				// Check against NULL Values
				if (gb.ref2 == null)
					gb.c.setNull(7, java.sql.Types.VARCHAR);
				else {
					// check for fixed length columns
					if (gb.ref2.length() > 40)
						throw new DAException("INVALID_LENGTH", "ref2");

					gb.c.setObject(7, gb.ref2, java.sql.Types.VARCHAR);
				}
				// Check against NULL Values
				if (gb.ref3 == null)
					gb.c.setNull(8, java.sql.Types.VARCHAR);
				else {
					// check for fixed length columns
					if (gb.ref3.length() > 40)
						throw new DAException("INVALID_LENGTH", "ref3");

					gb.c.setObject(8, gb.ref3, java.sql.Types.VARCHAR);
				}
				gb.c.setLong(9, (new Integer(gb.nbcont).longValue()));

				// Check against NULL Values
				if (gb.postit == null)
					gb.c.setNull(10, java.sql.Types.VARCHAR);
				else {
					// check for fixed length columns
					if (gb.postit.length() > 255)
						throw new DAException("INVALID_LENGTH", "postit");

					gb.c.setObject(10, gb.postit, java.sql.Types.VARCHAR);
				}
				// Check against NULL Values
				if (gb.objet == null)
					gb.c.setNull(11, java.sql.Types.VARCHAR);
				else {
					// check for fixed length columns
					if (gb.objet.length() > 255)
						throw new DAException("INVALID_LENGTH", "objet");

					gb.c.setObject(11, gb.objet, java.sql.Types.VARCHAR);
				}
				// check for NOT NULL short columns
				if (gb.modest == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "modest");
				// check for fixed length columns
				if (gb.modest.length() > 1)
					throw new DAException("INVALID_LENGTH", "modest");

				gb.c.setObject(12, gb.modest, Types.CHAR);

				// check for NOT NULL short columns
				if (gb.cod == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "cod");
				// check for fixed length columns
				if (gb.cod.length() > 1)
					throw new DAException("INVALID_LENGTH", "cod");

				gb.c.setObject(13, gb.cod, Types.CHAR);

				// check for NOT NULL short columns
				if (gb.dataId.getValue() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				// check for fixed length columns
				if (gb.dataId.getValue().length() > 10)
					throw new DAException("INVALID_LENGTH", "primkey");

				gb.c.setObject(14, gb.dataId.getValue(), Types.CHAR);

				int numRows;
				// Exactly one row must change. Zero or several rows are errors, and the statement
				// is closed before throwing.
				if ((numRows = gb.c.executeUpdate()) == 0) {
					//No Rows  Affected
					gb.c.close();
					throw new DAException("METHOD_AFFCTD_NOROWS");
				} else if (numRows > 1) {
					//Multiple Rows Affected
					gb.c.close();
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				}
				gb.c.close();
			} catch (SQLException se) {
				//SQL Error occurred during method execute
				throw new DAException("ERROR_IN_METHOD", methodName + " ", se);
			} finally {
				DatabaseAccess2.closeQuietly(gb.c, null);
				gb.c = null;
				// Because this is in finally, c is cleared and a(false) runs on every exit,
				// including validation failures.
				super.a(false);
			}
			//The method executed successfully
			gb.b(false);
			// This is reached only on success, after b(false) has cleared the dirty flags.
			gb.e.b(methodName, null);
		} else
			gb.b(methodName, new Object[] {});
	} else if (methodName.equals("update(dataId)")) {
		PrimaryKeyStringBean newDataId = (PrimaryKeyStringBean) (args[0]);
		TelemEntity gb = this;
		if (gb.L() || !gb.N()) {
			try {
				if (gb.d() == null)
					//No Connection Exists
					throw new DAException("NO_CONNECT_EXIST");
				if (newDataId==null) throw new DAException("CANT_SET_DATAID_NULL");
				// A changed key forces every column to be written, so the statement sets the full
				// row.
				if (gb.dataId.e()) {
					gb.markAllDirty();
				}

				// The statement text comes from tableMeta.b and depends on dirtyFlags. The
				// bindings below must test the same flags in the same column order, or values land
				// in the wrong placeholders.
				gb.c =
					gb.d().d().prepareStatement(
						tableMeta.b(schemaPrefix, gb.dirtyFlags));
				//set the primary Key
				int index = 1;

				// check for NOT NULL short columns
				if (newDataId.getValue() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				// check for fixed length columns
				if (newDataId.getValue().length() > 10)
					throw new DAException("INVALID_LENGTH", "primkey");

				// The new key takes placeholder 1 and the old key goes last, in the WHERE clause.
				// For example, with only type and cod dirty: new key 1, type 2, cod 3, old key 4.
				gb.c.setObject(index++, newDataId.getValue(), Types.CHAR);

				if (gb.dirtyFlags[0]) {
					// check for NOT NULL short columns
					if (gb.type == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "type");
					// check for fixed length columns
					if (gb.type.length() > 1)
						throw new DAException("INVALID_LENGTH", "type");

					gb.c.setObject(index++, gb.type, Types.CHAR);
				}
				if (gb.dirtyFlags[1])
					gb.c.setLong(index++, (new Integer(gb.nicon).longValue()));
				if (gb.dirtyFlags[2]) {
					// check for NOT NULL short columns
					if (gb.name == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "name");
					// check for fixed length columns
					if (gb.name.length() > 255)
						throw new DAException("INVALID_LENGTH", "name");

					gb.c.setObject(index++, gb.name, Types.VARCHAR);
				}
				if (gb.dirtyFlags[3]) {
					// Check against NULL Values
					if (gb.dirname == null)
						gb.c.setNull(index++, java.sql.Types.VARCHAR);
					else {
						// check for fixed length columns
						if (gb.dirname.length() > 255)
							throw new DAException("INVALID_LENGTH", "dirname");

						gb.c.setObject(index++, gb.dirname, java.sql.Types.VARCHAR);
					}
				}
				if (gb.dirtyFlags[4]) {
					// Check against NULL Values
					if (gb.typelem == null)
						gb.c.setNull(index++, java.sql.Types.VARCHAR);
					else {
						// check for fixed length columns
						if (gb.typelem.length() > 40)
							throw new DAException("INVALID_LENGTH", "typelem");

						gb.c.setObject(index++, gb.typelem, java.sql.Types.VARCHAR);
					}
				}
				if (gb.dirtyFlags[5]) {
					// Check against NULL Values
					if (gb.ref1 == null)
						gb.c.setNull(index++, java.sql.Types.VARCHAR);
					else {
						// check for fixed length columns
						if (gb.ref1.length() > 40)
							throw new DAException("INVALID_LENGTH", "ref1");

						gb.c.setObject(index++, gb.ref1, java.sql.Types.VARCHAR);
					}
				}
				if (gb.dirtyFlags[6]) {
					// Check against NULL Values
					if (gb.ref2 == null)
						gb.c.setNull(index++, java.sql.Types.VARCHAR);
					else {
						// check for fixed length columns
						if (gb.ref2.length() > 40)
							throw new DAException("INVALID_LENGTH", "ref2");

						gb.c.setObject(index++, gb.ref2, java.sql.Types.VARCHAR);
					}
				}
				if (gb.dirtyFlags[7]) {
					// Check against NULL Values
					if (gb.ref3 == null)
						gb.c.setNull(index++, java.sql.Types.VARCHAR);
					else {
						// check for fixed length columns
						if (gb.ref3.length() > 40)
							throw new DAException("INVALID_LENGTH", "ref3");

						gb.c.setObject(index++, gb.ref3, java.sql.Types.VARCHAR);
					}
				}
				if (gb.dirtyFlags[8])
					gb.c.setLong(index++, (new Integer(gb.nbcont).longValue()));
				if (gb.dirtyFlags[9]) {
					// Check against NULL Values
					if (gb.postit == null)
						gb.c.setNull(index++, java.sql.Types.VARCHAR);
					else {
						// check for fixed length columns
						if (gb.postit.length() > 255)
							throw new DAException("INVALID_LENGTH", "postit");

						gb.c.setObject(index++, gb.postit, java.sql.Types.VARCHAR);
					}
				}
				if (gb.dirtyFlags[10]) {
					// Check against NULL Values
					if (gb.objet == null)
						gb.c.setNull(index++, java.sql.Types.VARCHAR);
					else {
						// check for fixed length columns
						if (gb.objet.length() > 255)
							throw new DAException("INVALID_LENGTH", "objet");

						gb.c.setObject(index++, gb.objet, java.sql.Types.VARCHAR);
					}
				}
				if (gb.dirtyFlags[11]) {
					// check for NOT NULL short columns
					if (gb.modest == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "modest");
					// check for fixed length columns
					if (gb.modest.length() > 1)
						throw new DAException("INVALID_LENGTH", "modest");

					gb.c.setObject(index++, gb.modest, Types.CHAR);
				}
				if (gb.dirtyFlags[12]) {
					// check for NOT NULL short columns
					if (gb.cod == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "cod");
					// check for fixed length columns
					if (gb.cod.length() > 1)
						throw new DAException("INVALID_LENGTH", "cod");

					gb.c.setObject(index++, gb.cod, Types.CHAR);
				}
				// check for NOT NULL short columns
				if (gb.dataId.getValue() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				// check for fixed length columns
				if (gb.dataId.getValue().length() > 10)
					throw new DAException("INVALID_LENGTH", "primkey");

				// The old key is bound last and index is not incremented, because nothing follows
				// it.
				gb.c.setObject(index, gb.dataId.getValue(), Types.CHAR);

				int numRows;
				if ((numRows = gb.c.executeUpdate()) == 0)
					//No Rows  Affected
					throw new DAException("METHOD_AFFCTD_NOROWS");
				else if (numRows > 1)
					//Multiple Rows Affected
					throw new DAException("METHOD_AFFCTD_MULTROWS");

					// This runs only when exactly one row changed, whatever the indentation
					// suggests; it is not part of the else branch. On any failure the bean keeps
					// its old key.
					gb.setDataId(newDataId);
			} catch (SQLException se) {
				//SQL Error occurred during method execute
				throw new DAException("ERROR_IN_METHOD", methodName + " ", se);
			} finally {
				// Closing happens here rather than on each exit path, so the statement is also
				// closed when validation throws partway through binding.
				try {
					if (gb.c != null)
						gb.c.close();
				} catch (SQLException s) {
					throw new DAException("ERROR_IN_METHOD", methodName + " ", s);
				}
				gb.c = null;
				super.a(false);
			}
			//The method executed successfully
			gb.b(false);
			gb.e.b(methodName, null);
		} else
			gb.b(methodName, new Object[] { newDataId });
	} else if (methodName.equals("update()")) {
		update9();
	}
	}

	protected final void a(boolean busy) {
		super.a(busy);
	}

	// Apply methods set a property without marking it dirty or modified;
	// a change event is fired only while the f flag is set.
	final void applyCod(String c) {
		if (f) {
			String oldValue = cod;
			cod = c;
			d.a("cod", oldValue, c);
		} else {
			cod = c;
		}
	}

	final void applyDirname(String value) {
		if (f) {
			String oldValue = dirname;
			dirname = value;
			d.a("dirname", oldValue, value);
		} else {
			dirname = value;
		}
	}

	final void applyModest(String m) {
		if (f) {
			String oldValue = modest;
			modest = m;
			d.a("modest", oldValue, m);
		} else {
			modest = m;
		}
	}

	final void applyName(String n) {
		if (f) {
			String oldValue = name;
			name = n;
			d.a("name", oldValue, n);
		} else {
			name = n;
		}
	}

	final void applyNbcont(int i) {
		if (f) {
			int oldValue = nbcont;
			nbcont = i;
			d.a("nbcont", new Integer(oldValue), new Integer(i));
		} else {
			nbcont = i;
		}
	}

	final void applyNicon(short n) {
		if (f) {
			short oldValue = nicon;
			nicon = n;
			d.a("nicon", new Short(oldValue), new Short(n));
		} else {
			nicon = n;
		}
	}

	final void applyObjet(String o) {
		if (f) {
			String oldValue = objet;
			objet = o;
			d.a("objet", oldValue, o);
		} else {
			objet = o;
		}
	}

	final void applyPostit(String p) {
		if (f) {
			String oldValue = postit;
			postit = p;
			d.a("postit", oldValue, p);
		} else {
			postit = p;
		}
	}

	/**
	 * Unlike the other apply methods, this neither checks f nor fires an event, and it never
	 * touches dirtyFlags.
	 */
	final void applyPrimkey(String pk) {
		dataId.setValue(pk);
	}

	final void applyRef1(String r) {
		if (f) {
			String oldValue = ref1;
			ref1 = r;
			d.a("ref1", oldValue, r);
		} else {
			ref1 = r;
		}
	}

	final void applyRef2(String r) {
		if (f) {
			String oldValue = ref2;
			ref2 = r;
			d.a("ref2", oldValue, r);
		} else {
			ref2 = r;
		}
	}

	final void applyRef3(String r) {
		if (f) {
			String oldValue = ref3;
			ref3 = r;
			d.a("ref3", oldValue, r);
		} else {
			ref3 = r;
		}
	}

	final void applyType(String t) {
		if (f) {
			String oldValue = type;
			type = t;
			d.a("type", oldValue, t);
		} else {
			type = t;
		}
	}

	final void applyTypelem(String t) {
		if (f) {
			String oldValue = typelem;
			typelem = t;
			d.a("typelem", oldValue, t);
		} else {
			typelem = t;
		}
	}

	/**
	 * This binds every column, with PRIMKEY at placeholder 1 and the rest in INSERT-list order.
	 * type, name, modest, cod and the key must be non-null; nicon and nbcont are always written.
	 */
	public final void add9() {
		TelemEntity gb = this;
		try {
			if (!gb.L() && gb.N()) {
				gb.b("add()", new Object[] {});
				return;
			}
			try {
				if (gb.d() == null)
					//No Connection Exists
					throw new DAException("NO_CONNECT_EXIST");
				gb.c =
					gb.d().d().prepareStatement(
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

				// check for NOT NULL short columns
				if (gb.dataId.getValue() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				// check for fixed length columns
				if (gb.dataId.getValue().length() > 10)
					throw new DAException("INVALID_LENGTH", "primkey");

				gb.c.setObject(1, gb.dataId.getValue(), Types.CHAR);

				// check for NOT NULL short columns
				if (gb.type == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "type");
				// check for fixed length columns
				if (gb.type.length() > 1)
					throw new DAException("INVALID_LENGTH", "type");

				gb.c.setObject(2, gb.type, Types.CHAR);

				gb.c.setLong(3, (new Integer(gb.nicon).longValue()));

				// check for NOT NULL short columns
				if (gb.name == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "name");
				// check for fixed length columns
				if (gb.name.length() > 255)
					throw new DAException("INVALID_LENGTH", "name");

				gb.c.setObject(4, gb.name, Types.VARCHAR);

				// Check against NULL Values
				if (gb.dirname == null)
					gb.c.setNull(5, java.sql.Types.VARCHAR);
				else {
					// check for fixed length columns
					if (gb.dirname.length() > 255)
						throw new DAException("INVALID_LENGTH", "dirname");

					gb.c.setObject(5, gb.dirname, java.sql.Types.VARCHAR);
				}
				// Check against NULL Values
				if (gb.typelem == null)
					gb.c.setNull(6, java.sql.Types.VARCHAR);
				else {
					// check for fixed length columns
					if (gb.typelem.length() > 40)
						throw new DAException("INVALID_LENGTH", "typelem");

					gb.c.setObject(6, gb.typelem, java.sql.Types.VARCHAR);
				}
				// Check against NULL Values
				if (gb.ref1 == null)
					gb.c.setNull(7, java.sql.Types.VARCHAR);
				else {
					// check for fixed length columns
					if (gb.ref1.length() > 40)
						throw new DAException("INVALID_LENGTH", "ref1");

					gb.c.setObject(7, gb.ref1, java.sql.Types.VARCHAR);
				}
				// Check against NULL Values
				if (gb.ref2 == null)
					gb.c.setNull(8, java.sql.Types.VARCHAR);
				else {
					// check for fixed length columns
					if (gb.ref2.length() > 40)
						throw new DAException("INVALID_LENGTH", "ref2");

					gb.c.setObject(8, gb.ref2, java.sql.Types.VARCHAR);
				}
				// Check against NULL Values
				if (gb.ref3 == null)
					gb.c.setNull(9, java.sql.Types.VARCHAR);
				else {
					// check for fixed length columns
					if (gb.ref3.length() > 40)
						throw new DAException("INVALID_LENGTH", "ref3");

					gb.c.setObject(9, gb.ref3, java.sql.Types.VARCHAR);
				}
				gb.c.setLong(10, (new Integer(gb.nbcont).longValue()));

				// Check against NULL Values
				if (gb.postit == null)
					gb.c.setNull(11, java.sql.Types.VARCHAR);
				else {
					// check for fixed length columns
					if (gb.postit.length() > 255)
						throw new DAException("INVALID_LENGTH", "postit");

					gb.c.setObject(11, gb.postit, java.sql.Types.VARCHAR);
				}
				// Check against NULL Values
				if (gb.objet == null)
					gb.c.setNull(12, java.sql.Types.VARCHAR);
				else {
					// check for fixed length columns
					if (gb.objet.length() > 255)
						throw new DAException("INVALID_LENGTH", "objet");

					gb.c.setObject(12, gb.objet, java.sql.Types.VARCHAR);
				}
				// check for NOT NULL short columns
				if (gb.modest == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "modest");
				// check for fixed length columns
				if (gb.modest.length() > 1)
					throw new DAException("INVALID_LENGTH", "modest");

				gb.c.setObject(13, gb.modest, Types.CHAR);

				// check for NOT NULL short columns
				if (gb.cod == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "cod");
				// check for fixed length columns
				if (gb.cod.length() > 1)
					throw new DAException("INVALID_LENGTH", "cod");

				gb.c.setObject(14, gb.cod, Types.CHAR);

				int numRows;
				if ((numRows = gb.c.executeUpdate()) == 0) {
					//No Rows  Affected
					gb.c.close();
					throw new DAException("METHOD_AFFCTD_NOROWS");
				} else if (numRows > 1) {
					//Multiple Rows Affected
					gb.c.close();
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				}
				gb.c.close();
			} catch (SQLException se) {
				//SQL Error occurred during method execute
				throw new DAException("ERROR_IN_METHOD", "add() ", se);
			} finally {
				DatabaseAccess2.closeQuietly(gb.c, null);
				gb.c = null;
				super.a(false);
			}
			//The method executed successfully
			gb.b(false);
			gb.e.b("add()", null);
		} catch (Throwable t) 
        {
            throw unchecked(t);
        }
	}

	/**
	 * The clone gets a cloned key, the same connection and a copy of every column value. Its dirty
	 * flags all start false, because they are not copied.
	 */
	public final Object clone() {
		TelemEntity temp =
			new TelemEntity((PrimaryKeyStringBean) dataId.clone(), M());
		temp.type = type;
		temp.nicon = nicon;
		temp.name = name;
		temp.dirname = dirname;
		temp.typelem = typelem;
		temp.ref1 = ref1;
		temp.ref2 = ref2;
		temp.ref3 = ref3;
		temp.nbcont = nbcont;
		temp.postit = postit;
		temp.objet = objet;
		temp.modest = modest;
		temp.cod = cod;
		return temp;
	}

	/**
	 * The key must be non-null and at most 10 characters. Exactly one row must be deleted.
	 */
	public final void delete13() {
		TelemEntity gb = this;
		try {
			if (!gb.L() && gb.N()) {
				gb.b("delete()", new Object[] {});
				return;
			}
			try {
				if (gb.d() == null)
					//No Connection Exists
					throw new DAException("NO_CONNECT_EXIST");
				gb.c =
					gb.d().d().prepareStatement(
						"DELETE FROM "
							+ schemaPrefix
							+ "\"TELEM\" WHERE "
							+ "             \"PRIMKEY\" = ? ");

				// check for NOT NULL short columns
				if (gb.dataId.getValue() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				// check for fixed length columns
				if (gb.dataId.getValue().length() > 10)
					throw new DAException("INVALID_LENGTH", "primkey");

				gb.c.setObject(1, gb.dataId.getValue(), Types.CHAR);

				int numRows;
				if ((numRows = gb.c.executeUpdate()) == 0) {
					//No Rows  Affected
					gb.c.close();
					throw new DAException("METHOD_AFFCTD_NOROWS");
				} else if (numRows > 1) {
					//Multiple Rows Affected
					gb.c.close();
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				}
				gb.c.close();
			} catch (SQLException se) {
				//SQL Error occurred during method execute
				throw new DAException("ERROR_IN_METHOD", "delete() ", se);
			} finally {
				DatabaseAccess2.closeQuietly(gb.c, null);
				gb.c = null;
				super.a(false);
			}
			//The method executed successfully
			gb.b(false);
			gb.e.b("delete()", null);
		} catch (Throwable t) {
			throw unchecked(t);
		}
	}

	/**
	 * The key and all thirteen columns must match. Two null strings count as equal, while a null
	 * and a non-null string do not.
	 */
	public final boolean equals(Object o) {
		if (!(o instanceof TelemEntity))
			return false;
		final TelemEntity other = (TelemEntity) o;
		if (!dataId.equals(other.dataId))
			return false;

		// The != test compares references, so identical references or two nulls skip the value
		// comparison.
		if (type != other.type) {
			if (type == null)
			return false;
			if (other.type == null)
				return false;
			if (!type.equals(other.type))
				return false;
		}

		if (nicon != other.nicon)
			return false;

		if (name != other.name) {
			if (name == null)
				return false;
			if (other.name == null)
				return false;
			if (!name.equals(other.name))
				return false;
		}

		if (dirname != other.dirname) {
			if (dirname == null)
				return false;
			if (other.dirname == null)
				return false;
			if (!dirname.equals(other.dirname))
				return false;
		}

		if (typelem != other.typelem) {
			if (typelem == null)
				return false;
			if (other.typelem == null)
				return false;
			if (!typelem.equals(other.typelem))
				return false;
		}

		if (ref1 != other.ref1) {
			if (ref1 == null)
				return false;
			if (other.ref1 == null)
				return false;
			if (!ref1.equals(other.ref1))
				return false;
		}

		if (ref2 != other.ref2) {
			if (ref2 == null)
				return false;
			if (other.ref2 == null)
				return false;
			if (!ref2.equals(other.ref2))
				return false;
		}

		if (ref3 != other.ref3) {
			if (ref3 == null)
				return false;
			if (other.ref3 == null)
				return false;
			if (!ref3.equals(other.ref3))
				return false;
		}

		if (nbcont != other.nbcont)
			return false;

		if (postit != other.postit) {
			if (postit == null)
				return false;
			if (other.postit == null)
				return false;
			if (!postit.equals(other.postit))
				return false;
		}

		if (objet != other.objet) {
			if (objet == null)
				return false;
			if (other.objet == null)
				return false;
			if (!objet.equals(other.objet))
				return false;
		}

		if (modest != other.modest) {
			if (modest == null)
				return false;
			if (other.modest == null)
				return false;
			if (!modest.equals(other.modest))
				return false;
		}

		if (cod != other.cod) {
			if (cod == null)
				return false;
			if (other.cod == null)
				return false;
			if (!cod.equals(other.cod))
				return false;
		}
		return true;
	}

	public final String getCod() {
		return cod;
	}

	/**
	 * Returns the default connection if one is set, else this bean's own connection,
	 * else the shared instance.
	 */
	public final com.ibm.ivj.eab.dab.m d() {
		if (defaultConnectionSource != null)
			return defaultConnectionSource;
		else if (M() != null)
			return M();
		else
			return com.ibm.ivj.eab.dab.m.c();
	}

	public final PrimaryKeyStringBean getDataId() {
		return dataId;
	}

	public static com.ibm.ivj.eab.dab.m getDefaultConnectionSource() {
		return defaultConnectionSource;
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
	 * This returns the key itself, typed as com.ibm.ivj.eab.dab.s.
	 */
	public final com.ibm.ivj.eab.dab.s k() {
		return dataId;
	}

	public final String getObjet() {
		return objet;
	}

	public final String getPostit() {
		return postit;
	}

	public final String getPrimkey() {
		return dataId.getValue();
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

	public final boolean o() {
		return true;
	}

	/**
	 * This also reports a change when only the key changed and no column is dirty.
	 */
	public final boolean p() {
		return super.p() || dataId.e();
	}

	public final void retrieve12() {
		TelemEntity gb = this;
		try {
			if (!gb.L() && gb.N()) {
				gb.b("retrieve()", new Object[] {});
				return;
			}
			try {
				if (gb.d() == null)
					//No Connection Exists
					throw new DAException("NO_CONNECT_EXIST");
				gb.c =
					gb.d().d().prepareStatement(
						"SELECT              \"TYPE\",             \"NICON\",             \"NAME\",             \"DIRNAME\",             \"TYPELEM\",             \"REF1\",             \"REF2\",             \"REF3\",             \"NBCONT\",             \"POSTIT\",             \"OBJET\",             \"MODEST\",             \"COD\"         FROM "
							+ schemaPrefix
							+ "\"TELEM\" WHERE "
							+ "             \"PRIMKEY\" = ? ");

				// check for NOT NULL short columns
				if (gb.dataId.getValue() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				// check for fixed length columns
				if (gb.dataId.getValue().length() > 10)
					throw new DAException("INVALID_LENGTH", "primkey");

				gb.c.setObject(1, gb.dataId.getValue(), Types.CHAR);

				java.sql.ResultSet results;
				// Only the first row is read; any further rows are ignored.
				if ((results = gb.c.executeQuery()).next() != true) {
					//No Rows Retrieved
					gb.c.close();
					throw new DAException("METHOD_NO_RESULTS");
				}

				//retrieve the properties used by the bean
				gb.applyType(results.getString(1));
				// wasNull refers only to the most recent get, so it must follow the matching
				// getString directly.
				if (results.wasNull())
					gb.applyType(null);

				// getShort returns 0 for SQL NULL and there is no wasNull check here, so a NULL
				// NICON reads as 0. NBCONT at column 9 behaves the same way.
				gb.applyNicon(results.getShort(2));
				gb.applyName(results.getString(3));
				if (results.wasNull())
					gb.applyName(null);

				gb.applyDirname(results.getString(4));
				if (results.wasNull())
					gb.applyDirname((String) null);

				gb.applyTypelem(results.getString(5));
				if (results.wasNull())
					gb.applyTypelem(null);

				gb.applyRef1(results.getString(6));
				if (results.wasNull())
					gb.applyRef1(null);

				gb.applyRef2(results.getString(7));
				if (results.wasNull())
					gb.applyRef2(null);

				gb.applyRef3(results.getString(8));
				if (results.wasNull())
					gb.applyRef3(null);

				gb.applyNbcont(results.getInt(9));

				gb.applyPostit(results.getString(10));
				if (results.wasNull())
					gb.applyPostit(null);

				gb.applyObjet(results.getString(11));
				if (results.wasNull())
					gb.applyObjet(null);

				gb.applyModest(results.getString(12));
				if (results.wasNull())
					gb.applyModest(null);

				gb.applyCod(results.getString(13));
				if (results.wasNull())
					gb.applyCod((String) null);

				// The statement is closed here on success and again in finally on every exit.
				gb.c.close();
			} catch (SQLException se) {
				//SQL Error occurred during method execute
				throw new DAException("ERROR_IN_METHOD", "retrieve() ", se);
			} finally {
				DatabaseAccess2.closeQuietly(gb.c, null);
				gb.c = null;
				super.a(false);
			}
			//The method executed successfully
			gb.b(false);
			gb.e.a("retrieve()", null);
		} catch (Throwable t) 
        {
            throw unchecked(t);
        }
	}

	/**
	 * This is used when the key changed, so that the generated statement covers every column.
	 */
	private void markAllDirty() {
		for (int i = 0; i < dirtyFlags.length; i++) {
			dirtyFlags[i] = true;
		}
	}

	/**
	 * Each setter records the old value, marks its own dirtyFlags index, assigns, calls b(true)
	 * and then fires the event. COD is index 12.
	 */
	public final void setCod(String value) {
		String oldValue = cod;
		dirtyFlags[12] = true;
		cod = value;
		b(true);
		d.a("cod", oldValue, value);
	}

	/**
	 * The key is never allowed to become null. The new key replaces the old one before the events
	 * fire, so listeners see the old and new objects.
	 */
	private void setDataId(PrimaryKeyStringBean newId) throws DAException {
		//Triggers an event, so note old value
		if (newId == null)
				throw new DAException("CANT_SET_DATAID_NULL");
		PrimaryKeyStringBean oldDataId = dataId;
		dataId = newId;
		// The helper is re-pointed at the new key object; otherwise it would keep tracking the
		// replaced one.
		dataIdHelper.a(dataId);
		b(true);
		//Set all fields in dataId as changed
		for (int i = 0; i < dataId.changed.length; i++) {
			dataId.changed[i] = true;
		}
		// Two events fire: one for the whole key object and one for its string value under
		// "primkey".
		a(
			"dataId",
			oldDataId,
			newId);
		a(
			"primkey",
			oldDataId.getValue(),
			newId.getValue());
	}

	/**
	 * This is static and therefore affects every TelemEntity. Through d() it takes precedence over
	 * a connection passed to the constructor.
	 */
	public static void setDefaultManager(com.ibm.ivj.eab.dab.m manager) {
		TelemEntity.defaultConnectionSource = manager;
	}

	public final void setDirname(String value) {
		String oldValue = dirname;
		dirtyFlags[3] = true;
		dirname = value;
		b(true);
		d.a("dirname", oldValue, value);
	}

	public final void setModest(String value) {
		String oldValue = modest;
		dirtyFlags[11] = true;
		modest = value;
		b(true);
		d.a("modest", oldValue, value);
	}

	/**
	 * false clears the key's changed state and every dirty flag before passing the value to super.
	 * true leaves the flags untouched.
	 */
	public final void b(boolean modified) {
		if (modified == false) {
			dataId.b(false);
			for (int i = 0; i < dirtyFlags.length; i++) {
				dirtyFlags[i] = false;
			}
		}
		super.b(modified);
	}

	public final void setName(String value) {
		String oldValue = name;
		dirtyFlags[2] = true;
		name = value;
		b(true);
		d.a("name", oldValue, value);
	}

	public final void setNbcont(int value) {
		int oldValue = nbcont;
		dirtyFlags[8] = true;
		nbcont = value;
		b(true);
		d.a("nbcont", new Integer(oldValue), new Integer(value));
	}

	public final void setNicon(short icon) {
		short oldValue = nicon;
		dirtyFlags[1] = true;
		nicon = icon;
		b(true);
		d.a("nicon", new Short(oldValue), new Short(icon));
	}

	public final void setObjet(String value) {
		String oldValue = objet;
		dirtyFlags[10] = true;
		objet = value;
		b(true);
		d.a("objet", oldValue, value);
	}

	public final void setPostit(String value) {
		String oldValue = postit;
		dirtyFlags[9] = true;
		postit = value;
		b(true);
		d.a("postit", oldValue, value);
	}

	public final void setPrimkey(String primkey) {
		dataId.updateValue(primkey);
	}

	/**
	 * null becomes "". "APP" becomes "APP.", while "APP." and "" are kept as given.
	 */
	public static void setSchemaPrefix(String prefix) {
		if (prefix == null)
			schemaPrefix = "";
		else if (prefix.equals("") || prefix.endsWith("."))
			schemaPrefix = prefix;
		else
			schemaPrefix = prefix + ".";
	}

	public final void setRef1(String value) {
		String oldValue = ref1;
		dirtyFlags[5] = true;
		ref1 = value;
		b(true);
		d.a("ref1", oldValue, value);
	}

	public final void setRef2(String value) {
		String oldValue = ref2;
		dirtyFlags[6] = true;
		ref2 = value;
		b(true);
		d.a("ref2", oldValue, value);
	}

	public final void setRef3(String value) {
		String oldValue = ref3;
		dirtyFlags[7] = true;
		ref3 = value;
		b(true);
		d.a("ref3", oldValue, value);
	}

	public final void setType(String t) {
		String oldValue = type;
		dirtyFlags[0] = true;
		type = t;
		b(true);
		d.a("type", oldValue, t);
	}

	public final void setTypelem(String t) {
		String oldValue = typelem;
		dirtyFlags[4] = true;
		typelem = t;
		b(true);
		d.a("typelem", oldValue, t);
	}

	/**
	 * Fields are joined with "." and a null string prints as "null". For example, key "K1", type
	 * "A", nicon 3, name "n", nbcont 0, modest "M", cod "C" with the rest null gives
	 * "K1.A.3.n.null.null.null.null.null.0.null.null.M.C". A value containing "." cannot be told
	 * apart from a separator.
	 */
	public final String toString() {
		final String coma=".";
		TelemEntity gb =this;
		return new StringBuffer().append(dataId.getValue()).append(coma)
								.append(gb.type).append(coma)
								.append(String.valueOf(gb.nicon)).append(coma)
								.append(gb.name).append(coma)
								.append(gb.dirname).append(coma)
								.append(gb.typelem).append(coma)
								.append(gb.ref1).append(coma)
								.append(gb.ref2).append(coma)
								.append(gb.ref3).append(coma)
								.append(String.valueOf(gb.nbcont)).append(coma)
								.append(gb.postit).append(coma)
								.append(gb.objet).append(coma)
								.append(gb.modest).append(coma)
								.append(gb.cod)
								.toString();
	}

	/**
	 * With no pending change, p() is false and the call fails with NO_CHANGES_MADE before any
	 * statement is prepared.
	 */
	public final void update9() {
		TelemEntity gb = this;
		try {
			if (!gb.L() && gb.N()) {
				gb.b("update()", null);
				return;
			}
			try {
				if (gb.d() == null)
					//No Connection Exists
					throw new DAException("NO_CONNECT_EXIST");
				if (gb.p() == false)
					//No changes to update
					throw new DAException("NO_CHANGES_MADE");
				// A changed key marks every column dirty, so the statement writes the whole row
				// instead of only the edited columns.
				if (gb.dataId.e()) {
					gb.markAllDirty();
				}
				// Placeholders follow the dirty columns in column order, with the key last. For
				// example, with only name and nbcont dirty: name is 1, nbcont is 2, primkey is 3.
				gb.c =
					gb.d().d().prepareStatement(tableMeta.a(schemaPrefix, gb.dirtyFlags));
				int index = 1;
				if (gb.dirtyFlags[0]) {
						// check for NOT NULL short columns
						if (gb.type == null)
								throw new DAException("COLUMN_NOT_NULLABLE", "type");
						// check for fixed length columns
						if (gb.type.length() > 1)
								throw new DAException("INVALID_LENGTH", "type");

						gb.c.setObject(index++, gb.type, Types.CHAR);
				}
				if (gb.dirtyFlags[1])
					gb.c.setLong(index++, (new Integer(gb.nicon).longValue()));
				if (gb.dirtyFlags[2]) {
					// check for NOT NULL short columns
					if (gb.name == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "name");
					// check for fixed length columns
					if (gb.name.length() > 255)
						throw new DAException("INVALID_LENGTH", "name");

					gb.c.setObject(index++, gb.name, Types.VARCHAR);
				}
				if (gb.dirtyFlags[3]) {
					// Check against NULL Values
					if (gb.dirname == null)
						gb.c.setNull(index++, java.sql.Types.VARCHAR);
					else {
						// check for fixed length columns
						if (gb.dirname.length() > 255)
							throw new DAException("INVALID_LENGTH", "dirname");

						gb.c.setObject(index++, gb.dirname, java.sql.Types.VARCHAR);
					}
				}
				if (gb.dirtyFlags[4]) {
					// Check against NULL Values
					if (gb.typelem == null)
						gb.c.setNull(index++, java.sql.Types.VARCHAR);
					else {
						// check for fixed length columns
						if (gb.typelem.length() > 40)
							throw new DAException("INVALID_LENGTH", "typelem");

						gb.c.setObject(index++, gb.typelem, java.sql.Types.VARCHAR);
					}
				}
				if (gb.dirtyFlags[5]) {
					// Check against NULL Values
					if (gb.ref1 == null)
						gb.c.setNull(index++, java.sql.Types.VARCHAR);
					else {
						// check for fixed length columns
						if (gb.ref1.length() > 40)
							throw new DAException("INVALID_LENGTH", "ref1");

						gb.c.setObject(index++, gb.ref1, java.sql.Types.VARCHAR);
					}
				}
				if (gb.dirtyFlags[6]) {
					// Check against NULL Values
					if (gb.ref2 == null)
						gb.c.setNull(index++, java.sql.Types.VARCHAR);
					else {
						// check for fixed length columns
						if (gb.ref2.length() > 40)
							throw new DAException("INVALID_LENGTH", "ref2");

						gb.c.setObject(index++, gb.ref2, java.sql.Types.VARCHAR);
					}
				}
				if (gb.dirtyFlags[7]) {
					// Check against NULL Values
					if (gb.ref3 == null)
						gb.c.setNull(index++, java.sql.Types.VARCHAR);
					else {
						// check for fixed length columns
						if (gb.ref3.length() > 40)
							throw new DAException("INVALID_LENGTH", "ref3");

						gb.c.setObject(index++, gb.ref3, java.sql.Types.VARCHAR);
					}
				}
				if (gb.dirtyFlags[8])
					gb.c.setLong(index++, (new Integer(gb.nbcont).longValue()));
				if (gb.dirtyFlags[9]) {
					// Check against NULL Values
					if (gb.postit == null)
						gb.c.setNull(index++, java.sql.Types.VARCHAR);
					else {
						// check for fixed length columns
						if (gb.postit.length() > 255)
							throw new DAException("INVALID_LENGTH", "postit");

						gb.c.setObject(index++, gb.postit, java.sql.Types.VARCHAR);
					}
				}
				if (gb.dirtyFlags[10]) {
					// Check against NULL Values
					if (gb.objet == null)
						gb.c.setNull(index++, java.sql.Types.VARCHAR);
					else {
						// check for fixed length columns
						if (gb.objet.length() > 255)
							throw new DAException("INVALID_LENGTH", "objet");

						gb.c.setObject(index++, gb.objet, java.sql.Types.VARCHAR);
					}
				}
				if (gb.dirtyFlags[11]) {
					// check for NOT NULL short columns
					if (gb.modest == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "modest");
					// check for fixed length columns
					if (gb.modest.length() > 1)
						throw new DAException("INVALID_LENGTH", "modest");

					gb.c.setObject(index++, gb.modest, Types.CHAR);
				}
				if (gb.dirtyFlags[12]) {
					// check for NOT NULL short columns
					if (gb.cod == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "cod");
					// check for fixed length columns
					if (gb.cod.length() > 1)
						throw new DAException("INVALID_LENGTH", "cod");

					gb.c.setObject(index++, gb.cod, Types.CHAR);
				}
				// check for NOT NULL short columns
				if (gb.dataId.getValue() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				// check for fixed length columns
				if (gb.dataId.getValue().length() > 10)
					throw new DAException("INVALID_LENGTH", "primkey");

				gb.c.setObject(index, gb.dataId.getValue(), Types.CHAR);

				int numRows;
				if ((numRows = gb.c.executeUpdate()) == 0) {
					//No Rows  Affected
					throw new DAException("METHOD_AFFCTD_NOROWS");
				} else if (numRows > 1) {
					//Multiple Rows Affected
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				}

				} catch (SQLException se) {
					//SQL Error occurred during method execute
					throw new DAException("ERROR_IN_METHOD", "update() ", se);
				} finally {
					try {
						if (gb.c != null)
							gb.c.close();
					} catch (SQLException s) {
						throw new DAException("ERROR_IN_METHOD", "update() ", s);
					}
					gb.c = null;
					super.a(false);
				}
			//The method executed successfully
			gb.b(false);
			gb.e.b("update()", null);
		} catch (Throwable t) {
			throw unchecked(t);
		}

	}
	/**
	 * This reads the row through the TELEMUPRET procedure. Unlike retrieve12 it neither checks the
	 * key's length nor uses c, and it does not call b(false), so the dirty flags stay as they
	 * were.
	 */
	public final void retrieveViaProcedure(int threadNumber) {
		try {
			CallableStatement cstmt = null;
			try {
				// Parameter 1 is threadNumber, 2 is the key and 3 is the schema prefix itself. The
				// order of the set calls below does not matter, only these positions do.
				cstmt=d().d().prepareCall("Call "+schemaPrefix+"\"TELEMUPRET\""+"(?,?,?) ");
				cstmt.setString(2, dataId.getValue());
				cstmt.setInt(1, threadNumber);
				cstmt.setString(3, schemaPrefix);
				// execute returns false when the first result is an update count rather than a
				// result set. That case is reported as no results.
				if (cstmt.execute()!=true)
						{
						//No Procedure Retrieved
						throw new DAException("METHOD_NO_RESULTS");
						}
				java.sql.ResultSet results = cstmt.getResultSet();
				if (results.next() != true)
						{
						//No Rows Retrieved
						cstmt.close();
						throw new DAException("METHOD_NO_RESULTS");
						}
				//retrieve the properties used by the bean
				applyType(results.getString(1));
				if (results.wasNull())
						applyType(null);
				applyNicon(results.getShort(2));
				applyName(results.getString(3));
				if (results.wasNull())
						applyName(null);
				applyDirname(results.getString(4));
				if (results.wasNull())
						applyDirname((String)null);
				applyTypelem(results.getString(5));
				if (results.wasNull())
						applyTypelem(null);
				applyRef1(results.getString(6));
				if (results.wasNull())
						applyRef1(null);
				applyRef2(results.getString(7));
				if (results.wasNull())
						applyRef2(null);
				applyRef3(results.getString(8));
				if (results.wasNull())
						applyRef3(null);
				applyNbcont(results.getInt(9));
				applyPostit(results.getString(10));
				if (results.wasNull())
						applyPostit(null);
				applyObjet(results.getString(11));
				if (results.wasNull())
						applyObjet(null);
				applyModest(results.getString(12));
				if (results.wasNull())
						applyModest(null);
				applyCod(results.getString(13));
				if (results.wasNull())
						applyCod((String)null);
				cstmt.close();
			} catch (SQLException se) {
				//SQL Error occurred during method execute
				throw new DAException("ERROR_IN_METHOD", "retrieve() ", se);
			} finally {
				DatabaseAccess2.closeQuietly(cstmt, null);
			} 
		} catch (Throwable t) {
			throw unchecked(t);
		}
	}
	/**
	 * This reads the row with FOR UPDATE and then writes it back, using the same timeout for both
	 * statements. The guard hands off under the name "retrieve()".
	 */
	public final void updateWithTimeout(final int seconds) {
		TelemEntity gb = this;
		try {
			if (!gb.L() && gb.N()) {
				gb.b("retrieve()", new Object[] {});
				return;
			}
			try {
				if (gb.d() == null)
					//No Connection Exists
					throw new DAException("NO_CONNECT_EXIST");
				gb.c =
					gb.d().d().prepareStatement(
						"SELECT              \"TYPE\",             \"NICON\",             \"NAME\",             \"DIRNAME\",             \"TYPELEM\",             \"REF1\",             \"REF2\",             \"REF3\",             \"NBCONT\",             \"POSTIT\",             \"OBJET\",             \"MODEST\",             \"COD\"         FROM "
							+ schemaPrefix
							+ "\"TELEM\" WHERE "
							+ "             \"PRIMKEY\" = ?  FOR UPDATE ");

				// check for NOT NULL short columns
				if (gb.dataId.getValue() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				// check for fixed length columns
				if (gb.dataId.getValue().length() > 10)
					throw new DAException("INVALID_LENGTH", "primkey");

				gb.c.setObject(1, gb.dataId.getValue(), Types.CHAR);

				// The timeout applies to this statement only; the update statement below sets its
				// own.
				gb.c.setQueryTimeout(seconds);
				java.sql.ResultSet results;
				if ((results = gb.c.executeQuery()).next() != true) {
					//No Rows Retrieved
					gb.c.close();
					throw new DAException("METHOD_NO_RESULTS");
				}

				//retrieve the properties used by the bean
				gb.applyType(results.getString(1));
				if (results.wasNull())
					gb.applyType(null);

				gb.applyNicon(results.getShort(2));
				gb.applyName(results.getString(3));
				if (results.wasNull())
					gb.applyName(null);

				gb.applyDirname(results.getString(4));
				if (results.wasNull())
					gb.applyDirname((String) null);

				gb.applyTypelem(results.getString(5));
				if (results.wasNull())
					gb.applyTypelem(null);

				gb.applyRef1(results.getString(6));
				if (results.wasNull())
					gb.applyRef1(null);

				gb.applyRef2(results.getString(7));
				if (results.wasNull())
					gb.applyRef2(null);

				gb.applyRef3(results.getString(8));
				if (results.wasNull())
					gb.applyRef3(null);

				gb.applyNbcont(results.getInt(9));

				gb.applyPostit(results.getString(10));
				if (results.wasNull())
					gb.applyPostit(null);

				gb.applyObjet(results.getString(11));
				if (results.wasNull())
					gb.applyObjet(null);

				gb.applyModest(results.getString(12));
				if (results.wasNull())
					gb.applyModest(null);

				gb.applyCod(results.getString(13));
				if (results.wasNull())
					gb.applyCod((String) null);

				gb.c.close();
			} catch (SQLException se) {
				//SQL Error occurred during method execute
				throw new DAException("ERROR_IN_METHOD", "retrieve() ", se);
			} finally {
				DatabaseAccess2.closeQuietly(gb.c, null);
				gb.c = null;
				super.a(false);
			}
			//The method executed successfully
			gb.b(false);
			gb.e.a("retrieve()", null);
			TelemEntity target = this;
			// Setting nicon to its own value marks dirtyFlags[1] again, after b(false) cleared
			// every flag. The update below therefore always has at least the NICON column to
			// write.
			target.setNicon(target.nicon);
			try {
				// This is a second statement on the same connection, built from dirtyFlags, which
				// hold at least NICON here.
				gb.c = gb.d().d().prepareStatement(tableMeta.a(schemaPrefix, gb.dirtyFlags));
				gb.c.setQueryTimeout(seconds);
				int index = 1;
				if (gb.dirtyFlags[0]) {
						// check for NOT NULL short columns
						if (gb.type == null)
								throw new DAException("COLUMN_NOT_NULLABLE", "type");
						// check for fixed length columns
						if (gb.type.length() > 1)
								throw new DAException("INVALID_LENGTH", "type");

						gb.c.setObject(index++, gb.type, Types.CHAR);
				}
				if (gb.dirtyFlags[1])
					gb.c.setLong(index++, (new Integer(gb.nicon).longValue()));
				if (gb.dirtyFlags[2]) {
					// check for NOT NULL short columns
					if (gb.name == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "name");
					// check for fixed length columns
					if (gb.name.length() > 255)
						throw new DAException("INVALID_LENGTH", "name");

					gb.c.setObject(index++, gb.name, Types.VARCHAR);
				}
				if (gb.dirtyFlags[3]) {
					// Check against NULL Values
					if (gb.dirname == null)
						gb.c.setNull(index++, java.sql.Types.VARCHAR);
					else {
						// check for fixed length columns
						if (gb.dirname.length() > 255)
							throw new DAException("INVALID_LENGTH", "dirname");

						gb.c.setObject(index++, gb.dirname, java.sql.Types.VARCHAR);
					}
				}
				if (gb.dirtyFlags[4]) {
					// Check against NULL Values
					if (gb.typelem == null)
						gb.c.setNull(index++, java.sql.Types.VARCHAR);
					else {
						// check for fixed length columns
						if (gb.typelem.length() > 40)
							throw new DAException("INVALID_LENGTH", "typelem");

						gb.c.setObject(index++, gb.typelem, java.sql.Types.VARCHAR);
					}
				}
				if (gb.dirtyFlags[5]) {
					// Check against NULL Values
					if (gb.ref1 == null)
						gb.c.setNull(index++, java.sql.Types.VARCHAR);
					else {
						// check for fixed length columns
						if (gb.ref1.length() > 40)
							throw new DAException("INVALID_LENGTH", "ref1");

						gb.c.setObject(index++, gb.ref1, java.sql.Types.VARCHAR);
					}
				}
				if (gb.dirtyFlags[6]) {
					// Check against NULL Values
					if (gb.ref2 == null)
						gb.c.setNull(index++, java.sql.Types.VARCHAR);
					else {
						// check for fixed length columns
						if (gb.ref2.length() > 40)
							throw new DAException("INVALID_LENGTH", "ref2");

						gb.c.setObject(index++, gb.ref2, java.sql.Types.VARCHAR);
					}
				}
				if (gb.dirtyFlags[7]) {
					// Check against NULL Values
					if (gb.ref3 == null)
						gb.c.setNull(index++, java.sql.Types.VARCHAR);
					else {
						// check for fixed length columns
						if (gb.ref3.length() > 40)
							throw new DAException("INVALID_LENGTH", "ref3");

						gb.c.setObject(index++, gb.ref3, java.sql.Types.VARCHAR);
					}
				}
				if (gb.dirtyFlags[8])
					gb.c.setLong(index++, (new Integer(gb.nbcont).longValue()));
				if (gb.dirtyFlags[9]) {
					// Check against NULL Values
					if (gb.postit == null)
						gb.c.setNull(index++, java.sql.Types.VARCHAR);
					else {
						// check for fixed length columns
						if (gb.postit.length() > 255)
							throw new DAException("INVALID_LENGTH", "postit");

						gb.c.setObject(index++, gb.postit, java.sql.Types.VARCHAR);
					}
				}
				if (gb.dirtyFlags[10]) {
					// Check against NULL Values
					if (gb.objet == null)
						gb.c.setNull(index++, java.sql.Types.VARCHAR);
					else {
						// check for fixed length columns
						if (gb.objet.length() > 255)
							throw new DAException("INVALID_LENGTH", "objet");

						gb.c.setObject(index++, gb.objet, java.sql.Types.VARCHAR);
					}
				}
				if (gb.dirtyFlags[11]) {
					// check for NOT NULL short columns
					if (gb.modest == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "modest");
					// check for fixed length columns
					if (gb.modest.length() > 1)
						throw new DAException("INVALID_LENGTH", "modest");

					gb.c.setObject(index++, gb.modest, Types.CHAR);
				}
				if (gb.dirtyFlags[12]) {
					// check for NOT NULL short columns
					if (gb.cod == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "cod");
					// check for fixed length columns
					if (gb.cod.length() > 1)
						throw new DAException("INVALID_LENGTH", "cod");

					gb.c.setObject(index++, gb.cod, Types.CHAR);
				}
				// check for NOT NULL short columns
				if (gb.dataId.getValue() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				// check for fixed length columns
				if (gb.dataId.getValue().length() > 10)
					throw new DAException("INVALID_LENGTH", "primkey");

				gb.c.setObject(index, gb.dataId.getValue(), Types.CHAR);

				int numRows;
				if ((numRows = gb.c.executeUpdate()) == 0) {
					//No Rows  Affected
					throw new DAException("METHOD_AFFCTD_NOROWS");
				} else if (numRows > 1) {
					//Multiple Rows Affected
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				}

				} catch (SQLException se) {
					//SQL Error occurred during method execute
					throw new DAException("ERROR_IN_METHOD", "update() ", se);
				} finally {
					try {
						if (gb.c != null)
							gb.c.close();
					} catch (SQLException s) {
						throw new DAException("ERROR_IN_METHOD", "update() ", s);
					}
					gb.c = null;
					super.a(false);
				}
			//The method executed successfully
			gb.b(false);
			gb.e.b("update()", null);
		} catch (Throwable t) {
			throw unchecked(t);
		}

	}


    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException unchecked(Throwable t) throws T {
        // The cast is erased at run time, and T is inferred as RuntimeException at each call site,
        // so callers need no throws clause. The original exception, checked or not, comes out
        // unchanged. The return type exists only so callers can write "throw unchecked(t)", which
        // never returns normally.
        throw (T)t;
    }
}
