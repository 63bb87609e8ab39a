/*
 * Holds a four-part key of elemKey, name, firstName and typ with change tracking for each field.
 * Public setters set the field's flag, call b(true) and pass the old and new values to b.a under a
 * lowercase field name. Internal setters only assign, and report to b.a when c is set. b(false)
 * clears all four flags before calling the superclass.
 */
package unnamed;

import java.io.Serializable;

public final class ElementRecord5 extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable {


    private String elemKey = null;
    private String name = null;
    private String firstName = null;
    private String typ = null;

    /**
     * Flag order is elemKey 0, name 1, firstName 2, typ 3, which differs from the order of the
     * setter methods; a new field needs a slot here and that index in its setter.
     */
    boolean[] changedFlags = {false, false, false, false};


    /**
     * Assigns without marking changedFlags or calling b(true).
     */
    final void setElemKeyInternal(String value) {
        if (c) {
            String oldValue = elemKey;
            elemKey = value;

            b.a("elemkey", oldValue, value);
        } else
            elemKey = value;
    }


    final void setFirstNameInternal(String value) {
        if (c) {
            String oldValue = firstName;
            firstName = value;

            b.a("firstname", oldValue, value);
        } else
            firstName = value;
    }


    final void setNameInternal(String value) {
        if (c) {
            String oldValue = name;
            name = value;

            b.a("name", oldValue, value);
        } else
            name = value;
    }


    final void setTypInternal(String value) {
        if (c) {
            String oldValue = typ;
            typ = value;

            b.a("typ", oldValue, value);
        } else
            typ = value;
    }


    public ElementRecord5() {
        super();
    }


    /**
     * Copies the four values only; the clone's flags all start false.
     */
    public final Object clone() {
        ElementRecord5 cloned = new ElementRecord5();

        cloned.elemKey = this.elemKey;
        cloned.name = this.name;
        cloned.firstName = this.firstName;
        cloned.typ = this.typ;

        return cloned;
    }


    public final boolean equals(Object obj) {
        ElementRecord5 other;

        if (!(obj instanceof ElementRecord5))
            return false;

        other = (ElementRecord5) obj;

        // Each field matches when both sides are the same reference or both are null, fails when
        // just one is null, and otherwise uses String.equals; the first mismatch returns false.
        if (elemKey != other.elemKey)
            if (elemKey == null || other.elemKey == null)
                return false;
            else if (!elemKey.equals(other.elemKey))
                return false;

        if (name != other.name)
            if (name == null || other.name == null)
                return false;
            else if (!name.equals(other.name))
                return false;

        if (firstName != other.firstName)
            if (firstName == null || other.firstName == null)
                return false;
            else if (!firstName.equals(other.firstName))
                return false;

        if (typ != other.typ)
            if (typ == null || other.typ == null)
                return false;
            else if (!typ.equals(other.typ))
                return false;

        return true;
    }


    public final String getElemKey() {
        return elemKey;
    }


    public final String getFirstName() {
        return firstName;
    }


    public final String getName() {
        return name;
    }


    public final String getTyp() {
        return typ;
    }


    public final void setElemKey(String value) {
        String oldValue = elemKey;

        changedFlags[0] = true;
        elemKey = value;

        b(true);
        b.a("elemkey", oldValue, value);
    }


    public final void setFirstName(String value) {
        String oldValue = firstName;

        // Index 2, not 1: name owns slot 1.
        changedFlags[2] = true;
        firstName = value;

        b(true);
        b.a("firstname", oldValue, value);
    }


    /**
     * Clearing happens only on false; b(true) leaves existing flags set.
     */
    public final void b(boolean dirty) {
        if (!dirty) {
            for (int i = 0; i < changedFlags.length; i++)
                changedFlags[i] = false;
        }

        super.b(dirty);
    }


    public final void setName(String value) {
        String oldValue = name;

        changedFlags[1] = true;
        name = value;

        b(true);
        b.a("name", oldValue, value);
    }


    public final void setTyp(String value) {
        String oldValue = typ;

        // typ uses the last slot, index 3.
        changedFlags[3] = true;
        typ = value;

        b(true);
        b.a("typ", oldValue, value);
    }


    /**
     * Null parts print as "null": elemKey "K1", name "Doe", firstName null and typ "P" give
     * "K1.Doe.null.P".
     */
    public final String toString() {
        return new String(new StringBuffer().append(elemKey).append(".").append(name).append(".").append(firstName).append(".").append(typ).toString());
    }
}
