/*
 * Holds a single string key, primkey, with a one-entry change flag that setPrimKey raises and
 * b(false) clears; equality and toString look only at the key string.
 */
package unnamed;

public final class PrimaryKeyValue2 extends com.ibm.ivj.eab.dab.s implements java.io.Serializable, Cloneable {

    private String primKey = null;

    /**
     * Package-visible, unlike primKey; index 0 tracks primkey.
     */
    boolean[] changedFlags = { false };


    @Override
    public final Object clone() {
        // Only the key string is copied; the new instance's flag starts false.
        PrimaryKeyValue2 newInstance = new PrimaryKeyValue2();
        newInstance.primKey = this.primKey;
        return newInstance;
    }


    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof PrimaryKeyValue2))
            return false;
        PrimaryKeyValue2 lhs = this;
        PrimaryKeyValue2 rhs = (PrimaryKeyValue2) object;
        if (lhs.primKey != rhs.primKey)
            if (lhs.primKey == null || rhs.primKey == null)
                return false;
            else if (!lhs.primKey.equals(rhs.primKey))
                return false;
        return true;
    }


    public final String getPrimKey() {
        return primKey;
    }


    @Override
    public final void b(boolean modified) {
        if (!modified)
            for (int i = 0; i < changedFlags.length; i++)
                changedFlags[i] = false;
        super.b(modified);
    }


    public final void setPrimKey(String value) {
        String old = primKey;
        changedFlags[0] = true;
        primKey = value;
        // Marks the key modified before reporting the old and new values through b.a.
        b(true);
        b.a("primkey", old, value);
    }


    @Override
    public final String toString() {
        PrimaryKeyValue2 localPrimKey2 = this;
        // A null key yields the string "null".
        return String.valueOf(localPrimKey2.primKey);
    }
}
