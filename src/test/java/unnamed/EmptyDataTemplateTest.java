package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Opens a copy of the shipped HSQL template (emptydata/hsql) as a first start does and runs the
 * first start's statements on it: the user's configuration lookup, an element insert into TELEM,
 * a hierarchy insert into HIERAR and the link lookup that stands for the Llink routine.
 */
public class EmptyDataTemplateTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void firstStartStatementsRunOnTheTemplate() throws Exception
	{
		File dir = tmp.newFolder("hsql");
		for (File f : new File("src/main/app/emptydata/hsql").listFiles())
			Files.copy(f.toPath(), new File(dir, f.getName()).toPath());

		Properties props = new Properties();
		FileInputStream in = new FileInputStream(new File(dir, "hsqloff.properties"));
		props.load(in);
		in.close();
		assertEquals("1.8.0", props.getProperty("hsqldb.compatible_version"));

		Class.forName("org.hsqldb.jdbcDriver");
		Connection conn = DriverManager.getConnection("jdbc:hsqldb:file:" + dir.getPath() + "/hsqloff", "sa", "");
		try
		{
			// the user's configuration lookup (UserConfigCursor2) finds no user on a first start
			PreparedStatement ps = conn.prepareStatement("SELECT T1.NAME, T1.FIRSTNAME, T1.DEPCOD, T1.USERCOD, T1.BCASEKEY,"
					+ " T1.BCASE1KEY, T1.TRASHKEY, T1.HOMEKEY, T1.RMAILKEY, T1.SMAILKEY, T1.LOGSMAILKEY, T1.PANEL1, T1.PANEL2,"
					+ " T1.PANEL3, T1.PANEL4, T1.PANEL5, T1.MODEST, T1.COD, T1.USERIGHT, T1.BASEDIR, T1.CONFIGNAME, T1.CKEY,"
					+ " T1.MAILUSERID, T1.MAILPSW, T1.MAILSTORSER, T1.MAILTRANSSER, T1.MAILSTORPROT, T1.MAILTRANSPROT,"
					+ " T1.MAILSTORCLAS, T1.MAILTRANSCLAS, T1.EDITION, T1.RELEASE, T1.RFU FROM USERCONFIG T1"
					+ " WHERE NAME = ? AND FIRSTNAME = ?");
			ps.setString(1, "DOE");
			ps.setString(2, "JOHN");
			assertFalse(ps.executeQuery().next());
			ResultSet rs = conn.createStatement().executeQuery("SELECT COUNT(*) FROM USERCONFIG");
			assertTrue(rs.next());
			assertEquals(0, rs.getInt(1));

			// an element as TelemRecord3 inserts it
			ps = conn.prepareStatement("INSERT INTO TELEM (PRIMKEY, TYPE, NICON, NAME, DIRNAME, TYPELEM, REF1, REF2, REF3,"
					+ " NBCONT, POSTIT, OBJET, MODEST, COD ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
			ps.setObject(1, "0100100001", Types.CHAR);
			ps.setObject(2, "r", Types.CHAR);
			ps.setLong(3, 1);
			ps.setObject(4, "DOE JOHN", Types.VARCHAR);
			ps.setNull(5, Types.VARCHAR);
			ps.setNull(6, Types.VARCHAR);
			ps.setNull(7, Types.VARCHAR);
			ps.setNull(8, Types.VARCHAR);
			ps.setNull(9, Types.VARCHAR);
			ps.setLong(10, 0);
			ps.setNull(11, Types.VARCHAR);
			ps.setNull(12, Types.VARCHAR);
			ps.setObject(13, "2", Types.CHAR);
			ps.setObject(14, "7", Types.CHAR);
			assertEquals(1, ps.executeUpdate());

			// its hierarchy row, with the columns and types HierarchyCursor2 reads and writes
			ps = conn.prepareStatement("INSERT INTO HIERAR (ELEMKEY, PAREKEY, CHILNB, SALLEKEY, ARMKEY, DOSKEY, CLASKEY,"
					+ " INTERKEY1, INTERKEY2, INTERKEY3, INTERKEY4, INTERKEY5, INTERKEY6, INTERKEY7, INTERKEY8, FOLDKEY,"
					+ " CREATION, MODIF, LASTACC, TLASTACC, DUPCOP, TDUPCOP, TMODIF, ETAT, PROTACC)"
					+ " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
			ps.setObject(1, "0100100001", Types.CHAR);
			ps.setNull(2, Types.CHAR);
			ps.setObject(3, Integer.valueOf(0), Types.INTEGER);
			ps.setObject(4, "0100100001", Types.CHAR);
			for (int i = 5; i <= 16; i++)
				ps.setNull(i, Types.CHAR);
			java.sql.Date today = new java.sql.Date(System.currentTimeMillis());
			java.sql.Time now = new java.sql.Time(System.currentTimeMillis());
			ps.setDate(17, today);
			ps.setDate(18, today);
			ps.setDate(19, today);
			ps.setTime(20, now);
			ps.setDate(21, today);
			ps.setTime(22, now);
			ps.setTime(23, now);
			ps.setObject(24, "0", Types.CHAR);
			ps.setNull(25, Types.CHAR);
			assertEquals(1, ps.executeUpdate());

			// Llink: the template has no routine TELEMUPRET, so DataSourceBase.containsRow leaves the
			// procedures off and ProgramDatabase reads links with its join query instead of Call Llink
			assertFalse(conn.getMetaData().getProcedures(null, "", "TELEMUPRET").next());
			ps = conn.prepareStatement("INSERT INTO TACCES (PRIMKEY, ACCKEY, URLNM) VALUES (?, ?, ?)");
			ps.setObject(1, "0100100001", Types.CHAR);
			ps.setObject(2, "0100100009", Types.CHAR);
			ps.setNull(3, Types.VARCHAR);
			assertEquals(1, ps.executeUpdate());
			ps = conn.prepareStatement("INSERT INTO ACCESRIGHT (ELEMKEY, NAME, FIRSTNAME, TYP, COD, LASTACC, TLASTACC)"
					+ " VALUES (?, ?, ?, ?, ?, ?, ?)");
			ps.setObject(1, "0100100001", Types.CHAR);
			ps.setObject(2, "DOE", Types.VARCHAR);
			ps.setObject(3, "JOHN", Types.VARCHAR);
			ps.setObject(4, "1", Types.CHAR);
			ps.setObject(5, "A", Types.CHAR);
			ps.setDate(6, today);
			ps.setTime(7, now);
			assertEquals(1, ps.executeUpdate());
			ps = conn.prepareStatement("SELECT A.SALLEKEY, B.PRIMKEY,C.NAME,C.FIRSTNAME FROM HIERAR A,TACCES B, ACCESRIGHT C"
					+ " WHERE (B.ACCKEY = ?) AND (B.PRIMKEY=A.ELEMKEY) AND (A.SALLEKEY=C.ELEMKEY) AND (C.COD=?)");
			ps.setString(1, "0100100009");
			ps.setString(2, "A");
			rs = ps.executeQuery();
			assertTrue(rs.next());
			assertEquals("0100100001", rs.getString(1));
			assertEquals("0100100001", rs.getString(2));
			assertEquals("DOE", rs.getString(3));
			assertEquals("JOHN", rs.getString(4));
			assertFalse(rs.next());
		}
		finally
		{
			conn.createStatement().execute("SHUTDOWN");
			conn.close();
		}
	}
}
