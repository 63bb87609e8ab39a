package unnamed;

import java.io.Serializable;

/**
 * Data id holding the primary key of the tacces table.
 */
public final class AccessKey extends com.ibm.ivj.eab.dab.s implements 
                                                              Serializable,
                                                              Cloneable
{
   private java.lang.String primKey = null;
   /**
    * One flag per key column; index 0 is primkey.
    */
   boolean[] changeFlags = new boolean[1];
/**
 * Assigns a new value for the primKey field. This is to be used in
 * lieu of a direct assignment to protect the changeFlag values.
 */
final void assignPrimKey( java.lang.String newValue )
{
   // Unlike setPrimKey, this path never touches changeFlags or the modified state. Both branches
   // store the value, and only the event differs.
   if ( c )
   {
      java.lang.String oldValue = primKey;
      primKey = newValue;
      b.a( "primkey",
                                 oldValue,
                                 primKey );
   }
   else
      primKey = newValue;
}
/**
 * Performs a cloning operation on the current object.
 * @return java.lang.Object A clone of this object.
 */
public final Object clone()
{
   // The copy's changeFlags start all false, because only primKey is copied.
   AccessKey copy = new AccessKey();

    copy.primKey = primKey;

   return (Object) copy;
}
/**
 * Compares this object to one passed in.  Verifies that all the instance fields are the same.
 * @return boolean True if the objects are the same, False otherwise.
 * @param object java.lang.Object The object to be compared with.
 */
public final boolean equals( Object object )
{
    if ( !(object instanceof AccessKey) )
        return false;

   AccessKey bObj = (AccessKey) object;


   // The reference check covers the case where both keys are null.
   if ( primKey != bObj.primKey )
   {
      if ( primKey == null ||
           bObj.primKey == null )
         return false;
      else if ( !primKey.equals(bObj.primKey))
         return false;
   }


    return true;
}
/**
 * Returns a hash code consistent with equals, based on primKey.
 * @return int The hash code of this object.
 */
public final int hashCode()
{
   return ( primKey == null ) ? 0 : primKey.hashCode();
}
/**
 * Return the value of the primKey property.
 * @return java.lang.String The current value of the property.
 */
public final java.lang.String getPrimKey()
{
   return primKey;
}
/**
 * Sets the modified value of the Data Access Object.  This is overridden to ensure
 * that if the new value is false. that this object, and the modified flags for the
 * field members to false.
 */
public final void b( boolean aFlag )
{
   // Clearing resets every key flag before the inherited call. Setting true leaves the flags as
   // they are.
   if ( !aFlag )
   {
      for ( int cnt = 0; cnt < changeFlags.length; cnt++ )
      {
         changeFlags[ cnt ] = false;
      }
   }
   super.b( aFlag );
}
/**
 * Set the primKey to a new value.
 * @param newValue java.lang.String The new value.
 */
public final void setPrimKey( java.lang.String newValue )
{
   java.lang.String oldValue = primKey;

   // Set before b(true), which does not change flags, so the key counts as changed even when the
   // new value equals the old one.
   changeFlags[0] = true;

   primKey = newValue;

   // Step 1: This object has changed
   b( true );

   // Step 2: Inform listeners of the changed value
   b.a( "primkey",
                              oldValue,
                              newValue );
}
/**
 * Returns the primary key as the string representation.
 * @return java.lang.String A String representation of the data object 
 */
public final java.lang.String toString()
{
   String buffer = String.valueOf( primKey );

   return( buffer );

}
}
