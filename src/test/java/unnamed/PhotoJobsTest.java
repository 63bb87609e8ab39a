package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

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
 * The album is made as a user does, with the Photo tool (see PhotoAlbumTest).
 */
public class PhotoJobsTest
{
	private static final ProgramDriver driver = new ProgramDriver();
	private static ElementBase album;

	@BeforeClass
	public static void firstStartWithAlbum() throws Exception
	{
		driver.setUp();
		driver.firstStart("John", "Doe", "secret1");
		File folder = new File(System.getProperty("user.home"), "camera");
		folder.mkdirs();
		for (int n = 1; n <= 2; n++)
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
				&& "2".equals(ItemStripDriver.query("SELECT COUNT(*) FROM TELEM WHERE TYPE = 'e'"))
				&& DesktopBootstrap.mainWindow.itemStrip.model.size() > before);
		album = ItemStripDriver.stripElement("T");
	}

	@Test
	public void photoCommands() throws Exception
	{
		// the slideshow of the album, from its cell in the room
		ItemStripDriver.choose(ItemStripDriver.cellOf(album), "SLIDESHOW");
		JInternalFrame[] show = new JInternalFrame[1];
		driver.waitUntil("slideshow frame in the desktop pane", () -> {
			for (JInternalFrame f : DesktopBootstrap.mainWindow.getAllFrames())
				if (driver.text("SWITCHSLIDE").equals(f.getTitle()) && f.isShowing())
					show[0] = f;
			return show[0] != null;
		});
		assertEquals("No picture panel in the slideshow", 1,
				(int) ProgramDriver.onEdt(() -> ProgramDriver.find(show[0].getContentPane(), ImageSlidePanel.class).size()));
		// the timer shows the second photo after 5 s and closes the show after 5 s more
		driver.waitUntil("slideshow through the photos and closed", () -> !show[0].isShowing());

		ItemStripDriver.doubleClick(ItemStripDriver.cellOf(album));
		driver.waitUntil("album opened", () -> DesktopBootstrap.mainWindow.itemStrip.model.parent == album
				&& DesktopBootstrap.mainWindow.itemStrip.model.size() == 2);
		ElementBase photo = ItemStripDriver.stripElements().get(0);
		File file = new File(ProgramDriver.onEdt(() -> photo.getPhotoPath(true)));
		BufferedImage image = ImageIO.read(file);
		assertEquals(64, image.getWidth());

		// the picture information
		ItemStripDriver.choose(ItemStripDriver.cellOf(photo), "IMAGEINF");
		Window[] shown = new Window[1];
		driver.waitUntil("picture information", () -> {
			for (Window w : Window.getWindows())
				if (w instanceof ImageInfoDialog && w.isShowing())
					shown[0] = w;
			return shown[0] != null;
		});
		Window info = shown[0];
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
