/*
 * Wraps a SerialKeyRecord row of department code, user code and serial code. insert, update and
 * retrieve run the matching store call and turn failures into DataAccessException, from the
 * DAException when the class name matches, else from EXCEPTIONFND and the class name;
 * retrieveForUpdate wraps only DAException. getNextKey asks the NEXTKEY stored procedure for the
 * next serial code and builds the full key from it. The constructor sets SerialKeyRecord's static
 * connection and table prefix, and setConnection the connection, for all instances.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.CallableStatement;
import java.sql.SQLException;

public final class NextKeyRecord extends KeynberRecord implements UserRecord2 {
   private SerialKeyRecord dataAccess;

   /**
    * A null prefix falls back to Util.current.getConnectionManager(); the last instance built
    * decides the static prefix used by getNextKey.
    */
   public NextKeyRecord(com.ibm.ivj.eab.dab.m connection, String prefix) {
      this.dataAccess = new SerialKeyRecord(connection);
      SerialKeyRecord.setDefaultConnection(connection);
      if (prefix == null) {
         SerialKeyRecord.setTablePrefix(Util.current.getConnectionManager());
      } else {
         SerialKeyRecord.setTablePrefix(prefix);
      }
   }

   public final String getDepCode() {
      return this.dataAccess.getDepCod();
   }

   public final String getUserCode() {
      return this.dataAccess.getUserCod();
   }

   public final String getSerialCode() {
      return this.dataAccess.getSerialCode();
   }

   public final void setDepCode(String value) {
      this.dataAccess.setDepCod(value);
   }

   /**
    * Writes the user code, which getUserCode reads back.
    */
   public final void setUserCode(String value) {
      this.dataAccess.setUserCod(value);
   }

   /**
    * Writes the serial code, which getSerialCode reads back.
    */
   public final void setSerialCode(String value) {
      this.dataAccess.setSerialCode(value);
   }

   public final void insert() {
      try {
         try {
            this.dataAccess.insert();
         } catch (Exception cause) {
            String className;
            DataAccessException error;
            // Matching by exact class name sends DAException subclasses to the EXCEPTIONFND
            // branch.
            if ((className = cause.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException")) {
               DAException daException = (DAException)cause;
               error = new DataAccessException(daException);
            } else {
               error = new DataAccessException("EXCEPTIONFND", className);
            }

            throw error;
         }
      } catch (Throwable thrown) {
         // DataAccessException and anything else thrown pass through unchanged.
         throw rethrow(thrown);
      }
   }

   public final void update() {
      try {
         try {
            this.dataAccess.update();
         } catch (Exception cause) {
            String className;
            DataAccessException error;
            if ((className = cause.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException")) {
               DAException daException = (DAException)cause;
               error = new DataAccessException(daException);
            } else {
               error = new DataAccessException("EXCEPTIONFND", className);
            }

            throw error;
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public final void retrieve() {
      try {
         try {
            this.dataAccess.retrieve();
         } catch (Exception cause) {
            String className;
            DataAccessException error;
            if ((className = cause.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException")) {
               DAException daException = (DAException)cause;
               error = new DataAccessException(daException);
            } else {
               error = new DataAccessException("EXCEPTIONFND", className);
            }

            throw error;
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public final void setConnection(ConnectionHolder context) {
      SerialKeyRecord.setDefaultConnection(context.getSession());
   }

   // Calls the NEXTKEY procedure for the table prefix; on success stores the returned serial code
   // and returns the department code, user code and serial code joined together.
   public final String getNextKey(int count) {
      CallableStatement statement = null;
      // Calls the procedure named by the prefix, e.g. prefix P gives Call P"NEXTKEY"(?,?,?,?,?,?).
      // Type 1 is java.sql.Types.CHAR; parameters 3 and 4 are in-out, 5 and 6 out.
      try {
         (statement = this.dataAccess.getActiveConnection().d()
               .prepareCall(new StringBuffer().append("Call ").append(SerialKeyRecord.getTablePrefix()).append("\"NEXTKEY\"")
               .append("(?,?,?,?,?,?) ").toString())).registerOutParameter(3, 1);
         statement.registerOutParameter(4, 1);
         statement.registerOutParameter(5, 1);
         statement.registerOutParameter(6, 1);
         // Inputs: 1 the table prefix, 2 the count, 3 and 4 the department and user codes.
         statement.setString(1, SerialKeyRecord.getTablePrefix());
         statement.setInt(2, count);
         statement.setString(3, this.dataAccess.getDepCod());
         statement.setString(4, this.dataAccess.getUserCod());
         statement.execute();
         String result;
         // "-----" and "+++++" mark a failed call; parameter 6 then holds the message
         if (!(result = statement.getString(5)).equals("-----") && !result.equals("+++++")) {
            setSerialCode(result);
            return new StringBuffer().append(this.dataAccess.getDepCod()).append(this.dataAccess.getUserCod())
                  .append(this.dataAccess.getSerialCode()).toString();
         }
         // This plain Exception with the procedure's message is rethrown as is, not wrapped in
         // DataAccessException.
         throw new Exception(statement.getString(6));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      } finally {
         // Runs on success and on every failure, including the thrown message exception.
         DatabaseAccess2.closeQuietly(statement, null);
      }
   }

   public final void retrieveForUpdate(int value) {
      try {
         try {
            // lets the compiler accept the DAException handler below
            if (false) {
               throw (DAException)null;
            }
            // Unlike the other methods, only DAException is wrapped; any other exception from
            // updateWithTimeout propagates unchanged.
            this.dataAccess.updateWithTimeout(value);
         } catch (DAException cause) {
            throw new DataAccessException(cause);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without having to declare it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast is erased, so checked exceptions leave without a throws clause.
      throw (T)thrown;
   }
}
