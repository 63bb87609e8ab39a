package unnamed;

import java.io.Serializable;

/**
 * Key bean holding the single attribute primkey.
 */
public final class PrimaryKeyBean2 extends com.ibm.ivj.eab.dab.s
		implements Serializable, Cloneable {
	/**
     * The value of simple attribute primkey
     */
	private String primaryKey;
	{
		primaryKey = null;
	}

	boolean dirtyFlags[] = new boolean[1];

	/**
     * This method is used to assign a value to primaryKey. A change event is
     * fired only while notification is enabled; the dirty flag is not touched.
     * 
     * @param argumentPrimaryKey
     *            java.lang.String The value to be assigned to primkey
     */
	final void updatePrimaryKey(String argumentPrimaryKey) {
		// Only when c is set does b.a receive the old and new value. The old value is read before
		// the assignment so both can be passed.
		if (c) {
			String oldPrimaryKey = primaryKey;
			primaryKey = argumentPrimaryKey;
			b.a("primkey", oldPrimaryKey, argumentPrimaryKey);
		} else {
			primaryKey = argumentPrimaryKey;
		}
	}

	/**
     * This method returns a copy holding the same key value.
     * 
     * @return java.lang.Object The copy.
     */
	public final Object clone() {
		PrimaryKeyBean2 clonedBean = new PrimaryKeyBean2();
		// The copy gets fresh dirtyFlags, all false. The key string is shared, which is harmless
		// because strings are immutable.
		clonedBean.primaryKey = primaryKey;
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
		PrimaryKeyBean2 comparisonBean;

		if (!(comparisonObject instanceof PrimaryKeyBean2))
			return false;
		comparisonBean = (PrimaryKeyBean2) comparisonObject;

		// The reference check comes first: two nulls or the same string are equal, while a single
		// null is not.
		if (primaryKey != comparisonBean.primaryKey) {
			if (primaryKey == null)
				return false;
			else if (comparisonBean.primaryKey == null)
				return false;
			else if (!primaryKey.equals(comparisonBean.primaryKey))
				return false;
		}

		return true;
	}

	/**
     * This method retrieves the value of the attribute primaryKey.
     * 
     * @return java.lang.String The primary key associated with this bean
     */
	public final String getPrimaryKey() {
		return primaryKey;
	}

	/**
     * This method sets the modified state of this bean; clearing it also
     * resets the per-attribute dirty flags.
     * 
     * @param modified
     *            boolean
     */
	public final void b(boolean modified) {
		if (!modified)
			for (int i = 0; i < this.dirtyFlags.length; i++)
				this.dirtyFlags[i] = false;
		super.b(modified);
	}

	/**
     * This method is used to assign a value to primaryKey.
     * 
     * @param argumentPrimaryKey
     *            java.lang.String The value to be assigned to primkey
     */
	public final void setPrimaryKey(String argumentPrimaryKey) {
		String oldPrimaryKey = primaryKey;
		// The flag is set and the event fired even when the new value equals the old one.
		this.dirtyFlags[0] = true;
		primaryKey = argumentPrimaryKey;
		// Dispatches to the override above, and passing true leaves dirtyFlags set.
		this.b(true);
		b.a("primkey", oldPrimaryKey, argumentPrimaryKey);
	}

	/**
     * This method provides a simple string representation of the instance.
     * 
     * @return java.lang.String A string which represents the instance state.
     */
	public final String toString() {
		// Throws NullPointerException while the key is null.
		return new String(this.primaryKey);
	}

}
