package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The first start of the program on an empty data folder, driven as a user would through the
 * real dialogs: connection wizard, first-user notice, room wizard, person details, licence,
 * password, quick start notice. At the end the main window must show the user's home room.
 * See ProgramDriver for the program and data folders.
 */
public class FirstStartTest
{
	@Test
	public void firstStartOpensTheHomeRoom() throws Exception
	{
		ProgramDriver driver = new ProgramDriver();
		driver.setUp();
		driver.firstStart("John", "Doe", "secret1");
		assertEquals("JOHN DOE", ProgramDriver.homeRoom().getName());
		assertEquals(DesktopBootstrap.selectedElement, ProgramDriver.homeRoom());
	}
}
