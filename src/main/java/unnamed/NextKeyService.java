/*
 * Wraps a KeyNumberRecord2 accessor holding department, user and serial codes. insert, retrieve,
 * update and retrieveForUpdate delegate to it and turn any failure into a DataAccessException.
 * getNextKey calls a stored procedure to get a new serial and joins the three codes into a key.
 * The table prefix and default connection are static on KeyNumberRecord2, so each constructor and
 * setConnection changes them for every other user of that class.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.CallableStatement;

public final class NextKeyService extends KeynberRecord implements UserRecord2 {
   private KeyNumberRecord2 accessor;

   public NextKeyService() {
      this.accessor = new KeyNumberRecord2();
      // The prefix comes from the current connection manager and applies to all KeyNumberRecord2
      // instances.
      KeyNumberRecord2.setTablePrefix(Util.current.getConnectionManager());
   }

   public NextKeyService(com.ibm.ivj.eab.dab.m connection, String tablePrefix) {
      this.accessor = new KeyNumberRecord2(connection);
      // This also replaces the process-wide default connection. A null tablePrefix falls back to
      // the connection manager's prefix.
      KeyNumberRecord2.setDefaultConnection(connection);
      if (tablePrefix == null) {
         KeyNumberRecord2.setTablePrefix(Util.current.getConnectionManager());
      } else {
         KeyNumberRecord2.setTablePrefix(tablePrefix);
      }

   }

   public final void insert() {
      try {
         try {
            this.accessor.add();
         } catch (Exception e) {
            DataAccessException dae;
            // The match is on the exact class name, so a subclass of DAException takes the else
            // branch and is reported as EXCEPTIONFND with its own class name.
            if (e.getClass().getName().equals("com.ibm.ivj.eab.dataaccess.DAException")) {
               DAException re = (DAException)e;
               dae = new DataAccessException(re);
            } else {
               dae = new DataAccessException("EXCEPTIONFND", e.getClass().getName());
            }

            throw dae;
         }
      } catch (Throwable thrown) {
         // rethrow lets the DataAccessException leave unchanged without a throws clause.
         throw rethrow(thrown);
      }
   }

   public final void retrieve() {
      try {
         try {
            this.accessor.retrieve();
         } catch (Exception e) {
            DataAccessException dae;
            if (e.getClass().getName().equals("com.ibm.ivj.eab.dataaccess.DAException")) {
               DAException re = (DAException)e;
               dae = new DataAccessException(re);
            } else {
               dae = new DataAccessException("EXCEPTIONFND", e.getClass().getName());
            }

            throw dae;
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public final String getSerialCode() {
      return this.accessor.getSerialCode();
   }

   public final String getDepCode() {
      return this.accessor.getDepartmentCode();
   }

   public final String getUserCode() {
      return this.accessor.getUserCode();
   }

   // Calls the NEXTKEY stored procedure and builds the key from department, user and serial code
   public final String getNextKey(int type) {
      CallableStatement cs = null;
      try {
         // For example, with the prefix "APP." this prepares Call APP."NEXTKEY"(?,?,?,?,?,?).
         // Parameters 3 to 6 are registered as type 1, which is java.sql.Types.CHAR.
         cs = this.accessor.getConnection().d().prepareCall("Call " + KeyNumberRecord2.getTablePrefix() + "\"NEXTKEY\"" + "(?,?,?,?,?,?) ");
         cs.registerOutParameter(3, 1);
         cs.registerOutParameter(4, 1);
         cs.registerOutParameter(5, 1);
         cs.registerOutParameter(6, 1);
         cs.setString(1, KeyNumberRecord2.getTablePrefix());
         cs.setInt(2, type);
         // Parameters 3 and 4 are both inputs and outputs; their output values are never read
         // back.
         cs.setString(3, this.accessor.getDepartmentCode());
         cs.setString(4, this.accessor.getUserCode());
         cs.execute();
         String code = cs.getString(5);
         // "-----" and "+++++" mark failure, and parameter 6 then becomes the exception text. On
         // success the key is department + user + serial, for example "D1" + "U7" + "00042" gives
         // "D1U700042".
         if (!code.equals("-----") && !code.equals("+++++")) {
            this.setSerialCode(code);
            StringBuffer buffer = new StringBuffer();
            buffer = buffer.append(this.accessor.getDepartmentCode());
            buffer = buffer.append(this.accessor.getUserCode());
            return buffer.append(this.accessor.getSerialCode()).toString();
         } else {
            throw new Exception(cs.getString(6));
         }
      } catch (Throwable thrown) {
         // This also catches the checked Exception thrown just above and rethrows it unchanged.
         throw rethrow(thrown);
      } finally {
         // Runs on both success and failure, so the statement is closed either way.
         DatabaseAccess2.closeQuietly(cs, null);
      }
   }

   public final void update() {
      try {
         try {
            this.accessor.update();
         } catch (Exception e) {
            DataAccessException dae;
            if (e.getClass().getName().equals("com.ibm.ivj.eab.dataaccess.DAException")) {
               DAException re = (DAException)e;
               dae = new DataAccessException(re);
            } else {
               dae = new DataAccessException("EXCEPTIONFND", e.getClass().getName());
            }

            throw dae;
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public final void setUserCode(String value) {
      this.accessor.setUserCode(value);
   }

   public final void setConnection(ConnectionHolder holder) {
      // Only the static default connection on KeyNumberRecord2 changes; this accessor is not
      // touched directly.
      KeyNumberRecord2.setDefaultConnection(holder.getSession());
   }

   public final void setDepCode(String value) {
      this.accessor.setDepartmentCode(value);
   }

   public final void setSerialCode(String value) {
      this.accessor.setSerialCode(value);
   }

   public final void retrieveForUpdate(int selection) {
      try {
         try {
            this.accessor.retrieve();
         } catch (Exception e) {
            DataAccessException dae;
            if (e.getClass().getName().equals("com.ibm.ivj.eab.dataaccess.DAException")) {
               DAException re = (DAException)e;
               dae = new DataAccessException(re);
            } else {
               dae = new DataAccessException("EXCEPTIONFND", e.getClass().getName());
            }

            throw dae;
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
