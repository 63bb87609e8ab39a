package com.ibm.ivj.eab.dataaccess;

import java.util.ResourceBundle;

/**
 * Static class for loading text error messages
 */
public final class Messages {
    private static boolean loaded;
    private static ResourceBundle bundle = null;
/**
 * Get the locale message associated with the key
 */
public static String getMessage(String key) {
    // The lookup runs only once; after a failure loaded stays true and every call uses the
    // fallback text.
    if (!loaded) {
        try {
            bundle = ResourceBundle.getBundle( "com.ibm.ivj.eab.dab.DAMessages" );
        }
        catch ( Exception e ) { /* nothing */ }
        finally {
            loaded = true;
        }
    }
    if (bundle != null)
        return bundle.getString( key );
    // The fallback keeps the key readable at the start of the message.
    return key + " Unable to load DAMessages ResourceBundle.";
}
}
