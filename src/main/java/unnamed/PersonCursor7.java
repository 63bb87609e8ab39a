/*
 * Runs positioned DELETE and UPDATE statements against the row the open result set currently sits
 * on in the TPERSON table, and opens queries made of a fixed column list plus a caller-supplied
 * tail. a(String, Object[]) dispatches on the operation name and hands any other name to the
 * superclass. The update binds only columns whose Person6 key flags or changed entries are set, in
 * a fixed order that must match the SQL produced by Person6.metadata.a. Each public operation
 * hands its name and arguments to b instead of running when f() is false and j() is true.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public final class PersonCursor7 extends com.ibm.ivj.eab.dab.n {

	public PersonCursor7() {
	}

	public PersonCursor7(com.ibm.ivj.eab.dab.m databaseconnection) {
		super(databaseconnection);
	}

	/**
	 * Matches the operation name exactly; only "deleteFetched()" and "updateFetched()" are handled
	 * here.
	 */
	public final void a(String operation, Object args[]) throws DAException {
		if (operation.equals("deleteFetched()")) {
			if (!f() && j())
				b("deleteFetched()", ((Object []) (null)));
			else {
				PersonCursor7 cursor = this;
				PreparedStatement preparedstatement = null;
				try {
					if (!cursor.l())
						throw new DAException("CURSOR_NOT_OPEN");
					if (!cursor.k())
						throw new DAException("ROW_NOT_FETCHED");
					// WHERE CURRENT OF with the result set's cursor name deletes just the row
					// under the cursor, so the result set b must still be open on the same
					// connection.
					preparedstatement = cursor.b().d().prepareStatement(new StringBuffer().append("DELETE FROM ").append(Person6.getSchema()).append("\"TPERSON\"").append(" WHERE CURRENT OF ").append(cursor.b.getCursorName()).toString());
					preparedstatement.executeUpdate();
				}
				catch (SQLException sqlexception) {
					throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", sqlexception);
				}
				finally {
					// Runs whether the delete succeeded or threw, while the three calls after the
					// finally block run only on success, because a thrown DAException leaves the
					// method first.
					DatabaseAccess2.closeQuietly(preparedstatement, null);
					cursor.a(false);
				}
				cursor.b(false);
				((Person6)cursor.d).b(false);
				cursor.e.b();
			}
		}
		else if (operation.equals("updateFetched()")) {
			if (!f() && j())
				b("updateFetched()", ((Object []) (null)));
			else {
				PersonCursor7 cursor = this;
				Person6 person = (Person6) cursor.d;
				PreparedStatement preparedstatement = null;
				try {
					if (!cursor.l())
						throw new DAException("CURSOR_NOT_OPEN");
					if (!cursor.k())
						throw new DAException("ROW_NOT_FETCHED");
					if (!person.p())
						throw new DAException("NO_CHANGES_MADE");
					if (cursor.b().a)
						com.ibm.ivj.eab.dab.q.a = cursor.b().b;
					// The generated text is followed directly by the cursor name, and its
					// placeholders must be in the order bound below: name, firstname, then
					// changed[0] to changed[12].
					preparedstatement = cursor.b().d().prepareStatement(new StringBuffer().append(Person6.metadata.a(Person6.getSchema(), person.getKey().flags, person.changed)).append(cursor.b.getCursorName()).toString());
					// k is the 1-based JDBC parameter index, advanced after each bound column;
					// with only flags[1] and changed[4] set, firstname binds at 1 and zipcode at
					// 2.
					int k = 1;
					// Name and first name are bound only when their key flags are set, and a null
					// value raises COLUMN_NOT_NULLABLE instead of binding SQL NULL; limits are 40
					// and 30 characters.
					if (person.getKey().flags[0]) {
						if (person.getName() == null)
							throw new DAException("COLUMN_NOT_NULLABLE", "name");
						if (person.getName().length() > 40)
							throw new DAException("INVALID_LENGTH", "name");
						// Type code 12 is java.sql.Types.VARCHAR and 1 is CHAR.
						preparedstatement.setObject(k++, person.getName(), 12);
					}
					if (person.getKey().flags[1]) {
						if (person.getFirstName() == null)
							throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
						if (person.getFirstName().length() > 30)
							throw new DAException("INVALID_LENGTH", "firstname");
						preparedstatement.setObject(k++, person.getFirstName(), 12);
					}
					// The type column binds a null as CHAR NULL and rejects any value longer than
					// one character.
					if (person.changed[0]) {
						if (person.getType() == null)
							preparedstatement.setNull(k++, 1);
						else {
							if (person.getType().length() > 1)
								throw new DAException("INVALID_LENGTH", "type");
							preparedstatement.setObject(k++, person.getType(), 1);
						}
					}
					// Each remaining optional column follows the same rule: null binds VARCHAR
					// NULL, and a value over that column's own limit raises INVALID_LENGTH naming
					// the column.
					if (person.changed[1]) {
						if (person.getFonction() == null)
							preparedstatement.setNull(k++, 12);
						else {
							if (person.getFonction().length() > 60)
								throw new DAException("INVALID_LENGTH", "fonction");
							preparedstatement.setObject(k++, person.getFonction(), 12);
						}
					}
					if (person.changed[2]) {
						if (person.getCompany() == null)
							preparedstatement.setNull(k++, 12);
						else {
							if (person.getCompany().length() > 60)
								throw new DAException("INVALID_LENGTH", "company");
							preparedstatement.setObject(k++, person.getCompany(), 12);
						}
					}
					if (person.changed[3]) {
						if (person.getStreetAddress() == null)
							preparedstatement.setNull(k++, 12);
						else {
							if (person.getStreetAddress().length() > 70)
								throw new DAException("INVALID_LENGTH", "streetaddress");
							preparedstatement.setObject(k++, person.getStreetAddress(), 12);
						}
					}
					if (person.changed[4]) {
						if (person.getZipCode() == null)
							preparedstatement.setNull(k++, 12);
						else {
							if (person.getZipCode().length() > 10)
								throw new DAException("INVALID_LENGTH", "zipcode");
							preparedstatement.setObject(k++, person.getZipCode(), 12);
						}
					}
					if (person.changed[5]) {
						if (person.getCity() == null)
							preparedstatement.setNull(k++, 12);
						else {
							if (person.getCity().length() > 30)
								throw new DAException("INVALID_LENGTH", "city");
							preparedstatement.setObject(k++, person.getCity(), 12);
						}
					}
					if (person.changed[6]) {
						if (person.getAdState() == null)
							preparedstatement.setNull(k++, 12);
						else {
							if (person.getAdState().length() > 30)
								throw new DAException("INVALID_LENGTH", "adstate");
							preparedstatement.setObject(k++, person.getAdState(), 12);
						}
					}
					if (person.changed[7]) {
						if (person.getCountry() == null)
							preparedstatement.setNull(k++, 12);
						else {
							if (person.getCountry().length() > 30)
								throw new DAException("INVALID_LENGTH", "country");
							preparedstatement.setObject(k++, person.getCountry(), 12);
						}
					}
					if (person.changed[8]) {
						if (person.getEmail() == null)
							preparedstatement.setNull(k++, 12);
						else {
							if (person.getEmail().length() > 70)
								throw new DAException("INVALID_LENGTH", "e_mail");
							preparedstatement.setObject(k++, person.getEmail(), 12);
						}
					}
					if (person.changed[9]) {
						if (person.getTel1() == null)
							preparedstatement.setNull(k++, 12);
						else {
							if (person.getTel1().length() > 20)
								throw new DAException("INVALID_LENGTH", "tel1");
							preparedstatement.setObject(k++, person.getTel1(), 12);
						}
					}
					if (person.changed[10]) {
						if (person.getTel2() == null)
							preparedstatement.setNull(k++, 12);
						else {
							if (person.getTel2().length() > 20)
								throw new DAException("INVALID_LENGTH", "tel2");
							preparedstatement.setObject(k++, person.getTel2(), 12);
						}
					}
					if (person.changed[11]) {
						if (person.getFax() == null)
							preparedstatement.setNull(k++, 12);
						else {
							if (person.getFax().length() > 20)
								throw new DAException("INVALID_LENGTH", "fax");
							preparedstatement.setObject(k++, person.getFax(), 12);
						}
					}
					// The last column uses k without advancing it because no parameter follows.
					if (person.changed[12]) {
						if (person.getExtension() == null)
							preparedstatement.setNull(k, 12);
						else {
							if (person.getExtension().length() > 6)
								throw new DAException("INVALID_LENGTH", "extension");
							preparedstatement.setObject(k, person.getExtension(), 12);
						}
					}
					preparedstatement.executeUpdate();
					preparedstatement.close();
				}
				catch (SQLException sqlexception) {
					throw new DAException("ERROR_IN_METHOD", "updateFetched() ", sqlexception);
				}
				finally {
					// Also covers the failure path, where the statement was not closed above;
					// a(false) runs either way.
					DatabaseAccess2.closeQuietly(preparedstatement, null);
					cursor.a(false);
				}
				// Reached only after executeUpdate succeeded, since every validation or SQL
				// failure throws out of the method first.
				person.b(false);
				cursor.e.c();
			}
		}
		else
			super.a(operation, args);
	}

	/**
	 * Builds a row object attached to this cursor's connection i(), whereas c() builds one with no
	 * connection set.
	 */
	protected final com.ibm.ivj.eab.dab.e a() {
		Person6 person = new Person6();
		person.setConnection(i());
		return person;
	}

	protected final void a(boolean flag) {
		super.a(flag);
	}

	/**
	 * Picks the connection manager in order: Person6's default manager, then i(), then
	 * com.ibm.ivj.eab.dab.m.c().
	 */
	public final com.ibm.ivj.eab.dab.m b() {
		if (Person6.getDefaultManager() != null)
			return Person6.getDefaultManager();
		if (i() != null)
			return i();
		else
			return com.ibm.ivj.eab.dab.m.c();
	}

	// Builds the SELECT prefix over TPERSON; callers append the rest of the statement.
	private static String fetchNext2() {
		// The prefix ends with the alias and a space, so a tail such as WHERE T1."CITY" = 'X' is
		// appended without a separator and must qualify columns with T1.
		return new StringBuffer().append("SELECT T1.\"TYPE\",                    T1.\"NAME\",                    T1.\"FIRSTNAME\",                    T1.\"FONCTION\",                    T1.\"COMPANY\",                    T1.\"STREETADDRESS\",                    T1.\"ZIPCODE\",                    T1.\"CITY\",                    T1.\"ADSTATE\",                    T1.\"COUNTRY\",                    T1.\"E_MAIL\",                    T1.\"TEL1\",                    T1.\"TEL2\",                    T1.\"FAX\",                    T1.\"EXTENSION\"         FROM ").append(Person6.getSchema()).append("\"TPERSON\"").append(" T1 ").toString();
	}

	protected final com.ibm.ivj.eab.dab.e c() {
		return new Person6();
	}

	/**
	 * Opens a query from the fixed prefix plus tail s; a null s becomes empty, so the whole table
	 * is selected.
	 */
	public final void a(String s) throws DAException {
		if (!f() && j()) {
			b("open(String)", new Object[] {
				s
			});
			return;
		}
		try {
			if (b() == null)
				throw new DAException("NO_CONNECT_EXIST");
			// When l() is true, h() runs before a_2 and b are replaced by the new statement and
			// result set.
			if (l())
				h();
			if (s == null)
				s = "";
			// The tail is appended verbatim, so it must be a valid continuation of the FROM
			// clause.
			a_2 = b().d().prepareStatement(new StringBuffer().append(fetchNext2()).append(s).toString());
			g();
			b = a_2.executeQuery();
			c = new ResultSetRowMapper3();
			c(true);
		}
		catch (SQLException sqlexception) {
			// Any SQLException becomes OPEN_FAILED; a(false) in finally runs either way, but e.a
			// is reached only on success.
			throw new DAException("OPEN_FAILED", sqlexception);
		}
		finally {
			a(false);
		}
		e.a("open(String)");
	}

	/**
	 * Follows the same steps as a(String) but calls e() instead of c(true), runs d() in finally,
	 * reports SELECT_FAILED and ends with e.b.
	 */
	public final void b(String s) throws DAException {
		if (!f() && j()) {
			b("select(String)", new Object[] {
				s
			});
			return;
		}
		try {
			if (b() == null)
				throw new DAException("NO_CONNECT_EXIST");
			if (l())
				h();
			if (s == null)
				s = "";
			a_2 = b().d().prepareStatement(new StringBuffer().append(fetchNext2()).append(s).toString());
			g();
			b = a_2.executeQuery();
			c = new ResultSetRowMapper3();
			e();
		}
		catch (SQLException sqlexception) {
			throw new DAException("SELECT_FAILED", sqlexception);
		}
		finally {
			d();
			a(false);
		}
		e.b("select(String)");
	}
}
