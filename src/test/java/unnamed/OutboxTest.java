package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.List;
import java.util.zip.ZipInputStream;

import javax.mail.Address;
import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.Part;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.swing.JButton;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

/**
 * The outbox. The mail account is set up in Mail › Mail account (LabSetupDialog mode 4) with the
 * ports of a local server that is not running yet. An item sent to a person of the phone book
 * (popup Send to) cannot go: a link to it waits in Mail › Outbox, its recipient stored "not sent"
 * (ElementBase.getRecipients). With the server started, "Send all" delivers it with its attachment
 * over the account of the same session, and the outbox is empty. Sent to Bob again while the
 * server is down, it goes from the outbox to Bob under his own name.
 */
public class OutboxTest
{
	@Test
	public void mailThatCannotGoWaitsInTheOutboxUntilSent() throws Exception
	{
		DocumentJobsDriver jobs = new DocumentJobsDriver().start();
		ProgramDriver driver = jobs.driver;
		ServerSetup[] servers = account(jobs, "Bob Smith");
		GreenMail server = new GreenMail(servers);

		jobs.createDocument(jobs.file("notes.txt", "minutes of the meeting"));
		ElementBase item = DocumentJobsDriver.stripItem("notes");
		sendToBob(jobs, item);
		driver.click(driver.waitFor("mail not sent", driver.text("CONNEXMODEM")), driver.text("OK"));

		assertEquals("bob@localhost", ProgramDriver.onEdt(() -> new ElementBase(item.getRecordKey(), false, null,
				DesktopBootstrap.mainWindow.session).getRecipients().getChild(0).getCompanyName()));
		driver.menu("SENDMAIL");
		SearchResultDialog outbox = jobs.driver.waitForWindow("outbox", SearchResultDialog.class);
		assertEquals(1, (int) ProgramDriver.onEdt(() -> ProgramDriver.find(outbox, JTable.class).get(0).getRowCount()));

		server.start();
		try
		{
			driver.click(outbox, driver.text("SENDALL"));
			assertTrue(server.waitForIncomingEmail(10000, 1));
			MimeMessage got = server.getReceivedMessages()[0];
			assertEquals("bob@localhost", ((InternetAddress) got.getRecipients(Message.RecipientType.TO)[0]).getAddress());
			Multipart parts = (Multipart) got.getContent();
			Part attached = null;
			for (int i = 0; i < parts.getCount(); i++)
				if ("notes.txt".equals(parts.getBodyPart(i).getFileName()))
					attached = parts.getBodyPart(i);
			assertEquals("minutes of the meeting", GreenMailUtil.getBody(attached));
		}
		finally
		{
			server.stop();
		}
		driver.click(outbox, driver.text("CLOSEW"));
		driver.menu("SENDMAIL");
		driver.click(driver.waitFor("outbox empty", driver.text("EMPTYBOX")), driver.text("OK"));

		// sent again to Bob while the server is down, it goes from the outbox under his own name
		sendToBob(jobs, item);
		assertEquals("BOB SMITH <bob@localhost>;", sendAll(jobs, new GreenMail(servers)));
	}

	/**
	 * A memo (the Outbox tool dropped on an item, To Bob, Cc Carol) that cannot go waits in the
	 * outbox and goes to both by Send all, its text in the body row of the attached database. Sent
	 * again to Bob alone while the server is down, it waits with Bob only, and Send all delivers it
	 * to Bob alone.
	 */
	@Test
	public void memoThatCannotGoWaitsWithItsOwnRecipients() throws Exception
	{
		DocumentJobsDriver jobs = new DocumentJobsDriver().start();
		ProgramDriver driver = jobs.driver;
		ServerSetup[] servers = account(jobs, "Bob Smith", "Carol Jones");
		jobs.createDocument(jobs.file("notes.txt", "minutes of the meeting"));

		ProgramDriver.onEdt(() -> {
			ToolbarPanel toolbar = ProgramDriver.find(DesktopBootstrap.mainFrame, ToolbarPanel.class).get(0);
			ProgramDriver.find(toolbar, JTabbedPane.class).get(0).setSelectedIndex(4);
			return null;
		});
		ItemStripDriver.drag(ItemStripDriver.tool("z"), 10, 10, ItemStripDriver.cellOf(DocumentJobsDriver.stripItem("notes")));
		SendMailDialog memo = jobs.driver.waitForWindow("memo recipients", SendMailDialog.class);
		pick(jobs, memo.firstPhoneBookButton, 'S');
		pick(jobs, memo.secondPhoneBookButton, 'J');
		ProgramDriver.onEdt(() -> {
			ProgramDriver.find(memo, JTextField.class).get(0).setText("minutes");
			return null;
		});
		driver.click(memo, driver.text("MESBODY1"));
		ElementDialog text = jobs.driver.waitForWindow("the memo", ElementDialog.class);
		ProgramDriver.onEdt(() -> {
			for (JTextArea area : ProgramDriver.find(text, JTextArea.class))
				if (area.getRows() == 6)
					area.setText("see you at nine");
			return null;
		});
		driver.click(text, driver.text("OK"));
		driver.click(driver.waitFor("no connection", driver.text("CONEXFAIL")), driver.text("OK"));
		driver.click(driver.waitFor("mail not sent", driver.text("CONNEXMODEM")), driver.text("OK"));
		assertEquals("BOB SMITH <bob@localhost>;CAROL JONES <carol@localhost>", sendAll(jobs, new GreenMail(servers)));
		assertEquals("see you at nine", body(received, "minutes"));

		sendToBob(jobs, DocumentJobsDriver.stripItem("minutes"));
		assertEquals("BOB SMITH <bob@localhost>;", sendAll(jobs, new GreenMail(servers)));
	}

	/** The mail that sendAll received last. */
	private static MimeMessage received;

	/**
	 * The text of the item of that name as the database attached to the mail holds it: the body row
	 * of MAILDB under the item's key, a zip of the text file.
	 */
	private static String body(MimeMessage mail, String name) throws Exception
	{
		File dir = Files.createTempDirectory("mail").toFile();
		Multipart parts = (Multipart) mail.getContent();
		for (int i = 0; i < parts.getCount(); i++)
			if ("sqldesktop.script".equals(parts.getBodyPart(i).getFileName()))
				((MimeBodyPart) parts.getBodyPart(i)).saveFile(new File(dir, "sqldesktop.script"));
		try (Connection c = DriverManager.getConnection("jdbc:hsqldb:file:" + dir + "/sqldesktop", "sa", ""))
		{
			PreparedStatement query = c.prepareStatement("SELECT M.DATA FROM MAILDB M, TELEM T WHERE M.PRIMKEY = T.PRIMKEY AND T.NAME = ?");
			query.setString(1, name);
			ResultSet row = query.executeQuery();
			assertTrue("no body row of " + name, row.next());
			ZipInputStream zip = new ZipInputStream(row.getBinaryStream(1));
			zip.getNextEntry();
			String text = new DataInputStream(zip).readUTF();
			c.createStatement().execute("SHUTDOWN");
			return text;
		}
	}

	/**
	 * Starts the server, sends the one outbox entry by Send all and returns the To and Cc addresses
	 * of the one mail received ("to;cc"), once the outbox is empty; the mail is kept in received.
	 */
	private static String sendAll(DocumentJobsDriver jobs, GreenMail server) throws Exception
	{
		jobs.driver.menu("SENDMAIL");
		SearchResultDialog outbox = jobs.driver.waitForWindow("outbox", SearchResultDialog.class);
		assertEquals(1, (int) ProgramDriver.onEdt(() -> ProgramDriver.find(outbox, JTable.class).get(0).getRowCount()));
		server.start();
		try
		{
			jobs.driver.click(outbox, jobs.driver.text("SENDALL"));
			assertTrue(server.waitForIncomingEmail(10000, 1));
			jobs.driver.click(outbox, jobs.driver.text("CLOSEW"));
			jobs.driver.menu("SENDMAIL");
			jobs.driver.click(jobs.driver.waitFor("outbox empty", jobs.driver.text("EMPTYBOX")), jobs.driver.text("OK"));
			MimeMessage got = received = server.getReceivedMessages()[0];
			Address[] cc = got.getRecipients(Message.RecipientType.CC);
			return InternetAddress.toString(got.getRecipients(Message.RecipientType.TO)) + ";"
					+ (cc == null ? "" : InternetAddress.toString(cc));
		}
		finally
		{
			server.stop();
		}
	}

	/**
	 * Sets up the mail account (Mail › Mail account) with the ports of a local server that is not
	 * started, the user's own address, and the persons of the phone book at name@localhost; returns
	 * the server's setups.
	 */
	static ServerSetup[] account(DocumentJobsDriver jobs, String... persons) throws Exception
	{
		ProgramDriver driver = jobs.driver;
		int smtp, pop3;
		try (ServerSocket a = new ServerSocket(0); ServerSocket b = new ServerSocket(0))
		{
			smtp = a.getLocalPort();
			pop3 = b.getLocalPort();
		}
		driver.menu("MAILACCOUNT");
		LabSetupDialog account = jobs.driver.waitForWindow("mail account", LabSetupDialog.class);
		ProgramDriver.onEdt(() -> {
			account.mailUserIdField.setText("john");
			account.mailPasswordField.setText("secret");
			account.mailServerNameField.setText("127.0.0.1");
			account.transServerNameField.setText("127.0.0.1");
			account.mailPortField.setText("" + pop3);
			account.transPortField.setText("" + smtp);
			return null;
		});
		driver.click(account, driver.text("FINISH"));
		driver.click(driver.waitFor("own address missing", driver.text("MISSEMAILAD")), driver.text("OK"));
		person(jobs, null, "john@localhost");

		SwingUtilities.invokeLater(() -> DesktopBootstrap.mainWindow.openTool("1"));
		PhoneBookDialog book = jobs.driver.waitForWindow("phone book", PhoneBookDialog.class);
		for (String name : persons)
		{
			driver.click(book, driver.text("ADDPERS"));
			person(jobs, name, name.split(" ")[0].toLowerCase() + "@localhost");
		}
		driver.click(book, driver.text("CLOSEW"));
		return new ServerSetup[] {new ServerSetup(smtp, "127.0.0.1", "smtp"), new ServerSetup(pop3, "127.0.0.1", "pop3")};
	}

	/** Popup To on the item, Bob (under S) picked from the phone book, Send while the server is down. */
	private static void sendToBob(DocumentJobsDriver jobs, ElementBase item) throws Exception
	{
		ItemStripDriver.choose(ItemStripDriver.cellOf(item), "TO");
		jobs.driver.click(jobs.driver.waitForWindow("sending " + item.getName(), ElementDialog.class), jobs.driver.text("RECIPIENTS"));
		SendMailDialog send = jobs.driver.waitForWindow("recipients", SendMailDialog.class);
		pick(jobs, send.firstPhoneBookButton, 'S');
		jobs.driver.click(send, jobs.driver.text("SENDMESS"));
		jobs.driver.click(jobs.driver.waitFor("no connection", jobs.driver.text("CONEXFAIL")), jobs.driver.text("OK"));
	}

	/** Picks, through the phone book button of a recipient row, the one person listed under the letter. */
	private static void pick(DocumentJobsDriver jobs, JButton button, char letter) throws Exception
	{
		SwingUtilities.invokeLater(button::doClick);
		PhoneBookDialog pick = jobs.driver.waitForWindow("phone book", PhoneBookDialog.class);
		JTable persons = ProgramDriver.onEdt(() -> {
			pick.tabs.setSelectedIndex("ABCDEFGHIJKLMNOPQRSTUVWXYZ".indexOf(letter));
			return ProgramDriver.find(pick, JTable.class).get(0);
		});
		jobs.driver.waitUntil("one person listed under " + letter, () -> persons.getRowCount() == 1);
		ProgramDriver.onEdt(() -> {
			persons.setRowSelectionInterval(0, 0);
			return null;
		});
		jobs.driver.click(pick, jobs.driver.text("SELBUT"));
		jobs.driver.waitUntil("phone book closed", () -> !pick.isShowing());
	}

	/** Fills the name (when given) and the address of the person dialog that opens, and confirms it. */
	private static void person(DocumentJobsDriver jobs, String name, String address) throws Exception
	{
		PersonDialog dialog = jobs.driver.waitForWindow("person details", PersonDialog.class);
		ProgramDriver.onEdt(() -> {
			List<JTextField> fields = ProgramDriver.find(dialog, JTextField.class);
			if (name != null)
			{
				fields.get(0).setText(name.split(" ")[0]);
				fields.get(1).setText(name.split(" ")[1]);
			}
			// the address field is the one on the e-mail row
			for (JTextField field : fields)
				if (field.getY() == 300)
					field.setText(address);
			return null;
		});
		jobs.driver.click(dialog, jobs.driver.text("OK"));
		jobs.driver.waitUntil("person details closed", () -> !dialog.isShowing());
	}
}
