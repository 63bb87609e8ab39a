/*
 * Adapts a DappliRecord2 held in store to the PageView interface: the accessors forward to it, and
 * the four data operations turn its failures into DataAccessException. Both constructors also set
 * DappliRecord2's static default manager and schema prefix, so creating a wrapper changes them for
 * every other DappliRecord2 user. A null prefix falls back to Util.current.getConnectionManager().
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;
import lombok.SneakyThrows;

public final class QueryWrapper extends RecordFactory
    implements PageView
{
  /**
   * Used only by copy() to wrap a cloned data id under the same manager and prefix.
   */
  private QueryWrapper(KeyedRecord2 keyedrecord, com.ibm.ivj.eab.dab.m databaseconnection, String s)
  {
    store = new DappliRecord2(keyedrecord, databaseconnection);
    DappliRecord2.setDefaultManager(databaseconnection);
    if(s == null)
      DappliRecord2.setSchemaPrefix(Util.current.getConnectionManager());
    else
      DappliRecord2.setSchemaPrefix(s);
  }

  public QueryWrapper(com.ibm.ivj.eab.dab.m databaseconnection, String s)
  {
    store = new DappliRecord2(databaseconnection);
    DappliRecord2.setDefaultManager(databaseconnection);
    if(s == null)
      DappliRecord2.setSchemaPrefix(Util.current.getConnectionManager());
    else
      DappliRecord2.setSchemaPrefix(s);
  }

  public final String getParam()
  {
    return store.getParam();
  }

  public final String getPgname()
  {
    return store.getPgName();
  }

  public final String getPrimkey()
  {
    return store.getPrimKey();
  }

  public final boolean isDirty()
  {
    return store.p();
  }

  public final void setParam(String s)
  {
    store.setParam(s);
  }

  public final void setPgname(String s)
  {
    store.setPgName(s);
  }

  public final void setPrimkey(String s)
  {
    store.setPrimKey(s);
  }

  @SneakyThrows
  public final void insert()
  {
    try
    {
      store.add();
    }
    catch(Exception exception)
    {
      String s1;
      if((s1 = exception.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException"))
      {
        throw new DataAccessException((DAException)exception);
      }
      else
        throw new DataAccessException("EXCEPTIONFND", s1);
    }
  }

  @SneakyThrows
  public final void update()
  {
    try
    {
      store.update();
    }
    catch(Exception exception)
    {
      String s1;
      if((s1 = exception.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException"))
      {
        throw new DataAccessException((DAException)exception);
      }
      else
        throw new DataAccessException("EXCEPTIONFND", s1);
    }
  }

  @SneakyThrows
  public final void retrieve()
  {
    try
    {
      store.retrieve();
    }
    catch(Exception exception)
    {
      String s1;
      if((s1 = exception.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException"))
      {
        throw new DataAccessException((DAException)exception);
      }
      else
        throw new DataAccessException("EXCEPTIONFND", s1);
    }
  }

  @SneakyThrows
  public final void delete()
  {
    try
    {
      store.delete();
    }
    catch(Exception exception)
    {
      String s1;
      if((s1 = exception.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException"))
      {
        throw new DataAccessException((DAException)exception);
      }
      else
        throw new DataAccessException("EXCEPTIONFND", s1);
    }
  }

  public final ConnectionHolder getHandle()
  {
    return new ConnectionHolder(store.getManager());
  }

  /**
   * Sets only the static default manager; store keeps its own manager, which getHandle() reads.
   */
  public final void setHandle(ConnectionHolder connectionholder)
  {
    DappliRecord2.setDefaultManager(connectionholder.getSession());
  }

  /**
   * The copy shares store's manager and the current static prefix and reapplies both through the
   * constructor. Page name and parameter are copied explicitly on top of the cloned data id.
   */
  public final Object copy()
  {
    QueryWrapper copy = new QueryWrapper((KeyedRecord2)store.getDataId().clone(), store.getManager(), DappliRecord2.getSchemaPrefix());
    copy.setPgname(store.getPgName());
    copy.setParam(store.getParam());
    return copy;
  }

  private DappliRecord2 store;
}
