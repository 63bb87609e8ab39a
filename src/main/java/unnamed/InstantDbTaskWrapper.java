/*
 * Adapts a TaskRecord5 to the RecordAccessor4 interface. Each getter and setter forwards to the
 * record accessor with the same meaning under a different name: Etat for state, Intitule for
 * title, Resultat for result, and Debut and Fin for the dates. The add, update, retrieve and
 * delete methods each run one row operation on the record and turn any failure into a
 * DataAccessException. Dates cross the interface as java.sql.Date but are stored on the record as
 * Timestamp.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.Date;
import java.sql.Timestamp;
import lombok.SneakyThrows;

public final class InstantDbTaskWrapper extends DbObject implements RecordAccessor4 {
	/**
	 * The wrapped record that every accessor and row operation below goes through; it is assigned
	 * only in the constructors.
	 */
	private TaskRecord5 record;

	public InstantDbTaskWrapper() {
		record = new TaskRecord5();
		// This is a static call on TaskRecord5, so the schema prefix taken from the shared
		// Util.current connection manager is a class-level setting, not one tied to this record.
		TaskRecord5.setSchemaPrefix(Util.current.getConnectionManager());
	}

	public InstantDbTaskWrapper(TaskRecord5 myRecord) {
		record = myRecord;
	}

	/**
	 * The record is built on the given connection, and that connection then also becomes
	 * TaskRecord5's class-wide default manager; a null schema falls back to the prefix from
	 * Util.current's connection manager.
	 */
	public InstantDbTaskWrapper(com.ibm.ivj.eab.dab.m newConnection, String newSchema) {
		record = new TaskRecord5(newConnection);
		TaskRecord5.setDefaultManager(newConnection);
		if (newSchema==null)
		{
			TaskRecord5.setSchemaPrefix(Util.current.getConnectionManager());
		}
		else
		{
			TaskRecord5.setSchemaPrefix(newSchema);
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
		return record.getEtat();
	}


	@Override
	public final String getTitle() {
		return record.getIntitule();
	}


	@Override
	public final String getPrimKey() {
		return record.getPrimkey();
	}


	@Override
	public final String getResult() {
		return record.getResultat();
	}


	@Override
	public final void setDescription(final String description) {
		record.setDescription(description);
	}


	@Override
	public final void setState(final String state) {
		record.setEtat(state);
	}


	@Override
	public final void setTitle(final String title) {
		record.setIntitule(title);
	}


	@Override
	public final void setPrimKey(final String primKey) {
		record.setPrimkey(primKey);
	}


	@Override
	public final void setResult(final String result) {
		record.setResultat(result);
	}


	@Override
	@SneakyThrows
	public final void add() {
		try {
			record.insertRow();
		} catch (Exception e5) {
			// The branch compares the exact runtime class name. A DAException itself is wrapped
			// whole, while a subclass of it or any other exception is passed on only as its class
			// name under the EXCEPTIONFND key.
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
			record.updateRow();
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
			record.retrieveRow();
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
			record.deleteRow();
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
	        // Each call builds a fresh ConnectionHolder around the record's connection manager.
	        return new ConnectionHolder(record.getConnectionManager());
	    }

	    @Override
		public final void setDefaultConnection(ConnectionHolder holder)
	    {
	        // This is static, so it changes the default manager for TaskRecord5 as a class, not
	        // just for this wrapper's record.
	        TaskRecord5.setDefaultManager(holder.getSession());
	    }

	    @Override
		public final Date getStartDate()
	    {
	        // The Timestamp is converted through its epoch milliseconds; if the record has no
	        // start value, getTime throws NullPointerException.
	        Timestamp tsStart = record.getDebut();
	        return new Date(tsStart.getTime());
	    }

	    @Override
		public final Date getEndDate()
	    {
	        Timestamp tsEnd = record.getFin();
	        return new Date(tsEnd.getTime());
	    }

	    @Override
		public final void setStartDate(Date startDate)
	    {
	        // The Date's milliseconds become the Timestamp, so the stored value carries no
	        // sub-millisecond nanos; a null argument throws NullPointerException.
	        Timestamp tsStart = new Timestamp(startDate.getTime());
	        record.setDebut(tsStart);
	    }

	    @Override
		public final void setEndDate(Date endDate)
	    {
	        Timestamp tsEnd = new Timestamp(endDate.getTime());
	        record.setFin(tsEnd);

	    }

}
