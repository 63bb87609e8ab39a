package unnamed;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.JTabbedPane;

import org.junit.Test;

/**
 * The first start builds defprog.prt from the templates defaulttemplates/default.prt and the
 * application entries (.desktop files) of the machine (DesktopAssociationIndexer), then offers
 * each program found for the empty file cabinet (MyDesktopPane.loadDefaultPrograms). A program
 * the user accepts becomes a tool of the cabinet, named after its application entry.
 */
public class DefaultProgramsTest
{
	@Test
	public void firstStartPutsTheAcceptedProgramInTheFileCabinet() throws Exception
	{
		ProgramDriver driver = new ProgramDriver();
		driver.setUp();
		// a text editor of the user, with its application entry where mime.prt looks for them
		File home = new File(System.getProperty("user.home"));
		File editor = new File(home, "editor");
		assertTrue(editor.createNewFile());
		File entries = new File(home, ".local/share/applications");
		assertTrue(entries.mkdirs());
		Files.write(new File(entries, "editor.desktop").toPath(), ("[Desktop Entry]\nType=Application\nName=Editor\n"
				+ "Comment=Edit text\nExec=" + editor + " %F\nMimeType=text/plain;\n").getBytes(StandardCharsets.ISO_8859_1));

		driver.offerAnswer = "YES";
		driver.firstStart("John", "Doe", "secret1");

		// the user opens the first group tab of the file cabinet
		String tool = MessageDialogs.messages.getMessageWithArg("DROPTOCREATE", "Editor( Edit text )");
		assertTrue(ProgramDriver.onEdt(() -> {
			for (JTabbedPane tabs : ProgramDriver.find(DesktopBootstrap.mainFrame, JTabbedPane.class))
				if (driver.text("STANDARD").equals(tabs.getTitleAt(0)))
					tabs.setSelectedIndex(1);
			for (TitledIconButton p : ProgramDriver.find(DesktopBootstrap.mainFrame, TitledIconButton.class))
				if (tool.equals(p.getToolTipText()))
					return true;
			return false;
		}));
	}
}
