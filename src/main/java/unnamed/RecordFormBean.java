/*
 * Persistence calls map onto the LicenseKeyRow delegate: refresh and close both call retrieve,
 * clear calls add and commit calls update. Setters use the delegate's change methods and getters
 * its get methods, with property names shifted between the two sides. A DAException is wrapped
 * with its detail, while any other exception from refresh, clear or close becomes "EXCEPTIONFND"
 * carrying only the class name.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

/**
 * Maps the bean's field accessors onto LicenseKeyRow columns. Data-access failures leave as unchecked
 * DataAccessException.
 */
public final class RecordFormBean extends DbBean implements ProfileFields {
   /**
    * Row that every accessor and persistence call forwards to.
    */
   private LicenseKeyRow delegate;

   public RecordFormBean() {
      this.delegate = new LicenseKeyRow();
      // Schema prefix and default manager are static on LicenseKeyRow, so these constructors change them
      // for all instances.
      LicenseKeyRow.setSchemaPrefix(Util.current.getConnectionManager());
   }

   /**
    * Keeps the given row and leaves the class-wide prefix and default manager as they are.
    */
   public RecordFormBean(LicenseKeyRow newDelegate) {
      this.delegate = newDelegate;
   }

   /**
    * dataManager serves both for the new row and as the class-wide default; a null schemaPrefix
    * falls back to the Util.current value.
    */
   public RecordFormBean(com.ibm.ivj.eab.dab.m dataManager, String schemaPrefix) {
      this.delegate = new LicenseKeyRow(dataManager);
      LicenseKeyRow.setDefaultManager(dataManager);
      if (schemaPrefix == null) {
         LicenseKeyRow.setSchemaPrefix(Util.current.getConnectionManager());
      } else {
         LicenseKeyRow.setSchemaPrefix(schemaPrefix);
      }

   }

   /**
    * getSubtitle returns what setTitle stores (first name), getNote what setSubtitle stores
    * (global key) and getOwnerName what setNote stores (name); status, region, contact email and
    * phone read back their own values.
    */
   public final void setTitle(String value) {
      this.delegate.changeFirstName(value);
   }

   public final void setSubtitle(String value) {
      this.delegate.changeGlobalKey(value);
   }

   public final void setNote(String value) {
      this.delegate.changeName(value);
   }

   public final void setOwnerName(String value) {
      this.delegate.changeOriginKey(value);
   }

   public final void setStatus(String value) {
      this.delegate.changePrimKey(value);
   }

   public final void setRegion(String value) {
      this.delegate.changeRelease(value);
   }

   public final void setContactEmail(String value) {
      this.delegate.changeType(value);
   }

   public final void setPhone(String value) {
      this.delegate.changeVersion(value);
   }

   public final String getSubtitle() {
      return this.delegate.getFirstName();
   }

   public final String getNote() {
      return this.delegate.getGlobalKey();
   }

   public final String getOwnerName() {
      return this.delegate.getName();
   }

   public final String getStatus() {
      return this.delegate.getPrimKey();
   }

   public final String getRegion() {
      return this.delegate.getRelease();
   }

   public final String getContactEmail() {
      return this.delegate.getType();
   }

   public final String getPhone() {
      return this.delegate.getVersion();
   }

   // rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public final void bindKey(ConnectionHolder holder) {
      // Replaces the class-wide default manager, which affects every LicenseKeyRow and not only this
      // bean's delegate.
      LicenseKeyRow.setDefaultManager(holder.getSession());
   }

   public final void refresh() {
      try {
         this.delegate.retrieve();
      } catch (Exception ex) {
         String exceptionType;
         // Exact class-name match: a DAException subclass is reported as EXCEPTIONFND with its
         // class name instead of being wrapped.
         if ((exceptionType = ex.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException")) {
            throw sneakyThrow(new DataAccessException((DAException) ex));
         } else {
            // The original exception and its message are dropped; only the class name survives.
            throw sneakyThrow(new DataAccessException("EXCEPTIONFND", exceptionType));
         }
      }
   }

   public final void clear() {
      try {
         // Calls add on the delegate, which inserts its current values as a row.
         this.delegate.add();
      } catch (Exception ex) {
         String exceptionType;
         if ((exceptionType = ex.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException")) {
            throw sneakyThrow(new DataAccessException((DAException) ex));
         } else {
            throw sneakyThrow(new DataAccessException("EXCEPTIONFND", exceptionType));
         }
      }
   }

   public final void commit() {
      try {
         // keeps the DAException handler valid for the compiler
         if (false) {
            throw (DAException) null;
         }
         // Only DAException is converted; runtime exceptions from update propagate unchanged.
         this.delegate.update();
      } catch (DAException dab) {
         throw sneakyThrow(new DataAccessException(dab));
      }
   }

   public final void close() {
      try {
         // Calls retrieve again, exactly as refresh does.
         this.delegate.retrieve();
      } catch (Exception ex) {
         String exceptionType;
         if ((exceptionType = ex.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException")) {
            throw sneakyThrow(new DataAccessException((DAException) ex));
         } else {
            throw sneakyThrow(new DataAccessException("EXCEPTIONFND", exceptionType));
         }
      }
   }
}
