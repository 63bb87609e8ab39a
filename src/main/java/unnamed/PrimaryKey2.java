/*
 * Holds a single string key, compares and clones by that value, and records in a one-element flag
 * array whether the key was set since the last clearing call to b(false).
 */
package unnamed;

public final class PrimaryKey2
extends com.ibm.ivj.eab.dab.s
implements
        java.io.Serializable,
        java.lang.Cloneable
{

/**
 * Only the string reference is copied; the copy's change flag starts false.
 */
public final Object clone()
{
    PrimaryKey2 primarykeyvo;
    primarykeyvo = new PrimaryKey2();
    primarykeyvo.primaryKey = primaryKey;
    return primarykeyvo;
}

/**
 * Keys match when both values are null, or both are non-null and equal; one null and one non-null
 * never match.
 */
public final boolean equals(Object obj)
{
    if(!(obj instanceof PrimaryKey2))
    {
        return false;
    } else
    {
        PrimaryKey2 primarykeyvo = (PrimaryKey2)obj;
        if(primaryKey != primarykeyvo.primaryKey)
        {
            if(primaryKey != null && primarykeyvo.primaryKey != null)
            {
                if(!primaryKey.equals(primarykeyvo.primaryKey))
                {
                    return false;
                }
            } else
            {
                return false;
            }
        }
        return true;
    }
}

public final String getPrimaryKey()
{
    return primaryKey;
}

public final void b(boolean flag)
{
    // Passing false resets every change flag before the superclass call; passing true leaves the
    // flags unchanged.
    if(!flag)
        for(int i = 0; i < changedFlags.length; i++)
            changedFlags[i] = false;

    super.b(flag);
}

public final void setPrimaryKey(String primaryKey)
{
    String oldpk;
    oldpk = this.primaryKey;
    // The flag is set and b(true) runs before b.a receives the old and new values.
    changedFlags[0] = true;
    this.primaryKey = primaryKey;
    b(true);
    b.a("primkey", oldpk, primaryKey);
}

public final String toString()
{
    return new String(primaryKey);
}

private String primaryKey = null;
boolean[] changedFlags = {false};
}
