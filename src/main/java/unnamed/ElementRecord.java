/*
 * Holds four string fields of an element record and tracks which of them were set. Public setters
 * mark a slot in changedFlags, call b(true), then pass the property label with the old and new
 * values to b.a. The apply methods assign without marking a slot, and report through b.a only when
 * c is true. Calling b(false) clears every flag before handing the value to the superclass.
 * equals, clone and toString look only at the four fields.
 */
package unnamed;

import java.io.Serializable;

public final class ElementRecord extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable
{	private String elementKey = null;
   private String name = null;
   private String firstName = null;
   private String type = null;
/* Tracks which fields were set since the modified state was last cleared: */
boolean[] changedFlags =
{ false, false, false, false
};
final void applyElementKey (String value)
{
   // When c is false the value is stored with no report through b.a. In neither branch, here or in
   // the other apply methods, is a changedFlags slot marked.
   if (c)
   {
      String oldValue = elementKey;
      elementKey = value;
      b.a ("elemkey", oldValue, value);
   }
   else
      elementKey = value;
}
final void applyFirstName (String value)
{
   if (c)
   {
      String oldValue = firstName;
      firstName = value;
      b.a ("firstname", oldValue, value);
   }
   else
      firstName = value;
}
final void applyName (String value)
{
   if (c)
   {
      String oldValue = name;
      name = value;
      b.a ("name", oldValue, value);
   }
   else
      name = value;
}
final void applyType (String value)
{
   if (c)
   {
      String oldValue = type;
      type = value;
      b.a ("typ", oldValue, value);
   }
   else
      type = value;
}
public final Object clone ()
{
	ElementRecord p_Record = this;
   // The copy comes from the no-argument constructor, so its changedFlags start all false rather
   // than copying this record's flags.
   ElementRecord dest = new ElementRecord ();
   dest.elementKey = p_Record.elementKey;
   dest.name = p_Record.name;
   dest.firstName = p_Record.firstName;
   dest.type = p_Record.type;

   return dest;
}
public final boolean equals (Object obj)
{
   if (!(obj instanceof ElementRecord))
      return false;
   ElementRecord target = (ElementRecord) obj;

   // Each field passes when both references are the same, including both null. If only one side is
   // null the field fails; otherwise String.equals decides.
   if (this.elementKey != target.elementKey)
      if (this.elementKey == null || target.elementKey == null)
         return false;
      else if (!this.elementKey.equals (target.elementKey))
         return false;
   if (this.name != target.name)
      if (this.name == null || target.name == null)
         return false;
      else if (!this.name.equals (target.name))
         return false;
   if (this.firstName != target.firstName)
      if (this.firstName == null || target.firstName == null)
         return false;
      else if (!this.firstName.equals (target.firstName))
         return false;
   if (this.type != target.type)
      if (this.type == null || target.type == null)
         return false;
      else if (!this.type.equals (target.type))
         return false;
   return true;
}
public final String getElementKey ()
{
   return this.elementKey;
}
public final String getFirstName ()
{
   return this.firstName;
}
public final String getName ()
{
   return this.name;
}
public final String getType ()
{
   return this.type;
}
public final void setElementKey (String value)
{
   String oldValue = this.elementKey;
   changedFlags[0] = true;
   this.elementKey = value;
   // Passing true skips the reset loop in b, so the flag just set survives.
   b (true);
   b.a ("elemkey", oldValue, value);
}
public final void setFirstName (String value)
{
   String oldValue = this.firstName;
   changedFlags[2] = true;
   this.firstName = value;
   b (true);
   b.a ("firstname", oldValue, value);
}
public final void b (boolean value)
{
	// Only false resets the flags; in both cases the value is then passed on to the superclass's
	// b.
	if (!value)
      for (int i = 0; i < changedFlags.length; i++)
         changedFlags[i] = false;
   super.b (value);
}
public final void setName (String value)
{
   String oldValue = this.name;
   this.changedFlags[1] = true;
   this.name = value;
   this.b (true);
   this.b.a ("name", oldValue, value);
}
public final void setType (String value)
{
   String oldValue = this.type;
   this.changedFlags[3] = true;
   this.type = value;
   this.b (true);
   this.b.a ("typ", oldValue, value);
}
public final String toString ()
{
	String p_Continuation = ".";
   ElementRecord p_Record = this;
   StringBuffer out = new StringBuffer ();
   // Fields are joined with "." and a null field appears as the text null; for example key K1,
   // name Doe, no first name and type A gives K1.Doe.null.A.
   out.append (p_Record.elementKey).append (p_Continuation);
   out.append (p_Record.name).append (p_Continuation);
   out.append (p_Record.firstName).append (p_Continuation);
   out.append (p_Record.type);
   return new String (out.toString ());
}
}
