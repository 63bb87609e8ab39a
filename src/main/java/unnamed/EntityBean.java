/*
 * Wraps one EntityData record as a bean whose accessors forward to the record's fields, with a few
 * renamed: status reads and writes chilnb, dateSent reads and writes creation, and setMessageId
 * writes elemkey. Date and time getters return a new java.sql.Date or java.sql.Time, and setters
 * hand the record a java.sql.Timestamp, converting through epoch milliseconds both ways. The
 * connection constructors set EntityData's static default connection and schema prefix, then fill
 * fields with defaults via initDefaults; copy relies on that to build a keyed copy. rollback runs
 * data.add, commit data.update, clear data.retrieve and delete data.delete, each rethrowing
 * failures unchecked as DataAccessException.
 */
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
    * Wraps an existing record without touching the static connection or prefix and without running
    * initDefaults, so the record's current values are kept.
    */
   public EntityBean(EntityData data) {
      this.data = data;
   }

   /*
   ** create a new instance on the given connection;
   ** a null prefix falls back to the current default
   */
   public EntityBean(com.ibm.ivj.eab.dab.m conn, String prefix) {
      // The record is built without a key; initDefaults below then sets its fields, replacing any
      // values EntityData's constructor gave those fields.
      data = new EntityData(conn);
      // Static calls: they change the default connection and schema prefix for all EntityData
      // records, so the last constructor or setConnection call decides the values in force.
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
      // copy uses this to build a copy that keeps the source record's key. It also runs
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
   public final String getArmkey () { return data.getArmkey(); }
   /**
    * Status maps to the record's chilnb field; setStatus and initDefaults use the same mapping.
    */
   public final Integer getStatus () { return data.getChilnb(); }
   public final String getClaskey () { return data.getClaskey(); }
   public final String getDoskey () { return data.getDoskey(); }
   public final String getElemkey () { return data.getElemkey(); }
   public final String getEtat () { return data.getEtat(); }
   public final String getFoldkey () { return data.getFoldkey(); }
   public final String getInterkey1 () { return data.getInterkey1(); }
   public final String getInterkey2 () { return data.getInterkey2(); }
   public final String getInterkey3 () { return data.getInterkey3(); }
   public final String getInterkey4 () { return data.getInterkey4(); }
   public final String getInterkey5 () { return data.getInterkey5(); }
   public final String getInterkey6 () { return data.getInterkey6(); }
   public final String getInterkey7 () { return data.getInterkey7(); }
   public final String getInterkey8 () { return data.getInterkey8(); }
   public final String getParekey () { return data.getParekey(); }
   public final String getProtacc () { return data.getProtacc(); }
   public final String getSallekey () { return data.getSallekey(); }
   public final boolean isModified () { return data.p(); }

   /*
   ** set accessors
   */
   public final void setArmkey (String v) { data.setArmkey(v); }
   public final void setStatus (Integer v) { data.setChilnb(v); }
   public final void setClaskey (String v) { data.setClaskey(v); }
   public final void setDoskey (String v) { data.setDoskey(v); }
   /**
    * setMessageId writes elemkey, the field getElemkey reads, so the pair works on one field under
    * two names.
    */
   public final void setMessageId (String v) { data.setElemkey(v); }
   public final void setEtat (String v) { data.setEtat(v); }
   public final void setFoldkey (String v) { data.setFoldkey(v); }
   public final void setInterkey1 (String v) { data.setInterkey1(v); }
   public final void setInterkey2 (String v) { data.setInterkey2(v); }
   public final void setInterkey3 (String v) { data.setInterkey3(v); }
   public final void setInterkey4 (String v) { data.setInterkey4(v); }
   public final void setInterkey5 (String v) { data.setInterkey5(v); }
   public final void setInterkey6 (String v) { data.setInterkey6(v); }
   public final void setInterkey7 (String v) { data.setInterkey7(v); }
   public final void setInterkey8 (String v) { data.setInterkey8(v); }
   public final void setParekey (String v) { data.setParekey(v); }
   public final void setProtacc (String v) { data.setProtacc(v); }
   public final void setSallekey (String v) { data.setSallekey(v); }

   public final java.sql.Date getModif(){
      // The record value is converted through its epoch milliseconds into a new java.sql.Date on
      // each call, so changing the returned object does not affect the record. If the record holds
      // null, getTime throws NullPointerException.
      return new java.sql.Date(data.getModif()
         .getTime());
   }

   public final java.sql.Date getDupcop(){
      return new java.sql.Date(data.getDupcop()
         .getTime());
   }

   public final java.sql.Date getDateSent(){
      // getDateSent reads the record's creation field.
      return new java.sql.Date(data.getCreation()
         .getTime());
   }

   public final java.sql.Date getLastacc(){
      return new java.sql.Date(data.getLastacc()
         .getTime());
   }

   public final java.sql.Time getTdupcop(){
      // java.sql.Time is built from the full milliseconds, so the date part of the stored value is
      // still carried in the returned object.
      return new java.sql.Time(data.getTdupcop()
         .getTime());
   }

   public final java.sql.Time getTlastacc(){
      return new java.sql.Time(data.getTlastacc()
         .getTime());
   }

   public final java.sql.Time getTmodif(){
      return new java.sql.Time(data.getTmodif()
         .getTime());
   }

   public final void setModif(java.sql.Date v){
      // Setters convert back through milliseconds with no rounding: a Date at 1000 ms becomes a
      // Timestamp at 1000 ms. A null v throws NullPointerException.
      data.setModif(new java.sql.Timestamp(v
         .getTime()));
   }

   public final void setDupcop(java.sql.Date v){
      data.setDupcop(new java.sql.Timestamp(v
         .getTime()));
   }

   public final void setDateSent(java.sql.Date v){
      data.setCreation(new java.sql.Timestamp(v
         .getTime()));
   }

   public final void setLastacc(java.sql.Date v){
      data.setLastacc(new java.sql.Timestamp(v
         .getTime()));
   }

   public final void setTdupcop(java.sql.Time v){
      data.setTdupcop(new java.sql.Timestamp(v
         .getTime()));
   }

   public final void setTlastacc(java.sql.Time v){
      data.setTlastacc(new java.sql.Timestamp(v
         .getTime()));
   }

   public final void setTmodif(java.sql.Time v){
      data.setTmodif(new java.sql.Timestamp(v
         .getTime()));
   }


   /*
   ** return a copy of this record
   */
   public final Object copy () {
      // The key is cloned so the copy and this record do not share one KeyElement. The copy gets
      // this record's connection and the current static schema prefix, which the private
      // constructor then sets again as the statics.
      EntityBean eb = new EntityBean ((KeyElement)data.getKeyElement().clone(), data.getConnection(), EntityData.getSchemaPrefix());
      eb.setParekey (data.getParekey());
      eb.setStatus (data.getChilnb());
      eb.setSallekey (data.getSallekey());
      eb.setArmkey (data.getArmkey());
      eb.setDoskey (data.getDoskey());
      eb.setClaskey (data.getClaskey());
      eb.setFoldkey (data.getFoldkey());
      // Dates pass through this bean's getters and the copy's setters, keeping the same
      // millisecond instant. Interkey1 to interkey8, modif and tmodif are not copied, so the copy
      // keeps its initDefaults values for them: null keys and the time copy ran.
      eb.setDateSent (getDateSent());
      eb.setDupcop (getDupcop());
      eb.setLastacc (getLastacc());
      eb.setTdupcop (getTdupcop());
      eb.setTlastacc (getTlastacc());
      eb.setEtat (data.getEtat());
      eb.setProtacc (data.getProtacc());
      eb.setMessageId (data.getElemkey());
      return eb;
   }

   /**
    * rollback, commit, clear and delete all convert failures the same way, and none of them
    * declares a checked exception.
    */
   public final void rollback () {
      try {
         // Runs data.add(). The catch matches by exact class name, so a DAException subclass is
         // reported as EXCEPTIONFND with its own class name.
         data.add();
      }
      catch (Exception e) {
         // data access failures are wrapped, anything else is reported by class name
         String name = e.getClass().getName();
         DataAccessException dae;
         if (name.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
            dae = new DataAccessException ((DAException) e);
         }
         else {
            dae = new DataAccessException ("EXCEPTIONFND", name);
         }
         // sneakyThrow never returns; the throw only ends the branch for the compiler, so no
         // throws clause is needed.
         throw sneakyThrow (dae);
      }
   }

   public final void commit () {
      try {
         // Runs data.update(); clear and delete below convert failures exactly as rollback does.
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

   public final void delete () {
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
   public final ConnectionHolder getConnection () {
      // A new holder is built on every call from the record's current connection.
      return new ConnectionHolder (data.getConnection());
   }

   /*
   ** set the connection from the holder
   */
   public final void setConnection (ConnectionHolder v) {
      // Only the static default connection for all EntityData records changes; this bean's record
      // is not touched. A null v throws NullPointerException.
      EntityData.setDefaultConnection (v.getSession());
   }

   /*
   ** set fields to default values, dates and times to now
   */
   private void initDefaults () {
      // One Date is read once, so all seven date and time fields get the same instant. Each value
      // keeps the full milliseconds, so Date values also carry the time of day and Time values the
      // day.
      Date date = new Date();
      setArmkey ((String) null);
      setSallekey (null);
      setDoskey ((String) null);
      setClaskey ((String) null);
      setFoldkey (null);
      // Status (chilnb) starts at 0 and etat at "0"; the other fields set here start null. elemkey
      // and protacc are not set, so they keep what the record already held.
      setStatus (new Integer(0));
      setParekey (null);
      setInterkey1 (null);
      setInterkey2 (null);
      setInterkey3 (null);
      setInterkey4 (null);
      setInterkey5 (null);
      setInterkey6 (null);
      setInterkey7 (null);
      setInterkey8 (null);
      setModif(new java.sql.Date(date.getTime()));
      setTmodif(new java.sql.Time(date.getTime()));
      setDateSent(new java.sql.Date(date.getTime()));
      setDupcop(new java.sql.Date(date.getTime()));
      setLastacc(new java.sql.Date(date.getTime()));
      setTlastacc(new java.sql.Time(date.getTime()));
      setTdupcop(new java.sql.Time(date.getTime()));
      setEtat ("0");
   }

   // throws the given throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow (Throwable thrown) throws T {
      // The unchecked cast is erased and T is inferred as RuntimeException at each call, letting
      // DataAccessException leave undeclared whatever its type.
      throw (T) thrown;
   }
}
