/*
 * Holds a single primary key string and tracks its change in a one-element dirty flag array.
 * Instances are compared and cloned by that key alone.
 */
package unnamed;

final public class KeyBean extends com.ibm.ivj.eab.dab.s implements java.io.Serializable, Cloneable {
  
  private java.lang.String primaryKey = null;
  boolean[] dirtyFlags = {false};

  public KeyBean() {
    super();
  }

  /**
   * The clone starts with fresh dirty flags, all false, because only the key is copied.
   */
  public final Object clone() {
    KeyBean clone = new KeyBean();

    clone.primaryKey = primaryKey;
    return clone;
  }
  
  public final boolean equals(Object check) {
    if (!(check instanceof KeyBean)) {
      return false;
    }
    KeyBean keybean = (KeyBean)check;
    
    // The same reference, including both keys being null, counts as equal; a null on only one side
    // is unequal.
    if (primaryKey != keybean.primaryKey) {
      if ((primaryKey == null) || (keybean.primaryKey == null)) {
        return false;
      }
      if (!primaryKey.equals(keybean.primaryKey)) {
        return false;
      }
    }
    return true;
  }
  public final java.lang.String getPrimaryKey() {
    return primaryKey;
  }
  public final void b(boolean modFlag) {
    // Clearing the modified state also resets every dirty flag, while b(true) leaves the flags as
    // they are.
    if (!modFlag) {
      for (int i=0;i<dirtyFlags.length;i++) {
        dirtyFlags[i] = false;
      }
    }
    super.b(modFlag);
  }
  public final void setPrimaryKey(java.lang.String value) {
    java.lang.String oldValue = this.primaryKey;
    dirtyFlags[0] = true;
    this.primaryKey = value;
    b(true);
    //Reports the change of the primkey property
    b.a("primkey", oldValue, value);
  }
  public final String toString() {
    KeyBean that = this;
    return String.valueOf(that.primaryKey);
  }
}
