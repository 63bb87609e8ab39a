package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Bean for one row of table HIERAR (Oracle), keyed by ELEMKEY: the parent, the child number, the
 * keys of the room, cabinet, stack, binder, the eight intermediate levels and the folder of one
 * element, its dates and times as timestamps, its state and its access protection.
 */
public final class EntityData extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {
    private KeyElement dataId;
    private transient com.ibm.ivj.eab.dab.h dataIdBinding;
    private String parekey = null;
    private Integer chilnb = null;
    private String sallekey = null;
    private String armkey = null;
    private String doskey = null;
    private String claskey = null;
    private String interkey1 = null;
    private String interkey2 = null;
    private String interkey3 = null;
    private String interkey4 = null;
    private String interkey5 = null;
    private String interkey6 = null;
    private String interkey7 = null;
    private String interkey8 = null;
    private String foldkey = null;
    private java.sql.Timestamp creation = null;
    private java.sql.Timestamp modif = null;
    private java.sql.Timestamp lastacc = null;
    private java.sql.Timestamp tlastacc = null;
    private java.sql.Timestamp dupcop = null;
    private java.sql.Timestamp tdupcop = null;
    private java.sql.Timestamp tmodif = null;
    private String etat = null;
    private String protacc = null;
    /**
     * Per-column change flags, one per data column in the column order given to updateSql; index 0
     * is PAREKEY. update() binds only flagged columns, in this order.
     */
    boolean[] changedFlags = new boolean[24];
    private static com.ibm.ivj.eab.dab.m sharedConnection;
    private static String schemaPrefix = "";

    /**
     * Table name, key columns and data columns that the generated UPDATE statements are built
     * from.
     */
    static com.ibm.ivj.eab.dab.q updateSql =
            new com.ibm.ivj.eab.dab.q("HIERAR", new String[] { "ELEMKEY" },
                                 new String[] { "PAREKEY", "CHILNB", "SALLEKEY", "ARMKEY", "DOSKEY", "CLASKEY", "INTERKEY1", "INTERKEY2", "INTERKEY3", "INTERKEY4", "INTERKEY5", "INTERKEY6", "INTERKEY7", "INTERKEY8", "FOLDKEY", "CREATION", "MODIF", "LASTACC", "TLASTACC", "DUPCOP", "TDUPCOP", "TMODIF", "ETAT", "PROTACC" },
                                 new String[] { "ELEMKEY" }, null);

    public EntityData() {
        this((KeyElement)null, null);
    }

    public EntityData(com.ibm.ivj.eab.dab.m connection) {
        this((KeyElement)null, connection);
    }

    public EntityData(KeyElement dataId, com.ibm.ivj.eab.dab.m connection) {
        super(connection);

        // dataId is never null after construction, so later code calls it without a check.
        if (dataId == null)
            this.dataId = new KeyElement();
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
            updateDataId((KeyElement)parameters[0]);
        }
    }

    /**
     * The unflagged setters load fetched values without marking them changed.
     */
    final void setMessageId(String argValue) {
        dataId.applyElementKey(argValue);
    }

    final void setNote(String argValue) {
        if (f)
        {
            String oldValue = parekey;
            parekey = argValue;
            d.a("parekey", oldValue, argValue);
        } else
            this.parekey = argValue;
    }

    final void setStatus(Integer argValue) {
        if (f)
        {
            Integer oldValue = chilnb;
            chilnb = argValue;
            d.a("chilnb", oldValue, argValue);
        } else
            this.chilnb = argValue;
    }

    final void setQueryString4(String argValue) {
        if (f)
        {
            String oldValue = sallekey;
            sallekey = argValue;
            d.a("sallekey", oldValue, argValue);
        } else
            this.sallekey = argValue;
    }

    final void setSubject(String argValue) {
        if (f)
        {
            String oldValue = armkey;
            armkey = argValue;
            d.a("armkey", oldValue, argValue);
        } else
            this.armkey = argValue;
    }

    final void setFolder(String argValue) {
        if (f)
        {
            String oldValue = doskey;
            doskey = argValue;
            d.a("doskey", oldValue, argValue);
        } else
            this.doskey = argValue;
    }

    final void setPath(String argValue) {
        if (f)
        {
            String oldValue = claskey;
            claskey = argValue;
            d.a("claskey", oldValue, argValue);
        } else
            this.claskey = argValue;
    }

    final void setFirstName(String argValue) {
        if (f)
        {
            String oldValue = interkey1;
            interkey1 = argValue;
            d.a("interkey1", oldValue, argValue);
        } else
            this.interkey1 = argValue;
    }

    final void setName(String argValue) {
        if (f)
        {
            String oldValue = interkey2;
            interkey2 = argValue;
            d.a("interkey2", oldValue, argValue);
        } else
            this.interkey2 = argValue;
    }

    final void setRecipient(String argValue) {
        if (f)
        {
            String oldValue = interkey3;
            interkey3 = argValue;
            d.a("interkey3", oldValue, argValue);
        } else
            this.interkey3 = argValue;
    }

    final void setQueryName(String argValue) {
        if (f)
        {
            String oldValue = interkey4;
            interkey4 = argValue;
            d.a("interkey4", oldValue, argValue);
        } else
            this.interkey4 = argValue;
    }

    final void setTitle(String argValue) {
        if (f)
        {
            String oldValue = interkey5;
            interkey5 = argValue;
            d.a("interkey5", oldValue, argValue);
        } else
            this.interkey5 = argValue;
    }

    final void setQueryString1(String argValue) {
        if (f)
        {
            String oldValue = interkey6;
            interkey6 = argValue;
            d.a("interkey6", oldValue, argValue);
        } else
            this.interkey6 = argValue;
    }

    final void setQueryString2(String argValue) {
        if (f)
        {
            String oldValue = interkey7;
            interkey7 = argValue;
            d.a("interkey7", oldValue, argValue);
        } else
            this.interkey7 = argValue;
    }

    final void setQueryString3(String argValue) {
        if (f)
        {
            String oldValue = interkey8;
            interkey8 = argValue;
            d.a("interkey8", oldValue, argValue);
        } else
            this.interkey8 = argValue;
    }

    final void setDisplay(String argValue) {
        if (f)
        {
            String oldValue = foldkey;
            foldkey = argValue;
            d.a("foldkey", oldValue, argValue);
        } else
            this.foldkey = argValue;
    }

    final void setDateSent(java.sql.Timestamp argValue) {
        if (f)
        {
            java.sql.Timestamp oldValue = creation;
            creation = argValue;
            d.a("creation", oldValue, argValue);
        } else
            this.creation = argValue;
    }

    final void setDateExpires(java.sql.Timestamp argValue) {
        if (f)
        {
            java.sql.Timestamp oldValue = modif;
            modif = argValue;
            d.a("modif", oldValue, argValue);
        } else
            this.modif = argValue;
    }

    final void setDateModified(java.sql.Timestamp argValue) {
        if (f)
        {
            java.sql.Timestamp oldValue = lastacc;
            lastacc = argValue;
            d.a("lastacc", oldValue, argValue);
        } else
            this.lastacc = argValue;
    }

    final void setTimeSent(java.sql.Timestamp argValue) {
        if (f)
        {
            java.sql.Timestamp oldValue = tlastacc;
            tlastacc = argValue;
            d.a("tlastacc", oldValue, argValue);
        } else
            this.tlastacc = argValue;
    }

    final void setDateReceived(java.sql.Timestamp argValue) {
        if (f)
        {
            java.sql.Timestamp oldValue = dupcop;
            dupcop = argValue;
            d.a("dupcop", oldValue, argValue);
        } else
            this.dupcop = argValue;
    }

    final void setTimeReceived(java.sql.Timestamp argValue) {
        if (f)
        {
            java.sql.Timestamp oldValue = tdupcop;
            tdupcop = argValue;
            d.a("tdupcop", oldValue, argValue);
        } else
            this.tdupcop = argValue;
    }

    final void setTimeModified(java.sql.Timestamp argValue) {
        if (f)
        {
            java.sql.Timestamp oldValue = tmodif;
            tmodif = argValue;
            d.a("tmodif", oldValue, argValue);
        } else
            this.tmodif = argValue;
    }

    final void setSender(String argValue) {
        if (f)
        {
            String oldValue = etat;
            etat = argValue;
            d.a("etat", oldValue, argValue);
        } else
            this.etat = argValue;
    }

    final void setLabel(String argValue) {
        if (f)
        {
            String oldValue = protacc;
            protacc = argValue;
            d.a("protacc", oldValue, argValue);
        } else
            this.protacc = argValue;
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
            final EntityData t = this;
            final String _dbSchema = t.getSchemaPrefix();
            if ((t.L() == true) || (t.N() == false))
            {
                try
                {
                    final com.ibm.ivj.eab.dab.m con0 = t.getConnection();
                    if (con0 == null)
                        throw new DAException("NO_CONNECT_EXIST");

                    StringBuffer sql0 = new StringBuffer("INSERT INTO ");
                    sql0.append(_dbSchema).append("\"HIERAR\" (");
                    sql0.append("\"ELEMKEY\", \"PAREKEY\", \"CHILNB\", \"SALLEKEY\", \"ARMKEY\", \"DOSKEY\", \"CLASKEY\", \"INTERKEY1\", \"INTERKEY2\", \"INTERKEY3\", \"INTERKEY4\", \"INTERKEY5\", \"INTERKEY6\", \"INTERKEY7\", \"INTERKEY8\", \"FOLDKEY\", \"CREATION\", \"MODIF\", \"LASTACC\", \"TLASTACC\", \"DUPCOP\", \"TDUPCOP\", \"TMODIF\", \"ETAT\", \"PROTACC\" )");
                    sql0.append(" VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?) ");
                    t.c = con0.d().prepareStatement(sql0.toString());
                    if (t.dataId.getElementKey() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
                    if (t.dataId.getElementKey().length() > 10)
                        throw new DAException("INVALID_LENGTH", "elemkey");
                    t.c.setObject(1, t.dataId.getElementKey(), Types.CHAR);
                    if (t.parekey == null)
                        t.c.setNull(2, Types.CHAR);
                    else
                    {
                        if (t.parekey.length() > 10)
                            throw new DAException("INVALID_LENGTH", "parekey");
                        t.c.setObject(2, t.parekey, Types.CHAR);
                    }
                    if (t.chilnb == null)
                        t.c.setNull(3, Types.INTEGER);
                    else
                        t.c.setObject(3, t.chilnb, Types.INTEGER);
                    if (t.sallekey == null)
                        t.c.setNull(4, Types.CHAR);
                    else
                    {
                        if (t.sallekey.length() > 10)
                            throw new DAException("INVALID_LENGTH", "sallekey");
                        t.c.setObject(4, t.sallekey, Types.CHAR);
                    }
                    if (t.armkey == null)
                        t.c.setNull(5, Types.CHAR);
                    else
                    {
                        if (t.armkey.length() > 10)
                            throw new DAException("INVALID_LENGTH", "armkey");
                        t.c.setObject(5, t.armkey, Types.CHAR);
                    }
                    if (t.doskey == null)
                        t.c.setNull(6, Types.CHAR);
                    else
                    {
                        if (t.doskey.length() > 10)
                            throw new DAException("INVALID_LENGTH", "doskey");
                        t.c.setObject(6, t.doskey, Types.CHAR);
                    }
                    if (t.claskey == null)
                        t.c.setNull(7, Types.CHAR);
                    else
                    {
                        if (t.claskey.length() > 10)
                            throw new DAException("INVALID_LENGTH", "claskey");
                        t.c.setObject(7, t.claskey, Types.CHAR);
                    }
                    if (t.interkey1 == null)
                        t.c.setNull(8, Types.CHAR);
                    else
                    {
                        if (t.interkey1.length() > 10)
                            throw new DAException("INVALID_LENGTH", "interkey1");
                        t.c.setObject(8, t.interkey1, Types.CHAR);
                    }
                    if (t.interkey2 == null)
                        t.c.setNull(9, Types.CHAR);
                    else
                    {
                        if (t.interkey2.length() > 10)
                            throw new DAException("INVALID_LENGTH", "interkey2");
                        t.c.setObject(9, t.interkey2, Types.CHAR);
                    }
                    if (t.interkey3 == null)
                        t.c.setNull(10, Types.CHAR);
                    else
                    {
                        if (t.interkey3.length() > 10)
                            throw new DAException("INVALID_LENGTH", "interkey3");
                        t.c.setObject(10, t.interkey3, Types.CHAR);
                    }
                    if (t.interkey4 == null)
                        t.c.setNull(11, Types.CHAR);
                    else
                    {
                        if (t.interkey4.length() > 10)
                            throw new DAException("INVALID_LENGTH", "interkey4");
                        t.c.setObject(11, t.interkey4, Types.CHAR);
                    }
                    if (t.interkey5 == null)
                        t.c.setNull(12, Types.CHAR);
                    else
                    {
                        if (t.interkey5.length() > 10)
                            throw new DAException("INVALID_LENGTH", "interkey5");
                        t.c.setObject(12, t.interkey5, Types.CHAR);
                    }
                    if (t.interkey6 == null)
                        t.c.setNull(13, Types.CHAR);
                    else
                    {
                        if (t.interkey6.length() > 10)
                            throw new DAException("INVALID_LENGTH", "interkey6");
                        t.c.setObject(13, t.interkey6, Types.CHAR);
                    }
                    if (t.interkey7 == null)
                        t.c.setNull(14, Types.CHAR);
                    else
                    {
                        if (t.interkey7.length() > 10)
                            throw new DAException("INVALID_LENGTH", "interkey7");
                        t.c.setObject(14, t.interkey7, Types.CHAR);
                    }
                    if (t.interkey8 == null)
                        t.c.setNull(15, Types.CHAR);
                    else
                    {
                        if (t.interkey8.length() > 10)
                            throw new DAException("INVALID_LENGTH", "interkey8");
                        t.c.setObject(15, t.interkey8, Types.CHAR);
                    }
                    if (t.foldkey == null)
                        t.c.setNull(16, Types.CHAR);
                    else
                    {
                        if (t.foldkey.length() > 10)
                            throw new DAException("INVALID_LENGTH", "foldkey");
                        t.c.setObject(16, t.foldkey, Types.CHAR);
                    }
                    if (t.creation == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "creation");
                    t.c.setObject(17, t.creation, Types.TIMESTAMP);
                    if (t.modif == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "modif");
                    t.c.setObject(18, t.modif, Types.TIMESTAMP);
                    if (t.lastacc == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "lastacc");
                    t.c.setObject(19, t.lastacc, Types.TIMESTAMP);
                    if (t.tlastacc == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "tlastacc");
                    t.c.setObject(20, t.tlastacc, Types.TIMESTAMP);
                    if (t.dupcop == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "dupcop");
                    t.c.setObject(21, t.dupcop, Types.TIMESTAMP);
                    if (t.tdupcop == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "tdupcop");
                    t.c.setObject(22, t.tdupcop, Types.TIMESTAMP);
                    if (t.tmodif == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "tmodif");
                    t.c.setObject(23, t.tmodif, Types.TIMESTAMP);
                    if (t.etat == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "etat");
                    if (t.etat.length() > 1)
                        throw new DAException("INVALID_LENGTH", "etat");
                    t.c.setObject(24, t.etat, Types.CHAR);
                    if (t.protacc == null)
                        t.c.setNull(25, Types.CHAR);
                    else
                    {
                        if (t.protacc.length() > 1)
                            throw new DAException("INVALID_LENGTH", "protacc");
                        t.c.setObject(25, t.protacc, Types.CHAR);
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
        EntityData o = new EntityData((KeyElement)this.dataId.clone(), this.M());
        o.parekey = parekey;
        o.chilnb = chilnb;
        o.sallekey = sallekey;
        o.armkey = armkey;
        o.doskey = doskey;
        o.claskey = claskey;
        o.interkey1 = interkey1;
        o.interkey2 = interkey2;
        o.interkey3 = interkey3;
        o.interkey4 = interkey4;
        o.interkey5 = interkey5;
        o.interkey6 = interkey6;
        o.interkey7 = interkey7;
        o.interkey8 = interkey8;
        o.foldkey = foldkey;
        o.creation = creation;
        o.modif = modif;
        o.lastacc = lastacc;
        o.tlastacc = tlastacc;
        o.dupcop = dupcop;
        o.tdupcop = tdupcop;
        o.tmodif = tmodif;
        o.etat = etat;
        o.protacc = protacc;
        return o;
    }

    public final void delete() {
        try {
            final EntityData t = this;
            final String _dbSchema = t.getSchemaPrefix();
            if ((t.L() == true) || (t.N() == false))
            {
                try
                {
                    final com.ibm.ivj.eab.dab.m con0 = t.getConnection();
                    if (con0 == null)
                        throw new DAException("NO_CONNECT_EXIST");

                    StringBuffer sql0 = new StringBuffer("DELETE FROM ");
                    sql0.append(_dbSchema).append("\"HIERAR\" WHERE \"ELEMKEY\" = ? ");
                    t.c = con0.d().prepareStatement(sql0.toString());
                    if (t.dataId.getElementKey() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
                    if (t.dataId.getElementKey().length() > 10)
                        throw new DAException("INVALID_LENGTH", "elemkey");
                    t.c.setObject(1, t.dataId.getElementKey(), Types.CHAR);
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
        if (!(object instanceof EntityData))
            return false;
        EntityData compareData = (EntityData)object;
        if (!dataId.equals(compareData.dataId))
            return false;
        if (parekey != compareData.parekey)
            if (parekey == null || compareData.parekey == null)
                return false;
            else if (!parekey.equals(compareData.parekey))
                return false;
        if (chilnb != compareData.chilnb)
            if (chilnb == null || compareData.chilnb == null)
                return false;
            else if (!chilnb.equals(compareData.chilnb))
                return false;
        if (sallekey != compareData.sallekey)
            if (sallekey == null || compareData.sallekey == null)
                return false;
            else if (!sallekey.equals(compareData.sallekey))
                return false;
        if (armkey != compareData.armkey)
            if (armkey == null || compareData.armkey == null)
                return false;
            else if (!armkey.equals(compareData.armkey))
                return false;
        if (doskey != compareData.doskey)
            if (doskey == null || compareData.doskey == null)
                return false;
            else if (!doskey.equals(compareData.doskey))
                return false;
        if (claskey != compareData.claskey)
            if (claskey == null || compareData.claskey == null)
                return false;
            else if (!claskey.equals(compareData.claskey))
                return false;
        if (interkey1 != compareData.interkey1)
            if (interkey1 == null || compareData.interkey1 == null)
                return false;
            else if (!interkey1.equals(compareData.interkey1))
                return false;
        if (interkey2 != compareData.interkey2)
            if (interkey2 == null || compareData.interkey2 == null)
                return false;
            else if (!interkey2.equals(compareData.interkey2))
                return false;
        if (interkey3 != compareData.interkey3)
            if (interkey3 == null || compareData.interkey3 == null)
                return false;
            else if (!interkey3.equals(compareData.interkey3))
                return false;
        if (interkey4 != compareData.interkey4)
            if (interkey4 == null || compareData.interkey4 == null)
                return false;
            else if (!interkey4.equals(compareData.interkey4))
                return false;
        if (interkey5 != compareData.interkey5)
            if (interkey5 == null || compareData.interkey5 == null)
                return false;
            else if (!interkey5.equals(compareData.interkey5))
                return false;
        if (interkey6 != compareData.interkey6)
            if (interkey6 == null || compareData.interkey6 == null)
                return false;
            else if (!interkey6.equals(compareData.interkey6))
                return false;
        if (interkey7 != compareData.interkey7)
            if (interkey7 == null || compareData.interkey7 == null)
                return false;
            else if (!interkey7.equals(compareData.interkey7))
                return false;
        if (interkey8 != compareData.interkey8)
            if (interkey8 == null || compareData.interkey8 == null)
                return false;
            else if (!interkey8.equals(compareData.interkey8))
                return false;
        if (foldkey != compareData.foldkey)
            if (foldkey == null || compareData.foldkey == null)
                return false;
            else if (!foldkey.equals(compareData.foldkey))
                return false;
        if (creation != compareData.creation)
            if (creation == null || compareData.creation == null)
                return false;
            else if (!creation.equals(compareData.creation))
                return false;
        if (modif != compareData.modif)
            if (modif == null || compareData.modif == null)
                return false;
            else if (!modif.equals(compareData.modif))
                return false;
        if (lastacc != compareData.lastacc)
            if (lastacc == null || compareData.lastacc == null)
                return false;
            else if (!lastacc.equals(compareData.lastacc))
                return false;
        if (tlastacc != compareData.tlastacc)
            if (tlastacc == null || compareData.tlastacc == null)
                return false;
            else if (!tlastacc.equals(compareData.tlastacc))
                return false;
        if (dupcop != compareData.dupcop)
            if (dupcop == null || compareData.dupcop == null)
                return false;
            else if (!dupcop.equals(compareData.dupcop))
                return false;
        if (tdupcop != compareData.tdupcop)
            if (tdupcop == null || compareData.tdupcop == null)
                return false;
            else if (!tdupcop.equals(compareData.tdupcop))
                return false;
        if (tmodif != compareData.tmodif)
            if (tmodif == null || compareData.tmodif == null)
                return false;
            else if (!tmodif.equals(compareData.tmodif))
                return false;
        if (etat != compareData.etat)
            if (etat == null || compareData.etat == null)
                return false;
            else if (!etat.equals(compareData.etat))
                return false;
        if (protacc != compareData.protacc)
            if (protacc == null || compareData.protacc == null)
                return false;
            else if (!protacc.equals(compareData.protacc))
                return false;
        return true;
    }

    public final String getElemkey() {
        return dataId.getElementKey();
    }

    public final String getParekey() {
        return parekey;
    }

    public final Integer getChilnb() {
        return chilnb;
    }

    public final String getSallekey() {
        return sallekey;
    }

    public final String getArmkey() {
        return armkey;
    }

    public final String getDoskey() {
        return doskey;
    }

    public final String getClaskey() {
        return claskey;
    }

    public final String getInterkey1() {
        return interkey1;
    }

    public final String getInterkey2() {
        return interkey2;
    }

    public final String getInterkey3() {
        return interkey3;
    }

    public final String getInterkey4() {
        return interkey4;
    }

    public final String getInterkey5() {
        return interkey5;
    }

    public final String getInterkey6() {
        return interkey6;
    }

    public final String getInterkey7() {
        return interkey7;
    }

    public final String getInterkey8() {
        return interkey8;
    }

    public final String getFoldkey() {
        return foldkey;
    }

    public final java.sql.Timestamp getCreation() {
        return creation;
    }

    public final java.sql.Timestamp getModif() {
        return modif;
    }

    public final java.sql.Timestamp getLastacc() {
        return lastacc;
    }

    public final java.sql.Timestamp getTlastacc() {
        return tlastacc;
    }

    public final java.sql.Timestamp getDupcop() {
        return dupcop;
    }

    public final java.sql.Timestamp getTdupcop() {
        return tdupcop;
    }

    public final java.sql.Timestamp getTmodif() {
        return tmodif;
    }

    public final String getEtat() {
        return etat;
    }

    public final String getProtacc() {
        return protacc;
    }

    /**
     * Precedence: the static shared connection, then M(), then m.c(). The shared one affects every
     * instance.
     */
    public final com.ibm.ivj.eab.dab.m getConnection() {
        if (sharedConnection != null)
            return sharedConnection;
        else if (this.M() != null)
            return this.M();
        else
            return com.ibm.ivj.eab.dab.m.c();
    }

    public final KeyElement getKeyElement() {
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
            final EntityData t = this;
            final String _dbSchema = t.getSchemaPrefix();
            if ((t.L() == true) || (t.N() == false))
            {
                try
                {
                    final com.ibm.ivj.eab.dab.m con0 = t.getConnection();
                    if (con0 == null)
                        throw new DAException("NO_CONNECT_EXIST");
                    StringBuffer sql0 = new StringBuffer("SELECT \"PAREKEY\", \"CHILNB\", \"SALLEKEY\", \"ARMKEY\", \"DOSKEY\", \"CLASKEY\", \"INTERKEY1\", \"INTERKEY2\", \"INTERKEY3\", \"INTERKEY4\", \"INTERKEY5\", \"INTERKEY6\", \"INTERKEY7\", \"INTERKEY8\", \"FOLDKEY\", \"CREATION\", \"MODIF\", \"LASTACC\", \"TLASTACC\", \"DUPCOP\", \"TDUPCOP\", \"TMODIF\", \"ETAT\", \"PROTACC\" FROM ");
                    sql0.append(_dbSchema).append("\"HIERAR\" WHERE \"ELEMKEY\" = ? ");
                    t.c = con0.d().prepareStatement(sql0.toString());
                    if (dataId.getElementKey() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
                    if (dataId.getElementKey().length() > 10)
                        throw new DAException("INVALID_LENGTH", "elemkey");
                    t.c.setObject(1, dataId.getElementKey(), Types.CHAR);
                    ResultSet rs0 = t.c.executeQuery();
                    // Only the first matching row is read. No match is reported as METHOD_NO_RESULTS.
                    if (rs0.next()) /* no loop */
                    {
                        t.setNote(rs0.getString(1));
                        if (rs0.wasNull())
                            t.setNote(null);
                        t.setStatus(new Integer(rs0.getInt(2)));
                        if (rs0.wasNull())
                            t.setStatus(null);
                        t.setQueryString4(rs0.getString(3));
                        if (rs0.wasNull())
                            t.setQueryString4(null);
                        t.setSubject(rs0.getString(4));
                        if (rs0.wasNull())
                            t.setSubject(null);
                        t.setFolder(rs0.getString(5));
                        if (rs0.wasNull())
                            t.setFolder(null);
                        t.setPath(rs0.getString(6));
                        if (rs0.wasNull())
                            t.setPath(null);
                        t.setFirstName(rs0.getString(7));
                        if (rs0.wasNull())
                            t.setFirstName(null);
                        t.setName(rs0.getString(8));
                        if (rs0.wasNull())
                            t.setName(null);
                        t.setRecipient(rs0.getString(9));
                        if (rs0.wasNull())
                            t.setRecipient(null);
                        t.setQueryName(rs0.getString(10));
                        if (rs0.wasNull())
                            t.setQueryName(null);
                        t.setTitle(rs0.getString(11));
                        if (rs0.wasNull())
                            t.setTitle(null);
                        t.setQueryString1(rs0.getString(12));
                        if (rs0.wasNull())
                            t.setQueryString1(null);
                        t.setQueryString2(rs0.getString(13));
                        if (rs0.wasNull())
                            t.setQueryString2(null);
                        t.setQueryString3(rs0.getString(14));
                        if (rs0.wasNull())
                            t.setQueryString3(null);
                        t.setDisplay(rs0.getString(15));
                        if (rs0.wasNull())
                            t.setDisplay(null);
                        t.setDateSent(rs0.getTimestamp(16));
                        if (rs0.wasNull())
                            t.setDateSent(null);
                        t.setDateExpires(rs0.getTimestamp(17));
                        if (rs0.wasNull())
                            t.setDateExpires(null);
                        t.setDateModified(rs0.getTimestamp(18));
                        if (rs0.wasNull())
                            t.setDateModified(null);
                        t.setTimeSent(rs0.getTimestamp(19));
                        if (rs0.wasNull())
                            t.setTimeSent(null);
                        t.setDateReceived(rs0.getTimestamp(20));
                        if (rs0.wasNull())
                            t.setDateReceived(null);
                        t.setTimeReceived(rs0.getTimestamp(21));
                        if (rs0.wasNull())
                            t.setTimeReceived(null);
                        t.setTimeModified(rs0.getTimestamp(22));
                        if (rs0.wasNull())
                            t.setTimeModified(null);
                        t.setSender(rs0.getString(23));
                        if (rs0.wasNull())
                            t.setSender(null);
                        t.setLabel(rs0.getString(24));
                        if (rs0.wasNull())
                            t.setLabel(null);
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

    public final void setElemkey(String argValue) {
        dataId.setElementKey(argValue);
    }

    /**
     * The flagged setters mark their column changed, so the next update() includes it.
     */
    public final void setParekey(String argValue) {
        String oldValue = parekey;
        changedFlags[0] = true;
        parekey = argValue;
        b(true);
        d.a("parekey", oldValue, argValue);
    }

    public final void setChilnb(Integer argValue) {
        Integer oldValue = chilnb;
        changedFlags[1] = true;
        chilnb = argValue;
        b(true);
        d.a("chilnb", oldValue, argValue);
    }

    public final void setSallekey(String argValue) {
        String oldValue = sallekey;
        changedFlags[2] = true;
        sallekey = argValue;
        b(true);
        d.a("sallekey", oldValue, argValue);
    }

    public final void setArmkey(String argValue) {
        String oldValue = armkey;
        changedFlags[3] = true;
        armkey = argValue;
        b(true);
        d.a("armkey", oldValue, argValue);
    }

    public final void setDoskey(String argValue) {
        String oldValue = doskey;
        changedFlags[4] = true;
        doskey = argValue;
        b(true);
        d.a("doskey", oldValue, argValue);
    }

    public final void setClaskey(String argValue) {
        String oldValue = claskey;
        changedFlags[5] = true;
        claskey = argValue;
        b(true);
        d.a("claskey", oldValue, argValue);
    }

    public final void setInterkey1(String argValue) {
        String oldValue = interkey1;
        changedFlags[6] = true;
        interkey1 = argValue;
        b(true);
        d.a("interkey1", oldValue, argValue);
    }

    public final void setInterkey2(String argValue) {
        String oldValue = interkey2;
        changedFlags[7] = true;
        interkey2 = argValue;
        b(true);
        d.a("interkey2", oldValue, argValue);
    }

    public final void setInterkey3(String argValue) {
        String oldValue = interkey3;
        changedFlags[8] = true;
        interkey3 = argValue;
        b(true);
        d.a("interkey3", oldValue, argValue);
    }

    public final void setInterkey4(String argValue) {
        String oldValue = interkey4;
        changedFlags[9] = true;
        interkey4 = argValue;
        b(true);
        d.a("interkey4", oldValue, argValue);
    }

    public final void setInterkey5(String argValue) {
        String oldValue = interkey5;
        changedFlags[10] = true;
        interkey5 = argValue;
        b(true);
        d.a("interkey5", oldValue, argValue);
    }

    public final void setInterkey6(String argValue) {
        String oldValue = interkey6;
        changedFlags[11] = true;
        interkey6 = argValue;
        b(true);
        d.a("interkey6", oldValue, argValue);
    }

    public final void setInterkey7(String argValue) {
        String oldValue = interkey7;
        changedFlags[12] = true;
        interkey7 = argValue;
        b(true);
        d.a("interkey7", oldValue, argValue);
    }

    public final void setInterkey8(String argValue) {
        String oldValue = interkey8;
        changedFlags[13] = true;
        interkey8 = argValue;
        b(true);
        d.a("interkey8", oldValue, argValue);
    }

    public final void setFoldkey(String argValue) {
        String oldValue = foldkey;
        changedFlags[14] = true;
        foldkey = argValue;
        b(true);
        d.a("foldkey", oldValue, argValue);
    }

    public final void setCreation(java.sql.Timestamp argValue) {
        java.sql.Timestamp oldValue = creation;
        changedFlags[15] = true;
        creation = argValue;
        b(true);
        d.a("creation", oldValue, argValue);
    }

    public final void setModif(java.sql.Timestamp argValue) {
        java.sql.Timestamp oldValue = modif;
        changedFlags[16] = true;
        modif = argValue;
        b(true);
        d.a("modif", oldValue, argValue);
    }

    public final void setLastacc(java.sql.Timestamp argValue) {
        java.sql.Timestamp oldValue = lastacc;
        changedFlags[17] = true;
        lastacc = argValue;
        b(true);
        d.a("lastacc", oldValue, argValue);
    }

    public final void setTlastacc(java.sql.Timestamp argValue) {
        java.sql.Timestamp oldValue = tlastacc;
        changedFlags[18] = true;
        tlastacc = argValue;
        b(true);
        d.a("tlastacc", oldValue, argValue);
    }

    public final void setDupcop(java.sql.Timestamp argValue) {
        java.sql.Timestamp oldValue = dupcop;
        changedFlags[19] = true;
        dupcop = argValue;
        b(true);
        d.a("dupcop", oldValue, argValue);
    }

    public final void setTdupcop(java.sql.Timestamp argValue) {
        java.sql.Timestamp oldValue = tdupcop;
        changedFlags[20] = true;
        tdupcop = argValue;
        b(true);
        d.a("tdupcop", oldValue, argValue);
    }

    public final void setTmodif(java.sql.Timestamp argValue) {
        java.sql.Timestamp oldValue = tmodif;
        changedFlags[21] = true;
        tmodif = argValue;
        b(true);
        d.a("tmodif", oldValue, argValue);
    }

    public final void setEtat(String argValue) {
        String oldValue = etat;
        changedFlags[22] = true;
        etat = argValue;
        b(true);
        d.a("etat", oldValue, argValue);
    }

    public final void setProtacc(String argValue) {
        String oldValue = protacc;
        changedFlags[23] = true;
        protacc = argValue;
        b(true);
        d.a("protacc", oldValue, argValue);
    }

    private void markAllChanged() {
        for (int i = 0; i < changedFlags.length; i++)
        {
            changedFlags[i] = true;
        }
    }

    /**
     * Replaces the key and flags every key field as changed. Rejects null so dataId stays
     * non-null.
     */
    private void setDataId(KeyElement dataId1) throws DAException {
        if (dataId1 == null)
            throw new DAException("CANT_SET_DATAID_NULL");
        KeyElement old = this.dataId;
        this.dataId = dataId1;
        this.dataIdBinding.a(this.dataId);
        this.b(true);
        for (int i = 0; i < dataId.changedFlags.length; i++)
        {
            dataId.changedFlags[i] = true;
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
            for (int i = 0; i < changedFlags.length; i++)
            {
                changedFlags[i] = false;
            }
        }
        super.b(state);
    }

    /**
     * Keeps the prefix ending in a dot, or empty. Examples: "APP" becomes "APP.", "APP." is
     * unchanged, and null becomes "". The prefix is static and shared by all instances.
     */
    public static void setSchemaPrefix(String argValue) {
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
        EntityData t = this;
        // Key and columns joined by dots, with nulls printed as "null".
        return new StringBuffer().append(t.dataId.getElementKey()).append(DOT).append(t.parekey).append(DOT).append(t.chilnb).append(DOT).append(t.sallekey).append(DOT).append(t.armkey).append(DOT).append(t.doskey).append(DOT).append(t.claskey).append(DOT).append(t.interkey1).append(DOT).append(t.interkey2).append(DOT).append(t.interkey3).append(DOT).append(t.interkey4).append(DOT).append(t.interkey5).append(DOT).append(t.interkey6).append(DOT).append(t.interkey7).append(DOT).append(t.interkey8).append(DOT).append(t.foldkey).append(DOT).append(t.creation).append(DOT).append(t.modif).append(DOT).append(t.lastacc).append(DOT).append(t.tlastacc).append(DOT).append(t.dupcop).append(DOT).append(t.tdupcop).append(DOT).append(t.tmodif).append(DOT).append(t.etat).append(DOT).append(t.protacc).toString();
    }

    /**
     * Updates only the flagged columns of the row with the current key. It fails with
     * NO_CHANGES_MADE when p() is false.
     */
    public final void update() {
        try {
            final EntityData t = this;
            final String _dbSchema = t.getSchemaPrefix();
            if ((t.L() == true) || (t.N() == false))
            {
                try
                {
                    final com.ibm.ivj.eab.dab.m con0 = t.getConnection();
                    if (con0 == null)
                        throw new DAException("NO_CONNECT_EXIST");
                    if (!t.p())
                        throw new DAException("NO_CHANGES_MADE");
                    if (t.dataId.e())
                        t.markAllChanged();
                    t.c = con0.d().prepareStatement(updateSql.a(_dbSchema, t.changedFlags));
                    int parmNumber = 1;
                    if (t.changedFlags[0])
                    {
                        if (t.parekey == null)
                            t.c.setNull(parmNumber++, Types.CHAR);
                        else
                        {
                            if (t.parekey.length() > 10)
                                throw new DAException("INVALID_LENGTH", "parekey");
                            t.c.setObject(parmNumber++, t.parekey, Types.CHAR);
                        }
                    }
                    if (t.changedFlags[1])
                    {
                        if (t.chilnb == null)
                            t.c.setNull(parmNumber++, Types.INTEGER);
                        else
                            t.c.setObject(parmNumber++, t.chilnb, Types.INTEGER);
                    }
                    if (t.changedFlags[2])
                    {
                        if (t.sallekey == null)
                            t.c.setNull(parmNumber++, Types.CHAR);
                        else
                        {
                            if (t.sallekey.length() > 10)
                                throw new DAException("INVALID_LENGTH", "sallekey");
                            t.c.setObject(parmNumber++, t.sallekey, Types.CHAR);
                        }
                    }
                    if (t.changedFlags[3])
                    {
                        if (t.armkey == null)
                            t.c.setNull(parmNumber++, Types.CHAR);
                        else
                        {
                            if (t.armkey.length() > 10)
                                throw new DAException("INVALID_LENGTH", "armkey");
                            t.c.setObject(parmNumber++, t.armkey, Types.CHAR);
                        }
                    }
                    if (t.changedFlags[4])
                    {
                        if (t.doskey == null)
                            t.c.setNull(parmNumber++, Types.CHAR);
                        else
                        {
                            if (t.doskey.length() > 10)
                                throw new DAException("INVALID_LENGTH", "doskey");
                            t.c.setObject(parmNumber++, t.doskey, Types.CHAR);
                        }
                    }
                    if (t.changedFlags[5])
                    {
                        if (t.claskey == null)
                            t.c.setNull(parmNumber++, Types.CHAR);
                        else
                        {
                            if (t.claskey.length() > 10)
                                throw new DAException("INVALID_LENGTH", "claskey");
                            t.c.setObject(parmNumber++, t.claskey, Types.CHAR);
                        }
                    }
                    if (t.changedFlags[6])
                    {
                        if (t.interkey1 == null)
                            t.c.setNull(parmNumber++, Types.CHAR);
                        else
                        {
                            if (t.interkey1.length() > 10)
                                throw new DAException("INVALID_LENGTH", "interkey1");
                            t.c.setObject(parmNumber++, t.interkey1, Types.CHAR);
                        }
                    }
                    if (t.changedFlags[7])
                    {
                        if (t.interkey2 == null)
                            t.c.setNull(parmNumber++, Types.CHAR);
                        else
                        {
                            if (t.interkey2.length() > 10)
                                throw new DAException("INVALID_LENGTH", "interkey2");
                            t.c.setObject(parmNumber++, t.interkey2, Types.CHAR);
                        }
                    }
                    if (t.changedFlags[8])
                    {
                        if (t.interkey3 == null)
                            t.c.setNull(parmNumber++, Types.CHAR);
                        else
                        {
                            if (t.interkey3.length() > 10)
                                throw new DAException("INVALID_LENGTH", "interkey3");
                            t.c.setObject(parmNumber++, t.interkey3, Types.CHAR);
                        }
                    }
                    if (t.changedFlags[9])
                    {
                        if (t.interkey4 == null)
                            t.c.setNull(parmNumber++, Types.CHAR);
                        else
                        {
                            if (t.interkey4.length() > 10)
                                throw new DAException("INVALID_LENGTH", "interkey4");
                            t.c.setObject(parmNumber++, t.interkey4, Types.CHAR);
                        }
                    }
                    if (t.changedFlags[10])
                    {
                        if (t.interkey5 == null)
                            t.c.setNull(parmNumber++, Types.CHAR);
                        else
                        {
                            if (t.interkey5.length() > 10)
                                throw new DAException("INVALID_LENGTH", "interkey5");
                            t.c.setObject(parmNumber++, t.interkey5, Types.CHAR);
                        }
                    }
                    if (t.changedFlags[11])
                    {
                        if (t.interkey6 == null)
                            t.c.setNull(parmNumber++, Types.CHAR);
                        else
                        {
                            if (t.interkey6.length() > 10)
                                throw new DAException("INVALID_LENGTH", "interkey6");
                            t.c.setObject(parmNumber++, t.interkey6, Types.CHAR);
                        }
                    }
                    if (t.changedFlags[12])
                    {
                        if (t.interkey7 == null)
                            t.c.setNull(parmNumber++, Types.CHAR);
                        else
                        {
                            if (t.interkey7.length() > 10)
                                throw new DAException("INVALID_LENGTH", "interkey7");
                            t.c.setObject(parmNumber++, t.interkey7, Types.CHAR);
                        }
                    }
                    if (t.changedFlags[13])
                    {
                        if (t.interkey8 == null)
                            t.c.setNull(parmNumber++, Types.CHAR);
                        else
                        {
                            if (t.interkey8.length() > 10)
                                throw new DAException("INVALID_LENGTH", "interkey8");
                            t.c.setObject(parmNumber++, t.interkey8, Types.CHAR);
                        }
                    }
                    if (t.changedFlags[14])
                    {
                        if (t.foldkey == null)
                            t.c.setNull(parmNumber++, Types.CHAR);
                        else
                        {
                            if (t.foldkey.length() > 10)
                                throw new DAException("INVALID_LENGTH", "foldkey");
                            t.c.setObject(parmNumber++, t.foldkey, Types.CHAR);
                        }
                    }
                    if (t.changedFlags[15])
                    {
                        if (t.creation == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "creation");
                        t.c.setObject(parmNumber++, t.creation, Types.TIMESTAMP);
                    }
                    if (t.changedFlags[16])
                    {
                        if (t.modif == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "modif");
                        t.c.setObject(parmNumber++, t.modif, Types.TIMESTAMP);
                    }
                    if (t.changedFlags[17])
                    {
                        if (t.lastacc == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "lastacc");
                        t.c.setObject(parmNumber++, t.lastacc, Types.TIMESTAMP);
                    }
                    if (t.changedFlags[18])
                    {
                        if (t.tlastacc == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "tlastacc");
                        t.c.setObject(parmNumber++, t.tlastacc, Types.TIMESTAMP);
                    }
                    if (t.changedFlags[19])
                    {
                        if (t.dupcop == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "dupcop");
                        t.c.setObject(parmNumber++, t.dupcop, Types.TIMESTAMP);
                    }
                    if (t.changedFlags[20])
                    {
                        if (t.tdupcop == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "tdupcop");
                        t.c.setObject(parmNumber++, t.tdupcop, Types.TIMESTAMP);
                    }
                    if (t.changedFlags[21])
                    {
                        if (t.tmodif == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "tmodif");
                        t.c.setObject(parmNumber++, t.tmodif, Types.TIMESTAMP);
                    }
                    if (t.changedFlags[22])
                    {
                        if (t.etat == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "etat");
                        if (t.etat.length() > 1)
                            throw new DAException("INVALID_LENGTH", "etat");
                        t.c.setObject(parmNumber++, t.etat, Types.CHAR);
                    }
                    if (t.changedFlags[23])
                    {
                        if (t.protacc == null)
                            t.c.setNull(parmNumber++, Types.CHAR);
                        else
                        {
                            if (t.protacc.length() > 1)
                                throw new DAException("INVALID_LENGTH", "protacc");
                            t.c.setObject(parmNumber++, t.protacc, Types.CHAR);
                        }
                    }
                    if (t.dataId.getElementKey() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
                    if (t.dataId.getElementKey().length() > 10)
                        throw new DAException("INVALID_LENGTH", "elemkey");
                    t.c.setObject(parmNumber++, t.dataId.getElementKey(), Types.CHAR);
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
    private void updateDataId(KeyElement dataId1) {
        try {
            final EntityData t = this;
            final String _dbSchema = t.getSchemaPrefix();
            if ((t.L() == true) || (t.N() == false))
            {
                try
                {
                    final com.ibm.ivj.eab.dab.m con0 = t.getConnection();
                    if (con0 == null)
                        throw new DAException("NO_CONNECT_EXIST");
                    if (dataId1 == null)
                        throw new DAException("CANT_SET_DATAID_NULL");
                    if (t.dataId.e())
                        t.markAllChanged();
                    t.c = con0.d().prepareStatement(updateSql.b(_dbSchema, t.changedFlags));
                    int parmNumber0 = 1;
                    if (dataId1.getElementKey() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
                    if (dataId1.getElementKey().length() > 10)
                        throw new DAException("INVALID_LENGTH", "elemkey");
                    t.c.setObject(parmNumber0++, dataId1.getElementKey(), Types.CHAR);
                    if (t.changedFlags[0])
                    {
                        if (t.parekey == null)
                            t.c.setNull(parmNumber0++, Types.CHAR);
                        else
                        {
                            if (t.parekey.length() > 10)
                                throw new DAException("INVALID_LENGTH", "parekey");
                            t.c.setObject(parmNumber0++, t.parekey, Types.CHAR);
                        }
                    }
                    if (t.changedFlags[1])
                    {
                        if (t.chilnb == null)
                            t.c.setNull(parmNumber0++, Types.INTEGER);
                        else
                            t.c.setObject(parmNumber0++, t.chilnb, Types.INTEGER);
                    }
                    if (t.changedFlags[2])
                    {
                        if (t.sallekey == null)
                            t.c.setNull(parmNumber0++, Types.CHAR);
                        else
                        {
                            if (t.sallekey.length() > 10)
                                throw new DAException("INVALID_LENGTH", "sallekey");
                            t.c.setObject(parmNumber0++, t.sallekey, Types.CHAR);
                        }
                    }
                    if (t.changedFlags[3])
                    {
                        if (t.armkey == null)
                            t.c.setNull(parmNumber0++, Types.CHAR);
                        else
                        {
                            if (t.armkey.length() > 10)
                                throw new DAException("INVALID_LENGTH", "armkey");
                            t.c.setObject(parmNumber0++, t.armkey, Types.CHAR);
                        }
                    }
                    if (t.changedFlags[4])
                    {
                        if (t.doskey == null)
                            t.c.setNull(parmNumber0++, Types.CHAR);
                        else
                        {
                            if (t.doskey.length() > 10)
                                throw new DAException("INVALID_LENGTH", "doskey");
                            t.c.setObject(parmNumber0++, t.doskey, Types.CHAR);
                        }
                    }
                    if (t.changedFlags[5])
                    {
                        if (t.claskey == null)
                            t.c.setNull(parmNumber0++, Types.CHAR);
                        else
                        {
                            if (t.claskey.length() > 10)
                                throw new DAException("INVALID_LENGTH", "claskey");
                            t.c.setObject(parmNumber0++, t.claskey, Types.CHAR);
                        }
                    }
                    if (t.changedFlags[6])
                    {
                        if (t.interkey1 == null)
                            t.c.setNull(parmNumber0++, Types.CHAR);
                        else
                        {
                            if (t.interkey1.length() > 10)
                                throw new DAException("INVALID_LENGTH", "interkey1");
                            t.c.setObject(parmNumber0++, t.interkey1, Types.CHAR);
                        }
                    }
                    if (t.changedFlags[7])
                    {
                        if (t.interkey2 == null)
                            t.c.setNull(parmNumber0++, Types.CHAR);
                        else
                        {
                            if (t.interkey2.length() > 10)
                                throw new DAException("INVALID_LENGTH", "interkey2");
                            t.c.setObject(parmNumber0++, t.interkey2, Types.CHAR);
                        }
                    }
                    if (t.changedFlags[8])
                    {
                        if (t.interkey3 == null)
                            t.c.setNull(parmNumber0++, Types.CHAR);
                        else
                        {
                            if (t.interkey3.length() > 10)
                                throw new DAException("INVALID_LENGTH", "interkey3");
                            t.c.setObject(parmNumber0++, t.interkey3, Types.CHAR);
                        }
                    }
                    if (t.changedFlags[9])
                    {
                        if (t.interkey4 == null)
                            t.c.setNull(parmNumber0++, Types.CHAR);
                        else
                        {
                            if (t.interkey4.length() > 10)
                                throw new DAException("INVALID_LENGTH", "interkey4");
                            t.c.setObject(parmNumber0++, t.interkey4, Types.CHAR);
                        }
                    }
                    if (t.changedFlags[10])
                    {
                        if (t.interkey5 == null)
                            t.c.setNull(parmNumber0++, Types.CHAR);
                        else
                        {
                            if (t.interkey5.length() > 10)
                                throw new DAException("INVALID_LENGTH", "interkey5");
                            t.c.setObject(parmNumber0++, t.interkey5, Types.CHAR);
                        }
                    }
                    if (t.changedFlags[11])
                    {
                        if (t.interkey6 == null)
                            t.c.setNull(parmNumber0++, Types.CHAR);
                        else
                        {
                            if (t.interkey6.length() > 10)
                                throw new DAException("INVALID_LENGTH", "interkey6");
                            t.c.setObject(parmNumber0++, t.interkey6, Types.CHAR);
                        }
                    }
                    if (t.changedFlags[12])
                    {
                        if (t.interkey7 == null)
                            t.c.setNull(parmNumber0++, Types.CHAR);
                        else
                        {
                            if (t.interkey7.length() > 10)
                                throw new DAException("INVALID_LENGTH", "interkey7");
                            t.c.setObject(parmNumber0++, t.interkey7, Types.CHAR);
                        }
                    }
                    if (t.changedFlags[13])
                    {
                        if (t.interkey8 == null)
                            t.c.setNull(parmNumber0++, Types.CHAR);
                        else
                        {
                            if (t.interkey8.length() > 10)
                                throw new DAException("INVALID_LENGTH", "interkey8");
                            t.c.setObject(parmNumber0++, t.interkey8, Types.CHAR);
                        }
                    }
                    if (t.changedFlags[14])
                    {
                        if (t.foldkey == null)
                            t.c.setNull(parmNumber0++, Types.CHAR);
                        else
                        {
                            if (t.foldkey.length() > 10)
                                throw new DAException("INVALID_LENGTH", "foldkey");
                            t.c.setObject(parmNumber0++, t.foldkey, Types.CHAR);
                        }
                    }
                    if (t.changedFlags[15])
                    {
                        if (t.creation == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "creation");
                        t.c.setObject(parmNumber0++, t.creation, Types.TIMESTAMP);
                    }
                    if (t.changedFlags[16])
                    {
                        if (t.modif == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "modif");
                        t.c.setObject(parmNumber0++, t.modif, Types.TIMESTAMP);
                    }
                    if (t.changedFlags[17])
                    {
                        if (t.lastacc == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "lastacc");
                        t.c.setObject(parmNumber0++, t.lastacc, Types.TIMESTAMP);
                    }
                    if (t.changedFlags[18])
                    {
                        if (t.tlastacc == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "tlastacc");
                        t.c.setObject(parmNumber0++, t.tlastacc, Types.TIMESTAMP);
                    }
                    if (t.changedFlags[19])
                    {
                        if (t.dupcop == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "dupcop");
                        t.c.setObject(parmNumber0++, t.dupcop, Types.TIMESTAMP);
                    }
                    if (t.changedFlags[20])
                    {
                        if (t.tdupcop == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "tdupcop");
                        t.c.setObject(parmNumber0++, t.tdupcop, Types.TIMESTAMP);
                    }
                    if (t.changedFlags[21])
                    {
                        if (t.tmodif == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "tmodif");
                        t.c.setObject(parmNumber0++, t.tmodif, Types.TIMESTAMP);
                    }
                    if (t.changedFlags[22])
                    {
                        if (t.etat == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "etat");
                        if (t.etat.length() > 1)
                            throw new DAException("INVALID_LENGTH", "etat");
                        t.c.setObject(parmNumber0++, t.etat, Types.CHAR);
                    }
                    if (t.changedFlags[23])
                    {
                        if (t.protacc == null)
                            t.c.setNull(parmNumber0++, Types.CHAR);
                        else
                        {
                            if (t.protacc.length() > 1)
                                throw new DAException("INVALID_LENGTH", "protacc");
                            t.c.setObject(parmNumber0++, t.protacc, Types.CHAR);
                        }
                    }
                    if (t.dataId.getElementKey() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
                    if (t.dataId.getElementKey().length() > 10)
                        throw new DAException("INVALID_LENGTH", "elemkey");
                    t.c.setObject(parmNumber0++, t.dataId.getElementKey(), Types.CHAR);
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
