/*
 * Copies one 15-column result-set row into a Person4, mapping each string column by position to a
 * person field. The fields run from type and names through company, postal address, email and
 * phone numbers to fax and extension. Every read is followed by a wasNull check, so a SQL NULL is
 * assigned as null.
 */
package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

//===========================================================================//
// Class: PersonRowMapper                                                    //
//===========================================================================//
final class PersonRowMapper
	implements com.ibm.ivj.eab.dab.g
{
	/**
	 * Anything but a Person4 fails the cast. The select list must keep this column order, because
	 * no column is looked up by name.
	 */
	public final void a(com.ibm.ivj.eab.dab.e modifiable, ResultSet resultset)
		throws SQLException
	{
		Person4 person;
		person = (Person4)modifiable;
		person.assignType(resultset.getString(1));
		// wasNull describes only the last column read, so no other read may come between a getter
		// and its check.
		if (resultset.wasNull())
			person.assignType(null);
		person.setName(resultset.getString(2));
		if (resultset.wasNull())
			person.setName(null);
		person.setFirstname(resultset.getString(3));
		if (resultset.wasNull())
			person.setFirstname(null);
		person.assignFonction(resultset.getString(4));
		if (resultset.wasNull())
			person.assignFonction(null);
		person.assignCompany(resultset.getString(5));
		if (resultset.wasNull())
			person.assignCompany(null);
		person.assignStreetAddress(resultset.getString(6));
		if (resultset.wasNull())
			person.assignStreetAddress(null);
		person.assignZipCode(resultset.getString(7));
		if (resultset.wasNull())
			person.assignZipCode(null);
		person.assignCity(resultset.getString(8));
		if (resultset.wasNull())
			person.assignCity((String)null);
		person.assignAdState(resultset.getString(9));
		if (resultset.wasNull())
			person.assignAdState((String)null);
		person.assignCountry(resultset.getString(10));
		if (resultset.wasNull())
			person.assignCountry(null);
		person.assignEmail(resultset.getString(11));
		if (resultset.wasNull())
			person.assignEmail(null);
		person.assignTel1(resultset.getString(12));
		if (resultset.wasNull())
			person.assignTel1(null);
		person.assignTel2(resultset.getString(13));
		if (resultset.wasNull())
			person.assignTel2(null);
		person.assignFax(resultset.getString(14));
		if (resultset.wasNull())
			person.assignFax(null);
		person.assignExtension(resultset.getString(15));
		if (resultset.wasNull())
			person.assignExtension(null);
	}
}
