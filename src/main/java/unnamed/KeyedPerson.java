/*
 * Holds a three-part key of elemKey, name and firstname, with field-by-field equality, copying and
 * a dot-joined string form. Each public setter sets its slot in theStates (0 elemKey, 1 name, 2
 * firstname), calls b(true) and then passes the field key with old and new values to b.a. The
 * package-level update methods skip the flags and b(true), and call b.a only when the inherited
 * flag c is set. Calling b(false) clears all three flags.
 */
package unnamed;

import java.io.Serializable;

public final class KeyedPerson 
       extends com.ibm.ivj.eab.dab.s
       implements Serializable, Cloneable
{
	/**
	 * The previous value is read only when c is set, because only the b.a call needs it.
	 */
	final void updateElemKey ( String elemkey_value )
	{
		if ( c )
		{
			String s = this.elemKey;
			this.elemKey = elemkey_value;
			b.a ( "elemkey", s, elemkey_value );
		}
		else
		{
			this.elemKey = elemkey_value;
		}
	}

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

	public  KeyedPerson ()
	{
		super();
		this.elemKey = null;
		this.name = null;
		this.firstname = null;
		this.theStates = new boolean [3];
		theStates [2] = false;
		theStates [1] = false;
		theStates [0] = false;
	}

	public Object clone ()
	{
		// Built through the constructor, so the copy's three change flags all start false.
		KeyedPerson person = new KeyedPerson (  );
		person.elemKey = elemKey;
		person.name = name;
		person.firstname = firstname;
		return person;
	}


	public boolean equals ( Object object )
	{
		if ( !(object instanceof KeyedPerson) )
		{
			return false;
		}
		else
		{
			KeyedPerson keyedperson = (KeyedPerson)object;
			// Each field passes if both sides are null or hold equal strings; the first mismatch
			// returns false.
			if ( elemKey != keyedperson.elemKey )
			{
				if ( elemKey == null || keyedperson.elemKey == null )
				{
					return false;
				}
				if ( !elemKey.equals (  keyedperson.elemKey  ) )
				{
					return false;
				}
			}
			if ( name != keyedperson.name )
			{
				if ( name == null || keyedperson.name == null )
				{
					return false;
				}
				if ( !name.equals (  keyedperson.name  ) )
				{
					return false;
				}
			}
			if ( firstname != keyedperson.firstname )
			{
				if ( firstname == null || keyedperson.firstname == null )
				{
					return false;
				}
				if ( !firstname.equals (  keyedperson.firstname  ) )
				{
					return false;
				}
			}
			return true;
		}
	}

	public final String getElemKey ()
	{
		return elemKey;
	}

	public final String getFirstname ()
	{
		return firstname;
	}

	public final String getName ()
	{
		return name;
	}

	public final void setElemKey ( String ekey )
	{
		String s = this.elemKey;
		theStates [0] = true;
		this.elemKey = ekey;
		b ( true );
		b.a ( "elemkey", s, elemKey );
	}

	public final void setFirstname ( String f )
	{
		String s = this.firstname;
		// Index 2 is firstname, while setName, declared further down, uses index 1.
		theStates [2] = true;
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
		theStates [1] = true;
		this.name = n;
		b ( true );
		b.a ( "name", s, name );
	}

	public final String toString ()
	{
		String s = ".";
		KeyedPerson keyedperson = this;
		// Null fields print as "null": elemKey "7", name "Doe" and firstname null give
		// "7.Doe.null".
		return new String ( (new StringBuffer()).append ( keyedperson.elemKey ).append ( s ).append ( keyedperson.name ).append ( s ).append ( keyedperson.firstname ).toString() );
	}

	private String elemKey;
	private String name;
	private String firstname;
	boolean theStates [];
}
