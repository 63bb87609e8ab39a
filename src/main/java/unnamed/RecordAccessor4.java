package unnamed;

import java.sql.Date;

/**
 * Record fields are exchanged as Strings, and the timestamps as java.sql.Date.
 */
public interface RecordAccessor4 {	

	/**
	 * returns String description
	 */
	String getDescription();
	/**
	 * returns String state
	 */
	String getState();
	/**
	 * returns String title
	 */
	String getTitle();
	/**
	 * returns String primary key
	 */
	String getPrimKey();
	/**
	 * returns String result
	 */
	String getResult();
	/**
	 * Sets the String description
	 */
	void setDescription(String description);
	/**
	 * Sets the String state
	 */
	void setState(String state);
	/**
	 * Sets the String title
	 */
	void setTitle(String title);
	/**
	 * Sets the String primary key
	 */
	void setPrimKey(String primKey);
	/**
	 * Sets the String result
	 */
	void setResult(String result);

	Date getStartDate();

	Date getEndDate();

	void setStartDate(Date newStartDate);

	void setEndDate(Date newEndDate);

	boolean isModified();

	/**
	 * The connection is passed in and out as a ConnectionHolder. setDefaultConnection sets it for
	 * every record of the class.
	 */
	ConnectionHolder getConnection();

	void setDefaultConnection(ConnectionHolder conWrap);

	void retrieve();

	void add();

	void delete();

	void update();

}
