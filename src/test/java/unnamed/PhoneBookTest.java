package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.List;

import javax.swing.JTable;

import org.junit.Test;

/**
 * The phone book tool (tool bar PHONEBOOK, openTool "1"): PhoneBookDialog, "Add a person" opens
 * PersonDialog; OK stores the person in TPERSON and the book lists it under its letter.
 */
public class PhoneBookTest
{
	@Test
	public void addedPersonIsStoredAndListed() throws Exception
	{
		DocumentJobsDriver jobs = new DocumentJobsDriver().start();

		PhoneBookDialog book = jobs.addPerson("Ada", "Smith", null, "Acme");

		assertEquals(List.of(List.of("ADA", "SMITH", "Acme")),
				DocumentJobsDriver.rows("SELECT FIRSTNAME, NAME, COMPANY FROM TPERSON WHERE NAME = ?", "SMITH"));
		ProgramDriver.onEdt(() -> {
			book.tabs.setSelectedIndex("ABCDEFGHIJKLMNOPQRSTUVWXYZ".indexOf('S'));
			return null;
		});
		JTable table = ProgramDriver.find(book, JTable.class).get(0);
		jobs.driver.waitUntil("Smith listed under S", () -> table.getRowCount() == 1 && "SMITH".equals(table.getValueAt(0, 0)));
		jobs.driver.click(book, jobs.driver.text("CLOSEW"));
	}
}
