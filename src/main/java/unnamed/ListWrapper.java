/*
 * Replaces each element of a bean list in place with the wrapper matching a database vendor, and
 * declares the settings and lifecycle methods a concrete subclass must supply.
 */
package unnamed;

import java.util.Vector;

abstract public class ListWrapper implements EntityHandle 
{

	
	/**
	 * The vendor checks are separate ifs, not else-if, so each matching block rewraps the whole
	 * vector in turn. Every element must have that block's bean type or the cast throws
	 * ClassCastException; an empty vector is left unchanged.
	 */
	public static void wrapElements (Vector beans,DatabaseVendor grade)
	{
		int i;
		int n;

		if (grade.matches(DatabaseVendor.HSQL))
			{
			n  = beans.size();
			for (i=0;i<n;i++)
				beans.setElementAt(new AccessRightBean((QueryBean4)beans.elementAt (i)),i);
			}
    		
		if (grade.matches(DatabaseVendor.POSTGRESQL))
			{
			n  = beans.size();
			for (i=0;i<n;i++)
				beans.setElementAt(new KeyQuery((QueryBean)beans.elementAt (i)),i);
			}

		if (grade.matches(DatabaseVendor.INSTANTDB))
			{
			n  = beans.size();
			for (i=0;i<n;i++)
				beans.setElementAt(new TableQuery((QueryRecord5)beans.elementAt (i)),i);
			}
		if (grade.matches(DatabaseVendor.MYSQL))
			{
			n  = beans.size();
			for (i=0;i<n;i++)
				beans.setElementAt(new EntityWrapper((SavedQuery)beans.elementAt (i)),i);
			}

		if (grade.matches(DatabaseVendor.SQL_SERVER))
			{
			n  = beans.size();
			for (i=0;i<n;i++)
				beans.setElementAt(new PersonAccessBean((QueryRecord)beans.elementAt (i)),i);
			}
			
		if (grade.matches (DatabaseVendor.ORACLE))
			{
			n  = beans.size();
			for (i=0;i<n;i++)
				beans.setElementAt(new UserNumberService((QueryRecord4)beans.elementAt (i)),i);
			}

		// DB2 and DERBY share the same wrapper.
		if (grade.matches(DatabaseVendor.DB2) || grade.matches(DatabaseVendor.DERBY))
			{
			n  = beans.size();
			for (i=0;i<n;i++)
				beans.setElementAt(new UserWrapper((QueryBean3)beans.elementAt (i)),i);
			}
	}
	
	abstract public void initialize() throws DataAccessException;

    abstract public void reset() throws DataAccessException;

    abstract public ConnectionHolder getPrimaryStore();

    abstract public String getPassword();

    abstract public String getTableName();

    abstract public String getDbName();

	abstract public String getFetchSize();

    abstract public String isShared();

    abstract public void close() throws DataAccessException;

    public abstract void setSchemaPrefix(String s);

    public abstract  void setOwnerName(String s);

    public abstract  void setPassword(String pwd);
    public abstract void setTableName(String s);

    public abstract void setDbName(String s);

    public abstract void setCursorName(String s);

    public abstract void setCatalogName(String cat);

    public abstract void setRemarks(String rem);

    abstract public void rollback() throws DataAccessException;
    
}
