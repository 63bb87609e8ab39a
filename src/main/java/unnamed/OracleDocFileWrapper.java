/*
 * Adapts a DocFile7 record to TaskPersView by forwarding getters and setters to one delegate built
 * in the constructor, with some renamed pairs such as getState reading the page name and setLabel
 * writing the page directory. The persistence calls run on the delegate and turn any failure into
 * a DataAccessException thrown unchecked through rethrow. Connection and schema prefix go through
 * static DocFile7 methods rather than through this wrapper's own fields.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.File;

public final class OracleDocFileWrapper extends DatabaseConnector implements TaskPersView{
/**
 * The schema prefix comes from the connection manager of Util.current, and the delegate is built
 * without an explicit connection.
 */
public OracleDocFileWrapper () {
delegate = new DocFile7();
DocFile7.setSchemaPrefix(Util.current.getConnectionManager());
return;
}
/**
 * conn becomes both the delegate's connection and the DocFile7 default; a null param1 falls back
 * to the connection manager's prefix.
 */
public OracleDocFileWrapper (com.ibm.ivj.eab.dab.m conn, String param1) {
delegate = new DocFile7(conn);
        DocFile7.setDefaultConnection(conn);
        if(param1==null)
            DocFile7.setSchemaPrefix(Util.current.getConnectionManager());
        else
            DocFile7.setSchemaPrefix(param1);
return;
}
public String getCod(){
    return delegate.getCod();
    }
    public String getFileName() {
        return delegate.getFileName();
    }
private DocFile7 delegate;
    public String getPgDir() {
        return delegate.getPgDir();
    }
    public String getType(){
        return delegate.getType();
    }
    public String getState(){
        return delegate.getPgName();
    }
    public String getComment(){
        return delegate.getPrimKey();
    }
    public void setCod(String param1){
        delegate.setCod(param1);
    }
    public void setDirName(String param1){
        delegate.setDirName(param1);
    }
    public void setFileName(String param1){
        delegate.setFileName(param1);
    }
    public void setType(String param1){
        delegate.setType(param1);
    }
    public void setPgName(String param1){
        delegate.setPgName(param1);
    }
    public void setPrimKey(String param1){
        delegate.setPrimKey(param1);
    }
    public void setLabel(String param1){
        delegate.setPgDir(param1);
    }
    public boolean isModified(){
        return delegate.p();
    }
    /**
     * Returns the canonical directory path, or the plain stored path if canonicalization throws;
     * null passes through unchanged.
     */
    public String getDirName(){
        String result=delegate.getDirName();
        if(result!=null)
        {
        File tmp=new File(result);
        try{
            result=tmp.getCanonicalPath();
            }catch(Exception de){
            result=tmp.getPath();    
            }
        }
        return result;
    }
    public void add(){
    try
    {
        delegate.add();
    }catch(Exception e)
    {
        // The match is on the exact class name, so a subclass of DAException takes the second path
        // and is reported as EXCEPTIONFND with its own class name.
        String emsg=e.getClass().getName();
        if(emsg.equals("com.ibm.ivj.eab.dataaccess.DAException"))
        {
            throw rethrow(new DataAccessException((DAException) e));
        }
            throw rethrow(new DataAccessException("EXCEPTIONFND",emsg));    
    }
    
}
    
    public void update()
    {
    try
    {
        delegate.update();
    }catch(Exception e)
    {
        String emsg=e.getClass().getName();
        if(emsg.equals("com.ibm.ivj.eab.dataaccess.DAException"))
        {
            throw rethrow(new DataAccessException((DAException) e));
        }
            throw rethrow(new DataAccessException("EXCEPTIONFND",emsg));    
    }

    }
    public void retrieve()
    {
    try
    {
        delegate.retrieve();
    }catch(Exception e)
    {
        String emsg=e.getClass().getName();
        if(emsg.equals("com.ibm.ivj.eab.dataaccess.DAException"))
        {
            throw rethrow(new DataAccessException((DAException) e));
        }
            throw rethrow(new DataAccessException("EXCEPTIONFND",emsg));    
    }

    }
    public void delete()
    {
    try
    {
        delegate.delete();
    }catch(Exception e)
    {
        String emsg=e.getClass().getName();
        if(emsg.equals("com.ibm.ivj.eab.dataaccess.DAException"))
        {
            throw rethrow(new DataAccessException((DAException) e));
        }
            throw rethrow(new DataAccessException("EXCEPTIONFND",emsg));    
    }

    }
    /**
     * Each call wraps the delegate's current connection in a new holder.
     */
    public ConnectionHolder getConnection() {
    return new ConnectionHolder(delegate.d());
    }
    /**
     * Hands the holder's session to the static DocFile7 default; no field of this wrapper is set.
     */
    public void setConnection(ConnectionHolder param1)
    {
    DocFile7.setDefaultConnection(param1.getSession());
    
}
public void addWithPrimKey(String name, String value) {

    setPrimKey(value);
    add();
}
    public void refresh(){
        retrieve();
    }
    public void retrieveWithTimeout(int index)
    {
    try
    {
    if(!Util.current.isAtEnd())
        delegate.loadForUpdate(index);
    else
        delegate.loadForUpdate(index);
    }catch(Exception e)
    {
        String emsg=e.getClass().getName();
        if(emsg.equals("com.ibm.ivj.eab.dataaccess.DAException"))
        {
            throw rethrow(new DataAccessException((DAException) e));
        }
            throw rethrow(new DataAccessException("EXCEPTIONFND",emsg));    
    }
}
    // throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
