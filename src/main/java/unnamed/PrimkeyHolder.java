/*
 * Holds one primary-key string with a single change flag. setPrimkey sets the flag, calls b(true)
 * and reports the old and new values to b.a. b(false) clears the flag before forwarding. equals
 * compares the value null-safely, and clone copies only the value, so a clone starts unflagged.
 */
package unnamed;

import java.io.Serializable;

public final class PrimkeyHolder extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable {
    private String primkey = null;
    boolean[] changedFlags = {
        false
    };

    public PrimkeyHolder() {
    }

    public final Object clone() {
        PrimkeyHolder clonedObj = new PrimkeyHolder();
        clonedObj.primkey = primkey;
        return clonedObj;
    }

    public final boolean equals(Object obj) {
        if(!(obj instanceof PrimkeyHolder))
            return false;
        PrimkeyHolder instance = (PrimkeyHolder)obj;
        if(primkey != instance.primkey) {
            if(primkey == null || instance.primkey == null)
                return false;
            if(!primkey.equals(instance.primkey))
                return false;
        }
        return true;
    }


    public final String getPrimkey() {
        return primkey;
    }

    public final void b(boolean value) {
        if(!value)
            for(int i = 0; i < changedFlags.length; i++)
                changedFlags[i] = false;

        super.b(value);
    }

    public final void setPrimkey(String arg) {
        String oldValue = primkey;
        changedFlags[0] = true;
        primkey = arg;
        b(true);
        b.a("primkey", oldValue, arg);
    }

    /**
     * Returns a new String built from primkey instead of primkey itself.
     */
    public final String toString() {
        return (new String(primkey));
    }

}
