package unnamed;

import java.io.Serializable;

// db-backed entity with primary key tracking
public final class KeyedEntity extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable {

    private String primaryKey = null;
    boolean[] dirtyFlags = new boolean[]{false};

    // shallow clone preserving key
    public final Object clone() {
        // The copy carries only the key; its dirty flags start false.
        KeyedEntity copy = new KeyedEntity();
        copy.primaryKey = primaryKey;
        return copy;
    }

    // equality by primary key
    public final boolean equals(Object other) {
        if(!(other instanceof KeyedEntity))
            return false;
        KeyedEntity rhs = (KeyedEntity)other;
        // Keys are compared null-safely, so two entities with null keys are equal.
        if(primaryKey != rhs.primaryKey && (primaryKey == null || rhs.primaryKey == null || !primaryKey.equals(rhs.primaryKey)))
            return false;
        return true;
    }

    // key accessor
    public final String getPrimaryKey() {
        return primaryKey;
    }

    // clear dirty flags when marked clean
    public final void b(boolean flag) {
        // Passing false clears every dirty flag before the call reaches the superclass.
        if(!flag) {
            for(int i = 0; i < dirtyFlags.length; i++)
                dirtyFlags[i] = false;
        }
        super.b(flag);
    }

    // update key with change notification
    public final void setPrimaryKey(String newKey) {
        // The old key is read before overwriting so both values go with the "primkey"
        // notification.
        String oldKey = primaryKey;
        dirtyFlags[0] = true;
        primaryKey = newKey;
        b(true);
        b.a("primkey", oldKey, newKey);
    }

    // string representation
    public final String toString() {
        KeyedEntity self = this;
        KeyedEntity _this = self;
        // A null key is shown as "null".
        return String.valueOf(self.primaryKey);
    }
}
