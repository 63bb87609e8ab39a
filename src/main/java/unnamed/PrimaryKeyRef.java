/*
 * Holds one string key and records when it changes: setPrimKey sets changedFlags[0], calls b(true)
 * and passes the old and new values to b.a under "primkey". equals compares keys, treating two
 * nulls as equal. clone copies only the key, so the copy starts with its flag false.
 */
package unnamed;

import java.io.Serializable;

public final class PrimaryKeyRef extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable {
	private String primKey;
	boolean[] changedFlags;

	public PrimaryKeyRef() {
		primKey = null;
		changedFlags = new boolean[1];
		changedFlags[0] = false;
	}
	public Object clone() {
		PrimaryKeyRef clone = new PrimaryKeyRef();
		clone.primKey = primKey;

		return clone;
	}
	public boolean equals(Object obj) {
		if (!(obj instanceof PrimaryKeyRef)) {
			return false;
		}
		else {
			PrimaryKeyRef checkObj = (PrimaryKeyRef) obj;
			// primKey
			if (this.primKey != checkObj.primKey) {
				if ((this.primKey == null) || (checkObj.primKey == null))
					return false;

				if (!this.primKey.equals(checkObj.primKey)) {
					return false;
				}
			}
			return true;
		}
	}
	public String getPrimKey() {
		return this.primKey;
	}
	/**
	 * A false status clears every change flag before the superclass handles the call.
	 */
	public void b(boolean status) {
		if (!status) {
			for (int columnIdx = 0; columnIdx < changedFlags.length; columnIdx++)
				changedFlags[columnIdx] = false;
		}
		super.b(status);
	}
	public void setPrimKey(String primKey) {
		String oldValue = this.primKey;
		changedFlags[0] = true;
		this.primKey = primKey;
		b(true);
		b.a("primkey", oldValue, primKey);
	}
	public String toString() {
		return String.valueOf(primKey);
	}
}
