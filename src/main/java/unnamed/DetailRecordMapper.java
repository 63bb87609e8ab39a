package unnamed;

import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * This class fills an ItemRecord6 from a result set row
 */
final class DetailRecordMapper implements com.ibm.ivj.eab.dab.g {
    /**
     * Columns are read by position 1 to 17, so the query's select list must keep this order.
     * dataObject must be an ItemRecord6 or the cast throws. wasNull refers to the column read just before
     * it, so each check must directly follow its get. The casts decide which setter overload
     * receives the null.
     */
    public final void a(com.ibm.ivj.eab.dab.e dataObject, ResultSet resultSet) throws SQLException {
        ItemRecord6 dataObject0 = (ItemRecord6)dataObject;
        dataObject0.setItemNumber(resultSet.getString(1));
        if (resultSet.wasNull()) {
            dataObject0.setItemNumber(null);
        }
        dataObject0.setRoomNumber(resultSet.getString(2));
        if (resultSet.wasNull()) {
            dataObject0.setRoomNumber(null);
        }
        dataObject0.setCabNumber(resultSet.getString(3));
        if (resultSet.wasNull()) {
            dataObject0.setCabNumber(null);
        }
        dataObject0.setBstackNumber(resultSet.getString(4));
        if (resultSet.wasNull()) {
            dataObject0.setBstackNumber(null);
        }
        dataObject0.setBinderNumber(resultSet.getString(5));
        if (resultSet.wasNull()) {
            dataObject0.setBinderNumber(null);
        }
        dataObject0.setFolderNumber(resultSet.getString(6));
        if (resultSet.wasNull()) {
            dataObject0.setFolderNumber(null);
        }
        dataObject0.setCreationDate(resultSet.getDate(7));
        if (resultSet.wasNull()) {
            dataObject0.setCreationDate((Date)null);
        }
        dataObject0.setModifDate(resultSet.getDate(8));
        if (resultSet.wasNull()) {
            dataObject0.setModifDate((Date)null);
        }
        dataObject0.setItemState(resultSet.getString(9));
        if (resultSet.wasNull()) {
            dataObject0.setItemState(null);
        }
        dataObject0.setItemType(resultSet.getString(10));
        if (resultSet.wasNull()) {
            dataObject0.setItemType(null);
        }
        dataObject0.setItemName(resultSet.getString(11));
        if (resultSet.wasNull()) {
            dataObject0.setItemName(null);
        }
        dataObject0.setContentType(resultSet.getString(12));
        if (resultSet.wasNull()) {
            dataObject0.setContentType(null);
        }
        dataObject0.setReference1(resultSet.getString(13));
        if (resultSet.wasNull()) {
            dataObject0.setReference1(null);
        }
        dataObject0.setReference2(resultSet.getString(14));
        if (resultSet.wasNull()) {
            dataObject0.setReference2(null);
        }
        dataObject0.setReference3(resultSet.getString(15));
        if (resultSet.wasNull()) {
            dataObject0.setReference3(null);
        }
        dataObject0.setAuthorName(resultSet.getString(16));
        if (resultSet.wasNull()) {
            dataObject0.setAuthorName((String)null);
        }
        dataObject0.setAuthorFirstName(resultSet.getString(17));
        if (resultSet.wasNull()) {
            dataObject0.setAuthorFirstName((String)null);
        }
    }
}
