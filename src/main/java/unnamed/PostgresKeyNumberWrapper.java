package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.CallableStatement;

/**
 * Wraps one KeyNumberRecord; every accessor reads or writes a field on it. The schema prefix and
 * default connection are static on KeyNumberRecord, so they are shared by all instances.
 */
public final class PostgresKeyNumberWrapper extends KeynberRecord implements UserRecord2 {

    private KeyNumberRecord keyHelper;

    /**
     * Resets the shared static schema prefix from Util.current, which affects every other
     * KeyNumberRecord user as well.
     */
    public PostgresKeyNumberWrapper() {
        keyHelper = new KeyNumberRecord();
        KeyNumberRecord.setSchema(Util.current.getConnectionManager());
    }

    /**
     * Overwrites the shared default connection and schema prefix for all instances. A null
     * databasename falls back to the prefix from Util.current.
     */
    public PostgresKeyNumberWrapper(com.ibm.ivj.eab.dab.m databaseconnection, String databasename) {
        keyHelper = new KeyNumberRecord(databaseconnection);
        KeyNumberRecord.setConnectionManager(databaseconnection);
        if (databasename == null) {
            KeyNumberRecord.setSchema(Util.current.getConnectionManager());
        } else {
            KeyNumberRecord.setSchema(databasename);
        }
    }

    public final String getDepCode() {
        return keyHelper.getDepCod();
    }

    public final String getUserCode() {
        return keyHelper.getUserCod();
    }

    public final String getSerialCode() {
        return keyHelper.getSerialCod();
    }

    public final void setDepCode(String param) {
        keyHelper.setDepCod(param);
    }

    public final void setUserCode(String param) {
        keyHelper.setUserCod(param);
    }

    public final void setSerialCode(String param) {
        keyHelper.setSerialCod(param);
    }

    public final void insert() {
        try {
            keyHelper.add();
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
            keyHelper.update();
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
            keyHelper.retrieve();
        }
        catch(Exception exception) {
            if(exception instanceof DAException) {
                throw sneakyThrow(new DataAccessException((DAException)exception));
            }
            throw sneakyThrow(exception);
        }
    }

    public final void setConnection(ConnectionHolder connectionholder) {
        KeyNumberRecord.setConnectionManager(connectionholder.getSession());
    }

    /**
     * Runs NEXTKEY with the schema prefix, i, depcod and usercod. On success it stores the serial
     * code and returns depcod, usercod and serial code concatenated, e.g. "A1" + "U2" + "0005"
     * gives "A1U20005".
     */
    public final String getNextKey(int i) {
        try {
            String s1 = "+++++";
            String s2 = "-----";
            // NEXTKEY procedure: out parameter 5 holds the new serial code or an error marker, 6 the error text
            CallableStatement callablestatement = keyHelper.getConnectionManager().d().prepareCall((new StringBuffer()).append("Call ").append(KeyNumberRecord.getSchema()).append("\"NEXTKEY\"").append("(?,?,?,?,?,?) ").toString());
            // Type 1 is java.sql.Types.CHAR. Parameters 3 and 4 are both input and output.
            callablestatement.registerOutParameter(3, 1);
            callablestatement.registerOutParameter(4, 1);
            callablestatement.registerOutParameter(5, 1);
            callablestatement.registerOutParameter(6, 1);
            callablestatement.setString(1, KeyNumberRecord.getSchema());
            callablestatement.setInt(2, i);
            callablestatement.setString(3, keyHelper.getDepCod());
            callablestatement.setString(4, keyHelper.getUserCod());
            callablestatement.execute();
            String s = callablestatement.getString(5);
            // A null in parameter 5 raises NullPointerException here, which is rethrown unchanged.
            if(s.equals(s2) || s.equals(s1)) {
                throw new Exception(callablestatement.getString(6));
            } else {
                // The concatenation below includes the new serial code.
                setSerialCode(s);
                return (new StringBuffer()).append(keyHelper.getDepCod()).append(keyHelper.getUserCod()).append(keyHelper.getSerialCod()).toString();
            }
        }
        catch(Exception exception) {
            throw sneakyThrow(exception);
        }
    }

    public final void retrieveForUpdate(int i) {
        try {
            if(!Util.current.isAtEnd()) {
                keyHelper.retrieveForUpdate(i);
                return ;
            }
            keyHelper.retrieveForUpdate(i);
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
