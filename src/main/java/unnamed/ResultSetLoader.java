/*
 * Fills an AuthorRecord from the current row of a JDBC ResultSet, reading eight columns by
 * position into elemkey, name, firstname, typ, title, email, mail date and mail key.
 */
package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

final class ResultSetLoader implements com.ibm.ivj.eab.dab.g {

    public final void a (com.ibm.ivj.eab.dab.e record, ResultSet resultSet) throws SQLException{
        // The record must be an AuthorRecord or the cast throws ClassCastException. Columns are
        // read by index, so the query must select them in this order.
        AuthorRecord rec = (AuthorRecord) record;
         rec.setElemkey(resultSet.getString(1));
        // wasNull is checked right after each read and before the next, so a SQL NULL is stored as
        // an explicit null.
        if (resultSet.wasNull())
         rec.setElemkey((String) null);
        rec.setName(resultSet.getString(2));
        if (resultSet.wasNull())
         rec.setName((String) null);
        rec.setFirstname(resultSet.getString(3));
        if (resultSet.wasNull())
         rec.setFirstname((String) null);
        rec.setTyp(resultSet.getString(4));
        if (resultSet.wasNull())
         rec.setTyp((String) null);
        rec.updateTitle(resultSet.getString(5));
        if (resultSet.wasNull())
         rec.updateTitle((String) null);
        rec.updateEmail(resultSet.getString(6));
        if (resultSet.wasNull())
         rec.updateEmail((String) null);
        rec.updateMailDate(resultSet.getDate(7));
        if (resultSet.wasNull())
         rec.updateMailDate((java.sql.Date) null);
        rec.updateMailKey(resultSet.getString(8));
        if (resultSet.wasNull())
         rec.updateMailKey((String) null);
        

    }
    
}
