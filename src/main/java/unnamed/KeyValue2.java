/*
 * Holds one string primary key that alone defines equality, hash code and text form.
 * updatePrimaryKey marks the key as modified, calls b(true) and then passes the old and new values
 * to b.a. b(false) clears the modified flags before delegating to the superclass.
 */
package unnamed;

import java.io.Serializable;

public final class KeyValue2 extends
        com.ibm.ivj.eab.dab.s implements
        Serializable, Cloneable
{
    private String primaryKey = null;

    /**
     * One flag per field; only index 0 is set, by updatePrimaryKey.
     */
    boolean[] modifiedFlags =
    { false };

    final void setPrimaryKey(String objectPrimaryKey)
    {
        // Only when the inherited c is true is the change passed to b.a; otherwise the key is just
        // assigned.
        if (c)
        {
            String old = primaryKey;
            primaryKey = objectPrimaryKey;

            b
                    .a("primkey", old, primaryKey); //$NON-NLS-1$
            return;
        }
        primaryKey = objectPrimaryKey;
    }

    public final Object clone()
    {
        // Only the key is copied; the clone starts with its own unset flags.
        KeyValue2 obj = new KeyValue2();
        obj.primaryKey = primaryKey;

        return obj;
    }

    public final boolean equals(Object comparand)
    {
        if (!(comparand instanceof KeyValue2))
        {

            return false;
        }
        KeyValue2 obj = (KeyValue2) comparand;

        // The same reference, including both keys being null, counts as equal without calling
        // equals.
        if (primaryKey != obj.primaryKey)
        {
            if ((primaryKey == null) || (obj.primaryKey == null))
            {
                return false;
            }
            if (!(primaryKey.equals(obj.primaryKey)))
            {
                return false;
            }
        }
        return true;
    }

    public final int hashCode()
    {
        return (primaryKey == null) ? 0 : primaryKey.hashCode();
    }

    public final String getPrimaryKey()
    {
        return primaryKey;
    }

    public final void b(boolean b)
    {

        if (!b)
        {
            for (int i = 0; i < modifiedFlags.length; i++)
                modifiedFlags[i] = false;
        }
        super.b(b);
    }

    public final void updatePrimaryKey(String value)
    {

        String old = primaryKey;
        modifiedFlags[0] = true;
        primaryKey = value;
        b(true);

        b.a("primkey", old, value); //$NON-NLS-1$
    }

    /**
     * A null key is shown as the text "null".
     */
    public final String toString()
    {

        KeyValue2 temp = this;
        return String.valueOf(temp.primaryKey);

    }
}
