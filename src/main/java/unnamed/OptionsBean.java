/*
 * Wraps an AccessRecord3, exposing its key and URL fields plus add, update, retrieve and delete,
 * and turns any failure into a DataAccessException. The schema prefix and shared manager are set
 * through static calls on AccessRecord3, so each constructor and setDefaultConnection changes them
 * for every record, not only the one being built. copy builds a new wrapper on a clone of the
 * record's data id and the same connection.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

public final class OptionsBean extends DatabaseAdapter3 implements SettingsAccessor
				{
	private AccessRecord3 bean;

	public OptionsBean() {
		bean = new AccessRecord3();
		// With no connection given, the prefix comes from the current connection manager.
		AccessRecord3.setSchemaPrefix(Util.current.getConnectionManager());
	}

	public OptionsBean(AccessRecord3 accBean) {
		bean = accBean;
	}
	/**
	 * Called only from copy, so the new record uses the source record's connection.
	 */
	private OptionsBean(PrimaryKeyValue4 primKey, com.ibm.ivj.eab.dab.m aConnection) {
		bean = new AccessRecord3(primKey, aConnection);
		AccessRecord3.setSharedManager(aConnection);
		AccessRecord3.setSchemaPrefix(Util.current.getConnectionManager());
	}
	public OptionsBean(com.ibm.ivj.eab.dab.m aConnection, String aSchema) {
		bean = new AccessRecord3(aConnection);
		AccessRecord3.setSharedManager(aConnection);
		if(aSchema == null)
			AccessRecord3.setSchemaPrefix(Util.current.getConnectionManager());
		else
			AccessRecord3.setSchemaPrefix(aSchema);
	}

	public boolean isModified() {
		return bean.p();
	}
	public String getAccKey() {
		return bean.getAccKey();
	}
	public String getPrimKey() {
		return bean.getPrimKey();
	}
	public String getUrlName() {
		return bean.getUrlName();
	}
	public void setAccKey(String pAccKey) {
		bean.setAccKey(pAccKey);
	}
	public void setPrimKey(String pPrimKey) {
		bean.setPrimKey(pPrimKey);
	}
	public void setUrlName(String pUrlName) {
		bean.setUrlName(pUrlName);
	}
	public Object copy() {
		// The copy is built from a clone of the data id and the connection from bean.d(). accKey
		// and urlName are then set on it by setter.
		OptionsBean option = new OptionsBean((PrimaryKeyValue4)bean.getDataId().clone(), bean.d());
		option.setAccKey(bean.getAccKey());
		option.setUrlName(bean.getUrlName());
		return option;
	}
	public void add() {
		try {
			bean.add();
		}
		catch(Exception e) {
			// Only the exact DAException class name matches, so a subclass takes the other branch,
			// where only the exception's class name is passed on.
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
		return new ConnectionHolder(bean.d());
	}
	public void setDefaultConnection(ConnectionHolder manager) {
		// Replaces the shared manager for every AccessRecord3, not just this bean's record.
		AccessRecord3.setSharedManager(manager.getSession());
	}
}
