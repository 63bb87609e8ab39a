package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

public final class QueryBean2 extends DatabaseAdapter2 implements Accessor{
	private MailRecord6 record;

	private QueryBean2(DataId3 id,
		 			com.ibm.ivj.eab.dab.m connection,
					String schema){
		this.record = new MailRecord6(id, connection);
		MailRecord6.setDefaultConnection(connection);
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

	public final String getName4(){
		return this.record.getCod();
	}/* end getName method */

	public final String getHost(){
		return this.record.getFilename();
	}/* end getHost method */

	public final String getDatabase(){
		return this.record.getPgdir();
	}/* end getDatabase method */

	public final String getUser(){
		return this.record.getPgname();
	}/* end getUser method */

	public final String getPassword(){
		return this.record.getPrimkey();
	}/* end getPassword method */

	public final String getOwner(){
		return this.record.getType();
	}/* end getOwner method */

	public final void setName(String string){
		this.record.setCod(string);
	}/* end name setter */

	public final void setDatabase(String string){
		this.record.setFilename(string);
	}/* end setDatabase method */

	public final void setUser(String string){
		this.record.setPgdir(string);
	}/* end setUser method */

	public final void setPassword(String string){
		this.record.setPgname(string);
	}/* end setPassword method */

	public final void setOwner(String string){
		this.record.setPrimkey(string);
	}/* end setOwner method */
	
	public final void setSchema(String string){
		this.record.setType(string);
	}/* end setSchema method */
	
/* public interface */

	public final void reset() throws DataAccessException{
		try{
			this.record.retrieve();
		}
		catch(java.lang.Exception e){
			String excName = e.getClass().getName();
			if(excName.equals("com.ibm.ivj.eab.dataaccess.DAException"))
				throw new DataAccessException((DAException) e);
			else
				throw new DataAccessException("EXCEPTIONFND", excName);
		}
	}/* end reset */

	public final void clearValues() throws DataAccessException{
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
	}/* end clear method */

	public final ConnectionHolder getInfo(){
		ConnectionHolder info = null;

		info = new ConnectionHolder(this.record.resolveConnection());

		return info;
	}/* end getInfo method */

	public final void setInfo(ConnectionHolder info){
		MailRecord6.setDefaultConnection(info.getSession());
	}/* end connection setter */

	private void setDataStream(com.ibm.ivj.eab.dab.c data){
		this.record.setDataStream(data);
	}/* end setDataStream */

	public final Object getValue(){
		QueryBean2 value = new QueryBean2((DataId3) this.record.getDataId().clone(),
										this.record.resolveConnection(),
										MailRecord6.getSchemaPrefix());

		value.setName(this.record.getCod());
		value.setSchema(this.record.getType());
		value.setUser(this.record.getPgdir());
		value.setPassword(this.record.getPgname());
		value.setDatabase(this.record.getFilename());
		value.setDataStream((com.ibm.ivj.eab.dab.c) this.record.getDataStream().clone());
		return value;
	}/* end retrieval method */

	public final void setPair(String filename, String tableName) throws DataAccessException{
		FileInputStream in;
		try{
			in = new FileInputStream(filename);
		}catch(FileNotFoundException fnfEx){
			throw new DataAccessException("FILENF", filename);
		}
		this.setDataStream(new com.ibm.ivj.eab.dab.c(in, null));
		this.setOwner(tableName);
		try{
			this.record.add();
		}catch(java.lang.Exception e){
			try{ in.close(); }catch(Exception ex){ MessageDialogs.logException(ex, "CLOSEFIC", filename, "access.Maildbex", "241", "close"); }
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
										"241",
										"close");
		}	
	}/* end setter (2-args.) */

	public final void setHost(String bigName) throws DataAccessException{
		this.setDataStream(new com.ibm.ivj.eab.dab.c(bigName));
		this.reset();
	}/* end setOption (1-arg.) */

	public final void setOption(String t1Name, int fieldNbr) throws DataAccessException{
		this.setDataStream(new com.ibm.ivj.eab.dab.c(t1Name));
		try{
			int colNbr = fieldNbr;
			if(!Util.current.isAtEnd())
				this.record.updateWithTimeout(colNbr);
			else
				this.record.retrieveViaProcedure(colNbr);
		}
		catch(java.lang.Exception e){
			String excName = e.getClass().getName();
			if(excName.equals("com.ibm.ivj.eab.dataaccess.DAException"))
				throw new DataAccessException((DAException) e);
			else
				throw new DataAccessException("EXCEPTIONFND", excName);
		}
	}/* end setOption (2-args.) */
	
	public final int indexOf(String filename) throws DataAccessException{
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
			int rCode = -1;
			return rCode;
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
	}/* end update method */

} /* end class */
