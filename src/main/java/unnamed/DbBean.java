package unnamed;

import java.util.Vector;

/**
 * Anyone of the concrete classes extending this class will be used at
 * runtime to delegate data as a proxy to the corresponding database access
 * bean.
 */
public abstract class DbBean implements ProfileFields {

    // ----------------------------------------------------------------------
    /**
     * Implements an Abstract factory pattern.
     * @param key the connection holder bean to get the database product code
     * @return an instance of this class (actually of a subtype), or null if
     *         the database product is unknown
     */
    public static DbBean create(ConnectionHolder key) {
        // Each branch hands the same session and schema to a different bean type. A new product
        // needs a branch here and a matching one in wrapAll.
        DatabaseVendor product = key.getIsolation();
        String schema = key.getPrefix();
        if (product.matches(DatabaseVendor.HSQL)) {
            return new TaskPersBean(key.getSession(), schema);
        } else if (product.matches(DatabaseVendor.POSTGRESQL)) {
            return new RecordBean2(key.getSession(), schema);  // postgreSQL
        } else if (product.matches(DatabaseVendor.INSTANTDB)) {
            return new RecordFormBean(key.getSession(), schema); // instantDB
        } else if (product.matches(DatabaseVendor.MYSQL)) {
            return new TaskBean3(key.getSession(), schema);  // MYSQL
        } else if (product.matches(DatabaseVendor.SQL_SERVER)) {
            return new SqlServerBean(key.getSession(), schema);
        } else if (product.matches(DatabaseVendor.ORACLE)) {
            return new UserRecord(key.getSession(), schema); // Oracle
        } else if (product.matches(DatabaseVendor.DB2) ||
                   product.matches(DatabaseVendor.DERBY)) {
            // DB2 and Derby share one bean type.
            return new DataAccessAdapter(key.getSession(), schema);
        } else {
            // An unknown product is reported in a dialog that has no parent window, and the caller
            // gets null. Every caller must check the result before using it.
            MessageDialogs.showMessage(null, "PRODUCT", "INVDBASE", "", "ERROR");
            return null;
        }
    }

    // ----------------------------------------------------------------------
    /**
     * Wrap the given data access beans in the DbBean hierarchy according to the
     * given product.
     * @param info the collection of beans to convert
     * @param product the database product code used for wrapping (proxies decorate)
     */
    public static void wrapAll
            (Vector info, DatabaseVendor product) {
        // Each element is replaced in place by its wrapper, so positions are kept. An empty vector
        // or an unmatched product leaves the vector untouched and, unlike create, shows no dialog.
        Vector list;  int index;  int size;
        if (product.matches(DatabaseVendor.HSQL)) {
            list = info;
            // The size is read once. setElementAt never changes the size, so the bound stays valid
            // for the whole loop.
            size = list.size();
            for (index = 0;  index < size;  index++) {
                // Every element must already be the delegate type cast here. Otherwise the loop
                // stops with a ClassCastException, and only the elements before the bad one end up
                // wrapped.
                list.setElementAt(new TaskPersBean
                                  ((LicenseKey5) list.elementAt(index)), index);
            }
        }
        if (product.matches(DatabaseVendor.POSTGRESQL)) {
            list = info;
            size = list.size();
            for (index = 0;  index < size;  index++) {
                list.setElementAt(new RecordBean2
                                  ((LicenseKey3) list.elementAt(index)), index);
            }
        }
        if (product.matches(DatabaseVendor.INSTANTDB)) {
            list = info;
            size = list.size();
            for (index = 0;  index < size;  index++) {
                list.setElementAt(new RecordFormBean
                                  ((LicenseKeyRow) list.elementAt(index)), index);
            }
        }
        if (product.matches(DatabaseVendor.MYSQL)) {
            list = info;
            size = list.size();
            for (index = 0;  index < size;  index++) {
                list.setElementAt(new TaskBean3
                                  ((LicenseKey6) list.elementAt(index)), index);
            }
        }
        if (product.matches(DatabaseVendor.SQL_SERVER)) {
            list = info;
            size = list.size();
            for (index = 0;  index < size;  index++) {
                list.setElementAt(new SqlServerBean
                                  ((LicenseKey4) list.elementAt(index)), index);
            }
        }
        if (product.matches(DatabaseVendor.ORACLE)) {
            list = info;
            size = list.size();
            for (index = 0;  index < size;  index++) {
                list.setElementAt(new UserRecord
                                  ((LicenseKey2) list.elementAt(index)), index);
            }
        }
        if (product.matches(DatabaseVendor.DB2) ||
            product.matches(DatabaseVendor.DERBY)) {
            list = info;
            size = list.size();
            for (index = 0;  index < size;  index++) {
                list.setElementAt(new DataAccessAdapter
                                  ((LicKeyBean) list.elementAt(index)), index);
            }
        }
    }

    // ----------------------------------------------------------------------
    // abstract methods:
    public abstract void clear() throws DataAccessException;
    public abstract String getSubtitle();
    public abstract String getNote();
    public abstract String getOwnerName();
    public abstract String getStatus();
    public abstract String getRegion();
    public abstract String getContactEmail();
    public abstract String getPhone();
    public abstract void close() throws DataAccessException;
    public abstract void bindKey(ConnectionHolder key);
    public abstract void setTitle(String value);
    public abstract void setSubtitle(String value);
    public abstract void setNote(String value);
    public abstract void setOwnerName(String value);
    public abstract void setStatus(String value);
    public abstract void setRegion(String value);
    public abstract void setContactEmail(String value);
    public abstract void setPhone(String value);
    public abstract void refresh() throws DataAccessException;
    public abstract void commit() throws DataAccessException;

} // end of abstract class DbBean
