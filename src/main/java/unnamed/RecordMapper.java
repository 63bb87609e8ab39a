/*
 * Maps one JDBC result-set row onto a TelemEntity by column position, 1 to 14, so the query's
 * select list must keep that order.
 */
package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

final class RecordMapper implements com.ibm.ivj.eab.dab.g 
{
  // Copies the columns of the current row into the entity, keeping SQL NULLs as null
  public final void a(com.ibm.ivj.eab.dab.e m,ResultSet aResultSet) throws SQLException
  {
     // An argument that is not a TelemEntity throws ClassCastException here, before any column is
     // read.
     TelemEntity ent = (TelemEntity)m;

     ent.applyPrimkey(aResultSet.getString(1));
     // wasNull reports only on the column read just before it, so each check must stay right after
     // its getString.
     if(aResultSet.wasNull()){ent.applyPrimkey(null);}
   
     ent.applyType(aResultSet.getString(2));
     if(aResultSet.wasNull()){ent.applyType(null);}

     // Numeric columns 3 and 10 get no wasNull check: getShort and getInt return 0 for SQL NULL,
     // so a NULL there arrives as 0.
     ent.applyNicon(aResultSet.getShort(3));
     
     ent.applyName(aResultSet.getString(4));
     if(aResultSet.wasNull()){ent.applyName(null);}
     
     ent.applyDirname(aResultSet.getString(5));
     if(aResultSet.wasNull()){ent.applyDirname((String)null);}
    
     ent.applyTypelem(aResultSet.getString(6));
     if(aResultSet.wasNull()){ent.applyTypelem(null);}
     
     ent.applyRef1(aResultSet.getString(7));
     if(aResultSet.wasNull()){ent.applyRef1(null);}
     
     ent.applyRef2(aResultSet.getString(8));
     if(aResultSet.wasNull()){ent.applyRef2(null);}
     
     ent.applyRef3(aResultSet.getString(9));
     if(aResultSet.wasNull()){ent.applyRef3(null);}
     
     ent.applyNbcont(aResultSet.getInt(10));
     
     ent.applyPostit(aResultSet.getString(11));
     if(aResultSet.wasNull()){ent.applyPostit(null);}
     
     ent.applyObjet(aResultSet.getString(12));
     if(aResultSet.wasNull()){ent.applyObjet(null);}

     ent.applyModest(aResultSet.getString(13));
     if(aResultSet.wasNull()){ent.applyModest(null);}
     
     ent.applyCod(aResultSet.getString(14));
     if(aResultSet.wasNull()){ent.applyCod((String)null);}            
     
  }
}
