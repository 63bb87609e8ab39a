package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.CallableStatement;

/**
 * Wraps one KeyNumber; every accessor reads or writes a field on it. The schema prefix and
 * default connection are static on KeyNumber, so they are shared by all instances.
 */
public final class Db2KeyNumberWrapper extends KeynberRecord implements UserRecord2 {

    private KeyNumber keyHelper;

    /**
     * Resets the shared static schema prefix from Util.current, which affects every other
     * KeyNumber user as well.
     */
    public Db2KeyNumberWrapper() {
        keyHelper = new KeyNumber();
        KeyNumber.setSchemaPrefix(Util.current.getConnectionManager());
    }

    /**
     * Overwrites the shared default connection and schema prefix for all instances. A null
     * databasename falls back to the prefix from Util.current.
     */
    public Db2KeyNumberWrapper(com.ibm.ivj.eab.dab.m databaseconnection, String databasename) {
        keyHelper = new KeyNumber(databaseconnection);
        KeyNumber.setDefaultManager(databaseconnection);
        if (databasename == null) {
            KeyNumber.setSchemaPrefix(Util.current.getConnectionManager());
        } else {
            KeyNumber.setSchemaPrefix(databasename);
        }
    }

    public final String getDepCode() {
        return keyHelper.getDepCode();
    }

    public final String getUserCode() {
        return keyHelper.getUserCode();
    }

    public final String getSerialCode() {
        return keyHelper.getSerialCode();
    }

    public final void setDepCode(String param) {
        keyHelper.setDepCode(param);
    }

    public final void setUserCode(String param) {
        keyHelper.setUserCode(param);
    }

    public final void setSerialCode(String param) {
        keyHelper.setSerialCode(param);
    }

    public final void insert() {
        try {
            keyHelper.insert();
            return ;
        }
        catch(Exception exception) {
            // DAExceptions are wrapped with their details. Any other exception becomes a
            // DataAccessException coded EXCEPTIONFND that carries only the exception's class name.
            if(exception.getClass().getName().equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                DAException daexception = (DAException)exception;
                throw sneakyThrow(new DataAccessException(daexception));
            } else {
                throw sneakyThrow(new DataAccessException("EXCEPTIONFND", exception.getClass().getName()));
            }
        }
    }

    public final void update() {
        try {
            keyHelper.update32();
            return ;
        }
        catch(Exception exception) {
            if(exception.getClass().getName().equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                DAException daexception = (DAException)exception;
                throw sneakyThrow(new DataAccessException(daexception));
            } else {
                throw sneakyThrow(new DataAccessException("EXCEPTIONFND", exception.getClass().getName()));
            }
        }
    }

    /**
     * Unlike insert and update, non-DAException failures are rethrown unchanged, so checked exceptions
     * can escape this method undeclared.
     */
    public final void retrieve() {
        try {
            keyHelper.retrieve42();
        }
        catch(Exception exception) {
            if(exception instanceof DAException) {
                throw sneakyThrow(new DataAccessException((DAException)exception));
            }
            throw sneakyThrow(exception);
        }
    }

    public final void setConnection(ConnectionHolder connectionholder) {
        KeyNumber.setDefaultManager(connectionholder.getSession());
    }

    /**
     * Runs NEXTKEY with the schema prefix, i, depcod and usercod. On success it stores the serial
     * code and returns depcod, usercod and serial code concatenated, e.g. "A1" + "U2" + "0005"
     * gives "A1U20005".
     */
    public final String getNextKey(int i) {
        CallableStatement callablestatement = null;
        try {
            String s1 = "+++++";
            String s2 = "-----";
            // NEXTKEY procedure: out parameter 5 holds the new serial code or an error marker, 6 the error text
            callablestatement = keyHelper.getManager().d().prepareCall((new StringBuffer()).append("Call ").append(KeyNumber.getSchemaPrefix()).append("\"NEXTKEY\"").append("(?,?,?,?,?,?) ").toString());
            // Type 1 is java.sql.Types.CHAR. Parameters 3 and 4 are both input and output.
            callablestatement.registerOutParameter(3, 1);
            callablestatement.registerOutParameter(4, 1);
            callablestatement.registerOutParameter(5, 1);
            callablestatement.registerOutParameter(6, 1);
            callablestatement.setString(1, KeyNumber.getSchemaPrefix());
            callablestatement.setInt(2, i);
            callablestatement.setString(3, keyHelper.getDepCode());
            callablestatement.setString(4, keyHelper.getUserCode());
            callablestatement.execute();
            String s = callablestatement.getString(5);
            // A null in parameter 5 raises NullPointerException here, which is rethrown unchanged.
            if(s.equals(s2) || s.equals(s1)) {
                throw new Exception(callablestatement.getString(6));
            } else {
                // The concatenation below includes the new serial code.
                setSerialCode(s);
                return (new StringBuffer()).append(keyHelper.getDepCode()).append(keyHelper.getUserCode()).append(keyHelper.getSerialCode()).toString();
            }
        }
        catch(Exception exception) {
            throw sneakyThrow(exception);
        }
        finally {
            DatabaseAccess2.closeQuietly(callablestatement, null);
        }
    }

    public final void retrieveForUpdate(int i) {
        try {
            if(!Util.current.isAtEnd()) {
                keyHelper.updateWithTimeout(i);
                return ;
            }
            keyHelper.updateWithTimeout(i);
            return ;
        }
        catch(Exception exception) {
            if(exception.getClass().getName().equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                DAException daexception = (DAException)exception;
                throw sneakyThrow(new DataAccessException(daexception));
            } else {
                throw sneakyThrow(new DataAccessException("EXCEPTIONFND", exception.getClass().getName()));
            }
        }
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at runtime, so the original throwable propagates as is.
        // The return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
