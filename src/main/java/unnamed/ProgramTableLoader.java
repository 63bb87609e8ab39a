/*
 * Reads a properties resource of program entries and adds one program-table row per key, using the
 * key as the extension and the value as an executable path. A single ProgramRecord3 taken from the
 * current row is reused for every entry. Its config name and icon index are set once, while
 * extension, file name and directory are overwritten before each add. After every add, successful
 * or not, Util.current.updateField is called for Prgname.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Properties;
import java.util.logging.Level;

/**
 * fill Prgname table
 */

public class ProgramTableLoader {
/**
 * ctor
 * @param resname resource name
 */
 public ProgramTableLoader (String resname) {

     InputStream input;

     Class cl;
     // The Class for "ProgramTableLoader" is looked up once and kept in the static loaderClass. resname is
     // resolved relative to that class.
     if (loaderClass == null) {
         cl = loadClass ("unnamed.ProgramTableLoader");
         loaderClass = cl;
     } else
         cl = loaderClass;
     input = cl.getResourceAsStream (resname);

    // A missing resource or a read failure prints a message to standard error and ends the
    // constructor with no rows added.
    if (input == null) {
       System.err.println("File not found " + resname);
       return;
    }
    try {
       properties.load(input);
    }  catch (IOException e) {
       System.err.println("Invalid file " + resname);
       return;
    }
    // Keys arrive in the Properties enumeration order, not in the order of lines in the file.
    Enumeration progs = properties.propertyNames();
    ProgramRecord3 prgrec;
    prgrec = AbstractDatabaseBean.create (Util.current.getCurrentRow());
    String elemkey;
    if (PlatformChecks.isWindows())
        elemkey = MessageDialogs.messages.getString ("WINDOWDEF") + "              " + "      ";
    else
        elemkey = MessageDialogs.messages.getString("LINUXDEF") + "              " + "      ";
    // Padding and then cutting gives exactly 20 characters. For example, a 7-character message
    // becomes that text plus 13 spaces, and longer text is truncated.
    elemkey = elemkey.substring (0, 20);
    prgrec.setConfigName(elemkey);
    prgrec.setIconIndex ((short)33);
    while (progs.hasMoreElements()) {
       String prog = (String)progs.nextElement();
       String exec = properties.getProperty(prog);
       if (exec != null) {
          // Keys are fixed at 10 characters the same way: "txt" becomes "txt" plus 7 spaces, and a
          // 12-character key keeps only its first 10. The padded key is also what the error
          // message prints.
          prog += "           ";
          prog = prog.substring(0, 10);
          prgrec.setExtension(prog);
          File file = new File(exec);
          prgrec.setFileName(file.getName());
          String dir = file.getParent();
          // The directory is reset for each entry, so a path without a parent, such as "app.exe",
          // stores an empty directory instead of the previous entry's directory.
          prgrec.setDirectoryName("");
          if (dir != null) {
             prgrec.setDirectoryName(dir);
          }
          //  add entry to program table
          try {
              prgrec.add();
                 Util.current.updateField (prgrec.getConnection(), "Prgname");
          } catch (DataAccessException e) {
              System.err.println("failure to add " + prog + " entry");
              String s = e.getErrorDetail();
              if (s != null) System.err.println("property: " + s);
              SQLException ex = e.getSqlCause();
              if (ex != null) {
                String errorState = ex.getSQLState();
                System.err.println("sqlstate : " + errorState);
              }
              // updateField is called again after a failed add. If that call also fails, it is
              // logged at SEVERE and the loop continues with the next key.
              try {
                  Util.current.updateField
                     (prgrec.getConnection (), "Prgname");
              } catch (Exception ex1) {
               MessageDialogs.logger.logp (
                        Level.SEVERE,
                        "defprgtable",
                        "119",
                        "commit",
                        ex1);}
          }
       }
    }
 }

 private static Class loadClass (String s) {
 try {
  return Class.forName (s);
 } catch (ClassNotFoundException exception) {
   // A missing class is rethrown as NoClassDefFoundError carrying the same message.
   throw new NoClassDefFoundError (exception.getMessage());
 }
}
/**
 * program entries loaded from resource file
 */
 private Properties properties = new Properties();
 private static Class loaderClass;
}
