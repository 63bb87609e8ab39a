/*
 * Fills a ProgramRecord4 from the current result-set row, reading columns 1 to 4 as strings and
 * column 5 as a short icon value.
 */
package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

final class RecordReader implements com.ibm.ivj.eab.dab.g {

	public final void a(com.ibm.ivj.eab.dab.e row, ResultSet resultSet) throws SQLException {
		ProgramRecord4 pRecord = (ProgramRecord4)row;

		pRecord.setConfigName(resultSet.getString(1));
		if (resultSet.wasNull())
			pRecord.setConfigName(null);

		pRecord.setExtension(resultSet.getString(2));
		if (resultSet.wasNull())
			pRecord.setExtension(null);

		pRecord.setDirectoryName(resultSet.getString(3));
		if (resultSet.wasNull())
			pRecord.setDirectoryName(null);

		pRecord.setFileName(resultSet.getString(4));
		if (resultSet.wasNull())
			pRecord.setFileName(null);

		// JDBC getShort returns 0 for SQL NULL and no wasNull check follows, so a null icon is
		// stored as 0.
		pRecord.setIcon(resultSet.getShort(5));

	}
}
