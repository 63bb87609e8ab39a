/*
 * Wraps one MailRecord6 so callers reach its columns, retrieval, deletion and file-backed content
 * through Accessor, and turns every failure into a DataAccessException. Both constructors and
 * setConnection write the default connection, and the constructors also write the schema prefix,
 * as static state of MailRecord6, so building or reconfiguring one bean changes them for every
 * other record. File transfers install a data stream on the record first and then call retrieve,
 * add or update, so setDataStream has to come before those calls.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

public final class QueryBean2 extends DatabaseAdapter2 implements Accessor{
	private MailRecord6 record;

	/**
	 * Called only from copy, so the clone starts from a cloned data id instead of a fresh record.
	 */
	private QueryBean2(DataId3 id,
		 			com.ibm.ivj.eab.dab.m connection,
					String schema){
		this.record = new MailRecord6(id, connection);
		MailRecord6.setDefaultConnection(connection);
		// A null schema takes the prefix from Util.current.getConnectionManager(); otherwise the
		// given schema is used.
		if(schema == null)
			MailRecord6.setSchemaPrefix(Util.current.getConnectionManager());
		else
			MailRecord6.setSchemaPrefix(schema);
	} // end constructor

	public QueryBean2(com.ibm.ivj.eab.dab.m connection,
					String schema){
		this.record = new MailRecord6(connection);
		MailRecord6.setDefaultConnection(connection);
		if(schema == null)
			MailRecord6.setSchemaPrefix(Util.current.getConnectionManager());
		else
			MailRecord6.setSchemaPrefix(schema);
	}/* end constructor */

/* accessor methods */

	public final String getCod(){
		return this.record.getCod();
	}/* end getCod method */

	public final String getFileName(){
		return this.record.getFilename();
	}/* end getFileName method */

	public final String getPgDir(){
		return this.record.getPgdir();
	}/* end getPgDir method */

	public final String getPgName(){
		return this.record.getPgname();
	}/* end getPgName method */

	public final String getPrimKey(){
		return this.record.getPrimkey();
	}/* end getPrimKey method */

	public final String getType(){
		return this.record.getType();
	}/* end getType method */

	public final void setCod(String string){
		this.record.setCod(string);
	}/* end setCod method */

	public final void setFileName(String string){
		this.record.setFilename(string);
	}/* end setFileName method */

	public final void setPgDir(String string){
		this.record.setPgdir(string);
	}/* end setPgDir method */

	public final void setPgName(String string){
		this.record.setPgname(string);
	}/* end setPgName method */

	public final void setPrimKey(String string){
		this.record.setPrimkey(string);
	}/* end setPrimKey method */
	
	public final void setType(String string){
		this.record.setType(string);
	}/* end setType method */
	
/* public interface */

	public final void retrieve() throws DataAccessException{
		try{
			this.record.retrieve();
		}
		catch(java.lang.Exception e){
			String excName = e.getClass().getName();
			// The class name is matched exactly, so a subclass of DAException takes the else
			// branch and is reported as EXCEPTIONFND with its own class name instead of being
			// wrapped.
			if(excName.equals("com.ibm.ivj.eab.dataaccess.DAException"))
				throw new DataAccessException((DAException) e);
			else
				throw new DataAccessException("EXCEPTIONFND", excName);
		}
	}/* end retrieve */

	public final void delete() throws DataAccessException{
		try{
			this.record.delete();
		}
		catch(java.lang.Exception e){
			String excName = e.getClass().getName();
			if(excName.equals("com.ibm.ivj.eab.dataaccess.DAException"))
				throw new DataAccessException((DAException) e);
			else
				throw new DataAccessException("EXCEPTIONFND", excName);
		}
	}/* end delete */

	public final ConnectionHolder getConnection(){
		return new ConnectionHolder(this.record.resolveConnection());
	}/* end getConnection method */

	public final void setConnection(ConnectionHolder info){
		// Only the static default of MailRecord6 changes; nothing here hands the connection to the
		// held record itself.
		MailRecord6.setDefaultConnection(info.getSession());
	}/* end connection setter */

	private void setDataStream(com.ibm.ivj.eab.dab.c data){
		this.record.setDataStream(data);
	}/* end setDataStream */

	public final Object copy(){
		// The new bean gets the same resolved connection and the current static schema prefix;
		// five column values and a clone of the data stream are copied onto it below.
		QueryBean2 value = new QueryBean2((DataId3) this.record.getDataId().clone(),
										this.record.resolveConnection(),
										MailRecord6.getSchemaPrefix());

		value.setCod(this.record.getCod());
		value.setType(this.record.getType());
		value.setPgDir(this.record.getPgdir());
		value.setPgName(this.record.getPgname());
		value.setFileName(this.record.getFilename());
		value.setDataStream((com.ibm.ivj.eab.dab.c) this.record.getDataStream().clone());
		return value;
	}/* end copy method */

	/**
	 * Streams the file's content into a new record under primKey. A missing file raises FILENF
	 * before the record is touched.
	 */
	public final void addFromFile(String filename, String primKey) throws DataAccessException{
		FileInputStream in;
		try{
			in = new FileInputStream(filename);
		}catch(FileNotFoundException fnfEx){
			throw new DataAccessException("FILENF", filename);
		}
		this.setDataStream(new com.ibm.ivj.eab.dab.c(in, null));
		this.setPrimKey(primKey);
		try{
			this.record.add();
		}catch(java.lang.Exception e){
			// Closing before rethrowing releases the file handle, since the normal close further
			// down is skipped when add fails.
			try{ in.close(); }catch(Exception ex){ MessageDialogs.logException(ex, "CLOSEFIC", filename, "access.Maildbex", "241", "close"); }
			String excName = e.getClass().getName();
			if(excName.equals("com.ibm.ivj.eab.dataaccess.DAException"))
				throw new DataAccessException((DAException) e);
			else
				throw new DataAccessException("EXCEPTIONFND", excName);
		}
		// A close failure after a successful add is only logged, so the add still counts as done
		// and no exception reaches the caller.
		try{
			in.close();
		}catch(Exception ex){
			MessageDialogs.logException(ex,
										"CLOSEFIC",
										filename,
										"access.Maildbex",
										"241",
										"close");
		}	
	}/* end addFromFile */

	public final void retrieveToFile(String fileName) throws DataAccessException{
		// The stream is built from the file name before retrieve runs, so the retrieved content is
		// tied to that file; retrieve's exception mapping applies unchanged.
		this.setDataStream(new com.ibm.ivj.eab.dab.c(fileName));
		this.retrieve();
	}/* end retrieveToFile */

	public final void retrieveToFileWithTimeout(String fileName, int timeout) throws DataAccessException{
		this.setDataStream(new com.ibm.ivj.eab.dab.c(fileName));
		try{
			// Util.current.isAtEnd() chooses the path: false uses updateWithTimeout and true uses
			// retrieveViaProcedure, with the same timeout passed to either.
			if(!Util.current.isAtEnd())
				this.record.updateWithTimeout(timeout);
			else
				this.record.retrieveViaProcedure(timeout);
		}
		catch(java.lang.Exception e){
			String excName = e.getClass().getName();
			if(excName.equals("com.ibm.ivj.eab.dataaccess.DAException"))
				throw new DataAccessException((DAException) e);
			else
				throw new DataAccessException("EXCEPTIONFND", excName);
		}
	}/* end retrieveToFileWithTimeout */
	
	/**
	 * Returns -1 without throwing when the file cannot be opened (logged under FILEOE) and 0 after
	 * a successful update. Failures of the update itself are thrown as DataAccessException after
	 * the stream is closed.
	 */
	public final int updateFromFile(String filename) throws DataAccessException{
		FileInputStream in;
		try{
			in = new FileInputStream(filename);
		}catch(Exception ex){
			MessageDialogs.logException(ex,
										"FILEOE",
										filename,
										"access.Maildbex",
										"263",
										"FileinputStream");
			return -1;
		}
		this.setDataStream(new com.ibm.ivj.eab.dab.c(in, null));
		try{
			this.record.update();
		}catch(java.lang.Exception e){
			try{ in.close(); }catch(Exception ex){ MessageDialogs.logException(ex, "CLOSEFIC", filename, "access.Maildbex", "276", "close"); }
			String excName = e.getClass().getName();
			if(excName.equals("com.ibm.ivj.eab.dataaccess.DAException"))
				throw new DataAccessException((DAException) e);
			else
				throw new DataAccessException("EXCEPTIONFND", excName);
		}
		try{
			in.close();
		}catch(Exception ex){
			MessageDialogs.logException(ex,
										"CLOSEFIC",
										filename,
										"access.Maildbex",
										"276",
										"close");
		}
		return 0;
	}/* end updateFromFile */

} /* end class */
