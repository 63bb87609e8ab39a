package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Copies the current row of a ResultSet into a Person by column position, one string column per
 * field. The SELECT that feeds it must list its 15 columns in this order.
 */
final class ResultRowMapper2 implements com.ibm.ivj.eab.dab.g{
	/**
	 * obj must be a Person or the cast throws ClassCastException, and the result set must already
	 * be positioned on a row.
	 */
	public final void a(com.ibm.ivj.eab.dab.e obj, ResultSet resultSet) throws SQLException{
		Person record = (Person) obj;

		// Each column is read with getString. When wasNull then reports SQL NULL, the field is
		// assigned null explicitly.
		record.assignType(resultSet.getString(1));
		if(resultSet.wasNull())
			record.assignType((String) null);

		record.assignName(resultSet.getString(2));
		if(resultSet.wasNull())
			record.assignName((String) null);

		record.assignFirstName(resultSet.getString(3));
		if(resultSet.wasNull())
			record.assignFirstName((String) null);

		// Positions 1 to 3 hold type, name and first name, 4 and 5 fonction and company, 6 to 10
		// the postal address, and 11 to 15 e-mail, two phones, fax and extension.
		record.assignFonction(resultSet.getString(4));
		if(resultSet.wasNull())
			record.assignFonction((String) null);

		record.assignCompany(resultSet.getString(5));
		if(resultSet.wasNull())
			record.assignCompany((String) null);

		record.assignStreetAddress(resultSet.getString(6));
		if(resultSet.wasNull())
			record.assignStreetAddress((String) null);

		record.assignZipCode(resultSet.getString(7));
		if(resultSet.wasNull())
			record.assignZipCode((String) null);

		record.assignCity(resultSet.getString(8));
		if(resultSet.wasNull())
			record.assignCity((String) null);

		record.assignAdState(resultSet.getString(9));
		if(resultSet.wasNull())
			record.assignAdState((String) null);

		record.assignCountry(resultSet.getString(10));
		if(resultSet.wasNull())
			record.assignCountry((String) null);

		record.assignEMail(resultSet.getString(11));
		if(resultSet.wasNull())
			record.assignEMail((String) null);

		record.assignTel1(resultSet.getString(12));
		if(resultSet.wasNull())
			record.assignTel1((String) null);

		record.assignTel2(resultSet.getString(13));
		if(resultSet.wasNull())
			record.assignTel2((String) null);

		record.assignFax(resultSet.getString(14));
		if(resultSet.wasNull())
			record.assignFax((String) null);

		record.assignExtension(resultSet.getString(15));
		if(resultSet.wasNull())
			record.assignExtension((String) null);
	}
}
