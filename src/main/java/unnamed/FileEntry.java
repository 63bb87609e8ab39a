package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

public final class FileEntry extends DataObjectFactory
    implements FileRecordInterface
{

    public FileEntry(FileRecord3 rec)
    {
        record = rec;
    }

    // Converts the stored path between the Windows and the Unix location of the local files
    public final String getKey()
    {
    	String key;
        if((key = record.getKey()) != null) {
        	if (PlatformChecks.isLinux()) {
        		if (key.startsWith(MessageDialogs.localFilesPath)) {
        			key = DesktopBootstrap.replaceIllegalChars(MessageDialogs.localFilesDir + key.substring(MessageDialogs.localFilesPath.length()), "\\", '/');
        		}
        	} else {
        		int i = -1;
            	if (key.startsWith("/") && (i = key.indexOf("localfiles")) >= 0) {
        			key= DesktopBootstrap.replaceIllegalChars(MessageDialogs.localFilesPath + key.substring(i + "localfiles".length()), "/", '\\');
            	}
        	}
        } 
        return key;
    }

    public final String getType()
    {
        return record.getType();
    }

    public final String getOwner()
    {
        return record.getOwner();
    }

    public final String getCreated()
    {
        return record.getCreated();
    }

    public final String getModified()
    {
        return record.getModified();
    }

    public final String getLocation()
    {
        return record.getLocation();
    }

    public final String getSize()
    {
        return record.getSize();
    }

    public final String getChecksum()
    {
        return record.getChecksum();
    }

    public final String getHost()
    {
        return record.getHost();
    }

    public final String getPort()
    {
        return record.getPort();
    }

    public final String getUser()
    {
        return record.getUser();
    }

    public final String getPassword()
    {
        return record.getPassword();
    }

    public final String getPath()
    {
        return record.getPath();
    }

    public final String getExtension()
    {
        return record.getExtension();
    }

    public final String getMime()
    {
        return record.getMime();
    }

    public final String getLabel()
    {
        return record.getLabel();
    }

    public final String getTag()
    {
        return record.getTag();
    }

    public final String getComment()
    {
        return record.getComment();
    }

    public final String getSource()
    {
        return record.getSource();
    }

    public final String getTarget()
    {
        return record.getTarget();
    }

    public final String getNote()
    {
        return record.getNote();
    }

    public final String getVersion()
    {
        return record.getVersion();
    }

    public final String getStatus()
    {
        return record.getStatus();
    }

    public final String getCategory()
    {
        return record.getCategory();
    }

    public final String getGroup()
    {
        return record.getGroup();
    }

    public final String getRegion()
    {
        return record.getRegion();
    }

    public final String getSection()
    {
        return record.getSection();
    }

    public final String getRow()
    {
        return record.getRow();
    }

    public final String getZone()
    {
        return record.getZone();
    }

    public final String getColumn()
    {
        return record.getColumn();
    }

    public final String getIndex()
    {
        return record.getIndex();
    }

    public final String getCode()
    {
        return record.getCode();
    }

    public final int getCount()
    {
        return record.getCount();
    }

    public final void setKey(String value)
    {
        record.setKey(value);
    }

    public final void setType(String value)
    {
        record.setType(value);
    }

    public final void setOwner(String value)
    {
        record.setOwner(value);
    }

    public final void setCreated(String value)
    {
        record.setCreated(value);
    }

    public final void setModified(String value)
    {
        record.setModified(value);
    }

    public final void setLocation(String value)
    {
        record.setLocation(value);
    }

    public final void setSize(String value)
    {
        record.setSize(value);
    }

    public final void setChecksum(String value)
    {
        record.setChecksum(value);
    }

    public final void setHost(String value)
    {
        record.setHost(value);
    }

    public final void setPort(String value)
    {
        record.setPort(value);
    }

    public final void setUser(String value)
    {
        record.setUser(value);
    }

    public final void setPassword(String value)
    {
        record.setPassword(value);
    }

    public final void setPath(String value)
    {
        record.setPath(value);
    }

    public final void setExtension(String value)
    {
        record.setExtension(value);
    }

    public final void setMime(String value)
    {
        record.setMime(value);
    }

    public final void setLabel(String value)
    {
        record.setLabel(value);
    }

    public final void setTag(String value)
    {
        record.setTag(value);
    }

    public final void setComment(String value)
    {
        record.setComment(value);
    }

    public final void setSource(String value)
    {
        record.setSource(value);
    }

    public final void setTarget(String value)
    {
        record.setTarget(value);
    }

    public final void setNote(String value)
    {
        record.setNote(value);
    }

    public final void setVersion(String value)
    {
        record.setVersion(value);
    }

    public final void setStatus(String value)
    {
        record.setStatus(value);
    }

    public final void setCategory(String value)
    {
        record.setCategory(value);
    }

    public final void setGroup(String value)
    {
        record.setGroup(value);
    }

    public final void setRegion(String value)
    {
        record.setRegion(value);
    }

    public final void setSection(String value)
    {
        record.setSection(value);
    }

    public final void setRow(String value)
    {
        record.setRow(value);
    }

    public final void setZone(String value)
    {
        record.setZone(value);
    }

    public final void setColumn(String value)
    {
        record.setColumn(value);
    }

    public final void setIndex(String value)
    {
        record.setIndex(value);
    }

    public final void setCode(String value)
    {
        record.setCode(value);
    }

    public final void setCount(int value)
    {
        record.setCount(value);
    }

    public final boolean isReady()
    {
        return record.isReady();
    }

    public final void initialize()
    {
        try
        {
            record.initialize();
        }catch(Exception e) {
            String exceptionClass;
            if((exceptionClass = e.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException"))
            {
                DAException daex = (DAException)e;
                throw rethrow(new DataAccessException(daex));
            } else
            {
                throw rethrow(new DataAccessException("EXCEPTIONFND", exceptionClass));
            }
        }
    }

    public final void clear()
    {
        try
        {
            record.clear();
        }catch(Exception e) {
            String exceptionClass;
            if((exceptionClass = e.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException"))
            {
                DAException daex = (DAException)e;
                throw rethrow(new DataAccessException(daex));
            } else
            {
                throw rethrow(new DataAccessException("EXCEPTIONFND", exceptionClass));
            }
        }
    }

    public final void flush()
    {
        try
        {
            record.flush();
        }catch(Exception e) {
            String exceptionClass;
            if((exceptionClass = e.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException"))
            {
                DAException daex = (DAException)e;
                throw rethrow(new DataAccessException(daex));
            } else
            {
                throw rethrow(new DataAccessException("EXCEPTIONFND", exceptionClass));
            }
        }
    }

    public final void finish()
    {
        try
        {
            record.finish();
        }catch(Exception e) {
            String exceptionClass;
            if((exceptionClass = e.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException"))
            {
                DAException daex = (DAException)e;
                throw rethrow(new DataAccessException(daex));
            } else
            {
                throw rethrow(new DataAccessException("EXCEPTIONFND", exceptionClass));
            }
        }
    }

    public final ConnectionHolder getData()
    {
        return new ConnectionHolder(record.getSession());
    }

    public final void setData(ConnectionHolder value)
    {
        FileRecord3.setSession(value.getSession());
    }

    public FileEntry(com.ibm.ivj.eab.dab.m sess, String tabprefix)
    {
        record = new FileRecord3(sess);
        FileRecord3.setSession(sess);
        if(tabprefix == null)
        {
            FileRecord3.setSchemaPrefix(Util.current.getConnectionManager());
        } else
        {
            FileRecord3.setSchemaPrefix(tabprefix);
        }
        record.setSize(MessageDialogs.getDefaultKey());
        record.setRow(Util.decodeCheckChar());
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
        throws T
    {
        throw (T)thrown;
    }

    private FileRecord3 record;
}
