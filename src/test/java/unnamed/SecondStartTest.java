package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/**
 * A later start: the connection wizard shows the saved connection (connex.dat) and asks for the
 * password. A wrong one is asked again by PasswordDialog2, at most three times: then the program
 * says the user could not be set up and stops. The right one opens the user's home room. The first
 * start (with a quit) and the refused start run in child JVMs, the last start in this JVM. An item
 * made after the login gets a key of its own beside the one made in the first start. A database
 * copied to a folder of the user's own opens from the URL given on the wizard's last page.
 */
public class SecondStartTest
{
	public static void main(String[] args)
	{
		ProgramDriver.childSession(args, driver -> {
			if (args[2].equals("first"))
			{
				driver.firstStart("John", "Doe", "secret1");
				new ItemStripDriver(driver).createLink("http://localhost/first");
				driver.quit();
			}
			else if (args[2].equals("moved"))
			{
				// the database copied to a folder of the user's own, under a name of its own
				File folder = new File(args[1], "mine");
				folder.mkdirs();
				for (String part : new String[] { "properties", "script" })
					Files.copy(new File(args[1], "sqldesktop/hsql/hsqloff." + part).toPath(), new File(folder, "mine." + part).toPath());
				driver.start("moved");
				Window wizard = driver.waitFor("connection wizard", driver.text("FNAME"));
				driver.type(wizard, "PASSWORD", "secret1");
				driver.click(wizard, driver.text("NEXT"));
				driver.click(wizard, driver.text("NEXT"));
				ProgramDriver.onEdt(() -> {
					((ConnectionWizardDialog) wizard).urlField.setText("jdbc:hsqldb:file:" + new File(folder, "mine"));
					return null;
				});
				driver.click(wizard, driver.text("FINISH"));
				driver.waitForHomeRoom("John", "Doe");
				driver.quit();
			}
			else
			{
				driver.login("wrong1");
				for (String wrong : new String[] { "wrong2", "wrong3", "wrong4" })
					driver.enterPassword("password asked again", driver.text("PSWINV"), wrong);
				driver.click(driver.waitFor("user refused", driver.text("ERUSER")), driver.text("OK"));
			}
		});
	}

	@Test
	public void loginOpensTheHomeRoomAndAWrongPasswordIsRefused() throws Exception
	{
		ProgramDriver driver = new ProgramDriver();
		File appDir = driver.setUp();
		File home = new File(System.getProperty("user.home"));
		runSession(appDir, home, "first");
		runSession(appDir, home, "moved");
		runSession(appDir, home, "refused");

		String wizard = driver.login("wrong1");
		assertTrue("The saved connection is shown: " + wizard, wizard.contains("JOHN") && wizard.contains("DOE"));
		driver.enterPassword("password asked again", driver.text("PSWINV"), "wrong2");
		driver.enterPassword("password asked again", driver.text("PSWINV"), "secret1");
		driver.waitForHomeRoom("John", "Doe");
		assertEquals("JOHN DOE", ProgramDriver.homeRoom().getName());

		ElementBase first = ItemStripDriver.stripElement("b");
		ElementBase second = new ItemStripDriver(driver).createLink("http://localhost/second");
		assertNotEquals("The item made after the login has a key of its own", first.getRecordKey(), second.getRecordKey());
	}

	private static void runSession(File appDir, File home, String session) throws Exception
	{
		File log = new File(home, session + ".log");
		int exit = ProgramDriver.runChild(log, SecondStartTest.class, appDir, home, session);
		assertEquals("Session " + session + ":\n" + new String(Files.readAllBytes(log.toPath())), 0, exit);
	}
}
