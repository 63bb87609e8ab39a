package unnamed;

import java.io.Serializable;

// Data Class for a person... provides get/set methods to
// obtain/insert the name, firstname and elemkey values

public final class Db2AdmBoxKey extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable {
  private String name = null;
  private String firstname = null;
  private String elemkey = null;
  boolean[] changedFlags  = { false, false, false };

  public final Object clone() {
    Db2AdmBoxKey o = new Db2AdmBoxKey();
    o.name = this.name;
    o.firstname = this.firstname;
    o.elemkey = this.elemkey;
    return o;
  }

  // Return TRUE if the input object equals this object
  public final boolean equals(Object object) {
    if (!(object instanceof Db2AdmBoxKey)) return false;
    Db2AdmBoxKey o = (Db2AdmBoxKey)object;
    if (name != o.name) {
      if (name == null || o.name == null) return false;
      if (!name.equals(o.name)) return false;
    }
    if (firstname != o.firstname) {
      if (firstname == null || o.firstname == null) return false;
      if (!firstname.equals(o.firstname)) return false;
    }
    if (elemkey != o.elemkey) {
      if (elemkey == null || o.elemkey == null) return false;
      if (!elemkey.equals(o.elemkey)) return false;
    }

    return true;
  }

  // Return a hash code consistent with equals
  public final int hashCode() {
    int h = 17;
    h = 31 * h + (name == null ? 0 : name.hashCode());
    h = 31 * h + (firstname == null ? 0 : firstname.hashCode());
    h = 31 * h + (elemkey == null ? 0 : elemkey.hashCode());
    return h;
  }

  // Accessor for the elemkey property
  public final String getElemkey() {
    return elemkey;
  }

  // Accessor for the firstname property
  public final String getFirstname() {
    return firstname;
  }

  // Accessor for the name property
  public final String getName() {
    return name;
  }

  // Mutator for the elemkey property
  public final void setElemkey(String newValue) {
    String oldValue = elemkey;
    changedFlags[2] = true;
    elemkey = newValue;
    b(true);
    b.a(
                    "elemkey",
                    oldValue,
                    newValue);
  }

  // Mutator for the firstname property
  public final void setFirstname(String newValue) {
    String oldValue = firstname;
    changedFlags[1] = true;
    firstname = newValue;
    b(true);
    b.a(
                    "firstname",
                    oldValue,
                    newValue);
  }

  // Mutator method to set the ModifyFlag
  public final void b(boolean flag) {
    // Clear the ChangedFlags too when the flag is reset
    if (!flag) for (int i = 0; i < changedFlags.length; i++) changedFlags[i] = false;
    super.b(flag);
  }

  // Mutator for the name property
  public final void setName(String newValue) {
    String oldValue = name;
    changedFlags[0] = true;
    name = newValue;
    b(true);
    b.a(
                    "name",
                    oldValue,
                    newValue);
  }

  // Formatted method to return Person Data as a String in (NAME.PRENOM.ELEMKEY) Format 
  public final String toString() { 
    String s = ".";
    return new String(name + s + firstname + s + elemkey);
  }
}
