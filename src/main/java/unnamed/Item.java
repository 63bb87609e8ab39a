/*
 * Holds one row of the ITEM table as a bean with seventeen column fields, and inserts that row
 * through JDBC. The package-private setters store a value and, when the inherited flag f is set,
 * pass the lower-case column name with the old and new values to d.a. add() is reached directly or
 * through a(String, Object[]) with the name "add()". It builds an INSERT against the
 * schema-prefixed ITEM table, checks and binds each field in column order, runs the statement, and
 * on success calls b(false), which clears changedFlags. The schema prefix is static, so one
 * setSchema call applies to every Item instance.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.Types;

/**
 * Declared Cloneable, but clone() is overridden below to build the copy by hand through the
 * private constructor rather than through Object.clone.
 */
public final
class Item extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {

	/**
	 * Required by add() and at most 10 characters, bound as CHAR; roomNumber, cabNumber,
	 * bstackNumber, binderNumber and folderNumber below follow the same rule.
	 */
	private String itemNumber = null;

	private String roomNumber = null;

	private String cabNumber = null;

	private String bstackNumber = null;

	private String binderNumber = null;

	private String folderNumber = null;

	/**
	 * Required by add() and bound with setDate; no length check applies to either date column.
	 */
	private java.sql.Date creationDate = null;

	private java.sql.Date modifData = null;

	/**
	 * Required by add() and at most one character long; itemType has the same limit, so "AB" fails
	 * with INVALID_LENGTH.
	 */
	private String itemState = null;

	private String itemType = null;

	/**
	 * Required by add() and at most 255 characters, bound as VARCHAR rather than CHAR.
	 */
	private String itemName = null;

	/**
	 * Optional: add() binds SQL NULL when this is null, otherwise it allows at most 40 characters;
	 * reference1 to reference3 follow the same rule.
	 */
	private String contentType = null;

	private String reference1 = null;

	private String reference2 = null;

	private String reference3 = null;

	/**
	 * Required by add() and at most 40 characters.
	 */
	private String authorName = null;

	/**
	 * Required by add() and, unlike authorName, limited to 30 characters.
	 */
	private String authorFirstName = null;

	/** One change flag per column; all are cleared by b(false). */
	boolean[] changedFlags = { false , false , false , false , false , false , false , false , false , false , false , false , false , false , false , false , false };

	

	/** default constructor: context = null */
	public Item() {
		super(null);
	}

	/** Private constructor
	@param connection the connection of the new bean
	*/
	private Item(com.ibm.ivj.eab.dab.m connection) {
		super(connection);
	}

	/* Runs the bean method with the given name. */
	public final void a(String methodName, Object[] parameters) throws DAException {
		// Only the exact string "add()" is matched; any other name is ignored without error and
		// the parameters are never read. A null name throws NullPointerException from equals. This
		// is the same name add() passes to b(String, Object[]) when it does not insert at once.
		if (methodName.equals("add()")) {
			add();
		}
	}

	final void setAuthorFirstName(String authorFirstName) {
		// When f is true, the old value is saved before assignment so that d.a gets the lower-case
		// column name with old and new values; when f is false the field is only assigned. Every
		// setter below follows this pattern with its own column name.
		if (f) {
			String old = this.authorFirstName;
			this.authorFirstName = authorFirstName;
			d.a("authorfirstname", old, authorFirstName);
		} else
			this.authorFirstName = authorFirstName;
	}

	final void setAuthorName(String authorName) {
		if (f) {
			String old = this.authorName;
			this.authorName = authorName;
			d.a("authorname", old, authorName);
		} else
			this.authorName = authorName;
	}

	final void setBinderNumber(String binderNumber) {
		if (f) {
			String old = this.binderNumber;
			this.binderNumber = binderNumber;
			d.a("bindernumber", old, binderNumber);
		} else
			this.binderNumber = binderNumber;
	}

	final void setBstackNumber(String bstackNumber) {
		if (f) {
			String old = this.bstackNumber;
			this.bstackNumber = bstackNumber;
			d.a("bstacknumber", old, bstackNumber);
		} else
			this.bstackNumber = bstackNumber;
	}

	/** Passes the busy state on to the superclass. */
	protected final void a(boolean busy) {
		// Passes the flag straight on; add() calls super.a(false) itself in its finally block.
		super.a(busy);
	}

	final void setCabNumber(String cabNumber) {
		if (f) {
			String old = this.cabNumber;
			this.cabNumber = cabNumber;
			d.a("cabnumber", old, cabNumber);
		} else
			this.cabNumber = cabNumber;
	}

	final void setContentType(String contentType) {
		if (f) {
			String old = this.contentType;
			this.contentType = contentType;
			d.a("contenttype", old, contentType);
		} else
			this.contentType = contentType;
	}

	/**
	 * Stores the given Date reference itself, so a later change to that Date object also changes
	 * this bean's value.
	 */
	final void setCreationDate(java.sql.Date creationDate) {
		if (f) {
			java.sql.Date old = this.creationDate;
			this.creationDate = creationDate;
			d.a("creationdate", old, creationDate);
		} else
			this.creationDate = creationDate;
	}

	final void setFolderNumber(String folderNumber) {
		if (f) {
			String old = this.folderNumber;
			this.folderNumber = folderNumber;
			d.a("foldernumber", old, folderNumber);
		} else
			this.folderNumber = folderNumber;
	}

	final void setItemName(String itemName) {
		if (f) {
			String old = this.itemName;
			this.itemName = itemName;
			d.a("itemname", old, itemName);
		} else
			this.itemName = itemName;
	}

	final void setItemNumber(String itemNumber) {
		if (f) {
			String old = this.itemNumber;
			this.itemNumber = itemNumber;
			d.a("itemnumber", old, itemNumber);
		} else
			this.itemNumber = itemNumber;
	}

	final void setItemState(String itemState) {
		if (f) {
			String old = this.itemState;
			this.itemState = itemState;
			d.a("itemstate", old, itemState);
		} else
			this.itemState = itemState;
	}

	final void setItemType(String itemType) {
		if (f) {
			String old = this.itemType;
			this.itemType = itemType;
			d.a("itemtype", old, itemType);
		} else
			this.itemType = itemType;
	}

	final void setModifData(java.sql.Date modifData) {
		if (f) {
			java.sql.Date old = this.modifData;
			this.modifData = modifData;
			d.a("modifdata", old, modifData);
		} else
			this.modifData = modifData;
	}

	final void setReference1(String reference1) {
		if (f) {
			String old = this.reference1;
			this.reference1 = reference1;
			d.a("reference1", old, reference1);
		} else
			this.reference1 = reference1;
	}

	final void setReference2(String reference2) {
		if (f) {
			String old = this.reference2;
			this.reference2 = reference2;
			d.a("reference2", old, reference2);
		} else
			this.reference2 = reference2;
	}

	final void setReference3(String reference3) {
		if (f) {
			String old = this.reference3;
			this.reference3 = reference3;
			d.a("reference3", old, reference3);
		} else
			this.reference3 = reference3;
	}

	final void setRoomNumber(String roomNumber) {
		if (f) {
			String old = this.roomNumber;
			this.roomNumber = roomNumber;
			d.a("roomnumber", old, roomNumber);
		} else
			this.roomNumber = roomNumber;
	}

	/** Generate a new instance of Item which is like this Item. */
	public final Object clone() {
		// The new Item is built with this bean's M() value, and the field references are assigned
		// one by one. The two Date fields therefore point to the same objects in both beans, and
		// changedFlags starts all false in the copy.
		Item other = new Item(M());
		other.itemNumber = this.itemNumber;
		other.roomNumber = this.roomNumber;
		other.cabNumber = this.cabNumber;
		other.bstackNumber = this.bstackNumber;
		other.binderNumber = this.binderNumber;
		other.folderNumber = this.folderNumber;
		other.creationDate = this.creationDate;
		other.modifData = this.modifData;
		other.itemState = this.itemState;
		other.itemType = this.itemType;
		other.itemName = this.itemName;
		other.contentType = this.contentType;
		other.reference1 = this.reference1;
		other.reference2 = this.reference2;
		other.reference3 = this.reference3;
		other.authorName = this.authorName;
		other.authorFirstName = this.authorFirstName;
		return other;
	}

	/** Compares this object to another object for equality.
	@param obj the object to compare equality with
	@return true if the given object is an instance of Item and all attributes of the given object are equal to the attributes of this item; otherwise false
	*/
	public final boolean equals(Object obj) {
		if (!(obj instanceof Item))
			return false;
		Item casted = (Item) obj;
		// For each field, the same reference (including both null) counts as equal. Otherwise a
		// null on either side means not equal, and only then is equals called. The method returns
		// false at the first differing field in declaration order.
		if (itemNumber != casted.itemNumber) {
			if (itemNumber == null || casted.itemNumber == null)
				return false;
			else if (!(itemNumber.equals(casted.itemNumber)))
				return false;
		}
		if (roomNumber != casted.roomNumber) {
			if (roomNumber == null || casted.roomNumber == null)
				return false;
			else if (!(roomNumber.equals(casted.roomNumber)))
				return false;
		}
		if (cabNumber != casted.cabNumber) {
			if (cabNumber == null || casted.cabNumber == null)
				return false;
			else if (!(cabNumber.equals(casted.cabNumber)))
				return false;
		}
		if (bstackNumber != casted.bstackNumber) {
			if (bstackNumber == null || casted.bstackNumber == null)
				return false;
			else if (!(bstackNumber.equals(casted.bstackNumber)))
				return false;
		}
		if (binderNumber != casted.binderNumber) {
			if (binderNumber == null || casted.binderNumber == null)
				return false;
			else if (!(binderNumber.equals(casted.binderNumber)))
				return false;
		}
		if (folderNumber != casted.folderNumber) {
			if (folderNumber == null || casted.folderNumber == null)
				return false;
			else if (!(folderNumber.equals(casted.folderNumber)))
				return false;
		}
		if (creationDate != casted.creationDate) {
			if (creationDate == null || casted.creationDate == null)
				return false;
			else if (!(creationDate.equals(casted.creationDate)))
				return false;
		}
		if (modifData != casted.modifData) {
			if (modifData == null || casted.modifData == null)
				return false;
			else if (!(modifData.equals(casted.modifData)))
				return false;
		}
		if (itemState != casted.itemState) {
			if (itemState == null || casted.itemState == null)
				return false;
			else if (!(itemState.equals(casted.itemState)))
				return false;
		}
		if (itemType != casted.itemType) {
			if (itemType == null || casted.itemType == null)
				return false;
			else if (!(itemType.equals(casted.itemType)))
				return false;
		}
		if (itemName != casted.itemName) {
			if (itemName == null || casted.itemName == null)
				return false;
			else if (!(itemName.equals(casted.itemName)))
				return false;
		}
		if (contentType != casted.contentType) {
			if (contentType == null || casted.contentType == null)
				return false;
			else if (!(contentType.equals(casted.contentType)))
				return false;
		}
		if (reference1 != casted.reference1) {
			if (reference1 == null || casted.reference1 == null)
				return false;
			else if (!(reference1.equals(casted.reference1)))
				return false;
		}
		if (reference2 != casted.reference2) {
			if (reference2 == null || casted.reference2 == null)
				return false;
			else if (!(reference2.equals(casted.reference2)))
				return false;
		}
		if (reference3 != casted.reference3) {
			if (reference3 == null || casted.reference3 == null)
				return false;
			else if (!(reference3.equals(casted.reference3)))
				return false;
		}
		if (authorName != casted.authorName) {
			if (authorName == null || casted.authorName == null)
				return false;
			else if (!(authorName.equals(casted.authorName)))
				return false;
		}
		if (authorFirstName != casted.authorFirstName) {
			if (authorFirstName == null || casted.authorFirstName == null)
				return false;
			else if (!(authorFirstName.equals(casted.authorFirstName)))
				return false;
		}
		return true;
	}

	public final String getAuthorFirstName() {
		return this.authorFirstName;
	}

	public final String getAuthorName() {
		return this.authorName;
	}

	public final String getBinderNumber() {
		return this.binderNumber;
	}

	public final String getBstackNumber() {
		return this.bstackNumber;
	}

	public final String getCabNumber() {
		return this.cabNumber;
	}

	public final String getContentType() {
		return this.contentType;
	}

	public final java.sql.Date getCreationDate() {
		return this.creationDate;
	}

	/** Returns this bean's connection, or the default connection if it has none.
	@return the connection to use
	*/
	private com.ibm.ivj.eab.dab.m connectionOrDefault() {
		// When M() is null the result of m.c() is used. If that is also null, add() throws
		// NO_CONNECT_EXIST before preparing anything.
		if (M() == null)
			return com.ibm.ivj.eab.dab.m.c();
		return M();
	}

	/** Default context: none
	@return null
	*/
	public static com.ibm.ivj.eab.dab.m defaultContext() {
		// Returns null, the same value the public constructor passes to the superclass.
		return null;
	}

	public final String getFolderNumber() {
		return this.folderNumber;
	}

	public final String getItemName() {
		return this.itemName;
	}

	
	/** Inserts this item into the table, or hands the call on to the superclass when it must run later. */
	private void add() throws DAException {
		
		// When L() is false and N() is true, no insert happens here. The call is handed to b with
		// the name "add()" and no arguments, and add() returns before touching the connection or
		// statement.
		if (!L() && N()) {
			b("add()", new Object[0]);
			return;
		}
		try {
			if (connectionOrDefault() == null)
				throw new DAException("NO_CONNECT_EXIST");
			// The table name is the schema prefix followed by ITEM. For example, after
			// setSchema("ARCH") this targets ARCH.ITEM, and with an empty schema it targets plain
			// ITEM. The column order here must match the order in which the fields are bound
			// below.
			c = connectionOrDefault().d().prepareStatement("INSERT INTO " + Item.getSchema() + "ITEM (" +
							   "                   ITEMNUMBER," +
							   "                   ROOMNUMBER," +
							   "                   CABNUMBER," +
							   "                   BSTACKNUMBER," +
							   "                   BINDERNUMBER," +
							   "                   FOLDERNUMBER," +
							   "                   CREATIONDATE," +
							   "                   MODIFDATA," +
							   "                   ITEMSTATE," +
							   "                   ITEMTYPE," +
							   "                   ITEMNAME," +
							   "                   CONTENTTYPE," +
							   "                   REFERENCE1," +
							   "                   REFERENCE2," +
							   "                   REFERENCE3," +
							   "                   AUTHORNAME," +
							   "                   AUTHORFIRSTNAME )" +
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
			// col is the 1-based JDBC parameter index. It advances once per bound column and ends
			// at 17, matching the seventeen placeholders.
			int col = 1, affectedRows;
			
			// Each check runs before executeUpdate, so the first null required field or over-long
			// value throws a DAException naming that column and nothing is inserted. That
			// exception is not a SQLException, so it leaves the catch below untouched, though
			// finally still runs.
			if (itemNumber == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "itemnumber");
			}
			
			// Length counts Java chars: "12345678901" has 11 and fails, while a 10-character value
			// passes.
			if (itemNumber.length() > 10) {
				throw new DAException("INVALID_LENGTH", "itemnumber");
			}
			c.setObject(col, itemNumber, Types.CHAR);	
			col++;
			
			if (roomNumber == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "roomnumber");
			}
			
			if (roomNumber.length() > 10) {
				throw new DAException("INVALID_LENGTH", "roomnumber");
			}
			c.setObject(col, roomNumber, Types.CHAR);	
			col++;
			
			if (cabNumber == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "cabnumber");
			}
			
			if (cabNumber.length() > 10) {
				throw new DAException("INVALID_LENGTH", "cabnumber");
			}
			c.setObject(col, cabNumber, Types.CHAR);	
			col++;
			
			if (bstackNumber == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "bstacknumber");
			}
			
			if (bstackNumber.length() > 10) {
				throw new DAException("INVALID_LENGTH", "bstacknumber");
			}
			c.setObject(col, bstackNumber, Types.CHAR);	
			col++;
			
			if (binderNumber == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "bindernumber");
			}
			
			if (binderNumber.length() > 10) {
				throw new DAException("INVALID_LENGTH", "bindernumber");
			}
			c.setObject(col, binderNumber, Types.CHAR);	
			col++;
			
			if (folderNumber == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "foldernumber");
			}
			
			if (folderNumber.length() > 10) {
				throw new DAException("INVALID_LENGTH", "foldernumber");
			}
			c.setObject(col, folderNumber, Types.CHAR);	
			col++;
			
			// Dates get only a null check and are bound with setDate instead of setObject.
			if (creationDate == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "creationdate");
			}
			c.setDate(col, creationDate);	
			col++;
			
			if (modifData == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "modifdata");
			}
			c.setDate(col, modifData);	
			col++;
			
			if (itemState == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "itemstate");
			}
			
			// itemState and itemType allow at most one character, so an empty string passes and
			// "AB" fails.
			if (itemState.length() > 1) {
				throw new DAException("INVALID_LENGTH", "itemstate");
			}
			c.setObject(col, itemState, Types.CHAR);	
			col++;
			
			if (itemType == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "itemtype");
			}
			
			if (itemType.length() > 1) {
				throw new DAException("INVALID_LENGTH", "itemtype");
			}
			c.setObject(col, itemType, Types.CHAR);	
			col++;
			
			if (itemName == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "itemname");
			}
			
			if (itemName.length() > 255) {
				throw new DAException("INVALID_LENGTH", "itemname");
			}
			c.setObject(col, itemName, Types.VARCHAR);	
			col++;
			
			// For the four optional columns, null binds SQL NULL as VARCHAR, and the length check
			// applies only to a non-null value.
			if (contentType == null) {
				c.setNull(col, Types.VARCHAR);
			} else {
				
				if (contentType.length() > 40) {
					throw new DAException("INVALID_LENGTH", "contenttype");
				}
				c.setObject(col, contentType, Types.VARCHAR);	
			}
			col++;
			
			if (reference1 == null) {
				c.setNull(col, Types.VARCHAR);
			} else {
				
				if (reference1.length() > 40) {
					throw new DAException("INVALID_LENGTH", "reference1");
				}
				c.setObject(col, reference1, Types.VARCHAR);	
			}
			col++;
			
			if (reference2 == null) {
				c.setNull(col, Types.VARCHAR);
			} else {
				
				if (reference2.length() > 40) {
					throw new DAException("INVALID_LENGTH", "reference2");
				}
				c.setObject(col, reference2, Types.VARCHAR);	
			}
			col++;
			
			if (reference3 == null) {
				c.setNull(col, Types.VARCHAR);
			} else {
				
				if (reference3.length() > 40) {
					throw new DAException("INVALID_LENGTH", "reference3");
				}
				c.setObject(col, reference3, Types.VARCHAR);	
			}
			col++;
			
			if (authorName == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "authorname");
			}
			
			if (authorName.length() > 40) {
				throw new DAException("INVALID_LENGTH", "authorname");
			}
			c.setObject(col, authorName, Types.VARCHAR);	
			col++;
			
			// The author columns are required, unlike the four optional columns just above.
			if (authorFirstName == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "authorfirstname");
			}
			
			if (authorFirstName.length() > 30) {
				throw new DAException("INVALID_LENGTH", "authorfirstname");
			}
			// The last column is bound without incrementing col, since no parameter follows.
			c.setObject(col, authorFirstName, Types.VARCHAR);	
			
			// The row count must be exactly one. Zero throws METHOD_AFFCTD_NOROWS and more than
			// one throws METHOD_AFFCTD_MULTROWS, each after closing the statement.
			if ((affectedRows = c.executeUpdate()) == 0) {
				c.close();
				throw new DAException("METHOD_AFFCTD_NOROWS");
			} else if (affectedRows > 1) {
				c.close();
				throw new DAException("METHOD_AFFCTD_MULTROWS");
			}
			c.close();
		} catch (java.sql.SQLException ex) {
			// JDBC failures from prepare, bind or execute are wrapped with the method name and the
			// cause. DAExceptions thrown above pass through unchanged.
			throw new DAException("ERROR_IN_METHOD", "add() ", ex);
		} finally {
			// Runs on every path, including the early DAException throws where c.close() was never
			// reached. It then clears the field c and passes false to super.a.
			DatabaseAccess2.closeQuietly(c, null);
			c = null;
			super.a(false); 
		}
		// Reached only after a successful insert, because any exception above leaves the method
		// first. b(false) clears every change flag before passing the value to the superclass.
		b(false);
		
		// Like b(false), this runs only when exactly one row was inserted.
		e.b("add()", null); 
	}

	public final String getItemNumber() {
		return this.itemNumber;
	}

	public final String getItemState() {
		return this.itemState;
	}

	public final String getItemType() {
		return this.itemType;
	}

	public final java.sql.Date getModifData() {
		return this.modifData;
	}

	/** return current database Schema name for this bean */
	public static String getSchema() {
		// Returns "" until setSchema is called, which makes the table name a bare ITEM.
		return schema;
	}

	public final String getReference1() {
		return this.reference1;
	}

	public final String getReference2() {
		return this.reference2;
	}

	public final String getReference3() {
		return this.reference3;
	}

	public final String getRoomNumber() {
		return this.roomNumber;
	}

	public final boolean o() {
		// Always returns false for this bean.
		return false;
	}

	public final boolean p() {
		// Adds nothing to the superclass result; it only makes the method final here.
		return super.p();
	}

	/** Clears all change flags when b is false, then passes b on to the superclass. */
	public final void b(boolean b) {
		// Only false clears the flags; true leaves changedFlags as they are. Either value is then
		// passed to the superclass.
		if (!b) {
				for (int i = 0; i < changedFlags.length; i++)
					changedFlags[i] = false; 
			}
		super.b(b);
	}

	/**
	 * The column names are listed in the same order as the INSERT column list and the seventeen
	 * fields.
	 */
	static com.ibm.ivj.eab.dab.q itemMeta = 
				new com.ibm.ivj.eab.dab.q("ITEM", null,
				new String[] { "ITEMNUMBER", "ROOMNUMBER", "CABNUMBER", "BSTACKNUMBER", "BINDERNUMBER", "FOLDERNUMBER", "CREATIONDATE", "MODIFDATA", "ITEMSTATE", "ITEMTYPE", "ITEMNAME", "CONTENTTYPE", "REFERENCE1", "REFERENCE2", "REFERENCE3", "AUTHORNAME", "AUTHORFIRSTNAME" },
				null, null); 
	/**
	 * Holds either "" or a name ending in "." after any setSchema call, so it can be placed
	 * directly before the table name.
	 */
	private static String schema = "";

	/** Set method for database schema name.
	A non-empty name without a trailing "." gets one appended; null means no schema.
	@param String name the new schema name
	*/
	public static void setSchema(String name) {
		// Examples: "ARCH" becomes "ARCH.", "ARCH." is kept as is, "" stays "", and null becomes
		// "". An empty name is kept as it is, so no lone "." prefix is ever produced.
		if (name == null) schema = "";
		else if (!name.equals("") && !name.endsWith("."))
				schema = name + "."; 	
			else schema = name; 
	}

	/** Return String representation of item
	@return String
	*/
	public final String toString() {
		// Joins the seventeen fields in declaration order with "." between them and none at the
		// end.
		String separator = ".";
		StringBuffer buf = new StringBuffer();
		// StringBuffer appends a null field as the text "null", and java.sql.Date values print as
		// yyyy-mm-dd. For example, an item with only itemNumber "A1" set starts "A1.null.null".
		buf.append(itemNumber).append(separator);
		buf.append(roomNumber).append(separator);
		buf.append(cabNumber).append(separator);
		buf.append(bstackNumber).append(separator);
		buf.append(binderNumber).append(separator);
		buf.append(folderNumber).append(separator);
		buf.append(creationDate).append(separator);
		buf.append(modifData).append(separator);
		buf.append(itemState).append(separator);
		buf.append(itemType).append(separator);
		buf.append(itemName).append(separator);
		buf.append(contentType).append(separator);
		buf.append(reference1).append(separator);
		buf.append(reference2).append(separator);
		buf.append(reference3).append(separator);
		buf.append(authorName).append(separator);
		buf.append(authorFirstName);
		return buf.toString();
	}
}
