package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

/**
 * Find › Previous results, Next item and Previous item (MyDesktopPane.showResults(0), nextResult,
 * previousResult) walk the results of the last search from the row chosen in the result list,
 * opening each item's details; with no results, or no item further on, they say NOITEMFOUND.
 */
public class BrowseResultsTest
{
	@Test
	public void nextAndPreviousItemWalkTheLastResults() throws Exception
	{
		SearchJobsDriver jobs = new SearchJobsDriver().start();
		jobs.strip.createLink("http://browse1.example.org/page.html");
		jobs.strip.createLink("http://browse2.example.org/page.html");

		for (String item : new String[] {"PREVIOUSRES", "NITEM", "PITEM"})
		{
			jobs.driver.menu(item);
			jobs.confirmMessage("NOITEMFOUND");
		}

		// A search with no criteria finds the items of the home room made in the last year.
		jobs.search("");
		SearchResultDialog results = jobs.driver.waitForWindow("search results", SearchResultDialog.class);
		List<Object> names = jobs.resultNames(results);
		assertEquals(names.toString(), 2, names.size());
		assertTrue(names.toString(), names.containsAll(List.of("browse1.example.org", "browse2.example.org")));
		ProgramDriver.onEdt(() -> {
			results.table.setRowSelectionInterval(0, 0);
			return null;
		});
		jobs.driver.click(results, jobs.driver.text("CLOSEW"));
		jobs.driver.waitUntil("results closed", () -> !results.isShowing());

		jobs.driver.menu("NITEM");
		details(jobs, names.get(1));
		jobs.driver.menu("NITEM");
		jobs.confirmMessage("NOITEMFOUND");
		jobs.driver.menu("PITEM");
		details(jobs, names.get(0));
		jobs.driver.menu("PITEM");
		jobs.confirmMessage("NOITEMFOUND");

		jobs.driver.menu("PREVIOUSRES");
		SearchResultDialog previous = jobs.driver.waitForWindow("previous results", SearchResultDialog.class);
		assertEquals(names, jobs.resultNames(previous));
		assertEquals(0, (int) ProgramDriver.onEdt(() -> previous.table.getSelectedRow()));
		jobs.driver.click(previous, jobs.driver.text("CLOSEW"));
		jobs.driver.waitUntil("previous results closed", () -> !previous.isShowing());
	}

	/** The details dialog of the item opened by Next/Previous item, confirmed with OK. */
	static void details(SearchJobsDriver jobs, Object name) throws Exception
	{
		ElementDialog details = jobs.driver.waitForWindow("details of " + name, ElementDialog.class);
		assertTrue(details.getTitle(), details.getTitle().contains(String.valueOf(name)));
		jobs.driver.click(details, jobs.driver.text("OK"));
		jobs.driver.waitUntil("details closed", () -> ProgramDriver.showingWindow(ElementDialog.class) == null);
	}
}
