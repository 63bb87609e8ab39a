/*
 * Reads mail from a store and sends mail through a transport for the desktop application, over one
 * JavaMail Session that configure builds from the read and send settings. Reading runs connect2,
 * loadHeaders and processMessages in that order: loadHeaders fills the messages array and appends
 * one MessageRow and one class code per message, and processMessages walks the same indexes to
 * load, import or flag each message before it disconnects. Loading a message walks its MIME tree
 * with fillPart into a PartCollection, which buildItems and createItem turn into ElementBase items
 * of an EntryGroup. Sending builds a MimeMessage with createHeader or createMessageHeader, which
 * also connect the shared transport, fills a Multipart with the static add helpers, and sends and
 * closes through sendMultipart; the desktop path instead fills a jdic Message, starting with
 * reset, and passes it to Desktop.mail.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.logging.Level;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.activation.FileDataSource;
import javax.mail.Address;
import javax.mail.Authenticator;
import javax.mail.BodyPart;
import javax.mail.FetchProfile;
import javax.mail.Flags;
import javax.mail.Folder;
import javax.mail.Header;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.NoSuchProviderException;
import javax.mail.Part;
import javax.mail.Provider;
import javax.mail.Session;
import javax.mail.Store;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.internet.MimeUtility;

import org.jdesktop.jdic.desktop.Desktop;

/**
 * One instance keeps the state of both paths in fields, so later calls reuse the store, folder,
 * messages and transport set by earlier calls instead of receiving them as arguments.
 */
public final class MailSender {
	
	
	/**
	 * Trimmed in configure and given a trailing "s" when the read side requires SSL; the final
	 * string is the key part of every mail.<protocol>.* store property.
	 */
	private String storeProtocol;
	private String transportProtocol;
	private String storeClass;
	private String transportClass;
	private String storeHost = null;
	private String transportHost = null;
	private String storeUser = null;
	private String storePassword = null;
	/**
	 * Package-visible, unlike the read credentials; configure hands this instance to
	 * MailAuthenticator when authentication and security are both on.
	 */
	String transportUser = null;
	String transportPassword = null;
	private boolean authRequired;
	private boolean secure;
	/**
	 * Name of the folder opened under the store's default folder in connect2.
	 */
	private String folderName = "INBOX";
	/**
	 * Stays -1 unless configure received a read port; store.connect receives it as is, and -1
	 * there lets the provider pick its default port.
	 */
	private int port = -1;
	
	private Store store = null;
	private Folder folder = null;
	/**
	 * Filled by loadHeaders; processMessages reads it by the same index as the rows and classes
	 * vectors.
	 */
	private Message[] messages = null;
	
	/**
	 * Null until reset runs; prepareDesktopMail, setDesktopHeader, appendBody, appendFile and
	 * addAttachmentPath return false while it is null.
	 */
	private org.jdesktop.jdic.desktop.Message desktopMessage = null;
	/**
	 * Text gathered by appendBody and appendFile; it reaches the desktop message only in
	 * sendDesktop, and only when non-empty.
	 */
	private StringBuffer body;
	/**
	 * File paths added by addAttachmentPath and passed to the desktop message in sendDesktop.
	 */
	private Vector attachments;
	
	/**
	 * Built in configure; connect2, createHeader and createMessageHeader all get their store or
	 * transport from it, so configure must run before any of them.
	 */
	private Session session = null;
	private Properties properties;
	/**
	 * Connected by createHeader or createMessageHeader and closed by sendMultipart, so each send
	 * needs a fresh header call first.
	 */
	private Transport transport = null;
	
	/**
	 * Group whose dates sendDesktop and sendMultipart update with sentDate when their mult flag is
	 * true.
	 */
	private EntryGroup mailItems = null;
	private Date sentDate = null;
	
	/**
	 * Passed on to every ElementBase and PersonDialog created here.
	 */
	private ConnectionHolder settings;
	
	public MailSender(ConnectionHolder s) {
		settings = s;
	}
	
	/**
	 * Starts a new desktop mail: a fresh message, an empty attachment list and an empty body; it
	 * must run before the desktop-path methods.
	 */
	public final void reset() {
		desktopMessage = new org.jdesktop.jdic.desktop.Message();
		attachments = new Vector();
		body = new StringBuffer("");
	}
	
	/**
	 * Replaces properties and session as a whole, so nothing from an earlier call remains. The r
	 * arguments describe the store and the s arguments the transport; a port of -1 leaves that
	 * side's port properties unset.
	 */
	public final void configure(String rprotocol,String rclass,String rhost,String ruser,String rpassword,
			int rport, boolean requireSSL0,
			String sprotocol,String sclass,String shost,String suser,String spassword,
			int sport,boolean dauth,boolean requireSSL1) {
		
		properties = new Properties();
		// Each string argument is trimmed, so none of them may be null.
		storeUser = ruser.trim();
		storePassword = rpassword.trim();
		
		storeProtocol = rprotocol.trim();
		storeClass = rclass.trim();
		storeHost = rhost.trim();
		
		// Example: "pop3" with SSL becomes "pop3s" and the keys below become mail.pop3s.*; a
		// protocol already ending in "s" is kept unchanged.
		if ((requireSSL0) && (!storeProtocol.endsWith("s")))
			storeProtocol = storeProtocol + "s";
		
		properties.put("mail.store.protocol",storeProtocol);
		properties.put("mail." + storeProtocol + ".class",storeClass);
		properties.put("mail." + storeProtocol + ".host",storeHost);
		if (rport != -1) { // -1 keeps the protocol's default port
			properties.put("mail." +  storeProtocol + ".port",rport + "");
			port = rport;
		}
		if (requireSSL0) {
			// Uses plain SSL sockets and turns off fallback to an unencrypted connection.
			properties.put("mail." +  storeProtocol + ".socketFactory.class","javax.net.ssl.SSLSocketFactory");
			properties.put("mail." +  storeProtocol +  ".socketFactory.fallback","false");
			if (rport != -1)
				properties.put("mail." +  storeProtocol + ".socketFactory.port",rport + "");
		}
		
		
		transportUser = suser.trim();
		transportPassword = spassword.trim();
		authRequired = dauth;
		secure = requireSSL1;
		
		transportProtocol = sprotocol.trim();
		if 	((secure)&&(!transportProtocol.endsWith("s")))
			transportProtocol = transportProtocol + "s";
		
		transportClass = sclass.trim();
		transportHost = shost.trim();
		
		properties.put("mail.transport.protocol",transportProtocol) ;
		properties.put("mail." +  transportProtocol + ".class",transportClass);
		properties.put("mail." +  transportProtocol + ".host",transportHost);
		if (sport != -1) {
			properties.put("mail." +  transportProtocol + ".port",sport + "");
		}
		
		if (secure) {
			// For the transport both STARTTLS and the SSL socket factory are set, keyed by the
			// protocol name after its possible "s" suffix.
			properties.put("mail." +  transportProtocol + ".starttls.enable","true");
			properties.put("mail." +  transportProtocol + ".socketFactory.class","javax.net.ssl.SSLSocketFactory");
			properties.put("mail." +  transportProtocol + ".socketFactory.fallback","false");
			if (sport != -1)
				properties.put("mail." +  transportProtocol + ".socketFactory.port",sport + "");
		}
		// The auth property name is chosen by the secure flag alone: mail.smtps.auth when secure,
		// mail.smtp.auth otherwise.
		if (dauth) {
			if (secure)
				properties.put("mail.smtps.auth","true");
			else
				properties.put("mail.smtp.auth","true");
		}
		
		try {
			Authenticator authenticator = null;
			// An authenticator is set only when authentication and security are both on; in every
			// authenticated case createHeader and createMessageHeader also pass the credentials to
			// transport.connect directly.
			if ((dauth) && (secure)) {
				authenticator = new MailAuthenticator(this);
				session = Session.getInstance(properties,authenticator);
			}
			else {
				session = Session.getInstance(properties,null);
			} 
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Opens the store and then the folder one step at a time; each failing step is reported and
	 * the store closed before returning false. True means folder is open and ready for
	 * loadHeaders.
	 */
	public final boolean connect2() {
		// Any of these still null means configure has not been run.
		if ((storeProtocol == null) || (storeHost == null) || (storeUser == null) || (storePassword == null)) {
			MessageDialogs.showMessage(null,"PRODUCT","MISSER","","ERROR");
			return false;
		}
		try {
			store = session.getStore(storeProtocol);
		}
		catch (NoSuchProviderException ne) {
			MessageDialogs.logException(ne,"PROVER","","mailint","readconnect","session.getstore error");
			return false;
		}
		
		try {
			// Host, user and password are passed explicitly; port is -1 unless a read port was
			// configured.
			store.connect(storeHost,port,storeUser,storePassword);
		}
		catch (MessagingException ne) {
			ne.getNextException();
			MessageDialogs.logException(ne,"CONEXFAIL","","mailint","readconnect","store.connect error");
			try {
				store.close();
			}
			catch (Exception ig) {} // ignore
			return false;
		}
		
		try {
			folder = store.getDefaultFolder();
		}
		catch (Exception ne) {
			MessageDialogs.logException(ne,"NODEFFOLDER","","mailint","readconnect","store.getDefaultFolder error");
			try { store.close(); } catch (Exception ig) {} // ignore
			return false;
		}
		
		
		try {
			folder = folder.getFolder(folderName);
		}
		catch (Exception ne) {
			MessageDialogs.logException(ne,"INVFOLDER","","mailint","readconnect","folder.getFolder error");
			try { store.close(); } catch (Exception ig) {} // ignore
			return false;
		}
		
		try {
			// Read-write is tried first because processMessages sets the DELETED flag; if only
			// read-only opens, that flagging is not allowed on this folder.
			folder.open(Folder.READ_WRITE);
		}
		catch (MessagingException ne) {
			MessageDialogs.logger.logp(Level.SEVERE,"mailint","readconnect","folder.open R/W error",ne);
			try {
				folder.open(Folder.READ_ONLY); // fall back to read only
			}
			catch (Exception t) {
				MessageDialogs.logException(t,"OPFOLER","","mailint","readconnect","folder.open Readonly error");
				try { store.close(); } catch (Exception ig) {} // ignore
				return false;
			}
		}
		
		return true;
	}
	
	/**
	 * Fetches all messages in one batch, then appends one MessageRow to rows and one Integer class
	 * code to classes per message, so the vectors line up with messages by index. An exception on
	 * one message ends the loop, leaving both vectors shorter than messages.
	 */
	public final void loadHeaders(Vector rows,Vector classes) {
		try {
			messages = folder.getMessages();
		}
		catch (Exception ne) {
			MessageDialogs.logException(ne,"MESPROP","","mailint","ldmesheader","folder.getmessages error");
			return;
		}
		
		// Prefetching envelope, flags and content info in one call lets the getters below work
		// without a server round trip per message.
		FetchProfile fp = new FetchProfile();
		fp.add(FetchProfile.Item.ENVELOPE);
		fp.add(FetchProfile.Item.FLAGS);
		fp.add(FetchProfile.Item.CONTENT_INFO);
		
		try {
			folder.fetch(messages,fp);
		}
		catch (Exception ne) {
			MessageDialogs.logException(ne,"MESPROP1","","mailint","ldmesheader","folder.fetch error");
			return;
		}
		
		Message mes;
		String from = null;
		String address = null;
		
		for (int i = 0;i < messages.length;i++) {
			mes = messages[i];
			
			try {
				
				from = null;
				Address[] fm = mes.getFrom();
				Address[] rt = mes.getReplyTo();
				// Reply-To supplies the address when it has a non-empty one, while the display
				// name comes from From and falls back to Reply-To only when From gave none; with
				// neither header the name is one space and the address empty.
				if ((fm == null) && (rt == null)) {
					from = " ";
					address = "";
				}
				else {
					String names[];
					if ((fm != null) && (fm.length > 0)) {
						names = parseAddress(fm[0]);
						from = decodeMimeWords(names[0] + " " + names[1]);
						address = names[2];
					}
					if ((rt != null) && (rt.length > 0)) {
						names = parseAddress(rt[0]);
						String tmp = names[2];
						if ((tmp != null) && (tmp.length() > 0))
							address = tmp;
						if ((from == null) || (from.length() <= 0))
							from = decodeMimeWords(names[0] + " " + names[1]);
					}
				}
				
				
				String subject;
				try {
					subject = mes.getSubject();
				}
				catch (Exception mt) {
					MessageDialogs.logger.logp(Level.SEVERE,"mailint","ldmesheader","Mes.getsubject error",mt);
					subject = "";
				}
				// An empty or missing subject is stored as one space.
				if ((subject != null) && (subject.length() > 0))
					subject = decodeMimeWords(subject);
				else
					subject = " ";
				boolean deleted = false;
				if (mes.isSet(Flags.Flag.DELETED)) {
					deleted = true;
				}
				Date date = mes.getSentDate();
				MessageRow row = new MessageRow(from,address,subject,date,deleted);
				
				// Maps classifyMessage's result to the codes processMessages acts on: -1 gives 4,
				// 0 gives 0 and 1 gives 5. classifyMessage only returns these three values, so
				// each row gets exactly one class entry.
				switch (classifyMessage(mes)) {
				case -1 :
					classes.add(new Integer(4));
					break;
				case 0 :
					classes.add(new Integer(0));
					break;
				case 1 :
					classes.add(new Integer(5));
				}
				rows.add(row);
			}
			catch (Exception ne2) {
				// Ends the whole load, not just this message, so later messages get no row.
				MessageDialogs.logException(ne2,"MESPROP2","","mailint","ldmesheader","Mes.getFrom error");
				return;
			}
		}
	}
	
	
	/**
	 * Returns {leading names, last word, address}. An InternetAddress gives its personal name and
	 * address directly; other address types are split from their string form "Name <addr>". The
	 * name is then split on spaces: every word but the last goes to element 0, each followed by a
	 * space, and the last word to element 1. Example: personal "First Middle Last" gives {"First
	 * Middle ", "Last", address}; a one-word personal gives {"", word, address}; an empty one
	 * gives {"", "", address}.
	 */
	private static String[] parseAddress(Address add) {
		String name = "";
		String last = "";
		String address = "";
		String[] temp = null;
		if (add.getType().equals("rfc822")) {
			InternetAddress ia = (InternetAddress)add;
			last = ia.getPersonal();
			if (last == null)
				last = "";
			address = ia.getAddress();
			if (address == null)
				address = "";
		} // regular internet address type
		else {
			String ao;
			try {
				ao = MimeUtility.decodeText(add.toString());
				temp = null;
			}
			catch (Exception e)
			{
				ao = add.toString();
				temp = null;
			}
			// Delimiters are returned as tokens, so the tokens are the text before "<", the "<"
			// itself, which is skipped, and then the text up to ">" once the delimiter is
			// switched; a string without "<" makes the second nextToken throw into the caller's
			// catch.
			StringTokenizer st = new StringTokenizer(ao,"<",true);
			last = st.nextToken();
			st.nextToken();
			address = st.nextToken(">");
		} // tokenizing
		// now construct first and last name
		StringTokenizer ls = new StringTokenizer(last," ",false);
		// countTokens is read before any token is taken, so the loop takes exactly n - 1 words and
		// leaves the last word for the next nextToken.
		int n = ls.countTokens();
		if (n == 1)
			name = "";
		else {
			for (int i = 1;i < n;i++) {
				name = name + ls.nextToken() + " ";
			}
			if (n != 0)
				last = ls.nextToken();
		}
		
		
		temp = new String[3];
		temp[0] = name;
		temp[1] = last;
		temp[2] = address;
		return temp;
	} // end of parseAddress
	
	/**
	 * Builds an EntryGroup for one message: the sender becomes the parent PartyName, each CC
	 * recipient a child element and the decoded subject the group name; then the MIME parts are
	 * collected and turned into items. Header problems fall back to placeholders or are only
	 * logged, so false comes from fillPart or buildItems alone.
	 */
	private boolean loadMessage(Message mes) {
		boolean ret = true;
		EntryGroup group = new EntryGroup();
		PartyName mailPerson = new PartyName();
		// fill in attributes
		Address[] fm;
		String[] data;
		try {
			fm = mes.getFrom();
			if (fm != null) {
				
				// Only the first From address is used, and its mail address is stored in the
				// company-name field.
				data = parseAddress(fm[0]);
				mailPerson.setFirstName(data[0]);
				mailPerson.setLastName(data[1]);
				mailPerson.setCompanyName(data[2]);
			}
			else {
				mailPerson.setFirstName("UNKNOWN");
				mailPerson.setLastName("UNKNOWN");
				mailPerson.setCompanyName("UNKNOWN@UNKNOWN.COM");
			}
		}
		catch (Exception ne) {
			mailPerson.setFirstName("UNKNOWN");
			mailPerson.setLastName("UNKNOWN");
			mailPerson.setCompanyName("UNKNOWN@UNKNOWN.COM");
		}
		
		Date ed = null;
		try {
			// A null sent date leaves the effective date unset, while an exception sets it to now;
			// every CC entry below gets the same value.
			ed = mes.getSentDate();
			if (ed != null)
				mailPerson.setEffectiveDate(ed);
		}
		catch (Exception ne) {
			ed = new Date();
			mailPerson.setEffectiveDate(ed);
		}
		
		
		
		try {
			String subject = mes.getSubject();
			if ((subject != null)  && (subject.length() > 0))
				subject = decodeMimeWords(subject);
			else {
				subject = "no subject";
			}
			
			group.setName(subject);
		}
		catch (Exception ne) {
			MessageDialogs.logger.logp(Level.SEVERE,"mailint","loadmes","Mes.getsubject error",ne);
		}
		group.setParent(mailPerson);
		
		// load recipients
		
		
		try {
			
			// Only CC recipients become group elements; To recipients are not read here.
			fm = mes.getRecipients(Message.RecipientType.CC);
			if (fm != null) {
				PartyName pn;
				for (int i = 0;i < fm.length;i++) {
					pn = new PartyName();
					data = parseAddress(fm[i]);
					pn.setFirstName(data[0]);
					pn.setLastName(data[1]);
					pn.setCompanyName(data[2]);
					pn.setEffectiveDate(ed);
					group.addElement(pn);
				} // all cc
			} // any cc
		}
		
		catch (Exception ne) {
			MessageDialogs.logger.logp(Level.SEVERE,"mailint","loadmes","Mes.getRecipients error",ne);
		}
		
		// send message parts
		PartCollection col = new PartCollection();
		// buildItems runs only when fillPart collected the parts without an exception.
		if (ret)
			ret = fillPart(mes,col);
		if (ret)
			ret = buildItems(col,group);
		
		return ret;
	}
	
	/**
	 * Walks a part recursively and sorts it into col: the first text part that is not HTML becomes
	 * col.current, the body; later text, HTML, message parts and other leaf types are added as
	 * extra parts; multiparts are descended into. Return values of the recursive calls are not
	 * checked, so false comes only from an exception at this level.
	 */
	private boolean fillPart(Part mp,PartCollection col) {
		try {
			if (mp.isMimeType("text/*")) {
				// Example: a body of text/plain followed by a text/plain attachment gives current
				// = the first part and one added part; a message holding only a text/html part
				// leaves current null.
				if ((col.current != null) || (mp.isMimeType("text/html"))) { // current plus new text...
					col.addPart(mp);
				}
				else
					col.current = mp;
			} // text
			
			else if (mp.isMimeType("message/rfc822")) { // force save..
				col.addPart(mp);
			} // message...
			
			else if (mp.isMimeType("multipart/alternative")) {
				Multipart mp2;
				int count;
				mp2 = (Multipart)mp.getContent();
				count = mp2.getCount();
				// Slot 0 keeps the last text/plain alternative; slot 1 keeps the last HTML or
				// other text alternative, or else the first alternative that is not text.
				Part[] parts = new Part[2];
				for (int i = 0;i < count;i++) {
					Part p2 = mp2.getBodyPart(i);
					if (p2.isMimeType("text/plain")) {
						parts[0] = p2;
					} // set plain text
					else if (p2.isMimeType("text/html")) {
						parts[1] = p2;
					} // set html
					else if (p2.isMimeType("text/*")) {
						parts[1] = p2;
					} // set some other text
					else if (parts[1] == null) {
						parts[1] = p2;
					} // set another part
				} // read through all...
				int len = 0;
				if (parts[0] != null) {
					fillPart(parts[0],col);
					len = parts[0].getSize();
				}
				// The HTML alternative is also kept, as an attachment, when the plain text is
				// missing (len stays 0), under 10 or over 400 in size. Example: a plain size of
				// 250 keeps only the plain text, while 5 or 1200 also adds message.html. getSize
				// returns -1 when the size is unknown, which also counts as short. Alternatives in
				// slot 1 that are not HTML are dropped.
				if (((len < 10) || (len > 400)) && (parts[1] != null)) {
					if (parts[1].isMimeType("text/html")) {
						// The HTML is copied into a new MimeBodyPart with the same data handler
						// and content type, so the disposition and file name are set on the copy
						// and not on the part of the stored message.
						MimeBodyPart html = new MimeBodyPart();
						html.setDataHandler(parts[1].getDataHandler());
						html.setHeader("Content-Type",parts[1].getContentType());
						parts[1] = html;
						parts[1].setDisposition("attachment");
						parts[1].setFileName("message.html");
						fillPart(parts[1],col);
					} // html
				} // plain text missing, very short or long... add html as attachment
			}
			else if (mp.isMimeType("multipart/*")) {
				Multipart mp2;
				
				int count;
				mp2 = (Multipart)mp.getContent();
				count = mp2.getCount();
				for (int i = 0;i < count;i++)
					fillPart(mp2.getBodyPart(i),col);
			}
			else  if (mp.isMimeType("message/*")) { // force save..
				col.addPart(mp);
			} // message...
			else {   // some other mime type...
				col.addPart(mp);
			}
		}
		catch (Exception ne) {
			MessageDialogs.logException(ne,"FILLPART","","mailint","fillpart","fillpart error");
			return false;
		}
		return true;
	}
	
	// saved to file system...
	private boolean importAttachments(PartCollection partcol,String dirpart) {
		// Saves each attachment or inline part of the collection into dirpart, stopping at the
		// first failed save or null part. An empty collection returns false, which makes
		// processMessages load the whole message instead. A part with no disposition throws on
		// equalsIgnoreCase and is logged and skipped without changing the result.
		int count = 0;
		if ((count = partcol.parts.size()) < 1)
			return false; // empty
		
		boolean ret = true;
		for (int i = 0;(ret) && (i < count);i++) {
			Part mp = partcol.getPart(i);
			if (mp != null) {
				try {
					String di = mp.getDisposition();
					if (di.equalsIgnoreCase("attachment") || (di.equalsIgnoreCase("inline"))) {
						ret = importAttachedFile(mp,dirpart);
					}
				}
				catch (Exception ne) {
					MessageDialogs.logger.logp(Level.SEVERE,"mailint","importsqlitem",
							"attach.getdisposition error",ne);
				}
			} // any attachment
			else
				ret = false;
		} // run through all attachments
		return ret;
	}
	
	/**
	 * Writes one part into dirpart under its own file name, using attach.txt when the part has
	 * none. Returns false for dispositions other than attachment or inline, for a name that leads
	 * outside dirpart, and when the copy fails.
	 */
	private static boolean importAttachedFile(Part mp,String dirpart) {
		String fileName = null;
		try {
			String attac = null;
			attac = mp.getDisposition();
			if ((attac.equalsIgnoreCase("attachment")) || (attac.equalsIgnoreCase("inline"))) {
				fileName = mp.getFileName();
				if ((fileName != null) && (fileName.length() > 0) && (fileName.startsWith("=?"))) { // encoded name
					DesktopBootstrap.replaceIllegalChars(fileName," ","_".charAt(0));
					// Names beginning with "=?" are MIME encoded words and are decoded to plain
					// text before they are used as a file name.
					fileName =  MimeUtility.decodeText(fileName);
				}
				if ((fileName == null) || (fileName.length() == 0)) { // trivial case
					fileName = "attach.txt";
				}
			}
			else
				return false;
		}
		catch (Exception ne) {
			MessageDialogs.logger.logp(Level.SEVERE,"mailint","importattachedfile","at.getdisposition error",ne);
			return false;
		}
		
		InputStream is = null;
		
		// Joins the folder and name with exactly one separator, whether or not dirpart already
		// ends in one.
		String sttt = dirpart;
		if (sttt.endsWith(DesktopBootstrap.fileSeparator))
			sttt = sttt + fileName;
		else
			sttt = sttt + DesktopBootstrap.fileSeparator + fileName;
		
		// The name comes from the message itself, so a name such as "../x" is rejected here before
		// any file is written.
		if (!isWithinFolder(dirpart,sttt))
			return false;
		
		try {
			is = mp.getInputStream();
			Util.copyStreamToFile(is,sttt);
		}
		catch (Exception del) {
			return false;
		}
		
		return true;
	}
	
	
	/**
	 * Canonical paths resolve ".", ".." and symbolic links, and the added trailing separator keeps
	 * a sibling such as /data/maildir2 from matching the base /data/maildir. A target equal to the
	 * base itself does not match, and any IOException counts as outside.
	 */
	private static boolean isWithinFolder(String base,String target) {
		try {
			String b = new File(base).getCanonicalPath();
			String t = new File(target).getCanonicalPath();
			if (!b.endsWith(File.separator))
				b = b + File.separator;
			return t.startsWith(b);
		}
		catch (IOException e) {
			return false;
		}
	}
	
	// create actual entry items from mime parts
	private boolean buildItems(PartCollection pc,EntryGroup group) {
		// Picks the item layout from the number of extra parts: none gives one "d" item from the
		// body; one gives a single "f" item joining body and attachment; more give an "o" item
		// from the body with one "f" child per part under it. Example: a body with three
		// attachments creates four items, the three children having parentBase as parent.
		int pnumber = pc.parts.size();
		// try to make element base...
		if (pnumber == 0) { // simple single part
			// pc.current is null when the message had no plain text part; createItem then builds
			// the item without a body stream.
			ElementBase ae = createItem(pc.current,null,"d",DesktopBootstrap.templateElement,group);
			if (ae == null)
				return false;
		} // one and only mime part...
		if (pnumber == 1) { // header plus single attachment
			Part base = pc.current;
			Part attachment = pc.getPart(0);
			if (attachment != null) {
				createItem(base,attachment,"f",DesktopBootstrap.templateElement,group);
			} // share same header
			else
				createItem(base,null,"d",DesktopBootstrap.templateElement,group);
		} // single attachment...
		
		if (pnumber > 1) { // folder with one parent and files...
			ElementBase parentBase =  createItem(pc.current,null,"o",DesktopBootstrap.templateElement,group);
			if (parentBase == null)
				return false;
			Part part;
			// now for the actual attachments...
			for (int i = 0;i < pnumber;i++) {
				part = pc.getPart(i);
				ElementBase eb = createItem(null,part,"f",parentBase,group);
				if (eb == null)
					return false;
			}
		} // any parts...
		return true;
	}
	
	
	/**
	 * Builds one ElementBase from an optional header part, used as the body, and an optional
	 * attachment part. The attachment's file name is decoded or defaulted to attach.txt; if the
	 * disposition cannot be read, HTML parts are named message.html and others get no name.
	 * Returns null after logging any failure.
	 */
	private ElementBase createItem(Part header,Part attachment,String type,
			ElementBase parent,EntryGroup group) {
		InputStream f1 = null;
		
		InputStream f2 = null;
		String html = null;
		
		String mimetype = null;
		if (attachment != null) {
			try {
				String attac = attachment.getDisposition( );
				if ((attac.equalsIgnoreCase("attachment")) || (attac.equalsIgnoreCase("inline"))) {
					mimetype = attachment.getFileName();
					if ((mimetype != null) && (mimetype.length() > 0) && (mimetype.startsWith("=?"))) { // need to decode
						DesktopBootstrap.replaceIllegalChars(mimetype," ","_".charAt(0));
						mimetype =  MimeUtility.decodeText(mimetype);
					} // end of decode block
					if ((mimetype == null) || (mimetype.length() == 0)) { // trivial case
						mimetype = "attach.txt";
					}
				}
			}
			catch (Exception ne) {
				try {
					if (attachment.isMimeType("text/html")) {
						mimetype = "message.html";
					}
					else
						mimetype = null;
				}
				catch (Exception esd) {
					mimetype = null;
				}
			}
		}
		
		try  {
			// read header and get content type 
			if (header != null) {
				InputStream rd;
				String ct = null;
				String ce = null;
				Header hd;
				Enumeration<Header> enu;
				int eq = 0;
				
				enu = header.getAllHeaders();
				
				// Header names are compared without regard to case, and a later matching header
				// replaces an earlier one.
				while (enu.hasMoreElements()) {
					hd = (Header)enu.nextElement();
					eq = hd.getName().compareToIgnoreCase("Content-Type");
					if (eq == 0)
						ct = hd.getValue();
					eq = hd.getName().compareToIgnoreCase("Content-Transfer-Encoding");
					if (eq == 0)
						ce = hd.getValue();
				}
				
				// With a Content-Transfer-Encoding header but no Content-Type, f1 stays null; with
				// neither header the raw stream is used as f1.
				if (ce != null)
					rd = header.getInputStream();
				else
					f1 = rd = header.getInputStream();
				
				if (ct != null) {
					int si = 0;
					int ei = 0;
					String charsetName = null;
					// Example: charset="UTF-8" is read from the quoted form, 9 characters past the
					// match; charset=ISO-8859-1; format=flowed stops at the semicolon; a final
					// charset=UTF-8 runs to the end of the string. The search is case sensitive,
					// so CHARSET= yields no charset and the raw stream is passed on.
					si = ct.indexOf("charset=\"");
					if (si != -1) {
						ei = ct.indexOf("\"",si + 9);
						if (ei != -1)
							charsetName = ct.substring(si + 9,ei);
					}
					else {
						si = ct.indexOf("charset=");
						if (si != -1) {
							ei = ct.indexOf(";",si + 8);
							if (ei != -1)
								charsetName = ct.substring(si + 8,ei);
							else {
								ei = ct.indexOf("\"",si + 8);
								if (ei != -1)
									charsetName = ct.substring(si + 8,ei);
								else // to end of string if no "closing debris
									charsetName = ct.substring(si + 8);
							} // no semicolon
						} // contains charset
					} // no "
					if (charsetName != null) {
						StringBuffer sp = new StringBuffer();
						try {
							// An unknown charset name makes InputStreamReader throw
							// UnsupportedEncodingException, an IOException, so the item is not
							// created.
							InputStreamReader isr = new InputStreamReader(rd,charsetName );
							BufferedReader br = new BufferedReader(isr);
							
							int ic = 0;
							
							// The whole body is read one character at a time into html, which
							// ElementBase receives together with the stream.
							while((ic = br.read()) > -1) {
								sp.append((char)ic);
							}
							html = sp.toString();
							
							br.close();
						}
						catch (IOException ne) {
							MessageDialogs.logException(ne,"CREATITEM","","mailint","creatitem","inputstreamreader error");
							return null;
						}
						
						// The decoded text replaces the consumed stream, since rd has been read to
						// its end. The store reads it back in the default charset.
						ByteArrayInputStream sb = new ByteArrayInputStream(html.getBytes());
						f1 = sb;
					}
					else
						f1 = rd;
				} // end of parsing content type
			}
			
			if (attachment != null) {
				f2 = attachment.getInputStream();
			}
			
			String itemType = type;
			if  ((mimetype == null) && (f2 == null)) {
				itemType = type;
			}
			
			// Every item built from one message takes the group's name, which loadMessage set to
			// the decoded subject.
			return new ElementBase(itemType,group.getName(),group,mimetype,f1,html,f2,parent,settings);
		}
		catch (Exception ne) {
			MessageDialogs.logException(ne,"CREATITEM","","mailint","creatitem","getallheader, etc.. error");
			return null;
		}
	}
	
	/**
	 * Acts on each message by its class code, in the index order in which loadHeaders filled rows
	 * and classes. Codes 2 and 3 load the whole message; 4, 5 and 6 first try to import its
	 * attachments as a database and load the whole message only if that fails; after either, codes
	 * 1, 3, 4, 5 and 7 are flagged deleted when processing succeeded. Any other code, such as 0,
	 * leaves the message untouched. The connection is closed at the end on both paths.
	 */
	public final void processMessages(Vector rows,Vector classes) {
		String path = DesktopBootstrap.userSettings.baseDir + DesktopBootstrap.fileSeparator + "maildir";
		// The maildir folder under baseDir is emptied first, so the import starts from this run's
		// files only.
		DesktopBootstrap.deleteFolderTree(path,false); // delete existing
		Message mes = null;
		try {
			for (int i = 0;i < messages.length;i++) {
				mes = messages[i];
				
				boolean process = true;
				// rows and classes must hold at least messages.length entries; a shorter vector
				// throws here, which ends the loop through the catch below.
				MessageRow hr = (MessageRow)rows.elementAt(i);
				String subject = hr.getKey(); // for error messages only
				Integer c = (Integer)classes.elementAt(i);
				int cl = c.intValue();
				
				// The codes are the values held in classes; loadHeaders itself only writes 0, 4
				// and 5.
				if ((cl == 2) || (cl == 3))
					process = loadMessage(mes);
				
				// import attachments to mail folder...
				if ((cl == 6) || (cl == 5) || (cl == 4)) {
					PartCollection part = new PartCollection();
					// fillPart, importAttachments and importDatabase run in order, each only when
					// the step before succeeded; any failure falls back to loadMessage for the
					// whole mail.
					process = fillPart(mes,part);
					if (process)
						process = importAttachments(part,path);
					if (process)
						process = DesktopBootstrap.mainWindow.importDatabase(path,true);
					if (!process) // fail
						process = loadMessage(mes); // load whole email
				}
				
				// mark processed messages as deleted...
				if (((cl == 1) || (cl == 3) || (cl == 7) || (cl == 5) || (cl == 4)) && (process))
					mes.setFlags(new Flags(Flags.Flag.DELETED),true);
				
				if (!process) {
					// A failure is reported with the message subject, and the loop goes on with
					// the next message.
					MessageDialogs.showMessage(null,"PRODUCT","USEREGEMAIL",subject,"ERROR");
				}
			} // end of mail through
			// Reached when the whole loop finishes without an exception; on an exception the
			// catch below disconnects.
			disconnect();
		}
		catch (Exception ne) {
			MessageDialogs.logException(ne,"DELSERV","","mailint","retmes","loadsubject error");
			disconnect();
		}
	}
	
	
	/**
	 * Closing the folder with true expunges every message flagged deleted, so the flags set by
	 * processMessages take effect on the server here; if folder.close throws, store.close is
	 * skipped.
	 */
	public final void disconnect() {
		try  {
			folder.close(true);
			store.close();
		}
		catch (Exception ne) {
			MessageDialogs.logger.logp(Level.SEVERE,"mailint","disconnectserver","close error",ne);
			MessageDialogs.logException(ne,"CLOSSERV","","mailint","disconnectserver","close error");
		}
		
	}
	
	/**
	 * Adds a ClassRow for each provider of the requested kind, mode 0 for stores and any other
	 * value for transports, using the JVM's default session built from the system properties.
	 */
	public static void listProtocols(Vector v,int mode) {
		Properties props = System.getProperties();
		Session session = Session.getDefaultInstance(props,null);
		Provider.Type type = null;
		if ((mode == 0)) {
			type = Provider.Type.STORE;
		}
		else {
			type = Provider.Type.TRANSPORT;
		}
		Provider[] providers = session.getProviders();
		ClassRow putter = null;
		for (int i = 0;i < providers.length;i++) {
			if (providers[i].getType().equals(type)) {
				putter = new ClassRow();
				putter.setProtocol(providers[i].getProtocol());
				putter.setClassName(providers[i].getClassName());
				putter.setVersion(providers[i].getVersion());
				v.add(putter);
			}
		}
		return;
	}
	
	/**
	 * Fills the desktop message from group: children become To addresses and elements Cc
	 * addresses, each read from the company-name field that holds the mail address; the subject
	 * gets the same tag text as createHeader.
	 */
	public final boolean prepareDesktopMail(String key,EntryGroup group) {
		if (desktopMessage == null)
			return false;
		
		mailItems = group;
		sentDate = new Date();
		desktopMessage.setSubject(key + " " + MessageDialogs.messages.getMessage(
				"SQLDESKTOPMAILTAG"));
		// now to and cc lists
		Vector v = group.getChildren();
		Vector vs = new Vector();
		PartyName pn;
		for (int i = 0,count = v.size();i < count;i++) {
			pn = (PartyName)v.elementAt(i);
			vs.add(pn.getCompanyName());
		}
		desktopMessage.setToAddrs(vs);
		vs.removeAllElements();
		for (int i = 0,count = group.elementCount();i < count;i++) {
			pn = (PartyName)group.getElement(i);
			vs.add(pn.getCompanyName());
		}
		desktopMessage.setCcAddrs(vs);
		return true;
	}
	
	/**
	 * Connects the transport, retrying once, and builds a MimeMessage with sender, tagged subject,
	 * X-Mailer, the type tag header and To and Cc lists from the group's children and elements.
	 * For each addressee an extra header named paramTagName plus a running counter holds
	 * PbeCipher.encode of a 15-character prefix followed by the address, which classifyMessage
	 * reads back. Returns null when no connection can be made or building fails; otherwise the
	 * transport stays open for sendMultipart.
	 */
	public final Message createHeader(String subject,String tagValue,EntryGroup group) {
		mailItems = group;
		try {
			transport = session.getTransport(transportProtocol);
		}
		catch (NoSuchProviderException ne) {
			MessageDialogs.logException(ne,"PROVER","","mailint","createheader",
			"Session.getTransport error");
			return null;
		}
		
		try {
			// With authRequired the credentials go straight to connect; without it the transport
			// connects with the session's properties only.
			if (!authRequired)
				transport.connect();
			else
				transport.connect(transportUser,transportPassword);
		}
		catch (MessagingException me) {
			MessageDialogs.logger.logp(Level.SEVERE,"mailint","createheader","Trans.connect error",me);
			try { // retry once
				if (!authRequired)
					transport.connect();
				else
					transport.connect(transportUser,transportPassword);
			}
			catch (MessagingException mee) {
				MessageDialogs.logException(mee,"CONEXFAIL","","mailint","createheader",
				"Trans.connect error(retry)");
			}
			
			// Only the state after the retry counts: a transport still not connected is closed and
			// null returned.
			if (!transport.isConnected()) {
				try {
					transport.close();
				}
				catch (Exception cl) {
					MessageDialogs.logger.logp(Level.SEVERE,"mailint","createheader","Trans.close error",cl);
				}
				return null;
			}
		}
		
		Message message = new MimeMessage(session);
		Vector vect = new Vector();
		int size = 0;
		InternetAddress ia;
		
		String sender0 = DesktopBootstrap.userSettings.serverName + " " + DesktopBootstrap.userSettings.userName;
		
		try {
			ia = new InternetAddress();
			ia.setPersonal(sender0);
			
			// Without a configured address, the address is taken from DbProductHandler.getEmail()
			// and stored in userSettings; if it is still empty the user is warned and shown
			// PersonDialog.
			if ((DesktopBootstrap.userSettings.email != null) && (DesktopBootstrap.userSettings.email.length() > 0))
				ia.setAddress(DesktopBootstrap.userSettings.email);
			else {
				// The looked-up address is written back into userSettings, so later headers skip
				// this lookup once it is found.
				DbProductHandler bu = DbProductHandler.createFor(Util.current.getCurrentRow());
				bu.setFirstName(DesktopBootstrap.userSettings.serverName);
				bu.setName(DesktopBootstrap.userSettings.userName);
				try  {
					bu.retrieve();
				}
				catch (DataAccessException ce) {
					bu = null;
				}
				if (bu  != null)
					DesktopBootstrap.userSettings.email = bu.getEmail();
				if ((DesktopBootstrap.userSettings.email != null) && (DesktopBootstrap.userSettings.email.length() > 0))
					ia.setAddress(DesktopBootstrap.userSettings.email);
				else {
					MessageDialogs.showMessage(DesktopBootstrap.mainFrame,"PRODUCT","EMAILADDRESSMISSING",sender0,"WARNING");
					PersonDialog testing = new PersonDialog(DesktopBootstrap.mainFrame,PersonDialog.MODE_MODIFY,bu,settings);
					testing.showDialog();
				} // no sender address: ask the user
			}
			
			message.setFrom(ia);
			message.setSubject(subject + " " + MessageDialogs.messages.getMessage(
					"SQLDESKTOPMAILTAG"));
			message.setHeader("X-Mailer",MessageDialogs.messages.getMessageWithArg(
					"PRODUCT",MessageDialogs.version));
			String dname = DesktopBootstrap.typeTagName;
			message.setHeader(dname,tagValue );
			sentDate = new Date();
			message.setSentDate(sentDate);
			Vector info = group.getChildren();
			Object oj;
			InternetAddress ia2;
			int count = info.size();
			Date date = null;
			SimpleDateFormat formatter = null;
			String fname0 = null;
			String tmp = null;
			// timestamp prefix for the encoded recipient headers
			date = new Date();
			// The pattern gives 14 digits, so with "A" appended fname0 is 15 characters, the
			// length classifyMessage strips after decoding.
			formatter = new SimpleDateFormat("ddMMyyyyHHmmss");
			fname0 = formatter.format(date) + "A";
			
			String sss;
			int count4 = 0;
			for (int i = 0;i < count;i++) {
				oj = info.elementAt(i);
				// Null entries and entries whose nameKind is not 1 are skipped: they are neither
				// addressed nor tagged.
				if ((oj == null) || (((PartyName)oj).nameKind() != 1))
					continue;
				ia2 = new InternetAddress();
				sss = ((PartyName)oj).getFirstName()
				+ " " + ((PartyName)oj).getLastName();
				ia2.setPersonal(sss);
				ia2.setAddress(((PartyName)oj).getCompanyName());
				
				tmp = fname0 + ((PartyName)oj).getCompanyName();
				// count4 keeps counting across the To and Cc loops, so header names stay distinct:
				// two To entries and one Cc entry get suffixes 0, 1 and 2.
				dname = DesktopBootstrap.paramTagName + count4;
				count4++;
				message.setHeader(dname,PbeCipher.encode(tmp));
				
				vect.add(ia2);
				size++;
			}
			if (size > 0) {
				InternetAddress[] tos = new InternetAddress[size];
				for (int i = 0;i < size;i++)
					tos[i] = (InternetAddress)vect.elementAt(i);
				message.setRecipients(Message.RecipientType.TO,tos);
				vect.removeAllElements();
			} // set recipients...
			int count0  =  group.elementCount();
			PartyName ps = null;
			
			size = 0;
			for (int i = 0;i < count0;i++) {
				ps = (PartyName)group.getElement(i);
				if ((ps == null) || (ps.nameKind() != 1))
					continue;
				ia = new InternetAddress();
				ia.setPersonal(ps.getFirstName() + " " + ps.getLastName());
				
				ia.setAddress(ps.getCompanyName());
				
				tmp = fname0 + ((PartyName)ps).getCompanyName();
				dname = DesktopBootstrap.paramTagName + count4;
				count4++;
				message.setHeader(dname,PbeCipher.encode(tmp));
				
				vect.add(ia);
				size++;
			}
			if (size > 0) {
				InternetAddress[] tos = new InternetAddress[size];
				for (int i = 0;i < size;i++) {
					tos[i] = (InternetAddress)vect.elementAt(i);
					
				} // end of setup loop		
				message.setRecipients(Message.RecipientType.CC,tos);
			} // set cc recipients
		} // end of try block
		catch (Exception ne) {
			// On any failure the transport opened above is closed and null returned, so callers
			// only close it after a successful header.
			MessageDialogs.logException(ne,"CREATINGHEADER","","mailint","createheader","Create header error");
			try {
				transport.close();
			}
			catch (Exception ws) {
			}
			message = null;
		}
		return message;
	}
	
	/**
	 * Replaces subject and address lists of the desktop message; returns false when reset has not
	 * run.
	 */
	public final boolean setDesktopHeader(String subject,Vector to,Vector cc) {
		if (desktopMessage == null)
			return false;
		
		desktopMessage.setSubject(subject);
		desktopMessage.setToAddrs(to);
		desktopMessage.setCcAddrs(cc);
		return true;
	}
	
	/**
	 * Simpler form of createHeader: no connect retry, no tag headers, and each string in namelist
	 * and ncclist serves as both display name and address, so "x@y" gives personal "x@y" and
	 * address "x@y". The transport stays open for sendMultipart unless null is returned.
	 */
	public final Message createMessageHeader(String subject,Vector namelist,Vector ncclist) {
		try {
			transport = session.getTransport(transportProtocol);
		}
		catch (NoSuchProviderException ne) {
			MessageDialogs.logException(ne,"PROVER","","mailint","createheadermes",
			"session.getTransport error");
			return null;
		}
		
		try {
			if (!authRequired)
				transport.connect();
			else
				transport.connect(transportUser,transportPassword);
		}
		catch (MessagingException me) {
			MessageDialogs.logException(me,"CONEXFAIL","","mailint","createheadermes",
			"trans.connect error");
			try {
				transport.close();
			}
			catch (Exception cl) {
				MessageDialogs.logger.logp(Level.SEVERE,"mailint","createheadermes","Trans.close error",cl);
			}
			return null;
		}
		
		Message message = new MimeMessage(session);
		InternetAddress ia = new InternetAddress();
		
		String sender0 = DesktopBootstrap.userSettings.serverName + " " + DesktopBootstrap.userSettings.userName;
		
		try {
			ia.setPersonal(sender0);
			if ((DesktopBootstrap.userSettings.email != null) && (DesktopBootstrap.userSettings.email.length() > 0))
				ia.setAddress(DesktopBootstrap.userSettings.email);
			else {
				DbProductHandler bu = DbProductHandler.createFor(Util.current.getCurrentRow());
				bu.setFirstName(DesktopBootstrap.userSettings.serverName);
				bu.setName(DesktopBootstrap.userSettings.userName);
				try  {
					bu.retrieve();
				}
				catch (DataAccessException ce) {
					bu = null;
				}
				if (bu  != null)
					DesktopBootstrap.userSettings.email = bu.getEmail();
				if ((DesktopBootstrap.userSettings.email != null) && (DesktopBootstrap.userSettings.email.length() > 0))
					ia.setAddress(DesktopBootstrap.userSettings.email);
				else {
					MessageDialogs.showMessage(DesktopBootstrap.mainFrame,"PRODUCT","EMAILADDRESSMISSING",sender0,"WARNING");
					PersonDialog testing = new PersonDialog(DesktopBootstrap.mainFrame,PersonDialog.MODE_MODIFY,bu,settings);
					testing.showDialog();
				} // no sender address: ask the user
			}
			
			message.setFrom(ia);
			message.setSubject(subject);
			message.setHeader("X-Mailer",MessageDialogs.messages.getMessageWithArg(
					"PRODUCT",MessageDialogs.version));
			sentDate = new Date();
			message.setSentDate(sentDate);
			int count = namelist.size();
			String oj;
			for (int i = 0;i < count;i++) {
				oj = (String)namelist.elementAt(i);
				ia = new InternetAddress();
				ia.setPersonal(oj);
				ia.setAddress(oj);
				message.addRecipient(Message.RecipientType.TO,ia);
			}
			count =  ncclist.size();
			String ps = null;
			for (int i = 0;i < count;i++) {
				ps = (String)ncclist.elementAt(i);
				ia = new InternetAddress();
				ia.setPersonal(ps);
				ia.setAddress(ps);
				message.addRecipient(Message.RecipientType.CC,ia);
			}
			
		} // end of try block
		catch (Exception ne) {
			MessageDialogs.logException(ne,"CREATINGHEADER","","mailint","createheadermes","ia.setpersonnal... error");
			try {
				transport.close();
			}
			catch (Exception ws) {
				MessageDialogs.logger.logp(Level.SEVERE,"mailint","createheadermes","Trans.close error",ws);
			}
			message = null;
		}
		return message;
	}
	
	/**
	 * Each addition starts on a new line followed by one space.
	 */
	public final boolean appendBody(String add) {
		if (desktopMessage == null)
			return false;
		
		body.append("\n " + add);
		return true;
	}
	
	/**
	 * Appends a plain text part to mp, or to a new multipart when mp is null; returns null if the
	 * part cannot be set or added.
	 */
	public static Multipart addText(Multipart mp,String text) {
		Multipart part = (mp != null) ? mp : new MimeMultipart();
		BodyPart mbp = new MimeBodyPart();
		try {
			mbp.setText(text);
			part.addBodyPart(mbp);
		}
		catch (Exception ne) {
			MessageDialogs.logException(ne,"OPFAIL","","mailint","addtext","addBodyPart error");
			part = null;
		}
		return part;
	}
	
	/**
	 * Appends the file's text to the body, after a category heading when category is given;
	 * FileReader decodes with the platform default charset. The heading is appended before the
	 * file is read, so it stays in the body even when reading fails and false is returned.
	 */
	public final boolean appendFile(String file,String category) {
		if (desktopMessage == null)
			return false;
		
		if (category != null)
			body.append("\n " + "\n " + "\n" + MessageDialogs.messages.getMessage(
					"MAILLISTFILE") + category);
		try {
			String add;
			InputStreamReader isr = new  FileReader(file);
			
			int count = 1;
			char[] cb = new char[MessageDialogs.bufferSize];
			StringBuffer sb = new StringBuffer();
			// count starts at 1 only to enter the loop; read returns -1 at end of file, which ends
			// it.
			while (count > 0) {
				if ((count = isr.read(cb,0, MessageDialogs.bufferSize)) > 0)
					sb.append(cb,0,count);
			}
			isr.close();
			
			add = new String(sb);
			body.append("\n " + add);
			
		}
		catch (Exception ne) {
			MessageDialogs.logger.logp(Level.SEVERE,"mailint","addsqldesktopextomes","file reader error",ne);
			return false;
		}
		return true;
	}
	
	
	/**
	 * Builds in mp a multipart/alternative whose plain choice is the text of filename and whose
	 * rich choice is a multipart/related holding the HTML from htmlname and the file iconname
	 * under Content-ID <sqldesktop>, which the HTML can reference as cid:sqldesktop. An optional
	 * category text part comes first. Returns null if reading or assembling fails.
	 */
	public static Multipart addRelatedHtml(Multipart mp,String filename,String htmlname,String iconname, String category) {
		if (mp == null)
			mp = new MimeMultipart();
		if (category != null) {
			BodyPart first = new MimeBodyPart();
			try {
				String line = MessageDialogs.messages.getMessage(
						"MAILLISTFILE") + category;
				first.setText(line);
				mp.addBodyPart(first);
			}
			catch (Exception ne) {
				MessageDialogs.logger.logp(Level.SEVERE,"mailint","addsqldesktopex","addbodypart",ne);
			}
		}
		
		MimeMultipart mpart1 = new MimeMultipart("related");
		MimeMultipart mpart2 = new MimeMultipart("alternative");
		MimeBodyPart outer =  new MimeBodyPart();
		
		try {
			InputStreamReader isr = new  FileReader(htmlname);
			
			int count = 1;
			char[] cb = new char[MessageDialogs.bufferSize];
			StringBuffer sb = new StringBuffer();
			while (count > 0) {
				if ((count = isr.read(cb,0, MessageDialogs.bufferSize)) > 0)
					sb.append(cb,0,count);
			}
			isr.close();
			String abc = new String(sb); 
			
			File htmlFile= new File(iconname);
			outer.setContent(abc ,"text/html");
			mpart1.addBodyPart(outer);
			outer = new MimeBodyPart();
			DataSource source = null;
			
			source = new FileDataSource(htmlFile);
			
			outer.setDataHandler(new DataHandler(source));
			
			outer.setHeader("Content-ID","<sqldesktop>");
			mpart1.addBodyPart(outer);
			outer = new MimeBodyPart();
			outer.setContent(mpart1);
			
			isr = new FileReader(filename);
			count = 1;
			// The buffer is reused, and clearing it keeps the HTML text out of the plain version.
			sb.delete(0,sb.length());
			while (count > 0) {
				if ((count = isr.read(cb,0, MessageDialogs.bufferSize)) > 0)
					sb.append(cb,0,count);
			}
			abc = new String(sb); 
			
			isr.close();
			MimeBodyPart t =  new MimeBodyPart();
			t.setText(abc);
			// Plain text is added before the related HTML, since in multipart/alternative the last
			// part is the richest choice.
			mpart2.addBodyPart(t);
			mpart2.addBodyPart(outer);
			
			outer = new MimeBodyPart();
			outer.setContent(mpart2);
			
			mp.addBodyPart(outer);            
			
		}
		
		
		catch (Exception ne) {
			MessageDialogs.logException(ne,"OPFAIL","","mailint","addsqldesktopex","addbodypart error (2)");
			mp = null;
		}
		return mp;
	}
	
	
	/**
	 * Queues a file path for sendDesktop; returns false when reset has not run.
	 */
	public final boolean addAttachmentPath(String add) {
		if (desktopMessage == null)
			return false;
		
		attachments.add(add);
		return true;
	}
	
	/**
	 * Attaches the file at path under its base name; FileDataSource reads the file only when the
	 * message content is written, so a missing file surfaces at send time.
	 */
	public static Multipart addFile(Multipart mp,String path) {
		
		if (mp == null)
			mp = new MimeMultipart();
		BodyPart mbp = new MimeBodyPart();
		FileDataSource fs =  new FileDataSource(path);
		DataHandler dh = new DataHandler(fs);
		try {
			mbp.setDataHandler(dh);
			mbp.setDisposition("attachment");
			File f = new File(path);
			mbp.setFileName(f.getName());
			
			mp.addBodyPart(mbp);
			
		}
		catch (Exception ne) {
			MessageDialogs.logException(ne,"OPFAIL","","mailint","addfile","addbodypart error");
			mp = null;
		}
		return mp;
	}
	
	
	/**
	 * Shows a warning, then hands the collected body and attachment paths to the system mail
	 * client through Desktop.mail. Requires reset to have run. The group's dates are updated only
	 * when mult is true and the hand-over did not throw.
	 */
	public final boolean sendDesktop(boolean mult) {
		MessageDialogs.showMessage(DesktopBootstrap.mainFrame,"PRODUCT","USEREGULAREMAIL","","WARNING");
		
		try {
			if (body.length() > 0)
				desktopMessage.setBody(body.toString());
			if (attachments.size() > 0)
				desktopMessage.setAttachments(attachments);
			Desktop.mail(desktopMessage);
		}
		catch (Exception ne) {
			MessageDialogs.logger.logp(Level.SEVERE,"mailint","senddef","setBody / setAttachment",ne);
			return false;
		}
		if (mult)
			mailItems.updateDates(sentDate);
		return true;
	}
	
	
	/**
	 * Sets mp as the content and sends to all recipients over the transport connected by
	 * createHeader or createMessageHeader, then closes it on success and on failure, so each
	 * header call serves one send. mailItems dates are updated only after a successful send with
	 * mult true.
	 */
	public final boolean sendMultipart(Message message, Multipart mp, boolean mult) {
		try {
			message.setContent(mp);
			Address addr[] = message.getAllRecipients();
			transport.sendMessage(message,addr);
			if (mult)
				mailItems.updateDates(sentDate);
		}
		catch (Exception iop) {
			MessageDialogs.logException(iop,"OPFAIL","","mailint","sendmulti","trans.sendmessage");
			try {
				transport.close();
			}
			catch (Exception ws) {
				MessageDialogs.logger.logp(Level.SEVERE,"mailint","sendmulti","trans.close",ws);
			}
			return false;
		}  
		
		try  {  
			transport.close();
		}
		catch (Exception em) {
			MessageDialogs.logger.logp(Level.SEVERE,"mailint","sendmulti","trans.close (2)",em);
		}
		
		return true;
	}
	
	/**
	 * Decodes each encoded word "=?charset?enc?text?=" in place and copies the text around the
	 * words unchanged. Example: "Re: =?UTF-8?Q?Hello?= all" gives "Re: Hello all". On any
	 * exception the input is returned as it was.
	 */
	private static String decodeMimeWords(String input) {
		String buffer = "";
		int startPos = 0;
		int endPos = 0;
		int prev = 0;
		int length = input.length();
		
		try {
			startPos = input.indexOf("=?",0);
			while ((startPos != -1) && (prev < length)) {  
				buffer = buffer + input.substring(prev,startPos); // trailing stuff
				// The search starts after the charset and encoding fields so that it cannot match
				// the opening itself or an encoded text beginning with "=".
				prev = input.indexOf("?",input.indexOf("?",startPos + 2) + 1);
				// Example: in "=?UTF-8?Q?Hello?=" the first search lands on the "?" before Hello,
				// and this one finds the closing "?=", so search spans the whole word.
				prev = input.indexOf("?=",prev + 1);
				String search = input.substring(startPos,prev + 2);
				search = DesktopBootstrap.replaceIllegalChars(search," ","_".charAt(0)); 
				String target = MimeUtility.decodeText(search);
				buffer = buffer + target;
				// prev moves past "?=" so the next copy starts right after the word, and the next
				// search begins there.
				prev = prev + 2;
				startPos = prev;
				if (startPos < length)
					startPos = input.indexOf("=?",startPos);
			}
			if (prev < length) {
				buffer = buffer + input.substring(prev,length);
			}
			return buffer;
			
		}
		catch (Exception mm) { // return as is
			return input;
		}
		
	}// end of method decode
	
	
	/**
	 * Returns -1 when the message carries the type tag header or a parameter header, raised to 1
	 * when an address recovered from a parameter header has a domain found inside storeHost.
	 * Without any tag header it returns 0, or -1 when the subject contains the mail tag after its
	 * first character.
	 */
	private int classifyMessage(Message mes)  {
		int cl = 0;
		
		// get header...
		Enumeration<Header> enu;
		try {
			enu = mes.getAllHeaders();
		}
		catch (Exception tbh) {
			// Headers that cannot be read classify as 0 without the subject check.
			return 0;
		}
		
		Header hd;
		Vector vect = new Vector();
		while (enu.hasMoreElements())  {
			hd = (Header)enu.nextElement();
			String name = hd.getName();
			if (name.equals(DesktopBootstrap.typeTagName)) {
				String value = hd.getValue();
				
				cl = -1;
			}
			if (name.startsWith(DesktopBootstrap.paramTagName)) {
				String value = hd.getValue();  
				
				// fall back to blanks on decode problems
				String ad = null;
				try {
					ad = PbeCipher.decode(value);
					// Decoded values of 15 characters or fewer, and failed decodes, become a run
					// of spaces, so substring(15) below cannot fail and yields a blank address.
					if (ad.length() <= 15)
						ad = "                                                               ";
				}
				catch (Exception mt) {
					ad = "                                                               ";
				}
				
				// The 15 characters dropped match the length of fname0, the prefix createHeader
				// puts before each address.
				ad = ad.substring(15);
				vect.add(ad );
				cl = -1;
			}
		} // of of header enumeration
		
		if (cl == -1) { // found desktop tags
			if (storeHost == null)
				return cl;
			String server = null;
			int sat = 0;
			String pbeSaltAddress = null;
			
			for  (int i = 0,count = vect.size();(cl == -1) && (i < count);i++) {  // for each tag..
				
				pbeSaltAddress = (String)vect.elementAt(i);
				sat = pbeSaltAddress.indexOf("@");
				server = pbeSaltAddress.substring(sat + 1);
				sat = storeHost.indexOf(server);
				if (sat != -1)
					cl = 1;
			} // just iterate while cl is -1
		} // end of checking for server tags
		
		// now subject in all cases...
		if (cl == 0) { // check for subject
			String sub = null;
			try {
				sub = mes.getSubject();
			}
			catch (Exception ie) { // ignore message
				sub = "";
			}
			if (sub == null)
				sub = "";
			// Only messages without any tag header reach this check, and a tag at position 0 does
			// not count.
			int tagPos = sub.indexOf(MessageDialogs.messages.getMessage("SQLDESKTOPMAILTAG")); 
			
			// tag found after the start of the subject
			if (tagPos > 0)
				cl = -1;
		}
		return cl;
	}
	
	
	
}
