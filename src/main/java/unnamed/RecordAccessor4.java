package unnamed;

import java.sql.Date;

/**
 * Record fields are exchanged as Strings, and the timestamps as java.sql.Date.
 */
public interface RecordAccessor4 {	

	/**
	 * returns String name
	 */
	String getName8();
	/**
	 * returns String address
	 */
	String getAddress();
	/**
	 * returns String phone
	 */
	String getPhone();
	/**
	 * returns String email
	 */
	String getEmail();
	/**
	 * returns String note
	 */
	String getNote();
	/**
	 * Sets the String name
	 */
	void setName(String name);
	/**
	 * Sets the String address
	 */
	void setAddress(String address);
	/**
	 * Sets the String phone
	 */
	void setPhone(String phone);
	/**
	 * Sets the String email
	 */
	void setEmail(String email);
	/**
	 * Sets the String note
	 */
	void setNote(String note);

	Date getCreated();

	Date getModified();

	void setCreated(Date newCreated);

	void setModified(Date newModified);

	boolean isActive();

	/**
	 * A row is passed in and out as a ConnectionHolder.
	 */
	ConnectionHolder getRow();

	void setRow(ConnectionHolder conWrap);

	void refresh();

	void updateRecord();

	void deleteRecord();

	void insertRecord();

}
