/*
 * Holds a name, firstname and elemkey with per-field change tracking. Each setter marks its slot
 * in changedFlags, sets the inherited modified state through b(true) and reports the old and new
 * value to b.a under the field's lower-case name, and b(false) clears every slot. clone copies
 * only the three values, so a clone starts with all flags false. equals compares the values
 * null-safely, treating two nulls as equal.
 */
package unnamed;

public final class ElementRecord2 extends com.ibm.ivj.eab.dab.s implements java.io.Serializable, java.lang.Cloneable {
	private String name = null;
	private String firstname = null;
	private String elemkey = null;
	/**
	 * Slot order: 0 name, 1 firstname, 2 elemkey.
	 */
	boolean[] changedFlags = { false,false,false };
	public ElementRecord2() {
	}
	public final java.lang.Object clone() {
		ElementRecord2 anObject = new ElementRecord2();
		anObject.name = name;
		anObject.firstname = firstname;
		anObject.elemkey = elemkey;
		return(anObject);
	}
	public final boolean equals(Object ds)
	{
	if (!(ds instanceof ElementRecord2))
		return(false);
	ElementRecord2 mine = this;
	ElementRecord2 hers = (ElementRecord2)ds;
	// The reference test passes when both are null or are the same string, and only after it fails
	// is a single null a mismatch.
	if (mine.name != hers.name) {
		if (mine.name == null || hers.name == null)
			return false;
		if (!mine.name.equals(hers.name))
			return false;
		}
	if (mine.firstname != hers.firstname) {
		if (mine.firstname == null || hers.firstname == null)
			return false;
		if (!mine.firstname.equals(hers.firstname))
			return false;
		}
	if (mine.elemkey != hers.elemkey) {
		if (mine.elemkey == null || hers.elemkey == null)
			return false;
		if (!mine.elemkey.equals(hers.elemkey))
			return false;
		}
	return true;
	}
	public final String getElemkey(){
		return(elemkey);
	}
	public final String getFirstname(){
		return(firstname);
	}
	public final String getName(){
		return(name);
	}
	public final void setElemkey(String value){
		String oldValue = elemkey;
		changedFlags[2] = true;
		elemkey = value;

		b(true);
		b.a("elemkey", oldValue, value);
	}
	public final void setFirstname(String value){
		String oldValue = firstname;
		changedFlags[1] = true;
		firstname = value;

		b(true);
		b.a("firstname", oldValue, value);
	}
	// Clearing the modified state also resets every change flag
	public final void b(boolean value){
		if(value == false){
			for(int i=0;i<changedFlags.length;i++)
				changedFlags[i] = false;
		}
		super.b(value);
	}
	public final void setName(String value){
		String oldValue = name;
		changedFlags[0] = true;
		name = value;

		b(true);
		b.a("name", oldValue, value);
	}
	/**
	 * Null fields print as the text null, for example A.null.K1.
	 */
	public final String toString()
	{
	return(new String(
		name
		+"."+
		firstname
		+"."+
		elemkey
	));
	}
}
