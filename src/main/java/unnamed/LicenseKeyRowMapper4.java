package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

final class LicenseKeyRowMapper4
    implements com.ibm.ivj.eab.dab.g
{

    /**
     * Result columns 1 to 8 map in order to primkey, origin key, type, release, version, name,
     * first name and global key.
     */
    public void a(com.ibm.ivj.eab.dab.e bean, ResultSet rs)
        throws SQLException
    {
        LicenseKey4 tempBean = (LicenseKey4)bean;

        tempBean.setPrimKey(rs.getString(1));
        // wasNull refers to the most recent getString, so each check must stay directly after the
        // read of its own column.
        if(rs.wasNull())
            tempBean.setPrimKey(null);
        tempBean.setOriginKey(rs.getString(2));
        if(rs.wasNull())
            tempBean.setOriginKey(null);
        tempBean.setType(rs.getString(3));
        if(rs.wasNull())
            tempBean.setType(null);
        tempBean.setRelease(rs.getString(4));
        if(rs.wasNull())
            tempBean.setRelease(null);
        tempBean.setVersion(rs.getString(5));
        if(rs.wasNull())
            tempBean.setVersion(null);
        tempBean.setName(rs.getString(6));
        if(rs.wasNull())
            tempBean.setName(null);
        tempBean.setFirstName(rs.getString(7));
        if(rs.wasNull())
            tempBean.setFirstName((String)null);
        tempBean.setGlobalKey(rs.getString(8));
        if(rs.wasNull())
            tempBean.setGlobalKey((String)null);
    }
}
