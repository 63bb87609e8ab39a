/*
 * Wraps one TelemEntity record as a bean: each getX and setX forwards to the record's method of
 * the same name. update, insert, delete, retrieve and retrieveForUpdate run the record's own
 * data-access calls. The two connection constructors also set TelemEntity's static default manager
 * and schema prefix, so building a wrapper changes state that every TelemEntity shares. Every
 * data-access method turns any exception into a DataAccessException and rethrows it unchecked
 * through sneakyThrow, so callers see no checked exceptions. copy builds a second wrapper on a
 * cloned ID with the same connection and prefix, then copies the fields across.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

/**
** Db2TelemWrapper - a bean wrapper around a TelemEntity record
*/
public final class Db2TelemWrapper extends ProductBase implements DataRecord,
   Cloneable {
   // the wrapped data record
   private TelemEntity data;

   /*
   ** create a new instance with the specified ID on the given connection;
   ** a null prefix falls back to the current default
   */
   public Db2TelemWrapper(PrimaryKeyStringBean id, com.ibm.ivj.eab.dab.m conn, String prefix) {
      // copy uses this to copy a record under a cloned ID.
      data = new TelemEntity(id, conn);
      // Both calls are static, so they reset the default manager and schema prefix for all
      // TelemEntity records; whichever constructor or setDescriptor call ran last decides the
      // values in force.
      TelemEntity.setDefaultManager(conn);
      // A null prefix takes the value from Util.current.getConnectionManager(); any non-null
      // prefix is used as given.
      if (prefix == null) {
         TelemEntity.setSchemaPrefix(Util.current.getConnectionManager());
      }
      else {
         TelemEntity.setSchemaPrefix(prefix);
      }
   }

   public Db2TelemWrapper(com.ibm.ivj.eab.dab.m conn, String prefix) {
      // Same static setup as the ID constructor, but the record is built from the connection
      // alone, without a key.
      data = new TelemEntity(conn);
      TelemEntity.setDefaultManager(conn);
      if (prefix == null) {
         TelemEntity.setSchemaPrefix(Util.current.getConnectionManager());
      }
      else {
         TelemEntity.setSchemaPrefix(prefix);
      }
   }

   public Db2TelemWrapper(TelemEntity data) {
      // Takes an existing record as is; the static default manager and prefix are not touched, so
      // they stay as earlier calls left them.
      this.data = data;
   }

   /*
   ** get accessors
   */
   public final String getCod() {
      return data.getCod();
   }

   public final String getDirname() {
      return data.getDirname();
   }

   public final String getModest() {
      return data.getModest();
   }

   public final String getName() {
      return data.getName();
   }

   public final int getNbcont() {
      return data.getNbcont();
   }

   public final short getNicon() {
      return data.getNicon();
   }

   public final String getObjet() {
      return data.getObjet();
   }

   public final String getPostit() {
      return data.getPostit();
   }

   public final String getPrimkey() {
      return data.getPrimkey();
   }

   public final String getRef1() {
      return data.getRef1();
   }

   public final String getRef2() {
      return data.getRef2();
   }

   public final String getRef3() {
      return data.getRef3();
   }

   public final String getType() {
      return data.getType();
   }

   public final String getTypelem() {
      return data.getTypelem();
   }

   public final boolean isModified() {
      return data.p();
   }

   /*
   ** set accessors
   */
   public final void setCod(String v) {
      data.setCod(v);
   }

   public final void setDirname(String v) {
      data.setDirname(v);
   }

   public final void setModest(String v) {
      data.setModest(v);
   }

   public final void setName(String v) {
      data.setName(v);
   }

   public final void setNbcont(int v) {
      data.setNbcont(v);
   }

   public final void setNicon(short v) {
      data.setNicon(v);
   }

   public final void setObjet(String v) {
      data.setObjet(v);
   }

   public final void setPostit(String v) {
      data.setPostit(v);
   }

   public final void setPrimkey(String v) {
      data.setPrimkey(v);
   }

   public final void setRef1(String v) {
      data.setRef1(v);
   }

   public final void setRef2(String v) {
      data.setRef2(v);
   }

   public final void setRef3(String v) {
      data.setRef3(v);
   }

   public final void setType(String v) {
      data.setType(v);
   }

   public final void setTypelem(String v) {
      data.setTypelem(v);
   }

   public final void retrieveForUpdate(int k) {
      try {
         // When Util.current.isAtEnd() is false, k is passed to updateWithTimeout; when it is
         // true, k goes to retrieveViaProcedure instead. k is not checked here.
         if (!Util.current.isAtEnd()) {
            data.updateWithTimeout(k);
         }
         else {
            data.retrieveViaProcedure(k);
         }
      }
      catch (Exception e) {
         // data access failures are wrapped, anything else is reported by class name
         String name = e.getClass().getName();
         DataAccessException dae;
         // The match is on the exact class name, so a subclass of DAException takes the else
         // branch; for example a NullPointerException becomes DataAccessException("EXCEPTIONFND",
         // "java.lang.NullPointerException").
         if (name.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
            dae = new DataAccessException((DAException) e);
         }
         else {
            dae = new DataAccessException("EXCEPTIONFND", name);
         }
         // sneakyThrow never returns; the throw in front only tells the compiler this branch ends,
         // so the method needs no throws clause.
         throw sneakyThrow(dae);
      }
   }

   /*
   ** return a copy of this record
   */
   public final Object copy() {
      // The ID is cloned so the copy and this record do not share one key object. Every bean field
      // except primkey is copied.
      Db2TelemWrapper eb = new Db2TelemWrapper((PrimaryKeyStringBean) data
         .getDataId().clone(), data.d(),
         TelemEntity
            .getSchemaPrefix());
      eb.setType(data.getType());
      eb.setNicon(data.getNicon());
      eb.setName(data.getName());
      eb.setDirname(data.getDirname());
      eb.setTypelem(data.getTypelem());
      eb.setRef1(data.getRef1());
      eb.setRef2(data.getRef2());
      eb.setRef3(data.getRef3());
      eb.setNbcont(data.getNbcont());
      eb.setPostit(data.getPostit());
      eb.setObjet(data.getObjet());
      eb.setModest(data.getModest());
      eb.setCod(data.getCod());
      return eb;
   }

   /**
    * The lifecycle calls map to numbered record calls: update runs update9, insert runs add9,
    * delete runs delete13 and retrieve runs retrieve12.
    */
   public final void update() {
      try {
         data.update9();
      }
      catch (Exception e) {
         // Same exception conversion as retrieveForUpdate; insert, delete and retrieve repeat it
         // line for line, so a change to the mapping has to be made in all five places.
         String name = e.getClass().getName();
         DataAccessException dae;
         if (name.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
            dae = new DataAccessException((DAException) e);
         }
         else {
            dae = new DataAccessException("EXCEPTIONFND", name);
         }
         throw sneakyThrow(dae);
      }
   }

   public final void insert() {
      try {
         data.add9();
      }
      catch (Exception e) {
         String name = e.getClass().getName();
         DataAccessException dae;
         if (name.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
            dae = new DataAccessException((DAException) e);
         }
         else {
            dae = new DataAccessException("EXCEPTIONFND", name);
         }
         throw sneakyThrow(dae);
      }
   }

   public final void delete() {
      try {
         data.delete13();
      }
      catch (Exception e) {
         String name = e.getClass().getName();
         DataAccessException dae;
         if (name.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
            dae = new DataAccessException((DAException) e);
         }
         else {
            dae = new DataAccessException("EXCEPTIONFND", name);
         }
         throw sneakyThrow(dae);
      }
   }

   public final void retrieve() {
      try {
         data.retrieve12();
      }
      catch (Exception e) {
         String name = e.getClass().getName();
         DataAccessException dae;
         if (name.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
            dae = new DataAccessException((DAException) e);
         }
         else {
            dae = new DataAccessException("EXCEPTIONFND", name);
         }
         throw sneakyThrow(dae);
      }
   }

   public final ConnectionHolder getDescriptor() {
      // A new ConnectionHolder is built on each call around the record's data.d() value, so two
      // calls give two distinct holders.
      return new ConnectionHolder(data.d());
   }

   public final void setDescriptor(ConnectionHolder v) {
      // Only TelemEntity's static default manager changes; the wrapped record keeps what it was
      // created with. A null v throws NullPointerException at getSession.
      TelemEntity.setDefaultManager(v.getSession());
   }

   // throws the given throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased at runtime, and T is inferred as RuntimeException at
      // each call, so a checked exception passes out undeclared. The declared return value is
      // never produced.
      throw (T) thrown;
   }
}
