package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

/**
 * Wraps a Person4 and passes each field straight through. The four persistence calls convert any
 * failure into a DataAccessException.
 */
public final class SettingsWrapper extends DbProductHandler implements BackupUser {
    private Person4 settings;

    /**
     * The given Person4 is used as is; no table prefix is set.
     */
    public SettingsWrapper(Person4 settings) {
        this.settings = settings;
    }

    /**
     * The table prefix is static and set from the current connection manager, so it applies to
     * every Person4.
     */
    public SettingsWrapper() {
        this.settings = new Person4();
        Person4.setTablePrefix(Util.current.getConnectionManager());
    }

    /**
     * A null connection name falls back to the current connection manager. The default manager and
     * prefix set here are static.
     */
    public SettingsWrapper(com.ibm.ivj.eab.dab.m connection, String connectionName) {

        this.settings = new Person4(connection);
        Person4.setDefaultConnectionManager(connection);

        if (connectionName == null) {
            Person4.setTablePrefix(Util.current.getConnectionManager());
        } else {
            Person4.setTablePrefix(connectionName);
        }

    }

    public final String getAdState() {
        return this.settings.getAdState();
    }

    public final String getCity() {
        return this.settings.getCity();
    }

    public final String getCompany() {
        return this.settings.getCompany();
    }

    public final String getCountry() {
        return this.settings.getCountry();
    }

    public final String getEmail() {
        return this.settings.getEmail();
    }

    public final String getExtension() {
        return this.settings.getExtension();
    }

    public final String getFax() {
        return this.settings.getFax();
    }

    public final String getFirstName() {
        return this.settings.getFirstname();
    }

    public final String getFonction() {
        return this.settings.getFonction();
    }

    public final String getName() {
        return this.settings.getName();
    }

    public final String getStreetAddress() {
        return this.settings.getStreetAddress();
    }

    public final String getTel1() {
        return this.settings.getTel1();
    }

    public final String getTel2() {
        return this.settings.getTel2();
    }

    public final String getType() {
        return this.settings.getType();
    }

    public final String getZipCode() {
        return this.settings.getZipCode();
    }

    public final void setAdState(String state) {
        this.settings.setAdState(state);
    }

    public final void setCity(String city) {
        this.settings.setCity(city);
    }

    public final void setCompany(String company) {
        this.settings.setCompany(company);
    }

    public final void setCountry(String country) {
        this.settings.setCountry(country);
    }

    public final void setExtension(String extension) {
        this.settings.setExtension(extension);
    }

    public final void setFax(String fax) {
        this.settings.setFax(fax);
    }

    public final void setFirstName(String firstname) {
        this.settings.setKeyFirstname(firstname);
    }

    public final void setFonction(String fonction) {
        this.settings.setFonction(fonction);
    }

    public final void setName(String name) {
        this.settings.setKeyName(name);
    }

    public final void setStreetAddress(String address) {
        this.settings.setStreetAddress(address);
    }

    public final void setTel1(String telephone) {
        this.settings.setTel1(telephone);
    }

    public final void setTel2(String telephone) {
        this.settings.setTel2(telephone);
    }

    public final void setType(String type) {
        this.settings.setType(type);
    }

    public final void setZipCode(String zip) {
        this.settings.setZipCode(zip);
    }

    public final void setEmail(String email) {
        this.settings.setEmail(email);
    }

    public final boolean isChanged() {
        return this.settings.p();
    }

    /**
     * Each of these four methods calls exactly one Person4 operation: insert runs add, update
     * update, retrieve retrieve, delete delete. An exception whose
     * class name equals the string exactly keeps its details. Any other becomes EXCEPTIONFND with
     * its class name.
     */
    public final void insert() {
        try {
            this.settings.add();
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

    public final void update() {
        try {
            this.settings.update();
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
            this.settings.retrieve();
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
            this.settings.delete();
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
     * Returns a new holder for the current connection manager on each call.
     */
    public final ConnectionHolder getConnectionInfo() {
        return new ConnectionHolder(this.settings.getConnectionManager());
    }

    /**
     * Static, so this changes the default manager for all Person4 instances.
     */
    public final void setConnectionInfo(ConnectionHolder holder) {
        Person4.setDefaultConnectionManager(holder.getSession());
    }
}
