package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

final class ProgramNameRecordRowMapper implements com.ibm.ivj.eab.dab.g {
	// Copies the five columns of the current row into the record,
	// setting the text fields to null where the column is SQL NULL.
	public final void a(com.ibm.ivj.eab.dab.e record, ResultSet resultSet) throws SQLException {

		// Throws ClassCastException if the record is not a ProgramNameRecord.
		ProgramNameRecord entity = (ProgramNameRecord) record;
		entity.setConfigName(resultSet.getString(1));
		// wasNull refers only to the column read last, so each check must follow its own
		// getString.
		if (resultSet.wasNull()) {
			entity.setConfigName(null);
		}
		entity.setExtension(resultSet.getString(2));
		if (resultSet.wasNull()) {
			entity.setExtension(null);
		}
		entity.setDirectory(resultSet.getString(3));
		if (resultSet.wasNull()) {
			entity.setDirectory(null);
		}
		entity.setFile(resultSet.getString(4));
		if (resultSet.wasNull()) {
			entity.setFile(null);
		} 
		// This column has no null check; getShort yields 0 for SQL NULL and that 0 is stored.
		entity.setIconRaw(resultSet.getShort(5));
	}
}
