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
 * get key value
 * @return primary key
 */
public String getKey () {
 // Accessor names differ from the bean's property names: getKey returns the bean's code, while
 // getCode returns the bean's name.
 String s = item.getCode();
 return s;}
/**
 * get names
 * @return data name
 */
public String getName6 () {
 String s = item.getDirName();
 return s;
}
/**
 * get names
 * @return data name
 */
public String getType () {
 String s = item.getModest();
 return s;
}
/**
 * get name
 * @return data name
 */
public String getCode () {
 return item.getName();
}
/**
 * get integer
 * @return element count
 */
public int getCount () {
 return item.getContentCount ();
}
/**
 * get image icon index
 * @return icon index
 */
public short getLevel () {
 short s = item.getIconNumber();
 return s;
}
/**
 * get names
 * @return data name
 */
public String getTitle () {
 return item.getObjet();
}
/**
 * get names
 * @return data name
 */
public String getDescription () {
 return item.getPostIt();

}
/**
 * get names
 * @return data name
 */
public String getLabel () {
 return item.getPrimKey();

}
/**
 * get names
 * @return data name
 */
public String getValue () {
 return item.getReference1();
}
/**
 * get names
 * @return data name
 */
public String getNote () {
 return item.getReference2();
}
/**
 * get names
 * @return data name
 */
public String getOwner () {
 return item.getReference3();

}
/**
 * get names
 * @return data name
 */
public String getPath () {
 return item.getType();

}
/**
 * get names
 * @return data name
 */
public String getRef () {
 return item.getTypeElem();

}
/**
 * set names
 * @param uniquekey unique primary key value
 */
public void setKey (String uniquekey) {
 item.setCode (uniquekey);
}
/**
 * set names
 * @param username value for username field
 */
public void setName(String username) {
  item.setDirName(username);
}
/**
 * set names
 * @param secondaryname secondary name
 */
public void setType(String secondaryname) {
 item.setModest(secondaryname);
}
/**
 * set names
 * @param fname option name
 */
public void setCode (String fname) {
 item.setName(fname);
}
/**
 * set names
 * @param newcount set element count
 */
public void setCount (int newcount) {
 item.setContentCount (newcount);
}
/**
 * set names
 * @param iconindex icon index
 */
public void setLevel (short iconindex) {
 item.setIconNumber(iconindex);
}
/**
 * set names
 * @param newtitle query title
 */
public void setTitle (String newtitle) {
 item.setObjet(newtitle);
}
/**
 * set names
 * @param descrip description
 */
public void setDescription (String descrip) {
 item.setPostIt (descrip);
}
/**
 * set names
 * @param tag tag
 */
public void setLabel (String tag) {
 item.setPrimKey (tag);
}
/**
 * set names
 * @param replaceVar1
 */
public void setValue (String replaceVar1) {
 item.setReference1(replaceVar1);
}
/**
 * set names
 * @param replaceVar2
 */
public void setNote (String replaceVar2) {
 item.setReference2(replaceVar2);
}
/**
 * set names
 * @param replaceVar3
 */
public void setOwner (String replaceVar3) {
 item.setReference3(replaceVar3);
}
/**
 * set names
 * @param msg
 */
public void setPath (String msg) {
 item.setType(msg);
}
/**
 * set names
 * @param secondaryname secondary (public) name
 */
public void setRef (String secondaryname) {
 item.setTypeElem (secondaryname);
}
/**
 * true if the object data has been modified
 */
public boolean isValid () {
  // Reports the bean's modified flag, not a validation result.
  boolean flag = item.p(); return flag;
}
/**
 * create a copy of the record
 * @return data object of same type as record
 */
public Object getPayload() {
  // The copy gets a cloned primary key and shares the connection and schema prefix. The fields
  // listed below are copied one by one.
  ProductEntry productdatabean =
            new ProductEntry ((PrimaryKeyStringBean)item.getDataId().clone(),
                               item.getManager(), item.getSchemaPrefix());
  productdatabean.setPath(item.getType());
  productdatabean.setLevel(item.getIconNumber());
  productdatabean.setCode(item.getName());
  productdatabean.setName(item.getDirName());
  productdatabean.setRef(item.getTypeElem());
  productdatabean.setValue(item.getReference1());
  productdatabean.setNote(item.getReference2());
  productdatabean.setOwner(item.getReference3());
  productdatabean.setCount(item.getContentCount());
  productdatabean.setDescription(item.getPostIt());
  productdatabean.setTitle(item.getObjet());
  productdatabean.setType(item.getModest());
  productdatabean.setKey(item.getCode());
  return productdatabean;
}
  /**
   * set timeout
   * @param timeout timeout
   */
  public void setTimeout(int timeout) throws DataAccessException {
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
                   Util.current.getAddress(),
                   Util.current.getEmail());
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
public void commit() throws DataAccessException {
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
 * Writes the bean's current values with updateRow. Failures are wrapped the same way as in commit.
 */
public void reset() throws DataAccessException {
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
 * Runs the bean's retrieveRow. Failures are wrapped the same way as in commit.
 */
public void close() throws DataAccessException {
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
  public void open() throws DataAccessException {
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
  ConnectionHolder connectionholder = new ConnectionHolder(item.getManager());
  return connectionholder;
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
