package com.ibm.ivj.eab.dab;

import java.io.Serializable;

/**
 * DAB Storable interface
 */
public interface Storable extends Serializable {
}
