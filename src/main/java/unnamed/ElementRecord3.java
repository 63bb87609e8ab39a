/*
 * Holds one four-column row (elemkey, name, firstname, type) with a changed flag per column and
 * property events sent through the inherited b. Public setters mark their column and the whole
 * record modified before notifying. The package-level raw setters only notify, and only when c is
 * true. b(false) resets every column flag before passing to the superclass.
 */
package unnamed;

import java.io.Serializable;

public final class ElementRecord3 
  extends com.ibm.ivj.eab.dab.s
  implements Serializable, Cloneable
{
  private String elemkey  = null;
  private String name   = null;
  private String firstname   = null;
  private String type   = null;
  /**
   * Indexed 0 elemkey, 1 name, 2 firstname, 3 type; the setters and b(false) depend on this order.
   */
  boolean changed[] = { false, false, false, false };

  // the raw setters update the value without flagging the column as changed
  void setElemkeyRaw(String newValue)
  {
    // An event is sent only when c is true; otherwise the field is assigned silently.
    if (c) {
      String old = elemkey;
      elemkey = newValue;
      b.a("elemkey", old, newValue);
    }
    else {
      elemkey = newValue;
    }
  }

  void setFirstnameRaw(String newValue)
  {
    if (c) {
      String old = firstname;
      firstname = newValue;
      b.a("firstname", old, newValue);
    }
    else {
      firstname = newValue;
    }
  }

  void setNameRaw(String newValue)
  {
    if (c) {
      String old = name;
      name = newValue;
      b.a("name", old, newValue);
    }
    else {
      name = newValue;
    }
  }

  void setTypeRaw(String newValue)
  {
    if (c) {
      String old = type;
      type = newValue;
      // The event property name for type is "typ", the same as in setType.
      b.a("typ", old, newValue);
    }
    else {
      type = newValue;
    }
  }

  /**
   * Copies only the four values, so the copy's changed flags start all false whatever this
   * record's flags are.
   */
  public Object clone() 
  {
    ElementRecord3 dst = new ElementRecord3();
    dst.elemkey = elemkey;
    dst.name = name;
    dst.firstname = firstname;
    dst.type = type;
    return dst;
  }

  /**
   * Fields compare null-safely: two nulls or the same reference match, and one null does not. The
   * flags are not compared, so a modified and an unmodified record with equal values are equal.
   */
  public boolean equals(Object aValue)
  {
    if (!(aValue instanceof ElementRecord3)) return false;
    ElementRecord3 other = (ElementRecord3)aValue;
    if (elemkey != other.elemkey) {
      if (elemkey == null || other.elemkey == null) return false;
      if (!elemkey.equals(other.elemkey)) return false;
    }
    if (name != other.name) {
      if (name == null || other.name == null) return false;
      if (!name.equals(other.name)) return false;
    }
    if (firstname != other.firstname) {
      if (firstname == null || other.firstname == null) return false;
      if (!firstname.equals(other.firstname)) return false;
    }
    if (type != other.type) {
      if (type == null || other.type == null) return false;
      if (!type.equals(other.type)) return false;
    }
    return true;
  }

  public String getElemkey() {
    return elemkey;
  }

  public String getFirstname() {
    return firstname;
  }

  public String getName() {
    return name;
  }

  public String getType() {
    return type;
  }

  public void setElemkey(String aValue)
  {
    String old = elemkey;
    changed[0] = true;
    elemkey = aValue;
    // The flag is set before b(true), and the event fires last, once the new value is in place.
    this.b(true);
    b.a("elemkey", old, aValue);
  }

  public void setFirstname(String aValue)
  {
    String old = firstname;
    changed[2] = true;
    firstname = aValue;
    this.b(true);
    b.a("firstname", old, aValue);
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

  public void setName(String aValue)
  {
    String old = name;
    changed[1] = true;
    name = aValue;
    this.b(true);
    b.a("name", old, aValue);
  }

  public void setType(String aValue)
  {
    String old = type;
    changed[3] = true;
    type = aValue;
    this.b(true);
    b.a("typ", old, aValue);
  }

  /**
   * Joins the fields with "." in declaration order; a null field prints as "null", e.g.
   * "E1.Smith.null.A".
   */
  public String toString() 
  {
    String separator = ".";
    StringBuffer sb = new StringBuffer();
    sb.append(elemkey)
      .append(separator)
      .append(name)
      .append(separator)
      .append(firstname)
      .append(separator)
      .append(type)
    ;
    return new String(sb);
  }

}
