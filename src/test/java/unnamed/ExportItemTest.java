package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/**
 * Exporting the room the main window shows to a folder: File › Export (sqldesktop "export" →
 * DesktopBootstrap.copyElementToFolder → exportElement) asks for a folder and writes the room as a
 * folder named after it, holding the files of its documents.
 */
public class ExportItemTest
{
	@Test
	public void fileExportWritesTheRoomAndItsDocuments() throws Exception
	{
		DocumentJobsDriver jobs = new DocumentJobsDriver().start();
		String room = ProgramDriver.homeRoom().getName();
		jobs.createDocument(jobs.file("note.txt", "hello export"));

		File folder = Files.createTempDirectory(jobs.home.toPath(), "export").toFile();
		jobs.driver.menu("EXPORTS");
		jobs.choose("export folder", folder);
		File written = new File(new File(folder, room), "note.txt");
		jobs.driver.waitUntil("file written to " + written, () -> written.isFile() && written.length() == 12);
		assertEquals("hello export", Files.readString(written.toPath()));
		String showing = ProgramDriver.onEdt(ProgramDriver::showing);
		assertEquals(showing, 2, showing.split("\n").length);
	}

	/** File › Export of a new room whose long title holds a dot, in a child JVM; the export folder is args[2]. */
	public static class LongTitleSession
	{
		public static void main(String[] args)
		{
			ProgramDriver.childSession(args, driver -> {
				DocumentJobsDriver jobs = new DocumentJobsDriver();
				jobs.driver.setUp(new File(args[0]), new File(args[1]));
				jobs.home = new File(args[1]);
				jobs.driver.firstStart("John", "Doe", "secret1");
				jobs.newRoom(LONG_TITLE);
				jobs.createDocument(jobs.file("note.txt", "hello export"));
				jobs.driver.menu("EXPORTS");
				jobs.choose("export folder", new File(args[2]));
				File room = new File(args[2], LONG_TITLE);
				jobs.driver.waitUntil("the document written into " + room, () -> room.list() != null
						&& room.list().length == 1 && room.listFiles()[0].length() == 12);
				jobs.driver.quit();
			});
		}
	}

	static final String LONG_TITLE = "v1.2 minutes of the yearly meeting";

	@Test
	public void fileExportWritesARoomWithALongTitleHoldingADot() throws Exception
	{
		ProgramDriver driver = new ProgramDriver();
		File appDir = driver.setUp();
		File home = new File(System.getProperty("user.home"));
		File folder = Files.createTempDirectory(home.toPath(), "export").toFile();
		File log = new File(home, "export.log");
		int exit = ProgramDriver.runChild(log, LongTitleSession.class, appDir, home, folder.getPath());
		assertEquals(new String(Files.readAllBytes(log.toPath())), 0, exit);
		assertEquals("hello export", Files.readString(new File(folder, LONG_TITLE).listFiles()[0].toPath()));
	}
}
