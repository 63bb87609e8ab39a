package unnamed;

import static org.junit.Assert.fail;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.management.ManagementFactory;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.PropertyResourceBundle;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Drives the program in the test JVM as a user would, through the real dialogs: Swing tree
 * walking, clicks on the EDT, waits for windows by their texts from mes_us.txt.
 * The program folder is target/ (the build copies src/main/app there); the data folder is
 * user.home/sqldesktop, with a fresh user.home below target/. The program runs in the test JVM:
 * a System.exit of the program ends the run, and Surefire then reports the fork as crashed.
 * The program keeps its state in statics: main runs once per JVM. Further starts, and every step
 * that ends the process (quit, a refused login), run in child JVMs (runChild, childSession).
 */
public class ProgramDriver
{
	public static final long STEP_TIMEOUT_MS = 30000;
	public static final long CHILD_TIMEOUT_MS = 120000;

	/** The steps of a program session in a child JVM. */
	public interface Session
	{
		void run(ProgramDriver driver) throws Exception;
	}

	private PropertyResourceBundle messages;
	private final Set<Window> handled = new HashSet<>();
	private final AtomicReference<Throwable> startFailure = new AtomicReference<>();
	private Thread start;

	/** The program folder target/, the messages, the US locale and a fresh user.home below target/. */
	public File setUp() throws IOException
	{
		File appDir = new File("target").getAbsoluteFile();
		setUp(appDir, Files.createTempDirectory(appDir.toPath(), "home").toFile());
		return appDir;
	}

	/** The given program folder and user.home (which may hold the data of an earlier start). */
	public void setUp(File appDir, File home) throws IOException
	{
		try (FileInputStream in = new FileInputStream(new File(appDir, "mes_us.txt")))
		{
			messages = new PropertyResourceBundle(in);
		}
		Locale.setDefault(Locale.US);
		System.setProperty("user.dir", appDir.getPath());
		System.setProperty("user.home", home.getPath());
	}

	/** Runs main on a background thread: main shows its modal dialogs from the calling thread and returns once the main window is up. */
	public void start(String name)
	{
		start = new Thread(() -> {
			try
			{
				sqldesktop.main(new String[0]);
			}
			catch (Throwable t)
			{
				startFailure.set(t);
			}
		}, name);
		start.setDaemon(true);
		start.start();
	}

	/**
	 * The later start: the connection wizard shows the saved connection; the user types the
	 * password and finishes. Returns the texts of the wizard as it was shown.
	 */
	public String login(String password) throws Exception
	{
		start("login");
		Window wizard = waitFor("connection wizard", text("FNAME"));
		String shown = onEdt(() -> texts(wizard));
		type(wizard, "PASSWORD", password);
		click(wizard, text("FINISH"));
		return shown;
	}

	/** Waits for a (new or shown again) window with the given text, fills its password fields and clicks OK. */
	public void enterPassword(String step, String expected, String password) throws Exception
	{
		Window w = waitFor(step, expected);
		// a dialog asking again is hidden and shown at once: its hiding is caught by a listener too
		AtomicBoolean hidden = new AtomicBoolean();
		ComponentAdapter listener = new ComponentAdapter()
		{
			public void componentHidden(ComponentEvent e)
			{
				hidden.set(true);
			}
		};
		onEdt(() -> {
			for (JPasswordField field : find(w, JPasswordField.class))
				field.setText(password);
			w.addComponentListener(listener);
			return null;
		});
		click(w, text("OK"));
		waitUntil(step + " closed", () -> hidden.get() || !w.isShowing());
		onEdt(() -> {
			w.removeComponentListener(listener);
			return null;
		});
		handled.remove(w);
	}

	/** Clicks the item with the given message key in the menu bar of the main window, later. */
	public void menu(String itemKey) throws Exception
	{
		String missing = onEdt(() -> {
			JMenuBar bar = DesktopBootstrap.mainFrame.getJMenuBar();
			for (int i = 0; i < bar.getMenuCount(); i++)
				for (Component c : bar.getMenu(i).getMenuComponents())
					if (c instanceof JMenuItem && text(itemKey).equals(((JMenuItem) c).getText()))
					{
						SwingUtilities.invokeLater(((JMenuItem) c)::doClick);
						return null;
					}
			return "No menu item " + text(itemKey);
		});
		if (missing != null)
			fail(missing);
	}

	/** File › Quit, and OK on the quit options as they are (quit without backup): the program ends the process. */
	public void quit() throws Exception
	{
		menu("QUIT");
		click(waitFor("quit options", text("QUITANDRESTORE")), text("OK"));
	}

	/** Closes the main window as a window manager would, and OKs the quit options: the program ends the process. */
	public void closeMainWindow() throws Exception
	{
		SwingUtilities.invokeLater(() -> DesktopBootstrap.mainFrame.dispatchEvent(
				new WindowEvent(DesktopBootstrap.mainFrame, WindowEvent.WINDOW_CLOSING)));
		click(waitFor("quit options", text("QUITANDRESTORE")), text("OK"));
	}

	/**
	 * Runs the main method of the given class in a child JVM with the class path and flags of this
	 * one, the program folder and the user.home as its first two arguments; the output goes to the
	 * log file. Returns the exit code.
	 */
	public static int runChild(File log, Class<?> main, File appDir, File home, String... args) throws Exception
	{
		List<String> command = new ArrayList<>();
		command.add(new File(System.getProperty("java.home"), "bin/java").getPath());
		command.addAll(ManagementFactory.getRuntimeMXBean().getInputArguments());
		command.add("-cp");
		command.add(System.getProperty("java.class.path"));
		command.add(main.getName());
		command.add(appDir.getPath());
		command.add(home.getPath());
		command.addAll(List.of(args));
		Process child = new ProcessBuilder(command).directory(appDir).redirectErrorStream(true)
				.redirectOutput(log).start();
		if (!child.waitFor(CHILD_TIMEOUT_MS, TimeUnit.MILLISECONDS))
		{
			child.destroyForcibly().waitFor();
			fail(main.getSimpleName() + " " + List.of(args) + " did not end in " + CHILD_TIMEOUT_MS / 1000
					+ " s:\n" + new String(Files.readAllBytes(log.toPath())));
		}
		return child.exitValue();
	}

	/**
	 * In a child JVM started by runChild: runs the session in the program and data folders of the
	 * arguments. The session ends with a step that makes the program end the process; exit code 1
	 * tells of a failed step, 2 of a program that did not end.
	 */
	public static void childSession(String[] args, Session session)
	{
		try
		{
			ProgramDriver driver = new ProgramDriver();
			driver.setUp(new File(args[0]), new File(args[1]));
			session.run(driver);
			Thread.sleep(STEP_TIMEOUT_MS);
			System.out.println("The program did not end.\n" + onEdt(ProgramDriver::showing));
			System.exit(2);
		}
		catch (Throwable t)
		{
			t.printStackTrace(System.out);
			System.exit(1);
		}
	}

	/** The first start on an empty data folder, through the real dialogs, up to the main window showing the home room. */
	public void firstStart(String first, String last, String password) throws Exception
	{
		start("first start");

		Window wizard = waitFor("connection wizard", text("FNAME"));
		type(wizard, "FNAME", first);
		type(wizard, "LNAME", last);
		type(wizard, "PASSWORD", password);
		if (server != null)
			chooseServer((ConnectionWizardDialog) wizard);
		click(wizard, text("FINISH"));

		click(waitFor("first user notice", text("FIRSTUSER")), text("OK"));
		click(waitFor("room wizard", text("CREATIONLAB")), text("FINISH"));
		click(waitFor("person details", text("ADDPHONE")), text("OK"));
		click(waitFor("licence agreement", text("DECLINE")), text("ACCEPT"));
		Window choose = waitFor("choose password", text("PSWCONF1"));
		onEdt(() -> {
			for (JPasswordField field : find(choose, JPasswordField.class))
				field.setText(password);
			return null;
		});
		click(choose, text("OK"));

		waitUntil("default programs offered", this::answerOffers);
		click(waitFor("quick start notice", text("PRINTQSU")), text("OK"));

		waitForHomeRoom(first, last);
		// each program refused leaves a notice that closes itself after a second
		waitUntil("default program notices closed", () -> !showing().contains(text("NEXTDOC")));
	}

	/** The answer (YES or NO) firstStart gives to each default program offered for the empty file cabinet. */
	public String offerAnswer = "NO";

	/** On the EDT: answers the default program offers with offerAnswer; true once the quick start notice shows. */
	private boolean answerOffers()
	{
		for (Window w : Window.getWindows())
			if (w.isShowing() && !handled.contains(w) && texts(w).startsWith(text("CREATTITLE")))
			{
				handled.add(w);
				press(w, text(offerAnswer));
			}
		return showing().contains(text("PRINTQSU"));
	}

	/**
	 * Waits for the main window showing the home room of the user, answering the browser dialogs
	 * on the way; returns the room name.
	 */
	public String waitForHomeRoom(String first, String last) throws Exception
	{
		// The wizard keeps the names in capitals, and the home room is named after the user:
		// userSettings.serverName (the first name) and userName (the last name), see runSetup.
		// PhotoGrid.loadModel titles the main frame "<product>  -  Room   <room name>" when it shows a room.
		String room = (first + " " + last).toUpperCase(Locale.US);
		waitUntil("main window showing the home room", () -> {
			answerBrowserDialogs();
			return DesktopBootstrap.mainFrame != null && DesktopBootstrap.mainWindow != null
				&& DesktopBootstrap.mainWindow.isShowing()
				&& DesktopBootstrap.mainFrame.getTitle().endsWith(text("SALLEC") + "   " + room);
		});
		// main has returned: the next steps run from the main window
		start = null;
		return room;
	}

	/** The room the main window shows. */
	public static ElementBase homeRoom() throws Exception
	{
		return onEdt(() -> DesktopBootstrap.mainWindow.itemStrip.model.parent);
	}

	/**
	 * On the EDT. The quick start notice is followed by the quick start guide in the web browser.
	 * Where no browser is found (as on a bare build machine) the program searches for one and says
	 * so: the user stops the search and confirms the messages.
	 */
	public void answerBrowserDialogs()
	{
		Map<String, String> noBrowser = Map.of(text("SEARCHING"), text("STOP"),
				text("BROWSERNOTFOUND"), text("OK"),
				text("BROWSERROR").substring(0, text("BROWSERROR").indexOf('{')), text("OK"));
		for (Window w : Window.getWindows())
			for (Map.Entry<String, String> answer : noBrowser.entrySet())
				if (w.isShowing() && !handled.contains(w) && texts(w).contains(answer.getKey()))
				{
					handled.add(w);
					press(w, answer.getValue());
				}
	}

	public String text(String key)
	{
		return messages.getString(key);
	}

	/** Waits for a new showing window holding the given text. */
	public Window waitFor(String step, String expected) throws Exception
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

	/** The first start of John Doe (password secret1) in a fresh user.home, up to the main window showing the home room. */
	public void firstStart() throws Exception
	{
		setUp();
		firstStart("John", "Doe", "secret1");
	}

	/** Waits for a showing window of the given class. */
	public <T extends Window> T waitForWindow(String step, Class<T> type) throws Exception
	{
		List<T> found = new ArrayList<>();
		waitUntil(step + " (a " + type.getSimpleName() + ")", () -> {
			found.add(0, showingWindow(type));
			return found.get(0) != null;
		});
		return found.get(0);
	}

	public static <T extends Window> T showingWindow(Class<T> type)
	{
		for (Window w : Window.getWindows())
			if (w.isShowing() && type.isInstance(w))
				return type.cast(w);
		return null;
	}

	/** Polls the condition on the EDT; an error box, a failed start or the timeout fail the step. */
	public void waitUntil(String step, Callable<Boolean> condition) throws Exception
	{
		long end = System.currentTimeMillis() + STEP_TIMEOUT_MS;
		while (!onEdt(condition))
		{
			if (server != null)
				onEdt(this::confirmNotices);
			String windows = onEdt(ProgramDriver::showing);
			if (windows.contains(SqlErrorDialog.class.getSimpleName() + ":") || windows.contains("ERROR ID ="))
				fail("Step \"" + step + "\": an error box appeared.\n" + windows);
			if (startFailure.get() != null)
				fail("Step \"" + step + "\": the start failed.\n" + windows + stackTrace(startFailure.get()));
			if (start != null && !start.isAlive() && !onEdt(condition))
				fail("Step \"" + step + "\": the start returned.\n" + windows);
			if (System.currentTimeMillis() > end)
				fail("Step \"" + step + "\" not reached in " + STEP_TIMEOUT_MS / 1000 + " s.\n" + windows
						+ (start == null ? "" : "Start thread:\n" + stackTrace(start.getStackTrace())));
			Thread.sleep(100);
		}
	}

	/** Types into the text field on the row of the label with the given message key. */
	public void type(Window w, String labelKey, String value) throws Exception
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

	public void click(Window w, String buttonText) throws Exception
	{
		String missing = onEdt(() -> press(w, buttonText));
		if (missing != null)
			fail(missing);
	}

	/**
	 * On the EDT: clicks the Swing or AWT button with the given text, later, since the click may
	 * open a modal dialog. Returns null, or what is missing.
	 */
	public static String press(Window w, String buttonText)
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

	public static <T> List<T> find(Container c, Class<T> type)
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
	public static String texts(Window w)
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

	public static String showing()
	{
		StringBuilder s = new StringBuilder("Showing windows:\n");
		for (Window w : Window.getWindows())
			if (w.isShowing())
				s.append("  ").append(w.getClass().getSimpleName()).append(": ").append(texts(w)).append('\n');
		return s.toString();
	}

	public static <T> T onEdt(Callable<T> call) throws Exception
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

	public static String stackTrace(Throwable t)
	{
		StringWriter s = new StringWriter();
		t.printStackTrace(new PrintWriter(s));
		return s.toString();
	}

	public static String stackTrace(StackTraceElement[] trace)
	{
		StringBuilder s = new StringBuilder();
		for (StackTraceElement e : trace)
			s.append("  at ").append(e).append('\n');
		return s.toString();
	}

	/** The server database the first start chooses: the label of its button in the connection wizard, the user, the password and, where given, the URL; null keeps the embedded database. */
	public String[] server;

	/**
	 * The second and third pages of the connection wizard: the server's button (Derby asks for the
	 * server's name and fills in its own URL, user and password), the user and the password.
	 */
	private void chooseServer(ConnectionWizardDialog wizard) throws Exception
	{
		click(wizard, text("NEXT"));
		click(wizard, server[0]);
		if (server[0].equals(wizard.cloudscapeLabel))
		{
			Window host = waitFor("server name", text("SERVERNAME"));
			type(host, "SERVERNAME1", "localhost");
			click(host, text("OK"));
		}
		click(wizard, text("NEXT"));
		type(wizard, "USERID", server[1]);
		type(wizard, "PASSWORD", server[2]);
		if (server.length > 3)
			onEdt(() -> {
				wizard.urlField.setText(server[3]);
				return null;
			});
	}

	/**
	 * On the EDT. On a server database the program shows a notice as it makes or loads each part
	 * ("Creating panel 1...", "Loading the briefcases..."), which closes itself after 2 or 3 s:
	 * the user confirms it at once. On Derby the rooms keep their files in local folders, which
	 * the program offers to create: the user says yes.
	 */
	private Void confirmNotices()
	{
		String createFolder = text("CREATLOCALREP").substring(0, text("CREATLOCALREP").indexOf('{'));
		for (Window w : Window.getWindows())
			if (w instanceof MessageDialog2 && w.isShowing() && texts(w).contains("..."))
				press(w, text("OK"));
			else if (w.isShowing() && !handled.contains(w) && texts(w).contains(createFolder))
			{
				handled.add(w);
				press(w, text("YES"));
			}
		return null;
	}
}
