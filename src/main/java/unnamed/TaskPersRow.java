package unnamed;

import java.io.Serializable;

/**
 * This class is a Javabean holding the key column values (name, firstname, taskkey)
 * of a row of the taskpers table.
 */

public final class TaskPersRow extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable {
	private String name = null;
	private String firstName = null;
	private String taskKey = null;
	boolean[] changedFlags = {  false,  false,  false };

	final void updateFirstName(String aftername_) {
		if (c) {
			final String befname_ = this.firstName;
			this.firstName = aftername_;

			b.a("firstname", befname_, aftername_); // NOT NLS-1
		} else {
			this.firstName = aftername_;
		}
	}

	final void updateName(String aftername_) {
		if (c) {
			final String befname_ = this.name;
			this.name = aftername_;

			b.a("name", befname_, aftername_); // NOT NLS-1
		} else {
			this.name = aftername_;
		}
	}
	final void updateTaskKey(String aftername_) {
		if (c) {
			final String befname_ = this.taskKey;
			this.taskKey = aftername_;

			b.a("taskkey", befname_, aftername_); // NOT NLS-1
		} else {
			this.taskKey = aftername_;
		}
	}


	/**
	 * Returns a copy of this object holding the same column values.
	 */
	public final Object clone() {
	  final TaskPersRow newRow = new TaskPersRow();
	  newRow.name = this.name;
	  newRow.firstName = this.firstName;
	  newRow.taskKey = this.taskKey;
	  return newRow;
	}

	/**
	* This method queries the equality of this object against the specified object.
	* @return boolean
	*/
	public final boolean equals (final Object obj)
	{
	    if (!(obj instanceof TaskPersRow)) {
		return false;
	    }
	    final TaskPersRow aRow = (TaskPersRow)obj;
	    if (name != aRow.name) {
		if (name == null || aRow.name == null) {
		    return false;
		}
		else if (!name.equals(aRow.name)) {
		    return false;
		}
	    }
	    if (firstName != aRow.firstName) {
		if (firstName == null || aRow.firstName == null) {
		    return false;
		}
		else if (!firstName.equals(aRow.firstName)) {
		    return false;
		}
	    }
	    if (taskKey != aRow.taskKey) {
		if (taskKey == null || aRow.taskKey == null) {
		    return false;
		}
		else if (!taskKey.equals(aRow.taskKey)) {
		    return false;
		}
	    }
	    return true;
	}

/**
 * Returns the firstName.
 */
public final String getFirstName() {
	return firstName;
}

/**
 * Returns the name.
 */
public final String getName() {
	return name;
}

/**
 * Returns the taskKey.
 */
public final String getTaskKey() {
	return taskKey;
}

/**
 * Sets the firstName.
 */
public final void setFirstName(final String anAftername) {
	final String aBeforename = this.firstName;
	changedFlags[1] = true;
	this.firstName = anAftername;
	b(true);
	b.a("firstname", aBeforename, anAftername);
}

/**
 * Sets the modified state; resetting it also clears the change flags.
 * @param flag
 */
public final void b(boolean flag) {
	if(!flag)
	for(int i = 0; i < changedFlags.length; i++)
	    changedFlags[i] = false;
	super.b(flag);
}

/**
 * Sets the name.
 */
public final void setName(final String anAftername) {
	final String aBeforename = this.name;
	changedFlags[0] = true;
	this.name = anAftername;
	b(true);
	b.a("name", aBeforename, anAftername);
}

/**
 * Sets the taskKey.
 */
public final void setTaskKey(final String anAftername) {
	final String aBeforename = this.taskKey;
	changedFlags[2] = true;
	this.taskKey = anAftername;
	b(true);
	b.a("taskkey", aBeforename, anAftername);
}

/**
 * Returns the name, the first name and the task key, separated by periods.
 */
public final String toString() {
	final String delimiter = ".";
	return new String(name + delimiter + firstName + delimiter + taskKey);
}
}
