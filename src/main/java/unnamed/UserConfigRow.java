/*
 * Holds two string values, name and firstname, each with a change flag. Public setters set the
 * flag, call b(true) and report the old and new value through b.a, while the package-private apply
 * methods report only when c is set and never touch the flags. b(false) clears every flag before
 * passing on to the superclass.
 */
package unnamed;

import java.io.Serializable;

public final class UserConfigRow extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable {

    private String name;
    private String firstname;
    /**
     * Index 0 tracks name and index 1 firstname, set by the public setters.
     */
    boolean changedFlags[] = {
        false, false
    };

    final void applyFirstname(String s) {
        if (c) {
            String s1 = firstname;
            firstname = s;
            b.a("firstname", s1, s);
        } else firstname = s;
    }

    final void applyName(String s) {
        if (c) {
            String s1 = name;
            name = s;
            b.a("name", s1, s);
        } else name = s;
    }

    public UserConfigRow() {
        name = null;
        firstname = null;
    }

    /**
     * Copies only the two values; the copy starts with both change flags false.
     */
    public final Object clone() {
        UserConfigRow userconfigrow = new UserConfigRow();
        userconfigrow.name = name;
        userconfigrow.firstname = firstname;
        return userconfigrow;
    }

    /**
     * Compares both fields null-safely: two nulls are equal, a null and a string are not,
     * otherwise String.equals decides.
     */
    public final boolean equals(Object obj) {
        if(!(obj instanceof UserConfigRow))
        	return false;
        UserConfigRow userconfigrow = (UserConfigRow)obj;
        if(name != userconfigrow.name)
        	if(name == null || userconfigrow.name == null)
        		return false;
        	else
        	if(!name.equals(userconfigrow.name))
        		return false;
        if(firstname != userconfigrow.firstname)
        	if(firstname == null || userconfigrow.firstname == null)
        		return false;
        	else
        	if(!firstname.equals(userconfigrow.firstname))
        		return false;
        return true;
    }

    public final String getFirstname() {
        return firstname;
    }

    public final String getName() {
        return name;
    }

    public final void setFirstname(String s) {
        String s1 = firstname;
        changedFlags[1] = true;
        firstname = s;
        b(true);
        b.a("firstname", s1, s);
    }

    public final void b(boolean flag) {
        if(!flag)
        	for(int i = 0; i < changedFlags.length; i++)
        		changedFlags[i] = false;

        super.b(flag);
    }

    public final void setName(String s) {
        String s1 = name;
        changedFlags[0] = true;
        name = s;
        b(true);
        b.a("name", s1, s);
    }

    /**
     * Joins the fields with a dot; StringBuffer.append writes a null field as the text null, so
     * name A with no firstname gives A.null.
     */
    public final String toString() {
    	String s = ".";
        return new String((new StringBuffer()).append(name).append(s).append(firstname).toString());
    }
}
