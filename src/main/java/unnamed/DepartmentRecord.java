/*
 * A serializable, cloneable record that holds one department code, with a one-element dirty-flag
 * array and change notices sent as "depcod" with the old and new values. Equality and toString use
 * only the code.
 */
package unnamed;

import java.io.Serializable;

public final class DepartmentRecord 
  extends com.ibm.ivj.eab.dab.s 
  implements Serializable, Cloneable
{
  private String departmentCode = null;
  boolean[] dirtyFlags = { false };

  // Sets the code without marking the record as modified
  final void setDepartmentCodeRaw(String newValue)
  {
    // When c is set, the change is also reported through b.a together with the old value.
    // Otherwise the field is simply overwritten.
    if (this.c) {
      String oldValue = this.departmentCode;
      this.departmentCode = newValue;
      this.b.a("depcod", oldValue, newValue); return;
    }
    this.departmentCode = newValue;
  }

  public final Object clone() {
    // The copy gets only the code. Its dirtyFlags is a fresh array holding false, and no other
    // state is carried over.
    DepartmentRecord copy = new DepartmentRecord();
    copy.departmentCode = this.departmentCode;
    return copy;
  }
  
  public final boolean equals(Object object) {
    if (!(object instanceof DepartmentRecord)) return false;
    DepartmentRecord encapsulatedObject = (DepartmentRecord)object;
    // The same reference, or both null, counts as equal, and exactly one null counts as unequal.
    // In every other case String.equals decides.
    return (this.departmentCode != encapsulatedObject.departmentCode) ? 
      ((this.departmentCode == null) || (encapsulatedObject.departmentCode == null) ? false : this.departmentCode.equals(encapsulatedObject.departmentCode)) : 
      true;
  }

  public final String getDepartmentCode() {
    return this.departmentCode;
  }

  public final void setDepartmentCode(String newValue) {
    String oldValue = this.departmentCode;
    this.dirtyFlags[0] = true;
    this.departmentCode = newValue;
    this.b(true);
    this.b.a("depcod", oldValue, newValue);
  }

  public final void b(boolean newValue) {
    // Passing false clears every dirty flag before the superclass call, while true leaves the
    // flags as they are.
    if (!newValue) {
      for (int i = 0; i < this.dirtyFlags.length; i++) this.dirtyFlags[i] = false;
    }
    super.b(newValue);
  }

  public final String toString() {
    // String.valueOf turns a null code into the text "null" instead of throwing.
    return String.valueOf(this.getDepartmentCode());
  }
}
