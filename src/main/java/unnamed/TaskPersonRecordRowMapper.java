/*
 * Fills the TaskPersonRecord passed as the first argument from the current result row, taking
 * first name, name, typ, task key and etat from columns 1 to 5.
 */
package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Maps columns from queried data in a ResultSet to the fields
 * of a TaskPersonRecord using positional notation.
 */
@SuppressWarnings("javadoc")
final class TaskPersonRecordRowMapper implements com.ibm.ivj.eab.dab.g
{
	 TaskPersonRecordRowMapper()
	{
		super();
	}

	@Override
	public void a(com.ibm.ivj.eab.dab.e jdbcConnection, ResultSet rowData)
		throws SQLException
	{
		// The first argument must be a TaskPersonRecord, or the cast throws ClassCastException.
		TaskPersonRecord record = (TaskPersonRecord) jdbcConnection;
		record.setFirstname(rowData.getString(1));
		// wasNull reports on the most recent get, so each check must directly follow its own read.
		if (rowData.wasNull())
		{
			record.setFirstname((String) null);
		}
		record.setName(rowData.getString(2));
		if (rowData.wasNull())
		{
			record.setName((String) null);
		}
		record.setTypQuietly(rowData.getString(3));
		if (rowData.wasNull())
		{
			record.setTypQuietly((String) null);
		}
		record.setTaskkey(rowData.getString(4));
		if (rowData.wasNull())
		{
			record.setTaskkey((String) null);
		}
		record.setEtatQuietly(rowData.getString(5));
		if (rowData.wasNull())
		{
			record.setEtatQuietly((String) null);
		}
	}
}
