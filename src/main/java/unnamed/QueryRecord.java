/*
 * Maps one row of the "tquery" table, keyed by queryname, name and firstname, to a record. The
 * record holds a one-character display column and four query-string columns, and reads and writes
 * that row through JDBC prepared statements. Each database method first checks L() and N() and may
 * pass its own name to b(String, Object[]) and return. Otherwise it checks nulls and lengths,
 * binds parameters, demands exactly one affected row, clears the change flags with b(false) and
 * raises a completion event. The public setters record which data columns changed, and update()
 * writes only those, while update(dataId) also moves the row to a new key and then swaps in the
 * new identity. The private updateAll and update(dataId) are reached through a(String, Object[]),
 * and the connection source and schema prefix are static, so every instance shares them.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Serializable and Cloneable; clone() builds a fresh record through the private constructor rather
 * than calling super.clone().
 */
public final class QueryRecord extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {
    /**
     * Built in the constructor around the current identity and this record, and re-pointed by
     * setIdentity whenever the key object is replaced; transient, so Java serialization skips it.
     */
    private transient com.ibm.ivj.eab.dab.h helper;
    /**
     * Key object holding queryname, name and firstname; never null after construction, since the
     * constructor creates one when none is passed and setIdentity rejects null. The key getters,
     * the key setters and every WHERE clause read through it.
     */
    private SqlServerQueryKey identity;
    
       /**
        * Static and shared by every instance; when set, getManager returns it ahead of a record's
        * own manager, so setDefaultManager redirects all records at once.
        */
       private static com.ibm.ivj.eab.dab.m defaultManager;
    /**
     * Prepended to the quoted table name in every statement, so the default yields dbo."tquery";
     * setSchemaPrefix keeps it empty or ending with a dot.
     */
    private static String schemaPrefix = "dbo.";
    /**
     * Bound as CHAR; add, updateAll and any update that sends it reject null and anything longer
     * than one character.
     */
    private String display = null;
    /**
     * querystring1 must be non-null and at most 255 characters when written, while querystring2 to
     * 4 may be null and are then sent as SQL NULL.
     */
    private String queryString1 = null;
    private String queryString2 = null;
    private String queryString3 = null;
    private String queryString4 = null;
    /**
     * One flag per data column: index 0 is display and 1 to 4 are querystring1 to querystring4,
     * the same order as the second array in metadata. The public setters raise a flag, b(false)
     * clears all of them, and update() and update(dataId) bind only flagged columns.
     */
    boolean changed[] = { false, false, false, false, false };

    /**
     * Lists the table name, the three key columns and the five data columns. update() and
     * update(dataId) pass it the schema prefix and the changed flags to get the SQL text they
     * prepare.
     */
    static com.ibm.ivj.eab.dab.q metadata = 
        new com.ibm.ivj.eab.dab.q("tquery",
            new String[] { "queryname", "name",
                    "firstname" },
            new String[] { "display", "querystring1",
                    "querystring2", "querystring3",
                    "querystring4" },
            new String[] { "queryname", "name",
                    "firstname" }, null);

    
    /**
     * Creates a record with a fresh empty key and no manager of its own, so getManager falls back
     * to the default or shared one.
     */
    public QueryRecord() {
        this(null, null);
    }

    


    /**
     * Creates a record with a fresh empty key that uses the given manager unless a static default
     * manager is set.
     */
    public QueryRecord(com.ibm.ivj.eab.dab.m manager) {
        this(null, manager);
    }




        /**
         * Every constructor ends here, and clone() is the only caller that passes an existing key.
         * The helper is created after identity is settled, so it wraps the key actually in use.
         */
        private QueryRecord(SqlServerQueryKey identity, com.ibm.ivj.eab.dab.m manager) {
        // Call super constructor.
        super(manager);
        // Create identity instance if it does not exist
        if(identity == null)
            this.identity = new SqlServerQueryKey();
        else
            this.identity = identity;


        // Set reference to property helper object
        helper = new com.ibm.ivj.eab.dab.h(this.identity, this);
    }

    /**
     * Execute a method that needs any number of parameters.
     * The methods that can be run by name are as follows.
     * retrieve()
     * add()
     * delete()
     * updateAll()
     * update(dataId)
     * update()
    */
    public final void a(final String methodName, Object[] parameters) throws DAException {
        // Matches exact strings only. An unknown name does nothing, and a null name throws
        // NullPointerException. "update(dataId)" needs a SqlServerQueryKey in parameters[0]; an empty
        // array or another type fails on the cast or index.
        if (methodName.equals("retrieve()"))
            retrieve();
        
        else 
        if (methodName.equals("add()"))
            add ();
        
        else 
        if (methodName.equals("delete()"))
            delete();
        
        else 
        if (methodName.equals("updateAll()"))
                updateAll();
        
        else 
        if (methodName.equals("update(dataId)"))
                update((SqlServerQueryKey)parameters[0]);

        else 
        if (methodName.equals("update()"))
            update();
        
        
    }


    /**
     * Only forwards to the base class; the database methods call super.a(false) directly in their
     * finally blocks.
     */
    protected final void a(final boolean newBusy) {
        super.a(newBusy);
    }


    /**
     * Used by retrieve to load a value without raising changed[0] or calling b(true), unlike
     * setDisplay; when f is true it also passes the old and new values to d.a.
     */
    final void updateDisplay(final String _display) {
        if (f) {
          final String oldValue = this.display;
          this.display = _display;
          d.a("display", oldValue, _display);
        }
        else {
            this.display = _display;
        }
    }


    /**
     * The package-level key setters go through the key's Internal methods, while the public
     * setOwner, setOwnerId and setOwnerCode go through setFirstname, setName and setQueryName.
     */
    final void setFirstName(final String firstName) {
    identity.setFirstnameInternal(firstName);
    }


    final void setName(final String pName) {
    identity.setNameInternal(pName);
    }


    final void setQueryName(final String pQueryName) {
    identity.setQueryNameInternal(pQueryName);
    }


    /**
     * Same pattern as updateDisplay for querystring1: stores the loaded value without touching
     * changed[1] or calling b(true).
     */
    final void updateQueryString1(final String _queryString1) {
        if (f) {
          final String oldValue = this.queryString1;
          this.queryString1 = _queryString1;
          d.a("querystring1", oldValue, _queryString1);
        }
        else {
            this.queryString1 = _queryString1;
        }
    }


    final void updateQueryString2(final String _queryString2) {
        if (f) {
          final String oldValue = this.queryString2;
          this.queryString2 = _queryString2;
          d.a("querystring2", oldValue, _queryString2);
        }
        else {
            this.queryString2 = _queryString2;
        }
    }


    final void updateQueryString3(final String _queryString3) {
        if (f) {
          final String oldValue = this.queryString3;
          this.queryString3 = _queryString3;
          d.a("querystring3", oldValue, _queryString3);
        }
        else {
            this.queryString3 = _queryString3;
        }
    }


    final void updateQueryString4(final String _queryString4) {
        if (f) {
          final String oldValue = this.queryString4;
          this.queryString4 = _queryString4;
          d.a("querystring4", oldValue, _queryString4);
        }
        else {
            this.queryString4 = _queryString4;
        }
    }


    /**
     * Inserts all eight columns as a new row. Key columns, display and querystring1 must be
     * non-null, while querystring2 to 4 may be null and go in as SQL NULL. Any failed check throws
     * before executeUpdate, so nothing reaches the table, and the change flags stay as they were
     * because b(false) is skipped.
     */
    public final void add() {
        try {
            // Hand the call over to the base class instead of running it here
            if (!L() && N())
            {
                // The name passed here is the same string a(String, Object[]) matches for add();
                // after the hand-off none of the checks or SQL below run.
                b("add()", new Object[0]);
                return;
            }

            try {
                // Error check
                if (getManager() == null)
                    throw new DAException("NO_CONNECT_EXIST");

                // Get connection and create prepared statement
                c = getManager().d().prepareStatement(
                          "INSERT INTO " + schemaPrefix + "\"tquery\" ("
                        + "                   \"queryname\","
                        + "                   \"name\","
                        + "                   \"firstname\","
                        + "                   \"display\","
                        + "                   \"querystring1\","
                        + "                   \"querystring2\","
                        + "                   \"querystring3\","
                        + "                   \"querystring4\" )"
                        + "           VALUES (?,"
                        + "                   ?,"
                        + "                   ?,"
                        + "                   ?,"
                        + "                   ?,"
                        + "                   ?,"
                        + "                   ?,"
                        + "                   ?) ");

                // Set parameter "queryname"
                if (identity.getQueryName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "queryname");
                // Limits the code enforces are queryname up to 255, name up to 40 and firstname up
                // to 30 characters; a 41-character name throws INVALID_LENGTH here, while 40
                // passes.
                if (identity.getQueryName().length() > 255)
                    throw new DAException("INVALID_LENGTH", "queryname");
                c.setObject(1, identity.getQueryName(), Types.VARCHAR);

                // Set parameter "name"
                if (identity.getName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "name");
                if (identity.getName().length() > 40)
                    throw new DAException("INVALID_LENGTH", "name");
                c.setObject(2, identity.getName(), Types.VARCHAR);

                // Set parameter "firstname"
                if (identity.getFirstName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                if (identity.getFirstName().length() > 30)
                    throw new DAException("INVALID_LENGTH", "firstname");
                c.setObject(3, identity.getFirstName(), Types.VARCHAR);

                // Set parameter "display"
                if (display == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "display");
                // A value such as "YN" (length 2) is refused here, before any statement runs.
                if (display.length() > 1)
                    throw new DAException("INVALID_LENGTH", "display");
                // CHAR rather than VARCHAR, matching the one-character limit checked just above.
                c.setObject(4, display, Types.CHAR);

                // Set parameter "querystring1"
                if (queryString1 == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "querystring1");
                if (queryString1.length() > 255)
                    throw new DAException("INVALID_LENGTH", "querystring1");
                c.setObject(5, queryString1, Types.VARCHAR);

                // Set parameter "querystring2"
                if (queryString2 == null)
                    c.setNull(6, Types.VARCHAR);
                else {
                    // Only the non-null branch checks length; a null querystring2 is bound as SQL
                    // NULL at position 6.
                    if (queryString2.length() > 255)
                        throw new DAException("INVALID_LENGTH", "querystring2");
                    c.setObject(6, queryString2, Types.VARCHAR);
                }

                // Set parameter "querystring3"
                if (queryString3 == null)
                    c.setNull(7, Types.VARCHAR);
                else {
                    if (queryString3.length() > 255)
                        throw new DAException("INVALID_LENGTH", "querystring3");
                    c.setObject(7, queryString3, Types.VARCHAR);
                }

                // Set parameter "querystring4"
                if (queryString4 == null)
                    c.setNull(8, Types.VARCHAR);
                else {
                    if (queryString4.length() > 255)
                        throw new DAException("INVALID_LENGTH", "querystring4");
                    c.setObject(8, queryString4, Types.VARCHAR);
                }

                // Execute the Statement
                int totalAffected;
                // Exactly one row must be inserted; zero or several affected rows each close the
                // statement and throw their own DAException code.
                totalAffected = c.executeUpdate();
                if (totalAffected == 0) {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }
                if (totalAffected > 1) {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }
                c.close();


            } catch (SQLException e) {
                // Throw newly created DAException out
                throw new DAException("ERROR_IN_METHOD", "add() ", e);
            } finally {
                // Free up Statement resources
                DatabaseAccess2.closeQuietly(this.c, null);
                // Nulled after closing so later methods start without a stale statement; this runs
                // on success and on every exception above.
                c = null;

                // Sits in the finally block, so it runs whether the insert succeeded or threw.
                super.a(false);
                }

            // Reached only when no exception escaped; through the override b(boolean) it cleans
            // the key via identity.b(false) and clears all five change flags.
            b(false);

            // fire the event to inform that the method has
            // executed successfully
            e.b("add()", null);
        } catch (Throwable thrown) {
            // Catches everything, including DAException, and rethrows it unchanged through
            // sneakyThrow, so callers receive the original exception even though add() declares no
            // checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Copies the key via its own clone and shares the manager returned by M(); the string columns
     * can be shared because Java strings are immutable. The changed flags aren't copied, so the
     * clone's array starts all false.
     */
    public final Object clone() {
        final QueryRecord other = new QueryRecord((SqlServerQueryKey)this.identity.clone(), this.M());
        other.display = this.display;
        other.queryString1 = this.queryString1;
        other.queryString2 = this.queryString2;
        other.queryString3 = this.queryString3;
        other.queryString4 = this.queryString4;
        return other;
    }


    /**
     * Deletes the row whose three key columns match the current identity. Only the key is checked
     * and bound, and the data columns play no part.
     */
    public final void delete() {
        try {
            // Hand the call over to the base class instead of running it here
            if (!L() && N())
            {
                // Same hand-off as add(), under the name a(String, Object[]) dispatches to
                // delete().
                b("delete()", new Object[0]);
                return;
            }

            try {
                // Error check
                if (getManager() == null)
                    throw new DAException("NO_CONNECT_EXIST");

                // Get connection and create prepared statement
                c = getManager().d().prepareStatement(
                          "DELETE FROM " + schemaPrefix + "\"tquery\" WHERE "
                        + "             \"queryname\" = ? AND "
                        + "             \"name\" = ? AND "
                        + "             \"firstname\" = ? ");

                // Set parameter "queryname"
                if (identity.getQueryName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "queryname");
                if (identity.getQueryName().length() > 255)
                    throw new DAException("INVALID_LENGTH", "queryname");
                c.setObject(1, identity.getQueryName(), Types.VARCHAR);

                // Set parameter "name"
                if (identity.getName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "name");
                if (identity.getName().length() > 40)
                    throw new DAException("INVALID_LENGTH", "name");
                c.setObject(2, identity.getName(), Types.VARCHAR);

                // Set parameter "firstname"
                if (identity.getFirstName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                if (identity.getFirstName().length() > 30)
                    throw new DAException("INVALID_LENGTH", "firstname");
                c.setObject(3, identity.getFirstName(), Types.VARCHAR);

                // Execute the Statement
                int totalAffected;
                // Zero rows means no row had this key, and more than one means the key didn't
                // single out a row; both throw after closing the statement.
                totalAffected = c.executeUpdate();
                if (totalAffected == 0) {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }
                if (totalAffected > 1) {
                    c.close();
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }
                c.close();


            } catch (SQLException e) {
                // Throw newly created DAException out
                throw new DAException("ERROR_IN_METHOD", "delete() ", e);
            } finally {
                // Free up Statement resources
                DatabaseAccess2.closeQuietly(this.c, null);
                c = null;

                super.a(false);
                }

            // Clears the change flags only after a successful delete; the in-memory values are
            // left as they were, so add() can insert the same row again.
            b(false);

            // fire the event to inform that the method has
            // executed successfully
            e.b("delete()", null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Two records are equal when their keys are equal by the key's equals and each of the five
     * data columns matches, with two nulls counting as equal; the manager and change flags take no
     * part.
     */
    public final boolean equals(java.lang.Object obj) {
    // Check the type.
        if (!(obj instanceof QueryRecord))
            return false;

        // Cast the other object to the local type.
        final QueryRecord other = (QueryRecord)obj;

        // Check all the properties.
        if (!identity.equals(other.identity))
            return false;
        // The reference test lets two nulls or the same string pass without calling equals; after
        // it, one null side means the values differ.
        if (display != other.display) {
            if (display == null || other.display == null)
                return false;
            if (!display.equals(other.display))
                return false;
        }
        if (queryString1 != other.queryString1) {
            if (queryString1 == null || other.queryString1 == null)
                return false;
            if (!queryString1.equals(other.queryString1))
                return false;
        }
        if (queryString2 != other.queryString2) {
            if (queryString2 == null || other.queryString2 == null)
                return false;
            if (!queryString2.equals(other.queryString2))
                return false;
        }
        if (queryString3 != other.queryString3) {
            if (queryString3 == null || other.queryString3 == null)
                return false;
            if (!queryString3.equals(other.queryString3))
                return false;
        }
        if (queryString4 != other.queryString4) {
            if (queryString4 == null || other.queryString4 == null)
                return false;
            if (!queryString4.equals(other.queryString4))
                return false;
        }
        return true;
    }


    /**
     * Precedence is the static default manager, then this record's own manager from M(), then
     * m.c(). A record built with its own manager still uses the default one once setDefaultManager
     * has been given a non-null value.
     */
    public final com.ibm.ivj.eab.dab.m getManager() {
        // Return the shared database connection that was
        // set as default for all dataBeans
        if (defaultManager != null)
            return defaultManager;

        // Otherwise, return own connection if set
        if (M() != null)
            return M();

        // Otherwise, return shared connection
        return com.ibm.ivj.eab.dab.m.c();
    }


    public final SqlServerQueryKey getIdentity() {

        // Return the identity instance
        return this.identity;
    }


    public static com.ibm.ivj.eab.dab.m getDefaultManager() {
        return defaultManager;
    }


    public final String getDisplay() {
        return display;
    }


    public final String getFirstName() {
        return identity.getFirstName();
    }


    public final String getName() {
        return identity.getName();
    }


    public final com.ibm.ivj.eab.dab.s k() {
        return identity;
    }


    public static String getSchemaPrefix() {
        return QueryRecord.schemaPrefix;
    }


    public final String getQueryName() {
        return identity.getQueryName();
    }


    public final String getQueryString1() {
        return queryString1;
    }


    public final String getQueryString2() {
        return queryString2;
    }


    public final String getQueryString3() {
        return queryString3;
    }


    public final String getQueryString4() {
        return queryString4;
    }


    public final boolean o() {
        return true;
    }


    /**
     * True when either super.p() or identity.e() is true; update() throws NO_CHANGES_MADE when
     * this returns false.
     */
    public final boolean p() {
        // First check to see if the object has been modified.
        if (super.p() || identity.e())
            return true;

        // Otherwise return false.
        return false;
    }


    /**
     * Loads the five data columns for the current key and overwrites the in-memory values through
     * the updateX methods, so the load raises no change flags. Only the first returned row is
     * read, and an empty result throws METHOD_NO_RESULTS.
     */
    public final void retrieve() {
        try {
            // Hand the call over to the base class instead of running it here
            if (!L() && N())
            {
                // The hand-off name matches the retrieve() string in a(String, Object[]).
                b("retrieve()", new Object[0]);
                return;
            }

            try {
                // Error check
                if (getManager() == null)
                    throw new DAException("NO_CONNECT_EXIST");

                // Get connection and create prepared statement
                c = getManager().d().prepareStatement(
                          "SELECT "
                        + "             \"display\","
                        + "             \"querystring1\","
                        + "             \"querystring2\","
                        + "             \"querystring3\","
                        + "             \"querystring4\""
                        + "         FROM " + schemaPrefix + "\"tquery\" WHERE "
                        + "             \"queryname\" = ? AND "
                        + "             \"name\" = ? AND "
                        + "             \"firstname\" = ? ");

                // Set parameter "queryname"
                if (identity.getQueryName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "queryname");
                if (identity.getQueryName().length() > 255)
                    throw new DAException("INVALID_LENGTH", "queryname");
                c.setObject(1, identity.getQueryName(), Types.VARCHAR);

                // Set parameter "name"
                if (identity.getName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "name");
                if (identity.getName().length() > 40)
                    throw new DAException("INVALID_LENGTH", "name");
                c.setObject(2, identity.getName(), Types.VARCHAR);

                // Set parameter "firstname"
                if (identity.getFirstName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                if (identity.getFirstName().length() > 30)
                    throw new DAException("INVALID_LENGTH", "firstname");
                c.setObject(3, identity.getFirstName(), Types.VARCHAR);

                // Execute the Statement
                ResultSet results;
                results = c.executeQuery();
                // next() both moves to the first row and tells whether one exists; without it the
                // getString calls below would have no current row.
                if (!results.next()) {
                    c.close();
                    throw new DAException("METHOD_NO_RESULTS");
                }

                // Process the results
                // Set property "display"
                updateDisplay(results.getString(1));
                if (results.wasNull())
                    updateDisplay((String)null);

                // Set property "queryString1"
                updateQueryString1(results.getString(2));
                if (results.wasNull())
                    updateQueryString1((String)null);

                // Set property "queryString2"
                updateQueryString2(results.getString(3));
                if (results.wasNull())
                    updateQueryString2((String)null);

                // Set property "queryString3"
                updateQueryString3(results.getString(4));
                if (results.wasNull())
                    updateQueryString3((String)null);

                // Set property "queryString4"
                updateQueryString4(results.getString(5));
                if (results.wasNull())
                    updateQueryString4((String)null);


                // Close the result set and statement
                results.close();
                c.close();


            } catch (SQLException e) {
                // Throw newly created DAException out
                throw new DAException("ERROR_IN_METHOD", "retrieve() ", e);
            } finally {
                // Free up Statement resources; closing the statement also closes its result set
                DatabaseAccess2.closeQuietly(this.c, null);
                c = null;

                super.a(false);
                }

            // Clears all change flags after the load, so edits made before retrieve() are dropped
            // along with the values they set.
            b(false);

            // fire the event to inform that the method has
            // executed successfully
            e.a("retrieve()", null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Used by update() and update(dataId) when identity.e() is true, so every data column is sent,
     * not only those set since the last clean.
     */
    private void markAllChanged() {

        // Loop thru change array and mark all as changed
        for (int i = 0; i < changed.length; i++)
            changed[i] = true;
    }


    /**
     * Only called after update(dataId) has changed exactly one row. The swap comes before the
     * a(...) calls, so the new key is already in place when they run, while oldSet keeps the
     * previous key for the old values.
     */
    private void setIdentity(SqlServerQueryKey newSet) throws DAException {
        // The new data identity must not be null
        if (newSet == null)
            throw new DAException("CANT_SET_DATAID_NULL");

        // save old set
        final SqlServerQueryKey oldSet = identity;

        // Set new data identity
        identity = newSet;
        // Re-points the helper at the new key, so it no longer wraps the previous one.
        helper.a(identity);

        // Set bean as changed
        b(true);

        // Mark all data key as changed
        for (int i = 0; i < identity.changed.length; i++)
            identity.changed[i] = true;

        // Fire appropriate events
        a("dataId", oldSet, newSet);
        // One call per key column passes the old and new values from oldSet and newSet, after the
        // call for the whole key.
        a("queryname", oldSet.getQueryName(), newSet.getQueryName());
        a("name", oldSet.getName(), newSet.getName());
        a("firstname", oldSet.getFirstName(), newSet.getFirstName());
    }


    /**
     * Static: the connection source changes for every instance, including ones already created,
     * because getManager reads it on each call.
     */
    public static void setDefaultManager(com.ibm.ivj.eab.dab.m dbconnection) {
        QueryRecord.defaultManager = dbconnection;
    }


    /**
     * Raises changed[0] so the next update() includes display, then calls b(true) and d.a with the
     * old and new values; the value isn't checked here, only when written.
     */
    public final void setDisplay(final String display) {
        // Save old value
        final String oldValue = this.display;

        // Set change flag and new value
        changed[0] = true;
        this.display = display;

        // Set the bean to modified
        b(true);

      d.a("display", oldValue, this.display);
    }


    /**
     * Sets the firstname key column, which takes part in the WHERE clause of retrieve, delete and
     * update.
     */
    public final void setOwner(String owner) {
        identity.setFirstname(owner);
    }


    /**
     * A false argument cleans the record fully: the key via identity.b(false) and all five change
     * flags, before the base class runs; true is only passed on. Every successful database method
     * ends with b(false).
     */
    public final void b(boolean newModified) {
        // If this is a real clean then reset all dependent
        // data including any dependent virtual fields
        if (!newModified) {
            // First reset identity field
            identity.b(false);

            // Now clean all our changed sets
            for (int i = 0; i < changed.length; i++)
                changed[i] = false;
        }

        // allow parent to also perform this operation
        super.b(newModified);
    }


    /**
     * Sets the name key column.
     */
    public final void setOwnerId(String ownerId) {
        identity.setName(ownerId);
    }


    /**
     * Ends the prefix with a dot unless it is empty: "sales" becomes "sales.", "sales." stays as
     * it is, and null or "" give no prefix, so statements name "tquery" unqualified.
     */
    public static void setSchemaPrefix(final String schemaPrefix) {
        if (schemaPrefix == null) {
            QueryRecord.schemaPrefix = "";
            return;
        }

        if (schemaPrefix.equals("") || schemaPrefix.endsWith(".")) {
            QueryRecord.schemaPrefix = schemaPrefix;
        }
        else {
            QueryRecord.schemaPrefix = schemaPrefix + ".";
        }
    }


    /**
     * Sets the queryname key column.
     */
    public final void setOwnerCode(String ownerCode) {
        identity.setQueryName(ownerCode);
    }


    /**
     * Raises changed[1]; like the other setters it accepts null here, and the null check on
     * querystring1 runs only when add, updateAll or an update writes it.
     */
    public final void setQueryString1(final String queryString1) {
        // Save old value
        final String oldValue = this.queryString1;

        // Set change flag and new value
        changed[1] = true;
        this.queryString1 = queryString1;

        // Set the bean to modified
        b(true);

      d.a("querystring1", oldValue, this.queryString1);
    }


    public final void setQueryString2(final String queryString2) {
        // Save old value
        final String oldValue = this.queryString2;

        // Set change flag and new value
        changed[2] = true;
        this.queryString2 = queryString2;

        // Set the bean to modified
        b(true);

      d.a("querystring2", oldValue, this.queryString2);
    }


    public final void setQueryString3(final String queryString3) {
        // Save old value
        final String oldValue = this.queryString3;

        // Set change flag and new value
        changed[3] = true;
        this.queryString3 = queryString3;

        // Set the bean to modified
        b(true);

      d.a("querystring3", oldValue, this.queryString3);
    }


    public final void setQueryString4(final String queryString4) {
        // Save old value
        final String oldValue = this.queryString4;

        // Set change flag and new value
        changed[4] = true;
        this.queryString4 = queryString4;

        // Set the bean to modified
        b(true);

      d.a("querystring4", oldValue, this.queryString4);
    }


    /**
     * Joins the three key values and five data columns with dots, and nulls appear as the text
     * null. Keys q, Smith and Ann with display Y, querystring1 a and the rest null give
     * q.Smith.Ann.Y.a.null.null.null.
     */
    public final String toString() {
        final String separator = ".";
        final StringBuffer stringValue = new StringBuffer();

        // Create string of key values
        stringValue.append(identity.getQueryName() + separator);

        stringValue.append(identity.getName() + separator);

        stringValue.append(identity.getFirstName() + separator);

        // Create string of non-key values
        stringValue.append(display + separator);
        stringValue.append(queryString1 + separator);
        stringValue.append(queryString2 + separator);
        stringValue.append(queryString3 + separator);
        stringValue.append(queryString4);

        // Return the final string
        return stringValue.toString();
    }


    /**
     * Writes only the flagged data columns for the current key, binding them in flag order and
     * then the key columns. With changed = {false, true, false, false, true}, querystring1 goes to
     * 1 and querystring4 to 2, then queryname, name and firstname to 3, 4 and 5. The binding
     * assumes the SQL from metadata.a places its placeholders in that order.
     */
    public final void update() {
        try {
            // Hand the call over to the base class instead of running it here
            if (!L() && N())
            {
                // Passes null rather than an empty array; the update() branch of a(String,
                // Object[]) ignores its parameters.
                b("update()", null);
                return;
            }

            try {
                // Error check
                if (getManager() == null)
                    throw new DAException("NO_CONNECT_EXIST");
                // Checked before any statement is prepared, so a record with nothing to write
                // fails without a database call.
                if (!p())
                    throw new DAException("NO_CHANGES_MADE");

                // Mark all changed if dataId identity has own changed objects
                if (identity.e())
                    markAllChanged();

                // Get connection and create prepared statement
                c = getManager().d().prepareStatement(metadata.a(schemaPrefix, changed));

                // Now go thru the changed array and set parameters
                // that have changed.  Starting with index 1 for the
                // prepared statement.
                int psParamIndex = 1;

                // Set parameter "display" if changed
                if (changed[0]) {
                    // A flagged display still has to pass the same null and one-character checks
                    // as in add().
                    if (display == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "display");
                    if (display.length() > 1)
                        throw new DAException("INVALID_LENGTH", "display");
                    c.setObject(psParamIndex++, display, Types.CHAR);
                }

                // Set parameter "querystring1" if changed
                if (changed[1]) {
                    if (queryString1 == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "querystring1");
                    if (queryString1.length() > 255)
                        throw new DAException("INVALID_LENGTH", "querystring1");
                    c.setObject(psParamIndex++, queryString1, Types.VARCHAR);
                }

                // Set parameter "querystring2" if changed
                if (changed[2]) {
                    // Each flagged column advances psParamIndex exactly once, whether bound as a
                    // value or as SQL NULL, which keeps the later positions aligned.
                    if (queryString2 == null)
                        c.setNull(psParamIndex++, Types.VARCHAR);
                    else {
                        if (queryString2.length() > 255)
                            throw new DAException("INVALID_LENGTH", "querystring2");
                        c.setObject(psParamIndex++, queryString2, Types.VARCHAR);
                    }
                }

                // Set parameter "querystring3" if changed
                if (changed[3]) {
                    if (queryString3 == null)
                        c.setNull(psParamIndex++, Types.VARCHAR);
                    else {
                        if (queryString3.length() > 255)
                            throw new DAException("INVALID_LENGTH", "querystring3");
                        c.setObject(psParamIndex++, queryString3, Types.VARCHAR);
                    }
                }

                // Set parameter "querystring4" if changed
                if (changed[4]) {
                    if (queryString4 == null)
                        c.setNull(psParamIndex++, Types.VARCHAR);
                    else {
                        if (queryString4.length() > 255)
                            throw new DAException("INVALID_LENGTH", "querystring4");
                        c.setObject(psParamIndex++, queryString4, Types.VARCHAR);
                    }
                }

                // Now set values for key fields
                if (identity.getQueryName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "queryname");
                if (identity.getQueryName().length() > 255)
                    throw new DAException("INVALID_LENGTH", "queryname");
                // Key columns follow the data columns and fill the WHERE placeholders.
                c.setObject(psParamIndex++, identity.getQueryName(), Types.VARCHAR);
                if (identity.getName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "name");
                if (identity.getName().length() > 40)
                    throw new DAException("INVALID_LENGTH", "name");
                c.setObject(psParamIndex++, identity.getName(), Types.VARCHAR);
                if (identity.getFirstName() == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                if (identity.getFirstName().length() > 30)
                    throw new DAException("INVALID_LENGTH", "firstname");
                // No increment on the last parameter, since psParamIndex isn't read after this.
                c.setObject(psParamIndex, identity.getFirstName(), Types.VARCHAR);

                // Execute the Statement
                int totalAffected;
                totalAffected = c.executeUpdate();
                // Unlike add(), these throws don't close the statement first; the finally block
                // closes it.
                if (totalAffected == 0)
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                if (totalAffected > 1)
                    throw new DAException("METHOD_AFFCTD_MULTROWS");


            } catch (SQLException e) {
                // Throw newly created DAException out
                throw new DAException("ERROR_IN_METHOD", "update() ", e);
            } finally {
                // Free up Statement resources
                try {
                    // The null check covers failures before prepareStatement returned, when no
                    // statement exists yet.
                    if (c != null)
                        c.close();
                } catch (SQLException s) {
                    // Throw newly created DAException out
                    throw new DAException("ERROR_IN_METHOD", "update() ", s);
                }
                c = null;

                super.a(false);
                }

            // Runs only after a successful write; a failed update keeps the flags, so a retry
            // sends the same columns.
            b(false);

            // fire the event to inform that the method has
            // executed successfully
            e.b("update()", null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Writes all five data columns for the current key whatever the change flags say, with fixed
     * positions 1 to 5 for data and 6 to 8 for the key. It lacks the try/sneakyThrow wrapper and
     * declares DAException itself.
     */
    private void updateAll() throws DAException {
        // Hand the call over to the base class instead of running it here
        if (!L() && N())
        {
            // The hand-off name matches the updateAll() string in a(String, Object[]).
            b("updateAll()", new Object[0]);
            return;
        }

        try {
            // Error check
            if (getManager() == null)
                throw new DAException("NO_CONNECT_EXIST");

            // Get connection and create prepared statement
            c = getManager().d().prepareStatement(
                      "UPDATE " + schemaPrefix + "\"tquery\" SET "
                    + "                   \"display\" = ?, "
                    + "                   \"querystring1\" = ?, "
                    + "                   \"querystring2\" = ?, "
                    + "                   \"querystring3\" = ?, "
                    + "                   \"querystring4\" = ?"
                    + "         WHERE "
                    + "             \"queryname\" = ? AND "
                    + "             \"name\" = ? AND "
                    + "             \"firstname\" = ? ");

            // Set parameter "display"
            if (display == null)
                throw new DAException("COLUMN_NOT_NULLABLE", "display");
            if (display.length() > 1)
                throw new DAException("INVALID_LENGTH", "display");
            c.setObject(1, display, Types.CHAR);

            // Set parameter "querystring1"
            if (queryString1 == null)
                throw new DAException("COLUMN_NOT_NULLABLE", "querystring1");
            if (queryString1.length() > 255)
                throw new DAException("INVALID_LENGTH", "querystring1");
            c.setObject(2, queryString1, Types.VARCHAR);

            // Set parameter "querystring2"
            if (queryString2 == null)
                c.setNull(3, Types.VARCHAR);
            else {
                if (queryString2.length() > 255)
                    throw new DAException("INVALID_LENGTH", "querystring2");
                c.setObject(3, queryString2, Types.VARCHAR);
            }

            // Set parameter "querystring3"
            if (queryString3 == null)
                c.setNull(4, Types.VARCHAR);
            else {
                if (queryString3.length() > 255)
                    throw new DAException("INVALID_LENGTH", "querystring3");
                c.setObject(4, queryString3, Types.VARCHAR);
            }

            // Set parameter "querystring4"
            if (queryString4 == null)
                c.setNull(5, Types.VARCHAR);
            else {
                if (queryString4.length() > 255)
                    throw new DAException("INVALID_LENGTH", "querystring4");
                c.setObject(5, queryString4, Types.VARCHAR);
            }

            // Now set values for key fields
            if (identity.getQueryName() == null)
                throw new DAException("COLUMN_NOT_NULLABLE", "queryname");
            if (identity.getQueryName().length() > 255)
                throw new DAException("INVALID_LENGTH", "queryname");
            // Positions 6 to 8 follow the WHERE order queryname, name, firstname of the statement
            // text above.
            c.setObject(6, identity.getQueryName(), Types.VARCHAR);
            if (identity.getName() == null)
                throw new DAException("COLUMN_NOT_NULLABLE", "name");
            if (identity.getName().length() > 40)
                throw new DAException("INVALID_LENGTH", "name");
            c.setObject(7, identity.getName(), Types.VARCHAR);
            if (identity.getFirstName() == null)
                throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
            if (identity.getFirstName().length() > 30)
                throw new DAException("INVALID_LENGTH", "firstname");
            c.setObject(8, identity.getFirstName(), Types.VARCHAR);

            // Execute the Statement
            int totalAffected;
            totalAffected = c.executeUpdate();
            if (totalAffected == 0) {
                c.close();
                throw new DAException("METHOD_AFFCTD_NOROWS");
            }
            if (totalAffected > 1) {
                c.close();
                throw new DAException("METHOD_AFFCTD_MULTROWS");
            }
            c.close();


        } catch (SQLException e) {
            // Throw newly created DAException out
            throw new DAException("ERROR_IN_METHOD", "updateAll() ", e);
        } finally {
            // Free up Statement resources
            DatabaseAccess2.closeQuietly(this.c, null);
            c = null;

            super.a(false);
            }

        // Clears the flags even though they played no part in building the statement.
        b(false);

        // fire the event to inform that the method has
        // executed successfully
        e.b("updateAll()", null);
    }


    /**
     * Moves the row to the key in dataId while writing the flagged data columns: the new key
     * first, then flagged columns, then the current key for the WHERE. With only changed[0] set,
     * the new key fills 1 to 3, display 4 and the current key 5 to 7. Unlike update(), it doesn't
     * require p() to be true.
     */
    private void update(SqlServerQueryKey dataId) throws DAException {
        // Hand the call over to the base class instead of running it here
        if (!L() && N())
        {
            // The dataId travels as the single parameter, which the update(dataId) branch of
            // a(String, Object[]) casts back from parameters[0].
            b("update(dataId)", new Object[] { dataId });
            return;
        }

        try {
            // Error check
            if (getManager() == null)
                throw new DAException("NO_CONNECT_EXIST");
            // Checked before anything is prepared; setIdentity repeats this rule, but only after
            // the row has changed.
            if (dataId == null)
                throw new DAException("CANT_SET_DATAID_NULL");

            // Mark all changed if dataId identity has own changed objects
            if (identity.e())
                markAllChanged();

            // Get connection and create prepared statement
            c = getManager().d().prepareStatement(metadata.b(schemaPrefix, changed));

            // One counter serves the three groups below, so each group's positions depend on how
            // many data columns are flagged.
            int psParamIndex = 1;

            // Set the new key values first
            if (dataId.getQueryName() == null)
                throw new DAException("COLUMN_NOT_NULLABLE", "queryname");
            if (dataId.getQueryName().length() > 255)
                throw new DAException("INVALID_LENGTH", "queryname");
            c.setObject(psParamIndex++, dataId.getQueryName(), Types.VARCHAR);
            if (dataId.getName() == null)
                throw new DAException("COLUMN_NOT_NULLABLE", "name");
            if (dataId.getName().length() > 40)
                throw new DAException("INVALID_LENGTH", "name");
            c.setObject(psParamIndex++, dataId.getName(), Types.VARCHAR);
            if (dataId.getFirstName() == null)
                throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
            if (dataId.getFirstName().length() > 30)
                throw new DAException("INVALID_LENGTH", "firstname");
            c.setObject(psParamIndex++, dataId.getFirstName(), Types.VARCHAR);

            // Set parameter "display" if changed
            if (changed[0]) {
                if (display == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "display");
                if (display.length() > 1)
                    throw new DAException("INVALID_LENGTH", "display");
                c.setObject(psParamIndex++, display, Types.CHAR);
            }

            // Set parameter "querystring1" if changed
            if (changed[1]) {
                if (queryString1 == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "querystring1");
                if (queryString1.length() > 255)
                    throw new DAException("INVALID_LENGTH", "querystring1");
                c.setObject(psParamIndex++, queryString1, Types.VARCHAR);
            }

            // Set parameter "querystring2" if changed
            if (changed[2]) {
                if (queryString2 == null)
                    c.setNull(psParamIndex++, Types.VARCHAR);
                else {
                    if (queryString2.length() > 255)
                        throw new DAException("INVALID_LENGTH", "querystring2");
                    c.setObject(psParamIndex++, queryString2, Types.VARCHAR);
                }
            }

            // Set parameter "querystring3" if changed
            if (changed[3]) {
                if (queryString3 == null)
                    c.setNull(psParamIndex++, Types.VARCHAR);
                else {
                    if (queryString3.length() > 255)
                        throw new DAException("INVALID_LENGTH", "querystring3");
                    c.setObject(psParamIndex++, queryString3, Types.VARCHAR);
                }
            }

            // Set parameter "querystring4" if changed
            if (changed[4]) {
                if (queryString4 == null)
                    c.setNull(psParamIndex++, Types.VARCHAR);
                else {
                    if (queryString4.length() > 255)
                        throw new DAException("INVALID_LENGTH", "querystring4");
                    c.setObject(psParamIndex++, queryString4, Types.VARCHAR);
                }
            }

            // Now set the current key values
            if (identity.getQueryName() == null)
                throw new DAException("COLUMN_NOT_NULLABLE", "queryname");
            if (identity.getQueryName().length() > 255)
                throw new DAException("INVALID_LENGTH", "queryname");
            // The current identity is still the old key here; it selects the row that receives the
            // new key values.
            c.setObject(psParamIndex++, identity.getQueryName(), Types.VARCHAR);
            if (identity.getName() == null)
                throw new DAException("COLUMN_NOT_NULLABLE", "name");
            if (identity.getName().length() > 40)
                throw new DAException("INVALID_LENGTH", "name");
            c.setObject(psParamIndex++, identity.getName(), Types.VARCHAR);
            if (identity.getFirstName() == null)
                throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
            if (identity.getFirstName().length() > 30)
                throw new DAException("INVALID_LENGTH", "firstname");
            c.setObject(psParamIndex, identity.getFirstName(), Types.VARCHAR);

            // Execute the Statement
            int totalAffected;
            // Exactly one row must change before the in-memory key is replaced; on zero or several
            // rows the record keeps its old key.
            totalAffected = c.executeUpdate();
            if (totalAffected == 0)
                throw new DAException("METHOD_AFFCTD_NOROWS");
            if (totalAffected > 1)
                throw new DAException("METHOD_AFFCTD_MULTROWS");

            // Inside the try, so an exception here goes to the finally block and skips b(false)
            // and the event. setIdentity calls b(true), but the b(false) below then runs
            // identity.b(false) on the new key and clears the data flags.
            setIdentity(dataId);


        } catch (SQLException e) {
            // Throw newly created DAException out
            throw new DAException("ERROR_IN_METHOD", "update(dataId) ", e);
        } finally {
            // Free up Statement resources
            try {
                if (c != null)
                    c.close();
            } catch (SQLException s) {
                // Throw newly created DAException out
                throw new DAException("ERROR_IN_METHOD", "update(dataId) ", s);
            }
            c = null;

            super.a(false);
            }

        b(false);

        // fire the event to inform that the method has
        // executed successfully
        e.b("update(dataId)", null);
    }


    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so the cast is unchecked and the
        // original Throwable propagates unchanged. The method never returns, and the throw in
        // "throw sneakyThrow(thrown)" only lets the caller end its catch block with a throw
        // statement.
        throw (T) thrown;
    }


}
