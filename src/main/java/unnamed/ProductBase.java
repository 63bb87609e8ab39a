/*
 * Defines the vendor-neutral product record contract and picks the vendor-specific subclass for a
 * connection. create reads the vendor and schema prefix from a ConnectionHolder and builds one
 * wrapper on its session. wrapAll converts a vector of already-loaded vendor beans into the
 * matching wrappers in place. Both use the same vendor-to-class table, with DB2 and DERBY sharing
 * one wrapper, so a new vendor must be added to both.
 */
package unnamed;

public abstract class ProductBase
        implements DataRecord {
    
    /* ----- Factory code for creation of vendor-specific product objects ---------- */
    
    public static ProductBase create(ConnectionHolder descriptor) {
        // getIsolation supplies the vendor, and every branch passes descriptor.getSession() and
        // this prefix to the chosen constructor.
        DatabaseVendor vendor = descriptor.getIsolation();
        String prefix = descriptor.getPrefix();
        
        // Checks run in this order and the first match wins. DB2 and DERBY share Db2TelemWrapper.
        if (vendor.matches(DatabaseVendor.HSQL)) {
            return new TelemEntry(descriptor.getSession(), prefix);
        }
        if (vendor.matches(DatabaseVendor.POSTGRESQL)) {
            return new ProductEntry(descriptor.getSession(), prefix);
        }
        if (vendor.matches(DatabaseVendor.INSTANTDB)) {
            return new RecordProxy2(descriptor.getSession(), prefix);
        }
        if (vendor.matches(DatabaseVendor.MYSQL)) {
            return new MySqlTelemWrapper(descriptor.getSession(), prefix);
        }
        if (vendor.matches(DatabaseVendor.SQL_SERVER)) {
            return new SqlServerTelemWrapper(descriptor.getSession(), prefix);
        }
        if (vendor.matches(DatabaseVendor.ORACLE)) {
            return new OracleTelemWrapper(descriptor.getSession(), prefix);
        }
        if (vendor.matches(DatabaseVendor.DB2) || vendor.matches(DatabaseVendor.DERBY)) {
            return new Db2TelemWrapper(descriptor.getSession(), prefix);
        }
        
        // An unmatched vendor shows the INVDBASE error dialog with no parent and returns null, so
        // callers must check for null before use.
        MessageDialogs.showMessage(null, "PRODUCT", "INVDBASE", "", "ERROR");
        return null;
    }
    
    
    /**
     * Replaces each database bean in the vector with the product object
     * wrapping it for the given vendor.
     */
    public static void wrapAll(java.util.Vector indexEntries, DatabaseVendor dbVendor) {
        
        // Each vendor test is a separate if, not else-if. Each loop takes the size once and
        // replaces elements with setElementAt, so the vector keeps its length and order. An empty
        // vector or an unmatched vendor leaves it unchanged.
        if (dbVendor.matches(DatabaseVendor.HSQL)) {
            int     count = indexEntries.size();
            
            for (int i = 0; i < count; i += 1) {
                // Every element must already be a TelemRecord3 here. Any other element type throws
                // ClassCastException partway through, leaving earlier entries wrapped and later
                // ones not.
                indexEntries.setElementAt(new TelemEntry((TelemRecord3) indexEntries.elementAt(i)), i);
            }
        }
        if (dbVendor.matches(DatabaseVendor.POSTGRESQL)) {
            int     count = indexEntries.size();
            
            for (int i = 0; i < count; i += 1) {
                // PostgreSQL rows are expected as TelemDataBean. The pairing of bean class and
                // wrapper differs for each vendor, so both tables in this class must change
                // together.
                indexEntries.setElementAt(new ProductEntry((TelemDataBean) indexEntries.elementAt(i)), i);
            }
        }
        if (dbVendor.matches(DatabaseVendor.INSTANTDB)) {
            int     count = indexEntries.size();
            
            for (int i = 0; i < count; i += 1) {
                indexEntries.setElementAt(new RecordProxy2((TelemRecord) indexEntries.elementAt(i)), i);
            }
        }
        if (dbVendor.matches(DatabaseVendor.MYSQL)) {
            int     count = indexEntries.size();
            
            for (int i = 0; i < count; i += 1) {
                indexEntries.setElementAt(new MySqlTelemWrapper((Telem) indexEntries.elementAt(i)), i);
            }
        }
        if (dbVendor.matches(DatabaseVendor.SQL_SERVER)) {
            int     count = indexEntries.size();
            
            for (int i = 0; i < count; i += 1) {
                indexEntries.setElementAt(new SqlServerTelemWrapper((TelemBean) indexEntries.elementAt(i)), i);
            }
        }
        if (dbVendor.matches(DatabaseVendor.ORACLE)) {
            int     count = indexEntries.size();
            
            for (int i = 0; i < count; i += 1) {
                indexEntries.setElementAt(new OracleTelemWrapper((TelemRecord2) indexEntries.elementAt(i)), i);
            }
        }
        // Rows from both DB2 and DERBY are TelemEntity beans wrapped as Db2TelemWrapper.
        if (dbVendor.matches(DatabaseVendor.DB2) || dbVendor.matches(DatabaseVendor.DERBY)) {
            int     count = indexEntries.size();
            
            for (int i = 0; i < count; i += 1) {
                indexEntries.setElementAt(new Db2TelemWrapper((TelemEntity) indexEntries.elementAt(i)), i);
            }
        }
    }
    
    
    /**
     * Subclasses implement persistence (insert, delete, retrieve, retrieveForUpdate, update),
     * copy, and getters for the product columns plus the ConnectionHolder descriptor. Every getter
     * except isModified has a matching setter.
     */
    abstract public void insert();
    /**
     * copy returns Object, so callers cast the result.
     */
    abstract public Object copy();
    abstract public void delete();
    
    abstract public String     getCod();
    abstract public ConnectionHolder  getDescriptor();
    abstract public String     getDirname();
    abstract public String     getModest();
    abstract public String     getName();
    /**
     * getNbcont is the only int column and getNicon the only short. The other getters return
     * String, except getDescriptor and isModified.
     */
    abstract public int      getNbcont();
    abstract public short    getNicon();
    abstract public String     getObjet();
    abstract public String     getPostit();
    abstract public String     getPrimkey();
    abstract public String     getRef1();
    abstract public String     getRef2();
    abstract public String     getRef3();
    abstract public String     getType();
    abstract public String     getTypelem();
    abstract public boolean    isModified();
    
    abstract public void retrieve();
    abstract public void setCod(String cod);
    abstract public void setDescriptor(ConnectionHolder handle);
    abstract public void setDirname(String dirname);
    abstract public void setModest(String modest);
    abstract public void setName(String name);
    abstract public void setObjet(String objet);
    abstract public void setPostit(String postit);
    abstract public void setNbcont(int count);
    abstract public void setNicon(short nicon);
    abstract public void setPrimkey(String primkey);
    abstract public void setRef1(String ref1);
    abstract public void setRef2(String ref2);
    abstract public void setRef3(String ref3);
    abstract public void setType(String type);
    abstract public void setTypelem(String typelem);
    abstract public void retrieveForUpdate(int limit);
    
    abstract public void update();
}
