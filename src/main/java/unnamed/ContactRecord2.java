/*
 * Wraps a Person2 bean so callers can read and write contact fields and run its insert, update,
 * retrieve and delete through one object. Each of those four rethrows any failure as a
 * DataAccessException. Each getter and setter passes straight to the matching bean property, so
 * the values live only in the bean. The schema prefix and default source are set through static
 * calls on Person2, so they are class-wide settings. Every constructor except the bean-taking one
 * changes them, and so does setConnectionInfo, for all Person2 beans at once.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

public final class ContactRecord2 extends DbProductHandler implements BackupUser {
	/**
	 * Holds all record state; the wrapper keeps none of its own.
	 */
	private Person2 bean;

	/**
	 * Adopts an existing bean as it is, without touching Person2's schema prefix or default
	 * source.
	 */
	public ContactRecord2(Person2 bean) {
		this.bean = bean;
	}

	
	public ContactRecord2() {
		this.bean = new Person2();
		// The schema prefix is taken from the current connection manager.
		Person2.setSchemaPrefix(Util.current.getConnectionManager());
		}
	
	public ContactRecord2(com.ibm.ivj.eab.dab.m connection,String schema) {
		this.bean = new Person2(connection);
		// The connection is also set as Person2's class-wide default, not only on this bean.
		Person2.setDefaultSource(connection);
		// A null schema falls back to the current connection manager, as in the no-arg
		// constructor.
		if (schema == null)
			Person2.setSchemaPrefix(Util.current.getConnectionManager());
		else
			Person2.setSchemaPrefix(schema);
	}		
		
	public final void insert() {
		try {
			bean.insert();
		} catch (Exception e) {
			// data access failures are wrapped as such, anything else is reported by class name
			String name = e.getClass().getName();
			// The match is on the exact class name, so a subclass of DAException takes the second
			// branch. For example, a NullPointerException becomes
			// DataAccessException("EXCEPTIONFND", "java.lang.NullPointerException").
			throw name.equals("com.ibm.ivj.eab.dataaccess.DAException") ? new DataAccessException((DAException) e) : new DataAccessException("EXCEPTIONFND", name);
		}
	}

	public final void update() {
		try {
			bean.update();
		} catch (Exception e) {
			// data access failures are wrapped as such, anything else is reported by class name
			String name = e.getClass().getName();
			throw name.equals("com.ibm.ivj.eab.dataaccess.DAException") ? new DataAccessException((DAException) e) : new DataAccessException("EXCEPTIONFND", name);
		}
	}

	public final void retrieve() {
		try {
			bean.retrieve();
		} catch (Exception e) {
			// data access failures are wrapped as such, anything else is reported by class name
			String name = e.getClass().getName();
			throw name.equals("com.ibm.ivj.eab.dataaccess.DAException") ? new DataAccessException((DAException) e) : new DataAccessException("EXCEPTIONFND", name);
		}
	}

	/**
	 * This runs the bean's delete.
	 */
	public final void delete() {
		try {
			bean.delete();
		} catch (Exception e) {
			// data access failures are wrapped as such, anything else is reported by class name
			String name = e.getClass().getName();
			throw name.equals("com.ibm.ivj.eab.dataaccess.DAException") ? new DataAccessException((DAException) e) : new DataAccessException("EXCEPTIONFND", name);
		}

	}

	public final ConnectionHolder getConnectionInfo() {
		// Builds a new holder around this bean's own source on every call, while setConnectionInfo
		// changes Person2's class-wide default instead.
		return new ConnectionHolder(bean.getSource());
	}

	public final void setConnectionInfo(ConnectionHolder connection) {
		Person2.setDefaultSource(connection.getSession());
	}

	public final String getAdState() {
		return bean.getAdstate();
	}

	public final String getCity() {
		return bean.getCity();
	}

	public final String getCompany() {
		return bean.getCompany();
	}

	public final String getCountry() {
		return bean.getCountry();
	}

	public final String getEmail() {
		return bean.getEmail();
	}

	public final String getExtension() {
		return bean.getExtension();
	}

	public final String getFax() {
		return bean.getFax();
	}

	public final String getFirstName() {
		return bean.getFirstname();
	}

	public final String getFonction() {
		return bean.getFonction();
	}

	public final String getName() {
		return bean.getName();
	}

	public final String getStreetAddress() {
		return bean.getStreetaddress();
	}

	public final String getTel1() {
		return bean.getTel1();
	}

	public final String getTel2() {
		return bean.getTel2();
	}

	public final String getType() {
		return bean.getType();
	}

	public final String getZipCode() {
		return bean.getZipcode();
	}

	public final void setAdState(String adState) {
		bean.setAdstate(adState);
	}

	public final void setCity(String city) {
		bean.setCity(city);
	}

	public final void setCompany(String company) {
		bean.setCompany(company);
	}

	public final void setCountry(String country) {
		bean.setCountry(country);
	}

	public final void setExtension(String extension) {
		bean.setExtension(extension);
	}

	public final void setFax(String fax) {
		bean.setFax(fax);
	}

	public final void setFirstName(String firstName) {
		bean.setFirstname(firstName);
	}

	public final void setFonction(String fonction) {
		bean.setFonction(fonction);
	}

	public final void setName(String name) {
		bean.setName(name);
	}

	public final void setStreetAddress(String streetAddress) {
		bean.setStreetaddress(streetAddress);
	}

	public final void setTel1(String tel1) {
		bean.setTel1(tel1);
	}

	public final void setTel2(String tel2) {
		bean.setTel2(tel2);
	}

	public final void setType(String type) {
		bean.setType(type);
	}

	public final void setZipCode(String zipCode) {
		bean.setZipcode(zipCode);
	}

	public final void setEmail(String email) {
		bean.setEmail(email);
	}

	public final boolean isChanged() {
		return bean.p();
	}
}
