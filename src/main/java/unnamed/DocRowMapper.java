/*
 * Copies columns 1 to 8 of the current ResultSet row into a LicenseKey5, matching each column to a
 * setter by position, so the query's column order must follow this mapping.
 */
package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
* Copies a result row into a LicenseKey5 bean, SQL NULL values becoming null
*/
final class DocRowMapper implements com.ibm.ivj.eab.dab.g
{
/**
 * target must be a LicenseKey5, or the cast throws ClassCastException; resultSet must already be
 * positioned on a row.
 */
public final void a(com.ibm.ivj.eab.dab.e target, ResultSet resultSet) throws SQLException
{
    LicenseKey5 bean = (LicenseKey5)target;
    
    bean.setPrimkey(resultSet.getString(1));
    // wasNull reports on the most recently read column, so each check has to come directly after
    // its own getString.
    if (resultSet.wasNull()) 
        bean.setPrimkey((String) null);

    bean.setOriginkey(resultSet.getString(2));
    if (resultSet.wasNull()) 
        bean.setOriginkey((String) null);

    bean.setType(resultSet.getString(3));
    if (resultSet.wasNull()) 
        bean.setType((String) null);

    bean.setRelease(resultSet.getString(4));
    if (resultSet.wasNull()) 
        bean.setRelease((String) null);

    bean.setVersion(resultSet.getString(5));
    if (resultSet.wasNull()) 
        bean.setVersion((String) null);

    bean.setName(resultSet.getString(6));
    if (resultSet.wasNull()) 
        bean.setName((String) null);

    bean.setFirstname(resultSet.getString(7));
    if (resultSet.wasNull()) 
        bean.setFirstname((String) null);

    bean.setGlobalkey(resultSet.getString(8));
    if (resultSet.wasNull()) 
        bean.setGlobalkey((String) null);

}
}
