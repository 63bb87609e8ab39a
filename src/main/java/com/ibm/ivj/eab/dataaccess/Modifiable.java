package com.ibm.ivj.eab.dataaccess;

/**
 * Interface to access set modified method of an object
 */
public interface Modifiable {
/**
 * DataBean fires a "modified" change event only when the value actually changes.
 */
public abstract void setModified( boolean modified );
}
