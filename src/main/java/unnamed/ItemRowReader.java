/*
 * Copies one result-set row into an ItemRecord by column position, 1 through 17, in the same order
 * as the SELECT list ItemCursor2 builds. Each value is read with getString or getDate. When
 * wasNull then reports SQL NULL, the field is set to null explicitly.
 */
package unnamed;

import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;

final class ItemRowReader
    implements com.ibm.ivj.eab.dab.g
{
    /**
     * The record passed in must be an ItemRecord, or the cast throws ClassCastException. The
     * result set must already be positioned on a row.
     */
    public final void a(com.ibm.ivj.eab.dab.e modifiable, ResultSet resultset)
                    throws SQLException
    {
        ItemRecord itemrecord = (ItemRecord)modifiable;
        itemrecord.setItemNumber(resultset.getString(1));
        if(resultset.wasNull())
            itemrecord.setItemNumber(null);
        itemrecord.setRoomNumber(resultset.getString(2));
        if(resultset.wasNull())
            itemrecord.setRoomNumber(null);
        itemrecord.setCabNumber(resultset.getString(3));
        if(resultset.wasNull())
            itemrecord.setCabNumber(null);
        itemrecord.setBstackNumber(resultset.getString(4));
        if(resultset.wasNull())
            itemrecord.setBstackNumber(null);
        itemrecord.setBinderNumber(resultset.getString(5));
        if(resultset.wasNull())
            itemrecord.setBinderNumber(null);
        itemrecord.setFolderNumber(resultset.getString(6));
        if(resultset.wasNull())
            itemrecord.setFolderNumber(null);
        // Columns 7 and 8 are the only ones read with getDate; every other column is read as a
        // string.
        itemrecord.setCreationDate(resultset.getDate(7));
        if(resultset.wasNull())
            itemrecord.setCreationDate((Date)null);
        itemrecord.setModifData(resultset.getDate(8));
        if(resultset.wasNull())
            itemrecord.setModifData((Date)null);
        itemrecord.setItemState(resultset.getString(9));
        if(resultset.wasNull())
            itemrecord.setItemState(null);
        itemrecord.setItemType(resultset.getString(10));
        if(resultset.wasNull())
            itemrecord.setItemType(null);
        itemrecord.setItemName(resultset.getString(11));
        if(resultset.wasNull())
            itemrecord.setItemName(null);
        itemrecord.setContentType(resultset.getString(12));
        if(resultset.wasNull())
            itemrecord.setContentType(null);
        itemrecord.setReference1(resultset.getString(13));
        if(resultset.wasNull())
            itemrecord.setReference1(null);
        itemrecord.setReference2(resultset.getString(14));
        if(resultset.wasNull())
            itemrecord.setReference2(null);
        itemrecord.setReference3(resultset.getString(15));
        if(resultset.wasNull())
            itemrecord.setReference3(null);
        itemrecord.setAuthorName(resultset.getString(16));
        if(resultset.wasNull())
            itemrecord.setAuthorName((String)null);
        itemrecord.setAuthorFirstName(resultset.getString(17));
        if(resultset.wasNull())
            itemrecord.setAuthorFirstName((String)null);
    }

    /**
     * Package-private, so only code in this package can create one.
     */
    ItemRowReader()
    {
    }
}
