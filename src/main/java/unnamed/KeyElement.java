package unnamed;

import com.ibm.ivj.eab.dab.s;

import java.io.Serializable;

/**
 * This class contains the data from the table's elemkey fields.
 */
public final class KeyElement extends s implements Serializable, Cloneable{

    /**
     * The elemkey value.
     */
    private String elementKey = null;
    
    /**
     * Flags marking which fields have been changed.
     */    
     boolean[] changedFlags = new boolean[]{false};
    
    /**
     * Applies a retrieved elemkey value, notifying listeners when enabled.
     */
    final void applyElementKey(String aElementKey) {
        // Listeners are told only when c is set. The change flag and modified state are not
        // touched.
        if (c) {
            String oldValue = this.elementKey;
            this.elementKey = aElementKey;
            b.a("elemkey", oldValue, this.elementKey);
        } else {
            this.elementKey = aElementKey;
        }
    }

	/**
	* Provides a public way of cloning the object.
	* @return clone a copy of this object
	*/
	public final Object clone(){
		// Only elementKey is copied, and the copy's changedFlags start all false.
		KeyElement clone = new KeyElement();
		clone.elementKey = elementKey;
		return clone;
	}
	 
    /**
     * Allows comparison of two objects.
     * @return true if both objects have the same contents
     */

    public final boolean equals(Object obj) {
        if ( !(obj instanceof KeyElement) ) {
            return false;
        }
        KeyElement temp = (KeyElement) obj;
        if (
            elementKey != temp.elementKey) {
            if (elementKey == null || temp.elementKey == null) {
                return false;
            }
            if (!elementKey.equals(temp.elementKey)) {
                return false;
            }            
        }
        return true;
    } // end of equals method
    /**
     * method to retrieve the elemkey value
     * @return elemkey value
     */
    public final String getElementKey() {
        return elementKey;
    }


	
    /**
     * method to set the elemkey value
     * @param value the value for elemkey 
     */
    public final void setElementKey(String value) {
        String oldvalue = elementKey;
        // Index 0 is elemkey. The flag is set before b(true), and listeners are notified on every
        // call.
        changedFlags[0] = true;    
        elementKey = value;
        b(true);
        b.a("elemkey", oldvalue, value);   
    }
    
    
    public final void b(boolean value) {
        // Only b(false) clears the flags; b(true) keeps them.
        if (!value) {
            // Clear all changed flags
            for (int i = 0; i < changedFlags.length; i++) {
                changedFlags[i] = false;
            }
        }
        super.b(value);
    }
    
	/**
	* Converts the contents of the object to meaningful text
	* @return String the contents of the object as a string
	*/
	public final String toString() {
		return String.valueOf(elementKey);
	}
}
