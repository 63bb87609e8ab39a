/*
 * Holds a name and firstname pair, with a two-element modified array and change reports through
 * b.a(field, old, new). The package-private setters report a change only when c is true and leave
 * the flags alone. The public setters always set a flag, call b(true) and report the change.
 * b(false) clears every flag before reaching the superclass. setKey, setType and getKey act on
 * firstname, and setCode acts on name.
 */
package unnamed;

import java.io.Serializable;

public final class PersonName2 extends com.ibm.ivj.eab.dab.s
    implements Serializable, Cloneable
{
 private String name = null;
 private String firstname = null;
 boolean[] modified = new boolean[] {false,false};

 final void setKey( String newName)
 {
  // c decides whether the old and new values are reported through b.a; modified is not touched on
  // this path.
  if ( (c) )
  {
   String oldValue = firstname;
   firstname = newName;
    b.a("firstname", oldValue, newName);
  } else {
   firstname = newName;
  }
 }

 final void setName( String newName)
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
  // The copy gets a fresh modified array, so all of its flags start false.
  PersonName2 p;
  p=new PersonName2();
  p.name=name;
  p.firstname=firstname;
  return p;
 }

 /**
  * Fields match when both are null or when they hold equal strings, so a null field equals only
  * another null.
  */
 public final boolean equals(Object o)
 {
  if(!(o instanceof PersonName2)) return false;
  PersonName2 p = (PersonName2) o;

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

 public final String getKey()
 {
  return this.firstname;
 }

 public final String getName()
 {
  return this.name;
 }

 public final void setType( String newName)
 {
  String oldValue = this.firstname;
  modified[1]=true;
  this.firstname=newName;
  b(true);
  b.a("firstname", oldValue, newName);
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

 public final void setCode( String newName)
 {
  String oldValue = this.name;
  modified[0]=true;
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
