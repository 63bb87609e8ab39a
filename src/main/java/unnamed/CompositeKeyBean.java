package unnamed;

import java.io.Serializable;

/**
 * Composite key bean made of the attributes elemkey and taskkey.
 */
public final class CompositeKeyBean extends com.ibm.ivj.eab.dab.s
		implements Serializable, Cloneable {
	/**
     * The value of simple attribute elemkey
     */
	private String elemKey;
	{
		elemKey = null;
	}

	/**
     * The value of simple attribute taskkey
     */
	private String taskKey;
	{
		taskKey = null;
	}

	/**
	 * Index 0 tracks elemKey and index 1 tracks taskKey. Only the public setters set them.
	 */
	boolean dirtyFlags[] = new boolean[2];

	/**
     * This method is used to assign a value to elemKey. A change event is
     * fired only while notification is enabled; the dirty flag is not touched.
     * 
     * @param argumentElemkey
     *            java.lang.String The value to be assigned to elemkey
     */
	final void updateElemKey(String argumentElemkey) {
		// Only when c is set is b.a given the old and new value. The old value is read before the
		// assignment.
		if (c) {
			String oldElemkey = elemKey;
			elemKey = argumentElemkey;
			b.a("elemkey", oldElemkey, argumentElemkey);
		} else {
			elemKey = argumentElemkey;
		}
	}

	/**
     * This method is used to assign a value to taskKey. A change event is
     * fired only while notification is enabled; the dirty flag is not touched.
     * 
     * @param argumentTaskkey
     *            java.lang.String The value to be assigned to taskkey
     */
	final void updateTaskKey(String argumentTaskkey) {
		if (c) {
			String oldTaskkey = taskKey;
			taskKey = argumentTaskkey;
			b.a("taskkey", oldTaskkey, argumentTaskkey);
		} else {
			taskKey = argumentTaskkey;
		}
	}

	/**
     * This method returns a copy holding the same key values.
     * 
     * @return java.lang.Object The copy.
     */
	public final Object clone() {
		// The copy gets fresh dirtyFlags, both false. The key strings are shared, which is
		// harmless because they are immutable.
		CompositeKeyBean clonedBean = new CompositeKeyBean();
		clonedBean.elemKey = elemKey;
		clonedBean.taskKey = taskKey;
		return clonedBean;
	}

	/**
     * This method compares two objects for semantic equality.
     * 
     * @return boolean true if the objects are equivalent, otherwise false.
     * @param comparisonObject
     *            Object The object to which this is to be compared.
     */
	public final boolean equals(Object comparisonObject) {
		CompositeKeyBean comparisonBean;

		if (!(comparisonObject instanceof CompositeKeyBean))
			return false;
		comparisonBean = (CompositeKeyBean) comparisonObject;

		// For each field, the same reference (including both null) matches and a single null does
		// not. Both fields must match.
		if (elemKey != comparisonBean.elemKey) {
			if (elemKey == null)
				return false;
			else if (comparisonBean.elemKey == null)
				return false;
			else if (!elemKey.equals(comparisonBean.elemKey))
				return false;
		}

		if (taskKey != comparisonBean.taskKey) {
			if (taskKey == null)
				return false;
			else if (comparisonBean.taskKey == null)
				return false;
			else if (!taskKey.equals(comparisonBean.taskKey))
				return false;
		}

		return true;
	}

	/**
     * This method retrieves the value of the attribute elemKey.
     * 
     * @return java.lang.String returns the value of elemKey.
     */
	public final String getElemKey() {
		return elemKey;
	}

	/**
     * This method retrieves the value of the attribute taskkey.
     * 
     * @return java.lang.String returns the value of taskKey.
     */
	public final String getTaskKey() {
		return this.taskKey;
	}

	/**
     * This method is used to assign a value to elemKey.
     * 
     * @param argumentElemkey
     *            java.lang.String The value to be assigned to elemkey
     */
	public final void setElemKey(String argumentElemkey) {
		String oldElemkey = elemKey;
		// The flag is set and the event fired even when the value does not change.
		this.dirtyFlags[0] = true;
		elemKey = argumentElemkey;
		// Calls the override below, and passing true leaves both flags set.
		this.b(true);
		b.a("elemkey", oldElemkey, argumentElemkey);
	}

	/**
     * This method sets the modified state of this bean; clearing it also
     * resets the per-attribute dirty flags.
     * 
     * @param modified
     *            boolean
     */
	public final void b(boolean modified) {
		// Flags are cleared only on false, and before super.b runs.
		if (!modified)
			for (int i = 0; i < this.dirtyFlags.length; i++)
				this.dirtyFlags[i] = false;
		super.b(modified);
	}

	/**
     * This method is used to assign a value to taskKey.
     * 
     * @param argumentTaskkey
     *            java.lang.String The value to be assigned to taskkey
     */
	public final void setTaskKey(String argumentTaskkey) {
		String oldTaskkey = taskKey;
		this.dirtyFlags[1] = true;
		taskKey = argumentTaskkey;
		this.b(true);
		b.a("taskkey", oldTaskkey, argumentTaskkey);
	}

	/**
     * This method provides a simple string representation of the instance.
     * 
     * @return java.lang.String A string which represents the instance state.
     */
	public final String toString() {
		final String COMPONENT_SEPARATOR = ".";
		StringBuffer strBuffer = new StringBuffer();
		// StringBuffer writes a null field as "null", so elemKey "A" with a null taskKey gives
		// "A.null". The separator is not escaped, so "a.b" with "c" and "a" with "b.c" both give
		// "a.b.c".
		strBuffer.append(this.elemKey).append(COMPONENT_SEPARATOR);
		strBuffer.append(this.taskKey);
		return new String(strBuffer.toString());
	}

}
