package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;
import lombok.SneakyThrows;

/**
 * Adapts a DocUrl2 delegate.
 */
public final class SessionBean extends RecordStorage implements KeyedRecord3 {
	private DocUrl2 delegate;

	/**
	 * Used by copy to build a copy around a cloned data id.
	 */
	private SessionBean(PrimaryKey10 aPrimaryKey10,
			com.ibm.ivj.eab.dab.m databaseConnection, String tablePrefix) {
		delegate = new DocUrl2(aPrimaryKey10, databaseConnection);
		// Connection and table prefix are static on DocUrl2, so each constructor changes them for
		// every instance. A null prefix falls back to the application setting.
		DocUrl2.setDefaultConnection(databaseConnection);
		if (tablePrefix == null)
			DocUrl2.setTablePrefix(Util.current.getConnectionManager());
		else
			DocUrl2.setTablePrefix(tablePrefix);
	}

	public SessionBean(com.ibm.ivj.eab.dab.m databaseConnection, String tablePrefix) {
		delegate = new DocUrl2(databaseConnection);
		DocUrl2.setDefaultConnection(databaseConnection);
		if (tablePrefix == null)
			DocUrl2.setTablePrefix(Util.current.getConnectionManager());
		else
			DocUrl2.setTablePrefix(tablePrefix);
	}

	@Override
	public final String getPrimKey() {
		return delegate.getPrimkey();
	}

	@Override
	public final String getUrl() {
		return delegate.getUrl();
	}

	/**
	 * This method is used to assign a value to primkey.
	 * 
	 * @param argumentPrimkey
	 *            java.lang.String The value to be assigned to the primkey
	 *            attribute.
	 */
	@Override
	public final void setPrimKey(String argumentPrimkey) {
		delegate.setPrimkey(argumentPrimkey);
	}

	/**
	 * This method is used to assign a value to url.
	 * 
	 * @param url
	 *            java.lang.String The value to be assigned to the url
	 *            attribute.
	 */
	@Override
	public final void setUrl(String url) {
		delegate.setUrl(url);
	}

	/**
	 * This method is called to determine if the underlying bean has been
	 * modified.
	 * 
	 * @return boolean true if the underlying bean has been modified,
	 *         otherwise false.
	 */
	@Override
	public final boolean isModified() {
		return delegate.p();
	}

	/**
	 * This method is used to retrieve a copy of this bean.
	 * 
	 * @return java.lang.Object A copy of this bean.
	 */
	@Override
	public final Object copy() {
		// The copy shares the delegate's connection and takes the current class-wide prefix. If
		// that prefix is null, the copy's constructor resets it to the application setting. Only
		// url is copied beyond the data id.
		SessionBean mimic2 = new SessionBean(
				(PrimaryKey10) delegate.getDataId().clone(),
				delegate.getConnection(), DocUrl2.getTablePrefix());
		mimic2.setUrl(delegate.getUrl());
		return mimic2;
	}

	@SneakyThrows
	public final void insert() {
		try {
			delegate.add();
		} catch (Exception e) {
			String exceptionName;
			DataAccessException batchException;
			// The match is on the exact class name, so a subclass of DAException takes the generic
			// branch, which carries only the class name.
			if ((exceptionName = e.getClass().getName())
					.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
				DAException achilles = (DAException) e;
				batchException = new DataAccessException(achilles);
			} else
				batchException = new DataAccessException("EXCEPTIONFND",
						exceptionName);
			throw batchException;
		}
	}

	@SneakyThrows
	public final void delete() {
		try {
			delegate.delete();
		} catch (Exception e) {
			String exceptionName;
			DataAccessException batchException;
			if ((exceptionName = e.getClass().getName())
					.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
				DAException achilles = (DAException) e;
				batchException = new DataAccessException(achilles);
			} else
				batchException = new DataAccessException("EXCEPTIONFND",
						exceptionName);
			throw batchException;
		}
	}

	@SneakyThrows
	public final void retrieve() {
		try {
			delegate.retrieve();
		} catch (Exception e) {
			String exceptionName;
			DataAccessException batchException;
			if ((exceptionName = e.getClass().getName())
					.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
				DAException achilles = (DAException) e;
				batchException = new DataAccessException(achilles);
			} else
				batchException = new DataAccessException("EXCEPTIONFND",
						exceptionName);
			throw batchException;
		}
	}

	@SneakyThrows
	public final void update() {
		try {
			delegate.update();
		} catch (Exception e) {
			String exceptionName;
			DataAccessException batchException;
			if ((exceptionName = e.getClass().getName())
					.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
				DAException achilles = (DAException) e;
				batchException = new DataAccessException(achilles);
			} else
				batchException = new DataAccessException("EXCEPTIONFND",
						exceptionName);
			throw batchException;
		}
	}

	/**
	 * This method is used to retrieve the connection of this bean.
	 * 
	 * @return ConnectionHolder Wraps the connection of this bean.
	 */
	@Override
	public final ConnectionHolder getConnection() {
		// A new wrapper is built on every call.
		return new ConnectionHolder(delegate.getConnection());
	}

	/**
	 * This method is used to assign the default connection.
	 * 
	 * @param holder
	 *            ConnectionHolder Holds the session to be used as default connection.
	 */
	@Override
	public final void setDefaultConnection(ConnectionHolder holder) {
		// This static call sets the connection for the whole DocUrl2 class. A null holder throws
		// NullPointerException.
		DocUrl2.setDefaultConnection(holder.getSession());
	}

}
