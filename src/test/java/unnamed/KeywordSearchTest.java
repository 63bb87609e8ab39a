package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The keyword search of the tool bar: the text field and the key button ("searchtag") run
 * MyDesktopPane.searchByKeyword over the names, content types and references of the items in the
 * user's rooms. An empty field says SEARCHVALMIS; a search clears the field. Find › Next item then
 * walks its hits.
 */
public class KeywordSearchTest
{
	private JTextField field;
	private AbstractButton key;

	@Test
	public void keyButtonFindsTheLinkByAPartOfItsName() throws Exception
	{
		SearchJobsDriver jobs = new SearchJobsDriver().start();
		jobs.strip.createLink("http://keyword.example.org/page.html");
		findSearchTools();

		SwingUtilities.invokeLater(key::doClick);
		jobs.confirmMessage("SEARCHVALMIS");

		ProgramDriver.onEdt(() -> {
			field.setText("keyword");
			return null;
		});
		SwingUtilities.invokeLater(key::doClick);
		SearchResultDialog results = jobs.driver.waitForWindow("keyword results", SearchResultDialog.class);
		assertEquals(List.of("keyword.example.org"), jobs.resultNames(results));

		// Details loads the element of the chosen row and shows its details dialog.
		ProgramDriver.onEdt(() -> {
			results.table.setRowSelectionInterval(0, 0);
			return null;
		});
		jobs.driver.click(results, jobs.driver.text("MDETAILS"));
		ElementDialog details = jobs.driver.waitForWindow("details of the found item", ElementDialog.class);
		assertTrue(details.getTitle(), details.getTitle().contains("keyword.example.org"));
		jobs.driver.click(details, jobs.driver.text("OK"));
		jobs.driver.waitUntil("details closed and the field cleared",
				() -> ProgramDriver.showingWindow(ElementDialog.class) == null && field.getText().isEmpty());

		// With two hits, Find › Next item after the first row opens the second.
		jobs.strip.createLink("http://keyword2.example.org/page.html");
		ProgramDriver.onEdt(() -> {
			field.setText("keyword");
			return null;
		});
		SwingUtilities.invokeLater(key::doClick);
		SearchResultDialog two = jobs.driver.waitForWindow("two keyword results", SearchResultDialog.class);
		List<Object> names = jobs.resultNames(two);
		assertEquals(names.toString(), 2, names.size());
		ProgramDriver.onEdt(() -> {
			two.table.setRowSelectionInterval(0, 0);
			return null;
		});
		jobs.driver.click(two, jobs.driver.text("CLOSEW"));
		jobs.driver.waitUntil("results closed", () -> !two.isShowing());
		jobs.driver.menu("NITEM");
		BrowseResultsTest.details(jobs, names.get(1));
	}

	@Test
	public void keyButtonFindsAReferenceWithAnApostrophe() throws Exception
	{
		SearchJobsDriver jobs = new SearchJobsDriver().start();
		ItemStripDriver.dropTool("F", ItemStripDriver.stripElements().size());
		Window address = jobs.driver.waitFor("address dialog", jobs.driver.text("URLAD"));
		ProgramDriver.onEdt(() -> {
			ProgramDriver.find(address, JTextField.class).get(0).setText("http://obrien.example.org/");
			return null;
		});
		jobs.driver.click(address, jobs.driver.text("OK"));
		ElementDialog properties = jobs.driver.waitForWindow("properties of the new link", ElementDialog.class);
		ProgramDriver.onEdt(() -> {
			properties.refField1.setText("O'Brien");
			return null;
		});
		jobs.driver.click(properties, jobs.driver.text("OK"));
		jobs.driver.waitUntil("reference stored", () -> "O'Brien".equals(ItemStripDriver.query("SELECT REF1 FROM TELEM WHERE TYPE = 'b'")));
		findSearchTools();
		ProgramDriver.onEdt(() -> {
			field.setText("O'Brien");
			return null;
		});
		SwingUtilities.invokeLater(key::doClick);
		SearchResultDialog results = jobs.driver.waitForWindow("O'Brien results", SearchResultDialog.class);
		assertEquals(List.of("obrien.example.org"), jobs.resultNames(results));
	}

	/** The keyword field and the key button of the main window's tool bar. */
	private void findSearchTools() throws Exception
	{
		ProgramDriver.onEdt(() -> {
			for (JToolBar bar : ProgramDriver.find(DesktopBootstrap.mainFrame.getContentPane(), JToolBar.class))
			{
				field = ProgramDriver.find(bar, JTextField.class).stream().findFirst().orElse(field);
				for (AbstractButton b : ProgramDriver.find(bar, AbstractButton.class))
					if ("searchtag".equals(b.getActionCommand()))
						key = b;
			}
			return null;
		});
		assertNotNull("no keyword field in the tool bar", field);
		assertNotNull("no key button in the tool bar", key);
	}
}
