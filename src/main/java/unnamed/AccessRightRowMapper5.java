package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

/**
 * The mapper that maps the columns of a result set row to the AccessRight2
 * fields.
 */

final class AccessRightRowMapper5 implements com.ibm.ivj.eab.dab.g {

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
    // Seven columns by position: 1-5 strings, 6-7 timestamps. The first three use the Quiet
    // setters, the rest the Value setters.
    AccessRight2 bean;
    (bean = (AccessRight2)systemModifiable).setElemkeyQuiet(resultSet.getString(1));
    // wasNull refers to the last getter called, so each check must follow its own read before the
    // next column is fetched.
    if (resultSet.wasNull()) {
      bean.setElemkeyQuiet((String)null);
    }
    bean.setNameQuiet(resultSet.getString(2));
    if (resultSet.wasNull()) {
      bean.setNameQuiet((String)null);
    }
    bean.setFirstnameQuiet(resultSet.getString(3));
    if (resultSet.wasNull()) {
      bean.setFirstnameQuiet((String)null);
    }
    bean.setTypeValue(resultSet.getString(4));
    if (resultSet.wasNull()) {
      bean.setTypeValue(null);
    }
    bean.setCodeValue(resultSet.getString(5));
    if (resultSet.wasNull()) {
      bean.setCodeValue((String)null);
    }
    bean.setLastAccessValue(resultSet.getTimestamp(6));
    if (resultSet.wasNull()) {
      bean.setLastAccessValue((Timestamp)null);
    }
    bean.setTimeLastAccessValue(resultSet.getTimestamp(7));
    if (resultSet.wasNull()) {
      bean.setTimeLastAccessValue((Timestamp)null);
    }
  } // end of a

} // end of AccessRightRowMapper5 class
