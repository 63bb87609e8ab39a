package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

/**
** ItemBean2 - a bean wrapper around a TelemEntity record
*/
public final class ItemBean2 extends ProductBase implements DataRecord,
   Cloneable {
   // the wrapped data record
   private TelemEntity data;

   /*
   ** create a new instance with the specified ID on the given connection;
   ** a null prefix falls back to the current default
   */
   public ItemBean2(PrimaryKeyStringBean id, com.ibm.ivj.eab.dab.m conn, String prefix) {
      // getPayload uses this to copy a record under a cloned ID.
      data = new TelemEntity(id, conn);
      // These calls are static, so the connection and prefix apply to every TelemEntity, not only
      // this record.
      TelemEntity.setDefaultManager(conn);
      if (prefix == null) {
         TelemEntity.setSchemaPrefix(Util.current.getConnectionManager());
      }
      else {
         TelemEntity.setSchemaPrefix(prefix);
      }
   }

   public ItemBean2(com.ibm.ivj.eab.dab.m conn, String prefix) {
      data = new TelemEntity(conn);
      TelemEntity.setDefaultManager(conn);
      if (prefix == null) {
         TelemEntity.setSchemaPrefix(Util.current.getConnectionManager());
      }
      else {
         TelemEntity.setSchemaPrefix(prefix);
      }
   }

   /**
    * Wraps the record as is and leaves the class-wide connection and prefix unchanged.
    */
   public ItemBean2(TelemEntity data) {
      this.data = data;
   }

   /*
   ** get accessors
   */
   public final String getKey() {
      // Bean property names differ from the record's: key reads cod, code reads name, path reads
      // type, and so on, as each accessor shows.
      return data.getCod();
   }

   public final String getName6() {
      return data.getDirname();
   }

   public final String getType() {
      return data.getModest();
   }

   public final String getCode() {
      return data.getName();
   }

   public final int getCount() {
      return data.getNbcont();
   }

   public final short getLevel() {
      return data.getNicon();
   }

   public final String getTitle() {
      return data.getObjet();
   }

   public final String getDescription() {
      return data.getPostit();
   }

   public final String getLabel() {
      return data.getPrimkey();
   }

   public final String getValue() {
      return data.getRef1();
   }

   public final String getNote() {
      return data.getRef2();
   }

   public final String getOwner() {
      return data.getRef3();
   }

   public final String getPath() {
      return data.getType();
   }

   public final String getRef() {
      return data.getTypelem();
   }

   public final boolean isValid() {
      return data.p();
   }

   /*
   ** set accessors
   */
   public final void setKey(String v) {
      data.setCod(v);
   }

   public final void setName(String v) {
      data.setDirname(v);
   }

   public final void setType(String v) {
      data.setModest(v);
   }

   public final void setCode(String v) {
      data.setName(v);
   }

   public final void setCount(int v) {
      data.setNbcont(v);
   }

   public final void setLevel(short v) {
      data.setNicon(v);
   }

   public final void setTitle(String v) {
      data.setObjet(v);
   }

   public final void setDescription(String v) {
      data.setPostit(v);
   }

   public final void setLabel(String v) {
      data.setPrimkey(v);
   }

   public final void setValue(String v) {
      data.setRef1(v);
   }

   public final void setNote(String v) {
      data.setRef2(v);
   }

   public final void setOwner(String v) {
      data.setRef3(v);
   }

   public final void setPath(String v) {
      data.setType(v);
   }

   public final void setRef(String v) {
      data.setTypelem(v);
   }

   public final void setTimeout(int k) {
      try {
         // The boolean from Util.current.getName() picks the record call: false runs
         // updateWithTimeout(k), true runs retrieveViaProcedure(k).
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
         if (name.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
            dae = new DataAccessException((DAException) e);
         }
         else {
            dae = new DataAccessException("EXCEPTIONFND", name);
         }
         throw sneakyThrow(dae);
      }
   }

   /*
   ** return a copy of this record
   */
   public final Object getPayload() {
      // The ID is cloned so the copy and this record do not share one key object. Every bean field
      // except label is copied.
      ItemBean2 eb = new ItemBean2((PrimaryKeyStringBean) data
         .getDataId().clone(), data.d(),
         TelemEntity
            .getSchemaPrefix());
      eb.setPath(data.getType());
      eb.setLevel(data.getNicon());
      eb.setCode(data.getName());
      eb.setName(data.getDirname());
      eb.setRef(data.getTypelem());
      eb.setValue(data.getRef1());
      eb.setNote(data.getRef2());
      eb.setOwner(data.getRef3());
      eb.setCount(data.getNbcont());
      eb.setDescription(data.getPostit());
      eb.setTitle(data.getObjet());
      eb.setType(data.getModest());
      eb.setKey(data.getCod());
      return eb;
   }

   /**
    * The lifecycle names map to other record calls: reset runs update9, commit runs add9, open
    * runs delete13 and close runs retrieve12.
    */
   public final void reset() {
      try {
         data.update9();
      }
      catch (Exception e) {
         String name = e.getClass().getName();
         DataAccessException dae;
         // Only an exact class-name match is wrapped; a subclass is reported by its name only.
         if (name.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
            dae = new DataAccessException((DAException) e);
         }
         else {
            dae = new DataAccessException("EXCEPTIONFND", name);
         }
         throw sneakyThrow(dae);
      }
   }

   public final void commit() {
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

   public final void open() {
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

   public final void close() {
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
      return new ConnectionHolder(data.d());
   }

   public final void setDescriptor(ConnectionHolder v) {
      // This call is static, so every TelemEntity record uses this connection. A null holder
      // throws NullPointerException.
      TelemEntity.setDefaultManager(v.getSession());
   }

   // throws the given throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast is erased, so the throwable leaves here unchanged and undeclared.
      throw (T) thrown;
   }
}
