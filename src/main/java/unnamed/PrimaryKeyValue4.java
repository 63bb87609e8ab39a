package unnamed;

import java.io.Serializable;

/**
 * Model object used to hold a primary key value.
 */
public final class PrimaryKeyValue4 extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable
{
	private java.lang.String primaryKey = null;
	/**
	 * Single change flag for primaryKey. setPrimaryKey sets it and only b(false) clears it.
	 */
	boolean[] flags = new boolean[1];

/**
 * Sets the primary key without marking this object modified;
 * listeners are notified only while notification is enabled.
 * @param pkey The primary key value.
 */
final void applyPrimaryKey(String pkey)
{
    if (c)
    {
        String oldpkey = primaryKey;
        primaryKey = pkey;
        b.a("primkey", oldpkey, pkey);
    }
    else
    {
        primaryKey = pkey;
    }
}
/**
 * @return java.lang.Object
 */
public final Object clone()
{
    // The copy gets its own zeroed flag array, so it shows no pending change.
    PrimaryKeyValue4 newObject = new PrimaryKeyValue4();
    newObject.primaryKey = primaryKey;
    return(newObject);
}
/**
 * @return boolean
 * @param o java.lang.Object
 */
public final boolean equals(Object o)
{
    // Compares the key only, null-safely: two null keys are equal, and null against a value is
    // not.
    if (!(o instanceof PrimaryKeyValue4))
        return false;

    PrimaryKeyValue4 x = (PrimaryKeyValue4) o;

        if (primaryKey != x.primaryKey)
        {
            if ( (primaryKey == null) || (x.primaryKey == null))
            {
                // one is null, other isn't
                return false;
            }

            if (!primaryKey.equals(x.primaryKey))
            {
                return false;
            }
        }
    return true;
}
public final String getPrimaryKey()
{
    return primaryKey;
}
/**
 * Clearing the modified state also clears the per-field change flags.
 */
public final void b(boolean val)
{

    if (val == false)
    {
        for (int i = 0; i < flags.length; i++)
            flags[i] = false;
    }
    super.b(val);
}
public final void setPrimaryKey(String newVal)
{
    String oldVal = primaryKey;
    flags[0] = true;
    primaryKey = newVal;
    b(true);
    b.a("primkey", oldVal, newVal);
}
/**
 * toString method creates and return the String for field primarykey.
 * @return java.lang.String String object
 */
public final String toString()
{
	// A null key makes this throw NullPointerException instead of printing null.
	return new java.lang.String(primaryKey);
}
}
