/*
 * Wraps a LicenseKey2 bean behind profile-named accessors whose names differ from the bean fields
 * they touch. It runs the bean's retrieve, add and update, rethrowing any failure as a
 * DataAccessException. Several setters and getters are offset. setTitle writes the first name that
 * getSubtitle reads, setSubtitle writes the global key read by getNote, setNote writes the name
 * read by getOwnerName, and setOwnerName writes the origin key, which no getter returns. Status,
 * region, contact email and phone each read back the field they write.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;
import lombok.SneakyThrows;

public final class UserRecord extends DbBean implements ProfileFields {
	/**
	 * Holds all record state; the wrapper keeps none of its own.
	 */
	private LicenseKey2 bean;
	
	public UserRecord() {
		bean = new LicenseKey2();
		// The schema is a static setting on LicenseKey2, so it applies class-wide.
		LicenseKey2.setSchema(Util.current.getConnectionManager());
	}

	public UserRecord(LicenseKey2 bean) {
		this.bean = bean;
	}
	
	public UserRecord(com.ibm.ivj.eab.dab.m connection,String schema) {
		bean = new LicenseKey2(connection);
		LicenseKey2.setDefaultConnection(connection);
		// A null schema falls back to the current connection manager.
		if (schema == null)
			LicenseKey2.setSchema(Util.current.getConnectionManager());
		else
			LicenseKey2.setSchema(schema);
	}

	public final void setTitle(String title) {
		bean.updateFirstName(title);
	}

	public final void setSubtitle(String subtitle) {
		bean.updateGlobalKey(subtitle);
	}

	public final void setNote(String note) {
		bean.updateName(note);
	}

	public final void setOwnerName(String ownerName) {
		bean.updateOriginKey(ownerName);
	}

	public final void setStatus(String status) {
		bean.updatePrimKey(status);
	}

	public final void setRegion(String region) {
		bean.updateRelease(region);
	}

	public final void setContactEmail(String contactEmail) {
		bean.updateType(contactEmail);
	}

	public final void setPhone(String phone) {
		bean.updateVersion(phone);
	}

	public final String getSubtitle() {
		return bean.getFirstName();
	}

	public final String getNote() {
		return bean.getGlobalKey();
	}

	public final String getOwnerName() {
		return bean.getName();
	}

	public final String getStatus() {
		return bean.getPrimKey();
	}

	public final String getRegion() {
		return bean.getRelease();
	}

	public final String getContactEmail() {
		return bean.getType();
	}

	public final String getPhone() {
		return bean.getVersion();
	}

	public final void bindKey(ConnectionHolder connection) {
		// Sets LicenseKey2's class-wide default connection, not one for this bean alone.
		LicenseKey2.setDefaultConnection(connection.getSession());
	}

	/**
	 * Lombok's SneakyThrows lets checked exceptions leave without a throws clause.
	 */
	@SneakyThrows
	public final void refresh() {
		try {
			bean.retrieve();
		} catch (Exception e) {
			// data access failures are wrapped as such, anything else is reported by class name
			String name = e.getClass().getName();
			// The match is on the exact class name, so a DAException subclass is reported as
			// EXCEPTIONFND with its own class name.
			throw name.equals("com.ibm.ivj.eab.dataaccess.DAException") ? new DataAccessException((DAException) e) : new DataAccessException("EXCEPTIONFND", name);
		}
	}

	@SneakyThrows
	public final void clear() {
		try {
			// Runs the bean's add; no field is reset here.
			bean.add();
		} catch (Exception e) {
			// data access failures are wrapped as such, anything else is reported by class name
			String name = e.getClass().getName();
			throw name.equals("com.ibm.ivj.eab.dataaccess.DAException") ? new DataAccessException((DAException) e) : new DataAccessException("EXCEPTIONFND", name);
		}
	}

	@SneakyThrows
	public final void commit() {
		try {
			// Runs the bean's update, writing the values set through the setters above.
			bean.update();
		} catch (Exception e) {
			// data access failures are wrapped as such, anything else is reported by class name
			String name = e.getClass().getName();
			throw name.equals("com.ibm.ivj.eab.dataaccess.DAException") ? new DataAccessException((DAException) e) : new DataAccessException("EXCEPTIONFND", name);
		}
	}

	@SneakyThrows
	public final void close() {
		try {
			// Runs the same retrieve as refresh.
			bean.retrieve();
		} catch (Exception e) {
			// data access failures are wrapped as such, anything else is reported by class name
			String name = e.getClass().getName();
			throw name.equals("com.ibm.ivj.eab.dataaccess.DAException") ? new DataAccessException((DAException) e) : new DataAccessException("EXCEPTIONFND", name);
		}
	}

}
