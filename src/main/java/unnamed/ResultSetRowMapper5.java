/*
 * Copies one result-set row into an AccessSchema, reading columns 1 to 33 by position and passing
 * each value to one setter. Every string column is followed by a wasNull check that calls the same
 * setter again with null. Column 19 is the only int column and the only column with no null check.
 */
package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

final class ResultSetRowMapper5 implements com.ibm.ivj.eab.dab.g {
	/**
	 * m must be an AccessSchema; any other type fails with ClassCastException before any column is
	 * read.
	 */
	public final void a(com.ibm.ivj.eab.dab.e m, ResultSet rs) throws SQLException {
		AccessSchema bean = (AccessSchema) m;
		// wasNull reports on the last column read, so each check has to come right after its own
		// getString; putting another read in between would test the wrong column.
		bean.setNote(rs.getString(1));
		if (rs.wasNull()) {
			bean.setNote(null);
		}
		bean.setHost(rs.getString(2));
		if (rs.wasNull()) {
			bean.setHost(null);
		}
		bean.setSize(rs.getString(3));
		if (rs.wasNull()) {
			bean.setSize(null);
		}
		bean.setCode(rs.getString(4));
		if (rs.wasNull()) {
			bean.setCode(null);
		}
		bean.setOwner(rs.getString(5));
		if (rs.wasNull()) {
			bean.setOwner(null);
		}
		bean.setType(rs.getString(6));
		if (rs.wasNull()) {
			bean.setType((String) null);
		}
		bean.setIndex(rs.getString(7));
		if (rs.wasNull()) {
			bean.setIndex(null);
		}
		bean.setPort(rs.getString(8));
		if (rs.wasNull()) {
			bean.setPort(null);
		}
		bean.setZone(rs.getString(9));
		if (rs.wasNull()) {
			bean.setZone(null);
		}
		bean.setColumn(rs.getString(10));
		if (rs.wasNull()) {
			bean.setColumn(null);
		}
		bean.setUser(rs.getString(11));
		if (rs.wasNull()) {
			bean.setUser(null);
		}
		bean.setVersion(rs.getString(12));
		if (rs.wasNull()) {
			bean.setVersion(null);
		}
		bean.setStatus(rs.getString(13));
		if (rs.wasNull()) {
			bean.setStatus(null);
		}
		bean.setCategory(rs.getString(14));
		if (rs.wasNull()) {
			bean.setCategory(null);
		}
		bean.setGroup(rs.getString(15));
		if (rs.wasNull()) {
			bean.setGroup(null);
		}
		bean.setRegion(rs.getString(16));
		if (rs.wasNull()) {
			bean.setRegion(null);
		}
		bean.setTarget(rs.getString(17));
		if (rs.wasNull()) {
			bean.setTarget(null);
		}
		bean.setModified(rs.getString(18));
		if (rs.wasNull()) {
			bean.setModified(null);
		}
		// getInt gives 0 for SQL NULL and there is no wasNull check here, so a NULL in column 19
		// and a stored 0 reach setCount the same way.
		bean.setCount(rs.getInt(19));
		bean.setKey(rs.getString(20));
		if (rs.wasNull()) {
			bean.setKey((String) null);
		}
		bean.setLocation(rs.getString(21));
		if (rs.wasNull()) {
			bean.setLocation(null);
		}
		bean.setCreated(rs.getString(22));
		if (rs.wasNull()) {
			bean.setCreated(null);
		}
		bean.setSource(rs.getString(23));
		if (rs.wasNull()) {
			bean.setSource(null);
		}
		bean.setPassword(rs.getString(24));
		if (rs.wasNull()) {
			bean.setPassword(null);
		}
		bean.setMime(rs.getString(25));
		if (rs.wasNull()) {
			bean.setMime(null);
		}
		bean.setComment(rs.getString(26));
		if (rs.wasNull()) {
			bean.setComment(null);
		}
		bean.setExtension(rs.getString(27));
		if (rs.wasNull()) {
			bean.setExtension(null);
		}
		bean.setTag(rs.getString(28));
		if (rs.wasNull()) {
			bean.setTag(null);
		}
		bean.setPath(rs.getString(29));
		if (rs.wasNull()) {
			bean.setPath(null);
		}
		bean.setLabel(rs.getString(30));
		if (rs.wasNull()) {
			bean.setLabel(null);
		}
		bean.setChecksum(rs.getString(31));
		if (rs.wasNull()) {
			bean.setChecksum(null);
		}
		bean.setSection(rs.getString(32));
		if (rs.wasNull()) {
			bean.setSection(null);
		}
		// Column 33 is the last one mapped; any later columns in the row are ignored.
		bean.setRow(rs.getString(33));
		if (rs.wasNull()) {
			bean.setRow(null);
		}
	}
}
