/*
 * Copies one result row into a LicenseKey3 group, reading eight string columns by position into
 * its primkey, origin key, type, release, version, name, firstname and global key fields, in that
 * order. After each read, wasNull() decides whether the loader is called again with null, so a SQL
 * NULL is stored as null.
 */
package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Populates a DataGroup.
 */

final class DocUrlRecordReader implements com.ibm.ivj.eab.dab.g {

    @Override 
    public final void a(com.ibm.ivj.eab.dab.e dataGroup, ResultSet resultSet) throws SQLException {
        // Any other group type fails here with a ClassCastException.
        LicenseKey3 anchor = (LicenseKey3)dataGroup;
        anchor.loadPrimkey(resultSet.getString(1));
        if (resultSet.wasNull())
            anchor.loadPrimkey(null);
        anchor.loadOriginKey(resultSet.getString(2));
        if (resultSet.wasNull())
            anchor.loadOriginKey(null);
        anchor.loadType(resultSet.getString(3));
        if (resultSet.wasNull())
            anchor.loadType(null);
        anchor.loadRelease(resultSet.getString(4));
        if (resultSet.wasNull())
            anchor.loadRelease(null);
        anchor.loadVersion(resultSet.getString(5));
        if (resultSet.wasNull())
            anchor.loadVersion(null);
        anchor.loadName(resultSet.getString(6));
        if (resultSet.wasNull())
            anchor.loadName(null);
        anchor.loadFirstname(resultSet.getString(7));
        if (resultSet.wasNull())
            anchor.loadFirstname((String)null);
        anchor.loadGlobalKey(resultSet.getString(8));
        if (resultSet.wasNull())
            anchor.loadGlobalKey((String)null);
    }
}
