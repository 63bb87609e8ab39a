/*
 * Keeps persistence failures behind DataAccessException: insert, update, retrieve, delete and
 * retrieveForUpdate each make one delegate call and translate its failure the same way. The two
 * connection-taking constructors and setDescriptor go through static TelemRecord setters for the
 * manager and table prefix rather than through the delegate. copy builds a second wrapper over a
 * new TelemRecord with a cloned key and the same connection, then copies properties across through
 * the setters.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

/**
 * Wraps a TelemRecord and forwards every property and persistence call to it. The setters call
 * the delegate's update* methods.
 */
public final class RecordProxy2 extends ProductBase implements DataRecord, Cloneable {
	private TelemRecord delegate;

/**
 * Wraps an existing record and touches no static settings.
 */
public RecordProxy2(TelemRecord delegate) {
	super();
	this.delegate = delegate;
}

/**
 * Builds a record for the given key; a null prefix falls back to the current connection manager's
 * prefix.
 */
public RecordProxy2(PrimaryKeyBean6 primKeyBean, com.ibm.ivj.eab.dab.m connection, String tablePrefix) {
	delegate = new TelemRecord(primKeyBean, connection);
	TelemRecord.setManager(connection);
	if (tablePrefix == null) {
		TelemRecord.setTablePrefix(Util.current.getConnectionManager());
	} else {
		TelemRecord.setTablePrefix(tablePrefix);
	}
}

/**
 * Same as the key-taking constructor, but the record is built without a key.
 */
public RecordProxy2(com.ibm.ivj.eab.dab.m connection, String tablePrefix) {
	delegate = new TelemRecord(connection);
	TelemRecord.setManager(connection);
	if (tablePrefix == null) {
		TelemRecord.setTablePrefix(Util.current.getConnectionManager());
	} else {
		TelemRecord.setTablePrefix(tablePrefix);
	}
}

public final String getCod() {
	return delegate.getCod();
}

public final String getDirname() {
	return delegate.getDirname();
}

public final String getModest() {
	return delegate.getModest();
}

public final String getName() {
	return delegate.getName();
}

public final int getNbcont() {
	return delegate.getNbcont();
}

public final short getNicon() {
	return delegate.getNicon();
}

public final String getObjet() {
	return delegate.getObjet();
}

public final String getPostit() {
	return delegate.getPostit();
}

public final String getPrimkey() {
	return delegate.getPrimkey();
}

public final String getRef1() {
	return delegate.getRef1();
}

public final String getRef2() {
	return delegate.getRef2();
}

public final String getRef3() {
	return delegate.getRef3();
}

public final String getType() {
	return delegate.getType();
}

public final String getTypelem() {
	return delegate.getTypelem();
}

public final boolean isModified() {
	return delegate.p();
}

public final void setCod(String cod) {
	delegate.updateCod(cod);
	return;
}

public final void setDirname(String dirname) {
	delegate.updateDirname(dirname);
	return;
}

public final void setModest(String modest) {
	delegate.updateModest(modest);
	return;
}

public final void setName(String name) {
	delegate.updateName(name);
	return;
}

public final void setNbcont(int count) {
	delegate.updateNbcont(count);
	return;
}

public final void setNicon(short nicon) {
	delegate.updateNicon(nicon);
	return;
}

public final void setObjet(String objet) {
	delegate.updateObjet(objet);
	return;
}

public final void setPostit(String postit) {
	delegate.updatePostit(postit);
	return;
}

public final void setPrimkey(String primkey) {
	delegate.updatePrimkey(primkey);
	return;
}

public final void setRef1(String value) {
	delegate.updateRef1(value);
	return;
}

public final void setRef2(String ref2) {
	delegate.updateRef2(ref2);
	return;
}

public final void setRef3(String ref3) {
	delegate.updateRef3(ref3);
	return;
}

public final void setType(String type) {
	delegate.updateType(type);
	return;
}

public final void setTypelem(String typelem) {
	delegate.updateTypelem(typelem);
	return;
}

public final void insert() throws DataAccessException {
	try {
		delegate.add();
	}
	catch (Exception ex) {
		// Exact class-name match: only DAException itself keeps its details, and every other
		// exception, checked or runtime, becomes EXCEPTIONFND with its class name.
		String exName = ex.getClass().getName();
		DataAccessException result;
		if(exName.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
			DAException daException = (DAException)ex;
			result = new DataAccessException(daException);
		}
		else {
			result = new DataAccessException("EXCEPTIONFND", exName);
		}
		throw result;
	}
}

/**
 * Runs delegate.update(), with the same exception translation as insert.
 */
public final void update() throws DataAccessException {
	try {
		delegate.update();
	}
	catch (Exception ex) {
		String exName = ex.getClass().getName();
		DataAccessException result;
		if(exName.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
			DAException daException = (DAException)ex;
			result = new DataAccessException(daException);
		}
		else {
			result = new DataAccessException("EXCEPTIONFND", exName);
		}
		throw result;
	}
}

/**
 * Runs delegate.retrieve(), with the same exception translation as insert.
 */
public final void retrieve() throws DataAccessException {
	try {
		delegate.retrieve();
	}
	catch (Exception ex) {
		String exName = ex.getClass().getName();
		DataAccessException result;
		if(exName.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
			DAException daException = (DAException)ex;
			result = new DataAccessException(daException);
		}
		else {
			result = new DataAccessException("EXCEPTIONFND", exName);
		}
		throw result;
	}
}

/**
 * Runs delegate.delete(), with the same exception translation as insert.
 */
public final void delete() throws DataAccessException {
	try {
		delegate.delete();
	}
	catch (Exception ex) {
		String exName = ex.getClass().getName();
		DataAccessException result;
		if(exName.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
			DAException daException = (DAException)ex;
			result = new DataAccessException(daException);
		}
		else {
			result = new DataAccessException("EXCEPTIONFND", exName);
		}
		throw result;
	}
}

public final ConnectionHolder getDescriptor() {
	// Each call wraps whatever delegate.d() returns in a fresh ConnectionHolder.
	return new ConnectionHolder(delegate.d());
}

public final void setDescriptor(ConnectionHolder connectionProxy) {
	// Only the session inside the holder is used, passed to the static setManager on TelemRecord
	// instead of to this delegate.
	TelemRecord.setManager(connectionProxy.getSession());
	return;
}

public final Object copy() {
	// The key is cloned so the copy gets its own key object; the constructor also passes
	// delegate.d() and the current prefix to the static setters again.
	RecordProxy2 clone = new RecordProxy2((PrimaryKeyBean6)delegate.getDataId().clone(),
			delegate.d(),
			TelemRecord.getTablePrefix());
	// Thirteen properties are copied through the update-style setters; primkey is not set here, so
	// the copy relies on the cloned key object.
	clone.setType(delegate.getType());
	clone.setNicon(delegate.getNicon());
	clone.setName(delegate.getName());
	clone.setDirname(delegate.getDirname());
	clone.setTypelem(delegate.getTypelem());
	clone.setRef1(delegate.getRef1());
	clone.setRef2(delegate.getRef2());
	clone.setRef3(delegate.getRef3());
	clone.setNbcont(delegate.getNbcont());
	clone.setPostit(delegate.getPostit());
	clone.setObjet(delegate.getObjet());
	clone.setModest(delegate.getModest());
	clone.setCod(delegate.getCod());
	return clone;
}

/**
 * Exceptions are translated as in insert.
 */
public final void retrieveForUpdate(int value) throws DataAccessException {
	// Failures from either branch are translated as in insert.
	try {
		// both branches retrieve the record
		if (Util.current.isAtEnd()) {
			delegate.retrieve();
		}
		else {
			delegate.retrieve();
		}
	}
	catch (Exception ex) {
		String exName = ex.getClass().getName();
		DataAccessException result;
		if(exName.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
			DAException daException = (DAException)ex;
			result = new DataAccessException(daException);
		}
		else {
			result = new DataAccessException("EXCEPTIONFND", exName);
		}
		throw result;
	}
}
}
