package unnamed;

import java.util.Vector;

/**
 * Vendor-neutral product record. create and wrapAll choose the concrete subclass from the database
 * vendor.
 */
public abstract class ProductBase
        implements DataRecord {
    
    /* ----- Factory code for creation of vendor-specific product objects ---------- */
    
    public static ProductBase create(ConnectionHolder descriptor) {
        // descriptor must be non-null with a non-null vendor, or a NullPointerException follows.
        DatabaseVendor vendor = descriptor.getIsolation();
        String prefix = descriptor.getPrefix();
        
        // Checks run in this order and the first match wins. DB2 and DERBY share ItemBean2.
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
            return new PersonWrapper(descriptor.getSession(), prefix);
        }
        if (vendor.matches(DatabaseVendor.SQL_SERVER)) {
            return new PersonBean(descriptor.getSession(), prefix);
        }
        if (vendor.matches(DatabaseVendor.ORACLE)) {
            return new LicenseKeyRecord(descriptor.getSession(), prefix);
        }
        if (vendor.matches(DatabaseVendor.DB2) || vendor.matches(DatabaseVendor.DERBY)) {
            return new ItemBean2(descriptor.getSession(), prefix);
        }
        
        // An unmatched vendor shows an error dialog and returns null, so callers must handle null.
        MessageDialogs.showMessage(null, "PRODUCT", "INVDBASE", "", "ERROR");
        return null;
    }
    
    
    /**
     * Replaces each database bean in the vector with the product object
     * wrapping it for the given vendor.
     */
    public static void wrapAll(java.util.Vector indexEntries, DatabaseVendor dbVendor) {
        
        // Replaces elements in place, keeping size and order. Each element must already be the
        // bean type cast below, or ClassCastException is thrown part-way through. If no vendor
        // matches, the vector is left unchanged.
        if (dbVendor.matches(DatabaseVendor.HSQL)) {
            Vector    list = indexEntries;
            // Reading the size once is enough, since setElementAt never changes it.
            int     count = list.size();
            
            for (int i = 0; i < count; i += 1) {
                list.setElementAt(new TelemEntry((TelemRecord3) list.elementAt(i)), i);
            }
        }
        // These checks are separate ifs, not an else chain. A vendor must match only one branch,
        // or already-wrapped elements would be cast again.
        if (dbVendor.matches(DatabaseVendor.POSTGRESQL)) {
            Vector    list = indexEntries;
            int     count = list.size();
            
            for (int i = 0; i < count; i += 1) {
                list.setElementAt(new ProductEntry((TelemDataBean) list.elementAt(i)), i);
            }
        }
        if (dbVendor.matches(DatabaseVendor.INSTANTDB)) {
            Vector    list = indexEntries;
            int     count = list.size();
            
            for (int i = 0; i < count; i += 1) {
                list.setElementAt(new RecordProxy2((TelemRecord) list.elementAt(i)), i);
            }
        }
        if (dbVendor.matches(DatabaseVendor.MYSQL)) {
            Vector    list = indexEntries;
            int     count = list.size();
            
            for (int i = 0; i < count; i += 1) {
                list.setElementAt(new PersonWrapper((Telem) list.elementAt(i)), i);
            }
        }
        if (dbVendor.matches(DatabaseVendor.SQL_SERVER)) {
            Vector    list = indexEntries;
            int     count = list.size();
            
            for (int i = 0; i < count; i += 1) {
                list.setElementAt(new PersonBean((TelemBean) list.elementAt(i)), i);
            }
        }
        if (dbVendor.matches(DatabaseVendor.ORACLE)) {
            Vector    list = indexEntries;
            int     count = list.size();
            
            for (int i = 0; i < count; i += 1) {
                list.setElementAt(new LicenseKeyRecord((TelemRecord2) list.elementAt(i)), i);
            }
        }
        // Rows from both DB2 and DERBY are TelemEntity beans wrapped as ItemBean2.
        if (dbVendor.matches(DatabaseVendor.DB2) || dbVendor.matches(DatabaseVendor.DERBY)) {
            Vector    list = indexEntries;
            int     count = list.size();
            
            for (int i = 0; i < count; i += 1) {
                list.setElementAt(new ItemBean2((TelemEntity) list.elementAt(i)), i);
            }
        }
    }
    
    
    abstract public void commit();
    abstract public Object getPayload();
    abstract public void open();
    
    abstract public String     getKey();
    abstract public ConnectionHolder  getDescriptor();
    abstract public String     getName6();
    abstract public String     getType();
    abstract public String     getCode();
    abstract public int      getCount();
    abstract public short    getLevel();
    abstract public String     getTitle();
    abstract public String     getDescription();
    abstract public String     getLabel();
    abstract public String     getValue();
    abstract public String     getNote();
    abstract public String     getOwner();
    abstract public String     getPath();
    abstract public String     getRef();
    abstract public boolean    isValid();
    
    abstract public void close();
    abstract public void setKey(String key);
    abstract public void setDescriptor(ConnectionHolder handle);
    abstract public void setName(String name);
    abstract public void setType(String type);
    abstract public void setCode(String code);
    abstract public void setTitle(String title);
    abstract public void setDescription(String description);
    abstract public void setCount(int count);
    abstract public void setLevel(short level);
    abstract public void setLabel(String label);
    abstract public void setValue(String value);
    abstract public void setNote(String note);
    abstract public void setOwner(String owner);
    abstract public void setPath(String path);
    abstract public void setRef(String link);
    abstract public void setTimeout(int limit);
    
    abstract public void reset();
}
