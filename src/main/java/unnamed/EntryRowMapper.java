/*
 * Copies one result-set row into an AuthorRecord2, reading columns 1 to 8 by position as element
 * key, name, first name, type, title, email, mail date and mail key, the same order as the column
 * list in AuthorCursor2's SELECT.
 */
package unnamed;

import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;

final class EntryRowMapper
  implements com.ibm.ivj.eab.dab.g
{
  public final void a(com.ibm.ivj.eab.dab.e inputModifiable, ResultSet inputResultSet) throws SQLException
  {
    // A record of any other type makes this cast throw ClassCastException.
    AuthorRecord2 localAuthorRecord2 = (AuthorRecord2)inputModifiable;

    localAuthorRecord2.setElemKey(inputResultSet.getString(1));
    // Each wasNull test refers to the read just before it, so each read/test pair must stay
    // together; an SQL NULL leaves the field null.
    if (inputResultSet.wasNull()) localAuthorRecord2.setElemKey((String)null);
    localAuthorRecord2.setName(inputResultSet.getString(2));
    if (inputResultSet.wasNull()) localAuthorRecord2.setName(null);
    localAuthorRecord2.setFirstName(inputResultSet.getString(3));
    if (inputResultSet.wasNull()) localAuthorRecord2.setFirstName(null);
    localAuthorRecord2.setTyp(inputResultSet.getString(4));
    if (inputResultSet.wasNull()) localAuthorRecord2.setTyp(null);
    localAuthorRecord2.setTitle(inputResultSet.getString(5));
    if (inputResultSet.wasNull()) localAuthorRecord2.setTitle(null);
    localAuthorRecord2.setEmail(inputResultSet.getString(6));
    if (inputResultSet.wasNull()) localAuthorRecord2.setEmail((String)null);
    // Column 7 is read with getDate and stored as a java.sql.Date.
    localAuthorRecord2.setMailDate(inputResultSet.getDate(7));
    if (inputResultSet.wasNull()) localAuthorRecord2.setMailDate((Date)null);
    localAuthorRecord2.setMailKey(inputResultSet.getString(8));
    if (inputResultSet.wasNull()) localAuthorRecord2.setMailKey(null);
  }
}//class EntryRowMapper
