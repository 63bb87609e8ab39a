/*
 * Copies columns 1 to 4 of the current result row into the record's config name, extension,
 * directory name and file name, re-setting each to null when its column was SQL NULL, and column 5
 * into its icon. The record passed in must be a ProgramRecord2, or the cast fails.
 */
package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

final class ProgramRecordRowMapper2 implements com.ibm.ivj.eab.dab.g {
  public final void a(com.ibm.ivj.eab.dab.e modifiable, ResultSet resultSet) throws SQLException {
    ProgramRecord2 record = (ProgramRecord2) modifiable;

    record.setConfigName(resultSet.getString(1));
    if (resultSet.wasNull()) {
      record.setConfigName(null);
    }
    record.setExtension(resultSet.getString(2));
    if (resultSet.wasNull()) {
      record.setExtension(null);
    }
    record.setDirectoryName(resultSet.getString(3));
    if (resultSet.wasNull()) {
      record.setDirectoryName(null);
    }
    record.setFileName(resultSet.getString(4));
    if (resultSet.wasNull()) {
      record.setFileName(null);
    }
    // No null check here: getShort gives 0 for an SQL NULL icon column.
    record.setIcon(resultSet.getShort(5));
  }
}
