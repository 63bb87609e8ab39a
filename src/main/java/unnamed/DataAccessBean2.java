/*
 * Exposes a ProgramNameRecord as a bean with config name, directory, file name, extension and icon
 * index, plus add, update, retrieve and delete. The record-taking constructor wraps an existing
 * record and changes nothing else. The manager constructor creates a record, sets
 * ProgramNameRecord's static default manager and schema prefix, and gives the icon 100.
 * Persistence failures are rethrown as DataAccessException without a throws clause.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

public final class DataAccessBean2 extends AbstractDatabaseBean implements ProgramRecord3 {

    private ProgramNameRecord delegate;


    /**
     * Leaves the static default manager and schema prefix as they are and sets no icon default.
     */
    public DataAccessBean2(ProgramNameRecord record) {
        delegate = record;
    }


    public DataAccessBean2(com.ibm.ivj.eab.dab.m manager, String prefix) {
        super();
        delegate = new ProgramNameRecord(manager);

        // Static, so it replaces the default manager for every ProgramNameRecord.
        ProgramNameRecord.setDefaultManager(manager);

        delegate.setIcon(((short) 100));

        // A null prefix takes its value from Util.current.getConnectionManager() instead.
        if (prefix == null)
            ProgramNameRecord.setSchemaPrefix(Util.current.getConnectionManager());
        else
            ProgramNameRecord.setSchemaPrefix(prefix);
    }


    public final String getConfigName() {
        return delegate.getConfigName();
    }


    public final String getDirectoryName() {
        return delegate.getDirectoryName();
    }


    public final String getExtension() {
        return delegate.getExtension();
    }


    public final String getFileName() {
        return delegate.getFileName();
    }


    public final short getIconIndex() {
        return delegate.getIcon();
    }


    /**
     * Writes through setKeyConfigName, while getConfigName reads the record's getConfigName.
     */
    public final void setConfigName(String value) {
        delegate.setKeyConfigName(value);
    }


    public final void setDirectoryName(String value) {
        delegate.setDirectoryName(value);
    }


    /**
     * Writes through setDataFile, while getExtension reads the record's getExtension.
     */
    public final void setExtension(String value) {
        delegate.setDataFile(value);
    }


    public final void setFileName(String value) {
        delegate.setFileName(value);
    }


    public final void setIconIndex(short value) {
        delegate.setIcon(value);
    }


    public final boolean isDirty() {
        return delegate.p();
    }


    /**
     * add calls insert, update calls updateRow and delete calls deleteRow. A DAException is
     * wrapped as it is; any other exception becomes DataAccessException("EXCEPTIONFND", class
     * name), with the class name matched exactly.
     */
    public final void add() {
        try {
            delegate.insert();
        } catch (Exception genericException) {
            String exName = genericException.getClass().getName();

            if (exName.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                throw rethrowUnchecked(new DataAccessException(((DAException) genericException)));
            } else
                throw rethrowUnchecked(new DataAccessException("EXCEPTIONFND", exName));
        }
    }


    public final void update() {
        try {
            delegate.updateRow();
        } catch (Exception genericException) {
            String exName = genericException.getClass().getName();

            if (exName.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                throw rethrowUnchecked(new DataAccessException(((DAException) genericException)));
            } else
                throw rethrowUnchecked(new DataAccessException("EXCEPTIONFND", exName));
        }
    }


    public final void retrieve() {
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
            delegate.deleteRow();
        } catch (Exception genericException) {
            String exName = genericException.getClass().getName();

            if (exName.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                throw rethrowUnchecked(new DataAccessException(((DAException) genericException)));
            } else
                throw rethrowUnchecked(new DataAccessException("EXCEPTIONFND", exName));
        }
    }


    /**
     * Reads getActiveConnection on each call and wraps it in a new holder.
     */
    public final ConnectionHolder getConnection() {
        return (new ConnectionHolder(delegate.getActiveConnection()));
    }


    /**
     * Only the static default manager changes, taken from connection.getSession().
     */
    public final void setConnection(ConnectionHolder connection) {
        ProgramNameRecord.setDefaultManager(connection.getSession());
    }


    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Never returns; callers write throw before the call so the compiler sees the branch end.
        throw (T) thrown;
    }
}
