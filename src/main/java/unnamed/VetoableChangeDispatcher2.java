package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.VetoableChangeSupport;
import java.io.Serializable;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Event dispatching semantics for the VetoableChange mechanism.  Non-boilerplate
 * functionality keyed on property names.
 */
public final class VetoableChangeDispatcher2 extends VetoableChangeSupport implements Serializable
{
	/* Fields (2) */
	
	private  Object source;
	/**
	 * Maps a property name to a Vector of listeners, created on the first add. These overrides
	 * keep per-property listeners here rather than in VetoableChangeSupport.
	 */
	private  Hashtable listenersByName;

	/* Constructors (1) */
	
	/**
	 * Creates a dispatcher for the given event source.
	 * @param propertySource java.lang.Object
	 */
	public  VetoableChangeDispatcher2( Object propertySource )
	{
		super( propertySource );
		source = propertySource;
	}

	/* Public Methods (3) */
	
	/**
	 * Adds a vetoable change listener that is interested in
	 * changes of the given property.
	 * @param property- name of property
	 * @param listener VetoableChangeListener
	 */
	public final synchronized void addVetoableChangeListener(String property, VetoableChangeListener listener) 
	{
		// Worry about properties
		if (listenersByName == null)
			listenersByName = new Hashtable();
		
		Vector listeners = null;
		
		// A listener added twice is kept and called twice; removal drops one occurrence at a time.
		if (listenersByName.containsKey(property)) 
		{
			listeners = (Vector) listenersByName.get(property);
		}
		else
			listeners = new Vector();

		listeners.addElement(listener);
		listenersByName.put(property, listeners);
	}

	/**
	 * Broadcasts the new value of property to all interested listeners.
	 * @param property java.lang.String
	 * @param oldValue java.lang.Object
	 * @param newValue java.lang.Object
	 */
	public final void fireVetoableChange(String property, Object oldValue, Object newValue) throws PropertyVetoException 
	{
		// Nothing to announce when the value is unchanged
		if (oldValue != null && oldValue.equals(newValue))
			return;
			
		// Listeners registered without a property name are asked first. If one vetoes, the
		// per-property listeners below are never called.
		super.fireVetoableChange(property, oldValue, newValue);

		Hashtable myCopy = null;
		synchronized (this) 
		{
			if (listenersByName == null || !listenersByName.containsKey(property))
				return;
			
			// The map is copied here and the property's Vector is copied below, so add and remove do not disturb dispatch.
			myCopy = (Hashtable) listenersByName.clone();
		}
		
		Vector vect = (Vector) ((Vector) myCopy.get(property)).clone();
		PropertyChangeEvent change = new PropertyChangeEvent(source, property, oldValue, newValue);

		try 
		{
			for (int i = 0; i < vect.size(); i++) 
			{
				((VetoableChangeListener) vect.elementAt(i)).vetoableChange(change);
			}
		}
		catch ( PropertyVetoException ex ) 
		{
			// Revert every listener to the old value, then pass the veto on
			change = new PropertyChangeEvent(source, property, newValue, oldValue);
			// The reverting event swaps old and new and goes to every listener of the property,
			// including those after the one that vetoed. Vetoes during the revert are ignored.
			for ( int i=0; i<vect.size(); i++ ) 
			{
				try {
					((VetoableChangeListener) vect.elementAt(i)).vetoableChange(change);
				}
				catch (PropertyVetoException ex2) {}
			}
			try {
				super.fireVetoableChange(property, newValue, oldValue);
			}
			catch (PropertyVetoException ex3) {}
			throw ex;
		}
	}
	
	/**
	 * Removes a vetoable change listener that is interested in
	 * changes of the given property.
	 * @param property - name of property
	 * @param listener VetoableChangeListener
	 */
	public final synchronized void removeVetoableChangeListener( String property, VetoableChangeListener listener ) 
	{
		if ( (listenersByName == null) || !listenersByName.containsKey(property) )
			return;
		
		Vector listeners = null;
		listeners = (Vector) listenersByName.get(property);
			
		// An emptied Vector stays in the map.
		listeners.removeElement(listener);
	}
}
