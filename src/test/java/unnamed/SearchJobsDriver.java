package unnamed;

import static org.junit.Assert.fail;

import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * What the search job tests share: an Internet link item made with the creation tool, the Find
 * menu, the search dialog and its result list, all through the program's own dialogs.
 */
class SearchJobsDriver
{
	final ProgramDriver driver = new ProgramDriver();

	/** The first start of a fresh user, up to the main window showing the home room. */
	SearchJobsDriver start() throws Exception
	{
		driver.setUp();
		driver.firstStart("John", "Doe", "secret1");
		return this;
	}

	/**
	 * Drops the "Internet link" creation tool on the item strip (PhotoGrid.handleAction "F"), enters
	 * the address in UrlEntryDialog and confirms the item's details with OK. The item is named after
	 * the host of the address.
	 */
	void createLink(String url) throws Exception
	{
		SwingUtilities.invokeLater(() -> DesktopBootstrap.mainWindow.itemStrip.handleAction("F", 0));
		UrlEntryDialog address = waitForWindow("address of the link", UrlEntryDialog.class);
		ProgramDriver.onEdt(() -> {
			ProgramDriver.find(address, JTextField.class).get(0).setText(url);
			return null;
		});
		driver.click(address, driver.text("OK"));
		driver.click(waitForWindow("details of the new link", ElementDialog.class), driver.text("OK"));
		waitUntil("details of the new link closed", () -> showingWindow(ElementDialog.class) == null);
	}

	/** Find › Search with the item name typed in the search dialog, then Finish. */
	void search(String itemName) throws Exception
	{
		driver.menu("SEARCH");
		Window dialog = waitForWindow("search dialog", SearchDialog.class);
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
		Window message = waitForText("message " + key, driver.text(key));
		driver.click(message, driver.text("OK"));
		waitUntil("message " + key + " closed", () -> !message.isShowing());
	}

	/** Waits for a showing window holding the given text. */
	Window waitForText(String step, String expected) throws Exception
	{
		List<Window> found = new ArrayList<>();
		waitUntil(step + " (a window showing \"" + expected + "\")", () -> {
			for (Window w : Window.getWindows())
				if (w.isShowing() && ProgramDriver.texts(w).contains(expected))
					found.add(w);
			return !found.isEmpty();
		});
		return found.get(0);
	}

	<T extends Window> T waitForWindow(String step, Class<T> type) throws Exception
	{
		List<T> found = new ArrayList<>();
		waitUntil(step + " (a " + type.getSimpleName() + ")", () -> {
			T w = showingWindow(type);
			if (w != null)
				found.add(w);
			return w != null;
		});
		return found.get(0);
	}

	/**
	 * Polls the condition on the EDT once the program runs (ProgramDriver.waitUntil also fails
	 * once the start has returned); an error box or the timeout fail the step.
	 */
	void waitUntil(String step, Callable<Boolean> condition) throws Exception
	{
		long end = System.currentTimeMillis() + ProgramDriver.STEP_TIMEOUT_MS;
		while (!ProgramDriver.onEdt(condition))
		{
			String windows = ProgramDriver.onEdt(ProgramDriver::showing);
			if (windows.contains(SqlErrorDialog.class.getSimpleName() + ":"))
				fail("Step \"" + step + "\": an error box appeared.\n" + windows);
			if (System.currentTimeMillis() > end)
				fail("Step \"" + step + "\" not reached in " + ProgramDriver.STEP_TIMEOUT_MS / 1000 + " s.\n" + windows);
			Thread.sleep(100);
		}
	}

	static <T extends Window> T showingWindow(Class<T> type)
	{
		for (Window w : Window.getWindows())
			if (w.isShowing() && type.isInstance(w))
				return type.cast(w);
		return null;
	}
}
