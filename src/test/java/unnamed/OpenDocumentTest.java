package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Date;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Opening a document item (MyDesktopPane.processAction → openItemDialog, Open → openItem →
 * DocumentOpener → ExecutableFinder → ProcessLauncher). The file type is unknown, so the program
 * asks for the program to open it with and keeps the choice (PRGNAME). The program gets the path
 * of the document as its only argument; its change is taken over and the item's modification date
 * set. The next open, after the open-room list released the connections, uses the kept program.
 */
public class OpenDocumentTest
{
	@Test
	public void openDocumentRunsItsProgramAndKeepsTheChange() throws Exception
	{
		DocumentJobsDriver jobs = new DocumentJobsDriver().start();
		File file = jobs.file("note.t38", "first line\n");
		file.setLastModified(System.currentTimeMillis() - 3600000);
		jobs.createDocument(file);
		ElementBase item = DocumentJobsDriver.stripItem("note");
		Date created = item.getModificationDate();
		File room = new File(ProgramDriver.homeRoom().getContentPath());
		File document = new File(room, "note.t38");

		// The program: writes its arguments to args.txt, and a line to the document.
		File dir = jobs.file("editor.sh", "").getParentFile();
		File args = new File(dir, "args.txt");
		File editor = new File(dir, "editor.sh");
		Files.writeString(editor.toPath(), "#!/bin/sh\nprintf '%s\\n' \"$#\" \"$@\" > '" + args + "'\necho edited >> \"$1\"\n");
		assertTrue(editor.setExecutable(true));

		open(jobs, "note");
		jobs.choose("program for .t38 files", editor);
		waitForProgram(jobs, args, item);
		assertEquals("The program gets the document as its only argument",
				List.of("1", document.getPath()), Files.readAllLines(args.toPath()));
		assertEquals("first line\nedited\n", Files.readString(document.toPath()));
		assertTrue("The open marks the item modified", item.getModificationDate().after(created));
		boolean kept = false;
		for (List<Object> row : DocumentJobsDriver.rows("SELECT EXTENSION, DIRECTORYNAME, FILENAME FROM PRGNAME"))
			kept |= row.equals(List.of(".t38", dir.getPath(), "editor.sh"));
		assertTrue("The chosen program is kept for .t38 files", kept);

		// File › Open and Close: the list of rooms releases the pooled connections.
		jobs.driver.menu("OPEN");
		RightsDialog rooms = jobs.driver.waitForWindow("list of rooms", RightsDialog.class);
		jobs.driver.click(rooms, jobs.driver.text("CLOSEW"));
		jobs.driver.waitUntil("list of rooms closed", () -> !rooms.isShowing());

		args.delete();
		open(jobs, "note");
		waitForProgram(jobs, args, item);
		assertEquals("first line\nedited\nedited\n", Files.readString(document.toPath()));
	}

	@Test
	public void fileOpenWhileADocumentIsOpenKeepsItsConnection() throws Exception
	{
		DocumentJobsDriver jobs = new DocumentJobsDriver().start();
		String home = ProgramDriver.homeRoom().getName();
		jobs.newRoom("Archive");
		jobs.createDocument(jobs.file("note.t38", "first line\n"));
		ElementBase item = DocumentJobsDriver.stripItem("note");

		// The program stays open, as an editor does, until the file "close" appears.
		File dir = jobs.file("editor.sh", "").getParentFile();
		File args = new File(dir, "args.txt"), close = new File(dir, "close");
		File editor = new File(dir, "editor.sh");
		Files.writeString(editor.toPath(), "#!/bin/sh\necho \"$1\" > '" + args + "'\nwhile [ ! -f '" + close
				+ "' ]; do sleep 0.2; done\necho edited >> \"$1\"\n");
		assertTrue(editor.setExecutable(true));
		open(jobs, "note");
		jobs.choose("program for .t38 files", editor);
		jobs.driver.waitUntil("the program ran", args::exists);

		// File › Open of the home room; the open document is closed with Yes.
		jobs.driver.menu("OPEN");
		RightsDialog rooms = jobs.driver.waitForWindow("list of rooms", RightsDialog.class);
		jobs.driver.waitUntil("the rooms listed", () -> rooms.table.getRowCount() > 1);
		ProgramDriver.onEdt(() -> {
			for (int row = 0; row < rooms.table.getRowCount(); row++)
				if (String.valueOf(rooms.table.getValueAt(row, 0)).trim().equals(home))
					rooms.table.getSelectionModel().setSelectionInterval(row, row);
			return null;
		});
		jobs.driver.click(rooms, jobs.driver.text("OPEN"));
		jobs.driver.click(jobs.driver.waitFor("open documents", jobs.driver.text("DOCOPEN")), jobs.driver.text("YES"));
		jobs.driver.waitUntil("main window showing the home room", () -> DesktopBootstrap.mainFrame.getTitle().endsWith("   " + home));

		// The program closes: the change is stored in the database.
		Files.writeString(close.toPath(), "");
		waitForProgram(jobs, args, item);
		assertArrayEquals("first line\nedited\n".getBytes(StandardCharsets.UTF_8),
				(byte[]) DocumentJobsDriver.rows("SELECT DATA FROM FILEDB WHERE PRIMKEY = ?", item.getRecordKey()).get(0).get(0));
	}

	@Test
	public void aProgramThatEndsAtOnceLeavesTheDocumentInItsRoom() throws Exception
	{
		DocumentJobsDriver jobs = new DocumentJobsDriver().start();
		jobs.createDocument(jobs.file("note.t38", "first line\n"));
		ElementBase item = DocumentJobsDriver.stripItem("note");
		File document = new File(ProgramDriver.homeRoom().getContentPath(), "note.t38");

		// The program ends at once and leaves the document as it is, as xdg-open does.
		File dir = jobs.file("viewer.sh", "").getParentFile();
		File args = new File(dir, "args.txt"), viewer = new File(dir, "viewer.sh");
		Files.writeString(viewer.toPath(), "#!/bin/sh\necho \"$1\" > '" + args + "'\n");
		assertTrue(viewer.setExecutable(true));
		for (int open = 0; open < 2; open++)
		{
			args.delete();
			open(jobs, "note");
			if (open == 0)
				jobs.choose("program for .t38 files", viewer);
			jobs.driver.click(jobs.driver.waitFor("unchanged document", jobs.driver.text("SMODIFDATE")), jobs.driver.text("NO"));
			waitForProgram(jobs, args, item);
			assertEquals("first line\n", Files.readString(document.toPath()));
			assertFalse(new File(DesktopBootstrap.userSettings.baseDir, "note01.t38").exists());
		}
	}

	/** As a double click on the name of the item: its details, then Open. */
	static void open(DocumentJobsDriver jobs, String name) throws Exception
	{
		ProgramDriver.onEdt(() -> {
			PhotoGrid strip = DesktopBootstrap.mainWindow.itemStrip;
			for (int cell = 0; cell < strip.cells.size(); cell++)
				if (cell + strip.offset < strip.model.size()
						&& strip.model.getElementAt(cell + strip.offset) == DocumentJobsDriver.stripItem(name))
				{
					String kind = ((ThumbnailPanel) strip.cells.elementAt(cell)).kind;
					int index = cell;
					SwingUtilities.invokeLater(() -> DesktopBootstrap.mainWindow.processAction(kind, index, 1, false));
					return null;
				}
			throw new AssertionError("No cell shows " + name);
		});
		jobs.driver.click(jobs.driver.waitForWindow("details of " + name, ElementDialog.class), jobs.driver.text("OPEN"));
	}

	/** Waits until the program ran and the open of the item finished. */
	private static void waitForProgram(DocumentJobsDriver jobs, File args, ElementBase item) throws Exception
	{
		jobs.driver.waitUntil("the program ran", args::exists);
		jobs.driver.waitUntil("the open finished", () -> item.getSendMode() == 1);
	}
}
