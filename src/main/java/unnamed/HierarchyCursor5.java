/*
 * Cursor over the HIERAR table under DataBean's qualifier. open and select run one SELECT of all
 * 25 columns with a caller-supplied clause appended, keeping the statement in a_2, the result set
 * in b and a new RowMapper2 in c. The dispatcher a(String, Object[]) runs positioned DELETE and
 * UPDATE statements WHERE CURRENT OF that result set's cursor, and an update binds only the
 * columns flagged in the DataBean, checking nulls and lengths first. Every statement gets its
 * connection from b(), and each of the four statement paths ends with super.a(false) in a finally
 * block.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;


public final class HierarchyCursor5
	extends com.ibm.ivj.eab.dab.n
{

  public HierarchyCursor5 ()
  {
  }

  /**
   * Passes the given connection to the superclass; the no-argument constructor above passes none.
   */
  public HierarchyCursor5 (com.ibm.ivj.eab.dab.m connection)
  {
     super (connection);
	}

	/**
	 * Handles two method names itself, deleteFetched() and updateFetched(), and forwards any other
	 * name, with its values, to the superclass. A null methodName throws NullPointerException at
	 * the first equals.
	 */
	public final void a (String methodName, Object[] values)
	    throws DAException
	{
		if (methodName.equals ("deleteFetched()"))
		{
			// When f() is false and j() is true, the request goes to b with the method name and
			// null values, and nothing is executed here. open and select use the same guard.
			if (!f ()  
	    &&  j ())
			{
	      b (methodName, null);
	      return;
			}
			try
			{
		    // Both checks run before any SQL is prepared: l() false gives CURSOR_NOT_OPEN and k()
		    // false gives ROW_NOT_FETCHED.
		    if (l ())
		    {
		      if (k ())
		      {
		        // Positioned delete on the row the result set b is currently on; b is set by
		        // a(String) or b(String). The qualifier is concatenated directly before the quoted
		        // table name, so a non-empty qualifier must end with its own separator.
		        String sqlStatement = "DELETE FROM " +  DataBean.getQualifier () + "\"HIERAR\" " + "WHERE CURRENT OF " + b.getCursorName ();
		        PreparedStatement statement = 
		            b().d().prepareStatement (sqlStatement);
		        try
		        {
		          statement.executeUpdate ();
		        } finally
		        {
		          // Errors from close are swallowed, so they cannot replace the outcome or the
		          // exception of executeUpdate.
		          try { statement.close (); } catch (SQLException ignored) { }
		        }
		      } else
		        throw new DAException ("ROW_NOT_FETCHED");
		    } else
		    {
		      throw new DAException ("CURSOR_NOT_OPEN");
		    }
			} catch (SQLException e)
			{
		    // Only SQLException is wrapped as ERROR_IN_METHOD. The DAExceptions thrown above
		    // propagate unchanged, and in both cases the finally still runs super.a(false).
		    throw new DAException ("ERROR_IN_METHOD", "deleteFetched() ", e);
			} finally
			{
			  super.a (false);
			}
			// These three calls run only after a delete that threw nothing; any exception skips
			// them.
			b (false);
			((DataBean)(d)).b (false);
	    e.b ();
		} else if (methodName.equals ("updateFetched()"))
		{
			if (!f ()
	    &&  j ())
			{
		    b (methodName, null);
		    return;
			}
		  DataBean object = (DataBean)d;
			try
			{
		    // The checks run in this order, so a closed cursor reports CURSOR_NOT_OPEN even when
		    // no row is fetched. NO_CHANGES_MADE is raised when object.p() returns false, before
		    // any statement is prepared.
		    if (!l ())
		      throw new DAException ("CURSOR_NOT_OPEN");
		    if (!k ())
		      throw new DAException ("ROW_NOT_FETCHED");
		    if (!object.p())
		      throw new DAException ("NO_CHANGES_MADE");
		    if (b().a)
		      com.ibm.ivj.eab.dab.q.a = b().b;
		    // The SQL text comes from DataBean.updateSql, given the key's dirtyFlags and the
		    // modifiedColumns array. The cursor name is appended right after it with no separator,
		    // so the generated text must end where a cursor name belongs.
		    String sqlStatement = DataBean.updateSql.a (DataBean.getQualifier (), 
	        							object.getKey().dirtyFlags, object.modifiedColumns);
		    sqlStatement += b.getCursorName ();
		    PreparedStatement statement = 
		        b().d().prepareStatement (sqlStatement);
		    try
		    {
		    // column counts JDBC placeholders from 1 and advances only when a column is bound. The
		    // binding order below must therefore match the order in which updateSql emits
		    // placeholders: elemkey first when dirtyFlags[0] is set, then modifiedColumns[0] to
		    // [23]. For example, with dirtyFlags[0], modifiedColumns[2] and modifiedColumns[16]
		    // set, elemkey binds to 1, sallekey to 2 and modif to 3.
		    int column = 1;
		    if (object.getKey().dirtyFlags[0])
		    {
		      // The key column refuses null and allows at most 10 characters. This is checked
		      // before the database sees the value, so an 11-character key fails with
		      // INVALID_LENGTH.
		      if (object.getElemkey() == null)
		        throw new DAException ("COLUMN_NOT_NULLABLE", "elemkey");
		      if (object.getElemkey().length () > 10)
		        throw new DAException ("INVALID_LENGTH", "elemkey");
		      statement.setObject (column, object.getElemkey(), Types.CHAR);
		      column++;
		    }
		    if (object.modifiedColumns[0])
		    {
		      // Nullable CHAR column: null is bound as SQL NULL instead of being rejected, and
		      // non-null text longer than 10 characters throws INVALID_LENGTH. The same pattern
		      // repeats for modifiedColumns[2] to [14].
		      if (object.getParekey() == null)
		      {
		        statement.setNull (column, Types.CHAR);
		        column++;
		      } else
		      {
		        if (object.getParekey().length () > 10)
		          throw new DAException ("INVALID_LENGTH", "parekey");
		        statement.setObject (column, object.getParekey(), Types.CHAR);
		        column++;
		      }
		    }
		    if (object.modifiedColumns[1])
		    {
		      // Integer column: null becomes SQL NULL, and any non-null value is bound as INTEGER
		      // without a range check.
		      if (object.getChilnb() == null)
		      {
		        statement.setNull (column, Types.INTEGER);
		        column++;
		      } else
		      {
		        statement.setObject (column, object.getChilnb(), Types.INTEGER);
		        column++;
		      }
		    }
		    if (object.modifiedColumns[2])
		    {
		      if (object.getSallekey() == null)
		      {
		        statement.setNull (column, Types.CHAR);
		        column++;
		      } else
		      {
		        if (object.getSallekey().length () > 10)
		          throw new DAException ("INVALID_LENGTH", "sallekey");
		        statement.setObject (column, object.getSallekey(), Types.CHAR);
		        column++;
		      }
		    }
		    if (object.modifiedColumns[3])
		    {
		      if (object.getArmkey() == null)
		      {
		        statement.setNull (column, Types.CHAR);
		        column++;
		      } else
		      {
		        if (object.getArmkey().length () > 10)
		          throw new DAException ("INVALID_LENGTH", "armkey");
		        statement.setObject (column, object.getArmkey(), Types.CHAR);
		        column++;
		      }
		    }
		    if (object.modifiedColumns[4])
		    {
		      if (object.getDoskey() == null)
		      {
		        statement.setNull (column, Types.CHAR);
		        column++;
		      } else
		      {
		        if (object.getDoskey().length () > 10)
		          throw new DAException ("INVALID_LENGTH", "doskey");
		        statement.setObject (column, object.getDoskey(), Types.CHAR);
		        column++;
		      }
		    }
		    if (object.modifiedColumns[5])
		    {
		      if (object.getClaskey() == null)
		      {
		        statement.setNull (column, Types.CHAR);
		        column++;
		      } else
		      {
		        if (object.getClaskey().length () > 10)
		          throw new DAException ("INVALID_LENGTH", "claskey");
		        statement.setObject (column, object.getClaskey(), Types.CHAR);
		        column++;
		      }
		    }
		    if (object.modifiedColumns[6])
		    {
		      if (object.getInterkey1() == null)
		      {
		        statement.setNull (column, Types.CHAR);
		        column++;
		      } else
		      {
		        if (object.getInterkey1().length () > 10)
		          throw new DAException ("INVALID_LENGTH", "interkey1");
		        statement.setObject (column, object.getInterkey1(), Types.CHAR);
		        column++;
		      }
		    }
		    if (object.modifiedColumns[7])
		    {
		      if (object.getInterkey2() == null)
		      {
		        statement.setNull (column, Types.CHAR);
		        column++;
		      } else
		      {
		        if (object.getInterkey2().length () > 10)
		          throw new DAException ("INVALID_LENGTH", "interkey2");
		        statement.setObject (column, object.getInterkey2(), Types.CHAR);
		        column++;
		      }
		    }
		    if (object.modifiedColumns[8])
		    {
		      if (object.getInterkey3() == null)
		      {
		        statement.setNull (column, Types.CHAR);
		        column++;
		      } else
		      {
		        if (object.getInterkey3().length () > 10)
		          throw new DAException ("INVALID_LENGTH", "interkey3");
		        statement.setObject (column, object.getInterkey3(), Types.CHAR);
		        column++;
		      }
		    }
		    if (object.modifiedColumns[9])
		    {
		      if (object.getInterkey4() == null)
		      {
		        statement.setNull (column, Types.CHAR);
		        column++;
		      } else
		      {
		        if (object.getInterkey4().length () > 10)
		          throw new DAException ("INVALID_LENGTH", "interkey4");
		        statement.setObject (column, object.getInterkey4(), Types.CHAR);
		        column++;
		      }
		    }
		    if (object.modifiedColumns[10])
		    {
		      if (object.getInterkey5() == null)
		      {
		        statement.setNull (column, Types.CHAR);
		        column++;
		      } else
		      {
		        if (object.getInterkey5().length () > 10)
		          throw new DAException ("INVALID_LENGTH", "interkey5");
		        statement.setObject (column, object.getInterkey5(), Types.CHAR);
		        column++;
		      }
		    }
		    if (object.modifiedColumns[11])
		    {
		      if (object.getInterkey6() == null)
		      {
		        statement.setNull (column, Types.CHAR);
		        column++;
		      } else
		      {
		        if (object.getInterkey6().length () > 10)
		          throw new DAException ("INVALID_LENGTH", "interkey6");
		        statement.setObject (column, object.getInterkey6(), Types.CHAR);
		        column++;
		      }
		    }
		    if (object.modifiedColumns[12])
		    {
		      if (object.getInterkey7() == null)
		      {
		        statement.setNull (column, Types.CHAR);
		        column++;
		      } else
		      {
		        if (object.getInterkey7().length () > 10)
		          throw new DAException ("INVALID_LENGTH", "interkey7");
		        statement.setObject (column, object.getInterkey7(), Types.CHAR);
		        column++;
		      }
		    }
		    if (object.modifiedColumns[13])
		    {
		      if (object.getInterkey8() == null)
		      {
		        statement.setNull (column, Types.CHAR);
		        column++;
		      } else
		      {
		        if (object.getInterkey8().length () > 10)
		          throw new DAException ("INVALID_LENGTH", "interkey8");
		        statement.setObject (column, object.getInterkey8(), Types.CHAR);
		        column++;
		      }
		    }
		    if (object.modifiedColumns[14])
		    {
		      if (object.getFoldkey() == null)
		      {
		        statement.setNull (column, Types.CHAR);
		        column++;
		      } else
		      {
		        if (object.getFoldkey().length () > 10)
		          throw new DAException ("INVALID_LENGTH", "foldkey");
		        statement.setObject (column, object.getFoldkey(), Types.CHAR);
		        column++;
		      }
		    }
		    if (object.modifiedColumns[15])
		    {
		      // The date and time columns in modifiedColumns[15] to [21] all reject null with
		      // COLUMN_NOT_NULLABLE. Dates are bound with setDate and times with setTime, with no
		      // length check.
		      if (object.getCreation() == null)
		        throw new DAException ("COLUMN_NOT_NULLABLE", "creation");
		      statement.setDate (column, object.getCreation());
		      column++;
		    }
		    if (object.modifiedColumns[16])
		    {
		      if (object.getModif() == null)
		        throw new DAException ("COLUMN_NOT_NULLABLE", "modif");
		      statement.setDate (column, object.getModif());
		      column++;
		    }
		    if (object.modifiedColumns[17])
		    {
		      if (object.getLastacc() == null)
		        throw new DAException ("COLUMN_NOT_NULLABLE", "lastacc");
		      statement.setDate (column, object.getLastacc());
		      column++;
		    }
		    if (object.modifiedColumns[18])
		    {
		      if (object.getTlastacc() == null)
		        throw new DAException ("COLUMN_NOT_NULLABLE", "tlastacc");
		      statement.setTime (column, object.getTlastacc());
		      column++;
		    }
		    if (object.modifiedColumns[19])
		    {
		      if (object.getDupcop() == null)
		        throw new DAException ("COLUMN_NOT_NULLABLE", "dupcop");
		      statement.setDate (column, object.getDupcop());
		      column++;
		    }
		    if (object.modifiedColumns[20])
		    {
		      if (object.getTdupcop() == null)
		        throw new DAException ("COLUMN_NOT_NULLABLE", "tdupcop");
		      statement.setTime (column, object.getTdupcop());
		      column++;
		    }
		    if (object.modifiedColumns[21])
		    {
		      if (object.getTmodif() == null)
		        throw new DAException ("COLUMN_NOT_NULLABLE", "tmodif");
		      statement.setTime (column, object.getTmodif());
		      column++;
		    }
		    if (object.modifiedColumns[22])
		    {
		      // etat must be present and at most one character long, so "AB" fails with
		      // INVALID_LENGTH. protacc below has the same one-character limit but accepts null.
		      if (object.getEtat() == null)
		        throw new DAException ("COLUMN_NOT_NULLABLE", "etat");
		      if (object.getEtat().length () > 1)
		        throw new DAException ("INVALID_LENGTH", "etat");
		      statement.setObject (column, object.getEtat(), Types.CHAR);
		      column++;
		    }
		    if (object.modifiedColumns[23])
		    {
		      if (object.getProtacc() == null)
		      {
		        statement.setNull (column, Types.CHAR);
		        column++;
		      } else
		      {
		        if (object.getProtacc().length () > 1)
		          throw new DAException ("INVALID_LENGTH", "protacc");
		        statement.setObject (column, object.getProtacc(), Types.CHAR);
		        column++;
		      }
		    }
		    // Reached only when every flagged column passed its check. A validation failure throws
		    // before execution, and the finally still closes the statement.
		    statement.executeUpdate ();
		    } finally
		    {
		      try { statement.close (); } catch (SQLException ignored) { }
		    }
			} catch (SQLException e){
		    throw new DAException ("ERROR_IN_METHOD", "updateFetched() ", e);
			} finally
			{
			  super.a (false);
			}
			// Runs only after a successful update, like the follow-up calls in the delete branch;
			// here it ends with e.c(), where delete uses e.b().
			object.b (false);
	    e.c ();
		} else
		
			super.a (methodName, values);
	}

  protected final com.ibm.ivj.eab.dab.e  a ()
  {
		// Returns a DataBean bound to the connection from i(), unlike c(), which returns one with
		// no connection set.
		DataBean bean = new DataBean ();
    bean.setConnection (i());
    return bean;
  }
  protected final void        a (boolean bool)
  {
    // Only forwards to the superclass version. The finally blocks in this class call
    // super.a(false) directly and so bypass this override.
    super.a (bool);
  }
  public final com.ibm.ivj.eab.dab.m  b ()
  {
    // Chooses the connection in a fixed order: DataBean's shared connection if set, otherwise i(),
    // otherwise the result of com.ibm.ivj.eab.dab.m.c(). The null checks in open and select can
    // only trip if that last call returns null.
    if (DataBean.getSharedConnection() != null)
      return DataBean.getSharedConnection();
    else if (i() != null)
      return i();
    else
      return com.ibm.ivj.eab.dab.m.c();
  }
  
  
  private static String    fetchNext2 ()
  {
    // Lists the 25 columns in the same order updateFetched binds them: ELEMKEY, then PAREKEY to
    // PROTACC. The text ends with the alias T1 and a space, so a clause can be appended directly.
    return "SELECT T1.\"ELEMKEY\",                    T1.\"PAREKEY\",                    T1.\"CHILNB\",                    T1.\"SALLEKEY\",                    T1.\"ARMKEY\",                    T1.\"DOSKEY\",                    T1.\"CLASKEY\",                    T1.\"INTERKEY1\",                    T1.\"INTERKEY2\",                    T1.\"INTERKEY3\",                    T1.\"INTERKEY4\",                    T1.\"INTERKEY5\",                    T1.\"INTERKEY6\",                    T1.\"INTERKEY7\",                    T1.\"INTERKEY8\",                    T1.\"FOLDKEY\",                    T1.\"CREATION\",                    T1.\"MODIF\",                    T1.\"LASTACC\",                    T1.\"TLASTACC\",                    T1.\"DUPCOP\",                    T1.\"TDUPCOP\",                    T1.\"TMODIF\",                    T1.\"ETAT\",                    T1.\"PROTACC\"         FROM " + DataBean.getQualifier () + "\"HIERAR\" T1 ";
  }

  protected final com.ibm.ivj.eab.dab.e  c ()
  {
    // Returns a DataBean with no connection set; a() is the variant that sets one.
    return new DataBean ();
  }

  public final void           a (String searchString)
	  throws DAException
  {
	  // Implements open(String). The search clause is appended verbatim to the SELECT prefix, so
	  // it must be SQL text such as WHERE T1."PAREKEY" = 'X'. A null or empty clause selects every
	  // row.
	  if (!f () 
	      &&  j ())
	  {
      b ("open(String)",
	        					new Object[] {searchString});
      return;
	  }
  	try
  	{
      // If no connection exists, an exception is thrown.
      if (b() == null)
        throw new DAException ("NO_CONNECT_EXIST");
      // If this dataaccess is already open, close it before reopening.
      if (l())
        h ();
      // If the clause is null, it is treated as the empty string.
      if (searchString == null)
        searchString = "";
      // The prepared statement stays in a_2 and the result set in b. The positioned delete and
      // update in a(String, Object[]) later use this result set's cursor name.
      a_2 = b().d().
      		prepareStatement (fetchNext2 () + searchString);
      // g() runs between preparing and executing the statement; select keeps the same order.
      g ();
      b = a_2.executeQuery ();
      // A fresh RowMapper2 replaces the previous one on every open.
      c = new RowMapper2 ();
      // Open ends with c(true), while select ends with e(). Apart from select's d() in the finally
      // and the exception and event names, this is the only step in which the two differ.
      c (true);
  	} catch (SQLException exception)
  	{
	  	// Any SQLException from preparing or executing is reported as OPEN_FAILED with the
	  	// original exception attached. A DAException such as NO_CONNECT_EXIST passes through
	  	// unchanged.
	  	throw new DAException ("OPEN_FAILED", exception);
  	} finally
  	{
      super.a (false);
  	}
  	// e.a is reached only after a successful open, because any exception skips it.
  	e.a ("open(String)");
  }

  public final void  b (String searchString)
	  throws DAException
  {
	  // Implements select(String) with the same steps as open but a different finish: e() after
	  // the query, d() in the finally, SELECT_FAILED on SQLException, and e.b("select(String)") on
	  // success.
	  if (!f ()
       &&  j ())
	  {
      b ("select(String)",
	        						new Object[] {searchString});
      return;
	  }
  	try
  	{
      // If no connection exists, an exception is thrown.
      if (b() == null)
        throw new DAException ("NO_CONNECT_EXIST");
      // If this dataaccess is already open, close it before reopening.
      if (l())
        h();
      // If the clause is null, it is treated as the empty string.
      if (searchString == null)
        searchString = "";
      a_2 = b().d().
      		prepareStatement (HierarchyCursor5.fetchNext2 () + searchString);
      g ();
      b = a_2.executeQuery ();
      c = new RowMapper2 ();
      e ();
  	} catch (SQLException exception)
  	{
	  	throw new DAException ("SELECT_FAILED", exception);
  	} finally
  	{
	  	// d() runs before super.a(false) and runs even when the query failed, unlike e(), which
	  	// runs only after executeQuery has returned.
	  	d ();
      super.a (false);
  	}
  	e.b ("select(String)");
  }

}
