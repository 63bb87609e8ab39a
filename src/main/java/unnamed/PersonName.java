package unnamed;

import java.io.Serializable;

/**
 * PersonName holds a name, a first name and an element key.
 */

public final class PersonName extends com.ibm.ivj.eab.dab.s implements Serializable,Cloneable 
{

  /** Instance field */
  private String name = null;

  /** Instance field */
  private String firstName = null;

  /** Instance field */
  private String elemKey = null;

  /** Per-field modified flags: name, firstName, elemKey */
  boolean dirtyFlags[] = {false,false,false};

/**
 * Compares the receiver with the argument. <p>
 *
 * @return true if the receiver and the object are equal.
 * @param object java.lang.Object the object to compare. <p>
 */
  public boolean equals(Object object) {
    if(!(object instanceof PersonName)) {
      return false;
    }
    PersonName obj = (PersonName) object;

    // Identity check first, so two nulls or the same string count as equal; past it, a null on
    // only one side makes the objects unequal. The same pattern repeats for firstName and elemKey.
    if (name != obj.name) {
      if (name == null) {
        return false;
      }
      if (obj.name == null) {
        return false;
      }
      if (!name.equals(obj.name)) {
        return false;
      }
    }
    if (firstName != obj.firstName) {
      if (firstName == null) {
        return false;
      }
      if (obj.firstName == null) {
        return false;
      }
      if (!firstName.equals(obj.firstName)) {
        return false;
      }
    }
    if (elemKey != obj.elemKey) {
      if (elemKey == null) {
        return false;
      }
      if (obj.elemKey == null) {
        return false;
      }
      if (!elemKey.equals(obj.elemKey)) {
        return false;
      }
    }
    return true;
  }

/**
 * Answers a clone (shallow copy) of the receiver <p>
 *
 * @return a clone of the receiver <p>
 */
  public Object clone() 
  {
    // Only the three values are copied; the copy's dirtyFlags keep their initial all-false values.
    PersonName obj = new PersonName();
    obj.name = name;
    obj.firstName = firstName;
    obj.elemKey = elemKey;
    return obj;
  }

/**
 * Gets a String representation of the receiver <p>
 *
 * @return the String <p>
 */
  public String toString() 
  {
    PersonName self = this;
    StringBuffer buf;
    buf = new StringBuffer();
    // A null field prints as "null", so name "X", no first name and elemKey "7" give "X.null.7".
    buf.append(self.name).append(".").append(self.firstName).append(".").append(self.elemKey);
    return new String(buf.toString());
  }

/**
 * @return java.lang.String - the value of ElemKey (or null if not set). <p>
 */
  public String getElemKey() {
    return elemKey;
  }

/**
 * @return java.lang.String - the value of FirstName (or null if not set). <p>
 */
  public String getFirstName() {
    return firstName;
  }

/**
 * @return java.lang.String - the value of Name (or null if not set). <p>
 */
  public String getName() {
    return name;
  }

/**
 * @param String - the String - What to set ElemKey to. <p>
 */
  public void setElemKey(	String parm) {
    // The old value is read before assignment so logChange gets both values; the flag is set even
    // when the value is unchanged.
    String oldValue = elemKey;
    dirtyFlags[2] = true;
    elemKey = parm;
    b(true);
    b.a("elemkey",oldValue,parm);
  }

/**
 * @param String - the String - What to set FirstName to. <p>
 */
  public void setFirstName(	String parm) {
    String oldValue = firstName;
    dirtyFlags[1] = true;
    firstName = parm;
    b(true);
    b.a("firstname",oldValue,parm);
  }

/**
 * Sets the modified state; clearing it also resets the per-field flags. <p>
 */
  public void b(boolean flag) {
    // Only false clears the per-field flags; the setters call b(true), which leaves the flag they
    // just set in place.
    if (! flag ) {
        int i;
        for ( i = 0; i < dirtyFlags.length ; i++ ) {
          dirtyFlags[i] = false ;
        }
    }
    super.b(flag);
  }

/**
 * @param String - the String - What to set Name to. <p>
 */
  public void setName(	String parm) {
    String oldValue = name;
    // Flag indexes follow the field order: name 0, firstName 1, elemKey 2.
    dirtyFlags[0] = true;
    name = parm;
    b(true);
    b.a("name",oldValue,parm);
  }
}
