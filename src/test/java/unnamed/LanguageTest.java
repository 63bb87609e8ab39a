package unnamed;

import static org.junit.Assert.assertEquals;

import java.awt.Window;
import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.nio.file.Files;
import java.util.PropertyResourceBundle;

import javax.swing.JPasswordField;
import javax.swing.JRadioButton;

import org.junit.Test;

/**
 * Options › Language: LanguageDialog saves the chosen locale in the user settings (user.dat and
 * user0.dat) and loads the messages of that language (mes_fr.txt); a new start reads the settings
 * and shows the program in French. The first start, with the choice and a quit, runs in a child
 * JVM, the new start in this one.
 */
public class LanguageTest
{
	public static void main(String[] args)
	{
		ProgramDriver.childSession(args, driver -> {
			driver.firstStart("John", "Doe", "secret1");
			chooseFrench(driver);
			PropertyResourceBundle french = french(new File(args[0]));
			driver.menu("QUIT");
			driver.click(driver.waitFor("quit options", french.getString("QUITANDRESTORE")), french.getString("OK"));
		});
	}

	@Test
	public void frenchIsSavedAndUsedByANewStart() throws Exception
	{
		ProgramDriver driver = new ProgramDriver();
		File appDir = driver.setUp();
		File home = new File(System.getProperty("user.home"));
		File log = new File(home, "first.log");
		int exit = ProgramDriver.runChild(log, LanguageTest.class, appDir, home);
		assertEquals(new String(Files.readAllBytes(log.toPath())), 0, exit);

		PropertyResourceBundle french = french(appDir);
		// the new start shows the wizard in French already
		driver.start("login");
		Window wizard = driver.waitFor("connection wizard in French", french.getString("FNAME"));
		ProgramDriver.onEdt(() -> {
			ProgramDriver.find(wizard, JPasswordField.class).get(0).setText("secret1");
			return null;
		});
		driver.click(wizard, french.getString("FINISH"));
		driver.waitUntil("main window in French", () -> DesktopBootstrap.mainFrame != null
				&& DesktopBootstrap.mainWindow != null && DesktopBootstrap.mainWindow.isShowing()
				&& DesktopBootstrap.mainFrame.getTitle().endsWith(french.getString("SALLEC") + "   JOHN DOE"));
		assertEquals("french", MessageDialogs.language);
		assertEquals(french.getString("LANG"), MessageDialogs.messages.getMessage("LANG"));
	}

	private static PropertyResourceBundle french(File appDir) throws Exception
	{
		try (FileInputStream in = new FileInputStream(new File(appDir, "mes_fr.txt")))
		{
			return new PropertyResourceBundle(in);
		}
	}

	private static void chooseFrench(ProgramDriver driver) throws Exception
	{
		driver.menu("LANG");
		Window dialog = driver.waitFor("language dialog", driver.text("SELLANG"));
		ProgramDriver.onEdt(() -> {
			for (JRadioButton radio : ProgramDriver.find(dialog, JRadioButton.class))
				if (radio.getText().equals("Fran\u00e7ais"))
					radio.doClick();
			return null;
		});
		driver.click(dialog, driver.text("OK"));
		driver.waitUntil("language dialog closed", () -> !dialog.isShowing());

		assertEquals("french", MessageDialogs.language);
		assertEquals(french(new File(DesktopBootstrap.appDir)).getString("LANG"), MessageDialogs.messages.getMessage("LANG"));
		for (String name : new String[] { "user.dat", "user0.dat" })
			try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(new File(DesktopBootstrap.dataDir, name))))
			{
				assertEquals(name, "fr", ((BackgroundSettings) in.readObject()).locale.getLanguage());
			}
	}
}
