/*
 * Runs queries and positioned changes against the "ITEM" table under the schema prefix from
 * ItemRecord3, on top of the inherited cursor in com.ibm.ivj.eab.dab.n. a(String) and b(String)
 * run a fixed seventeen-column SELECT with a caller-supplied SQL suffix and keep the prepared
 * statement, result set and a new ItemRowSet in inherited fields. The named operations
 * "deleteFetched()" and "updateFetched()" then act on the row the cursor is on, through DELETE or
 * UPDATE text that ends with that result set's cursor name. Each operation runs its SQL here only
 * when f() is true or j() is false; otherwise it passes its name and arguments to the inherited
 * b(String, Object[]) and returns.
 */
package unnamed;

public final class ItemCursor extends com.ibm.ivj.eab.dab.n
{
  public ItemCursor()
  {
  }
  public ItemCursor(com.ibm.ivj.eab.dab.m databaseConnection)
  {
    super(databaseConnection);
  }
  /**
   * Dispatches on the exact operation name in s; any name other than the two handled here goes to
   * super.a with the original arguments.
   */
  public final void a(String s, Object aobj[]) throws com.ibm.ivj.eab.dataaccess.DAException
  {
    if(s.equals("deleteFetched()"))
      {
        ItemCursor cursordataaccess = this;
        java.lang.String s1 = "deleteFetched()";
        java.lang.Object aobj2[] = null;
        // On this branch the delete runs directly; otherwise the name and a null argument array go
        // to b(String, Object[]).
        if(cursordataaccess.f() || !cursordataaccess.j())
          {
            try
              {
                // Both checks run before any statement is prepared, so a closed cursor or a
                // missing fetched row fails with a DAException and touches nothing.
                if(!cursordataaccess.l())
                  throw new com.ibm.ivj.eab.dataaccess.DAException("CURSOR_NOT_OPEN");
                if(!cursordataaccess.k())
                  throw new com.ibm.ivj.eab.dataaccess.DAException("ROW_NOT_FETCHED");
                // The statement text is DELETE FROM, then the schema prefix, then "ITEM" WHERE
                // CURRENT OF, then the cursor name of the result set held in field b, so it
                // removes exactly the row the open cursor is on.
                java.sql.PreparedStatement preparedstatement = cursordataaccess.b().d().prepareStatement((new StringBuffer()).append("DELETE FROM ").append(unnamed.ItemRecord3.getSchemaPrefix()).append("\"ITEM\" WHERE CURRENT OF ").append(cursordataaccess.b.getCursorName()).toString());
                try
                  {
                    preparedstatement.executeUpdate();
                  }
                finally
                  {
                    // The finally block closes the statement whether executeUpdate succeeds or
                    // throws.
                    DatabaseAccess2.closeQuietly(preparedstatement, null);
                  }
              }
            catch(java.sql.SQLException SQLException)
              {
                // Any SQLException is wrapped with the method name; the DAExceptions thrown above
                // are not SQLExceptions and pass through unchanged.
                throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "deleteFetched() ",SQLException);
              }
            finally
              {
                boolean flag = false;
                // a(false) runs on every exit path, including a failed delete.
                cursordataaccess.a(flag);
              }
            // The steps from here on run only after a successful delete: b(false) on the cursor,
            // b(false) on the current record, then e.b().
            cursordataaccess.b(false);
            unnamed.ItemRecord3 current = (unnamed.ItemRecord3)cursordataaccess.d;
            current.b(false);
            cursordataaccess.e.b();
          }
        else
          cursordataaccess.b(s1, aobj2);
      }
    else
      if(s.equals("updateFetched()"))
        {
          ItemCursor cursordataaccess1 = this;
          java.lang.String s2 = "updateFetched()";
          java.lang.Object aobj4[] = null;
          if(cursordataaccess1.f() || !cursordataaccess1.j())
            {
              // The cursor's current record, read from field d, supplies both the dirty flags and
              // the values written back.
              unnamed.ItemRecord3 current = (unnamed.ItemRecord3)cursordataaccess1.d;
              unnamed.ItemRecord3 itemrecord = current;
              try
                {
                  if(!cursordataaccess1.l())
                    throw new com.ibm.ivj.eab.dataaccess.DAException("CURSOR_NOT_OPEN");
                  if(!cursordataaccess1.k())
                    throw new com.ibm.ivj.eab.dataaccess.DAException("ROW_NOT_FETCHED");
                  // If p() returns false, the update stops with NO_CHANGES_MADE before any SQL is
                  // built.
                  if(!itemrecord.p())
                    throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CHANGES_MADE");
                  if(cursordataaccess1.b().a)
                    com.ibm.ivj.eab.dab.q.a = cursordataaccess1.b().b;
                  // The UPDATE text comes from the table metadata and the dirty flags, and the
                  // cursor name is appended directly after it.
                  java.lang.String s3 = unnamed.ItemRecord3.itemTableMeta.a(unnamed.ItemRecord3.getSchemaPrefix(), null, itemrecord.dirtyFlags);
                  java.sql.PreparedStatement preparedstatement1 = cursordataaccess1.b().d().prepareStatement((new StringBuffer()).append(s3).append(cursordataaccess1.b.getCursorName()).toString());
                  try
                  {
                  // Parameter indexes start at 1 and advance only for dirty columns, in flag
                  // order. For example, if only flags 1 and 10 are set, the room number binds to 1
                  // and the isModified() value to 2. The placeholders in s3 have to follow the
                  // same flag order.
                  int i3 = 1;
                  if(itemrecord.dirtyFlags[0])
                    {
                      // Flag 0 requires a non-null reset() value of at most 10 characters. A
                      // failed check throws before executeUpdate, and the inner finally still
                      // closes the statement.
                      if(itemrecord.reset() == null)
                        throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "itemnumber");
                      if(itemrecord.reset().length() > 10)
                        throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "itemnumber");
                      preparedstatement1.setObject(i3, itemrecord.reset(), 1);
                      i3++;
                    }
                  // Nullable columns like this one bind setNull with the same JDBC type code that
                  // a non-null value would use; non-null values longer than the limit are
                  // rejected.
                  if(itemrecord.dirtyFlags[1])
                    if(itemrecord.getRoomNumber() == null)
                      preparedstatement1.setNull(i3++, 1);
                    else
                      if(itemrecord.getRoomNumber().length() > 10)
                        throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "roomnumber");
                      else
                        preparedstatement1.setObject(i3++, itemrecord.getRoomNumber(), 1);
                  if(itemrecord.dirtyFlags[2])
                    if(itemrecord.getTitle() == null)
                      preparedstatement1.setNull(i3++, 1);
                    else
                      if(itemrecord.getTitle().length() > 10)
                        throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "Cabnumber");
                      else
                        preparedstatement1.setObject(i3++, itemrecord.getTitle(), 1);
                  if(itemrecord.dirtyFlags[3])
                    if(itemrecord.getDescription() == null)
                      preparedstatement1.setNull(i3++, 1);
                    else
                      if(itemrecord.getDescription().length() > 10)
                        throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "bstacknumber");
                      else
                        preparedstatement1.setObject(i3++, itemrecord.getDescription(), 1);
                  if(itemrecord.dirtyFlags[4])
                    if(itemrecord.getSerialCod() == null)
                      preparedstatement1.setNull(i3++, 1);
                    else
                      if(itemrecord.getSerialCod().length() > 10)
                        throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "bindernumber");
                      else
                        preparedstatement1.setObject(i3++, itemrecord.getSerialCod(), 1);
                  if(itemrecord.dirtyFlags[5])
                    if(itemrecord.getNote() == null)
                      preparedstatement1.setNull(i3++, 1);
                    else
                      if(itemrecord.getNote().length() > 10)
                        throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "foldernumber");
                      else
                        preparedstatement1.setObject(i3++, itemrecord.getNote(), 1);
                  // Flags 6 and 7 must not be null and have no length check; they bind with a
                  // different JDBC type code from the string columns.
                  if(itemrecord.dirtyFlags[6])
                    if(itemrecord.getLabel() == null)
                      throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "creationdate");
                    else
                      preparedstatement1.setObject(i3++, itemrecord.getLabel(), 93);
                  if(itemrecord.dirtyFlags[7])
                    if(itemrecord.getModifData() == null)
                      throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "modifdata");
                    else
                      preparedstatement1.setObject(i3++, itemrecord.getModifData(), 93);
                  // The flag 8 and flag 9 values must be non-null and at most 1 character long.
                  if(itemrecord.dirtyFlags[8])
                    if(itemrecord.save() == null)
                      throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "itemstate");
                    else
                      if(itemrecord.save().length() > 1)
                        throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "itemstate");
                      else
                        preparedstatement1.setObject(i3++, itemrecord.save(), 1);
                  if(itemrecord.dirtyFlags[9])
                    if(itemrecord.refresh() == null)
                      throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "itemtype");
                    else
                      if(itemrecord.refresh().length() > 1)
                        throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "itemtype");
                      else
                        preparedstatement1.setObject(i3++, itemrecord.refresh(), 1);
                  // The isModified() value is required and may be up to 255 characters long.
                  if(itemrecord.dirtyFlags[10])
                    if(itemrecord.isModified() == null)
                      throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "itemname");
                    else
                      if(itemrecord.isModified().length() > 255)
                        throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "itemname");
                      else
                        preparedstatement1.setObject(i3++, itemrecord.isModified(), 12);
                  // Flags 11 to 14 are nullable, with a limit of 40 characters each.
                  if(itemrecord.dirtyFlags[11])
                    if(itemrecord.getStatus() == null)
                      preparedstatement1.setNull(i3++, 12);
                    else
                      if(itemrecord.getStatus().length() > 40)
                        throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "contenttype");
                      else
                        preparedstatement1.setObject(i3++, itemrecord.getStatus(), 12);
                  if(itemrecord.dirtyFlags[12])
                    if(itemrecord.getReference1() == null)
                      preparedstatement1.setNull(i3++, 12);
                    else
                      if(itemrecord.getReference1().length() > 40)
                        throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "reference1");
                      else
                        preparedstatement1.setObject(i3++, itemrecord.getReference1(), 12);
                  if(itemrecord.dirtyFlags[13])
                    if(itemrecord.getReference2() == null)
                      preparedstatement1.setNull(i3++, 12);
                    else
                      if(itemrecord.getReference2().length() > 40)
                        throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "reference2");
                      else
                        preparedstatement1.setObject(i3++, itemrecord.getReference2(), 12);
                  if(itemrecord.dirtyFlags[14])
                    if(itemrecord.getReference3() == null)
                      preparedstatement1.setNull(i3++, 12);
                    else
                      if(itemrecord.getReference3().length() > 40)
                        throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "reference3");
                      else
                        preparedstatement1.setObject(i3++, itemrecord.getReference3(), 12);
                  // The flag 15 value is required, with a limit of 40 characters.
                  if(itemrecord.dirtyFlags[15])
                    if(itemrecord.getUserCod() == null)
                      throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "authorname");
                    else
                      if(itemrecord.getUserCod().length() > 40)
                        throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "authorname");
                      else
                        preparedstatement1.setObject(i3++, itemrecord.getUserCod(), 12);
                  // As the last possible parameter, this one binds at i3 without incrementing it.
                  // Its limit is 30 characters.
                  if(itemrecord.dirtyFlags[16])
                    if(itemrecord.getDepCod() == null)
                      throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "authorfirstname");
                    else
                      if(itemrecord.getDepCod().length() > 30)
                        throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "authorfirstname");
                      else
                        preparedstatement1.setObject(i3, itemrecord.getDepCod(), 12);
                  // Runs only after every dirty value has passed its null and length checks.
                  preparedstatement1.executeUpdate();
                  }
                  finally
                  {
                    DatabaseAccess2.closeQuietly(preparedstatement1, null);
                  }
                }
              catch(java.sql.SQLException SQLException1)
                {
                  throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "updateFetched() ",SQLException1);
                }
              finally
                {
                  boolean flag1 = false;
                  // a(false) runs whether or not the update succeeded.
                  cursordataaccess1.a(flag1);
                }
              // Only after a successful update: b(false) on the record, then e.c() on the cursor.
              itemrecord.b(false);
              cursordataaccess1.e.c();
            }
          else
            cursordataaccess1.b(s2, aobj4);
        }
      else
        super.a(s, aobj);
  }
  /**
   * Creates a record bound to the connection returned by i(), unlike c(), which leaves the
   * connection unset.
   */
  protected final com.ibm.ivj.eab.dab.e a()
  {
    unnamed.ItemRecord3 itemrecord;
    (itemrecord = new ItemRecord3()).setConnection(i());
    return itemrecord;
  }
  protected final void a(boolean flag)
  {
    super.a(flag);
  }
  /**
   * Chooses a connection in order: this cursor's own i(), then ItemRecord3.getCode(), then m.c().
   * A null result makes a(String) and b(String) fail with NO_CONNECT_EXIST.
   */
  public final com.ibm.ivj.eab.dab.m b()
  {
    if(i() != null)
      return i();
    if(unnamed.ItemRecord3.getCode() != null)
      {
        return unnamed.ItemRecord3.getCode();
      } else
      {
        return com.ibm.ivj.eab.dab.m.c();
      }
  }
  /**
   * The query ends with the alias T1 and a trailing space, so a caller's suffix such as a WHERE or
   * ORDER BY clause can follow directly and refer to T1 columns.
   */
  private static String selectSql()
  {
    return (new StringBuffer()
            .append("SELECT T1.\"ITEMNUMBER\",                    T1.\"ROOMNUMBER\",                    T1.\"Cabnumber\",                    T1.\"BSTACKNUMBER\",                    T1.\"BINDERNUMBER\",                    T1.\"FOLDERNUMBER\",                    T1.\"CREATIONDATE\",                    T1.\"MODIFDATA\",                    T1.\"ITEMSTATE\",                    T1.\"ITEMTYPE\",                    T1.\"ITEMNAME\",                    T1.\"CONTENTTYPE\",                    T1.\"REFERENCE1\",                    T1.\"REFERENCE2\",                    T1.\"REFERENCE3\",                    T1.\"AUTHORNAME\",                    T1.\"AUTHORFIRSTNAME\"         FROM ")
            .append(unnamed.ItemRecord3.getSchemaPrefix()).append("\"ITEM\" T1 ").toString());
  }
  protected final com.ibm.ivj.eab.dab.e c()
  {
    return new ItemRecord3();
  }
  /**
   * Runs the SELECT with suffix s and sets up the cursor state. A null suffix becomes empty, and
   * an open cursor (l() true) is first passed to h().
   */
  public final void a(String s)
    throws com.ibm.ivj.eab.dataaccess.DAException
  {
    if(f() || !j())
      try
        {
          if(b() == null)
            throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
          if(l())
            h();
          if(s == null)
            s = "";
          // The prepared statement is kept in a_2 and stays with the cursor along with the result
          // set in b, so later positioned deletes and updates can use its cursor name.
          super.a_2 = b().d().prepareStatement((new StringBuffer()).append(selectSql()).append(s).toString());
          g();
          super.b = super.a_2.executeQuery();
          super.c = new ItemRowSet();
          super.c(true);
        }
      catch(java.sql.SQLException SQLException)
        {
          // Any SQLException during prepare or execute becomes OPEN_FAILED.
          throw new com.ibm.ivj.eab.dataaccess.DAException("OPEN_FAILED",SQLException);
        }
      finally
        {
          boolean flag = false;
          // a(false) runs on success and failure alike.
          super.a(flag);
        }
    else
      {
        // When the direct path is not taken, the name "open(String)" and the suffix go to
        // b(String, Object[]), and the method returns before e.a is called.
        super.b("open(String)", new Object[] {
          s
        });
        return;
      }
    // Reached only after a successful open.
    super.e.a("open(String)");
  }
  /**
   * Works like a(String) but calls e() instead of c(true) after the query and reports
   * SELECT_FAILED on SQL errors.
   */
  public final void b(String s)
    throws com.ibm.ivj.eab.dataaccess.DAException
  {
    if(f() || !j())
      try
        {
          if(b() == null)
            throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
          if(l())
            h();
          if(s == null)
            s = "";
          super.a_2 = b().d().prepareStatement((new StringBuffer()).append(selectSql()).append(s).toString());
          g();
          super.b = super.a_2.executeQuery();
          super.c = new ItemRowSet();
          e();
        }
      catch(java.sql.SQLException SQLException)
        {
          throw new com.ibm.ivj.eab.dataaccess.DAException("SELECT_FAILED",SQLException);
        }
      finally
        {
          // d() runs in the finally before a(false), so it runs on failure too.
          d();
          boolean flag = false;
          super.a(flag);
        }
    else
      {
        super.b("select(String)", new Object[] {
          s
        });
        return;
      }
    // Reached only when the direct path succeeded. Unlike the open path, it calls e.b with
    // "select(String)".
    super.e.b("select(String)");
  }
}
