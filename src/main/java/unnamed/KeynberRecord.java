/*
 * Declares a record with user, department and serial codes, the insert/retrieve/update operations
 * and getNextKey(position), along with a static factory. The factory reads the vendor and prefix
 * from a ConnectionHolder and picks the concrete subclass for that vendor. Callers get an instance
 * from create and use only these abstract methods.
 */
package unnamed;

public abstract class KeynberRecord implements UserRecord2 {
    /**
     * Creates the implementation matching the database of the given holder;
     * shows an error and returns <code>null</code> for an unsupported one.
     */
    public static KeynberRecord create(ConnectionHolder owner) {
        DatabaseVendor isolation;
        String schema;

        isolation = owner.getIsolation();
        schema    = owner.getPrefix();

        // Vendors are tested in this order and the first match wins. Every subclass receives the
        // same session and the schema prefix read above.
        if(isolation.matches(DatabaseVendor.HSQL)) {
            return new KeyGenWrapper(owner.getSession(), schema);
        } else if(isolation.matches(DatabaseVendor.POSTGRESQL)) {
            return new PostgresKeyNumberWrapper(owner.getSession(), schema);
        } else if(isolation.matches(DatabaseVendor.INSTANTDB)) {
            return new NextKeyService(owner.getSession(), schema);
        } else if(isolation.matches(DatabaseVendor.MYSQL)) {
            return new NextKeyRecord(owner.getSession(), schema);
        } else if(isolation.matches(DatabaseVendor.SQL_SERVER)) {
            return new NextKeyBean(owner.getSession(), schema);
        } else if(isolation.matches(DatabaseVendor.ORACLE)) {
            return new KeyRecord3(owner.getSession(), schema);
        } else if(   isolation.matches(DatabaseVendor.DB2)
                  || isolation.matches(DatabaseVendor.DERBY)
        ) {
            // DB2 and Derby share a single implementation.
            return new Db2KeyNumberWrapper(owner.getSession(), schema);
        } else {
            MessageDialogs.showMessage(
                null, "PRODUCT", "INVDBASE", "", "ERROR"
            );

            // Null is returned after the message is shown, so callers must check the result before
            // use.
            return null;
        }
    }

    public abstract void insert();

    public abstract void retrieve();

    public abstract void update();

    public abstract String  getDepCode();

    public abstract String  getSerialCode();

    public abstract String  getUserCode();

    public abstract String getNextKey(int position);

    public abstract void setConnection(ConnectionHolder connection);

    public abstract void retrieveForUpdate(int mode);

    public abstract void setDepCode(String depCode);

    public abstract void setSerialCode(String serialCode);

    public abstract void setUserCode(String userCode);
}
