package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.List;

import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Test;

/**
 * Options › Grant/revoke access rights: RightsDialog lists the rooms the user owns (COD "o",
 * protection TYP "p"); Select opens GrantAccessDialog on the room, whose Add takes a person
 * (AddFromPhoneDialog, a person new to the phone book is entered through PersonDialog) and stores
 * the granted right ("g") in ACCESRIGHT.
 */
public class GrantAccessTest
{
	@Test
	public void ownerGrantsAccessToTheHomeRoom() throws Exception
	{
		DocumentJobsDriver jobs = new DocumentJobsDriver().start();
		String home = ProgramDriver.homeRoom().getRecordKey();
		GrantAccessDialog grant = grantHomeRoomToMaryRoe(jobs);

		assertEquals(List.of(List.of("DOE", "JOHN", "p", "o"), List.of("ROE", "MARY", "p", "g")), DocumentJobsDriver.rows(
				"SELECT NAME, FIRSTNAME, TYP, COD FROM ACCESRIGHT WHERE ELEMKEY = ? ORDER BY NAME", home));
		jobs.driver.click(grant, jobs.driver.text("CLOSEW"));
	}

	@Test
	public void revokedRightIsRemovedFromTheDatabase() throws Exception
	{
		DocumentJobsDriver jobs = new DocumentJobsDriver().start();
		String home = ProgramDriver.homeRoom().getRecordKey();
		GrantAccessDialog grant = grantHomeRoomToMaryRoe(jobs);
		JTable rights = ProgramDriver.find(grant, JTable.class).get(0);

		ProgramDriver.onEdt(() -> {
			rights.getSelectionModel().setSelectionInterval(1, 1);
			return null;
		});
		jobs.driver.click(grant, jobs.driver.text("REVBUT"));
		jobs.driver.waitUntil("revoked right gone from the list", () -> rights.getRowCount() == 1);
		assertEquals(List.of(List.of("DOE", "JOHN", "p", "o")), DocumentJobsDriver.rows(
				"SELECT NAME, FIRSTNAME, TYP, COD FROM ACCESRIGHT WHERE ELEMKEY = ? ORDER BY NAME", home));
		jobs.driver.click(grant, jobs.driver.text("CLOSEW"));
	}

	/** Opens the home room's access rights and adds Mary Roe, new to the phone book; returns the rights dialog. */
	private static GrantAccessDialog grantHomeRoomToMaryRoe(DocumentJobsDriver jobs) throws Exception
	{
		jobs.driver.menu("GRANTREVOKE");
		RightsDialog rooms = jobs.driver.waitForWindow("rooms of the user", RightsDialog.class);
		jobs.driver.waitUntil("the home room listed", () -> rooms.table.getRowCount() == 1);
		ProgramDriver.onEdt(() -> {
			rooms.table.getSelectionModel().setSelectionInterval(0, 0);
			return null;
		});
		jobs.driver.click(rooms, jobs.driver.text("SELBUT"));
		GrantAccessDialog grant = jobs.driver.waitForWindow("access rights of the room", GrantAccessDialog.class);
		JTable rights = ProgramDriver.find(grant, JTable.class).get(0);
		assertEquals("The owner's own right is listed", 1, rights.getRowCount());

		jobs.driver.click(grant, jobs.driver.text("ADDBUT"));
		AddFromPhoneDialog add = jobs.driver.waitForWindow("person to add", AddFromPhoneDialog.class);
		ProgramDriver.onEdt(() -> {
			List<JTextField> fields = ProgramDriver.find(add, JTextField.class);
			fields.get(0).setText("Mary");
			fields.get(1).setText("Roe");
			return null;
		});
		jobs.driver.click(add, jobs.driver.text("OK"));
		PersonDialog person = jobs.driver.waitForWindow("phone book entry of the new person", PersonDialog.class);
		jobs.driver.click(person, jobs.driver.text("OK"));
		jobs.driver.waitUntil("granted right listed", () -> !add.isShowing() && rights.getRowCount() == 2);
		return grant;
	}
}
