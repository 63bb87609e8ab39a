package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

/**
 * Concrete record that implements interface DataRecord, extends ProductBase.
 */
public final class ProductEntry extends ProductBase implements DataRecord, Cloneable {

/**
 * initializes the record object with data bean
 * @param productdatabean product databean
 */
   public ProductEntry(TelemDataBean productdatabean) {

      // Wraps the given bean as-is. Schema prefix and manager are not set here, unlike the other
      // constructors.
      item = productdatabean;
   }
/**
 * constructor
 *  @param primarykey primary key value
 *  @param connection database connection
 *  @param schemaprefix schema prefix
 */

   public ProductEntry(PrimaryKeyStringBean primarykey,
                        com.ibm.ivj.eab.dab.m connection,
                        String schemaprefix) {

      item = new TelemDataBean(primarykey, connection);
      item.setDefaultManager (connection);

    // A null prefix falls back to the prefix from Util.current.
    if (schemaprefix == null)
        item.setSchemaPrefix (Util.current.getConnectionManager());
     else
       item.setSchemaPrefix (schemaprefix);
   }
/**
 * constructor
 * @param connection database connection
 * @param schemaprefix  schema prefix
 */
   public ProductEntry(com.ibm.ivj.eab.dab.m connection,
                        String schemaprefix) {

      item = new TelemDataBean(connection);
      item.setDefaultManager (connection);
      if (schemaprefix == null)
          item.setSchemaPrefix (Util.current.getConnectionManager());
      else
        item.setSchemaPrefix (schemaprefix);
   }
/**
 * get cod value
 * @return cod value
 */
public String getCod () {
 return item.getCode();}
/**
 * get names
 * @return data name
 */
public String getDirname () {
 return item.getDirName();
}
/**
 * get names
 * @return data name
 */
public String getModest () {
 return item.getModest();
}
/**
 * get name
 * @return data name
 */
public String getName () {
 return item.getName();
}
/**
 * get integer
 * @return element count
 */
public int getNbcont () {
 return item.getContentCount ();
}
/**
 * get image icon index
 * @return icon index
 */
public short getNicon () {
 return item.getIconNumber();
}
/**
 * get names
 * @return data name
 */
public String getObjet () {
 return item.getObjet();
}
/**
 * get names
 * @return data name
 */
public String getPostit () {
 return item.getPostIt();

}
/**
 * get names
 * @return data name
 */
public String getPrimkey () {
 return item.getPrimKey();

}
/**
 * get names
 * @return data name
 */
public String getRef1 () {
 return item.getReference1();
}
/**
 * get names
 * @return data name
 */
public String getRef2 () {
 return item.getReference2();
}
/**
 * get names
 * @return data name
 */
public String getRef3 () {
 return item.getReference3();

}
/**
 * get names
 * @return data name
 */
public String getType () {
 return item.getType();

}
/**
 * get names
 * @return data name
 */
public String getTypelem () {
 return item.getTypeElem();

}
/**
 * set names
 * @param cod cod value
 */
public void setCod (String cod) {
 item.setCode (cod);
}
/**
 * set names
 * @param dirname directory name
 */
public void setDirname(String dirname) {
  item.setDirName(dirname);
}
/**
 * set names
 * @param modest modest value
 */
public void setModest(String modest) {
 item.setModest(modest);
}
/**
 * set names
 * @param name name
 */
public void setName (String name) {
 item.setName(name);
}
/**
 * set names
 * @param newcount set element count
 */
public void setNbcont (int newcount) {
 item.setContentCount (newcount);
}
/**
 * set names
 * @param iconindex icon index
 */
public void setNicon (short iconindex) {
 item.setIconNumber(iconindex);
}
/**
 * set names
 * @param objet objet value
 */
public void setObjet (String objet) {
 item.setObjet(objet);
}
/**
 * set names
 * @param postit post-it text
 */
public void setPostit (String postit) {
 item.setPostIt (postit);
}
/**
 * set names
 * @param primkey primary key
 */
public void setPrimkey (String primkey) {
 item.setPrimKey (primkey);
}
/**
 * set names
 * @param ref1
 */
public void setRef1 (String ref1) {
 item.setReference1(ref1);
}
/**
 * set names
 * @param ref2
 */
public void setRef2 (String ref2) {
 item.setReference2(ref2);
}
/**
 * set names
 * @param ref3
 */
public void setRef3 (String ref3) {
 item.setReference3(ref3);
}
/**
 * set names
 * @param type
 */
public void setType (String type) {
 item.setType(type);
}
/**
 * set names
 * @param typelem element type
 */
public void setTypelem (String typelem) {
 item.setTypeElem (typelem);
}
/**
 * true if the object data has been modified
 */
public boolean isModified () {
  // Reports the bean's modified flag, not a validation result.
  return item.p();
}
/**
 * create a copy of the record
 * @return data object of same type as record
 */
public Object copy() {
  // The copy gets a cloned primary key and shares the connection and schema prefix. The fields
  // listed below are copied one by one.
  ProductEntry productdatabean =
            new ProductEntry ((PrimaryKeyStringBean)item.getDataId().clone(),
                               item.getManager(), item.getSchemaPrefix());
  productdatabean.setType(item.getType());
  productdatabean.setNicon(item.getIconNumber());
  productdatabean.setName(item.getName());
  productdatabean.setDirname(item.getDirName());
  productdatabean.setTypelem(item.getTypeElem());
  productdatabean.setRef1(item.getReference1());
  productdatabean.setRef2(item.getReference2());
  productdatabean.setRef3(item.getReference3());
  productdatabean.setNbcont(item.getContentCount());
  productdatabean.setPostit(item.getPostIt());
  productdatabean.setObjet(item.getObjet());
  productdatabean.setModest(item.getModest());
  productdatabean.setCod(item.getCode());
  return productdatabean;
}
  /**
   * retrieve the row for update
   * @param timeout timeout
   */
  public void retrieveForUpdate(int timeout) throws DataAccessException {
      try {
        // In procedure mode the bean is read with retrieveViaProcedure. Otherwise a
        // FileConnectionProbe with this timeout runs, and when it ends in stateDone the manager is
        // connected if needed and CONFLICT is thrown with the bean's name.
        if (!Util.current.isAtEnd()) {

          FileConnectionProbe classconnectionprobe =
              new FileConnectionProbe(item, timeout);
          if (classconnectionprobe.state == classconnectionprobe.stateDone) {

              if (!item.getManager().h ())
                   item.getManager().a (
                   Util.current.getUserName(),
                   Util.current.getPassword());
              throw new DataAccessException ("CONFLICT",
                                             item.getName());
          }
        } else
          item.retrieveViaProcedure (timeout);
      }

      catch(DataAccessException dae) {
        throw dae;
      }
      catch(Exception e) {
        // Only an exception whose class name is exactly com.ibm.ivj.eab.dataaccess.DAException is wrapped
        // whole. Every other exception, subclasses included, becomes EXCEPTIONFND carrying just
        // the class name.
        String type = e.getClass().getName();
        if (type.equals ("com.ibm.ivj.eab.dataaccess.DAException")) {
          DAException pe = (DAException) e;
          throw new DataAccessException (pe);
        }
        throw new DataAccessException ("EXCEPTIONFND", type);
      }

  }
  /**
 * store persistent data
 */
public void insert() throws DataAccessException {
      // Inserts the bean's current values as a new row through insertRow.
      try {
         item.insertRow();
      } catch(Exception e) {
        String type = e.getClass().getName();
        if (type.equals ("com.ibm.ivj.eab.dataaccess.DAException")) {
          DAException pe = (DAException) e;
          throw new DataAccessException (pe);
        }else
          throw new DataAccessException ("EXCEPTIONFND", type);
      }
  }

/**
 * Writes the bean's current values with updateRow. Failures are wrapped the same way as in insert.
 */
public void update() throws DataAccessException {
      try {
         item.updateRow();
      } catch(Exception e) {
        String type = e.getClass().getName();
        if (type.equals ("com.ibm.ivj.eab.dataaccess.DAException")) {
          DAException pe = (DAException) e;
          throw new DataAccessException (pe);
        } else
          throw new DataAccessException ("EXCEPTIONFND", type);
      }
}

/**
 * Runs the bean's retrieveRow. Failures are wrapped the same way as in insert.
 */
public void retrieve() throws DataAccessException {
      try {
          item.retrieveRow();
      } catch (Exception e) {
        String type = e.getClass().getName();
        if (type.equals ("com.ibm.ivj.eab.dataaccess.DAException")) {
          DAException pe = (DAException) e;
          throw new DataAccessException (pe);
        }else
          throw new DataAccessException ("EXCEPTIONFND", type);
      }

}
/**
 * delete persistent data
 */
  public void delete() throws DataAccessException {
      try {
          item.deleteRow();
      } catch (Exception e) {
        String type = e.getClass().getName();
        if (type.equals ("com.ibm.ivj.eab.dataaccess.DAException")) {
          DAException pe = (DAException) e;
          throw new DataAccessException (pe);
        }else
          throw new DataAccessException ("EXCEPTIONFND", type);
        }
}
public ConnectionHolder getDescriptor() {
  // A new holder is built around the bean's manager on every call.
  return new ConnectionHolder(item.getManager());
}
/**
 * set connection information from the holder
 */
public void setDescriptor(ConnectionHolder connectionholder) {
  // Only the session from the holder is applied, as the bean's default manager.
  item.setDefaultManager (connectionholder.getSession());
}

   private TelemDataBean item;
}
