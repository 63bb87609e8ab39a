package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.Date;

/**
 * Adapter over one AuthorRecord2. Accessor names do not follow the column names. getCode and
 * setFileName both use email, getKey/setKey use firstName and getOwner/setOwner use mailKey.
 * getFlags/setFlags use name, and getCode2 and setCode use typ.
 */
public final class ContactBean3 extends DocRecord implements ItemRecord5 {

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
        // A new record starts with its mail date set to Util.getEpoch().
        setModified(Util.getEpoch());
    }

    public final String getCode() {
        return data.getEmail();
    }

    public final String getDirectory() {
        return data.getElemKey();
    }

    public final String getKey() {
        return data.getFirstName();
    }

    public final String getOwner() {
        return data.getMailKey();
    }

    public final String getFlags() {
        return data.getName();
    }

    public final String getComment() {
        return data.getTitle();
    }

    public final String getCode2() {
        return data.getTyp();
    }

    public final void setFileName(String key) {
        data.updateEmail(key);
    }

    public final void setDirectory(String owner) {
        data.updateElemKey(owner);
    }

    public final void setKey(String elemKey) {
        data.updateFirstName(elemKey);
    }

    public final void setOwner(String firstName) {
        data.updateMailKey(firstName);
    }

    public final void setFlags(String text) {
        data.updateName(text);
    }

    public final void setComment(String title) {
        data.updateTitle(title);
    }

    public final void setCode(String typ) {
        data.updateTyp(typ);
    }
    public final void beginEdit() {
        try {
            data.add();
        } catch (Exception exception) {
            // Failures leave as an unchecked DataAccessException. A DAException, matched by class
            // name, keeps its own details; any other type is reported only by class name under the
            // "EXCEPTIONFND" code.
            String className = exception.getClass().getName();
            if (className.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                DAException e = (DAException)exception;
                throw new DataAccessException(e);
            }
            throw new DataAccessException("EXCEPTIONFND", className);
        }
    }
    /**
     * close (update20), save (retrieve28) and endEdit (delete27) use the same wrapping. Check the
     * record call, not the method name, before reusing one of these.
     */
    public final void close() {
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
    public final void save() {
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
    public final void endEdit() {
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
    /**
     * Each call returns a fresh holder around the record's current connection.
     */
    public final ConnectionHolder getDescriptor() {
        return new ConnectionHolder(data.getConnection());
    }

    /**
     * Static: switches the default connection for all AuthorRecord2 instances.
     */
    public final void setDescriptor(ConnectionHolder source) {
        AuthorRecord2.setDefaultConnection(source.getSession());
    }

    public final void setModified(Date modified) {
        data.updateMailDate(modified);
    }

    public final Date getDate() {
        return data.getMailDate();
    }

}
