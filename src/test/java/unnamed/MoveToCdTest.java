package unnamed;

import static org.junit.Assert.assertEquals;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import javax.swing.JTextArea;

import org.junit.Test;

/**
 * File › Move photos to a CD: the photos of an album, copied to the medium's folder beforehand,
 * are then read from there (AMOV). With the medium gone, the opened album asks for it in the
 * MountDialog; a note confirmed on the missing path and then the window closed is no choice.
 */
public class MoveToCdTest
{
	/** The first start, an album of two photos, their folder copied to cd/ and moved there; in a child JVM. */
	public static void main(String[] args)
	{
		ProgramDriver.childSession(args, driver -> {
			driver.firstStart("John", "Doe", "secret1");
			ElementBase album = new ItemStripDriver(driver).createAlbum("camera", 2);
			Path photos = new File(ProgramDriver.onEdt(album::getResolvedPath)).getParentFile().toPath(), cd = new File(args[1], "cd").toPath();
			try (Stream<Path> all = Files.walk(photos))
			{
				for (Path p : (Iterable<Path>) all::iterator)
					Files.copy(p, cd.resolve(photos.relativize(p).toString()));
			}
			driver.menu("TRANSCD");
			TranscodeDialog move = driver.waitForWindow("move to a CD", TranscodeDialog.class);
			ProgramDriver.onEdt(() -> {
				move.originalDirField.setText(photos.toString());
				move.cdDirField.setText(cd.toString());
				return null;
			});
			driver.click(move, driver.text("OK"));
			driver.waitUntil("photos moved", () -> ItemStripDriver.query("SELECT COUNT(*) FROM AMOV").equals("2"));
			driver.quit();
		});
	}

	@Test
	public void movedPhotosAskForTheMediumAndAClosedAskSavesNothing() throws Exception
	{
		ProgramDriver driver = new ProgramDriver();
		File appDir = driver.setUp();
		File home = new File(System.getProperty("user.home")), cd = new File(home, "cd");
		File log = new File(home, "move.log");
		int exit = ProgramDriver.runChild(log, MoveToCdTest.class, appDir, home);
		assertEquals(new String(Files.readAllBytes(log.toPath())), 0, exit);
		for (File photo : cd.listFiles(File::isDirectory)[0].listFiles())
			photo.delete();
		driver.login("secret1");
		driver.waitForHomeRoom("John", "Doe");
		assertEquals("the photos are read from the medium", "2", ItemStripDriver.query("SELECT COUNT(*) FROM AMOV WHERE FILENAME LIKE ?", cd + "%"));
		ElementBase album = ItemStripDriver.stripElement("T");
		ItemStripDriver.doubleClick(ItemStripDriver.cellOf(album));
		MountDialog mount = driver.waitForWindow("the medium asked for", MountDialog.class);
		ProgramDriver.onEdt(() -> {
			ProgramDriver.find(mount, JTextArea.class).get(0).setText("second disc");
			return null;
		});
		driver.click(mount, driver.text("OK"));
		Window error = driver.waitForWindow("the path not found", MessageDialog.class);
		driver.click(error, driver.text("OK"));
		ProgramDriver.onEdt(() -> {
			mount.dispatchEvent(new WindowEvent(mount, WindowEvent.WINDOW_CLOSING));
			return null;
		});
		driver.waitUntil("medium dialog closed", () -> !mount.isShowing());
		assertEquals("the closed dialog saves no note", "0", ItemStripDriver.query("SELECT COUNT(*) FROM AMOV WHERE MOUNTEXT = ?", "second disc"));
	}
}
