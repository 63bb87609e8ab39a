package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Bean for one row of table HIERAR (HSQL), keyed by ELEMKEY: the parent, the child number, the
 * keys of the room, cabinet, stack, binder, the eight intermediate levels and the folder of one
 * element, its dates and times, its state and its access protection.
 */
public final class BookRecord extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {
    private ElementKeyBean dataId;
    private transient com.ibm.ivj.eab.dab.h dataIdBinding;
    private String pareKey = null;
    private Integer chilNb = null;
    private String salleKey = null;
    private String armKey = null;
    private String dosKey = null;
    private String clasKey = null;
    private String interKey1 = null;
    private String interKey2 = null;
    private String interKey3 = null;
    private String interKey4 = null;
    private String interKey5 = null;
    private String interKey6 = null;
    private String interKey7 = null;
    private String interKey8 = null;
    private String foldKey = null;
    private java.sql.Date creation = null;
    private java.sql.Date modif = null;
    private java.sql.Date lastAcc = null;
    private java.sql.Time tLastAcc = null;
    private java.sql.Date dupCop = null;
    private java.sql.Time tDupCop = null;
    private java.sql.Time tModif = null;
    private String etat = null;
    private String protAcc = null;
    /**
     * Per-column change flags, one per data column in the column order given to sqlBuilder; index 0
     * is PAREKEY. update() binds only flagged columns, in this order.
     */
    boolean[] changedFlags = new boolean[24];
    private static com.ibm.ivj.eab.dab.m sharedConnection;
    private static String schemaPrefix = "";

    /**
     * Table name, key columns and data columns that the generated UPDATE statements are built
     * from.
     */
    static com.ibm.ivj.eab.dab.q sqlBuilder =
            new com.ibm.ivj.eab.dab.q("HIERAR", new String[] { "ELEMKEY" },
                                 new String[] { "PAREKEY", "CHILNB", "SALLEKEY", "ARMKEY", "DOSKEY", "CLASKEY", "INTERKEY1", "INTERKEY2", "INTERKEY3", "INTERKEY4", "INTERKEY5", "INTERKEY6", "INTERKEY7", "INTERKEY8", "FOLDKEY", "CREATION", "MODIF", "LASTACC", "TLASTACC", "DUPCOP", "TDUPCOP", "TMODIF", "ETAT", "PROTACC" },
                                 new String[] { "ELEMKEY" }, null);

    public BookRecord() {
        this((ElementKeyBean)null, null);
    }

    public BookRecord(com.ibm.ivj.eab.dab.m connection) {
        this((ElementKeyBean)null, connection);
    }

    public BookRecord(ElementKeyBean dataId, com.ibm.ivj.eab.dab.m connection) {
        super(connection);

        // dataId is never null after construction, so later code calls it without a check.
        if (dataId == null)
            this.dataId = new ElementKeyBean();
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
            updateDataId((ElementKeyBean)parameters[0]);
        }
    }

    /**
     * The unflagged setters load fetched values without marking them changed.
     */
    final void setColumn1(String argValue) {
        dataId.setValue(argValue);
    }

    final void setColumn2(String argValue) {
        if (f)
        {
            String oldValue = pareKey;
            pareKey = argValue;
            d.a("parekey", oldValue, argValue);
        } else
            this.pareKey = argValue;
    }

    final void setColumn3(Integer argValue) {
        if (f)
        {
            Integer oldValue = chilNb;
            chilNb = argValue;
            d.a("chilnb", oldValue, argValue);
        } else
            this.chilNb = argValue;
    }

    final void setColumn4(String argValue) {
        if (f)
        {
            String oldValue = salleKey;
            salleKey = argValue;
            d.a("sallekey", oldValue, argValue);
        } else
            this.salleKey = argValue;
    }

    final void setColumn5(String argValue) {
        if (f)
        {
            String oldValue = armKey;
            armKey = argValue;
            d.a("armkey", oldValue, argValue);
        } else
            this.armKey = argValue;
    }

    final void setColumn6(String argValue) {
        if (f)
        {
            String oldValue = dosKey;
            dosKey = argValue;
            d.a("doskey", oldValue, argValue);
        } else
            this.dosKey = argValue;
    }

    final void setColumn7(String argValue) {
        if (f)
        {
            String oldValue = clasKey;
            clasKey = argValue;
            d.a("claskey", oldValue, argValue);
        } else
            this.clasKey = argValue;
    }

    final void setColumn8(String argValue) {
        if (f)
        {
            String oldValue = interKey1;
            interKey1 = argValue;
            d.a("interkey1", oldValue, argValue);
        } else
            this.interKey1 = argValue;
    }

    final void setColumn9(String argValue) {
        if (f)
        {
            String oldValue = interKey2;
            interKey2 = argValue;
            d.a("interkey2", oldValue, argValue);
        } else
            this.interKey2 = argValue;
    }

    final void setColumn10(String argValue) {
        if (f)
        {
            String oldValue = interKey3;
            interKey3 = argValue;
            d.a("interkey3", oldValue, argValue);
        } else
            this.interKey3 = argValue;
    }

    final void setColumn11(String argValue) {
        if (f)
        {
            String oldValue = interKey4;
            interKey4 = argValue;
            d.a("interkey4", oldValue, argValue);
        } else
            this.interKey4 = argValue;
    }

    final void setColumn12(String argValue) {
        if (f)
        {
            String oldValue = interKey5;
            interKey5 = argValue;
            d.a("interkey5", oldValue, argValue);
        } else
            this.interKey5 = argValue;
    }

    final void setColumn13(String argValue) {
        if (f)
        {
            String oldValue = interKey6;
            interKey6 = argValue;
            d.a("interkey6", oldValue, argValue);
        } else
            this.interKey6 = argValue;
    }

    final void setColumn14(String argValue) {
        if (f)
        {
            String oldValue = interKey7;
            interKey7 = argValue;
            d.a("interkey7", oldValue, argValue);
        } else
            this.interKey7 = argValue;
    }

    final void setColumn15(String argValue) {
        if (f)
        {
            String oldValue = interKey8;
            interKey8 = argValue;
            d.a("interkey8", oldValue, argValue);
        } else
            this.interKey8 = argValue;
    }

    final void setColumn16(String argValue) {
        if (f)
        {
            String oldValue = foldKey;
            foldKey = argValue;
            d.a("foldkey", oldValue, argValue);
        } else
            this.foldKey = argValue;
    }

    final void setColumn17(java.sql.Date argValue) {
        if (f)
        {
            java.sql.Date oldValue = creation;
            creation = argValue;
            d.a("creation", oldValue, argValue);
        } else
            this.creation = argValue;
    }

    final void setColumn18(java.sql.Date argValue) {
        if (f)
        {
            java.sql.Date oldValue = modif;
            modif = argValue;
            d.a("modif", oldValue, argValue);
        } else
            this.modif = argValue;
    }

    final void setColumn19(java.sql.Date argValue) {
        if (f)
        {
            java.sql.Date oldValue = lastAcc;
            lastAcc = argValue;
            d.a("lastacc", oldValue, argValue);
        } else
            this.lastAcc = argValue;
    }

    final void setColumn20(java.sql.Time argValue) {
        if (f)
        {
            java.sql.Time oldValue = tLastAcc;
            tLastAcc = argValue;
            d.a("tlastacc", oldValue, argValue);
        } else
            this.tLastAcc = argValue;
    }

    final void setColumn21(java.sql.Date argValue) {
        if (f)
        {
            java.sql.Date oldValue = dupCop;
            dupCop = argValue;
            d.a("dupcop", oldValue, argValue);
        } else
            this.dupCop = argValue;
    }

    final void setColumn22(java.sql.Time argValue) {
        if (f)
        {
            java.sql.Time oldValue = tDupCop;
            tDupCop = argValue;
            d.a("tdupcop", oldValue, argValue);
        } else
            this.tDupCop = argValue;
    }

    final void setColumn23(java.sql.Time argValue) {
        if (f)
        {
            java.sql.Time oldValue = tModif;
            tModif = argValue;
            d.a("tmodif", oldValue, argValue);
        } else
            this.tModif = argValue;
    }

    final void setColumn24(String argValue) {
        if (f)
        {
            String oldValue = etat;
            etat = argValue;
            d.a("etat", oldValue, argValue);
        } else
            this.etat = argValue;
    }

    final void setColumn25(String argValue) {
        if (f)
        {
            String oldValue = protAcc;
            protAcc = argValue;
            d.a("protacc", oldValue, argValue);
        } else
            this.protAcc = argValue;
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
            final BookRecord t = this;
            final String _dbSchema = t.getSchemaPrefix();
            if ((t.L() == true) || (t.N() == false))
            {
                try
                {
                    final com.ibm.ivj.eab.dab.m con0 = t.getConnection();
                    if (con0 == null)
                        throw new DAException("NO_CONNECT_EXIST");

                    StringBuffer sql0 = new StringBuffer("INSERT INTO ");
                    sql0.append(_dbSchema).append("HIERAR (");
                    sql0.append("ELEMKEY, PAREKEY, CHILNB, SALLEKEY, ARMKEY, DOSKEY, CLASKEY, INTERKEY1, INTERKEY2, INTERKEY3, INTERKEY4, INTERKEY5, INTERKEY6, INTERKEY7, INTERKEY8, FOLDKEY, CREATION, MODIF, LASTACC, TLASTACC, DUPCOP, TDUPCOP, TMODIF, ETAT, PROTACC )");
                    sql0.append(" VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?) ");
                    t.c = con0.d().prepareStatement(sql0.toString());
                    if (t.dataId.getValue() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
                    if (t.dataId.getValue().length() > 10)
                        throw new DAException("INVALID_LENGTH", "elemkey");
                    t.c.setObject(1, t.dataId.getValue(), Types.CHAR);
                    if (t.pareKey == null)
                        t.c.setNull(2, Types.CHAR);
                    else
                    {
                        if (t.pareKey.length() > 10)
                            throw new DAException("INVALID_LENGTH", "parekey");
                        t.c.setObject(2, t.pareKey, Types.CHAR);
                    }
                    if (t.chilNb == null)
                        t.c.setNull(3, Types.INTEGER);
                    else
                        t.c.setObject(3, t.chilNb, Types.INTEGER);
                    if (t.salleKey == null)
                        t.c.setNull(4, Types.CHAR);
                    else
                    {
                        if (t.salleKey.length() > 10)
                            throw new DAException("INVALID_LENGTH", "sallekey");
                        t.c.setObject(4, t.salleKey, Types.CHAR);
                    }
                    if (t.armKey == null)
                        t.c.setNull(5, Types.CHAR);
                    else
                    {
                        if (t.armKey.length() > 10)
                            throw new DAException("INVALID_LENGTH", "armkey");
                        t.c.setObject(5, t.armKey, Types.CHAR);
                    }
                    if (t.dosKey == null)
                        t.c.setNull(6, Types.CHAR);
                    else
                    {
                        if (t.dosKey.length() > 10)
                            throw new DAException("INVALID_LENGTH", "doskey");
                        t.c.setObject(6, t.dosKey, Types.CHAR);
                    }
                    if (t.clasKey == null)
                        t.c.setNull(7, Types.CHAR);
                    else
                    {
                        if (t.clasKey.length() > 10)
                            throw new DAException("INVALID_LENGTH", "claskey");
                        t.c.setObject(7, t.clasKey, Types.CHAR);
                    }
                    if (t.interKey1 == null)
                        t.c.setNull(8, Types.CHAR);
                    else
                    {
                        if (t.interKey1.length() > 10)
                            throw new DAException("INVALID_LENGTH", "interkey1");
                        t.c.setObject(8, t.interKey1, Types.CHAR);
                    }
                    if (t.interKey2 == null)
                        t.c.setNull(9, Types.CHAR);
                    else
                    {
                        if (t.interKey2.length() > 10)
                            throw new DAException("INVALID_LENGTH", "interkey2");
                        t.c.setObject(9, t.interKey2, Types.CHAR);
                    }
                    if (t.interKey3 == null)
                        t.c.setNull(10, Types.CHAR);
                    else
                    {
                        if (t.interKey3.length() > 10)
                            throw new DAException("INVALID_LENGTH", "interkey3");
                        t.c.setObject(10, t.interKey3, Types.CHAR);
                    }
                    if (t.interKey4 == null)
                        t.c.setNull(11, Types.CHAR);
                    else
                    {
                        if (t.interKey4.length() > 10)
                            throw new DAException("INVALID_LENGTH", "interkey4");
                        t.c.setObject(11, t.interKey4, Types.CHAR);
                    }
                    if (t.interKey5 == null)
                        t.c.setNull(12, Types.CHAR);
                    else
                    {
                        if (t.interKey5.length() > 10)
                            throw new DAException("INVALID_LENGTH", "interkey5");
                        t.c.setObject(12, t.interKey5, Types.CHAR);
                    }
                    if (t.interKey6 == null)
                        t.c.setNull(13, Types.CHAR);
                    else
                    {
                        if (t.interKey6.length() > 10)
                            throw new DAException("INVALID_LENGTH", "interkey6");
                        t.c.setObject(13, t.interKey6, Types.CHAR);
                    }
                    if (t.interKey7 == null)
                        t.c.setNull(14, Types.CHAR);
                    else
                    {
                        if (t.interKey7.length() > 10)
                            throw new DAException("INVALID_LENGTH", "interkey7");
                        t.c.setObject(14, t.interKey7, Types.CHAR);
                    }
                    if (t.interKey8 == null)
                        t.c.setNull(15, Types.CHAR);
                    else
                    {
                        if (t.interKey8.length() > 10)
                            throw new DAException("INVALID_LENGTH", "interkey8");
                        t.c.setObject(15, t.interKey8, Types.CHAR);
                    }
                    if (t.foldKey == null)
                        t.c.setNull(16, Types.CHAR);
                    else
                    {
                        if (t.foldKey.length() > 10)
                            throw new DAException("INVALID_LENGTH", "foldkey");
                        t.c.setObject(16, t.foldKey, Types.CHAR);
                    }
                    if (t.creation == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "creation");
                    t.c.setDate(17, t.creation);
                    if (t.modif == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "modif");
                    t.c.setDate(18, t.modif);
                    if (t.lastAcc == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "lastacc");
                    t.c.setDate(19, t.lastAcc);
                    if (t.tLastAcc == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "tlastacc");
                    t.c.setTime(20, t.tLastAcc);
                    if (t.dupCop == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "dupcop");
                    t.c.setDate(21, t.dupCop);
                    if (t.tDupCop == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "tdupcop");
                    t.c.setTime(22, t.tDupCop);
                    if (t.tModif == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "tmodif");
                    t.c.setTime(23, t.tModif);
                    if (t.etat == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "etat");
                    if (t.etat.length() > 1)
                        throw new DAException("INVALID_LENGTH", "etat");
                    t.c.setObject(24, t.etat, Types.CHAR);
                    if (t.protAcc == null)
                        t.c.setNull(25, Types.CHAR);
                    else
                    {
                        if (t.protAcc.length() > 1)
                            throw new DAException("INVALID_LENGTH", "protacc");
                        t.c.setObject(25, t.protAcc, Types.CHAR);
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
        BookRecord o = new BookRecord((ElementKeyBean)this.dataId.clone(), this.M());
        o.pareKey = pareKey;
        o.chilNb = chilNb;
        o.salleKey = salleKey;
        o.armKey = armKey;
        o.dosKey = dosKey;
        o.clasKey = clasKey;
        o.interKey1 = interKey1;
        o.interKey2 = interKey2;
        o.interKey3 = interKey3;
        o.interKey4 = interKey4;
        o.interKey5 = interKey5;
        o.interKey6 = interKey6;
        o.interKey7 = interKey7;
        o.interKey8 = interKey8;
        o.foldKey = foldKey;
        o.creation = creation;
        o.modif = modif;
        o.lastAcc = lastAcc;
        o.tLastAcc = tLastAcc;
        o.dupCop = dupCop;
        o.tDupCop = tDupCop;
        o.tModif = tModif;
        o.etat = etat;
        o.protAcc = protAcc;
        return o;
    }

    public final void delete() {
        try {
            final BookRecord t = this;
            final String _dbSchema = t.getSchemaPrefix();
            if ((t.L() == true) || (t.N() == false))
            {
                try
                {
                    final com.ibm.ivj.eab.dab.m con0 = t.getConnection();
                    if (con0 == null)
                        throw new DAException("NO_CONNECT_EXIST");

                    StringBuffer sql0 = new StringBuffer("DELETE FROM ");
                    sql0.append(_dbSchema).append("HIERAR WHERE ELEMKEY = ? ");
                    t.c = con0.d().prepareStatement(sql0.toString());
                    if (t.dataId.getValue() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
                    if (t.dataId.getValue().length() > 10)
                        throw new DAException("INVALID_LENGTH", "elemkey");
                    t.c.setObject(1, t.dataId.getValue(), Types.CHAR);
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
        if (!(object instanceof BookRecord))
            return false;
        BookRecord compareData = (BookRecord)object;
        if (!dataId.equals(compareData.dataId))
            return false;
        if (pareKey != compareData.pareKey)
            if (pareKey == null || compareData.pareKey == null)
                return false;
            else if (!pareKey.equals(compareData.pareKey))
                return false;
        if (chilNb != compareData.chilNb)
            if (chilNb == null || compareData.chilNb == null)
                return false;
            else if (!chilNb.equals(compareData.chilNb))
                return false;
        if (salleKey != compareData.salleKey)
            if (salleKey == null || compareData.salleKey == null)
                return false;
            else if (!salleKey.equals(compareData.salleKey))
                return false;
        if (armKey != compareData.armKey)
            if (armKey == null || compareData.armKey == null)
                return false;
            else if (!armKey.equals(compareData.armKey))
                return false;
        if (dosKey != compareData.dosKey)
            if (dosKey == null || compareData.dosKey == null)
                return false;
            else if (!dosKey.equals(compareData.dosKey))
                return false;
        if (clasKey != compareData.clasKey)
            if (clasKey == null || compareData.clasKey == null)
                return false;
            else if (!clasKey.equals(compareData.clasKey))
                return false;
        if (interKey1 != compareData.interKey1)
            if (interKey1 == null || compareData.interKey1 == null)
                return false;
            else if (!interKey1.equals(compareData.interKey1))
                return false;
        if (interKey2 != compareData.interKey2)
            if (interKey2 == null || compareData.interKey2 == null)
                return false;
            else if (!interKey2.equals(compareData.interKey2))
                return false;
        if (interKey3 != compareData.interKey3)
            if (interKey3 == null || compareData.interKey3 == null)
                return false;
            else if (!interKey3.equals(compareData.interKey3))
                return false;
        if (interKey4 != compareData.interKey4)
            if (interKey4 == null || compareData.interKey4 == null)
                return false;
            else if (!interKey4.equals(compareData.interKey4))
                return false;
        if (interKey5 != compareData.interKey5)
            if (interKey5 == null || compareData.interKey5 == null)
                return false;
            else if (!interKey5.equals(compareData.interKey5))
                return false;
        if (interKey6 != compareData.interKey6)
            if (interKey6 == null || compareData.interKey6 == null)
                return false;
            else if (!interKey6.equals(compareData.interKey6))
                return false;
        if (interKey7 != compareData.interKey7)
            if (interKey7 == null || compareData.interKey7 == null)
                return false;
            else if (!interKey7.equals(compareData.interKey7))
                return false;
        if (interKey8 != compareData.interKey8)
            if (interKey8 == null || compareData.interKey8 == null)
                return false;
            else if (!interKey8.equals(compareData.interKey8))
                return false;
        if (foldKey != compareData.foldKey)
            if (foldKey == null || compareData.foldKey == null)
                return false;
            else if (!foldKey.equals(compareData.foldKey))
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
        if (lastAcc != compareData.lastAcc)
            if (lastAcc == null || compareData.lastAcc == null)
                return false;
            else if (!lastAcc.equals(compareData.lastAcc))
                return false;
        if (tLastAcc != compareData.tLastAcc)
            if (tLastAcc == null || compareData.tLastAcc == null)
                return false;
            else if (!tLastAcc.equals(compareData.tLastAcc))
                return false;
        if (dupCop != compareData.dupCop)
            if (dupCop == null || compareData.dupCop == null)
                return false;
            else if (!dupCop.equals(compareData.dupCop))
                return false;
        if (tDupCop != compareData.tDupCop)
            if (tDupCop == null || compareData.tDupCop == null)
                return false;
            else if (!tDupCop.equals(compareData.tDupCop))
                return false;
        if (tModif != compareData.tModif)
            if (tModif == null || compareData.tModif == null)
                return false;
            else if (!tModif.equals(compareData.tModif))
                return false;
        if (etat != compareData.etat)
            if (etat == null || compareData.etat == null)
                return false;
            else if (!etat.equals(compareData.etat))
                return false;
        if (protAcc != compareData.protAcc)
            if (protAcc == null || compareData.protAcc == null)
                return false;
            else if (!protAcc.equals(compareData.protAcc))
                return false;
        return true;
    }

    public final String getElemKey() {
        return dataId.getValue();
    }

    public final String getPareKey() {
        return pareKey;
    }

    public final Integer getChilNb() {
        return chilNb;
    }

    public final String getSalleKey() {
        return salleKey;
    }

    public final String getArmKey() {
        return armKey;
    }

    public final String getDosKey() {
        return dosKey;
    }

    public final String getClasKey() {
        return clasKey;
    }

    public final String getInterKey1() {
        return interKey1;
    }

    public final String getInterKey2() {
        return interKey2;
    }

    public final String getInterKey3() {
        return interKey3;
    }

    public final String getInterKey4() {
        return interKey4;
    }

    public final String getInterKey5() {
        return interKey5;
    }

    public final String getInterKey6() {
        return interKey6;
    }

    public final String getInterKey7() {
        return interKey7;
    }

    public final String getInterKey8() {
        return interKey8;
    }

    public final String getFoldKey() {
        return foldKey;
    }

    public final java.sql.Date getCreation() {
        return creation;
    }

    public final java.sql.Date getModif() {
        return modif;
    }

    public final java.sql.Date getLastAcc() {
        return lastAcc;
    }

    public final java.sql.Time getTLastAcc() {
        return tLastAcc;
    }

    public final java.sql.Date getDupCop() {
        return dupCop;
    }

    public final java.sql.Time getTDupCop() {
        return tDupCop;
    }

    public final java.sql.Time getTModif() {
        return tModif;
    }

    public final String getEtat() {
        return etat;
    }

    public final String getProtAcc() {
        return protAcc;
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

    public final ElementKeyBean getKeyBinding() {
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
            final BookRecord t = this;
            final String _dbSchema = t.getSchemaPrefix();
            if ((t.L() == true) || (t.N() == false))
            {
                try
                {
                    final com.ibm.ivj.eab.dab.m con0 = t.getConnection();
                    if (con0 == null)
                        throw new DAException("NO_CONNECT_EXIST");
                    StringBuffer sql0 = new StringBuffer("SELECT PAREKEY, CHILNB, SALLEKEY, ARMKEY, DOSKEY, CLASKEY, INTERKEY1, INTERKEY2, INTERKEY3, INTERKEY4, INTERKEY5, INTERKEY6, INTERKEY7, INTERKEY8, FOLDKEY, CREATION, MODIF, LASTACC, TLASTACC, DUPCOP, TDUPCOP, TMODIF, ETAT, PROTACC FROM ");
                    sql0.append(_dbSchema).append("HIERAR WHERE ELEMKEY = ? ");
                    t.c = con0.d().prepareStatement(sql0.toString());
                    if (dataId.getValue() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
                    if (dataId.getValue().length() > 10)
                        throw new DAException("INVALID_LENGTH", "elemkey");
                    t.c.setObject(1, dataId.getValue(), Types.CHAR);
                    ResultSet rs0 = t.c.executeQuery();
                    // Only the first matching row is read. No match is reported as METHOD_NO_RESULTS.
                    if (rs0.next()) /* no loop */
                    {
                        t.setColumn2(rs0.getString(1));
                        if (rs0.wasNull())
                            t.setColumn2(null);
                        t.setColumn3(new Integer(rs0.getInt(2)));
                        if (rs0.wasNull())
                            t.setColumn3(null);
                        t.setColumn4(rs0.getString(3));
                        if (rs0.wasNull())
                            t.setColumn4(null);
                        t.setColumn5(rs0.getString(4));
                        if (rs0.wasNull())
                            t.setColumn5(null);
                        t.setColumn6(rs0.getString(5));
                        if (rs0.wasNull())
                            t.setColumn6(null);
                        t.setColumn7(rs0.getString(6));
                        if (rs0.wasNull())
                            t.setColumn7(null);
                        t.setColumn8(rs0.getString(7));
                        if (rs0.wasNull())
                            t.setColumn8(null);
                        t.setColumn9(rs0.getString(8));
                        if (rs0.wasNull())
                            t.setColumn9(null);
                        t.setColumn10(rs0.getString(9));
                        if (rs0.wasNull())
                            t.setColumn10(null);
                        t.setColumn11(rs0.getString(10));
                        if (rs0.wasNull())
                            t.setColumn11(null);
                        t.setColumn12(rs0.getString(11));
                        if (rs0.wasNull())
                            t.setColumn12(null);
                        t.setColumn13(rs0.getString(12));
                        if (rs0.wasNull())
                            t.setColumn13(null);
                        t.setColumn14(rs0.getString(13));
                        if (rs0.wasNull())
                            t.setColumn14(null);
                        t.setColumn15(rs0.getString(14));
                        if (rs0.wasNull())
                            t.setColumn15(null);
                        t.setColumn16(rs0.getString(15));
                        if (rs0.wasNull())
                            t.setColumn16(null);
                        t.setColumn17(rs0.getDate(16));
                        if (rs0.wasNull())
                            t.setColumn17(null);
                        t.setColumn18(rs0.getDate(17));
                        if (rs0.wasNull())
                            t.setColumn18(null);
                        t.setColumn19(rs0.getDate(18));
                        if (rs0.wasNull())
                            t.setColumn19(null);
                        t.setColumn20(rs0.getTime(19));
                        if (rs0.wasNull())
                            t.setColumn20(null);
                        t.setColumn21(rs0.getDate(20));
                        if (rs0.wasNull())
                            t.setColumn21(null);
                        t.setColumn22(rs0.getTime(21));
                        if (rs0.wasNull())
                            t.setColumn22(null);
                        t.setColumn23(rs0.getTime(22));
                        if (rs0.wasNull())
                            t.setColumn23(null);
                        t.setColumn24(rs0.getString(23));
                        if (rs0.wasNull())
                            t.setColumn24(null);
                        t.setColumn25(rs0.getString(24));
                        if (rs0.wasNull())
                            t.setColumn25(null);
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

    public final void setElemKey(String argValue) {
        dataId.updateValue(argValue);
    }

    /**
     * The flagged setters mark their column changed, so the next update() includes it.
     */
    public final void setPareKey(String argValue) {
        String oldValue = pareKey;
        changedFlags[0] = true;
        pareKey = argValue;
        b(true);
        d.a("parekey", oldValue, argValue);
    }

    public final void setChilNb(Integer argValue) {
        Integer oldValue = chilNb;
        changedFlags[1] = true;
        chilNb = argValue;
        b(true);
        d.a("chilnb", oldValue, argValue);
    }

    public final void setSalleKey(String argValue) {
        String oldValue = salleKey;
        changedFlags[2] = true;
        salleKey = argValue;
        b(true);
        d.a("sallekey", oldValue, argValue);
    }

    public final void setArmKey(String argValue) {
        String oldValue = armKey;
        changedFlags[3] = true;
        armKey = argValue;
        b(true);
        d.a("armkey", oldValue, argValue);
    }

    public final void setDosKey(String argValue) {
        String oldValue = dosKey;
        changedFlags[4] = true;
        dosKey = argValue;
        b(true);
        d.a("doskey", oldValue, argValue);
    }

    public final void setClasKey(String argValue) {
        String oldValue = clasKey;
        changedFlags[5] = true;
        clasKey = argValue;
        b(true);
        d.a("claskey", oldValue, argValue);
    }

    public final void setInterKey1(String argValue) {
        String oldValue = interKey1;
        changedFlags[6] = true;
        interKey1 = argValue;
        b(true);
        d.a("interkey1", oldValue, argValue);
    }

    public final void setInterKey2(String argValue) {
        String oldValue = interKey2;
        changedFlags[7] = true;
        interKey2 = argValue;
        b(true);
        d.a("interkey2", oldValue, argValue);
    }

    public final void setInterKey3(String argValue) {
        String oldValue = interKey3;
        changedFlags[8] = true;
        interKey3 = argValue;
        b(true);
        d.a("interkey3", oldValue, argValue);
    }

    public final void setInterKey4(String argValue) {
        String oldValue = interKey4;
        changedFlags[9] = true;
        interKey4 = argValue;
        b(true);
        d.a("interkey4", oldValue, argValue);
    }

    public final void setInterKey5(String argValue) {
        String oldValue = interKey5;
        changedFlags[10] = true;
        interKey5 = argValue;
        b(true);
        d.a("interkey5", oldValue, argValue);
    }

    public final void setInterKey6(String argValue) {
        String oldValue = interKey6;
        changedFlags[11] = true;
        interKey6 = argValue;
        b(true);
        d.a("interkey6", oldValue, argValue);
    }

    public final void setInterKey7(String argValue) {
        String oldValue = interKey7;
        changedFlags[12] = true;
        interKey7 = argValue;
        b(true);
        d.a("interkey7", oldValue, argValue);
    }

    public final void setInterKey8(String argValue) {
        String oldValue = interKey8;
        changedFlags[13] = true;
        interKey8 = argValue;
        b(true);
        d.a("interkey8", oldValue, argValue);
    }

    public final void setFoldKey(String argValue) {
        String oldValue = foldKey;
        changedFlags[14] = true;
        foldKey = argValue;
        b(true);
        d.a("foldkey", oldValue, argValue);
    }

    public final void setCreation(java.sql.Date argValue) {
        java.sql.Date oldValue = creation;
        changedFlags[15] = true;
        creation = argValue;
        b(true);
        d.a("creation", oldValue, argValue);
    }

    public final void setModif(java.sql.Date argValue) {
        java.sql.Date oldValue = modif;
        changedFlags[16] = true;
        modif = argValue;
        b(true);
        d.a("modif", oldValue, argValue);
    }

    public final void setLastAcc(java.sql.Date argValue) {
        java.sql.Date oldValue = lastAcc;
        changedFlags[17] = true;
        lastAcc = argValue;
        b(true);
        d.a("lastacc", oldValue, argValue);
    }

    public final void setTLastAcc(java.sql.Time argValue) {
        java.sql.Time oldValue = tLastAcc;
        changedFlags[18] = true;
        tLastAcc = argValue;
        b(true);
        d.a("tlastacc", oldValue, argValue);
    }

    public final void setDupCop(java.sql.Date argValue) {
        java.sql.Date oldValue = dupCop;
        changedFlags[19] = true;
        dupCop = argValue;
        b(true);
        d.a("dupcop", oldValue, argValue);
    }

    public final void setTDupCop(java.sql.Time argValue) {
        java.sql.Time oldValue = tDupCop;
        changedFlags[20] = true;
        tDupCop = argValue;
        b(true);
        d.a("tdupcop", oldValue, argValue);
    }

    public final void setTModif(java.sql.Time argValue) {
        java.sql.Time oldValue = tModif;
        changedFlags[21] = true;
        tModif = argValue;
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

    public final void setProtAcc(String argValue) {
        String oldValue = protAcc;
        changedFlags[23] = true;
        protAcc = argValue;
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
    private void setDataId(ElementKeyBean dataId1) throws DAException {
        if (dataId1 == null)
            throw new DAException("CANT_SET_DATAID_NULL");
        ElementKeyBean old = this.dataId;
        this.dataId = dataId1;
        this.dataIdBinding.a(this.dataId);
        this.b(true);
        for (int i = 0; i < dataId.changed.length; i++)
        {
            dataId.changed[i] = true;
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
        BookRecord t = this;
        // Key and columns joined by dots, with nulls printed as "null".
        return new StringBuffer().append(t.dataId.getValue()).append(DOT).append(t.pareKey).append(DOT).append(t.chilNb).append(DOT).append(t.salleKey).append(DOT).append(t.armKey).append(DOT).append(t.dosKey).append(DOT).append(t.clasKey).append(DOT).append(t.interKey1).append(DOT).append(t.interKey2).append(DOT).append(t.interKey3).append(DOT).append(t.interKey4).append(DOT).append(t.interKey5).append(DOT).append(t.interKey6).append(DOT).append(t.interKey7).append(DOT).append(t.interKey8).append(DOT).append(t.foldKey).append(DOT).append(t.creation).append(DOT).append(t.modif).append(DOT).append(t.lastAcc).append(DOT).append(t.tLastAcc).append(DOT).append(t.dupCop).append(DOT).append(t.tDupCop).append(DOT).append(t.tModif).append(DOT).append(t.etat).append(DOT).append(t.protAcc).toString();
    }

    /**
     * Updates only the flagged columns of the row with the current key. It fails with
     * NO_CHANGES_MADE when p() is false.
     */
    public final void update() {
        try {
            final BookRecord t = this;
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
                    t.c = con0.d().prepareStatement(sqlBuilder.a(_dbSchema, t.changedFlags));
                    int parmNumber = 1;
                    if (t.changedFlags[0])
                    {
                        if (t.pareKey == null)
                            t.c.setNull(parmNumber++, Types.CHAR);
                        else
                        {
                            if (t.pareKey.length() > 10)
                                throw new DAException("INVALID_LENGTH", "parekey");
                            t.c.setObject(parmNumber++, t.pareKey, Types.CHAR);
                        }
                    }
                    if (t.changedFlags[1])
                    {
                        if (t.chilNb == null)
                            t.c.setNull(parmNumber++, Types.INTEGER);
                        else
                            t.c.setObject(parmNumber++, t.chilNb, Types.INTEGER);
                    }
                    if (t.changedFlags[2])
                    {
                        if (t.salleKey == null)
                            t.c.setNull(parmNumber++, Types.CHAR);
                        else
                        {
                            if (t.salleKey.length() > 10)
                                throw new DAException("INVALID_LENGTH", "sallekey");
                            t.c.setObject(parmNumber++, t.salleKey, Types.CHAR);
                        }
                    }
                    if (t.changedFlags[3])
                    {
                        if (t.armKey == null)
                            t.c.setNull(parmNumber++, Types.CHAR);
                        else
                        {
                            if (t.armKey.length() > 10)
                                throw new DAException("INVALID_LENGTH", "armkey");
                            t.c.setObject(parmNumber++, t.armKey, Types.CHAR);
                        }
                    }
                    if (t.changedFlags[4])
                    {
                        if (t.dosKey == null)
                            t.c.setNull(parmNumber++, Types.CHAR);
                        else
                        {
                            if (t.dosKey.length() > 10)
                                throw new DAException("INVALID_LENGTH", "doskey");
                            t.c.setObject(parmNumber++, t.dosKey, Types.CHAR);
                        }
                    }
                    if (t.changedFlags[5])
                    {
                        if (t.clasKey == null)
                            t.c.setNull(parmNumber++, Types.CHAR);
                        else
                        {
                            if (t.clasKey.length() > 10)
                                throw new DAException("INVALID_LENGTH", "claskey");
                            t.c.setObject(parmNumber++, t.clasKey, Types.CHAR);
                        }
                    }
                    if (t.changedFlags[6])
                    {
                        if (t.interKey1 == null)
                            t.c.setNull(parmNumber++, Types.CHAR);
                        else
                        {
                            if (t.interKey1.length() > 10)
                                throw new DAException("INVALID_LENGTH", "interkey1");
                            t.c.setObject(parmNumber++, t.interKey1, Types.CHAR);
                        }
                    }
                    if (t.changedFlags[7])
                    {
                        if (t.interKey2 == null)
                            t.c.setNull(parmNumber++, Types.CHAR);
                        else
                        {
                            if (t.interKey2.length() > 10)
                                throw new DAException("INVALID_LENGTH", "interkey2");
                            t.c.setObject(parmNumber++, t.interKey2, Types.CHAR);
                        }
                    }
                    if (t.changedFlags[8])
                    {
                        if (t.interKey3 == null)
                            t.c.setNull(parmNumber++, Types.CHAR);
                        else
                        {
                            if (t.interKey3.length() > 10)
                                throw new DAException("INVALID_LENGTH", "interkey3");
                            t.c.setObject(parmNumber++, t.interKey3, Types.CHAR);
                        }
                    }
                    if (t.changedFlags[9])
                    {
                        if (t.interKey4 == null)
                            t.c.setNull(parmNumber++, Types.CHAR);
                        else
                        {
                            if (t.interKey4.length() > 10)
                                throw new DAException("INVALID_LENGTH", "interkey4");
                            t.c.setObject(parmNumber++, t.interKey4, Types.CHAR);
                        }
                    }
                    if (t.changedFlags[10])
                    {
                        if (t.interKey5 == null)
                            t.c.setNull(parmNumber++, Types.CHAR);
                        else
                        {
                            if (t.interKey5.length() > 10)
                                throw new DAException("INVALID_LENGTH", "interkey5");
                            t.c.setObject(parmNumber++, t.interKey5, Types.CHAR);
                        }
                    }
                    if (t.changedFlags[11])
                    {
                        if (t.interKey6 == null)
                            t.c.setNull(parmNumber++, Types.CHAR);
                        else
                        {
                            if (t.interKey6.length() > 10)
                                throw new DAException("INVALID_LENGTH", "interkey6");
                            t.c.setObject(parmNumber++, t.interKey6, Types.CHAR);
                        }
                    }
                    if (t.changedFlags[12])
                    {
                        if (t.interKey7 == null)
                            t.c.setNull(parmNumber++, Types.CHAR);
                        else
                        {
                            if (t.interKey7.length() > 10)
                                throw new DAException("INVALID_LENGTH", "interkey7");
                            t.c.setObject(parmNumber++, t.interKey7, Types.CHAR);
                        }
                    }
                    if (t.changedFlags[13])
                    {
                        if (t.interKey8 == null)
                            t.c.setNull(parmNumber++, Types.CHAR);
                        else
                        {
                            if (t.interKey8.length() > 10)
                                throw new DAException("INVALID_LENGTH", "interkey8");
                            t.c.setObject(parmNumber++, t.interKey8, Types.CHAR);
                        }
                    }
                    if (t.changedFlags[14])
                    {
                        if (t.foldKey == null)
                            t.c.setNull(parmNumber++, Types.CHAR);
                        else
                        {
                            if (t.foldKey.length() > 10)
                                throw new DAException("INVALID_LENGTH", "foldkey");
                            t.c.setObject(parmNumber++, t.foldKey, Types.CHAR);
                        }
                    }
                    if (t.changedFlags[15])
                    {
                        if (t.creation == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "creation");
                        t.c.setDate(parmNumber++, t.creation);
                    }
                    if (t.changedFlags[16])
                    {
                        if (t.modif == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "modif");
                        t.c.setDate(parmNumber++, t.modif);
                    }
                    if (t.changedFlags[17])
                    {
                        if (t.lastAcc == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "lastacc");
                        t.c.setDate(parmNumber++, t.lastAcc);
                    }
                    if (t.changedFlags[18])
                    {
                        if (t.tLastAcc == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "tlastacc");
                        t.c.setTime(parmNumber++, t.tLastAcc);
                    }
                    if (t.changedFlags[19])
                    {
                        if (t.dupCop == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "dupcop");
                        t.c.setDate(parmNumber++, t.dupCop);
                    }
                    if (t.changedFlags[20])
                    {
                        if (t.tDupCop == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "tdupcop");
                        t.c.setTime(parmNumber++, t.tDupCop);
                    }
                    if (t.changedFlags[21])
                    {
                        if (t.tModif == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "tmodif");
                        t.c.setTime(parmNumber++, t.tModif);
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
                        if (t.protAcc == null)
                            t.c.setNull(parmNumber++, Types.CHAR);
                        else
                        {
                            if (t.protAcc.length() > 1)
                                throw new DAException("INVALID_LENGTH", "protacc");
                            t.c.setObject(parmNumber++, t.protAcc, Types.CHAR);
                        }
                    }
                    if (t.dataId.getValue() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
                    if (t.dataId.getValue().length() > 10)
                        throw new DAException("INVALID_LENGTH", "elemkey");
                    t.c.setObject(parmNumber++, t.dataId.getValue(), Types.CHAR);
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
    private void updateDataId(ElementKeyBean dataId1) {
        try {
            final BookRecord t = this;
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
                    t.c = con0.d().prepareStatement(sqlBuilder.b(_dbSchema, t.changedFlags));
                    int parmNumber0 = 1;
                    if (dataId1.getValue() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
                    if (dataId1.getValue().length() > 10)
                        throw new DAException("INVALID_LENGTH", "elemkey");
                    t.c.setObject(parmNumber0++, dataId1.getValue(), Types.CHAR);
                    if (t.changedFlags[0])
                    {
                        if (t.pareKey == null)
                            t.c.setNull(parmNumber0++, Types.CHAR);
                        else
                        {
                            if (t.pareKey.length() > 10)
                                throw new DAException("INVALID_LENGTH", "parekey");
                            t.c.setObject(parmNumber0++, t.pareKey, Types.CHAR);
                        }
                    }
                    if (t.changedFlags[1])
                    {
                        if (t.chilNb == null)
                            t.c.setNull(parmNumber0++, Types.INTEGER);
                        else
                            t.c.setObject(parmNumber0++, t.chilNb, Types.INTEGER);
                    }
                    if (t.changedFlags[2])
                    {
                        if (t.salleKey == null)
                            t.c.setNull(parmNumber0++, Types.CHAR);
                        else
                        {
                            if (t.salleKey.length() > 10)
                                throw new DAException("INVALID_LENGTH", "sallekey");
                            t.c.setObject(parmNumber0++, t.salleKey, Types.CHAR);
                        }
                    }
                    if (t.changedFlags[3])
                    {
                        if (t.armKey == null)
                            t.c.setNull(parmNumber0++, Types.CHAR);
                        else
                        {
                            if (t.armKey.length() > 10)
                                throw new DAException("INVALID_LENGTH", "armkey");
                            t.c.setObject(parmNumber0++, t.armKey, Types.CHAR);
                        }
                    }
                    if (t.changedFlags[4])
                    {
                        if (t.dosKey == null)
                            t.c.setNull(parmNumber0++, Types.CHAR);
                        else
                        {
                            if (t.dosKey.length() > 10)
                                throw new DAException("INVALID_LENGTH", "doskey");
                            t.c.setObject(parmNumber0++, t.dosKey, Types.CHAR);
                        }
                    }
                    if (t.changedFlags[5])
                    {
                        if (t.clasKey == null)
                            t.c.setNull(parmNumber0++, Types.CHAR);
                        else
                        {
                            if (t.clasKey.length() > 10)
                                throw new DAException("INVALID_LENGTH", "claskey");
                            t.c.setObject(parmNumber0++, t.clasKey, Types.CHAR);
                        }
                    }
                    if (t.changedFlags[6])
                    {
                        if (t.interKey1 == null)
                            t.c.setNull(parmNumber0++, Types.CHAR);
                        else
                        {
                            if (t.interKey1.length() > 10)
                                throw new DAException("INVALID_LENGTH", "interkey1");
                            t.c.setObject(parmNumber0++, t.interKey1, Types.CHAR);
                        }
                    }
                    if (t.changedFlags[7])
                    {
                        if (t.interKey2 == null)
                            t.c.setNull(parmNumber0++, Types.CHAR);
                        else
                        {
                            if (t.interKey2.length() > 10)
                                throw new DAException("INVALID_LENGTH", "interkey2");
                            t.c.setObject(parmNumber0++, t.interKey2, Types.CHAR);
                        }
                    }
                    if (t.changedFlags[8])
                    {
                        if (t.interKey3 == null)
                            t.c.setNull(parmNumber0++, Types.CHAR);
                        else
                        {
                            if (t.interKey3.length() > 10)
                                throw new DAException("INVALID_LENGTH", "interkey3");
                            t.c.setObject(parmNumber0++, t.interKey3, Types.CHAR);
                        }
                    }
                    if (t.changedFlags[9])
                    {
                        if (t.interKey4 == null)
                            t.c.setNull(parmNumber0++, Types.CHAR);
                        else
                        {
                            if (t.interKey4.length() > 10)
                                throw new DAException("INVALID_LENGTH", "interkey4");
                            t.c.setObject(parmNumber0++, t.interKey4, Types.CHAR);
                        }
                    }
                    if (t.changedFlags[10])
                    {
                        if (t.interKey5 == null)
                            t.c.setNull(parmNumber0++, Types.CHAR);
                        else
                        {
                            if (t.interKey5.length() > 10)
                                throw new DAException("INVALID_LENGTH", "interkey5");
                            t.c.setObject(parmNumber0++, t.interKey5, Types.CHAR);
                        }
                    }
                    if (t.changedFlags[11])
                    {
                        if (t.interKey6 == null)
                            t.c.setNull(parmNumber0++, Types.CHAR);
                        else
                        {
                            if (t.interKey6.length() > 10)
                                throw new DAException("INVALID_LENGTH", "interkey6");
                            t.c.setObject(parmNumber0++, t.interKey6, Types.CHAR);
                        }
                    }
                    if (t.changedFlags[12])
                    {
                        if (t.interKey7 == null)
                            t.c.setNull(parmNumber0++, Types.CHAR);
                        else
                        {
                            if (t.interKey7.length() > 10)
                                throw new DAException("INVALID_LENGTH", "interkey7");
                            t.c.setObject(parmNumber0++, t.interKey7, Types.CHAR);
                        }
                    }
                    if (t.changedFlags[13])
                    {
                        if (t.interKey8 == null)
                            t.c.setNull(parmNumber0++, Types.CHAR);
                        else
                        {
                            if (t.interKey8.length() > 10)
                                throw new DAException("INVALID_LENGTH", "interkey8");
                            t.c.setObject(parmNumber0++, t.interKey8, Types.CHAR);
                        }
                    }
                    if (t.changedFlags[14])
                    {
                        if (t.foldKey == null)
                            t.c.setNull(parmNumber0++, Types.CHAR);
                        else
                        {
                            if (t.foldKey.length() > 10)
                                throw new DAException("INVALID_LENGTH", "foldkey");
                            t.c.setObject(parmNumber0++, t.foldKey, Types.CHAR);
                        }
                    }
                    if (t.changedFlags[15])
                    {
                        if (t.creation == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "creation");
                        t.c.setDate(parmNumber0++, t.creation);
                    }
                    if (t.changedFlags[16])
                    {
                        if (t.modif == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "modif");
                        t.c.setDate(parmNumber0++, t.modif);
                    }
                    if (t.changedFlags[17])
                    {
                        if (t.lastAcc == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "lastacc");
                        t.c.setDate(parmNumber0++, t.lastAcc);
                    }
                    if (t.changedFlags[18])
                    {
                        if (t.tLastAcc == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "tlastacc");
                        t.c.setTime(parmNumber0++, t.tLastAcc);
                    }
                    if (t.changedFlags[19])
                    {
                        if (t.dupCop == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "dupcop");
                        t.c.setDate(parmNumber0++, t.dupCop);
                    }
                    if (t.changedFlags[20])
                    {
                        if (t.tDupCop == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "tdupcop");
                        t.c.setTime(parmNumber0++, t.tDupCop);
                    }
                    if (t.changedFlags[21])
                    {
                        if (t.tModif == null)
                            throw new DAException("COLUMN_NOT_NULLABLE", "tmodif");
                        t.c.setTime(parmNumber0++, t.tModif);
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
                        if (t.protAcc == null)
                            t.c.setNull(parmNumber0++, Types.CHAR);
                        else
                        {
                            if (t.protAcc.length() > 1)
                                throw new DAException("INVALID_LENGTH", "protacc");
                            t.c.setObject(parmNumber0++, t.protAcc, Types.CHAR);
                        }
                    }
                    if (t.dataId.getValue() == null)
                        throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
                    if (t.dataId.getValue().length() > 10)
                        throw new DAException("INVALID_LENGTH", "elemkey");
                    t.c.setObject(parmNumber0++, t.dataId.getValue(), Types.CHAR);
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
