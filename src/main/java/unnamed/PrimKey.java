package unnamed;

import java.io.Serializable;

/**
 * A single-field key in which changed[0] tracks primKey.
 */
public final class PrimKey extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable {
	private String primKey = null;
  boolean[] changed = new boolean[] { false };

/**
 * The copy starts with changed[0] false.
 */
public final Object clone() {
  PrimKey clone = new PrimKey();
  clone.primKey = primKey;
  return clone;
}

/**
 * Indicates whether two PrimKey objects are to be considered the same.
 */
public final boolean equals(Object oIn) {
  if (!(oIn instanceof PrimKey))
   return false;
  PrimKey other = (PrimKey) oIn;
  if (primKey != other.primKey) {
    if (primKey == null || other.primKey == null)
      return false;
    if (!this.primKey.equals(other.primKey))
      return false;
  }

  return true;
}

/**
 * @return java.lang.String
 */
public final String getPrimKey() {
  return primKey;
}


/**
 * Sets the modified flag.  If false is passed in, the changed flags of all fields are reset.
 */
public final void b(boolean resetVal) {
  if (!resetVal) {
    for (int idx = 0; idx < changed.length; idx++)
      changed[idx] = false;

  }
  super.b(resetVal);
}
/**
 * @param newKey java.lang.String
 */
public final void setPrimKey(String newKey) {
  String oldKey = primKey;
  // The key is flagged even when the new value equals the old one.
  changed[0] = true;
  primKey = newKey;
  b(true);
  b.a("primkey", oldKey, primKey);
}

/**
 * @return java.lang.String
 */
public final String toString() {
  return String.valueOf( primKey );
}
}
