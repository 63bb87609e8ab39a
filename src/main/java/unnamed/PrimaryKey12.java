/*
 * Holds one String key value. setPrimKey marks changed[0], stores the value, calls b(true) and
 * then passes primkey with the old and new values to b.a. equals compares the values with two
 * nulls counted as equal. clone copies only the value; the copy gets its own fresh changed array.
 */
package unnamed;

import java.io.Serializable;

public final class PrimaryKey12 extends com.ibm.ivj.eab.dab.s 
                                     implements Serializable, Cloneable {

    private String value = null;

    boolean changed[] = new boolean[1];


    public final Object clone() {
        PrimaryKey12 myClone = new PrimaryKey12();
        myClone.value = value;
        return myClone;
    }

    public final boolean equals(Object myObj) {
        if (!(myObj instanceof PrimaryKey12)) return false;
        PrimaryKey12 otherObj = (PrimaryKey12) myObj;
        // Same reference, including both null, counts as equal. Two non-null values are compared
        // with String.equals, and a null against a non-null is unequal.
        if (this.value != otherObj.value) {
            if (this.value != null && otherObj.value != null) {
                if (!this.value.equals(otherObj.value)) return false;
            }
            else
                return false;
        }
        return true;
    }

    public final String createObject() {
        return value;
    }

    public final void b(boolean changedValue) {
        // false resets every change flag before the superclass call; true leaves the flags as they
        // are.
        if (!changedValue) {
            for (int i = 0; i < changed.length; i++) changed[i] = false;
        }
        super.b(changedValue);    
    }

    public final void setPrimKey(String pKey) {
        String oldValue = value;
        changed[0] = true;
        value = pKey;
        b(true);

        b.a("primkey", oldValue, pKey);
  }

    public final String toString() {
	String readValue = this.value;
	return new String(readValue);
    }
}
