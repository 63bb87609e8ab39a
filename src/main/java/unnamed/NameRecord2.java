/*
 * Holds three string columns, queryname, name and firstname, each with a change flag. Public
 * setters set the column's flag, call b(true) and pass the column name, old and new value to b.a;
 * assign methods set the value without a flag and pass it to b.a only when c is true. b(false)
 * clears all flags before delegating to the superclass, while clone and equals use only the three
 * values.
 */
package unnamed;

import java.io.Serializable;

public final class NameRecord2
	extends com.ibm.ivj.eab.dab.s
	implements Serializable, Cloneable
{
    private String queryName = null;
    private String name = null;
    private String firstName = null;

    /**
     * Indexes: 0 queryName, 1 name, 2 firstName.
     */
    boolean changed[] = new boolean[3];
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
final void assignQueryName(String v)
{
    if (c)
    {
        String old = queryName;
        queryName = v;
        b.a("queryname", old, queryName);
    } else
        queryName = v;
}
/**
 * @return java.lang.Object
 */
public Object clone()
{
    // Change flags are not copied; the clone starts with all of them false.
    NameRecord2 copy = new NameRecord2();

    copy.queryName = queryName;
    copy.name = name;
    copy.firstName = firstName;

    return copy;
}
/**
 * @return boolean
 * @param obj java.lang.Object
 */
public boolean equals(Object obj)
{
    if (!(obj instanceof NameRecord2))
        return false;

    NameRecord2 o = (NameRecord2)obj;

    // Null-safe per field: equal references or two nulls pass, a single null fails, otherwise
    // String.equals decides.
    if (queryName != o.queryName)
        if (queryName == null || o.queryName == null)
            return false;
        else if (!queryName.equals(o.queryName))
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

    return true;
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
public String getQueryName()
{
    return queryName;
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
    // Only false clears the flags; b(true) from a setter leaves the other flags as they were.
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
public void setQueryName(String v)
{
    String old = queryName;

    changed[0] = true;
    queryName = v;
    b(true);
    b.a("queryname", old, queryName);
}
/**
 * @return java.lang.String
 */
public String toString()
{
    // Dot-joined with null written as "null"; e.g. queryName "Q", name null and firstName "F"
    // gives "Q.null.F".
    return new String(new StringBuffer()
        .append(queryName).append(".")
        .append(name).append(".")
        .append(firstName).toString());
}
}
