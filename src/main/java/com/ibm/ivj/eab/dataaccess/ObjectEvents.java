package com.ibm.ivj.eab.dataaccess;

/**
 * Object Event processor
 */
public final class ObjectEvents extends EventSource {
/**
 * All handlers here do nothing; the target is only held by EventSource.
 */
public ObjectEvents(Object target) {
    super( target );
}
/**
 * Handle property change event (empty)
 */
public final void onChange( String propertyName, Object value ) { /* empty */ }
/**
 * Handle remove event (empty)
 */
public final void onRemove( String propertyName, Object value ) { /* empty */ }
}
