/*
 * Holds one String key compared by value. setPrimaryKey and updatePrimaryKey pass the old and new
 * key to b.a under the name primkey, the setter only when the inherited c flag is true.
 * updatePrimaryKey also sets modified and calls b(true).
 */
package unnamed;

import java.io.Serializable;

public final class PrimaryKey3 extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable {

    private String primaryKey = null; 
    /**
     * updatePrimaryKey sets the single entry; b(false) clears it.
     */
    boolean[] modified = {false};

    public final String toString() {
	// A key made with the no-arg constructor is null here and is shown as "null".
	return String.valueOf(primaryKey);
    }

    /**
     * Normal constructor: Accessors work normally.
     */
    public PrimaryKey3() { }

    public PrimaryKey3(String primaryKey) {
	setPrimaryKey(primaryKey);
    }

    final void setPrimaryKey(String primaryKey) {
      if (this.c) {
	String  _temp = this.primaryKey;
	this.primaryKey = primaryKey;

	b.a("primkey", _temp, this.primaryKey);
      }
      else {
	this.primaryKey = primaryKey;
      }
    }

    public final Object clone() {
      // The copy gets a fresh modified array, so its flag starts false.
      PrimaryKey3 aCopy = new PrimaryKey3();
      aCopy.primaryKey = this.primaryKey;

      return aCopy;
    }

    public final boolean equals(Object pk){
      if (!(pk instanceof PrimaryKey3)) { return false; }
      PrimaryKey3 that = (PrimaryKey3)pk;
      // The same reference, including both null, counts as equal; exactly one null does not.
      if ( this.primaryKey != that.primaryKey) {
          if ( this.primaryKey == null ||
               that.primaryKey == null ) { return false; }
          if ( ! this.primaryKey.equals(that.primaryKey)) {return false;}
      }
      return true;
    } 

    public final String getPrimaryKey() { return primaryKey; }
    public final void b(boolean value) { 

      if (!value) {
          for (int i = 0 ; i < modified.length ; i++)
              modified[i] = false;
      }
      super.b(value); 
    }

    public final void updatePrimaryKey(String svalue) {
	String otemp = primaryKey;
	modified[0] = true;
              primaryKey = svalue;
	      this.b(true);
          b.a("primkey", otemp, primaryKey);
    }
}
