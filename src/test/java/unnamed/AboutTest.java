package unnamed;

import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Help › About: SystemInfoDialog shows the product line and the runtime details (Java version,
 * data folder, memory, class path) in a TextDialog; its OK closes it.
 */
public class AboutTest
{
	private static final ProgramDriver driver = new ProgramDriver();

	@BeforeClass
	public static void firstStart() throws Exception
	{
		driver.firstStart();
	}

	@Test
	public void aboutShowsTheRuntimeDetails() throws Exception
	{
		driver.menu("ABOUT");
		Window about = driver.waitFor("about dialog", driver.text("COPYR"));
		String shown = ProgramDriver.onEdt(() -> ProgramDriver.texts(about));
		assertTrue(shown, shown.contains(MessageDialogs.messages.getMessageWithArg("PRODUCT", MessageDialogs.version)));
		assertTrue(shown, shown.contains(driver.text("INTERPRETER") + " " + System.getProperty("java.version")));
		assertTrue(shown, shown.contains(driver.text("USERHOME") + " " + System.getProperty("user.home") + File.separator + "sqldesktop"));
		assertTrue(shown, shown.contains(driver.text("MAXMEM") + " = " + Runtime.getRuntime().maxMemory() / 1024));
		driver.click(about, driver.text("OK"));
		driver.waitUntil("about dialog closed", () -> !about.isShowing());
	}
}
