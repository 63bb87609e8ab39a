package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.List;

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
		jobs.waitListed(book, "SMITH");
		jobs.driver.click(book, jobs.driver.text("CLOSEW"));
	}
}
