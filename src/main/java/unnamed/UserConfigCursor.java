/*
 * Runs SQL on the USERCONFIG table for the com.ibm.ivj.eab.dab cursor framework. The open and
 * select methods build a 33-column SELECT plus caller text and keep its result set. a(String,
 * Object[]) handles the deleteFetched() and updateFetched() operations on the row that result set
 * is positioned on, and passes every other operation name to the superclass. Rows are FileRecord3
 * objects, whose key and column change flags decide which values the update checks and binds. A
 * row must be fetched through an open cursor before either positioned operation.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

public final class UserConfigCursor extends com.ibm.ivj.eab.dab.n {
  public UserConfigCursor() {
    super();
  }

  public UserConfigCursor(com.ibm.ivj.eab.dab.m dsconn) {
    super(dsconn);
  }

  /**
   * Dispatches on the exact operation name; in both branches, when f() is false and j() is true,
   * the name is handed to b(String, Object[]) and no SQL runs here.
   */
  public final void a(final String msg, final Object[] args) throws DAException {
    if (msg.equals("deleteFetched()")) {
      if (!f() && j()) {
        b("deleteFetched()", null);
      } else {
        PreparedStatement ps = null;
        try {
          // Both checks run before any SQL is built, so a closed cursor reports CURSOR_NOT_OPEN
          // even when no row was fetched.
          if (!l()) {
            throw new DAException("CURSOR_NOT_OPEN");
          }
          if (!k()) {
            throw new DAException("ROW_NOT_FETCHED");
          }
          // A positioned DELETE on the schema-prefixed table: WHERE CURRENT OF names the JDBC
          // cursor of result set b, so the row removed is the one that result set is on, and b
          // must come from an earlier open or select.
          StringBuffer sb = new StringBuffer("DELETE FROM ");
          sb.append(FileRecord3.getSchemaPrefix());
          sb.append("\"USERCONFIG\" WHERE CURRENT OF ");
          sb.append(b.getCursorName());
          ps = b().d().prepareStatement(sb.toString());
          ps.executeUpdate();
        } catch(SQLException dException) {
          // The SQLException is wrapped so callers see a DAException carrying the operation name.
          throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", dException);
        } finally {
          // Runs on success and on failure: the statement is closed and super.a(false) is called
          // before any exception leaves.
          DatabaseAccess2.closeQuietly(ps, null);
          super.a(false);
        }
        // These three calls are reached only when the delete succeeded, since every failure above
        // throws.
        b(false);
        ((FileRecord3)this.d).b(false);
        e.b();
      }
    } else if (msg.equals("updateFetched()")) {
      if (!f() && j()) {
        b("updateFetched()", null);
      } else {
        // The current row holds the new values and two sets of change flags:
        // getKey().modifiedColumns for name and firstname, and its own modifiedColumns for the 31
        // other columns.
        FileRecord3 feObj = (FileRecord3)this.d;
        PreparedStatement ps = null;
        try {
          StringBuffer sb = new StringBuffer();
          int pos = 1;
          if (!l()) {
            throw new DAException("CURSOR_NOT_OPEN");
          }
          if (!k()) {
            throw new DAException("ROW_NOT_FETCHED");
          }
          // An update with no changed column is refused with NO_CHANGES_MADE before any statement
          // is prepared.
          if (!feObj.p()) {
            throw new DAException("NO_CHANGES_MADE");
          }
          // When b().a is set, b().b is copied into the static q.a before the statement is
          // prepared.
          if (b().a) {
            com.ibm.ivj.eab.dab.q.a = b().b;
          }
          // The statement text comes from FileRecord3.sqlBuilder.a with the schema prefix and both
          // flag arrays, and the cursor name is appended to it. The bindings below must follow
          // that text's placeholder order: key flags 0 and 1, then column flags 0 to 30.
          sb.append(FileRecord3.sqlBuilder.a(FileRecord3.getSchemaPrefix(), feObj.getKey().modifiedColumns, feObj.modifiedColumns));
          sb.append(b.getCursorName());
          ps = b().d().prepareStatement(sb.toString());
          // pos starts at 1 and moves only for changed columns, so if only name, depcod and
          // useright changed, they bind to positions 1, 2 and 3.
          if (feObj.getKey().modifiedColumns[0]) {
            // Required columns throw COLUMN_NOT_NULLABLE on null and INVALID_LENGTH when the Java
            // character count passes the limit, here 40. Any throw after prepareStatement still
            // runs the finally block.
            if (feObj.getName() == null) {
              throw new DAException("COLUMN_NOT_NULLABLE", "name");
            }
            if (feObj.getName().length() > 40) {
              throw new DAException("INVALID_LENGTH", "name");
            }
            ps.setObject(pos++, feObj.getName(), Types.CHAR);
          }
          if (feObj.getKey().modifiedColumns[1]) {
            if (feObj.getFirstname() == null) {
              throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
            }
            if (feObj.getFirstname().length() > 30) {
              throw new DAException("INVALID_LENGTH", "firstname");
            }
            ps.setObject(pos++, feObj.getFirstname(), Types.CHAR);
          }
          if (feObj.modifiedColumns[0]) {
            if (feObj.getDepcod() == null) {
              throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
            }
            if (feObj.getDepcod().length() > 2) {
              throw new DAException("INVALID_LENGTH", "depcod");
            }
            ps.setObject(pos++, feObj.getDepcod(), Types.CHAR);
          }
          if (feObj.modifiedColumns[1]) {
            if (feObj.getUsercod() == null) {
              throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
            }
            if (feObj.getUsercod().length() > 3) {
              throw new DAException("INVALID_LENGTH", "usercod");
            }
            ps.setObject(pos++, feObj.getUsercod(), Types.CHAR);
          }
          if (feObj.modifiedColumns[2]) {
            if (feObj.getBcasekey() == null) {
              throw new DAException("COLUMN_NOT_NULLABLE", "bcasekey");
            }
            if (feObj.getBcasekey().length() > 10) {
              throw new DAException("INVALID_LENGTH", "bcasekey");
            }
            ps.setObject(pos++, feObj.getBcasekey(), Types.CHAR);
          }
          if (feObj.modifiedColumns[3]) {
            if (feObj.getBcase1key() == null) {
              throw new DAException("COLUMN_NOT_NULLABLE", "bcase1key");
            }
            if (feObj.getBcase1key().length() > 10) {
              throw new DAException("INVALID_LENGTH", "bcase1key");
            }
            ps.setObject(pos++, feObj.getBcase1key(), Types.CHAR);
          }
          if (feObj.modifiedColumns[4]) {
            if (feObj.getTrashkey() == null) {
              throw new DAException("COLUMN_NOT_NULLABLE", "trashkey");
            }
            if (feObj.getTrashkey().length() > 10) {
              throw new DAException("INVALID_LENGTH", "trashkey");
            }
            ps.setObject(pos++, feObj.getTrashkey(), Types.CHAR);
          }
          if (feObj.modifiedColumns[5]) {
            if (feObj.getHomekey() == null) {
              throw new DAException("COLUMN_NOT_NULLABLE", "homekey");
            }
            if (feObj.getHomekey().length() > 10) {
              throw new DAException("INVALID_LENGTH", "homekey");
            }
            ps.setObject(pos++, feObj.getHomekey(), Types.CHAR);
          }
          if (feObj.modifiedColumns[6]) {
            if (feObj.getRmailkey() == null) {
              throw new DAException("COLUMN_NOT_NULLABLE", "rmailkey");
            }
            if (feObj.getRmailkey().length() > 10) {
              throw new DAException("INVALID_LENGTH", "rmailkey");
            }
            ps.setObject(pos++, feObj.getRmailkey(), Types.CHAR);
          }
          if (feObj.modifiedColumns[7]) {
            if (feObj.getSmailkey() == null) {
              throw new DAException("COLUMN_NOT_NULLABLE", "smailkey");
            }
            if (feObj.getSmailkey().length() > 10) {
              throw new DAException("INVALID_LENGTH", "smailkey");
            }
            ps.setObject(pos++, feObj.getSmailkey(), Types.CHAR);
          }
          if (feObj.modifiedColumns[8]) {
            if (feObj.getLogsmailkey() == null) {
              throw new DAException("COLUMN_NOT_NULLABLE", "logsmailkey");
            }
            if (feObj.getLogsmailkey().length() > 10) {
              throw new DAException("INVALID_LENGTH", "logsmailkey");
            }
            ps.setObject(pos++, feObj.getLogsmailkey(), Types.CHAR);
          }
          // From panel1 on, nullable columns bind an SQL NULL of the column's type instead of
          // throwing; only non-null values are length checked.
          if (feObj.modifiedColumns[9]) {
            if (feObj.getPanel1() == null) {
              ps.setNull(pos++, Types.CHAR);
            } else {
              if (feObj.getPanel1().length() > 10) {
                throw new DAException("INVALID_LENGTH", "panel1");
              }
              ps.setObject(pos++, feObj.getPanel1(), Types.CHAR);
            }
          }
          if (feObj.modifiedColumns[10]) {
            if (feObj.getPanel2() == null) {
              ps.setNull(pos++, Types.CHAR);
            } else {
              if (feObj.getPanel2().length() > 10) {
                throw new DAException("INVALID_LENGTH", "panel2");
              }
              ps.setObject(pos++, feObj.getPanel2(), Types.CHAR);
            }
          }
          if (feObj.modifiedColumns[11]) {
            if (feObj.getPanel3() == null) {
              ps.setNull(pos++, Types.CHAR);
            } else {
              if (feObj.getPanel3().length() > 10) {
                throw new DAException("INVALID_LENGTH", "panel3");
              }
              ps.setObject(pos++, feObj.getPanel3(), Types.CHAR);
            }
          }
          if (feObj.modifiedColumns[12]) {
            if (feObj.getPanel4() == null) {
              ps.setNull(pos++, Types.CHAR);
            } else {
              if (feObj.getPanel4().length() > 10) {
                throw new DAException("INVALID_LENGTH", "panel4");
              }
              ps.setObject(pos++, feObj.getPanel4(), Types.CHAR);
            }
          }
          if (feObj.modifiedColumns[13]) {
            if (feObj.getPanel5() == null) {
              ps.setNull(pos++, Types.CHAR);
            } else {
              if (feObj.getPanel5().length() > 10) {
                throw new DAException("INVALID_LENGTH", "panel5");
              }
              ps.setObject(pos++, feObj.getPanel5(), Types.CHAR);
            }
          }
          if (feObj.modifiedColumns[14]) {
            if (feObj.getModest() == null) {
              throw new DAException("COLUMN_NOT_NULLABLE", "modest");
            }
            if (feObj.getModest().length() > 1) {
              throw new DAException("INVALID_LENGTH", "modest");
            }
            ps.setObject(pos++, feObj.getModest(), Types.CHAR);
          }
          if (feObj.modifiedColumns[15]) {
            if (feObj.getCod() == null) {
              throw new DAException("COLUMN_NOT_NULLABLE", "cod");
            }
            if (feObj.getCod().length() > 1) {
              throw new DAException("INVALID_LENGTH", "cod");
            }
            ps.setObject(pos++, feObj.getCod(), Types.CHAR);
          }
          if (feObj.modifiedColumns[16]) {
            // useright is an int, widened to long and bound with setLong, with no null or length
            // check.
            ps.setLong(pos++, new Integer(feObj.getUseright()).longValue());
          }
          if (feObj.modifiedColumns[17]) {
            if (feObj.getBasedir() == null) {
              ps.setNull(pos++, Types.VARCHAR);
            } else {
              if (feObj.getBasedir().length() > 255) {
                throw new DAException("INVALID_LENGTH", "basedir");
              }
              ps.setObject(pos++, feObj.getBasedir(), Types.VARCHAR);
            }
          }
          if (feObj.modifiedColumns[18]) {
            if (feObj.getConfigname() == null) {
              ps.setNull(pos++, Types.CHAR);
            } else {
              if (feObj.getConfigname().length() > 20) {
                throw new DAException("INVALID_LENGTH", "configname");
              }
              ps.setObject(pos++, feObj.getConfigname(), Types.CHAR);
            }
          }
          if (feObj.modifiedColumns[19]) {
            // ckey is required like the CHAR columns but is bound as VARCHAR, up to 50 characters.
            if (feObj.getCkey() == null) {
              throw new DAException("COLUMN_NOT_NULLABLE", "ckey");
            }
            if (feObj.getCkey().length() > 50) {
              throw new DAException("INVALID_LENGTH", "ckey");
            }
            ps.setObject(pos++, feObj.getCkey(), Types.VARCHAR);
          }
          if (feObj.modifiedColumns[20]) {
            if (feObj.getMailuserid() == null) {
              ps.setNull(pos++, Types.VARCHAR);
            } else {
              if (feObj.getMailuserid().length() > 40) {
                throw new DAException("INVALID_LENGTH", "mailuserid");
              }
              ps.setObject(pos++, feObj.getMailuserid(), Types.VARCHAR);
            }
          }
          if (feObj.modifiedColumns[21]) {
            if (feObj.getMailpsw() == null) {
              ps.setNull(pos++, Types.VARCHAR);
            } else {
              if (feObj.getMailpsw().length() > 50) {
                throw new DAException("INVALID_LENGTH", "mailpsw");
              }
              ps.setObject(pos++, feObj.getMailpsw(), Types.VARCHAR);
            }
          }
          if (feObj.modifiedColumns[22]) {
            if (feObj.getMailstorser() == null) {
              ps.setNull(pos++, Types.VARCHAR);
            } else {
              if (feObj.getMailstorser().length() > 70) {
                throw new DAException("INVALID_LENGTH", "mailstorser");
              }
              ps.setObject(pos++, feObj.getMailstorser(), Types.VARCHAR);
            }
          }
          if (feObj.modifiedColumns[23]) {
            if (feObj.getMailtransser() == null) {
              ps.setNull(pos++, Types.VARCHAR);
            } else {
              if (feObj.getMailtransser().length() > 70) {
                throw new DAException("INVALID_LENGTH", "mailtransser");
              }
              ps.setObject(pos++, feObj.getMailtransser(), Types.VARCHAR);
            }
          }
          if (feObj.modifiedColumns[24]) {
            if (feObj.getMailstorprot() == null) {
              ps.setNull(pos++, Types.CHAR);
            } else {
              if (feObj.getMailstorprot().length() > 10) {
                throw new DAException("INVALID_LENGTH", "mailstorprot");
              }
              ps.setObject(pos++, feObj.getMailstorprot(), Types.CHAR);
            }
          }
          if (feObj.modifiedColumns[25]) {
            if (feObj.getMailtransprot() == null) {
              ps.setNull(pos++, Types.CHAR);
            } else {
              if (feObj.getMailtransprot().length() > 10) {
                throw new DAException("INVALID_LENGTH", "mailtransprot");
              }
              ps.setObject(pos++, feObj.getMailtransprot(), Types.CHAR);
            }
          }
          if (feObj.modifiedColumns[26]) {
            if (feObj.getMailstorclas() == null) {
              ps.setNull(pos++, Types.VARCHAR);
            } else {
              if (feObj.getMailstorclas().length() > 70) {
                throw new DAException("INVALID_LENGTH", "mailstorclas");
              }
              ps.setObject(pos++, feObj.getMailstorclas(), Types.VARCHAR);
            }
          }
          if (feObj.modifiedColumns[27]) {
            if (feObj.getMailtransclas() == null) {
              ps.setNull(pos++, Types.VARCHAR);
            } else {
              if (feObj.getMailtransclas().length() > 70) {
                throw new DAException("INVALID_LENGTH", "mailtransclas");
              }
              ps.setObject(pos++, feObj.getMailtransclas(), Types.VARCHAR);
            }
          }
          if (feObj.modifiedColumns[28]) {
            if (feObj.getEdition() == null) {
              ps.setNull(pos++, Types.CHAR);
            } else {
              if (feObj.getEdition().length() > 10) {
                throw new DAException("INVALID_LENGTH", "edition");
              }
              ps.setObject(pos++, feObj.getEdition(), Types.CHAR);
            }
          }
          if (feObj.modifiedColumns[29]) {
            if (feObj.getRelease() == null) {
              throw new DAException("COLUMN_NOT_NULLABLE", "release");
            }
            if (feObj.getRelease().length() > 1) {
              throw new DAException("INVALID_LENGTH", "release");
            }
            ps.setObject(pos++, feObj.getRelease(), Types.CHAR);
          }
          // rfu is the last parameter, so pos is used without advancing; a column bound after it
          // would need pos++ here.
          if (feObj.modifiedColumns[30]) {
            if (feObj.getRfu() == null) {
              ps.setNull(pos, Types.CHAR);
            } else {
              if (feObj.getRfu().length() > 10) {
                throw new DAException("INVALID_LENGTH", "rfu");
              }
              ps.setObject(pos, feObj.getRfu(), Types.CHAR);
            }
          }
          ps.executeUpdate();
          ps.close();
        } catch(SQLException dException) {
          throw new DAException("ERROR_IN_METHOD", "updateFetched() ", dException);
        } finally {
          DatabaseAccess2.closeQuietly(ps, null);
          super.a(false);
        }
        // Reached only after a successful update; if anything fails, feObj.b(false) and e.c() are
        // not called.
        feObj.b(false);
        e.c();
      }
    } else {
      // Any other operation name goes unchanged to the superclass.
      super.a(msg, args);
    }
  }

  /**
   * Builds a new row object bound to the connection from i(), unlike c(), which returns one with
   * no connection set.
   */
  protected final com.ibm.ivj.eab.dab.e a() {
    FileRecord3 row = new FileRecord3();
    row.setConnection(i());
    return row;
  }

  protected final void a(boolean theValue) {
    super.a(theValue);
  }

  /**
   * @return The connection used by this class.
   */
  public final com.ibm.ivj.eab.dab.m b() {
    // Checked in this order: FileRecord3's shared connection, then i(), then m.c(). All statements
    // in this class are prepared on b().d().
    if (FileRecord3.getSharedConnection() != null) {
      return FileRecord3.getSharedConnection();
    }
    if (i() != null) {
      return i();
    }
    return com.ibm.ivj.eab.dab.m.c();
  }

  /**
   * Lists all 33 USERCONFIG columns under alias T1, with the schema prefix before the table name;
   * the trailing space lets open and select append their clause directly.
   */
  private static String fetchNext2() {
    final StringBuffer sb = new StringBuffer("SELECT T1.\"NAME\",                    T1.\"FIRSTNAME\",                    T1.\"DEPCOD\",                    T1.\"USERCOD\",                    T1.\"BCASEKEY\",                    T1.\"BCASE1KEY\",                    T1.\"TRASHKEY\",                    T1.\"HOMEKEY\",                    T1.\"RMAILKEY\",                    T1.\"SMAILKEY\",                    T1.\"LOGSMAILKEY\",                    T1.\"PANEL1\",                    T1.\"PANEL2\",                    T1.\"PANEL3\",                    T1.\"PANEL4\",                    T1.\"PANEL5\",                    T1.\"MODEST\",                    T1.\"COD\",                    T1.\"USERIGHT\",                    T1.\"BASEDIR\",                    T1.\"CONFIGNAME\",                    T1.\"CKEY\",                    T1.\"MAILUSERID\",                    T1.\"MAILPSW\",                    T1.\"MAILSTORSER\",                    T1.\"MAILTRANSSER\",                    T1.\"MAILSTORPROT\",                    T1.\"MAILTRANSPROT\",                    T1.\"MAILSTORCLAS\",                    T1.\"MAILTRANSCLAS\",                    T1.\"EDITION\",                    T1.\"RELEASE\",                    T1.\"RFU\"         FROM ");
    sb.append(FileRecord3.getSchemaPrefix());
    sb.append("\"USERCONFIG\" T1 ");
    return sb.toString();
  }

  protected final com.ibm.ivj.eab.dab.e c() {
    return new FileRecord3();
  }

  /**
   * where is appended verbatim after the alias, so it must start with a clause such as WHERE or
   * ORDER BY; null becomes empty and selects every row. Errors from preparing or executing become
   * OPEN_FAILED.
   */
  public final void a(String where) throws DAException {
    if (!f() && j()) {
      b("open(String)", new Object[] { where } );
    } else {
      // Make sure we have a connection
      try {
        // A null connection from b() stops the open with NO_CONNECT_EXIST before anything is
        // prepared.
        if (b() == null) {
          throw new DAException("NO_CONNECT_EXIST");
        }
        // When l() is true, h() is called before a_2 and b are reassigned.
        if (l()) {
          h();
        }
        if (where == null) {
          where = "";
        }
        // a_2 and b are kept in fields; b is the result set whose cursor name the positioned
        // delete and update use.
        a_2 = b().d().prepareStatement(fetchNext2() + where);
        g();
        b = a_2.executeQuery();
        c = new ResultSetRowMapper4();
        // Calling c(true) here is the step that differs from select, which calls e() here and d()
        // in its finally block.
        c(true);
      } catch (SQLException se) {
        throw new DAException("OPEN_FAILED", se);
      } finally {
        super.a(false);
      }
      e.a("open(String)");
    }
  }

  /**
   * Builds the same query as open, but reports failures as SELECT_FAILED and finishes with e.b
   * instead of e.a.
   */
  public final void b(String where) throws DAException {
    if (!f() && j()) {
      b("select(String)", new Object[] { where } );
    } else {
      // Make sure we have a connection
      try {
        if (b() == null) {
          throw new DAException("NO_CONNECT_EXIST");
        }
        if (l()) {
          h();
        }
        if (where == null) {
          where = "";
        }
        a_2 = b().d().prepareStatement(fetchNext2() +  where);
        g();
        b = a_2.executeQuery();
        c = new ResultSetRowMapper4();
        e();
      } catch (SQLException se) {
        throw new DAException("SELECT_FAILED", se);
      } finally {
        // d() and super.a(false) run even when the query fails.
        d();
        super.a(false);
      }
      e.b("select(String)");
    }
  }
}
