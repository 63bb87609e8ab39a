package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Importing photos into an album: the "Photo" tool of the file cabinet dropped on the item strip
 * opens the photo import dialog (PhotoImportDialog); a folder of JPEGs, copied into the album
 * folder, becomes an album item (role "T") named after the folder holding one photo item (role "e")
 * per file, each named after its file and the EXIF date (JpegMetadataReader). Opening the album
 * shows the photos in the strip with their thumbnails in dataDir/thumb.
 */
public class PhotoAlbumTest
{
	private static final ProgramDriver driver = new ProgramDriver();
	private static final ItemStripDriver strip = new ItemStripDriver(driver);

	@BeforeClass
	public static void firstStart() throws Exception
	{
		driver.firstStart();
	}

	@Test
	public void folderBecomesAnAlbumWithThumbnails() throws Exception
	{
		ElementBase album = strip.createAlbum("camera", 3);
		assertNotNull("No album in the strip", album);
		assertEquals("camera", album.getName());
		String albumDir = ItemStripDriver.query("SELECT DIRNAME FROM TELEM WHERE PRIMKEY = ?", album.getRecordKey());
		SimpleDateFormat exif = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss");
		List<String> expected = new ArrayList<>();
		for (int n = 1; n <= 3; n++)
		{
			expected.add("photo" + n + " " + new SimpleDateFormat().format(exif.parse("2021:07:0" + n + " 13:45:30")));
			assertTrue("photo" + n + ".jpg not copied into " + albumDir, new File(albumDir, "photo" + n + ".jpg").isFile());
		}
		List<String> names = new ArrayList<>(List.of(ItemStripDriver.query(
				"SELECT T.NAME FROM TELEM T, HIERAR H WHERE T.PRIMKEY = H.ELEMKEY AND H.PAREKEY = ? AND T.TYPE = 'e' ORDER BY T.NAME",
				album.getRecordKey()).split(",(?=photo)")));
		assertEquals(expected, names);

		ItemStripDriver.doubleClick(ItemStripDriver.cellOf(album));
		driver.waitUntil("album opened", () -> DesktopBootstrap.mainWindow.itemStrip.model.parent == album);
		List<ElementBase> photos = ItemStripDriver.stripElements();
		assertEquals(3, photos.size());
		for (ElementBase photo : photos)
		{
			assertEquals("e", photo.getEntryCode());
			assertEquals("e", ItemStripDriver.cellOf(photo).kind);
			File thumb = new File(DesktopBootstrap.thumbDir, photo.getRecordKey() + ".jpg");
			assertTrue("No thumbnail " + thumb, thumb.isFile());
			BufferedImage image = ImageIO.read(thumb);
			assertEquals(64, image.getWidth());
			assertEquals(48, image.getHeight());
		}
	}
}
