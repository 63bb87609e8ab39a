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
	 * Copies fifteen string columns by position. The select list must match this order, and a
	 * wrong record type fails the cast.
	 */
	public final void a(com.ibm.ivj.eab.dab.e modifiable, ResultSet resultset)
		throws SQLException
	{
		Person4 person;
		person = (Person4)modifiable;
		person.setColumn1(resultset.getString(1));
		// Each wasNull check must stay right after its own getString, since it refers only to the
		// last read column.
		if (resultset.wasNull())
			person.setColumn1(null);
		person.setColumn2(resultset.getString(2));
		if (resultset.wasNull())
			person.setColumn2(null);
		person.setColumn3(resultset.getString(3));
		if (resultset.wasNull())
			person.setColumn3(null);
		person.setColumn4(resultset.getString(4));
		if (resultset.wasNull())
			person.setColumn4(null);
		person.setColumn5(resultset.getString(5));
		if (resultset.wasNull())
			person.setColumn5(null);
		person.setColumn6(resultset.getString(6));
		if (resultset.wasNull())
			person.setColumn6(null);
		person.setColumn7(resultset.getString(7));
		if (resultset.wasNull())
			person.setColumn7(null);
		person.setColumn8(resultset.getString(8));
		if (resultset.wasNull())
			person.setColumn8((String)null);
		person.setColumn9(resultset.getString(9));
		if (resultset.wasNull())
			person.setColumn9((String)null);
		person.setColumn10(resultset.getString(10));
		if (resultset.wasNull())
			person.setColumn10(null);
		person.setColumn11(resultset.getString(11));
		if (resultset.wasNull())
			person.setColumn11(null);
		person.setColumn12(resultset.getString(12));
		if (resultset.wasNull())
			person.setColumn12(null);
		person.setColumn13(resultset.getString(13));
		if (resultset.wasNull())
			person.setColumn13(null);
		person.setColumn14(resultset.getString(14));
		if (resultset.wasNull())
			person.setColumn14(null);
		person.setColumn15(resultset.getString(15));
		if (resultset.wasNull())
			person.setColumn15(null);
	}
}
