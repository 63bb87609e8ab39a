/*
 * Keeps one row of the LICKEY table in memory, keyed by a PrimaryKeyHolder2, and selects, inserts,
 * updates and deletes it through JDBC prepared statements. The package-private set methods used by
 * retrieve() store values without marking them. The public change methods also raise the matching
 * dirtyFlags entry and call b(true), so update() can write only the columns that changed. Each
 * database method checks L() and N(), takes its connection from getConnectionManager(), keeps its
 * statement in the inherited field c and calls b(false) after success. a(String, Object[]) starts
 * the same operations by name, and schemaPrefix and defaultManager are static state shared by
 * every instance.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Final subclass of com.ibm.ivj.eab.dab.f. Copies are made by the public clone() below. For
 * serialization, dataIdHelper is transient, so it is left out of the stream.
 */
public final class LicenseKeyRow
    extends com.ibm.ivj.eab.dab.f
    implements Serializable, Cloneable
{

    /**
     * Static, so one value serves every instance. getConnectionManager() uses it only when M()
     * returns null, and it is set through setDefaultManager().
     */
    private static com.ibm.ivj.eab.dab.m defaultManager;
    /**
     * Static text placed directly in front of the quoted table name in every statement built here.
     * setSchemaPrefix() keeps it either empty or ending in a dot, so "APP" yields APP."LICKEY" and
     * the empty prefix yields plain "LICKEY".
     */
    private static String schemaPrefix = "";
    /**
     * Holds the primary key value. The constructor puts a new holder in place of a null argument,
     * and setDataId() refuses null, so the methods here read getPrimaryKey() without a null check
     * on the holder itself.
     */
    private PrimaryKeyHolder2 dataId;
    /**
     * Built in the constructor around the current dataId and pointed at the new holder by
     * setDataId(). Being transient, it is not written when the row is serialized.
     */
    private transient com.ibm.ivj.eab.dab.h dataIdHelper;
    /**
     * The seven column values, checked just before binding. Length limits are 10 for originKey, 1
     * each for type, release and version, 40 for name, and 30 each for firstName and globalKey.
     * Only version, name and firstName may be null when written.
     */
    private String originKey;
    private String type;
    private String release;
    private String version;
    private String name;
    private String firstName;
    private String globalKey;
    /**
     * One flag per value column, in the order of the metadata list: 0 originKey, 1 type, 2
     * release, 3 version, 4 name, 5 firstName, 6 globalKey. The change methods set them,
     * markAllDirty() sets all of them, and b(false) clears them.
     */
    boolean dirtyFlags[];
    /**
     * Describes the LICKEY table to the generator: PRIMKEY is the key column, and the seven value
     * columns follow in the same order as dirtyFlags. update() and update(dataId) get their SQL
     * text from it through a and b, passing schemaPrefix and dirtyFlags.
     */
    static com.ibm.ivj.eab.dab.q metadata = new com.ibm.ivj.eab.dab.q("LICKEY", new String[] {
        "PRIMKEY"
    }, new String[] {
        "ORIGINKEY", "TYPE", "RELEASE", "VERSION", "NAME", "FIRSTNAME", "GLOBALKEY"
    }, new String[] {
        "PRIMKEY"
    }, null);

    /**
     * Starts with an empty key holder and passes null as conmgr. Database calls then rely on
     * defaultManager or m.c() whenever M() returns null.
     */
    public LicenseKeyRow()
    {
        this(null, null);
    }

    /**
     * Uses the given manager and a new, empty key holder.
     */
    public LicenseKeyRow(com.ibm.ivj.eab.dab.m conmgr)
    {
        this(null, conmgr);
    }

    /**
     * The private form lets clone() hand over a copied key holder. Every column starts null and
     * every dirty flag starts false, so a new row reports no column changes.
     */
    private LicenseKeyRow(PrimaryKeyHolder2 dataId, com.ibm.ivj.eab.dab.m conmgr)
    {
        super(conmgr);
        originKey = null;
        type = null;
        release = null;
        version = null;
        name = null;
        firstName = null;
        globalKey = null;
        dirtyFlags = (new boolean[] {
            false, false, false, false, false, false, false
        });
        // A null holder is replaced rather than stored, which keeps later getPrimaryKey() calls
        // free of a null holder.
        if(dataId == null)
            this.dataId = new PrimaryKeyHolder2();
        else
            this.dataId = dataId;
        // Created only after this.dataId is settled, so the helper wraps the holder this row
        // actually keeps.
        dataIdHelper = new com.ibm.ivj.eab.dab.h(this.dataId, this);
    }

    /**
     * Starts an operation from its exact text: "retrieve()", "add()", "delete()", "updateAll()",
     * "update(dataId)" or "update()". Any other text does nothing, and a null name throws
     * NullPointerException at the first equals call. delete, updateAll and update(dataId) are
     * carried out inline here. "update(dataId)" reads args[0], so args must hold at least one
     * element, and that element must be a PrimaryKeyHolder2 or null.
     */
    public final void a(String functionName, Object args[])
        throws DAException
    {
        if(functionName.equals("retrieve()"))
            retrieve();
        else
        if(functionName.equals("add()"))
            add();
        else
        if(functionName.equals("delete()"))
        {
            LicenseKeyRow this_ = this;
            // The same gate opens every database method here. When L() is true or N() is false the
            // statement runs in this object. Otherwise the request goes to b(String, Object[])
            // with the operation name and its arguments.
            if(this_.L() || !this_.N())
            {
                try
                {
                    // Checked before any statement is prepared, so a missing manager fails with
                    // NO_CONNECT_EXIST and leaves c untouched.
                    if(this_.getConnectionManager() == null)
                        throw new DAException("NO_CONNECT_EXIST");
                    // The key is the only parameter, and schemaPrefix is joined directly in front
                    // of the quoted table name.
                    this_.c = this_.getConnectionManager().d().prepareStatement((new StringBuffer("DELETE FROM ")).append(schemaPrefix).append("\"LICKEY\" WHERE ").append("             \"PRIMKEY\" = ? ").toString());
                    LicenseKeyRow licenseKeyrow1 = this_;
                    // The key is checked after prepareStatement, so a null key or one over 10
                    // characters throws while c is open. The finally block below still closes it.
                    // For example, an 11-character key fails with INVALID_LENGTH before anything
                    // is executed.
                    if(licenseKeyrow1.dataId.getPrimaryKey() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                    LicenseKeyRow licenseKeyrow2 = this_;
                    if(licenseKeyrow2.dataId.getPrimaryKey().length() > 10)
                        throw new DAException("INVALID_LENGTH", "primkey");
                    PreparedStatement preparedstatement = this_.c;
                    LicenseKeyRow licenseKeyrow3 = this_;
                    // The third argument of setObject is a java.sql.Types code: 1 is CHAR and 12
                    // is VARCHAR. Every column here is sent as CHAR except GLOBALKEY.
                    preparedstatement.setObject(1, licenseKeyrow3.dataId.getPrimaryKey(), 1);
                    int i;
                    // Exactly one row must be affected. A count of 0 raises METHOD_AFFCTD_NOROWS
                    // and a count of 2 or more raises METHOD_AFFCTD_MULTROWS, and c is closed
                    // before each exception.
                    if((i = this_.c.executeUpdate()) == 0)
                    {
                        this_.c.close();
                        throw new DAException("METHOD_AFFCTD_NOROWS");
                    }
                    if(i > 1)
                    {
                        this_.c.close();
                        throw new DAException("METHOD_AFFCTD_MULTROWS");
                    }
                    this_.c.close();
                }
                catch(SQLException dse)
                {
                    // Only SQLException is wrapped here, with the method name attached. The
                    // DAExceptions thrown inside the try pass through unchanged.
                    throw new DAException("ERROR_IN_METHOD", "delete() ", dse);
                }
                finally
                {
                    // Runs on success and on failure. It closes c again quietly in case an
                    // exception left it open, sets c to null so the next call prepares a fresh
                    // statement, and then calls super.a(false).
                    DatabaseAccess2.closeQuietly(this_.c, null);
                    this_.c = null;
                    LicenseKeyRow _tmp = this_;
                    super.a(false);
                }
                // Reached only when the delete succeeded. b(false) clears every dirty flag and the
                // key holder's state through dataId.b(false), and then e.b is called with the
                // operation name.
                this_.b(false);
                this_.e.b("delete()", null);
            } else
            {
                // When the gate is closed, the call goes to b with an empty argument array instead
                // of being run here.
                this_.b("delete()", new Object[0]);
            }
        } else
        if(functionName.equals("updateAll()"))
        {
            LicenseKeyRow this_ = this;
            // updateAll writes all seven value columns whatever dirtyFlags holds, and it uses the
            // same gate, checks and cleanup as delete.
            if(this_.L() || !this_.N())
            {
                try
                {
                    if(this_.getConnectionManager() == null)
                        throw new DAException("NO_CONNECT_EXIST");
                    // The column order is fixed: ORIGINKEY through GLOBALKEY take parameters 1 to
                    // 7, and the key in the WHERE clause takes parameter 8.
                    this_.c = this_.getConnectionManager().d().prepareStatement((new StringBuffer("UPDATE ")).append(schemaPrefix).append("\"LICKEY\" SET ").append("                   \"ORIGINKEY\" = ?, ").append("                   \"TYPE\" = ?, ").append("                   \"RELEASE\" = ?, ").append("                   \"VERSION\" = ?, ").append("                   \"NAME\" = ?, ").append("                   \"FIRSTNAME\" = ?, ").append("                   \"GLOBALKEY\" = ?").append("         WHERE ").append("             \"PRIMKEY\" = ? ").toString());
                    LicenseKeyRow licenseKeyrow4 = this_;
                    // ORIGINKEY, TYPE, RELEASE and GLOBALKEY must be non-null here, so a row
                    // loaded with a null in one of them cannot be written back until it is given a
                    // value.
                    if(licenseKeyrow4.originKey == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "originkey");
                    LicenseKeyRow licenseKeyrow5 = this_;
                    if(licenseKeyrow5.originKey.length() > 10)
                        throw new DAException("INVALID_LENGTH", "originkey");
                    PreparedStatement preparedstatement1 = this_.c;
                    LicenseKeyRow licenseKeyrow6 = this_;
                    preparedstatement1.setObject(1, licenseKeyrow6.originKey, 1);
                    LicenseKeyRow licenseKeyrow7 = this_;
                    if(licenseKeyrow7.type == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "type");
                    LicenseKeyRow licenseKeyrow8 = this_;
                    if(licenseKeyrow8.type.length() > 1)
                        throw new DAException("INVALID_LENGTH", "type");
                    PreparedStatement preparedstatement2 = this_.c;
                    LicenseKeyRow licenseKeyrow9 = this_;
                    preparedstatement2.setObject(2, licenseKeyrow9.type, 1);
                    LicenseKeyRow licenseKeyrow10 = this_;
                    if(licenseKeyrow10.release == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "release");
                    LicenseKeyRow licenseKeyrow11 = this_;
                    if(licenseKeyrow11.release.length() > 1)
                        throw new DAException("INVALID_LENGTH", "release");
                    PreparedStatement preparedstatement3 = this_.c;
                    LicenseKeyRow licenseKeyrow12 = this_;
                    preparedstatement3.setObject(3, licenseKeyrow12.release, 1);
                    LicenseKeyRow licenseKeyrow13 = this_;
                    // VERSION, NAME and FIRSTNAME may be null. A null is sent as setNull with type
                    // 1, and only a non-null value goes through the length check.
                    if(licenseKeyrow13.version == null)
                        this_.c.setNull(4, 1);
                    else
                    {
                        LicenseKeyRow licenseKeyrow14 = this_;
                        if(licenseKeyrow14.version.length() > 1)
                            throw new DAException("INVALID_LENGTH", "version");
                        PreparedStatement preparedstatement5 = this_.c;
                        LicenseKeyRow licenseKeyrow16 = this_;
                        preparedstatement5.setObject(4, licenseKeyrow16.version, 1);
                    }
                    LicenseKeyRow licenseKeyrow14 = this_;
                    if(licenseKeyrow14.name == null)
                        this_.c.setNull(5, 1);
                    else
                    {
                        LicenseKeyRow licenseKeyrow15 = this_;
                        if(licenseKeyrow15.name.length() > 40)
                            throw new DAException("INVALID_LENGTH", "name");
                        PreparedStatement preparedstatement6 = this_.c;
                        LicenseKeyRow licenseKeyrow17 = this_;
                        preparedstatement6.setObject(5, licenseKeyrow17.name, 1);
                    }
                    LicenseKeyRow licenseKeyrow15 = this_;
                    if(licenseKeyrow15.firstName == null)
                        this_.c.setNull(6, 1);
                    else
                    {
                        LicenseKeyRow licenseKeyrow16 = this_;
                        if(licenseKeyrow16.firstName.length() > 30)
                            throw new DAException("INVALID_LENGTH", "firstname");
                        PreparedStatement preparedstatement7 = this_.c;
                        LicenseKeyRow licenseKeyrow18 = this_;
                        preparedstatement7.setObject(6, licenseKeyrow18.firstName, 1);
                    }
                    LicenseKeyRow licenseKeyrow16 = this_;
                    if(licenseKeyrow16.globalKey == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "globalkey");
                    LicenseKeyRow licenseKeyrow17 = this_;
                    if(licenseKeyrow17.globalKey.length() > 30)
                        throw new DAException("INVALID_LENGTH", "globalkey");
                    PreparedStatement preparedstatement8 = this_.c;
                    LicenseKeyRow licenseKeyrow19 = this_;
                    // GLOBALKEY is the only column bound with type 12, VARCHAR. The others use 1,
                    // CHAR.
                    preparedstatement8.setObject(7, licenseKeyrow19.globalKey, 12);
                    LicenseKeyRow licenseKeyrow18 = this_;
                    if(licenseKeyrow18.dataId.getPrimaryKey() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                    LicenseKeyRow licenseKeyrow20 = this_;
                    if(licenseKeyrow20.dataId.getPrimaryKey().length() > 10)
                        throw new DAException("INVALID_LENGTH", "primkey");
                    PreparedStatement preparedstatement9 = this_.c;
                    LicenseKeyRow licenseKeyrow21 = this_;
                    // The current key fills the WHERE parameter, so the row is found by the key
                    // this object already holds.
                    preparedstatement9.setObject(8, licenseKeyrow21.dataId.getPrimaryKey(), 1);
                    int j;
                    if((j = this_.c.executeUpdate()) == 0)
                    {
                        this_.c.close();
                        throw new DAException("METHOD_AFFCTD_NOROWS");
                    }
                    if(j > 1)
                    {
                        this_.c.close();
                        throw new DAException("METHOD_AFFCTD_MULTROWS");
                    }
                    this_.c.close();
                }
                catch(SQLException dse)
                {
                    throw new DAException("ERROR_IN_METHOD", "updateAll() ", dse);
                }
                finally
                {
                    DatabaseAccess2.closeQuietly(this_.c, null);
                    this_.c = null;
                    LicenseKeyRow _tmp2 = this_;
                    super.a(false);
                }
                this_.b(false);
                this_.e.b("updateAll()", null);
            } else
            {
                this_.b("updateAll()", new Object[0]);
            }
        } else
        if(functionName.equals("update(dataId)"))
        {
            // The new key comes from args[0]. The gate below passes it on unchanged in args when
            // the call is not run here.
            PrimaryKeyHolder2 newdataId = (PrimaryKeyHolder2)args[0];
            LicenseKeyRow this_ = this;
            if(this_.L() || !this_.N())
            {
                try
                {
                    if(this_.getConnectionManager() == null)
                        throw new DAException("NO_CONNECT_EXIST");
                    // Checked before prepareStatement, so a null new key fails before any database
                    // work.
                    if(newdataId == null)
                        throw new DAException("CANT_SET_DATAID_NULL");
                    // When dataId.e() is true, every flag is set, so the generated text and the
                    // bindings below cover all seven value columns.
                    if(this_.dataId.e())
                        this_.markAllDirty();
                    // The SQL text comes from metadata.b, using schemaPrefix and the current
                    // flags. Parameters must then be bound in this order: the new key first, then
                    // each flagged column in metadata order, then the current key last. For
                    // example, with only flag 4 set, the new key is 1, NAME is 2 and the current
                    // key is 3.
                    this_.c = this_.getConnectionManager().d().prepareStatement(metadata.b(schemaPrefix, this_.dirtyFlags));
                    int k = 1;
                    if(newdataId.getPrimaryKey() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                    if(newdataId.getPrimaryKey().length() > 10)
                        throw new DAException("INVALID_LENGTH", "primkey");
                    PreparedStatement preparedstatement10 = this_.c;
                    // k is read and then incremented, so the new key takes parameter 1 and k is 2
                    // when the first flagged column is bound.
                    int k1 = k++;
                    preparedstatement10.setObject(k1, newdataId.getPrimaryKey(), 1);
                    // Each flagged column gets the same null and length rules as in updateAll. An
                    // unflagged column takes no parameter slot, so k advances only for flagged
                    // ones.
                    if(this_.dirtyFlags[0])
                    {
                        LicenseKeyRow licenseKeyrow21 = this_;
                        if(licenseKeyrow21.originKey == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "originkey");
                        LicenseKeyRow licenseKeyrow22 = this_;
                        if(licenseKeyrow22.originKey.length() > 10)
                            throw new DAException("INVALID_LENGTH", "originkey");
                        PreparedStatement preparedstatement11 = this_.c;
                        int i2 = k++;
                        LicenseKeyRow licenseKeyrow23 = this_;
                        preparedstatement11.setObject(i2, licenseKeyrow23.originKey, 1);
                    }
                    if(this_.dirtyFlags[1])
                    {
                        LicenseKeyRow licenseKeyrow24 = this_;
                        if(licenseKeyrow24.type == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "type");
                        LicenseKeyRow licenseKeyrow25 = this_;
                        if(licenseKeyrow25.type.length() > 1)
                            throw new DAException("INVALID_LENGTH", "type");
                        PreparedStatement preparedstatement12 = this_.c;
                        LicenseKeyRow licenseKeyrow27 = this_;
                        preparedstatement12.setObject(k++, licenseKeyrow27.type, 1);
                    }
                    if(this_.dirtyFlags[2])
                    {
                        LicenseKeyRow licenseKeyrow25 = this_;
                        if(licenseKeyrow25.release == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "release");
                        LicenseKeyRow licenseKeyrow26 = this_;
                        if(licenseKeyrow26.release.length() > 1)
                            throw new DAException("INVALID_LENGTH", "release");
                        PreparedStatement preparedstatement13 = this_.c;
                        LicenseKeyRow licenseKeyrow28 = this_;
                        preparedstatement13.setObject(k++, licenseKeyrow28.release, 1);
                    }
                    if(this_.dirtyFlags[3])
                    {
                        LicenseKeyRow licenseKeyrow26 = this_;
                        if(licenseKeyrow26.version == null)
                            this_.c.setNull(k++, 1);
                        else
                        {
                            LicenseKeyRow licenseKeyrow27 = this_;
                            if(licenseKeyrow27.version.length() > 1)
                                throw new DAException("INVALID_LENGTH", "version");
                            PreparedStatement preparedstatement14 = this_.c;
                            LicenseKeyRow licenseKeyrow29 = this_;
                            preparedstatement14.setObject(k++, licenseKeyrow29.version, 1);
                        }
                    }
                    if(this_.dirtyFlags[4])
                    {
                        LicenseKeyRow licenseKeyrow27 = this_;
                        if(licenseKeyrow27.name == null)
                            this_.c.setNull(k++, 1);
                        else
                        {
                            LicenseKeyRow licenseKeyrow28 = this_;
                            if(licenseKeyrow28.name.length() > 40)
                                throw new DAException("INVALID_LENGTH", "name");
                            PreparedStatement preparedstatement15 = this_.c;
                            LicenseKeyRow licenseKeyrow30 = this_;
                            preparedstatement15.setObject(k++, licenseKeyrow30.name, 1);
                        }
                    }
                    if(this_.dirtyFlags[5])
                    {
                        LicenseKeyRow licenseKeyrow28 = this_;
                        if(licenseKeyrow28.firstName == null)
                            this_.c.setNull(k++, 1);
                        else
                        {
                            LicenseKeyRow licenseKeyrow29 = this_;
                            if(licenseKeyrow29.firstName.length() > 30)
                                throw new DAException("INVALID_LENGTH", "firstname");
                            PreparedStatement preparedstatement16 = this_.c;
                            LicenseKeyRow licenseKeyrow31 = this_;
                            preparedstatement16.setObject(k++, licenseKeyrow31.firstName, 1);
                        }
                    }
                    if(this_.dirtyFlags[6])
                    {
                        LicenseKeyRow licenseKeyrow29 = this_;
                        if(licenseKeyrow29.globalKey == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "globalkey");
                        LicenseKeyRow licenseKeyrow30 = this_;
                        if(licenseKeyrow30.globalKey.length() > 30)
                            throw new DAException("INVALID_LENGTH", "globalkey");
                        PreparedStatement preparedstatement17 = this_.c;
                        LicenseKeyRow licenseKeyrow32 = this_;
                        preparedstatement17.setObject(k++, licenseKeyrow32.globalKey, 12);
                    }
                    LicenseKeyRow licenseKeyrow30 = this_;
                    if(licenseKeyrow30.dataId.getPrimaryKey() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                    LicenseKeyRow licenseKeyrow31 = this_;
                    if(licenseKeyrow31.dataId.getPrimaryKey().length() > 10)
                        throw new DAException("INVALID_LENGTH", "primkey");
                    PreparedStatement preparedstatement18 = this_.c;
                    LicenseKeyRow licenseKeyrow33 = this_;
                    // No increment here: the current key takes the last slot, one past the final
                    // column bound.
                    preparedstatement18.setObject(k, licenseKeyrow33.dataId.getPrimaryKey(), 1);
                    int l;
                    // c stays open when these exceptions are thrown, and the finally block below
                    // closes it.
                    if((l = this_.c.executeUpdate()) == 0)
                        throw new DAException("METHOD_AFFCTD_NOROWS");
                    if(l > 1)
                        throw new DAException("METHOD_AFFCTD_MULTROWS");
                    // The new key replaces the old one only after exactly one row changed. If any
                    // check or the execute fails, this object keeps its old key.
                    this_.setDataId(newdataId);
                }
                catch(SQLException dse)
                {
                    throw new DAException("ERROR_IN_METHOD", "update(dataId) ", dse);
                }
                finally
                {
                    try
                    {
                        // c can already be null if prepareStatement itself failed, so the close is
                        // guarded.
                        if(this_.c != null)
                            this_.c.close();
                    }
                    catch(SQLException dse)
                    {
                        throw new DAException("ERROR_IN_METHOD", "update(dataId) ", dse);
                    }
                    this_.c = null;
                    LicenseKeyRow _tmp = this_;
                    super.a(false);
                }
                // setDataId() called b(true) just before. This b(false) then clears the dirty
                // flags and the key holder's state, because the row now matches the database.
                this_.b(false);
                this_.e.b("update(dataId)", null);
            } else
            {
                this_.b("update(dataId)", new Object[] {
                    newdataId
                });
            }
        } else
        if(functionName.equals("update()"))
            update();
    }

    /**
     * Overrides a(boolean) only to forward the value to the superclass, and final keeps subclasses
     * from changing it.
     */
    protected final void a(boolean newBusy)
    {
        super.a(newBusy);
    }

    /**
     * Loader setter used by retrieve(). It stores the value without touching dirtyFlags or calling
     * b(true). When f is true, it also calls d.a with the column name and the old and new values,
     * the old value being captured before the assignment.
     */
    final void setFirstName(String newValue)
    {
        if (f)
        {
            String oldValue = firstName;
            firstName = newValue;
            d.a("firstname", oldValue, newValue);
        } else
        {
            firstName = newValue;
        }
    }

    /**
     * Same loading rule for globalKey, reporting under the column name "globalkey".
     */
    final void setGlobalKey(String newValue)
    {
        if (f)
        {
            String oldValue = globalKey;
            globalKey = newValue;
            d.a("globalkey", oldValue, newValue);
        } else
        {
            globalKey = newValue;
        }
    }

    /**
     * Loads name. An empty string is stored as given, because null and length rules are checked
     * only when writing.
     */
    final void setName(String newValue)
    {
        if (f)
        {
            String oldValue = name;
            name = newValue;
            d.a("name", oldValue, newValue);
        } else
        {
            name = newValue;
        }
    }

    /**
     * Loads originKey. A null is accepted here even though add() and updateAll() later refuse it.
     */
    final void setOriginKey(String newValue)
    {
        if (f)
        {
            String oldValue = originKey;
            originKey = newValue;
            d.a("originkey", oldValue, newValue);
        } else
        {
            originKey = newValue;
        }
    }

    /**
     * Writes straight into the key holder with setPrimaryKey. No dirty flag or d.a call happens
     * here, unlike changePrimKey(), which calls setKeyValue.
     */
    final void setPrimKey(String newValue)
    {
        dataId.setPrimaryKey(newValue);
    }

    /**
     * Loads release. Its one-character limit is checked only when the value is written to the
     * database.
     */
    final void setRelease(String newValue)
    {
        if (f)
        {
            String oldValue = release;
            release = newValue;
            d.a("release", oldValue, newValue);
        } else
        {
            release = newValue;
        }
    }

    /**
     * Loads type, with the same rules as the other set methods.
     */
    final void setType(String newValue)
    {
        if (f)
        {
            String oldValue = type;
            type = newValue;
            d.a("type", oldValue, newValue);
        } else
        {
            type = newValue;
        }
    }

    /**
     * Loads version. A null is allowed, and writing it sends SQL NULL.
     */
    final void setVersion(String newValue)
    {
        if (f)
        {
            String oldValue = version;
            version = newValue;
            d.a("version", oldValue, newValue);
        } else
        {
            version = newValue;
        }
    }

    /**
     * Inserts one row with the key and all seven values, taking parameters 1 to 8 in the order of
     * the column list. Each value is checked before it is bound, so the first rule broken stops
     * the insert. Any exception, including a checked DAException, is passed on unchanged through
     * rethrow, which is why no throws clause is needed.
     */
    public final void add()
    {
        try
        {
            LicenseKeyRow this_ = this;
            if(this_.L() || !this_.N())
            {
                try
                {
                    if(this_.getConnectionManager() == null)
                        throw new DAException("NO_CONNECT_EXIST");
                    // The statement is prepared before any value is checked, so a failed check
                    // leaves c open until the finally block.
                    this_.c = this_.getConnectionManager().d().prepareStatement((new StringBuffer("INSERT INTO ")).append(schemaPrefix).append("\"LICKEY\" (").append("                   \"PRIMKEY\",").append("                   \"ORIGINKEY\",").append("                   \"TYPE\",").append("                   \"RELEASE\",").append("                   \"VERSION\",").append("                   \"NAME\",").append("                   \"FIRSTNAME\",").append("                   \"GLOBALKEY\" )").append("           VALUES (?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?) ").toString());
                    LicenseKeyRow _tmp = this_;
                    // add reads the fields directly instead of through this_. Both refer to this
                    // same object.
                    if(dataId.getPrimaryKey() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                    LicenseKeyRow _tmp1 = this_;
                    if(dataId.getPrimaryKey().length() > 10)
                        throw new DAException("INVALID_LENGTH", "primkey");
                    PreparedStatement preparedstatement = this_.c;
                    int i = 1;
                    LicenseKeyRow _tmp3 = this_;
                    preparedstatement.setObject(i, dataId.getPrimaryKey(), 1);
                    LicenseKeyRow _tmp4 = this_;
                    if(originKey == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "originkey");
                    LicenseKeyRow _tmp5 = this_;
                    if(originKey.length() > 10)
                        throw new DAException("INVALID_LENGTH", "originkey");
                    PreparedStatement preparedstatement1 = this_.c;
                    int j = 2;
                    LicenseKeyRow _tmp7 = this_;
                    preparedstatement1.setObject(j, originKey, 1);
                    LicenseKeyRow _tmp8 = this_;
                    if(type == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "type");
                    LicenseKeyRow _tmp9 = this_;
                    if(type.length() > 1)
                        throw new DAException("INVALID_LENGTH", "type");
                    PreparedStatement preparedstatement2 = this_.c;
                    int k = 3;
                    LicenseKeyRow _tmp11 = this_;
                    preparedstatement2.setObject(k, type, 1);
                    LicenseKeyRow _tmp12 = this_;
                    if(release == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "release");
                    LicenseKeyRow _tmp13 = this_;
                    if(release.length() > 1)
                        throw new DAException("INVALID_LENGTH", "release");
                    PreparedStatement preparedstatement3 = this_.c;
                    int l = 4;
                    LicenseKeyRow _tmp15 = this_;
                    preparedstatement3.setObject(l, release, 1);
                    LicenseKeyRow _tmp16 = this_;
                    // A null version is sent as SQL NULL at parameter 5, and a non-null one is
                    // limited to one character.
                    if(version == null)
                        this_.c.setNull(5, 1);
                    else
                    {
                        LicenseKeyRow _tmp17 = this_;
                        if(version.length() > 1)
                            throw new DAException("INVALID_LENGTH", "version");
                        PreparedStatement preparedstatement4 = this_.c;
                        int i1 = 5;
                        LicenseKeyRow _tmp19 = this_;
                        preparedstatement4.setObject(i1, version, 1);
                    }
                    LicenseKeyRow _tmp20 = this_;
                    if(name == null)
                        this_.c.setNull(6, 1);
                    else
                    {
                        LicenseKeyRow _tmp21 = this_;
                        if(name.length() > 40)
                            throw new DAException("INVALID_LENGTH", "name");
                        PreparedStatement preparedstatement5 = this_.c;
                        int j1 = 6;
                        LicenseKeyRow _tmp23 = this_;
                        preparedstatement5.setObject(j1, name, 1);
                    }
                    LicenseKeyRow _tmp24 = this_;
                    if(firstName == null)
                        this_.c.setNull(7, 1);
                    else
                    {
                        LicenseKeyRow _tmp25 = this_;
                        if(firstName.length() > 30)
                            throw new DAException("INVALID_LENGTH", "firstname");
                        PreparedStatement preparedstatement6 = this_.c;
                        int k1 = 7;
                        LicenseKeyRow _tmp27 = this_;
                        preparedstatement6.setObject(k1, firstName, 1);
                    }
                    LicenseKeyRow _tmp28 = this_;
                    if(globalKey == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "globalkey");
                    LicenseKeyRow _tmp29 = this_;
                    if(globalKey.length() > 30)
                        throw new DAException("INVALID_LENGTH", "globalkey");
                    PreparedStatement preparedstatement7 = this_.c;
                    int l1 = 8;
                    LicenseKeyRow _tmp31 = this_;
                    // globalKey takes parameter 8 as VARCHAR (12). It must be non-null and at most
                    // 30 characters.
                    preparedstatement7.setObject(l1, globalKey, 12);
                    int i2;
                    // An insert that reports 0 or more than 1 affected rows is treated as an
                    // error, and c is closed first.
                    if((i2 = this_.c.executeUpdate()) == 0)
                    {
                        this_.c.close();
                        throw new DAException("METHOD_AFFCTD_NOROWS");
                    }
                    if(i2 > 1)
                    {
                        this_.c.close();
                        throw new DAException("METHOD_AFFCTD_MULTROWS");
                    }
                    this_.c.close();
                }
                catch(SQLException dse)
                {
                    throw new DAException("ERROR_IN_METHOD", "add() ", dse);
                }
                finally
                {
                    DatabaseAccess2.closeQuietly(this_.c, null);
                    this_.c = null;
                    LicenseKeyRow _tmp32 = this_;
                    super.a(false);
                }
                this_.b(false);
                this_.e.b("add()", null);
            } else
            {
                this_.b("add()", new Object[0]);
            }
        }
        catch(Throwable thrown)
        {
            // rethrow never returns. Writing throw here only satisfies the compiler that the
            // method ends.
            throw rethrow(thrown);
        }
    }

    /**
     * The copy gets its own clone of the key holder and is built with M() as its conmgr. Column
     * strings are shared, which is harmless since String is immutable. The copy starts with all
     * dirty flags false and a new dataIdHelper, so unsaved change marks are not carried over.
     */
    public final Object clone()
    {
        LicenseKeyRow clone = new LicenseKeyRow((PrimaryKeyHolder2)dataId.clone(), M());
        clone.originKey = originKey;
        clone.type = type;
        clone.release = release;
        clone.version = version;
        clone.name = name;
        clone.firstName = firstName;
        clone.globalKey = globalKey;
        return clone;
    }

    public final boolean equals(Object otherObject)
    {
        // instanceof is false for null, so comparing with null returns false without a separate
        // check.
        if(!(otherObject instanceof LicenseKeyRow))
            return false;
        LicenseKeyRow other = (LicenseKeyRow)otherObject;
        // Key holders are compared first with their own equals, and the seven columns follow.
        if(!dataId.equals(other.dataId))
            return false;
        // Reference equality catches the same object and the case where both are null. Only when
        // the references differ is a null on one side a mismatch, and then equals decides. For
        // example, null against "A" returns false.
        if(originKey != other.originKey)
        {
            if(originKey == null || other.originKey == null)
                return false;
            if(!originKey.equals(other.originKey))
                return false;
        }
        if(type != other.type)
        {
            if(type == null || other.type == null)
                return false;
            if(!type.equals(other.type))
                return false;
        }
        if(release != other.release)
        {
            if(release == null || other.release == null)
                return false;
            if(!release.equals(other.release))
                return false;
        }
        if(version != other.version)
        {
            if(version == null || other.version == null)
                return false;
            if(!version.equals(other.version))
                return false;
        }
        if(name != other.name)
        {
            if(name == null || other.name == null)
                return false;
            if(!name.equals(other.name))
                return false;
        }
        if(firstName != other.firstName)
        {
            if(firstName == null || other.firstName == null)
                return false;
            if(!firstName.equals(other.firstName))
                return false;
        }
        if(globalKey != other.globalKey)
        {
            if(globalKey == null || other.globalKey == null)
                return false;
            if(!globalKey.equals(other.globalKey))
                return false;
        }
        return true;
    }

    /**
     * Chooses a manager in this order: the instance's own M(), then defaultManager, then m.c().
     * When all three give null, the caller throws NO_CONNECT_EXIST.
     */
    private com.ibm.ivj.eab.dab.m getConnectionManager()
    {
        if(M() != null)
            return M();
        if(defaultManager != null)
            return defaultManager;
        return com.ibm.ivj.eab.dab.m.c();
    }

    /**
     * Returns the field itself, not a copy, so changes made through the returned holder act on
     * this row's key.
     */
    public final PrimaryKeyHolder2 getDataId()
    {
        return dataId;
    }

    /**
     * Reads the static manager shared by every instance. It is null until setDefaultManager() is
     * called.
     */
    public static com.ibm.ivj.eab.dab.m getDefaultManager()
    {
        return defaultManager;
    }

    public final String getFirstName()
    {
        return firstName;
    }

    public final String getGlobalKey()
    {
        return globalKey;
    }

    public final String getName()
    {
        return name;
    }

    /**
     * Returns the same dataId, typed as com.ibm.ivj.eab.dab.s.
     */
    public final com.ibm.ivj.eab.dab.s k()
    {
        return dataId;
    }

    public final String getOriginKey()
    {
        return originKey;
    }

    /**
     * Takes the key from the holder, so it matches what the SQL methods bind.
     */
    public final String getPrimKey()
    {
        return dataId.getPrimaryKey();
    }

    /**
     * Returns the stored text, which is either empty or ends in a dot.
     */
    public static String getSchemaPrefix()
    {
        return schemaPrefix;
    }

    public final String getRelease()
    {
        return release;
    }

    public final String getType()
    {
        return type;
    }

    public final String getVersion()
    {
        return version;
    }

    /**
     * Answers true unconditionally.
     */
    public final boolean o()
    {
        return true;
    }

    /**
     * True when the superclass reports it or dataId.e() is true. update() throws NO_CHANGES_MADE
     * when this is false.
     */
    public final boolean p()
    {
        return super.p() || dataId.e();
    }

    /**
     * Selects the seven columns for the current key and loads them through the set methods, so
     * dirtyFlags stays unchanged. When no row matches, METHOD_NO_RESULTS is thrown, and only the
     * first row returned is read. Exceptions leave unchanged through rethrow.
     */
    public final void retrieve()
    {
        try
        {
            LicenseKeyRow this_ = this;
            if(this_.L() || !this_.N())
            {
                try
                {
                    if(this_.getConnectionManager() == null)
                        throw new DAException("NO_CONNECT_EXIST");
                    // The selected columns are listed in metadata order, so result positions 1 to
                    // 7 match the set calls below.
                    this_.c = this_.getConnectionManager().d().prepareStatement((new StringBuffer("SELECT ")).append("             \"ORIGINKEY\",").append("             \"TYPE\",").append("             \"RELEASE\",").append("             \"VERSION\",").append("             \"NAME\",").append("             \"FIRSTNAME\",").append("             \"GLOBALKEY\"").append("         FROM ").append(schemaPrefix).append("\"LICKEY\" WHERE ").append("             \"PRIMKEY\" = ? ").toString());
                    LicenseKeyRow _tmp = this_;
                    if(dataId.getPrimaryKey() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                    LicenseKeyRow _tmp1 = this_;
                    // A key over 10 characters is rejected before the query runs. For example,
                    // "ABCDEFGHIJK" (11 characters) throws INVALID_LENGTH.
                    if(dataId.getPrimaryKey().length() > 10)
                        throw new DAException("INVALID_LENGTH", "primkey");
                    PreparedStatement preparedstatement = this_.c;
                    int i = 1;
                    LicenseKeyRow _tmp3 = this_;
                    preparedstatement.setObject(i, dataId.getPrimaryKey(), 1);
                    ResultSet resultset;
                    if((resultset = this_.c.executeQuery()).next())
                    {
                        this_.setOriginKey(resultset.getString(1));
                        // After each getString, wasNull decides whether the setter is called again
                        // with null for a column that is SQL NULL.
                        if(resultset.wasNull())
                            this_.setOriginKey(null);
                        this_.setType(resultset.getString(2));
                        if(resultset.wasNull())
                            this_.setType(null);
                        this_.setRelease(resultset.getString(3));
                        if(resultset.wasNull())
                            this_.setRelease(null);
                        this_.setVersion(resultset.getString(4));
                        if(resultset.wasNull())
                            this_.setVersion(null);
                        this_.setName(resultset.getString(5));
                        if(resultset.wasNull())
                            this_.setName(null);
                        this_.setFirstName(resultset.getString(6));
                        if(resultset.wasNull())
                            this_.setFirstName((String)null);
                        this_.setGlobalKey(resultset.getString(7));
                        if(resultset.wasNull())
                            this_.setGlobalKey((String)null);
                        // c is closed before leaving the try. The finally block still calls
                        // closeQuietly, which also covers the paths that fail.
                        this_.c.close();
                    } else
                    {
                        this_.c.close();
                        // No matching row is an error, not an empty result. The fields keep
                        // whatever values they held before.
                        throw new DAException("METHOD_NO_RESULTS");
                    }
                }
                catch(SQLException dse)
                {
                    throw new DAException("ERROR_IN_METHOD", "retrieve() ", dse);
                }
                finally
                {
                    DatabaseAccess2.closeQuietly(this_.c, null);
                    this_.c = null;
                    LicenseKeyRow _tmp4 = this_;
                    super.a(false);
                }
                this_.b(false);
                // After a successful read, b(false) clears the flags. This method calls e.a,
                // whereas the other operations call e.b.
                this_.e.a("retrieve()", null);
            } else
            {
                this_.b("retrieve()", new Object[0]);
            }
        }
        catch(Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets every flag in dirtyFlags, so that generated statements include all seven value columns.
     */
    private void markAllDirty()
    {
        for(int i = 0; i < dirtyFlags.length; i++)
            dirtyFlags[i] = true;

    }

    /**
     * Installs a new key holder in this order: refuse null, swap the field, repoint dataIdHelper,
     * call b(true), mark every entry of the new holder's modified array, and then report "dataId"
     * and "primkey" through a with old and new values. The old holder is kept only for those two
     * calls.
     */
    private void setDataId(PrimaryKeyHolder2 newdataId)
        throws DAException
    {
        if(newdataId == null)
            throw new DAException("CANT_SET_DATAID_NULL");
        PrimaryKeyHolder2 oldDataId = dataId;
        dataId = newdataId;
        dataIdHelper.a(dataId);
        b(true);
        for(int i = 0; i < dataId.modified.length; i++)
            dataId.modified[i] = true;

        a("dataId", oldDataId, newdataId);
        a("primkey", oldDataId.getPrimaryKey(), newdataId.getPrimaryKey());
    }

    /**
     * Affects every instance whose M() returns null. A null value is accepted, and
     * getConnectionManager() then falls back to m.c().
     */
    public static void setDefaultManager(com.ibm.ivj.eab.dab.m newDefaultManager)
    {
        defaultManager = newDefaultManager;
    }

    /**
     * Public mutator: it marks flag 5 and calls b(true) so the next update() includes FIRSTNAME.
     * It calls d.a whatever the value of f, unlike setFirstName.
     */
    public final void changeFirstName(String newValue)
    {
        String oldValue = firstName;
        dirtyFlags[5] = true;
        firstName = newValue;
        b(true);
        d.a("firstname", oldValue, newValue);
    }

    /**
     * Marks flag 6, so update() will bind GLOBALKEY as VARCHAR. A null here fails later at write
     * time with COLUMN_NOT_NULLABLE.
     */
    public final void changeGlobalKey(String newValue)
    {
        String oldValue = globalKey;
        dirtyFlags[6] = true;
        globalKey = newValue;
        b(true);
        d.a("globalkey", oldValue, newValue);
    }

    /**
     * With false, it clears the key holder through dataId.b(false) and every dirty flag before
     * passing the value on. With true, it only passes the value on, so flags already set stay as
     * they are.
     */
    public final void b(boolean newModified)
    {
        if(!newModified)
        {
            dataId.b(false);
            for(int i = 0; i < dirtyFlags.length; i++)
                dirtyFlags[i] = false;

        }
        super.b(newModified);
    }

    /**
     * Marks flag 4. A value longer than 40 characters is accepted here and rejected only when
     * update() binds it.
     */
    public final void changeName(String newValue)
    {
        String oldValue = name;
        dirtyFlags[4] = true;
        name = newValue;
        b(true);
        d.a("name", oldValue, newValue);
    }

    /**
     * Marks flag 0. ORIGINKEY may not be null when written, so a null is refused at update time.
     */
    public final void changeOriginKey(String newValue)
    {
        String oldValue = originKey;
        dirtyFlags[0] = true;
        originKey = newValue;
        b(true);
        d.a("originkey", oldValue, newValue);
    }

    /**
     * Goes through setKeyValue on the holder and sets no flag here. Whether update() sees a change
     * depends on dataId.e() inside p().
     */
    public final void changePrimKey(String newValue)
    {
        dataId.setKeyValue(newValue);
    }

    /**
     * Normalizes the prefix: null becomes empty, empty or dot-ending text is kept as is, and
     * anything else gets a dot appended. For example, "APP" becomes "APP." and "APP." stays
     * "APP.".
     */
    public static void setSchemaPrefix(String newSchemaPrefix)
    {
        if(newSchemaPrefix == null)
            schemaPrefix = "";
        else
        if(newSchemaPrefix.equals("") || newSchemaPrefix.endsWith("."))
            schemaPrefix = newSchemaPrefix;
        else
            schemaPrefix = (new StringBuffer(String.valueOf(newSchemaPrefix))).append(".").toString();
    }

    /**
     * Marks flag 2 for RELEASE, whose written value must be one character long and non-null.
     */
    public final void changeRelease(String newValue)
    {
        String oldValue = release;
        dirtyFlags[2] = true;
        release = newValue;
        b(true);
        d.a("release", oldValue, newValue);
    }

    /**
     * Marks flag 1 for TYPE, which is limited to one character when written.
     */
    public final void changeType(String newValue)
    {
        String oldValue = type;
        dirtyFlags[1] = true;
        type = newValue;
        b(true);
        d.a("type", oldValue, newValue);
    }

    /**
     * Marks flag 3. A null version is written as SQL NULL.
     */
    public final void changeVersion(String newValue)
    {
        String oldValue = version;
        dirtyFlags[3] = true;
        version = newValue;
        b(true);
        d.a("version", oldValue, newValue);
    }

    public final String toString()
    {
        // Joins the key and the seven columns in metadata order with a dot. StringBuffer writes
        // null as the text "null", so key "K1", originKey "O" and everything else null gives
        // "K1.O.null.null.null.null.null.null".
        String SIMPLE_COLUMN_SEPARATOR = ".";
        LicenseKeyRow _tmp = this;
        StringBuffer stringbuffer;
        (stringbuffer = new StringBuffer()).append(dataId.getPrimaryKey()).append(SIMPLE_COLUMN_SEPARATOR).append(originKey).append(SIMPLE_COLUMN_SEPARATOR).append(type).append(SIMPLE_COLUMN_SEPARATOR).append(release).append(SIMPLE_COLUMN_SEPARATOR).append(version).append(SIMPLE_COLUMN_SEPARATOR).append(name).append(SIMPLE_COLUMN_SEPARATOR).append(firstName).append(SIMPLE_COLUMN_SEPARATOR).append(globalKey);
        return stringbuffer.toString();
    }

    /**
     * Writes only the flagged columns of the row found by the current key. With nothing changed
     * according to p(), it throws NO_CHANGES_MADE before preparing anything. When dataId.e() is
     * true, it writes every column. Exceptions leave unchanged through rethrow.
     */
    public final void update()
    {
        try
        {
            LicenseKeyRow this_ = this;
            if(this_.L() || !this_.N())
            {
                try
                {
                    if(this_.getConnectionManager() == null)
                        throw new DAException("NO_CONNECT_EXIST");
                    if(!this_.p())
                        throw new DAException("NO_CHANGES_MADE");
                    if(this_.dataId.e())
                        this_.markAllDirty();
                    // metadata.a builds the text from schemaPrefix and the flags, and the bindings
                    // must follow it: flagged columns in metadata order, then the key. For
                    // example, with flags 1 and 4 set, TYPE is 1, NAME is 2 and the key is 3.
                    this_.c = this_.getConnectionManager().d().prepareStatement(metadata.a(schemaPrefix, this_.dirtyFlags));
                    // i is the next free parameter index, and it advances only when a flagged
                    // column is bound.
                    int i = 1;
                    if(this_.dirtyFlags[0])
                    {
                        LicenseKeyRow licenseKeyrow1 = this_;
                        if(licenseKeyrow1.originKey == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "originkey");
                        LicenseKeyRow licenseKeyrow2 = this_;
                        if(licenseKeyrow2.originKey.length() > 10)
                            throw new DAException("INVALID_LENGTH", "originkey");
                        PreparedStatement preparedstatement2 = this_.c;
                        int i1 = i++;
                        LicenseKeyRow _tmp4 = this_;
                        preparedstatement2.setObject(i1, originKey, 1);
                    }
                    if(this_.dirtyFlags[1])
                    {
                        LicenseKeyRow licenseKeyrow3 = this_;
                        if(licenseKeyrow3.type == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "type");
                        LicenseKeyRow licenseKeyrow4 = this_;
                        if(licenseKeyrow4.type.length() > 1)
                            throw new DAException("INVALID_LENGTH", "type");
                        PreparedStatement preparedstatement3 = this_.c;
                        LicenseKeyRow _tmp6 = this_;
                        preparedstatement3.setObject(i++, type, 1);
                    }
                    if(this_.dirtyFlags[2])
                    {
                        LicenseKeyRow licenseKeyrow5 = this_;
                        if(licenseKeyrow5.release == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "release");
                        LicenseKeyRow licenseKeyrow6 = this_;
                        if(licenseKeyrow6.release.length() > 1)
                            throw new DAException("INVALID_LENGTH", "release");
                        PreparedStatement preparedstatement4 = this_.c;
                        LicenseKeyRow _tmp8 = this_;
                        preparedstatement4.setObject(i++, release, 1);
                    }
                    if(this_.dirtyFlags[3])
                    {
                        LicenseKeyRow licenseKeyrow7 = this_;
                        if(licenseKeyrow7.version == null)
                            this_.c.setNull(i++, 1);
                        else
                        {
                            LicenseKeyRow licenseKeyrow8 = this_;
                            if(licenseKeyrow8.version.length() > 1)
                                throw new DAException("INVALID_LENGTH", "version");
                            PreparedStatement preparedstatement5 = this_.c;
                            LicenseKeyRow _tmp10 = this_;
                            preparedstatement5.setObject(i++, version, 1);
                        }
                    }
                    if(this_.dirtyFlags[4])
                    {
                        LicenseKeyRow licenseKeyrow9 = this_;
                        if(licenseKeyrow9.name == null)
                            this_.c.setNull(i++, 1);
                        else
                        {
                            LicenseKeyRow licenseKeyrow10 = this_;
                            if(licenseKeyrow10.name.length() > 40)
                                throw new DAException("INVALID_LENGTH", "name");
                            PreparedStatement preparedstatement6 = this_.c;
                            LicenseKeyRow _tmp12 = this_;
                            preparedstatement6.setObject(i++, name, 1);
                        }
                    }
                    if(this_.dirtyFlags[5])
                    {
                        LicenseKeyRow licenseKeyrow11 = this_;
                        if(licenseKeyrow11.firstName == null)
                            this_.c.setNull(i++, 1);
                        else
                        {
                            LicenseKeyRow licenseKeyrow12 = this_;
                            if(licenseKeyrow12.firstName.length() > 30)
                                throw new DAException("INVALID_LENGTH", "firstname");
                            PreparedStatement preparedstatement7 = this_.c;
                            LicenseKeyRow _tmp14 = this_;
                            preparedstatement7.setObject(i++, firstName, 1);
                        }
                    }
                    if(this_.dirtyFlags[6])
                    {
                        LicenseKeyRow licenseKeyrow13 = this_;
                        if(licenseKeyrow13.globalKey == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "globalkey");
                        LicenseKeyRow licenseKeyrow14 = this_;
                        if(licenseKeyrow14.globalKey.length() > 30)
                            throw new DAException("INVALID_LENGTH", "globalkey");
                        PreparedStatement preparedstatement8 = this_.c;
                        LicenseKeyRow _tmp16 = this_;
                        preparedstatement8.setObject(i++, globalKey, 12);
                    }
                    LicenseKeyRow _tmp17 = this_;
                    if(dataId.getPrimaryKey() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                    LicenseKeyRow _tmp18 = this_;
                    if(dataId.getPrimaryKey().length() > 10)
                        throw new DAException("INVALID_LENGTH", "primkey");
                    PreparedStatement preparedstatement9 = this_.c;
                    LicenseKeyRow _tmp20 = this_;
                    // The key takes index i without an increment, one past the last flagged
                    // column.
                    preparedstatement9.setObject(i, dataId.getPrimaryKey(), 1);
                    int j;
                    // These exceptions leave c open, and the finally block below closes it.
                    if((j = this_.c.executeUpdate()) == 0)
                        throw new DAException("METHOD_AFFCTD_NOROWS");
                    if(j > 1)
                        throw new DAException("METHOD_AFFCTD_MULTROWS");
                }
                catch(SQLException dse)
                {
                    throw new DAException("ERROR_IN_METHOD", "update() ", dse);
                }
                finally
                {
                    try
                    {
                        // c is null when prepareStatement failed or the earlier checks threw
                        // before it was assigned.
                        if(this_.c != null)
                            this_.c.close();
                    }
                    catch(SQLException dse)
                    {
                        throw new DAException("ERROR_IN_METHOD", "update() ", dse);
                    }
                    this_.c = null;
                    LicenseKeyRow _tmp3 = this_;
                    super.a(false);
                }
                // Clears the flags now that the database holds the written values, then calls e.b.
                this_.b(false);
                this_.e.b("update()", null);
            } else
            {
                // When the gate is closed, the call goes to b with null arguments, where the other
                // operations pass an empty array.
                this_.b("update()", null);
            }
        }
        catch(Throwable thrown)
        {
            // Sends on DAException and any other throwable without wrapping, so callers see the
            // original exception.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
        throws T
    {
        // The cast to T is unchecked and has no effect at run time, so the original object is
        // thrown whatever its class. The declared RuntimeException is never returned.
        throw (T)thrown;
    }
}
