package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.File;

public final class SettingsBean extends DatabaseConnector implements TaskPersView{
public SettingsBean () {
delegate = new DocFile7();
DocFile7.setSchemaPrefix(Util.current.getConnectionManager());
return;
}
public SettingsBean (com.ibm.ivj.eab.dab.m conn, String param1) {
delegate = new DocFile7(conn);
        DocFile7.setDefaultConnection(conn);
        if(param1==null)
            DocFile7.setSchemaPrefix(Util.current.getConnectionManager());
        else
            DocFile7.setSchemaPrefix(param1);
return;
}
public String getFirstName(){
    return delegate.getCod();
    }
    public String getName5() {
        return delegate.getFileName();
    }
private DocFile7 delegate;
    public String getTaskKey() {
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
    public void setFirstName(String param1){
        delegate.setCod(param1);
    }
    public void setName(String param1){
        delegate.setDirName(param1);
    }
    public void setTaskKey(String param1){
        delegate.setFileName(param1);
    }
    public void setType(String param1){
        delegate.setType(param1);
    }
    public void setState(String param1){
        delegate.setPgName(param1);
    }
    public void setComment(String param1){
        delegate.setPrimKey(param1);
    }
    public void setLabel(String param1){
        delegate.setPgDir(param1);
    }
    public boolean isModified(){
        return delegate.p();
    }
    public String getLabel(){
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
    public void delete(){
    try
    {
        delegate.add();
    }catch(Exception e)
    {
        String emsg=e.getClass().getName();
        if(emsg.equals("com.ibm.ivj.eab.dataaccess.DAException"))
        {
            DAException x=(DAException)e;
            throw rethrow(new DataAccessException(x));
        }
            throw rethrow(new DataAccessException("EXCEPTIONFND",emsg));    
    }
    
}
    
    public void load()
    {
    try
    {
        delegate.update();
    }catch(Exception e)
    {
        String emsg=e.getClass().getName();
        if(emsg.equals("com.ibm.ivj.eab.dataaccess.DAException"))
        {
            DAException x=(DAException)e;
            throw rethrow(new DataAccessException(x));
        }
            throw rethrow(new DataAccessException("EXCEPTIONFND",emsg));    
    }

    }
    public void save()
    {
    try
    {
        delegate.retrieve();
    }catch(Exception e)
    {
        String emsg=e.getClass().getName();
        if(emsg.equals("com.ibm.ivj.eab.dataaccess.DAException"))
        {
            DAException x=(DAException)e;
            throw rethrow(new DataAccessException(x));
        }
            throw rethrow(new DataAccessException("EXCEPTIONFND",emsg));    
    }

    }
    public void reset()
    {
    try
    {
        delegate.delete();
    }catch(Exception e)
    {
        String emsg=e.getClass().getName();
        if(emsg.equals("com.ibm.ivj.eab.dataaccess.DAException"))
        {
            DAException x=(DAException)e;
            throw rethrow(new DataAccessException(x));
        }
            throw rethrow(new DataAccessException("EXCEPTIONFND",emsg));    
    }

    }
    public ConnectionHolder getKey() {
    return new ConnectionHolder(delegate.d());
    }
    public void setKey(ConnectionHolder param1)
    {
    DocFile7.setDefaultConnection(param1.getSession());
    
}
public void setNamedValue(String name, String value) {

    setComment(value);
    delete();
}
    public void refresh(){
        save();
    }
    public void setIndex(int index)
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
            DAException x=(DAException)e;
            throw rethrow(new DataAccessException(x));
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
