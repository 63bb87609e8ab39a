/*
 * Copies one JDBC result-set row into a TelemBean, reading the columns by position from 1 to 14 in
 * a fixed order that must match the query's select list. Each string column is assigned, then
 * assigned null again when the driver reports SQL NULL.
 */
package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

final class TelemBeanRowMapper implements com.ibm.ivj.eab.dab.g {
    public final void a(com.ibm.ivj.eab.dab.e modifiable, ResultSet rs) throws SQLException {
        // A ClassCastException is thrown here if the object passed in is not a TelemBean.
        TelemBean item = (TelemBean) modifiable;

        item.assignPrimkey(rs.getString(1));
        // wasNull reports on the most recent read, so each check must follow its own getString.
        if (rs.wasNull()) item.assignPrimkey(null);
        item.assignType(rs.getString(2));
        if (rs.wasNull()) item.assignType(null);
        // An SQL NULL here yields 0, which is assigned unchanged.
        item.assignNicon(rs.getShort(3));
        // Item name (database data)
        item.assignName(rs.getString(4));
        if (rs.wasNull()) item.assignName(null);
        item.assignDirname(rs.getString(5));
        if (rs.wasNull()) item.assignDirname(null);
        item.assignTypelem(rs.getString(6));
        if (rs.wasNull()) item.assignTypelem(null);
        item.assignRef1(rs.getString(7));
        if (rs.wasNull()) item.assignRef1(null);
        item.assignRef2(rs.getString(8));
        if (rs.wasNull()) item.assignRef2(null);
        item.assignRef3(rs.getString(9));
        if (rs.wasNull()) item.assignRef3(null);
        // As with column 3, NULL arrives as 0.
        item.assignNbcont(rs.getInt(10));
        item.assignPostit(rs.getString(11));
        if (rs.wasNull()) item.assignPostit(null);
        item.assignObjet(rs.getString(12));
        if (rs.wasNull()) item.assignObjet(null);
        item.assignModest(rs.getString(13));
        if (rs.wasNull()) item.assignModest(null);
        item.assignCod(rs.getString(14));
        if (rs.wasNull()) item.assignCod(null);
    }
}
