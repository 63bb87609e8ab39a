package unnamed;

import java.io.Serializable;

/**
 * Model object used to hold name and firstname.
 */
public final class PersonName3 extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable
{
	private java.lang.String name = null;
	private java.lang.String firstName = null;
	/**
	 * One change flag per field: index 0 is name and index 1 is firstName. The setters raise them
	 * and only b(false) clears them.
	 */
	boolean[] changed = new boolean[2];

/**
 * Sets the first name without marking this object modified;
 * listeners are notified only while notification is enabled.
 * @param first The first name.
 */
final void assignFirstName(String first)
{
    if (c)
    {
        String oldfirst = firstName;
        firstName = first;
        b.a("firstname", oldfirst, first);
    }
    else
    {
        firstName = first;
    }
}
/**
 * Sets the name without marking this object modified;
 * listeners are notified only while notification is enabled.
 * @param last The last name.
 */
final void assignName(String last)
{
    if (c)
    {
        String oldlast = name;
        name = last;
        b.a("name", oldlast, last);
    }
    else
    {
        name = last;
    }
}
/**
 * @return java.lang.Object
 */
public final Object clone()
{
    // Copies both values but not the change flags, so the copy starts with no field marked as changed.
    PersonName3 newObject = new PersonName3();
    newObject.name = name;
    newObject.firstName = firstName;
    return(newObject);
}
/**
 * @return boolean
 * @param o java.lang.Object
 */
public final boolean equals(Object o)
{
    if (!(o instanceof PersonName3))
        return false;

    PersonName3 x = (PersonName3) o;

        // Equality is null-safe and covers both fields: two nulls match, while null against a
        // value does not.
        if (name != x.name)
        {
            if ( (name == null) || (x.name == null))
            {
                // one is null, other isn't
                return false;
            }

            if (!name.equals(x.name))
            {
                return false;
            }
        }
        if (firstName != x.firstName)
        {
            if ( (firstName == null) || (x.firstName == null))
            {
                // one is null, other isn't
                return false;
            }

            if (!firstName.equals(x.firstName))
            {
                return false;
            }
        }
    return true;
}
public final java.lang.String getFirstName()
{
    return firstName;
}
public final java.lang.String getName()
{
    return name;
}
public final void setFirstName(java.lang.String newVal)
{
    // The old value is read before the assignment, so listeners get both the before and the after
    // value.
    String oldVal = firstName;
    changed[1] = true;
    firstName = newVal;
    b(true);
    b.a("firstname", oldVal, newVal);
}
/**
 * Clearing the modified state also clears the per-field change flags.
 */
public final void b(boolean val)
{

    if (val == false)
    {
        for (int i = 0; i < changed.length; i++)
            changed[i] = false;
    }
    super.b(val);
}
public final void setName(java.lang.String newVal)
{
    String oldVal = name;
    changed[0] = true;
    name = newVal;
    b(true);
    b.a("name", oldVal, newVal);
}
/**
* toString method creates and return the String for fields name and firstname.
 * @return java.lang.String String object
 */
public final String toString()
{
	// A null field prints as null, so a name of A with no first name gives A.null.
	final String delimiter = ".";
	return new java.lang.String(name + delimiter + firstName);
}
}
