/*
 * Abstract task record whose concrete class depends on the database vendor reported by a
 * ConnectionHolder. create builds one new vendor-specific instance bound to the connection's
 * session and prefix. wrapAll converts a Vector of raw vendor records in place into the matching
 * wrappers. Subclasses supply the persistence operations (add, retrieve, update, delete) and the
 * accessors for title, dates, state, description, result and primary key.
 */
package unnamed;

import java.sql.Date;
import java.util.Vector;

public abstract class DbObject implements RecordAccessor4
{
    /**
     * Tests the vendor from getIsolation in a fixed order; DB2 and Derby share Task4Wrapper. Any
     * other vendor shows an error and yields null, so callers must handle a null result.
     */
    public static DbObject create(ConnectionHolder connection)
    {
        DatabaseVendor d = connection.getIsolation();
        String p = connection.getPrefix();
        if (d.matches(DatabaseVendor.HSQL))
            return new DateRangeBean(connection.getSession(), p);
        if (d.matches(DatabaseVendor.POSTGRESQL))
            return new PostgresTaskWrapper(connection.getSession(), p);
        if (d.matches(DatabaseVendor.INSTANTDB))
            return new InstantDbTaskWrapper(connection.getSession(), p);
        if (d.matches(DatabaseVendor.MYSQL))
            return new RecordWrapper4(connection.getSession(), p);
        if (d.matches(DatabaseVendor.SQL_SERVER))
            return new ProfileRecord(connection.getSession(), p);
        if (d.matches(DatabaseVendor.ORACLE))
            return new DateRecord(connection.getSession(), p);
        if (d.matches(DatabaseVendor.DB2) || d.matches(DatabaseVendor.DERBY))
            return new Task4Wrapper(connection.getSession(), p);
        MessageDialogs.showMessage(null, "PRODUCT", "INVDBASE", "", "ERROR");
        return null;       
    }

    /**
     * Replaces each element with a wrapper around it, keeping positions and size. Each element
     * must already be the raw type that vendor's wrapper constructor takes (Task3 for HSQL, Task4
     * for DB2 or Derby, and so on), or the cast throws ClassCastException. An unmatched vendor
     * leaves the Vector unchanged.
     */
    public static void wrapAll(Vector records, DatabaseVendor type)
    {
        int i, n;
        // The size is read once per loop, which holds because setElementAt replaces elements
        // without adding or removing any.
        if (type.matches(DatabaseVendor.HSQL))
        for(i = 0, n = records.size(); i < n; i++)
            records.setElementAt(new DateRangeBean((Task3)records.elementAt(i)), i);

        if (type.matches(DatabaseVendor.POSTGRESQL))
        for(i = 0, n = records.size(); i < n; i++)
            records.setElementAt(new PostgresTaskWrapper((TaskRecord4)records.elementAt(i)), i);

        if (type.matches(DatabaseVendor.INSTANTDB))
        for(i = 0, n = records.size(); i < n; i++)
            records.setElementAt(new InstantDbTaskWrapper((TaskRecord5)records.elementAt(i)), i);

        if (type.matches(DatabaseVendor.MYSQL))
        for(i = 0, n = records.size(); i < n; i++)
            records.setElementAt(new RecordWrapper4((Task2)records.elementAt(i)), i);

        if (type.matches(DatabaseVendor.SQL_SERVER))
        for(i = 0, n = records.size(); i < n; i++)
            records.setElementAt(new ProfileRecord((Task5)records.elementAt(i)), i);

        if (type.matches(DatabaseVendor.ORACLE))
        for(i = 0, n = records.size(); i < n; i++)
            records.setElementAt(new DateRecord((TaskRecord2)records.elementAt(i)), i);

        if (type.matches(DatabaseVendor.DB2) || type.matches(DatabaseVendor.DERBY))
        for(i = 0, n = records.size(); i < n; i++)
            records.setElementAt(new Task4Wrapper((Task4)records.elementAt(i)), i);
    }

    /**
     * Persistence operations; each concrete subclass implements them against its own vendor's
     * record type.
     */
    public abstract void add();
    public abstract void delete();
    public abstract ConnectionHolder getConnection();
    public abstract Date getStartDate();
    public abstract Date getEndDate();
    public abstract String getDescription();
    public abstract String getState();
    public abstract String getTitle();
    public abstract String getPrimKey();
    public abstract String getResult();
    public abstract boolean isModified();
    public abstract void retrieve();
    public abstract void setStartDate(Date p0);
    public abstract void setEndDate(Date p0);
    public abstract void setDefaultConnection(ConnectionHolder p0);
    public abstract void setDescription(String p0);
    public abstract void setState(String p0);
    public abstract void setTitle(String p0);
    public abstract void setPrimKey(String p0);
    public abstract void setResult(String p0);
    public abstract void update();
}
