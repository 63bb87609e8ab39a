/*
 * Holds one primary key string for the inherited record base: setPrimKey calls b.a only when the
 * inherited c is set, setPrimKeyChanged always calls it after setting dirtyFlags[0] and calling
 * b(true), and b(false) clears the flag before passing on to the base class.
 */
package unnamed;

import java.io.Serializable;

public final class PrimaryKeyRecord9 extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable {
	private String primKey = null;
	boolean[] dirtyFlags = {false};
	final void setPrimKey(String primKey) {
		if(c) {
			String oldPrimKey = this.primKey;
			this.primKey = primKey;
			b.a("primkey", oldPrimKey, primKey);
		} else
			this.primKey = primKey;
	}
	public PrimaryKeyRecord9() {
	}
	public Object clone() {
		PrimaryKeyRecord9 temp = new PrimaryKeyRecord9();
		temp.primKey = primKey;
		return temp;
	}
	public boolean equals(Object object) {
		if(!(object instanceof PrimaryKeyRecord9))
			return false;
		PrimaryKeyRecord9 compareObject = (PrimaryKeyRecord9) object;
		if(primKey != compareObject.primKey) {
			if(primKey == null || compareObject.primKey == null)
				return false;
			else if(!primKey.equals(compareObject.primKey))
				return false;
		}
	return true;
	}
	public String getPrimKey() {
		return primKey;
	}
	public void b(boolean modified) {
		if(modified == false) {
			for(int i = 0; i < dirtyFlags.length; ++i)
				dirtyFlags[i] = false;
		}
		super.b(modified);
	}
	public void setPrimKeyChanged(String primKey) {
		String oldPrimKey = this.primKey;
		dirtyFlags[0] = true;
		this.primKey = primKey;
		b(true);
		b.a("primkey", oldPrimKey, primKey);
	}
	public String toString() {
		// Needs a non-null key, since new String(null) throws a NullPointerException.
		return new String(primKey);
	}
}
