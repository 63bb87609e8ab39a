/*
 * Maps one row of the TACCES table, keyed by PRIMKEY and holding ACCKEY and URLNM, to an object
 * that can insert, read, update and delete that row over JDBC. Each database method first checks
 * L() and N(). When L() is false and N() is true, the method passes its own name to b(String,
 * Object[]) instead of running, and a(String, Object[]) dispatches those same names back to the
 * methods. Otherwise it resolves a connection through d(), prepares a statement into the inherited
 * field c, checks the non-null and length rules before binding, and requires exactly one affected
 * row. Setters raise per-column flags in dirtyFlags that partial updates read, and b(false) clears
 * them after each operation.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;

public final class AccessRecord5 extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {
    /**
     * Shared by every instance; when set, d() returns it ahead of each record's own connection.
     */
    private static com.ibm.ivj.eab.dab.m defaultConnection;
    /**
     * Shared by all instances and placed before "TACCES" in every statement; setSchemaPrefix keeps
     * it either empty or ending in a dot.
     */
    private static String schemaPrefix = "";
    private String accKey = null;
    private String urlName = null;
    /**
     * Holds the PRIMKEY value; the constructors never leave it null and setDataId rejects null, so
     * the statement code calls getPrimaryKey() without first checking the bean itself.
     */
    private PrimaryKeyBean2 dataId;
    /**
     * Built from dataId and this record, and setDataId hands it each new key bean. Being
     * transient, it comes back null after Java deserialization.
     */
    private transient com.ibm.ivj.eab.dab.h accessHelper;
    /**
     * Per-column change flags: index 0 is ACCKEY and index 1 is URLNM. setAccKey and setUrlName
     * raise them, b(false) clears them, and update() binds only the flagged columns.
     */
    boolean[] dirtyFlags = {false, false};
    /**
     * Data columns are listed as ACCKEY then URLNM, the same order as the dirtyFlags indexes that
     * update() and update(dataId) pass to tableMeta.a and tableMeta.b.
     */
    static com.ibm.ivj.eab.dab.q tableMeta = new com.ibm.ivj.eab.dab.q("TACCES",
            new String[] {"PRIMKEY"}, new String[] {"ACCKEY", "URLNM"},
            new String[] {"PRIMKEY"}, null);
    
    public AccessRecord5() {
        this(null, null);
    }
    
    public AccessRecord5(com.ibm.ivj.eab.dab.m connection) {
        this(null, connection);
    }
    
    /**
     * A null dataId is replaced with a fresh PrimaryKeyBean2 so that every instance has a key
     * bean; the helper is then built from whichever bean was kept.
     */
    public AccessRecord5(PrimaryKeyBean2 dataId, com.ibm.ivj.eab.dab.m connection) {
        super(connection);
        if(dataId == null)
            this.dataId = new PrimaryKeyBean2();
        else
            this.dataId = dataId;
        accessHelper = new com.ibm.ivj.eab.dab.h(this.dataId, this);
    }

    // Runs the operation named by methodName, e.g. one queued for later execution
    @Override
    public final void a(String methodName, Object[] paramArrayOfObject) 
            throws DAException {
        // Names are matched exactly, parentheses included; a name that matches none of the
        // branches does nothing.
        if(methodName.equals("retrieve()")) {
            retrieve();
            return;
        }
        if(methodName.equals("add()")) {
            insert();
            return;
        }
        if(methodName.equals("delete()")) {
            delete();
            return;
        }
        if(methodName.equals("updateAll()")) {
            AccessRecord5 localSlideRecord;
            // Same gate as the public methods: when L() is false and N() is true, the call is
            // passed to b under its own name and nothing reaches the database.
            if (!(localSlideRecord = this).L() && localSlideRecord.N())
              localSlideRecord.b("updateAll()", new Object[0]);
            else {
                // Unlike update(), this path writes every column regardless of dirtyFlags and
                // binds the key last for the WHERE clause.
                try {
              if (localSlideRecord.d() == null) {
                throw new DAException("NO_CONNECT_EXIST");
              }
              localSlideRecord.c = localSlideRecord.d().d().
                prepareStatement(new StringBuffer().append("UPDATE ").append(schemaPrefix).append("\"TACCES\" SET ").
                append("                   \"ACCKEY\" = ?, ").
                append("                   \"URLNM\" = ?").
                append("         WHERE ").
                append("             \"PRIMKEY\" = ? ").toString());
              // ACCKEY and PRIMKEY are bound with type code 1 (java.sql.Types.CHAR) and must be
              // non-null and at most 10 characters. URLNM uses type 12 (VARCHAR), may be null, and
              // allows up to 255 characters.
              if (localSlideRecord.accKey == null) {
                throw new DAException("COLUMN_NOT_NULLABLE", "acckey");
              }
              if (localSlideRecord.accKey.length() > 10) {
                throw new DAException("INVALID_LENGTH", "acckey");
              }
              localSlideRecord.c.setObject(1, localSlideRecord.accKey, 1);
              if (localSlideRecord.urlName == null)
                localSlideRecord.c.setNull(2, 12);
              else {
                if (localSlideRecord.urlName.length() > 255) {
                  throw new DAException("INVALID_LENGTH", "urlnm");
                }
                localSlideRecord.c.setObject(2, localSlideRecord.urlName, 12);
              }
              if (localSlideRecord.dataId.getPrimaryKey() == null) {
                throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
              }
              if (localSlideRecord.dataId.getPrimaryKey().length() > 10) {
                throw new DAException("INVALID_LENGTH", "primkey");
              }
              localSlideRecord.c.setObject(3, localSlideRecord.dataId.getPrimaryKey(), 1);

              int i;
              // Exactly one row must change: 0 means no row has this key, and more than 1 means
              // the key matched several rows.
              if ((i = localSlideRecord.c.executeUpdate()) == 0) {
                localSlideRecord.c.close();

                throw new DAException("METHOD_AFFCTD_NOROWS");
              }
              if (i > 1) {
                localSlideRecord.c.close();

                throw new DAException("METHOD_AFFCTD_MULTROWS");
              }

              localSlideRecord.c.close();
            }
                catch (SQLException e) {
              throw new DAException("ERROR_IN_METHOD", "updateAll() ", e);
            }
            finally {
              try {
                if (localSlideRecord.c != null)
                  localSlideRecord.c.close();
              }
              catch (SQLException e) {
                // swallowed, so a close failure cannot hide the error already leaving the try block
              }
              // c is reset so that a later call starts without a leftover statement, and a(false)
              // runs even while an exception is leaving the block.
              localSlideRecord.c = null;
              localSlideRecord.a(false);
            }
            // Reached only on success; it clears both column flags and calls dataId.b(false)
            // through this class's override.
            localSlideRecord.b(false);

            localSlideRecord.e.b("updateAll()", null);
            }
            return;
        }
        if(methodName.equals("update(dataId)")) {
            // Expects the new key bean at index 0; it is checked for null only after the
            // connection check.
            PrimaryKeyBean2 newDataId = (PrimaryKeyBean2)paramArrayOfObject[0];
            AccessRecord5 localSlideRecord;
            if(!(localSlideRecord = this).L() && localSlideRecord.N())
                localSlideRecord.b("update(dataId)", new Object[] {newDataId});
            else {
                try {
                if (localSlideRecord.d() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }
                if (newDataId == null) {
                    throw new DAException("CANT_SET_DATAID_NULL");
                }
                // When dataId.e() is true, both columns are flagged, so every column is written
                // along with the key change.
                if (localSlideRecord.dataId.e()) {
                    localSlideRecord.markAllDirty();
                }
                localSlideRecord.c = localSlideRecord.d().d().
                  prepareStatement(tableMeta.b(schemaPrefix, localSlideRecord.dirtyFlags));

                // Parameters go in this order: the new key first, then each flagged column, then
                // the current key last. With only ACCKEY flagged, the new key is 1, ACCKEY is 2
                // and the current key is 3; with both flagged, the current key lands at 4.
                int i = 1;
                
                if (newDataId.getPrimaryKey() == null) {
                  throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                }
                if (newDataId.getPrimaryKey().length() > 10) {
                  throw new DAException("INVALID_LENGTH", "primkey");
                }
                localSlideRecord.c.setObject(i++, newDataId.getPrimaryKey(), 1);

                if (localSlideRecord.dirtyFlags[0]) {
                  if (localSlideRecord.accKey == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "acckey");
                  }
                  if (localSlideRecord.accKey.length() > 10) {
                    throw new DAException("INVALID_LENGTH", "acckey");
                  }
                  localSlideRecord.c.setObject(i++, localSlideRecord.accKey, 1);
                }
                if (localSlideRecord.dirtyFlags[1]) {
                  if (localSlideRecord.urlName == null)
                    localSlideRecord.c.setNull(i++, 12);
                  else {
                    if (localSlideRecord.urlName.length() > 255) {
                      throw new DAException("INVALID_LENGTH", "urlnm");
                    }
                    localSlideRecord.c.setObject(i++, localSlideRecord.urlName, 12);
                  }
                }
                if (localSlideRecord.dataId.getPrimaryKey() == null) {
                  throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                }
                if (localSlideRecord.dataId.getPrimaryKey().length() > 10) {
                  throw new DAException("INVALID_LENGTH", "primkey");
                }
                // i is not incremented here because the current key is always the last parameter.
                localSlideRecord.c.setObject(i, localSlideRecord.dataId.getPrimaryKey(), 1);

                int j;
                if ((j = localSlideRecord.c.executeUpdate()) == 0)
                  throw new DAException("METHOD_AFFCTD_NOROWS");
                if (j > 1) {
                  throw new DAException("METHOD_AFFCTD_MULTROWS");
                }
                // Runs only after exactly one row changed, so the record switches to the new key
                // only when the database did.
                localSlideRecord.setDataId(newDataId);
                }
           
              catch (SQLException e) {
                throw new DAException("ERROR_IN_METHOD", "update(dataId) ", e);
              }
              finally
              {
                try
                {
                  if (localSlideRecord.c != null)
                    localSlideRecord.c.close();
                }
                catch (SQLException e)
                {
                  throw new DAException("ERROR_IN_METHOD", "update(dataId) ", e);
                }
                localSlideRecord.c = null;
                localSlideRecord.a(false);
              }
            localSlideRecord.b(false);

            localSlideRecord.e.b("update(dataId)", null);
            }
            return;
        }
        // update() is the last name checked and takes no parameters.
        if(methodName.equals("update()")) update();
    }
    
    /**
     * Sets ACCKEY without raising dirtyFlags[0] or calling b(true), which is how retrieve() loads
     * values without marking them for update. When f is set, the old and new values go to d.a
     * under the name "acckey".
     */
    final void storeAccKey(String paramString) {
        if(f) {
            String str = accKey;
            accKey = paramString;
            d.a("acckey", str, paramString);
            return;
        }
        accKey = paramString;
    }
    
    /**
     * Only calls the inherited version; every database method invokes it with false from its
     * finally block.
     */
    @Override
    protected final void a(boolean paramBoolean) {
        super.a(paramBoolean);
    }
    
    /**
     * Changes the key through updatePrimaryKey, whereas setDataIdKey calls setPrimaryKey on the
     * same bean.
     */
    final void setPrimKey(String paramString) {
        dataId.updatePrimaryKey(paramString);
    }
    
    /**
     * Same pattern as storeAccKey, applied to URLNM: no change flag is raised, and d.a is told of
     * the change only when f is set.
     */
    final void storeUrlName(String paramString) {
        if(f) {
            String str = urlName;
            urlName = paramString;
            d.a("urlnm", str, paramString);
            return;
        }
        urlName = paramString;
    }
    
    /**
     * Writes all three columns in one INSERT; PRIMKEY and ACCKEY are required and URLNM may be
     * null. Checked exceptions, including DAException, leave through rethrowUnchecked, since the
     * method declares none.
     */
    public final void insert() {
        try {
            AccessRecord5 localSlideRecord;
            if(!(localSlideRecord = this).L() && localSlideRecord.N())
                localSlideRecord.b("add()", new Object[0]);
            else {
                try {
                    if (localSlideRecord.d() == null) {
                        throw new DAException("NO_CONNECT_EXIST");
                    }
                    localSlideRecord.c = localSlideRecord.d().d().
                      prepareStatement(new StringBuffer().append("INSERT INTO ").append(schemaPrefix).append("\"TACCES\" (").
                      append("                   \"PRIMKEY\",").
                      append("                   \"ACCKEY\",").
                      append("                   \"URLNM\" )").
                      append("           VALUES (?,").
                      append("                   ?,").
                      append("                   ?) ").toString());
                    // The checks run after the statement is prepared, so a failing check still
                    // leaves c to be closed in the finally block.
                    if (localSlideRecord.dataId.getPrimaryKey() == null) {
                      throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                    }
                    if (localSlideRecord.dataId.getPrimaryKey().length() > 10) {
                      throw new DAException("INVALID_LENGTH", "primkey");
                    }
                    localSlideRecord.c.setObject(1, localSlideRecord.dataId.getPrimaryKey(), 1);

                    if (localSlideRecord.accKey == null) {
                      throw new DAException("COLUMN_NOT_NULLABLE", "acckey");
                    }
                    if (localSlideRecord.accKey.length() > 10) {
                      throw new DAException("INVALID_LENGTH", "acckey");
                    }
                    localSlideRecord.c.setObject(2, localSlideRecord.accKey, 1);
                    if (localSlideRecord.urlName == null)
                      localSlideRecord.c.setNull(3, 12);
                    else {
                      if (localSlideRecord.urlName.length() > 255) {
                        throw new DAException("INVALID_LENGTH", "urlnm");
                      }
                      localSlideRecord.c.setObject(3, localSlideRecord.urlName, 12);
                    }
                    int i;
                    if ((i = localSlideRecord.c.executeUpdate()) == 0) {
                      localSlideRecord.c.close();

                      throw new DAException("METHOD_AFFCTD_NOROWS");
                    }
                    if (i > 1) {
                      localSlideRecord.c.close();

                      throw new DAException("METHOD_AFFCTD_MULTROWS");
                    }

                    localSlideRecord.c.close();
                  }
                    catch (SQLException e) {
                  throw new DAException("ERROR_IN_METHOD", "add() ", e);
                }
                finally {
                  try {
                    if (localSlideRecord.c != null)
                      localSlideRecord.c.close();
                  }
                  catch (SQLException e) {
                    // swallowed, so a close failure cannot hide the error already leaving the try block
                  }
                  localSlideRecord.c = null;
                  localSlideRecord.a(false);
                }
                localSlideRecord.b(false);
                // Success is reported to e.b as "add()", the name a(String, Object[]) uses for
                // insert, not as "insert()".
                localSlideRecord.e.b("add()", null);
            }
        }
        catch(Throwable t) {
            // The throw keyword tells the compiler that this path ends; rethrowUnchecked itself
            // throws, so no value is ever returned.
            throw rethrowUnchecked(t);
        }
    }
    
    /**
     * The copy shares the connection from M(), gets a cloned key bean and the same two strings.
     * Its dirtyFlags start fresh as {false, false} instead of copying this record's flags.
     */
    public final Object clone() {
        AccessRecord5 localSlideRecord;
        (localSlideRecord = new AccessRecord5(
                (PrimaryKeyBean2)dataId.clone(), M())).accKey = accKey;
        localSlideRecord.urlName = urlName;
        return localSlideRecord;
    }
    
    /**
     * Removes the row matching the current key; no other columns are bound, and the in-memory
     * fields are left as they were.
     */
    public final void delete() {
        try {
            AccessRecord5 localSlideRecord;
            if(!(localSlideRecord = this).L() && localSlideRecord.N())
                localSlideRecord.b("delete()", new Object[0]);
            else {
                try {
                    if (localSlideRecord.d() == null) {
                        throw new DAException("NO_CONNECT_EXIST");
                    }
                    localSlideRecord.c = localSlideRecord.d().d().
                      prepareStatement(new StringBuffer().append("DELETE FROM ").append(schemaPrefix).append("\"TACCES\" WHERE ").
                      append("             \"PRIMKEY\" = ? ").toString());
                    if (localSlideRecord.dataId.getPrimaryKey() == null) {
                      throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                    }
                    if (localSlideRecord.dataId.getPrimaryKey().length() > 10) {
                      throw new DAException("INVALID_LENGTH", "primkey");
                    }
                    localSlideRecord.c.setObject(1, localSlideRecord.dataId.getPrimaryKey(), 1);
                    int i;
                    if ((i = localSlideRecord.c.executeUpdate()) == 0) {
                      localSlideRecord.c.close();

                      throw new DAException("METHOD_AFFCTD_NOROWS");
                    }
                    if (i > 1) {
                      localSlideRecord.c.close();

                      throw new DAException("METHOD_AFFCTD_MULTROWS");
                    }

                    localSlideRecord.c.close();
                  }
                    catch (SQLException e) {
                  throw new DAException("ERROR_IN_METHOD", "delete() ", e);
                }
                finally {
                  try {
                    if (localSlideRecord.c != null)
                      localSlideRecord.c.close();
                  }
                  catch (SQLException e) {
                    // swallowed, so a close failure cannot hide the error already leaving the try block
                  }
                  localSlideRecord.c = null;
                  localSlideRecord.a(false);
                }
                localSlideRecord.b(false);
                localSlideRecord.e.b("delete()", null);
            }
        }
        catch(Throwable t) {
            throw rethrowUnchecked(t);
        }
    }
    
    /**
     * Two records are equal when their key beans are equal and both strings match, with null equal
     * only to null. The != test first accepts identical references, including both null, before
     * the null and equals checks run.
     */
    @Override
    public final boolean equals(Object paramObject) {
        if(!(paramObject instanceof AccessRecord5)) return false;
        AccessRecord5 localSlideRecord = (AccessRecord5)paramObject;
        if(!dataId.equals(localSlideRecord.dataId)) return false;
        if(accKey != localSlideRecord.accKey) {
            if((accKey == null) || (localSlideRecord.accKey == null)) return false;
            if(!accKey.equals(localSlideRecord.accKey)) return false;
        }
        if(urlName != localSlideRecord.urlName) {
            if((urlName == null) || (localSlideRecord.urlName == null)) return false;
            if(!urlName.equals(localSlideRecord.urlName)) return false;
        }
        return true;
    }
    
    public final String getAccKey() {
        return accKey;
    }
    
    /**
     * Picks a connection in order: the static default, then this record's M(), then m.c(). For
     * example, once setDefaultConnection has been given a connection, every instance uses it, even
     * one built with its own connection.
     */
    public final com.ibm.ivj.eab.dab.m d() {
        if(defaultConnection != null) return defaultConnection;
        if(M() != null) return M();
        return com.ibm.ivj.eab.dab.m.c();
    }
    
    public final PrimaryKeyBean2 getDataId() {
        return dataId;
    }
    
    public static com.ibm.ivj.eab.dab.m getDefaultConnection() {
        return defaultConnection;
    }
    
    /**
     * Returns the same dataId bean as getDataId, typed as com.ibm.ivj.eab.dab.s.
     */
    public final com.ibm.ivj.eab.dab.s k() {
        return dataId;
    }
    
    public final String getPrimKey() {
        return dataId.getPrimaryKey();
    }
    
    public static String getSchemaPrefix() {
        return schemaPrefix;
    }
    
    public final String getUrlName() {
        return urlName;
    }
    
    public final boolean o() {
        return true;
    }
    
    /**
     * True when super.p() or dataId.e() is true; update() refuses with NO_CHANGES_MADE when this
     * is false.
     */
    @Override
    public final boolean p() {
        if((super.p()) || (dataId.e())) return true;
        return false;
    }
    
    /**
     * Reads ACCKEY and URLNM for the current key and stores them through storeAccKey and
     * storeUrlName, so loading does not raise the dirty flags. Only the first row is read, and
     * finding no row gives METHOD_NO_RESULTS.
     */
    public final void retrieve() {
        try {
            AccessRecord5 localSlideRecord;
            if(!(localSlideRecord = this).L() && localSlideRecord.N())
                localSlideRecord.b("retrieve()", new Object[0]);
            else {
                try {
                    if (localSlideRecord.d() == null) {
                        throw new DAException("NO_CONNECT_EXIST");
                    }
                    localSlideRecord.c = localSlideRecord.d().d().
                      prepareStatement(new StringBuffer().
                      append("SELECT              \"ACCKEY\",             \"URLNM\"         FROM ").append(schemaPrefix).append("\"TACCES\" WHERE ").
                      append("             \"PRIMKEY\" = ? ").toString());
                    if (localSlideRecord.dataId.getPrimaryKey() == null) {
                      throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                    }
                    if (localSlideRecord.dataId.getPrimaryKey().length() > 10) {
                      throw new DAException("INVALID_LENGTH", "primkey");
                    }
                    localSlideRecord.c.setObject(1, localSlideRecord.dataId.getPrimaryKey(), 1);
                    ResultSet localResultSet;
                    if (!(localResultSet = localSlideRecord.c.executeQuery()).next())
                    {
                      localSlideRecord.c.close();

                      throw new DAException("METHOD_NO_RESULTS");
                    }
                    localSlideRecord.storeAccKey(localResultSet.getString(1));
                    if (localResultSet.wasNull()) {
                      localSlideRecord.storeAccKey((String)null);
                    }
                    localSlideRecord.storeUrlName(localResultSet.getString(2));
                    if (localResultSet.wasNull()) {
                        localSlideRecord.storeUrlName(null);
                    }
                    localSlideRecord.c.close();
                }
              catch (SQLException e) {
                throw new DAException("ERROR_IN_METHOD", "retrieve() ", e);
              }
              finally {
                try {
                  if (localSlideRecord.c != null)
                    localSlideRecord.c.close();
                }
                catch (SQLException e) {
                  // swallowed, so a close failure cannot hide the error already leaving the try block
                }
                localSlideRecord.c = null;
                localSlideRecord.a(false);
              }
              localSlideRecord.b(false);

              // Unlike the other operations, success here is reported through e.a rather than e.b.
              localSlideRecord.e.a("retrieve()", null);
            }
        }
        catch(Throwable t) {
            throw rethrowUnchecked(t);
        }
    }
    
    /**
     * Unlike storeAccKey, this raises dirtyFlags[0] and calls b(true) before reporting the change
     * to d.a, so the next update() writes ACCKEY. Passing true to b leaves the flags untouched.
     */
    public final void setAccKey(String paramString) {
        String str = accKey;
        dirtyFlags[0] = true;
        accKey = paramString;
        b(true);
        d.a("acckey", str, paramString);
    }
    
    private void markAllDirty() {
        for(int i = 0; i < dirtyFlags.length; i++) dirtyFlags[i] = true;
    }
    
    /**
     * Null is refused with CANT_SET_DATAID_NULL. Order matters: the field is swapped before
     * accessHelper is told, then b(true) runs and every flag in the new bean's dirtyFlags is
     * raised. The two change reports carry the old bean and the old key value.
     */
    private void setDataId(PrimaryKeyBean2 paramKeyBean) throws DAException {
        if(paramKeyBean == null) throw new DAException("CANT_SET_DATAID_NULL");
        PrimaryKeyBean2 oldKey = dataId;
        dataId = paramKeyBean;
        accessHelper.a(dataId);
        b(true);
        for(int i = 0; i < dataId.dirtyFlags.length; i++) dataId.dirtyFlags[i] = true;
        a("dataId", oldKey, paramKeyBean);
        a("primkey", oldKey.getPrimaryKey(), paramKeyBean.getPrimaryKey());
    }
    
    public static void setDefaultConnection(com.ibm.ivj.eab.dab.m paramDatabaseConnection) {
        defaultConnection = paramDatabaseConnection;
    }
    
    /**
     * With false, clears the key bean through dataId.b(false) and clears both column flags before
     * the inherited call. With true, it only calls the inherited version, so raising the flags
     * stays with the setters.
     */
    public final void b(boolean paramBoolean) {
        if(!paramBoolean) {
            dataId.b(false);
            for(int i = 0; i < dirtyFlags.length; i++) dirtyFlags[i] = false;
        }
        super.b(paramBoolean);
    }
    
    public final void setDataIdKey(String paramString) {
        dataId.setPrimaryKey(paramString);
    }
    
    /**
     * Null becomes empty; an empty value or one ending in a dot is kept; anything else gets a dot
     * appended. For example, "APP" becomes "APP.", which gives APP."TACCES" in the SQL, while
     * "APP." stays as is.
     */
    public static void setSchemaPrefix(String paramString) {
        if(paramString == null) {
            schemaPrefix = "";
            return;
        }
        if((paramString.equals("")) || (paramString.endsWith(".")))
            schemaPrefix = paramString;
        else schemaPrefix = new StringBuffer().append(paramString).append(".").toString();
    }
    
    /**
     * Same as setAccKey for URLNM: it raises dirtyFlags[1] so that the next update() binds the
     * column.
     */
    public final void setUrlName(String paramString) {
        String str = urlName;
        dirtyFlags[1] = true;
        urlName = paramString;
        b(true);
        d.a("urlnm", str, paramString);
    }
    
    /**
     * Joins the key, ACCKEY and URLNM with dots; a null value prints as the text null, so key K1,
     * ACCKEY A1 and no URL give "K1.A1.null".
     */
    @Override
    public final String toString() {
        String str = ".";
        AccessRecord5 localSlideRecord;
        return new StringBuffer().append((localSlideRecord = this).dataId.getPrimaryKey()).append(str).append(
                localSlideRecord.accKey).append(str).append(
                localSlideRecord.urlName).toString();
    }
    
    /**
     * Writes only the flagged columns, keyed by the current PRIMKEY, through a statement that
     * tableMeta.a builds from dirtyFlags.
     */
    public final void update() {
        try {
            AccessRecord5 localSlideRecord;
            // Unlike the other gated calls, this passes null rather than an empty array to b.
            if(!(localSlideRecord = this).L() && localSlideRecord.N())
                localSlideRecord.b("update()", null);
            else {
                try {
                    if (localSlideRecord.d() == null) {
                        throw new DAException("NO_CONNECT_EXIST");
                    }
                    if (!localSlideRecord.p()) {
                      throw new DAException("NO_CHANGES_MADE");
                    }
                    if (localSlideRecord.dataId.e()) {
                        localSlideRecord.markAllDirty();
                    }
                    localSlideRecord.c = localSlideRecord.d().d().
                      prepareStatement(tableMeta.a(schemaPrefix, localSlideRecord.dirtyFlags));

                    // Parameter numbering follows the flags. With only URLNM flagged, URLNM is 1
                    // and the key is 2; with both flagged, ACCKEY is 1, URLNM is 2 and the key is
                    // 3.
                    int i = 1;
                    if (localSlideRecord.dirtyFlags[0]) {
                      if (localSlideRecord.accKey == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "acckey");
                      }
                      if (localSlideRecord.accKey.length() > 10) {
                        throw new DAException("INVALID_LENGTH", "acckey");
                      }
                      localSlideRecord.c.setObject(i++, localSlideRecord.accKey, 1);
                    }
                    if (localSlideRecord.dirtyFlags[1]) {
                      if (localSlideRecord.urlName == null)
                          localSlideRecord.c.setNull(i++, 12);
                      else {
                        if (localSlideRecord.urlName.length() > 255) {
                          throw new DAException("INVALID_LENGTH", "urlnm");
                        }
                        localSlideRecord.c.setObject(i++, localSlideRecord.urlName, 12);
                      }
                    }
                    if (localSlideRecord.dataId.getPrimaryKey() == null) {
                      throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                    }
                    if (localSlideRecord.dataId.getPrimaryKey().length() > 10) {
                      throw new DAException("INVALID_LENGTH", "primkey");
                    }
                    localSlideRecord.c.setObject(i, localSlideRecord.dataId.getPrimaryKey(), 1);

                    int j;
                    if ((j = localSlideRecord.c.executeUpdate()) == 0)
                      throw new DAException("METHOD_AFFCTD_NOROWS");
                    if (j > 1) {
                      throw new DAException("METHOD_AFFCTD_MULTROWS");
                    }
                    }
                    catch (SQLException e)
                    {
                      throw new DAException("ERROR_IN_METHOD", "update() ", e);
                    }
                    finally
                    {
                      try
                      {
                        if (localSlideRecord.c != null)
                          localSlideRecord.c.close();
                      }
                      catch (SQLException e)
                      {
                        throw new DAException("ERROR_IN_METHOD", "update() ", e);
                      }
                      localSlideRecord.c = null;
                      localSlideRecord.a(false);
                    }
                  localSlideRecord.b(false);

                  localSlideRecord.e.b("update()", null);
            }
        }
        catch(Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
