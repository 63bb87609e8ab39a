package unnamed;

import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

/**
 * What the search job tests share: Internet link items made with the creation tool (ItemStripDriver),
 * the Find menu, the search dialog and its result list, all through the program's own dialogs.
 */
class SearchJobsDriver
{
	final ProgramDriver driver = new ProgramDriver();
	final ItemStripDriver strip = new ItemStripDriver(driver);

	/** The first start of a fresh user, up to the main window showing the home room. */
	SearchJobsDriver start() throws Exception
	{
		driver.firstStart();
		return this;
	}

	/** Find › Search with the item name typed in the search dialog, then Finish. */
	void search(String itemName) throws Exception
	{
		driver.menu("SEARCH");
		Window dialog = driver.waitForWindow("search dialog", SearchDialog.class);
		driver.type(dialog, "ITEMNAME", itemName);
		driver.click(dialog, driver.text("FINISH"));
	}

	/** The item names the showing result list holds. */
	List<Object> resultNames(SearchResultDialog results) throws Exception
	{
		return ProgramDriver.onEdt(() -> {
			List<Object> names = new ArrayList<>();
			for (int row = 0; row < results.table.getRowCount(); row++)
				for (int column = 0; column < results.table.getColumnCount(); column++)
					if (driver.text("ITEMNAME").equals(results.table.getColumnName(column)))
						names.add(results.table.getValueAt(row, column));
			return names;
		});
	}

	/** Confirms the message box showing the text of the given message key. */
	void confirmMessage(String key) throws Exception
	{
		Window message = driver.waitFor("message " + key, driver.text(key));
		driver.click(message, driver.text("OK"));
		driver.waitUntil("message " + key + " closed", () -> !message.isShowing());
	}
}
