package unnamed;

import java.io.Serializable;

/**
 * Change-tracked record holding a primary key
 */

public final class PrimaryKeyRecord4 extends com.ibm.ivj.eab.dab.s
    implements Serializable, Cloneable
{

  // Attributes
  private String primaryKey = null;
    // internal attribute used for change tracking information
    boolean[] dirtyFlags = new boolean[] {false};

    // Constructors
  public PrimaryKeyRecord4() {}

  /**
   * The value goes through assignPrimkey, so no dirty flag is set and the record is not marked
   * modified.
   */
  public PrimaryKeyRecord4(String value)
  {
    assignPrimkey(value);
  }

  // Methods

  final void assignPrimkey(String primaryKey1)
  {
    // Field updater method used by internal classes
    if (this.c)
    {
      // Only when c is true is the old value kept and passed to b.a with the new one.
      String oldValue = this.primaryKey;
      this.primaryKey = primaryKey1;
      this.b.a("primkey", oldValue, primaryKey1);
    }
    else
    {
      this.primaryKey = primaryKey1;
    }
  }

  public final Object clone()
  {
    // Copies the field values into a new record
    PrimaryKeyRecord4 result = new PrimaryKeyRecord4();
    // Only the key is copied. The copy starts with its own dirty flags, all false.
    result.primaryKey = this.primaryKey;
    return (Object)result;
  }

  public final boolean equals(Object other)
  {
    if ( !(other instanceof PrimaryKeyRecord4) )
      return false;
    PrimaryKeyRecord4 result = (PrimaryKeyRecord4)other;
    // The reference test covers both-null and same-instance cases. Null against non-null is
    // unequal.
    if ( this.primaryKey != result.primaryKey )
    {
      if ( this.primaryKey == null || result.primaryKey == null )
        return false;
      if ( !this.primaryKey.equals(result.primaryKey) )
        return false;
    }
    return true;
  }

  // Property getters

  public final String getPrimkey()
  {
    // Get The key property of the struct
    return this.primaryKey;
  }

  /**
   * When flag is false, every dirty flag is cleared before delegating; true leaves the flags as
   * they are.
   */
  public final void b(boolean flag)
  {
	    //  When setting the entity to unmodified, reset the dirty flags
		if( !flag )
		{
			// reset the dirty flags
			for ( int i=0; i<this.dirtyFlags.length; i++ )
			{
				this.dirtyFlags[i] = false;
			}
		}
		// invoke the super method
		super.b(flag);
  }

  // Property setters

  public final void setPrimkey(String value)
  {
    // Set The key property for the struct
    String oldValue = this.primaryKey;
    // Flag 0 tracks primaryKey. The record is marked modified before b.a receives the old and new
    // values.
    this.dirtyFlags[0] = true;
    this.primaryKey = value;
    // When data has been changed, set the object to modified
    b(true);
    this.b.a("primkey", oldValue, value);
  }

  public final String toString()
  {
    // A null primaryKey is shown as "null".
    return String.valueOf(this.primaryKey);
  }

}
