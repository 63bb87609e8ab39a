package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.sql.Statement;
import java.util.Locale;
import java.util.TreeMap;
import java.util.Vector;
import java.util.logging.Logger;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Jobs that run on the database, here a copy of the shipped HSQL template connected as
 * ApplicationFactory.connectDatabase and startProgram connect it: the program table the first user
 * registers (ProgramTableLoader), and the licence lookup of the start (LicenseKey.checkLicense).
 */
public class DatabaseJobsTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private ConnectionHolder session;

	@Before
	public void setUp() throws Exception
	{
		MessageDialogs.loadMessages(Locale.US, DesktopBootstrap.fileSeparator, new File("src/main/app").getAbsolutePath());
		MessageDialogs.logger = Logger.getLogger("com.vellator");
		DesktopBootstrap.autoSave = false;
		DesktopBootstrap.pendingMessage = null;
		File dir = tmp.newFolder("hsql");
		for (File f : new File("src/main/app/emptydata/hsql").listFiles())
			Files.copy(f.toPath(), new File(dir, f.getName()).toPath());

		Util.current = DatabaseDriver.create("", DatabaseVendor.HSQL);
		session = new ConnectionHolder("", DatabaseVendor.HSQL, Util.current);
		Util.current.addRow(session);
		Util.current.open();
		// connex0.dat's fields as connectDatabase hands them over: user, password, driver, URL
		Util.current.setRegion("sa");
		Util.current.setEmail("");
		Util.current.setPhone("org.hsqldb.jdbcDriver");
		Util.current.setAddress("jdbc:hsqldb:file:" + dir.getPath() + "/hsqloff");
		Util.current.connect(Util.current.getCity(), Util.current.getRegion());
		Util.current.getCurrentRow().connect(Util.current.getUserName(), Util.current.getPassword());
		Util.current.setStoreState(0, 2);
		Util.current.setStoreState(1, 2);
	}

	@After
	public void tearDown() throws Exception
	{
		DesktopBootstrap.autoSave = true;
		session.getSession().d().createStatement().execute("SHUTDOWN");
	}

	@Test
	public void firstUsersProgramTableIsRegisteredFromTheResource()
	{
		// as ApplicationFactory.runSetup names the resource on Linux
		new ProgramTableLoader(MessageDialogs.messages.getMessage("LINUXDEF") + ".txt");

		Vector rows = new Vector();
		assertTrue(session.tracker.loadPrgnamesByConfigName(rows, (MessageDialogs.messages.getMessage("LINUXDEF") + "                    ").substring(0, 20)));
		TreeMap<String, String> table = new TreeMap<String, String>();
		for (Object row : rows)
		{
			ProgramRecord3 program = (ProgramRecord3) row;
			table.put(program.getExtension().trim(), program.getDirectoryName() + "/" + program.getFileName());
		}
		assertEquals("{.htm=/usr/bin/xdg-open, .html=/usr/bin/xdg-open, .pdf=/usr/bin/xdg-open, .txt=/usr/bin/xdg-open}",
				table.toString());
	}

	/** Mail › Mailbox lists the elements in the user's mailbox (ADMBOX); a name such as O'Brien is no exception. */
	@Test
	public void mailboxOfANameWithAnApostropheIsListed() throws Exception
	{
		Statement statement = session.getSession().d().createStatement();
		statement.execute("INSERT INTO TELEM(PRIMKEY,TYPE,NAME) VALUES('0100100001','o','Project mail')");
		statement.execute("INSERT INTO ADMBOX(NAME,FIRSTNAME,ELEMKEY,TYPE) VALUES('O''BRIEN','ANN','0100100001','o')");
		statement.close();

		Vector rows = new Vector();
		assertEquals(1, session.tracker.findAdmboxElementsByUser(rows, "O'BRIEN", "ANN", "f"));
		assertEquals("0100100001", ((ProductBase) rows.get(0)).getPrimkey());
	}

	/** The start looks the user's key code (USERCONFIG.EDITION) up in LICKEY; a code not there gives 1. */
	@Test
	public void keyMissingFromTheKeyTableIsRefusedAtStart()
	{
		assertEquals(1, new LicenseKey().checkLicense("0100100001", "DOE", "ACME"));
	}
}
