/*
 * Holds a three-part key of name, first name and task key, with change tracking per column. Each
 * public setter marks its slot in changedFlags (0 name, 1 first name, 2 task key), calls b(true),
 * and reports old and new values to b.a under the lowercase column name. The package-private
 * assign methods skip the flags and report to b.a only when c is set. equals, hashCode and clone
 * all use the three values, so equal keys hash alike.
 */
package unnamed;

import java.io.Serializable;

public final class TaskKey extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable {
	private String name;
	private String firstName;
	private String taskKey;
	boolean[] changedFlags;

	public TaskKey() {
		name = null;
		firstName = null;
		taskKey = null;
		changedFlags = new boolean[3];
		changedFlags[0] = false;
		changedFlags[1] = false;
		changedFlags[2] = false;
	}
	final void assignFirstName(String firstName) {
		if (c) {
			String oldValue = this.firstName;
			this.firstName = firstName;
			b.a("firstname", oldValue, firstName);
		}
		else
			this.firstName = firstName;
	}
	final void assignName(String name) {
		if (c) {
			String oldValue = this.name;
			this.name = name;
			b.a("name", oldValue, name);
		}
		else
			this.name = name;
	}
	final void assignTaskKey(String taskKey) {

		if (c) {
			String oldValue = this.taskKey;
			this.taskKey = taskKey;
			b.a("taskkey", oldValue, taskKey);
		}
		else
			this.taskKey = taskKey;
	}
	/**
	 * Only values are copied, so the clone starts with all three change flags false.
	 */
	public Object clone() {
		TaskKey clone = new TaskKey();
		clone.name = name;
		clone.firstName = firstName;
		clone.taskKey = taskKey;

		return clone;
	}
	public boolean equals(Object obj) {
		if (!(obj instanceof TaskKey)) {
			return false;
		}
		else {
			TaskKey checkObj = (TaskKey) obj;
			// name
			if (this.name != checkObj.name) {
				// Reached only when the references differ, so two nulls count as equal, while one
				// null against a non-null does not; the same holds for the two checks below.
				if ((this.name == null) || (checkObj.name == null))
					return false;

				if (!this.name.equals(checkObj.name)) {
					return false;
				}
			}
			// firstName
			if (this.firstName != checkObj.firstName) {
				if ((this.firstName == null) || (checkObj.firstName == null))
					return false;

				if (!this.firstName.equals(checkObj.firstName)) {
					return false;
				}
			}
			// taskKey
			if (this.taskKey != checkObj.taskKey) {
				if ((this.taskKey == null) || (checkObj.taskKey == null))
					return false;

				if (!this.taskKey.equals(checkObj.taskKey)) {
					return false;
				}
			}
			return true;
		}
	}
	public int hashCode() {
		// Each null part contributes 0, e.g. all three null gives 17*31*31*31 = 506447.
		int result = 17;
		result = 31 * result + (name == null ? 0 : name.hashCode());
		result = 31 * result + (firstName == null ? 0 : firstName.hashCode());
		result = 31 * result + (taskKey == null ? 0 : taskKey.hashCode());
		return result;
	}
	public String getFirstName() {
		return this.firstName;
	}
	public String getName() {
		return this.name;
	}
	public String getTaskKey() {
		return this.taskKey;
	}
	public void setFirstName(String firstName) {
		String oldValue = this.firstName;
		changedFlags[1] = true;
		this.firstName = firstName;
		b(true);
		b.a("firstname", oldValue, firstName);
	}
	/**
	 * A false status resets all three change flags; true leaves them set.
	 */
	public void b(boolean status) {
		if (!status) {
			for (int columnIdx = 0; columnIdx < changedFlags.length; columnIdx++)
				changedFlags[columnIdx] = false;
		}
		super.b(status);
	}
	public void setName(String name) {
		String oldValue = this.name;
		changedFlags[0] = true;
		this.name = name;
		b(true);
		b.a("name", oldValue, name);
	}
	public void setTaskKey(String taskKey) {
		String oldValue = this.taskKey;
		changedFlags[2] = true;
		this.taskKey = taskKey;
		b(true);
		b.a("taskkey", oldValue, taskKey);
	}
	public String toString() {
		// A null part shows as the text "null", e.g. "Smith.null.T1".
		String delimiter = ".";
		return new String(
			new StringBuffer()
				.append(name)
				.append(delimiter)
				.append(firstName)
				.append(delimiter)
				.append(taskKey)
				.toString());
	}
}
