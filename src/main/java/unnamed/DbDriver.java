package unnamed;

public abstract class DbDriver
    implements RecordAccessor
{
    public static DbDriver create(ConnectionHolder con)
    {
    	DatabaseVendor dbVendor=con.getIsolation();
    	String table=con.getPrefix();
    	
        if(dbVendor.matches(DatabaseVendor.HSQL))
            return new FileEntity(con.getSession(), table);
        if(dbVendor.matches(DatabaseVendor.POSTGRESQL))
            return new TaskElemFacade(con.getSession(), table);
        if(dbVendor.matches(DatabaseVendor.INSTANTDB))
            return new AuthorSession(con.getSession(), table);
        if(dbVendor.matches(DatabaseVendor.MYSQL))
            return new FileRecord(con.getSession(), table);
        if(dbVendor.matches(DatabaseVendor.SQL_SERVER))
            return new MailFileFacade(con.getSession(), table);
        if(dbVendor.matches(DatabaseVendor.ORACLE))
            return new FileSessionDefault(con.getSession(), table);
        if(dbVendor.matches(DatabaseVendor.DB2) || dbVendor.matches(DatabaseVendor.DERBY))
            return new FileBean2(con.getSession(), table);
        else
            MessageDialogs.showMessage(null, "PRODUCT", "INVDBASE", "", "ERROR");
        return null;
    }

    public abstract void update() throws DataAccessException;

    public abstract void delete() throws DataAccessException;

    public abstract String getFileName();

    public abstract ConnectionHolder getHandle();

    public abstract String getDirectory();

    public abstract String getTableName();

    public abstract String getKeyName();

    public abstract String getColumnName();

    public abstract String getComment();

    public abstract String getState();

    public abstract void insert() throws DataAccessException;

    public abstract void setFileName(String file);

    public abstract void setHandle(ConnectionHolder con);

    public abstract void setState(String state);

    public abstract void setDirectory(String filedir);

    public abstract void setTableName(String tab);

    public abstract void setKeyName(String acc);

    public abstract void setColumnName(String cName);

    public abstract void setComment(String comnt);

    public abstract void setLockMode(int lmode) throws DataAccessException;
}
