/*
 * Picks the database-specific record wrapper for a connection. create builds a fresh wrapper from
 * the holder's session and prefix, and wrapElements replaces raw records in a Vector with
 * wrappers; both choose by DatabaseVendor. Seven wrapper classes cover eight vendors, since DB2
 * and Derby share FileEntry. The abstract members are the common record interface each wrapper
 * supplies.
 */
package unnamed;

import java.util.Vector;

// Base class of the database-specific record wrappers
public abstract class DataObjectFactory implements FileRecordInterface
{
  // Create the wrapper matching the database vendor of the given connection
  public static DataObjectFactory create(ConnectionHolder host)
  {
    // The vendor comes from getIsolation; the branches below test it in order and the first match
    // wins.
    DatabaseVendor vendor = host.getIsolation();
    String prefix = host.getPrefix();
    // Stays null when no vendor matches, so callers must check the result before use.
    DataObjectFactory access = null;

    if (vendor.matches(DatabaseVendor.HSQL))
    {
      access = new LocalFileResource(host.getSession(), prefix);
    }
    else if (vendor.matches(DatabaseVendor.POSTGRESQL))
    {
      access = new LocalFileConfig(host.getSession(), prefix);
    }
    else if (vendor.matches(DatabaseVendor.INSTANTDB))
    {
      access = new FileRecordBean(host.getSession(), prefix);
    }
    else if (vendor.matches(DatabaseVendor.MYSQL))
    {
      access = new FileBean(host.getSession(), prefix);
    }
    else if (vendor.matches(DatabaseVendor.SQL_SERVER))
    {
      access = new RecordBean(host.getSession(), prefix);
    }
    else if (vendor.matches(DatabaseVendor.ORACLE))
    {
      access = new RecordWrapper2(host.getSession(), prefix);
    }
    else if (vendor.matches(DatabaseVendor.DB2) || vendor.matches(DatabaseVendor.DERBY))
    {
      // DB2 and Derby share one wrapper, so both get a FileEntry.
      access = new FileEntry(host.getSession(), prefix);
    }
    else
    {
      // An unknown vendor only shows an error message with no parent window, and the method then
      // returns null rather than throwing.
      MessageDialogs.showMessage(null,"PRODUCT", "INVDBASE", "", "ERROR");
    }

    return(access);
  }
  
  // Wrap each element depending on the current DB Vendor
  public static void wrapElements(Vector list, DatabaseVendor vendor)
  {
    // set every Element in the Vector to the correct wrapper
    if (vendor.matches(DatabaseVendor.HSQL))
    {
      // j caches the size once; setElementAt keeps size and order, so the raw record at index i
      // becomes its wrapper at i. An empty Vector skips the loop.
      for (int i=0, j=list.size(); i<j; i++)
      {
        // Each element must already be the vendor's raw record type; any other type throws
        // ClassCastException and leaves the elements before it already wrapped.
        list.setElementAt(new LocalFileResource((AccessRecord2) list.elementAt(i)), i);
      }
    }

    // A vendor matching none of these checks leaves the Vector unchanged and shows no message,
    // unlike create.
    if (vendor.matches(DatabaseVendor.POSTGRESQL))
    {
      for (int i=0, j=list.size(); i<j; i++)
      {
        list.setElementAt(new LocalFileConfig((FileSettings) list.elementAt(i)), i);
      }
    }

    if (vendor.matches(DatabaseVendor.INSTANTDB))
    {
      for (int i=0, j=list.size(); i<j; i++)
      {
        list.setElementAt(new FileRecordBean((FileData) list.elementAt(i)), i);
      }
    }
    
    if (vendor.matches(DatabaseVendor.MYSQL))
    {
      for (int i=0, j=list.size(); i<j; i++)
      {
        list.setElementAt(new FileBean((ClassSchema) list.elementAt(i)), i);
      }
    }

    if (vendor.matches(DatabaseVendor.SQL_SERVER))
    {
      for (int i=0, j=list.size(); i<j; i++)
      {
        list.setElementAt(new RecordBean((DbRecord2) list.elementAt(i)), i);
      }
    }

    if (vendor.matches(DatabaseVendor.ORACLE))
    {
      for (int i=0, j=list.size(); i<j; i++)
      {
        list.setElementAt(new RecordWrapper2((AccessSchema) list.elementAt(i)), i);
      }
    }

    if (vendor.matches(DatabaseVendor.DB2) || vendor.matches(DatabaseVendor.DERBY))
    {
      for (int i=0, j=list.size(); i<j; i++)
      {
        // Both DB2 and Derby lists are wrapped as FileEntry from FileRecord3 records.
        list.setElementAt(new FileEntry((FileRecord3) list.elementAt(i)), i);
      }
    }
  }
  
  /**
   * Subclasses provide these; create and wrapElements never call them.
   */
  public abstract void initialize();
  
  public abstract void finish();
  
  /**
   * Most attributes are carried as String, including size, dates and port; only getData, getCount
   * and isReady return other types.
   */
  public abstract String    getBaseDir();
  public abstract String    getType();
  public abstract String    getOwner();
  public abstract String    getCreated();
  public abstract String    getModified();
  public abstract String    getLocation();
  public abstract ConnectionHolder getData();
  public abstract String    getSize();
  public abstract String    getChecksum();

  public abstract String    getHost();
  public abstract String    getPort();
  public abstract String    getUser();
  public abstract String    getPassword();
  public abstract String    getPath();
  
  public abstract String    getMailStorProt();
  public abstract String    getMailStorSer();
  public abstract String    getMailTransClas();
  public abstract String    getTag();
  public abstract String    getMailTransSer();
  public abstract String    getSource();
  public abstract String    getTarget();
  public abstract String    getNote();
  public abstract String    getVersion();
  public abstract String    getStatus();
  public abstract String    getCategory();
  public abstract String    getGroup();
  public abstract String    getRegion();
  public abstract String    getZone();
  public abstract String    getRfu();
  public abstract String    getRow();
  public abstract String    getColumn();
  public abstract String    getIndex();
  public abstract String    getCode();
  public abstract int       getCount();

  public abstract boolean   isReady();

  public abstract void                flush();
  
  /**
   * Getters and setters are not paired one for one: setKey, setMime, setLabel, setComment,
   * setSection and setExtension have no getter here, and getBaseDir, getRegion and the mail
   * getters have no setter.
   */
  public abstract void    setKey(String p_id);
  public abstract void    setType(String type);
  public abstract void    setOwner(String owner);
  public abstract void    setCreated(String time);
  public abstract void    setModified(String time);
  public abstract void    setLocation(String location);
  public abstract void    setData(ConnectionHolder data);
  public abstract void    setCode(String code);
  public abstract void    setSize(String k);
  public abstract void    setChecksum(String crc);

  public abstract void    setHost(String host);
  public abstract void    setPort(String port);
  public abstract void    setUser(String user);
  public abstract void    setPassword(String password);
  public abstract void    setPath(String path);
  
  public abstract void    setExtension(String ext);
  public abstract void    setMime(String mime);
  public abstract void    setLabel(String label);
  public abstract void    setTag(String tag);
  public abstract void    setComment(String comm);
  public abstract void    setSource(String source);
  public abstract void    setTarget(String target);
  public abstract void    setNote(String note);
  public abstract void    setVersion(String version);
  public abstract void    setStatus(String status);
  public abstract void    setCategory(String category);
  public abstract void    setGroup(String group);
  public abstract void    setRow(String row);
  public abstract void    setRfu(String rfu);
  public abstract void    setSection(String section);
  public abstract void    setZone(String zone);
  public abstract void    setColumn(String column);
  public abstract void    setIndex(String index);
  /**
   * Count is the only int setter; all others take String except setData.
   */
  public abstract void    setCount(int count);

  public abstract void    clear();
}
