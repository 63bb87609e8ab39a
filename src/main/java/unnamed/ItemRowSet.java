package unnamed;

import java.sql.Timestamp;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * This class fills an ItemRecord3 from a result set row
 */
final class ItemRowSet implements com.ibm.ivj.eab.dab.g {
    /**
     * Columns are read by position 1 to 17, so the query's select list must keep this order.
     * dataObject must be an ItemRecord3 or the cast throws. wasNull refers to the column read just before
     * it, so each check must directly follow its get. The casts decide which setter overload
     * receives the null.
     */
    public final void a(com.ibm.ivj.eab.dab.e dataObject, ResultSet resultSet) throws SQLException {
        ItemRecord3 dataObject0 = (ItemRecord3)dataObject;
        dataObject0.setNote(resultSet.getString(1));
        if (resultSet.wasNull()) {
            dataObject0.setNote(null);
        }
        dataObject0.setRoomNumber(resultSet.getString(2));
        if (resultSet.wasNull()) {
            dataObject0.setRoomNumber(null);
        }
        dataObject0.setLabel(resultSet.getString(3));
        if (resultSet.wasNull()) {
            dataObject0.setLabel(null);
        }
        dataObject0.setDescription(resultSet.getString(4));
        if (resultSet.wasNull()) {
            dataObject0.setDescription(null);
        }
        dataObject0.setSerialCod(resultSet.getString(5));
        if (resultSet.wasNull()) {
            dataObject0.setSerialCod(null);
        }
        dataObject0.setCode(resultSet.getString(6));
        if (resultSet.wasNull()) {
            dataObject0.setCode(null);
        }
        dataObject0.setCreationDate(resultSet.getTimestamp(7));
        if (resultSet.wasNull()) {
            dataObject0.setCreationDate((Timestamp)null);
        }
        dataObject0.setModifData(resultSet.getTimestamp(8));
        if (resultSet.wasNull()) {
            dataObject0.setModifData((Timestamp)null);
        }
        dataObject0.setItemState(resultSet.getString(9));
        if (resultSet.wasNull()) {
            dataObject0.setItemState(null);
        }
        dataObject0.setItemType(resultSet.getString(10));
        if (resultSet.wasNull()) {
            dataObject0.setItemType(null);
        }
        dataObject0.setTitle(resultSet.getString(11));
        if (resultSet.wasNull()) {
            dataObject0.setTitle(null);
        }
        dataObject0.setStatus(resultSet.getString(12));
        if (resultSet.wasNull()) {
            dataObject0.setStatus(null);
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
        dataObject0.setUserCod(resultSet.getString(16));
        if (resultSet.wasNull()) {
            dataObject0.setUserCod((String)null);
        }
        dataObject0.setDepCod(resultSet.getString(17));
        if (resultSet.wasNull()) {
            dataObject0.setDepCod((String)null);
        }
    }
}
