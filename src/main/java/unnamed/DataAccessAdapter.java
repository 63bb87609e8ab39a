/*
 * Wraps a LicKeyBean behind profile-style accessors, and each accessor forwards one value to or
 * from a bean property with a different name. The operations clear, refresh, commit and close each
 * run a single bean call. Each turns any exception into DataAccessException, keeping the details
 * of a DAException and reporting anything else by its class name. bindKey and the first
 * constructor change the static manager, which all LicKeyBean instances share.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

public final class DataAccessAdapter extends DbBean implements ProfileFields {

    /**
     * The bean that every accessor and operation works on: either created here over the given
     * connection or the caller's own instance, stored by reference.
     */
    private LicKeyBean dataAccess;
    
    /**
     * The manager and schema prefix are set through static methods. They therefore apply to every
     * LicKeyBean, not only this one. A null schema falls back to the prefix in
     * Util.current.
     */
    public DataAccessAdapter(com.ibm.ivj.eab.dab.m connection, String schema) {
        this.dataAccess = new LicKeyBean(connection);
        LicKeyBean.setManager(connection);
        if (schema == null) {
            LicKeyBean.setSchemaPrefix(Util.current.getConnectionManager());
        } else {
            LicKeyBean.setSchemaPrefix(schema);
        }
    }

    /**
     * Unlike the other constructor, this one changes neither the static manager nor the schema
     * prefix.
     */
    public DataAccessAdapter(LicKeyBean dataAccess) {
        this.dataAccess = dataAccess;
    }

    /**
     * The setters and getters pair adapter names with other bean fields: setTitle writes the
     * bean's firstname, which getSubtitle reads back, and setStatus writes through
     * setDataIdPrimkey while getStatus reads getPrimkey.
     */
    public final void setTitle(String value) {
        this.dataAccess.setFirstname(value);
    }

    public final void setSubtitle(String value) {
        this.dataAccess.setGlobalkey(value);
    }

    public final void setNote(String value) {
        this.dataAccess.setName(value);
    }

    public final void setOwnerName(String value) {
        this.dataAccess.setOriginKey(value);
    }

    public final void setStatus(String value) {
        this.dataAccess.setDataIdPrimkey(value);
    }

    public final void setRegion(String value) {
        this.dataAccess.setRelease(value);
    }

    public final void setContactEmail(String value) {
        this.dataAccess.setType(value);
    }

    public final void setPhone(String value) {
        this.dataAccess.setVersion(value);
    }

    public final String getSubtitle() {
        return this.dataAccess.getFirstname();
    }

    public final String getNote() {
        return this.dataAccess.getGlobalkey();
    }

    public final String getOwnerName() {
        return this.dataAccess.getName();
    }

    public final String getStatus() {
        return this.dataAccess.getPrimkey();
    }

    public final String getRegion() {
        return this.dataAccess.getRelease();
    }

    public final String getContactEmail() {
        return this.dataAccess.getType();
    }

    public final String getPhone() {
        return this.dataAccess.getVersion();
    }

    /**
     * Only resets the static manager from the holder's session, which affects every LicKeyBean;
     * the wrapped bean's field values are not touched.
     */
    public final void bindKey(ConnectionHolder holder) {
        LicKeyBean.setManager(holder.getSession());
    }

    /**
     * Every failure surfaces as DataAccessException, so callers handle a single exception type.
     */
    public final void clear() throws DataAccessException {
        try {
            this.dataAccess.add14();
        } catch (Exception e) {
            String className;
            // data access errors keep their details, anything else is reported by class name
            if ((className = e.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                // The cast succeeds because the class name matched exactly; a subclass of
                // DAException has a different name and is reported by class name instead.
                DAException daException = (DAException)e;
                throw new DataAccessException(daException);
            } else {
                throw new DataAccessException("EXCEPTIONFND", className);
            }
        }
    }

    /**
     * Runs the bean's retrieve call and converts failures the same way clear does.
     */
    public final void refresh() throws DataAccessException {
        try {
            this.dataAccess.retrieve18();
        } catch (Exception e) {
            String className;
            if ((className = e.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                DAException daException = (DAException)e;
                throw new DataAccessException(daException);
            } else {
                throw new DataAccessException("EXCEPTIONFND", className);
            }
        }
    }

    /**
     * Runs the bean's update call and converts failures the same way clear does.
     */
    public final void commit() throws DataAccessException {
        try {
            this.dataAccess.update13();
        } catch (Exception e) {
            String className;
            if ((className = e.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                DAException daException = (DAException)e;
                throw new DataAccessException(daException);
            } else {
                throw new DataAccessException("EXCEPTIONFND", className);
            }
        }
    }

    /**
     * Runs the same retrieve call as refresh, with the same exception conversion.
     */
    public final void close() throws DataAccessException {
        try {
            this.dataAccess.retrieve18();
        } catch (Exception e) {
            String className;
            if ((className = e.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                DAException daException = (DAException)e;
                throw new DataAccessException(daException);
            } else {
                throw new DataAccessException("EXCEPTIONFND", className);
            }
        }
    }
}
