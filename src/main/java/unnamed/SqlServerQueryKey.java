/*
 * Holds a three-part key of query name, name and first name, with value equality, hashing, cloning
 * and a dot-joined text form. Public setters flag their field in changed, call b(true), then pass
 * the property name with old and new values to b.a. Internal setters report to b.a only when c is
 * set, and touch neither changed nor b. Calling b(false) clears every flag before passing the
 * state to the superclass.
 */
package unnamed;

import java.io.Serializable;

public final class SqlServerQueryKey extends com.ibm.ivj.eab.dab.s
implements Serializable, java.lang.Cloneable
{
	private String queryname = null;
	private String name = null;
	private String firstname = null;
	/**
	 * Slots 0, 1 and 2 track queryname, name and firstname, and only b(false) resets them.
	 */
	boolean[] changed = {false,false,false};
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
	void setQueryNameInternal(String v)
	{
		if (c) {
			String oldv = queryname;
			queryname = v;
			b.a("queryname", oldv, v);
			}
		else
			queryname = v;
		}
	public Object clone()
	{
		// The copy gets the three values but starts with all changed flags false.
		SqlServerQueryKey clone = new SqlServerQueryKey();
		clone.queryname = this.queryname;
		clone.name = this.name;
		clone.firstname = this.firstname;
		return clone;
		}
	public boolean equals(Object other)
	{
		if (!(other instanceof SqlServerQueryKey))
			return false;
		SqlServerQueryKey o = (SqlServerQueryKey)other;
		// Equal references, including both null, pass at once; a single null fails.
		if (this.queryname != o.queryname) {
			if ((this.queryname == null) || (o.queryname == null))
				return false;
			if (!this.queryname.equals(o.queryname))
				return false;
			}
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
	public int hashCode()
	{
		// Null parts add 0, so an all-null key hashes to 17*31*31*31 = 506447.
		int h = 17;
		h = 31 * h + ((queryname == null) ? 0 : queryname.hashCode());
		h = 31 * h + ((name == null) ? 0 : name.hashCode());
		h = 31 * h + ((firstname == null) ? 0 : firstname.hashCode());
		return h;
		}
	public String getFirstName()
	{
		return firstname;
		}
	public String getName()
	{
		return name;
		}
	public String getQueryName()
	{
		return queryname;
		}
	public void setFirstname(String v)
	{
		String oldv = firstname;
		changed[2] = true;
		this.firstname = v;
		b(true);
		b.a("firstname", oldv, v);
		}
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
		changed[1] = true;
		this.name = v;
		b(true);
		b.a("name", oldv, v);
		}
	public void setQueryName(String v)
	{
		String oldv = queryname;
		changed[0] = true;
		this.queryname = v;
		b(true);
		b.a("queryname", oldv, v);
		}
	public String toString()
	{
		StringBuffer buf = new StringBuffer();
		String separator = ".";
		// A null part is appended as the text null, giving for example null.Smith.Ann.
		buf.append(queryname).append(separator);
		buf.append(name).append(separator);
		buf.append(firstname);
		return new String(buf);
		}
	}
