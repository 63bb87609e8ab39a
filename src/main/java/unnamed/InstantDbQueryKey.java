package unnamed;

import java.io.Serializable;

/**
 * Change-tracked record holding a query name, a name and a first name
 */

public final class InstantDbQueryKey extends com.ibm.ivj.eab.dab.s
    implements Serializable, Cloneable
{

  // Attributes
  private String queryName = null;
  /**
   * Dirty flag indexes are 0 for queryName, 1 for name and 2 for firstName.
   */
  private String name = null;
  private String firstName = null;
    // internal attribute used for change tracking information
    boolean[] dirtyFlags = new boolean[] {false, false, false};

    // Constructors
  public InstantDbQueryKey()
  {
    // Constructor
  }

  // Methods

  final void assignFirstName(String value)
  {
    // Field updater method used by internal classes
    if (this.c)
    {
      // Only when c is true is the old value kept and passed to b.a. No dirty flag is set here.
      String oldValue = this.firstName;
      this.firstName = value;
      this.b.a("firstname", oldValue, value);
    }
    else
    {
      this.firstName = value;
    }
  }

  final void assignName(String value)
  {
    // Field updater method used by internal classes
    if (this.c)
    {
      // Same rule as assignFirstName, reported under "name".
      String oldValue = this.name;
      this.name = value;
      this.b.a("name", oldValue, value);
    }
    else
    {
      this.name = value;
    }
  }

  final void assignQueryName(String value)
  {
    // Field updater method used by internal classes
    if (this.c)
    {
      // Same rule as assignFirstName, reported under "queryname".
      String oldValue = this.queryName;
      this.queryName = value;
      this.b.a("queryname", oldValue, value);
    }
    else
    {
      this.queryName = value;
    }
  }

  public final Object clone()
  {
    // Copies the field values into a new record
    InstantDbQueryKey result = new InstantDbQueryKey();
    // Only the three fields are copied. The copy starts with all dirty flags false.
    result.queryName = this.queryName;
    result.name = this.name;
    result.firstName = this.firstName;
    return (Object)result;
  }

  public final boolean equals(Object other)
  {
    if ( !(other instanceof InstantDbQueryKey) )
      return false;
    InstantDbQueryKey result = (InstantDbQueryKey)other;
    // Each field uses the same rule: same reference or both null is equal, null against non-null
    // is unequal, and otherwise equals decides.
    if ( this.queryName != result.queryName )
    {
      if ( this.queryName == null || result.queryName == null )
        return false;
      if ( !this.queryName.equals(result.queryName) )
        return false;
    }
    if ( this.name != result.name )
    {
      if ( this.name == null || result.name == null )
        return false;
      if ( !this.name.equals(result.name) )
        return false;
    }
    if ( this.firstName != result.firstName )
    {
      if ( this.firstName == null || result.firstName == null )
        return false;
      if ( !this.firstName.equals(result.firstName) )
        return false;
    }
    return true;
  }

  // Property getters

  public final String getFirstname()
  {
    // Get The firstName property of the struct
    return this.firstName;
  }

  public final String getName()
  {
    // Get The name property of the struct
    return this.name;
  }

  public final String getQueryname()
  {
    // Get The queryName property of the struct
    return this.queryName;
  }

  /**
   * When flag is false, all three dirty flags are cleared before delegating.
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

  public final void setFirstName(String value)
  {
    // Set The firstName property for the struct
    String oldValue = this.firstName;
    // Index 2 tracks firstName. The record is marked modified before b.a is told.
    this.dirtyFlags[2] = true;
    this.firstName = value;
    // When data has been changed, set the object to modified
    b(true);
    this.b.a("firstname", oldValue, value);
  }

  public final void setName(String value)
  {
    // Set The name property for the struct
    String oldValue = this.name;
    // Index 1 tracks name.
    this.dirtyFlags[1] = true;
    this.name = value;
    // When data has been changed, set the object to modified
    b(true);
    this.b.a("name", oldValue, value);
  }

  public final void setQueryName(String value)
  {
    // Set The queryName property for the struct
    String oldValue = this.queryName;
    // Index 0 tracks queryName.
    this.dirtyFlags[0] = true;
    this.queryName = value;
    // When data has been changed, set the object to modified
    b(true);
    this.b.a("queryname", oldValue, value);
  }

  public final String toString()
  {
    // Null fields print as "null"; for example, "Q1", null and "A" give "Q1.null.A".
    String separator = ".";
    StringBuffer buffer = new StringBuffer().append(this.queryName).append(separator).append(this.name).append(separator).append(this.firstName);
    return new String(buffer.toString());
  }

}
