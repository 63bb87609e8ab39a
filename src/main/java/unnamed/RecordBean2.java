/*
 * Adapts the ProfileFields accessors onto a LicenseKey3 row, forwarding each call to a differently
 * named delegate property. refresh and close both call retrieveRow, clear calls insertRow and
 * commit calls updateRow; failures leave as unchecked DataAccessException. Schema prefix and data
 * manager are static on LicenseKey3, so the constructors and bindKey change them for every
 * LicenseKey3.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

public final class RecordBean2 extends DbBean implements ProfileFields {
   /**
    * Row that every accessor and persistence call forwards to.
    */
   private LicenseKey3 delegate;

   public RecordBean2() {
      this.delegate = new LicenseKey3();
      // Sets the class-wide schema prefix from Util.current.getConnectionManager(), affecting all
      // LicenseKey3 instances.
      LicenseKey3.setSchemaPrefix(Util.current.getConnectionManager());
   }

   /**
    * Uses the given row as is and leaves the static schema prefix and data manager untouched.
    */
   public RecordBean2(LicenseKey3 newDelegate) {
      this.delegate = newDelegate;
   }

   /**
    * Both the delegate and the class-wide data manager get dataManager; a null schemaPrefix falls
    * back to the Util.current value.
    */
   public RecordBean2(com.ibm.ivj.eab.dab.m dataManager, String schemaPrefix) {
      this.delegate = new LicenseKey3(dataManager);
      LicenseKey3.setDataManager(dataManager);
      if (schemaPrefix == null) {
         LicenseKey3.setSchemaPrefix(Util.current.getConnectionManager());
      } else {
         LicenseKey3.setSchemaPrefix(schemaPrefix);
      }

   }

   /**
    * Getters are offset from the setters: getSubtitle returns what setTitle stores (firstname),
    * getNote what setSubtitle stores (globalkey) and getOwnerName what setNote stores (name);
    * status, region, contact email and phone read back their own values.
    */
   public final void setTitle(String value) {
      this.delegate.setFirstname(value);
   }

   public final void setSubtitle(String value) {
      this.delegate.setGlobalKey(value);
   }

   public final void setNote(String value) {
      this.delegate.setName(value);
   }

   public final void setOwnerName(String value) {
      this.delegate.setOriginKey(value);
   }

   public final void setStatus(String value) {
      this.delegate.setPrimkey(value);
   }

   public final void setRegion(String value) {
      this.delegate.setRelease(value);
   }

   public final void setContactEmail(String value) {
      this.delegate.setType(value);
   }

   public final void setPhone(String value) {
      this.delegate.setVersion(value);
   }

   public final String getSubtitle() {
      return this.delegate.getFirstname();
   }

   public final String getNote() {
      return this.delegate.getGlobalKey();
   }

   public final String getOwnerName() {
      return this.delegate.getName();
   }

   public final String getStatus() {
      return this.delegate.getPrimkey();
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

   /**
    * Replaces the class-wide data manager with holder.getSession(), not just the one for this
    * bean's delegate.
    */
   public final void bindKey(ConnectionHolder holder) {
      LicenseKey3.setDataManager(holder.getSession());
   }

   public final void refresh() {
      try {
         this.delegate.retrieveRow();
      } catch (Exception ex) {
         String exceptionType;
         // The class name is compared exactly, so a subclass of DAException takes the EXCEPTIONFND
         // branch.
         if ((exceptionType = ex.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException")) {
            throw sneakyThrow(new DataAccessException((DAException) ex));
         } else {
            // The original exception and its message are dropped; only its class name is kept.
            throw sneakyThrow(new DataAccessException("EXCEPTIONFND", exceptionType));
         }
      }
   }

   public final void clear() {
      try {
         this.delegate.insertRow();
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
         // Only a DAException is wrapped here; a runtime exception from updateRow passes through
         // unchanged.
         this.delegate.updateRow();
      } catch (DAException dab) {
         throw sneakyThrow(new DataAccessException(dab));
      }
   }

   /**
    * Does the same as refresh: re-reads the row through retrieveRow.
    */
   public final void close() {
      try {
         this.delegate.retrieveRow();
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
