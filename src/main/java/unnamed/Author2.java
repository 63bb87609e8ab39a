/*
 * Wraps an AuthorData bean behind the RecordAccessor2 accessors. Each getter and setter forwards
 * to one bean property, some under another name: status maps to chilnb and messageId to elemkey.
 * The date and time accessors convert between java.sql.Date or Time and the Timestamp the bean
 * stores. The public key-less constructor sets the static AuthorData default connection and schema
 * name, which all instances share, and then initDefaults sets the starting values; copy goes
 * through the private key constructor and then overwrites selected fields. The commit, rollback,
 * clear and delete methods each call one bean operation and turn any exception into a
 * DataAccessException.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

/**
 * Record accessor that delegates all processing to an AuthorData bean.
 */
public final class Author2 extends DbRecord implements RecordAccessor2 {

	/**
	 * Target of every accessor; only the constructors assign it.
	 */
	private AuthorData bean;
/**
 * Create a new record accessor implementation object using a dataobject for the actual processing
 */
public Author2(AuthorData dataobject) {
	// Unlike the other constructors, this one neither sets the static connection and schema nor
	// calls initDefaults, so the record starts with whatever the given bean holds.
	super();
	this.bean = dataobject;
}
/**
 * Create a new RecordAccessor implementation object using a dataobject for the actual processing
 */
public Author2(com.ibm.ivj.eab.dab.m connectionManager, String databaseName) {
	super();
	this.bean = new AuthorData(connectionManager);
	// These are static calls, so the default connection and the schema name are class-wide and
	// each construction through this path replaces them for all instances.
	AuthorData.setDefaultConnection(connectionManager);
	// A null databaseName falls back to the value from Util.current instead of leaving the schema
	// as it was.
	if (databaseName == null) {
		AuthorData.setSchemaName(Util.current.getConnectionManager());
	} else {
		AuthorData.setSchemaName(databaseName);
	}
	// Runs last so that its setters write into the bean created above.
	initDefaults();
}
/**
 * Create a new RecordAccessor implementation object using a dataobject for the actual processing
 */
private Author2(KeyedValue key, com.ibm.ivj.eab.dab.m connectionManager, String schemaName) {
	super();
	// Used by copy. The copy first gets the defaults from initDefaults, and copy then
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
public final String getArmkey() {
	return bean.getArmkey();
}
public final Integer getStatus() {
	return bean.getChilnb();
}
public final String getClaskey() {
	return bean.getClaskey();
}
public final String getDoskey() {
	return bean.getDoskey();
}
public final String getElemkey() {
	return bean.getElemkey();
}
public final String getEtat() {
	return bean.getEtat();
}
public final String getFoldkey() {
	return bean.getFoldkey();
}
public final String getInterkey1() {
	return bean.getInterkey1();
}
public final String getInterkey2() {
	return bean.getInterkey2();
}
public final String getInterkey3() {
	return bean.getInterkey3();
}
public final String getInterkey4() {
	return bean.getInterkey4();
}
public final String getInterkey5() {
	return bean.getInterkey5();
}
public final String getInterkey6() {
	return bean.getInterkey6();
}
public final String getInterkey7() {
	return bean.getInterkey7();
}
public final String getInterkey8() {
	return bean.getInterkey8();
}
public final String getParekey() {
	return bean.getParekey();
}
public final String getProtacc() {
	return bean.getProtacc();
}
public final String getSallekey() {
	return bean.getSallekey();
}
public final boolean isModified() {
	return bean.p();
}
public final void setArmkey(String value) {
	bean.setArmkey(value);
}
public final void setStatus(Integer value) {
	bean.setChilnb(value);
}
public final void setClaskey(String value) {
	bean.setClaskey(value);
}
public final void setDoskey(String value) {
	bean.setDoskey(value);
}
public final void setMessageId(String value) {
	bean.setElemkey(value);
}
public final void setEtat(String value) {
	bean.setEtat(value);
}
public final void setFoldkey(String value) {
	bean.setFoldkey(value);
}
public final void setInterkey1(String value) {
	bean.setInterkey1(value);
}
public final void setInterkey2(String value) {
	bean.setInterkey2(value);
}
public final void setInterkey3(String value) {
	bean.setInterkey3(value);
}
public final void setInterkey4(String value) {
	bean.setInterkey4(value);
}
public final void setInterkey5(String value) {
	bean.setInterkey5(value);
}
public final void setInterkey6(String value) {
	bean.setInterkey6(value);
}
public final void setInterkey7(String value) {
	bean.setInterkey7(value);
}
public final void setInterkey8(String value) {
	bean.setInterkey8(value);
}
public final void setParekey(String value) {
	bean.setParekey(value);
}
public final void setProtacc(String value) {
	bean.setProtacc(value);
}
public final void setSallekey(String value) {
	bean.setSallekey(value);
}
/**
 * Creates a copy of this record.
 */
public final Object copy() {
    // The new record receives a clone of the key rather than this bean's key reference, and the
    // schema comes from the static getter, so it is the current class-wide value, not one kept per
    // record.
    Author2 record = new Author2((KeyedValue) bean.getKey().clone(), this.bean.getConnection(), 
		AuthorData.getSchemaName());
	// The private constructor has already run initDefaults, and these lines overwrite those
	// values; fields not set here (interkey1 to interkey8, modif and tmodif) keep the defaults,
	// which are null and the moment the copy was made.
	record.setParekey(bean.getParekey());
	record.setStatus(bean.getChilnb());
	record.setSallekey(bean.getSallekey());
	record.setArmkey(bean.getArmkey());
	record.setDoskey(bean.getDoskey());
	record.setClaskey(bean.getClaskey());
	record.setFoldkey(bean.getFoldkey());
	
	// These go through this object's converting accessors, so each value travels Timestamp to Date
	// or Time and back to Timestamp.
	record.setDateSent(getDateSent());
	record.setDupcop(getDupcop()); 
	record.setLastacc(getLastacc());
	record.setTdupcop(getTdupcop());
	record.setTlastacc(getTlastacc());
				
	record.setEtat(bean.getEtat());
	record.setProtacc(bean.getProtacc());
	// messageId is stored as elemkey, so this carries elemkey across.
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
		// The test matches the exact class name, so only a DAException itself is wrapped with its
		// own details; a subclass of it or any other exception gives code EXCEPTIONFND with the
		// class name, e.g. a NullPointerException yields ("EXCEPTIONFND",
		// "java.lang.NullPointerException").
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
		// Same class-name test as in rollback.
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
final public void delete() throws DataAccessException {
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
public final ConnectionHolder getConnection() {
	// A new ConnectionHolder is built on each call around whatever connection the bean currently
	// returns.
	return new ConnectionHolder(bean.getConnection());
}
public final void setConnection(ConnectionHolder connection) {
	// Sets the class-wide default through a static call; nothing is passed to this bean, whose
	// connection is the one getConnection wraps.
	AuthorData.setDefaultConnection(connection.getSession());
}
/**
 * Sets every field to its default value; dates and times are set to now.
 */
final private void initDefaults() {
	// One Date is read once, so every date and time field below receives the same millisecond
	// value.
	java.util.Date todaysDate = new java.util.Date();
	setArmkey((String) null);
	setSallekey(null);
	setDoskey((String) null);
	setClaskey((String) null);
	setFoldkey(null);
	// Status defaults to 0 and etat to "0"; every other string starts as null.
	setStatus(new Integer(0));
	setParekey(null);
	setInterkey1(null);
	setInterkey2(null);
	setInterkey3(null);
	setInterkey4(null);
	setInterkey5(null);
	setInterkey6(null);
	setInterkey7(null);
	setInterkey8(null);
	setModif(new java.sql.Date(todaysDate.getTime()));
	// java.sql.Time keeps the full millisecond value, date included. The stored tmodif
	// timestamp therefore equals the stored modif timestamp.
	setTmodif(new java.sql.Time(todaysDate.getTime()));
	setDateSent(new java.sql.Date(todaysDate.getTime()));
		setDupcop(new java.sql.Date(todaysDate.getTime()));
		setLastacc(new java.sql.Date(todaysDate.getTime()));
		setTlastacc(new java.sql.Time(todaysDate.getTime()));
		setTdupcop(new java.sql.Time(todaysDate.getTime()));
	setEtat("0");
}
/**
 * dateSent is kept in the bean's creation property.
 */
public final void setDateSent(java.sql.Date date) {
	// The full millisecond value is kept in the Timestamp; a null date throws NullPointerException
	// at getTime(), as in every setter of this kind below.
	java.sql.Timestamp timestamp = new java.sql.Timestamp(date.getTime());
	this.bean.setCreation(timestamp);
}
public final void setDupcop(java.sql.Date date) {
	java.sql.Timestamp timestamp = new java.sql.Timestamp(date.getTime());
	this.bean.setDupcop(timestamp);
}
public final void setTlastacc(java.sql.Time time) {
	java.sql.Timestamp timestamp = new java.sql.Timestamp(time.getTime());
	this.bean.setTlastacc(timestamp);
}
public final java.sql.Date getDateSent() {
	// If the bean holds no creation timestamp, getTime() throws NullPointerException; the other
	// converting getters behave the same way.
	java.sql.Timestamp timestamp = this.bean.getCreation();
	return new java.sql.Date(timestamp.getTime());
}
public final java.sql.Date getDupcop(){
	java.sql.Timestamp timestamp = this.bean.getDupcop();
	return new java.sql.Date(timestamp.getTime());
}
public final java.sql.Time getTlastacc() {
	java.sql.Timestamp timestamp = this.bean.getTlastacc();
	return new java.sql.Time(timestamp.getTime());
}

public final void setLastacc(java.sql.Date date) {
	java.sql.Timestamp timestamp = new java.sql.Timestamp(date.getTime());
	this.bean.setLastacc(timestamp);
}
public final java.sql.Date getLastacc() {
	java.sql.Timestamp timestamp = this.bean.getLastacc();
	return new java.sql.Date(timestamp.getTime());
}
public final void setTdupcop(java.sql.Time time) {
	java.sql.Timestamp timestamp = new java.sql.Timestamp(time.getTime());
	this.bean.setTdupcop(timestamp);
}
public final java.sql.Time getTdupcop() {
	java.sql.Timestamp timestamp = this.bean.getTdupcop();
	return new java.sql.Time(timestamp.getTime());
}

public final java.sql.Date getModif() {
	java.sql.Timestamp timestamp = this.bean.getModif();
	return new java.sql.Date(timestamp.getTime());
}
public final java.sql.Time getTmodif() {
	java.sql.Timestamp timestamp = this.bean.getTmodif();
	return new java.sql.Time(timestamp.getTime());
}
public final void setModif(java.sql.Date date) {
	java.sql.Timestamp timestamp = new java.sql.Timestamp(date.getTime());
	this.bean.setModif(timestamp);
}
public final void setTmodif(java.sql.Time time) {
	java.sql.Timestamp timestamp = new java.sql.Timestamp(time.getTime());
	this.bean.setTmodif(timestamp);
}
}
