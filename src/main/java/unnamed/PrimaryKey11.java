package unnamed;

import java.io.Serializable;

public final class PrimaryKey11 extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable
{
    /* Constructors (1) */
    
	public  PrimaryKey11()
	{
	}
   
    /* Public Methods (6) */
    
    public  Object clone()
    {
		// The copy gets the same primaryKey but its own changedFlags, all false.
		PrimaryKey11 aPrimaryKey = new PrimaryKey11();
		aPrimaryKey.primaryKey = primaryKey;
		return aPrimaryKey;
    }
    
    public  boolean equals(Object o)
    {
		/*
		 * Return false if o is not the right type (this way you know
		 * that if the cast fails, that o is null)
		 */
		if (!(o instanceof PrimaryKey11))
			return false;
			
		PrimaryKey11 aPrimaryKey = (PrimaryKey11) o;
		
		if (primaryKey == null) 
		{
			if (aPrimaryKey.primaryKey != null)
				return false;
		}
		else if (aPrimaryKey.primaryKey == null)
			return false;
		else if ( !primaryKey.equals(aPrimaryKey.primaryKey))
			return false;
		return true;
    }
    
	/**
	 * Getter method for primkey
	 * @return java.lang.String
	 */
	public  java.lang.String getPrimaryKey()
	{
		return primaryKey;
	} // end getPrimaryKey


	/**
	 * Sets the modified flag on the bean
	 * @param modified boolean
	 */
	public  void b( boolean modified ) 
	{
		// Clearing the modified state also clears changedFlags; setting it leaves them as they
		// are.
		if (!modified) 
		{
			for (int i=0;i< changedFlags.length; i++) {
				changedFlags[i] = false;
			}
		}
		super.b( modified );
	}

	/**
	 * Setter method for primkey
	 * @param newVal java.lang.String
	 */
	public  void setPrimaryKey( java.lang.String newVal )
	{
		java.lang.String oldVal = primaryKey;
		// The flag is set before the value changes and before the event is fired.
		changedFlags[0] = true;
		primaryKey = newVal;
		b(true);
		this.b.a( "primkey", oldVal, newVal );
	} // end setPrimaryKey
	
    /**
     * Returns a copy of the primkey value.
     * @return Object data as a String
     */
    public  String toString()
    {
		PrimaryKey11 aPrimaryKey = this;

		// Builds a new String with the same characters, never the field itself. primaryKey must be
		// non-null here.
		return new String( aPrimaryKey.primaryKey );
    }

    /* Fields (2) */
    
	private  java.lang.String primaryKey = null;
    boolean[] changedFlags			= { false };
      
}
