/*
 * Holds a name and first name with one modified flag per column. The public setters set their
 * flag, call b(true) and pass the old and new value to b.a. b(false) clears every flag before
 * reaching the superclass. equals and clone work on the two strings alone.
 */
package unnamed;

import java.io.Serializable;

/**
 * Holds one name pair. modifiedColumns index 0 tracks name and index 1 tracks firstname.
 */
public final class Contact extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable {

    private  String name;

    private  String firstname;
    boolean[] modifiedColumns;

    public Contact() {
        modifiedColumns = new boolean[] {false, false};
        name = null;
        firstname = null;
    }

    /**
     * The copy's modifiedColumns start all false, whatever this object's flags are.
     */
    public final Object clone() {
        Contact obj = new Contact();
        obj.name = name;
        obj.firstname = firstname;
        return ((Object) (obj));
    }

    /**
     * Per field, two nulls match and a single null does not, e.g. a null name against name X is
     * unequal.
     */
    public final boolean equals(Object obj) {
        if(!(obj instanceof Contact))
            return false;
        Contact other = (Contact)obj;
        if(name != other.name) {
            if(name == null || other.name == null)
                return false;
            if(!name.equals(other.name))
                return false;
        }
        if(firstname != other.firstname) {
            if(firstname == null || other.firstname == null)
                return false;
            if(!firstname.equals(other.firstname))
                return false;
        }
        return true;
    }

    public final String getFirstname() {
        return firstname;
    }

    public final String getName() {
        return name;
    }

    /**
     * Assigns without touching modifiedColumns. b.a receives the old and new value only when c is
     * true.
     */
    final void setFirstnameInternal(String s) {
        if(c) {
            String s1 = firstname;
            firstname = s;
            b.a("firstname", s1, s);
            return;
        } else {
            firstname = s;
            return;
        }
    }

    /**
     * Same as setFirstnameInternal, for name.
     */
    final void setNameInternal(String s) {
        if(c) {
            String s1 = name;
            name = s;
            b.a("name", s1, s);
            return;
        } else {
            name = s;
            return;
        }
    }

    public final void setFirstname(String s) {
        String s1 = firstname;
        modifiedColumns[1] = true;
        firstname = s;
        b(true);
        b.a("firstname", s1, s);
    }

    /**
     * false resets every flag and true leaves them as they are; in both cases the flag then goes
     * on to super.b.
     */
    public final void b(boolean flag) {
        if(!flag) {
            for(int i = 0; i < modifiedColumns.length; i++)
                modifiedColumns[i] = false;

        }
        super.b(flag);
    }

    public final void setName(String s) {
        String s1 = name;
        modifiedColumns[0] = true;
        name = s;
        b(true);
        b.a("name", s1, s);
    }

    /**
     * A null field prints as null, e.g. name SMITH with no first name gives SMITH.null.
     */
    public final String toString() {
        Contact contact = this;
        return new String((new StringBuffer()).append(contact.name).append(".").append(contact.firstname).toString());
    }
}
