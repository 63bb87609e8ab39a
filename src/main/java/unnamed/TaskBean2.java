package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

public final class TaskBean2 extends DataSourceBase2 implements DocUrlAccess
				{
	private TaskElem2 bean;

	public TaskBean2() {
		bean = new TaskElem2();
		TaskElem2.setSchema(Util.current.getConnectionManager());
	}

	public TaskBean2(com.ibm.ivj.eab.dab.m aConnection, String aSchema) {
		bean = new TaskElem2(aConnection);
		TaskElem2.setConnection5(aConnection);
		if(aSchema == null)
			TaskElem2.setSchema(Util.current.getConnectionManager());
		else
			TaskElem2.setSchema(aSchema);
	}

	public String getPrimkey() {
		return bean.getElemKey();
	}
	public String getDescription() {
		return bean.getTaskKey();
	}
	public void setPrimkey(String primkey1) {
		bean.setElemKey(primkey1);
	}
	public void setDescription(String description) {
		bean.setTaskKey(description);
	}
	public void save() {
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
	public ConnectionHolder getReference() {
		return new ConnectionHolder(bean.resolveConnection());
	}
	public void setReference(ConnectionHolder source) {
		TaskElem2.setConnection5(source.getSession());
	}
}
