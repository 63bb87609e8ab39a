/*
 * Wraps a single primkey value with one changed flag. setPrimkey marks the column and the record
 * modified, then fires a "primkey" event through the inherited b, and b(false) clears the flag.
 */
package unnamed;

import java.io.Serializable;

public final class PrimkeyValue 
  extends com.ibm.ivj.eab.dab.s
  implements Serializable, Cloneable
{
  private String primkey  = null;
  boolean changed[] = { false };

  /**
   * The copy receives only the value, so its flag starts false.
   */
  public Object clone() 
  {
    PrimkeyValue dst = new PrimkeyValue();
    dst.primkey = primkey;
    return dst;
  }

  public boolean equals(Object aValue)
  {
    if (!(aValue instanceof PrimkeyValue)) return false;
    PrimkeyValue other = (PrimkeyValue)aValue;
    if (primkey != other.primkey) {
      if (primkey == null || other.primkey == null) return false;
      if (!primkey.equals(other.primkey)) return false;
    }
    return true;
  }

  public String getPrimkey() {
    return primkey;
  }

  // clearing the modified state also resets the per-column change flags
  public void b(boolean modified)
  {
    if (modified == false) {
      for (int i = 0; i < changed.length; i++) {
        changed[i] = false;
      }
    }
    super.b(modified);
  }

  public void setPrimkey(String aValue)
  {
    String old = primkey;
    changed[0] = true;
    primkey = aValue;
    this.b(true);
    b.a("primkey", old, aValue);
  }

  /**
   * A null primkey yields the text "null".
   */
  public String toString() 
  {
    return String.valueOf(primkey);
  }

}
