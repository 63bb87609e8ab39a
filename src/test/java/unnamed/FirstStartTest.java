package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.PropertyResourceBundle;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.Test;

/**
 * The first start of the program on an empty data folder, driven as a user would through the
 * real dialogs: connection wizard, first-user notice, room wizard, person details, licence,
 * password, quick start notice. At the end the main window must show the user's home room.
 * The program folder is target/ (the build copies src/main/app there); the data folder is
 * user.home/sqldesktop, with a fresh user.home below target/. The program runs in the test JVM:
 * a System.exit of the program ends the run, and Surefire then reports the fork as crashed.
 */
public class FirstStartTest
{
	private static final long STEP_TIMEOUT_MS = 30000;
	private static final String FIRST = "John";
	private static final String LAST = "Doe";
	private static final String PASSWORD = "secret1";

	private PropertyResourceBundle messages;
	private final Set<Window> handled = new HashSet<>();
	private final AtomicReference<Throwable> startFailure = new AtomicReference<>();
	private Thread start;

	@Test
	public void firstStartOpensTheHomeRoom() throws Exception
	{
		File appDir = new File("target").getAbsoluteFile();
		try (FileInputStream in = new FileInputStream(new File(appDir, "mes_us.txt")))
		{
			messages = new PropertyResourceBundle(in);
		}
		Locale.setDefault(Locale.US);
		System.setProperty("user.dir", appDir.getPath());
		System.setProperty("user.home", Files.createTempDirectory(appDir.toPath(), "home").toString());

		// main shows its modal dialogs from the calling thread and returns once the main window is up.
		start = new Thread(() -> {
			try
			{
				sqldesktop.main(new String[0]);
			}
			catch (Throwable t)
			{
				startFailure.set(t);
			}
		}, "first start");
		start.setDaemon(true);
		start.start();

		Window wizard = waitFor("connection wizard", text("FNAME"));
		type(wizard, "FNAME", FIRST);
		type(wizard, "LNAME", LAST);
		type(wizard, "PASSWORD", PASSWORD);
		click(wizard, text("FINISH"));

		click(waitFor("first user notice", text("FIRSTUSER")), text("OK"));
		click(waitFor("room wizard", text("CREATIONLAB")), text("FINISH"));
		click(waitFor("person details", text("ADDPHONE")), text("OK"));
		click(waitFor("licence agreement", text("DECLINE")), text("ACCEPT"));
		Window password = waitFor("choose password", text("PSWCONF1"));
		onEdt(() -> {
			for (JPasswordField field : find(password, JPasswordField.class))
				field.setText(PASSWORD);
			return null;
		});
		click(password, text("OK"));

		click(waitFor("quick start notice", text("PRINTQSU")), text("OK"));

		// The notice is followed by the quick start guide in the web browser. Where no browser is
		// found (as on a bare build machine) the program searches for one and says so: the user
		// stops the search and confirms the messages.
		Map<String, String> noBrowser = Map.of(text("SEARCHING"), text("STOP"),
				text("BROWSERNOTFOUND"), text("OK"),
				text("BROWSERROR").substring(0, text("BROWSERROR").indexOf('{')), text("OK"));

		// The wizard keeps the names in capitals, and the home room is named after the user:
		// userSettings.serverName (the first name) and userName (the last name), see runSetup.
		// PhotoGrid.loadModel titles the main frame "<product>  -  Room   <room name>" when it shows a room.
		String room = (FIRST + " " + LAST).toUpperCase(Locale.US);
		waitUntil("main window showing the home room", () -> {
			for (Window w : Window.getWindows())
				for (Map.Entry<String, String> answer : noBrowser.entrySet())
					if (w.isShowing() && !handled.contains(w) && texts(w).contains(answer.getKey()))
					{
						handled.add(w);
						press(w, answer.getValue());
					}
			return DesktopBootstrap.mainFrame != null && DesktopBootstrap.mainWindow != null
				&& DesktopBootstrap.mainWindow.isShowing()
				&& DesktopBootstrap.mainFrame.getTitle().endsWith(text("SALLEC") + "   " + room);
		});
		assertEquals(room, onEdt(() -> DesktopBootstrap.mainWindow.itemStrip.model.parent.getName()));
		assertEquals(DesktopBootstrap.selectedElement, onEdt(() -> DesktopBootstrap.mainWindow.itemStrip.model.parent));
	}

	private String text(String key)
	{
		return messages.getString(key);
	}

	/** Waits for a new showing window holding the given text. */
	private Window waitFor(String step, String expected) throws Exception
	{
		List<Window> found = new ArrayList<>();
		waitUntil(step + " (a window showing \"" + expected + "\")", () -> {
			for (Window w : Window.getWindows())
				if (w.isShowing() && !handled.contains(w) && texts(w).contains(expected))
					found.add(w);
			return !found.isEmpty();
		});
		handled.add(found.get(0));
		return found.get(0);
	}

	/** Polls the condition on the EDT; an error box, a failed start or the timeout fail the step. */
	private void waitUntil(String step, Callable<Boolean> condition) throws Exception
	{
		long end = System.currentTimeMillis() + STEP_TIMEOUT_MS;
		while (!onEdt(condition))
		{
			String windows = onEdt(FirstStartTest::showing);
			if (windows.contains(SqlErrorDialog.class.getSimpleName() + ":"))
				fail("Step \"" + step + "\": an error box appeared.\n" + windows);
			if (startFailure.get() != null)
				fail("Step \"" + step + "\": the start failed.\n" + windows + stackTrace(startFailure.get()));
			if (!start.isAlive() && !onEdt(condition))
				fail("Step \"" + step + "\": the start returned.\n" + windows);
			if (System.currentTimeMillis() > end)
				fail("Step \"" + step + "\" not reached in " + STEP_TIMEOUT_MS / 1000 + " s.\n" + windows
						+ "Start thread:\n" + stackTrace(start.getStackTrace()));
			Thread.sleep(100);
		}
	}

	/** Types into the text field on the row of the label with the given message key. */
	private void type(Window w, String labelKey, String value) throws Exception
	{
		String missing = onEdt(() -> {
			for (JLabel label : find(w, JLabel.class))
				if (text(labelKey).equals(label.getText()))
				{
					int y = SwingUtilities.convertPoint(label, 0, label.getHeight() / 2, w).y;
					for (JTextComponent field : find(w, JTextComponent.class))
					{
						int top = SwingUtilities.convertPoint(field, 0, 0, w).y;
						if (top <= y && y < top + field.getHeight())
						{
							field.setText(value);
							return null;
						}
					}
				}
			return "No field beside a label " + text(labelKey) + " in " + texts(w);
		});
		if (missing != null)
			fail(missing);
	}

	private void click(Window w, String buttonText) throws Exception
	{
		String missing = onEdt(() -> press(w, buttonText));
		if (missing != null)
			fail(missing);
	}

	/**
	 * On the EDT: clicks the Swing or AWT button with the given text, later, since the click may
	 * open a modal dialog. Returns null, or what is missing.
	 */
	private static String press(Window w, String buttonText)
	{
		for (AbstractButton b : find(w, AbstractButton.class))
			if (buttonText.equals(b.getText()))
			{
				SwingUtilities.invokeLater(b::doClick);
				return null;
			}
		for (Button b : find(w, Button.class))
			if (buttonText.equals(b.getLabel()))
			{
				SwingUtilities.invokeLater(() -> b.dispatchEvent(
						new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getActionCommand())));
				return null;
			}
		return "No button " + buttonText + " in " + texts(w);
	}

	private static <T> List<T> find(Container c, Class<T> type)
	{
		List<T> list = new ArrayList<>();
		for (Component child : c.getComponents())
			if (child.isShowing())
			{
				if (type.isInstance(child))
					list.add(type.cast(child));
				if (child instanceof Container)
					list.addAll(find((Container) child, type));
			}
		return list;
	}

	/** The title and the texts of the showing labels, buttons, text components and option panes. */
	private static String texts(Window w)
	{
		StringBuilder s = new StringBuilder();
		if (w instanceof Dialog)
			s.append(((Dialog) w).getTitle());
		if (w instanceof Frame)
			s.append(((Frame) w).getTitle());
		for (Component c : find(w, Component.class))
		{
			String t = null;
			if (c instanceof JLabel)
				t = ((JLabel) c).getText();
			else if (c instanceof AbstractButton)
				t = "[" + ((AbstractButton) c).getText() + "]";
			else if (c instanceof Button)
				t = "[" + ((Button) c).getLabel() + "]";
			else if (c instanceof JTextComponent && !(c instanceof JPasswordField))
				t = ((JTextComponent) c).getText();
			else if (c instanceof JOptionPane)
				t = String.valueOf(((JOptionPane) c).getMessage());
			if (t != null && t.length() > 0)
				s.append(" | ").append(t);
		}
		return s.toString();
	}

	private static String showing()
	{
		StringBuilder s = new StringBuilder("Showing windows:\n");
		for (Window w : Window.getWindows())
			if (w.isShowing())
				s.append("  ").append(w.getClass().getSimpleName()).append(": ").append(texts(w)).append('\n');
		return s.toString();
	}

	private static <T> T onEdt(Callable<T> call) throws Exception
	{
		List<T> result = new ArrayList<>();
		Exception[] failure = new Exception[1];
		SwingUtilities.invokeAndWait(() -> {
			try
			{
				result.add(call.call());
			}
			catch (Exception e)
			{
				failure[0] = e;
			}
		});
		if (failure[0] != null)
			throw failure[0];
		return result.get(0);
	}

	private static String stackTrace(Throwable t)
	{
		StringWriter s = new StringWriter();
		t.printStackTrace(new PrintWriter(s));
		return s.toString();
	}

	private static String stackTrace(StackTraceElement[] trace)
	{
		StringBuilder s = new StringBuilder();
		for (StackTraceElement e : trace)
			s.append("  at ").append(e).append('\n');
		return s.toString();
	}
}
