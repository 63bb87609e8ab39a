/*
 * Drives a cursor over the AUTHOR table. open and select prepare a fixed SELECT list with the
 * caller's clause appended, run it, and install a JRowMapper for the rows. The string-dispatched
 * a(String, Object[]) turns "deleteFetched()" and "updateFetched()" into positioned DELETE and
 * UPDATE statements against the row the open cursor is on. Any other operation name goes to the
 * superclass. The query result is kept in field b, and its cursor name ties the later positioned
 * statements to it, so a row must be opened and fetched before either positioned operation.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

public final class AuthorCursor5 extends com.ibm.ivj.eab.dab.n {

	public AuthorCursor5()
	{
	}

	public AuthorCursor5( com.ibm.ivj.eab.dab.m m )
	{
		super( m );
	}

	// select list over all AUTHOR columns; callers append their own clause
	private static String fetchNext2() {

        // The SQL ends with "AUTHOR T1 " and its trailing space, so a clause appended by open or
        // select, such as "WHERE T1.TYP = 'A'", follows without extra spacing.
        StringBuffer sb = new StringBuffer();
        sb.append("SELECT T1.ELEMKEY,").append("                    ")
                .append("T1.NAME,").append("                    ").append(
                "T1.FIRSTNAME,").append("                    ").append(
                "T1.TYP,").append("                    ").append("T1.TITRE,")
                .append("                    ").append("T1.E_MAIL,").append(
                "                    ").append("T1.MAILDATE,").append(
                "                    ").append("T1.MAILKEY         FROM").append(
                " ");
        // The schema prefix is read from Author on every call, so a prefix changed later applies
        // to the next open or select.
        sb.append(Author.getSchemaPrefix());
        sb.append("AUTHOR T1 ");
        return sb.toString();
    }

	@Override
	public final void a( String s, Object aobj[] )
		throws DAException
	{
		// Operation names must match exactly, including the parentheses.
		if ( s.equals( "deleteFetched()" ) )
		{
			// When f() is false and j() is true, the name and arguments are handed to b(String,
			// Object[]) and the method returns before touching the database.
			if ( !f() && j() )
			{
				b( "deleteFetched()", null );
				return;
			}
			try
			{
				// The cursor must be open and positioned on a fetched row; otherwise a DAException
				// is thrown and no SQL is prepared.
				if ( !l() )
				{
					throw new DAException( "CURSOR_NOT_OPEN" );
				}
				if ( !k() )
				{
					throw new DAException( "ROW_NOT_FETCHED" );
				}
				StringBuffer stringbuffer = new StringBuffer();
				stringbuffer.append( "DELETE FROM " ).append(Author.getSchemaPrefix());
				// WHERE CURRENT OF with the result set's cursor name limits the delete to the
				// single row the cursor is on.
				stringbuffer.append( "AUTHOR" ).append( " WHERE CURRENT OF " ).append( b.getCursorName() );
				PreparedStatement preparedstatement = b().d().prepareStatement(stringbuffer.toString());
				try
				{
					preparedstatement.executeUpdate();
				}
				finally
				{
					preparedstatement.close();
				}
			}
			catch ( SQLException sqlexception )
			{
				throw new DAException( "ERROR_IN_METHOD", "deleteFetched() ", sqlexception );
			}
			finally
			{
				// a(false) runs whether the delete succeeded or failed. The resets below it run
				// only on success, because a failure leaves through the DAException.
				a( false );
			}
			b( false );
			((Author)d).b( false );
			e.b();
			return;
		}
		if ( s.equals( "updateFetched()" ) )
		{
			if ( !f() && j() )
			{
				b( "updateFetched()", null );
				return;
			}
			Author author = ( Author ) d;
			try
			{
				if ( !l() )
				{
					throw new DAException( "CURSOR_NOT_OPEN" );
				}
				if ( !k() )
				{
					throw new DAException( "ROW_NOT_FETCHED" );
				}
				// An author with no pending changes is rejected before any SQL is built.
				if ( !author.p() )
				{
					throw new DAException( "NO_CHANGES_MADE" );
				}
				if ( b().a == true )
				{
					com.ibm.ivj.eab.dab.q.a = b().b;
				}
				StringBuffer stringbuffer1 = new StringBuffer();
				// Author.metadata.a builds the UPDATE text from the schema prefix and both
				// change-flag arrays, and the cursor name is appended last. The parameters below
				// are bound in flag order: id flags 0 to 3, then data flags 0 to 3.
				stringbuffer1.append( Author.metadata.a(Author.getSchemaPrefix(), author.getDataId().changedFlags, author.changed ) ).append( b.getCursorName() );
				PreparedStatement preparedstatement1 = b().d().prepareStatement(stringbuffer1.toString());
				try
				{
				// bind the changed id columns first, then the changed data columns
				int j = 1;
				// For example, if only changedFlags[1] and changed[2] are set, name binds to
				// parameter 1 and the mail date to parameter 2. The id columns reject null, and
				// each has a maximum length: elemkey 10, name 40, firstname 30, typ 1.
				if ( author.getDataId().changedFlags[0] )
				{
					if ( author.getElemkey() == null )
					{
						throw new DAException( "COLUMN_NOT_NULLABLE", "elemkey" );
					}
					if ( author.getElemkey().length() > 10 )
					{
						throw new DAException( "INVALID_LENGTH", "elemkey" );
					}
					preparedstatement1.setObject(j++, author.getElemkey(), Types.CHAR );
				}
				if ( author.getDataId().changedFlags[1] )
				{
					if ( author.getName() == null )
					{
						throw new DAException( "COLUMN_NOT_NULLABLE", "name" );
					}
					if ( author.getName().length() > 40 )
					{
						throw new DAException( "INVALID_LENGTH", "name" );
					}
					preparedstatement1.setObject(j++, author.getName(), Types.VARCHAR );
				}
				if ( author.getDataId().changedFlags[2] )
				{
					if ( author.getFirstName() == null )
					{
						throw new DAException( "COLUMN_NOT_NULLABLE", "firstname" );
					}
					if ( author.getFirstName().length() > 30 )
					{
						throw new DAException( "INVALID_LENGTH", "firstname" );
					}
					preparedstatement1.setObject(j++, author.getFirstName(), Types.VARCHAR );
				}
				if ( author.getDataId().changedFlags[3] )
				{
					if ( author.getTyp() == null )
					{
						throw new DAException( "COLUMN_NOT_NULLABLE", "typ" );
					}
					if ( author.getTyp().length() > 1 )
					{
						throw new DAException( "INVALID_LENGTH", "typ" );
					}
					preparedstatement1.setObject(j++, author.getTyp(), Types.CHAR );
				}
				// Data columns accept null and bind it with setNull of the matching SQL type.
				// Non-null strings are still length-checked: titre 40, e_mail 70, mailkey 10.
				if ( author.changed[0] )
				{
					if ( author.getTitre() == null )
					{
						preparedstatement1.setNull( j++, Types.VARCHAR );
					}
					else
					{
						if ( author.getTitre().length() > 40 )
						{
							throw new DAException( "INVALID_LENGTH", "titre" );
						}
						preparedstatement1.setObject(j++, author.getTitre(), Types.VARCHAR );
					}
				}
				if ( author.changed[1] )
				{
					if ( author.getEmail() == null )
					{
						preparedstatement1.setNull( j++, Types.VARCHAR );
					}
					else
					{
						if ( author.getEmail().length() > 70 )
						{
							throw new DAException( "INVALID_LENGTH", "e_mail" );
						}
						preparedstatement1.setObject(j++, author.getEmail(), Types.VARCHAR );
					}
				}
				if ( author.changed[2] )
				{
					if ( author.getMailDate() == null )
					{
						preparedstatement1.setNull( j++, Types.DATE );
					}
					else
					{
						preparedstatement1.setDate(j++, author.getMailDate() );
					}
				}
				if ( author.changed[3] )
				{
					if ( author.getMailKey() == null )
					{
						// The last possible parameter uses j without incrementing it, since
						// nothing is bound after it.
						preparedstatement1.setNull( j, Types.CHAR );
					}
					else
					{
						if ( author.getMailKey().length() > 10 )
						{
							throw new DAException( "INVALID_LENGTH", "mailkey" );
						}
						preparedstatement1.setObject(j, author.getMailKey(), Types.CHAR );
					}
				}
				preparedstatement1.executeUpdate();
				}
				finally
				{
					preparedstatement1.close();
				}
			}
			catch ( SQLException sqlexception1 )
			{
				throw new DAException( "ERROR_IN_METHOD", "updateFetched() ", sqlexception1 );
			}
			finally
			{
				a( false );
			}
			// The author's flag is reset and e.c() is called only after a successful update.
			author.b( false );
			e.c();
			return;
		}
		super.a(s, aobj);
	}

	@Override
	protected final com.ibm.ivj.eab.dab.e a()
	{
		Author a = new Author();
		a.setConnectionManager(i());
		return a;
	}

	@Override
	protected final void a( boolean flag )
	{
		super.a( flag );
	}

	/**
	 * Picks the connection manager in priority order: i(), then Author's shared manager, then
	 * m.c().
	 */
	@Override
	public final com.ibm.ivj.eab.dab.m b()
	{
		if ( i() != null )
		{
			return i();
		}
		if ( Author.getSharedManager() != null )
		{
			return Author.getSharedManager();
		}
		else
		{
			return com.ibm.ivj.eab.dab.m.c();
		}
	}

	@Override
	protected final com.ibm.ivj.eab.dab.e c()
	{
		com.ibm.ivj.eab.dab.e m = new Author();
		return m;
	}

	/**
	 * Opens the cursor with s appended verbatim to the SELECT list. A null s runs the bare select
	 * over every AUTHOR row, and an already open cursor is passed to h() first.
	 */
	public final void a( String s )
		throws DAException
	{
		if ( !f() && j() )
		{
			b( "open(String)", new Object[] { s } );
			return;
		}
		try
		{
			if ( b() == null )
			{
				throw new DAException( "NO_CONNECT_EXIST" );
			}
			if ( l() )
			{
				h();
			}
			if ( s == null )
			{
				s = "";
			}
			a_2 = b().d().prepareStatement(fetchNext2() + s );
			g();
			b = a_2.executeQuery();
			c = new JRowMapper();
			c( true );
		}
		catch ( SQLException sqlexception )
		{
			throw new DAException( "OPEN_FAILED", sqlexception );
		}
		finally
        {
            a(false);
        }

        e.a("open(String)");
	}

	/**
	 * Works like a(String) except that it calls e() after the query, runs d() in finally, and
	 * reports SELECT_FAILED instead of OPEN_FAILED.
	 */
	public final void b( String s )
		throws DAException
	{
		if ( !f() && j() )
		{
			b( "select(String)", new Object[] { s } );
			return;
		}
		try
		{
			if ( b() == null )
			{
				throw new DAException( "NO_CONNECT_EXIST" );
			}
			if ( l() )
			{
				h();
			}
			if ( s == null )
			{
				s = "";
			}
			a_2 = b().d().prepareStatement(fetchNext2() + s );
			g();
			b = a_2.executeQuery();
			c = new JRowMapper();
			e();
		}
		catch ( SQLException sqlexception )
		{
			throw new DAException( "SELECT_FAILED", sqlexception );
		}
		finally
		{
			d();
			a( false );
		}
		e.b("select(String)");
	}
}
