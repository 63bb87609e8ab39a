package com.ibm.ivj.eab.dab;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * to forward DAObject events up to a DataBean
 */
public final class h implements PropertyChangeListener {
    private f owner;
    private s source;

/**
 * Constructor specifying source and owner
 */
public h( s mDAC, f owner ) {
    super();
    this.owner = owner;
    // Registers this listener on mDAC at once; a null source registers nothing.
    this.a( mDAC );
}
/**
 * attach the listener to the daObject,
 *
 * @param mDAC
 */
public final void a( s mDAC ) {
    // Detach from the old source first so it stops forwarding after the switch.
    if (source != null)
        source.removePropertyChangeListener(this);

    this.source = mDAC;

    if (source != null)
        source.addPropertyChangeListener(this);
}
/**
 * Notify the caller of property changes (it's a proxy for beans included
 * within this one).
 * @param event java.beans.PropertyChangeEvent
 */
public final void propertyChange(PropertyChangeEvent event) {
    boolean dirty, oldDirty;

    // Events from any other source are ignored, such as one from a source replaced by setSource.
    if (event.getSource() != source)
        return;

    if (event.getPropertyName().equals("modified")) {
        // modified flag has changed...
        oldDirty = !((Boolean) event.getNewValue()).booleanValue() || owner.isModifiedFlag();

        dirty = owner.p();
        owner.a( event.getPropertyName(), new Boolean(oldDirty), new Boolean(dirty));
    } else {
        owner.a( event.getPropertyName(), event.getOldValue(), event.getNewValue() );
    }
}
}
