package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

//===========================================================================//
// Class: LicenseKeyRowMapper                                                //
//===========================================================================//
final class LicenseKeyRowMapper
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
		self.setColumn1(resultset.getString(1));
		// wasNull reports only on the last column read, so it must directly follow that column's
		// getter.
		if (resultset.wasNull())
			self.setColumn1(null);
		self.setColumn2(resultset.getString(2));
		if (resultset.wasNull())
			self.setColumn2(null);
		self.setColumn3(resultset.getString(3));
		if (resultset.wasNull())
			self.setColumn3(null);
		self.setColumn4(resultset.getString(4));
		if (resultset.wasNull())
			self.setColumn4(null);
		self.setColumn5(resultset.getString(5));
		if (resultset.wasNull())
			self.setColumn5(null);
		self.setColumn6(resultset.getString(6));
		if (resultset.wasNull())
			self.setColumn6(null);
		self.setColumn7(resultset.getString(7));
		if (resultset.wasNull())
			self.setColumn7((String)null);
		self.setColumn8(resultset.getString(8));
		if (resultset.wasNull())
			self.setColumn8((String)null);
	}
}
