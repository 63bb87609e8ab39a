package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Toolkit;
import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Properties;
import java.util.logging.Logger;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.sun.net.httpserver.HttpServer;

/**
 * Options › NEWRELEASE: BigFileDialog.checkForNewRelease fetches the release file into
 * dataDir/newrel.txt (ReleaseCheckTask through FileRewriter, on a foxtrot worker), compares its
 * MAJOR/MINOR with the running version and stamps LASTCHECK, which the quit check reads back from
 * dataDir every 30 days. The site is answered by a local HTTP proxy, so nothing leaves the host.
 */
public class ReleaseCheckTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private HttpServer proxy;

	@Before
	public void setUp() throws Exception
	{
		MessageDialogs.loadMessages(Locale.US, DesktopBootstrap.fileSeparator, new File("src/main/app").getAbsolutePath());
		MessageDialogs.logger = Logger.getLogger("com.vellator");
		DesktopBootstrap.appDir = tmp.newFolder("app").getPath();
		DesktopBootstrap.dataDir = tmp.newFolder("data").getPath();
		DesktopBootstrap.autoSave = false;
		DesktopBootstrap.pendingMessage = null;
		// set at start (DesktopBootstrap's constructor); the progress window is centred with it
		MessageDialogs.dialogSize = Toolkit.getDefaultToolkit().getScreenSize();

		// the release file of the running version: no new release to offer
		final String major = MessageDialogs.version.substring(0, MessageDialogs.version.indexOf("."));
		final String minor = MessageDialogs.version.substring(major.length() + 1);
		proxy = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		proxy.createContext("/", exchange -> {
			byte[] body = ("MAJOR=" + major + "\nMINOR=" + minor + "\n").getBytes(StandardCharsets.ISO_8859_1);
			exchange.sendResponseHeaders(200, body.length);
			OutputStream out = exchange.getResponseBody();
			out.write(body);
			out.close();
		});
		proxy.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + proxy.getAddress().getPort());
	}

	@After
	public void tearDown()
	{
		proxy.stop(0);
		DesktopBootstrap.autoSave = true;
	}

	@Test
	public void releaseFileIsFetchedAndTheCheckStamped() throws Exception
	{
		long before = System.currentTimeMillis();

		// the menu runs it on the event thread, where foxtrot keeps the progress window painted
		SwingUtilities.invokeAndWait(() -> new BigFileDialog(null).checkForNewRelease(true));

		assertNull(DesktopBootstrap.pendingMessage);
		Properties p = new Properties();
		FileInputStream in = new FileInputStream(new File(DesktopBootstrap.dataDir, "newrel.txt"));
		p.load(in);
		in.close();
		assertTrue(p.getProperty("MAJOR").length() > 0);
		assertTrue(Long.parseLong(p.getProperty("LASTCHECK")) >= before);
		assertFalse(new File(DesktopBootstrap.appDir, "newrel.txt").exists());
	}
}
