/*
 * Key object for a single string column that it reports to listeners as "primkey", with a
 * one-entry dirty flag. setKey marks the flag, calls b(true) and fires a change through b.a, while
 * assignKey only stores the value and fires only when c is set. b(false) clears the flag before
 * passing on to super.
 */
package unnamed;

import java.io.Serializable;

public final class PrimaryKey4 extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable {
   private String key = null;
   boolean[] dirtyFlags = new boolean[1];

   /**
    * Copies only the key value; the copy's dirty flag starts false.
    */
   public final Object clone() {
      PrimaryKey4 newCopy = new PrimaryKey4();
      newCopy.key = this.key;
      return newCopy;
   }

   public final boolean equals(Object other) {
      if (!(other instanceof PrimaryKey4)) {
         return false;
      }
      PrimaryKey4 that = (PrimaryKey4) other;
      // The reference check comes first so two null keys compare equal; otherwise both must be
      // non-null and equal by value.
      if (this.key != that.key) {
         if (this.key == null || that.key == null) {
            return false;
         }
         if (!this.key.equals(that.key)) {
            return false;
         }
      }
      return true;
   }

   public final String getKey() {
      return this.key;
   }

   final void assignKey(String newKey) {
      // Unlike setKey, this leaves dirtyFlags and b(true) untouched; b.a hears of it only when c is set.
      if (this.c) {
         String oldValue = this.key;
         this.key = newKey;
         b.a("primkey", oldValue, newKey);
      } else {
         this.key = newKey;
      }
   }

   public final void b(boolean modified) {
      if (!modified) {
         for (int i = 0; i < this.dirtyFlags.length; ++i) {
            this.dirtyFlags[i] = false;
         }
      }
      super.b(modified);
   }

   public final void setKey(String newKey) {
      String oldValue = this.key;
      this.dirtyFlags[0] = true;
      this.key = newKey;
      b(true);
      b.a("primkey", oldValue, newKey);
   }

   /**
    * A null key makes the String constructor throw NullPointerException.
    */
   public final String toString() {
      return new String(this.key);
   }
}
