/*
 * Holds a three-part search key made of a query name, a name and a first name, and offers two ways
 * to change each part. The package-private setters assign the field, and only when the inherited
 * flag c is set do they pass the field name with the old and new values to b.a. The public Tracked
 * setters also mark that field's dirty slot and call b(true) before b.a. Passing false to b clears
 * every dirty slot. equals compares all three strings with null matching only null, and toString
 * joins them with dots.
 */
package unnamed;

import java.io.Serializable;

/**
 * Critere de recherche compose d'un nom de requete, d'un nom et d'un prenom.
 */
public final class MySqlQueryKey extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable
{
    private String queryname;
    private String name;
    private String firstname;
    /**
     * One flag per field in declaration order: slot 0 is queryname, 1 is name and 2 is firstname.
     * Only the Tracked setters set a flag, and b(false) clears all three together.
     */
    boolean[] dirty = new boolean[3];
    
    final void setFirstname(String newFirstname)
    {
        // When c is false the field is only assigned, so the old value is never read and b.a is
        // not called.
        if (this.c)
        {
            String oldFirstname = this.firstname;
            this.firstname = newFirstname;
            this.b.a("firstname", oldFirstname, newFirstname);
        }
        else
        {
            this.firstname = newFirstname;
        }
    }
    
    final void setName(String newName)
    {
        if (this.c)
        {
            String oldName = this.name;
            this.name = newName;
            this.b.a("name", oldName, newName);
        }
        else
        {
            this.name = newName;
        }
    }
    
    final void setQueryname(String newQueryname)
    {
        if (this.c)
        {
            String oldQueryname = this.queryname;
            this.queryname = newQueryname;
            this.b.a("queryname", oldQueryname, newQueryname);
        }
        else
        {
            this.queryname = newQueryname;
        }
    }
    
    public final Object clone()
    {
        // The copy starts with its own fresh dirty array with all three flags false, whatever this
        // instance has marked.
        MySqlQueryKey t = new MySqlQueryKey();
        // copier les attributs
        t.queryname = this.queryname;
        t.name = this.name;
        t.firstname = this.firstname;
        return t;
    }
    
    public final boolean equals(Object o)
    {
        if (!(o instanceof MySqlQueryKey))
        {
            return false;
        }
        MySqlQueryKey t = (MySqlQueryKey) o;
        // comparer les attributs
        if (this.queryname != t.queryname)
        {
            if (this.queryname == null || t.queryname == null)
            {
                return false;
            }
            else if (!this.queryname.equals(t.queryname))
            {
                return false;
            }
        }
        // comparer les attributs
        if (this.name != t.name)
        {
            if (this.name == null || t.name == null)
            {
                return false;
            }
            else if (!this.name.equals(t.name))
            {
                return false;
            }
        }
        // comparer les attributs
        if (this.firstname != t.firstname)
        {
            if (this.firstname == null || t.firstname == null)
            {
                return false;
            }
            else if (!this.firstname.equals(t.firstname))
            {
                return false;
            }
        }
        return true;
    }
    
    public final String getFirstname()
    {
        return firstname;
    }
    
    public final String getName()
    {
        return name;
    }
    
    public final String getQueryname()
    {
        return queryname;
    }
    
    public final void setFirstnameTracked(String newFirstname)
    {
        String oldFirstname = firstname;
        // The flag is set before b(true), and b(true) leaves the flags alone because it clears
        // them only for false. Calling b(false) here instead would wipe the mark just made.
        this.dirty[2] = true;
        this.firstname = newFirstname;
        this.b(true);
        this.b.a("firstname", oldFirstname, newFirstname);
    }
    
    /**
     * Remet a zero les indicateurs de modification quand le statut passe a faux.
     */
    public final void b(boolean status)
    {
        if (!status)
        {
            // All three slots are cleared, then super.b always gets the same status, so the
            // inherited state follows even when status is true.
            for (int i = 0; i < this.dirty.length; i++)
            {
                this.dirty[i] = false;
            }
        }
        super.b(status);
    }
    
    public final void setNameTracked(String newName)
    {
        String oldName = name;
        this.dirty[1] = true;
        this.name = newName;
        this.b(true);
        this.b.a("name", oldName, newName);
    }
    
    public final void setQuerynameTracked(String newQueryname)
    {
        String oldQueryname = queryname;
        this.dirty[0] = true;
        this.queryname = newQueryname;
        this.b(true);
        this.b.a("queryname", oldQueryname, newQueryname);
    }
    
    public final String toString()
    {
        String recordSeparator = ".";
        MySqlQueryKey t = this;
        // StringBuffer.append writes a null String as the text null, so the key ("q", "X", null)
        // prints as q.X.null. A dot inside a value cannot be told apart from a separator.
        StringBuffer b = new StringBuffer()
                .append(t.queryname).append(recordSeparator)
                .append(t.name).append(recordSeparator)
                .append(t.firstname);
        return new String(b);
    }
}
