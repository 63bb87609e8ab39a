package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Bean for one row of table USERCONFIG (MySQL), keyed by NAME and FIRSTNAME, with the 31 data
 * columns DEPCOD to RFU of one user's configuration. USERIGHT is the only numeric column.
 */
public final class ClassSchema extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {
    private AccessRightValue dataId;
    private transient com.ibm.ivj.eab.dab.h dataIdBinding;
    private String depCode = null;
    private String userCode = null;
    private String bcaseKey = null;
    private String bcase1Key = null;
    private String trashKey = null;
    private String homeKey = null;
    private String rMailKey = null;
    private String sMailKey = null;
    private String logSMailKey = null;
    private String panel1 = null;
    private String panel2 = null;
    private String panel3 = null;
    private String panel4 = null;
    private String panel5 = null;
    private String modest = null;
    private String cod = null;
    private int userRight = 0;
    private String baseDir = null;
    private String configName = null;
    private String cKey = null;
    private String mailUserId = null;
    private String mailPsw = null;
    private String mailStorSer = null;
    private String mailTransSer = null;
    private String mailStorProt = null;
    private String mailTransProt = null;
    private String mailStorClas = null;
    private String mailTransClas = null;
    private String edition = null;
    private String release = null;
    private String rfu = null;
    /**
     * Per-column change flags, one per data column in the column order given to sqlBuilder; index 0
     * is DEPCOD. update() binds only flagged columns, in this order.
     */
    boolean[] flags = new boolean[31];
    private static com.ibm.ivj.eab.dab.m sharedConnection;
    private static String schemaPrefix = "";

    /**
     * Table name, key columns and data columns that the generated UPDATE statements are built
     * from.
     */
    static com.ibm.ivj.eab.dab.q sqlBuilder =
            new com.ibm.ivj.eab.dab.q("USERCONFIG", new String[] { "NAME", "FIRSTNAME" },
                                 new String[] { "DEPCOD", "USERCOD", "BCASEKEY", "BCASE1KEY", "TRASHKEY", "HOMEKEY", "RMAILKEY", "SMAILKEY", "LOGSMAILKEY", "PANEL1", "PANEL2", "PANEL3", "PANEL4", "PANEL5", "MODEST", "COD", "USERIGHT", "BASEDIR", "CONFIGNAME", "CKEY", "MAILUSERID", "MAILPSW", "MAILSTORSER", "MAILTRANSSER", "MAILSTORPROT", "MAILTRANSPROT", "MAILSTORCLAS", "MAILTRANSCLAS", "EDITION", "`RELEASE`", "RFU" },
                                 new String[] { "NAME", "FIRSTNAME" }, null);

    public ClassSchema() {
        this((AccessRightValue)null, null);
    }

    public ClassSchema(com.ibm.ivj.eab.dab.m connection) {
        this((AccessRightValue)null, connection);
    }

    public ClassSchema(AccessRightValue dataId, com.ibm.ivj.eab.dab.m connection) {
        super(connection);

        // dataId is never null after construction, so later code calls it without a check.
        if (dataId == null)
            this.dataId = new AccessRightValue();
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
            updateDataId((AccessRightValue)parameters[0]);
        }
    }

    /**
     * The unflagged setters load fetched values without marking them changed.
     */
    final void assignName(String argValue) {
        dataId.updateName(argValue);
    }

    final void assignFirstName(String argValue) {
        dataId.updateFirstname(argValue);
    }

    final void assignDepCode(String argValue) {
        if (f)
        {
            String oldValue = depCode;
            depCode = argValue;
            d.a("depcod", oldValue, argValue);
        } else
            this.depCode = argValue;
    }

    final void assignUserCode(String argValue) {
        if (f)
        {
            String oldValue = userCode;
            userCode = argValue;
            d.a("usercod", oldValue, argValue);
        } else
            this.userCode = argValue;
    }

    final void assignBcaseKey(String argValue) {
        if (f)
        {
            String oldValue = bcaseKey;
            bcaseKey = argValue;
            d.a("bcasekey", oldValue, argValue);
        } else
            this.bcaseKey = argValue;
    }

    final void assignBcase1Key(String argValue) {
        if (f)
        {
            String oldValue = bcase1Key;
            bcase1Key = argValue;
            d.a("bcase1key", oldValue, argValue);
        } else
            this.bcase1Key = argValue;
    }

    final void assignTrashKey(String argValue) {
        if (f)
        {
            String oldValue = trashKey;
            trashKey = argValue;
            d.a("trashkey", oldValue, argValue);
        } else
            this.trashKey = argValue;
    }

    final void assignHomeKey(String argValue) {
        if (f)
        {
            String oldValue = homeKey;
            homeKey = argValue;
            d.a("homekey", oldValue, argValue);
        } else
            this.homeKey = argValue;
    }

    final void assignRMailKey(String argValue) {
        if (f)
        {
            String oldValue = rMailKey;
            rMailKey = argValue;
            d.a("rmailkey", oldValue, argValue);
        } else
            this.rMailKey = argValue;
    }

    final void assignSMailKey(String argValue) {
        if (f)
        {
            String oldValue = sMailKey;
            sMailKey = argValue;
            d.a("smailkey", oldValue, argValue);
        } else
            this.sMailKey = argValue;
    }

    final void assignLogSMailKey(String argValue) {
        if (f)
        {
            String oldValue = logSMailKey;
            logSMailKey = argValue;
            d.a("logsmailkey", oldValue, argValue);
        } else
            this.logSMailKey = argValue;
    }

    final void assignPanel1(String argValue) {
        if (f)
        {
            String oldValue = panel1;
            panel1 = argValue;
            d.a("panel1", oldValue, argValue);
        } else
            this.panel1 = argValue;
    }

    final void assignPanel2(String argValue) {
        if (f)
        {
            String oldValue = panel2;
            panel2 = argValue;
            d.a("panel2", oldValue, argValue);
        } else
            this.panel2 = argValue;
    }

    final void assignPanel3(String argValue) {
        if (f)
        {
            String oldValue = panel3;
            panel3 = argValue;
            d.a("panel3", oldValue, argValue);
        } else
            this.panel3 = argValue;
    }

    final void assignPanel4(String argValue) {
        if (f)
        {
            String oldValue = panel4;
            panel4 = argValue;
            d.a("panel4", oldValue, argValue);
        } else
            this.panel4 = argValue;
    }

    final void assignPanel5(String argValue) {
        if (f)
        {
            String oldValue = panel5;
            panel5 = argValue;
            d.a("panel5", oldValue, argValue);
        } else
            this.panel5 = argValue;
    }

    final void assignModest(String argValue) {
        if (f)
        {
            String oldValue = modest;
            modest = argValue;
            d.a("modest", oldValue, argValue);
        } else
            this.modest = argValue;
    }

    final void assignCod(String argValue) {
        if (f)
        {
            String oldValue = cod;
            cod = argValue;
            d.a("cod", oldValue, argValue);
        } else
            this.cod = argValue;
    }

    final void assignUserRight(int argValue) {
        if (f)
        {
            int oldValue = userRight;
            userRight = argValue;
            d.a("useright", new Integer(oldValue), new Integer(argValue));
        } else
            this.userRight = argValue;
    }

    final void assignBaseDir(String argValue) {
        if (f)
        {
            String oldValue = baseDir;
            baseDir = argValue;
            d.a("basedir", oldValue, argValue);
        } else
            this.baseDir = argValue;
    }

    final void assignConfigName(String argValue) {
        if (f)
        {
            String oldValue = configName;
            configName = argValue;
            d.a("configname", oldValue, argValue);
        } else
            this.configName = argValue;
    }

    final void assignCKey(String argValue) {
        if (f)
        {
            String oldValue = cKey;
            cKey = argValue;
            d.a("ckey", oldValue, argValue);
        } else
            this.cKey = argValue;
    }

    final void assignMailUserId(String argValue) {
        if (f)
        {
            String oldValue = mailUserId;
            mailUserId = argValue;
            d.a("mailuserid", oldValue, argValue);
        } else
            this.mailUserId = argValue;
    }

    final void assignMailPsw(String argValue) {
        if (f)
        {
            String oldValue = mailPsw;
            mailPsw = argValue;
            d.a("mailpsw", oldValue, argValue);
        } else
            this.mailPsw = argValue;
    }

    final void assignMailStorSer(String argValue) {
        if (f)
        {
            String oldValue = mailStorSer;
            mailStorSer = argValue;
            d.a("mailstorser", oldValue, argValue);
        } else
            this.mailStorSer = argValue;
    }

    final void assignMailTransSer(String argValue) {
        if (f)
        {
            String oldValue = mailTransSer;
            mailTransSer = argValue;
            d.a("mailtransser", oldValue, argValue);
        } else
            this.mailTransSer = argValue;
    }

    final void assignMailStorProt(String argValue) {
        if (f)
        {
            String oldValue = mailStorProt;
            mailStorProt = argValue;
            d.a("mailstorprot", oldValue, argValue);
        } else
            this.mailStorProt = argValue;
    }

    final void assignMailTransProt(String argValue) {
        if (f)
        {
            String oldValue = mailTransProt;
            mailTransProt = argValue;
            d.a("mailtransprot", oldValue, argValue);
        } else
            this.mailTransProt = argValue;
    }

    final void assignMailStorClas(String argValue) {
        if (f)
        {
            String oldValue = mailStorClas;
            mailStorClas = argValue;
            d.a("mailstorclas", oldValue, argValue);
        } else
            this.mailStorClas = argValue;
    }

    final void assignMailTransClas(String argValue) {
        if (f)
        {
            String oldValue = mailTransClas;
            mailTransClas = argValue;
            d.a("mailtransclas", oldValue, argValue);
        } else
            this.mailTransClas = argValue;
    }

    final void assignEdition(String argValue) {
        if (f)
        {
            String oldValue = edition;
            edition = argValue;
            d.a("edition", oldValue, argValue);
        } else
            this.edition = argValue;
    }

    final void assignRelease(String argValue) {
        if (f)
        {
            String oldValue = release;
            release = argValue;
            d.a("release", oldValue, argValue);
        } else
            this.release = argValue;
    }

    final void assignRfu(String argValue) {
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
            final ClassSchema t = this;
            final String _dbSchema = t.getSchemaPrefix();
            if ((t.L() == true) || (t.N() == false))
            {
                try
                {
                    final com.ibm.ivj.eab.dab.m con0 = t.getData();
                    if (con0 == null)
                        throw new DAException("NO_CONNECT_EXIST");

                    StringBuffer sql0 = new StringBuffer("INSERT INTO ");
                    sql0.append(_dbSchema).append("USERCONFIG (");
                    sql0.append("NAME, FIRSTNAME, DEPCOD, USERCOD, BCASEKEY, BCASE1KEY, TRASHKEY, HOMEKEY, RMAILKEY, SMAILKEY, LOGSMAILKEY, PANEL1, PANEL2, PANEL3, PANEL4, PANEL5, MODEST, COD, USERIGHT, BASEDIR, CONFIGNAME, CKEY, MAILUSERID, MAILPSW, MAILSTORSER, MAILTRANSSER, MAILSTORPROT, MAILTRANSPROT, MAILSTORCLAS, MAILTRANSCLAS, EDITION, `RELEASE`, RFU )");
                    sql0.append(" VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?) ");
                    t.c = con0.d().prepareStatement(sql0.toString());
                    if (t.dataId.getName() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "name");
                    if (t.dataId.getName().length() > 40)
                        throw new DAException("INVALID_LENGTH", "name");
                    t.c.setObject(1, t.dataId.getName(), Types.CHAR);
                    if (t.dataId.getFirstname() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                    if (t.dataId.getFirstname().length() > 30)
                        throw new DAException("INVALID_LENGTH", "firstname");
                    t.c.setObject(2, t.dataId.getFirstname(), Types.CHAR);
                    if (t.depCode == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
                    if (t.depCode.length() > 2)
                        throw new DAException("INVALID_LENGTH", "depcod");
                    t.c.setObject(3, t.depCode, Types.CHAR);
                    if (t.userCode == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
                    if (t.userCode.length() > 3)
                        throw new DAException("INVALID_LENGTH", "usercod");
                    t.c.setObject(4, t.userCode, Types.CHAR);
                    if (t.bcaseKey == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "bcasekey");
                    if (t.bcaseKey.length() > 10)
                        throw new DAException("INVALID_LENGTH", "bcasekey");
                    t.c.setObject(5, t.bcaseKey, Types.CHAR);
                    if (t.bcase1Key == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "bcase1key");
                    if (t.bcase1Key.length() > 10)
                        throw new DAException("INVALID_LENGTH", "bcase1key");
                    t.c.setObject(6, t.bcase1Key, Types.CHAR);
                    if (t.trashKey == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "trashkey");
                    if (t.trashKey.length() > 10)
                        throw new DAException("INVALID_LENGTH", "trashkey");
                    t.c.setObject(7, t.trashKey, Types.CHAR);
                    if (t.homeKey == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "homekey");
                    if (t.homeKey.length() > 10)
                        throw new DAException("INVALID_LENGTH", "homekey");
                    t.c.setObject(8, t.homeKey, Types.CHAR);
                    if (t.rMailKey == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "rmailkey");
                    if (t.rMailKey.length() > 10)
                        throw new DAException("INVALID_LENGTH", "rmailkey");
                    t.c.setObject(9, t.rMailKey, Types.CHAR);
                    if (t.sMailKey == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "smailkey");
                    if (t.sMailKey.length() > 10)
                        throw new DAException("INVALID_LENGTH", "smailkey");
                    t.c.setObject(10, t.sMailKey, Types.CHAR);
                    if (t.logSMailKey == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "logsmailkey");
                    if (t.logSMailKey.length() > 10)
                        throw new DAException("INVALID_LENGTH", "logsmailkey");
                    t.c.setObject(11, t.logSMailKey, Types.CHAR);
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
                    t.c.setLong(19, new Integer(t.userRight).longValue());
                    if (t.baseDir == null)
                        t.c.setNull(20, Types.VARCHAR);
                    else
                    {
                        if (t.baseDir.length() > 255)
                            throw new DAException("INVALID_LENGTH", "basedir");
                        t.c.setObject(20, t.baseDir, Types.VARCHAR);
                    }
                    if (t.configName == null)
                        t.c.setNull(21, Types.CHAR);
                    else
                    {
                        if (t.configName.length() > 20)
                            throw new DAException("INVALID_LENGTH", "configname");
                        t.c.setObject(21, t.configName, Types.CHAR);
                    }
                    if (t.cKey == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "ckey");
                    if (t.cKey.length() > 50)
                        throw new DAException("INVALID_LENGTH", "ckey");
                    t.c.setObject(22, t.cKey, Types.VARCHAR);
                    if (t.mailUserId == null)
                        t.c.setNull(23, Types.VARCHAR);
                    else
                    {
                        if (t.mailUserId.length() > 40)
                            throw new DAException("INVALID_LENGTH", "mailuserid");
                        t.c.setObject(23, t.mailUserId, Types.VARCHAR);
                    }
                    if (t.mailPsw == null)
                        t.c.setNull(24, Types.VARCHAR);
                    else
                    {
                        if (t.mailPsw.length() > 50)
                            throw new DAException("INVALID_LENGTH", "mailpsw");
                        t.c.setObject(24, t.mailPsw, Types.VARCHAR);
                    }
                    if (t.mailStorSer == null)
                        t.c.setNull(25, Types.VARCHAR);
                    else
                    {
                        if (t.mailStorSer.length() > 70)
                            throw new DAException("INVALID_LENGTH", "mailstorser");
                        t.c.setObject(25, t.mailStorSer, Types.VARCHAR);
                    }
                    if (t.mailTransSer == null)
                        t.c.setNull(26, Types.VARCHAR);
                    else
                    {
                        if (t.mailTransSer.length() > 70)
                            throw new DAException("INVALID_LENGTH", "mailtransser");
                        t.c.setObject(26, t.mailTransSer, Types.VARCHAR);
                    }
                    if (t.mailStorProt == null)
                        t.c.setNull(27, Types.CHAR);
                    else
                    {
                        if (t.mailStorProt.length() > 10)
                            throw new DAException("INVALID_LENGTH", "mailstorprot");
                        t.c.setObject(27, t.mailStorProt, Types.CHAR);
                    }
                    if (t.mailTransProt == null)
                        t.c.setNull(28, Types.CHAR);
                    else
                    {
                        if (t.mailTransProt.length() > 10)
                            throw new DAException("INVALID_LENGTH", "mailtransprot");
                        t.c.setObject(28, t.mailTransProt, Types.CHAR);
                    }
                    if (t.mailStorClas == null)
                        t.c.setNull(29, Types.VARCHAR);
                    else
                    {
                        if (t.mailStorClas.length() > 70)
                            throw new DAException("INVALID_LENGTH", "mailstorclas");
                        t.c.setObject(29, t.mailStorClas, Types.VARCHAR);
                    }
                    if (t.mailTransClas == null)
                        t.c.setNull(30, Types.VARCHAR);
                    else
                    {
                        if (t.mailTransClas.length() > 70)
                            throw new DAException("INVALID_LENGTH", "mailtransclas");
                        t.c.setObject(30, t.mailTransClas, Types.VARCHAR);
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
        ClassSchema o = new ClassSchema((AccessRightValue)this.dataId.clone(), this.M());
        o.depCode = depCode;
        o.userCode = userCode;
        o.bcaseKey = bcaseKey;
        o.bcase1Key = bcase1Key;
        o.trashKey = trashKey;
        o.homeKey = homeKey;
        o.rMailKey = rMailKey;
        o.sMailKey = sMailKey;
        o.logSMailKey = logSMailKey;
        o.panel1 = panel1;
        o.panel2 = panel2;
        o.panel3 = panel3;
        o.panel4 = panel4;
        o.panel5 = panel5;
        o.modest = modest;
        o.cod = cod;
        o.userRight = userRight;
        o.baseDir = baseDir;
        o.configName = configName;
        o.cKey = cKey;
        o.mailUserId = mailUserId;
        o.mailPsw = mailPsw;
        o.mailStorSer = mailStorSer;
        o.mailTransSer = mailTransSer;
        o.mailStorProt = mailStorProt;
        o.mailTransProt = mailTransProt;
        o.mailStorClas = mailStorClas;
        o.mailTransClas = mailTransClas;
        o.edition = edition;
        o.release = release;
        o.rfu = rfu;
        return o;
    }

    public final void delete() {
        try {
            final ClassSchema t = this;
            final String _dbSchema = t.getSchemaPrefix();
            if ((t.L() == true) || (t.N() == false))
            {
                try
                {
                    final com.ibm.ivj.eab.dab.m con0 = t.getData();
                    if (con0 == null)
                        throw new DAException("NO_CONNECT_EXIST");

                    StringBuffer sql0 = new StringBuffer("DELETE FROM ");
                    sql0.append(_dbSchema).append("USERCONFIG WHERE NAME = ? AND FIRSTNAME = ? ");
                    t.c = con0.d().prepareStatement(sql0.toString());
                    if (t.dataId.getName() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "name");
                    if (t.dataId.getName().length() > 40)
                        throw new DAException("INVALID_LENGTH", "name");
                    t.c.setObject(1, t.dataId.getName(), Types.CHAR);
                    if (t.dataId.getFirstname() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                    if (t.dataId.getFirstname().length() > 30)
                        throw new DAException("INVALID_LENGTH", "firstname");
                    t.c.setObject(2, t.dataId.getFirstname(), Types.CHAR);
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
        if (!(object instanceof ClassSchema))
            return false;
        ClassSchema compareData = (ClassSchema)object;
        if (!dataId.equals(compareData.dataId))
            return false;
        if (depCode != compareData.depCode)
            if (depCode == null || compareData.depCode == null)
                return false;
            else if (!depCode.equals(compareData.depCode))
                return false;
        if (userCode != compareData.userCode)
            if (userCode == null || compareData.userCode == null)
                return false;
            else if (!userCode.equals(compareData.userCode))
                return false;
        if (bcaseKey != compareData.bcaseKey)
            if (bcaseKey == null || compareData.bcaseKey == null)
                return false;
            else if (!bcaseKey.equals(compareData.bcaseKey))
                return false;
        if (bcase1Key != compareData.bcase1Key)
            if (bcase1Key == null || compareData.bcase1Key == null)
                return false;
            else if (!bcase1Key.equals(compareData.bcase1Key))
                return false;
        if (trashKey != compareData.trashKey)
            if (trashKey == null || compareData.trashKey == null)
                return false;
            else if (!trashKey.equals(compareData.trashKey))
                return false;
        if (homeKey != compareData.homeKey)
            if (homeKey == null || compareData.homeKey == null)
                return false;
            else if (!homeKey.equals(compareData.homeKey))
                return false;
        if (rMailKey != compareData.rMailKey)
            if (rMailKey == null || compareData.rMailKey == null)
                return false;
            else if (!rMailKey.equals(compareData.rMailKey))
                return false;
        if (sMailKey != compareData.sMailKey)
            if (sMailKey == null || compareData.sMailKey == null)
                return false;
            else if (!sMailKey.equals(compareData.sMailKey))
                return false;
        if (logSMailKey != compareData.logSMailKey)
            if (logSMailKey == null || compareData.logSMailKey == null)
                return false;
            else if (!logSMailKey.equals(compareData.logSMailKey))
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
        if (userRight != compareData.userRight)
            return false;
        if (baseDir != compareData.baseDir)
            if (baseDir == null || compareData.baseDir == null)
                return false;
            else if (!baseDir.equals(compareData.baseDir))
                return false;
        if (configName != compareData.configName)
            if (configName == null || compareData.configName == null)
                return false;
            else if (!configName.equals(compareData.configName))
                return false;
        if (cKey != compareData.cKey)
            if (cKey == null || compareData.cKey == null)
                return false;
            else if (!cKey.equals(compareData.cKey))
                return false;
        if (mailUserId != compareData.mailUserId)
            if (mailUserId == null || compareData.mailUserId == null)
                return false;
            else if (!mailUserId.equals(compareData.mailUserId))
                return false;
        if (mailPsw != compareData.mailPsw)
            if (mailPsw == null || compareData.mailPsw == null)
                return false;
            else if (!mailPsw.equals(compareData.mailPsw))
                return false;
        if (mailStorSer != compareData.mailStorSer)
            if (mailStorSer == null || compareData.mailStorSer == null)
                return false;
            else if (!mailStorSer.equals(compareData.mailStorSer))
                return false;
        if (mailTransSer != compareData.mailTransSer)
            if (mailTransSer == null || compareData.mailTransSer == null)
                return false;
            else if (!mailTransSer.equals(compareData.mailTransSer))
                return false;
        if (mailStorProt != compareData.mailStorProt)
            if (mailStorProt == null || compareData.mailStorProt == null)
                return false;
            else if (!mailStorProt.equals(compareData.mailStorProt))
                return false;
        if (mailTransProt != compareData.mailTransProt)
            if (mailTransProt == null || compareData.mailTransProt == null)
                return false;
            else if (!mailTransProt.equals(compareData.mailTransProt))
                return false;
        if (mailStorClas != compareData.mailStorClas)
            if (mailStorClas == null || compareData.mailStorClas == null)
                return false;
            else if (!mailStorClas.equals(compareData.mailStorClas))
                return false;
        if (mailTransClas != compareData.mailTransClas)
            if (mailTransClas == null || compareData.mailTransClas == null)
                return false;
            else if (!mailTransClas.equals(compareData.mailTransClas))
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

    public final String getName() {
        return dataId.getName();
    }

    public final String getFirstName() {
        return dataId.getFirstname();
    }

    public final String getDepCode() {
        return depCode;
    }

    public final String getUserCode() {
        return userCode;
    }

    public final String getBcaseKey() {
        return bcaseKey;
    }

    public final String getBcase1Key() {
        return bcase1Key;
    }

    public final String getTrashKey() {
        return trashKey;
    }

    public final String getHomeKey() {
        return homeKey;
    }

    public final String getRMailKey() {
        return rMailKey;
    }

    public final String getSMailKey() {
        return sMailKey;
    }

    public final String getLogSMailKey() {
        return logSMailKey;
    }

    public final String getPanel1() {
        return panel1;
    }

    public final String getPanel2() {
        return panel2;
    }

    public final String getPanel3() {
        return panel3;
    }

    public final String getPanel4() {
        return panel4;
    }

    public final String getPanel5() {
        return panel5;
    }

    public final String getModest() {
        return modest;
    }

    public final String getCod() {
        return cod;
    }

    public final int getUserRight() {
        return userRight;
    }

    public final String getBaseDir() {
        return baseDir;
    }

    public final String getConfigName() {
        return configName;
    }

    public final String getCKey() {
        return cKey;
    }

    public final String getMailUserId() {
        return mailUserId;
    }

    public final String getMailPsw() {
        return mailPsw;
    }

    public final String getMailStorSer() {
        return mailStorSer;
    }

    public final String getMailTransSer() {
        return mailTransSer;
    }

    public final String getMailStorProt() {
        return mailStorProt;
    }

    public final String getMailTransProt() {
        return mailTransProt;
    }

    public final String getMailStorClas() {
        return mailStorClas;
    }

    public final String getMailTransClas() {
        return mailTransClas;
    }

    public final String getEdition() {
        return edition;
    }

    public final String getRelease() {
        return release;
    }

    public final String getRfu() {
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

    public final AccessRightValue getPrimaryKeyValue() {
        return dataId;
    }

    public static com.ibm.ivj.eab.dab.m getDefaultConnection() {
        return sharedConnection;
    }

    public final com.ibm.ivj.eab.dab.s k() {
        return dataId;
    }

    public static String getSchemaPrefix() {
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
            final ClassSchema t = this;
            final String _dbSchema = t.getSchemaPrefix();
            if ((t.L() == true) || (t.N() == false))
            {
                try
                {
                    final com.ibm.ivj.eab.dab.m con0 = t.getData();
                    if (con0 == null)
                        throw new DAException("NO_CONNECT_EXIST");
                    StringBuffer sql0 = new StringBuffer("SELECT DEPCOD, USERCOD, BCASEKEY, BCASE1KEY, TRASHKEY, HOMEKEY, RMAILKEY, SMAILKEY, LOGSMAILKEY, PANEL1, PANEL2, PANEL3, PANEL4, PANEL5, MODEST, COD, USERIGHT, BASEDIR, CONFIGNAME, CKEY, MAILUSERID, MAILPSW, MAILSTORSER, MAILTRANSSER, MAILSTORPROT, MAILTRANSPROT, MAILSTORCLAS, MAILTRANSCLAS, EDITION, `RELEASE`, RFU FROM ");
                    sql0.append(_dbSchema).append("USERCONFIG WHERE NAME = ? AND FIRSTNAME = ? ");
                    t.c = con0.d().prepareStatement(sql0.toString());
                    if (dataId.getName() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "name");
                    if (dataId.getName().length() > 40)
                        throw new DAException("INVALID_LENGTH", "name");
                    t.c.setObject(1, dataId.getName(), Types.CHAR);
                    if (dataId.getFirstname() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                    if (dataId.getFirstname().length() > 30)
                        throw new DAException("INVALID_LENGTH", "firstname");
                    t.c.setObject(2, dataId.getFirstname(), Types.CHAR);
                    ResultSet rs0 = t.c.executeQuery();
                    // Only the first matching row is read. No match is reported as METHOD_NO_RESULTS.
                    if (rs0.next()) /* no loop */
                    {
                        t.assignDepCode(rs0.getString(1));
                        if (rs0.wasNull())
                            t.assignDepCode(null);
                        t.assignUserCode(rs0.getString(2));
                        if (rs0.wasNull())
                            t.assignUserCode(null);
                        t.assignBcaseKey(rs0.getString(3));
                        if (rs0.wasNull())
                            t.assignBcaseKey(null);
                        t.assignBcase1Key(rs0.getString(4));
                        if (rs0.wasNull())
                            t.assignBcase1Key(null);
                        t.assignTrashKey(rs0.getString(5));
                        if (rs0.wasNull())
                            t.assignTrashKey(null);
                        t.assignHomeKey(rs0.getString(6));
                        if (rs0.wasNull())
                            t.assignHomeKey(null);
                        t.assignRMailKey(rs0.getString(7));
                        if (rs0.wasNull())
                            t.assignRMailKey(null);
                        t.assignSMailKey(rs0.getString(8));
                        if (rs0.wasNull())
                            t.assignSMailKey(null);
                        t.assignLogSMailKey(rs0.getString(9));
                        if (rs0.wasNull())
                            t.assignLogSMailKey(null);
                        t.assignPanel1(rs0.getString(10));
                        if (rs0.wasNull())
                            t.assignPanel1(null);
                        t.assignPanel2(rs0.getString(11));
                        if (rs0.wasNull())
                            t.assignPanel2(null);
                        t.assignPanel3(rs0.getString(12));
                        if (rs0.wasNull())
                            t.assignPanel3(null);
                        t.assignPanel4(rs0.getString(13));
                        if (rs0.wasNull())
                            t.assignPanel4(null);
                        t.assignPanel5(rs0.getString(14));
                        if (rs0.wasNull())
                            t.assignPanel5(null);
                        t.assignModest(rs0.getString(15));
                        if (rs0.wasNull())
                            t.assignModest(null);
                        t.assignCod(rs0.getString(16));
                        if (rs0.wasNull())
                            t.assignCod(null);
                        t.assignUserRight(rs0.getInt(17));
                        t.assignBaseDir(rs0.getString(18));
                        if (rs0.wasNull())
                            t.assignBaseDir(null);
                        t.assignConfigName(rs0.getString(19));
                        if (rs0.wasNull())
                            t.assignConfigName(null);
                        t.assignCKey(rs0.getString(20));
                        if (rs0.wasNull())
                            t.assignCKey(null);
                        t.assignMailUserId(rs0.getString(21));
                        if (rs0.wasNull())
                            t.assignMailUserId(null);
                        t.assignMailPsw(rs0.getString(22));
                        if (rs0.wasNull())
                            t.assignMailPsw(null);
                        t.assignMailStorSer(rs0.getString(23));
                        if (rs0.wasNull())
                            t.assignMailStorSer(null);
                        t.assignMailTransSer(rs0.getString(24));
                        if (rs0.wasNull())
                            t.assignMailTransSer(null);
                        t.assignMailStorProt(rs0.getString(25));
                        if (rs0.wasNull())
                            t.assignMailStorProt(null);
                        t.assignMailTransProt(rs0.getString(26));
                        if (rs0.wasNull())
                            t.assignMailTransProt(null);
                        t.assignMailStorClas(rs0.getString(27));
                        if (rs0.wasNull())
                            t.assignMailStorClas(null);
                        t.assignMailTransClas(rs0.getString(28));
                        if (rs0.wasNull())
                            t.assignMailTransClas(null);
                        t.assignEdition(rs0.getString(29));
                        if (rs0.wasNull())
                            t.assignEdition(null);
                        t.assignRelease(rs0.getString(30));
                        if (rs0.wasNull())
                            t.assignRelease(null);
                        t.assignRfu(rs0.getString(31));
                        if (rs0.wasNull())
                            t.assignRfu(null);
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

    public final void setName(String argValue) {
        dataId.setName(argValue);
    }

    public final void setFirstName(String argValue) {
        dataId.setFirstname(argValue);
    }

    /**
     * The flagged setters mark their column changed, so the next update() includes it.
     */
    public final void setDepCode(String argValue) {
        String oldValue = depCode;
        flags[0] = true;
        depCode = argValue;
        b(true);
        d.a("depcod", oldValue, argValue);
    }

    public final void setUserCode(String argValue) {
        String oldValue = userCode;
        flags[1] = true;
        userCode = argValue;
        b(true);
        d.a("usercod", oldValue, argValue);
    }

    public final void setBcaseKey(String argValue) {
        String oldValue = bcaseKey;
        flags[2] = true;
        bcaseKey = argValue;
        b(true);
        d.a("bcasekey", oldValue, argValue);
    }

    public final void setBcase1Key(String argValue) {
        String oldValue = bcase1Key;
        flags[3] = true;
        bcase1Key = argValue;
        b(true);
        d.a("bcase1key", oldValue, argValue);
    }

    public final void setTrashKey(String argValue) {
        String oldValue = trashKey;
        flags[4] = true;
        trashKey = argValue;
        b(true);
        d.a("trashkey", oldValue, argValue);
    }

    public final void setHomeKey(String argValue) {
        String oldValue = homeKey;
        flags[5] = true;
        homeKey = argValue;
        b(true);
        d.a("homekey", oldValue, argValue);
    }

    public final void setRMailKey(String argValue) {
        String oldValue = rMailKey;
        flags[6] = true;
        rMailKey = argValue;
        b(true);
        d.a("rmailkey", oldValue, argValue);
    }

    public final void setSMailKey(String argValue) {
        String oldValue = sMailKey;
        flags[7] = true;
        sMailKey = argValue;
        b(true);
        d.a("smailkey", oldValue, argValue);
    }

    public final void setLogSMailKey(String argValue) {
        String oldValue = logSMailKey;
        flags[8] = true;
        logSMailKey = argValue;
        b(true);
        d.a("logsmailkey", oldValue, argValue);
    }

    public final void setPanel1(String argValue) {
        String oldValue = panel1;
        flags[9] = true;
        panel1 = argValue;
        b(true);
        d.a("panel1", oldValue, argValue);
    }

    public final void setPanel2(String argValue) {
        String oldValue = panel2;
        flags[10] = true;
        panel2 = argValue;
        b(true);
        d.a("panel2", oldValue, argValue);
    }

    public final void setPanel3(String argValue) {
        String oldValue = panel3;
        flags[11] = true;
        panel3 = argValue;
        b(true);
        d.a("panel3", oldValue, argValue);
    }

    public final void setPanel4(String argValue) {
        String oldValue = panel4;
        flags[12] = true;
        panel4 = argValue;
        b(true);
        d.a("panel4", oldValue, argValue);
    }

    public final void setPanel5(String argValue) {
        String oldValue = panel5;
        flags[13] = true;
        panel5 = argValue;
        b(true);
        d.a("panel5", oldValue, argValue);
    }

    public final void setModest(String argValue) {
        String oldValue = modest;
        flags[14] = true;
        modest = argValue;
        b(true);
        d.a("modest", oldValue, argValue);
    }

    public final void setCod(String argValue) {
        String oldValue = cod;
        flags[15] = true;
        cod = argValue;
        b(true);
        d.a("cod", oldValue, argValue);
    }

    public final void setUserRight(int argValue) {
        int oldValue = userRight;
        flags[16] = true;
        userRight = argValue;
        b(true);
        d.a("useright", new Integer(oldValue), new Integer(argValue));
    }

    public final void setBaseDir(String argValue) {
        String oldValue = baseDir;
        flags[17] = true;
        baseDir = argValue;
        b(true);
        d.a("basedir", oldValue, argValue);
    }

    public final void setConfigName(String argValue) {
        String oldValue = configName;
        flags[18] = true;
        configName = argValue;
        b(true);
        d.a("configname", oldValue, argValue);
    }

    public final void setCKey(String argValue) {
        String oldValue = cKey;
        flags[19] = true;
        cKey = argValue;
        b(true);
        d.a("ckey", oldValue, argValue);
    }

    public final void setMailUserId(String argValue) {
        String oldValue = mailUserId;
        flags[20] = true;
        mailUserId = argValue;
        b(true);
        d.a("mailuserid", oldValue, argValue);
    }

    public final void setMailPsw(String argValue) {
        String oldValue = mailPsw;
        flags[21] = true;
        mailPsw = argValue;
        b(true);
        d.a("mailpsw", oldValue, argValue);
    }

    public final void setMailStorSer(String argValue) {
        String oldValue = mailStorSer;
        flags[22] = true;
        mailStorSer = argValue;
        b(true);
        d.a("mailstorser", oldValue, argValue);
    }

    public final void setMailTransSer(String argValue) {
        String oldValue = mailTransSer;
        flags[23] = true;
        mailTransSer = argValue;
        b(true);
        d.a("mailtransser", oldValue, argValue);
    }

    public final void setMailStorProt(String argValue) {
        String oldValue = mailStorProt;
        flags[24] = true;
        mailStorProt = argValue;
        b(true);
        d.a("mailstorprot", oldValue, argValue);
    }

    public final void setMailTransProt(String argValue) {
        String oldValue = mailTransProt;
        flags[25] = true;
        mailTransProt = argValue;
        b(true);
        d.a("mailtransprot", oldValue, argValue);
    }

    public final void setMailStorClas(String argValue) {
        String oldValue = mailStorClas;
        flags[26] = true;
        mailStorClas = argValue;
        b(true);
        d.a("mailstorclas", oldValue, argValue);
    }

    public final void setMailTransClas(String argValue) {
        String oldValue = mailTransClas;
        flags[27] = true;
        mailTransClas = argValue;
        b(true);
        d.a("mailtransclas", oldValue, argValue);
    }

    public final void setEdition(String argValue) {
        String oldValue = edition;
        flags[28] = true;
        edition = argValue;
        b(true);
        d.a("edition", oldValue, argValue);
    }

    public final void setRelease(String argValue) {
        String oldValue = release;
        flags[29] = true;
        release = argValue;
        b(true);
        d.a("release", oldValue, argValue);
    }

    public final void setRfu(String argValue) {
        String oldValue = rfu;
        flags[30] = true;
        rfu = argValue;
        b(true);
        d.a("rfu", oldValue, argValue);
    }

    private void markAllChanged() {
        for (int i = 0; i < flags.length; i++)
        {
            flags[i] = true;
        }
    }

    /**
     * Replaces the key and flags every key field as changed. Rejects null so dataId stays
     * non-null.
     */
    private void setDataId(AccessRightValue dataId1) throws DAException {
        if (dataId1 == null)
            throw new DAException("CANT_SET_DATAID_NULL");
        AccessRightValue old = this.dataId;
        this.dataId = dataId1;
        this.dataIdBinding.a(this.dataId);
        this.b(true);
        for (int i = 0; i < dataId.flags.length; i++)
        {
            dataId.flags[i] = true;
        }
        a("dataId", old, dataId1);
    }

    public static void setDefaultConnection(com.ibm.ivj.eab.dab.m argValue) {
        sharedConnection = argValue;
    }

    /**
     * Passing false resets all column flags and the key's modified state before delegating.
     */
    public final void b(boolean state) {
        if (!state)
        {
            dataId.b(false);
            for (int i = 0; i < flags.length; i++)
            {
                flags[i] = false;
            }
        }
        super.b(state);
    }

    /**
     * Keeps the prefix ending in a dot, or empty. Examples: "APP" becomes "APP.", "APP." is
     * unchanged, and null becomes "". The prefix is static and shared by all instances.
     */
    public static void setBasePath(String argValue) {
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
        ClassSchema t = this;
        // Key and columns joined by dots, with nulls printed as "null".
        return new StringBuffer().append(t.dataId.getName()).append(DOT).append(t.dataId.getFirstname()).append(DOT).append(t.depCode).append(DOT).append(t.userCode).append(DOT).append(t.bcaseKey).append(DOT).append(t.bcase1Key).append(DOT).append(t.trashKey).append(DOT).append(t.homeKey).append(DOT).append(t.rMailKey).append(DOT).append(t.sMailKey).append(DOT).append(t.logSMailKey).append(DOT).append(t.panel1).append(DOT).append(t.panel2).append(DOT).append(t.panel3).append(DOT).append(t.panel4).append(DOT).append(t.panel5).append(DOT).append(t.modest).append(DOT).append(t.cod).append(DOT).append(t.userRight).append(DOT).append(t.baseDir).append(DOT).append(t.configName).append(DOT).append(t.cKey).append(DOT).append(t.mailUserId).append(DOT).append(t.mailPsw).append(DOT).append(t.mailStorSer).append(DOT).append(t.mailTransSer).append(DOT).append(t.mailStorProt).append(DOT).append(t.mailTransProt).append(DOT).append(t.mailStorClas).append(DOT).append(t.mailTransClas).append(DOT).append(t.edition).append(DOT).append(t.release).append(DOT).append(t.rfu).toString();
    }

    /**
     * Updates only the flagged columns of the row with the current key. It fails with
     * NO_CHANGES_MADE when p() is false.
     */
    public final void update() {
        try {
            final ClassSchema t = this;
            final String _dbSchema = t.getSchemaPrefix();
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
                    t.c = con0.d().prepareStatement(sqlBuilder.a(_dbSchema, t.flags));
                    int parmNumber = 1;
                    if (t.flags[0])
                    {
                        if (t.depCode == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
                        if (t.depCode.length() > 2)
                            throw new DAException("INVALID_LENGTH", "depcod");
                        t.c.setObject(parmNumber++, t.depCode, Types.CHAR);
                    }
                    if (t.flags[1])
                    {
                        if (t.userCode == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
                        if (t.userCode.length() > 3)
                            throw new DAException("INVALID_LENGTH", "usercod");
                        t.c.setObject(parmNumber++, t.userCode, Types.CHAR);
                    }
                    if (t.flags[2])
                    {
                        if (t.bcaseKey == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "bcasekey");
                        if (t.bcaseKey.length() > 10)
                            throw new DAException("INVALID_LENGTH", "bcasekey");
                        t.c.setObject(parmNumber++, t.bcaseKey, Types.CHAR);
                    }
                    if (t.flags[3])
                    {
                        if (t.bcase1Key == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "bcase1key");
                        if (t.bcase1Key.length() > 10)
                            throw new DAException("INVALID_LENGTH", "bcase1key");
                        t.c.setObject(parmNumber++, t.bcase1Key, Types.CHAR);
                    }
                    if (t.flags[4])
                    {
                        if (t.trashKey == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "trashkey");
                        if (t.trashKey.length() > 10)
                            throw new DAException("INVALID_LENGTH", "trashkey");
                        t.c.setObject(parmNumber++, t.trashKey, Types.CHAR);
                    }
                    if (t.flags[5])
                    {
                        if (t.homeKey == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "homekey");
                        if (t.homeKey.length() > 10)
                            throw new DAException("INVALID_LENGTH", "homekey");
                        t.c.setObject(parmNumber++, t.homeKey, Types.CHAR);
                    }
                    if (t.flags[6])
                    {
                        if (t.rMailKey == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "rmailkey");
                        if (t.rMailKey.length() > 10)
                            throw new DAException("INVALID_LENGTH", "rmailkey");
                        t.c.setObject(parmNumber++, t.rMailKey, Types.CHAR);
                    }
                    if (t.flags[7])
                    {
                        if (t.sMailKey == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "smailkey");
                        if (t.sMailKey.length() > 10)
                            throw new DAException("INVALID_LENGTH", "smailkey");
                        t.c.setObject(parmNumber++, t.sMailKey, Types.CHAR);
                    }
                    if (t.flags[8])
                    {
                        if (t.logSMailKey == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "logsmailkey");
                        if (t.logSMailKey.length() > 10)
                            throw new DAException("INVALID_LENGTH", "logsmailkey");
                        t.c.setObject(parmNumber++, t.logSMailKey, Types.CHAR);
                    }
                    if (t.flags[9])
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
                    if (t.flags[10])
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
                    if (t.flags[11])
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
                    if (t.flags[12])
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
                    if (t.flags[13])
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
                    if (t.flags[14])
                    {
                        if (t.modest == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "modest");
                        if (t.modest.length() > 1)
                            throw new DAException("INVALID_LENGTH", "modest");
                        t.c.setObject(parmNumber++, t.modest, Types.CHAR);
                    }
                    if (t.flags[15])
                    {
                        if (t.cod == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "cod");
                        if (t.cod.length() > 1)
                            throw new DAException("INVALID_LENGTH", "cod");
                        t.c.setObject(parmNumber++, t.cod, Types.CHAR);
                    }
                    if (t.flags[16])
                    {
                        t.c.setLong(parmNumber++, new Integer(t.userRight).longValue());
                    }
                    if (t.flags[17])
                    {
                        if (t.baseDir == null)
                            t.c.setNull(parmNumber++, Types.VARCHAR);
                        else
                        {
                            if (t.baseDir.length() > 255)
                                throw new DAException("INVALID_LENGTH", "basedir");
                            t.c.setObject(parmNumber++, t.baseDir, Types.VARCHAR);
                        }
                    }
                    if (t.flags[18])
                    {
                        if (t.configName == null)
                            t.c.setNull(parmNumber++, Types.CHAR);
                        else
                        {
                            if (t.configName.length() > 20)
                                throw new DAException("INVALID_LENGTH", "configname");
                            t.c.setObject(parmNumber++, t.configName, Types.CHAR);
                        }
                    }
                    if (t.flags[19])
                    {
                        if (t.cKey == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "ckey");
                        if (t.cKey.length() > 50)
                            throw new DAException("INVALID_LENGTH", "ckey");
                        t.c.setObject(parmNumber++, t.cKey, Types.VARCHAR);
                    }
                    if (t.flags[20])
                    {
                        if (t.mailUserId == null)
                            t.c.setNull(parmNumber++, Types.VARCHAR);
                        else
                        {
                            if (t.mailUserId.length() > 40)
                                throw new DAException("INVALID_LENGTH", "mailuserid");
                            t.c.setObject(parmNumber++, t.mailUserId, Types.VARCHAR);
                        }
                    }
                    if (t.flags[21])
                    {
                        if (t.mailPsw == null)
                            t.c.setNull(parmNumber++, Types.VARCHAR);
                        else
                        {
                            if (t.mailPsw.length() > 50)
                                throw new DAException("INVALID_LENGTH", "mailpsw");
                            t.c.setObject(parmNumber++, t.mailPsw, Types.VARCHAR);
                        }
                    }
                    if (t.flags[22])
                    {
                        if (t.mailStorSer == null)
                            t.c.setNull(parmNumber++, Types.VARCHAR);
                        else
                        {
                            if (t.mailStorSer.length() > 70)
                                throw new DAException("INVALID_LENGTH", "mailstorser");
                            t.c.setObject(parmNumber++, t.mailStorSer, Types.VARCHAR);
                        }
                    }
                    if (t.flags[23])
                    {
                        if (t.mailTransSer == null)
                            t.c.setNull(parmNumber++, Types.VARCHAR);
                        else
                        {
                            if (t.mailTransSer.length() > 70)
                                throw new DAException("INVALID_LENGTH", "mailtransser");
                            t.c.setObject(parmNumber++, t.mailTransSer, Types.VARCHAR);
                        }
                    }
                    if (t.flags[24])
                    {
                        if (t.mailStorProt == null)
                            t.c.setNull(parmNumber++, Types.CHAR);
                        else
                        {
                            if (t.mailStorProt.length() > 10)
                                throw new DAException("INVALID_LENGTH", "mailstorprot");
                            t.c.setObject(parmNumber++, t.mailStorProt, Types.CHAR);
                        }
                    }
                    if (t.flags[25])
                    {
                        if (t.mailTransProt == null)
                            t.c.setNull(parmNumber++, Types.CHAR);
                        else
                        {
                            if (t.mailTransProt.length() > 10)
                                throw new DAException("INVALID_LENGTH", "mailtransprot");
                            t.c.setObject(parmNumber++, t.mailTransProt, Types.CHAR);
                        }
                    }
                    if (t.flags[26])
                    {
                        if (t.mailStorClas == null)
                            t.c.setNull(parmNumber++, Types.VARCHAR);
                        else
                        {
                            if (t.mailStorClas.length() > 70)
                                throw new DAException("INVALID_LENGTH", "mailstorclas");
                            t.c.setObject(parmNumber++, t.mailStorClas, Types.VARCHAR);
                        }
                    }
                    if (t.flags[27])
                    {
                        if (t.mailTransClas == null)
                            t.c.setNull(parmNumber++, Types.VARCHAR);
                        else
                        {
                            if (t.mailTransClas.length() > 70)
                                throw new DAException("INVALID_LENGTH", "mailtransclas");
                            t.c.setObject(parmNumber++, t.mailTransClas, Types.VARCHAR);
                        }
                    }
                    if (t.flags[28])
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
                    if (t.flags[29])
                    {
                        if (t.release == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "release");
                        if (t.release.length() > 1)
                            throw new DAException("INVALID_LENGTH", "release");
                        t.c.setObject(parmNumber++, t.release, Types.CHAR);
                    }
                    if (t.flags[30])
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
                    if (t.dataId.getName() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "name");
                    if (t.dataId.getName().length() > 40)
                        throw new DAException("INVALID_LENGTH", "name");
                    t.c.setObject(parmNumber++, t.dataId.getName(), Types.CHAR);
                    if (t.dataId.getFirstname() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                    if (t.dataId.getFirstname().length() > 30)
                        throw new DAException("INVALID_LENGTH", "firstname");
                    t.c.setObject(parmNumber++, t.dataId.getFirstname(), Types.CHAR);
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
    private void updateDataId(AccessRightValue dataId1) {
        try {
            final ClassSchema t = this;
            final String _dbSchema = t.getSchemaPrefix();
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
                    t.c = con0.d().prepareStatement(sqlBuilder.b(_dbSchema, t.flags));
                    int parmNumber0 = 1;
                    if (dataId1.getName() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "name");
                    if (dataId1.getName().length() > 40)
                        throw new DAException("INVALID_LENGTH", "name");
                    t.c.setObject(parmNumber0++, dataId1.getName(), Types.CHAR);
                    if (dataId1.getFirstname() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                    if (dataId1.getFirstname().length() > 30)
                        throw new DAException("INVALID_LENGTH", "firstname");
                    t.c.setObject(parmNumber0++, dataId1.getFirstname(), Types.CHAR);
                    if (t.flags[0])
                    {
                        if (t.depCode == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
                        if (t.depCode.length() > 2)
                            throw new DAException("INVALID_LENGTH", "depcod");
                        t.c.setObject(parmNumber0++, t.depCode, Types.CHAR);
                    }
                    if (t.flags[1])
                    {
                        if (t.userCode == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
                        if (t.userCode.length() > 3)
                            throw new DAException("INVALID_LENGTH", "usercod");
                        t.c.setObject(parmNumber0++, t.userCode, Types.CHAR);
                    }
                    if (t.flags[2])
                    {
                        if (t.bcaseKey == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "bcasekey");
                        if (t.bcaseKey.length() > 10)
                            throw new DAException("INVALID_LENGTH", "bcasekey");
                        t.c.setObject(parmNumber0++, t.bcaseKey, Types.CHAR);
                    }
                    if (t.flags[3])
                    {
                        if (t.bcase1Key == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "bcase1key");
                        if (t.bcase1Key.length() > 10)
                            throw new DAException("INVALID_LENGTH", "bcase1key");
                        t.c.setObject(parmNumber0++, t.bcase1Key, Types.CHAR);
                    }
                    if (t.flags[4])
                    {
                        if (t.trashKey == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "trashkey");
                        if (t.trashKey.length() > 10)
                            throw new DAException("INVALID_LENGTH", "trashkey");
                        t.c.setObject(parmNumber0++, t.trashKey, Types.CHAR);
                    }
                    if (t.flags[5])
                    {
                        if (t.homeKey == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "homekey");
                        if (t.homeKey.length() > 10)
                            throw new DAException("INVALID_LENGTH", "homekey");
                        t.c.setObject(parmNumber0++, t.homeKey, Types.CHAR);
                    }
                    if (t.flags[6])
                    {
                        if (t.rMailKey == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "rmailkey");
                        if (t.rMailKey.length() > 10)
                            throw new DAException("INVALID_LENGTH", "rmailkey");
                        t.c.setObject(parmNumber0++, t.rMailKey, Types.CHAR);
                    }
                    if (t.flags[7])
                    {
                        if (t.sMailKey == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "smailkey");
                        if (t.sMailKey.length() > 10)
                            throw new DAException("INVALID_LENGTH", "smailkey");
                        t.c.setObject(parmNumber0++, t.sMailKey, Types.CHAR);
                    }
                    if (t.flags[8])
                    {
                        if (t.logSMailKey == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "logsmailkey");
                        if (t.logSMailKey.length() > 10)
                            throw new DAException("INVALID_LENGTH", "logsmailkey");
                        t.c.setObject(parmNumber0++, t.logSMailKey, Types.CHAR);
                    }
                    if (t.flags[9])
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
                    if (t.flags[10])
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
                    if (t.flags[11])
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
                    if (t.flags[12])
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
                    if (t.flags[13])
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
                    if (t.flags[14])
                    {
                        if (t.modest == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "modest");
                        if (t.modest.length() > 1)
                            throw new DAException("INVALID_LENGTH", "modest");
                        t.c.setObject(parmNumber0++, t.modest, Types.CHAR);
                    }
                    if (t.flags[15])
                    {
                        if (t.cod == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "cod");
                        if (t.cod.length() > 1)
                            throw new DAException("INVALID_LENGTH", "cod");
                        t.c.setObject(parmNumber0++, t.cod, Types.CHAR);
                    }
                    if (t.flags[16])
                    {
                        t.c.setLong(parmNumber0++, new Integer(t.userRight).longValue());
                    }
                    if (t.flags[17])
                    {
                        if (t.baseDir == null)
                            t.c.setNull(parmNumber0++, Types.VARCHAR);
                        else
                        {
                            if (t.baseDir.length() > 255)
                                throw new DAException("INVALID_LENGTH", "basedir");
                            t.c.setObject(parmNumber0++, t.baseDir, Types.VARCHAR);
                        }
                    }
                    if (t.flags[18])
                    {
                        if (t.configName == null)
                            t.c.setNull(parmNumber0++, Types.CHAR);
                        else
                        {
                            if (t.configName.length() > 20)
                                throw new DAException("INVALID_LENGTH", "configname");
                            t.c.setObject(parmNumber0++, t.configName, Types.CHAR);
                        }
                    }
                    if (t.flags[19])
                    {
                        if (t.cKey == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "ckey");
                        if (t.cKey.length() > 50)
                            throw new DAException("INVALID_LENGTH", "ckey");
                        t.c.setObject(parmNumber0++, t.cKey, Types.VARCHAR);
                    }
                    if (t.flags[20])
                    {
                        if (t.mailUserId == null)
                            t.c.setNull(parmNumber0++, Types.VARCHAR);
                        else
                        {
                            if (t.mailUserId.length() > 40)
                                throw new DAException("INVALID_LENGTH", "mailuserid");
                            t.c.setObject(parmNumber0++, t.mailUserId, Types.VARCHAR);
                        }
                    }
                    if (t.flags[21])
                    {
                        if (t.mailPsw == null)
                            t.c.setNull(parmNumber0++, Types.VARCHAR);
                        else
                        {
                            if (t.mailPsw.length() > 50)
                                throw new DAException("INVALID_LENGTH", "mailpsw");
                            t.c.setObject(parmNumber0++, t.mailPsw, Types.VARCHAR);
                        }
                    }
                    if (t.flags[22])
                    {
                        if (t.mailStorSer == null)
                            t.c.setNull(parmNumber0++, Types.VARCHAR);
                        else
                        {
                            if (t.mailStorSer.length() > 70)
                                throw new DAException("INVALID_LENGTH", "mailstorser");
                            t.c.setObject(parmNumber0++, t.mailStorSer, Types.VARCHAR);
                        }
                    }
                    if (t.flags[23])
                    {
                        if (t.mailTransSer == null)
                            t.c.setNull(parmNumber0++, Types.VARCHAR);
                        else
                        {
                            if (t.mailTransSer.length() > 70)
                                throw new DAException("INVALID_LENGTH", "mailtransser");
                            t.c.setObject(parmNumber0++, t.mailTransSer, Types.VARCHAR);
                        }
                    }
                    if (t.flags[24])
                    {
                        if (t.mailStorProt == null)
                            t.c.setNull(parmNumber0++, Types.CHAR);
                        else
                        {
                            if (t.mailStorProt.length() > 10)
                                throw new DAException("INVALID_LENGTH", "mailstorprot");
                            t.c.setObject(parmNumber0++, t.mailStorProt, Types.CHAR);
                        }
                    }
                    if (t.flags[25])
                    {
                        if (t.mailTransProt == null)
                            t.c.setNull(parmNumber0++, Types.CHAR);
                        else
                        {
                            if (t.mailTransProt.length() > 10)
                                throw new DAException("INVALID_LENGTH", "mailtransprot");
                            t.c.setObject(parmNumber0++, t.mailTransProt, Types.CHAR);
                        }
                    }
                    if (t.flags[26])
                    {
                        if (t.mailStorClas == null)
                            t.c.setNull(parmNumber0++, Types.VARCHAR);
                        else
                        {
                            if (t.mailStorClas.length() > 70)
                                throw new DAException("INVALID_LENGTH", "mailstorclas");
                            t.c.setObject(parmNumber0++, t.mailStorClas, Types.VARCHAR);
                        }
                    }
                    if (t.flags[27])
                    {
                        if (t.mailTransClas == null)
                            t.c.setNull(parmNumber0++, Types.VARCHAR);
                        else
                        {
                            if (t.mailTransClas.length() > 70)
                                throw new DAException("INVALID_LENGTH", "mailtransclas");
                            t.c.setObject(parmNumber0++, t.mailTransClas, Types.VARCHAR);
                        }
                    }
                    if (t.flags[28])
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
                    if (t.flags[29])
                    {
                        if (t.release == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "release");
                        if (t.release.length() > 1)
                            throw new DAException("INVALID_LENGTH", "release");
                        t.c.setObject(parmNumber0++, t.release, Types.CHAR);
                    }
                    if (t.flags[30])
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
                    if (t.dataId.getName() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "name");
                    if (t.dataId.getName().length() > 40)
                        throw new DAException("INVALID_LENGTH", "name");
                    t.c.setObject(parmNumber0++, t.dataId.getName(), Types.CHAR);
                    if (t.dataId.getFirstname() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                    if (t.dataId.getFirstname().length() > 30)
                        throw new DAException("INVALID_LENGTH", "firstname");
                    t.c.setObject(parmNumber0++, t.dataId.getFirstname(), Types.CHAR);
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
