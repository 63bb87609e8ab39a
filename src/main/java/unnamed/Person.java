/*
 * Maps one row of table TPERSON, keyed by NAME and FIRSTNAME held in a PersonName5, to thirteen
 * string columns, and runs insert, select, delete and update statements for it over JDBC. The
 * thirteen column setters mark their column in the changed array and call b(true), while
 * retrieve() fills fields through the assign methods, which leave those flags alone. Each database
 * method runs its statement here when L() is true or N() is false; otherwise it hands its
 * operation name to b(String, Object[]), and a(String, Object[]) maps those same names back to the
 * methods. After a successful statement, b(false) clears every changed flag, so later partial
 * updates start from an empty set of flags. The schema prefix and the default connection manager
 * are static, so every instance shares them.
 */
package unnamed;

/**
 * Final, Serializable and Cloneable; clone() below builds a fresh instance through the private
 * constructor rather than calling super.clone().
 */
public final class Person extends com.ibm.ivj.eab.dab.f implements java.io.Serializable, Cloneable {
 /**
  * Holds the two key columns and is never null after construction: the constructor substitutes a
  * new PersonName5 for null, and setDataId refuses null. Every WHERE clause, getName and
  * getFirstName read the key from here.
  */
 private PersonName5 dataId;
 /**
  * Put in front of TPERSON in every statement; setSchemaPrefix keeps it either empty or ending in
  * a dot.
  */
 private static String schemaPrefix = "";
 /**
  * Class-wide connection manager set by the static setConnectionManager; when non-null,
  * getConnectionManager returns it ahead of the instance's own M().
  */
 private static com.ibm.ivj.eab.dab.m defaultConnectionManager;
 /**
  * The thirteen non-key column values, in the same order as the changed flags and the column list
  * in tableInfo. A null is written as SQL NULL, and each value has a maximum length that is
  * checked only when it is bound, from 1 for type up to 70 for streetAddress and eMail.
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

 // One flag per non-key column, set when the column was changed since the last save.
 boolean changed[] = {
       false,
       false,
       false,
       false,
       false,
       false,
       false,
       false,
       false,
       false,
       false,
       false,
       false
 };
 /**
  * Receives the table name, the key columns, the thirteen non-key columns and the key columns
  * again. update() and update(PersonName5) take their statement text from it, built from changed,
  * so this column order must stay aligned with the indices the setters use (TYPE is 0, EXTENSION
  * is 12).
  */
 static com.ibm.ivj.eab.dab.q tableInfo =
  new com.ibm.ivj.eab.dab.q("TPERSON",
    new String [] {"NAME", "FIRSTNAME"},
    new String [] {
      "TYPE",
      "FONCTION",
      "COMPANY",
      "STREETADDRESS",
      "ZIPCODE",
      "CITY",
      "ADSTATE",
      "COUNTRY",
      "E_MAIL",
      "TEL1",
      "TEL2",
      "FAX",
      "EXTENSION"
    },
    new String [] {
      "NAME",
      "FIRSTNAME"
    },
    null
  );
 /**
  * Built from the current dataId and this object; setDataId gives it the new key through a(...).
  * Being transient, it is left out of default serialization.
  */
 private transient com.ibm.ivj.eab.dab.h dataHelper;
/**
 * Starts with an empty key and no connection manager of its own, so getConnectionManager falls
 * back to the static default, then M(), then m.c().
 */
public Person() {
  this(null, null);
}
/**
 * Same as the no-argument form, but passes connectionManager to the superclass constructor;
 * clone() later reads it back through M().
 */
public Person(com.ibm.ivj.eab.dab.m connectionManager) {
  this(null, connectionManager);
}
/**
 * Used by both public constructors and by clone(). A null dataId is replaced by a new PersonName5,
 * and dataHelper is built after that choice so it is given the final key object.
 */
private Person(PersonName5 dataId, com.ibm.ivj.eab.dab.m connectionManager) {
  super(connectionManager);
  if(dataId == null)
   this.dataId = new PersonName5();
  else
   this.dataId = dataId;
  dataHelper = new com.ibm.ivj.eab.dab.h(this.dataId, this);
}
// Runs the operation named by operationId; also the target of the asynchronous path.
public final void a(java.lang.String operationId, Object[] inArgs) throws com.ibm.ivj.eab.dataaccess.DAException {
  // Matches by exact string; an operationId not listed here does nothing and raises no error. For
  // "update(dataId)", inArgs[0] must be a PersonName5, which is what update(PersonName5) supplies
  // when it defers.
  if(operationId.equals("retrieve()"))
   retrieve();
  else
  if(operationId.equals("add()"))
   add();
  else
  if(operationId.equals("delete()"))
   delete();
  else
  if(operationId.equals("updateAll()"))
   updateAll();
  else
  if(operationId.equals("update(dataId)"))
   update(((PersonName5)inArgs[0]));
  else
  if(operationId.equals("update()"))
   update();
}
/**
 * Sets the field without touching changed or calling b(true), so values loaded by retrieve() are
 * not counted as edits. When f is true, the column name with the old and new value also goes to
 * d.a.
 */
final void assignAdState(java.lang.String newValue) {
  if(f) {
   java.lang.String oldValue = adState;
   adState = newValue;
   d.a("adstate", oldValue, newValue);
  } else {
   adState = newValue;
  }
}
/**
 * Only forwards to the superclass; the database methods call super.a(false) directly in their
 * finally blocks.
 */
protected final void a(boolean flag) {
  super.a(flag);
}
/**
 * Same pattern as assignAdState, for CITY.
 */
final void assignCity(java.lang.String newValue) {
  if(f) {
   java.lang.String oldValue = city;
   city = newValue;
   d.a("city", oldValue, newValue);
  } else {
   city = newValue;
  }
}
/**
 * Same pattern as assignAdState, for COMPANY.
 */
final void assignCompany(java.lang.String newValue) {
  if(f) {
   java.lang.String oldValue = company;
   company = newValue;
   d.a("company", oldValue, newValue);
  } else {
   company = newValue;
  }
}
/**
 * Same pattern as assignAdState, for COUNTRY.
 */
final void assignCountry(java.lang.String newValue) {
  if(f) {
   java.lang.String oldValue = country;
   country = newValue;
   d.a("country", oldValue, newValue);
  } else {
   country = newValue;
  }
}
/**
 * Same pattern as assignAdState; the name given to d.a is "e_mail", matching the column.
 */
final void assignEMail(java.lang.String newValue) {
  if(f) {
   java.lang.String oldValue = eMail;
   eMail = newValue;
   d.a("e_mail", oldValue, newValue);
  } else {
   eMail = newValue;
  }
}
final void assignExtension(java.lang.String newValue) {
  if(f) {
   java.lang.String oldValue = extension;
   extension = newValue;
   d.a("extension", oldValue, newValue);
  } else {
   extension = newValue;
  }
}
final void assignFax(java.lang.String newValue) {
  if(f) {
   java.lang.String oldValue = fax;
   fax = newValue;
   d.a("fax", oldValue, newValue);
  } else {
   fax = newValue;
  }
}
/**
 * Writes the key through setFirstnameInternal, whereas setFirstName uses setFirstname; no flag in
 * this class's changed array is set.
 */
final void assignFirstName(java.lang.String newValue) {
 dataId.setFirstnameInternal(newValue);
}
final void assignFonction(java.lang.String newValue) {
  if(f) {
   java.lang.String oldValue = fonction;
   fonction = newValue;
   d.a("fonction", oldValue, newValue);
  } else {
   fonction = newValue;
  }
}
/**
 * Writes the key through setNameInternal, whereas setName uses setName; no flag in this class's
 * changed array is set.
 */
final void assignName(java.lang.String newValue) {
 dataId.setNameInternal(newValue);
}
final void assignStreetAddress(java.lang.String newValue) {
  if(f) {
   java.lang.String oldValue = streetAddress;
   streetAddress = newValue;
   d.a("streetaddress", oldValue, newValue);
  } else {
   streetAddress = newValue;
  }
}
final void assignTel1(java.lang.String newValue) {
  if(f) {
   java.lang.String oldValue = tel1;
   tel1 = newValue;
   d.a("tel1", oldValue, newValue);
  } else {
   tel1 = newValue;
  }
}
final void assignTel2(java.lang.String newValue) {
  if(f) {
   java.lang.String oldValue = tel2;
   tel2 = newValue;
   d.a("tel2", oldValue, newValue);
  } else {
   tel2 = newValue;
  }
}
final void assignType(java.lang.String newValue) {
  if(f) {
   java.lang.String oldValue = type;
   type = newValue;
   d.a("type", oldValue, newValue);
  } else {
   type = newValue;
  }
}
final void assignZipCode(java.lang.String newValue) {
  if(f) {
   java.lang.String oldValue = zipCode;
   zipCode = newValue;
   d.a("zipcode", oldValue, newValue);
  } else {
   zipCode = newValue;
  }
}
/**
 * Inserts a row with all fifteen columns, whatever the changed flags say. Validation and row-count
 * failures are DAExceptions, not SQLExceptions, so they bypass the catch, still pass through
 * finally, and skip b(false), leaving the changed flags as they were.
 */
public final void add() throws com.ibm.ivj.eab.dataaccess.DAException {
  if(L() || !N()) {
   try {
    // Reachable only when the m.c() fallback also gives null, because getConnectionManager tries
    // the static default and M() first.
    if(getConnectionManager() == null)
     throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
    // Placeholder order is TYPE, NAME, FIRSTNAME, then the other twelve columns. So type binds at
    // 1, the key at 2 and 3, and fonction starts at 4, unlike the tableInfo order, where the key
    // is listed separately.
    c =
     getConnectionManager().d().prepareStatement("INSERT INTO " + schemaPrefix + "TPERSON (" +
         "                   TYPE," +
         "                   NAME," +
         "                   FIRSTNAME," +
         "                   FONCTION," +
         "                   COMPANY," +
         "                   STREETADDRESS," +
         "                   ZIPCODE," +
         "                   CITY," +
         "                   ADSTATE," +
         "                   COUNTRY," +
         "                   E_MAIL," +
         "                   TEL1," +
         "                   TEL2," +
         "                   FAX," +
         "                   EXTENSION )" +
         "           VALUES (?," +
         "                   ?," +
         "                   ?," +
         "                   ?," +
         "                   ?," +
         "                   ?," +
         "                   ?," +
         "                   ?," +
         "                   ?," +
         "                   ?," +
         "                   ?," +
         "                   ?," +
         "                   ?," +
         "                   ?," +
         "                   ?) ");

    // TYPE is bound as CHAR and allows one character; a value such as "AB" raises INVALID_LENGTH
    // before anything is executed.
    if(type == null) {
     c.setNull(1, java.sql.Types.CHAR);
    } else {
     if(type.length() > 1)
      throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "type");
    c.setObject(1, type, java.sql.Types.CHAR);
    }
    // Key columns may not be null: a null name or firstname raises COLUMN_NOT_NULLABLE, and more
    // than 40 or 30 characters raises INVALID_LENGTH.
    if(dataId.getName() == null)
     throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name");
    if(dataId.getName().length() > 40)
     throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");
    c.setObject(2, dataId.getName(), java.sql.Types.VARCHAR);
    if(dataId.getFirstname() == null)
     throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname");
    if(dataId.getFirstname().length() > 30)
     throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname");
    c.setObject(3, dataId.getFirstname(), java.sql.Types.VARCHAR);
    // Every nullable column follows the same rule: null becomes setNull with the column's SQL
    // type; otherwise the length is checked against that column's limit (60 for fonction) and the
    // value is bound.
    if(fonction == null) {
     c.setNull(4, java.sql.Types.VARCHAR);
    } else {
     if(fonction.length() > 60)
      throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "fonction");
    c.setObject(4, fonction, java.sql.Types.VARCHAR);
    }
    if(company == null) {
     c.setNull(5, java.sql.Types.VARCHAR);
    } else {
     if(company.length() > 60)
      throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "company");
    c.setObject(5, company, java.sql.Types.VARCHAR);
    }
    if(streetAddress == null) {
     c.setNull(6, java.sql.Types.VARCHAR);
    } else {
     if(streetAddress.length() > 70)
      throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "streetaddress");
    c.setObject(6, streetAddress, java.sql.Types.VARCHAR);
    }
    if(zipCode == null) {
     c.setNull(7, java.sql.Types.VARCHAR);
    } else {
     if(zipCode.length() > 10)
      throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "zipcode");
    c.setObject(7, zipCode, java.sql.Types.VARCHAR);
    }
    if(city == null) {
     c.setNull(8, java.sql.Types.VARCHAR);
    } else {
     if(city.length() > 30)
      throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "city");
    c.setObject(8, city, java.sql.Types.VARCHAR);
    }
    if(adState == null) {
     c.setNull(9, java.sql.Types.VARCHAR);
    } else {
     if(adState.length() > 30)
      throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "adstate");
    c.setObject(9, adState, java.sql.Types.VARCHAR);
    }
    if(country == null) {
     c.setNull(10, java.sql.Types.VARCHAR);
    } else {
     if(country.length() > 30)
      throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "country");
    c.setObject(10, country, java.sql.Types.VARCHAR);
    }
    if(eMail == null) {
     c.setNull(11, java.sql.Types.VARCHAR);
    } else {
     if(eMail.length() > 70)
      throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "e_mail");
    c.setObject(11, eMail, java.sql.Types.VARCHAR);
    }
    if(tel1 == null) {
     c.setNull(12, java.sql.Types.VARCHAR);
    } else {
     if(tel1.length() > 20)
      throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "tel1");
    c.setObject(12, tel1, java.sql.Types.VARCHAR);
    }
    if(tel2 == null) {
     c.setNull(13, java.sql.Types.VARCHAR);
    } else {
     if(tel2.length() > 20)
      throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "tel2");
    c.setObject(13, tel2, java.sql.Types.VARCHAR);
    }
    if(fax == null) {
     c.setNull(14, java.sql.Types.VARCHAR);
    } else {
     if(fax.length() > 20)
      throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "fax");
    c.setObject(14, fax, java.sql.Types.VARCHAR);
    }
    if(extension == null) {
     c.setNull(15, java.sql.Types.VARCHAR);
    } else {
     if(extension.length() > 6)
      throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "extension");
    c.setObject(15, extension, java.sql.Types.VARCHAR);
    }
    // Exactly one inserted row counts as success; 0 or more than 1 closes the statement and throws
    // an error that names which case occurred.
    int i = c.executeUpdate();
    if(i == 0) {
     c.close();
     throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
    }
    if(i > 1) {
     c.close();
     throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
    }
    c.close();
   } catch(java.sql.SQLException sqlexception) {
     // Only SQLExceptions are wrapped here, with the method name and the original exception as
     // cause; DAExceptions thrown above pass through unchanged.
     throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "add() ", sqlexception);
   } finally {
    // Runs on every outcome, so c never keeps a statement from this call once the method has
    // returned or thrown.
    DatabaseAccess2.closeQuietly(c, null);
    c = null;
    super.a(false);
   }
   // Reached only when nothing was thrown: b(false) clears all thirteen changed flags and calls
   // dataId.b(false).
   b(false);
   e.b("add()", null);
  } else {
   // Deferred path: nothing is validated or executed here; "add()" with an empty argument array is
   // the name a(String, Object[]) recognises.
   b("add()", new Object[0]);
  }
}
/**
 * Copies the thirteen column references onto a new instance with a cloned key and the same M().
 * The changed flags are not copied, so the clone starts with all of them false even if this object
 * has pending edits.
 */
public final Object clone() {
  Person cloneData = new Person((PersonName5)dataId.clone(), M());
  cloneData.type = type;
  cloneData.fonction = fonction;
  cloneData.company = company;
  cloneData.streetAddress = streetAddress;
  cloneData.zipCode = zipCode;
  cloneData.city = city;
  cloneData.adState = adState;
  cloneData.country = country;
  cloneData.eMail = eMail;
  cloneData.tel1 = tel1;
  cloneData.tel2 = tel2;
  cloneData.fax = fax;
  cloneData.extension = extension;
  return cloneData;
}
/**
 * Deletes the row matching the current key; the non-key fields and the changed flags play no part
 * in the statement. The run-now-or-defer choice, error handling and clean-up are the same as in
 * add().
 */
public final void delete() throws com.ibm.ivj.eab.dataaccess.DAException {
  if(L() || !N()) {
   try {
    if(getConnectionManager() == null)
     throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
    c =
     getConnectionManager().d().prepareStatement("DELETE FROM " + schemaPrefix + "TPERSON WHERE " +
           "             NAME = ? AND " +
           "             FIRSTNAME = ? ");
    // The key gets the same null and length checks as in add(), then name binds at 1 and firstname
    // at 2.
    if(dataId.getName() == null)
     throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name");
    if(dataId.getName().length() > 40)
     throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");
    c.setObject(1, dataId.getName(), java.sql.Types.VARCHAR);
    if(dataId.getFirstname() == null)
     throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname");
    if(dataId.getFirstname().length() > 30)
     throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname");
    c.setObject(2, dataId.getFirstname(), java.sql.Types.VARCHAR);
    // Zero rows means no row had this key, and more than one means the key matched several rows;
    // both are thrown as errors after the statement is closed.
    int i = c.executeUpdate();
    if(i == 0) {
     c.close();
     throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
    }
    if(i > 1) {
     c.close();
     throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
    }
    c.close();
   } catch(java.sql.SQLException sqlexception) {
        throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "delete() ", sqlexception);
   } finally {
    DatabaseAccess2.closeQuietly(c, null);
    c = null;
    super.a(false);
   }
   b(false);
   e.b("delete()", null);
  } else {
   b("delete()", new Object[0]);
  }
}
/**
 * Equal only to another Person with an equal key and, column by column, either the same reference
 * or two non-null strings that are equal; one null against a non-null makes them unequal. The
 * changed flags and connection manager are not compared.
 */
public final boolean equals(Object o) {
  if(!(o instanceof Person))
   return false;
  Person pd = (Person)o;
  if(!dataId.equals(pd.dataId))
   return false;
  // The reference test handles both-null and identical strings without calling equals; only when
  // they differ are null checks and equals needed.
  if(type != pd.type) {
   if(type == null || pd.type == null)
    return false;
   if(!type.equals(pd.type))
    return false;
  }
  if(fonction != pd.fonction) {
   if(fonction == null || pd.fonction == null)
    return false;
   if(!fonction.equals(pd.fonction))
    return false;
  }
  if(company != pd.company) {
   if(company == null || pd.company == null)
    return false;
   if(!company.equals(pd.company))
    return false;
  }
  if(streetAddress != pd.streetAddress) {
   if(streetAddress == null || pd.streetAddress == null)
    return false;
   if(!streetAddress.equals(pd.streetAddress))
    return false;
  }
  if(zipCode != pd.zipCode) {
   if(zipCode == null || pd.zipCode == null)
    return false;
   if(!zipCode.equals(pd.zipCode))
    return false;
  }
  if(city != pd.city) {
   if(city == null || pd.city == null)
    return false;
   if(!city.equals(pd.city))
    return false;
  }
  if(adState != pd.adState) {
   if(adState == null || pd.adState == null)
    return false;
   if(!adState.equals(pd.adState))
    return false;
  }
  if(country != pd.country) {
   if(country == null || pd.country == null)
    return false;
   if(!country.equals(pd.country))
    return false;
  }
  if(eMail != pd.eMail) {
   if(eMail == null || pd.eMail == null)
    return false;
   if(!eMail.equals(pd.eMail))
    return false;
  }
  if(tel1 != pd.tel1) {
   if(tel1 == null || pd.tel1 == null)
    return false;
   if(!tel1.equals(pd.tel1))
    return false;
  }
  if(tel2 != pd.tel2) {
   if(tel2 == null || pd.tel2 == null)
    return false;
   if(!tel2.equals(pd.tel2))
    return false;
  }
  if(fax != pd.fax) {
   if(fax == null || pd.fax == null)
    return false;
   if(!fax.equals(pd.fax))
    return false;
  }
  if(extension != pd.extension) {
   if(extension == null || pd.extension == null)
    return false;
   if(!extension.equals(pd.extension))
    return false;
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
 * Tries the class-wide default first, then this object's M(), and only then m.c(). Once
 * setConnectionManager is given a non-null value, it overrides the manager passed to the
 * constructor for every instance.
 */
public final com.ibm.ivj.eab.dab.m getConnectionManager() {
 if(defaultConnectionManager != null)
  return defaultConnectionManager;
 if(M() != null)
  return M();
 else
  return com.ibm.ivj.eab.dab.m.c();
}
public final PersonName5 getDataId() {
  return dataId;
}
public static com.ibm.ivj.eab.dab.m getDefaultConnectionManager() {
 return defaultConnectionManager;
}
public final java.lang.String getEMail() {
 return eMail;
}
/**
 * Returns the key typed as s, so PersonName5 has to be an s for this to compile.
 */
public final com.ibm.ivj.eab.dab.s k() {
  return dataId;
}
public final java.lang.String getExtension() {
 return extension;
}
public final java.lang.String getFax() {
 return fax;
}
/**
 * Read from dataId; this class has no separate firstname field.
 */
public final java.lang.String getFirstName() {
  return dataId.getFirstname();
}
public final java.lang.String getFonction() {
 return fonction;
}
/**
 * Read from dataId; this class has no separate name field.
 */
public final java.lang.String getName() {
  return dataId.getName();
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
 * Returns true for every instance.
 */
public final boolean o() {
       return true;
}
/**
 * True when the superclass reports true or dataId.e() is true, so the if/else just returns
 * dataId.e(). update() throws NO_CHANGES_MADE when this is false.
 */
public final boolean p() {
 if(super.p())
  return true;
 if(dataId.e())
  return true;
 else
  return false;
}
/**
 * Loads the thirteen non-key columns for the current key. Values go through the assign methods, so
 * loading sets no flags, and b(false) afterwards clears any flags set earlier; pending edits are
 * overwritten by the stored values.
 */
public final void retrieve() throws com.ibm.ivj.eab.dataaccess.DAException {
  if(L() || !N()) {
   try {
    if(getConnectionManager() == null)
     throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
    // The selected column order fixes the rs.getString indexes below: TYPE is 1 and EXTENSION is
    // 13.
    c =
     getConnectionManager().d().prepareStatement("SELECT              TYPE," +
            "             FONCTION," +
            "             COMPANY," +
            "             STREETADDRESS," +
            "             ZIPCODE," +
            "             CITY," +
            "             ADSTATE," +
            "             COUNTRY," +
            "             E_MAIL," +
            "             TEL1," +
            "             TEL2," +
            "             FAX," +
            "             EXTENSION" +
            "         FROM " + schemaPrefix + "TPERSON WHERE " +
           "             NAME = ? AND " +
           "             FIRSTNAME = ? ");
    if(dataId.getName() == null)
     throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name");
    if(dataId.getName().length() > 40)
     throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");
    c.setObject(1, dataId.getName(), java.sql.Types.VARCHAR);
    if(dataId.getFirstname() == null)
     throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname");
    if(dataId.getFirstname().length() > 30)
     throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname");
    c.setObject(2, dataId.getFirstname(), java.sql.Types.VARCHAR);
    java.sql.ResultSet rs = c.executeQuery();
    // No matching row raises METHOD_NO_RESULTS; if several rows match, only the first is read.
    if(!rs.next()) {
     c.close();
     throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_NO_RESULTS");
    }
    // Each column is read and passed to its assign method; when wasNull reports SQL NULL, the
    // field is assigned null again through the same method.
    assignType(rs.getString(1));
    if(rs.wasNull())
     assignType(null);
    assignFonction(rs.getString(2));
    if(rs.wasNull())
     assignFonction(null);
    assignCompany(rs.getString(3));
    if(rs.wasNull())
     assignCompany(null);
    assignStreetAddress(rs.getString(4));
    if(rs.wasNull())
     assignStreetAddress(null);
    assignZipCode(rs.getString(5));
    if(rs.wasNull())
     assignZipCode(null);
    assignCity(rs.getString(6));
    if(rs.wasNull())
     assignCity(null);
    assignAdState(rs.getString(7));
    if(rs.wasNull())
     assignAdState(null);
    assignCountry(rs.getString(8));
    if(rs.wasNull())
     assignCountry(null);
    assignEMail(rs.getString(9));
    if(rs.wasNull())
     assignEMail(null);
    assignTel1(rs.getString(10));
    if(rs.wasNull())
     assignTel1(null);
    assignTel2(rs.getString(11));
    if(rs.wasNull())
     assignTel2(null);
    assignFax(rs.getString(12));
    if(rs.wasNull())
     assignFax(null);
    assignExtension(rs.getString(13));
    if(rs.wasNull())
     assignExtension(null);
    c.close();
   } catch(java.sql.SQLException sqlexception) {
     throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "retrieve() ", sqlexception);
   } finally {
    DatabaseAccess2.closeQuietly(c, null);
    c = null;
    super.a(false);
   }
   b(false);
   // The write methods call e.b, but retrieve reports its name through e.a.
   e.a("retrieve()", null);
  } else {
   b("retrieve()", new Object[0]);
  }
}
/**
 * Public edit path: records the old value, sets changed[6] so partial updates include ADSTATE,
 * stores the value, calls b(true), and passes the column name with the old and new values to d.a.
 * No length check happens here; a value that is too long fails only when a statement binds it.
 */
public final void setAdState(java.lang.String argData) {
  java.lang.String oldValue = adState;
  changed[6] = true;
  adState = argData;
  b(true);
  d.a("adstate", oldValue, argData);
}
/**
 * Used when dataId.e() is true, so update() and update(PersonName5) then bind all thirteen
 * columns.
 */
private void markAllChanged() {
  for(int i = 0; i < changed.length; i++)
   changed[i] = true;
}
/**
 * Index 5 is CITY in the tableInfo column list.
 */
public final void setCity(java.lang.String argData) {
  java.lang.String oldValue = city;
  changed[5] = true;
  city = argData;
  b(true);
  d.a("city", oldValue, argData);
}
/**
 * Index 2 is COMPANY in the tableInfo column list.
 */
public final void setCompany(java.lang.String argData) {
  java.lang.String oldValue = company;
  changed[2] = true;
  company = argData;
  b(true);
  d.a("company", oldValue, argData);
}
/**
 * Index 7 is COUNTRY in the tableInfo column list.
 */
public final void setCountry(java.lang.String argData) {
  java.lang.String oldValue = country;
  changed[7] = true;
  country = argData;
  b(true);
  d.a("country", oldValue, argData);
}
/**
 * Called by update(PersonName5) only after the row has changed, so the in-memory key follows the
 * database. Null is refused before any state changes, the new key's changed flags are all set, and
 * the key, name and firstname old/new pairs are each passed to a.
 */
private void setDataId(PersonName5 newValue) throws com.ibm.ivj.eab.dataaccess.DAException {
  if(newValue == null)
   throw new com.ibm.ivj.eab.dataaccess.DAException("CANT_SET_DATAID_NULL");
  PersonName5 oldValue = dataId;
  dataId = newValue;
  dataHelper.a(dataId);
  b(true);
  for(int i = 0; i < dataId.changed.length; i++)
   dataId.changed[i] = true;
  a("dataId", oldValue, newValue);
  a("name", oldValue.getName(), newValue.getName());
  a("firstname", oldValue.getFirstname(), newValue.getFirstname());
}
/**
 * Static, so it sets the default for every Person, not for one object; passing null makes
 * getConnectionManager fall back to M() and then m.c().
 */
public static void setConnectionManager(com.ibm.ivj.eab.dab.m argConnectionManager) {
 Person.defaultConnectionManager = argConnectionManager;
}
/**
 * Index 8 is E_MAIL; the name given to d.a is "e_mail", matching the column.
 */
public final void setEMail(java.lang.String argData) {
  java.lang.String oldValue = eMail;
  changed[8] = true;
  eMail = argData;
  b(true);
  d.a("e_mail", oldValue, argData);
}
/**
 * Index 12, the last flag, is EXTENSION; the 6-character limit applies when it is written.
 */
public final void setExtension(java.lang.String argData) {
  java.lang.String oldValue = extension;
  changed[12] = true;
  extension = argData;
  b(true);
  d.a("extension", oldValue, argData);
}
/**
 * Index 11 is FAX in the tableInfo column list.
 */
public final void setFax(java.lang.String argData) {
  java.lang.String oldValue = fax;
  changed[11] = true;
  fax = argData;
  b(true);
  d.a("fax", oldValue, argData);
}
/**
 * Delegates to dataId.setFirstname; no flag in this class's changed array is set and b(true) is
 * not called here.
 */
public final void setFirstName(java.lang.String fn) {
  dataId.setFirstname(fn);
}
/**
 * Index 1 is FONCTION in the tableInfo column list.
 */
public final void setFonction(java.lang.String argData) {
  java.lang.String oldValue = fonction;
  changed[1] = true;
  fonction = argData;
  b(true);
  d.a("fonction", oldValue, argData);
}
/**
 * With false, clears all thirteen changed flags and calls dataId.b(false) before the superclass
 * runs; with true, as every column setter passes, the flags are left as they are. Each database
 * method calls b(false) only after its statement succeeded.
 */
public final void b(boolean flag) {
  if(!flag) {
   dataId.b(false);
   for(int i = 0; i < changed.length; i++)
    changed[i] = false;
  }
  super.b(flag);
}
/**
 * Delegates to dataId.setName; no flag in this class's changed array is set and b(true) is not
 * called here.
 */
public final void setName(java.lang.String nm) {
  dataId.setName(nm);
}
/**
 * Null becomes empty, empty or dot-ended values are kept, and anything else gets a dot appended.
 * Example: "APP" becomes "APP.", so add() prepares "INSERT INTO APP.TPERSON ...", while "APP."
 * stays as it is.
 */
public static void setSchemaPrefix(java.lang.String argSchemaPrefix) {
 if(argSchemaPrefix == null)
  schemaPrefix = "";
 else
 if(argSchemaPrefix.equals("") || argSchemaPrefix.endsWith("."))
  schemaPrefix = argSchemaPrefix;
 else
  schemaPrefix = argSchemaPrefix + ".";
}
/**
 * Index 3 is STREETADDRESS in the tableInfo column list.
 */
public final void setStreetAddress(java.lang.String argData) {
  java.lang.String oldValue = streetAddress;
  changed[3] = true;
  streetAddress = argData;
  b(true);
  d.a("streetaddress", oldValue, argData);
}
/**
 * Index 9 is TEL1 in the tableInfo column list.
 */
public final void setTel1(java.lang.String argData) {
  java.lang.String oldValue = tel1;
  changed[9] = true;
  tel1 = argData;
  b(true);
  d.a("tel1", oldValue, argData);
}
/**
 * Index 10 is TEL2 in the tableInfo column list.
 */
public final void setTel2(java.lang.String argData) {
  java.lang.String oldValue = tel2;
  changed[10] = true;
  tel2 = argData;
  b(true);
  d.a("tel2", oldValue, argData);
}
/**
 * Index 0 is TYPE; a value longer than one character is accepted here and rejected only when
 * written.
 */
public final void setType(java.lang.String argData) {
  java.lang.String oldValue = type;
  changed[0] = true;
  type = argData;
  b(true);
  d.a("type", oldValue, argData);
}
/**
 * Index 4 is ZIPCODE in the tableInfo column list.
 */
public final void setZipCode(java.lang.String argData) {
  java.lang.String oldValue = zipCode;
  changed[4] = true;
  zipCode = argData;
  b(true);
  d.a("zipcode", oldValue, argData);
}
/**
 * Joins all fifteen values with dots in the INSERT column order, and null fields appear as the
 * text "null". Example: type "C", name "A", firstname "B" and everything else null gives "C.A.B"
 * followed by twelve ".null" parts.
 */
public final java.lang.String toString() {
  java.lang.String separator = ".";
  return type + separator +
      dataId.getName() + separator +
      dataId.getFirstname() + separator +
      fonction + separator +
      company + separator +
      streetAddress + separator +
      zipCode + separator +
      city + separator +
      adState + separator +
      country + separator +
      eMail + separator +
      tel1 + separator +
      tel2 + separator +
      fax + separator +
      extension;
}
/**
 * Rewrites the row found by the current key so that it carries the key in arg plus the flagged
 * columns, then adopts arg as dataId. Private, so outside callers reach it only through a(String,
 * Object[]) with "update(dataId)".
 */
private void update(PersonName5 arg) throws com.ibm.ivj.eab.dataaccess.DAException {
  if(L() || !N()) {
   try {
    if(getConnectionManager() == null)
     throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
    // A null target key is refused before any statement is prepared.
    if(arg == null)
     throw new com.ibm.ivj.eab.dataaccess.DAException("CANT_SET_DATAID_NULL");
    // When dataId.e() is true, every column is written, whichever setters ran.
    if(dataId.e())
     markAllChanged();
    // The text comes from tableInfo.b using the current flags; the bindings below must fill its
    // placeholders in the order new key, flagged columns by index, then current key.
    c =
     getConnectionManager().d().prepareStatement(tableInfo.b(schemaPrefix, changed));
    // x is the next placeholder index. Example: with only changed[5] (city) and changed[11] (fax)
    // set, arg's name and firstname take 1 and 2, city 3, fax 4, and the current name and
    // firstname 5 and 6.
    int x = 1;
    if(arg.getName() == null)
     throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name");
    if(arg.getName().length() > 40)
     throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");
    c.setObject(x++, arg.getName(), java.sql.Types.VARCHAR);
    if(arg.getFirstname() == null)
     throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname");
    if(arg.getFirstname().length() > 30)
     throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname");
    c.setObject(x++, arg.getFirstname(), java.sql.Types.VARCHAR);
    if(changed[0]) {
				if(type == null) {
				 c.setNull(x++, java.sql.Types.CHAR);
				} else {
				 if(type.length() > 1)
				  throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "type");
                c.setObject(x++, type, java.sql.Types.CHAR);
				}
    }
    if(changed[1]) {
				if(fonction == null) {
				 c.setNull(x++, java.sql.Types.VARCHAR);
				} else {
				 if(fonction.length() > 60)
				  throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "fonction");
                c.setObject(x++, fonction, java.sql.Types.VARCHAR);
				}
    }
    if(changed[2]) {
				if(company == null) {
				 c.setNull(x++, java.sql.Types.VARCHAR);
				} else {
				 if(company.length() > 60)
				  throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "company");
                c.setObject(x++, company, java.sql.Types.VARCHAR);
				}
    }
    if(changed[3]) {
				if(streetAddress == null) {
				 c.setNull(x++, java.sql.Types.VARCHAR);
				} else {
				 if(streetAddress.length() > 70)
				  throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "streetaddress");
                c.setObject(x++, streetAddress, java.sql.Types.VARCHAR);
				}
    }
    if(changed[4]) {
				if(zipCode == null) {
				 c.setNull(x++, java.sql.Types.VARCHAR);
				} else {
				 if(zipCode.length() > 10)
				  throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "zipcode");
                c.setObject(x++, zipCode, java.sql.Types.VARCHAR);
				}
    }
    if(changed[5]) {
				if(city == null) {
				 c.setNull(x++, java.sql.Types.VARCHAR);
				} else {
				 if(city.length() > 30)
				  throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "city");
                c.setObject(x++, city, java.sql.Types.VARCHAR);
				}
    }
    if(changed[6]) {
				if(adState == null) {
				 c.setNull(x++, java.sql.Types.VARCHAR);
				} else {
				 if(adState.length() > 30)
				  throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "adstate");
                c.setObject(x++, adState, java.sql.Types.VARCHAR);
				}
    }
    if(changed[7]) {
				if(country == null) {
				 c.setNull(x++, java.sql.Types.VARCHAR);
				} else {
				 if(country.length() > 30)
				  throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "country");
                c.setObject(x++, country, java.sql.Types.VARCHAR);
				}
    }
    if(changed[8]) {
				if(eMail == null) {
				 c.setNull(x++, java.sql.Types.VARCHAR);
				} else {
				 if(eMail.length() > 70)
				  throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "e_mail");
                c.setObject(x++, eMail, java.sql.Types.VARCHAR);
				}
    }
    if(changed[9]) {
				if(tel1 == null) {
				 c.setNull(x++, java.sql.Types.VARCHAR);
				} else {
				 if(tel1.length() > 20)
				  throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "tel1");
                c.setObject(x++, tel1, java.sql.Types.VARCHAR);
				}
    }
    if(changed[10]) {
				if(tel2 == null) {
				 c.setNull(x++, java.sql.Types.VARCHAR);
				} else {
				 if(tel2.length() > 20)
				  throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "tel2");
                c.setObject(x++, tel2, java.sql.Types.VARCHAR);
				}
    }
    if(changed[11]) {
				if(fax == null) {
				 c.setNull(x++, java.sql.Types.VARCHAR);
				} else {
				 if(fax.length() > 20)
				  throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "fax");
                c.setObject(x++, fax, java.sql.Types.VARCHAR);
				}
    }
    if(changed[12]) {
				if(extension == null) {
				 c.setNull(x++, java.sql.Types.VARCHAR);
				} else {
				 if(extension.length() > 6)
				  throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "extension");
                c.setObject(x++, extension, java.sql.Types.VARCHAR);
				}
    }
			// The current key, checked with the same rules as arg's, picks the row to change.
			if(dataId.getName() == null)
				throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name");
			if(dataId.getName().length() > 40)
				throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");
			c.setObject(x++, dataId.getName(), java.sql.Types.VARCHAR);
			if(dataId.getFirstname() == null)
				throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname");
			if(dataId.getFirstname().length() > 30)
				throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname");
			// x is not incremented here because nothing is bound after firstname.
			c.setObject(x, dataId.getFirstname(), java.sql.Types.VARCHAR);
    int i = c.executeUpdate();
    // These throws do not close c themselves; the finally block closes it.
    if(i == 0)
     throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
    if(i > 1)
     throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
    // The key object is replaced only after exactly one row changed, so any failure above leaves
    // dataId as it was.
    setDataId(arg);
   } catch(java.sql.SQLException sqlexception) {
     throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "update(dataId) ", sqlexception);
   } finally {
    // Closes c directly rather than through DatabaseAccess2; a close failure is wrapped like the
    // others, and an exception thrown from this finally replaces any exception already leaving the
    // try block.
    try {
     if(c != null)
      c.close();
    } catch(java.sql.SQLException sqlexception) {
     throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "update(dataId) ", sqlexception);
    }
				c = null;
				super.a(false);

   }
   // Runs after setDataId's b(true), so all changed flags end cleared.
   b(false);
   e.b("update(dataId)", null);
  } else {
   // The deferred form carries arg as the single argument, which a(String, Object[]) casts back
   // from inArgs[0].
   b("update(dataId)", new Object[] {
    arg
   });
  }
}
/**
 * Writes only the flagged columns for the current key and leaves the key itself unchanged. Unlike
 * update(PersonName5), it first requires p() to be true.
 */
public final void update() throws com.ibm.ivj.eab.dataaccess.DAException {
  if(L() || !N()) {
   try {
    if(getConnectionManager() == null)
     throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
    // Checked before markAllChanged and before a statement is prepared, so an object with no
    // reported edits fails without touching the connection.
    if(!p())
     throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CHANGES_MADE");
    if(dataId.e())
     markAllChanged();
    // tableInfo.a builds the text from the flags; flagged columns bind first in index order and
    // the current key last. Example: with only changed[0] and changed[8] set, type binds at 1,
    // eMail at 2, name at 3 and firstname at 4.
    c =
     getConnectionManager().d().prepareStatement(tableInfo.a(schemaPrefix, changed));
    int x = 1;
    if(changed[0]) {
				if(type == null) {
				 c.setNull(x++, java.sql.Types.CHAR);
				} else {
				 if(type.length() > 1)
				  throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "type");
                c.setObject(x++, type, java.sql.Types.CHAR);
				}
    }
    if(changed[1]) {
				if(fonction == null) {
				 c.setNull(x++, java.sql.Types.VARCHAR);
				} else {
				 if(fonction.length() > 60)
				  throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "fonction");
                c.setObject(x++, fonction, java.sql.Types.VARCHAR);
				}
    }
    if(changed[2]) {
				if(company == null) {
				 c.setNull(x++, java.sql.Types.VARCHAR);
				} else {
				 if(company.length() > 60)
				  throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "company");
                c.setObject(x++, company, java.sql.Types.VARCHAR);
				}
    }
    if(changed[3]) {
				if(streetAddress == null) {
				 c.setNull(x++, java.sql.Types.VARCHAR);
				} else {
				 if(streetAddress.length() > 70)
				  throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "streetaddress");
                c.setObject(x++, streetAddress, java.sql.Types.VARCHAR);
				}
    }
    if(changed[4]) {
				if(zipCode == null) {
				 c.setNull(x++, java.sql.Types.VARCHAR);
				} else {
				 if(zipCode.length() > 10)
				  throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "zipcode");
                c.setObject(x++, zipCode, java.sql.Types.VARCHAR);
				}
    }
    if(changed[5]) {
				if(city == null) {
				 c.setNull(x++, java.sql.Types.VARCHAR);
				} else {
				 if(city.length() > 30)
				  throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "city");
                c.setObject(x++, city, java.sql.Types.VARCHAR);
				}
    }
    if(changed[6]) {
				if(adState == null) {
				 c.setNull(x++, java.sql.Types.VARCHAR);
				} else {
				 if(adState.length() > 30)
				  throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "adstate");
                c.setObject(x++, adState, java.sql.Types.VARCHAR);
				}
    }
    if(changed[7]) {
				if(country == null) {
				 c.setNull(x++, java.sql.Types.VARCHAR);
				} else {
				 if(country.length() > 30)
				  throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "country");
                c.setObject(x++, country, java.sql.Types.VARCHAR);
				}
    }
    if(changed[8]) {
				if(eMail == null) {
				 c.setNull(x++, java.sql.Types.VARCHAR);
				} else {
				 if(eMail.length() > 70)
				  throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "e_mail");
                c.setObject(x++, eMail, java.sql.Types.VARCHAR);
				}
    }
    if(changed[9]) {
				if(tel1 == null) {
				 c.setNull(x++, java.sql.Types.VARCHAR);
				} else {
				 if(tel1.length() > 20)
				  throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "tel1");
                c.setObject(x++, tel1, java.sql.Types.VARCHAR);
				}
    }
    if(changed[10]) {
				if(tel2 == null) {
				 c.setNull(x++, java.sql.Types.VARCHAR);
				} else {
				 if(tel2.length() > 20)
				  throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "tel2");
                c.setObject(x++, tel2, java.sql.Types.VARCHAR);
				}
    }
    if(changed[11]) {
				if(fax == null) {
				 c.setNull(x++, java.sql.Types.VARCHAR);
				} else {
				 if(fax.length() > 20)
				  throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "fax");
                c.setObject(x++, fax, java.sql.Types.VARCHAR);
				}
    }
    if(changed[12]) {
				if(extension == null) {
				 c.setNull(x++, java.sql.Types.VARCHAR);
				} else {
				 if(extension.length() > 6)
				  throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "extension");
                c.setObject(x++, extension, java.sql.Types.VARCHAR);
				}
    }
			// The WHERE key is checked after the columns, so when both a column and the key are
			// invalid, the column's error is the one thrown.
			if(dataId.getName() == null)
				throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name");
			if(dataId.getName().length() > 40)
				throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");
			c.setObject(x++, dataId.getName(), java.sql.Types.VARCHAR);
			if(dataId.getFirstname() == null)
				throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname");
			if(dataId.getFirstname().length() > 30)
				throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname");
			c.setObject(x, dataId.getFirstname(), java.sql.Types.VARCHAR);
    // As in update(PersonName5), a row-count error leaves closing c to the finally block.
    int i = c.executeUpdate();
    if(i == 0)
     throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
    if(i > 1)
     throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
   } catch(java.sql.SQLException sqlexception) {
     throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "update() ", sqlexception);
   } finally {
    try {
     if(c != null)
      c.close();
    } catch(java.sql.SQLException sqlexception) {
     throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "update() ", sqlexception);
    }
				c = null;
				super.a(false);

   }
   // Reached only after a clean run and close, so a failed update keeps its flags set.
   b(false);
   e.b("update()", null);
  } else {
   // Defers with a null argument array rather than an empty one; a(String, Object[]) does not read
   // inArgs for "update()".
   b("update()", null);
  }
}
/**
 * Writes all thirteen non-key columns for the current key, regardless of the changed flags and
 * without the p() check. Private; reached through a(String, Object[]) with "updateAll()".
 */
private void updateAll() throws com.ibm.ivj.eab.dataaccess.DAException {
  if(L() || !N()) {
   try {
    if(getConnectionManager() == null)
     throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
    // Fixed placeholder order: the thirteen columns at 1 to 13 in tableInfo's order, then NAME at
    // 14 and FIRSTNAME at 15 for the WHERE clause.
    c =
     getConnectionManager().d().prepareStatement("UPDATE " + schemaPrefix + "TPERSON SET " +
             "                   TYPE = ?, " +
             "                   FONCTION = ?, " +
             "                   COMPANY = ?, " +
             "                   STREETADDRESS = ?, " +
             "                   ZIPCODE = ?, " +
             "                   CITY = ?, " +
             "                   ADSTATE = ?, " +
             "                   COUNTRY = ?, " +
             "                   E_MAIL = ?, " +
             "                   TEL1 = ?, " +
             "                   TEL2 = ?, " +
             "                   FAX = ?, " +
             "                   EXTENSION = ?" +
					    "         WHERE " +
             "             NAME = ? AND " +
             "             FIRSTNAME = ? ");
    // Same null and length rules as add(): TYPE holds at most one character and is bound as CHAR.
    if(type == null) {
     c.setNull(1, java.sql.Types.CHAR);
    } else {
     if(type.length() > 1)
      throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "type");
    c.setObject(1, type, java.sql.Types.CHAR);
    }
    if(fonction == null) {
     c.setNull(2, java.sql.Types.VARCHAR);
    } else {
     if(fonction.length() > 60)
      throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "fonction");
    c.setObject(2, fonction, java.sql.Types.VARCHAR);
    }
    if(company == null) {
     c.setNull(3, java.sql.Types.VARCHAR);
    } else {
     if(company.length() > 60)
      throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "company");
    c.setObject(3, company, java.sql.Types.VARCHAR);
    }
    if(streetAddress == null) {
     c.setNull(4, java.sql.Types.VARCHAR);
    } else {
     if(streetAddress.length() > 70)
      throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "streetaddress");
    c.setObject(4, streetAddress, java.sql.Types.VARCHAR);
    }
    if(zipCode == null) {
     c.setNull(5, java.sql.Types.VARCHAR);
    } else {
     if(zipCode.length() > 10)
      throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "zipcode");
    c.setObject(5, zipCode, java.sql.Types.VARCHAR);
    }
    if(city == null) {
     c.setNull(6, java.sql.Types.VARCHAR);
    } else {
     if(city.length() > 30)
      throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "city");
    c.setObject(6, city, java.sql.Types.VARCHAR);
    }
    if(adState == null) {
     c.setNull(7, java.sql.Types.VARCHAR);
    } else {
     if(adState.length() > 30)
      throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "adstate");
    c.setObject(7, adState, java.sql.Types.VARCHAR);
    }
    if(country == null) {
     c.setNull(8, java.sql.Types.VARCHAR);
    } else {
     if(country.length() > 30)
      throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "country");
    c.setObject(8, country, java.sql.Types.VARCHAR);
    }
    if(eMail == null) {
     c.setNull(9, java.sql.Types.VARCHAR);
    } else {
     if(eMail.length() > 70)
      throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "e_mail");
    c.setObject(9, eMail, java.sql.Types.VARCHAR);
    }
    if(tel1 == null) {
     c.setNull(10, java.sql.Types.VARCHAR);
    } else {
     if(tel1.length() > 20)
      throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "tel1");
    c.setObject(10, tel1, java.sql.Types.VARCHAR);
    }
    if(tel2 == null) {
     c.setNull(11, java.sql.Types.VARCHAR);
    } else {
     if(tel2.length() > 20)
      throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "tel2");
    c.setObject(11, tel2, java.sql.Types.VARCHAR);
    }
    if(fax == null) {
     c.setNull(12, java.sql.Types.VARCHAR);
    } else {
     if(fax.length() > 20)
      throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "fax");
    c.setObject(12, fax, java.sql.Types.VARCHAR);
    }
    if(extension == null) {
     c.setNull(13, java.sql.Types.VARCHAR);
    } else {
     if(extension.length() > 6)
      throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "extension");
    c.setObject(13, extension, java.sql.Types.VARCHAR);
    }
    // The key is bound last, after all column checks, with the usual null and length rules.
    if(dataId.getName() == null)
     throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name");
    if(dataId.getName().length() > 40)
     throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");
    c.setObject(14, dataId.getName(), java.sql.Types.VARCHAR);
    if(dataId.getFirstname() == null)
     throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname");
    if(dataId.getFirstname().length() > 30)
     throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname");
    c.setObject(15, dataId.getFirstname(), java.sql.Types.VARCHAR);
    // Exactly one changed row counts as success; otherwise the statement is closed before the
    // error is thrown.
    int i = c.executeUpdate();
    if(i == 0) {
     c.close();
     throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
    }
    if(i > 1) {
     c.close();
     throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
    }
    c.close();
   } catch(java.sql.SQLException sqlexception) {
     throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "updateAll() ", sqlexception);
   } finally {
    DatabaseAccess2.closeQuietly(c, null);
    c = null;
    super.a(false);
   }
   // Clears the flags only after success, as the other write methods do.
   b(false);
   e.b("updateAll()", null);
  } else {
   b("updateAll()", new Object[0]);
  }
}
}
