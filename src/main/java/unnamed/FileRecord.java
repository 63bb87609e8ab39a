/*
 * Exposes a MailFile3 row as a FileRecord: each getter and setter forwards to the wrapped
 * fileStore, and add, retrieve, delete and retrieveForUpdate run the matching store call. Failures
 * from those calls surface as DataAccessException. It is built from the DAException when the class
 * name matches, otherwise from the code EXCEPTIONFND and the class name. The constructor and
 * setDefaultConnection write MailFile3's static connection, and the constructor also writes its
 * schema, so these hold for every instance, not only this one.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.File;

public final class FileRecord extends DbDriver implements RecordAccessor {
   /**
    * Wrapped store created per instance over the constructor's connection; all field reads and
    * writes go through it.
    */
   private MailFile3 fileStore;

   /**
    * A null schema falls back to the value from Util.current.getConnectionManager(); because
    * setDefaultConnection and setSchema are static, the most recently built FileRecord decides
    * them for all.
    */
   public FileRecord(com.ibm.ivj.eab.dab.m connection, String schema) {
      this.fileStore = new MailFile3(connection);
      MailFile3.setDefaultConnection(connection);
      if (schema == null) {
         MailFile3.setSchema(Util.current.getConnectionManager());
      } else {
         MailFile3.setSchema(schema);
      }
   }

   public final String getCode() {
      return this.fileStore.getCod();
   }

   /**
    * Returns the stored directory in canonical form, e.g. a/b/../c resolves to an absolute path
    * ending in a/c; if canonicalisation throws, the path as stored is returned.
    */
   public final String getDirName() {
      String path = this.fileStore.getDirname();
      File file = new File(path);

      try {
         path = file.getCanonicalPath();
      } catch (Exception e) {
         path = file.getPath();
      }

      return path;
   }

   public final String getFileName() {
      return this.fileStore.getFilename();
   }

   public final String getPgDir() {
      return this.fileStore.getPgdir();
   }

   public final String getPgName() {
      return this.fileStore.getPgname();
   }

   public final String getPrimKey() {
      return this.fileStore.getPrimkey();
   }

   public final String getType() {
      return this.fileStore.getType();
   }

   public final void setCode(String value) {
      this.fileStore.setCod(value);
   }

   /**
    * Writes dirname, which getDirName reads.
    */
   public final void setDirName(String value) {
      this.fileStore.setDirname(value);
   }

   /**
    * Writes filename, which getFileName reads.
    */
   public final void setFileName(String value) {
      this.fileStore.setFilename(value);
   }

   /**
    * Writes pgdir, which getPgDir reads.
    */
   public final void setPgDir(String value) {
      this.fileStore.setPgdir(value);
   }

   /**
    * Writes pgname, which getPgName reads.
    */
   public final void setPgName(String value) {
      this.fileStore.setPgname(value);
   }

   /**
    * Writes primkey, which getPrimKey reads.
    */
   public final void setPrimKey(String value) {
      this.fileStore.setPrimkey(value);
   }

   /**
    * Writes type, which getType reads.
    */
   public final void setType(String value) {
      this.fileStore.setType(value);
   }

   public final void add() {
      try {
         try {
            this.fileStore.add();
         } catch (Exception cause) {
            String className;
            DataAccessException error;
            // The test is on the exact class name, so a subclass of DAException takes the
            // EXCEPTIONFND branch carrying its own class name.
            if ((className = cause.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException")) {
               DAException daException = (DAException)cause;
               error = new DataAccessException(daException);
            } else {
               error = new DataAccessException("EXCEPTIONFND", className);
            }

            throw error;
         }
      } catch (Throwable thrown) {
         // The outer handler also catches the DataAccessException thrown just above and passes it
         // through unchanged; rethrow always throws, so its return value is never used.
         throw rethrow(thrown);
      }
   }

   public final void retrieve() {
      try {
         try {
            this.fileStore.retrieve();
         } catch (Exception cause) {
            String className;
            DataAccessException error;
            if ((className = cause.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException")) {
               DAException daException = (DAException)cause;
               error = new DataAccessException(daException);
            } else {
               error = new DataAccessException("EXCEPTIONFND", className);
            }

            throw error;
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public final void delete() {
      try {
         try {
            this.fileStore.delete();
         } catch (Exception cause) {
            String className;
            DataAccessException error;
            if ((className = cause.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException")) {
               DAException daException = (DAException)cause;
               error = new DataAccessException(daException);
            } else {
               error = new DataAccessException("EXCEPTIONFND", className);
            }

            throw error;
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Returns a new ConnectionHolder on every call.
    */
   public final ConnectionHolder getConnection() {
      return new ConnectionHolder(this.fileStore.getConnection15());
   }

   public final void setDefaultConnection(ConnectionHolder context) {
      // Static, so it switches the default connection for all MailFile3 users, the same state the
      // constructor sets.
      MailFile3.setDefaultConnection(context.getSession());
   }

   public final void retrieveForUpdate(int mode) {
      try {
         try {
            // When Util.current.isAtEnd() is true the row is fetched through retrieveViaProcedure,
            // otherwise through retrieveForUpdate; both get the same mode and share the error
            // translation below.
            if (Util.current.isAtEnd()) {
               this.fileStore.retrieveViaProcedure(mode);
            } else {
               this.fileStore.retrieveForUpdate(mode);
            }
         } catch (Exception cause) {
            String className;
            DataAccessException error;
            if ((className = cause.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException")) {
               DAException daException = (DAException)cause;
               error = new DataAccessException(daException);
            } else {
               error = new DataAccessException("EXCEPTIONFND", className);
            }

            throw error;
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without having to declare it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Generic casts are erased, so this cast is not checked at run time and a checked exception
      // leaves without a throws clause.
      throw (T)thrown;
   }
}
