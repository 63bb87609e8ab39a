package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.JInternalFrame;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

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

	@Test
	public void photoStoredInTheDatabaseTurnsTwice() throws Exception
	{
		File folder = new File(System.getProperty("user.home"), "stored");
		folder.mkdirs();
		ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", new File(folder, "stored.jpg"));
		ElementBase room = ProgramDriver.homeRoom();
		int before = ItemStripDriver.stripElements().size();
		ItemStripDriver.dropTool("E", before);
		PhotoImportDialog dialog = (PhotoImportDialog) driver.waitFor("photo import dialog", driver.text("SELSTORAGEOPTION"));
		ProgramDriver.onEdt(() -> {
			dialog.photoPathsArea.setText(folder.getPath());
			return null;
		});
		driver.click(dialog, driver.text("COPYFILEDB"));
		driver.click(dialog, driver.text("OK"));
		Window properties = driver.waitFor("properties of the album", driver.text("CREATIONDATE"));
		driver.click(properties, driver.text("OK"));
		driver.waitUntil("album in the strip", () -> !properties.isShowing()
				&& DesktopBootstrap.mainWindow.itemStrip.model.size() > before);
		ElementBase stored = ItemStripDriver.stripElements().get(before);
		ItemStripDriver.doubleClick(ItemStripDriver.cellOf(stored));
		driver.waitUntil("album opened", () -> DesktopBootstrap.mainWindow.itemStrip.model.parent == stored
				&& DesktopBootstrap.mainWindow.itemStrip.model.size() == 1);
		ElementBase photo = ItemStripDriver.stripElements().get(0);
		File thumb = new File(DesktopBootstrap.thumbDir, photo.getRecordKey() + ".jpg");

		// each quarter turn turns the photo and its picture in the strip
		for (int width : new int[] {48, 64})
		{
			ItemStripDriver.choose(ItemStripDriver.cellOf(photo), "ROTAT9");
			driver.waitUntil("photo turned to " + width + " wide", () -> {
				BufferedImage turned = ImageIO.read(thumb);
				return turned != null && turned.getWidth() == width;
			});
		}

		// back to the room, where the other photo job starts
		ProgramDriver.onEdt(() -> {
			for (AbstractButton b : ProgramDriver.find(DesktopBootstrap.mainFrame, AbstractButton.class))
				if (b.isShowing() && driver.text("BACK").equals(b.getToolTipText()))
					b.doClick();
			return null;
		});
		driver.waitUntil("room shown again", () -> DesktopBootstrap.mainWindow.itemStrip.model.parent == room);
	}

	@Test
	public void photosSavedForAPaperPrintTakeThePaperShape() throws Exception
	{
		// the contact sheet of the album; the right arrow key saves it, here for a 10 x 15 paper print
		File folder = new File(System.getProperty("user.home"), "prints");
		folder.mkdirs();
		ItemStripDriver.choose(ItemStripDriver.cellOf(album), "CARTOON");
		JInternalFrame sheet = strip.waitForFrame(driver.text("SAVEINTOFILE"));
		ImageSlidePanel view = ProgramDriver.onEdt(() -> ProgramDriver.find(sheet.getContentPane(), ImageSlidePanel.class).get(0));
		SwingUtilities.invokeLater(() -> view.dispatchEvent(new KeyEvent(view, KeyEvent.KEY_PRESSED,
				System.currentTimeMillis(), 0, KeyEvent.VK_RIGHT, KeyEvent.CHAR_UNDEFINED)));
		SavePhotoDialog dialog = driver.waitForWindow("save dialog", SavePhotoDialog.class);
		driver.click(dialog, driver.text("PAPERPRINT"));
		int typed = ProgramDriver.onEdt(() -> {
			dialog.directoryField.setText(folder.getPath());
			int n = 0;
			for (JTextField field : ProgramDriver.find(dialog, JTextField.class))
				if (field.getText().equals(driver.text("WIDTH")) || field.getText().equals(driver.text("HEIGHT")))
				{
					field.setText(field.getText().equals(driver.text("WIDTH")) ? "10" : "15");
					n++;
				}
			return n;
		});
		assertEquals("Paper width and height fields showing in the dialog", 2, typed);
		driver.click(dialog, driver.text("OK"));
		Window done = driver.waitFor("sheet saved", driver.text("OPFINISH").substring(0, driver.text("OPFINISH").indexOf('{')));
		driver.click(done, driver.text("OK"));
		SwingUtilities.invokeLater(sheet::doDefaultCloseAction);
		BufferedImage image = ImageIO.read(new File(folder, album.getName() + ".jpg"));
		assertEquals("Sheet of " + image.getWidth() + "x" + image.getHeight() + " not shaped as the 10 x 15 paper",
				image.getWidth() * 15 / 10.0, image.getHeight(), 1.0);
	}

	@Test
	public void slideshowGoesOnPastAPhotoThatIsNoImage() throws Exception
	{
		// the first photo's stored file holds no picture the program can read
		File file = new File(ProgramDriver.onEdt(() -> ((ElementList) album.getContent()).getElementAt(0).getPhotoPath(true)));
		byte[] photo = Files.readAllBytes(file.toPath());
		Files.write(file.toPath(), "no picture\n".getBytes());
		try
		{
			ItemStripDriver.choose(ItemStripDriver.cellOf(album), "SLIDESHOW");
			JInternalFrame show = strip.waitForFrame(driver.text("SWITCHSLIDE"));
			driver.waitUntil("slideshow through the photos and closed", () -> !show.isShowing());
		}
		finally
		{
			Files.write(file.toPath(), photo);
		}
	}
}
