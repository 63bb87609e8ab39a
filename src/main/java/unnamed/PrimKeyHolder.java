package unnamed;

import java.io.Serializable;

public final class PrimKeyHolder extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable {
	private String primKey = null;

	/**
	* one change flag per field
	*/
	boolean changed[] = {
		/*primKey*/
		false
	};

	/**
	 * Copies only primKey; the copy's changed flags start out false.
	 */
	public final Object clone() {
		PrimKeyHolder copy;
		copy = new PrimKeyHolder();
		copy.primKey = primKey;
		return copy;
	}

	/**
	 * Two null keys compare equal; null and non-null compare unequal.
	 */
	public final boolean equals(Object other) {
		if ( !(other instanceof PrimKeyHolder))
			return false;

		PrimKeyHolder x1 = (PrimKeyHolder) other;

		if (primKey != x1.primKey) {
			if ( (primKey == null) || (x1.primKey == null))
				return false;
			if ( ! (primKey.equals(x1.primKey)))
				return false;
		}

		return true;
	}

	/**
	* sets whether bean has changed or not
	* @param value boolean : true if modified, else false
	*/
	public final void b(boolean value) {
		// flush changed info
		if (value == false)
			for (int i = 0; i < changed.length; i++)
				changed[i] = false;

		super.b(value);
	}

	public final String getPrimKey() {
		return primKey;
	}

	public final void setPrimKey(String newValue) {
		String oldValue;

		oldValue = primKey;
		// The field is flagged as changed before listeners are told about "primkey".
		changed[0] = true;
		primKey = newValue;
		b(true);

		b.a("primkey", oldValue, newValue);
	}

	/**
	* provides a text representation of the object
	*/
	public final String toString() {
		// A null primKey is shown as "null".
		PrimKeyHolder me = this;
		return String.valueOf(me.primKey);
	}
}
