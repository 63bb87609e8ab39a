package unnamed;

import static org.junit.Assert.assertEquals;

import java.awt.Window;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Mail › Mailbox: a binder ticked "Add to the mailbox" in its properties dialog is listed by the
 * mailbox list (SearchResultDialog), and once unticked the list reports the mailbox empty.
 */
public class MailboxListTest
{
	private static final ProgramDriver driver = new ProgramDriver();
	private static final ItemStripDriver strip = new ItemStripDriver(driver);

	@BeforeClass
	public static void firstStart() throws Exception
	{
		driver.setUp();
		driver.firstStart("Ann", "Smith", "secret1");
	}

	@Test
	public void markedBinderIsListed() throws Exception
	{
		int before = ItemStripDriver.stripElements().size();
		ItemStripDriver.dropTool("C", before);
		driver.waitUntil("binder in the strip", () -> DesktopBootstrap.mainWindow.itemStrip.model.size() > before);
		ElementBase binder = ItemStripDriver.stripElements().get(before);
		assertEquals("o", binder.getEntryCode());

		mark(binder, true);
		driver.menu("LISTMAILBOX");
		SearchResultDialog list = (SearchResultDialog) driver.waitFor("mailbox list", driver.text("LISTADDBOX"));
		assertEquals(1, list.results.size());
		assertEquals(binder.getRecordKey(), ((ProductBase) list.results.get(0)).getPrimkey());
		driver.click(list, driver.text("CLOSEW"));
		driver.waitUntil("mailbox list closed", () -> !list.isShowing());

		mark(binder, false);
		driver.menu("LISTMAILBOX");
		Window empty = driver.waitFor("empty mailbox", driver.text("NOMAILBOXA"));
		driver.click(empty, driver.text("OK"));
	}

	/** Ticks or unticks "Add to the mailbox" in the binder's properties dialog and confirms it. */
	private static void mark(ElementBase binder, boolean selected) throws Exception
	{
		ItemStripDriver.choose(ItemStripDriver.cellOf(binder), "PROPERTYM");
		ElementDialog dialog = (ElementDialog) driver.waitFor("properties dialog", driver.text("UADDBOX"));
		ProgramDriver.onEdt(() -> {
			dialog.subjectField.setText("Project mail");
			dialog.uaddBox.setSelected(selected);
			return null;
		});
		driver.click(dialog, driver.text("OK"));
		driver.waitUntil("properties dialog closed", () -> !dialog.isShowing());
	}
}
