package unnamed;

import java.util.Date;

/**
 * This is a transient class which encapsulates the various components
 * of a party name
 *
 */
public final class PartyName {
	
	/**
	 * Name parts start empty rather than null, so formatting works before any setter is called.
	 */
	private String firstName = "";
	private String lastName = "";
	private String companyName = "";
	private String entityName = "";
	/**
	 * Starts null, so nameKind returns 0 and displayValue returns the company name until a code is
	 * set.
	 */
	private String entityCode = null;
	
	private Date effectiveDate = Util.getEpoch();

	/**
	 * Return the date on which this name is effective.
	 */
	public Date getEffectiveDate() {
		// The stored Date itself is returned, so a caller who changes it changes this name.
		return effectiveDate;
	}

	/**
	 * Establishes the "first" name (See getFirstName()) for this object
	 * @param newFirstName first name to apply to this object
	 */
	public void setFirstName(String newFirstName) {
		firstName = newFirstName;
	}
	/**
	 * Establishes the last name of this object.
	 * @param newLastName the last name to apply
	 */
	public void setLastName(String newLastName) {
		lastName = newLastName;
	}

	/**
	 * Establishes when this name should take affect.
	 * @param newEffectiveDate the date to be inserted into this object
	 */
	public void setEffectiveDate(Date newEffectiveDate) {
		effectiveDate = newEffectiveDate;
	}
	
	/**
	 * Establishes the company name part of this object.
	 * @param newCompanyName a company name to insert into this object
	 */
	public void setCompanyName(String newCompanyName) {
		companyName = newCompanyName;
	}

	/**
	 * Establishes the entity name part of this object.
	 * @param value the entity name
	 */
	public void setEntityName(String value) {
		entityName = value;
	}
	/**
	 * The code of the party represented by this object
	 * @param value party code
	 */
	public void setEntityCode(String value) {
		entityCode = value;
	}

	/**
	 * Returns the company name represented by this object.
	 * @return the company name in this object
	 */
	public String getCompanyName() {
		return companyName;
	}
	/**
	 * Returns the first name represented in this object.
	 * @return the "first" name inside this object.
	 */
	public String getFirstName() {
		return firstName;
	}
	/**
	 * Returns the "last" name of this object.
	 */
	public String getLastName() {
		return lastName;
	}

	/**
	 * The code that identifies the party named in this object
	 * @return id code of the party represented by this object
	 */
	public String getEntityCode() {
		return entityCode;
	}
	
	/**
	 * Concatenates the first and last name into one string.  If neither is
	 * present, the company name is returned.
	 * @return a string containing the complete name, based on what was inserted
	 *         into this object
	 */
	public String formatFullName() {
		// Null and empty parts count as absent. Worked example: "Ann" and "Lee" give "Ann Lee";
		// "Ann" alone gives "Ann " with a trailing space; "Lee" alone gives "Lee".
		String result = "";
		boolean valueFound = false;
		if(firstName != null && firstName.length()>0) {
			valueFound = true;
			result = firstName + " ";
		}

		if(lastName != null && lastName.length() > 0) {
			valueFound = true;
			result += lastName;
		}

		// The company name is used only when both personal parts are absent.
		if(!valueFound && companyName != null && companyName.length() > 0){
			valueFound = true;
			result = companyName;
		}
		
		if(valueFound) {
			return result;
		}

		return "";
	}

	/**
	 * Determines the kind of this name.
	 * @return 2 if an entity code is set, 1 if a company name is set, else 0
	 */
	public int nameKind() {
		// Any non-null code, even an empty one, gives 2 and outranks a company name.
		if(entityCode != null) {
			return 2;
		} else if (companyName != null && companyName.length() > 0) {
			return 1;
		}
		
		return 0;
	}

	/**
	 * Returns the entity name when an entity code is set, otherwise the
	 * company name.
	 */
	public String displayValue() {
		if(entityCode != null) {
			// entityName is returned even when it is empty or null.
			return entityName;
		}
		
		return companyName;
	}
}
