package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.JInternalFrame;
import javax.swing.JTable;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The photo commands of the item strip popups: the slideshow of an album (SLIDESHOW, a
 * SlideShowWindow frame in the desktop pane showing the album's photos one after the other every
 * 5 s, and closing after the last), the picture information (IMAGEINF, MyDesktopPane.displayExif
 * lists the EXIF tags read by JpegMetadataReader) and the quarter turn of a photo (ROTAT9,
 * ElementBase.rotateImage rewrites the stored image, without the EXIF tags, so it comes last).
 * The album is made as a user does, with the Photo tool (ItemStripDriver.createAlbum).
 */
public class PhotoJobsTest
{
	private static final ProgramDriver driver = new ProgramDriver();
	private static final ItemStripDriver strip = new ItemStripDriver(driver);
	private static ElementBase album;

	@BeforeClass
	public static void firstStartWithAlbum() throws Exception
	{
		driver.firstStart();
		album = strip.createAlbum("camera", 2);
	}

	@Test
	public void photoCommands() throws Exception
	{
		// the slideshow of the album, from its cell in the room
		ItemStripDriver.choose(ItemStripDriver.cellOf(album), "SLIDESHOW");
		JInternalFrame show = strip.waitForFrame(driver.text("SWITCHSLIDE"));
		assertEquals("No picture panel in the slideshow", 1,
				(int) ProgramDriver.onEdt(() -> ProgramDriver.find(show.getContentPane(), ImageSlidePanel.class).size()));
		// the timer shows the second photo after 5 s and closes the show after 5 s more
		driver.waitUntil("slideshow through the photos and closed", () -> !show.isShowing());

		ItemStripDriver.doubleClick(ItemStripDriver.cellOf(album));
		driver.waitUntil("album opened", () -> DesktopBootstrap.mainWindow.itemStrip.model.parent == album
				&& DesktopBootstrap.mainWindow.itemStrip.model.size() == 2);
		ElementBase photo = ItemStripDriver.stripElements().get(0);
		File file = new File(ProgramDriver.onEdt(() -> photo.getPhotoPath(true)));
		BufferedImage image = ImageIO.read(file);
		assertEquals(64, image.getWidth());

		// the picture information
		ItemStripDriver.choose(ItemStripDriver.cellOf(photo), "IMAGEINF");
		Window info = driver.waitForWindow("picture information", ImageInfoDialog.class);
		String rows = ProgramDriver.onEdt(() -> {
			StringBuilder s = new StringBuilder();
			for (JTable table : ProgramDriver.find((java.awt.Container) info, JTable.class))
				for (int r = 0; r < table.getRowCount(); r++)
					s.append(table.getValueAt(r, 0)).append('=').append(table.getValueAt(r, 1)).append('\n');
			return s.toString();
		});
		assertTrue("No date in the picture information:\n" + rows, rows.contains(
				driver.text("Date_Time") + "=2021:07:0" + photo.getName().charAt("photo".length()) + " 13:45:30"));
		driver.click(info, driver.text("OK"));
		driver.waitUntil("picture information closed", () -> !info.isShowing());

		// a quarter turn: the stored image turns
		ItemStripDriver.choose(ItemStripDriver.cellOf(photo), "ROTAT9");
		driver.waitUntil("photo turned", () -> {
			BufferedImage turned = ImageIO.read(file);
			return turned != null && turned.getWidth() == 48 && turned.getHeight() == 64;
		});
	}
}
