/*
 * Copies one result-set row into an AuthorData bean by column position. Columns 1, 2, 4 to 16, 24
 * and 25 are read as strings, column 3 as an Integer and columns 17 to 23 as timestamps. The
 * caller passes the bean as the framework's generic e type with the row already positioned, and
 * only getters are called, so the cursor is not moved.
 */
package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

/**
 * The mapper that maps the columns of a result set row to the AuthorData
 * fields.
 */

final class AuthorDataRowMapper implements com.ibm.ivj.eab.dab.g {

  /**
   * Method to map Data column values to Data Access Beans data fields.
   * 
   * @param systemModifiable
   *          the data to map the values into
   * @param resultSet
   *          the data's originating resultSet
   * @exception java.sql.SQLException
   *            any SQL exception that might be thrown as a result of accessing
   *            the ResultSet
   */

  public final void a(com.ibm.ivj.eab.dab.e systemModifiable, ResultSet resultSet) throws SQLException {
    // The cast runs before column 1 is read, so passing any object other than an AuthorData fails
    // with ClassCastException before the row is touched.
    AuthorData data;
    (data = (AuthorData)systemModifiable).setColumn1(resultSet.getString(1));
    // wasNull reports only on the most recent getter call, so each check must stay directly after
    // the read of its own column; a read moved between them would make the check test the wrong
    // column.
    if (resultSet.wasNull()) {
      data.setColumn1((String)null);
    }
    data.setColumn2(resultSet.getString(2));
    if (resultSet.wasNull()) {
      data.setColumn2((String)null);
    }
    // getInt cannot return null and gives 0 for an SQL NULL. A NULL in column 3 therefore first
    // sets Integer 0, and the check below replaces it with null. A stored 0 stays Integer 0
    // because wasNull is then false.
    data.setColumn3(new Integer(resultSet.getInt(3)));
    if (resultSet.wasNull()) {
      data.setColumn3((Integer)null);
    }
    data.setColumn4(resultSet.getString(4));
    if (resultSet.wasNull()) {
      data.setColumn4((String)null);
    }
    data.setColumn5(resultSet.getString(5));
    if (resultSet.wasNull()) {
      data.setColumn5((String)null);
    }
    data.setColumn6(resultSet.getString(6));
    if (resultSet.wasNull()) {
      data.setColumn6((String)null);
    }
    data.setColumn7(resultSet.getString(7));
    if (resultSet.wasNull()) {
      data.setColumn7((String)null);
    }
    data.setColumn8(resultSet.getString(8));
    if (resultSet.wasNull()) {
      data.setColumn8((String)null);
    }
    data.setColumn9(resultSet.getString(9));
    if (resultSet.wasNull()) {
      data.setColumn9((String)null);
    }
    data.setColumn10(resultSet.getString(10));
    if (resultSet.wasNull()) {
      data.setColumn10((String)null);
    }
    data.setColumn11(resultSet.getString(11));
    if (resultSet.wasNull()) {
      data.setColumn11((String)null);
    }
    data.setColumn12(resultSet.getString(12));
    if (resultSet.wasNull()) {
      data.setColumn12((String)null);
    }
    data.setColumn13(resultSet.getString(13));
    if (resultSet.wasNull()) {
      data.setColumn13((String)null);
    }
    data.setColumn14(resultSet.getString(14));
    if (resultSet.wasNull()) {
      data.setColumn14((String)null);
    }
    data.setColumn15(resultSet.getString(15));
    if (resultSet.wasNull()) {
      data.setColumn15((String)null);
    }
    data.setColumn16(resultSet.getString(16));
    if (resultSet.wasNull()) {
      data.setColumn16((String)null);
    }
    // Columns 17 through 23 are read with getTimestamp without a Calendar, so the driver
    // interprets them in the JVM's default time zone.
    data.setColumn17(resultSet.getTimestamp(17));
    if (resultSet.wasNull()) {
      data.setColumn17((Timestamp)null);
    }
    data.setColumn18(resultSet.getTimestamp(18));
    if (resultSet.wasNull()) {
      data.setColumn18((Timestamp)null);
    }
    data.setColumn19(resultSet.getTimestamp(19));
    if (resultSet.wasNull()) {
      data.setColumn19((Timestamp)null);
    }
    data.setColumn20(resultSet.getTimestamp(20));
    if (resultSet.wasNull()) {
      data.setColumn20((Timestamp)null);
    }
    data.setColumn21(resultSet.getTimestamp(21));
    if (resultSet.wasNull()) {
      data.setColumn21((Timestamp)null);
    }
    data.setColumn22(resultSet.getTimestamp(22));
    if (resultSet.wasNull()) {
      data.setColumn22((Timestamp)null);
    }
    data.setColumn23(resultSet.getTimestamp(23));
    if (resultSet.wasNull()) {
      data.setColumn23((Timestamp)null);
    }
    // The last two columns return to strings. Nothing here matches by column name, so the query's
    // select list must keep exactly this order of 25 columns.
    data.setColumn24(resultSet.getString(24));
    if (resultSet.wasNull()) {
      data.setColumn24((String)null);
    }
    data.setColumn25(resultSet.getString(25));
    if (resultSet.wasNull()) {
      data.setColumn25((String)null);
    }
  } // end of a

} // end of AuthorDataRowMapper class
