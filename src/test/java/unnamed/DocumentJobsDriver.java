package unnamed;

import static org.junit.Assert.assertEquals;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFileChooser;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * What the room and document job tests share: the first start, the creation tool "Document"
 * dropped on the item strip, file choosers, the items of the strip and the rows of the database,
 * all through the program's own dialogs and connection.
 */
class DocumentJobsDriver
{
	final ProgramDriver driver = new ProgramDriver();
	File home;

	/** The first start of a fresh user, up to the main window showing the home room. */
	DocumentJobsDriver start() throws Exception
	{
		driver.firstStart();
		home = new File(System.getProperty("user.home"));
		return this;
	}

	/** A file of the given content in a fresh folder below the test's user.home. */
	File file(String name, String content) throws Exception
	{
		File dir = Files.createTempDirectory(home.toPath(), "files").toFile();
		File file = new File(dir, name);
		Files.writeString(file.toPath(), content);
		return file;
	}

	/**
	 * Drops the creation tool "Document" on the item strip (PhotoGrid.handleAction "D"), enters the
	 * file in ImportDialog, keeps "store the files in the database" and confirms the item's details
	 * with OK.
	 */
	void createDocument(File file) throws Exception
	{
		SwingUtilities.invokeLater(() -> DesktopBootstrap.mainWindow.itemStrip.handleAction("D", 0));
		ImportDialog dialog = driver.waitForWindow("file of the new document", ImportDialog.class);
		ProgramDriver.onEdt(() -> {
			dialog.fileNameField.setText(file.getPath());
			return null;
		});
		driver.click(dialog, driver.text("OK"));
		driver.click(driver.waitForWindow("details of the new document", ElementDialog.class), driver.text("OK"));
		driver.waitUntil("details of the new document closed", () -> ProgramDriver.showingWindow(ElementDialog.class) == null);
	}

	/** Waits for the file chooser of the given step and approves the given file in it. */
	void choose(String step, File file) throws Exception
	{
		List<JFileChooser> found = new ArrayList<>();
		driver.waitUntil(step + " (a file chooser)", () -> {
			for (Window w : Window.getWindows())
				if (w.isShowing())
					found.addAll(ProgramDriver.find(w, JFileChooser.class));
			return !found.isEmpty();
		});
		ProgramDriver.onEdt(() -> {
			found.get(0).setSelectedFile(file);
			SwingUtilities.invokeLater(found.get(0)::approveSelection);
			return null;
		});
	}

	/** File › Import a folder: the folder chooser, then "With" in the import dialog, until the dialog closes. */
	void importFolder(File folder) throws Exception
	{
		driver.menu("IMPORTDIR");
		choose("folder to import", folder);
		Window dialog = driver.waitFor("import dialog", driver.text("CLKCHOICE"));
		driver.click(dialog, driver.text("WITH"));
		driver.waitUntil("import done", () -> !dialog.isShowing());
	}

	/**
	 * File › New room: the room wizard (LabSetupDialog mode 3) with the room name and the data
	 * storage "In the database"; Finish, until the main window shows the new room.
	 */
	void newRoom(String name) throws Exception
	{
		driver.menu("NEWROOM");
		LabSetupDialog wizard = driver.waitForWindow("room wizard", LabSetupDialog.class);
		ProgramDriver.onEdt(() -> {
			wizard.roomNameField.setText(name);
			assertEquals(driver.text("DBSTOR"), wizard.dataStoreList.getModel().getElementAt(1));
			wizard.dataStoreList.setSelectedIndex(1);
			return null;
		});
		driver.click(wizard, driver.text("FINISH"));
		driver.waitUntil("main window showing the new room", () -> !wizard.isShowing()
				&& DesktopBootstrap.mainFrame.getTitle().endsWith(driver.text("SALLEC") + "   " + name));
	}

	/**
	 * The phone book tool (openTool "1"), "Add a person" and OK in PersonDialog, its fields filled in
	 * their order (first name, last name, function, company, address, city, state, postcode, country,
	 * phone, extension, phone 2, fax, e-mail); a null field stays empty. Returns the open phone book.
	 */
	PhoneBookDialog addPerson(String... fields) throws Exception
	{
		SwingUtilities.invokeLater(() -> DesktopBootstrap.mainWindow.openTool("1"));
		PhoneBookDialog book = driver.waitForWindow("phone book", PhoneBookDialog.class);
		driver.click(book, driver.text("ADDPERS"));
		PersonDialog person = driver.waitForWindow("person details", PersonDialog.class);
		ProgramDriver.onEdt(() -> {
			List<JTextField> found = ProgramDriver.find(person, JTextField.class);
			for (int i = 0; i < fields.length; i++)
				found.get(i).setText(fields[i]);
			return null;
		});
		driver.click(person, driver.text("OK"));
		driver.waitUntil("person details closed", () -> !person.isShowing());
		return book;
	}

	/** Shows the phone book's tab of the last name's letter and waits until it lists that name alone. */
	void waitListed(PhoneBookDialog book, String lastName) throws Exception
	{
		ProgramDriver.onEdt(() -> {
			book.tabs.setSelectedIndex("ABCDEFGHIJKLMNOPQRSTUVWXYZ".indexOf(lastName.charAt(0)));
			return null;
		});
		JTable table = ProgramDriver.find(book, JTable.class).get(0);
		driver.waitUntil(lastName + " listed", () -> table.getRowCount() == 1 && lastName.equals(table.getValueAt(0, 0)));
	}

	/** The item of the given name in the item strip, or null; read on the EDT. */
	static ElementBase stripItem(String name) throws Exception
	{
		if (!SwingUtilities.isEventDispatchThread())
			return ProgramDriver.onEdt(() -> stripItem(name));
		ElementList model = DesktopBootstrap.mainWindow.itemStrip.model;
		for (int i = 0; i < model.size(); i++)
			if (model.getElementAt(i) != null && name.equals(model.getElementAt(i).getName()))
				return model.getElementAt(i);
		return null;
	}

	/** The rows of a query with parameters, read on the program's own connection. */
	static List<List<Object>> rows(String sql, Object... parameters) throws Exception
	{
		return ProgramDriver.onEdt(() -> {
			List<List<Object>> rows = new ArrayList<>();
			Connection connection = DesktopBootstrap.mainWindow.session.getConnection();
			try (PreparedStatement statement = connection.prepareStatement(sql))
			{
				for (int i = 0; i < parameters.length; i++)
					statement.setObject(i + 1, parameters[i]);
				try (ResultSet result = statement.executeQuery())
				{
					while (result.next())
					{
						List<Object> row = new ArrayList<>();
						for (int column = 1; column <= result.getMetaData().getColumnCount(); column++)
						{
							Object value = result.getObject(column);
							row.add(value instanceof String ? ((String) value).trim() : value);
						}
						rows.add(row);
					}
				}
			}
			return rows;
		});
	}
}
