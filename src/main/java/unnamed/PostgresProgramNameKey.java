/*
 * Tracks a configname and extension pair. setConfigname and setExtension mark their slot in
 * changedFlags, set the modified state through b(true) and send the old and new value to b.a.
 * updateConfigname and updateExtension replace a value without touching flags or calling b(true).
 * b(false) clears both slots before delegating to the superclass, clone copies only the two
 * strings, and equals treats two nulls as equal.
 */
package unnamed;

public final class PostgresProgramNameKey extends com.ibm.ivj.eab.dab.s implements java.io.Serializable, java.lang.Cloneable {
	// Sets the value without touching the change flags; notifies listeners only while c is set
	final void updateConfigname(String value) {
		if (c) {
			String oldValue;
			oldValue = configname;
			configname = value;
			b.a("configname", oldValue, value);
		} else {
			configname = value;
		}
	}
	/**
	 * Unlike setExtension, changedFlags[1] and the modified state stay unchanged.
	 */
	final void updateExtension(String value) {
		if (c) {
			String oldValue;
			oldValue = extension;
			extension = value;
			b.a("extension", oldValue, value);
		} else {
			extension = value;
		}
	}
	private String configname = null;
	private String extension = null;
	/**
	 * Index 0 is configname and index 1 is extension; only the public setters raise them.
	 */
	boolean[] changedFlags = { false,false };
	public PostgresProgramNameKey() {
	}
	/**
	 * The copy gets new flags, all false, whatever was changed in this one.
	 */
	public final java.lang.Object clone() {
		PostgresProgramNameKey anObject = new PostgresProgramNameKey();
		anObject.configname = configname;
		anObject.extension = extension;
		return(anObject);
	}
	public final boolean equals(Object ds)
	{
	// A different class, or null, gives false, and fields match when both are null or hold equal
	// strings.
	if (!(ds instanceof PostgresProgramNameKey))
		return(false);
	PostgresProgramNameKey mine = this;
	PostgresProgramNameKey hers = (PostgresProgramNameKey)ds;
	if (mine.configname != hers.configname) {
		if (mine.configname == null || hers.configname == null)
			return false;
		if (!mine.configname.equals(hers.configname))
			return false;
		}
	if (mine.extension != hers.extension) {
		if (mine.extension == null || hers.extension == null)
			return false;
		if (!mine.extension.equals(hers.extension))
			return false;
		}
	return true;
	}
	public final String getConfigname(){
		return(configname);
	}
	public final String getExtension(){
		return(extension);
	}
	public final void setConfigname(String value){
		String oldValue = configname;
		changedFlags[0] = true;
		configname = value;

		b(true);
		b.a("configname", oldValue, value);
	}
	public final void setExtension(String value){
		String oldValue = extension;
		changedFlags[1] = true;
		extension = value;

		b(true);
		b.a("extension", oldValue, value);
	}
	// Clearing the modified state also resets every change flag
	public final void b(boolean value){
		if(value == false){
			for(int i=0;i<changedFlags.length;i++)
				changedFlags[i] = false;
		}
		super.b(value);
	}
	/**
	 * A missing extension prints as null, for example cfg.null.
	 */
	public final String toString()
	{
	return(new String(
		configname
		+"."+
		extension
	));
	}
}
