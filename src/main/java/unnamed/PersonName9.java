/*
 * Holds a last and first name for the inherited record base with two kinds of setters: the
 * package-level ones call b.a with the field label, old and new value only when the inherited c is
 * set, while the update methods always call it after marking their dirtyFlags entry and calling
 * b(true).
 */
package unnamed;

import java.io.Serializable;

public final class PersonName9 extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable {
	private String lastName = null;
	private String firstName = null;
	/**
	 * Index 0 tracks the last name, index 1 the first name; b(false) clears both.
	 */
	boolean[] dirtyFlags = {false, false};
	final void setFirstName(String firstName) {
		if(c) {
			String oldFirstName = this.firstName;
			this.firstName = firstName;
			b.a("firstname", oldFirstName, firstName);
		} else
			this.firstName = firstName;
	}
	final void setLastName(String lastName) {
		if(c) {
			String oldLastName = this.lastName;
			this.lastName = lastName;
			b.a("name", oldLastName, lastName);
		} else
			this.lastName = lastName;
	}
	public PersonName9() {
	}
	/**
	 * The copy carries both names but starts with fresh, all-false dirtyFlags.
	 */
	public Object clone() {
		PersonName9 temp = new PersonName9();
		temp.lastName = lastName;
		temp.firstName = firstName;
		return temp;
	}
	/**
	 * A field matches when both are null or equal strings; null against non-null is unequal.
	 */
	public boolean equals(Object object) {
		if(!(object instanceof PersonName9))
			return false;
		PersonName9 compareObject = (PersonName9) object;
		if(lastName != compareObject.lastName) {
			if(lastName == null || compareObject.lastName == null)
				return false;
			else if(!lastName.equals(compareObject.lastName))
				return false;
		}
		if(firstName != compareObject.firstName) {
			if(firstName == null || compareObject.firstName == null)
				return false;
			else if(!firstName.equals(compareObject.firstName))
				return false;
		}
	return true;
	}
	public String getFirstName() {
		return firstName;
	}
	public String getLastName() {
		return lastName;
	}
	public void updateFirstName(String firstName) {
		String oldFirstName = this.firstName;
		dirtyFlags[1] = true;
		this.firstName = firstName;
		b(true);
		b.a("firstname", oldFirstName, firstName);
	}
	public void b(boolean modified) {
		if(modified == false) {
			for(int i = 0; i < dirtyFlags.length; ++i)
				dirtyFlags[i] = false;
		}
		super.b(modified);
	}
	public void updateLastName(String lastName) {
		String oldLastName = this.lastName;
		dirtyFlags[0] = true;
		this.lastName = lastName;
		b(true);
		b.a("name", oldLastName, lastName);
	}
	public String toString() {
		String nwl = ".";
		StringBuffer sb = new StringBuffer();
		// A missing part is written as null, so names "A" and "B" give "A.B" and an unset first
		// name gives "A.null".
		sb.append(lastName);
		sb.append(nwl);
		sb.append(firstName);
		return new String(sb);
	}
}
