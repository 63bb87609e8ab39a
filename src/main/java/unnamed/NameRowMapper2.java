package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Maps the three columns of a query row onto an AccessRecord3,
 * keeping SQL NULL values as null.
 */

final class NameRowMapper2 implements com.ibm.ivj.eab.dab.g
{
  public final void a(com.ibm.ivj.eab.dab.e record, ResultSet resultSet)
      throws SQLException
  {
    AccessRecord3 recnoSet = (AccessRecord3)record;

    // Columns are read by position 1 to 3. JDBC's wasNull refers only to the getter called just
    // before it, so each check must follow its own read.
    recnoSet.setDataIdValue(resultSet.getString(1));
    if (resultSet.wasNull())
      recnoSet.setDataIdValue((String) null);

    recnoSet.updateAccKey(resultSet.getString(2));
    if (resultSet.wasNull())
      recnoSet.updateAccKey((String) null);

    recnoSet.updateUrlName(resultSet.getString(3));
    if (resultSet.wasNull())
      recnoSet.updateUrlName(null);

  }
}
