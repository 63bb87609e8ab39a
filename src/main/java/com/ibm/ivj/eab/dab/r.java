package com.ibm.ivj.eab.dab;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.Vector;

/**
 * Wraps a Vector of rows. getElements() returns the live vector, so rows added through it go
 * straight into this collection.
 */
public final class r implements PropertyChangeListener, Serializable { 

    private java.util.Vector elements;
    
public r() {
    super();
    elements = new Vector();
}

/**
 * The given vector is used as is, without copying, so changes by the caller show up here.
 */
public r(java.util.Vector e) {
    super();
    this.elements = e;

    for (int i = 0; i < elements.size(); i++) {
        Object obj = elements.elementAt(i);
    }
}

public final java.util.Vector getElements() {
    return elements;
}

public final void propertyChange(java.beans.PropertyChangeEvent event) {
    // Looks up the changed element in this collection; no event is fired.

    Object hasChanged = event.getSource();
    int index = elements.indexOf(hasChanged);

    if (hasChanged instanceof Storable && index > -1) {
        } 
}

/**
 * Synchronized on this collection; the inner Vector also locks its own methods.
 */
public final synchronized void clear() {
    for (int i = 0; i < this.elements.size(); i++) {
        Object hasChanged = this.elements.elementAt(i);
    }

    // Remove all elements from the collection.

    this.elements.removeAllElements();
    int oldIndex = -1;
}

public final String toString() {
    return elements.toString();
}
}
