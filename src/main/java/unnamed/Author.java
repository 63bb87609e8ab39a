/*
 * Maps one row of the AUTHOR table to an object and runs single-row INSERT, SELECT, UPDATE and
 * DELETE statements for it through prepared statements. The four key columns live in the
 * ElementRecord5 held in dataId and the four data columns in fields of this class, and every
 * statement finds its row by all four key values. The public update methods record which data
 * columns were edited in the changed array: update() writes only those columns, while the
 * "updateAll()" branch of a(String, Object[]) writes all four. Each operation first tests L() and
 * N() and may pass the request to b under a name string; these are the same names a(String,
 * Object[]) dispatches on. After a successful statement, b(false) clears the change flags.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;

public final class Author extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable
{
   /**
    * Static, so a value set through setConnectionManager applies to every Author;
    * getActiveConnection prefers it over the per-instance manager.
    */
   private static com.ibm.ivj.eab.dab.m sharedManager = null;
   /**
    * Put directly before AUTHOR in every SQL string; setSchemaPrefix keeps it either empty or
    * ending in a dot, so "LIB" yields LIB.AUTHOR.
    */
   private static String schemaPrefix = "";
   /**
    * Holds ELEMKEY, NAME, FIRSTNAME and TYP, which every statement binds as the row key; it is
    * never null after construction, because the constructor substitutes a fresh record and
    * setDataId rejects null.
    */
   private ElementRecord5 dataId;
   /**
    * Built from dataId in the constructor and repointed by setDataId whenever dataId is replaced,
    * so the two stay paired.
    */
   private transient com.ibm.ivj.eab.dab.h helper;
   /**
    * Data columns, where null binds SQL NULL; widths are checked at bind time: titre 40, email 70
    * and mailKey 10 characters.
    */
   private String titre = null;
   private String email = null;
   private java.sql.Date mailDate = null;
   private String mailKey = null;
   /**
    * One flag per data column, in the order titre, email, mailDate, mailKey, which matches the
    * second name array given to metadata; update() and update(dataId) bind a parameter only for
    * flags that are set.
    */
   boolean[] changed = new boolean[] {false, false, false, false};
   /**
    * Table and column names for AUTHOR; the statement text for update() and update(dataId) comes
    * from its a and b methods, called with schemaPrefix and changed.
    */
   static com.ibm.ivj.eab.dab.q metadata = new com.ibm.ivj.eab.dab.q("AUTHOR", new String[] {"ELEMKEY", "NAME", "FIRSTNAME", "TYP"}, new String[] {"TITRE", "E_MAIL", "MAILDATE", "MAILKEY"}, new String[] {"ELEMKEY", "NAME", "FIRSTNAME", "TYP"}, null);

  public Author ()
  {
    // Passes no key record, so the private constructor creates an empty one.
    this (null, ((com.ibm.ivj.eab.dab.m)null));
  }

  public Author (com.ibm.ivj.eab.dab.m arg0)
  {
    this (null, arg0);
  }

  /**
   * Every public constructor ends here, and clone also uses it to pass in a copied key record.
   */
  private Author (ElementRecord5 arg0, com.ibm.ivj.eab.dab.m arg1)
  {
    super (arg1);

    if (arg0 == null)
    {
      dataId = new ElementRecord5 ();
    }
    else
    {
      dataId = arg0;
    }

    // Created after dataId is settled, so the helper wraps the same record this object uses.
    helper = new com.ibm.ivj.eab.dab.h (dataId, this);
  }

  /**
   * Runs an operation chosen by its name string: "retrieve()", "add()", "delete()" and "update()"
   * call the public methods, while "updateAll()" and "update(dataId)" are carried out inline. A
   * name matching none of these does nothing. For "update(dataId)", arg1[0] must hold the new key
   * record.
   */
  public final void a (String arg0, Object[] arg1) throws DAException
  {
    if (arg0.equals ("retrieve()"))
    {
      retrieve ();

      return;
    }

    if (arg0.equals ("add()"))
    {
      insert ();

      return;
    }

    if (arg0.equals ("delete()"))
    {
      delete ();

      return;
    }

    if (arg0.equals ("updateAll()"))
    {
      // When L() is false and N() is true, the request is passed to b under its own name instead
      // of touching the database; the same test guards every operation.
      if (!this.L () && this.N ())
      {
        this.b ("updateAll()", new Object[0]);
      }
      else
      {
        try
        {
          if (getActiveConnection () == null)
          {
            throw new DAException ("NO_CONNECT_EXIST");
          }

          // Unlike update(), this statement sets all four data columns whatever the changed flags
          // say; the WHERE clause binds the current key as parameters 5 to 8.
          c = getActiveConnection().d().prepareStatement(
                      (new StringBuffer()).append("UPDATE ").append(schemaPrefix).append("AUTHOR SET ").append("                   TITRE = ?, ").append("                   E_MAIL = ?, ").append("                   MAILDATE = ?, ").append("                   MAILKEY = ?").append("         WHERE ").append("             ELEMKEY = ? AND ").append("             NAME = ? AND ").append("             FIRSTNAME = ? AND ").append("             TYP = ? ").toString());

          // Each value is checked against its column width before binding, so a titre of 41
          // characters throws INVALID_LENGTH before anything runs. The last argument of setObject
          // and setNull is the java.sql.Types code: 12 VARCHAR, 1 CHAR, 91 DATE.
          if (titre != null)
          {
            if (titre.length() > 40)
            {
              throw new DAException ("INVALID_LENGTH", "titre");
            }

            c.setObject(1, titre, 12);
          }
          else
          {
            c.setNull(1, 12);
          }

          if (email != null)
          {
            if (email.length() > 70)
            {
              throw new DAException ("INVALID_LENGTH", "e_mail");
            }

            c.setObject(2, email, 12);
          }
          else
          {
            c.setNull(2, 12);
          }

          if (mailDate != null)
          {
            c.setDate(3, mailDate);
          }
          else
          {
            c.setNull(3, 91);
          }

          if (mailKey != null)
          {
            if (mailKey.length() > 10)
            {
              throw new DAException ("INVALID_LENGTH", "mailkey");
            }

            c.setObject(4, mailKey, 1);
          }
          else
          {
            c.setNull(4, 1);
          }

          // Key columns may not be null: a missing value throws COLUMN_NOT_NULLABLE rather than
          // binding NULL, which could never match with = in the WHERE clause.
          if (dataId.getElemKey() != null)
          {
            if (dataId.getElemKey().length() > 10)
            {
              throw new DAException ("INVALID_LENGTH", "elemkey");
            }

            c.setObject(5, dataId.getElemKey(), 1);
          }
          else
          {
            throw new DAException ("COLUMN_NOT_NULLABLE", "elemkey");
          }

          if (dataId.getName() != null)
          {
            if (dataId.getName().length() > 40)
            {
              throw new DAException ("INVALID_LENGTH", "name");
            }

            c.setObject(6, dataId.getName(), 12);
          }
          else
          {
            throw new DAException ("COLUMN_NOT_NULLABLE", "name");
          }

          if (dataId.getFirstName() != null)
          {
            if (dataId.getFirstName().length() > 30)
            {
              throw new DAException ("INVALID_LENGTH", "firstname");
            }

            c.setObject(7, dataId.getFirstName(), 12);
          }
          else
          {
            throw new DAException ("COLUMN_NOT_NULLABLE", "firstname");
          }

          if (dataId.getTyp() != null)
          {
            if (dataId.getTyp().length() > 1)
            {
              throw new DAException ("INVALID_LENGTH", "typ");
            }

            c.setObject(8, dataId.getTyp(), 1);
          }
          else
          {
            throw new DAException ("COLUMN_NOT_NULLABLE", "typ");
          }

          int arg2;

          // Exactly one row must change; for zero or several rows the exception skips b(false) and
          // the e.b call further down, so the changed flags survive for another attempt.
          if ((arg2 = c.executeUpdate()) == 0)
          {
            c.close ();
            throw new DAException ("METHOD_AFFCTD_NOROWS");
          }
          else if (arg2 > 1)
          {
            c.close ();
            throw new DAException ("METHOD_AFFCTD_MULTROWS");
          }

          c.close ();
        }
        catch (SQLException arg3)
        {
          throw new DAException ("ERROR_IN_METHOD", "updateAll() ", arg3);
        }
        finally
        {
          // Runs on success and on failure; the statement may already be closed above, and
          // closeStatement drops any SQLException from closing it again.
          closeStatement ();
          c = null;
          this.a (false);
        }

        // Reached only after a successful update, so the flags are reset only when the row was
        // written.
        this.b (false);
        e.b ("updateAll()", null);
      }
    }
    else if (arg0.equals ("update(dataId)"))
    {
      // The new key record; its values are bound first, and it becomes this object's dataId only
      // after the row has changed.
      ElementRecord5 arg3 = (ElementRecord5)arg1[0];

      if (!this.L () && this.N ())
      {
        this.b ("update(dataId)", new Object[] {arg3});
      }
      else
      {
        try
        {
          if (getActiveConnection () == null)
          {
            throw new DAException ("NO_CONNECT_EXIST");
          }
          else if (arg3 == null)
          {
            throw new DAException ("CANT_SET_DATAID_NULL");
          }
          else if (dataId.e())
          {
            // When dataId.e() is true, every flag is set, so all four data columns are written.
            this.markAllChanged ();
          }

          // Parameters are bound in this fixed order: the four values of the new key, then each
          // data column whose flag is set, then the four values of the current key. With only
          // email flagged, that gives new key 1 to 4, email 5 and current key 6 to 9. The text
          // from metadata.b has to use the same order.
          c = getActiveConnection().d().prepareStatement(metadata.b(schemaPrefix, changed));

          int arg2 = 1;

          if (arg3.getElemKey() != null)
          {
            if (arg3.getElemKey().length() > 10)
            {
              throw new DAException ("INVALID_LENGTH", "elemkey");
            }

            c.setObject(arg2++, arg3.getElemKey(), 1);
          }
          else
          {
            throw new DAException ("COLUMN_NOT_NULLABLE", "elemkey");
          }

          if (arg3.getName() != null)
          {
            if (arg3.getName().length() > 40)
            {
              throw new DAException ("INVALID_LENGTH", "name");
            }

            c.setObject(arg2++, arg3.getName(), 12);
          }
          else
          {
            throw new DAException ("COLUMN_NOT_NULLABLE", "name");
          }

          if (arg3.getFirstName() != null)
          {
            if (arg3.getFirstName().length() > 30)
            {
              throw new DAException ("INVALID_LENGTH", "firstname");
            }

            c.setObject(arg2++, arg3.getFirstName(), 12);
          }
          else
          {
            throw new DAException ("COLUMN_NOT_NULLABLE", "firstname");
          }

          if (arg3.getTyp() != null)
          {
            if (arg3.getTyp().length() > 1)
            {
              throw new DAException ("INVALID_LENGTH", "typ");
            }

            c.setObject(arg2++, arg3.getTyp(), 1);
          }
          else
          {
            throw new DAException ("COLUMN_NOT_NULLABLE", "typ");
          }

          if (changed[0])
          {
            if (titre != null)
            {
              if (titre.length() > 40)
              {
                throw new DAException ("INVALID_LENGTH", "titre");
              }

              c.setObject(arg2++, titre, 12);
            }
            else
            {
              c.setNull(arg2++, 12);
            }
          }

          if (changed[1])
          {
            if (email != null)
            {
              if (email.length() > 70)
              {
                throw new DAException ("INVALID_LENGTH", "e_mail");
              }

              c.setObject(arg2++, email, 12);
            }
            else
            {
              c.setNull(arg2++, 12);
            }
          }

          if (changed[2])
          {
            if (mailDate != null)
            {
              c.setDate(arg2++, mailDate);
            }
            else
            {
              c.setNull(arg2++, 91);
            }
          }

          if (changed[3])
          {
            if (mailKey != null)
            {
              if (mailKey.length() > 10)
              {
                throw new DAException ("INVALID_LENGTH", "mailkey");
              }

              c.setObject(arg2++, mailKey, 1);
            }
            else
            {
              c.setNull(arg2++, 1);
            }
          }

          if (dataId.getElemKey() != null)
          {
            if (dataId.getElemKey().length() > 10)
            {
              throw new DAException ("INVALID_LENGTH", "elemkey");
            }

            c.setObject(arg2++, dataId.getElemKey(), 1);
          }
          else
          {
            throw new DAException ("COLUMN_NOT_NULLABLE", "elemkey");
          }

          if (dataId.getName() != null)
          {
            if (dataId.getName().length() > 40)
            {
              throw new DAException ("INVALID_LENGTH", "name");
            }

            c.setObject(arg2++, dataId.getName(), 12);
          }
          else
          {
            throw new DAException ("COLUMN_NOT_NULLABLE", "name");
          }

          if (dataId.getFirstName() != null)
          {
            if (dataId.getFirstName().length() > 30)
            {
              throw new DAException ("INVALID_LENGTH", "firstname");
            }

            c.setObject(arg2++, dataId.getFirstName(), 12);
          }
          else
          {
            throw new DAException ("COLUMN_NOT_NULLABLE", "firstname");
          }

          if (dataId.getTyp() != null)
          {
            if (dataId.getTyp().length() > 1)
            {
              throw new DAException ("INVALID_LENGTH", "typ");
            }

            c.setObject(arg2, dataId.getTyp(), 1);
          }
          else
          {
            throw new DAException ("COLUMN_NOT_NULLABLE", "typ");
          }

          int arg4;

          // Zero or several changed rows throw here, and the statement is closed by the finally
          // block below.
          if ((arg4 = c.executeUpdate()) == 0)
          {
            throw new DAException ("METHOD_AFFCTD_NOROWS");
          }
          else if (arg4 > 1)
          {
            throw new DAException ("METHOD_AFFCTD_MULTROWS");
          }

          // The object takes on the new key only after the database row has changed; any failure
          // above leaves dataId as it was.
          this.setDataId (arg3);
        }
        catch (SQLException arg5)
        {
          throw new DAException ("ERROR_IN_METHOD", "update(dataId) ", arg5);
        }
        finally
        {
          // Closing happens here for both outcomes; a close failure is reported as ERROR_IN_METHOD
          // and replaces any exception already on its way out.
          try
          {
            if (c != null)
            {
              c.close ();
            }
          }
          catch (SQLException arg6)
          {
            throw new DAException ("ERROR_IN_METHOD", "update(dataId) ", arg6);
          }
          c = null;
          this.a (false);
        }

        this.b (false);
        e.b ("update(dataId)", null);
      }
    }
    else if (arg0.equals ("update()"))
    {
      update ();
    }
  }

  /**
   * Only forwards to the inherited a(boolean); every operation calls it with false in its finally
   * block.
   */
  protected final void a (boolean arg0)
  {
    super.a (arg0);
  }

  /**
   * Package-level setter used by retrieve. Unlike updateEmail, it leaves changed alone and does
   * not call b(true), so loaded values are not treated as edits by update(). When f is set, the
   * old and new values also go to d.a.
   */
  final void setEmail (String arg0)
  {
    if (f)
    {
      String arg1 = this.email;
      this.email = arg0;
      d.a("e_mail", arg1, this.email);
    }
    else
    {
      this.email = arg0;
    }
  }

  /**
   * Passes the value to the record's setElemKeyInternal, while the public updateElemkey uses
   * setElemKey; the other three key setters follow the same split.
   */
  final void setElemkey (String arg0)
  {
    dataId.setElemKeyInternal (arg0);
  }

  final void setFirstName (String arg0)
  {
    dataId.setFirstNameInternal (arg0);
  }

  /**
   * Same pattern as setEmail, for MAILDATE.
   */
  final void setMailDate (java.sql.Date arg0)
  {
    if (f)
    {
      java.sql.Date arg1 = mailDate;
      mailDate = arg0;
      d.a("maildate", arg1, mailDate);
    }
    else
    {
      mailDate = arg0;
    }
  }

  /**
   * Same pattern as setEmail, for MAILKEY.
   */
  final void setMailKey (String arg0)
  {
    if (f)
    {
      String arg1 = mailKey;
      mailKey = arg0;
      d.a("mailkey", arg1, mailKey);
    }
    else
    {
      mailKey = arg0;
    }
  }

  final void setName (String arg0)
  {
    dataId.setNameInternal (arg0);
  }

  /**
   * Same pattern as setEmail, for TITRE.
   */
  final void setTitre (String arg0)
  {
    if (f)
    {
      String arg1 = titre;
      titre = arg0;
      d.a("titre", arg1, titre);
    }
    else
    {
      titre = arg0;
    }
  }

  final void setTyp (String arg0)
  {
    dataId.setTypInternal (arg0);
  }

  /**
   * Inserts a row holding all eight columns from the current state, whatever the flags say. Every
   * key value must be non-null and within width, and data columns bind NULL when unset.
   */
  public final void insert ()
  {
    try
    {
      if (!this.L () && this.N ())
      {
        this.b ("add()", new Object[0]);
      }
      else
      {
        try
        {
          if (getActiveConnection () == null)
          {
            throw new DAException ("NO_CONNECT_EXIST");
          }

          // Parameters 1 to 4 are the key from dataId and 5 to 8 are titre, email, mailDate and
          // mailKey, in the order of the column list.
          c = getActiveConnection().d().prepareStatement(
                      (new StringBuffer()).append("INSERT INTO ").append(schemaPrefix).append("AUTHOR (").append("                   ELEMKEY,").append("                   NAME,").append("                   FIRSTNAME,").append("                   TYP,").append("                   TITRE,").append("                   E_MAIL,").append("                   MAILDATE,").append("                   MAILKEY )").append("           VALUES (?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?) ").toString());

          if (dataId.getElemKey() != null)
          {
            if (dataId.getElemKey().length() > 10)
            {
              throw new DAException ("INVALID_LENGTH", "elemkey");
            }

            c.setObject(1, dataId.getElemKey(), 1);
          }
          else
          {
            throw new DAException ("COLUMN_NOT_NULLABLE", "elemkey");
          }

          if (dataId.getName() != null)
          {
            if (dataId.getName().length() > 40)
            {
              throw new DAException ("INVALID_LENGTH", "name");
            }

            c.setObject(2, dataId.getName(), 12);
          }
          else
          {
            throw new DAException ("COLUMN_NOT_NULLABLE", "name");
          }

          if (dataId.getFirstName() != null)
          {
            if (dataId.getFirstName().length() > 30)
            {
              throw new DAException ("INVALID_LENGTH", "firstname");
            }

            c.setObject(3, dataId.getFirstName(), 12);
          }
          else
          {
            throw new DAException ("COLUMN_NOT_NULLABLE", "firstname");
          }

          if (dataId.getTyp() != null)
          {
            if (dataId.getTyp().length() > 1)
            {
              throw new DAException ("INVALID_LENGTH", "typ");
            }

            c.setObject(4, dataId.getTyp(), 1);
          }
          else
          {
            throw new DAException ("COLUMN_NOT_NULLABLE", "typ");
          }

          if (titre != null)
          {
            if (titre.length() > 40)
            {
              throw new DAException ("INVALID_LENGTH", "titre");
            }

            c.setObject(5, titre, 12);
          }
          else
          {
            c.setNull(5, 12);
          }

          if (email != null)
          {
            if (email.length() > 70)
            {
              throw new DAException ("INVALID_LENGTH", "e_mail");
            }

            c.setObject(6, email, 12);
          }
          else
          {
            c.setNull(6, 12);
          }

          if (mailDate != null)
          {
            c.setDate(7, mailDate);
          }
          else
          {
            c.setNull(7, 91);
          }

          if (mailKey != null)
          {
            if (mailKey.length() > 10)
            {
              throw new DAException ("INVALID_LENGTH", "mailkey");
            }

            c.setObject(8, mailKey, 1);
          }
          else
          {
            c.setNull(8, 1);
          }

          int arg1;

          if ((arg1 = c.executeUpdate()) == 0)
          {
            c.close ();
            throw new DAException ("METHOD_AFFCTD_NOROWS");
          }
          else if (arg1 > 1)
          {
            c.close ();
            throw new DAException ("METHOD_AFFCTD_MULTROWS");
          }

          c.close ();
        }
        catch (SQLException arg2)
        {
          throw new DAException ("ERROR_IN_METHOD", "add() ", arg2);
        }
        finally
        {
          closeStatement ();
          c = null;
          this.a (false);
        }

        // Runs only when exactly one row was inserted; it clears the flags and passes "add()" to
        // e.b.
        this.b (false);
        e.b ("add()", null);
      }
    }
    catch (Throwable arg3)
    {
      throw rethrowUnchecked (arg3);
    }
  }

  /**
   * The copy gets a cloned key record and the manager from M(). Its four data fields refer to the
   * same objects as this one, and its changed flags start all false because the new object builds
   * its own array.
   */
  public final Object clone ()
  {
    Author arg0;
    (arg0 = new Author ((ElementRecord5)dataId.clone (), this.M ())).titre = titre;
    arg0.email = email;
    arg0.mailDate = mailDate;
    arg0.mailKey = mailKey;

    return (Object)arg0;
  }

  /**
   * Deletes the row matched by all four key values; no match raises METHOD_AFFCTD_NOROWS, and this
   * object's fields stay as they were.
   */
  public final void delete ()
  {
    try
    {
      if (!this.L () && this.N ())
      {
        this.b ("delete()", new Object[0]);
      }
      else
      {
        try
        {
          if (getActiveConnection () == null)
          {
            throw new DAException ("NO_CONNECT_EXIST");
          }

          c = getActiveConnection().d().prepareStatement(
                      (new StringBuffer()).append("DELETE FROM ").append(schemaPrefix).append("AUTHOR WHERE ").append("             ELEMKEY = ? AND ").append("             NAME = ? AND ").append("             FIRSTNAME = ? AND ").append("             TYP = ? ").toString());

          if (dataId.getElemKey() != null)
          {
            if (dataId.getElemKey().length() > 10)
            {
              throw new DAException ("INVALID_LENGTH", "elemkey");
            }

            c.setObject(1, dataId.getElemKey(), 1);
          }
          else
          {
            throw new DAException ("COLUMN_NOT_NULLABLE", "elemkey");
          }

          if (dataId.getName() != null)
          {
            if (dataId.getName().length() > 40)
            {
              throw new DAException ("INVALID_LENGTH", "name");
            }

            c.setObject(2, dataId.getName(), 12);
          }
          else
          {
            throw new DAException ("COLUMN_NOT_NULLABLE", "name");
          }

          if (dataId.getFirstName() != null)
          {
            if (dataId.getFirstName().length() > 30)
            {
              throw new DAException ("INVALID_LENGTH", "firstname");
            }

            c.setObject(3, dataId.getFirstName(), 12);
          }
          else
          {
            throw new DAException ("COLUMN_NOT_NULLABLE", "firstname");
          }

          if (dataId.getTyp() != null)
          {
            if (dataId.getTyp().length() > 1)
            {
              throw new DAException ("INVALID_LENGTH", "typ");
            }

            c.setObject(4, dataId.getTyp(), 1);
          }
          else
          {
            throw new DAException ("COLUMN_NOT_NULLABLE", "typ");
          }

          int arg1;

          if ((arg1 = c.executeUpdate()) == 0)
          {
            c.close ();
            throw new DAException ("METHOD_AFFCTD_NOROWS");
          }
          else if (arg1 > 1)
          {
            c.close ();
            throw new DAException ("METHOD_AFFCTD_MULTROWS");
          }

          c.close ();
        }
        catch (SQLException arg2)
        {
          throw new DAException ("ERROR_IN_METHOD", "delete() ", arg2);
        }
        finally
        {
          closeStatement ();
          c = null;
          this.a (false);
        }

        this.b (false);
        e.b ("delete()", null);
      }
    }
    catch (Throwable arg3)
    {
      throw rethrowUnchecked (arg3);
    }
  }

  /**
   * Two Authors are equal when their key records are equal and each data field is either null in
   * both or equal by equals; the != test lets two nulls or the same instance pass without calling
   * equals.
   */
  public final boolean equals (Object arg0)
  {
    if (!(arg0 instanceof Author))
    {
      return false;
    }
    else
    {
      Author arg1 = (Author)arg0;

      if (!dataId.equals(arg1.dataId))
      {
        return false;
      }
      else if (titre != arg1.titre)
      {
        if ((titre == null) || (arg1.titre == null))
        {
          return false;
        }

        if (!titre.equals(arg1.titre))
        {
          return false;
        }
      }

      if (email != arg1.email)
      {
        if ((email == null) || (arg1.email == null))
        {
          return false;
        }

        if (!email.equals(arg1.email))
        {
          return false;
        }
      }

      if (mailDate != arg1.mailDate)
      {
        if ((mailDate == null) || (arg1.mailDate == null))
        {
          return false;
        }

        if (!mailDate.equals(arg1.mailDate))
        {
          return false;
        }
      }

      if (mailKey != arg1.mailKey)
      {
        if ((mailKey == null) || (arg1.mailKey == null))
        {
          return false;
        }

        if (!mailKey.equals(arg1.mailKey))
        {
          return false;
        }
      }

      return true;
    }
  }

  /**
   * Picks the manager in this order: the static one from setConnectionManager, then M(), then
   * m.c(). Operations throw NO_CONNECT_EXIST only when all three give null.
   */
  public final com.ibm.ivj.eab.dab.m getActiveConnection ()
  {
    if (sharedManager != null)
    {
      return sharedManager;
    }
    else if (this.M () != null)
    {
      return this.M ();
    }
    else
    {
      return com.ibm.ivj.eab.dab.m.c ();
    }
  }

  public final ElementRecord5 getDataId ()
  {
    return dataId;
  }

  public static com.ibm.ivj.eab.dab.m getSharedManager ()
  {
    return sharedManager;
  }

  public final String getEmail ()
  {
    return email;
  }

  public final String getElemkey ()
  {
    return dataId.getElemKey ();
  }

  public final String getFirstName ()
  {
    return dataId.getFirstName ();
  }

  public final java.sql.Date getMailDate ()
  {
    return mailDate;
  }

  public final String getMailKey ()
  {
    return mailKey;
  }

  public final String getName ()
  {
    return dataId.getName ();
  }

  /**
   * Returns dataId itself, typed as s.
   */
  public final com.ibm.ivj.eab.dab.s k ()
  {
    return (com.ibm.ivj.eab.dab.s)dataId;
  }

  public static String getSchemaPrefix ()
  {
    return schemaPrefix;
  }

  public final String getTitre ()
  {
    return titre;
  }

  public final String getTyp ()
  {
    return dataId.getTyp ();
  }

  /**
   * Always returns true.
   */
  public final boolean o ()
  {
    return true;
  }

  /**
   * Returns false only when super.p() and dataId.e() are both false; update() refuses with
   * NO_CHANGES_MADE in that case.
   */
  public final boolean p ()
  {
    return (!super.p ()) && (!dataId.e()) ? false : true;
  }

  /**
   * Loads the four data columns of the row matched by the current key, through the package
   * setters, so no change flag is set. No row throws METHOD_NO_RESULTS; if several rows match,
   * only the first is read.
   */
  public final void retrieve ()
  {
    try
    {
      if (!this.L () && this.N ())
      {
        this.b ("retrieve()", new Object[0]);
      }
      else
      {
        try
        {
          if (getActiveConnection () == null)
          {
            throw new DAException ("NO_CONNECT_EXIST");
          }

          c = getActiveConnection().d().prepareStatement(
                      (new StringBuffer()).append("SELECT              TITRE,             E_MAIL,             MAILDATE,             MAILKEY         FROM ").append(schemaPrefix).append("AUTHOR WHERE ").append("             ELEMKEY = ? AND ").append("             NAME = ? AND ").append("             FIRSTNAME = ? AND ").append("             TYP = ? ").toString());

          if (dataId.getElemKey() != null)
          {
            if (dataId.getElemKey().length() > 10)
            {
              throw new DAException ("INVALID_LENGTH", "elemkey");
            }

            c.setObject(1, dataId.getElemKey(), 1);
          }
          else
          {
            throw new DAException ("COLUMN_NOT_NULLABLE", "elemkey");
          }

          if (dataId.getName() != null)
          {
            if (dataId.getName().length() > 40)
            {
              throw new DAException ("INVALID_LENGTH", "name");
            }

            c.setObject(2, dataId.getName(), 12);
          }
          else
          {
            throw new DAException ("COLUMN_NOT_NULLABLE", "name");
          }

          if (dataId.getFirstName() != null)
          {
            if (dataId.getFirstName().length() > 30)
            {
              throw new DAException ("INVALID_LENGTH", "firstname");
            }

            c.setObject(3, dataId.getFirstName(), 12);
          }
          else
          {
            throw new DAException ("COLUMN_NOT_NULLABLE", "firstname");
          }

          if (dataId.getTyp() != null)
          {
            if (dataId.getTyp().length() > 1)
            {
              throw new DAException ("INVALID_LENGTH", "typ");
            }

            c.setObject(4, dataId.getTyp(), 1);
          }
          else
          {
            throw new DAException ("COLUMN_NOT_NULLABLE", "typ");
          }

          ResultSet arg0;

          if (!(arg0 = c.executeQuery ()).next ())
          {
            c.close ();
            throw new DAException ("METHOD_NO_RESULTS");
          }

          // Columns are read by position in the SELECT list: 1 TITRE, 2 E_MAIL, 3 MAILDATE, 4
          // MAILKEY.
          setTitre (arg0.getString (1));

          if (arg0.wasNull ())
          {
            setTitre (null);
          }

          setEmail (arg0.getString (2));

          if (arg0.wasNull ())
          {
            setEmail (null);
          }

          setMailDate (arg0.getDate (3));

          if (arg0.wasNull ())
          {
            setMailDate (null);
          }

          setMailKey (arg0.getString (4));

          if (arg0.wasNull ())
          {
            setMailKey (null);
          }

          c.close ();
        }
        catch (SQLException arg1)
        {
          throw new DAException ("ERROR_IN_METHOD", "retrieve() ", arg1);
        }
        finally
        {
          closeStatement ();
          c = null;
          this.a (false);
        }

        this.b (false);
        // The read reports through e.a, while insert, delete and the updates report through e.b.
        e.a ("retrieve()", null);
      }
    }
    catch (Throwable arg2)
    {
      throw rethrowUnchecked (arg2);
    }
  }

  /**
   * Used in finally blocks; an SQLException from closing is dropped so it cannot hide the outcome
   * of the statement.
   */
  private void closeStatement ()
  {
    if (c != null)
    {
      try
      {
        c.close ();
      }
      catch (SQLException arg0)
      {
      }
    }
  }

  /**
   * Sets every flag, so the next UPDATE binds all four data columns.
   */
  private void markAllChanged ()
  {
    for (int arg0 = 0; arg0 < changed.length; ++arg0)
    {
      changed[arg0] = true;
    }
  }

  /**
   * Swaps in the new key record, repoints helper, calls b(true) and sets every entry of the new
   * record's changedFlags. It then passes old and new values to a, for the record itself and for
   * each of the four key fields. A null record throws CANT_SET_DATAID_NULL before anything
   * changes.
   */
  private void setDataId (ElementRecord5 arg0) throws DAException
  {
    if (arg0 == null)
    {
      throw new DAException ("CANT_SET_DATAID_NULL");
    }

    ElementRecord5 arg1 = dataId;
    dataId = arg0;
    helper.a (dataId);
    this.b (true);
    int arg2 = 0;

    while (arg2 < dataId.changedFlags.length)
    {
      dataId.changedFlags[arg2] = true;
      ++arg2;
    }

    this.a ("dataId", arg1, arg0);
    this.a ("elemkey", arg1.getElemKey (), arg0.getElemKey ());
    this.a ("name", arg1.getName (), arg0.getName ());
    this.a ("firstname", arg1.getFirstName (), arg0.getFirstName ());
    this.a ("typ", arg1.getTyp (), arg0.getTyp ());
  }

  /**
   * Passing null switches the shared manager off, so getActiveConnection falls back to M() and
   * then m.c().
   */
  public static void setConnectionManager (com.ibm.ivj.eab.dab.m arg0)
  {
    sharedManager = arg0;
  }

  /**
   * Public edit path: sets flag 1, calls b(true) and passes the old and new value to d.a, so the
   * next update() includes E_MAIL.
   */
  public final void updateEmail (String arg0)
  {
    String arg1 = email;
    changed[1] = true;
    email = arg0;
    this.b (true);
    d.a ("e_mail", arg1, email);
  }

  /**
   * Key edits go to the record's own setters and leave the changed array untouched.
   */
  public final void updateElemkey (String arg0)
  {
    dataId.setElemKey (arg0);
  }

  public final void updateFirstName (String arg0)
  {
    dataId.setFirstName (arg0);
  }

  /**
   * Same as updateEmail, for flag 2 and MAILDATE.
   */
  public final void setMailDateValue (java.sql.Date arg0)
  {
    java.sql.Date arg1 = mailDate;
    changed[2] = true;
    mailDate = arg0;
    this.b (true);
    d.a ("maildate", arg1, mailDate);
  }

  /**
   * Same as updateEmail, for flag 3 and MAILKEY.
   */
  public final void updateMailKey (String arg0)
  {
    String arg1 = mailKey;
    changed[3] = true;
    mailKey = arg0;
    this.b (true);
    d.a ("mailkey", arg1, mailKey);
  }

  /**
   * With false, clears the record's flags through dataId.b(false) and all four changed flags
   * before passing on. With true only the inherited b runs, so the flags set by the update methods
   * are kept.
   */
  public final void b (boolean arg0)
  {
    if (!arg0)
    {
      dataId.b (false);
      int arg1 = 0;

      while (arg1 < changed.length)
      {
        changed[arg1] = false;
        ++arg1;
      }
    }

    super.b (arg0);
  }

  public final void updateName (String arg0)
  {
    dataId.setName (arg0);
  }

  /**
   * Normalises the prefix: null becomes "", "LIB" becomes "LIB.", and "LIB." and "" are kept, so
   * the result can be placed straight before AUTHOR.
   */
  public static void setSchemaPrefix (String arg0)
  {
    if (arg0 == null)
    {
      schemaPrefix = "";
    }
    else
    {
      if ((!arg0.equals("")) && !arg0.endsWith(".")) {
        schemaPrefix = (new StringBuffer()).append(arg0).append(".").toString();
      } else {
        schemaPrefix = arg0;
      }
    }
  }

  /**
   * Same as updateEmail, for flag 0 and TITRE.
   */
  public final void updateTitre (String arg0)
  {
    String arg1 = titre;
    changed[0] = true;
    titre = arg0;
    this.b (true);
    d.a ("titre", arg1, titre);
  }

  public final void updateTyp (String arg0)
  {
    dataId.setTyp (arg0);
  }

  /**
   * Joins the eight values with dots, key first and then data; nulls print as "null", so key K1,
   * N, F, A with no data gives K1.N.F.A.null.null.null.null.
   */
  public final String toString ()
  {
    String arg0 = ".";
    return (new StringBuffer()).append(dataId.getElemKey()).append(arg0).append(dataId.getName()).append(arg0).append(dataId.getFirstName()).append(arg0).append(dataId.getTyp()).append(arg0).append(titre).append(arg0).append(email).append(arg0).append(String.valueOf(mailDate)).append(arg0).append(mailKey).toString();
  }

  /**
   * Writes only the flagged data columns to the row found by the current key. It refuses with
   * NO_CHANGES_MADE when p() is false; when dataId.e() is true, it first flags all four columns.
   */
  public final void update ()
  {
    try
    {
      if (!this.L () && this.N ())
      {
        this.b ("update()", null);
      }
      else
      {
        try
        {
          if (getActiveConnection () == null)
          {
            throw new DAException ("NO_CONNECT_EXIST");
          }
          else if (!this.p ())
          {
            throw new DAException ("NO_CHANGES_MADE");
          }
          else if (dataId.e ())
          {
            this.markAllChanged ();
          }

          // The text comes from metadata.a with the current flags; the markers must list flagged
          // data columns first and then the four key columns, which is the order bound below.
          c = getActiveConnection().d().prepareStatement(metadata.a(schemaPrefix, changed));

          // Worked example: with changed {true, false, false, true}, titre is 1 and mailKey 2,
          // then ELEMKEY 3, NAME 4, FIRSTNAME 5 and TYP 6; the last bind uses the counter without
          // incrementing because nothing follows.
          int arg1 = 1;

          if (changed[0])
          {
            if (titre != null)
            {
              if (titre.length() > 40)
              {
                throw new DAException ("INVALID_LENGTH", "titre");
              }

              c.setObject(arg1++, titre, 12);
            }
            else
            {
              c.setNull(arg1++, 12);
            }
          }

          if (changed[1])
          {
            if (email != null)
            {
              if (email.length() > 70)
              {
                throw new DAException ("INVALID_LENGTH", "e_mail");
              }

              c.setObject(arg1++, email, 12);
            }
            else
            {
              c.setNull(arg1++, 12);
            }
          }

          if (changed[2])
          {
            if (mailDate != null)
            {
              c.setDate(arg1++, mailDate);
            }
            else
            {
              c.setNull(arg1++, 91);
            }
          }

          if (changed[3])
          {
            if (mailKey != null)
            {
              if (mailKey.length() > 10)
              {
                throw new DAException ("INVALID_LENGTH", "mailkey");
              }

              c.setObject(arg1++, mailKey, 1);
            }
            else
            {
              c.setNull(arg1++, 1);
            }
          }

          if (dataId.getElemKey() != null)
          {
            if (dataId.getElemKey().length() > 10)
            {
              throw new DAException ("INVALID_LENGTH", "elemkey");
            }

            c.setObject(arg1++, dataId.getElemKey(), 1);
          }
          else
          {
            throw new DAException ("COLUMN_NOT_NULLABLE", "elemkey");
          }

          if (dataId.getName() != null)
          {
            if (dataId.getName().length() > 40)
            {
              throw new DAException ("INVALID_LENGTH", "name");
            }

            c.setObject(arg1++, dataId.getName(), 12);
          }
          else
          {
            throw new DAException ("COLUMN_NOT_NULLABLE", "name");
          }

          if (dataId.getFirstName() != null)
          {
            if (dataId.getFirstName().length() > 30)
            {
              throw new DAException ("INVALID_LENGTH", "firstname");
            }

            c.setObject(arg1++, dataId.getFirstName(), 12);
          }
          else
          {
            throw new DAException ("COLUMN_NOT_NULLABLE", "firstname");
          }

          if (dataId.getTyp() != null)
          {
            if (dataId.getTyp().length() > 1)
            {
              throw new DAException ("INVALID_LENGTH", "typ");
            }

            c.setObject(arg1, dataId.getTyp(), 1);
          }
          else
          {
            throw new DAException ("COLUMN_NOT_NULLABLE", "typ");
          }

          int arg0;

          if ((arg0 = c.executeUpdate()) == 0)
          {
            throw new DAException ("METHOD_AFFCTD_NOROWS");
          }
          else if (arg0 > 1)
          {
            throw new DAException ("METHOD_AFFCTD_MULTROWS");
          }
        }
        catch (SQLException arg2)
        {
          throw new DAException ("ERROR_IN_METHOD", "update() ", arg2);
        }
        finally
        {
          try
          {
            if (c != null)
            {
              c.close ();
            }
          }
          catch (SQLException arg3)
          {
            throw new DAException ("ERROR_IN_METHOD", "update() ", arg3);
          }
          c = null;
          this.a (false);
        }

        // Only reached when exactly one row changed, so a failed update keeps the flags for
        // another attempt.
        this.b (false);
        e.b ("update()", null);
      }
    }
    catch (Throwable arg4)
    {
      throw rethrowUnchecked (arg4);
    }
  }

  // Lets the public operations throw DAException without declaring it
  @SuppressWarnings ("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked (Throwable arg0) throws T
  {
    // T is erased, so the cast does no check and the original throwable leaves unchanged; the
    // RuntimeException return type lets callers write throw rethrowUnchecked(...) so their catch
    // block ends in a throw.
    throw (T)arg0;
  }
}
