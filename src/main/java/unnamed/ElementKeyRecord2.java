/*
 * Holds a single string key with change tracking. setElemKey passes the name, old value and new
 * value to b.a only when c is true. updateElemKey always passes them on, sets the one dirty flag
 * and calls b(true). b(false) clears that flag.
 */
package unnamed;

import java.io.Serializable;

public final class ElementKeyRecord2 extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable
{
	private String elemKey = null;
	boolean[] dirtyFlags = new boolean[] {
		false };


final void setElemKey(String value) {
	if (c) {
		String old = elemKey;
		elemKey = value;
		b.a("elemkey", old, value); //$NON-NLS-1$
	}
	else {
		elemKey = value;
	}
}


/**
 * Copies only elemKey, so the copy's dirty flag starts false.
 */
public final Object clone() {
	ElementKeyRecord2 copy = new ElementKeyRecord2();
	copy.elemKey = elemKey;
	return copy;
}


public final boolean equals(Object object) {
	if (!(object instanceof ElementKeyRecord2)) {
		return(false);
	}
	else {
		ElementKeyRecord2 that = (ElementKeyRecord2)object;
		if (elemKey != that.elemKey) {
			if ((elemKey == null) || (that.elemKey == null)) {
				return(false);
			}
			else if (!elemKey.equals(that.elemKey)) {
				return(false);
			}
		}
		return(true);
	}
}


public final String getElemKey() {
	return(elemKey);
}


/**
 * The order matters: the flag and the field are set first, then b(true) runs, then b.a receives
 * the change.
 */
public final void updateElemKey(String value) {
	String old = elemKey;
	dirtyFlags[0]=true;
	elemKey = value;
	b(true);
	b.a("elemkey", old, value); //$NON-NLS-1$
}


public final void b(boolean value) {
	if(value==false) {
		for(int i=0;i<dirtyFlags.length;i++) {dirtyFlags[i]=false;}
	}
	super.b(value);
}


public final String toString() {
	return(String.valueOf(elemKey));
}


}
