/*
 * Wraps a TaskElem2 that pairs an element key with a task key, offering insert and delete only,
 * and rethrows failures as DataAccessException. The schema and connection are set statically on
 * TaskElem2, so the constructors and setConnection change them for every instance.
 */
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

	public String getElemKey() {
		return bean.getElemKey();
	}
	public String getTaskKey() {
		return bean.getTaskKey();
	}
	public void setElemKey(String elemKey) {
		bean.setElemKey(elemKey);
	}
	public void setTaskKey(String taskKey) {
		bean.setTaskKey(taskKey);
	}
	public void insert() {
		try {
			// insert maps onto the record's add method.
			bean.add();
		}
		catch(Exception e) {
			// Only the exact DAException class is wrapped directly; any other exception passes on
			// just its class name.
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
		// Wraps whatever connection the record resolves.
		return new ConnectionHolder(bean.resolveConnection());
	}
	public void setConnection(ConnectionHolder source) {
		TaskElem2.setConnection5(source.getSession());
	}
}
