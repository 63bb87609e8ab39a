package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

/**
 * Each setter writes a record field of another name: schema goes to name, user to firstname,
 * password to elemkey and url to type. On the record, connect runs add, close runs retrieve and
 * commit runs delete.
 */
public final class ProfileBean extends DatabaseAdapter implements ItemAccessor {
    private AdminBoxRecord rowBean;

    public ProfileBean(com.ibm.ivj.eab.dab.m connectionHandler, String schemaPrefix) {
        rowBean = new AdminBoxRecord(connectionHandler);
        // Static calls, so the manager and prefix change for every AdminBoxRecord. A null prefix
        // takes the default schema.
        AdminBoxRecord.setDefaultManager(connectionHandler);
        if (schemaPrefix == null)
            AdminBoxRecord.setTablePrefix(Util.current.getConnectionManager());
        else
            AdminBoxRecord.setTablePrefix(schemaPrefix);
    }

    public final String getElemkey() {
        return rowBean.getElemkey();
	}

    public final void setSchema(String schema) {
        rowBean.setName(schema);
	}

    public final void setUser(String user) {
        rowBean.setFirstname(user);
	}

    public final void setPassword(String password) {
        rowBean.setElemkey(password);
	}

    public final void setUrl(String url) {
        rowBean.setType(url);
	}

    /**
     * @throws unnamed.DataAccessException wrapping any exception raised by the record
     */
    public final void connect() {
        try {
            rowBean.add();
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
    public final void close() {
        try {
            rowBean.retrieve();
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
    public final void commit() {
        try {
            rowBean.delete();
	}
	catch( Exception e ){
		String exceptionName = (e.getClass().getName());
		if (exceptionName.equals("com.ibm.ivj.eab.dataaccess.DAException"))
			throw new DataAccessException((DAException) e);			
		throw new DataAccessException("EXCEPTIONFND", exceptionName);
	}
}

    public final ConnectionHolder getKeyObject() {
        return new ConnectionHolder(rowBean.getConnectionManager());
	}
}
