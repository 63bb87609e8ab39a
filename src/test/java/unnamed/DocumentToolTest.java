package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The creation tool "Document" dropped on the item strip of the home room (PhotoGrid.handleAction
 * "D" → ImportDialog → ElementBase.addFile): the item shows in the strip, its rows are in the
 * database and the home room (stored in a folder) holds a copy of the file.
 */
public class DocumentToolTest
{
	@Test
	public void documentToolFilesTheFileInTheHomeRoom() throws Exception
	{
		DocumentJobsDriver jobs = new DocumentJobsDriver().start();
		File file = jobs.file("note.t38", "first line\n");
		ElementBase room = ProgramDriver.homeRoom();

		// A file name that does not exist is refused with FILENF, and the dialog stays open.
		SwingUtilities.invokeLater(() -> DesktopBootstrap.mainWindow.itemStrip.handleAction("D", 0));
		ImportDialog dialog = jobs.driver.waitForWindow("file of the new document", ImportDialog.class);
		File missing = new File(file.getParentFile(), "missing.t38");
		ProgramDriver.onEdt(() -> {
			dialog.fileNameField.setText(missing.getPath());
			return null;
		});
		jobs.driver.click(dialog, jobs.driver.text("OK"));
		Window notFound = jobs.driver.waitFor("file not found", jobs.driver.text("FILENF").replace("{0}", missing.getPath()));
		jobs.driver.click(notFound, jobs.driver.text("OK"));
		jobs.driver.waitUntil("message closed", () -> !notFound.isShowing());
		assertTrue("The file dialog stays open after FILENF", ProgramDriver.onEdt(dialog::isShowing));
		// Cancel adds nothing: the tool reports OPFAIL.
		jobs.driver.click(dialog, jobs.driver.text("CANCEL"));
		Window failed = jobs.driver.waitFor("no document added", jobs.driver.text("OPFAIL").replace("{0}", ""));
		jobs.driver.click(failed, jobs.driver.text("OK"));
		jobs.driver.waitUntil("message closed", () -> !failed.isShowing() && !dialog.isShowing());

		jobs.createDocument(file);

		ElementBase item = DocumentJobsDriver.stripItem("note");
		assertNotNull("The new document shows in the item strip", item);
		assertEquals("f", item.getEntryCode());
		String key = item.getRecordKey();
		List<List<Object>> telem = DocumentJobsDriver.rows("SELECT TYPE, NAME FROM TELEM WHERE PRIMKEY = ?", key);
		assertEquals(List.of(List.of("f", "note")), telem);
		assertEquals(List.of(List.of(room.getRecordKey())),
				DocumentJobsDriver.rows("SELECT PAREKEY FROM HIERAR WHERE ELEMKEY = ?", key));
		List<List<Object>> docfile = DocumentJobsDriver.rows("SELECT DIRNAME, FILENAME FROM DOCFILE WHERE PRIMKEY = ?", key);
		assertEquals(1, docfile.size());
		assertEquals("note.t38", docfile.get(0).get(1));
		File copy = new File((String) docfile.get(0).get(0), "note.t38");
		assertEquals("The room folder holds a copy of the file", "first line\n", Files.readString(copy.toPath()));
		assertTrue("The original file stays", file.exists());
	}
}
