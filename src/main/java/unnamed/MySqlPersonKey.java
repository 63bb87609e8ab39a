/*
 * Holds a two-part person key of name and firstname, with field-by-field equality, a matching hash
 * code, copying and a "name.firstname" string form. Setters flag theStates (0 name, 1 firstname),
 * call b(true) and pass the field key with old and new values to b.a. The update methods skip the
 * flags and b(true), and reach b.a only when the inherited flag c is set.
 */
package unnamed;

import java.io.Serializable;

public final class MySqlPersonKey 
       extends com.ibm.ivj.eab.dab.s
       implements Serializable, Cloneable
{
	final void updateFirstname ( String firstname_value )
	{
		if ( c )
		{
			String s = this.firstname;
			this.firstname = firstname_value;
			b.a ( "firstname", s, firstname_value );
		}
		else
		{
			this.firstname = firstname_value;
		}
	}

	final void updateName ( String name_value )
	{
		if ( c )
		{
			String s = this.name;
			this.name = name_value;
			b.a ( "name", s, name_value );
		}
		else
		{
			this.name = name_value;
		}
	}

	public  MySqlPersonKey ()
	{
		super();
		this.name = null;
		this.firstname = null;
		this.theStates = new boolean [2];
		theStates [1] = false;
		theStates [0] = false;
	}

	public Object clone ()
	{
		// The copy starts with both change flags false, since only the two strings are carried
		// over.
		MySqlPersonKey person = new MySqlPersonKey (  );
		person.name = name;
		person.firstname = firstname;
		return person;
	}


	public boolean equals ( Object object )
	{
		if ( !(object instanceof MySqlPersonKey) )
		{
			return false;
		}
		else
		{
			MySqlPersonKey person = (MySqlPersonKey)object;
			if ( name != person.name )
			{
				if ( name == null || person.name == null )
				{
					return false;
				}
				if ( !name.equals (  person.name  ) )
				{
					return false;
				}
			}
			if ( firstname != person.firstname )
			{
				if ( firstname == null || person.firstname == null )
				{
					return false;
				}
				if ( !firstname.equals (  person.firstname  ) )
				{
					return false;
				}
			}
			return true;
		}
	}

	public int hashCode ()
	{
		// A null field hashes as 0, in step with equals treating two nulls as equal: name "a"
		// (hash 97) with firstname null gives 31 * 97 + 0 = 3007.
		int h = ( name == null ) ? 0 : name.hashCode (  );
		return 31 * h + ( ( firstname == null ) ? 0 : firstname.hashCode (  ) );
	}

	public final String getFirstname ()
	{
		return firstname;
	}

	public final String getName ()
	{
		return name;
	}

	public final void setFirstname ( String f )
	{
		String s = this.firstname;
		theStates [1] = true;
		this.firstname = f;
		b ( true );
		b.a ( "firstname", s, firstname );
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

	public final void setName ( String n )
	{
		String s = this.name;
		theStates [0] = true;
		this.name = n;
		b ( true );
		b.a ( "name", s, name );
	}

	public final String toString ()
	{
		String s = ".";
		MySqlPersonKey person = this;
		// name "Doe" with firstname null prints as "Doe.null".
		return new String ( (new StringBuffer()).append ( person.name ).append ( s ).append ( person.firstname ).toString() );
	}

	private String name;
	private String firstname;
	boolean theStates [];
}
