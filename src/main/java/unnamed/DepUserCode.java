package unnamed;

import java.io.Serializable;

/**
 * Holds the department code and user code fields of a table row.
 */
 @SuppressWarnings("javadoc")
public final class DepUserCode
	extends com.ibm.ivj.eab.dab.s
	implements Serializable, Cloneable
{
	private String departmentCode = null;
	private String userCode = null;
	/* Fieldname identifiers*/
	/** DepUserCode Field index for departmentCode. */
	public final static int DEPARTMENTCODE = 0;
	/** DepUserCode Field index for userCode. */
	public final static int USERCODE = 1;
	/** DepUserCode Field index for numFields. */
	public final static int NUMFIELDS = 2;
	/**
	 * Indexed by DEPARTMENTCODE and USERCODE. NUMFIELDS must match the field count.
	 */
	boolean[] modifiedFlags = new boolean[NUMFIELDS];

	/**
	 * clone.
	 * @return java.lang.Object
	 * The returned object must be cast to DepUserCode
	 */
	public Object clone()
	{
		DepUserCode aDepUserCode;
		aDepUserCode =
			new DepUserCode();
		// Copies only the two codes. Flags and listeners are not copied.
		aDepUserCode.departmentCode = departmentCode;
		aDepUserCode.userCode = userCode;		
		return aDepUserCode;
	}

	/**
	 * equals.
	 * @param anObject java.lang.Object
	 * @return boolean
	 */
	public boolean equals(Object anObject)
	{
		// instanceof is false for null, so null never matches.
		if (!(anObject instanceof DepUserCode))
		{
			return false;
		}
		DepUserCode aDepUserCode = (DepUserCode) anObject;
		{
			// The reference test lets two nulls count as equal. A null on only one side is
			// unequal.
			if (departmentCode
				!= aDepUserCode.getDepartmentCode())
			{
				if ((departmentCode == null)
					|| (aDepUserCode.getDepartmentCode()
						== null))
				{
					return false;
				}
				if (!departmentCode.equals(aDepUserCode.getDepartmentCode()))
				{
					return false;
				}
			}
		}
		{
			if (userCode != aDepUserCode.getUserCode())
			{
				if ((userCode == null)
					|| (aDepUserCode.getUserCode() == null))
				{
					return false;
				}
				if (!userCode.equals(aDepUserCode.getUserCode()))
				{
					return false;
				}
			}
		}		
		return true;
	}

	/**
	 * Get the value of the departmentCode field. Pre-conditions: The operation
	 * assumes that: <ul> <li>none</li> </ul> <p> Post-conditions: The operation
	 * performs the following processing: <ul> <li>Returns the String value from
	 * the departmentCode field.</li> </ul> </p>.
	 *
	 * @return the String depcod value from the departmentCode field
	 */
	public String getDepartmentCode()
	{
		return departmentCode;
	}

	/**
	 * Get the value of the userCode field. Pre-conditions: The operation
	 * assumes that: <ul> <li>none</li> </ul> <p> Post-conditions: The operation
	 * performs the following processing: <ul> <li>Returns the String from the
	 * userCode field</li> </ul> </p>.
	 *
	 * @return the String value from the userCode field
	 */
	public String getUserCode()
	{
		return userCode;
	}
	/**
	 * Set the value of the departmentCode field. Pre-conditions: The operation
	 * assumes that: <ul> <li>none</li> </ul> <p> Post-conditions: The operation
	 * performs the following processing: <ul> <li>Sets the value</li>
	 * <li>Sets the modified flag</li> <li>Sends an update Notification.</li>
	 * </ul> <p>.
	 *
	 * @param fieldValue the fieldName for the departmentCode field
	 */
	public void setDepartmentCode(String fieldValue)
	{
		String oldValue = this.departmentCode;
		modifiedFlags[DEPARTMENTCODE] = true;
		this.departmentCode = fieldValue;
		// The modified flag is set before listeners are notified. Listeners receive the name
		// "depcod", not the field name.
		b(true);
		// b is the change notifier inherited from the data access base class
		b.a(
			"depcod",
			oldValue,
			fieldValue);
	}
	/**
	 * Set the modified flag. Pre-conditions: The operation assumes that: <ul>
	 * <li>None</li> </ul> <p> Post-conditions: The operation performs the
	 * following processing: <ul> <li>If the modified parameter is false then
	 * modified flags are reset</li> </ul> </p>.
	 *
	 * @param modified the new value for the modified flag.
	 */
	public void b(boolean modified)
	{
		// Passing false clears every field flag before the base flag is reset.
		if (!modified)
		{
			for (int i = 0; i < modifiedFlags.length; i++) {
				modifiedFlags[i] = false;
			}
		}
		super.b(modified);
	}
	/**
	 * Set the value of the userCode field. Pre-conditions: The operation
	 * assumes that: <ul> <li>none</li> </ul> <p> Post-conditions: The operation
	 * performs the following processing: <ul> <li>Sets the value</li>
	 * <li>Sets the modified flag</li> <li>Sends an update Notification.</li>
	 * </ul> <p>
	 *
	 * @param fieldValue String value to be assigned
	 */
	public void setUserCode(String fieldValue)
	{
		String oldValue = this.userCode;
		modifiedFlags[USERCODE] = true;
		this.userCode = fieldValue;
		b(true);
		// Listeners receive the name "usercod".
		b.a(
			"usercod",
			oldValue,
			fieldValue);
	}

	/**
	 * toString.
	 * @return java.lang.String
	 */
	public String toString()
	{
		// Null codes print as "null". For example, department "D" with no user code gives
		// "D.null".
		String spacer = ".";
		DepUserCode thisObject = this;
		StringBuffer key = new StringBuffer();
		key.append(thisObject.getDepartmentCode());
		key.append(spacer);
		key.append(thisObject.getUserCode());
		return new String(key.toString());
	}
}
