package unnamed;

import static org.junit.Assert.assertArrayEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;
import java.util.Vector;
import java.util.logging.Logger;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Opening a document (DocumentOpener.resolveNames) asks ExecutableFinder for the program of the
 * file's extension: first the program table rows (PRGNAME, kept in DesktopBootstrap.fileAssociations),
 * then the association table dataDir/asstableLinux.prt. The answer is the program's folder and
 * file name.
 */
public class ProgramChoiceTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private File viewer;
	private File editor;
	private Vector programs;

	@Before
	public void setUp() throws Exception
	{
		MessageDialogs.loadMessages(Locale.US, DesktopBootstrap.fileSeparator, new File("src/main/app").getAbsolutePath());
		MessageDialogs.logger = Logger.getLogger("com.vellator");
		DesktopBootstrap.dataDir = tmp.newFolder("data").getPath();
		viewer = tmp.newFile("viewer");
		editor = tmp.newFile("editor");
		programs = new Vector();
		// the association table, as DesktopAssociationIndexer leaves it: upper-case extension with its dot = program
		Files.write(new File(DesktopBootstrap.dataDir, "asstableLinux.prt").toPath(),
				(".PDF=" + editor.getPath() + "\n.TXT=" + editor.getPath() + "\n").getBytes(StandardCharsets.ISO_8859_1));
	}

	/** A program table row as ProgramTableLoader and the program chooser write it. */
	private void addRow(String extension, File program)
	{
		ProgramRecord3 row = AbstractDatabaseBean.create(new ConnectionHolder("", DatabaseVendor.HSQL, null));
		row.setExtension(extension);
		row.setDirectoryName(program.getParent());
		row.setFileName(program.getName());
		programs.addElement(row);
	}

	@Test
	public void programOfTheExtensionInTheProgramTableIsChosen()
	{
		addRow(".txt", viewer);

		String[] program = new ExecutableFinder(programs).findExecutable("/home/ann/minutes.txt", false);

		assertArrayEquals(new String[] {viewer.getParent(), viewer.getName()}, program);
	}

	@Test
	public void extensionMissingFromTheProgramTableIsLookedUpInTheAssociationTable()
	{
		addRow(".txt", viewer);

		String[] program = new ExecutableFinder(programs).findExecutable("/home/ann/report.pdf", false);

		assertArrayEquals(new String[] {editor.getParent(), editor.getName()}, program);
	}

	@Test
	public void programTableRowNamingAMissingProgramGivesWayToTheAssociationTable()
	{
		addRow(".txt", new File(tmp.getRoot(), "gone"));

		String[] program = new ExecutableFinder(programs).findExecutable("/home/ann/minutes.txt", false);

		assertArrayEquals(new String[] {editor.getParent(), editor.getName()}, program);
	}
}
