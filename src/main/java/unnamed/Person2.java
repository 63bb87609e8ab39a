/*
 * Maps one row of the tperson table, keyed by the name and firstname held in a PersonName4, onto
 * an object with thirteen string columns, and reads, inserts, updates and deletes that row over
 * JDBC. Public setters record each change in modifiedColumns and call b(true). The update* helpers
 * that retrieve() uses assign values without marking them, so a freshly loaded object starts
 * unmodified. update() and update(dataId) bind only flagged columns into statement text built by
 * tableInfo, while insert(), delete(), retrieve() and the updateAll branch of a(String, Object[])
 * use fixed SQL. Each of these operations first tests !L() && N() and, if that holds, hands its
 * name to b(String, Object[]) instead; a(String, Object[]) dispatches on those same names, and a
 * successful run ends with b(false) clearing every change flag.
 */
package unnamed;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Equality and cloning both cover the key plus all thirteen column fields; the change flags in
 * modifiedColumns take part in neither.
 */
public final class Person2 extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {
  /**
   * One field per data column of tperson, all starting null. A null value is bound as SQL NULL by
   * every write. Lengths are not checked in the setters, only when a statement is being bound, so
   * an over-long value is accepted here and fails later with INVALID_LENGTH.
   */
  private String type = null;
  private String fonction = null;
  private String company = null;
  private String streetaddress = null;
  private String zipcode = null;
  private String city = null;
  private String adstate = null;
  private String country = null;
  private String e_mail = null;
  private String tel1 = null;
  private String tel2 = null;
  private String fax = null;
  private String extension = null;
  /**
   * Holds the two primary-key columns. The constructor and setKey keep it non-null, and every
   * persistence method requires a non-null name of at most 40 characters and a non-null firstname
   * of at most 30.
   */
  private PersonName4 key;
  /* Forwards property changes of the key object */
  private transient com.ibm.ivj.eab.dab.h helper;
  /* Schema prefix put in front of the table name, shared by all instances */
  private static String schemaPrefix = "";
  /**
   * One change flag per data column, indexed in the order of tableInfo's third array: 0 type, 1
   * fonction, 2 company, 3 streetaddress, 4 zipcode, 5 city, 6 adstate, 7 country, 8 e_mail, 9
   * tel1, 10 tel2, 11 fax, 12 extension. The length of 13 must stay equal to the number of data
   * columns, or the binding code in update() and update(dataId) will fall out of step.
   */
  boolean[] modifiedColumns = {false,false,false,false,false,false,false,false,false,false,false,false,false};
  /**
   * Table description handed to the statement builders in update() and update(dataId): table
   * tperson, the key columns name and firstname, and then the thirteen data columns in the same
   * order as the modifiedColumns indexes.
   */
  static com.ibm.ivj.eab.dab.q tableInfo = new com.ibm.ivj.eab.dab.q("tperson",new String[] {"name", "firstname"},new String[] {"type", "fonction", "company", "streetaddress", "zipcode", "city", "adstate", "country", "e_mail", "tel1", "tel2", "fax", "extension"},new String[] {"name", "firstname"},null );
  /**
   * The connection used by every object of this type that has no connection
   * of its own.  If this field is not set either, the shared connection
   * returned by com.ibm.ivj.eab.dab.m.c() is used.
   */
   private static com.ibm.ivj.eab.dab.m defaultSource;

/**
 * Passes a null connection argument, so getSource() will return M() if that is set and otherwise
 * falls back to defaultSource or m.c().
 */
public Person2()
{ this(null, null);
}

public Person2(com.ibm.ivj.eab.dab.m manager)
{ this(null, manager);
}

/**
 * Private so that only the public constructors and clone() can supply a ready-made key; clone()
 * passes a copy of the source object's key here.
 */
private Person2( PersonName4 key, com.ibm.ivj.eab.dab.m manager)
{ super(manager);
  // A null key is replaced with a blank PersonName4, so key is never null once construction
  // finishes.
  if (key == null)
    { this.key = new PersonName4(); }
  else
    { this.key = key; }
  // The helper is built only after key has its final value; setKey later re-points it with
  // helper.a when the key object is swapped.
  helper = new com.ibm.ivj.eab.dab.h(this.key, this);
}

/**
 * Runs an operation chosen by its name string, the same strings the operations pass to b(String,
 * Object[]) when they defer. dataHolder is read only for "update(dataId)", and an unrecognised
 * name does nothing.
 */
public final void a(String methodName, Object[] dataHolder)
  throws com.ibm.ivj.eab.dataaccess.DAException
{ if (methodName.equals("retrieve()"))
    retrieve();
  else if (methodName.equals("add()"))
    insert();
  else if (methodName.equals("delete()"))
    delete();
  else if (methodName.equals("updateAll()"))
  { if (!L() && N())
    { this.b("updateAll()", new Object[] { });
      return;
    }
    try
    { if (getSource() == null)
        throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
      // Fixed statement with 15 placeholders: all 13 data columns in the SET list, followed by
      // name and firstname in the WHERE clause. The binds below must follow exactly this order.
      c = (getSource().d()).prepareStatement
         ("UPDATE "+schemaPrefix+"\"tperson\" SET " +
         "                   \"type\" = ?, " +
         "                   \"fonction\" = ?, " +
         "                   \"company\" = ?, " +
         "                   \"streetaddress\" = ?, " +
         "                   \"zipcode\" = ?, " +
         "                   \"city\" = ?, " +
         "                   \"adstate\" = ?, " +
         "                   \"country\" = ?, " +
         "                   \"e_mail\" = ?, " +
         "                   \"tel1\" = ?, " +
         "                   \"tel2\" = ?, " +
         "                   \"fax\" = ?, " +
         "                   \"extension\" = ?" +
         "         WHERE " +
         "             \"name\" = ? AND " +
         "             \"firstname\" = ? ");
      // JDBC parameter positions start at 1, and each bind post-increments this index, so the
      // position always matches the order in which the binds appear.
      int columnIndex = 1;
      // type is bound as java.sql.Types.CHAR (1) with a maximum length of 1; every other column
      // here is bound as VARCHAR (12). For example, a type of "AB" throws INVALID_LENGTH before
      // anything reaches the database.
      if (type == null)
        c.setNull(columnIndex++, 1);
	    else if (type.length() > 1)
	      throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "type");
	    else
        c.setObject(columnIndex++, type, 1);
      if (fonction == null)
        c.setNull(columnIndex++, 12);
	    else if (fonction.length() > 60)
	      throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "fonction");
	    else
        c.setObject(columnIndex++, fonction, 12);
      if (company == null)
        c.setNull(columnIndex++, 12);
	    else if (company.length() > 60)
	      throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "company");
	    else
        c.setObject(columnIndex++, company, 12);
      if (streetaddress == null)
        c.setNull(columnIndex++, 12);
	    else if (streetaddress.length() > 70)
	      throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "streetaddress");
	    else
        c.setObject(columnIndex++, streetaddress, 12);
      if (zipcode == null)
        c.setNull(columnIndex++, 12);
	    else if (zipcode.length() > 10)
	      throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "zipcode");
	    else
        c.setObject(columnIndex++, zipcode, 12);
      if (city == null)
        c.setNull(columnIndex++, 12);
	    else if (city.length() > 30)
	      throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "city");
	    else
        c.setObject(columnIndex++, city, 12);
      if (adstate == null)
        c.setNull(columnIndex++, 12);
	    else if (adstate.length() > 30)
	      throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "adstate");
	    else
        c.setObject(columnIndex++, adstate, 12);
      if (country == null)
        c.setNull(columnIndex++, 12);
	    else if (country.length() > 30)
	      throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "country");
	    else
        c.setObject(columnIndex++, country, 12);
      if (e_mail == null)
        c.setNull(columnIndex++, 12);
	    else if (e_mail.length() > 70)
	      throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "e_mail");
	    else
        c.setObject(columnIndex++, e_mail, 12);
      if (tel1 == null)
        c.setNull(columnIndex++, 12);
	    else if (tel1.length() > 20)
	      throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "tel1");
	    else
        c.setObject(columnIndex++, tel1, 12);
      if (tel2 == null)
        c.setNull(columnIndex++, 12);
	    else if (tel2.length() > 20)
	      throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "tel2");
	    else
        c.setObject(columnIndex++, tel2, 12);
      if (fax == null)
        c.setNull(columnIndex++, 12);
	    else if (fax.length() > 20)
	      throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "fax");
	    else
        c.setObject(columnIndex++, fax, 12);
      if (extension == null)
        c.setNull(columnIndex++, 12);
	    else if (extension.length() > 6)
	      throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "extension");
	    else
        c.setObject(columnIndex++, extension, 12);

      // The key is bound last for the WHERE clause, at positions 14 and 15. A null key part throws
      // COLUMN_NOT_NULLABLE instead of being bound as NULL.
      if (key.getName() == null)
        throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name");
      else if (key.getName().length() > 40)
        throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");
      else
        c.setObject(columnIndex++, key.getName(), 12);
      if (key.getFirstName() == null)
        throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname");
      else if (key.getFirstName().length() > 30)
        throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname");
      else
        c.setObject(columnIndex++, key.getFirstName(), 12);

      int affected;
      // Exactly one row must be affected. Zero rows means no record has this name and firstname,
      // and more than one means the key matched several rows; both cases throw. The statement is
      // closed on each path here, and the finally block below closes it on every other path.
      if ((affected = c.executeUpdate()) == 0)
      {
        c.close();
        throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
      }
      else if (affected>1)
      { c.close();
        throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
      }
      c.close();
    }
    catch (SQLException sqlex)
    {
      // SQL failures are rethrown as DAException with the operation name, so callers see only one
      // exception type.
      throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "updateAll() ", sqlex);
    }
    finally
    { DatabaseAccess2.closeQuietly(c, null);
      c = null;
      super.a(false);
    }
    // Reached only when no exception was thrown, so the change flags are cleared only after the
    // row was written.
    b(false);
    e.b("updateAll(" + ')', null);
  }
  else if (methodName.equals("update(dataId)"))
  {
    // dataHolder[0] must be a PersonName4; any other type fails the cast with ClassCastException
    // before anything else runs.
    PersonName4 dataId = (PersonName4)dataHolder[0];
    // On deferral the new key is forwarded in the argument array so the deferred call receives the
    // same dataId.
    if (!L() && N())
    { this.b("update(dataId)", new Object[] {dataId});
      return;
    }
    try
    { if (getSource() == null)
        throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
      // A null replacement key is rejected before any binding, matching the check setKey makes.
      if (dataId == null)
        throw new com.ibm.ivj.eab.dataaccess.DAException("CANT_SET_DATAID_NULL");
      // When key.e() reports true, every column is flagged, so the statement sets all thirteen
      // data columns and not just the ones changed through setters.
      if (key.e()==true)
        markAllChanged();
      // The statement text comes from tableInfo.b with the current flags. The binds below assume
      // it has placeholders for the new key pair first, then one for each flagged column in index
      // order, and then the current key pair.
      c = (getSource().d()).prepareStatement(tableInfo.b(schemaPrefix, modifiedColumns));
      int columnIndex = 1;
      // The replacement key is bound first, at positions 1 and 2, with the same null and length
      // rules as the current key.
      if (dataId.getName() == null)
        throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name");
      else if (dataId.getName().length() > 40)
        throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");
      else
        c.setObject(columnIndex++, dataId.getName(), 12);
      if (dataId.getFirstName() == null)
        throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname");
      else if (dataId.getFirstName().length() > 30)
        throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname");
      else
        c.setObject(columnIndex++, dataId.getFirstName(), 12);
      // Only flagged columns are bound, so the number of binds matches the placeholders built from
      // the same flags. For example, with only flags 5 and 11 set, city goes to position 3, fax to
      // 4, the current name to 5 and the current firstname to 6.
      if (modifiedColumns[0] == true)
      { if (type == null)
          c.setNull(columnIndex++, 1);
	   else if (type.length() > 1)
	     throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "type");
	   else
          c.setObject(columnIndex++, type, 1); }
      if (modifiedColumns[1] == true)
      { if (fonction == null)
          c.setNull(columnIndex++, 12);
	   else if (fonction.length() > 60)
	     throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "fonction");
	   else
          c.setObject(columnIndex++, fonction, 12); }
      if (modifiedColumns[2] == true)
      { if (company == null)
          c.setNull(columnIndex++, 12);
	   else if (company.length() > 60)
	     throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "company");
	   else
          c.setObject(columnIndex++, company, 12); }
      if (modifiedColumns[3] == true)
      { if (streetaddress == null)
          c.setNull(columnIndex++, 12);
	   else if (streetaddress.length() > 70)
	     throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "streetaddress");
	   else
          c.setObject(columnIndex++, streetaddress, 12); }
      if (modifiedColumns[4] == true)
      { if (zipcode == null)
          c.setNull(columnIndex++, 12);
	   else if (zipcode.length() > 10)
	     throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "zipcode");
	   else
          c.setObject(columnIndex++, zipcode, 12); }
      if (modifiedColumns[5] == true)
      { if (city == null)
          c.setNull(columnIndex++, 12);
	   else if (city.length() > 30)
	     throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "city");
	   else
          c.setObject(columnIndex++, city, 12); }
      if (modifiedColumns[6] == true)
      { if (adstate == null)
          c.setNull(columnIndex++, 12);
	   else if (adstate.length() > 30)
	     throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "adstate");
	   else
          c.setObject(columnIndex++, adstate, 12); }
      if (modifiedColumns[7] == true)
      { if (country == null)
          c.setNull(columnIndex++, 12);
	   else if (country.length() > 30)
	     throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "country");
	   else
          c.setObject(columnIndex++, country, 12); }
      if (modifiedColumns[8] == true)
      { if (e_mail == null)
          c.setNull(columnIndex++, 12);
	   else if (e_mail.length() > 70)
	     throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "e_mail");
	   else
          c.setObject(columnIndex++, e_mail, 12); }
      if (modifiedColumns[9] == true)
      { if (tel1 == null)
          c.setNull(columnIndex++, 12);
	   else if (tel1.length() > 20)
	     throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "tel1");
	   else
          c.setObject(columnIndex++, tel1, 12); }
      if (modifiedColumns[10] == true)
      { if (tel2 == null)
          c.setNull(columnIndex++, 12);
	   else if (tel2.length() > 20)
	     throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "tel2");
	   else
          c.setObject(columnIndex++, tel2, 12); }
      if (modifiedColumns[11] == true)
      { if (fax == null)
          c.setNull(columnIndex++, 12);
	   else if (fax.length() > 20)
	     throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "fax");
	   else
          c.setObject(columnIndex++, fax, 12); }
      if (modifiedColumns[12] == true)
      { if (extension == null)
          c.setNull(columnIndex++, 12);
	   else if (extension.length() > 6)
	     throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "extension");
	   else
          c.setObject(columnIndex++, extension, 12); }

      // The current key goes after the flagged columns; its final bind uses columnIndex without
      // incrementing because nothing follows it.
      if (key.getName() == null)
        throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name");
      else if (key.getName().length() > 40)
        throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");
      else
        c.setObject(columnIndex++, key.getName(), 12);
      if (key.getFirstName() == null)
        throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname");
      else if (key.getFirstName().length() > 30)
        throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname");
      else
        c.setObject(columnIndex, key.getFirstName(), 12);

      int affected;
      // Unlike updateAll, this path does not close the statement here; the finally block below
      // does it.
      if ((affected = c.executeUpdate()) == 0)
        throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
      else if (affected>1)
        throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
      // Only after exactly one row changed does the object take on the new key. setKey marks the
      // key modified, and b(false) further down clears those flags again.
      setKey(dataId);
    }
    catch (SQLException sqlex)
    {
      throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "update(dataId) ", sqlex);
    }
    finally
    { if (c != null)
      { try
        { c.close();
        }
        catch (SQLException sqlex)
        {
          throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "update(dataId) ", sqlex);
        }
      }
      c = null;
      super.a(false);
    }
    b(false);
    e.b("update(dataId)", null);
  }
  else if (methodName.equals("update()"))
    update();
}

/**
 * Assigns without setting a modifiedColumns flag or calling b(true), which is why retrieve() uses
 * it for loaded values. The property change through d.a fires only when f is set; the other
 * update* helpers follow the same pattern.
 */
final void updateAdstate(String adstate)
{ if (f)
  { java.lang.String oldAdstate = this.adstate;
    this.adstate = adstate;
    d.a("adstate", oldAdstate, adstate);
  }
  else
    this.adstate = adstate;
}

protected final void a(boolean busy)
{ super.a(busy);
}

final void updateCity(String city)
{ if (f)
  { java.lang.String oldCity = this.city;
    this.city = city;
    d.a("city", oldCity, city);
  }
  else
    this.city = city;
}

final void updateCompany(String company)
{ if (f)
  { java.lang.String oldCompany = this.company;
    this.company = company;
    d.a("company", oldCompany, company);
  }
  else
    this.company = company;
}

final void updateCountry(String country)
{ if (f)
  { java.lang.String oldCountry = this.country;
    this.country = country;
    d.a("country", oldCountry, country);
  }
  else
    this.country = country;
}

final void updateEmail(String email)
{ if (f)
  { java.lang.String oldEmail = this.e_mail;
    this.e_mail = email;
    d.a("e_mail", oldEmail, email);
  }
  else
    this.e_mail = email;
}

final void updateExtension(String extension)
{ if (f)
  { java.lang.String oldExtension = this.extension;
    this.extension = extension;
    d.a("extension", oldExtension, extension);
  }
  else
    this.extension = extension;
}

final void updateFax(String fax)
{ if (f)
  { java.lang.String oldFax = this.fax;
    this.fax = fax;
    d.a("fax", oldFax, fax);
  }
  else
    this.fax = fax;
}

/**
 * Writes the key through setFirstNameField, whereas the public setFirstname calls setFirstName.
 * Neither touches modifiedColumns, which has no slot for key columns.
 */
final void applyFirstname(String Firstname) {
  key.setFirstNameField(Firstname);
}

final void updateFonction(String fonction)
{ if (f)
  { java.lang.String oldFonction = this.fonction;
    this.fonction = fonction;
    d.a("fonction", oldFonction, fonction);
  }
  else
    this.fonction = fonction;
}

/**
 * Same as applyFirstname but for the name part, through setNameField.
 */
final void applyName(String Name) {
  key.setNameField(Name);
}

final void updateStreetaddress(String streetaddress)
{ if (f)
  { java.lang.String oldStreetaddress = this.streetaddress;
    this.streetaddress = streetaddress;
    d.a("streetaddress", oldStreetaddress, streetaddress);
  }
  else
    this.streetaddress = streetaddress;
}

final void updateTel1(String tel1)
{ if (f)
  { java.lang.String oldTel1 = this.tel1;
    this.tel1 = tel1;
    d.a("tel1", oldTel1, tel1);
  }
  else
    this.tel1 = tel1;
}

final void updateTel2(String tel2)
{ if (f)
  { java.lang.String oldTel2 = this.tel2;
    this.tel2 = tel2;
    d.a("tel2", oldTel2, tel2);
  }
  else
    this.tel2 = tel2;
}

final void updateType(String type)
{ if (f)
  { java.lang.String oldType = this.type;
    this.type = type;
    d.a("type", oldType, type);
  }
  else
    this.type = type;
}

final void updateZipcode(String zipcode)
{ if (f)
  { java.lang.String oldZipcode = this.zipcode;
    this.zipcode = zipcode;
    d.a("zipcode", oldZipcode, zipcode);
  }
  else
    this.zipcode = zipcode;
}

/**
 * Declares no checked exceptions even though the body throws DAException: the outer catch passes
 * every Throwable to sneakyThrow, which rethrows it unchanged.
 */
public final void insert()
{ try
  {
  // Deferred calls return before a statement is prepared, so none of the finally cleanup below
  // runs for them.
  if (!L() && N())
  { this.b("add()", new Object[] { });
    return;
  }

  try
  { if (getSource() == null)
      throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
    // The column list puts name and firstname second and third, between type and fonction, so the
    // key is bound early here rather than last as it is in the update statements.
    c = (getSource().d()).prepareStatement
       ("INSERT INTO "+schemaPrefix+"\"tperson\" (" +
       "                   \"type\"," +
       "                   \"name\"," +
       "                   \"firstname\"," +
       "                   \"fonction\"," +
       "                   \"company\"," +
       "                   \"streetaddress\"," +
       "                   \"zipcode\"," +
       "                   \"city\"," +
       "                   \"adstate\"," +
       "                   \"country\"," +
       "                   \"e_mail\"," +
       "                   \"tel1\"," +
       "                   \"tel2\"," +
       "                   \"fax\"," +
       "                   \"extension\" )" +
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
    int columnIndex = 1;
    // Position 1 is type, bound as CHAR with a maximum length of 1; a null type is inserted as
    // NULL.
    if (type == null)
      c.setNull(columnIndex++, 1);
	 else if (type.length() > 1)
	   throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "type");
	 else
      c.setObject(columnIndex++, type, 1);
    // The key fills positions 2 and 3. Both parts are required; a null name throws
    // COLUMN_NOT_NULLABLE before the row is written.
    if (key.getName() == null)
      throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name");
    else if (key.getName().length() > 40)
      throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");
    else
      c.setObject(columnIndex++, key.getName(), 12);
    if (key.getFirstName() == null)
      throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname");
    else if (key.getFirstName().length() > 30)
      throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname");
    else
      c.setObject(columnIndex++, key.getFirstName(), 12);

    if (fonction == null)
      c.setNull(columnIndex++, 12);
	 else if (fonction.length() > 60)
	   throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "fonction");
	 else
      c.setObject(columnIndex++, fonction, 12);
    if (company == null)
      c.setNull(columnIndex++, 12);
	 else if (company.length() > 60)
	   throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "company");
	 else
      c.setObject(columnIndex++, company, 12);
    if (streetaddress == null)
      c.setNull(columnIndex++, 12);
	 else if (streetaddress.length() > 70)
	   throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "streetaddress");
	 else
      c.setObject(columnIndex++, streetaddress, 12);
    if (zipcode == null)
      c.setNull(columnIndex++, 12);
	 else if (zipcode.length() > 10)
	   throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "zipcode");
	 else
      c.setObject(columnIndex++, zipcode, 12);
    if (city == null)
      c.setNull(columnIndex++, 12);
	 else if (city.length() > 30)
	   throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "city");
	 else
      c.setObject(columnIndex++, city, 12);
    if (adstate == null)
      c.setNull(columnIndex++, 12);
	 else if (adstate.length() > 30)
	   throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "adstate");
	 else
      c.setObject(columnIndex++, adstate, 12);
    if (country == null)
      c.setNull(columnIndex++, 12);
	 else if (country.length() > 30)
	   throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "country");
	 else
      c.setObject(columnIndex++, country, 12);
    if (e_mail == null)
      c.setNull(columnIndex++, 12);
	 else if (e_mail.length() > 70)
	   throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "e_mail");
	 else
      c.setObject(columnIndex++, e_mail, 12);
    if (tel1 == null)
      c.setNull(columnIndex++, 12);
	 else if (tel1.length() > 20)
	   throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "tel1");
	 else
      c.setObject(columnIndex++, tel1, 12);
    if (tel2 == null)
      c.setNull(columnIndex++, 12);
	 else if (tel2.length() > 20)
	   throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "tel2");
	 else
      c.setObject(columnIndex++, tel2, 12);
    if (fax == null)
      c.setNull(columnIndex++, 12);
	 else if (fax.length() > 20)
	   throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "fax");
	 else
      c.setObject(columnIndex++, fax, 12);
    if (extension == null)
      c.setNull(columnIndex++, 12);
	 else if (extension.length() > 6)
	   throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "extension");
	 else
      c.setObject(columnIndex++, extension, 12);

    int affected;
    // An insert is expected to add exactly one row, and any other count throws after the statement
    // has run.
    if ((affected = c.executeUpdate()) == 0)
    {
      c.close();
      throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
    }
    else if (affected>1)
    { c.close();
      throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
    }
    c.close();
  }
  catch (SQLException sqlex)
  {
    throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "add() ", sqlex);
  }
  finally
  {
    DatabaseAccess2.closeQuietly(c, null);
    c = null;
    super.a(false);
  }
  // Clearing the flags after the insert means a following update() throws NO_CHANGES_MADE unless a
  // setter or the key reports a change.
  b(false);
  e.b("add(" + ')', null);
  }
  catch (Throwable thrown)
  { throw sneakyThrow(thrown); }
}

/**
 * The copy gets a cloned key, so changing the copy's key leaves this object's key alone. It shares
 * the same M() value, and because it is built through the constructor its modifiedColumns are all
 * false whatever this object's flags are.
 */
public final Object clone()
{
  Person2 copy = new Person2((PersonName4)key.clone(), M());
  copy.type = type;
  copy.fonction = fonction;
  copy.company = company;
  copy.streetaddress = streetaddress;
  copy.zipcode = zipcode;
  copy.city = city;
  copy.adstate = adstate;
  copy.country = country;
  copy.e_mail = e_mail;
  copy.tel1 = tel1;
  copy.tel2 = tel2;
  copy.fax = fax;
  copy.extension = extension;
  return copy;
}

/**
 * Removes the row that matches the current key; the column fields are neither read nor cleared.
 */
public final void delete()
{ try
  {
  if (!L() && N())
  { this.b("delete()", new Object[] { });
    return;
  }

  try
  { if (getSource() == null)
      throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
    // Only the key appears in the WHERE clause, so the values held in the data columns play no
    // part in which row is deleted.
    c = (getSource().d()).prepareStatement
       ("DELETE FROM "+schemaPrefix+"\"tperson\" WHERE " +
       "             \"name\" = ? AND " +
       "             \"firstname\" = ? ");
    int columnIndex = 1;

    if (key.getName() == null)
      throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name");
    else if (key.getName().length() > 40)
      throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");
    else
      c.setObject(columnIndex++, key.getName(), 12);
    // The last key bind uses columnIndex without incrementing; it is position 2, the final
    // placeholder.
    if (key.getFirstName() == null)
      throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname");
    else if (key.getFirstName().length() > 30)
      throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname");
    else
      c.setObject(columnIndex, key.getFirstName(), 12);

    int affected;
    // Deleting a key that has no row throws METHOD_AFFCTD_NOROWS, so a second delete of the same
    // object fails.
    if ((affected = c.executeUpdate()) == 0)
    {
      c.close();
      throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
    }
    else if (affected>1)
    { c.close();
      throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
    }
    c.close();
  }
  catch (SQLException sqlex)
  {
    throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "delete() ", sqlex);
  }
  finally
  {
    DatabaseAccess2.closeQuietly(c, null);
    c = null;
    super.a(false);
  }
  b(false);
  e.b("delete(" + ')', null);
  }
  catch (Throwable thrown)
  { throw sneakyThrow(thrown); }
}

/**
 * Any object that is not a Person2, null included, is unequal. Otherwise the keys are compared
 * first and then each column in turn, stopping at the first difference.
 */
public final boolean equals(Object parm1)
{
  if ((parm1 instanceof Person2) == false)
    return false;
  Person2 temp = (Person2)parm1;
  if (key.equals(temp.key) == false)
    return false;
  // Null-safe comparison used for each column: the same reference, including both null, passes;
  // exactly one null fails; otherwise String.equals decides.
  if ((type == temp.type) == false)
    { if ((type == null) || (temp.type == null))
        return false;
      else
        if (type.equals(temp.type) == false)
          return false; }
  if ((fonction == temp.fonction) == false)
    { if ((fonction == null) || (temp.fonction == null))
        return false;
      else
        if (fonction.equals(temp.fonction) == false)
          return false; }
  if ((company == temp.company) == false)
    { if ((company == null) || (temp.company == null))
        return false;
      else
        if (company.equals(temp.company) == false)
          return false; }
  if ((streetaddress == temp.streetaddress) == false)
    { if ((streetaddress == null) || (temp.streetaddress == null))
        return false;
      else
        if (streetaddress.equals(temp.streetaddress) == false)
          return false; }
  if ((zipcode == temp.zipcode) == false)
    { if ((zipcode == null) || (temp.zipcode == null))
        return false;
      else
        if (zipcode.equals(temp.zipcode) == false)
          return false; }
  if ((city == temp.city) == false)
    { if ((city == null) || (temp.city == null))
        return false;
      else
        if (city.equals(temp.city) == false)
          return false; }
  if ((adstate == temp.adstate) == false)
    { if ((adstate == null) || (temp.adstate == null))
        return false;
      else
        if (adstate.equals(temp.adstate) == false)
          return false; }
  if ((country == temp.country) == false)
    { if ((country == null) || (temp.country == null))
        return false;
      else
        if (country.equals(temp.country) == false)
          return false; }
  if ((e_mail == temp.e_mail) == false)
    { if ((e_mail == null) || (temp.e_mail == null))
        return false;
      else
        if (e_mail.equals(temp.e_mail) == false)
          return false; }
  if ((tel1 == temp.tel1) == false)
    { if ((tel1 == null) || (temp.tel1 == null))
        return false;
      else
        if (tel1.equals(temp.tel1) == false)
          return false; }
  if ((tel2 == temp.tel2) == false)
    { if ((tel2 == null) || (temp.tel2 == null))
        return false;
      else
        if (tel2.equals(temp.tel2) == false)
          return false; }
  if ((fax == temp.fax) == false)
    { if ((fax == null) || (temp.fax == null))
        return false;
      else
        if (fax.equals(temp.fax) == false)
          return false; }
  if ((extension == temp.extension) == false)
    { if ((extension == null) || (temp.extension == null))
        return false;
      else
        if (extension.equals(temp.extension) == false)
          return false; }
  return true;
}

public final String getAdstate()
{
  return adstate;
}

public final String getCity()
{
  return city;
}

public final String getCompany()
{
  return company;
}

public final String getCountry()
{
  return country;
}

/**
 * The connection is chosen in this order: M() if it is non-null, then the static defaultSource,
 * then m.c(). The operations throw NO_CONNECT_EXIST only when all three give null.
 */
public final com.ibm.ivj.eab.dab.m getSource()
{
  if (this.M() != null)
    return this.M();
  else if (defaultSource != null)
    return defaultSource;
  else
    return com.ibm.ivj.eab.dab.m.c();
}

/**
 * Returns the key object itself, so changes made through it act on this object's key directly.
 */
public final PersonName4 getKey()
{
  return key;
}

public static com.ibm.ivj.eab.dab.m getDefaultSource()
{
  return defaultSource;
}

public final String getEmail()
{
  return e_mail;
}

public final String getExtension()
{
  return extension;
}

public final String getFax()
{
  return fax;
}

public final String getFirstname()
{
  return key.getFirstName();
}

public final String getFonction()
{
  return fonction;
}

public final String getName()
{
  return key.getName();
}

/**
 * Returns the same key object as getKey(), typed as com.ibm.ivj.eab.dab.s.
 */
public final com.ibm.ivj.eab.dab.s k()
{
  return key;
}

public static String getSchemaPrefix()
{  return schemaPrefix; }

public final String getStreetaddress()
{
  return streetaddress;
}

public final String getTel1()
{
  return tel1;
}

public final String getTel2()
{
  return tel2;
}

public final String getType()
{
  return type;
}

public final String getZipcode()
{
  return zipcode;
}

public final boolean o()
{
  return true;
}

/**
 * Reports a change when either the superclass reports one or the key's e() does; update() refuses
 * to run when this returns false.
 */
public final boolean p()
{
  if ((super.p() == true) || (key.e() == true))
    return true;
  else
    return false;
}

/**
 * Loads the data columns of the row that matches the current key into this object, replacing
 * whatever values it held.
 */
public final void retrieve()
{ try
  {
  if (!L() && N())
  { this.b("retrieve()", new Object[] { });
    return;
  }

  try
  { if (getSource() == null)
      throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
    // Selects the thirteen data columns in modifiedColumns order; the reads below depend on that
    // order.
    c = (getSource().d()).prepareStatement
       ("SELECT              \"type\","+
        "             \"fonction\","+
        "             \"company\","+
        "             \"streetaddress\","+
        "             \"zipcode\","+
        "             \"city\","+
        "             \"adstate\","+
        "             \"country\","+
        "             \"e_mail\","+
        "             \"tel1\","+
        "             \"tel2\","+
        "             \"fax\","+
        "             \"extension\""+
        "         FROM "+schemaPrefix+"\"tperson\" WHERE " +
       "             \"name\" = ? AND " +
       "             \"firstname\" = ? ");
    int columnIndex = 1;

    if (key.getName() == null)
      throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name");
    else if (key.getName().length() > 40)
      throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");
    else
      c.setObject(columnIndex++, key.getName(), 12);
    if (key.getFirstName() == null)
      throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname");
    else if (key.getFirstName().length() > 30)
      throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname");
    else
      c.setObject(columnIndex, key.getFirstName(), 12);

    ResultSet result;
    // No matching row throws METHOD_NO_RESULTS. If several rows match, only the first is read and
    // the rest are ignored.
    if ((result = c.executeQuery()).next() == false)
    {
      c.close();
      throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_NO_RESULTS");
    }
    // Reset to 1 because result-set columns are numbered from 1 independently of the parameter
    // positions used above.
    columnIndex = 1;
    // Loaded values go through the update* helpers, so they do not set modifiedColumns and the
    // object is not marked changed by the load.
    updateType(result.getString(columnIndex++));
    // wasNull reports on the most recently read column, so each check has to come right after its
    // getString and before the next read.
    if (result.wasNull()) updateType(null);
    updateFonction(result.getString(columnIndex++));
    if (result.wasNull()) updateFonction(null);
    updateCompany(result.getString(columnIndex++));
    if (result.wasNull()) updateCompany(null);
    updateStreetaddress(result.getString(columnIndex++));
    if (result.wasNull()) updateStreetaddress(null);
    updateZipcode(result.getString(columnIndex++));
    if (result.wasNull()) updateZipcode(null);
    updateCity(result.getString(columnIndex++));
    if (result.wasNull()) updateCity((String)null);
    updateAdstate(result.getString(columnIndex++));
    if (result.wasNull()) updateAdstate((String)null);
    updateCountry(result.getString(columnIndex++));
    if (result.wasNull()) updateCountry(null);
    updateEmail(result.getString(columnIndex++));
    if (result.wasNull()) updateEmail(null);
    updateTel1(result.getString(columnIndex++));
    if (result.wasNull()) updateTel1(null);
    updateTel2(result.getString(columnIndex++));
    if (result.wasNull()) updateTel2(null);
    updateFax(result.getString(columnIndex++));
    if (result.wasNull()) updateFax(null);
    updateExtension(result.getString(columnIndex++));
    if (result.wasNull()) updateExtension(null);

    result.close();
    c.close();
  }
  catch (SQLException sqlex)
  {
    throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "retrieve() ", sqlex);
  }
  finally
  {
    DatabaseAccess2.closeQuietly(c, null);
    c = null;
    super.a(false);
  }
  // Clears every change flag, so the object counts as unmodified after a load even if setters were
  // called beforehand.
  b(false);
  e.a("retrieve(" + ')', null);
  }
  catch (Throwable thrown)
  { throw sneakyThrow(thrown); }
}

/**
 * Setters flag their column, mark the object modified with b(true) and then fire the change with
 * the old and new values. The other set* methods do the same with their own index; for example,
 * setCity flags index 5.
 */
public final void setAdstate(String adstate)
{
  java.lang.String oldAdstate = this.adstate;
  modifiedColumns[6] = true;
  this.adstate = adstate;
  b(true);
  d.a("adstate", oldAdstate, adstate);
}

/**
 * Flags all thirteen columns; update() and update(dataId) call it when key.e() is true so that
 * every column is written.
 */
private void markAllChanged()
{
  for (int i=0;i<modifiedColumns.length;i++)
    modifiedColumns[i] = true;
}

public final void setCity(String city)
{
  java.lang.String oldCity = this.city;
  modifiedColumns[5] = true;
  this.city = city;
  b(true);
  d.a("city", oldCity, city);
}

public final void setCompany(String company)
{
  java.lang.String oldCompany = this.company;
  modifiedColumns[2] = true;
  this.company = company;
  b(true);
  d.a("company", oldCompany, company);
}

public final void setCountry(String country)
{
  java.lang.String oldCountry = this.country;
  modifiedColumns[7] = true;
  this.country = country;
  b(true);
  d.a("country", oldCountry, country);
}

/**
 * Swaps in a new key object; the only caller here is update(dataId), after the row has been
 * rewritten.
 */
private void setKey(PersonName4 key)
throws com.ibm.ivj.eab.dataaccess.DAException
{
  if (key == null)
    throw new com.ibm.ivj.eab.dataaccess.DAException("CANT_SET_DATAID_NULL");
  // The old key is kept so the change events below can report both the old and the new values.
  PersonName4 oldKey = this.key;
  this.key = key;
  // The helper is re-pointed so that it follows the new key object and not the one being replaced.
  helper.a(this.key);
  this.b(true);
  // Every flag on the new key is set, so the key as a whole counts as changed.
  for (int i=0; i<this.key.modifiedFlags.length; i++)
    this.key.modifiedFlags[i] = true;
  // Three events fire: one for the whole key under "dataId", then one each for name and firstname.
  a("dataId", oldKey, key);
                     a("name", oldKey.getName(), key.getName());
                     a("firstname", oldKey.getFirstName(), key.getFirstName());
}

/**
 * Static, so it affects every instance for which M() returns null, including objects that already
 * exist.
 */
public static void setDefaultSource(com.ibm.ivj.eab.dab.m source)
{
  defaultSource = source;
}

public final void setEmail(String email)
{
  java.lang.String oldEmail = this.e_mail;
  modifiedColumns[8] = true;
  this.e_mail = email;
  b(true);
  d.a("e_mail", oldEmail, email);
}

public final void setExtension(String extension)
{
  java.lang.String oldExtension = this.extension;
  modifiedColumns[12] = true;
  this.extension = extension;
  b(true);
  d.a("extension", oldExtension, extension);
}

public final void setFax(String fax)
{
  java.lang.String oldFax = this.fax;
  modifiedColumns[11] = true;
  this.fax = fax;
  b(true);
  d.a("fax", oldFax, fax);
}

/**
 * Changes only the key; modifiedColumns and b(true) are not touched here.
 */
public final void setFirstname(String Firstname) {
  key.setFirstName(Firstname);
}

public final void setFonction(String fonction)
{
  java.lang.String oldFonction = this.fonction;
  modifiedColumns[1] = true;
  this.fonction = fonction;
  b(true);
  d.a("fonction", oldFonction, fonction);
}

/**
 * Passing false clears the key's flags through key.b(false) and resets all thirteen column flags
 * before the superclass call. Passing true leaves the flags as they are, so changes build up until
 * an operation succeeds.
 */
public final void b(boolean modified)
{
  if (modified==false)
  { key.b(false);
    for (int i=0;i<modifiedColumns.length;i++)
      modifiedColumns[i] = false;
  }
  super.b(modified);
}

/**
 * Changes only the key's name, through setName; as with setFirstname, no column flag is set.
 */
public final void setName(String Name) {
  key.setName(Name);
}

/**
 * Normalises the prefix so it can be put directly in front of the quoted table name. null becomes
 * empty, and an empty string or one that already ends in "." is kept as given; for example,
 * "sales" becomes "sales.", which yields sales."tperson" in the SQL.
 */
public static void setSchemaPrefix(String prefix)
{
  if (prefix == null)
    schemaPrefix = "";
  else if (prefix.equals("") || prefix.endsWith("."))
    schemaPrefix = prefix;
  else
    schemaPrefix = prefix+".";
}

public final void setStreetaddress(String streetaddress)
{
  java.lang.String oldStreetaddress = this.streetaddress;
  modifiedColumns[3] = true;
  this.streetaddress = streetaddress;
  b(true);
  d.a("streetaddress", oldStreetaddress, streetaddress);
}

public final void setTel1(String tel1)
{
  java.lang.String oldTel1 = this.tel1;
  modifiedColumns[9] = true;
  this.tel1 = tel1;
  b(true);
  d.a("tel1", oldTel1, tel1);
}

public final void setTel2(String tel2)
{
  java.lang.String oldTel2 = this.tel2;
  modifiedColumns[10] = true;
  this.tel2 = tel2;
  b(true);
  d.a("tel2", oldTel2, tel2);
}

public final void setType(String type)
{
  java.lang.String oldType = this.type;
  modifiedColumns[0] = true;
  this.type = type;
  b(true);
  d.a("type", oldType, type);
}

public final void setZipcode(String zipcode)
{
  java.lang.String oldZipcode = this.zipcode;
  modifiedColumns[4] = true;
  this.zipcode = zipcode;
  b(true);
  d.a("zipcode", oldZipcode, zipcode);
}

/**
 * Joins the fifteen values with a dot in the table's column order, key parts second and third. A
 * null field shows as the text "null"; for example, type "A", name "Doe", firstname "Ann" and
 * nulls elsewhere give "A.Doe.Ann.null" followed by ten more ".null" parts.
 */
public final String toString() {
  StringBuffer result = new StringBuffer();
  result.append(this.type+'.');
  result.append(this.key.getName()+'.');
  result.append(this.key.getFirstName()+'.');
  result.append(this.fonction+'.');
  result.append(this.company+'.');
  result.append(this.streetaddress+'.');
  result.append(this.zipcode+'.');
  result.append(this.city+'.');
  result.append(this.adstate+'.');
  result.append(this.country+'.');
  result.append(this.e_mail+'.');
  result.append(this.tel1+'.');
  result.append(this.tel2+'.');
  result.append(this.fax+'.');
  result.append(this.extension);
  return result.toString();
}

/**
 * Writes only the changed columns of the row that matches the current key; update(dataId) is the
 * operation that can also change the key.
 */
public final void update()
{ try
  {
  // Deferred with a null argument array, unlike the other operations, which pass an empty array.
  if (!L() && N())
  { this.b("update()", null);
    return;
  }

  try
  { if (getSource() == null)
      throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
    // Checked before any statement is prepared, so an object with no recorded change throws
    // NO_CHANGES_MADE without contacting the database.
    if (p()==false)
    { throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CHANGES_MADE");
    }
    if (key.e()==true)
      markAllChanged();
    // Statement text from tableInfo.a with the current flags. The binds below assume one
    // placeholder for each flagged column in index order, followed by name and firstname.
    c = (getSource().d()).prepareStatement(tableInfo.a(schemaPrefix, modifiedColumns));
    int columnIndex = 1;
    // Only flagged columns are bound. For example, with only flags 0 and 7 set, type goes to
    // position 1, country to 2, name to 3 and firstname to 4.
    if (modifiedColumns[0] == true)
    { if (type == null)
        c.setNull(columnIndex++, 1);
	 else if (type.length() > 1)
	   throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "type");
	 else
        c.setObject(columnIndex++, type, 1); }
    if (modifiedColumns[1] == true)
    { if (fonction == null)
        c.setNull(columnIndex++, 12);
	 else if (fonction.length() > 60)
	   throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "fonction");
	 else
        c.setObject(columnIndex++, fonction, 12); }
    if (modifiedColumns[2] == true)
    { if (company == null)
        c.setNull(columnIndex++, 12);
	 else if (company.length() > 60)
	   throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "company");
	 else
        c.setObject(columnIndex++, company, 12); }
    if (modifiedColumns[3] == true)
    { if (streetaddress == null)
        c.setNull(columnIndex++, 12);
	 else if (streetaddress.length() > 70)
	   throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "streetaddress");
	 else
        c.setObject(columnIndex++, streetaddress, 12); }
    if (modifiedColumns[4] == true)
    { if (zipcode == null)
        c.setNull(columnIndex++, 12);
	 else if (zipcode.length() > 10)
	   throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "zipcode");
	 else
        c.setObject(columnIndex++, zipcode, 12); }
    if (modifiedColumns[5] == true)
    { if (city == null)
        c.setNull(columnIndex++, 12);
	 else if (city.length() > 30)
	   throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "city");
	 else
        c.setObject(columnIndex++, city, 12); }
    if (modifiedColumns[6] == true)
    { if (adstate == null)
        c.setNull(columnIndex++, 12);
	 else if (adstate.length() > 30)
	   throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "adstate");
	 else
        c.setObject(columnIndex++, adstate, 12); }
    if (modifiedColumns[7] == true)
    { if (country == null)
        c.setNull(columnIndex++, 12);
	 else if (country.length() > 30)
	   throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "country");
	 else
        c.setObject(columnIndex++, country, 12); }
    if (modifiedColumns[8] == true)
    { if (e_mail == null)
        c.setNull(columnIndex++, 12);
	 else if (e_mail.length() > 70)
	   throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "e_mail");
	 else
        c.setObject(columnIndex++, e_mail, 12); }
    if (modifiedColumns[9] == true)
    { if (tel1 == null)
        c.setNull(columnIndex++, 12);
	 else if (tel1.length() > 20)
	   throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "tel1");
	 else
        c.setObject(columnIndex++, tel1, 12); }
    if (modifiedColumns[10] == true)
    { if (tel2 == null)
        c.setNull(columnIndex++, 12);
	 else if (tel2.length() > 20)
	   throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "tel2");
	 else
        c.setObject(columnIndex++, tel2, 12); }
    if (modifiedColumns[11] == true)
    { if (fax == null)
        c.setNull(columnIndex++, 12);
	 else if (fax.length() > 20)
	   throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "fax");
	 else
        c.setObject(columnIndex++, fax, 12); }
    if (modifiedColumns[12] == true)
    { if (extension == null)
        c.setNull(columnIndex++, 12);
	 else if (extension.length() > 6)
	   throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "extension");
	 else
        c.setObject(columnIndex++, extension, 12); }

    // The key comes after the flagged columns, and the firstname bind uses columnIndex without
    // incrementing as the final placeholder.
    if (key.getName() == null)
      throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name");
    else if (key.getName().length() > 40)
      throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");
    else
      c.setObject(columnIndex++, key.getName(), 12);
    if (key.getFirstName() == null)
      throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname");
    else if (key.getFirstName().length() > 30)
      throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname");
    else
      c.setObject(columnIndex, key.getFirstName(), 12);

    int affected;
    // The row count is checked without closing the statement first; the finally block closes it on
    // every path.
    if ((affected = c.executeUpdate()) == 0)
    {
      throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
    }
    else if (affected>1)
    { throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
    }
  }
  catch (SQLException sqlex)
  {
    throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "update() ", sqlex);
  }
  finally
  {
    // Closes the statement whether or not the update succeeded, and turns a failure to close into
    // DAException.
    if (c != null)
    { try
      { c.close();
      }
      catch (SQLException sqlex)
      {
        throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "update() ", sqlex);
      }
    }
    c = null;
    super.a(false);
  }
  // Reached only after exactly one row changed, so the flags are cleared only when the write took
  // effect.
  b(false);
  e.b("update(" + ')', null);
  }
  catch (Throwable thrown)
  { throw sneakyThrow(thrown); }
}

/* Rethrows any exception, checked ones included, without declaring it */
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
{
  // The cast to T is unchecked and erased, so it does nothing at run time and the original
  // Throwable propagates as it is. The method never returns normally; callers write throw
  // sneakyThrow(...) only so the compiler treats the statement as one that always throws.
  throw (T) thrown;
}
}
