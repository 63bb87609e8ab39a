/*
 * Adapts a DocUrl5 record, holding a primary key and a URL, to the KeyedRecord3 contract by
 * delegating getters, setters and the insert, delete, retrieve and update operations to it. Each
 * constructor also sets the default connection and schema prefix on the DocUrl5 class itself, so
 * these values are shared by every wrapper and the last one built wins. Any exception from a data
 * operation becomes a DataAccessException rethrown unchecked through sneakyThrow.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

public final class OracleDocUrlWrapper extends RecordStorage implements KeyedRecord3 {
   private DocUrl5 docUrl;

   /**
    * Used only by copy to rebuild a record around an existing data id; a null schema falls back to
    * the value from Util.current.getConnectionManager().
    */
   private OracleDocUrlWrapper(PrimkeyHolder dataId, com.ibm.ivj.eab.dab.m connection, String schema) {
      this.docUrl = new DocUrl5(dataId, connection);
      DocUrl5.setDefaultConnection(connection);
      if (schema == null) {
         DocUrl5.setSchemaPrefix(Util.current.getConnectionManager());
      } else {
         DocUrl5.setSchemaPrefix(schema);
      }

   }

   /**
    * Builds a record without a supplied data id; the same null-schema fallback applies.
    */
   public OracleDocUrlWrapper(com.ibm.ivj.eab.dab.m connection, String schema) {
      this.docUrl = new DocUrl5(connection);
      DocUrl5.setDefaultConnection(connection);
      if (schema == null) {
         DocUrl5.setSchemaPrefix(Util.current.getConnectionManager());
      } else {
         DocUrl5.setSchemaPrefix(schema);
      }

   }

   public final String getPrimKey() {
      return this.docUrl.getPrimkey();
   }

   public final String getUrl() {
      return this.docUrl.getUrl();
   }

   public final void setPrimKey(String key) {
      this.docUrl.setPrimkey(key);
   }

   public final void setUrl(String url) {
      this.docUrl.setUrl(url);
   }

   public final boolean isModified() {
      return this.docUrl.p();
   }

   public final Object copy() {
      // The data id is cloned so the copy gets its own id object, and the current class-level
      // schema prefix is passed back in.
      OracleDocUrlWrapper x = new OracleDocUrlWrapper((PrimkeyHolder)this.docUrl.getDataId().clone(), this.docUrl.getActiveConnection(), DocUrl5.getSchemaPrefix());
      // The URL is set separately because the new DocUrl5 is built only from the data id and the
      // connection.
      x.setUrl(this.docUrl.getUrl());
      return x;
   }

   public final void insert() {
      try {
         this.docUrl.insert();
      } catch (Exception e) {
         String exceptionName = e.getClass().getName();
         DataAccessException ex;
         // The match is on the exact class name, so a subclass of DAException takes the generic
         // branch, which records only the class name under EXCEPTIONFND.
         if (exceptionName.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
            DAException daEx = (DAException)e;
            ex = new DataAccessException(daEx);
         } else {
            ex = new DataAccessException("EXCEPTIONFND", exceptionName);
         }

         // sneakyThrow always throws, so this throw never runs; it only tells the compiler the
         // method ends here.
         throw sneakyThrow(ex);
      }
   }

   public final void delete() {
      try {
         this.docUrl.delete();
      } catch (Exception e) {
         String exceptionName = e.getClass().getName();
         DataAccessException ex;
         if (exceptionName.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
            DAException daEx = (DAException)e;
            ex = new DataAccessException(daEx);
         } else {
            ex = new DataAccessException("EXCEPTIONFND", exceptionName);
         }

         throw sneakyThrow(ex);
      }
   }

   public final void retrieve() {
      try {
         this.docUrl.fetch();
      } catch (Exception e) {
         String exceptionName = e.getClass().getName();
         DataAccessException ex;
         if (exceptionName.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
            DAException daEx = (DAException)e;
            ex = new DataAccessException(daEx);
         } else {
            ex = new DataAccessException("EXCEPTIONFND", exceptionName);
         }

         throw sneakyThrow(ex);
      }
   }

   public final void update() {
      try {
         this.docUrl.update();
      } catch (Exception e) {
         String exceptionName = e.getClass().getName();
         DataAccessException ex;
         if (exceptionName.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
            DAException daEx = (DAException)e;
            ex = new DataAccessException(daEx);
         } else {
            ex = new DataAccessException("EXCEPTIONFND", exceptionName);
         }

         throw sneakyThrow(ex);
      }
   }

   public final ConnectionHolder getConnection() {
      return new ConnectionHolder(this.docUrl.getActiveConnection());
   }

   /**
    * Changes the default on the DocUrl5 class rather than on this record, so every wrapper sees
    * it.
    */
   public final void setDefaultConnection(ConnectionHolder holder) {
      DocUrl5.setDefaultConnection(holder.getSession());
   }

   // Rethrows the given exception without requiring it to be declared.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the exception is thrown unchanged whatever its
      // type, checked ones included.
      throw (T)thrown;
   }
}
