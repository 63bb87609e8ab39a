/*
 * Holds a single PRIMKEY string with one changed flag, like PrimkeyRecord but with no constructor
 * taking a value and no unflagged setter. Its setPrimkey always flags the change, calls b(true)
 * and passes old and new values to b.a, and b(false) clears the flag.
 */
package unnamed;

import java.io.Serializable;

public final class PrimkeyRecordCopy extends com.ibm.ivj.eab.dab.s 
implements Serializable,Cloneable {
private String primkey=null;
boolean [] changedFlags = {false};



public final Object clone(){
PrimkeyRecordCopy clone=new PrimkeyRecordCopy();
clone.primkey=this.primkey;
return clone;
}

/**
 * Equal when both keys are null or equal strings; the flag is not compared.
 */
public final boolean equals(Object obj){
    if(!(obj instanceof PrimkeyRecordCopy))
        return false;
PrimkeyRecordCopy other=(PrimkeyRecordCopy)obj;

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

public final void setPrimkey(java.lang.String primkey){
String oldValue = this.primkey;
    this.changedFlags[(0)]=true;
this.primkey=primkey;
this.b(true);
this.b.a("primkey",oldValue,primkey);
}

public final String toString(){
return new String(this.primkey);
}

}
