/*
 * Holds one nullable primary key string and marks its edit in the single entry of changedFlags.
 * setPrimaryKey raises that flag, calls b(true) and passes the key "primkey" with the old and new
 * values to b.a. clone and equals use only the key string, not the flags.
 */
package unnamed;

import java.io.Serializable;

public final class PrimaryKey extends com.ibm.ivj.eab.dab.s
	implements Serializable, Cloneable
{

	public final Object clone()
	{
		PrimaryKey primarykey;
		(primarykey = new PrimaryKey()).primaryKey = primaryKey;
		return primarykey;
	}

	public final boolean equals(Object obj)
	{
		if(!(obj instanceof PrimaryKey))
			return false;
		PrimaryKey primarykey = (PrimaryKey)obj;
		if(primaryKey != primarykey.primaryKey)
			if(primaryKey == null || primarykey.primaryKey == null)
				return false;
			else
			if(!primaryKey.equals(primarykey.primaryKey))
				return false;
		return true;
	}

	public final String getPrimaryKey()
	{
		return primaryKey;
	}

	/**
	 * b(false) clears the flag before the superclass call.
	 */
	public final void b(boolean flag)
	{
		if(!flag)
		{
			for(int i = 0; i < changedFlags.length; i++)
				changedFlags[i] = false;

		}
		super.b(flag);
	}

	public final void setPrimaryKey(String s)
	{
		String s1;
		s1 = primaryKey;
		boolean aflag[] = changedFlags;
		aflag[0] = true;
		primaryKey = s;
		b(true);
		b.a("primkey", s1, s);
	}

	public final String toString()
	{
		return String.valueOf(primaryKey);
	}

	private String primaryKey;
	boolean changedFlags[] = {
		false
	};

	public PrimaryKey()
	{
		primaryKey = null;
	}
}
