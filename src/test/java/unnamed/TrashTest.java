package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.JInternalFrame;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Deleting an item: its cell dragged from the strip onto the wastebasket of the tool panel leaves
 * the strip and goes into the wastebasket (HIERAR row under the wastebasket), which the wastebasket
 * tool shows; Options, "Empty the wastebasket", answered Yes, deletes the item's rows.
 */
public class TrashTest
{
	private static final ProgramDriver driver = new ProgramDriver();
	private static final ItemStripDriver strip = new ItemStripDriver(driver);

	@BeforeClass
	public static void firstStart() throws Exception
	{
		driver.firstStart();
	}

	@Test
	public void itemGoesToTheTrashAndTheTrashIsEmptied() throws Exception
	{
		ElementBase link = strip.createLink("http://www.example.com/page");
		String key = link.getRecordKey();
		ElementBase trash = DesktopBootstrap.clipboardElement;
		TitledIconButton trashTool = ItemStripDriver.tool("v");

		ItemStripDriver.dragCell(ItemStripDriver.cellOf(link), trashTool);
		driver.waitUntil("item out of the strip", () -> !DesktopBootstrap.mainWindow.itemStrip.model.getElements().contains(link));
		assertNull(ItemStripDriver.cellOf(link));
		assertEquals(trash.getRecordKey(), ItemStripDriver.query("SELECT PAREKEY FROM HIERAR WHERE ELEMKEY = ?", key));
		assertTrue(ProgramDriver.onEdt(() -> ((ElementList) trash.content).getElements().contains(link)));

		// The wastebasket tool opens the wastebasket viewer, which shows the item.
		SwingUtilities.invokeLater(() -> trashTool.dispatchEvent(new MouseEvent(trashTool, MouseEvent.MOUSE_PRESSED,
				System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK, 5, 5, 1, false, MouseEvent.BUTTON1)));
		JInternalFrame viewer = strip.waitForFrame(driver.text("TRASH"));
		// A tile is titled with the kind of the item, and its tip holds the item's name.
		String tile = driver.text("INTERNET").substring(0, 9) + ": " + MessageDialogs.messages.getMessageWithArg("DROPTORETRIEVE", link.getName());
		String tiles = ProgramDriver.onEdt(() -> {
			StringBuilder s = new StringBuilder();
			for (TitledIconButton t : ProgramDriver.find(viewer, TitledIconButton.class))
				s.append('|').append(((TitledBorder) t.getBorder()).getTitle()).append(": ").append(t.getToolTipText());
			return s.toString();
		});
		assertTrue("The wastebasket viewer shows " + tiles + ", not " + tile, tiles.contains("|" + tile));

		emptyTrash(driver);

		assertEquals(0, (int) ProgramDriver.onEdt(trash::getChildCount));
		assertEquals("0", ItemStripDriver.query("SELECT COUNT(*) FROM HIERAR WHERE PAREKEY = ?", trash.getRecordKey()));
		for (String table : new String[] {"TELEM", "DOCURL"})
			assertEquals(table, "0", ItemStripDriver.query("SELECT COUNT(*) FROM " + table + " WHERE PRIMKEY = ?", key));
		assertEquals("0", ItemStripDriver.query("SELECT COUNT(*) FROM HIERAR WHERE ELEMKEY = ?", key));
		assertFalse(ProgramDriver.onEdt(() -> ((ElementList) trash.content).getElements().contains(link)));
	}

	/** Options › Empty the wastebasket, answered Yes; OK on the message that it is done. */
	static void emptyTrash(ProgramDriver driver) throws Exception
	{
		driver.menu("EMPTYTRASH");
		driver.click(driver.waitFor("question", driver.text("TRASHEMPTY")), driver.text("YES"));
		Window done = driver.waitFor("done", driver.text("OPCOMP"));
		driver.click(done, driver.text("OK"));
		driver.waitUntil("message closed", () -> !done.isShowing());
	}
}
