package unnamed;

import static org.junit.Assert.assertEquals;

import java.awt.Window;
import java.util.List;

import org.junit.Test;

/**
 * A search saved under a name (the last page of the search dialog; QueryHandler writes the TQUERY
 * row) runs again from Find › Saved searches (MyDesktopPane.runQueryDialog): SelectionDialog
 * lists the user's saved searches, the chosen one shows its results and Remove deletes it. With
 * none saved the program says NOQUERY.
 */
public class SavedQueryTest
{
	@Test
	public void savedSearchRunsAgainFromTheList() throws Exception
	{
		SearchJobsDriver jobs = new SearchJobsDriver().start();
		jobs.strip.createLink("http://saved.example.org/page.html");

		jobs.driver.menu("OPENSEARCH");
		jobs.confirmMessage("NOQUERY");

		saveSearch(jobs, "saved.example.org", "links");
		SearchResultDialog first = jobs.driver.waitForWindow("results of the saved search", SearchResultDialog.class);
		assertEquals(List.of("saved.example.org"), jobs.resultNames(first));
		jobs.driver.click(first, jobs.driver.text("CLOSEW"));
		jobs.driver.waitUntil("results closed", () -> !first.isShowing());

		runSaved(jobs, "links", "SELBUT");
		SearchResultDialog again = jobs.driver.waitForWindow("results of the chosen saved search", SearchResultDialog.class);
		assertEquals(List.of("saved.example.org"), jobs.resultNames(again));
		jobs.driver.click(again, jobs.driver.text("CLOSEW"));
		jobs.driver.waitUntil("results closed", () -> !again.isShowing());

		// Saving under a name in use asks QUERYOVER; yes replaces the saved search without running it.
		saveSearch(jobs, "nothing.example.org", "links");
		Window replace = jobs.driver.waitFor("question QUERYOVER", jobs.driver.text("QUERYOVER").replace("{0}", "links"));
		jobs.driver.click(replace, jobs.driver.text("YES"));
		jobs.driver.waitUntil("search dialog done", () -> !replace.isShowing() && ProgramDriver.showingWindow(SearchDialog.class) == null);
		runSaved(jobs, "links", "SELBUT");
		jobs.confirmMessage("NOITEMFOUND");

		// Remove deletes the saved search from the list and the database.
		SelectionDialog list = runSaved(jobs, "links", "REMOPER");
		jobs.driver.waitUntil("saved search removed", () -> list.table.getRowCount() == 0);
		jobs.driver.click(list, jobs.driver.text("CLOSEW"));
		jobs.driver.waitUntil("list closed", () -> !list.isShowing());
		jobs.driver.menu("OPENSEARCH");
		jobs.confirmMessage("NOQUERY");
	}

	/** Find › Search with the item name, saved under the given name on the last page of the dialog. */
	static void saveSearch(SearchJobsDriver jobs, String itemName, String queryName) throws Exception
	{
		jobs.driver.menu("SEARCH");
		SearchDialog search = jobs.driver.waitForWindow("search dialog", SearchDialog.class);
		jobs.driver.type(search, "ITEMNAME", itemName);
		jobs.driver.click(search, jobs.driver.text("NEXT"));
		jobs.driver.click(search, jobs.driver.text("NEXT"));
		jobs.driver.waitUntil("save option", () -> search.saveQueryCheckBox.isShowing());
		jobs.driver.click(search, jobs.driver.text("SAVEQUERY"));
		ProgramDriver.onEdt(() -> {
			search.saveQueryNameField.setText(queryName);
			return null;
		});
		jobs.driver.click(search, jobs.driver.text("FINISH"));
	}

	/** Find › Saved searches: the list holds the one saved search; its row is chosen and the button pressed. */
	static SelectionDialog runSaved(SearchJobsDriver jobs, String queryName, String buttonKey) throws Exception
	{
		jobs.driver.menu("OPENSEARCH");
		SelectionDialog saved = jobs.driver.waitForWindow("list of saved searches", SelectionDialog.class);
		assertEquals(1, (int) ProgramDriver.onEdt(() -> saved.table.getRowCount()));
		assertEquals(queryName, ProgramDriver.onEdt(() -> String.valueOf(saved.table.getValueAt(0, 0)).trim()));
		ProgramDriver.onEdt(() -> {
			saved.table.setRowSelectionInterval(0, 0);
			return null;
		});
		jobs.driver.click(saved, jobs.driver.text(buttonKey));
		return saved;
	}
}
