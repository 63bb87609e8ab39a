package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

//===========================================================================//
// Class: BwRowMapper                                                        //
//===========================================================================//
final class BwRowMapper
	implements com.ibm.ivj.eab.dab.g
{
	/**
	 * Reads columns 1 to 8 by position, so the select list must keep this order. A wrong record
	 * type fails the cast.
	 */
	public final void a(com.ibm.ivj.eab.dab.e modifiable, ResultSet resultset)
		throws SQLException
	{
		LicenseKey2 self;
		self = (LicenseKey2)modifiable;
		self.setPrimKey(resultset.getString(1));
		// wasNull reports only on the last column read, so it must directly follow that column's
		// getter.
		if (resultset.wasNull())
			self.setPrimKey(null);
		self.setOriginKey(resultset.getString(2));
		if (resultset.wasNull())
			self.setOriginKey(null);
		self.setType(resultset.getString(3));
		if (resultset.wasNull())
			self.setType(null);
		self.setRelease(resultset.getString(4));
		if (resultset.wasNull())
			self.setRelease(null);
		self.setVersion(resultset.getString(5));
		if (resultset.wasNull())
			self.setVersion(null);
		self.setName(resultset.getString(6));
		if (resultset.wasNull())
			self.setName(null);
		self.setFirstName(resultset.getString(7));
		if (resultset.wasNull())
			self.setFirstName((String)null);
		self.setGlobalKey(resultset.getString(8));
		if (resultset.wasNull())
			self.setGlobalKey((String)null);
	}
}
