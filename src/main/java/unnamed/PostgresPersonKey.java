/*
 * Holds a two-part key, name and first name, with value equality, a copy operation and change
 * tracking. The public setters store a value, set its flag in modified, call b(true) and pass the
 * old and new values to b.a. The package-level update methods assign without touching the flags or
 * calling b(true), and call b.a only while the inherited c is true. b(false) clears both flags.
 */
package unnamed;

import java.io.Serializable;

/**
 * 
 * Class representing a person data access object.
 * 
 */
public final class PostgresPersonKey extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable {
    private String name = null;
    private String firstName = null;
    
    /**
     * Index 0 flags name and index 1 flags firstName.
     */
    boolean modified[] = {false, false};

    final void updateFirstName(String oldValue) {
        // When c is false the field is only assigned and b.a is not called; in neither branch is a
        // modified flag set.
        if (c) {
            String previous = this.firstName;
            this.firstName = oldValue;
            b.a("firstname", previous, oldValue);
        } else {
            this.firstName = oldValue;
        }
    }
    final void updateName(String oldValue) {
        if (c) {
            String previous = this.name;
            this.name = oldValue;
            b.a("name", previous, oldValue);
        } else {
            this.name = oldValue;
        }
    }
    
    /**
     * @return java.lang.Object
     */
    public final Object clone() {
        // The clone gets both parts and nothing else: its flags start false and no setter or b
        // call runs.
        PostgresPersonKey c = new PostgresPersonKey();

        c.name = name;
        c.firstName = firstName;
        return c;
    }
    
    public final boolean equals(Object object) {
        if (!(object instanceof PostgresPersonKey))
            return false;
        else {
            PostgresPersonKey dao = (PostgresPersonKey) object;
            // Each part is compared the same way: the same reference, including both null, passes,
            // while one null side or differing text fails.
            if (name != dao.name) {
                if (name == null || dao.name == null) return false;
                if (!name.equals(dao.name))
                    return false;
            }
            if (firstName != dao.firstName) {
                if (firstName == null || dao.firstName == null) return false;
                if (!firstName.equals(dao.firstName))
                    return false;
            }
            
            
            return true;
        }
    }
    
    public final int hashCode() {
        int result = (name == null) ? 0 : name.hashCode();
        // Mixes the two hashes with the usual factor 31, using 0 for a null part; e.g. both parts
        // null give 31 * 0 + 0 = 0.
        result = 31 * result + ((firstName == null) ? 0 : firstName.hashCode());
        return result;
    }
    
    public final String getFirstName() {
        return firstName;
    }
    
    public final String getName() {
        return name;
    }
    
    public final void setFirstName(String oldValue) {
        String previous = this.firstName;
        modified[1] = true;
        this.firstName = oldValue;
        b(true);
        b.a("firstname", previous, oldValue);
    }

    /**
     * Clears the per-field modified flags when the object is marked unmodified.
     */
    public final void b(boolean modified) {
        if (!modified) {
            for (int i =0 ; i < this.modified.length; i ++) {
                this.modified[i] = false;
            }
        }
        super.b(modified);
    }

    public final void setName(String oldValue) {
        // The parameter named oldValue is the new name; previous is saved first so b.a receives
        // both values.
        String previous = this.name;
        modified[0] = true;
        this.name = oldValue;
        b(true);
        b.a("name", previous, oldValue);
    }
    
    public final String toString() {
        String join = ".";
        // Joins the parts with a dot; a null part prints as "null", so name "A" with no first name
        // gives "A.null".
        return new String(new StringBuffer().append(name).append(join).append(firstName).toString());
    }
}
