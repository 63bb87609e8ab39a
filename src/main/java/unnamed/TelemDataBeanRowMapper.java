package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

// TelemDataBeanRowMapper copies the 14 columns of the current row into a TelemDataBean;
// string columns that were SQL NULL are set to null explicitly.
final class TelemDataBeanRowMapper implements com.ibm.ivj.eab.dab.g {
    public final void a(com.ibm.ivj.eab.dab.e target, ResultSet rs) throws SQLException {
        TelemDataBean telem = (TelemDataBean)target;
        telem.setDataIdPrimKey(rs.getString(1));
        if (rs.wasNull()) {
            telem.setDataIdPrimKey(null);
        }
        telem.setTypeInternal(rs.getString(2));
        if (rs.wasNull()) {
            telem.setTypeInternal(null);
        }
        telem.setIconNumberInternal(rs.getShort(3));
        telem.setNameInternal(rs.getString(4));
        if (rs.wasNull()) {
            telem.setNameInternal(null);
        }
        telem.setDirNameInternal(rs.getString(5));
        if (rs.wasNull()) {
            telem.setDirNameInternal((String)null);
        }
        telem.setTypeElemInternal(rs.getString(6));
        if (rs.wasNull()) {
            telem.setTypeElemInternal(null);
        }
        telem.setReference1Internal(rs.getString(7));
        if (rs.wasNull()) {
            telem.setReference1Internal(null);
        }
        telem.setReference2Internal(rs.getString(8));
        if (rs.wasNull()) {
            telem.setReference2Internal(null);
        }
        telem.setReference3Internal(rs.getString(9));
        if (rs.wasNull()) {
            telem.setReference3Internal(null);
        }
        telem.setContentCountInternal(rs.getInt(10));
        telem.setPostItInternal(rs.getString(11));
        if (rs.wasNull()) {
            telem.setPostItInternal(null);
        }
        telem.setObjetInternal(rs.getString(12));
        if (rs.wasNull()) {
            telem.setObjetInternal(null);
        }
        telem.setModestInternal(rs.getString(13));
        if (rs.wasNull()) {
            telem.setModestInternal(null);
        }
        telem.setCodeInternal(rs.getString(14));
        if (rs.wasNull()) {
            telem.setCodeInternal((String)null);
        }
    }
}
