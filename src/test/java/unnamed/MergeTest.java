package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JTextField;

import org.junit.Test;

/**
 * The command "merge" (ConnectionFrame): two first starts under two homes import one item each, so
 * their keys clash. The merge window, started on the first home, takes the second home's database
 * as source and the first's as target; OK and the logins of both users copy the source's rows into
 * the target under new keys and write sqldkmerge.log. Every start runs in a child JVM, since the
 * merge window ends the program.
 */
public class MergeTest
{
	/** The fields of the phone-book entry the source adds, in the order of PersonDialog (names as it stores them). */
	private static final String[] PERSON = { "ADA", "SMITH", "Chemist", "Acme", "1 Main St", "Springfield", "IL", "62701",
			"USA", "555 0101", "12", "555 0102", "555 0103", "ada@example.org" };

	public static void main(String[] args)
	{
		ProgramDriver.childSession(args, driver -> {
			if (args[2].equals("merge"))
			{
				Thread merge = new Thread(() -> sqldesktop.main(new String[] { "merge" }));
				merge.setDaemon(true);
				merge.start();
				Window window = driver.waitFor("merge window", driver.text("MERGETITLE"));
				// the first URL field is the source's
				ProgramDriver.onEdt(() -> {
					ProgramDriver.find(window, JTextField.class).stream().filter(f -> f.getText().startsWith("jdbc:"))
							.findFirst().get().setText("jdbc:hsqldb:file:" + args[3]);
					return null;
				});
				driver.click(window, driver.text("OK"));
				if (args.length > 4)
				{
					driver.click(driver.waitFor("SRCELOGON", driver.text("SRCELOGON")), driver.text("CANCEL"));
					return;
				}
				login(driver, "SRCELOGON", "Jane", "Roe");
				login(driver, "TGETLOGON", "John", "Doe");
				return;
			}
			DocumentJobsDriver jobs = new DocumentJobsDriver();
			jobs.driver.setUp(new File(args[0]), new File(args[1]));
			jobs.home = new File(args[1]);
			jobs.driver.firstStart(args[2], args[3], "secret1");
			jobs.importFolder(jobs.file(args[4] + ".txt", args[4] + "\n").getParentFile());
			jobs.driver.waitUntil("imported item in the strip", () -> DocumentJobsDriver.stripItem(args[4]) != null);
			if (args[2].equals("Jane"))
			{
				jobs.driver.click(jobs.addPerson(PERSON), jobs.driver.text("CLOSEW"));
				OutboxTest.account(jobs);
			}
			jobs.driver.quit();
		});
	}

	private static void login(ProgramDriver driver, String titleKey, String first, String last) throws Exception
	{
		Window login = driver.waitFor(titleKey, driver.text(titleKey));
		driver.type(login, "FNAME", first);
		driver.type(login, "LNAME", last);
		driver.type(login, "PASSWORD", "secret1");
		driver.click(login, driver.text("OK"));
	}

	@Test
	public void mergeCopiesTheSourceItemsUnderNewKeysAndLogsThem() throws Exception
	{
		ProgramDriver driver = new ProgramDriver();
		File appDir = driver.setUp();
		File target = new File(System.getProperty("user.home"));
		File source = Files.createTempDirectory(appDir.toPath(), "home").toFile();
		runSession(appDir, target, "John", "Doe", "alpha");
		runSession(appDir, source, "Jane", "Roe", "beta");
		runSession(appDir, target, "merge", new File(source, "sqldesktop/hsql/hsqloff").getPath());

		// the program does not run in this JVM: the HSQL driver is loaded here
		Class.forName("org.hsqldb.jdbcDriver");
		String alpha = ItemStripDriver.query("SELECT PRIMKEY FROM TELEM WHERE NAME = 'alpha'");
		String beta = ItemStripDriver.query("SELECT PRIMKEY FROM TELEM WHERE NAME = 'beta'");
		assertNotEquals(alpha, beta);
		assertEquals("JANE ROE", ItemStripDriver.query("SELECT T.NAME FROM HIERAR H, TELEM T WHERE H.ELEMKEY = ?"
				+ " AND T.PRIMKEY = H.PAREKEY AND T.PRIMKEY = H.SALLEKEY", beta));
		assertEquals("beta.txt", ItemStripDriver.query("SELECT FILENAME FROM DOCFILE WHERE PRIMKEY = ?", beta));
		// the source user's outgoing mail protocol, set in Mail › Mail account
		assertEquals("smtp", ItemStripDriver.query("SELECT RTRIM(MAILTRANSPROT) FROM USERCONFIG WHERE NAME = 'ROE'"));
		String log = Files.readString(new File(target, "sqldesktop/sqldkmerge.log").toPath());
		// the source's item had the key of the target's item
		assertTrue(log, alpha.length() == 10 && log.contains("key = " + alpha));
		assertTrue(log, log.contains("Docfile record -  Primkey : " + beta + " Inserted"));
		assertTrue(log, log.contains("Telem record -  Primkey : " + beta + " Inserted"));
		// the source's phone book: its user and the added person, each field in its own column
		assertEquals("JANE", ItemStripDriver.query("SELECT FIRSTNAME FROM TPERSON WHERE NAME = 'ROE'"));
		assertEquals(String.join(",", PERSON), ItemStripDriver.query("SELECT FIRSTNAME||','||NAME"
				+ "||','||FONCTION||','||COMPANY||','||STREETADDRESS||','||CITY||','||ADSTATE||','||ZIPCODE||','||COUNTRY"
				+ "||','||TEL1||','||EXTENSION||','||TEL2||','||FAX||','||E_MAIL FROM TPERSON WHERE NAME = 'SMITH'"));
	}

	@Test
	public void cancellingTheSourceLogonCopiesNothing() throws Exception
	{
		ProgramDriver driver = new ProgramDriver();
		File appDir = driver.setUp();
		File target = new File(System.getProperty("user.home"));
		File source = Files.createTempDirectory(appDir.toPath(), "home").toFile();
		runSession(appDir, target, "John", "Doe", "alpha");
		runSession(appDir, source, "Jane", "Roe", "beta");
		runSession(appDir, target, "merge", new File(source, "sqldesktop/hsql/hsqloff").getPath(), "cancel");

		Class.forName("org.hsqldb.jdbcDriver");
		assertNotEquals("", ItemStripDriver.query("SELECT PRIMKEY FROM TELEM WHERE NAME = 'alpha'"));
		assertEquals("", ItemStripDriver.query("SELECT PRIMKEY FROM TELEM WHERE NAME = 'beta'"));
	}

	private static void runSession(File appDir, File home, String... args) throws Exception
	{
		File log = new File(home, args[0] + ".log");
		int exit = ProgramDriver.runChild(log, MergeTest.class, appDir, home, args);
		assertEquals("Session " + args[0] + ":\n" + new String(Files.readAllBytes(log.toPath())), 0, exit);
	}
}
