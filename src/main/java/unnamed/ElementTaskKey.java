package unnamed;

import java.io.Serializable;

/**
 * Two-part key of elemKey and taskKey with per-field change flags.
 */
public final class ElementTaskKey  extends com.ibm.ivj.eab.dab.s implements Serializable, java.lang.Cloneable {
	private String elemKey = null;
	private String taskKey = null;

	/**
	 * Index 0 tracks elemKey, index 1 tracks taskKey.
	 */
	boolean[] changed = new boolean[] {
		false,
		false
	};

	public ElementTaskKey () {
		super();
	}
	/**
	* Use this method to set the value of elemKey.
	* @param value the elemKey
	*/
	final void setElemKey(String value) {
		// When c is set, the change is reported through b.a with the column name, old value and
		// new value after assignment. Otherwise the field is set silently.
		if (c) {
			String arg1 = elemKey;

			elemKey = value;
			b.a("elemkey", arg1, value);
		}
		else {
			elemKey = value;
		}
	}
	/**
	* Use this method to set the value of taskKey.
	* @param value the taskKey
	*/
	final void setTaskKey(String value) {
		if (c) {
			String arg1 = taskKey;

			taskKey = value;
			b.a("taskkey", arg1, value);
		}
		else {
			taskKey = value;
		}
	}
	public Object clone () {
		// Only the key values are copied. The copy's change flags start false.
		ElementTaskKey anotherInstance = new ElementTaskKey();
		anotherInstance.elemKey = elemKey;
		anotherInstance.taskKey = taskKey;

		return anotherInstance;
	}
	public boolean equals (Object otherObject) {
		if (!(otherObject instanceof ElementTaskKey))
			return false;

		ElementTaskKey temp = (ElementTaskKey) otherObject;
		// Null-safe comparison: two null keys match, a null and a non-null do not.
		if (elemKey != temp.elemKey) {
			if (elemKey == null || temp.elemKey == null)
				return false;
			if (!elemKey.equals(temp.elemKey))
				return false;
		}
		if (taskKey != temp.taskKey) {
			if (taskKey == null || temp.taskKey == null)
				return false;
			if (!taskKey.equals(temp.taskKey))
				return false;
		}

		return true;
	}
	public int hashCode () {
		int result = (elemKey == null) ? 0 : elemKey.hashCode();
		return 31 * result + ((taskKey == null) ? 0 : taskKey.hashCode());
	}
	/**
	* Use this method to get the value of elemKey.
	* @return the elemKey
	*/
	public String getElemKey() {
		return elemKey;
	}
	/**
	* Use this method to get the value of taskKey.
	* @return the taskKey
	*/
	public String getTaskKey() {
		return taskKey;
	}
	/**
	* Use this method to set the value of elemKey.
	* @param value the elemKey
	*/
	public void updateElemKey(String value) {
		String arg1 = elemKey;

		// Unlike setElemKey, this always marks the field changed, calls b(true) and reports the
		// change.
		changed[0] = true;
		elemKey = value;
		b(true);
		b.a("elemkey", arg1, value);
	}
	/**
	* Use this method to set a value for the modified flag.
	* @param flag boolean - the flag control value
	*/
	public final void b(boolean flag) {
		// Only false clears the per-field flags. True leaves them as they are.
		if (!flag)
			for (int i = 0; i < changed.length; i++) {
				changed[i] = false;
			}
		super.b(flag);
	}
	/**
	* Use this method to set the value of taskKey.
	* @param value the taskKey
	*/
	public void updateTaskKey(String value) {
		String arg1 = taskKey;

		changed[1] = true;
		taskKey = value;
		b(true);
		b.a("taskkey", arg1, value);
	}
	public String toString () {
		// Gives "elemKey.taskKey". A null part appears as "null", e.g. "A.null".
		return new String((new StringBuffer()).append(elemKey).append(".").append(taskKey).toString());
	}
}
