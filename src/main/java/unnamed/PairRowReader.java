/*
 * Fills a UserDepartment from one result row: column 1 gives the department and column 2 the user
 * code, each set to null when the column is SQL NULL.
 */
package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

final class PairRowReader implements com.ibm.ivj.eab.dab.g {
  public final void a(com.ibm.ivj.eab.dab.e record, ResultSet resultSet) throws SQLException {
    UserDepartment department;

    (department = (UserDepartment) record).setDepartment(resultSet.getString(1));

    if (resultSet.wasNull()) {
      department.setDepartment((String) null);
    }

    department.setUserCode(resultSet.getString(2));

    if (resultSet.wasNull()) {
      department.setUserCode((String) null);
    }

  }

}
