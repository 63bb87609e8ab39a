package com.ibm.ivj.eab.dab;

/**
 * Interface to access set modified method of an object
 */
public interface e {
/**
 * DataBean fires a "modified" change event only when the value actually changes.
 */
public abstract void b( boolean modified );
}
