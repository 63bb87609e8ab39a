/*
 * Maps one row of the ITEM table onto a bean and writes it as a new row through add(). Seventeen
 * fields are filled through package-private setters and read through public getters. Each setter,
 * when f is set, passes the lowercase column name with the old and new value to d.a. add() is
 * reached either directly or through a(String, Object[]) with the name "add()". It checks every
 * field against its column's nullability and length limits, binds the fields in table column
 * order, executes one INSERT and then clears the change flags. A static schema prefix, shared by
 * every instance, is placed in front of the table name when the insert runs.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.Types;

public final class Item2 extends com.ibm.ivj.eab.dab.f
		implements java.io.Serializable,
		java.lang.Cloneable {

	/**
	 * Static, so every instance and every insert uses the same prefix. When set through
	 * setSchemaPrefix it is either empty or ends in a dot, so it can sit directly before the
	 * quoted table name.
	 */
	private static String schemaPrefix = "";
	private String itemNumber = null;
	private String roomNumber = null;
	private String cabNumber = null;
	private String bstackNumber = null;
	private String binderNumber = null;
	private String folderNumber = null;
	private java.sql.Date creationDate = null;
	private java.sql.Date modifDate = null;
	private String itemState = null;
	private String itemType = null;
	private String itemName = null;
	private String contentType = null;
	private String reference1 = null;
	private String reference2 = null;
	private String reference3 = null;
	private String authorName = null;
	private String authorFirstName = null;
	/**
	 * Seventeen entries, matching the seventeen columns. Within this class they are only ever
	 * cleared, which b(false) does.
	 */
	boolean[] changedFlags = {false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false};
	/**
	 * Built from the table name and the seventeen column names, listed in the same order as the
	 * INSERT column list and its bind positions in add(). The date column is spelled MODIFDATA
	 * here as well.
	 */
	static com.ibm.ivj.eab.dab.q tableDescriptor = new com.ibm.ivj.eab.dab.q("ITEM", null,
			new String[]{"ITEMNUMBER",
					"ROOMNUMBER",
					"CABNUMBER",
					"BSTACKNUMBER",
					"BINDERNUMBER",
					"FOLDERNUMBER",
					"CREATIONDATE",
					"MODIFDATA",
					"ITEMSTATE",
					"ITEMTYPE",
					"ITEMNAME",
					"CONTENTTYPE",
					"REFERENCE1",
					"REFERENCE2",
					"REFERENCE3",
					"AUTHORNAME",
					"AUTHORFIRSTNAME"}, null, null);

/**
 * Passes a null connection to the superclass, so add() on such a bean relies on the fallback in
 * getEffectiveConnection.
 */
public Item2() {
		super(null);
	}


/**
 * Dispatches by method-name string. Only the exact text "add()" does anything; any other name is
 * ignored and param1 is never read. A null name throws NullPointerException from equals.
 */
public void a(java.lang.String param0, java.lang.Object[] param1)
			throws DAException {
		if (param0.equals("add()")) {
			add();
		}
	}

	/**
	 * Each setter assigns the field in both branches. Only when f is true does it also pass the
	 * lowercase column name with the previous and new value to d.a. The assignment happens first,
	 * so the field already holds the new value during that call.
	 */
	final void setAuthorFirstName(String authorFirstName) {
		if (f) {
			String oldValue = this.authorFirstName;
			this.authorFirstName = authorFirstName;
			d.a("authorfirstname", oldValue, authorFirstName);
		} else {
			this.authorFirstName = authorFirstName;
		}
	}


	final void setAuthorName(String authorName) {
		if (f) {
			String oldValue = this.authorName;
			this.authorName = authorName;
			d.a("authorname", oldValue, authorName);
		} else {
			this.authorName = authorName;
		}
	}


	final void setBinderNumber(String binderNumber) {
		if (f) {
			String oldValue = this.binderNumber;
			this.binderNumber = binderNumber;
			d.a("bindernumber", oldValue, binderNumber);
		} else {
			this.binderNumber = binderNumber;
		}
	}


	final void setBstackNumber(String bstackNumber) {
		if (f) {
			String oldValue = this.bstackNumber;
			this.bstackNumber = bstackNumber;
			d.a("bstacknumber", oldValue, bstackNumber);
		} else {
			this.bstackNumber = bstackNumber;
		}
	}


	protected void a(boolean busy) {


		super.a(busy);

	}
	final void setCabNumber(String cabNumber) {
		if (f) {
			String oldValue = this.cabNumber;
			this.cabNumber = cabNumber;
			d.a("cabnumber", oldValue, cabNumber);
		} else {
			this.cabNumber = cabNumber;
		}
	}



	final void setContentType( String contentType) {
		if (f) {
			String oldValue = this.contentType;
			this.contentType = contentType;
			d.a("contenttype", oldValue, contentType);
		} else {
			this.contentType = contentType;
		}
	}


	final void setCreationDate(java.sql.Date creationDate) {
		if (f) {
			java.sql.Date oldValue = this.creationDate;
			this.creationDate = creationDate;
			d.a("creationdate", oldValue, creationDate);
		} else {
			this.creationDate = creationDate;
		}
	}


	final void setFolderNumber(String folderNumber) {
		if (f) {
			String oldValue = this.folderNumber;
			this.folderNumber = folderNumber;
			d.a("foldernumber", oldValue, folderNumber);
		} else {
			this.folderNumber = folderNumber;
		}
	}


	final void setItemName(String itemName) {
		if (f) {
			String oldValue = this.itemName;
			this.itemName = itemName;
			d.a("itemname", oldValue, itemName);
		} else {
			this.itemName = itemName;
		}
	}



	final void setItemNumber(String itemNumber) {
		if (f) {
			String oldValue = this.itemNumber;
			this.itemNumber = itemNumber;
			d.a("itemnumber", oldValue, itemNumber);
		} else {
			this.itemNumber = itemNumber;
		}
	}


	final void setItemState(String itemState) {
		if (f) {
			String oldValue = this.itemState;
			this.itemState = itemState;
			d.a("itemstate", oldValue, itemState);
		} else {
			this.itemState = itemState;
		}
	}


	final void setItemType(String itemType) {
		if (f) {
			String oldValue = this.itemType;
			this.itemType = itemType;
			d.a("itemtype", oldValue, itemType);
		} else {
			this.itemType = itemType;
		}
	}


	/**
	 * The key passed here is "modifdata", spelled like the MODIFDATA column and not like the
	 * field. add() uses the same spelling in its errors for this column.
	 */
	final void setModifDate(java.sql.Date modifDate) {
		if (f) {
			java.sql.Date oldValue = this.modifDate;
			this.modifDate = modifDate;
			d.a("modifdata", oldValue, modifDate);
		} else {
			this.modifDate = modifDate;
		}
	}


	final void setReference1(String reference1) {
		if (f) {
			String oldValue = this.reference1;
			this.reference1 = reference1;
			d.a("reference1", oldValue, reference1);
		} else {
			this.reference1 = reference1;
		}
	}


	final void setReference2(String reference2) {
		if (f) {
			String oldValue = this.reference2;
			this.reference2 = reference2;
			d.a("reference2", oldValue, reference2);
		} else {
			this.reference2 = reference2;
		}
	}


	final void setReference3(String reference3) {
		if (f) {
			String oldValue = this.reference3;
			this.reference3 = reference3;
			d.a("reference3", oldValue, reference3);
		} else {
			this.reference3 = reference3;
		}
	}


	final void setRoomNumber(String roomNumber) {
		if (f) {
			String oldValue = this.roomNumber;
			this.roomNumber = roomNumber;
			d.a("roomnumber", oldValue, roomNumber);
		} else {
			this.roomNumber = roomNumber;
		}
	}


/**
 * Validates all seventeen fields, binds them into one INSERT and requires exactly one affected
 * row. Any failure leaves the change flags untouched, because b(false) is reached only after the
 * try block completes normally.
 */
private void add() throws DAException {
		boolean firstTime = L();
		// When L() returns false and N() returns true, the call is passed to b with the method
		// name and an empty argument array, and nothing is sent to the database.
		if (!firstTime && N()) {
			b("add()", new Object[0]);
			return;
		}
		try {
			com.ibm.ivj.eab.dab.m connection = getEffectiveConnection();
			// A missing connection fails with NO_CONNECT_EXIST before a statement exists. The
			// finally block still runs and resets c.
			if (connection == null) {
				throw new DAException("NO_CONNECT_EXIST");
			}



			// The statement is prepared before any field is validated, using a second call to
			// getEffectiveConnection. With schemaPrefix "APP." the target reads APP."ITEM", and
			// with an empty prefix just "ITEM".
			c = getEffectiveConnection().d().prepareStatement("INSERT INTO " +
					schemaPrefix +
					"\"ITEM\" (" +
					"                   \"ITEMNUMBER\"," +
					"                   \"ROOMNUMBER\"," +
					"                   \"CABNUMBER\"," +
					"                   \"BSTACKNUMBER\"," +
					"                   \"BINDERNUMBER\"," +
					"                   \"FOLDERNUMBER\"," +
					"                   \"CREATIONDATE\"," +
					"                   \"MODIFDATA\"," +
					"                   \"ITEMSTATE\"," +
					"                   \"ITEMTYPE\"," +
					"                   \"ITEMNAME\"," +
					"                   \"CONTENTTYPE\"," +
					"                   \"REFERENCE1\"," +
					"                   \"REFERENCE2\"," +
					"                   \"REFERENCE3\"," +
					"                   \"AUTHORNAME\"," +
					"                   \"AUTHORFIRSTNAME\" )" +
					"           VALUES (?," +
					"                   ?," +
					"                   ?," +
					"                   ?," +
					"                   ?," +
					"                   ?," +
					"                   ?," +
					"                   ?," +
					"                   ?," +
					"                   ?," +
					"                   ?," +
					"                   ?," +
					"                   ?," +
					"                   ?," +
					"                   ?," +
					"                   ?," +
					"                   ?) ");

			int affected;

			// The six number columns must be non-null and at most 10 characters as counted by
			// String.length. For example, an 11-character itemNumber throws INVALID_LENGTH naming
			// itemnumber before anything is executed.
			if (itemNumber == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "itemnumber");
			}
			if (itemNumber.length() > 10) {
				throw new DAException("INVALID_LENGTH", "itemnumber");
			}
			c.setObject(1, itemNumber, Types.CHAR);

			if (roomNumber == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "roomnumber");
			}
			if (roomNumber.length() > 10) {
				throw new DAException("INVALID_LENGTH", "roomnumber");
			}
			c.setObject(2, roomNumber, Types.CHAR);

			if (cabNumber == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "cabnumber");
			}
			if (cabNumber.length() > 10) {
				throw new DAException("INVALID_LENGTH", "cabnumber");
			}
			c.setObject(3, cabNumber, Types.CHAR);

			if (bstackNumber == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "bstacknumber");
			}
			if (bstackNumber.length() > 10) {
				throw new DAException("INVALID_LENGTH", "bstacknumber");
			}
			c.setObject(4, bstackNumber, Types.CHAR);

			if (binderNumber == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "bindernumber");
			}
			if (binderNumber.length() > 10) {
				throw new DAException("INVALID_LENGTH", "bindernumber");
			}
			c.setObject(5, binderNumber, Types.CHAR);

			if (folderNumber == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "foldernumber");
			}
			if (folderNumber.length() > 10) {
				throw new DAException("INVALID_LENGTH", "foldernumber");
			}
			c.setObject(6, folderNumber, Types.CHAR);

			// Dates get only a null check, with no length test, and are bound with setDate rather
			// than setObject.
			if (creationDate == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "creationdate");
			}
			c.setDate(7, creationDate);

			if (modifDate == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "modifdata");
			}
			c.setDate(8, modifDate);

			// State and type allow at most one character, so "AB" is rejected while an empty
			// string passes the length test.
			if (itemState == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "itemstate");
			}
			if (itemState.length() > 1) {
				throw new DAException("INVALID_LENGTH", "itemstate");
			}
			c.setObject(9, itemState, Types.CHAR);

			if (itemType == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "itemtype");
			}
			if (itemType.length() > 1) {
				throw new DAException("INVALID_LENGTH", "itemtype");
			}
			c.setObject(10, itemType, Types.CHAR);


			// The name is bound as VARCHAR with a 255-character limit, unlike the CHAR-bound
			// number, state and type columns above.
			if (itemName == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "itemname");
			}
			if (itemName.length() > 255) {
				throw new DAException("INVALID_LENGTH", "itemname");
			}
			c.setObject(11, itemName, Types.VARCHAR);


			// contentType and the three references are the only optional columns. A null binds an
			// SQL NULL of type VARCHAR, while a value over 40 characters still throws.
			if (contentType == null) {
				c.setNull(12, Types.VARCHAR);
			} else if (contentType.length() > 40) {
				throw new DAException("INVALID_LENGTH", "contenttype");
			} else {
				c.setObject(12, contentType, Types.VARCHAR);
			}

			if (reference1 == null) {
				c.setNull(13, Types.VARCHAR);
			} else if (reference1.length() > 40) {
				throw new DAException("INVALID_LENGTH", "reference1");
			} else {
				c.setObject(13, reference1, Types.VARCHAR);
			}

			if (reference2 == null) {
				c.setNull(14, Types.VARCHAR);
			} else if (reference2.length() > 40) {
				throw new DAException("INVALID_LENGTH", "reference2");
			} else {
				c.setObject(14, reference2, Types.VARCHAR);
			}

			if (reference3 == null) {
				c.setNull(15, Types.VARCHAR);
			} else if (reference3.length() > 40) {
				throw new DAException("INVALID_LENGTH", "reference3");
			} else {
				c.setObject(15, reference3, Types.VARCHAR);
			}

			// Both author columns are required, with limits of 40 characters for the name and 30
			// for the first name.
			if (authorName == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "authorname");
			}
			if (authorName.length() > 40) {
				throw new DAException("INVALID_LENGTH", "authorname");
			}
			c.setObject(16, authorName, Types.VARCHAR);

			if (authorFirstName == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "authorfirstname");
			}
			if (authorFirstName.length() > 30) {
				throw new DAException("INVALID_LENGTH", "authorfirstname");
			}
			c.setObject(17, authorFirstName, Types.VARCHAR);


			// Exactly one inserted row counts as success. Zero rows throws METHOD_AFFCTD_NOROWS
			// and more than one throws METHOD_AFFCTD_MULTROWS, each after closing the statement.
			if ((affected = c.executeUpdate()) == 0) {
				c.close();
				throw new DAException("METHOD_AFFCTD_NOROWS");
			}
			if (affected > 1) {
				c.close();
				throw new DAException("METHOD_AFFCTD_MULTROWS");
			}
			c.close();
		} catch (java.sql.SQLException e) {
			throw new DAException("ERROR_IN_METHOD", "add() ", e);
		} finally {
			DatabaseAccess2.closeQuietly(c, null);
			c = null;
			super.a(false);
		}



		// Reached only after a successful insert. b(false) clears every changedFlags entry before
		// passing the flag to the superclass, and e.b is then called with "add()".
		b(false);
		e.b("add()", null);
	}

	/**
	 * The copy is built through the private constructor with the connection from M(), receives all
	 * seventeen column fields and starts with a fresh changedFlags array. The Date objects are
	 * shared with the original, not duplicated.
	 */
	public Object clone() {
		Item2 myclone = new Item2(M());

		myclone.itemNumber = itemNumber;
		myclone.roomNumber = roomNumber;
		myclone.cabNumber = cabNumber;
		myclone.bstackNumber = bstackNumber;
		myclone.binderNumber = binderNumber;
		myclone.folderNumber = folderNumber;
		myclone.creationDate = creationDate;
		myclone.modifDate = modifDate;
		myclone.itemState = itemState;
		myclone.itemType = itemType;
		myclone.itemName = itemName;
		myclone.contentType = contentType;
		myclone.reference1 = reference1;
		myclone.reference2 = reference2;
		myclone.reference3 = reference3;
		myclone.authorName = authorName;
		myclone.authorFirstName = authorFirstName;

		return myclone;
	}

	/**
	 * Compares only the seventeen column fields, so the connection and changedFlags play no part.
	 * Two new beans with all fields null are equal.
	 */
	public boolean equals(Object o) {
		if (!(o instanceof Item2)) {
			return false;
		}
		Item2 accessBeanClone = (Item2)o;
		// The reference check lets two nulls, or the same instance, pass without calling equals.
		// When exactly one side is null the beans differ.
		if ((itemNumber != accessBeanClone.itemNumber)) {
			if (itemNumber == null || accessBeanClone.itemNumber == null) {
				return false;
			} else if (!(itemNumber.equals(accessBeanClone.itemNumber))) {
				return false;
			}
		}
		if ((roomNumber != accessBeanClone.roomNumber)) {
			if (roomNumber == null || accessBeanClone.roomNumber == null) {
				return false;
			} else if (!(roomNumber.equals(accessBeanClone.roomNumber))) {
				return false;
			}
		}
		if ((cabNumber != accessBeanClone.cabNumber)) {
			if (cabNumber == null || accessBeanClone.cabNumber == null) {
				return false;
			} else if (!(cabNumber.equals(accessBeanClone.cabNumber))) {
				return false;
			}
		}
		if ((bstackNumber != accessBeanClone.bstackNumber)) {
			if (bstackNumber == null || accessBeanClone.bstackNumber == null) {
				return false;
			} else if (!(bstackNumber.equals(accessBeanClone.bstackNumber))) {
				return false;
			}
		}
		if ((binderNumber != accessBeanClone.binderNumber)) {
			if (binderNumber == null || accessBeanClone.binderNumber == null) {
				return false;
			} else if (!(binderNumber.equals(accessBeanClone.binderNumber))) {
				return false;
			}
		}
		if ((folderNumber != accessBeanClone.folderNumber)) {
			if (folderNumber == null || accessBeanClone.folderNumber == null) {
				return false;
			} else if (!(folderNumber.equals(accessBeanClone.folderNumber))) {
				return false;
			}
		}
		if ((creationDate != accessBeanClone.creationDate)) {
			if (creationDate == null || accessBeanClone.creationDate == null) {
				return false;
			} else if (!(creationDate.equals(accessBeanClone.creationDate))) {
				return false;
			}
		}
		if ((modifDate != accessBeanClone.modifDate)) {
			if (modifDate == null || accessBeanClone.modifDate == null) {
				return false;
			} else if (!(modifDate.equals(accessBeanClone.modifDate))) {
				return false;
			}
		}
		if ((itemState != accessBeanClone.itemState)) {
			if (itemState == null || accessBeanClone.itemState == null) {
				return false;
			} else if (!(itemState.equals(accessBeanClone.itemState))) {
				return false;
			}
		}
		if ((itemType != accessBeanClone.itemType)) {
			if (itemType == null || accessBeanClone.itemType == null) {
				return false;
			} else if (!(itemType.equals(accessBeanClone.itemType))) {
				return false;
			}
		}


		if ((itemName != accessBeanClone.itemName)) {
			if (itemName == null || accessBeanClone.itemName == null) {
				return false;
			} else if (!(itemName.equals(accessBeanClone.itemName))) {
				return false;
			}
		}

		if ((contentType != accessBeanClone.contentType)) {
			if (contentType == null || accessBeanClone.contentType == null) {
				return false;
			} else if (!(contentType.equals(accessBeanClone.contentType))) {
				return false;
			}
		}

		if ((reference1 != accessBeanClone.reference1)) {
			if (reference1 == null || accessBeanClone.reference1 == null) {
				return false;
			} else if (!(reference1.equals(accessBeanClone.reference1))) {
				return false;
			}
		}

		if ((reference2 != accessBeanClone.reference2)) {
			if (reference2 == null || accessBeanClone.reference2 == null) {
				return false;
			} else if (!(reference2.equals(accessBeanClone.reference2))) {
				return false;
			}
		}

		if ((reference3 != accessBeanClone.reference3)) {
			if (reference3 == null || accessBeanClone.reference3 == null) {
				return false;
			} else if (!(reference3.equals(accessBeanClone.reference3))) {
				return false;
			}
		}

		if ((authorName != accessBeanClone.authorName)) {
			if (authorName == null || accessBeanClone.authorName == null) {
				return false;
			} else if (!(authorName.equals(accessBeanClone.authorName))) {
				return false;
			}
		}

		if ((authorFirstName != accessBeanClone.authorFirstName)) {
			if (authorFirstName == null || accessBeanClone.authorFirstName == null) {
				return false;
			} else if (!(authorFirstName.equals(accessBeanClone.authorFirstName))) {
				return false;
			}
		}
		return true;
	}

	public String getAuthorFirstName() {
		return authorFirstName;
	}

	public String getAuthorName() {
		return authorName;
	}

	public String getBinderNumber() {
		return binderNumber;
	}

	public String getBstackNumber() {
		return bstackNumber;
	}


	public String getCabNumber() {
		return cabNumber;
	}

	public String getContentType() {
		return contentType;
	}



	public java.sql.Date getCreationDate() {
		return creationDate;
	}


	// Falls back to the shared default connection when none is set on this bean.
	private com.ibm.ivj.eab.dab.m getEffectiveConnection() {
					if (M() != null) {
						return M();
					}
					else{
						return com.ibm.ivj.eab.dab.m.c();
					}
				}
	public static com.ibm.ivj.eab.dab.m defaultConnection() {
		
return null;
	}
	public String getFolderNumber() {
		return folderNumber;
	}

	public String getItemName() {
		return itemName;
	}

	public String getItemNumber() {
		return itemNumber;
	}

	public String getItemState() {
		return itemState;
	}

	public String getItemType() {
		return itemType;
	}

	public java.sql.Date getModifDate() {
		return modifDate;
	}


	/**
	 * Returns the normalized value, so after setSchemaPrefix("APP") this returns "APP.".
	 */
	public static String getSchemaPrefix() {
		return schemaPrefix;
	}

	public String getReference1() {
		return reference1;
	}


	public String getReference2() {
		return reference2;
	}


	public String getReference3() {
		return reference3;
	}


	public String getRoomNumber() {
		return roomNumber;
	}



	public boolean o() {
		return false;
	}

	public boolean p() {
		return super.p();
	}

	/**
	 * With false, all seventeen change flags are cleared before delegating. With true, the flags
	 * are left as they are and only the superclass call happens.
	 */
	public void b(boolean modifiedFlag) {
		if (!modifiedFlag) {
			int i;
			for (i = 0; i < changedFlags.length; i++) {
				changedFlags[i] = false;
			}
		}
		super.b(modifiedFlag);
	}

	/**
	 * Normalizes the prefix for add(). null becomes "", "" and "APP." are kept, and "APP" becomes
	 * "APP.". The new value applies to every instance from the next insert on.
	 */
	public static void setSchemaPrefix(String schemaPrefix) {
		if (schemaPrefix == null) {
			Item2.schemaPrefix = "";
		} else if (schemaPrefix.equals("") || schemaPrefix.endsWith(".")) {
			Item2.schemaPrefix = schemaPrefix;
		} else {
			Item2.schemaPrefix = schemaPrefix + ".";
		}
	}

	/**
	 * Joins all seventeen fields with "." in column order. A null field appears as the text
	 * "null", and the dates use java.sql.Date's yyyy-mm-dd form.
	 */
	public String toString() {
		String sep = ".";
		return new StringBuffer().append(this.itemNumber).append(sep).
				append(this.roomNumber).append(sep).
				append(this.cabNumber).append(sep).
				append(this.bstackNumber).append(sep).
				append(this.binderNumber).append(sep).
				append(this.folderNumber).append(sep).
				append(this.creationDate).append(sep).
				append(this.modifDate).append(sep).
				append(this.itemState).append(sep).
				append(this.itemType).append(sep).
				append(this.itemName).append(sep).
				append(this.contentType).append(sep).
				append(this.reference1).append(sep).
				append(this.reference2).append(sep).
				append(this.reference3).append(sep).
				append(this.authorName).append(sep).
				append(this.authorFirstName).
				toString();
	}

/**
 * Used by clone so that the copy is tied to the same connection as the original.
 */
private Item2(com.ibm.ivj.eab.dab.m aConnection) {
		super(aConnection);
	}

}
