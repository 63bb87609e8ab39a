/*
 * Wraps an AuthorRecord3, exposing its author and mail fields plus insert, update, retrieve and
 * delete, and turns any exception into a DataAccessException. The connection and table prefix are
 * static on AuthorRecord3, so the second constructor and setConnection affect every record.
 * getConnection, by contrast, wraps this record's own connection.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.Date;

public final class RecordBean7 extends DocRecord implements ItemRecord5
				{
	private AuthorRecord3 bean;

	/**
	 * Wraps the given record as it is, leaving its mail date and the shared settings untouched.
	 */
	public RecordBean7(AuthorRecord3 accBean) {
		bean = accBean;
	}
	public RecordBean7(com.ibm.ivj.eab.dab.m aConnection, String prefix) {
		bean = new AuthorRecord3(aConnection);
		AuthorRecord3.setSharedConnection(aConnection);
		// A null prefix falls back to the current connection manager.
		if(prefix == null)
			AuthorRecord3.setTablePrefix(Util.current.getConnectionManager());
		else
			AuthorRecord3.setTablePrefix(prefix);
        // A new record starts with Util.getEpoch() as its mail date until setMailDate is called.
        this.setMailDate(Util.getEpoch());
	}

	public String getEmail() {
		return bean.getEmail();
	}
	/**
	 * The accessors map onto the record's own spellings, elemKey to elemkey and type to typ. The
	 * setters for elemKey, firstName, name and type use the record's Text variants.
	 */
	public String getElemKey() {
		return bean.getElemkey();
	}
	public String getFirstName() {
		return bean.getFirstname();
	}
	public String getMailKey() {
		return bean.getMailKey();
	}
	public String getName() {
		return bean.getName();
	}
	public String getTitle() {
		return bean.getTitle();
	}
	public String getType() {
		return bean.getTyp();
	}
	public void setEmail(String email) {
		bean.setEmail(email);
	}
	public void setElemKey(String elemKey) {
		bean.setElemkeyText(elemKey);
	}
	public void setFirstName(String firstName) {
		bean.setFirstnameText(firstName);
	}
	public void setMailKey(String mailKey) {
		bean.setMailKey(mailKey);
	}
	public void setName(String name) {
		bean.setNameText(name);
	}
	public void setTitle(String title) {
		bean.setTitle(title);
	}
	public void setType(String type) {
		bean.setTypText(type);
	}
	public void insert() {
		try {
			bean.insert();
		}
		catch(Exception e) {
			// Only the exact DAException class name matches; any other exception passes on just
			// its class name.
			if(e.getClass().getName().equals("com.ibm.ivj.eab.dataaccess.DAException"))
				throw new DataAccessException((DAException)e);
			else
				throw new DataAccessException("EXCEPTIONFND", e.getClass().getName());
		}
	}
	public void update() {
		try {
			bean.update();
		}
		catch(Exception e) {
			if(e.getClass().getName().equals("com.ibm.ivj.eab.dataaccess.DAException"))
				throw new DataAccessException((DAException)e);
			else
				throw new DataAccessException("EXCEPTIONFND", e.getClass().getName());
		}
	}
	public void retrieve() {
		try {
			bean.retrieve();
		}
		catch(Exception e) {
			if(e.getClass().getName().equals("com.ibm.ivj.eab.dataaccess.DAException"))
				throw new DataAccessException((DAException)e);
			else
				throw new DataAccessException("EXCEPTIONFND", e.getClass().getName());
		}
	}
	public void delete() {
		try {
			bean.delete();
		}
		catch(Exception e) {
			if(e.getClass().getName().equals("com.ibm.ivj.eab.dataaccess.DAException"))
				throw new DataAccessException((DAException)e);
			else
				throw new DataAccessException("EXCEPTIONFND", e.getClass().getName());
		}
	}
	public ConnectionHolder getConnection() {
		return new ConnectionHolder(bean.getConnection());
	}
	public void setConnection(ConnectionHolder source) {
		// Changes the shared connection for every AuthorRecord3 instance.
		AuthorRecord3.setSharedConnection(source.getSession());
	}
	//Method used to timestamp document
	public void setMailDate(Date stamp) {
		 bean.setMailDate(stamp);
	}

	public Date getMailDate() {
		 return bean.getMailDate();
	}

}
