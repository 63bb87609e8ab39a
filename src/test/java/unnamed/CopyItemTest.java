package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.util.List;

import javax.swing.JTabbedPane;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Copying and linking an item. The popup command Copy of a strip cell (PhotoGrid.copyItem →
 * ElementBase.copyTo) puts a copy with a key of its own at the place of the item, under the same
 * room in HIERAR. A strip cell dragged onto the second briefcase of the tool panel (target "x",
 * MyDesktopPane.setDropTarget → DesktopBootstrap.createLinkElement) files a link to the item in
 * that briefcase and says so (LNKCREATED).
 */
public class CopyItemTest
{
	private static final DocumentJobsDriver jobs = new DocumentJobsDriver();
	private static ElementBase item;

	@BeforeClass
	public static void start() throws Exception
	{
		jobs.start();
		jobs.createDocument(jobs.file("note.txt", "hello copy"));
		item = ItemStripDriver.stripElements().get(0);
	}

	@Test
	public void popupCopyAddsACopyToTheRoom() throws Exception
	{
		ElementBase room = ProgramDriver.homeRoom();
		int before = ItemStripDriver.stripElements().size();

		ItemStripDriver.choose(ItemStripDriver.cellOf(item), "COPY1");
		jobs.driver.waitUntil("copy in the strip", () -> DesktopBootstrap.mainWindow.itemStrip.model.size() == before + 1);
		ElementBase copy = null;
		for (ElementBase e : ItemStripDriver.stripElements())
			if (e != item && item.getName().equals(e.getName()))
				copy = e;
		assertNotEquals(item.getRecordKey(), copy.getRecordKey());
		assertEquals(List.of(List.of(room.getRecordKey())),
				DocumentJobsDriver.rows("SELECT PAREKEY FROM HIERAR WHERE ELEMKEY = ?", copy.getRecordKey()));
		assertEquals(List.of(List.of(item.getName())),
				DocumentJobsDriver.rows("SELECT NAME FROM TELEM WHERE PRIMKEY = ?", copy.getRecordKey()));
		String showing = ProgramDriver.onEdt(ProgramDriver::showing);
		assertEquals(showing, 2, showing.split("\n").length);
	}

	@Test
	public void cellDroppedOnTheSecondBriefcaseIsLinkedThere() throws Exception
	{
		String briefcase = ProgramDriver.onEdt(() -> DesktopBootstrap.linkedElement.getRecordKey());
		String query = "SELECT T.PRIMKEY FROM TELEM T, HIERAR H WHERE H.ELEMKEY = T.PRIMKEY AND H.PAREKEY = ? AND T.NAME = ?";
		assertEquals(List.of(), DocumentJobsDriver.rows(query, briefcase, item.getName()));

		// the briefcases are on page 4 of the tool panel
		ProgramDriver.onEdt(() -> {
			for (JTabbedPane tabs : ProgramDriver.find(DesktopBootstrap.mainFrame, JTabbedPane.class))
				if (tabs.getTabCount() == 5 && "4".equals(tabs.getTitleAt(3)))
					tabs.setSelectedIndex(3);
			return null;
		});
		ItemStripDriver.dragCell(ItemStripDriver.cellOf(item), ItemStripDriver.tool("x"));
		Window done = jobs.driver.waitFor("link created", jobs.driver.text("LNKCREATED"));
		jobs.driver.click(done, jobs.driver.text("OK"));

		List<List<Object>> links = DocumentJobsDriver.rows(query, briefcase, item.getName());
		assertEquals(links.toString(), 1, links.size());
		assertNotEquals(item.getRecordKey(), links.get(0).get(0));
		assertEquals(ProgramDriver.homeRoom().getRecordKey(), ItemStripDriver.query("SELECT PAREKEY FROM HIERAR WHERE ELEMKEY = ?", item.getRecordKey()));
	}
}
