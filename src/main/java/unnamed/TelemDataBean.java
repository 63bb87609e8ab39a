/*
 * Maps one row of the TELEM table, keyed by the single PRIMKEY column, onto bean fields and moves
 * it to and from the database over JDBC prepared statements. Each operation gets its connection
 * from getManager, binds the key and column values, checks null and length rules before execution,
 * and closes the statement in a finally block. Public setters record which of the 13 data columns
 * changed in changedFlags, and updateRow writes only those columns. After a successful operation,
 * b(false) clears those flags and the key's change state. The dispatcher a(String, Object[])
 * routes operation names to these methods.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

/** 
 * data access bean for TELEM
 */
public final class TelemDataBean extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {

    /**
     * Connection manager shared by every instance. setDefaultManager sets it and getManager checks
     * it first, so once it is non-null it takes precedence over a bean's own manager. It starts as
     * null.
     */
    private static com.ibm.ivj.eab.dab.m sharedManager;
    /**
     * Placed directly in front of TELEM in every statement. setSchemaPrefix keeps it either empty
     * or ending in ".", so "APP" becomes "APP." and the statement reads "APP.TELEM".
     */
    private static String schemaPrefix = "";
    // ivar for primary key
    private PrimaryKeyStringBean dataId;
    // helper bound to the primary key object
    private transient com.ibm.ivj.eab.dab.h keyHelper;
    // ivars for data columns 
    private String type = null;
    /**
     * This field, type above it and the fields below it through code map in order to changedFlags
     * indexes 0 (type) through 12 (code), and to the data column list of tableDescriptor.
     * iconNumber is index 1 and is written with setLong. A SQL NULL read back through getShort
     * becomes 0.
     */
    private short iconNumber = (short) 0;
    /**
     * NAME is not nullable here: insert and update throw COLUMN_NOT_NULLABLE when it is null, and
     * INVALID_LENGTH when it is longer than 255 characters.
     */
    private String name = null;
    private String dirName = null;
    private String typeElem = null;
    private String reference1 = null;
    private String reference2 = null;
    private String reference3 = null;
    /**
     * Index 8 (NBCONT). It is bound with setLong, and getInt turns a SQL NULL into 0 when the row
     * is read.
     */
    private int contentCount = 0;
    private String postIt = null;
    private String objet = null;
    private String modest = null;
    /**
     * Index 12 (COD). It must be non-null and at most 1 character long whenever it is written.
     */
    private String code = null;

    // flags marking the columns changed since the last persist
    boolean[] changedFlags = {false, false, false, false, false, false, false, false,
                              false, false, false, false, false};
    // ivar for dynamic sql builder
    static com.ibm.ivj.eab.dab.q tableDescriptor = new com.ibm.ivj.eab.dab.q(
            "TELEM",
            new String[] {"PRIMKEY"},
            new String[] {"TYPE", "NICON", "NAME", "DIRNAME", "TYPELEM", "REF1", "REF2",
                          "REF3", "NBCONT", "POSTIT", "OBJET", "MODEST", "COD"},
            new String[] {"PRIMKEY"},
            null);

/**
 * Passes null for both the key and the manager, so a fresh empty PrimaryKeyStringBean is created
 * and no manager is stored on the bean.
 */
public TelemDataBean() {
    this(null, null);
}
/**
 * @param manager connection object to use for connections
 */
public TelemDataBean(com.ibm.ivj.eab.dab.m manager) {
    // Delegates to the two-argument constructor with a null key, so a new key object is created.
    this(null, manager);
}
/**
 * @param id primary key object, a new one is created when null
 * @param manager connection object to use for connections
 */
public TelemDataBean(PrimaryKeyStringBean id, com.ibm.ivj.eab.dab.m manager) {
    // After this constructor dataId is never null, and every key check and setDataId's use of
    // orig.getValue() rely on that.
    super(manager);
    if (id == null)
        dataId = new PrimaryKeyStringBean();
    else
        dataId = id;
    // keyHelper is built over the current key object and this bean. setDataId rebinds it whenever
    // the key object is replaced. It is transient, so it is not written out with the serialized
    // bean.
    keyHelper = new com.ibm.ivj.eab.dab.h(dataId, this);
}

/**
 * Runs the operation named by methodName.
 */
public final void a(String methodName, Object [] methodArgs) throws DAException {
    // Matches methodName exactly against six operation names. Any other name does nothing, and a
    // null methodName throws NullPointerException from equals. "updateAll()" and "update(dataId)"
    // are implemented inline below; the other four call the public methods.
    if(
        methodName.equals("retrieve()"))
        retrieveRow();
    else if (methodName.equals("add()"))
        insertRow();
    else if (methodName.equals("delete()"))
        deleteRow();
    else if (methodName.equals("updateAll()")) {
        {
			// updateAll writes all 13 data columns whatever changedFlags holds. Unlike updateRow,
			// it does not require any change to have been made first.
			TelemDataBean lThis = this;
			// When L() || !N() is false, nothing is sent to the database, and the else branch
			// passes the operation name and an empty argument array to b.
			if (lThis.L() || !lThis.N()) {
					try {
						if (lThis.getManager() == null)
							throw new DAException("NO_CONNECT_EXIST");
						// Placeholders 1–13 are the data columns in field order, TYPE through COD,
						// and placeholder 14 is the key in the WHERE clause. The binding calls
						// below must follow that same numbering.
						lThis.c = lThis.getManager().d().
							prepareStatement(
									 "UPDATE "+TelemDataBean.schemaPrefix+"TELEM SET "+
									 "                   TYPE = ?, "+
									 "                   NICON = ?, "+
									 "                   NAME = ?, "+
									 "                   DIRNAME = ?, "+
									 "                   TYPELEM = ?, "+
									 "                   REF1 = ?, "+
									 "                   REF2 = ?, "+
									 "                   REF3 = ?, "+
									 "                   NBCONT = ?, "+
									 "                   POSTIT = ?, "+
									 "                   OBJET = ?, "+
									 "                   MODEST = ?, "+
									 "                   COD = ?"+

									 "         WHERE "+
									 "             PRIMKEY = ? ");

					// Each column is checked for null and then for length before it is bound. A
					// DAException raised here escapes the SQLException catch but still goes
					// through the finally block, which closes the statement.
					if (lThis.type == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "type");
					if (lThis.type.length() > 1 )
						throw new DAException ("INVALID_LENGTH", "type");
					lThis.c.setObject(1, lThis.type,Types.CHAR);
					// The short is widened to long for setLong. NICON has no null or length check
					// because a primitive cannot be null.
					lThis.c.setLong(2, new Integer(lThis.iconNumber).longValue());
					if (lThis.name == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "name");
					if (lThis.name.length() > 255 )
						throw new DAException ("INVALID_LENGTH", "name");
					lThis.c.setObject(3, lThis.name,Types.VARCHAR);
					// Nullable text columns bind an explicit SQL NULL of type VARCHAR. The length
					// check runs only when a value is present.
					if (lThis.dirName == null)
						lThis.c.setNull(4,Types.VARCHAR);
					else {
						if (lThis.dirName.length() > 255 )
							throw new DAException ("INVALID_LENGTH", "dirname");
						lThis.c.setObject(4, lThis.dirName,Types.VARCHAR);
					}
					if (lThis.typeElem == null)
						lThis.c.setNull(5,Types.VARCHAR);
					else {
						if (lThis.typeElem.length() > 40 )
							throw new DAException ("INVALID_LENGTH", "typelem");
						lThis.c.setObject(5, lThis.typeElem,Types.VARCHAR);
					}
					if (lThis.reference1 == null)
						lThis.c.setNull(6,Types.VARCHAR);
					else {
						if (lThis.reference1.length() > 40 )
							throw new DAException ("INVALID_LENGTH", "ref1");
						lThis.c.setObject(6, lThis.reference1,Types.VARCHAR);
					}
					if (lThis.reference2 == null)
						lThis.c.setNull(7,Types.VARCHAR);
					else {
						if (lThis.reference2.length() > 40 )
							throw new DAException ("INVALID_LENGTH", "ref2");
						lThis.c.setObject(7, lThis.reference2,Types.VARCHAR);
					}
					if (lThis.reference3 == null)
						lThis.c.setNull(8,Types.VARCHAR);
					else {
						if (lThis.reference3.length() > 40 )
							throw new DAException ("INVALID_LENGTH", "ref3");
						lThis.c.setObject(8, lThis.reference3,Types.VARCHAR);
					}
					lThis.c.setLong(9, new Integer(lThis.contentCount).longValue());
					if (lThis.postIt == null)
						lThis.c.setNull(10,Types.VARCHAR);
					else {
						if (lThis.postIt.length() > 255 )
							throw new DAException ("INVALID_LENGTH", "postit");
						lThis.c.setObject(10, lThis.postIt,Types.VARCHAR);
					}
					if (lThis.objet == null)
						lThis.c.setNull(11,Types.VARCHAR);
					else {
						if (lThis.objet.length() > 255 )
							throw new DAException ("INVALID_LENGTH", "objet");
						lThis.c.setObject(11, lThis.objet,Types.VARCHAR);
					}
					if (lThis.modest == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "modest");
					if (lThis.modest.length() > 1 )
						throw new DAException ("INVALID_LENGTH", "modest");
					lThis.c.setObject(12, lThis.modest,Types.CHAR);
					if (lThis.code == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "cod");
					if (lThis.code.length() > 1 )
						throw new DAException ("INVALID_LENGTH", "cod");
					lThis.c.setObject(13, lThis.code,Types.CHAR);
					// The key is validated last because it fills placeholder 14, the WHERE clause.
					// CHAR length is capped at 10.
					if (lThis.dataId.getValue() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
					if (lThis.dataId.getValue().length() > 10 )
						throw new DAException ("INVALID_LENGTH", "primkey");
					lThis.c.setObject(14,lThis.dataId.getValue(),Types.CHAR);
	
					int rows;
					// Exactly one row must match. Zero rows gives METHOD_AFFCTD_NOROWS and more
					// than one gives METHOD_AFFCTD_MULTROWS, and in both cases the statement is
					// closed before the throw.
					if ((rows = lThis.c.executeUpdate()) == 0) {
						lThis.c.close();
						throw new DAException("METHOD_AFFCTD_NOROWS");
					}
					if (rows > 1) {
						lThis.c.close();
						throw new DAException("METHOD_AFFCTD_MULTROWS");
					}
	
					lThis.c.close();
					} catch (SQLException e) {
							// Only SQLException is wrapped, with the operation name as context.
							// DAExceptions from the validation above propagate unchanged.
							throw new DAException("ERROR_IN_METHOD","updateAll() ",e);
					} finally {
						// Runs on success and on every failure: closes the statement quietly,
						// clears the shared statement field c, and calls super.a(false).
						DatabaseAccess2.closeQuietly(lThis.c, null);
						lThis.c = null;
						super.a(false);
						}
					// Reached only after exactly one row was updated. b(false) resets all 13 flags
					// and the key's change state, and then e.b is told which operation completed.
					lThis.b(false);
					lThis.e.b("updateAll()", null);
					return ;

				}
				else
					lThis.b("updateAll()",new Object[] { });
		}
    }
    else if (methodName.equals("update(dataId)")) {
        // The first argument must be a PrimaryKeyStringBean. A different type throws
        // ClassCastException, and an empty array throws ArrayIndexOutOfBoundsException before any
        // database work starts.
        PrimaryKeyStringBean tmp0 = (PrimaryKeyStringBean)methodArgs[0];
        {
			TelemDataBean lThis = this;
			if (lThis.L() || !lThis.N()) {
					try {	
						if (lThis.getManager() == null)
							throw new DAException("NO_CONNECT_EXIST");
						// Rejects a null target key before any statement is prepared. setDataId
						// repeats this check later.
						if (tmp0 == null)
							throw new DAException("CANT_SET_DATAID_NULL");
	
						// When dataId.e() reports true, all 13 flags are set so every data column
						// is written along with the key change.
						if (lThis.dataId.e())
							lThis.markAllChanged();
	
						// The statement text comes from tableDescriptor.b with the current flags,
						// so its placeholders must be, in order: the new key, one for each set
						// flag, and the current key last.
						lThis.c = lThis.getManager().d().
										  prepareStatement(tableDescriptor.b(schemaPrefix,lThis.changedFlags));
						// Running bind position. Example: if only flags 0 (type) and 8
						// (contentCount) are set, the new key binds at 1, type at 2, contentCount
						// at 3, and the current key at 4.
						int i = 1;
						if (tmp0.getValue() == null)
							throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
						if (tmp0.getValue().length() > 10 )
							throw new DAException ("INVALID_LENGTH", "primkey");
						// The new key is bound first, with the same null check and 10-character
						// limit as the current key.
						lThis.c.setObject(i++,tmp0.getValue(),Types.CHAR);
	
	
						if (lThis.changedFlags[0]) {
							if (lThis.type == null)
								throw new DAException("COLUMN_NOT_NULLABLE", "type");
							if (lThis.type.length() > 1 )
								throw new DAException ("INVALID_LENGTH", "type");
							lThis.c.setObject(i++, lThis.type,Types.CHAR);
						}
						if (lThis.changedFlags[1])
							lThis.c.setLong(i++, new Integer(lThis.iconNumber).longValue());
						if (lThis.changedFlags[2]) {
							if (lThis.name == null)
								throw new DAException("COLUMN_NOT_NULLABLE", "name");
							if (lThis.name.length() > 255 )
								throw new DAException ("INVALID_LENGTH", "name");
							lThis.c.setObject(i++, lThis.name,Types.VARCHAR);
						}
						if (lThis.changedFlags[3]) {
							if (lThis.dirName == null)
								lThis.c.setNull(i++,Types.VARCHAR);
							else {
								if (lThis.dirName.length() > 255 )
									throw new DAException ("INVALID_LENGTH", "dirname");
								lThis.c.setObject(i++, lThis.dirName,Types.VARCHAR);
							}
						}
						if (lThis.changedFlags[4]) {
							if (lThis.typeElem == null)
								lThis.c.setNull(i++,Types.VARCHAR);
							else {
								if (lThis.typeElem.length() > 40 )
									throw new DAException ("INVALID_LENGTH", "typelem");
								lThis.c.setObject(i++, lThis.typeElem,Types.VARCHAR);
							}
						}
						if (lThis.changedFlags[5]) {
							if (lThis.reference1 == null)
								lThis.c.setNull(i++,Types.VARCHAR);
							else {
								if (lThis.reference1.length() > 40 )
									throw new DAException ("INVALID_LENGTH", "ref1");
								lThis.c.setObject(i++, lThis.reference1,Types.VARCHAR);
							}
						}
						if (lThis.changedFlags[6]) {
							if (lThis.reference2 == null)
								lThis.c.setNull(i++,Types.VARCHAR);
							else {
								if (lThis.reference2.length() > 40 )
									throw new DAException ("INVALID_LENGTH", "ref2");
								lThis.c.setObject(i++, lThis.reference2,Types.VARCHAR);
							}
						}
						if (lThis.changedFlags[7]) {
							if (lThis.reference3 == null)
								lThis.c.setNull(i++,Types.VARCHAR);
							else {
								if (lThis.reference3.length() > 40 )
									throw new DAException ("INVALID_LENGTH", "ref3");
								lThis.c.setObject(i++, lThis.reference3,Types.VARCHAR);
							}
						}
						if (lThis.changedFlags[8])
							lThis.c.setLong(i++, new Integer(lThis.contentCount).longValue());
						if (lThis.changedFlags[9]) {
							if (lThis.postIt == null)
								lThis.c.setNull(i++,Types.VARCHAR);
							else {
								if (lThis.postIt.length() > 255 )
									throw new DAException ("INVALID_LENGTH", "postit");
								lThis.c.setObject(i++, lThis.postIt,Types.VARCHAR);
							}
						}
						if (lThis.changedFlags[10]) {
							if (lThis.objet == null)
								lThis.c.setNull(i++,Types.VARCHAR);
							else {
								if (lThis.objet.length() > 255 )
									throw new DAException ("INVALID_LENGTH", "objet");
								lThis.c.setObject(i++, lThis.objet,Types.VARCHAR);
							}
						}
						if (lThis.changedFlags[11]) {
							if (lThis.modest == null)
								throw new DAException("COLUMN_NOT_NULLABLE", "modest");
							if (lThis.modest.length() > 1 )
								throw new DAException ("INVALID_LENGTH", "modest");
							lThis.c.setObject(i++, lThis.modest,Types.CHAR);
						}
						if (lThis.changedFlags[12]) {
							if (lThis.code == null)
								throw new DAException("COLUMN_NOT_NULLABLE", "cod");
							if (lThis.code.length() > 1 )
								throw new DAException ("INVALID_LENGTH", "cod");
							lThis.c.setObject(i++, lThis.code,Types.CHAR);
						}
						if (lThis.dataId.getValue() == null)
							throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
						if (lThis.dataId.getValue().length() > 10 )
							throw new DAException ("INVALID_LENGTH", "primkey");
						// No increment here: i already points at the last placeholder, the current
						// key in the WHERE clause.
						lThis.c.setObject(i,lThis.dataId.getValue(),Types.CHAR);
	
	
						int rows;
						// Unlike updateAll, these throws do not close the statement themselves;
						// the finally block below does it.
						if ((rows = lThis.c.executeUpdate()) == 0)
							throw new DAException("METHOD_AFFCTD_NOROWS");
						if (rows > 1)
							throw new DAException("METHOD_AFFCTD_MULTROWS");
	
						// The bean's key is replaced only after exactly one row was updated, so a
						// failed update leaves dataId as it was.
						lThis.setDataId(tmp0);
						} catch (SQLException e) {
								throw new DAException("ERROR_IN_METHOD","update(dataId) ",e);
						} finally {
								// Closes the statement only if it was prepared. A failure while
								// closing is rethrown as DAException, replacing any exception
								// already in flight.
								try {
									if (lThis.c != null)
										lThis.c.close();
								} catch (SQLException e) {
									throw new DAException("ERROR_IN_METHOD","update(dataId) ",e);
								}
							   lThis.c = null;
							   super.a(false);
							   }
						// Clears the change marks that setDataId just set on the new key object,
						// along with all column flags.
						lThis.b(false);	
						lThis.e.b("update(dataId)", null);
						return ;
				}
				else
					lThis.b("update(dataId)", new Object[] {tmp0});

		}
    }
    else if (methodName.equals("update()"))
        updateRow();
}
/**
 * Passes straight through to the superclass. It is the same call the finally blocks make through
 * super.a(false).
 */
protected final void a(boolean v) {
    super.a(v);
}
/**
* Internal method for setting data bean properties fromretrieve() methods.
* 
*/
final void setCodeInternal(java.lang.String v) {
    // Used when loading a row. The field is assigned, and d.a is told the column name and the old
    // and new values only while f is true. Unlike setCode, neither changedFlags nor b(true) is
    // touched, so loaded values do not count as pending changes.
    if (f) {
        java.lang.String orig = code;
        code = v;
        d.a("cod", orig, v);
    }
    else
        code = v;
}
/**
* Internal method for setting data bean properties fromretrieve() methods.
* 
*/
final void setDirNameInternal(java.lang.String v) {
    if (f) {
        java.lang.String orig = dirName;
        dirName = v;
        d.a("dirname", orig, v);
    }
    else
        dirName = v;
}
/**
* Internal method for setting data bean properties fromretrieve() methods.
* 
*/
final void setModestInternal(java.lang.String v) {
    if (f) {
        java.lang.String orig = modest;
        modest = v;
        d.a("modest", orig, v);
    }
    else
        modest = v;
}
/**
* Internal method for setting data bean properties fromretrieve() methods.
* 
*/
final void setNameInternal(java.lang.String v) {
    if (f) {
        java.lang.String orig = name;
        name = v;
        d.a("name", orig, v);
    }
    else
        name = v;
}
/**
* Internal method for setting data bean properties fromretrieve() methods.
* 
*/
final void setContentCountInternal(int v) {
    // The primitive old and new values are boxed as Integer so they can be passed to d.a together
    // with the column name "nbcont".
    if (f) {
        int orig = contentCount;
        contentCount = v;
        d.a("nbcont", new Integer(orig), new Integer(v));
    }
    else
        contentCount = v;
}
/**
* Internal method for setting data bean properties fromretrieve() methods.
* 
*/
final void setIconNumberInternal(short v) {
    // Like the other internal setters, but both values are boxed as Short and reported under
    // "nicon".
    if (f) {
        short orig = iconNumber;
        iconNumber = v;
        d.a("nicon", new Short(orig), new Short(v));
    }
    else
        iconNumber = v;
}
/**
* Internal method for setting data bean properties fromretrieve() methods.
* 
*/
final void setObjetInternal(java.lang.String v) {
    if (f) {
        java.lang.String orig = objet;
        objet = v;
        d.a("objet", orig, v);
    }
    else
        objet = v;
}
/**
* Internal method for setting data bean properties fromretrieve() methods.
* 
*/
final void setPostItInternal(java.lang.String v) {
    if (f) {
        java.lang.String orig = postIt;
        postIt = v;
        d.a("postit", orig, v);
    }
    else
        postIt = v;
}



/**
 * Sets the unique identifier for the record retrieved 
 * 
 * @param v  The new value for the identifier
 */
final void setDataIdPrimKey(String v)  {
    // Writes the key through setValue, while the public setPrimKey goes through updateValue.
    dataId.setValue(v);
}
/**
* Internal method for setting data bean properties fromretrieve() methods.
* 
*/
final void setReference1Internal(java.lang.String v) {
    if (f) {
        java.lang.String orig = reference1;
        reference1 = v;
        d.a("ref1", orig, v);
    }
    else
        reference1 = v;
}
/**
* Internal method for setting data bean properties fromretrieve() methods.
* 
*/
final void setReference2Internal(java.lang.String v) {
    if (f) {
        java.lang.String orig = reference2;
        reference2 = v;
        d.a("ref2", orig, v);
    }
    else
        reference2 = v;
}
/**
* Internal method for setting data bean properties fromretrieve() methods.
* 
*/
final void setReference3Internal(java.lang.String v) {
    if (f) {
        java.lang.String orig = reference3;
        reference3 = v;
        d.a("ref3", orig, v);
    }
    else
        reference3 = v;
}
/**
* Internal method for setting data bean properties fromretrieve() methods.
* 
*/
final void setTypeInternal(java.lang.String v) {
    if (f) {
        java.lang.String orig = type;
        type = v;
        d.a("type", orig, v);
    }
    else
        type = v;
}
/**
* Internal method for setting data bean properties fromretrieve() methods.
* 
*/
final void setTypeElemInternal(java.lang.String v) {
    if (f) {
        java.lang.String orig = typeElem;
        typeElem = v;
        d.a("typelem", orig, v);
    }
    else
        typeElem = v;
}
/**
* Insert row into database based on the value of current instance variables.
* DAException is thrown if an instance property required for a
* database column that is NOT NULL is null or too long, or if not
* exactly one row is affected.
* 
*/
public final void insertRow() throws DAException {
  {
		// Same guard as the other operations. Without it, the request goes to b("add()", ...) and
		// nothing is inserted.
		if (L() || !N()) {
				try {
					if (getManager() == null)
						throw new DAException("NO_CONNECT_EXIST");
					// The key fills placeholder 1, and the 13 data columns fill 2–14 in field
					// order. The binding below is shifted by one compared with the UPDATE
					// statement.
					c = getManager().d().
								prepareStatement(
								 "INSERT INTO "+TelemDataBean.schemaPrefix+"TELEM ("+
								 "                   PRIMKEY,"+
								 "                   TYPE,"+
								 "                   NICON,"+
								 "                   NAME,"+
								 "                   DIRNAME,"+
								 "                   TYPELEM,"+
								 "                   REF1,"+
								 "                   REF2,"+
								 "                   REF3,"+
								 "                   NBCONT,"+
								 "                   POSTIT,"+
								 "                   OBJET,"+
								 "                   MODEST,"+
								 "                   COD )"+

								 "           VALUES (?,"+
								 "                   ?,"+
								 "                   ?,"+
								 "                   ?,"+
								 "                   ?,"+
								 "                   ?,"+
								 "                   ?,"+
								 "                   ?,"+
								 "                   ?,"+
								 "                   ?,"+
								 "                   ?,"+
								 "                   ?,"+
								 "                   ?,"+
								 "                   ?) ");
					// A null key or one longer than 10 characters stops the insert before
					// execution.
					if (dataId.getValue() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
					if (dataId.getValue().length() > 10 )
						throw new DAException ("INVALID_LENGTH", "primkey");
					c.setObject(1,dataId.getValue(),Types.CHAR);
					if (type == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "type");
					if (type.length() > 1 )
						throw new DAException ("INVALID_LENGTH", "type");
					c.setObject(2, type,Types.CHAR);
					// NICON is always written because a primitive has no null case. A bean that
					// never had setIconNumber called inserts 0.
					c.setLong(3, new Integer(iconNumber).longValue());
					if (name == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "name");
					if (name.length() > 255 )
						throw new DAException ("INVALID_LENGTH", "name");
					c.setObject(4, name,Types.VARCHAR);
					if (dirName == null)
						c.setNull(5,Types.VARCHAR);
					else {
						if (dirName.length() > 255 )
							throw new DAException ("INVALID_LENGTH", "dirname");
						c.setObject(5, dirName,Types.VARCHAR);
					}
					if (typeElem == null)
						c.setNull(6,Types.VARCHAR);
					else {
						if (typeElem.length() > 40 )
							throw new DAException ("INVALID_LENGTH", "typelem");
						c.setObject(6, typeElem,Types.VARCHAR);
					}
					if (reference1 == null)
						c.setNull(7,Types.VARCHAR);
					else {
						if (reference1.length() > 40 )
							throw new DAException ("INVALID_LENGTH", "ref1");
						c.setObject(7, reference1,Types.VARCHAR);
					}
					if (reference2 == null)
						c.setNull(8,Types.VARCHAR);
					else {
						if (reference2.length() > 40 )
							throw new DAException ("INVALID_LENGTH", "ref2");
						c.setObject(8, reference2,Types.VARCHAR);
					}
					if (reference3 == null)
						c.setNull(9,Types.VARCHAR);
					else {
						if (reference3.length() > 40 )
							throw new DAException ("INVALID_LENGTH", "ref3");
						c.setObject(9, reference3,Types.VARCHAR);
					}
					c.setLong(10, new Integer(contentCount).longValue());
					if (postIt == null)
						c.setNull(11,Types.VARCHAR);
					else {
						if (postIt.length() > 255 )
							throw new DAException ("INVALID_LENGTH", "postit");
						c.setObject(11, postIt,Types.VARCHAR);
					}
					if (objet == null)
						c.setNull(12,Types.VARCHAR);
					else {
						if (objet.length() > 255 )
							throw new DAException ("INVALID_LENGTH", "objet");
						c.setObject(12, objet,Types.VARCHAR);
					}
					if (modest == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "modest");
					if (modest.length() > 1 )
						throw new DAException ("INVALID_LENGTH", "modest");
					c.setObject(13, modest,Types.CHAR);
					if (code == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "cod");
					if (code.length() > 1 )
						throw new DAException ("INVALID_LENGTH", "cod");
					// Last bind, position 14. TYPE, NAME, MODEST and COD are required, so a new
					// bean must have all four set before the insert.
					c.setObject(14, code,Types.CHAR);
	
				int rows;
				// An insert must affect exactly one row. Otherwise the statement is closed and a
				// METHOD_AFFCTD_* exception is thrown.
				if ((rows = c.executeUpdate()) == 0){
					c.close();
					throw new DAException("METHOD_AFFCTD_NOROWS");
				}
				if (rows > 1) {
					c.close();
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				}
				c.close();
				
				} catch (SQLException e) {
					   throw new DAException("ERROR_IN_METHOD","add() ",e);
				}finally {
						// Cleanup runs whatever the outcome. A second close on an already closed
						// statement goes through closeQuietly.
						DatabaseAccess2.closeQuietly(c, null);
						c = null;
						super.a(false);
						}
				// After a successful insert, every flag and the key's change state are cleared, so
				// a following updateRow throws NO_CHANGES_MADE until a setter is called.
				b(false);
				e.b("add()", null);
						return ;
			
			}
			else
				b("add()",new Object[] { });
	  }
}
/**
* Create a copy of this instance.
* 
*/
public final Object clone() {
    // The copy receives a clone of the key object and the manager returned by M(), so it gets its
    // own keyHelper. changedFlags is not copied, so the copy starts with all 13 flags false.
    TelemDataBean dupe =
        new TelemDataBean((PrimaryKeyStringBean) dataId.clone(),M());
    // Fields are copied directly, bypassing the setters, so no change flag is set and d.a is not
    // notified.
    dupe.type = type;
    dupe.iconNumber = iconNumber;
    dupe.name = name;
    dupe.dirName = dirName;
    dupe.typeElem = typeElem;
    dupe.reference1 = reference1;
    dupe.reference2 = reference2;
    dupe.reference3 = reference3;
    dupe.contentCount = contentCount;
    dupe.postIt = postIt;
    dupe.objet = objet;
    dupe.modest = modest;
    dupe.code = code;

    // The copy's String fields refer to the same String objects as this bean's fields.
    return dupe;
}
/**
 * Deletes the row for the current primary key.
 * DAException is thrown if the instance properties for the primary key
 *  are not set. Primary key cannot be null.
 */
public final void deleteRow() throws DAException {
  {
		// Deletes by key only. The data fields are neither validated nor cleared by this method.
		if (L() || !N()) {
				try {
					if (getManager() == null)
						throw new DAException("NO_CONNECT_EXIST");
					c = getManager().d().
								prepareStatement(
								 "DELETE FROM "+TelemDataBean.schemaPrefix+"TELEM WHERE "+
								 "             PRIMKEY = ? ");

					if (dataId.getValue() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
					if (dataId.getValue().length() > 10 )
						throw new DAException ("INVALID_LENGTH", "primkey");
					// The key is validated (non-null, at most 10 characters) and bound as CHAR at
					// the only placeholder.
					c.setObject(1,dataId.getValue(),Types.CHAR);
					int rows;
					// A delete that matches no row, or more than one row, is reported as an
					// exception rather than ignored.
					if ((rows = c.executeUpdate()) == 0) {
						c.close();
						throw new DAException("METHOD_AFFCTD_NOROWS");
					}
					if (rows > 1)  {
						c.close();
						throw new DAException("METHOD_AFFCTD_MULTROWS");
					}

					c.close();
				} catch (SQLException e) {
					throw new DAException("ERROR_IN_METHOD","delete() ",e);
				} finally {
					DatabaseAccess2.closeQuietly(c, null);
					c = null;
					super.a(false);
					}
					b(false);
				e.b("delete()", null);
				return;
			}
			else
				b("delete()",new Object[] { });
	}
}
/**
 * Compare this instance to equivalent object.
 */
public final boolean equals(Object object) {
  // Any object that is not a TelemDataBean, null included, compares unequal.
  if (!(object instanceof TelemDataBean))
      return false;
  TelemDataBean tmp = (TelemDataBean) object;
  // Keys are compared with PrimaryKeyStringBean.equals first, and a key mismatch ends the
  // comparison.
  if (!dataId.equals(tmp.dataId))
      return false;
    // Same pattern for every String column: identical references (both null included) pass;
    // exactly one null fails; otherwise String.equals decides.
    if (type != tmp.type) {
        if (type == null || tmp.type == null)
            return false;
        if (!type.equals(tmp.type))
            return false;
    }
    // Primitive columns compare by value.
    if (iconNumber != tmp.iconNumber)
        return false;
    if (name != tmp.name) {
        if (name == null || tmp.name == null)
            return false;
        if (!name.equals(tmp.name))
            return false;
    }
    if (dirName != tmp.dirName) {
        if (dirName == null || tmp.dirName == null)
            return false;
        if (!dirName.equals(tmp.dirName))
            return false;
    }
    if (typeElem != tmp.typeElem) {
        if (typeElem == null || tmp.typeElem == null)
            return false;
        if (!typeElem.equals(tmp.typeElem))
            return false;
    }
    if (reference1 != tmp.reference1) {
        if (reference1 == null || tmp.reference1 == null)
            return false;
        if (!reference1.equals(tmp.reference1))
            return false;
    }
    if (reference2 != tmp.reference2) {
        if (reference2 == null || tmp.reference2 == null)
            return false;
        if (!reference2.equals(tmp.reference2))
            return false;
    }
    if (reference3 != tmp.reference3) {
        if (reference3 == null || tmp.reference3 == null)
            return false;
        if (!reference3.equals(tmp.reference3))
            return false;
    }
    if (contentCount != tmp.contentCount)
        return false;
    if (postIt != tmp.postIt) {
        if (postIt == null || tmp.postIt == null)
            return false;
        if (!postIt.equals(tmp.postIt))
            return false;
    }
    if (objet != tmp.objet) {
        if (objet == null || tmp.objet == null)
            return false;
        if (!objet.equals(tmp.objet))
            return false;
    }
    if (modest != tmp.modest) {
        if (modest == null || tmp.modest == null)
            return false;
        if (!modest.equals(tmp.modest))
            return false;
    }
    if (code != tmp.code) {
        if (code == null || tmp.code == null)
            return false;
        if (!code.equals(tmp.code))
            return false;
    }


    // Reached only when the key and all 13 columns match. The change flags and the manager are not
    // compared.
    return true;
}
/**
Gets the code property ( java.lang.String ) value.
 * 
 * @see #setCode
 */
public final java.lang.String getCode() {
    return code;
}
/**
Gets the connection manager: the shared one if set, else this
 * bean's own connection, else the default instance.
 * @see #setDefaultManager
 */
public final com.ibm.ivj.eab.dab.m getManager() {
	// Resolution order: the class-wide manager, then the bean's own M(), and finally m.c().
	if (sharedManager != null)
	   return sharedManager;
	if (M()!=null)
		return M();
    return com.ibm.ivj.eab.dab.m.c(); 
	}/**
Gets the primary key object.
 */
public final PrimaryKeyStringBean getDataId() {
    return dataId;
}
/**
 * Return the shared connection manager for this class.
 */
public static com.ibm.ivj.eab.dab.m getDefaultManager() {
    return sharedManager;
}
/**
Gets the dirName property ( java.lang.String ) value.
 * 
 * @see #setDirName
 */
public final java.lang.String getDirName() {
    return dirName;
}
/**
Gets the modest property ( java.lang.String ) value.
 * 
 * @see #setModest
 */
public final java.lang.String getModest() {
    return modest;
}
/**
Gets the name property ( java.lang.String ) value.
 * 
 * @see #setName
 */
public final java.lang.String getName() {
    return name;
}
/**
Gets the contentCount property ( int ) value.
 * 
 * @see #setContentCount
 */
public final int getContentCount() {
    return contentCount;
}
/**
Gets the iconNumber property ( short ) value.
 * 
 * @see #setIconNumber
 */
public final short getIconNumber() {
    return iconNumber;
}
/**
Gets the primary key object as a data access object.
 */
public final com.ibm.ivj.eab.dab.s getDataAccessObject() {
    // Returns the same key object held in dataId, so changes made through it affect this bean.
    return dataId;
}
/**
Gets the objet property ( java.lang.String ) value.
 * 
 * @see #setObjet
 */
public final java.lang.String getObjet() {
    return objet;
}
/**
Gets the postIt property ( java.lang.String ) value.
 * 
 * @see #setPostIt
 */
public final java.lang.String getPostIt() {
    return postIt;
}
/**
Gets the dataIdPrimKey property ( java.lang.String ) value.
 * 
 * @see #setDataIdPrimKey
 */
public final java.lang.String getPrimKey() {
    // Reads the key value directly from the key object and may be null for a fresh bean.
    return dataId.getValue();
}
/**
Gets the SchemaPrefix property ( java.lang.String ) value.
 * 
 * @see #setSchemaPrefix
 */
public static String getSchemaPrefix() {
    return schemaPrefix;
}
/**
Gets the reference1 property ( java.lang.String ) value.
 * 
 * @see #setReference1
 */
public final java.lang.String getReference1() {
    return reference1;
}
/**
Gets the reference2 property ( java.lang.String ) value.
 * 
 * @see #setReference2
 */
public final java.lang.String getReference2() {
    return reference2;
}
/**
Gets the reference3 property ( java.lang.String ) value.
 * 
 * @see #setReference3
 */
public final java.lang.String getReference3() {
    return reference3;
}
/**
Gets the type property ( java.lang.String ) value.
 * 
 * @see #setType
 */
public final java.lang.String getType() {
    return type;
}
/**
Gets the typeElem property ( java.lang.String ) value.
 * 
 * @see #setTypeElem
 */
public final java.lang.String getTypeElem() {
    return typeElem;
}
/**
 * Always returns true
 */
public final boolean o() {
	// Unconditionally returns true.
	return true;
}
/**
 * Returns the dataId.
 */
public final com.ibm.ivj.eab.dab.s k() {
    // Returns the same object as getDataId and getDataAccessObject.
    return dataId;
}
/**
 * Indicates if the instance variables or the primary key have been modified,
 * but the changes have not been persisted.
 */
public final boolean p() {	
    // Returns false only when both super.p() and dataId.e() are false. updateRow relies on this to
    // reject an update with nothing to write.
    if (!super.p() && !dataId.e())
        return false;
    return true;
}
/**
 * Results from query for the current primary key are loaded into the
 * instance variables of the class.
 @exception DAException  when SQL error - where no results
 */
public final void retrieveRow() throws DAException {
  {
		// Same guard as the write operations. If it fails, the request is handed to b with
		// "retrieve()".
		if (L() || !N()) {
			try {
				if (getManager() == null)
					throw new DAException("NO_CONNECT_EXIST");
				c = getManager().d().
							prepareStatement(
							 "SELECT "+
							 "             TYPE, "+
							 "            NICON, "+
							 "            NAME, "+
							 "            DIRNAME, "+
							 "            TYPELEM, "+
							 "            REF1, "+
							 "            REF2, "+
							 "            REF3, "+
							 "            NBCONT, "+
							 "            POSTIT, "+
							 "            OBJET, "+
							 "            MODEST, "+
							 "            COD "+
								"        FROM "+schemaPrefix+"TELEM WHERE "+
							 "             PRIMKEY = ? ");
				// An unset key fails here with COLUMN_NOT_NULLABLE, before the query runs.
				if (dataId.getValue() == null)
					   throw new DAException ("COLUMN_NOT_NULLABLE", "primkey");
				if (dataId.getValue().length() > 10 )
					   throw new DAException ("INVALID_LENGTH", "primkey");
				c.setObject(1, dataId.getValue(),Types.CHAR);
				ResultSet result;

				result = c.executeQuery();

				// Only the first matching row is read. No row at all gives METHOD_NO_RESULTS.
				if (result.next()) {

					// Each String column is followed by a wasNull check that explicitly stores
					// null again through the internal setter.
					setTypeInternal(result.getString(1));
					if (result.wasNull())
						setTypeInternal(null);
					// getShort and getInt have no null result, so a SQL NULL in NICON or NBCONT is
					// stored as 0 with no wasNull check.
					setIconNumberInternal(result.getShort(2));
					setNameInternal(result.getString(3));
					if (result.wasNull())
						setNameInternal(null);
					setDirNameInternal(result.getString(4));
					if (result.wasNull())
						setDirNameInternal(null);
					setTypeElemInternal(result.getString(5));
					if (result.wasNull())
						setTypeElemInternal(null);
					setReference1Internal(result.getString(6));
					if (result.wasNull())
						setReference1Internal(null);
					setReference2Internal(result.getString(7));
					if (result.wasNull())
						setReference2Internal(null);
					setReference3Internal(result.getString(8));
					if (result.wasNull())
						setReference3Internal(null);
					setContentCountInternal(result.getInt(9));
					setPostItInternal(result.getString(10));
					if (result.wasNull())
						setPostItInternal(null);
					setObjetInternal(result.getString(11));
					if (result.wasNull())
						setObjetInternal(null);
					setModestInternal(result.getString(12));
					if (result.wasNull())
						setModestInternal(null);
					setCodeInternal(result.getString(13));
					if (result.wasNull())
						setCodeInternal(null);
				}
				else {
					// The statement is closed before the throw, and the finally block closes it
					// once more.
					c.close();
					throw new DAException("METHOD_NO_RESULTS");
				}
				c.close();
			} catch (SQLException e) {
				throw new DAException("ERROR_IN_METHOD","retrieve() ",e);	
			} finally {
					DatabaseAccess2.closeQuietly(c, null);
					c = null;
					super.a(false);
					}	
					// A successful load resets all change flags, and then e.a is called with
					// "retrieve()", not the e.b used by the write operations.
					b(false);
					e.a("retrieve()", null);
					return ;
			}
			else
				{ 
				   b("retrieve()", new Object[] { });
				}
		}
}
/**
 * Sets all change flags to TRUE.
 */
private void markAllChanged() {
	
	// Sets all 13 column flags, so updateRow and update(dataId) bind every data column.
	for (int i = 0; i < changedFlags.length; i++)
		changedFlags[i] = true;
}
/**
Sets the code property ( java.lang.String ) value.
 * 
 * @see #getCode
 */
public final void setCode(java.lang.String v) {
    // Public setter pattern: keep the old value, set the column's flag (12 here), assign, call
    // b(true), then report the column name, old value and new value to d.a.
    java.lang.String orig = code;
    changedFlags[12] = true;
    code = v;
    b(true);
    d.a("cod", orig, v);
}
/**
Replaces the primary key object and marks all its values as changed.
 * 
 * @see #getDataId
 */
private void setDataId(PrimaryKeyStringBean v) throws DAException{
	// A null key is refused with CANT_SET_DATAID_NULL, which keeps the non-null key rule set up by
	// the constructor.
	if (v == null)
		throw new DAException("CANT_SET_DATAID_NULL");
	PrimaryKeyStringBean orig = dataId;
	dataId = v;
	// keyHelper is rebound to the new object so it no longer follows the replaced key.
	keyHelper.a(dataId);
	b(true);
	// Every entry of the new key's changed array is set to true.
	for (int i = 0; i < dataId.changed.length; i++)
		dataId.changed[i] = true;
	// Two notifications are sent: one for the whole key object and one for its String value, read
	// from both the old and new objects.
	a("dataId", orig, v);
	a("primkey", orig.getValue(), v.getValue());
}
/**
 * Set the shared connection manager used by all instances.
 */
public static void setDefaultManager(com.ibm.ivj.eab.dab.m connection) {
	// A static change that affects every instance, because getManager checks this field first.
	// Passing null falls back to each bean's own manager.
	sharedManager = connection;
}
/**
Sets the dirName property ( java.lang.String ) value.
 * 
 * @see #getDirName
 */
public final void setDirName(java.lang.String v) {
    java.lang.String orig = dirName;
    changedFlags[3] = true;
    dirName = v;
    b(true);
    d.a("dirname", orig, v);
}
/**
Sets the modest property ( java.lang.String ) value.
 * 
 * @see #getModest
 */
public final void setModest(java.lang.String v) {
    java.lang.String orig = modest;
    changedFlags[11] = true;
    modest = v;
    b(true);
    d.a("modest", orig, v);
}
/**
Sets the modified property.
 * If false, also resets the change flags of the primary key and of
 * the instance variables.
 * 
 * @param v boolean indicating if object's attributes have been changed
 */
public final void b(boolean v) {
    // Only false does extra work: it clears the key's change state and all 13 column flags. true
    // leaves the flags as they are, so each setter marks its own flag before calling this.
    if (!v) {
        dataId.b(false);
        for (int i = 0; i < changedFlags.length; i++)
            changedFlags[i] = false;
    }
    // The superclass is updated in both cases.
    super.b(v);

	
}
/**
Sets the name property ( java.lang.String ) value.
 * 
 * @see #getName
 */
public final void setName(java.lang.String v) {
    java.lang.String orig = name;
    changedFlags[2] = true;
    name = v;
    b(true);
    d.a("name", orig, v);
}
/**
Sets the contentCount property ( int ) value.
 * 
 * @see #getContentCount
 */
public final void setContentCount(int v) {
    int orig = contentCount;
    changedFlags[8] = true;
    contentCount = v;
    b(true);
    d.a("nbcont", new Integer(orig), new Integer(v));
}
/**
Sets the iconNumber property ( short ) value.
 * 
 * @see #getIconNumber
 */
public final void setIconNumber(short v) {
    short orig = iconNumber;
    changedFlags[1] = true;
    iconNumber = v;
    b(true);
    d.a("nicon", new Short(orig), new Short(v));
}
/**
Sets the objet property ( java.lang.String ) value.
 * 
 * @see #getObjet
 */
public final void setObjet(java.lang.String v) {
    java.lang.String orig = objet;
    changedFlags[10] = true;
    objet = v;
    b(true);
    d.a("objet", orig, v);
}
/**
Sets the postIt property ( java.lang.String ) value.
 * 
 * @see #getPostIt
 */
public final void setPostIt(java.lang.String v) {
    java.lang.String orig = postIt;
    changedFlags[9] = true;
    postIt = v;
    b(true);
    d.a("postit", orig, v);
}
/**
Sets the primary key value ( java.lang.String ).
 * 
 * @see #getPrimKey
 */
public final void setPrimKey(java.lang.String v) {

	// Changes only the value inside the current key object. The key object is not replaced and no
	// column flag is set.
	dataId.updateValue(v);
}
/**
Sets the schemaPrefix property ( java.lang.String ) value.
 * 
 * @see #getSchemaPrefix
 */
public static void setSchemaPrefix(String v) {
	// Normalizes the prefix: null → "", "" stays "", "APP." stays "APP.", and "APP" → "APP.". This
	// makes schemaPrefix + "TELEM" a valid qualified name or the bare table name.
	if (v == null)
		schemaPrefix = "";
	else 
		if (v.equals("") || v.endsWith("."))  
			schemaPrefix = v;
		else
			schemaPrefix = v + ".";
}
/**
Sets the reference1 property ( java.lang.String ) value.
 * 
 * @see #getReference1
 */
public final void setReference1(java.lang.String v) {
    java.lang.String orig = reference1;
    changedFlags[5] = true;
    reference1 = v;
    b(true);
    d.a("ref1", orig, v);
}
/**
Sets the reference2 property ( java.lang.String ) value.
 * 
 * @see #getReference2
 */
public final void setReference2(java.lang.String v) {
    java.lang.String orig = reference2;
    changedFlags[6] = true;
    reference2 = v;
    b(true);
    d.a("ref2", orig, v);
}
/**
Sets the reference3 property ( java.lang.String ) value.
 * 
 * @see #getReference3
 */
public final void setReference3(java.lang.String v) {
    java.lang.String orig = reference3;
    changedFlags[7] = true;
    reference3 = v;
    b(true);
    d.a("ref3", orig, v);
}
/**
Sets the type property ( java.lang.String ) value.
 * 
 * @see #getType
 */
public final void setType(java.lang.String v) {
    java.lang.String orig = type;
    changedFlags[0] = true;
    type = v;
    b(true);
    d.a("type", orig, v);
}
/**
Sets the typeElem property ( java.lang.String ) value.
 * 
 * @see #getTypeElem
 */
public final void setTypeElem(java.lang.String v) {
    java.lang.String orig = typeElem;
    changedFlags[4] = true;
    typeElem = v;
    b(true);
    d.a("typelem", orig, v);
}
/**
 * Prints the state of this object.
 */
public final String toString() {
	// Joins the key and the 13 columns with "." in field order. A null field appears as "null", so
	// key "K1", type "A", icon 3 and name "N" give a string starting "K1.A.3.N.".
	String separator = ".";

	return 
		new StringBuffer()
		.append( dataId.getValue() ).append(separator)
		.append( type ).append(separator)
		.append( String.valueOf(iconNumber) ).append(separator)
		.append( name ).append(separator)
		.append( dirName ).append(separator)
		.append( typeElem ).append(separator)
		.append( reference1 ).append(separator)
		.append( reference2 ).append(separator)
		.append( reference3 ).append(separator)
		.append( String.valueOf(contentCount) ).append(separator)
		.append( postIt ).append(separator)
		.append( objet ).append(separator)
		.append( modest ).append(separator)
		.append( code )
		.toString();
	}
 /**
	 * Update the changed columns of the row for the current primary key.
	 */
public final void updateRow() throws DAException {
  {
	    
		    // Writes only the flagged columns. If the guard fails, the request is handed to b with
		    // "update()" and null arguments.
		    if (L() || !N()) {
			    try {
			        if (getManager() == null)
			            throw new DAException ("NO_CONNECT_EXIST");
			        // Rejects the call with NO_CHANGES_MADE when p() reports nothing modified, so
			        // no statement is prepared.
			        if (!p())
			           throw new DAException ("NO_CHANGES_MADE");
			        // When dataId.e() reports true, every column is flagged so the full row is
			        // written.
			        if (dataId.e())
			            markAllChanged();
			        // The SQL comes from tableDescriptor.a. The binding below assumes its SET
			        // placeholders follow flag order, with the key in a final WHERE placeholder.
			        c = getManager().d().
			                                           prepareStatement(tableDescriptor.a(schemaPrefix,changedFlags));
			        // Example: flags 2 (name) and 9 (postIt) set → name at 1, postIt at 2, and the
			        // key at 3.
			        int i = 1;
			        if (changedFlags[0]) {
			            if (type == null)
			                throw new DAException("COLUMN_NOT_NULLABLE", "type");
			            if (type.length() > 1 )
			                throw new DAException ("INVALID_LENGTH", "type");
			            c.setObject(i++, type,Types.CHAR);
			        }
			        if (changedFlags[1])
			            c.setLong(i++, new Integer(iconNumber).longValue());
			        if (changedFlags[2]) {
			            if (name == null)
			                throw new DAException("COLUMN_NOT_NULLABLE", "name");
			            if (name.length() > 255 )
			                throw new DAException ("INVALID_LENGTH", "name");
			            c.setObject(i++, name,Types.VARCHAR);
			        }
			        if (changedFlags[3]) {
			            if (dirName == null)
			                c.setNull(i++,Types.VARCHAR);
			            else {
			                if (dirName.length() > 255 )
			                    throw new DAException ("INVALID_LENGTH", "dirname");
			                c.setObject(i++, dirName,Types.VARCHAR);
			            }
			        }
			        if (changedFlags[4]) {
			            if (typeElem == null)
			                c.setNull(i++,Types.VARCHAR);
			            else {
			                if (typeElem.length() > 40 )
			                    throw new DAException ("INVALID_LENGTH", "typelem");
			                c.setObject(i++, typeElem,Types.VARCHAR);
			            }
			        }
			        if (changedFlags[5]) {
			            if (reference1 == null)
			                c.setNull(i++,Types.VARCHAR);
			            else {
			                if (reference1.length() > 40 )
			                    throw new DAException ("INVALID_LENGTH", "ref1");
			                c.setObject(i++, reference1,Types.VARCHAR);
			            }
			        }
			        if (changedFlags[6]) {
			            if (reference2 == null)
			                c.setNull(i++,Types.VARCHAR);
			            else {
			                if (reference2.length() > 40 )
			                    throw new DAException ("INVALID_LENGTH", "ref2");
			                c.setObject(i++, reference2,Types.VARCHAR);
			            }
			        }
			        if (changedFlags[7]) {
			            if (reference3 == null)
			                c.setNull(i++,Types.VARCHAR);
			            else {
			                if (reference3.length() > 40 )
			                    throw new DAException ("INVALID_LENGTH", "ref3");
			                c.setObject(i++, reference3,Types.VARCHAR);
			            }
			        }
			        if (changedFlags[8])
			            c.setLong(i++, new Integer(contentCount).longValue());
			        if (changedFlags[9]) {
			            if (postIt == null)
			                c.setNull(i++,Types.VARCHAR);
			            else {
			                if (postIt.length() > 255 )
			                    throw new DAException ("INVALID_LENGTH", "postit");
			                c.setObject(i++, postIt,Types.VARCHAR);
			            }
			        }
			        if (changedFlags[10]) {
			            if (objet == null)
			                c.setNull(i++,Types.VARCHAR);
			            else {
			                if (objet.length() > 255 )
			                    throw new DAException ("INVALID_LENGTH", "objet");
			                c.setObject(i++, objet,Types.VARCHAR);
			            }
			        }
			        if (changedFlags[11]) {
			            if (modest == null)
			                throw new DAException("COLUMN_NOT_NULLABLE", "modest");
			            if (modest.length() > 1 )
			                throw new DAException ("INVALID_LENGTH", "modest");
			            c.setObject(i++, modest,Types.CHAR);
			        }
			        if (changedFlags[12]) {
			            if (code == null)
			                throw new DAException("COLUMN_NOT_NULLABLE", "cod");
			            if (code.length() > 1 )
			                throw new DAException ("INVALID_LENGTH", "cod");
			            c.setObject(i++, code,Types.CHAR);
			        }
			        if (dataId.getValue() == null)
			            throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
			        if (dataId.getValue().length() > 10 )
			            throw new DAException ("INVALID_LENGTH", "primkey");
			        // i is not incremented here because it already names the final placeholder,
			        // the key.
			        c.setObject(i,dataId.getValue(),Types.CHAR);
			  
			        int rows;
			        // Exactly one row must be updated. The throws leave closing to the finally
			        // block.
			        if ((rows = c.executeUpdate()) == 0)
			            throw new DAException("METHOD_AFFCTD_NOROWS");
			        if (rows > 1)
			            throw new DAException("METHOD_AFFCTD_MULTROWS");
			        } catch (SQLException e) {
			                    throw new DAException("ERROR_IN_METHOD","update() ",e);
			        } finally {
			            // The statement is closed only if it was prepared. A close failure becomes
			            // a DAException with "update()".
			            try {
			                if (c != null)
			                    c.close();
			            } catch (SQLException e) {
			                throw new DAException("ERROR_IN_METHOD","update() ",e);
			            }
			            c = null;
					    	super.a(false);
			                }
			        // Reached only on success. It clears all flags and the key state, so a
			        // repeated updateRow without new setter calls fails with NO_CHANGES_MADE.
			        b(false);
                    e.b("update()", null);
                    return ;
            } else {
                // Unlike the other operations, this hand-off passes null instead of an empty
                // argument array.
                b("update()", null);
		    }
	 }
}

	/**
	 * Loads the row for the current primary key through the TELEMUPRET stored procedure.
	 */
	public final void retrieveViaProcedure(int retrieveMode) throws DAException {
	{
		// Uses a local CallableStatement instead of the field c. The L()/N() guard is skipped, and
		// change flags are left untouched after loading.
		CallableStatement statement = null;
		try {
			// Calls TELEMUPRET with three parameters. The parameter positions are set out of order
			// below.
			statement = getManager().d().
						prepareCall("Call "+schemaPrefix+"TELEMUPRET"+"(?,?,?) ");
			// Parameter 2 is the key value, 1 is retrieveMode, and 3 is the schema prefix string
			// itself. None of them is validated.
			statement.setString(2, dataId.getValue());
			statement.setInt(1, retrieveMode);
			statement.setString(3, schemaPrefix);
			ResultSet StoredProcResult;
			// execute returns false when the first result is an update count or there are no
			// results, and that case is reported as METHOD_NO_RESULTS.
			if (!statement.execute()) {
				throw new DAException("METHOD_NO_RESULTS");
			}
			StoredProcResult = statement.getResultSet();
			// The first row of the procedure's result set must supply the 13 columns in the same
			// order as the SELECT in retrieveRow. The same null handling applies, with NICON and
			// NBCONT as 0 on NULL.
			if (StoredProcResult.next()) {
				setTypeInternal(StoredProcResult.getString(1));
				if (StoredProcResult.wasNull())
						setTypeInternal(null);
				setIconNumberInternal(StoredProcResult.getShort(2));
				setNameInternal(StoredProcResult.getString(3));
				if (StoredProcResult.wasNull())
						setNameInternal(null);
				setDirNameInternal(StoredProcResult.getString(4));
				if (StoredProcResult.wasNull())
						setDirNameInternal(null);
				setTypeElemInternal(StoredProcResult.getString(5));
				if (StoredProcResult.wasNull())
						setTypeElemInternal(null);
				setReference1Internal(StoredProcResult.getString(6));
				if (StoredProcResult.wasNull())
						setReference1Internal(null);
				setReference2Internal(StoredProcResult.getString(7));
				if (StoredProcResult.wasNull())
						setReference2Internal(null);
				setReference3Internal(StoredProcResult.getString(8));
				if (StoredProcResult.wasNull())
						setReference3Internal(null);
				setContentCountInternal(StoredProcResult.getInt(9));
				setPostItInternal(StoredProcResult.getString(10));
				if (StoredProcResult.wasNull())
						setPostItInternal(null);
				setObjetInternal(StoredProcResult.getString(11));
				if (StoredProcResult.wasNull())
						setObjetInternal(null);
				setModestInternal(StoredProcResult.getString(12));
				if (StoredProcResult.wasNull())
						setModestInternal(null);
				setCodeInternal(StoredProcResult.getString(13));
				if (StoredProcResult.wasNull())
						setCodeInternal(null);
			}
			else {
				// No row gives METHOD_NO_RESULTS. The finally block then closes the statement
				// quietly again.
				statement.close();
				throw new DAException("METHOD_NO_RESULTS");
			}
			statement.close();
		} catch (SQLException e) {
			// The wrapped error is labelled "retrieve()", the same as retrieveRow.
			throw new DAException("ERROR_IN_METHOD","retrieve() ",e);
		} finally {
			DatabaseAccess2.closeQuietly(statement, null);
		}
	}
}

/**
 * Loads the row for the current primary key with SELECT ... FOR UPDATE,
 * waiting at most timelimit seconds.
 */
public final void retrieveForUpdate(int timelimit) throws DAException {

		// Same flow as retrieveRow, except the query ends in FOR UPDATE, which locks the matched
		// row until the current transaction ends.
		if (L() || !N()) {
			try {
				if (getManager() == null)
					throw new DAException("NO_CONNECT_EXIST");
				c = getManager().d().
							prepareStatement(
							 "SELECT "+
							 "             TYPE, "+
							 "            NICON, "+
							 "            NAME, "+
							 "            DIRNAME, "+
							 "            TYPELEM, "+
							 "            REF1, "+
							 "            REF2, "+
							 "            REF3, "+
							 "            NBCONT, "+
							 "            POSTIT, "+
							 "            OBJET, "+
							 "            MODEST, "+
							 "            COD "+
								"        FROM "+schemaPrefix+"TELEM WHERE "+
							 "             PRIMKEY = ? FOR UPDATE ");
				if (dataId.getValue() == null)
				    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				if (dataId.getValue().length() > 10 )
				    throw new DAException ("INVALID_LENGTH", "primkey");
					c.setObject(1, dataId.getValue(),Types.CHAR);
				ResultSet result;
				// The limit is in seconds, as JDBC defines it. A value of 0 means no limit, and a
				// negative value makes the driver throw SQLException, which is wrapped below.
				c.setQueryTimeout(timelimit);
				result = c.executeQuery();
				// Fields are loaded through the internal setters in the same order and with the
				// same null handling as retrieveRow.
				if (result.next()) {
					setTypeInternal(result.getString(1));
					if (result.wasNull())
						setTypeInternal(null);
					setIconNumberInternal(result.getShort(2));
					setNameInternal(result.getString(3));
					if (result.wasNull())
						setNameInternal(null);
					setDirNameInternal(result.getString(4));
					if (result.wasNull())
						setDirNameInternal(null);
					setTypeElemInternal(result.getString(5));
					if (result.wasNull())
						setTypeElemInternal(null);
					setReference1Internal(result.getString(6));
					if (result.wasNull())
						setReference1Internal(null);
					setReference2Internal(result.getString(7));
					if (result.wasNull())
						setReference2Internal(null);
					setReference3Internal(result.getString(8));
					if (result.wasNull())
						setReference3Internal(null);
					setContentCountInternal(result.getInt(9));
					setPostItInternal(result.getString(10));
					if (result.wasNull())
						setPostItInternal(null);
					setObjetInternal(result.getString(11));
					if (result.wasNull())
						setObjetInternal(null);
					setModestInternal(result.getString(12));
					if (result.wasNull())
						setModestInternal(null);
					setCodeInternal(result.getString(13));
					if (result.wasNull())
						setCodeInternal(null);
					}
				else {
					c.close();
					throw new DAException("METHOD_NO_RESULTS");
					}
				// Closed here on success. On failure, closing is left to closeQuietly in the
				// finally block.
				c.close();
				} catch (SQLException e) {
						throw new DAException("ERROR_IN_METHOD","retrieve() ",e);
				} finally {
					DatabaseAccess2.closeQuietly(c, null);
				 	c = null;
					super.a(false);
					}
				// As in retrieveRow, a successful read clears all change flags and then calls e.a
				// with "retrieve()". This also discards any setter changes not yet persisted.
				b(false);
				e.a("retrieve()", null);
				return ;
        }
		else
			b("retrieve()",new Object[] { });

}
}
