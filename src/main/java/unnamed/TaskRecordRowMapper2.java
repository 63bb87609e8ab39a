/*
 * Fills the TaskRecord2 passed as the first argument from the current result row through its apply
 * setters, taking key, state, start and end timestamps, title, description and result from columns
 * 1 to 7.
 */
package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

@SuppressWarnings("javadoc")
final class TaskRecordRowMapper2 implements com.ibm.ivj.eab.dab.g
{
	TaskRecordRowMapper2()
	{
		super();
	}

	@Override
	public void a(com.ibm.ivj.eab.dab.e jdbcConnection, ResultSet rowData)
		throws SQLException
	{
		// The cast throws ClassCastException if another record type is passed.
		TaskRecord2 record = (TaskRecord2) jdbcConnection;
		record.applyPrimKey(rowData.getString(1));
		if(rowData.wasNull()) {
			record.applyPrimKey((String) null);
		}
		record.applyState(rowData.getString(2));
		if(rowData.wasNull()) {
			record.applyState((String) null);
		}
		// Dates arrive as Timestamps; a SQL NULL gives null, which the check then sets again.
		record.applyStartDate(rowData.getTimestamp(3));
		if(rowData.wasNull()) {
			record.applyStartDate((Timestamp) null);
		}
		record.applyEndDate(rowData.getTimestamp(4));
		if(rowData.wasNull()) {
			record.applyEndDate((Timestamp) null);
		}
		record.applyTitle(rowData.getString(5));
		if(rowData.wasNull()) {
			record.applyTitle((String) null);
		}
		record.applyDescription(rowData.getString(6));
		if(rowData.wasNull()) {
			record.applyDescription((String) null);
		}
		record.applyResult(rowData.getString(7));
		if(rowData.wasNull()) {
			record.applyResult((String) null);
		}
	}
}
