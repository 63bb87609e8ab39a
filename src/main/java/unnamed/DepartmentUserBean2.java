/*
 * Maps one row of the tusnber table, keyed by depcod and carrying a usercod value, onto an object
 * that can read, insert, delete and update that row through JDBC. Most database operations follow
 * one pattern: take a connection from b(), prepare a statement into the inherited field c, and
 * check each bound value for null and maximum length (2 characters for depcod, 3 for usercod).
 * They then execute, check for a row or for exactly one affected row, and in a finally block close
 * c, set it to null and call super.a(false). Pending column changes are kept in changedFlags, and
 * b(false) clears them after each successful operation. The static connection and schema prefix
 * are shared by every instance.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;

public final class DepartmentUserBean2 extends com.ibm.ivj.eab.dab.f
  implements Serializable, Cloneable
{
  /**
   * The key holder for depcod; it is never null after construction, because the private
   * constructor replaces a null argument with a new DependencyCodeAlt and setDataId rejects null.
   */
  private DependencyCodeAlt dataId;
  /**
   * Created in the constructor and repointed to the new key in setDataId; being transient, it is
   * not written by Java serialization.
   */
  private transient com.ibm.ivj.eab.dab.h dataIdHelper;
  /**
   * The usercod value; it stays null until retrieved or set, and every statement that writes it
   * rejects null and values longer than 3 characters.
   */
  private String userCode = null;
  /**
   * Built with the table name and the depcod and usercod column arrays shown. update(dataId) and
   * updateChangedColumns take their SQL text from its b and a methods, passing schemaPrefix and
   * changedFlags, so the parameter order bound later must match that text.
   */
  static com.ibm.ivj.eab.dab.q tableDescriptor = new com.ibm.ivj.eab.dab.q("tusnber", new String[] { "depcod" }, new String[] { "usercod" }, new String[] { "depcod" }, null);

  /**
   * When set, b() returns this ahead of any instance connection, for all instances at once.
   */
  private static com.ibm.ivj.eab.dab.m sharedConnection = null;
  /**
   * Placed directly before the quoted table name in every statement, so it must be empty or end
   * with a dot; setSchemaPrefix keeps it that way.
   */
  private static String schemaPrefix = "dbo.";

  /**
   * Has a single element, which stands for usercod: changeUserCode and markAllChanged set it,
   * b(false) clears it, and the flag-driven updates bind usercod only while it is set.
   */
  boolean[] changedFlags = new boolean[1];

  public DepartmentUserBean2()
  {
    this((DependencyCodeAlt)null, (com.ibm.ivj.eab.dab.m)null);
  }

  public DepartmentUserBean2(com.ibm.ivj.eab.dab.m paramDatabaseConnection)
  {
    this((DependencyCodeAlt)null, paramDatabaseConnection);
  }

  /**
   * Both public constructors end here with a null key, so a fresh DependencyCodeAlt is created;
   * clone passes a copy of its own key instead.
   */
  private DepartmentUserBean2(DependencyCodeAlt paramDependencyCodeAlt, com.ibm.ivj.eab.dab.m paramDatabaseConnection)
  {
    super(paramDatabaseConnection);
    if (paramDependencyCodeAlt == null)
    {
      this.dataId = new DependencyCodeAlt();
    }
    else
    {
      this.dataId = paramDependencyCodeAlt;
    }

    this.dataIdHelper = new com.ibm.ivj.eab.dab.h(this.dataId, this);

  }

  /**
   * Dispatches on the exact operation name: retrieve(), add(), delete(), updateAll(),
   * update(dataId) and update(); any other string does nothing. Only update(dataId) reads
   * paramArrayOfObject, taking element 0 as the new key.
   */
  public final void a(String paramString, Object[] paramArrayOfObject)
    throws DAException
  {
    int i;
    DependencyCodeAlt localDependencyCodeAlt;
    if (paramString.equals("retrieve()"))
    {
      // When L() is false and N() is true, the operation is handed to b with its own name and
      // arguments and nothing is sent to the database here; the other operations repeat this
      // check.
      if ((!super.L()) && (super.N()))
      {
        b("retrieve()", new Object[0]);
        return;
      }

      try
      {
        if (b() == null) {
          throw new DAException("NO_CONNECT_EXIST");
        }

        // Selects usercod for the current depcod, bound as parameter 1 after the null and length
        // checks; the 1 passed to setObject is the target SQL type, java.sql.Types.CHAR.
        this.c = b().d().prepareStatement(new StringBuffer().append("SELECT              \"usercod\"         FROM ").append(schemaPrefix).append("\"tusnber\" WHERE ").append("             \"depcod\" = ? ").toString());

        if (this.dataId.getCode() == null) {
          throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
        }
        if (this.dataId.getCode().length() > 2) {
          throw new DAException("INVALID_LENGTH", "depcod");
        }
        this.c.setObject(1, this.dataId.getCode(), 1);

        ResultSet localResultSet = this.c.executeQuery();
        // Only the first row is read, and an empty result raises METHOD_NO_RESULTS. When wasNull
        // reports SQL NULL, a second setUserCode(null) call follows.
        if (localResultSet.next())
        {
          setUserCode(localResultSet.getString(1));
          if (localResultSet.wasNull()) {
            setUserCode((String)null);
          }
        }
        else {
          // The finally block also closes the statement, so every exit path releases it.
          this.c.close();
          throw new DAException("METHOD_NO_RESULTS");
        }
        localResultSet.close();

        this.c.close();
      }
      catch (SQLException localSQLException) {
        // JDBC errors are wrapped together with the operation name, while a DAException from the
        // checks above passes through unchanged.
        throw new DAException("ERROR_IN_METHOD", "retrieve() ", localSQLException);
      } finally {
        try {
          if (this.c != null) {
            this.c.close();
          }
        } catch (SQLException localSQLException5) {
          // ignored: a failed close must not hide the error above or skip the busy reset
        }
        // Runs on every exit path, including the early throws, so the next operation starts with c
        // null and super.a(false) has been called.
        this.c = null;
        super.a(false);
      }

      // Reached only on success: b(false) clears changedFlags and calls dataId.b(false), then e.a
      // is called with the operation name, where the write operations call e.b instead.
      b(false);

      this.e.a("retrieve()", null);
    }
    else if (paramString.equals("add()"))
    {
      insertRow();
    }
    else if (paramString.equals("delete()"))
    {
      if ((!super.L()) && (super.N()))
      {
        b("delete()", new Object[0]);
        return;
      }

      try
      {
        if (b() == null) {
          throw new DAException("NO_CONNECT_EXIST");
        }

        this.c = b().d().prepareStatement(new StringBuffer().append("DELETE FROM ").append(schemaPrefix).append("\"tusnber\" WHERE ").append("             \"depcod\" = ? ").toString());

        if (this.dataId.getCode() == null) {
          throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
        }
        if (this.dataId.getCode().length() > 2) {
          throw new DAException("INVALID_LENGTH", "depcod");
        }
        this.c.setObject(1, this.dataId.getCode(), 1);

        // The update count must be exactly 1: 0 raises METHOD_AFFCTD_NOROWS and anything above 1
        // raises METHOD_AFFCTD_MULTROWS.
        i = this.c.executeUpdate();
        if (i == 0) {
          this.c.close();
          throw new DAException("METHOD_AFFCTD_NOROWS");
        }if (i > 1) {
          this.c.close();
          throw new DAException("METHOD_AFFCTD_MULTROWS");
        }

        this.c.close();
      }
      catch (SQLException localSQLException1) {
        throw new DAException("ERROR_IN_METHOD", "delete() ", localSQLException1);
      } finally {
        try {
          if (this.c != null) {
            this.c.close();
          }
        } catch (SQLException localSQLException6) {
          // ignored: a failed close must not hide the error above or skip the busy reset
        }
        this.c = null;
        super.a(false);
      }

      b(false);

      this.e.b("delete()", null);
    }
    else if (paramString.equals("updateAll()"))
    {
      if ((!super.L()) && (super.N()))
      {
        b("updateAll()", new Object[0]);
        return;
      }

      try
      {
        if (b() == null) {
          throw new DAException("NO_CONNECT_EXIST");
        }

        // Writes usercod for the current depcod whatever changedFlags holds; usercod is parameter
        // 1 and depcod is parameter 2, and both are checked first.
        this.c = b().d().prepareStatement(new StringBuffer().append("UPDATE ").append(schemaPrefix).append("\"tusnber\" SET ").append("                   \"usercod\" = ?").append("         WHERE ").append("             \"depcod\" = ? ").toString());

        if (this.userCode == null) {
          throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
        }
        if (this.userCode.length() > 3) {
          throw new DAException("INVALID_LENGTH", "usercod");
        }
        this.c.setObject(1, this.userCode, 1);

        if (this.dataId.getCode() == null) {
          throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
        }
        if (this.dataId.getCode().length() > 2) {
          throw new DAException("INVALID_LENGTH", "depcod");
        }
        this.c.setObject(2, this.dataId.getCode(), 1);

        i = this.c.executeUpdate();
        if (i == 0) {
          this.c.close();
          throw new DAException("METHOD_AFFCTD_NOROWS");
        }if (i > 1) {
          this.c.close();
          throw new DAException("METHOD_AFFCTD_MULTROWS");
        }

        this.c.close();
      }
      catch (SQLException localSQLException2) {
        throw new DAException("ERROR_IN_METHOD", "updateAll() ", localSQLException2);
      } finally {
        DatabaseAccess2.closeQuietly(this.c, null);
        this.c = null;
        super.a(false);
      }

      b(false);

      this.e.b("updateAll()", null);
    }
    else if (paramString.equals("update(dataId)"))
    {
      // The cast throws ClassCastException if element 0 is not a DependencyCodeAlt, and a null key
      // is rejected only after the delegation check.
      localDependencyCodeAlt = (DependencyCodeAlt)paramArrayOfObject[0];
      if ((!super.L()) && (super.N()))
      {
        b("update(dataId)", new Object[] { localDependencyCodeAlt });
        return;
      }

      try
      {
        if (b() == null) {
          throw new DAException("NO_CONNECT_EXIST");
        }
        if (localDependencyCodeAlt == null) {
          throw new DAException("CANT_SET_DATAID_NULL");
        }

        // When dataId.e() is true, every column flag is set, so the SQL from tableDescriptor.b
        // also covers usercod.
        if (this.dataId.e()) {
          markAllChanged();
        }
        this.c = b().d().prepareStatement(tableDescriptor.b(schemaPrefix, this.changedFlags));

        // Parameters are bound in this order: the new depcod, then usercod only if changedFlags[0]
        // is set, then the current depcod. With usercod flagged the indexes are 1, 2 and 3;
        // without it they are 1 and 2.
        i = 1;

        if (localDependencyCodeAlt.getCode() == null) {
          throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
        }
        if (localDependencyCodeAlt.getCode().length() > 2) {
          throw new DAException("INVALID_LENGTH", "depcod");
        }
        this.c.setObject(i++, localDependencyCodeAlt.getCode(), 1);

        if (this.changedFlags[0]) {
          if (this.userCode == null) {
            throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
          }
          if (this.userCode.length() > 3) {
            throw new DAException("INVALID_LENGTH", "usercod");
          }
          this.c.setObject(i++, this.userCode, 1);
        }

        if (this.dataId.getCode() == null) {
          throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
        }
        if (this.dataId.getCode().length() > 2) {
          throw new DAException("INVALID_LENGTH", "depcod");
        }
        this.c.setObject(i, this.dataId.getCode(), 1);

        int j = this.c.executeUpdate();
        if (j == 0) {
          throw new DAException("METHOD_AFFCTD_NOROWS");
        }
        if (j > 1) {
          throw new DAException("METHOD_AFFCTD_MULTROWS");
        }

        // The object takes the new key only after exactly one row was updated, so any failure
        // leaves dataId as it was.
        setDataId(localDependencyCodeAlt);
      }
      catch (SQLException localSQLException3) {
        throw new DAException("ERROR_IN_METHOD", "update(dataId) ", localSQLException3);
      } finally {
        // Like retrieve and delete, this finally block closes the statement, covering every exit
        // path.
        try {
          if (this.c != null) {
            this.c.close();
          }
        } catch (SQLException localSQLException8) {
          // An exception thrown from this finally block replaces any exception already leaving the
          // try block.
          throw new DAException("ERROR_IN_METHOD", "update(dataId) ", localSQLException8);
        }
        this.c = null;
        super.a(false);
      }

      b(false);

      this.e.b("update(dataId)", null);
    }
    else if (paramString.equals("update()")) {
      updateChangedColumns();
    }
  }

  protected final void a(boolean paramBoolean)
  {
    super.a(paramBoolean);
  }

  /**
   * Sets the key through setCodeQuietly, whereas setDepartmentCodeSilently calls setCode.
   */
  final void setDepartmentCode(String paramString)
  {
    this.dataId.setCodeQuietly(paramString);
  }

  /**
   * When the inherited flag f is set, d.a receives the column name usercod with the old and new
   * values; otherwise the field is simply assigned. Changed flags are never touched here, so a
   * value loaded by retrieve does not set changedFlags[0].
   */
  final void setUserCode(String paramString)
  {
    if (super.f)
    {
      String str = this.userCode;
      this.userCode = paramString;
      super.d.a("usercod", str, paramString);
    }
    else
    {
      this.userCode = paramString;
    }
  }

  /**
   * Inserts depcod and usercod as parameters 1 and 2, both required to be non-null and at most 2
   * and 3 characters long; a("add()") also lands here. The outer catch passes every throwable to
   * rethrow, so a DAException reaches the caller unwrapped.
   */
  public final void insertRow()
  {
    try
    {
      if ((!super.L()) && (super.N()))
      {
        // The delegated name is add(), not insertRow, so b receives the same name that the
        // dispatcher uses.
        b("add()", new Object[0]);
        return;
      }

      try
      {
        if (b() == null) {
          throw new DAException("NO_CONNECT_EXIST");
        }

        this.c = b().d().prepareStatement(new StringBuffer().append("INSERT INTO ").append(schemaPrefix).append("\"tusnber\" (").append("                   \"depcod\",").append("                   \"usercod\" )").append("           VALUES (?,").append("                   ?) ").toString());

        if (this.dataId.getCode() == null) {
          throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
        }
        if (this.dataId.getCode().length() > 2) {
          throw new DAException("INVALID_LENGTH", "depcod");
        }
        this.c.setObject(1, this.dataId.getCode(), 1);

        if (this.userCode == null) {
          throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
        }
        if (this.userCode.length() > 3) {
          throw new DAException("INVALID_LENGTH", "usercod");
        }
        this.c.setObject(2, this.userCode, 1);

        int i = this.c.executeUpdate();
        if (i == 0) {
          this.c.close();
          throw new DAException("METHOD_AFFCTD_NOROWS");
        }if (i > 1) {
          this.c.close();
          throw new DAException("METHOD_AFFCTD_MULTROWS");
        }

        this.c.close();
      }
      catch (SQLException localSQLException) {
        throw new DAException("ERROR_IN_METHOD", "add() ", localSQLException);
      } finally {
        try {
          if (this.c != null) {
            this.c.close();
          }
        } catch (SQLException localSQLException1) {
          // ignored: a failed close must not hide the error above or skip the busy reset
        }
        this.c = null;
        super.a(false);
      }

      b(false);

      this.e.b("add()", null);
    }
    catch (Throwable localThrowable) {
      throw rethrow(localThrowable);
    }
  }

  /**
   * The copy shares the instance connection M(), gets a cloned key and the same userCode
   * reference, and starts with changedFlags all false.
   */
  public final Object clone()
  {
    DepartmentUserBean2 localDepartmentUserBean2 = new DepartmentUserBean2((DependencyCodeAlt)this.dataId.clone(), super.M());

    localDepartmentUserBean2.userCode = this.userCode;

    return localDepartmentUserBean2;
  }

  /**
   * Two objects are equal when both are DepartmentUserBean2 instances with equal dataId values and
   * userCode values that are the same reference, both null, or equal by String.equals.
   */
  public final boolean equals(Object paramObject)
  {
    if (!(paramObject instanceof DepartmentUserBean2)) {
      return false;
    }
    DepartmentUserBean2 localDepartmentUserBean2 = (DepartmentUserBean2)paramObject;

    if (!this.dataId.equals(localDepartmentUserBean2.dataId)) {
      return false;
    }

    if (this.userCode != localDepartmentUserBean2.userCode)
    {
      if (this.userCode == null) {
        return false;
      }
      if (localDepartmentUserBean2.userCode == null) return false;
      if (!this.userCode.equals(localDepartmentUserBean2.userCode)) return false;
    }
    return true;
  }

  /**
   * Chooses a connection in priority order: the static sharedConnection, then the instance's M(),
   * then m.c(). After setSharedConnection(x), every instance uses x even if it was built with its
   * own connection.
   */
  public final com.ibm.ivj.eab.dab.m b()
  {
    if (sharedConnection != null) {
      return sharedConnection;
    }

    if (super.M() != null) {
      return super.M();
    }

    return com.ibm.ivj.eab.dab.m.c();
  }

  public final DependencyCodeAlt getDataId()
  {
    return this.dataId;
  }

  public static com.ibm.ivj.eab.dab.m getSharedConnection()
  {
    return sharedConnection;
  }

  public final String getDepartmentCode() {
    return this.dataId.getCode();
  }

  public final com.ibm.ivj.eab.dab.s k() {
    return this.dataId;
  }

  public static String getSchemaPrefix()
  {
    return schemaPrefix;
  }

  public final String getUserCode() {
    return this.userCode;
  }

  public final boolean o() {
    return true;
  }

  /**
   * Reports pending changes when super.p() or dataId.e() is true; updateChangedColumns refuses to
   * run with NO_CHANGES_MADE otherwise.
   */
  public final boolean p()
  {
    if ((super.p()) || (this.dataId.e())) {
      return true;
    }
    return false;
  }

  private void markAllChanged()
  {
    for (int i = 0; i < this.changedFlags.length; i++)
      this.changedFlags[i] = true;
  }

  /**
   * Swaps in the new key, repoints the helper, calls b(true) and marks every element of the new
   * key's changed array. It then reports the change twice through a: once as dataId with the two
   * objects, and once as depcod with their codes.
   */
  private void setDataId(DependencyCodeAlt paramDependencyCodeAlt)
    throws DAException
  {
    if (paramDependencyCodeAlt == null) {
      throw new DAException("CANT_SET_DATAID_NULL");
    }
    DependencyCodeAlt localDependencyCodeAlt1 = this.dataId;
    this.dataId = paramDependencyCodeAlt;
    this.dataIdHelper.a(this.dataId);
    b(true);

    for (int i = 0; i < this.dataId.changed.length; i++) {
      this.dataId.changed[i] = true;
    }
    a("dataId", localDependencyCodeAlt1, paramDependencyCodeAlt);

    a("depcod", localDependencyCodeAlt1.getCode(), paramDependencyCodeAlt.getCode());
  }

  public static void setSharedConnection(com.ibm.ivj.eab.dab.m paramDatabaseConnection)
  {
    sharedConnection = paramDatabaseConnection;
  }

  public final void setDepartmentCodeSilently(String paramString) {
    this.dataId.setCode(paramString);
  }

  /**
   * With false, it calls dataId.b(false) and clears every changedFlags element before forwarding;
   * with true, it only forwards and leaves the flags as they are.
   */
  public final void b(boolean paramBoolean)
  {
    if (!paramBoolean) {
      this.dataId.b(false);
      for (int i = 0; i < this.changedFlags.length; i++) {
        this.changedFlags[i] = false;
      }
    }
    super.b(paramBoolean);
  }

  /**
   * Normalizes the prefix so it joins the quoted table name directly: null becomes empty and dbo
   * becomes dbo., while an empty string or a value already ending in a dot is kept as given.
   */
  public static void setSchemaPrefix(String paramString)
  {
    if (paramString == null)
      schemaPrefix = "";
    else if ((!paramString.equals("")) && (!paramString.endsWith(".")))
      schemaPrefix = new StringBuffer().append(paramString).append(".").toString();
    else
      schemaPrefix = paramString;
  }

  /**
   * Sets changedFlags[0] and calls b(true) even when the value is unchanged, so a following
   * update() always writes usercod; d.a then receives the old and new values.
   */
  public final void changeUserCode(String paramString)
  {
    String str = this.userCode;
    this.changedFlags[0] = true;
    this.userCode = paramString;
    b(true);
    super.d.a("usercod", str, paramString);
  }

  /**
   * Joins depcod and usercod with a dot; StringBuffer.append writes the text null for a null part.
   */
  public final String toString()
  {
    return new StringBuffer().append(this.dataId.getCode()).append(".").append(this.userCode).toString();
  }

  /**
   * Writes only the flagged columns for the current depcod. With usercod flagged, usercod is
   * parameter 1 and depcod is parameter 2; without the flag, depcod is parameter 1.
   */
  public final void updateChangedColumns()
  {
    try
    {
      if ((!super.L()) && (super.N()))
      {
        // Unlike the other delegations, this one passes a null argument array rather than an empty
        // one.
        b("update()", (Object[])null);
        return;
      }

      try
      {
        if (b() == null) {
          throw new DAException("NO_CONNECT_EXIST");
        }

        if (!p()) {
          throw new DAException("NO_CHANGES_MADE");
        }

        if (this.dataId.e()) {
          markAllChanged();
        }
        this.c = b().d().prepareStatement(tableDescriptor.a(schemaPrefix, this.changedFlags));

        int i = 1;

        if (this.changedFlags[0]) {
          if (this.userCode == null) {
            throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
          }
          if (this.userCode.length() > 3) {
            throw new DAException("INVALID_LENGTH", "usercod");
          }
          this.c.setObject(i++, this.userCode, 1);
        }

        if (this.dataId.getCode() == null) {
          throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
        }
        if (this.dataId.getCode().length() > 2) {
          throw new DAException("INVALID_LENGTH", "depcod");
        }
        this.c.setObject(i, this.dataId.getCode(), 1);

        int j = this.c.executeUpdate();
        if (j == 0) {
          throw new DAException("METHOD_AFFCTD_NOROWS");
        }
        if (j > 1)
          throw new DAException("METHOD_AFFCTD_MULTROWS");
      }
      catch (SQLException localSQLException) {
        throw new DAException("ERROR_IN_METHOD", "update() ", localSQLException);
      } finally {
        try {
          if (this.c != null) {
            this.c.close();
          }
        } catch (SQLException localSQLException1) {
          throw new DAException("ERROR_IN_METHOD", "update() ", localSQLException1);
        }
        this.c = null;
        super.a(false);
      }

      b(false);

      this.e.b("update()", null);
    }
    catch (Throwable localThrowable) {
      throw rethrow(localThrowable);
    }
  }

  /**
   * Runs the retrieve query and then an UPDATE for the same key, each statement with a query
   * timeout of paramInt seconds, where 0 means no limit in JDBC. If the first step delegates or
   * fails, the second step never runs.
   */
  public final void retrieveWithTimeout(int paramInt)
  {
    try
    {
      if ((!super.L()) && (super.N()))
      {
        b("retrieve()", new Object[0]);
        return;
      }

      try
      {
        if (b() == null) {
          throw new DAException("NO_CONNECT_EXIST");
        }

        this.c = b().d().prepareStatement(new StringBuffer().append("SELECT              \"usercod\"         FROM ").append(schemaPrefix).append("\"tusnber\" WHERE ").append("             \"depcod\" = ? ").toString());

        if (this.dataId.getCode() == null) {
          throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
        }
        if (this.dataId.getCode().length() > 2) {
          throw new DAException("INVALID_LENGTH", "depcod");
        }
        this.c.setObject(1, this.dataId.getCode(), 1);

        this.c.setQueryTimeout(paramInt);

        ResultSet localResultSet = this.c.executeQuery();
        if (localResultSet.next())
        {
          setUserCode(localResultSet.getString(1));
          if (localResultSet.wasNull()) {
            setUserCode((String)null);
          }
        }
        else {
          this.c.close();
          throw new DAException("METHOD_NO_RESULTS");
        }
        localResultSet.close();

        this.c.close();
      }
      catch (SQLException localSQLException1) {
        throw new DAException("ERROR_IN_METHOD", "retrieve() ", localSQLException1);
      } finally {
        DatabaseAccess2.closeQuietly(this.c, null);
        this.c = null;
        super.a(false);
      }

      b(false);

      this.e.a("retrieve()", null);

      // Writes the retrieved user code back with the same query timeout.
      changeUserCode(this.userCode);
      try {
        // changeUserCode has just set changedFlags[0], so the SQL from tableDescriptor.a includes
        // usercod, which is bound as parameter 1 with depcod as parameter 2.
        this.c = b().d().prepareStatement(tableDescriptor.a(schemaPrefix, this.changedFlags));

        int i = 1;

        if (this.changedFlags[0]) {
          if (this.userCode == null) {
            throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
          }
          if (this.userCode.length() > 3) {
            throw new DAException("INVALID_LENGTH", "usercod");
          }
          this.c.setObject(i++, this.userCode, 1);
        }

        if (this.dataId.getCode() == null) {
          throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
        }
        if (this.dataId.getCode().length() > 2) {
          throw new DAException("INVALID_LENGTH", "depcod");
        }
        this.c.setObject(i, this.dataId.getCode(), 1);

        this.c.setQueryTimeout(paramInt);

        this.c.executeUpdate();
      }
      catch (SQLException localSQLException2) {
        throw new DAException("ERROR_IN_METHOD", "update() ", localSQLException2);
      } finally {
        try {
          if (this.c != null) {
            this.c.close();
          }
        } catch (SQLException localSQLException3) {
          throw new DAException("ERROR_IN_METHOD", "update() ", localSQLException3);
        }
        this.c = null;
        super.a(false);
      }

      // Clears the flag that changeUserCode set, so a later update() finds nothing pending from
      // this write-back.
      b(false);

      this.e.b("update()", null);
    }
    catch (Throwable localThrowable) {
      throw rethrow(localThrowable);
    }
  }

  // Throws a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable paramThrowable) throws T
  {
    // The cast to T is erased, so nothing is checked at runtime and the original throwable is
    // thrown as is; the RuntimeException return type only lets callers write throw rethrow(x).
    throw (T)paramThrowable;
  }
}
