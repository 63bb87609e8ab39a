package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.Time;

/**
 * Wraps one HierarchyRecord. The two constructors that take a manager also fill every field with
 * defaults.
 */
public final class DateRecordBean extends DbRecord implements RecordAccessor2 {


    private HierarchyRecord delegate;


    /**
     * Wraps the given record unchanged. No static settings are made and no defaults are applied.
     */
    public DateRecordBean(HierarchyRecord record) {
        delegate = record;
    }


    public DateRecordBean(com.ibm.ivj.eab.dab.m manager, String prefix) {
        super();
        delegate = new HierarchyRecord(manager);

        // Connection manager and schema prefix are static on HierarchyRecord, so each construction
        // overwrites them class-wide.
        HierarchyRecord.setConnectionManager(manager);

        // A null prefix falls back to Util.current's connection manager.
        if (prefix == null)
            HierarchyRecord.setSchemaPrefix(Util.current.getConnectionManager());
        else
            HierarchyRecord.setSchemaPrefix(prefix);

        // Runs after the delegate exists, because every default is written through it.
        initDefaults();
    }


    /**
     * Used by getValue to wrap a cloned key. It applies the same defaults as the public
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


    public final String getSubject() {
        return delegate.getArmkey();
    }


    public final Integer getStatus() {
        return delegate.getChilnb();
    }


    public final String getFolder() {
        return delegate.getClaskey();
    }


    public final String getMessageId() {
        return delegate.getDoskey();
    }


    public final String getSender() {
        return delegate.getElemkey();
    }


    public final String getDisplay() {
        return delegate.getEtat();
    }


    public final String getFirstName() {
        return delegate.getFoldkey();
    }


    public final String getName12() {
        return delegate.getInterkey1();
    }


    public final String getRecipient() {
        return delegate.getInterkey2();
    }


    public final String getQueryName() {
        return delegate.getInterkey3();
    }


    public final String getTitle() {
        return delegate.getInterkey4();
    }


    public final String getQueryString1() {
        return delegate.getInterkey5();
    }


    public final String getQueryString2() {
        return delegate.getInterkey6();
    }


    public final String getQueryString3() {
        return delegate.getInterkey7();
    }


    public final String getNote() {
        return delegate.getInterkey8();
    }


    public final String getLabel() {
        return delegate.getParekey();
    }


    public final String getQueryString4() {
        return delegate.getProtacc();
    }


    public final String getUrl() {
        return delegate.getSallekey();
    }


    public final boolean isFlagged() {
        return delegate.p();
    }


    /**
     * The new bean first runs initDefaults, then gets the assignments below. Fields not set below,
     * such as dateExpires and timeModified, keep the current-time values initDefaults gave them.
     * The key is cloned so the two beans never share one key object.
     */
    public final Object getValue() {
        DateRecordBean returnValue;

        returnValue = new DateRecordBean(((ElemKeyValue) delegate.getKey().clone()), delegate.getConnection(), HierarchyRecord.getSchemaPrefix());

        returnValue.setNote(delegate.getParekey());
        returnValue.setStatus(delegate.getChilnb());
        returnValue.setQueryString4(delegate.getSallekey());
        returnValue.setSubject(delegate.getArmkey());
        returnValue.setFolder(delegate.getDoskey());
        returnValue.setPath(delegate.getClaskey());
        returnValue.setDisplay(delegate.getFoldkey());
        returnValue.setDateSent(delegate.getCreation());
        returnValue.setDateReceived(delegate.getDupcop());
        returnValue.setDateModified(delegate.getLastacc());
        returnValue.setTimeReceived(delegate.getTdupcop());
        returnValue.setTimeSent(delegate.getTlastacc());
        returnValue.setSender(delegate.getEtat());
        returnValue.setLabel(delegate.getProtacc());
        returnValue.setMessageId(delegate.getElemkey());

        return returnValue;
    }


    public final void rollback() {
        try {
            delegate.add();
        } catch (Exception genericException) {
            // Only an exception whose class name is exactly this string is treated as DAException.
            // Every other one becomes EXCEPTIONFND carrying the class name.
            String exName = genericException.getClass().getName();

            if (exName.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                throw rethrowUnchecked(new DataAccessException(((DAException) genericException)));
            } else
                throw rethrowUnchecked(new DataAccessException("EXCEPTIONFND", exName));
        }
    }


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


    public final void reload() {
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


    public final ConnectionHolder getState() {
        return (new ConnectionHolder(delegate.getConnection()));
    }


    /**
     * Sets the static session on HierarchyRecord, affecting all instances.
     */
    public final void setState(ConnectionHolder record) {
        HierarchyRecord.setConnectionManager(record.getSession());
    }


    public final java.sql.Date getDateSent() {
        return delegate.getCreation();
    }


    public final java.sql.Date getDateReceived() {
        return delegate.getDupcop();
    }


    public final Time getTimeSent() {
        return delegate.getTlastacc();
    }


    public final java.sql.Date getDateModified() {
        return delegate.getLastacc();
    }


    public final Time getTimeReceived() {
        return delegate.getTdupcop();
    }


    public final java.sql.Date getDateExpires() {
        return delegate.getModif();
    }


    public final Time getTimeModified() {
        return delegate.getTmodif();
    }


    public final void setSubject(String value) {
        delegate.setArmkey(value);
    }


    public final void setStatus(Integer value) {
        delegate.setChilnb(value);
    }


    public final void setPath(String value) {
        delegate.setClaskey(value);
    }


    public final void setFolder(String value) {
        delegate.setDoskey(value);
    }


    public final void setMessageId(String value) {
        delegate.setElemkey(value);
    }


    public final void setSender(String value) {
        delegate.setEtat(value);
    }


    public final void setDisplay(String value) {
        delegate.setFoldkey(value);
    }


    public final void setFirstName(String value) {
        delegate.setInterkey1(value);
    }


    public final void setName(String value) {
        delegate.setInterkey2(value);
    }


    public final void setRecipient(String value) {
        delegate.setInterkey3(value);
    }


    public final void setQueryName(String value) {
        delegate.setInterkey4(value);
    }


    public final void setTitle(String value) {
        delegate.setInterkey5(value);
    }


    public final void setQueryString1(String value) {
        delegate.setInterkey6(value);
    }


    public final void setQueryString2(String value) {
        delegate.setInterkey7(value);
    }


    public final void setQueryString3(String value) {
        delegate.setInterkey8(value);
    }


    public final void setNote(String value) {
        delegate.setParekey(value);
    }


    public final void setLabel(String value) {
        delegate.setProtacc(value);
    }


    public final void setQueryString4(String value) {
        delegate.setSallekey(value);
    }


    public final void setDateSent(java.sql.Date value) {
        delegate.setCreation(value);
    }


    public final void setDateReceived(java.sql.Date value) {
        delegate.setDupcop(value);
    }


    public final void setTimeSent(Time value) {
        delegate.setTlastacc(value);
    }


    public final void setDateModified(java.sql.Date value) {
        delegate.setLastacc(value);
    }


    public final void setTimeReceived(Time value) {
        delegate.setTdupcop(value);
    }


    public final void setDateExpires(java.sql.Date value) {
        delegate.setModif(value);
    }


    public final void setTimeModified(Time value) {
        delegate.setTmodif(value);
    }


    /**
     * One timestamp is read once, so every date and time default carries the identical millisecond
     * value. For example, d.getTime() = 1000 gives java.sql.Date(1000) and Time(1000) alike. Text
     * fields start null, status starts 0 and sender starts "0".
     */
    private void initDefaults() {
        java.util.Date d = new java.util.Date();

        setSubject(((String) null));
        setQueryString4(null);
        setFolder(((String) null));
        setPath(((String) null));
        setDisplay(null);
        setStatus(new Integer(0));
        setNote(null);
        setFirstName(null);
        setName(null);
        setRecipient(null);
        setQueryName(null);
        setTitle(null);
        setQueryString1(null);
        setQueryString2(null);
        setQueryString3(null);
        setDateSent(new java.sql.Date(d.getTime()));
        setDateReceived(new java.sql.Date(d.getTime()));
        setDateModified(new java.sql.Date(d.getTime()));
        setTimeSent(new Time(d.getTime()));
        setTimeReceived(new Time(d.getTime()));

        // Written on the delegate directly. The bean's own setters forward there too, so the
        // result is the same.
        delegate.setModif(new java.sql.Date(d.getTime()));
        delegate.setTmodif(new Time(d.getTime()));
        setSender("0");
    }


    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erased cast. The exception propagates with its own type, and this never returns.
        throw (T) thrown;
    }
}
