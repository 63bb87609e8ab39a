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
      EntityData.setConnection(conn);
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
      EntityData.setConnection(conn);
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
   public final String getSubject () { return data.getSubject(); }
   public final Integer getStatus () { return data.getStatus(); }
   public final String getFolder () { return data.getFolder(); }
   public final String getMessageId () { return data.getMessageId(); }
   public final String getSender () { return data.getSender(); }
   public final String getDisplay () { return data.getDisplay(); }
   public final String getFirstName () { return data.getFirstName(); }
   public final String getName12 () { return data.getName12(); }
   public final String getRecipient () { return data.getRecipient(); }
   public final String getQueryName () { return data.getQueryName(); }
   public final String getTitle () { return data.getTitle(); }
   public final String getQueryString1 () { return data.getQueryString1(); }
   public final String getQueryString2 () { return data.getQueryString2(); }
   public final String getQueryString3 () { return data.getQueryString3(); }
   public final String getNote () { return data.getNote(); }
   public final String getLabel () { return data.getLabel(); }
   public final String getQueryString4 () { return data.getQueryString4(); }
   public final String getUrl () { return data.getUrl(); }
   public final boolean isFlagged () { return data.isFlagged(); }

   /*
   ** set accessors
   */
   public final void setSubject (String v) { data.setSubject(v); }
   public final void setStatus (Integer v) { data.setStatus(v); }
   public final void setPath (String v) { data.setPath(v); }
   public final void setFolder (String v) { data.setFolder(v); }
   public final void setMessageId (String v) { data.setMessageId(v); }
   public final void setSender (String v) { data.setSender(v); }
   public final void setDisplay (String v) { data.setDisplay(v); }
   public final void setFirstName (String v) { data.setFirstName(v); }
   public final void setName (String v) { data.setName(v); }
   public final void setRecipient (String v) { data.setRecipient(v); }
   public final void setQueryName (String v) { data.setQueryName(v); }
   public final void setTitle (String v) { data.setTitle(v); }
   public final void setQueryString1 (String v) { data.setQueryString1(v); }
   public final void setQueryString2 (String v) { data.setQueryString2(v); }
   public final void setQueryString3 (String v) { data.setQueryString3(v); }
   public final void setNote (String v) { data.setNote(v); }
   public final void setLabel (String v) { data.setLabel(v); }
   public final void setQueryString4 (String v) { data.setQueryString4(v); }

   /**
    * Each date and time getter returns a new object built from the stored milliseconds, so
    * changing the result leaves the record untouched. A null stored value throws
    * NullPointerException here.
    */
   public final java.sql.Date getDateExpires(){
      return new java.sql.Date(data.getDateExpires()
         .getTime());
   }

   public final java.sql.Date getDateReceived(){
      return new java.sql.Date(data.getDateReceived()
         .getTime());
   }

   public final java.sql.Date getDateSent(){
      return new java.sql.Date(data.getDateSent()
         .getTime());
   }

   public final java.sql.Date getDateModified(){
      return new java.sql.Date(data.getDateModified()
         .getTime());
   }

   /**
    * The java.sql.Time keeps the full millisecond value as read from the record, including its
    * date part.
    */
   public final java.sql.Time getTimeReceived(){
      return new java.sql.Time(data.getTimeReceived()
         .getTime());
   }

   public final java.sql.Time getTimeSent(){
      return new java.sql.Time(data.getTimeSent()
         .getTime());
   }

   public final java.sql.Time getTimeModified(){
      return new java.sql.Time(data.getTimeModified()
         .getTime());
   }

   /**
    * Each date and time setter stores a Timestamp with the same millisecond value as v. A null
    * argument throws NullPointerException.
    */
   public final void setDateExpires(java.sql.Date v){
      data.setDateExpires(new java.sql.Timestamp(v
         .getTime()));
   }

   public final void setDateReceived(java.sql.Date v){
      data.setDateReceived(new java.sql.Timestamp(v
         .getTime()));
   }

   public final void setDateSent(java.sql.Date v){
      data.setDateSent(new java.sql.Timestamp(v
         .getTime()));
   }

   public final void setDateModified(java.sql.Date v){
      data.setDateModified(new java.sql.Timestamp(v
         .getTime()));
   }

   public final void setTimeReceived(java.sql.Time v){
      data.setTimeReceived(new java.sql.Timestamp(v
         .getTime()));
   }

   public final void setTimeSent(java.sql.Time v){
      data.setTimeSent(new java.sql.Timestamp(v
         .getTime()));
   }

   public final void setTimeModified(java.sql.Time v){
      data.setTimeModified(new java.sql.Timestamp(v
         .getTime()));
   }


   /*
   ** return a copy of this record
   */
   public final Object getValue () {
      // The key is cloned so the copy and this record do not share one key object. The prefix
      // passed is the class-wide one in effect at this call.
      EntityBean eb = new EntityBean ((KeyElement)data.getKeyElement().clone(), data.getConnection(), EntityData.getSchemaPrefix());
      eb.setNote (data.getLabel());
      eb.setStatus (data.getStatus());
      eb.setQueryString4 (data.getUrl());
      eb.setSubject (data.getSubject());
      eb.setFolder (data.getMessageId());
      eb.setPath (data.getFolder());
      eb.setDisplay (data.getFirstName());
      // These getters throw NullPointerException when the matching stored value is null, so a
      // record with an unset date or time cannot be copied.
      eb.setDateSent (getDateSent());
      eb.setDateReceived (getDateReceived());
      eb.setDateModified (getDateModified());
      eb.setTimeReceived (getTimeReceived());
      eb.setTimeSent (getTimeSent());
      eb.setSender (data.getDisplay());
      eb.setLabel (data.getQueryString4());
      eb.setMessageId (data.getSender());
      return eb;
   }

   /**
    * rollback, commit, clear and reload all convert failures the same way, and none of them
    * declares a checked exception.
    */
   public final void rollback () {
      try {
         data.rollback();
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
         data.commit();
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
         data.clear();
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
         data.reload();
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
      return new ConnectionHolder (data.getConnectionSource());
   }

   /*
   ** set the connection from the holder
   */
   public final void setState (ConnectionHolder v) {
      // Sets the connection for all EntityData records, since setConnection is static. A null
      // holder throws NullPointerException.
      EntityData.setConnection (v.getConnection());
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
