/*
 * Wraps one FileRecord3 row behind FileRecordInterface: the get and set methods each read or write
 * a single field of the record, and getBaseDir also rewrites stored local-file paths for the
 * running platform. initialize, clear, flush and finish run the record's add, update, retrieve and
 * delete, and rethrow any failure as an unchecked DataAccessException. The session constructor
 * also replaces the session and table prefix that FileRecord3 holds statically, which every
 * FileRecord3 then sees. It also seeds two fields with defaults.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

public final class FileEntry extends DataObjectFactory
    implements FileRecordInterface
{

    /**
     * Wraps an already built record as it is: unlike the session constructor, it leaves
     * FileRecord3's static session and table prefix alone and seeds no default fields.
     */
    public FileEntry(FileRecord3 rec)
    {
        record = rec;
    }

    // Converts the stored path between the Windows and the Unix location of the local files
    public final String getBaseDir()
    {
    	String key;
        // A null basedir is returned as null, and a path that matches neither rewrite below is
        // returned unchanged.
        if((key = record.getBasedir()) != null) {
        	if (PlatformChecks.isLinux()) {
        		// Linux case: the stored prefix localFilesPath is swapped for localFilesDir, and
        		// the result goes through replaceIllegalChars with backslash and slash. For
        		// example, localFilesPath + "\docs\a.txt" becomes localFilesDir + "\docs\a.txt"
        		// before that call.
        		if (key.startsWith(MessageDialogs.localFilesPath)) {
        			key = DesktopBootstrap.replaceIllegalChars(MessageDialogs.localFilesDir + key.substring(MessageDialogs.localFilesPath.length()), "\\", '/');
        		}
        	} else {
        		int i = -1;
            	// Other platforms: only a path starting with "/" that contains "localfiles"
            	// (case-sensitive, anywhere, even inside "mylocalfiles") is rewritten, keeping
            	// what follows the first match. For example, "/home/u/localfiles/docs/a.txt" gives
            	// i = 8 and substring(18) = "/docs/a.txt", which is appended to localFilesPath and
            	// then goes through replaceIllegalChars with slash and backslash.
            	if (key.startsWith("/") && (i = key.indexOf("localfiles")) >= 0) {
        			key= DesktopBootstrap.replaceIllegalChars(MessageDialogs.localFilesPath + key.substring(i + "localfiles".length()), "/", '\\');
            	}
        	}
        } 
        return key;
    }

    public final String getType()
    {
        return record.getBcase1key();
    }

    public final String getOwner()
    {
        return record.getBcasekey();
    }

    public final String getCreated()
    {
        return record.getCkey();
    }

    public final String getModified()
    {
        return record.getCod();
    }

    public final String getLocation()
    {
        return record.getConfigname();
    }

    public final String getSize()
    {
        return record.getDepcod();
    }

    public final String getChecksum()
    {
        return record.getEdition();
    }

    public final String getHost()
    {
        return record.getFirstname();
    }

    public final String getPort()
    {
        return record.getHomekey();
    }

    public final String getUser()
    {
        return record.getLogsmailkey();
    }

    public final String getPassword()
    {
        return record.getMailpsw();
    }

    public final String getPath()
    {
        return record.getMailstorclas();
    }

    public final String getMailStorProt()
    {
        return record.getMailstorprot();
    }

    public final String getMailStorSer()
    {
        return record.getMailstorser();
    }

    public final String getMailTransClas()
    {
        return record.getMailtransclas();
    }

    public final String getTag()
    {
        return record.getMailtransprot();
    }

    public final String getMailTransSer()
    {
        return record.getMailtransser();
    }

    public final String getSource()
    {
        return record.getMailuserid();
    }

    public final String getTarget()
    {
        return record.getModest();
    }

    public final String getNote()
    {
        return record.getName();
    }

    public final String getVersion()
    {
        return record.getPanel1();
    }

    public final String getStatus()
    {
        return record.getPanel2();
    }

    public final String getCategory()
    {
        return record.getPanel3();
    }

    public final String getGroup()
    {
        return record.getPanel4();
    }

    public final String getRegion()
    {
        return record.getPanel5();
    }

    public final String getRfu()
    {
        return record.getRfu();
    }

    public final String getRow()
    {
        return record.getRmailkey();
    }

    public final String getZone()
    {
        return record.getRelease();
    }

    public final String getColumn()
    {
        return record.getSmailkey();
    }

    public final String getIndex()
    {
        return record.getTrashkey();
    }

    public final String getCode()
    {
        return record.getUsercod();
    }

    public final int getCount()
    {
        return record.getUseright();
    }

    /**
     * Writes basedir as given, with none of the platform conversion that getBaseDir applies on
     * reading, so a value read back can differ from the one stored.
     */
    public final void setKey(String value)
    {
        record.setBasedir(value);
    }

    public final void setType(String value)
    {
        record.setBcase1key(value);
    }

    public final void setOwner(String value)
    {
        record.setBcasekey(value);
    }

    public final void setCreated(String value)
    {
        record.setCkey(value);
    }

    public final void setModified(String value)
    {
        record.setCod(value);
    }

    public final void setLocation(String value)
    {
        record.setConfigname(value);
    }

    public final void setSize(String value)
    {
        record.setEdition(value);
    }

    public final void setChecksum(String value)
    {
        record.setFirstname(value);
    }

    public final void setHost(String value)
    {
        record.setHomekey(value);
    }

    public final void setPort(String value)
    {
        record.setLogsmailkey(value);
    }

    public final void setUser(String value)
    {
        record.setMailpsw(value);
    }

    public final void setPassword(String value)
    {
        record.setMailstorclas(value);
    }

    public final void setPath(String value)
    {
        record.setMailstorprot(value);
    }

    public final void setExtension(String value)
    {
        record.setMailstorser(value);
    }

    public final void setMime(String value)
    {
        record.setMailtransclas(value);
    }

    public final void setLabel(String value)
    {
        record.setMailtransprot(value);
    }

    public final void setTag(String value)
    {
        record.setMailtransser(value);
    }

    public final void setComment(String value)
    {
        record.setMailuserid(value);
    }

    public final void setSource(String value)
    {
        record.setModest(value);
    }

    public final void setTarget(String value)
    {
        record.setName(value);
    }

    public final void setNote(String value)
    {
        record.setPanel1(value);
    }

    public final void setVersion(String value)
    {
        record.setPanel2(value);
    }

    public final void setStatus(String value)
    {
        record.setPanel3(value);
    }

    public final void setCategory(String value)
    {
        record.setPanel4(value);
    }

    public final void setGroup(String value)
    {
        record.setPanel5(value);
    }

    public final void setRfu(String value)
    {
        record.setRfu(value);
    }

    public final void setSection(String value)
    {
        record.setRmailkey(value);
    }

    public final void setRow(String value)
    {
        record.setRelease(value);
    }

    public final void setZone(String value)
    {
        record.setSmailkey(value);
    }

    public final void setColumn(String value)
    {
        record.setTrashkey(value);
    }

    public final void setIndex(String value)
    {
        record.setUsercod(value);
    }

    public final void setCode(String value)
    {
        record.setDepcod(value);
    }

    public final void setCount(int value)
    {
        record.setUseright(value);
    }

    public final boolean isReady()
    {
        return record.p();
    }

    /**
     * Runs the record's add(). The class-name test matches DAException exactly, so an instance of
     * a subclass takes the second branch, where only its class name reaches the new
     * DataAccessException.
     */
    public final void initialize()
    {
        try
        {
            record.add();
        }catch(Exception e) {
            String exceptionClass;
            if((exceptionClass = e.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException"))
            {
                // The throw keyword is only for the compiler: rethrow itself throws, so its return
                // value is never used.
                throw rethrow(new DataAccessException((DAException)e));
            } else
            {
                throw rethrow(new DataAccessException("EXCEPTIONFND", exceptionClass));
            }
        }
    }

    /**
     * Runs record.update(), rewrapping failures as initialize does.
     */
    public final void clear()
    {
        try
        {
            record.update();
        }catch(Exception e) {
            String exceptionClass;
            if((exceptionClass = e.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException"))
            {
                throw rethrow(new DataAccessException((DAException)e));
            } else
            {
                throw rethrow(new DataAccessException("EXCEPTIONFND", exceptionClass));
            }
        }
    }

    /**
     * Runs record.retrieve(), rewrapping failures as initialize does.
     */
    public final void flush()
    {
        try
        {
            record.retrieve();
        }catch(Exception e) {
            String exceptionClass;
            if((exceptionClass = e.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException"))
            {
                throw rethrow(new DataAccessException((DAException)e));
            } else
            {
                throw rethrow(new DataAccessException("EXCEPTIONFND", exceptionClass));
            }
        }
    }

    /**
     * Runs record.delete(), rewrapping failures as initialize does.
     */
    public final void finish()
    {
        try
        {
            record.delete();
        }catch(Exception e) {
            String exceptionClass;
            if((exceptionClass = e.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException"))
            {
                throw rethrow(new DataAccessException((DAException)e));
            } else
            {
                throw rethrow(new DataAccessException("EXCEPTIONFND", exceptionClass));
            }
        }
    }

    /**
     * Builds a new ConnectionHolder around the record's session on every call, so two calls give
     * distinct holders.
     */
    public final ConnectionHolder getData()
    {
        return new ConnectionHolder(record.getSession());
    }

    /**
     * Sets the session statically on FileRecord3, so it applies to every FileRecord3 and not just
     * this entry's record. A null value throws NullPointerException at getSession.
     */
    public final void setData(ConnectionHolder value)
    {
        FileRecord3.setSession(value.getSession());
    }

    /**
     * Binds a new record to sess and also replaces the session and table prefix that FileRecord3
     * holds statically, which every other FileRecord3 sees.
     */
    public FileEntry(com.ibm.ivj.eab.dab.m sess, String tabprefix)
    {
        record = new FileRecord3(sess);
        FileRecord3.setSession(sess);
        // A null prefix falls back to the value from Util.current.getConnectionManager().
        if(tabprefix == null)
        {
            FileRecord3.setTablePrefix(Util.current.getConnectionManager());
        } else
        {
            FileRecord3.setTablePrefix(tabprefix);
        }
        // Seeds edition and release with defaults; these are the fields that getChecksum and
        // getZone read back.
        record.setEdition(MessageDialogs.getDefaultKey());
        record.setRelease(Util.decodeCheckChar());
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
        throws T
    {
        // The cast to T is erased and never checked, so the given Throwable leaves unchanged. The
        // declared RuntimeException return lets callers write throw rethrow(...) so the compiler
        // treats that branch as ended.
        throw (T)thrown;
    }

    /**
     * The wrapped row: every accessor and lifecycle method delegates to it, and only the
     * constructors assign it.
     */
    private FileRecord3 record;
}
