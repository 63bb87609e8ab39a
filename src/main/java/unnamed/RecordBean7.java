package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.Date;

public final class RecordBean7 extends DocRecord implements ItemRecord5
				{
	private AuthorRecord3 bean;

	public RecordBean7(AuthorRecord3 accBean) {
		bean = accBean;
	}
	public RecordBean7(com.ibm.ivj.eab.dab.m aConnection, String prefix) {
		bean = new AuthorRecord3(aConnection);
		AuthorRecord3.setSharedConnection(aConnection);
		if(prefix == null)
			AuthorRecord3.setTablePrefix(Util.current.getConnectionManager());
		else
			AuthorRecord3.setTablePrefix(prefix);
        this.setModified(Util.getEpoch());
	}

	public String getCode() {
		return bean.getEmail();
	}
	public String getDirectory() {
		return bean.getElemkey();
	}
	public String getKey() {
		return bean.getFirstname();
	}
	public String getOwner() {
		return bean.getMailKey();
	}
	public String getFlags() {
		return bean.getName();
	}
	public String getComment() {
		return bean.getTitle();
	}
	public String getCode2() {
		return bean.getTyp();
	}
	public void setFileName(String code) {
		bean.setEmail(code);
	}
	public void setDirectory(String dir) {
		bean.setElemkeyText(dir);
	}
	public void setKey(String key) {
		bean.setFirstnameText(key);
	}
	public void setOwner(String owner) {
		bean.setMailKey(owner);
	}
	public void setFlags(String flags) {
		bean.setNameText(flags);
	}
	public void setComment(String comment) {
		bean.setTitle(comment);
	}
	public void setCode(String typ) {
		bean.setTypText(typ);
	}
	public void beginEdit() {
		try {
			bean.insert();
		}
		catch(Exception e) {
			if(e.getClass().getName().equals("com.ibm.ivj.eab.dataaccess.DAException"))
				throw new DataAccessException((DAException)e);
			else
				throw new DataAccessException("EXCEPTIONFND", e.getClass().getName());
		}
	}
	public void close() {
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
	public void save() {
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
	public void endEdit() {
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
	public ConnectionHolder getDescriptor() {
		return new ConnectionHolder(bean.getConnection());
	}
	public void setDescriptor(ConnectionHolder source) {
		AuthorRecord3.setSharedConnection(source.getSession());
	}
	//Method used to timestamp document
	public void setModified(Date stamp) {
		 bean.setMailDate(stamp);
	}

	public Date getDate() {
		 return bean.getMailDate();
	}

}
