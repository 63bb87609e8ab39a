package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.Component;
import java.io.File;
import java.util.Locale;
import java.util.logging.Logger;

import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Licence › ADDLICENSE: the key typed into LicenseDialog2 is decoded and parsed by LicenseKey, and
 * a key that does not parse is refused with INVALIDLIC before anything is registered. Only
 * refusals are tested here.
 */
public class LicenceKeyTest
{
	@Before
	public void setUp()
	{
		MessageDialogs.loadMessages(Locale.US, DesktopBootstrap.fileSeparator, new File("src/main/app").getAbsolutePath());
		MessageDialogs.logger = Logger.getLogger("com.vellator");
		DesktopBootstrap.autoSave = false;
		DesktopBootstrap.pendingMessage = null;
	}

	@After
	public void tearDown()
	{
		DesktopBootstrap.autoSave = true;
	}

	@Test
	public void mistypedKeyIsRefusedByTheLicenceDialog()
	{
		LicenseDialog2 dialog = new LicenseDialog2(null, null, LicenseDialog2.LICENSE_MODE);
		for (Component c : dialog.getContentPane().getComponents())
			if (c instanceof JTextField)
				((JTextField) c).setText("ABCD-EFGH-1234");

		dialog.okButton.doClick();

		assertEquals(MessageDialogs.messages.getMessage("INVALIDLIC"), DesktopBootstrap.pendingMessage);
		dialog.dispose();
	}

	/** Every part of the key is in form except the check digit, which is not this version's. */
	@Test
	public void keyWithAWrongCheckDigitIsRefused()
	{
		LicenseKey key = new LicenseKey();

		assertFalse(key.parseKey(PbeCipher.encode("AZG000001001")));
		// prefix, type, serial and user count were all taken: only the check digit failed
		assertEquals("000001 AZG 001", key.getDisplayKey());
	}

	/** The display key shows which parts were taken: a refused prefix or type is left out. */
	@Test
	public void keysOutOfFormAreRefused()
	{
		LicenseKey key = new LicenseKey();

		assertFalse(key.parseKey(PbeCipher.encode("AZG00000100")));
		assertEquals("", key.getRawKey());
		assertFalse(key.parseKey(PbeCipher.encode("XZG000001001")));
		assertEquals("000001 ZG 001", key.getDisplayKey());
		assertFalse(key.parseKey(PbeCipher.encode("AZQ000001001")));
		assertEquals("000001 AZ 001", key.getDisplayKey());
		assertFalse(key.parseKey(PbeCipher.encode("AZG000001#01")));
		assertEquals("000001 AZG ", key.getDisplayKey());
	}
}
