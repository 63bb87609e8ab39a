/*
 * Holds three optional strings (query name, name and first name) and records which ones its public
 * setters have changed. Each setter saves the old value, sets that field's flag, calls b(true) and
 * passes the field label with the old and new values to b.a. The assign methods change a value
 * without touching the flags, and report to b.a only while the inherited c is true. A call to
 * b(false) clears every flag before it passes on to the superclass.
 */
package unnamed;

import java.io.Serializable;

public final class PersonName7 extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable
{

	private String queryName = null;
	private String name = null;
	private String firstName = null;
	/**
	 * There is one flag per field, in this order: queryName, name, firstName.
	 */
	boolean modifiedFlags[] = {
		false, false, false
	};

	public final Object clone()
	{
		// Only the three values are copied, so the copy has its own new flag array with every flag
		// false.
		PersonName7 personname7;
		(personname7 = new PersonName7()).queryName = queryName;
		personname7.name = name;
		personname7.firstName = firstName;
		return personname7;
	}

	public final boolean equals(Object obj)
	{
		if(!(obj instanceof PersonName7))
			return false;
		PersonName7 personname7 = (PersonName7) obj;
		// Each field is compared null-safely: two nulls or two equal strings match, but one null
		// alone does not. The reference test lets identical or both-null values skip equals.
		if(queryName != personname7.getQueryName())
		{
			if(queryName == null || personname7.getQueryName() == null)
				return false;
			if(!queryName.equals(personname7.getQueryName()))
				return false;
		}
		if(name != personname7.getName())
		{
			if(name == null || personname7.getName() == null)
				return false;
			if(!name.equals(personname7.getName()))
				return false;
		}
		if(firstName != personname7.getFirstName())
		{
			if(firstName == null || personname7.getFirstName() == null)
				return false;
			if(!firstName.equals(personname7.getFirstName()))
				return false;
		}
		return true;
	}

	public final String getFirstName()
	{
		return firstName;
	}

	public final String getName()
	{
		return name;
	}

	public final String getQueryName()
	{
		return queryName;
	}

	public final void setFirstName(String s)
	{
		String s1 = firstName;
		modifiedFlags[2] = true;
		firstName = s;
		b(true);
		b.a("firstname", s1, s);
	}

	public final void b(boolean flag)
	{
		if(!flag)
		{
			for(int i = 0; i < modifiedFlags.length; i++)
				modifiedFlags[i] = false;

		}
		super.b(flag);
	}

	public final void setName(String s)
	{
		String s1 = name;
		modifiedFlags[1] = true;
		name = s;
		b(true);
		b.a("name", s1, s);
	}

	public final void setQueryName(String s)
	{
		String s1 = queryName;
		modifiedFlags[0] = true;
		queryName = s;
		b(true);
		b.a("queryname", s1, s);
	}

	public final String toString()
	{		
		// Joins the values with dots, so Q, Smith and Ann give "Q.Smith.Ann"; a null field shows
		// as the text null.
		String s = ".";
		PersonName7 personname7 = this;
		StringBuffer stringbuffer2 = (new StringBuffer()).append(personname7.queryName).append(s);
		StringBuffer stringbuffer1 = stringbuffer2.append(personname7.name).append(s);
		StringBuffer stringbuffer = stringbuffer1.append(personname7.firstName);
		return new String(stringbuffer.toString());
	}

	final void assignFirstName(String s)
	{
		// Unlike setFirstName, this never sets the flag or calls b(true).
		if(c)
		{
			String s1 = firstName;
			firstName = s;
			b.a("firstname", s1, s);
		} else
		{
			firstName = s;
		}
	}

	final void assignName(String s)
	{
		if(c)
		{
			String s1 = name;
			name = s;
			b.a("name", s1, s);
		} else
		{
			name = s;
		}
	}

	final void assignQueryName(String s)
	{
		if(c)
		{
			String s1 = queryName;
			queryName = s;
			b.a("queryname", s1, s);
		} else
		{
			queryName = s;
		}
	}
}
