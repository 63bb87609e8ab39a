/*
 * Holds one nullable dependency code and records edits in a one-slot changed array.
 * setDependencyCode sets the slot, calls b(true) and then passes the old and new values to b.a
 * under the name depcod. The package-private quiet setter leaves the slot alone and calls b.a only
 * when c is set. b(false) clears the slot before the superclass call.
 */
package unnamed;

import java.io.Serializable;

public final class DependencyCodeBean extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable {
    private String dependencyCode = null;
    boolean[] changed = new boolean[]{false};

    final void setDependencyCodeQuietly(String dependencyCode) {
        if (this.c) {
            String oldCode = this.dependencyCode;
            this.dependencyCode = dependencyCode;
            this.b.a("depcod", oldCode, this.dependencyCode);
        } else {
            this.dependencyCode = dependencyCode;
        }

    }

    public final Object clone() {
        DependencyCodeBean copy;
        (copy = new DependencyCodeBean()).dependencyCode = this.dependencyCode;
        return copy;
    }

    /**
     * Two beans are equal when their codes are both null or are equal strings; a null code against
     * a non-null code is unequal.
     */
    public final boolean equals(Object other) {
        if (!(other instanceof DependencyCodeBean)) {
            return false;
        } else {
            DependencyCodeBean bean;
            if (this.dependencyCode != (bean = (DependencyCodeBean)other).dependencyCode) {
                if (this.dependencyCode != null && bean.dependencyCode != null) {
                    if (!this.dependencyCode.equals(bean.dependencyCode)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }

            return true;
        }
    }

    public final String getDependencyCode() {
        return this.dependencyCode;
    }

    public final void setDependencyCode(String dependencyCode) {
        String oldCode = this.dependencyCode;
        this.changed[0] = true;
        this.dependencyCode = dependencyCode;
        this.b(true);
        this.b.a("depcod", oldCode, dependencyCode);
    }

    public final void b(boolean modified) {
        if (!modified) {
            for(int i = 0; i < this.changed.length; ++i) {
                this.changed[i] = false;
            }
        }

        super.b(modified);
    }

    /**
     * A null code prints as the four-letter text null, not as an empty string.
     */
    public final String toString() {
        String text = String.valueOf(this.dependencyCode);
        return text;
    }
}
