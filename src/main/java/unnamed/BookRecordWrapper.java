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
     * Used by copy to wrap a cloned key. It applies the same defaults as the public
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


    public final String getArmkey() {
        return delegate.getArmKey();
    }


    public final Integer getStatus() {
        return delegate.getChilNb();
    }


    public final String getClaskey() {
        return delegate.getClasKey();
    }


    public final String getDoskey() {
        return delegate.getDosKey();
    }


    public final String getElemkey() {
        return delegate.getElemKey();
    }


    public final String getEtat() {
        return delegate.getEtat();
    }


    public final String getFoldkey() {
        return delegate.getFoldKey();
    }


    public final String getInterkey1() {
        return delegate.getInterKey1();
    }


    public final String getInterkey2() {
        return delegate.getInterKey2();
    }


    public final String getInterkey3() {
        return delegate.getInterKey3();
    }


    public final String getInterkey4() {
        return delegate.getInterKey4();
    }


    public final String getInterkey5() {
        return delegate.getInterKey5();
    }


    public final String getInterkey6() {
        return delegate.getInterKey6();
    }


    public final String getInterkey7() {
        return delegate.getInterKey7();
    }


    public final String getInterkey8() {
        return delegate.getInterKey8();
    }


    public final String getParekey() {
        return delegate.getPareKey();
    }


    public final String getProtacc() {
        return delegate.getProtAcc();
    }


    public final String getSallekey() {
        return delegate.getSalleKey();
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
        BookRecordWrapper returnValue;

        returnValue = new BookRecordWrapper(((ElementKeyBean) delegate.getKeyBinding().clone()), delegate.getConnection(), BookRecord.getSchemaPrefix());

        returnValue.setParekey(delegate.getPareKey());
        returnValue.setStatus(delegate.getChilNb());
        returnValue.setSallekey(delegate.getSalleKey());
        returnValue.setArmkey(delegate.getArmKey());
        returnValue.setDoskey(delegate.getDosKey());
        returnValue.setClaskey(delegate.getClasKey());
        returnValue.setFoldkey(delegate.getFoldKey());
        returnValue.setDateSent(delegate.getCreation());
        returnValue.setDupcop(delegate.getDupCop());
        returnValue.setLastacc(delegate.getLastAcc());
        returnValue.setTdupcop(delegate.getTDupCop());
        returnValue.setTlastacc(delegate.getTLastAcc());
        returnValue.setEtat(delegate.getEtat());
        returnValue.setProtacc(delegate.getProtAcc());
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


    public final ConnectionHolder getConnection() {
        return (new ConnectionHolder(delegate.getConnection()));
    }


    /**
     * Sets the static session on BookRecord, affecting all instances.
     */
    public final void setConnection(ConnectionHolder connection) {
        BookRecord.setDefaultConnection(connection.getSession());
    }


    public final java.sql.Date getDateSent() {
        return delegate.getCreation();
    }


    public final java.sql.Date getDupcop() {
        return delegate.getDupCop();
    }


    public final Time getTlastacc() {
        return delegate.getTLastAcc();
    }


    public final java.sql.Date getLastacc() {
        return delegate.getLastAcc();
    }


    public final Time getTdupcop() {
        return delegate.getTDupCop();
    }


    public final java.sql.Date getModif() {
        return delegate.getModif();
    }


    public final Time getTmodif() {
        return delegate.getTModif();
    }


    public final void setArmkey(String value) {
        delegate.setArmKey(value);
    }


    public final void setStatus(Integer value) {
        delegate.setChilNb(value);
    }


    public final void setClaskey(String value) {
        delegate.setClasKey(value);
    }


    public final void setDoskey(String value) {
        delegate.setDosKey(value);
    }


    public final void setMessageId(String value) {
        delegate.setElemKey(value);
    }


    public final void setEtat(String value) {
        delegate.setEtat(value);
    }


    public final void setFoldkey(String value) {
        delegate.setFoldKey(value);
    }


    public final void setInterkey1(String value) {
        delegate.setInterKey1(value);
    }


    public final void setInterkey2(String value) {
        delegate.setInterKey2(value);
    }


    public final void setInterkey3(String value) {
        delegate.setInterKey3(value);
    }


    public final void setInterkey4(String value) {
        delegate.setInterKey4(value);
    }


    public final void setInterkey5(String value) {
        delegate.setInterKey5(value);
    }


    public final void setInterkey6(String value) {
        delegate.setInterKey6(value);
    }


    public final void setInterkey7(String value) {
        delegate.setInterKey7(value);
    }


    public final void setInterkey8(String value) {
        delegate.setInterKey8(value);
    }


    public final void setParekey(String value) {
        delegate.setPareKey(value);
    }


    public final void setProtacc(String value) {
        delegate.setProtAcc(value);
    }


    public final void setSallekey(String value) {
        delegate.setSalleKey(value);
    }


    public final void setDateSent(java.sql.Date value) {
        delegate.setCreation(value);
    }


    public final void setDupcop(java.sql.Date value) {
        delegate.setDupCop(value);
    }


    public final void setTlastacc(Time value) {
        delegate.setTLastAcc(value);
    }


    public final void setLastacc(java.sql.Date value) {
        delegate.setLastAcc(value);
    }


    public final void setTdupcop(Time value) {
        delegate.setTDupCop(value);
    }


    public final void setModif(java.sql.Date value) {
        delegate.setModif(value);
    }


    public final void setTmodif(Time value) {
        delegate.setTModif(value);
    }


    /**
     * One timestamp is read once, so every date and time default carries the identical millisecond
     * value. For example, d.getTime() = 1000 gives java.sql.Date(1000) and Time(1000) alike. Text
     * fields start null, status starts 0 and etat starts "0".
     */
    private void initDefaults() {
        java.util.Date d = new java.util.Date();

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

        // Written on the delegate directly. The bean's own setters forward there too, so the
        // result is the same.
        delegate.setModif(new java.sql.Date(d.getTime()));
        delegate.setTModif(new Time(d.getTime()));
        setEtat("0");
    }


    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erased cast. The exception propagates with its own type, and this never returns.
        throw (T) thrown;
    }
}
