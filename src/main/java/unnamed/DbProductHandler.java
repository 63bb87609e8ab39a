/*
 * Picks and builds the vendor-specific implementation of an abstract person-record contract for a
 * database connection, and converts lists of plain person objects into those implementations.
 * createFor reads the vendor and table prefix from a ConnectionHolder and passes its session and
 * the prefix to the matching subclass constructor. wrapAll rewrites a Vector in place with the
 * matching wrapper for each element. The abstract methods form the contract each subclass fills
 * in: field getters and setters, a change flag, and insert, retrieve, update and delete.
 */
package unnamed;

import java.util.Vector;

public abstract class DbProductHandler implements BackupUser {

    /**
     * Returns null when the vendor matches none of the listed ones, after showing an error dialog
     * keyed by message identifiers; callers must check for null before using the result.
     */
    public static DbProductHandler createFor(ConnectionHolder dbbean) {
        DbProductHandler dbih = null;
        DatabaseVendor dbtype = dbbean.getIsolation();
        String prefix = dbbean.getPrefix();
        // Though spread over many lines, this is one else-if chain: the first vendor that matches
        // wins, DB2 and Derby share one implementation, and only the final else raises the dialog.
        if (dbtype.matches(DatabaseVendor.HSQL))
        	dbih = new HsqlPersonWrapper(dbbean.getSession(), prefix); else
        		
        if (dbtype.matches(DatabaseVendor.POSTGRESQL))
        	dbih = new PostgresPersonWrapper(dbbean.getSession(), prefix); else
        		
        if (dbtype.matches(DatabaseVendor.INSTANTDB))
        	dbih = new ContactRecord2(dbbean.getSession(), prefix); else
        		
        if (dbtype.matches(DatabaseVendor.MYSQL))
        	dbih = new QueryRecordBean(dbbean.getSession(), prefix); else
        		
        if (dbtype.matches(DatabaseVendor.SQL_SERVER))
        	dbih = new BeanProxy(dbbean.getSession(), prefix); else
        		
        if (dbtype.matches(DatabaseVendor.ORACLE))
        	dbih = new CustomerBean(dbbean.getSession(), prefix); else
        		
        if (dbtype.matches(DatabaseVendor.DB2) || dbtype.matches(DatabaseVendor.DERBY))
        	dbih = new RecordBean4(dbbean.getSession(), prefix); else
        	MessageDialogs.showMessage(null, "PRODUCT", "INVDBASE", "", "ERROR");
        return dbih;
    }

    /**
     * Replaces each element of dbentities in place, keeping its index, with the wrapper for the
     * given vendor; each element must already be the person type that wrapper takes, or the cast
     * throws ClassCastException. An empty Vector, or a vendor none of the blocks match, leaves the
     * Vector unchanged.
     */
    public static void wrapAll(Vector dbentities, DatabaseVendor dbtype) {
        int i = 0;
        int j = 0;
        // Each vendor gets its own independent if rather than an else-if, and the size is read
        // afresh in each block; for example a three-element Vector under HSQL has indices 0 to 2
        // replaced by three HsqlPersonWrapper objects.
        if (dbtype.matches(DatabaseVendor.HSQL)) {
        	j = dbentities.size();
            for(i = 0; i < j; i++) {
                dbentities.setElementAt(new HsqlPersonWrapper((Person)dbentities.elementAt(i)), i);
            }
        }

        if (dbtype.matches(DatabaseVendor.POSTGRESQL)) {
        	j = dbentities.size();
            for(i = 0; i < j; i++) {
                dbentities.setElementAt(new PostgresPersonWrapper((Person4)dbentities.elementAt(i)), i);
            }
        }

        if (dbtype.matches(DatabaseVendor.INSTANTDB)) {
        	j = dbentities.size();
            for(i = 0; i < j; i++) {
                dbentities.setElementAt(new ContactRecord2((Person2)dbentities.elementAt(i)), i);
            }
        }

        if (dbtype.matches(DatabaseVendor.MYSQL)) {
        	j = dbentities.size();
            for(i = 0; i < j; i++) {
                dbentities.setElementAt(new QueryRecordBean((PersonRecord2)dbentities.elementAt(i)), i);
            }
        }

        if (dbtype.matches(DatabaseVendor.SQL_SERVER)) {
        	j = dbentities.size();
            for(i = 0; i < j; i++) {
                dbentities.setElementAt(new BeanProxy((Person5)dbentities.elementAt(i)), i);
            }
        }

        if (dbtype.matches(DatabaseVendor.ORACLE)) {
        	j = dbentities.size();
            for(i = 0; i < j; i++) {
                dbentities.setElementAt(new CustomerBean((PersonRecord4)dbentities.elementAt(i)), i);
            }
        }

        if (dbtype.matches(DatabaseVendor.DB2) || dbtype.matches(DatabaseVendor.DERBY)) {
        	j = dbentities.size();
            for(i = 0; i < j; i++) {
                dbentities.setElementAt(new RecordBean4((Person6)dbentities.elementAt(i)), i);
            }
        }
    }

    public abstract void insert();

    public abstract void delete();

    public abstract String getAdState();

    public abstract String getCity();

    public abstract String getCompany();

    public abstract String getCountry();

    public abstract ConnectionHolder getConnectionInfo();

    public abstract String getEmail();

    public abstract String getExtension();

    public abstract String getFax();

    public abstract String getFirstName();

    public abstract String getFonction();

    public abstract String getName();

    public abstract String getStreetAddress();

    public abstract String getTel1();

    public abstract String getTel2();

    public abstract String getType();

    public abstract String getZipCode();

    public abstract boolean isChanged();

    public abstract void retrieve();

    public abstract void setAdState(String s);

    public abstract void setCity(String s);

    public abstract void setCompany(String s);

    public abstract void setCountry(String s);

    public abstract void setConnectionInfo(ConnectionHolder connectionInfo);

    public abstract void setEmail(String s);

    public abstract void setExtension(String s);

    public abstract void setFax(String s);

    public abstract void setFirstName(String s);

    public abstract void setFonction(String s);

    public abstract void setName(String s);

    public abstract void setStreetAddress(String s);

    public abstract void setTel1(String s);

    public abstract void setTel2(String s);

    public abstract void setType(String s);

    public abstract void setZipCode(String s);

    public abstract void update();
}
