package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.List;

import javax.swing.JTable;

import org.junit.Test;

/**
 * Admin › Manage users: UserListDialog, Add opens the user settings (LabSetupDialog); Finish and
 * OK on the user's phone book entry store the user in USERCONFIG with the owner's right to a new
 * home room, and the list shows the user under the letter of the last name.
 */
public class ManageUsersTest
{
	@Test
	public void adminCreatesAUser() throws Exception
	{
		DocumentJobsDriver jobs = new DocumentJobsDriver().start();

		jobs.driver.menu("MNGUSER");
		UserListDialog list = jobs.driver.waitForWindow("user list", UserListDialog.class);
		jobs.driver.click(list, jobs.driver.text("ADDBUT"));
		LabSetupDialog setup = jobs.driver.waitForWindow("user settings", LabSetupDialog.class);
		ProgramDriver.onEdt(() -> {
			setup.firstNameField.setText("Mary");
			setup.lastNameField.setText("Roe");
			return null;
		});
		jobs.driver.click(setup, jobs.driver.text("FINISH"));
		PersonDialog person = jobs.driver.waitForWindow("phone book entry of the new user", PersonDialog.class);
		jobs.driver.click(person, jobs.driver.text("OK"));
		jobs.driver.waitUntil("user settings closed", () -> !setup.isShowing() && !person.isShowing());

		List<List<Object>> user = DocumentJobsDriver.rows(
				"SELECT USERCOD, HOMEKEY FROM USERCONFIG WHERE NAME = ? AND FIRSTNAME = ?", "ROE", "MARY");
		assertEquals("The new user is in USERCONFIG", 1, user.size());
		String home = user.get(0).get(1).toString().trim();
		assertEquals("The new user owns the new home room", List.of(List.of("ROE", "MARY", "o")),
				DocumentJobsDriver.rows("SELECT NAME, FIRSTNAME, COD FROM ACCESRIGHT WHERE ELEMKEY = ?", home));
		assertEquals(1, DocumentJobsDriver.rows("SELECT NAME FROM TPERSON WHERE NAME = ? AND FIRSTNAME = ?", "ROE", "MARY").size());
		JTable table = ProgramDriver.find(list, JTable.class).get(0);
		jobs.driver.waitUntil("Roe listed", () -> {
			for (int i = 0; i < table.getRowCount(); i++)
				for (int c = 0; c < table.getColumnCount(); c++)
					if (String.valueOf(table.getValueAt(i, c)).contains("ROE"))
						return true;
			return false;
		});
		jobs.driver.click(list, jobs.driver.text("CLOSEW"));
	}
}
