/*
 * Fills a TaskRecord5 from the current row of a ResultSet by column position, through its single
 * method a.
 */
package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

/**
 * Copie les sept colonnes d'une ligne de resultat dans un TaskRecord5, une colonne SQL NULL donnant une valeur nulle.
 */
final class TaskRecordRowMapper5 implements com.ibm.ivj.eab.dab.g
{
    /**
     * Columns are read by index, so the query must select primkey, etat, debut, fin, intitule,
     * description and resultat in that order. The cast below throws ClassCastException if obj is
     * not a TaskRecord5.
     */
    public final void a(com.ibm.ivj.eab.dab.e obj, ResultSet rs) throws SQLException
    {
        TaskRecord5 tr5 = (TaskRecord5) obj;
        
        tr5.storePrimkey(rs.getString(1));
        // wasNull reports only on the most recent get, so each check must stay directly after its
        // own read.
        if (rs.wasNull())
            tr5.storePrimkey((String) null);
        
        tr5.storeEtat(rs.getString(2));
        if (rs.wasNull())
            tr5.storeEtat((String) null);
        
        tr5.storeDebut(rs.getTimestamp(3));
        if (rs.wasNull())
            tr5.storeDebut((java.sql.Timestamp) null);
        
        tr5.storeFin(rs.getTimestamp(4));
        if (rs.wasNull())
            tr5.storeFin((java.sql.Timestamp) null);
        
        tr5.storeIntitule(rs.getString(5));
        if (rs.wasNull())
            tr5.storeIntitule((String) null);
        
        tr5.storeDescription(rs.getString(6));
        if (rs.wasNull())
            tr5.storeDescription((String) null);
        
        tr5.storeResultat(rs.getString(7));
        if (rs.wasNull())
            tr5.storeResultat((java.lang.String) null);
    }
}
