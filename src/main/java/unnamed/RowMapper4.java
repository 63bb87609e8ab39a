/*
 * Copies one result-set row into a LicKeyBean, reading eight string columns by position: primary
 * key, origin key, type, release, version, name, firstname and globalkey. The select list must
 * keep that order, and a bean of any other type fails with a ClassCastException at the cast.
 */
package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

final class RowMapper4
    implements com.ibm.ivj.eab.dab.g
{

    public void a(com.ibm.ivj.eab.dab.e bean, ResultSet rs)
        throws SQLException
    {
        LicKeyBean tempBean = (LicKeyBean)bean;

        // Each wasNull check sets the field to null explicitly when the column was SQL NULL; the
        // key alone goes through the public setter rather than an Internal one.
        tempBean.setPrimkey(rs.getString(1));
        if(rs.wasNull())
            tempBean.setPrimkey(null);
        tempBean.setOriginKeyInternal(rs.getString(2));
        if(rs.wasNull())
            tempBean.setOriginKeyInternal(null);
        tempBean.setTypeInternal(rs.getString(3));
        if(rs.wasNull())
            tempBean.setTypeInternal(null);
        tempBean.setReleaseInternal(rs.getString(4));
        if(rs.wasNull())
            tempBean.setReleaseInternal(null);
        tempBean.setVersionInternal(rs.getString(5));
        if(rs.wasNull())
            tempBean.setVersionInternal(null);
        tempBean.setNameInternal(rs.getString(6));
        if(rs.wasNull())
            tempBean.setNameInternal(null);
        tempBean.setFirstnameInternal(rs.getString(7));
        if(rs.wasNull())
            tempBean.setFirstnameInternal((String)null);
        tempBean.setGlobalkeyInternal(rs.getString(8));
        if(rs.wasNull())
            tempBean.setGlobalkeyInternal((String)null);
    }
}
