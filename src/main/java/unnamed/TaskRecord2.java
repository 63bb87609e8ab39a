/*
 * Maps one row of the TASK table onto six in-memory column values, with the row's key held in a
 * PrimaryKeyTracked. It reads, inserts, updates and deletes that row through JDBC prepared
 * statements. The public setters record which columns changed in changedFlags, so update() writes
 * only those columns. retrieve() loads values through the apply* methods, which leave the flags
 * untouched. Every database method first resolves a connection and checks each value it binds
 * against that column's nullability and length. Insert, update and delete require exactly one
 * affected row, and each successful operation resets the change flags through b(false). When the
 * inherited L() is false and N() is true, the methods skip the SQL and hand their name and
 * arguments to the inherited b instead, and a(String, Object[]) maps those same names back to the
 * methods. The schema prefix and default connection are static and shared by all instances.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

/**
 * Column values live in six plain fields and the row's identity lives in dataId; equals() and
 * clone() work from exactly these seven, and changedFlags records per column which ones update()
 * must write.
 */
public final class TaskRecord2 extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {
    /**
     * Built in the constructor around dataId and this, and re-pointed by setDataId when the key
     * object is replaced; being transient, it is left out of the serialized form.
     */
    private transient com.ibm.ivj.eab.dab.h dataHelper;
    /**
     * Column ETAT: must be non-null and at most one character when written, and is bound as CHAR.
     */
    private String state = null;
    /**
     * Column DEBUT: must be non-null when written, and is bound as TIMESTAMP.
     */
    private Timestamp startDate = null;
    /**
     * Column FIN: must be non-null when written, and is bound as TIMESTAMP.
     */
    private Timestamp endDate = null;
    /**
     * Column INTITULE: may be null, otherwise at most 255 characters, and is bound as VARCHAR.
     */
    private String title = null;
    /**
     * Column DESCRIPTION: may be null, otherwise at most 255 characters, and is bound as VARCHAR.
     */
    private String description = null;
    /**
     * Column RESULTAT: may be null, otherwise at most 255 characters, and is bound as VARCHAR.
     */
    private String result = null;
    /**
     * One flag per column in the order ETAT, DEBUT, FIN, INTITULE, DESCRIPTION, RESULTAT (indices
     * 0 to 5). Each is set by its matching setter, cleared by b(false) and forced all true by
     * markAllChanged. update() and update(dataId) bind only the flagged columns. The array is
     * package-private, so other classes in the package can read or set it directly.
     */
    boolean changedFlags[] = {
        false, false, false, false, false, false
    };
    /**
     * Holds the key and is never null after construction, and setDataId refuses null. Every SQL
     * method reads the key from here, and p() also consults dataId.e().
     */
    private PrimaryKeyTracked dataId;
    /**
     * Static and shared by every instance; when set, resolveConnection returns it ahead of the
     * instance's own M() connection.
     */
    private static com.ibm.ivj.eab.dab.m defaultConnection;
    /**
     * Built once for the TASK table; update() asks it for SQL text through a, and update(dataId)
     * through b, each time passing the current changedFlags.
     */
    static com.ibm.ivj.eab.dab.q updateBuilder;
    /**
     * Written into every statement just before "TASK". setSchemaPrefix keeps it either empty or
     * ending in a dot, so the concatenation yields either the bare table name or a qualified one.
     */
    private static String schemaPrefix = "";

    static
    {
        // The six column names are listed in the same order as the changedFlags indices, and
        // PRIMKEY is named as the key column.
        updateBuilder = new com.ibm.ivj.eab.dab.q("TASK", new String[] {
            "PRIMKEY"
        }, new String[] {
            "ETAT", "DEBUT", "FIN", "INTITULE", "DESCRIPTION", "RESULTAT"
        }, new String[] {
            "PRIMKEY"
        }, null);
    }

    /**
     * Starts with a fresh PrimaryKeyTracked and no instance connection, so resolveConnection falls
     * back to the static default or to m.c().
     */
    public TaskRecord2()
    {
        this(((PrimaryKeyTracked) (null)), ((com.ibm.ivj.eab.dab.m) (null)));
    }

    /**
     * Same as the no-argument form, but keeps the given connection, which resolveConnection uses
     * when no static default is set.
     */
    public TaskRecord2(com.ibm.ivj.eab.dab.m databaseconnection)
    {
        this(((PrimaryKeyTracked) (null)), databaseconnection);
    }

    /**
     * Private, so only the two public constructors and clone() reach it. clone() passes
     * dataId.clone(), and the other two pass null so that a new key object is made.
     */
    private TaskRecord2(PrimaryKeyTracked primarykeytracked, com.ibm.ivj.eab.dab.m databaseconnection)
    {
        super(databaseconnection);
        if(primarykeytracked == null)
            dataId = new PrimaryKeyTracked();
        else
            dataId = primarykeytracked;
        // Must run after dataId is assigned, because the helper is built around that key object.
        dataHelper = new com.ibm.ivj.eab.dab.h(dataId, this);
    }

    /**
     * Dispatches an operation by its exact name string; these are the same names the database
     * methods hand to b(String, Object[]) when they skip the SQL. "updateAll()" and
     * "update(dataId)" are handled inline here and have no public method of their own. An
     * unmatched name does nothing, and a null name throws NullPointerException at the first equals
     * call.
     */
    public final void a(String s, Object aobj[])
        throws DAException
    {
        // Each plain name maps to the public method of the same name, which brings its own
        // connection and guard checks.
        if(s.equals("retrieve()"))
        {
            retrieve();
            return;
        }
        if(s.equals("add()"))
        {
            add();
            return;
        }
        if(s.equals("delete()"))
        {
            delete();
            return;
        }
        if(s.equals("updateAll()"))
        {
            // updateAll writes all six columns whatever changedFlags holds, so every non-null rule
            // applies: a null ETAT, DEBUT or FIN fails even if it was never touched. All the
            // taskrecordN locals below refer to this, so taskrecordN.c is always this instance's
            // statement.
            TaskRecord2 taskrecord = this;
            label0:
            {
                // When L() is false and N() is true, the SQL is skipped and control leaves this
                // block for the b call below, which receives the operation name instead.
                if(!taskrecord.L() && taskrecord.N())
                    break label0;
                try
                {
                    // Checked before any statement is prepared, so a missing connection fails with
                    // NO_CONNECT_EXIST rather than a NullPointerException.
                    if(taskrecord.resolveConnection() == null)
                        throw new DAException("NO_CONNECT_EXIST");
                    TaskRecord2 taskrecord1 = taskrecord;
                    TaskRecord2 taskrecord2 = taskrecord;
                    TaskRecord2 taskrecord3 = taskrecord;
                    TaskRecord2 taskrecord4 = taskrecord;
                    TaskRecord2 taskrecord5 = taskrecord;
                    TaskRecord2 taskrecord6 = taskrecord;
                    TaskRecord2 taskrecord7 = taskrecord;
                    TaskRecord2 taskrecord8 = taskrecord;
                    TaskRecord2 taskrecord9 = taskrecord;
                    TaskRecord2 taskrecord10 = taskrecord;
                    TaskRecord2 taskrecord11 = taskrecord;
                    TaskRecord2 taskrecord12 = taskrecord;
                    // Placeholders 1 to 6 are ETAT through RESULTAT and placeholder 7 is the key
                    // in the WHERE clause; the binds below must keep that order.
                    taskrecord.c = taskrecord.resolveConnection().d().prepareStatement((new StringBuffer()).append("UPDATE ").append(TaskRecord2.schemaPrefix).append("\"TASK\" SET ").append("                   \"ETAT\" = ?, ").append("                   \"DEBUT\" = ?, ").append("                   \"FIN\" = ?, ").append("                   \"INTITULE\" = ?, ").append("                   \"DESCRIPTION\" = ?, ").append("                   \"RESULTAT\" = ?").append("         WHERE ").append("             \"PRIMKEY\" = ? ").toString());
                    TaskRecord2 taskrecord13 = taskrecord;
                    // Validation happens column by column after the statement is prepared, so when
                    // a check fails, the finally block is what closes the statement.
                    if(taskrecord.state == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "etat");
                    TaskRecord2 taskrecord14 = taskrecord;
                    // Example: a state of "OK" has length 2, so it fails here with INVALID_LENGTH
                    // naming etat before any value is sent.
                    if(taskrecord.state.length() > 1)
                        throw new DAException("INVALID_LENGTH", "etat");
                    PreparedStatement preparedstatement = taskrecord12.c;
                    TaskRecord2 taskrecord15 = taskrecord;
                    // The last setObject argument is a java.sql.Types code: 1 is CHAR, 93 is
                    // TIMESTAMP and 12 is VARCHAR.
                    preparedstatement.setObject(1, taskrecord.state, 1);
                    TaskRecord2 taskrecord16 = taskrecord;
                    if(taskrecord.startDate == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "debut");
                    PreparedStatement preparedstatement1 = taskrecord11.c;
                    TaskRecord2 taskrecord17 = taskrecord;
                    preparedstatement1.setObject(2, taskrecord.startDate, 93);
                    TaskRecord2 taskrecord18 = taskrecord;
                    if(taskrecord.endDate == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "fin");
                    PreparedStatement preparedstatement2 = taskrecord10.c;
                    TaskRecord2 taskrecord19 = taskrecord;
                    preparedstatement2.setObject(3, taskrecord.endDate, 93);
                    TaskRecord2 taskrecord20 = taskrecord;
                    // A null title is bound as SQL NULL of type VARCHAR; only a non-null value
                    // gets the 255-character check.
                    if(taskrecord.title == null)
                        taskrecord.c.setNull(4, 12);
                    else
                    {
                        TaskRecord2 taskrecord21 = taskrecord;
                        if(taskrecord.title.length() > 255)
                            throw new DAException("INVALID_LENGTH", "intitule");
                        PreparedStatement preparedstatement3 = taskrecord9.c;
                        TaskRecord2 taskrecord22 = taskrecord;
                        preparedstatement3.setObject(4, taskrecord.title, 12);
                    }
                    TaskRecord2 taskrecord23 = taskrecord;
                    if(taskrecord.description == null)
                        taskrecord.c.setNull(5, 12);
                    else
                    {
                        TaskRecord2 taskrecord24 = taskrecord;
                        if(taskrecord.description.length() > 255)
                            throw new DAException("INVALID_LENGTH", "description");
                        PreparedStatement preparedstatement4 = taskrecord8.c;
                        TaskRecord2 taskrecord25 = taskrecord;
                        preparedstatement4.setObject(5, taskrecord.description, 12);
                    }
                    TaskRecord2 taskrecord26 = taskrecord;
                    if(taskrecord.result == null)
                        taskrecord.c.setNull(6, 12);
                    else
                    {
                        TaskRecord2 taskrecord27 = taskrecord;
                        if(taskrecord.result.length() > 255)
                            throw new DAException("INVALID_LENGTH", "resultat");
                        PreparedStatement preparedstatement5 = taskrecord7.c;
                        TaskRecord2 taskrecord28 = taskrecord;
                        preparedstatement5.setObject(6, taskrecord.result, 12);
                    }
                    TaskRecord2 taskrecord29 = taskrecord;
                    // The key is checked last because it fills the final placeholder; a key longer
                    // than 10 characters fails before executeUpdate runs.
                    if(taskrecord.dataId.getPrimKey() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                    TaskRecord2 taskrecord30 = taskrecord;
                    if(taskrecord.dataId.getPrimKey().length() > 10)
                        throw new DAException("INVALID_LENGTH", "primkey");
                    PreparedStatement preparedstatement6 = taskrecord6.c;
                    TaskRecord2 taskrecord31 = taskrecord;
                    // The key is bound as CHAR for the WHERE clause.
                    preparedstatement6.setObject(7, taskrecord.dataId.getPrimKey(), 1);
                    int i;
                    // The count must be exactly one. Zero means no row had this key, and more than
                    // one means the key matched several rows; both raise a DAException after the
                    // statement is closed.
                    if((i = taskrecord5.c.executeUpdate()) == 0)
                    {
                        taskrecord4.c.close();
                        throw new DAException("METHOD_AFFCTD_NOROWS");
                    }
                    if(i > 1)
                    {
                        taskrecord3.c.close();
                        throw new DAException("METHOD_AFFCTD_MULTROWS");
                    }
                    // On success the statement is closed here, before the finally block clears c.
                    taskrecord2.c.close();
                }
                catch(SQLException sqlexception)
                {
                    // Only SQL failures are wrapped here, tagged with the operation name;
                    // DAExceptions from the checks above pass through unchanged.
                    throw new DAException("ERROR_IN_METHOD", "updateAll() ", sqlexception);
                }
                finally
                {
                    // Runs on success and on failure: the statement is closed quietly and c is
                    // cleared, so the next operation starts from a null statement.
                    DatabaseAccess2.closeQuietly(taskrecord.c, null);
                    taskrecord.c = null;
                    TaskRecord2 taskrecord32 = taskrecord;
                    boolean flag = false;
                    // The inherited a(false) is called on every exit from the try block.
                    super.a(flag);
                }
                // Reached only after a successful write. b(false) clears every change flag and
                // resets dataId, and then the result is reported through e.b with the operation
                // name.
                taskrecord.b(false);
                taskrecord.e.b("updateAll()", null);
                return;
            }
            // Deferred path; the name passed here is the one the dispatcher above matches.
            taskrecord.b("updateAll()", new Object[0]);
        } else
        if(s.equals("update(dataId)"))
        {
            // The argument is the key to store once the update succeeds. A null array, an empty
            // array or an element that is not a PrimaryKeyTracked fails here, before the guard
            // runs.
            PrimaryKeyTracked primarykeytracked = (PrimaryKeyTracked)aobj[0];
            TaskRecord2 taskrecord33 = this;
            label1:
            {
                if(!taskrecord33.L() && taskrecord33.N())
                    break label1;
                try
                {
                    if(taskrecord33.resolveConnection() == null)
                        throw new DAException("NO_CONNECT_EXIST");
                    // A null replacement key is refused before any statement is prepared.
                    if(primarykeytracked == null)
                        throw new DAException("CANT_SET_DATAID_NULL");
                    // When dataId.e() is true, every column is flagged, so the statement writes
                    // all six.
                    if(taskrecord33.dataId.e())
                        taskrecord33.markAllChanged();
                    // Uses updateBuilder.b where update() uses a. The binding below puts the
                    // replacement key at position 1, so the text built here must start with that
                    // placeholder.
                    taskrecord33.c = taskrecord33.resolveConnection().d().prepareStatement(updateBuilder.b(schemaPrefix, taskrecord33.changedFlags));
                    // j is the next placeholder number and advances only when a flagged column is
                    // bound. Example: with only ETAT and RESULTAT flagged, the new key takes 1,
                    // ETAT 2, RESULTAT 3, and the current key from dataId takes 4.
                    int j = 1;
                    if(primarykeytracked.getPrimKey() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                    if(primarykeytracked.getPrimKey().length() > 10)
                        throw new DAException("INVALID_LENGTH", "primkey");
                    PreparedStatement preparedstatement7 = taskrecord33.c;
                    int k = j++;
                    preparedstatement7.setObject(k, primarykeytracked.getPrimKey(), 1);
                    // Each flagged column is validated and bound in changedFlags order. Unflagged
                    // columns are neither checked nor bound, so a null ETAT passes here if its
                    // flag is clear.
                    if(taskrecord33.changedFlags[0])
                    {
                        TaskRecord2 taskrecord34 = taskrecord33;
                        if(taskrecord33.state == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "etat");
                        TaskRecord2 taskrecord35 = taskrecord33;
                        if(taskrecord33.state.length() > 1)
                            throw new DAException("INVALID_LENGTH", "etat");
                        PreparedStatement preparedstatement8 = taskrecord33.c;
                        int l = j++;
                        TaskRecord2 taskrecord36 = taskrecord33;
                        preparedstatement8.setObject(l, taskrecord33.state, 1);
                    }
                    if(taskrecord33.changedFlags[1])
                    {
                        TaskRecord2 taskrecord37 = taskrecord33;
                        if(taskrecord33.startDate == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "debut");
                        PreparedStatement preparedstatement9 = taskrecord33.c;
                        int i1 = j++;
                        TaskRecord2 taskrecord38 = taskrecord33;
                        preparedstatement9.setObject(i1, taskrecord33.startDate, 93);
                    }
                    if(taskrecord33.changedFlags[2])
                    {
                        TaskRecord2 taskrecord39 = taskrecord33;
                        if(taskrecord33.endDate == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "fin");
                        PreparedStatement preparedstatement10 = taskrecord33.c;
                        int j1 = j++;
                        TaskRecord2 taskrecord40 = taskrecord33;
                        preparedstatement10.setObject(j1, taskrecord33.endDate, 93);
                    }
                    if(taskrecord33.changedFlags[3])
                    {
                        TaskRecord2 taskrecord41 = taskrecord33;
                        if(taskrecord33.title == null)
                        {
                            // j++ consumes a placeholder even for a null value, which keeps the
                            // later positions aligned.
                            taskrecord33.c.setNull(j++, 12);
                        } else
                        {
                            TaskRecord2 taskrecord42 = taskrecord33;
                            if(taskrecord33.title.length() > 255)
                                throw new DAException("INVALID_LENGTH", "intitule");
                            PreparedStatement preparedstatement11 = taskrecord33.c;
                            int k1 = j++;
                            TaskRecord2 taskrecord43 = taskrecord33;
                            preparedstatement11.setObject(k1, taskrecord33.title, 12);
                        }
                    }
                    if(taskrecord33.changedFlags[4])
                    {
                        TaskRecord2 taskrecord44 = taskrecord33;
                        if(taskrecord33.description == null)
                        {
                            taskrecord33.c.setNull(j++, 12);
                        } else
                        {
                            TaskRecord2 taskrecord45 = taskrecord33;
                            if(taskrecord33.description.length() > 255)
                                throw new DAException("INVALID_LENGTH", "description");
                            PreparedStatement preparedstatement12 = taskrecord33.c;
                            int l1 = j++;
                            TaskRecord2 taskrecord46 = taskrecord33;
                            preparedstatement12.setObject(l1, taskrecord33.description, 12);
                        }
                    }
                    if(taskrecord33.changedFlags[5])
                    {
                        TaskRecord2 taskrecord47 = taskrecord33;
                        if(taskrecord33.result == null)
                        {
                            taskrecord33.c.setNull(j++, 12);
                        } else
                        {
                            TaskRecord2 taskrecord48 = taskrecord33;
                            if(taskrecord33.result.length() > 255)
                                throw new DAException("INVALID_LENGTH", "resultat");
                            PreparedStatement preparedstatement13 = taskrecord33.c;
                            int i2 = j++;
                            TaskRecord2 taskrecord49 = taskrecord33;
                            preparedstatement13.setObject(i2, taskrecord33.result, 12);
                        }
                    }
                    // The current key, not the replacement, fills the WHERE placeholder, so the
                    // row is found under its old key.
                    TaskRecord2 taskrecord50 = taskrecord33;
                    if(taskrecord33.dataId.getPrimKey() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                    TaskRecord2 taskrecord51 = taskrecord33;
                    if(taskrecord33.dataId.getPrimKey().length() > 10)
                        throw new DAException("INVALID_LENGTH", "primkey");
                    PreparedStatement preparedstatement14 = taskrecord33.c;
                    // No increment here, because this is the last placeholder.
                    int j2 = j;
                    TaskRecord2 taskrecord52 = taskrecord33;
                    preparedstatement14.setObject(j2, taskrecord33.dataId.getPrimKey(), 1);
                    int k2;
                    // Unlike add() and delete(), these branches do not close the statement before
                    // throwing; the finally block closes it.
                    if((k2 = taskrecord33.c.executeUpdate()) == 0)
                        throw new DAException("METHOD_AFFCTD_NOROWS");
                    if(k2 > 1)
                        throw new DAException("METHOD_AFFCTD_MULTROWS");
                    // The object adopts the replacement key only after exactly one row changed, so
                    // a failed update leaves dataId as it was.
                    taskrecord33.setDataId(primarykeytracked);
                }
                catch(SQLException sqlexception1)
                {
                    throw new DAException("ERROR_IN_METHOD", "update(dataId) ", sqlexception1);
                }
                finally
                {
                    // This finally block closes the statement itself and wraps a failing close in
                    // a DAException, instead of calling DatabaseAccess2.closeQuietly.
                    try
                    {
                        if(taskrecord33.c != null)
                            taskrecord33.c.close();
                    }
                    catch(SQLException sqlexception2)
                    {
                        throw new DAException("ERROR_IN_METHOD", "update(dataId) ", sqlexception2);
                    }
                    taskrecord33.c = null;
                    TaskRecord2 taskrecord53 = taskrecord33;
                    boolean flag1 = false;
                    super.a(flag1);
                }
                taskrecord33.b(false);
                taskrecord33.e.b("update(dataId)", null);
                return;
            }
            // Deferred path; the replacement key is passed on as the only argument, matching the
            // aobj[0] the dispatcher reads.
            taskrecord33.b("update(dataId)", new Object[] {
                primarykeytracked
            });
        } else
        if(s.equals("update()"))
            update();
    }

    /**
     * Forwards to the inherited a(boolean). The finally blocks of the database methods call the
     * inherited version directly, with false.
     */
    protected final void a(boolean flag)
    {
        super.a(flag);
    }

    /**
     * The apply* methods set a column without touching changedFlags or calling b(true). retrieve()
     * uses them, so loaded values do not count as pending changes. When the inherited f is true,
     * the old and new values are also passed to d.a under the column's lower-case name.
     */
    final void applyStartDate(Timestamp timestamp)
    {
        if(f)
        {
            Timestamp timestamp1 = startDate;
            startDate = timestamp;
            d.a("debut", timestamp1, timestamp);
        } else
        {
            startDate = timestamp;
        }
    }

    /**
     * Same pattern as applyStartDate, here for DESCRIPTION.
     */
    final void applyDescription(String s)
    {
        if(f)
        {
            String s1 = description;
            description = s;
            d.a("description", s1, s);
        } else
        {
            description = s;
        }
    }

    /**
     * Same pattern, for ETAT; no length check happens when a value is loaded.
     */
    final void applyState(String s)
    {
        if(f)
        {
            String s1 = state;
            state = s;
            d.a("etat", s1, s);
        } else
        {
            state = s;
        }
    }

    /**
     * Same pattern, for FIN.
     */
    final void applyEndDate(Timestamp timestamp)
    {
        if(f)
        {
            Timestamp timestamp1 = endDate;
            endDate = timestamp;
            d.a("fin", timestamp1, timestamp);
        } else
        {
            endDate = timestamp;
        }
    }

    /**
     * Same pattern, for INTITULE.
     */
    final void applyTitle(String s)
    {
        if(f)
        {
            String s1 = title;
            title = s;
            d.a("intitule", s1, s);
        } else
        {
            title = s;
        }
    }

    /**
     * Unlike the column applies, this does not check f here; the key goes straight to
     * dataId.assignPrimKey.
     */
    final void applyPrimKey(String s)
    {
        dataId.assignPrimKey(s);
    }

    /**
     * Same pattern, for RESULTAT.
     */
    final void applyResult(String s)
    {
        if(f)
        {
            String s1 = result;
            result = s;
            d.a("resultat", s1, s);
        } else
        {
            result = s;
        }
    }

    /**
     * Inserts this object as a new row with all seven columns, under the same non-null and length
     * rules as updateAll but with the key bound first. Checked exceptions leave through
     * sneakyThrow, although the method declares none.
     */
    public final void add()
    {
        try
        {
            TaskRecord2 taskrecord = this;
            label0:
            {
                if(!taskrecord.L() && taskrecord.N())
                    break label0;
                try
                {
                    if(taskrecord.resolveConnection() == null)
                        throw new DAException("NO_CONNECT_EXIST");
                    TaskRecord2 taskrecord1 = taskrecord;
                    TaskRecord2 taskrecord2 = taskrecord;
                    TaskRecord2 taskrecord3 = taskrecord;
                    TaskRecord2 taskrecord4 = taskrecord;
                    TaskRecord2 taskrecord5 = taskrecord;
                    // Placeholder 1 is the key and placeholders 2 to 7 are ETAT through RESULTAT,
                    // each one position later than in updateAll.
                    taskrecord.c = taskrecord.resolveConnection().d().prepareStatement((new StringBuffer()).append("INSERT INTO ").append(TaskRecord2.schemaPrefix).append("\"TASK\" (").append("                   \"PRIMKEY\",").append("                   \"ETAT\",").append("                   \"DEBUT\",").append("                   \"FIN\",").append("                   \"INTITULE\",").append("                   \"DESCRIPTION\",").append("                   \"RESULTAT\" )").append("           VALUES (?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?) ").toString());
                    TaskRecord2 taskrecord6 = taskrecord;
                    // The key checks come first here because the key fills the first placeholder.
                    if(taskrecord.dataId.getPrimKey() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                    TaskRecord2 taskrecord7 = taskrecord;
                    if(taskrecord.dataId.getPrimKey().length() > 10)
                        throw new DAException("INVALID_LENGTH", "primkey");
                    PreparedStatement preparedstatement = taskrecord5.c;
                    TaskRecord2 taskrecord8 = taskrecord;
                    preparedstatement.setObject(1, taskrecord.dataId.getPrimKey(), 1);
                    TaskRecord2 taskrecord9 = taskrecord;
                    if(taskrecord.state == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "etat");
                    TaskRecord2 taskrecord10 = taskrecord;
                    if(taskrecord.state.length() > 1)
                        throw new DAException("INVALID_LENGTH", "etat");
                    PreparedStatement preparedstatement1 = taskrecord4.c;
                    TaskRecord2 taskrecord11 = taskrecord;
                    preparedstatement1.setObject(2, taskrecord.state, 1);
                    TaskRecord2 taskrecord12 = taskrecord;
                    if(taskrecord.startDate == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "debut");
                    PreparedStatement preparedstatement2 = taskrecord3.c;
                    TaskRecord2 taskrecord13 = taskrecord;
                    preparedstatement2.setObject(3, taskrecord.startDate, 93);
                    TaskRecord2 taskrecord14 = taskrecord;
                    if(taskrecord.endDate == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "fin");
                    PreparedStatement preparedstatement3 = taskrecord2.c;
                    TaskRecord2 taskrecord15 = taskrecord;
                    preparedstatement3.setObject(4, taskrecord.endDate, 93);
                    TaskRecord2 taskrecord16 = taskrecord;
                    if(taskrecord.title == null)
                        taskrecord.c.setNull(5, 12);
                    else
                    {
                        TaskRecord2 taskrecord17 = taskrecord;
                        if(taskrecord.title.length() > 255)
                            throw new DAException("INVALID_LENGTH", "intitule");
                        PreparedStatement preparedstatement4 = taskrecord1.c;
                        TaskRecord2 taskrecord18 = taskrecord;
                        preparedstatement4.setObject(5, taskrecord.title, 12);
                    }
                    TaskRecord2 taskrecord19 = taskrecord;
                    if(taskrecord.description == null)
                        taskrecord.c.setNull(6, 12);
                    else
                    {
                        TaskRecord2 taskrecord20 = taskrecord;
                        if(taskrecord.description.length() > 255)
                            throw new DAException("INVALID_LENGTH", "description");
                        PreparedStatement preparedstatement5 = taskrecord.c;
                        TaskRecord2 taskrecord21 = taskrecord;
                        preparedstatement5.setObject(6, taskrecord.description, 12);
                    }
                    TaskRecord2 taskrecord22 = taskrecord;
                    if(taskrecord.result == null)
                        taskrecord.c.setNull(7, 12);
                    else
                    {
                        TaskRecord2 taskrecord23 = taskrecord;
                        if(taskrecord.result.length() > 255)
                            throw new DAException("INVALID_LENGTH", "resultat");
                        PreparedStatement preparedstatement6 = taskrecord.c;
                        TaskRecord2 taskrecord24 = taskrecord;
                        preparedstatement6.setObject(7, taskrecord.result, 12);
                    }
                    int i;
                    // A successful insert affects one row; any other count raises a DAException
                    // after the statement is closed.
                    if((i = taskrecord3.c.executeUpdate()) == 0)
                    {
                        taskrecord3.c.close();
                        throw new DAException("METHOD_AFFCTD_NOROWS");
                    }
                    if(i > 1)
                    {
                        taskrecord2.c.close();
                        throw new DAException("METHOD_AFFCTD_MULTROWS");
                    }
                    taskrecord1.c.close();
                }
                catch(SQLException sqlexception)
                {
                    throw new DAException("ERROR_IN_METHOD", "add() ", sqlexception);
                }
                finally
                {
                    // Closes the statement quietly and clears c, whether the insert succeeded or
                    // threw.
                    DatabaseAccess2.closeQuietly(taskrecord.c, null);
                    taskrecord.c = null;
                    TaskRecord2 taskrecord25 = taskrecord;
                    boolean flag = false;
                    super.a(flag);
                }
                taskrecord.b(false);
                taskrecord.e.b("add()", null);
                return;
            }
            // With the SQL skipped, the insert is passed on as "add()" with an empty argument
            // array.
            taskrecord.b("add()", new Object[0]);
        }
        catch(Throwable throwable)
        {
            // sneakyThrow always throws, so this rethrows the original exception, checked or not,
            // without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The copy gets dataId.clone(), the same M() connection and the same six field references, so
     * the Timestamp objects are shared with the original rather than duplicated. changedFlags is
     * not copied, so the clone starts with every flag false.
     */
    public final Object clone()
    {
        TaskRecord2 taskrecord;
        (taskrecord = new TaskRecord2((PrimaryKeyTracked)dataId.clone(), M())).state = state;
        taskrecord.startDate = startDate;
        taskrecord.endDate = endDate;
        taskrecord.title = title;
        taskrecord.description = description;
        taskrecord.result = result;
        return ((Object) (taskrecord));
    }

    /**
     * Deletes the row whose PRIMKEY equals dataId's key; the in-memory column values are left as
     * they are.
     */
    public final void delete()
    {
        try
        {
            TaskRecord2 taskrecord = this;
            label0:
            {
                if(!taskrecord.L() && taskrecord.N())
                    break label0;
                try
                {
                    if(taskrecord.resolveConnection() == null)
                        throw new DAException("NO_CONNECT_EXIST");
                    TaskRecord2 taskrecord1 = taskrecord;
                    TaskRecord2 taskrecord2 = taskrecord;
                    TaskRecord2 taskrecord3 = taskrecord;
                    // Only the key is bound; the column fields play no part in a delete.
                    taskrecord.c = taskrecord.resolveConnection().d().prepareStatement((new StringBuffer()).append("DELETE FROM ").append(TaskRecord2.schemaPrefix).append("\"TASK\" WHERE ").append("             \"PRIMKEY\" = ? ").toString());
                    TaskRecord2 taskrecord4 = taskrecord;
                    if(taskrecord.dataId.getPrimKey() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                    TaskRecord2 taskrecord5 = taskrecord;
                    if(taskrecord.dataId.getPrimKey().length() > 10)
                        throw new DAException("INVALID_LENGTH", "primkey");
                    PreparedStatement preparedstatement = taskrecord3.c;
                    TaskRecord2 taskrecord6 = taskrecord;
                    preparedstatement.setObject(1, taskrecord.dataId.getPrimKey(), 1);
                    int i;
                    // Zero rows means no row had this key, and more than one means the key matched
                    // several rows; either case raises a DAException.
                    if((i = taskrecord2.c.executeUpdate()) == 0)
                    {
                        taskrecord2.c.close();
                        throw new DAException("METHOD_AFFCTD_NOROWS");
                    }
                    if(i > 1)
                    {
                        taskrecord1.c.close();
                        throw new DAException("METHOD_AFFCTD_MULTROWS");
                    }
                    taskrecord.c.close();
                }
                catch(SQLException sqlexception)
                {
                    throw new DAException("ERROR_IN_METHOD", "delete() ", sqlexception);
                }
                finally
                {
                    DatabaseAccess2.closeQuietly(taskrecord.c, null);
                    taskrecord.c = null;
                    TaskRecord2 taskrecord7 = taskrecord;
                    boolean flag = false;
                    super.a(flag);
                }
                taskrecord.b(false);
                taskrecord.e.b("delete()", null);
                return;
            }
            taskrecord.b("delete()", new Object[0]);
        }
        catch(Throwable throwable)
        {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Two records are equal when their dataId objects are equal and all six columns match, with
     * two nulls counting as equal; changedFlags and the connection are not compared.
     */
    public final boolean equals(Object obj)
    {
        if(!(obj instanceof TaskRecord2))
            return false;
        TaskRecord2 taskrecord = (TaskRecord2)obj;
        // The key comparison comes first and goes through PrimaryKeyTracked.equals.
        if(!dataId.equals(taskrecord.dataId))
            return false;
        // Each column is checked by reference first, so identical references (including both null)
        // skip the equals call. Otherwise a null on one side means not equal; for example, state
        // "A" against null returns false.
        if(state != taskrecord.state)
        {
            if(state == null || taskrecord.state == null)
                return false;
            if(!state.equals(taskrecord.state))
                return false;
        }
        if(startDate != taskrecord.startDate)
        {
            if(startDate == null || taskrecord.startDate == null)
                return false;
            if(!startDate.equals(taskrecord.startDate))
                return false;
        }
        if(endDate != taskrecord.endDate)
        {
            if(endDate == null || taskrecord.endDate == null)
                return false;
            if(!endDate.equals(taskrecord.endDate))
                return false;
        }
        if(title != taskrecord.title)
        {
            if(title == null || taskrecord.title == null)
                return false;
            if(!title.equals(taskrecord.title))
                return false;
        }
        if(description != taskrecord.description)
        {
            if(description == null || taskrecord.description == null)
                return false;
            if(!description.equals(taskrecord.description))
                return false;
        }
        if(result != taskrecord.result)
        {
            if(result == null || taskrecord.result == null)
                return false;
            if(!result.equals(taskrecord.result))
                return false;
        }
        return true;
    }

    /**
     * The lookup order is: the static default connection first, then the instance's own M(), then
     * m.c() when neither is set. Example: after setDefaultConnection(x), every instance resolves
     * to x, even one built with another connection.
     */
    public final com.ibm.ivj.eab.dab.m resolveConnection()
    {
        if(defaultConnection != null)
            return defaultConnection;
        if(M() != null)
            return M();
        else
            return com.ibm.ivj.eab.dab.m.c();
    }

    /**
     * Returns the dataId field itself, so calls made through the returned object act on this
     * record's key.
     */
    public final PrimaryKeyTracked getDataId()
    {
        return dataId;
    }

    public final Timestamp getStartDate()
    {
        return startDate;
    }

    public static com.ibm.ivj.eab.dab.m getDefaultConnection()
    {
        return defaultConnection;
    }

    public final String getDescription()
    {
        return description;
    }

    public final String getState()
    {
        return state;
    }

    public final Timestamp getEndDate()
    {
        return endDate;
    }

    public final String getTitle()
    {
        return title;
    }

    /**
     * Exposes the same dataId as getDataId, typed as com.ibm.ivj.eab.dab.s.
     */
    public final com.ibm.ivj.eab.dab.s k()
    {
        return dataId;
    }

    /**
     * Delegates to dataId, so it reflects any key object installed by setDataId.
     */
    public final String getPrimKey()
    {
        return dataId.getPrimKey();
    }

    public static String getSchemaPrefix()
    {
        return schemaPrefix;
    }

    public final String getResult()
    {
        return result;
    }

    /**
     * Always returns true.
     */
    public final boolean o()
    {
        return true;
    }

    /**
     * True when the inherited p() or dataId.e() is true; update() refuses to run, with
     * NO_CHANGES_MADE, when this is false.
     */
    public final boolean p()
    {
        return super.p() || dataId.e();
    }

    /**
     * Loads the six columns for dataId's key through the apply* methods, so loading sets no change
     * flags. A key with no matching row raises METHOD_NO_RESULTS, and only the first returned row
     * is read.
     */
    public final void retrieve()
    {
        try
        {
            TaskRecord2 taskrecord = this;
            label0:
            {
                if(!taskrecord.L() && taskrecord.N())
                    break label0;
                try
                {
                    if(taskrecord.resolveConnection() == null)
                        throw new DAException("NO_CONNECT_EXIST");
                    TaskRecord2 taskrecord1 = taskrecord;
                    TaskRecord2 taskrecord2 = taskrecord;
                    TaskRecord2 taskrecord3 = taskrecord;
                    // The selected order ETAT, DEBUT, FIN, INTITULE, DESCRIPTION, RESULTAT fixes
                    // the indices 1 to 6 read below.
                    taskrecord.c = taskrecord.resolveConnection().d().prepareStatement((new StringBuffer()).append("SELECT ").append("             \"ETAT\",").append("             \"DEBUT\",").append("             \"FIN\",").append("             \"INTITULE\",").append("             \"DESCRIPTION\",").append("             \"RESULTAT\" ").append("        FROM ").append(TaskRecord2.schemaPrefix).append("\"TASK\" ").append("WHERE ").append("             \"PRIMKEY\" = ? ").toString());
                    if(taskrecord.dataId.getPrimKey() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                    if(taskrecord.dataId.getPrimKey().length() > 10)
                        throw new DAException("INVALID_LENGTH", "primkey");
                    PreparedStatement preparedstatement = taskrecord2.c;
                    preparedstatement.setObject(1, taskrecord.dataId.getPrimKey(), 1);
                    ResultSet resultset;
                    // When no row comes back, the statement is closed before throwing; the finally
                    // block still runs closeQuietly and clears c.
                    if(!(resultset = taskrecord.c.executeQuery()).next())
                    {
                        taskrecord3.c.close();
                        throw new DAException("METHOD_NO_RESULTS");
                    }
                    taskrecord1.applyState(resultset.getString(1));
                    // wasNull reports on the value just read, so each check must directly follow
                    // its own get; for a SQL NULL the apply is called again with an explicit null.
                    if(resultset.wasNull())
                        taskrecord.applyState(((String) (null)));
                    taskrecord1.applyStartDate(resultset.getTimestamp(2));
                    if(resultset.wasNull())
                        taskrecord.applyStartDate(((Timestamp) (null)));
                    taskrecord1.applyEndDate(resultset.getTimestamp(3));
                    if(resultset.wasNull())
                        taskrecord.applyEndDate(((Timestamp) (null)));
                    taskrecord1.applyTitle(resultset.getString(4));
                    if(resultset.wasNull())
                        taskrecord.applyTitle(((String) (null)));
                    taskrecord1.applyDescription(resultset.getString(5));
                    if(resultset.wasNull())
                        taskrecord.applyDescription(((String) (null)));
                    taskrecord1.applyResult(resultset.getString(6));
                    if(resultset.wasNull())
                        taskrecord.applyResult(null);
                    taskrecord1.c.close();
                }
                catch(SQLException sqlexception)
                {
                    throw new DAException("ERROR_IN_METHOD", "retrieve() ", sqlexception);
                }
                finally
                {
                    DatabaseAccess2.closeQuietly(taskrecord.c, null);
                    taskrecord.c = null;
                    TaskRecord2 taskrecord4 = taskrecord;
                    boolean flag = false;
                    super.a(flag);
                }
                taskrecord.b(false);
                // Reports through e.a, while the write methods report through e.b.
                taskrecord.e.a("retrieve()", null);
                return;
            }
            taskrecord.b("retrieve()", new Object[0]);
        }
        catch(Throwable throwable)
        {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Flags every column, so the next statement built from changedFlags writes all six; called
     * when dataId.e() is true.
     */
    private void markAllChanged()
    {
        for(int i = 0; i < changedFlags.length; i++)
            changedFlags[i] = true;

    }

    /**
     * Installs a new key object once update(dataId) has succeeded. The helper is re-pointed to it,
     * b(true) is called and every entry of the new key's changedFlags is set. Two notifications
     * then go to the inherited a: first the old and new key objects, then the old and new key
     * strings.
     */
    private void setDataId(PrimaryKeyTracked primarykeytracked)
        throws DAException
    {
        if(primarykeytracked == null)
            throw new DAException("CANT_SET_DATAID_NULL");
        PrimaryKeyTracked primarykeytracked1 = dataId;
        dataId = primarykeytracked;
        // The helper must follow the replacement, or it would keep working with the old key
        // object.
        dataHelper.a(dataId);
        b(true);
        for(int i = 0; i < dataId.changedFlags.length; i++)
            dataId.changedFlags[i] = true;

        a("dataId", primarykeytracked1, primarykeytracked);
        a("primkey", primarykeytracked1.getPrimKey(), primarykeytracked.getPrimKey());
    }

    /**
     * Each setter saves the old value, flags its column, stores the new value, calls b(true) and
     * reports the old and new values through d.a under the column's lower-case name. No validation
     * happens until a database method binds the value. Example: setStartDate flags index 1, so the
     * next update() binds DEBUT.
     */
    public final void setStartDate(Timestamp timestamp)
    {
        Timestamp timestamp1 = startDate;
        changedFlags[1] = true;
        startDate = timestamp;
        b(true);
        d.a("debut", timestamp1, timestamp);
    }

    /**
     * Static, so it affects every instance at once; passing null lets each instance fall back to
     * its own connection.
     */
    public static void setDefaultConnection(com.ibm.ivj.eab.dab.m databaseconnection)
    {
        defaultConnection = databaseconnection;
    }

    public final void setDescription(String s)
    {
        String s1 = description;
        changedFlags[4] = true;
        description = s;
        b(true);
        d.a("description", s1, s);
    }

    /**
     * Flags index 0. A value longer than one character is accepted here and is rejected only when
     * it is written.
     */
    public final void setState(String s)
    {
        String s1 = state;
        changedFlags[0] = true;
        state = s;
        b(true);
        d.a("etat", s1, s);
    }

    public final void setEndDate(Timestamp timestamp)
    {
        Timestamp timestamp1 = endDate;
        changedFlags[2] = true;
        endDate = timestamp;
        b(true);
        d.a("fin", timestamp1, timestamp);
    }

    public final void setTitle(String s)
    {
        String s1 = title;
        changedFlags[3] = true;
        title = s;
        b(true);
        d.a("intitule", s1, s);
    }

    /**
     * With false, every column flag is cleared and dataId.b(false) is called before the flag
     * reaches the inherited b; true goes only to the inherited b. The setters call this with true,
     * and each database method calls it with false after success.
     */
    public final void b(boolean flag)
    {
        if(!flag)
        {
            dataId.b(false);
            for(int i = 0; i < changedFlags.length; i++)
                changedFlags[i] = false;

        }
        super.b(flag);
    }

    /**
     * Key changes go to dataId, not to changedFlags.
     */
    public final void setPrimKey(String s)
    {
        dataId.setPrimKey(s);
    }

    /**
     * Normalizes the prefix: null becomes empty, an empty or dot-ending value is kept, and
     * anything else gets a dot appended. Example: "APP" becomes "APP.", which gives APP."TASK" in
     * the SQL, while "APP." is stored as is. Being static, it changes the table name for every
     * instance.
     */
    public static void setSchemaPrefix(String s)
    {
        if(s == null)
            schemaPrefix = "";
        else
        if(s.equals("") || s.endsWith("."))
            schemaPrefix = s;
        else
            schemaPrefix = (new StringBuffer()).append(s).append(".").toString();
    }

    /**
     * Flags index 5; a value longer than 255 characters is rejected only when written.
     */
    public final void setResult(String s)
    {
        String s1 = result;
        changedFlags[5] = true;
        result = s;
        b(true);
        d.a("resultat", s1, s);
    }

    /**
     * Joins the key and the six columns with dots, and any null value appears as the text null.
     * Example: key K1, state A, no dates, title T and no description or result give
     * K1.A.null.null.T.null.null.
     */
    public final String toString()
    {
        String s = ".";
        TaskRecord2 taskrecord = this;
        StringBuffer stringbuffer = new StringBuffer();
        TaskRecord2 taskrecord1 = taskrecord;
        StringBuffer stringbuffer1 = stringbuffer.append(taskrecord.dataId.getPrimKey()).append(s);
        TaskRecord2 taskrecord2 = taskrecord;
        StringBuffer stringbuffer2 = stringbuffer1.append(taskrecord.state).append(s);
        TaskRecord2 taskrecord3 = taskrecord;
        StringBuffer stringbuffer3 = stringbuffer2.append(String.valueOf(taskrecord.startDate)).append(s);
        TaskRecord2 taskrecord4 = taskrecord;
        StringBuffer stringbuffer4 = stringbuffer3.append(String.valueOf(taskrecord.endDate)).append(s);
        TaskRecord2 taskrecord5 = taskrecord;
        StringBuffer stringbuffer5 = stringbuffer4.append(taskrecord.title).append(s);
        TaskRecord2 taskrecord6 = taskrecord;
        StringBuffer stringbuffer6 = stringbuffer5.append(taskrecord.description).append(s);
        TaskRecord2 taskrecord7 = taskrecord;
        return stringbuffer6.append(taskrecord.result).toString();
    }

    /**
     * Writes only the flagged columns, or all six when dataId.e() is true, and fails with
     * NO_CHANGES_MADE when p() is false. Unlike update(dataId), the key stays the same and appears
     * only in the WHERE clause.
     */
    public final void update()
    {
        try
        {
            TaskRecord2 taskrecord = this;
            label0:
            {
                if(!taskrecord.L() && taskrecord.N())
                    break label0;
                try
                {
                    if(taskrecord.resolveConnection() == null)
                        throw new DAException("NO_CONNECT_EXIST");
                    // p() is checked before any statement exists, so a record with nothing changed
                    // never reaches the database.
                    if(!taskrecord.p())
                        throw new DAException("NO_CHANGES_MADE");
                    if(taskrecord.dataId.e())
                        taskrecord.markAllChanged();
                    // The SQL text comes from updateBuilder.a for the current flags; the binds
                    // below follow changedFlags order, with the key last.
                    taskrecord.c = taskrecord.resolveConnection().d().prepareStatement(TaskRecord2.updateBuilder.a(TaskRecord2.schemaPrefix, taskrecord.changedFlags));
                    // Example: with only DEBUT and INTITULE flagged, DEBUT binds to 1, INTITULE to
                    // 2 and the key to 3.
                    int i = 1;
                    if(taskrecord.changedFlags[0])
                    {
                        TaskRecord2 taskrecord1 = taskrecord;
                        if(taskrecord.state == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "etat");
                        TaskRecord2 taskrecord2 = taskrecord;
                        if(taskrecord.state.length() > 1)
                            throw new DAException("INVALID_LENGTH", "etat");
                        PreparedStatement preparedstatement = taskrecord.c;
                        int j = i++;
                        TaskRecord2 taskrecord3 = taskrecord;
                        preparedstatement.setObject(j, taskrecord.state, 1);
                    }
                    if(taskrecord.changedFlags[1])
                    {
                        TaskRecord2 taskrecord4 = taskrecord;
                        if(taskrecord.startDate == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "debut");
                        PreparedStatement preparedstatement1 = taskrecord.c;
                        int k = i++;
                        TaskRecord2 taskrecord5 = taskrecord;
                        preparedstatement1.setObject(k, taskrecord.startDate, 93);
                    }
                    if(taskrecord.changedFlags[2])
                    {
                        TaskRecord2 taskrecord6 = taskrecord;
                        if(taskrecord.endDate == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "fin");
                        PreparedStatement preparedstatement2 = taskrecord.c;
                        int l = i++;
                        TaskRecord2 taskrecord7 = taskrecord;
                        preparedstatement2.setObject(l, taskrecord.endDate, 93);
                    }
                    if(taskrecord.changedFlags[3])
                    {
                        TaskRecord2 taskrecord8 = taskrecord;
                        if(taskrecord.title == null)
                        {
                            // A null optional column still advances i, so the positions after it
                            // stay aligned.
                            taskrecord.c.setNull(i++, 12);
                        } else
                        {
                            TaskRecord2 taskrecord9 = taskrecord;
                            if(taskrecord.title.length() > 255)
                                throw new DAException("INVALID_LENGTH", "intitule");
                            PreparedStatement preparedstatement3 = taskrecord.c;
                            int i1 = i++;
                            TaskRecord2 taskrecord10 = taskrecord;
                            preparedstatement3.setObject(i1, taskrecord.title, 12);
                        }
                    }
                    if(taskrecord.changedFlags[4])
                    {
                        TaskRecord2 taskrecord11 = taskrecord;
                        if(taskrecord.description == null)
                        {
                            taskrecord.c.setNull(i++, 12);
                        } else
                        {
                            TaskRecord2 taskrecord12 = taskrecord;
                            if(taskrecord.description.length() > 255)
                                throw new DAException("INVALID_LENGTH", "description");
                            PreparedStatement preparedstatement4 = taskrecord.c;
                            int j1 = i++;
                            TaskRecord2 taskrecord13 = taskrecord;
                            preparedstatement4.setObject(j1, taskrecord.description, 12);
                        }
                    }
                    if(taskrecord.changedFlags[5])
                    {
                        TaskRecord2 taskrecord14 = taskrecord;
                        if(taskrecord.result == null)
                        {
                            taskrecord.c.setNull(i++, 12);
                        } else
                        {
                            TaskRecord2 taskrecord15 = taskrecord;
                            if(taskrecord.result.length() > 255)
                                throw new DAException("INVALID_LENGTH", "resultat");
                            PreparedStatement preparedstatement5 = taskrecord.c;
                            int k1 = i++;
                            TaskRecord2 taskrecord16 = taskrecord;
                            preparedstatement5.setObject(k1, taskrecord.result, 12);
                        }
                    }
                    TaskRecord2 taskrecord17 = taskrecord;
                    if(taskrecord.dataId.getPrimKey() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                    TaskRecord2 taskrecord18 = taskrecord;
                    if(taskrecord.dataId.getPrimKey().length() > 10)
                        throw new DAException("INVALID_LENGTH", "primkey");
                    PreparedStatement preparedstatement6 = taskrecord.c;
                    int l1 = i;
                    TaskRecord2 taskrecord19 = taskrecord;
                    // i is not incremented here, so the key takes the position right after the
                    // last flagged column.
                    preparedstatement6.setObject(l1, taskrecord.dataId.getPrimKey(), 1);
                    int j2;
                    // Exactly one row must change; the finally block closes the statement in
                    // either case.
                    if((j2 = taskrecord.c.executeUpdate()) == 0)
                        throw new DAException("METHOD_AFFCTD_NOROWS");
                    if(j2 > 1)
                        throw new DAException("METHOD_AFFCTD_MULTROWS");
                }
                catch(SQLException sqlexception)
                {
                    throw new DAException("ERROR_IN_METHOD", "update() ", sqlexception);
                }
                finally
                {
                    // A failure while closing is wrapped in the same way as an SQL failure in the
                    // update itself.
                    try
                    {
                        if(taskrecord.c != null)
                            taskrecord.c.close();
                    }
                    catch(SQLException sqlexception1)
                    {
                        throw new DAException("ERROR_IN_METHOD", "update() ", sqlexception1);
                    }
                    taskrecord.c = null;
                    TaskRecord2 taskrecord20 = taskrecord;
                    boolean flag = false;
                    super.a(flag);
                }
                // Clears changedFlags after success, so a following update() binds no columns
                // until a setter flags one again or dataId.e() forces all six.
                taskrecord.b(false);
                taskrecord.e.b("update()", null);
                return;
            }
            // Deferred path; this passes a null argument array, where add(), delete() and
            // retrieve() pass an empty one.
            taskrecord.b("update()", ((Object []) (null)));
        }
        catch(Throwable throwable)
        {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any exception, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown)
        throws T
    {
        // Type erasure makes this cast unchecked, so the original throwable is rethrown as it is.
        throw (T) thrown;
    }
}
