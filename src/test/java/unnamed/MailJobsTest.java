package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Rectangle;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.Locale;
import java.util.Vector;
import java.util.logging.Logger;

import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.Part;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

/**
 * The two mail jobs through MailSender against a local mail server: an item's mail goes out over
 * SMTP, and waiting mail is listed from a POP3 mailbox. MailSender is configured as MyDesktopPane
 * does, from the account record (config) and the EmailProperties the setup wizard fills.
 */
public class MailJobsTest
{
	@Rule
	public TemporaryFolder work = new TemporaryFolder();

	private GreenMail server;
	private ConnectionHolder session;
	private LocalFileConfig config;
	private EmailProperties mprop;

	@Before
	public void setUp() throws Exception
	{
		server = new GreenMail(new ServerSetup[] {new ServerSetup(0, "127.0.0.1", "smtp").dynamicPort(),
				new ServerSetup(0, "127.0.0.1", "pop3").dynamicPort()});
		server.start();
		server.setUser("ann@localhost", "ann", "secret");

		DesktopBootstrap.appDir = new File("src/main/app").getAbsolutePath();
		MessageDialogs.loadMessages(Locale.US, DesktopBootstrap.fileSeparator, DesktopBootstrap.appDir);
		MessageDialogs.logger = Logger.getLogger("com.vellator");
		// the program's quiet mode: a message MailSender would show is kept in pendingMessage
		// (checked in tearDown) instead of opening a modal dialog
		DesktopBootstrap.autoSave = false;
		DesktopBootstrap.pendingMessage = null;
		DesktopBootstrap.userSettings = new BackgroundSettings();
		DesktopBootstrap.userSettings.serverName = "Ann";
		DesktopBootstrap.userSettings.userName = "Lee";
		DesktopBootstrap.userSettings.email = "ann@localhost";
		DesktopBootstrap.userSettings.baseDir = work.getRoot().getPath();

		// the account as the setup wizard stores it
		FileSettings account = new FileSettings();
		account.setMailUserId("ann");
		account.setMailPsw(PbeCipher.encode("secret"));
		account.setMailStorProt("pop3");
		account.setMailStorClas("com.sun.mail.pop3.POP3Store");
		account.setMailStorSer("127.0.0.1");
		account.setMailTransProt("smtp");
		account.setMailTransClas("com.sun.mail.smtp.SMTPTransport");
		account.setMailTransSer("127.0.0.1");
		config = new LocalFileConfig(account);
		session = new ConnectionHolder("", DatabaseVendor.HSQL, null);
		DesktopBootstrap.bodyPanelBounds = new Rectangle(3, 36, 156, 105);
		mprop = new EmailProperties(new ElementBase(session), config.getSource(), config.getPassword());
		mprop.sequence = server.getPop3().getPort();
		mprop.priority = server.getSmtp().getPort();
		mprop.blocked = true;
		mprop.primaryText = "ann";
		mprop.secondaryText = PbeCipher.encode("secret");
	}

	@After
	public void tearDown()
	{
		server.stop();
		DesktopBootstrap.autoSave = true;
		assertNull(DesktopBootstrap.pendingMessage);
	}

	/** As MyDesktopPane.sendByMail and receiveMail do. */
	private MailSender configuredSender()
	{
		MailSender mg = new MailSender(session);
		mg.configure(config.getMailStorProt(), config.getPath(), config.getMailStorSer(), mprop.primaryKey,
				PbeCipher.decode(mprop.secondaryKey), mprop.sequence, mprop.verified, config.getTag(),
				config.getMailTransClas(), config.getMailTransSer(), mprop.primaryText, PbeCipher.decode(mprop.secondaryText),
				mprop.priority, mprop.blocked, mprop.deleted);
		return mg;
	}

	@Test
	public void itemMailGoesOutOverSmtpWithItsAttachment() throws Exception
	{
		File notes = work.newFile("notes.txt");
		FileWriter w = new FileWriter(notes);
		w.write("minutes of the meeting");
		w.close();
		PartyName bob = new PartyName();
		bob.setFirstName("Bob");
		bob.setLastName("Smith");
		bob.setCompanyName("bob@example.com");
		EntryGroup recipients = new EntryGroup();
		recipients.addChild(bob);

		MailSender mg = configuredSender();
		Message header = mg.createHeader("Minutes", "f", recipients);
		Multipart mp = MailSender.addText((Multipart) null, "Here are the minutes.");
		mp = MailSender.addFile(mp, notes.getPath());
		assertTrue(mg.sendMultipart(header, mp, true));

		assertTrue(server.waitForIncomingEmail(5000, 1));
		MimeMessage got = server.getReceivedMessages()[0];
		assertEquals("Minutes " + MessageDialogs.messages.getMessage("SQLDESKTOPMAILTAG"), got.getSubject());
		assertEquals("bob@example.com", ((InternetAddress) got.getRecipients(Message.RecipientType.TO)[0]).getAddress());
		Part attached = ((Multipart) got.getContent()).getBodyPart(1);
		assertEquals("notes.txt", attached.getFileName());
		assertEquals("minutes of the meeting", GreenMailUtil.getBody(attached));
	}

	@Test
	public void waitingMailIsListedFromPop3() throws Exception
	{
		MimeMessage waiting = GreenMailUtil.newMimeMessage("From: Bob Smith <bob@example.com>\r\n"
				+ "To: ann@localhost\r\nSubject: Holiday photos\r\n\r\nSee you soon.\r\n");
		server.getUserManager().getUser("ann").deliver(waiting);

		MailSender md = configuredSender();
		assertTrue(md.connect2());
		Vector headers = new Vector();
		Vector classes = new Vector();
		md.loadHeaders(headers, classes);
		md.disconnect();

		assertEquals(1, headers.size());
		MessageRow row = (MessageRow) headers.elementAt(0);
		assertEquals("bob@example.com", row.getAddress());
		assertTrue(row.getFrom(), row.getFrom().contains("Smith"));
		assertEquals("Holiday photos", row.getKey());
		assertEquals(Integer.valueOf(0), classes.elementAt(0));
	}

	/** A mail text longer than writeUTF takes (65535 bytes) is written to the mail file whole. */
	@Test
	public void longMailTextIsStoredWhole() throws Exception
	{
		String oldTempDir = DesktopBootstrap.tempDir;
		DesktopBootstrap.tempDir = work.newFolder("temp").getPath();
		try {
			StringBuffer text = new StringBuffer();
			while (text.length() < 70000)
				text.append("A line of a long mail.\n");
			MailFileRecord mail = new MailFileRecord("M1", "1", session);
			assertTrue(mail.store(null, new ByteArrayInputStream(text.toString().getBytes()), null));
			File[] stored = new File(DesktopBootstrap.tempDir).listFiles();
			assertEquals(1, stored.length);
			assertEquals(text.toString(), new String(Files.readAllBytes(stored[0].toPath())));
		} finally {
			DesktopBootstrap.tempDir = oldTempDir;
		}
	}

	@Test
	public void encodedSubjectStartingWithAnEscapedByteIsListedDecoded() throws Exception
	{
		// no space before the encoded word, so the mail library leaves it to MailSender
		server.getUserManager().getUser("ann").deliver(GreenMailUtil.newMimeMessage("From: bob@example.com\r\n"
				+ "To: ann@localhost\r\nSubject: Re:=?ISO-8859-1?Q?=E9t=E9?=\r\n\r\nSee you soon.\r\n"));

		MailSender md = configuredSender();
		assertTrue(md.connect2());
		Vector headers = new Vector();
		md.loadHeaders(headers, new Vector());
		md.disconnect();

		assertEquals("Re:\u00e9t\u00e9", ((MessageRow) headers.elementAt(0)).getKey());
	}
}
