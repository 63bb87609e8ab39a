/*
 * Holds a two-part key, a config name and an extension, with field-by-field equality, copying and
 * a "name.extension" string form. The public setters set a per-field flag in theStates, call
 * b(true) and then pass the field key with old and new values to b.a. The package-level update
 * methods skip the flag and b(true), and reach b.a only when the inherited flag c is set. Calling
 * b(false) clears theStates.
 */
package unnamed;

import java.io.Serializable;

public final class InstantDbProgramNameKey 
       extends com.ibm.ivj.eab.dab.s
       implements Serializable, Cloneable
{
	/**
	 * Leaves theStates and b(true) untouched; the old value is read only when c is set, because
	 * only the b.a call needs it.
	 */
	final void updateConfigName ( String configname_value )
	{
		if ( c )
		{
			String s = this.configName;
			this.configName = configname_value;
			b.a ( "configname", s, configname_value );
		}
		else
		{
			this.configName = configname_value;
		}
	}

	final void updateExtension ( String extension_value )
	{
		if ( c )
		{
			String s = this.extension;
			this.extension = extension_value;
			b.a ( "extension", s, extension_value );
		}
		else
		{
			this.extension = extension_value;
		}
	}

	public  InstantDbProgramNameKey ()
	{
		super();
		this.configName = null;
		this.extension = null;
		// Index 0 flags configName and index 1 flags extension.
		this.theStates = new boolean [2];
		theStates [1] = false;
		theStates [0] = false;
	}

	public Object clone ()
	{
		// Built through the constructor, so the copy starts with both change flags false whatever
		// this object's flags are.
		InstantDbProgramNameKey spec = new InstantDbProgramNameKey (  );
		spec.configName = configName;
		spec.extension = extension;
		return spec;
	}


	public boolean equals ( Object object )
	{
		if ( !(object instanceof InstantDbProgramNameKey) )
		{
			return false;
		}
		else
		{
			InstantDbProgramNameKey filespec = (InstantDbProgramNameKey)object;
			// The reference check lets two nulls or the same string pass; a null on one side only
			// makes the keys unequal.
			if ( configName != filespec.configName )
			{
				if ( configName == null || filespec.configName == null )
				{
					return false;
				}
				if ( !configName.equals (  filespec.configName  ) )
				{
					return false;
				}
			}
			if ( extension != filespec.extension )
			{
				if ( extension == null || filespec.extension == null )
				{
					return false;
				}
				if ( !extension.equals (  filespec.extension  ) )
				{
					return false;
				}
			}
			return true;
		}
	}

	public final String getConfigName ()
	{
		return configName;
	}

	public final String getExtension ()
	{
		return extension;
	}

	public final void setConfigName ( String cn )
	{
		String s = this.configName;
		theStates [0] = true;
		this.configName = cn;
		b ( true );
		b.a ( "configname", s, configName );
	}

	public final void setExtension ( String e )
	{
		String s = this.extension;
		theStates [1] = true;
		this.extension = e;
		b ( true );
		b.a ( "extension", s, extension );
	}

	// Clearing the modified state also resets the per-field change flags
	public final void b ( boolean flag )
	{
		if ( !flag )
		{
			for( int i = 0; i < theStates.length; i++ )
			{
				theStates [i] = false;
			}

		}
		super.b ( flag );
	}

	public final String toString ()
	{
		String s = ".";
		InstantDbProgramNameKey filespec = this;
		// StringBuffer.append writes a null field as "null": configName "app" with extension null
		// gives "app.null".
		return new String ( (new StringBuffer()).append ( filespec.configName ).append ( s ).append ( filespec.extension ).toString() );
	}

	private String configName;
	private String extension;
	boolean theStates [];
}
