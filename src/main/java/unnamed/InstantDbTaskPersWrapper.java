/*
 * Adapts a TaskPersEntity to the UserConfigRecord interface. Getters read entity fields, setters
 * forward to entity setters, and add, retrieve and delete pass through while turning any exception
 * into a DataAccessException. Schema prefix and default manager are set through static
 * TaskPersEntity calls in the constructors and in setConnection, so they apply to the whole entity
 * class rather than to this instance only.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;
import lombok.SneakyThrows;

/**
 * Exposes a TaskPersEntity under UserConfigRecord names. Some setters write a differently named
 * entity field, e.g. setFirstName sets the description.
 */
public final class InstantDbTaskPersWrapper extends BaseRecord implements UserConfigRecord {
	private TaskPersEntity entity;

	/**
	 * InstantDbTaskPersWrapper Constructor
	 */
	public InstantDbTaskPersWrapper() {
		super();
		entity = new TaskPersEntity();
		// The schema prefix is taken from the connection manager of Util.current.
		TaskPersEntity.setSchemaPrefix(Util.current.getConnectionManager());
	}

	/**
	 * the InstantDbTaskPersWrapper constructor allows you to access or change the values
	 * of the underlying entity bean
	 *
	 * @param newEntity
	 *          TaskPersEntity
	 */
	public InstantDbTaskPersWrapper(TaskPersEntity newEntity) {
		super();
		// The given entity is used as is; no schema prefix or default manager is set by this
		// constructor.
		entity = newEntity;
	}

	/**
	 * InstantDbTaskPersWrapper Constructor
	 *
	 * @param dc
	 *          the database connection
	 * @param sp
	 *          in a String -- The Schema prefix
	 */
	public InstantDbTaskPersWrapper(com.ibm.ivj.eab.dab.m dc, String sp) {
		super();
		entity = new TaskPersEntity(dc);
		TaskPersEntity.setDefaultManager(dc);
		if (sp == null) {
			// A null sp falls back to the connection manager's prefix, as in the no-argument
			// constructor.
			TaskPersEntity.setSchemaPrefix(Util.current.getConnectionManager());
		} else {
			TaskPersEntity.setSchemaPrefix(sp);
		}
	}

	public String getState() {
		return entity.getState();
	}

	public String getFirstName() {
		return entity.getFirstname();
	}

	public String getName() {
		return entity.getName();
	}

	public String getTaskKey() {
		return entity.getTaskkey();
	}

	public String getType() {
		return entity.getType();
	}

	public void setState(String arg1) {
		entity.setState(arg1);
	}

	public void setFirstName(String arg1) {
		entity.setDescription(arg1);
	}

	public void setName(String arg1) {
		// setName writes priority and setTaskKey writes due date, while getName and getTaskKey
		// read the name and taskkey fields, so a value set here is not what those getters return.
		entity.setPriority(arg1);
	}

	public void setTaskKey(String arg1) {
		entity.setDueDate(arg1);
	}

	public void setType(String arg1) {
		entity.setType(arg1);
	}

	@SneakyThrows
	public void add() {
		try {
			entity.add();
		} catch (java.lang.Exception e) {
			DataAccessException arg1;
			String s = e.getClass().getName();
			// The match is on the exact class name, so only a DAException itself, not a subclass,
			// is wrapped with its details; anything else becomes EXCEPTIONFND carrying the class
			// name.
			if (s.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
				DAException arg2 = (DAException) e;
				arg1 = new DataAccessException(arg2);
			} else {
				arg1 = new DataAccessException("EXCEPTIONFND", s);
			}
			throw arg1;
		}
	}

	@SneakyThrows
	public void retrieve() {
		try {
			entity.retrieve();
		} catch (java.lang.Exception e) {
			DataAccessException arg1;
			String s = e.getClass().getName();
			if (s.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
				DAException arg2 = (DAException) e;
				arg1 = new DataAccessException(arg2);
			} else {
				arg1 = new DataAccessException("EXCEPTIONFND", s);
			}
			throw arg1;
		}
	}

	@SneakyThrows
	public void delete() {
		try {
			entity.delete();
		} catch (java.lang.Exception e) {
			DataAccessException arg1;
			String s = e.getClass().getName();
			if (s.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
				DAException arg2 = (DAException) e;
				arg1 = new DataAccessException(arg2);
			} else {
				arg1 = new DataAccessException("EXCEPTIONFND", s);
			}
			throw arg1;
		}
	}

	public ConnectionHolder getConnection() {
		ConnectionHolder comh1;
		com.ibm.ivj.eab.dab.m arg1 = null;
		arg1 = entity.resolveConnection();
		// Each call wraps the entity's resolved connection in a new ConnectionHolder.
		comh1 = new ConnectionHolder(arg1);
		return comh1;
	}

	public void setConnection(ConnectionHolder comh1) {
		// This sets the default manager for every TaskPersEntity, not only the one wrapped here.
		TaskPersEntity.setDefaultManager(comh1.getSession());
	}


}
