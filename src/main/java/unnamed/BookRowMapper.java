/*
 * Copies one ResultSet row into a BookRecord by column position, from 1 to 25, so the query's
 * select list must supply the columns in that order. Columns 17, 18, 19 and 21 are read as dates,
 * 20, 22 and 23 as times, 3 as an integer and the rest as strings. After each read, wasNull()
 * decides whether the field is reset to null.
 */
package unnamed;

import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Time;

final class BookRowMapper
implements com.ibm.ivj.eab.dab.g {

	/**
	 * obj must be a BookRecord; any other type fails with ClassCastException before any field is
	 * set.
	 */
	public final void a(com.ibm.ivj.eab.dab.e obj, ResultSet rs)
	throws SQLException {
		BookRecord record;
		record = (BookRecord)obj;
		record.setColumn1(rs.getString(1));
		if (rs.wasNull()) {
			record.setColumn1(((String)null));
		}
		record.setColumn2(rs.getString(2));
		if (rs.wasNull()) {
			record.setColumn2(((String)null));
		}
		// The wasNull() check matters most here. getInt returns 0 for SQL NULL, so without it a
		// NULL column 3 would be stored as Integer 0 rather than null.
		record.setColumn3(new Integer(rs.getInt(3)));
		if (rs.wasNull()) {
			record.setColumn3(((Integer)null));
		}
		record.setColumn4(rs.getString(4));
		if (rs.wasNull()) {
			record.setColumn4(((String)null));
		}
		record.setColumn5(rs.getString(5));
		if (rs.wasNull()) {
			record.setColumn5(((String)null));
		}
		record.setColumn6(rs.getString(6));
		if (rs.wasNull()) {
			record.setColumn6(((String)null));
		}
		record.setColumn7(rs.getString(7));
		if (rs.wasNull()) {
			record.setColumn7(((String)null));
		}
		record.setColumn8(rs.getString(8));
		if (rs.wasNull()) {
			record.setColumn8(((String)null));
		}
		record.setColumn9(rs.getString(9));
		if (rs.wasNull()) {
			record.setColumn9(((String)null));
		}
		record.setColumn10(rs.getString(10));
		if (rs.wasNull()) {
			record.setColumn10(((String)null));
		}
		record.setColumn11(rs.getString(11));
		if (rs.wasNull()) {
			record.setColumn11(((String)null));
		}
		record.setColumn12(rs.getString(12));
		if (rs.wasNull()) {
			record.setColumn12(((String)null));
		}
		record.setColumn13(rs.getString(13));
		if (rs.wasNull()) {
			record.setColumn13(((String)null));
		}
		record.setColumn14(rs.getString(14));
		if (rs.wasNull()) {
			record.setColumn14(((String)null));
		}
		record.setColumn15(rs.getString(15));
		if (rs.wasNull()) {
			record.setColumn15(((String)null));
		}
		record.setColumn16(rs.getString(16));
		if (rs.wasNull()) {
			record.setColumn16(((String)null));
		}
		// For dates and times the JDBC getters already return null on SQL NULL, so the reset keeps
		// the pattern uniform by calling the setter a second time with null.
		record.setColumn17(rs.getDate(17));
		if (rs.wasNull()) {
			record.setColumn17(((Date)null));
		}
		record.setColumn18(rs.getDate(18));
		if (rs.wasNull()) {
			record.setColumn18(((Date)null));
		}
		record.setColumn19(rs.getDate(19));
		if (rs.wasNull()) {
			record.setColumn19(((Date)null));
		}
		record.setColumn20(rs.getTime(20));
		if (rs.wasNull()) {
			record.setColumn20(((Time)null));
		}
		record.setColumn21(rs.getDate(21));
		if (rs.wasNull()) {
			record.setColumn21(((Date)null));
		}
		record.setColumn22(rs.getTime(22));
		if (rs.wasNull()) {
			record.setColumn22(((Time)null));
		}
		record.setColumn23(rs.getTime(23));
		if (rs.wasNull()) {
			record.setColumn23(((Time)null));
		}
		record.setColumn24(rs.getString(24));
		if (rs.wasNull()) {
			record.setColumn24(((String)null));
		}
		record.setColumn25(rs.getString(25));
		if (rs.wasNull()) {
			record.setColumn25(((String)null));
		}
	}
}
