package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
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

	@BeforeClass
	public static void firstStart() throws Exception
	{
		driver.setUp();
		driver.firstStart("John", "Doe", "secret1");
	}

	@Test
	public void folderBecomesAnAlbumWithThumbnails() throws Exception
	{
		File folder = new File(System.getProperty("user.home"), "camera");
		folder.mkdirs();
		for (int n = 1; n <= 3; n++)
			writeJpeg(new File(folder, "photo" + n + ".jpg"), "2021:07:0" + n + " 13:45:30");

		int before = ItemStripDriver.stripElements().size();
		ItemStripDriver.dropTool("E", before);
		PhotoImportDialog dialog = (PhotoImportDialog) driver.waitFor("photo import dialog", driver.text("SELSTORAGEOPTION"));
		ProgramDriver.onEdt(() -> {
			dialog.photoPathsArea.setText(folder.getPath());
			return null;
		});
		driver.click(dialog, driver.text("OK"));
		Window properties = driver.waitFor("properties of the album", driver.text("CREATIONDATE"));
		driver.click(properties, driver.text("OK"));
		driver.waitUntil("album in the strip with its photos", () -> !properties.isShowing()
				&& DesktopBootstrap.mainWindow.itemStrip.model.size() > before
				&& "3".equals(ItemStripDriver.query("SELECT COUNT(*) FROM TELEM WHERE TYPE = 'e'")));

		ElementBase album = ItemStripDriver.stripElement("T");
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

	/** A 64x48 JPEG with an Exif IFD0 holding the DateTime tag, in an APP1 segment after SOI. */
	private static void writeJpeg(File file, String dateTime) throws Exception
	{
		BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(Color.BLUE);
		g.fillRect(0, 0, 64, 48);
		g.dispose();
		ByteArrayOutputStream plain = new ByteArrayOutputStream();
		ImageIO.write(image, "jpg", plain);
		byte[] jpeg = plain.toByteArray();

		byte[] text = (dateTime + "\0").getBytes("US-ASCII");
		ByteArrayOutputStream app1 = new ByteArrayOutputStream();
		app1.write("Exif\0\0".getBytes("US-ASCII"));
		app1.write(new byte[] {'M', 'M', 0, 42, 0, 0, 0, 8, 0, 1}); // header, IFD0 at 8 with one entry
		app1.write(new byte[] {0x01, 0x32, 0, 2}); // DateTime (306), ASCII
		app1.write(new byte[] {0, 0, 0, (byte) text.length, 0, 0, 0, 26}); // count, value offset
		app1.write(new byte[] {0, 0, 0, 0}); // no next IFD
		app1.write(text);

		try (FileOutputStream out = new FileOutputStream(file))
		{
			out.write(jpeg, 0, 2);
			out.write(new byte[] {(byte) 0xFF, (byte) 0xE1, (byte) ((app1.size() + 2) >> 8), (byte) (app1.size() + 2)});
			app1.writeTo(out);
			out.write(jpeg, 2, jpeg.length - 2);
		}
	}
}
