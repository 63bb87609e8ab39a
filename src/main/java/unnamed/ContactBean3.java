/*
 * Wraps one AuthorRecord2 and passes each contact field through to it, so the bean's getType and
 * setType map onto the record's typ column and every setter goes through the record's update
 * method. The insert, update, retrieve and delete methods call the record's own operation and turn
 * any failure into a DataAccessException. Connection handling splits in two: getConnection wraps
 * the record's own connection, while setConnection and the connection-taking constructor change
 * the static default on AuthorRecord2, which every AuthorRecord2 shares.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.Date;

/**
 * Adapter over one AuthorRecord2.
 */
public final class ContactBean3 extends DocRecord implements ItemRecord5 {

    /**
     * The record every accessor forwards to; it is assigned only in the two constructors and never
     * replaced afterwards.
     */
    private AuthorRecord2 data;

    public ContactBean3(AuthorRecord2 data) {
        this.data = data;
    }

    /**
     * Connection and schema prefix are set on AuthorRecord2 statically, so creating this bean
     * rebinds every AuthorRecord2, not only the new one. A null schemaPrefix falls back to the one
     * from the connection manager of Util.current.
     */
    public ContactBean3(com.ibm.ivj.eab.dab.m c, String schemaPrefix) {
        data = new AuthorRecord2(c);
        AuthorRecord2.setDefaultConnection(c);
        if (schemaPrefix == null) {
            AuthorRecord2.setSchemaPrefix(Util.current.getConnectionManager());
        } else {
            AuthorRecord2.setSchemaPrefix(schemaPrefix);
        }
        // The mail date starts at Util.getEpoch() and is set through setMailDate, so it reaches
        // the record by the same updateMailDate path as any later change.
        setMailDate(Util.getEpoch());
    }

    public final String getEmail() {
        return data.getEmail();
    }

    public final String getElemKey() {
        return data.getElemKey();
    }

    public final String getFirstName() {
        return data.getFirstName();
    }

    public final String getMailKey() {
        return data.getMailKey();
    }

    public final String getName() {
        return data.getName();
    }

    public final String getTitle() {
        return data.getTitle();
    }

    public final String getType() {
        // The bean's type property is stored in the record's typ column, so getType and setType
        // are the only accessors whose names differ from the record's.
        return data.getTyp();
    }

    public final void setEmail(String email) {
        data.updateEmail(email);
    }

    public final void setElemKey(String elemKey) {
        data.updateElemKey(elemKey);
    }

    public final void setFirstName(String firstName) {
        data.updateFirstName(firstName);
    }

    public final void setMailKey(String mailKey) {
        data.updateMailKey(mailKey);
    }

    public final void setName(String name) {
        data.updateName(name);
    }

    public final void setTitle(String title) {
        data.updateTitle(title);
    }

    public final void setType(String type) {
        data.updateTyp(type);
    }
    public final void insert() {
        try {
            data.add();
        } catch (Exception exception) {
            // The exception is matched by its exact class name, so only a DAException itself is
            // wrapped with its own detail; any other class, including one that extends
            // DAException, gets the generic code EXCEPTIONFND with just its class name.
            String className = exception.getClass().getName();
            if (className.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                DAException e = (DAException)exception;
                throw new DataAccessException(e);
            }
            throw new DataAccessException("EXCEPTIONFND", className);
        }
    }
    /**
     * update, retrieve and delete use the same wrapping as insert.
     */
    public final void update() {
        try {
            data.update();
        } catch (Exception exception) {
            String className = exception.getClass().getName();
            if (className.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                DAException e = (DAException)exception;
                throw new DataAccessException(e);
            }
            throw new DataAccessException("EXCEPTIONFND", className);
        }
    }
    public final void retrieve() {
        try {
            data.retrieve();
        } catch (Exception exception) {
            String className = exception.getClass().getName();
            if (className.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                DAException e = (DAException)exception;
                throw new DataAccessException(e);
            }
            throw new DataAccessException("EXCEPTIONFND", className);
        }
    }
    public final void delete() {
        try {
            data.delete();
        } catch (Exception exception) {
            String className = exception.getClass().getName();
            if (className.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                DAException e = (DAException)exception;
                throw new DataAccessException(e);
            }
            throw new DataAccessException("EXCEPTIONFND", className);
        }
    }
    public final ConnectionHolder getConnection() {
        // Each call builds a new ConnectionHolder around the record's current connection, so two
        // calls give two distinct holders.
        return new ConnectionHolder(data.getConnection());
    }

    public final void setConnection(ConnectionHolder source) {
        // Only the class-wide default on AuthorRecord2 is changed here, from source.getSession(),
        // and it applies to every AuthorRecord2; the data field of this bean is not touched.
        AuthorRecord2.setDefaultConnection(source.getSession());
    }

    public final void setMailDate(Date mailDate) {
        data.updateMailDate(mailDate);
    }

    public final Date getMailDate() {
        return data.getMailDate();
    }

}
