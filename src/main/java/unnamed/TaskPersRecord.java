package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.Date;
import lombok.SneakyThrows;

public final class TaskPersRecord extends DbObject implements RecordAccessor4 {
	private TaskRecord4 record;

	public TaskPersRecord() {
		record = new TaskRecord4();
		TaskRecord4.setSchema(Util.current.getConnectionManager());
	}

	public TaskPersRecord(TaskRecord4 myRecord) {
		record = myRecord;
	}

	public TaskPersRecord(com.ibm.ivj.eab.dab.m newConnection, String newSchema) {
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
	public final boolean isActive() {
		return record.p();
	}

	@Override
	public final String getName8() {
		return record.getDescription();
	}


	@Override
	public final String getAddress() {
		return record.getState();
	}


	@Override
	public final String getPhone() {
		return record.getTitle();
	}


	@Override
	public final String getEmail() {
		return record.getPrimKey();
	}


	@Override
	public final String getNote() {
		return record.getResult();
	}


	@Override
	public final void setName(final String name) {
		record.setDescription(name);
	}


	@Override
	public final void setAddress(final String address) {
		record.setState(address);
	}


	@Override
	public final void setPhone(final String phone) {
		record.setTitle(phone);
	}


	@Override
	public final void setEmail(final String email) {
		record.setPrimKey(email);
	}


	@Override
	public final void setNote(final String note) {
		record.setResult(note);
	}


	@Override
	@SneakyThrows
	public final void updateRecord() {
		try {
			record.insert();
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
	public final void refresh() {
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
	public final void deleteRecord() {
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
		public final ConnectionHolder getRow()
	    {
	        return new ConnectionHolder(record.getConnection());
	    }

	    @Override
		public final void setRow(ConnectionHolder row)
	    {
	        TaskRecord4.setDefaultConnection(row.getSession());
	    }

	    @Override
		public final Date getCreated()
	    {
	        Date d = record.getStartDate();
	        return d;
	    }

	    @Override
		public final Date getModified()
	    {
	        Date d = record.getEndDate();
	        return d;
	    }

	    @Override
		public final void setCreated(Date created)
	    {
	        record.setStartDate(created);
	    }

	    @Override
		public final void setModified(Date modified)
	    {
	        record.setEndDate(modified);

	    }

}
