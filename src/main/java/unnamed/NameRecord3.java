/*
 * Holds a last name, first name and task key, reported under the property names "name",
 * "firstname" and "taskkey". The public setters set the field's change flag, call b(true) and then
 * pass the property name with the old and new value to super.b.a. The Internal setters skip the
 * flag and b(true), and notify only when super.c is true. b(false) clears all flags, and clone and
 * equals cover the three values only.
 */
package unnamed;

import java.io.Serializable;

public final class NameRecord3 extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable {
    private String lastName = null;
    private String firstName = null;
    private String taskKey = null;

    /**
     * Indexes 0, 1 and 2 belong to the last name, first name and task key.
     */
    boolean[] changed = {false, false, false};

    final void setFirstNameInternal(String newFirstName) {
        if (super.c) {
            String oldFirstName = firstName;
            firstName = newFirstName;
            super.b.a("firstname", oldFirstName, newFirstName);
            return;
        }
        firstName = newFirstName;
    }

    final void setLastNameInternal(String newLastName) {
        if (super.c) {
            String oldLastName = lastName;
            lastName = newLastName;
            super.b.a("name", oldLastName, newLastName);
            return;
        }
        lastName = newLastName;
    }

    final void setTaskKeyInternal(String newTaskKey) {
        if (super.c) {
            String oldTaskKey = taskKey;
            taskKey = newTaskKey;
            super.b.a("taskkey", oldTaskKey, newTaskKey);
            return;
        }
        taskKey = newTaskKey;
    }

    /**
     * The copy gets fresh flags, all false, whatever this record's flags are.
     */
    public final Object clone() {
        NameRecord3 copy = new NameRecord3();
        copy.lastName = lastName;
        copy.firstName = firstName;
        copy.taskKey = taskKey;
        return copy;
    }

    public final boolean equals(Object other) {
        if (!(other instanceof NameRecord3)) {
            return false;
        }
        NameRecord3 that = (NameRecord3)other;
        // Each field passes when both values are the same reference, both null, or equal strings;
        // a null on one side only fails.
        if (lastName != that.lastName) {
            if (lastName == null || that.lastName == null) {
                return false;
            }
            if (!lastName.equals(that.lastName)) {
                return false;
            }
        }
        if (firstName != that.firstName) {
            if (firstName == null || that.firstName == null) {
                return false;
            }
            if (!firstName.equals(that.firstName)) {
                return false;
            }
        }
        if (taskKey != that.taskKey) {
            if (taskKey == null || that.taskKey == null) {
                return false;
            }
            if (!taskKey.equals(that.taskKey)) {
                return false;
            }
        }
        return true;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final String getLastName() {
        return lastName;
    }

    public final String getTaskKey() {
        return taskKey;
    }

    /**
     * The old value is taken before the assignment so that the notification carries both values.
     */
    public final void setFirstName(String newFirstName) {
        String oldFirstName = firstName;
        changed[1] = true;
        firstName = newFirstName;
        b(true);
        super.b.a("firstname", oldFirstName, newFirstName);
    }

    /**
     * Clears all three flags only for false; true leaves the flags set by the setters in place.
     */
    public final void b(boolean modified) {
        if (!modified) {
            for (int i = 0; i < changed.length; i++) {
                changed[i] = false;
            }
        }
        super.b(modified);
    }

    public final void setLastName(String newLastName) {
        String oldLastName = lastName;
        changed[0] = true;
        lastName = newLastName;
        b(true);
        super.b.a("name", oldLastName, newLastName);
    }

    public final void setTaskKey(String newTaskKey) {
        String oldTaskKey = taskKey;
        changed[2] = true;
        taskKey = newTaskKey;
        b(true);
        super.b.a("taskkey", oldTaskKey, newTaskKey);
    }

    /**
     * Joins the three values with dots and prints nulls as "null": last "A", first null and key
     * "K1" give "A.null.K1".
     */
    public final String toString() {
        NameRecord3 token = this;
        String token2 = ".";
        StringBuffer result = new StringBuffer();
        StringBuffer name = result.append(token.lastName).append(token2);
        name = name.append(token.firstName).append(token2);
        return new String(name.append(token.taskKey).toString());
    }
}
