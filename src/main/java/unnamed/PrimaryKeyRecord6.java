/*
 * Wraps a single primkey string with change tracking. setPrimkey marks changedFlags[0], sets the
 * modified state through b(true) and reports the old and new value to b.a, and b(false) clears the
 * flag. clone copies only the value, and equals matches when both values are null or are equal
 * strings.
 */
package unnamed;

public final class PrimaryKeyRecord6 extends com.ibm.ivj.eab.dab.s implements java.io.Serializable, java.lang.Cloneable {
	private String primkey = null;
	boolean[] changedFlags = { false };
	public PrimaryKeyRecord6() {
	}
	/**
	 * The clone's flag starts false even when this record's was set.
	 */
	public final java.lang.Object clone() {
		PrimaryKeyRecord6 anObject = new PrimaryKeyRecord6();
		anObject.primkey = primkey;
		return(anObject);
	}
	public final boolean equals(Object ds)
	{
	if (!(ds instanceof PrimaryKeyRecord6))
		return(false);
	PrimaryKeyRecord6 mine = this;
	PrimaryKeyRecord6 hers = (PrimaryKeyRecord6)ds;
	if (mine.primkey != hers.primkey) {
		if (mine.primkey == null || hers.primkey == null)
			return false;
		if (!mine.primkey.equals(hers.primkey))
			return false;
		}
	return true;
	}
	public final String getPrimkey(){
		return(primkey);
	}
	// Clearing the modified state also resets every change flag
	public final void b(boolean value){
		if(value == false){
			for(int i=0;i<changedFlags.length;i++)
				changedFlags[i] = false;
		}
		super.b(value);
	}
	public final void setPrimkey(String value){
		String oldValue = primkey;
		changedFlags[0] = true;
		primkey = value;

		b(true);
		b.a("primkey", oldValue, value);
	}
	/**
	 * A null primkey prints as the text null.
	 */
	public final String toString()
	{
	return(new String(
		primkey
	));
	}
}
