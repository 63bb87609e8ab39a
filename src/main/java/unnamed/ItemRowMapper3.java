/*
 * Copies one result-set row of 33 columns into an AccessRecord2, writing column N through
 * setColumnN. Columns 1 to 18 and 20 to 33 are read as strings, and column 19 is read as an int.
 * The caller must position the result set on a row before calling a.
 */
package unnamed;

import com.ibm.ivj.eab.dab.e;
import com.ibm.ivj.eab.dab.g;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Holds no fields, so one instance can map any number of rows in turn.
 */
final class ItemRowMapper3
		implements g {

	public final void a( e m, ResultSet r )
			throws SQLException {

		// The cast is unchecked, so a record of any other type throws ClassCastException before
		// any column is read.
		AccessRecord2 accessrecord2 = (AccessRecord2) m;

		accessrecord2.setColumn1( r.getString( 1 ) );
		// wasNull refers to the column read just before it. Each check must therefore stay
		// directly after its own getString, or it would test a different column.
		if (r.wasNull()) {
			( accessrecord2 ).setColumn1( null );
		}

		accessrecord2.setColumn2( r.getString( 2 ) );
		if (r.wasNull()) {
			( accessrecord2 ).setColumn2( null );
		}

		accessrecord2.setColumn3( r.getString( 3 ) );
		if (r.wasNull()) {
			( accessrecord2 ).setColumn3( null );
		}

		accessrecord2.setColumn4( r.getString( 4 ) );
		if (r.wasNull()) {
			( accessrecord2 ).setColumn4( null );
		}

		accessrecord2.setColumn5( r.getString( 5 ) );
		if (r.wasNull()) {
			( accessrecord2 ).setColumn5( null );
		}

		accessrecord2.setColumn6( r.getString( 6 ) );
		if (r.wasNull()) {
			( accessrecord2 ).setColumn6( null );
		}

		accessrecord2.setColumn7( r.getString( 7 ) );
		if (r.wasNull()) {
			( accessrecord2 ).setColumn7( null );
		}

		accessrecord2.setColumn8( r.getString( 8 ) );
		if (r.wasNull()) {
			( accessrecord2 ).setColumn8( null );
		}

		accessrecord2.setColumn9( r.getString( 9 ) );
		if (r.wasNull()) {
			( accessrecord2 ).setColumn9( null );
		}

		accessrecord2.setColumn10( r.getString( 10 ) );
		if (r.wasNull()) {
			( accessrecord2 ).setColumn10( null );
		}

		accessrecord2.setColumn11( r.getString( 11 ) );
		if (r.wasNull()) {
			( accessrecord2 ).setColumn11( null );
		}

		accessrecord2.setColumn12( r.getString( 12 ) );
		if (r.wasNull()) {
			( accessrecord2 ).setColumn12( null );
		}

		accessrecord2.setColumn13( r.getString( 13 ) );
		if (r.wasNull()) {
			( accessrecord2 ).setColumn13( null );
		}

		accessrecord2.setColumn14( r.getString( 14 ) );
		if (r.wasNull()) {
			( accessrecord2 ).setColumn14( null );
		}

		accessrecord2.setColumn15( r.getString( 15 ) );
		if (r.wasNull()) {
			( accessrecord2 ).setColumn15( null );
		}

		accessrecord2.setColumn16( r.getString( 16 ) );
		if (r.wasNull()) {
			( accessrecord2 ).setColumn16( null );
		}

		accessrecord2.setColumn17( r.getString( 17 ) );
		if (r.wasNull()) {
			( accessrecord2 ).setColumn17( null );
		}

		accessrecord2.setColumn18( r.getString( 18 ) );
		if (r.wasNull()) {
			( accessrecord2 ).setColumn18( null );
		}

		( accessrecord2 ).setColumn19( r.getInt( 19 ) );

		// Column 19, set just above with getInt and no wasNull check, arrives as 0 when the
		// database value is SQL NULL, because getInt returns 0 for NULL.
		accessrecord2.setColumn20( r.getString( 20 ) );
		if (r.wasNull()) {
			( accessrecord2 ).setColumn20( null );
		}

		accessrecord2.setColumn21( r.getString( 21 ) );
		if (r.wasNull()) {
			( accessrecord2 ).setColumn21( null );
		}

		accessrecord2.setColumn22( r.getString( 22 ) );
		if (r.wasNull()) {
			( accessrecord2 ).setColumn22( null );
		}

		accessrecord2.setColumn23( r.getString( 23 ) );
		if (r.wasNull()) {
			( accessrecord2 ).setColumn23( null );
		}

		accessrecord2.setColumn24( r.getString( 24 ) );
		if (r.wasNull()) {
			( accessrecord2 ).setColumn24( null );
		}

		accessrecord2.setColumn25( r.getString( 25 ) );
		if (r.wasNull()) {
			( accessrecord2 ).setColumn25( null );
		}

		accessrecord2.setColumn26( r.getString( 26 ) );
		if (r.wasNull()) {
			( accessrecord2 ).setColumn26( null );
		}

		accessrecord2.setColumn27( r.getString( 27 ) );
		if (r.wasNull()) {
			( accessrecord2 ).setColumn27( null );
		}

		accessrecord2.setColumn28( r.getString( 28 ) );
		if (r.wasNull()) {
			( accessrecord2 ).setColumn28( null );
		}

		accessrecord2.setColumn29( r.getString( 29 ) );
		if (r.wasNull()) {
			( accessrecord2 ).setColumn29( null );
		}

		accessrecord2.setColumn30( r.getString( 30 ) );
		if (r.wasNull()) {
			( accessrecord2 ).setColumn30( null );
		}

		accessrecord2.setColumn31( r.getString( 31 ) );
		if (r.wasNull()) {
			( accessrecord2 ).setColumn31( null );
		}

		accessrecord2.setColumn32( r.getString( 32 ) );
		if (r.wasNull()) {
			( accessrecord2 ).setColumn32( null );
		}

		// Column 33 is the last one read. A result set with fewer columns makes the matching
		// getString throw SQLException, leaving the earlier columns already set on the record.
		accessrecord2.setColumn33( r.getString( 33 ) );
		if (r.wasNull()) {
			( accessrecord2 ).setColumn33( null );
		}
	}

}
