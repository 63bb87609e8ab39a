package unnamed;

import java.io.Serializable;

/**
 * Three-string data object. When c is true, the plain setters also call b.a with the old and new
 * value, and otherwise they only assign. The tracked setters always mark a dirty flag and notify.
 */
public final class NameQuery extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable {
  private String queryname = null;
  private String name = null;
  private String firstname = null;

  /**
   * Index 0 is queryname, 1 is name and 2 is firstname, matching the tracked setters.
   */
  boolean dirtyFlags[] = {false, false, false};

  /**
   * Sets the firstname, notifying listeners if notification is on.
   */
  final void setFirstname(String newValue) {
    if (c) {
      String oldValue = firstname;
      firstname = newValue;
      b.a("firstname", oldValue, newValue);
    } else {
      firstname = newValue;
    }
  }

  /**
   * Sets the name, notifying listeners if notification is on.
   */
  final void setName(String newValue) {
    if (c) {
      String oldValue = name;
      name = newValue;
      b.a("name", oldValue, newValue);
    } else {
      name = newValue;
    }
  }

  /**
   * Sets the queryname, notifying listeners if notification is on.
   */
  final void setQueryname(String newValue) {
    if (c) {
      String oldValue = queryname;
      queryname = newValue;
      b.a("queryname", oldValue, newValue);
    } else {
      queryname = newValue;
    }
  }

  /**
   * Returns a shallow copy of the set of data contained by this NameQuery.
   *
   * @return The clone
   */
  public final Object clone() {
    // Only the three fields are copied, so the copy starts with all dirty flags false.
    NameQuery empData = new NameQuery();
    empData.queryname = this.queryname;
    empData.name = this.name;
    empData.firstname = this.firstname;
    return empData;
  }

  /**
   * Returns a boolean value indicating if two NameQuerys are equivalent.
   *
   * @return True if two NameQuerys are equivalent
   */
  public final boolean equals(Object obj) {

    // A null argument fails instanceof and returns false. Each field is compared null-safely, and
    // two nulls count as equal.
    if (!(obj instanceof NameQuery)) {
      return false;
    }
    NameQuery that = (NameQuery) obj;
    if (queryname != that.queryname) {
      if (queryname == null || that.queryname == null) {
        return false;
      } else if (!queryname.equals(that.queryname)) {
        return false;
      }
    }
    if (name != that.name) {
      if (name == null || that.name == null) {
        return false;
      } else if (!name.equals(that.name)) {
        return false;
      }
    }
    if (firstname != that.firstname) {
      if (firstname == null || that.firstname == null) {
        return false;
      } else if (!firstname.equals(that.firstname)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Returns the firstname.
   *
   */
  public final String getFirstname() {
    return firstname;
  }

  /**
   * Returns the name.
   *
   */
  public final String getName() {
    return name;
  }

  /**
   * Returns the queryname.
   *
   */
  public final String getQueryname() {
    return queryname;
  }

  /**
   * Sets the firstname, marks it dirty and notifies listeners.
   */
  public final void setFirstnameTracked(String newValue) {
    String oldValue = firstname;
    // The flag is set before b(true), and passing true never clears flags. The event fires after
    // the field holds the new value.
    dirtyFlags[2] = true;
    firstname = newValue;
    b(true);
    b.a("firstname", oldValue, newValue);
  }

  /**
   * Clears the dirty flags when the modified state is reset.
   */
  public final void b(boolean value) {
    // Only false clears the flags. Either way the value is passed on to super.
    if (!value) {
      for (int i = 0; i < dirtyFlags.length; i++) {
        dirtyFlags[i] = false;
      }
    }
    super.b(value);
  }

  /**
   * Sets the name, marks it dirty and notifies listeners.
   */
  public final void setNameTracked(String newValue) {
    String oldValue = name;
    dirtyFlags[1] = true;
    name = newValue;
    b(true);
    b.a("name", oldValue, newValue);
  }

  /**
   * Sets the queryname, marks it dirty and notifies listeners.
   */
  public final void setQuerynameTracked(String newValue) {
    String oldValue = queryname;
    dirtyFlags[0] = true;
    queryname = newValue;
    b(true);
    b.a("queryname", oldValue, newValue);
  }

  /**
   * Returns the unique string which identifies this object.
   *
   * @return The unique identifier for this object
   */
  public final String toString() {
    // Null fields print as "null", for example "q.null.x".
    String period = ".";
    StringBuffer sb = new StringBuffer();
    sb.append(queryname).append(period).append(name).append(period)
        .append(firstname);
    return sb.toString();
  }
}
