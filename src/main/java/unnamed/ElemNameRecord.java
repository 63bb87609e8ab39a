/*
 * Holds a name, a first name and an element key as strings, with one changed flag per attribute.
 * Each setter raises its attribute's flag, stores the value, calls b(true) and passes the
 * attribute name with the old and new values to b.a. b(false) clears every flag before delegating
 * to the superclass.
 */
package unnamed;

import java.io.Serializable;

public final class ElemNameRecord extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable {
    private String name = null;
    private String firstname = null;
    private String elemkey = null;
    /**
     * Index 0 is name, 1 is firstname and 2 is elemkey. The setters and b(false) are the only
     * shown code that writes these flags.
     */
    boolean[] changed = {false, false, false};

    public final Object clone()
    {
        // The copy gets the three values but its own fresh changed array, so all its flags start
        // false whatever this record's flags are.
        ElemNameRecord copy = new ElemNameRecord();
        copy.name = name;
        copy.firstname = firstname;
        copy.elemkey = elemkey;
        return copy;
    }

    public final  boolean equals(Object that)
    {
        if(!(that instanceof ElemNameRecord)) return false;
        // Compares each attribute null-safely: two nulls match, a null on only one side fails, and
        // otherwise String.equals decides. All three attributes must match.
        return (this.name == ((ElemNameRecord) that).name ? true :
                this.name == null || ((ElemNameRecord) that).name == null ? false :
                this.name.equals(((ElemNameRecord) that).name)) &&
                (this.firstname == ((ElemNameRecord) that).firstname ? true :
                this.firstname == null || ((ElemNameRecord) that).firstname == null ? false :
                this.firstname.equals(((ElemNameRecord) that).firstname)) &&
                (this.elemkey == ((ElemNameRecord) that).elemkey ? true :
                this.elemkey == null || ((ElemNameRecord) that).elemkey == null ? false :
                this.elemkey.equals(((ElemNameRecord) that).elemkey));
    }

    public final String getElemkey()
    {
        return elemkey;
    }

    public final String getFirstname()
    {
        return firstname;
    }

    public final String getName()
    {
        return name;
    }

    public final void setElemkey(String x)
    {
        String oldval = this.elemkey;
        changed[2] = true;
        this.elemkey = x;
        b(true);
        b.a("elemkey", oldval, x);
    }

    public final void setFirstname(String x)
    {
        String oldval = this.firstname;
        changed[1] = true;
        this.firstname = x;
        b(true);
        b.a("firstname", oldval, x);
    }

    public final void b(boolean value)
    {
        // Only false clears the flags, so b(true) from a setter keeps earlier flags set and
        // several set calls accumulate until b(false).
        if(!value)
        {
            for(int i = 0; i < changed.length; i++)
                changed[i] = false;
        }
        super.b(value);
    }

    public final void setName(String x)
    {
        String oldval = this.name;
        changed[0] = true;
        this.name = x;
        b(true);
        b.a("name", oldval, x);
    }

    public final String toString()
    {
        StringBuffer buffer = new StringBuffer();
        // StringBuffer prints a null attribute as "null", so name "X", first name null and key
        // "K1" give "X.null.K1".
        buffer.append(name).append(".");
        buffer.append(firstname).append(".");
        buffer.append(elemkey);
        return new String(buffer.toString());
    }

}
