/*
 * Extends the standard vetoable-change support with its own table of listeners per property name,
 * kept in a Hashtable from name to Vector. fireVetoableChange first lets the superclass notify its
 * listeners, then asks the named listeners in the order they were added. If one of them vetoes,
 * every named listener is sent an event with old and new swapped before the veto is rethrown.
 * Named listeners added here never reach the superclass.
 */
package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.VetoableChangeSupport;
import java.io.Serializable;
import java.util.Hashtable;
import java.util.Vector;

// Provides the Dispatching functionality for the VetoableChangeListeners
public final class VetoableChangeDispatcher extends VetoableChangeSupport implements Serializable {
	private Hashtable listenersByName;
	private Object source;

	public VetoableChangeDispatcher(Object sourceBean) {
    super(sourceBean);
    // Kept so the events built here name the same source bean as the superclass's events.
    source = sourceBean;
	}

	// Add a VetoableChangeListener for a specific property name
	public synchronized final void addVetoableChangeListener(String propertyName, VetoableChangeListener lsnr) {
		Vector v;
		// The table is created on first use, so listenersByName stays null until a named listener
		// is added.
		if (listenersByName == null) listenersByName = new Hashtable();
		if (listenersByName.containsKey(propertyName)) 
			v = (Vector)listenersByName.get(propertyName);
		else
			v = new Vector();
	
		// Duplicates are kept, so a listener added twice for one name is called twice per change.
		v.addElement(lsnr);
		listenersByName.put(propertyName, v);
	}

	// Notify all registered VetoableChangeListeners
	public final void fireVetoableChange(String propertyName, Object oldVal, Object newVal) throws PropertyVetoException {
		// Equal non-null values skip all notification, but a null old value always fires. Example:
		// "a" to "a" returns at once, while null to null still notifies.
		if ((oldVal != null) && oldVal.equals(newVal)) {
			return;
		} 
		// A veto from a superclass listener propagates from here before any named listener is
		// asked.
		super.fireVetoableChange(propertyName, oldVal, newVal);
		Hashtable targets = null;
		synchronized (this) {
			if (listenersByName == null || !listenersByName.containsKey(propertyName))
				return;
      // The table is copied under the lock, so listeners are called after the lock is released.
      targets = (Hashtable)listenersByName.clone();
		}
		Vector v = (Vector)targets.get(propertyName);
		PropertyChangeEvent evt = new PropertyChangeEvent(source, propertyName, oldVal, newVal);
		try {
			// successfully notify all listeners
			for (int i = 0; i < v.size(); i++) {
				VetoableChangeListener target = (VetoableChangeListener)v.elementAt(i);
				target.vetoableChange(evt);
			}
		} catch (PropertyVetoException e) {
			// The revert event swaps old and new and goes to every listener in the list, including
			// any after the one that vetoed.
			evt = new PropertyChangeEvent(source, propertyName,
				newVal, oldVal);
			// veto.  tell listeners to revert
			for (int i = 0; i < v.size(); i++) {
				try {
					VetoableChangeListener target =
						(VetoableChangeListener)v.elementAt(i);
					target.vetoableChange(evt);
				} catch (PropertyVetoException e2) {
					// ignore any exceptions caused by reverting
				}
			}
			// The original veto is rethrown after the revert, and failures during the revert are
			// dropped.
			throw e;
		}
	}

	// Remove the specific Listener for a given property name
	public synchronized final void removeVetoableChangeListener(String propertyName, VetoableChangeListener lsnr) {
		if (listenersByName == null || !listenersByName.containsKey(propertyName)) 
			return;
		Vector v = (Vector)listenersByName.get(propertyName);
		// Removes only the first matching registration, and an emptied vector stays in the table.
		v.removeElement(lsnr);
	}
}
