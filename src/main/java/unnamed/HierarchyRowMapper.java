package unnamed;

import com.ibm.ivj.eab.dab.e;
import com.ibm.ivj.eab.dab.g;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Copies one result row into a ClassSchema by column position, 1 to 33, so the select list must deliver
 * its columns in exactly this order. Column 19 is the only one read with getInt.
 */
final class HierarchyRowMapper
		implements g {

	public final void a( e m, ResultSet r )
			throws SQLException {

		// Any other record type fails here with ClassCastException before a single column is read.
		ClassSchema record = (ClassSchema) m;

		record.assignName( r.getString( 1 ) );
		if (r.wasNull()) {
			record.assignName( (String) null );
		}

		record.assignFirstName( r.getString( 2 ) );
		if (r.wasNull()) {
			record.assignFirstName( (String) null );
		}

		record.assignDepCode( r.getString( 3 ) );
		if (r.wasNull()) {
			record.assignDepCode( (String) null );
		}

		record.assignUserCode( r.getString( 4 ) );
		if (r.wasNull()) {
			record.assignUserCode( (String) null );
		}

		record.assignBcaseKey( r.getString( 5 ) );
		if (r.wasNull()) {
			record.assignBcaseKey( (String) null );
		}

		record.assignBcase1Key( r.getString( 6 ) );
		if (r.wasNull()) {
			record.assignBcase1Key( (String) null );
		}

		record.assignTrashKey( r.getString( 7 ) );
		if (r.wasNull()) {
			record.assignTrashKey( (String) null );
		}

		record.assignHomeKey( r.getString( 8 ) );
		if (r.wasNull()) {
			record.assignHomeKey( (String) null );
		}

		record.assignRMailKey( r.getString( 9 ) );
		if (r.wasNull()) {
			record.assignRMailKey( (String) null );
		}

		record.assignSMailKey( r.getString( 10 ) );
		if (r.wasNull()) {
			record.assignSMailKey( (String) null );
		}

		record.assignLogSMailKey( r.getString( 11 ) );
		if (r.wasNull()) {
			record.assignLogSMailKey( (String) null );
		}

		record.assignPanel1( r.getString( 12 ) );
		if (r.wasNull()) {
			record.assignPanel1( (String) null );
		}

		record.assignPanel2( r.getString( 13 ) );
		if (r.wasNull()) {
			record.assignPanel2( (String) null );
		}

		record.assignPanel3( r.getString( 14 ) );
		if (r.wasNull()) {
			record.assignPanel3( (String) null );
		}

		record.assignPanel4( r.getString( 15 ) );
		if (r.wasNull()) {
			record.assignPanel4( (String) null );
		}

		record.assignPanel5( r.getString( 16 ) );
		if (r.wasNull()) {
			record.assignPanel5( (String) null );
		}

		record.assignModest( r.getString( 17 ) );
		if (r.wasNull()) {
			record.assignModest( (String) null );
		}

		record.assignCod( r.getString( 18 ) );
		if (r.wasNull()) {
			record.assignCod( (String) null );
		}

		record.assignUserRight( r.getInt( 19 ) );

		record.assignBaseDir( r.getString( 20 ) );
		if (r.wasNull()) {
			record.assignBaseDir( (String) null );
		}

		record.assignConfigName( r.getString( 21 ) );
		if (r.wasNull()) {
			record.assignConfigName( (String) null );
		}

		record.assignCKey( r.getString( 22 ) );
		if (r.wasNull()) {
			record.assignCKey( (String) null );
		}

		record.assignMailUserId( r.getString( 23 ) );
		if (r.wasNull()) {
			record.assignMailUserId( (String) null );
		}

		record.assignMailPsw( r.getString( 24 ) );
		if (r.wasNull()) {
			record.assignMailPsw( (String) null );
		}

		record.assignMailStorSer( r.getString( 25 ) );
		if (r.wasNull()) {
			record.assignMailStorSer( (String) null );
		}

		record.assignMailTransSer( r.getString( 26 ) );
		if (r.wasNull()) {
			record.assignMailTransSer( (String) null );
		}

		record.assignMailStorProt( r.getString( 27 ) );
		if (r.wasNull()) {
			record.assignMailStorProt( (String) null );
		}

		record.assignMailTransProt( r.getString( 28 ) );
		if (r.wasNull()) {
			record.assignMailTransProt( (String) null );
		}

		record.assignMailStorClas( r.getString( 29 ) );
		if (r.wasNull()) {
			record.assignMailStorClas( (String) null );
		}

		record.assignMailTransClas( r.getString( 30 ) );
		if (r.wasNull()) {
			record.assignMailTransClas( (String) null );
		}

		record.assignEdition( r.getString( 31 ) );
		if (r.wasNull()) {
			record.assignEdition( (String) null );
		}

		record.assignRelease( r.getString( 32 ) );
		if (r.wasNull()) {
			record.assignRelease( (String) null );
		}

		record.assignRfu( r.getString( 33 ) );
		if (r.wasNull()) {
			record.assignRfu( (String) null );
		}
	}

}
