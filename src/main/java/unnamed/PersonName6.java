/*
 * Holds a name, first name and task key as strings, with one modified flag per field that the
 * public setters raise and b(false) clears. The raw setters change a field without touching the
 * flags. Equality compares all three fields null-safely, and toString joins them with dots.
 */
package unnamed;

import java.io.Serializable;

public final class PersonName6 extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable {
    private String name = null;
    private String firstname = null;
    private String taskKey = null;
    /**
     * Index 0 is name, 1 is firstname and 2 is taskKey, matching the public setters.
     */
    boolean[] modified = new boolean[3];

    /**
     * Sets the field without marking it modified; when the inherited c is true, the old and new
     * values also go to b.a under "firstname".
     */
    final void setFirstnameRaw(String data) {
        if (c) {
            String oldName = this.firstname;
            this.firstname = data;
            b.a("firstname", oldName, this.firstname);
        } else {
            this.firstname = data;
        }
    }

    final void setNameRaw(String data) {
        if (c) {
            String oldName = this.name;
            this.name = data;
            b.a("name", oldName, this.name);
        } else {
            this.name = data;
        }
    }

    final void setTaskKeyRaw(String data) {
        if (c) {
            String oldName = this.taskKey;
            this.taskKey = data;
            b.a("taskkey", oldName, this.taskKey);
        } else {
            this.taskKey = data;
        }
    }

    /**
     * Copies the three fields only; the copy's modified flags start all false.
     */
    public final Object clone() {
        PersonName6 clone = new PersonName6();
        clone.name = this.name;
        clone.firstname = this.firstname;
        clone.taskKey = this.taskKey;
        return clone;
    }

    /**
     * Each field matches when both sides are null or both are equal strings.
     */
    public final boolean equals(Object that) {
        if (!(that instanceof PersonName6))
            return false;

        PersonName6 thatR = (PersonName6) that;

        if (this.name != thatR.name) {
            if (this.name == null || thatR.name == null) {
                return false;
            }
            if (!this.name.equals(thatR.name)) {
                return false;
            }
        }
        if (this.firstname != thatR.firstname) {
            if (this.firstname == null || thatR.firstname == null) {
                return false;
            }
            if (!this.firstname.equals(thatR.firstname)) {
                return false;
            }
        }
        if (this.taskKey != thatR.taskKey) {
            if (this.taskKey == null || thatR.taskKey == null) {
                return false;
            }
            if (!this.taskKey.equals(thatR.taskKey)) {
                return false;
            }
        }
        return true;
    }

    public final String getFirstname() {
        return firstname;
    }

    public final String getName() {
        return name;
    }

    public final String getTaskKey() {
        return taskKey;
    }

    /**
     * Raises its own flag, marks the object through b(true), then always passes the old and new
     * values to b.a.
     */
    public final void setFirstname(String data) {
        String oldName = this.firstname;
        this.modified[1] = true;
        this.firstname = data;
        this.b(true);
        b.a("firstname", oldName, this.firstname);
    }

    public final void b(boolean modified) {
        if (!modified) {
            for (int i = 0; i < this.modified.length; i++)
                this.modified[i] = false;
        }
        super.b(modified);
    }

    public final void setName(String data) {
        String oldName = this.name;
        this.modified[0] = true;
        this.name = data;
        this.b(true);
        b.a("name", oldName, this.name);
    }

    public final void setTaskKey(String data) {
        String oldName = this.taskKey;
        this.modified[2] = true;
        this.taskKey = data;
        this.b(true);
        b.a("taskkey", oldName, this.taskKey);
    }

    /**
     * With name "N", firstname "F" and a null taskKey, the result is "N.F.null".
     */
    public final String toString() {
        String separator = ".";
        StringBuffer returnValue = null;
        returnValue = new StringBuffer().append(this.name).append(separator).append(this.firstname).append(separator)
                .append(this.taskKey);
        return (new String(returnValue));

    }
}
