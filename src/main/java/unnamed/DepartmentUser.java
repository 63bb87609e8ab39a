/*
 * Holds a department code and a user code that change together under modified flags. Each setter
 * marks its own flag, calls b(true) and passes the column name, old value and new value to b.a.
 * b(false) clears both flags before the inherited call.
 */
package unnamed;

import java.io.Serializable;

/**
* Support Class dedicated to tuples of DepartmenLinks.
* It contains: Primary Id of a department, Primary Id of a User
*/
public final class DepartmentUser extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable {

  private String depcod;
  private String usercod;
  /**
   * Index 0 tracks depcod and index 1 tracks usercod.
   */
  boolean modified[] = {
    false, false
  };

  public DepartmentUser() {
    depcod = null;
    usercod = null;
  }

  /**
   * The copy gets a fresh modified array, so all of its flags start false.
   */
  public final Object clone() {
    DepartmentUser data = new DepartmentUser();
    data.depcod = depcod;
    data.usercod = usercod;
    return data;
  }

  /**
   * Two null codes count as equal, while null against non-null does not.
   */
  public final boolean equals(Object obj) {
    if(!(obj instanceof DepartmentUser))
      return false;
    DepartmentUser data = (DepartmentUser)obj;
    if(depcod != data.depcod)
      if(depcod == null || data.depcod == null)
        return false;
      else if(!depcod.equals(data.depcod))
        return false;
    if(usercod != data.usercod)
      if(usercod == null || data.usercod == null)
        return false;
      else if(!usercod.equals(data.usercod))
        return false;
    return true;
  }

  public final String getDeptCode() {
    return depcod;
  }

  public final String getUserCode() {
    return usercod;
  }

  public final void setDeptCode(String value) {
    String s = depcod;
    modified[0] = true;
    depcod = value;
    b(true);
    b.a("depcod", s, value);
  }

  /**
   * Only false resets the flags; b(true) leaves them as they are.
   */
  public final void b(boolean flag) {
    if(!flag)
      for(int i = 0; i < modified.length; i++)
        modified[i] = false;
    super.b(flag);
  }

  public final void setUserCode(String value) {
    String s = usercod;
    modified[1] = true;
    usercod = value;
    b(true);
    b.a("usercod", s, value);
  }

  /**
   * A null code prints as "null", so a department D1 with no user gives "D1.null".
   */
  public final String toString() {
    String s = ".";
    DepartmentUser data = this;
    return new String((new StringBuffer()).append(data.depcod).append(s).append(data.usercod).toString());
  }
}
