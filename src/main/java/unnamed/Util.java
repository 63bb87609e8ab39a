/*
 * Static helpers: a check character taken from the version string, a shared DatabaseVendor locale,
 * a fixed epoch date and a buffered copy from a stream into a file.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.sql.Date;


public final class Util
{

	public static String decodeCheckChar ()
	{
	
		String str = MessageDialogs.version.substring(0,2);
		Integer i;
		try
		{
			// Integer.decode reads a leading 0 as octal, so "07" gives 7 but "08" fails and yields
			// a blank.
			i = Integer.decode( str );
		}
		catch (Exception e){ return " "; }

		if (i.intValue()>=36){ return " "; }

		// Maps 0 to 35 onto digits, then letters: "12" picks "C".
		String check = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ".substring(i.intValue(), 
			i.intValue()+1);

		return check;
	}

	public final static void setLocale(DatabaseVendor inLang)
	{
		locale = inLang;
	}

	public final static DatabaseVendor getLocale()
	{
		return locale;
	}

	public final static Date getEpoch()
	{
		return epoch;
	}

	/**
	 * Copying runs to the end of the stream. Returns true, or throws the I/O exception
	 * unchecked. inStream is left open for the caller.
	 */
	public final static boolean copyStreamToFile(InputStream inStream, String pathName)
	{
		// Starts at the buffer size rather than -1, so the loop body runs at least once.
		int read = MessageDialogs.bufferSize;
		byte [] fileBuf = new byte[MessageDialogs.bufferSize];
		FileOutputStream iStream = null;

		File theOutput = new File(pathName);

		try
		{
			iStream = new FileOutputStream(theOutput);
		}
		catch(Exception e)
		{
			throw sneakyThrow(e);
		}

		try
		{
		while( read > -1 )
		{
			try
			{
				read = inStream.read(fileBuf, 0, MessageDialogs.bufferSize);
			}
			catch(Exception e)
			{
				throw sneakyThrow(e);
			}

			if( read > -1 )
			{
				try
				{
					iStream.write(fileBuf, 0, read);
				}
				catch(Exception e)
				{
					throw sneakyThrow(e);
				}
			}
		}
		}
		catch(Throwable t)
		{
			// The output file is closed here before rethrowing; on success it is closed below
			// instead.
			DesktopAssociationIndexer.closeStream(iStream);
			throw sneakyThrow(t);
		}

		try
		{
			iStream.close();
		}
		catch(Exception e)
		{
			throw sneakyThrow(e);
		}

		return true;
	}

	// Rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}




	private static DatabaseVendor locale;
	public static DatabaseDriver current;

	private static Date epoch;

	

	static
	{
		locale = null;
		
		// getEpoch returns this one instance, holding 0 milliseconds, on every call.
		epoch = new Date(0);
		
	}
}
