/*
 * Copies one result-set row into a Task4, reading columns 1 to 7 as primary key, state, start
 * date, end date, title, description and result. After each read, wasNull triggers a second call
 * with an explicit null, so an SQL NULL always ends up as null in the task.
 */
package unnamed;

import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;

final class TaskRowMapper4 implements com.ibm.ivj.eab.dab.g {
	public void a(com.ibm.ivj.eab.dab.e modifiable, ResultSet resultSet) throws SQLException {
		Task4 t = (Task4) modifiable;
		t.setPrimKey(resultSet.getString(1));
		if (resultSet.wasNull())
			t.setPrimKey((String) null);
		t.assignState(resultSet.getString(2));
		if (resultSet.wasNull())
			t.assignState((String) null);
		Date sd = resultSet.getDate(3);
		t.assignStart(sd);
		if (resultSet.wasNull())
			t.assignStart((Date) null);
		sd = resultSet.getDate(4);
		t.assignEnd(sd);
		if (resultSet.wasNull())
			t.assignEnd((Date) null);
		t.assignTitle(resultSet.getString(5));
		if (resultSet.wasNull())
			t.assignTitle((String) null);
		t.assignDescription(resultSet.getString(6));
		if (resultSet.wasNull())
			t.assignDescription((String) null);
		t.assignResult(resultSet.getString(7));
		if (resultSet.wasNull())
			t.assignResult((String) null);
	}
}
