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
}
