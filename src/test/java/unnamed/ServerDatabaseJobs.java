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

import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The jobs of a new user on a server database whose tables the program's schema script made
 * (sql/ in the program folder, see README "Preparing PostgreSQL, MariaDB or Derby"): the first
 * start through the server's pages of the connection wizard, which fills the program table
 * PRGNAME, File › New room with the items in the database, an Internet link deleted through
 * the wastebasket, File › Import a folder into the room and Find › Search saved under a name; then a
 * later start (see main). The subclasses name the server; its tables are emptied first, so that
 * each run starts as a new user.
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

		ElementBase link = new ItemStripDriver(jobs.driver).createLink("http://www.example.com/page");
		ItemStripDriver.dragCell(ItemStripDriver.cellOf(link), ItemStripDriver.tool("v"));
		jobs.driver.waitUntil("link in the wastebasket", () -> !DesktopBootstrap.mainWindow.itemStrip.model.getElements().contains(link));
		TrashTest.emptyTrash(jobs.driver);
		assertEquals("The emptied wastebasket keeps no address", List.of(), DocumentJobsDriver.rows("SELECT URLSTR FROM " + prefix + "DOCURL"));

		File sub1 = new File(jobs.file("a.t38", "top\n").getParentFile(), "sub1");
		sub1.mkdir();
		Files.writeString(new File(sub1, "b.txt").toPath(), "middle\n");
		jobs.importFolder(sub1.getParentFile());
		jobs.driver.waitUntil("imported items in the strip", () -> DocumentJobsDriver.stripItem("sub1") != null && DocumentJobsDriver.stripItem("a") != null);

		SearchJobsDriver search = new SearchJobsDriver();
		search.driver.setUp(new File("target").getAbsoluteFile(), jobs.home);
		SavedQueryTest.saveSearch(search, "sub1", "folders");
		assertEquals(List.of("sub1"), search.resultNames(search.driver.waitForWindow("search results", SearchResultDialog.class)));

		File log = new File(jobs.home, "later.log");
		int exit = ProgramDriver.runChild(log, ServerDatabaseJobs.class, new File("target").getAbsoluteFile(), jobs.home, button, prefix);
		assertEquals("The later start:\n" + Files.readString(log.toPath()), 0, exit);
		assertEquals("The saved search", List.of(List.of("folders", "DOE", "JOHN")),
				DocumentJobsDriver.rows("SELECT QUERYNAME, NAME, FIRSTNAME FROM " + prefix + "TQUERY"));
		assertEquals("The author of the imported item", List.of(List.of("DOE", "JOHN", "A")), DocumentJobsDriver.rows(
				"SELECT NAME, FIRSTNAME, TYP FROM " + prefix + "AUTHOR WHERE ELEMKEY = ?", DocumentJobsDriver.stripItem("a").getRecordKey()));
	}

	/**
	 * A later start in a child JVM: File › Open opens the room Archive; then its document opens in
	 * a program that edits it, and opened again shows the change; its properties are saved, the
	 * phone book lists the user and the saved search runs.
	 */
	public static void main(String[] args)
	{
		ProgramDriver.childSession(args, driver -> {
			DocumentJobsDriver jobs = new DocumentJobsDriver();
			SearchJobsDriver search = new SearchJobsDriver();
			jobs.driver.setUp(new File(args[0]), jobs.home = new File(args[1]));
			search.driver.setUp(new File(args[0]), jobs.home);
			jobs.driver.server = search.driver.server = new String[] { args[2], "sqldesktop", "psw" };
			jobs.driver.login("secret1");
			jobs.driver.waitForHomeRoom("John", "Doe");

			jobs.driver.menu("OPEN");
			RightsDialog rooms = jobs.driver.waitForWindow("list of rooms", RightsDialog.class);
			jobs.driver.waitUntil("the room Archive listed", () -> rooms.table.getRowCount() > 0);
			ProgramDriver.onEdt(() -> {
				for (int row = 0; row < rooms.table.getRowCount(); row++)
					if (String.valueOf(rooms.table.getValueAt(row, 0)).trim().equals("Archive"))
						rooms.table.getSelectionModel().setSelectionInterval(row, row);
				return null;
			});
			jobs.driver.click(rooms, jobs.driver.text("OPEN"));
			jobs.driver.waitUntil("main window showing the room Archive", () -> DesktopBootstrap.mainFrame.getTitle().endsWith("   Archive"));

			File copy = new File(jobs.home, "opened.txt");
			File editor = jobs.file("editor.sh", "#!/bin/sh\ncp \"$1\" '" + copy + "'\necho edited >> \"$1\"\n");
			editor.setExecutable(true);
			OpenDocumentTest.open(jobs, "a");
			jobs.choose("program for .t38 files", editor);
			jobs.driver.waitUntil("the document opened", copy::exists);
			assertEquals("top\n", Files.readString(copy.toPath()));
			ElementBase item = DocumentJobsDriver.stripItem("a");
			jobs.driver.waitUntil("the edited document stored", () -> item.getSendMode() == 1);
			copy.delete();
			OpenDocumentTest.open(jobs, "a");
			jobs.driver.waitUntil("the document opened again", copy::exists);
			assertEquals("The document opens as it was edited", "top\nedited\n", Files.readString(copy.toPath()));
			jobs.driver.waitUntil("the document stored again", () -> item.getSendMode() == 1);

			ItemStripDriver.choose(ItemStripDriver.cellOf(item), "PROPERTYM");
			ElementDialog properties = (ElementDialog) jobs.driver.waitFor("properties dialog", jobs.driver.text("CREATIONDATE"));
			ProgramDriver.onEdt(() -> {
				properties.subjectField.setText("Top file");
				properties.referencesArea.setText("A subject");
				return null;
			});
			jobs.driver.click(properties, jobs.driver.text("OK"));
			jobs.driver.waitUntil("properties dialog closed", () -> !properties.isShowing());
			assertEquals(List.of(List.of("Top file", "A subject")), DocumentJobsDriver.rows(
					"SELECT NAME, OBJET FROM " + args[3] + "TELEM WHERE PRIMKEY = ?", item.getRecordKey()));

			SwingUtilities.invokeLater(() -> DesktopBootstrap.mainWindow.openTool("1"));
			PhoneBookDialog book = jobs.driver.waitForWindow("phone book", PhoneBookDialog.class);
			jobs.waitListed(book, "DOE");
			jobs.driver.click(book, jobs.driver.text("CLOSEW"));

			SavedQueryTest.runSaved(search, "folders", "SELBUT");
			assertEquals(List.of("sub1"), search.resultNames(search.driver.waitForWindow("results of the saved search", SearchResultDialog.class)));
			jobs.driver.menu("QUIT");
			jobs.driver.click(jobs.driver.waitFor("quit question", jobs.driver.text("CONFQUIT")), jobs.driver.text("YES"));
			jobs.driver.click(jobs.driver.waitFor("working copy to delete", jobs.driver.text("ASKDELETE").replace("{0}?", "")), jobs.driver.text("YES"));
		});
	}
}
