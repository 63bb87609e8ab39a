/*
 * Wraps a HierarchyRecord with getters and setters for its keys, dates, times, status and etat.
 * Its persistence methods rollback, commit, clear and delete forward to the record's add, update,
 * retrieve and delete. The manager constructors set HierarchyRecord's static connection manager
 * and schema prefix, then run initDefaults, so a new record starts with nulls, status 0, etat "0"
 * and current date and time values. copy builds a second bean around a cloned key and transfers
 * most fields. Failures from the record are rethrown as DataAccessException without a throws
 * clause.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.Time;

public final class DateRecordBean extends DbRecord implements RecordAccessor2 {


    /**
     * All state lives in this record; the bean keeps no field of its own.
     */
    private HierarchyRecord delegate;


    /**
     * Wraps an existing record as it stands: no defaults are applied and the static manager and
     * prefix are left unchanged.
     */
    public DateRecordBean(HierarchyRecord record) {
        delegate = record;
    }


    /**
     * Creates a new record from the manager, then makes that manager the static one and sets the
     * prefix before filling in defaults.
     */
    public DateRecordBean(com.ibm.ivj.eab.dab.m manager, String prefix) {
        super();
        delegate = new HierarchyRecord(manager);

        // Static call, so this replaces the manager shared by every HierarchyRecord.
        HierarchyRecord.setConnectionManager(manager);

        // With a null prefix, the value from Util.current.getConnectionManager() is used.
        if (prefix == null)
            HierarchyRecord.setSchemaPrefix(Util.current.getConnectionManager());
        else
            HierarchyRecord.setSchemaPrefix(prefix);

        // Runs last, after the delegate exists, because every default is written through it.
        initDefaults();
    }


    /**
     * Used by copy to wrap a cloned key. It applies the same defaults as the public
     * constructor.
     */
    private DateRecordBean(ElemKeyValue key, com.ibm.ivj.eab.dab.m manager, String prefix) {
        super();
        delegate = new HierarchyRecord(key, manager);

        HierarchyRecord.setConnectionManager(manager);

        if (prefix == null)
            HierarchyRecord.setSchemaPrefix(Util.current.getConnectionManager());
        else
            HierarchyRecord.setSchemaPrefix(prefix);

        initDefaults();
    }


    public final String getArmkey() {
        return delegate.getArmkey();
    }


    /**
     * Status maps to the record's chilnb value; setStatus writes the same value.
     */
    public final Integer getStatus() {
        return delegate.getChilnb();
    }


    public final String getClaskey() {
        return delegate.getClaskey();
    }


    public final String getDoskey() {
        return delegate.getDoskey();
    }


    public final String getElemkey() {
        return delegate.getElemkey();
    }


    public final String getEtat() {
        return delegate.getEtat();
    }


    public final String getFoldkey() {
        return delegate.getFoldkey();
    }


    public final String getInterkey1() {
        return delegate.getInterkey1();
    }


    public final String getInterkey2() {
        return delegate.getInterkey2();
    }


    public final String getInterkey3() {
        return delegate.getInterkey3();
    }


    public final String getInterkey4() {
        return delegate.getInterkey4();
    }


    public final String getInterkey5() {
        return delegate.getInterkey5();
    }


    public final String getInterkey6() {
        return delegate.getInterkey6();
    }


    public final String getInterkey7() {
        return delegate.getInterkey7();
    }


    public final String getInterkey8() {
        return delegate.getInterkey8();
    }


    public final String getParekey() {
        return delegate.getParekey();
    }


    public final String getProtacc() {
        return delegate.getProtacc();
    }


    public final String getSallekey() {
        return delegate.getSallekey();
    }


    public final boolean isModified() {
        return delegate.p();
    }


    /**
     * The new bean first runs initDefaults, then gets the assignments below. Fields not set below,
     * such as modif and tmodif, keep the current-time values initDefaults gave them.
     * The key is cloned so the two beans never share one key object.
     */
    public final Object copy() {
        DateRecordBean returnValue;

        // The new constructor writes this delegate's manager and the current prefix back into
        // HierarchyRecord's statics.
        returnValue = new DateRecordBean(((ElemKeyValue) delegate.getKey().clone()), delegate.getConnection(), HierarchyRecord.getSchemaPrefix());

        // The interkey fields are not transferred, so the copy keeps the nulls initDefaults gave
        // them.
        returnValue.setParekey(delegate.getParekey());
        returnValue.setStatus(delegate.getChilnb());
        returnValue.setSallekey(delegate.getSallekey());
        returnValue.setArmkey(delegate.getArmkey());
        returnValue.setDoskey(delegate.getDoskey());
        returnValue.setClaskey(delegate.getClaskey());
        returnValue.setFoldkey(delegate.getFoldkey());
        // dateSent is backed by the record's creation value, and setMessageId at the end writes
        // elemkey.
        returnValue.setDateSent(delegate.getCreation());
        returnValue.setDupcop(delegate.getDupcop());
        returnValue.setLastacc(delegate.getLastacc());
        returnValue.setTdupcop(delegate.getTdupcop());
        returnValue.setTlastacc(delegate.getTlastacc());
        returnValue.setEtat(delegate.getEtat());
        returnValue.setProtacc(delegate.getProtacc());
        returnValue.setMessageId(delegate.getElemkey());

        return returnValue;
    }


    /**
     * Forwards to the record's add. A DAException is wrapped as it is; any other exception,
     * checked or runtime, becomes DataAccessException("EXCEPTIONFND", class name). The class name
     * must match exactly, so DAException subclasses land in the second branch.
     */
    public final void rollback() {
        try {
            delegate.add();
        } catch (Exception genericException) {
            String exName = genericException.getClass().getName();

            if (exName.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                throw rethrowUnchecked(new DataAccessException(((DAException) genericException)));
            } else
                throw rethrowUnchecked(new DataAccessException("EXCEPTIONFND", exName));
        }
    }


    /**
     * Forwards to the record's update, with the same exception wrapping.
     */
    public final void commit() {
        try {
            delegate.update();
        } catch (Exception genericException) {
            String exName = genericException.getClass().getName();

            if (exName.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                throw rethrowUnchecked(new DataAccessException(((DAException) genericException)));
            } else
                throw rethrowUnchecked(new DataAccessException("EXCEPTIONFND", exName));
        }
    }


    /**
     * Forwards to the record's retrieve, with the same exception wrapping.
     */
    public final void clear() {
        try {
            delegate.retrieve();
        } catch (Exception genericException) {
            String exName = genericException.getClass().getName();

            if (exName.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                throw rethrowUnchecked(new DataAccessException(((DAException) genericException)));
            } else
                throw rethrowUnchecked(new DataAccessException("EXCEPTIONFND", exName));
        }
    }


    /**
     * Forwards to the record's delete, with the same exception wrapping.
     */
    public final void delete() {
        try {
            delegate.delete();
        } catch (Exception genericException) {
            String exName = genericException.getClass().getName();

            if (exName.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                throw rethrowUnchecked(new DataAccessException(((DAException) genericException)));
            } else
                throw rethrowUnchecked(new DataAccessException("EXCEPTIONFND", exName));
        }
    }


    /**
     * Wraps the delegate's connection in a new holder on every call.
     */
    public final ConnectionHolder getConnection() {
        return (new ConnectionHolder(delegate.getConnection()));
    }


    /**
     * Only the static manager shared by all HierarchyRecord instances changes; the delegate field
     * is not reassigned.
     */
    public final void setConnection(ConnectionHolder connection) {
        HierarchyRecord.setConnectionManager(connection.getSession());
    }


    /**
     * Reads creation, the value that setDateSent writes and copy transfers.
     */
    public final java.sql.Date getDateSent() {
        return delegate.getCreation();
    }


    public final java.sql.Date getDupcop() {
        return delegate.getDupcop();
    }


    public final Time getTlastacc() {
        return delegate.getTlastacc();
    }


    public final java.sql.Date getLastacc() {
        return delegate.getLastacc();
    }


    public final Time getTdupcop() {
        return delegate.getTdupcop();
    }


    public final java.sql.Date getModif() {
        return delegate.getModif();
    }


    public final Time getTmodif() {
        return delegate.getTmodif();
    }


    public final void setArmkey(String value) {
        delegate.setArmkey(value);
    }


    /**
     * Writes chilnb, the value getStatus reads.
     */
    public final void setStatus(Integer value) {
        delegate.setChilnb(value);
    }


    public final void setClaskey(String value) {
        delegate.setClaskey(value);
    }


    public final void setDoskey(String value) {
        delegate.setDoskey(value);
    }


    /**
     * Writes elemkey, the value read back by getElemkey.
     */
    public final void setMessageId(String value) {
        delegate.setElemkey(value);
    }


    public final void setEtat(String value) {
        delegate.setEtat(value);
    }


    public final void setFoldkey(String value) {
        delegate.setFoldkey(value);
    }


    public final void setInterkey1(String value) {
        delegate.setInterkey1(value);
    }


    public final void setInterkey2(String value) {
        delegate.setInterkey2(value);
    }


    public final void setInterkey3(String value) {
        delegate.setInterkey3(value);
    }


    public final void setInterkey4(String value) {
        delegate.setInterkey4(value);
    }


    public final void setInterkey5(String value) {
        delegate.setInterkey5(value);
    }


    public final void setInterkey6(String value) {
        delegate.setInterkey6(value);
    }


    public final void setInterkey7(String value) {
        delegate.setInterkey7(value);
    }


    public final void setInterkey8(String value) {
        delegate.setInterkey8(value);
    }


    public final void setParekey(String value) {
        delegate.setParekey(value);
    }


    public final void setProtacc(String value) {
        delegate.setProtacc(value);
    }


    public final void setSallekey(String value) {
        delegate.setSallekey(value);
    }


    /**
     * Writes the record's creation date, the value read back by getDateSent.
     */
    public final void setDateSent(java.sql.Date value) {
        delegate.setCreation(value);
    }


    public final void setDupcop(java.sql.Date value) {
        delegate.setDupcop(value);
    }


    public final void setTlastacc(Time value) {
        delegate.setTlastacc(value);
    }


    public final void setLastacc(java.sql.Date value) {
        delegate.setLastacc(value);
    }


    public final void setTdupcop(Time value) {
        delegate.setTdupcop(value);
    }


    public final void setModif(java.sql.Date value) {
        delegate.setModif(value);
    }


    public final void setTmodif(Time value) {
        delegate.setTmodif(value);
    }


    /**
     * One timestamp is read once, so every date and time default carries the identical millisecond
     * value. For example, d.getTime() = 1000 gives java.sql.Date(1000) and Time(1000) alike. Text
     * fields start null, status starts 0 and etat starts "0".
     */
    private void initDefaults() {
        // Each default below builds its own new java.sql.Date or Time from d.getTime(), so no two
        // fields share one object.
        java.util.Date d = new java.util.Date();

        // Text fields are cleared through the bean's own setters, which forward to the delegate.
        setArmkey(((String) null));
        setSallekey(null);
        setDoskey(((String) null));
        setClaskey(((String) null));
        setFoldkey(null);
        setStatus(new Integer(0));
        setParekey(null);
        setInterkey1(null);
        setInterkey2(null);
        setInterkey3(null);
        setInterkey4(null);
        setInterkey5(null);
        setInterkey6(null);
        setInterkey7(null);
        setInterkey8(null);
        setDateSent(new java.sql.Date(d.getTime()));
        setDupcop(new java.sql.Date(d.getTime()));
        setLastacc(new java.sql.Date(d.getTime()));
        setTlastacc(new Time(d.getTime()));
        setTdupcop(new Time(d.getTime()));

        // modif and tmodif go to the delegate directly; setModif and setTmodif forward to these
        // same calls, so the result is the same.
        delegate.setModif(new java.sql.Date(d.getTime()));
        delegate.setTmodif(new Time(d.getTime()));
        setEtat("0");
    }


    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Never returns; the throw at each call site only ends the branch for the compiler.
        throw (T) thrown;
    }
}
