package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Window;

import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Creating an Internet link item: the "Internet link" tool of the file cabinet dropped on the item
 * strip opens the address dialog (UrlEntryDialog), then the properties dialog; the item is stored
 * in TELEM (role "b", named after the host), its address in DOCURL, and it shows in the strip. An
 * address that is not a URL is refused unless the user keeps it.
 */
public class LinkItemTest
{
	private static final ProgramDriver driver = new ProgramDriver();
	private static final ItemStripDriver strip = new ItemStripDriver(driver);

	@BeforeClass
	public static void firstStart() throws Exception
	{
		driver.firstStart();
	}

	@Test
	public void linkItemIsStoredAndShown() throws Exception
	{
		ElementBase room = ProgramDriver.homeRoom();
		ElementBase link = strip.createLink("http://www.example.com/page");
		String key = link.getRecordKey();

		assertEquals("www.example.com", link.getName());
		assertEquals("b,www.example.com", ItemStripDriver.query("SELECT TYPE FROM TELEM WHERE PRIMKEY = ?", key)
				+ "," + ItemStripDriver.query("SELECT NAME FROM TELEM WHERE PRIMKEY = ?", key));
		assertEquals("http://www.example.com/page", ItemStripDriver.query("SELECT URLSTR FROM DOCURL WHERE PRIMKEY = ?", key));
		assertEquals(room.getRecordKey(), ItemStripDriver.query("SELECT PAREKEY FROM HIERAR WHERE ELEMKEY = ?", key));

		ThumbnailPanel cell = ItemStripDriver.cellOf(link);
		assertNotNull("The link has no cell in the strip", cell);
		assertEquals("b", cell.kind);
		assertTrue(ProgramDriver.onEdt(cell::isShowing));
	}

	@Test
	public void addressWithoutHttpIsRefused() throws Exception
	{
		int before = ItemStripDriver.stripElements().size();
		ItemStripDriver.dropTool("F", before);
		Window dialog = driver.waitFor("address dialog", driver.text("URLAD"));
		JTextField field = ProgramDriver.onEdt(() -> ProgramDriver.find(dialog, JTextField.class).get(0));
		ProgramDriver.onEdt(() -> {
			field.setText("www.example.org");
			return null;
		});
		driver.click(dialog, driver.text("OK"));

		// "Keep it anyway?" No: the dialog stays open with the address for correction.
		Window question = driver.waitFor("question on the address", driver.text("URLINV"));
		driver.click(question, driver.text("NO"));
		driver.waitUntil("question answered", () -> !question.isShowing());
		assertTrue("The address dialog closed", ProgramDriver.onEdt(dialog::isShowing));
		assertEquals("www.example.org", ProgramDriver.onEdt(field::getText));
		driver.click(dialog, driver.text("CANCEL"));
		driver.waitUntil("address dialog closed", () -> !dialog.isShowing());

		assertEquals(before, ItemStripDriver.stripElements().size());
		assertEquals("0", ItemStripDriver.query("SELECT COUNT(*) FROM DOCURL WHERE URLSTR = ?", "www.example.org"));
	}

	@Test
	public void linkDroppedBetweenTwoItemsMovesTheNextOneOn() throws Exception
	{
		ElementBase room = ProgramDriver.homeRoom();
		ElementBase first = strip.createLink("http://www.example.net/first");
		ElementBase next = strip.createLink("http://www.example.net/next");
		int before = ItemStripDriver.stripElements().size();
		int at = ItemStripDriver.stripElements().indexOf(next);

		// the tool dropped on the cell of the first link: the new link goes right after it
		strip.dropLink("http://www.example.net/between", ItemStripDriver.stripElements().indexOf(first));

		StringBuilder places = new StringBuilder();
		for (int n = 0; n <= before; n++)
			places.append(n == 0 ? "" : ",").append(n);
		assertEquals("Two items share a place in the room", places.toString(),
				ItemStripDriver.query("SELECT CHILNB FROM HIERAR WHERE PAREKEY = ? ORDER BY CHILNB", room.getRecordKey()));
		assertEquals(String.valueOf(at + 1),
				ItemStripDriver.query("SELECT CHILNB FROM HIERAR WHERE ELEMKEY = ?", next.getRecordKey()));
	}
}
