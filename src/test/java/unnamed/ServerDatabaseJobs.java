package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * The jobs of a new user on a server database whose tables the program's schema script made
 * (sql/ in the program folder, see README "Preparing PostgreSQL, MariaDB or Derby"): the first
 * start through the server's pages of the connection wizard, which fills the program table
 * PRGNAME, File › New room with the items in the database, File › Import a folder into it and
 * Find › Search. The subclasses name the server; its tables are emptied first, so that each run
 * starts as a new user.
 */
public abstract class ServerDatabaseJobs
{
	private final String button, url, prefix, script;

	/** The label of the server's button in the connection wizard, the URL, the tables' prefix and the schema script. */
	ServerDatabaseJobs(String button, String url, String prefix, String script)
	{
		this.button = button;
		this.url = url;
		this.prefix = prefix;
		this.script = script;
	}

	@Test
	public void firstStartNewRoomImportAndSearchRunOnTheServer() throws Exception
	{
		try (Connection connection = DriverManager.getConnection(url, "sqldesktop", "psw");
				Statement statement = connection.createStatement())
		{
			Matcher table = Pattern.compile("CREATE TABLE (\\w+)").matcher(Files.readString(new File("target/sql", script).toPath()));
			while (table.find())
				statement.executeUpdate("DELETE FROM " + prefix + table.group(1));
		}
		DocumentJobsDriver jobs = new DocumentJobsDriver();
		jobs.driver.server = new String[] { button, "sqldesktop", "psw" };
		jobs.start();
		assertNotEquals("The first start fills the program table", List.of(), DocumentJobsDriver.rows("SELECT EXTENSION FROM " + prefix + "PRGNAME"));

		jobs.newRoom("Archive");
		assertEquals("The owner has the access right to the new room", List.of(List.of("DOE", "JOHN")), DocumentJobsDriver.rows(
				"SELECT NAME, FIRSTNAME FROM " + prefix + "ACCESRIGHT WHERE ELEMKEY = ?", ProgramDriver.homeRoom().getRecordKey()));

		File sub1 = new File(jobs.file("a.txt", "top\n").getParentFile(), "sub1");
		sub1.mkdir();
		Files.writeString(new File(sub1, "b.txt").toPath(), "middle\n");
		jobs.importFolder(sub1.getParentFile());
		jobs.driver.waitUntil("imported items in the strip", () -> DocumentJobsDriver.stripItem("sub1") != null && DocumentJobsDriver.stripItem("a") != null);

		SearchJobsDriver search = new SearchJobsDriver();
		search.driver.setUp(new File("target").getAbsoluteFile(), jobs.home);
		search.search("sub1");
		assertEquals(List.of("sub1"), search.resultNames(search.driver.waitForWindow("search results", SearchResultDialog.class)));
	}
}
