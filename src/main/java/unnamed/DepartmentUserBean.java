/*
 * Reads and writes one row of table TUSNBER. The row is keyed by DEPCOD, which is kept in a
 * DependencyCodeBean, and it carries one USERCOD value. Each operation takes the statement from
 * the connection returned by b() and builds its SQL around the static tablePrefix. It then checks
 * the non-null and length rules, binds the values, runs the statement, requires exactly one row
 * and closes the statement in a finally block. changedFlags records which non-key column an update
 * sends, and b(false) resets it after every successful operation. The connection manager and the
 * prefix are static, so one call to their setters changes them for every instance.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public final class DepartmentUserBean extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable
{
    /**
     * Holds the DEPCOD key. Every statement reads getDependencyCode from it for its WHERE or
     * INSERT value, and update(dataId) replaces it only after the row has been updated.
     */
    private DependencyCodeBean dataId;
    /**
     * Built in the constructor over dataId and this; setDataId hands it each new key object.
     */
    private transient com.ibm.ivj.eab.dab.h dataHelper;
    private String userCode = null;
    /**
     * Holds one flag per non-key column, and index 0 is USERCOD. setUserCodeValue and
     * markAllChanged set the flag and b(false) clears it. update() and update(dataId) bind a
     * usercod parameter only while it is set.
     */
    boolean[] changedFlags =
    {
        false
    };
    /**
     * Table name and column lists handed to q. update() builds its SQL with queryDefinition.a and
     * update(dataId) with queryDefinition.b, both given tablePrefix and changedFlags, and the bind
     * order used below must match the placeholders in that text.
     */
    static com.ibm.ivj.eab.dab.q queryDefinition = new com.ibm.ivj.eab.dab.q("TUSNBER", new String[]
    {
        "DEPCOD"
    }, new String[]
    {
        "USERCOD"
    }, new String[]
    {
        "DEPCOD"
    }, null);

    public DepartmentUserBean()
    {
        // Both public constructors pass a null key, so the private constructor creates a fresh
        // DependencyCodeBean.
        this(((DependencyCodeBean) (null)), null);
    }

    public DepartmentUserBean(com.ibm.ivj.eab.dab.m databaseconnection)
    {
        this(((DependencyCodeBean) (null)), databaseconnection);
    }

    private DepartmentUserBean(DependencyCodeBean dependencycodebean, com.ibm.ivj.eab.dab.m databaseconnection)
    {
        super(databaseconnection);
        if (dependencycodebean == null)
        {
            dataId = new DependencyCodeBean();
        } else
        {
            dataId = dependencycodebean;
        }
        // Created only after dataId is settled, so the helper never receives a null key.
        dataHelper = new com.ibm.ivj.eab.dab.h(dataId, this);
    }

    /**
     * Dispatches on the exact operation name. retrieve(), delete(), updateAll() and update(dataId)
     * run inline here, add() and update() call the public methods, and any other name does
     * nothing. aobj is read only for update(dataId), where aobj[0] must exist.
     */
    public final void a(String s, Object aobj[])
            throws DAException
    {
        label0:
        {
            if (s.equals("retrieve()"))
            {
                DepartmentUserBean departmentuserbean = this;
                // SQL runs here only when L() is true or N() is false. Otherwise the name and an
                // empty argument array go to b(String, Object[]) and no statement is prepared.
                if (departmentuserbean.L() || !departmentuserbean.N())
                {
                    try
                    {
                        if (departmentuserbean.b() == null)
                        {
                            throw new DAException("NO_CONNECT_EXIST");
                        }
                        // The statement is prepared before the key is checked, so a failed check
                        // still leaves it in c for the finally block to close.
                        departmentuserbean.c = departmentuserbean.b().d().prepareStatement((new StringBuffer()).append("SELECT              USERCOD         FROM ").append(tablePrefix).append("TUSNBER WHERE ").append("             DEPCOD = ? ").toString());
                        if (departmentuserbean.dataId.getDependencyCode() == null)
                        {
                            throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
                        }
                        // DEPCOD holds at most two characters. For example "01" passes, while
                        // "012" throws INVALID_LENGTH before any query runs.
                        if (departmentuserbean.dataId.getDependencyCode().length() > 2)
                        {
                            throw new DAException("INVALID_LENGTH", "depcod");
                        }
                        // Type code 1 is java.sql.Types.CHAR, so the key is bound as a character
                        // value.
                        departmentuserbean.c.setObject(1, departmentuserbean.dataId.getDependencyCode(), 1);
                        ResultSet resultset;
                        // Only the first row is read. An empty result closes the statement and
                        // throws METHOD_NO_RESULTS, leaving userCode as it was.
                        if (!(resultset = departmentuserbean.c.executeQuery()).next())
                        {
                            departmentuserbean.c.close();
                            throw new DAException("METHOD_NO_RESULTS");
                        }
                        // Uses setUserCode rather than setUserCodeValue, so a loaded value neither
                        // sets changedFlags nor calls b(true).
                        departmentuserbean.setUserCode(resultset.getString(1));
                        // A SQL NULL in USERCOD leaves userCode null.
                        if (resultset.wasNull())
                        {
                            departmentuserbean.setUserCode(((String) (null)));
                        }
                        departmentuserbean.c.close();
                    } catch (SQLException sqlexception)
                    {
                        // Only SQLExceptions are wrapped here, tagged with the operation name; a
                        // DAException thrown above passes through as it is.
                        throw new DAException("ERROR_IN_METHOD", "retrieve() ", sqlexception);
                    } finally
                    {
                        // Runs on success and failure alike, so c is always cleared and a(false)
                        // is always called.
                        DatabaseAccess2.closeQuietly(departmentuserbean.c, null);
                        departmentuserbean.c = null;
                        departmentuserbean.a(false);
                    }
                    // Reached only when no exception escaped, so a failed operation keeps
                    // changedFlags as they were. Here b(false) clears them together with dataId's
                    // own state.
                    departmentuserbean.b(false);
                    departmentuserbean.e.a("retrieve()",((Object[]) (null)));
                    break label0;
                }
                departmentuserbean.b("retrieve()", new Object[0]);
                break label0;
            }
            if (s.equals("add()"))
            {
                add();
                break label0;
            }
            if (s.equals("delete()"))
            {
                DepartmentUserBean departmentuserbean1 = this;
                if (departmentuserbean1.L() || !departmentuserbean1.N())
                {
                    try
                    {
                        if (departmentuserbean1.b() == null)
                        {
                            throw new DAException("NO_CONNECT_EXIST");
                        }
                        departmentuserbean1.c = departmentuserbean1.b().d().prepareStatement((new StringBuffer()).append("DELETE FROM ").append(tablePrefix).append("TUSNBER WHERE ").append("             DEPCOD = ? ").toString());
                        if (departmentuserbean1.dataId.getDependencyCode() == null)
                        {
                            throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
                        }
                        if (departmentuserbean1.dataId.getDependencyCode().length() > 2)
                        {
                            throw new DAException("INVALID_LENGTH", "depcod");
                        }
                        departmentuserbean1.c.setObject(1, departmentuserbean1.dataId.getDependencyCode(), 1);
                        int k;
                        // Exactly one row must match. Zero rows throws METHOD_AFFCTD_NOROWS and
                        // two or more throws METHOD_AFFCTD_MULTROWS, and both are thrown after the
                        // statement has already run.
                        if ((k = departmentuserbean1.c.executeUpdate()) == 0)
                        {
                            departmentuserbean1.c.close();
                            throw new DAException("METHOD_AFFCTD_NOROWS");
                        }
                        if (k > 1)
                        {
                            departmentuserbean1.c.close();
                            throw new DAException("METHOD_AFFCTD_MULTROWS");
                        }
                        departmentuserbean1.c.close();
                    } catch (SQLException sqlexception2)
                    {
                        throw new DAException("ERROR_IN_METHOD", "delete() ", sqlexception2);
                    } finally
                    {
                        DatabaseAccess2.closeQuietly(departmentuserbean1.c, null);
                        departmentuserbean1.c = null;
                        departmentuserbean1.a(false);
                    }
                    departmentuserbean1.b(false);
                    departmentuserbean1.e.b("delete()",((Object[]) (null)));
                    break label0;
                }
                departmentuserbean1.b("delete()", new Object[0]);
                break label0;
            }
            if (s.equals("updateAll()"))
            {
                DepartmentUserBean departmentuserbean2 = this;
                if (departmentuserbean2.L() || !departmentuserbean2.N())
                {
                    try
                    {
                        if (departmentuserbean2.b() == null)
                        {
                            throw new DAException("NO_CONNECT_EXIST");
                        }
                        // Writes USERCOD whatever changedFlags say. Parameter 1 is usercod and
                        // parameter 2 is depcod, in the order of the placeholders in this text.
                        departmentuserbean2.c = departmentuserbean2.b().d().prepareStatement((new StringBuffer()).append("UPDATE ").append(tablePrefix).append("TUSNBER SET ").append("                   USERCOD = ?").append("         WHERE ").append("             DEPCOD = ? ").toString());
                        if (departmentuserbean2.userCode == null)
                        {
                            throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
                        }
                        // USERCOD holds at most three characters. For example "ABC" passes and
                        // "ABCD" throws INVALID_LENGTH.
                        if (departmentuserbean2.userCode.length() > 3)
                        {
                            throw new DAException("INVALID_LENGTH", "usercod");
                        }
                        departmentuserbean2.c.setObject(1, departmentuserbean2.userCode, 1);
                        if (departmentuserbean2.dataId.getDependencyCode() == null)
                        {
                            throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
                        }
                        if (departmentuserbean2.dataId.getDependencyCode().length() > 2)
                        {
                            throw new DAException("INVALID_LENGTH", "depcod");
                        }
                        departmentuserbean2.c.setObject(2, departmentuserbean2.dataId.getDependencyCode(), 1);
                        int l;
                        if ((l = departmentuserbean2.c.executeUpdate()) == 0)
                        {
                            departmentuserbean2.c.close();
                            throw new DAException("METHOD_AFFCTD_NOROWS");
                        }
                        if (l > 1)
                        {
                            departmentuserbean2.c.close();
                            throw new DAException("METHOD_AFFCTD_MULTROWS");
                        }
                        departmentuserbean2.c.close();
                    } catch (SQLException sqlexception3)
                    {
                        throw new DAException("ERROR_IN_METHOD", "updateAll() ", sqlexception3);
                    } finally
                    {
                        DatabaseAccess2.closeQuietly(departmentuserbean2.c, null);
                        departmentuserbean2.c = null;
                        departmentuserbean2.a(false);
                    }
                    departmentuserbean2.b(false);
                    departmentuserbean2.e.b("updateAll()",((Object[]) (null)));
                    break label0;
                }
                departmentuserbean2.b("updateAll()", new Object[0]);
                break label0;
            }
            if (s.equals("update(dataId)"))
            {
                // The cast runs before the L()/N() test, so a null or empty aobj fails even on the
                // delegated path.
                DependencyCodeBean dependencycodebean = (DependencyCodeBean) aobj[0];
                DepartmentUserBean departmentuserbean3 = this;
                if (departmentuserbean3.L() || !departmentuserbean3.N())
                {
                    try
                    {
                        // i tracks the next placeholder, because the USERCOD parameter is present
                        // only while its flag is set.
                        int i = 1;
                        if (departmentuserbean3.b() == null)
                        {
                            throw new DAException("NO_CONNECT_EXIST");
                        }
                        if (dependencycodebean == null)
                        {
                            throw new DAException("CANT_SET_DATAID_NULL");
                        }
                        // When dataId.e() is true every column flag is set, so this statement also
                        // rewrites USERCOD.
                        if (departmentuserbean3.dataId.e())
                        {
                            departmentuserbean3.markAllChanged();
                        }
                        // Prepared only after the connection and null-argument checks, which is
                        // why the finally block tests c for null.
                        departmentuserbean3.c = departmentuserbean3.b().d().prepareStatement(queryDefinition.b(tablePrefix, departmentuserbean3.changedFlags));
                        if (dependencycodebean.getDependencyCode() == null)
                        {
                            throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
                        }
                        if (dependencycodebean.getDependencyCode().length() > 2)
                        {
                            throw new DAException("INVALID_LENGTH", "depcod");
                        }
                        // The new key is bound first, then USERCOD when flagged, then the old key
                        // for the WHERE clause. With the flag set the indexes are 1, 2 and 3;
                        // without it they are 1 and 2.
                        departmentuserbean3.c.setObject(i++, dependencycodebean.getDependencyCode(), 1);
                        if (departmentuserbean3.changedFlags[0])
                        {
                            if (departmentuserbean3.userCode == null)
                            {
                                throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
                            }
                            if (departmentuserbean3.userCode.length() > 3)
                            {
                                throw new DAException("INVALID_LENGTH", "usercod");
                            }
                            departmentuserbean3.c.setObject(i++, departmentuserbean3.userCode, 1);
                        }
                        if (departmentuserbean3.dataId.getDependencyCode() == null)
                        {
                            throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
                        }
                        if (departmentuserbean3.dataId.getDependencyCode().length() > 2)
                        {
                            throw new DAException("INVALID_LENGTH", "depcod");
                        }
                        departmentuserbean3.c.setObject(i, departmentuserbean3.dataId.getDependencyCode(), 1);
                        int j;
                        if ((j = departmentuserbean3.c.executeUpdate()) == 0)
                        {
                            throw new DAException("METHOD_AFFCTD_NOROWS");
                        }
                        if (j > 1)
                        {
                            throw new DAException("METHOD_AFFCTD_MULTROWS");
                        }
                        // The bean switches to the new key only after exactly one row was updated,
                        // so on any failure dataId still names the old row.
                        departmentuserbean3.setDataId(dependencycodebean);
                    } catch (SQLException sqlexception1)
                    {
                        throw new DAException("ERROR_IN_METHOD", "update(dataId) ", sqlexception1);
                    } finally
                    {
                        try
                        {
                            // The statement is not prepared yet when a check before it fails.
                            if (departmentuserbean3.c != null)
                            {
                                departmentuserbean3.c.close();
                            }
                        } catch (SQLException sqlexception4)
                        {
                            // An exception thrown from this finally block replaces any exception
                            // already leaving the try block.
                            throw new DAException("ERROR_IN_METHOD", "update(dataId) ", sqlexception4);
                        }
                        departmentuserbean3.c = null;
                        departmentuserbean3.a(false);
                    }
                    departmentuserbean3.b(false);
                    departmentuserbean3.e.b("update(dataId)",((Object[]) (null)));
                    break label0;
                }
                // The delegated path passes the new key as its only argument.
                departmentuserbean3.b("update(dataId)", new Object[]
                                                {
                                                    dependencycodebean
                                                });
                break label0;
            }
            if (s.equals("update()"))
            {
                update();
            }
        }
    }

    /**
     * Passes the flag straight to the superclass; the override only makes the method final.
     */
    protected final void a(boolean flag)
    {
        super.a(flag);
    }

    final void notifyField(String s)
    {
        // Forwards to setDependencyCodeQuietly, whereas setDepartmentCode calls setDependencyCode.
        dataId.setDependencyCodeQuietly(s);
    }

    final void setUserCode(String s)
    {
        // When f is true the old and new values go to d.a under "usercod"; otherwise the field is
        // just assigned. changedFlags is left alone either way.
        if (f)
        {
            String s1 = userCode;
            userCode = s;
            d.a("usercod", s1, s);
        } else
        {
            userCode = s;
        }
    }

    /**
     * Follows the same flow as the inline branches of a(String, Object[]) but has no throws
     * clause. The outer catch sends every throwable, DAException included, through
     * rethrowUnchecked unchanged.
     */
    public final void add()
    {
        try
        {
            label0:
            {
                if (L() || !N())
                {
                    try
                    {
                        if (b() == null)
                        {
                            throw new DAException("NO_CONNECT_EXIST");
                        }
                        // The column order DEPCOD, USERCOD matches binds 1 and 2 below.
                        c = b().d().prepareStatement((new StringBuffer()).append("INSERT INTO ").append(tablePrefix).append("TUSNBER (").append("                   DEPCOD,").append("                   USERCOD )").append("           VALUES (?,").append("                   ?) ").toString());
                        if (dataId.getDependencyCode() == null)
                        {
                            throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
                        }
                        if (dataId.getDependencyCode().length() > 2)
                        {
                            throw new DAException("INVALID_LENGTH", "depcod");
                        }
                        c.setObject(1, dataId.getDependencyCode(), 1);
                        // Both columns are checked before execution, so an insert with a null
                        // userCode fails with COLUMN_NOT_NULLABLE and writes no row.
                        if (userCode == null)
                        {
                            throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
                        }
                        if (userCode.length() > 3)
                        {
                            throw new DAException("INVALID_LENGTH", "usercod");
                        }
                        c.setObject(2, userCode, 1);
                        int i;
                        if ((i = c.executeUpdate()) == 0)
                        {
                            c.close();
                            throw new DAException("METHOD_AFFCTD_NOROWS");
                        }
                        if (i > 1)
                        {
                            c.close();
                            throw new DAException("METHOD_AFFCTD_MULTROWS");
                        }
                        c.close();
                    } catch (SQLException sqlexception)
                    {
                        throw new DAException("ERROR_IN_METHOD", "add() ", sqlexception);
                    } finally
                    {
                        DatabaseAccess2.closeQuietly(c, null);
                        c = null;
                        a(false);
                    }
                    b(false);
                    e.b("add()",((Object[]) (null)));
                    break label0;
                }
                b("add()", new Object[0]);
            }
        } catch (Throwable throwable)
        {
            throw rethrowUnchecked(throwable);
        }
    }

    public final Object clone()
    {
        // The copy shares the connection from M() and gets a cloned key and the same userCode
        // string, but its changedFlags start all false.
        DepartmentUserBean departmentuserbean = new DepartmentUserBean((DependencyCodeBean) dataId.clone(), M());
        departmentuserbean.userCode = userCode;
        return departmentuserbean;
    }

    public final boolean equals(Object obj)
    {
        if (!(obj instanceof DepartmentUserBean))
        {
            return false;
        }
        DepartmentUserBean departmentuserbean = (DepartmentUserBean) obj;
        // Two beans are equal when their keys are equal and their userCode values are both null or
        // equal strings.
        if (!dataId.equals(departmentuserbean.dataId))
        {
            return false;
        }
        // The reference test settles the both-null and same-instance cases before String.equals is
        // reached.
        if (userCode != departmentuserbean.userCode)
        {
            if (userCode == null || departmentuserbean.userCode == null)
            {
                return false;
            }
            if (!userCode.equals(departmentuserbean.userCode))
            {
                return false;
            }
        }
        return true;
    }

    public final com.ibm.ivj.eab.dab.m b()
    {
        // Looks up the connection in this order: the static manager from setConnectionManager,
        // then M(), then m.c(). A manager set statically therefore overrides the one each bean was
        // built with.
        if (connectionManager != null)
        {
            return connectionManager;
        }
        if (M() != null)
        {
            return M();
        } else
        {
            return com.ibm.ivj.eab.dab.m.c();
        }
    }

    public final DependencyCodeBean getDataId()
    {
        return dataId;
    }

    public static com.ibm.ivj.eab.dab.m getConnectionManager()
    {
        return connectionManager;
    }

    public final String getDepartmentCode()
    {
        return dataId.getDependencyCode();
    }

    /**
     * Returns the key object itself rather than a copy, so changing it changes this bean's key.
     */
    public final com.ibm.ivj.eab.dab.s k()
    {
        return dataId;
    }

    public static String getTablePrefix()
    {
        return tablePrefix;
    }

    public final String getUserCode()
    {
        return userCode;
    }

    public final boolean o()
    {
        return true;
    }

    public final boolean p()
    {
        // True when the superclass reports true or dataId.e() is true; update() throws
        // NO_CHANGES_MADE when this is false.
        if (!super.p() && !dataId.e())
        {
            return false;
        } else
        {
            return true;
        }
    }

    private void markAllChanged()
    {
        // Sets every flag; with a single column this marks USERCOD for the next update.
        for (int i = 0; i < changedFlags.length; i++)
        {
            changedFlags[i] = true;
        }

    }

    private void setDataId(DependencyCodeBean dependencycodebean)
            throws DAException
    {
        if (dependencycodebean == null)
        {
            throw new DAException("CANT_SET_DATAID_NULL");
        }
        DependencyCodeBean dependencycodebean1 = dataId;
        // The new key is installed and passed to dataHelper. Then b(true) is called and every
        // entry of dataId.changed is set before the two a(...) calls receive first the old and new
        // key objects, then the old and new codes.
        dataId = dependencycodebean;
        dataHelper.a(dataId);
        b(true);
        for (int i = 0; i < dataId.changed.length; i++)
        {
            dataId.changed[i] = true;
        }

        a("dataId", dependencycodebean1, dependencycodebean);
        a("depcod", dependencycodebean1.getDependencyCode(), dependencycodebean.getDependencyCode());
    }

    public static void setConnectionManager(com.ibm.ivj.eab.dab.m databaseconnection)
    {
        connectionManager = databaseconnection;
    }

    public final void setDepartmentCode(String s)
    {
        dataId.setDependencyCode(s);
    }

    public final void b(boolean flag)
    {
        // b(false) clears dataId's state and changedFlags before calling the superclass, while
        // b(true) goes straight to the superclass.
        if (!flag)
        {
            dataId.b(false);
            for (int i = 0; i < changedFlags.length; i++)
            {
                changedFlags[i] = false;
            }

        }
        super.b(flag);
    }

    public static void setTablePrefix(String s)
    {
        // Normalizes the shared prefix. null and "" give "", "APP" becomes "APP.", and "APP." is
        // kept. Every SQL text puts the prefix directly before TUSNBER, as in "APP.TUSNBER".
        if (s == null)
        {
            tablePrefix = "";
        } else
        {
            if (!s.equals("") && !s.endsWith("."))
            {
                tablePrefix = (new StringBuffer()).append(s).append(".").toString();
                return;
            }
            tablePrefix = s;
        }
    }

    public final void setUserCodeValue(String s)
    {
        // A change made through this setter counts: it sets flag 0, calls b(true) and always
        // reports to d.a, unlike setUserCode.
        String s1 = userCode;
        changedFlags[0] = true;
        userCode = s;
        b(true);
        d.a("usercod", s1, s);
    }

    public final String toString()
    {
        // Joins the key and the user code with a dot, as in "01.ABC"; a null part prints as
        // "null".
        String s = ".";
        DepartmentUserBean departmentuserbean = this;
        StringBuffer stringbuffer = new StringBuffer();
        (stringbuffer = stringbuffer.append(departmentuserbean.dataId.getDependencyCode()).append(s)).append(departmentuserbean.userCode);
        return stringbuffer.toString();
    }

    public final void update()
    {
        try
        {
            label0:
            {
                if (L() || !N())
                {
                    try
                    {
                        int i = 1;
                        if (b() == null)
                        {
                            throw new DAException("NO_CONNECT_EXIST");
                        }
                        // Stops before any statement is prepared when p() reports no change.
                        if (!p())
                        {
                            throw new DAException("NO_CHANGES_MADE");
                        }
                        if (dataId.e())
                        {
                            markAllChanged();
                        }
                        // USERCOD is bound first when its flag is set, then DEPCOD for the WHERE
                        // clause.
                        c = b().d().prepareStatement(queryDefinition.a(tablePrefix, changedFlags));
                        if (changedFlags[0])
                        {
                            if (userCode == null)
                            {
                                throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
                            }
                            if (userCode.length() > 3)
                            {
                                throw new DAException("INVALID_LENGTH", "usercod");
                            }
                            c.setObject(i++, userCode, 1);
                        }
                        if (dataId.getDependencyCode() == null)
                        {
                            throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
                        }
                        if (dataId.getDependencyCode().length() > 2)
                        {
                            throw new DAException("INVALID_LENGTH", "depcod");
                        }
                        c.setObject(i, dataId.getDependencyCode(), 1);
                        int j;
                        // Unlike add and delete, a wrong row count here is left to the finally
                        // block to close the statement.
                        if ((j = c.executeUpdate()) == 0)
                        {
                            throw new DAException("METHOD_AFFCTD_NOROWS");
                        }
                        if (j > 1)
                        {
                            throw new DAException("METHOD_AFFCTD_MULTROWS");
                        }
                    } catch (SQLException sqlexception)
                    {
                        throw new DAException("ERROR_IN_METHOD", "update() ", sqlexception);
                    } finally
                    {
                        try
                        {
                            // The statement is not prepared yet when a check before it fails.
                            if (c != null)
                            {
                                c.close();
                            }
                        } catch (SQLException sqlexception1)
                        {
                            throw new DAException("ERROR_IN_METHOD", "update() ", sqlexception1);
                        }
                        c = null;
                        a(false);
                    }
                    b(false);
                    e.b("update()",((Object[]) (null)));
                    break label0;
                }
                b("update()",((Object[]) (null)));
            }
        } catch (Throwable throwable)
        {
            throw rethrowUnchecked(throwable);
        }
    }

    public final void retrieveForUpdate(int i)
    {
        try
        {
            label0:
            {
                if (L() || !N())
                {
                    try
                    {
                        if (b() == null)
                        {
                            throw new DAException("NO_CONNECT_EXIST");
                        }
                        // FOR UPDATE asks the database to lock the selected row for the current
                        // transaction.
                        c = b().d().prepareStatement((new StringBuffer()).append("SELECT              USERCOD         FROM ").append(tablePrefix).append("TUSNBER WHERE ").append("             DEPCOD = ? FOR UPDATE ").toString());
                        if (dataId.getDependencyCode() == null)
                        {
                            throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
                        }
                        if (dataId.getDependencyCode().length() > 2)
                        {
                            throw new DAException("INVALID_LENGTH", "depcod");
                        }
                        c.setObject(1, dataId.getDependencyCode(), 1);
                        // JDBC counts the timeout in seconds, and 0 means no limit.
                        c.setQueryTimeout(i);
                        ResultSet resultset;
                        if (!(resultset = c.executeQuery()).next())
                        {
                            c.close();
                            throw new DAException("METHOD_NO_RESULTS");
                        }
                        // The value is loaded the same way as in retrieve(): first row only, and
                        // NULL gives null.
                        setUserCode(resultset.getString(1));
                        if (resultset.wasNull())
                        {
                            setUserCode(((String) (null)));
                        }
                        c.close();
                    } catch (SQLException sqlexception)
                    {
                        throw new DAException("ERROR_IN_METHOD", "retrieve() ", sqlexception);
                    } finally
                    {
                        DatabaseAccess2.closeQuietly(c, null);
                        c = null;
                        a(false);
                    }
                    // Clears change tracking only after a successful read, as in the other
                    // operations.
                    b(false);
                    e.a("retrieve()",((Object[]) (null)));
                    break label0;
                }
                b("retrieve()", new Object[0]);
            }
        } catch (Throwable throwable)
        {
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
    {
        // The cast to the inferred T is unchecked and erased, so the original throwable is thrown
        // as it is. Callers write throw rethrowUnchecked(...) so the compiler sees that the path
        // ends.
        throw (T) thrown;
    }

    /**
     * Static and shared by every bean; b() prefers it over each bean's own connection.
     */
    private static com.ibm.ivj.eab.dab.m connectionManager;
    /**
     * Empty by default, so the SQL names TUSNBER without a schema until setTablePrefix is called.
     */
    private static String tablePrefix = "";

}
