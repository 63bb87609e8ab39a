package unnamed;

import java.io.Serializable;

/**
 * Row holding a single key; slot 0 of dirtyFlags tracks a change to that key.
 */
final public class PrimKeyRow extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable{

private String primKey = null;

boolean[]dirtyFlags={false};

/**
 * Sets the key, firing a change event when notification is enabled.
 *
 * @param key java.lang.String
 */
void setKey(String key) 
{
   if (c) 
   {
    String old = primKey;
    primKey=key;
    b.a("primkey",old,key);
   }
   else primKey=key;
 }

/**
 * Returns a copy holding the same key.
 *
 * @return java.lang.Object
 */
public Object clone () {
    // The copy gets only the key; its dirty flags start cleared.
    PrimKeyRow copy = new PrimKeyRow();
    copy.primKey=this.primKey;
    return copy;
    
}
public boolean equals(Object o1) 
{
	if(!(o1 instanceof PrimKeyRow)) return false;
	PrimKeyRow kr =(PrimKeyRow)o1;
	// The reference test also treats two null keys as equal.
	if((primKey != kr.primKey)) {
		if(primKey == null || kr.primKey == null) return false;
		if(!primKey.equals(kr.primKey)) return false;
	}
	return true;
	}
/**
 * Returns the key.
 *
 * @return java.lang.String
 */
public String getKey() {return primKey;}

/**
 *
 * Sets the modified status; clearing it also resets the dirty flags.
 *
 */

public void b (boolean status)
{
  // Clearing the status resets every dirty flag before it is passed on.
  if (status==false) {
    for (int i=0;i<dirtyFlags.length;i++)
      dirtyFlags[i]=false;
  }
  super.b(status);
}
/**
 * Changes the key, marks it dirty and fires a change event.
 *
 * @param key java.lang.String
 */
public void updateKey(String key) {
     String old=primKey;
    // Unlike setKey, this always marks the key dirty and fires the event.
    dirtyFlags[0]=true;
    primKey = key;
    b(true);
    b.a("primkey",old,key);

 }

public String toString()
{
   String s = new String(this.primKey);
   return s;
}
}
