/*
 * Chooses and builds the vendor-specific implementation of this abstract type. create reads the
 * vendor and prefix from a ConnectionHolder and returns the matching implementation built on the
 * holder's session and that prefix. wrapElements turns a vector of vendor record objects into the
 * same implementations, in place. The abstract members are the key and URL accessors and the add,
 * delete, update and retrieve operations that each implementation supplies.
 */
package unnamed;

import java.util.Vector;

/**
 * Vendor-neutral access to item access records (TACCES). Each database vendor has its own concrete
 * subclass.
 */
public abstract class DatabaseAdapter3 implements SettingsAccessor
	{
	// static factory

	public static DatabaseAdapter3 create( ConnectionHolder son)
		{
		// Tests run in a fixed order and the first matching vendor wins; DB2 and Derby share
		// AccessRecordBean.
		DatabaseVendor current = son.getIsolation();
		String prefix = son.getPrefix();
		if( current.matches( DatabaseVendor.HSQL))
			{
			return new RecordBean3( son.getSession(), prefix);
			}
		else if( current.matches( DatabaseVendor.POSTGRESQL))
			{
			return new OptionsBean( son.getSession(), prefix);
			}
		else if( current.matches( DatabaseVendor.INSTANTDB))
			{
			return new AccessRecord8Bean( son.getSession(), prefix);
			}
		else if( current.matches( DatabaseVendor.MYSQL))
			{
			return new KeyRecordProxy( son.getSession(), prefix);
			}
		else if( current.matches( DatabaseVendor.SQL_SERVER))
			{
			return new SummaryBean( son.getSession(), prefix);
			}
		else if( current.matches( DatabaseVendor.ORACLE))
			{
			return new RecordBean5( son.getSession(), prefix);
			}
		else if( current.matches( DatabaseVendor.DB2) || current.matches( DatabaseVendor.DERBY))
			{
			return new AccessRecordBean( son.getSession(), prefix);
			}
		else
			{
			// An unrecognised vendor shows the INVDBASE error and yields null, so callers must
			// check the result.
			MessageDialogs.showMessage( null, "PRODUCT", "INVDBASE", "", "ERROR");
			return null;
			}
		}

	// modifies vector in place
	public static void wrapElements( Vector anEntityGroup, DatabaseVendor current)
		{
		// The tests are separate ifs, not else-ifs. Each branch casts every element to its
		// vendor's record class, so an element of another class throws ClassCastException midway
		// and leaves the earlier elements already replaced. An unrecognised vendor leaves the
		// vector untouched and shows no message.
		if( current.matches( DatabaseVendor.HSQL))
			{
			// Replacing by index keeps the size fixed, so reading it once before the loop is
			// enough.
			int nb = anEntityGroup.size();
			for( int i=0; i<nb; i++)
				{
				anEntityGroup.setElementAt( new RecordBean3( (AccessRecord4) anEntityGroup.elementAt( i)), i);
				}
			}
		if( current.matches( DatabaseVendor.POSTGRESQL))
			{
			int nb = anEntityGroup.size();
			for( int i=0; i<nb; i++)
				{
				anEntityGroup.setElementAt( new OptionsBean( (AccessRecord3) anEntityGroup.elementAt( i)), i);
				}
			}
		if( current.matches( DatabaseVendor.INSTANTDB))
			{
			int nb = anEntityGroup.size();
			for( int i=0; i<nb; i++)
				{
				anEntityGroup.setElementAt( new AccessRecord8Bean( (AccessRecord8) anEntityGroup.elementAt( i)), i);
				}
			}
		if( current.matches( DatabaseVendor.MYSQL))
			{
			int nb = anEntityGroup.size();
			for( int i=0; i<nb; i++)
				{
				anEntityGroup.setElementAt( new KeyRecordProxy( (AccessRecord) anEntityGroup.elementAt( i)), i);
				}
			}
		if( current.matches( DatabaseVendor.SQL_SERVER))
			{
			int nb = anEntityGroup.size();
			for( int i=0; i<nb; i++)
				{
				anEntityGroup.setElementAt( new SummaryBean( (AccessRecord7) anEntityGroup.elementAt( i)), i);
				}
			}
		if( current.matches( DatabaseVendor.ORACLE))
			{
			int nb = anEntityGroup.size();
			for( int i=0; i<nb; i++)
				{
				anEntityGroup.setElementAt( new RecordBean5( (AccessRecord5) anEntityGroup.elementAt( i)), i);
				}
			}
		if( current.matches( DatabaseVendor.DB2) || current.matches( DatabaseVendor.DERBY))
			{
			int nb = anEntityGroup.size();
			for( int i=0; i<nb; i++)
				{
				anEntityGroup.setElementAt( new AccessRecordBean( (AccessRecord6) anEntityGroup.elementAt( i)), i);
				}
			}
		}

	public abstract void setAccKey( String data);
	public abstract String getAccKey();
	public abstract void setPrimKey( String data);
	public abstract String getPrimKey();
	public abstract void setUrlName( String data);
	public abstract String getUrlName();
	public abstract void setDefaultConnection( ConnectionHolder data);
	public abstract ConnectionHolder getConnection();
	public abstract Object copy();
	public abstract boolean isModified();

	public abstract void add();
	public abstract void delete();
	public abstract void update();
	public abstract void retrieve();

	}
