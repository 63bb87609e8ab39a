/*
 * Holds one nullable dependency code and tracks its edit in the single entry of changedFlags.
 * setDependencyCode raises that flag, calls b(true) and passes the key "depcod" with the old and
 * new values to b.a. The silent setter leaves the flag and b untouched and calls b.a only while c
 * is true. Equality and clone look only at the code string.
 */
package unnamed;

import java.io.Serializable;

public final class DependencyCode extends com.ibm.ivj.eab.dab.s
	implements Serializable, Cloneable
{

	final void setDependencyCodeSilently(String s)
	{
		if(c)
		{
			String s1;
			s1 = dependencyCode;
			dependencyCode = s;
			b.a("depcod", s1, s);
		} else
		{
			dependencyCode = s;
		}
	}

	public final Object clone()
	{
		DependencyCode dependencycode;
		(dependencycode = new DependencyCode()).dependencyCode = dependencyCode;
		return dependencycode;
	}

	public final boolean equals(Object obj)
	{
		if(!(obj instanceof DependencyCode))
			return false;
		DependencyCode dependencycode = (DependencyCode)obj;
		// The same reference, both null included, counts as equal; one null alone is unequal.
		if(dependencyCode != dependencycode.dependencyCode)
			if(dependencyCode == null || dependencycode.dependencyCode == null)
				return false;
			else
			if(!dependencyCode.equals(dependencycode.dependencyCode))
				return false;
		return true;
	}

	public final String getDependencyCode()
	{
		return dependencyCode;
	}

	public final void setDependencyCode(String s)
	{
		String s1;
		s1 = dependencyCode;
		boolean aflag[] = changedFlags;
		aflag[0] = true;
		dependencyCode = s;
		b(true);
		b.a("depcod", s1, s);
	}

	/**
	 * b(false) clears every flag before the superclass call; b(true) leaves them as they are.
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

	public final String toString()
	{
		return String.valueOf(dependencyCode);
	}

	private String dependencyCode;
	boolean changedFlags[] = {
		false
	};

	public DependencyCode()
	{
		dependencyCode = null;
	}
}
