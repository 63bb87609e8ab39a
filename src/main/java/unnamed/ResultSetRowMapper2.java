/*
 * Copies one result set row into a LicenseKeyRow, reading columns 1 to 8 in order as strings.
 */
package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 *
 * Maps result set rows onto LicenseKeyRow objects.
 *
 */
final class ResultSetRowMapper2 implements com.ibm.ivj.eab.dab.g
{
	/**
	 * obj must be a LicenseKeyRow or the cast fails; after each read, wasNull sets the field to an
	 * explicit null when the column held SQL NULL.
	 */
	public void a(com.ibm.ivj.eab.dab.e obj, ResultSet rs) throws SQLException
	{
		LicenseKeyRow k = (LicenseKeyRow)obj; 
		k.setPrimKey(rs.getString(1));
		if (rs.wasNull()) k.setPrimKey((String)null);
		k.setOriginKey(rs.getString(2));
		if (rs.wasNull()) k.setOriginKey((String)null);
		k.setType(rs.getString(3));
		if (rs.wasNull()) k.setType((String)null);
		k.setRelease(rs.getString(4));
		if (rs.wasNull()) k.setRelease((String)null);
		k.setVersion(rs.getString(5));
		if (rs.wasNull()) k.setVersion((String)null);
		k.setName(rs.getString(6));
		if (rs.wasNull()) k.setName((String)null);
		k.setFirstName(rs.getString(7));
		if (rs.wasNull()) k.setFirstName((String)null);
		k.setGlobalKey(rs.getString(8));
		if (rs.wasNull()) k.setGlobalKey((String)null);
	}
}
