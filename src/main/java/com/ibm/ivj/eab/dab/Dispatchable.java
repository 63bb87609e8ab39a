package com.ibm.ivj.eab.dab;

import com.ibm.ivj.eab.dataaccess.DAException;

/**
 * Interface for objects whose named methods can be run on a background thread
 */
interface Dispatchable {
/**
 * Called on the BackgroundTask thread; exceptions it throws go to onError.
 */
void a( String method, Object[] args ) throws DAException;
void onError( Exception ex );
}
