package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.List;

import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Test;

/**
 * Tasks: an item's Properties › To do tab, New task (SubmitListener) opens TaskDialog; Add takes
 * persons (AddFromPhoneDialog, a person new to the phone book is entered through PersonDialog); OK
 * stores the task with its persons in TASKPERS, each name in its own column, and the dialog lists
 * them by last and first name.
 */
public class TaskTest
{
	@Test
	public void newTaskKeepsItsPersons() throws Exception
	{
		DocumentJobsDriver jobs = new DocumentJobsDriver().start();
		ElementBase link = new ItemStripDriver(jobs.driver).createLink("http://www.example.com/task");
		ItemStripDriver.choose(ItemStripDriver.cellOf(link), "PROPERTYM");
		ElementDialog properties = jobs.driver.waitForWindow("properties dialog", ElementDialog.class);
		ProgramDriver.onEdt(() -> {
			properties.tabs.setSelectedIndex(2);
			return null;
		});
		jobs.driver.click(properties, jobs.driver.text("ADDTASK"));
		TaskDialog task = jobs.driver.waitForWindow("new task", TaskDialog.class);
		ProgramDriver.onEdt(() -> {
			task.nameField.setText("Call");
			return null;
		});
		JTable persons = ProgramDriver.find(task, JTable.class).get(0);
		for (String[] name : new String[][] {{"Oskar", "Quill"}, {"Mary", "Roe"}})
		{
			jobs.driver.click(task, jobs.driver.text("ADDPERS"));
			AddFromPhoneDialog add = jobs.driver.waitForWindow("person to add", AddFromPhoneDialog.class);
			ProgramDriver.onEdt(() -> {
				List<JTextField> fields = ProgramDriver.find(add, JTextField.class);
				fields.get(0).setText(name[0]);
				fields.get(1).setText(name[1]);
				return null;
			});
			jobs.driver.click(add, jobs.driver.text("OK"));
			PersonDialog person = jobs.driver.waitForWindow("phone book entry of the new person", PersonDialog.class);
			jobs.driver.click(person, jobs.driver.text("OK"));
			int count = persons.getRowCount() + 1;
			jobs.driver.waitUntil("person listed", () -> !add.isShowing() && persons.getRowCount() == count);
		}
		assertEquals(List.of("QUILL", "OSKAR", "ROE", "MARY"), ProgramDriver.onEdt(() -> List.of(persons.getValueAt(0, 0),
				persons.getValueAt(0, 1), persons.getValueAt(1, 0), persons.getValueAt(1, 1))));
		jobs.driver.click(task, jobs.driver.text("OK"));
		jobs.driver.waitUntil("new task closed", () -> !task.isShowing());

		assertEquals(List.of(List.of("QUILL", "OSKAR"), List.of("ROE", "MARY")), DocumentJobsDriver.rows(
				"SELECT P.NAME, P.FIRSTNAME FROM TASKPERS P, TASKELEM E WHERE P.TASKKEY = E.TASKKEY AND E.ELEMKEY = ? ORDER BY P.NAME",
				link.getRecordKey()));
		jobs.driver.click(properties, jobs.driver.text("OK"));
	}
}
