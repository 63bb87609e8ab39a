package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.file.Files;

import org.hsqldb.Server;
import org.junit.Test;

/**
 * File › Quit (or closing the main window) with the quit options as they are (no backup): the
 * program shuts the HSQL database down, keeps a copy of dataDir/hsql in hsqlsv (the copy before it in hsqlsv0) and ends the
 * process. The data written just before the quit are there at the next start. Each start runs in
 * a child JVM, since the quit ends the process.
 */
public class QuitTest
{
	public static void main(String[] args)
	{
		ProgramDriver.childSession(args, driver -> {
			if (args[2].equals("server"))
				driver.server = new String[] { "Hsql", "sa", "", "jdbc:hsqldb:hsql://localhost/desktpdb" };
			if (!args[2].equals("second"))
				driver.firstStart("John", "Doe", "secret1");
			else
			{
				driver.login("secret1");
				driver.waitForHomeRoom("John", "Doe");
			}
			// the second session quits by closing the main window: the same quit, asked once
			if (!args[2].equals("second"))
				driver.quit();
			else
				driver.closeMainWindow();
		});
	}

	@Test
	public void quitKeepsTheData() throws Exception
	{
		ProgramDriver driver = new ProgramDriver();
		File appDir = driver.setUp();
		File home = new File(System.getProperty("user.home"));
		File data = new File(home, "sqldesktop");

		// The first start creates the home room only seconds before the quit: without the shutdown
		// of the database these rows would still wait in hsqloff.log (WRITE_DELAY 10).
		runSession(appDir, home, "first");
		assertFalse("hsqloff.log left: the database was not shut down", new File(data, "hsql/hsqloff.log").exists());
		byte[] saved = script(data, "hsql");
		assertArrayEquals("hsqlsv is the copy of hsql", saved, script(data, "hsqlsv"));

		// The second start must open the home room, not the room wizard; its quit moves the first
		// copy to hsqlsv0. A second quit dialog would keep the program from ending.
		runSession(appDir, home, "second");
		assertArrayEquals("hsqlsv is the copy of hsql", script(data, "hsql"), script(data, "hsqlsv"));
		assertArrayEquals("hsqlsv0 keeps the copy of the quit before", saved, script(data, "hsqlsv0"));
	}

	/** The same quit on an HSQL server database, whose URL does not end in the embedded database's name: the program ends. */
	@Test
	public void quitOnAnHsqlServerEnds() throws Exception
	{
		ProgramDriver driver = new ProgramDriver();
		File appDir = driver.setUp();
		File home = new File(System.getProperty("user.home"));
		File data = new File(home, "server");
		data.mkdir();
		for (File file : new File(appDir, "emptydata/hsql").listFiles())
			Files.copy(file.toPath(), new File(data, file.getName()).toPath());
		Server server = new Server();
		server.setDatabasePath(0, new File(data, "hsqloff").getPath());
		server.setDatabaseName(0, "desktpdb");
		server.setNoSystemExit(true);
		server.setSilent(true);
		server.start();
		try
		{
			runSession(appDir, home, "server");
		}
		finally
		{
			server.stop();
		}
	}

	private static void runSession(File appDir, File home, String session) throws Exception
	{
		File log = new File(home, session + ".log");
		int exit = ProgramDriver.runChild(log, QuitTest.class, appDir, home, session);
		assertEquals("Session " + session + ":\n" + new String(Files.readAllBytes(log.toPath())), 0, exit);
	}

	private static byte[] script(File data, String folder) throws Exception
	{
		return Files.readAllBytes(new File(data, folder + "/hsqloff.script").toPath());
	}
}
