package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.List;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The template panels of the user settings (Administration › Manage users › Add): Change opens the
 * panel's editor (StorageConfigDialog), whose storage mode and comment Finish stores with the new
 * TELEM row of type "w"; Administration › Delete template lists that panel by name and key
 * (ResultsDialog).
 */
public class TemplatePanelTest
{
	@Test
	public void aPanelKeepsItsStorageModeAndIsListedByItsWholeName() throws Exception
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

		SwingUtilities.invokeLater(setup.templateRow1Button::doClick);
		StorageConfigDialog editor = jobs.driver.waitForWindow("editor of panel 1", StorageConfigDialog.class);
		ProgramDriver.onEdt(() -> {
			editor.nameField.setText("Mail, photos");
			editor.idField.setText("Mary's mail");
			editor.modeList.setSelectedValue(jobs.driver.text("NCOMP"), false);
			return null;
		});
		jobs.driver.click(editor, jobs.driver.text("OK"));
		jobs.driver.waitUntil("editor closed", () -> !editor.isShowing());
		SwingUtilities.invokeLater(setup.templateRow1Button::doClick);
		StorageConfigDialog again = jobs.driver.waitForWindow("editor of panel 1 again", StorageConfigDialog.class);
		assertEquals("The editor shows the mode chosen before", jobs.driver.text("NCOMP"),
				ProgramDriver.onEdt(() -> again.modeList.getSelectedValue()));
		jobs.driver.click(again, jobs.driver.text("OK"));

		jobs.driver.click(setup, jobs.driver.text("FINISH"));
		PersonDialog person = jobs.driver.waitForWindow("phone book entry of the new user", PersonDialog.class);
		jobs.driver.click(person, jobs.driver.text("OK"));
		jobs.driver.waitUntil("user settings closed", () -> !setup.isShowing() && !person.isShowing());
		jobs.driver.click(list, jobs.driver.text("CLOSEW"));
		List<List<Object>> panel = DocumentJobsDriver.rows(
				"SELECT PRIMKEY, COD, OBJET FROM TELEM WHERE TYPE = ? AND NAME = ?", "w", "Mail, photos");
		assertEquals("The panel is stored once", 1, panel.size());
		String key = panel.get(0).get(0).toString();
		assertEquals("Its mode is \"No compression\" (code 1)", List.of(key, "1", "Mary's mail"), panel.get(0));

		jobs.driver.menu("DELTEMPLATE");
		ResultsDialog templates = jobs.driver.waitForWindow("template list", ResultsDialog.class);
		JTable table = ProgramDriver.find(templates, JTable.class).get(0);
		jobs.driver.waitUntil("the panel listed with its whole name beside its key", () -> {
			for (int i = 0; i < table.getRowCount(); i++)
				if (key.equals(table.getValueAt(i, 1)))
					return "Mail, photos".equals(table.getValueAt(i, 0));
			return false;
		});
		jobs.driver.click(templates, jobs.driver.text("CLOSEW"));
	}
}
