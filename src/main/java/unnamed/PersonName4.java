package unnamed;

import java.io.Serializable;

/**
 * Two-field value object, name and firstname, with per-field modified flags and change
 * notification.
 */
@SuppressWarnings("javadoc")

public final class PersonName4
	extends com.ibm.ivj.eab.dab.s
	implements Serializable, Cloneable
{
	private String name = null;
	private String firstName = null;

	/* Fieldname identifiers*/

	/** PersonName4 Field index for name.*/
	public final static int NAME = 0;
	/** PersonName4 Field index for firstname.*/
	public final static int FIRSTNAME = 1;
	/** PersonName4 Field index for numFields.*/
	public final static int NUMFIELDS = 2;
	/**
	 * Indexed by NAME and FIRSTNAME. NUMFIELDS must stay equal to the number of fields.
	 */
	boolean[] modifiedFlags = new boolean[NUMFIELDS];

	// c and b are the notification flag and the change notifier inherited from the data access base class

	/**
	 * setFirstNameField.
	 * @param fieldValue java.lang.String
	 */
	final void setFirstNameField(String fieldValue)
	{
		// Unlike setFirstName, this never sets a modified flag. It only notifies when c is true.
		if (c)
		{
			String oldValue = this.firstName;
			this.firstName = fieldValue;
			b.a(
				"firstname",
				oldValue,
				fieldValue);
		}
		else
		{
			this.firstName = fieldValue;
		}
	}

	/**
	 * setNameField.
	 * @param fieldValue java.lang.String
	 */
	final void setNameField(String fieldValue)
	{
		if (c)
		{
			String oldValue = this.name;
			this.name = fieldValue;
			b.a(
				"name",
				oldValue,
				fieldValue);
		}
		else
		{
			this.name = fieldValue;
		}
	}

	/**
	 * clone.
	 * @return java.lang.Object
	 * The returned object must be cast to PersonName4
	 */
	public Object clone()
	{
		// Copies only the two field values. Modified flags and listeners are not carried over.
		PersonName4 aPersonName4;
		aPersonName4 =
			new PersonName4();

		aPersonName4.name = name;
		aPersonName4.firstName = firstName;

		return aPersonName4;
	}

	/**
	 * equals.
	 * @param anObject java.lang.Object
	 * @return boolean
	 */
	public boolean equals(Object anObject)
	{

		// instanceof is also false for null, so null never equals this object.
		if (!(anObject instanceof PersonName4))
			return false;

		PersonName4 aPersonName4 = (PersonName4) anObject;

		{
			// The reference test lets two nulls count as equal. A null on only one side is
			// unequal.
			if (name != aPersonName4.getName())
			{
				if ((name == null) || (aPersonName4.getName() == null))
					return false;
				if (!name.equals(aPersonName4.getName()))
					return false;
			}
		}
		{
			if (firstName != aPersonName4.getFirstName())
			{
				if ((firstName == null) || (aPersonName4.getFirstName() == null))
					return false;
				if (!firstName.equals(aPersonName4.getFirstName()))
					return false;
			}
		}

		return true;
	}

	/**
	 * Get the value of the firstName field.
	 * Pre-conditions:  The operation assumes that:
	 * <ul>
	 * <li>none</li>
	 * </ul>
	 * <p>
	 * Post-conditions:  The operation performs the following processing:
	 * <ul>
	 * <li>Returns the String
	 * </ul>
	 * </p>
	 * @return String
	 */
	public String getFirstName()
	{
		return firstName;
	}

	/**
	 * Get the value of the name field.
	 * Pre-conditions:  The operation assumes that:
	 * <ul>
	 * <li>none</li>
	 * </ul>
	 * <p>
	 * Post-conditions:  The operation performs the following processing:
	 * <ul>
	 * <li>Returns the String
	 * </ul>
	 * </p>
	 * @return String
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * Set the value of the firstName field.
	 * Pre-conditions:  The operation assumes that:
	 * <ul>
	 * <li>none</li>
	 * </ul>
	 * <p>
	 * Post-conditions:  The operation performs the following processing:
	 * <ul>
	 * <li>Sets the value</li>
	 * <li>Sets the modified flag</li>
	 * <li>Sends an update Notification.</li>
	 * </ul>
	 * <p>
	 * @param fieldValue String value to be assigned
	 */
	public void setFirstName(String fieldValue)
	{
		String oldValue = this.firstName;
		// The field flag is set before b(true), so the object is already marked modified when
		// listeners see the change.
		modifiedFlags[FIRSTNAME] = true;
		this.firstName = fieldValue;
		b(true);
		b.a(
			"firstname",
			oldValue,
			fieldValue);
	}

	/**
	 * Set the modified flag.
	 * Pre-conditions:  The operation assumes that:
	 * <ul>
	 * <li>None</li>
	 * </ul>
	 * <p>
	 * Post-conditions:  The operation performs the following processing:
	 * <ul>
	 * <li>If the modified parameter is false then modified flags are reset</li>
	 * </ul>
	 * </p>
	 * @param modified the new value for the modified flag.
	 */
	public void b(boolean modified)
	{
		// Passing false clears every field flag before the base flag is reset.
		if (!modified)
			for (int i = 0; i < modifiedFlags.length; i++)
				modifiedFlags[i] = false;
		super.b(modified);
	}

	/**
	 * Set the value of the name field.
	 * Pre-conditions:  The operation assumes that:
	 * <ul>
	 * <li>none</li>
	 * </ul>
	 * <p>
	 * Post-conditions:  The operation performs the following processing:
	 * <ul>
	 * <li>Sets the value</li>
	 * <li>Sets the modified flag</li>
	 * <li>Sends an update Notification.</li>
	 * </ul>
	 * <p>
	 * @param fieldValue String value to be assigned
	 */
	public void setName(String fieldValue)
	{
		String oldValue = this.name;
		modifiedFlags[NAME] = true;
		this.name = fieldValue;
		b(true);
		b.a(
			"name",
			oldValue,
			fieldValue);
	}

	/**
	 * Returns a String that represents the value of this object.
	 * @return concatenated string value of object key fields
	 */
	public String toString()
	{
		// Null fields print as "null". For example, name "A" with no first name gives "A.null".
		String spacer = ".";
		PersonName4 thisObject = this;
		StringBuffer key = new StringBuffer();
		key.append(thisObject.getName());
		key.append(spacer);
		key.append(thisObject.getFirstName());
		return new String(key.toString());
	}
}
