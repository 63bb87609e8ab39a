/*
 * Record with two fields, name and firstname, each with its own change flag; value changes go to
 * b.a as field name, old value and new value. The public setters set their flag, call b(true) and
 * report. The Raw setters leave the flags alone and report only when c is true. b(false) clears
 * both flags before calling the superclass.
 */
package unnamed;

import java.io.Serializable;

public final class PersonRecord extends com.ibm.ivj.eab.dab.s
		implements Serializable, Cloneable {
	private String name = null;
	private String firstname = null;
	boolean[] changed = { false, false }; // change flags for name and firstname

    /**
     * Unlike setFirstname, this never marks the field changed or calls b(true).
     */
    final void setFirstnameRaw(String firstname) {
		if (c) {
			String oldFirstname = this.firstname;

			this.firstname = firstname;
			b.a("firstname", oldFirstname, firstname);
		} else
			this.firstname = firstname;
	}

    final void setNameRaw(String name) {
		if (c) {
			String oldName = this.name;

			this.name = name;
			b.a("name", oldName, name);
		} else
			this.name = name;
	}

	/**
	 * Copies only the two fields into a new record, so its change flags start false.
	 */
	public final Object clone() {
		PersonRecord a = new PersonRecord();

		a.name = this.name;
		a.firstname = this.firstname;
		return a;
	}

	/**
	 * Compares name and firstname only, with two nulls counting as equal; change flags are
	 * ignored.
	 */
	public final boolean equals(Object obj) {
		if (!(obj instanceof PersonRecord))
			return false;

		PersonRecord m = (PersonRecord) obj;

		if (name != m.name) {
			if (name == null || m.name == null)
				return false;
			if (!name.equals(m.name))
				return false;
		}
		if (firstname != m.firstname) {
			if (firstname == null || m.firstname == null)
				return false;
			if (!firstname.equals(m.firstname))
				return false;
		}
		return true;
	}

	public final String getFirstname() {
		return firstname;
	}

	public final String getName() {
		return name;
	}

	public final void setFirstname(String firstname) {
		String oldFirstname = this.firstname;

		changed[1] = true;
		this.firstname = firstname;
		b(true);
		b.a("firstname", oldFirstname, firstname);
	}

	@Override
    public final void b(boolean modified) {
		if (!modified)
			for (int i = 0; i < changed.length; i++)
				changed[i] = false;
		super.b(modified);
	}

	public final void setName(String name) {
		String oldName = this.name;

		changed[0] = true;
		this.name = name;
		b(true);
		b.a("name", oldName, name);
	}


	/**
	 * Null fields print as "null", so a record with name X and no first name gives "X.null".
	 */
	public final String toString() {
		StringBuffer sb1 = new StringBuffer().append(name);
		sb1.append(".");
		sb1.append(firstname);
		return new String(sb1);
	}
}
