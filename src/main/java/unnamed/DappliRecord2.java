/*
 * Holds one row of the dappli table, a primkey of at most 10 characters plus pgname and param of
 * at most 255 each, and runs single-row JDBC select, insert, delete and update statements for it.
 * When L() || !N() holds, an operation prepares its SQL through getManager(), binds the fields
 * after null and length checks, and for writes demands exactly one affected row; otherwise it
 * passes its name and arguments to b(String, Object[]). The dispatcher a(String, Object[]) maps
 * those names back to the methods. Setters mark columns in changed so update() binds only those,
 * and b(false) clears the marks after success.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Column values live in plain fields and the key in a separate KeyedRecord2; getDataId() and k()
 * both return that same key object.
 */
public final class DappliRecord2 extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {
    /**
     * Static, so one prefix is shared by all instances and placed unquoted in front of "dappli" in
     * the SQL built here; setSchemaPrefix keeps it either empty or ending in a dot.
     */
    private static String schemaPrefix = "";

    /**
     * The constructors and setDataId never store null here, so the operations read the key without
     * a null check of their own.
     */
    private KeyedRecord2 dataId;
    /**
     * Value of the pgname column; null is bound as SQL NULL, and more than 255 characters fails
     * binding with INVALID_LENGTH.
     */
    private String pgName = null;
    /**
     * Value of the param column, under the same null and 255-character rules as pgName.
     */
    private String param = null;

    /**
     * Transient, so it is left out when the record is serialized; created in the constructor for
     * the first key and passed each new key in setDataId.
     */
    private transient com.ibm.ivj.eab.dab.h dataIdHelper;
    /**
     * Table name, then the key column list and the data column list; given to metaData.a and
     * metaData.b together with changed to produce the SQL prepared by update() and update(dataId).
     */
    private static com.ibm.ivj.eab.dab.q metaData =
        new com.ibm.ivj.eab.dab.q("dappli",
            new String[] { "primkey" },
            new String[] { "pgname", "param" },
            new String[] { "primkey" },
            null);
    /**
     * Static fallback used by getManager() when M() returns null; setDefaultManager sets it for
     * all instances at once.
     */
    private static com.ibm.ivj.eab.dab.m defaultManager;
    /**
     * Index 0 is pgname and index 1 is param, the order in which the update methods bind them; set
     * by setPgName and setParam, all set by markAllChanged, and cleared by b(false).
     */
    private boolean[] changed = new boolean[] { false, false };

    public DappliRecord2() {
        this(null, null);
    }

    public DappliRecord2(com.ibm.ivj.eab.dab.m manager) {
        this(null, manager);
    }

    /**
     * A null dataId is replaced by a new KeyedRecord2, so the record starts with a key object in
     * every case.
     */
    public DappliRecord2(KeyedRecord2 dataId, com.ibm.ivj.eab.dab.m manager) {
        super(manager);

        if (dataId == null) {
            this.dataId = new KeyedRecord2();
        } else {
            this.dataId = dataId;
        }
        
        // Built after the key is settled, so the helper is tied to the same object that dataId
        // holds.
        dataIdHelper = new com.ibm.ivj.eab.dab.h(this.dataId, this);
    }

    /**
     * Runs the operation named by {@code methodName} with the given arguments.
     */
	public final void a(String methodName, Object[] args) throws DAException {
        // Names match exactly, parentheses included, as in "retrieve()" or "update(dataId)"; an
        // unknown name falls through every branch and does nothing.
        if (methodName.equals("retrieve()")) {
            retrieve();
            return;
        }
        if (methodName.equals("add()")) {
            add();
            return;
        }
        if (methodName.equals("delete()")) {
            delete();
            return;
        }
        // Run inline: unlike update(), it writes both data columns whatever the changed flags say
        // and does not check p() first.
        if (methodName.equals("updateAll()")) {
            DappliRecord2 self = this;

            // When this guard is false nothing is prepared, and the call is passed on to b(String,
            // Object[]) at the end of this branch.
            if (L() || !N()) {
                try {
                    if (getManager() != null) {
                        // Fixed parameter positions, 1 pgname, 2 param, 3 primkey, because both
                        // data columns are written every time.
                        c =
                            getManager()
                                .d()
                                .prepareStatement(
                                    "UPDATE "
                                        + schemaPrefix
                                        + "\"dappli\" SET "
                                        + "                   \"pgname\" = ?, "
                                        + "                   \"param\" = ?"
                                        + "         WHERE "
                                        + "             \"primkey\" = ? ");

						DappliRecord2 self1 = this;
                        if (this.pgName == null) {
                            this.c.setNull(1, Types.VARCHAR);
                        } else {
                        	DappliRecord2 self2 = this;
        	        		// The length check runs after the statement is prepared, so an
        	        		// over-long value throws INVALID_LENGTH from inside the try and the
        	        		// finally block still closes the statement.
        	        		if (this.pgName.length() > 255)
        	        			throw new DAException("INVALID_LENGTH", "pgname");
                            this.c.setObject(1, this.pgName, Types.VARCHAR);
                        }
						DappliRecord2 self3 = this;
                        if (this.param == null) {
                            this.c.setNull(2, Types.VARCHAR);
                        } else {
                        	DappliRecord2 self4 = this;
        	        		if (this.param.length() > 255)
        	        			throw new DAException("INVALID_LENGTH", "param");
                            this.c.setObject(2, this.param, Types.VARCHAR);
                        }
						DappliRecord2 self5 = this;
                        // A null key throws COLUMN_NOT_NULLABLE rather than binding SQL NULL into
                        // the WHERE clause.
                        if (this.dataId.getPrimaryKey() == null) {
	                        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
    	                } else {
    	                	DappliRecord2 self6 = this;
        	        		if (this.dataId.getPrimaryKey().length() > 10)
        	        			throw new DAException("INVALID_LENGTH", "primkey");
            	            this.c.setObject(3, this.dataId.getPrimaryKey(), Types.CHAR);
                	    }

                        int count;

                        // Zero affected rows throws METHOD_AFFCTD_NOROWS and more than one throws
                        // METHOD_AFFCTD_MULTROWS; the statement is closed first, and closing it
                        // again in finally has no effect under JDBC.
                        if ((count = this.c.executeUpdate()) == 0) {
                            this.c.close();
                            throw new DAException("METHOD_AFFCTD_NOROWS");
                        }
                        if (count > 1) {
                            this.c.close();
                            throw new DAException("METHOD_AFFCTD_MULTROWS");
                        }
                        this.c.close();

                    } else
                        throw new DAException("NO_CONNECT_EXIST");
                } catch (SQLException e) {
                    // Only SQLException is wrapped here, with the operation name; a DAException
                    // thrown above passes through unchanged.
                    throw new DAException("ERROR_IN_METHOD", "updateAll() ", e);
                } finally {
                    try {
                        if (this.c != null) {
                            this.c.close();
                        }
                    } catch (SQLException e) {
                        // ignored: a failed close must not hide the error above or skip the busy reset
                    }
                    // Clearing c and calling a(false) happen whether the statement succeeded or
                    // not.
                    this.c = null;
					DappliRecord2 self7 = this;
                    a(false);
                }
                // Reached only when nothing was thrown; b(false) calls dataId.b(false) and clears
                // the changed flags before e.b is called.
                b(false);
                e.b("updateAll()", null);
                return;
            }
            b("updateAll()", new Object[] {});
            return;
        } else {
            if (methodName.equals("update(dataId)")) {
                // args[0] must be the new KeyedRecord2; a null array or a value of another type
                // throws here, before any statement is prepared.
                KeyedRecord2 newDataId = (KeyedRecord2) args[0];
                DappliRecord2 self = this;

                if (L() || !N()) {
                    try {
                        if (getManager() != null) {
                            // Thrown inside the try, so the finally block still runs a(false).
                            if (newDataId == null) {
                                throw new DAException("CANT_SET_DATAID_NULL");
                            }
                            // When dataId.e() is true, every data column is marked changed, so
                            // both are bound below.
                            if (this.dataId.e()) {
                                markAllChanged();
                            }
                            c =
                                getManager().d().prepareStatement(
                                    metaData.b(schemaPrefix, changed));

                            // Parameter order is the new key, then each changed column in the
                            // order pgname, param, then the current key last; with both changed
                            // that is 1 new key, 2 pgname, 3 param, 4 current key, and with none
                            // changed 1 new key, 2 current key.
                            int position = 1;
                            if (newDataId.getPrimaryKey() == null) {
                                throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                            } else {
                            	DappliRecord2 self1 = this;
            	        		if (newDataId.getPrimaryKey().length() > 10)
            	        			throw new DAException("INVALID_LENGTH", "primkey");
                                this.c.setObject(
                                    position++,
                                    newDataId.getPrimaryKey(),
                                    Types.CHAR);
                            }

							DappliRecord2 self2 = this;
                            if (this.changed[0]) {
								DappliRecord2 self3 = this;
                                if (this.pgName == null) {
                                    this.c.setNull(position++, Types.VARCHAR);
                                } else {
                                	DappliRecord2 self4 = this;
                	        		if (this.pgName.length() > 255)
                	        			throw new DAException("INVALID_LENGTH", "pgname");
                                    this.c.setObject(
                                        position++,
                                        this.pgName,
                                        Types.VARCHAR);
                                }
                            }

							DappliRecord2 self5 = this;
                            if (this.changed[1]) {
								DappliRecord2 self6 = this;
                                if (this.param == null) {
                                    this.c.setNull(position++, Types.VARCHAR);
                                } else {
                                	DappliRecord2 self7 = this;
                	        		if (this.param.length() > 255)
                	        			throw new DAException("INVALID_LENGTH", "param");
                                    this.c.setObject(
                                        position++,
                                        this.param,
                                        Types.VARCHAR);
                                }
                            }

							DappliRecord2 self8 = this;
                            // The current key picks the row; it goes at position without
                            // incrementing because it is the last parameter.
                            if (this.dataId.getPrimaryKey() == null) {
                                throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                            } else {
                            	DappliRecord2 self9 = this;
            	        		if (this.dataId.getPrimaryKey().length() > 10)
            	        			throw new DAException("INVALID_LENGTH", "primkey");
                                this.c.setObject(
                                    position,
                                    this.dataId.getPrimaryKey(),
                                    Types.CHAR);
                            }

                            int count;

                            // Unlike add() and delete(), the statement is not closed before
                            // throwing here; the finally block closes it.
                            if ((count = this.c.executeUpdate()) == 0)
                                throw new DAException("METHOD_AFFCTD_NOROWS");
                            else
                                if (count > 1)
                                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                            // The new key is stored only after exactly one row was updated, so any
                            // failure above leaves dataId as it was.
                            setDataId(newDataId);

                        } else
                            throw new DAException("NO_CONNECT_EXIST");
                    } catch (SQLException e) {
                        throw new DAException("ERROR_IN_METHOD", "update(dataId) ", e);
                    } finally {
						try {
                            if (this.c != null) {
                                this.c.close();
                            }
                        } catch (SQLException e) {
                            throw new DAException("ERROR_IN_METHOD", "update(dataId) ", e);
                        }
                        this.c = null;
                        DappliRecord2 self10 = this;
                        a(false);
                    }
                    b(false);
                    e.b("update(dataId)", null);
                    return;
                }
                // The new key goes along as the only argument, matching the args[0] that this
                // branch reads.
                b("update(dataId)", new Object[] { newDataId });
                return;
            } else {
                if (methodName.equals("update()")) {
                    update();
                    return;
                }
            }
        }
    }

    @Override
	protected final void a(boolean value) {
        super.a(value);
    }

    /**
     * Sets param without touching changed or calling b(true), so values loaded by retrieve() are
     * not bound by a later update(); d.a is called only when f is set.
     */
    private void setParamRaw(String param) {
        if (f) {
            String oldValue = this.param;
            this.param = param;
            d.a("param", oldValue, param);
        } else {
            this.param = param;
        }
    }

    /**
     * Same steps as setParamRaw, for pgname.
     */
    private void setPgNameRaw(String pgName) {
        if (f) {
            String oldValue = this.pgName;
            this.pgName = pgName;
            d.a("pgname", oldValue, pgName);
        } else {
            this.pgName = pgName;
        }
    }

    /**
     * Binds 1 primkey, 2 pgname, 3 param; a null key fails with COLUMN_NOT_NULLABLE, while null
     * data columns are inserted as SQL NULL.
     */
    public final void add() {
        // The outer catch hands any Throwable, including the checked DAException, to sneakyThrow,
        // so it reaches the caller as it is although add() declares no throws clause.
        try {
            DappliRecord2 self = this;

            if (L() || !N()) {
                try {
                    if (getManager() != null) {
                        c = getManager().d().prepareStatement(
                                        "INSERT INTO "
                                            + schemaPrefix
                                            + "\"dappli\" ("
                                            + "                   \"primkey\","
                                            + "                   \"pgname\","
                                            + "                   \"param\" )"
                                            + "           VALUES (?,"
                                            + "                   ?,"
                                            + "                   ?) ");

					    DappliRecord2 self1 = this;
                        if (this.dataId.getPrimaryKey() == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                        } else {
                            DappliRecord2 self2 = this;
        	        	    if (this.dataId.getPrimaryKey().length() > 10)
        	        		    throw new DAException("INVALID_LENGTH", "primkey");
                            this.c.setObject(1, this.dataId.getPrimaryKey(), Types.CHAR);
                        }
					    DappliRecord2 self3 = this;
                        if (this.pgName == null) {
                            this.c.setNull(2, Types.VARCHAR);
                        } else {
                    	    DappliRecord2 self4 = this;
        	        	    if (this.pgName.length() > 255)
        	        		    throw new DAException("INVALID_LENGTH", "pgname");
                            this.c.setObject(2, this.pgName, Types.VARCHAR);
                        }
					    DappliRecord2 self5 = this;
                        if (this.param == null) {
                            this.c.setNull(3, Types.VARCHAR);
                        } else {
                    	    DappliRecord2 self6 = this;
        	        	    if (this.param.length() > 255)
        	        		    throw new DAException("INVALID_LENGTH", "param");
                            this.c.setObject(3, this.param, Types.VARCHAR);
                        }

                        int count;

                        if ((count = this.c.executeUpdate()) == 0) {
                            this.c.close();
                            throw new DAException("METHOD_AFFCTD_NOROWS");
                        }
                        if (count > 1) {
                            this.c.close();
                            throw new DAException("METHOD_AFFCTD_MULTROWS");
                        }
                        this.c.close();

                    } else
                        throw new DAException("NO_CONNECT_EXIST");
                } catch (SQLException e) {
                    throw new DAException("ERROR_IN_METHOD", "add() ", e);
                } finally {
                    try {
                        if (this.c != null) {
                            this.c.close();
                        }
                    } catch (SQLException e) {
                        // ignored: a failed close must not hide the error above or skip the busy reset
                    }
                    this.c = null;
                    DappliRecord2 self7 = this;
                    a(false);
                }
                b(false);
                e.b("add()", null);
                return;
            }
            // Called only when the guard is false; nothing was prepared, so there is nothing to
            // close.
            b("add()", new Object[] {});
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
	public final Object clone() {
        DappliRecord2 clonedObject = new DappliRecord2(
                (KeyedRecord2) this.dataId.clone(),
                M());
        clonedObject.pgName = this.pgName;
        clonedObject.param = this.param;
        return clonedObject;
    }

    /**
     * Deletes the row whose primkey equals the current key; the record's own field values are left
     * as they were.
     */
    public final void delete() {
        try {
            DappliRecord2 self = this;

            if (L() || !N()) {
                try {
                    if (getManager() != null) {
                        c = getManager().d().prepareStatement(
                                        "DELETE FROM "
                                            + schemaPrefix
                                            + "\"dappli\" WHERE "
                                            + "             \"primkey\" = ? ");

					    DappliRecord2 self1 = this;
                        if (this.dataId.getPrimaryKey() == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                        } else {
                            DappliRecord2 self2 = this;
        	        	    if (this.dataId.getPrimaryKey().length() > 10)
                    		    throw new DAException("INVALID_LENGTH", "primkey");
                            this.c.setObject(1, this.dataId.getPrimaryKey(), Types.CHAR);
                        }

                        int count;

                        if ((count = this.c.executeUpdate()) == 0) {
                            this.c.close();
                            throw new DAException("METHOD_AFFCTD_NOROWS");
                        }
                        if (count > 1) {
                            this.c.close();
                            throw new DAException("METHOD_AFFCTD_MULTROWS");
                        }
                        this.c.close();

                    } else
                        throw new DAException("NO_CONNECT_EXIST");
                } catch (SQLException e) {
                    throw new DAException("ERROR_IN_METHOD", "delete() ", e);
                } finally {
                    try {
                        if (this.c != null) {
                            this.c.close();
                        }
                    } catch (SQLException e) {
                        // ignored: a failed close must not hide the error above or skip the busy reset
                    }
                    this.c = null;
                    DappliRecord2 self3 = this;
                    a(false);
                }
                b(false);
                e.b("delete()", null);
                return;
            }
            b("delete()", new Object[] {});
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
	public final boolean equals(Object obj) {
        // Records are equal when their keys are equal and pgname and param are each both null or
        // equal strings; the manager and changed flags are not compared.
        if (!(obj instanceof DappliRecord2))
            return false;

        DappliRecord2 other = (DappliRecord2) obj;

        if (!this.dataId.equals(other.dataId))
            return false;

        // Reference inequality first skips the case of the same string or both null; after that,
        // one null side means unequal.
        if (this.pgName != other.pgName) {
            if (this.pgName == null || other.pgName == null)
                return false;
            if (!this.pgName.equals(other.pgName))
                return false;
        }

        if (this.param != other.param) {
            if (this.param == null || other.param == null)
                return false;
            if (!this.param.equals(other.param))
                return false;
        }

        return true;
    }

    /**
     * Returns this object's own connection manager, else the default one, else the shared instance.
     */
    public final com.ibm.ivj.eab.dab.m getManager() {
        // Since m.c() is the last choice, the NO_CONNECT_EXIST branches in the operations are
        // reached only if that call returns null.
        return ((M() != null)
                        ? M()
                        : ((defaultManager != null)
                                        ? defaultManager
                                        : com.ibm.ivj.eab.dab.m.c()));
    }

    public final KeyedRecord2 getDataId() {
        return dataId;
    }

    public final com.ibm.ivj.eab.dab.s k() {
        return dataId;
    }

    public final String getParam() {
        return this.param;
    }

    public final String getPgName() {
        return this.pgName;
    }

    /**
     * Reads through to the key object, so the value follows both setPrimKey and setDataId.
     */
    public final java.lang.String getPrimKey() {
        return dataId.getPrimaryKey();
    }

    public static String getSchemaPrefix() {
        return schemaPrefix;
    }

    public final boolean o() {
        return true;
    }

    /**
     * update() throws NO_CHANGES_MADE when this is false, that is when neither super.p() nor
     * dataId.e() holds.
     */
    public final boolean p() {
        return (super.p() || this.dataId.e());
    }

    /**
     * Selects pgname and param for the current key; no matching row throws METHOD_NO_RESULTS.
     */
    public final void retrieve() {
        try {
            DappliRecord2 self = this;

            if (L() || !N()) {
                try {
                    if (getManager() != null) {
                        c =
                            getManager().d().prepareStatement(
                                "SELECT              \"pgname\",             \"param\"         FROM "
                                    + schemaPrefix
                                    + "\"dappli\" WHERE "
                                    + "             \"primkey\" = ? ");

					    DappliRecord2 self1 = this;
                        if (this.dataId.getPrimaryKey() == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                        } 
                        else {
                    	    DappliRecord2 self2 = this;
        	        	    if (this.dataId.getPrimaryKey().length() > 10) throw new DAException("INVALID_LENGTH", "primkey");
                        
						    DappliRecord2 self3 = this;
						    this.c.setObject(1, this.dataId.getPrimaryKey(), Types.CHAR);
                        }

                        ResultSet rs;

                        // Only the first row is copied; any further rows with the same key are
                        // ignored.
                        if ((rs = this.c.executeQuery()).next()) {

						    DappliRecord2 self4 = this;
                            // The raw setters keep the loaded values from being marked changed;
                            // wasNull follows each getString because it refers to the last column
                            // read.
                            setPgNameRaw(rs.getString(1));
                            if (rs.wasNull())
                                setPgNameRaw(null);

                            DappliRecord2 self5 = this;
                            setParamRaw(rs.getString(2));
                            if (rs.wasNull())
                                setParamRaw(null);

						    rs.close();
                            this.c.close();
                        } else {
                            this.c.close();
                            throw new DAException("METHOD_NO_RESULTS");
                        }
                    } else
                        throw new DAException("NO_CONNECT_EXIST");
                } catch (SQLException e) {
                    throw new DAException("ERROR_IN_METHOD", "retrieve() ", e);
                } finally {
                    // Closing the statement also closes any result set it produced.
                    try {
                        if (this.c != null) {
                            this.c.close();
                        }
                    } catch (SQLException e) {
                        // ignored: a failed close must not hide the error above or skip the busy reset
                    }
                    this.c = null;
                    DappliRecord2 self6 = this;
                    a(false);
                }
                b(false);
                // Success here ends with e.a, where the write operations call e.b.
                e.a("retrieve()", null);
                return;
            }
            b("retrieve()", new Object[] {});
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Called when dataId.e() is true, so that update() and update(dataId) bind both data columns.
     */
    private void markAllChanged() {
        for (int i = 0; i < changed.length; i++) {
            changed[i] = true;
        }
    }

    /**
     * Order matters: the key and helper are replaced and b(true) is called before the new key's
     * dirtyFlags are set, and only then are old and new key and primkey values passed to a(String,
     * Object, Object).
     */
    private void setDataId(KeyedRecord2 newDataId) throws DAException
    {
    	if (newDataId == null)
    		throw new DAException("CANT_SET_DATAID_NULL");
    	
        KeyedRecord2 oldDataId = this.dataId;
        this.dataId = newDataId;
        this.dataIdHelper.a(dataId);
        b(true);
        // Every flag of the new key is set, whatever it held before.
        for (int i = 0; i < dataId.dirtyFlags.length; i++) {
            dataId.dirtyFlags[i] = true;
        }
        a("dataId", oldDataId, newDataId);
        a(
            "primkey",
            oldDataId.getPrimaryKey(),
            newDataId.getPrimaryKey());
    }

    /**
     * Static, so it affects every instance whose M() is null; a null value makes getManager() fall
     * back to m.c().
     */
    public static void setDefaultManager(com.ibm.ivj.eab.dab.m value) {
        DappliRecord2.defaultManager = value;
    }

    /**
     * Only false does extra work: it calls dataId.b(false) and clears every changed flag before
     * super.b; true goes straight to super.
     */
    public final void b(boolean value) {
        if (!value) {
            dataId.b(false);
            for (int i = 0; i < changed.length;) {
                changed[i++] = false;
            }
        }
        super.b(value);
    }

    /**
     * Marks param changed so update() writes it, and calls b(true); unlike setParamRaw, d.a is
     * called whether or not f is set.
     */
    public final void setParam(String value) {
        String oldValue = this.param;
        changed[1] = true;
        this.param = value;
        b(true);
        d.a("param", oldValue, value);
    }

    /**
     * Same steps as setParam, using changed[0] and the name pgname.
     */
    public final void setPgName(String value) {
        String oldValue = this.pgName;
        changed[0] = true;
        this.pgName = value;
        b(true);
        d.a("pgname", oldValue, value);
    }

    /**
     * Changes the key object in place rather than replacing it, so the dirty-flag and a(...) steps
     * of setDataId do not run.
     */
    public final void setPrimKey(java.lang.String value) {
        dataId.setPrimaryKey(value);
    }

    /**
     * For example null gives "", "APP" gives "APP." and "APP." is kept as it is, so the SQL reads
     * APP."dappli".
     */
    public static void setSchemaPrefix(String value) {
        if (value == null)
            schemaPrefix = "";
        else if (value.equals("") || value.endsWith("."))
            schemaPrefix = value;
        else
            schemaPrefix = value + ".";
    }

    @Override
	public final String toString() {
		// Joins key, pgname and param with dots; a null part prints as null, so key K with no
		// values gives "K.null.null".
		DappliRecord2 self = this;String separator = ".";
        return self.dataId.getPrimaryKey()
            + separator
            + self.pgName
            + separator
            + self.param;
    }

    /**
     * Fails with NO_CHANGES_MADE when p() is false; otherwise binds each changed data column in
     * order from position 1 and puts the key last.
     */
    public final void update() {
        try {
            DappliRecord2 self = this;

            if (L() || !N()) {
                try {
                    if (getManager() != null) {
                        if (!p())
                            throw new DAException("NO_CHANGES_MADE");

                        if (this.dataId.e()) {
                            markAllChanged();
                        }                    
                        c = getManager().d().prepareStatement(
                                        metaData.a(schemaPrefix, changed));

                        // Counts bound parameters, so the key's index depends on the flags: with
                        // only param changed, param is 1 and primkey 2; with both, primkey is 3.
                        int position = 1;

					    DappliRecord2 self1 = this;
                        if (this.changed[0]) {
						    DappliRecord2 self2 = this;
                            if (this.pgName == null) {
                                this.c.setNull(position++, Types.VARCHAR);
                            } else {
                        	    DappliRecord2 self3 = this;
        	        		    if (this.pgName.length() > 255)
        	        			    throw new DAException("INVALID_LENGTH", "pgname");
                                this.c.setObject(position++, this.pgName, Types.VARCHAR);
                            }
                        }

					    DappliRecord2 self4 = this;
                        if (this.changed[1]) {
						    DappliRecord2 self5 = this;
                            if (this.param == null) {
                                this.c.setNull(position++, Types.VARCHAR);
                            } else {
                        	    DappliRecord2 self6 = this;
        	        		    if (this.param.length() > 255)
        	        			    throw new DAException("INVALID_LENGTH", "param");
                                this.c.setObject(position++, this.param, Types.VARCHAR);
                            }
                        }

					    DappliRecord2 self7 = this;
                        if (this.dataId.getPrimaryKey() == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                        } else {
                            DappliRecord2 self8 = this;
        	        	    if (this.dataId.getPrimaryKey().length() > 10)
        	        		    throw new DAException("INVALID_LENGTH", "primkey");
                            this.c.setObject(position, this.dataId.getPrimaryKey(), Types.CHAR);
                        }

                        int count;

                        // As in update(dataId), the statement is left for the finally block to
                        // close.
                        if ((count = this.c.executeUpdate()) == 0) {
                            throw new DAException("METHOD_AFFCTD_NOROWS");
                        } else {
                    	    if (count > 1) throw new DAException("METHOD_AFFCTD_MULTROWS");
                        }

                    } else
                        throw new DAException("NO_CONNECT_EXIST");
                } catch (SQLException e) {
                    throw new DAException("ERROR_IN_METHOD", "update() ", e);
                } finally {
                    try {
                        if (this.c != null) {
                            this.c.close();
                        }
                    } catch (SQLException e) {
                        throw new DAException("ERROR_IN_METHOD", "update() ", e);
                    }

                    DappliRecord2 self9 = this;
                    this.c = null;
                    a(false);
                }
                b(false);
                e.b("update()", null);
                return;
            }
            // Passed on with null arguments, where the other operations pass an empty array.
            b("update()", null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any throwable, checked or not, without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is thrown as it is and no
        // RuntimeException is ever returned.
        throw (T) thrown;
    }
}
