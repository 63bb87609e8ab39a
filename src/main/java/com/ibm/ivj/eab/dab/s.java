package com.ibm.ivj.eab.dab;

import java.beans.PropertyChangeListener;
import java.io.Serializable;

/**
 * Base for row objects that track a modified flag and fire "modified" property changes to
 * registered listeners.
 */
public abstract class s implements e, Serializable, Cloneable {

    // Fires property change events for this object.

    protected transient ChangeNotifier b = new ChangeNotifier(this);
    
    // Set to true only when this object's state has changed in any way.

    private transient boolean modified = false;
    
    // Set through setBusy(); true by default.

    protected transient boolean c = true;

public abstract Object clone();

/**
 * Despite its name, this returns the modified flag.
 */
public final boolean e() {
    return modified;
}

public final void addPropertyChangeListener(PropertyChangeListener listener) {
    b.addPropertyChangeListener(listener);
}

public final void removePropertyChangeListener(PropertyChangeListener listener) {
    b.removePropertyChangeListener(listener);
}

public void b(boolean newModified) {
    // Events fire only when the flag actually changes.
    if (newModified != modified) {
        boolean oldModified = modified;
        modified = newModified;
        this.b.firePropertyChange("modified", new Boolean(oldModified), new Boolean(newModified));
    }
}

public abstract String toString();

/**
 * Sets the enabled flag of this object.
 */
protected final void a(boolean newBusy) {
    c = newBusy;
}
}
