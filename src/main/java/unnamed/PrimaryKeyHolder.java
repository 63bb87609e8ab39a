package unnamed;

import java.io.Serializable;

/**
 * Holds one string key and compares it by value. Two null keys are equal.
 */
public final class PrimaryKeyHolder extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable {
	private  String primaryKey = null;
	boolean[] dirtyFlags = {false};

	// constructor explicitly declared with no arguments.
	public PrimaryKeyHolder()
	{
		super();
	}

	// clone() returns a new PrimaryKeyHolder holding the same primary key.
	public final Object clone() {

		// The clone copies only the key; its dirtyFlags start again as {false}.
		PrimaryKeyHolder copy = new PrimaryKeyHolder();

		copy.primaryKey = primaryKey; 
		return copy;
	}

	public final boolean equals(Object obj) {
		if (!(obj instanceof PrimaryKeyHolder)) {
			return false;
		}
		PrimaryKeyHolder PrimaryKeyHolder = (PrimaryKeyHolder) obj;

		// The same reference, including null on both sides, gives true. A null key never equals a
		// non-null one.
		if (primaryKey != PrimaryKeyHolder.primaryKey) {
			if (primaryKey == null) {
				return false;
			} else if (PrimaryKeyHolder.primaryKey == null) {
				return false;
			} else if (!primaryKey.equals(PrimaryKeyHolder.primaryKey)) {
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
			// Runs whether modify is true or false; only the clearing loop depends on it.
			super.b(modify);
	}

	// setPrimaryKey() sets the value of primaryKey and reports the "primkey" change.
	public final void setPrimaryKey(String primaryKey) {
		// Set the new member variable to the new attribute value.
		String oldPrimaryKey = this.primaryKey;
		// This flag records that the key changed and stays set until b(false).
		dirtyFlags[0] = true;
		this.primaryKey = primaryKey; 

		this.b(true);
		// Report the change with its old and new values.
		b.a("primkey", oldPrimaryKey, primaryKey);
	}
	
	public final String toString() {
		// new String throws NullPointerException when the key is null.
		return new String(this.primaryKey);
	}
}
