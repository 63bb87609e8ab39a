package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

/**
 * setSchema writes the record's name and setPassword its elemkey, which getElemkey reads back;
 * the other DatabaseAdapter wrappers do the reverse.
 */
public final class ProfileBean extends DatabaseAdapter implements ItemAccessor {
    private AdmboxRecord2 rowBean;

    public ProfileBean(com.ibm.ivj.eab.dab.m connectionHandler, String schemaPrefix) {
        rowBean = new AdmboxRecord2(connectionHandler);
        // Static calls, so the manager and prefix change for every AdmboxRecord2. A null prefix
        // takes the default schema.
        AdmboxRecord2.setDefaultManager(connectionHandler);
        if (schemaPrefix == null)
            AdmboxRecord2.setTablePrefix(Util.current.getConnectionManager());
        else
            AdmboxRecord2.setTablePrefix(schemaPrefix);
    }

    public final String getElemkey() {
        return rowBean.getElemkey();
	}

    public final void setSchema(String schema) {
        rowBean.setName(schema);
	}

    public final void setFirstname(String firstname) {
        rowBean.setFirstname(firstname);
	}

    public final void setPassword(String password) {
        rowBean.setElemkey(password);
	}

    public final void setType(String type) {
        rowBean.setType(type);
	}

    /**
     * @throws unnamed.DataAccessException wrapping any exception raised by the record
     */
    public final void add() throws DataAccessException {
        try {
            rowBean.add89();
	}
	catch( Exception e ){
		// Only an exact class-name match is wrapped; any other exception keeps only its class
		// name.
		String exceptionName = (e.getClass().getName());
		if (exceptionName.equals("com.ibm.ivj.eab.dataaccess.DAException"))
			throw new DataAccessException((DAException) e);			
		throw new DataAccessException("EXCEPTIONFND", exceptionName);
	}
}

    /**
     * @throws unnamed.DataAccessException wrapping any exception raised by the record
     */
    public final void retrieve() throws DataAccessException {
        try {
            rowBean.retrieve111();
	}
	catch( Exception e ){
		String exceptionName = (e.getClass().getName());
		if (exceptionName.equals("com.ibm.ivj.eab.dataaccess.DAException"))
			throw new DataAccessException((DAException) e);			
		throw new DataAccessException("EXCEPTIONFND", exceptionName);
	}
}

    /**
     * @throws unnamed.DataAccessException wrapping any exception raised by the record
     */
    public final void delete() throws DataAccessException {
        try {
            rowBean.delete104();
	}
	catch( Exception e ){
		String exceptionName = (e.getClass().getName());
		if (exceptionName.equals("com.ibm.ivj.eab.dataaccess.DAException"))
			throw new DataAccessException((DAException) e);			
		throw new DataAccessException("EXCEPTIONFND", exceptionName);
	}
}

    public final ConnectionHolder getConnection() {
        return new ConnectionHolder(rowBean.getConnectionManager());
	}
}
