/*
 * Abstract record accessor whose static create picks a vendor-specific subclass from a
 * ConnectionHolder and passes each one the holder's session and prefix. The remaining members are
 * the contract those subclasses fill in for the code, directory, file, page, type and key fields
 * and for add, delete and retrieve.
 */
package unnamed;

public abstract class DbDriver
    implements RecordAccessor
{
    /**
     * Vendors are tested in order and the first match wins, with DB2 and Derby sharing one
     * implementation. When none matches, an INVDBASE message is shown and null is returned, so
     * callers must check the result.
     */
    public static DbDriver create(ConnectionHolder con)
    {
    	DatabaseVendor dbVendor=con.getIsolation();
    	String table=con.getPrefix();
    	
        if(dbVendor.matches(DatabaseVendor.HSQL))
            return new FileEntity(con.getSession(), table);
        if(dbVendor.matches(DatabaseVendor.POSTGRESQL))
            return new PostgresMailFileWrapper(con.getSession(), table);
        if(dbVendor.matches(DatabaseVendor.INSTANTDB))
            return new InstantDbMailFileWrapper(con.getSession(), table);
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

    /**
     * Only the data operations add, delete, retrieve and retrieveForUpdate declare
     * DataAccessException; the getters and setters do not.
     */
    public abstract void add() throws DataAccessException;

    public abstract void delete() throws DataAccessException;

    public abstract String getCode();

    public abstract ConnectionHolder getConnection();

    public abstract String getDirName();

    public abstract String getFileName();

    public abstract String getPgDir();

    public abstract String getPgName();

    public abstract String getPrimKey();

    public abstract String getType();

    public abstract void retrieve() throws DataAccessException;

    public abstract void setCode(String code);

    public abstract void setDefaultConnection(ConnectionHolder con);

    public abstract void setDirName(String dirName);

    public abstract void setFileName(String fileName);

    public abstract void setPgDir(String pgDir);

    public abstract void setPgName(String pgName);

    public abstract void setPrimKey(String primKey);

    public abstract void setType(String type);

    public abstract void retrieveForUpdate(int lmode) throws DataAccessException;
}
