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
        return delegate.getSubject();
    }


    public final Integer getStatus() {
        return delegate.getStatus();
    }


    public final String getFolder() {
        return delegate.getFolder();
    }


    public final String getMessageId() {
        return delegate.getMessageId();
    }


    public final String getSender() {
        return delegate.getSender();
    }


    public final String getDisplay() {
        return delegate.getDisplay();
    }


    public final String getFirstName() {
        return delegate.getFirstName();
    }


    public final String getName12() {
        return delegate.getName12();
    }


    public final String getRecipient() {
        return delegate.getRecipient();
    }


    public final String getQueryName() {
        return delegate.getQueryName();
    }


    public final String getTitle() {
        return delegate.getTitle();
    }


    public final String getQueryString1() {
        return delegate.getQueryString1();
    }


    public final String getQueryString2() {
        return delegate.getQueryString2();
    }


    public final String getQueryString3() {
        return delegate.getQueryString3();
    }


    public final String getNote() {
        return delegate.getNote();
    }


    public final String getLabel() {
        return delegate.getLabel();
    }


    public final String getQueryString4() {
        return delegate.getQueryString4();
    }


    public final String getUrl() {
        return delegate.getUrl();
    }


    public final boolean isFlagged() {
        return delegate.isFlagged();
    }


    /**
     * The new bean first runs initDefaults, then gets the assignments below. Fields not set below,
     * such as dateExpires and timeModified, keep the current-time values initDefaults gave them.
     * The key is cloned so the two beans never share one key object.
     */
    public final Object getValue() {
        DateRecordBean returnValue;

        returnValue = new DateRecordBean(((ElemKeyValue) delegate.getKeyValue().clone()), delegate.getConnection(), HierarchyRecord.getSchemaPrefix());

        returnValue.setNote(delegate.getLabel());
        returnValue.setStatus(delegate.getStatus());
        returnValue.setQueryString4(delegate.getUrl());
        returnValue.setSubject(delegate.getSubject());
        returnValue.setFolder(delegate.getMessageId());
        returnValue.setPath(delegate.getFolder());
        returnValue.setDisplay(delegate.getFirstName());
        returnValue.setDateSent(delegate.getDateSent());
        returnValue.setDateReceived(delegate.getDateReceived());
        returnValue.setDateModified(delegate.getDateModified());
        returnValue.setTimeReceived(delegate.getTimeReceived());
        returnValue.setTimeSent(delegate.getTimeSent());
        returnValue.setSender(delegate.getDisplay());
        returnValue.setLabel(delegate.getQueryString4());
        returnValue.setMessageId(delegate.getSender());

        return returnValue;
    }


    public final void rollback() {
        try {
            delegate.rollback();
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
            delegate.commit();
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
            delegate.clear();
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
            delegate.reload();
        } catch (Exception genericException) {
            String exName = genericException.getClass().getName();

            if (exName.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                throw rethrowUnchecked(new DataAccessException(((DAException) genericException)));
            } else
                throw rethrowUnchecked(new DataAccessException("EXCEPTIONFND", exName));
        }
    }


    public final ConnectionHolder getState() {
        return (new ConnectionHolder(delegate.getState()));
    }


    /**
     * Sets the static session on HierarchyRecord, affecting all instances.
     */
    public final void setState(ConnectionHolder record) {
        HierarchyRecord.setSession(record.getSession());
    }


    public final java.sql.Date getDateSent() {
        return delegate.getDateSent();
    }


    public final java.sql.Date getDateReceived() {
        return delegate.getDateReceived();
    }


    public final Time getTimeSent() {
        return delegate.getTimeSent();
    }


    public final java.sql.Date getDateModified() {
        return delegate.getDateModified();
    }


    public final Time getTimeReceived() {
        return delegate.getTimeReceived();
    }


    public final java.sql.Date getDateExpires() {
        return delegate.getDateExpires();
    }


    public final Time getTimeModified() {
        return delegate.getTimeModified();
    }


    public final void setSubject(String value) {
        delegate.setSubject(value);
    }


    public final void setStatus(Integer value) {
        delegate.setStatus(value);
    }


    public final void setPath(String value) {
        delegate.setPath(value);
    }


    public final void setFolder(String value) {
        delegate.setFolder(value);
    }


    public final void setMessageId(String value) {
        delegate.setMessageId(value);
    }


    public final void setSender(String value) {
        delegate.setSender(value);
    }


    public final void setDisplay(String value) {
        delegate.setDisplay(value);
    }


    public final void setFirstName(String value) {
        delegate.setFirstName(value);
    }


    public final void setName(String value) {
        delegate.setName(value);
    }


    public final void setRecipient(String value) {
        delegate.setRecipient(value);
    }


    public final void setQueryName(String value) {
        delegate.setQueryName(value);
    }


    public final void setTitle(String value) {
        delegate.setTitle(value);
    }


    public final void setQueryString1(String value) {
        delegate.setQueryString1(value);
    }


    public final void setQueryString2(String value) {
        delegate.setQueryString2(value);
    }


    public final void setQueryString3(String value) {
        delegate.setQueryString3(value);
    }


    public final void setNote(String value) {
        delegate.setNote(value);
    }


    public final void setLabel(String value) {
        delegate.setLabel(value);
    }


    public final void setQueryString4(String value) {
        delegate.setQueryString4(value);
    }


    public final void setDateSent(java.sql.Date value) {
        delegate.setDateSent(value);
    }


    public final void setDateReceived(java.sql.Date value) {
        delegate.setDateReceived(value);
    }


    public final void setTimeSent(Time value) {
        delegate.setTimeSent(value);
    }


    public final void setDateModified(java.sql.Date value) {
        delegate.setDateModified(value);
    }


    public final void setTimeReceived(Time value) {
        delegate.setTimeReceived(value);
    }


    public final void setDateExpires(java.sql.Date value) {
        delegate.setDateExpires(value);
    }


    public final void setTimeModified(Time value) {
        delegate.setTimeModified(value);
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
        delegate.setDateExpires(new java.sql.Date(d.getTime()));
        delegate.setTimeModified(new Time(d.getTime()));
        setSender("0");
    }


    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erased cast. The exception propagates with its own type, and this never returns.
        throw (T) thrown;
    }
}
