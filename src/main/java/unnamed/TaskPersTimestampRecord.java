package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.Date;
import java.sql.Timestamp;
import lombok.SneakyThrows;

public final class TaskPersTimestampRecord extends DbObject implements RecordAccessor4 {
	private TaskRecord5 record;

	public TaskPersTimestampRecord() {
		record = new TaskRecord5();
		TaskRecord5.setSchemaPrefix(Util.current.getConnectionManager());
	}

	public TaskPersTimestampRecord(TaskRecord5 myRecord) {
		record = myRecord;
	}

	public TaskPersTimestampRecord(com.ibm.ivj.eab.dab.m newConnection, String newSchema) {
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
	public final boolean isActive() {
		return record.p();
	}

	@Override
	public final String getName8() {
		return record.getDescription();
	}


	@Override
	public final String getAddress() {
		return record.getEtat();
	}


	@Override
	public final String getPhone() {
		return record.getIntitule();
	}


	@Override
	public final String getEmail() {
		return record.getPrimkey();
	}


	@Override
	public final String getNote() {
		return record.getResultat();
	}


	@Override
	public final void setName(final String name) {
		record.setDescription(name);
	}


	@Override
	public final void setAddress(final String address) {
		record.setEtat(address);
	}


	@Override
	public final void setPhone(final String phone) {
		record.setIntitule(phone);
	}


	@Override
	public final void setEmail(final String email) {
		record.setPrimkey(email);
	}


	@Override
	public final void setNote(final String note) {
		record.setResultat(note);
	}


	@Override
	@SneakyThrows
	public final void updateRecord() {
		try {
			record.insertRow();
		} catch (Exception e5) {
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
	public final void insertRecord() {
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
	public final void refresh() {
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
	public final void deleteRecord() {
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
		public final ConnectionHolder getRow()
	    {
	        return new ConnectionHolder(record.getConnectionManager());
	    }

	    @Override
		public final void setRow(ConnectionHolder row)
	    {
	        TaskRecord5.setDefaultManager(row.getSession());
	    }

	    @Override
		public final Date getCreated()
	    {
	        Timestamp tsCreated = record.getDebut();
	        Date d = new Date(tsCreated.getTime());
	        return d;
	    }

	    @Override
		public final Date getModified()
	    {
	        Timestamp tsModified = record.getFin();
	        Date d = new Date(tsModified.getTime());
	        return d;
	    }

	    @Override
		public final void setCreated(Date created)
	    {
	        Timestamp tsCreated = new Timestamp(created.getTime());
	        record.setDebut(tsCreated);
	    }

	    @Override
		public final void setModified(Date modified)
	    {
	        Timestamp tsModified = new Timestamp(modified.getTime());
	        record.setFin(tsModified);

	    }

}
