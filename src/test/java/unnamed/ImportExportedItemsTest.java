package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;

/**
 * Importing items from an exported database folder: the popup command Export of a strip cell
 * (ElementBase.exportWithDialog → exportTo) writes a database of the program (sqldesktop.script
 * from the emptydata/mail template) into a folder; Mail › Import exported items
 * (MyDesktopPane.importFromFile → importDatabase) reads that folder and files the items under the
 * mail room (DesktopBootstrap.templateElement).
 */
public class ImportExportedItemsTest
{
	@Test
	public void exportedItemIsImportedIntoTheMailRoom() throws Exception
	{
		DocumentJobsDriver jobs = new DocumentJobsDriver().start();
		jobs.createDocument(jobs.file("note.txt", "hello import"));
		ElementBase item = ItemStripDriver.stripElements().get(0);

		File folder = Files.createTempDirectory(jobs.home.toPath(), "exported").toFile();
		ItemStripDriver.choose(ItemStripDriver.cellOf(item), "EXPORT");
		jobs.choose("export folder", folder);
		File script = new File(folder, "sqldesktop.script");
		jobs.driver.waitUntil("database written to " + folder, () -> script.isFile() && new File(folder, "sqldesktop.data").isFile()
				&& !new File(folder, "sqldesktop.properties").exists());
		assertTrue(Files.readString(script.toPath()).contains("CREATE USER SA PASSWORD \"\" ADMIN"));

		String mail = ProgramDriver.onEdt(() -> DesktopBootstrap.templateElement.getRecordKey());
		int before = DocumentJobsDriver.rows("SELECT ELEMKEY FROM HIERAR WHERE PAREKEY = ?", mail).size();
		jobs.driver.menu("IMPORTMAIL");
		jobs.choose("folder to import", folder);
		for (long end = System.currentTimeMillis() + ProgramDriver.STEP_TIMEOUT_MS; DocumentJobsDriver.rows(
				"SELECT ELEMKEY FROM HIERAR WHERE PAREKEY = ?", mail).size() == before && System.currentTimeMillis() < end;)
			Thread.sleep(200);
		Thread.sleep(500);
		assertEquals("items under the mail room " + mail, before + 1, DocumentJobsDriver.rows("SELECT ELEMKEY FROM HIERAR WHERE PAREKEY = ?", mail).size());
		List<List<Object>> names = DocumentJobsDriver.rows(
				"SELECT T.NAME FROM TELEM T, HIERAR H WHERE H.ELEMKEY = T.PRIMKEY AND H.PAREKEY = ?", mail);
		assertTrue(names.toString(), names.contains(List.of(item.getName())));
		String showing = ProgramDriver.onEdt(ProgramDriver::showing);
		assertEquals(showing, 2, showing.split("\n").length);
	}
}
