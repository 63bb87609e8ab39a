package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;

import org.junit.Test;

/**
 * File › Refresh (MyDesktopPane.refreshViews): the strip shows the items as the database holds
 * them now. Another session renames an item in the database; the strip shows the new name only
 * after the refresh.
 */
public class RefreshTest
{
	@Test
	public void refreshShowsTheItemsAsTheDatabaseHoldsThem() throws Exception
	{
		DocumentJobsDriver jobs = new DocumentJobsDriver().start();
		jobs.createDocument(jobs.file("note.t38", "first line\n"));
		ElementBase item = DocumentJobsDriver.stripItem("note");
		assertNotNull("The new document shows in the item strip", item);

		String url = ProgramDriver.onEdt(() -> DesktopBootstrap.mainWindow.session.getUrl());
		try (Connection other = DriverManager.getConnection(url, Util.current.getUserName(), Util.current.getPassword());
				PreparedStatement rename = other.prepareStatement("UPDATE TELEM SET NAME = ? WHERE PRIMKEY = ?"))
		{
			rename.setString(1, "renamed note");
			rename.setString(2, item.getRecordKey());
			assertEquals(1, rename.executeUpdate());
		}
		assertNotNull("The strip keeps what it read until the refresh", DocumentJobsDriver.stripItem("note"));

		jobs.driver.menu("REFRESH");
		jobs.driver.waitUntil("the strip showing the new name", () -> DocumentJobsDriver.stripItem("renamed note") != null
				&& DocumentJobsDriver.stripItem("note") == null);
		assertEquals("The refreshed strip shows the same room", "JOHN DOE", ProgramDriver.homeRoom().getName());
	}
}
