/*
 * Adapts a Person4 row (name, first name, address, phone, fax, e-mail, company, fonction and type
 * fields) to the BackupUser contract. Accessors pass straight to Person4, and insert, update,
 * retrieve and delete each run one Person4 operation, turning failures into DataAccessException.
 * Constructors that create a Person4 set its static table prefix, and one also sets its static
 * default connection manager, so these settings are shared by every instance.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

public final class PostgresPersonWrapper extends DbProductHandler implements BackupUser {
    private Person4 person;

    /**
     * Wraps an existing Person4 and leaves the static prefix and connection manager as they are.
     */
    public PostgresPersonWrapper(Person4 person) {
        this.person = person;
    }

    public PostgresPersonWrapper() {
        // The prefix comes from Util.current's connection manager; the default connection manager
        // is not changed here.
        this.person = new Person4();
        Person4.setTablePrefix(Util.current.getConnectionManager());
    }

    public PostgresPersonWrapper(com.ibm.ivj.eab.dab.m connection, String connectionName) {

        this.person = new Person4(connection);
        Person4.setDefaultConnectionManager(connection);

        // A null name falls back to Util.current's connection manager for the prefix.
        if (connectionName == null) {
            Person4.setTablePrefix(Util.current.getConnectionManager());
        } else {
            Person4.setTablePrefix(connectionName);
        }

    }

    public final String getAdState() {
        return this.person.getAdState();
    }

    public final String getCity() {
        return this.person.getCity();
    }

    public final String getCompany() {
        return this.person.getCompany();
    }

    public final String getCountry() {
        return this.person.getCountry();
    }

    public final String getEmail() {
        return this.person.getEmail();
    }

    public final String getExtension() {
        return this.person.getExtension();
    }

    public final String getFax() {
        return this.person.getFax();
    }

    public final String getFirstName() {
        return this.person.getFirstname();
    }

    public final String getFonction() {
        return this.person.getFonction();
    }

    public final String getName() {
        return this.person.getName();
    }

    public final String getStreetAddress() {
        return this.person.getStreetAddress();
    }

    public final String getTel1() {
        return this.person.getTel1();
    }

    public final String getTel2() {
        return this.person.getTel2();
    }

    public final String getType() {
        return this.person.getType();
    }

    public final String getZipCode() {
        return this.person.getZipCode();
    }

    public final void setAdState(String state) {
        this.person.setAdState(state);
    }

    public final void setCity(String city) {
        this.person.setCity(city);
    }

    public final void setCompany(String company) {
        this.person.setCompany(company);
    }

    public final void setCountry(String country) {
        this.person.setCountry(country);
    }

    public final void setExtension(String extension) {
        this.person.setExtension(extension);
    }

    public final void setFax(String fax) {
        this.person.setFax(fax);
    }

    /**
     * The first name is written through setKeyFirstname, while getFirstName reads getFirstname.
     */
    public final void setFirstName(String firstname) {
        this.person.setKeyFirstname(firstname);
    }

    public final void setFonction(String fonction) {
        this.person.setFonction(fonction);
    }

    /**
     * The name is written through setKeyName, while getName reads getName.
     */
    public final void setName(String name) {
        this.person.setKeyName(name);
    }

    public final void setStreetAddress(String address) {
        this.person.setStreetAddress(address);
    }

    public final void setTel1(String telephone) {
        this.person.setTel1(telephone);
    }

    public final void setTel2(String telephone) {
        this.person.setTel2(telephone);
    }

    public final void setType(String type) {
        this.person.setType(type);
    }

    public final void setZipCode(String zip) {
        this.person.setZipCode(zip);
    }

    public final void setEmail(String email) {
        this.person.setEmail(email);
    }

    public final boolean isChanged() {
        return this.person.p();
    }

    /**
     * Each of these four methods calls exactly one Person4 operation: insert runs add, update
     * update, retrieve retrieve, delete delete. An exception whose
     * class name equals the string exactly keeps its details. Any other becomes EXCEPTIONFND with
     * its class name.
     */
    public final void insert() {
        // No throws clause is declared, which compiles only because DataAccessException is
        // unchecked, so callers get no compile-time prompt to handle it.
        try {
            this.person.add();
        } catch (Exception genericEx) {
            String msg = genericEx.getClass().getName();
            DataAccessException dbEx;
            // Because the class name must match exactly, a subclass of DAException takes the
            // EXCEPTIONFND branch.
            if (msg.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                DAException sqlEx = (DAException) genericEx;
                dbEx = new DataAccessException(sqlEx);
            } else {
                dbEx = new DataAccessException("EXCEPTIONFND", msg);
            }
            throw dbEx;
        }
    }

    public final void update() {
        try {
            this.person.update();
        } catch (Exception genericEx) {
            String msg = genericEx.getClass().getName();
            DataAccessException dbEx;
            if (msg.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                DAException sqlEx = (DAException) genericEx;
                dbEx = new DataAccessException(sqlEx);
            } else {
                dbEx = new DataAccessException("EXCEPTIONFND", msg);
            }
            throw dbEx;
        }
    }

    public final void retrieve() {
        try {
            this.person.retrieve();
        } catch (Exception genericEx) {
            String msg = genericEx.getClass().getName();
            DataAccessException dbEx;
            if (msg.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                DAException sqlEx = (DAException) genericEx;
                dbEx = new DataAccessException(sqlEx);
            } else {
                dbEx = new DataAccessException("EXCEPTIONFND", msg);
            }
            throw dbEx;
        }
    }

    public final void delete() {
        try {
            this.person.delete();
        } catch (Exception genericEx) {
            String msg = genericEx.getClass().getName();
            DataAccessException dbEx;
            if (msg.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                DAException sqlEx = (DAException) genericEx;
                dbEx = new DataAccessException(sqlEx);
            } else {
                dbEx = new DataAccessException("EXCEPTIONFND", msg);
            }
            throw dbEx;
        }
    }

    /**
     * A new holder is built around the person's connection manager on every call.
     */
    public final ConnectionHolder getConnectionInfo() {
        return new ConnectionHolder(this.person.getConnectionManager());
    }

    /**
     * Only Person4's static default connection manager is set; a null holder throws
     * NullPointerException.
     */
    public final void setConnectionInfo(ConnectionHolder holder) {
        Person4.setDefaultConnectionManager(holder.getSession());
    }
}
