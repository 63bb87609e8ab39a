package unnamed;

import java.io.Serializable;

/**
 * Key bean holding the single primkey value, with one change flag for it.
 */
public final class HsqlMailFileKey extends com.ibm.ivj.eab.dab.s implements Serializable, java.lang.Cloneable{

// flags to determine which fields have been changed
boolean[] changed = { false };

private String  primkey=  null;

/**
 * Implementation of the clone method
 *
 */
public final java.lang.Object clone() {
	 HsqlMailFileKey newTelemKey= new HsqlMailFileKey();
	 newTelemKey.primkey = primkey;
	 return newTelemKey;
}
/**
 * HsqlMailFileKey comparison
 *
 */
public final boolean equals(java.lang.Object o) {
	if ( ! (o instanceof HsqlMailFileKey))
		return false;
	HsqlMailFileKey key = (HsqlMailFileKey) o;

	// Two null keys count as equal; a null and a non-null key do not.
	if(primkey != key.primkey && 
		(primkey == null ||
		key.primkey == null  ||
		(!primkey.equals(key.primkey)))) return false;

	return true;
}
/**
 * PK Column Accessor Method
 *
 */
public final String getPrimkey() {
	 return primkey;
}
/**
 * Clears the change flags when the modified state is reset.
 *
 */
public final void b(boolean m) 
{
	// Only clearing the modified state resets the flags; b(true) leaves them set.
	if (!m) // if we are being unset...
	{
		for (int i = 0; i<changed.length; i++)
		changed[i] = false;
	}
	super.b(m);
	} 
// PK Mutator Method
public final void setPrimkey(String val) {
	String oldKey = primkey;
	// The flag is set even when val equals the current value.
	changed[0] = true;
	primkey = val;
	b(true);
	b.a("primkey", oldKey, primkey);
}
public final java.lang.String toString() {
	HsqlMailFileKey dako = this;
	// A null primkey is shown as "null".
	return String.valueOf(dako.primkey);
}
}
