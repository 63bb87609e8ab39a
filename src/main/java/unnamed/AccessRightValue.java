/*
 * Holds a person's name and first name with per-field change flags, value equality, copying and a
 * "name.firstname" text form. setName and setFirstname raise flags[0] or flags[1], call b(true)
 * and pass the old and new values to b.a. updateName and updateFirstname leave the flags alone and
 * call b.a only when c is true. b(false) clears both flags before delegating to the superclass.
 */
package unnamed;

import java.io.Serializable;

/**
 * Personnes
 */
public final class AccessRightValue extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable {

    private String name = null;
    private String firstname = null;

    /**
     * Index 0 tracks name and index 1 firstname; only the set methods raise them.
     */
    boolean[] flags = { false, false };

    /**
     * Affectation du prénom, avec notification du changement si elle est active
     */
    final void updateFirstname(String newVal) {
        if (c) {
            String old = firstname;
            this.firstname = newVal;
            b.a("firstname", old, newVal);
        } else this.firstname = newVal;
    }

    /**
     * Affectation du nom, avec notification du changement si elle est active
     */
    final void updateName(String newVal) {
        if (c) {
            String old = name;
            name = newVal;
            b.a("name", old, newVal);
        } else name = newVal;
    }

    /**
     * The copy starts with a fresh flags array of false values, so changes recorded on this
     * instance are not carried over.
     */
    public final Object clone() {
        AccessRightValue foo;
        foo = new AccessRightValue();
        foo.name = this.name;
        foo.firstname = this.firstname;
        return foo;
    }

    /**
     * Fields are compared by value, with null equal only to null; flags are ignored. For example,
     * two objects with name "DOE" and firstname null are equal.
     */
    public final boolean equals(Object o) {
        if (!(o instanceof AccessRightValue))
            return false;
        AccessRightValue foo = (AccessRightValue) o;
        if (this.name != foo.name) {
            if (this.name == null || foo.name == null)
                return false;
            if (!this.name.equals(foo.name))
                return false;
        }
        if (this.firstname != foo.firstname) {
            if (this.firstname == null || foo.firstname == null)
                return false;
            if (!this.firstname.equals(foo.firstname))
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

    public final void setFirstname(String newVal) {
        String old = firstname;
        flags[1] = true;
        this.firstname = newVal;
        // b(true) leaves the flags as set, because only b(false) clears them.
        b(true);
        b.a("firstname", old, newVal);
    }

    public final void b(boolean b) {
        if (!b)
            for (int i = 0; i < flags.length; i++)
                flags[i] = false;
        super.b(b);
    }

    public final void setName(String newVal) {
        String old = name;
        flags[0] = true;
        this.name = newVal;
        b(true);
        b.a("name", old, newVal);
    }

    /**
     * Null fields print as "null"; name "DOE" with a null firstname gives "DOE.null".
     */
    public final String toString() {
        String PERIOD = ".";
        StringBuffer s;
        s = new StringBuffer();
        s.append(name);
        s.append(PERIOD);
        s.append(firstname);
        return new String(s.toString());
    }
}
