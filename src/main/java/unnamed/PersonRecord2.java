/*
 * Maps one row of the TPERSON table, keyed by the NAME and FIRSTNAME pair held in a
 * MySqlPersonKey, to thirteen string fields, and runs that row's SELECT, INSERT, full UPDATE,
 * partial UPDATE, key-changing UPDATE and DELETE through JDBC prepared statements. Public setters
 * store a value, raise that column's slot in changedFlags and call b(true). The partial updates
 * then bind only the flagged columns, and each successful operation calls b(false), which clears
 * every flag. The load methods used while retrieving assign values without flagging them. The
 * table-name prefix and the connection override are static and shared by all instances. Every
 * operation checks column lengths before executing and turns unexpected row counts and
 * SQLExceptions into DAException.
 */
package unnamed;

/**
 * Serializable and Cloneable; clone() below builds a fresh record through the private constructor
 * rather than calling super.clone().
 */
public final class PersonRecord2 extends com.ibm.ivj.eab.dab.f implements java.io.Serializable, Cloneable {
	/**
	 * Marked transient, so it is skipped when the record is serialized. It is built in the private
	 * constructor from dataId and this record, and is passed each new key in setDataId.
	 */
	private transient com.ibm.ivj.eab.dab.h dataIdHelper;

	/**
	 * Static, so one value applies to every record. setSchemaPrefix keeps it either empty or
	 * ending in '.', and each statement places it directly before TPERSON.
	 */
	private static String schemaPrefix = "";

	/**
	 * Static connection shared by all records. When it is non-null, getConnection17 returns it
	 * ahead of any per-record connection.
	 */
	private static com.ibm.ivj.eab.dab.m connectionFactory;

    /**
     * Every column field starts null, and a null is bound as SQL NULL rather than rejected. Only
     * the two key parts held in dataId are required to be non-null.
     */
    private String type = null;
    private String fonction = null;

    private String company = null;
    private String streetAddress = null;
    private String zipCode = null;
    private String city = null;

    private String adState = null;
    private String country = null;
    private String eMail = null;

    private String tel1 = null;
    private String tel2 = null;
    private String fax = null;

    private String extension = null;

	/**
	 * One flag per data column, in the order of the second array in tableMetadata: 0 type, 1
	 * fonction, 2 company, 3 streetAddress, 4 zipCode, 5 city, 6 adState, 7 country, 8 eMail, 9
	 * tel1, 10 tel2, 11 fax, 12 extension. Setters raise flags, b(false) clears them all, and the
	 * partial updates bind only the flagged columns.
	 */
	boolean[] changedFlags = {false, false, false, false, false, false, false, false, false, false, false, false, false};
	/**
	 * Holds NAME and FIRSTNAME. It is never null after construction, because the constructor
	 * substitutes a new key for null and setDataId refuses null.
	 */
	private MySqlPersonKey dataId;
	
	/**
	 * Passed to tableMetadata.a and tableMetadata.b to build the partial UPDATE text. The order of
	 * the second array must stay in step with changedFlags and with the binding order in
	 * updateRecord and update(dataId).
	 */
	static com.ibm.ivj.eab.dab.q tableMetadata = new com.ibm.ivj.eab.dab.q("TPERSON",new String[]{ "NAME","FIRSTNAME"}, new String[]{ "TYPE", "FONCTION", "COMPANY", "STREETADDRESS", "ZIPCODE", "CITY", "ADSTATE", "COUNTRY", "E_MAIL", "TEL1", "TEL2", "FAX", "EXTENSION"}, new String[]{ "NAME", "FIRSTNAME"}, null);

/**
 * Delegates with no key and no connection; the private constructor creates the key.
 */
public PersonRecord2() {
	this(null, null);
}

public PersonRecord2(com.ibm.ivj.eab.dab.m aConnection) {
	this(null, aConnection);
}

private PersonRecord2(MySqlPersonKey dataId3,
 com.ibm.ivj.eab.dab.m aConnection) {
    super(aConnection);
	// With no key given, the record gets a new MySqlPersonKey of its own.
	if ( dataId3 == null ) {
	    dataId = new MySqlPersonKey();
	}
	else {
	    dataId = dataId3;
	}
	// Created only after dataId is settled, so the helper is built around the key the record
	// actually holds.
	dataIdHelper = new com.ibm.ivj.eab.dab.h(dataId, this);
}

/**
 * Dispatches an operation by its signature string. retrieve(), add(), delete() and update()
 * forward to the public methods, while updateAll() and update(dataId) run inline. An unrecognised
 * string does nothing. Here DAException propagates as a declared checked exception.
 */
public final void a(java.lang.String method,
 java.lang.Object[] args) throws com.ibm.ivj.eab.dataaccess.DAException {
	if (method.equals("retrieve()")) {
		retrieveRecord();
	} else if (method.equals("add()")) {
		addRecord();
	} else if (method.equals("delete()")) {
		deleteRecord();
	} else if (method.equals("updateAll()")) {
		// When L() is false and N() is true, the operation is not run here; its name and arguments
		// go to b(...) instead. All six operations in this class open with this same test.
		if (!L() && N()) {
			b("updateAll()" ,new Object[0]);
		} else {
			try {
				if (getConnection17() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
				}
				// Writes all thirteen data columns whatever the state of changedFlags. Parameters
				// 1 to 13 follow the SET list, and parameters 14 and 15 are NAME and FIRSTNAME for
				// the WHERE clause.
				c = getConnection17().d().prepareStatement("UPDATE " + schemaPrefix + "TPERSON SET " + "                   TYPE = ?, " + "                   FONCTION = ?, " + "                   COMPANY = ?, " + "                   STREETADDRESS = ?, " + "                   ZIPCODE = ?, " + "                   CITY = ?, " + "                   ADSTATE = ?, " + "                   COUNTRY = ?, " + "                   E_MAIL = ?, " + "                   TEL1 = ?, " + "                   TEL2 = ?, " + "                   FAX = ?, " + "                   EXTENSION = ?" + "         WHERE " + "             NAME = ? AND " + "             FIRSTNAME = ? ");
// Each column is checked before it is bound. A null becomes SQL NULL, and an over-long value
// throws INVALID_LENGTH naming the column, so nothing is executed. TYPE allows one character, so
// "AB" fails.
if (type == null) { c.setNull(1, java.sql.Types.CHAR); } else if(type.length()>1) { throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","type"); } else { c.setObject(1, type, java.sql.Types.CHAR); }
if (fonction == null) { c.setNull(2, java.sql.Types.VARCHAR); } else if(fonction.length()>60) { throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","fonction"); } else { c.setObject(2, fonction, java.sql.Types.VARCHAR); }
if (company == null) { c.setNull(3, java.sql.Types.VARCHAR); } else if(company.length()>60) { throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","company"); } else { c.setObject(3, company, java.sql.Types.VARCHAR); }
if (streetAddress == null) { c.setNull(4, java.sql.Types.VARCHAR); } else if(streetAddress.length()>70) { throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","streetaddress"); } else { c.setObject(4, streetAddress, java.sql.Types.VARCHAR); }
if (zipCode == null) { c.setNull(5, java.sql.Types.VARCHAR); } else if(zipCode.length()>10) { throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","zipcode"); } else { c.setObject(5, zipCode, java.sql.Types.VARCHAR); }
if (city == null) { c.setNull(6, java.sql.Types.VARCHAR); } else if(city.length()>30) { throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","city"); } else { c.setObject(6, city, java.sql.Types.VARCHAR); }
if (adState == null) { c.setNull(7, java.sql.Types.VARCHAR); } else if(adState.length()>30) { throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","adstate"); } else { c.setObject(7, adState, java.sql.Types.VARCHAR); }
if (country == null) { c.setNull(8, java.sql.Types.VARCHAR); } else if(country.length()>30) { throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","country"); } else { c.setObject(8, country, java.sql.Types.VARCHAR); }
if (eMail == null) { c.setNull(9, java.sql.Types.VARCHAR); } else if(eMail.length()>70) { throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","e_mail"); } else { c.setObject(9, eMail, java.sql.Types.VARCHAR); }
if (tel1 == null) { c.setNull(10, java.sql.Types.VARCHAR); } else if(tel1.length()>20) { throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","tel1"); } else { c.setObject(10, tel1, java.sql.Types.VARCHAR); }
if (tel2 == null) { c.setNull(11, java.sql.Types.VARCHAR); } else if(tel2.length()>20) { throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","tel2"); } else { c.setObject(11, tel2, java.sql.Types.VARCHAR); }
if (fax == null) { c.setNull(12, java.sql.Types.VARCHAR); } else if(fax.length()>20) { throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","fax"); } else { c.setObject(12, fax, java.sql.Types.VARCHAR); }
if (extension == null) { c.setNull(13, java.sql.Types.VARCHAR); } else if(extension.length()>6) { throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","extension"); } else { c.setObject(13, extension, java.sql.Types.VARCHAR); }
// Key parts may not be null. NAME allows 40 characters and FIRSTNAME allows 30.
if (dataId.getName() == null) throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name" ); else if (dataId.getName().length()>40) throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name" ); else c.setObject(14, dataId.getName(), java.sql.Types.VARCHAR);
if (dataId.getFirstname() == null) throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname" ); else if (dataId.getFirstname().length()>30) throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname" ); else c.setObject(15, dataId.getFirstname(), java.sql.Types.VARCHAR);

				// Exactly one row must match the key. A count of 0 gives METHOD_AFFCTD_NOROWS, and
				// a count above 1 gives METHOD_AFFCTD_MULTROWS.
				int countRows = c.executeUpdate();

				if (countRows == 0) {
					c.close();
					throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
				} else if (countRows>1) {
					c.close();
					throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
				}
				c.close();
			} catch (java.sql.SQLException sqe) {
				// SQL failures are wrapped together with the operation name. DAExceptions thrown
				// above are not SQLExceptions, so they pass through unchanged.
				throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "updateAll() ", sqe);
			} finally {
				// Runs on success and on failure, so the statement field is released and
				// super.a(false) is called even after an exception.
				DatabaseAccess2.closeQuietly(c, null);
				c = null;
				super.a(false);
			}
			// Reached only on success. Through the override of b below, it clears the modified
			// state and all of changedFlags.
			b(false);
			e.b("updateAll()", null);
		}
	} else if (method.equals("update(dataId)")) {
		// args[0] must be a MySqlPersonKey; any other type throws ClassCastException. A null value is
		// rejected below with CANT_SET_DATAID_NULL.
		MySqlPersonKey dataId2 = (MySqlPersonKey)args[0];
		if (!L() && N()) {
			b("update(dataId)" ,new Object[]{dataId2});
		} else {
			try {
				if (getConnection17() == null) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
				}
				if ( dataId2 == null ) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("CANT_SET_DATAID_NULL");
				}
				// When dataId.e() is true, every flag is raised, so the generated statement sets
				// all 13 columns.
				if(dataId.e())
				  markAllChanged();
				// The statement text comes from tableMetadata.b using the current flags. The
				// binding below assumes its parameters are the new NAME and FIRSTNAME, then each
				// flagged column in index order, then the current key.
				c = getConnection17().d().prepareStatement(tableMetadata.b(schemaPrefix,changedFlags));
				// Worked example: with only city (5) and eMail (8) flagged, the new name is
				// parameter 1, the new firstname 2, city 3, eMail 4, the current name 5 and the
				// current firstname 6.
				int counter = 1;
// The new key is checked with the same null and length rules as the current key.
if (dataId2.getName() == null) throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name" ); else if (dataId2.getName().length()>40) throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name" ); else c.setObject(counter++, dataId2.getName(), java.sql.Types.VARCHAR);
if (dataId2.getFirstname() == null) throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname" ); else if (dataId2.getFirstname().length()>30) throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname" ); else c.setObject(counter++, dataId2.getFirstname(), java.sql.Types.VARCHAR);
 if(changedFlags[0]) {
if (type == null) { c.setNull(counter++, java.sql.Types.CHAR); } else if(type.length()>1) { throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","type"); } else { c.setObject(counter++, type, java.sql.Types.CHAR); }
 }
 if(changedFlags[1]) {
if (fonction == null) { c.setNull(counter++, java.sql.Types.VARCHAR); } else if(fonction.length()>60) { throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","fonction"); } else { c.setObject(counter++, fonction, java.sql.Types.VARCHAR); }
 }
 if(changedFlags[2]) {
if (company == null) { c.setNull(counter++, java.sql.Types.VARCHAR); } else if(company.length()>60) { throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","company"); } else { c.setObject(counter++, company, java.sql.Types.VARCHAR); }
 }
 if(changedFlags[3]) {
if (streetAddress == null) { c.setNull(counter++, java.sql.Types.VARCHAR); } else if(streetAddress.length()>70) { throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","streetaddress"); } else { c.setObject(counter++, streetAddress, java.sql.Types.VARCHAR); }
 }
 if(changedFlags[4]) {
if (zipCode == null) { c.setNull(counter++, java.sql.Types.VARCHAR); } else if(zipCode.length()>10) { throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","zipcode"); } else { c.setObject(counter++, zipCode, java.sql.Types.VARCHAR); }
 }
 if(changedFlags[5]) {
if (city == null) { c.setNull(counter++, java.sql.Types.VARCHAR); } else if(city.length()>30) { throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","city"); } else { c.setObject(counter++, city, java.sql.Types.VARCHAR); }
 }
 if(changedFlags[6]) {
if (adState == null) { c.setNull(counter++, java.sql.Types.VARCHAR); } else if(adState.length()>30) { throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","adstate"); } else { c.setObject(counter++, adState, java.sql.Types.VARCHAR); }
 }
 if(changedFlags[7]) {
if (country == null) { c.setNull(counter++, java.sql.Types.VARCHAR); } else if(country.length()>30) { throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","country"); } else { c.setObject(counter++, country, java.sql.Types.VARCHAR); }
 }
 if(changedFlags[8]) {
if (eMail == null) { c.setNull(counter++, java.sql.Types.VARCHAR); } else if(eMail.length()>70) { throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","e_mail"); } else { c.setObject(counter++, eMail, java.sql.Types.VARCHAR); }
 }
 if(changedFlags[9]) {
if (tel1 == null) { c.setNull(counter++, java.sql.Types.VARCHAR); } else if(tel1.length()>20) { throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","tel1"); } else { c.setObject(counter++, tel1, java.sql.Types.VARCHAR); }
 }
 if(changedFlags[10]) {
if (tel2 == null) { c.setNull(counter++, java.sql.Types.VARCHAR); } else if(tel2.length()>20) { throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","tel2"); } else { c.setObject(counter++, tel2, java.sql.Types.VARCHAR); }
 }
 if(changedFlags[11]) {
if (fax == null) { c.setNull(counter++, java.sql.Types.VARCHAR); } else if(fax.length()>20) { throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","fax"); } else { c.setObject(counter++, fax, java.sql.Types.VARCHAR); }
 }
 if(changedFlags[12]) {
if (extension == null) { c.setNull(counter++, java.sql.Types.VARCHAR); } else if(extension.length()>6) { throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","extension"); } else { c.setObject(counter++, extension, java.sql.Types.VARCHAR); }
 }
if (dataId.getName() == null) throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name" ); else if (dataId.getName().length()>40) throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name" ); else c.setObject(counter++, dataId.getName(), java.sql.Types.VARCHAR);
// The last parameter uses counter without incrementing it, since no parameter follows.
if (dataId.getFirstname() == null) throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname" ); else if (dataId.getFirstname().length()>30) throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname" ); else c.setObject(counter, dataId.getFirstname(), java.sql.Types.VARCHAR);

				int countRows = c.executeUpdate();

				int rows = countRows;
				if (rows == 0)
					throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
				else if (rows>1)
					throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
				else {
					// The record adopts the new key only after exactly one row changed. Any
					// failure leaves dataId as it was.
					setDataId(dataId2);
				}
			} catch (java.sql.SQLException sqe) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "update(dataId) ", sqe);
			} finally {
				// A failure while closing here is rethrown as ERROR_IN_METHOD, whereas the other
				// operations close through DatabaseAccess2.closeQuietly.
				try {
					if (c != null) {
						c.close();
					}
				} catch (java.sql.SQLException sqe) {
					throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "update(dataId) ", sqe);
				}
				c = null;
				super.a(false);
			}
			// setDataId above calls b(true); this b(false) then clears the modified state and the
			// flags once the write has succeeded.
			b(false);
			e.b("update(dataId)", null);
		}
	} else if (method.equals("update()")) {
		updateRecord();
	}
}

/**
 * Load methods assign the field without touching changedFlags or calling b(true), so retrieved
 * values are not counted as edits. When f is true, the old and new values are also passed to d.a
 * under the lower-case column name.
 */
final void loadAdState(String adState2) {
	if (f) {
		String oldAdState = adState;
		adState = adState2;
		d.a("adstate", oldAdState, adState2);
	} else {
		adState = adState2;
	}
}

/**
 * Only forwards to the superclass. The finally blocks call super.a(false) directly instead.
 */
protected final void a(boolean busy) {
	super.a(busy);
}

final void loadCity(String city2) {
	if (f) {
		String oldCity = city;
		city = city2;
		d.a("city", oldCity, city2);
	} else {
		city = city2;
	}
}

final void loadCompany(String company2) {
	if (f) {
		String oldCompany = company;
		company = company2;
		d.a("company", oldCompany, company2);
	} else {
		company = company2;
	}
}

final void loadCountry(String country2) {
	if (f) {
		String oldCountry = country;
		country = country2;
		d.a("country", oldCountry, country2);
	} else {
		country = country2;
	}
}

final void loadEMail(String eMail2) {
	if (f) {
		String oldEMail = eMail;
		eMail = eMail2;
		d.a("e_mail", oldEMail, eMail2);
	} else {
		eMail = eMail2;
	}
}

final void loadExtension(String extension2) {
	if (f) {
		String oldExtension = extension;
		extension = extension2;
		d.a("extension", oldExtension, extension2);
	} else {
		extension = extension2;
	}
}

final void loadFax(String fax2) {
	if (f) {
		String oldFax = fax;
		fax = fax2;
		d.a("fax", oldFax, fax2);
	} else {
		fax = fax2;
	}
}

/**
 * Package-private key edit through dataId.updateFirstname. Unlike the column setters, it raises no
 * changedFlags slot and does not call b(true).
 */
final void setFirstName (String value) {
	dataId.updateFirstname((String)value);
}

final void loadFonction(String fonction2) {
	if (f) {
		String oldFonction = fonction;
		fonction = fonction2;
		d.a("fonction", oldFonction, fonction2);
	} else {
		fonction = fonction2;
	}
}

/**
 * Package-private key edit through dataId.updateName. It raises no changedFlags slot and does not
 * call b(true).
 */
final void setName (String value) {
	dataId.updateName((String)value);
}

final void loadStreetAddress(String streetAddress2) {
	if (f) {
		String oldStreetAddress = streetAddress;
		streetAddress = streetAddress2;
		d.a("streetaddress", oldStreetAddress, streetAddress2);
	} else {
		streetAddress = streetAddress2;
	}
}

final void loadTel1(String tel12) {
	if (f) {
		String oldTel1 = tel1;
		tel1 = tel12;
		d.a("tel1", oldTel1, tel12);
	} else {
		tel1 = tel12;
	}
}

final void loadTel2(String tel22) {
	if (f) {
		String oldTel2 = tel2;
		tel2 = tel22;
		d.a("tel2", oldTel2, tel22);
	} else {
		tel2 = tel22;
	}
}

final void loadType(String type2) {
	if (f) {
		String oldType = type;
		type = type2;
		d.a("type", oldType, type2);
	} else {
		type = type2;
	}
}

final void loadZipCode(String zipCode2) {
	if (f) {
		String oldZipCode = zipCode;
		zipCode = zipCode2;
		d.a("zipcode", oldZipCode, zipCode2);
	} else {
		zipCode = zipCode2;
	}
}

/**
 * Inserts the record as a new row with all fifteen columns. Checked exceptions, DAException
 * included, leave this method undeclared through sneakyThrow.
 */
public final void addRecord() {
  try {
	if (!L() && N()) {
		b("add()" ,new Object[0]);
	} else {
		try {
			if (getConnection17() == null) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
			}
			// The column list puts TYPE first and the key parts at parameters 2 and 3, unlike the
			// UPDATE statements. The binds below must follow this list.
			c = getConnection17().d().prepareStatement("INSERT INTO " + schemaPrefix + "TPERSON (" + "                   TYPE," + "                   NAME," + "                   FIRSTNAME," + "                   FONCTION," + "                   COMPANY," + "                   STREETADDRESS," + "                   ZIPCODE," + "                   CITY," + "                   ADSTATE," + "                   COUNTRY," + "                   E_MAIL," + "                   TEL1," + "                   TEL2," + "                   FAX," + "                   EXTENSION )" + "           VALUES (?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?," + "                   ?) ");
if(type == null) {c.setNull(1, java.sql.Types.CHAR);} else if(type.length()>1) {throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "type"); } else {c.setObject(1, type, java.sql.Types.CHAR);  }

if(dataId.getName() == null) throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name"); else if(dataId.getName().length()>40) throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name"); else c.setObject(2, dataId.getName(), java.sql.Types.VARCHAR);

if(dataId.getFirstname() == null) throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname"); else if(dataId.getFirstname().length()>30) throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname"); else c.setObject(3, dataId.getFirstname(), java.sql.Types.VARCHAR);

if(fonction == null) {c.setNull(4, java.sql.Types.VARCHAR);} else if(fonction.length()>60) {throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "fonction"); } else {c.setObject(4, fonction, java.sql.Types.VARCHAR);  }

if(company == null) {c.setNull(5, java.sql.Types.VARCHAR);} else if(company.length()>60) {throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "company"); } else {c.setObject(5, company, java.sql.Types.VARCHAR);  }

if(streetAddress == null) {c.setNull(6, java.sql.Types.VARCHAR);} else if(streetAddress.length()>70) {throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "streetaddress"); } else {c.setObject(6, streetAddress, java.sql.Types.VARCHAR);  }

if(zipCode == null) {c.setNull(7, java.sql.Types.VARCHAR);} else if(zipCode.length()>10) {throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "zipcode"); } else {c.setObject(7, zipCode, java.sql.Types.VARCHAR);  }

if(city == null) {c.setNull(8, java.sql.Types.VARCHAR);} else if(city.length()>30) {throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "city"); } else {c.setObject(8, city, java.sql.Types.VARCHAR);  }

if(adState == null) {c.setNull(9, java.sql.Types.VARCHAR);} else if(adState.length()>30) {throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "adstate"); } else {c.setObject(9, adState, java.sql.Types.VARCHAR);  }

if(country == null) {c.setNull(10, java.sql.Types.VARCHAR);} else if(country.length()>30) {throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "country"); } else {c.setObject(10, country, java.sql.Types.VARCHAR);  }

if(eMail == null) {c.setNull(11, java.sql.Types.VARCHAR);} else if(eMail.length()>70) {throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "e_mail"); } else {c.setObject(11, eMail, java.sql.Types.VARCHAR);  }

if(tel1 == null) {c.setNull(12, java.sql.Types.VARCHAR);} else if(tel1.length()>20) {throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "tel1"); } else {c.setObject(12, tel1, java.sql.Types.VARCHAR);  }

if(tel2 == null) {c.setNull(13, java.sql.Types.VARCHAR);} else if(tel2.length()>20) {throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "tel2"); } else {c.setObject(13, tel2, java.sql.Types.VARCHAR);  }

if(fax == null) {c.setNull(14, java.sql.Types.VARCHAR);} else if(fax.length()>20) {throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "fax"); } else {c.setObject(14, fax, java.sql.Types.VARCHAR);  }

if(extension == null) {c.setNull(15, java.sql.Types.VARCHAR);} else if(extension.length()>6) {throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "extension"); } else {c.setObject(15, extension, java.sql.Types.VARCHAR);  }

			int countRows = c.executeUpdate();

			// An INSERT that reports 0 rows, or more than 1, is treated as a failure.
			if (countRows == 0) {
				c.close();
				throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
			} else if (countRows>1) {
				c.close();
				throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
			}
			c.close();

		} catch (java.sql.SQLException sqe) {
			throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "add() ", sqe);
		} finally {
			DatabaseAccess2.closeQuietly(c, null);
			c = null;
			super.a(false);
		}
		b(false);
		e.b("add()", null);
	}
  } catch (Throwable thrown) {
	// Any throwable from the block, including the checked DAException, is rethrown as it is,
	// without wrapping.
	throw sneakyThrow(thrown);
  }
}

/**
 * Builds the copy through the private constructor with a cloned key and M(), then copies the
 * thirteen column references. The copy's changedFlags come from the field initializer, so they
 * start all false whatever flags this record holds.
 */
public final java.lang.Object clone() {
	PersonRecord2 copy = new PersonRecord2( (MySqlPersonKey)(dataId.clone()), M());
	copy.type = type;
	copy.fonction = fonction;
	copy.company = company;
	copy.streetAddress = streetAddress;
	copy.zipCode = zipCode;
	copy.city = city;
	copy.adState = adState;
	copy.country = country;
	copy.eMail = eMail;
	copy.tel1 = tel1;
	copy.tel2 = tel2;
	copy.fax = fax;
	copy.extension = extension;
	return copy;
}

/**
 * Deletes the row that matches the current NAME and FIRSTNAME. The in-memory fields are left as
 * they are.
 */
public final void deleteRecord() {
  try {
	if (!L() && N()) {
		b("delete()" ,new Object[0]);
	} else {
		try {
			if (getConnection17() == null) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
			}
			c = getConnection17().d().prepareStatement("DELETE FROM " + schemaPrefix + "TPERSON WHERE " + "             NAME = ? AND " + "             FIRSTNAME = ? ");
if (dataId.getName() == null) throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name" ); else if (dataId.getName().length()>40) throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name" ); else c.setObject(1, dataId.getName(), java.sql.Types.VARCHAR);
if (dataId.getFirstname() == null) throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname" ); else if (dataId.getFirstname().length()>30) throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname" ); else c.setObject(2, dataId.getFirstname(), java.sql.Types.VARCHAR);

			int countRows = c.executeUpdate();

			if (countRows == 0) {
				c.close();
				throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
			} else if (countRows>1) {
				c.close();
				throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
			}
			c.close();

		} catch (java.sql.SQLException sqe) {
			throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "delete() ", sqe);
		} finally {
			DatabaseAccess2.closeQuietly(c, null);
			c = null;
			super.a(false);
		}
		b(false);
		e.b("delete()", null);
	}
  } catch (Throwable thrown) {
	throw sneakyThrow(thrown);
  }
}

/**
 * Equal only to another PersonRecord2 whose key is equal by MySqlPersonKey.equals and whose
 * thirteen columns all match, where two nulls count as a match. The != test is a shortcut: the
 * same reference, or both null, skips the equals call, and a single null gives false.
 */
public final boolean equals(java.lang.Object object) {
	if (!(object instanceof PersonRecord2))
		return false;

	PersonRecord2 toTest = (PersonRecord2) object;
	if (!dataId.equals(toTest.dataId)) {
		return false;
	}
	if ( type != toTest.type ) {
		if ( type == null || toTest.type == null) {
			return false;
		}
		if (!( type.equals( toTest.type ) )) {
			return false;
		}
	}
	if ( fonction != toTest.fonction ) {
		if ( fonction == null || toTest.fonction == null) {
			return false;
		}
		if (!( fonction.equals( toTest.fonction ) )) {
			return false;
		}
	}
	if ( company != toTest.company ) {
		if ( company == null || toTest.company == null) {
			return false;
		}
		if (!( company.equals( toTest.company ) )) {
			return false;
		}
	}
	if ( streetAddress != toTest.streetAddress ) {
		if ( streetAddress == null || toTest.streetAddress == null) {
			return false;
		}
		if (!( streetAddress.equals( toTest.streetAddress ) )) {
			return false;
		}
	}
	if ( zipCode != toTest.zipCode ) {
		if ( zipCode == null || toTest.zipCode == null) {
			return false;
		}
		if (!( zipCode.equals( toTest.zipCode ) )) {
			return false;
		}
	}
	if ( city != toTest.city ) {
		if ( city == null || toTest.city == null) {
			return false;
		}
		if (!( city.equals( toTest.city ) )) {
			return false;
		}
	}
	if ( adState != toTest.adState ) {
		if ( adState == null || toTest.adState == null) {
			return false;
		}
		if (!( adState.equals( toTest.adState ) )) {
			return false;
		}
	}
	if ( country != toTest.country ) {
		if ( country == null || toTest.country == null) {
			return false;
		}
		if (!( country.equals( toTest.country ) )) {
			return false;
		}
	}
	if ( eMail != toTest.eMail ) {
		if ( eMail == null || toTest.eMail == null) {
			return false;
		}
		if (!( eMail.equals( toTest.eMail ) )) {
			return false;
		}
	}
	if ( tel1 != toTest.tel1 ) {
		if ( tel1 == null || toTest.tel1 == null) {
			return false;
		}
		if (!( tel1.equals( toTest.tel1 ) )) {
			return false;
		}
	}
	if ( tel2 != toTest.tel2 ) {
		if ( tel2 == null || toTest.tel2 == null) {
			return false;
		}
		if (!( tel2.equals( toTest.tel2 ) )) {
			return false;
		}
	}
	if ( fax != toTest.fax ) {
		if ( fax == null || toTest.fax == null) {
			return false;
		}
		if (!( fax.equals( toTest.fax ) )) {
			return false;
		}
	}
	if ( extension != toTest.extension ) {
		if ( extension == null || toTest.extension == null) {
			return false;
		}
		if (!( extension.equals( toTest.extension ) )) {
			return false;
		}
	}

	return true;
}

public final java.lang.String getAdState() {
	return adState;
}

public final java.lang.String getCity() {
	return city;
}

public final java.lang.String getCompany() {
	return company;
}

public final java.lang.String getCountry() {
	return country;
}

/**
 * Resolution order is the static connectionFactory if it is set, else M() if it is non-null, else
 * m.c(). Every operation calls this before preparing a statement and throws NO_CONNECT_EXIST if
 * the result is still null.
 */
public final com.ibm.ivj.eab.dab.m getConnection17() {
	if (connectionFactory != null)
		return connectionFactory;
	else if (M() != null)
		return M();
	else
		return com.ibm.ivj.eab.dab.m.c();
}

public final MySqlPersonKey getDataId() {
	return dataId;
}

public static com.ibm.ivj.eab.dab.m getConnectionFactory() {
	return connectionFactory;
}

public final java.lang.String getEMail() {
	return eMail;
}

public final java.lang.String getExtension() {
	return extension;
}

public final java.lang.String getFax() {
	return fax;
}

/**
 * First name and name are not stored in this record; they are read from dataId.
 */
public final java.lang.String getFirstName() {
	return dataId.getFirstname();
}

public final java.lang.String getFonction() {
	return fonction;
}

public final java.lang.String getName() {
	return dataId.getName();
}

/**
 * Returns the same key object as getDataId, typed as s.
 */
public final com.ibm.ivj.eab.dab.s k() {
	return dataId;
}

public static java.lang.String getSchemaPrefix() {
	return schemaPrefix;
}

public final java.lang.String getStreetAddress() {
	return streetAddress;
}

public final java.lang.String getTel1() {
	return tel1;
}

public final java.lang.String getTel2() {
	return tel2;
}

public final java.lang.String getType() {
	return type;
}

public final java.lang.String getZipCode() {
	return zipCode;
}

/**
 * Returns a boolean value of true, always.
 * @return boolean
 */
public final boolean o() {
	return true;
}

/**
 * Returns false only when super.p() and dataId.e() are both false. updateRecord uses this result
 * to refuse with NO_CHANGES_MADE.
 */
public final boolean p() {
	if (!super.p() && !dataId.e()) {
		return false;
	}
	return true;
}

/**
 * Reads the row for the current key and copies its thirteen columns into the fields through the
 * load methods. No row gives METHOD_NO_RESULTS, and if several rows match, only the first is read.
 */
public final void retrieveRecord() {
  try {
	if (!L() && N()) {
		b("retrieve()" ,new Object[0]);
	} else {
		try {
			if (getConnection17() == null) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
			}
			c = getConnection17().d().prepareStatement("SELECT " + "             TYPE," + "             FONCTION," + "             COMPANY," + "             STREETADDRESS," + "             ZIPCODE," + "             CITY," + "             ADSTATE," + "             COUNTRY," + "             E_MAIL," + "             TEL1," + "             TEL2," + "             FAX," + "             EXTENSION " + "        FROM " + schemaPrefix + "TPERSON WHERE " + "             NAME = ? AND " + "             FIRSTNAME = ? ");
if (dataId.getName() == null) throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name" ); else if (dataId.getName().length()>40) throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name" ); else c.setObject(1, dataId.getName(), java.sql.Types.VARCHAR);
if (dataId.getFirstname() == null) throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname" ); else if (dataId.getFirstname().length()>30) throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname" ); else c.setObject(2, dataId.getFirstname(), java.sql.Types.VARCHAR);

			java.sql.ResultSet resultSet = c.executeQuery();
			if ( !resultSet.next()) {
				c.close();
				throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_NO_RESULTS");
			}
			
			// Column numbers follow the SELECT list, 1 TYPE through 13 EXTENSION. After each read,
			// the wasNull check makes an SQL NULL end up as a null field.
			loadType( resultSet.getString( 1 ));
			if (resultSet.wasNull())
				loadType(null);
			
			loadFonction( resultSet.getString( 2 ));
			if (resultSet.wasNull())
				loadFonction(null);
			
			loadCompany( resultSet.getString( 3 ));
			if (resultSet.wasNull())
				loadCompany(null);
			
			loadStreetAddress( resultSet.getString( 4 ));
			if (resultSet.wasNull())
				loadStreetAddress(null);
			
			loadZipCode( resultSet.getString( 5 ));
			if (resultSet.wasNull())
				loadZipCode(null);
			
			loadCity( resultSet.getString( 6 ));
			if (resultSet.wasNull())
				loadCity((String)null);
			
			loadAdState( resultSet.getString( 7 ));
			if (resultSet.wasNull())
				loadAdState((String)null);
			
			loadCountry( resultSet.getString( 8 ));
			if (resultSet.wasNull())
				loadCountry(null);
			
			loadEMail( resultSet.getString( 9 ));
			if (resultSet.wasNull())
				loadEMail(null);
			
			loadTel1( resultSet.getString( 10 ));
			if (resultSet.wasNull())
				loadTel1(null);
			
			loadTel2( resultSet.getString( 11 ));
			if (resultSet.wasNull())
				loadTel2(null);
			
			loadFax( resultSet.getString( 12 ));
			if (resultSet.wasNull())
				loadFax(null);
			
			loadExtension( resultSet.getString( 13 ));
			if (resultSet.wasNull())
				loadExtension(null);
			
			c.close();

		} catch (java.sql.SQLException sqe) {
			throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "retrieve() ", sqe);
		} finally {
			DatabaseAccess2.closeQuietly(c, null);
			c = null;
			super.a(false);
		}
		// b(false) clears changedFlags, so a freshly retrieved record has nothing flagged for
		// updateRecord. Retrieve ends with e.a, where the write operations call e.b.
		b(false);
		e.a("retrieve()", null);
	}
  } catch (Throwable thrown) {
	throw sneakyThrow(thrown);
  }
}

/**
 * Each column setter saves the old value, raises the column's flag, stores the new value, calls
 * b(true) and passes the old and new values to d.a. The flag is raised even when the new value
 * equals the old one.
 */
public final void setAdState(java.lang.String adState2) {
	String oldAdState = adState;
	changedFlags[6] = true;
	adState = adState2;
	b(true);
	d.a("adstate", oldAdState, adState2);
}

/**
 * Called when dataId.e() is true, so that the partial update writes all thirteen columns.
 */
private void markAllChanged() {
  for(int i = 0; i < changedFlags.length; i++) changedFlags[i] = true;
}

public final void setCity(java.lang.String city2) {
	String oldCity = city;
	changedFlags[5] = true;
	city = city2;
	b(true);
	d.a("city", oldCity, city2);
}

public final void setCompany(java.lang.String company2) {
	String oldCompany = company;
	changedFlags[2] = true;
	company = company2;
	b(true);
	d.a("company", oldCompany, company2);
}

public final void setCountry(java.lang.String country2) {
	String oldCountry = country;
	changedFlags[7] = true;
	country = country2;
	b(true);
	d.a("country", oldCountry, country2);
}

/**
 * Replaces the key after a successful update(dataId). Steps run in this order: the helper and the
 * modified state are updated, every entry of the new key's theStates is set true, and then a(...)
 * receives the old and new key, name and first name.
 */
private void setDataId(MySqlPersonKey dataId4) throws com.ibm.ivj.eab.dataaccess.DAException {
	if ( dataId4 == null ) {
		throw new com.ibm.ivj.eab.dataaccess.DAException("CANT_SET_DATAID_NULL");
	}
	MySqlPersonKey oldDataId = dataId;
	dataId = dataId4;
	dataIdHelper.a(dataId);
	b(true);
	for(int i = 0; i < dataId.theStates.length; i++)
	  dataId.theStates[i] = true;
	a("dataId", oldDataId, dataId4);
	a("name", oldDataId.getName(), dataId4.getName());
	a("firstname", oldDataId.getFirstname(), dataId4.getFirstname());
}

/**
 * Static, so it replaces the connection for every record and takes precedence in getConnection17.
 * Passing null brings back the M() and m.c() fallbacks.
 */
public static void setConnectionFactory(com.ibm.ivj.eab.dab.m connectionFactory2) {
	connectionFactory = connectionFactory2;
}

public final void setEMail(java.lang.String eMail2) {
	String oldEMail = eMail;
	changedFlags[8] = true;
	eMail = eMail2;
	b(true);
	d.a("e_mail", oldEMail, eMail2);
}

public final void setExtension(java.lang.String extension2) {
	String oldExtension = extension;
	changedFlags[12] = true;
	extension = extension2;
	b(true);
	d.a("extension", oldExtension, extension2);
}

public final void setFax(java.lang.String fax2) {
	String oldFax = fax;
	changedFlags[11] = true;
	fax = fax2;
	b(true);
	d.a("fax", oldFax, fax2);
}

/**
 * Writes the first-name part of the key through dataId.setFirstname. No changedFlags slot is
 * raised here.
 */
public final void setAuxName (java.lang.String value) {
	dataId.setFirstname(value);
}

public final void setFonction(java.lang.String fonction2) {
	String oldFonction = fonction;
	changedFlags[1] = true;
	fonction = fonction2;
	b(true);
	d.a("fonction", oldFonction, fonction2);
}

/**
 * b(true) only forwards to the superclass. b(false) also calls dataId.b(false) and clears every
 * changedFlags slot before forwarding, which is how successful operations reset pending changes.
 */
public final void b(boolean newModified) {
	if(!newModified) {
	  dataId.b(false);
          for(int i = 0; i < changedFlags.length ; i++) 
                changedFlags[i] = false;
	}
	super.b(newModified);
}

/**
 * Writes the name part of the key through dataId.setName. No changedFlags slot is raised here.
 */
public final void setAuxCode (java.lang.String value) {
	dataId.setName(value);
}

/**
 * Normalises the prefix so it can sit before TPERSON: null becomes "", "" is kept, "APP." is kept
 * and "APP" becomes "APP.". Because the field is static, the change affects all records.
 */
public static void setSchemaPrefix(java.lang.String aSchema) {
    if(aSchema == null) {
        schemaPrefix = "";
    } else {
        if(aSchema.equals("") || aSchema.endsWith(".")) 
            schemaPrefix = aSchema;
        else
            schemaPrefix = aSchema + ".";
    }
}

public final void setStreetAddress(java.lang.String streetAddress2) {
	String oldStreetAddress = streetAddress;
	changedFlags[3] = true;
	streetAddress = streetAddress2;
	b(true);
	d.a("streetaddress", oldStreetAddress, streetAddress2);
}

public final void setTel1(java.lang.String tel12) {
	String oldTel1 = tel1;
	changedFlags[9] = true;
	tel1 = tel12;
	b(true);
	d.a("tel1", oldTel1, tel12);
}

public final void setTel2(java.lang.String tel22) {
	String oldTel2 = tel2;
	changedFlags[10] = true;
	tel2 = tel22;
	b(true);
	d.a("tel2", oldTel2, tel22);
}

public final void setType(java.lang.String type2) {
	String oldType = type;
	changedFlags[0] = true;
	type = type2;
	b(true);
	d.a("type", oldType, type2);
}

public final void setZipCode(java.lang.String zipCode2) {
	String oldZipCode = zipCode;
	changedFlags[4] = true;
	zipCode = zipCode2;
	b(true);
	d.a("zipcode", oldZipCode, zipCode2);
}

/**
 * Joins type, name, first name and the other columns in INSERT order with "." between them. A null
 * field appears as the text null, so an all-null record gives 15 "null" values and 14 dots.
 */
public final java.lang.String toString() {
	java.lang.StringBuffer buf = new java.lang.StringBuffer();

	String delim = ".";

	buf.append( type ).append( delim );
	buf.append( dataId.getName() ).append( delim );
	buf.append( dataId.getFirstname() ).append( delim );
	buf.append( fonction ).append( delim );
	buf.append( company ).append( delim );
	buf.append( streetAddress ).append( delim );
	buf.append( zipCode ).append( delim );
	buf.append( city ).append( delim );
	buf.append( adState ).append( delim );
	buf.append( country ).append( delim );
	buf.append( eMail ).append( delim );
	buf.append( tel1 ).append( delim );
	buf.append( tel2 ).append( delim );
	buf.append( fax ).append( delim );
	buf.append( extension );

	return buf.toString();
}

/**
 * Writes only the flagged columns for the current key and refuses with NO_CHANGES_MADE when p() is
 * false. Checked exceptions leave this method undeclared through sneakyThrow.
 */
public final void updateRecord() {
  try {
	if (!L() && N()) {
		b("update()" ,null);
	} else {
		try {
			if (getConnection17() == null) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
			}
			if (!p()) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CHANGES_MADE");
			}
			if(dataId.e())
			  markAllChanged();
			// tableMetadata.a builds the statement from the flags, and binding follows it: flagged
			// columns in index order, then NAME and FIRSTNAME. For example, with only tel1 (9)
			// flagged, tel1 is parameter 1, name 2 and firstname 3.
			c = getConnection17().d().prepareStatement(tableMetadata.a(schemaPrefix,changedFlags));
			int counter = 1;
 if(changedFlags[0]) {
if (type == null) { c.setNull(counter++, java.sql.Types.CHAR); } else if(type.length()>1) { throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","type"); } else { c.setObject(counter++, type, java.sql.Types.CHAR); }
 }
 if(changedFlags[1]) {
if (fonction == null) { c.setNull(counter++, java.sql.Types.VARCHAR); } else if(fonction.length()>60) { throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","fonction"); } else { c.setObject(counter++, fonction, java.sql.Types.VARCHAR); }
 }
 if(changedFlags[2]) {
if (company == null) { c.setNull(counter++, java.sql.Types.VARCHAR); } else if(company.length()>60) { throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","company"); } else { c.setObject(counter++, company, java.sql.Types.VARCHAR); }
 }
 if(changedFlags[3]) {
if (streetAddress == null) { c.setNull(counter++, java.sql.Types.VARCHAR); } else if(streetAddress.length()>70) { throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","streetaddress"); } else { c.setObject(counter++, streetAddress, java.sql.Types.VARCHAR); }
 }
 if(changedFlags[4]) {
if (zipCode == null) { c.setNull(counter++, java.sql.Types.VARCHAR); } else if(zipCode.length()>10) { throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","zipcode"); } else { c.setObject(counter++, zipCode, java.sql.Types.VARCHAR); }
 }
 if(changedFlags[5]) {
if (city == null) { c.setNull(counter++, java.sql.Types.VARCHAR); } else if(city.length()>30) { throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","city"); } else { c.setObject(counter++, city, java.sql.Types.VARCHAR); }
 }
 if(changedFlags[6]) {
if (adState == null) { c.setNull(counter++, java.sql.Types.VARCHAR); } else if(adState.length()>30) { throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","adstate"); } else { c.setObject(counter++, adState, java.sql.Types.VARCHAR); }
 }
 if(changedFlags[7]) {
if (country == null) { c.setNull(counter++, java.sql.Types.VARCHAR); } else if(country.length()>30) { throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","country"); } else { c.setObject(counter++, country, java.sql.Types.VARCHAR); }
 }
 if(changedFlags[8]) {
if (eMail == null) { c.setNull(counter++, java.sql.Types.VARCHAR); } else if(eMail.length()>70) { throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","e_mail"); } else { c.setObject(counter++, eMail, java.sql.Types.VARCHAR); }
 }
 if(changedFlags[9]) {
if (tel1 == null) { c.setNull(counter++, java.sql.Types.VARCHAR); } else if(tel1.length()>20) { throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","tel1"); } else { c.setObject(counter++, tel1, java.sql.Types.VARCHAR); }
 }
 if(changedFlags[10]) {
if (tel2 == null) { c.setNull(counter++, java.sql.Types.VARCHAR); } else if(tel2.length()>20) { throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","tel2"); } else { c.setObject(counter++, tel2, java.sql.Types.VARCHAR); }
 }
 if(changedFlags[11]) {
if (fax == null) { c.setNull(counter++, java.sql.Types.VARCHAR); } else if(fax.length()>20) { throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","fax"); } else { c.setObject(counter++, fax, java.sql.Types.VARCHAR); }
 }
 if(changedFlags[12]) {
if (extension == null) { c.setNull(counter++, java.sql.Types.VARCHAR); } else if(extension.length()>6) { throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","extension"); } else { c.setObject(counter++, extension, java.sql.Types.VARCHAR); }
 }
if (dataId.getName() == null) throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name" ); else if (dataId.getName().length()>40) throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name" ); else c.setObject(counter++, dataId.getName(), java.sql.Types.VARCHAR);
if (dataId.getFirstname() == null) throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname" ); else if (dataId.getFirstname().length()>30) throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname" ); else c.setObject(counter, dataId.getFirstname(), java.sql.Types.VARCHAR);

			int countRows = c.executeUpdate();

			// The statement is not closed before throwing here; the finally block below closes it.
			if (countRows == 0) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
			} else if (countRows>1) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
			}
		} catch (java.sql.SQLException sqe) {
			throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "update() ", sqe);
		} finally {
			try {
				if (c != null) {
					c.close();
				}
			} catch (java.sql.SQLException sqe) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "update() ", sqe);
			}
			c = null;
			super.a(false);
		}
		// On success, the override of b clears the modified state and every changedFlags slot.
		b(false);
		e.b("update()", null);
	}
  } catch (Throwable thrown) {
	throw sneakyThrow(thrown);
  }
}

// Rethrows checked exceptions from methods that do not declare them.
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
	// The cast to T is unchecked and erased, so the throwable is rethrown as it is. The declared
	// RuntimeException return type only lets callers write throw sneakyThrow(...).
	throw (T) thrown;
}
}
