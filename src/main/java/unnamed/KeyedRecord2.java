/*
 * Holds one string primary key with a single dirty flag for it; equality and cloning look at the
 * key alone, and setting the key marks it dirty.
 */
package unnamed;

import java.io.Serializable;

public final class KeyedRecord2 extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable {
  private String primaryKey = null;
  boolean[] dirtyFlags = {
    false
  };

  /**
   * The clone gets the key but a fresh, clean dirty-flag array.
   */
  public final Object clone() {
    KeyedRecord2 keyedRecord2;
    (keyedRecord2 = new KeyedRecord2()).primaryKey = this.primaryKey;
    return keyedRecord2;
  }

  public final boolean equals(Object object) {
    if (!(object instanceof KeyedRecord2)) {
      return false;
    }
    KeyedRecord2 keyedRecord2;
    // Two null keys count as equal; one null key never matches a non-null one.
    if (this.primaryKey != (keyedRecord2 = (KeyedRecord2)object).primaryKey) {
      if (this.primaryKey == null || keyedRecord2.primaryKey == null) {
        return false;
      }
      if (!this.primaryKey.equals(keyedRecord2.primaryKey)) {
        return false;
      }
    }
    return true;
  }

  public final String getPrimaryKey() {
    return this.primaryKey;
  }

  /**
   * Passing false clears every dirty flag before the call reaches the superclass.
   */
  public final void b(boolean bl2) {
    if (!bl2) {
      for (int i = 0; i < this.dirtyFlags.length; i++) {
        this.dirtyFlags[i] = false;
      }
    }
    super.b(bl2);
  }

  /**
   * The old key is kept so b.a gets both values, after the flag is set and b(true) runs.
   */
  public final void setPrimaryKey(String string) {
    String string2 = this.primaryKey;
    this.dirtyFlags[0] = true;
    this.primaryKey = string;
    this.b(true);
    b.a("primkey", string2, string);
  }

  public final String toString() {
    KeyedRecord2 keyedRecord2;
    return new String((keyedRecord2 = this).primaryKey);
  }
}
