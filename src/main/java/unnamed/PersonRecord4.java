package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;

public final class PersonRecord4 extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {

    /**
     * Class-wide connection that g() returns ahead of anything else, so setDefaultConnection
     * switches every PersonRecord4 instance at once, including those built with their own
     * connection. While it is null, g() falls back to M() and then to m.c().
     */
    private static com.ibm.ivj.eab.dab.m sharedConnection = null;
    /**
     * Text placed directly before the quoted "TPERSON" in every statement this class builds or
     * hands to tableMeta. setSchemaPrefix keeps it empty or ending in a dot, so a prefix of "APP"
     * makes the table read APP."TPERSON".
     */
    private static String schemaPrefix = "";
    /**
     * Holds the NAME and FIRSTNAME key values used in every WHERE clause and in INSERT. The
     * constructors never leave it null, and replaceData is the only other place that assigns it.
     */
    private PersonName3 dataId;
    /**
     * Built around dataId and this bean in the constructor and given the new key by replaceData.
     * Being transient, default serialization skips it.
     */
    private transient com.ibm.ivj.eab.dab.h dataHelper;
    /**
     * One field per TPERSON data column; null stands for SQL NULL and is bound with setNull.
     * Length limits checked before every write: type 1, fonction and company 60, streetAddress and
     * eMail 70, zipCode 10, city, adState and country 30, tel1, tel2 and fax 20, extension 6.
     */
    private String           type                               = null;
    private String           fonction                           = null;
    private String           company                            = null;
    private String           streetAddress                      = null;
    private String           zipCode                            = null;
    private String           city                               = null;
    private String           adState                            = null;
    private String           country                            = null;
    private String           eMail                              = null;
    private String           tel1                               = null;
    private String           tel2                               = null;
    private String           fax                                = null;
    private String           extension                          = null;
    /**
     * One flag per data column, indexed as in tableMeta: 0 type, 1 fonction, 2 company, 3
     * streetAddress, 4 zipCode, 5 city, 6 adState, 7 country, 8 eMail, 9 tel1, 10 tel2, 11 fax, 12
     * extension. Setters set one entry, markAllChanged sets all 13 and b(false) clears them;
     * because update() binds only flagged columns, length and order must stay aligned with
     * tableMeta's column list.
     */
    boolean[]                dirtyFlags                         = {false, 
        false, false, false, false, false, false, false, false, 
        false, false, false, false};
    /**
     * Table description passed to tableMeta.a and tableMeta.b, whose results update() and
     * update(dataId) prepare: table TPERSON, key columns NAME and FIRSTNAME, then the 13 data
     * columns in dirtyFlags order. A new column has to be added here, to dirtyFlags, to the fields
     * and to each hand-written statement together.
     */
    static com.ibm.ivj.eab.dab.q tableMeta            = new com.ibm.ivj.eab.dab.q(
        "TPERSON", new String[] {"NAME", "FIRSTNAME"}, new String[] {
            "TYPE", "FONCTION", "COMPANY", "STREETADDRESS", "ZIPCODE", 
            "CITY", "ADSTATE", "COUNTRY", "E_MAIL", "TEL1", "TEL2", 
            "FAX", "EXTENSION"}, new String[] {"NAME", "FIRSTNAME"}, 
        null);

    /**
     * Starts with a fresh PersonName3 key and passes a null connection to the superclass
     * constructor.
     */
    public PersonRecord4() {
        this((PersonName3) null, (com.ibm.ivj.eab.dab.m) null);
    }

    /**
     * Starts with a fresh PersonName3 key and gives conn to the superclass constructor.
     */
    public PersonRecord4(com.ibm.ivj.eab.dab.m conn) {
        this((PersonName3) null, conn);
    }

    /**
     * Shared by both public constructors and clone(). A null dataId is replaced by a new
     * PersonName3 before dataHelper is created, so dataHelper is never built around a null key.
     */
    private PersonRecord4(PersonName3 dataId, com.ibm.ivj.eab.dab.m conn) {
        super(conn);
        if (dataId == null) {
            this.dataId = new PersonName3();
        } else {
            this.dataId = dataId;
        }
        this.dataHelper = new com.ibm.ivj.eab.dab.h(this.dataId, this);
    }

    /**
     * Runs the bean method named by methodName.
     */
    public final void a(String methodName, Object[] arguments) throws DAException {
        // Names are matched exactly, parentheses included. retrieve(), add(), delete() and
        // update() go to the public methods, while updateAll() and update(dataId) run inline
        // below; a name matching none of the six branches returns without doing anything.
        if (methodName.equals("retrieve()")) {
            this.retrieve();

        } else if (methodName.equals("add()")) {
            this.insert();

        } else if (methodName.equals("delete()")) {
            this.delete();

        } else if (methodName.equals("updateAll()")) {
            // Writes all 13 columns whatever dirtyFlags holds, so unchanged values are sent as
            // well and no NO_CHANGES_MADE check applies.
            PersonRecord4 local = this;

            // When L() is false and N() is true, the name and an empty argument array go to b and
            // nothing is sent to the database; every operation in this class opens with this same
            // test.
            if (!local.L() && N()) {
                b("updateAll()", new Object[]{});
                return;
            }

            try {


                // Tested before preparing so a missing connection is reported as NO_CONNECT_EXIST
                // instead of failing on g().d().
                if (local.g() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }

                // Parameters 1 to 13 are the data columns in tableMeta order and 14 and 15 are
                // NAME and FIRSTNAME in the WHERE clause; the setNull and setObject calls below
                // must keep this numbering.
                local.c = local.g().d().prepareStatement(
                        "UPDATE " + PersonRecord4.schemaPrefix + "\"TPERSON\" SET " + "                   \"TYPE\" = ?, " + "                   \"FONCTION\" = ?, " + "                   \"COMPANY\" = ?, " + "                   \"STREETADDRESS\" = ?, " + "                   \"ZIPCODE\" = ?, " + "                   \"CITY\" = ?, " + "                   \"ADSTATE\" = ?, " + "                   \"COUNTRY\" = ?, " + "                   \"E_MAIL\" = ?, " + "                   \"TEL1\" = ?, " + "                   \"TEL2\" = ?, " + "                   \"FAX\" = ?, " + "                   \"EXTENSION\" = ?" + "         WHERE " + "             \"NAME\" = ? AND " + "             \"FIRSTNAME\" = ? ");


                // Every column follows one pattern: null is bound as SQL NULL of the column's JDBC
                // type, otherwise String.length() is compared with the column limit and a longer
                // value throws INVALID_LENGTH naming the column before anything runs. type is the
                // only CHAR column; "AB" has length 2 and is rejected.
                if (local.type == null) {
                    local.c.setNull(1, java.sql.Types.CHAR);
                } else {
                    if (local.type.length() > 1) {
                        throw new DAException("INVALID_LENGTH", "type");
                    }

                    local.c.setObject(1, local.type, java.sql.Types.CHAR);
                }

                if (local.fonction == null) {
                    local.c.setNull(2, java.sql.Types.VARCHAR);
                } else {
                    if (local.fonction.length() > 60) {
                        throw new DAException("INVALID_LENGTH", "fonction");
                    }

                    local.c.setObject(2, local.fonction, java.sql.Types.VARCHAR);
                }

                if (local.company == null) {
                    local.c.setNull(3, java.sql.Types.VARCHAR);
                } else {
                    if (local.company.length() > 60) {
                        throw new DAException("INVALID_LENGTH", "company");
                    }

                    local.c.setObject(3, local.company, java.sql.Types.VARCHAR);
                }

                if (local.streetAddress == null) {
                    local.c.setNull(4, java.sql.Types.VARCHAR);
                } else {
                    if (local.streetAddress.length() > 70) {
                        throw new DAException("INVALID_LENGTH", "streetaddress");
                    }

                    local.c.setObject(4, local.streetAddress, java.sql.Types.VARCHAR);
                }

                if (local.zipCode == null) {
                    local.c.setNull(5, java.sql.Types.VARCHAR);
                } else {
                    if (local.zipCode.length() > 10) {
                        throw new DAException("INVALID_LENGTH", "zipcode");
                    }

                    local.c.setObject(5, local.zipCode, java.sql.Types.VARCHAR);
                }

                if (local.city == null) {
                    local.c.setNull(6, java.sql.Types.VARCHAR);
                } else {
                    if (local.city.length() > 30) {
                        throw new DAException("INVALID_LENGTH", "city");
                    }

                    local.c.setObject(6, local.city, java.sql.Types.VARCHAR);
                }

                if (local.adState == null) {
                    local.c.setNull(7, java.sql.Types.VARCHAR);
                } else {
                    if (local.adState.length() > 30) {
                        throw new DAException("INVALID_LENGTH", "adstate");
                    }

                    local.c.setObject(7, local.adState, java.sql.Types.VARCHAR);
                }

                if (local.country == null) {
                    local.c.setNull(8, java.sql.Types.VARCHAR);
                } else {
                    if (local.country.length() > 30) {
                        throw new DAException("INVALID_LENGTH", "country");
                    }

                    local.c.setObject(8, local.country, java.sql.Types.VARCHAR);
                }

                if (local.eMail == null) {
                    local.c.setNull(9, java.sql.Types.VARCHAR);
                } else {
                    if (local.eMail.length() > 70) {
                        throw new DAException("INVALID_LENGTH", "e_mail");
                    }

                    local.c.setObject(9, local.eMail, java.sql.Types.VARCHAR);
                }

                if (local.tel1 == null) {
                    local.c.setNull(10, java.sql.Types.VARCHAR);
                } else {
                    if (local.tel1.length() > 20) {
                        throw new DAException("INVALID_LENGTH", "tel1");
                    }

                    local.c.setObject(10, local.tel1, java.sql.Types.VARCHAR);
                }

                if (local.tel2 == null) {
                    local.c.setNull(11, java.sql.Types.VARCHAR);
                } else {
                    if (local.tel2.length() > 20) {
                        throw new DAException("INVALID_LENGTH", "tel2");
                    }

                    local.c.setObject(11, local.tel2, java.sql.Types.VARCHAR);
                }

                if (local.fax == null) {
                    local.c.setNull(12, java.sql.Types.VARCHAR);
                } else {
                    if (local.fax.length() > 20) {
                        throw new DAException("INVALID_LENGTH", "fax");
                    }

                    local.c.setObject(12, local.fax, java.sql.Types.VARCHAR);
                }

                if (local.extension == null) {
                    local.c.setNull(13, java.sql.Types.VARCHAR);
                } else {
                    if (local.extension.length() > 6) {
                        throw new DAException("INVALID_LENGTH", "extension");
                    }

                    local.c.setObject(13, local.extension, java.sql.Types.VARCHAR);
                }

                // Key columns are not nullable, so a null NAME or FIRSTNAME throws
                // COLUMN_NOT_NULLABLE instead of binding NULL; NAME allows 40 characters and
                // FIRSTNAME 30.
                if (local.dataId.getName() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "name");
                } else {
                    if (local.dataId.getName().length() > 40) {
                        throw new DAException("INVALID_LENGTH", "name");
                    }

                    local.c.setObject(14, local.dataId.getName(), java.sql.Types.VARCHAR);
                }

                if (local.dataId.getFirstName() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                } else {
                    if (local.dataId.getFirstName().length() > 30) {
                        throw new DAException("INVALID_LENGTH", "firstname");
                    }

                    local.c.setObject(15, local.dataId.getFirstName(), java.sql.Types.VARCHAR);
                }

                int count = 0;
                // executeUpdate returns the affected row count: 0 means no row has this key and
                // gives METHOD_AFFCTD_NOROWS, 2 or more gives METHOD_AFFCTD_MULTROWS, and only
                // exactly 1 reaches the success path.
                if ((count = local.c.executeUpdate()) == 0) {
                    // The statement is closed before each throw as well as on success; the finally
                    // block still hands c to closeQuietly afterwards.
                    local.c.close();
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }

                if (count > 1) {
                    local.c.close();
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }

                local.c.close();
            } catch (java.sql.SQLException e) {
                // SQL errors are wrapped with the operation name and the cause. DAExceptions from
                // the checks above are not caught here and pass through the finally block
                // unchanged.
                throw new DAException("ERROR_IN_METHOD", "updateAll() ", e);
            } finally {
                // Runs on every exit, including checks that throw after the statement was
                // prepared: c goes to DatabaseAccess2.closeQuietly, is cleared so the next
                // operation starts without it, and a(false) is called.
                DatabaseAccess2.closeQuietly(local.c, null);
                local.c = null;
                local.a(false);
            }

            // Reached only after exactly one row changed; b(false) clears dirtyFlags and calls
            // dataId.b(false). A failed attempt skips this, so the flags stay set for a retry.
            local.b(false);
            local.e.b("updateAll()", null);
        } else if (methodName.equals("update(dataId)")) {
            // The new key arrives as the only argument. Its values are bound first, the current
            // dataId is bound last to pick the row, and the bean takes the new key only after the
            // statement affected one row.
            PersonName3 localdataId = (PersonName3) arguments[0];
            PersonRecord4 local = this;

            if (!local.L() && N()) {
                b("update(dataId)", new Object[]{localdataId});
                return;
            }

            try {
                int pos = 1;


                if (local.g() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }

                // Checked before any binding so a null argument throws CANT_SET_DATAID_NULL
                // instead of failing on getName().
                if (localdataId == null) {
                    throw new DAException("CANT_SET_DATAID_NULL");
                }

                // When dataId.e() is true every data column is flagged and therefore bound below.
                if (local.dataId.e()) {
                    local.markAllChanged();
                }

                // The text from tableMeta.b depends on dirtyFlags, and its placeholders must
                // follow the bind order below: new NAME, new FIRSTNAME, flagged columns by
                // ascending index, current NAME, current FIRSTNAME. Example: with only city
                // flagged, 1 is new NAME, 2 new FIRSTNAME, 3 city, 4 current NAME, 5 current
                // FIRSTNAME.
                local.c = local.g().d().prepareStatement(
                        tableMeta.b(PersonRecord4.schemaPrefix, local.dirtyFlags));


                if (localdataId.getName() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "name");
                } else {
                    if (localdataId.getName().length() > 40) {
                        throw new DAException("INVALID_LENGTH", "name");
                    }

                    local.c.setObject(pos++, localdataId.getName(), java.sql.Types.VARCHAR);
                }

                if (localdataId.getFirstName() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                } else {
                    if (localdataId.getFirstName().length() > 30) {
                        throw new DAException("INVALID_LENGTH", "firstname");
                    }

                    local.c.setObject(pos++, localdataId.getFirstName(), java.sql.Types.VARCHAR);
                }

                // A column is bound only when its flag is set and pos advances only then, so
                // unflagged columns leave no gap in the numbering.
                if (local.dirtyFlags[0]) {
                    if (local.type == null) {
                        local.c.setNull(pos++, java.sql.Types.CHAR);
                    } else {
                        if (local.type.length() > 1) {
                            throw new DAException("INVALID_LENGTH", "type");
                        }

                        local.c.setObject(pos++, local.type, java.sql.Types.CHAR);
                    }
                }

                if (local.dirtyFlags[1]) {
                    if (local.fonction == null) {
                        local.c.setNull(pos++, java.sql.Types.VARCHAR);
                    } else {
                        if (local.fonction.length() > 60) {
                            throw new DAException("INVALID_LENGTH", "fonction");
                        }

                        local.c.setObject(pos++, local.fonction, java.sql.Types.VARCHAR);
                    }
                }

                if (local.dirtyFlags[2]) {
                    if (local.company == null) {
                        local.c.setNull(pos++, java.sql.Types.VARCHAR);
                    } else {
                        if (local.company.length() > 60) {
                            throw new DAException("INVALID_LENGTH", "company");
                        }

                        local.c.setObject(pos++, local.company, java.sql.Types.VARCHAR);
                    }
                }

                if (local.dirtyFlags[3]) {
                    if (local.streetAddress == null) {
                        local.c.setNull(pos++, java.sql.Types.VARCHAR);
                    } else {
                        if (local.streetAddress.length() > 70) {
                            throw new DAException("INVALID_LENGTH", "streetaddress");
                        }

                        local.c.setObject(pos++, local.streetAddress, java.sql.Types.VARCHAR);
                    }
                }

                if (local.dirtyFlags[4]) {
                    if (local.zipCode == null) {
                        local.c.setNull(pos++, java.sql.Types.VARCHAR);
                    } else {
                        if (local.zipCode.length() > 10) {
                            throw new DAException("INVALID_LENGTH", "zipcode");
                        }

                        local.c.setObject(pos++, local.zipCode, java.sql.Types.VARCHAR);
                    }
                }

                if (local.dirtyFlags[5]) {
                    if (local.city == null) {
                        local.c.setNull(pos++, java.sql.Types.VARCHAR);
                    } else {
                        if (local.city.length() > 30) {
                            throw new DAException("INVALID_LENGTH", "city");
                        }

                        local.c.setObject(pos++, local.city, java.sql.Types.VARCHAR);
                    }
                }

                if (local.dirtyFlags[6]) {
                    if (local.adState == null) {
                        local.c.setNull(pos++, java.sql.Types.VARCHAR);
                    } else {
                        if (local.adState.length() > 30) {
                            throw new DAException("INVALID_LENGTH", "adstate");
                        }

                        local.c.setObject(pos++, local.adState, java.sql.Types.VARCHAR);
                    }
                }

                if (local.dirtyFlags[7]) {
                    if (local.country == null) {
                        local.c.setNull(pos++, java.sql.Types.VARCHAR);
                    } else {
                        if (local.country.length() > 30) {
                            throw new DAException("INVALID_LENGTH", "country");
                        }

                        local.c.setObject(pos++, local.country, java.sql.Types.VARCHAR);
                    }
                }

                if (local.dirtyFlags[8]) {
                    if (local.eMail == null) {
                        local.c.setNull(pos++, java.sql.Types.VARCHAR);
                    } else {
                        if (local.eMail.length() > 70) {
                            throw new DAException("INVALID_LENGTH", "e_mail");
                        }

                        local.c.setObject(pos++, local.eMail, java.sql.Types.VARCHAR);
                    }
                }

                if (local.dirtyFlags[9]) {
                    if (local.tel1 == null) {
                        local.c.setNull(pos++, java.sql.Types.VARCHAR);
                    } else {
                        if (local.tel1.length() > 20) {
                            throw new DAException("INVALID_LENGTH", "tel1");
                        }

                        local.c.setObject(pos++, local.tel1, java.sql.Types.VARCHAR);
                    }
                }

                if (local.dirtyFlags[10]) {
                    if (local.tel2 == null) {
                        local.c.setNull(pos++, java.sql.Types.VARCHAR);
                    } else {
                        if (local.tel2.length() > 20) {
                            throw new DAException("INVALID_LENGTH", "tel2");
                        }

                        local.c.setObject(pos++, local.tel2, java.sql.Types.VARCHAR);
                    }
                }

                if (local.dirtyFlags[11]) {
                    if (local.fax == null) {
                        local.c.setNull(pos++, java.sql.Types.VARCHAR);
                    } else {
                        if (local.fax.length() > 20) {
                            throw new DAException("INVALID_LENGTH", "fax");
                        }

                        local.c.setObject(pos++, local.fax, java.sql.Types.VARCHAR);
                    }
                }

                if (local.dirtyFlags[12]) {
                    if (local.extension == null) {
                        local.c.setNull(pos++, java.sql.Types.VARCHAR);
                    } else {
                        if (local.extension.length() > 6) {
                            throw new DAException("INVALID_LENGTH", "extension");
                        }

                        local.c.setObject(pos++, local.extension, java.sql.Types.VARCHAR);
                    }
                }

                // The current key is checked and bound after the column values; it identifies the
                // row to change.
                if (local.dataId.getName() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "name");
                } else {
                    if (local.dataId.getName().length() > 40) {
                        throw new DAException("INVALID_LENGTH", "name");
                    }

                    local.c.setObject(pos++, local.dataId.getName(), java.sql.Types.VARCHAR);
                }

                if (local.dataId.getFirstName() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                } else {
                    if (local.dataId.getFirstName().length() > 30) {
                        throw new DAException("INVALID_LENGTH", "firstname");
                    }

                    // The last parameter uses pos without incrementing because nothing is bound
                    // after it.
                    local.c.setObject(pos, local.dataId.getFirstName(), java.sql.Types.VARCHAR);
                }

                int count = 0;
                // Unlike updateAll, nothing is closed before these throws; the finally block
                // closes c on every path.
                if ((count = local.c.executeUpdate()) == 0) {
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }

                if (count > 1) {
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }

                // dataId is swapped only after exactly one row matched, so a failure keeps the old
                // key. replaceData calls b(true) and sets every entry of the new key's changed
                // array, and b(false) after the finally block then clears dirtyFlags and calls
                // b(false) on the new dataId.
                local.replaceData(localdataId);
            } catch (java.sql.SQLException e) {
                throw new DAException("ERROR_IN_METHOD", "update(dataId) ", e);
            } finally {
                // A close failure throws from finally, and in Java that discards any exception
                // already leaving the try block.
                try {
                    // the statement is not prepared yet when a check fails early
                    if (local.c != null) {
                        local.c.close();
                    }
                } catch (java.sql.SQLException e) {
                    throw new DAException("ERROR_IN_METHOD", "update(dataId) ", e);
                }


                // Cleared only after the close attempt; c is not reset if close throws.
                local.c = null;
                local.a(false);
            }

            local.b(false);
            local.e.b("update(dataId)", null);
        } else if (methodName.equals("update()")) {
            this.update();
        }
    }

    /**
     * Assigns the adState value without marking it as changed.
     */
    final void assignAdState(String val) {
        // When f is true the old value is captured and passed with the new one and the name
        // "adstate" to d.a; otherwise the field is simply replaced. Neither path sets dirtyFlags
        // or calls b(true), which lets retrieve() load a row without it counting as a change.
        if (f) {
            String oldVal = adState;
            adState = val;
            d.a("adstate", oldVal, val);
        } else {
            adState = val;
        }
    }

    /**
     * Passes the flag on to the superclass.
     */
    protected final void a(boolean val) {
        // The database methods call super.a(false) directly and the inline branches of a(String,
        // Object[]) call this with false in their finally blocks.
        super.a(val);
    }

    /**
     * Assigns the city value without marking it as changed.
     */
    final void assignCity(String val) {
        // Passes "city" to d.a, the same name setCity uses, so both paths report under one name.
        if (f) {
            String oldVal = city;
            city = val;
            d.a("city", oldVal, val);
        } else {
            city = val;
        }
    }

    /**
     * Assigns the company value without marking it as changed.
     */
    final void assignCompany(String val) {
        // Same pattern as assignAdState with the name "company"; dirtyFlags[2] stays untouched.
        if (f) {
            String oldVal = company;
            company = val;
            d.a("company", oldVal, val);
        } else {
            company = val;
        }
    }

    /**
     * Assigns the country value without marking it as changed.
     */
    final void assignCountry(String val) {
        // Same pattern with the name "country"; dirtyFlags[7] stays untouched.
        if (f) {
            String oldVal = country;
            country = val;
            d.a("country", oldVal, val);
        } else {
            country = val;
        }
    }

    /**
     * Assigns the eMail value without marking it as changed.
     */
    final void assignEmail(String val) {
        // Reports under "e_mail", the column spelling, not the field name eMail.
        if (f) {
            String oldVal = eMail;
            eMail = val;
            d.a("e_mail", oldVal, val);
        } else {
            eMail = val;
        }
    }

    /**
     * Assigns the extension value without marking it as changed.
     */
    final void assignExtension(String val) {
        // Same pattern with the name "extension"; dirtyFlags[12] stays untouched.
        if (f) {
            String oldVal = extension;
            extension = val;
            d.a("extension", oldVal, val);
        } else {
            extension = val;
        }
    }

    /**
     * Assigns the fax value without marking it as changed.
     */
    final void assignFax(String val) {
        // Same pattern with the name "fax"; dirtyFlags[11] stays untouched.
        if (f) {
            String oldVal = fax;
            fax = val;
            d.a("fax", oldVal, val);
        } else {
            fax = val;
        }
    }

    /**
     * Assigns this bean's dataId.firstName property.
     *
     * @param val the property's new value.
     */
    final void setFirstName(String val) {
        // Calls dataId.assignFirstName, whereas the public setFirstNameKey calls
        // dataId.setFirstName; neither calls b(true) here.
        dataId.assignFirstName(val);
    }

    /**
     * Assigns the fonction value without marking it as changed.
     */
    final void assignFonction(String val) {
        // Same pattern with the name "fonction"; dirtyFlags[1] stays untouched.
        if (f) {
            String oldVal = fonction;
            fonction = val;
            d.a("fonction", oldVal, val);
        } else {
            fonction = val;
        }
    }

    /**
     * Assigns this bean's dataId.name property.
     *
     * @param val the new value.
     */
    final void setName(String val) {
        // Calls dataId.assignName, whereas the public setNameKey calls dataId.setName.
        dataId.assignName(val);
    }

    /**
     * Assigns the streetAddress value without marking it as changed.
     */
    final void assignStreetAddress(String val) {
        // Reports under "streetaddress", all lowercase, matching setStreetAddress.
        if (f) {
            String oldVal = streetAddress;
            streetAddress = val;
            d.a("streetaddress", oldVal, val);
        } else {
            streetAddress = val;
        }
    }

    /**
     * Assigns the tel1 value without marking it as changed.
     */
    final void assignTel1(String val) {
        // Same pattern with the name "tel1"; dirtyFlags[9] stays untouched.
        if (f) {
            String oldVal = tel1;
            tel1 = val;
            d.a("tel1", oldVal, val);
        } else {
            tel1 = val;
        }
    }

    /**
     * Assigns the tel2 value without marking it as changed.
     */
    final void assignTel2(String val) {
        // Same pattern with the name "tel2"; dirtyFlags[10] stays untouched.
        if (f) {
            String oldVal = tel2;
            tel2 = val;
            d.a("tel2", oldVal, val);
        } else {
            tel2 = val;
        }
    }

    /**
     * Assigns the type value without marking it as changed.
     */
    final void assignType(String val) {
        // Same pattern with the name "type"; dirtyFlags[0] stays untouched.
        if (f) {
            String oldVal = type;
            type = val;
            d.a("type", oldVal, val);
        } else {
            type = val;
        }
    }

    /**
     * Assigns the zipCode value without marking it as changed.
     */
    final void assignZipCode(String val) {
        // Reports under "zipcode", all lowercase, matching setZipCode.
        if (f) {
            String oldVal = zipCode;
            zipCode = val;
            d.a("zipcode", oldVal, val);
        } else {
            zipCode = val;
        }
    }

    /**
     * insert records.
     */
    public final void insert() {
        // The outer catch of Throwable lets the DAExceptions thrown below leave this method, which
        // declares no checked exceptions, by way of sneakyThrow.
        try {
            if (!L() && N()) {
                // Uses the name "add()", the same name a(String, Object[]) maps back to insert().
                b("add()", new Object[0]);
                return;
            }

            try {
                if (g() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }

                // Column order here differs from tableMeta: TYPE, NAME and FIRSTNAME come first,
                // so position 1 is type, 2 and 3 are the key, and 4 to 15 run from fonction to
                // extension.
                c = g().d().prepareStatement(
                        "INSERT INTO " + PersonRecord4.schemaPrefix + "\"TPERSON\" (" + "                   \"TYPE\"," + "                   \"NAME\"," + "                   \"FIRSTNAME\"," + "                   \"FONCTION\"," + "                   \"COMPANY\"," + "                   \"STREETADDRESS\"," + "                   \"ZIPCODE\"," + "                   \"CITY\"," + "                   \"ADSTATE\"," + "                   \"COUNTRY\"," + "                   \"E_MAIL\"," + "                   \"TEL1\"," + "                   \"TEL2\"," + "                   \"FAX\"," + "                   \"EXTENSION\" )" + "           VALUES (?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?) ");


                if (type == null) {
                    c.setNull(1, java.sql.Types.CHAR);
                } else {
                    if (type.length() > 1) {
                        throw new DAException("INVALID_LENGTH", "type");
                    }

                    c.setObject(1, type, java.sql.Types.CHAR);
                }

                // Key values are required here as in every other statement; a bean whose key was
                // never filled cannot be inserted.
                if (dataId.getName() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "name");
                } else {
                    if (dataId.getName().length() > 40) {
                        throw new DAException("INVALID_LENGTH", "name");
                    }

                    c.setObject(2, dataId.getName(), java.sql.Types.VARCHAR);
                }

                if (dataId.getFirstName() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                } else {
                    if (dataId.getFirstName().length() > 30) {
                        throw new DAException("INVALID_LENGTH", "firstname");
                    }

                    c.setObject(3, dataId.getFirstName(), java.sql.Types.VARCHAR);
                }

                if (fonction == null) {
                    c.setNull(4, java.sql.Types.VARCHAR);
                } else {
                    if (fonction.length() > 60) {
                        throw new DAException("INVALID_LENGTH", "fonction");
                    }

                    c.setObject(4, fonction, java.sql.Types.VARCHAR);
                }

                if (company == null) {
                    c.setNull(5, java.sql.Types.VARCHAR);
                } else {
                    if (company.length() > 60) {
                        throw new DAException("INVALID_LENGTH", "company");
                    }

                    c.setObject(5, company, java.sql.Types.VARCHAR);
                }

                if (streetAddress == null) {
                    c.setNull(6, java.sql.Types.VARCHAR);
                } else {
                    if (streetAddress.length() > 70) {
                        throw new DAException("INVALID_LENGTH", "streetaddress");
                    }

                    c.setObject(6, streetAddress, java.sql.Types.VARCHAR);
                }

                if (zipCode == null) {
                    c.setNull(7, java.sql.Types.VARCHAR);
                } else {
                    if (zipCode.length() > 10) {
                        throw new DAException("INVALID_LENGTH", "zipcode");
                    }

                    c.setObject(7, zipCode, java.sql.Types.VARCHAR);
                }

                if (city == null) {
                    c.setNull(8, java.sql.Types.VARCHAR);
                } else {
                    if (city.length() > 30) {
                        throw new DAException("INVALID_LENGTH", "city");
                    }

                    c.setObject(8, city, java.sql.Types.VARCHAR);
                }

                if (adState == null) {
                    c.setNull(9, java.sql.Types.VARCHAR);
                } else {
                    if (adState.length() > 30) {
                        throw new DAException("INVALID_LENGTH", "adstate");
                    }

                    c.setObject(9, adState, java.sql.Types.VARCHAR);
                }

                if (country == null) {
                    c.setNull(10, java.sql.Types.VARCHAR);
                } else {
                    if (country.length() > 30) {
                        throw new DAException("INVALID_LENGTH", "country");
                    }

                    c.setObject(10, country, java.sql.Types.VARCHAR);
                }

                if (eMail == null) {
                    c.setNull(11, java.sql.Types.VARCHAR);
                } else {
                    if (eMail.length() > 70) {
                        throw new DAException("INVALID_LENGTH", "e_mail");
                    }

                    c.setObject(11, eMail, java.sql.Types.VARCHAR);
                }

                if (tel1 == null) {
                    c.setNull(12, java.sql.Types.VARCHAR);
                } else {
                    if (tel1.length() > 20) {
                        throw new DAException("INVALID_LENGTH", "tel1");
                    }

                    c.setObject(12, tel1, java.sql.Types.VARCHAR);
                }

                if (tel2 == null) {
                    c.setNull(13, java.sql.Types.VARCHAR);
                } else {
                    if (tel2.length() > 20) {
                        throw new DAException("INVALID_LENGTH", "tel2");
                    }

                    c.setObject(13, tel2, java.sql.Types.VARCHAR);
                }

                if (fax == null) {
                    c.setNull(14, java.sql.Types.VARCHAR);
                } else {
                    if (fax.length() > 20) {
                        throw new DAException("INVALID_LENGTH", "fax");
                    }

                    c.setObject(14, fax, java.sql.Types.VARCHAR);
                }

                if (extension == null) {
                    c.setNull(15, java.sql.Types.VARCHAR);
                } else {
                    if (extension.length() > 6) {
                        throw new DAException("INVALID_LENGTH", "extension");
                    }

                    c.setObject(15, extension, java.sql.Types.VARCHAR);
                }

                int count = 0;
                // An INSERT normally reports one row; 0 or more than 1 still raises
                // METHOD_AFFCTD_NOROWS or METHOD_AFFCTD_MULTROWS after the statement has run.
                if ((count = c.executeUpdate()) == 0) {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }

                if (count > 1) {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }

                c.close();
            } catch (java.sql.SQLException e) {
                throw new DAException("ERROR_IN_METHOD", "add() ", e);
            } finally {
                // Runs on every exit, including validation failures after prepareStatement; c is
                // then cleared and super.a(false) called.
                DatabaseAccess2.closeQuietly(c, null);
                c = null;
                super.a(false);
            }

            // Clears dirtyFlags so values just inserted are not flagged for a later update().
            this.b(false);
            this.e.b("add()", null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final Object clone() {
        // Builds the copy through the private constructor with a cloned key and the connection
        // from M(), then copies the 13 column references. Strings cannot change, so the two
        // objects never affect each other through these fields. dirtyFlags is not copied, so the
        // copy starts with all 13 flags false.
        PersonRecord4 l = new PersonRecord4((PersonName3) dataId.clone(), this.M());
        l.type = this.type;
        l.fonction = this.fonction;
        l.company = this.company;
        l.streetAddress = this.streetAddress;
        l.zipCode = this.zipCode;
        l.city = this.city;
        l.adState = this.adState;
        l.country = this.country;
        l.eMail = this.eMail;
        l.tel1 = this.tel1;
        l.tel2 = this.tel2;
        l.fax = this.fax;
        l.extension = this.extension;
        return l;
    }

    /**
     * delete records.
     */
    public final void delete() {
        try {
            // Same L() and N() test as the other operations; the name "delete()" is passed to b.
            if (!L() && N()) {
                b("delete()", new Object[0]);
                return;
            }

            try {
                if (g() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }


                // Only the two key values are bound; the column fields play no part in which row
                // is deleted.
                c = g().d().prepareStatement(
                        "DELETE FROM " + PersonRecord4.schemaPrefix + "\"TPERSON\" WHERE " + "             \"NAME\" = ? AND " + "             \"FIRSTNAME\" = ? ");


                if (dataId.getName() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "name");
                } else {
                    if (dataId.getName().length() > 40) {
                        throw new DAException("INVALID_LENGTH", "name");
                    }

                    c.setObject(1, dataId.getName(), java.sql.Types.VARCHAR);
                }

                if (dataId.getFirstName() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                } else {
                    if (dataId.getFirstName().length() > 30) {
                        throw new DAException("INVALID_LENGTH", "firstname");
                    }

                    c.setObject(2, dataId.getFirstName(), java.sql.Types.VARCHAR);
                }

                int count = 0;
                // No row with this key gives METHOD_AFFCTD_NOROWS, more than one gives
                // METHOD_AFFCTD_MULTROWS.
                if ((count = c.executeUpdate()) == 0) {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }

                if (count > 1) {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }

                c.close();
            } catch (java.sql.SQLException e) {
                throw new DAException("ERROR_IN_METHOD", "delete() ", e);
            } finally {
                DatabaseAccess2.closeQuietly(c, null);
                c = null;
                super.a(false);
            }

            // Clears dirtyFlags after the delete; the column values stay in the bean.
            this.b(false);
            this.e.b("delete()", null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns true if the given object is also a PersonRecord4 with an equal dataId and equal fields.
     */
    @Override
    public final boolean equals(final Object obj) {
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof PersonRecord4)) {
            return false;
        }
        final PersonRecord4 that = (PersonRecord4) obj;
        // The key is compared first, so records with a different NAME or FIRSTNAME differ whatever
        // their columns hold.
        if (!this.dataId.equals(that.dataId)) {
            return false;
        }

        // Each column uses the same rule: the same reference, including two nulls, matches;
        // exactly one null fails; otherwise String.equals decides. Example: null against null
        // passes, "A" against null fails, "A" against a separate "A" passes.
        if (this.type != that.type) {
            if (this.type == null || that.type == null) {
                return false;
            }
            if (!this.type.equals(that.type)) {
                return false;
            }
        }

        if (this.fonction != that.fonction) {
            if (this.fonction == null || that.fonction == null) {
                return false;
            }
            if (!this.fonction.equals(that.fonction)) {
                return false;
            }
        }

        if (this.company != that.company) {
            if (this.company == null || that.company == null) {
                return false;
            }
            if (!this.company.equals(that.company)) {
                return false;
            }
        }

        if (this.streetAddress != that.streetAddress) {
            if (this.streetAddress == null || that.streetAddress == null) {
                return false;
            }
            if (!this.streetAddress.equals(that.streetAddress)) {
                return false;
            }
        }

        if (this.zipCode != that.zipCode) {
            if (this.zipCode == null || that.zipCode == null) {
                return false;
            }
            if (!this.zipCode.equals(that.zipCode)) {
                return false;
            }
        }

        if (this.city != that.city) {
            if (this.city == null || that.city == null) {
                return false;
            }
            if (!this.city.equals(that.city)) {
                return false;
            }
        }

        if (this.adState != that.adState) {
            if (this.adState == null || that.adState == null) {
                return false;
            }
            if (!this.adState.equals(that.adState)) {
                return false;
            }
        }

        if (this.country != that.country) {
            if (this.country == null || that.country == null) {
                return false;
            }
            if (!this.country.equals(that.country)) {
                return false;
            }
        }

        if (this.eMail != that.eMail) {
            if (this.eMail == null || that.eMail == null) {
                return false;
            }
            if (!this.eMail.equals(that.eMail)) {
                return false;
            }
        }

        if (this.tel1 != that.tel1) {
            if (this.tel1 == null || that.tel1 == null) {
                return false;
            }
            if (!this.tel1.equals(that.tel1)) {
                return false;
            }
        }

        if (this.tel2 != that.tel2) {
            if (this.tel2 == null || that.tel2 == null) {
                return false;
            }
            if (!this.tel2.equals(that.tel2)) {
                return false;
            }
        }

        if (this.fax != that.fax) {
            if (this.fax == null || that.fax == null) {
                return false;
            }
            if (!this.fax.equals(that.fax)) {
                return false;
            }
        }

        if (this.extension != that.extension) {
            if (this.extension == null || that.extension == null) {
                return false;
            }
            if (!this.extension.equals(that.extension)) {
                return false;
            }
        }

        // All 13 columns matched; dirtyFlags, the connection and dataHelper play no part in
        // equality.
        return true;
    }

    /**
     * Returns adState bean property.
     */
    public final String getAdState() {
        // Returns the stored reference; null means the column is SQL NULL or was never set.
        return adState;
    }

    /**
     * Returns city bean property.
     */
    public final String getCity() {
        return city;
    }

    /**
     * Returns company bean property.
     */
    public final String getCompany() {
        return company;
    }

    /**
     * Returns country bean property.
     */
    public final String getCountry() {
        return country;
    }

    /**
     * Returns the connection to use: the shared connection if set, else this bean's own connection, else the
     * default connection.
     *
     * @return the connection that should be used for database operation.
     */
    public final com.ibm.ivj.eab.dab.m g() {
        // Example: after setDefaultConnection(x), every instance uses x even if it was constructed
        // with its own connection.
        if (PersonRecord4.sharedConnection != null) {
            return PersonRecord4.sharedConnection;
        }

        if (M() != null) {
            return M();
        }

        // Last fallback; every caller still tests the result for null and throws NO_CONNECT_EXIST.
        return com.ibm.ivj.eab.dab.m.c();
    }

    /**
     * Returns this bean's dataId property.
     */
    public final PersonName3 getDataId() {
        // Returns the live key object, not a copy, so changing it through its own setters changes
        // this bean's key.
        return dataId;
    }

    /**
     * Returns the shared database connection of this class.
     *
     * @return the shared connection, or null if none is set.
     */
    public static com.ibm.ivj.eab.dab.m getDefaultConnection() {
        // Returns only the static value, not g()'s fallback, so null here does not mean g()
        // returns null.
        return PersonRecord4.sharedConnection;
    }

    /**
     * Returns eMail bean property.
     */
    public final String getEmail() {
        return eMail;
    }

    /**
     * Returns extension bean property.
     */
    public final String getExtension() {
        return extension;
    }

    /**
     * Returns fax bean property.
     */
    public final String getFax() {
        return fax;
    }

    /**
     * Returns this bean's firstName property.
     */
    public final String getFirstName() {
        // Key getters read through dataId, so after replaceData they report the new key.
        return dataId.getFirstName();
    }

    /**
     * Returns fonction bean property.
     */
    public final String getFonction() {
        return fonction;
    }

    /**
     * Returns this bean's name property.
     */
    public final String getName() {
        return dataId.getName();
    }

    /**
     * Returns this bean's dataId property.
     */
    public final com.ibm.ivj.eab.dab.s k() {
        // Returns the same object as getDataId, typed as com.ibm.ivj.eab.dab.s, which PersonName3
        // therefore extends or implements.
        return dataId;
    }

    /**
     * Returns the schema prefix used by this class when generating SQL.
     *
     * @return the schema prefix.
     */
    public static String getSchemaPrefix() {
        // Always empty or ending in a dot, as setSchemaPrefix stores it.
        return PersonRecord4.schemaPrefix;
    }

    /**
     * Returns streetAddress bean property.
     */
    public final String getStreetAddress() {
        return streetAddress;
    }

    /**
     * Returns tel1 bean property.
     */
    public final String getTel1() {
        return tel1;
    }

    /**
     * Returns tel2 bean property.
     */
    public final String getTel2() {
        return tel2;
    }

    /**
     * Returns type bean property.
     */
    public final String getType() {
        return type;
    }

    /**
     * Returns zipCode bean property.
     */
    public final String getZipCode() {
        return zipCode;
    }

    public final boolean o() {
        return true;
    }

    /**
     * Returns true if this bean or its dataId has been modified.
     *
     * @return true if the data properties are modified.
     */
    public final boolean p() {
        // True when super.p() is true or dataId.e() is true; update() throws NO_CHANGES_MADE when
        // this returns false.
        if (super.p() || dataId.e()) {
            return true;
        }

        return false;
    }

    /**
     * retrieve records.
     */
    public final void retrieve() {
        try {
            // Same L() and N() test; the name "retrieve()" is passed to b.
            if (!L() && N()) {
                b("retrieve()", new Object[0]);
                return;
            }

            try {
                if (g() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }


                // Result columns 1 to 13 follow this SELECT list, the same order as dirtyFlags;
                // the two parameters are NAME and FIRSTNAME.
                c = g().d().prepareStatement(
                        "SELECT              \"TYPE\",             \"FONCTION\",             \"COMPANY\",             \"STREETADDRESS\",             \"ZIPCODE\",             \"CITY\",             \"ADSTATE\",             \"COUNTRY\",             \"E_MAIL\",             \"TEL1\",             \"TEL2\",             \"FAX\",             \"EXTENSION\"         FROM " + PersonRecord4.schemaPrefix + "\"TPERSON\" WHERE " + "             \"NAME\" = ? AND " + "             \"FIRSTNAME\" = ? ");


                if (dataId.getName() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "name");
                } else {
                    if (dataId.getName().length() > 40) {
                        throw new DAException("INVALID_LENGTH", "name");
                    }

                    c.setObject(1, dataId.getName(), java.sql.Types.VARCHAR);
                }

                if (dataId.getFirstName() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                } else {
                    if (dataId.getFirstName().length() > 30) {
                        throw new DAException("INVALID_LENGTH", "firstname");
                    }

                    c.setObject(2, dataId.getFirstName(), java.sql.Types.VARCHAR);
                }

                java.sql.ResultSet result;

                // Only the first matching row is read; with none, METHOD_NO_RESULTS is thrown, and
                // further rows with the same key are never looked at.
                if (!(result = c.executeQuery()).next()) {
                    c.close();
                    throw new DAException("METHOD_NO_RESULTS");
                }

                // assign methods are used instead of setters so loading does not flag columns;
                // wasNull tests the column just read and stores null when it was SQL NULL.
                assignType(result.getString(1));
                if (result.wasNull()) {
                    assignType(null);
                }

                assignFonction(result.getString(2));
                if (result.wasNull()) {
                    assignFonction(null);
                }

                assignCompany(result.getString(3));
                if (result.wasNull()) {
                    assignCompany(null);
                }

                assignStreetAddress(result.getString(4));
                if (result.wasNull()) {
                    assignStreetAddress(null);
                }

                assignZipCode(result.getString(5));
                if (result.wasNull()) {
                    assignZipCode(null);
                }

                assignCity(result.getString(6));
                if (result.wasNull()) {
                    assignCity((String) null);
                }

                assignAdState(result.getString(7));
                if (result.wasNull()) {
                    assignAdState((String) null);
                }

                assignCountry(result.getString(8));
                if (result.wasNull()) {
                    assignCountry(null);
                }

                assignEmail(result.getString(9));
                if (result.wasNull()) {
                    assignEmail(null);
                }

                assignTel1(result.getString(10));
                if (result.wasNull()) {
                    assignTel1(null);
                }

                assignTel2(result.getString(11));
                if (result.wasNull()) {
                    assignTel2(null);
                }

                assignFax(result.getString(12));
                if (result.wasNull()) {
                    assignFax(null);
                }

                assignExtension(result.getString(13));
                if (result.wasNull()) {
                    assignExtension(null);
                }

                // On a thrown exception partway through, columns assigned so far keep their new
                // values.
                c.close();
            } catch (java.sql.SQLException e) {
                throw new DAException("ERROR_IN_METHOD", "retrieve() ", e);
            } finally {
                DatabaseAccess2.closeQuietly(c, null);
                c = null;
                super.a(false);
            }

            // b(false) clears flags left by earlier setter calls, so values set before retrieve()
            // are not sent by a later update().
            this.b(false);
            this.e.a("retrieve()", null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Assigns this bean's adState property.
     *
     * @param val the new value.
     */
    public final void setAdState(String val) {
        // The old value is read before assignment so d.a receives both; index 6 must match
        // ADSTATE's position in tableMeta. b(true) leaves dirtyFlags untouched, so setting the
        // flag first or last makes no difference.
        String oldVal = adState;
        dirtyFlags[6] = true;
        adState = val;
        this.b(true);
        d.a("adstate", oldVal, val);
    }

    private void markAllChanged() {
        // Flags all 13 columns; update() and update(dataId) call this when dataId.e() is true so
        // every column is bound.
        for (int i = 0; i < dirtyFlags.length; i++) {
            dirtyFlags[i] = true;
        }
    }

    /**
     * Assigns this bean's city property.
     *
     * @param val the new value.
     */
    public final void setCity(String val) {
        // Sets dirtyFlags[5], matching CITY's position in tableMeta.
        String oldVal = city;
        dirtyFlags[5] = true;
        city = val;
        this.b(true);
        d.a("city", oldVal, val);
    }

    /**
     * Assigns this bean's company property.
     *
     * @param val the new value.
     */
    public final void setCompany(String val) {
        // Sets dirtyFlags[2], matching COMPANY's position in tableMeta.
        String oldVal = company;
        dirtyFlags[2] = true;
        company = val;
        this.b(true);
        d.a("company", oldVal, val);
    }

    /**
     * Assigns this bean's country property.
     *
     * @param val the new value.
     */
    public final void setCountry(String val) {
        // Sets dirtyFlags[7], matching COUNTRY's position in tableMeta.
        String oldVal = country;
        dirtyFlags[7] = true;
        country = val;
        this.b(true);
        d.a("country", oldVal, val);
    }

    /**
     * Replaces the dataId property.
     *
     * @param val the new property.
     * @throws DAException if val is null.
     */
    private void replaceData(PersonName3 val) throws DAException {
        // Checked first so dataId and dataHelper are never left holding null.
        if (val == null) {
            throw new DAException("CANT_SET_DATAID_NULL");
        }

        // tmpVal keeps the old key so its values can be reported after dataId has been replaced.
        PersonName3 tmpVal = dataId;
        this.dataId = val;
        // dataHelper.a receives the new key, as the constructor gave dataHelper the first one.
        dataHelper.a(this.dataId);
        b(true);

        // Every entry of the new key's changed array is set to true, whatever its length.
        for (int counter = 0; counter < dataId.changed.length; counter++) {
            dataId.changed[counter] = true;
        }

        // Old and new values go to a for the whole key and separately for name and firstname.
        a("dataId", tmpVal, val);
        a("name", tmpVal.getName(), val.getName());
        a("firstname", tmpVal.getFirstName(), val.getFirstName());
    }

    /**
     * Sets the shared database connection of this class.
     *
     * @param conn the shared connection.
     */
    public static void setDefaultConnection(com.ibm.ivj.eab.dab.m conn) {
        // Affects all instances at once; null restores the M() and m.c() fallbacks in g().
        PersonRecord4.sharedConnection = conn;
    }

    /**
     * Assigns this bean's eMail property.
     *
     * @param val the new value.
     */
    public final void setEmail(String val) {
        // Sets dirtyFlags[8], matching E_MAIL's position in tableMeta, and reports under "e_mail".
        String oldVal = eMail;
        dirtyFlags[8] = true;
        eMail = val;
        this.b(true);
        d.a("e_mail", oldVal, val);
    }

    /**
     * Assigns this bean's extension property.
     *
     * @param val the new value.
     */
    public final void setExtension(String val) {
        // Sets dirtyFlags[12], the last index, matching EXTENSION in tableMeta.
        String oldVal = extension;
        dirtyFlags[12] = true;
        extension = val;
        this.b(true);
        d.a("extension", oldVal, val);
    }

    /**
     * Assigns this bean's fax property.
     *
     * @param val the new value.
     */
    public final void setFax(String val) {
        // Sets dirtyFlags[11], matching FAX's position in tableMeta.
        String oldVal = fax;
        dirtyFlags[11] = true;
        fax = val;
        this.b(true);
        d.a("fax", oldVal, val);
    }

    /**
     * Assigns this bean's dataId.name property.
     *
     * @param val the new value.
     */
    public final void setNameKey(String val) {
        // Touches no dirtyFlags entry and does not call b(true) here; update() sees the change
        // only if dataId.e() or super.p() reports it.
        dataId.setName(val);
    }

    /**
     * Assigns this bean's fonction property.
     *
     * @param val the new value.
     */
    public final void setFonction(String val) {
        // Sets dirtyFlags[1], matching FONCTION's position in tableMeta.
        String oldVal = fonction;
        dirtyFlags[1] = true;
        fonction = val;
        this.b(true);
        d.a("fonction", oldVal, val);
    }

    /**
     * Sets the modification state. Setting it to false also resets the dataId and the changed flags.
     *
     * @param modified the new modified state.
     */
    public final void b(boolean modified) {
        // Only false resets anything: dataId.b(false) runs and all 13 flags are cleared before
        // super.b. The setters call this with true, which just passes true on to super.b.
        if (!modified) {
            dataId.b(false);

            for (int counter = 0; counter < dirtyFlags.length; counter++) {
                dirtyFlags[counter] = false;
            }
        }
        super.b(modified);
    }

    /**
     * Assigns this bean's dataId.firstName property.
     *
     * @param val the new value.
     */
    public final void setFirstNameKey(String val) {
        // Calls dataId.setFirstName and, like setNameKey, sets no dirtyFlags entry.
        dataId.setFirstName(val);
    }

    /**
     * Sets the schema prefix used by this class when generating SQL; a "." is appended when missing.
     *
     * @param schPrefix the schema prefix.
     */
    public static void setSchemaPrefix(String schPrefix) {
        // Examples: null and "" both store "", "APP" stores "APP.", and "APP." is stored as given.
        if (schPrefix == null) {
            PersonRecord4.schemaPrefix = "";
        } else {
            if ((!schPrefix.equals("")) && (!schPrefix.endsWith("."))) {
                PersonRecord4.schemaPrefix = schPrefix + ".";
            } else {
                PersonRecord4.schemaPrefix = schPrefix;
            }
        }
    }

    /**
     * Assigns this bean's streetAddress property.
     *
     * @param val the new value.
     */
    public final void setStreetAddress(String val) {
        // Sets dirtyFlags[3], matching STREETADDRESS's position in tableMeta.
        String oldVal = streetAddress;
        dirtyFlags[3] = true;
        streetAddress = val;
        this.b(true);
        d.a("streetaddress", oldVal, val);
    }

    /**
     * Assigns this bean's tel1 property.
     *
     * @param val the new value.
     */
    public final void setTel1(String val) {
        // Sets dirtyFlags[9], matching TEL1's position in tableMeta.
        String oldVal = tel1;
        dirtyFlags[9] = true;
        tel1 = val;
        this.b(true);
        d.a("tel1", oldVal, val);
    }

    /**
     * Assigns this bean's tel2 property.
     *
     * @param val the new value.
     */
    public final void setTel2(String val) {
        // Sets dirtyFlags[10], matching TEL2's position in tableMeta.
        String oldVal = tel2;
        dirtyFlags[10] = true;
        tel2 = val;
        this.b(true);
        d.a("tel2", oldVal, val);
    }

    /**
     * Assigns this bean's type property.
     *
     * @param val the new value.
     */
    public final void setType(String val) {
        // Sets dirtyFlags[0], matching TYPE, the first data column in tableMeta.
        String oldVal = type;
        dirtyFlags[0] = true;
        type = val;
        this.b(true);
        d.a("type", oldVal, val);
    }

    /**
     * Assigns this bean's zipCode property.
     *
     * @param val the new value.
     */
    public final void setZipCode(String val) {
        // Sets dirtyFlags[4], matching ZIPCODE's position in tableMeta.
        String oldVal = zipCode;
        dirtyFlags[4] = true;
        zipCode = val;
        this.b(true);
        d.a("zipcode", oldVal, val);
    }

    /**
     * Returns all bean properties formatted in a string, separated by dots (".").
     */
    public final String toString() {
        String dot = ".";
        PersonRecord4 _props = this;
        // Fields go out in INSERT column order, key second and third, and StringBuffer writes a
        // null as "null". Example: type "P", key "N" and "F", everything else null gives
        // P.N.F.null.null.null.null.null.null.null.null.null.null.null.null, 15 values and 14
        // dots.
        String str = new StringBuffer().append(_props.type).append(dot).append(_props.dataId.getName()).append(dot).append(_props.dataId.getFirstName()).append(dot).append(_props.fonction).append(dot).append(_props.company).append(dot).append(_props.streetAddress).append(dot).append(_props.zipCode).append(dot).append(_props.city).append(dot).append(_props.adState).append(dot).append(_props.country).append(dot).append(_props.eMail).append(dot).append(_props.tel1).append(dot).append(_props.tel2).append(dot).append(_props.fax).append(dot).append(_props.extension).toString();
        return str;
    }

    /**
     * update records.
     */
    public final void update() {
        try {
            if (!L() && N()) {
                // Passes null as the argument array where retrieve, insert and delete pass an
                // empty one.
                b("update()", null);
                return;
            }

            try {
                int pos = 1;


                if (g() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }

                // Tested after the connection check, so with no connection NO_CONNECT_EXIST wins
                // even when nothing changed.
                if (!p()) {
                    throw new DAException("NO_CHANGES_MADE");
                }


                // When dataId.e() is true all 13 columns are flagged and the statement writes
                // every column.
                if (dataId.e()) {
                    markAllChanged();
                }

                // The text from tableMeta.a must use the bind order below: flagged columns by
                // ascending index, then NAME, then FIRSTNAME. Example: with only zipCode (4) and
                // fax (11) flagged, zipCode is 1, fax 2, NAME 3 and FIRSTNAME 4.
                c = g().d().prepareStatement(
                        tableMeta.a(PersonRecord4.schemaPrefix, dirtyFlags));


                // A column is bound only when its flag is set, and pos advances only then.
                if ((dirtyFlags[0])) {
                    if (type == null) {
                        c.setNull(pos++, java.sql.Types.CHAR);
                    } else {
                        if (type.length() > 1) {
                            throw new DAException("INVALID_LENGTH", "type");
                        }

                        c.setObject(pos++, type, java.sql.Types.CHAR);
                    }
                }

                if ((dirtyFlags[1])) {
                    if (fonction == null) {
                        c.setNull(pos++, java.sql.Types.VARCHAR);
                    } else {
                        if (fonction.length() > 60) {
                            throw new DAException("INVALID_LENGTH", "fonction");
                        }

                        c.setObject(pos++, fonction, java.sql.Types.VARCHAR);
                    }
                }

                if ((dirtyFlags[2])) {
                    if (company == null) {
                        c.setNull(pos++, java.sql.Types.VARCHAR);
                    } else {
                        if (company.length() > 60) {
                            throw new DAException("INVALID_LENGTH", "company");
                        }

                        c.setObject(pos++, company, java.sql.Types.VARCHAR);
                    }
                }

                if ((dirtyFlags[3])) {
                    if (streetAddress == null) {
                        c.setNull(pos++, java.sql.Types.VARCHAR);
                    } else {
                        if (streetAddress.length() > 70) {
                            throw new DAException("INVALID_LENGTH", "streetaddress");
                        }

                        c.setObject(pos++, streetAddress, java.sql.Types.VARCHAR);
                    }
                }

                if ((dirtyFlags[4])) {
                    if (zipCode == null) {
                        c.setNull(pos++, java.sql.Types.VARCHAR);
                    } else {
                        if (zipCode.length() > 10) {
                            throw new DAException("INVALID_LENGTH", "zipcode");
                        }

                        c.setObject(pos++, zipCode, java.sql.Types.VARCHAR);
                    }
                }

                if ((dirtyFlags[5])) {
                    if (city == null) {
                        c.setNull(pos++, java.sql.Types.VARCHAR);
                    } else {
                        if (city.length() > 30) {
                            throw new DAException("INVALID_LENGTH", "city");
                        }

                        c.setObject(pos++, city, java.sql.Types.VARCHAR);
                    }
                }

                if ((dirtyFlags[6])) {
                    if (adState == null) {
                        c.setNull(pos++, java.sql.Types.VARCHAR);
                    } else {
                        if (adState.length() > 30) {
                            throw new DAException("INVALID_LENGTH", "adstate");
                        }

                        c.setObject(pos++, adState, java.sql.Types.VARCHAR);
                    }
                }

                if ((dirtyFlags[7])) {
                    if (country == null) {
                        c.setNull(pos++, java.sql.Types.VARCHAR);
                    } else {
                        if (country.length() > 30) {
                            throw new DAException("INVALID_LENGTH", "country");
                        }

                        c.setObject(pos++, country, java.sql.Types.VARCHAR);
                    }
                }

                if ((dirtyFlags[8])) {
                    if (eMail == null) {
                        c.setNull(pos++, java.sql.Types.VARCHAR);
                    } else {
                        if (eMail.length() > 70) {
                            throw new DAException("INVALID_LENGTH", "e_mail");
                        }

                        c.setObject(pos++, eMail, java.sql.Types.VARCHAR);
                    }
                }

                if ((dirtyFlags[9])) {
                    if (tel1 == null) {
                        c.setNull(pos++, java.sql.Types.VARCHAR);
                    } else {
                        if (tel1.length() > 20) {
                            throw new DAException("INVALID_LENGTH", "tel1");
                        }

                        c.setObject(pos++, tel1, java.sql.Types.VARCHAR);
                    }
                }

                if ((dirtyFlags[10])) {
                    if (tel2 == null) {
                        c.setNull(pos++, java.sql.Types.VARCHAR);
                    } else {
                        if (tel2.length() > 20) {
                            throw new DAException("INVALID_LENGTH", "tel2");
                        }

                        c.setObject(pos++, tel2, java.sql.Types.VARCHAR);
                    }
                }

                if ((dirtyFlags[11])) {
                    if (fax == null) {
                        c.setNull(pos++, java.sql.Types.VARCHAR);
                    } else {
                        if (fax.length() > 20) {
                            throw new DAException("INVALID_LENGTH", "fax");
                        }

                        c.setObject(pos++, fax, java.sql.Types.VARCHAR);
                    }
                }

                if ((dirtyFlags[12])) {
                    if (extension == null) {
                        c.setNull(pos++, java.sql.Types.VARCHAR);
                    } else {
                        if (extension.length() > 6) {
                            throw new DAException("INVALID_LENGTH", "extension");
                        }

                        c.setObject(pos++, extension, java.sql.Types.VARCHAR);
                    }
                }

                // The current key picks the row and is bound after all column values.
                if (dataId.getName() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "name");
                } else {
                    if (dataId.getName().length() > 40) {
                        throw new DAException("INVALID_LENGTH", "name");
                    }

                    c.setObject(pos++, dataId.getName(), java.sql.Types.VARCHAR);
                }

                if (dataId.getFirstName() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                } else {
                    if (dataId.getFirstName().length() > 30) {
                        throw new DAException("INVALID_LENGTH", "firstname");
                    }

                    // The last parameter uses pos without incrementing because nothing follows it.
                    c.setObject(pos, dataId.getFirstName(), java.sql.Types.VARCHAR);
                }

                int count = 0;
                // No row with this key gives METHOD_AFFCTD_NOROWS, more than one gives
                // METHOD_AFFCTD_MULTROWS; the finally block closes c on both paths.
                if ((count = c.executeUpdate()) == 0) {
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }

                if (count > 1) {
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }
            } catch (java.sql.SQLException e) {
                throw new DAException("ERROR_IN_METHOD", "update() ", e);
            } finally {
                try {
                    // the statement is not prepared yet when a check fails early
                    if (c != null) {
                        c.close();
                    }
                } catch (java.sql.SQLException e) {
                    throw new DAException("ERROR_IN_METHOD", "update() ", e);
                }


                c = null;
                super.a(false);
            }

            // Reached only after exactly one row changed; clears dirtyFlags so the same columns
            // are not sent twice.
            this.b(false);
            this.e.b("update()", null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows a checked exception from methods that do not declare it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site and the cast is unchecked after
        // erasure, so the original Throwable, checked or not, is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(thrown) so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
