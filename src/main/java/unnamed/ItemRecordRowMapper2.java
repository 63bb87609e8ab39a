/*
 * Copies the current row of a result set into an ItemRecord2 by column position, reading columns 1
 * to 17 in a fixed order. The caller must have positioned the cursor on a row, and the query must
 * list its columns in the same order as the setters here.
 */
package unnamed;

import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;

final class ItemRecordRowMapper2 implements com.ibm.ivj.eab.dab.g {
	
	/**
	 * dataObject must be an ItemRecord2 or the cast throws ClassCastException; any SQLException
	 * from reading a column propagates to the caller.
	 */
	public final void a(com.ibm.ivj.eab.dab.e dataObject, ResultSet resultSet) throws SQLException
    {
        ItemRecord2 anEbra = (ItemRecord2) dataObject;
        
        anEbra.setItemNumber(resultSet.getString(1));
        // wasNull refers to the most recent getter call, so each check must directly follow the
        // read it tests.
        if (resultSet.wasNull()) anEbra.setItemNumber(null);
        anEbra.setRoomNumber(resultSet.getString(2));
        if (resultSet.wasNull()) anEbra.setRoomNumber(null);
        anEbra.setCabNumber(resultSet.getString(3));
        if (resultSet.wasNull()) anEbra.setCabNumber(null);
        anEbra.setBstackNumber(resultSet.getString(4));
        if (resultSet.wasNull()) anEbra.setBstackNumber(null);
        anEbra.setBinderNumber(resultSet.getString(5));
        if (resultSet.wasNull()) anEbra.setBinderNumber(null);
        anEbra.setFolderNumber(resultSet.getString(6));
        if (resultSet.wasNull()) anEbra.setFolderNumber(null);
        // Columns 7 and 8 are read with getDate; the (Date) cast on null fixes which setter
        // overload receives the null.
        anEbra.setCreationDate(resultSet.getDate(7));
        if (resultSet.wasNull()) anEbra.setCreationDate((Date) null);
        anEbra.setModifData(resultSet.getDate(8));
        if (resultSet.wasNull()) anEbra.setModifData((Date) null);
        anEbra.setItemState(resultSet.getString(9));
        if (resultSet.wasNull()) anEbra.setItemState(null);
        anEbra.setItemType(resultSet.getString(10));
        if (resultSet.wasNull()) anEbra.setItemType(null);
        anEbra.setItemName(resultSet.getString(11));
        if (resultSet.wasNull()) anEbra.setItemName(null);
        anEbra.setContentType(resultSet.getString(12));
        if (resultSet.wasNull()) anEbra.setContentType(null);
        anEbra.setReference1(resultSet.getString(13));
        if (resultSet.wasNull()) anEbra.setReference1(null);
        anEbra.setReference2(resultSet.getString(14));
        if (resultSet.wasNull()) anEbra.setReference2(null);
        anEbra.setReference3(resultSet.getString(15));
        if (resultSet.wasNull()) anEbra.setReference3(null);
        anEbra.setAuthorName(resultSet.getString(16));
        // The (String) cast on null fixes which setter overload receives the null.
        if (resultSet.wasNull()) anEbra.setAuthorName((String) null);
        anEbra.setAuthorFirstName(resultSet.getString(17));
        if (resultSet.wasNull()) anEbra.setAuthorFirstName((String) null);       

    }
  
}
