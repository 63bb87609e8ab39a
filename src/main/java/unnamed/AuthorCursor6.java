/*
 * Runs the author query and keeps its result set for row-by-row work on top of the superclass
 * cursor. selectSql builds the eight-column SELECT with the schema prefix from AuthorRecord4, and
 * a(String) and b(String) each run it with a caller-supplied suffix appended. a(String, Object[])
 * intercepts deleteFetched() and updateFetched(), issuing a DELETE or UPDATE ... WHERE CURRENT OF
 * the open result set's cursor name, and passes every other method name to the superclass. The
 * record in the superclass field d, cast to AuthorRecord4, supplies the update's values and the
 * changed and dirty flags that pick its columns.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

public final class AuthorCursor6 extends com.ibm.ivj.eab.dab.n {

	private static String selectSql() {
		// The text ends with "T1 ", so a suffix such as WHERE T1."typ" = 'a' needs no leading
		// space; the schema prefix is read on every call, so a changed prefix applies to the next
		// query.
		return ("SELECT T1.\"elemkey\","
			+ "                    T1.\"name\","
			+ "                    T1.\"firstname\","
			+ "                    T1.\"typ\","
			+ "                    T1.\"titre\","
			+ "                    T1.\"e_mail\","
			+ "                    T1.\"maildate\","
			+ "                    T1.\"mailkey\" "
			+ "        FROM " + AuthorRecord4.getSchemaPrefix()
			+ "\"author\" T1 ");
	}
public AuthorCursor6() {
	super();
}
public AuthorCursor6(com.ibm.ivj.eab.dab.m constructorConnection) {
	super(constructorConnection);
}
/*
 * Handles the positioned delete and update of the fetched row; other
 * operations go to the superclass.
 */
public final void a(String methodName, Object[] parameterValues) throws DAException {
	// The name is matched as a literal string including the parentheses; any other value, a
	// misspelling included, goes to the superclass.
	if ( methodName.equals( "deleteFetched()" ) ) {
		AuthorCursor6 cursor = this;
		// When !f() && j() holds, the request is handed to b with the method name instead of
		// running here; open and select use the same test.
		if (!cursor.f() && cursor.j()) {
			cursor.b( "deleteFetched()", null );
		} else {
			try {
				// These DAExceptions are not caught by the SQLException handler and reach the
				// caller directly, but the finally block still calls super.a(false).
				if ( cursor.l() == false )
					throw new DAException( "CURSOR_NOT_OPEN" );
				if ( cursor.k() == false )
					throw new DAException( "ROW_NOT_FETCHED" );
					
				// WHERE CURRENT OF makes this a positioned delete against the cursor name of the
				// result set held in field b.
				PreparedStatement ps = cursor.b().d().prepareStatement
							( "DELETE FROM " + AuthorRecord4.getSchemaPrefix() + "\"author\" WHERE CURRENT OF " 
								+ cursor.b.getCursorName() );
				ps.executeUpdate();
				ps.close();
			} catch ( SQLException e ) {
				throw new DAException( "ERROR_IN_METHOD", 
									   "deleteFetched() ", e );
			} finally {
				super.a( false );
			}
			// Runs only after a successful delete, since any exception has already left the
			// method.
			cursor.b( false );
			((AuthorRecord4) (cursor.d)).b( false );
			cursor.e.b();
		}
	} else if ( methodName.equals( "updateFetched()" ) ) {
		AuthorCursor6 cursor = this;
		if (!cursor.f() && cursor.j()) {
			cursor.b( "updateFetched()", null );
		} else {
			AuthorRecord4 authorrecord = (AuthorRecord4) cursor.d;
			try {
				if ( cursor.l() == false )
					throw new DAException( "CURSOR_NOT_OPEN" );				
				if ( cursor.k() == false )
					throw new DAException( "ROW_NOT_FETCHED" );				
				if ((authorrecord.p() == false))
					throw new DAException( "NO_CHANGES_MADE" );
				if ( cursor.b().a ) {
					com.ibm.ivj.eab.dab.q.a = cursor.b().b;
				}

			// The SQL comes from tableMeta.a with the same changed and dirtyFlags arrays that
			// drive the binding below, so its placeholders must follow the order in which this
			// method binds them.
			PreparedStatement ps = cursor.b().d().prepareStatement
					( AuthorRecord4.tableMeta.a( 
						AuthorRecord4.getSchemaPrefix(), 
						authorrecord.getDataId().changed , authorrecord.dirtyFlags ) 
						+ cursor.b.getCursorName() );

				// i counts only the columns actually bound: if just name and e_mail are flagged,
				// name is parameter 1 and e_mail parameter 2.
				int i = 1;
				// The first four columns are NOT NULL; a null value, or one longer than 10, 40, 30
				// or 1 characters respectively, throws after the statement is prepared but before
				// it runs.
				if ( authorrecord.getDataId().changed[0] ) {
					if ( authorrecord.getElemKey() == null ) {
						throw new DAException( "COLUMN_NOT_NULLABLE", "elemkey" );
					}
					if ( authorrecord.getElemKey().length() > 10 ) {
						throw new DAException( "INVALID_LENGTH", "elemkey" );
					}
					ps.setObject( i++, authorrecord.getElemKey(), Types.CHAR );
				}
				if ( authorrecord.getDataId().changed[1] ) {
					if ( authorrecord.getName() == null ) {
						throw new DAException( "COLUMN_NOT_NULLABLE", "name" );
					}
					if ( authorrecord.getName().length() > 40 ) {
						throw new DAException( "INVALID_LENGTH", "name" );
					}
					ps.setObject( i++, authorrecord.getName(), Types.VARCHAR );
				}
				if ( authorrecord.getDataId().changed[2] ) {
					if ( authorrecord.getFirstName() == null ) {
						throw new DAException( "COLUMN_NOT_NULLABLE", "firstname" );
					}
					if ( authorrecord.getFirstName().length() > 30 ) {
						throw new DAException( "INVALID_LENGTH", "firstname" );
					}
					ps.setObject( i++, authorrecord.getFirstName(), Types.VARCHAR
						 );
				}
				if ( authorrecord.getDataId().changed[3] ) {
					if ( authorrecord.getType() == null ) {
						throw new DAException( "COLUMN_NOT_NULLABLE", "typ" );
					}
					if ( authorrecord.getType().length() > 1 ) {
						throw new DAException( "INVALID_LENGTH", "typ" );
					}
					ps.setObject( i++, authorrecord.getType(), Types.CHAR );
				}
				// The last four columns accept null, bound with setNull of the column type;
				// lengths are checked only for non-null strings, and maildate has no length check.
				if ( authorrecord.dirtyFlags[0] ) {
					if ( authorrecord.getTitle() == null ) {
						ps.setNull( i++, Types.VARCHAR  );
					}
					else {
						if ( authorrecord.getTitle().length() > 40 ) {
							throw new DAException( "INVALID_LENGTH", "titre" );
						}
						ps.setObject( i++, authorrecord.getTitle(), Types.VARCHAR  );
					}
				}
				if ( authorrecord.dirtyFlags[1] ) {
					if ( authorrecord.getEmail() == null ) {
						ps.setNull( i++, Types.VARCHAR  );
					}
					else {
						if ( authorrecord.getEmail().length() > 70 ) {
							throw new DAException( "INVALID_LENGTH", "e_mail" );
						}
						ps.setObject( i++, authorrecord.getEmail(), Types.VARCHAR  );
					}
				}
				if ( authorrecord.dirtyFlags[2] ) {
					if ( authorrecord.getMailDate() == null ) {
						ps.setNull( i++, Types.TIMESTAMP  );
					}
					else {
						ps.setObject( i++, authorrecord.getMailDate(), Types.TIMESTAMP
							 );
					}
				}
				// This is the last possible parameter, so i is not incremented.
				if ( authorrecord.dirtyFlags[3] ) {
					if ( authorrecord.getMailKey() == null ) {
						ps.setNull( i, Types.CHAR  );
					}
					else {
						if ( authorrecord.getMailKey().length() > 10 ) {
							throw new DAException( "INVALID_LENGTH", "mailkey" );
						}
						ps.setObject( i, authorrecord.getMailKey(), Types.CHAR  );
					}
				}
			
				// The two calls after the try run only when the update succeeded.
				ps.executeUpdate();
				ps.close();
			} catch ( SQLException e ) {
				throw new DAException( "ERROR_IN_METHOD", 
									   "updateFetched() ", e );
			} finally {
				super.a( false );
			}
			((AuthorRecord4) (cursor.d)).b( false );
			cursor.e.c();
		}
	} else {
		super.a( methodName, parameterValues );
	}
}
/*
 * Creates a record bound to this cursor's connection.
 */
protected final com.ibm.ivj.eab.dab.e a() {
	// Each record made here is bound to the cursor's own connection from i(), while c() below
	// returns one with no connection set.
	AuthorCursor6 cursor = this;
	AuthorRecord4 authorrecord = new AuthorRecord4();
	authorrecord.setConnection( cursor.i() );
	return authorrecord;
}
protected final void a(boolean value) {
	super.a( value );
}
/*
 * Connection to use: the cursor's own, else the record class default, else the shared one.
 */
public final com.ibm.ivj.eab.dab.m b() {
	if ( i() != null ) {
		return i();
	} else if ( AuthorRecord4.getDefaultConnectionManager() != null ) {
		return AuthorRecord4.getDefaultConnectionManager();
	} else {
		return com.ibm.ivj.eab.dab.m.c();
	}
}
/*
 * Creates an empty record.
 */
protected final com.ibm.ivj.eab.dab.e c() {
	return new AuthorRecord4();
}
/*
 * Opens the cursor on the author query followed by the given suffix.
 */
public final void a(String selectSuffix) throws DAException {
	AuthorCursor6 cursor = this;
	if (!cursor.f() && cursor.j()) {
		cursor.b( "open(String)", new Object[]{selectSuffix} );
	} else {
		try {
			// b() returns null only when the cursor connection, the AuthorRecord4 default and
			// m.c() are all null.
			if ( cursor.b() == null ) {
				throw new DAException( "NO_CONNECT_EXIST" );
			}
			if ( cursor.l() ) { 
				cursor.h(); 
			}
			// A null suffix becomes empty, so the query covers the whole author table.
			if ( selectSuffix == null ) { 
				selectSuffix = ""; 
			}

			// The suffix is joined into the SQL text rather than bound as a parameter, so any
			// values in it must already be written as SQL.
			cursor.a_2 = cursor.b().d().prepareStatement
				( selectSql() + selectSuffix );
			cursor.g();
			cursor.b = cursor.a_2.executeQuery();
			// A new RowMapper is created for every query, replacing any left by an earlier open or
			// select.
			cursor.c = new RowMapper();
			cursor.c( true );
		} catch ( SQLException e ) {
			throw new DAException( "OPEN_FAILED", e );
		} finally {
			// super.a(false) runs on success and on failure; e.a after the try runs only on
			// success.
			super.a( false );
		}
		cursor.e.a( "open(String)" );
	}
}
/*
 * Runs the author query followed by the given suffix.
 */
public final void b(String selectSuffix) throws DAException {
	// Same steps as a(String) up to executeQuery; this variant then calls e() instead of c(true),
	// and its finally also calls d(), so d() runs even when the query fails.
	AuthorCursor6 cursor = this;
	if (!cursor.f() && cursor.j()) {
		cursor.b( "select(String)", new Object[]{selectSuffix} );
	} else {
		try {
			if ( cursor.b() == null ) {
				throw new DAException( "NO_CONNECT_EXIST" );
			}
			if ( cursor.l() ) { 
				cursor.h(); 
			}
			if ( selectSuffix == null ) { 
				selectSuffix = ""; 
			}

			cursor.a_2 = cursor.b().d().prepareStatement
				( selectSql() + selectSuffix );
			cursor.g();
			cursor.b = cursor.a_2.executeQuery();
			cursor.c = new RowMapper();				
			cursor.e();
		} catch ( SQLException e ) { 
			// Failures here are reported as SELECT_FAILED, while a(String) reports OPEN_FAILED.
			throw new DAException( "SELECT_FAILED", e ); 
		} finally {
			cursor.d();
			super.a( false );
		}
		cursor.e.b( "select(String)" );
	}
}
}
