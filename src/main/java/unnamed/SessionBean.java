package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;
import lombok.SneakyThrows;

/**
 * Adapts a DocUrl2 delegate: the key maps to primkey and the name maps to url.
 */
public final class SessionBean extends RecordStorage implements KeyedRecord3 {
	private DocUrl2 delegate;

	/**
	 * Used by getValue to build a copy around a cloned data id.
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
	public final String getKey() {
		return delegate.getPrimkey();
	}

	@Override
	public final String getName() {
		return delegate.getUrl();
	}

	/**
	 * This method is used to assign a value to key.
	 * 
	 * @param argumentPrimkey
	 *            java.lang.String The value to be assigned to the primkey
	 *            attribute.
	 */
	@Override
	public final void setKey(String argumentPrimkey) {
		delegate.setPrimkey(argumentPrimkey);
	}

	/**
	 * This method is used to assign a value to name.
	 * 
	 * @param username
	 *            java.lang.String The value to be assigned to the url
	 *            attribute.
	 */
	@Override
	public final void setName(String username) {
		delegate.setUrl(username);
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
	public final Object getValue() {
		// The copy shares the delegate's connection and takes the current class-wide prefix. If
		// that prefix is null, the copy's constructor resets it to the application setting. Only
		// url is copied beyond the data id.
		SessionBean mimic2 = new SessionBean(
				(PrimaryKey10) delegate.getDataId().clone(),
				delegate.getConnection(), DocUrl2.getTablePrefix());
		mimic2.setName(delegate.getUrl());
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

	/**
	 * This method is used to retrieve the data id associated with this bean.
	 * 
	 * @return ConnectionHolder Wraps the data id of this bean.
	 */
	@Override
	public final ConnectionHolder getDataId() {
		ConnectionHolder objectReturned;
		// A new wrapper is built on every call.
		return objectReturned = new ConnectionHolder(delegate.getConnection());
	}

	/**
	 * This method is used to assign a value to dataId.
	 * 
	 * @param dataId2
	 *            ConnectionHolder Holds the value to be assigned to data Id.
	 */
	@Override
	public final void setDataId(ConnectionHolder dataId2) {
		// This static call sets the data id for the whole DocUrl2 class. A null holder throws
		// NullPointerException.
		DocUrl2.setDefaultConnection(dataId2.getSession());
	}

}
