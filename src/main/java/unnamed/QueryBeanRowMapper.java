/*
 * Reads columns one to eight of the current result-set row as strings and passes each to its own
 * QueryBean method. The caller must already have moved the result set onto a row, and the object
 * passed in must be a QueryBean, or the cast fails.
 */
package unnamed;

final class QueryBeanRowMapper implements com.ibm.ivj.eab.dab.g
{
	// Copies the eight string columns of the current row into the bean, keeping SQL NULL as null.
	public final void a(com.ibm.ivj.eab.dab.e modifiableObject, java.sql.ResultSet resultSet ) throws java.sql.SQLException
	{
		QueryBean lco = (QueryBean)modifiableObject;
		lco.assignQueryName(resultSet.getString(1));
			// wasNull reports only on the most recent read, so each check must come straight after
			// its own getString call.
			if (resultSet.wasNull())((QueryBean)lco).assignQueryName(null);
		lco.assignName(resultSet.getString(2));
			if (resultSet.wasNull())((QueryBean)lco).assignName(null);
		lco.assignFirstName(resultSet.getString(3));
			if (resultSet.wasNull())((QueryBean)lco).assignFirstName(null);
		lco.updateDisplay(resultSet.getString(4));
			if (resultSet.wasNull())((QueryBean)lco).updateDisplay(null);
		lco.updateQueryString1(resultSet.getString(5));
			if (resultSet.wasNull())((QueryBean)lco).updateQueryString1(null);
		lco.updateQueryString2(resultSet.getString(6));
			if (resultSet.wasNull())((QueryBean)lco).updateQueryString2(null);
		lco.updateQueryString3(resultSet.getString(7));
			if (resultSet.wasNull())((QueryBean)lco).updateQueryString3(null);
		lco.updateQueryString4(resultSet.getString(8));
			if (resultSet.wasNull())((QueryBean)lco).updateQueryString4(null);
	}
}
