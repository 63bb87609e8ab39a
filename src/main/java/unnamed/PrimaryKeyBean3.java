package unnamed;

import java.io.Serializable;

/**
 * Bean holding a single primary key value.
 */
public final class PrimaryKeyBean3 extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable
{
  private String primaryKey = null;
  /**
   * One flag per property; index 0 is primaryKey. setPrimaryKey sets it and b(false) clears it.
   */
  boolean[] changed = new boolean[]{false};

  /**
   * PrimaryKeyBean3 constructor
   */
  public PrimaryKeyBean3()
  {
  }

  /**
   * Create a copy of this PrimaryKeyBean
   * @return An Object that is a copy of this PrimaryKeyBean
   */

  public final Object clone()
  {
    // Only the key is copied; the copy's changed flags start false.
    PrimaryKeyBean3 var_clone = new PrimaryKeyBean3();
    var_clone.primaryKey = primaryKey;
    return var_clone;
  }

  /**
   * Return true if the primaryKey field in the specified object is equal to this one.
   * @param a_pkBean Object The PrimaryKeyBean3 object being tested for equality
   * @return boolean True if the primary keys are equal
   */
  public final boolean equals(Object a_pkBean)
  {
    if(!(a_pkBean instanceof PrimaryKeyBean3))
    {
      return false;
    }
    PrimaryKeyBean3 h_pkBean = (PrimaryKeyBean3)a_pkBean;
    // The same reference, including both null, counts as equal; exactly one null does not.
    if(primaryKey != h_pkBean.primaryKey)
    {
      if(primaryKey == null || h_pkBean.primaryKey == null)
      {
        return false;
      }
      if(!primaryKey.equals(h_pkBean.primaryKey))
      {
        return false;
      }
    }
    return true;
  }

  /**
   * Accessor method for the primaryKey property.
   * @return String
   */

  public final String getPrimaryKey()
  {
    return primaryKey;
  }

  /**
   * Sets the modified state; clearing it also resets the changed flags.
   * @param a_modified the new modified state
   */

  public final void b(boolean a_modified)
  {
    if(!a_modified)
    {
      for(int x = 0; x < changed.length; x++)
      {
        changed[x] = false;
      }
    }
    super.b(a_modified);
  }

  /**
   * Set the value of the primaryKey property.
   * @param a_primaryKey The value to assign to primaryKey
   */

  public final void setPrimaryKey(String a_primaryKey)
  {
    String h_oldValue = primaryKey;
    changed[0] = true;
    primaryKey = a_primaryKey;
    b(true);
     b.a("primkey", h_oldValue, a_primaryKey);
  }

	/**
	 * Returns a copy of the primary key value.
	 * @return The primary key string
	 */

	public final String toString()
	{
		String s = String.valueOf(primaryKey);
		return s;
	}
}
