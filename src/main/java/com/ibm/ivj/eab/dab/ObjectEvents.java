package com.ibm.ivj.eab.dab;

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
public final void a( String propertyName, Object value ) { /* empty */ }
/**
 * Handle remove event (empty)
 */
public final void b( String propertyName, Object value ) { /* empty */ }
}
