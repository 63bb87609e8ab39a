/*
 * Gives a database cursor over the ACCESRIGHT table. a(String) and b(String) run a seven-column
 * SELECT with caller-supplied condition text, and a(String, Object[]) deletes or updates the row
 * that result set is positioned on. Both row operations find that row through WHERE CURRENT OF and
 * the cursor name of the result set kept in field b, so an open or select must have run first.
 * Updates read the fetched AccessRightBean2 in field d, check each flagged column, and bind it in
 * a fixed order.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public final class AccessRightCursor6 extends com.ibm.ivj.eab.dab.n {
   public AccessRightCursor6() {
   }

   public AccessRightCursor6(com.ibm.ivj.eab.dab.m conn) {
      super(conn);
   }

   /**
    * Dispatches on the exact operation string, so a null operation throws NullPointerException,
    * and any name other than the two handled here goes to super.a unchanged.
    */
   public final void a(String operation, Object[] arguments) throws DAException {
      if (operation.equals("deleteFetched()")) {
         // When f() is false and j() is true, the request is handed to b with the operation name
         // and no arguments, and nothing below runs.
         if (!this.f() && this.j()) {
            this.b("deleteFetched()", (Object[])null);
         } else {
            try {
               if (!this.l()) {
                  throw new DAException("CURSOR_NOT_OPEN");
               }

               if (!this.k()) {
                  throw new DAException("ROW_NOT_FETCHED");
               }

               // The schema prefix goes in verbatim before the quoted table name, and the cursor
               // name of result set b completes WHERE CURRENT OF, so only the row last fetched is
               // deleted.
               PreparedStatement s = this.b().d().prepareStatement(new StringBuffer().append("DELETE FROM ").append(AccessRightBean2.getSchemaPrefix()).append("\"ACCESRIGHT\" WHERE CURRENT OF ").append(this.b.getCursorName()).toString());
               s.executeUpdate();
               s.close();
            } catch (SQLException ex) {
               throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", ex);
            } finally {
               // Runs on success and on every failure, including the CURSOR_NOT_OPEN and
               // ROW_NOT_FETCHED exceptions thrown inside the try.
               super.a(false);
            }

            // Reached only after a successful delete; any exception above skips these resets and
            // the e.b() notification.
            this.b(false);
            ((AccessRightBean2)this.d).b(false);
            this.e.b();
         }
      } else if (operation.equals("updateFetched()")) {
         if (!this.f() && this.j()) {
            this.b("updateFetched()", (Object[])null);
         } else {
            AccessRightBean2 data = (AccessRightBean2)this.d;

            try {
               if (!this.l()) {
                  throw new DAException("CURSOR_NOT_OPEN");
               }

               if (!this.k()) {
                  throw new DAException("ROW_NOT_FETCHED");
               }

               // p() must report changes on the bean, otherwise the update stops with
               // NO_CHANGES_MADE before any SQL is built.
               if (!data.p()) {
                  throw new DAException("NO_CHANGES_MADE");
               }

               if (this.b().a) {
                  com.ibm.ivj.eab.dab.q.a = this.b().b;
               }

               // The SQL is built from the key flags of getDataId() and the bean's own flags, with
               // the cursor name appended directly; placeholders below are bound in the order
               // elemkey, name, firstname, typ, cod, lastacc, tlastacc, skipping columns whose
               // flag is false.
               String sql = AccessRightBean2.metadata.a(AccessRightBean2.getSchemaPrefix(), data.getDataId().changed, data.changed);
               sql = new StringBuffer().append(sql).append(this.b.getCursorName()).toString();
               PreparedStatement s = this.b().d().prepareStatement(sql);
               // Next placeholder position; for example, if only name and cod are flagged, name
               // binds at 1 and cod at 2.
               int paramIndex = 1;
               if (data.getDataId().changed[0]) {
                  // Each flagged column fails with COLUMN_NOT_NULLABLE when null and
                  // INVALID_LENGTH when longer than its width (10 here); either exception leaves
                  // the try, so no update runs.
                  if (data.getElemKey() == null) {
                     throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
                  }

                  if (data.getElemKey().length() > 10) {
                     throw new DAException("INVALID_LENGTH", "elemkey");
                  }

                  // elemkey is the first possible column, so it binds at position 1 directly; type
                  // 1 is java.sql.Types.CHAR and 12 is VARCHAR.
                  ++paramIndex;
                  s.setObject(1, data.getElemKey(), 1);
               }

               if (data.getDataId().changed[1]) {
                  if (data.getName() == null) {
                     throw new DAException("COLUMN_NOT_NULLABLE", "name");
                  }

                  if (data.getName().length() > 40) {
                     throw new DAException("INVALID_LENGTH", "name");
                  }

                  s.setObject(paramIndex++, data.getName(), 12);
               }

               if (data.getDataId().changed[2]) {
                  if (data.getFirstName() == null) {
                     throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                  }

                  if (data.getFirstName().length() > 30) {
                     throw new DAException("INVALID_LENGTH", "firstname");
                  }

                  s.setObject(paramIndex++, data.getFirstName(), 12);
               }

               if (data.changed[0]) {
                  if (data.getType() == null) {
                     throw new DAException("COLUMN_NOT_NULLABLE", "typ");
                  }

                  if (data.getType().length() > 1) {
                     throw new DAException("INVALID_LENGTH", "typ");
                  }

                  s.setObject(paramIndex++, data.getType(), 1);
               }

               if (data.changed[1]) {
                  if (data.getCode() == null) {
                     throw new DAException("COLUMN_NOT_NULLABLE", "cod");
                  }

                  if (data.getCode().length() > 1) {
                     throw new DAException("INVALID_LENGTH", "cod");
                  }

                  s.setObject(paramIndex++, data.getCode(), 1);
               }

               if (data.changed[2]) {
                  if (data.getLastAccess() == null) {
                     throw new DAException("COLUMN_NOT_NULLABLE", "lastacc");
                  }

                  // Type 93 is java.sql.Types.TIMESTAMP; the two timestamp columns get a null
                  // check but no length check.
                  s.setObject(paramIndex++, data.getLastAccess(), 93);
               }

               if (data.changed[3]) {
                  if (data.getTLastAccess() == null) {
                     throw new DAException("COLUMN_NOT_NULLABLE", "tlastacc");
                  }

                  // Last possible column, so the counter is used without advancing.
                  s.setObject(paramIndex, data.getTLastAccess(), 93);
               }

               s.executeUpdate();
               s.close();
            } catch (SQLException ex) {
               throw new DAException("ERROR_IN_METHOD", "updateFetched() ", ex);
            } finally {
               super.a(false);
            }

            data.b(false);
            this.e.c();
         }
      } else {
         super.a(operation, arguments);
      }

   }

   /**
    * Builds the bean for a fetched row and hands it the connection from i(), which may be null.
    */
   protected final com.ibm.ivj.eab.dab.e a() {
      AccessRightBean2 data = new AccessRightBean2();
      data.setSharedConnection(this.i());
      return data;
   }

   protected final void a(boolean val) {
      super.a(val);
   }

   /**
    * Picks the connection in priority order: i() when set, else the static shared connection of
    * AccessRightBean2, else m.c(); open and select turn a null result into NO_CONNECT_EXIST.
    */
   public final com.ibm.ivj.eab.dab.m b() {
      if (this.i() != null) {
         return this.i();
      } else {
         return null != AccessRightBean2.getSharedConnection() ? AccessRightBean2.getSharedConnection() : com.ibm.ivj.eab.dab.m.c();
      }
   }

   private static String fetchNext2() {
      // The trailing space after alias T1 lets text such as WHERE T1."TYP" = 'A' be appended
      // directly.
      String sqlString = new StringBuffer().append("SELECT T1.\"ELEMKEY\",                    T1.\"NAME\",                    T1.\"FIRSTNAME\",                    T1.\"TYP\",                    T1.\"COD\",                    T1.\"LASTACC\",                    T1.\"TLASTACC\"         FROM ").append(AccessRightBean2.getSchemaPrefix()).append("\"ACCESRIGHT\" T1 ").toString();
      return sqlString;
   }

   protected final com.ibm.ivj.eab.dab.e c() {
      return new AccessRightBean2();
   }

   /**
    * A null wherePart becomes empty and selects every row; non-null text is concatenated into the
    * SQL as is, so it must be valid SQL following the table alias.
    */
   public final void a(String wherePart) throws DAException {
      if (!this.f() && this.j()) {
         this.b("open(String)", new Object[]{wherePart});
      } else {
         try {
            if (this.b() == null) {
               throw new DAException("NO_CONNECT_EXIST");
            }

            // If l() is true, h() is called before the statement and result set fields are
            // replaced.
            if (this.l()) {
               this.h();
            }

            if (wherePart == null) {
               wherePart = "";
            }

            // The statement goes into a_2 and its result set into b; the delete and update paths
            // take the cursor name from this b.
            this.a_2 = this.b().d().prepareStatement(new StringBuffer().append(fetchNext2()).append(wherePart).toString());
            this.g();
            this.b = this.a_2.executeQuery();
            this.c = new AccessRightBeanRowMapper2();
            this.c(true);
         } catch (SQLException ex) {
            throw new DAException("OPEN_FAILED", ex);
         } finally {
            super.a(false);
         }

         this.e.a("open(String)");
      }
   }

   /**
    * Same steps as a(String), but it calls e() instead of c(true) after the query, also calls d()
    * in the finally block, reports SELECT_FAILED, and notifies through e.b instead of e.a.
    */
   public final void b(String wherePart) throws DAException {
      if (!this.f() && this.j()) {
         this.b("select(String)", new Object[]{wherePart});
      } else {
         try {
            if (this.b() == null) {
               throw new DAException("NO_CONNECT_EXIST");
            }

            if (this.l()) {
               this.h();
            }

            if (wherePart == null) {
               wherePart = "";
            }

            this.a_2 = this.b().d().prepareStatement(new StringBuffer().append(fetchNext2()).append(wherePart).toString());
            this.g();
            this.b = this.a_2.executeQuery();
            this.c = new AccessRightBeanRowMapper2();
            this.e();
         } catch (SQLException ex) {
            throw new DAException("SELECT_FAILED", ex);
         } finally {
            this.d();
            super.a(false);
         }

         this.e.b("select(String)");
      }
   }
}
