package unnamed;

import java.io.Serializable;

/**
** The ElementKey2 class holds the value of an "elemkey" key element.
*/
public final class ElementKey2
   extends com.ibm.ivj.eab.dab.s
   implements Serializable, Cloneable {

   private String key = null;
   /**
    * Holds one dirty flag per key field; this key has a single field.
    */
   boolean[] dirty = { false };

   public ElementKey2 () {
      super();
   }

   /*
   ** Set the key value, firing a change notice when c is set
   */
   final void setKey (String v) {
      if (c) {
         String old = key;
         key = v;
         b.a("elemkey", old, v);
      }
      else {
         key = v;
      }
   }

   /**
   ** Clones the current object (shallow copy of the key).
   *
   ** @return java.lang.Object    An instance of this object's class,
   ** whose initial value is the same as this one's.
   */
   public final Object clone () {
      //
      // shallow-copy our fields:
      //
      ElementKey2 newObject = new ElementKey2();
      // Only key is copied, and the new object's dirty flags start false. The String needs no
      // deeper copy because strings are immutable.
      newObject.key = key;
      return newObject;
   }

   /**
   ** Returns "true" if the passed object is an ElementKey2 with an equal key.
   */
   public final boolean equals (Object obj) {
      if (!(obj instanceof ElementKey2))
         return false;
      ElementKey2 that = (ElementKey2)obj;
      // The reference check also covers the case where both keys are null, which counts as equal.
      if (this.key != that.key) {
         if (this.key == null || that.key == null)
            return false;
         if (!this.key.equals (that.key))
            return false;
      }
      return true;
   }

   /**
   ** Returns a hash code consistent with equals.
   */
   public final int hashCode () {
      return (key == null) ? 0 : key.hashCode();
   }

   /**
   ** Returns the current value.
   *
   ** @return String
   */
   public final String getKey () {
      return key;
   }

   /*
   ** Set the key value, and set dirty flag
   */
   public final void setKeyValue (String v) {
      String old = key;
      // Unlike setKey, this always marks the key dirty and sends the change notice, whatever c
      // holds.
      dirty[0] = true;
      key = v;
      b(true);
      b.a("elemkey", old, v);
   }

   /*
   ** clearing the modified flag also clears the dirty flags
   */
   public final void b (boolean v) {
      // Only b(false) resets the flags; b(true) leaves them as they are.
      if (!v) {
         for (int fidx = 0; fidx < dirty.length; ++fidx) {
            dirty[fidx] = false;
         }
      }
      super.b (v);
   }

   public final String toString() {
      // Returns "null" when key is null.
      return String.valueOf (key);
   }
}
