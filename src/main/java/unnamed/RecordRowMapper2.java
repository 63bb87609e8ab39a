/*
 * Copies the current row of a ResultSet into the AuthorBean it is given, reading each column by
 * position and calling the matching setter. The caller must already have moved the cursor onto a
 * row.
 */
package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

/**
 * Fills an AuthorBean from one row by column position: 1 elemkey, 2 name, 3 firstname, 4
 * typ, 5 title, 6 email, 7 mail date, 8 mail key. The query's column order has to match.
 */
final class RecordRowMapper2 implements com.ibm.ivj.eab.dab.g {
    public final void a(com.ibm.ivj.eab.dab.e modifiable,ResultSet resultSet) throws SQLException {
        // An object that is not an AuthorBean fails here with ClassCastException before any column
        // is read.
        AuthorBean b = (AuthorBean)modifiable;
        b.setElemkey(resultSet.getString(1));
        // getString already returns null for SQL NULL, so each wasNull check sets null again,
        // explicitly, right after the read.
        if (resultSet.wasNull()) {
            b.setElemkey((String)null);
        }
        b.setName(resultSet.getString(2));
        if (resultSet.wasNull()) {
            b.setName(null);
        }
        b.setFirstname(resultSet.getString(3));
        if (resultSet.wasNull()) {
            b.setFirstname(null);
        }
        b.setTyp(resultSet.getString(4));
        if (resultSet.wasNull()) {
            b.setTyp(null);
        }
        b.setTitleValue(resultSet.getString(5));
        if (resultSet.wasNull()) {
            b.setTitleValue(null);
        }
        b.setEmailValue(resultSet.getString(6));
        if (resultSet.wasNull()) {
            b.setEmailValue((String)null);
        }
        // Column 7 is read as a Timestamp, which keeps its time part, and is passed to a Timestamp
        // setter.
        b.setMailDateValue(resultSet.getTimestamp(7));
        if (resultSet.wasNull()) {
            b.setMailDateValue((Timestamp)null);
        }
        b.setMailKeyValue(resultSet.getString(8));
        if (resultSet.wasNull()) {
            b.setMailKeyValue(null);
        }
    }

}
