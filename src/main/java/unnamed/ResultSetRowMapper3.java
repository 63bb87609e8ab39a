/*
 * Fills a Person6 from the current row of a JDBC ResultSet. Columns 1 to 15 are read in a fixed
 * order: type, name, first name, fonction, company, street address, zip code, city, state,
 * country, email, two phone numbers, fax and extension. Each value goes through the person's own
 * update or set method, and SQL NULL is passed on as a Java null.
 */
package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

final class ResultSetRowMapper3 implements com.ibm.ivj.eab.dab.g {
    /**
     * row must be a Person6, or the cast throws ClassCastException; SQLException from any getter
     * is passed straight to the caller.
     */
    public final void a(com.ibm.ivj.eab.dab.e row, ResultSet resultSet) throws SQLException {
        Person6 person;
        (person = (Person6)row).updateType(resultSet.getString(1));
        // wasNull reports only on the column read most recently, so it has to be checked right
        // after each getString and before the next read.
        if (resultSet.wasNull()) {
            person.updateType((String)null);
        }

        // Name and first name go through set methods, while the other columns go through update
        // methods.
        person.setName(resultSet.getString(2));
        if (resultSet.wasNull()) {
            person.setName((String)null);
        }

        person.setFirstName(resultSet.getString(3));
        if (resultSet.wasNull()) {
            person.setFirstName((String)null);
        }

        person.updateFonction(resultSet.getString(4));
        if (resultSet.wasNull()) {
            person.updateFonction((String)null);
        }

        person.updateCompany(resultSet.getString(5));
        if (resultSet.wasNull()) {
            person.updateCompany((String)null);
        }

        person.updateStreetAddress(resultSet.getString(6));
        if (resultSet.wasNull()) {
            person.updateStreetAddress((String)null);
        }

        person.updateZipCode(resultSet.getString(7));
        if (resultSet.wasNull()) {
            person.updateZipCode((String)null);
        }

        person.updateCity(resultSet.getString(8));
        if (resultSet.wasNull()) {
            person.updateCity((String)null);
        }

        person.updateAdState(resultSet.getString(9));
        if (resultSet.wasNull()) {
            person.updateAdState((String)null);
        }

        person.updateCountry(resultSet.getString(10));
        if (resultSet.wasNull()) {
            person.updateCountry((String)null);
        }

        person.updateEmail(resultSet.getString(11));
        if (resultSet.wasNull()) {
            person.updateEmail((String)null);
        }

        person.updateTel1(resultSet.getString(12));
        if (resultSet.wasNull()) {
            person.updateTel1((String)null);
        }

        person.updateTel2(resultSet.getString(13));
        if (resultSet.wasNull()) {
            person.updateTel2((String)null);
        }

        person.updateFax(resultSet.getString(14));
        if (resultSet.wasNull()) {
            person.updateFax((String)null);
        }

        // Column 15 is the last one read; a query that returns fewer columns makes the getter
        // throw SQLException.
        person.updateExtension(resultSet.getString(15));
        if (resultSet.wasNull()) {
            person.updateExtension((String)null);
        }

    }
}
