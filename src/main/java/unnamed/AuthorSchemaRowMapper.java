/*
 * Copies one result-set row into an AuthorSchema by reading each column with the JDBC getter for
 * its type: strings, one int, dates and times. After each read it checks wasNull, so a SQL NULL
 * always leaves that field null. The mapper keeps no state. The caller positions the ResultSet and
 * supplies the record, and the record is filled in place rather than returned.
 */
package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Maps one row into an AuthorSchema by column position 1 to 25. The query must return its columns
 * in exactly this order.
 */
final class AuthorSchemaRowMapper implements com.ibm.ivj.eab.dab.g {

    /**
     * The cast requires an AuthorSchema. Any other modifiable throws ClassCastException.
     */
    public final void a(com.ibm.ivj.eab.dab.e modifiable, ResultSet resultset) throws SQLException {
        AuthorSchema detailrecord = (AuthorSchema)modifiable;
        // getString, getDate and getTime already return null for a SQL NULL, so the checks after
        // them only set null again. Column 3 is the one whose check changes the result.
        detailrecord.setName(resultset.getString(1));
         // wasNull reports only on the column read last, so each check must come directly after
         // its own getter.
         if (resultset.wasNull()) detailrecord.setName(null);
        detailrecord.setFirstName(resultset.getString(2));
         if (resultset.wasNull()) detailrecord.setFirstName(null);
        // getInt cannot return null and gives 0 for a SQL NULL. A NULL code is therefore first
        // stored as Integer 0, and the next line replaces it with null, which keeps a stored 0
        // apart from NULL.
        detailrecord.setCode(new Integer(resultset.getInt(3)));
         if (resultset.wasNull()) detailrecord.setCode(null);
        detailrecord.setType(resultset.getString(4));
         if (resultset.wasNull()) detailrecord.setType(null);
        detailrecord.setState(resultset.getString(5));
         if (resultset.wasNull()) detailrecord.setState(null);
        detailrecord.setTaskKey(resultset.getString(6));
         if (resultset.wasNull()) detailrecord.setTaskKey(null);
        detailrecord.setCategory(resultset.getString(7));
         if (resultset.wasNull()) detailrecord.setCategory(null);
        detailrecord.setOwner(resultset.getString(8));
         if (resultset.wasNull()) detailrecord.setOwner(null);
        detailrecord.setPhone(resultset.getString(9));
         if (resultset.wasNull()) detailrecord.setPhone(null);
        detailrecord.setEmail(resultset.getString(10));
         if (resultset.wasNull()) detailrecord.setEmail(null);
        detailrecord.setAddress(resultset.getString(11));
         if (resultset.wasNull()) detailrecord.setAddress(null);
        detailrecord.setCity(resultset.getString(12));
         if (resultset.wasNull()) detailrecord.setCity(null);
        detailrecord.setZip(resultset.getString(13));
         if (resultset.wasNull()) detailrecord.setZip(null);
        detailrecord.setCountry(resultset.getString(14));
         if (resultset.wasNull()) detailrecord.setCountry(null);
        detailrecord.setNote(resultset.getString(15));
         if (resultset.wasNull()) detailrecord.setNote(null);
        detailrecord.setStatus(resultset.getString(16));
         if (resultset.wasNull()) detailrecord.setStatus(null);
        detailrecord.setCreated(resultset.getDate(17));
         if (resultset.wasNull()) detailrecord.setCreated(null);
        detailrecord.setUpdated(resultset.getDate(18));
         if (resultset.wasNull()) detailrecord.setUpdated(null);
        detailrecord.setExpires(resultset.getDate(19));
         if (resultset.wasNull()) detailrecord.setExpires(null);
        // Columns 20, 22 and 23 are read with getTime and 17 to 19 and 21 with getDate. If the
        // driver cannot convert a column, its SQLException reaches the caller and leaves the
        // record partly filled.
        detailrecord.setStartTime(resultset.getTime(20));
         if (resultset.wasNull()) detailrecord.setStartTime(null);
        detailrecord.setStartDate(resultset.getDate(21));
         if (resultset.wasNull()) detailrecord.setStartDate(null);
        detailrecord.setEndTime(resultset.getTime(22));
         if (resultset.wasNull()) detailrecord.setEndTime(null);
        detailrecord.setTimeStamp(resultset.getTime(23));
         if (resultset.wasNull()) detailrecord.setTimeStamp(null);
        detailrecord.setReference(resultset.getString(24));
         if (resultset.wasNull()) detailrecord.setReference(null);
        detailrecord.setComment(resultset.getString(25));
         if (resultset.wasNull()) detailrecord.setComment(null);
    } //end method 
}
