/*
 * Copies one JDBC result row onto a FileSettings object, column N to setColumnN for N from 1 to
 * 33. It implements the com.ibm.ivj.eab.dab.g mapping call.
 */
package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

final class TaskPersRowReader
    implements com.ibm.ivj.eab.dab.g
{
	// Copies the 33 result columns into the settings object; SQL NULL becomes null.
	public final void a(com.ibm.ivj.eab.dab.e m, ResultSet rs)
	        throws SQLException
	{
		// A record that is not a FileSettings fails here with ClassCastException before any column
		// is read.
		FileSettings m2 = (FileSettings)m;

		// wasNull reports on the most recent get, so each check must directly follow its own
		// getString. Explicitly setting null keeps a SQL NULL from being taken as any
		// driver-returned placeholder.
		m2.setColumn1((rs.getString(1)));
		if((rs.wasNull() ))
			m2.setColumn1((null));

		m2.setColumn2((rs.getString(2)));
		if((rs.wasNull() ))
			m2.setColumn2((null));

		m2.setColumn3((rs.getString(3)));
		if((rs.wasNull() ))
			m2.setColumn3((null));

		m2.setColumn4((rs.getString(4)));
		if((rs.wasNull() ))
			m2.setColumn4((null));

		m2.setColumn5((rs.getString(5)));
		if((rs.wasNull() ))
			m2.setColumn5((null));

		m2.setColumn6((rs.getString(6)));
		if((rs.wasNull() ))
			m2.setColumn6((null));

		m2.setColumn7((rs.getString(7)));
		if((rs.wasNull() ))
			m2.setColumn7((null));

		m2.setColumn8((rs.getString(8)));
		if((rs.wasNull() ))
			m2.setColumn8((null));

		m2.setColumn9((rs.getString(9)));
		if((rs.wasNull() ))
			m2.setColumn9((null));

		m2.setColumn10((rs.getString(10)));
		if((rs.wasNull() ))
			m2.setColumn10((null));

		m2.setColumn11((rs.getString(11)));
		if((rs.wasNull() ))
			m2.setColumn11((null));

		m2.setColumn12((rs.getString(12)));
		if((rs.wasNull() ))
			m2.setColumn12((null));

		m2.setColumn13((rs.getString(13)));
		if((rs.wasNull() ))
			m2.setColumn13((null));

		m2.setColumn14((rs.getString(14)));
		if((rs.wasNull() ))
			m2.setColumn14((null));

		m2.setColumn15((rs.getString(15)));
		if((rs.wasNull() ))
			m2.setColumn15((null));

		m2.setColumn16((rs.getString(16)));
		if((rs.wasNull() ))
			m2.setColumn16((null));

		m2.setColumn17((rs.getString(17)));
		if((rs.wasNull() ))
			m2.setColumn17((null));

		m2.setColumn18((rs.getString(18)));
		if((rs.wasNull() ))
			m2.setColumn18((null));

		// Column 19 is read as an int without a wasNull check; getInt returns 0 for SQL NULL, so
		// NULL arrives here as 0.
		m2.setColumn19((rs.getInt(19)));

		m2.setColumn20((rs.getString(20)));
		if((rs.wasNull() ))
			m2.setColumn20((null));

		m2.setColumn21((rs.getString(21)));
		if((rs.wasNull() ))
			m2.setColumn21((null));

		m2.setColumn22((rs.getString(22)));
		if((rs.wasNull() ))
			m2.setColumn22((null));

		m2.setColumn23((rs.getString(23)));
		if((rs.wasNull() ))
			m2.setColumn23((null));

		m2.setColumn24((rs.getString(24)));
		if((rs.wasNull() ))
			m2.setColumn24((null));

		m2.setColumn25((rs.getString(25)));
		if((rs.wasNull() ))
			m2.setColumn25((null));

		m2.setColumn26((rs.getString(26)));
		if((rs.wasNull() ))
			m2.setColumn26((null));

		m2.setColumn27((rs.getString(27)));
		if((rs.wasNull() ))
			m2.setColumn27((null));

		m2.setColumn28((rs.getString(28)));
		if((rs.wasNull() ))
			m2.setColumn28((null));

		m2.setColumn29((rs.getString(29)));
		if((rs.wasNull() ))
			m2.setColumn29((null));

		m2.setColumn30((rs.getString(30)));
		if((rs.wasNull() ))
			m2.setColumn30((null));

		m2.setColumn31((rs.getString(31)));
		if((rs.wasNull() ))
			m2.setColumn31((null));

		m2.setColumn32((rs.getString(32)));
		if((rs.wasNull() ))
			m2.setColumn32((null));

		m2.setColumn33((rs.getString(33)));
		if((rs.wasNull() ))
			m2.setColumn33((null));
	}
}
