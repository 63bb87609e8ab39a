/*
 * Maps one FILEDB row, keyed by PRIMKEY, onto a bean with five string columns and a binary DATA
 * column held in the data field. retrieve, retrieveForUpdate and retrieveByNumber fill the fields
 * from the database and copy the DATA blob into the file named by data.b(). add, delete, update,
 * updateAll and update(dataId) write back, each preparing its statement in the field c and
 * checking column lengths before binding; most of them require exactly one affected row. Public
 * setters record dirty columns in changed so update() and update(dataId) send only those; b(false)
 * clears that mask after each successful add, delete, update or retrieve. The schema prefix and
 * default manager are static, so they apply to every instance.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.InputStream;
import java.io.Serializable;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Final and Cloneable; clone() below builds a fresh instance through the constructor rather than
 * calling super.clone().
 */
public final class FileRecord4
	extends com.ibm.ivj.eab.dab.f
	implements Serializable, Cloneable {
	/**
	 * Static and shared by all instances; when set, getManager returns it ahead of any
	 * per-instance value, so setDefaultManager affects every bean at once.
	 */
	private static com.ibm.ivj.eab.dab.m defaultManager; 
	/**
	 * Prepended verbatim to every table and procedure name in the SQL built here; setSchemaPrefix
	 * keeps it either empty or ending in a dot.
	 */
	private static String schemaPrefix="";
/**
 * Never null after construction: the constructor substitutes a new KeyBean for null and setDataId
 * rejects null.
 */
private KeyBean dataId;  // key bean of this row
/**
 * Marked transient, so it is left out of serialized form; the constructor creates it from dataId
 * and setDataId repoints it at a new key.
 */
private transient com.ibm.ivj.eab.dab.h helper;
   private String cod = null;
   private String type = null; 
   private String pgdir = null;
   private String pgname = null; 
   private String filename = null; 
   /**
    * Starts as a fresh instance and is replaced only by setData with a non-null value or by clone.
    */
   private com.ibm.ivj.eab.dab.c data = new com.ibm.ivj.eab.dab.c();
   /**
    * Holds the last blob read from column 6 by the retrieve methods; the writes stream from data
    * instead, and clone and equals do not touch it.
    */
   private Blob blob=null;
   /**
    * One dirty flag per column in the order COD, TYPE, PGDIR, PGNAME, FILENAME, DATA; each setter
    * sets its entry, markAllChanged sets all, and b(false) clears all.
    */
   private boolean changed[] ={false,false,false,false,false,false};
/**
 * The column list is in the same order as changed; update() and update(dataId) hand the mask to
 * table.a and table.b to get their SQL text and then bind values in this same order.
 */
static private com.ibm.ivj.eab.dab.q table = new com.ibm.ivj.eab.dab.q("FILEDB",
                                  new String [] {"PRIMKEY" }, 
                                  new String [] {"COD","TYPE","PGDIR","PGNAME","FILENAME","DATA"}, 
                                  new String [] {"PRIMKEY" }, 
                                  null); 

/**
 * Delegates with a null key and null factory, so a new KeyBean is created.
 */
public FileRecord4 (){
	this(null, null);
	}

public FileRecord4(com.ibm.ivj.eab.dab.m factory){
	this (null,factory);
	}

/**
 * A null key is replaced by a new KeyBean; helper is built only after dataId is settled because it
 * takes the key as an argument.
 */
public FileRecord4 (KeyBean data, com.ibm.ivj.eab.dab.m factory) {
	super(factory);
   if (data == null) dataId= new KeyBean();
   else  dataId= data;
   helper = new com.ibm.ivj.eab.dab.h(dataId,this);
}

/**
 * Dispatches on the exact signature string: retrieve(), add(), delete() and update() go to the
 * public methods, updateAll() and update(dataId) run inline, and any other string does nothing.
 * args is read only for update(dataId), whose args[0] must be a KeyBean.
 */
public final void a(String method, Object args[]) throws DAException {
	if (method.equals("retrieve()")) retrieve();
	else if (method.equals("add()")) add();
	else if (method.equals("delete()")) delete();
	else if (method.equals("updateAll()")) {
   // When the L()/N() test holds, the request is passed to b under its own name and nothing is
   // executed here.
   if (!L() && N()) b("updateAll()",new Object[] {});
	else {
		boolean busy = true;

		try
		{
			if (getManager() == null) throw (new DAException("NO_CONNECT_EXIST"));
			// Writes all six columns regardless of the changed mask, binding them at indexes 1 to
			// 6 with the key at index 7.
			c = getManager().d().prepareStatement(
				"UPDATE "+schemaPrefix+"\"FILEDB\" SET "+
				"                   \"COD\" = ?, "+
				"                   \"TYPE\" = ?, "+
				"                   \"PGDIR\" = ?, "+
				"                   \"PGNAME\" = ?, "+
				"                   \"FILENAME\" = ?, "+
				"                   \"DATA\" = ?"+
				"         WHERE "+
				"             \"PRIMKEY\" = ? "
			);
			// Null values are bound as typed SQL NULL; non-null values are length-checked first,
			// so an over-long value fails with INVALID_LENGTH before anything is executed.
			if(cod == null) c.setNull(1,Types.CHAR);
			else {
				if(cod.length() > 1) throw (new DAException("INVALID_LENGTH", "cod"));
				c.setObject(1,cod,Types.CHAR);
			}		
			if(type == null) c.setNull(2,Types.CHAR);
			else {
				if(type.length() > 1) throw (new DAException("INVALID_LENGTH", "type"));
				c.setObject(2,type,Types.CHAR);
			}		
			if(pgdir == null) c.setNull(3,Types.VARCHAR);
			else {
				if(pgdir.length() > 255) throw (new DAException("INVALID_LENGTH", "pgdir"));
				c.setObject(3,pgdir,Types.VARCHAR);
			}		
			if(pgname == null) c.setNull(4,Types.VARCHAR);
			else {
				if(pgname.length() > 255) throw (new DAException("INVALID_LENGTH", "pgname"));
				c.setObject(4,pgname,Types.VARCHAR);
			}		
			if(filename == null) c.setNull(5,Types.VARCHAR);
			else {
				if(filename.length() > 255) throw (new DAException("INVALID_LENGTH", "filename"));
				c.setObject(5,filename,Types.VARCHAR);
			}		
			// DATA is always sent here, streamed from data using the stream and length it
			// supplies.
			c.setBinaryStream(6, data.a(),data.c() );
			// The key fills the WHERE placeholder; a null key or one longer than ten characters
			// aborts before execution.
			if(dataId.getPrimaryKey() == null) throw (new DAException("COLUMN_NOT_NULLABLE", "primkey"));
			if(dataId.getPrimaryKey().length() > 10) throw (new DAException("INVALID_LENGTH", "primkey"));
			c.setObject(7,dataId.getPrimaryKey(),Types.CHAR);
			int rows;
			// Exactly one row must change: zero means no row had this key, and more than one means
			// PRIMKEY matched several rows.
			if((rows = c.executeUpdate()) == 0){ 
				c.close();
				throw(new DAException("METHOD_AFFCTD_NOROWS"));
			}		
			if (rows > 1) {
				c.close();
				throw(new DAException("METHOD_AFFCTD_MULTROWS"));
			}		
			c.close();
		}
		catch (SQLException sqle)
		{
			throw new DAException("ERROR_IN_METHOD", "updateAll() ", sqle);
		}	
		finally
		{
			// The finally block hands c to DatabaseAccess2.closeQuietly and clears the field on
			// every path, including the exception paths above.
			DatabaseAccess2.closeQuietly(c, null);
			c = null;
			a(busy = false);			
		}
		// Reached only on success; b(false) clears the changed mask and the key's flag before e.b
		// is called with the method name.
		b(false); 
		e.b("updateAll()", null);
	}
	}
	else if (method.equals("update(dataId)")) {
	// args[0] is the replacement key; it is cast before the L()/N() test so that b can be given
	// it.
	KeyBean newId = (KeyBean)args[0];
   if (!L() && N()) b("update(dataId)",new Object[] {newId});
	else {
		boolean busy = true;
		try
		{
			if (getManager() == null) throw (new DAException("NO_CONNECT_EXIST"));
			// A null replacement key is refused before any statement is prepared.
			if(newId == null) throw (new DAException("CANT_SET_DATAID_NULL"));
			// When dataId.e() holds, every column is marked changed so the statement rewrites the
			// full row together with the key.
			if (dataId.e()) markAllChanged();
			c =getManager().d().prepareStatement(table.b(schemaPrefix, changed));

			// Binding order is the new key first (it sets PRIMKEY), then each flagged column in
			// mask order, then the current key for the WHERE. Example: with only changed[0] set,
			// index 1 is the new key, 2 is cod and 3 is the old key.
			int item=1;
			if(newId.getPrimaryKey() == null) throw (new DAException("COLUMN_NOT_NULLABLE", "primkey"));
			if(newId.getPrimaryKey().length() > 10) throw (new DAException("INVALID_LENGTH", "primkey"));
			c.setObject(  item++  ,newId.getPrimaryKey(),Types.CHAR);
			if(changed[0]){
				if(cod == null) c.setNull(item++,Types.CHAR);
				else {
					if(cod.length() > 1) throw (new DAException("INVALID_LENGTH", "cod"));
					c.setObject(  item++  ,cod,Types.CHAR);
				}		
			}
			if(changed[1]){
				if(type == null) c.setNull(item++,Types.CHAR);
				else {
					if(type.length() > 1) throw (new DAException("INVALID_LENGTH", "type"));
					c.setObject(  item++  ,type,Types.CHAR);
				}		
			}
			if(changed[2]){
				if(pgdir == null) c.setNull(item++,Types.VARCHAR);
				else {
					if(pgdir.length() > 255) throw (new DAException("INVALID_LENGTH", "pgdir"));
					c.setObject(  item++  ,pgdir,Types.VARCHAR);
				}		
			}
			if(changed[3]){
				if(pgname == null) c.setNull(item++,Types.VARCHAR);
				else {
					if(pgname.length() > 255) throw (new DAException("INVALID_LENGTH", "pgname"));
					c.setObject(  item++  ,pgname,Types.VARCHAR);
				}		
			}
			if(changed[4]){
				if(filename == null) c.setNull(item++,Types.VARCHAR);
				else {
					if(filename.length() > 255) throw (new DAException("INVALID_LENGTH", "filename"));
					c.setObject(  item++  ,filename,Types.VARCHAR);
				}		
			}
			if(changed[5]){
				c.setBinaryStream(item++, data.a(),data.c() );
			}
			if(dataId.getPrimaryKey() == null) throw (new DAException("COLUMN_NOT_NULLABLE", "primkey"));
			if(dataId.getPrimaryKey().length() > 10) throw (new DAException("INVALID_LENGTH", "primkey"));
			c.setObject( item  ,dataId.getPrimaryKey(),Types.CHAR);
			int rows;
			if((rows = c.executeUpdate()) == 0){ 
				throw(new DAException("METHOD_AFFCTD_NOROWS"));
			}		
			if (rows > 1) {
				throw(new DAException("METHOD_AFFCTD_MULTROWS"));
			}		
			// dataId switches to newId only after exactly one row was updated, so any failure
			// leaves the bean on its old key.
			setDataId(newId);
		}
		catch (SQLException sqle)
		{
			throw new DAException("ERROR_IN_METHOD", "update(dataId) ", sqle);
		}	
		finally
		{
			try
			{
				// This branch closes c itself in finally, and a failure to close is also reported
				// as ERROR_IN_METHOD for update(dataId).
				if (c != null) c.close();
			}
			catch(SQLException except)
			{
				throw new DAException("ERROR_IN_METHOD", "update(dataId) ", except);
			}
			c = null;
			a(busy = false);			
		}
		b(false); 
		e.b("update(dataId)", null);
	}
	}
	else if (method.equals("update()")) update();
}
/**
 * Final override that forwards the flag to the superclass unchanged; every write and read passes
 * false here from its finally block.
 */
protected final void a(boolean flag) {
	super.a(flag);
}

/**
 * Used while loading rows: sets the field and, when f is set, reports the old and new value
 * through d.a. Unlike setCode it leaves changed and b untouched, so values read from the database
 * are not marked dirty.
 */
private void storeCode(String value) {
   if (f) {
      String old = cod;
      cod = value;
      d.a("cod", old, value);
   }
   else cod = value;
	
}
/**
 * Same pattern as storeCode, for filename.
 */
private void storeFileName(String value) {
   if (f) {
      String old = filename;
      filename = value;
      d.a("filename", old, value);
   }
   else filename = value;	
}
/**
 * Same pattern as storeCode, for pgdir.
 */
private void storePgDir(String value) {
   if (f) {
      String old = pgdir;
      pgdir = value;
      d.a("pgdir", old, value);
   }
   else pgdir = value;	
}
/**
 * Same pattern as storeCode, for pgname.
 */
private void storePgName(String value) {
   if (f) {
      String old = pgname;
      pgname = value;
      d.a("pgname", old, value);
   }
   else pgname = value;
	
}
/**
 * Same pattern as storeCode, for type.
 */
private void storeType(String value) {
   if (f) {
      String old = type;
      type = value;
      d.a("type", old, value);
   }
   else type = value;
	
}
/**
 * Inserts every column; here the key is bound first because PRIMKEY leads the column list, whereas
 * the updates bind it last for their WHERE.
 */
public final void add() throws DAException {
   if (!L() && N()) b("add()",new Object[] {});
	else {
		boolean busy = true;

		try
		{
			if (getManager() == null) throw (new DAException("NO_CONNECT_EXIST"));
			c = getManager().d().prepareStatement(
				"INSERT INTO "+schemaPrefix+"\"FILEDB\" ("+
				"                   \"PRIMKEY\","+
				"                   \"COD\","+
				"                   \"TYPE\","+
				"                   \"PGDIR\","+
				"                   \"PGNAME\","+
				"                   \"FILENAME\","+
				"                   \"DATA\" )"+
				"           VALUES (?,"+
				"                   ?,"+
				"                   ?,"+
				"                   ?,"+
				"                   ?,"+
				"                   ?,"+
				"                   ?) "
			);
			if(dataId.getPrimaryKey() == null) throw (new DAException("COLUMN_NOT_NULLABLE", "primkey"));
			if(dataId.getPrimaryKey().length() > 10) throw (new DAException("INVALID_LENGTH", "primkey"));
			c.setObject(1,dataId.getPrimaryKey(),Types.CHAR);
			if(cod == null) c.setNull(2,Types.CHAR);
			else {
				if(cod.length() > 1) throw (new DAException("INVALID_LENGTH", "cod"));
				c.setObject(2,cod,Types.CHAR);
			}		
			if(type == null) c.setNull(3,Types.CHAR);
			else {
				if(type.length() > 1) throw (new DAException("INVALID_LENGTH", "type"));
				c.setObject(3,type,Types.CHAR);
			}		
			if(pgdir == null) c.setNull(4,Types.VARCHAR);
			else {
				if(pgdir.length() > 255) throw (new DAException("INVALID_LENGTH", "pgdir"));
				c.setObject(4,pgdir,Types.VARCHAR);
			}		
			if(pgname == null) c.setNull(5,Types.VARCHAR);
			else {
				if(pgname.length() > 255) throw (new DAException("INVALID_LENGTH", "pgname"));
				c.setObject(5,pgname,Types.VARCHAR);
			}		
			if(filename == null) c.setNull(6,Types.VARCHAR);
			else {
				if(filename.length() > 255) throw (new DAException("INVALID_LENGTH", "filename"));
				c.setObject(6,filename,Types.VARCHAR);
			}		
			// Index 7 carries DATA from the stream and length supplied by data.
			c.setBinaryStream(7, data.a(),data.c() );
			int rows;
			if((rows = c.executeUpdate()) == 0){ 
				c.close();
				throw(new DAException("METHOD_AFFCTD_NOROWS"));
			}		
			if (rows > 1) {
				c.close();
				throw(new DAException("METHOD_AFFCTD_MULTROWS"));
			}		
			c.close();
		}
		catch (SQLException sqle)
		{
			throw new DAException("ERROR_IN_METHOD", "add() ", sqle);
		}	
		finally
		{
			DatabaseAccess2.closeQuietly(c, null);
			c = null;
			a(busy = false);			
		}
		// Clearing the mask after the insert means a later update() starts with no dirty columns.
		b(false); 
		e.b("add()", null);
	}
	}
	/**
	 * The key and data are copied through their own clone methods and the strings are shared,
	 * being immutable; the copy is built with M() as its factory and starts with all changed flags
	 * false and no blob.
	 */
	public final Object clone(){
	FileRecord4 newer = new FileRecord4((KeyBean)dataId.clone(),  M());
	newer.cod = cod;
	newer.type = type;
	newer.pgdir = pgdir;
	newer.pgname = pgname;
	newer.filename = filename;
	newer.data = (com.ibm.ivj.eab.dab.c)data.clone();
	return newer;
	}
	/**
	 * Deletes by PRIMKEY only; the bean's fields keep their values afterwards.
	 */
	public final void delete() throws DAException {
   if (!L() && N()) b("delete()",new Object[] {});
	else {
		boolean busy = true;

		try
		{
			if (getManager() == null) throw (new DAException("NO_CONNECT_EXIST"));
			c = getManager().d().prepareStatement(
				"DELETE FROM "+schemaPrefix+"\"FILEDB\" WHERE "+
				"             \"PRIMKEY\" = ? "
			);
			if(dataId.getPrimaryKey() == null) throw (new DAException("COLUMN_NOT_NULLABLE", "primkey"));
			if(dataId.getPrimaryKey().length() > 10) throw (new DAException("INVALID_LENGTH", "primkey"));
			c.setObject(1,dataId.getPrimaryKey(),Types.CHAR);
			int rows;
			if((rows = c.executeUpdate()) == 0){ 
				c.close();
				throw(new DAException("METHOD_AFFCTD_NOROWS"));
			}		
			if (rows > 1) {
				c.close();
				throw(new DAException("METHOD_AFFCTD_MULTROWS"));
			}		
			c.close();
		}
		catch (SQLException sqle)
		{
			throw new DAException("ERROR_IN_METHOD", "delete() ", sqle);
		}	
		finally
		{
			c = null;
			a(busy = false);			
		}
		b(false); 
		e.b("delete()", null);
	}
	}
	/**
	 * Compares the key, then the five strings null-safely, then data by equals; blob and the
	 * changed mask are not compared. The reference test short-circuits each field, so two nulls
	 * count as equal.
	 */
	public final boolean equals(Object arg1) {
   if (!(arg1 instanceof FileRecord4)) return false;
   FileRecord4 other= (FileRecord4)arg1;
	
	if(!dataId.equals(other.dataId)) return false;
   if (cod != other.cod) {
      if ((cod == null) || (other.cod == null)) return false;
      if (!cod.equals(other.cod)) return false;
   }
   if (type != other.type) {
      if ((type == null) || (other.type == null)) return false;
      if (!type.equals(other.type)) return false;
   }
   if (pgdir != other.pgdir) {
      if ((pgdir == null) || (other.pgdir == null)) return false;
      if (!pgdir.equals(other.pgdir)) return false;
   }
   if (pgname != other.pgname) {
      if ((pgname == null) || (other.pgname == null)) return false;
      if (!pgname.equals(other.pgname)) return false;
   }
   if (filename != other.filename) {
      if ((filename == null) || (other.filename == null)) return false;
      if (!filename.equals(other.filename)) return false;
   }
   if (data != other.data) {
      if ((data == null) || (other.data == null)) return false;
      if (!data.equals(other.data)) return false;
   }
	
	return true;
	}
	public final String getCode() {
	return cod;
	}
	
	/**
	 * Resolution order is the static default manager, then M(), then m.c(); most SQL methods here
	 * throw NO_CONNECT_EXIST when this yields null.
	 */
	public final com.ibm.ivj.eab.dab.m getManager() {
		if(defaultManager != null ) return defaultManager;

		if(M() != null) return M();
		return com.ibm.ivj.eab.dab.m.c();
	}
	public final com.ibm.ivj.eab.dab.c getData() {
	return data;
	}
	public final KeyBean getDataId() {
	return dataId;
	}
	public final String getFileName() {
	return filename;
	}
	/**
	 * Returns the same dataId as getDataId, typed as s.
	 */
	public final com.ibm.ivj.eab.dab.s k() {
	return dataId;
	}
	public final String getPgDir() {
   return pgdir;
	}
	public final String getPgName() {
   return pgname;
	}
	/**
	 * Delegates to the key bean; setPrimKey writes through it the same way.
	 */
	public final String getPrimKey() {
	return dataId.getPrimaryKey();
	}
	public static String getSchemaPrefix() {
		return schemaPrefix;
	}
	public final String getType() {
   return type;
	}
	public final boolean o()  {
	return true;
	}
	/**
	 * update() relies on this to refuse with NO_CHANGES_MADE when nothing is dirty.
	 */
	public final boolean p() {
	// modified if this bean or its key bean was modified
	return (super.p() || dataId.e());
	}
	/**
	 * Selects the five strings and the blob by key, loads the strings through the store methods
	 * and copies the blob to the file named by data.b(); a missing row raises METHOD_NO_RESULTS
	 * and a null blob FETCH_FAILED.
	 */
	public final void retrieve() throws DAException  {
   if (!L() && N()) b("retrieve()",new Object[] {});
	else {
		boolean busy = true;

		try
		{
			if (getManager() == null) throw (new DAException("NO_CONNECT_EXIST"));
			c = getManager().d().prepareStatement(
				"SELECT              \"COD\","+
				"             \"TYPE\","+
				"             \"PGDIR\","+
				"             \"PGNAME\","+
				"             \"FILENAME\","+
				"             \"DATA\" "+
				"        FROM "+schemaPrefix+"\"FILEDB\" WHERE "+
				"             \"PRIMKEY\" = ? "
			);
			if(dataId.getPrimaryKey() == null) throw (new DAException("COLUMN_NOT_NULLABLE", "primkey"));
			if(dataId.getPrimaryKey().length() > 10) throw (new DAException("INVALID_LENGTH", "primkey"));
			c.setObject(1,dataId.getPrimaryKey(),Types.CHAR);
			ResultSet rs = c.executeQuery();

			if (rs.next()){
				// Each getString is followed by a wasNull check, so an SQL NULL ends up as a Java
				// null in the field.
				storeCode(rs.getString(1));
				if (rs.wasNull()) storeCode(null);
				storeType(rs.getString(2));
				if (rs.wasNull()) storeType(null);
				storePgDir(rs.getString(3));
				if (rs.wasNull()) storePgDir(null);
				storePgName(rs.getString(4));
				if (rs.wasNull()) storePgName(null);
				storeFileName(rs.getString(5));
				if (rs.wasNull()) storeFileName(null);
				blob = rs.getBlob(6);
				if(blob == null) {
					c.close();
					throw (new DAException("FETCH_FAILED"));
				}
				InputStream blobIn = blob.getBinaryStream();
				// the blob content is written to the data's file
				String fileName = data.b();
				// Any failure while copying the stream is wrapped as an SQLException carrying only
				// its message, inside ERROR_IN_METHOD.
				try{
					Util.copyStreamToFile(blobIn,fileName);
				}
				catch(Exception e){
					c.close();
					throw (new DAException("ERROR_IN_METHOD", "Read Blob ", new SQLException(e.getMessage())));
				}
			}else{
				c.close();
				throw (new DAException("METHOD_NO_RESULTS"));
			}
			c.close();
		}
		catch (SQLException sqle)
		{
			throw new DAException("ERROR_IN_METHOD", "retrieve() ", sqle);
		}	
		finally
		{
			c = null;
			a(busy = false);			
		}
		// A successful load clears the dirty state so the values just read are not sent again by
		// update().
		b(false); 
		e.a("retrieve()", null);
	}
	}
	/**
	 * Used when the key bean reports a change, so the write covers every column along with the
	 * key.
	 */
	private void markAllChanged() {
		for(int i=0; i<changed.length; i++)
			changed[i] =	true;
	}
	/**
	 * Each public setter follows this order: capture the old value, flag the column, assign, call
	 * b(true), then report old and new through d.a.
	 */
	public final void setCode(String value) {
	String old = cod;
	changed[0] =	true;
	cod = value;
	b(true);
	d.a("cod", old, value);
	}
	/**
	 * A null value leaves data in place but still flags DATA as changed and reports null as the
	 * new value.
	 */
	public final void setData(com.ibm.ivj.eab.dab.c value) {
	com.ibm.ivj.eab.dab.c old = data;
	changed[5] =	true;
	if(value != null)
		data = value;
	b(true);
	d.a("data", old, value);
	}
	/**
	 * Private and called only by update(dataId), after the row in the database already carries the
	 * new key. It repoints helper, sets every dirty flag of the new key and reports both the key
	 * bean and its primkey string.
	 */
	private void setDataId(KeyBean value) throws DAException {
	if (value == null) throw (new DAException("CANT_SET_DATAID_NULL"));
	KeyBean old = dataId;
	dataId = value;
	helper.a(dataId);
	b(true);
	for(int i=0;i<dataId.dirtyFlags.length; i++)
		dataId.dirtyFlags[i]= true;
	a("dataId",old,value);
	a("primkey",old.getPrimaryKey(),value.getPrimaryKey());
	}
	/**
	 * Static: once set it overrides M() for every instance through getManager; passing null
	 * restores the fallback order.
	 */
	public static void setDefaultManager(com.ibm.ivj.eab.dab.m factory) {
		defaultManager= factory;
	}
	public final void setFileName(String value) {
	String old = filename;
	changed[4] =	true;
	filename = value;
   b(true);
	d.a("filename", old, value);
	}
	public final void b(boolean flag) {
	// clearing the flag also clears the key bean's flag and the changed columns
	if (!flag) {
		dataId.b(false);
		for(int i=0; i<changed.length; i++)
			changed[i] =	false;
	}
	super.b(flag);
	}
	public final void setPgDir(String value) {
	String old = pgdir;
	changed[2] =	true;
	pgdir = value;
   b(true);
	d.a("pgdir", old, value);
	}
	public final void setPgName(String value) {
	String old = pgname;
	changed[3] =	true;
	pgname = value;
   b(true);
	d.a("pgname", old, value);
	}
	/**
	 * Changes the key in place without touching changed or calling b(true).
	 */
	public final void setPrimKey(String value) {
	dataId.setPrimaryKey(value);
	}
	/**
	 * null becomes empty, an empty or dot-ended value is kept as given, and anything else gets a
	 * dot appended; for example APP becomes APP. so statements name APP."FILEDB".
	 */
	public static void setSchemaPrefix(String aSchemaname) {
		if (aSchemaname==null) schemaPrefix="";
		else  if ((aSchemaname.equals(""))||(aSchemaname.endsWith(".")))
			schemaPrefix=aSchemaname;
		else  
			schemaPrefix=aSchemaname+".";
	}
	public final void setType(String value) {
	String old = type;
	changed[1] =	true;
	type = value;
   b(true);
	d.a("type", old, value);
	}
	/**
	 * Joins the key and the five strings with a dot after each, nulls printing as null; key A1
	 * with only cod X set gives A1.X.null.null.null.null. and data is left out.
	 */
	public final String toString() {
	String sep=".";

	StringBuffer the_desc = new StringBuffer();
	the_desc.append(dataId.getPrimaryKey()).append(sep);
	the_desc.append(cod).append(sep);
	the_desc.append(type).append(sep);
	the_desc.append(pgdir).append(sep);
	the_desc.append(pgname).append(sep);
	the_desc.append(filename).append(sep);
	return the_desc.append("").toString();
	}
	/**
	 * Writes only the flagged columns plus the key in the WHERE; it needs p() to be true and
	 * exactly one row to change.
	 */
	public final void update() throws DAException {
   if (!L() && N()) b("update()",null);
	else {
		boolean busy = true;
		try
		{
			if (getManager() == null) throw (new DAException("NO_CONNECT_EXIST"));
			if (!p()) throw (new DAException("NO_CHANGES_MADE"));
			if (dataId.e()) markAllChanged();
			// The bindings below skip unflagged columns, so their indexes line up only with SQL
			// holding one placeholder per flagged column followed by the key.
			c =getManager().d().prepareStatement(table.a(schemaPrefix, changed));
			// Example: with changed[1] and changed[4] set, type binds at 1, filename at 2 and the
			// key at 3.
			int item=1;
			if(changed[0]){
				if(cod == null) c.setNull(item++,Types.CHAR);
				else {
					if(cod.length() > 1) throw (new DAException("INVALID_LENGTH", "cod"));
					c.setObject(  item++  ,cod,Types.CHAR);
				}		
			}
			if(changed[1]){
				if(type == null) c.setNull(item++,Types.CHAR);
				else {
					if(type.length() > 1) throw (new DAException("INVALID_LENGTH", "type"));
					c.setObject(  item++  ,type,Types.CHAR);
				}		
			}
			if(changed[2]){
				if(pgdir == null) c.setNull(item++,Types.VARCHAR);
				else {
					if(pgdir.length() > 255) throw (new DAException("INVALID_LENGTH", "pgdir"));
					c.setObject(  item++  ,pgdir,Types.VARCHAR);
				}		
			}
			if(changed[3]){
				if(pgname == null) c.setNull(item++,Types.VARCHAR);
				else {
					if(pgname.length() > 255) throw (new DAException("INVALID_LENGTH", "pgname"));
					c.setObject(  item++  ,pgname,Types.VARCHAR);
				}		
			}
			if(changed[4]){
				if(filename == null) c.setNull(item++,Types.VARCHAR);
				else {
					if(filename.length() > 255) throw (new DAException("INVALID_LENGTH", "filename"));
					c.setObject(  item++  ,filename,Types.VARCHAR);
				}		
			}
			if(changed[5]){
				c.setBinaryStream(item++, data.a(),data.c() );
			}
			if(dataId.getPrimaryKey() == null) throw (new DAException("COLUMN_NOT_NULLABLE", "primkey"));
			if(dataId.getPrimaryKey().length() > 10) throw (new DAException("INVALID_LENGTH", "primkey"));
			c.setObject( item  ,dataId.getPrimaryKey(),Types.CHAR);
			int rows;
			if((rows = c.executeUpdate()) == 0){ 
				throw(new DAException("METHOD_AFFCTD_NOROWS"));
			}		
			if (rows > 1) {
				throw(new DAException("METHOD_AFFCTD_MULTROWS"));
			}		
		}
		catch (SQLException sqle)
		{
			throw new DAException("ERROR_IN_METHOD", "update() ", sqle);
		}	
		finally
		{
			try
			{
				if (c != null) c.close();
			}
			catch(SQLException except)
			{
				throw new DAException("ERROR_IN_METHOD", "update() ", except);
			}
			c = null;
			a(busy = false);			
		}
		b(false); 
		e.b("update()", null);
	}
	}
	/**
	 * Calls FILEDBUPRET with the number, the key and the schema prefix, then loads the first
	 * result row as retrieve does. It skips the L()/N() test, a(boolean) and b(false), so the
	 * dirty state stays as it was.
	 */
	public final void retrieveByNumber(int updateNumber ) throws DAException{
		// reads the row through the stored procedure FILEDBUPRET
		CallableStatement estat = null;
		try
		{
			estat= getManager().d().prepareCall(
				"Call "+schemaPrefix+"\"FILEDBUPRET\""+
				"(?,?,?) "
			);
			estat.setInt(1,updateNumber);
			estat.setString(2,dataId.getPrimaryKey());
			estat.setString(3,schemaPrefix);
			// execute() returns false when the first result is an update count rather than a
			// result set, which is reported as METHOD_NO_RESULTS.
			boolean results = estat.execute();
			if(! results){
				throw(new DAException("METHOD_NO_RESULTS"));
			}
			ResultSet rst = estat.getResultSet();
			if (rst.next()){
				storeCode(rst.getString(1));
					if (rst.wasNull()) storeCode(null);
				storeType(rst.getString(2));
					if (rst.wasNull()) storeType(null);
				storePgDir(rst.getString(3));
					if (rst.wasNull()) storePgDir(null);
				storePgName(rst.getString(4));
					if (rst.wasNull()) storePgName(null);
				storeFileName(rst.getString(5));
					if (rst.wasNull()) storeFileName(null);
				blob = rst.getBlob(6);
				if(blob == null)
					throw (new DAException("FETCH_FAILED"));
				InputStream blobIn = blob.getBinaryStream();
				String fileName = data.b();
				try{
					Util.copyStreamToFile(blobIn,fileName);
				}
				catch(Exception e){
					estat.close();
					throw (new DAException("ERROR_IN_METHOD", "Read Blob ", new SQLException(e.getMessage())));
				}
			}else{
				estat.close();
				throw (new DAException("METHOD_NO_RESULTS"));
			}
			estat.close();
		}
		catch (SQLException sqle)
		{
			throw new DAException("ERROR_IN_METHOD", "retrieve() ", sqle);
		}	
		finally
		{
			DatabaseAccess2.closeQuietly(estat, null);
		}
	}
	/**
	 * Reads the row with SELECT ... FOR UPDATE under the given query timeout, loads it as retrieve
	 * does, then rewrites it through a masked update with the same timeout.
	 */
	public final void retrieveForUpdate(int timeout) throws DAException {
   if (!L() && N()) b("retrieve()",new Object[] {});
	else {

		boolean busy = true;
		try
		{
			if (getManager() == null) throw (new DAException("NO_CONNECT_EXIST"));

			c = getManager().d().prepareStatement(

				"SELECT              \"COD\","+
				"             \"TYPE\","+
				"             \"PGDIR\","+
				"             \"PGNAME\","+
				"             \"FILENAME\","+
				"             \"DATA\" "+
				"        FROM "+schemaPrefix+"\"FILEDB\" WHERE "+
				"             \"PRIMKEY\" = ?  FOR UPDATE "
			);
			if(dataId.getPrimaryKey() == null) throw (new DAException("COLUMN_NOT_NULLABLE", "primkey"));
			if(dataId.getPrimaryKey().length() > 10) throw (new DAException("INVALID_LENGTH", "primkey"));
			c.setObject(1,dataId.getPrimaryKey(),Types.CHAR);
			c.setQueryTimeout(timeout);

			ResultSet rs = c.executeQuery();

			if (rs.next()){

				storeCode(rs.getString(1));
				if (rs.wasNull()) storeCode(null);
				storeType(rs.getString(2));
				if (rs.wasNull()) storeType(null);
				storePgDir(rs.getString(3));
				if (rs.wasNull()) storePgDir(null);
				storePgName(rs.getString(4));
				if (rs.wasNull()) storePgName(null);
				storeFileName(rs.getString(5));
				if (rs.wasNull()) storeFileName(null);

				blob = rs.getBlob(6);
				if(blob == null)

					throw (new DAException("FETCH_FAILED"));
				InputStream blobIn = blob.getBinaryStream();
				String fileName = data.b();
				try{						
					Util.copyStreamToFile(blobIn,fileName);
				}
				catch(Exception e){
					c.close();
					throw (new DAException("ERROR_IN_METHOD", "Read Blob ", new SQLException(e.getMessage())));
				}
			}else{

				c.close();					
				throw (new DAException("METHOD_NO_RESULTS"));
			}
			c.close();
		}
		catch (SQLException sqle)
		{
			throw new DAException("ERROR_IN_METHOD", "retrieve() ", sqle);
		}	
		finally
		{
			c = null;
			a(busy = false);			
		}
		// b(false) clears changed first, so after setCode only changed[0] is set and the write
		// below binds cod at 1 and the key at 2.
		this.b(false); 
		e.a("retrieve()", null);
		// marks the code column changed so the locked row is written back below
		setCode(cod);
		try
		{
			c =getManager().d().prepareStatement(table.a(schemaPrefix, changed));
			c.setQueryTimeout(timeout);
			int item=1;

			if(changed[0]){
				if(cod == null) c.setNull(item++,Types.CHAR);
				else {
					if(cod.length() > 1) throw (new DAException("INVALID_LENGTH", "cod"));
					c.setObject(  item++  ,cod,Types.CHAR);
				}		
			}
			if(changed[1]){
				if(type == null) c.setNull(item++,Types.CHAR);
				else {
					if(type.length() > 1) throw (new DAException("INVALID_LENGTH", "type"));
					c.setObject(  item++  ,type,Types.CHAR);
				}		
			}
			if(changed[2]){
				if(pgdir == null) c.setNull(item++,Types.VARCHAR);
				else {
					if(pgdir.length() > 255) throw (new DAException("INVALID_LENGTH", "pgdir"));
					c.setObject(  item++  ,pgdir,Types.VARCHAR);
				}		
			}
			if(changed[3]){
				if(pgname == null) c.setNull(item++,Types.VARCHAR);
				else {
					if(pgname.length() > 255) throw (new DAException("INVALID_LENGTH", "pgname"));
					c.setObject(  item++  ,pgname,Types.VARCHAR);
				}		
			}
			if(changed[4]){
				if(filename == null) c.setNull(item++,Types.VARCHAR);
				else {
					if(filename.length() > 255) throw (new DAException("INVALID_LENGTH", "filename"));
					c.setObject(  item++  ,filename,Types.VARCHAR);
				}		
			}
			if(changed[5]){
				c.setBinaryStream(item++, data.a(),data.c() );
			}
			if(dataId.getPrimaryKey() == null) throw (new DAException("COLUMN_NOT_NULLABLE", "primkey"));
			if(dataId.getPrimaryKey().length() > 10) throw (new DAException("INVALID_LENGTH", "primkey"));
			c.setObject( item  ,dataId.getPrimaryKey(),Types.CHAR);
			c.executeUpdate();
		}
		catch (SQLException sqle)
		{
			throw new DAException("ERROR_IN_METHOD", "update() ", sqle);
		}	
		finally
		{
			try
			{
				if (c != null) c.close();
			}
			catch(SQLException except)
			{
				throw new DAException("ERROR_IN_METHOD", "update() ", except);
			}
			c = null;
			a(busy = false);			
		}
		// Clears the flag set by setCode so the bean ends with no dirty columns.
		b(false); 
		e.b("update()", null);
	}
	}
}
