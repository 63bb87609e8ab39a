/*
 * Keeps one TPERSON row in memory and moves it to and from the database through JDBC prepared
 * statements. Each public setX marks its column in dirtyFlags, calls b(true) and passes the old
 * and new values to d.a, while the assignX methods used when loading a row leave the flags alone
 * and call d.a only when f is true. The add, retrieve, delete and update operations, and the
 * updateAll and update(dataId) branches of the a(String, Object[]) dispatcher, first test L() and
 * N(); when that test fails they hand the operation name to b(String, Object[]) instead of
 * running. Otherwise they bind values under per-column length limits, run one statement, insist on
 * exactly one affected row (retrieve on at least one result), and only then call b(false), which
 * clears dirtyFlags. The static tablePrefix and defaultConnectionManager are shared by every
 * instance and feed each statement's SQL text and connection.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Maps one row of TPERSON, keyed by NAME and FIRSTNAME held in a PostgresPersonKey. It also tracks which of
 * the thirteen other columns have changed since the last successful database operation.
 */
public final class Person4 extends com.ibm.ivj.eab.dab.f
    implements Serializable, Cloneable
{

    /**
     * Passes a null key and a null connection manager to the private constructor, so the object
     * starts with an empty PostgresPersonKey and getConnectionManager later chooses the manager
     * through its fallback chain.
     */
    public Person4()
    {
        this(null, null);
    }

    /**
     * Hands the given manager to the superclass constructor while the key starts empty; every
     * statement throws COLUMN_NOT_NULLABLE while the key's name or first name is null, so the key
     * must be filled before add, retrieve, update or delete.
     */
    public Person4(com.ibm.ivj.eab.dab.m databaseconnection)
    {
        this(null, databaseconnection);
    }

    /**
     * Every constructor ends here: all thirteen column fields start null and every dirty flag
     * starts false, so update() binds no data column until a setter marks one or personId.e()
     * makes markAllChanged run.
     */
    private Person4(PostgresPersonKey person3, com.ibm.ivj.eab.dab.m databaseconnection)
    {
        super(databaseconnection);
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
        // One flag per data column, indexed in the order of tableDescriptor's data column list: 0
        // TYPE, 1 FONCTION, 2 COMPANY, 3 STREETADDRESS, 4 ZIPCODE, 5 CITY, 6 ADSTATE, 7 COUNTRY, 8
        // E_MAIL, 9 TEL1, 10 TEL2, 11 FAX, 12 EXTENSION; each setter and each binding step uses
        // these same indexes.
        dirtyFlags = (new boolean[] {
            false, false, false, false, false, false, false, false, false, false, 
            false, false, false
        });
        // A null key is replaced by an empty PostgresPersonKey, so personId is never null after
        // construction.
        if(person3 == null)
            personId = new PostgresPersonKey();
        else
            personId = person3;
        // Built only after personId is settled, so the helper receives the non-null key;
        // setPersonId later passes it each replacement key through dataIdHelper.a.
        dataIdHelper = new com.ibm.ivj.eab.dab.h(personId, this);
    }

    /**
     * Runs an operation chosen by its exact name string, such as "update(dataId)"; only the
     * update(dataId) branch reads aobj. A name that matches none of the six branches falls through
     * and does nothing, and a null name throws NullPointerException at the first equals call.
     */
    public final void a(String s, Object aobj[])
        throws DAException
    {
        if(s.equals("retrieve()"))
        {
            retrieve();
            return;
        }
        if(s.equals("add()"))
        {
            add();
            return;
        }
        if(s.equals("delete()"))
        {
            delete();
            return;
        }
        // Writes all thirteen data columns whatever dirtyFlags hold, unlike update(), and it does
        // not test p() first, so it runs even when nothing has changed. The key is used only to
        // find the row, never rewritten.
        if(s.equals("updateAll()")) {
            // Same test the public operations make in negated form (!L() && N()); when it fails,
            // the request is handed to b(String, Object[]) at the end of this branch instead of
            // touching the database.
            if(L() || !N())
            {
                try
                {
                    if(getConnectionManager() == null)
                        throw new DAException("NO_CONNECT_EXIST");
                    // Placeholders 1 to 13 are the SET columns in dirtyFlags order, and 14 and 15
                    // are NAME and FIRSTNAME in the WHERE clause. With tablePrefix "APP." the
                    // statement starts "UPDATE APP.TPERSON SET".
                    c = getConnectionManager().d().prepareStatement("UPDATE " + tablePrefix + "TPERSON SET " + "                   TYPE = ?, " + "                   FONCTION = ?, " + "                   COMPANY = ?, " + "                   STREETADDRESS = ?, " + "                   ZIPCODE = ?, " + "                   CITY = ?, " + "                   ADSTATE = ?, " + "                   COUNTRY = ?, " + "                   E_MAIL = ?, " + "                   TEL1 = ?, " + "                   TEL2 = ?, " + "                   FAX = ?, " + "                   EXTENSION = ?" + "         WHERE " + "             NAME = ? AND " + "             FIRSTNAME = ? ");
                    // TYPE is bound as JDBC type 1 (java.sql.Types.CHAR) and allowed one
                    // character; every other column uses type 12 (Types.VARCHAR). Each limit is
                    // checked before execution, so a zip code of 11 characters throws
                    // INVALID_LENGTH for zipcode and the statement never runs, while the finally
                    // block still closes it.
                    if(type == null)
                        c.setNull(1, 1);
                    else
                    if(type.length() > 1)
                        throw new DAException("INVALID_LENGTH", "type");
                    else
                        c.setObject(1, type, 1);
                    if(fonction == null)
                        c.setNull(2, 12);
                    else
                    if(fonction.length() > 60)
                        throw new DAException("INVALID_LENGTH", "fonction");
                    else
                        c.setObject(2, fonction, 12);
                    if(company == null)
                        c.setNull(3, 12);
                    else
                    if(company.length() > 60)
                        throw new DAException("INVALID_LENGTH", "company");
                    else
                        c.setObject(3, company, 12);
                    if(streetAddress == null)
                        c.setNull(4, 12);
                    else
                    if(streetAddress.length() > 70)
                        throw new DAException("INVALID_LENGTH", "streetaddress");
                    else
                        c.setObject(4, streetAddress, 12);
                    if(zipCode == null)
                        c.setNull(5, 12);
                    else
                    if(zipCode.length() > 10)
                        throw new DAException("INVALID_LENGTH", "zipcode");
                    else
                        c.setObject(5, zipCode, 12);
                    if(city == null)
                        c.setNull(6, 12);
                    else
                    if(city.length() > 30)
                        throw new DAException("INVALID_LENGTH", "city");
                    else
                        c.setObject(6, city, 12);
                    if(adState == null)
                        c.setNull(7, 12);
                    else
                    if(adState.length() > 30)
                        throw new DAException("INVALID_LENGTH", "adstate");
                    else
                        c.setObject(7, adState, 12);
                    if(country == null)
                        c.setNull(8, 12);
                    else
                    if(country.length() > 30)
                        throw new DAException("INVALID_LENGTH", "country");
                    else
                        c.setObject(8, country, 12);
                    if(email == null)
                        c.setNull(9, 12);
                    else
                    if(email.length() > 70)
                        throw new DAException("INVALID_LENGTH", "e_mail");
                    else
                        c.setObject(9, email, 12);
                    if(tel1 == null)
                        c.setNull(10, 12);
                    else
                    if(tel1.length() > 20)
                        throw new DAException("INVALID_LENGTH", "tel1");
                    else
                        c.setObject(10, tel1, 12);
                    if(tel2 == null)
                        c.setNull(11, 12);
                    else
                    if(tel2.length() > 20)
                        throw new DAException("INVALID_LENGTH", "tel2");
                    else
                        c.setObject(11, tel2, 12);
                    if(fax == null)
                        c.setNull(12, 12);
                    else
                    if(fax.length() > 20)
                        throw new DAException("INVALID_LENGTH", "fax");
                    else
                        c.setObject(12, fax, 12);
                    if(extension == null)
                        c.setNull(13, 12);
                    else
                    if(extension.length() > 6)
                        throw new DAException("INVALID_LENGTH", "extension");
                    else
                        c.setObject(13, extension, 12);
                    // The key columns may never be null and are limited to 40 characters for NAME
                    // and 30 for FIRSTNAME; the same checks precede every statement in this class.
                    if(personId.getName() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "name");
                    if(personId.getName().length() > 40)
                        throw new DAException("INVALID_LENGTH", "name");
                    c.setObject(14, personId.getName(), 12);
                    if(personId.getFirstName() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                    if(personId.getFirstName().length() > 30)
                        throw new DAException("INVALID_LENGTH", "firstname");
                    c.setObject(15, personId.getFirstName(), 12);
                    int i;
                    // Exactly one row must change: zero means no row has this key, more than one
                    // means the key matched several rows. The statement is closed before each
                    // throw and closed again in the finally block; closing an already closed JDBC
                    // statement has no effect.
                    if((i = c.executeUpdate()) == 0)
                    {
                        c.close();
                        throw new DAException("METHOD_AFFCTD_NOROWS");
                    }
                    if(i > 1)
                    {
                        c.close();
                        throw new DAException("METHOD_AFFCTD_MULTROWS");
                    }
                    c.close();
                }
                catch(SQLException sqlexception)
                {
                    // Only SQLException is wrapped here, together with the operation name; a
                    // DAException thrown by the checks above leaves unchanged.
                    throw new DAException("ERROR_IN_METHOD", "updateAll() ", sqlexception);
                }
                finally
                {
                    // Runs on success and on failure, so the statement field is cleared and
                    // super.a(false) is called even after a length or row-count error.
                    DatabaseAccess2.closeQuietly(c, null);
                    c = null;
                    super.a(false);
                }
                // Reached only when no exception escaped, so b(false) resets dirtyFlags and the
                // key's state after a successful write, and a failed write keeps them for a retry.
                b(false);
                e.b("updateAll()", null);
                return;
            }
            // Deferred path: the operation name goes to b with an empty argument array.
            b("updateAll()", new Object[0]);
            return;
        }
        // Changes the row's key as well as its data: the new key from aobj goes into the SET part
        // and the current personId into the WHERE part, so the existing row is found under its old
        // key.
        if(s.equals("update(dataId)")) {
            // aobj must hold a PostgresPersonKey at index 0, or the cast or the index fails before anything
            // else runs.
            PostgresPersonKey person3 = (PostgresPersonKey)aobj[0];
            if(L() || !N())
            {
                try
                {
                    if(getConnectionManager() == null)
                        throw new DAException("NO_CONNECT_EXIST");
                    // A null new key is rejected before any statement is prepared.
                    if(person3 == null)
                        throw new DAException("CANT_SET_DATAID_NULL");
                    // When personId.e() reports true, markAllChanged sets every flag, so all
                    // thirteen data columns are written along with the new key.
                    if(personId.e())
                        markAllChanged();
                    // The SQL comes from tableDescriptor.b with the prefix and the current flags,
                    // and its placeholders are filled below in this order: new NAME, new
                    // FIRSTNAME, each flagged column by index, then current NAME and FIRSTNAME.
                    c = getConnectionManager().d().prepareStatement(tableDescriptor.b(tablePrefix, dirtyFlags));
                    // j is the next placeholder number and moves only when a value is bound. With
                    // only CITY and FAX flagged, the new key takes 1 and 2, CITY 3, FAX 4, and the
                    // old key 5 and 6.
                    int j = 1;
                    if(person3.getName() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "name");
                    if(person3.getName().length() > 40)
                        throw new DAException("INVALID_LENGTH", "name");
                    c.setObject(j++, person3.getName(), 12);
                    if(person3.getFirstName() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                    if(person3.getFirstName().length() > 30)
                        throw new DAException("INVALID_LENGTH", "firstname");
                    c.setObject(j++, person3.getFirstName(), 12);
                    // Without braces the else belongs to the inner null test, so an unflagged
                    // column binds nothing and leaves j unchanged; the same shape repeats for
                    // every column below.
                    if(dirtyFlags[0])
                        if(type == null)
                            c.setNull(j++, 1);
                        else
                        if(type.length() > 1)
                            throw new DAException("INVALID_LENGTH", "type");
                        else
                            c.setObject(j++, type, 1);
                    if(dirtyFlags[1])
                        if(fonction == null)
                            c.setNull(j++, 12);
                        else
                        if(fonction.length() > 60)
                            throw new DAException("INVALID_LENGTH", "fonction");
                        else
                            c.setObject(j++, fonction, 12);
                    if(dirtyFlags[2])
                        if(company == null)
                            c.setNull(j++, 12);
                        else
                        if(company.length() > 60)
                            throw new DAException("INVALID_LENGTH", "company");
                        else
                            c.setObject(j++, company, 12);
                    if(dirtyFlags[3])
                        if(streetAddress == null)
                            c.setNull(j++, 12);
                        else
                        if(streetAddress.length() > 70)
                            throw new DAException("INVALID_LENGTH", "streetaddress");
                        else
                            c.setObject(j++, streetAddress, 12);
                    if(dirtyFlags[4])
                        if(zipCode == null)
                            c.setNull(j++, 12);
                        else
                        if(zipCode.length() > 10)
                            throw new DAException("INVALID_LENGTH", "zipcode");
                        else
                            c.setObject(j++, zipCode, 12);
                    if(dirtyFlags[5])
                        if(city == null)
                            c.setNull(j++, 12);
                        else
                        if(city.length() > 30)
                            throw new DAException("INVALID_LENGTH", "city");
                        else
                            c.setObject(j++, city, 12);
                    if(dirtyFlags[6])
                        if(adState == null)
                            c.setNull(j++, 12);
                        else
                        if(adState.length() > 30)
                            throw new DAException("INVALID_LENGTH", "adstate");
                        else
                            c.setObject(j++, adState, 12);
                    if(dirtyFlags[7])
                        if(country == null)
                            c.setNull(j++, 12);
                        else
                        if(country.length() > 30)
                            throw new DAException("INVALID_LENGTH", "country");
                        else
                            c.setObject(j++, country, 12);
                    if(dirtyFlags[8])
                        if(email == null)
                            c.setNull(j++, 12);
                        else
                        if(email.length() > 70)
                            throw new DAException("INVALID_LENGTH", "e_mail");
                        else
                            c.setObject(j++, email, 12);
                    if(dirtyFlags[9])
                        if(tel1 == null)
                            c.setNull(j++, 12);
                        else
                        if(tel1.length() > 20)
                            throw new DAException("INVALID_LENGTH", "tel1");
                        else
                            c.setObject(j++, tel1, 12);
                    if(dirtyFlags[10])
                        if(tel2 == null)
                            c.setNull(j++, 12);
                        else
                        if(tel2.length() > 20)
                            throw new DAException("INVALID_LENGTH", "tel2");
                        else
                            c.setObject(j++, tel2, 12);
                    if(dirtyFlags[11])
                        if(fax == null)
                            c.setNull(j++, 12);
                        else
                        if(fax.length() > 20)
                            throw new DAException("INVALID_LENGTH", "fax");
                        else
                            c.setObject(j++, fax, 12);
                    if(dirtyFlags[12])
                        if(extension == null)
                            c.setNull(j++, 12);
                        else
                        if(extension.length() > 6)
                            throw new DAException("INVALID_LENGTH", "extension");
                        else
                            c.setObject(j++, extension, 12);
                    // These checks apply to personId, the key still in place, not to the new key
                    // checked above.
                    if(personId.getName() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "name");
                    if(personId.getName().length() > 40)
                        throw new DAException("INVALID_LENGTH", "name");
                    c.setObject(j++, personId.getName(), 12);
                    if(personId.getFirstName() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                    if(personId.getFirstName().length() > 30)
                        throw new DAException("INVALID_LENGTH", "firstname");
                    // Last placeholder, so j is not advanced.
                    c.setObject(j, personId.getFirstName(), 12);
                    int k;
                    // Unlike add and updateAll, the statement is not closed before these throws;
                    // the finally block below closes it.
                    if((k = c.executeUpdate()) == 0)
                        throw new DAException("METHOD_AFFCTD_NOROWS");
                    if(k > 1)
                        throw new DAException("METHOD_AFFCTD_MULTROWS");
                    // The key is swapped only after exactly one row changed; on any exception
                    // personId keeps the old key, matching the row in the database.
                    setPersonId(person3);
                }
                catch(SQLException sqlexception1)
                {
                    throw new DAException("ERROR_IN_METHOD", "update(dataId) ", sqlexception1);
                }
                finally
                {
                    // A SQLException from close is wrapped as a DAException, and under Java rules
                    // an exception thrown from a finally block replaces any exception already
                    // leaving the try block.
                    try
                    {
                        if(c != null)
                            c.close();
                    }
                    catch(SQLException sqlexception2)
                    {
                        throw new DAException("ERROR_IN_METHOD", "update(dataId) ", sqlexception2);
                    }
                    c = null;
                    super.a(false);
                }
                // b(false) works on the new key, since setPersonId has already installed it as
                // personId.
                b(false);
                e.b("update(dataId)", null);
                return;
            }
            // Deferred path: the new key is passed along as the only argument, at the same index
            // this branch reads it from.
            b("update(dataId)", new Object[] {
                person3
            });
            return;
        }
        // Last recognised name; a name matching no branch returns without error.
        if(s.equals("update()"))
            update();
    }

    /**
     * Loader counterpart of setAdState: stores the value without setting dirtyFlags[6] or calling
     * b(true), so values read by retrieve() do not count as changes. d.a is called only when f is
     * true, with the old and new values under the column name adstate.
     */
    final void assignAdState(String s)
    {
        if(f)
        {
            String s1 = adState;
            adState = s;
            d.a("adstate", s1, s);
            return;
        } else
        {
            adState = s;
            return;
        }
    }

    /**
     * Adds no behaviour; the flag goes straight to the superclass method, the same one the
     * database operations call with false in their finally blocks.
     */
    protected final void a(boolean flag)
    {
        super.a(flag);
    }

    /**
     * Same pattern as assignAdState, reporting under city and leaving dirtyFlags[5] untouched.
     */
    final void assignCity(String s)
    {
        if(f)
        {
            String s1 = city;
            city = s;
            d.a("city", s1, s);
            return;
        } else
        {
            city = s;
            return;
        }
    }

    final void assignCompany(String s)
    {
        if(f)
        {
            String s1 = company;
            company = s;
            d.a("company", s1, s);
            return;
        } else
        {
            company = s;
            return;
        }
    }

    final void assignCountry(String s)
    {
        if(f)
        {
            String s1 = country;
            country = s;
            d.a("country", s1, s);
            return;
        } else
        {
            country = s;
            return;
        }
    }

    /**
     * Reports under e_mail, the column name, rather than the field name email; setEmail uses the
     * same name, so both paths report the same property.
     */
    final void assignEmail(String s)
    {
        if(f)
        {
            String s1 = email;
            email = s;
            d.a("e_mail", s1, s);
            return;
        } else
        {
            email = s;
            return;
        }
    }

    final void assignExtension(String s)
    {
        if(f)
        {
            String s1 = extension;
            extension = s;
            d.a("extension", s1, s);
            return;
        } else
        {
            extension = s;
            return;
        }
    }

    final void assignFax(String s)
    {
        if(f)
        {
            String s1 = fax;
            fax = s;
            d.a("fax", s1, s);
            return;
        } else
        {
            fax = s;
            return;
        }
    }

    /**
     * Goes through updateFirstName on the key, whereas the public setKeyFirstname calls
     * setFirstName. Neither touches dirtyFlags, which cover only the thirteen data columns.
     */
    final void setFirstname(String s)
    {
        personId.updateFirstName(s);
    }

    final void assignFonction(String s)
    {
        if(f)
        {
            String s1 = fonction;
            fonction = s;
            d.a("fonction", s1, s);
            return;
        } else
        {
            fonction = s;
            return;
        }
    }

    /**
     * Counterpart of setFirstname for the name part of the key, through updateName rather than
     * setName.
     */
    final void setName(String s)
    {
        personId.updateName(s);
    }

    final void assignStreetAddress(String s)
    {
        if(f)
        {
            String s1 = streetAddress;
            streetAddress = s;
            d.a("streetaddress", s1, s);
            return;
        } else
        {
            streetAddress = s;
            return;
        }
    }

    final void assignTel1(String s)
    {
        if(f)
        {
            String s1 = tel1;
            tel1 = s;
            d.a("tel1", s1, s);
            return;
        } else
        {
            tel1 = s;
            return;
        }
    }

    final void assignTel2(String s)
    {
        if(f)
        {
            String s1 = tel2;
            tel2 = s;
            d.a("tel2", s1, s);
            return;
        } else
        {
            tel2 = s;
            return;
        }
    }

    final void assignType(String s)
    {
        if(f)
        {
            String s1 = type;
            type = s;
            d.a("type", s1, s);
            return;
        } else
        {
            type = s;
            return;
        }
    }

    final void assignZipCode(String s)
    {
        if(f)
        {
            String s1 = zipCode;
            zipCode = s;
            d.a("zipcode", s1, s);
            return;
        } else
        {
            zipCode = s;
            return;
        }
    }

    /**
     * Inserts the current values as a new row. The column list puts TYPE first and the key second
     * and third, so placeholders run 1 TYPE, 2 NAME, 3 FIRSTNAME, then FONCTION at 4 through
     * EXTENSION at 15, a different order from the UPDATE statements.
     */
    public final void add()
    {
        try
        {
            // When this test holds, the insert does not run here; the name add() goes to b with an
            // empty argument array.
            if(!L() && N())
            {
                b("add()", new Object[0]);
                return;
            }
            try
            {
                if(getConnectionManager() == null)
                    throw new DAException("NO_CONNECT_EXIST");
                c = getConnectionManager().d().prepareStatement("INSERT INTO " + tablePrefix + "TPERSON (" + "                   TYPE," + "                   NAME," + "                   FIRSTNAME," + "                   FONCTION," + "                   COMPANY," + "                   STREETADDRESS," + "                   ZIPCODE," + "                   CITY," + "                   ADSTATE," + "                   COUNTRY," + "                   E_MAIL," + "                   TEL1," + "                   TEL2," + "                   FAX," + "                   EXTENSION )" + "           VALUES (?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?) ");
                if(type == null)
                    c.setNull(1, 1);
                else
                if(type.length() > 1)
                    throw new DAException("INVALID_LENGTH", "type");
                else
                    c.setObject(1, type, 1);
                // The key checks sit between TYPE and FONCTION because the key takes placeholders
                // 2 and 3 in this statement.
                if(personId.getName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "name");
                if(personId.getName().length() > 40)
                    throw new DAException("INVALID_LENGTH", "name");
                c.setObject(2, personId.getName(), 12);
                if(personId.getFirstName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                if(personId.getFirstName().length() > 30)
                    throw new DAException("INVALID_LENGTH", "firstname");
                c.setObject(3, personId.getFirstName(), 12);
                if(fonction == null)
                    c.setNull(4, 12);
                else
                if(fonction.length() > 60)
                    throw new DAException("INVALID_LENGTH", "fonction");
                else
                    c.setObject(4, fonction, 12);
                if(company == null)
                    c.setNull(5, 12);
                else
                if(company.length() > 60)
                    throw new DAException("INVALID_LENGTH", "company");
                else
                    c.setObject(5, company, 12);
                if(streetAddress == null)
                    c.setNull(6, 12);
                else
                if(streetAddress.length() > 70)
                    throw new DAException("INVALID_LENGTH", "streetaddress");
                else
                    c.setObject(6, streetAddress, 12);
                if(zipCode == null)
                    c.setNull(7, 12);
                else
                if(zipCode.length() > 10)
                    throw new DAException("INVALID_LENGTH", "zipcode");
                else
                    c.setObject(7, zipCode, 12);
                if(city == null)
                    c.setNull(8, 12);
                else
                if(city.length() > 30)
                    throw new DAException("INVALID_LENGTH", "city");
                else
                    c.setObject(8, city, 12);
                if(adState == null)
                    c.setNull(9, 12);
                else
                if(adState.length() > 30)
                    throw new DAException("INVALID_LENGTH", "adstate");
                else
                    c.setObject(9, adState, 12);
                if(country == null)
                    c.setNull(10, 12);
                else
                if(country.length() > 30)
                    throw new DAException("INVALID_LENGTH", "country");
                else
                    c.setObject(10, country, 12);
                if(email == null)
                    c.setNull(11, 12);
                else
                if(email.length() > 70)
                    throw new DAException("INVALID_LENGTH", "e_mail");
                else
                    c.setObject(11, email, 12);
                if(tel1 == null)
                    c.setNull(12, 12);
                else
                if(tel1.length() > 20)
                    throw new DAException("INVALID_LENGTH", "tel1");
                else
                    c.setObject(12, tel1, 12);
                if(tel2 == null)
                    c.setNull(13, 12);
                else
                if(tel2.length() > 20)
                    throw new DAException("INVALID_LENGTH", "tel2");
                else
                    c.setObject(13, tel2, 12);
                if(fax == null)
                    c.setNull(14, 12);
                else
                if(fax.length() > 20)
                    throw new DAException("INVALID_LENGTH", "fax");
                else
                    c.setObject(14, fax, 12);
                if(extension == null)
                    c.setNull(15, 12);
                else
                if(extension.length() > 6)
                    throw new DAException("INVALID_LENGTH", "extension");
                else
                    c.setObject(15, extension, 12);
                int i;
                // An INSERT that reports zero or several rows is turned into a DAException even
                // though the statement ran.
                if((i = c.executeUpdate()) == 0)
                {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }
                if(i > 1)
                {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }
                c.close();
            }
            catch(SQLException sqlexception)
            {
                throw new DAException("ERROR_IN_METHOD", "add() ", sqlexception);
            }
            finally
            {
                DatabaseAccess2.closeQuietly(c, null);
                c = null;
                super.a(false);
            }
            // All dirty flags are cleared after a successful insert, because the row now holds the
            // object's values.
            b(false);
            e.b("add()", null);
        }
        catch(Throwable thrown)
        {
            // Catching Throwable lets the checked DAException leave add(), which declares no
            // exceptions; runtime exceptions and errors pass through unchanged too.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the copy through the private constructor with a clone of the key and M(), then copies
     * the thirteen column references; strings are immutable, so sharing them is enough. The copy's
     * dirtyFlags all start false whatever the source holds.
     */
    public final Object clone()
    {
        Person4 person4 = new Person4((PostgresPersonKey)personId.clone(), M());
        person4.type = type;
        person4.fonction = fonction;
        person4.company = company;
        person4.streetAddress = streetAddress;
        person4.zipCode = zipCode;
        person4.city = city;
        person4.adState = adState;
        person4.country = country;
        person4.email = email;
        person4.tel1 = tel1;
        person4.tel2 = tel2;
        person4.fax = fax;
        person4.extension = extension;
        return person4;
    }

    /**
     * Deletes the row matching the current key only; data columns and dirtyFlags play no part in
     * the statement.
     */
    public final void delete()
    {
        try
        {
            if(!L() && N())
            {
                b("delete()", new Object[0]);
                return;
            }
            try
            {
                if(getConnectionManager() == null)
                    throw new DAException("NO_CONNECT_EXIST");
                c = getConnectionManager().d().prepareStatement("DELETE FROM " + tablePrefix + "TPERSON WHERE " + "             NAME = ? AND " + "             FIRSTNAME = ? ");
                if(personId.getName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "name");
                if(personId.getName().length() > 40)
                    throw new DAException("INVALID_LENGTH", "name");
                c.setObject(1, personId.getName(), 12);
                if(personId.getFirstName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                if(personId.getFirstName().length() > 30)
                    throw new DAException("INVALID_LENGTH", "firstname");
                c.setObject(2, personId.getFirstName(), 12);
                int i;
                // Zero rows means nothing had this key; the delete is then reported as an error
                // rather than ignored.
                if((i = c.executeUpdate()) == 0)
                {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }
                if(i > 1)
                {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }
                c.close();
            }
            catch(SQLException sqlexception)
            {
                throw new DAException("ERROR_IN_METHOD", "delete() ", sqlexception);
            }
            finally
            {
                DatabaseAccess2.closeQuietly(c, null);
                c = null;
                super.a(false);
            }
            // After a successful delete the flags are cleared, although the object still holds the
            // deleted row's values.
            b(false);
            e.b("delete()", null);
        }
        catch(Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    /**
     * Compares the key first, then each of the thirteen columns; two nulls count as equal, null
     * against a value as unequal, and two non-null values go through String.equals. dirtyFlags and
     * the connection manager take no part.
     */
    public final boolean equals(Object obj)
    {
        if(!(obj instanceof Person4))
            return false;
        Person4 obj2 = (Person4)obj;
        if(!personId.equals(obj2.personId))
            return false;
        // The reference test handles two nulls or the same string object; only when they differ
        // does the null check decide, so null against "X" returns false.
        if(type != obj2.type)
        {
            if(type == null || obj2.type == null)
                return false;
            if(!type.equals(obj2.type))
                return false;
        }
        if(fonction != obj2.fonction)
        {
            if(fonction == null || obj2.fonction == null)
                return false;
            if(!fonction.equals(obj2.fonction))
                return false;
        }
        if(company != obj2.company)
        {
            if(company == null || obj2.company == null)
                return false;
            if(!company.equals(obj2.company))
                return false;
        }
        if(streetAddress != obj2.streetAddress)
        {
            if(streetAddress == null || obj2.streetAddress == null)
                return false;
            if(!streetAddress.equals(obj2.streetAddress))
                return false;
        }
        if(zipCode != obj2.zipCode)
        {
            if(zipCode == null || obj2.zipCode == null)
                return false;
            if(!zipCode.equals(obj2.zipCode))
                return false;
        }
        if(city != obj2.city)
        {
            if(city == null || obj2.city == null)
                return false;
            if(!city.equals(obj2.city))
                return false;
        }
        if(adState != obj2.adState)
        {
            if(adState == null || obj2.adState == null)
                return false;
            if(!adState.equals(obj2.adState))
                return false;
        }
        if(country != obj2.country)
        {
            if(country == null || obj2.country == null)
                return false;
            if(!country.equals(obj2.country))
                return false;
        }
        if(email != obj2.email)
        {
            if(email == null || obj2.email == null)
                return false;
            if(!email.equals(obj2.email))
                return false;
        }
        if(tel1 != obj2.tel1)
        {
            if(tel1 == null || obj2.tel1 == null)
                return false;
            if(!tel1.equals(obj2.tel1))
                return false;
        }
        if(tel2 != obj2.tel2)
        {
            if(tel2 == null || obj2.tel2 == null)
                return false;
            if(!tel2.equals(obj2.tel2))
                return false;
        }
        if(fax != obj2.fax)
        {
            if(fax == null || obj2.fax == null)
                return false;
            if(!fax.equals(obj2.fax))
                return false;
        }
        // The last column follows the same rule in a single expression.
        return extension == obj2.extension || extension != null && obj2.extension != null && extension.equals(obj2.extension);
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
     * Chooses in this order: the static defaultConnectionManager if set, then M() if non-null,
     * then com.ibm.ivj.eab.dab.m.c(). A non-null static default therefore takes precedence for
     * every instance.
     */
    public final com.ibm.ivj.eab.dab.m getConnectionManager()
    {
        if(defaultConnectionManager != null)
            return defaultConnectionManager;
        if(M() != null)
            return M();
        else
            return com.ibm.ivj.eab.dab.m.c();
    }

    public final PostgresPersonKey getPersonId()
    {
        return personId;
    }

    public static com.ibm.ivj.eab.dab.m getDefaultConnectionManager()
    {
        return defaultConnectionManager;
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

    public final String getFirstname()
    {
        return personId.getFirstName();
    }

    public final String getFonction()
    {
        return fonction;
    }

    public final String getName()
    {
        return personId.getName();
    }

    /**
     * Returns the same key object as getPersonId, typed as com.ibm.ivj.eab.dab.s.
     */
    public final com.ibm.ivj.eab.dab.s k()
    {
        return personId;
    }

    public static String getTablePrefix()
    {
        return tablePrefix;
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

    /**
     * Returns true for every instance without consulting any state.
     */
    public final boolean o()
    {
        return true;
    }

    /**
     * update() uses this as its change test: true when the superclass reports a change or
     * personId.e() is true, so a key change alone is enough even with every dirty flag false.
     */
    public final boolean p()
    {
        return super.p() || personId.e();
    }

    /**
     * Loads the thirteen data columns for the current key through the assign methods, so the
     * loaded values are not marked dirty, then clears the flags with b(false).
     */
    public final void retrieve()
    {
        try
        {
            if(!L() && N())
            {
                b("retrieve()", new Object[0]);
                return;
            }
            try
            {
                if(getConnectionManager() == null)
                    throw new DAException("NO_CONNECT_EXIST");
                // Only data columns are selected; NAME and FIRSTNAME appear only in the WHERE
                // clause, as placeholders 1 and 2.
                c = getConnectionManager().d().prepareStatement("SELECT              TYPE,             FONCTION,             COMPANY,             STREETADDRESS,             ZIPCODE,             CITY,             ADSTATE,             COUNTRY,             E_MAIL,             TEL1,             TEL2,             FAX,             EXTENSION         FROM " + tablePrefix + "TPERSON WHERE " + "             NAME = ? AND " + "             FIRSTNAME = ? ");
                if(personId.getName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "name");
                if(personId.getName().length() > 40)
                    throw new DAException("INVALID_LENGTH", "name");
                c.setObject(1, personId.getName(), 12);
                if(personId.getFirstName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                if(personId.getFirstName().length() > 30)
                    throw new DAException("INVALID_LENGTH", "firstname");
                c.setObject(2, personId.getFirstName(), 12);
                ResultSet resultset;
                // No matching row throws METHOD_NO_RESULTS; only the first row is read and any
                // further rows are ignored, unlike the writes, which reject several.
                if(!(resultset = c.executeQuery()).next())
                {
                    c.close();
                    throw new DAException("METHOD_NO_RESULTS");
                }
                // ResultSet.getString already returns null for SQL NULL, so the wasNull branch
                // assigns null a second time and the column ends up null either way; the same pair
                // repeats for each column.
                assignType(resultset.getString(1));
                if(resultset.wasNull())
                    assignType(null);
                assignFonction(resultset.getString(2));
                if(resultset.wasNull())
                    assignFonction(null);
                assignCompany(resultset.getString(3));
                if(resultset.wasNull())
                    assignCompany(null);
                assignStreetAddress(resultset.getString(4));
                if(resultset.wasNull())
                    assignStreetAddress(null);
                assignZipCode(resultset.getString(5));
                if(resultset.wasNull())
                    assignZipCode(null);
                assignCity(resultset.getString(6));
                if(resultset.wasNull())
                    assignCity(null);
                assignAdState(resultset.getString(7));
                if(resultset.wasNull())
                    assignAdState(null);
                assignCountry(resultset.getString(8));
                if(resultset.wasNull())
                    assignCountry(null);
                assignEmail(resultset.getString(9));
                if(resultset.wasNull())
                    assignEmail(null);
                assignTel1(resultset.getString(10));
                if(resultset.wasNull())
                    assignTel1(null);
                assignTel2(resultset.getString(11));
                if(resultset.wasNull())
                    assignTel2(null);
                assignFax(resultset.getString(12));
                if(resultset.wasNull())
                    assignFax(null);
                assignExtension(resultset.getString(13));
                if(resultset.wasNull())
                    assignExtension(null);
                // Closed here on success; the finally block closes it again, which JDBC allows.
                c.close();
            }
            catch(SQLException sqlexception)
            {
                throw new DAException("ERROR_IN_METHOD", "retrieve() ", sqlexception);
            }
            finally
            {
                DatabaseAccess2.closeQuietly(c, null);
                c = null;
                super.a(false);
            }
            b(false);
            // Unlike the write operations, this step calls e.a rather than e.b.
            e.a("retrieve()", null);
        }
        catch(Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    /**
     * Marks ADSTATE (index 6) as changed even when the new value equals the old one, since no
     * comparison is made. The old value is captured before the field is overwritten so d.a
     * receives both.
     */
    public final void setAdState(String s)
    {
        String s1 = adState;
        dirtyFlags[6] = true;
        adState = s;
        b(true);
        d.a("adstate", s1, s);
    }

    /**
     * Sets all thirteen flags, so the next UPDATE built from them covers every data column.
     */
    private void markAllChanged()
    {
        for(int i = 0; i < dirtyFlags.length; i++)
            dirtyFlags[i] = true;

    }

    /**
     * Index 5, CITY; same steps as setAdState.
     */
    public final void setCity(String s)
    {
        String s1 = city;
        dirtyFlags[5] = true;
        city = s;
        b(true);
        d.a("city", s1, s);
    }

    public final void setCompany(String s)
    {
        String s1 = company;
        dirtyFlags[2] = true;
        company = s;
        b(true);
        d.a("company", s1, s);
    }

    public final void setCountry(String s)
    {
        String s1 = country;
        dirtyFlags[7] = true;
        country = s;
        b(true);
        d.a("country", s1, s);
    }

    /**
     * Rejects null, installs the new key, passes it to the helper and calls b(true), then marks
     * every entry of the key's modified array true before reporting three changes, dataId, name
     * and firstname, each with its old and new value.
     */
    private void setPersonId(PostgresPersonKey person3)
        throws DAException
    {
        if(person3 == null)
            throw new DAException("CANT_SET_DATAID_NULL");
        PostgresPersonKey previousId = personId;
        personId = person3;
        dataIdHelper.a(personId);
        b(true);
        // Runs on the new key object itself, so the key the caller passed in is changed in place.
        for(int i = 0; i < personId.modified.length; i++)
            personId.modified[i] = true;

        a("dataId", previousId, person3);
        a("name", previousId.getName(), person3.getName());
        a("firstname", previousId.getFirstName(), person3.getFirstName());
    }

    /**
     * Static, so it changes the manager of every Person4 whose getConnectionManager runs
     * afterwards; passing null restores the fallback to M() and m.c().
     */
    public static void setDefaultConnectionManager(com.ibm.ivj.eab.dab.m databaseconnectionmanager)
    {
        defaultConnectionManager = databaseconnectionmanager;
    }

    public final void setEmail(String s)
    {
        String s1 = email;
        dirtyFlags[8] = true;
        email = s;
        b(true);
        d.a("e_mail", s1, s);
    }

    public final void setExtension(String s)
    {
        String s1 = extension;
        dirtyFlags[12] = true;
        extension = s;
        b(true);
        d.a("extension", s1, s);
    }

    public final void setFax(String s)
    {
        String s1 = fax;
        dirtyFlags[11] = true;
        fax = s;
        b(true);
        d.a("fax", s1, s);
    }

    /**
     * Writes into the key object without touching dirtyFlags; like setKeyName, it fills the key
     * that add, retrieve and delete read.
     */
    public final void setKeyFirstname(String s)
    {
        personId.setFirstName(s);
    }

    public final void setFonction(String s)
    {
        String s1 = fonction;
        dirtyFlags[1] = true;
        fonction = s;
        b(true);
        d.a("fonction", s1, s);
    }

    /**
     * With false, resets the key through personId.b(false) and clears every dirty flag before
     * forwarding; with true it only forwards. Setters call it with true, and each successful
     * database operation calls it with false.
     */
    public final void b(boolean flag)
    {
        if(!flag)
        {
            personId.b(false);
            for(int i = 0; i < dirtyFlags.length; i++)
                dirtyFlags[i] = false;

        }
        super.b(flag);
    }

    public final void setKeyName(String s)
    {
        personId.setName(s);
    }

    /**
     * Normalises the prefix put in front of TPERSON: null becomes "", "APP" becomes "APP.", and
     * "APP." or "" stay as they are. It is static, so every later statement from every instance
     * uses it.
     */
    public static void setTablePrefix(String s)
    {
        if(s == null)
        {
            tablePrefix = "";
            return;
        }
        if(!s.equals("") && !s.endsWith("."))
        {
            tablePrefix = s + ".";
            return;
        } else
        {
            tablePrefix = s;
            return;
        }
    }

    public final void setStreetAddress(String s)
    {
        String s1 = streetAddress;
        dirtyFlags[3] = true;
        streetAddress = s;
        b(true);
        d.a("streetaddress", s1, s);
    }

    public final void setTel1(String s)
    {
        String s1 = tel1;
        dirtyFlags[9] = true;
        tel1 = s;
        b(true);
        d.a("tel1", s1, s);
    }

    public final void setTel2(String s)
    {
        String s1 = tel2;
        dirtyFlags[10] = true;
        tel2 = s;
        b(true);
        d.a("tel2", s1, s);
    }

    /**
     * TYPE is limited to one character only when a statement binds it; this setter accepts any
     * length, so an over-long value fails later, at add or update time.
     */
    public final void setType(String s)
    {
        String s1 = type;
        dirtyFlags[0] = true;
        type = s;
        b(true);
        d.a("type", s1, s);
    }

    public final void setZipCode(String s)
    {
        String s1 = zipCode;
        dirtyFlags[4] = true;
        zipCode = s;
        b(true);
        d.a("zipcode", s1, s);
    }

    /**
     * Joins the key and all thirteen columns with "." in INSERT column order; StringBuffer.append
     * writes "null" for null fields, so type "P", name "N", first name "F" and nothing else gives
     * "P.N.F.null.null..." with fifteen parts.
     */
    public final String toString()
    {
        String s = ".";
        StringBuffer stringbuffer = new StringBuffer();
        return stringbuffer.append(type).append(s).append(personId.getName()).append(s).append(personId.getFirstName()).append(s).append(fonction).append(s).append(company).append(s).append(streetAddress).append(s).append(zipCode).append(s).append(city).append(s).append(adState).append(s).append(country).append(s).append(email).append(s).append(tel1).append(s).append(tel2).append(s).append(fax).append(s).append(extension).toString();
    }

    /**
     * Writes only flagged columns, and refuses with NO_CHANGES_MADE when p() is false. With only
     * TEL1 flagged, placeholder 1 is TEL1, 2 is NAME and 3 is FIRSTNAME.
     */
    public final void update()
    {
        try
        {
            if(!L() && N())
            {
                // This deferral passes null, not an empty array, as the argument list.
                b("update()", null);
                return;
            }
            try
            {
                if(getConnectionManager() == null)
                    throw new DAException("NO_CONNECT_EXIST");
                if(!p())
                    throw new DAException("NO_CHANGES_MADE");
                if(personId.e())
                    markAllChanged();
                // The SQL comes from tableDescriptor.a; its placeholders are filled as the flagged
                // columns in index order followed by NAME and FIRSTNAME, and nothing is bound for
                // unflagged columns.
                c = getConnectionManager().d().prepareStatement(tableDescriptor.a(tablePrefix, dirtyFlags));
                int i = 1;
                // i counts placeholders as in update(dataId), starting at 1 because no new key
                // precedes the data columns.
                if(dirtyFlags[0])
                    if(type == null)
                        c.setNull(i++, 1);
                    else
                    if(type.length() > 1)
                        throw new DAException("INVALID_LENGTH", "type");
                    else
                        c.setObject(i++, type, 1);
                if(dirtyFlags[1])
                    if(fonction == null)
                        c.setNull(i++, 12);
                    else
                    if(fonction.length() > 60)
                        throw new DAException("INVALID_LENGTH", "fonction");
                    else
                        c.setObject(i++, fonction, 12);
                if(dirtyFlags[2])
                    if(company == null)
                        c.setNull(i++, 12);
                    else
                    if(company.length() > 60)
                        throw new DAException("INVALID_LENGTH", "company");
                    else
                        c.setObject(i++, company, 12);
                if(dirtyFlags[3])
                    if(streetAddress == null)
                        c.setNull(i++, 12);
                    else
                    if(streetAddress.length() > 70)
                        throw new DAException("INVALID_LENGTH", "streetaddress");
                    else
                        c.setObject(i++, streetAddress, 12);
                if(dirtyFlags[4])
                    if(zipCode == null)
                        c.setNull(i++, 12);
                    else
                    if(zipCode.length() > 10)
                        throw new DAException("INVALID_LENGTH", "zipcode");
                    else
                        c.setObject(i++, zipCode, 12);
                if(dirtyFlags[5])
                    if(city == null)
                        c.setNull(i++, 12);
                    else
                    if(city.length() > 30)
                        throw new DAException("INVALID_LENGTH", "city");
                    else
                        c.setObject(i++, city, 12);
                if(dirtyFlags[6])
                    if(adState == null)
                        c.setNull(i++, 12);
                    else
                    if(adState.length() > 30)
                        throw new DAException("INVALID_LENGTH", "adstate");
                    else
                        c.setObject(i++, adState, 12);
                if(dirtyFlags[7])
                    if(country == null)
                        c.setNull(i++, 12);
                    else
                    if(country.length() > 30)
                        throw new DAException("INVALID_LENGTH", "country");
                    else
                        c.setObject(i++, country, 12);
                if(dirtyFlags[8])
                    if(email == null)
                        c.setNull(i++, 12);
                    else
                    if(email.length() > 70)
                        throw new DAException("INVALID_LENGTH", "e_mail");
                    else
                        c.setObject(i++, email, 12);
                if(dirtyFlags[9])
                    if(tel1 == null)
                        c.setNull(i++, 12);
                    else
                    if(tel1.length() > 20)
                        throw new DAException("INVALID_LENGTH", "tel1");
                    else
                        c.setObject(i++, tel1, 12);
                if(dirtyFlags[10])
                    if(tel2 == null)
                        c.setNull(i++, 12);
                    else
                    if(tel2.length() > 20)
                        throw new DAException("INVALID_LENGTH", "tel2");
                    else
                        c.setObject(i++, tel2, 12);
                if(dirtyFlags[11])
                    if(fax == null)
                        c.setNull(i++, 12);
                    else
                    if(fax.length() > 20)
                        throw new DAException("INVALID_LENGTH", "fax");
                    else
                        c.setObject(i++, fax, 12);
                if(dirtyFlags[12])
                    if(extension == null)
                        c.setNull(i++, 12);
                    else
                    if(extension.length() > 6)
                        throw new DAException("INVALID_LENGTH", "extension");
                    else
                        c.setObject(i++, extension, 12);
                if(personId.getName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "name");
                if(personId.getName().length() > 40)
                    throw new DAException("INVALID_LENGTH", "name");
                c.setObject(i++, personId.getName(), 12);
                if(personId.getFirstName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                if(personId.getFirstName().length() > 30)
                    throw new DAException("INVALID_LENGTH", "firstname");
                c.setObject(i, personId.getFirstName(), 12);
                int j;
                if((j = c.executeUpdate()) == 0)
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                if(j > 1)
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
            }
            catch(SQLException sqlexception1)
            {
                throw new DAException("ERROR_IN_METHOD", "update() ", sqlexception1);
            }
            finally
            {
                // Closes directly instead of through closeQuietly, so a close failure becomes a
                // DAException leaving update().
                try
                {
                    if(c != null)
                        c.close();
                }
                catch(SQLException sqlexception2)
                {
                    throw new DAException("ERROR_IN_METHOD", "update() ", sqlexception2);
                }
                c = null;
                super.a(false);
            }
            // Reached only after success, so a failed update keeps its flags and the same columns
            // are written on the next try.
            b(false);
            e.b("update()", null);
        }
        catch(Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    // Lets checked exceptions such as DAException leave methods that do not declare them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
        throws T
    {
        throw (T)thrown;
    }

    /**
     * The thirteen data columns; any of them may be null, which binds SQL NULL in every statement.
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
    /**
     * Never null after construction, and setPersonId rejects null as well.
     */
    private PostgresPersonKey personId;
    /**
     * Transient, so it is left out when the object is serialized.
     */
    private transient com.ibm.ivj.eab.dab.h dataIdHelper;
    /**
     * Package-private and not final, so other classes in the package can read or replace the
     * array; its length must stay 13 to match the indexes used here.
     */
    boolean dirtyFlags[];
    /**
     * Shared by all instances and set through setTablePrefix; it starts empty, so table names are
     * unqualified until a prefix is given.
     */
    private static String tablePrefix = "";
    /**
     * Holds the table name, the key columns, the thirteen data columns in dirtyFlags order, and
     * the key columns again; update() and update(dataId) take their SQL from this object.
     */
    static com.ibm.ivj.eab.dab.q tableDescriptor = new com.ibm.ivj.eab.dab.q("TPERSON", new String[] {
        "NAME", "FIRSTNAME"
    }, new String[] {
        "TYPE", "FONCTION", "COMPANY", "STREETADDRESS", "ZIPCODE", "CITY", "ADSTATE", "COUNTRY", "E_MAIL", "TEL1", 
        "TEL2", "FAX", "EXTENSION"
    }, new String[] {
        "NAME", "FIRSTNAME"
    }, null);
    /**
     * Static and null until setDefaultConnectionManager is called; while null,
     * getConnectionManager falls back to M() and then m.c().
     */
    private static com.ibm.ivj.eab.dab.m defaultConnectionManager;

}
