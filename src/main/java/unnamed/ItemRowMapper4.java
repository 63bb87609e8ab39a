package unnamed;

import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;

//===========================================================================//
// Class: ItemRowMapper4                                                       //
//===========================================================================//
final class ItemRowMapper4
	implements com.ibm.ivj.eab.dab.g
{
	/**
	 * Reads seventeen columns by position, with columns 7 and 8 as SQL dates. The select list must
	 * keep this order, and a wrong record type fails the cast.
	 */
	public final void a(com.ibm.ivj.eab.dab.e modifiable, ResultSet resultset)
		throws SQLException
	{
		Item2 self;
		self = (Item2)modifiable;
		self.setItemNumber(resultset.getString(1));
		// wasNull checks only the last column read, so each check must stay directly after its own
		// getter.
		if (resultset.wasNull())
			self.setItemNumber(null);
		self.setRoomNumber(resultset.getString(2));
		if (resultset.wasNull())
			self.setRoomNumber(null);
		self.setCabNumber(resultset.getString(3));
		if (resultset.wasNull())
			self.setCabNumber(null);
		self.setBstackNumber(resultset.getString(4));
		if (resultset.wasNull())
			self.setBstackNumber(null);
		self.setBinderNumber(resultset.getString(5));
		if (resultset.wasNull())
			self.setBinderNumber(null);
		self.setFolderNumber(resultset.getString(6));
		if (resultset.wasNull())
			self.setFolderNumber(null);
		// getDate keeps only the date part of the column.
		self.setCreationDate(resultset.getDate(7));
		if (resultset.wasNull())
			self.setCreationDate((Date)null);
		self.setModifDate(resultset.getDate(8));
		if (resultset.wasNull())
			self.setModifDate((Date)null);
		self.setItemState(resultset.getString(9));
		if (resultset.wasNull())
			self.setItemState(null);
		self.setItemType(resultset.getString(10));
		if (resultset.wasNull())
			self.setItemType(null);
		self.setItemName(resultset.getString(11));
		if (resultset.wasNull())
			self.setItemName(null);
		self.setContentType(resultset.getString(12));
		if (resultset.wasNull())
			self.setContentType(null);
		self.setReference1(resultset.getString(13));
		if (resultset.wasNull())
			self.setReference1(null);
		self.setReference2(resultset.getString(14));
		if (resultset.wasNull())
			self.setReference2(null);
		self.setReference3(resultset.getString(15));
		if (resultset.wasNull())
			self.setReference3(null);
		self.setAuthorName(resultset.getString(16));
		if (resultset.wasNull())
			self.setAuthorName((String)null);
		self.setAuthorFirstName(resultset.getString(17));
		if (resultset.wasNull())
			self.setAuthorFirstName((String)null);
	}
}
