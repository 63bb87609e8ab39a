package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.awt.Component;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Locale;
import java.util.logging.Logger;

import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The Java memory setting (Options › STACKSIZE, checked at every start): the size kept in
 * appDir/stacksize.txt is written as -Xmx into the launch script appDir/sqlDESKTOP.sh by
 * BigFileDialog.checkStackSize, as sqldesktop does after the main window is built.
 */
public class MemorySettingTest
{
	@Rule
	public TemporaryFolder appDir = new TemporaryFolder();

	private File script;

	@Before
	public void setUp() throws Exception
	{
		MessageDialogs.loadMessages(Locale.US, DesktopBootstrap.fileSeparator, new File("src/main/app").getAbsolutePath());
		MessageDialogs.logger = Logger.getLogger("com.vellator");
		DesktopBootstrap.appDir = appDir.getRoot().getPath();
		// the program's quiet mode: RELAUNCHSQLDK1 is kept in pendingMessage instead of a dialog
		DesktopBootstrap.autoSave = false;
		DesktopBootstrap.pendingMessage = null;
		script = new File(appDir.getRoot(), "sqlDESKTOP.sh");
	}

	@After
	public void tearDown()
	{
		DesktopBootstrap.autoSave = true;
	}

	private void storeSize(String size) throws Exception
	{
		DataOutputStream out = new DataOutputStream(new FileOutputStream(new File(appDir.getRoot(), "stacksize.txt")));
		out.writeUTF(size);
		out.close();
	}

	private String storedSize() throws Exception
	{
		DataInputStream in = new DataInputStream(new FileInputStream(new File(appDir.getRoot(), "stacksize.txt")));
		String size = in.readUTF();
		in.close();
		return size;
	}

	private List<String> scriptLines() throws Exception
	{
		return Files.readAllLines(script.toPath(), StandardCharsets.UTF_8);
	}

	@Test
	public void storedSizeIsWrittenIntoTheLaunchScript() throws Exception
	{
		Files.write(script.toPath(), "java -Xmx256m -cp sqldesktop.jar unnamed.sqldesktop\n# end\n".getBytes(StandardCharsets.UTF_8));
		storeSize("512");

		new BigFileDialog(null).checkStackSize();

		assertEquals("java -Xmx512m -cp sqldesktop.jar unnamed.sqldesktop", scriptLines().get(0));
		assertEquals("# end", scriptLines().get(1));
		assertEquals("512", storedSize());
		assertFalse(new File(appDir.getRoot(), "sqlDESKTOP1.sh").exists());
		assertEquals(MessageDialogs.messages.getMessage("RELAUNCHSQLDK1"), DesktopBootstrap.pendingMessage);
	}

	@Test
	public void launchScriptWithoutXmxIsWrittenAfreshWithTheSize() throws Exception
	{
		Files.write(script.toPath(), "java -jar sqldesktop.jar\n".getBytes(StandardCharsets.UTF_8));
		storeSize("300");

		new BigFileDialog(null).checkStackSize();

		String java = "\"" + System.getProperty("java.home") + DesktopBootstrap.fileSeparator + "bin"
				+ DesktopBootstrap.fileSeparator + "java\" -Xmx300m";
		assertEquals(1, scriptLines().size());
		assertEquals(MessageDialogs.messages.getMessageWithArg("XMXLINUX", java), scriptLines().get(0));
	}

	@Test
	public void sizeInBytesIsTakenInMegabytes() throws Exception
	{
		Files.write(script.toPath(), "java -Xmx256m -jar sqldesktop.jar\n".getBytes(StandardCharsets.UTF_8));
		storeSize("512000000");

		new BigFileDialog(null).checkStackSize();

		assertEquals("java -Xmx500m -jar sqldesktop.jar", scriptLines().get(0));
		assertEquals("500", storedSize());
	}

	@Test
	public void scriptAlreadyAtTheSizeIsLeftAlone() throws Exception
	{
		Files.write(script.toPath(), "java -Xmx512m -jar sqldesktop.jar\n".getBytes(StandardCharsets.UTF_8));
		storeSize("512");

		new BigFileDialog(null).checkStackSize();

		assertEquals("java -Xmx512m -jar sqldesktop.jar", scriptLines().get(0));
		assertNull(DesktopBootstrap.pendingMessage);
	}

	/** The memory dialog's OK refuses a size below 64 (megabytes) before anything is written. */
	@Test
	public void memoryDialogRefusesASizeBelow64() throws Exception
	{
		LicenseDialog2 dialog = new LicenseDialog2(null, null, LicenseDialog2.STACKSIZE_MODE);
		for (Component c : dialog.getContentPane().getComponents())
			if (c instanceof JTextField)
				((JTextField) c).setText("32");

		dialog.okButton.doClick();

		assertEquals(MessageDialogs.messages.getMessage("INVSTACKSIZEVAL"), DesktopBootstrap.pendingMessage);
		assertFalse(script.exists());
		dialog.dispose();
	}
}
