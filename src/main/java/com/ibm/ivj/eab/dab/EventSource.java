package com.ibm.ivj.eab.dab;

/**
 * Base class for event processors
 */
public class EventSource {
/**
 * Set by the constructor; subclasses may read it.
 */
protected Object target;

/**
 * Constructor method
 */
public EventSource(Object target) {
    this.target = target;
}
/**
 * Handle Error event (empty)
 */
public final void onError( Exception ex ) { /* empty */ }
}
