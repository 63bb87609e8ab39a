/*
 * Cursor over the TPERSON table, whose rows are read and written through Person objects. The two
 * open methods build one fixed SELECT of fifteen columns, append the caller's clause, run it and
 * keep the statement in a_2 and the rows in b. The string-dispatched method then deletes or
 * updates the row at the cursor's current position with WHERE CURRENT OF. Every public operation
 * first checks f() and j(), and when f() is false and j() is true it hands the call to b with its
 * signature string and arguments instead of running it here.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public final class PersonCursor3 extends com.ibm.ivj.eab.dab.n
{

	public PersonCursor3()
	{
	}

	public PersonCursor3(com.ibm.ivj.eab.dab.m databaseconnection)
	{
		super(databaseconnection);
	}

	/**
	 * Dispatches on the operation string: "deleteFetched()" and "updateFetched()" run here, and
	 * any other string goes to the superclass unchanged.
	 */
	public final void a(String s, Object aobj[])
		throws com.ibm.ivj.eab.dataaccess.DAException
	{
		if(s.equals("deleteFetched()"))
		{
			// When f() is false and j() is true the work is passed on through b(s, args) with null
			// arguments, and nothing below runs.
			if(!f() && j())
			{
				Object aobj1[] = null;
				b(s, aobj1);
			} else
			{
				PreparedStatement preparedstatement = null;
				try
				{
					// Throws CURSOR_NOT_OPEN when l() is false, then ROW_NOT_FETCHED when k() is
					// false, so no SQL is prepared unless both pass.
					if(!l())
						throw new DAException("CURSOR_NOT_OPEN");
					if(!k())
						throw new DAException("ROW_NOT_FETCHED");
					// Positioned delete that names the cursor of the result set b opened by
					// a(String) or b(String), so it removes only the row the cursor currently
					// stands on.
					preparedstatement = b().d().prepareStatement((new StringBuffer()).append("DELETE FROM ").append(Person.getSchemaPrefix()).append("TPERSON WHERE CURRENT OF ").append(b.getCursorName()).toString());
					preparedstatement.executeUpdate();
				}
				catch(SQLException sqlexception)
				{
					throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", sqlexception);
				}
				finally
				{
					// Closes the statement and calls super.a(false) whether the delete succeeded
					// or threw.
					DatabaseAccess2.closeQuietly(preparedstatement, null);
					super.a(false);
				}
				// These state resets run only after a delete that threw no exception, because any
				// failure leaves the method through the DAException.
				b(false);
				((Person)d).b(false);
				e.b();
			}
		} else
		if(s.equals("updateFetched()"))
		{
			if(!f() && j())
			{
				Object aobj2[] = null;
				b(s, aobj2);
			} else
			{
				Person person = (Person)d;
				PreparedStatement preparedstatement1 = null;
				try
				{
					if(!l())
						throw new DAException("CURSOR_NOT_OPEN");
					if(!k())
						throw new DAException("ROW_NOT_FETCHED");
					// Fails with NO_CHANGES_MADE when person.p() is false, before any SQL is
					// built.
					if(!person.p())
						throw new DAException("NO_CHANGES_MADE");
					if(b().a)
						com.ibm.ivj.eab.dab.q.a = b().b;
					String s1 = null;
					// The text returned by tableInfo.a must end so that appending the cursor name
					// completes the statement. It receives both change-flag arrays, so its
					// placeholders must appear in the binding order used below.
					s1 = Person.tableInfo.a(Person.getSchemaPrefix(), person.getDataId().changed, person.changed);
					s1 = (new StringBuffer()).append(s1).append(b.getCursorName()).toString();
					// Parameter index into the statement. It rises by one for each changed column,
					// so if only firstName and city changed, firstName binds to 1 and city to 2.
					int l = 1;
					preparedstatement1 = b().d().prepareStatement(s1);
					// The name and firstName key columns bind first. They are non-nullable, so a
					// null value throws instead of binding NULL.
					if(person.getDataId().changed[0])
					{
						if(person.getName() == null)
							throw new DAException("COLUMN_NOT_NULLABLE", "name");
						if(person.getName().length() > 40)
							throw new DAException("INVALID_LENGTH", "name");
						// Type code 12 is java.sql.Types.VARCHAR. The 40-character limit is
						// checked before binding so the database never sees an oversized value.
						preparedstatement1.setObject(l++, person.getName(), 12);
					}
					if(person.getDataId().changed[1])
					{
						if(person.getFirstName() == null)
							throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
						if(person.getFirstName().length() > 30)
							throw new DAException("INVALID_LENGTH", "firstname");
						preparedstatement1.setObject(l++, person.getFirstName(), 12);
					}
					// Unlike the key columns, changed[0] to changed[12] are nullable and bind SQL
					// NULL when the getter returns null. Each has its own length limit.
					if(person.changed[0])
						if(person.getType() == null)
							preparedstatement1.setNull(l++, 1);
						else
						{
							if(person.getType().length() > 1)
								throw new DAException("INVALID_LENGTH", "type");
							// Type code 1 is java.sql.Types.CHAR, matching the one-character limit
							// on type.
							preparedstatement1.setObject(l++, person.getType(), 1);
						}
					if(person.changed[1])
						if(person.getFonction() == null)
							preparedstatement1.setNull(l++, 12);
						else
						{
							if(person.getFonction().length() > 60)
								throw new DAException("INVALID_LENGTH", "fonction");
							preparedstatement1.setObject(l++, person.getFonction(), 12);
						}
					if(person.changed[2])
						if(person.getCompany() == null)
							preparedstatement1.setNull(l++, 12);
						else
						{
							if(person.getCompany().length() > 60)
								throw new DAException("INVALID_LENGTH", "company");
							preparedstatement1.setObject(l++, person.getCompany(), 12);
						}
					if(person.changed[3])
						if(person.getStreetAddress() == null)
							preparedstatement1.setNull(l++, 12);
						else
						{
							if(person.getStreetAddress().length() > 70)
								throw new DAException("INVALID_LENGTH", "streetaddress");
							preparedstatement1.setObject(l++, person.getStreetAddress(), 12);
						}
					if(person.changed[4])
						if(person.getZipCode() == null)
							preparedstatement1.setNull(l++, 12);
						else
						{
							if(person.getZipCode().length() > 10)
								throw new DAException("INVALID_LENGTH", "zipcode");
							preparedstatement1.setObject(l++, person.getZipCode(), 12);
						}
					if(person.changed[5])
						if(person.getCity() == null)
							preparedstatement1.setNull(l++, 12);
						else
						{
							if(person.getCity().length() > 30)
								throw new DAException("INVALID_LENGTH", "city");
							preparedstatement1.setObject(l++, person.getCity(), 12);
						}
					if(person.changed[6])
						if(person.getAdState() == null)
							preparedstatement1.setNull(l++, 12);
						else
						{
							if(person.getAdState().length() > 30)
								throw new DAException("INVALID_LENGTH", "adstate");
							preparedstatement1.setObject(l++, person.getAdState(), 12);
						}
					if(person.changed[7])
						if(person.getCountry() == null)
							preparedstatement1.setNull(l++, 12);
						else
						{
							if(person.getCountry().length() > 30)
								throw new DAException("INVALID_LENGTH", "country");
							preparedstatement1.setObject(l++, person.getCountry(), 12);
						}
					if(person.changed[8])
						if(person.getEMail() == null)
							preparedstatement1.setNull(l++, 12);
						else
						{
							if(person.getEMail().length() > 70)
								throw new DAException("INVALID_LENGTH", "e_mail");
							preparedstatement1.setObject(l++, person.getEMail(), 12);
						}
					if(person.changed[9])
						if(person.getTel1() == null)
							preparedstatement1.setNull(l++, 12);
						else
						{
							if(person.getTel1().length() > 20)
								throw new DAException("INVALID_LENGTH", "tel1");
							preparedstatement1.setObject(l++, person.getTel1(), 12);
						}
					if(person.changed[10])
						if(person.getTel2() == null)
							preparedstatement1.setNull(l++, 12);
						else
						{
							if(person.getTel2().length() > 20)
								throw new DAException("INVALID_LENGTH", "tel2");
							preparedstatement1.setObject(l++, person.getTel2(), 12);
						}
					if(person.changed[11])
						if(person.getFax() == null)
							preparedstatement1.setNull(l++, 12);
						else
						{
							if(person.getFax().length() > 20)
								throw new DAException("INVALID_LENGTH", "fax");
							preparedstatement1.setObject(l++, person.getFax(), 12);
						}
					// The last column binds at l without incrementing, because no parameter
					// follows it.
					if(person.changed[12])
						if(person.getExtension() == null)
							preparedstatement1.setNull(l, 12);
						else
						{
							if(person.getExtension().length() > 6)
								throw new DAException("INVALID_LENGTH", "extension");
							preparedstatement1.setObject(l, person.getExtension(), 12);
						}
					preparedstatement1.executeUpdate();
					preparedstatement1.close();
				}
				catch(SQLException sqlexception1)
				{
					throw new DAException("ERROR_IN_METHOD", "updateFetched() ", sqlexception1);
				}
				finally
				{
					DatabaseAccess2.closeQuietly(preparedstatement1, null);
					super.a(false);
				}
				// The change flag is cleared only after executeUpdate succeeds, so a failed update
				// leaves person still marked as changed.
				person.b(false);
				e.c();
			}
		} else
		{
			// Unrecognised operation names pass through with their original arguments.
			super.a(s, aobj);
		}
	}

	/**
	 * Builds a row object that carries this cursor's connection manager from i(), unlike c(),
	 * which returns a bare Person.
	 */
	protected final com.ibm.ivj.eab.dab.e a()
	{
		Person person = new Person();
		person.setConnectionManager(i());
		return person;
	}

	protected final void a(boolean flag)
	{
		super.a(flag);
	}

	/**
	 * Picks the connection in order: the manager from i(), then Person's default manager, then
	 * m.c() as the final choice.
	 */
	public final com.ibm.ivj.eab.dab.m b()
	{
		if(i() != null)
			return i();
		if(Person.getDefaultConnectionManager() != null)
			return Person.getDefaultConnectionManager();
		else
			return com.ibm.ivj.eab.dab.m.c();
	}

	/**
	 * SELECT of the fifteen TPERSON columns under alias T1, with no WHERE clause. It ends in a
	 * space, so callers can append a clause such as "WHERE T1.CITY = 'X'" directly.
	 */
	private static String fetchNext2()
	{
		java.lang.StringBuffer stringbuffer = new StringBuffer();
		stringbuffer.append("SELECT ");
		stringbuffer.append("T1.TYPE, ");
		stringbuffer.append("                   T1.NAME, ");
		stringbuffer.append("                   T1.FIRSTNAME, ");
		stringbuffer.append("                   T1.FONCTION, ");
		stringbuffer.append("                   T1.COMPANY, ");
		stringbuffer.append("                   T1.STREETADDRESS, ");
		stringbuffer.append("                   T1.ZIPCODE, ");
		stringbuffer.append("                   T1.CITY, ");
		stringbuffer.append("                   T1.ADSTATE, ");
		stringbuffer.append("                   T1.COUNTRY, ");
		stringbuffer.append("                   T1.E_MAIL, ");
		stringbuffer.append("                   T1.TEL1, ");
		stringbuffer.append("                   T1.TEL2, ");
		stringbuffer.append("                   T1.FAX, ");
		stringbuffer.append("                   T1.EXTENSION ");
		stringbuffer.append("        FROM ");
		stringbuffer.append("").append(Person.getSchemaPrefix()).append("TPERSON T1 ");
		return stringbuffer.toString();
	}

	protected final com.ibm.ivj.eab.dab.e c()
	{
		return new Person();
	}

	/**
	 * Opens the cursor over the fixed SELECT followed by clause s.
	 */
	public final void a(String s)
		throws com.ibm.ivj.eab.dataaccess.DAException
	{
		if(!f() && j())
		{
			Object aobj[] = {
				s
			};
			b("open(String)", aobj);
		} else
		{
			try
			{
				if(b() == null)
					throw new DAException("NO_CONNECT_EXIST");
				// When l() is true, h() is called before the new query is prepared, so a second
				// open replaces the earlier result set.
				if(l())
					h();
				// A null clause becomes empty, which selects every row of the table.
				if(s == null)
					s = "";
				java.lang.StringBuffer stringbuffer = new StringBuffer();
				stringbuffer.append(fetchNext2());
				stringbuffer.append(s);
				// a_2 is assigned before g() and executeQuery. Each row of b is then read through
				// a new ResultRowMapper2.
				a_2 = b().d().prepareStatement(stringbuffer.toString());
				g();
				b = a_2.executeQuery();
				c = new ResultRowMapper2();
				c(true);
			}
			catch(SQLException sqlexception)
			{
				throw new DAException("OPEN_FAILED", sqlexception);
			}
			finally
			{
				super.a(false);
			}
			// Runs only when the open threw no exception, after super.a(false) in the finally
			// block.
			e.a("open(String)");
		}
	}

	/**
	 * Same query path as a(String), but it calls e() in place of c(true), and its finally block
	 * calls d() before super.a(false).
	 */
	public final void b(String s)
		throws com.ibm.ivj.eab.dataaccess.DAException
	{
		if(!f() && j())
		{
			Object aobj[] = {
				s
			};
			b("select(String)", aobj);
		} else
		{
			try
			{
				if(b() == null)
					throw new DAException("NO_CONNECT_EXIST");
				if(l())
					h();
				if(s == null)
					s = "";
				java.lang.StringBuffer stringbuffer = new StringBuffer();
				stringbuffer.append(fetchNext2());
				stringbuffer.append(s);
				a_2 = b().d().prepareStatement(stringbuffer.toString());
				g();
				b = a_2.executeQuery();
				c = new ResultRowMapper2();
				e();
			}
			catch(SQLException sqlexception)
			{
				// Failures are reported as SELECT_FAILED, while the same SQL failure in a(String)
				// is reported as OPEN_FAILED.
				throw new DAException("SELECT_FAILED", sqlexception);
			}
			finally
			{
				d();
				super.a(false);
			}
			// Runs only after a successful select, with the select(String) signature string.
			e.b("select(String)");
		}
	}
}
