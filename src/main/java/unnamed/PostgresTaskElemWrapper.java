/*
 * Wraps a TaskElementBean to read and set its element and task keys, add or delete the matching
 * row, and swap its connection, rethrowing any failure as a DataAccessException. The table prefix
 * and default manager are static settings on TaskElementBean, so the constructors and
 * setConnection change them for every such bean.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

public final class PostgresTaskElemWrapper extends DataSourceBase2 implements DocUrlAccess {
	private TaskElementBean bean;

	public PostgresTaskElemWrapper() {
		this.bean = new TaskElementBean();
		// With no schema given, the table prefix comes from the current connection manager.
		TaskElementBean.setTablePrefix(Util.current.getConnectionManager());

	}
	
	public PostgresTaskElemWrapper(com.ibm.ivj.eab.dab.m connection,String db_schema) {
		this.bean = new TaskElementBean(connection);
		TaskElementBean.setDefaultManager(connection);
		// A null schema falls back to the current connection manager, the same source the no-arg
		// constructor uses.
		if (db_schema == null)
			TaskElementBean.setTablePrefix(Util.current.getConnectionManager());
		else
			TaskElementBean.setTablePrefix(db_schema);
	}

	public final String getElemKey() {
		return bean.getElemKey();
	}

	public final String getTaskKey() {
		return bean.getTaskKey();
	}

	public final void setElemKey(String id) {
		bean.setElemKey(id);
	}

	public final void setTaskKey(String taskKey) {
		bean.setTaskKey(taskKey);
	}

	public final void insert() {
		try {
			bean.add();
		} catch (Exception e) {
			// data access failures are wrapped as such, anything else is reported by class name
			String name = e.getClass().getName();

			// The test is on the exact class name, so a DAException subclass gets the EXCEPTIONFND
			// form carrying its own class name.
			throw name.equals("com.ibm.ivj.eab.dataaccess.DAException") ? new DataAccessException((DAException) e) : new DataAccessException("EXCEPTIONFND", name);
		}
	}

	/**
	 * Runs the bean's delete.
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

	public final ConnectionHolder getConnection() {
		return new ConnectionHolder(bean.c());
	}

	public final void setConnection(ConnectionHolder connection) {
		TaskElementBean.setDefaultManager(connection.getSession());
	}
}
