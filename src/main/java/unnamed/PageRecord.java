/*
 * Maps one row of the DAPPLI table to a record and runs insert, select, update and delete for it
 * through JDBC prepared statements. The row is keyed by a PRIMKEY string held in a PrimaryKeyRef
 * and has two string columns, PGNAME and PARAM. Each database method first checks !L() && N();
 * when that holds, it hands the call to b with its name instead of running it. Otherwise it takes
 * a connection from getConnection, checks nulls and lengths while binding values in placeholder
 * order, and checks the affected row count. Setters record per-column flags in changed, which
 * update() uses to pick columns and which b(false) clears after each successful call. The static
 * connManager and schemaPrefix are shared by all instances, and rethrowUnchecked lets checked
 * DAExceptions leave add, delete, retrieve and update without being declared.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;

public final class PageRecord extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {
	/**
	 * Connection manager shared by every instance; when it has been set through setConnManager,
	 * getConnection prefers it over each record's own manager.
	 */
	private static com.ibm.ivj.eab.dab.m connManager = null;

  /**
   * Text put before the table name in every SQL statement; setSchemaPrefix keeps it either empty
   * or ending in a dot, so "APP" yields APP.DAPPLI.
   */
  private static String schemaPrefix = "";

  /**
   * Never null after construction: the constructors substitute a new PrimaryKeyRef for null, and
   * setPrimaryKey rejects null.
   */
  private PrimaryKeyRef primaryKey;
  /**
   * Built in the constructor over the key and this record and repointed by setPrimaryKey; being
   * transient, it is skipped by serialization.
   */
  private transient com.ibm.ivj.eab.dab.h keyBinding;

  private String pgname = null;
  private String param = null;

  /**
   * Per-column change flags: index 0 is PGNAME and index 1 is PARAM, the same order as the column
   * list in tableDescriptor. setPgname and setParam set them, markAllChanged sets both, and
   * b(false) clears them.
   */
  private boolean[] changed = { false, false };

  /**
   * Describes table DAPPLI with key column PRIMKEY and data columns PGNAME and PARAM; update() and
   * update(dataId) get their SQL from it, passing schemaPrefix and the changed flags.
   */
  private static com.ibm.ivj.eab.dab.q tableDescriptor = new com.ibm.ivj.eab.dab.q("DAPPLI",
      new String[] { "PRIMKEY" }, new String[] { "PGNAME", "PARAM" }, new String[] { "PRIMKEY" }, null);

  public PageRecord() {
    this(null, null);
  }

  public PageRecord(com.ibm.ivj.eab.dab.m manager) {
    this(null, manager);
  }

  /**
   * A null key is replaced by a fresh PrimaryKeyRef, and keyBinding is created only after the
   * field is set, so it is built over the key actually stored.
   */
  public PageRecord(PrimaryKeyRef primaryKey, com.ibm.ivj.eab.dab.m manager) {
    super(manager);

    if (primaryKey == null)
      this.primaryKey = new PrimaryKeyRef();
    else
      this.primaryKey = primaryKey;

    this.keyBinding = new com.ibm.ivj.eab.dab.h(this.primaryKey, this);
  }

  /**
   * Runs a database method chosen by its exact name string, such as "retrieve()" or
   * "update(dataId)"; an unknown name does nothing. Only "update(dataId)" reads arguments, and its
   * first element must be a PrimaryKeyRef.
   */
  public final void a(String methodName, Object[] arguments) throws DAException {
    if (methodName.equals("retrieve()"))
      retrieve();
    else if (methodName.equals("add()"))
      add();
    else if (methodName.equals("delete()"))
      delete();
    else if (methodName.equals("updateAll()")) {
      // When !L() && N() holds, the call is handed on to b with its name and no arguments, and
      // nothing is executed here.
      if (!this.L() && this.N())
        this.b(methodName, new Object[0]);
      else {
        try {
          if (this.getConnection() == null)
            throw new DAException("NO_CONNECT_EXIST");

          // Unlike update(), every column is written whatever the changed flags say, so the
          // placeholders are PGNAME, PARAM, then the key.
          this.c = this.getConnection().d()
              .prepareStatement(
                  new StringBuffer()
                      .append("UPDATE ")
                      .append(schemaPrefix)
                      .append("DAPPLI SET ")
                      .append("                   PGNAME = ?, ")
                      .append("                   PARAM = ?")
                      .append("         WHERE ")
                      .append("             PRIMKEY = ? ")
                      .toString());
          int parameterIndex = 1;

          if (this.pgname == null)
            this.c.setNull(parameterIndex++, java.sql.Types.VARCHAR);
          else {
            // Values are checked before execution: a 256-character pgname throws INVALID_LENGTH
            // naming pgname, and the key's limit is 10 characters.
            if (this.pgname.length() > 255)
              throw new DAException("INVALID_LENGTH", "pgname");

            this.c.setObject(parameterIndex++, this.pgname, java.sql.Types.VARCHAR);
          }

          if (this.param == null)
            this.c.setNull(parameterIndex++, java.sql.Types.VARCHAR);
          else {
            if (this.param.length() > 255)
              throw new DAException("INVALID_LENGTH", "param");

            this.c.setObject(parameterIndex++, this.param, java.sql.Types.VARCHAR);
          }

          if (this.primaryKey.getPrimKey() == null)
            throw new DAException("COLUMN_NOT_NULLABLE", "primkey");

          if (this.primaryKey.getPrimKey().length() > 10)
            throw new DAException("INVALID_LENGTH", "primkey");

          this.c.setObject(parameterIndex++, this.primaryKey.getPrimKey(), java.sql.Types.CHAR);

          // Exactly one row must match the key: zero rows and more than one row each raise their
          // own DAException.
          int affectedRowCount = this.c.executeUpdate();

          if (affectedRowCount == 0) {
            this.c.close();
            throw new DAException("METHOD_AFFCTD_NOROWS");
          }

          if (affectedRowCount > 1) {
            this.c.close();
            throw new DAException("METHOD_AFFCTD_MULTROWS");
          }

          this.c.close();
        } // in case of error being thrown
        catch (SQLException sqlex) {
          throw new DAException("ERROR_IN_METHOD", "updateAll() ", sqlex);
        } finally {
          // Runs on success and on failure, so the statement field is cleared and a(false) called
          // whatever happened; b(false) and the notification after it run only on success.
          DatabaseAccess2.closeQuietly(this.c, null);
          this.c = null;
          this.a(false);
        }

        this.b(false);
        this.e.b("updateAll()", null);
      }
    } else if (methodName.equals("update(dataId)")) {
      // The cast throws ClassCastException if the first argument is not a PrimaryKeyRef, and a
      // null arguments array throws NullPointerException before any check.
      PrimaryKeyRef dataId = (PrimaryKeyRef) arguments[0];

      if (!this.L() && this.N())
        this.b(methodName, new Object[] { dataId });
      else {
        try {
          if (this.getConnection() == null)
            throw new DAException("NO_CONNECT_EXIST");

          if (dataId == null)
            throw new DAException("CANT_SET_DATAID_NULL");

          // When primaryKey.e() is true both columns are flagged, so every column is bound below.
          if (this.primaryKey.e())
            this.markAllChanged();

          this.c = this.getConnection().d()
              .prepareStatement(this.tableDescriptor.b(schemaPrefix, this.changed));
          // Binds the key from dataId first, then only the columns whose changed flag is set, then
          // the current key; with only pgname flagged that makes three parameters.
          int parameterIndex = 1;

          if (dataId.getPrimKey() == null)
            throw new DAException("COLUMN_NOT_NULLABLE", "primkey");

          if (dataId.getPrimKey().length() > 10)
            throw new DAException("INVALID_LENGTH", "primkey");

          this.c.setObject(parameterIndex++, dataId.getPrimKey(),
              java.sql.Types.CHAR);

          if (this.changed[0] == true) {
            if (this.pgname == null)
              this.c.setNull(parameterIndex++, java.sql.Types.VARCHAR);
            else {
              if (this.pgname.length() > 255)
                throw new DAException("INVALID_LENGTH", "pgname");

              this.c.setObject(parameterIndex++, this.pgname, java.sql.Types.VARCHAR);
            }
          }

          if (this.changed[1] == true) {
            if (this.param == null)
              this.c.setNull(parameterIndex++, java.sql.Types.VARCHAR);
            else {
              if (this.param.length() > 255)
                throw new DAException("INVALID_LENGTH", "param");

              this.c.setObject(parameterIndex++, this.param, java.sql.Types.VARCHAR);
            }
          }

          if (this.primaryKey.getPrimKey() == null)
            throw new DAException("COLUMN_NOT_NULLABLE", "primkey");

          if (this.primaryKey.getPrimKey().length() > 10)
            throw new DAException("INVALID_LENGTH", "primkey");

          this.c.setObject(parameterIndex++, this.primaryKey.getPrimKey(), java.sql.Types.CHAR);

          int affectedRowCount = this.c.executeUpdate();

          if (affectedRowCount == 0)
            throw new DAException("METHOD_AFFCTD_NOROWS");
          else if (affectedRowCount > 1)
            throw new DAException("METHOD_AFFCTD_MULTROWS");

          // After the row is rewritten the record takes dataId as its key; setPrimaryKey marks the
          // record modified, but b(false) below clears that once the finally block has run.
          this.setPrimaryKey(dataId);
        } catch (SQLException sqlex) {
          throw new DAException("ERROR_IN_METHOD", "update(dataId) ", sqlex);
        } finally {
          try {
            // the statement is not prepared yet when the checks before it fail
            if (this.c != null)
              this.c.close();
          } catch (SQLException sqlex) {
            // A failure while closing the statement replaces any exception already leaving the try
            // block.
            throw new DAException("ERROR_IN_METHOD", "update(dataId) ", sqlex);
          }

          this.c = null;
          this.a(false);
        }

        this.b(false);
        this.e.b("update(dataId)", null);
      }
    } else if (methodName.equals("update()"))
      this.update();
  }

  protected final void a(boolean busyFlag) {
    super.a(busyFlag);
    return;
  }

  /**
   * Assigns param without touching its change flag or calling b(true), and reports a property
   * change through d only when f is set; retrieve uses it, so loaded values do not set the change
   * flags.
   */
  private void setParamNotify(String value) {
    if (this.f) {
      String oldValue = this.param;
      this.param = value;
      this.d.a("param", oldValue, this.param);
    } else
      this.param = value;
  }

  /**
   * Same as setParamNotify, for pgname.
   */
  private void setPgnameNotify(String value) {
    if (this.f) {
      String oldValue = this.pgname;
      this.pgname = value;
      this.d.a("pgname", oldValue, this.pgname);
    } else
      this.pgname = value;
  }

  public final void add() {
    try {
      if (!this.L() && this.N()) {
        this.b("add()", new Object[0]);
        return;
      }

      try {
        if (this.getConnection() == null)
          throw new DAException("NO_CONNECT_EXIST");

        // Inserts in the order PRIMKEY, PGNAME, PARAM; null columns are sent as SQL NULL of
        // VARCHAR type, but a null key throws COLUMN_NOT_NULLABLE.
        this.c = this.getConnection().d()
            .prepareStatement(
                new StringBuffer().append("INSERT INTO ").append(schemaPrefix)
                    .append("DAPPLI (").append("                   PRIMKEY,")
                    .append("                   PGNAME,").append("                   PARAM )")
                    .append("           VALUES (?,").append("                   ?,")
                    .append("                   ?) ").toString());
        int parameterIndex = 1;

        if (this.primaryKey.getPrimKey() == null)
          throw new DAException("COLUMN_NOT_NULLABLE", "primkey");

        if (this.primaryKey.getPrimKey().length() > 10)
          throw new DAException("INVALID_LENGTH", "primkey");

        this.c.setObject(parameterIndex++, this.primaryKey.getPrimKey(), java.sql.Types.CHAR);

        if (this.pgname == null)
          this.c.setNull(parameterIndex++, java.sql.Types.VARCHAR);
        else {
          if (this.pgname.length() > 255)
            throw new DAException("INVALID_LENGTH", "pgname");

          this.c.setObject(parameterIndex++, this.pgname, java.sql.Types.VARCHAR);
        }

        if (this.param == null)
          this.c.setNull(parameterIndex++, java.sql.Types.VARCHAR);
        else {
          if (this.param.length() > 255)
            throw new DAException("INVALID_LENGTH", "param");

          this.c.setObject(parameterIndex++, this.param, java.sql.Types.VARCHAR);
        }

        int affectedRowCount = this.c.executeUpdate();

        if (affectedRowCount == 0) {
          this.c.close();
          throw new DAException("METHOD_AFFCTD_NOROWS");
        }

        if (affectedRowCount > 1) {
          this.c.close();
          throw new DAException("METHOD_AFFCTD_MULTROWS");
        }

        this.c.close();
      }
      // in case of error being thrown
      catch (java.sql.SQLException sqlex) {
        throw new DAException("ERROR_IN_METHOD", "add() ", sqlex);
      } finally {
        DatabaseAccess2.closeQuietly(this.c, null);
        this.c = null;
        this.a(false);
      }

      this.b(false);
      this.e.b("add()", null);
    } catch (Throwable thrown) {
      // Rethrows the original DAException or runtime error unchanged; the throw keyword here only
      // tells the compiler that the path ends.
      throw rethrowUnchecked(thrown);
    }
	}

  /**
   * Copies the key through its own clone, plus both column values, into a record on the same
   * manager M(); the copy's changed flags start all false and its keyBinding is newly built.
   */
  public final Object clone() {
    PageRecord cloneObject = new PageRecord((PrimaryKeyRef) this.primaryKey.clone(),
        this.M());

    cloneObject.pgname = this.pgname;
    cloneObject.param = this.param;
    return cloneObject;
  }

  public final void delete() {
    try {
      if (!this.L() && this.N()) {
        this.b("delete()", new Object[0]);
        return;
      }

      try {
        if (this.getConnection() == null)
          throw new DAException("NO_CONNECT_EXIST");

        // Deletes by key only; a key that matches no row raises METHOD_AFFCTD_NOROWS after the
        // statement has run.
        this.c = this.getConnection().d()
            .prepareStatement(
                new StringBuffer().append("DELETE FROM ").append(schemaPrefix)
                    .append("DAPPLI WHERE ").append("             PRIMKEY = ? ")
                    .toString());
        int parameterIndex = 1;

        if (this.primaryKey.getPrimKey() == null)
          throw new DAException("COLUMN_NOT_NULLABLE", "primkey");

        if (this.primaryKey.getPrimKey().length() > 10)
          throw new DAException("INVALID_LENGTH", "primkey");

        this.c.setObject(parameterIndex++, this.primaryKey.getPrimKey(), java.sql.Types.CHAR);

        int affectedRowCount = this.c.executeUpdate();

        if (affectedRowCount == 0) {
          this.c.close();
          throw new DAException("METHOD_AFFCTD_NOROWS");
        }

        if (affectedRowCount > 1) {
          this.c.close();
          throw new DAException("METHOD_AFFCTD_MULTROWS");
        }

        this.c.close();
      }
      // in case of error being thrown
      catch (java.sql.SQLException sqlex) {
        throw new DAException("ERROR_IN_METHOD", "delete() ", sqlex);
      } finally {
        DatabaseAccess2.closeQuietly(this.c, null);
        this.c = null;
        this.a(false);
      }

      this.b(false);
      this.e.b("delete()", null);
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Records are equal when their keys are equal and each column is the same reference, both null,
   * or equal strings; a null on just one side makes them unequal.
   */
  public final boolean equals(Object object) {
    if (object instanceof PageRecord == false)
      return false;

    PageRecord compareObject = (PageRecord) object;

    if (!this.primaryKey.equals(compareObject.primaryKey))
      return false;

    if (this.pgname != compareObject.pgname) {
      if (this.pgname == null || compareObject.pgname == null)
        return false;

      if (!this.pgname.equals(compareObject.pgname))
        return false;
    }

    if (this.param != compareObject.param) {
      if (this.param == null || compareObject.param == null)
        return false;

      if (!this.param.equals(compareObject.param))
        return false;
    }

    return true;
  }

  /**
   * Chooses a manager in this order: the static connManager, then this record's M(), then the
   * static m.c(); a null result makes every database method throw NO_CONNECT_EXIST.
   */
  public final com.ibm.ivj.eab.dab.m getConnection() {
    return connManager != null ? connManager
        : (this.M() != null ? this.M() : com.ibm.ivj.eab.dab.m.c());
  }

  public final PrimaryKeyRef getPrimaryKey() {
    return this.primaryKey;
  }

  /**
   * Returns the same key object as getPrimaryKey, typed as s.
   */
  public final com.ibm.ivj.eab.dab.s k() {
    return this.primaryKey;
  }

  public final String getParam() {
    return this.param;
  }

  public final String getPgname() {
    return this.pgname;
  }

  public final String getPrimkey() {
    return this.primaryKey.getPrimKey();
  }

  public static String getSchemaPrefix() {
    return schemaPrefix;
  }

  public final boolean o() {
    return true;
  }

  /**
   * True when super.p() or primaryKey.e() is true; update() refuses to run with NO_CHANGES_MADE
   * when this is false.
   */
  public final boolean p() {
    if (super.p() || this.primaryKey.e())
      return true;

    return false;
  }

  public final void retrieve() {
    try {
      if (!this.L() && this.N()) {
        this.b("retrieve()", new Object[0]);
        return;
      }

      try {
        if (this.getConnection() == null)
          throw new DAException("NO_CONNECT_EXIST");

        // Selects PGNAME then PARAM, so they are read below as result columns 1 and 2.
        this.c = this.getConnection().d()
            .prepareStatement(
                new StringBuffer()
                    .append("SELECT")
                    .append("              PGNAME,")
                    .append("             PARAM         FROM ")
                    .append(schemaPrefix).append("DAPPLI WHERE ")
                    .append("             PRIMKEY = ? ").toString());
        int parameterIndex = 1;

        if (this.primaryKey.getPrimKey() == null)
          throw new DAException("COLUMN_NOT_NULLABLE", "primkey");

        if (this.primaryKey.getPrimKey().length() > 10)
          throw new DAException("INVALID_LENGTH", "primkey");

        this.c.setObject(parameterIndex++, this.primaryKey.getPrimKey(), java.sql.Types.CHAR);

        ResultSet resultSet = this.c.executeQuery();

        // A key with no row raises METHOD_NO_RESULTS and leaves the current column values as they
        // were; only the first matching row is read.
        if (resultSet.next() == false) {
          this.c.close();
          throw new DAException("METHOD_NO_RESULTS");
        }

        this.setPgnameNotify(resultSet.getString(1));

        // When the column was SQL NULL, the field is set to null again through the same notifying
        // setter.
        if (resultSet.wasNull() == true)
          this.setPgnameNotify(null);
        this.setParamNotify(resultSet.getString(2));

        if (resultSet.wasNull() == true)
          this.setParamNotify(null);
        this.c.close();
      }
      // in case of error being thrown
      catch (java.sql.SQLException sqlex) {
        throw new DAException("ERROR_IN_METHOD", "retrieve() ", sqlex);
      } finally {
        DatabaseAccess2.closeQuietly(this.c, null);
        this.c = null;
        this.a(false);
      }

      this.b(false);
      // Unlike the write methods, completion is reported through e.a rather than e.b.
      this.e.a("retrieve()", null);
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * The helper method for update to set all fields changed
   */
  private void markAllChanged() {
    for (int index = 0; index < this.changed.length; ++index)
      this.changed[index] = true;

    return;
  }

  /**
   * Rejects null, swaps in the new key, repoints keyBinding to it and marks the record modified.
   * Then it sets every flag in the new key's changedFlags and fires dataId and primkey property
   * changes with old and new values; oldValue cannot be null because the field never is.
   */
  private void setPrimaryKey(PrimaryKeyRef primaryKey) throws DAException {
    if (primaryKey == null)
      throw new DAException("CANT_SET_DATAID_NULL");

    PrimaryKeyRef oldValue = this.primaryKey;
    this.primaryKey = primaryKey;

    this.keyBinding.a(this.primaryKey);
    this.b(true);

    for (int index = 0; index < this.primaryKey.changedFlags.length; ++index)
      this.primaryKey.changedFlags[index] = true;

    this.a("dataId", oldValue, this.primaryKey);
    this.a("primkey", oldValue.getPrimKey(),
        this.primaryKey.getPrimKey());

    return;
  }

  /**
   * Affects every instance; passing null sends getConnection back to the per-record lookup.
   */
  public static void setConnManager(com.ibm.ivj.eab.dab.m connManager) {
    PageRecord.connManager = connManager;
  }

  /**
   * b(false) also clears the key's state through primaryKey.b(false) and clears every changed flag
   * before passing on; b(true) passes straight on.
   */
  public final void b(boolean modified) {
    if (!modified) {
      this.primaryKey.b(false);

      for (int index = 0; index < changed.length; index++)
        changed[index] = false;
    }

    super.b(modified);
  }

  /**
   * Sets the PARAM change flag and marks the record modified before the change event, so the next
   * update() includes PARAM; the 255-character limit is only checked when writing.
   */
  public final void setParam(String param) {
    String oldValue = this.param;
    this.changed[1] = true; // set change flag per field
    this.param = param;
    this.b(true);
    this.d.a("param", oldValue, this.param);
  }

  public final void setPgname(String pgname) {
    String oldValue = this.pgname;
    this.changed[0] = true; // set change flag per field
    this.pgname = pgname;
    this.b(true);
    this.d.a("pgname", oldValue, this.pgname);
  }

  /**
   * Changes the key inside the existing PrimaryKeyRef object rather than replacing it, so
   * setPrimaryKey and its dataId and primkey events are not involved.
   */
  public final void setPrimkey(String primkey) {
    this.primaryKey.setPrimKey(primkey);
  }

  /**
   * Normalises the prefix: null becomes empty, empty or dot-ending text is kept, and anything else
   * gets a dot appended, so "APP" becomes "APP." and "APP." stays.
   */
  public static void setSchemaPrefix(String prefix) {
    if (prefix == null) {
      PageRecord.schemaPrefix = "";
      return;
    }

    if (prefix.equals("") || prefix.endsWith(".")) {
    	PageRecord.schemaPrefix = prefix;
    	return;
    }

    PageRecord.schemaPrefix = new StringBuffer().append(prefix).append(".").toString();
    return;
  }

  /**
   * Joins key, pgname and param with dots; a null prints as null, so key K1 with no values gives
   * "K1.null.null".
   */
  public final String toString() {
    StringBuffer resultBuffer = new StringBuffer();
    String delimiter = ".";

    return resultBuffer.append(this.primaryKey.getPrimKey()).append(delimiter)
        .append(this.pgname).append(delimiter).append(this.param).toString();
  }

  public final void update() {
    try {
      if (!this.L() && this.N()) {
        this.b("update()", null);
        return;
      }

      try {
        if (this.getConnection() == null)
          throw new DAException("NO_CONNECT_EXIST");

        // A call with nothing changed fails with NO_CHANGES_MADE before any statement is prepared.
        if (this.p() == false)
          throw new DAException("NO_CHANGES_MADE");

        if (this.primaryKey.e())
          this.markAllChanged();

        this.c = this.getConnection().d().prepareStatement(
            this.tableDescriptor.a(schemaPrefix, this.changed));
        // Only flagged columns are bound, then the key last without incrementing the index: with
        // only param flagged, param is parameter 1 and the key is parameter 2.
        int parameterIndex = 1;

        if (this.changed[0] == true) {
          if (this.pgname == null)
            this.c.setNull(parameterIndex++, java.sql.Types.VARCHAR);
          else {
            if (this.pgname.length() > 255)
              throw new DAException("INVALID_LENGTH", "pgname");

            this.c.setObject(parameterIndex++, this.pgname, java.sql.Types.VARCHAR);
          }
        }
        if (this.changed[1] == true) {
          if (this.param == null)
            this.c.setNull(parameterIndex++, java.sql.Types.VARCHAR);
          else {
            if (this.param.length() > 255)
              throw new DAException("INVALID_LENGTH", "param");

            this.c.setObject(parameterIndex++, this.param, java.sql.Types.VARCHAR);
          }
        }

        if (this.primaryKey.getPrimKey() == null)
          throw new DAException("COLUMN_NOT_NULLABLE", "primkey");

        if (this.primaryKey.getPrimKey().length() > 10)
          throw new DAException("INVALID_LENGTH", "primkey");

        this.c.setObject(parameterIndex, this.primaryKey.getPrimKey(), java.sql.Types.CHAR);

        int affectedRowCount = this.c.executeUpdate();

        // No close is needed on these paths because the finally block closes any statement that
        // was prepared.
        if (affectedRowCount == 0)
          throw new DAException("METHOD_AFFCTD_NOROWS");
        else if (affectedRowCount > 1)
          throw new DAException("METHOD_AFFCTD_MULTROWS");
      }
      // in case of error being thrown
      catch (java.sql.SQLException sqlex) {
        throw new DAException("ERROR_IN_METHOD", "update() ", sqlex);
      } finally {
        try {
          // the statement is not prepared yet when the checks before it fail
          if (this.c != null)
            this.c.close();
        } catch (java.sql.SQLException sqlex) {
          throw new DAException("ERROR_IN_METHOD", "update() ", sqlex);
        }

        this.c = null;
        this.a(false);
      }

      this.b(false);
      this.e.b("update()", null);
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  // lets the checked DAException pass through methods that do not declare it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the object thrown is exactly the one passed in; the
    // method never returns normally.
    throw (T) thrown;
  }
}
