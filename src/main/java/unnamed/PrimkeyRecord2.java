/*
 * Holds one primary-key string with a single change flag, in the same way as PrimkeyHolder.
 * setPrimkey flags the change, calls b(true) and reports to b.a, and b(false) clears the flag.
 * setPrimkeyQuietly is the path for loading a value without recording it as an edit. equals
 * compares the value null-safely, and clone copies only the value.
 */
package unnamed;

import java.io.Serializable;

public final class PrimkeyRecord2 extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable {
    private String primkey = null;
    boolean[] changedFlags = {
        false
    };

    public PrimkeyRecord2() {
    }

    /**
     * Leaves changedFlags and b(true) untouched. The old and new values are reported to b.a only
     * while c is set.
     */
    final void setPrimkeyQuietly(String newContents) {
        if(c) {
            String oldContents = primkey;
            primkey = newContents;
            b.a("primkey", oldContents, newContents);
        } else {
            primkey = newContents;
        }
    }

    public final Object clone() {
        PrimkeyRecord2 clonedObj = new PrimkeyRecord2();
        clonedObj.primkey = primkey;
        return clonedObj;
    }

    public final boolean equals(Object obj) {
        if(!(obj instanceof PrimkeyRecord2))
            return false;
        PrimkeyRecord2 instance = (PrimkeyRecord2)obj;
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

    /**
     * Flags are reset only for false. true is passed on unchanged so that pending edits are kept.
     */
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

    public final String toString() {
        return (new String(primkey));
    }

}
