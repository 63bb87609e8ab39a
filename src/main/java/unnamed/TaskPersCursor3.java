/*
 * Gives a database cursor over the taskpers table. a(String) and b(String) run a five-column
 * SELECT with caller-supplied condition text, and a(String, Object[]) deletes or updates the
 * current row through WHERE CURRENT OF and the cursor name of the result set in field b, so an
 * open or select must come first. Updates read the fetched TaskPers2 in field d, check each
 * flagged column for null and length, and bind them in a fixed order. Each statement is passed to
 * DatabaseAccess2.closeQuietly in a finally block.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public final class TaskPersCursor3 extends com.ibm.ivj.eab.dab.n {
   public TaskPersCursor3() {
   }

   public TaskPersCursor3(com.ibm.ivj.eab.dab.m conn) {
      super(conn);
   }

   /**
    * Exact-match dispatch on the operation string; a null operation throws NullPointerException,
    * and other names go to super.a.
    */
   public final void a(String operation, Object[] arguments) throws DAException {
      if (operation.equals("deleteFetched()")) {
         // When f() is false and j() is true, the request is handed to b with the operation name
         // instead of running here.
         if (!this.f() && this.j()) {
            this.b("deleteFetched()", (Object[])null);
         } else {
            // Starts null so the finally block can pass it to closeQuietly even when a check
            // throws before prepareStatement is reached.
            PreparedStatement s = null;
            try {
               if (!this.l()) {
                  throw new DAException("CURSOR_NOT_OPEN");
               }

               if (!this.k()) {
                  throw new DAException("ROW_NOT_FETCHED");
               }

               // Deletes only the row the result set b is positioned on, in the lowercase quoted
               // table under the schema from TaskPers2.getSchema().
               s = this.b().d().prepareStatement(new StringBuffer().append("DELETE FROM ").append(TaskPers2.getSchema()).append("\"taskpers\" WHERE CURRENT OF ").append(this.b.getCursorName()).toString());
               s.executeUpdate();
            } catch (SQLException ex) {
               throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", ex);
            } finally {
               super.a(false);
               // Runs after super.a(false) on every path, success or failure.
               DatabaseAccess2.closeQuietly(s, null);
            }

            // Reached only after a successful delete.
            this.b(false);
            ((TaskPers2)this.d).b(false);
            this.e.b();
         }
      } else if (operation.equals("updateFetched()")) {
         if (!this.f() && this.j()) {
            this.b("updateFetched()", (Object[])null);
         } else {
            TaskPers2 data = (TaskPers2)this.d;

            PreparedStatement s = null;
            try {
               if (!this.l()) {
                  throw new DAException("CURSOR_NOT_OPEN");
               }

               if (!this.k()) {
                  throw new DAException("ROW_NOT_FETCHED");
               }

               // Without recorded changes the update stops with NO_CHANGES_MADE before any SQL is
               // built.
               if (!data.p()) {
                  throw new DAException("NO_CHANGES_MADE");
               }

               if (this.b().a) {
                  com.ibm.ivj.eab.dab.q.a = this.b().b;
               }

               // SQL comes from the key flags in changedFlags and the column flags in dirtyFlags;
               // placeholders are bound in the order name, firstname, taskkey, typ, etat, skipping
               // unflagged columns.
               String sql = TaskPers2.metadata.a(TaskPers2.getSchema(), data.getDataId().changedFlags, data.dirtyFlags);
               sql = new StringBuffer().append(sql).append(this.b.getCursorName()).toString();
               s = this.b().d().prepareStatement(sql);
               // For example, with only firstname and etat flagged, firstname binds at 1 and etat
               // at 2.
               int paramIndex = 1;
               if (data.getDataId().changedFlags[0]) {
                  if (data.getName() == null) {
                     throw new DAException("COLUMN_NOT_NULLABLE", "name");
                  }

                  if (data.getName().length() > 40) {
                     throw new DAException("INVALID_LENGTH", "name");
                  }

                  // name is the first possible column, so it binds at position 1 directly; type 12
                  // is java.sql.Types.VARCHAR and 1 is CHAR.
                  ++paramIndex;
                  s.setObject(1, data.getName(), 12);
               }

               if (data.getDataId().changedFlags[1]) {
                  if (data.getFirstname() == null) {
                     throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                  }

                  if (data.getFirstname().length() > 30) {
                     throw new DAException("INVALID_LENGTH", "firstname");
                  }

                  s.setObject(paramIndex++, data.getFirstname(), 12);
               }

               if (data.getDataId().changedFlags[2]) {
                  if (data.getTaskkey() == null) {
                     throw new DAException("COLUMN_NOT_NULLABLE", "taskkey");
                  }

                  // taskkey allows at most 10 characters, typ and etat one each.
                  if (data.getTaskkey().length() > 10) {
                     throw new DAException("INVALID_LENGTH", "taskkey");
                  }

                  s.setObject(paramIndex++, data.getTaskkey(), 1);
               }

               if (data.dirtyFlags[0]) {
                  if (data.getTyp() == null) {
                     throw new DAException("COLUMN_NOT_NULLABLE", "typ");
                  }

                  if (data.getTyp().length() > 1) {
                     throw new DAException("INVALID_LENGTH", "typ");
                  }

                  s.setObject(paramIndex++, data.getTyp(), 1);
               }

               if (data.dirtyFlags[1]) {
                  if (data.getEtat() == null) {
                     throw new DAException("COLUMN_NOT_NULLABLE", "etat");
                  }

                  if (data.getEtat().length() > 1) {
                     throw new DAException("INVALID_LENGTH", "etat");
                  }

                  // Last possible column, so the counter is not advanced.
                  s.setObject(paramIndex, data.getEtat(), 1);
               }

               s.executeUpdate();
               s.close();
            } catch (SQLException ex) {
               throw new DAException("ERROR_IN_METHOD", "updateFetched() ", ex);
            } finally {
               super.a(false);
               DatabaseAccess2.closeQuietly(s, null);
            }

            // Runs only after executeUpdate succeeded.
            data.b(false);
            this.e.c();
         }
      } else {
         super.a(operation, arguments);
      }

   }

   /**
    * Builds the bean for a fetched row and gives it the connection from i(), which may be null.
    */
   protected final com.ibm.ivj.eab.dab.e a() {
      TaskPers2 data = new TaskPers2();
      data.setConnectionManager(this.i());
      return data;
   }

   protected final void a(boolean val) {
      super.a(val);
   }

   /**
    * Connection priority: i() when set, else the static manager of TaskPers2, else m.c(); a null
    * result becomes NO_CONNECT_EXIST in open and select.
    */
   public final com.ibm.ivj.eab.dab.m b() {
      if (this.i() != null) {
         return this.i();
      } else {
         return TaskPers2.getConnectionManager() != null ? TaskPers2.getConnectionManager() : com.ibm.ivj.eab.dab.m.c();
      }
   }

   private static String fetchNext2() {
      // Columns are read in the order name, firstname, typ, taskkey, etat, which differs from the
      // update binding order; the trailing space lets condition text follow the alias T1.
      String sqlString = new StringBuffer().append("SELECT T1.\"name\",                    T1.\"firstname\",                    T1.\"typ\",                    T1.\"taskkey\",                    T1.\"etat\"         FROM ").append(TaskPers2.getSchema()).append("\"taskpers\" T1 ").toString();
      return sqlString;
   }

   protected final com.ibm.ivj.eab.dab.e c() {
      return new TaskPers2();
   }

   /**
    * A null wherePart selects every row; other text is concatenated as is and must be valid SQL
    * after the table alias.
    */
   public final void a(String wherePart) throws DAException {
      if (!this.f() && this.j()) {
         this.b("open(String)", new Object[]{wherePart});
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
            // The cursor name used by delete and update comes from this result set.
            this.b = this.a_2.executeQuery();
            this.c = new NameRowMapper3();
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
    * Same steps as a(String), but it calls e() instead of c(true), calls d() in finally, reports
    * SELECT_FAILED, and notifies through e.b.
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
            this.c = new NameRowMapper3();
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
