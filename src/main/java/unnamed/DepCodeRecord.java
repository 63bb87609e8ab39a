/*
 * Holds one depcod column value with a single change flag. setDepCode sets the flag, calls b(true)
 * and passes the column name, old and new value to b.a; assignDepCode sets the value without
 * touching the flag. b(false) clears the flag, and clone and equals use only depCode.
 */
package unnamed;

import java.io.Serializable;

public final class DepCodeRecord
	extends com.ibm.ivj.eab.dab.s
	implements Serializable, Cloneable
{
    private String depCode = null;

    /**
     * One flag per column; index 0 is depCode.
     */
    boolean changed[] = new boolean[1];
/**
 * @param v java.lang.String
 */
final void assignDepCode(String v)
{
    if (c)
    {
        String old = depCode;
        depCode = v;
        b.a("depcod", old, depCode);
    } else
        depCode = v;
}
/**
 * @return java.lang.Object
 */
public Object clone()
{
    DepCodeRecord copy = new DepCodeRecord();

    copy.depCode = depCode;

    return copy;
}
/**
 * @return boolean
 * @param obj java.lang.Object
 */
public boolean equals(Object obj)
{
    if (!(obj instanceof DepCodeRecord))
        return false;

    DepCodeRecord o = (DepCodeRecord)obj;

    // Null-safe comparison: two nulls count as equal, a single null does not.
    if (depCode != o.depCode)
        if (depCode == null || o.depCode == null)
            return false;
        else if (!depCode.equals(o.depCode))
            return false;

    return true;
}
/**
 * @return java.lang.String
 */
public String getDepCode()
{
    return depCode;
}
/**
 * @param v java.lang.String
 */
public void setDepCode(String v)
{
    String old = depCode;

    changed[0] = true;
    depCode = v;
    b(true);
    b.a("depcod", old, depCode);
}
/**
 * @param v boolean
 */
public void b(boolean v)
{
    if (!v)
        for (int i = 0; i < changed.length; i++)
            changed[i] = false;

    super.b(v);
}
/**
 * @return java.lang.String
 */
public String toString()
{
    // A null code prints as "null".
    return String.valueOf(depCode);
}
}
