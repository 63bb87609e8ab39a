/*
 * Holds one nullable string whose value alone decides equals, hashCode and toString. setValue
 * marks changed[0], then passes the old and new value under "primkey" to this.b.a.
 */
package unnamed;

import java.io.Serializable;

public final class KeyValue extends com.ibm.ivj.eab.dab.s implements Serializable,Cloneable

{
  private String value = null;
   boolean changed[] =  {
       false
   };

   public KeyValue()
   {
   }

   public final Object clone()
   {
     // The copy receives only the value; its changed flags start fresh as false.
     KeyValue newObject = new KeyValue();
     newObject.value=this.value;
     return newObject;
   }
   public final boolean equals(Object obj)
   {
     if(!(obj instanceof KeyValue))
       return false;
     KeyValue srcObj = (KeyValue)obj;
     // Two null values count as equal, because the reference test fails only when the values
     // differ.
     if(this.value!=srcObj.value)
      if(value == null || srcObj.value == null)
        return false;
     else if(!this.value.equals(srcObj.value))
        return false;
     return true;
   }

   public final int hashCode()
   {
     return this.value == null ? 0 : this.value.hashCode();
   }

   public final String getValue()
  {
     return this.value;
   }

  public final void b(boolean b)
   {
     // Passing false clears every changed flag before the superclass call.
     if(b==false)
     for(int i =0;i<changed.length;i++)
       changed[i]=false;

     super.b(b);
   }

  public final void setValue(String value)
  {
     String OldValue = this.value;
     changed[0] = true;

     this.value = value;
     b(true);

     this.b.a("primkey",OldValue, value);
   }


   public final String toString()
   {
     // A null value prints as the text "null".
     return  String.valueOf(this.value);
   }

}
