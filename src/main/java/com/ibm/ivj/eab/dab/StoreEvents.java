/*
 * Store event processor for the target passed to the constructor: every handler here, for open,
 * boolean and integer property changes and the string-argument callbacks, has an empty body, so
 * calling any of them does nothing.
 */
package com.ibm.ivj.eab.dab;

/**
 * Store Event processor
 */
public final class StoreEvents extends EventSource {
public StoreEvents(Object target) {
    super( target );
}
public final void onOpen() { /* empty */ }
public final void b() { /* empty */ }
public final void onBooleanChange(String propertyName, Boolean value) { /* empty */ }
public final void onIntegerChange(String propertyName, Integer value)  { /* empty */ }
public final void a(String sql) { /* empty */ }
public final void b(String url)  { /* empty */ }
public final void c() { /* empty */ }
}
