package unnamed;

import java.io.Serializable;

/**
 * Holds three string fields and tracks per-field edits in changed, indexed 0 elementKey, 1 name, 2
 * firstName.
 */
public final class AccessRightId
    extends com.ibm.ivj.eab.dab.s
    implements Serializable, Cloneable
{

    private String elementKey;
    private String name;
    private String firstName;
    boolean changed[];

    public AccessRightId()
    {
        elementKey = null;
        name = null;
        firstName = null;
        // One slot per field. All stay false until a public setter runs.
        changed = new boolean[3];
    }

    /**
     * Unlike setElemkey, this neither marks changed[0] nor calls b(true), so the value does not
     * count as an edit.
     */
    final void storeElemkey(String elementKey)
    {
        // report the change only while the superclass flag is set
        if(c)
        {
            String oldValue = this.elementKey;
            this.elementKey = elementKey;
            b.a("elemkey", oldValue, elementKey);
        } else
        {
            this.elementKey = elementKey;
        }
    }


    final void storeFirstname(String firstName)
    {
        if(c)
        {
            String oldValue = this.firstName;
            this.firstName = firstName;
            b.a("firstname", oldValue, firstName);
        } else
        {
            this.firstName = firstName;
        }
    }


    final void storeName(String name)
    {
        if(c)
        {
            String oldValue = this.name;
            this.name = name;
            b.a("name", oldValue, name);
        } else
        {
            this.name = name;
        }
    }


    public final Object clone()
    {
        // The copy gets a fresh changed array, so all of its flags are false whatever the source
        // held.
        AccessRightId copy = new AccessRightId();
        copy.elementKey = elementKey;
        copy.name = name;
        copy.firstName = firstName;
        return copy;
    }

    /**
     * Fields are compared null-safely: two nulls match, and null against non-null does not. Change
     * flags are ignored.
     */
    public final boolean equals(Object data)
    {
        if(!(data instanceof AccessRightId))
        {
            return false;
        }
        AccessRightId value = (AccessRightId)data;
        if(elementKey != value.elementKey)
        {
            if(elementKey == null || value.elementKey == null)
            {
                return false;
            }
            if(!elementKey.equals(value.elementKey))
            {
                return false;
            }
        }
        if(name != value.name)
        {
            if(name == null || value.name == null)
            {
                return false;
            }
            if(!name.equals(value.name))
            {
                return false;
            }
        }
        if(firstName != value.firstName)
        {
            if(firstName == null || value.firstName == null)
            {
                return false;
            }
            if(!firstName.equals(value.firstName))
            {
                return false;
            } else
            {
                return true;
            }
        } else
        {
            return true;
        }
    }

    public final String getElemkey()
    {
        return elementKey;
    }

    public final String getFirstname()
    {
        return firstName;
    }

    public final String getName()
    {
        return name;
    }

    public final void setElemkey(String elementKey)
    {
        // The old value is captured before assignment so the notification carries both old and new
        // values.
        String oldValue = this.elementKey;
        changed[0] = true;
        this.elementKey = elementKey;
        b(true);
        b.a("elemkey", oldValue, elementKey);
    }


    public final void setFirstname(String firstName)
    {
        String oldValue = this.firstName;
        changed[2] = true;
        this.firstName = firstName;
        b(true);
        b.a("firstname", oldValue, firstName);
    }


    // clears the per-field change flags when the modified state is reset
    public final void b(boolean modified)
    {
        // Only b(false) clears the flags. b(true) leaves them as they are.
        if(!modified)
        {
            for(int i = 0; i < changed.length; i++)
            {
                changed[i] = false;
            }
        }
        super.b(modified);
    }


    public final void setName(String name)
    {
        String oldValue = this.name;
        changed[1] = true;
        this.name = name;
        b(true);
        b.a("name", oldValue, name);
    }


    public final String toString()
    {
        // Fields are joined with "." and a null field prints as "null", e.g. "K1.Smith.null".
        String delim = ".";
        StringBuffer writer = new StringBuffer();
        writer.append(elementKey).append(delim);
        writer.append(name).append(delim);
        writer.append(firstName);
        return new String(writer.toString());
    }
}
