package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

/**
 * Find › Search (MyDesktopPane.runSearchDialog): the search dialog builds the WHERE clause over
 * the ITEM view of the home room, SearchResultDialog lists what it finds, and Details opens the
 * found item's own details; a search that finds nothing says NOITEMFOUND.
 */
public class SearchTest
{
	@Test
	public void searchFindsTheNewLinkByItsName() throws Exception
	{
		SearchJobsDriver jobs = new SearchJobsDriver().start();
		jobs.strip.createLink("http://findme.example.org/page.html");

		jobs.search("nothing.example.org");
		jobs.confirmMessage("NOITEMFOUND");

		jobs.search("findme.example.org");
		SearchResultDialog results = jobs.driver.waitForWindow("search results", SearchResultDialog.class);
		assertEquals(List.of("findme.example.org"), jobs.resultNames(results));

		// Details loads the element of the chosen row and shows its details dialog.
		ProgramDriver.onEdt(() -> {
			results.table.setRowSelectionInterval(0, 0);
			return null;
		});
		jobs.driver.click(results, jobs.driver.text("MDETAILS"));
		ElementDialog details = jobs.driver.waitForWindow("details of the found item", ElementDialog.class);
		assertTrue(details.getTitle(), details.getTitle().contains("findme.example.org"));
		jobs.driver.click(details, jobs.driver.text("OK"));
		jobs.driver.waitUntil("details closed", () -> ProgramDriver.showingWindow(ElementDialog.class) == null);
	}
}
