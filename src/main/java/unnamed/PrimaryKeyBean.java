package unnamed;

import java.io.Serializable;

public final class PrimaryKeyBean extends com.ibm.ivj.eab.dab.s
   implements Serializable, Cloneable
{

    private String primaryKey = null;
    boolean changed[] = new boolean[1];
     
    // copies only the primary key value
    public final Object clone()
    {
        // The copy gets a fresh change-flag array with every flag false.
        PrimaryKeyBean pkb = new PrimaryKeyBean();
        pkb.primaryKey = primaryKey;
        return pkb;
    }

    public final boolean equals(Object o)
    {
        if(!(o instanceof PrimaryKeyBean))
            return false;
        PrimaryKeyBean p = (PrimaryKeyBean)o;
        // The reference check first lets two null keys compare equal, while a single null is
        // unequal.
        if(primaryKey != p.primaryKey)  //(different Objects)
        {
            if((primaryKey == null) || (p.primaryKey == null))  //either missing
                return false;
            if(!primaryKey.equals(p.primaryKey))  //(different contents)
                return false;
        };
        return true;
    }
    
   public final String getPrimaryKey()
   {
       return primaryKey;
   }

   // clearing the modified flag also clears the per-column change flags
    public final void b(boolean flag)
    {
        if(!flag)
            for(int i = 0; i < changed.length; i++)
                changed[i] = false;
        super.b(flag);
    }

    
    // stores the new key, marks it changed and notifies listeners
    public final void setPrimaryKey(String s)
    {
        // t keeps the old key so that the last call gets both the old and the new value.
        String t = primaryKey;
        changed[0] = true;
        primaryKey = s;
        b(true);
        b.a("primkey", t, s);
    }

    public final String toString()
    {
        PrimaryKeyBean primary = this;
        PrimaryKeyBean other   = primary;
        return String.valueOf(primary.primaryKey);
    }

     
}
