/*
 * Wraps a single string key as a serializable bean with value equality, copying and one dirty flag
 * that tracks changes.
 */
package unnamed;

import java.io.Serializable;

public final class PrimKeyRecord extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable
{
    private String primKey = null;

    boolean dirtyFlags[] = {
        false
    };

    public final Object clone()
    {
        PrimKeyRecord primkeyrecord = new PrimKeyRecord();
        primkeyrecord.primKey = primKey;
        return primkeyrecord;
    }

    public final boolean equals(Object obj)
    {
        if(!(obj instanceof PrimKeyRecord))
            return false;
        PrimKeyRecord primkeyrecord = this;
        PrimKeyRecord primkeyrecord1 = (PrimKeyRecord)obj;
        if(primkeyrecord.primKey != primkeyrecord1.primKey)
            if(primkeyrecord.primKey == null || primkeyrecord1.primKey == null)
                return false;
            else
            if(!primkeyrecord.primKey.equals(primkeyrecord1.primKey))
                return false;
        return true;
    }

    public final String getPrimKey()
    {
        return primKey;
    }

    /**
     * A false argument clears the only flag, and the call is then passed to the superclass.
     */
    public final void b(boolean flag)
    {
        if(!flag)
        {
            for(int i = 0; i < dirtyFlags.length; i++)
                dirtyFlags[i] = false;

        }
        super.b(flag);
    }

    public final void setPrimKey(String primkey)
    {
        String String = primKey;
        // The flag is set and b(true) is called, which leaves it set. Then b.a receives the column
        // name with the old and new key.
        dirtyFlags[0] = true;
        primKey = primkey;
        b(true);
        b.a("primkey", String, primkey);
    }

    public final String toString()
    {
        PrimKeyRecord primkeyrecord = this;
        PrimKeyRecord primkeyrecord1 = primkeyrecord;
        // Throws NullPointerException when primKey is null, whereas equals and clone accept a null
        // key.
        return new String(primkeyrecord.primKey);
    }
}
