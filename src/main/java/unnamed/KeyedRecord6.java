/*
 * Holds a single string primary key with dirty-flag tracking: setPrimaryKey marks slot 0, calls
 * b(true) and passes "primkey" with the old and new value to b.a.
 */
package unnamed;

import java.io.Serializable;

public final class KeyedRecord6 extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable {
	private String primaryKey = null;
	boolean dirtyFlags[] = { false };

public KeyedRecord6() {
	super();
}

// c and b are inherited from the data access base class
final void assignPrimaryKey(String key) {
	// The change is passed to b.a only when c is true; otherwise the key is replaced silently, and
	// unlike setPrimaryKey no dirty flag or b(true) call is involved.
	if (c) {
		String oldValue = primaryKey;
		primaryKey = key;
		b.a("primkey", oldValue, key);
		return;
	}
	primaryKey = key;
}

public final Object clone() {
	KeyedRecord6 clone = new KeyedRecord6();
	clone.primaryKey = primaryKey;
	return clone;
}

public final boolean equals(Object object) {
	if (!(object instanceof KeyedRecord6)) {
		return false;
	}
	KeyedRecord6 record = (KeyedRecord6)object;
	// Two nulls are equal, exactly one null is not, and otherwise String.equals decides.
	if (primaryKey != record.primaryKey) {
		if ((primaryKey == null) || (record.primaryKey == null)) {
			return false;
		}
		if (!primaryKey.equals(record.primaryKey)) {
			return false;
		}
	}
	return true;
}

public final String getPrimaryKey() {
	return primaryKey;
}

public final void b(boolean value) {
	if (!value) {
		for (int index = 0; index < dirtyFlags.length; index++) {
			dirtyFlags[index] = false;
		}
	}
	super.b(value);
}

public final void setPrimaryKey(String key) {
	String oldValue = primaryKey;
	dirtyFlags[0] = true;
	primaryKey = key;
	b(true);
	b.a("primkey", oldValue, key);
}

public final String toString() {
	return new String(primaryKey);
}
}
