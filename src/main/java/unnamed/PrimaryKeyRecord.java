package unnamed;

import java.io.Serializable;

/**
 * Holds a single string key. Equality is by value, and two null keys count as equal.
 */
public final class PrimaryKeyRecord extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable {
	private  String primaryKey = null;
	boolean[] dirtyFlags = {false};

	// clone() returns a new PrimaryKeyRecord holding the same primary key.
	public final Object clone() {

		// Only the key is copied; the copy's dirtyFlags start as {false}.
		PrimaryKeyRecord copy = new PrimaryKeyRecord();

		copy.primaryKey = primaryKey; 
		return copy;
	}

	public final boolean equals(Object obj) {
		if (!(obj instanceof PrimaryKeyRecord)) {
			return false;
		}
		PrimaryKeyRecord PrimaryKeyRecord = (PrimaryKeyRecord) obj;

		// Identical references, including both null, fall through to true. Null against a non-null
		// key is unequal.
		if (primaryKey != PrimaryKeyRecord.primaryKey) {
			if (primaryKey == null) {
				return false;
			} else if (PrimaryKeyRecord.primaryKey == null) {
				return false;
			} else if (!primaryKey.equals(PrimaryKeyRecord.primaryKey)) {
				return false;
			} 
		} 
		return true;
	}

	// getPrimaryKey() returns the value of primaryKey.
	public final String getPrimaryKey() {
		return primaryKey;
	}

	// Sets the modified state; clearing it also clears every dirty flag.
	public final void b(boolean modify) {

		if (!modify) 
			for (int i = 0; i < dirtyFlags.length; i++)
				dirtyFlags[i] = false;
			// This call runs for both true and false; only the flag loop depends on modify.
			super.b(modify);
	}

	// setPrimaryKey() sets the value of primaryKey and reports the "primkey" change.
	public final void setPrimaryKey(String primaryKey) {
		// Set the new member variable to the new attribute value.
		String oldPrimaryKey = this.primaryKey;
		// The single flag marks the key as changed until b(false) clears it.
		dirtyFlags[0] =

			true;
		this.primaryKey = primaryKey; 

		this.b(true);
		// Report the change with its old and new values.
		b.a("primkey", oldPrimaryKey, primaryKey);


	}

	public final String toString() {
		// A null key is shown as "null".
		return String.valueOf(this.primaryKey);
	}
}
