package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

/**
 * A delegated Java access bean that implements BackupUser. It also
 * transforms all exceptions thrown by the delegate into DataAccessExceptions.
 */
public final class BeanProxy extends DbProductHandler implements BackupUser {

    /**
     * Every call is forwarded to this one instance. The connection source and schema prefix it
     * uses are static in Person5, so all delegates share them.
     */
    private Person5 delegate;

    // ----------------------------------------------------------------------
    /**
     * Ctor: construct a bean proxy class for delegation.
     * @param original the DA bean to delegate to (itself is a decorator)
     */
    public BeanProxy(Person5 original) {
        super();
        delegate = original;
    }

    // ----------------------------------------------------------------------
    /**
     * Ctor basic
     */
    public BeanProxy() {
        super();
        // Unlike the three-argument constructor, this one leaves the static connection source as
        // it is and relies on one set earlier. Only the schema prefix is reset here, and that
        // reset applies to every delegate.
        delegate = new Person5();
        Person5.setSchemaPrefix
        (Util.current.getConnectionManager());
    }

    // ----------------------------------------------------------------------
    /**
     * Ctor with special data options.
     * @param conn (public) connection info
     * @param schema the name of the database schema to use
     */
    public BeanProxy
    (com.ibm.ivj.eab.dab.m conn, String schema) {
        super();
        delegate = new Person5(conn);
        // The static connection source is set after the delegate is built, so it also changes the
        // source used by every other Person5 in the program.
        Person5.setConnectionSource(conn);
        // A null schema falls back to the prefix from the current connection manager, the same one
        // the no-argument constructor uses.
        if (schema == null) {
            Person5.setSchemaPrefix
            (Util.current.getConnectionManager());
        } else {
            Person5.setSchemaPrefix(schema);
        }
    }
    
    // ----------------------------------------------------------------------
    /**
     * SQL accessor method
     * @return the corresponding column value in the table
     */
    public final String getAdState() {
        return delegate.getAdState();
    }

    /**
     * SQL accessor method
     * @return the corresponding column value in the table
     */
    public final String getCity() {
        return delegate.getCity();
    }

    /**
     * SQL accessor method
     * @return the corresponding column value in the table
     */
    public final String getCompany() {
        return delegate.getCompany();
    }

    /**
     * SQL accessor method
     * @return the corresponding column value in the table
     */
    public final String getCountry() {
        return delegate.getCountry();
    }

    /**
     * SQL accessor method
     * @return the corresponding column value in the table
     */
    public final String getEmail() {
        return delegate.getEmail();
    }

    /**
     * SQL accessor method
     * @return the corresponding column value in the table
     */
    public final String getExtension() {
        return delegate.getExtension();
    }

    /**
     * SQL accessor method
     * @return the corresponding column value in the table
     */
    public final String getFax() {
        return delegate.getFax();
    }

    /**
     * SQL accessor method
     * @return the corresponding column value in the table
     */
    public final String getFirstName() {
        return delegate.getFirstname();
    }

    /**
     * SQL accessor method
     * @return the corresponding column value in the table
     */
    public final String getFonction() {
        return delegate.getFonction();
    }

    /**
     * SQL accessor method
     * @return the corresponding column value in the table
     */
    public final String getName() {
        return delegate.getName();
    }

    /**
     * SQL accessor method
     * @return the corresponding column value in the table
     */
    public final String getStreetAddress() {
        return delegate.getStreetAddress();
    }

   /**
     * SQL accessor method
     * @return the corresponding column value in the table
     */
    public final String getTel1() {
        return delegate.getTel1();
    }

    /**
     * SQL accessor method
     * @return the corresponding column value in the table
     */
    public final String getTel2() {
        return delegate.getTel2();
    }

    /**
     * SQL accessor method
     * @return the corresponding column value in the table
     */
    public final String getType() {
        return delegate.getType();
    }

    /**
     * SQL accessor method
     * @return the corresponding column value in the table
     */
    public final String getZipCode() {
        return delegate.getZipCode();
    }
    
   // ----------------------------------------------------------------------
    /**
     * SQL mutator method
     * @param newValue the value to put in the database
     */
    public final void setAdState(String newValue) {
        delegate.changeAdState(newValue);
    }

    /**
     * SQL mutator method
     * @param newValue the value to put in the database
     */
    public final void setCity(String newValue) {
        delegate.changeCity(newValue);
    }

    /**
     * SQL mutator method
     * @param newValue the value to put in the database
     */
    public final void setCompany(String newValue) {
        delegate.changeCompany(newValue);
    }

    /**
     * SQL mutator method
     * @param newValue the value to put in the database
     */
    public final void setCountry(String newValue) {
        delegate.changeCountry(newValue);
    }

    /**
     * SQL mutator method
     * @param newValue the value to put in the database
     */
    public final void setExtension(String newValue) {
        delegate.changeExtension(newValue);
    }

    /**
     * SQL mutator method
     * @param newValue the value to put in the database
     */
    public final void setFax(String newValue) {
        delegate.changeFax(newValue);
    }

    /**
     * SQL mutator method
     * @param newValue the value to put in the database
     */
    public final void setFirstName(String newValue) {
        delegate.setBusinessKey(newValue);
    }

    /**
     * SQL mutator method
     * @param newValue the value to put in the database
     */
    public final void setFonction(String newValue) {
        delegate.changeFonction(newValue);
    }

    /**
     * SQL mutator method
     * @param newValue the value to put in the database
     */
    public final void setName(String newValue) {
        delegate.setSequenceNumber(newValue);
    }

    /**
     * SQL mutator method
     * @param newValue the value to put in the database
     */
    public final void setStreetAddress(String newValue) {
        delegate.changeStreetAddress(newValue);
    }

    /**
     * SQL mutator method
     * @param newValue the value to put in the database
     */
    public final void setTel1(String newValue) {
        delegate.changeTel1(newValue);
    }

    /**
     * SQL mutator method
     * @param newValue the value to put in the database
     */
    public final void setTel2(String newValue) {
        delegate.changeTel2(newValue);
    }

    /**
     * SQL mutator method
     * @param newValue the value to put in the database
     */
    public final void setType(String newValue) {
        delegate.changeType(newValue);
    }

    /**
     * SQL mutator method
     * @param newValue the value to put in the database
     */
    public final void setZipCode(String newValue) {
        delegate.changeZipCode(newValue);
    }

    /**
     * SQL mutator method
     * @param newValue the value to put in the database
     */
    public final void setEmail(String newValue) {
        delegate.changeEmail(newValue);
    }

    /**
     * Tells whether the user has changed the contents of this bean.
     * @return true iff so
     */
    public final boolean isChanged() {
    	// This call is not wrapped like the others, so any runtime exception from the delegate
    	// reaches the caller unchanged.
    	return delegate.p();
    }

    // ----------------------------------------------------------------------
    // Implements inherited abstract methods
    // ----------------------------------------------------------------------

    /**
     * Logs off via the delegate.
     */
    public final void insert() {
            try {
                    delegate.add();
            }
            catch (Exception E) {
            	String s;
				DataAccessException e;
		        // The check compares the exact class name. A subclass of DAException does not
		        // match and ends in the generic branch, which keeps only the class name and drops
		        // the message.
		        if ((s = E.getClass().getName()).equals
		                ("com.ibm.ivj.eab.dataaccess.DAException")) {
		            e = new DataAccessException((DAException) E);
		        } else {
		            e = new DataAccessException("EXCEPTIONFND", s);
		        }
		        // Every exception from the delegate, checked or unchecked, leaves as a
		        // DataAccessException, so callers need to catch only that one type.
		        throw e;
            }
    }

    /**
     * Ensures that all pending changes get flushed out to the back-end
     * (database).
     */
    public final void update() {
            try {
                    delegate.update();
            }
            catch (Exception E) {
            	String s;
				DataAccessException e;
		        if ((s = E.getClass().getName()).equals
		                ("com.ibm.ivj.eab.dataaccess.DAException")) {
		            e = new DataAccessException((DAException) E);
		        } else {
		            e = new DataAccessException("EXCEPTIONFND", s);
		        }
		        throw e;
            }
    }
    
    /**
     * Retrieves the back-up version of this bean from the back-end (database).
     */
    public final void retrieve() {
            try {
                    delegate.retrieve();
            }
            catch (Exception E) {
            	String s;
				DataAccessException e;
		        if ((s = E.getClass().getName()).equals
		                ("com.ibm.ivj.eab.dataaccess.DAException")) {
		            e = new DataAccessException((DAException) E);
		        } else {
		            e = new DataAccessException("EXCEPTIONFND", s);
		        }
		        throw e;
            }
    }

    /**
     * Deletes the record.
     */
    public final void delete() {
            try {
                    delegate.delete();
            }
            catch (Exception E) {
            	String s;
				DataAccessException e;
		        if ((s = E.getClass().getName()).equals
		                ("com.ibm.ivj.eab.dataaccess.DAException")) {
		            e = new DataAccessException((DAException) E);
		        } else {
		            e = new DataAccessException("EXCEPTIONFND", s);
		        }
		        throw e;
            }
    }

    // ----------------------------------------------------------------------
    // Implements interface accessor/mutator methods for the connection info
    // ----------------------------------------------------------------------

    /**
     * Gets the connection data for this bean.
     * @return a "holder" object that encapsulates database connection parameters
     */
    public final ConnectionHolder getConnectionInfo() {
        // A new holder is built on every call, so two calls return two distinct objects.
        return new ConnectionHolder(delegate.getConnectionSource());
    }

    /**
     * Sets the connection data for this bean. Note that this modifies static
     * state shared by all beans of the delegate type.
     * @param connInfo a "holder" object that encapsulates database connection parameters
     */
    public final void setConnectionInfo(ConnectionHolder connInfo) {
    	// Only the session is taken from the holder and its prefix is ignored, so the schema
    	// prefix stays as it was set before.
    	Person5.setConnectionSource(connInfo.getSession());
    }

} // end of class BeanProxy
