/*
 * Maps one row of the amov table, keyed by a primkey value of at most 10 characters, onto a bean
 * with eight string columns, and reads and writes that row through JDBC prepared statements.
 * retrieve and reloadAndUpdate select the row and copy its columns into fields through the load
 * helpers; add inserts every column, delete removes by key, and update writes only the columns
 * whose changed flag is set. The dispatcher a(String, Object[]) routes these operation names, plus
 * a full-row update and a key-changing update. Setters raise a per-column flag and call b(true);
 * each successful database operation ends with b(false), which clears the flags again. Every
 * statement puts the static schemaPrefix before the table name, gets its connection from
 * getConnectionManager, length-checks each value against its column limit before binding, and
 * wraps SQLException in DAException.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.Types;

public final class AmovRecord3 extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {
  /**
   * Static, so one value is shared by every instance of this class; setConnectionManager writes
   * it, and when it is non-null getConnectionManager returns it ahead of any per-instance
   * connection.
   */
  private static com.ibm.ivj.eab.dab.m connectionManager;
  /**
   * Static and shared by all instances; it is placed directly before the quoted table name, so
   * with the default the statements address dbo."amov". Changing it through setSchemaPrefix
   * affects every later statement from any instance.
   */
  private static String schemaPrefix = "dbo.";
  /**
   * Holds the key of the row this bean maps; createObject() yields the key text that each
   * statement binds as the primkey parameter and length-checks against 10 characters.
   */
  private PrimaryKey12 dataId;
  /**
   * Built in the constructor from dataId and this bean; setDataId passes it each replacement key,
   * so it always receives the current dataId. Being transient, it is not written during
   * serialization.
   */
  private transient com.ibm.ivj.eab.dab.h keyTracker;
  private String cod = null;
  private String type = null;
  private String pgdir = null;
  private String pgname = null;
  private String dirname = null;
  private String filename = null;
  private String dname = null;
  private String mountext = null;
  /**
   * One flag per column, in the order cod, type, pgdir, pgname, dirname, filename, dname,
   * mountext, which matches the column list given to tableMeta. Each setter raises its own index,
   * and update() binds only the flagged columns, in this order.
   */
  private boolean[] changed =
    new boolean[] { false, false, false, false, false, false, false, false };
  /**
   * The arguments are the table name, a key column list, the eight data columns in the same order
   * as changed, a second key column list, and null. update() and update(dataId) get their
   * statement text from this object.
   */
  private static com.ibm.ivj.eab.dab.q tableMeta =
    new com.ibm.ivj.eab.dab.q(
      "amov",
      new String[] { "primkey" },
      new String[] {
        "cod",
        "type",
        "pgdir",
        "pgname",
        "dirname",
        "filename",
        "dname",
        "mountext"
      },
      new String[] { "primkey" },
      null);

  /**
   * Passes a null connection to super, so getConnectionManager falls back past M() unless a static
   * connection has been set.
   */
  public AmovRecord3() {
    this(null, null);
  }

  public AmovRecord3(com.ibm.ivj.eab.dab.m databaseConnection) {
    this(null, databaseConnection);
  }

  /**
   * A null key is replaced by a fresh PrimaryKey12, so dataId is never null after construction;
   * keyTracker is built last because it takes the chosen dataId.
   */
  private AmovRecord3(
    PrimaryKey12 primaryKey12,
    com.ibm.ivj.eab.dab.m connection) {
    super(connection);
    if (primaryKey12 == null)
      {
        this.dataId = new PrimaryKey12();
      }
    else
      {
        this.dataId = primaryKey12;
      }
    this.keyTracker = new com.ibm.ivj.eab.dab.h(this.dataId, this);
  }

  /**
   * Routes an operation name to its implementation; a name that matches no branch falls through
   * and does nothing, and a null methodName throws NullPointerException at the first equals. Only
   * "update(dataId)" reads inputData.
   */
  public final void a(java.lang.String methodName, java.lang.Object[] inputData)
    throws DAException {
    if (methodName.equals("retrieve()"))
      {
        this.retrieve();
        return;
      }
    if (methodName.equals("add()"))
      {
        this.add();
        return;
      }
    if (methodName.equals("delete()"))
      {
        this.delete();
        return;
      }
    if (methodName.equals("updateAll()"))
      {
        // When L() is false and N() is true, the request is passed to b with the same name and no
        // database work happens here; the same guard opens every operation in this class.
        if (!L() && N())
          {
            this.b("updateAll()", new Object[0]);
            return;
          }
        try
          {
            if (getConnectionManager() == null)
              {
                throw new DAException("NO_CONNECT_EXIST");
              }
            // Full-row update: unlike update(), all eight columns are bound whatever the changed
            // flags say, followed by the key as parameter 9 in the WHERE clause.
            c =
              getConnectionManager()
                .d()
                .prepareStatement(
                new StringBuffer().append(
                  "UPDATE ").append(
                  schemaPrefix).append(
                  "\"amov\" SET ")
                  .append(
                  "                   \"cod\" = ?, ")
                  .append(
                  "                   \"type\" = ?, ")
                  .append(
                  "                   \"pgdir\" = ?, ")
                  .append(
                  "                   \"pgname\" = ?, ")
                  .append(
                  "                   \"dirname\" = ?, ")
                  .append(
                  "                   \"filename\" = ?, ")
                  .append(
                  "                   \"dname\" = ?, ")
                  .append(
                  "                   \"mountext\" = ?")
                  .append(
                  "         WHERE ")
                  .append(
                  "             \"primkey\" = ? ")
                  .toString());
            // Each column follows one rule: null binds SQL NULL of the column type, an over-long
            // value throws INVALID_LENGTH naming the column before anything runs, and otherwise
            // the value is bound. cod and type allow 1 character as CHAR.
            if (cod == null)
              {
                c.setNull(1, Types.CHAR);
              }
            else
              if (cod.length() > 1)
                {
                  throw new DAException(
                    "INVALID_LENGTH",
                    "cod");
                }
              else
                {
                  c.setObject(1, cod, Types.CHAR);
                }
            if (type == null)
              {
                c.setNull(2, Types.CHAR);
              }
            else
              if (type.length() > 1)
                {
                  throw new DAException(
                    "INVALID_LENGTH",
                    "type");
                }
              else
                {
                  c.setObject(2, type, Types.CHAR);
                }
            // pgdir, pgname, dirname, filename and mountext allow 255 characters as VARCHAR; a
            // 256-character pgdir throws INVALID_LENGTH with "pgdir".
            if (pgdir == null)
              {
                c.setNull(3, Types.VARCHAR);
              }
            else
              if (pgdir.length() > 255)
                {
                  throw new DAException(
                    "INVALID_LENGTH",
                    "pgdir");
                }
              else
                {
                  c.setObject(3, pgdir, Types.VARCHAR);
                }
            if (pgname == null)
              {
                c.setNull(4, Types.VARCHAR);
              }
            else
              if (pgname.length() > 255)
                {
                  throw new DAException(
                    "INVALID_LENGTH",
                    "pgname");
                }
              else
                {
                  c.setObject(4, pgname, Types.VARCHAR);
                }
            if (dirname == null)
              {
                c.setNull(5, Types.VARCHAR);
              }
            else
              if (dirname.length() > 255)
                {
                  throw new DAException(
                    "INVALID_LENGTH",
                    "dirname");
                }
              else
                {
                  c.setObject(5, dirname, Types.VARCHAR);
                }
            if (filename == null)
              {
                c.setNull(6, Types.VARCHAR);
              }
            else
              if (filename.length() > 255)
                {
                  throw new DAException(
                    "INVALID_LENGTH",
                    "filename");
                }
              else
                {
                  c.setObject(6, filename, Types.VARCHAR);
                }
            // dname has the tightest text limit, 5 characters: "abcde" binds, while "abcdef"
            // (length 6 > 5) throws INVALID_LENGTH with "dname".
            if (dname == null)
              {
                c.setNull(7, Types.VARCHAR);
              }
            else
              if (dname.length() > 5)
                {
                  throw new DAException(
                    "INVALID_LENGTH",
                    "dname");
                }
              else
                {
                  c.setObject(7, dname, Types.VARCHAR);
                }
            if (mountext == null)
              {
                c.setNull(8, Types.VARCHAR);
              }
            else
              if (mountext.length() > 255)
                {
                  throw new DAException(
                    "INVALID_LENGTH",
                    "mountext");
                }
              else
                {
                  c.setObject(8, mountext, Types.VARCHAR);
                }
            // The key can never be bound as NULL: a null key throws COLUMN_NOT_NULLABLE and a key
            // over 10 characters throws INVALID_LENGTH, both before executeUpdate.
            if (dataId.createObject() == null)
              {
                throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
              }
            else
              if (dataId.createObject().length() > 10)
                {
                  throw new DAException(
                    "INVALID_LENGTH",
                    "primkey");
                }
              else
                {
                  c.setObject(9, dataId.createObject(), Types.CHAR);
                }
            int updateCount;
            // The statement must touch exactly one row: 0 rows throws METHOD_AFFCTD_NOROWS and 2
            // or more throws METHOD_AFFCTD_MULTROWS. These DAExceptions are not caught by the
            // SQLException handler, so they propagate after finally runs.
            if ((updateCount = c.executeUpdate()) == 0)
              {
                c.close();
                throw new DAException("METHOD_AFFCTD_NOROWS");
              }
            if (updateCount > 1)
              {
                c.close();
                throw new DAException("METHOD_AFFCTD_MULTROWS");
              }
            c.close();
          }
        catch (java.sql.SQLException e)
          {
            throw new DAException(
              "ERROR_IN_METHOD",
              "updateAll() ",
              e);
          }
        finally
          {
            // Runs on success and on every failure, so c is cleared and super.a(false) is called
            // even when a length check or the row count throws.
            DatabaseAccess2.closeQuietly(c, null);
            c = null;
            super.a(false);
          }
        // Reached only when no exception escaped, so the changed flags are cleared only after a
        // successful write; after a failure they stay set and a retry binds the same columns.
        b(false);
        e
          .b("updateAll()", null);
        return;
      }
    if (methodName.equals("update(dataId)"))
      {
        // Expects inputData to hold at least one element whose first is a PrimaryKey12 or null;
        // any other type throws ClassCastException here, before the guard.
        PrimaryKey12 newPrimKey = (PrimaryKey12) inputData[0];
        if (!L() && N())
          {
            this.b(
              "update(dataId)",
              new Object[] { newPrimKey });
            return;
          }
        try
          {
            if (getConnectionManager() == null)
              {
                throw new DAException("NO_CONNECT_EXIST");
              }
            // A null replacement key is rejected only after the connection check, so with no
            // connection the caller sees NO_CONNECT_EXIST instead.
            if (newPrimKey == null)
              {
                throw new DAException("CANT_SET_DATAID_NULL");
              }
            // When dataId.e() is true, every column flag is raised first, so the statement built
            // next writes all eight columns.
            if (this.dataId.e())
              {
                this.markAllChanged();
              }
            // The text comes from tableMeta.b with the prefix and flags; the bindings below fill
            // its parameters in order: new key, each flagged column, then the current key.
            c =
              getConnectionManager()
                .d()
                .prepareStatement(
                tableMeta.b(schemaPrefix, changed));
            // colIndex advances only for bound parameters. Example: with only changed[2] and
            // changed[6] set, the new key is 1, pgdir 2, dname 3, and the current key 4.
            int colIndex = 1;
            if (newPrimKey.createObject() == null)
              {
                throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
              }
            else
              if (newPrimKey.createObject().length() > 10)
                {
                  throw new DAException(
                    "INVALID_LENGTH",
                    "primkey");
                }
              else
                {
                  c.setObject(
                    colIndex++,
                    newPrimKey.createObject(),
                    Types.CHAR);
                }
            if (changed[0])
              {
                if (cod == null)
                  {
                    c.setNull(colIndex++, Types.CHAR);
                  }
                else
                  if (cod.length() > 1)
                    {
                      throw new DAException(
                        "INVALID_LENGTH",
                        "cod");
                    }
                  else
                    {
                      c.setObject(colIndex++, cod, Types.CHAR);
                    }
              }
            if (changed[1])
              {
                if (type == null)
                  {
                    c.setNull(colIndex++, Types.CHAR);
                  }
                else
                  if (type.length() > 1)
                    {
                      throw new DAException(
                        "INVALID_LENGTH",
                        "type");
                    }
                  else
                    {
                      c.setObject(colIndex++, type, Types.CHAR);
                    }
              }
            if (changed[2])
              {
                if (pgdir == null)
                  {
                    c.setNull(colIndex++, Types.VARCHAR);
                  }
                else
                  if (pgdir.length() > 255)
                    {
                      throw new DAException(
                        "INVALID_LENGTH",
                        "pgdir");
                    }
                  else
                    {
                      c.setObject(colIndex++, pgdir, Types.VARCHAR);
                    }
              }
            if (changed[3])
              {
                if (pgname == null)
                  {
                    c.setNull(colIndex++, Types.VARCHAR);
                  }
                else
                  if (pgname.length() > 255)
                    {
                      throw new DAException(
                        "INVALID_LENGTH",
                        "pgname");
                    }
                  else
                    {
                      c.setObject(colIndex++, pgname, Types.VARCHAR);
                    }
              }
            if (changed[4])
              {
                if (dirname == null)
                  {
                    c.setNull(colIndex++, Types.VARCHAR);
                  }
                else
                  if (dirname.length() > 255)
                    {
                      throw new DAException(
                        "INVALID_LENGTH",
                        "dirname");
                    }
                  else
                    {
                      c.setObject(colIndex++, dirname, Types.VARCHAR);
                    }
              }
            if (changed[5])
              {
                if (filename == null)
                  {
                    c.setNull(colIndex++, Types.VARCHAR);
                  }
                else
                  if (filename.length() > 255)
                    {
                      throw new DAException(
                        "INVALID_LENGTH",
                        "filename");
                    }
                  else
                    {
                      c.setObject(colIndex++, filename, Types.VARCHAR);
                    }
              }
            if (changed[6])
              {
                if (dname == null)
                  {
                    c.setNull(colIndex++, Types.VARCHAR);
                  }
                else
                  if (dname.length() > 5)
                    {
                      throw new DAException(
                        "INVALID_LENGTH",
                        "dname");
                    }
                  else
                    {
                      c.setObject(colIndex++, dname, Types.VARCHAR);
                    }
              }
            if (changed[7])
              {
                if (mountext == null)
                  {
                    c.setNull(colIndex++, Types.VARCHAR);
                  }
                else
                  if (mountext.length() > 255)
                    {
                      throw new DAException(
                        "INVALID_LENGTH",
                        "mountext");
                    }
                  else
                    {
                      c.setObject(
                        colIndex++,
                        mountext,
                        Types.VARCHAR);
                    }
              }
            // The current key goes last, as the WHERE value that finds the row before its key
            // changes; it gets the same null and length checks as the new key.
            if (dataId.createObject() == null)
              {
                throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
              }
            else
              if (dataId.createObject().length() > 10)
                {
                  throw new DAException(
                    "INVALID_LENGTH",
                    "primkey");
                }
              else
                {
                  c.setObject(
                    colIndex,
                    dataId.createObject(),
                    Types.CHAR);
                }
            int updateCount;
            if ((updateCount = c.executeUpdate()) == 0)
              {
                throw new DAException("METHOD_AFFCTD_NOROWS");
              }
            if (updateCount > 1)
              {
                throw new DAException("METHOD_AFFCTD_MULTROWS");
              }
            // The bean takes the new key only after exactly one row changed, so a failed statement
            // leaves dataId pointing at the old key.
            setDataId(newPrimKey);
          }
        catch (java.sql.SQLException e)
          {
            throw new DAException(
              "ERROR_IN_METHOD",
              "update(dataId) ",
              e);
          }
        finally
          {
            // Closes c here directly; a failure while closing is wrapped as ERROR_IN_METHOD and
            // thrown from the finally block, which replaces any exception already on its way out.
            try
              {
                if (c != null)
                  {
                    c.close();
                  }
              }
            catch (java.sql.SQLException e)
              {
                throw new DAException(
                  "ERROR_IN_METHOD",
                  "update(dataId) ",
                  e);
              }
            c = null;
            super.a(false);
          }
        // Runs after setDataId, which raised its own state through b(true) and the key's flags;
        // b(false) then clears both the column flags and dataId's flags.
        b(false);
        e.b(
          "update(dataId)",
          null);
        return;
      }
    if (methodName.equals("update()"))
      {
        this.update();
        return;
      }
  }

  protected final void a(boolean busy) {
    super.a(busy);
  }

  /**
   * Sets cod from a database read without raising changed[0]; when f is true the name, old value
   * and new value also go to d.a, otherwise only the field is set. The other load helpers follow
   * this same pattern.
   */
  private void loadCod(java.lang.String value) {
    if (f)
      {
        String oldValue = cod;
        cod = value;
        d
          .a("cod",
          oldValue,
          value);
      }
    else
      cod = value;
  }

  private void loadDirname(java.lang.String value) {
    if (f)
      {
        String oldValue = dirname;
        dirname = value;
        d
          .a("dirname",
          oldValue,
          value);
      }
    else
      dirname = value;
  }

  private void loadDname(java.lang.String value) {
    if (f)
      {
        String oldValue = dname;
        dname = value;
        d
          .a("dname",
          oldValue,
          value);
      }
    else
      dname = value;
  }

  private void loadFilename(java.lang.String value) {
    if (f)
      {
        String oldValue = filename;
        filename = value;
        d
          .a("filename",
          oldValue,
          value);
      }
    else
      filename = value;
  }

  /**
   * Same pattern as loadCod for mountext; a database read never raises changed[7].
   */
  private void loadMountext(java.lang.String value) {
    if (f)
      {
        String oldValue = mountext;
        mountext = value;
        d
          .a("mountext",
          oldValue,
          value);
      }
    else
      mountext = value;
  }

  private void loadPgdir(java.lang.String value) {
    if (f)
      {
        String oldValue = pgdir;
        pgdir = value;
        d
          .a("pgdir",
          oldValue,
          value);
      }
    else
      pgdir = value;
  }

  private void loadPgname(java.lang.String value) {
    if (f)
      {
        String oldValue = pgname;
        pgname = value;
        d
          .a("pgname",
          oldValue,
          value);
      }
    else
      pgname = value;
  }

  private void loadType(java.lang.String value) {
    if (f)
      {
        String oldValue = type;
        type = value;
        d
          .a("type",
          oldValue,
          value);
      }
    else
      type = value;
  }

  /**
   * Inserts the row with every column bound in declared order, whatever the flags say; the key
   * takes parameter 1 and the eight columns take 2 through 9.
   */
  public final void add() {
    try
      {
        // The hand-off names "add()" so the receiver of b can tell which operation was deferred.
        if (!L() && N())
          {
            this.b("add()", new Object[0]);
            return;
          }
        try
          {
            if (getConnectionManager() == null)
              {
                throw new DAException("NO_CONNECT_EXIST");
              }
            c =
              getConnectionManager()
                .d()
                .prepareStatement(
                new StringBuffer().append(
                  "INSERT INTO ").append(
                  schemaPrefix).append(
                  "\"amov\" (")
                  .append(
                  "                   \"primkey\",")
                  .append(
                  "                   \"cod\",")
                  .append(
                  "                   \"type\",")
                  .append(
                  "                   \"pgdir\",")
                  .append(
                  "                   \"pgname\",")
                  .append(
                  "                   \"dirname\",")
                  .append(
                  "                   \"filename\",")
                  .append(
                  "                   \"dname\",")
                  .append(
                  "                   \"mountext\" )")
                  .append(
                  "           VALUES (?,")
                  .append(
                  "                   ?,")
                  .append(
                  "                   ?,")
                  .append(
                  "                   ?,")
                  .append(
                  "                   ?,")
                  .append(
                  "                   ?,")
                  .append(
                  "                   ?,")
                  .append(
                  "                   ?,")
                  .append(
                  "                   ?) ")
                  .toString());
            // The key is checked and bound first, so a null or over-long key fails before any
            // column value is examined.
            if (dataId.createObject() == null)
              {
                throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
              }
            else
              if (dataId.createObject().length() > 10)
                {
                  throw new DAException(
                    "INVALID_LENGTH",
                    "primkey");
                }
              else
                {
                  c.setObject(1, dataId.createObject(), Types.CHAR);
                }
            // cod takes parameter 2 here, one place later than in the full-row update, because the
            // key comes first in the INSERT column list.
            if (cod == null)
              {
                c.setNull(2, Types.CHAR);
              }
            else
              if (cod.length() > 1)
                {
                  throw new DAException(
                    "INVALID_LENGTH",
                    "cod");
                }
              else
                {
                  c.setObject(2, cod, Types.CHAR);
                }
            if (type == null)
              {
                c.setNull(3, Types.CHAR);
              }
            else
              if (type.length() > 1)
                {
                  throw new DAException(
                    "INVALID_LENGTH",
                    "type");
                }
              else
                {
                  c.setObject(3, type, Types.CHAR);
                }
            if (pgdir == null)
              {
                c.setNull(4, Types.VARCHAR);
              }
            else
              if (pgdir.length() > 255)
                {
                  throw new DAException(
                    "INVALID_LENGTH",
                    "pgdir");
                }
              else
                {
                  c.setObject(4, pgdir, Types.VARCHAR);
                }
            if (pgname == null)
              {
                c.setNull(5, Types.VARCHAR);
              }
            else
              if (pgname.length() > 255)
                {
                  throw new DAException(
                    "INVALID_LENGTH",
                    "pgname");
                }
              else
                {
                  c.setObject(5, pgname, Types.VARCHAR);
                }
            if (dirname == null)
              {
                c.setNull(6, Types.VARCHAR);
              }
            else
              if (dirname.length() > 255)
                {
                  throw new DAException(
                    "INVALID_LENGTH",
                    "dirname");
                }
              else
                {
                  c.setObject(6, dirname, Types.VARCHAR);
                }
            if (filename == null)
              {
                c.setNull(7, Types.VARCHAR);
              }
            else
              if (filename.length() > 255)
                {
                  throw new DAException(
                    "INVALID_LENGTH",
                    "filename");
                }
              else
                {
                  c.setObject(7, filename, Types.VARCHAR);
                }
            // dname is still limited to 5 characters here; the insert checks the same limits as
            // the updates.
            if (dname == null)
              {
                c.setNull(8, Types.VARCHAR);
              }
            else
              if (dname.length() > 5)
                {
                  throw new DAException(
                    "INVALID_LENGTH",
                    "dname");
                }
              else
                {
                  c.setObject(8, dname, Types.VARCHAR);
                }
            if (mountext == null)
              {
                c.setNull(9, Types.VARCHAR);
              }
            else
              if (mountext.length() > 255)
                {
                  throw new DAException(
                    "INVALID_LENGTH",
                    "mountext");
                }
              else
                {
                  c.setObject(9, mountext, Types.VARCHAR);
                }
            int updateCount;
            // An INSERT that reports 0 or several rows is turned into a DAException, as in the
            // other write paths.
            if ((updateCount = c.executeUpdate()) == 0)
              {
                c.close();
                throw new DAException("METHOD_AFFCTD_NOROWS");
              }
            if (updateCount > 1)
              {
                c.close();
                throw new DAException("METHOD_AFFCTD_MULTROWS");
              }
            c.close();
          }
        catch (java.sql.SQLException e)
          {
            throw new DAException(
              "ERROR_IN_METHOD",
              "add() ",
              e);
          }
        finally
          {
            DatabaseAccess2.closeQuietly(c, null);
            c = null;
            super.a(false);
          }
        // Clears the flags only after a successful insert; setters used before add() therefore
        // stop counting as pending changes once the row exists.
        b(false);
        e
          .b("add()", null);
      }
    catch (Throwable thrown)
      {
        throw sneakyThrow(thrown);
      }
  }

  /**
   * The copy gets a cloned key and the same M() connection, so changing the copy's key does not
   * touch this bean's key.
   */
  public final java.lang.Object clone() {
    AmovRecord3 clonedBean =
      new AmovRecord3(
        (PrimaryKey12) dataId.clone(),
        M());
    // Only the eight column values are copied; the new bean's changed flags all start false,
    // whatever flags this bean has raised.
    clonedBean.cod = cod;
    clonedBean.type = type;
    clonedBean.pgdir = pgdir;
    clonedBean.pgname = pgname;
    clonedBean.dirname = dirname;
    clonedBean.filename = filename;
    clonedBean.dname = dname;
    clonedBean.mountext = mountext;
    return clonedBean;
  }

  /**
   * Deletes by key alone; the column fields and flags play no part in the statement.
   */
  public final void delete() {
    try
      {
        if (!L() && N())
          {
            this.b("delete()", new Object[0]);
            return;
          }
        try
          {
            if (getConnectionManager() == null)
              {
                throw new DAException("NO_CONNECT_EXIST");
              }
            c =
              getConnectionManager()
                .d()
                .prepareStatement(
                new StringBuffer().append(
                  "DELETE FROM ").append(
                  schemaPrefix).append(
                  "\"amov\" WHERE ")
                  .append(
                  "             \"primkey\" = ? ")
                  .toString());
            // The key is the statement's only parameter and is checked like everywhere else: null
            // gives COLUMN_NOT_NULLABLE, over 10 characters gives INVALID_LENGTH.
            if (dataId.createObject() == null)
              {
                throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
              }
            else
              if (dataId.createObject().length() > 10)
                {
                  throw new DAException(
                    "INVALID_LENGTH",
                    "primkey");
                }
              else
                {
                  c.setObject(1, dataId.createObject(), Types.CHAR);
                }
            int updateCount;
            // Deleting a key that has no row throws METHOD_AFFCTD_NOROWS instead of quietly
            // succeeding.
            if ((updateCount = c.executeUpdate()) == 0)
              {
                c.close();
                throw new DAException("METHOD_AFFCTD_NOROWS");
              }
            if (updateCount > 1)
              {
                c.close();
                throw new DAException("METHOD_AFFCTD_MULTROWS");
              }
            c.close();
          }
        catch (java.sql.SQLException e)
          {
            throw new DAException(
              "ERROR_IN_METHOD",
              "delete() ",
              e);
          }
        finally
          {
            DatabaseAccess2.closeQuietly(c, null);
            c = null;
            super.a(false);
          }
        b(false);
        e
          .b("delete()", null);
      }
    catch (Throwable thrown)
      {
        throw sneakyThrow(thrown);
      }
  }

  /**
   * Equal only to another AmovRecord3 with an equal key and all eight columns equal; a null
   * argument fails the instanceof test and returns false. The changed flags and the connection are
   * not compared.
   */
  public final boolean equals(java.lang.Object anotherBean) {
    if (!(anotherBean instanceof AmovRecord3))
      return false;
    AmovRecord3 theBean = (AmovRecord3) anotherBean;
    if (!dataId.equals(theBean.dataId))
      return false;
    // The reference test first covers two nulls and the same object; if only one side is null the
    // beans differ, otherwise String.equals decides. Each column below repeats this pattern.
    if (cod != theBean.cod)
      {
        if (cod == null || theBean.cod == null)
          return false;
        if (!cod.equals(theBean.cod))
          return false;
      };
    if (type != theBean.type)
      {
        if (type == null || theBean.type == null)
          return false;
        if (!type.equals(theBean.type))
          return false;
      };
    if (pgdir != theBean.pgdir)
      {
        if (pgdir == null || theBean.pgdir == null)
          return false;
        if (!pgdir.equals(theBean.pgdir))
          return false;
      };
    if (pgname != theBean.pgname)
      {
        if (pgname == null || theBean.pgname == null)
          return false;
        if (!pgname.equals(theBean.pgname))
          return false;
      };
    if (dirname != theBean.dirname)
      {
        if (dirname == null || theBean.dirname == null)
          return false;
        if (!dirname.equals(theBean.dirname))
          return false;
      };
    if (filename != theBean.filename)
      {
        if (filename == null || theBean.filename == null)
          return false;
        if (!filename.equals(theBean.filename))
          return false;
      };
    if (dname != theBean.dname)
      {
        if (dname == null || theBean.dname == null)
          return false;
        if (!dname.equals(theBean.dname))
          return false;
      };
    if (mountext != theBean.mountext)
      {
        if (mountext == null || theBean.mountext == null)
          return false;
        if (!mountext.equals(theBean.mountext))
          return false;
      };
    return true;
  }

  public final java.lang.String getCod() {
    return cod;
  }

  /** Static connection first, then this bean's own, then the default one. */
  public final com.ibm.ivj.eab.dab.m getConnectionManager() {
    if (connectionManager != null)
      {
        return connectionManager;
      }
    else
      if (this.M() != null)
        {
          return this.M();
        }
      else
        {
          return com.ibm.ivj.eab.dab.m.c();
        }
  }

  public final java.lang.String getDirname() {
    return dirname;
  }

  public final java.lang.String getDname() {
    return dname;
  }

  public final java.lang.String getFilename() {
    return filename;
  }

  public final java.lang.String getMountext() {
    return mountext;
  }

  /**
   * Exposes the key object itself, not a copy, so changes made through the returned object act on
   * this bean's key.
   */
  public final com.ibm.ivj.eab.dab.s k() {
    return dataId;
  }

  public final java.lang.String getPgdir() {
    return pgdir;
  }

  public final java.lang.String getPgname() {
    return pgname;
  }

  /**
   * Returns the key text from dataId.createObject(), the same value the statements bind for
   * primkey.
   */
  public final java.lang.String getPrimkey() {
    return dataId.createObject();
  }

  public final java.lang.String getType() {
    return type;
  }

  /**
   * Returns a fixed true; nothing in this bean alters it.
   */
  public final boolean o() {
    return true;
  }

  /**
   * True when super.p() is true or when dataId.e() is true; update() refuses to run when this is
   * false.
   */
  public final boolean p() {
    if (super.p() || dataId.e())
      return true;
    return false;
  }

  /**
   * Loads the row with this key into the fields, overwriting any unsaved values; the flags are
   * cleared afterwards, so earlier setter calls no longer mark columns for update().
   */
  public final void retrieve() {
    try
      {
        if (!L() && N())
          {
            this.b("retrieve()", new Object[0]);
            return;
          }
        try
          {
            if (getConnectionManager() == null)
              {
                throw new DAException("NO_CONNECT_EXIST");
              }
            // Selects the eight columns in declared order, so result column i feeds the i-th load
            // helper below.
            c =
              getConnectionManager()
                .d()
                .prepareStatement(
                new StringBuffer().append(
                  "SELECT ")
                  .append(
                  "             \"cod\",")
                  .append(
                  "             \"type\",")
                  .append(
                  "             \"pgdir\",")
                  .append(
                  "             \"pgname\",")
                  .append(
                  "             \"dirname\",")
                  .append(
                  "             \"filename\",")
                  .append(
                  "             \"dname\",")
                  .append(
                  "             \"mountext\" ")
                  .append(
                  "        FROM ")
                  .append(
                  schemaPrefix)
                  .append(
                  "\"amov\" WHERE ")
                  .append(
                  "             \"primkey\" = ? ")
                  .toString());
            if (dataId.createObject() == null)
              {
                throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
              }
            else
              if (dataId.createObject().length() > 10)
                {
                  throw new DAException(
                    "INVALID_LENGTH",
                    "primkey");
                }
              else
                {
                  c.setObject(1, dataId.createObject(), Types.CHAR);
                }
            java.sql.ResultSet rs;
            // Only the first row is read; if no row matches, c is closed and METHOD_NO_RESULTS is
            // thrown before any field changes.
            if (!(rs = c.executeQuery()).next())
              {
                c.close();
                throw new DAException("METHOD_NO_RESULTS");
              }
            loadCod(rs.getString(1));
            // wasNull applies to the column read just before it; when the database value is SQL
            // NULL the helper runs again with null, so the field ends up null.
            if (rs.wasNull())
              {
                loadCod(null);
              }
            loadType(rs.getString(2));
            if (rs.wasNull())
              {
                loadType(null);
              }
            loadPgdir(rs.getString(3));
            if (rs.wasNull())
              {
                loadPgdir(null);
              }
            loadPgname(rs.getString(4));
            if (rs.wasNull())
              {
                loadPgname(null);
              }
            loadDirname(rs.getString(5));
            if (rs.wasNull())
              {
                loadDirname(null);
              }
            loadFilename(rs.getString(6));
            if (rs.wasNull())
              {
                loadFilename(null);
              }
            loadDname(rs.getString(7));
            if (rs.wasNull())
              {
                loadDname(null);
              }
            loadMountext(rs.getString(8));
            if (rs.wasNull())
              {
                loadMountext(null);
              }
            // Closed here on success; the finally block still runs after this.
            c.close();
          }
        catch (java.sql.SQLException e)
          {
            throw new DAException(
              "ERROR_IN_METHOD",
              "retrieve() ",
              e);
          }
        finally
          {
            DatabaseAccess2.closeQuietly(c, null);
            c = null;
            super.a(false);
          }
        // Clears the flags after a successful read, so values loaded from the database are not
        // treated as pending changes.
        b(false);
        e
          .a("retrieve()", null);
      }
    catch (Throwable thrown)
      {
        throw sneakyThrow(thrown);
      }
  }

  /**
   * Used when dataId.e() is true so that the next update writes every column.
   */
  private void markAllChanged() {
    for (int i = 0; i < changed.length; i++)
      changed[i] = true;
  }

  /**
   * The flag is raised even when the new value equals the old one, so the next update() writes
   * cod. b(true) then runs, and the name with old and new values goes to d.a.
   */
  public final void setCod(java.lang.String cod) {
    String oldValue = this.cod;
    changed[0] = true;
    this.cod = cod;
    b(true);
    d
      .a(
      "cod",
      oldValue,
      cod);
  }

  /**
   * Replaces the key object, hands it to keyTracker, calls b(true) and raises every flag of the
   * new key; a null key throws CANT_SET_DATAID_NULL before anything changes.
   */
  private void setDataId(PrimaryKey12 newDataId) throws DAException {
    if (newDataId == null)
      {
        throw new DAException("CANT_SET_DATAID_NULL");
      }
    PrimaryKey12 oldDataId = dataId;
    dataId = newDataId;
    keyTracker.a(dataId);
    b(true);
    for (int i = 0; i < dataId.changed.length; i++)
      dataId.changed[i] = true;
    // The change is reported twice: once for the whole key object under "dataId" and once for its
    // text under "primkey".
    a(
      "dataId",
      oldDataId,
      newDataId);
    a(
      "primkey",
      oldDataId
        .createObject(),
      newDataId
        .createObject());
  }

  /**
   * Static: the connection applies to every instance and takes precedence over each bean's own
   * connection until it is set again; null brings back the per-instance fallback.
   */
  public static void setConnectionManager(
    com.ibm
      .ivj
      .eab
      .dab
      .m databaseConnection) {
    connectionManager = databaseConnection;
  }

  /**
   * dirname is index 4 in changed, matching its place in the column order.
   */
  public final void setDirname(java.lang.String dirname) {
    String oldValue = this.dirname;
    changed[4] = true;
    this.dirname = dirname;
    b(true);
    d
      .a(
      "dirname",
      oldValue,
      dirname);
  }

  public final void setDname(java.lang.String dname) {
    String oldValue = this.dname;
    changed[6] = true;
    this.dname = dname;
    b(true);
    d
      .a(
      "dname",
      oldValue,
      dname);
  }

  public final void setFilename(java.lang.String filename) {
    String oldValue = this.filename;
    changed[5] = true;
    this.filename = filename;
    b(true);
    d
      .a(
      "filename",
      oldValue,
      filename);
  }

  /**
   * With false it clears the key's state through dataId.b(false) and lowers every column flag
   * before handing on to super; with true it only passes the value on, leaving the flags alone.
   */
  public final void b(boolean modified) {
    if (modified == false)
      {
        dataId.b(false);
        for (int i = 0; i < changed.length; i++)
          changed[i] = false;
      };
    super.b(modified);
  }

  public final void setMountext(java.lang.String mountext) {
    String oldValue = this.mountext;
    changed[7] = true;
    this.mountext = mountext;
    b(true);
    d
      .a(
      "mountext",
      oldValue,
      mountext);
  }

  public final void setPgdir(java.lang.String pgdir) {
    String oldValue = this.pgdir;
    changed[2] = true;
    this.pgdir = pgdir;
    b(true);
    d
      .a(
      "pgdir",
      oldValue,
      pgdir);
  }

  public final void setPgname(java.lang.String pgname) {
    String oldValue = this.pgname;
    changed[3] = true;
    this.pgname = pgname;
    b(true);
    d
      .a(
      "pgname",
      oldValue,
      pgname);
  }

  /**
   * Passes the text to dataId.setPrimKey without raising any column flag and without calling
   * b(true).
   */
  public final void setPrimkey(java.lang.String primkey) {
    dataId
      .setPrimKey(primkey);
  }

  /**
   * Normalizes the prefix so it ends in a dot: "sales" becomes "sales.", "sales." stays as given,
   * and null or "" is stored as "", which leaves the table name unqualified.
   */
  public static void setSchemaPrefix(java.lang.String prefix) {
    if (prefix == null)
      {
        schemaPrefix = "";
        return;
      }
    if (prefix.equals("") || prefix.endsWith("."))
      {
        schemaPrefix = prefix;
        return;
      }
    schemaPrefix = new StringBuffer().append(prefix).append(".").toString();
  }

  public final void setType(java.lang.String type) {
    String oldValue = this.type;
    changed[1] = true;
    this.type = type;
    b(true);
    d
      .a(
      "type",
      oldValue,
      type);
  }

  /**
   * Joins the key and the eight columns with "." in declared order; StringBuffer prints null
   * values as "null", so key "K1" with cod "A" and the rest null gives
   * "K1.A.null.null.null.null.null.null.null".
   */
  public final java.lang.String toString() {
    String delimiter = ".";
    StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append(dataId.createObject()).append(delimiter);
    stringBuffer.append(cod).append(delimiter);
    stringBuffer.append(type).append(delimiter);
    stringBuffer.append(pgdir).append(delimiter);
    stringBuffer.append(pgname).append(delimiter);
    stringBuffer.append(dirname).append(delimiter);
    stringBuffer.append(filename).append(delimiter);
    stringBuffer.append(dname).append(delimiter);
    stringBuffer.append(mountext);
    return stringBuffer.toString();
  }

  /**
   * Writes only the flagged columns to the row with the current key, and fails with
   * NO_CHANGES_MADE when p() reports nothing to save.
   */
  public final void update() {
    try
      {
        if (!L() && N())
          {
            this.b("update()", null);
            return;
          }
        try
          {
            if (getConnectionManager() == null)
              {
                throw new DAException("NO_CONNECT_EXIST");
              }
            // Checked after the connection test and before any statement is prepared, so an
            // unchanged bean never reaches the database.
            if (!p())
              {
                throw new DAException("NO_CHANGES_MADE");
              }
            if (this.dataId.e())
              {
                this.markAllChanged();
              }
            // tableMeta.a builds the text from the prefix and flags; the bindings below follow its
            // parameter order: flagged columns in declared order, then the key.
            c =
              getConnectionManager()
                .d()
                .prepareStatement(
                tableMeta.a(schemaPrefix, changed));
            // Example: with only changed[0] and changed[7] set, cod binds to 1, mountext to 2, and
            // the key to 3 in the WHERE clause.
            int colIndex = 1;
            if (changed[0])
              {
                if (cod == null)
                  {
                    c.setNull(colIndex++, Types.CHAR);
                  }
                else
                  if (cod.length() > 1)
                    {
                      throw new DAException(
                        "INVALID_LENGTH",
                        "cod");
                    }
                  else
                    {
                      c.setObject(colIndex++, cod, Types.CHAR);
                    }
              }
            if (changed[1])
              {
                if (type == null)
                  {
                    c.setNull(colIndex++, Types.CHAR);
                  }
                else
                  if (type.length() > 1)
                    {
                      throw new DAException(
                        "INVALID_LENGTH",
                        "type");
                    }
                  else
                    {
                      c.setObject(colIndex++, type, Types.CHAR);
                    }
              }
            if (changed[2])
              {
                if (pgdir == null)
                  {
                    c.setNull(colIndex++, Types.VARCHAR);
                  }
                else
                  if (pgdir.length() > 255)
                    {
                      throw new DAException(
                        "INVALID_LENGTH",
                        "pgdir");
                    }
                  else
                    {
                      c.setObject(colIndex++, pgdir, Types.VARCHAR);
                    }
              }
            if (changed[3])
              {
                if (pgname == null)
                  {
                    c.setNull(colIndex++, Types.VARCHAR);
                  }
                else
                  if (pgname.length() > 255)
                    {
                      throw new DAException(
                        "INVALID_LENGTH",
                        "pgname");
                    }
                  else
                    {
                      c.setObject(colIndex++, pgname, Types.VARCHAR);
                    }
              }
            if (changed[4])
              {
                if (dirname == null)
                  {
                    c.setNull(colIndex++, Types.VARCHAR);
                  }
                else
                  if (dirname.length() > 255)
                    {
                      throw new DAException(
                        "INVALID_LENGTH",
                        "dirname");
                    }
                  else
                    {
                      c.setObject(colIndex++, dirname, Types.VARCHAR);
                    }
              }
            if (changed[5])
              {
                if (filename == null)
                  {
                    c.setNull(colIndex++, Types.VARCHAR);
                  }
                else
                  if (filename.length() > 255)
                    {
                      throw new DAException(
                        "INVALID_LENGTH",
                        "filename");
                    }
                  else
                    {
                      c.setObject(colIndex++, filename, Types.VARCHAR);
                    }
              }
            if (changed[6])
              {
                if (dname == null)
                  {
                    c.setNull(colIndex++, Types.VARCHAR);
                  }
                else
                  if (dname.length() > 5)
                    {
                      throw new DAException(
                        "INVALID_LENGTH",
                        "dname");
                    }
                  else
                    {
                      c.setObject(colIndex++, dname, Types.VARCHAR);
                    }
              }
            if (changed[7])
              {
                if (mountext == null)
                  {
                    c.setNull(colIndex++, Types.VARCHAR);
                  }
                else
                  if (mountext.length() > 255)
                    {
                      throw new DAException(
                        "INVALID_LENGTH",
                        "mountext");
                    }
                  else
                    {
                      c.setObject(
                        colIndex++,
                        mountext,
                        Types.VARCHAR);
                    }
              }
            // The key uses the final colIndex without incrementing, since it is always the last
            // parameter.
            if (dataId.createObject() == null)
              {
                throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
              }
            else
              if (dataId.createObject().length() > 10)
                {
                  throw new DAException(
                    "INVALID_LENGTH",
                    "primkey");
                }
              else
                {
                  c.setObject(
                    colIndex,
                    dataId.createObject(),
                    Types.CHAR);
                }
            int updateCount;
            // As in the other writes, 0 rows or more than 1 row becomes a DAException; the finally
            // block below closes the statement.
            if ((updateCount = c.executeUpdate()) == 0)
              {
                throw new DAException("METHOD_AFFCTD_NOROWS");
              }
            if (updateCount > 1)
              {
                throw new DAException("METHOD_AFFCTD_MULTROWS");
              }
          }
        catch (java.sql.SQLException e)
          {
            throw new DAException(
              "ERROR_IN_METHOD",
              "update() ",
              e);
          }
        finally
          {
            try
              {
                if (c != null)
                  {
                    c.close();
                  }
              }
            catch (java.sql.SQLException e)
              {
                throw new DAException(
                  "ERROR_IN_METHOD",
                  "update() ",
                  e);
              }
            c = null;
            super.a(false);
          }
        // Clears the flags only when the update succeeded; after a failure the same columns stay
        // flagged for the next attempt.
        b(false);
        e
          .b("update()", null);
      }
    catch (Throwable thrown)
      {
        throw sneakyThrow(thrown);
      }
  }

  /**
   * Two steps on the same key: select the row into the fields, then issue an update built from the
   * changed flags; timeout is applied to both statements through setQueryTimeout.
   */
  public final void reloadAndUpdate(int timeout) {
    try
      {
        // The hand-off names "retrieve()", not this method, and then returns without running
        // either step.
        if (!L() && N())
          {
            this.b("retrieve()", new Object[0]);
            return;
          }
        try
          {
            if (getConnectionManager() == null)
              {
                throw new DAException("NO_CONNECT_EXIST");
              }
            c =
              getConnectionManager()
                .d()
                .prepareStatement(
                new StringBuffer().append(
                  "SELECT ")
                  .append(
                  "             \"cod\",")
                  .append(
                  "             \"type\",")
                  .append(
                  "             \"pgdir\",")
                  .append(
                  "             \"pgname\",")
                  .append(
                  "             \"dirname\",")
                  .append(
                  "             \"filename\",")
                  .append(
                  "             \"dname\",")
                  .append(
                  "             \"mountext\" ")
                  .append(
                  "        FROM ")
                  .append(
                  schemaPrefix)
                  .append(
                  "\"amov\" WHERE ")
                  .append(
                  "             \"primkey\" = ? ")
                  .toString());
            if (dataId.createObject() == null)
              {
                throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
              }
            else
              if (dataId.createObject().length() > 10)
                {
                  throw new DAException(
                    "INVALID_LENGTH",
                    "primkey");
                }
              else
                {
                  c.setObject(1, dataId.createObject(), Types.CHAR);
                }
            // The timeout is set after binding and before executeQuery, and applies to this select
            // only; the update step sets it again.
            c.setQueryTimeout(timeout);
            java.sql.ResultSet rs;
            if (!(rs = c.executeQuery()).next())
              {
                c.close();
                throw new DAException("METHOD_NO_RESULTS");
              }
            loadCod(rs.getString(1));
            if (rs.wasNull())
              {
                loadCod(null);
              }
            loadType(rs.getString(2));
            if (rs.wasNull())
              {
                loadType(null);
              }
            loadPgdir(rs.getString(3));
            if (rs.wasNull())
              {
                loadPgdir(null);
              }
            loadPgname(rs.getString(4));
            if (rs.wasNull())
              {
                loadPgname(null);
              }
            loadDirname(rs.getString(5));
            if (rs.wasNull())
              {
                loadDirname(null);
              }
            loadFilename(rs.getString(6));
            if (rs.wasNull())
              {
                loadFilename(null);
              }
            loadDname(rs.getString(7));
            if (rs.wasNull())
              {
                loadDname(null);
              }
            loadMountext(rs.getString(8));
            if (rs.wasNull())
              {
                loadMountext(null);
              }
            c.close();
          }
        catch (java.sql.SQLException e)
          {
            throw new DAException(
              "ERROR_IN_METHOD",
              "retrieve() ",
              e);
          }
        finally
          {
            DatabaseAccess2.closeQuietly(c, null);
            c = null;
            super.a(false);
          }
        // The flags are cleared after the read, so the update step starts with no column flagged.
        b(false);
        e
          .a("retrieve()", null);
        // Raises changed[0] again after the clear, so the second statement has cod in its SET list
        // and writes back the cod value just read.
        setCod(cod);
        try
          {
            // Reuses c after the finally block above set it to null; if no connection exists now,
            // getConnectionManager's result is used without the null check made in the first step.
            c =
              getConnectionManager()
                .d()
                .prepareStatement(tableMeta.a(schemaPrefix, changed));
            // With only changed[0] raised, cod takes parameter 1 and the key parameter 2.
            int colIndex = 1;
            if (changed[0])
              {
                if (cod == null)
                  {
                    c.setNull(colIndex++, Types.CHAR);
                  }
                else
                  if (cod.length() > 1)
                    {
                      throw new DAException(
                        "INVALID_LENGTH",
                        "cod");
                    }
                  else
                    {
                      c.setObject(colIndex++, cod, Types.CHAR);
                    }
              }
            if (changed[1])
              {
                if (type == null)
                  {
                    c.setNull(colIndex++, Types.CHAR);
                  }
                else
                  if (type.length() > 1)
                    {
                      throw new DAException(
                        "INVALID_LENGTH",
                        "type");
                    }
                  else
                    {
                      c.setObject(colIndex++, type, Types.CHAR);
                    }
              }
            if (changed[2])
              {
                if (pgdir == null)
                  {
                    c.setNull(colIndex++, Types.VARCHAR);
                  }
                else
                  if (pgdir.length() > 255)
                    {
                      throw new DAException(
                        "INVALID_LENGTH",
                        "pgdir");
                    }
                  else
                    {
                      c.setObject(colIndex++, pgdir, Types.VARCHAR);
                    }
              }
            if (changed[3])
              {
                if (pgname == null)
                  {
                    c.setNull(colIndex++, Types.VARCHAR);
                  }
                else
                  if (pgname.length() > 255)
                    {
                      throw new DAException(
                        "INVALID_LENGTH",
                        "pgname");
                    }
                  else
                    {
                      c.setObject(colIndex++, pgname, Types.VARCHAR);
                    }
              }
            if (changed[4])
              {
                if (dirname == null)
                  {
                    c.setNull(colIndex++, Types.VARCHAR);
                  }
                else
                  if (dirname.length() > 255)
                    {
                      throw new DAException(
                        "INVALID_LENGTH",
                        "dirname");
                    }
                  else
                    {
                      c.setObject(colIndex++, dirname, Types.VARCHAR);
                    }
              }
            if (changed[5])
              {
                if (filename == null)
                  {
                    c.setNull(colIndex++, Types.VARCHAR);
                  }
                else
                  if (filename.length() > 255)
                    {
                      throw new DAException(
                        "INVALID_LENGTH",
                        "filename");
                    }
                  else
                    {
                      c.setObject(colIndex++, filename, Types.VARCHAR);
                    }
              }
            if (changed[6])
              {
                if (dname == null)
                  {
                    c.setNull(colIndex++, Types.VARCHAR);
                  }
                else
                  if (dname.length() > 5)
                    {
                      throw new DAException(
                        "INVALID_LENGTH",
                        "dname");
                    }
                  else
                    {
                      c.setObject(colIndex++, dname, Types.VARCHAR);
                    }
              }
            if (changed[7])
              {
                if (mountext == null)
                  {
                    c.setNull(colIndex++, Types.VARCHAR);
                  }
                else
                  if (mountext.length() > 255)
                    {
                      throw new DAException(
                        "INVALID_LENGTH",
                        "mountext");
                    }
                  else
                    {
                      c.setObject(
                        colIndex++,
                        mountext,
                        Types.VARCHAR);
                    }
              }
            if (dataId.createObject() == null)
              {
                throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
              }
            else
              if (dataId.createObject().length() > 10)
                {
                  throw new DAException(
                    "INVALID_LENGTH",
                    "primkey");
                }
              else
                {
                  c.setObject(
                    colIndex,
                    dataId.createObject(),
                    Types.CHAR);
                }
            // The count from executeUpdate is not examined here, so this step never throws
            // METHOD_AFFCTD_NOROWS or METHOD_AFFCTD_MULTROWS.
            c.setQueryTimeout(timeout);
            c.executeUpdate();
          }
        catch (java.sql.SQLException e)
          {
            throw new DAException(
              "ERROR_IN_METHOD",
              "update() ",
              e);
          }
        finally
          {
            try
              {
                if (c != null)
                  {
                    c.close();
                  }
              }
            catch (java.sql.SQLException e)
              {
                throw new DAException(
                  "ERROR_IN_METHOD",
                  "update() ",
                  e);
              }
            c = null;
            super.a(false);
          }
        // Clears the cod flag raised for the write-back, leaving no column flagged once both steps
        // succeed.
        b(false);
        e
          .b("update()", null);
      }
    catch (Throwable thrown)
      {
        throw sneakyThrow(thrown);
      }
  }

  /** Rethrows a checked exception from a method that does not declare it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so no check happens and the original object is thrown;
    // the RuntimeException return type only lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  };
};
