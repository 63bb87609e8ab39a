/*
 * Copies one result-set row into a LicenseKey6. Eight string columns, in order, become the primary
 * key, origin key, type, release, version, name, first name and global key. Each read is checked
 * with wasNull, so a SQL NULL is loaded as null.
 */
package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

final class LicenseKeyRowMapper
    implements com.ibm.ivj.eab.dab.g
{

    LicenseKeyRowMapper()
    {
    }

    /**
     * Columns are read by position, so the query must return these eight in this order. Each
     * wasNull refers only to the getter just before it, and a non-LicenseKey6 argument fails the
     * cast.
     */
    public final void a(com.ibm.ivj.eab.dab.e modifiable, ResultSet resultset)
        throws SQLException
    {
        LicenseKey6 licensekey6 = (LicenseKey6)modifiable;
        licensekey6.loadPrimKey(resultset.getString(1));
        if(resultset.wasNull())
            licensekey6.loadPrimKey((String)null);
        licensekey6.loadOriginKey(resultset.getString(2));
        if(resultset.wasNull())
            licensekey6.loadOriginKey((String)null);
        licensekey6.loadType(resultset.getString(3));
        if(resultset.wasNull())
            licensekey6.loadType((String)null);
        licensekey6.loadRelease(resultset.getString(4));
        if(resultset.wasNull())
            licensekey6.loadRelease((String)null);
        licensekey6.loadVersion(resultset.getString(5));
        if(resultset.wasNull())
            licensekey6.loadVersion((String)null);
        licensekey6.loadName(resultset.getString(6));
        if(resultset.wasNull())
            licensekey6.loadName((String)null);
        licensekey6.loadFirstName(resultset.getString(7));
        if(resultset.wasNull())
            licensekey6.loadFirstName((String)null);
        licensekey6.loadGlobalKey(resultset.getString(8));
        if(resultset.wasNull())
            licensekey6.loadGlobalKey((String)null);
    }
}
