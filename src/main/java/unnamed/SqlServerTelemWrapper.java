/*
 * Wraps a TelemBean and forwards every field getter and setter to it. Calls to insert, update,
 * delete and retrieve are also forwarded, and any exception they raise is turned into a
 * DataAccessException. The connection and schema prefix live in static TelemBean setters. So
 * constructing a wrapper with a connection, or calling setDescriptor, changes them for every
 * TelemBean. copy rebuilds a second wrapper from a cloned key plus the current connection and
 * prefix, then copies each field across.
 */
package unnamed;

public final class SqlServerTelemWrapper extends ProductBase
                              implements DataRecord, java.lang.Cloneable{

	/**
	 * All record state lives in this bean; the wrapper keeps no fields of its own besides it.
	 */
	private TelemBean delegate;


	public SqlServerTelemWrapper ( com.ibm.ivj.eab.dab.m aDatabaseConnection, String schemaPrefix)
	{
		delegate = new TelemBean( aDatabaseConnection );
		// Called through the class name, so it sets a static value; the last wrapper constructed
		// with a connection decides it for all beans.
		TelemBean.setSharedConnection(aDatabaseConnection);
		// A null prefix falls back to the value of Util.current.getConnectionManager().
		if(schemaPrefix==null){
			TelemBean.setSchemaPrefix( Util.current.getConnectionManager() );
		}
		else{
			TelemBean.setSchemaPrefix( schemaPrefix );
		}
		return;
	}

	/**
	 * Wraps an existing bean and leaves the shared connection and schema prefix as they are.
	 */
	public SqlServerTelemWrapper ( TelemBean aMaestro )
	{
		delegate = aMaestro;
		return;
	}

	public SqlServerTelemWrapper ( PrimaryKeyRecord4 aKey, com.ibm.ivj.eab.dab.m aDatabaseConnection, String schemaPrefix)
	{
		// Builds the bean for a given key; otherwise this does the same setup as the
		// connection-only constructor.
		delegate = new TelemBean( aKey , aDatabaseConnection );
		TelemBean.setSharedConnection(aDatabaseConnection);
		if(schemaPrefix==null){
			TelemBean.setSchemaPrefix(Util.current.getConnectionManager());
		}
		else{
			TelemBean.setSchemaPrefix(schemaPrefix);
		}
		return;
	}

	public final String getCod()
	{
		return delegate.getCod();
	}

	public final String getDirname()
	{
		return delegate.getDirname();
	}

	public final String getModest()
	{
		return delegate.getModest();
	}

	public final String getName()
	{
		return delegate.getName();
	}

	public final int getNbcont()
	{
		return delegate.getNbcont();
	}

	public final short getNicon()
	{
		return delegate.getNicon();
	}

	public final String getObjet()
	{
		return delegate.getObjet();
	}

	public final String getPostit()
	{
		return delegate.getPostit();
	}

	public final String getPrimkey()
	{
		return delegate.getPrimkey();
	}

	public final String getRef1()
	{
		return delegate.getRef1();
	}

	public final String getRef2()
	{
		return delegate.getRef2();
	}

	public final String getRef3()
	{
		return delegate.getRef3();
	}

	public final String getType()
	{
		return delegate.getType();
	}

	public final String getTypelem()
	{
		return delegate.getTypelem();
	}

	/**
	 * The modified state comes from the delegate's p(); the wrapper keeps no flag of its own.
	 */
	public final boolean isModified()
	{
		return delegate.p();
	}

	public final void setCod( String cod )
	{
		delegate.setCod( cod );
	}

	public final void setDirname( String dirname )
	{
		delegate.setDirname( dirname );
	}

	public final void setModest( String modest )
	{
		delegate.setModest( modest );
	}

	public final void setName( String name )
	{
		delegate.setName( name );
	}

	public final void setNbcont( int nbcont )
	{
		// nbcont and nicon are passed to the delegate's assign methods, not to its set methods.
		delegate.assignNbcont( nbcont );
	}

	public final void setNicon( short nicon )
	{
		delegate.assignNicon( nicon );
	}

	public final void setObjet( String objet )
	{
		delegate.setObjet( objet );
	}

	public final void setPostit( String postit )
	{
		delegate.setPostit( postit );
	}

	public final void setPrimkey( String primkey )
	{
		delegate.setPrimkey( primkey );
	}

	public final void setRef1( String ref1 )
	{
		delegate.setRef1( ref1 );
	}

	public final void setRef2( String ref2 )
	{
		delegate.setRef2( ref2 );
	}

	public final void setRef3( String ref3 )
	{
		delegate.setRef3( ref3 );
	}

	public final void setType( String type )
	{
		delegate.setType( type );
	}

	public final void setTypelem( String typelem )
	{
		delegate.setTypelem( typelem );
	}

	public final void retrieveForUpdate( int timeOut  ) throws DataAccessException
	{
		try{
			// Both branches make the same retrieveWithTimeout call, so the result does not depend
			// on isAtEnd().
			if( Util.current.isAtEnd() != true )
			{
				delegate.retrieveWithTimeout( timeOut );
			}
			else
			{
				delegate.retrieveWithTimeout( timeOut );
			}
		}
		catch (Exception aException){
			String aString = aException.getClass().getName();
			// The exact class name is compared, so a subclass of DAException takes the generic
			// branch. For example, a NullPointerException becomes
			// DataAccessException("EXCEPTIONFND", "java.lang.NullPointerException").
			if(aString.equals("com.ibm.ivj.eab.dataaccess.DAException"))
			{
				com.ibm.ivj.eab.dataaccess.DAException blender = (com.ibm.ivj.eab.dataaccess.DAException) aException;
				throw new DataAccessException( blender );
			}
			else
			{
				throw new DataAccessException( "EXCEPTIONFND", aString );
			}
		}
	}

	public final Object copy()
	{

		TelemBean maestro = delegate;
		// The cloned data id must be a PrimaryKeyRecord4, or the cast throws ClassCastException.
		// This constructor re-sets the static connection and prefix to the values they already
		// hold.
		SqlServerTelemWrapper aProject = new SqlServerTelemWrapper((PrimaryKeyRecord4)maestro.getDataId().clone(),maestro.getConnection(),TelemBean.getSchemaPrefix());
		// The key is carried by the cloned data id, so primkey is not copied through a setter
		// here.
		aProject.setType(maestro.getType());
		aProject.setNicon(maestro.getNicon());
		aProject.setName(maestro.getName());
		aProject.setDirname(maestro.getDirname());
		aProject.setTypelem(maestro.getTypelem());
		aProject.setRef1(maestro.getRef1());
		aProject.setRef2(maestro.getRef2());
		aProject.setRef3(maestro.getRef3());
		aProject.setNbcont(maestro.getNbcont());
		aProject.setPostit(maestro.getPostit());
		aProject.setObjet(maestro.getObjet());
		aProject.setModest(maestro.getModest());
		aProject.setCod(maestro.getCod());

		return aProject;
	}

	public final ConnectionHolder getDescriptor()
	{
		// Each call wraps the delegate's current connection in a new holder.
		ConnectionHolder aConnectionHolder= new ConnectionHolder( delegate.getConnection());
		return aConnectionHolder;
	}

	public final void setDescriptor(ConnectionHolder holder )
	{
		// Changes the static shared connection for all beans, not only this wrapper's delegate.
		TelemBean.setSharedConnection(holder.getSession());
	}

	public final void insert() throws DataAccessException
	{
		try{
			// A DAException is rewrapped as such; any other exception is reported by its class
			// name under "EXCEPTIONFND".
			delegate.add();
		}

		catch( Exception blender )
		{
			String aString = blender.getClass().getName();
			if(aString.equals("com.ibm.ivj.eab.dataaccess.DAException"))
			{
				com.ibm.ivj.eab.dataaccess.DAException aDAException= (com.ibm.ivj.eab.dataaccess.DAException) blender ;
				throw new DataAccessException( aDAException );
			}
			else
			{
				throw new DataAccessException( "EXCEPTIONFND", aString );
			}
		}
	}

	public final void update() throws DataAccessException
	{
		try{
			// Failures are translated the same way as in insert.
			delegate.update();
		}

		catch( Exception blender )
		{
			String aString = blender.getClass().getName();
			if(aString.equals("com.ibm.ivj.eab.dataaccess.DAException"))
			{
				com.ibm.ivj.eab.dataaccess.DAException aDAException= (com.ibm.ivj.eab.dataaccess.DAException) blender ;
				throw new DataAccessException( aDAException );
			}
			else
			{
				throw new DataAccessException( "EXCEPTIONFND", aString );
			}
		}
	}

	public final void delete() throws DataAccessException
	{
		try{
			// Failures are translated the same way as in insert.
			delegate.delete();
		}
		catch( Exception blender )
		{
			String aString = blender.getClass().getName();
			if(aString.equals("com.ibm.ivj.eab.dataaccess.DAException"))
			{
				com.ibm.ivj.eab.dataaccess.DAException aDAException= (com.ibm.ivj.eab.dataaccess.DAException) blender ;
				throw new DataAccessException( aDAException );
			}
			else
			{
				throw new DataAccessException( "EXCEPTIONFND", aString );
			}
		}
	}
	public final void retrieve() throws DataAccessException
	{
		try{
			// Failures are translated the same way as in insert.
			delegate.retrieve();
		}

		catch( Exception blender )
		{
			String aString = blender.getClass().getName();
			if(aString.equals("com.ibm.ivj.eab.dataaccess.DAException"))
			{
				com.ibm.ivj.eab.dataaccess.DAException aDAException= (com.ibm.ivj.eab.dataaccess.DAException) blender ;
				throw new DataAccessException( aDAException );
			}
			else
			{
				throw new DataAccessException( "EXCEPTIONFND", aString );
			}
		}
	}
}
