/*
 * Holds a two-part key, a department code and a user code, with one change flag per field. Each
 * setter raises its flag, calls b(true) and reports the property name with the old and new value
 * through b.a. Only b(false) clears the flags. equals, clone and toString look at the two codes
 * only.
 */
package unnamed;

import java.io.Serializable;

public final class DepartmentUserKey2 extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable
				{
	private String departmentCode = null;
	private String userCode = null;
	/**
	 * Index 0 tracks departmentCode and index 1 tracks userCode.
	 */
	boolean[] changed = {
		false, false	};

	public DepartmentUserKey2() {
	super();
	}
	public Object clone() {
		// The copy gets both codes but new change flags, all false.
		DepartmentUserKey2 copy = new DepartmentUserKey2();
		copy.departmentCode = departmentCode;
		copy.userCode = userCode;
		return copy;
	}
	public boolean equals(Object obj) {
		if(!(obj instanceof DepartmentUserKey2))
			return false;
		DepartmentUserKey2 compObj = (DepartmentUserKey2)obj;
		// The reference check lets two nulls count as equal, while a single null makes the keys
		// differ.
		if(departmentCode != compObj.departmentCode) {
			if(departmentCode == null || compObj.departmentCode == null)
				return false;
			if(!departmentCode.equals(compObj.departmentCode))
				return false;
		}
		if(userCode != compObj.userCode) {
			if(userCode == null || compObj.userCode == null)
				return false;
			if(!userCode.equals(compObj.userCode))
				return false;
		}
		return true;
	}
	public String getDepartmentCode() {
		return departmentCode;
	}
	public String getUserCode() {
		return userCode;
	}
	public void setDepartmentCode(String val) {
		String oldValue = departmentCode;
		changed[0] = true;
		departmentCode = val;
		// b(true) leaves the flags set, since only a false argument clears them.
		b(true);
		b.a("depcod", oldValue, val);
	}
	// Clears the change flags when the object is marked unmodified
	public void b(boolean aFlag) {
		if(aFlag == false)
			for(int i = 0; i < changed.length; i++)
				changed[i] = false;
		super.b(aFlag);
	}
	public void setUserCode(String val) {
		String oldValue = userCode;
		changed[1] = true;
		userCode = val;
		b(true);
		b.a("usercod", oldValue, val);
	}
	public String toString() {
		DepartmentUserKey2 valObj = this;
		StringBuffer stringBuf = new StringBuffer();
		// A null code is appended as the text "null"; codes "D01" and "U7" give "D01.U7".
		stringBuf.append(valObj.departmentCode).append(".");
		stringBuf.append(valObj.userCode);
		String retStr = new String(stringBuf);
		return retStr;
	}
}
