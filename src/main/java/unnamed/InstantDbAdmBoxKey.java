/*
 * Holds a three-part string key (name, first name, element key) with value equality, hashing and a
 * dotted text form. Each setter marks its slot in modified, stores the value, calls b(true), then
 * passes a field label with the old and new values to the inherited b's a method. b(false) clears
 * every modified flag before delegating to the superclass.
 */
package unnamed;

public final class InstantDbAdmBoxKey extends com.ibm.ivj.eab.dab.s implements java.io.Serializable, Cloneable
{
  private String name;
  private String firstName;
  private String elemKey;
  /**
   * One flag per field, indexed 0 name, 1 firstName, 2 elemKey, matching the indexes the setters
   * use.
   */
  boolean modified[] = {
    false, false, false
  };
  public InstantDbAdmBoxKey()
  {
    name = null;
    firstName = null;
    elemKey = null;
  }
  /**
   * Builds a new instance rather than calling super.clone, so the copy shares the three string
   * references but starts with every modified flag false.
   */
  public final Object clone()
  {
    InstantDbAdmBoxKey modifiabledataaccessobject1 = new InstantDbAdmBoxKey();
    modifiabledataaccessobject1.name = name;
    modifiabledataaccessobject1.firstName = firstName;
    modifiabledataaccessobject1.elemKey = elemKey;
    return modifiabledataaccessobject1;
  }
  public final int hashCode()
  {
    // Folds fields in the 17/31 scheme with null counting as 0; all-null gives 17*31*31*31 =
    // 506447, and objects equal under equals hash alike.
    int h = 17;
    h = 31 * h + (name == null ? 0 : name.hashCode());
    h = 31 * h + (firstName == null ? 0 : firstName.hashCode());
    h = 31 * h + (elemKey == null ? 0 : elemKey.hashCode());
    return h;
  }
  public final boolean equals(Object obj)
  {
    if(obj instanceof InstantDbAdmBoxKey)
      {
        InstantDbAdmBoxKey modifiabledataaccessobject1 = (InstantDbAdmBoxKey)obj;
        // Identical references, including both null, pass; exactly one null fails; otherwise
        // String.equals decides.
        if(name != modifiabledataaccessobject1.name)
          {
            if(name == null || modifiabledataaccessobject1.name == null)
              return false;
            if(!name.equals(modifiabledataaccessobject1.name))
              return false;
          }
        if(firstName != modifiabledataaccessobject1.firstName)
          {
            if(firstName == null || modifiabledataaccessobject1.firstName == null)
              return false;
            if(!firstName.equals(modifiabledataaccessobject1.firstName))
              return false;
          }
        if(elemKey != modifiabledataaccessobject1.elemKey)
          {
            if(elemKey == null || modifiabledataaccessobject1.elemKey == null)
              return false;
            if(!elemKey.equals(modifiabledataaccessobject1.elemKey))
              return false;
          }
        return true;
      } else
      {
        return false;
      }
  }
  public final String getElemKey()
  {
    return elemKey;
  }
  public final String getFirstName()
  {
    return firstName;
  }
  public final String getName()
  {
    return name;
  }
  public final void setElemKey(String s)
  {
    // The old value goes into s2 before the field is overwritten, so b.a gets "elemkey", old, then
    // new.
    boolean flag = true;
    InstantDbAdmBoxKey modifiabledataaccessobject = this;
    int i = 2;
    modifiabledataaccessobject.modified[i] = flag;
    String s1 = s;
    String s2 = elemKey;
    modifiabledataaccessobject.elemKey = s1;
    String s3 = "elemkey";
    modifiabledataaccessobject.b(true);
    modifiabledataaccessobject.b.a(s3, s2, s1);
  }
  public final void setFirstName(String s)
  {
    // Same sequence as setElemKey for slot 1 and label "firstname".
    boolean flag = true;
    InstantDbAdmBoxKey modifiabledataaccessobject = this;
    int i = 1;
    modifiabledataaccessobject.modified[i] = flag;
    String s1 = s;
    String s2 = firstName;
    modifiabledataaccessobject.firstName = s1;
    String s3 = "firstname";
    modifiabledataaccessobject.b(true);
    modifiabledataaccessobject.b.a(s3, s2, s1);
  }
  public final void b(boolean flag)
  {
    // Only false clears the flags; true leaves them, and super.b gets the flag either way.
    if(!flag)
      {
        InstantDbAdmBoxKey modifiabledataaccessobject = this;
        for(int i = 0; i < modifiabledataaccessobject.modified.length; i++)
          modifiabledataaccessobject.modified[i] = false;
      }
    super.b(flag);
  }
  public final void setName(String s)
  {
    // Same sequence for slot 0 and label "name".
    boolean flag = true;
    InstantDbAdmBoxKey modifiabledataaccessobject = this;
    int i = 0;
    modifiabledataaccessobject.modified[i] = flag;
    String s1 = s;
    String s2 = name;
    modifiabledataaccessobject.name = s1;
    String s3 = "name";
    modifiabledataaccessobject.b(true);
    modifiabledataaccessobject.b.a(s3, s2, s1);
  }
  public final String toString()
  {
    java.lang.String s = ".";
    StringBuffer stringbuffer1 = new StringBuffer();
    // StringBuffer.append writes "null" for a null field, so a key with only name "Smith" prints
    // "Smith.null.null".
    StringBuffer stringbuffer2 = stringbuffer1.append(name).append(s);
    StringBuffer stringbuffer3 = stringbuffer2.append(firstName).append(s);
    return new String(stringbuffer3.append(elemKey).toString());
  }
}
