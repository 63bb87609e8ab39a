/*
 * Holds one string key, primKey, with a one-element flag array recording whether it was set.
 * setPrimKey raises the flag, calls b(true) and passes the column name with the old and new values
 * to b.a; b(false) clears the flag before forwarding to the superclass. equals compares keys
 * null-safely, and clone copies only the key, so a clone starts with its flag false.
 */
package unnamed;

import java.io.Serializable;

public final class PrimKeyRecord2 extends com.ibm.ivj.eab.dab.s
    implements Serializable, Cloneable
{

    private String primKey;

    boolean changedColumns[] = {
        false
    };

    public final Object clone()
    {
        PrimKeyRecord2 primkeyrecord2;
        (primkeyrecord2 = new PrimKeyRecord2()).primKey = primKey;
        return primkeyrecord2;
    }

    public final boolean equals(Object obj)
    {
        if(!(obj instanceof PrimKeyRecord2))
            return false;
        PrimKeyRecord2 primkeyrecord2;
        if(primKey != (primkeyrecord2 = (PrimKeyRecord2)obj).primKey) {
            if(primKey == null || ((PrimKeyRecord2) (primkeyrecord2)).primKey == null)
                return false;
            if(!primKey.equals(((PrimKeyRecord2) (primkeyrecord2)).primKey))
                return false;
        }
        return true;
    }

    public final String getPrimKey()
    {
        return primKey;
    }

    /**
     * Only false clears the flags; true leaves them as they are.
     */
    public final void b(boolean flag)
    {
        if(!flag) {
            for(int i = 0; i < this.changedColumns.length; i++)
                this.changedColumns[i] = false;

        }
        super.b(flag);
    }

    public final void setPrimKey(String s)
    {
        String s1 = this.primKey;
        this.changedColumns[0] = true;
        this.primKey = s;
        b(true);
        b.a("primkey", s1, s);
    }

    public final String toString()
    {
        return String.valueOf(primKey);
    }

    public PrimKeyRecord2()
    {
        primKey = null;
    }
}
