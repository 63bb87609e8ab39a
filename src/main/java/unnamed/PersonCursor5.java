/*
 * Runs a cursor over TPERSON. open and select prepare a fixed fifteen-column SELECT plus caller
 * text, store the statement and result set in shared fields and install a PersonRowMapper. The
 * positioned delete and update, reached through the command dispatcher, act on the currently
 * fetched row by the result set's cursor name. Each entry point first checks f() and j(), and in
 * that state it passes the command name and arguments to b instead. The connection is looked up
 * through b() on every use, and the delete and update statements are handed to closeQuietly in
 * their finally blocks.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public final class PersonCursor5
  extends com.ibm.ivj.eab.dab.n
{
  public PersonCursor5() { }
  public PersonCursor5(com.ibm.ivj.eab.dab.m connection) { 
    super(connection); 
  }

  // Base SELECT over the TPERSON table; the table prefix is read on every call
  private static String selectSql() {
    // The trailing space after the alias lets a caller's clause follow directly, as in "TPERSON T1
    // WHERE ...".
    return "SELECT T1.TYPE,                    T1.NAME,                    T1.FIRSTNAME,                    T1.FONCTION,                    T1.COMPANY,                    T1.STREETADDRESS,                    T1.ZIPCODE,                    T1.CITY,                    T1.ADSTATE,                    T1.COUNTRY,                    T1.E_MAIL,                    T1.TEL1,                    T1.TEL2,                    T1.FAX,                    T1.EXTENSION         FROM " + Person4.getTablePrefix() + "TPERSON T1 ";
  }

  private void doDeleteFetched() throws DAException {
    // When f() is false and j() is true, the request goes to b under "deleteFetched()" and nothing
    // is deleted here.
    if ((!this.f() && this.j())) {
      this.b("deleteFetched()", null);
    } else {
      // The statement is declared outside the try so the finally block can hand it to closeQuietly
      // whichever path was taken.
      PreparedStatement statement = null;
      try {
        // Both checks run before any SQL is prepared, so a closed cursor, or one with no current
        // row, fails without touching the database.
        if (!this.l()) {
          throw new DAException("CURSOR_NOT_OPEN");
        }
        if (!this.k()) {
          throw new DAException("ROW_NOT_FETCHED");
        }

        // WHERE CURRENT OF deletes exactly the row the result set is positioned on, named by its
        // JDBC cursor name.
        statement = this.b().d().prepareStatement(
                      "DELETE FROM " + Person4.getTablePrefix() + "TPERSON WHERE CURRENT OF " + this.b.getCursorName());
        statement.executeUpdate();
      } catch (SQLException trapException) {
        throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", trapException);
      } finally {
        DatabaseAccess2.closeQuietly(statement, null);
        super.a(false);
      }
      // These resets run only after a successful delete, because exceptions leave the method
      // before them.
      this.b(false);
      ((Person4)this.d).b(false);
      this.e.b();
    }
  }

  private void doUpdateFetched() throws DAException {
  
    // This is the same hand-off as for delete, under "updateFetched()".
    if (  (!this.f() && this.j()) ) {
        this.b("updateFetched()", null);
        return;
    }
    Person4 currentPerson4 = (Person4)this.d;
    PreparedStatement statement = null;
    try { 
      if (!this.l()) {
          throw new DAException("CURSOR_NOT_OPEN");
      }
      if (!this.k()) {
        throw new DAException("ROW_NOT_FETCHED");
      }
      // p() on the row must report a change. Otherwise NO_CHANGES_MADE is thrown before any
      // statement is prepared.
      if (!currentPerson4.p()) {
         throw new DAException("NO_CHANGES_MADE");
      }

      // Apply the connection's identifier quoting before the statement is built
      if (this.b().a) {
      com.ibm.ivj.eab.dab.q.a = this.b().b;
      }

      // The text comes from tableDescriptor.a, which is built from the same modified and
      // dirtyFlags arrays that drive the binding below, and the cursor name follows it. The two
      // must keep the same column order.
      statement = this.b().d().prepareStatement(
                 Person4.tableDescriptor.a(Person4.getTablePrefix(), currentPerson4.getPersonId().modified, currentPerson4.dirtyFlags) + this.b.getCursorName());


      // JDBC parameters are 1-based and bound in flag order: first the id's modified[0] and
      // modified[1], then dirtyFlags[0] to dirtyFlags[12]. For example, with modified[1],
      // dirtyFlags[2] and dirtyFlags[5] set, firstname is parameter 1, company 2 and city 3.
      int offset = 1;
      // Name and firstname, selected by the id's modified flags, are required. A null value throws
      // COLUMN_NOT_NULLABLE, and values longer than 40 or 30 characters throw INVALID_LENGTH. Type
      // 12 is java.sql.Types.VARCHAR.
      if (currentPerson4.getPersonId().modified[0]) {
       if (currentPerson4.getName() == null)
              throw new DAException("COLUMN_NOT_NULLABLE", "name");
          if (currentPerson4.getName().length() > 40)
            throw new DAException("INVALID_LENGTH", "name");

          statement.setObject(offset++, currentPerson4.getName(), 12);
      } 
      if (currentPerson4.getPersonId().modified[1]) {
       if (currentPerson4.getFirstname() == null)
              throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
          if (currentPerson4.getFirstname().length() > 30)
            throw new DAException("INVALID_LENGTH", "firstname");

          statement.setObject(offset++, currentPerson4.getFirstname(), 12);
      } 
      // Every column selected by dirtyFlags is nullable. Type is limited to one character and is
      // the only one bound as CHAR (code 1), both for its value and for its null.
      if (currentPerson4.dirtyFlags[0]) {
          if (currentPerson4.getType() == null)
            statement.setNull(offset++, 1);
          else {
            if (currentPerson4.getType().length() > 1)
              throw new DAException("INVALID_LENGTH", "type");
            statement.setObject(offset++, currentPerson4.getType(), 1);
          }
      } 
      // From here on, null values are bound as VARCHAR nulls and other values are length-checked
      // first. For example, a 61-character fonction throws INVALID_LENGTH, and nothing is updated.
      if (currentPerson4.dirtyFlags[1]) {
          if (currentPerson4.getFonction() == null)
            statement.setNull(offset++, 12);
          else {
            if (currentPerson4.getFonction().length() > 60)
              throw new DAException("INVALID_LENGTH", "fonction");
            statement.setObject(offset++, currentPerson4.getFonction(), 12);
          }
      } 
      if (currentPerson4.dirtyFlags[2]) {
          if (currentPerson4.getCompany() == null)
            statement.setNull(offset++, 12);
          else {
            if (currentPerson4.getCompany().length() > 60)
              throw new DAException("INVALID_LENGTH", "company");
            statement.setObject(offset++, currentPerson4.getCompany(), 12);
          }
      } 
      // Street address and e-mail allow 70 characters, zip code allows 10, and city, state and
      // country allow 30 each.
      if (currentPerson4.dirtyFlags[3]) {
          if (currentPerson4.getStreetAddress() == null)
            statement.setNull(offset++, 12);
          else {
            if (currentPerson4.getStreetAddress().length() > 70)
              throw new DAException("INVALID_LENGTH", "streetaddress");
            statement.setObject(offset++, currentPerson4.getStreetAddress(), 12);
          }
      } 
      if (currentPerson4.dirtyFlags[4]) {
          if (currentPerson4.getZipCode() == null)
            statement.setNull(offset++, 12);
          else {
            if (currentPerson4.getZipCode().length() > 10)
              throw new DAException("INVALID_LENGTH", "zipcode");
            statement.setObject(offset++, currentPerson4.getZipCode(), 12);
          }
      } 
      if (currentPerson4.dirtyFlags[5]) {
          if (currentPerson4.getCity() == null)
            statement.setNull(offset++, 12);
          else {
            if (currentPerson4.getCity().length() > 30)
              throw new DAException("INVALID_LENGTH", "city");
            statement.setObject(offset++, currentPerson4.getCity(), 12);
          }
      } 
      if (currentPerson4.dirtyFlags[6]) {
          if (currentPerson4.getAdState() == null)
            statement.setNull(offset++, 12);
          else {
            if (currentPerson4.getAdState().length() > 30)
              throw new DAException("INVALID_LENGTH", "adstate");
            statement.setObject(offset++, currentPerson4.getAdState(), 12);
          }
      } 
      if (currentPerson4.dirtyFlags[7]) {
          if (currentPerson4.getCountry() == null)
            statement.setNull(offset++, 12);
          else {
            if (currentPerson4.getCountry().length() > 30)
              throw new DAException("INVALID_LENGTH", "country");
            statement.setObject(offset++, currentPerson4.getCountry(), 12);
          }
      } 
      if (currentPerson4.dirtyFlags[8]) {
          if (currentPerson4.getEmail() == null)
            statement.setNull(offset++, 12);
          else {
            if (currentPerson4.getEmail().length() > 70)
              throw new DAException("INVALID_LENGTH", "e_mail");
            statement.setObject(offset++, currentPerson4.getEmail(), 12);
          }
      } 
      // Tel1, tel2 and fax allow 20 characters each.
      if (currentPerson4.dirtyFlags[9]) {
          if (currentPerson4.getTel1() == null)
            statement.setNull(offset++, 12);
          else {
            if (currentPerson4.getTel1().length() > 20)
              throw new DAException("INVALID_LENGTH", "tel1");
            statement.setObject(offset++, currentPerson4.getTel1(), 12);
          }
      } 
      if (currentPerson4.dirtyFlags[10]) {
          if (currentPerson4.getTel2() == null)
            statement.setNull(offset++, 12);
          else {
            if (currentPerson4.getTel2().length() > 20)
              throw new DAException("INVALID_LENGTH", "tel2");
            statement.setObject(offset++, currentPerson4.getTel2(), 12);
          }
      } 
      if (currentPerson4.dirtyFlags[11]) {
          if (currentPerson4.getFax() == null)
            statement.setNull(offset++, 12);
          else {
            if (currentPerson4.getFax().length() > 20)
              throw new DAException("INVALID_LENGTH", "fax");
            statement.setObject(offset++, currentPerson4.getFax(), 12);
          }
      } 
      // Extension is the last possible parameter, so offset is used without advancing. Its limit
      // is 6 characters.
      if (currentPerson4.dirtyFlags[12]) {
          if (currentPerson4.getExtension() == null)
            statement.setNull(offset, 12);
          else {
            if (currentPerson4.getExtension().length() > 6)
              throw new DAException("INVALID_LENGTH", "extension");
            statement.setObject(offset, currentPerson4.getExtension(), 12);
          }
      } 
      statement.executeUpdate();
      statement.close();
    } catch (SQLException trapException) {
        throw new DAException("ERROR_IN_METHOD", "updateFetched() ", trapException);
    } finally {
      DatabaseAccess2.closeQuietly(statement, null);
      super.a(false); 
    }
    // This runs only after a successful update. The row's change state is reset with b(false), and
    // then e.c() is called.
    currentPerson4.b(false);
    this.e.c();
  }
  public final void a(String commandString, Object[] argumentsArray) throws DAException {
  
    // Matching is exact, so any other spelling, and every other command, goes to the superclass
    // along with its arguments.
    if (commandString.equals("deleteFetched()")) {
      this.doDeleteFetched();
    } else if (commandString.equals("updateFetched()")) {
      this.doUpdateFetched();
    } else {
      super.a(commandString, argumentsArray);
    }
  }

  protected final com.ibm.ivj.eab.dab.e a() {
    Person4 newObject;
    (newObject = new Person4()).setConnection(this.i());
    return newObject;
  }

  protected final void a(boolean flag) {
    super.a(flag);
  } 
        
  /**
   * The connection is resolved on every call: i() first, then Person4's default connection
   * manager, then m.c().
   */
  public final com.ibm.ivj.eab.dab.m b() {
    return this.i() != null ? 
                  this.i() : 
                  Person4.getDefaultConnectionManager() != null ? 
                  Person4.getDefaultConnectionManager() : 
                  com.ibm.ivj.eab.dab.m.c();
  }

  protected final com.ibm.ivj.eab.dab.e c() { 
    // Unlike a(), the row object here gets no connection.
    return new Person4();
  }

  /**
   * The where text is appended verbatim, and nothing is appended when it is null, so it must be a
   * complete clause that includes its keyword.
   */
  public final void a(String where) throws DAException {
    if (!this.f() && this.j()) {
      this.b("open(String)", new Object[] { where } );
      return;
    }

    try {
      if (this.b() == null) {
        throw new DAException("NO_CONNECT_EXIST");
      }
      // An already open cursor is first passed to h() before a_2 is replaced.
      if (this.l()) {
        this.h();
      }
      this.a_2 = this.b().d().prepareStatement(
                             PersonCursor5.selectSql() +  (where == null ? "" : where));
      // g() runs between preparing and executing. The result set stored in b supplies the cursor
      // name for the positioned delete and update.
      this.g();
      this.b = this.a_2.executeQuery();
      this.c = new PersonRowMapper();
      this.c(true);
    } catch (SQLException trapException) {
        throw new DAException("OPEN_FAILED", trapException);
    } finally { 
        // This runs on both success and failure, and e.a is told about "open(String)" only on
        // success.
        super.a(false);
    }
    this.e.a("open(String)");
  }

  /**
   * Follows the same flow as a(String), but it calls e() in place of c(true), wraps driver errors
   * as SELECT_FAILED, and calls d() before super.a(false) in the finally block even when the query
   * failed.
   */
  public final void b(String where) throws DAException {
    if (!this.f() && this.j()) {
      this.b("select(String)", new Object[] { where } );
      return;
    }
    try {
      if (this.b() == null) {
        throw new DAException("NO_CONNECT_EXIST");
      }
      if (this.l()) {
        this.h();
      }
      this.a_2 = this.b().d().prepareStatement(
                             PersonCursor5.selectSql() + (where == null ? "" : where));
      this.g();
      this.b = this.a_2.executeQuery();
      this.c = new PersonRowMapper();
      this.e();
    } catch (SQLException trapException) {
        throw new DAException("SELECT_FAILED", trapException);
    } finally {
       this.d(); 
       super.a(false);
    }
    this.e.b("select(String)");
  }
}
