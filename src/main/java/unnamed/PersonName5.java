/*
 * Holds a name and a first name with per-field change flags, index 0 for name and 1 for firstname.
 * Public setters set the flag, call b(true) and pass the property name, old and new value to b.a.
 * The internal setters leave the flags alone and call b.a only when c is true.
 */
package unnamed;

import java.io.Serializable;

public final class PersonName5 extends com.ibm.ivj.eab.dab.s
implements Serializable, java.lang.Cloneable
{
	private String name = null;
	private String firstname = null;
	boolean[] changed = {false,false};
	void setFirstnameInternal(String v)
	{
		if (c) {
			String oldv = firstname;
			firstname = v;
			b.a("firstname", oldv, v);
			}
		else
			firstname = v;
		}
	void setNameInternal(String v)
	{
		if (c) {
			String oldv = name;
			name = v;
			b.a("name", oldv, v);
			}
		else
			name = v;
		}
	/**
	 * Only the two values are copied, so the copy starts with both change flags false.
	 */
	public Object clone()
	{
		PersonName5 clone = new PersonName5();
		clone.name = this.name;
		clone.firstname = this.firstname;
		return clone;
		}
	public boolean equals(Object other)
	{
		if (!(other instanceof PersonName5))
			return false;
		PersonName5 o = (PersonName5)other;
		if (this.name != o.name) {
			if ((this.name == null) || (o.name == null))
				return false;
			if (!this.name.equals(o.name))
				return false;
			}
		if (this.firstname != o.firstname) {
			if ((this.firstname == null) || (o.firstname == null))
				return false;
			if (!this.firstname.equals(o.firstname))
				return false;
			}
		return true;
		}
	public String getFirstname()
	{
		return firstname;
		}
	public String getName()
	{
		return name;
		}
	public void setFirstname(String v)
	{
		String oldv = firstname;
		changed[1] = true;
		this.firstname = v;
		b(true);
		b.a("firstname", oldv, v);
		}
	/**
	 * Only false clears the flags; b(true) leaves them as they are.
	 */
	public void b(boolean state)
	{
		if (!state)
		{
			for (int i=0; i<changed.length; i++)
				changed[i] = state;
			}
		super.b(state);
		}
	public void setName(String v)
	{
		String oldv = name;
		changed[0] = true;
		this.name = v;
		b(true);
		b.a("name", oldv, v);
		}
	/**
	 * Joins the values with a dot and prints null as "null": name "X" with no first name gives
	 * "X.null".
	 */
	public String toString()
	{
		StringBuffer buf = new StringBuffer();
		String separator = ".";
		buf.append(name).append(separator);
		buf.append(firstname);
		return new String(buf);
		}
	}
