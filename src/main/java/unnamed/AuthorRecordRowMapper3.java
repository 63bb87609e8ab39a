/*
 * Fills an AuthorRecord3 from the current row of a JDBC result set, reading columns by position:
 * strings from columns 1–6 and 8, a date from column 7.
 */
package unnamed;

import com.ibm.ivj.eab.dab.e;
import com.ibm.ivj.eab.dab.g;

import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Copies the columns of a result row into an AuthorRecord3.
 */
final class AuthorRecordRowMapper3 implements g {

	public final void a(e object, ResultSet row) throws SQLException {
		// Any other record type passed in fails here with a ClassCastException.
		AuthorRecord3 inst = (AuthorRecord3) object;
		inst.setElemkey(row.getString(1));
		// wasNull reports on the column read just before, so each check must directly follow its
		// getter; on SQL NULL the field is set to null.
		if (row.wasNull()) {
			inst.setElemkey((String) null);
		}
		inst.setName(row.getString(2));
		if (row.wasNull()) {
			inst.setName((String) null);
		}
		inst.setFirstname(row.getString(3));
		if (row.wasNull()) {
			inst.setFirstname((String) null);
		}
		inst.setTyp(row.getString(4));
		if (row.wasNull()) {
			inst.setTyp((String) null);
		}
		inst.applyTitle(row.getString(5));
		if (row.wasNull()) {
			inst.applyTitle((String) null);
		}
		inst.applyEmail(row.getString(6));
		if (row.wasNull()) {
			inst.applyEmail((String) null);
		}
		inst.applyMailDate(row.getDate(7));
		if (row.wasNull()) {
			inst.applyMailDate((Date) null);
		}
		inst.applyMailKey(row.getString(8));
		if (row.wasNull()) {
			inst.applyMailKey((String) null);
		}
	}
}
