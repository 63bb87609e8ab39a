package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;
import java.util.Vector;

import javax.swing.JFileChooser;

import org.jdesktop.jdic.filetypes.Action;
import org.jdesktop.jdic.filetypes.Association;

/**
 * Logic to find the program associated with a given selected file.
 * 
 * Searches through a list of known programs and file associations
 * to find an executable associated with the file name passed in.
 */
public final class ExecutableFinder {

    /**
     * Elements are cast to AbstractDatabaseBean. A null list skips every list lookup.
     */
    private Vector programs;
    /**
     * Icon index for the extension last looked up.
     */
    private short priority = 100;
    /**
     * Program name matched by matchesProgram, otherwise NULL
     */
    private String matchedName = null;

    /**
     * Constructor.
     * 
     * @param programs the list of known programs
     */
    public ExecutableFinder(Vector programs) {
        this.programs = programs;
    }

    /**
     * The program name as found in the list of known programs, otherwise NULL
     */
    public final String getMatchedName() {
        return matchedName;
    }

    /**
     * Check if a name is found in the list of known programs.
     * 
     * name the name to match
     * true if the name matches a name in the list
     */
    public final boolean matchesProgram(String name) {
        // Both sides are trimmed and compared case-insensitively, and the first match ends the
        // loop. For example, " Editor " matches "EDITOR". name must not be null.
        boolean found = false;
        String nameToMatch = name.trim();

        if (programs != null) {
            int numPrograms = programs.size();
            for (int i = 0; i < numPrograms && !found; i++) {
                AbstractDatabaseBean prgName;
                prgName = (AbstractDatabaseBean) programs.elementAt(i);
                String progName = prgName.getExtension();
                progName = progName.trim();
                if (nameToMatch.equalsIgnoreCase(progName)) {
                    found = true;
                    // Set only on a match; a failed lookup leaves the previous value in place.
                    matchedName = progName;
                }
            }
        }

        return found;
    }

    /**
     * Return the icon index determined by the last findExecutable call.
     */
    public final short getPriority() {
        return priority;
    }

    /**
     * Find an associated program for the given file name.
     * 
     * name the fully-qualified name of a file
     * promptUser should the user be prompted for the location of a program if it is not found?
     * a 2-element string array describing the program.
     * Element 0 is the path, element 1 is the executable file name.
     */
    public final String[] findExecutable(String name, boolean promptUser) {
        // Always returns a two-element array, defaulting to "". Element 0 can be null when a
        // chosen file has no parent directory.
        String prgPath = null;
        String[] results = new String[2];
        results[0] = "";
        results[1] = "";
        boolean foundName = false;
        boolean dbRecordUpdated = false;
        String[] fileNameSplit = DesktopBootstrap.splitNameExtension(name);
        // List entries are keyed by element 1 of the split name. targetFile is used only for the
        // chooser title.
        String targetFile = fileNameSplit[0] + fileNameSplit[1];
        String targetFileName = fileNameSplit[1];
        String targetFileNameU = targetFileName.trim();

        // Set before the list search, so the value is defined even when no record matches.
        priority = (short) DesktopBootstrap.getIconIndexForExtension(targetFileNameU);

        int i = 0;
        int numPrograms = 0;
        if (programs != null) {
            numPrograms = programs.size();
            ProgramRecord3 pRec;
            for (i = 0; i < numPrograms && !foundName; i++) {
                pRec = (AbstractDatabaseBean) programs.elementAt(i);
                // if the list name matches the target name, use that record
                String bName = pRec.getExtension().trim();
                if (targetFileNameU.equalsIgnoreCase(bName)) {
                    results[0] = pRec.getDirectoryName();
                    results[1] = pRec.getFileName();

                    // use the record's icon unless its index is too low
                    priority = pRec.getIconIndex();
                    // A record icon index below 123 is replaced by the extension's index. For
                    // example, a record index of 40 gives way to the extension's own.
                    if (priority < 123) {
                        priority = (short) DesktopBootstrap.getIconIndexForExtension(targetFileNameU);
                    }
                    // get the path and file name of the record found in the program list
                    if (results[0] != null) {
                        // When the record has no path part, its secondary key alone is used as the
                        // program path.
                        prgPath = results[0] + DesktopBootstrap.fileSeparator + results[1];
                    } else {
                        prgPath = results[1];
                    }

                    // does this file or file path exist on the executing platform?
                    File fFile = new File(prgPath);
                    // A matching record counts as found even if its file is missing. That keeps
                    // the OS association branch and the chooser below from running for it.
                    foundName = true;
                    if (!fFile.exists()) {
                        // look for this type of file in the association table
                        prgPath = lookupExtension(name);

                        if (prgPath.length() > 0) {
                            // does this file exist?
                            File file = new File(prgPath);
                            // On Windows only, a missing path from the table gets a second try
                            // through the OS association for the uppercase extension.
                            if (!file.exists() && PlatformChecks.isWindows()) {
                                String prgPath2;
                                prgPath2 = findAssociatedCommand(
                                        DesktopBootstrap.splitNameExtension(name)[1].trim().toUpperCase());
                                if (prgPath2 != null && prgPath2.length() > 0) {
                                    prgPath = prgPath2;
                                    file = new File(prgPath);
                                }
                            }

                            if (!file.exists()) {
                                // the path found does not exist on
                                // this machine
                                // look for a specific file
                                results[0] = "";
                                // searchProgram returns a new array, which replaces results
                                // entirely.
                                results = searchProgram(prgPath, promptUser);
                            } else {
                                // the file/path in the program record
                                // is not correct, but the OS has
                                // something on this platform
                                results[0] = file.getParent();
                                results[1] = file.getName();
                            }
                        } else {
                            // no program associated with the file extension,
                            // search for the program of the record
                            results[0] = "";
                            // Only element 0 was cleared, so element 1 still holds the record's
                            // file name, and that name is what gets searched for.
                            results = searchProgram(results[1], promptUser);
                            // The record is changed and saved only when the search produced a
                            // directory.
                            if (results[0].length() != 0) {
                                // store the found location in the program record
                                pRec.setDirectoryName(results[0]);
                                pRec.setFileName(results[1]);
                                pRec.setConfigName(DesktopBootstrap.userSettings.location);
                                try {
                                    if (pRec.isDirty()) {
                                        pRec.update();
                                        // Refresh the cache record
                                        DesktopBootstrap.mainWindow.session.owner
                                                .updateField(pRec.getConnection(), "prgname");
                                    }
                                } catch (DataAccessException sqlE) {
                                    // refresh the cache and report the failed update
                                    DesktopBootstrap.mainWindow.session.owner
                                            .updateField(pRec.getConnection(), "prgname");
                                    // The cache is refreshed before the error dialog, so it
                                    // matches the stored row even after a failed save.
                                    String xref = "Prgname key: "
                                            + pRec.getExtension() + " "
                                            + pRec.getConfigName();
                                    new SqlErrorDialog(
                                            sqlE, "UPDATE", xref, "searchexe",
                                            "searchwithextension");
                                }
                            }
                        }
                        dbRecordUpdated = true;
                    } // found a program record whose file is missing
                } // found the file extension in the program list
            } // each item in the program list
        } // program list exists

        // When foundName is false, the loop ran to the end. So i equals numPrograms, including 0
        // and 0 for a null list.
        if (!foundName && i >= numPrograms) {
            // this file extension is NOT in the program list
            // perhaps the file type exists in the operating system's
            // registered file associations
            prgPath = lookupExtension(name);

            if (prgPath.length() > 0) {
                // does this file exist?
                File file = new File(prgPath);
                if (!file.exists() && PlatformChecks.isWindows()) {
                    String prgPath2;
                    prgPath2 = findAssociatedCommand(
                            DesktopBootstrap.splitNameExtension(name)[1].trim().toUpperCase());
                    if (prgPath2 != null && prgPath2.length() > 0) {
                        prgPath = prgPath2;
                        file = new File(prgPath);
                    }
                }

                if (!file.exists()) {
                    // the path found does not exist on
                    // this machine
                    // look for a specific file
                    results[0] = "";
                    results = searchProgram(prgPath, promptUser);
                } else {
                    results[0] = file.getParent();
                    results[1] = file.getName();
                }
                foundName = true;
            }
        }
        if ((!foundName) && promptUser) {
            // file type not known at all
            // prompt the user as to which program to use to
            // open this file type
            JFileChooser chooser = new JFileChooser();

            File targetFileObj = new File(targetFile);
            chooser.setDialogTitle(MessageDialogs.messages.getMessageWithArg(
                    "SEARCHEXE", targetFileObj.getName()));
            
            // Asks the user only when neither the list nor the OS gave a program.
            int answer = chooser.showDialog(DesktopBootstrap.mainFrame, 
                MessageDialogs.messages.getMessage("SELECTPG"));
            if (answer == JFileChooser.APPROVE_OPTION) {
                File selectedFile = chooser.getSelectedFile();
                results[0] = selectedFile.getParent();
                results[1] = selectedFile.getName();

                // record the chosen program for this extension
                ProgramRecord3 pRec = AbstractDatabaseBean.create(DesktopBootstrap.mainWindow.session);
                pRec.setDirectoryName(results[0]);
                pRec.setFileName(results[1]);
                pRec.setExtension(targetFileNameU);
                pRec.setConfigName(DesktopBootstrap.userSettings.location);
                try {
                    // if found a prgname record already, then
                    // update it.
                    if (dbRecordUpdated) {
                        if (pRec.isDirty()) {
                            pRec.update();
                            // Refresh the cache record
                            DesktopBootstrap.mainWindow.session.owner.updateField(pRec.getConnection(),
                                    "prgname");
                        }
                    } else {
                        pRec.add();
                    }

                    // Refresh the cache record
                    DesktopBootstrap.mainWindow.session.owner.updateField(pRec.getConnection(),
                            "prgname");

                } catch (DataAccessException sqlE) {
                    // couldn't save a file for that name
                    DesktopBootstrap.mainWindow.session.owner.updateField(pRec.getConnection(),
                            "prgname");
                    String xref = "Prgname key: " + pRec.getExtension() + " "
                            + pRec.getConfigName();
                    new SqlErrorDialog(sqlE, "ADD", xref, 
                        "searchexe", "searchwithextension 2");
                }

                // reload the file associations
                DesktopBootstrap.fileAssociations.removeAllElements();
                // The association list is reloaded for the user after every approved choice, even
                // if saving the record failed.
                DesktopBootstrap.mainWindow.session.tracker.loadPrgnamesByConfigName(
                        DesktopBootstrap.fileAssociations, DesktopBootstrap.userSettings.location);
            }
        }

        return results;
    }

    /**
     * Consult the host operating system for an associated command
     * 
     * extension the file extension to use for the look up
     * @return the name of the command to execute to use this file extension
     */
    private static String findAssociatedCommand(String extension) {
        // The association service is asked first: the Open verb, then Edit.
        String result = "";
        Association assoc;
        if (extension != null && extension.length() > 0
                && (assoc = DesktopBootstrap.associationService.getFileExtensionAssociation(extension)) != null) {
            Action anitem = assoc.getActionByVerb("Open");
            if (anitem == null) {
                // some items do no have an open verb, use edit instead
                anitem = assoc.getActionByVerb("Edit");
            }
            if (anitem != null && (result = anitem.getCommand()) != null && result.length() > 0) {
                result = DesktopBootstrap.replaceIllegalChars(result, "\"", ' ');
                // only keep the command up to the .EXE, if any
                int exeSpot = result.indexOf(".exe");
                if (exeSpot < 0) {
                    exeSpot = result.indexOf(".EXE");
                }
                if (exeSpot > 0) {
                    result = result.substring(0, exeSpot + 4);
                }

                // return the command only if the file exists
                File file = new File(result);
                // The command is returned only if that path exists; otherwise the Windows helper
                // below is tried.
                if (file.exists()) {
                    return result;
                }
            }
        }

        // Windows fallback: the helper program gets one argument, "prtFile,extension". On other
        // platforms the result is "".
        if (PlatformChecks.isWindows()) {
            String prtFile = DesktopBootstrap.dataDir + DesktopBootstrap.fileSeparator
                    + "scanprog.prt";
            String programFile = DesktopBootstrap.appDir + 
                DesktopBootstrap.fileSeparator + "entoffice_c.exe";

            // the helper program writes the associated program as PROGA into prtFile
            try {
                // The array form keeps paths with spaces as single arguments. waitFor blocks the
                // calling thread until the helper exits.
                Process run = Runtime.getRuntime().exec(new String[] {programFile, prtFile + "," + extension});
                try {
                    run.waitFor();
                    Properties props = new Properties();
                    FileInputStream assFile = new FileInputStream(prtFile);
                    props.load(assFile);
                    result = props.getProperty("PROGA", "");
                    assFile.close();
                    File daFile = new File(prtFile);
                    // The file is removed after reading, so the next lookup cannot read this
                    // answer again.
                    daFile.delete();
                } catch (Exception error) {
                    // keep going
                }
            } catch (IOException e1) {
                // keep going
            }
            // The helper's answer is returned as is, without checking that the file exists.
            return result;
        }
        return "";
    }

    /**
     * Look up the program name associated with a file by the specified extension.
     * 
     * This is a private helper method for the findExecutable method.
     * Looks up the program associated with this extension in the association
     * table of the proper file type for this OS.
     * 
     * filename name of file to open
     * executable program name associated with the file's extension
     */
    private String lookupExtension(String filename) {
        // The association table file is chosen by platform and lives in dataDir. Its keys are
        // trimmed, uppercase extensions.
        Properties assoc = new Properties();
        String ossName = "asstableLinux.prt";
        if (PlatformChecks.isWindows()) {
            ossName = "asstableWindows.prt";
        }

        String assFileName = DesktopBootstrap.dataDir + DesktopBootstrap.fileSeparator
                + ossName;
        String programName = "";
        FileInputStream assFile = null;
        String[] fileNameSplit = DesktopBootstrap.splitNameExtension(filename);
        String extensionU = fileNameSplit[1];
        extensionU = extensionU.trim();
        extensionU = extensionU.toUpperCase();

        // make sure the association table exists
        File fAssFile = new File(assFileName);
        if (!fAssFile.exists()) {
            // run() is called directly, so the table is built on the calling thread before the
            // lookup continues.
            DesktopAssociationIndexer indexer = new DesktopAssociationIndexer();
            indexer.run();
        }

        boolean gotAssFile = false;
        try {
            assFile = new FileInputStream(assFileName);
            gotAssFile = true;
        } catch (FileNotFoundException e) {
            // keep false
        }
        try {
            if (gotAssFile) {
                assoc.load(assFile);
            }
        } catch (IOException e1) {
            // An unreadable table is treated like a missing one.
            gotAssFile = false;
        } finally {
            if (assFile != null) {
                try {
                    assFile.close();
                } catch (IOException e2) {
                    // keep going
                }
            }
        }
        if (gotAssFile) {
            extensionU = extensionU.toUpperCase();
            programName = assoc.getProperty(extensionU, "");
        }

        // no association table entry found?
        if (programName.length() <= 0) {
            programName = findAssociatedCommand(extensionU);
        }

        return programName;
    }

    /**
     * Shows the search dialog, then reads lastValue once show() returns. An empty or null value
     * counts as not found.
     */
    public static String[] searchProgram(String name, boolean promptUser) {
        String[] results = new String[2];
        results[0] = "";
        results[1] = "";
        boolean foundName = false;

        String query = name;
        SearchProgressDialog searchDlg = new SearchProgressDialog(
            DesktopBootstrap.mainFrame);

        String title = MessageDialogs.messages.getMessageWithArg("SEARCHPROG", query);
        searchDlg.dialog.setTitle(title);
        searchDlg.query = query;
        searchDlg.dialog.show();

        String fileName = searchDlg.lastValue;
        if (fileName != null && fileName.length() > 0) {
            foundName = true;
            File targetFileObj = new File(fileName);
            results[0] = targetFileObj.getParent();
            results[1] = targetFileObj.getName();
        }

        // The chooser appears only when the search found nothing and promptUser is true.
        // Cancelling it leaves both elements "".
        if (!foundName && promptUser) {
            // nothing found, let the user pick the program
            JFileChooser chooser = new JFileChooser();
            title = MessageDialogs.messages.getMessageWithArg("SEARCHPRG", name);
            chooser.setDialogTitle(title);
            int answer = chooser.showDialog(DesktopBootstrap.mainFrame, 
                MessageDialogs.messages.getMessage("SELECTPG"));
            if (answer == JFileChooser.APPROVE_OPTION) {
                File selectedFile = chooser.getSelectedFile();
                results[0] = selectedFile.getParent();
                results[1] = selectedFile.getName();
            }
        }

        return results;
    }
}
