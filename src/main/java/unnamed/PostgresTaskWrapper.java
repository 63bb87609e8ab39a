/*
 * Adapts a TaskRecord4 to the RecordAccessor4 interface by forwarding the field and date accessors
 * to record methods of the same name. No conversion is needed, because the record already returns
 * and accepts java.sql.Date. The add, update, retrieve and delete methods each run one record
 * operation and rethrow any failure as a DataAccessException. A DAException is passed to that
 * exception as it is; any other exception is reduced to its class name. Constructors and
 * setDefaultConnection set the schema and the default connection through static TaskRecord4
 * methods, so those settings apply class-wide.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.Date;
import lombok.SneakyThrows;

public final class PostgresTaskWrapper extends DbObject implements RecordAccessor4 {
	/**
	 * This is the only holder of the task data and is assigned only in the constructors.
	 */
	private TaskRecord4 record;

	public PostgresTaskWrapper() {
		record = new TaskRecord4();
		// This is a static call, so the schema derived from Util.current's connection manager
		// applies to TaskRecord4 as a class.
		TaskRecord4.setSchema(Util.current.getConnectionManager());
	}

	public PostgresTaskWrapper(TaskRecord4 myRecord) {
		record = myRecord;
	}

	/**
	 * The record is created on the given connection before that connection becomes TaskRecord4's
	 * default; a null schema falls back to the one derived from Util.current's connection manager.
	 */
	public PostgresTaskWrapper(com.ibm.ivj.eab.dab.m newConnection, String newSchema) {
		record = new TaskRecord4(newConnection);
		TaskRecord4.setDefaultConnection(newConnection);
		if (newSchema==null)
		{
			TaskRecord4.setSchema(Util.current.getConnectionManager());
		}
		else
		{
			TaskRecord4.setSchema(newSchema);
		}
	}

	@Override
	public final boolean isModified() {
		return record.p();
	}

	@Override
	public final String getDescription() {
		return record.getDescription();
	}


	@Override
	public final String getState() {
		return record.getState();
	}


	@Override
	public final String getTitle() {
		return record.getTitle();
	}


	@Override
	public final String getPrimKey() {
		return record.getPrimKey();
	}


	@Override
	public final String getResult() {
		return record.getResult();
	}


	@Override
	public final void setDescription(final String description) {
		record.setDescription(description);
	}


	@Override
	public final void setState(final String state) {
		record.setState(state);
	}


	@Override
	public final void setTitle(final String title) {
		record.setTitle(title);
	}


	@Override
	public final void setPrimKey(final String primKey) {
		record.setPrimKey(primKey);
	}


	@Override
	public final void setResult(final String result) {
		record.setResult(result);
	}


	@Override
	@SneakyThrows
	public final void add() {
		try {
			record.insert();
		} catch (Exception e5) {
			// The comparison uses the exact class name. Only a DAException itself is wrapped with
			// its details, and anything else, including a DAException subclass, keeps just its
			// class name under the EXCEPTIONFND key.
			String tmpException = e5.getClass().getName();
			DataAccessException tmpDAE;
			
			if (tmpException.equals("com.ibm.ivj.eab.dataaccess.DAException")) {  // NOT NLS-1
				tmpDAE = new DataAccessException((DAException)e5);
			} else {
				tmpDAE = new DataAccessException("EXCEPTIONFND", tmpException); // NOT NLS-1
			}
			throw tmpDAE;
		}	
	}
	
	
	@Override
	@SneakyThrows
	public final void update() {
		try {
			record.update();
		} catch (Exception e6) {
			String tmpException = e6.getClass().getName();
			DataAccessException tmpDAE;
			
			if (tmpException.equals("com.ibm.ivj.eab.dataaccess.DAException")) {  // NOT NLS-1
				tmpDAE = new DataAccessException((DAException)e6);
			} else {
				tmpDAE = new DataAccessException("EXCEPTIONFND", tmpException); // NOT NLS-1
			}
			throw tmpDAE;
		}	
	}


	
	@Override
	@SneakyThrows
	public final void retrieve() {
		try {
			record.retrieve();
		} catch (Exception e7) {
			String tmpException = e7.getClass().getName();
			DataAccessException tmpDAE;
			
			if (tmpException.equals("com.ibm.ivj.eab.dataaccess.DAException")) {  // NOT NLS-1
				tmpDAE = new DataAccessException((DAException)e7);
			} else {
				tmpDAE = new DataAccessException("EXCEPTIONFND", tmpException); // NOT NLS-1
			}
			throw tmpDAE;
		}		
		
	}


	
	@Override
	@SneakyThrows
	public final void delete() {
		try {
			record.delete();
		} catch (Exception e7) {
			String tmpException = e7.getClass().getName();
			DataAccessException tmpDAE;
			
			if (tmpException.equals("com.ibm.ivj.eab.dataaccess.DAException")) {  // NOT NLS-1
				tmpDAE = new DataAccessException((DAException)e7);
			} else {
				tmpDAE = new DataAccessException("EXCEPTIONFND", tmpException); // NOT NLS-1
			}
			throw tmpDAE;
		}	
	}

	    @Override
		public final ConnectionHolder getConnection()
	    {
	        // Each call wraps the record's connection in a new ConnectionHolder.
	        return new ConnectionHolder(record.getConnection());
	    }

	    @Override
		public final void setDefaultConnection(ConnectionHolder holder)
	    {
	        // This is static, so the default connection changes for TaskRecord4 as a class, not
	        // only for this record.
	        TaskRecord4.setDefaultConnection(holder.getSession());
	    }

	    @Override
		public final Date getStartDate()
	    {
	        // The value is returned as the record holds it, with no Timestamp round trip as in the
	        // other task wrapper.
	        return record.getStartDate();
	    }

	    @Override
		public final Date getEndDate()
	    {
	        return record.getEndDate();
	    }

	    @Override
		public final void setStartDate(Date startDate)
	    {
	        record.setStartDate(startDate);
	    }

	    @Override
		public final void setEndDate(Date endDate)
	    {
	        record.setEndDate(endDate);

	    }

}
