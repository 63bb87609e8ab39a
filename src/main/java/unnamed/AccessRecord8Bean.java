/*
 * Wraps an AccessRecord8 record in bean-style getters and setters and turns any failure from its
 * add, update, retrieve or delete call into a DataAccessException. The public no-argument and
 * connection constructors create the record themselves and set the static schema prefix on
 * AccessRecord8, and the connection constructor also sets the static default connection. The
 * constructor taking an existing record changes neither. copy builds a new bean from a cloned key
 * and the same connection, then copies the two remaining fields across.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

public final class AccessRecord8Bean extends DatabaseAdapter3
        implements SettingsAccessor
  {
    private AccessRecord8 handle;

    public AccessRecord8Bean()
      {
        super();
        handle = new AccessRecord8();
        AccessRecord8.setSchemaPrefix(Util.current.getConnectionManager());
      }

    /**
     * Wraps a record built elsewhere and leaves the static schema prefix and default connection as
     * earlier code set them.
     */
    public AccessRecord8Bean(AccessRecord8 accessrecord)
      {
        super();
        handle = accessrecord;
      }

    /**
     * Used by copy; building a bean this way also resets the static default connection to the
     * given one.
     */
    private AccessRecord8Bean(KeyState primarykeyitem, com.ibm.ivj.eab.dab.m databaseconnection)
      {
        super();
        handle = new AccessRecord8(primarykeyitem, databaseconnection);
        AccessRecord8.setDefaultConnection(databaseconnection);
        AccessRecord8.setSchemaPrefix(Util.current.getConnectionManager());
      }

    public AccessRecord8Bean(com.ibm.ivj.eab.dab.m databaseconnection, String s)
      {
        super();
        handle = new AccessRecord8(databaseconnection);
        AccessRecord8.setDefaultConnection(databaseconnection);
        // A null prefix falls back to the prefix from the current connection manager.
        if (s == null)
          {
            AccessRecord8.setSchemaPrefix(Util.current.getConnectionManager());
          }
        else
          {
            AccessRecord8.setSchemaPrefix(s);
          }
      }

    public final String getAccKey()
      {
        return handle.getAccKey();
      }

    public final String getPrimKey()
      {
        return handle.getPrimKey();
      }

    public final String getUrlName()
      {
        return handle.getUrlName();
      }

    public final void setAccKey(String s)
      {
        handle.setAccKey(s);
      }

    /**
     * The key is written through setDataIdValue, while getPrimKey reads it back through the
     * record's getPrimKey.
     */
    public final void setPrimKey(String s)
      {
        handle.setDataIdValue(s);
      }

    public final void setUrlName(String s)
      {
        handle.setUrlName(s);
      }

    public final void add()
      {
        try
          {
            handle.add();
          }
        catch (Exception ex)
          {
            // Matching on the exact class name means a subclass of DAException takes the second
            // branch, and then only its class name is passed on.
            String s = ex.getClass().getName();
            if (s.equals("com.ibm.ivj.eab.dataaccess.DAException"))
              {
                throw new DataAccessException((DAException) ex);
              }
            else
              {
                throw new DataAccessException("EXCEPTIONFND", s);
              }
          }
      }

    public final void update()
      {
        try
          {
            handle.update();
          }
        catch (Exception ex)
          {
            String s = ex.getClass().getName();
            if (s.equals("com.ibm.ivj.eab.dataaccess.DAException"))
              {
                throw new DataAccessException((DAException) ex);
              }
            else
              {
                throw new DataAccessException("EXCEPTIONFND", s);
              }
          }
      }

    public final void retrieve()
      {
        try
          {
            handle.retrieve();
          }
        catch (Exception ex)
          {
            String s = ex.getClass().getName();
            if (s.equals("com.ibm.ivj.eab.dataaccess.DAException"))
              {
                throw new DataAccessException((DAException) ex);
              }
            else
              {
                throw new DataAccessException("EXCEPTIONFND", s);
              }
          }
      }

    public final void delete()
      {
        try
          {
            handle.delete();
          }
        catch (Exception ex)
          {
            String s = ex.getClass().getName();
            if (s.equals("com.ibm.ivj.eab.dataaccess.DAException"))
              {
                throw new DataAccessException((DAException) ex);
              }
            else
              {
                throw new DataAccessException("EXCEPTIONFND", s);
              }
          }
      }

    public final boolean isModified()
      {
        return handle.p();
      }

    public final ConnectionHolder getConnection()
      {
        // Each call returns a new ConnectionHolder around the record's current connection.
        return new ConnectionHolder(handle.getConnection());
      }

    public final void setDefaultConnection(ConnectionHolder connectionholder)
      {
        AccessRecord8.setDefaultConnection(connectionholder.getSession());
      }

    public final Object copy()
      {
        // Only the access key and URL name are copied by hand because the key travels in the
        // cloned KeyState.
        AccessRecord8Bean accessrecord8bean = new AccessRecord8Bean((KeyState) handle.getDataId().clone(), handle.getConnection());
        accessrecord8bean.setAccKey(handle.getAccKey());
        accessrecord8bean.setUrlName(handle.getUrlName());
        return accessrecord8bean;
      }
  }
