package unnamed;

import java.io.Serializable;

/**
 * Key object holding the elemkey column.
 */
public final class ElemKeyValue extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable {

  private String elemKey;
  boolean modified[] = {
    false
  };

  /**
   * Notifies b only when c is true, and never sets modified[0], unlike setElemKey.
   */
  final void updateElemKey(String s) {
    if(c) {
      String s1 = elemKey;
      elemKey = s;
      b.a("elemkey", s1, s);
    } else {
      elemKey = s;
    }
  }

  public ElemKeyValue() {
    elemKey = null;
  }

  public final Object clone() {
    ElemKeyValue elemkeyvalueDta = new ElemKeyValue();
    elemkeyvalueDta.elemKey = elemKey;
    return elemkeyvalueDta;
  }

  public final boolean equals(Object obj) {
    if(!(obj instanceof ElemKeyValue))
      return false;
    ElemKeyValue elemkeyvalueDta = (ElemKeyValue)obj;
    // Two null keys are equal, while a null and a non-null key are not.
    if(elemKey != elemkeyvalueDta.elemKey)
      if(elemKey == null || elemkeyvalueDta.elemKey == null)
        return false;
      else if(!elemKey.equals(elemkeyvalueDta.elemKey))
        return false;
    return true;
  }

  /**
   * Returns a proprty of ElemKeyValue.
   * @return String with property value.
   */
  public final String getElemKey() {
    return elemKey;
  }

  /**
   * Changes a property of ElemKeyValue.
   * @param String with property value.
   */
  public final void setElemKey(String s) {
    String s2 = elemKey;
    // The flag stays set until b(false) clears it.
    modified[0] = true;
    elemKey = s;
    b(true);
    b.a("elemkey", s2, s);
  }

  /**
   * Sets the modified state; clearing it also resets the property flags.
   * Calls inherited method afterwards.
   * @param boolean modified.
   */
  public final void b(boolean flag) {
    // Only false resets the per-column flags. true leaves them as they are.
    if(!flag)
      for(int i = 0; i < modified.length; i++)
        modified[i] = false;
    super.b(flag);
  }

  public final String toString() {
    ElemKeyValue elemkeyvalueDta = this;
    // A null elemKey is rendered as "null".
    return String.valueOf(elemkeyvalueDta.elemKey);
  }
}
