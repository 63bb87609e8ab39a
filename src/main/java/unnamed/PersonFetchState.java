package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

final class PersonFetchState implements com.ibm.ivj.eab.dab.g{
	public final void a(com.ibm.ivj.eab.dab.e obj, ResultSet resultSet) throws SQLException{
		Person5 record = (Person5) obj;

		record.setType(resultSet.getString(1));
		if(resultSet.wasNull())
			record.setType((String) null);

		record.setName(resultSet.getString(2));
		if(resultSet.wasNull())
			record.setName((String) null);

		record.setFirstname(resultSet.getString(3));
		if(resultSet.wasNull())
			record.setFirstname((String) null);

		record.setFonction(resultSet.getString(4));
		if(resultSet.wasNull())
			record.setFonction((String) null);

		record.setCompany(resultSet.getString(5));
		if(resultSet.wasNull())
			record.setCompany((String) null);

		record.setStreetAddress(resultSet.getString(6));
		if(resultSet.wasNull())
			record.setStreetAddress((String) null);

		record.setZipCode(resultSet.getString(7));
		if(resultSet.wasNull())
			record.setZipCode((String) null);

		record.setCity(resultSet.getString(8));
		if(resultSet.wasNull())
			record.setCity((String) null);

		record.setAdState(resultSet.getString(9));
		if(resultSet.wasNull())
			record.setAdState((String) null);

		record.setCountry(resultSet.getString(10));
		if(resultSet.wasNull())
			record.setCountry((String) null);

		record.setEmail(resultSet.getString(11));
		if(resultSet.wasNull())
			record.setEmail((String) null);

		record.setTel1(resultSet.getString(12));
		if(resultSet.wasNull())
			record.setTel1((String) null);

		record.setTel2(resultSet.getString(13));
		if(resultSet.wasNull())
			record.setTel2((String) null);

		record.setFax(resultSet.getString(14));
		if(resultSet.wasNull())
			record.setFax((String) null);

		record.setExtension(resultSet.getString(15));
		if(resultSet.wasNull())
			record.setExtension((String) null);
	}
}
