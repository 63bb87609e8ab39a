package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;
import com.ibm.ivj.eab.dab.m;

/**
 * Wraps a table record behind the settings interface.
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
     * This methods determines if the settings should be used.
     * @return whether the record is active
    */
    public final boolean isActive(){
        return keyRecord.p();
    }
    public final String getName() {
        return keyRecord.getAccKey();
    }
    
    
    
    /**
     * This methods returns the type value
     * @return The type string
     */
    public final String getType() {
        return keyRecord.getPrimKey();
    }
    
    
 
    /**
     * This methods returns the value
     * @return The value string
     */
    
    public final String getValue() {
        return keyRecord.getUrlName();
    }
    
    
    /**
     * This method changes the name
     * @param given the new value
     */
    public final void setName(String given) {
        keyRecord.setAccKey(given);
    }
   
    
    /**
     * This method changes the type
     * @param given the new value
     */
    public final void setType(String given) {
        keyRecord.setPrimKey(given);
    }
    
    /**
     * This method changes the value
     * @param given the new value
     */
    public final void setValue(String given) {
        keyRecord.setUrlName(given);
    }
    

    /**
     * This returns a copy of the object
     * return A copy of the settings object
     */
    public final Object getItem() {
        // The copy is built through the private constructor, which also resets AccessRecord's
        // class-wide manager and prefix. Name and value are then copied across through the
        // setters.
        KeyRecordProxy temp = new KeyRecordProxy(
            (AccessKey)keyRecord.getDataId().clone(), keyRecord.M());
        temp.setName(keyRecord.getAccKey());
        temp.setValue(keyRecord.getUrlName());
       
        return temp;
    }
    
    
    /**
     * Adds the record, wrapping any failure in an DataAccessException.
     */
    public final void validate(){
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
    public final void save() {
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
    public final void open() {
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
    public final void reset() {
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
    public final ConnectionHolder getRecord() {
        // A new ConnectionHolder is created on every call.
        return new ConnectionHolder(keyRecord.getManager());
    }

    /**
     * Applies the given context to the record class.
     * @param newConnection the context to apply
     */
    public final void applyRecord(ConnectionHolder newConnection) {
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
