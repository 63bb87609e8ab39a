package unnamed;

import java.io.Serializable;

/**
 * Key holder for the single key column primkey, with one change flag for it.
 */
public final class PrimaryKeyBean6 extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable {
	/**
	 * This is the primary key.
	 */
	private String primKey;
		boolean [] changeFlags;


	public PrimaryKeyBean6 () {
		super();
		primKey = null;
		changeFlags = new boolean[1];
		changeFlags[0] = false;
	}


	public PrimaryKeyBean6 (String primKey) {
		super();
		// The flags start false before the key is set, and setPrimKey never touches them, so a key
		// given here does not count as a change.
		changeFlags = new boolean[1];
		changeFlags[0] = false;
		setPrimKey(primKey);

	}


	/**
	 * Plain setter. Unlike updatePrimKey, it sets no change flag and does not mark the object
	 * modified.
	 */
	final void setPrimKey (String primKey) {
		if (c) {
			String old = this.primKey;
			this.primKey = primKey;
			b.a("primkey", old, primKey);
		} else {
			this.primKey = primKey;
		}
	}


public final Object clone () {
		// The copy gets fresh change flags that are all false; only the key value is carried over.
		PrimaryKeyBean6 newObj = new PrimaryKeyBean6();
		newObj.primKey = primKey;
		return newObj;

	}


	/**
	 * Compares two objects.
	 * @return Returns true if the data in the given object
	 * is equivalent to this object's data.  returns false
	 * if the object is not of this type, or if any non-transient
	 * field does not match
	 */
	public final boolean equals (Object obj) {
		if (!(obj instanceof PrimaryKeyBean6))
			return false;

		PrimaryKeyBean6 eObj = (PrimaryKeyBean6)obj;
		// Two null keys are equal, and a null key never equals a set one.
		if (primKey != eObj.primKey) {
			if ( primKey == null
				|| eObj.primKey == null)
				return false;

			if (!primKey.equals(eObj.primKey))
				return false;

		}
		return true;

	}


	/**
	 * Returns value of component, primKey
	 */
	public final String getPrimKey () {
		return primKey;

	}


	/**
	 * Updates the modification status of this object.
	 * @param flag The boolean value to set the modification status to.
	 * Passing in false also clears the change flags.
	 */
	public final void b (boolean flag) {
		// Only false clears the flags; passing true leaves them as they are.
		if (flag == false) {
			for (int i = 0; i < changeFlags.length; i++) {
				changeFlags [i] = false;
			}
		}
		super.b(flag);

	}


	/**
	 * Updates the value of the primkey component.
	 * @param newValue Text value for component, primKey
	 */
	public final void updatePrimKey (String newValue) {
		String oldValue = primKey;
		changeFlags [0] = true;
		this.primKey = newValue;
		b(true);
		b.a("primkey", oldValue, newValue);

	}


	/**
	 * Returns String representation of this object
	 */
	public final String toString () {
		String str = primKey;
		return String.valueOf(str);

	}


}
