package com.ibm.ivj.eab.dab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.Test;

/**
 * Connects the connection class m to an in-memory HSQL database as the records do, and runs an
 * UPDATE built by q for a record whose second optional column alone is flagged as changed.
 */
public class RuntimeJoinTest
{
	@Test
	public void updateBuiltForChangedColumnsRunsOnTheConnection() throws Exception
	{
		m conn = new m();
		conn.b("org.hsqldb.jdbcDriver");
		conn.c("jdbc:hsqldb:mem:runtimejoin");
		conn.a("sa", "");
		String quote = q.a;
		try
		{
			assertTrue(conn.h());
			conn.a("CREATE TABLE TDOC (PRIMKEY CHAR(10) NOT NULL PRIMARY KEY, TITLE VARCHAR(40), NOTE VARCHAR(40))");
			conn.a("INSERT INTO TDOC VALUES ('K1', 'old title', 'old note')");

			// as the records do before building an UPDATE
			if (conn.a)
				q.a = conn.b;
			q table = new q("TDOC", new String[] {"PRIMKEY"}, new String[] {"TITLE", "NOTE"}, new String[] {"PRIMKEY"}, null);
			String sql = table.a("", new boolean[] {false, true});
			String t = q.a;
			assertEquals("UPDATE " + t + "TDOC" + t + " SET " + t + "NOTE" + t + " = ? WHERE " + t + "PRIMKEY" + t + " = ?", sql);

			PreparedStatement ps = conn.d().prepareStatement(sql);
			ps.setString(1, "new note");
			ps.setString(2, "K1");
			assertEquals(1, ps.executeUpdate());
			ps.close();

			ResultSet rs = conn.d().createStatement().executeQuery("SELECT TITLE, NOTE FROM TDOC WHERE PRIMKEY = 'K1'");
			assertTrue(rs.next());
			assertEquals("old title", rs.getString(1));
			assertEquals("new note", rs.getString(2));
			assertFalse(rs.next());
		}
		finally
		{
			q.a = quote;
			conn.b();
		}
	}
}
