/*
 * Holds a department code and a user code, each with a changed flag: depcod at index 0 and usercod
 * at index 1. Setters raise the flag, store the value, call b(true) and report the old and new
 * values to b.a. b(false) clears both flags before delegating.
 */
package unnamed;

import java.io.Serializable;

public final class UserKeyRecord extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable {
    private String depcod = null;
    private String usercod = null;
    boolean[] changed = {false, false};

    public final Object clone()
    {
        // The copy carries both codes, but its changed flags start false.
        UserKeyRecord copy = new UserKeyRecord();
        copy.depcod = depcod;
        copy.usercod = usercod;
        return copy;
    }

    public final  boolean equals(Object that)
    {
        if(!(that instanceof UserKeyRecord)) return false;
        // Two nulls match, a null on one side only fails, and otherwise String.equals decides.
        // Both codes must match.
        return (this.depcod == ((UserKeyRecord) that).depcod ? true :
                this.depcod == null || ((UserKeyRecord) that).depcod == null ? false :
                this.depcod.equals(((UserKeyRecord) that).depcod)) &&
                (this.usercod == ((UserKeyRecord) that).usercod ? true :
                this.usercod == null || ((UserKeyRecord) that).usercod == null ? false :
                this.usercod.equals(((UserKeyRecord) that).usercod));
    }

    public final String getDepcod()
    {
        return depcod;
    }

    public final String getUsercod()
    {
        return usercod;
    }

    public final void setDepcod(String x)
    {
        String oldval = this.depcod;
        changed[0] = true;
        this.depcod = x;
        b(true);
        b.a("depcod", oldval, x);
    }

    public final void b(boolean value)
    {
        // Only false resets the flags; b(true) from the setters leaves them as they are.
        if(!value)
        {
            for(int i = 0; i < changed.length; i++)
                changed[i] = false;
        }
        super.b(value);
    }

    public final void setUsercod(String x)
    {
        String oldval = this.usercod;
        changed[1] = true;
        this.usercod = x;
        b(true);
        b.a("usercod", oldval, x);
    }

    public final String toString()
    {
        StringBuffer buffer = new StringBuffer();
        // A department code "D1" with a null user code gives "D1.null".
        buffer.append(depcod).append(".");
        buffer.append(usercod);
        return new String(buffer.toString());
    }

}
