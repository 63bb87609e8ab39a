package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/**
 * The first start of the program on an empty data folder, driven as a user would through the
 * real dialogs: connection wizard, first-user notice, room wizard, person details, licence,
 * password, quick start notice. At the end the main window must show the user's home room.
 * See ProgramDriver for the program and data folders. A user whose last name holds an apostrophe
 * starts in a child JVM.
 */
public class FirstStartTest
{
	public static void main(String[] args)
	{
		ProgramDriver.childSession(args, driver -> {
			driver.firstStart("Pat", "O'Brien", "secret1");
			assertEquals("PAT O'BRIEN", ProgramDriver.homeRoom().getName());
			driver.quit();
		});
	}

	@Test
	public void firstStartOpensTheHomeRoom() throws Exception
	{
		ProgramDriver driver = new ProgramDriver();
		driver.setUp();
		driver.firstStart("John", "Doe", "secret1");
		assertEquals("JOHN DOE", ProgramDriver.homeRoom().getName());
		assertEquals(DesktopBootstrap.selectedElement, ProgramDriver.homeRoom());
	}

	@Test
	public void firstStartOfAUserWithAnApostropheOpensTheHomeRoom() throws Exception
	{
		File appDir = new File("target").getAbsoluteFile();
		File home = Files.createTempDirectory(appDir.toPath(), "home").toFile();
		File log = new File(home, "first.log");
		int exit = ProgramDriver.runChild(log, FirstStartTest.class, appDir, home);
		assertEquals(Files.readString(log.toPath()), 0, exit);
	}
}
