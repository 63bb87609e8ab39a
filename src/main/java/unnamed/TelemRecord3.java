/*
 * Maps one row of the TELEM table, keyed by the PRIMKEY string held in a PrimaryKey3, onto a
 * serializable, cloneable bean, and reads, inserts, updates and deletes that row through JDBC
 * statements built with the static schemaPrefix. Public setters mark their column in dirtyFlags,
 * while the assign methods used when loading a row do not, so partial updates send only the
 * columns changed since the last load or write. Every write validates nulls and lengths while
 * binding, requires exactly one affected row, closes its statement in a finally block and only
 * then calls b(false). The name-based entry point a(String, Object[]) dispatches to the same
 * operations.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Declared final, so no subclass can change these operations. The fields c, d, e and f and the
 * methods L, N, M, a and b used throughout come from the superclass. Each operation here stores
 * its prepared statement in c, and most set c back to null in their finally blocks.
 */
public final class TelemRecord3 extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {

    /**
     * Static, so it is shared by every TelemRecord3. While it is non-null, getConnection66 returns
     * it ahead of the connection a bean was built with. Setting it therefore redirects every bean
     * at once, including those created before the call.
     */
    private static com.ibm.ivj.eab.dab.m manager = null;
    /**
     * Put in front of TELEM and TELEMUPRET in every SQL string this class builds, and also passed
     * as the third procedure argument in retrieveWithProcedure. setSchemaPrefix keeps it either
     * empty or ending in a dot, so plain concatenation such as "APP." + "TELEM" gives a qualified
     * name.
     */
    private static String schemaPrefix = "";

    /**
     * Never null after construction, because the constructor replaces a null argument and
     * setDataId rejects null. Its PRIMKEY is checked for null and for a length of at most 10
     * before every statement that binds it.
     */
    private PrimaryKey3 dataId;
    /**
     * Built in the constructor around dataId and this bean. setDataId passes the new key to it
     * whenever dataId is replaced. It is transient, so it is not written when the bean is
     * serialized.
     */
    private transient com.ibm.ivj.eab.dab.h dataIdHandler;

    /**
     * Variable: Type
     */
    private String type = null;
    /**
     * Variable: Nicon
     */
    private short nicon = 0;
    /**
     * Variable: Name
     */
    private String name = null;
    /**
     * Variable: Dirname
     */
    private String dirname = null;
    /**
     * Variable: Typelem
     */
    private String typelem = null;
    /**
     * Variable: Ref1
     */
    private String ref1 = null;
    /**
     * Variable: Ref2
     */
    private String ref2 = null;
    /**
     * Variable: Ref3
     */
    private String ref3 = null;
    /**
     * Variable: Nbcont
     */
    private int nbcont = 0;
    /**
     * Variable: Postit
     */
    private String postit = null;
    /**
     * Variable: Objet
     */
    private String objet = null;
    /**
     * Variable: Modest
     */
    private String modest = null;
    /**
     * Variable: Cod
     */
    private String cod = null;
     /**
      * One flag per value column, in the same order as the column list in metadata: 0 type, 1
      * nicon, 2 name, 3 dirname, 4 typelem, 5 ref1, 6 ref2, 7 ref3, 8 nbcont, 9 postit, 10 objet,
      * 11 modest, 12 cod. Setters set their own slot, markAllDirty sets every slot, and b(false)
      * clears them all. The partial updates bind only flagged columns, in index order, so the
      * flags and the statement text from metadata must stay in step.
      */
     boolean[] dirtyFlags = {
        false, false, false, false, false, false, 
        false, false, false, false, false, false, 
        false
    };
     /**
      * Built once for the class from the table name TELEM, PRIMKEY as key column and the thirteen
      * value columns in dirtyFlags order. update78 and retrieveAndUpdate get their UPDATE text
      * from metadata.a(schemaPrefix, dirtyFlags), and update(dataId) gets its text from
      * metadata.b. Reordering these names without reordering dirtyFlags and the binding code would
      * put values under the wrong columns.
      */
     static com.ibm.ivj.eab.dab.q metadata = 
        new com.ibm.ivj.eab.dab.q(
        "TELEM", 
        new String[] {"PRIMKEY"}, 
        new String[] {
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
            "COD"
        } , 
        new String[] {"PRIMKEY"}, 
        null);

/**
 * Creates a bean with a new, empty dataId and no connection of its own.
 */
public TelemRecord3() {
    // Passes null for both arguments, so the three-argument constructor makes a fresh PrimaryKey3
    // and hands a null connection to the superclass. getConnection66 then uses manager or m.c()
    // instead.
    this(null, null);
}

/**
 * Creates a bean with a new, empty dataId.
 * @param aConn com.ibm.ivj.eab.dab.m
 */
public TelemRecord3(com.ibm.ivj.eab.dab.m aConn) {

    // Keeps the connection but lets the three-argument constructor create an empty key.
    this(null, aConn);
}

/**
 * Creates a bean for the given primary key; a null key is replaced by a new one.
 * @param aDataId PrimaryKey3
 * @param aConn com.ibm.ivj.eab.dab.m
 */
public TelemRecord3(PrimaryKey3 aDataId, com.ibm.ivj.eab.dab.m aConn) {

    // The connection may be null here; getConnection66 checks M() and falls back when it is.
    super(aConn);
    // Replacing a null key here is what lets every method dereference dataId without checking it
    // first.
    if (aDataId == null) {
        dataId = new PrimaryKey3();
    } else {
        dataId = aDataId;
    }
    // The handler is created only after dataId has its final value, so it wraps the key object the
    // bean actually uses.
    dataIdHandler = new com.ibm.ivj.eab.dab.h(dataId, this);
}

/**
 * Runs the named operation; also called back to service asynchronous calls.
 * @param methodName java.lang.String
 * @param argument java.lang.Object[]
 */
public final void a(String methodName, Object[] argument) throws DAException {

    // Matches methodName against exact strings, parentheses included: "retrieve()", "add()",
    // "delete()", "updateAll()", "update(dataId)" and "update()". Any other name falls through
    // every branch and does nothing, and a null name throws a NullPointerException at the first
    // equals. "add()" goes to insert, and "update()" goes to update78.
    final TelemRecord3 bean;
    PrimaryKey3 arg;

    if (methodName.equals("retrieve()")) {
        bean = this;
        bean.retrieve87();
        
        return;
    }
    
    if (methodName.equals("add()")) {
        bean = this;
        bean.insert();
        
        return;
    }
    
    if (methodName.equals("delete()")) {
        bean = this;
        bean.delete82();
        
        return;
    }
    
    // updateAll writes all thirteen value columns whatever dirtyFlags holds. update78, by
    // contrast, writes only the flagged columns.
    if (methodName.equals("updateAll()")) {
        bean = this;
        // Runs the statement here when L() is true or N() is false, which is the opposite test of
        // the early return in insert. Otherwise the else branch passes "updateAll()" with an empty
        // argument array to b, and nothing touches the database.
        if (bean.L() || !bean.N()) {
            try {
                // The check runs before anything is prepared, so a missing connection surfaces as
                // NO_CONNECT_EXIST rather than as a NullPointerException from d().
                if (bean.getConnection66() == null) {
                    throw new DAException("NO_CONNECT_EXIST"); //$NON-NLS-1$
                }
                // Fourteen placeholders: the thirteen SET columns in dirtyFlags order, then
                // PRIMKEY in the WHERE clause. The binds below therefore use indexes 1 to 13 for
                // values and 14 for the key, one lower than in insert, where the key comes first.
                bean.c = bean.getConnection66().d().prepareStatement(new StringBuffer().append("UPDATE ").append(schemaPrefix).append("TELEM SET ").append("                   TYPE = ?, ").append("                   NICON = ?, ").append("                   NAME = ?, ").append("                   DIRNAME = ?, ").append("                   TYPELEM = ?, ").append("                   REF1 = ?, ").append("                   REF2 = ?, ").append("                   REF3 = ?, ").append("                   NBCONT = ?, ").append("                   POSTIT = ?, ").append("                   OBJET = ?, ").append("                   MODEST = ?, ").append("                   COD = ?").append("         WHERE ").append("             PRIMKEY = ? ").toString());
                // Four columns are required: type, name, modest and cod each raise
                // COLUMN_NOT_NULLABLE when null, while the rest are bound as SQL NULL. Length
                // limits are 1 for type, modest and cod, 255 for name, dirname, postit and objet,
                // 40 for typelem and ref1 to ref3, and 10 for the key. For example, type "AB" has
                // length 2, exceeds 1 and raises INVALID_LENGTH before the statement runs.
                if (bean.type == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "type"); //$NON-NLS-1$
                }
                if (bean.type.length() > 1) {
                    throw new DAException("INVALID_LENGTH", "type"); //$NON-NLS-1$
                }
                bean.c.setObject(1, bean.type, java.sql.Types.CHAR);
                // The short nicon is boxed to Integer only to widen it to long for setLong. For
                // example, -5 is bound as -5L.
                bean.c.setLong(2, (new Integer(bean.nicon)).longValue());
                if (bean.name == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "name"); //$NON-NLS-1$
                }
                if (bean.name.length() > 255) {
                    throw new DAException("INVALID_LENGTH", "name"); //$NON-NLS-1$
                }
                bean.c.setObject(3, bean.name, java.sql.Types.VARCHAR);
                if (bean.dirname == null) {
                    bean.c.setNull(4, java.sql.Types.VARCHAR);
                } else {
                    if (bean.dirname.length() > 255) {
                        throw new DAException("INVALID_LENGTH", "dirname"); //$NON-NLS-1$
                    }
                    bean.c.setObject(4, bean.dirname, java.sql.Types.VARCHAR);
                }
                if (bean.typelem == null) {
                    bean.c.setNull(5, java.sql.Types.VARCHAR);
                } else {
                    if (bean.typelem.length() > 40) {
                        throw new DAException("INVALID_LENGTH", "typelem"); //$NON-NLS-1$
                    }
                    bean.c.setObject(5, bean.typelem, java.sql.Types.VARCHAR);
                }
                if (bean.ref1 == null) {
                    bean.c.setNull(6, java.sql.Types.VARCHAR);
                } else {
                    if (bean.ref1.length() > 40) {
                        throw new DAException("INVALID_LENGTH", "ref1"); //$NON-NLS-1$
                    }
                    bean.c.setObject(6, bean.ref1, java.sql.Types.VARCHAR);
                }
                if (bean.ref2 == null) {
                    bean.c.setNull(7, java.sql.Types.VARCHAR);
                } else {
                    if (bean.ref2.length() > 40) {
                        throw new DAException("INVALID_LENGTH", "ref2"); //$NON-NLS-1$
                    }
                    bean.c.setObject(7, bean.ref2, java.sql.Types.VARCHAR);
                }
                if (bean.ref3 == null) {
                    bean.c.setNull(8, java.sql.Types.VARCHAR);
                } else {
                    if (bean.ref3.length() > 40) {
                        throw new DAException("INVALID_LENGTH", "ref3"); //$NON-NLS-1$
                    }
                    bean.c.setObject(8, bean.ref3, java.sql.Types.VARCHAR);
                }
                // nbcont is widened the same way and bound at index 9. An int always fits, so no
                // range check is needed.
                bean.c.setLong(9, (new Integer(bean.nbcont)).longValue());
                if (bean.postit == null) {
                    bean.c.setNull(10, java.sql.Types.VARCHAR);
                } else {
                    if (bean.postit.length() > 255) {
                        throw new DAException("INVALID_LENGTH", "postit"); //$NON-NLS-1$
                    }
                    bean.c.setObject(10, bean.postit, java.sql.Types.VARCHAR);
                }
                if (bean.objet == null) {
                    bean.c.setNull(11, java.sql.Types.VARCHAR);
                } else {
                    if (bean.objet.length() > 255) {
                        throw new DAException("INVALID_LENGTH", "objet"); //$NON-NLS-1$
                    }
                    bean.c.setObject(11, bean.objet, java.sql.Types.VARCHAR);
                }
                if (bean.modest == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "modest"); //$NON-NLS-1$
                }
                if (bean.modest.length() > 1) {
                    throw new DAException("INVALID_LENGTH", "modest"); //$NON-NLS-1$
                }
                bean.c.setObject(12, bean.modest, java.sql.Types.CHAR);
                if (bean.cod == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "cod"); //$NON-NLS-1$
                }
                if (bean.cod.length() > 1) {
                    throw new DAException("INVALID_LENGTH", "cod"); //$NON-NLS-1$
                }
                bean.c.setObject(13, bean.cod, java.sql.Types.CHAR);
                // The key is validated last, so an invalid value column is reported before a
                // problem with the key.
                if (bean.dataId.getPrimaryKey() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey"); //$NON-NLS-1$
                }
                if (bean.dataId.getPrimaryKey().length() > 10) {
                    throw new DAException("INVALID_LENGTH", "primkey"); //$NON-NLS-1$
                }
                bean.c.setObject(14, bean.dataId.getPrimaryKey(), java.sql.Types.CHAR);
                int rowCount;
                // Exactly one row must match the key: 0 raises METHOD_AFFCTD_NOROWS and more than
                // 1 raises METHOD_AFFCTD_MULTROWS. The statement is closed before either
                // exception, and the finally block closes it quietly again.
                if ((rowCount = bean.c.executeUpdate()) == 0) {
                    bean.c.close();
                    throw new DAException("METHOD_AFFCTD_NOROWS"); //$NON-NLS-1$
                } else if (rowCount > 1) {
                    bean.c.close();
                    throw new DAException("METHOD_AFFCTD_MULTROWS"); //$NON-NLS-1$
                }
                bean.c.close();
            } catch (java.sql.SQLException sqle) {
                // Only SQLException is wrapped, with the operation name attached. A DAException
                // from validation is not an SQLException, so it leaves unchanged, though the
                // finally block still runs.
                throw (new DAException("ERROR_IN_METHOD", "updateAll() ", sqle)); //$NON-NLS-1$
            } finally {
                // Runs on success and on every failure, so a rejected value also releases the
                // statement, clears c and calls a(false).
                DatabaseAccess2.closeQuietly(bean.c, null);
                bean.c = null;
                bean.a(false);
            }
            // Reached only after a successful write. The local override of b(false) clears every
            // dirty flag and passes false to dataId.b before the superclass sees it, and e.b is
            // then told which operation completed.
            bean.b(false);
            bean.e.b("updateAll()", null); //$NON-NLS-1$
        } else {
            bean.b("updateAll()", new Object[0]);
        }
    } else {
        // argument[0] is cast to PrimaryKey3, so another type throws ClassCastException and an
        // empty array throws ArrayIndexOutOfBoundsException. This branch writes the dirty columns
        // and moves the row to a new key in one UPDATE, then adopts that key.
        if (methodName.equals("update(dataId)")) {
            arg = (PrimaryKey3) argument[0];
            {
                // Same inline-or-defer test as updateAll, done on this instead of a local alias.
                if (this.L() || !this.N()) {
                    try {
                        if (this.getConnection66() == null) {
                            throw new DAException("NO_CONNECT_EXIST"); //$NON-NLS-1$
                        }
                        // A null target key is rejected before any statement is prepared, so c is
                        // still null when the finally block runs.
                        if (arg == null) {
                            throw new DAException("CANT_SET_DATAID_NULL"); //$NON-NLS-1$
                        }
                        // When dataId.e() is true, every column is flagged, so the statement
                        // writes the full row.
                        if (this.dataId.e()) {
                            markAllDirty();
                        }
                        // The statement comes from metadata.b, and its placeholders must match the
                        // binding below: the new key, one per flagged column, then the current
                        // key. For example, with only ref1 flagged there are three placeholders:
                        // the new key at 1, ref1 at 2 and the old key at 3.
                        c = this.getConnection66().d().prepareStatement(TelemRecord3.metadata.b(schemaPrefix, dirtyFlags));
                        int pos = 1;
                        if (((PrimaryKey3)arg).getPrimaryKey() == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "primkey"); //$NON-NLS-1$
                        }
                        if (((PrimaryKey3)arg).getPrimaryKey().length() > 10) {
                            throw new DAException("INVALID_LENGTH", "primkey"); //$NON-NLS-1$
                        }
                        // pos starts at 1, and each bind below uses it and then increments it, so
                        // unflagged columns consume no index.
                        c.setObject(pos++, ((PrimaryKey3)arg).getPrimaryKey(), java.sql.Types.CHAR);
                        if (this.dirtyFlags[0]) {
                            if (this.type == null) {
                                throw new DAException("COLUMN_NOT_NULLABLE", "type"); //$NON-NLS-1$
                            }
                            if (this.type.length() > 1) {
                                throw new DAException("INVALID_LENGTH", "type"); //$NON-NLS-1$
                            }
                            c.setObject(pos++, this.type, java.sql.Types.CHAR);
                        }
                        if (this.dirtyFlags[1]) {
                            // nicon has no null or length check because it is a primitive; only
                            // the flag decides whether it is bound.
                            c.setLong(pos++, (new Integer(this.nicon)).longValue());
                        }
                        if (this.dirtyFlags[2]) {
                            if (this.name == null) {
                                throw new DAException("COLUMN_NOT_NULLABLE", "name"); //$NON-NLS-1$
                            }
                            if (this.name.length() > 255) {
                                throw new DAException("INVALID_LENGTH", "name"); //$NON-NLS-1$
                            }
                            c.setObject(pos++, this.name, java.sql.Types.VARCHAR);
                        }
                        if (this.dirtyFlags[3]) {
                            // For the optional columns, a null flagged value is still bound, as
                            // SQL NULL, so clearing a field with its setter does reach the
                            // database.
                            if (this.dirname == null) {
                                c.setNull(pos++, java.sql.Types.VARCHAR);
                            } else {
                                if (this.dirname.length() > 255) {
                                    throw new DAException("INVALID_LENGTH", "dirname"); //$NON-NLS-1$
                                }
                                c.setObject(pos++, this.dirname, java.sql.Types.VARCHAR);
                            }
                        }
                        if (this.dirtyFlags[4]) {
                            if (this.typelem == null) {
                                c.setNull(pos++, java.sql.Types.VARCHAR);
                            } else {
                                if (this.typelem.length() > 40) {
                                    throw new DAException("INVALID_LENGTH", "typelem"); //$NON-NLS-1$
                                }
                                c.setObject(pos++, this.typelem, java.sql.Types.VARCHAR);
                            }
                        }
                        if (this.dirtyFlags[5]) {
                            if (this.ref1 == null) {
                                c.setNull(pos++, java.sql.Types.VARCHAR);
                            } else {
                                if (this.ref1.length() > 40) {
                                    throw new DAException("INVALID_LENGTH", "ref1"); //$NON-NLS-1$
                                }
                                c.setObject(pos++, this.ref1, java.sql.Types.VARCHAR);
                            }
                        }
                        if (this.dirtyFlags[6]) {
                            if (this.ref2 == null) {
                                c.setNull(pos++, java.sql.Types.VARCHAR);
                            } else {
                                if (this.ref2.length() > 40) {
                                    throw new DAException("INVALID_LENGTH", "ref2"); //$NON-NLS-1$
                                }
                                c.setObject(pos++, this.ref2, java.sql.Types.VARCHAR);
                            }
                        }
                        if (this.dirtyFlags[7]) {
                            if (this.ref3 == null) {
                                c.setNull(pos++, java.sql.Types.VARCHAR);
                            } else {
                                if (this.ref3.length() > 40) {
                                    throw new DAException("INVALID_LENGTH", "ref3"); //$NON-NLS-1$
                                }
                                c.setObject(pos++, this.ref3, java.sql.Types.VARCHAR);
                            }
                        }
                        if (this.dirtyFlags[8]) {
                            c.setLong(pos++, (new Integer(this.nbcont)).longValue());
                        }
                        if (this.dirtyFlags[9]) {
                            if (this.postit == null) {
                                c.setNull(pos++, java.sql.Types.VARCHAR);
                            } else {
                                if (this.postit.length() > 255) {
                                    throw new DAException("INVALID_LENGTH", "postit"); //$NON-NLS-1$
                                }
                                c.setObject(pos++, this.postit, java.sql.Types.VARCHAR);
                            }
                        }
                        if (this.dirtyFlags[10]) {
                            if (this.objet == null) {
                                c.setNull(pos++, java.sql.Types.VARCHAR);
                            } else {
                                if (this.objet.length() > 255) {
                                    throw new DAException("INVALID_LENGTH", "objet"); //$NON-NLS-1$
                                }
                                c.setObject(pos++, this.objet, java.sql.Types.VARCHAR);
                            }
                        }
                        if (this.dirtyFlags[11]) {
                            if (this.modest == null) {
                                throw new DAException("COLUMN_NOT_NULLABLE", "modest"); //$NON-NLS-1$
                            }
                            if (this.modest.length() > 1) {
                                throw new DAException("INVALID_LENGTH", "modest"); //$NON-NLS-1$
                            }
                            c.setObject(pos++, this.modest, java.sql.Types.CHAR);
                        }
                        if (this.dirtyFlags[12]) {
                            if (this.cod == null) {
                                throw new DAException("COLUMN_NOT_NULLABLE", "cod"); //$NON-NLS-1$
                            }
                            if (this.cod.length() > 1) {
                                throw new DAException("INVALID_LENGTH", "cod"); //$NON-NLS-1$
                            }
                            c.setObject(pos++, this.cod, java.sql.Types.CHAR);
                        }
                        // The current key goes in the WHERE clause and is validated as strictly as
                        // the new one.
                        if (this.dataId.getPrimaryKey() == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "primkey"); //$NON-NLS-1$
                        }
                        if (this.dataId.getPrimaryKey().length() > 10) {
                            throw new DAException("INVALID_LENGTH", "primkey"); //$NON-NLS-1$
                        }
                        // pos is not incremented here because this is the last placeholder.
                        c.setObject(pos, this.dataId.getPrimaryKey(), java.sql.Types.CHAR);
                        int rowCount;
                        if ((rowCount = c.executeUpdate()) == 0) {
                            throw new DAException("METHOD_AFFCTD_NOROWS"); //$NON-NLS-1$
                        }
                        if (rowCount > 1) {
                            throw new DAException("METHOD_AFFCTD_MULTROWS"); //$NON-NLS-1$
                        }
                        // The bean takes the new key only after exactly one row was updated, so a
                        // failed statement leaves dataId as it was.
                        setDataId((PrimaryKey3)arg);
                    } catch (java.sql.SQLException sqle) {
                        throw new DAException("ERROR_IN_METHOD", "update(dataId) ", sqle); //$NON-NLS-1$
                    } finally {
                        // Closing happens in its own try so that a close failure is also wrapped.
                        // Under Java rules, an exception thrown from this finally block replaces
                        // any exception already leaving the try block.
                        try {
                            if (c != null) {
                                c.close();
                            }
                        } catch (java.sql.SQLException xcp) {
                            throw new DAException("ERROR_IN_METHOD", "update(dataId) ", xcp); //$NON-NLS-1$
                        }
                        c = null;
                        a(false);
                    }
                    // Clears the dirty flags and the modified state after setDataId, so the flags
                    // set to true during the key change do not remain.
                    b(false);
                    e.b("update(dataId)", null); //$NON-NLS-1$
                } else {
                    // The deferred call carries the target key as its single argument, which is
                    // the value this branch reads back from argument[0].
                    b("update(dataId)", new Object[] {(PrimaryKey3)arg});
                }
            }
        } else {
            if (methodName.equals("update()")) {
                bean = this;
                bean.update78();
            }
        }
    }
}

/**
 * Only forwards to the superclass. Every database method here calls it with false in its finally
 * block.
 */
protected final void a(boolean arg1) {
    super.a(arg1);
}

/**
 * Pattern: Cod
 * Sets cod without marking it dirty or modified; a property change event
 * is fired only while f is set.
 * @param         aCod  java.lang.String
 */
final void assignCod (String aCod) {
    // The old value is read before the field changes so that d.a receives both values. Nothing
    // compares them, so a call with an unchanged value still reaches d.a. No dirty flag is set,
    // which is why the read paths use these methods.
    if (f) {
        String oldValue = cod;
        cod = aCod;
        d.a("cod", oldValue, aCod);
        return;
    }
    cod = aCod;
}

/**
 * Pattern: Dirname
 * Sets dirname without marking it dirty or modified; a property change event
 * is fired only while f is set.
 * @param         aDirname  java.lang.String
 */
final void assignDirname (String aDirname) {
    // Same pattern as assignCod; the read paths call it a second time with null when the column
    // was SQL NULL.
    if (f) {
        String oldValue = dirname;
        dirname = aDirname;
        d.a("dirname", oldValue, aDirname);
        return;
    }
    dirname = aDirname;
}

/**
 * Pattern: Modest
 * Sets modest without marking it dirty or modified; a property change event
 * is fired only while f is set.
 * @param         aModest  java.lang.String
 */
final void assignModest (String aModest) {
    // modest is required on every write path, but no check happens here, so a null loaded from the
    // database stays until a write rejects it.
    if (f) {
        String oldValue = modest;
        modest = aModest;
        d.a("modest", oldValue, aModest);
        return;
    }
    modest = aModest;
}

/**
 * Pattern: Name
 * Sets name without marking it dirty or modified; a property change event
 * is fired only while f is set.
 * @param         aName  java.lang.String
 */
final void assignName (String aName) {
    // name is loaded through here by retrieve87, retrieveWithProcedure and retrieveAndUpdate, each
    // right after getString(3).
    if (f) {
        String oldValue = name;
        name = aName;
        d.a("name", oldValue, aName);
        return;
    }
    name = aName;
}

/**
 * Pattern: Nbcont
 * Sets nbcont without marking it dirty or modified; a property change event
 * is fired only while f is set.
 * @param         aNbcont int
 */
final void assignNbcont (int aNbcont) {
    // The primitives are boxed into Integer because d.a is given objects; a NULL column arrives
    // here as 0 from getInt.
    if (f) {
        int oldValue = nbcont;
        nbcont = aNbcont;
        d.a("nbcont", new Integer(oldValue), new Integer(aNbcont));
        return;
    }
    nbcont = aNbcont;
}

/**
 * Pattern: Nicon
 * Sets nicon without marking it dirty or modified; a property change event
 * is fired only while f is set.
 * @param         aNicon short
 */
final void assignNicon (short aNicon) {
    // Boxed into Short for d.a; getShort passes 0 for a NULL NICON, and the callers never check
    // wasNull for it.
    if (f) {
        short oldValue = nicon;
        nicon = aNicon;
        d.a("nicon", new Short(oldValue), new Short(aNicon));
        return;
    }
    nicon = aNicon;
}

/**
 * Pattern: Objet
 * Sets objet without marking it dirty or modified; a property change event
 * is fired only while f is set.
 * @param         aObjet  java.lang.String
 */
final void assignObjet (String aObjet) {
    // Same pattern as assignCod, fed from result column 11.
    if (f) {
        String oldValue = objet;
        objet = aObjet;
        d.a("objet", oldValue, aObjet);
        return;
    }
    objet = aObjet;
}

/**
 * Pattern: Postit
 * Sets postit without marking it dirty or modified; a property change event
 * is fired only while f is set.
 * @param         aPostit  java.lang.String
 */
final void assignPostit (String aPostit) {
    // Same pattern as assignCod, fed from result column 10.
    if (f) {
        String oldValue = postit;
        postit = aPostit;
        d.a("postit", oldValue, aPostit);
        return;
    }
    postit = aPostit;
}

/**
 * Pattern: Primkey
 * Sets the primary key on the dataId.
 * @param         aPrimkey  java.lang.String
 */
final void assignPrimkey (String aPrimkey) {
    // Unlike setPrimkey, this calls setPrimaryKey rather than updatePrimaryKey and sends nothing
    // to d.a. It does not touch dirtyFlags, which have no slot for the key.
    dataId.setPrimaryKey(aPrimkey);
}

/**
 * Pattern: Ref1
 * Sets ref1 without marking it dirty or modified; a property change event
 * is fired only while f is set.
 * @param         aRef1  java.lang.String
 */
final void assignRef1 (String aRef1) {
    // ref1, ref2 and ref3 share the same 40-character limit, enforced only when a write binds
    // them.
    if (f) {
        String oldValue = ref1;
        ref1 = aRef1;
        d.a("ref1", oldValue, aRef1);
        return;
    }
    ref1 = aRef1;
}

/**
 * Pattern: Ref2
 * Sets ref2 without marking it dirty or modified; a property change event
 * is fired only while f is set.
 * @param         aRef2  java.lang.String
 */
final void assignRef2 (String aRef2) {
    if (f) {
        String oldValue = ref2;
        ref2 = aRef2;
        d.a("ref2", oldValue, aRef2);
        return;
    }
    ref2 = aRef2;
}

/**
 * Pattern: Ref3
 * Sets ref3 without marking it dirty or modified; a property change event
 * is fired only while f is set.
 * @param         aRef3  java.lang.String
 */
final void assignRef3 (String aRef3) {
    if (f) {
        String oldValue = ref3;
        ref3 = aRef3;
        d.a("ref3", oldValue, aRef3);
        return;
    }
    ref3 = aRef3;
}

/**
 * Pattern: Type
 * Sets type without marking it dirty or modified; a property change event
 * is fired only while f is set.
 * @param         aType  java.lang.String
 */
final void assignType (String aType) {
    // type is fed from result column 1; the write paths later allow it at most one character.
    if (f) {
        String oldValue = type;
        type = aType;
        d.a("type", oldValue, aType);
        return;
    }
    type = aType;
}

/**
 * Pattern: Typelem
 * Sets typelem without marking it dirty or modified; a property change event
 * is fired only while f is set.
 * @param         aTypelem  java.lang.String
 */
final void assignTypelem (String aTypelem) {
    // typelem is fed from result column 5, with a limit of 40 characters on write.
    if (f) {
        String oldValue = typelem;
        typelem = aTypelem;
        d.a("typelem", oldValue, aTypelem);
        return;
    }
    typelem = aTypelem;
}

/**
 * Inserts this row into TELEM, or hands the "add()" call to the asynchronous executor.
 */
public final void insert() {

    // The local alias bean is always this; the code reads the same through either name.
    TelemRecord3 bean;

    bean = this;
    try {
        // When deferred, the method returns before any validation, so invalid values only surface
        // when the operation actually runs.
        if (!bean.L() && bean.N()) {
            bean.b("add()", new Object[0]);
            return;
        }
        try {
            if (bean.getConnection66() == null) {
                throw (new DAException("NO_CONNECT_EXIST")); //$NON-NLS-1$
            }
            // The key is column 1 and the thirteen values follow in dirtyFlags order, so each
            // value binds one index higher than in updateAll; for example, cod binds at 14 here
            // and at 13 there.
            bean.c = bean.getConnection66().d().prepareStatement(new StringBuffer().append("INSERT INTO ").append(schemaPrefix).append("TELEM (").append("                   PRIMKEY,").append("                   TYPE,").append("                   NICON,").append("                   NAME,").append("                   DIRNAME,").append("                   TYPELEM,").append("                   REF1,").append("                   REF2,").append("                   REF3,").append("                   NBCONT,").append("                   POSTIT,").append("                   OBJET,").append("                   MODEST,").append("                   COD )").append("           VALUES (?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?) ").toString());
            // The statement is already prepared at this point, so a rejected key still leaves c
            // set until the finally block closes it.
            if (bean.dataId.getPrimaryKey() == null) {
                throw new DAException("COLUMN_NOT_NULLABLE", "primkey"); //$NON-NLS-1$
            }
            if (bean.dataId.getPrimaryKey().length() > 10) {
                throw new DAException("INVALID_LENGTH", "primkey"); //$NON-NLS-1$
            }
            bean.c.setObject(1, bean.dataId.getPrimaryKey(), java.sql.Types.CHAR);
            if (bean.type == null) {
                throw new DAException("COLUMN_NOT_NULLABLE", "type"); //$NON-NLS-1$
            }
            if (bean.type.length() > 1) {
                throw new DAException("INVALID_LENGTH", "type"); //$NON-NLS-1$
            }
            bean.c.setObject(2, bean.type, java.sql.Types.CHAR);
            // nicon binds at index 3, widened to long as in the update paths.
            bean.c.setLong(3, (new Integer(bean.nicon)).longValue());
            if (bean.name == null) {
                throw new DAException("COLUMN_NOT_NULLABLE", "name"); //$NON-NLS-1$

            }
            if (bean.name.length() > 255) {
                throw new DAException("INVALID_LENGTH", "name"); //$NON-NLS-1$
            }

            bean.c.setObject(4, bean.name, java.sql.Types.VARCHAR);
            if (bean.dirname == null) {
                bean.c.setNull(5, java.sql.Types.VARCHAR);
            } else {
                if (bean.dirname.length() > 255) {
                    throw new DAException("INVALID_LENGTH", "dirname"); //$NON-NLS-1$
                }
                bean.c.setObject(5, bean.dirname, java.sql.Types.VARCHAR);
            }
            if (bean.typelem == null) {
                bean.c.setNull(6, java.sql.Types.VARCHAR);
            } else {
                if (bean.typelem.length() > 40) {
                    throw new DAException("INVALID_LENGTH", "typelem"); //$NON-NLS-1$
                }
                bean.c.setObject(6, bean.typelem, java.sql.Types.VARCHAR);
            }
            if (bean.ref1 == null) {
                bean.c.setNull(7, java.sql.Types.VARCHAR);
            } else {
                if (bean.ref1.length() > 40) {
                    throw new DAException("INVALID_LENGTH", "ref1"); //$NON-NLS-1$
                }
                bean.c.setObject(7, bean.ref1, java.sql.Types.VARCHAR);
            }
            if (bean.ref2 == null) {
                bean.c.setNull(8, java.sql.Types.VARCHAR);
            } else {
                if (bean.ref2.length() > 40) {
                    throw new DAException("INVALID_LENGTH", "ref2"); //$NON-NLS-1$
                }
                bean.c.setObject(8, bean.ref2, java.sql.Types.VARCHAR);
            }
            if (bean.ref3 == null) {
                bean.c.setNull(9, java.sql.Types.VARCHAR);
            } else {
                if (bean.ref3.length() > 40) {
                    throw new DAException("INVALID_LENGTH", "ref3"); //$NON-NLS-1$
                }
                bean.c.setObject(9, bean.ref3, java.sql.Types.VARCHAR);
            }
            // nbcont binds at index 10.
            bean.c.setLong(10, (new Integer(bean.nbcont)).longValue());
            if (bean.postit == null) {
                bean.c.setNull(11, java.sql.Types.VARCHAR);
            } else {
                if (bean.postit.length() > 255) {
                    throw new DAException("INVALID_LENGTH", "postit"); //$NON-NLS-1$
                }
                bean.c.setObject(11, bean.postit, java.sql.Types.VARCHAR);
            }
            if (bean.objet == null) {
                bean.c.setNull(12, java.sql.Types.VARCHAR);
            } else {
                if (bean.objet.length() > 255) {
                    throw new DAException("INVALID_LENGTH", "objet"); //$NON-NLS-1$
                }
                bean.c.setObject(12, bean.objet, java.sql.Types.VARCHAR);
            }
            if (bean.modest == null) {
                throw new DAException("COLUMN_NOT_NULLABLE", "modest"); //$NON-NLS-1$

            }
            if (bean.modest.length() > 1) {
                throw new DAException("INVALID_LENGTH", "modest"); //$NON-NLS-1$
            }

            bean.c.setObject(13, bean.modest, java.sql.Types.CHAR);
            if (bean.cod == null) {
                throw new DAException("COLUMN_NOT_NULLABLE", "cod"); //$NON-NLS-1$

            }
            if (bean.cod.length() > 1) {
                throw new DAException("INVALID_LENGTH", "cod"); //$NON-NLS-1$
            }

            bean.c.setObject(14, bean.cod, java.sql.Types.CHAR);
            int rowCount;
            // One row is the only accepted result; an INSERT that reports any other count is
            // turned into a DAException.
            if ((rowCount = bean.c.executeUpdate()) == 0) {
                bean.c.close();
                throw (new DAException("METHOD_AFFCTD_NOROWS"));
            } else if (rowCount > 1) {
                bean.c.close();
                throw (new DAException("METHOD_AFFCTD_MULTROWS"));
            }
            bean.c.close();
        } catch (java.sql.SQLException sqle) {
            throw (new DAException("ERROR_IN_METHOD", "add() ", sqle));
        } finally {
            DatabaseAccess2.closeQuietly(bean.c, null);
            bean.c = null;
            bean.a(false);
        }
        // After a successful insert, the flags are cleared, so the next update78 call sends only
        // columns changed afterwards, plus every column if dataId.e() then reports true.
        bean.b(false);
        bean.e.b("add()", null); //$NON-NLS-1$
    } catch (Throwable ex) {
        throw sneakyThrow(ex);
    }
}

/**
 * Method: clone
 * Returns a copy of this bean with a cloned dataId and the same column values.
 * @return           java.lang.Object
 */
public final Object clone() {
    // The copy gets the dataId.clone() result and the value passed back by M() as its connection,
    // so the constructor builds a new dataIdHandler for it. Its dirtyFlags come from the field
    // initializer and start all false, whatever this bean's flags are.
    final TelemRecord3 clonedBean
         = new TelemRecord3((PrimaryKey3)dataId.clone(), M());

    // Strings are immutable, so sharing the references gives each bean independent values from
    // here on.
    clonedBean.type = this.type;
    clonedBean.nicon = this.nicon;
    clonedBean.name = this.name;
    clonedBean.dirname = this.dirname;
    clonedBean.typelem = this.typelem;
    clonedBean.ref1 = this.ref1;
    clonedBean.ref2 = this.ref2;
    clonedBean.ref3 = this.ref3;
    clonedBean.nbcont = this.nbcont;
    clonedBean.postit = this.postit;
    clonedBean.objet = this.objet;
    clonedBean.modest = this.modest;
    clonedBean.cod = this.cod;
    return clonedBean;
}

/**
 * Deletes this row from TELEM, or hands the "delete()" call to the asynchronous executor.
 */
public final void delete82() {
    // Same inline-or-defer structure as insert, deferring under the name "delete()".
    TelemRecord3 bean;

    bean = this;
    try {
        if (!bean.L() && bean.N()) {
            bean.b("delete()", new Object[0]);
            return;
        }
        try {
            if (bean.getConnection66() == null) {
                throw (new DAException("NO_CONNECT_EXIST"));
            }
            // Only the key is bound. The value fields are neither read nor validated, so a bean
            // holding invalid values can still delete its row.
            bean.c = bean.getConnection66().d().prepareStatement(new StringBuffer().append("DELETE FROM ").append(schemaPrefix).append("TELEM WHERE ").append("             PRIMKEY = ? ").toString());
            if (bean.dataId.getPrimaryKey() == null) {
                throw new DAException("COLUMN_NOT_NULLABLE", "primkey"); //$NON-NLS-1$

            }
            if (bean.dataId.getPrimaryKey().length() > 10) {
                throw new DAException("INVALID_LENGTH", "primkey"); //$NON-NLS-1$
            }

            bean.c.setObject(1, bean.dataId.getPrimaryKey(), java.sql.Types.CHAR);
            int rowCount;
            // Deleting by key must remove exactly one row: 0 means no row had this key, and more
            // than 1 raises METHOD_AFFCTD_MULTROWS.
            if ((rowCount = bean.c.executeUpdate()) == 0) {
                bean.c.close();
                throw (new DAException("METHOD_AFFCTD_NOROWS"));
            } else if (rowCount > 1) {
                bean.c.close();
                throw (new DAException("METHOD_AFFCTD_MULTROWS"));
            }
            bean.c.close();
        } catch (java.sql.SQLException sqle) {
            throw (new DAException("ERROR_IN_METHOD", "delete() ", sqle));
        } finally {
            DatabaseAccess2.closeQuietly(bean.c, null);
            bean.c = null;
            bean.a(false);
        }
        // Clears the dirty flags after the row is gone; the field values themselves stay in the
        // bean.
        bean.b(false);
        bean.e.b("delete()", null); //$NON-NLS-1$
    } catch (Throwable ex) {
        throw sneakyThrow(ex);
    }
}

/**
 * Compares the dataId and every column value.
 * @param arg1 java.lang.Object
 */
public final boolean equals(Object arg1) {

    // Compares the key first, then the thirteen columns in dirtyFlags order, and returns at the
    // first difference. Any object that is not a TelemRecord3, including null, gives false.
    TelemRecord3 bean = null;

    if (arg1 instanceof TelemRecord3) {
        bean = (TelemRecord3)arg1;
    } else {
        return false;
    }

    // The key comparison uses PrimaryKey3.equals, so two beans for different rows are never equal
    // even when every column matches.
    if (this.dataId.equals(bean.dataId) == false) {
        return false;
    }

    // The identity test covers both-null and same-instance cases. If exactly one side is null the
    // result is false; otherwise String.equals decides. For example, null and null are equal,
    // while null and "A" are not.
    if (!(this.type == bean.type)) {
        if (this.type == null) {
            return false;
        }
        if (bean.type == null) {
            return false;
        }
        if (this.type.equals(bean.type) == false) {
            return false;
        }
    }

    // Primitive columns compare with ==, with no null case.
    if (!(this.nicon == bean.nicon)) {
        return false;
    }

    if (!(this.name == bean.name)) {
        if (this.name == null) {
            return false;
        }
        if (bean.name == null) {
            return false;
        }
        if (this.name.equals(bean.name) == false) {
            return false;
        }
    }

    if (!(this.dirname == bean.dirname)) {
        if (this.dirname == null) {
            return false;
        }
        if (bean.dirname == null) {
            return false;
        }
        if (this.dirname.equals(bean.dirname) == false) {
            return false;
        }
    }

    if (!(this.typelem == bean.typelem)) {
        if (this.typelem == null) {
            return false;
        }
        if (bean.typelem == null) {
            return false;
        }
        if (this.typelem.equals(bean.typelem) == false) {
            return false;
        }
    }

    if (!(this.ref1 == bean.ref1)) {
        if (this.ref1 == null) {
            return false;
        }
        if (bean.ref1 == null) {
            return false;
        }
        if (this.ref1.equals(bean.ref1) == false) {
            return false;
        }
    }

    if (!(this.ref2 == bean.ref2)) {
        if (this.ref2 == null) {
            return false;
        }
        if (bean.ref2 == null) {
            return false;
        }
        if (this.ref2.equals(bean.ref2) == false) {
            return false;
        }
    }

    if (!(this.ref3 == bean.ref3)) {
        if (this.ref3 == null) {
            return false;
        }
        if (bean.ref3 == null) {
            return false;
        }
        if (this.ref3.equals(bean.ref3) == false) {
            return false;
        }
    }

    if (!(this.nbcont == bean.nbcont)) {
        return false;
    }

    if (!(this.postit == bean.postit)) {
        if (this.postit == null) {
            return false;
        }
        if (bean.postit == null) {
            return false;
        }
        if (this.postit.equals(bean.postit) == false) {
            return false;
        }
    }

    if (!(this.objet == bean.objet)) {
        if (this.objet == null) {
            return false;
        }
        if (bean.objet == null) {
            return false;
        }
        if (this.objet.equals(bean.objet) == false) {
            return false;
        }
    }

    if (!(this.modest == bean.modest)) {
        if (this.modest == null) {
            return false;
        }
        if (bean.modest == null) {
            return false;
        }
        if (this.modest.equals(bean.modest) == false) {
            return false;
        }
    }

    if (!(this.cod == bean.cod)) {
        if (this.cod == null) {
            return false;
        }
        if (bean.cod == null) {
            return false;
        }
        if (this.cod.equals(bean.cod) == false) {
            return false;
        }
    }

    return true;
}

/**
 * Pattern: Cod
 * This is the getter method for instance variable: Cod
 * @return         java.lang.String
 */
public final String getCod() {
    return cod;
}

/**
 * Returns the shared connection if one was set, else this bean's own
 * connection, else the default connection.
 *
 * @return         com.ibm.ivj.eab.dab.m
 */
public final com.ibm.ivj.eab.dab.m getConnection66() {
    // Precedence is manager, then M(), then m.c(). For example, a bean built with its own
    // connection still uses manager whenever setManager has been given a non-null value.
    if (manager != null) {
        return manager;
    }
    if (M() != null) {
        return M();
    }
    return com.ibm.ivj.eab.dab.m.c();
}

/**
 * Returns the data bean's dataId, which holds the primary key of the row.
 *
 * @return         PrimaryKey3
 */
public final PrimaryKey3 getDataId () {
    // Returns the field itself, so changes made through the returned object act on this bean's
    // key.
    return dataId;
}

/**
 * Returns the connection shared by all instances, or null if none was set.
 *
 * @return         com.ibm.ivj.eab.dab.m
 */
public static com.ibm.ivj.eab.dab.m getManager() {
    return manager;
}

/**
 * Pattern: Dirname
 * This is the getter method for instance variable: Dirname
 * @return         java.lang.String
 */
public final String getDirname () {
    return dirname;
}

/**
 * Pattern: Modest
 * This is the getter method for instance variable: Modest
 * @return         java.lang.String
 */
public final String getModest () {
    return modest;
}

/**
 * Pattern: Name
 * This is the getter method for instance variable: Name
 * @return         java.lang.String
 */
public final String getName () {
    return name;
}

/**
 * Pattern: Nbcont
 * This is the getter method for instance variable: Nbcont
 * @return         int
 */
public final int getNbcont () {
    return nbcont;
}

/**
 * Pattern: Nicon
 * This is the getter method for instance variable: Nicon
 * @return         short
 */
public final short getNicon () {
    return nicon;
}

/**
 * Returns the dataId.
 * @return com.ibm.ivj.eab.dab.s
 */
public final com.ibm.ivj.eab.dab.s k() {

    // Returns the same object as getDataId, under the return type s.
    return dataId;
}

/**
 * Pattern: Objet
 * This is the getter method for instance variable: Objet
 * @return         java.lang.String
 */
public final String getObjet () {
    return objet;
}

/**
 * Pattern: Postit
 * This is the getter method for instance variable: Postit
 * @return         java.lang.String
 */
public final String getPostit () {
    return postit;
}

/**
 * Pattern: Primkey
 * This is the getter method for instance variable: Primkey
 * @return         java.lang.String
 */
public final String getPrimkey () {
    // There is no separate field; the value is read through dataId each time.
    return dataId.getPrimaryKey();
}

/**
 * The returned value is always either empty or ends with a dot, as setSchemaPrefix stores it.
 */
public static String getSchemaPrefix() {
    return schemaPrefix;
}

/**
 * Pattern: Ref1
 * This is the getter method for instance variable: Ref1
 * @return         java.lang.String
 */
public final String getRef1 () {
    return ref1;
}

/**
 * Pattern: Ref2
 * This is the getter method for instance variable: Ref2
 * @return         java.lang.String
 */
public final String getRef2 () {
    return ref2;
}

/**
 * Pattern: Ref3
 * This is the getter method for instance variable: Ref3
 * @return         java.lang.String
 */
public final String getRef3 () {
    return ref3;
}

/**
 * Pattern: Type
 * This is the getter method for instance variable: Type
 * @return         java.lang.String
 */
public final String getType () {
    return type;
}

/**
 * Pattern: Typelem
 * This is the getter method for instance variable: Typelem
 * @return         java.lang.String
 */
public final String getTypelem () {
    return typelem;
}

/**
 * Returns true unconditionally.
 */
public final boolean o() {

    return true;
}

/**
 * True when this bean or its dataId has been modified.
 */
public final boolean p() {

    // True when either super.p() or dataId.e() is true, so a changed key alone counts as a change.
    // update78 throws NO_CHANGES_MADE when this returns false.
    if ((super.p() == true) || (dataId.e() == true)) {
        return true;
    } else {
        return false;
    }

}

/**
 * Reads this row from TELEM, or hands the "retrieve()" call to the asynchronous executor.
 */
public final void retrieve87() {

    TelemRecord3 bean;

    bean = this;
    try {
        // Deferred reads return immediately, so the bean's fields are not loaded when this method
        // returns in that case.
        if (!bean.L() && bean.N()) {
            bean.b("retrieve()", new Object[0]);
            return;
        }
        try {
            if (bean.getConnection66() == null) {
                throw (new DAException("NO_CONNECT_EXIST")); //$NON-NLS-1$
            }
            // Selects the thirteen value columns in dirtyFlags order, so result indexes 1 to 13
            // match flag indexes 0 to 12. Only PRIMKEY is bound.
            bean.c = bean.getConnection66().d().prepareStatement(new StringBuffer().append("SELECT              TYPE,             NICON,             NAME,             DIRNAME,             TYPELEM,             REF1,             REF2,             REF3,             NBCONT,             POSTIT,             OBJET,             MODEST,             COD         FROM ").append(schemaPrefix).append("TELEM WHERE ").append("             PRIMKEY = ? ").toString());
            if (bean.dataId.getPrimaryKey() == null) {
                throw new DAException("COLUMN_NOT_NULLABLE", "primkey"); //$NON-NLS-1$
            }
            if (bean.dataId.getPrimaryKey().length() > 10) {
                throw new DAException("INVALID_LENGTH", "primkey"); //$NON-NLS-1$
            }
            bean.c.setObject(1, bean.dataId.getPrimaryKey(), java.sql.Types.CHAR);
            java.sql.ResultSet result;
            // No matching row raises METHOD_NO_RESULTS; when several rows match, only the first is
            // read.
            if ((result = bean.c.executeQuery()).next() == false) {
                bean.c.close();
                throw new DAException("METHOD_NO_RESULTS"); //$NON-NLS-1$
            }
            // wasNull reports on the most recent getter, so each check must follow its own
            // getString immediately. On SQL NULL the column is assigned null a second time.
            bean.assignType(result.getString(1));
            if (result.wasNull()) {
                bean.assignType(null);
            }
            // getShort yields 0 for SQL NULL, and there is no wasNull check, so a NULL NICON loads
            // as 0. NBCONT is read the same way with getInt.
            bean.assignNicon(result.getShort(2));
            bean.assignName(result.getString(3));
            if (result.wasNull()) {
                bean.assignName(null);
            }
            bean.assignDirname(result.getString(4));
            if (result.wasNull()) {
                bean.assignDirname(null);
            }
            bean.assignTypelem(result.getString(5));
            if (result.wasNull()) {
                bean.assignTypelem(null);
            }
            bean.assignRef1(result.getString(6));
            if (result.wasNull()) {
                bean.assignRef1(null);
            }
            bean.assignRef2(result.getString(7));
            if (result.wasNull()) {
                bean.assignRef2(null);
            }
            bean.assignRef3(result.getString(8));
            if (result.wasNull()) {
                bean.assignRef3(null);
            }
            bean.assignNbcont(result.getInt(9));
            bean.assignPostit(result.getString(10));
            if (result.wasNull()) {
                bean.assignPostit(null);
            }
            bean.assignObjet(result.getString(11));
            if (result.wasNull()) {
                bean.assignObjet(null);
            }
            bean.assignModest(result.getString(12));
            if (result.wasNull()) {
                bean.assignModest(null);
            }
            bean.assignCod(result.getString(13));
            if (result.wasNull()) {
                bean.assignCod(null);
            }
            bean.c.close();
        } catch (java.sql.SQLException sqle) {
            throw (new DAException("ERROR_IN_METHOD", "retrieve() ", sqle));
        } finally {
            DatabaseAccess2.closeQuietly(bean.c, null);
            bean.c = null;
            bean.a(false);
        }
        // The loaded values came through assign methods, and b(false) also clears any flags left
        // from earlier setter calls. The read path reports with e.a, where the write paths use
        // e.b.
        bean.b(false);
        bean.e.a("retrieve()", null); //$NON-NLS-1$
    } catch (Throwable ex) {
        throw sneakyThrow(ex);
    }
}

private void markAllDirty()
{
    // Called by update78 and update(dataId) when dataId.e() is true, so those updates then write
    // every column.
    for (int i = 0; i < dirtyFlags.length; i++)
    {
        dirtyFlags[i] = true;
    }
}

/**
 * Pattern: Cod
 * This is the setter method for instance variable: Cod
 * @param         aCod  java.lang.String
 */
public final void setCod (String aCod) {
    // Every setter follows the same order: capture the old value, set its dirtyFlags slot (12
    // here), assign, call b(true), then d.a. The flag is set even when the new value equals the
    // old, and nulls and over-long values are accepted here and rejected only when a write binds
    // them.
    String oldValue = cod;
    dirtyFlags[12] = true;
    cod = aCod;
    b(true);
    d.a("cod", oldValue, aCod);
}

    private void setDataId (PrimaryKey3 param) throws DAException
    {
        // Only update(dataId) calls this, and only after its UPDATE changed exactly one row.
        if (param == null) 
        {
            throw (new DAException("CANT_SET_DATAID_NULL")); //$NON-NLS-1$
        }
        // The old key is kept so both the dataId and primkey notifications below receive before
        // and after values.
        PrimaryKey3 oldDataId = dataId;
        dataId = param;
        // The handler is given the new key before anything else observes the change.
        dataIdHandler.a(dataId);
        b(true);

        // Every entry of the new key's modified array is set to true. The caller then calls
        // b(false), which passes false to dataId.b.
        for (int i = 0; i < dataId.modified.length; i++) 
        {
            dataId.modified[i] = true;
        }

        a("dataId", oldDataId, param);
        a("primkey", oldDataId.getPrimaryKey(), param.getPrimaryKey());
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T {
        // At each call site, T is inferred as RuntimeException, so the compiler accepts the throw;
        // the cast is erased at run time, so the original checked exception passes through
        // unchanged. Returning RuntimeException lets callers write throw sneakyThrow(ex), which
        // tells the compiler the path ends there.
        throw (T) ex;
    }


/**
 * Sets the connection shared by all instances.
 *
 * @param         aNewValue  com.ibm.ivj.eab.dab.m
 */
public static void setManager (com.ibm.ivj.eab.dab.m aNewValue) {
    // Passing null switches every bean back to its own connection or to m.c().
    manager = aNewValue;
}

/**
 * Pattern: Dirname
 * This is the setter method for instance variable: Dirname
 * @param         aDirname  java.lang.String
 */
public final void setDirname (String aDirname) {
    // Slot 3; a null here is written as SQL NULL, since dirname is optional.
    String oldValue = dirname;
    dirtyFlags[3] = true;
    dirname = aDirname;
    b(true);
    d.a("dirname", oldValue, aDirname);
}

/**
 * Pattern: Modest
 * This is the setter method for instance variable: Modest
 * @param         aModest  java.lang.String
 */
public final void setModest (String aModest) {
    // Slot 11; modest is required, so a null set here makes the next write throw
    // COLUMN_NOT_NULLABLE.
    String oldValue = modest;
    dirtyFlags[11] = true;
    modest = aModest;
    b(true);
    d.a("modest", oldValue, aModest);
}

/**
 * Sets the modification state of this DataBean.
 *
 * When the state is cleared, the dataId's state and all dirty flags
 * are cleared as well.
 *
 * @param         newValue boolean
 */
public final void b(boolean newValue) {
    // Only false clears anything: it passes false to dataId.b and clears every dirty flag before
    // the superclass call. true leaves the flags alone, because each setter has already set its
    // own slot before calling b(true).
    if (newValue == false) {
        dataId.b(false);
        for (int i = 0; i < dirtyFlags.length; i++) {
                dirtyFlags[i] = false;
        }
    }
    super.b(newValue);
}

/**
 * Pattern: Name
 * This is the setter method for instance variable: Name
 * @param         aName  java.lang.String
 */
public final void setName (String aName) {
    // Slot 2; name must be non-null and at most 255 characters when written.
    String oldValue = name;
    dirtyFlags[2] = true;
    name = aName;
    b(true);
    d.a("name", oldValue, aName);
}

/**
 * Pattern: Nbcont
 * This is the setter method for instance variable: Nbcont
 * @param         aNbcont int
 */
public final void setNbcont (int aNbcont) {
    // Slot 8; the int is boxed for d.a.
    int oldValue = nbcont;
    dirtyFlags[8] = true;
    nbcont = aNbcont;
    b(true);
    d.a("nbcont", new Integer(oldValue), new Integer(aNbcont));
}

/**
 * Pattern: Nicon
 * This is the setter method for instance variable: Nicon
 * @param         aNicon short
 */
public final void setNicon (short aNicon) {
    // Slot 1. retrieveAndUpdate calls this with the current value to flag NICON.
    short oldValue = nicon;
    dirtyFlags[1] = true;
    nicon = aNicon;
    b(true);
    d.a("nicon", new Short(oldValue), new Short(aNicon));
}

/**
 * Pattern: Objet
 * This is the setter method for instance variable: Objet
 * @param         aObjet  java.lang.String
 */
public final void setObjet (String aObjet) {
    // Slot 10; optional, limited to 255 characters on write.
    String oldValue = objet;
    dirtyFlags[10] = true;
    objet = aObjet;
    b(true);
    d.a("objet", oldValue, aObjet);
}

/**
 * Pattern: Postit
 * This is the setter method for instance variable: Postit
 * @param         aPostit  java.lang.String
 */
public final void setPostit (String aPostit) {
    // Slot 9; optional, limited to 255 characters on write.
    String oldValue = postit;
    dirtyFlags[9] = true;
    postit = aPostit;
    b(true);
    d.a("postit", oldValue, aPostit);
}

/**
 * Pattern: Primkey
 * This is the setter method for instance variable: Primkey
 * @param         aPrimkey  java.lang.String
 */
public final void setPrimkey (String aPrimkey) {
    // Changes the key through dataId.updatePrimaryKey rather than through dirtyFlags; whether the
    // key counts as changed is read later from dataId.e() in p() and update78.
    dataId.updatePrimaryKey(aPrimkey);
}

public static void setSchemaPrefix(String newSchemaPrefix) {
    // Normalizes the prefix: null becomes "", "" and "APP." are kept as they are, and "APP"
    // becomes "APP.". Static, so it changes the SQL of every bean from the next statement on.
    if (newSchemaPrefix == null)
        schemaPrefix = ""; //$NON-NLS-1$
    else if (newSchemaPrefix.equals("") || newSchemaPrefix.endsWith(".")) //$NON-NLS-1$ //$NON-NLS-2$
        schemaPrefix = newSchemaPrefix;
    else schemaPrefix = newSchemaPrefix + "."; //$NON-NLS-1$

}

/**
 * Pattern: Ref1
 * This is the setter method for instance variable: Ref1
 * @param         aRef1  java.lang.String
 */
public final void setRef1 (String aRef1) {
    // Slot 5; optional, limited to 40 characters on write.
    String oldValue = ref1;
    dirtyFlags[5] = true;
    ref1 = aRef1;
    b(true);
    d.a("ref1", oldValue, aRef1);
}

/**
 * Pattern: Ref2
 * This is the setter method for instance variable: Ref2
 * @param         aRef2  java.lang.String
 */
public final void setRef2 (String aRef2) {
    // Slot 6; optional, limited to 40 characters on write.
    String oldValue = ref2;
    dirtyFlags[6] = true;
    ref2 = aRef2;
    b(true);
    d.a("ref2", oldValue, aRef2);
}

/**
 * Pattern: Ref3
 * This is the setter method for instance variable: Ref3
 * @param         aRef3  java.lang.String
 */
public final void setRef3 (String aRef3) {
    // Slot 7; optional, limited to 40 characters on write.
    String oldValue = ref3;
    dirtyFlags[7] = true;
    ref3 = aRef3;
    b(true);
    d.a("ref3", oldValue, aRef3);
}

/**
 * Pattern: Type
 * This is the setter method for instance variable: Type
 * @param         aType  java.lang.String
 */
public final void setType (String aType) {
    // Slot 0; type is required and must be at most one character when written.
    String oldValue = type;
    dirtyFlags[0] = true;
    type = aType;
    b(true);
    d.a("type", oldValue, aType);
}

/**
 * Pattern: Typelem
 * This is the setter method for instance variable: Typelem
 * @param         aTypelem  java.lang.String
 */
public final void setTypelem (String aTypelem) {
    // Slot 4; optional, limited to 40 characters on write.
    String oldValue = typelem;
    dirtyFlags[4] = true;
    typelem = aTypelem;
    b(true);
    d.a("typelem", oldValue, aTypelem);
}

/**
 * Returns the primary key and all column values separated by dots.
 * @return java.lang.String
 */
public final String toString() {

    // Appends all fourteen values with a dot between each pair, and null fields appear as "null".
    // For example, key "K1", type "A", nicon 3, name "N", nbcont 0, modest "M", cod "C" and the
    // rest null give "K1.A.3.N.null.null.null.null.null.0.null.null.M.C".
    String SEP = "."; 

    TelemRecord3 bean;

    bean = this;
    return (new StringBuffer().append(bean.dataId.getPrimaryKey()).append(SEP).append(bean.type).append(SEP).append(String.valueOf(bean.nicon)).append(SEP).append(bean.name).append(SEP).append(bean.dirname).append(SEP).append(bean.typelem).append(SEP).append(bean.ref1).append(SEP).append(bean.ref2).append(SEP).append(bean.ref3).append(SEP).append(String.valueOf(bean.nbcont)).append(SEP).append(bean.postit).append(SEP).append(bean.objet).append(SEP).append(bean.modest).append(SEP).append(bean.cod).toString());
}

/**
 * Writes the dirty columns of this row to TELEM, or hands the "update()" call
 * to the asynchronous executor.
 */
public final void update78(){

    try
    {
        // The deferred call here passes null as its arguments, where the other operations pass an
        // empty array.
        if (!this.L() && this.N()) 
        {   this.b("update()", null);
            return;
        }
        try 
        {
            if (this.getConnection66() == null) 
            {
                throw new DAException("NO_CONNECT_EXIST"); //$NON-NLS-1$
            }
            // Nothing is prepared before this check, so an unchanged bean fails with
            // NO_CHANGES_MADE without a database round trip; the finally block still runs with c
            // null.
            if (this.p() == false) 
            {    throw new DAException("NO_CHANGES_MADE");
            }
            
            // A changed key forces every column to be written, as in update(dataId).
            if (this.dataId.e()) 
            {    markAllDirty();
            }
            
            // The statement holds one placeholder per flagged column plus the key. For example,
            // after setName("X") and setCod("Z"), name binds at 1, cod at 2 and the key at 3.
            this.c = this.getConnection66().d().prepareStatement(TelemRecord3.metadata.a(TelemRecord3.schemaPrefix,this.dirtyFlags));
            int pos = 1;
            // Each flagged column uses the same null and length rules as insert; unflagged columns
            // are skipped without checks, even when they hold invalid values.
            if (this.dirtyFlags[0]) 
            {    if (this.type == null) 
                {    throw new DAException("COLUMN_NOT_NULLABLE", "type");
                }                if (this.type.length() > 1)
                {    throw new DAException("INVALID_LENGTH", "type");
                }
                
                this.c.setObject(pos++, this.type, java.sql.Types.CHAR);
            }
            
            if (this.dirtyFlags[1]) 
            {    this.c.setLong(pos++, (new Integer(this.nicon)).longValue());
            }
            
            if (this.dirtyFlags[2]) 
            {    if (this.name == null) 
                {    throw new DAException("COLUMN_NOT_NULLABLE", "name");
                }                if (this.name.length() > 255)
                {    throw new DAException("INVALID_LENGTH", "name");
                }
                
                this.c.setObject(pos++, this.name, java.sql.Types.VARCHAR);
            }
            
            if (this.dirtyFlags[3]) 
            {    if (this.dirname == null) 
                {    this.c.setNull(pos++, java.sql.Types.VARCHAR);
                }
                else 
                {    if (this.dirname.length() > 255)
                    {    throw new DAException("INVALID_LENGTH", "dirname");
                    }
                    this.c.setObject(pos++, this.dirname, java.sql.Types.VARCHAR);
                }
            }
            
            if (this.dirtyFlags[4]) 
            {    if (this.typelem == null) 
                {    this.c.setNull(pos++, java.sql.Types.VARCHAR);
                }
                else 
                {    if (this.typelem.length() > 40)
                    {    throw new DAException("INVALID_LENGTH", "typelem");
                    }
                    this.c.setObject(pos++, this.typelem, java.sql.Types.VARCHAR);
                }
            }
            
            if (this.dirtyFlags[5]) 
            {    if (this.ref1 == null) 
                {    this.c.setNull(pos++, java.sql.Types.VARCHAR);
                }
                else 
                {    if (this.ref1.length() > 40)
                    {    throw new DAException("INVALID_LENGTH", "ref1");
                    }
                    this.c.setObject(pos++, this.ref1, java.sql.Types.VARCHAR);
                }
            }
            
            if (this.dirtyFlags[6]) 
            {    if (this.ref2 == null) 
                {    this.c.setNull(pos++, java.sql.Types.VARCHAR);
                }
                else 
                {    if (this.ref2.length() > 40)
                    {    throw new DAException("INVALID_LENGTH", "ref2");
                    }
                    this.c.setObject(pos++, this.ref2, java.sql.Types.VARCHAR);
                }
            }
            
            if (this.dirtyFlags[7]) 
            {    if (this.ref3 == null) 
                {    this.c.setNull(pos++, java.sql.Types.VARCHAR);
                }
                else 
                {    if (this.ref3.length() > 40)
                    {    throw new DAException("INVALID_LENGTH", "ref3");
                    }
                    this.c.setObject(pos++, this.ref3, java.sql.Types.VARCHAR);
                }
            }
            
            if (this.dirtyFlags[8]) 
            {    this.c.setLong(pos++, (new Integer(this.nbcont)).longValue());
            }
            
            if (this.dirtyFlags[9]) 
            {    if (this.postit == null) 
                {    this.c.setNull(pos++, java.sql.Types.VARCHAR);
                }
                else 
                {    if (this.postit.length() > 255)
                    {    throw new DAException("INVALID_LENGTH", "postit");
                    }
                    this.c.setObject(pos++, this.postit, java.sql.Types.VARCHAR);
                }
            }
            
            if (this.dirtyFlags[10]) 
            {    if (this.objet == null) 
                {    this.c.setNull(pos++, java.sql.Types.VARCHAR);
                }
                else 
                {    if (this.objet.length() > 255)
                    {    throw new DAException("INVALID_LENGTH", "objet");
                    }
                    this.c.setObject(pos++, this.objet, java.sql.Types.VARCHAR);
                }
            }
            
            if (this.dirtyFlags[11]) 
            {    if (this.modest == null) 
                {    throw new DAException("COLUMN_NOT_NULLABLE", "modest");
                }                if (this.modest.length() > 1)
                {    throw new DAException("INVALID_LENGTH", "modest");
                }
                
                this.c.setObject(pos++, this.modest, java.sql.Types.CHAR);
            }
            
            if (this.dirtyFlags[12]) 
            {    if (this.cod == null) 
                {    throw new DAException("COLUMN_NOT_NULLABLE", "cod");
                }                if (this.cod.length() > 1)
                {    throw new DAException("INVALID_LENGTH", "cod");
                }
                
                this.c.setObject(pos++, this.cod, java.sql.Types.CHAR);
            }
            
            // The key is validated after the columns and bound last, in the WHERE position.
            if (this.dataId.getPrimaryKey() == null) 
            {    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
            }                if (this.dataId.getPrimaryKey().length() > 10)
            {    throw new DAException("INVALID_LENGTH", "primkey");
            }
            
            // pos now equals the number of flagged columns plus one, which is the index of the
            // last placeholder.
            this.c.setObject(pos, this.dataId.getPrimaryKey(), java.sql.Types.CHAR);
            int rowCount;
            // The statement is not closed here before throwing; the finally block closes it on
            // every path.
            if ((rowCount = this.c.executeUpdate()) == 0) 
            {    throw new DAException("METHOD_AFFCTD_NOROWS");
            }
            else if (rowCount > 1) 
                {    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }
                
        } 
        catch (java.sql.SQLException sqle) 
        {    throw (new DAException("ERROR_IN_METHOD", "update() ", sqle));
        }
        finally 
        {
            // A failure while closing is wrapped like a statement failure, and it replaces any
            // exception already thrown.
            try 
            {    if (this.c != null)
                {    this.c.close();
                }
            }
            catch (java.sql.SQLException xcp) 
            {    throw new DAException("ERROR_IN_METHOD", "update() ", xcp);
            }
            this.c = null;
            this.a(false);
        }
        // Reached only after exactly one row was updated; clears the flags so the next update78
        // call starts from an unchanged bean.
        this.b(false);
        this.e.b("update()", null);
    }
    catch (Throwable ex)
    {    throw sneakyThrow(ex);
    }
}

/**
 * Calls the TELEMUPRET procedure with the given value, this row's primary key
 * and the schema prefix, and reads the returned row into this bean.
 * @param value int
 */
public final void retrieveWithProcedure(int value) {
    // Calls TELEMUPRET directly with no L() or N() test and no check on getConnection66. It leaves
    // dirtyFlags and the modified state as they were, because it calls neither b(false) nor e.
    try {
        CallableStatement call = null;
        try {
            // The procedure name gets the same prefix as the table, and the prefix itself is also
            // passed as the third argument.
            call = this.getConnection66().d().prepareCall(new StringBuffer().append("Call ").append(schemaPrefix).append("TELEMUPRET").append("(?,?,?) ").toString());
            // Parameters may be bound in any order: the key goes to index 2, value to index 1 and
            // schemaPrefix to index 3.
            call.setString(2, this.dataId.getPrimaryKey());
            call.setInt(1, value);
            call.setString(3, schemaPrefix);
            // execute() returns false when the first result is an update count or there is no
            // result, and that case is reported as METHOD_NO_RESULTS.
            if (call.execute() == false) {
                throw new DAException("METHOD_NO_RESULTS"); //$NON-NLS-1$
            }
            ResultSet result = call.getResultSet();
            // Only the first row of the first result set is read, with columns in the same order
            // as the SELECT in retrieve87.
            if (result.next() == false) {
                call.close();
                throw new DAException("METHOD_NO_RESULTS"); //$NON-NLS-1$
            }
            this.assignType(result.getString(1));
            if (result.wasNull()) {
                this.assignType(null);
            }
            this.assignNicon(result.getShort(2));
            this.assignName(result.getString(3));
            if (result.wasNull()) {
                this.assignName(null);
            }
            this.assignDirname(result.getString(4));
            if (result.wasNull()) {
                this.assignDirname(null);
            }
            this.assignTypelem(result.getString(5));
            if (result.wasNull()) {
                this.assignTypelem(null);
            }
            this.assignRef1(result.getString(6));
            if (result.wasNull()) {
                this.assignRef1(null);
            }
            this.assignRef2(result.getString(7));
            if (result.wasNull()) {
                this.assignRef2(null);
            }
            this.assignRef3(result.getString(8));
            if (result.wasNull()) {
                this.assignRef3(null);
            }
            this.assignNbcont(result.getInt(9));
            this.assignPostit(result.getString(10));
            if (result.wasNull()) {
                this.assignPostit(null);
            }
            this.assignObjet(result.getString(11));
            if (result.wasNull()) {
                this.assignObjet(null);
            }
            this.assignModest(result.getString(12));
            if (result.wasNull()) {
                this.assignModest(null);
            }
            this.assignCod(result.getString(13));
            if (result.wasNull()) {
                this.assignCod(null);
            }
            call.close();
            return;
        } catch (SQLException sqle) {
            // Failures are reported under the name "retrieve()".
            throw new DAException("ERROR_IN_METHOD", "retrieve() ", sqle);
        } finally {
            // Closes the call on every path; the result set is not closed separately.
            DatabaseAccess2.closeQuietly(call, null);
        }
    } catch (Throwable ex) {
        throw sneakyThrow(ex);
    }
}

/**
 * Reads this row from TELEM and then writes it back, both with the given
 * query timeout, or hands the "retrieve()" call to the asynchronous executor.
 * @param queryTimeout int
 */
public final void retrieveAndUpdate(int queryTimeout) {
    try {
        // When deferred, only "retrieve()" is passed to b and the method returns, so neither the
        // read nor the write below runs.
        if (!this.L() && this.N()) {
            this.b("retrieve()", new Object[0]);
            return;
        }
        try {
            if (this.getConnection66() == null) {
                throw new DAException("NO_CONNECT_EXIST"); //$NON-NLS-1$
            }
            this.c = this.getConnection66().d().prepareStatement(new StringBuffer().append("SELECT              TYPE,             NICON,             NAME,             DIRNAME,             TYPELEM,             REF1,             REF2,             REF3,             NBCONT,             POSTIT,             OBJET,             MODEST,             COD         FROM ").append(schemaPrefix).append("TELEM WHERE ").append("             PRIMKEY = ? ").toString());
            if (this.dataId.getPrimaryKey() == null) {
                throw new DAException("COLUMN_NOT_NULLABLE", "primkey"); //$NON-NLS-1$
            }
            if (this.dataId.getPrimaryKey().length() > 10) {
                throw new DAException("INVALID_LENGTH", "primkey"); //$NON-NLS-1$
            }
            this.c.setObject(1, this.dataId.getPrimaryKey(), java.sql.Types.CHAR);
            // The JDBC query timeout is in seconds, and 0 means no limit; the same value is
            // applied to the UPDATE below.
            this.c.setQueryTimeout(queryTimeout);
            ResultSet result;
            // The read half matches retrieve87: no row raises METHOD_NO_RESULTS and NULL strings
            // load as null.
            if ((result = this.c.executeQuery()).next() == false) {
                this.c.close();
                throw new DAException("METHOD_NO_RESULTS"); //$NON-NLS-1$
            }
            this.assignType(result.getString(1));
            if (result.wasNull()) {
                this.assignType(null);
            }
            this.assignNicon(result.getShort(2));
            this.assignName(result.getString(3));
            if (result.wasNull()) {
                this.assignName(null);
            }
            this.assignDirname(result.getString(4));
            if (result.wasNull()) {
                this.assignDirname(null);
            }
            this.assignTypelem(result.getString(5));
            if (result.wasNull()) {
                this.assignTypelem(null);
            }
            this.assignRef1(result.getString(6));
            if (result.wasNull()) {
                this.assignRef1(null);
            }
            this.assignRef2(result.getString(7));
            if (result.wasNull()) {
                this.assignRef2(null);
            }
            this.assignRef3(result.getString(8));
            if (result.wasNull()) {
                this.assignRef3(null);
            }
            this.assignNbcont(result.getInt(9));
            this.assignPostit(result.getString(10));
            if (result.wasNull()) {
                this.assignPostit(null);
            }
            this.assignObjet(result.getString(11));
            if (result.wasNull()) {
                this.assignObjet(null);
            }
            this.assignModest(result.getString(12));
            if (result.wasNull()) {
                this.assignModest(null);
            }
            this.assignCod(result.getString(13));
            if (result.wasNull()) {
                this.assignCod(null);
            }
            this.c.close();
        } catch (SQLException sqle) {
            throw new DAException("ERROR_IN_METHOD", "retrieve() ", sqle);
        } finally {
            DatabaseAccess2.closeQuietly(this.c, null);
            this.c = null;
            this.a(false);
        }
        // Clears every flag, so once NICON is flagged it is the only dirty column; the write then
        // sends only NICON, because this path never calls markAllDirty.
        this.b(false);
        this.e.a("retrieve()", null); //$NON-NLS-1$
        // Setting nicon to its own value marks it dirty, so the update below has a column to write.
        this.setNicon(this.nicon);
        // With only slot 1 flagged, the UPDATE has two placeholders: nicon at 1 and the key at 2.
        // The key is the one just used for the read.
        try {
            // The connection was checked in the read half, so it is not checked again here.
            this.c = this.getConnection66().d().prepareStatement(TelemRecord3.metadata.a(schemaPrefix, this.dirtyFlags));
            this.c.setQueryTimeout(queryTimeout);
            int pos = 1;
            // These checks mirror update78, but only slot 1 can be set after the b(false) above,
            // so the other branches are skipped.
            if (this.dirtyFlags[0]) {
                if (this.type == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "type");
                }
                if (this.type.length() > 1) {
                    throw new DAException("INVALID_LENGTH", "type");
                }
                this.c.setObject(pos++, this.type, java.sql.Types.CHAR);
            }
            if (this.dirtyFlags[1]) {
                this.c.setLong(pos++, (new Integer(this.nicon)).longValue());
            }
            if (this.dirtyFlags[2]) {
                if (this.name == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "name");
                }
                if (this.name.length() > 255) {
                    throw new DAException("INVALID_LENGTH", "name");
                }
                this.c.setObject(pos++, this.name, java.sql.Types.VARCHAR);
            }
            if (this.dirtyFlags[3]) {
                if (this.dirname == null) {
                    this.c.setNull(pos++, java.sql.Types.VARCHAR);
                } else {
                    if (this.dirname.length() > 255) {
                        throw new DAException("INVALID_LENGTH", "dirname");
                    }
                    this.c.setObject(pos++, this.dirname, java.sql.Types.VARCHAR);
                }
            }
            if (this.dirtyFlags[4]) {
                if (this.typelem == null) {
                    this.c.setNull(pos++, java.sql.Types.VARCHAR);
                } else {
                    if (this.typelem.length() > 40) {
                        throw new DAException("INVALID_LENGTH", "typelem");
                    }
                    this.c.setObject(pos++, this.typelem, java.sql.Types.VARCHAR);
                }
            }
            if (this.dirtyFlags[5]) {
                if (this.ref1 == null) {
                    this.c.setNull(pos++, java.sql.Types.VARCHAR);
                } else {
                    if (this.ref1.length() > 40) {
                        throw new DAException("INVALID_LENGTH", "ref1");
                    }
                    this.c.setObject(pos++, this.ref1, java.sql.Types.VARCHAR);
                }
            }
            if (this.dirtyFlags[6]) {
                if (this.ref2 == null) {
                    this.c.setNull(pos++, java.sql.Types.VARCHAR);
                } else {
                    if (this.ref2.length() > 40) {
                        throw new DAException("INVALID_LENGTH", "ref2");
                    }
                    this.c.setObject(pos++, this.ref2, java.sql.Types.VARCHAR);
                }
            }
            if (this.dirtyFlags[7]) {
                if (this.ref3 == null) {
                    this.c.setNull(pos++, java.sql.Types.VARCHAR);
                } else {
                    if (this.ref3.length() > 40) {
                        throw new DAException("INVALID_LENGTH", "ref3");
                    }
                    this.c.setObject(pos++, this.ref3, java.sql.Types.VARCHAR);
                }
            }
            if (this.dirtyFlags[8]) {
                this.c.setLong(pos++, (new Integer(this.nbcont)).longValue());
            }
            if (this.dirtyFlags[9]) {
                if (this.postit == null) {
                    this.c.setNull(pos++, java.sql.Types.VARCHAR);
                } else {
                    if (this.postit.length() > 255) {
                        throw new DAException("INVALID_LENGTH", "postit");
                    }
                    this.c.setObject(pos++, this.postit, java.sql.Types.VARCHAR);
                }
            }
            if (this.dirtyFlags[10]) {
                if (this.objet == null) {
                    this.c.setNull(pos++, java.sql.Types.VARCHAR);
                } else {
                    if (this.objet.length() > 255) {
                        throw new DAException("INVALID_LENGTH", "objet");
                    }
                    this.c.setObject(pos++, this.objet, java.sql.Types.VARCHAR);
                }
            }
            if (this.dirtyFlags[11]) {
                if (this.modest == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "modest");
                }
                if (this.modest.length() > 1) {
                    throw new DAException("INVALID_LENGTH", "modest");
                }
                this.c.setObject(pos++, this.modest, java.sql.Types.CHAR);
            }
            if (this.dirtyFlags[12]) {
                if (this.cod == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "cod");
                }
                if (this.cod.length() > 1) {
                    throw new DAException("INVALID_LENGTH", "cod");
                }
                this.c.setObject(pos++, this.cod, java.sql.Types.CHAR);
            }
            if (this.dataId.getPrimaryKey() == null) {
                throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
            }
            if (this.dataId.getPrimaryKey().length() > 10) {
                throw new DAException("INVALID_LENGTH", "primkey");
            }
            // The key is bound at pos, right after the last flagged column, which here is index 2.
            this.c.setObject(pos, this.dataId.getPrimaryKey(), java.sql.Types.CHAR);
            int rowCount;
            // The row read a moment earlier must still match exactly one row, or the write fails
            // with NOROWS or MULTROWS.
            if ((rowCount = this.c.executeUpdate()) == 0) {
                throw new DAException("METHOD_AFFCTD_NOROWS");
            }
            if (rowCount > 1) {
                throw new DAException("METHOD_AFFCTD_MULTROWS");
            }
        } catch (SQLException sqle) {
            throw new DAException("ERROR_IN_METHOD", "update() ", sqle);
        } finally {
            // As in update78, a close failure is wrapped and replaces any exception already
            // thrown.
            try {
                if (this.c != null) {
                    this.c.close();
                }
            } catch (SQLException xcp) {
                throw new DAException("ERROR_IN_METHOD", "update() ", xcp);
            }
            this.c = null;
            this.a(false);
        }
        // Ends in the same state as update78: no dirty flags, and e.b told "update()".
        this.b(false);
        this.e.b("update()", null);
    } catch (Throwable ex) {
        // The same Throwable is rethrown through sneakyThrow, whether it came from the read or the
        // write half.
        throw sneakyThrow(ex);
    }
}
}
