/*
 * Tracks a name, firstname and taskkey triple. The public setters flag their slot, mark the record
 * modified through b(true) and report the old and new value to b.a. The three update methods
 * replace a value without flagging it or calling b(true), reporting it only when c is true.
 * b(false) clears every flag before delegating. clone copies only the values, and equals compares
 * all three null-safely.
 */
package unnamed;

public final class SqlServerTaskPersKey extends com.ibm.ivj.eab.dab.s implements java.io.Serializable, java.lang.Cloneable {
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
	/**
	 * Unlike setTaskKey, changedFlags[2] stays as it is and b(true) is not called, so the record's
	 * modified state is unchanged.
	 */
	final void updateTaskKey(String value) {
		if (c) {
			String oldValue;
			oldValue = taskkey;
			taskkey = value;
			b.a("taskkey", oldValue, value);
		} else {
			taskkey = value;
		}
	}
	private String name = null;
	private String firstname = null;
	private String taskkey = null;
	/**
	 * Slot order: 0 name, 1 firstname, 2 taskkey.
	 */
	boolean[] changedFlags = { false,false,false };
	public SqlServerTaskPersKey() {
	}
	/**
	 * The copy starts with fresh flags, all false, whatever was changed in this record.
	 */
	public final java.lang.Object clone() {
		SqlServerTaskPersKey anObject = new SqlServerTaskPersKey();
		anObject.name = name;
		anObject.firstname = firstname;
		anObject.taskkey = taskkey;
		return(anObject);
	}
	public final boolean equals(Object ds)
	{
	if (!(ds instanceof SqlServerTaskPersKey))
		return(false);
	SqlServerTaskPersKey mine = this;
	SqlServerTaskPersKey hers = (SqlServerTaskPersKey)ds;
	// Each field matches when both are null or hold equal strings, and the first mismatch returns
	// false.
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
	if (mine.taskkey != hers.taskkey) {
		if (mine.taskkey == null || hers.taskkey == null)
			return false;
		if (!mine.taskkey.equals(hers.taskkey))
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
	public final String getTaskKey(){
		return(taskkey);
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
	public final void setTaskKey(String value){
		String oldValue = taskkey;
		changedFlags[2] = true;
		taskkey = value;

		b(true);
		b.a("taskkey", oldValue, value);
	}
	/**
	 * With name A, firstname null and taskkey T1, this prints A.null.T1.
	 */
	public final String toString()
	{
	return(new String(
		name
		+"."+
		firstname
		+"."+
		taskkey
	));
	}
}
