package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Toolkit;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;
import java.util.logging.Logger;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Restore at quit (BackupOptionsDialog › restore, run by sqldesktop.shutdown): BackupRunner reads
 * the set's catalog backupsqldesktop/backup.dat through BackupCatalog and copies every folder and
 * file of it back to where it was backed up from. The set is written with BackupCatalog as the
 * backup writes it: folder and file entries whose copies lie below the backup folder.
 * (The backup itself ends in the modal completion dialog, MediaDialog MODE_VERIFY.)
 */
public class BackupRestoreTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private File docs;
	private File note;

	@Before
	public void setUp() throws Exception
	{
		MessageDialogs.loadMessages(Locale.US, DesktopBootstrap.fileSeparator, new File("src/main/app").getAbsolutePath());
		MessageDialogs.logger = Logger.getLogger("com.vellator");
		MessageDialogs.dialogSize = Toolkit.getDefaultToolkit().getScreenSize();
		DesktopBootstrap.dataDir = tmp.newFolder("data").getPath();
		DesktopBootstrap.autoSave = false;
		DesktopBootstrap.pendingMessage = null;
		docs = tmp.newFolder("docs");
		note = new File(tmp.getRoot(), "note.txt");
	}

	@After
	public void tearDown()
	{
		DesktopBootstrap.autoSave = true;
	}

	private static void write(File f, String text) throws Exception
	{
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	private static String read(File f) throws Exception
	{
		return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
	}

	/** A set on the medium as a backup leaves it: a folder copy, a file copy and the catalog. */
	private void writeSet(File medium) throws Exception
	{
		File set = new File(medium, BackupCatalog.backupFolderName);
		write(new File(set, "dataAAB/a.txt"), "letter");
		write(new File(set, "dataAAB/sub/b.txt"), "minutes");
		write(new File(set, "dataAAC/note.txt"), "memo");
		BackupCatalog catalog = new BackupCatalog(new File(set, BackupCatalog.backupFileName).getPath(), set.getPath());
		catalog.addName(docs.getPath(), new File(set, "dataAAB").getPath(), "docs");
		catalog.addPath(note.getPath(), new File(set, "dataAAC/note.txt").getPath(), "note.txt");
		catalog.save();
	}

	private boolean restoreFrom(File medium)
	{
		BackupSelection job = new BackupSelection(new File(DesktopBootstrap.dataDir, BackupSelection.BACKUP_FILE_NAME).getPath());
		job.mode = BackupSelection.MODE_RESTORE;
		job.restoreDatabase = true;
		job.restoreDatabasePath = medium.getPath();
		return new BackupRunner(job).execute();
	}

	@Test
	public void backedUpFoldersAndFilesAreCopiedBack() throws Exception
	{
		File medium = tmp.newFolder("medium");
		writeSet(medium);
		write(new File(docs, "a.txt"), "changed since");

		assertTrue(restoreFrom(medium));

		assertEquals("letter", read(new File(docs, "a.txt")));
		assertEquals("minutes", read(new File(docs, "sub/b.txt")));
		assertEquals("memo", read(note));
		assertEquals(MessageDialogs.messages.getMessage("RSTCOMPLETED"), DesktopBootstrap.pendingMessage);
	}

	/** The catalog keeps the copies' places relative to the backup folder, so a medium mounted elsewhere still restores. */
	@Test
	public void setMountedAtAnotherPlaceStillRestores() throws Exception
	{
		File medium = tmp.newFolder("usb");
		writeSet(medium);
		File moved = new File(tmp.getRoot(), "media-usb");
		assertTrue(medium.renameTo(moved));

		assertTrue(restoreFrom(moved));

		assertEquals("letter", read(new File(docs, "a.txt")));
		assertEquals("memo", read(note));
	}

	/** A folder copy gone from the medium fails the restore, though the file copy after it comes back. */
	@Test
	public void missingFolderCopyFailsTheRestore() throws Exception
	{
		File medium = tmp.newFolder("medium");
		writeSet(medium);
		File copy = new File(medium, BackupCatalog.backupFolderName + "/dataAAB");
		DesktopBootstrap.deleteFolderTree(copy.getPath(), true);
		assertFalse(copy.exists());

		assertFalse(restoreFrom(medium));

		assertEquals("memo", read(note));
	}

	@Test
	public void mediumWithoutASetFailsTheRestore() throws Exception
	{
		File medium = tmp.newFolder("empty");

		assertFalse(restoreFrom(medium));

		assertEquals(MessageDialogs.messages.getMessageWithArg("MOUNTRESTOREMEDIA", medium.getPath()), DesktopBootstrap.pendingMessage);
		assertFalse(new File(docs, "a.txt").exists());
	}
}
