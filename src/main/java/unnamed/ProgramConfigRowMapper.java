/*
 * Copies one five-column result row into a ProgramConfig, in the order CONFIGNAME, EXTENSION,
 * DIRECTORYNAME, FILENAME, NICON. The key parts go through the assign path into dataId and the
 * data columns through the store methods, so no changedFlags are raised and the bean does not
 * count as modified.
 */
package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

final class ProgramConfigRowMapper implements com.ibm.ivj.eab.dab.g {
    public final void a(com.ibm.ivj.eab.dab.e instance, ResultSet resultSet) throws SQLException {
        ProgramConfig instance2 = (ProgramConfig) instance;
        instance2.setConfigName(resultSet.getString(1));
        if (resultSet.wasNull()) {
            instance2.setConfigName((String) null);
        }
        instance2.setExtension(resultSet.getString(2));
        if (resultSet.wasNull()) {
            instance2.setExtension(null);
        }
        instance2.storeDirectoryName(resultSet.getString(3));
        if (resultSet.wasNull()) {
            instance2.storeDirectoryName((String) null);
        }
        instance2.storeFileName(resultSet.getString(4));
        if (resultSet.wasNull()) {
            instance2.storeFileName(null);
        }
        instance2.storeNicon(resultSet.getShort(5));
    }
}
