/*
 * Maps one row of the ITEM table onto seventeen fields and inserts it. Callers fill the fields
 * through the package-private setters, which pass the name, old value and new value to d.a only
 * while f is set. They then call a("add()", ...), which checks nullability and length per column,
 * binds the values in column order to a prepared INSERT and requires exactly one affected row. A
 * successful insert calls b(false), which clears dirtyFlags, then e.b. The static schemaPrefix is
 * shared by every instance and goes in front of the table name in each INSERT.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

public final class ItemRecord6 extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable
{
	/**
	 * Static, so one value serves every instance. As setSchemaPrefix keeps it, it is either empty
	 * or ends with a dot, and add() places it right before ITEM.
	 */
	private static String schemaPrefix = ""; //$NON-NLS-1$
	private String itemNumber = null;
	private String roomNumber = null;
	private String cabNumber = null;
	private String bstackNumber = null;
	private String binderNumber = null;
	private String folderNumber = null;
	/**
	 * Bound with setDate in add(), which rejects null for both date fields.
	 */
	private Date creationDate = null;
	private Date modifDate = null;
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
	 * One flag per column, in the order of tableDescriptor. b(false) resets all seventeen, and
	 * nothing in this class sets one to true, so its length must grow with any new column.
	 */
	boolean[] dirtyFlags = new boolean[] {
		false, false, false, false, false, false, false, false, 
		false, false, false, false, false, false, false, false, false };
	
	/**
	 * The table name and the seventeen column names, in the same order as the INSERT's columns and
	 * bind indexes 1 to 17. Keep the three lists in step when a column changes.
	 */
	static com.ibm.ivj.eab.dab.q tableDescriptor = 
		new com.ibm.ivj.eab.dab.q(
			"ITEM", //$NON-NLS-1$
			null,
			new String[] { 
					"ITEMNUMBER", //$NON-NLS-1$
					"ROOMNUMBER", //$NON-NLS-1$
					"CABNUMBER", //$NON-NLS-1$
					"BSTACKNUMBER", //$NON-NLS-1$
					"BINDERNUMBER", //$NON-NLS-1$
					"FOLDERNUMBER", //$NON-NLS-1$
					"CREATIONDATE", //$NON-NLS-1$
					"MODIFDATA", //$NON-NLS-1$
					"ITEMSTATE", //$NON-NLS-1$
					"ITEMTYPE", //$NON-NLS-1$
					"ITEMNAME", //$NON-NLS-1$
					"CONTENTTYPE", //$NON-NLS-1$
					"REFERENCE1", //$NON-NLS-1$
					"REFERENCE2", //$NON-NLS-1$
					"REFERENCE3", //$NON-NLS-1$
					"AUTHORNAME", //$NON-NLS-1$
					"AUTHORFIRSTNAME" //$NON-NLS-1$
				},
			null,
			null
	);


/**
 * Builds a record with no connection of its own, so add() falls back to m.c() through
 * getConnection85.
 */
public ItemRecord6() {
	super(null);
}


/**
 * Used by clone so that the copy keeps this record's connection.
 */
private ItemRecord6(com.ibm.ivj.eab.dab.m dbConn) {
	super(dbConn);
}


/**
 * Only the method name "add()" is handled. Any other name returns without doing anything, and args
 * is never read.
 */
public final void a(String methodName, Object[] args) throws DAException 
{
	if (methodName.equals("add()")) { //$NON-NLS-1$
		// When L() is false and N() is true, the insert is handed to b with an empty argument
		// array and this method returns without touching the database.
		if (!L() && N()) {
			b("add()", new Object[0]); //$NON-NLS-1$
			return;
		}
		try {
			
			int count;
			StringBuffer queryString;

			// getConnection85 falls back to the default connection, so this throws only when both
			// are null.
			if (getConnection85() == null) {
				throw (new DAException("NO_CONNECT_EXIST"));	//$NON-NLS-1$
			}

			// Example: with schemaPrefix "APP." the text begins "INSERT INTO APP.ITEM (" and
			// continues with seventeen column names and seventeen placeholders. 708 is only the
			// buffer's starting capacity.
			queryString = (new StringBuffer(708))
					.append("INSERT INTO ").append(ItemRecord6.schemaPrefix) //$NON-NLS-1$
					.append("ITEM").append(" (")	 //$NON-NLS-1$ //$NON-NLS-2$
					.append("                   ITEMNUMBER,") 
					.append("                   ROOMNUMBER,") 
					.append("                   CABNUMBER,") 
					.append("                   BSTACKNUMBER,") 
					.append("                   BINDERNUMBER,") 
					.append("                   FOLDERNUMBER,") 
					.append("                   CREATIONDATE,") 
					.append("                   MODIFDATA,") 
					.append("                   ITEMSTATE,") 
					.append("                   ITEMTYPE,") 
					.append("                   ITEMNAME,") 
					.append("                   CONTENTTYPE,") 
					.append("                   REFERENCE1,") 
					.append("                   REFERENCE2,") 
					.append("                   REFERENCE3,") 
					.append("                   AUTHORNAME,") 
					.append("                   AUTHORFIRSTNAME )") 
					.append("           VALUES (?,") 
					.append("                   ?,") 
					.append("                   ?,") 
					.append("                   ?,") 
					.append("                   ?,") 
					.append("                   ?,") 
					.append("                   ?,") 
					.append("                   ?,") 
					.append("                   ?,") 
					.append("                   ?,") 
					.append("                   ?,") 
					.append("                   ?,") 
					.append("                   ?,") 
					.append("                   ?,") 
					.append("                   ?,") 
					.append("                   ?,") 
					.append("                   ?) ") 
					;

			// The statement is kept in the inherited field c so the finally block can close it. It
			// is prepared before the checks below, so a failed check still leaves the closing to
			// that block.
			c = getConnection85().d().prepareStatement(queryString.toString());

			// Required CHAR columns throw COLUMN_NOT_NULLABLE on null and INVALID_LENGTH past ten
			// chars, naming the lower-case column. String.length counts UTF-16 units, so
			// "AB-1234567" (10) passes and "AB-12345678" (11) fails.
			if (itemNumber == null) {
				throw (new DAException("COLUMN_NOT_NULLABLE", "itemnumber")); //$NON-NLS-1$ //$NON-NLS-2$
			}
			if (itemNumber.length() > 10) {
				throw (new DAException("INVALID_LENGTH", "itemnumber")); //$NON-NLS-1$ //$NON-NLS-2$
			}
			c.setObject(1, itemNumber , Types.CHAR);
			if (roomNumber == null) {
				throw (new DAException("COLUMN_NOT_NULLABLE", "roomnumber")); //$NON-NLS-1$ //$NON-NLS-2$
			}
			if (roomNumber.length() > 10) {
				throw (new DAException("INVALID_LENGTH", "roomnumber")); //$NON-NLS-1$ //$NON-NLS-2$
			}
			c.setObject(2, roomNumber , Types.CHAR);
			if (cabNumber == null) {
				throw (new DAException("COLUMN_NOT_NULLABLE", "cabnumber")); //$NON-NLS-1$ //$NON-NLS-2$
			}
			if (cabNumber.length() > 10) {
				throw (new DAException("INVALID_LENGTH", "cabnumber")); //$NON-NLS-1$ //$NON-NLS-2$
			}
			c.setObject(3, cabNumber , Types.CHAR);
			if (bstackNumber == null) {
				throw (new DAException("COLUMN_NOT_NULLABLE", "bstacknumber")); //$NON-NLS-1$ //$NON-NLS-2$
			}
			if (bstackNumber.length() > 10) {
				throw (new DAException("INVALID_LENGTH", "bstacknumber")); //$NON-NLS-1$ //$NON-NLS-2$
			}
			c.setObject(4, bstackNumber , Types.CHAR);
			if (binderNumber == null) {
				throw (new DAException("COLUMN_NOT_NULLABLE", "bindernumber")); //$NON-NLS-1$ //$NON-NLS-2$
			}
			if (binderNumber.length() > 10) {
				throw (new DAException("INVALID_LENGTH", "bindernumber")); //$NON-NLS-1$ //$NON-NLS-2$
			}
			c.setObject(5, binderNumber , Types.CHAR);
			if (folderNumber == null) {
				throw (new DAException("COLUMN_NOT_NULLABLE", "foldernumber")); //$NON-NLS-1$ //$NON-NLS-2$
			}
			if (folderNumber.length() > 10) {
				throw (new DAException("INVALID_LENGTH", "foldernumber")); //$NON-NLS-1$ //$NON-NLS-2$
			}
			c.setObject(6, folderNumber , Types.CHAR);
			if (creationDate == null) {
				throw (new DAException("COLUMN_NOT_NULLABLE", "creationdate")); //$NON-NLS-1$ //$NON-NLS-2$
			}
			// Dates get only the null check, no length check.
			c.setDate(7, creationDate);
			if (modifDate == null) {
				throw (new DAException("COLUMN_NOT_NULLABLE", "modifdata")); //$NON-NLS-1$ //$NON-NLS-2$
			}
			c.setDate(8, modifDate);
			if (itemState == null) {
				throw (new DAException("COLUMN_NOT_NULLABLE", "itemstate")); //$NON-NLS-1$ //$NON-NLS-2$
			}
			// ITEMSTATE and ITEMTYPE take at most one char: "A" passes and "AB" fails.
			if (itemState.length() > 1) {
				throw (new DAException("INVALID_LENGTH", "itemstate")); //$NON-NLS-1$ //$NON-NLS-2$
			}
			c.setObject(9, itemState , Types.CHAR);
			if (itemType == null) {
				throw (new DAException("COLUMN_NOT_NULLABLE", "itemtype")); //$NON-NLS-1$ //$NON-NLS-2$
			}
			if (itemType.length() > 1) {
				throw (new DAException("INVALID_LENGTH", "itemtype")); //$NON-NLS-1$ //$NON-NLS-2$
			}
			c.setObject(10, itemType , Types.CHAR);
			if (itemName == null) {
				throw (new DAException("COLUMN_NOT_NULLABLE", "itemname")); //$NON-NLS-1$ //$NON-NLS-2$
			}
			// ITEMNAME is a required VARCHAR of at most 255 chars.
			if (itemName.length() > 255) {
				throw (new DAException("INVALID_LENGTH", "itemname")); //$NON-NLS-1$ //$NON-NLS-2$
			}
			c.setObject(11, itemName , Types.VARCHAR);
			// The four optional columns accept null and bind SQL NULL of type VARCHAR. A non-null
			// value over 40 chars still throws.
			if (contentType == null) {
				c.setNull(12, Types.VARCHAR);
			}
			else {
				if (contentType.length() > 40) {
					throw (new DAException("INVALID_LENGTH", "contenttype")); //$NON-NLS-1$ //$NON-NLS-2$
				}
				c.setObject(12, contentType , Types.VARCHAR);
			}
			if (reference1 == null) {
				c.setNull(13, Types.VARCHAR);
			}
			else {
				if (reference1.length() > 40) {
					throw (new DAException("INVALID_LENGTH", "reference1")); //$NON-NLS-1$ //$NON-NLS-2$
				}
				c.setObject(13, reference1 , Types.VARCHAR);
			}
			if (reference2 == null) {
				c.setNull(14, Types.VARCHAR);
			}
			else {
				if (reference2.length() > 40) {
					throw (new DAException("INVALID_LENGTH", "reference2")); //$NON-NLS-1$ //$NON-NLS-2$
				}
				c.setObject(14, reference2 , Types.VARCHAR);
			}
			if (reference3 == null) {
				c.setNull(15, Types.VARCHAR);
			}
			else {
				if (reference3.length() > 40) {
					throw (new DAException("INVALID_LENGTH", "reference3")); //$NON-NLS-1$ //$NON-NLS-2$
				}
				c.setObject(15, reference3 , Types.VARCHAR);
			}
			// AUTHORNAME allows up to 40 chars and AUTHORFIRSTNAME up to 30; both are required.
			if (authorName == null) {
				throw (new DAException("COLUMN_NOT_NULLABLE", "authorname")); //$NON-NLS-1$ //$NON-NLS-2$
			}
			if (authorName.length() > 40) {
				throw (new DAException("INVALID_LENGTH", "authorname")); //$NON-NLS-1$ //$NON-NLS-2$
			}
			c.setObject(16, authorName , Types.VARCHAR);
			if (authorFirstName == null) {
				throw (new DAException("COLUMN_NOT_NULLABLE", "authorfirstname")); //$NON-NLS-1$ //$NON-NLS-2$
			}
			if (authorFirstName.length() > 30) {
				throw (new DAException("INVALID_LENGTH", "authorfirstname")); //$NON-NLS-1$ //$NON-NLS-2$
			}
			c.setObject(17, authorFirstName , Types.VARCHAR);
			// Exactly one affected row counts as success. Zero or several rows close the statement
			// here and throw, and the finally block still runs after the throw.
			if ((count = c.executeUpdate()) == 0) {
				c.close();
				throw (new DAException("METHOD_AFFCTD_NOROWS")); //$NON-NLS-1$
			}
			if (count > 1) {
				c.close();
				throw (new DAException("METHOD_AFFCTD_MULTROWS")); //$NON-NLS-1$
			}
			c.close();
		}
		catch (SQLException sqlException) {
			// Only SQLException is wrapped. A DAException thrown above passes through unchanged,
			// as does any RuntimeException.
			throw (new DAException("ERROR_IN_METHOD", "add() ", sqlException)); //$NON-NLS-1$ //$NON-NLS-2$
		} finally {
			// This runs on success and on every exception: the statement is closed, its reference
			// is dropped and super.a(false) is called.
			DatabaseAccess2.closeQuietly(c, null);
			c = null;
			super.a(false);
		}

		// Reached only after a successful insert: the dirty flags are cleared, then e.b is called
		// with "add()" and null. Any exception skips both calls, so the flags stay as they were.
		b(false);
		e.b("add()", null); //$NON-NLS-1$
	}
}


/**
 * Every setter here follows this shape. With f true, the field changes and then the lower-case
 * column name, old value and new value go to d.a; with f false, only the field changes. No null or
 * length check happens in a setter; add() does those.
 */
final void setAuthorFirstName(String value) {
	if (f) {
		String old = authorFirstName;
		authorFirstName = value;
		d.a("authorfirstname", old, value); //$NON-NLS-1$
	}
	else {
		authorFirstName = value;
	}
}


final void setAuthorName(String value) {
	if (f) {
		String old = authorName;
		authorName = value;
		d.a("authorname", old, value); //$NON-NLS-1$
	}
	else {
		authorName = value;
	}
}


final void setBinderNumber(String value) {
	if (f) {
		String old = binderNumber;
		binderNumber = value;
		d.a("bindernumber", old, value); //$NON-NLS-1$
	}
	else {
		binderNumber = value;
	}
}


final void setBstackNumber(String value) {
	if (f) {
		String old = bstackNumber;
		bstackNumber = value;
		d.a("bstacknumber", old, value); //$NON-NLS-1$
	}
	else {
		bstackNumber = value;
	}
}


/**
 * Only forwards to the superclass. The finally block in a(String, Object[]) calls super.a(false)
 * directly, not this method.
 */
protected final void a(boolean value) {
	super.a(value);
}


final void setCabNumber(String value) {
	if (f) {
		String old = cabNumber;
		cabNumber = value;
		d.a("cabnumber", old, value); //$NON-NLS-1$
	}
	else {
		cabNumber = value;
	}
}


/**
 * Null is allowed and becomes SQL NULL in add(), which rejects non-null values over 40 chars.
 */
final void setContentType(String value) {
	if (f) {
		String old = contentType;
		contentType = value;
		d.a("contenttype", old, value); //$NON-NLS-1$
	}
	else {
		contentType = value;
	}
}


/**
 * The Date reference is stored as given, so later changes to that object show in this record.
 */
final void setCreationDate(Date value) {
	if (f) {
		Date old = creationDate;
		creationDate = value;
		d.a("creationdate", old, value); //$NON-NLS-1$
	}
	else {
		creationDate = value;
	}
}


final void setFolderNumber(String value) {
	if (f) {
		String old = folderNumber;
		folderNumber = value;
		d.a("foldernumber", old, value); //$NON-NLS-1$
	}
	else {
		folderNumber = value;
	}
}


final void setItemName(String value) {
	if (f) {
		String old = itemName;
		itemName = value;
		d.a("itemname", old, value); //$NON-NLS-1$
	}
	else {
		itemName = value;
	}
}


final void setItemNumber(String value) {
	if (f) {
		String old = itemNumber;
		itemNumber = value;
		d.a("itemnumber", old, value); //$NON-NLS-1$
	}
	else {
		itemNumber = value;
	}
}


/**
 * add() rejects null here and any value longer than one char.
 */
final void setItemState(String value) {
	if (f) {
		String old = itemState;
		itemState = value;
		d.a("itemstate", old, value); //$NON-NLS-1$
	}
	else {
		itemState = value;
	}
}


final void setItemType(String value) {
	if (f) {
		String old = itemType;
		itemType = value;
		d.a("itemtype", old, value); //$NON-NLS-1$
	}
	else {
		itemType = value;
	}
}


/**
 * The name passed to d.a is "modifdata", the same spelling as the column and as the name in
 * add()'s error.
 */
final void setModifDate(Date value) {
	if (f) {
		Date old = modifDate;
		modifDate = value;
		d.a("modifdata", old, value); //$NON-NLS-1$
	}
	else {
		modifDate = value;
	}
}


final void setReference1(String value) {
	if (f) {
		String old = reference1;
		reference1 = value;
		d.a("reference1", old, value); //$NON-NLS-1$
	}
	else {
		reference1 = value;
	}
}


final void setReference2(String value) {
	if (f) {
		String old = reference2;
		reference2 = value;
		d.a("reference2", old, value); //$NON-NLS-1$
	}
	else {
		reference2 = value;
	}
}


final void setReference3(String value) {
	if (f) {
		String old = reference3;
		reference3 = value;
		d.a("reference3", old, value); //$NON-NLS-1$
	}
	else {
		reference3 = value;
	}
}


final void setRoomNumber(String value) {
	if (f) {
		String old = roomNumber;
		roomNumber = value;
		d.a("roomnumber", old, value); //$NON-NLS-1$
	}
	else {
		roomNumber = value;
	}
}


/**
 * Shallow copy: the seventeen values are copied as references, the copy's dirtyFlags start all
 * false, and the copy shares the connection returned by M().
 */
public final Object clone() {
	ItemRecord6 copy = new ItemRecord6(M());
	copy.itemNumber = itemNumber;
	copy.roomNumber = roomNumber;
	copy.cabNumber = cabNumber;
	copy.bstackNumber = bstackNumber;
	copy.binderNumber = binderNumber;
	copy.folderNumber = folderNumber;
	copy.creationDate = creationDate;
	copy.modifDate = modifDate;
	copy.itemState = itemState;
	copy.itemType = itemType;
	copy.itemName = itemName;
	copy.contentType = contentType;
	copy.reference1 = reference1;
	copy.reference2 = reference2;
	copy.reference3 = reference3;
	copy.authorName = authorName;
	copy.authorFirstName = authorFirstName;
	return copy;
}


/**
 * Two records are equal when each of the seventeen fields is either null in both or equal by
 * equals. Date fields compare by their millisecond value.
 */
public final boolean equals(Object object) {
	if (!(object instanceof ItemRecord6)) {
		return(false);
	}
	else {
		ItemRecord6 that = (ItemRecord6)object;
		if (itemNumber != that.itemNumber) {
			if ((itemNumber == null) || (that.itemNumber == null)) {
				return(false);
			}
			else if (!itemNumber.equals(that.itemNumber)) {
				return(false);
			}
		}
		if (roomNumber != that.roomNumber) {
			if ((roomNumber == null) || (that.roomNumber == null)) {
				return(false);
			}
			else if (!roomNumber.equals(that.roomNumber)) {
				return(false);
			}
		}
		if (cabNumber != that.cabNumber) {
			if ((cabNumber == null) || (that.cabNumber == null)) {
				return(false);
			}
			else if (!cabNumber.equals(that.cabNumber)) {
				return(false);
			}
		}
		if (bstackNumber != that.bstackNumber) {
			if ((bstackNumber == null) || (that.bstackNumber == null)) {
				return(false);
			}
			else if (!bstackNumber.equals(that.bstackNumber)) {
				return(false);
			}
		}
		if (binderNumber != that.binderNumber) {
			if ((binderNumber == null) || (that.binderNumber == null)) {
				return(false);
			}
			else if (!binderNumber.equals(that.binderNumber)) {
				return(false);
			}
		}
		if (folderNumber != that.folderNumber) {
			if ((folderNumber == null) || (that.folderNumber == null)) {
				return(false);
			}
			else if (!folderNumber.equals(that.folderNumber)) {
				return(false);
			}
		}
		if (creationDate != that.creationDate) {
			if ((creationDate == null) || (that.creationDate == null)) {
				return(false);
			}
			else if (!creationDate.equals(that.creationDate)) {
				return(false);
			}
		}
		if (modifDate != that.modifDate) {
			if ((modifDate == null) || (that.modifDate == null)) {
				return(false);
			}
			else if (!modifDate.equals(that.modifDate)) {
				return(false);
			}
		}
		if (itemState != that.itemState) {
			if ((itemState == null) || (that.itemState == null)) {
				return(false);
			}
			else if (!itemState.equals(that.itemState)) {
				return(false);
			}
		}
		if (itemType != that.itemType) {
			if ((itemType == null) || (that.itemType == null)) {
				return(false);
			}
			else if (!itemType.equals(that.itemType)) {
				return(false);
			}
		}
		if (itemName != that.itemName) {
			if ((itemName == null) || (that.itemName == null)) {
				return(false);
			}
			else if (!itemName.equals(that.itemName)) {
				return(false);
			}
		}
		if (contentType != that.contentType) {
			if ((contentType == null) || (that.contentType == null)) {
				return(false);
			}
			else if (!contentType.equals(that.contentType)) {
				return(false);
			}
		}
		if (reference1 != that.reference1) {
			if ((reference1 == null) || (that.reference1 == null)) {
				return(false);
			}
			else if (!reference1.equals(that.reference1)) {
				return(false);
			}
		}
		if (reference2 != that.reference2) {
			if ((reference2 == null) || (that.reference2 == null)) {
				return(false);
			}
			else if (!reference2.equals(that.reference2)) {
				return(false);
			}
		}
		if (reference3 != that.reference3) {
			if ((reference3 == null) || (that.reference3 == null)) {
				return(false);
			}
			else if (!reference3.equals(that.reference3)) {
				return(false);
			}
		}
		if (authorName != that.authorName) {
			if ((authorName == null) || (that.authorName == null)) {
				return(false);
			}
			else if (!authorName.equals(that.authorName)) {
				return(false);
			}
		}
		if (authorFirstName != that.authorFirstName) {
			if ((authorFirstName == null) || (that.authorFirstName == null)) {
				return(false);
			}
			else if (!authorFirstName.equals(that.authorFirstName)) {
				return(false);
			}
		}
		return(true);
	}
}


public final String getAuthorFirstName() {
	return(authorFirstName);
}


public final String getAuthorName() {
	return(authorName);
}


public final String getBinderNumber() {
	return(binderNumber);
}


public final String getBstackNumber() {
	return(bstackNumber);
}


public final String getCabNumber() {
	return(cabNumber);
}


public final String getContentType() {
	return(contentType);
}


public final Date getCreationDate() {
	return(creationDate);
}


/**
 * Prefers the connection from M(). When that is null it returns m.c(), and add() checks that
 * result for null.
 */
private com.ibm.ivj.eab.dab.m getConnection85() {
	if (M() != null) {
		return M();
	}
	else {
		return com.ibm.ivj.eab.dab.m.c();
	}
}


/**
 * Always returns null in this class.
 */
public static com.ibm.ivj.eab.dab.m getDefaultConnection() {
	return null;
}


public final String getFolderNumber() {
	return(folderNumber);
}


public final String getItemName() {
	return(itemName);
}


public final String getItemNumber() {
	return(itemNumber);
}


public final String getItemState() {
	return(itemState);
}


public final String getItemType() {
	return(itemType);
}


public final Date getModifDate() {
	return(modifDate);
}


/**
 * Returns either "" or a prefix ending in a dot, never null.
 */
public static String getSchemaPrefix() {
	return schemaPrefix;
}


public final String getReference1() {
	return(reference1);
}


public final String getReference2() {
	return(reference2);
}


public final String getReference3() {
	return(reference3);
}


public final String getRoomNumber() {
	return(roomNumber);
}


/**
 * Always false for this class.
 */
public final boolean o() {
		return false;
}


public final boolean p() {
	return(super.p());
}


/**
 * Passing false clears all seventeen dirty flags before the superclass sees the value. Passing
 * true leaves them as they are.
 */
public final void b(boolean value) {
	if(value==false) {
		for(int i=0;i<dirtyFlags.length;i++) {dirtyFlags[i]=false;}
	}
	super.b(value);
}


/**
 * Normalizes the prefix so add() can place it straight before ITEM. Null becomes "", while "" and
 * "APP." are kept as given and "APP" becomes "APP.".
 */
public static void setSchemaPrefix(String prefix) {
	if (prefix == null) {
		schemaPrefix = ""; //$NON-NLS-1$
		return;
	}
	if (prefix.equals("") || prefix.endsWith(".")) { //$NON-NLS-1$ //$NON-NLS-2$
		schemaPrefix = prefix;
		return;
	}
	schemaPrefix = new StringBuffer(prefix.length()+1)
		.append(prefix)
		.append(".") //$NON-NLS-1$
		.toString();
}


/**
 * Joins the seventeen fields with "." in column order, printing null fields as "null". For
 * example, itemNumber "I1" and roomNumber null start the text with "I1.null.". A value that itself
 * contains a dot keeps the result from splitting back into fields reliably.
 */
public final String toString() {
	String delimeter = "."; //$NON-NLS-1$
	return(new StringBuffer(750)
				.append(itemNumber).append(delimeter)
				.append(roomNumber).append(delimeter)
				.append(cabNumber).append(delimeter)
				.append(bstackNumber).append(delimeter)
				.append(binderNumber).append(delimeter)
				.append(folderNumber).append(delimeter)
				.append(creationDate).append(delimeter)
				.append(modifDate).append(delimeter)
				.append(itemState).append(delimeter)
				.append(itemType).append(delimeter)
				.append(itemName).append(delimeter)
				.append(contentType).append(delimeter)
				.append(reference1).append(delimeter)
				.append(reference2).append(delimeter)
				.append(reference3).append(delimeter)
				.append(authorName).append(delimeter)
				.append(authorFirstName)
				.toString());
}


}
