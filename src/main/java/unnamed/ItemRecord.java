/*
 * Maps one row of the ITEM table to a serializable bean with 17 column fields, and inserts it when
 * a(...) receives "add()". Setters store values and may report each change to the inherited
 * members, while dirtyFlags keeps one entry per column, which b(false) resets after a successful
 * insert. The insert builds its SQL from the shared static schemaPrefix and gets a connection from
 * getConnection2. It checks each field for null and length in column order, binds the fields as
 * parameters 1 to 17, and turns every failure into a DAException. clone, equals and toString each
 * go through the same 17 fields.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public final class ItemRecord extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable
{
    /**
     * Shared by every instance and put directly before the table name in the INSERT, so a change
     * through setSchemaPrefix affects all later inserts. It starts empty, which leaves the table
     * name unqualified.
     */
    private static String schemaPrefix = "";

    private String itemNumber = null;
    private String roomNumber = null;
    private String cabNumber = null;
    private String bstackNumber = null;
    private String binderNumber = null;
    private String folderNumber = null;
    private Date creationDate = null;
    private Date modifData = null;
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
     * Holds one flag per column, in the same order as the fields and the names in itemMetadata (17
     * entries). b(false) resets every entry to false.
     */
    boolean dirtyFlags[] = {
        false, false, false, false, false, false, false, false, false, 
        false, false, false, false, false, false, false, false
    };

    /**
     * Static description that pairs the table name ITEM with its 17 column names. The names are
     * listed in the same order as the fields, the dirty flags and the INSERT parameters.
     */
    static com.ibm.ivj.eab.dab.q itemMetadata = new com.ibm.ivj.eab.dab.q("ITEM", 
            null, new String[] {
                "ITEMNUMBER", "ROOMNUMBER", "CABNUMBER", "BSTACKNUMBER", "BINDERNUMBER", 
                "FOLDERNUMBER", "CREATIONDATE", "MODIFDATA", "ITEMSTATE", "ITEMTYPE", 
                "ITEMNAME", "CONTENTTYPE", "REFERENCE1", "REFERENCE2", "REFERENCE3", 
                "AUTHORNAME", "AUTHORFIRSTNAME"
            }, null, null);

    /**
     * Passes null to the superclass. A bean made this way gets its connection inside add() from
     * the fallback in getConnection2.
     */
    public ItemRecord()
    {
        super(null);
    }

    /**
     * clone uses this constructor so that the copy carries the same M() result as its source.
     */
    private ItemRecord(com.ibm.ivj.eab.dab.m connection)
    {
        super(connection);
    }

    // Handles "add()" by inserting this record as a new ITEM row.
    public final void a(String method, Object parameters[])
            throws DAException
    {
        // Any other method string is ignored without error. A null method throws
        // NullPointerException here, before any database work.
        if(method.equals("add()"))
        {
            ItemRecord bean = this;
            // When L() is false and N() is true, the call goes to b with an empty argument array
            // and returns. No statement is prepared and the finally block below does not run.
            if(!L() && bean.N())
            {
                bean.b("add()", new Object[0]);
                return;
            }
            try
            {
                // Since this check sits inside the try, the finally block still runs when it
                // throws NO_CONNECT_EXIST.
                if(bean.getConnection2() == null)
                    throw new DAException("NO_CONNECT_EXIST");
                // The prefix is added with no separator of its own: with schemaPrefix "PROD." the
                // statement starts "INSERT INTO PROD.ITEM (". The column list and the 17
                // placeholders must stay in the same order as the setObject/setDate indexes below.
                bean.c = bean.getConnection2().d().prepareStatement((new StringBuffer()).append("INSERT INTO ").append(schemaPrefix).append("ITEM (").append("                   ITEMNUMBER,").append("                   ROOMNUMBER,").append("                   CABNUMBER,").append("                   BSTACKNUMBER,").append("                   BINDERNUMBER,").append("                   FOLDERNUMBER,").append("                   CREATIONDATE,").append("                   MODIFDATA,").append("                   ITEMSTATE,").append("                   ITEMTYPE,").append("                   ITEMNAME,").append("                   CONTENTTYPE,").append("                   REFERENCE1,").append("                   REFERENCE2,").append("                   REFERENCE3,").append("                   AUTHORNAME,").append("                   AUTHORFIRSTNAME )").append("           VALUES (?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?) ").toString());
                ItemRecord bean2 = bean;
                // Every required column is checked for null and then for length before it is
                // bound, and the first failure throws a DAException naming the lowercase column.
                // The statement is already prepared at that point, so the finally block releases
                // it.
                if(bean.itemNumber == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "itemnumber");
                ItemRecord bean3 = bean;
                // The length limit is inclusive: a 10-character item number passes, while
                // "ABCDEFGHIJK" (11 characters) throws INVALID_LENGTH for "itemnumber".
                if(bean.itemNumber.length() > 10)
                    throw new DAException("INVALID_LENGTH", "itemnumber");
                PreparedStatement preparedstatement = bean.c;
                ItemRecord bean4 = bean;
                // The third argument 1 is java.sql.Types.CHAR. The six number columns and the
                // state and type columns are bound this way, while the later text columns use 12
                // (VARCHAR).
                preparedstatement.setObject(1, bean.itemNumber, 1);
                ItemRecord bean5 = bean;
                if(bean.roomNumber == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "roomnumber");
                ItemRecord bean6 = bean;
                if(bean.roomNumber.length() > 10)
                    throw new DAException("INVALID_LENGTH", "roomnumber");
                PreparedStatement preparedstatement1 = bean.c;
                ItemRecord bean7 = bean;
                preparedstatement1.setObject(2, bean.roomNumber, 1);
                ItemRecord bean8 = bean;
                if(bean.cabNumber == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "cabnumber");
                ItemRecord bean9 = bean;
                if(bean.cabNumber.length() > 10)
                    throw new DAException("INVALID_LENGTH", "cabnumber");
                PreparedStatement preparedstatement2 = bean.c;
                ItemRecord bean10 = bean;
                preparedstatement2.setObject(3, bean.cabNumber, 1);
                ItemRecord bean11 = bean;
                if(bean.bstackNumber == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "bstacknumber");
                ItemRecord bean12 = bean;
                if(bean.bstackNumber.length() > 10)
                    throw new DAException("INVALID_LENGTH", "bstacknumber");
                PreparedStatement preparedstatement3 = bean.c;
                ItemRecord bean13 = bean;
                preparedstatement3.setObject(4, bean.bstackNumber, 1);
                ItemRecord bean14 = bean;
                if(bean.binderNumber == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "bindernumber");
                ItemRecord bean15 = bean;
                if(bean.binderNumber.length() > 10)
                    throw new DAException("INVALID_LENGTH", "bindernumber");
                PreparedStatement preparedstatement4 = bean.c;
                ItemRecord bean16 = bean;
                preparedstatement4.setObject(5, bean.binderNumber, 1);
                ItemRecord bean17 = bean;
                if(bean.folderNumber == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "foldernumber");
                ItemRecord bean18 = bean;
                if(bean.folderNumber.length() > 10)
                    throw new DAException("INVALID_LENGTH", "foldernumber");
                PreparedStatement preparedstatement5 = bean.c;
                ItemRecord bean19 = bean;
                preparedstatement5.setObject(6, bean.folderNumber, 1);
                ItemRecord bean20 = bean;
                // Both date columns get only a null check, with no length limit, and are bound
                // through setDate as java.sql.Date values.
                if(bean.creationDate == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "creationdate");
                PreparedStatement preparedstatement6 = bean.c;
                ItemRecord bean21 = bean;
                preparedstatement6.setDate(7, bean.creationDate);
                ItemRecord bean22 = bean;
                if(bean.modifData == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "modifdata");
                PreparedStatement preparedstatement7 = bean.c;
                ItemRecord bean23 = bean;
                preparedstatement7.setDate(8, bean.modifData);
                ItemRecord bean24 = bean;
                if(bean.itemState == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "itemstate");
                ItemRecord bean25 = bean;
                // itemState and itemType each accept at most one character, so "A" passes and "AB"
                // fails with INVALID_LENGTH.
                if(bean.itemState.length() > 1)
                    throw new DAException("INVALID_LENGTH", "itemstate");
                PreparedStatement preparedstatement8 = bean.c;
                ItemRecord bean26 = bean;
                preparedstatement8.setObject(9, bean.itemState, 1);
                ItemRecord bean27 = bean;
                if(bean.itemType == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "itemtype");
                ItemRecord bean28 = bean;
                if(bean.itemType.length() > 1)
                    throw new DAException("INVALID_LENGTH", "itemtype");
                PreparedStatement preparedstatement9 = bean.c;
                ItemRecord bean29 = bean;
                preparedstatement9.setObject(10, bean.itemType, 1);
                ItemRecord bean30 = bean;
                if(bean.itemName == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "itemname");
                ItemRecord bean31 = bean;
                // itemName allows up to 255 characters and is bound as VARCHAR (type 12).
                if(bean.itemName.length() > 255)
                    throw new DAException("INVALID_LENGTH", "itemname");
                PreparedStatement preparedstatement10 = bean.c;
                ItemRecord bean32 = bean;
                preparedstatement10.setObject(11, bean.itemName, 12);
                ItemRecord bean33 = bean;
                // contentType and the three references are optional. A null value is bound as SQL
                // NULL of type VARCHAR rather than rejected, and the 40-character limit applies
                // only when a value is present.
                if(bean.contentType == null)
                {
                    bean.c.setNull(12, 12);
                } else
                {
                    ItemRecord bean34 = bean;
                    if(bean.contentType.length() > 40)
                        throw new DAException("INVALID_LENGTH", "contenttype");
                    PreparedStatement preparedstatement11 = bean.c;
                    ItemRecord bean35 = bean;
                    preparedstatement11.setObject(12, bean.contentType, 12);
                }
                ItemRecord bean34 = bean;
                if(bean.reference1 == null)
                {
                    bean.c.setNull(13, 12);
                } else
                {
                    ItemRecord bean35 = bean;
                    if(bean.reference1.length() > 40)
                        throw new DAException("INVALID_LENGTH", "reference1");
                    PreparedStatement preparedstatement11 = bean.c;
                    ItemRecord bean36 = bean;
                    preparedstatement11.setObject(13, bean.reference1, 12);
                }
                ItemRecord bean35 = bean;
                if(bean.reference2 == null)
                {
                    bean.c.setNull(14, 12);
                } else
                {
                    ItemRecord bean36 = bean;
                    if(bean.reference2.length() > 40)
                        throw new DAException("INVALID_LENGTH", "reference2");
                    PreparedStatement preparedstatement11 = bean.c;
                    ItemRecord bean37 = bean;
                    preparedstatement11.setObject(14, bean.reference2, 12);
                }
                ItemRecord bean36 = bean;
                if(bean.reference3 == null)
                {
                    bean.c.setNull(15, 12);
                } else
                {
                    ItemRecord bean37 = bean;
                    if(bean.reference3.length() > 40)
                        throw new DAException("INVALID_LENGTH", "reference3");
                    PreparedStatement preparedstatement11 = bean.c;
                    ItemRecord bean38 = bean;
                    preparedstatement11.setObject(15, bean.reference3, 12);
                }
                ItemRecord bean37 = bean;
                // The author columns are required again: authorName allows up to 40 characters and
                // authorFirstName up to 30.
                if(bean.authorName == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "authorname");
                ItemRecord bean38 = bean;
                if(bean.authorName.length() > 40)
                    throw new DAException("INVALID_LENGTH", "authorname");
                PreparedStatement preparedstatement11 = bean.c;
                ItemRecord bean39 = bean;
                preparedstatement11.setObject(16, bean.authorName, 12);
                ItemRecord bean40 = bean;
                if(bean.authorFirstName == null)
                    throw new DAException("COLUMN_NOT_NULLABLE", "authorfirstname");
                ItemRecord bean41 = bean;
                if(bean.authorFirstName.length() > 30)
                    throw new DAException("INVALID_LENGTH", "authorfirstname");
                PreparedStatement preparedstatement12 = bean.c;
                ItemRecord bean42 = bean;
                preparedstatement12.setObject(17, bean.authorFirstName, 12);
                int i;
                // An INSERT is expected to affect exactly one row. Zero throws
                // METHOD_AFFCTD_NOROWS and more than one throws METHOD_AFFCTD_MULTROWS, and the
                // statement is closed before either throw.
                if((i = bean.c.executeUpdate()) == 0)
                {
                    bean.c.close();
                    throw new DAException("METHOD_AFFCTD_NOROWS");
                }
                if(i > 1)
                {
                    bean.c.close();
                    throw new DAException("METHOD_AFFCTD_MULTROWS");
                }
                bean.c.close();
            }
            catch(SQLException sqlexception)
            {
                // Only SQLException is wrapped here, with "add() " as context. The DAExceptions
                // raised by the validation above are not SQLExceptions, so they pass through
                // unchanged.
                throw new DAException("ERROR_IN_METHOD", "add() ", sqlexception);
            }
            finally
            {
                // This runs on success and on every failure past the early return. It releases the
                // statement and clears the field so that no later call reuses it.
                DatabaseAccess2.closeQuietly(bean.c, null);
                bean.c = null;
                boolean flag = false;
                ItemRecord bean43 = bean;
                // This calls the superclass method directly with false, skipping the local
                // a(boolean) override, which would delegate to the same method anyway.
                super.a(flag);
            }
            // This is reached only when the insert succeeded. b(false) resets all dirty flags
            // before b("add()", null) is invoked on the inherited e.
            bean.b(false);
            bean.e.b("add()", null);
        }
    }

    /**
     * Every setter below follows this pattern. While f is true, the old value is saved, the field
     * is assigned, and d.a receives the lowercase column name with the old and new values. While f
     * is false, the field is only assigned. None of these setters checks length; that happens only
     * in add().
     */
    final void setAuthorFirstName(String authorfirstname)
    {
        if(f)
        {
            String String = authorFirstName;
            authorFirstName = authorfirstname;
            d.a("authorfirstname", String, authorfirstname);
        } else
        {
            authorFirstName = authorfirstname;
        }
    }

    final void setAuthorName(String authorname)
    {
        if(f)
        {
            String String = authorName;
            authorName = authorname;
            d.a("authorname", String, authorname);
        } else
        {
            authorName = authorname;
        }
    }

    final void setBinderNumber(String bindernumber)
    {
        if(f)
        {
            String String = binderNumber;
            binderNumber = bindernumber;
            d.a("bindernumber", String, bindernumber);
        } else
        {
            binderNumber = bindernumber;
        }
    }

    final void setBstackNumber(String bstacknumber)
    {
        if(f)
        {
            String String = bstackNumber;
            bstackNumber = bstacknumber;
            d.a("bstacknumber", String, bstacknumber);
        } else
        {
            bstackNumber = bstacknumber;
        }
    }

    /**
     * Overrides only to keep the superclass behaviour under a protected final signature.
     */
    protected final void a(boolean flag)
    {
        super.a(flag);
    }

    final void setCabNumber(String cabnumber)
    {
        if(f)
        {
            String String = cabNumber;
            cabNumber = cabnumber;
            d.a("cabnumber", String, cabnumber);
        } else
        {
            cabNumber = cabnumber;
        }
    }

    final void setContentType(String contenttype)
    {
        if(f)
        {
            String String = contentType;
            contentType = contenttype;
            d.a("contenttype", String, contenttype);
        } else
        {
            contentType = contenttype;
        }
    }

    final void setCreationDate(Date creationdate)
    {
        if(f)
        {
            Date date = creationDate;
            creationDate = creationdate;
            d.a("creationdate", date, creationdate);
        } else
        {
            creationDate = creationdate;
        }
    }

    final void setFolderNumber(String foldernumber)
    {
        if(f)
        {
            String String = folderNumber;
            folderNumber = foldernumber;
            d.a("foldernumber", String, foldernumber);
        } else
        {
            folderNumber = foldernumber;
        }
    }

    final void setItemName(String itemname)
    {
        if(f)
        {
            String String = itemName;
            itemName = itemname;
            d.a("itemname", String, itemname);
        } else
        {
            itemName = itemname;
        }
    }

    final void setItemNumber(String itemnumber)
    {
        if(f)
        {
            String String = this.itemNumber;
            this.itemNumber = itemnumber;
            d.a("itemnumber", String, itemnumber);
        } else
        {
            this.itemNumber = itemnumber;
        }
    }

    final void setItemState(String itemstate)
    {
        if(f)
        {
            String String = itemState;
            itemState = itemstate;
            d.a("itemstate", String, itemstate);
        } else
        {
            itemState = itemstate;
        }
    }

    final void setItemType(String itemtype)
    {
        if(f)
        {
            String String = itemType;
            itemType = itemtype;
            d.a("itemtype", String, itemtype);
        } else
        {
            itemType = itemtype;
        }
    }

    final void setModifData(Date modifdata)
    {
        if(f)
        {
            Date date = modifData;
            modifData = modifdata;
            d.a("modifdata", date, modifdata);
        } else
        {
            modifData = modifdata;
        }
    }

    final void setReference1(String reference)
    {
        if(f)
        {
            String String = reference1;
            reference1 = reference;
            d.a("reference1", String, reference);
        } else
        {
            reference1 = reference;
        }
    }

    final void setReference2(String reference)
    {
        if(f)
        {
            String String = reference2;
            reference2 = reference;
            d.a("reference2", String, reference);
        } else
        {
            reference2 = reference;
        }
    }

    final void setReference3(String reference)
    {
        if(f)
        {
            String String = reference3;
            reference3 = reference;
            d.a("reference3", String, reference);
        } else
        {
            reference3 = reference;
        }
    }

    final void setRoomNumber(String roomnumber)
    {
        if(f)
        {
            String String = roomNumber;
            roomNumber = roomnumber;
            d.a("roomnumber", String, roomnumber);
        } else
        {
            roomNumber = roomnumber;
        }
    }

    /**
     * This builds a fresh instance through the private constructor rather than super.clone, and it
     * copies the 17 column fields. The copy's dirtyFlags come from the field initializer, so every
     * entry starts false.
     */
    public final Object clone()
    {
        ItemRecord bean = new ItemRecord(M());
        bean.itemNumber = itemNumber;
        bean.roomNumber = roomNumber;
        bean.cabNumber = cabNumber;
        bean.bstackNumber = bstackNumber;
        bean.binderNumber = binderNumber;
        bean.folderNumber = folderNumber;
        // The dates are copied by reference, so a change made through java.sql.Date setters shows
        // in both the original and the clone.
        bean.creationDate = creationDate;
        bean.modifData = modifData;
        bean.itemState = itemState;
        bean.itemType = itemType;
        bean.itemName = itemName;
        bean.contentType = contentType;
        bean.reference1 = reference1;
        bean.reference2 = reference2;
        bean.reference3 = reference3;
        bean.authorName = authorName;
        bean.authorFirstName = authorFirstName;
        return bean;
    }

    /**
     * Two records are equal only when all 17 fields match. A pair of nulls counts as a match, a
     * null against a non-null does not, and the comparison stops at the first difference.
     */
    public final boolean equals(Object obj)
    {
        if(!(obj instanceof ItemRecord))
            return false;
        ItemRecord bean = this;
        ItemRecord bean1 = (ItemRecord)obj;
        // Comparing references first handles the null-and-null case: with both itemNumber values
        // null the block is skipped, and with "A1" against null the method returns false.
        if(bean.itemNumber != bean1.itemNumber)
            if(bean.itemNumber == null || bean1.itemNumber == null)
                return false;
            else
            if(!bean.itemNumber.equals(bean1.itemNumber))
                return false;
        if(bean.roomNumber != bean1.roomNumber)
            if(bean.roomNumber == null || bean1.roomNumber == null)
                return false;
            else
            if(!bean.roomNumber.equals(bean1.roomNumber))
                return false;
        if(bean.cabNumber != bean1.cabNumber)
            if(bean.cabNumber == null || bean1.cabNumber == null)
                return false;
            else
            if(!bean.cabNumber.equals(bean1.cabNumber))
                return false;
        if(bean.bstackNumber != bean1.bstackNumber)
            if(bean.bstackNumber == null || bean1.bstackNumber == null)
                return false;
            else
            if(!bean.bstackNumber.equals(bean1.bstackNumber))
                return false;
        if(bean.binderNumber != bean1.binderNumber)
            if(bean.binderNumber == null || bean1.binderNumber == null)
                return false;
            else
            if(!bean.binderNumber.equals(bean1.binderNumber))
                return false;
        if(bean.folderNumber != bean1.folderNumber)
            if(bean.folderNumber == null || bean1.folderNumber == null)
                return false;
            else
            if(!bean.folderNumber.equals(bean1.folderNumber))
                return false;
        if(bean.creationDate != bean1.creationDate)
            if(bean.creationDate == null || bean1.creationDate == null)
                return false;
            else
            if(!bean.creationDate.equals(bean1.creationDate))
                return false;
        if(bean.modifData != bean1.modifData)
            if(bean.modifData == null || bean1.modifData == null)
                return false;
            else
            if(!bean.modifData.equals(bean1.modifData))
                return false;
        if(bean.itemState != bean1.itemState)
            if(bean.itemState == null || bean1.itemState == null)
                return false;
            else
            if(!bean.itemState.equals(bean1.itemState))
                return false;
        if(bean.itemType != bean1.itemType)
            if(bean.itemType == null || bean1.itemType == null)
                return false;
            else
            if(!bean.itemType.equals(bean1.itemType))
                return false;
        if(bean.itemName != bean1.itemName)
            if(bean.itemName == null || bean1.itemName == null)
                return false;
            else
            if(!bean.itemName.equals(bean1.itemName))
                return false;
        if(bean.contentType != bean1.contentType)
            if(bean.contentType == null || bean1.contentType == null)
                return false;
            else
            if(!bean.contentType.equals(bean1.contentType))
                return false;
        if(bean.reference1 != bean1.reference1)
            if(bean.reference1 == null || bean1.reference1 == null)
                return false;
            else
            if(!bean.reference1.equals(bean1.reference1))
                return false;
        if(bean.reference2 != bean1.reference2)
            if(bean.reference2 == null || bean1.reference2 == null)
                return false;
            else
            if(!bean.reference2.equals(bean1.reference2))
                return false;
        if(bean.reference3 != bean1.reference3)
            if(bean.reference3 == null || bean1.reference3 == null)
                return false;
            else
            if(!bean.reference3.equals(bean1.reference3))
                return false;
        if(bean.authorName != bean1.authorName)
            if(bean.authorName == null || bean1.authorName == null)
                return false;
            else
            if(!bean.authorName.equals(bean1.authorName))
                return false;
        if(bean.authorFirstName != bean1.authorFirstName)
            if(bean.authorFirstName == null || bean1.authorFirstName == null)
                return false;
            else
            if(!bean.authorFirstName.equals(bean1.authorFirstName))
                return false;
        return true;
    }

    public final String getAuthorFirstName()
    {
        return authorFirstName;
    }

    public final String getAuthorName()
    {
        return authorName;
    }

    public final String getBinderNumber()
    {
        return binderNumber;
    }

    public final String getBstackNumber()
    {
        return bstackNumber;
    }

    public final String getCabNumber()
    {
        return cabNumber;
    }

    public final String getContentType()
    {
        return contentType;
    }

    public final Date getCreationDate()
    {
        return creationDate;
    }

    // Own connection if set, otherwise the shared default one.
    private com.ibm.ivj.eab.dab.m getConnection2()
    {
        // M() is called a second time to return the value checked here, so its result is expected
        // to stay the same between the two calls.
        if(M() != null)
            return M();
        else
            return com.ibm.ivj.eab.dab.m.c();
    }

    /**
     * This always returns null. getConnection2 does not consult it and falls back to m.c()
     * instead.
     */
    public static com.ibm.ivj.eab.dab.m getDefaultConnection()
    {
        return null;
    }

    public final String getFolderNumber()
    {
        return folderNumber;
    }

    public final String getItemName()
    {
        return itemName;
    }

    public final String getItemNumber()
    {
        return itemNumber;
    }

    public final String getItemState()
    {
        return itemState;
    }

    public final String getItemType()
    {
        return itemType;
    }

    public final Date getModifData()
    {
        return modifData;
    }

    /**
     * Returns the stored, already normalised value: either "" or a string that ends with a dot.
     */
    public static String getSchemaPrefix()
    {
        return schemaPrefix;
    }

    public final String getReference1()
    {
        return reference1;
    }

    public final String getReference2()
    {
        return reference2;
    }

    public final String getReference3()
    {
        return reference3;
    }

    public final String getRoomNumber()
    {
        return roomNumber;
    }

    /**
     * This override returns false for every instance.
     */
    public final boolean o()
    {
        return false;
    }

    public final boolean p()
    {
        return super.p();
    }

    /**
     * Only a false argument resets the flags. A true argument leaves them as they are, and both
     * cases are then passed to the superclass.
     */
    public final void b(boolean flag)
    {
        if(!flag)
        {
            for(int i = 0; i < dirtyFlags.length; i++)
                dirtyFlags[i] = false;

        }
        super.b(flag);
    }

    // A non-empty prefix always ends with a dot; null clears it.
    public static void setSchemaPrefix(String schemaPrefix)
    {
        // Examples: "PROD" becomes "PROD.", while "PROD." and "" are kept unchanged. Only a single
        // trailing dot is added, so "A.B" becomes "A.B.".
        if(schemaPrefix == null)
            ItemRecord.schemaPrefix = "";
        else
        if(!schemaPrefix.equals("") && !schemaPrefix.endsWith("."))
            ItemRecord.schemaPrefix = (new StringBuffer()).append(schemaPrefix).append(".").toString();
        else
            ItemRecord.schemaPrefix = schemaPrefix;
    }

    public final String toString()
    {
        String s = ".";
        ItemRecord bean = this;
        // Joins the 17 fields with "." in column order. A null field prints as "null", and the
        // dates print in java.sql.Date form. Because field values may themselves contain dots, the
        // result cannot be split back into fields.
        return (new StringBuffer()).append(bean.itemNumber).append(s).append(bean.roomNumber).append(s).append(bean.cabNumber).append(s).append(bean.bstackNumber).append(s).append(bean.binderNumber).append(s).append(bean.folderNumber).append(s).append(String.valueOf(bean.creationDate)).append(s).append(String.valueOf(bean.modifData)).append(s).append(bean.itemState).append(s).append(bean.itemType).append(s).append(bean.itemName).append(s).append(bean.contentType).append(s).append(bean.reference1).append(s).append(bean.reference2).append(s).append(bean.reference3).append(s).append(bean.authorName).append(s).append(bean.authorFirstName).toString();
    }
}
