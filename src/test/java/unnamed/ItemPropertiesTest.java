package unnamed;

import static org.junit.Assert.assertEquals;

import java.awt.Window;

import javax.swing.JTabbedPane;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Item properties: the Properties command of an item's popup menu opens the properties dialog
 * (ElementDialog) with its tabs; a new name and subject typed on the General tab are stored in TELEM
 * when the user confirms, and the strip shows the new name.
 */
public class ItemPropertiesTest
{
	private static final ProgramDriver driver = new ProgramDriver();
	private static final ItemStripDriver strip = new ItemStripDriver(driver);

	@BeforeClass
	public static void firstStart() throws Exception
	{
		driver.firstStart();
	}

	@Test
	public void changedNameIsStored() throws Exception
	{
		ElementBase link = strip.createLink("http://www.example.com/page");
		ThumbnailPanel cell = ItemStripDriver.cellOf(link);
		ItemStripDriver.choose(cell, "PROPERTYM");
		Window window = driver.waitFor("properties dialog", driver.text("CREATIONDATE"));
		ElementDialog dialog = (ElementDialog) window;

		// Every tab can be shown: General, Main, To do, Persons, Storage.
		JTabbedPane tabs = dialog.tabs;
		int count = ProgramDriver.onEdt(tabs::getTabCount);
		assertEquals(5, count);
		for (int i = count - 1; i >= 0; i--)
		{
			int tab = i;
			ProgramDriver.onEdt(() -> {
				tabs.setSelectedIndex(tab);
				return null;
			});
			driver.waitUntil("tab " + tab + " shown", () -> tabs.getSelectedComponent().isShowing());
		}

		assertEquals("www.example.com", ProgramDriver.onEdt(dialog.subjectField::getText));
		ProgramDriver.onEdt(() -> {
			dialog.subjectField.setText("Example site");
			dialog.referencesArea.setText("A subject");
			return null;
		});
		driver.click(window, driver.text("OK"));
		driver.waitUntil("properties dialog closed", () -> !window.isShowing());

		String key = link.getRecordKey();
		assertEquals("Example site", link.getName());
		assertEquals("Example site", ItemStripDriver.query("SELECT NAME FROM TELEM WHERE PRIMKEY = ?", key));
		assertEquals("A subject", ItemStripDriver.query("SELECT OBJET FROM TELEM WHERE PRIMKEY = ?", key));
		assertEquals("http://www.example.com/page", ItemStripDriver.query("SELECT URLSTR FROM DOCURL WHERE PRIMKEY = ?", key));
		assertEquals(link, ThumbnailPanel.getModel(ItemStripDriver.cellOf(link)));
	}
}
