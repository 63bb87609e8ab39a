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
		AuthorData.setSchemaName(Util.current.getDefaultSchemaName());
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
		AuthorData.setSchemaName(Util.current.getDefaultSchemaName());
	} else {
		AuthorData.setSchemaName(schemaName);
	}
	initDefaults();
}
public final String getSubject() {
	return bean.getSubject();
}
public final Integer getStatus() {
	return bean.getStatus();
}
public final String getFolder() {
	return bean.getFolder();
}
public final String getMessageId() {
	return bean.getMessageId();
}
public final String getSender() {
	return bean.getSender();
}
public final String getDisplay() {
	return bean.getDisplay();
}
public final String getFirstName() {
	return bean.getFirstName();
}
public final String getName12() {
	return bean.getName12();
}
public final String getRecipient() {
	return bean.getRecipient();
}
public final String getQueryName() {
	return bean.getQueryName();
}
public final String getTitle() {
	return bean.getTitle();
}
public final String getQueryString1() {
	return bean.getQueryString1();
}
public final String getQueryString2() {
	return bean.getQueryString2();
}
public final String getQueryString3() {
	return bean.getQueryString3();
}
public final String getNote() {
	return bean.getNote();
}
public final String getLabel() {
	return bean.getLabel();
}
public final String getQueryString4() {
	return bean.getQueryString4();
}
public final String getUrl() {
	return bean.getUrl();
}
public final boolean isFlagged() {
	return bean.isFlagged();
}
public final void setSubject(String value) {
	bean.setSubject(value);
}
public final void setStatus(Integer value) {
	bean.setStatus(value);
}
public final void setPath(String value) {
	bean.setPath(value);
}
public final void setFolder(String value) {
	bean.setFolder(value);
}
public final void setMessageId(String value) {
	bean.setMessageId(value);
}
public final void setSender(String value) {
	bean.setSender(value);
}
public final void setDisplay(String value) {
	bean.setDisplay(value);
}
public final void setFirstName(String value) {
	bean.setFirstName(value);
}
public final void setName(String value) {
	bean.setName(value);
}
public final void setRecipient(String value) {
	bean.setRecipient(value);
}
public final void setQueryName(String value) {
	bean.setQueryName(value);
}
public final void setTitle(String value) {
	bean.setTitle(value);
}
public final void setQueryString1(String value) {
	bean.setQueryString1(value);
}
public final void setQueryString2(String value) {
	bean.setQueryString2(value);
}
public final void setQueryString3(String value) {
	bean.setQueryString3(value);
}
public final void setNote(String value) {
	bean.setNote(value);
}
public final void setLabel(String value) {
	bean.setLabel(value);
}
public final void setQueryString4(String value) {
	bean.setQueryString4(value);
}
/**
 * Creates a copy of this record.
 */
public final Object getValue() {
    // The key is cloned so that the copy and this record do not share one key object. Passing the
    // current static schema name leaves the schema unchanged, but the static default connection is
    // reset to this bean's connection manager.
    Author2 record = new Author2((KeyedValue) bean.getKey().clone(), this.bean.getConnectionManager(), 
		AuthorData.getSchemaName());
	record.setNote(bean.getLabel());
	record.setStatus(bean.getStatus());
	record.setQueryString4(bean.getUrl());
	record.setSubject(bean.getSubject());
	record.setFolder(bean.getMessageId());
	record.setPath(bean.getFolder());
	record.setDisplay(bean.getFirstName());
	
	// Dates and times go through this class's accessors. Each value is converted from Timestamp to
	// Date or Time and back to Timestamp.
	record.setDateSent(getDateSent());
	record.setDateReceived(getDateReceived()); 
	record.setDateModified(getDateModified());
	record.setTimeReceived(getTimeReceived());
	record.setTimeSent(getTimeSent());
				
	record.setSender(bean.getDisplay());
	record.setLabel(bean.getQueryString4());
	record.setMessageId(bean.getSender());
	
	return record;
}
/**
 * Delegates to the bean, wrapping any failure in a DataAccessException.
 */
public final void access7() throws DataAccessException {
	try {
		bean.access7();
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
final public void access8() throws DataAccessException {
	try {
		bean.access8();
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
final public void access3() throws DataAccessException {
	try {
		bean.access3();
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
final public void access6() throws DataAccessException {
	try {
		bean.access6();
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
	AuthorData.setDefaultConnection(connection.getConnection());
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
	this.bean.setDateSent(timestamp);
}
public final void setDateReceived(java.sql.Date date) {
	java.sql.Timestamp timestamp = new java.sql.Timestamp(date.getTime());
	this.bean.setDateReceived(timestamp);
}
public final void setTimeSent(java.sql.Time time) {
	java.sql.Timestamp timestamp = new java.sql.Timestamp(time.getTime());
	this.bean.setTimeSent(timestamp);
}
public final java.sql.Date getDateSent() {
	java.sql.Timestamp timestamp = this.bean.getDateSent();
	// Throws NullPointerException if the bean returns no timestamp.
	return new java.sql.Date(timestamp.getTime());
}
public final java.sql.Date getDateReceived(){
	java.sql.Timestamp timestamp = this.bean.getDateReceived();
	return new java.sql.Date(timestamp.getTime());
}
public final java.sql.Time getTimeSent() {
	java.sql.Timestamp timestamp = this.bean.getTimeSent();
	// The returned Time still carries the date part of the timestamp; its toString shows only
	// hours, minutes and seconds.
	return new java.sql.Time(timestamp.getTime());
}

public final void setDateModified(java.sql.Date date) {
	java.sql.Timestamp timestamp = new java.sql.Timestamp(date.getTime());
	this.bean.setDateModified(timestamp);
}
public final java.sql.Date getDateModified() {
	java.sql.Timestamp timestamp = this.bean.getDateModified();
	return new java.sql.Date(timestamp.getTime());
}
public final void setTimeReceived(java.sql.Time time) {
	java.sql.Timestamp timestamp = new java.sql.Timestamp(time.getTime());
	this.bean.setTimeReceived(timestamp);
}
public final java.sql.Time getTimeReceived() {
	java.sql.Timestamp timestamp = this.bean.getTimeReceived();
	return new java.sql.Time(timestamp.getTime());
}

public final java.sql.Date getDateExpires() {
	java.sql.Timestamp timestamp = this.bean.getDateExpires();
	return new java.sql.Date(timestamp.getTime());
}
public final java.sql.Time getTimeModified() {
	java.sql.Timestamp timestamp = this.bean.getTimeModified();
	return new java.sql.Time(timestamp.getTime());
}
public final void setDateExpires(java.sql.Date date) {
	java.sql.Timestamp timestamp = new java.sql.Timestamp(date.getTime());
	this.bean.setDateExpires(timestamp);
}
public final void setTimeModified(java.sql.Time time) {
	java.sql.Timestamp timestamp = new java.sql.Timestamp(time.getTime());
	this.bean.setTimeModified(timestamp);
}
}
