/*
 * Fills the Telem passed as the first argument from the current result row, reading columns 1 to
 * 14 by position. The key goes through setPrimKey and the other columns through the NoNotify
 * setters. After each text column, a wasNull check sets null explicitly, and that check must
 * directly follow the column's get.
 */
package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

@SuppressWarnings("javadoc")
final class TelemRowMapper3 implements com.ibm.ivj.eab.dab.g
{
	TelemRowMapper3()
	{
		super();
	}

	@Override
	public void a(com.ibm.ivj.eab.dab.e jdbcConnection, ResultSet rowData)
	throws SQLException
{
	Telem record = (Telem) jdbcConnection;
	record.setPrimKey(rowData.getString(1));
	if (rowData.wasNull())
	{
		record.setPrimKey((String) null);
	}	
	record.setTypeNoNotify(rowData.getString(2));
	if (rowData.wasNull())
	{
		record.setTypeNoNotify((String) null);
	}	
	// This column is read as a primitive with no null check, so under JDBC a SQL NULL comes back
	// as 0 and is stored as 0.
	record.setNiconNoNotify(rowData.getShort(3));
	
	record.setNameNoNotify(rowData.getString(4));
	if (rowData.wasNull())
	{
		record.setNameNoNotify((String) null);
	}	
	record.setDirNameNoNotify(rowData.getString(5));
	if (rowData.wasNull())
	{
		record.setDirNameNoNotify((String) null);
	}	
	record.setTypeElemNoNotify(rowData.getString(6));
	if (rowData.wasNull())
	{
		record.setTypeElemNoNotify((String) null);
	}	
	record.setRef1NoNotify(rowData.getString(7));
	if (rowData.wasNull())
	{
		record.setRef1NoNotify((String) null);
	}
	record.setRef2NoNotify(rowData.getString(8));
	if (rowData.wasNull())
	{
		record.setRef2NoNotify((String) null);
	}
	record.setRef3NoNotify(rowData.getString(9));
	if (rowData.wasNull())
	{
		record.setRef3NoNotify((String) null);
	}
	
	// As with column 3, a NULL count is stored as 0.
	record.setNbContNoNotify(rowData.getInt(10));
	
	record.setPostitNoNotify(rowData.getString(11));
	if (rowData.wasNull())
	{
		record.setPostitNoNotify((String) null);
	}
	record.setObjetNoNotify(rowData.getString(12));
	if (rowData.wasNull())
	{
		record.setObjetNoNotify((String) null);
	}	
	record.setModestNoNotify(rowData.getString(13));
	if (rowData.wasNull())
	{
		record.setModestNoNotify((String) null);
	}	
	record.setCodNoNotify(rowData.getString(14));
	if (rowData.wasNull())
	{
		record.setCodNoNotify((String) null);
	}
}
}
