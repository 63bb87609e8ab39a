/*
 * Copies columns 1 and 2 of a result row into a UserAssignment, through assignCode and
 * setUserCode.
 */
package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
* load a UserAssignment row
*/
final class UserAssignmentRowMapper implements com.ibm.ivj.eab.dab.g
{
  public void a(com.ibm.ivj.eab.dab.e modi, ResultSet rs) throws SQLException
  {
    UserAssignment ua;
    ua =  (UserAssignment) modi;
    ua.assignCode( rs.getString(1) );
    // An SQL NULL is passed on as null.
    if(rs.wasNull()){ ua.assignCode((String)null);}
    ua.setUserCode(       rs.getString(2) );
    if(rs.wasNull()){ ua.setUserCode((String)null);}
  }
}
