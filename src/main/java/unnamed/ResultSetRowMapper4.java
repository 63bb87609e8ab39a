/*
 * Maps one JDBC result row onto a FileRecord3 by column position. The method a casts its target to
 * FileRecord3 and copies columns 1 to 33 through one setter each, so the query's select list must
 * produce the columns in exactly this order. String columns are read with getString and then set
 * to null again when wasNull reports SQL NULL.
 */
package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

final class ResultSetRowMapper4 implements com.ibm.ivj.eab.dab.g {
     
    public final void a(com.ibm.ivj.eab.dab.e target, ResultSet resultset) throws SQLException {
        
        // Bind columns to attributes
        FileRecord3 locrec = (FileRecord3) target;
        // The cast above throws ClassCastException for any other target type before a column is
        // read. Columns are read strictly by index, so a reordered query fills the wrong setters
        // without error.
        locrec.setCode(resultset.getString(1));
        if(resultset.wasNull()){ locrec.setCode(null); }
        // Column 2 goes through assignFirstname while column 23 uses setFirstName; they are
        // different setters, so keep each on its own index.
        locrec.assignFirstname(resultset.getString(2));
        if(resultset.wasNull()){ locrec.assignFirstname(null); }
        locrec.setType(resultset.getString(3));
        if(resultset.wasNull()){ locrec.setType(null); }
        locrec.setTitle(resultset.getString(4));
        if(resultset.wasNull()){ locrec.setTitle(null); }
        locrec.setOwner(resultset.getString(5));
        if(resultset.wasNull()){ locrec.setOwner(null); }
        locrec.setNote(resultset.getString(6));
        if(resultset.wasNull()){ locrec.setNote(null); }
        locrec.setStatus(resultset.getString(7));
        if(resultset.wasNull()){ locrec.setStatus(null); }
        locrec.setPath(resultset.getString(8));
        if(resultset.wasNull()){ locrec.setPath(null); }
        locrec.setDirectory(resultset.getString(9));
        if(resultset.wasNull()){ locrec.setDirectory(null); }
        locrec.setFileName(resultset.getString(10));
        if(resultset.wasNull()){ locrec.setFileName(null); }
        locrec.setKeyName(resultset.getString(11));
        if(resultset.wasNull()){ locrec.setKeyName(null); }
        locrec.setState(resultset.getString(12));
        if(resultset.wasNull()){ locrec.setState(null); }
        locrec.setComment(resultset.getString(13));
        if(resultset.wasNull()){ locrec.setComment(null); }
        locrec.setColumnName(resultset.getString(14));
        if(resultset.wasNull()){ locrec.setColumnName(null); }
        locrec.setTableName(resultset.getString(15));
        if(resultset.wasNull()){ locrec.setTableName(null); }
        locrec.setSchemaPrefix(resultset.getString(16));
        if(resultset.wasNull()){ locrec.setSchemaPrefix(null); }
        locrec.setHandle(resultset.getString(17));
        if(resultset.wasNull()){ locrec.setHandle(null); }
        locrec.setDescription(resultset.getString(18));
        if(resultset.wasNull()){ locrec.setDescription(null); }
        // getInt returns 0 for SQL NULL and no wasNull check follows, so a NULL priority reaches
        // the record as 0, the same as a stored 0.
        locrec.setPriority(resultset.getInt(19));
        locrec.setRegion(resultset.getString(20));
        if(resultset.wasNull()){ locrec.setRegion(null); }
        locrec.setLabel(resultset.getString(21));
        if(resultset.wasNull()){ locrec.setLabel(null); }
        locrec.setSize(resultset.getString(22));
        if(resultset.wasNull()){ locrec.setSize(null); }
        locrec.setFirstName(resultset.getString(23));
        if(resultset.wasNull()){ locrec.setFirstName(null); }
        locrec.setCity(resultset.getString(24));
        if(resultset.wasNull()){ locrec.setCity(null); }
        locrec.setPostal(resultset.getString(25));
        if(resultset.wasNull()){ locrec.setPostal(null); }
        locrec.setLastName(resultset.getString(26));
        if(resultset.wasNull()){ locrec.setLastName(null); }
        locrec.setUnit(resultset.getString(27));
        if(resultset.wasNull()){ locrec.setUnit(null); }
        locrec.setVersion(resultset.getString(28));
        if(resultset.wasNull()){ locrec.setVersion(null); }
        locrec.setDate(resultset.getString(29));
        if(resultset.wasNull()){ locrec.setDate(null); }
        locrec.setReference(resultset.getString(30));
        if(resultset.wasNull()){ locrec.setReference(null); }
        locrec.setKind(resultset.getString(31));
        if(resultset.wasNull()){ locrec.setKind(null); }
        locrec.setRef1(resultset.getString(32));
        if(resultset.wasNull()){ locrec.setRef1(null); }
        // Column 33 is the last one read. Extra columns in the result set are ignored, and a
        // result with fewer than 33 columns makes the read throw SQLException.
        locrec.setRef2(resultset.getString(33));
        if(resultset.wasNull()){ locrec.setRef2(null); }
        
    } 
}
