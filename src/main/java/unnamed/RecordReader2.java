package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

final class RecordReader2 implements com.ibm.ivj.eab.dab.g{
	public final void a(com.ibm.ivj.eab.dab.e obj, ResultSet resultSet) throws SQLException{
		PersonRecord2 record = (PersonRecord2) obj;

		record.loadType(resultSet.getString(1));
		if(resultSet.wasNull())
			record.loadType((String) null);

		record.setName(resultSet.getString(2));
		if(resultSet.wasNull())
			record.setName((String) null);

		record.setFirstName(resultSet.getString(3));
		if(resultSet.wasNull())
			record.setFirstName((String) null);

		record.loadFonction(resultSet.getString(4));
		if(resultSet.wasNull())
			record.loadFonction((String) null);

		record.loadCompany(resultSet.getString(5));
		if(resultSet.wasNull())
			record.loadCompany((String) null);

		record.loadStreetAddress(resultSet.getString(6));
		if(resultSet.wasNull())
			record.loadStreetAddress((String) null);

		record.loadZipCode(resultSet.getString(7));
		if(resultSet.wasNull())
			record.loadZipCode((String) null);

		record.loadCity(resultSet.getString(8));
		if(resultSet.wasNull())
			record.loadCity((String) null);

		record.loadAdState(resultSet.getString(9));
		if(resultSet.wasNull())
			record.loadAdState((String) null);

		record.loadCountry(resultSet.getString(10));
		if(resultSet.wasNull())
			record.loadCountry((String) null);

		record.loadEMail(resultSet.getString(11));
		if(resultSet.wasNull())
			record.loadEMail((String) null);

		record.loadTel1(resultSet.getString(12));
		if(resultSet.wasNull())
			record.loadTel1((String) null);

		record.loadTel2(resultSet.getString(13));
		if(resultSet.wasNull())
			record.loadTel2((String) null);

		record.loadFax(resultSet.getString(14));
		if(resultSet.wasNull())
			record.loadFax((String) null);

		record.loadExtension(resultSet.getString(15));
		if(resultSet.wasNull())
			record.loadExtension((String) null);
	}
}
