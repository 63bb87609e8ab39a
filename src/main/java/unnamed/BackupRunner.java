/*
 * Runs one backup or restore described by a BackupSelection, copying folders and single files
 * between their original places and a backup folder on the chosen media and recording each pairing
 * in a BackupCatalog. execute dispatches to runBackup, which fills the catalog through
 * backupDirectory and backupItem, optionally checks the result by restoring into a scratch folder
 * with restoreDirectory, then stores times and totals through saveBackupState; restores go through
 * openBackupSet and restoreFromSet. copyTree does the recursive copying and accumulateSizes sums
 * sizes and prunes stale copies. Catalog, log stream, size totals, name counters and the
 * time-check flag are instance state shared by all these calls.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Array;
import java.text.DateFormat;
import java.util.Date;

// Backup/restore worker.
// Copies changed files only, writes a log and progress, can verify the results,
// and updates the backup catalog so the next backup can find previous destinations.
public final class BackupRunner
{
    // what to back up or restore, and how
    private BackupSelection options;

    // progress/message dialog shown while files are copied
    private MessageDialog2 progressWindow = null;

    /**
     * Catalog of the media in use: backupDirectory and backupItem look up and record pairs of
     * original and backup paths in it, verification reads its names back, and saveBackupState
     * writes it out. A restore replaces it with the catalog read from each restore media in turn.
     */
    private BackupCatalog backupSet;

    /**
     * Path of the catalog file of the current backup media, built as media, backupFolderName,
     * backupFileName joined by the separator.
     */
    private String backupSetPath;

    // log.txt in the backup folder
    private File logFile;
    /**
     * Null when log.txt could not be opened; writeLogLine then returns false without writing, so
     * the backup carries on without a log.
     */
    private DataOutputStream logStream;

    // summed sizes: [0] source items, [1] backup items
    private long[] transferredSizes = new long[2];

    /**
     * Three places of a counter over nameAlphabet used by nextTempName, innerCounter being the
     * fastest-changing place. They live as long as the runner, so each call moves on to a new name
     * instead of starting again.
     */
    private int outerCounter = 0;
    private int middleCounter = 0;
    private int innerCounter = 0;

    /**
     * Holds 37 characters, so each place of a generated folder name takes one of 37 values.
     */
    private String nameAlphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890_";
    private String namePrefix = "data";

    // previous backup time
    private long lastBackupTime = 0;
    /**
     * The catalog's syncTime as it stood before saveBackupState overwrote it; handed to
     * MediaDialog.showMediaInfo after each save.
     */
    private long previousBackupTime = 0;

    private String logFileName = "log.txt";

    /**
     * Length of nameAlphabet, set in the constructor and used as the base of nextTempName's
     * counter.
     */
    private int alphabetLength;
    /**
     * Fixed when the runner is built and used as the run's timestamp: both log headers, the new
     * lastBackupTime or photoLastBackupTime in options, and the catalog's itemBytes after a
     * verified backup.
     */
    private Date startDate;

    /**
     * Values for backupDirectory's type: files copies top-level files and whole subfolders, data
     * copies top-level files and a subfolder's data child when it has one, photo copies only
     * subfolders' photo children.
     */
    private int modeFiles = 1;
    private int modeData = 2;
    private int modePhoto = 3;

    /**
     * When false, backupDirectory, backupItem and copyTree copy every file even if the existing
     * copy's modification time lies within two seconds of the source's. Cleared for restores and
     * when the catalog's compression flag differs from the current setting.
     */
    private boolean timeCheckEnabled = true;

    public BackupRunner(BackupSelection options)
    {
        // Cache the alphabet length before any name is generated, since nextTempName compares the
        // counters against it.
        alphabetLength = nameAlphabet.length();
        startDate = new Date();
        this.options = options;
    }

    public final BackupSelection getOptions()
    {
        return options;
    }

    /**
     * Advances the counters like an odometer in base 37, then returns namePrefix followed by one
     * character per place. With all counters at 0 the first call yields dataAAB; after dataAA_
     * (inner place 36) the inner place wraps to 0 and the middle one steps, giving dataABA.
     * Returns null on the call whose carry takes outerCounter past alphabetLength.
     */
    private String nextTempName()
    {
        boolean addParts = true;

        innerCounter++;

        if (innerCounter >= alphabetLength)
        {
            innerCounter = 0;
            middleCounter++;

            if (middleCounter >= alphabetLength)
            {
                middleCounter = 0;
                outerCounter++;

                if (outerCounter > alphabetLength)
                    addParts = false;
            }
        }

        if (!addParts)
            return null;

        String a = nameAlphabet.substring(outerCounter, outerCounter + 1);
        String b = nameAlphabet.substring(middleCounter, middleCounter + 1);
        String c = nameAlphabet.substring(innerCounter, innerCounter + 1);
        String extra = new StringBuffer().append(a).append(b).append(c).toString();
        String generated = new StringBuffer().append(namePrefix).append(extra).toString();

        return generated;
    }

    /**
     * Make a back up or restore based on options.mode.
     */
    public final boolean execute()
    {
        boolean ok = true;

        // Mode 0 means nothing to do and counts as success; a mode that is neither backup nor
        // restore also returns true, as ok starts true.
        if (options.mode == 0)
        {
            return true;
        }

        // The backup's result becomes the whole call's result; the restore branch below cannot
        // also run for the same mode.
        if (options.mode == BackupSelection.MODE_BACKUP)
            ok = runBackup();

        if (options.mode == BackupSelection.MODE_RESTORE)
        {
            boolean inMainFolder = true;
            boolean fromMedia = true;

            // restoreFromSet passes false to copyTree regardless; clearing the flag keeps
            // timestamp comparison off for the rest of this runner's life.
            timeCheckEnabled = false;

            if (options.mode == BackupSelection.MODE_RESTORE)
            {
                // Totals restart at zero so they describe only this restore.
                transferredSizes[0] = 0;
                transferredSizes[1] = 0;
                // The window is hidden again on every path below, including when a catalog could
                // not be opened.
                progressWindow = new MessageDialog2(DesktopBootstrap.mainFrame, "RSTINPRG", "", null, "", "RSTINPRG", 0, false);

                if (options.restoreDatabase)
                {
                    // A null catalog means the media folder, the catalog file or its loading
                    // failed; openBackupSet has already shown the matching message.
                    backupSet = openBackupSet(options.restoreDatabasePath, "MOUNTRESTOREMEDIA", "BACKUPDATANOTFOUND");

                    if (backupSet == null)
                    {
                        fromMedia = false;
                    }
                    else
                    {
                        // restoreFromSet attempts every entry and reports false if any copy
                        // failed; the completion message appears only on full success.
                        inMainFolder = restoreFromSet(backupSet);

                        if (inMainFolder)
                            MessageDialogs.showMessage(null, "PRODUCT", "RSTCOMPLETED", "", "INFORMATION");
                    }
                }

                // a missing data backup ends the restore here
                if (fromMedia)
                {
                    // The photo restore runs whether or not the data restore succeeded, but not
                    // when its catalog could not be opened.
                    if (options.restorePhoto)
                    {
                        String name = options.restorePhotoPath;

                        // When the photo and data restore paths are equal, ignoring case, an extra
                        // information message is shown before the same path is opened a second
                        // time.
                        if (options.restorePhotoPath.equalsIgnoreCase(options.restoreDatabasePath))
                        {
                            MessageDialogs.showMessage(null, "PHOTOSV", "MOUNTPHOTOMEDIA1", name, "INFORMATION");
                        }

                        backupSet = openBackupSet(name, "MOUNTRESTOREPHOTO", "BACKUPPHOTONOTFOUND");

                        if (backupSet == null)
                        {
                            fromMedia = false;
                        }
                        else
                        {
                            // A failed photo restore clears inMainFolder even after a good data
                            // restore, so either failure fails the whole run.
                            if (restoreFromSet(backupSet))
                                MessageDialogs.showMessage(null, "PRODUCT", "RSTCOMPLETED", "", "INFORMATION");
                            else
                                inMainFolder = false;

                            progressWindow.setVisible(false);
                        }
                    }
                    else
                    {
                        progressWindow.setVisible(false);
                    }
                }

                // Hidden once more so the window is gone even when the data catalog was missing
                // and the photo branch was skipped.
                progressWindow.setVisible(false);

                // Success needs every requested set to open and every restoreFromSet call to
                // succeed.
                ok = fromMedia && inMainFolder;
            }
            else
            {
                ok = false;
            }
        }

        return ok;
    }    // execute(Backup,Restore)

    /**
     * Opens the catalog below dataDir/backupFolderName or returns null after an error message. A
     * missing folder gets one message with mountTitle and one more existence check once
     * showMessage returns; a missing catalog file, or a catalog whose loaded flag is false, gets
     * notFoundKey and no retry.
     */
    private static BackupCatalog openBackupSet(String dataDir, String mountTitle, String notFoundKey)
    {
        String dataFolder = new StringBuffer().append(dataDir).append(DesktopBootstrap.fileSeparator).append(BackupCatalog.backupFolderName).toString();
        File openFolder = new File(dataFolder);
        boolean dir = openFolder.exists();

        if (!dir)
        {
            MessageDialogs.showMessage(null, "PRODUCT", mountTitle, dataDir, "ERROR");
            dir = openFolder.exists();
        }

        if (!dir)
            return null;

        String dataFile = new StringBuffer().append(dataFolder).append(DesktopBootstrap.fileSeparator).append(BackupCatalog.backupFileName).toString();
        File openFile = new File(dataFile);
        boolean d = openFile.exists();

        if (!d)
        {
            MessageDialogs.showMessage(null, "PRODUCT", notFoundKey, dataDir, "ERROR");

            return null;
        }

        // The catalog receives both its file path and the folder it lives in, the folder string
        // rebuilt the same way as dataFolder.
        BackupCatalog backup = new BackupCatalog(dataFile, new StringBuffer().append(dataDir).append(DesktopBootstrap.fileSeparator).append(BackupCatalog.backupFolderName).toString());

        if (!backup.loaded)
        {
            MessageDialogs.showMessage(null, "PRODUCT", notFoundKey, dataDir, "ERROR");

            return null;
        }

        return backup;
    }

    /**
     * Copies every catalog entry back, folders first through copyTree with time checks off, then
     * single files through copyFile. getNameAt(i) serves as the source and names.elementAt(i) as
     * the destination, the same pairing runBackup's verification uses, where the second value is
     * compared with the live data directory. The &= keeps going after a failure, so every entry is
     * attempted and the result is false if any copy failed.
     */
    private boolean restoreFromSet(BackupCatalog set)
    {
        boolean ok = true;
        int mode = 0;

        // saveBackupState stores compressedSave in dirty, so a catalog written by a compressed
        // backup is restored with copy mode 1, the mode verification also uses for compressed
        // backups.
        if (set.dirty)
            mode = 1;

        for (int i = 0; i < set.nameCount; i++)
        {
            String name = set.getNameAt(i);
            String target = (String) set.names.elementAt(i);

            ok &= copyTree(name, target, null, mode, false, false);
        }

        for (int i = 0; i < set.pathCount; i++)
        {
            String name = set.getPathAt(i);
            String target = (String) set.paths.elementAt(i);

            ok &= DesktopBootstrap.copyFile(name, target, mode);
        }

        return ok;
    }

    /**
     * runBackup. Optimized backup process
     *
     */
    private boolean runBackup()
    {
        // Runs the data part to secondDrivePath when secondDriveEnabled, then the photo part to
        // removablePath when photoOnly; each part opens its own catalog and log and restarts the
        // size totals. With neither flag set the result is false.
        boolean ok = false;
        int mode = 0;

        if (options.mode != BackupSelection.MODE_BACKUP)
            return ok;

        // Copy mode 2 goes to every copy of the data part when compression is on; the photo part
        // always passes 0.
        if (options.compressedSave)
            mode = 2;

        String selectedMedia = options.secondDrivePath;

        // Skipping this block leaves ok false, which the photo part overwrites if it runs.
        if (options.secondDriveEnabled)
        {
            ok = false;
            transferredSizes[0] = 0;
            transferredSizes[1] = 0;

            File dataDirFile = new File(selectedMedia);
            boolean dir = dataDirFile.exists();

            // The message title reflects a data-only or full backup; the media check is repeated
            // once after the message.
            if (!dir)
            {
                String name = null;

                if (options.dataOnly)
                {
                    name = "DATASV";
                }
                else
                    name = "FULLSV";

                MessageDialogs.showMessage(null, name, "MOUNTMEDIA", selectedMedia, "ERROR");
                dir = dataDirFile.exists();
            }

            // Returning here also skips the photo part.
            if (!dir)
                return dir;

            String dataFolder = new StringBuffer().append(selectedMedia).append(DesktopBootstrap.fileSeparator).append(BackupCatalog.backupFolderName).toString();
            File folderFile = new File(dataFolder);
            boolean d = folderFile.isDirectory();

            // A plain file holding the backup folder's name is deleted so the folder can be
            // created; creation is retried once after an error message, and a second failure ends
            // the backup.
            if (!d)
            {
                if (folderFile.isFile())
                {
                    folderFile.delete();
                }

                d = folderFile.mkdirs();

                if (!d)
                {
                    MessageDialogs.showMessage(null, "PRODUCT", "BACKUPDIRERROR", "", "ERROR");
                    d = folderFile.mkdirs();

                    if (!d)
                        return d;
                }
            }

            String setPath = new StringBuffer().append(dataFolder).append(DesktopBootstrap.fileSeparator).append(BackupCatalog.backupFileName).toString();

            backupSetPath = setPath;
            // Reads the catalog left by an earlier backup on this media, if any, so findName and
            // findPath can hand back the folders used last time instead of new ones.
            backupSet = new BackupCatalog(setPath, dataFolder);

            if (backupSet.loaded)
            {
                // dirty records whether the catalog's copies were compressed. When it differs from
                // this run's compressedSave the existing copies are in the other form, so
                // timestamp skipping is turned off and every file is copied again. Example:
                // previous run compressed (dirty true), this run uncompressed, time checks off.
                if (backupSet.dirty && !options.compressedSave)
                    timeCheckEnabled = false;

                if (!backupSet.dirty && options.compressedSave)
                    timeCheckEnabled = false;

                // Only a catalog that loaded is pruned against the current selection.
                backupSet.purgeExcluded(options);
            }

            // FileOutputStream opens without append, so each run's log replaces the previous one.
            logFile = new File(new StringBuffer().append(dataFolder).append(DesktopBootstrap.fileSeparator).append(logFileName).toString());

            try
            {
                logStream = new DataOutputStream(new FileOutputStream(logFile));

                DateFormat df = DateFormat.getDateTimeInstance();
                String backupTitle = new StringBuffer().append(df.format(startDate)).append(" optimized back up - only modified files are saved \n list of source / back up items with size: \n ").toString();

                writeLogLine(backupTitle);
            }
            catch (Exception logEx)
            {
                logStream = null;
            }

            // ok is set true only after setup succeeds, letting the loops below start.
            progressWindow = new MessageDialog2(DesktopBootstrap.mainFrame, "BCKINPRG", "", null, "", "BCKINPRG", 0, false);
            ok = true;

            // Data-only backups pass the data directory as modeData, full backups below as
            // modeFiles; both use context 0 so internal folders are skipped. Any other folder uses
            // context 15, which disables that skip list and makes backupDirectory prune vanished
            // files afterwards.
            if (options.dataOnly)
            {
                String backupRoot;
                String backupTrg;
                int m = modeData;

                // Each loop stops at the first failed entry, and a failure keeps the later loops
                // from starting.
                for (int i = 0, count = options.fileCount; i < count && ok; i++)
                {
                    // fileSources holds the folder to copy and fileTargets the value that is only
                    // passed on to backupSet.addName; the local names run the other way round.
                    backupTrg = (String) options.fileSources.elementAt(i);
                    backupRoot = (String) options.fileTargets.elementAt(i);

                    if (backupTrg.equalsIgnoreCase(DesktopBootstrap.dataDir))
                        ok = backupDirectory(m, mode, selectedMedia, DesktopBootstrap.dataDir, backupRoot, 0);
                    else
                        ok = backupDirectory(modeFiles, mode, selectedMedia, backupTrg, backupRoot, 15);
                }

                for (int i = 0, count = options.itemCount; i < count && ok; i++)
                {
                    backupTrg = (String) options.itemSources.elementAt(i);
                    backupRoot = (String) options.itemTargets.elementAt(i);
                    // backupItem's first parameter receives the copy mode, which it hands to
                    // copyFile.
                    ok = backupItem(mode, selectedMedia, backupTrg, backupRoot);
                }
            }
            else
            {
                String name;
                String backupTrg;
                String backupRoot;
                int m = modeFiles;

                for (int i = 0, count = options.fileCount; i < count && ok; i++)
                {
                    backupTrg = (String) options.fileSources.elementAt(i);
                    backupRoot = (String) options.fileTargets.elementAt(i);

                    if (backupTrg.equalsIgnoreCase(DesktopBootstrap.dataDir))
                        ok = backupDirectory(m, mode, selectedMedia, DesktopBootstrap.dataDir, backupRoot, 0);
                    else
                        ok = backupDirectory(modeFiles, mode, selectedMedia, backupTrg, backupRoot, 15);
                }

                for (int i = 0, count = options.itemCount; i < count && ok; i++)
                {
                    backupTrg = (String) options.itemSources.elementAt(i);
                    backupRoot = (String) options.itemTargets.elementAt(i);
                    ok = backupItem(mode, selectedMedia, backupTrg, backupRoot);
                }

                for (int i = 0, count = options.dirCount; i < count && ok; i++)
                {
                    backupTrg = (String) options.dirSources.elementAt(i);
                    backupRoot = (String) options.dirTargets.elementAt(i);
                    ok = backupDirectory(modeFiles, mode, selectedMedia, backupTrg, backupRoot, 15);
                }

                // Joins base and name with exactly one separator: with separator /, base /home/u/
                // or /home/u and name a.txt both give /home/u/a.txt; the bare name is what goes to
                // the catalog.
                for (int i = 0, count = options.pathCount; i < count && ok; i++)
                {
                    backupTrg = (String) options.pathBases.elementAt(i);
                    backupRoot = (String) options.pathNames.elementAt(i);

                    if (backupTrg.endsWith(DesktopBootstrap.fileSeparator))
                        name = new StringBuffer().append(backupTrg).append(backupRoot).toString();
                    else
                        name = new StringBuffer().append(backupTrg).append(DesktopBootstrap.fileSeparator).append(backupRoot).toString();

                    ok = backupItem(mode, selectedMedia, name, backupRoot);
                }
            }

            // Verification restores each catalogued folder into dataDir/tempdir with
            // restoreDirectory, compares it with the original, and deletes the scratch folder
            // after each success. tempdir is on the list skipped at depth 0, so this scratch
            // folder inside the data directory is neither backed up nor compared.
            if (ok && options.verify)
            {
                String vtmpdir = MessageDialogs.messages.getMessage("VRFINPRG");

                progressWindow.setDialogTitle(vtmpdir);

                boolean v = true;
                int vmode = 0;

                // Compressed backups are read back with copy mode 1, as restoreFromSet does for
                // catalogs with dirty set.
                if (options.compressedSave)
                    vmode = 1;

                String vdir = new StringBuffer().append(DesktopBootstrap.dataDir).append(DesktopBootstrap.fileSeparator).append("tempdir").toString();
                // Entry 0 is checked before the loop, which therefore starts at index 1.
                String vsource = backupSet.getNameAt(0);
                String vtarget = (String) backupSet.names.elementAt(0);

                if (vtarget.equalsIgnoreCase(DesktopBootstrap.dataDir))
                    v = restoreDirectory(vsource, vdir, vtarget, vmode, 0);
                else
                    v = restoreDirectory(vsource, vdir, vtarget, vmode, 15);

                // A failed check leaves the scratch folder in place.
                if (v)
                    DesktopBootstrap.deleteFolderTree(vdir, true);

                // nameCount is resynchronised with the names vector before the loop uses it as its
                // bound.
                backupSet.names.trimToSize();
                backupSet.nameCount = backupSet.names.size();

                // Stops at the first failed check, which then fails the verification as a whole.
                for (int i = 1, vcount = backupSet.nameCount; i < vcount && v; i++)
                {
                    vsource = backupSet.getNameAt(i);
                    vtarget = (String) backupSet.names.elementAt(i);

                    if (vtarget.equalsIgnoreCase(DesktopBootstrap.dataDir))
                        v = restoreDirectory(vsource, vdir, vtarget, vmode, 0);
                    else
                        v = restoreDirectory(vsource, vdir, vtarget, vmode, 15);

                    if (v)
                        DesktopBootstrap.deleteFolderTree(vdir, true);
                }

                if (!v)
                {
                    MessageDialogs.showMessage(null, "PRODUCT", "VRFFAILED", "", "ERROR");

                    String bcksizeinfo = new StringBuffer().append("\n").append(MessageDialogs.messages.getMessage("VRFFAILED")).toString();

                    writeLogLine(bcksizeinfo);
                }
                else
                {
                    writeLogLine("\nVerification OK");
                    // Only a verified run stores its start time in itemBytes, before
                    // saveBackupState writes the catalog.
                    backupSet.itemBytes = startDate.getTime();
                }
            }

            // The previous run time is kept before being overwritten: saveBackupState compares it
            // with the catalog's syncTime and reads the new time and totals from options, so these
            // assignments must come first.
            lastBackupTime = options.lastBackupTime;
            options.lastBackupTime = startDate.getTime();
            options.backupBytes = transferredSizes[0];
            options.lastBackupCompressedSize = transferredSizes[1];

            try
            {
                // The log is closed before the catalog is saved; if closing throws, the save is
                // skipped and a log write error is shown.
                if (logStream != null)
                    logStream.close();

                ok &= saveBackupState(false);
            }
            catch (Exception logEx)
            {
                ok = false;
                MessageDialogs.showMessage(null, "PRODUCT", "FILEW", " Log ", "ERROR");
            }

            // The summary is shown even after a failure, using previousBackupTime as
            // saveBackupState left it.
            MediaDialog rinfo = new MediaDialog("BCKCOMPLETED", selectedMedia, "SOURCEITEM", "BACKUPITEM", MediaDialog.MODE_VERIFY);

            rinfo.showMediaInfo(backupSet, previousBackupTime);
        }

        if (options.photoOnly)
        {
            String backupRoot = null;
            // A failed data backup keeps the whole run failed whatever the photo backup returns.
            boolean dataOk = ok || !options.secondDriveEnabled;

            // The data part's window is hidden before the photo media prompt.
            if (progressWindow != null)
                progressWindow.setVisible(false);

            selectedMedia = options.removablePath;

            // When both parts target the same media path, ignoring case, an information message is
            // shown before the photo part continues there.
            if (options.secondDriveEnabled && options.removablePath.equalsIgnoreCase(options.secondDrivePath))
            {
                MessageDialogs.showMessage(null, "PHOTOSV", "MOUNTPHOTOMEDIA", selectedMedia, "INFORMATION");
            }

            transferredSizes[0] = 0;
            transferredSizes[1] = 0;

            File dataDirFile = new File(selectedMedia);

            // backupRoot is reused below for the backup folder, the log path, the log header, the
            // window title and finally the storage value passed to backupDirectory.
            backupRoot = new StringBuffer().append(selectedMedia).append(DesktopBootstrap.fileSeparator).append(BackupCatalog.backupFolderName).toString();

            boolean dir = dataDirFile.exists();

            if (!dir)
            {
                MessageDialogs.showMessage(null, "PHOTOSV", "MOUNTMEDIA", selectedMedia, "ERROR");
                dir = dataDirFile.exists();
            }

            // A missing photo media returns false even after a good data part.
            if (!dir)
                return dir;

            String setPath = new StringBuffer().append(backupRoot).append(DesktopBootstrap.fileSeparator).append(BackupCatalog.backupFileName).toString();

            backupSetPath = setPath;
            // The log's mkdirs just below is what creates the backup folder when it is missing.
            backupSet = new BackupCatalog(setPath, backupRoot);

            backupRoot = new StringBuffer().append(backupRoot).append(DesktopBootstrap.fileSeparator).append(logFileName).toString();

            logFile = new File(backupRoot);
            logFile.getParentFile().mkdirs();

            try
            {
                logStream = new DataOutputStream(new FileOutputStream(logFile));

                DateFormat df = DateFormat.getDateTimeInstance();
                backupRoot = new StringBuffer().append(df.format(startDate)).append(" optimized back up - only modified files are saved \n list of source / back up items with size: \n ").toString();

                writeLogLine(backupRoot);
            }
            catch (Exception logEx)
            {
                logStream = null;
            }

            // Reuses the data part's window under a new title when one exists, otherwise creates
            // it.
            if (progressWindow != null)
            {
                backupRoot = MessageDialogs.messages.getMessage("BCKPHOTOINPRG");
                progressWindow.setDialogTitle(backupRoot);
                progressWindow.setVisible(true);
            }
            else
            {
                progressWindow = new MessageDialog2(DesktopBootstrap.mainFrame, "BCKPHOTOINPRG", "", null, "", "BCKPHOTOINPRG", 0, false);
            }

            // This message text becomes the value recorded with the data directory in the catalog.
            backupRoot = MessageDialogs.messages.getMessage("DEFSTORAGELOC");

            // The data directory goes through modePhoto with copy mode 0, so only its subfolders'
            // photo children are copied, uncompressed; context 0 skips internal folders.
            ok = backupDirectory(modePhoto, 0, selectedMedia, DesktopBootstrap.dataDir, backupRoot, 0);

            // The selection's extra folders and single files are also copied to the photo media,
            // uncompressed.
            for (int i = 0, count = options.dirCount; i < count && ok; i++)
            {
                String backupTrg = (String) options.dirSources.elementAt(i);
                String backupRootL = (String) options.dirTargets.elementAt(i);
                ok = backupDirectory(modeFiles, 0, selectedMedia, backupTrg, backupRootL, 15);
            }

            for (int i = 0, count = options.pathCount; i < count && ok; i++)
            {
                String name;
                String backupTrg = (String) options.pathBases.elementAt(i);
                String backupRootL = (String) options.pathNames.elementAt(i);

                if (backupTrg.endsWith(DesktopBootstrap.fileSeparator))
                    name = new StringBuffer().append(backupTrg).append(backupRootL).toString();
                else
                    name = new StringBuffer().append(backupTrg).append(DesktopBootstrap.fileSeparator).append(backupRootL).toString();

                ok = backupItem(0, selectedMedia, name, backupRootL);
            }

            // As in the data part, the previous photo time and the new total are put in options
            // before saveBackupState(true) reads them.
            lastBackupTime = options.photoLastBackupTime;
            options.photoLastBackupTime = startDate.getTime();
            options.photoBytes = transferredSizes[0];

            // After a failure the log is closed, but the catalog is not saved and no summary is
            // shown.
            if (!ok && logStream != null)
            {
                try
                {
                    logStream.close();
                }
                catch (Exception logEx)
                {
                    logStream = null;
                }
            }

            if (ok)
            {
                try
                {
                    if (logStream != null)
                        logStream.close();

                    ok = saveBackupState(true);

                    MediaDialog rinfo = new MediaDialog("BCKCOMPLETED", selectedMedia, "SOURCEITEM", "BACKUPITEM", MediaDialog.MODE_VERIFY);

                    rinfo.showMediaInfo(backupSet, previousBackupTime);
                }
                catch (Exception logEx)
                {
                    ok = false;
                    MessageDialogs.showMessage(null, "PRODUCT", "FILEW", " Log ", "ERROR");
                }
            }

            // A failed data part fails the run even when the photo part succeeded.
            ok &= dataOk;
        }

        if (progressWindow != null)
            progressWindow.setVisible(false);

        return ok;
    }    // backup //

    /**
     * Write text in the log file
     *
     * @param line text to write
     *
     * @return false when there is no log or writing failed
     */
    private boolean writeLogLine(String line)
    {
        try
        {
            if (logStream == null)
                return false;

            // Each call writes one writeUTF record, a two-byte length followed by modified UTF-8,
            // so log.txt is a series of length-prefixed records with the text wrapped in " \n" on
            // both sides. Text encoding to more than 65535 bytes makes writeUTF throw, which
            // returns false like any other write error.
            String lineNew = new StringBuffer().append(" \n").append(line).append(" \n").toString();

            logStream.writeUTF(lineNew);

            return true;
        }
        catch (Exception ex)
        {
            return false;
        }
    }

    private boolean saveBackupState(boolean photoOnly)
    {
        // Copies the run's times and totals into the catalog and saves it; returns false only when
        // save throws.
        boolean ok = true;

        // The next backup compares this flag with compressedSave, and restoreFromSet picks its
        // copy mode from it.
        backupSet.dirty = options.compressedSave;

        if (!photoOnly)
        {
            // errorCount grows when the catalog's syncTime equals lastBackupTime, the time options
            // held for the previous run; otherwise it resets to 0 and modifiedTime takes the new
            // run time. Example: options held 1000 and the catalog holds 1000, so the count rises;
            // a catalog holding 500 resets it.
            if (backupSet.syncTime == lastBackupTime)
            {
                backupSet.errorCount++;
            }
            else
            {
                backupSet.modifiedTime = options.lastBackupTime;
                backupSet.errorCount = 0;
            }

            // The old syncTime is kept for MediaDialog before the new run time replaces it.
            previousBackupTime = backupSet.syncTime;
            backupSet.syncTime = options.lastBackupTime;
            // itemOffset gets the backup-side total and itemLimit the source-side total.
            backupSet.itemOffset = options.lastBackupCompressedSize;
            backupSet.itemLimit = options.backupBytes;
            backupSet.active = options.verify;

            // The catalog's kind distinguishes data-only from full backups.
            if (options.dataOnly)
            {
                backupSet.itemTotal = BackupCatalog.kindTwo;
            }
            else
                backupSet.itemTotal = BackupCatalog.kindThree;
        }
        else
        {
            // Here lastBackupTime holds photoLastBackupTime's earlier value, as runBackup set it
            // before calling.
            if (backupSet.syncTime == lastBackupTime)
            {
                backupSet.errorCount++;
            }
            else
            {
                backupSet.modifiedTime = options.photoLastBackupTime;
                backupSet.errorCount = 0;
            }

            previousBackupTime = backupSet.syncTime;
            backupSet.syncTime = options.photoLastBackupTime;
            // Both size fields take the source-side photo total, and verification is never marked
            // for photo backups.
            backupSet.itemOffset = options.photoBytes;
            backupSet.itemLimit = options.photoBytes;
            backupSet.itemTotal = BackupCatalog.kindOne;
            backupSet.active = false;
        }

        try
        {
            backupSet.save();
        }
        catch (Exception ex)
        {
            ok = false;
            MessageDialogs.showMessage(null, "PRODUCT", "FILEW", " Back up file ", "ERROR");
        }

        return ok;
    }

    // Backs up the single file bkBase into its own folder below backupRoot.
    private boolean backupItem(int type, String backupRoot, String bkBase, String bkFile)
    {
        // Backs up one file into a folder of its own; the first parameter is the copy mode and the
        // last is stored in the catalog with the pairing.
        File fromF = new File(bkBase);
        boolean dir = fromF.exists();

        // A missing source counts as success so an absent file does not stop the backup; a
        // directory returns false and stops the calling loop.
        if (!dir)
            return true;

        boolean d = fromF.isDirectory();

        if (d)
            return false;

        String name = fromF.getName();
        boolean write = true;
        // A file backed up before reuses the folder of its recorded copy. Otherwise a fresh
        // generated name is drawn, names already on the media are skipped, and the folder is
        // created.
        String bckFile = backupSet.findPath(bkBase);
        String dirName;
        File trgFolderFile;
        File trgFile;

        if ((bckFile != null) && (bckFile.length() != 0))
        {
            trgFile = new File(bckFile);
            dirName = trgFile.getParent();
            trgFolderFile = new File(dirName);
        }
        else
        {
            dirName = new StringBuffer().append(backupRoot).append(DesktopBootstrap.fileSeparator).append(BackupCatalog.backupFolderName).append(DesktopBootstrap.fileSeparator).append(nextTempName()).toString();
            trgFolderFile = new File(dirName);

            d = trgFolderFile.exists();

            while (d)
            {
                dirName = new StringBuffer().append(backupRoot).append(DesktopBootstrap.fileSeparator).append(BackupCatalog.backupFolderName).append(DesktopBootstrap.fileSeparator).append(nextTempName()).toString();
                trgFolderFile = new File(dirName);
                d = trgFolderFile.exists();
            }

            trgFolderFile.mkdirs();
            bckFile = new StringBuffer().append(dirName).append(DesktopBootstrap.fileSeparator).append(name).toString();
            trgFile = new File(bckFile);
        }

        boolean copyFile = true;

        // The pairing is recorded before copying, so it is in the catalog even if the copy fails.
        backupSet.addPath(bkBase, bckFile, bkFile);

        boolean exists = trgFile.exists();

        if (exists)
        {
            boolean dr = trgFile.isDirectory();

            // A directory sitting at the copy's place is removed so the file can be written there.
            if (dr)
            {
                DesktopBootstrap.deleteFolderTree(bckFile, true);
            }
            else
            {
                long time1 = fromF.lastModified();
                long time2 = trgFile.lastModified();
                boolean diffIsSmall = isTimeClose(time1, time2);

                // Within two seconds and with time checks on, the copy is skipped and write stays
                // true.
                if (diffIsSmall && timeCheckEnabled)
                    copyFile = false;
            }
        }

        if (copyFile)
        {
            write = DesktopBootstrap.copyFile(bkBase, bckFile, type);

            if (write)
            {
                long size1 = fromF.length();
                long size2 = trgFile.length();
                String bcksizeinfo = new StringBuffer().append(bkBase).append(" ").append(size1).append("\n").append(bckFile).append(" ").append(size2).toString();

                writeLogLine(bcksizeinfo);
            }
        }

        if (write)
        {
            // the item's folder keeps only the backed up file
            String[] files = trgFolderFile.list();
            int size = Array.getLength(files);

            for (int i = 0; i < size; i++)
            {
                String tmp = files[i];

                // Every other entry, file or folder, is removed, such as an earlier copy under a
                // different name.
                if (!tmp.equals(name))
                {
                    File tmpFile = new File(dirName, tmp);
                    boolean dele = tmpFile.isDirectory();

                    if (dele)
                    {
                        tmp = new StringBuffer().append(dirName).append(DesktopBootstrap.fileSeparator).append(files[i]).toString();
                        DesktopBootstrap.deleteFolderTree(tmp, true);
                    }
                    else
                    {
                        tmpFile.delete();
                    }
                }
            }

            // Totals include the item even when its copy was skipped as unchanged.
            transferredSizes[0] += fromF.length();
            transferredSizes[1] += trgFile.length();
        }

        return write;
    } // backupItem //

    // Backs up the directory bkSource below backupRoot; context 0 skips the internal folders.
    private boolean backupDirectory(int type, int copyMode, String backupRoot, String bkSource, String bkFile, int context)
    {
        File fromF = new File(bkSource);
        boolean dir = fromF.exists();

        // A missing source counts as success; a source that cannot be listed, such as a plain
        // file, is a failure.
        if (!dir)
            return true;

        String[] files = fromF.list();

        if (files == null)
            return false;

        boolean write = true;
        // Reuses the folder recorded for this source by an earlier backup; otherwise picks an
        // unused generated name and creates it, retrying once after an error message.
        String bckFile = backupSet.findName(bkSource);

        if ((bckFile == null) || (bckFile.length() == 0))
        {
            bckFile = new StringBuffer().append(backupRoot).append(DesktopBootstrap.fileSeparator).append(BackupCatalog.backupFolderName).append(DesktopBootstrap.fileSeparator).append(nextTempName()).toString();

            File tmpDirFile = new File(bckFile);

            dir = tmpDirFile.exists();

            while (dir)
            {
                bckFile = new StringBuffer().append(backupRoot).append(DesktopBootstrap.fileSeparator).append(BackupCatalog.backupFolderName).append(DesktopBootstrap.fileSeparator).append(nextTempName()).toString();
                tmpDirFile = new File(bckFile);
                dir = tmpDirFile.exists();
            }

            write = tmpDirFile.mkdirs();

            if (!write)
            {
                MessageDialogs.showMessage(null, "PRODUCT", "BACKUPDIRERROR", bckFile, "ERROR");
                write = tmpDirFile.mkdirs();

                if (!write)
                    return write;
            }
        }

        // Source, backup folder and bkFile are recorded before any entry is copied.
        backupSet.addName(bkSource, bckFile, bkFile);

        for (int i = 0, size = Array.getLength(files); i < size && write; i++)
        {
            // Entry names are trimmed, and the trimmed name builds both source and copy paths.
            String tmp = files[i].trim();

            // At context 0 these internal names are skipped, compared without case;
            // restoreDirectory skips the same names at depth 0 when verifying.
            if (context == 0 && (tmp.equalsIgnoreCase("hsqlsv") || tmp.equalsIgnoreCase("hsqlsv0") || tmp.equalsIgnoreCase("hsqlv") || tmp.equalsIgnoreCase("idb") || tmp.equalsIgnoreCase("tempdir") || tmp.equalsIgnoreCase("mail") || tmp.equalsIgnoreCase("migration") || tmp.equalsIgnoreCase("wdir")))
                continue;

            String source = new StringBuffer().append(bkSource).append(DesktopBootstrap.fileSeparator).append(tmp).toString();
            File fromFiles = new File(source);

            if (fromFiles.isFile())
            {
                // Top-level files are copied in files and data modes only; photo mode ignores
                // them.
                if ((type == modeFiles) || (type == modeData))
                {
                    String filename = new StringBuffer().append(bckFile).append(DesktopBootstrap.fileSeparator).append(tmp).toString();

                    File tmpdir = new File(filename);
                    boolean diffIsSmall = isTimeClose(fromFiles.lastModified(), tmpdir.lastModified());

                    // Copied when the copy's time differs from the source's by more than two
                    // seconds or time checks are off. Example: source modified at 10000 ms and
                    // copy at 11500 ms, a 1500 ms gap, so the copy is skipped.
                    if (!diffIsSmall || !timeCheckEnabled)
                    {
                        write = DesktopBootstrap.copyFile(source, filename, copyMode);

                        if (write)
                        {
                            long size1 = fromFiles.length();
                            long size2 = tmpdir.length();
                            String bcksizeinfo = new StringBuffer().append(source).append(" ").append(size1).append("\n").append(filename).append(" ").append(size2).toString();

                            writeLogLine(bcksizeinfo);
                        }
                    }

                    // Sizes are added whether or not the file was copied; File.length gives 0 for
                    // a copy that does not exist.
                    transferredSizes[0] += fromFiles.length();
                    transferredSizes[1] += tmpdir.length();
                }
            }
            else
            {
                String filename = new StringBuffer().append(bckFile).append(DesktopBootstrap.fileSeparator).append(tmp).toString();

                // At context 0 the hsql folder is staged through hsqlv: when a copy already
                // exists, copyTree fills hsqlv and only then swaps it in, so the old copy stays
                // until the new one is complete. hsqlv is itself on the skip list.
                if (tmp.equalsIgnoreCase("hsql") && ((type == modeFiles) || (type == modeData)) && (context == 0))
                {
                    String hsqlBck = new StringBuffer().append(bckFile).append(DesktopBootstrap.fileSeparator).append("hsqlv").toString();

                    write = copyTree(source, filename, hsqlBck, copyMode, timeCheckEnabled, false);

                    if (write)
                        accumulateSizes(source, filename, transferredSizes);
                }
                else if (type == modeFiles)
                {
                    write = copyTree(source, filename, null, copyMode, timeCheckEnabled, false);
                    // accumulateSizes also deletes copies whose source is gone, and here it runs
                    // even when copyTree failed.
                    accumulateSizes(source, filename, transferredSizes);
                }
                else if (type == modeData)
                {
                    // In data mode a subfolder with a data child contributes only that child, e.g.
                    // X/data to backup/X/data; a subfolder without one is copied whole.
                    String dataSource = new StringBuffer().append(source).append(DesktopBootstrap.fileSeparator).append("data").toString();

                    File pdataFileF = new File(dataSource);

                    dir = pdataFileF.isDirectory();

                    if (dir)
                    {
                        String dataTarget = new StringBuffer().append(filename).append(DesktopBootstrap.fileSeparator).append("data").toString();
                        write = copyTree(dataSource, dataTarget, null, copyMode, timeCheckEnabled, false);
                        accumulateSizes(dataSource, dataTarget, transferredSizes);
                    }
                    else
                    {
                        write = copyTree(source, filename, null, copyMode, timeCheckEnabled, false);
                        accumulateSizes(source, filename, transferredSizes);
                    }
                }
                else if (type == modePhoto)
                {
                    // Photo mode copies only a subfolder's photo child; subfolders without one
                    // contribute nothing.
                    String photoSource = new StringBuffer().append(source).append(DesktopBootstrap.fileSeparator).append("photo").toString();

                    File pdataFileF = new File(photoSource);
                    dir = pdataFileF.isDirectory();

                    if (dir)
                    {
                        String photoTarget = new StringBuffer().append(filename).append(DesktopBootstrap.fileSeparator).append("photo").toString();
                        write = copyTree(photoSource, photoTarget, null, copyMode, timeCheckEnabled, false);
                        accumulateSizes(photoSource, photoTarget, transferredSizes);
                    }
                }
            }
        }

        // For contexts other than 0, files directly in the backup folder whose source vanished are
        // deleted; with a null array nothing is summed and subfolders are not descended into.
        if (context != 0)
            accumulateSizes(bkSource, bckFile, (long[]) null);

        return write;
    } // backupDirectory //

    // Restores backupDir into targetDir and compares the result with referenceDir;
    // at depth 0 the internal folders are skipped.
    private final boolean restoreDirectory(String backupDir, String targetDir, String referenceDir, int copyMode, int depth)
    {
        File fromF = new File(backupDir);
        File trgF = new File(targetDir);
        File refF = new File(referenceDir);

        // Each check fails with a message and false: missing reference, missing backup, or a
        // target folder that cannot be created.
        if (!refF.exists())
        {
            MessageDialogs.showMessage(null, "PRODUCT", "REFFILENOTFOUND", referenceDir, "ERROR");

            return false;
        }

        if (!fromF.exists())
        {
            MessageDialogs.showMessage(null, "PRODUCT", "FILENF", backupDir, "ERROR");

            return false;
        }

        if (!trgF.exists() && !trgF.mkdirs())
        {
            MessageDialogs.showMessage(null, "PRODUCT", "CREATDIRERROR", targetDir, "ERROR");

            return false;
        }

        boolean restore = true;

        if (fromF.isDirectory())
        {
            String[] files = fromF.list();

            if (files == null)
                return false;

            // A backup folder must be matched by a reference folder.
            if (!refF.isDirectory())
            {
                MessageDialogs.showMessage(null, "PRODUCT", "RESTORFAILED1", referenceDir, "ERROR");

                return false;
            }

            int size = Array.getLength(files);
            String[] refFiles = refF.list();
            int refSize = Array.getLength(refFiles);

            // every reference entry must be in the backup
            for (int i = 0; i < refSize; i++)
            {
                boolean found = false;
                String refName = refFiles[i];

                // && binds tighter than ||, so the internal names are exempt only at depth 0,
                // while photo is exempt at any depth when the selection is data-only.
                if (depth == 0 && (refName.equalsIgnoreCase("hsqlsv") || refName.equalsIgnoreCase("hsqlsv0") || refName.equalsIgnoreCase("hsqlv") || refName.equalsIgnoreCase("idb") || refName.equalsIgnoreCase("mail") || refName.equalsIgnoreCase("tempdir") || refName.equalsIgnoreCase("migration") || refName.equalsIgnoreCase("wdir")) || options.dataOnly && refName.equalsIgnoreCase("photo"))
                    found = true;

                // Names match without regard to case.
                for (int j = 0; !found && j < size; j++)
                {
                    if (files[j].compareToIgnoreCase(refName) == 0)
                        found = true;
                }

                if (!found)
                {
                    MessageDialogs.showMessage(null, "PRODUCT", "RESTORFAILED1", new StringBuffer().append(referenceDir).append(DesktopBootstrap.fileSeparator).append(refName).toString(), "ERROR");

                    return false;
                }
            }

            int i = 0;

            // The loop ends at the first failure; i is advanced before the branches so each
            // continue moves to the next entry.
            while (restore & i < size)
            {
                String current = files[i];
                String trg = new StringBuffer().append(targetDir).append(DesktopBootstrap.fileSeparator).append(current).toString();
                String source = new StringBuffer().append(backupDir).append(DesktopBootstrap.fileSeparator).append(files[i]).toString();
                String ref = new StringBuffer().append(referenceDir).append(DesktopBootstrap.fileSeparator).append(current).toString();

                i++;

                if (new File(source).isFile())
                {
                    // The length checked is that of the restored file in targetDir, not of the
                    // backup copy, against the reference file. Example: restored 5000 bytes
                    // against a 5000-byte original passes; 4999 fails with RESTORFAILED2.
                    if (!(restore &= DesktopBootstrap.copyFile(source, trg, copyMode)))
                    {
                        MessageDialogs.showMessage(null, "PRODUCT", "RESTORFAILED", source, "ERROR");

                        return restore;
                    }

                    long restoredSize = new File(trg).length();
                    File refFile = new File(ref);

                    if (refFile.exists() && !refFile.isDirectory())
                    {
                        if (restoredSize != refFile.length())
                        {
                            MessageDialogs.showMessage(null, "PRODUCT", "RESTORFAILED2", source, "ERROR");

                            return false;
                        }

                        continue;
                    }

                    // A backup file whose reference counterpart is missing or a folder fails
                    // verification.
                    MessageDialogs.showMessage(null, "PRODUCT", "RESTORFAILED1", source, "ERROR");

                    return false;
                }

                // Internal folders at depth 0 are neither restored nor compared and leave the
                // result unchanged.
                if (depth == 0 && (current.equalsIgnoreCase("hsqlsv") || current.equalsIgnoreCase("hsqlsv0") || current.equalsIgnoreCase("hsqlv") || current.equalsIgnoreCase("idb") || current.equalsIgnoreCase("tempdir") || current.equalsIgnoreCase("mail") || current.equalsIgnoreCase("migration") || current.equalsIgnoreCase("wdir")))
                {
                    restore = true;
                    continue;
                }

                // Subfolders recurse one level deeper, where the internal-name list no longer
                // applies.
                restore &= restoreDirectory(source, trg, ref, copyMode, depth + 1);
            }
        }
        else
        {
            // A backup path that is a plain file is restored to targetDir itself and checked
            // against referenceDir the same way.
            if (!(restore = true & DesktopBootstrap.copyFile(backupDir, targetDir, copyMode)))
            {
                MessageDialogs.showMessage(null, "PRODUCT", "RESTORFAILED", backupDir, "ERROR");

                return restore;
            }

            long restoredSize = new File(targetDir).length();
            File refFile = new File(referenceDir);

            if (!refFile.exists() || refFile.isDirectory())
            {
                MessageDialogs.showMessage(null, "PRODUCT", "RESTORFAILED1", backupDir, "ERROR");

                return false;
            }

            if (restoredSize != refFile.length())
            {
                MessageDialogs.showMessage(null, "PRODUCT", "RESTORFAILED2", backupDir, "ERROR");

                return false;
            }
        }

        return restore;
    }

    // true when the two times differ by at most two seconds
    private static boolean isTimeClose(long time1, long time2)
    {
        long delta = 0;

        if (time1 > time2)
        {
            delta = time1 - time2;
        }
        else
        {
            delta = time2 - time1;
        }

        // Example: 10000 and 12000 differ by 2000 and count as close; 12001 does not.
        if (delta > 2000)
            return false;

        return true;
    }

    // Copies srcRoot into trgRoot; with backupRoot set and trgRoot present, copies into
    // backupRoot first and then replaces trgRoot with it.
    private final boolean copyTree(String srcRoot, String trgRoot, String backupRoot, int mode, boolean checkTimes, boolean ignoreDir)
    {
        File from = new File(srcRoot);
        File target = new File(trgRoot);
        boolean workingOnTmp = false;
        boolean write = false;

        // A missing source returns false before anything is created.
        if (!from.exists())
            return false;

        // A missing target is created and filled directly. An existing target with backupRoot set
        // switches to staging in backupRoot; if backupRoot cannot be created, copying falls back
        // to the target itself.
        if (!target.exists())
        {
            if (!target.mkdirs())
                return false;
        }
        else if (backupRoot != null)
        {
            workingOnTmp = true;
            target = new File(backupRoot);

            if (!target.exists())
            {
                if (!target.mkdirs())
                {
                    target = new File(trgRoot);
                    workingOnTmp = false;
                }
            }
        }

        // write starts false, so a srcRoot that is not a directory returns false, even after its
        // target folder was created.
        if (from.isDirectory())
        {
            write = true;

            String[] files = from.list();

            if (files == null)
                return false;

            // Staging writes this level's files into backupRoot and hands subfolders to recursive
            // calls without a staging folder. Timestamps are compared with what is already in
            // backupRoot; after a successful swap backupRoot no longer exists, so the next staged
            // copy starts empty and copies every file.
            if (workingOnTmp)
            {
                String source = null;
                String trg = null;

                // (i < size) & write evaluates both sides and ends the loop after the first failed
                // copy.
                for (int i = 0, size = Array.getLength(files); (i < size) & write; i++)
                {
                    String current = files[i];

                    trg = new StringBuffer().append(backupRoot).append(DesktopBootstrap.fileSeparator).append(current).toString();
                    source = new StringBuffer().append(srcRoot).append(DesktopBootstrap.fileSeparator).append(files[i]).toString();

                    File curFile = new File(source);
                    boolean dir = curFile.isFile();

                    if (dir)
                    {
                        boolean copyFile = true;
                        File trgFile = new File(trg);

                        // An existing copy is deleted before a new one is written; with time
                        // checks on, a copy within two seconds is kept and not rewritten.
                        if (trgFile.exists())
                        {
                            if (checkTimes)
                            {
                                if (isTimeClose(curFile.lastModified(), trgFile.lastModified()))
                                    copyFile = false;
                                else
                                    trgFile.delete();
                            }
                            else
                            {
                                trgFile.delete();
                            }
                        }

                        if (copyFile)
                        {
                            write &= DesktopBootstrap.copyFile(source, trg, mode);

                            if (write)
                            {
                                long size1 = curFile.length();
                                long size2 = trgFile.length();
                                String bcksizeinfo = new StringBuffer().append(source).append(" ").append(size1).append("\n").append(trg).append(" ").append(size2).toString();

                                writeLogLine(bcksizeinfo);
                            }
                        }
                    }
                    else if (!ignoreDir)
                    {
                        // Subfolders go to the matching path inside backupRoot; every call in this
                        // class passes ignoreDir false, so they are always descended into.
                        write &= copyTree(source, trg, null, mode, checkTimes, ignoreDir);
                    }
                }
            }
            else
            {
                // Same per-entry rules as the staging branch, writing straight under trgRoot.
                for (int i = 0, size = Array.getLength(files); (i < size) & write; i++)
                {
                    String current = files[i];
                    String source = new StringBuffer().append(srcRoot).append(DesktopBootstrap.fileSeparator).append(current).toString();

                    File curFile = new File(source);
                    boolean dir = curFile.isFile();

                    String trg = new StringBuffer().append(trgRoot).append(DesktopBootstrap.fileSeparator).append(current).toString();

                    if (dir)
                    {
                        boolean copyFile = true;
                        File trgFile = new File(trg);

                        if (trgFile.exists())
                        {
                            if (checkTimes)
                            {
                                if (isTimeClose(curFile.lastModified(), trgFile.lastModified()))
                                    copyFile = false;
                                else
                                    trgFile.delete();
                            }
                            else
                            {
                                trgFile.delete();
                            }
                        }

                        if (copyFile)
                        {
                            write &= DesktopBootstrap.copyFile(source, trg, mode);

                            if (write)
                            {
                                long size1 = curFile.length();
                                long size2 = trgFile.length();
                                String s = new StringBuffer().append(source).append(" ").append(size1).append("\n").append(trg).append(" ").append(size2).toString();

                                writeLogLine(s);
                            }
                        }
                    }
                    else if (!ignoreDir)
                    {
                        write &= copyTree(source, trg, null, mode, checkTimes, ignoreDir);
                    }
                }
            } // else
        }     // if(from.isDir...)

        // Only a complete staged copy replaces the old target: the old tree is deleted first, then
        // the staging folder is renamed into its place.
        if (write && workingOnTmp)
        {
            DesktopBootstrap.deleteFolderTree(trgRoot, true);
            target.renameTo(new File(trgRoot));
        }

        return write;
    }                  // copyTree(String, String, String, int, boolean, boolean)

    // Removes backup entries whose source is gone; adds the sizes to summ when given.
    private final void accumulateSizes(String source, String target, long[] summ)
    {
        boolean curDir = false;
        File f1 = new File(source);
        File f2 = new File(target);

        // When the source is gone, the whole backup tree is deleted and nothing is counted.
        if (!f1.exists())
        {
            DesktopBootstrap.deleteFolderTree(target, true);

            return;
        }

        if (!f2.exists())
            return;

        // A target that is a plain file adds nothing and is left alone.
        curDir = f2.isDirectory();

        if (curDir)
        {
            String[] files = f2.list();

            if (files == null)
                return;

            // Walks the backup side, so only files that have a copy are counted, and copies whose
            // source file vanished are deleted. Example: source a.txt of 300 bytes with a 120-byte
            // copy adds 300 to summ[0] and 120 to summ[1].
            for (int i = 0, size = Array.getLength(files); i < size; i++)
            {
                String current = files[i];
                String backup = new StringBuffer().append(target).append(DesktopBootstrap.fileSeparator).append(current).toString();

                String dir = new StringBuffer().append(source).append(DesktopBootstrap.fileSeparator).append(files[i]).toString();

                File curFile = new File(backup);
                boolean dr = curFile.isFile();

                if (dr)
                {
                    File srcFile = new File(dir);
                    boolean exists = srcFile.exists();

                    if (!exists)
                        curFile.delete();
                    else if (summ != null)
                    {
                        summ[0] += srcFile.length();
                        summ[1] += curFile.length();
                    }
                }
                else if (summ != null)
                {
                    // Subfolders are descended only when summing; with summ null only this level
                    // is pruned.
                    accumulateSizes(dir, backup, summ);
                }
            }
        } // if curDir
    }
}
