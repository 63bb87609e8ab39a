/*
 * Maps one row of the ITEM table to seventeen column fields and can insert that row over JDBC.
 * Callers fill the fields through package-private setters; when f is true, each setter also passes
 * the column name with the old and new values to d.a. Reads go through public getters. An insert
 * is reached by name through a("add()", args): add() resolves a connection, builds the INSERT with
 * the static schema prefix, checks nullability and length column by column, binds the values,
 * executes and then resets the change flags via b(false). The field order, changeFlags, the
 * tableDescriptor columns and the insert parameter positions all follow one column sequence.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.Date;
import java.sql.SQLException;

public final class ItemRecord2 extends com.ibm.ivj.eab.dab.f implements Serializable,Cloneable
{
     /**
      * Column fields in ITEM column order; add() binds them as parameters 1 through 17 in exactly
      * this sequence.
      */
     private java.lang.String itemNumber;
     private java.lang.String roomNumber;
     private java.lang.String cabNumber;
     private java.lang.String bstackNumber;
     private java.lang.String binderNumber;
     private java.lang.String folderNumber;
     /**
      * Bound as parameter 7; add() throws COLUMN_NOT_NULLABLE when it is null.
      */
     private java.sql.Date creationDate;
     /**
      * Bound as parameter 8; it is required just like creationDate.
      */
     private java.sql.Date modifData;
     private java.lang.String itemState;
     private java.lang.String itemType;
     private java.lang.String itemName;
     private java.lang.String contentType;
     private java.lang.String reference1;
     private java.lang.String reference2;
     private java.lang.String reference3;
     private java.lang.String authorName;
     private java.lang.String authorFirstName;
     /**
      * Static prefix placed before "ITEM" in the INSERT and shared by every instance; setSchema
      * keeps it either empty or ending in a dot, so "" yields "ITEM" and "dbo." yields dbo."ITEM".
      */
     private static java.lang.String schema = "";
     /**
      * One flag per column, indexed in field order; b(false) resets all of them, and each new
      * instance, clones included, starts with its own all-false array from this initializer.
      */
     boolean[] changeFlags = new boolean[]{
          false, /* itemNumber*/
          false, /* roomNumber*/
          false, /* cabNumber*/
          false, /* bstackNumber*/
          false, /* binderNumber*/
          false, /* folderNumber*/
          false, /* creationDate*/
          false, /* modifData*/
          false, /* itemState*/
          false, /* itemType*/
          false, /* itemName*/
          false, /* contentType*/
          false, /* reference1*/
          false, /* reference2*/
          false, /* reference3*/
          false, /* authorName*/
          false  /* authorFirstName*/
     };
     /**
      * Passes the table name and the seventeen column names, in field order, to the q constructor;
      * keep this list aligned with changeFlags and the INSERT column list when a column is added
      * or removed.
      */
     static com.ibm.ivj.eab.dab.q tableDescriptor = new com.ibm.ivj.eab.dab.q("ITEM", null, new String[] { "ITEMNUMBER", "ROOMNUMBER", "CABNUMBER", "BSTACKNUMBER", "BINDERNUMBER", "FOLDERNUMBER", "CREATIONDATE", "MODIFDATA", "ITEMSTATE", "ITEMTYPE", "ITEMNAME", "CONTENTTYPE", "REFERENCE1", "REFERENCE2", "REFERENCE3", "AUTHORNAME", "AUTHORFIRSTNAME" }, null, null);
/**
 * The null argument is cast so that the call picks the base constructor that takes an m.
 */
public ItemRecord2 ()
{
    super((com.ibm.ivj.eab.dab.m)null);
}


/**
 * Private, so within this class it is reached only from clone(), which passes M() so that the copy
 * carries it over.
 */
private ItemRecord2 (com.ibm.ivj.eab.dab.m cm)
{
    super(cm);
}


/* Dispatches a method call by its name. */
public final void a(String methodName, Object[] args)
	throws com.ibm.ivj.eab.dataaccess.DAException
{
     // Matches the exact string including the parentheses; any other name, or "add" without them,
     // falls through and does nothing, and args is ignored.
     if(methodName.equals("add()")){
          add();
     }
}


/* Inserts this record as a new row of the ITEM table. */
private void add()
	throws com.ibm.ivj.eab.dataaccess.DAException
{
    // When L() is false and N() is true, the call is handed to the two-argument b with the method
    // name and an empty argument array, and the method returns at once, so no statement is
    // prepared or run here.
    if (!L() && N()) {
        b("add()", new Object[0]);
        return;
    }
    try {
        // resolveConnection is evaluated again on the next line rather than cached, so both calls
        // must yield a usable m; a null here ends the insert with NO_CONNECT_EXIST before any
        // statement exists.
        if (resolveConnection() == null) {
            throw new DAException("NO_CONNECT_EXIST");
        }
        // The statement lists seventeen quoted column names and seventeen placeholders (one, then
        // fifteen, then the closing one); the schema prefix is concatenated unquoted before the
        // quoted table name, and the padding spaces only pad the SQL text.
        c = resolveConnection().d()
                .prepareStatement(new StringBuffer().append("INSERT INTO ").append(schema).append("\"ITEM\" (")
                .append("                   \"ITEMNUMBER\",").append("                   \"ROOMNUMBER\",")
                .append("                   \"CABNUMBER\",").append("                   \"BSTACKNUMBER\",")
                .append("                   \"BINDERNUMBER\",").append("                   \"FOLDERNUMBER\",")
                .append("                   \"CREATIONDATE\",").append("                   \"MODIFDATA\",")
                .append("                   \"ITEMSTATE\",").append("                   \"ITEMTYPE\",")
                .append("                   \"ITEMNAME\",").append("                   \"CONTENTTYPE\",")
                .append("                   \"REFERENCE1\",").append("                   \"REFERENCE2\",")
                .append("                   \"REFERENCE3\",").append("                   \"AUTHORNAME\",")
                .append("                   \"AUTHORFIRSTNAME\" )").append("           VALUES (?,")
                .append("                   ?,").append("                   ?,").append("                   ?,")
                .append("                   ?,").append("                   ?,").append("                   ?,")
                .append("                   ?,").append("                   ?,").append("                   ?,")
                .append("                   ?,").append("                   ?,").append("                   ?,")
                .append("                   ?,").append("                   ?,").append("                   ?,")
                .append("                   ?) ").toString());
        // Checks run after the statement is prepared, so a rejected value leaves c open until the
        // finally block; a DAException thrown here is not a SQLException, so it propagates as is
        // rather than being wrapped as ERROR_IN_METHOD.
        if (itemNumber == null) {
            throw new DAException("COLUMN_NOT_NULLABLE", "itemnumber");
        }
        if (itemNumber.length() > 10) {
            throw new DAException("INVALID_LENGTH", "itemnumber");
        }
        // The third setObject argument is the java.sql.Types code: 1 (CHAR) for the short
        // fixed-width columns, 12 (VARCHAR) for names, content type and references, and 93
        // (TIMESTAMP) for the two dates.
        c.setObject(1, itemNumber, 1);
        // Nullable columns bind SQL NULL with the same type code instead of failing; for example,
        // a null roomNumber binds NULL at position 2, while an 11-character value throws
        // INVALID_LENGTH before anything executes.
        if (roomNumber == null) {
            c.setNull(2, 1);
        } else {
            if (roomNumber.length() > 10) {
                throw new DAException("INVALID_LENGTH", "roomnumber");
            }
            c.setObject(2, roomNumber, 1);
        }
        if (cabNumber == null) {
            c.setNull(3, 1);
        } else {
            if (cabNumber.length() > 10) {
                throw new DAException("INVALID_LENGTH", "cabnumber");
            }
            c.setObject(3, cabNumber, 1);
        }
        if (bstackNumber == null) {
            c.setNull(4, 1);
        } else {
            if (bstackNumber.length() > 10) {
                throw new DAException("INVALID_LENGTH", "bstacknumber");
            }
            c.setObject(4, bstackNumber, 1);
        }
        if (binderNumber == null) {
            c.setNull(5, 1);
        } else {
            if (binderNumber.length() > 10) {
                throw new DAException("INVALID_LENGTH", "bindernumber");
            }
            c.setObject(5, binderNumber, 1);
        }
        if (folderNumber == null) {
            c.setNull(6, 1);
        } else {
            if (folderNumber.length() > 10) {
                throw new DAException("INVALID_LENGTH", "foldernumber");
            }
            c.setObject(6, folderNumber, 1);
        }
        // Both dates are required, and each java.sql.Date is bound with the TIMESTAMP code rather
        // than a date code.
        if (creationDate == null) {
            throw new DAException("COLUMN_NOT_NULLABLE", "creationdate");
        }
        c.setObject(7, creationDate, 93);
        if (modifData == null) {
            throw new DAException("COLUMN_NOT_NULLABLE", "modifdata");
        }
        c.setObject(8, modifData, 93);
        if (itemState == null) {
            throw new DAException("COLUMN_NOT_NULLABLE", "itemstate");
        }
        // itemState and itemType accept at most one character; "AB" fails with INVALID_LENGTH,
        // while an empty string passes the length check.
        if (itemState.length() > 1) {
            throw new DAException("INVALID_LENGTH", "itemstate");
        }
        c.setObject(9, itemState, 1);
        if (itemType == null) {
            throw new DAException("COLUMN_NOT_NULLABLE", "itemtype");
        }
        if (itemType.length() > 1) {
            throw new DAException("INVALID_LENGTH", "itemtype");
        }
        c.setObject(10, itemType, 1);
        if (itemName == null) {
            throw new DAException("COLUMN_NOT_NULLABLE", "itemname");
        }
        // Limits are counted in Java chars via length(): itemName up to 255, the optional
        // contentType and references up to 40, authorName up to 40 and authorFirstName up to 30.
        if (itemName.length() > 255) {
            throw new DAException("INVALID_LENGTH", "itemname");
        }
        c.setObject(11, itemName, 12);
        if (contentType == null) {
            c.setNull(12, 12);
        } else {
            if (contentType.length() > 40) {
                throw new DAException("INVALID_LENGTH", "contenttype");
            }
            c.setObject(12, contentType, 12);
        }
        if (reference1 == null) {
            c.setNull(13, 12);
        } else {
            if (reference1.length() > 40) {
                throw new DAException("INVALID_LENGTH", "reference1");
            }
            c.setObject(13, reference1, 12);
        }
        if (reference2 == null) {
            c.setNull(14, 12);
        } else {
            if (reference2.length() > 40) {
                throw new DAException("INVALID_LENGTH", "reference2");
            }
            c.setObject(14, reference2, 12);
        }
        if (reference3 == null) {
            c.setNull(15, 12);
        } else {
            if (reference3.length() > 40) {
                throw new DAException("INVALID_LENGTH", "reference3");
            }
            c.setObject(15, reference3, 12);
        }
        if (authorName == null) {
            throw new DAException("COLUMN_NOT_NULLABLE", "authorname");
        }
        if (authorName.length() > 40) {
            throw new DAException("INVALID_LENGTH", "authorname");
        }
        c.setObject(16, authorName, 12);
        if (authorFirstName == null) {
            throw new DAException("COLUMN_NOT_NULLABLE", "authorfirstname");
        }
        if (authorFirstName.length() > 30) {
            throw new DAException("INVALID_LENGTH", "authorfirstname");
        }
        c.setObject(17, authorFirstName, 12);
        int rowCount;
        // Exactly one affected row counts as success; 0 gives METHOD_AFFCTD_NOROWS and 2 gives
        // METHOD_AFFCTD_MULTROWS. In both failing cases the statement is closed before the throw,
        // and the finally block still runs afterwards.
        if ((rowCount = c.executeUpdate()) == 0) {
            c.close();
            throw new DAException("METHOD_AFFCTD_NOROWS");
        }
        if (rowCount > 1) {
            c.close();
            throw new DAException("METHOD_AFFCTD_MULTROWS");
        }
        c.close();
    } catch (SQLException ex) {
        throw new DAException("ERROR_IN_METHOD", "add() ", ex);
    } finally {
        // Runs on success and on every failure: the statement goes to DatabaseAccess2.closeQuietly
        // even if it is already closed, the field is cleared, and super.a(false) is reached
        // through superSetState.
        DatabaseAccess2.closeQuietly(c, null);
        c = null;
        superSetState(false);
    }
    // Reached only when the insert affected exactly one row; b(false) resets every change flag
    // before the base b runs, and then e.b receives the method name with a null argument.
    b(false);
    e.b("add()", null);
}


/**
 * When f is true, the previous value is captured before assignment and passed to d.a with the new
 * value and the lower-case column name; otherwise the field is simply assigned. No null or length
 * check happens here, since add() does those.
 */
final void setAuthorFirstName (java.lang.String aAuthorFirstName)
{
    java.lang.String oldValue;
    if (f) {
        oldValue = authorFirstName;
        authorFirstName = aAuthorFirstName;
        d.a("authorfirstname", oldValue, aAuthorFirstName);
    }
    else {
        authorFirstName = aAuthorFirstName;
    }
}


/**
 * Follows the same pattern keyed by "authorname"; a value over 40 characters is stored here but
 * later rejected by add().
 */
final void setAuthorName (java.lang.String aAuthorName)
{
    java.lang.String oldValue;
    if (f) {
        oldValue = authorName;
        authorName = aAuthorName;
        d.a("authorname", oldValue, aAuthorName);
    }
    else {
        authorName = aAuthorName;
    }
}


final void setBinderNumber (java.lang.String aBinderNumber)
{
    java.lang.String oldValue;
    if (f) {
        oldValue = binderNumber;
        binderNumber = aBinderNumber;
        d.a("bindernumber", oldValue, aBinderNumber);
    }
    else {
        binderNumber = aBinderNumber;
    }
}


final void setBstackNumber (java.lang.String aBstackNumber)
{
    java.lang.String oldValue;
    if (f) {
        oldValue = bstackNumber;
        bstackNumber = aBstackNumber;
        d.a("bstacknumber", oldValue, aBstackNumber);
    }
    else {
        bstackNumber = aBstackNumber;
    }
}


/**
 * Delegates to the base a; superSetState reaches the same base method without going through this
 * override.
 */
protected final void a (boolean isBusy)
{
    super.a(isBusy);
}


final void setCabNumber (java.lang.String aCabNumber)
{
    java.lang.String oldValue;
    if (f) {
        oldValue = cabNumber;
        cabNumber = aCabNumber;
        d.a("cabnumber", oldValue, aCabNumber);
    }
    else {
        cabNumber = aCabNumber;
    }
}


final void setContentType (java.lang.String aContentType)
{
    java.lang.String oldValue;
    if (f) {
        oldValue = contentType;
        contentType = aContentType;
        d.a("contenttype", oldValue, aContentType);
    }
    else {
        contentType = aContentType;
    }
}


/**
 * Stores the given reference without copying it; add() later requires it to be non-null.
 */
final void setCreationDate (java.sql.Date aCreationDate)
{
    java.sql.Date oldValue;
    if (f) {
        oldValue = creationDate;
        creationDate = aCreationDate;
        d.a("creationdate", oldValue, aCreationDate);
    }
    else {
        creationDate = aCreationDate;
    }
}


final void setFolderNumber (java.lang.String aFolderNumber)
{
    java.lang.String oldValue;
    if (f) {
        oldValue = folderNumber;
        folderNumber = aFolderNumber;
        d.a("foldernumber", oldValue, aFolderNumber);
    }
    else {
        folderNumber = aFolderNumber;
    }
}


final void setItemName (java.lang.String aItemName)
{
    java.lang.String oldValue;
    if (f) {
        oldValue = itemName;
        itemName = aItemName;
        d.a("itemname", oldValue, aItemName);
    }
    else {
        itemName = aItemName;
    }
}


/**
 * By the time add() runs, itemNumber must be non-null and at most 10 characters long.
 */
final void setItemNumber (java.lang.String aItemNumber)
{
    java.lang.String oldValue;
    if (f) {
        oldValue = itemNumber;
        itemNumber = aItemNumber;
        d.a("itemnumber", oldValue, aItemNumber);
    }
    else {
        itemNumber = aItemNumber;
    }
}


/**
 * add() accepts at most one character here, and null is rejected there.
 */
final void setItemState (java.lang.String aItemState)
{
    java.lang.String oldValue;
    if (f) {
        oldValue = itemState;
        itemState = aItemState;
        d.a("itemstate", oldValue, aItemState);
    }
    else {
        itemState = aItemState;
    }
}


final void setItemType (java.lang.String aItemType)
{
    java.lang.String oldValue;
    if (f) {
        oldValue = itemType;
        itemType = aItemType;
        d.a("itemtype", oldValue, aItemType);
    }
    else {
        itemType = aItemType;
    }
}


final void setModifData (java.sql.Date aModifData)
{
    java.sql.Date oldValue;
    if (f) {
        oldValue = modifData;
        modifData = aModifData;
        d.a("modifdata", oldValue, aModifData);
    }
    else {
        modifData = aModifData;
    }
}


final void setReference1 (java.lang.String aReference1)
{
    java.lang.String oldValue;
    if (f) {
        oldValue = reference1;
        reference1 = aReference1;
        d.a("reference1", oldValue, aReference1);
    }
    else {
        reference1 = aReference1;
    }
}


final void setReference2 (java.lang.String aReference2)
{
    java.lang.String oldValue;
    if (f) {
        oldValue = reference2;
        reference2 = aReference2;
        d.a("reference2", oldValue, aReference2);
    }
    else {
        reference2 = aReference2;
    }
}


final void setReference3 (java.lang.String aReference3)
{
    java.lang.String oldValue;
    if (f) {
        oldValue = reference3;
        reference3 = aReference3;
        d.a("reference3", oldValue, aReference3);
    }
    else {
        reference3 = aReference3;
    }
}


final void setRoomNumber (java.lang.String aRoomNumber)
{
    java.lang.String oldValue;
    if (f) {
        oldValue = roomNumber;
        roomNumber = aRoomNumber;
        d.a("roomnumber", oldValue, aRoomNumber);
    }
    else {
        roomNumber = aRoomNumber;
    }
}


/**
 * Builds the copy through the private constructor with M() and copies each of the seventeen field
 * references, so the Date and String objects are shared; the copy's changeFlags come fresh from
 * the initializer, not from this record.
 */
public final Object clone ()
{
    ItemRecord2 cloned_obj;
    cloned_obj = new ItemRecord2(M());
    cloned_obj.itemNumber = this.itemNumber;
    cloned_obj.roomNumber = this.roomNumber;
    cloned_obj.cabNumber = this.cabNumber;
    cloned_obj.bstackNumber = this.bstackNumber;
    cloned_obj.binderNumber = this.binderNumber;
    cloned_obj.folderNumber = this.folderNumber;
    cloned_obj.creationDate = this.creationDate;
    cloned_obj.modifData = this.modifData;
    cloned_obj.itemState = this.itemState;
    cloned_obj.itemType = this.itemType;
    cloned_obj.itemName = this.itemName;
    cloned_obj.contentType = this.contentType;
    cloned_obj.reference1 = this.reference1;
    cloned_obj.reference2 = this.reference2;
    cloned_obj.reference3 = this.reference3;
    cloned_obj.authorName = this.authorName;
    cloned_obj.authorFirstName = this.authorFirstName;
    return cloned_obj;
}


/**
 * Compares the seventeen column fields and nothing else: a field matches when both references are
 * the same (both null included) or both are non-null and equal, and a null on one side returns
 * false. changeFlags and base-class state are not compared.
 */
public final boolean equals (Object obj)
{
    ItemRecord2 c = null;
    if(obj instanceof ItemRecord2)
	c = (ItemRecord2)obj;
    else
	return false;
    // For example, two records holding "A1" in distinct String objects pass through equals, while
    // "A1" against null returns false on the next line.
    if(this.itemNumber != c.itemNumber)
    {
	if(this.itemNumber == null || c.itemNumber == null)
		return false;
	if(!this.itemNumber.equals(c.itemNumber))
		return false;
    }
    if(this.roomNumber != c.roomNumber)
    {
	if(this.roomNumber == null || c.roomNumber == null)
		return false;
	if(!this.roomNumber.equals(c.roomNumber))
		return false;
    }
    if(this.cabNumber != c.cabNumber)
    {
	if(this.cabNumber == null || c.cabNumber == null)
		return false;
	if(!this.cabNumber.equals(c.cabNumber))
		return false;
    }
    if(this.bstackNumber != c.bstackNumber)
    {
	if(this.bstackNumber == null || c.bstackNumber == null)
		return false;
	if(!this.bstackNumber.equals(c.bstackNumber))
		return false;
    }
    if(this.binderNumber != c.binderNumber)
    {
	if(this.binderNumber == null || c.binderNumber == null)
		return false;
	if(!this.binderNumber.equals(c.binderNumber))
		return false;
    }
    if(this.folderNumber != c.folderNumber)
    {
	if(this.folderNumber == null || c.folderNumber == null)
		return false;
	if(!this.folderNumber.equals(c.folderNumber))
		return false;
    }
    if(this.creationDate != c.creationDate)
    {
	if(this.creationDate == null || c.creationDate == null)
		return false;
	if(!this.creationDate.equals(c.creationDate))
		return false;
    }
    if(this.modifData != c.modifData)
    {
	if(this.modifData == null || c.modifData == null)
		return false;
	if(!this.modifData.equals(c.modifData))
		return false;
    }
    if(this.itemState != c.itemState)
    {
	if(this.itemState == null || c.itemState == null)
		return false;
	if(!this.itemState.equals(c.itemState))
		return false;
    }
    if(this.itemType != c.itemType)
    {
	if(this.itemType == null || c.itemType == null)
		return false;
	if(!this.itemType.equals(c.itemType))
		return false;
    }
    if(this.itemName != c.itemName)
    {
	if(this.itemName == null || c.itemName == null)
		return false;
	if(!this.itemName.equals(c.itemName))
		return false;
    }
    if(this.contentType != c.contentType)
    {
	if(this.contentType == null || c.contentType == null)
		return false;
	if(!this.contentType.equals(c.contentType))
		return false;
    }
    if(this.reference1 != c.reference1)
    {
	if(this.reference1 == null || c.reference1 == null)
		return false;
	if(!this.reference1.equals(c.reference1))
		return false;
    }
    if(this.reference2 != c.reference2)
    {
	if(this.reference2 == null || c.reference2 == null)
		return false;
	if(!this.reference2.equals(c.reference2))
		return false;
    }
    if(this.reference3 != c.reference3)
    {
	if(this.reference3 == null || c.reference3 == null)
		return false;
	if(!this.reference3.equals(c.reference3))
		return false;
    }
    if(this.authorName != c.authorName)
    {
	if(this.authorName == null || c.authorName == null)
		return false;
	if(!this.authorName.equals(c.authorName))
		return false;
    }
    if(this.authorFirstName != c.authorFirstName)
    {
	if(this.authorFirstName == null || c.authorFirstName == null)
		return false;
	if(!this.authorFirstName.equals(c.authorFirstName))
		return false;
    }
    return true;
}


public final String getAuthorFirstName ()
{
    return authorFirstName;
}


public final String getAuthorName ()
{
    return authorName;
}


public final String getBinderNumber ()
{
    return binderNumber;
}


public final String getBstackNumber ()
{
    return bstackNumber;
}


public final String getCabNumber ()
{
    return cabNumber;
}


public final String getContentType ()
{
    return contentType;
}


public final Date getCreationDate ()
{
    return creationDate;
}


/**
 * Prefers M() and otherwise returns m.c(); when it is non-null, M() is called twice.
 */
private com.ibm.ivj.eab.dab.m resolveConnection ()
{
    if(M() != null)
    {
		return M();
    }
    else
    {
		return com.ibm.ivj.eab.dab.m.c();
    }
}


/**
 * Returns null unconditionally and does not consult M() or resolveConnection.
 */
public static com.ibm.ivj.eab.dab.m getDefaultConnection ()
{
    return null;
}


public final String getFolderNumber ()
{
    return folderNumber;
}


public final String getItemName ()
{
    return itemName;
}


public final String getItemNumber ()
{
    return itemNumber;
}


public final String getItemState ()
{
    return itemState;
}


public final String getItemType ()
{
    return itemType;
}


public final Date getModifData ()
{
    return modifData;
}


/**
 * Returns the shared prefix, which setSchema keeps empty or ending in a dot.
 */
public static String getSchema ()
{
    return schema;
}


public final String getReference1 ()
{
    return reference1;
}


public final String getReference2 ()
{
    return reference2;
}


public final String getReference3 ()
{
    return reference3;
}


public final String getRoomNumber ()
{
    return roomNumber;
}


public final boolean o ()
{
    return false;
}


/**
 * Adds nothing beyond the base p except declaring the method final in this class.
 */
public final boolean p ()
{
    return super.p();
}


/* Clears the per-column change flags when the record is marked unmodified. */
public final void b (boolean modified)
{
    // Only a false argument resets the flags; true leaves them unchanged, and the base b is called
    // in both cases.
    if(!modified)
    {
        for(int x=0;x<changeFlags.length;x++)
        {
            changeFlags[x] = false;
        }
    }
    super.b(modified);
}


/**
 * Normalizes the prefix: null becomes "", while "" and names already ending in a dot are kept, and
 * "dbo" becomes "dbo."; because the field is static, the change affects every later insert of
 * every instance.
 */
public static void setSchema (String s)
{
    if(s == null)
    {
		ItemRecord2.schema = "";
		return;
    }
    if(s.equals("") || s.endsWith("."))
		ItemRecord2.schema = s;
    else
		ItemRecord2.schema = new StringBuffer().append(s).append(".").toString();
}


/**
 * Joins the seventeen fields in column order with "." separators, so null fields appear as "null"
 * and dates in java.sql.Date form; a record with itemNumber "A1" and everything else null starts
 * "A1.null.null".
 */
public final String toString ()
{
    ItemRecord2 c = this;
    final String SEP = ".";
    return (new StringBuffer()).append(c.itemNumber).append(SEP).append(c.roomNumber).append(SEP).append(c.cabNumber).append(SEP).append(c.bstackNumber).append(SEP).append(c.binderNumber).append(SEP).append(c.folderNumber).append(SEP).append(c.creationDate).append(SEP).append(c.modifData).append(SEP).append(c.itemState).append(SEP).append(c.itemType).append(SEP).append(c.itemName).append(SEP).append(c.contentType).append(SEP).append(c.reference1).append(SEP).append(c.reference2).append(SEP).append(c.reference3).append(SEP).append(c.authorName).append(SEP).append(c.authorFirstName).toString();
}

/* Calls the base class implementation directly. */
private void superSetState(boolean state) {
	super.a(state);
}
}
