/*
 * Tracks a name and firstname pair. The public setters flag their slot in changedFlags, mark the
 * record modified through b(true) and report the change to b.a. The package-private update methods
 * replace a value without flagging it or calling b(true). b(false) clears both flags before
 * passing on, clone copies just the values, and equals treats two nulls as equal.
 */
package unnamed;

public final class NameRecord extends com.ibm.ivj.eab.dab.s implements java.io.Serializable, java.lang.Cloneable {
	// Sets the value without touching the change flags; notifies listeners only while c is set
	final void updateFirstname(String value) {
		if (c) {
			String oldValue;
			oldValue = firstname;
			firstname = value;
			b.a("firstname", oldValue, value);
		} else {
			firstname = value;
		}
	}
	/**
	 * Unlike setName, this leaves changedFlags[0] and the modified state as they are.
	 */
	final void updateName(String value) {
		if (c) {
			String oldValue;
			oldValue = name;
			name = value;
			b.a("name", oldValue, value);
		} else {
			name = value;
		}
	}
	private String name = null;
	private String firstname = null;
	/**
	 * Index 0 is name and index 1 is firstname.
	 */
	boolean[] changedFlags = { false,false };
	public NameRecord() {
	}
	public final java.lang.Object clone() {
		NameRecord anObject = new NameRecord();
		anObject.name = name;
		anObject.firstname = firstname;
		return(anObject);
	}
	public final boolean equals(Object ds)
	{
	// Any other class, and null, gives false.
	if (!(ds instanceof NameRecord))
		return(false);
	NameRecord mine = this;
	NameRecord hers = (NameRecord)ds;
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
	return true;
	}
	public final String getFirstname(){
		return(firstname);
	}
	public final String getName(){
		return(name);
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
	 * Null fields print as the text null, for example A.null.
	 */
	public final String toString()
	{
	return(new String(
		name
		+"."+
		firstname
	));
	}
}
