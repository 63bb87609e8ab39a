package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

/**
 * Wraps a TelemRecord and forwards every property and persistence call to it. The names here do
 * not match the delegate's, so check which delegate accessor a method maps to before renaming
 * either side.
 */
public final class RecordProxy2 extends ProductBase implements DataRecord, Cloneable {
	private TelemRecord delegate;

public RecordProxy2(TelemRecord delegate) {
	super();
	this.delegate = delegate;
}

/**
 * The manager and table prefix are static on TelemRecord, so building any proxy changes them for
 * every TelemRecord instance. A null prefix falls back to Util.current.getDefaultValue().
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

public RecordProxy2(com.ibm.ivj.eab.dab.m connection, String tablePrefix) {
	delegate = new TelemRecord(connection);
	TelemRecord.setManager(connection);
	if (tablePrefix == null) {
		TelemRecord.setTablePrefix(Util.current.getConnectionManager());
	} else {
		TelemRecord.setTablePrefix(tablePrefix);
	}
}

public final String getKey() {
	return delegate.getCod();
}

public final String getName6() {
	return delegate.getDirname();
}

public final String getType() {
	return delegate.getModest();
}

public final String getCode() {
	return delegate.getName();
}

public final int getCount() {
	return delegate.getNbcont();
}

public final short getLevel() {
	return delegate.getNicon();
}

public final String getTitle() {
	return delegate.getObjet();
}

public final String getDescription() {
	return delegate.getPostit();
}

public final String getLabel() {
	return delegate.getPrimkey();
}

public final String getValue() {
	return delegate.getRef1();
}

public final String getNote() {
	return delegate.getRef2();
}

public final String getOwner() {
	return delegate.getRef3();
}

public final String getPath() {
	return delegate.getType();
}

public final String getRef() {
	return delegate.getTypelem();
}

/**
 * Reports the delegate's modified flag.
 */
public final boolean isValid() {
	return delegate.p();
}

public final void setKey(String key) {
	delegate.updateCod(key);
	return;
}

public final void setName(String name) {
	delegate.updateDirname(name);
	return;
}

public final void setType(String type) {
	delegate.updateModest(type);
	return;
}

public final void setCode(String code) {
	delegate.updateName(code);
	return;
}

public final void setCount(int count) {
	delegate.updateNbcont(count);
	return;
}

public final void setLevel(short level) {
	delegate.updateNicon(level);
	return;
}

public final void setTitle(String title) {
	delegate.updateObjet(title);
	return;
}

public final void setDescription(String description) {
	delegate.updatePostit(description);
	return;
}

public final void setLabel(String label) {
	delegate.updatePrimkey(label);
	return;
}

public final void setValue(String value) {
	delegate.updateRef1(value);
	return;
}

public final void setNote(String note) {
	delegate.updateRef2(note);
	return;
}

public final void setOwner(String owner) {
	delegate.updateRef3(owner);
	return;
}

public final void setPath(String path) {
	delegate.updateType(path);
	return;
}

public final void setRef(String ref) {
	delegate.updateTypelem(ref);
	return;
}

/**
 * Runs delegate.add(). Any exception comes back as a DataAccessException.
 */
public final void commit() throws DataAccessException {
	try {
		delegate.add();
	}
	catch (Exception ex) {
		String exName = ex.getClass().getName();
		DataAccessException result;
		// Matches the exact class name, not instanceof, so a subclass is not wrapped with its
		// details. Every other exception becomes "EXCEPTIONFND" carrying only the class name.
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
 * Runs delegate.update(), with the same exception translation as commit.
 */
public final void reset() throws DataAccessException {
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
 * Runs delegate.retrieve(), with the same exception translation as commit.
 */
public final void close() throws DataAccessException {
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
 * Runs delegate.delete(), with the same exception translation as commit.
 */
public final void open() throws DataAccessException {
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

/**
 * Each call wraps the delegate's current connection in a new ConnectionHolder.
 */
public final ConnectionHolder getDescriptor() {
	ConnectionHolder holder = new ConnectionHolder(delegate.d());
	return holder;
}

/**
 * Sets the static TelemRecord manager, so it affects every instance, not only this delegate.
 */
public final void setDescriptor(ConnectionHolder connectionProxy) {
	TelemRecord.setManager(connectionProxy.getSession());
	return;
}

/**
 * Builds a new proxy from a cloned key, the same manager and the current static prefix. Its
 * constructor therefore re-sets those statics to the same values. Every field is then copied
 * through the clone's setters.
 */
public final Object getPayload() {
	RecordProxy2 clone = new RecordProxy2((PrimaryKeyBean6)delegate.getDataId().clone(),
			delegate.d(),
			TelemRecord.getTablePrefix());
	clone.setPath(delegate.getType());
	clone.setLevel(delegate.getNicon());
	clone.setCode(delegate.getName());
	clone.setName(delegate.getDirname());
	clone.setRef(delegate.getTypelem());
	clone.setValue(delegate.getRef1());
	clone.setNote(delegate.getRef2());
	clone.setOwner(delegate.getRef3());
	clone.setCount(delegate.getNbcont());
	clone.setDescription(delegate.getPostit());
	clone.setTitle(delegate.getObjet());
	clone.setType(delegate.getModest());
	clone.setKey(delegate.getCod());
	return clone;
}

/**
 * Exceptions are translated as in commit.
 */
public final void setTimeout(int value) throws DataAccessException {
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
