/*
 * Fills a Person2 object from the ResultSet row the caller has already positioned, reading fifteen
 * string columns by position. Each value goes through that object's update or apply methods, so
 * the query's select list must follow the same column order.
 */
package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

final class PersonRowMapper2 implements com.ibm.ivj.eab.dab.g {
/**
	Copies the current result row into the person bean; SQL NULL becomes null. */

public final void a(com.ibm.ivj.eab.dab.e row, ResultSet resultSet) 
														throws SQLException {

	// The row argument must be a Person2; any other object makes this cast throw
	// ClassCastException.
	Person2 curRow = (Person2)row;
	
	// Columns are read by index, so reordering the query's select list would silently put values
	// into the wrong fields.
	curRow.updateType(resultSet.getString(1));
	// wasNull reports only on the most recent getString, so each check must come directly after
	// its own read.
	if (resultSet.wasNull())  curRow.updateType(null);
	curRow.applyName(resultSet.getString(2));
	if (resultSet.wasNull())  curRow.applyName(null);
	curRow.applyFirstname(resultSet.getString(3));
	if (resultSet.wasNull())  curRow.applyFirstname(null);
	curRow.updateFonction(resultSet.getString(4));
	if (resultSet.wasNull())  curRow.updateFonction(null);
	curRow.updateCompany(resultSet.getString(5));
	if (resultSet.wasNull())  curRow.updateCompany(null);
	curRow.updateStreetaddress(resultSet.getString(6));
	if (resultSet.wasNull())  curRow.updateStreetaddress(null);
	curRow.updateZipcode(resultSet.getString(7));
	if (resultSet.wasNull())  curRow.updateZipcode(null);
	curRow.updateCity(resultSet.getString(8));
	if (resultSet.wasNull())  curRow.updateCity((String)null);
	curRow.updateAdstate(resultSet.getString(9));
	if (resultSet.wasNull())  curRow.updateAdstate((String)null);
	curRow.updateCountry(resultSet.getString(10));
	if (resultSet.wasNull())  curRow.updateCountry(null);
	curRow.updateEmail(resultSet.getString(11));
	if (resultSet.wasNull())  curRow.updateEmail(null);
	curRow.updateTel1(resultSet.getString(12));
	if (resultSet.wasNull())  curRow.updateTel1(null);
	curRow.updateTel2(resultSet.getString(13));
	if (resultSet.wasNull())  curRow.updateTel2(null);
	curRow.updateFax(resultSet.getString(14));
	if (resultSet.wasNull())  curRow.updateFax(null);
	curRow.updateExtension(resultSet.getString(15));
	// Columns past the fifteenth are never read, so any extra columns in the result are ignored.
	if (resultSet.wasNull())  curRow.updateExtension(null);
}
}
