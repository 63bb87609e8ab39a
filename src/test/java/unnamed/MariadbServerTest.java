package unnamed;

import static org.junit.Assert.assertTrue;

import java.io.File;

import javax.swing.JTable;

import org.junit.Test;

/**
 * The jobs of a new user on MariaDB (see ServerDatabaseJobs): the server and its database as .ci/run makes them;
 * then Licence › Users without a licence, whose queries name the column RELEASE, a reserved word on MariaDB.
 */
public class MariadbServerTest extends ServerDatabaseJobs
{
	public MariadbServerTest()
	{
		super("Mysql", "jdbc:mariadb://localhost:3306/desktpdb", "", "mariadb.sql");
	}

	/** After the jobs of ServerDatabaseJobs, Users without a licence counts John Doe, who has no licence key, and lists him under D. */
	@Override
	@Test
	public void firstStartNewRoomImportAndSearchRunOnTheServer() throws Exception
	{
		super.firstStartNewRoomImportAndSearchRunOnTheServer();
		ProgramDriver driver = new ProgramDriver();
		driver.setUp(new File("target").getAbsoluteFile(), new File(System.getProperty("user.home")));
		driver.server = new String[] { "Mysql", "sqldesktop", "psw" };
		driver.menu("WITHOUTLICENSE");
		UserListDialog list = driver.waitForWindow("users without a licence", UserListDialog.class);
		String texts = ProgramDriver.onEdt(() -> ProgramDriver.texts(list));
		assertTrue(texts, texts.contains(driver.text("TOTNOLICUSER").replace("{0}", "1")));
		JTable table = ProgramDriver.onEdt(() -> {
			list.tabs.setSelectedIndex(3);
			return ProgramDriver.find(list, JTable.class).get(0);
		});
		driver.waitUntil("Doe listed under D", () -> table.getRowCount() == 1 && String.valueOf(table.getValueAt(0, 0)).trim().equals("DOE"));
		driver.click(list, driver.text("CLOSEW"));
	}
}
