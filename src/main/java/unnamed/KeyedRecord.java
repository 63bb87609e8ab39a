/*
 * Holds one string key with a single change flag, and compares and clones by that key alone.
 */
package unnamed;

import java.io.Serializable;

public final class KeyedRecord extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable {
	private String primaryKey = null;
	boolean[] changedFlags = new boolean[] { false };

	/**
	 * The copy gets only the key; its changedFlags array is new and all false.
	 */
	public final java.lang.Object clone() {
		KeyedRecord cp;
		(cp = new KeyedRecord()).primaryKey = primaryKey;
		return cp;
	}

	public final boolean equals(Object o) {
		if (!(o instanceof KeyedRecord)) return false;
		KeyedRecord other;
		// Identical references, including two null keys, count as equal; a null key against a
		// non-null one does not.
		if (primaryKey != (other = (KeyedRecord)o).primaryKey) {
			if (primaryKey == null || other.primaryKey == null) return false;
			if (!primaryKey.equals(other.primaryKey)) return false;
		}
		return true;
	}

	public final String getPrimaryKey() {
		return primaryKey;
	}

	/**
	 * Passing false clears every change flag before the superclass call; passing true leaves them
	 * as they are.
	 */
	public final void b(boolean flag) {
		if (flag == false) {
			for (int i = 0; i < changedFlags.length; i++) {
				changedFlags[i] = false;
			}
		}
		super.b(flag);
	}

	public final void setPrimaryKey(String newPrimaryKey) {
		String oldVal;
		changedFlags[0] = true;
		oldVal = primaryKey;
		this.primaryKey = newPrimaryKey;
		this.b(true);
		b.a("primkey", oldVal, this.primaryKey);
	}

	public final String toString() {
		return new String(primaryKey);
	}
}
