/*
 * Exposes a MailFile record through the RecordAccessor interface. Getters and setters pass
 * straight through to one wrapped MailFile, and getDirName additionally canonicalises the path.
 * add, retrieve, delete and retrieveForUpdate rethrow any failure as DataAccessException. The
 * constructors and setDefaultConnection set MailFile's schema prefix and default manager through
 * static calls, so that setting is not tied to this wrapper's own MailFile.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.File;

public final class InstantDbMailFileWrapper extends DbDriver implements RecordAccessor {

    /**
     * Every getter and setter delegates to this one instance; the wrapper holds no field values of
     * its own.
     */
    private MailFile mailFile;

    public InstantDbMailFileWrapper(){

        mailFile = new MailFile();
        // The schema prefix is taken from Util.current's connection manager through a static call
        // on MailFile.
        MailFile.setSchemaPrefix(Util.current.getConnectionManager());
    }

    public InstantDbMailFileWrapper(com.ibm.ivj.eab.dab.m mgr, String db){

        mailFile = new MailFile(mgr);
        // The manager is given both to the new MailFile and to MailFile's static default.
        MailFile.setDefaultManager(mgr);

        // A null db falls back to the prefix from Util.current's connection manager, as in the
        // no-argument constructor.
        if (db == null) {
            MailFile.setSchemaPrefix(Util.current.getConnectionManager());
        }else {
            MailFile.setSchemaPrefix(db);
        }
    }

    public final String getCode(){

        return mailFile.getCod();
    }

    /**
     * Returns the canonical form of MailFile's dirName, which setDirName writes. If canonicalisation
     * fails, the path is returned as given. A null dirName makes the File constructor throw
     * NullPointerException before the try is reached.
     */
    public final String getDirName(){

        String path = mailFile.getDirName();
        String fin = "";
        File f = new File(path);

        try {
            fin = f.getCanonicalPath();
        } catch (Exception e) {
            fin = f.getPath();
        }

        return fin;
    }

    public final String getFileName(){

        return mailFile.getFileName();
    }

    public final String getPgDir(){

        return mailFile.getPgDir();
    }

    public final String getPgName(){

        return mailFile.getPgName();
    }

    public final String getPrimKey(){

        return mailFile.getPrimKey();
    }

    public final String getType(){

        return mailFile.getType();
    }

    public final void setCode(java.lang.String _p){

        mailFile.setCod(_p);
    }

    public final void setDirName(java.lang.String _p){

        mailFile.setDirName(_p);
    }

    public final void setFileName(java.lang.String _p){

        mailFile.setFileName(_p);
    }

    public final void setPgDir(java.lang.String _p){

        mailFile.setPgDir(_p);
    }

    public final void setPgName(java.lang.String _p){

        mailFile.setPgName(_p);
    }

    public final void setPrimKey(java.lang.String _p){

        mailFile.setPrimKey(_p);
    }

    public final void setType(java.lang.String _p){

        mailFile.setType(_p);
    }

    public final void add() throws DataAccessException{

        try {
            mailFile.add();
        } catch (Exception e) {
            // The class is matched by exact name, so a subclass of DAException takes the else
            // branch and keeps only its class name, not its message.
            if (e.getClass().getName().equals("com.ibm.ivj.eab.dataaccess.DAException")){

                DAException d1 = (DAException)e;
                throw new DataAccessException(d1);
            }else {

                throw new DataAccessException("EXCEPTIONFND", e.getClass().getName());
            }
        }
    }

    public final void retrieve() throws DataAccessException{

        try {
            mailFile.retrieve();
        } catch (Exception e) {
            if (e.getClass().getName().equals("com.ibm.ivj.eab.dataaccess.DAException")){

                DAException d1 = (DAException)e;
                throw new DataAccessException(d1);
            }else {

                throw new DataAccessException("EXCEPTIONFND", e.getClass().getName());
            }
        }
    }

    public final void delete() throws DataAccessException{

        try {
            mailFile.delete();
        } catch (Exception e) {
            if (e.getClass().getName().equals("com.ibm.ivj.eab.dataaccess.DAException")){

                DAException d1 = (DAException)e;
                throw new DataAccessException(d1);
            }else {

                throw new DataAccessException("EXCEPTIONFND", e.getClass().getName());
            }
        }
    }

    /**
     * Each call wraps the current connection manager in a new ConnectionHolder.
     */
    public final ConnectionHolder getConnection(){

        ConnectionHolder conSession = new ConnectionHolder(mailFile.d());

        return conSession;
    }

    public final void setDefaultConnection(ConnectionHolder conSession){

        // A static call on MailFile, so it does not change the manager of this wrapper's mailFile.
        MailFile.setDefaultManager(conSession.getSession());
    }

    public final void retrieveForUpdate(int mode) throws DataAccessException{

        try {
            // both branches retrieve the record the same way
            if (Util.current.isAtEnd()){

                mailFile.retrieve();
            }else {

                mailFile.retrieve();
            }
        } catch (Exception e) {
            if (e.getClass().getName().equals("com.ibm.ivj.eab.dataaccess.DAException")){

                DAException d1 = (DAException)e;
                throw new DataAccessException(d1);
            }else {

                throw new DataAccessException("EXCEPTIONFND", e.getClass().getName());
            }
        }
    }

}
