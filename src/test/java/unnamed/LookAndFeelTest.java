package unnamed;

import static org.junit.Assert.assertEquals;

import java.awt.Window;
import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;

import javax.swing.JRadioButton;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Options › Look and feel: LookAndFeelDialog checks that the chosen look and feel loads and saves
 * it with the font size in the user settings (user.dat and user0.dat, which a new start reads).
 */
public class LookAndFeelTest
{
	private static final ProgramDriver driver = new ProgramDriver();

	@BeforeClass
	public static void firstStart() throws Exception
	{
		driver.firstStart();
	}

	@Test
	public void lookAndFontSizeAreSaved() throws Exception
	{
		driver.menu("LAFEEL");
		Window dialog = driver.waitFor("look and feel dialog", driver.text("LAFEELTITLE"));
		ProgramDriver.onEdt(() -> {
			for (JRadioButton radio : ProgramDriver.find(dialog, JRadioButton.class))
				if (radio.getText().equals(driver.text("CROSSPFLAF")) || radio.getText().equals(driver.text("BIGFONT")))
					radio.doClick();
			return null;
		});
		driver.click(dialog, driver.text("OK"));
		driver.waitUntil("look and feel dialog closed", () -> !dialog.isShowing());

		assertEquals(LookAndFeelDialog.crossPlatformLafName, DesktopBootstrap.userSettings.lookAndFeel);
		for (String name : new String[] { "user.dat", "user0.dat" })
			try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(new File(DesktopBootstrap.dataDir, name))))
			{
				BackgroundSettings saved = (BackgroundSettings) in.readObject();
				assertEquals(name, LookAndFeelDialog.crossPlatformLafName, saved.lookAndFeel);
				assertEquals(name, 12, saved.fontSize);
			}
	}

	/** After a failed appearance load the running appearance is "Temporary", which no listed entry matches. */
	@Test
	public void okClosesWhenTheRunningAppearanceIsNotListed() throws Exception
	{
		String running = DesktopBootstrap.appearance.rowKey;
		DesktopBootstrap.appearance.rowKey = "Temporary";
		try
		{
			driver.menu("LAFEEL");
			Window dialog = driver.waitFor("look and feel dialog", driver.text("LAFEELTITLE"));
			driver.click(dialog, driver.text("OK"));
			driver.waitUntil("look and feel dialog closed", () -> !dialog.isShowing());
		}
		finally
		{
			DesktopBootstrap.appearance.rowKey = running;
		}
	}

	/** A slot whose item was not found is saved with an empty value; reading it back keeps every key. */
	@Test
	public void appearanceWithAnEmptySlotKeepsItsKeys() throws Exception
	{
		RowDescriptor running = DesktopBootstrap.appearance;
		LookManager looks = running.context;
		ElementBase row = looks.findChild(6, running.rowKey);
		String saved = row.getReference();
		row.setReference(looks.menuSlotToken + "#" + running.keyA + "#;"
				+ looks.dialogSlotToken + "#" + running.keyB + "#" + running.valueB + ";"
				+ looks.iconSlotToken + "#" + running.keyC + "#" + running.valueC + ";"
				+ looks.applicationSlotToken + "#" + running.keyD + "#" + running.valueD + ";"
				+ looks.classicSlotToken + "#" + running.keyE + "#" + running.valueE + ";"
				+ looks.itemSlotToken + "#" + running.keyF + "#" + running.valueF + ";");
		try
		{
			RowDescriptor read = new RowDescriptor(looks, row);
			assertEquals(running.keyA, read.keyA);
			assertEquals(running.keyB, read.keyB);
			assertEquals(running.valueB, read.valueB);
			assertEquals(running.keyF, read.keyF);
		}
		finally
		{
			row.setReference(saved);
		}
	}
}
