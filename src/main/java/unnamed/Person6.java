/*
 * Maps one TPERSON row, keyed by NAME and FIRSTNAME held in a PersonName8, to a Java object and
 * runs JDBC insert, select, delete and update statements for it. Setters store a value, set that
 * column's entry in changed and call b(true); update() binds only flagged columns, while updateAll
 * writes all thirteen. Each database operation first checks !L() && N() and, if both hold, hands
 * its signature string to b, which a(String, Object[]) maps back to the same operation. Otherwise
 * it prepares a statement on getManager().d(), checks nulls and lengths while binding, needs
 * exactly one affected row, and on success resets the flags with b(false).
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * clone() builds a new object through the private constructor instead of calling Object.clone, so
 * the copy gets its own key and a fresh change-flag array.
 */
public final class Person6 extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {
	
	/**
	 * Shared by every instance; once set through setManager it is preferred by getManager over the
	 * instance's M() value.
	 */
	private static com.ibm.ivj.eab.dab.m manager;
	/**
	 * Placed directly before "TPERSON" in every SQL text built here, so it must be empty or end in
	 * a dot; setSchemaPrefix keeps it in that form.
	 */
	private static String schema;
	static {
		// An empty prefix leaves the table name unqualified.
		schema = "";
	}
	/**
	 * Holds the NAME and FIRSTNAME values; the constructor and setKey are the only places that
	 * assign it, and both refuse to leave it null.
	 */
	private PersonName8 key;
	/**
	 * Built around key in the constructor and given the new key in setKey; as a transient field it
	 * is not written by Java serialization.
	 */
	private transient com.ibm.ivj.eab.dab.h helper;
	/**
	 * Bound with JDBC type 1 (CHAR) and limited to one character; the other twelve non-key columns
	 * are bound as VARCHAR (type 12).
	 */
	private String type;
	private String fonction;
	private String company;
	private String streetAddress;
	private String zipCode;
	private String city;
	private String adState;
	private String country;
	private String email;
	private String tel1;
	private String tel2;
	private String fax;
	private String extension;
	// One flag per non-key column of TPERSON, set when that column is changed
	boolean changed[];
	/**
	 * The second array lists the thirteen non-key columns in the same order as the indexes of
	 * changed and the bind order in update(), so adding or moving a column means changing all
	 * three together.
	 */
	static com.ibm.ivj.eab.dab.q metadata = new com.ibm.ivj.eab.dab.q("TPERSON", new String[] {
			"NAME", "FIRSTNAME"
		}, new String[] {
			"TYPE", "FONCTION", "COMPANY", "STREETADDRESS", "ZIPCODE", "CITY", "ADSTATE", "COUNTRY",
			"E_MAIL", "TEL1", "TEL2", "FAX", "EXTENSION"
		}, new String[] {
			"NAME", "FIRSTNAME"
		}, null);

	/**
	 * Passes a null key, so the private constructor creates an empty PersonName8, and a null
	 * connection to the superclass.
	 */
	public Person6() {
		this(null, null);
	}

	/**
	 * Hands conn to the superclass constructor and starts with an empty key.
	 */
	public Person6(com.ibm.ivj.eab.dab.m conn) {
		this(null, conn);
	}

	/**
	 * Leaves every column null and every change flag false, so a new object has no pending edits.
	 */
	private Person6(PersonName8 dataId, com.ibm.ivj.eab.dab.m conn) {
		super(conn);
		type = null;
		fonction = null;
		company = null;
		streetAddress = null;
		zipCode = null;
		city = null;
		adState = null;
		country = null;
		email = null;
		tel1 = null;
		tel2 = null;
		fax = null;
		extension = null;
		// Thirteen entries, one per non-key column; markAllChanged and b loop over its length, so
		// it must match the column list in metadata.
		changed = (new boolean[] {
			false, false, false, false, false, false, false, false, false, false, 
			false, false, false
		});
		// A null dataId yields a new empty PersonName8, so key is not null once construction ends.
		if(dataId == null)
			key = new PersonName8();
		else
			key = dataId;
		// Created after key is chosen because the helper is given that key.
		helper = new com.ibm.ivj.eab.dab.h(key, this);
	}

	// Runs the operation named by its method signature string
	public final void a(String method, Object values[])
		throws DAException
	{
		// Matches the exact signature strings the operations pass to b when they defer: "add()"
		// runs insert and "update(dataId)" takes the new key from values[0]. A string that matches
		// no branch falls through and nothing happens.
		if(method.equals("retrieve()"))
		{
			retrieve();
		} else
		if(method.equals("add()"))
		{
			insert();
		} else
		if(method.equals("delete()"))
		{
			delete();
		} else
		if(method.equals("updateAll()"))
		{
			// updateAll has no public method of its own; its body runs inline here and writes all
			// thirteen columns whatever the change flags say.
			Person6 __obj;
			__obj = this;
			// When !L() and N() both hold, the signature and empty arguments go to b and no SQL is
			// run now.
			if(!L() && __obj.N())
				__obj.b("updateAll()", new Object[0]);
			else
			{
				try
				{
					// Checked before preparing, so a missing manager gives NO_CONNECT_EXIST
					// instead of a NullPointerException from d().
					if(__obj.getManager() == null)
						throw new DAException("NO_CONNECT_EXIST");
					// Placeholders 1 to 13 are the non-key columns in metadata order; 14 and 15
					// are NAME and FIRSTNAME of the current key in the WHERE clause.
					__obj.c = __obj.getManager().d().prepareStatement((new StringBuffer()
						).append("UPDATE ").append(schema).append("\"TPERSON\""
					).append(" SET ").append("                   \"TYPE\" = ?, ").append("                   \"FONCTION\" = ?, ").append("                   \"COMPANY\" = ?, ").append("                   \"STREETADDRESS\" = ?, ").append("                   \"ZIPCODE\" = ?, ").append("                   \"CITY\" = ?, ").append("                   \"ADSTATE\" = ?, ").append("                   \"COUNTRY\" = ?, ").append("                   \"E_MAIL\" = ?, ").append("                   \"TEL1\" = ?, ").append("                   \"TEL2\" = ?, ").append("                   \"FAX\" = ?, ").append("                   \"EXTENSION\" = ?").append("         WHERE ").append("             \"NAME\" = ? AND ").append("             \"FIRSTNAME\" = ? "
					).toString());
					// Each column follows the same rule: null is bound as SQL NULL, a value longer
					// than its limit throws INVALID_LENGTH before anything runs, otherwise it is
					// bound. String.length() counts UTF-16 units, so a two-character type fails
					// here.
					if(__obj.type == null)
						__obj.c.setNull(1, 1);
					else
					if(__obj.type.length() > 1)
						throw new DAException("INVALID_LENGTH", "type");
					else
						__obj.c.setObject(1, __obj.type, 1);
					if(__obj.fonction == null)
						__obj.c.setNull(2, 12);
					else
					if(__obj.fonction.length() > 60)
						throw new DAException("INVALID_LENGTH", "fonction");
					else
						__obj.c.setObject(2, __obj.fonction, 12);
					if(__obj.company == null)
						__obj.c.setNull(3, 12);
					else
					if(__obj.company.length() > 60)
						throw new DAException("INVALID_LENGTH", "company");
					else
						__obj.c.setObject(3, __obj.company, 12);
					if(__obj.streetAddress == null)
						__obj.c.setNull(4, 12);
					else
					if(__obj.streetAddress.length() > 70)
						throw new DAException("INVALID_LENGTH", "streetaddress");
					else
						__obj.c.setObject(4, __obj.streetAddress, 12);
					if(__obj.zipCode == null)
						__obj.c.setNull(5, 12);
					else
					if(__obj.zipCode.length() > 10)
						throw new DAException("INVALID_LENGTH", "zipcode");
					else
						__obj.c.setObject(5, __obj.zipCode, 12);
					if(__obj.city == null)
						__obj.c.setNull(6, 12);
					else
					if(__obj.city.length() > 30)
						throw new DAException("INVALID_LENGTH", "city");
					else
						__obj.c.setObject(6, __obj.city, 12);
					if(__obj.adState == null)
						__obj.c.setNull(7, 12);
					else
					if(__obj.adState.length() > 30)
						throw new DAException("INVALID_LENGTH", "adstate");
					else
						__obj.c.setObject(7, __obj.adState, 12);
					if(__obj.country == null)
						__obj.c.setNull(8, 12);
					else
					if(__obj.country.length() > 30)
						throw new DAException("INVALID_LENGTH", "country");
					else
						__obj.c.setObject(8, __obj.country, 12);
					if(__obj.email == null)
						__obj.c.setNull(9, 12);
					else
					if(__obj.email.length() > 70)
						throw new DAException("INVALID_LENGTH", "e_mail");
					else
						__obj.c.setObject(9, __obj.email, 12);
					if(__obj.tel1 == null)
						__obj.c.setNull(10, 12);
					else
					if(__obj.tel1.length() > 20)
						throw new DAException("INVALID_LENGTH", "tel1");
					else
						__obj.c.setObject(10, __obj.tel1, 12);
					if(__obj.tel2 == null)
						__obj.c.setNull(11, 12);
					else
					if(__obj.tel2.length() > 20)
						throw new DAException("INVALID_LENGTH", "tel2");
					else
						__obj.c.setObject(11, __obj.tel2, 12);
					if(__obj.fax == null)
						__obj.c.setNull(12, 12);
					else
					if(__obj.fax.length() > 20)
						throw new DAException("INVALID_LENGTH", "fax");
					else
						__obj.c.setObject(12, __obj.fax, 12);
					if(__obj.extension == null)
						__obj.c.setNull(13, 12);
					else
					if(__obj.extension.length() > 6)
						throw new DAException("INVALID_LENGTH", "extension");
					else
						__obj.c.setObject(13, __obj.extension, 12);
					// Key parts may not be null; NAME is limited to 40 and FIRSTNAME to 30
					// characters, the same limits every statement here applies.
					if(__obj.key.getName() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "name");
					if(__obj.key.getName().length() > 40)
						throw new DAException("INVALID_LENGTH", "name");
					__obj.c.setObject(14, __obj.key.getName(), 12);
					if(__obj.key.getFirstName() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
					if(__obj.key.getFirstName().length() > 30)
						throw new DAException("INVALID_LENGTH", "firstname");
					__obj.c.setObject(15, __obj.key.getFirstName(), 12);
					int rc;
					// Exactly one row must match: 0 means no row has this key and more than 1
					// means the key is not unique in the table; both throw after closing the
					// statement.
					if((rc = __obj.c.executeUpdate()) == 0)
					{
						__obj.c.close();
						throw new DAException("METHOD_AFFCTD_NOROWS");
					}
					if(rc > 1)
					{
						__obj.c.close();
						throw new DAException("METHOD_AFFCTD_MULTROWS");
					}
					__obj.c.close();
				}
				catch(SQLException e)
				{
					// Only SQLException is wrapped; a DAException from the checks above passes
					// through unchanged, and in either case b(false) and e.b below are skipped, so
					// the change flags stay set after a failure.
					throw new DAException("ERROR_IN_METHOD", "updateAll() ", e);
				}
				finally
				{
					// Runs whether or not the statement succeeded; c is cleared so the next
					// operation starts with no statement set.
					DatabaseAccess2.closeQuietly(__obj.c, null);
					__obj.c = null;
					__obj.a(false);
				}
				// Reached only when no exception escaped: b(false) clears the column flags and
				// calls key.b(false) before e.b gets the signature.
				__obj.b(false);
				__obj.e.b("updateAll()", null);
			}
		} else
		if(method.equals("update(dataId)"))
		{
			// values must hold the new key at index 0; anything other than a PersonName8 there
			// fails the cast with ClassCastException.
			PersonName8 opDataId = (PersonName8) values[0];
			Person6 __obj;
			__obj = this;
			if(!L() && __obj.N())
				__obj.b("update(dataId)", new Object[] {
					opDataId
				});
			else
			{
				try
				{
					if(__obj.getManager() == null)
						throw new DAException("NO_CONNECT_EXIST");
					// The new key is required because it fills the first two placeholders.
					if(opDataId == null)
						throw new DAException("CANT_SET_DATAID_NULL");
					// When key.e() is true every column is flagged, so all thirteen non-key
					// columns are written rather than only those set since the last reset.
					if(__obj.key.e())
						__obj.markAllChanged();
					// Bind order is new NAME, new FIRSTNAME, each flagged column in index order,
					// then the current NAME and FIRSTNAME; the text from metadata.b must place its
					// placeholders the same way. With only city flagged: new name 1, new first
					// name 2, city 3, old name 4, old first name 5.
					__obj.c = __obj.getManager().d().prepareStatement(metadata.b(schema, __obj.changed));
					int argIndex = 1;
					if(opDataId.getName() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "name");
					if(opDataId.getName().length() > 40)
						throw new DAException("INVALID_LENGTH", "name");
					__obj.c.setObject(argIndex++, opDataId.getName(), 12);
					if(opDataId.getFirstName() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
					if(opDataId.getFirstName().length() > 30)
						throw new DAException("INVALID_LENGTH", "firstname");
					__obj.c.setObject(argIndex++, opDataId.getFirstName(), 12);
					// A flagged column takes the next index; an unflagged one is skipped and uses
					// no placeholder, so argIndex counts only what was bound.
					if(__obj.changed[0])
						if(__obj.type == null)
							__obj.c.setNull(argIndex++, 1);
						else
						if(__obj.type.length() > 1)
							throw new DAException("INVALID_LENGTH", "type");
						else
							__obj.c.setObject(argIndex++, __obj.type, 1);
					if(__obj.changed[1])
						if(__obj.fonction == null)
							__obj.c.setNull(argIndex++, 12);
						else
						if(__obj.fonction.length() > 60)
							throw new DAException("INVALID_LENGTH", "fonction");
						else
							__obj.c.setObject(argIndex++, __obj.fonction, 12);
					if(__obj.changed[2])
						if(__obj.company == null)
							__obj.c.setNull(argIndex++, 12);
						else
						if(__obj.company.length() > 60)
							throw new DAException("INVALID_LENGTH", "company");
						else
							__obj.c.setObject(argIndex++, __obj.company, 12);
					if(__obj.changed[3])
						if(__obj.streetAddress == null)
							__obj.c.setNull(argIndex++, 12);
						else
						if(__obj.streetAddress.length() > 70)
							throw new DAException("INVALID_LENGTH", "streetaddress");
						else
							__obj.c.setObject(argIndex++, __obj.streetAddress, 12);
					if(__obj.changed[4])
						if(__obj.zipCode == null)
							__obj.c.setNull(argIndex++, 12);
						else
						if(__obj.zipCode.length() > 10)
							throw new DAException("INVALID_LENGTH", "zipcode");
						else
							__obj.c.setObject(argIndex++, __obj.zipCode, 12);
					if(__obj.changed[5])
						if(__obj.city == null)
							__obj.c.setNull(argIndex++, 12);
						else
						if(__obj.city.length() > 30)
							throw new DAException("INVALID_LENGTH", "city");
						else
							__obj.c.setObject(argIndex++, __obj.city, 12);
					if(__obj.changed[6])
						if(__obj.adState == null)
							__obj.c.setNull(argIndex++, 12);
						else
						if(__obj.adState.length() > 30)
							throw new DAException("INVALID_LENGTH", "adstate");
						else
							__obj.c.setObject(argIndex++, __obj.adState, 12);
					if(__obj.changed[7])
						if(__obj.country == null)
							__obj.c.setNull(argIndex++, 12);
						else
						if(__obj.country.length() > 30)
							throw new DAException("INVALID_LENGTH", "country");
						else
							__obj.c.setObject(argIndex++, __obj.country, 12);
					if(__obj.changed[8])
						if(__obj.email == null)
							__obj.c.setNull(argIndex++, 12);
						else
						if(__obj.email.length() > 70)
							throw new DAException("INVALID_LENGTH", "e_mail");
						else
							__obj.c.setObject(argIndex++, __obj.email, 12);
					if(__obj.changed[9])
						if(__obj.tel1 == null)
							__obj.c.setNull(argIndex++, 12);
						else
						if(__obj.tel1.length() > 20)
							throw new DAException("INVALID_LENGTH", "tel1");
						else
							__obj.c.setObject(argIndex++, __obj.tel1, 12);
					if(__obj.changed[10])
						if(__obj.tel2 == null)
							__obj.c.setNull(argIndex++, 12);
						else
						if(__obj.tel2.length() > 20)
							throw new DAException("INVALID_LENGTH", "tel2");
						else
							__obj.c.setObject(argIndex++, __obj.tel2, 12);
					if(__obj.changed[11])
						if(__obj.fax == null)
							__obj.c.setNull(argIndex++, 12);
						else
						if(__obj.fax.length() > 20)
							throw new DAException("INVALID_LENGTH", "fax");
						else
							__obj.c.setObject(argIndex++, __obj.fax, 12);
					if(__obj.changed[12])
						if(__obj.extension == null)
							__obj.c.setNull(argIndex++, 12);
						else
						if(__obj.extension.length() > 6)
							throw new DAException("INVALID_LENGTH", "extension");
						else
							__obj.c.setObject(argIndex++, __obj.extension, 12);
					// The current key goes last so the WHERE clause finds the row still stored
					// under the old values.
					if(__obj.key.getName() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "name");
					if(__obj.key.getName().length() > 40)
						throw new DAException("INVALID_LENGTH", "name");
					__obj.c.setObject(argIndex++, __obj.key.getName(), 12);
					if(__obj.key.getFirstName() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
					if(__obj.key.getFirstName().length() > 30)
						throw new DAException("INVALID_LENGTH", "firstname");
					// argIndex is not advanced here because nothing is bound after it.
					__obj.c.setObject(argIndex, __obj.key.getFirstName(), 12);
					int rc;
					if((rc = __obj.c.executeUpdate()) == 0)
						throw new DAException("METHOD_AFFCTD_NOROWS");
					if(rc > 1)
						throw new DAException("METHOD_AFFCTD_MULTROWS");
					// The in-memory key is replaced only after exactly one row changed; setKey
					// sets every key flag, and b(false) below then runs key.b(false) and clears
					// changed.
					__obj.setKey(opDataId);
				}
				catch(SQLException e)
				{
					throw new DAException("ERROR_IN_METHOD", "update(dataId) ", e);
				}
				finally
				{
					// A failing close is rethrown as DAException; by Java's finally rules it
					// replaces any exception already leaving the try block.
					try
					{
						if(__obj.c != null)
							__obj.c.close();
					}
					catch(SQLException e)
					{
						throw new DAException("ERROR_IN_METHOD", "update(dataId) ", e);
					}
					__obj.c = null;
					__obj.a(false);
				}
				__obj.b(false);
				__obj.e.b("update(dataId)", null);
			}
		} else
		if(method.equals("update()"))
			update();
	}

	/**
	 * Unlike setAdState, this leaves changed and b untouched, so values loaded by retrieve do not
	 * count as edits; only when f is true does it pass the column name with old and new value to
	 * d.a.
	 */
	final void updateAdState(String newValue)
	{
		if(f)
		{
			String oldValue = adState;
			adState = newValue;
			d.a("adstate", oldValue, newValue);
		} else
		{
			adState = newValue;
		}
	}

	/**
	 * Passes b straight to the superclass; each database operation calls it with false in its
	 * finally block.
	 */
	protected final void a(boolean b)
	{
		super.a(b);
	}

	/**
	 * Same pattern as updateAdState, reporting the column as "city".
	 */
	final void updateCity(String newValue)
	{
		if(f)
		{
			String oldValue = city;
			city = newValue;
			d.a("city", oldValue, newValue);
		} else
		{
			city = newValue;
		}
	}

	final void updateCompany(String newValue)
	{
		if(f)
		{
			String oldValue = company;
			company = newValue;
			d.a("company", oldValue, newValue);
		} else
		{
			company = newValue;
		}
	}

	final void updateCountry(String newValue)
	{
		if(f)
		{
			String oldValue = country;
			country = newValue;
			d.a("country", oldValue, newValue);
		} else
		{
			country = newValue;
		}
	}

	/**
	 * Reports under the SQL column name "e_mail", not the field name.
	 */
	final void updateEmail(String newValue)
	{
		if(f)
		{
			String oldValue = email;
			email = newValue;
			d.a("e_mail", oldValue, newValue);
		} else
		{
			email = newValue;
		}
	}

	final void updateExtension(String newValue)
	{
		if(f)
		{
			String oldValue = extension;
			extension = newValue;
			d.a("extension", oldValue, newValue);
		} else
		{
			extension = newValue;
		}
	}

	final void updateFax(String newValue)
	{
		if(f)
		{
			String oldValue = fax;
			fax = newValue;
			d.a("fax", oldValue, newValue);
		} else
		{
			fax = newValue;
		}
	}

	/**
	 * Changes the key in place through applyFirstName; changed and b are not touched here.
	 */
	final void setFirstName(String newValue)
	{
		key.applyFirstName(newValue);
	}

	final void updateFonction(String newValue)
	{
		if(f)
		{
			String oldValue = fonction;
			fonction = newValue;
			d.a("fonction", oldValue, newValue);
		} else
		{
			fonction = newValue;
		}
	}

	/**
	 * Changes the key in place through applyName, with no change flag set in this object.
	 */
	final void setName(String newValue)
	{
		key.applyName(newValue);
	}

	/**
	 * Reports the lower-case column name "streetaddress", as the SQL column is named.
	 */
	final void updateStreetAddress(String newValue)
	{
		if(f)
		{
			String oldValue = streetAddress;
			streetAddress = newValue;
			d.a("streetaddress", oldValue, newValue);
		} else
		{
			streetAddress = newValue;
		}
	}

	final void updateTel1(String newValue)
	{
		if(f)
		{
			String oldValue = tel1;
			tel1 = newValue;
			d.a("tel1", oldValue, newValue);
		} else
		{
			tel1 = newValue;
		}
	}

	final void updateTel2(String newValue)
	{
		if(f)
		{
			String oldValue = tel2;
			tel2 = newValue;
			d.a("tel2", oldValue, newValue);
		} else
		{
			tel2 = newValue;
		}
	}

	final void updateType(String newValue)
	{
		if(f)
		{
			String oldValue = type;
			type = newValue;
			d.a("type", oldValue, newValue);
		} else
		{
			type = newValue;
		}
	}

	final void updateZipCode(String newValue)
	{
		if(f)
		{
			String oldValue = zipCode;
			zipCode = newValue;
			d.a("zipcode", oldValue, newValue);
		} else
		{
			zipCode = newValue;
		}
	}

	/**
	 * Inserts one row with all fifteen columns; the key parts must be non-null, the other thirteen
	 * may be null. When deferred it passes "add()", which a(String, Object[]) maps back here.
	 */
	public final void insert()
		throws DAException
	{
		Person6 __obj;
		__obj = this;
		if(!L() && __obj.N())
			__obj.b("add()", new Object[0]);
		else
		{
			try
			{
				if(__obj.getManager() == null)
					throw new DAException("NO_CONNECT_EXIST");
				// The column list starts with TYPE, then NAME and FIRSTNAME, so bind indexes
				// differ from updateAll: type 1, name 2, first name 3, fonction 4 and so on to
				// extension 15.
				__obj.c = __obj.getManager().d().prepareStatement((new StringBuffer()
					).append("INSERT INTO ").append(schema).append("\"TPERSON\" ("
				).append("                   \"TYPE\",").append("                   \"NAME\",").append("                   \"FIRSTNAME\",").append("                   \"FONCTION\",").append("                   \"COMPANY\",").append("                   \"STREETADDRESS\",").append("                   \"ZIPCODE\",").append("                   \"CITY\",").append("                   \"ADSTATE\",").append("                   \"COUNTRY\",").append("                   \"E_MAIL\",").append("                   \"TEL1\",").append("                   \"TEL2\",").append("                   \"FAX\",").append("                   \"EXTENSION\" )"
				).append("           VALUES (?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?) "
				).toString());
				if(__obj.type == null)
					__obj.c.setNull(1, 1);
				else
				if(__obj.type.length() > 1)
					throw new DAException("INVALID_LENGTH", "type");
				else
					__obj.c.setObject(1, __obj.type, 1);
				if(__obj.key.getName() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "name");
				if(__obj.key.getName().length() > 40)
					throw new DAException("INVALID_LENGTH", "name");
				__obj.c.setObject(2, __obj.key.getName(), 12);
				if(__obj.key.getFirstName() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
				if(__obj.key.getFirstName().length() > 30)
					throw new DAException("INVALID_LENGTH", "firstname");
				__obj.c.setObject(3, __obj.key.getFirstName(), 12);
				if(__obj.fonction == null)
					__obj.c.setNull(4, 12);
				else
				if(__obj.fonction.length() > 60)
					throw new DAException("INVALID_LENGTH", "fonction");
				else
					__obj.c.setObject(4, __obj.fonction, 12);
				if(__obj.company == null)
					__obj.c.setNull(5, 12);
				else
				if(__obj.company.length() > 60)
					throw new DAException("INVALID_LENGTH", "company");
				else
					__obj.c.setObject(5, __obj.company, 12);
				if(__obj.streetAddress == null)
					__obj.c.setNull(6, 12);
				else
				if(__obj.streetAddress.length() > 70)
					throw new DAException("INVALID_LENGTH", "streetaddress");
				else
					__obj.c.setObject(6, __obj.streetAddress, 12);
				if(__obj.zipCode == null)
					__obj.c.setNull(7, 12);
				else
				if(__obj.zipCode.length() > 10)
					throw new DAException("INVALID_LENGTH", "zipcode");
				else
					__obj.c.setObject(7, __obj.zipCode, 12);
				if(__obj.city == null)
					__obj.c.setNull(8, 12);
				else
				if(__obj.city.length() > 30)
					throw new DAException("INVALID_LENGTH", "city");
				else
					__obj.c.setObject(8, __obj.city, 12);
				if(__obj.adState == null)
					__obj.c.setNull(9, 12);
				else
				if(__obj.adState.length() > 30)
					throw new DAException("INVALID_LENGTH", "adstate");
				else
					__obj.c.setObject(9, __obj.adState, 12);
				if(__obj.country == null)
					__obj.c.setNull(10, 12);
				else
				if(__obj.country.length() > 30)
					throw new DAException("INVALID_LENGTH", "country");
				else
					__obj.c.setObject(10, __obj.country, 12);
				if(__obj.email == null)
					__obj.c.setNull(11, 12);
				else
				if(__obj.email.length() > 70)
					throw new DAException("INVALID_LENGTH", "e_mail");
				else
					__obj.c.setObject(11, __obj.email, 12);
				if(__obj.tel1 == null)
					__obj.c.setNull(12, 12);
				else
				if(__obj.tel1.length() > 20)
					throw new DAException("INVALID_LENGTH", "tel1");
				else
					__obj.c.setObject(12, __obj.tel1, 12);
				if(__obj.tel2 == null)
					__obj.c.setNull(13, 12);
				else
				if(__obj.tel2.length() > 20)
					throw new DAException("INVALID_LENGTH", "tel2");
				else
					__obj.c.setObject(13, __obj.tel2, 12);
				if(__obj.fax == null)
					__obj.c.setNull(14, 12);
				else
				if(__obj.fax.length() > 20)
					throw new DAException("INVALID_LENGTH", "fax");
				else
					__obj.c.setObject(14, __obj.fax, 12);
				if(__obj.extension == null)
					__obj.c.setNull(15, 12);
				else
				if(__obj.extension.length() > 6)
					throw new DAException("INVALID_LENGTH", "extension");
				else
					__obj.c.setObject(15, __obj.extension, 12);
				int rc;
				// The insert must report exactly one row; 0 or more than 1 throws
				// METHOD_AFFCTD_NOROWS or METHOD_AFFCTD_MULTROWS after closing the statement.
				if((rc = __obj.c.executeUpdate()) == 0)
				{
					__obj.c.close();
					throw new DAException("METHOD_AFFCTD_NOROWS");
				}
				if(rc > 1)
				{
					__obj.c.close();
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				}
				__obj.c.close();
			}
			catch(SQLException e)
			{
				throw new DAException("ERROR_IN_METHOD", "add() ", e);
			}
			finally
			{
				DatabaseAccess2.closeQuietly(__obj.c, null);
				__obj.c = null;
				__obj.a(false);
			}
			// Clearing the flags after a successful insert means later setter calls start a fresh
			// change set for update().
			__obj.b(false);
			__obj.e.b("add()", null);
		}
	}

	/**
	 * The key is copied with PersonName8.clone and the connection taken from M(); the column
	 * strings are shared references, as String is immutable. The copy's change flags start all
	 * false.
	 */
	public final Object clone()
	{
		Person6 clone = new Person6((PersonName8)key.clone(), M());
		clone.type = type;
		clone.fonction = fonction;
		clone.company = company;
		clone.streetAddress = streetAddress;
		clone.zipCode = zipCode;
		clone.city = city;
		clone.adState = adState;
		clone.country = country;
		clone.email = email;
		clone.tel1 = tel1;
		clone.tel2 = tel2;
		clone.fax = fax;
		clone.extension = extension;
		return clone;
	}

	/**
	 * Deletes the row matching the current key; the column fields keep their values, and only the
	 * flags are cleared by b(false) on success.
	 */
	public final void delete()
		throws DAException
	{
		Person6 __obj;
		__obj = this;
		if(!L() && __obj.N())
			__obj.b("delete()", new Object[0]);
		else
		{
			try
			{
				if(__obj.getManager() == null)
					throw new DAException("NO_CONNECT_EXIST");
				__obj.c = __obj.getManager().d().prepareStatement((new StringBuffer()
					).append("DELETE FROM ").append(schema).append("\"TPERSON\""
				).append(" WHERE ").append("             \"NAME\" = ? AND ").append("             \"FIRSTNAME\" = ? "
				).toString());
				if(__obj.key.getName() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "name");
				if(__obj.key.getName().length() > 40)
					throw new DAException("INVALID_LENGTH", "name");
				__obj.c.setObject(1, __obj.key.getName(), 12);
				if(__obj.key.getFirstName() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
				if(__obj.key.getFirstName().length() > 30)
					throw new DAException("INVALID_LENGTH", "firstname");
				__obj.c.setObject(2, __obj.key.getFirstName(), 12);
				int rc;
				// Exactly one row must be deleted; otherwise the statement is closed and the
				// matching DAException is thrown.
				if((rc = __obj.c.executeUpdate()) == 0)
				{
					__obj.c.close();
					throw new DAException("METHOD_AFFCTD_NOROWS");
				}
				if(rc > 1)
				{
					__obj.c.close();
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				}
				__obj.c.close();
			}
			catch(SQLException e)
			{
				throw new DAException("ERROR_IN_METHOD", "delete() ", e);
			}
			finally
			{
				DatabaseAccess2.closeQuietly(__obj.c, null);
				__obj.c = null;
				__obj.a(false);
			}
			__obj.b(false);
			__obj.e.b("delete()", null);
		}
	}

	/**
	 * Compares the key with PersonName8.equals, then each column null-aware: two nulls are equal,
	 * a null and a value are not. Change flags, schema and manager play no part.
	 */
	public final boolean equals(Object o)
	{
		if(!(o instanceof Person6))
			return false;
		Person6 obj = (Person6)o;
		if(!key.equals(obj.key))
			return false;
		// The reference check lets two nulls or the same String pass without calling equals.
		if(type != obj.type)
		{
			if(type == null || obj.type == null)
				return false;
			if(!type.equals(obj.type))
				return false;
		}
		if(fonction != obj.fonction)
		{
			if(fonction == null || obj.fonction == null)
				return false;
			if(!fonction.equals(obj.fonction))
				return false;
		}
		if(company != obj.company)
		{
			if(company == null || obj.company == null)
				return false;
			if(!company.equals(obj.company))
				return false;
		}
		if(streetAddress != obj.streetAddress)
		{
			if(streetAddress == null || obj.streetAddress == null)
				return false;
			if(!streetAddress.equals(obj.streetAddress))
				return false;
		}
		if(zipCode != obj.zipCode)
		{
			if(zipCode == null || obj.zipCode == null)
				return false;
			if(!zipCode.equals(obj.zipCode))
				return false;
		}
		if(city != obj.city)
		{
			if(city == null || obj.city == null)
				return false;
			if(!city.equals(obj.city))
				return false;
		}
		if(adState != obj.adState)
		{
			if(adState == null || obj.adState == null)
				return false;
			if(!adState.equals(obj.adState))
				return false;
		}
		if(country != obj.country)
		{
			if(country == null || obj.country == null)
				return false;
			if(!country.equals(obj.country))
				return false;
		}
		if(email != obj.email)
		{
			if(email == null || obj.email == null)
				return false;
			if(!email.equals(obj.email))
				return false;
		}
		if(tel1 != obj.tel1)
		{
			if(tel1 == null || obj.tel1 == null)
				return false;
			if(!tel1.equals(obj.tel1))
				return false;
		}
		if(tel2 != obj.tel2)
		{
			if(tel2 == null || obj.tel2 == null)
				return false;
			if(!tel2.equals(obj.tel2))
				return false;
		}
		if(fax != obj.fax)
		{
			if(fax == null || obj.fax == null)
				return false;
			if(!fax.equals(obj.fax))
				return false;
		}
		if(extension != obj.extension)
		{
			if(extension == null || obj.extension == null)
				return false;
			if(!extension.equals(obj.extension))
				return false;
		}
		return true;
	}

	public final String getAdState()
	{
		return adState;
	}

	public final String getCity()
	{
		return city;
	}

	public final String getCompany()
	{
		return company;
	}

	public final String getCountry()
	{
		return country;
	}

	/**
	 * Returns the static manager when setManager set one, otherwise M() if that is non-null,
	 * otherwise m.c(). Each database operation checks the result for null before preparing a
	 * statement.
	 */
	public final com.ibm.ivj.eab.dab.m getManager()
	{
		if(manager != null)
			return manager;
		if(M() != null)
			return M();
		else
			return com.ibm.ivj.eab.dab.m.c();
	}

	public final PersonName8 getKey()
	{
		return key;
	}

	/**
	 * Returns only the static value, which may be null even when getManager would still find one.
	 */
	public static com.ibm.ivj.eab.dab.m getDefaultManager()
	{
		return manager;
	}

	public final String getEmail()
	{
		return email;
	}

	public final String getExtension()
	{
		return extension;
	}

	public final String getFax()
	{
		return fax;
	}

	/**
	 * Name and first name are read from the key object, not from fields of this class.
	 */
	public final String getFirstName()
	{
		return key.getFirstName();
	}

	public final String getFonction()
	{
		return fonction;
	}

	public final String getName()
	{
		return key.getName();
	}

	/**
	 * Returns the same key object as getKey, typed as com.ibm.ivj.eab.dab.s.
	 */
	public final com.ibm.ivj.eab.dab.s k()
	{
		return key;
	}

	public static String getSchema()
	{
		return schema;
	}

	public final String getStreetAddress()
	{
		return streetAddress;
	}

	public final String getTel1()
	{
		return tel1;
	}

	public final String getTel2()
	{
		return tel2;
	}

	public final String getType()
	{
		return type;
	}

	public final String getZipCode()
	{
		return zipCode;
	}

	public final boolean o()
	{
		return true;
	}

	/**
	 * True when super.p() or key.e() is true; update() throws NO_CHANGES_MADE when this is false.
	 */
	public final boolean p()
	{
		if(super.p() || key.e())
			return true;
		else
			return false;
	}

	/**
	 * Loads the thirteen non-key columns for the current key through the updateX methods, so
	 * changed is not set while reading; b(false) clears the flags afterwards.
	 */
	public final void retrieve()
		throws DAException
	{
		Person6 __obj;
		__obj = this;
		if(!L() && __obj.N())
			__obj.b("retrieve()", new Object[0]);
		else
		{
			try
			{
				if(__obj.getManager() == null)
					throw new DAException("NO_CONNECT_EXIST");
				// Columns are selected in metadata order so result indexes 1 to 13 line up with
				// the updateX calls below.
				__obj.c = __obj.getManager().d().prepareStatement((new StringBuffer()
					).append("SELECT              \"TYPE\",             \"FONCTION\",             \"COMPANY\",             \"STREETADDRESS\",             \"ZIPCODE\",             \"CITY\",             \"ADSTATE\",             \"COUNTRY\",             \"E_MAIL\",             \"TEL1\",             \"TEL2\",             \"FAX\",             \"EXTENSION\"         FROM ").append(schema).append("\"TPERSON\""
				).append(" WHERE ").append("             \"NAME\" = ? AND ").append("             \"FIRSTNAME\" = ? "
				).toString());
				if(__obj.key.getName() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "name");
				if(__obj.key.getName().length() > 40)
					throw new DAException("INVALID_LENGTH", "name");
				__obj.c.setObject(1, __obj.key.getName(), 12);
				if(__obj.key.getFirstName() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
				if(__obj.key.getFirstName().length() > 30)
					throw new DAException("INVALID_LENGTH", "firstname");
				__obj.c.setObject(2, __obj.key.getFirstName(), 12);
				ResultSet rs;
				// No matching row throws METHOD_NO_RESULTS before any field is changed.
				if(!(rs = __obj.c.executeQuery()).next())
				{
					__obj.c.close();
					throw new DAException("METHOD_NO_RESULTS");
				}
				// getString returns null for SQL NULL; the wasNull check then sets the field to
				// null again through the same method.
				__obj.updateType(rs.getString(1));
				if(rs.wasNull())
					__obj.updateType(null);
				__obj.updateFonction(rs.getString(2));
				if(rs.wasNull())
					__obj.updateFonction(null);
				__obj.updateCompany(rs.getString(3));
				if(rs.wasNull())
					__obj.updateCompany(null);
				__obj.updateStreetAddress(rs.getString(4));
				if(rs.wasNull())
					__obj.updateStreetAddress(null);
				__obj.updateZipCode(rs.getString(5));
				if(rs.wasNull())
					__obj.updateZipCode(null);
				__obj.updateCity(rs.getString(6));
				if(rs.wasNull())
					__obj.updateCity(null);
				__obj.updateAdState(rs.getString(7));
				if(rs.wasNull())
					__obj.updateAdState(null);
				__obj.updateCountry(rs.getString(8));
				if(rs.wasNull())
					__obj.updateCountry(null);
				__obj.updateEmail(rs.getString(9));
				if(rs.wasNull())
					__obj.updateEmail(null);
				__obj.updateTel1(rs.getString(10));
				if(rs.wasNull())
					__obj.updateTel1(null);
				__obj.updateTel2(rs.getString(11));
				if(rs.wasNull())
					__obj.updateTel2(null);
				__obj.updateFax(rs.getString(12));
				if(rs.wasNull())
					__obj.updateFax(null);
				__obj.updateExtension(rs.getString(13));
				if(rs.wasNull())
					__obj.updateExtension(null);
				// Closing the statement also closes rs under JDBC rules.
				__obj.c.close();
			}
			catch(SQLException e)
			{
				throw new DAException("ERROR_IN_METHOD", "retrieve() ", e);
			}
			finally
			{
				DatabaseAccess2.closeQuietly(__obj.c, null);
				__obj.c = null;
				__obj.a(false);
			}
			__obj.b(false);
			// This path calls e.a, where the write operations call e.b.
			__obj.e.a("retrieve()", null);
		}
	}

	/**
	 * Each setter records the old value, sets its flag (index 6 is ADSTATE's place in metadata),
	 * calls b(true) and passes the column name with old and new value to d.a. The flag is set even
	 * when the new value equals the old one.
	 */
	public final void setAdState(String arg)
	{
		String oldValue = adState;
		changed[6] = true;
		adState = arg;
		b(true);
		d.a("adstate", oldValue, arg);
	}

	/**
	 * Used by update() and update(dataId) when key.e() is true, so every column is bound.
	 */
	private void markAllChanged()
	{
		for(int i = 0; i < changed.length; i++)
			changed[i] = true;

	}

	/**
	 * Index 5 must match CITY's place in metadata, or update() would bind this value for another
	 * column.
	 */
	public final void setCity(String arg)
	{
		String oldValue = city;
		changed[5] = true;
		city = arg;
		b(true);
		d.a("city", oldValue, arg);
	}

	/**
	 * Index 2 is COMPANY; the value is checked against its 60-character limit only when an update
	 * or insert binds it.
	 */
	public final void setCompany(String arg)
	{
		String oldValue = company;
		changed[2] = true;
		company = arg;
		b(true);
		d.a("company", oldValue, arg);
	}

	/**
	 * Index 7 is COUNTRY, limited to 30 characters at bind time.
	 */
	public final void setCountry(String arg)
	{
		String oldValue = country;
		changed[7] = true;
		country = arg;
		b(true);
		d.a("country", oldValue, arg);
	}

	/**
	 * Rejects null, swaps in the new key, gives it to helper, calls b(true) and sets every entry
	 * of key.flags. oldKey is kept so the old name and first name can still be reported after key
	 * is replaced.
	 */
	private void setKey(PersonName8 argKey)
		throws DAException
	{
		if(argKey == null)
			throw new DAException("CANT_SET_DATAID_NULL");
		PersonName8 oldKey = key;
		key = argKey;
		helper.a(key);
		b(true);
		for(int i = 0; i < key.flags.length; i++)
			key.flags[i] = true;

		a("dataId", oldKey, argKey);
		a("name", oldKey.getName(), argKey.getName());
		a("firstname", oldKey.getFirstName(), argKey.getFirstName());
	}

	/**
	 * Static, so it affects every Person6; passing null makes getManager fall back to M() and then
	 * m.c().
	 */
	public static void setManager(com.ibm.ivj.eab.dab.m manager)
	{
		Person6.manager = manager;
	}

	/**
	 * Index 8 is E_MAIL, reported as "e_mail".
	 */
	public final void setEmail(String arg)
	{
		String oldValue = email;
		changed[8] = true;
		email = arg;
		b(true);
		d.a("e_mail", oldValue, arg);
	}

	/**
	 * Index 12 is EXTENSION, the last non-key column, limited to 6 characters.
	 */
	public final void setExtension(String arg)
	{
		String oldValue = extension;
		changed[12] = true;
		extension = arg;
		b(true);
		d.a("extension", oldValue, arg);
	}

	/**
	 * Index 11 is FAX.
	 */
	public final void setFax(String arg)
	{
		String oldValue = fax;
		changed[11] = true;
		fax = arg;
		b(true);
		d.a("fax", oldValue, arg);
	}

	/**
	 * Calls key.setFirstName, not setName; setKeyRaw below sets the name.
	 */
	public final void setKeyAlias(String newValue)
	{
		key.setFirstName(newValue);
	}

	/**
	 * Index 1 is FONCTION.
	 */
	public final void setFonction(String arg)
	{
		String oldValue = fonction;
		changed[1] = true;
		fonction = arg;
		b(true);
		d.a("fonction", oldValue, arg);
	}

	/**
	 * With false, runs key.b(false) and clears every column flag before the superclass call; with
	 * true only the superclass is told, so flags already set by setters are kept.
	 */
	public final void b(boolean flag)
	{
		if(!flag)
		{
			key.b(false);
			for(int i = 0; i < changed.length; i++)
				changed[i] = false;

		}
		super.b(flag);
	}

	/**
	 * Changes the key's name in place; no column flag in this object is set.
	 */
	public final void setKeyRaw(String newValue)
	{
		key.setName(newValue);
	}

	/**
	 * Null becomes empty, empty or dot-ended text is kept, anything else gets a dot appended. For
	 * example "HR" becomes "HR.", giving SQL such as UPDATE HR."TPERSON". The prefix is inserted
	 * unquoted into every statement.
	 */
	public static void setSchemaPrefix(String arg)
	{
		if(arg == null)
		{
			schema = "";
			return;
		}
		if(arg.equals("") || arg.endsWith("."))
			schema = arg;
		else
			schema = (new StringBuffer()).append(arg).append(".").toString();
	}

	/**
	 * Index 3 is STREETADDRESS, limited to 70 characters at bind time.
	 */
	public final void setStreetAddress(String arg)
	{
		String oldValue = streetAddress;
		changed[3] = true;
		streetAddress = arg;
		b(true);
		d.a("streetaddress", oldValue, arg);
	}

	/**
	 * Index 9 is TEL1.
	 */
	public final void setTel1(String arg)
	{
		String oldValue = tel1;
		changed[9] = true;
		tel1 = arg;
		b(true);
		d.a("tel1", oldValue, arg);
	}

	/**
	 * Index 10 is TEL2.
	 */
	public final void setTel2(String arg)
	{
		String oldValue = tel2;
		changed[10] = true;
		tel2 = arg;
		b(true);
		d.a("tel2", oldValue, arg);
	}

	/**
	 * Index 0 is TYPE, the only column bound as CHAR.
	 */
	public final void setType(String arg)
	{
		String oldValue = type;
		changed[0] = true;
		type = arg;
		b(true);
		d.a("type", oldValue, arg);
	}

	/**
	 * Index 4 is ZIPCODE, limited to 10 characters.
	 */
	public final void setZipCode(String arg)
	{
		String oldValue = zipCode;
		changed[4] = true;
		zipCode = arg;
		b(true);
		d.a("zipcode", oldValue, arg);
	}

	/**
	 * Joins type, name, first name and the twelve other columns with "."; StringBuffer writes a
	 * null as "null". With type "A", name "N", first name "F" and the rest null the result is
	 * A.N.F followed by ".null" twelve times.
	 */
	public final String toString()
	{
		String delim = ".";
		return (new StringBuffer()).append(type).append(delim).append(key.getName()).append(delim).append(key.getFirstName()).append(delim).append(fonction).append(delim).append(company).append(delim).append(streetAddress).append(delim).append(zipCode).append(delim).append(city).append(delim).append(adState).append(delim).append(country).append(delim).append(email).append(delim).append(tel1).append(delim).append(tel2).append(delim).append(fax).append(delim).append(extension).toString();
	}

	/**
	 * Writes only flagged columns to the row of the current key and throws NO_CHANGES_MADE when
	 * p() is false. When deferred it passes null as the arguments, where the other operations pass
	 * an empty array.
	 */
	public final void update()
		throws DAException
	{
		Person6 __obj;
		__obj = this;
		if(!L() && __obj.N())
			__obj.b("update()", null);
		else
		{
			try
			{
				if(__obj.getManager() == null)
					throw new DAException("NO_CONNECT_EXIST");
				if(!__obj.p())
					throw new DAException("NO_CHANGES_MADE");
				if(__obj.key.e())
					__obj.markAllChanged();
				// Bind order is flagged columns in index order, then NAME and FIRSTNAME of the
				// key. With only city (5) and email (8) flagged: city 1, email 2, name 3, first
				// name 4.
				__obj.c = __obj.getManager().d().prepareStatement(metadata.a(schema, __obj.changed));
				int argIndex = 1;
				if(__obj.changed[0])
					if(__obj.type == null)
						__obj.c.setNull(argIndex++, 1);
					else
					if(__obj.type.length() > 1)
						throw new DAException("INVALID_LENGTH", "type");
					else
						__obj.c.setObject(argIndex++, __obj.type, 1);
				if(__obj.changed[1])
					if(__obj.fonction == null)
						__obj.c.setNull(argIndex++, 12);
					else
					if(__obj.fonction.length() > 60)
						throw new DAException("INVALID_LENGTH", "fonction");
					else
						__obj.c.setObject(argIndex++, __obj.fonction, 12);
				if(__obj.changed[2])
					if(__obj.company == null)
						__obj.c.setNull(argIndex++, 12);
					else
					if(__obj.company.length() > 60)
						throw new DAException("INVALID_LENGTH", "company");
					else
						__obj.c.setObject(argIndex++, __obj.company, 12);
				if(__obj.changed[3])
					if(__obj.streetAddress == null)
						__obj.c.setNull(argIndex++, 12);
					else
					if(__obj.streetAddress.length() > 70)
						throw new DAException("INVALID_LENGTH", "streetaddress");
					else
						__obj.c.setObject(argIndex++, __obj.streetAddress, 12);
				if(__obj.changed[4])
					if(__obj.zipCode == null)
						__obj.c.setNull(argIndex++, 12);
					else
					if(__obj.zipCode.length() > 10)
						throw new DAException("INVALID_LENGTH", "zipcode");
					else
						__obj.c.setObject(argIndex++, __obj.zipCode, 12);
				if(__obj.changed[5])
					if(__obj.city == null)
						__obj.c.setNull(argIndex++, 12);
					else
					if(__obj.city.length() > 30)
						throw new DAException("INVALID_LENGTH", "city");
					else
						__obj.c.setObject(argIndex++, __obj.city, 12);
				if(__obj.changed[6])
					if(__obj.adState == null)
						__obj.c.setNull(argIndex++, 12);
					else
					if(__obj.adState.length() > 30)
						throw new DAException("INVALID_LENGTH", "adstate");
					else
						__obj.c.setObject(argIndex++, __obj.adState, 12);
				if(__obj.changed[7])
					if(__obj.country == null)
						__obj.c.setNull(argIndex++, 12);
					else
					if(__obj.country.length() > 30)
						throw new DAException("INVALID_LENGTH", "country");
					else
						__obj.c.setObject(argIndex++, __obj.country, 12);
				if(__obj.changed[8])
					if(__obj.email == null)
						__obj.c.setNull(argIndex++, 12);
					else
					if(__obj.email.length() > 70)
						throw new DAException("INVALID_LENGTH", "e_mail");
					else
						__obj.c.setObject(argIndex++, __obj.email, 12);
				if(__obj.changed[9])
					if(__obj.tel1 == null)
						__obj.c.setNull(argIndex++, 12);
					else
					if(__obj.tel1.length() > 20)
						throw new DAException("INVALID_LENGTH", "tel1");
					else
						__obj.c.setObject(argIndex++, __obj.tel1, 12);
				if(__obj.changed[10])
					if(__obj.tel2 == null)
						__obj.c.setNull(argIndex++, 12);
					else
					if(__obj.tel2.length() > 20)
						throw new DAException("INVALID_LENGTH", "tel2");
					else
						__obj.c.setObject(argIndex++, __obj.tel2, 12);
				if(__obj.changed[11])
					if(__obj.fax == null)
						__obj.c.setNull(argIndex++, 12);
					else
					if(__obj.fax.length() > 20)
						throw new DAException("INVALID_LENGTH", "fax");
					else
						__obj.c.setObject(argIndex++, __obj.fax, 12);
				if(__obj.changed[12])
					if(__obj.extension == null)
						__obj.c.setNull(argIndex++, 12);
					else
					if(__obj.extension.length() > 6)
						throw new DAException("INVALID_LENGTH", "extension");
					else
						__obj.c.setObject(argIndex++, __obj.extension, 12);
				if(__obj.key.getName() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "name");
				if(__obj.key.getName().length() > 40)
					throw new DAException("INVALID_LENGTH", "name");
				__obj.c.setObject(argIndex++, __obj.key.getName(), 12);
				if(__obj.key.getFirstName() == null)
					throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
				if(__obj.key.getFirstName().length() > 30)
					throw new DAException("INVALID_LENGTH", "firstname");
				__obj.c.setObject(argIndex, __obj.key.getFirstName(), 12);
				int rc;
				// Here the statement is not closed before throwing; the finally block below closes
				// it.
				if((rc = __obj.c.executeUpdate()) == 0)
					throw new DAException("METHOD_AFFCTD_NOROWS");
				if(rc > 1)
					throw new DAException("METHOD_AFFCTD_MULTROWS");
			}
			catch(SQLException e)
			{
				throw new DAException("ERROR_IN_METHOD", "update() ", e);
			}
			finally
			{
				// A failing close is rethrown as DAException and replaces any exception already
				// leaving the try block.
				try
				{
					if(__obj.c != null)
						__obj.c.close();
				}
				catch(SQLException e)
				{
					throw new DAException("ERROR_IN_METHOD", "update() ", e);
				}
				__obj.c = null;
				__obj.a(false);
			}
			// Flags are cleared only after a successful update, so a failed update keeps them for
			// the next call.
			__obj.b(false);
			__obj.e.b("update()", null);
		}
	}

}
