package com.ibm.ivj.eab.dataaccess;

import java.io.Serializable;

/**
 * DAB Storable interface
 */
public interface Storable extends Serializable {
}
