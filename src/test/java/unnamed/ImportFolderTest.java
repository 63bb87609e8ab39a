package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;

/**
 * File › Import a folder (MyDesktopPane.insertDirectory): the folder chooser, then "With" in the
 * import dialog (ImportDialog2 → ImportThread). The folder tree becomes items of the home room: a
 * sub-folder of the room a filing cabinet, the next level a binder stack, files documents. The
 * items show in the strip, their rows are in the database, and the room folder holds the files.
 */
public class ImportFolderTest
{
	@Test
	public void importedFolderTreeBecomesItemsOfTheRoom() throws Exception
	{
		DocumentJobsDriver jobs = new DocumentJobsDriver().start();
		File tree = jobs.file("a.txt", "top\n").getParentFile();
		File sub1 = new File(tree, "sub1");
		File sub2 = new File(sub1, "sub2");
		sub2.mkdirs();
		Files.writeString(new File(sub1, "b.txt").toPath(), "middle\n");
		Files.writeString(new File(sub2, "c.txt").toPath(), "deep\n");
		ElementBase room = ProgramDriver.homeRoom();

		jobs.importFolder(tree);
		jobs.driver.waitUntil("imported items in the strip",
				() -> DocumentJobsDriver.stripItem("sub1") != null && DocumentJobsDriver.stripItem("a") != null);

		String a = item(room.getRecordKey(), "a", "f");
		String s1 = item(room.getRecordKey(), "sub1", "q");
		String b = item(s1, "b", "f");
		String s2 = item(s1, "sub2", "p");
		String c = item(s2, "c", "f");
		assertEquals("top\n", storedFile(a));
		assertEquals("middle\n", storedFile(b));
		assertEquals("deep\n", storedFile(c));
	}

	/** The key of the item of the given name, kind and parent, the only one there. */
	private static String item(String parentKey, String name, String kind) throws Exception
	{
		List<List<Object>> rows = DocumentJobsDriver.rows("SELECT T.PRIMKEY, T.TYPE FROM TELEM T, HIERAR H"
				+ " WHERE T.PRIMKEY = H.ELEMKEY AND H.PAREKEY = ? AND T.NAME = ?", parentKey, name);
		assertEquals("Item " + name + " under " + parentKey, 1, rows.size());
		assertEquals("Kind of item " + name, kind, rows.get(0).get(1));
		return (String) rows.get(0).get(0);
	}

	/** The content of the file the DOCFILE row of the item names. */
	private static String storedFile(String key) throws Exception
	{
		List<List<Object>> docfile = DocumentJobsDriver.rows("SELECT DIRNAME, FILENAME FROM DOCFILE WHERE PRIMKEY = ?", key);
		assertEquals(1, docfile.size());
		File file = new File((String) docfile.get(0).get(0), (String) docfile.get(0).get(1));
		assertNotNull(file);
		return Files.readString(file.toPath());
	}
}
