package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.Time;

/**
 * Wraps one BookRecord. The two constructors that take a manager also fill every field with
 * defaults.
 */
public final class BookRecordWrapper extends DbRecord implements RecordAccessor2 {


    private BookRecord delegate;


    /**
     * Wraps the given record unchanged. No static settings are made and no defaults are applied.
     */
    public BookRecordWrapper(BookRecord record) {
        delegate = record;
    }


    public BookRecordWrapper(com.ibm.ivj.eab.dab.m manager, String prefix) {
        super();
        delegate = new BookRecord(manager);

        // Connection manager and schema prefix are static on BookRecord, so each construction
        // overwrites them class-wide.
        BookRecord.setDefaultConnection(manager);

        // A null prefix falls back to Util.current's connection manager.
        if (prefix == null)
            BookRecord.setSchemaPrefix(Util.current.getConnectionManager());
        else
            BookRecord.setSchemaPrefix(prefix);

        // Runs after the delegate exists, because every default is written through it.
        initDefaults();
    }


    /**
     * Used by getValue to wrap a cloned key. It applies the same defaults as the public
     * constructor.
     */
    private BookRecordWrapper(ElementKeyBean key, com.ibm.ivj.eab.dab.m manager, String prefix) {
        super();
        delegate = new BookRecord(key, manager);

        BookRecord.setDefaultConnection(manager);

        if (prefix == null)
            BookRecord.setSchemaPrefix(Util.current.getConnectionManager());
        else
            BookRecord.setSchemaPrefix(prefix);

        initDefaults();
    }


    public final String getSubject() {
        return delegate.getArmKey();
    }


    public final Integer getStatus() {
        return delegate.getChilNb();
    }


    public final String getFolder() {
        return delegate.getClasKey();
    }


    public final String getMessageId() {
        return delegate.getDosKey();
    }


    public final String getSender() {
        return delegate.getElemKey();
    }


    public final String getDisplay() {
        return delegate.getEtat();
    }


    public final String getFirstName() {
        return delegate.getFoldKey();
    }


    public final String getName12() {
        return delegate.getInterKey1();
    }


    public final String getRecipient() {
        return delegate.getInterKey2();
    }


    public final String getQueryName() {
        return delegate.getInterKey3();
    }


    public final String getTitle() {
        return delegate.getInterKey4();
    }


    public final String getQueryString1() {
        return delegate.getInterKey5();
    }


    public final String getQueryString2() {
        return delegate.getInterKey6();
    }


    public final String getQueryString3() {
        return delegate.getInterKey7();
    }


    public final String getNote() {
        return delegate.getInterKey8();
    }


    public final String getLabel() {
        return delegate.getPareKey();
    }


    public final String getQueryString4() {
        return delegate.getProtAcc();
    }


    public final String getUrl() {
        return delegate.getSalleKey();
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
        BookRecordWrapper returnValue;

        returnValue = new BookRecordWrapper(((ElementKeyBean) delegate.getKeyBinding().clone()), delegate.getConnection(), BookRecord.getSchemaPrefix());

        returnValue.setNote(delegate.getPareKey());
        returnValue.setStatus(delegate.getChilNb());
        returnValue.setQueryString4(delegate.getSalleKey());
        returnValue.setSubject(delegate.getArmKey());
        returnValue.setFolder(delegate.getDosKey());
        returnValue.setPath(delegate.getClasKey());
        returnValue.setDisplay(delegate.getFoldKey());
        returnValue.setDateSent(delegate.getCreation());
        returnValue.setDateReceived(delegate.getDupCop());
        returnValue.setDateModified(delegate.getLastAcc());
        returnValue.setTimeReceived(delegate.getTDupCop());
        returnValue.setTimeSent(delegate.getTLastAcc());
        returnValue.setSender(delegate.getEtat());
        returnValue.setLabel(delegate.getProtAcc());
        returnValue.setMessageId(delegate.getElemKey());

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
     * Sets the static session on BookRecord, affecting all instances.
     */
    public final void setState(ConnectionHolder record) {
        BookRecord.setDefaultConnection(record.getSession());
    }


    public final java.sql.Date getDateSent() {
        return delegate.getCreation();
    }


    public final java.sql.Date getDateReceived() {
        return delegate.getDupCop();
    }


    public final Time getTimeSent() {
        return delegate.getTLastAcc();
    }


    public final java.sql.Date getDateModified() {
        return delegate.getLastAcc();
    }


    public final Time getTimeReceived() {
        return delegate.getTDupCop();
    }


    public final java.sql.Date getDateExpires() {
        return delegate.getModif();
    }


    public final Time getTimeModified() {
        return delegate.getTModif();
    }


    public final void setSubject(String value) {
        delegate.setArmKey(value);
    }


    public final void setStatus(Integer value) {
        delegate.setChilNb(value);
    }


    public final void setPath(String value) {
        delegate.setClasKey(value);
    }


    public final void setFolder(String value) {
        delegate.setDosKey(value);
    }


    public final void setMessageId(String value) {
        delegate.setElemKey(value);
    }


    public final void setSender(String value) {
        delegate.setEtat(value);
    }


    public final void setDisplay(String value) {
        delegate.setFoldKey(value);
    }


    public final void setFirstName(String value) {
        delegate.setInterKey1(value);
    }


    public final void setName(String value) {
        delegate.setInterKey2(value);
    }


    public final void setRecipient(String value) {
        delegate.setInterKey3(value);
    }


    public final void setQueryName(String value) {
        delegate.setInterKey4(value);
    }


    public final void setTitle(String value) {
        delegate.setInterKey5(value);
    }


    public final void setQueryString1(String value) {
        delegate.setInterKey6(value);
    }


    public final void setQueryString2(String value) {
        delegate.setInterKey7(value);
    }


    public final void setQueryString3(String value) {
        delegate.setInterKey8(value);
    }


    public final void setNote(String value) {
        delegate.setPareKey(value);
    }


    public final void setLabel(String value) {
        delegate.setProtAcc(value);
    }


    public final void setQueryString4(String value) {
        delegate.setSalleKey(value);
    }


    public final void setDateSent(java.sql.Date value) {
        delegate.setCreation(value);
    }


    public final void setDateReceived(java.sql.Date value) {
        delegate.setDupCop(value);
    }


    public final void setTimeSent(Time value) {
        delegate.setTLastAcc(value);
    }


    public final void setDateModified(java.sql.Date value) {
        delegate.setLastAcc(value);
    }


    public final void setTimeReceived(Time value) {
        delegate.setTDupCop(value);
    }


    public final void setDateExpires(java.sql.Date value) {
        delegate.setModif(value);
    }


    public final void setTimeModified(Time value) {
        delegate.setTModif(value);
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
        delegate.setTModif(new Time(d.getTime()));
        setSender("0");
    }


    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erased cast. The exception propagates with its own type, and this never returns.
        throw (T) thrown;
    }
}
