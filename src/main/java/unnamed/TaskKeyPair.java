/*
 * Holds a serializable, cloneable pair of string keys, elemKey and taskKey. The update methods set
 * that key's entry in changed, call b(true) and pass the old and new value to b.a. The set methods
 * report to b.a only when c is set, and they never touch changed. Calling b(false) clears every
 * changed entry before reaching the superclass.
 */
package unnamed;

import java.io.Serializable;

public final class TaskKeyPair
        extends com.ibm.ivj.eab.dab.s
        implements Serializable, Cloneable {

    public TaskKeyPair() {
        elemKey = null;
        taskKey = null;
        changed = (new boolean[] {
            false, false
        });
    }

    final void setElemKey(String s) {
        // Whether or not c is set, the field is assigned and changed stays as it was.
        if (c) {
            String s1 = elemKey;
            elemKey = s;
            b.a("elemkey", s1, s);
        } else {
            elemKey = s;
        }
    }

    final void setTaskKey(String s) {
        if (c) {
            String s1 = taskKey;
            taskKey = s;
            b.a("taskkey", s1, s);
        } else {
            taskKey = s;
        }
    }

    /**
     * The copy starts with its own changed flags, all false, instead of this instance's flags.
     */
    public final Object clone() {
        TaskKeyPair RKEYPairInputRecord;
        (RKEYPairInputRecord = new TaskKeyPair()).elemKey = elemKey;
        RKEYPairInputRecord.taskKey = taskKey;
        return RKEYPairInputRecord;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof TaskKeyPair))
            return false;
        TaskKeyPair rkeypairinputrecord = (TaskKeyPair) obj;
        // Identical references, including two nulls, pass this check, while one null against a
        // value fails.
        if (elemKey != rkeypairinputrecord.elemKey) {
            if (elemKey == null || rkeypairinputrecord.elemKey == null)
                return false;
            if (!elemKey.equals(rkeypairinputrecord.elemKey))
                return false;
        }
        if (taskKey != rkeypairinputrecord.taskKey) {
            if (taskKey == null || rkeypairinputrecord.taskKey == null)
                return false;
            if (!taskKey.equals(rkeypairinputrecord.taskKey))
                return false;
        }
        return true;
    }

    public final String getElemKey() {
        return elemKey;
    }

    public final String getTaskKey() {
        return taskKey;
    }

    public final void updateElemKey(String s) {
        String s1 = elemKey;
        changed[0] = true;
        elemKey = s;
        b(true);
        b.a("elemkey", s1, s);
    }

    public final void b(boolean flag) {
        if (flag == false) {
            for (int i = 0; i < changed.length; i++)
                changed[i] = false;

        }
        super.b(flag);
    }

    public final void updateTaskKey(String s) {
        String s1 = taskKey;
        changed[1] = true;
        taskKey = s;
        b(true);
        b.a("taskkey", s1, s);
    }

    /**
     * A null key prints as the text null, e.g. "A.null".
     */
    public final String toString() {
        return  new String(elemKey + "." + taskKey);
    }

    private String elemKey;
    private String taskKey;
    boolean changed[];
}
