/*
 * Holds a single primary key value with one dirty flag. setPrimaryKey marks the flag, calls
 * b(true) and passes the name primkey with old and new values to this.b.a; b(false) clears every
 * flag before delegating to the superclass. equals compares keys with null handled; clone copies
 * only the key, so the copy starts with a clear flag.
 */
package unnamed;

import java.io.Serializable;

public final class PrimaryKeyRecord3 extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable {
   private String primaryKey = null;
   boolean[] dirtyFlags = new boolean[1];

   public final Object clone() {
      PrimaryKeyRecord3 copy = new PrimaryKeyRecord3();
      copy.primaryKey = this.primaryKey;
      return copy;
   }

   public final boolean equals(Object other) {
      if (!(other instanceof PrimaryKeyRecord3)) {
         return false;
      } else {
         PrimaryKeyRecord3 record = (PrimaryKeyRecord3)other;
         // Identical references, including both null, count as equal; null against a non-null key
         // is unequal.
         if (this.primaryKey != record.primaryKey) {
            if (this.primaryKey == null || record.primaryKey == null) {
               return false;
            }

            if (!this.primaryKey.equals(record.primaryKey)) {
               return false;
            }
         }

         return true;
      }
   }

   public final String getPrimaryKey() {
      return this.primaryKey;
   }

   public final void b(boolean modified) {
      if (!modified) {
         for(int i = 0; i < this.dirtyFlags.length; ++i) {
            this.dirtyFlags[i] = false;
         }
      }

      super.b(modified);
   }

   public final void setPrimaryKey(String value) {
      String previous = this.primaryKey;
      this.dirtyFlags[0] = true;
      this.primaryKey = value;
      this.b(true);
      this.b.a("primkey", previous, value);
   }

   public final String toString() {
      return new String(this.primaryKey);
   }
}
