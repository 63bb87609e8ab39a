package unnamed;

public final class PersonBean extends ProductBase
                              implements DataRecord, java.lang.Cloneable{

	private TelemBean delegate;


	public PersonBean ( com.ibm.ivj.eab.dab.m aDatabaseConnection, String schemaPrefix)
	{
		delegate = new TelemBean( aDatabaseConnection );
		TelemBean.setSharedConnection(aDatabaseConnection);
		if(schemaPrefix==null){
			TelemBean.setSchemaPrefix( Util.current.getConnectionManager() );
		}
		else{
			TelemBean.setSchemaPrefix( schemaPrefix );
		}
		return;
	}

	public PersonBean ( TelemBean aMaestro )
	{
		delegate = aMaestro;
		return;
	}

	public PersonBean ( PrimaryKeyRecord4 aKey, com.ibm.ivj.eab.dab.m aDatabaseConnection, String schemaPrefix)
	{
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

	public final String getKey()
	{
		String value = delegate.getCod();
		return value;
	}

	public final String getName6()
	{
		String value = delegate.getDirname();
		return value;
	}

	public final String getType()
	{
		String value = delegate.getModest();
		return value;
	}

	public final String getCode()
	{
		String value = delegate.getName();
		return value;
	}

	public final int getCount()
	{
		int value = delegate.getNbcont();
		return value;
	}

	public final short getLevel()
	{
		short value = delegate.getNicon();
		return value;
	}

	public final String getTitle()
	{
		String value = delegate.getObjet();
		return value;
	}

	public final String getDescription()
	{
		String value = delegate.getPostit();
		return value;
	}

	public final String getLabel()
	{
		String value = delegate.getPrimkey();
		return value;
	}

	public final String getValue()
	{
		String value = delegate.getRef1();
		return value;
	}

	public final String getNote()
	{
		String value = delegate.getRef2();
		return value;
	}

	public final String getOwner()
	{
		String value = delegate.getRef3();
		return value;
	}

	public final String getPath()
	{
		String value = delegate.getType();
		return value;
	}

	public final String getRef()
	{
		String value = delegate.getTypelem();
		return value;
	}

	public final boolean isValid()
	{
		boolean value = delegate.p();
		return value;
	}

	public final void setKey( String newKey )
	{
		delegate.setCod( newKey );
	}

	public final void setName( String newKey )
	{
		delegate.setDirname( newKey );
	}

	public final void setType( String newKey )
	{
		delegate.setModest( newKey );
	}

	public final void setCode( String newKey )
	{
		delegate.setName( newKey );
	}

	public final void setCount( int newKey )
	{
		delegate.assignNbcont( newKey );
	}

	public final void setLevel( short newKey )
	{
		delegate.assignNicon( newKey );
	}

	public final void setTitle( String newKey )
	{
		delegate.setObjet( newKey );
	}

	public final void setDescription( String newKey )
	{
		delegate.setPostit( newKey );
	}

	public final void setLabel( String newKey )
	{
		delegate.setPrimkey( newKey );
	}

	public final void setValue( String newKey )
	{
		delegate.setRef1( newKey );
	}

	public final void setNote( String newKey )
	{
		delegate.setRef2( newKey );
	}

	public final void setOwner( String newKey )
	{
		delegate.setRef3( newKey );
	}

	public final void setPath( String newKey )
	{
		delegate.setType( newKey );
	}

	public final void setRef( String newKey )
	{
		delegate.setTypelem( newKey );
	}

	public final void setTimeout( int timeOut  ) throws DataAccessException
	{
		try{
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

	public final Object getPayload()
	{

		TelemBean maestro = delegate;
		PersonBean aProject = new PersonBean((PrimaryKeyRecord4)maestro.getDataId().clone(),maestro.getConnection(),TelemBean.getSchemaPrefix());
		aProject.setPath(maestro.getType());
		aProject.setLevel(maestro.getNicon());
		aProject.setCode(maestro.getName());
		aProject.setName(maestro.getDirname());
		aProject.setRef(maestro.getTypelem());
		aProject.setValue(maestro.getRef1());
		aProject.setNote(maestro.getRef2());
		aProject.setOwner(maestro.getRef3());
		aProject.setCount(maestro.getNbcont());
		aProject.setDescription(maestro.getPostit());
		aProject.setTitle(maestro.getObjet());
		aProject.setType(maestro.getModest());
		aProject.setKey(maestro.getCod());

		return aProject;
	}

	public final ConnectionHolder getDescriptor()
	{
		ConnectionHolder aConnectionHolder= new ConnectionHolder( delegate.getConnection());
		return aConnectionHolder;
	}

	public final void setDescriptor(ConnectionHolder newKey )
	{
		TelemBean.setSharedConnection(newKey.getSession());
	}

	public final void commit() throws DataAccessException
	{
		try{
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

	public final void reset() throws DataAccessException
	{
		try{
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

	public final void open() throws DataAccessException
	{
		try{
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
	public final void close() throws DataAccessException
	{
		try{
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
