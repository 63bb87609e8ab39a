/*
 * Keeps one row of the quoted "tperson" table in memory, keyed by a PersonName2 that holds the
 * name and firstname columns, and moves that row to and from the database through JDBC prepared
 * statements. retrieve, add and delete, the updateAll and update(dataId) branches of a(String,
 * Object[]), and update() all follow one path: an early hand-off check, a connection check,
 * statement preparation, null and length checks while binding parameters by position, one
 * execution with a check of the row count or the row found, then closing the statement and
 * clearing the change flags with b(false). The public change methods each set one slot of the
 * 13-slot modified array and call b(true), and update() writes only the flagged columns. The
 * schema prefix and the class-wide connection source are static, so setting either one affects
 * every instance.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Implements Cloneable through its own clone(), which builds a fresh instance instead of calling
 * Object.clone. Implements Serializable with dataHelper marked transient, so that field is not
 * written.
 */
public final class Person5 extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {
    /**
     * Class-wide connection source. When it is non-null, getConnectionSource returns it ahead of
     * any per-instance value, so setConnectionSource redirects every instance at once.
     */
    private static com.ibm.ivj.eab.dab.m connectionSource;
    /**
     * Text placed directly in front of "tperson" in each SQL statement. The static block sets it
     * to "dbo.", and setSchemaPrefix normalizes it so a non-empty value ends with a dot.
     */
    private static String schemaPrefix;
    /**
     * The thirteen String fields from here to extension are the nullable value columns. Each is
     * bound as SQL NULL when null and otherwise checked against a fixed maximum length before the
     * statement executes.
     */
    private String type;
    /**
     * Holds the name and firstname key columns. The constructor never leaves it null and
     * setPersonId refuses null, so the getters and the SQL binding use it without null checks.
     */
    private PersonName2 personId;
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
     * Created by the constructor with the current id and this object, and given each new id by
     * setPersonId.
     */
    private transient com.ibm.ivj.eab.dab.h dataHelper;
    /**
     * One change flag per value column, indexed in the order of the value-column list in the
     * static block: 0 type, 1 fonction, 2 company, 3 streetaddress, 4 zipcode, 5 city, 6 adstate,
     * 7 country, 8 e_mail, 9 tel1, 10 tel2, 11 fax, 12 extension. The change methods set single
     * slots, b(false) clears all of them, and update() and update(dataId) bind only the flagged
     * columns.
     */
    boolean[] modified;
    /**
     * Built once in the static block from the table and column names. update() and update(dataId)
     * pass it the modified flags to get their SQL text.
     */
    static com.ibm.ivj.eab.dab.q tableDescriptor;

    /**
     * Starts with no connection and a new empty id.
     */
    public Person5() {
        this(null, null);
    }

    /**
     * Uses the given connection with a new empty PersonName2 id.
     */
    public Person5(com.ibm.ivj.eab.dab.m connection) {
        this((PersonName2) null, connection);
    }

    private Person5(PersonName2 personId, com.ibm.ivj.eab.dab.m connection) {
        // The connection goes to the superclass constructor. The null assignments that follow
        // repeat Java's field defaults.
        super(connection);
        this.type = null;
        this.fonction = null;
        this.company = null;
        this.streetAddress = null;
        this.zipCode = null;
        this.city = null;
        this.adState = null;
        this.country = null;
        this.email = null;
        this.tel1 = null;
        this.tel2 = null;
        this.fax = null;
        this.extension = null;
        // Thirteen false slots, one per value column, so every new object, clones included, starts
        // with no pending column changes.
        this.modified = new boolean[]{false, false, false, false, false, false, false, false, false, false, false, false, false};
        // A null id is replaced by a new PersonName2, so personId is never null after
        // construction.
        if (personId == null) {
            this.personId = new PersonName2();
        } else {
            this.personId = personId;
        }

        // Created after personId is settled, so it receives the same id object that the getters
        // and SQL binding use.
        this.dataHelper = new com.ibm.ivj.eab.dab.h(this.personId, this);
    }

    /**
     * Dispatches on the exact text of a method name, the same strings the early hand-off branches
     * pass on. retrieve(), add(), delete() and update() go to the public methods, while
     * updateAll() and update(dataId) are carried out inline. Any other name does nothing.
     * update(dataId) reads its new id from args[0].
     */
    public final void a(String methodName, Object[] args) throws DAException {
        if (methodName.equals("retrieve()")) {
            this.retrieve();
        } else if (methodName.equals("add()")) {
            this.add();
        } else if (methodName.equals("delete()")) {
            this.delete();
        } else if (methodName.equals("updateAll()")) {
            // Same early return as the public operations: when L() is false and N() is true, the
            // name "updateAll()" and an empty argument array go to b, and no SQL runs.
            if (!this.L() && this.N()) {
                this.b("updateAll()", new Object[0]);
                return;
            }

            try {
                // Every branch checks for a connection before preparing anything, so
                // NO_CONNECT_EXIST is raised while no statement exists yet.
                if (this.getConnectionSource() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }

                // Writes all 13 value columns whatever the modified flags say, and finds the row
                // by the current name and firstname. Parameters 1 to 13 are the SET values in the
                // order listed, and 14 and 15 are name and firstname.
                this.c = this.getConnectionSource().d().prepareStatement("UPDATE " + schemaPrefix + "\"tperson\" SET " + "                   \"type\" = ?, " + "                   \"fonction\" = ?, " + "                   \"company\" = ?, " + "                   \"streetaddress\" = ?, " + "                   \"zipcode\" = ?, " + "                   \"city\" = ?, " + "                   \"adstate\" = ?, " + "                   \"country\" = ?, " + "                   \"e_mail\" = ?, " + "                   \"tel1\" = ?, " + "                   \"tel2\" = ?, " + "                   \"fax\" = ?, " + "                   \"extension\" = ?" + "         WHERE " + "             \"name\" = ? AND " + "             \"firstname\" = ? ");
                int index = 1;
                // Each column follows one pattern: null is bound with setNull; otherwise a value
                // longer than the column limit raises INVALID_LENGTH with the column name. Index
                // advances by one either way, so later positions stay aligned. The type column is
                // given a different java.sql.Types code from all the other columns.
                if (this.type == null) {
                    this.c.setNull(index++, 1);
                } else {
                    if (this.type.length() > 1) {
                        throw new DAException("INVALID_LENGTH", "type");
                    }

                    this.c.setObject(index++, this.type, 1);
                }

                if (this.fonction == null) {
                    this.c.setNull(index++, 12);
                } else {
                    // These limits are the same in every write path: type 1, fonction and company
                    // 60, streetaddress and e_mail 70, zipcode 10, city, adstate and country 30,
                    // tel1, tel2 and fax 20, extension 6. For example, a 61-character fonction
                    // fails here before anything is executed.
                    if (this.fonction.length() > 60) {
                        throw new DAException("INVALID_LENGTH", "fonction");
                    }

                    this.c.setObject(index++, this.fonction, 12);
                }

                if (this.company == null) {
                    this.c.setNull(index++, 12);
                } else {
                    if (this.company.length() > 60) {
                        throw new DAException("INVALID_LENGTH", "company");
                    }

                    this.c.setObject(index++, this.company, 12);
                }

                if (this.streetAddress == null) {
                    this.c.setNull(index++, 12);
                } else {
                    if (this.streetAddress.length() > 70) {
                        throw new DAException("INVALID_LENGTH", "streetaddress");
                    }

                    this.c.setObject(index++, this.streetAddress, 12);
                }

                if (this.zipCode == null) {
                    this.c.setNull(index++, 12);
                } else {
                    if (this.zipCode.length() > 10) {
                        throw new DAException("INVALID_LENGTH", "zipcode");
                    }

                    this.c.setObject(index++, this.zipCode, 12);
                }

                if (this.city == null) {
                    this.c.setNull(index++, 12);
                } else {
                    if (this.city.length() > 30) {
                        throw new DAException("INVALID_LENGTH", "city");
                    }

                    this.c.setObject(index++, this.city, 12);
                }

                if (this.adState == null) {
                    this.c.setNull(index++, 12);
                } else {
                    if (this.adState.length() > 30) {
                        throw new DAException("INVALID_LENGTH", "adstate");
                    }

                    this.c.setObject(index++, this.adState, 12);
                }

                if (this.country == null) {
                    this.c.setNull(index++, 12);
                } else {
                    if (this.country.length() > 30) {
                        throw new DAException("INVALID_LENGTH", "country");
                    }

                    this.c.setObject(index++, this.country, 12);
                }

                if (this.email == null) {
                    this.c.setNull(index++, 12);
                } else {
                    if (this.email.length() > 70) {
                        throw new DAException("INVALID_LENGTH", "e_mail");
                    }

                    this.c.setObject(index++, this.email, 12);
                }

                if (this.tel1 == null) {
                    this.c.setNull(index++, 12);
                } else {
                    if (this.tel1.length() > 20) {
                        throw new DAException("INVALID_LENGTH", "tel1");
                    }

                    this.c.setObject(index++, this.tel1, 12);
                }

                if (this.tel2 == null) {
                    this.c.setNull(index++, 12);
                } else {
                    if (this.tel2.length() > 20) {
                        throw new DAException("INVALID_LENGTH", "tel2");
                    }

                    this.c.setObject(index++, this.tel2, 12);
                }

                if (this.fax == null) {
                    this.c.setNull(index++, 12);
                } else {
                    if (this.fax.length() > 20) {
                        throw new DAException("INVALID_LENGTH", "fax");
                    }

                    this.c.setObject(index++, this.fax, 12);
                }

                if (this.extension == null) {
                    this.c.setNull(index++, 12);
                } else {
                    if (this.extension.length() > 6) {
                        throw new DAException("INVALID_LENGTH", "extension");
                    }

                    this.c.setObject(index++, this.extension, 12);
                }

                // The key columns are not nullable, so a null name or firstname raises
                // COLUMN_NOT_NULLABLE instead of binding NULL. name allows 40 characters and
                // firstname 30.
                if (this.personId.getName() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "name");
                }

                if (this.personId.getName().length() > 40) {
                    throw new DAException("INVALID_LENGTH", "name");
                }

                this.c.setObject(index++, this.personId.getName(), 12);
                if (this.personId.getKey() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                }

                if (this.personId.getKey().length() > 30) {
                    throw new DAException("INVALID_LENGTH", "firstname");
                }

                this.c.setObject(index++, this.personId.getKey(), 12);
                // At this point index is 16, one past the fifteenth and last bound parameter.
                int rowCount = this.c.executeUpdate();
                // The statement is closed here on each path before the throw, and the finally
                // block closes it on any other failure. These checks come after executeUpdate: zero rows gives
                // METHOD_AFFCTD_NOROWS and several rows give METHOD_AFFCTD_MULTROWS.
                if (rowCount == 0) {
                    this.c.close();
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }

                if (rowCount > 1) {
                    this.c.close();
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }

                this.c.close();
            } catch (SQLException ex) {
                throw new DAException("ERROR_IN_METHOD", "updateAll() ", ex);
            } finally {
                // Runs on success and on failure, so the statement reference is dropped and
                // super.a(false) is called even when a check above threw.
                DatabaseAccess2.closeQuietly(this.c, null);
                this.c = null;
                super.a(false);
            }

            // Reached only after exactly one row was updated. b(false) clears every column flag,
            // and then the method name is passed to e.b.
            this.b(false);
            this.e.b("updateAll()", null);
        } else if (methodName.equals("update(dataId)")) {
            // The cast happens before the early-return check. A first argument that is not a
            // PersonName2 therefore fails with ClassCastException even when the call would be
            // handed on, and a null args array fails with NullPointerException.
            PersonName2 newId = (PersonName2) args[0];
            if (!this.L() && this.N()) {
                // The hand-off keeps the new id as the only argument, so the same branch can read
                // it again from args[0].
                this.b("update(dataId)", new Object[]{newId});
                return;
            }

            try {
                if (this.getConnectionSource() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }

                // A null replacement id is refused before the current id is consulted or any
                // statement is prepared.
                if (newId == null) {
                    throw new DAException("CANT_SET_DATAID_NULL");
                }

                // When the current id reports e() as true, every column flag is set, so the
                // generated statement writes all 13 columns and not only those changed through the
                // change methods.
                if (this.personId.e()) {
                    this.markAllChanged();
                }

                // The SQL text comes from tableDescriptor.b with the flags. Parameters are then
                // bound by position: new name, new firstname, each flagged column in index order,
                // then the current name and firstname, so the generated text must place its
                // placeholders the same way. With only city flagged, that gives new name 1, new
                // firstname 2, city 3, current name 4 and current firstname 5.
                this.c = this.getConnectionSource().d().prepareStatement(tableDescriptor.b(schemaPrefix, this.modified));
                int index = 1;
                if (newId.getName() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "name");
                }

                if (newId.getName().length() > 40) {
                    throw new DAException("INVALID_LENGTH", "name");
                }

                this.c.setObject(index++, newId.getName(), 12);
                if (newId.getKey() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                }

                if (newId.getKey().length() > 30) {
                    throw new DAException("INVALID_LENGTH", "firstname");
                }

                this.c.setObject(index++, newId.getKey(), 12);
                // An unflagged column binds nothing and leaves index unchanged, which keeps later
                // columns and the key parameters in consecutive positions.
                if (this.modified[0]) {
                    if (this.type == null) {
                        this.c.setNull(index++, 1);
                    } else {
                        if (this.type.length() > 1) {
                            throw new DAException("INVALID_LENGTH", "type");
                        }

                        this.c.setObject(index++, this.type, 1);
                    }
                }

                if (this.modified[1]) {
                    if (this.fonction == null) {
                        this.c.setNull(index++, 12);
                    } else {
                        if (this.fonction.length() > 60) {
                            throw new DAException("INVALID_LENGTH", "fonction");
                        }

                        this.c.setObject(index++, this.fonction, 12);
                    }
                }

                if (this.modified[2]) {
                    if (this.company == null) {
                        this.c.setNull(index++, 12);
                    } else {
                        if (this.company.length() > 60) {
                            throw new DAException("INVALID_LENGTH", "company");
                        }

                        this.c.setObject(index++, this.company, 12);
                    }
                }

                if (this.modified[3]) {
                    if (this.streetAddress == null) {
                        this.c.setNull(index++, 12);
                    } else {
                        if (this.streetAddress.length() > 70) {
                            throw new DAException("INVALID_LENGTH", "streetaddress");
                        }

                        this.c.setObject(index++, this.streetAddress, 12);
                    }
                }

                if (this.modified[4]) {
                    if (this.zipCode == null) {
                        this.c.setNull(index++, 12);
                    } else {
                        if (this.zipCode.length() > 10) {
                            throw new DAException("INVALID_LENGTH", "zipcode");
                        }

                        this.c.setObject(index++, this.zipCode, 12);
                    }
                }

                if (this.modified[5]) {
                    if (this.city == null) {
                        this.c.setNull(index++, 12);
                    } else {
                        if (this.city.length() > 30) {
                            throw new DAException("INVALID_LENGTH", "city");
                        }

                        this.c.setObject(index++, this.city, 12);
                    }
                }

                if (this.modified[6]) {
                    if (this.adState == null) {
                        this.c.setNull(index++, 12);
                    } else {
                        if (this.adState.length() > 30) {
                            throw new DAException("INVALID_LENGTH", "adstate");
                        }

                        this.c.setObject(index++, this.adState, 12);
                    }
                }

                if (this.modified[7]) {
                    if (this.country == null) {
                        this.c.setNull(index++, 12);
                    } else {
                        if (this.country.length() > 30) {
                            throw new DAException("INVALID_LENGTH", "country");
                        }

                        this.c.setObject(index++, this.country, 12);
                    }
                }

                if (this.modified[8]) {
                    if (this.email == null) {
                        this.c.setNull(index++, 12);
                    } else {
                        if (this.email.length() > 70) {
                            throw new DAException("INVALID_LENGTH", "e_mail");
                        }

                        this.c.setObject(index++, this.email, 12);
                    }
                }

                if (this.modified[9]) {
                    if (this.tel1 == null) {
                        this.c.setNull(index++, 12);
                    } else {
                        if (this.tel1.length() > 20) {
                            throw new DAException("INVALID_LENGTH", "tel1");
                        }

                        this.c.setObject(index++, this.tel1, 12);
                    }
                }

                if (this.modified[10]) {
                    if (this.tel2 == null) {
                        this.c.setNull(index++, 12);
                    } else {
                        if (this.tel2.length() > 20) {
                            throw new DAException("INVALID_LENGTH", "tel2");
                        }

                        this.c.setObject(index++, this.tel2, 12);
                    }
                }

                if (this.modified[11]) {
                    if (this.fax == null) {
                        this.c.setNull(index++, 12);
                    } else {
                        if (this.fax.length() > 20) {
                            throw new DAException("INVALID_LENGTH", "fax");
                        }

                        this.c.setObject(index++, this.fax, 12);
                    }
                }

                if (this.modified[12]) {
                    if (this.extension == null) {
                        this.c.setNull(index++, 12);
                    } else {
                        if (this.extension.length() > 6) {
                            throw new DAException("INVALID_LENGTH", "extension");
                        }

                        this.c.setObject(index++, this.extension, 12);
                    }
                }

                // The current id selects the row. Its name and firstname follow the same not-null
                // and length rules as the new id.
                if (this.personId.getName() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "name");
                }

                if (this.personId.getName().length() > 40) {
                    throw new DAException("INVALID_LENGTH", "name");
                }

                this.c.setObject(index++, this.personId.getName(), 12);
                if (this.personId.getKey() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                }

                if (this.personId.getKey().length() > 30) {
                    throw new DAException("INVALID_LENGTH", "firstname");
                }

                // This is the last parameter, so index is not advanced.
                this.c.setObject(index, this.personId.getKey(), 12);
                // Zero or several affected rows raise an exception. The id then stays unchanged,
                // because setPersonId below is reached only when exactly one row changed.
                int rowCount = this.c.executeUpdate();
                if (rowCount == 0) {
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }

                if (rowCount > 1) {
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }

                // The in-memory id is replaced only after the database row has taken the new key.
                this.setPersonId(newId);
            } catch (SQLException ex) {
                throw new DAException("ERROR_IN_METHOD", "update(dataId) ", ex);
            } finally {
                try {
                    // the statement is not prepared yet when an early check failed
                    if (this.c != null) {
                        this.c.close();
                    }
                } catch (SQLException ex) {
                    throw new DAException("ERROR_IN_METHOD", "update(dataId) ", ex);
                }

                this.c = null;
                super.a(false);
            }

            // b(false) runs after setPersonId, so personId.b(false) inside b is called on the new
            // id after setPersonId has set all of that id's modified slots.
            this.b(false);
            this.e.b("update(dataId)", null);
        } else if (methodName.equals("update()")) {
            // Unlike the update(dataId) branch, this one ignores args and calls the public method.
            this.update();
        }

    }

    /**
     * Package-private setters that retrieve uses to load values. They neither set a modified flag
     * nor call b(true), unlike the change methods. When f is true, the column name (here
     * "adstate"), the old value and the new value are passed to d.a; otherwise the field is only
     * assigned.
     */
    final void setAdState(String adState) {
        if (this.f) {
            String oldValue = this.adState;
            this.adState = adState;
            this.d.a("adstate", oldValue, adState);
        } else {
            this.adState = adState;
        }

    }

    /**
     * Overrides only to make the superclass method final here; the body adds nothing to the
     * inherited call.
     */
    protected final void a(boolean busy) {
        super.a(busy);
    }

    final void setCity(String city) {
        if (this.f) {
            String oldValue = this.city;
            this.city = city;
            this.d.a("city", oldValue, city);
        } else {
            this.city = city;
        }

    }

    final void setCompany(String company) {
        if (this.f) {
            String oldValue = this.company;
            this.company = company;
            this.d.a("company", oldValue, company);
        } else {
            this.company = company;
        }

    }

    final void setCountry(String country) {
        if (this.f) {
            String oldValue = this.country;
            this.country = country;
            this.d.a("country", oldValue, country);
        } else {
            this.country = country;
        }

    }

    /**
     * Reports under the column name "e_mail" rather than the field name, matching the name used in
     * the SQL and in the length errors.
     */
    final void setEmail(String email) {
        if (this.f) {
            String oldValue = this.email;
            this.email = email;
            this.d.a("e_mail", oldValue, email);
        } else {
            this.email = email;
        }

    }

    final void setExtension(String extension) {
        if (this.f) {
            String oldValue = this.extension;
            this.extension = extension;
            this.d.a("extension", oldValue, extension);
        } else {
            this.extension = extension;
        }

    }

    final void setFax(String fax) {
        if (this.f) {
            String oldValue = this.fax;
            this.fax = fax;
            this.d.a("fax", oldValue, fax);
        } else {
            this.fax = fax;
        }

    }

    /**
     * Writes into the id through setKey, which getFirstname reads back. Unlike the column setters,
     * there is no f check and no d.a call.
     */
    final void setFirstname(String firstname) {
        this.personId.setKey(firstname);
    }

    final void setFonction(String fonction) {
        if (this.f) {
            String oldValue = this.fonction;
            this.fonction = fonction;
            this.d.a("fonction", oldValue, fonction);
        } else {
            this.fonction = fonction;
        }

    }

    /**
     * Writes into the id through setName, which getName reads back, with no f check and no d.a
     * call.
     */
    final void setName(String name) {
        this.personId.setName(name);
    }

    final void setStreetAddress(String streetAddress) {
        if (this.f) {
            String oldValue = this.streetAddress;
            this.streetAddress = streetAddress;
            this.d.a("streetaddress", oldValue, streetAddress);
        } else {
            this.streetAddress = streetAddress;
        }

    }

    final void setTel1(String tel1) {
        if (this.f) {
            String oldValue = this.tel1;
            this.tel1 = tel1;
            this.d.a("tel1", oldValue, tel1);
        } else {
            this.tel1 = tel1;
        }

    }

    final void setTel2(String tel2) {
        if (this.f) {
            String oldValue = this.tel2;
            this.tel2 = tel2;
            this.d.a("tel2", oldValue, tel2);
        } else {
            this.tel2 = tel2;
        }

    }

    final void setType(String type) {
        if (this.f) {
            String oldValue = this.type;
            this.type = type;
            this.d.a("type", oldValue, type);
        } else {
            this.type = type;
        }

    }

    final void setZipCode(String zipCode) {
        if (this.f) {
            String oldValue = this.zipCode;
            this.zipCode = zipCode;
            this.d.a("zipcode", oldValue, zipCode);
        } else {
            this.zipCode = zipCode;
        }

    }

    /**
     * Inserts a new row with all 15 columns. The key fields must be non-null, but the value fields
     * may be null. The whole body sits inside a catch of Throwable that rethrows through
     * sneakyThrow, so a DAException escapes even though add() declares no checked exception.
     */
    public final void add() {
        try {
            if (!this.L() && this.N()) {
                // The hand-offs in add, delete and retrieve pass an empty argument array, while
                // update() passes null.
                this.b("add()", new Object[0]);
                return;
            }

            try {
                if (this.getConnectionSource() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }

                // Placeholder order follows the column list: type is 1, name 2, firstname 3, and
                // fonction through extension are 4 to 15. Unlike the UPDATE in updateAll, the key
                // columns sit between type and the other values.
                this.c = this.getConnectionSource().d().prepareStatement("INSERT INTO " + schemaPrefix + "\"tperson\" (" + "                   \"type\"," + "                   \"name\"," + "                   \"firstname\"," + "                   \"fonction\"," + "                   \"company\"," + "                   \"streetaddress\"," + "                   \"zipcode\"," + "                   \"city\"," + "                   \"adstate\"," + "                   \"country\"," + "                   \"e_mail\"," + "                   \"tel1\"," + "                   \"tel2\"," + "                   \"fax\"," + "                   \"extension\" )" + "           VALUES (?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?) ");
                int index = 1;
                if (this.type == null) {
                    this.c.setNull(index++, 1);
                } else {
                    if (this.type.length() > 1) {
                        throw new DAException("INVALID_LENGTH", "type");
                    }

                    this.c.setObject(index++, this.type, 1);
                }

                // The key checks sit between the type and fonction bindings because the
                // placeholders are positional and name is the second column listed.
                if (this.personId.getName() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "name");
                }

                if (this.personId.getName().length() > 40) {
                    throw new DAException("INVALID_LENGTH", "name");
                }

                this.c.setObject(index++, this.personId.getName(), 12);
                if (this.personId.getKey() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                }

                if (this.personId.getKey().length() > 30) {
                    throw new DAException("INVALID_LENGTH", "firstname");
                }

                this.c.setObject(index++, this.personId.getKey(), 12);
                if (this.fonction == null) {
                    this.c.setNull(index++, 12);
                } else {
                    if (this.fonction.length() > 60) {
                        throw new DAException("INVALID_LENGTH", "fonction");
                    }

                    this.c.setObject(index++, this.fonction, 12);
                }

                if (this.company == null) {
                    this.c.setNull(index++, 12);
                } else {
                    if (this.company.length() > 60) {
                        throw new DAException("INVALID_LENGTH", "company");
                    }

                    this.c.setObject(index++, this.company, 12);
                }

                if (this.streetAddress == null) {
                    this.c.setNull(index++, 12);
                } else {
                    if (this.streetAddress.length() > 70) {
                        throw new DAException("INVALID_LENGTH", "streetaddress");
                    }

                    this.c.setObject(index++, this.streetAddress, 12);
                }

                if (this.zipCode == null) {
                    this.c.setNull(index++, 12);
                } else {
                    if (this.zipCode.length() > 10) {
                        throw new DAException("INVALID_LENGTH", "zipcode");
                    }

                    this.c.setObject(index++, this.zipCode, 12);
                }

                if (this.city == null) {
                    this.c.setNull(index++, 12);
                } else {
                    if (this.city.length() > 30) {
                        throw new DAException("INVALID_LENGTH", "city");
                    }

                    this.c.setObject(index++, this.city, 12);
                }

                if (this.adState == null) {
                    this.c.setNull(index++, 12);
                } else {
                    if (this.adState.length() > 30) {
                        throw new DAException("INVALID_LENGTH", "adstate");
                    }

                    this.c.setObject(index++, this.adState, 12);
                }

                if (this.country == null) {
                    this.c.setNull(index++, 12);
                } else {
                    if (this.country.length() > 30) {
                        throw new DAException("INVALID_LENGTH", "country");
                    }

                    this.c.setObject(index++, this.country, 12);
                }

                if (this.email == null) {
                    this.c.setNull(index++, 12);
                } else {
                    if (this.email.length() > 70) {
                        throw new DAException("INVALID_LENGTH", "e_mail");
                    }

                    this.c.setObject(index++, this.email, 12);
                }

                if (this.tel1 == null) {
                    this.c.setNull(index++, 12);
                } else {
                    if (this.tel1.length() > 20) {
                        throw new DAException("INVALID_LENGTH", "tel1");
                    }

                    this.c.setObject(index++, this.tel1, 12);
                }

                if (this.tel2 == null) {
                    this.c.setNull(index++, 12);
                } else {
                    if (this.tel2.length() > 20) {
                        throw new DAException("INVALID_LENGTH", "tel2");
                    }

                    this.c.setObject(index++, this.tel2, 12);
                }

                if (this.fax == null) {
                    this.c.setNull(index++, 12);
                } else {
                    if (this.fax.length() > 20) {
                        throw new DAException("INVALID_LENGTH", "fax");
                    }

                    this.c.setObject(index++, this.fax, 12);
                }

                if (this.extension == null) {
                    this.c.setNull(index++, 12);
                } else {
                    if (this.extension.length() > 6) {
                        throw new DAException("INVALID_LENGTH", "extension");
                    }

                    this.c.setObject(index++, this.extension, 12);
                }

                // An INSERT with one VALUES list is expected to report 1. Any other count becomes
                // a DAException after the statement is closed.
                int rowCount = this.c.executeUpdate();
                if (rowCount == 0) {
                    this.c.close();
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }

                if (rowCount > 1) {
                    this.c.close();
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }

                this.c.close();
            } catch (SQLException ex) {
                throw new DAException("ERROR_IN_METHOD", "add() ", ex);
            } finally {
                DatabaseAccess2.closeQuietly(this.c, null);
                this.c = null;
                super.a(false);
            }

            // The flags are cleared and e.b is called with "add()" only after the insert
            // succeeded.
            this.b(false);
            this.e.b("add()", null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a new object through the private constructor with a clone of the id and the M()
     * connection, then copies the 13 column references. Strings are immutable, so sharing the
     * references keeps the values fixed. The modified flags are not copied, so the copy starts
     * with none set.
     */
    public final Object clone() {
        Person5 copy = new Person5((PersonName2) this.personId.clone(), this.M());
        copy.type = this.type;
        copy.fonction = this.fonction;
        copy.company = this.company;
        copy.streetAddress = this.streetAddress;
        copy.zipCode = this.zipCode;
        copy.city = this.city;
        copy.adState = this.adState;
        copy.country = this.country;
        copy.email = this.email;
        copy.tel1 = this.tel1;
        copy.tel2 = this.tel2;
        copy.fax = this.fax;
        copy.extension = this.extension;
        return copy;
    }

    /**
     * Removes the row whose name and firstname match the id; the other fields play no part. Zero
     * matched rows gives METHOD_AFFCTD_NOROWS, so deleting a row that is already gone fails
     * instead of passing silently.
     */
    public final void delete() {
        try {
            if (!this.L() && this.N()) {
                this.b("delete()", new Object[0]);
                return;
            }

            try {
                if (this.getConnectionSource() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }

                // The WHERE clause binds name as parameter 1 and firstname as 2, the same key
                // binding used by retrieve.
                this.c = this.getConnectionSource().d().prepareStatement("DELETE FROM " + schemaPrefix + "\"tperson\" WHERE " + "             \"name\" = ? AND " + "             \"firstname\" = ? ");
                int index = 1;
                if (this.personId.getName() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "name");
                }

                if (this.personId.getName().length() > 40) {
                    throw new DAException("INVALID_LENGTH", "name");
                }

                this.c.setObject(index++, this.personId.getName(), 12);
                if (this.personId.getKey() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                }

                if (this.personId.getKey().length() > 30) {
                    throw new DAException("INVALID_LENGTH", "firstname");
                }

                this.c.setObject(index++, this.personId.getKey(), 12);
                int rowCount = this.c.executeUpdate();
                if (rowCount == 0) {
                    this.c.close();
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }

                if (rowCount > 1) {
                    this.c.close();
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }

                this.c.close();
            } catch (SQLException ex) {
                throw new DAException("ERROR_IN_METHOD", "delete() ", ex);
            } finally {
                DatabaseAccess2.closeQuietly(this.c, null);
                this.c = null;
                super.a(false);
            }

            // The fields keep their values after the delete; only the change flags are cleared.
            this.b(false);
            this.e.b("delete()", null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Equal only to another Person5 with an equal id (by PersonName2.equals) and the same 13
     * column values. The modified flags and the connection are not compared. For each field,
     * identical references pass, which covers both being null; one null and one not fails;
     * otherwise String.equals decides. For example, type "A" against null returns false, while
     * null against null moves on to fonction.
     */
    public final boolean equals(Object other) {
        if (!(other instanceof Person5)) {
            return false;
        } else {
            Person5 that = (Person5) other;
            if (!this.personId.equals(that.personId)) {
                return false;
            } else {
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

                if (this.email != that.email) {
                    if (this.email == null || that.email == null) {
                        return false;
                    }

                    if (!this.email.equals(that.email)) {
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

                return true;
            }
        }
    }

    public final String getAdState() {
        return this.adState;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getCompany() {
        return this.company;
    }

    public final String getCountry() {
        return this.country;
    }

    public final com.ibm.ivj.eab.dab.m getConnectionSource() {
        // Resolution order is the class-wide source from setConnectionSource, then M() if it is
        // non-null, then the static m.c().
        return connectionSource != null ? connectionSource : (this.M() != null ? this.M() : com.ibm.ivj.eab.dab.m.c());
    }

    public final PersonName2 getPersonId() {
        return this.personId;
    }

    /**
     * Returns only the class-wide value. It can be null even when getConnectionSource would find a
     * source through M() or m.c().
     */
    public static com.ibm.ivj.eab.dab.m getDefaultConnectionSource() {
        return connectionSource;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getExtension() {
        return this.extension;
    }

    public final String getFax() {
        return this.fax;
    }

    /**
     * The firstname column is held as the id's key, so it is read through getKey.
     */
    public final String getFirstname() {
        return this.personId.getKey();
    }

    public final String getFonction() {
        return this.fonction;
    }

    public final String getName() {
        return this.personId.getName();
    }

    /**
     * Returns true for every instance of this class.
     */
    public final boolean o() {
        return true;
    }

    /**
     * Returns the id object itself, typed as s, so a caller changing it changes this object's key
     * as well.
     */
    public final com.ibm.ivj.eab.dab.s k() {
        return this.personId;
    }

    /**
     * Never null: the static block starts it at "dbo.", and setSchemaPrefix maps null to an empty
     * string.
     */
    public static String getSchemaPrefix() {
        return schemaPrefix;
    }

    public final String getStreetAddress() {
        return this.streetAddress;
    }

    public final String getTel1() {
        return this.tel1;
    }

    public final String getTel2() {
        return this.tel2;
    }

    public final String getType() {
        return this.type;
    }

    public final String getZipCode() {
        return this.zipCode;
    }

    public final boolean p() {
        // True when super.p() or the id's e() is true. The form !A && !B ? false : true reduces to
        // A || B. update() refuses with NO_CHANGES_MADE when it returns false.
        return !super.p() && !this.personId.e() ? false : true;
    }

    /**
     * Loads the 13 value columns of the row matching the id's name and firstname. Only the first
     * matching row is read. It uses the package-private setters, so loading marks no column as
     * modified, and b(false) afterwards clears any flags set earlier.
     */
    public final void retrieve() {
        try {
            if (!this.L() && this.N()) {
                this.b("retrieve()", new Object[0]);
                return;
            }

            try {
                if (this.getConnectionSource() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }

                // The SELECT list defines the column numbers read below: 1 for type through 13 for
                // extension, the same order as the modified indices.
                this.c = this.getConnectionSource().d().prepareStatement("SELECT              \"type\",             \"fonction\",             \"company\",             \"streetaddress\",             \"zipcode\",             \"city\",             \"adstate\",             \"country\",             \"e_mail\",             \"tel1\",             \"tel2\",             \"fax\",             \"extension\"         FROM " + schemaPrefix + "\"tperson\" WHERE " + "             \"name\" = ? AND " + "             \"firstname\" = ? ");
                int index = 1;
                if (this.personId.getName() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "name");
                }

                if (this.personId.getName().length() > 40) {
                    throw new DAException("INVALID_LENGTH", "name");
                }

                this.c.setObject(index++, this.personId.getName(), 12);
                if (this.personId.getKey() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                }

                if (this.personId.getKey().length() > 30) {
                    throw new DAException("INVALID_LENGTH", "firstname");
                }

                this.c.setObject(index++, this.personId.getKey(), 12);
                // Name and firstname were bound as parameters 1 and 2; nothing else is bound for
                // this query.
                ResultSet resultSet = this.c.executeQuery();
                // With no matching row, the statement is closed here before METHOD_NO_RESULTS is
                // thrown; the finally block also closes it, with its result set, on any failure.
                if (!resultSet.next()) {
                    this.c.close();
                    throw new DAException("METHOD_NO_RESULTS");
                }

                // Values are applied one by one. If a later getString throws, the earlier columns
                // already hold the new row's values while the rest keep their old ones.
                this.setType(resultSet.getString(1));
                if (resultSet.wasNull()) {
                    this.setType((String) null);
                }

                this.setFonction(resultSet.getString(2));
                if (resultSet.wasNull()) {
                    this.setFonction((String) null);
                }

                this.setCompany(resultSet.getString(3));
                if (resultSet.wasNull()) {
                    this.setCompany((String) null);
                }

                this.setStreetAddress(resultSet.getString(4));
                if (resultSet.wasNull()) {
                    this.setStreetAddress((String) null);
                }

                this.setZipCode(resultSet.getString(5));
                if (resultSet.wasNull()) {
                    this.setZipCode((String) null);
                }

                this.setCity(resultSet.getString(6));
                if (resultSet.wasNull()) {
                    this.setCity((String) null);
                }

                this.setAdState(resultSet.getString(7));
                if (resultSet.wasNull()) {
                    this.setAdState((String) null);
                }

                this.setCountry(resultSet.getString(8));
                if (resultSet.wasNull()) {
                    this.setCountry((String) null);
                }

                this.setEmail(resultSet.getString(9));
                if (resultSet.wasNull()) {
                    this.setEmail((String) null);
                }

                this.setTel1(resultSet.getString(10));
                if (resultSet.wasNull()) {
                    this.setTel1((String) null);
                }

                this.setTel2(resultSet.getString(11));
                if (resultSet.wasNull()) {
                    this.setTel2((String) null);
                }

                this.setFax(resultSet.getString(12));
                if (resultSet.wasNull()) {
                    this.setFax((String) null);
                }

                this.setExtension(resultSet.getString(13));
                if (resultSet.wasNull()) {
                    this.setExtension((String) null);
                }

                // Closed explicitly on success. On the no-row path only the statement is closed,
                // which under JDBC also closes its current result set.
                resultSet.close();
                this.c.close();
            } catch (SQLException ex) {
                throw new DAException("ERROR_IN_METHOD", "retrieve() ", ex);
            } finally {
                DatabaseAccess2.closeQuietly(this.c, null);
                this.c = null;
                super.a(false);
            }

            this.b(false);
            // Success is reported through e.a, where the write operations use e.b.
            this.e.a("retrieve()", null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Public edit path. It records the old value, sets flag 6 (the adstate slot) and the field,
     * marks the object changed with b(true), and passes the column name with the old and new
     * values to d.a. update() then binds adstate.
     */
    public final void changeAdState(String adState) {
        String oldValue = this.adState;
        this.modified[6] = true;
        this.adState = adState;
        this.b(true);
        this.d.a("adstate", oldValue, adState);
    }

    /**
     * Sets every slot. Used when the id reports e() as true, so update() and update(dataId) bind
     * all 13 columns.
     */
    private void markAllChanged() {
        for (int index = 0; index < this.modified.length; ++index) {
            this.modified[index] = true;
        }

    }

    /**
     * Same pattern as changeAdState, with flag 5 for city.
     */
    public final void changeCity(String city) {
        String oldValue = this.city;
        this.modified[5] = true;
        this.city = city;
        this.b(true);
        this.d.a("city", oldValue, city);
    }

    /**
     * Same pattern, with flag 2 for company.
     */
    public final void changeCompany(String company) {
        String oldValue = this.company;
        this.modified[2] = true;
        this.company = company;
        this.b(true);
        this.d.a("company", oldValue, company);
    }

    /**
     * Same pattern, with flag 7 for country.
     */
    public final void changeCountry(String country) {
        String oldValue = this.country;
        this.modified[7] = true;
        this.country = country;
        this.b(true);
        this.d.a("country", oldValue, country);
    }

    /**
     * Swaps the id after a successful key change in update(dataId). The new id goes to
     * dataHelper.a, b(true) runs, every slot of the new id's modified array is set, and old and
     * new values are passed to the three-argument a for dataId, name and firstname. A null id is
     * refused before anything changes.
     */
    private void setPersonId(PersonName2 newId) throws DAException {
        if (newId == null) {
            throw new DAException("CANT_SET_DATAID_NULL");
        } else {
            // The old id is kept so the calls below can pass the previous name and firstname.
            PersonName2 oldId = this.personId;
            this.personId = newId;
            this.dataHelper.a(this.personId);
            this.b(true);

            // These are slots of the new id's own modified array, not the 13 column flags of this
            // object.
            for (int index = 0; index < this.personId.modified.length; ++index) {
                this.personId.modified[index] = true;
            }

            this.a("dataId", oldId, newId);
            this.a("name", oldId.getName(), newId.getName());
            this.a("firstname", oldId.getKey(), newId.getKey());
        }
    }

    public static void setConnectionSource(com.ibm.ivj.eab.dab.m connection) {
        // Affects every instance. Once non-null, it takes priority over M() in
        // getConnectionSource, and null restores the fallback chain.
        connectionSource = connection;
    }

    /**
     * Same pattern, with flag 8 for e_mail.
     */
    public final void changeEmail(String email) {
        String oldValue = this.email;
        this.modified[8] = true;
        this.email = email;
        this.b(true);
        this.d.a("e_mail", oldValue, email);
    }

    /**
     * Same pattern, with flag 12 for extension.
     */
    public final void changeExtension(String extension) {
        String oldValue = this.extension;
        this.modified[12] = true;
        this.extension = extension;
        this.b(true);
        this.d.a("extension", oldValue, extension);
    }

    /**
     * Same pattern, with flag 11 for fax.
     */
    public final void changeFax(String fax) {
        String oldValue = this.fax;
        this.modified[11] = true;
        this.fax = fax;
        this.b(true);
        this.d.a("fax", oldValue, fax);
    }

    /**
     * Delegates to the id's setType with no flag, no b(true) and no d.a call.
     */
    public final void setBusinessKey(String value) {
        this.personId.setType(value);
    }

    /**
     * Same pattern, with flag 1 for fonction.
     */
    public final void changeFonction(String fonction) {
        String oldValue = this.fonction;
        this.modified[1] = true;
        this.fonction = fonction;
        this.b(true);
        this.d.a("fonction", oldValue, fonction);
    }

    /**
     * With false, calls personId.b(false) and clears all 13 column flags before passing on to
     * super.b. With true, only super.b runs, so flags already set stay set. Every successful
     * operation ends with b(false), and each change method calls b(true).
     */
    public final void b(boolean isModified) {
        if (!isModified) {
            this.personId.b(false);

            for (int index = 0; index < this.modified.length; ++index) {
                this.modified[index] = false;
            }
        }

        super.b(isModified);
    }

    /**
     * Delegates to the id's setCode with no flag, no b(true) and no d.a call.
     */
    public final void setSequenceNumber(String value) {
        this.personId.setCode(value);
    }

    public static void setSchemaPrefix(String prefix) {
        // Normalizes the prefix: null becomes "", "" stays "", "sales" becomes "sales." and
        // "sales." is kept as is. The result is pasted in front of the quoted table name, so
        // "sales." gives sales."tperson" in the SQL.
        if (prefix == null) {
            schemaPrefix = "";
        } else if (!prefix.equals("") && !prefix.endsWith(".")) {
            schemaPrefix = prefix + ".";
        } else {
            schemaPrefix = prefix;
        }
    }

    /**
     * Same pattern, with flag 3 for streetaddress.
     */
    public final void changeStreetAddress(String streetAddress) {
        String oldValue = this.streetAddress;
        this.modified[3] = true;
        this.streetAddress = streetAddress;
        this.b(true);
        this.d.a("streetaddress", oldValue, streetAddress);
    }

    /**
     * Same pattern, with flag 9 for tel1.
     */
    public final void changeTel1(String tel1) {
        String oldValue = this.tel1;
        this.modified[9] = true;
        this.tel1 = tel1;
        this.b(true);
        this.d.a("tel1", oldValue, tel1);
    }

    /**
     * Same pattern, with flag 10 for tel2.
     */
    public final void changeTel2(String tel2) {
        String oldValue = this.tel2;
        this.modified[10] = true;
        this.tel2 = tel2;
        this.b(true);
        this.d.a("tel2", oldValue, tel2);
    }

    /**
     * Same pattern, with flag 0 for type.
     */
    public final void changeType(String type) {
        String oldValue = this.type;
        this.modified[0] = true;
        this.type = type;
        this.b(true);
        this.d.a("type", oldValue, type);
    }

    /**
     * Same pattern, with flag 4 for zipcode.
     */
    public final void changeZipCode(String zipCode) {
        String oldValue = this.zipCode;
        this.modified[4] = true;
        this.zipCode = zipCode;
        this.b(true);
        this.d.a("zipcode", oldValue, zipCode);
    }

    /**
     * Joins type, name, firstname and the other ten values in INSERT column order, with a dot
     * between each, giving 15 parts. StringBuffer.append writes a null String as the text "null",
     * so with only name "N" and firstname "F" set, the result begins null.N.F.null.
     */
    public final String toString() {
        String separator = ".";
        StringBuffer buffer = new StringBuffer();
        buffer = buffer.append(this.type).append(separator);
        buffer = buffer.append(this.personId.getName()).append(separator);
        buffer = buffer.append(this.personId.getKey()).append(separator);
        buffer = buffer.append(this.fonction).append(separator);
        buffer = buffer.append(this.company).append(separator);
        buffer = buffer.append(this.streetAddress).append(separator);
        buffer = buffer.append(this.zipCode).append(separator);
        buffer = buffer.append(this.city).append(separator);
        buffer = buffer.append(this.adState).append(separator);
        buffer = buffer.append(this.country).append(separator);
        buffer = buffer.append(this.email).append(separator);
        buffer = buffer.append(this.tel1).append(separator);
        buffer = buffer.append(this.tel2).append(separator);
        buffer = buffer.append(this.fax).append(separator);
        buffer = buffer.append(this.extension);
        return buffer.toString();
    }

    /**
     * Writes only the flagged columns and refuses with NO_CHANGES_MADE when p() is false. Unlike
     * updateAll, an object with no recorded changes is never written.
     */
    public final void update() {
        try {
            if (!this.L() && this.N()) {
                this.b("update()", (Object[]) null);
                return;
            }

            try {
                if (this.getConnectionSource() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }

                if (!this.p()) {
                    throw new DAException("NO_CHANGES_MADE");
                }

                // Same widening to all 13 columns as in update(dataId) when the id reports e() as
                // true.
                if (this.personId.e()) {
                    this.markAllChanged();
                }

                // The SQL comes from tableDescriptor.a with the flags. The values bound are each
                // flagged column in index order, then name and firstname. For example, after
                // changeCity and changeFax, flags 5 and 11 are set, so city is parameter 1, fax 2,
                // name 3 and firstname 4, and index ends at 4.
                this.c = this.getConnectionSource().d().prepareStatement(tableDescriptor.a(schemaPrefix, this.modified));
                int index = 1;
                if (this.modified[0]) {
                    if (this.type == null) {
                        this.c.setNull(index++, 1);
                    } else {
                        if (this.type.length() > 1) {
                            throw new DAException("INVALID_LENGTH", "type");
                        }

                        this.c.setObject(index++, this.type, 1);
                    }
                }

                if (this.modified[1]) {
                    if (this.fonction == null) {
                        this.c.setNull(index++, 12);
                    } else {
                        if (this.fonction.length() > 60) {
                            throw new DAException("INVALID_LENGTH", "fonction");
                        }

                        this.c.setObject(index++, this.fonction, 12);
                    }
                }

                if (this.modified[2]) {
                    if (this.company == null) {
                        this.c.setNull(index++, 12);
                    } else {
                        if (this.company.length() > 60) {
                            throw new DAException("INVALID_LENGTH", "company");
                        }

                        this.c.setObject(index++, this.company, 12);
                    }
                }

                if (this.modified[3]) {
                    if (this.streetAddress == null) {
                        this.c.setNull(index++, 12);
                    } else {
                        if (this.streetAddress.length() > 70) {
                            throw new DAException("INVALID_LENGTH", "streetaddress");
                        }

                        this.c.setObject(index++, this.streetAddress, 12);
                    }
                }

                if (this.modified[4]) {
                    if (this.zipCode == null) {
                        this.c.setNull(index++, 12);
                    } else {
                        if (this.zipCode.length() > 10) {
                            throw new DAException("INVALID_LENGTH", "zipcode");
                        }

                        this.c.setObject(index++, this.zipCode, 12);
                    }
                }

                if (this.modified[5]) {
                    if (this.city == null) {
                        this.c.setNull(index++, 12);
                    } else {
                        if (this.city.length() > 30) {
                            throw new DAException("INVALID_LENGTH", "city");
                        }

                        this.c.setObject(index++, this.city, 12);
                    }
                }

                if (this.modified[6]) {
                    if (this.adState == null) {
                        this.c.setNull(index++, 12);
                    } else {
                        if (this.adState.length() > 30) {
                            throw new DAException("INVALID_LENGTH", "adstate");
                        }

                        this.c.setObject(index++, this.adState, 12);
                    }
                }

                if (this.modified[7]) {
                    if (this.country == null) {
                        this.c.setNull(index++, 12);
                    } else {
                        if (this.country.length() > 30) {
                            throw new DAException("INVALID_LENGTH", "country");
                        }

                        this.c.setObject(index++, this.country, 12);
                    }
                }

                if (this.modified[8]) {
                    if (this.email == null) {
                        this.c.setNull(index++, 12);
                    } else {
                        if (this.email.length() > 70) {
                            throw new DAException("INVALID_LENGTH", "e_mail");
                        }

                        this.c.setObject(index++, this.email, 12);
                    }
                }

                if (this.modified[9]) {
                    if (this.tel1 == null) {
                        this.c.setNull(index++, 12);
                    } else {
                        if (this.tel1.length() > 20) {
                            throw new DAException("INVALID_LENGTH", "tel1");
                        }

                        this.c.setObject(index++, this.tel1, 12);
                    }
                }

                if (this.modified[10]) {
                    if (this.tel2 == null) {
                        this.c.setNull(index++, 12);
                    } else {
                        if (this.tel2.length() > 20) {
                            throw new DAException("INVALID_LENGTH", "tel2");
                        }

                        this.c.setObject(index++, this.tel2, 12);
                    }
                }

                if (this.modified[11]) {
                    if (this.fax == null) {
                        this.c.setNull(index++, 12);
                    } else {
                        if (this.fax.length() > 20) {
                            throw new DAException("INVALID_LENGTH", "fax");
                        }

                        this.c.setObject(index++, this.fax, 12);
                    }
                }

                if (this.modified[12]) {
                    if (this.extension == null) {
                        this.c.setNull(index++, 12);
                    } else {
                        if (this.extension.length() > 6) {
                            throw new DAException("INVALID_LENGTH", "extension");
                        }

                        this.c.setObject(index++, this.extension, 12);
                    }
                }

                if (this.personId.getName() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "name");
                }

                if (this.personId.getName().length() > 40) {
                    throw new DAException("INVALID_LENGTH", "name");
                }

                this.c.setObject(index++, this.personId.getName(), 12);
                if (this.personId.getKey() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                }

                if (this.personId.getKey().length() > 30) {
                    throw new DAException("INVALID_LENGTH", "firstname");
                }

                this.c.setObject(index, this.personId.getKey(), 12);
                // Unlike updateAll and add, a wrong row count is thrown here without closing the
                // statement; the finally block closes it.
                int rowCount = this.c.executeUpdate();
                if (rowCount == 0) {
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }

                if (rowCount > 1) {
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }
            } catch (SQLException ex) {
                throw new DAException("ERROR_IN_METHOD", "update() ", ex);
            } finally {
                try {
                    // the statement is not prepared yet when an early check failed
                    if (this.c != null) {
                        this.c.close();
                    }
                } catch (SQLException ex) {
                    throw new DAException("ERROR_IN_METHOD", "update() ", ex);
                }

                this.c = null;
                super.a(false);
            }

            // The flags are cleared only after one row was updated. A failure leaves them set,
            // including any set by markAllChanged, so a later update() binds the same columns
            // again.
            this.b(false);
            this.e.b("update()", null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At each call site written as throw sneakyThrow(x), T is inferred as RuntimeException and
        // the cast is unchecked under erasure. The original exception object, such as a
        // DAException, therefore leaves add, delete, retrieve and update unchanged. The
        // RuntimeException return type lets callers write throw, so the compiler treats that path
        // as ending.
        throw (T) thrown;
    }

    static {
        // Default prefix, replaced for all instances by setSchemaPrefix.
        schemaPrefix = "dbo.";
        // Gives the table name, two key-column lists and the 13 value columns. The order of the
        // value columns defines the indices of modified, and update() and update(dataId) get their
        // SQL from this object.
        tableDescriptor = new com.ibm.ivj.eab.dab.q("tperson", new String[]{"name", "firstname"}, new String[]{"type", "fonction", "company", "streetaddress", "zipcode", "city", "adstate", "country", "e_mail", "tel1", "tel2", "fax", "extension"}, new String[]{"name", "firstname"}, (String) null);
    }
}
