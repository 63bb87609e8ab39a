/*
 * Holds four string columns, elemkey, name, firstname and typ, each with a change flag in changed.
 * Public setters set the column's flag, call b(true) and pass the column name, old and new value
 * to b.a. The assign methods set the value without a flag and pass it to b.a only when c is true.
 * b(false) clears every flag before delegating to the superclass; clone copies the four values,
 * and equals compares them with null-safe checks.
 */
package unnamed;

import java.io.Serializable;

public final class ElemKeyRecord
	extends com.ibm.ivj.eab.dab.s
	implements Serializable, Cloneable
{
    private String elemKey = null;
    private String name = null;
    private String firstName = null;
    private String type = null;

    /**
     * Indexes: 0 elemKey, 1 name, 2 firstName, 3 type; another column needs a larger array and its
     * own index.
     */
    boolean changed[] = new boolean[4];
/**
 * @param v java.lang.String
 */
final void assignElemKey(String v)
{
    if (c)
    {
        String old = elemKey;
        elemKey = v;
        b.a("elemkey", old, elemKey);
    } else
        elemKey = v;
}
/**
 * @param v java.lang.String
 */
final void assignFirstName(String v)
{
    if (c)
    {
        String old = firstName;
        firstName = v;
        b.a("firstname", old, firstName);
    } else
        firstName = v;
}
/**
 * @param v java.lang.String
 */
final void assignName(String v)
{
    if (c)
    {
        String old = name;
        name = v;
        b.a("name", old, name);
    } else
        name = v;
}
/**
 * @param v java.lang.String
 */
final void assignType(String v)
{
    if (c)
    {
        String old = type;
        type = v;
        b.a("typ", old, type);
    } else
        type = v;
}
/**
 * @return java.lang.Object
 */
public Object clone()
{
    // Change flags are not copied; the clone starts with all of them false.
    ElemKeyRecord copy = new ElemKeyRecord();

    copy.elemKey = elemKey;
    copy.name = name;
    copy.firstName = firstName;
    copy.type = type;

    return copy;
}
/**
 * @return boolean
 * @param obj java.lang.Object
 */
public boolean equals(Object obj)
{
    if (!(obj instanceof ElemKeyRecord))
        return false;

    ElemKeyRecord o = (ElemKeyRecord)obj;

    // Per field: same reference or both null passes, a single null fails, otherwise String.equals
    // decides.
    if (elemKey != o.elemKey)
        if (elemKey == null || o.elemKey == null)
            return false;
        else if (!elemKey.equals(o.elemKey))
            return false;

    if (name != o.name)
        if (name == null || o.name == null)
            return false;
        else if (!name.equals(o.name))
            return false;

    if (firstName != o.firstName)
        if (firstName == null || o.firstName == null)
            return false;
        else if (!firstName.equals(o.firstName))
            return false;

    if (type != o.type)
        if (type == null || o.type == null)
            return false;
        else if (!type.equals(o.type))
            return false;

    return true;
}
/**
 * @return java.lang.String
 */
public String getElemKey()
{
    return elemKey;
}
/**
 * @return java.lang.String
 */
public String getFirstName()
{
    return firstName;
}
/**
 * @return java.lang.String
 */
public String getName()
{
    return name;
}
/**
 * @return java.lang.String
 */
public String getType()
{
    return type;
}
/**
 * @param v java.lang.String
 */
public void setElemKey(String v)
{
    String old = elemKey;

    changed[0] = true;
    elemKey = v;
    b(true);
    b.a("elemkey", old, elemKey);
}
/**
 * @param v java.lang.String
 */
public void setFirstName(String v)
{
    String old = firstName;

    changed[2] = true;
    firstName = v;
    b(true);
    b.a("firstname", old, firstName);
}
/**
 * @param v boolean
 */
public void b(boolean v)
{
    // Only false resets the flags; true leaves earlier flags set, so they accumulate until a
    // reset.
    if (!v)
        for (int i = 0; i < changed.length; i++)
            changed[i] = false;

    super.b(v);
}
/**
 * @param v java.lang.String
 */
public void setName(String v)
{
    String old = name;

    changed[1] = true;
    name = v;
    b(true);
    b.a("name", old, name);
}
/**
 * @param v java.lang.String
 */
public void setType(String v)
{
    String old = type;

    changed[3] = true;
    type = v;
    b(true);
    b.a("typ", old, type);
}
/**
 * @return java.lang.String
 */
public String toString()
{
    // Joins the four values with dots, writing null as "null"; e.g. elemKey "K1", name "A" and the
    // rest null gives "K1.A.null.null".
    return new String(new StringBuffer()
        .append(elemKey).append(".")
        .append(name).append(".")
        .append(firstName).append(".")
        .append(type).toString());
}
}
