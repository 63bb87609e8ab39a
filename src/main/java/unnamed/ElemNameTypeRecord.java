/*
 * Holds an element key, name, first name and type as strings, with four changed flags. There are
 * two write paths. The set methods raise the attribute's flag, call b(true) and report old and new
 * values to b.a. The update methods skip both flag and b, and report to b.a only when the
 * inherited c is true. clone copies values only, equals compares all four null-safely, and
 * toString joins them with dots.
 */
package unnamed;

import java.io.Serializable;

public final class ElemNameTypeRecord extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable {
    private String elemkey = null;
    private String name = null;
    private String firstname = null;
    private String typ = null;
    /**
     * The order differs from ElemNameRecord: elemkey is index 0, name 1, firstname 2 and typ 3, so
     * code that reads flags by index must use this class's layout.
     */
    boolean[] changed = {false, false, false, false};

    /**
    * Internal update of attribute without marking it modified
    */
    final void updateElemkey(String value)
    {
        // With c false the value is stored with no report. With c true the old value is captured
        // first so b.a receives both the old and new values.
        if(!c)
        {
            this.elemkey = value;
            return;
        }
        String oldval = this.elemkey;
        this.elemkey = value;
        b.a("elemkey", oldval, value);
    }

    /**
    * Internal update of attribute without marking it modified
    */
    final void updateFirstname(String value)
    {
        if(!c)
        {
            this.firstname = value;
            return;
        }
        String oldval = this.firstname;
        this.firstname = value;
        b.a("firstname", oldval, value);
    }

    /**
    * Internal update of attribute without marking it modified
    */
    final void updateName(String value)
    {
        if(!c)
        {
            this.name = value;
            return;
        }
        String oldval = this.name;
        this.name = value;
        b.a("name", oldval, value);
    }

    /**
    * Internal update of attribute without marking it modified
    */
    final void updateTyp(String value)
    {
        if(!c)
        {
            this.typ = value;
            return;
        }
        String oldval = this.typ;
        this.typ = value;
        b.a("typ", oldval, value);
    }

    public final Object clone()
    {
        // Copies the four values only; the copy's changed flags all start false.
        ElemNameTypeRecord copy = new ElemNameTypeRecord();
        copy.elemkey = elemkey;
        copy.name = name;
        copy.firstname = firstname;
        copy.typ = typ;
        return copy;
    }

    public final  boolean equals(Object that)
    {
        if(!(that instanceof ElemNameTypeRecord)) return false;
        // A field pair matches when both are null or String.equals holds; a null on one side only
        // fails. All four attributes must match.
        return (this.elemkey == ((ElemNameTypeRecord) that).elemkey ? true :
                this.elemkey == null || ((ElemNameTypeRecord) that).elemkey == null ? false :
                this.elemkey.equals(((ElemNameTypeRecord) that).elemkey)) &&
                (this.name == ((ElemNameTypeRecord) that).name ? true :
                this.name == null || ((ElemNameTypeRecord) that).name == null ? false :
                this.name.equals(((ElemNameTypeRecord) that).name)) &&
                (this.firstname == ((ElemNameTypeRecord) that).firstname ? true :
                this.firstname == null || ((ElemNameTypeRecord) that).firstname == null ? false :
                this.firstname.equals(((ElemNameTypeRecord) that).firstname)) &&
                (this.typ == ((ElemNameTypeRecord) that).typ ? true :
                this.typ == null || ((ElemNameTypeRecord) that).typ == null ? false :
                this.typ.equals(((ElemNameTypeRecord) that).typ));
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

    public final String getTyp()
    {
        return typ;
    }

    public final void setElemkey(String x)
    {
        String oldval = this.elemkey;
        changed[0] = true;
        this.elemkey = x;
        b(true);
        b.a("elemkey", oldval, x);
    }

    public final void setFirstname(String x)
    {
        String oldval = this.firstname;
        changed[2] = true;
        this.firstname = x;
        b(true);
        b.a("firstname", oldval, x);
    }

    public final void b(boolean value)
    {
        // False resets all four flags. True, as passed by every setter, leaves earlier flags
        // standing.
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
        changed[1] = true;
        this.name = x;
        b(true);
        b.a("name", oldval, x);
    }

    public final void setTyp(String x)
    {
        String oldval = this.typ;
        changed[3] = true;
        this.typ = x;
        b(true);
        b.a("typ", oldval, x);
    }

    public final String toString()
    {
        StringBuffer buffer = new StringBuffer();
        // Example: key "K1", name "X", first name "Y" and a null type give "K1.X.Y.null".
        buffer.append(elemkey).append(".");
        buffer.append(name).append(".");
        buffer.append(firstname).append(".");
        buffer.append(typ);
        return new String(buffer.toString());
    }

}
