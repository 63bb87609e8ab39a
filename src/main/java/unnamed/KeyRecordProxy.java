package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;
import com.ibm.ivj.eab.dab.m;

/**
 * Wraps an AccessRecord behind the DatabaseAdapter3 members.
 */
public final class KeyRecordProxy extends DatabaseAdapter3 implements SettingsAccessor {
    
    // Holds the table's object
    private AccessRecord keyRecord;
    
    /**
     * This constructs the object and gives it a table object to load and save
     */
    public KeyRecordProxy(AccessRecord aKeyRecord) {
        keyRecord = aKeyRecord;
    }
    
    
    /**
     * This constructs a new object from a key and a connection
     */
    private KeyRecordProxy(AccessKey aDataID, m aManager) {
            keyRecord = new AccessRecord(aDataID, aManager);
            // These calls are static, so they change the manager and prefix for every
            // AccessRecord, not just this one.
            AccessRecord.setDefaultManager(aManager);
            AccessRecord.setTablePrefix(Util.current.getConnectionManager());
    }

  public KeyRecordProxy(m manager, String prefix) {
    this.keyRecord = new AccessRecord(manager);
    // This static call replaces the class-wide default manager for all AccessRecord instances.
    AccessRecord.setDefaultManager(manager);
    // A null prefix falls back to Util.current.getConnectionManager().
    if(prefix == null){
    	AccessRecord.setTablePrefix(Util.current.getConnectionManager());
	} else {
		AccessRecord.setTablePrefix(prefix);
	}
  }

    /**
     * True when the record has unsaved changes.
     * @return whether the record is modified
    */
    public final boolean isModified(){
        return keyRecord.p();
    }
    public final String getAccKey() {
        return keyRecord.getAccKey();
    }
    
    
    
    /**
     * This methods returns the primary key
     * @return The primary key
     */
    public final String getPrimKey() {
        return keyRecord.getPrimKey();
    }
    
    
 
    /**
     * This methods returns the URL name
     * @return The URL name
     */
    
    public final String getUrlName() {
        return keyRecord.getUrlName();
    }
    
    
    /**
     * This method changes the access key
     * @param given the new value
     */
    public final void setAccKey(String given) {
        keyRecord.setAccKey(given);
    }
   
    
    /**
     * This method changes the primary key
     * @param given the new value
     */
    public final void setPrimKey(String given) {
        keyRecord.setPrimKey(given);
    }
    
    /**
     * This method changes the URL name
     * @param given the new value
     */
    public final void setUrlName(String given) {
        keyRecord.setUrlName(given);
    }
    

    /**
     * This returns a copy of the object
     * return A copy of the access record object
     */
    public final Object copy() {
        // The copy is built through the private constructor, which also resets AccessRecord's
        // class-wide manager and prefix. Access key and URL name are then copied across through
        // the setters.
        KeyRecordProxy temp = new KeyRecordProxy(
            (AccessKey)keyRecord.getDataId().clone(), keyRecord.M());
        temp.setAccKey(keyRecord.getAccKey());
        temp.setUrlName(keyRecord.getUrlName());
       
        return temp;
    }
    
    
    /**
     * Adds the record, wrapping any failure in an DataAccessException.
     */
    public final void add(){
        try {
        // The outer catch rethrows any throwable unchanged, including the DataAccessException thrown
        // below.
        try {
            keyRecord.add();
        } catch (Exception e) {
            String eName = e.getClass().getName();
            // The match is by class name, not instanceof. Any other exception becomes EXCEPTIONFND
            // carrying the class name.
            if ( eName.equals("com.ibm.ivj.eab.dataaccess.DAException") ) {
                throw new DataAccessException((DAException)e);
            } else {
                throw new DataAccessException("EXCEPTIONFND", eName);
            }
        }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Updates the record, wrapping any failure in an DataAccessException.
     */
    public final void update() {
        try {
        try {
            keyRecord.update();
        } catch (Exception e) {
            String eName = e.getClass().getName();
            if ( eName.equals("com.ibm.ivj.eab.dataaccess.DAException") ) {
                throw new DataAccessException((DAException)e);
            } else {
                throw new DataAccessException("EXCEPTIONFND", eName);
            }
        }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
   }

    /**
     * Retrieves the record, wrapping any failure in an DataAccessException.
     */
    public final void retrieve() {
        try {
        try {
            keyRecord.retrieve();
        } catch (Exception e) {
            String eName = e.getClass().getName();
            if ( eName.equals("com.ibm.ivj.eab.dataaccess.DAException") ) {
                throw new DataAccessException((DAException)e);
            } else {
                throw new DataAccessException("EXCEPTIONFND", eName);
            }
        }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Deletes the record, wrapping any failure in an DataAccessException.
     */
    public final void delete() {
        try {
        try {
            keyRecord.delete();
        } catch (Exception e) {
            String eName = e.getClass().getName();
            if ( eName.equals("com.ibm.ivj.eab.dataaccess.DAException") ) {
                throw new DataAccessException((DAException)e);
            } else {
                throw new DataAccessException("EXCEPTIONFND", eName);
            }
        }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
   
    /**
     * This gets the used data object for db connection
     * @return The used data object
     */
    public final ConnectionHolder getConnection() {
        // A new ConnectionHolder is created on every call.
        return new ConnectionHolder(keyRecord.getManager());
    }

    /**
     * Applies the given context to the record class.
     * @param newConnection the context to apply
     */
    public final void setDefaultConnection(ConnectionHolder newConnection) {
	  // storeAccKey is static, so the session applies to the AccessRecord class as a whole, not
	  // only to this record.
	  AccessRecord.setDefaultManager(newConnection.getSession());
    }

    /**
     * Rethrows any throwable, checked or not, without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast erases to Throwable, so the original object is thrown unchanged.
        throw (T) thrown;
    }
    
  }
