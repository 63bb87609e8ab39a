/*
 * Holds four string values of an element record and tracks which of them changed through the
 * public setters. Each public setter stores its value, marks its slot in modified, calls b(true)
 * and then passes the field name with old and new values to b.a. The package-level fire methods
 * only assign, reaching b.a only while the inherited flag c is set. b(false) clears every slot
 * before delegating to the superclass.
 */
package unnamed;

import java.io.Serializable;

/**
 * This is a "persistent ready" class for element records.
 */
public final class ElementRecord4 extends com.ibm.ivj.eab.dab.s
implements Serializable, Cloneable {
	private String elemkey = null;
	private String name = null;
	private String firstname = null;
	private String typ = null;

    /**
     * One flag per field: 0 elemkey, 1 name, 2 firstname, 3 typ; the public setters set them and
     * only b(false) clears them.
     */
    boolean modified[] = new boolean[4];

	/**
	 * Does not mark modified or call b(true); the old value is captured before assignment so b.a
	 * receives both values.
	 */
	final void fireElemkeyChange(String newValue) {
		if (c) {
			String oldValue = elemkey;
			elemkey = newValue;
			b.a("elemkey", oldValue, newValue);
		} else
			elemkey = newValue;
	};

	final void fireFirstnameChange(String newValue) {
		if (c) {
			String oldValue = firstname;
			firstname = newValue;
			b.a("firstname", oldValue, newValue);
		} else
			firstname = newValue;
	};

	final void fireNameChange(String newValue) {
		if (c) {
			String oldValue = name;
			name = newValue;
			b.a("name", oldValue, newValue);
		} else
			name = newValue;
	};

	final void fireTypChange(String newValue) {
		if (c) {
			String oldValue = typ;
			typ = newValue;
			b.a("typ", oldValue, newValue);
		} else
			typ = newValue;
	};

	/**
	 * Builds a fresh instance, so its modified flags start all false, and copies the four string
	 * references.
	 */
	public final Object clone() {
		ElementRecord4 book = new ElementRecord4();
		book.elemkey = this.elemkey;
		book.name = this.name;
		book.firstname = this.firstname;
		book.typ= this.typ;
		return book;
	}

	/**
	 * A field matches when both sides are the same reference, including both null, or both are
	 * non-null and equal; a null on one side only fails.
	 */
	public final boolean equals(Object obj) {
		if (!(obj instanceof ElementRecord4))
			return false;
		ElementRecord4 book = (ElementRecord4) obj;
		if (this.elemkey != book.elemkey) {
			if (this.elemkey == null || book.elemkey == null) {
				return false;
			} else if (!this.elemkey.equals(book.elemkey)) {
				return false;
			}
		}
		if (this.name != book.name) {
			if (this.name == null || book.name == null) {
				return false;
			} else if (!this.name.equals(book.name)) {
				return false;
			}
		}
		if (this.firstname != book.firstname) {
			if (this.firstname == null || book.firstname == null) {
				return false;
			} else if (!this.firstname.equals(book.firstname)) {
				return false;
			}
		}
		if (this.typ != book.typ) {
			if (this.typ == null || book.typ == null) {
				return false;
			} else if (!this.typ.equals(book.typ)) {
				return false;
			}
		}
		return true;
	}

	public final String getElemkey() {
		return elemkey;
	};

	public final String getFirstname() {
		return firstname;
	};

	public final String getName() {
		return name;
	};

	public final String getTyp() {
		return typ;
	};

	public final void setElemkey(String newValue) {
		String oldValue = elemkey;
        modified[0] = true;
		elemkey = newValue;
        b(true);
		b.a("elemkey", oldValue, newValue);
	};

	public final void setFirstname(String newValue) {
		String oldValue = firstname;
        modified[2] = true;
		firstname = newValue;
        b(true);
		b.a("firstname", oldValue, newValue);
	};

	/**
	 * false resets every modified slot before the superclass call; true leaves the flags as they
	 * are.
	 */
	public final void b(boolean newValue) {
		if (newValue == false) {
			for (int i = 0; i < modified.length; i++) {
				modified[i] = false;
			}
		}
		super.b(newValue);
	}

	public final void setName(String newValue) {
		String oldValue = name;
		modified[1] = true;
		name = newValue;
        b(true);
		b.a("name", oldValue, newValue);
	};

	public final void setTyp(String newValue) {
		String oldValue = typ;
        modified[3] = true;
		typ = newValue;
        b(true);
		b.a("typ", oldValue, newValue);
	};

	/**
	 * Joins the four values with dots in field order, and a null field appears as "null": key K1,
	 * name Smith, no first name, type T gives "K1.Smith.null.T".
	 */
	public final String toString() {
        String delimiter = ".";
        ElementRecord4 book = this;
		StringBuffer buffer = new StringBuffer();
		buffer.append(book.elemkey).append(delimiter);;
		buffer.append(book.name).append(delimiter);;
		buffer.append(book.firstname).append(delimiter);;
		buffer.append(book.typ);;
		return new String(buffer.toString());
	}
}
