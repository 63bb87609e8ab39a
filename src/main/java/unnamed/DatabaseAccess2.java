/*
 * Declares the database operations the program calls and picks a vendor-specific subclass through
 * the static create factory, based on the vendor the ConnectionHolder reports. Most lookups take a
 * caller-owned Vector and return an int; the rest return a String, a boolean or nothing.
 * setDatabaseDriver, reset and clear act on an instance after it has been created. closeQuietly is
 * a shared JDBC cleanup helper, also called from cursor classes such as TaskPersCursor6.
 */
package unnamed;

import java.sql.Date;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Vector;

import javax.swing.JFrame;

/**
 * Interfaz grande de acceso a base de datos.
 */

public abstract class DatabaseAccess2 implements QueryCatalog {

    /**
     * Fabrica que selecciona la implementacion segun el tipo de BD.
     */

    public static DatabaseAccess2 create(
        ConnectionHolder db) {
        // Vendors are tested in a fixed order and the first match wins. HSQL, PostgreSQL,
        // InstantDB, MySQL, SQL Server and Oracle each have their own subclass, while DB2 and
        // Derby share DatabaseAccess, so supporting another vendor means adding a branch here.
        DatabaseVendor vendor = db.getIsolation();
        if(vendor.matches(DatabaseVendor.HSQL))
            return (DatabaseAccess2)(new ProgramDatabase(db));
        
        /** POSTGRESQL */
        if(vendor.matches(DatabaseVendor.POSTGRESQL))
            return (DatabaseAccess2)(new SqlDatabase(db));
        
        /** INSTANT_DB */
        if(vendor.matches(DatabaseVendor.INSTANTDB))
            return (DatabaseAccess2)(new SqlDatabaseAccess(db));
        
        /** MySQL */
        if(vendor.matches(DatabaseVendor.MYSQL))
            return (DatabaseAccess2)(new ElementRepository(db));
        
        /** SQL_SERVER */
        if(vendor.matches(DatabaseVendor.SQL_SERVER))
            return (DatabaseAccess2)(new DatabaseQuery(db));
        
        /** ORACLE */
        if(vendor.matches(DatabaseVendor.ORACLE))
            return (DatabaseAccess2)(new DbRecordQuery(db));
        
        /** DB2 */
        else if(vendor.matches(DatabaseVendor.DB2) || vendor.matches(DatabaseVendor.DERBY))
            return (DatabaseAccess2)(new DatabaseAccess(db));
        else
        {
            // Any other vendor shows the INVDBASE error and returns null, so a caller must check
            // the result before calling any operation on it.
            MessageDialogs.showMessage(null, "PRODUCT", "INVDBASE", "", "ERROR");
            return null;
        }
    }

    public abstract boolean isKnown(String s);

    public abstract void reset();

    public abstract void clear();

    public abstract int copyProgramNamesToConfig(String s, String s1);

    public abstract int deleteProgramNamesByConfig(String s);

    /**
     * describeKey, joinKeys, formatKey, lookupByKey, lookupByCode and nextKeyInAlphabet give their
     * answer as the returned String instead of working on a Vector.
     */
    public abstract String describeKey(String s);

    public abstract String joinKeys(String s, String s1);

    public abstract String formatKey(String s);

    public abstract String countUserConfigRows();

    public abstract int findTelemsByKeyList(Vector vector, Vector vector1);

    public abstract int findAccessRightsByElemkeyAndCod(Vector vector, String s, String s1);

    public abstract int findAccessRightsByCodAndElemkeyList(Vector vector, Vector vector1, String s);

    public abstract int findAuthorsByElemkey(Vector vector, String s);

    public abstract int loadDepartmentUserNumbers(Vector vector);

    /**
     * The only operation that also takes a JFrame, alongside the Vector and a String.
     */
    public abstract int searchItemsWhere(Vector vector, String s, JFrame frame);

    public abstract int findUserConfigsByPanel(Vector vector, String s);

    public abstract int findTelemsByClaskey(Vector vector, String s);

    public abstract int findTelemsByDoskey(Vector vector, String s);

    public abstract int findTelemsByArmkey(Vector vector, String s);

    public abstract int findTelemsByFoldkey(Vector vector, String s);

    public abstract int findTelemsByInterkey1(Vector vector, String s);

    public abstract int findTelemsByInterkey2(Vector vector, String s);

    public abstract int findTelemsByInterkey3(Vector vector, String s);

    public abstract int findTelemsByInterkey4(Vector vector, String s);

    public abstract int findTelemsByInterkey5(Vector vector, String s);

    public abstract int findTelemsByInterkey6(Vector vector, String s);

    public abstract int findTelemsByInterkey7(Vector vector, String s);

    public abstract int findTelemsByInterkey8(Vector vector, String s);

    public abstract int findTelemsBySallekey(Vector vector, String s);

    public abstract int findAccessRightsByUserAndElemkey(Vector vector, String s, String s1, String s2);

    /**
     * The fetchNext methods take no key argument, only the Vector, so any input they need must
     * come from state the implementation keeps between calls.
     */
    public abstract int fetchNextAccessRights(Vector vector);

    public abstract int findAccessRightsByElemkey(Vector vector, String s);

    public abstract int findAccessRightsByUser(Vector vector, String s, String s1);

    public abstract int findPersonsByNameInitial(Vector vector, String s);

    public abstract int findPersonsByCompany(Vector vector, String s);

    public abstract int findUserConfigsByConfigName(Vector vector, String s);

    public abstract int loadPrgnameConfigNames(Vector vector);

    /**
     * Receives its own ConnectionHolder in addition to the one the instance was created with in
     * create.
     */
    public abstract int loadFileDbFileNames(Vector vector, ConnectionHolder holder);

    public abstract int fetchNextFileDbFileNames(Vector vector);

    public abstract int findHierarChildrenByParekey(Vector vector, String s);

    public abstract int findAdmboxElementsByUser(Vector vector, String s, String s1, String s2);

    public abstract int fetchNextItems(Vector vector);

    public abstract int countApproved(Vector vector);

    /**
     * The collectFileElementsBy methods and findElementsByInterkey8ResolvingLinks share one shape,
     * a Vector followed by seven Strings. Arguments are matched only by position, so a swapped
     * pair still compiles.
     */
    public abstract int collectFileElementsByClaskey(Vector vector, String s, String s1, String s2, String s3, String s4, String s5, String s6);

    public abstract int collectFileElementsByDoskey(Vector vector, String s, String s1, String s2, String s3, String s4, String s5, String s6);

    public abstract int collectFileElementsByArmkey(Vector vector, String s, String s1, String s2, String s3, String s4, String s5, String s6);

    public abstract int collectFileElementsByInterkey1(Vector vector, String s, String s1, String s2, String s3, String s4, String s5, String s6);

    public abstract int collectFileElementsByInterkey2(Vector vector, String s, String s1, String s2, String s3, String s4, String s5, String s6);

    public abstract int collectFileElementsByInterkey3(Vector vector, String s, String s1, String s2, String s3, String s4, String s5, String s6);

    public abstract int collectFileElementsByInterkey4(Vector vector, String s, String s1, String s2, String s3, String s4, String s5, String s6);

    public abstract int collectFileElementsByInterkey5(Vector vector, String s, String s1, String s2, String s3, String s4, String s5, String s6);

    public abstract int collectFileElementsByInterkey6(Vector vector, String s, String s1, String s2, String s3, String s4, String s5, String s6);

    public abstract int collectFileElementsByInterkey7(Vector vector, String s, String s1, String s2, String s3, String s4, String s5, String s6);

    public abstract int findElementsByInterkey8ResolvingLinks(Vector vector, String s, String s1, String s2, String s3, String s4, String s5, String s6);

    public abstract int findAccessRightsByUserOrType(Vector vector, String s, String s1, String s2);

    public abstract int findAccessRightsByCodeAndNamePrefix(Vector vector, String s, String s1);

    public abstract int fetchNextPersons(Vector vector);

    public abstract int fetchNextConfigNames(Vector vector);

    public abstract int findAccessRightsByCodeUserAndType(Vector vector, String s, String s1, String s2, String s3);

    public abstract int findSavedQueriesByUser(Vector vector, String s, String s1);

    public abstract int findTasksByElemKey(Vector vector, String s);

    public abstract int fetchNextElements(Vector vector);

    public abstract int fetchNextUserConfigs(Vector vector);

    /**
     * The ModifiedSince variants take a java.sql.Date, so a java.util.Date has to be converted
     * first, e.g. new java.sql.Date(d.getTime()). Each key column has both a ModifiedSince and an
     * ExcludingEtat form.
     */
    public abstract int findHierarByClaskeyModifiedSince(Vector vector, String s, Date date, String s1);

    public abstract int findHierarByClaskeyExcludingEtat(Vector vector, String s, String s1);

    public abstract int findHierarByDoskeyModifiedSince(Vector vector, String s, Date date, String s1);

    public abstract int findHierarByDoskeyExcludingEtat(Vector vector, String s, String s1);

    public abstract int findHierarByArmkeyModifiedSince(Vector vector, String s, Date date, String s1);

    public abstract int findHierarByArmkeyExcludingEtat(Vector vector, String s, String s1);

    public abstract int findHierarByElemkeyModifiedSince(Vector vector, String s, Date date, String s1);

    public abstract int findHierarByFoldkeyExcludingEtat(Vector vector, String s, String s1);

    public abstract int findHierarByInterkey1ModifiedSince(Vector vector, String s, Date date, String s1);

    public abstract int findHierarByInterkey1ExcludingEtat(Vector vector, String s, String s1);

    public abstract int findHierarByInterkey2ModifiedSince(Vector vector, String s, Date date, String s1);

    public abstract int findHierarByInterkey2ExcludingEtat(Vector vector, String s, String s1);

    public abstract int findHierarByInterkey3ModifiedSince(Vector vector, String s, Date date, String s1);

    public abstract int findHierarByInterkey3ExcludingEtat(Vector vector, String s, String s1);

    public abstract int findHierarByInterkey4ModifiedSince(Vector vector, String s, Date date, String s1);

    public abstract int findHierarByInterkey4ExcludingEtat(Vector vector, String s, String s1);

    public abstract int findHierarByInterkey5ModifiedSince(Vector vector, String s, Date date, String s1);

    public abstract int findHierarByInterkey5ExcludingEtat(Vector vector, String s, String s1);

    public abstract int findHierarByInterkey6ModifiedSince(Vector vector, String s, Date date, String s1);

    public abstract int findHierarByInterkey6ExcludingEtat(Vector vector, String s, String s1);

    public abstract int findHierarByInterkey7ModifiedSince(Vector vector, String s, Date date, String s1);

    public abstract int findHierarByInterkey7ExcludingEtat(Vector vector, String s, String s1);

    public abstract int findHierarByInterkey8ModifiedSince(Vector vector, String s, Date date, String s1);

    public abstract int findHierarByInterkey8ExcludingEtat(Vector vector, String s, String s1);

    public abstract int findHierarBySallekeyModifiedSince(Vector vector, String s, Date date, String s1);

    public abstract int findHierarBySallekeyExcludingEtat(Vector vector, String s, String s1);

    /**
     * countByIntKey, countByKeyAndInt, findTelemsByTypeAndModest, findUserConfigsByUseRight,
     * findTelemsByTypeModestAndKeyPrefix and countBySixArgs are the operations that take an int,
     * in each case as the last parameter.
     */
    public abstract int countByIntKey(Vector vector, String s, int i);

    public abstract int countByKeyAndInt(Vector vector, String s, String s1, int i);

    public abstract int findUserConfigsByNamePrefix(Vector vector, String s);

    public abstract int findTaccesByAcckey(Vector vector, String s);

    public abstract int findLinksByAcckey(Vector vector, String s, String s1, String s2);

    public abstract int findTelemsByTypeAndModest(Vector vector, String s, String s1, int i);

    public abstract int findUserConfigsByUseRight(Vector vector, int i);

    public abstract int findTelemsByType(Vector vector, String s);

    /**
     * Parameter order is reversed here: the String comes first and the Vector second, unlike every
     * other operation that takes a Vector.
     */
    public abstract int findTaskPersonsByTaskKey(String s, Vector vector);

    public abstract int findTelemsByTypeModestAndKeyPrefix(Vector vector, String s, String s1, String s2, int i);

    /**
     * Returns whether the query succeeded rather than a row count.
     */
    public abstract boolean loadPrgnamesByConfigName(Vector vector, String s);

    public abstract int searchTelemsInSallekeys(Vector vector, String s, String s1);

    public abstract int fetchMoreTusnbers(Vector vector);

    public abstract String lookupByKey(String s);

    public abstract String lookupByCode(String s);

    public abstract String nextKeyInAlphabet(String s, String s1);

    public abstract int countBySixArgs(Vector vector, String s, String s1, String s2, String s3, int i);

    /**
     * Lets the driver be set on an existing instance; create itself does not call it.
     */
    public abstract void setDatabaseDriver(DatabaseDriver db);

    /** Closes the result set and statement, ignoring errors */
    protected static void closeQuietly(Statement stmt, ResultSet rs) {
        // The result set is closed before the statement, each in its own try, so a failure on one
        // still lets the other close. Either argument may be null, e.g. TaskPersCursor6 passes
        // only a statement.
        try {
            if (rs != null) {
                rs.close();
            }
        } catch (Exception e) {
        }
        try {
            if (stmt != null) {
                stmt.close();
            }
        } catch (Exception e) {
        }
    }
}
