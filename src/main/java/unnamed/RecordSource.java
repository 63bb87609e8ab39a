package unnamed;

import java.util.Vector;

/**
 * Base of each vendor's TUSNBER record type. The static helpers choose the subclass from the
 * connection's database vendor.
 */
public abstract class RecordSource implements ValueHolder
{
    /**
     * The first matching vendor wins, and DB2 and Derby share one class. Any other vendor shows an
     * error and returns null, so callers must check the result.
     */
    public static RecordSource createSource(ConnectionHolder connection)
    {
        DatabaseVendor d = connection.getIsolation();
        String p = connection.getPrefix();
        if (d.matches(DatabaseVendor.HSQL))
            return new NextUserCursor(connection.getSession(), p);
        if (d.matches(DatabaseVendor.POSTGRESQL))
            return new NextUserSequence(connection.getSession(), p);
        if (d.matches(DatabaseVendor.INSTANTDB))
            return new NextUserGenerator(connection.getSession(), p);
        if (d.matches(DatabaseVendor.MYSQL))
            return new UserDepartmentWrapper(connection.getSession(), p);
        if (d.matches(DatabaseVendor.SQL_SERVER))
            return new UserBean(connection.getSession(), p);
        if (d.matches(DatabaseVendor.ORACLE))
            return new OracleUserNumberWrapper(connection.getSession(), p);
        if (d.matches(DatabaseVendor.DB2) || d.matches(DatabaseVendor.DERBY))
            return new UserCursor(connection.getSession(), p);
        MessageDialogs.showMessage(null, "PRODUCT", "INVDBASE", "", "ERROR");
        return null;
    }

    /**
     * Replaces each element in place with its vendor wrapper. Every element must already be that
     * vendor's raw record type, or the cast fails. An empty vector or an unlisted vendor leaves
     * the list unchanged.
     */
    public static void wrapAll(Vector records, DatabaseVendor type)
    {
        int i, n;
        if (type.matches(DatabaseVendor.HSQL))
        for(i = 0, n = records.size(); i < n; i++)
            records.setElementAt(new NextUserCursor((UserAssignment)records.elementAt(i)), i);

        if (type.matches(DatabaseVendor.POSTGRESQL))
        for(i = 0, n = records.size(); i < n; i++)
            records.setElementAt(new NextUserSequence((DepartmentUserBean)records.elementAt(i)), i);

        if (type.matches(DatabaseVendor.INSTANTDB))
        for(i = 0, n = records.size(); i < n; i++)
            records.setElementAt(new NextUserGenerator((DepartmentUserNumber)records.elementAt(i)), i);

        if (type.matches(DatabaseVendor.MYSQL))
        for(i = 0, n = records.size(); i < n; i++)
            records.setElementAt(new UserDepartmentWrapper((UserDepartment)records.elementAt(i)), i);

        if (type.matches(DatabaseVendor.SQL_SERVER))
        for(i = 0, n = records.size(); i < n; i++)
            records.setElementAt(new UserBean((DepartmentUserBean2)records.elementAt(i)), i);

        if (type.matches(DatabaseVendor.ORACLE))
        for(i = 0, n = records.size(); i < n; i++)
            records.setElementAt(new OracleUserNumberWrapper((DeptUserNumber)records.elementAt(i)), i);

        if (type.matches(DatabaseVendor.DB2) || type.matches(DatabaseVendor.DERBY))
        for(i = 0, n = records.size(); i < n; i++)
            records.setElementAt(new UserCursor((DepartmentUserRecord)records.elementAt(i)), i);
    }
}
