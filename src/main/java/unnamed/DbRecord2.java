package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Bean for one row of table USERCONFIG (SQL Server), keyed by NAME and FIRSTNAME, with the 31
 * data columns DEPCOD to RFU of one user's configuration. The accessors carry the names of the
 * FileRecordInterface properties they serve, except getKey, getExtension, getMime, getLabel,
 * getComment, getSection and setRegion, which serve getBaseDir, getMailStorProt, getMailStorSer,
 * getMailTransClas, getMailTransSer, getRfu and setRfu.
 */
public final class DbRecord2 extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {
    private PersonName9 dataId;
    private transient com.ibm.ivj.eab.dab.h dataIdBinding;
    private String depcod = null;
    private String usercod = null;
    private String bcasekey = null;
    private String bcase1key = null;
    private String trashkey = null;
    private String homekey = null;
    private String rmailkey = null;
    private String smailkey = null;
    private String logsmailkey = null;
    private String panel1 = null;
    private String panel2 = null;
    private String panel3 = null;
    private String panel4 = null;
    private String panel5 = null;
    private String modest = null;
    private String cod = null;
    private int useright = 0;
    private String basedir = null;
    private String configname = null;
    private String ckey = null;
    private String mailuserid = null;
    private String mailpsw = null;
    private String mailstorser = null;
    private String mailtransser = null;
    private String mailstorprot = null;
    private String mailtransprot = null;
    private String mailstorclas = null;
    private String mailtransclas = null;
    private String edition = null;
    private String release = null;
    private String rfu = null;
    /**
     * Per-column change flags, one per data column in the column order given to sqlBuilder; index 0
     * is DEPCOD. update() binds only flagged columns, in this order.
     */
    boolean[] dirtyFlags = new boolean[31];
    private static com.ibm.ivj.eab.dab.m sharedConnection;
    private static String schemaPrefix = "";

    /**
     * Table name, key columns and data columns that the generated UPDATE statements are built
     * from.
     */
    static com.ibm.ivj.eab.dab.q sqlBuilder =
            new com.ibm.ivj.eab.dab.q("USERCONFIG", new String[] { "NAME", "FIRSTNAME" },
                                 new String[] { "DEPCOD", "USERCOD", "BCASEKEY", "BCASE1KEY", "TRASHKEY", "HOMEKEY", "RMAILKEY", "SMAILKEY", "LOGSMAILKEY", "PANEL1", "PANEL2", "PANEL3", "PANEL4", "PANEL5", "MODEST", "COD", "USERIGHT", "BASEDIR", "CONFIGNAME", "CKEY", "MAILUSERID", "MAILPSW", "MAILSTORSER", "MAILTRANSSER", "MAILSTORPROT", "MAILTRANSPROT", "MAILSTORCLAS", "MAILTRANSCLAS", "EDITION", "RELEASE", "RFU" },
                                 new String[] { "NAME", "FIRSTNAME" }, null);

    public DbRecord2() {
        this((PersonName9)null, null);
    }

    public DbRecord2(com.ibm.ivj.eab.dab.m connection) {
        this((PersonName9)null, connection);
    }

    public DbRecord2(PersonName9 dataId, com.ibm.ivj.eab.dab.m connection) {
        super(connection);

        // dataId is never null after construction, so later code calls it without a check.
        if (dataId == null)
            this.dataId = new PersonName9();
        else
            this.dataId = dataId;

        // The binding is tied to this key object; setDataId rebinds it when the key is replaced.
        dataIdBinding = new com.ibm.ivj.eab.dab.h(this.dataId, this);
    }

    /**
     * Performs the operation named by operationName. An unknown name does nothing.
     */
    @Override
    public final void a(String operationName, Object[] parameters) throws DAException {
        if (operationName.equals("retrieve()"))
        {
            retrieve();
        } else if (operationName.equals("add()"))
        {
            add();
        } else if (operationName.equals("delete()"))
        {
            delete();
        } else if (operationName.equals("update()"))
        {
            update();
        } else if (operationName.equals("update(dataId)"))
        {
            updateDataId((PersonName9)parameters[0]);
        }
    }

    /**
     * The unflagged setters load fetched values without marking them changed.
     */
    final void setField1(String argValue) {
        dataId.setLastName(argValue);
    }

    final void setField2(String argValue) {
        dataId.setFirstName(argValue);
    }

    final void setField3(String argValue) {
        if (f)
        {
            String oldValue = depcod;
            depcod = argValue;
            d.a("depcod", oldValue, argValue);
        } else
            this.depcod = argValue;
    }

    final void setField4(String argValue) {
        if (f)
        {
            String oldValue = usercod;
            usercod = argValue;
            d.a("usercod", oldValue, argValue);
        } else
            this.usercod = argValue;
    }

    final void setField5(String argValue) {
        if (f)
        {
            String oldValue = bcasekey;
            bcasekey = argValue;
            d.a("bcasekey", oldValue, argValue);
        } else
            this.bcasekey = argValue;
    }

    final void setField6(String argValue) {
        if (f)
        {
            String oldValue = bcase1key;
            bcase1key = argValue;
            d.a("bcase1key", oldValue, argValue);
        } else
            this.bcase1key = argValue;
    }

    final void setField7(String argValue) {
        if (f)
        {
            String oldValue = trashkey;
            trashkey = argValue;
            d.a("trashkey", oldValue, argValue);
        } else
            this.trashkey = argValue;
    }

    final void setField8(String argValue) {
        if (f)
        {
            String oldValue = homekey;
            homekey = argValue;
            d.a("homekey", oldValue, argValue);
        } else
            this.homekey = argValue;
    }

    final void setField9(String argValue) {
        if (f)
        {
            String oldValue = rmailkey;
            rmailkey = argValue;
            d.a("rmailkey", oldValue, argValue);
        } else
            this.rmailkey = argValue;
    }

    final void setField10(String argValue) {
        if (f)
        {
            String oldValue = smailkey;
            smailkey = argValue;
            d.a("smailkey", oldValue, argValue);
        } else
            this.smailkey = argValue;
    }

    final void setField11(String argValue) {
        if (f)
        {
            String oldValue = logsmailkey;
            logsmailkey = argValue;
            d.a("logsmailkey", oldValue, argValue);
        } else
            this.logsmailkey = argValue;
    }

    final void setField12(String argValue) {
        if (f)
        {
            String oldValue = panel1;
            panel1 = argValue;
            d.a("panel1", oldValue, argValue);
        } else
            this.panel1 = argValue;
    }

    final void setField13(String argValue) {
        if (f)
        {
            String oldValue = panel2;
            panel2 = argValue;
            d.a("panel2", oldValue, argValue);
        } else
            this.panel2 = argValue;
    }

    final void setField14(String argValue) {
        if (f)
        {
            String oldValue = panel3;
            panel3 = argValue;
            d.a("panel3", oldValue, argValue);
        } else
            this.panel3 = argValue;
    }

    final void setField15(String argValue) {
        if (f)
        {
            String oldValue = panel4;
            panel4 = argValue;
            d.a("panel4", oldValue, argValue);
        } else
            this.panel4 = argValue;
    }

    final void setField16(String argValue) {
        if (f)
        {
            String oldValue = panel5;
            panel5 = argValue;
            d.a("panel5", oldValue, argValue);
        } else
            this.panel5 = argValue;
    }

    final void setField17(String argValue) {
        if (f)
        {
            String oldValue = modest;
            modest = argValue;
            d.a("modest", oldValue, argValue);
        } else
            this.modest = argValue;
    }

    final void setField18(String argValue) {
        if (f)
        {
            String oldValue = cod;
            cod = argValue;
            d.a("cod", oldValue, argValue);
        } else
            this.cod = argValue;
    }

    final void setField19(int argValue) {
        if (f)
        {
            int oldValue = useright;
            useright = argValue;
            d.a("useright", new Integer(oldValue), new Integer(argValue));
        } else
            this.useright = argValue;
    }

    final void setField20(String argValue) {
        if (f)
        {
            String oldValue = basedir;
            basedir = argValue;
            d.a("basedir", oldValue, argValue);
        } else
            this.basedir = argValue;
    }

    final void setField21(String argValue) {
        if (f)
        {
            String oldValue = configname;
            configname = argValue;
            d.a("configname", oldValue, argValue);
        } else
            this.configname = argValue;
    }

    final void setField22(String argValue) {
        if (f)
        {
            String oldValue = ckey;
            ckey = argValue;
            d.a("ckey", oldValue, argValue);
        } else
            this.ckey = argValue;
    }

    final void setField23(String argValue) {
        if (f)
        {
            String oldValue = mailuserid;
            mailuserid = argValue;
            d.a("mailuserid", oldValue, argValue);
        } else
            this.mailuserid = argValue;
    }

    final void setField24(String argValue) {
        if (f)
        {
            String oldValue = mailpsw;
            mailpsw = argValue;
            d.a("mailpsw", oldValue, argValue);
        } else
            this.mailpsw = argValue;
    }

    final void setField25(String argValue) {
        if (f)
        {
            String oldValue = mailstorser;
            mailstorser = argValue;
            d.a("mailstorser", oldValue, argValue);
        } else
            this.mailstorser = argValue;
    }

    final void setField26(String argValue) {
        if (f)
        {
            String oldValue = mailtransser;
            mailtransser = argValue;
            d.a("mailtransser", oldValue, argValue);
        } else
            this.mailtransser = argValue;
    }

    final void setField27(String argValue) {
        if (f)
        {
            String oldValue = mailstorprot;
            mailstorprot = argValue;
            d.a("mailstorprot", oldValue, argValue);
        } else
            this.mailstorprot = argValue;
    }

    final void setField28(String argValue) {
        if (f)
        {
            String oldValue = mailtransprot;
            mailtransprot = argValue;
            d.a("mailtransprot", oldValue, argValue);
        } else
            this.mailtransprot = argValue;
    }

    final void setField29(String argValue) {
        if (f)
        {
            String oldValue = mailstorclas;
            mailstorclas = argValue;
            d.a("mailstorclas", oldValue, argValue);
        } else
            this.mailstorclas = argValue;
    }

    final void setField30(String argValue) {
        if (f)
        {
            String oldValue = mailtransclas;
            mailtransclas = argValue;
            d.a("mailtransclas", oldValue, argValue);
        } else
            this.mailtransclas = argValue;
    }

    final void setField31(String argValue) {
        if (f)
        {
            String oldValue = edition;
            edition = argValue;
            d.a("edition", oldValue, argValue);
        } else
            this.edition = argValue;
    }

    final void setField32(String argValue) {
        if (f)
        {
            String oldValue = release;
            release = argValue;
            d.a("release", oldValue, argValue);
        } else
            this.release = argValue;
    }

    final void setField33(String argValue) {
        if (f)
        {
            String oldValue = rfu;
            rfu = argValue;
            d.a("rfu", oldValue, argValue);
        } else
            this.rfu = argValue;
    }

    protected final void a(boolean argValue) {
        super.a(argValue);
    }

    /**
     * Inserts every column with the same null and length rules as the updates. A duplicate key
     * surfaces as a SQL error.
     */
    public final void add() {
        try {
            final DbRecord2 t = this;
            final String _dbSchema = t.getTablePrefix();
            if ((t.L() == true) || (t.N() == false))
            {
                try
                {
                    final com.ibm.ivj.eab.dab.m con0 = t.getData();
                    if (con0 == null)
                        throw new DAException("NO_CONNECT_EXIST");

                    StringBuffer sql0 = new StringBuffer("INSERT INTO ");
                    sql0.append(_dbSchema).append("\"USERCONFIG\" (");
                    sql0.append("\"NAME\", \"FIRSTNAME\", \"DEPCOD\", \"USERCOD\", \"BCASEKEY\", \"BCASE1KEY\", \"TRASHKEY\", \"HOMEKEY\", \"RMAILKEY\", \"SMAILKEY\", \"LOGSMAILKEY\", \"PANEL1\", \"PANEL2\", \"PANEL3\", \"PANEL4\", \"PANEL5\", \"MODEST\", \"COD\", \"USERIGHT\", \"BASEDIR\", \"CONFIGNAME\", \"CKEY\", \"MAILUSERID\", \"MAILPSW\", \"MAILSTORSER\", \"MAILTRANSSER\", \"MAILSTORPROT\", \"MAILTRANSPROT\", \"MAILSTORCLAS\", \"MAILTRANSCLAS\", \"EDITION\", \"RELEASE\", \"RFU\" )");
                    sql0.append(" VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?) ");
                    t.c = con0.d().prepareStatement(sql0.toString());
                    if (t.dataId.getLastName() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "name");
                    if (t.dataId.getLastName().length() > 40)
                        throw new DAException("INVALID_LENGTH", "name");
                    t.c.setObject(1, t.dataId.getLastName(), Types.CHAR);
                    if (t.dataId.getFirstName() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                    if (t.dataId.getFirstName().length() > 30)
                        throw new DAException("INVALID_LENGTH", "firstname");
                    t.c.setObject(2, t.dataId.getFirstName(), Types.CHAR);
                    if (t.depcod == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
                    if (t.depcod.length() > 2)
                        throw new DAException("INVALID_LENGTH", "depcod");
                    t.c.setObject(3, t.depcod, Types.CHAR);
                    if (t.usercod == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
                    if (t.usercod.length() > 3)
                        throw new DAException("INVALID_LENGTH", "usercod");
                    t.c.setObject(4, t.usercod, Types.CHAR);
                    if (t.bcasekey == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "bcasekey");
                    if (t.bcasekey.length() > 10)
                        throw new DAException("INVALID_LENGTH", "bcasekey");
                    t.c.setObject(5, t.bcasekey, Types.CHAR);
                    if (t.bcase1key == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "bcase1key");
                    if (t.bcase1key.length() > 10)
                        throw new DAException("INVALID_LENGTH", "bcase1key");
                    t.c.setObject(6, t.bcase1key, Types.CHAR);
                    if (t.trashkey == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "trashkey");
                    if (t.trashkey.length() > 10)
                        throw new DAException("INVALID_LENGTH", "trashkey");
                    t.c.setObject(7, t.trashkey, Types.CHAR);
                    if (t.homekey == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "homekey");
                    if (t.homekey.length() > 10)
                        throw new DAException("INVALID_LENGTH", "homekey");
                    t.c.setObject(8, t.homekey, Types.CHAR);
                    if (t.rmailkey == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "rmailkey");
                    if (t.rmailkey.length() > 10)
                        throw new DAException("INVALID_LENGTH", "rmailkey");
                    t.c.setObject(9, t.rmailkey, Types.CHAR);
                    if (t.smailkey == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "smailkey");
                    if (t.smailkey.length() > 10)
                        throw new DAException("INVALID_LENGTH", "smailkey");
                    t.c.setObject(10, t.smailkey, Types.CHAR);
                    if (t.logsmailkey == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "logsmailkey");
                    if (t.logsmailkey.length() > 10)
                        throw new DAException("INVALID_LENGTH", "logsmailkey");
                    t.c.setObject(11, t.logsmailkey, Types.CHAR);
                    if (t.panel1 == null)
                        t.c.setNull(12, Types.CHAR);
                    else
                    {
                        if (t.panel1.length() > 10)
                            throw new DAException("INVALID_LENGTH", "panel1");
                        t.c.setObject(12, t.panel1, Types.CHAR);
                    }
                    if (t.panel2 == null)
                        t.c.setNull(13, Types.CHAR);
                    else
                    {
                        if (t.panel2.length() > 10)
                            throw new DAException("INVALID_LENGTH", "panel2");
                        t.c.setObject(13, t.panel2, Types.CHAR);
                    }
                    if (t.panel3 == null)
                        t.c.setNull(14, Types.CHAR);
                    else
                    {
                        if (t.panel3.length() > 10)
                            throw new DAException("INVALID_LENGTH", "panel3");
                        t.c.setObject(14, t.panel3, Types.CHAR);
                    }
                    if (t.panel4 == null)
                        t.c.setNull(15, Types.CHAR);
                    else
                    {
                        if (t.panel4.length() > 10)
                            throw new DAException("INVALID_LENGTH", "panel4");
                        t.c.setObject(15, t.panel4, Types.CHAR);
                    }
                    if (t.panel5 == null)
                        t.c.setNull(16, Types.CHAR);
                    else
                    {
                        if (t.panel5.length() > 10)
                            throw new DAException("INVALID_LENGTH", "panel5");
                        t.c.setObject(16, t.panel5, Types.CHAR);
                    }
                    if (t.modest == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "modest");
                    if (t.modest.length() > 1)
                        throw new DAException("INVALID_LENGTH", "modest");
                    t.c.setObject(17, t.modest, Types.CHAR);
                    if (t.cod == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "cod");
                    if (t.cod.length() > 1)
                        throw new DAException("INVALID_LENGTH", "cod");
                    t.c.setObject(18, t.cod, Types.CHAR);
                    t.c.setLong(19, new Integer(t.useright).longValue());
                    if (t.basedir == null)
                        t.c.setNull(20, Types.VARCHAR);
                    else
                    {
                        if (t.basedir.length() > 255)
                            throw new DAException("INVALID_LENGTH", "basedir");
                        t.c.setObject(20, t.basedir, Types.VARCHAR);
                    }
                    if (t.configname == null)
                        t.c.setNull(21, Types.CHAR);
                    else
                    {
                        if (t.configname.length() > 20)
                            throw new DAException("INVALID_LENGTH", "configname");
                        t.c.setObject(21, t.configname, Types.CHAR);
                    }
                    if (t.ckey == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "ckey");
                    if (t.ckey.length() > 50)
                        throw new DAException("INVALID_LENGTH", "ckey");
                    t.c.setObject(22, t.ckey, Types.VARCHAR);
                    if (t.mailuserid == null)
                        t.c.setNull(23, Types.VARCHAR);
                    else
                    {
                        if (t.mailuserid.length() > 40)
                            throw new DAException("INVALID_LENGTH", "mailuserid");
                        t.c.setObject(23, t.mailuserid, Types.VARCHAR);
                    }
                    if (t.mailpsw == null)
                        t.c.setNull(24, Types.VARCHAR);
                    else
                    {
                        if (t.mailpsw.length() > 50)
                            throw new DAException("INVALID_LENGTH", "mailpsw");
                        t.c.setObject(24, t.mailpsw, Types.VARCHAR);
                    }
                    if (t.mailstorser == null)
                        t.c.setNull(25, Types.VARCHAR);
                    else
                    {
                        if (t.mailstorser.length() > 70)
                            throw new DAException("INVALID_LENGTH", "mailstorser");
                        t.c.setObject(25, t.mailstorser, Types.VARCHAR);
                    }
                    if (t.mailtransser == null)
                        t.c.setNull(26, Types.VARCHAR);
                    else
                    {
                        if (t.mailtransser.length() > 70)
                            throw new DAException("INVALID_LENGTH", "mailtransser");
                        t.c.setObject(26, t.mailtransser, Types.VARCHAR);
                    }
                    if (t.mailstorprot == null)
                        t.c.setNull(27, Types.CHAR);
                    else
                    {
                        if (t.mailstorprot.length() > 10)
                            throw new DAException("INVALID_LENGTH", "mailstorprot");
                        t.c.setObject(27, t.mailstorprot, Types.CHAR);
                    }
                    if (t.mailtransprot == null)
                        t.c.setNull(28, Types.CHAR);
                    else
                    {
                        if (t.mailtransprot.length() > 10)
                            throw new DAException("INVALID_LENGTH", "mailtransprot");
                        t.c.setObject(28, t.mailtransprot, Types.CHAR);
                    }
                    if (t.mailstorclas == null)
                        t.c.setNull(29, Types.VARCHAR);
                    else
                    {
                        if (t.mailstorclas.length() > 70)
                            throw new DAException("INVALID_LENGTH", "mailstorclas");
                        t.c.setObject(29, t.mailstorclas, Types.VARCHAR);
                    }
                    if (t.mailtransclas == null)
                        t.c.setNull(30, Types.VARCHAR);
                    else
                    {
                        if (t.mailtransclas.length() > 70)
                            throw new DAException("INVALID_LENGTH", "mailtransclas");
                        t.c.setObject(30, t.mailtransclas, Types.VARCHAR);
                    }
                    if (t.edition == null)
                        t.c.setNull(31, Types.CHAR);
                    else
                    {
                        if (t.edition.length() > 10)
                            throw new DAException("INVALID_LENGTH", "edition");
                        t.c.setObject(31, t.edition, Types.CHAR);
                    }
                    if (t.release == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "release");
                    if (t.release.length() > 1)
                        throw new DAException("INVALID_LENGTH", "release");
                    t.c.setObject(32, t.release, Types.CHAR);
                    if (t.rfu == null)
                        t.c.setNull(33, Types.CHAR);
                    else
                    {
                        if (t.rfu.length() > 10)
                            throw new DAException("INVALID_LENGTH", "rfu");
                        t.c.setObject(33, t.rfu, Types.CHAR);
                    }
                    int updRes0 = t.c.executeUpdate();
                    if (updRes0 == 0)
                    {
                        t.c.close();
                        throw new DAException("METHOD_AFFCTD_NOROWS");
                    } else if (updRes0 > 1)
                    {
                        t.c.close();
                        throw new DAException("METHOD_AFFCTD_MULTROWS");
                    }

                    t.c.close();

                } catch (SQLException sqlException)
                {
                    throw new DAException("ERROR_IN_METHOD", "add() ", sqlException);
                } finally
                {
                    t.c = null;
                    t.a(false);
                }
            } else
            {
                t.b("add()", new Object[0]);
                return;
            }
            t.b(false);
            t.e.b("add()", null);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The clone gets its own key copy and the same M() value. Its change flags start out all
     * false.
     */
    public final Object clone() {
        DbRecord2 o = new DbRecord2((PersonName9)this.dataId.clone(), this.M());
        o.depcod = depcod;
        o.usercod = usercod;
        o.bcasekey = bcasekey;
        o.bcase1key = bcase1key;
        o.trashkey = trashkey;
        o.homekey = homekey;
        o.rmailkey = rmailkey;
        o.smailkey = smailkey;
        o.logsmailkey = logsmailkey;
        o.panel1 = panel1;
        o.panel2 = panel2;
        o.panel3 = panel3;
        o.panel4 = panel4;
        o.panel5 = panel5;
        o.modest = modest;
        o.cod = cod;
        o.useright = useright;
        o.basedir = basedir;
        o.configname = configname;
        o.ckey = ckey;
        o.mailuserid = mailuserid;
        o.mailpsw = mailpsw;
        o.mailstorser = mailstorser;
        o.mailtransser = mailtransser;
        o.mailstorprot = mailstorprot;
        o.mailtransprot = mailtransprot;
        o.mailstorclas = mailstorclas;
        o.mailtransclas = mailtransclas;
        o.edition = edition;
        o.release = release;
        o.rfu = rfu;
        return o;
    }

    public final void delete() {
        try {
            final DbRecord2 t = this;
            final String _dbSchema = t.getTablePrefix();
            if ((t.L() == true) || (t.N() == false))
            {
                try
                {
                    final com.ibm.ivj.eab.dab.m con0 = t.getData();
                    if (con0 == null)
                        throw new DAException("NO_CONNECT_EXIST");

                    StringBuffer sql0 = new StringBuffer("DELETE FROM ");
                    sql0.append(_dbSchema).append("\"USERCONFIG\" WHERE \"NAME\" = ? AND \"FIRSTNAME\" = ? ");
                    t.c = con0.d().prepareStatement(sql0.toString());
                    if (t.dataId.getLastName() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "name");
                    if (t.dataId.getLastName().length() > 40)
                        throw new DAException("INVALID_LENGTH", "name");
                    t.c.setObject(1, t.dataId.getLastName(), Types.CHAR);
                    if (t.dataId.getFirstName() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                    if (t.dataId.getFirstName().length() > 30)
                        throw new DAException("INVALID_LENGTH", "firstname");
                    t.c.setObject(2, t.dataId.getFirstName(), Types.CHAR);
                    int updRes0 = t.c.executeUpdate();
                    if (updRes0 == 0)
                    {
                        t.c.close();
                        throw new DAException("METHOD_AFFCTD_NOROWS");
                    } else if (updRes0 > 1)
                    {
                        t.c.close();
                        throw new DAException("METHOD_AFFCTD_MULTROWS");
                    }

                    t.c.close();

                } catch (SQLException sqlException)
                {
                    throw new DAException("ERROR_IN_METHOD", "delete() ", sqlException);
                } finally
                {
                    t.c = null;
                    t.a(false);
                }
            } else
            {
                t.b("delete()", new Object[0]);
                return;
            }
            t.b(false);
            t.e.b("delete()", null);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Compares the key and every column, treating two nulls as equal.
     */
    public final boolean equals(Object object) {
        if (!(object instanceof DbRecord2))
            return false;
        DbRecord2 compareData = (DbRecord2)object;
        if (!dataId.equals(compareData.dataId))
            return false;
        if (depcod != compareData.depcod)
            if (depcod == null || compareData.depcod == null)
                return false;
            else if (!depcod.equals(compareData.depcod))
                return false;
        if (usercod != compareData.usercod)
            if (usercod == null || compareData.usercod == null)
                return false;
            else if (!usercod.equals(compareData.usercod))
                return false;
        if (bcasekey != compareData.bcasekey)
            if (bcasekey == null || compareData.bcasekey == null)
                return false;
            else if (!bcasekey.equals(compareData.bcasekey))
                return false;
        if (bcase1key != compareData.bcase1key)
            if (bcase1key == null || compareData.bcase1key == null)
                return false;
            else if (!bcase1key.equals(compareData.bcase1key))
                return false;
        if (trashkey != compareData.trashkey)
            if (trashkey == null || compareData.trashkey == null)
                return false;
            else if (!trashkey.equals(compareData.trashkey))
                return false;
        if (homekey != compareData.homekey)
            if (homekey == null || compareData.homekey == null)
                return false;
            else if (!homekey.equals(compareData.homekey))
                return false;
        if (rmailkey != compareData.rmailkey)
            if (rmailkey == null || compareData.rmailkey == null)
                return false;
            else if (!rmailkey.equals(compareData.rmailkey))
                return false;
        if (smailkey != compareData.smailkey)
            if (smailkey == null || compareData.smailkey == null)
                return false;
            else if (!smailkey.equals(compareData.smailkey))
                return false;
        if (logsmailkey != compareData.logsmailkey)
            if (logsmailkey == null || compareData.logsmailkey == null)
                return false;
            else if (!logsmailkey.equals(compareData.logsmailkey))
                return false;
        if (panel1 != compareData.panel1)
            if (panel1 == null || compareData.panel1 == null)
                return false;
            else if (!panel1.equals(compareData.panel1))
                return false;
        if (panel2 != compareData.panel2)
            if (panel2 == null || compareData.panel2 == null)
                return false;
            else if (!panel2.equals(compareData.panel2))
                return false;
        if (panel3 != compareData.panel3)
            if (panel3 == null || compareData.panel3 == null)
                return false;
            else if (!panel3.equals(compareData.panel3))
                return false;
        if (panel4 != compareData.panel4)
            if (panel4 == null || compareData.panel4 == null)
                return false;
            else if (!panel4.equals(compareData.panel4))
                return false;
        if (panel5 != compareData.panel5)
            if (panel5 == null || compareData.panel5 == null)
                return false;
            else if (!panel5.equals(compareData.panel5))
                return false;
        if (modest != compareData.modest)
            if (modest == null || compareData.modest == null)
                return false;
            else if (!modest.equals(compareData.modest))
                return false;
        if (cod != compareData.cod)
            if (cod == null || compareData.cod == null)
                return false;
            else if (!cod.equals(compareData.cod))
                return false;
        if (useright != compareData.useright)
            return false;
        if (basedir != compareData.basedir)
            if (basedir == null || compareData.basedir == null)
                return false;
            else if (!basedir.equals(compareData.basedir))
                return false;
        if (configname != compareData.configname)
            if (configname == null || compareData.configname == null)
                return false;
            else if (!configname.equals(compareData.configname))
                return false;
        if (ckey != compareData.ckey)
            if (ckey == null || compareData.ckey == null)
                return false;
            else if (!ckey.equals(compareData.ckey))
                return false;
        if (mailuserid != compareData.mailuserid)
            if (mailuserid == null || compareData.mailuserid == null)
                return false;
            else if (!mailuserid.equals(compareData.mailuserid))
                return false;
        if (mailpsw != compareData.mailpsw)
            if (mailpsw == null || compareData.mailpsw == null)
                return false;
            else if (!mailpsw.equals(compareData.mailpsw))
                return false;
        if (mailstorser != compareData.mailstorser)
            if (mailstorser == null || compareData.mailstorser == null)
                return false;
            else if (!mailstorser.equals(compareData.mailstorser))
                return false;
        if (mailtransser != compareData.mailtransser)
            if (mailtransser == null || compareData.mailtransser == null)
                return false;
            else if (!mailtransser.equals(compareData.mailtransser))
                return false;
        if (mailstorprot != compareData.mailstorprot)
            if (mailstorprot == null || compareData.mailstorprot == null)
                return false;
            else if (!mailstorprot.equals(compareData.mailstorprot))
                return false;
        if (mailtransprot != compareData.mailtransprot)
            if (mailtransprot == null || compareData.mailtransprot == null)
                return false;
            else if (!mailtransprot.equals(compareData.mailtransprot))
                return false;
        if (mailstorclas != compareData.mailstorclas)
            if (mailstorclas == null || compareData.mailstorclas == null)
                return false;
            else if (!mailstorclas.equals(compareData.mailstorclas))
                return false;
        if (mailtransclas != compareData.mailtransclas)
            if (mailtransclas == null || compareData.mailtransclas == null)
                return false;
            else if (!mailtransclas.equals(compareData.mailtransclas))
                return false;
        if (edition != compareData.edition)
            if (edition == null || compareData.edition == null)
                return false;
            else if (!edition.equals(compareData.edition))
                return false;
        if (release != compareData.release)
            if (release == null || compareData.release == null)
                return false;
            else if (!release.equals(compareData.release))
                return false;
        if (rfu != compareData.rfu)
            if (rfu == null || compareData.rfu == null)
                return false;
            else if (!rfu.equals(compareData.rfu))
                return false;
        return true;
    }

    public final String getNote() {
        return dataId.getLastName();
    }

    public final String getHost() {
        return dataId.getFirstName();
    }

    public final String getSize() {
        return depcod;
    }

    public final String getCode() {
        return usercod;
    }

    public final String getOwner() {
        return bcasekey;
    }

    public final String getType() {
        return bcase1key;
    }

    public final String getIndex() {
        return trashkey;
    }

    public final String getPort() {
        return homekey;
    }

    public final String getRow() {
        return rmailkey;
    }

    public final String getColumn() {
        return smailkey;
    }

    public final String getUser() {
        return logsmailkey;
    }

    public final String getVersion() {
        return panel1;
    }

    public final String getStatus() {
        return panel2;
    }

    public final String getCategory() {
        return panel3;
    }

    public final String getGroup() {
        return panel4;
    }

    public final String getRegion() {
        return panel5;
    }

    public final String getTarget() {
        return modest;
    }

    public final String getModified() {
        return cod;
    }

    public final int getCount() {
        return useright;
    }

    public final String getKey() {
        return basedir;
    }

    public final String getLocation() {
        return configname;
    }

    public final String getCreated() {
        return ckey;
    }

    public final String getSource() {
        return mailuserid;
    }

    public final String getPassword() {
        return mailpsw;
    }

    public final String getMime() {
        return mailstorser;
    }

    public final String getComment() {
        return mailtransser;
    }

    public final String getExtension() {
        return mailstorprot;
    }

    public final String getTag() {
        return mailtransprot;
    }

    public final String getPath() {
        return mailstorclas;
    }

    public final String getLabel() {
        return mailtransclas;
    }

    public final String getChecksum() {
        return edition;
    }

    public final String getZone() {
        return release;
    }

    public final String getSection() {
        return rfu;
    }

    /**
     * Precedence: the static shared connection, then M(), then m.c(). The shared one affects every
     * instance.
     */
    public final com.ibm.ivj.eab.dab.m getData() {
        if (sharedConnection != null)
            return sharedConnection;
        else if (this.M() != null)
            return this.M();
        else
            return com.ibm.ivj.eab.dab.m.c();
    }

    public final PersonName9 getDataId() {
        return dataId;
    }

    public static com.ibm.ivj.eab.dab.m getConnectionManager() {
        return sharedConnection;
    }

    public final com.ibm.ivj.eab.dab.s k() {
        return dataId;
    }

    public static String getTablePrefix() {
        return schemaPrefix;
    }

    public final boolean o() {
        return true;
    }

    /**
     * update() refuses to run unless this returns true.
     */
    public final boolean p() {
        if (super.p() || dataId.e())
            return true;
        else
            return false;
    }

    public final void retrieve() {
        try {
            final DbRecord2 t = this;
            final String _dbSchema = t.getTablePrefix();
            if ((t.L() == true) || (t.N() == false))
            {
                try
                {
                    final com.ibm.ivj.eab.dab.m con0 = t.getData();
                    if (con0 == null)
                        throw new DAException("NO_CONNECT_EXIST");
                    StringBuffer sql0 = new StringBuffer("SELECT \"DEPCOD\", \"USERCOD\", \"BCASEKEY\", \"BCASE1KEY\", \"TRASHKEY\", \"HOMEKEY\", \"RMAILKEY\", \"SMAILKEY\", \"LOGSMAILKEY\", \"PANEL1\", \"PANEL2\", \"PANEL3\", \"PANEL4\", \"PANEL5\", \"MODEST\", \"COD\", \"USERIGHT\", \"BASEDIR\", \"CONFIGNAME\", \"CKEY\", \"MAILUSERID\", \"MAILPSW\", \"MAILSTORSER\", \"MAILTRANSSER\", \"MAILSTORPROT\", \"MAILTRANSPROT\", \"MAILSTORCLAS\", \"MAILTRANSCLAS\", \"EDITION\", \"RELEASE\", \"RFU\" FROM ");
                    sql0.append(_dbSchema).append("\"USERCONFIG\" WHERE \"NAME\" = ? AND \"FIRSTNAME\" = ? ");
                    t.c = con0.d().prepareStatement(sql0.toString());
                    if (dataId.getLastName() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "name");
                    if (dataId.getLastName().length() > 40)
                        throw new DAException("INVALID_LENGTH", "name");
                    t.c.setObject(1, dataId.getLastName(), Types.CHAR);
                    if (dataId.getFirstName() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                    if (dataId.getFirstName().length() > 30)
                        throw new DAException("INVALID_LENGTH", "firstname");
                    t.c.setObject(2, dataId.getFirstName(), Types.CHAR);
                    ResultSet rs0 = t.c.executeQuery();
                    // Only the first matching row is read. No match is reported as METHOD_NO_RESULTS.
                    if (rs0.next()) /* no loop */
                    {
                        t.setField3(rs0.getString(1));
                        if (rs0.wasNull())
                            t.setField3(null);
                        t.setField4(rs0.getString(2));
                        if (rs0.wasNull())
                            t.setField4(null);
                        t.setField5(rs0.getString(3));
                        if (rs0.wasNull())
                            t.setField5(null);
                        t.setField6(rs0.getString(4));
                        if (rs0.wasNull())
                            t.setField6(null);
                        t.setField7(rs0.getString(5));
                        if (rs0.wasNull())
                            t.setField7(null);
                        t.setField8(rs0.getString(6));
                        if (rs0.wasNull())
                            t.setField8(null);
                        t.setField9(rs0.getString(7));
                        if (rs0.wasNull())
                            t.setField9(null);
                        t.setField10(rs0.getString(8));
                        if (rs0.wasNull())
                            t.setField10(null);
                        t.setField11(rs0.getString(9));
                        if (rs0.wasNull())
                            t.setField11(null);
                        t.setField12(rs0.getString(10));
                        if (rs0.wasNull())
                            t.setField12(null);
                        t.setField13(rs0.getString(11));
                        if (rs0.wasNull())
                            t.setField13(null);
                        t.setField14(rs0.getString(12));
                        if (rs0.wasNull())
                            t.setField14(null);
                        t.setField15(rs0.getString(13));
                        if (rs0.wasNull())
                            t.setField15(null);
                        t.setField16(rs0.getString(14));
                        if (rs0.wasNull())
                            t.setField16(null);
                        t.setField17(rs0.getString(15));
                        if (rs0.wasNull())
                            t.setField17(null);
                        t.setField18(rs0.getString(16));
                        if (rs0.wasNull())
                            t.setField18(null);
                        t.setField19(rs0.getInt(17));
                        t.setField20(rs0.getString(18));
                        if (rs0.wasNull())
                            t.setField20(null);
                        t.setField21(rs0.getString(19));
                        if (rs0.wasNull())
                            t.setField21(null);
                        t.setField22(rs0.getString(20));
                        if (rs0.wasNull())
                            t.setField22(null);
                        t.setField23(rs0.getString(21));
                        if (rs0.wasNull())
                            t.setField23(null);
                        t.setField24(rs0.getString(22));
                        if (rs0.wasNull())
                            t.setField24(null);
                        t.setField25(rs0.getString(23));
                        if (rs0.wasNull())
                            t.setField25(null);
                        t.setField26(rs0.getString(24));
                        if (rs0.wasNull())
                            t.setField26(null);
                        t.setField27(rs0.getString(25));
                        if (rs0.wasNull())
                            t.setField27(null);
                        t.setField28(rs0.getString(26));
                        if (rs0.wasNull())
                            t.setField28(null);
                        t.setField29(rs0.getString(27));
                        if (rs0.wasNull())
                            t.setField29(null);
                        t.setField30(rs0.getString(28));
                        if (rs0.wasNull())
                            t.setField30(null);
                        t.setField31(rs0.getString(29));
                        if (rs0.wasNull())
                            t.setField31(null);
                        t.setField32(rs0.getString(30));
                        if (rs0.wasNull())
                            t.setField32(null);
                        t.setField33(rs0.getString(31));
                        if (rs0.wasNull())
                            t.setField33(null);
                    } else
                    {
                        t.c.close();
                        throw new DAException("METHOD_NO_RESULTS");
                    }
                    t.c.close();

                } catch (SQLException sqlException)
                {
                    throw new DAException("ERROR_IN_METHOD", "retrieve() ", sqlException);
                } finally
                {
                    t.c = null;
                    t.a(false);
                }
            } else
            {
                t.b("retrieve()", new Object[0]);
                return;
            }
            t.b(false);
            t.e.a("retrieve()", null);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public final void setTarget(String argValue) {
        dataId.updateLastName(argValue);
    }

    public final void setChecksum(String argValue) {
        dataId.updateFirstName(argValue);
    }

    /**
     * The flagged setters mark their column changed, so the next update() includes it.
     */
    public final void setCode(String argValue) {
        String oldValue = depcod;
        dirtyFlags[0] = true;
        depcod = argValue;
        b(true);
        d.a("depcod", oldValue, argValue);
    }

    public final void setIndex(String argValue) {
        String oldValue = usercod;
        dirtyFlags[1] = true;
        usercod = argValue;
        b(true);
        d.a("usercod", oldValue, argValue);
    }

    public final void setOwner(String argValue) {
        String oldValue = bcasekey;
        dirtyFlags[2] = true;
        bcasekey = argValue;
        b(true);
        d.a("bcasekey", oldValue, argValue);
    }

    public final void setType(String argValue) {
        String oldValue = bcase1key;
        dirtyFlags[3] = true;
        bcase1key = argValue;
        b(true);
        d.a("bcase1key", oldValue, argValue);
    }

    public final void setColumn(String argValue) {
        String oldValue = trashkey;
        dirtyFlags[4] = true;
        trashkey = argValue;
        b(true);
        d.a("trashkey", oldValue, argValue);
    }

    public final void setHost(String argValue) {
        String oldValue = homekey;
        dirtyFlags[5] = true;
        homekey = argValue;
        b(true);
        d.a("homekey", oldValue, argValue);
    }

    public final void setSection(String argValue) {
        String oldValue = rmailkey;
        dirtyFlags[6] = true;
        rmailkey = argValue;
        b(true);
        d.a("rmailkey", oldValue, argValue);
    }

    public final void setZone(String argValue) {
        String oldValue = smailkey;
        dirtyFlags[7] = true;
        smailkey = argValue;
        b(true);
        d.a("smailkey", oldValue, argValue);
    }

    public final void setPort(String argValue) {
        String oldValue = logsmailkey;
        dirtyFlags[8] = true;
        logsmailkey = argValue;
        b(true);
        d.a("logsmailkey", oldValue, argValue);
    }

    public final void setNote(String argValue) {
        String oldValue = panel1;
        dirtyFlags[9] = true;
        panel1 = argValue;
        b(true);
        d.a("panel1", oldValue, argValue);
    }

    public final void setVersion(String argValue) {
        String oldValue = panel2;
        dirtyFlags[10] = true;
        panel2 = argValue;
        b(true);
        d.a("panel2", oldValue, argValue);
    }

    public final void setStatus(String argValue) {
        String oldValue = panel3;
        dirtyFlags[11] = true;
        panel3 = argValue;
        b(true);
        d.a("panel3", oldValue, argValue);
    }

    public final void setCategory(String argValue) {
        String oldValue = panel4;
        dirtyFlags[12] = true;
        panel4 = argValue;
        b(true);
        d.a("panel4", oldValue, argValue);
    }

    public final void setGroup(String argValue) {
        String oldValue = panel5;
        dirtyFlags[13] = true;
        panel5 = argValue;
        b(true);
        d.a("panel5", oldValue, argValue);
    }

    public final void setSource(String argValue) {
        String oldValue = modest;
        dirtyFlags[14] = true;
        modest = argValue;
        b(true);
        d.a("modest", oldValue, argValue);
    }

    public final void setModified(String argValue) {
        String oldValue = cod;
        dirtyFlags[15] = true;
        cod = argValue;
        b(true);
        d.a("cod", oldValue, argValue);
    }

    public final void setCount(int argValue) {
        int oldValue = useright;
        dirtyFlags[16] = true;
        useright = argValue;
        b(true);
        d.a("useright", new Integer(oldValue), new Integer(argValue));
    }

    public final void setKey(String argValue) {
        String oldValue = basedir;
        dirtyFlags[17] = true;
        basedir = argValue;
        b(true);
        d.a("basedir", oldValue, argValue);
    }

    public final void setLocation(String argValue) {
        String oldValue = configname;
        dirtyFlags[18] = true;
        configname = argValue;
        b(true);
        d.a("configname", oldValue, argValue);
    }

    public final void setCreated(String argValue) {
        String oldValue = ckey;
        dirtyFlags[19] = true;
        ckey = argValue;
        b(true);
        d.a("ckey", oldValue, argValue);
    }

    public final void setComment(String argValue) {
        String oldValue = mailuserid;
        dirtyFlags[20] = true;
        mailuserid = argValue;
        b(true);
        d.a("mailuserid", oldValue, argValue);
    }

    public final void setUser(String argValue) {
        String oldValue = mailpsw;
        dirtyFlags[21] = true;
        mailpsw = argValue;
        b(true);
        d.a("mailpsw", oldValue, argValue);
    }

    public final void setExtension(String argValue) {
        String oldValue = mailstorser;
        dirtyFlags[22] = true;
        mailstorser = argValue;
        b(true);
        d.a("mailstorser", oldValue, argValue);
    }

    public final void setTag(String argValue) {
        String oldValue = mailtransser;
        dirtyFlags[23] = true;
        mailtransser = argValue;
        b(true);
        d.a("mailtransser", oldValue, argValue);
    }

    public final void setPath(String argValue) {
        String oldValue = mailstorprot;
        dirtyFlags[24] = true;
        mailstorprot = argValue;
        b(true);
        d.a("mailstorprot", oldValue, argValue);
    }

    public final void setLabel(String argValue) {
        String oldValue = mailtransprot;
        dirtyFlags[25] = true;
        mailtransprot = argValue;
        b(true);
        d.a("mailtransprot", oldValue, argValue);
    }

    public final void setPassword(String argValue) {
        String oldValue = mailstorclas;
        dirtyFlags[26] = true;
        mailstorclas = argValue;
        b(true);
        d.a("mailstorclas", oldValue, argValue);
    }

    public final void setMime(String argValue) {
        String oldValue = mailtransclas;
        dirtyFlags[27] = true;
        mailtransclas = argValue;
        b(true);
        d.a("mailtransclas", oldValue, argValue);
    }

    public final void setSize(String argValue) {
        String oldValue = edition;
        dirtyFlags[28] = true;
        edition = argValue;
        b(true);
        d.a("edition", oldValue, argValue);
    }

    public final void setRow(String argValue) {
        String oldValue = release;
        dirtyFlags[29] = true;
        release = argValue;
        b(true);
        d.a("release", oldValue, argValue);
    }

    public final void setRegion(String argValue) {
        String oldValue = rfu;
        dirtyFlags[30] = true;
        rfu = argValue;
        b(true);
        d.a("rfu", oldValue, argValue);
    }

    private void markAllChanged() {
        for (int i = 0; i < dirtyFlags.length; i++)
        {
            dirtyFlags[i] = true;
        }
    }

    /**
     * Replaces the key and flags every key field as changed. Rejects null so dataId stays
     * non-null.
     */
    private void setDataId(PersonName9 dataId1) throws DAException {
        if (dataId1 == null)
            throw new DAException("CANT_SET_DATAID_NULL");
        PersonName9 old = this.dataId;
        this.dataId = dataId1;
        this.dataIdBinding.a(this.dataId);
        this.b(true);
        for (int i = 0; i < dataId.dirtyFlags.length; i++)
        {
            dataId.dirtyFlags[i] = true;
        }
        a("dataId", old, dataId1);
    }

    public static void setConnectionManager(com.ibm.ivj.eab.dab.m argValue) {
        sharedConnection = argValue;
    }

    /**
     * Passing false resets all column flags and the key's modified state before delegating.
     */
    public final void b(boolean state) {
        if (!state)
        {
            dataId.b(false);
            for (int i = 0; i < dirtyFlags.length; i++)
            {
                dirtyFlags[i] = false;
            }
        }
        super.b(state);
    }

    /**
     * Keeps the prefix ending in a dot, or empty. Examples: "APP" becomes "APP.", "APP." is
     * unchanged, and null becomes "". The prefix is static and shared by all instances.
     */
    public static void setTablePrefix(String argValue) {
        if (argValue == null)
            schemaPrefix = "";
        else if (argValue.equals("") || argValue.endsWith("."))
            schemaPrefix = argValue;
        else
            schemaPrefix = argValue + ".";
    }

    @Override
    public final String toString() {
        final String DOT = ".";
        DbRecord2 t = this;
        // Key and columns joined by dots, with nulls printed as "null".
        return new StringBuffer().append(t.dataId.getLastName()).append(DOT).append(t.dataId.getFirstName()).append(DOT).append(t.depcod).append(DOT).append(t.usercod).append(DOT).append(t.bcasekey).append(DOT).append(t.bcase1key).append(DOT).append(t.trashkey).append(DOT).append(t.homekey).append(DOT).append(t.rmailkey).append(DOT).append(t.smailkey).append(DOT).append(t.logsmailkey).append(DOT).append(t.panel1).append(DOT).append(t.panel2).append(DOT).append(t.panel3).append(DOT).append(t.panel4).append(DOT).append(t.panel5).append(DOT).append(t.modest).append(DOT).append(t.cod).append(DOT).append(t.useright).append(DOT).append(t.basedir).append(DOT).append(t.configname).append(DOT).append(t.ckey).append(DOT).append(t.mailuserid).append(DOT).append(t.mailpsw).append(DOT).append(t.mailstorser).append(DOT).append(t.mailtransser).append(DOT).append(t.mailstorprot).append(DOT).append(t.mailtransprot).append(DOT).append(t.mailstorclas).append(DOT).append(t.mailtransclas).append(DOT).append(t.edition).append(DOT).append(t.release).append(DOT).append(t.rfu).toString();
    }

    /**
     * Updates only the flagged columns of the row with the current key. It fails with
     * NO_CHANGES_MADE when p() is false.
     */
    public final void update() {
        try {
            final DbRecord2 t = this;
            final String _dbSchema = t.getTablePrefix();
            if ((t.L() == true) || (t.N() == false))
            {
                try
                {
                    final com.ibm.ivj.eab.dab.m con0 = t.getData();
                    if (con0 == null)
                        throw new DAException("NO_CONNECT_EXIST");
                    if (!t.p())
                        throw new DAException("NO_CHANGES_MADE");
                    if (t.dataId.e())
                        t.markAllChanged();
                    t.c = con0.d().prepareStatement(sqlBuilder.a(_dbSchema, t.dirtyFlags));
                    int parmNumber = 1;
                    if (t.dirtyFlags[0])
                    {
                        if (t.depcod == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
                        if (t.depcod.length() > 2)
                            throw new DAException("INVALID_LENGTH", "depcod");
                        t.c.setObject(parmNumber++, t.depcod, Types.CHAR);
                    }
                    if (t.dirtyFlags[1])
                    {
                        if (t.usercod == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
                        if (t.usercod.length() > 3)
                            throw new DAException("INVALID_LENGTH", "usercod");
                        t.c.setObject(parmNumber++, t.usercod, Types.CHAR);
                    }
                    if (t.dirtyFlags[2])
                    {
                        if (t.bcasekey == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "bcasekey");
                        if (t.bcasekey.length() > 10)
                            throw new DAException("INVALID_LENGTH", "bcasekey");
                        t.c.setObject(parmNumber++, t.bcasekey, Types.CHAR);
                    }
                    if (t.dirtyFlags[3])
                    {
                        if (t.bcase1key == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "bcase1key");
                        if (t.bcase1key.length() > 10)
                            throw new DAException("INVALID_LENGTH", "bcase1key");
                        t.c.setObject(parmNumber++, t.bcase1key, Types.CHAR);
                    }
                    if (t.dirtyFlags[4])
                    {
                        if (t.trashkey == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "trashkey");
                        if (t.trashkey.length() > 10)
                            throw new DAException("INVALID_LENGTH", "trashkey");
                        t.c.setObject(parmNumber++, t.trashkey, Types.CHAR);
                    }
                    if (t.dirtyFlags[5])
                    {
                        if (t.homekey == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "homekey");
                        if (t.homekey.length() > 10)
                            throw new DAException("INVALID_LENGTH", "homekey");
                        t.c.setObject(parmNumber++, t.homekey, Types.CHAR);
                    }
                    if (t.dirtyFlags[6])
                    {
                        if (t.rmailkey == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "rmailkey");
                        if (t.rmailkey.length() > 10)
                            throw new DAException("INVALID_LENGTH", "rmailkey");
                        t.c.setObject(parmNumber++, t.rmailkey, Types.CHAR);
                    }
                    if (t.dirtyFlags[7])
                    {
                        if (t.smailkey == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "smailkey");
                        if (t.smailkey.length() > 10)
                            throw new DAException("INVALID_LENGTH", "smailkey");
                        t.c.setObject(parmNumber++, t.smailkey, Types.CHAR);
                    }
                    if (t.dirtyFlags[8])
                    {
                        if (t.logsmailkey == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "logsmailkey");
                        if (t.logsmailkey.length() > 10)
                            throw new DAException("INVALID_LENGTH", "logsmailkey");
                        t.c.setObject(parmNumber++, t.logsmailkey, Types.CHAR);
                    }
                    if (t.dirtyFlags[9])
                    {
                        if (t.panel1 == null)
                            t.c.setNull(parmNumber++, Types.CHAR);
                        else
                        {
                            if (t.panel1.length() > 10)
                                throw new DAException("INVALID_LENGTH", "panel1");
                            t.c.setObject(parmNumber++, t.panel1, Types.CHAR);
                        }
                    }
                    if (t.dirtyFlags[10])
                    {
                        if (t.panel2 == null)
                            t.c.setNull(parmNumber++, Types.CHAR);
                        else
                        {
                            if (t.panel2.length() > 10)
                                throw new DAException("INVALID_LENGTH", "panel2");
                            t.c.setObject(parmNumber++, t.panel2, Types.CHAR);
                        }
                    }
                    if (t.dirtyFlags[11])
                    {
                        if (t.panel3 == null)
                            t.c.setNull(parmNumber++, Types.CHAR);
                        else
                        {
                            if (t.panel3.length() > 10)
                                throw new DAException("INVALID_LENGTH", "panel3");
                            t.c.setObject(parmNumber++, t.panel3, Types.CHAR);
                        }
                    }
                    if (t.dirtyFlags[12])
                    {
                        if (t.panel4 == null)
                            t.c.setNull(parmNumber++, Types.CHAR);
                        else
                        {
                            if (t.panel4.length() > 10)
                                throw new DAException("INVALID_LENGTH", "panel4");
                            t.c.setObject(parmNumber++, t.panel4, Types.CHAR);
                        }
                    }
                    if (t.dirtyFlags[13])
                    {
                        if (t.panel5 == null)
                            t.c.setNull(parmNumber++, Types.CHAR);
                        else
                        {
                            if (t.panel5.length() > 10)
                                throw new DAException("INVALID_LENGTH", "panel5");
                            t.c.setObject(parmNumber++, t.panel5, Types.CHAR);
                        }
                    }
                    if (t.dirtyFlags[14])
                    {
                        if (t.modest == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "modest");
                        if (t.modest.length() > 1)
                            throw new DAException("INVALID_LENGTH", "modest");
                        t.c.setObject(parmNumber++, t.modest, Types.CHAR);
                    }
                    if (t.dirtyFlags[15])
                    {
                        if (t.cod == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "cod");
                        if (t.cod.length() > 1)
                            throw new DAException("INVALID_LENGTH", "cod");
                        t.c.setObject(parmNumber++, t.cod, Types.CHAR);
                    }
                    if (t.dirtyFlags[16])
                    {
                        t.c.setLong(parmNumber++, new Integer(t.useright).longValue());
                    }
                    if (t.dirtyFlags[17])
                    {
                        if (t.basedir == null)
                            t.c.setNull(parmNumber++, Types.VARCHAR);
                        else
                        {
                            if (t.basedir.length() > 255)
                                throw new DAException("INVALID_LENGTH", "basedir");
                            t.c.setObject(parmNumber++, t.basedir, Types.VARCHAR);
                        }
                    }
                    if (t.dirtyFlags[18])
                    {
                        if (t.configname == null)
                            t.c.setNull(parmNumber++, Types.CHAR);
                        else
                        {
                            if (t.configname.length() > 20)
                                throw new DAException("INVALID_LENGTH", "configname");
                            t.c.setObject(parmNumber++, t.configname, Types.CHAR);
                        }
                    }
                    if (t.dirtyFlags[19])
                    {
                        if (t.ckey == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "ckey");
                        if (t.ckey.length() > 50)
                            throw new DAException("INVALID_LENGTH", "ckey");
                        t.c.setObject(parmNumber++, t.ckey, Types.VARCHAR);
                    }
                    if (t.dirtyFlags[20])
                    {
                        if (t.mailuserid == null)
                            t.c.setNull(parmNumber++, Types.VARCHAR);
                        else
                        {
                            if (t.mailuserid.length() > 40)
                                throw new DAException("INVALID_LENGTH", "mailuserid");
                            t.c.setObject(parmNumber++, t.mailuserid, Types.VARCHAR);
                        }
                    }
                    if (t.dirtyFlags[21])
                    {
                        if (t.mailpsw == null)
                            t.c.setNull(parmNumber++, Types.VARCHAR);
                        else
                        {
                            if (t.mailpsw.length() > 50)
                                throw new DAException("INVALID_LENGTH", "mailpsw");
                            t.c.setObject(parmNumber++, t.mailpsw, Types.VARCHAR);
                        }
                    }
                    if (t.dirtyFlags[22])
                    {
                        if (t.mailstorser == null)
                            t.c.setNull(parmNumber++, Types.VARCHAR);
                        else
                        {
                            if (t.mailstorser.length() > 70)
                                throw new DAException("INVALID_LENGTH", "mailstorser");
                            t.c.setObject(parmNumber++, t.mailstorser, Types.VARCHAR);
                        }
                    }
                    if (t.dirtyFlags[23])
                    {
                        if (t.mailtransser == null)
                            t.c.setNull(parmNumber++, Types.VARCHAR);
                        else
                        {
                            if (t.mailtransser.length() > 70)
                                throw new DAException("INVALID_LENGTH", "mailtransser");
                            t.c.setObject(parmNumber++, t.mailtransser, Types.VARCHAR);
                        }
                    }
                    if (t.dirtyFlags[24])
                    {
                        if (t.mailstorprot == null)
                            t.c.setNull(parmNumber++, Types.CHAR);
                        else
                        {
                            if (t.mailstorprot.length() > 10)
                                throw new DAException("INVALID_LENGTH", "mailstorprot");
                            t.c.setObject(parmNumber++, t.mailstorprot, Types.CHAR);
                        }
                    }
                    if (t.dirtyFlags[25])
                    {
                        if (t.mailtransprot == null)
                            t.c.setNull(parmNumber++, Types.CHAR);
                        else
                        {
                            if (t.mailtransprot.length() > 10)
                                throw new DAException("INVALID_LENGTH", "mailtransprot");
                            t.c.setObject(parmNumber++, t.mailtransprot, Types.CHAR);
                        }
                    }
                    if (t.dirtyFlags[26])
                    {
                        if (t.mailstorclas == null)
                            t.c.setNull(parmNumber++, Types.VARCHAR);
                        else
                        {
                            if (t.mailstorclas.length() > 70)
                                throw new DAException("INVALID_LENGTH", "mailstorclas");
                            t.c.setObject(parmNumber++, t.mailstorclas, Types.VARCHAR);
                        }
                    }
                    if (t.dirtyFlags[27])
                    {
                        if (t.mailtransclas == null)
                            t.c.setNull(parmNumber++, Types.VARCHAR);
                        else
                        {
                            if (t.mailtransclas.length() > 70)
                                throw new DAException("INVALID_LENGTH", "mailtransclas");
                            t.c.setObject(parmNumber++, t.mailtransclas, Types.VARCHAR);
                        }
                    }
                    if (t.dirtyFlags[28])
                    {
                        if (t.edition == null)
                            t.c.setNull(parmNumber++, Types.CHAR);
                        else
                        {
                            if (t.edition.length() > 10)
                                throw new DAException("INVALID_LENGTH", "edition");
                            t.c.setObject(parmNumber++, t.edition, Types.CHAR);
                        }
                    }
                    if (t.dirtyFlags[29])
                    {
                        if (t.release == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "release");
                        if (t.release.length() > 1)
                            throw new DAException("INVALID_LENGTH", "release");
                        t.c.setObject(parmNumber++, t.release, Types.CHAR);
                    }
                    if (t.dirtyFlags[30])
                    {
                        if (t.rfu == null)
                            t.c.setNull(parmNumber++, Types.CHAR);
                        else
                        {
                            if (t.rfu.length() > 10)
                                throw new DAException("INVALID_LENGTH", "rfu");
                            t.c.setObject(parmNumber++, t.rfu, Types.CHAR);
                        }
                    }
                    if (t.dataId.getLastName() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "name");
                    if (t.dataId.getLastName().length() > 40)
                        throw new DAException("INVALID_LENGTH", "name");
                    t.c.setObject(parmNumber++, t.dataId.getLastName(), Types.CHAR);
                    if (t.dataId.getFirstName() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                    if (t.dataId.getFirstName().length() > 30)
                        throw new DAException("INVALID_LENGTH", "firstname");
                    t.c.setObject(parmNumber++, t.dataId.getFirstName(), Types.CHAR);
                    int updRes0 = t.c.executeUpdate();
                    if (updRes0 == 0)
                    {
                        t.c.close();
                        throw new DAException("METHOD_AFFCTD_NOROWS");
                    } else if (updRes0 > 1)
                    {
                        t.c.close();
                        throw new DAException("METHOD_AFFCTD_MULTROWS");
                    }

                    t.c.close();

                } catch (SQLException sqlException)
                {
                    throw new DAException("ERROR_IN_METHOD", "update() ", sqlException);
                } finally
                {
                    t.c = null;
                    t.a(false);
                }
            } else
            {
                t.b("update()", null);
                return;
            }
            t.b(false);
            t.e.b("update()", null);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Moves the row to a new key: the new key values come first, then every column and the
     * flagged optional ones, then the old key in the WHERE clause. The bean takes the new key
     * only after exactly one row was updated.
     */
    private void updateDataId(PersonName9 dataId1) {
        try {
            final DbRecord2 t = this;
            final String _dbSchema = t.getTablePrefix();
            if ((t.L() == true) || (t.N() == false))
            {
                try
                {
                    final com.ibm.ivj.eab.dab.m con0 = t.getData();
                    if (con0 == null)
                        throw new DAException("NO_CONNECT_EXIST");
                    if (dataId1 == null)
                        throw new DAException("CANT_SET_DATAID_NULL");
                    if (t.dataId.e())
                        t.markAllChanged();
                    t.c = con0.d().prepareStatement(sqlBuilder.b(_dbSchema, t.dirtyFlags));
                    int parmNumber0 = 1;
                    if (dataId1.getLastName() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "name");
                    if (dataId1.getLastName().length() > 40)
                        throw new DAException("INVALID_LENGTH", "name");
                    t.c.setObject(parmNumber0++, dataId1.getLastName(), Types.CHAR);
                    if (dataId1.getFirstName() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                    if (dataId1.getFirstName().length() > 30)
                        throw new DAException("INVALID_LENGTH", "firstname");
                    t.c.setObject(parmNumber0++, dataId1.getFirstName(), Types.CHAR);
                    if (t.dirtyFlags[0])
                    {
                        if (t.depcod == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
                        if (t.depcod.length() > 2)
                            throw new DAException("INVALID_LENGTH", "depcod");
                        t.c.setObject(parmNumber0++, t.depcod, Types.CHAR);
                    }
                    if (t.dirtyFlags[1])
                    {
                        if (t.usercod == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
                        if (t.usercod.length() > 3)
                            throw new DAException("INVALID_LENGTH", "usercod");
                        t.c.setObject(parmNumber0++, t.usercod, Types.CHAR);
                    }
                    if (t.dirtyFlags[2])
                    {
                        if (t.bcasekey == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "bcasekey");
                        if (t.bcasekey.length() > 10)
                            throw new DAException("INVALID_LENGTH", "bcasekey");
                        t.c.setObject(parmNumber0++, t.bcasekey, Types.CHAR);
                    }
                    if (t.dirtyFlags[3])
                    {
                        if (t.bcase1key == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "bcase1key");
                        if (t.bcase1key.length() > 10)
                            throw new DAException("INVALID_LENGTH", "bcase1key");
                        t.c.setObject(parmNumber0++, t.bcase1key, Types.CHAR);
                    }
                    if (t.dirtyFlags[4])
                    {
                        if (t.trashkey == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "trashkey");
                        if (t.trashkey.length() > 10)
                            throw new DAException("INVALID_LENGTH", "trashkey");
                        t.c.setObject(parmNumber0++, t.trashkey, Types.CHAR);
                    }
                    if (t.dirtyFlags[5])
                    {
                        if (t.homekey == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "homekey");
                        if (t.homekey.length() > 10)
                            throw new DAException("INVALID_LENGTH", "homekey");
                        t.c.setObject(parmNumber0++, t.homekey, Types.CHAR);
                    }
                    if (t.dirtyFlags[6])
                    {
                        if (t.rmailkey == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "rmailkey");
                        if (t.rmailkey.length() > 10)
                            throw new DAException("INVALID_LENGTH", "rmailkey");
                        t.c.setObject(parmNumber0++, t.rmailkey, Types.CHAR);
                    }
                    if (t.dirtyFlags[7])
                    {
                        if (t.smailkey == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "smailkey");
                        if (t.smailkey.length() > 10)
                            throw new DAException("INVALID_LENGTH", "smailkey");
                        t.c.setObject(parmNumber0++, t.smailkey, Types.CHAR);
                    }
                    if (t.dirtyFlags[8])
                    {
                        if (t.logsmailkey == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "logsmailkey");
                        if (t.logsmailkey.length() > 10)
                            throw new DAException("INVALID_LENGTH", "logsmailkey");
                        t.c.setObject(parmNumber0++, t.logsmailkey, Types.CHAR);
                    }
                    if (t.dirtyFlags[9])
                    {
                        if (t.panel1 == null)
                            t.c.setNull(parmNumber0++, Types.CHAR);
                        else
                        {
                            if (t.panel1.length() > 10)
                                throw new DAException("INVALID_LENGTH", "panel1");
                            t.c.setObject(parmNumber0++, t.panel1, Types.CHAR);
                        }
                    }
                    if (t.dirtyFlags[10])
                    {
                        if (t.panel2 == null)
                            t.c.setNull(parmNumber0++, Types.CHAR);
                        else
                        {
                            if (t.panel2.length() > 10)
                                throw new DAException("INVALID_LENGTH", "panel2");
                            t.c.setObject(parmNumber0++, t.panel2, Types.CHAR);
                        }
                    }
                    if (t.dirtyFlags[11])
                    {
                        if (t.panel3 == null)
                            t.c.setNull(parmNumber0++, Types.CHAR);
                        else
                        {
                            if (t.panel3.length() > 10)
                                throw new DAException("INVALID_LENGTH", "panel3");
                            t.c.setObject(parmNumber0++, t.panel3, Types.CHAR);
                        }
                    }
                    if (t.dirtyFlags[12])
                    {
                        if (t.panel4 == null)
                            t.c.setNull(parmNumber0++, Types.CHAR);
                        else
                        {
                            if (t.panel4.length() > 10)
                                throw new DAException("INVALID_LENGTH", "panel4");
                            t.c.setObject(parmNumber0++, t.panel4, Types.CHAR);
                        }
                    }
                    if (t.dirtyFlags[13])
                    {
                        if (t.panel5 == null)
                            t.c.setNull(parmNumber0++, Types.CHAR);
                        else
                        {
                            if (t.panel5.length() > 10)
                                throw new DAException("INVALID_LENGTH", "panel5");
                            t.c.setObject(parmNumber0++, t.panel5, Types.CHAR);
                        }
                    }
                    if (t.dirtyFlags[14])
                    {
                        if (t.modest == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "modest");
                        if (t.modest.length() > 1)
                            throw new DAException("INVALID_LENGTH", "modest");
                        t.c.setObject(parmNumber0++, t.modest, Types.CHAR);
                    }
                    if (t.dirtyFlags[15])
                    {
                        if (t.cod == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "cod");
                        if (t.cod.length() > 1)
                            throw new DAException("INVALID_LENGTH", "cod");
                        t.c.setObject(parmNumber0++, t.cod, Types.CHAR);
                    }
                    if (t.dirtyFlags[16])
                    {
                        t.c.setLong(parmNumber0++, new Integer(t.useright).longValue());
                    }
                    if (t.dirtyFlags[17])
                    {
                        if (t.basedir == null)
                            t.c.setNull(parmNumber0++, Types.VARCHAR);
                        else
                        {
                            if (t.basedir.length() > 255)
                                throw new DAException("INVALID_LENGTH", "basedir");
                            t.c.setObject(parmNumber0++, t.basedir, Types.VARCHAR);
                        }
                    }
                    if (t.dirtyFlags[18])
                    {
                        if (t.configname == null)
                            t.c.setNull(parmNumber0++, Types.CHAR);
                        else
                        {
                            if (t.configname.length() > 20)
                                throw new DAException("INVALID_LENGTH", "configname");
                            t.c.setObject(parmNumber0++, t.configname, Types.CHAR);
                        }
                    }
                    if (t.dirtyFlags[19])
                    {
                        if (t.ckey == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "ckey");
                        if (t.ckey.length() > 50)
                            throw new DAException("INVALID_LENGTH", "ckey");
                        t.c.setObject(parmNumber0++, t.ckey, Types.VARCHAR);
                    }
                    if (t.dirtyFlags[20])
                    {
                        if (t.mailuserid == null)
                            t.c.setNull(parmNumber0++, Types.VARCHAR);
                        else
                        {
                            if (t.mailuserid.length() > 40)
                                throw new DAException("INVALID_LENGTH", "mailuserid");
                            t.c.setObject(parmNumber0++, t.mailuserid, Types.VARCHAR);
                        }
                    }
                    if (t.dirtyFlags[21])
                    {
                        if (t.mailpsw == null)
                            t.c.setNull(parmNumber0++, Types.VARCHAR);
                        else
                        {
                            if (t.mailpsw.length() > 50)
                                throw new DAException("INVALID_LENGTH", "mailpsw");
                            t.c.setObject(parmNumber0++, t.mailpsw, Types.VARCHAR);
                        }
                    }
                    if (t.dirtyFlags[22])
                    {
                        if (t.mailstorser == null)
                            t.c.setNull(parmNumber0++, Types.VARCHAR);
                        else
                        {
                            if (t.mailstorser.length() > 70)
                                throw new DAException("INVALID_LENGTH", "mailstorser");
                            t.c.setObject(parmNumber0++, t.mailstorser, Types.VARCHAR);
                        }
                    }
                    if (t.dirtyFlags[23])
                    {
                        if (t.mailtransser == null)
                            t.c.setNull(parmNumber0++, Types.VARCHAR);
                        else
                        {
                            if (t.mailtransser.length() > 70)
                                throw new DAException("INVALID_LENGTH", "mailtransser");
                            t.c.setObject(parmNumber0++, t.mailtransser, Types.VARCHAR);
                        }
                    }
                    if (t.dirtyFlags[24])
                    {
                        if (t.mailstorprot == null)
                            t.c.setNull(parmNumber0++, Types.CHAR);
                        else
                        {
                            if (t.mailstorprot.length() > 10)
                                throw new DAException("INVALID_LENGTH", "mailstorprot");
                            t.c.setObject(parmNumber0++, t.mailstorprot, Types.CHAR);
                        }
                    }
                    if (t.dirtyFlags[25])
                    {
                        if (t.mailtransprot == null)
                            t.c.setNull(parmNumber0++, Types.CHAR);
                        else
                        {
                            if (t.mailtransprot.length() > 10)
                                throw new DAException("INVALID_LENGTH", "mailtransprot");
                            t.c.setObject(parmNumber0++, t.mailtransprot, Types.CHAR);
                        }
                    }
                    if (t.dirtyFlags[26])
                    {
                        if (t.mailstorclas == null)
                            t.c.setNull(parmNumber0++, Types.VARCHAR);
                        else
                        {
                            if (t.mailstorclas.length() > 70)
                                throw new DAException("INVALID_LENGTH", "mailstorclas");
                            t.c.setObject(parmNumber0++, t.mailstorclas, Types.VARCHAR);
                        }
                    }
                    if (t.dirtyFlags[27])
                    {
                        if (t.mailtransclas == null)
                            t.c.setNull(parmNumber0++, Types.VARCHAR);
                        else
                        {
                            if (t.mailtransclas.length() > 70)
                                throw new DAException("INVALID_LENGTH", "mailtransclas");
                            t.c.setObject(parmNumber0++, t.mailtransclas, Types.VARCHAR);
                        }
                    }
                    if (t.dirtyFlags[28])
                    {
                        if (t.edition == null)
                            t.c.setNull(parmNumber0++, Types.CHAR);
                        else
                        {
                            if (t.edition.length() > 10)
                                throw new DAException("INVALID_LENGTH", "edition");
                            t.c.setObject(parmNumber0++, t.edition, Types.CHAR);
                        }
                    }
                    if (t.dirtyFlags[29])
                    {
                        if (t.release == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "release");
                        if (t.release.length() > 1)
                            throw new DAException("INVALID_LENGTH", "release");
                        t.c.setObject(parmNumber0++, t.release, Types.CHAR);
                    }
                    if (t.dirtyFlags[30])
                    {
                        if (t.rfu == null)
                            t.c.setNull(parmNumber0++, Types.CHAR);
                        else
                        {
                            if (t.rfu.length() > 10)
                                throw new DAException("INVALID_LENGTH", "rfu");
                            t.c.setObject(parmNumber0++, t.rfu, Types.CHAR);
                        }
                    }
                    if (t.dataId.getLastName() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "name");
                    if (t.dataId.getLastName().length() > 40)
                        throw new DAException("INVALID_LENGTH", "name");
                    t.c.setObject(parmNumber0++, t.dataId.getLastName(), Types.CHAR);
                    if (t.dataId.getFirstName() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                    if (t.dataId.getFirstName().length() > 30)
                        throw new DAException("INVALID_LENGTH", "firstname");
                    t.c.setObject(parmNumber0++, t.dataId.getFirstName(), Types.CHAR);
                    int updRes0 = t.c.executeUpdate();
                    if (updRes0 == 0)
                    {
                        t.c.close();
                        throw new DAException("METHOD_AFFCTD_NOROWS");
                    } else if (updRes0 > 1)
                    {
                        t.c.close();
                        throw new DAException("METHOD_AFFCTD_MULTROWS");
                    }

                    t.c.close();
                    t.setDataId(dataId1);

                } catch (SQLException sqlException)
                {
                    throw new DAException("ERROR_IN_METHOD", "update(dataId) ", sqlException);
                } finally
                {
                    t.c = null;
                    t.a(false);
                }
            } else
            {
                t.b("update(dataId)", new Object[] { dataId1 });
                return;
            }
            t.b(false);
            t.e.b("update(dataId)", null);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // lets the checked DAException pass through methods that do not declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
