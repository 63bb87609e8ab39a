package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.zip.ZipFile;

import javax.imageio.ImageIO;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Customise › General: a new icon for the first tile of the current set, then Save. The set keeps
 * it: the next start applies it to the program folder (mainfle) and the editor shows it again.
 */
public class IconSetSaveTest
{
	public static void main(String[] args)
	{
		ProgramDriver.childSession(args, driver -> {
			driver.firstStart("John", "Doe", "secret1");
			BufferedImage red = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
			Graphics g = red.getGraphics();
			g.setColor(Color.RED);
			g.fillRect(0, 0, 32, 32);
			File image = new File(args[1], "red.png");
			ImageIO.write(red, "png", image);

			IconTile tile = openEditorTile(driver);
			SwingUtilities.invokeLater(() -> tile.dispatchEvent(new MouseEvent(tile, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false)));
			Window chooser = driver.waitFor("icon file chooser", driver.text("SELNEWICON"));
			ProgramDriver.onEdt(() -> {
				JFileChooser files = ProgramDriver.find(chooser, JFileChooser.class).get(0);
				files.setSelectedFile(image);
				files.approveSelection();
				return null;
			});
			JInternalFrame editor = (JInternalFrame) SwingUtilities.getAncestorOfClass(JInternalFrame.class, tile);
			ProgramDriver.onEdt(() -> ProgramDriver.press((Window) SwingUtilities.getRoot(editor), driver.text("SAVE")));
			driver.waitUntil("editor closed after Save", () -> !editor.isShowing());
			driver.quit();
		});
	}

	@Test
	public void savedTileIsKeptAndApplied() throws Exception
	{
		ProgramDriver driver = new ProgramDriver();
		File appDir = driver.setUp();
		File home = new File(System.getProperty("user.home"));
		File log = new File(home, "save.log");
		int exit = ProgramDriver.runChild(log, IconSetSaveTest.class, appDir, home);
		assertEquals(new String(Files.readAllBytes(log.toPath())), 0, exit);

		driver.login("secret1");
		driver.waitForHomeRoom("John", "Doe");
		try (ZipFile applied = new ZipFile(new File(appDir, "mainfle")))
		{
			BufferedImage icon = ImageIO.read(applied.getInputStream(applied.getEntry("Icon1.gif")));
			assertEquals("applied after the restart", Color.RED.getRGB(), icon.getRGB(5, 5));
		}
		IconTile tile = openEditorTile(driver);
		BufferedImage shown = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
		ProgramDriver.onEdt(() -> {
			tile.icon.paintIcon(tile, shown.getGraphics(), 0, 0);
			return null;
		});
		assertEquals("shown again in the editor", Color.RED.getRGB(), shown.getRGB(5, 5));
	}

	/** Customise › General, Export to an existing myicons.txt, in a child JVM. */
	public static class ExportSession
	{
		public static void main(String[] args)
		{
			ProgramDriver.childSession(args, driver -> {
				driver.firstStart("John", "Doe", "secret1");
				File chosen = new File(args[1], "myicons.txt");
				File written = new File(args[1], "myicons.data");
				JInternalFrame editor = (JInternalFrame) SwingUtilities.getAncestorOfClass(JInternalFrame.class, openEditorTile(driver));
				ProgramDriver.onEdt(() -> ProgramDriver.press((Window) SwingUtilities.getRoot(editor), driver.text("EXPORTICON")));
				Window chooser = driver.waitFor("export file chooser", driver.text("EXPORTICONFILE"));
				ProgramDriver.onEdt(() -> {
					JFileChooser files = ProgramDriver.find(chooser, JFileChooser.class).get(0);
					files.setSelectedFile(chosen);
					files.approveSelection();
					return null;
				});
				driver.waitUntil("editor closed after the export to " + written, () -> !editor.isShowing() && written.length() > 0);
				driver.quit();
			});
		}
	}

	@Test
	public void exportKeepsTheChosenFileAndWritesTheDataFile() throws Exception
	{
		ProgramDriver driver = new ProgramDriver();
		File appDir = driver.setUp();
		File home = new File(System.getProperty("user.home"));
		File chosen = new File(home, "myicons.txt");
		Files.write(chosen.toPath(), "kept".getBytes());
		File log = new File(home, "export.log");
		int exit = ProgramDriver.runChild(log, ExportSession.class, appDir, home);
		assertEquals(new String(Files.readAllBytes(log.toPath())), 0, exit);

		assertEquals("the chosen file is kept", "kept", new String(Files.readAllBytes(chosen.toPath())));
		assertTrue("the set is written to myicons.data", new File(home, "myicons.data").length() > 0);
	}

	/** Customise › File type icons while defaulttemplates/icon.prt is away, in a child JVM: the error, then the editor. */
	public static class NoTemplateSession
	{
		public static void main(String[] args)
		{
			ProgramDriver.childSession(args, driver -> {
				driver.firstStart("John", "Doe", "secret1");
				File template = new File(args[0], "defaulttemplates/icon.prt"), away = new File(args[1], "icon.prt");
				assertTrue(template.renameTo(away));
				try
				{
					driver.menu("CMIMETYPE");
					Window error = driver.waitFor("missing icon template", template.getPath());
					ProgramDriver.onEdt(() -> ProgramDriver.press(error, driver.text("OK")));
					driver.waitUntil("file type icon editor", () -> ProgramDriver.find(DesktopBootstrap.mainWindow, JInternalFrame.class)
							.stream().anyMatch(frame -> frame.isShowing() && driver.text("CMIMETYPE").equals(frame.getTitle())));
				}
				finally
				{
					away.renameTo(template);
				}
				driver.quit();
			});
		}
	}

	@Test
	public void fileTypeIconsOpenWithoutTheirTemplate() throws Exception
	{
		ProgramDriver driver = new ProgramDriver();
		File appDir = driver.setUp();
		File home = new File(System.getProperty("user.home"));
		File log = new File(home, "template.log");
		int exit = ProgramDriver.runChild(log, NoTemplateSession.class, appDir, home);
		assertEquals(new String(Files.readAllBytes(log.toPath())), 0, exit);
	}

	/** Customise › Item images, then the button that shows the second page of 40 icons, in a child JVM. */
	public static class PageSession
	{
		public static void main(String[] args)
		{
			ProgramDriver.childSession(args, driver -> {
				driver.firstStart("John", "Doe", "secret1");
				driver.menu("CITEMIMAGE");
				driver.waitUntil("item image editor", () -> !ProgramDriver.find(DesktopBootstrap.mainWindow, IconTile.class).isEmpty());
				IconPanel panel = ProgramDriver.onEdt(() -> ProgramDriver.find(DesktopBootstrap.mainWindow, IconPanel.class).get(0));
				String first = ProgramDriver.onEdt(() -> ((IconTile) panel.getComponentAt(30, 80)).iconName);
				ProgramDriver.onEdt(() -> ProgramDriver.press((Window) SwingUtilities.getRoot(panel), driver.text("CLICKTOCHANGEPAGE")));
				ProgramDriver.onEdt(() -> {
					assertEquals("tiles on the second page", 40, ProgramDriver.find(panel, IconTile.class).size());
					assertNotEquals("the first tile shows the second page", first, ((IconTile) panel.getComponentAt(30, 80)).iconName);
					return null;
				});
				driver.quit();
			});
		}
	}

	@Test
	public void secondPageReplacesTheTilesOfTheFirst() throws Exception
	{
		ProgramDriver driver = new ProgramDriver();
		File appDir = driver.setUp();
		File home = new File(System.getProperty("user.home"));
		File log = new File(home, "page.log");
		int exit = ProgramDriver.runChild(log, PageSession.class, appDir, home);
		assertEquals(new String(Files.readAllBytes(log.toPath())), 0, exit);
	}

	/** Customise › General, which opens on the current set; its first tile. */
	private static IconTile openEditorTile(ProgramDriver driver) throws Exception
	{
		driver.menu("CGEN");
		driver.waitUntil("icon set editor", () -> !ProgramDriver.find(DesktopBootstrap.mainWindow, IconTile.class).isEmpty());
		return ProgramDriver.onEdt(() -> ProgramDriver.find(DesktopBootstrap.mainWindow, IconTile.class).get(0));
	}
}
