/*
 * Holds one nullable string key with a single modified flag; setting the key raises the flag and
 * passes the name "primkey" with the old and new values to this.b.a.
 */
package unnamed;

import java.io.Serializable;

public final class KeyRecord extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable {
   private String primaryKey = null;
   boolean[] modified = new boolean[]{false};

   /**
    * The copy keeps the key but gets a fresh flag array, so it starts out unmodified.
    */
   public final Object clone() {
      KeyRecord _data = new KeyRecord();
      _data.primaryKey = this.primaryKey;
      return _data;
   }

   public final boolean equals(Object obj) {
      if (!(obj instanceof KeyRecord)) {
         return false;
      } else {
         KeyRecord val = (KeyRecord)obj;
         // The reference check covers the same string and two nulls; a null key against a non-null
         // key is unequal.
         if (this.primaryKey != val.primaryKey) {
            if (this.primaryKey != null && val.primaryKey != null) {
               if (!this.primaryKey.equals(val.primaryKey)) {
                  return false;
               }
            } else {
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
      // Only false clears the flags; true leaves them as they are.
      if (!modified) {
         for(int i = 0; i < this.modified.length; ++i) {
            this.modified[i] = false;
         }
      }

      super.b(modified);
   }

   public final void setPrimaryKey(String primaryKey) {
      String oldValue_ = this.primaryKey;
      this.modified[0] = true;
      this.primaryKey = primaryKey;
      this.b(true);
      this.b.a("primkey", oldValue_, primaryKey);
   }

   public final String toString() {
      return String.valueOf(this.primaryKey);
   }
}
