/*
 * Holds one DOCURL row as a key kept in a PrimkeyHolder plus a url string, and reads, inserts,
 * updates and deletes that row through JDBC prepared statements on the connection picked by
 * getActiveConnection. Each persistence method first passes its work to b when L() is false and
 * N() is true. Otherwise it checks the key and url against their null and length limits and runs
 * one statement. A write must affect exactly one row, and a fetch needs at least one result row;
 * the statement is closed in a finally block. setUrl and setDataId raise change flags, update()
 * writes only the flagged column, and b(false) clears the flags after each successful call. The
 * schema prefix and default connection are static, so setting them affects every instance.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Data bean that represents a single row in the table 'DOCURL'.
**/
final public class DocUrl5 extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {
  /**
   * When set, getActiveConnection returns this ahead of any per-bean connection, so one call to
   * setDefaultConnection redirects every instance.
   */
  private static com.ibm.ivj.eab.dab.m defaultConnection;
  /**
   * Prepended as-is to the quoted table name in every statement. It is empty by default, so the
   * table is used unqualified; setSchemaPrefix makes sure a non-empty value ends with a dot.
   */
  private static String schemaPrefix = "";
  private PrimkeyHolder dataId;
  /**
   * Transient, so it is not written when the bean is serialized; setDataId rebinds it to each new
   * PrimkeyHolder.
   */
  private transient com.ibm.ivj.eab.dab.h dataHelper;
  private String url = null;
  /**
   * One flag per non-key column, here only URLSTR. setUrl raises it, markAllChanged raises all of
   * them and b(false) clears them. update() and update(dataId) bind the url only while the flag is
   * raised.
   */
  private boolean[] changedFlags = {false};
  /**
   * Built from table DOCURL, key PRIMKEY and column URLSTR. Its a and b methods take the schema
   * prefix and changedFlags and return the SQL that update() and update(dataId) prepare.
   */
  private static com.ibm.ivj.eab.dab.q docUrlMapping = new com.ibm.ivj.eab.dab.q("DOCURL", new String[]{"PRIMKEY"}, new String[]{"URLSTR"}, new String[]{"PRIMKEY"}, null);
  public DocUrl5() {
    this(null, null);
  }
  public DocUrl5(com.ibm.ivj.eab.dab.m connection) {
    this(null, connection);
  }
  /**
   * A supplied holder is kept as-is rather than copied, so setPrimkey on this bean also changes
   * the caller's holder; clone passes a cloned holder to avoid that sharing.
   */
  public DocUrl5(PrimkeyHolder newData, com.ibm.ivj.eab.dab.m connection) {
    super(connection);

    if (newData == null)
      dataId = new PrimkeyHolder();
    else
      dataId = newData;

    // We set up property forwarders...
    dataHelper = new com.ibm.ivj.eab.dab.h(dataId, this);
  }
  /**
   * Dispatches on the exact command string. These are the same names each method passes to b when
   * it defers, and an unknown string does nothing. The updateAll() and update(dataId) logic exists
   * only inside this method.
   */
  public final void a(String command, Object[] args) throws DAException {
    PrimkeyHolder newData;
    if (command.equals("retrieve()")) {
fetch();
    } else if (command.equals("add()")) {
insert();
    } else if (command.equals("delete()")) {
delete();
    } else if (command.equals("updateAll()")) {

    if (!L() && N()) {
      b("updateAll()", new Object[0]);
      return;
    }
    try {
      if (getActiveConnection() == null) {
        throw new DAException("NO_CONNECT_EXIST");
      }

      // Unlike update(), this path always writes the url whatever changedFlags holds. With prefix
      // "APP." the statement targets APP."DOCURL".
      c = getActiveConnection().d().prepareStatement("UPDATE " + schemaPrefix + "\"DOCURL\" SET " + "                   \"URLSTR\" = ?" + "         WHERE " + "             \"PRIMKEY\" = ? ");
      if (url == null) {
        throw new DAException("COLUMN_NOT_NULLABLE", "urlstr");
      }
      // The url must be non-null and at most 255 characters, so a 256-character value throws
      // INVALID_LENGTH before executeUpdate runs.
      if (url.length() > 255) {
        throw new DAException("INVALID_LENGTH","urlstr");
      }
      c.setObject(1, url, java.sql.Types.VARCHAR);

      // THE FOLLOWING CHECK BELONGS TO THE "UPDATE CODE" BUT WILL ENSURE PRIMARY KEY FIELD...
      // DOES NOT HAVE A NULL VALUE, AND IS SIZED CORRECTLY (java primitives cant be null)...

      if (dataId.getPrimkey() == null) {
        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
      }
      if (dataId.getPrimkey().length() > 10) {
        throw new DAException("INVALID_LENGTH","primkey");
      }
      c.setObject(2, dataId.getPrimkey(), java.sql.Types.CHAR);
      int numrows;
      // Zero rows means no row has this key, and more than one means the WHERE clause matched
      // several rows. Both throw after closing the statement, and the flags stay raised because
      // b(false) is skipped.
      if ((numrows = c.executeUpdate()) == 0) {
        c.close();
        throw new DAException("METHOD_AFFCTD_NOROWS");
      }
      if (numrows > 1) {
        c.close();
        throw new DAException("METHOD_AFFCTD_MULTROWS");
      }
      c.close();
    } catch (SQLException se) {
      throw new DAException("ERROR_IN_METHOD", "updateAll() ", se);
    } finally {
      // Closing a statement that is already closed has no effect under JDBC. super.a(false) runs
      // on success and on failure alike.
      DatabaseAccess2.closeQuietly(c, null);
      c = null;
      super.a(false);
    }

      // Reached only on success: b(false) clears the url flag and the key holder's flags, and then
      // e.b is called with the command name.
      b(false);
      e.b("updateAll()", null);
    } else if (command.equals("update(dataId)")) {
      // args[0] must be a PrimkeyHolder; the bean takes it as its key once the update succeeds.
      newData = (PrimkeyHolder) args[0];

    if (!L() && N()) {
      b("update(dataId)", new Object[] {newData});
      return;
    }
    try {
      if (getActiveConnection() == null) {
        throw new DAException("NO_CONNECT_EXIST");
      }

      if (newData == null) {
       throw new DAException("CANT_SET_DATAID_NULL");
      }

      // When dataId.e() is true, every column flag is raised so the url is bound along with the
      // keys.
      if (dataId.e()) {
        markAllChanged();
      }

      c = getActiveConnection().d().prepareStatement(docUrlMapping.b(schemaPrefix, changedFlags));
      int index = 1;
      if (newData.getPrimkey() == null) {
        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
      }
      if (newData.getPrimkey().length() > 10) {
        throw new DAException("INVALID_LENGTH","primkey");
      }

      // Binding order is new key, then url if flagged, then current key last. index counts up so
      // the positions line up with the SQL from docUrlMapping.b.
      c.setObject(index++, newData.getPrimkey(), java.sql.Types.CHAR);

      if (changedFlags[0]) {
        if (url == null) {
          throw new DAException("COLUMN_NOT_NULLABLE", "urlstr");
        }
        if (url.length() > 255) {
          throw new DAException("INVALID_LENGTH","urlstr");
        }
        c.setObject(index++, url, java.sql.Types.VARCHAR);
      }

      // THE FOLLOWING CHECK BELONGS TO THE "UPDATE CODE" BUT WILL ENSURE PRIMARY KEY FIELD...
      // DOES NOT HAVE A NULL VALUE, AND IS SIZED CORRECTLY (java primitives cant be null)...

      if (dataId.getPrimkey() == null) {
        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
      }
      if (dataId.getPrimkey().length() > 10) {
        throw new DAException("INVALID_LENGTH","primkey");
      }
      c.setObject(index++, dataId.getPrimkey(), java.sql.Types.CHAR);
      int numrows;
      if ((numrows = c.executeUpdate()) == 0) {
        throw new DAException("METHOD_AFFCTD_NOROWS");
      }
      if (numrows > 1) {
        throw new DAException("METHOD_AFFCTD_MULTROWS");
      }
      // The bean adopts newData only after exactly one row changed. setDataId raises flags that
      // b(false) below clears again.
      setDataId(newData);
    } catch (SQLException se) {
      throw new DAException("ERROR_IN_METHOD", "update(dataId) ", se);
    } finally {
      // the statement is not prepared yet when a check fails early
      if (c != null) {
        try {
          c.close();
        } catch (SQLException se) {
          throw new DAException("ERROR_IN_METHOD", "update(dataId) ", se);
        }
      }
      c = null;
      super.a(false);
    }

      b(false);
      e.b("update(dataId)", null);
    } else if (command.equals("update()")) {
update();
    }
  }
  protected final void a(boolean busyValue) {
    super.a(busyValue);
  }
  /**
   * Sets the url without raising changedFlags or calling b(true), so a fetched value does not
   * count as an edit. d.a is called only when f is true.
   */
  private void setUrlInternal(String newValue) {
    if (f) {
      String oldValue = url;
      url = newValue;
      d.a("urlstr", oldValue, url);
    } else {
      url = newValue;
    }
  }
  public final void insert() {
    // Because insert declares no checked exceptions, the outer try hands any DAException to
    // sneakyThrow, which rethrows the same object.
    try {
    if (!L() && N()) {
      b("add()", new Object[0]);
      return;
    }
    try {
      if (getActiveConnection() == null) {
        throw new DAException("NO_CONNECT_EXIST");
      }

      c = getActiveConnection().d().prepareStatement("INSERT INTO " + schemaPrefix + "\"DOCURL\" (" + "                   \"PRIMKEY\"," + "                   \"URLSTR\" )" + "           VALUES (?," + "                   ?) ");
      if (dataId.getPrimkey() == null) {
        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
      }
      if (dataId.getPrimkey().length() > 10) {
        throw new DAException("INVALID_LENGTH","primkey");
      }
      c.setObject(1, dataId.getPrimkey(), java.sql.Types.CHAR);
      if (url == null) {
        throw new DAException("COLUMN_NOT_NULLABLE", "urlstr");
      }
      if (url.length() > 255) {
        throw new DAException("INVALID_LENGTH","urlstr");
      }
      c.setObject(2, url, java.sql.Types.VARCHAR);
      int numrows;
      if ((numrows = c.executeUpdate()) == 0) {
        c.close();
        throw new DAException("METHOD_AFFCTD_NOROWS");
      }
      if (numrows > 1) {
        c.close();
        throw new DAException("METHOD_AFFCTD_MULTROWS");
      }
      c.close();
    } catch (SQLException se) {
      throw new DAException("ERROR_IN_METHOD", "add() ", se);
    } finally {
      DatabaseAccess2.closeQuietly(c, null);
      c = null;
      super.a(false);
    }

      b(false);
      e.b("add()", null);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }
  /**
   * The copy gets a cloned key holder, the same connection from M() and the same url reference.
   * Its changedFlags start all false whatever this bean's flags are.
   */
  public final Object clone() {
    DocUrl5 copy;
    copy = new DocUrl5((PrimkeyHolder) dataId.clone(), M());
    copy.url = url;
    return copy;
  }
  public final void delete() {
    try {
    if (!L() && N()) {
      b("delete()", new Object[0]);
      return;
    }
    try {
      if (getActiveConnection() == null) {
        throw new DAException("NO_CONNECT_EXIST");
      }

      c = getActiveConnection().d().prepareStatement("DELETE FROM " + schemaPrefix + "\"DOCURL\" WHERE " + "             \"PRIMKEY\" = ? ");
      if (dataId.getPrimkey() == null) {
        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
      }
      if (dataId.getPrimkey().length() > 10) {
        throw new DAException("INVALID_LENGTH","primkey");
      }
      c.setObject(1, dataId.getPrimkey(), java.sql.Types.CHAR);
      int numrows;
      if ((numrows = c.executeUpdate()) == 0) {
        c.close();
        throw new DAException("METHOD_AFFCTD_NOROWS");
      }
      if (numrows > 1) {
        c.close();
        throw new DAException("METHOD_AFFCTD_MULTROWS");
      }
      c.close();
    } catch (SQLException se) {
      throw new DAException("ERROR_IN_METHOD", "delete() ", se);
    } finally {
      DatabaseAccess2.closeQuietly(c, null);
      c = null;
      super.a(false);
    }

      b(false);
      e.b("delete()", null);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }
  /**
   * Two beans are equal when their key holders are equal and their urls are both null or equal
   * strings; flags and connections are ignored.
   */
  public final boolean equals(Object obj) {
    if (!(obj instanceof DocUrl5))  {
      return false;
    }
    DocUrl5 bean = (DocUrl5) obj;
    if (!dataId.equals(bean.dataId)) {
      return false;
    }
    if (url != bean.url) {
      if (url == null || bean.url == null) {
        return false;
      }
      if (!url.equals(bean.url)) {
        return false;
      }
    }
    return true;
  }
  /**
   * Lookup order matters: the static default beats the bean's own M() connection, which beats
   * m.c().
   */
  public final com.ibm.ivj.eab.dab.m getActiveConnection() {

// check for static default
if (defaultConnection != null) return defaultConnection;

// try to get parent's connection
if (M() != null)   return M();

// return default connection
return com.ibm.ivj.eab.dab.m.c();
  }
  /**
   * This method returns the 'data id' property, which corresponds to the data
   * in the database.
   *
   * @return 
PrimkeyHolder The data id (type PrimkeyHolder) of this bean.
  **/
  public final PrimkeyHolder getDataId() {

          return dataId;
      }
  public final com.ibm.ivj.eab.dab.s k() {

          return dataId;
      }
  /**
   * Returns the primkey property. This property is non-null.
   *
   * @return <code>String</code>
  **/
  public final String getPrimkey() {
    return dataId.getPrimkey();
  }
  /**
   * Returns the schema prefix for this class.
   *
   * @return The schema prefix (String) for this bean class.
  **/
  public static String getSchemaPrefix() {
    return schemaPrefix;
  }
  /**
   * Returns the urlstr property. This property is non-null.
   *
   * @return <code>String</code>
  **/
  public final String getUrl() {
    return url;
  }
  public final boolean o() {
    return true;
  }
  /**
   * update() refuses to run unless this is true.
   */
  public final boolean p() {
    return super.p() || dataId.e();
  }
  public final void fetch() {
    try {
    if (!L() && N()) {
      b("retrieve()", new Object[0]);
      return;
    }
    try {
      if (getActiveConnection() == null) {
        throw new DAException("NO_CONNECT_EXIST");
      }

      c = getActiveConnection().d().prepareStatement("SELECT              \"URLSTR\"         FROM " + schemaPrefix + "\"DOCURL\" WHERE " + "             \"PRIMKEY\" = ? ");
      if (dataId.getPrimkey() == null) {
        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
      }
      if (dataId.getPrimkey().length() > 10) {
        throw new DAException("INVALID_LENGTH","primkey");
      }
      c.setObject(1, dataId.getPrimkey(), java.sql.Types.CHAR);
      ResultSet cursor;
      // When no row has the key, METHOD_NO_RESULTS is thrown and url keeps its previous value.
      if (!(cursor = c.executeQuery()).next()) {
        c.close();
        throw new DAException("METHOD_NO_RESULTS");
      }

      setUrlInternal(cursor.getString(1));
      if (cursor.wasNull()) {
        setUrlInternal(null);
      }
      c.close();
    } catch (SQLException se) {
      throw new DAException("ERROR_IN_METHOD", "retrieve() ", se);
    } finally {
      // closing the statement also closes its result set
      DatabaseAccess2.closeQuietly(c, null);
      c = null;
      super.a(false);
    }

      b(false);
      // A successful read calls e.a, while every write path calls e.b.
      e.a("retrieve()", null);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }
  private void markAllChanged() {
    for (int index = 0; index < changedFlags.length; index++) {
        changedFlags[index] = true;
    }
  }
  /**
   * Rejects null before touching any state. It then swaps in the holder, rebinds dataHelper, marks
   * the bean and every flag of the new holder as changed, and fires a for dataId and primkey with
   * their old and new values.
   */
  private void setDataId(PrimkeyHolder newData) throws DAException {
     if (newData == null) {
      throw new DAException("CANT_SET_DATAID_NULL");
    }
    PrimkeyHolder oldData = dataId;
    dataId = newData;
    dataHelper.a(dataId);
    b(true);
    for (int count = 0; count < dataId.changedFlags.length; count++) {
      dataId.changedFlags[count] = true;
    }
    a("dataId", oldData, newData);
    a("primkey", oldData.getPrimkey(), newData.getPrimkey());
  }
  public static void setDefaultConnection(com.ibm.ivj.eab.dab.m connection) {
    defaultConnection = connection;
  }
  /**
   * false clears this bean's column flags and the key holder's flags before super.b. true only
   * reaches super.b, so the flags keep their values.
   */
  public final void b(boolean changeStatus) {
    // We push the change to the child's...
    if (changeStatus == false) {
      dataId.b(false);
      for (int index = 0; index < changedFlags.length; index++) {
        changedFlags[index] = false;
      }
    }
    // We set the property on our own beans..
    super.b(changeStatus);
  }
  /**
   * Sets the primkey property. This property is non-null.
   *
   * @param newValue java.lang.String
  **/
  public final void setPrimkey(String newValue) {
    dataId.setPrimkey(newValue);
  }
   /**
   * This method sets the schema prefix for this bean class.
   *
   * @param schemaName
   */
  public static void setSchemaPrefix(String schemaName) {
    // A null name gives "" and "" stays "". "APP" becomes "APP." and "APP." is kept.
    if (schemaName == null) {
      schemaPrefix = "";
      return;
    }
    if (!schemaName.equals("") && !schemaName.endsWith(".")) {
      schemaPrefix = schemaName + ".";
      return;
    }
    schemaPrefix = schemaName;
  }
  /**
   * Sets the urlstr property. This property is non-null.
   *
   * @param newValue java.lang.String
  **/
  public final void setUrl(String newValue) {
    String oldValue = url;
      // Raised even when the new value equals the old one, so the next update() still writes the
      // column.
      changedFlags[0] = true;
    url = newValue;

    b(true);
    d.a("urlstr", oldValue, url);
  }
  /**
   * Joins the key and the url with a dot, so key "K1" with a null url gives "K1.null".
   */
  public final String toString() {
    String sep = ".";
    return new StringBuffer().append(dataId.getPrimkey()).append(sep).append(url).toString();
  }
  public final void update() {
    try {

    if (!L() && N()) {
      b("update()", null);
      return;
    }
    try {
      if (getActiveConnection() == null) {
        throw new DAException("NO_CONNECT_EXIST");
      }

      // With nothing changed, the call fails with NO_CHANGES_MADE rather than running an empty
      // update.
      if (!p()) {
	throw new DAException("NO_CHANGES_MADE");
      }
      if (dataId.e()) {
        markAllChanged();
      }

      // The SQL is built from the flags, so the parameters are bound in the same order: the url if
      // flagged, then the key.
      c = getActiveConnection().d().prepareStatement(docUrlMapping.a(schemaPrefix, changedFlags));
      int index = 1;

      if (changedFlags[0]) {
        if (url == null) {
          throw new DAException("COLUMN_NOT_NULLABLE", "urlstr");
        }
        if (url.length() > 255) {
          throw new DAException("INVALID_LENGTH","urlstr");
        }
        c.setObject(index++, url, java.sql.Types.VARCHAR);
      }

      if (dataId.getPrimkey() == null) {
        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
      }
      if (dataId.getPrimkey().length() > 10) {
        throw new DAException("INVALID_LENGTH","primkey");
      }
      c.setObject(index++, dataId.getPrimkey(), java.sql.Types.CHAR);
      int numrows;
      if ((numrows = c.executeUpdate()) == 0) {
        throw new DAException("METHOD_AFFCTD_NOROWS");
      }
      if (numrows > 1) {
        throw new DAException("METHOD_AFFCTD_MULTROWS");
      }
    } catch (SQLException se) {
      throw new DAException("ERROR_IN_METHOD", "update() ", se);
    } finally {
      // the statement is not prepared yet when a check fails early
      if (c != null) {
        try {
          c.close();
        } catch (SQLException se) {
          throw new DAException("ERROR_IN_METHOD", "update() ", se);
        }
      }
      c = null;
      super.a(false);
    }

    b(false);
    e.b("update()", null);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }
  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
