/*
 * Holds a single PRIMKEY string as a key object with one changed flag. setPrimkey changes the
 * value without touching the flag and passes old and new values to b.a only when c is true.
 * updatePrimkey sets the flag, calls b(true) and always passes them on, and b(false) clears the
 * flag.
 */
package unnamed;

import java.io.Serializable;

public final class PrimkeyRecord extends com.ibm.ivj.eab.dab.s 
implements Serializable,Cloneable {
private String primkey=null;
boolean [] changedFlags = {false};


public PrimkeyRecord(){
    super();
}

public PrimkeyRecord(String primkey){
    super();
    this.setPrimkey(primkey);
}

final void setPrimkey(String primkey) {
    if(this.c) {
        String oldValue = this.primkey;
        this.primkey = primkey;
        this.b.a("primkey",oldValue,primkey);
    } else {
        this.primkey = primkey;
    }
}

/**
 * Copies only the key value; the copy's changedFlags starts false.
 */
public final Object clone(){
PrimkeyRecord clone=new PrimkeyRecord();
clone.primkey=this.primkey;
return clone;
}

/**
 * Equal when both keys are null or equal strings; changedFlags is not compared.
 */
public final boolean equals(Object obj){
    if(!(obj instanceof PrimkeyRecord))
        return false;
PrimkeyRecord other=(PrimkeyRecord)obj;

if( this.primkey!=other.primkey )
     {
        if((this.primkey==null)||(other.primkey ==null))
                 return false;
        if (!this.primkey.equals(other.primkey ) )
    return false;

     }
return true;
}

public final String getPrimkey(){
    return primkey;
}

public final void b(boolean modified ) {
    if (!modified)
        for (int i=0; i<changedFlags.length; i++)
            changedFlags[i] = modified;
    super.b(modified);
}

public final void updatePrimkey(String primkey){
    String oldValue = this.primkey;
    changedFlags[0] = true;
    this.primkey=primkey;
    this.b(true);
    this.b.a("primkey",oldValue,primkey);
}

public final String toString(){
return String.valueOf(this.primkey);
}

}
