/*
 * Declares the query operations that a catalog implementation must offer, all as abstract methods
 * with no shared state or behaviour of their own. Most methods take a Vector first, followed by
 * key strings, and return an int. loadPrgnamesByConfigName and isKnown return a boolean, a handful
 * return a String, and three return nothing. Methods come in families named after a key column,
 * such as sallekey, armkey, doskey, claskey, foldkey and interkey1 to interkey8, and members of
 * one family share a parameter list. searchItemsWhere takes a Swing JFrame, so the interface
 * depends on javax.swing.
 */
package unnamed;

import java.sql.Date;
import java.util.Vector;

import javax.swing.JFrame;

public interface QueryCatalog
{
    
    /**
     * This is the only method that receives the driver object, and it returns nothing.
     */
    public abstract void setDatabaseDriver(DatabaseDriver driver);
    
    /**
     * Takes the source configuration name first and the target name second, and both are plain
     * Strings, so swapping them still compiles. deleteProgramNamesByConfig below takes only one
     * configuration name.
     */
    public abstract int copyProgramNamesToConfig(String configName, String newConfigName);
    
    public abstract int deleteProgramNamesByConfig(String configName);
    
    /**
     * findAuthorsByElemkey and findTaccesByAcckey put the key after the Vector, while
     * findTaskPersonsByTaskKey puts the key first. Callers must follow each order as declared.
     */
    public abstract int findAuthorsByElemkey(Vector fields, String elemkey);
    
    public abstract int findTaccesByAcckey(Vector fields, String acckey);
    
    public abstract int loadDepartmentUserNumbers(Vector fields);
    
    public abstract int findTaskPersonsByTaskKey(String keyValue, Vector fields);
    
    /**
     * This is the only method taking a JFrame, so every implementation and caller needs
     * javax.swing on the classpath.
     */
    public abstract int searchItemsWhere(Vector fields, String param2,
            JFrame param3);
    
    /**
     * Returns whether the query succeeded rather than a row count.
     */
    public abstract boolean loadPrgnamesByConfigName(Vector fields, String configName);
    
    /**
     * Takes a key and an alphabet string and returns a String rather than a count.
     */
    public abstract String nextKeyInAlphabet(String key, String alphabet);
    
    public abstract String lookupByKey(String primkey);
    
    public abstract String lookupByCode(String typedoc);
    
    /**
     * useRight is an int, unlike the String keys of its sibling findUserConfigsByPanel.
     */
    public abstract int findUserConfigsByUseRight(Vector fields, int useRight);
    
    /**
     * All findTelemsBy methods share the shape (Vector, String) and differ only in the key their
     * name gives.
     */
    public abstract int findTelemsByType(Vector fields, String type);
    
    public abstract int findUserConfigsByPanel(Vector fields, String field);
    
    public abstract int findTelemsBySallekey(Vector fields, String field);
    
    public abstract int findTelemsByArmkey(Vector fields, String field);
    
    /**
     * key selects the TELEM rows; the six type codes go on to the element filter: two direct
     * types, then the cabinet, dossier, binder and link types.
     */
    public abstract int collectFileElementsByArmkey(Vector fields, String key,
            String firstDirectType, String secondDirectType, String cabinetType, String dossierType,
            String binderType, String linkType);
    
    public abstract int findTelemsByDoskey(Vector fields, String param2);
    
    /**
     * Has the same eight-argument shape as collectFileElementsByArmkey, with the six type codes in
     * the order given there. All eight are Strings after the Vector, so a misordered call still
     * compiles.
     */
    public abstract int collectFileElementsByDoskey(Vector fields, String key,
            String firstDirectType, String secondDirectType, String cabinetType, String dossierType,
            String binderType, String linkType);
    
    public abstract int findTelemsByInterkey1(Vector fields, String param2);
    
    public abstract int findTelemsByInterkey2(Vector fields, String param2);
    
    public abstract int findTelemsByInterkey3(Vector fields, String param2);
    
    public abstract int findTelemsByInterkey4(Vector fields, String param2);
    
    public abstract int findTelemsByInterkey5(Vector fields, String param2);
    
    public abstract int findTelemsByInterkey6(Vector fields, String param2);
    
    public abstract int findTelemsByInterkey7(Vector fields, String param2);
    
    public abstract int findTelemsByInterkey8(Vector fields, String param2);
    
    public abstract int findTelemsByClaskey(Vector fields, String param2);
    
    public abstract int collectFileElementsByClaskey(Vector fields, String key,
            String firstDirectType, String secondDirectType, String cabinetType, String dossierType,
            String binderType, String linkType);
    
    public abstract int collectFileElementsByInterkey1(Vector fields, String key,
            String firstDirectType, String secondDirectType, String cabinetType, String dossierType,
            String binderType, String linkType);
    
    public abstract int collectFileElementsByInterkey2(Vector fields, String key,
            String firstDirectType, String secondDirectType, String cabinetType, String dossierType,
            String binderType, String linkType);
    
    public abstract int collectFileElementsByInterkey3(Vector fields, String key,
            String firstDirectType, String secondDirectType, String cabinetType, String dossierType,
            String binderType, String linkType);
    
    public abstract int collectFileElementsByInterkey4(Vector fields, String key,
            String firstDirectType, String secondDirectType, String cabinetType, String dossierType,
            String binderType, String linkType);
    
    public abstract int collectFileElementsByInterkey5(Vector fields, String key,
            String firstDirectType, String secondDirectType, String cabinetType, String dossierType,
            String binderType, String linkType);
    
    public abstract int collectFileElementsByInterkey6(Vector fields, String key,
            String firstDirectType, String secondDirectType, String cabinetType, String dossierType,
            String binderType, String linkType);
    
    public abstract int collectFileElementsByInterkey7(Vector fields, String key,
            String firstDirectType, String secondDirectType, String cabinetType, String dossierType,
            String binderType, String linkType);
    
    /**
     * The name differs from the collectFileElementsByInterkey methods above, but the eight
     * parameters have the same types in the same order.
     */
    public abstract int findElementsByInterkey8ResolvingLinks(Vector fields, String key,
            String firstDirectType, String secondDirectType, String cabinetType, String dossierType,
            String binderType, String linkType);
    
    public abstract int findTelemsByFoldkey(Vector fields, String param2);
    
    public abstract int findAdmboxElementsByUser(Vector fields, String field, String field2,
            String field3);
    
    /**
     * since is java.sql.Date, as the import shows, so a caller holding a java.util.Date must
     * convert it. Every ModifiedSince method takes the Vector, a key, this cutoff date and one
     * extra string, in that order.
     */
    public abstract int findHierarBySallekeyModifiedSince(Vector fields, String key, Date since,
            String extra);
    
    public abstract int findHierarByArmkeyModifiedSince(Vector fields, String key, Date since,
            String extra);
    
    public abstract int findHierarByDoskeyModifiedSince(Vector fields, String key, Date since,
            String extra);
    
    public abstract int findHierarByClaskeyModifiedSince(Vector fields, String key, Date since,
            String extra);
    
    public abstract int findHierarByInterkey1ModifiedSince(Vector fields, String key, Date since,
            String extra);
    
    public abstract int findHierarByInterkey2ModifiedSince(Vector fields, String key, Date since,
            String extra);
    
    public abstract int findHierarByInterkey3ModifiedSince(Vector fields, String key, Date since,
            String extra);
    
    public abstract int findHierarByInterkey4ModifiedSince(Vector fields, String key, Date since,
            String extra);
    
    public abstract int findHierarByInterkey5ModifiedSince(Vector fields, String key, Date since,
            String extra);
    
    public abstract int findHierarByInterkey6ModifiedSince(Vector fields, String key, Date since,
            String extra);
    
    public abstract int findHierarByInterkey7ModifiedSince(Vector fields, String key, Date since,
            String extra);
    
    public abstract int findHierarByInterkey8ModifiedSince(Vector fields, String key, Date since,
            String extra);
    
    public abstract int findHierarByElemkeyModifiedSince(Vector fields, String key, Date since,
            String extra);
    
    /**
     * The ExcludingEtat family takes two Strings after the Vector.
     * findHierarByClaskeyExcludingEtat names them field and field2 but has the same types and
     * order.
     */
    public abstract int findHierarBySallekeyExcludingEtat(Vector fields, String param2, String param3);
    
    public abstract int findHierarByArmkeyExcludingEtat(Vector fields, String param2, String param3);
    
    public abstract int findHierarByDoskeyExcludingEtat(Vector fields, String param2, String param3);
    
    public abstract int findHierarByClaskeyExcludingEtat(Vector fields, String field, String field2);
    
    public abstract int findHierarByInterkey1ExcludingEtat(Vector fields, String param2, String param3);
    
    public abstract int findHierarByInterkey2ExcludingEtat(Vector fields, String param2, String param3);
    
    public abstract int findHierarByInterkey3ExcludingEtat(Vector fields, String param2, String param3);
    
    public abstract int findHierarByInterkey4ExcludingEtat(Vector fields, String param2, String param3);
    
    public abstract int findHierarByInterkey5ExcludingEtat(Vector fields, String param2, String param3);
    
    public abstract int findHierarByInterkey6ExcludingEtat(Vector fields, String param2, String param3);
    
    public abstract int findHierarByInterkey7ExcludingEtat(Vector fields, String param2, String param3);
    
    public abstract int findHierarByInterkey8ExcludingEtat(Vector fields, String param2, String param3);
    
    public abstract int findHierarByFoldkeyExcludingEtat(Vector fields, String param2, String param3);
    
    public abstract int findHierarChildrenByParekey(Vector fields, String parekey);
    
    /**
     * This is the only method receiving a ConnectionHolder, while fetchNextFileDbFileNames below
     * takes the Vector alone.
     */
    public abstract int loadFileDbFileNames(Vector fields, ConnectionHolder connection);
    
    public abstract int fetchNextFileDbFileNames(Vector fields);
    
    public abstract int findTasksByElemKey(Vector fields, String elemKey);
    
    public abstract int findAccessRightsByElemkey(Vector fields, String param2);
    
    public abstract int findSavedQueriesByUser(Vector fields, String param2, String param3);
    
    public abstract int findPersonsByNameInitial(Vector fields, String param2);
    
    public abstract int findPersonsByCompany(Vector fields, String param2);
    
    public abstract int findUserConfigsByConfigName(Vector fields, String param2);
    
    /**
     * The access-right lookups differ in how many Strings follow the Vector, from two in
     * findAccessRightsByUser to four in findAccessRightsByUserOrType and
     * findAccessRightsByCodeUserAndType. Each has its own name rather than an overload.
     */
    public abstract int findAccessRightsByUserOrType(Vector fields, String field, String field2,
            String field3);
    
    public abstract int findAccessRightsByUser(Vector fields, String param2, String param3);
    
    public abstract int findAccessRightsByCodeAndNamePrefix(Vector f, String p1, String p2);
    
    public abstract int findAccessRightsByCodeUserAndType(Vector fields, String f1, String f2, String f3,
            String v1);
    
    /**
     * Both arguments are Vectors, so passing them in the wrong order still compiles.
     */
    public abstract int findTelemsByKeyList(Vector a, Vector b);
    
    public abstract int findAccessRightsByCodAndElemkeyList(Vector a, Vector b, String key);
    
    public abstract int findAccessRightsByElemkeyAndCod(Vector x, String a, String b);
    
    public abstract int loadPrgnameConfigNames(Vector v);
    
    public abstract int findAccessRightsByUserAndElemkey(Vector items, String a, String b, String c);
    
    public abstract int findLinksByAcckey(Vector rows, String a, String b, String c);
    
    /**
     * keyField is a String while keyValue is an int, unlike the all-String keys elsewhere.
     */
    public abstract int countByIntKey(Vector values, String keyField, int keyValue);
    
    public abstract int countByKeyAndInt(Vector values, String str1, String str2,
            int num);
    
    public abstract int findUserConfigsByNamePrefix(Vector data, String field);
    
    /**
     * Has six parameters counting the Vector: four Strings and a final int flag.
     */
    public abstract int countBySixArgs(Vector objs, String s1, String s2, String s3,
            String s4, int flag);
    
    public abstract boolean isKnown(String alias);
    
    public abstract String joinKeys(String table1, String table2);
    
    public abstract String describeKey(String table);
    
    /**
     * Returns a String, not an int, despite the count in its name.
     */
    public abstract String countUserConfigRows();
    
    public abstract String formatKey(String table);
    
    /**
     * The fetchNext methods take only the Vector and return an int, with no key or connection
     * argument.
     */
    public abstract int fetchNextAccessRights(Vector data);
    
    public abstract int fetchNextUserConfigs(Vector data);
    
    public abstract int fetchNextElements(Vector items);
    
    /**
     * reset and clear both take nothing and return nothing. The interface states no required order
     * between them and the other calls.
     */
    public abstract void reset();
    
    public abstract int fetchNextConfigNames(Vector data);
    
    public abstract int fetchNextItems(Vector rows);
    
    public abstract int countApproved(Vector data);
    
    public abstract int fetchNextPersons(Vector data);
    
    public abstract int fetchMoreTusnbers(Vector rows);
    
    public abstract void clear();
    
    public abstract int findTelemsByTypeAndModest(Vector rows, String s, String t, int val);
    
    public abstract int findTelemsByTypeModestAndKeyPrefix(Vector rows, String s, String t, String u, int val);
    
    /**
     * sallekeys is a single String despite the plural name, and it comes before the search text.
     */
    public abstract int searchTelemsInSallekeys(Vector rows, String sallekeys, String text);
    
}
