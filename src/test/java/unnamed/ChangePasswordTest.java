package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/**
 * Options › Change password: PasswordChanger asks for the current password (a wrong one is
 * refused with PSWINV), then the new one twice, and stores it encoded in the user's USERCONFIG
 * row. The change and a quit run in a child JVM; at the next start, in this JVM, the old password
 * is no longer accepted and the new one opens the home room.
 */
public class ChangePasswordTest
{
	public static void main(String[] args)
	{
		ProgramDriver.childSession(args, driver -> {
			driver.firstStart("John", "Doe", "secret1");
			driver.menu("CHGPSW");
			driver.enterPassword("current password", driver.text("PSWENTER"), "wrong1");
			driver.click(driver.waitFor("wrong password message", driver.text("PSWINV")), driver.text("OK"));
			driver.menu("CHGPSW");
			driver.enterPassword("current password", driver.text("PSWENTER"), "secret1");
			driver.enterPassword("new password", driver.text("PSWCONF0"), "changed2");
			driver.quit();
		});
	}

	@Test
	public void changedPasswordOpensTheHomeRoom() throws Exception
	{
		ProgramDriver driver = new ProgramDriver();
		File appDir = driver.setUp();
		File home = new File(System.getProperty("user.home"));
		File log = new File(home, "change.log");
		int exit = ProgramDriver.runChild(log, ChangePasswordTest.class, appDir, home);
		assertEquals("Change and quit:\n" + new String(Files.readAllBytes(log.toPath())), 0, exit);

		// The old password is refused: the password is asked again.
		driver.login("secret1");
		driver.enterPassword("password asked again", driver.text("PSWINV"), "changed2");
		driver.waitForHomeRoom("John", "Doe");
		assertEquals("changed2", ApplicationFactory.getPassword());
	}
}
