/*
 * Rewrites a text file line by line through a temporary copy. The first constructor reads fileName
 * in dirPath, creating it if absent, and writes to sqldesktop.fbak beside it; rewriteFile or
 * copyOldFile then fill the copy and replaceFile swaps it in. The second constructor instead reads
 * from a URL and writes to a named local file, which closeWriter finishes. When a stream cannot be
 * opened its field stays or is set null, and the copy methods then return false without reading.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Level;

public final class FileRewriter {
    private FileReader fileReader;
    private BufferedReader reader;
    private BufferedWriter writer;
    private InputStreamReader streamReader;
    private FileWriter fileWriter;
    private String fileName,tempPath,backupName = "sqldesktop.fbak";
    private String filePath, dirPath;
    /**
     * Callers fill these arrays and counts directly; addExclusion needs excludePatterns allocated
     * with at least excludeCount entries.
     */
    String[] excludePatterns;
    String[] replaceKeys, replaceValues;
    int excludeCount;
    private int patternCount=0;
    /**
     * replaceKeys and replaceValues are parallel: a line starting with replaceKeys[i] is replaced
     * as a whole by replaceValues[i].
     */
    int replaceCount, replaceIndex=0;

public FileRewriter(String vmString, String vfileName) {
          super();
     dirPath = vmString;
     fileName = vfileName;
     filePath = dirPath + DesktopBootstrap.fileSeparator + fileName;
     tempPath = dirPath + DesktopBootstrap.fileSeparator + backupName;
     String strForMsg="";
         try {
         strForMsg = filePath;
          // Creating the file first lets a missing file be processed as if it were empty.
          File fl = new File(filePath);
          if (!fl.exists())
        	  fl.createNewFile() ;   // create a new file.
          fileReader = new FileReader(filePath);   // open the file
          reader = new BufferedReader (fileReader);  // open buffered input stream
          strForMsg=tempPath;
          fileWriter = new FileWriter(tempPath);
          writer = new BufferedWriter(fileWriter);
         }
     catch (Exception ex) {
          MessageDialogs.logException(ex, "OPERROR", strForMsg, "Addrecordtofile", "constructor "+dirPath+" "+fileName,
        		  "creatNewfile error");
          fileReader=null; 
          fileWriter=null;
          }

}

public FileRewriter(String vmString, String localServerFileName,
				String composedURL, String hostToUse, String pathToUse) {
	super();
	tempPath = vmString + DesktopBootstrap.fileSeparator + localServerFileName;
	String strForMsg="";
     try {
     strForMsg=tempPath;
     fileWriter = new FileWriter(tempPath);
     writer = new BufferedWriter(fileWriter);
     }
     catch (Exception ex) {
          MessageDialogs.logException(ex, "OPERROR", strForMsg,
        		  "Addrecordtofile", "constructor "+tempPath+" "+hostToUse, "Filewriter error");
          fileWriter=null;
     }
    URL network = null;
    try {
   	  // composedURL is used as the protocol, hostToUse as the host and pathToUse as the file part.
   	  network = new URL(composedURL,hostToUse,pathToUse);
	} catch (MalformedURLException e1) {
   	 MessageDialogs.logException(e1, "MALFORMEDURL", composedURL+"://"+hostToUse+pathToUse, "Addrecordtofile", "constructor "+composedURL+"://"+hostToUse+pathToUse,
   			 "URL mafformed error");
   	 network = null;
	}
   // The URL is opened only when the local writer exists, so nothing is read without somewhere to
   // write it.
   if ((network != null) && (writer != null))
	try {
   	 streamReader = new InputStreamReader(network.openStream());
   	 reader = new BufferedReader(streamReader);
	} catch (Exception e) {
		MessageDialogs.logException(e, "OPERROR", composedURL+"://"+hostToUse+pathToUse,
     		  "Addrecordtofile", "constructor "+composedURL+"://"+hostToUse+pathToUse, "InputStreamReader error"); 
		reader = null;
	}

}



/**
 * Returns false once excludeCount patterns are stored; patterns are matched as line prefixes.
 */
public boolean addExclusion(String pattern) {
    if (patternCount<excludeCount) {
        excludePatterns[patternCount] = pattern;
        patternCount++;
        return true;
    } else
       return false;
}

/**
 * Copies lines to the temp file, dropping empty lines and lines starting with an exclusion
 * pattern, and replacing a line that starts with a replace key by that key's value. Returns false
 * on the first read or write error, true after end of input.
 */
public boolean rewriteFile () {
    String strLine =""; 
    int NChar=0 ;
    if ((reader == null) || (writer == null))
        return false;
   while (strLine != null) {
    if (true) {
     try {
     strLine = reader.readLine();
     // NChar doubles as the keep flag: zero means the line is not written.
     if (strLine != null) NChar=strLine.length(); else NChar = 0;
     }
   catch (Exception ex) {
        MessageDialogs.logger.logp(Level.SEVERE, "Addrecordtofile", "changefile ",
             "brin.readline error", ex);
        return false;
      }
             }
   if ((strLine != null) && (NChar>0)) {
       // The loop stops early once a line is excluded.
       for(int i = 0;((i < excludeCount) && (NChar>0));i++) {
         if (strLine.startsWith(excludePatterns[i])) {
             NChar=0;
         }
       }
   }
   // substitute replacements
      for(int i = 0;((i < replaceCount) && (NChar>0));i++) {
          if (strLine.startsWith(replaceKeys[i])) {
             strLine = replaceValues[i];
             i=replaceCount;
          }
      }
 
   // write record
      if ((strLine != null) && (NChar>0)) {
        try {
      	 writer.write(strLine,0,strLine.length());
          writer.newLine();	
          }
        catch (Exception ex) {
             MessageDialogs.logger.logp(Level.SEVERE, "Addrecordtofile", "changefole ",
                   "brout.write error", ex);
             return false;
             }
      }
      }
 return true;
}

/**
 * Same copy as rewriteFile without exclusions or replacements; empty lines are still dropped.
 */
public boolean copyOldFile () {
    String strLine =""; 
    if ((reader == null) || (writer == null))
        return false;
       while (strLine != null) {
        if (true) {
         try {
         strLine = reader.readLine();
         }
       catch (Exception ex) {
            MessageDialogs.logger.logp(Level.SEVERE, "Addrecordtofile", "copyoldfole ",
                 "brin.readline error", ex);
            return false;
          }
                 }
       if ((strLine != null) && (strLine.length()>0))
           try {
          	 writer.write(strLine,0,strLine.length());
              writer.newLine();	
              }
            catch (Exception ex) {
                 MessageDialogs.logger.logp(Level.SEVERE, "Addrecordtofile", "copyoldfole ",
                       "brout.write error", ex);
                 return false;
                 }
       }
     return true;
    }


/**
 * Closes both streams, renames the original to sqldesktop.fbak0 and the temp file to the original
 * name, then deletes the saved original. If either rename fails, the original name is restored,
 * the temp file deleted and false returned.
 */
public boolean replaceFile() {
    String strForMsg="";
    try {
    // strForMsg tracks which path was being closed, for the error log.
    strForMsg=filePath;
    reader.close();
    strForMsg=tempPath;
    writer.close();
    }
    catch (Exception ex) {
     MessageDialogs.logException(ex,"CLOERROR",strForMsg, "Addrecordtofile", "close ", "brout / brin close");
     return false;
    }
   File oldOne = new File(dirPath, "sqldesktop.fbak0");
   File oldFile = new File(dirPath, fileName);
   File newFile = new File (dirPath, backupName);
   boolean result = oldFile.renameTo(oldOne);
   if (result)
       result= newFile.renameTo(oldFile);
   if (!result) {
       oldOne.renameTo(oldFile);   //go back
       newFile.delete();   
   } else
       oldOne.delete();
   return result;
}


/**
 * The writer is closed here, then the reader if one is open.
 */
public boolean closeWriter() {
  try { 
   writer.close();
   if (reader != null)
       reader.close();
   }
  catch (Exception ex) {
       MessageDialogs.logException (ex, "CLOERROR", tempPath, "Addrecordtofile", "closeop ", "brout.close error");
       return false;
  }
  return true;
}
 
}
