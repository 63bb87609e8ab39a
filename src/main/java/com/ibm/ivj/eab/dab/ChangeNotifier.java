package com.ibm.ivj.eab.dab;

/**
 * Property change support that the beans, data ids and connections fire through
 */
public final class ChangeNotifier extends java.beans.PropertyChangeSupport {
/**
 * Constructor specifying the source of the events
 */
public ChangeNotifier(Object source) {
    super(source);
}
/**
 * Fire a property change event to the registered listeners
 */
public final void a(String propertyName, Object oldValue, Object newValue) {
    firePropertyChange(propertyName, oldValue, newValue);
}
}
