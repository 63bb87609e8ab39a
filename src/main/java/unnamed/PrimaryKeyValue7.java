package unnamed;

import java.io.Serializable;

/**
 * A key with a single attribute. changed holds one flag per attribute, and index 0 belongs to
 * keyValue.
 */
public final class PrimaryKeyValue7 extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable {
	private String keyValue = null;
	boolean changed[] = {false};

	/**
	 * Only keyValue is copied; the copy gets its own new changed array.
	 */
	public final Object clone() {
		PrimaryKeyValue7 dup = new PrimaryKeyValue7();
	    dup.keyValue = this.keyValue;
		return dup;
	}

	/**
	 * Two keys are equal when both values are null or the strings are equal. A null value never
	 * equals a non-null one.
	 */
	public final boolean equals(Object anObject) {
		if (!(anObject instanceof PrimaryKeyValue7)) { 
			return false;
		} else {
			PrimaryKeyValue7 aPrimaryKey = (PrimaryKeyValue7) anObject;
			if (this.keyValue != aPrimaryKey.keyValue) {
				if ((this.keyValue == null) || (aPrimaryKey.keyValue == null)) {
					return false;
				}
				if (!(this.keyValue.equals(aPrimaryKey.keyValue))) {
					return false;
				}
		    }
			return true;
		}
	}

	public final String getKeyValue() {
		return keyValue;
	}
	
	/** 
	 * Sets the modified flag; clearing it also resets the attribute changed indicators.
	 * 
	 */
	public final void b(boolean newValue) {
		if(newValue == false) {							//Clearing the flag clears partial state
			for(int i = 0; i < changed.length; i++) {	//Make sure all individual attribute changed
				changed[i]=false;						//indicators are reset also
			}
		}
		super.b(newValue);								//Set the top level changed indicator
	}	
	
	/** 
	 * Sets the key value, marks it changed and notifies listeners of "primkey".
	 * 
	 * @param java.lang.String
	 */
	public final void setKeyValue(java.lang.String newValue) {
			
		// afterValue holds the previous value. Listeners receive it first and the new value
		// second.
		String afterValue = keyValue;
		changed[0]=true;
		keyValue = newValue;
		b(true);
		b.a("primkey", afterValue, newValue);
	}
	
public final String toString() {
	return new String(this.keyValue);
}
}
