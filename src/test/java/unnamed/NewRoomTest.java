package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;

/**
 * File › New room: the room wizard (LabSetupDialog mode 3) with a room name and the data storage
 * "In the database"; Finish opens the new room. The room and the owner's access right are in the
 * database, and a document made in the room with the creation tool is stored in the database.
 */
public class NewRoomTest
{
	@Test
	public void newRoomWizardCreatesAndOpensTheRoom() throws Exception
	{
		DocumentJobsDriver jobs = new DocumentJobsDriver().start();

		jobs.newRoom("Archive");

		ElementBase room = ProgramDriver.homeRoom();
		assertEquals("Archive", room.getName());
		assertEquals("r", room.getEntryCode());
		assertEquals("The room keeps its items in the database", "7", room.getProcessCode());
		String key = room.getRecordKey();
		assertEquals(List.of(List.of("r", "Archive", "7")),
				DocumentJobsDriver.rows("SELECT TYPE, NAME, MODEST FROM TELEM WHERE PRIMKEY = ?", key));
		assertEquals("The owner has the access right to the new room", List.of(List.of("DOE", "JOHN", "o")),
				DocumentJobsDriver.rows("SELECT NAME, FIRSTNAME, COD FROM ACCESRIGHT WHERE ELEMKEY = ?", key));

		File file = jobs.file("dbnote.t38", "db line\n");
		jobs.createDocument(file);
		ElementBase item = DocumentJobsDriver.stripItem("dbnote");
		assertNotNull("The new document shows in the item strip of the new room", item);
		List<List<Object>> filedb = DocumentJobsDriver.rows("SELECT FILENAME, DATA FROM FILEDB WHERE PRIMKEY = ?", item.getRecordKey());
		assertEquals(1, filedb.size());
		assertEquals("dbnote.t38", filedb.get(0).get(0));
		assertArrayEquals("The database holds the file", "db line\n".getBytes(StandardCharsets.UTF_8), (byte[]) filedb.get(0).get(1));
		assertEquals(List.of(), DocumentJobsDriver.rows("SELECT FILENAME FROM DOCFILE WHERE PRIMKEY = ?", item.getRecordKey()));
	}
}
