/*
 * Holds a name and firstname pair and tracks which of them changed in a two-element changed array.
 * The Quietly setters report a change through b.a only when c is true and never set a flag.
 * setName and setFirstname always set their flag, call b(true) and report old and new values.
 * b(false) resets both flags and then passes the call to the superclass.
 */
package unnamed;

import java.io.Serializable;

public final class PersonNameCopy extends com.ibm.ivj.eab.dab.s
    implements Serializable, Cloneable
{
 private String name = null;
 private String firstname = null;
 boolean[] changed = new boolean[] {false,false};

 final void setFirstnameQuietly( String newName)
 {
  // The value is stored in both branches; c only decides whether b.a hears about the change.
  if ( (c) )
  {
   String oldValue = firstname;
   firstname = newName;
    b.a("firstname", oldValue, newName);
  } else {
   firstname = newName;
  }
 }

 final void setNameQuietly( String newName)
 {
  if ( (c) )
  {
   String oldValue = name;
   name = newName;
    b.a("name", oldValue, newName);
  } else
  {
   name = newName;
  }
 }

 public final Object clone()
 {
  // Only the two strings are copied; the clone's changed flags start all false.
  PersonNameCopy p;
  p=new PersonNameCopy();
  p.name=name;
  p.firstname=firstname;
  return p;
 }

 /**
  * A null field equals only null, and non-null fields are compared with String.equals.
  */
 public final boolean equals(Object o)
 {
  if(!(o instanceof PersonNameCopy)) return false;
  PersonNameCopy p = (PersonNameCopy) o;

  if ( name == p.name ) {;
  }
  else
  if ( name == null ) return false;
  else 
  if ( p.name == null ) return false;
  else 
  if ( !name.equals(p.name) ) return false;

  if ( firstname == p.firstname ) {;
  }
  else
  if ( firstname == null ) return false;
  else 
  if ( p.firstname == null ) return false;
  else 
  if ( !firstname.equals(p.firstname) ) return false;

  return true;

 }

 public final String getFirstname()
 {
  return this.firstname;
 }

 public final String getName()
 {
  return this.name;
 }

 public final void setFirstname( String newName)
 {
  String oldValue = this.firstname;
  changed[1]=true;
  this.firstname=newName;
  b(true);
  b.a("firstname", oldValue, newName);
 }


 public final void b(boolean flag)
 {
  if ( !flag )
  {
   for ( int i=0; i<changed.length; i++ )
   {
    changed[i]=false;
   }
  }

  super.b(flag);
 }

 public final void setName( String newName)
 {
  String oldValue = this.name;
  changed[0]=true;
  this.name=newName;
  b(true);
  b.a("name", oldValue, newName);
 }



 /**
  * A null field prints as null: name Doe with no firstname gives Doe.null.
  */
 public final String toString()
 {
  StringBuffer theString = new StringBuffer();
  theString.append(this.name).append(".").append(this.firstname);
  return new String(theString);
 }
}
