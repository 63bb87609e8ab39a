/*
 * Serializable bean that holds a single string primary key and tracks whether it has been changed.
 * Setting the key marks it modified, passes true to the base b(boolean), and sends a "primkey"
 * change with the old and new values through the inherited b.
 */
package unnamed;

import java.io.Serializable;

public final class KeyedBean extends com.ibm.ivj.eab.dab.s
    implements Serializable, Cloneable
{

    private String primaryKey;
    /**
     * One modified flag per property; index 0 belongs to primaryKey.
     */
    boolean modified[] = {
        false
   };

   public KeyedBean()
   {
      primaryKey = null;
   }

   public final Object clone()
   {
      // The copy gets only the key; its modified flags and inherited state start fresh.
      KeyedBean keyedbean = new KeyedBean();
        keyedbean.primaryKey = primaryKey;
        return keyedbean;
    }

    public final boolean equals(Object obj)
    {
        if(!(obj instanceof KeyedBean))
            return false;
        KeyedBean keyedbean = (KeyedBean)obj;
        // Checking the reference first covers the case where both keys are null; that case counts
        // as equal.
        if(primaryKey != keyedbean.primaryKey)
        {
            if(primaryKey == null || keyedbean.primaryKey == null)
                return false;
            if(!primaryKey.equals(keyedbean.primaryKey))
                return false;
        }
        return true;
    }

    public final String getPrimaryKey()
    {
        return primaryKey;
    }

    /**
     * Passing false clears every modified flag before the base class sees the flag.
     */
    public final void b(boolean flag)
    {
        if(!flag)
        {
            for(int i = 0; i < modified.length; i++)
               modified[i] = false;

        }
        super.b(flag);
    }

    public final void setPrimaryKey(String s) {
       String s1 = primaryKey;
       modified[0] = true;
       primaryKey = s;
       b(true);
       // notify listeners of the key change
       b.a("primkey", s1, s);
    }

    public final String toString()
    {
        // Needs a non-null key, because the String constructor throws NullPointerException on
        // null.
        return new String(primaryKey);
    }
}
