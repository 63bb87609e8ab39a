package unnamed;

/**
 * The primary data bean for the TELEM table.
 */

public final class Telem extends com.ibm.ivj.eab.dab.f implements java.io.Serializable, Cloneable {
/**
 * Connection used in preference to the bean's own connection when set.
 */
	private static com.ibm.ivj.eab.dab.m defaultConnection = null;
/**
 * Schema prefix put in front of the TELEM table name in the generated SQL.
 */
	private static java.lang.String schemaPrefix = "";
/**
 * The primary key for this table.
 */
	private PrimaryKeyRecord7 dataId;
/**
 * Property forwarder bound to dataId and this bean.
 */
	private transient com.ibm.ivj.eab.dab.h dataIdHandler;
	//--------------------------------------
	// The following are the data fields for the
	// TELEM table.  These will be used as
	// the host data.
	//--------------------------------------
/**
 * The cached value for the database column "TYPE".
 */
	private java.lang.String type = null;
/**
 * The cached value for the database column "NICON".
 */
	private short nicon = 0;
/**
 * The cached value for the database column "NAME".
 */
	private java.lang.String name = null;
/**
 * The cached value for the database column "DIRNAME".
 */
	private java.lang.String dirName = null;
/**
 * The cached value for the database column "TYPELEM".
 */
	private java.lang.String typeElem = null;
/**
 * The cached value for the database column "REF1".
 */
	private java.lang.String ref1 = null;
/**
 * The cached value for the database column "REF2".
 */
	private java.lang.String ref2 = null;
/**
 * The cached value for the database column "REF3".
 */
	private java.lang.String ref3 = null;
/**
 * The cached value for the database column "NBCONT".
 */
	private int nbCont = 0;
/**
 * The cached value for the database column "POSTIT".
 */
	private java.lang.String postit = null;
/**
 * The cached value for the database column "OBJET".
 */
	private java.lang.String objet = null;
/**
 * The cached value for the database column "MODEST".
 */
	private java.lang.String modest = null;
/**
 * The cached value for the database column "COD".
 */
	private java.lang.String cod = null;
	//--------------------------------------
	// The following are update flags.  These
	// are used by the update sql builder to
	// determine which fields to update.
	//--------------------------------------
	boolean changedFlags[] = {false,false,false,false,false,false,false,false,false,false,false,false,false};
/**
 * The UpdateSqlBuilder for the TELEM table
 */
	//------------------------------------------
	// This object is used to construct the update
	// SQL strings.
	//------------------------------------------
	static com.ibm.ivj.eab.dab.q tableDescriptor = new com.ibm.ivj.eab.dab.q(	"TELEM",	// table
		new String[] {	"PRIMKEY"},	// Key columns
		new String[] {	// Data columns
		"TYPE",
		"NICON",
		"NAME",
		"DIRNAME",
		"TYPELEM",
		"REF1",
		"REF2",
		"REF3",
		"NBCONT",
		"POSTIT",
		"OBJET",
		"MODEST",
		"COD"},
		new String[] {
	"PRIMKEY" },
		null
	);
/**
 * Construct a new Telem bean with defaults.
 */
	public Telem() {
		this(null, null);
	}
/**
 * Construct a new Telem bean with the supplied connection.
 * @param connection the connection to use
 */
	public Telem(com.ibm.ivj.eab.dab.m connection) {
		this(null, connection);
	}
/**
 * Construct a new Telem bean with the specified primary key
 * and the supplied connection.
 * @param primKey the primary key record, or null for a new one
 * @param connection the connection to use
 */
	public Telem(PrimaryKeyRecord7 primKey, com.ibm.ivj.eab.dab.m connection) {
		super(connection);
		if (primKey == null) {
			// A null key gives a fresh record. Otherwise the bean keeps the caller's record object
			// itself, so changes made through either one are seen by both.
			dataId = new PrimaryKeyRecord7();
		} else {
			dataId = primKey;
		}
		// The handler is bound to this record and must be rebound whenever dataId is replaced, as
		// setDataId does.
		dataIdHandler = new com.ibm.ivj.eab.dab.h(dataId, this);
	}
/**
 * Runs the operation named by methodName.
 * @param methodName java.lang.String
 * @param args java.lang.Object[]
 */
	public final void a(java.lang.String methodName, java.lang.Object[] args) throws com.ibm.ivj.eab.dataaccess.DAException {

		// Names must match exactly, including the parentheses. An unknown name does nothing and
		// raises no error.
		if (methodName.equals("retrieve()")) {
			this.retrieve();
			return;
		} else
		if (methodName.equals("add()")) {
			this.add();
			return;
		} else
		if (methodName.equals("delete()")) {
			this.delete();
			return;
		} else
		if (methodName.equals("updateAll()")) {
			final Telem dbean = this;
			// When L() is false and N() is true, the call is handed to b(...) at the end instead
			// of running here.
			if (dbean.L() || !dbean.N()) {
			try {
				if (dbean.getConnection() == null)	throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
				// updateAll ignores changedFlags and always writes all thirteen columns, with the
				// key as placeholder 14.
				dbean.c = dbean.getConnection().d().prepareStatement(
				"UPDATE " + schemaPrefix + "TELEM SET " +
			"                   TYPE = ?, " +
			"                   NICON = ?, " +
			"                   NAME = ?, " +
			"                   DIRNAME = ?, " +
			"                   TYPELEM = ?, " +
			"                   REF1 = ?, " +
			"                   REF2 = ?, " +
			"                   REF3 = ?, " +
			"                   NBCONT = ?, " +
			"                   POSTIT = ?, " +
			"                   OBJET = ?, " +
			"                   MODEST = ?, " +
			"                   COD = ?"	+
				"         WHERE " +
			"             PRIMKEY = ? "
				);
			
				// TYPE, NAME, MODEST, COD and PRIMKEY reject null. Length limits are 1 for TYPE,
				// MODEST and COD; 255 for NAME, DIRNAME, POSTIT and OBJET; 40 for TYPELEM and
				// REF1-3; and 10 for PRIMKEY. The same rules repeat in every write path.
				if (dbean.type == null)	
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "type");
				if (dbean.type.length() > 1) 	throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "type");
				dbean.c.setObject(1, dbean.type, java.sql.Types.CHAR);
			
				// The short is widened to long without change, e.g. -5 is bound as -5L.
				dbean.c.setLong(2, new Integer(dbean.nicon).longValue());
			
				if (dbean.name == null)	
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name");
				if (dbean.name.length() > 255) 	throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");
				dbean.c.setObject(3, dbean.name, java.sql.Types.VARCHAR);
			
				if (dbean.dirName == null)
					dbean.c.setNull(4, java.sql.Types.VARCHAR);
				else {
					if (dbean.dirName.length() > 255)	throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "dirname");
					dbean.c.setObject(4, dbean.dirName, java.sql.Types.VARCHAR);
				}
			
				if (dbean.typeElem == null)
					dbean.c.setNull(5, java.sql.Types.VARCHAR);
				else {
					if (dbean.typeElem.length() > 40)	throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "typelem");
					dbean.c.setObject(5, dbean.typeElem, java.sql.Types.VARCHAR);
				}
			
				if (dbean.ref1 == null)
					dbean.c.setNull(6, java.sql.Types.VARCHAR);
				else {
					if (dbean.ref1.length() > 40)	throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "ref1");
					dbean.c.setObject(6, dbean.ref1, java.sql.Types.VARCHAR);
				}
			
				if (dbean.ref2 == null)
					dbean.c.setNull(7, java.sql.Types.VARCHAR);
				else {
					if (dbean.ref2.length() > 40)	throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "ref2");
					dbean.c.setObject(7, dbean.ref2, java.sql.Types.VARCHAR);
				}
			
				if (dbean.ref3 == null)
					dbean.c.setNull(8, java.sql.Types.VARCHAR);
				else {
					if (dbean.ref3.length() > 40)	throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "ref3");
					dbean.c.setObject(8, dbean.ref3, java.sql.Types.VARCHAR);
				}
			
				dbean.c.setLong(9, new Integer(dbean.nbCont).longValue());
			
				if (dbean.postit == null)
					dbean.c.setNull(10, java.sql.Types.VARCHAR);
				else {
					if (dbean.postit.length() > 255)	throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "postit");
					dbean.c.setObject(10, dbean.postit, java.sql.Types.VARCHAR);
				}
			
				if (dbean.objet == null)
					dbean.c.setNull(11, java.sql.Types.VARCHAR);
				else {
					if (dbean.objet.length() > 255)	throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "objet");
					dbean.c.setObject(11, dbean.objet, java.sql.Types.VARCHAR);
				}
			
				if (dbean.modest == null)	
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "modest");
				if (dbean.modest.length() > 1) 	throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "modest");
				dbean.c.setObject(12, dbean.modest, java.sql.Types.CHAR);
			
				if (dbean.cod == null)	
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "cod");
				if (dbean.cod.length() > 1) 	throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "cod");
				dbean.c.setObject(13, dbean.cod, java.sql.Types.CHAR);
			
				if (dbean.dataId.getPrimaryKey() == null)	
					throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "primkey");
				if (dbean.dataId.getPrimaryKey().length() > 10) 	throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "primkey");
				dbean.c.setObject(14, dbean.dataId.getPrimaryKey(), java.sql.Types.CHAR);
			
				// Exactly one row must be affected. Zero means no row has this key, and more than
				// one means the key is not unique in the table.
				int affected	 = dbean.c.executeUpdate();
				if (affected == 0){
					dbean.c.close();
					throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
				} else if (affected > 1){
					dbean.c.close();
					throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
				}
				dbean.c.close();
			} catch (java.sql.SQLException e){
				throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "updateAll() ", e);
			} finally {
				// The statement field is cleared on every exit, so it never outlives a single
				// call.
				DatabaseAccess2.closeQuietly(dbean.c, null);
				dbean.c = null;
				dbean.a(false);
			}
			// This runs only after a successful write, so a failed call keeps its flags for a
			// retry.
			dbean.b(false);
			dbean.e.b("updateAll()", null);
			return;
			}
			// This is the hand-off for the case where the update is not run here.
			dbean.b("updateAll()", new java.lang.Object[0]);
		} else
		 if (methodName.equals("update(dataId)")) {
			 // Only args[0] is read and it must be a PrimaryKeyRecord7. A null or empty array
			 // fails here, before any of the checks below, and any other type fails the cast.
			 final  PrimaryKeyRecord7 keyValue = (PrimaryKeyRecord7) args[0 ];
			 final Telem dbean = this;
			 if (dbean.L() || !dbean.N()) {
			 try {
				 int i = 1; //  used as a running index on what db position our host var is in
				 if (dbean.getConnection() == null)	throw
				 new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
			 	 if (keyValue == null)	throw  new com.ibm.ivj.eab.dataaccess.DAException("CANT_SET_DATAID_NULL");
				 // When dataId.e() is true every column is flagged, so the statement built next
				 // writes all thirteen data columns, not only those set since the last clear.
				 if (dbean.dataId.e()) {
					 dbean.markAllChanged();
				 }
				 // The placeholders here are bound in a different order from update(): the first
				 // takes the new key from keyValue, the flagged columns follow, and the last takes
				 // the key the bean holds now. For example, with only TYPE and NBCONT flagged, the
				 // new key goes to 1, type to 2, nbCont to 3 and the current key to 4.
				 dbean.c = dbean.getConnection().d().prepareStatement(
				 tableDescriptor.b(schemaPrefix, dbean.changedFlags));
				 if (keyValue.getPrimaryKey() == null) throw new com.ibm.ivj.eab.dataaccess.DAException ("COLUMN_NOT_NULLABLE" , "primkey" );
				 if (keyValue.getPrimaryKey().length() > 10)	throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH" , "primkey" );
			 	dbean.c.setObject(i++, keyValue.getPrimaryKey(), java.sql.Types.CHAR);
if (dbean.changedFlags[0]) {
						if (dbean.type == null)	throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "type");
						if (dbean.type.length() > 1) 	throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "type");
						dbean.c.setObject(i++, dbean.type, java.sql.Types.CHAR);
}
if (dbean.changedFlags[1]) {
						dbean.c.setLong(i++, new Integer(dbean.nicon).longValue());
}
if (dbean.changedFlags[2]) {
						if (dbean.name == null)	throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name");
						if (dbean.name.length() > 255) 	throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");
						dbean.c.setObject(i++, dbean.name, java.sql.Types.VARCHAR);
}
if (dbean.changedFlags[3]) {
						if (dbean.dirName == null)
							dbean.c.setNull(i++, java.sql.Types.VARCHAR);
						else {
							if (dbean.dirName.length() > 255)	throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "dirname");
							dbean.c.setObject(i++, dbean.dirName, java.sql.Types.VARCHAR);
						}
}
if (dbean.changedFlags[4]) {
						if (dbean.typeElem == null)
							dbean.c.setNull(i++, java.sql.Types.VARCHAR);
						else {
							if (dbean.typeElem.length() > 40)	throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "typelem");
							dbean.c.setObject(i++, dbean.typeElem, java.sql.Types.VARCHAR);
						}
}
if (dbean.changedFlags[5]) {
						if (dbean.ref1 == null)
							dbean.c.setNull(i++, java.sql.Types.VARCHAR);
						else {
							if (dbean.ref1.length() > 40)	throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "ref1");
							dbean.c.setObject(i++, dbean.ref1, java.sql.Types.VARCHAR);
						}
}
if (dbean.changedFlags[6]) {
						if (dbean.ref2 == null)
							dbean.c.setNull(i++, java.sql.Types.VARCHAR);
						else {
							if (dbean.ref2.length() > 40)	throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "ref2");
							dbean.c.setObject(i++, dbean.ref2, java.sql.Types.VARCHAR);
						}
}
if (dbean.changedFlags[7]) {
						if (dbean.ref3 == null)
							dbean.c.setNull(i++, java.sql.Types.VARCHAR);
						else {
							if (dbean.ref3.length() > 40)	throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "ref3");
							dbean.c.setObject(i++, dbean.ref3, java.sql.Types.VARCHAR);
						}
}
if (dbean.changedFlags[8]) {
						dbean.c.setLong(i++, new Integer(dbean.nbCont).longValue());
}
if (dbean.changedFlags[9]) {
						if (dbean.postit == null)
							dbean.c.setNull(i++, java.sql.Types.VARCHAR);
						else {
							if (dbean.postit.length() > 255)	throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "postit");
							dbean.c.setObject(i++, dbean.postit, java.sql.Types.VARCHAR);
						}
}
if (dbean.changedFlags[10]) {
						if (dbean.objet == null)
							dbean.c.setNull(i++, java.sql.Types.VARCHAR);
						else {
							if (dbean.objet.length() > 255)	throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "objet");
							dbean.c.setObject(i++, dbean.objet, java.sql.Types.VARCHAR);
						}
}
if (dbean.changedFlags[11]) {
						if (dbean.modest == null)	throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "modest");
						if (dbean.modest.length() > 1) 	throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "modest");
						dbean.c.setObject(i++, dbean.modest, java.sql.Types.CHAR);
}
if (dbean.changedFlags[12]) {
						if (dbean.cod == null)	throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "cod");
						if (dbean.cod.length() > 1) 	throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "cod");
						dbean.c.setObject(i++, dbean.cod, java.sql.Types.CHAR);
}
						if (dbean.dataId.getPrimaryKey() == null) throw new com.ibm.ivj.eab.dataaccess.DAException ("COLUMN_NOT_NULLABLE" , "primkey" );
						if (dbean.dataId.getPrimaryKey().length() > 10)	throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH" , "primkey" );
					 	// i is not incremented because this is the last placeholder. It is two
					 	// more than the number of flagged columns, e.g. 4 when only TYPE and
					 	// NBCONT were bound after the new key.
					 	dbean.c.setObject(i, dbean.dataId.getPrimaryKey(), java.sql.Types.CHAR);
				 int affected = dbean.c.executeUpdate();
				 if (affected == 0) throw new com.ibm.ivj.eab.dataaccess.DAException (
				 "METHOD_AFFCTD_NOROWS" );
				 else if (affected > 1) throw new com.ibm.ivj.eab.dataaccess.DAException ("METHOD_AFFCTD_MULTROWS" );
				 // The bean takes keyValue as its key only after exactly one row was changed.
				 // setDataId flags every key column and sets the modified state, and the b(false)
				 // below clears both again.
				 dbean.setDataId(keyValue);
			 } catch (java.sql.SQLException e) {
				 throw new com.ibm.ivj.eab.dataaccess.DAException ("ERROR_IN_METHOD" , "update(dataId) " , e);
			 } finally {
				 try {
				 // no statement exists when a check failed before it was prepared
				 if (dbean.c != null) dbean.c.close();
				 } catch (java.sql.SQLException e){
				throw new com.ibm.ivj.eab.dataaccess.DAException ("ERROR_IN_METHOD" , "update(dataId) " , e);
				}
				 dbean.c = null;
				 dbean.a(false );
			 }
			dbean.b(false);
			dbean.e.b("update(dataId)", null);
			return;
			 }
			 // The key is passed on so that the handed-off call receives the same argument.
			 dbean.b("update(dataId)", new java.lang.Object[] {keyValue});
		} else
		if (methodName.equals("update()")) {
			this.update();
			return;
		}
}
/**
 * Sets the busy state.
 * @param aBool boolean
 */
	protected final void a(boolean aBool) {
		super.a(aBool);
	}
/**
 * Sets cod; fires a change event only while f is set.
 * @param _cod java.lang.String
 */
	final void setCodNoNotify(java.lang.String _cod) {
		// Nothing is flagged or marked modified here, whatever f is, which keeps loaded values out
		// of the next update.
		if (f) {
			String oldValue = cod;
			cod = _cod;
			d.a("cod", oldValue, _cod);
		}
		else {
			cod = _cod;
		}
	}
/**
 * Sets dirName; fires a change event only while f is set.
 * @param _dirName java.lang.String
 */
	final void setDirNameNoNotify(java.lang.String _dirName) {
		if (f) {
			String oldValue = this.dirName;
			this.dirName = _dirName;
			// Events use the lower-case column name ("dirname", "typelem", "nbcont"), not the
			// field name, so listeners must match on those names.
			d.a("dirname", oldValue, _dirName);
		}
		else {
			this.dirName = _dirName;
		}
	}
/**
 * Sets modest; fires a change event only while f is set.
 * @param _modest java.lang.String
 */
	final void setModestNoNotify(java.lang.String _modest) {
		if (f) {
			String oldValue = modest;
			modest = _modest;
			d.a("modest", oldValue, _modest);
		}
		else {
			modest = _modest;
		}
	}
/**
 * Sets name; fires a change event only while f is set.
 * @param _name java.lang.String
 */
	final void setNameNoNotify(java.lang.String _name) {
		if (f) {
			String oldValue = this.name;
			this.name = _name;
			d.a("name", oldValue, _name);
		}
		else {
			this.name = _name;
		}
	}
/**
 * Sets nbCont; fires a change event only while f is set.
 * @param _nbCont int
 */
	final void setNbContNoNotify(int _nbCont) {
		if (f) {
			int oldValue = nbCont;
			nbCont = _nbCont;
			d.a("nbcont", new Integer(oldValue), new Integer(_nbCont));
		}
		else {
			nbCont = _nbCont;
		}
	}
/**
 * Sets nicon; fires a change event only while f is set.
 * @param _nicon short
 */
	final void setNiconNoNotify(short _nicon) {
		if (f) {
			short oldValue = nicon;
			nicon = _nicon;
			d.a("nicon", new Short(oldValue), new Short(_nicon));
		}
		else {
			nicon = _nicon;
		}
	}
/**
 * Sets objet; fires a change event only while f is set.
 * @param _objet java.lang.String
 */
	final void setObjetNoNotify(java.lang.String _objet) {
		if (f) {
			String oldValue = objet;
			objet = _objet;
			d.a("objet", oldValue, _objet);
		}
		else {
			objet = _objet;
		}
	}
/**
 * Sets postit; fires a change event only while f is set.
 * @param _postit java.lang.String
 */
	final void setPostitNoNotify(java.lang.String _postit) {
		if (f) {
			String oldValue = postit;
			postit = _postit;
			d.a("postit", oldValue, _postit);
		}
		else {
			postit = _postit;
		}
	}
/**
 * Sets the primary key of dataId quietly.
 * @param newPrimKey java.lang.String
 */
	final void setPrimKey(java.lang.String newPrimKey) {
		// This leaves the bean's column flags and modified state alone.
		dataId.setPrimaryKeyQuietly(newPrimKey);
	}
/**
 * Sets ref1; fires a change event only while f is set.
 * @param _ref1 java.lang.String
 */
	final void setRef1NoNotify(java.lang.String _ref1) {
		if (f) {
			String oldValue = ref1;
			ref1 = _ref1;
			d.a("ref1", oldValue, _ref1);
		}
		else {
			ref1 = _ref1;
		}
	}
/**
 * Sets ref2; fires a change event only while f is set.
 * @param _ref2 java.lang.String
 */
	final void setRef2NoNotify(java.lang.String _ref2) {
		if (f) {
			String oldValue = ref2;
			ref2 = _ref2;
			d.a("ref2", oldValue, _ref2);
		}
		else {
			ref2 = _ref2;
		}
	}
/**
 * Sets ref3; fires a change event only while f is set.
 * @param _ref3 java.lang.String
 */
	final void setRef3NoNotify(java.lang.String _ref3) {
		if (f) {
			String oldValue = ref3;
			ref3 = _ref3;
			d.a("ref3", oldValue, _ref3);
		}
		else {
			ref3 = _ref3;
		}
	}
/**
 * Sets type; fires a change event only while f is set.
 * @param _type java.lang.String
 */
	final void setTypeNoNotify(java.lang.String _type) {
		if (f) {
			String oldValue = type;
			type = _type;
			d.a("type", oldValue, _type);
		}
		else {
			type = _type;
		}
	}
/**
 * Sets typeElem; fires a change event only while f is set.
 * @param _typeElem java.lang.String
 */
	final void setTypeElemNoNotify(java.lang.String _typeElem) {
		if (f) {
			String oldValue = typeElem;
			typeElem = _typeElem;
			d.a("typelem", oldValue, _typeElem);
		}
		else {
			typeElem = _typeElem;
		}
	}
/**
 * This will cause an SQL INSERT to be executed using the
 * data object's bean state information.
 */
public final void add() throws com.ibm.ivj.eab.dataaccess.DAException {

	final Telem dbean = this;
	// This is the same hand-off rule as in the other database methods: the call is passed to
	// b(...) with its name instead of running here.
	if (!dbean.L() && dbean.N()) {
		dbean.b("add()", new java.lang.Object[0]);
		return;
	}

	try {
		// Create an SQL statement and use it's JDBC connection.
		if (dbean.getConnection() == null)	throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
		dbean.c = dbean.getConnection().d().prepareStatement(
			"INSERT INTO " + schemaPrefix + "TELEM (" +
			"                   PRIMKEY," +
			"                   TYPE," +
			"                   NICON," +
			"                   NAME," +
			"                   DIRNAME," +
			"                   TYPELEM," +
			"                   REF1," +
			"                   REF2," +
			"                   REF3," +
			"                   NBCONT," +
			"                   POSTIT," +
			"                   OBJET," +
			"                   MODEST," +
			"                   COD )" +
			"           VALUES (?," +
			"                   ?," +
			"                   ?," +
			"                   ?," +
			"                   ?," +
			"                   ?," +
			"                   ?," +
			"                   ?," +
			"                   ?," +
			"                   ?," +
			"                   ?," +
			"                   ?," +
			"                   ?," +
			"                   ?) "
		);
	
		if (this.dataId.getPrimaryKey() == null)	
			throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "primkey");
		if (this.dataId.getPrimaryKey().length() > 10) 	throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "primkey");
		// In the INSERT the key is placeholder 1 and the data columns follow at 2 through 14, the
		// reverse of updateAll, where the key comes last.
		dbean.c.setObject(1, this.dataId.getPrimaryKey(), java.sql.Types.CHAR);
	
		if (this.type == null)	
			throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "type");
		if (this.type.length() > 1) 	throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "type");
		dbean.c.setObject(2, this.type, java.sql.Types.CHAR);
	
		dbean.c.setLong(3, new Integer(this.nicon).longValue());
	
		if (this.name == null)	
			throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name");
		if (this.name.length() > 255) 	throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");
		dbean.c.setObject(4, this.name, java.sql.Types.VARCHAR);
	
		if (this.dirName == null)
			dbean.c.setNull(5, java.sql.Types.VARCHAR);
		else {
			if (this.dirName.length() > 255)	throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "dirname");
			dbean.c.setObject(5, this.dirName, java.sql.Types.VARCHAR);
		}
	
		if (this.typeElem == null)
			dbean.c.setNull(6, java.sql.Types.VARCHAR);
		else {
			if (this.typeElem.length() > 40)	throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "typelem");
			dbean.c.setObject(6, this.typeElem, java.sql.Types.VARCHAR);
		}
	
		if (this.ref1 == null)
			dbean.c.setNull(7, java.sql.Types.VARCHAR);
		else {
			if (this.ref1.length() > 40)	throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "ref1");
			dbean.c.setObject(7, this.ref1, java.sql.Types.VARCHAR);
		}
	
		if (this.ref2 == null)
			dbean.c.setNull(8, java.sql.Types.VARCHAR);
		else {
			if (this.ref2.length() > 40)	throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "ref2");
			dbean.c.setObject(8, this.ref2, java.sql.Types.VARCHAR);
		}
	
		if (this.ref3 == null)
			dbean.c.setNull(9, java.sql.Types.VARCHAR);
		else {
			if (this.ref3.length() > 40)	throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "ref3");
			dbean.c.setObject(9, this.ref3, java.sql.Types.VARCHAR);
		}
	
		dbean.c.setLong(10, new Integer(this.nbCont).longValue());
	
		if (this.postit == null)
			dbean.c.setNull(11, java.sql.Types.VARCHAR);
		else {
			if (this.postit.length() > 255)	throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "postit");
			dbean.c.setObject(11, this.postit, java.sql.Types.VARCHAR);
		}
	
		if (this.objet == null)
			dbean.c.setNull(12, java.sql.Types.VARCHAR);
		else {
			if (this.objet.length() > 255)	throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "objet");
			dbean.c.setObject(12, this.objet, java.sql.Types.VARCHAR);
		}
	
		if (this.modest == null)	
			throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "modest");
		if (this.modest.length() > 1) 	throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "modest");
		dbean.c.setObject(13, this.modest, java.sql.Types.CHAR);
	
		if (this.cod == null)	
			throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "cod");
		if (this.cod.length() > 1) 	throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "cod");
		dbean.c.setObject(14, this.cod, java.sql.Types.CHAR);

		int affected = dbean.c.executeUpdate();
		if (affected == 0) {
			dbean.c.close();
			throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
		} else
		if (affected > 1){
			dbean.c.close();
			throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
		}
		dbean.c.close();
	} catch (java.sql.SQLException e) {
		throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "add() ", e);
	} finally {
		DatabaseAccess2.closeQuietly(dbean.c, null);
		dbean.c = null;
		dbean.a(false);
	}
	dbean.b(false);
	dbean.e.b("add()", null);
}
/**
 * Returns a copy of this bean with a cloned primary key record.
 * @return java.lang.Object
 */
	public final java.lang.Object clone() {

		// The copy gets its own key record from dataId.clone() and the bean's own connection from
		// M(). Its column flags start all false, so it does not carry over pending changes.
		Telem newObj = new Telem((PrimaryKeyRecord7) dataId.clone(), M());

		newObj.type = this.type;
		newObj.nicon = this.nicon;
		newObj.name = this.name;
		newObj.dirName = this.dirName;
		newObj.typeElem = this.typeElem;
		newObj.ref1 = this.ref1;
		newObj.ref2 = this.ref2;
		newObj.ref3 = this.ref3;
		newObj.nbCont = this.nbCont;
		newObj.postit = this.postit;
		newObj.objet = this.objet;
		newObj.modest = this.modest;
		newObj.cod = this.cod;
		return newObj;
	}
/**
 * This will cause an SQL DELETE to be executed on the data
 * object using the data bean's current primary key.
 */

public final void delete() throws com.ibm.ivj.eab.dataaccess.DAException {

	final Telem dbean = this;
	// Only the key is used. The bean keeps its column values after the row is deleted.
	if (!dbean.L() && dbean.N()) {
		dbean.b("delete()", new java.lang.Object[0]);
		return;
	}
	try {
		// Create an SQL statement and use it's JDBC connection.
		if (dbean.getConnection() == null)	throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
		dbean.c = dbean.getConnection().d().prepareStatement(
			"DELETE FROM " + schemaPrefix + "TELEM WHERE " +
			"             PRIMKEY = ? "
		);

		if (this.dataId.getPrimaryKey() == null)	
			throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "primkey");
		if (this.dataId.getPrimaryKey().length() > 10) 	throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "primkey");
		dbean.c.setObject(1, this.dataId.getPrimaryKey(), java.sql.Types.CHAR);

		int affected = dbean.c.executeUpdate();
		if (affected == 0) {
			dbean.c.close();
			throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
		} else
		if (affected > 1) {
			dbean.c.close();
			throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
		}
		dbean.c.close();

	} catch (java.sql.SQLException e) {

		throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "delete() ", e);
	} finally {

		DatabaseAccess2.closeQuietly(dbean.c, null);
		dbean.c = null;
		dbean.a(false);
	}
	dbean.b(false);
	dbean.e.b("delete()", null);
}
/**
 * Compares two Telem objects for equality.
 * @return boolean
 * @param caller we're comparing against
 */
	public final boolean equals ( java.lang.Object caller) {

		if (!(caller instanceof Telem)) return false;
		Telem target 	=  (Telem) caller;
		// The key records must be equal first. String columns match when both are null or equal;
		// the two numeric columns are compared by value.
		if (!this.dataId.equals(target.dataId)) return false;

		if (this.type != target.type) {	//  test references		
		if (this.type == null || target.type == null) return false;
		if (!this.type.equals(target.type)) return false; }
		if (this.nicon != target.nicon) return false;

		if (this.name != target.name) {	//  test references		
		if (this.name == null || target.name == null) return false;
		if (!this.name.equals(target.name)) return false; }

		if (this.dirName != target.dirName) {	//  test references		
		if (this.dirName == null || target.dirName == null) return false;
		if (!this.dirName.equals(target.dirName)) return false; }

		if (this.typeElem != target.typeElem) {	//  test references		
		if (this.typeElem == null || target.typeElem == null) return false;
		if (!this.typeElem.equals(target.typeElem)) return false; }

		if (this.ref1 != target.ref1) {	//  test references		
		if (this.ref1 == null || target.ref1 == null) return false;
		if (!this.ref1.equals(target.ref1)) return false; }

		if (this.ref2 != target.ref2) {	//  test references		
		if (this.ref2 == null || target.ref2 == null) return false;
		if (!this.ref2.equals(target.ref2)) return false; }

		if (this.ref3 != target.ref3) {	//  test references		
		if (this.ref3 == null || target.ref3 == null) return false;
		if (!this.ref3.equals(target.ref3)) return false; }
		if (this.nbCont != target.nbCont) return false;

		if (this.postit != target.postit) {	//  test references		
		if (this.postit == null || target.postit == null) return false;
		if (!this.postit.equals(target.postit)) return false; }

		if (this.objet != target.objet) {	//  test references		
		if (this.objet == null || target.objet == null) return false;
		if (!this.objet.equals(target.objet)) return false; }

		if (this.modest != target.modest) {	//  test references		
		if (this.modest == null || target.modest == null) return false;
		if (!this.modest.equals(target.modest)) return false; }

		if (this.cod != target.cod) {	//  test references		
		if (this.cod == null || target.cod == null) return false;
		if (!this.cod.equals(target.cod)) return false; }

	return true;
	}
/**
 * Accessor for the COD column
 * @return cod java.lang.String
 */
	public final java.lang.String getCod() {
		return cod;
	}
/**
 * Returns the default connection if one is set, else the
 * bean's own connection, else the shared instance.
 * @return the connection to use
 */

public final com.ibm.ivj.eab.dab.m getConnection() {
	// defaultConnection is static and wins over the bean's own connection for every Telem
	// instance. m.c() is reached only when neither is set.
	if (defaultConnection != null) return defaultConnection;
	if (M() != null) return M();
	return com.ibm.ivj.eab.dab.m.c();
}
/**
 * Retrieve the current value of this bean's DataId property.
 *
 * @return PrimaryKeyRecord7
 */
	public final PrimaryKeyRecord7 getDataId() {
		return dataId;
	}
/**
 * Returns the default connection of the TELEM table,
 * set with setDefaultConnection.
 * @return the default connection, or null
 */

public static com.ibm.ivj.eab.dab.m getDefaultConnection() {
	return defaultConnection;
}
/**
 * Accessor for the DIRNAME column
 * @return dirName java.lang.String
 */
	public final java.lang.String getDirName() {
		return dirName;
	}
/**
 * Accessor for the MODEST column
 * @return modest java.lang.String
 */
	public final java.lang.String getModest() {
		return modest;
	}
/**
 * Accessor for the NAME column
 * @return name java.lang.String
 */
	public final java.lang.String getName() {
		return name;
	}
/**
 * Accessor for the NBCONT column
 * @return nbCont int
 */
	public final int getNbCont() {
		return nbCont;
	}
/**
 * Accessor for the NICON column
 * @return nicon short
 */
	public final short getNicon() {
		return nicon;
	}
/**
 * Returns the primary key record of this bean.
 */
	public final com.ibm.ivj.eab.dab.s k() {
		return dataId;
	}
/**
 * Accessor for the OBJET column
 * @return objet java.lang.String
 */
	public final java.lang.String getObjet() {
		return objet;
	}
/**
 * Accessor for the POSTIT column
 * @return postit java.lang.String
 */
	public final java.lang.String getPostit() {
		return postit;
	}
/**
 * Accessor for the PRIMKEY column
 * @return java.lang.String
 */
	public final java.lang.String getPrimKey() {
		return dataId.getPrimaryKey();
	}
/**
 * Returns the schema prefix.
 * @return java.lang.String
 */
	public static java.lang.String getSchemaPrefix() {
		return schemaPrefix;
	}
/**
 * Accessor for the REF1 column
 * @return ref1 java.lang.String
 */
	public final java.lang.String getRef1() {
		return ref1;
	}
/**
 * Accessor for the REF2 column
 * @return ref2 java.lang.String
 */
	public final java.lang.String getRef2() {
		return ref2;
	}
/**
 * Accessor for the REF3 column
 * @return ref3 java.lang.String
 */
	public final java.lang.String getRef3() {
		return ref3;
	}
/**
 * Accessor for the TYPE column
 * @return type java.lang.String
 */
	public final java.lang.String getType() {
		return type;
	}
/**
 * Accessor for the TYPELEM column
 * @return typeElem java.lang.String
 */
	public final java.lang.String getTypeElem() {
		return typeElem;
	}
/**
 * Always true for this bean.
 */
	public final boolean o() {
		return true;
	}
/**
 * Returns true if the bean or its primary key record has
 * been changed.
 */
	public final boolean p() {
		// The bean counts as changed when either it or its key record reports a change. This is
		// the test update() uses before writing.
		return (super.p() || dataId.e());
	}
/**
 * Fill host variables with values from the data
 * object.
 */

public final void retrieve() throws com.ibm.ivj.eab.dataaccess.DAException {

	final Telem dbean = this;
	if (!dbean.L() && dbean.N()) {
		dbean.b("retrieve()", new java.lang.Object[0]);
		return;
	}

	try {
		// Create an SQL statement and use it's JDBC connection.
		if (dbean.getConnection() == null)	throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
		dbean.c = dbean.getConnection().d().prepareStatement(
			"SELECT              TYPE,             NICON,             NAME,             DIRNAME,             TYPELEM,             REF1,             REF2,             REF3,             NBCONT,             POSTIT,             OBJET,             MODEST,             COD         FROM " + schemaPrefix + "TELEM WHERE " +
			"             PRIMKEY = ? "
		);

		if (this.dataId.getPrimaryKey() == null)	
			throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "primkey");
		if (this.dataId.getPrimaryKey().length() > 10) 	throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "primkey");
		dbean.c.setObject(1, this.dataId.getPrimaryKey(), java.sql.Types.CHAR);

		java.sql.ResultSet resultSet = dbean.c.executeQuery();
		if (!resultSet.next()){
			dbean.c.close();
			throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_NO_RESULTS");
		}

		// The NoNotify setters leave changedFlags and the modified state alone, so values loaded
		// here do not count as edits.
		this.setTypeNoNotify(resultSet.getString(1));
		// wasNull refers to the column read last, so each check must stay directly after its own
		// getString call.
		if (resultSet.wasNull()	) 	this.setTypeNoNotify(null);
		// getShort returns 0 for SQL NULL and has no wasNull check, so a NULL NICON reads as 0.
		// The same holds for NBCONT with getInt below.
		this.setNiconNoNotify(resultSet.getShort(2));

		this.setNameNoNotify(resultSet.getString(3));
		if (resultSet.wasNull()	) 	this.setNameNoNotify(null);

		this.setDirNameNoNotify(resultSet.getString(4));
		if (resultSet.wasNull()	) 	this.setDirNameNoNotify((java.lang.String) null);

		this.setTypeElemNoNotify(resultSet.getString(5));
		if (resultSet.wasNull()	) 	this.setTypeElemNoNotify(null);

		this.setRef1NoNotify(resultSet.getString(6));
		if (resultSet.wasNull()	) 	this.setRef1NoNotify(null);

		this.setRef2NoNotify(resultSet.getString(7));
		if (resultSet.wasNull()	) 	this.setRef2NoNotify(null);

		this.setRef3NoNotify(resultSet.getString(8));
		if (resultSet.wasNull()	) 	this.setRef3NoNotify(null);
		this.setNbContNoNotify(resultSet.getInt(9));

		this.setPostitNoNotify(resultSet.getString(10));
		if (resultSet.wasNull()	) 	this.setPostitNoNotify(null);

		this.setObjetNoNotify(resultSet.getString(11));
		if (resultSet.wasNull()	) 	this.setObjetNoNotify(null);

		this.setModestNoNotify(resultSet.getString(12));
		if (resultSet.wasNull()	) 	this.setModestNoNotify(null);

		this.setCodNoNotify(resultSet.getString(13));
		if (resultSet.wasNull()	) 	this.setCodNoNotify((java.lang.String) null);

		dbean.c.close();
	} catch (java.sql.SQLException e) {

		throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "retrieve() ", e);
	} finally {
		DatabaseAccess2.closeQuietly(dbean.c, null);
		dbean.c = null;
		dbean.a(false);
	}
	// With the flags cleared, a later update() fails with NO_CHANGES_MADE until a setter is
	// called.
	dbean.b(false);
	// Reads report through e.a; add, delete and the updates report through e.b.
	dbean.e.a("retrieve()", null);
}
/**
 * Flags every column as changed.
 */
	private void markAllChanged() {

		// This is used when the key record reports a change, so that a key change rewrites every
		// column.
		for (int i = 0; i < changedFlags.length; i++) {
			changedFlags[i] = true;
		}
	}
/**
 * Accessor for the COD column
 * @param  newValue java.lang.String
 */
	public final void setCod(java.lang.String newValue) {
		java.lang.String oldValue = cod;
		// Index 12 is the place of COD among the data columns of tableDescriptor. Each setter's
		// index must follow that order (0 TYPE through 12 COD), because every update path walks
		// the flags in that order to bind values.
		changedFlags[12] = true;
		cod = newValue;
		// The flag is set before b(true), so both are in place when the event fires.
		b(true);
		d.a("cod" , oldValue , newValue);
	}
	/**
	 * Bind a new source to the data bean.  Fires a bulk update event if successful.
	 */
	private void setDataId(PrimaryKeyRecord7 newSource) throws com.ibm.ivj.eab.dataaccess.DAException {
	
		if (newSource == null)
			throw new com.ibm.ivj.eab.dataaccess.DAException("CANT_SET_DATAID_NULL");
	
		PrimaryKeyRecord7 oldSource = dataId;
		// dataId is never null here, since the constructors always set it, so oldSource can be
		// read below.
		dataId = newSource;
		dataIdHandler.a(dataId);
		b(true);
		for(int i=0;i<dataId.changed.length;i++)
			dataId.changed[i] = true;
		// The key record change is announced first, then the key string change, each with its old
		// and new value.
		a("dataId", oldSource, newSource);
		a("primkey", oldSource.getPrimaryKey(), newSource.getPrimaryKey());
	}
/**
 * Sets the default connection of the TELEM table.  When set,
 * it is used in preference to the bean's own connection.
 * @param connection the default connection
 */
public static void setDefaultConnection(com.ibm.ivj.eab.dab.m connection) {
	// This affects all Telem beans, including ones already built with their own connection.
	defaultConnection = connection;
}
/**
 * Accessor for the DIRNAME column
 * @param  newValue java.lang.String
 */
	public final void setDirName(java.lang.String newValue) {
		java.lang.String oldValue = dirName;
		changedFlags[3] = true;
		dirName = newValue;
		b(true);
		d.a("dirname" , oldValue , newValue);
	}
/**
 * Accessor for the MODEST column
 * @param  newValue java.lang.String
 */
	public final void setModest(java.lang.String newValue) {
		java.lang.String oldValue = modest;
		changedFlags[11] = true;
		modest = newValue;
		b(true);
		d.a("modest" , oldValue , newValue);
	}
/**
 * Sets the modified state; clearing it also clears all
 * change flags of the bean and of its primary key record.
 *
 * @param modified the new state
 */
	public final void b(boolean modified) {

		// Clearing resets every column flag and the key record's state too. Setting true leaves
		// the flags as they are, so setters must flag their column themselves.
		if(!modified) {
			dataId.b(false);
			for(int i=0;i<changedFlags.length;i++)
				changedFlags[i] = false;
		}
		super.b(modified);
	}
/**
 * Accessor for the NAME column
 * @param  newValue java.lang.String
 */
	public final void setName(java.lang.String newValue) {
		java.lang.String oldValue = name;
		changedFlags[2] = true;
		name = newValue;
		b(true);
		d.a("name" , oldValue , newValue);
	}
/**
 * Accessor for the NBCONT column
 * @param  newValue int
 */
	public final void setNbCont(int newValue) {
		int oldValue = nbCont;
		changedFlags[8] = true;
		nbCont = newValue;
		b(true);
		d.a("nbcont" , new Integer(oldValue) , new Integer(newValue));
	}
/**
 * Accessor for the NICON column
 * @param  newValue short
 */
	public final void setNicon(short newValue) {
		short oldValue = nicon;
		changedFlags[1] = true;
		nicon = newValue;
		b(true);
		d.a("nicon" , new Short(oldValue) , new Short(newValue));
	}
/**
 * Accessor for the OBJET column
 * @param  newValue java.lang.String
 */
	public final void setObjet(java.lang.String newValue) {
		java.lang.String oldValue = objet;
		changedFlags[10] = true;
		objet = newValue;
		b(true);
		d.a("objet" , oldValue , newValue);
	}
/**
 * Accessor for the POSTIT column
 * @param  newValue java.lang.String
 */
	public final void setPostit(java.lang.String newValue) {
		java.lang.String oldValue = postit;
		changedFlags[9] = true;
		postit = newValue;
		b(true);
		d.a("postit" , oldValue , newValue);
	}
/**
 * Sets the primary key of dataId.
 * @param newPrimKey java.lang.String
 */
	public final void setPrimKeyLocal(java.lang.String newPrimKey) {

		// This leaves the bean's own column flags alone; whether the key record counts as changed
		// is decided by the record itself.
		dataId.setPrimaryKey(newPrimKey);
	}
/**
 * Sets the schema prefix, adding a trailing dot when missing.
 * @param prefix java.lang.String
 */
public static void setSchemaPrefix(java.lang.String prefix) {
	// Examples: null gives "", "" stays "", "APP" becomes "APP." and "APP." stays as given. The
	// prefix is static, so it changes the SQL of every Telem bean.
	if (prefix == null) {
		schemaPrefix = "";
	} else if (prefix.equals("") || prefix.endsWith(".")){
		schemaPrefix = prefix;
	} else {
		schemaPrefix = prefix + ".";
	}
}
/**
 * Accessor for the REF1 column
 * @param  newValue java.lang.String
 */
	public final void setRef1(java.lang.String newValue) {
		java.lang.String oldValue = ref1;
		changedFlags[5] = true;
		ref1 = newValue;
		b(true);
		d.a("ref1" , oldValue , newValue);
	}
/**
 * Accessor for the REF2 column
 * @param  newValue java.lang.String
 */
	public final void setRef2(java.lang.String newValue) {
		java.lang.String oldValue = ref2;
		changedFlags[6] = true;
		ref2 = newValue;
		b(true);
		d.a("ref2" , oldValue , newValue);
	}
/**
 * Accessor for the REF3 column
 * @param  newValue java.lang.String
 */
	public final void setRef3(java.lang.String newValue) {
		java.lang.String oldValue = ref3;
		changedFlags[7] = true;
		ref3 = newValue;
		b(true);
		d.a("ref3" , oldValue , newValue);
	}
/**
 * Accessor for the TYPE column
 * @param  newValue java.lang.String
 */
	public final void setType(java.lang.String newValue) {
		java.lang.String oldValue = type;
		changedFlags[0] = true;
		type = newValue;
		b(true);
		d.a("type" , oldValue , newValue);
	}
/**
 * Accessor for the TYPELEM column
 * @param  newValue java.lang.String
 */
	public final void setTypeElem(java.lang.String newValue) {
		java.lang.String oldValue = typeElem;
		changedFlags[4] = true;
		typeElem = newValue;
		b(true);
		d.a("typelem" , oldValue , newValue);
	}
/**
 * Return a String representation of this object's
 * contents.
 * @return java.lang.String
 */

public final java.lang.String toString() {

    final String tab = ".";

    // Columns are joined with "." and null fields print as "null". For example, key K1, type A and
    // nicon 3 begin "K1.A.3.". A value that itself contains a dot cannot be told apart from the
    // separator.
    return new StringBuffer()
        .append( dataId.getPrimaryKey() ).append( tab )
        .append( type ).append( tab )
        .append( String.valueOf( nicon ) ).append( tab )
        .append( name ).append( tab )
        .append( dirName ).append( tab )
        .append( typeElem ).append( tab )
        .append( ref1 ).append( tab )
        .append( ref2 ).append( tab )
        .append( ref3 ).append( tab )
        .append( String.valueOf( nbCont ) ).append( tab )
        .append( postit ).append( tab )
        .append( objet ).append( tab )
        .append( modest ).append( tab )
        .append( cod )
    .toString();
}
/**
 * Updates the changed columns in the record to
 * the current bean states.
 */

public final void update() throws com.ibm.ivj.eab.dataaccess.DAException {
	final Telem dbean = this;
	if (!dbean.L() && dbean.N()) {
		// Unlike the other hand-offs, this one passes null arguments rather than an empty array.
		dbean.b("update()", null);
		return;
	}
	try {
		int i = 1; //  used as a running index on what db position our host var is in
		if (dbean.getConnection() == null)	throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
		// If neither the bean nor its key record reports a change, the call fails before any
		// statement is prepared and nothing is sent to the database.
		if (!dbean.p()) {
			throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CHANGES_MADE");
		} else if (dbean.dataId.e()) {
			this.markAllChanged();
		}
		// The bindings below assume the statement lists the flagged columns in flag index order
		// and then the key in the WHERE clause. Changing either order breaks the match between
		// values and placeholders.
		dbean.c = dbean.getConnection().d().prepareStatement(
			tableDescriptor.a(schemaPrefix, dbean.changedFlags));
	
	if (dbean.changedFlags[0]) {
					if (this.type == null)	
						throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "type");
					if (this.type.length() > 1) 	throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "type");
					dbean.c.setObject(i++, this.type, java.sql.Types.CHAR);
	}
	if (dbean.changedFlags[1]) {
					dbean.c.setLong(i++, new Integer(this.nicon).longValue());
	}
	if (dbean.changedFlags[2]) {
					if (this.name == null)	
						throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name");
					if (this.name.length() > 255) 	throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");
					dbean.c.setObject(i++, this.name, java.sql.Types.VARCHAR);
	}
	if (dbean.changedFlags[3]) {
					if (this.dirName == null)
						dbean.c.setNull(i++, java.sql.Types.VARCHAR);
					else {
						if (this.dirName.length() > 255)	throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "dirname");
						dbean.c.setObject(i++, this.dirName, java.sql.Types.VARCHAR);
					}
	}
	if (dbean.changedFlags[4]) {
					if (this.typeElem == null)
						dbean.c.setNull(i++, java.sql.Types.VARCHAR);
					else {
						if (this.typeElem.length() > 40)	throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "typelem");
						dbean.c.setObject(i++, this.typeElem, java.sql.Types.VARCHAR);
					}
	}
	if (dbean.changedFlags[5]) {
					if (this.ref1 == null)
						dbean.c.setNull(i++, java.sql.Types.VARCHAR);
					else {
						if (this.ref1.length() > 40)	throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "ref1");
						dbean.c.setObject(i++, this.ref1, java.sql.Types.VARCHAR);
					}
	}
	if (dbean.changedFlags[6]) {
					if (this.ref2 == null)
						dbean.c.setNull(i++, java.sql.Types.VARCHAR);
					else {
						if (this.ref2.length() > 40)	throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "ref2");
						dbean.c.setObject(i++, this.ref2, java.sql.Types.VARCHAR);
					}
	}
	if (dbean.changedFlags[7]) {
					if (this.ref3 == null)
						dbean.c.setNull(i++, java.sql.Types.VARCHAR);
					else {
						if (this.ref3.length() > 40)	throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "ref3");
						dbean.c.setObject(i++, this.ref3, java.sql.Types.VARCHAR);
					}
	}
	if (dbean.changedFlags[8]) {
					dbean.c.setLong(i++, new Integer(this.nbCont).longValue());
	}
	if (dbean.changedFlags[9]) {
					if (this.postit == null)
						dbean.c.setNull(i++, java.sql.Types.VARCHAR);
					else {
						if (this.postit.length() > 255)	throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "postit");
						dbean.c.setObject(i++, this.postit, java.sql.Types.VARCHAR);
					}
	}
	if (dbean.changedFlags[10]) {
					if (this.objet == null)
						dbean.c.setNull(i++, java.sql.Types.VARCHAR);
					else {
						if (this.objet.length() > 255)	throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "objet");
						dbean.c.setObject(i++, this.objet, java.sql.Types.VARCHAR);
					}
	}
	if (dbean.changedFlags[11]) {
					if (this.modest == null)	
						throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "modest");
					if (this.modest.length() > 1) 	throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "modest");
					dbean.c.setObject(i++, this.modest, java.sql.Types.CHAR);
	}
	if (dbean.changedFlags[12]) {
					if (this.cod == null)	
						throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "cod");
					if (this.cod.length() > 1) 	throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "cod");
					dbean.c.setObject(i++, this.cod, java.sql.Types.CHAR);
	}
					if (this.dataId.getPrimaryKey() == null) throw new com.ibm.ivj.eab.dataaccess.DAException ("COLUMN_NOT_NULLABLE" , "primkey" );
					if (this.dataId.getPrimaryKey().length() > 10)	throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH" , "primkey" );
				 	// i is now one more than the number of flagged columns, e.g. 3 when only TYPE
				 	// and NBCONT were bound, so the key takes the last placeholder.
				 	dbean.c.setObject(i, this.dataId.getPrimaryKey(), java.sql.Types.CHAR);
			int affected = dbean.c.executeUpdate();
			if (affected == 0) throw new com.ibm.ivj.eab.dataaccess.DAException ("METHOD_AFFCTD_NOROWS" );
			else if (affected > 1) throw new com.ibm.ivj.eab.dataaccess.DAException ("METHOD_AFFCTD_MULTROWS" );
		} catch (java.sql.SQLException e) {
			throw new com.ibm.ivj.eab.dataaccess.DAException ("ERROR_IN_METHOD" , "update() " , e);
		} finally {
			try {
			// no statement exists when a check failed before it was prepared
			if (dbean.c != null) dbean.c.close();
			} catch (java.sql.SQLException e){
			throw new com.ibm.ivj.eab.dataaccess.DAException ("ERROR_IN_METHOD" , "update() " , e);
			}
			dbean.c = null;
			dbean.a(false );
		}
	b(false);
	dbean.e.b("update()", null);
	return;
}


/**
 * This will cause an SQL SELECT ... FOR UPDATE followed immediately by an SQL UPDATE
 * of the changed columns.
 * The specified query timeout for this method will be used for both the SELECT and the UPDATE calls.
 * @param queryTimeout query timeout in seconds for the SELECT and the UPDATE
 */
public final void retrieveForUpdate(int queryTimeout) throws com.ibm.ivj.eab.dataaccess.DAException {

	final Telem dbean = this;

	// When the call is handed to b(...), neither the SELECT nor the UPDATE runs here.
	if (!dbean.L() && dbean.N()) {
		dbean.b("retrieve()", new java.lang.Object[0]);
		return;
	}
	try {
		if (dbean.getConnection() == null)	throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
		dbean.c = dbean.getConnection().d().prepareStatement(
			"SELECT              TYPE,             NICON,             NAME,             DIRNAME,             TYPELEM,             REF1,             REF2,             REF3,             NBCONT,             POSTIT,             OBJET,             MODEST,             COD         FROM " + schemaPrefix + "TELEM WHERE " +
			"             PRIMKEY = ? FOR UPDATE "
		);
	
	if (this.dataId.getPrimaryKey() == null)	
		throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "primkey");
	if (this.dataId.getPrimaryKey().length() > 10) 	throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "primkey");
	dbean.c.setObject(1, this.dataId.getPrimaryKey(), java.sql.Types.CHAR);
	
	// The timeout is in seconds, and 0 means no limit.
	dbean.c.setQueryTimeout(queryTimeout); // setting a timeout						
	java.sql.ResultSet resultSet = dbean.c.executeQuery();
	if (!resultSet.next()){
		// If no row matches, the method throws before the UPDATE and the bean's fields keep their
		// old values.
		dbean.c.close();
		throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_NO_RESULTS");
	}
	
	this.setTypeNoNotify(resultSet.getString(1));
	if (resultSet.wasNull()	) 	this.setTypeNoNotify(null);	
	this.setNiconNoNotify(resultSet.getShort(2));
	
	this.setNameNoNotify(resultSet.getString(3));
	if (resultSet.wasNull()	) 	this.setNameNoNotify(null);	
	
	this.setDirNameNoNotify(resultSet.getString(4));
	if (resultSet.wasNull()	) 	this.setDirNameNoNotify((java.lang.String) null);	
	
	this.setTypeElemNoNotify(resultSet.getString(5));
	if (resultSet.wasNull()	) 	this.setTypeElemNoNotify(null);	
	
	this.setRef1NoNotify(resultSet.getString(6));
	if (resultSet.wasNull()	) 	this.setRef1NoNotify(null);	
	
	this.setRef2NoNotify(resultSet.getString(7));
	if (resultSet.wasNull()	) 	this.setRef2NoNotify(null);	
	
	this.setRef3NoNotify(resultSet.getString(8));
	if (resultSet.wasNull()	) 	this.setRef3NoNotify(null);	
	this.setNbContNoNotify(resultSet.getInt(9));
	
	this.setPostitNoNotify(resultSet.getString(10));
	if (resultSet.wasNull()	) 	this.setPostitNoNotify(null);	
	
	this.setObjetNoNotify(resultSet.getString(11));
	if (resultSet.wasNull()	) 	this.setObjetNoNotify(null);	
	
	this.setModestNoNotify(resultSet.getString(12));
	if (resultSet.wasNull()	) 	this.setModestNoNotify(null);	
	
	this.setCodNoNotify(resultSet.getString(13));
	if (resultSet.wasNull()	) 	this.setCodNoNotify((java.lang.String) null);	
	
	dbean.c.close();
	} catch (java.sql.SQLException e){
		throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "retrieve() ", e);
	} finally {
		DatabaseAccess2.closeQuietly(dbean.c, null);
		dbean.c = null;
		dbean.a(false);
	}
	// Any value set on the bean before this call has already been replaced by the SELECT. After
	// this clear, only the nicon flag set below is on, so the UPDATE writes just NICON.
	dbean.b(false);
	dbean.e.a("retrieve()", null);
	//------------------------------------------------------------------
	// Setting nicon to its own value flags the bean as modified so
	// the following update has a column to write.
	//------------------------------------------------------------------
	this.setNicon(this.nicon);


	// The UPDATE uses the connection that was checked before the SELECT. It writes back the NICON
	// value just read, using the same timeout.
	try {
		dbean.c = dbean.getConnection().d().prepareStatement(
			tableDescriptor.a(schemaPrefix, dbean.changedFlags));
		// The same seconds value applies to the UPDATE.
		dbean.c.setQueryTimeout(queryTimeout); // setting a timeout						

	int i = 1; //  used as a running index on what db position our host var is in
	if (dbean.changedFlags[0]) {
					if (this.type == null)	
						throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "type");
					if (this.type.length() > 1) 	throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "type");
					dbean.c.setObject(i++, this.type, java.sql.Types.CHAR);
	}
	if (dbean.changedFlags[1]) {
					dbean.c.setLong(i++, new Integer(this.nicon).longValue());
	}
	if (dbean.changedFlags[2]) {
					if (this.name == null)	
						throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name");
					if (this.name.length() > 255) 	throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");
					dbean.c.setObject(i++, this.name, java.sql.Types.VARCHAR);
	}
	if (dbean.changedFlags[3]) {
					if (this.dirName == null)
						dbean.c.setNull(i++, java.sql.Types.VARCHAR);
					else {
						if (this.dirName.length() > 255)	throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "dirname");
						dbean.c.setObject(i++, this.dirName, java.sql.Types.VARCHAR);
					}
	}
	if (dbean.changedFlags[4]) {
					if (this.typeElem == null)
						dbean.c.setNull(i++, java.sql.Types.VARCHAR);
					else {
						if (this.typeElem.length() > 40)	throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "typelem");
						dbean.c.setObject(i++, this.typeElem, java.sql.Types.VARCHAR);
					}
	}
	if (dbean.changedFlags[5]) {
					if (this.ref1 == null)
						dbean.c.setNull(i++, java.sql.Types.VARCHAR);
					else {
						if (this.ref1.length() > 40)	throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "ref1");
						dbean.c.setObject(i++, this.ref1, java.sql.Types.VARCHAR);
					}
	}
	if (dbean.changedFlags[6]) {
					if (this.ref2 == null)
						dbean.c.setNull(i++, java.sql.Types.VARCHAR);
					else {
						if (this.ref2.length() > 40)	throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "ref2");
						dbean.c.setObject(i++, this.ref2, java.sql.Types.VARCHAR);
					}
	}
	if (dbean.changedFlags[7]) {
					if (this.ref3 == null)
						dbean.c.setNull(i++, java.sql.Types.VARCHAR);
					else {
						if (this.ref3.length() > 40)	throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "ref3");
						dbean.c.setObject(i++, this.ref3, java.sql.Types.VARCHAR);
					}
	}
	if (dbean.changedFlags[8]) {
					dbean.c.setLong(i++, new Integer(this.nbCont).longValue());
	}
	if (dbean.changedFlags[9]) {
					if (this.postit == null)
						dbean.c.setNull(i++, java.sql.Types.VARCHAR);
					else {
						if (this.postit.length() > 255)	throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "postit");
						dbean.c.setObject(i++, this.postit, java.sql.Types.VARCHAR);
					}
	}
	if (dbean.changedFlags[10]) {
					if (this.objet == null)
						dbean.c.setNull(i++, java.sql.Types.VARCHAR);
					else {
						if (this.objet.length() > 255)	throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "objet");
						dbean.c.setObject(i++, this.objet, java.sql.Types.VARCHAR);
					}
	}
	if (dbean.changedFlags[11]) {
					if (this.modest == null)	
						throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "modest");
					if (this.modest.length() > 1) 	throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "modest");
					dbean.c.setObject(i++, this.modest, java.sql.Types.CHAR);
	}
	if (dbean.changedFlags[12]) {
					if (this.cod == null)	
						throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "cod");
					if (this.cod.length() > 1) 	throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "cod");
					dbean.c.setObject(i++, this.cod, java.sql.Types.CHAR);
	}
					if (this.dataId.getPrimaryKey() == null) throw new com.ibm.ivj.eab.dataaccess.DAException ("COLUMN_NOT_NULLABLE" , "primkey" );
					if (this.dataId.getPrimaryKey().length() > 10)	throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH" , "primkey" );
				 	dbean.c.setObject(i, this.dataId.getPrimaryKey(), java.sql.Types.CHAR);
		int affected = dbean.c.executeUpdate();
		if (affected == 0) throw new com.ibm.ivj.eab.dataaccess.DAException ("METHOD_AFFCTD_NOROWS" );
		else if (affected > 1) throw new com.ibm.ivj.eab.dataaccess.DAException ("METHOD_AFFCTD_MULTROWS" );

	} catch (java.sql.SQLException e) {
		// Failures in this second phase are reported as update(), and failures in the first phase
		// as retrieve().
		throw new com.ibm.ivj.eab.dataaccess.DAException ("ERROR_IN_METHOD" , "update() " , e);
	} finally {
		try {
		// no statement exists when preparing it failed
		if (dbean.c != null) dbean.c.close();
		} catch (java.sql.SQLException e){
		throw new com.ibm.ivj.eab.dataaccess.DAException ("ERROR_IN_METHOD" , "update() " , e);
		}
		dbean.c = null;
		dbean.a(false );
	}
	b(false);
	dbean.e.b("update()", null);

}


/**
 * This will direct the bean to fill all of it's host fields using
 * the results returned from the TELEMUPRET stored procedure.
 * The SQL call must return a ResultSet object.
 * The data bean will use the
 * results returned in the ResultSet to fill it's fields.
 *
 * @param procId value passed as the first argument of TELEMUPRET
 */
public final void retrieveViaProcedure(int procId) throws com.ibm.ivj.eab.dataaccess.DAException {

	java.sql.CallableStatement callStmt = null;
	try {
		// Unlike the other database methods, this one has no L()/N() hand-off, no connection check
		// and no key length check. It also leaves the change flags and the modified state as they
		// are and fires no e event.
		callStmt = getConnection().d().prepareCall("Call " + schemaPrefix + "TELEMUPRET" + "(?,?,?) ");
		// Parameters are bound by index, so the order of these three calls does not matter. 1 is
		// procId, 2 is the key, and 3 is schemaPrefix, which ends in a dot whenever it was set
		// through setSchemaPrefix with a non-empty value.
		callStmt.setString(2, dataId.getPrimaryKey());
		callStmt.setInt(1, procId);
		callStmt.setString(3, schemaPrefix);

		// execute returns false when the first result is an update count or there is no result;
		// both are treated as no results.
		if (!callStmt.execute()) {
			throw new com.ibm.ivj.eab.dataaccess.DAException ("METHOD_NO_RESULTS" );
		}
		java.sql.ResultSet jdbcResultSet = callStmt.getResultSet();
		
		// Only the first row is read and any further rows are ignored.
		if (jdbcResultSet.next()) {

			this.setTypeNoNotify(jdbcResultSet.getString(1));
			if (jdbcResultSet.wasNull()	) 	this.setTypeNoNotify(null);	
			this.setNiconNoNotify(jdbcResultSet.getShort(2));
			
			this.setNameNoNotify(jdbcResultSet.getString(3));
			if (jdbcResultSet.wasNull()	) 	this.setNameNoNotify(null);	
			
			this.setDirNameNoNotify(jdbcResultSet.getString(4));
			if (jdbcResultSet.wasNull()	) 	this.setDirNameNoNotify((java.lang.String) null);	
			
			this.setTypeElemNoNotify(jdbcResultSet.getString(5));
			if (jdbcResultSet.wasNull()	) 	this.setTypeElemNoNotify(null);	
			
			this.setRef1NoNotify(jdbcResultSet.getString(6));
			if (jdbcResultSet.wasNull()	) 	this.setRef1NoNotify(null);	
			
			this.setRef2NoNotify(jdbcResultSet.getString(7));
			if (jdbcResultSet.wasNull()	) 	this.setRef2NoNotify(null);	
			
			this.setRef3NoNotify(jdbcResultSet.getString(8));
			if (jdbcResultSet.wasNull()	) 	this.setRef3NoNotify(null);	
			this.setNbContNoNotify(jdbcResultSet.getInt(9));
			
			this.setPostitNoNotify(jdbcResultSet.getString(10));
			if (jdbcResultSet.wasNull()	) 	this.setPostitNoNotify(null);	
			
			this.setObjetNoNotify(jdbcResultSet.getString(11));
			if (jdbcResultSet.wasNull()	) 	this.setObjetNoNotify(null);	
			
			this.setModestNoNotify(jdbcResultSet.getString(12));
			if (jdbcResultSet.wasNull()	) 	this.setModestNoNotify(null);	
			
			this.setCodNoNotify(jdbcResultSet.getString(13));
			if (jdbcResultSet.wasNull()	) 	this.setCodNoNotify((java.lang.String) null);	
			
			callStmt.close();
		} else {
			callStmt.close();
			throw new com.ibm.ivj.eab.dataaccess.DAException ("METHOD_NO_RESULTS" );
		}
	} catch (java.sql.SQLException e) {
		throw new com.ibm.ivj.eab.dataaccess.DAException ("ERROR_IN_METHOD" , "retrieve() " , e);
	} finally {
		DatabaseAccess2.closeQuietly(callStmt, null);
	}
}
}
