/*
 * Holds a single string key with value-based equality, copying and text form, and tracks edits
 * through a one-slot flag array. Setting the key marks the slot, calls b(true), then passes the
 * old and new values to b.a.
 */
package unnamed;

import java.io.Serializable;

public final class SqlServerFileDbKey extends com.ibm.ivj.eab.dab.s
    implements Serializable, Cloneable
{

	private String primkey;
    /**
     * Has one flag, in slot 0, which setPrimkey sets on every call, even when the value is
     * unchanged.
     */
    boolean changed[] = {
        false
    };

    public final Object clone()
    {
        SqlServerFileDbKey telemrecord4;
        (telemrecord4 = new SqlServerFileDbKey()).primkey =  primkey;
        return telemrecord4;
    }

    public final boolean equals(Object obj)
    {
        if(!(obj instanceof SqlServerFileDbKey))
        {
            return false;
        } else
        {
            SqlServerFileDbKey telemrecord4 = (SqlServerFileDbKey)obj;
            // Two null keys count as equal, while a null key against a string counts as unequal.
            if((primkey !=  telemrecord4.primkey) && (primkey ==  null || telemrecord4.primkey ==  null || !primkey .equals(telemrecord4.primkey )))
                return false;
            return true;
        }
    }

    public final String getPrimkey()
    {
        return primkey;
    }

    public final void b(boolean flag)
    {
        // Passing false resets every flag before the superclass call, and passing true leaves them
        // as they are.
        if(!flag)
        {
            for(int i = 0; i < changed.length; i++)
                changed[i] = false;

        }
        super.b(flag);
    }

    public final void setPrimkey(String string)
    {
        // The old value is captured before assignment so both values can be passed along
        // afterwards.
        String ancienne = primkey;
        changed[0] = true;

        primkey = string;
        b(true);
        b.a("primkey",ancienne, string);
    }

    public final String toString()
    {
        SqlServerFileDbKey telemrecord4 = this;
        // A null key yields the text "null".
        return String.valueOf(telemrecord4.primkey);
    }
}
