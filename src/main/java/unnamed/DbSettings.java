/*
 * Holds the connection settings for the JDBC backend and moves them to and from a data stream in a
 * fixed field order. write puts out a version number, six strings, the port, an integer code for
 * the vendor and then the two alternate credential strings. read consumes the same order and maps
 * the code back to a DatabaseVendor. Any failure, including IOException, leaves these methods
 * unchecked through sneakyThrow.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * connection settings for the jdbc-backend, written to and
 * read from a versioned data stream
 */
public final class DbSettings
{
	public String serverName      = "";
	public String userName        = "";
	public String password        = "";
	public String databaseName    = "";
	public String schemaName      = "";
	public String driverClass     = "";
	/**
	 * Defaults to HSQL, so a fresh instance writes vendor code 2.
	 */
	public DatabaseVendor databaseType = DatabaseVendor.HSQL;
	public int port               = 0;
	public String altUser         = "";
	public String altPassword     = "";


	/**
	 * The vendor is tested against each constant in turn, and the first match picks the code. A
	 * type that matches none of the nine aborts with IOException after the leading fields have
	 * already been written.
	 */
	public void write( DataOutputStream dos ) {
		try {
			// mark as a current version
			dos.writeInt( 2 );

			dos.writeUTF( serverName );
			dos.writeUTF( userName );
			dos.writeUTF( password );
			dos.writeUTF( databaseName );
			dos.writeUTF( schemaName );
			dos.writeUTF( driverClass );
			dos.writeInt( port );
			if ( databaseType.matches( DatabaseVendor.DB2 ) )
				/* 1 = DB/2*/		 dos.writeInt( 1 );
			else if ( databaseType.matches( DatabaseVendor.HSQL ) )
				/* 2 = HSQLDB*/	  dos.writeInt( 2 );
			else if ( databaseType.matches( DatabaseVendor.INSTANTDB ) )
				/* 3 = InstantDB*/   dos.writeInt( 3 );
			else if ( databaseType.matches( DatabaseVendor.MYSQL ) )
				/* 4 = MySQL */	  dos.writeInt( 4 );
			else if ( databaseType.matches( DatabaseVendor.ORACLE ) )
				/* 5 = Oracle */	  dos.writeInt( 5 );
			else if ( databaseType.matches( DatabaseVendor.POSTGRESQL ) )
				/* 6 = PostgreSQL */  dos.writeInt( 6 );
			else if ( databaseType.matches( DatabaseVendor.SQL_SERVER ) )
				/* 7 = SQL Server */  dos.writeInt( 7 );
			else if ( databaseType.matches( DatabaseVendor.WEB_SERVICES ) )
				/* 8 = WebServices */ dos.writeInt( 8 );
			else if ( databaseType.matches( DatabaseVendor.DERBY ) )
				/* 9 = Derby */	   dos.writeInt( 9 );
			else
				/* undefined */   throw new IOException( "database type undefined" );

			dos.writeUTF( altUser );
			dos.writeUTF( altPassword );

			// Closing the stream here also closes whatever it wraps, so a caller cannot append
			// more data after these settings.
			dos.close();
		}
		catch ( Throwable t ) {
			throw sneakyThrow( t );
		}
	}


	/**
	 * Fields are assigned as they are read. If the stream fails partway, the fields read so far
	 * keep their new values and the rest keep their old ones.
	 */
	public void read( DataInputStream dis ) {
		try{
			int version = dis.readInt();

			serverName          = dis.readUTF();
			userName            = dis.readUTF();
			password            = dis.readUTF();
			databaseName        = dis.readUTF();
			schemaName		= dis.readUTF();
			driverClass         = dis.readUTF();
			port                = dis.readInt();

			// The codes must mirror the table in write. For example, code 4 becomes MYSQL, and any
			// code outside 1 to 9 throws IOException.
			switch ( dis.readInt() ) {
				case 1:		 databaseType = DatabaseVendor.DB2; break;
				case 2:		   databaseType = DatabaseVendor.HSQL; break;
				case 3:	  databaseType = DatabaseVendor.INSTANTDB; break;
				case 4:		  databaseType = DatabaseVendor.MYSQL; break;
				case 5:		 databaseType = DatabaseVendor.ORACLE; break;
				case 6:	 databaseType = DatabaseVendor.POSTGRESQL; break;
				case 7:	  databaseType = DatabaseVendor.SQL_SERVER; break;
				case 8:	databaseType = DatabaseVendor.WEB_SERVICES; break;
				case 9:		  databaseType = DatabaseVendor.DERBY; break;
				default:			 throw new IOException( "database type undefined" );
			}

			// Only version 2 carries the alternate user and password. Any other version number,
			// such as 1, resets both to empty strings instead of reading further.
			if (version == 2) {

				altUser = dis.readUTF();
				altPassword = dis.readUTF();
			}
			else {
				altUser = "";
				altPassword = "";
			}

			dis.close();
		}
		catch ( Throwable t ) {
			throw sneakyThrow( t );
		}
	}

	// rethrows checked exceptions without declaring them
	@SuppressWarnings( "unchecked" )
	private static <T extends Throwable> RuntimeException sneakyThrow( Throwable thrown ) throws T {
		// Because generic type parameters are erased, the cast does nothing at run time, so the
		// original throwable propagates unchanged. The declared RuntimeException return type only
		// lets callers write "throw sneakyThrow(t)"; the method never returns.
		throw (T) thrown;
	}

}
