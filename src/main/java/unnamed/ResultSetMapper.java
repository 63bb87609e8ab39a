/*
 * Copies one result-set row into a PersonRecord4 through a(...), calling one setter per column in
 * select-list order. After each read it checks wasNull and, when the column was SQL NULL, calls
 * the same setter again with null.
 */
package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

final class ResultSetMapper implements com.ibm.ivj.eab.dab.g {

	
	/**
	 * Reads columns 1 to 15 by position into a PersonRecord4, so the query's select list must keep
	 * this exact order. Any other bean type fails the cast.
	 */
	public final void a( com.ibm.ivj.eab.dab.e bean, ResultSet rs ) throws SQLException
	{
		PersonRecord4 row = ((PersonRecord4) bean);
		
		// wasNull reports only on the most recent getString, so every check must come directly
		// after its own read and before the next column is fetched.
		row.assignType(rs.getString(1));
		if (rs.wasNull())
		    row.assignType(null);		
		row.setName(rs.getString(2));
		if (rs.wasNull())
		    row.setName(null);		
		row.setFirstName(rs.getString(3));
		if (rs.wasNull())
		    row.setFirstName(null);		
		row.assignFonction(rs.getString(4));
		if (rs.wasNull())
		    row.assignFonction(null);		
		row.assignCompany(rs.getString(5));
		if (rs.wasNull())
		    row.assignCompany(null);		
		row.assignStreetAddress(rs.getString(6));
		if (rs.wasNull())
		    row.assignStreetAddress(null);		
		row.assignZipCode(rs.getString(7));
		if (rs.wasNull())
		    row.assignZipCode(null);		
		row.assignCity(rs.getString(8));
		if (rs.wasNull())
		    row.assignCity((String) null);		
		row.assignAdState(rs.getString(9));
		if (rs.wasNull())
		    row.assignAdState((String) null);		
		row.assignCountry(rs.getString(10));
		if (rs.wasNull())
		    row.assignCountry(null);		
		row.assignEmail(rs.getString(11));
		if (rs.wasNull())
		    row.assignEmail(null);		
		row.assignTel1(rs.getString(12));
		if (rs.wasNull())
		    row.assignTel1(null);		
		row.assignTel2(rs.getString(13));
		if (rs.wasNull())
		    row.assignTel2(null);		
		row.assignFax(rs.getString(14));
		if (rs.wasNull())
		    row.assignFax(null);		
		row.assignExtension(rs.getString(15));
		if (rs.wasNull())
		    row.assignExtension(null);		
}
}
