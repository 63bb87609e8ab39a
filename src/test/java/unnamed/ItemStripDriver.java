package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JInternalFrame;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * The user's gestures on the main window that ProgramDriver does not cover: dragging a tool of the
 * file cabinet or the tool panel, or a cell of the item strip, onto a target (the program follows
 * the mouse itself: press, drags of more than 5 pixels, release over the target), double clicks and
 * popup menus of strip cells, and the creation of an Internet link item or a photo album through
 * their dialogs. Rows are read from the program's HSQL database through a second connection in the
 * same JVM.
 */
public class ItemStripDriver
{
	private final ProgramDriver driver;

	public ItemStripDriver(ProgramDriver driver)
	{
		this.driver = driver;
	}

	/** The tool (TitledIconButton) of the file cabinet or the tool panel with the given command letter. */
	public static TitledIconButton tool(String label) throws Exception
	{
		TitledIconButton tool = ProgramDriver.onEdt(() -> {
			for (TitledIconButton p : ProgramDriver.find(DesktopBootstrap.mainFrame, TitledIconButton.class))
				if (p.label.equals(label))
					return p;
			return null;
		});
		assertNotNull("No tool " + label + " showing", tool);
		return tool;
	}

	public static ThumbnailPanel cell(int index) throws Exception
	{
		return ProgramDriver.onEdt(() -> DesktopBootstrap.mainWindow.itemStrip.getCellAt(index));
	}

	/** The elements of the list the strip shows. */
	public static List<ElementBase> stripElements() throws Exception
	{
		return ProgramDriver.onEdt(() -> {
			List<ElementBase> list = new ArrayList<>();
			ElementList model = DesktopBootstrap.mainWindow.itemStrip.model;
			for (int i = 0; i < model.size(); i++)
				list.add(model.getElementAt(i));
			return list;
		});
	}

	/** The first element of the strip with the given kind (role letter), or null. */
	public static ElementBase stripElement(String kind) throws Exception
	{
		for (ElementBase e : stripElements())
			if (e.getEntryCode().equals(kind))
				return e;
		return null;
	}

	/** The strip cell showing the element. */
	public static ThumbnailPanel cellOf(ElementBase element) throws Exception
	{
		return ProgramDriver.onEdt(() -> {
			for (Object c : DesktopBootstrap.mainWindow.itemStrip.cells)
				if (ThumbnailPanel.getModel((ThumbnailPanel) c) == element)
					return (ThumbnailPanel) c;
			return null;
		});
	}

	/**
	 * Drags from the point (x, y) of the source to the centre of the target. The release runs later
	 * on the EDT, since the drop may open a modal dialog.
	 */
	public static void drag(Component source, int x, int y, Component target) throws Exception
	{
		Point to = ProgramDriver.onEdt(() -> SwingUtilities.convertPoint(target, target.getWidth() / 2, target.getHeight() / 2, source));
		send(source, MouseEvent.MOUSE_PRESSED, x, y, InputEvent.BUTTON1_DOWN_MASK, 1);
		for (int i = 1; i <= 5; i++)
			send(source, MouseEvent.MOUSE_DRAGGED, x + (to.x - x) * i / 5, y + (to.y - y) * i / 5, InputEvent.BUTTON1_DOWN_MASK, 1);
		SwingUtilities.invokeLater(() -> source.dispatchEvent(event(source, MouseEvent.MOUSE_RELEASED, to.x, to.y, 0, 1)));
	}

	/** Drags a tool onto the strip cell. */
	public static void dropTool(String label, int cellIndex) throws Exception
	{
		TitledIconButton tool = tool(label);
		drag(tool, tool.getWidth() / 2, tool.getHeight() / 2, cell(cellIndex));
	}

	/** Drags a strip cell by its image onto the target. */
	public static void dragCell(ThumbnailPanel cell, Component target) throws Exception
	{
		Rectangle image = DesktopBootstrap.imageBounds;
		drag(cell, image.x + image.width / 2, image.y + image.height / 2, target);
	}

	/** Double-clicks the image of the cell, later on the EDT. */
	public static void doubleClick(ThumbnailPanel cell)
	{
		Rectangle image = DesktopBootstrap.imageBounds;
		for (int count = 1; count <= 2; count++)
		{
			int clicks = count;
			SwingUtilities.invokeLater(() -> cell.dispatchEvent(event(cell, MouseEvent.MOUSE_CLICKED,
					image.x + image.width / 2, image.y + image.height / 2, 0, clicks)));
		}
	}

	/** Chooses the command of the cell's popup menu, later on the EDT. */
	public static void choose(ThumbnailPanel cell, String command) throws Exception
	{
		JMenuItem item = ProgramDriver.onEdt(() -> {
			for (Component c : cell.popup.getComponents())
				if (c instanceof JMenuItem && command.equals(((JMenuItem) c).getActionCommand()))
					return (JMenuItem) c;
			return null;
		});
		assertNotNull("No " + command + " in the popup menu of the cell", item);
		SwingUtilities.invokeLater(item::doClick);
	}

	/**
	 * Creates an Internet link item as a user does: drops the "Internet link" tool (F) on the first
	 * free cell of the strip, types the address into the address dialog (UrlEntryDialog) and
	 * confirms it and the properties dialog that follows. Returns the new element.
	 */
	public ElementBase createLink(String url) throws Exception
	{
		int before = stripElements().size();
		dropLink(url, before);
		ElementBase link = stripElements().get(before);
		assertEquals("b", link.getEntryCode());
		return link;
	}

	/** Drops the "Internet link" tool (F) on the given cell of the strip, enters the address and confirms the properties. */
	public void dropLink(String url, int cell) throws Exception
	{
		int before = stripElements().size();
		dropTool("F", cell);
		Window dialog = driver.waitFor("address dialog", driver.text("URLAD"));
		ProgramDriver.onEdt(() -> {
			ProgramDriver.find(dialog, JTextField.class).get(0).setText(url);
			return null;
		});
		driver.click(dialog, driver.text("OK"));
		Window properties = driver.waitFor("properties of the new link", driver.text("CREATIONDATE"));
		driver.click(properties, driver.text("OK"));
		driver.waitUntil("link in the strip", () -> !properties.isShowing()
				&& DesktopBootstrap.mainWindow.itemStrip.model.size() > before);
	}

	/**
	 * Creates a photo album as a user does: writes the photos photo1.jpg … into the folder of the
	 * given name in user.home, each a 64x48 JPEG taken (Exif DateTime) on 2021:07:0n 13:45:30, drops
	 * the "Photo" tool (E) on the first free cell of the strip, enters the folder in the photo import
	 * dialog (PhotoImportDialog) and confirms it and the properties dialog. Returns the album.
	 */
	public ElementBase createAlbum(String name, int photos) throws Exception
	{
		File folder = new File(System.getProperty("user.home"), name);
		folder.mkdirs();
		for (int n = 1; n <= photos; n++)
			writeJpeg(new File(folder, "photo" + n + ".jpg"), "2021:07:0" + n + " 13:45:30");
		int before = stripElements().size();
		dropTool("E", before);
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
				&& String.valueOf(photos).equals(query("SELECT COUNT(*) FROM TELEM WHERE TYPE = 'e'")));
		return stripElement("T");
	}

	/** Waits for the showing frame of the given title in the desktop pane of the main window. */
	public JInternalFrame waitForFrame(String title) throws Exception
	{
		JInternalFrame[] found = new JInternalFrame[1];
		driver.waitUntil("frame " + title, () -> {
			for (JInternalFrame f : DesktopBootstrap.mainWindow.getAllFrames())
				if (f.isShowing() && title.equals(f.getTitle()))
					found[0] = f;
			return found[0] != null;
		});
		return found[0];
	}

	/** The first column of each row of the query, joined by commas. */
	public static String query(String sql, Object... params) throws Exception
	{
		String url = "jdbc:hsqldb:file:" + System.getProperty("user.home") + "/sqldesktop/hsql/hsqloff";
		try (Connection c = DriverManager.getConnection(url, "sa", ""); PreparedStatement ps = c.prepareStatement(sql))
		{
			for (int i = 0; i < params.length; i++)
				ps.setObject(i + 1, params[i]);
			StringBuilder s = new StringBuilder();
			try (ResultSet rs = ps.executeQuery())
			{
				while (rs.next())
					s.append(s.length() > 0 ? "," : "").append(rs.getString(1));
			}
			return s.toString();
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

	private static void send(Component c, int id, int x, int y, int modifiers, int clicks) throws Exception
	{
		ProgramDriver.onEdt(() -> {
			c.dispatchEvent(event(c, id, x, y, modifiers, clicks));
			return null;
		});
	}

	private static MouseEvent event(Component c, int id, int x, int y, int modifiers, int clicks)
	{
		return new MouseEvent(c, id, System.currentTimeMillis(), modifiers, x, y, clicks, false, MouseEvent.BUTTON1);
	}
}
