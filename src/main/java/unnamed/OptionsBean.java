package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

public final class OptionsBean extends DatabaseAdapter3 implements SettingsAccessor
				{
	private AccessRecord3 bean;

	public OptionsBean() {
		bean = new AccessRecord3();
		AccessRecord3.setSchemaPrefix(Util.current.getConnectionManager());
	}

	public OptionsBean(AccessRecord3 accBean) {
		bean = accBean;
	}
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

	public boolean isActive() {
		return bean.p();
	}
	public String getName() {
		return bean.getAccKey();
	}
	public String getType() {
		return bean.getPrimKey();
	}
	public String getValue() {
		return bean.getUrlName();
	}
	public void setName(String pName) {
		bean.setAccKey(pName);
	}
	public void setType(String pType) {
		bean.setPrimKey(pType);
	}
	public void setValue(String pValue) {
		bean.setUrlName(pValue);
	}
	public Object getItem() {
		OptionsBean option = new OptionsBean((PrimaryKeyValue4)bean.getDataId().clone(), bean.d());
		option.setName(bean.getAccKey());
		option.setValue(bean.getUrlName());
		return option;
	}
	public void validate() {
		try {
			bean.add();
		}
		catch(Exception e) {
			if(e.getClass().getName().equals("com.ibm.ivj.eab.dataaccess.DAException"))
				throw new DataAccessException((DAException)e);
			else
				throw new DataAccessException("EXCEPTIONFND", e.getClass().getName());
		}
	}
	public void save() {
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
	public void open() {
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
	public void reset() {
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
	public ConnectionHolder getRecord() {
		return new ConnectionHolder(bean.d());
	}
	public void applyRecord(ConnectionHolder manager) {
		AccessRecord3.setSharedManager(manager.getSession());
	}
}
