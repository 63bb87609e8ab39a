/*
 * Copies the first three string columns of the current result-set row into an AccessRecord6 as its
 * primary key, access key and URL name.
 */
package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

final class ResultSetMapper2 implements com.ibm.ivj.eab.dab.g {
    /**
     * target must be an AccessRecord6, or the cast throws ClassCastException. Columns are read by
     * position 1, 2 and 3.
     */
    public final void a(com.ibm.ivj.eab.dab.e target, ResultSet resultSet) throws SQLException {
        AccessRecord6 record = (AccessRecord6)target;
        record.applyPrimKey(resultSet.getString(1));
        // A SQL NULL is applied again as an explicit null.
        if (resultSet.wasNull()) {
            record.applyPrimKey((String)null);
        }
        record.applyAccessKey(resultSet.getString(2));
        if (resultSet.wasNull()) {
            record.applyAccessKey((String)null);
        }
        record.applyUrlName(resultSet.getString(3));
        if (resultSet.wasNull()) {
            record.applyUrlName(null);
        }
    }
}
