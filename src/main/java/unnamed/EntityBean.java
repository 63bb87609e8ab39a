package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.util.Date;

/**
** EntityBean - a bean wrapper around an EntityData record
*/
public final class EntityBean extends DbRecord implements RecordAccessor2 {
   // the wrapped data record
   private EntityData data;

   /**
    * Wraps an existing record as is: no defaults are applied, and the class-wide connection and
    * schema prefix are left unchanged.
    */
   public EntityBean(EntityData data) {
      this.data = data;
   }

   /*
   ** create a new instance on the given connection;
   ** a null prefix falls back to the current default
   */
   public EntityBean(com.ibm.ivj.eab.dab.m conn, String prefix) {
      data = new EntityData(conn);
      // setConnection and setSchemaPrefix are static, so they change the setting for every
      // EntityData, not only the record built on the line above.
      EntityData.setDefaultConnection(conn);
      if (prefix == null) {
         EntityData.setSchemaPrefix(Util.current.getConnectionManager());
      }
      else {
         EntityData.setSchemaPrefix(prefix);
      }

      // initialize to default values
      initDefaults();
   }

   /*
   ** create an instance on the given connection
   ** with the given key
   */
   private EntityBean(KeyElement key, com.ibm.ivj.eab.dab.m conn, String prefix) {
      // getValue uses this to build a copy that keeps the source record's key. It also runs
      // initDefaults, so any field the caller does not set afterwards holds its default value.
      data = new EntityData(key, conn);
      EntityData.setDefaultConnection(conn);
      if (prefix == null) {
         EntityData.setSchemaPrefix(Util.current.getConnectionManager());
      }
      else {
         EntityData.setSchemaPrefix(prefix);
      }

      // initialize to default values
      initDefaults();
   }

   /*
   ** get accessors
   */
   public final String getSubject () { return data.getArmkey(); }
   public final Integer getStatus () { return data.getChilnb(); }
   public final String getFolder () { return data.getClaskey(); }
   public final String getMessageId () { return data.getDoskey(); }
   public final String getSender () { return data.getElemkey(); }
   public final String getDisplay () { return data.getEtat(); }
   public final String getFirstName () { return data.getFoldkey(); }
   public final String getName12 () { return data.getInterkey1(); }
   public final String getRecipient () { return data.getInterkey2(); }
   public final String getQueryName () { return data.getInterkey3(); }
   public final String getTitle () { return data.getInterkey4(); }
   public final String getQueryString1 () { return data.getInterkey5(); }
   public final String getQueryString2 () { return data.getInterkey6(); }
   public final String getQueryString3 () { return data.getInterkey7(); }
   public final String getNote () { return data.getInterkey8(); }
   public final String getLabel () { return data.getParekey(); }
   public final String getQueryString4 () { return data.getProtacc(); }
   public final String getUrl () { return data.getSallekey(); }
   public final boolean isFlagged () { return data.p(); }

   /*
   ** set accessors
   */
   public final void setSubject (String v) { data.setArmkey(v); }
   public final void setStatus (Integer v) { data.setChilnb(v); }
   public final void setPath (String v) { data.setClaskey(v); }
   public final void setFolder (String v) { data.setDoskey(v); }
   public final void setMessageId (String v) { data.setElemkey(v); }
   public final void setSender (String v) { data.setEtat(v); }
   public final void setDisplay (String v) { data.setFoldkey(v); }
   public final void setFirstName (String v) { data.setInterkey1(v); }
   public final void setName (String v) { data.setInterkey2(v); }
   public final void setRecipient (String v) { data.setInterkey3(v); }
   public final void setQueryName (String v) { data.setInterkey4(v); }
   public final void setTitle (String v) { data.setInterkey5(v); }
   public final void setQueryString1 (String v) { data.setInterkey6(v); }
   public final void setQueryString2 (String v) { data.setInterkey7(v); }
   public final void setQueryString3 (String v) { data.setInterkey8(v); }
   public final void setNote (String v) { data.setParekey(v); }
   public final void setLabel (String v) { data.setProtacc(v); }
   public final void setQueryString4 (String v) { data.setSallekey(v); }

   /**
    * Each date and time getter returns a new object built from the stored milliseconds, so
    * changing the result leaves the record untouched. A null stored value throws
    * NullPointerException here.
    */
   public final java.sql.Date getDateExpires(){
      return new java.sql.Date(data.getModif()
         .getTime());
   }

   public final java.sql.Date getDateReceived(){
      return new java.sql.Date(data.getDupcop()
         .getTime());
   }

   public final java.sql.Date getDateSent(){
      return new java.sql.Date(data.getCreation()
         .getTime());
   }

   public final java.sql.Date getDateModified(){
      return new java.sql.Date(data.getLastacc()
         .getTime());
   }

   /**
    * The java.sql.Time keeps the full millisecond value as read from the record, including its
    * date part.
    */
   public final java.sql.Time getTimeReceived(){
      return new java.sql.Time(data.getTdupcop()
         .getTime());
   }

   public final java.sql.Time getTimeSent(){
      return new java.sql.Time(data.getTlastacc()
         .getTime());
   }

   public final java.sql.Time getTimeModified(){
      return new java.sql.Time(data.getTmodif()
         .getTime());
   }

   /**
    * Each date and time setter stores a Timestamp with the same millisecond value as v. A null
    * argument throws NullPointerException.
    */
   public final void setDateExpires(java.sql.Date v){
      data.setModif(new java.sql.Timestamp(v
         .getTime()));
   }

   public final void setDateReceived(java.sql.Date v){
      data.setDupcop(new java.sql.Timestamp(v
         .getTime()));
   }

   public final void setDateSent(java.sql.Date v){
      data.setCreation(new java.sql.Timestamp(v
         .getTime()));
   }

   public final void setDateModified(java.sql.Date v){
      data.setLastacc(new java.sql.Timestamp(v
         .getTime()));
   }

   public final void setTimeReceived(java.sql.Time v){
      data.setTdupcop(new java.sql.Timestamp(v
         .getTime()));
   }

   public final void setTimeSent(java.sql.Time v){
      data.setTlastacc(new java.sql.Timestamp(v
         .getTime()));
   }

   public final void setTimeModified(java.sql.Time v){
      data.setTmodif(new java.sql.Timestamp(v
         .getTime()));
   }


   /*
   ** return a copy of this record
   */
   public final Object getValue () {
      // The key is cloned so the copy and this record do not share one key object. The prefix
      // passed is the class-wide one in effect at this call.
      EntityBean eb = new EntityBean ((KeyElement)data.getKeyElement().clone(), data.getConnection(), EntityData.getSchemaPrefix());
      eb.setNote (data.getParekey());
      eb.setStatus (data.getChilnb());
      eb.setQueryString4 (data.getSallekey());
      eb.setSubject (data.getArmkey());
      eb.setFolder (data.getDoskey());
      eb.setPath (data.getClaskey());
      eb.setDisplay (data.getFoldkey());
      // These getters throw NullPointerException when the matching stored value is null, so a
      // record with an unset date or time cannot be copied.
      eb.setDateSent (getDateSent());
      eb.setDateReceived (getDateReceived());
      eb.setDateModified (getDateModified());
      eb.setTimeReceived (getTimeReceived());
      eb.setTimeSent (getTimeSent());
      eb.setSender (data.getEtat());
      eb.setLabel (data.getProtacc());
      eb.setMessageId (data.getElemkey());
      return eb;
   }

   /**
    * rollback, commit, clear and reload all convert failures the same way, and none of them
    * declares a checked exception.
    */
   public final void rollback () {
      try {
         data.add();
      }
      catch (Exception e) {
         // data access failures are wrapped, anything else is reported by class name
         String name = e.getClass().getName();
         DataAccessException dae;
         // The match is on the exact class name, so a subclass of that exception takes the other
         // branch and is reported by its name only.
         if (name.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
            dae = new DataAccessException ((DAException) e);
         }
         else {
            dae = new DataAccessException ("EXCEPTIONFND", name);
         }
         // sneakyThrow never returns. The throw keyword only tells the compiler that the branch
         // ends here.
         throw sneakyThrow (dae);
      }
   }

   public final void commit () {
      try {
         data.update();
      }
      catch (Exception e) {
         String name = e.getClass().getName();
         DataAccessException dae;
         if (name.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
            dae = new DataAccessException ((DAException) e);
         }
         else {
            dae = new DataAccessException ("EXCEPTIONFND", name);
         }
         throw sneakyThrow (dae);
      }
   }

   public final void clear () {
      try {
         data.retrieve();
      }
      catch (Exception e) {
         String name = e.getClass().getName();
         DataAccessException dae;
         if (name.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
            dae = new DataAccessException ((DAException) e);
         }
         else {
            dae = new DataAccessException ("EXCEPTIONFND", name);
         }
         throw sneakyThrow (dae);
      }
   }

   public final void reload () {
      try {
         data.delete();
      }
      catch (Exception e) {
         String name = e.getClass().getName();
         DataAccessException dae;
         if (name.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
            dae = new DataAccessException ((DAException) e);
         }
         else {
            dae = new DataAccessException ("EXCEPTIONFND", name);
         }
         throw sneakyThrow (dae);
      }
   }

   /*
   ** wrap the record's connection source
   */
   public final ConnectionHolder getState () {
      // A new holder is made on every call.
      return new ConnectionHolder (data.getConnection());
   }

   /*
   ** set the connection from the holder
   */
   public final void setState (ConnectionHolder v) {
      // Sets the connection for all EntityData records, since setConnection is static. A null
      // holder throws NullPointerException.
      EntityData.setDefaultConnection (v.getSession());
   }

   /*
   ** set fields to default values, dates and times to now
   */
   private void initDefaults () {
      // One Date is taken so that every date and time default holds the same instant.
      Date date = new Date();
      setSubject ((String) null);
      setQueryString4 (null);
      setFolder ((String) null);
      setPath ((String) null);
      setDisplay (null);
      setStatus (new Integer(0));
      setNote (null);
      setFirstName (null);
      setName (null);
      setRecipient (null);
      setQueryName (null);
      setTitle (null);
      setQueryString1 (null);
      setQueryString2 (null);
      setQueryString3 (null);
      setDateExpires(new java.sql.Date(date.getTime()));
      setTimeModified(new java.sql.Time(date.getTime()));
      setDateSent(new java.sql.Date(date.getTime()));
      setDateReceived(new java.sql.Date(date.getTime()));
      setDateModified(new java.sql.Date(date.getTime()));
      setTimeSent(new java.sql.Time(date.getTime()));
      setTimeReceived(new java.sql.Time(date.getTime()));
      setSender ("0");
   }

   // throws the given throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow (Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so any Throwable, checked or not, leaves here
      // unchanged. The RuntimeException return type exists only so callers can write throw
      // sneakyThrow(...).
      throw (T) thrown;
   }
}
