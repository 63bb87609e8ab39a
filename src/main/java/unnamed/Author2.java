package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

/**
 * Record accessor that delegates all processing to an AuthorData bean.
 */
public final class Author2 extends DbRecord implements RecordAccessor2 {

	/**
	 * Every accessor delegates to this bean, so it must be set before initDefaults or any setter
	 * runs.
	 */
	private AuthorData bean;
/**
 * Create a new record accessor implementation object using a dataobject for the actual processing
 */
public Author2(AuthorData dataobject) {
	super();
	// The given bean is used as it is: initDefaults is not called, so its current values are kept.
	this.bean = dataobject;
}
/**
 * Create a new RecordAccessor implementation object using a dataobject for the actual processing
 */
public Author2(com.ibm.ivj.eab.dab.m connectionManager, String databaseName) {
	super();
	this.bean = new AuthorData(connectionManager);
	// setDefaultConnection and setSchemaName are static on AuthorData. Building an Author2 this
	// way changes the connection and schema for every AuthorData user, not only this bean.
	AuthorData.setDefaultConnection(connectionManager);
	// A null name falls back to the default schema from Util.current.
	if (databaseName == null) {
		AuthorData.setSchemaName(Util.current.getConnectionManager());
	} else {
		AuthorData.setSchemaName(databaseName);
	}
	initDefaults();
}
/**
 * Create a new RecordAccessor implementation object using a dataobject for the actual processing
 */
private Author2(KeyedValue key, com.ibm.ivj.eab.dab.m connectionManager, String schemaName) {
	super();
	// Used by getValue. The copy first gets the defaults from initDefaults, and getValue then
	// overwrites selected fields.
	this.bean = new AuthorData(key, connectionManager);
	AuthorData.setDefaultConnection(connectionManager);
	if (schemaName == null) {
		AuthorData.setSchemaName(Util.current.getConnectionManager());
	} else {
		AuthorData.setSchemaName(schemaName);
	}
	initDefaults();
}
public final String getSubject() {
	return bean.getArmkey();
}
public final Integer getStatus() {
	return bean.getChilnb();
}
public final String getFolder() {
	return bean.getClaskey();
}
public final String getMessageId() {
	return bean.getDoskey();
}
public final String getSender() {
	return bean.getElemkey();
}
public final String getDisplay() {
	return bean.getEtat();
}
public final String getFirstName() {
	return bean.getFoldkey();
}
public final String getName12() {
	return bean.getInterkey1();
}
public final String getRecipient() {
	return bean.getInterkey2();
}
public final String getQueryName() {
	return bean.getInterkey3();
}
public final String getTitle() {
	return bean.getInterkey4();
}
public final String getQueryString1() {
	return bean.getInterkey5();
}
public final String getQueryString2() {
	return bean.getInterkey6();
}
public final String getQueryString3() {
	return bean.getInterkey7();
}
public final String getNote() {
	return bean.getInterkey8();
}
public final String getLabel() {
	return bean.getParekey();
}
public final String getQueryString4() {
	return bean.getProtacc();
}
public final String getUrl() {
	return bean.getSallekey();
}
public final boolean isFlagged() {
	return bean.p();
}
public final void setSubject(String value) {
	bean.setArmkey(value);
}
public final void setStatus(Integer value) {
	bean.setChilnb(value);
}
public final void setPath(String value) {
	bean.setClaskey(value);
}
public final void setFolder(String value) {
	bean.setDoskey(value);
}
public final void setMessageId(String value) {
	bean.setElemkey(value);
}
public final void setSender(String value) {
	bean.setEtat(value);
}
public final void setDisplay(String value) {
	bean.setFoldkey(value);
}
public final void setFirstName(String value) {
	bean.setInterkey1(value);
}
public final void setName(String value) {
	bean.setInterkey2(value);
}
public final void setRecipient(String value) {
	bean.setInterkey3(value);
}
public final void setQueryName(String value) {
	bean.setInterkey4(value);
}
public final void setTitle(String value) {
	bean.setInterkey5(value);
}
public final void setQueryString1(String value) {
	bean.setInterkey6(value);
}
public final void setQueryString2(String value) {
	bean.setInterkey7(value);
}
public final void setQueryString3(String value) {
	bean.setInterkey8(value);
}
public final void setNote(String value) {
	bean.setParekey(value);
}
public final void setLabel(String value) {
	bean.setProtacc(value);
}
public final void setQueryString4(String value) {
	bean.setSallekey(value);
}
/**
 * Creates a copy of this record.
 */
public final Object getValue() {
    // The key is cloned so that the copy and this record do not share one key object. Passing the
    // current static schema name leaves the schema unchanged, but the static default connection is
    // reset to this bean's connection manager.
    Author2 record = new Author2((KeyedValue) bean.getKey().clone(), this.bean.getConnection(), 
		AuthorData.getSchemaName());
	record.setNote(bean.getParekey());
	record.setStatus(bean.getChilnb());
	record.setQueryString4(bean.getSallekey());
	record.setSubject(bean.getArmkey());
	record.setFolder(bean.getDoskey());
	record.setPath(bean.getClaskey());
	record.setDisplay(bean.getFoldkey());
	
	// Dates and times go through this class's accessors. Each value is converted from Timestamp to
	// Date or Time and back to Timestamp.
	record.setDateSent(getDateSent());
	record.setDateReceived(getDateReceived()); 
	record.setDateModified(getDateModified());
	record.setTimeReceived(getTimeReceived());
	record.setTimeSent(getTimeSent());
				
	record.setSender(bean.getEtat());
	record.setLabel(bean.getProtacc());
	record.setMessageId(bean.getElemkey());
	
	return record;
}
/**
 * Delegates to the bean, wrapping any failure in a DataAccessException.
 */
public final void rollback() throws DataAccessException {
	try {
		bean.add();
	} catch (Exception e) {
		// The match is on the exact class name, not instanceof. A subclass of DAException has a
		// different name, so it is reported with EXCEPTIONFND and its class name.
		String name = e.getClass().getName();
		if (name.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
			throw new DataAccessException((DAException) e);
		}
		throw new DataAccessException("EXCEPTIONFND", name);
	}
}
/**
 * Delegates to the bean, wrapping any failure in a DataAccessException.
 */
final public void commit() throws DataAccessException {
	try {
		bean.update();
	} catch (Exception e) {
		String name = e.getClass().getName();
		if (name.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
			throw new DataAccessException((DAException) e);
		}
		throw new DataAccessException("EXCEPTIONFND", name);
	}
}
/**
 * Delegates to the bean, wrapping any failure in a DataAccessException.
 */
final public void clear() throws DataAccessException {
	try {
		bean.retrieve();
	} catch (Exception e) {
		String name = e.getClass().getName();
		if (name.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
			throw new DataAccessException((DAException) e);
		}
		throw new DataAccessException("EXCEPTIONFND", name);
	}
}
/**
 * Delegates to the bean, wrapping any failure in a DataAccessException.
 */
final public void reload() throws DataAccessException {
	try {
		bean.delete();
	} catch (Exception e) {
		String name = e.getClass().getName();
		if (name.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
			throw new DataAccessException((DAException) e);
		}
		throw new DataAccessException("EXCEPTIONFND", name);
	}
}
public final ConnectionHolder getState() {
	return new ConnectionHolder(bean.getConnection());
}
public final void setState(ConnectionHolder connection) {
	// This changes only the static default used by AuthorData, not a field of this object.
	AuthorData.setDefaultConnection(connection.getSession());
}
/**
 * Sets every field to its default value; dates and times are set to now.
 */
final private void initDefaults() {
	// One Date instance supplies every date and time below, so all of them start at the same
	// instant.
	java.util.Date todaysDate = new java.util.Date();
	setSubject((String) null);
	setQueryString4(null);
	setFolder((String) null);
	setPath((String) null);
	setDisplay(null);
	// Status defaults to 0 and sender to "0"; every other string starts as null.
	setStatus(new Integer(0));
	setNote(null);
	setFirstName(null);
	setName(null);
	setRecipient(null);
	setQueryName(null);
	setTitle(null);
	setQueryString1(null);
	setQueryString2(null);
	setQueryString3(null);
	setDateExpires(new java.sql.Date(todaysDate.getTime()));
	// java.sql.Time keeps the full millisecond value, date included. The stored time-modified
	// timestamp therefore equals the stored date-expires timestamp.
	setTimeModified(new java.sql.Time(todaysDate.getTime()));
	setDateSent(new java.sql.Date(todaysDate.getTime()));
		setDateReceived(new java.sql.Date(todaysDate.getTime()));
		setDateModified(new java.sql.Date(todaysDate.getTime()));
		setTimeSent(new java.sql.Time(todaysDate.getTime()));
		setTimeReceived(new java.sql.Time(todaysDate.getTime()));
	setSender("0");
}
public final void setDateSent(java.sql.Date date) {
	// A null date throws NullPointerException here. The Timestamp keeps all milliseconds,
	// including the time of day.
	java.sql.Timestamp timestamp = new java.sql.Timestamp(date.getTime());
	this.bean.setCreation(timestamp);
}
public final void setDateReceived(java.sql.Date date) {
	java.sql.Timestamp timestamp = new java.sql.Timestamp(date.getTime());
	this.bean.setDupcop(timestamp);
}
public final void setTimeSent(java.sql.Time time) {
	java.sql.Timestamp timestamp = new java.sql.Timestamp(time.getTime());
	this.bean.setTlastacc(timestamp);
}
public final java.sql.Date getDateSent() {
	java.sql.Timestamp timestamp = this.bean.getCreation();
	// Throws NullPointerException if the bean returns no timestamp.
	return new java.sql.Date(timestamp.getTime());
}
public final java.sql.Date getDateReceived(){
	java.sql.Timestamp timestamp = this.bean.getDupcop();
	return new java.sql.Date(timestamp.getTime());
}
public final java.sql.Time getTimeSent() {
	java.sql.Timestamp timestamp = this.bean.getTlastacc();
	// The returned Time still carries the date part of the timestamp; its toString shows only
	// hours, minutes and seconds.
	return new java.sql.Time(timestamp.getTime());
}

public final void setDateModified(java.sql.Date date) {
	java.sql.Timestamp timestamp = new java.sql.Timestamp(date.getTime());
	this.bean.setLastacc(timestamp);
}
public final java.sql.Date getDateModified() {
	java.sql.Timestamp timestamp = this.bean.getLastacc();
	return new java.sql.Date(timestamp.getTime());
}
public final void setTimeReceived(java.sql.Time time) {
	java.sql.Timestamp timestamp = new java.sql.Timestamp(time.getTime());
	this.bean.setTdupcop(timestamp);
}
public final java.sql.Time getTimeReceived() {
	java.sql.Timestamp timestamp = this.bean.getTdupcop();
	return new java.sql.Time(timestamp.getTime());
}

public final java.sql.Date getDateExpires() {
	java.sql.Timestamp timestamp = this.bean.getModif();
	return new java.sql.Date(timestamp.getTime());
}
public final java.sql.Time getTimeModified() {
	java.sql.Timestamp timestamp = this.bean.getTmodif();
	return new java.sql.Time(timestamp.getTime());
}
public final void setDateExpires(java.sql.Date date) {
	java.sql.Timestamp timestamp = new java.sql.Timestamp(date.getTime());
	this.bean.setModif(timestamp);
}
public final void setTimeModified(java.sql.Time time) {
	java.sql.Timestamp timestamp = new java.sql.Timestamp(time.getTime());
	this.bean.setTmodif(timestamp);
}
}
