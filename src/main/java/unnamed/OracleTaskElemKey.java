package unnamed;

public final class OracleTaskElemKey extends com.ibm.ivj.eab.dab.s implements java.io.Serializable, Cloneable

{
	// Properties of the object.
  private String elemKey = null;
  private String taskKey = null;
	boolean dirtyFlags[] = {false,false};
// NOTE: The package-private set methods of this class assign values without marking them as changes.
// Use these set methods to assign values that you do not want recorded as changes to the object instance variables.
	// Constructs default OracleTaskElemKey object.
	public OracleTaskElemKey()
	{ super(); }

	// These setters neither set a dirty flag nor mark the object as modified.
	// They notify listeners only while notification is enabled.
	final void setElemKeyRaw(String elemKey)
	{
		if (c)
		{
			String oldVal = this.elemKey;
			this.elemKey = elemKey;
			b.a("elemkey", oldVal, elemKey);
		}
		else this.elemKey = elemKey;
	}
	final void setTaskKeyRaw(String taskKey)
	{
		if (c)
		{
			String oldVal = this.taskKey;
			this.taskKey = taskKey;
			b.a("taskkey", oldVal, taskKey);
		}
		else this.taskKey = taskKey;
	}
	// Creates a shallow copy of the object.
	public final Object clone()
	{
		OracleTaskElemKey lco = new OracleTaskElemKey();
		lco.elemKey = elemKey;
		lco.taskKey = taskKey;
		return lco;
	}
	// Returns true if the argument is equivalent to this object.
	public final boolean equals(Object o)
	{
		if (!(o instanceof OracleTaskElemKey))
			return false;
		OracleTaskElemKey bc = (OracleTaskElemKey)o;
		if (elemKey != bc.elemKey)
		{
			if (elemKey == null || bc.elemKey == null)
				return false;
			if (!elemKey.equals(bc.elemKey))
				return false;
		}
		if (taskKey != bc.taskKey)
		{
			if (taskKey == null || bc.taskKey == null)
				return false;
			if (!taskKey.equals(bc.taskKey))
				return false;
		}
		return true;
	}
	// Gets the elemKey attribute value.
	public final String getElemKey()
	{ return elemKey; }
	// Gets the taskKey attribute value.
	public final String getTaskKey()
	{ return taskKey; }
	// Sets the elemKey attribute value.
	// @param elemKey The new elemKey value.
	public final void setElemKey(String elemKey)
	{
		String oldVal = this.elemKey;
		dirtyFlags[0] = true;
		this.elemKey = elemKey;
		b(true);
		b.a("elemkey", oldVal, elemKey); 
	}
	// Sets the modification status; clearing it also resets the dirty flags.
	public final void b(boolean modified)
	{
		if (!modified)
			for (int i = 0; i < dirtyFlags.length; i++) dirtyFlags[i] = false;
		super.b(modified);
	}
	// Sets the taskKey attribute value.
	// @param taskKey The new taskKey value.
	public final void setTaskKey(String taskKey)
	{
		String oldVal = this.taskKey;
		dirtyFlags[1] = true;
		this.taskKey = taskKey;
		b(true);
		b.a("taskkey", oldVal, taskKey); 
	}
	// Returns a string representation of the keys that make up the object.
	public final String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append(elemKey+".");
		sb.append(taskKey);
		return new String(sb);
	}
}
