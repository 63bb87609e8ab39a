/*
 * Fills a record from the current ResultSet row by column position, so indexes 1 to 14 must match
 * the query's select order; the cursor is not advanced.
 */
package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

// TelemRecordRowMapper3 copies the 14 columns of the current row into a TelemRecord3;
// string columns that were SQL NULL are set to null explicitly.
final class TelemRecordRowMapper3 implements com.ibm.ivj.eab.dab.g {
    /**
     * The target must be a TelemRecord3 or the cast throws ClassCastException; an SQLException
     * from any getter propagates and leaves the record partly filled.
     */
    public final void a(com.ibm.ivj.eab.dab.e target, ResultSet rs) throws SQLException {
        TelemRecord3 contact = (TelemRecord3)target;
        contact.assignPrimkey(rs.getString(1));
        // wasNull reports only on the most recent getter, so each check must follow its own read
        // before the next column is fetched.
        if (rs.wasNull()) {
            contact.assignPrimkey(null);
        }
        contact.assignType(rs.getString(2));
        if (rs.wasNull()) {
            contact.assignType(null);
        }
        // getShort returns 0 for SQL NULL, so a NULL nicon is stored as 0, indistinguishable from
        // a real 0.
        contact.assignNicon(rs.getShort(3));
        contact.assignName(rs.getString(4));
        if (rs.wasNull()) {
            contact.assignName(null);
        }
        contact.assignDirname(rs.getString(5));
        if (rs.wasNull()) {
            contact.assignDirname((String)null);
        }
        contact.assignTypelem(rs.getString(6));
        if (rs.wasNull()) {
            contact.assignTypelem(null);
        }
        contact.assignRef1(rs.getString(7));
        if (rs.wasNull()) {
            contact.assignRef1(null);
        }
        contact.assignRef2(rs.getString(8));
        if (rs.wasNull()) {
            contact.assignRef2(null);
        }
        contact.assignRef3(rs.getString(9));
        if (rs.wasNull()) {
            contact.assignRef3(null);
        }
        // Likewise getInt yields 0 when nbcont is NULL.
        contact.assignNbcont(rs.getInt(10));
        contact.assignPostit(rs.getString(11));
        if (rs.wasNull()) {
            contact.assignPostit(null);
        }
        contact.assignObjet(rs.getString(12));
        if (rs.wasNull()) {
            contact.assignObjet(null);
        }
        contact.assignModest(rs.getString(13));
        if (rs.wasNull()) {
            contact.assignModest(null);
        }
        contact.assignCod(rs.getString(14));
        if (rs.wasNull()) {
            contact.assignCod((String)null);
        }
    }
}
