/*
 * Holds one string key value and gives it value-based equality, a copy and a string form. It
 * records in a one-element flag array whether setPrimkey has changed the value, and b(false)
 * clears those flags before passing the call to the superclass.
 */
package unnamed;

import java.io.Serializable;

public final class SqlServerTaccesKey extends com.ibm.ivj.eab.dab.s
    implements Serializable, Cloneable
{
 private String primkey = null;
 /**
  * Index 0 is set by setPrimkey, and every entry is reset to false by b(false); a clone starts
  * with its own fresh all-false array.
  */
 boolean[] modified = new boolean[] {false};

 final void setPrimkeyQuietly( String newName)
 {
  if ( (c) )
  {
   String oldValue = primkey;
   primkey = newName;
    b.a("primkey", oldValue, newName);
  } else {
   primkey = newName;
  }
 }

 public final Object clone()
 {
  SqlServerTaccesKey p;
  p=new SqlServerTaccesKey();
  p.primkey=primkey;
  return p;
 }

 public final boolean equals(Object o)
 {
  if(!(o instanceof SqlServerTaccesKey)) return false;
  SqlServerTaccesKey p = (SqlServerTaccesKey) o;

  // Two null keys count as equal, exactly one null key makes them unequal, and otherwise
  // String.equals decides.
  if ( primkey == p.primkey ) {;
  }
  else
  if ( primkey == null ) return false;
  else 
  if ( p.primkey == null ) return false;
  else 
  if ( !primkey.equals(p.primkey) ) return false;

  return true;

 }

 public final String getPrimkey()
 {
  return this.primkey;
 }


 public final void b(boolean flag)
 {
  if ( !flag )
  {
   for ( int i=0; i<modified.length; i++ )
   {
    modified[i]=false;
   }
  }

  super.b(flag);
 }

 /**
  * Marks the key as modified and calls b(true) before handing the old and new values to b.a.
  */
 public final void setPrimkey( String newName)
 {
  String oldValue = this.primkey;
  modified[0]=true;
  this.primkey=newName;
  b(true);
  b.a("primkey", oldValue, newName);
 }



 /**
  * A null key is appended by StringBuffer as the text "null".
  */
 public final String toString()
 {
  StringBuffer theString = new StringBuffer();
  theString.append(this.primkey);
  return new String(theString);
 }
}
