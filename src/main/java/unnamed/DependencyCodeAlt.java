package unnamed;

import java.io.Serializable;

public final class DependencyCodeAlt
  extends com.ibm.ivj.eab.dab.s
  implements Serializable, Cloneable
{
  private  String code                                = null;
  boolean changed[] = {false};

  /**
   * Unlike setCode, this never sets changed[0] and never calls b(true), so the value can be
   * replaced without marking the object as changed.
   */
  final void setCodeQuietly( java.lang.String code )
  {
    // Fires a change event only when the inherited flag c is set.
    if( c )
    {
      java.lang.String oldVal = this.code;
      this.code       =   code;
      b.a( "depcod"      , oldVal     , code        );
    }
    else
    {
      this.code       =   code;
    }
  }

  /**
   * Creates new instance
   */
  public DependencyCodeAlt ()
  {
  }

  /**
   * Clones an existing object.
   */
  public final Object clone()
  {
    DependencyCodeAlt dependencyCode = new DependencyCodeAlt ();

    // Only code is copied; the clone gets its own changed array, which starts with every flag
    // false.
    dependencyCode.code       = this.code       ;

    return dependencyCode;
  }
  
  /**
   * Compares "code" property of objects for semantic equality.
   */
  public final boolean equals( Object other )
  {
    if( ! (other instanceof DependencyCodeAlt) )
    {
      return false;
    }

    // Equal references, including both null, count as equal; otherwise null on either side is
    // unequal, and only then are the strings compared.
    if( code != ((DependencyCodeAlt)other).code   )
    {
      if( code == null || ((DependencyCodeAlt)other).code == null )
      {
        return false;
      }
      if( ! code.equals( ((DependencyCodeAlt)other).code      ) )
      {
        return false;
      }
    }

    return true;
  }

  /**
   * Returns the value of the code property
   */
  public final      String getCode()
  {
    return code;
  }

  /**
   * Puts value for code property into the object
   */
  public final void setCode( String code )
  {
    // Capture the old value before assigning, so b.a receives both old and new.
    java.lang.String oldVal = this.code;
    this.changed[0] = true;
    this.code =   code        ;

    b( true );

    b.a( "depcod"   , oldVal      , code        );
  }

  /**
   * Resets changed array
   */
  public final void b( boolean status )
  {
    // Only false clears the changed flags; true leaves them as they are. Either value is then
    // passed on to super.b.
    if( status == false )
    {
      for( int i=0; i < changed.length; i++ )
      {
        changed[ i ] = false;
      }
    }

    super.b( status );
  }

  public final String toString()
  {
    DependencyCodeAlt temp = this;
    return String.valueOf(temp.code);
  }
}
