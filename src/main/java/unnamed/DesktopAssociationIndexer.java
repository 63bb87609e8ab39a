/*
 * Builds a table that maps file extensions to the programs that open them, and writes it to data
 * files. On non-Windows systems run calls loadDefaults. It fills parallel arrays from a bundled
 * template list and settles the mime-type and desktop-entry directories, from mime.prt, from fixed
 * defaults, or from a file-system search by collectDirs. It then walks the desktop directories
 * with scanDesktopFiles, whose parseDesktopFile calls update template entries or append extensions
 * through addExtension, and writeDefProgFile saves the result as defprog.prt. On Windows an
 * external helper writes defprog.prt instead, and writeAssTableFile then turns defprog.prt, plus
 * entries that did not fit into it, into a platform-specific table; all steps share the instance's
 * arrays and counters, so they depend on the order run calls them in.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.logging.Level;

/**
 * One instance holds one build. The arrays below are parallel and indexed by entry: template
 * entries sit at 0..templateCount-1, and entries appended by addExtension follow them up to
 * entryCount.
 */
public final class DesktopAssociationIndexer
{
    /**
     * Capacity of every parallel array; addExtension stops adding once entryCount reaches it.
     */
    private static int maxEntries = 150;
    /**
     * Holds a mime type per entry, or "found" once parseDesktopFile matched a template's program
     * by name; writeDefProgFile writes only entries whose mime type and program are both
     * non-empty.
     */
    private String[] mimeTypes    = new String[maxEntries];
    private String[] extensions = new String[maxEntries];
    private String[] programs = new String[maxEntries];
    /**
     * iconNames, entryNames and filePaths are filled only for template entries; entries appended
     * by addExtension leave them null and are written without them.
     */
    private String[] iconNames = new String[maxEntries];
    private String[] entryNames = new String[maxEntries];
    private String[] filePaths = new String[maxEntries];
    /**
     * Number of entries read from default.prt; parseDesktopFile only overrides entries below this
     * index.
     */
    private int templateCount;
    /**
     * Index of the first entry writeDefProgFile did not give a letter to; writeAssTableFile writes
     * entries from here to entryCount directly.
     */
    private int savedCount;
    private int entryCount = 0;

    /**
     * Holds the names being looked for: directory names (mimelnk, applnk) while collectDirs runs,
     * and file suffixes (.kdelnk, .desktop) while scanDesktopFiles runs. loadDefaults resets
     * skipNameCount between the two uses.
     */
    private String[] skipNames = new String[5];
    private int skipNameCount = 0;
    private void addSkipName(String n)
    {
        // At most three names are kept; further calls are ignored without notice.
        if (skipNameCount < 3) {
            skipNames[skipNameCount++] = n;
        }
    }

    /**
     * Directories holding mime-type description files; parseDesktopFile tries them in order.
     */
    private String[] mimeDirs = new String[20];
    private int mimeDirCount = 0;
    /**
     * Directories that loadDefaults walks for desktop entry files.
     */
    private String[] desktopDirs       = new String[20];
    private int           desktopDirCount   = 0;

    /**
     * Matching uses indexOf, so a directory is skipped whenever its whole name occurs anywhere in
     * this run-together string, as "man", "icons" or "proc" do.
     */
    private String skipNameList = "docbootmpmntlibxmlbitmapsdevprocvarsbingamesrccommonfiguresexamplesmanimagesfontsiconsEXAMPLESconfigi18NzoneinfophpFIGURESMANFUNCTIONS";

    /**
     * Shown for the whole build: the message names the directory being examined and the detail the
     * current entry; run closes it at the end.
     */
    private ProgressWindow progWin =  new ProgressWindow(MessageDialogs.messages.getString("EXAMSYS"), 0, 100, false);

    /**
     * Key suffixes for numbered properties: entry n uses the n-th character, so entry 0 is A,
     * entry 26 is 1 and entry 36 is a.
     */
    private String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890abcdefghijklmnopqrstuvwxyz";
    
    /**
     * Walks curDir depth-first for directories whose name equals a name in skipNames. It records
     * mimelnk matches in mimeDirs and any other match in desktopDirs, and does not descend into a
     * matched directory. It returns false only when both lists are full, which unwinds the whole
     * recursion; true means keep searching.
     */
    private boolean collectDirs(File curDir)
    {
        String dirName = curDir.getName();
        
        //--------------------
        // directories named in skipNameList are not searched
        //--------------------
        int idx = 0;
        // A root such as "/" has an empty name, and indexOf("") is 0, so without this check the
        // root itself would be skipped.
        if (dirName.length() > 0) {
            if (skipNameList.indexOf(dirName) >= 0) {
                return true;  //-- continue searching
            }
        }
        
        //--------------------
        // can't search this file
        //--------------------
        if (curDir.isDirectory() == false) {
            // A plain file ends this branch but not the search.
            return true;
        }

        boolean cont = true;
        File tmpFile;
        String canPath, fullPath;
        String dirPath = curDir.getPath();
        progWin.setMessage(MessageDialogs.messages.getMessageWithArg("EXAMDIR", dirPath));

         //------------------------------------
         //-- record directories with a wanted name
         //------------------------------------
        while (idx < skipNameCount) {
            // Wanted names are compared exactly, unlike the substring test on skipNameList above.
            if (dirName.equals(skipNames[idx]) == true) {
                if (skipNames[idx].equals("mimelnk") == true) {
                    // Caps keep the arrays bounded: at most two mime directories and eight desktop
                    // directories; extra matches are dropped.
                    if (mimeDirCount < 2) {
                        mimeDirs[mimeDirCount] = dirPath;
                        mimeDirCount++;
                    }
                } else {
                    if (desktopDirCount < 8) {
                        desktopDirs[desktopDirCount] = dirPath;
                        desktopDirCount++;
                    }
                }
                if (mimeDirCount >= 2 && desktopDirCount >= 8) {
                    return false;  //-- stop searching now
                }
                // Whether or not it was recorded, a matched directory's contents are not searched.
                return true;
            }
            idx++;
        }

        // list() returns null when the directory can't be read; the loop condition treats that as
        // an empty directory.
        String[] fileNames = curDir.list();
        cont = true;
        for (int idx1=0; fileNames != null && idx1<fileNames.length && cont; idx1++) {
            String curName = fileNames[idx1];
            tmpFile = new File(curDir, curName);
            
            try {
                canPath = tmpFile.getCanonicalPath();
            } catch (Exception e) {
                // The empty string never equals an absolute path, so an entry whose canonical path
                // can't be resolved is not followed.
                canPath = "";
            }
            fullPath = tmpFile.getAbsolutePath();
            
            // follow real subdirectories only, not links
            if (tmpFile.isDirectory() == true && canPath.equals(fullPath) == true) {
                // A canonical path that differs from the absolute path means the entry is reached
                // through a link or other alias; skipping it avoids cycles and visiting one tree
                // twice.
                progWin.setDetail(curName);
                if (cont) {
                    // Once a deeper call returns false, cont is false and the loop condition stops
                    // this level too, so the stop travels up the recursion.
                    cont = collectDirs(tmpFile);
                }
            }
        }
        return cont;
    }

    /**
     * Walks curDir recursively and hands each plain file whose extension equals a name in
     * skipNames to bldPtr.parseDesktopFile; loadDefaults passes this instance as bldPtr. Callers
     * ignore the boolean result.
     */
    private boolean scanDesktopFiles(File curDir, 
                                 DesktopAssociationIndexer bldPtr)
    {
        String canPath;

        // Unlike collectDirs, there is no empty-name check here, so a directory with an empty
        // name, such as a root, matches skipNameList at index 0 and is skipped.
        String dirName = curDir.getName();
        
        //--------------------
        // directories named in skipNameList are not searched
        //--------------------
        if (skipNameList.indexOf(dirName) >= 0) {
            return true;  //-- continue searching
        }
        progWin.setMessage(MessageDialogs.messages.getMessageWithArg("EXAMDIR", dirName));
        
         //------------------------------------
         //-- check each file in directory
         //------------------------------------
        if (curDir.isDirectory() == false) {
            // A path that is not a directory, or no longer exists, yields nothing.
            return false;
        }

        File tmpFile;
        String[] fileNames = curDir.list();
        for (int idx1=0; fileNames != null && idx1<fileNames.length; idx1++) {
            String curName = fileNames[idx1];
            progWin.setDetail(curName);
            tmpFile = new File(curDir, curName);
            if (tmpFile.isDirectory() == false) {
                int idx2 = 0;
                boolean cont1 = true;

                // parse files whose extension is one of the wanted ones
                String[] nam;
                // The extension part nam[1] is compared with suffixes such as ".desktop", which
                // include the leading dot.
                nam = DesktopBootstrap.splitNameExtension(curName);
                while (idx2 < skipNameCount && cont1) {
                    if (nam[1].equals(skipNames[idx2])) {
                        cont1 = false;
                        // The matched suffix is passed on so parseDesktopFile looks for mime
                        // description files with the same suffix.
                        bldPtr.parseDesktopFile(tmpFile, nam[1]);
                    }
                    idx2++;
                }    
                continue;
            } else {
                try {
                    canPath = tmpFile.getCanonicalPath();
                } catch (Exception e) {
                    canPath = " ";
                }
                // Subdirectories are followed only when the canonical and absolute paths agree;
                // after a lookup failure canPath is a single space, which never matches.
                if (canPath.equals(tmpFile.getAbsolutePath()) == true) {
                    scanDesktopFiles(tmpFile, bldPtr);
                }
            }
        }
        return false;
    }
    /**
     * Reads one desktop entry file. For an Application entry whose program exists, it either
     * points matching template entries at that program or adds table entries for the file
     * extensions of each mime type the entry handles. Every path returns true, and a failure just
     * leaves the table unchanged. For example, MimeType text/plain with fileSuffix .desktop is
     * looked up as text/plain.desktop under each mime directory.
     */
    public final boolean parseDesktopFile(File desktopFile, String fileSuffix)
    {
        Properties desktopProps = null;

        String name, comment;
        FileInputStream desktopStream;
        try {
            desktopStream = new FileInputStream(desktopFile);
        } catch (FileNotFoundException e) {
            return true;
        }
        desktopProps = new Properties();
        try {
            // Properties reads key=value lines, so plain keys such as Type, Exec and MimeType are
            // found, while localized keys such as Name[de] remain separate keys and are not used.
            desktopProps.load(desktopStream);
        } catch (IOException e) {
            return true;
        } finally {
            closeStream(desktopStream);
        }

        // check for file type -- it must be 'application'
        //---------------------   
        if (desktopProps.getProperty("Type", "").equals("Application") == false) {
            return true;  // nothing we want
        }

        // ico holds the Name value; only the StarOffice branch below reads it.
        String ico = "";

        // get additional program properties
        //---------------------
        String prg = desktopProps.getProperty("Exec", "");
        String mime = desktopProps.getProperty("MimeType", "");
        // Display name in the form Name( Comment ), e.g. "Editor( Edit text )"; the mime loop
        // below rebuilds it per type.
        name = desktopProps.getProperty("Name", "") + "( "
            + desktopProps.getProperty("Comment", "") + " )";
        ico = desktopProps.getProperty("Name", "");

        if (prg.length() == 0) {
            // An entry without Exec names no program to associate.
            return true;
        }
        
        // strip surrounding quotes
        //---------------------------------------
        if ((prg.startsWith("\"") || prg.startsWith("'")) 
            && (prg.endsWith("\"") || prg.endsWith("'"))) {
            // Quotes are removed only when both ends carry one, of either kind, so a quoted kwrite
            // %U becomes kwrite %U.
            prg = prg.substring(1, prg.length()-1);
        } 
        if (prg.length() == 0) {
            return true;
        } 
        // if program contains space separated arguments, use first token
        //---------------------------------------
        StringTokenizer tmp6;
        // Only the first whitespace-separated token is kept, so "kwrite %U" becomes "kwrite". tmp6
        // stays positioned after that token so the StarOffice branch can pick up the next
        // argument.
        tmp6 = new StringTokenizer(prg);
        if (tmp6.hasMoreTokens()) {
            prg = tmp6.nextToken();
        }
        
        // does program exist
        //---------------------------------------
        File prgFil = new File(prg);
        // A bare name is first checked relative to the working directory, then under /usr/bin,
        // where the stored program becomes the full path (kwrite becomes /usr/bin/kwrite). If
        // neither exists, the entry is dropped.
        if (!prgFil.exists()) {
            prgFil = new File("/usr/bin/" + prg);
            if (!prgFil.exists()) {
                return true;
            } else {
                prg = "/usr/bin/" + prg;
            }
        } 

        // special handling for staroffice
        //---------------------------------------
        if (mime.length() <= 0) {
            int idx;
            // The three checks run in order and each match overwrites mime, so a Name containing
            // both Spreadsheet and Text ends up with the writer type.
            idx = ico.indexOf("StarOffice");
            if (idx >= 0) {
                idx = ico.indexOf("Spreadsheet");
                if (idx >= 0) {
                    mime = "application/vnd.stardivision.calc";
                }
                idx = ico.indexOf("Presentation");
                if (idx >= 0) {
                    mime = "application/vnd.stardivision.impress";
                }
                idx = ico.indexOf("Text");
                if (idx >= 0) {
                    mime = "application/vnd.stardivision.writer";
                }
                
                idx = prg.indexOf("staroffice");
                // When the program path contains staroffice, the next Exec token is appended, so
                // the stored program keeps one argument after the launcher.
                if (idx >= 0 && tmp6.hasMoreTokens()) {
                    prg = prg + " " + tmp6.nextToken();
                }
            }
        }

        if (mime.length() > 0) {
            // handle each listed mime type
            StringTokenizer mimes = new StringTokenizer(mime, "; ", false);
            // MimeType lists are split on semicolons and spaces. With more than one type, each
            // type's subtype replaces the Comment in the display name.
            boolean multi = false;
            int cnt;
            // cnt counts the types still to handle; when a failure hits the last type, the method
            // returns at once instead of moving on.
            if ((cnt = mimes.countTokens()) > 1) {
                multi = true;
            }
            int idx1;
            int idx3;
            String s;
            String cmt;
            cmt = desktopProps.getProperty("Comment", "");
            File mimeType = null;

            while (cnt > 0 && mimes.hasMoreTokens()) {
                mime = mimes.nextToken();
                if (multi) {
                    // start after last '/'
                    idx1 = mime.lastIndexOf("/");
                    // Takes the text after the last '/', so text/plain gives plain; a type with no
                    // slash, or one only at index 0, is used whole.
                    if (idx1 > 0) {
                        idx1++;
                    } else {
                        idx1 = 0;
                    }
                    comment = mime.substring(idx1);
                } else {
                    comment = cmt;
                }
               
                name = desktopProps.getProperty("Name", "") + "( "
                    + comment + " )";

                cnt--;
                boolean nu = true;
                // Template entries take priority. The first template with the same mime type gets
                // this program and name, and no extensions are added for that type; setting idx1
                // to templateCount ends the loop.
                for (idx1 = 0; idx1 < templateCount; idx1++) {
                    if (mime.equals(mimeTypes[idx1])) {
                        nu = false;
                        programs[idx1] = prg;
                        entryNames[idx1] = name;
                        idx1 = templateCount;
                    }
                }
                if (nu == true) {
                    boolean noMime = true;
                    mimeType = null;
                    // The first mime directory holding the description file wins, e.g.
                    // /usr/share/mimelnk/text/plain.desktop where '/' is the separator.
                    for (idx3 = 0; idx3 < mimeDirCount && noMime; idx3++) {
                        s =  mimeDirs[idx3] 
                            + DesktopBootstrap.fileSeparator
                            + mime
                            + fileSuffix;
                        mimeType = new File(s);
                        if (mimeType.exists()) {
                            noMime = false;
                        }
                    }
                    if (noMime == false) {
                        String pat = "";
                        boolean fail = false;

                        try {
                            desktopStream = new FileInputStream(mimeType);
                            fail = false;
                        } catch (FileNotFoundException e) {
                            // If the file can't be opened or read, or lists no patterns, fail
                            // moves on to the next type. The last type returns instead, which ends
                            // the method with the same result.
                            if (cnt <= 0) {
                                return true;
                            }
                            fail = true;
                        }
                        if (fail != true) {
                            try {
                                desktopProps.load(desktopStream);
                                fail = false;
                            } catch (IOException e) {
                                if (cnt <= 0) {
                                    return true;
                                }
                                fail = true;
                            } finally {
                                closeStream(desktopStream);
                            }
                        }
                        if (fail != true) {
                            // The description file lists filename patterns under Patterns, or
                            // under Value when Patterns is absent, separated by semicolons, e.g.
                            // *.txt;*.text.
                            pat = desktopProps.getProperty("Patterns", "");
                            if (pat.length() == 0) {
                                pat = desktopProps.getProperty("Value", "");
                            }
                            if (pat.length() == 0) {
                                if (cnt <= 0) {
                                    return true;
                                } else {
                                    fail = true;
                                }                                            
                            }
                        }                                    
                        if (fail != true) {
                            StringTokenizer pats = new StringTokenizer(pat, ";", false);
                            while (pats.hasMoreTokens()) {
                                String p = pats.nextToken();
                                String[] flnm;
                                // Each pattern is split like a file name, and only a non-empty
                                // extension part is passed to addExtension with this program and
                                // mime type.
                                flnm = DesktopBootstrap.splitNameExtension(p);

                                if (flnm[1] != null && flnm[1].length() > 0) {
                                    addExtension(flnm[1], prg, mime);
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // it doesn't say what it handles, but the actual program
            // name may be in the table, so try to match the program
            // name to one in the table.
            // If found, replace with the full desktop version name

            String progName = prg;
            // Returning delimiters makes countTokens include each '/', so the loop skips dirCnt-1
            // tokens and lands on the last one. /usr/bin/kwrite gives six tokens (/, usr, /, bin,
            // /, kwrite) and ends on kwrite; a bare kwrite is one token and is kept as is.
            StringTokenizer tmp5 = new StringTokenizer(prg, "/", true);
            int dirCnt = tmp5.countTokens();
            if (tmp5.hasMoreTokens()) {
                progName = tmp5.nextToken();
            }
            while (dirCnt > 1 && tmp5.hasMoreTokens()) {
                progName = tmp5.nextToken();
                dirCnt--;
            }
            int idx1 = 0;

            // Every template whose program equals the bare name, ignoring case, is updated, not
            // only the first. Setting mimeTypes to "found" makes writeDefProgFile include a
            // template that had no mime type.
            for (idx1 = 0; idx1 < templateCount; idx1++) {
                if (programs[idx1].equalsIgnoreCase(progName)) {
                    programs[idx1] = prg;
                    mimeTypes[idx1] = "found";
                    entryNames[idx1] = name;
                } 
            }            
        }
        return true;
    } // parseDesktopFile

    /**
     * Appends an extension with its program and mime type unless any of the entryCount entries
     * already has it, ignoring case. A duplicate only fills in a missing program and otherwise
     * keeps the existing one. New entries go at entryCount and are dropped without notice once
     * maxEntries is reached.
     */
    private void addExtension(String ext, String aProg, 
                              String mime)
    {
        boolean duplicate = false;
        
        for (int ii = 0; ii < entryCount; ii++) {
            if (ext.equalsIgnoreCase(extensions[ii])) {
                if (programs[ii] == null || programs[ii].length() <= 0) {
                    programs[ii] = aProg;
                }
                // already listed
                duplicate = true;
                // Ends the scan after the first match.
                ii = entryCount;
            }
        }
        if (duplicate == false && entryCount < maxEntries) {
            // html only for known browsers
            if (ext.equalsIgnoreCase(".html") 
                || ext.equalsIgnoreCase(".htm")) {
                // .html and .htm are kept only when the program path contains one of the four
                // browser names checked here, in lower case (the test is case-sensitive);
                // otherwise ext is cleared and nothing is stored.
                int idx = aProg.indexOf("netscape");
                if (idx < 0) {
                    idx = aProg.indexOf("mozilla");
                    if (idx < 0) {
                        idx = aProg.indexOf("opera");
                    }
                    if (idx < 0) {
                        idx = aProg.indexOf("firefox");
                    }
                }
                if (idx < 0) {
                    ext = "";
                }
            }
            // got a good one; save it
            if (ext.length() > 0) {
                extensions[entryCount] = ext;
                mimeTypes[entryCount] = mime;
                programs[entryCount] = aProg;
                entryCount++;
            }
        }

    } // addExtension

    /**
     * Builds the whole table on non-Windows systems. It reads template entries from default.prt,
     * attaches template files found in a system templates directory, settles the mime and desktop
     * directories, scans the desktop directories, and finally writes defprog.prt. A missing or
     * unreadable default.prt leaves no templates, but all later steps still run.
     */
    private void loadDefaults()
    { 
        // bldPtr is this instance; fields are reached through it and through this alike.
        DesktopAssociationIndexer bldPtr = this;
        int idx = 0;
        String val = "";
        
        Properties defRsrc = new Properties();

        String defProgPath = DesktopBootstrap.appDir 
            + DesktopBootstrap.fileSeparator 
            + "defaulttemplates" 
            + DesktopBootstrap.fileSeparator 
            + "default.prt";
        String tmpltDir =  DesktopBootstrap.appDir + DesktopBootstrap.fileSeparator 
            + "defaulttemplates" + DesktopBootstrap.fileSeparator;

        FileInputStream defProgStream = null;
        boolean fail = false;
        // Template keys are numbered by alphabet letter: extensionA, pgpathnameA and the rest,
        // then extensionB, and so on.
        String let = bldPtr.alphabet.substring(idx, idx + 1);
        try {
            defProgStream = new FileInputStream(defProgPath);
        } catch (FileNotFoundException e) {
            bldPtr.templateCount = 0;
            bldPtr.entryCount = 0;
            // Without default.prt the table starts empty; fail skips only the template part.
            fail = true;
        }
        try {
            if (defProgStream != null) {
                defRsrc.load(defProgStream);
            }
        } catch (IOException e) {
            bldPtr.templateCount = 0;
            bldPtr.entryCount = 0;
            fail = true;
        } finally {
            closeStream(defProgStream);
        }
        if (fail != true) {
            val = defRsrc.getProperty("extension" + let, "");
            // Reading stops at the first missing or empty extension key.
            while (val.length() != 0) {  // get next type template 
                String key1 = "iconnumber" + let;
                String key2 = "pgpathname" + let;
                String key3 = "mimetype" + let;
                String key4 = "dataname" + let;
                String key5 = "title" + let;
                String mtyp = defRsrc.getProperty(key3, "");
                String prog = defRsrc.getProperty(key2, "");
                String icon = defRsrc.getProperty(key1, "33");  // 33 = default
                String data = defRsrc.getProperty(key4, "");
                String name = defRsrc.getProperty(key5, "");

                bldPtr.mimeTypes[idx] = mtyp.trim();
                bldPtr.extensions[idx] = val.trim();
                bldPtr.programs[idx] = prog.trim();
                bldPtr.iconNames[idx] = icon.trim();
                // dataname names a file in the bundled defaulttemplates directory; an empty one is
                // stored as "" because writeDefProgFile tests its length.
                if (data.length() > 0) {
                    bldPtr.filePaths[idx] = tmpltDir + data.trim();
                 } else {
                    bldPtr.filePaths[idx] = "";
                 } 
                bldPtr.entryNames[idx] = name.trim();
                idx++;
                // Letters go up to index 60, so at most 61 templates are read, with keys A through
                // y.
                if (idx <= 60) {  // maximum number in default file
                    let = bldPtr.alphabet.substring(idx, idx + 1);
                    val = defRsrc.getProperty("extension" + let, "");
                } else {
                    val = "";
                }

            }
            // Both counters start equal; addExtension appends after this point.
            bldPtr.templateCount = idx;
            bldPtr.entryCount = idx;

            String tmpltRoot = "/usr/share/templates";
            boolean cont = true;

            File  tmpltDirFile = new File(tmpltRoot);

            // otherwise fall back to the KDE3 templates directory
            if (!tmpltDirFile.exists()) {
                tmpltRoot = "/opt/kde3/share/templates";
                tmpltDirFile = new File(tmpltRoot);
                if (!tmpltDirFile.exists()) {
                    // If neither templates directory exists, cont stays false and the
                    // template-file step is skipped.
                    cont = false;
                }
           }            
           if (cont && tmpltDirFile.isDirectory()) {
                File tmpFile;
                File tmpFil1;
                int idx1;
                String[] tmpltNames = tmpltDirFile.list();
                idx1 = 0;
                // Each .desktop file here is read only for its URL key, which names a file
                // relative to the templates directory.
                while (cont && tmpltNames != null && idx1 < tmpltNames.length) {
                    String curName1 = tmpltNames[idx1++];
                    tmpFile = new File(tmpltDirFile, curName1);
                    if (tmpFile.isDirectory() == false) {
                        int idx4 = 0;
                        String[] nam1 = DesktopBootstrap.splitNameExtension(curName1);
                        if (nam1[1].equals(".desktop") == true) {
                            FileInputStream desktopStream;
                            boolean fail1 = false;
                            try {
                                desktopStream = new FileInputStream(tmpFile);
                            } catch (FileNotFoundException e) {
                                fail1 = true;
                                // break leaves the whole while loop, so one file that can't be
                                // opened or read ends the scan of the remaining ones.
                                break;
                            }
                            try {
                                defRsrc.load(desktopStream);
                                fail1 = false;
                            } catch (IOException e) {
                                fail1 = true;
                                break;
                            } finally {
                                closeStream(desktopStream);
                            }
                            if (fail1 == false) {
                                String g = defRsrc.getProperty("URL", "");
                                if (g.length() > 0) {
                                    String tmpltPath = tmpltRoot + 
                                        DesktopBootstrap.fileSeparator + g;
                                    tmpFil1 = new File(tmpltPath);
                                    if (tmpFil1.exists()) {
                                        String[] nam2;
                                        nam2 = DesktopBootstrap.splitNameExtension(tmpltPath);
                                        if (nam2[1] != null
                                            && nam2[1].length() > 0) {
                                            // The loop runs through index templateCount inclusive.
                                            // That slot holds no template and is null, which the
                                            // null check skips. The first template whose extension
                                            // matches, ignoring case, gets this file as its FIL
                                            // path, replacing any bundled one.
                                            for (idx4 = 0; idx4 <= bldPtr.templateCount; idx4++) {
                                                if (bldPtr.extensions[idx4] != null
                                                    && (nam2[1].compareToIgnoreCase(
                                                        bldPtr.extensions[idx4])) == 0) {
                                                    bldPtr.filePaths[idx4] = tmpltPath;
                                                    idx4 = bldPtr.templateCount + 1;
                                                } 
                                            }   
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } 
        }

        // skipNames is cleared before it is reused as the list of directory names to search for.
        skipNameCount = 0;
        idx = 0;
        boolean fail1 = false;
        int cnt = 0;

        // use appropriate info for this platform to get
        // mimetype and desktop directories and search them
        // for additional binaries, descriptions, etc
        //---------------------
        Properties defRsrc1 = new Properties();
        String defProgPath1 = DesktopBootstrap.appDir 
            + DesktopBootstrap.fileSeparator 
            + "defaulttemplates"
            + DesktopBootstrap.fileSeparator 
            + "mime.prt";

        String let1 = this.alphabet.substring(idx, idx + 1);
        // Here fail1 true means success: it stays true only when mime.prt was opened and loaded,
        // and a missing or unreadable file selects the built-in defaults below.
        fail1 = true;
        FileInputStream desktopStream;
        try {
            desktopStream = new FileInputStream(defProgPath1);
        } catch (FileNotFoundException e) {
            desktopStream = null;
            fail1 = false;
        }
        try {
            if (desktopStream != null) { 
                defRsrc1.load(desktopStream);
            }
        } catch (IOException e) {
            fail1 = false;
        } finally {
            closeStream(desktopStream);
        }
        if (fail1 == true) {
            // MIMEFILEA, MIMEFILEB and so on name mime directories; reading stops at the first
            // missing key or after 20 keys, A to T.
            val = defRsrc1.getProperty("MIMEFILE" + let1, "");
            while (val.length() != 0) {  // get next type 
                if (val.startsWith("$HOMEDIR")) {
                    // "$HOMEDIR" is eight characters, so substring(8) keeps the rest;
                    // $HOMEDIR/.kde/share/mimelnk becomes the user.home path followed by
                    // /.kde/share/mimelnk.
                    val = System.getProperty("user.home", "") + val.substring(8);
                }
                File tmpFile = new File(val);
                // Only paths that exist are recorded, so cnt can be smaller than the number of
                // keys read.
                if (tmpFile.exists()) {
                    // add to list of mime directories
                    //-------------------------
                    mimeDirs[cnt] = val;
                    cnt ++;
                    mimeDirCount   = cnt;
                }
                idx++;
                if (idx <= 19) {  
                    let1 = this.alphabet.substring(idx, idx + 1);
                    val = defRsrc1.getProperty("MIMEFILE" + let1, "");
                } else {
                    val = "";
                }
            }

            // Desktop directories follow the same scheme under DESKTOPA, DESKTOPB and so on, with
            // cnt restarted for the second array.
            cnt = 0;
            idx = 0;
            let1 = this.alphabet.substring(idx, idx + 1);
            val = defRsrc1.getProperty("DESKTOP" + let1, "");
            while (val.length() != 0) {  // get next type 
                if (val.startsWith("$HOMEDIR")) {
                    val = System.getProperty("user.home", "") + val.substring(8);
                }
                File tmpFile = new File(val);
                if (tmpFile.exists()) {
                    // add to list of desktop directories
                    //-------------------------
                    desktopDirs[cnt] = val;
                    cnt++;
                    desktopDirCount = cnt;
                }
                idx++;
                if (idx <= 19) {  
                    let1 = this.alphabet.substring(idx, idx + 1);
                    val = defRsrc1.getProperty("DESKTOP" + let1, "");
                } else {
                    val = "";
                }
            }
        } else  {

            // use common defaults
            //-------------------------
            cnt = 0;

            // Each candidate is written at slot cnt but counted only if it exists, so a missing
            // one is overwritten by the next candidate and never read.
            mimeDirs[cnt] = "/usr/share/mimelnk";
            File tmpFile = new File(mimeDirs[cnt]);
            if (tmpFile.exists()) {
                cnt++;
                mimeDirCount   = cnt;
            }

            // Desktop candidates are appended after any desktop directories already counted.
            cnt = desktopDirCount;

            desktopDirs[cnt] = "/usr/share/applications";
            tmpFile = new File(desktopDirs[cnt]);
            if (tmpFile.exists()) {
                cnt++;
                desktopDirCount = cnt;
            }

            desktopDirs[cnt] = "/usr/share/applnk";
            tmpFile = new File(desktopDirs[cnt]);
            if (tmpFile.exists()) {
                cnt++;
                desktopDirCount = cnt;
            }

            desktopDirs[cnt] = "/root/.kde/share/applnk";
            tmpFile = new File(desktopDirs[cnt]);
            if (tmpFile.exists()) {
                cnt++;
                desktopDirCount = cnt;
            }

            desktopDirs[cnt] = "/etc/X11/applnk";
            tmpFile = new File(desktopDirs[cnt]);
            if (tmpFile.exists()) {
                cnt++;
                desktopDirCount = cnt;
            }

            desktopDirs[cnt] = "/usr/share/gnome";
            tmpFile = new File(desktopDirs[cnt]);
            if (tmpFile.exists()) {
                cnt++;
                desktopDirCount = cnt;
            }

            desktopDirs[cnt] = "/root/.gnome";
            tmpFile = new File(desktopDirs[cnt]);
            if (tmpFile.exists()) {
                cnt++;
                desktopDirCount = cnt;
            }
        }
                 
        if (mimeDirCount <= 0) {
            addSkipName("mimelnk");  //-- none found, search for it
        }
        if (desktopDirCount <= 0) {
            addSkipName("applnk");  //-- none found, search for it
        }

        // search the file system for the missing mime and
        // desktop directories

        if (skipNameCount > 0) {
            // Each root is searched in turn. A false result from collectDirs only ends that root's
            // walk, so the later calls still run.
            collectDirs(new File("/root"));
            collectDirs(new File("/usr"));
            collectDirs(new File("/opt"));
        }        

        // The list is switched to the desktop entry suffixes that scanDesktopFiles matches.
        skipNameCount = 0;
        addSkipName(".kdelnk");
        addSkipName(".desktop");

        for (idx=0; idx < desktopDirCount; idx++) {
            // Each walk may add to the arrays through parseDesktopFile, so defprog.prt is written
            // only after all of them finish.
            scanDesktopFiles(new File(desktopDirs[idx]), bldPtr);
        }
        writeDefProgFile();
    }

    /**
     * On Windows an external helper in appDir is run with the defprog.prt path and waited for;
     * elsewhere loadDefaults builds and writes defprog.prt. Either way, writeAssTableFile then
     * converts it and the progress window is closed. Errors starting or waiting for the helper are
     * ignored, so its failure only shows later, when writeAssTableFile can't open defprog.prt.
     */
    public final void run()
   {
        if (PlatformChecks.isWindows()) {
            String defProgPath = DesktopBootstrap.dataDir 
                + DesktopBootstrap.fileSeparator + "defprog.prt";
            String exeName = DesktopBootstrap.appDir 
                + DesktopBootstrap.fileSeparator + "entoffice_c.exe";
            try {
                Process p1 = Runtime.getRuntime().exec(new String[] {exeName, defProgPath});
                try {
                    p1.waitFor();
                } catch (Exception e) {
                }
            } catch (IOException e) {
            }
        } else {
            loadDefaults();
        }
        writeAssTableFile();
        progWin.close();
   }

    //-------------------------------------------
    //  PURPOSE:   writes out the program table
    //-------------------------------------------
    private void writeDefProgFile()
    {
        // Writes defprog.prt in the data directory as properties. Template entries get PROG, ICON,
        // EXT, NAME and, when a path is set, FIL keys; appended entries get only PROG and EXT.
        File progFile = new File(DesktopBootstrap.dataDir 
                                 + DesktopBootstrap.fileSeparator 
                                 + "defprog.prt");
        FileOutputStream fileOut = null;
        OutputStreamWriter outStream = null;
        String s;
        int idx;
        // idx2 counts only the entries actually written, so letters stay consecutive: if templates
        // 0 and 2 qualify but 1 does not, they are written as A and B.
        int idx2 = 0;
        try {
            fileOut = new FileOutputStream(progFile);
            outStream = new OutputStreamWriter(fileOut);
        } catch (Exception e) {
            MessageDialogs.logException(e, "FILEOE", 
                                        DesktopBootstrap.dataDir 
                                        + DesktopBootstrap.fileSeparator 
                                        + "defprog.prt", "buildpgasstable", "buildprtyfile",
                                        "fileoutputstream/writer");
            try {
                if (fileOut != null) {
                    fileOut.close();
                }
            } catch (Exception e1) {
                MessageDialogs.logger.logp(Level.SEVERE,
                                "buildpgasstable", "1009",  
                                 "close", e1);
            }
            return;
        }

        //---------------------------
        // add each program on a new line
        //---------------------------
        try {
            for (idx=0; idx < templateCount; idx++) {
                // A template with an empty mime type appears here only after parseDesktopFile set
                // it to "found".
                if (mimeTypes[idx].length() > 0 && programs[idx].length() > 0) {
                    s = "PROG" + alphabet.substring(idx2, idx2 +1) + "=" + programs[idx] + "\n";
                    outStream.write(s, 0, s.length());
                    s = "ICON" + alphabet.substring(idx2, idx2 +1) + "=" + iconNames[idx] + "\n";
                    outStream.write(s, 0, s.length());
                    // Template extensions are upper-cased here but appended ones in the second
                    // loop are not; writeAssTableFile upper-cases both.
                    s = "EXT" + alphabet.substring(idx2, idx2 +1) + "=" + extensions[idx].toUpperCase() + "\n";
                    outStream.write(s, 0, s.length());
                    if (filePaths[idx].length() > 0) {
                        s = "FIL" + alphabet.substring(idx2, idx2 +1) + "=" + filePaths[idx] + "\n";
                        outStream.write(s, 0, s.length());                        
                    }
                    s = "NAME" + alphabet.substring(idx2, idx2 +1) + "=" + entryNames[idx] + "\n";
                    outStream.write(s, 0, s.length());
                    idx2++;
                }
            }
            // Continues from templateCount with the appended entries and stops once all 62 letters
            // are used.
            for (; idx < entryCount && idx2 < alphabet.length(); idx++) {
                if (mimeTypes[idx].length() > 0 && programs[idx].length() > 0) {
                    s = "PROG" + alphabet.substring(idx2, idx2 +1) + "=" + programs[idx] + "\n";
                    outStream.write(s, 0, s.length());
                    s = "EXT" + alphabet.substring(idx2, idx2 +1) + "=" + extensions[idx] + "\n";
                    outStream.write(s, 0, s.length());
                    idx2++;
                }
            }
            // savedCount is the first entry not examined, or entryCount when everything fit;
            // writeAssTableFile writes entries from there on without going through defprog.prt.
            savedCount = idx;
            outStream.close();
            fileOut.close();
        } catch (Exception oe) {
            MessageDialogs.logger.logp(Level.SEVERE,
                            "buildpgasstable", "writeDefProgFile",  
                             "write", oe);
            closeStream(outStream);
            closeStream(fileOut);
            // The partial file is deleted so no truncated program table is read later.
            progFile.delete();
        }
    }


    /**
     * Writes the association table as one EXTENSION=program line per entry. The lines come from
     * the PROG and EXT keys of defprog.prt, plus the appended entries that had no letter left
     * there.
     */
    private void writeAssTableFile()
    {
        String asstblName = "asstableLinux.prt";
        if (PlatformChecks.isWindows()) {
            asstblName = "asstableWindows.prt";
        }
        File asstblFile;
        asstblFile  = new File(DesktopBootstrap.dataDir 
                               + DesktopBootstrap.fileSeparator + asstblName);
        
        // An existing table is never overwritten, so later scans do not change it.
        if (asstblFile.exists()) {
            return;
        }

        FileOutputStream fileOut = null;
        OutputStreamWriter outStream = null;
        // The same 62 letters as the alphabet field.
        String alphabet = 
            "ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890abcdefghijklmnopqrstuvwxyz";
        try {
            fileOut = new FileOutputStream(asstblFile);
            outStream = new OutputStreamWriter(fileOut);
        } catch (Exception e) {
            MessageDialogs.logException(e, "FILEOE", 
                                        DesktopBootstrap.dataDir 
                                        + DesktopBootstrap.fileSeparator + asstblName, 
                    "buildpgasstable", "buildasstableprtyfile", "fileoutputstream/writer");
            try {
                if (fileOut != null) {
                    fileOut.close();
                }
            } catch (Exception e1) {
                MessageDialogs.logger.logp(Level.SEVERE,
                                "buildpgasstable", "1096",  
                                 "close", e1);
            }
            return;
        }

        Properties defRsrc = new Properties();
        int idx = 0;
        String defProgPath = DesktopBootstrap.dataDir 
            + DesktopBootstrap.fileSeparator + "defprog.prt";
        FileInputStream defProgStream = null;
        try {
            defProgStream = new FileInputStream(defProgPath);
        } catch (FileNotFoundException e) {
            // The output file was opened first, so on a read failure it is closed and deleted
            // rather than left empty.
            closeStream(outStream);
            closeStream(fileOut);
            asstblFile.delete();
            MessageDialogs.showMessage(DesktopBootstrap.mainFrame, "PRODUCT", "DEFTEMPLATE",
                                        "", "INFORMATION");
            return;
        }
        try {
            defRsrc.load(defProgStream);
        } catch(IOException e) {
            closeStream(outStream);
            closeStream(fileOut);
            asstblFile.delete();
            MessageDialogs.showMessage(DesktopBootstrap.mainFrame, "PRODUCT", "FILER",
                                        defProgPath, "ERROR");
            return;
        } finally {
            closeStream(defProgStream);
        }
        String let = alphabet.substring(idx, idx + 1);        
        String s;
        String field2;
        String val = defRsrc.getProperty("PROG" + let, "");
        try {
            // At most 62 entries are read, letters A to z. Reading also stops at the first missing
            // PROG key.
            while (val.length() != 0 && idx < alphabet.length()) {
                // An entry without an EXT key writes nothing but still uses up its letter.
                field2 = defRsrc.getProperty("EXT" + let, "");
                if (field2.length() > 0) {
                    // escaped backslashes for properties file
                    String val1 = escapeBackslashes(val);
                    // For example, EXT .doc with program C:\Apps\w.exe becomes the line
                    // .DOC=C:\\Apps\\w.exe.
                    s = field2.toUpperCase() + "=" + val1 + "\n";

                    outStream.write(s, 0, s.length());                
                }
                idx++;
                if (idx < alphabet.length()) {
                    let = alphabet.substring(idx, idx + 1);        
                    val = defRsrc.getProperty("PROG" + let, "");
                } else {
                    val = "";
                }
            }

            // add the extensions found beyond the program table, without description or icon
            for (idx = savedCount; idx < entryCount; idx++) {
                // On Windows, savedCount and entryCount both stay zero, so this loop adds nothing.
                field2 = extensions[idx];
                String prg = programs[idx];
                if (field2.length() > 0) {
                    String val1 = escapeBackslashes(prg);
                    s = field2.toUpperCase() + "=" + val1 + "\n";
                    outStream.write(s, 0, s.length());                
                } 
            }

            outStream.close();
            fileOut.close();
        } catch (Exception e2) {
            MessageDialogs.logger.logp(Level.SEVERE,
                            "buildpgasstable", "writeAssTableFile",  
                             "write", e2);
            closeStream(outStream);
            closeStream(fileOut);
            asstblFile.delete();
        }
    } // done writing asstable

    // escape any single backslashes in the string
    //---------------------------
    private static String escapeBackslashes(String s)
    {
        // Doubles every backslash so Properties.load reads each back as one, e.g. a\b becomes
        // a\\b; on any exception the input is returned unchanged.
        StringBuffer b = new StringBuffer();
        int idx = 0;
        char ch;
        int len = s.length();
        try {
            while (idx < len) {
                ch = s.charAt(idx++);
                b.append(ch);
                if (ch == '\\') {
                    b.append(ch);
                }
            }
            s = new String(b);
         } catch (Exception e) { }
        return s;
    } // escapeBackslashes

    /**
     * Closes c when it is not null and ignores IOException, so finally blocks and error paths can
     * call it on streams that never opened.
     */
    static void closeStream(Closeable c)
    {
        try {
            if (c != null) {
                c.close();
            }
        } catch (IOException e) {
        }
    }
}
