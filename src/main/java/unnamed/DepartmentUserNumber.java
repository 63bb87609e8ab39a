package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Bean for one row of table "tusnber". It is keyed by depcod (at most 2 characters) and has the
 * single non-key column usercod (at most 3 characters). Each database method checks these limits
 * itself and fails with COLUMN_NOT_NULLABLE or INVALID_LENGTH before executing.
 */
public final class DepartmentUserNumber extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable
{
	// Prefix for table qualification
	private  static  java.lang.String tablePrefix = "";
	private  static  com.ibm.ivj.eab.dab.m defaultManager;
	private transient  com.ibm.ivj.eab.dab.h helper;

    /* Constructors (3) */
    
    public  DepartmentUserNumber ()
    {
		this( null, null );
    }
    
    /**
     * Class constructor using the given connection
     */
    public  DepartmentUserNumber ( com.ibm.ivj.eab.dab.m manager )
    {
		this( null, manager );
    }
  
    /**
     * Class constructor using the given dataId and connection
     */
    private  DepartmentUserNumber ( DepCodeRecord dataId, com.ibm.ivj.eab.dab.m manager )
    {
		// Let super set manager up first, then if dataId is null create a new one.
		super( manager );
		
		if ( dataId == null )
			this.dataId = new DepCodeRecord();
		else
			this.dataId = dataId;

		// Add our data source for easy event dispatching
		helper = new com.ibm.ivj.eab.dab.h( this.dataId, this );
    }
    
    /**
     * Creates a duplicate of the TUSNBER object
     *
     * @return Creates a copy of the TUSNBER object
     */
    public  Object clone()
    {
		DepartmentUserNumber aUSNBER;
		
		// The copy shares the manager but gets its own clone of dataId. Its changedFlags start all
		// false whatever this bean holds, so a clone never carries pending column changes.
		aUSNBER = new DepartmentUserNumber( (DepCodeRecord)this.dataId.clone(), M() );
		aUSNBER.userCode	= userCode;
		return aUSNBER;
    } // end clone
    
    /**
     * Compares this object to another TUSNBER object and determines
     * if the object being compared contains identical data.
     *
     * @param  o A TUSNBER object to compare to.
     */
    public  boolean equals( Object o )
    {
		/*
		 * Return false if o is not the right type (this way you know
		 * that if the cast fails, that o is null)
		 */
		if ( !(o instanceof DepartmentUserNumber))
			return false;

		DepartmentUserNumber aUSNBER = (DepartmentUserNumber) o;

		// Equal only when both dataId objects are equal and both userCode values are equal, two
		// nulls counting as equal.
		if (! dataId.equals( aUSNBER.dataId ))
			return false;
			
		if (userCode == null) 
		{
			if (aUSNBER.userCode != null)
				return false;
		}
		else if (aUSNBER.userCode == null)
			return false;
		else if ( !userCode.equals(aUSNBER.userCode))
			return false;
 		return true;
    } // end equals
   
    // Method to perform business methods
    public  void a( String method, Object[] inputs ) throws DAException
    {
		// Names must match these strings exactly, parentheses included; any other name does
		// nothing. "update(dataId)" requires inputs[0] to be a DepCodeRecord.
		if (method.equals("retrieve()"))
			retrieveRecord();
		else if (method.equals("add()"))
			addRecord();
  		else if (method.equals("delete()"))
			deleteRecord();
		else if (method.equals("updateAll()"))
			updateAllRecord();
		else if (method.equals("update(dataId)"))
			updateParticularRecord( (DepCodeRecord) inputs[0] );
  		else if (method.equals("update()"))
			updateRecord();
    }
    
	// Returns brokered connection to this or default otherwise 
	// return the singleton connection for this class
    public  com.ibm.ivj.eab.dab.m getManager()
    {
		// Lookup order: this bean's own M() when non-null, then the class-wide defaultManager,
		// then m.c(). Each database method calls this twice, once for the null check and once to
		// prepare.
		if ( M() != null )
			return M();
		else		
			if ( defaultManager != null )
				return defaultManager;
			else
				return com.ibm.ivj.eab.dab.m.c();
    }

    /**
     * Gets the DataId (either the one set by the user or a newly created one
     * if the user never set it.
     * @return DepCodeRecord dataId
     */    
    public  DepCodeRecord getDataId()
    {		
		return dataId;
    }
    
    /**
     * Gets the value of defaultManager
     *
     * @return The defaultManager value
     */
    public static  com.ibm.ivj.eab.dab.m getDefaultManager()
    {
		return defaultManager;
    }
   
	/**
	 * Getter method for depcod
	 * @return java.lang.String
	 */
	public  java.lang.String getDepartmentCode()
	{
		return dataId.getDepCode();
	} // end getDepartmentCode

	public  com.ibm.ivj.eab.dab.s k()
	{
		return dataId;
	} 

    /**
     * Gets the value of tablePrefix
     *
     * @return The tablePrefix value
     */
    public static  java.lang.String getTablePrefix()
    {
		return tablePrefix;
    }

	/**
	 * Getter method for usercod
	 * @return java.lang.String
	 */
	public  java.lang.String getUserCode()
	{
		return userCode;
	} // end getUserCode

    /**
     * Inherited method to be overridden to return detail flag.
     * @return boolean Always true
     */
	public boolean o()
	{
		return true;
	}
	
    /**
     * Inherited method to be overridden to determine if this bean has been
     * modified.
     * @return boolean True if bean has been modified
     */
	public boolean p()
	{
		return super.p() || dataId.e();
	}
	
	/**
     * Retrieves usercod of the row whose depcod matches dataId
     */
    public  void retrieveRecord()
    {
		try
		{
		// The database is used here only when L() is true or N() is false; otherwise the call goes
		// to b with the method name. Every database method below uses the same test.
		if (L() || !N()) 
		{
	    	try 
			{				
				if ( getManager() == null )
					throw new DAException( "NO_CONNECT_EXIST" );
				c = getManager().d().prepareStatement(  "SELECT              \"usercod\"         FROM "
													   + tablePrefix 
													   + "\"tusnber\" WHERE " 
													   + "             \"depcod\" = ? ");
			
				if (getDataId().getDepCode() == null)
					throw new DAException( "COLUMN_NOT_NULLABLE", "depcod" ) ;
		
				// Example: depcod "A1" is accepted, "A12" is rejected before the query runs.
				if (getDataId().getDepCode().length() > 2)
					throw new DAException( "INVALID_LENGTH", "depcod" ) ;

				c.setObject( 1, dataId.getDepCode(), java.sql.Types.CHAR );
				
				ResultSet resultSet;
				// No matching row is an error, not an empty result; userCode keeps its previous
				// value.
				if ( !( resultSet = c.executeQuery() ).next() ) 
				{
					c.close();
					throw new DAException( "METHOD_NO_RESULTS" );
				}
				
				// Stored through storeUserCode rather than setUserCode, so reading a row neither
				// sets changedFlags[0] nor marks the bean modified.
				storeUserCode( resultSet.getString(1) );  if (resultSet.wasNull()) storeUserCode( (java.lang.String)null );

		  		resultSet.close();
	    		c.close();
			}
	    	catch ( SQLException e )
		    {
		    	throw new DAException( "ERROR_IN_METHOD", "retrieve() ", e ) ;
		    }
		    finally
		    {
		    	DatabaseAccess2.closeQuietly(c, null);

		    	// drop the statement reference
		    	c = null;
				super.a( false );
			}
			// Clearing the modified state after a successful read makes the loaded values the
			// baseline for the next updateRecord.
			b( false );
			this.e.a( "retrieve()", null );
    	}
    	else
    	{
    		b( "retrieve()", new Object[0] );
    	}
		}
		catch ( Throwable t )
		{
			// DAException and any other checked exception leave this method through sneakyThrow
			// although none is declared.
			throw sneakyThrow( t );
		}
    } // end retrieveRecord

	private void markAllChanged() 
	{
		// With a single slot this marks only usercod.
		for (int i=0; i < changedFlags.length; i++) 
		{
			changedFlags[i] = true;
		} // end for i
	}

    /**
     * Set the DataId
     * @param dataIdObject DataId object
     * @exception com.ibm.ivj.eab.dataaccess.DAException
     */
   private void setDataId ( DepCodeRecord dataIdObject ) throws DAException
    {
		if ( dataIdObject == null )
			throw new DAException( "CANT_SET_DATAID_NULL" );
		
		// The previous dataId is kept only to supply the old values of the two change events
		// below.
		DepCodeRecord oldValue = dataId;
		dataId = dataIdObject;
		helper.a( dataId );
		
		// Mark every column of the new dataId as changed and notify listeners.
		b(true);
		for (int i=0; i < dataId.changed.length; i++) 
		{
			dataId.changed[i] = true;
		} // end for i
		a("dataId", oldValue, dataIdObject);
		// oldValue is never null, because dataId is set in every constructor.
		a("depcod", oldValue.getDepCode(), dataIdObject.getDepCode());
    }

    /**
     * Sets the value of defaultManager
     *
     * @param argConnection The new defaultManager value
     */
    public static  void setDefaultManager(com.ibm.ivj.eab.dab.m argConnection)
    {
		defaultManager = argConnection;
    }
      
	/**
	 * Storing method for depcod
	 * @param newVal java.lang.String
	 */
	void storeDepartmentCode( java.lang.String newVal )
	{
		dataId.setDepCode( newVal );
	} // end storeDepartmentCode

	/**
	 * Setter method for depcod
	 * @param newVal java.lang.String
	 */
	public  void setDepartmentCode( java.lang.String newVal )
	{
		dataId.assignDepCode( newVal );
	} // end setDepartmentCode

	/**
	 * Storing method for usercod; notifies listeners only while f is set
	 * @param newVal java.lang.String
	 */
	void storeUserCode( java.lang.String newVal )
	{
		if (this.f)
		{
			java.lang.String oldVal = userCode;
			userCode = newVal;
			this.d.a( "usercod", oldVal, newVal );
		}
		else
			userCode = newVal;
	} // end storeUserCode

	/**
	 * Sets the modified flag on the bean
	 * @param modified boolean
	 */
	public  void b( boolean modified ) 
	{
		// Only clearing reaches dataId and changedFlags. Setting true leaves the column flags as
		// they are, so only the setters decide which column counts as changed.
		if (!modified) 
		{
			// Clearing the flag also clears the dataId and the column change flags.
			dataId.b(false);
			for (int i=0;i< changedFlags.length; i++) {
				changedFlags[i] = false;
			}
		}
		super.b( modified );
	}

    /**
     * Sets the value of tablePrefix
     *
     * @param argTablePrefix The new tablePrefix value
     */
    public static  void setTablePrefix(java.lang.String argTablePrefix)
    {
		// Makes the prefix end in a dot: null becomes "", "" and "SCH." are kept, and "SCH"
		// becomes "SCH.". The prefix is placed unquoted in front of "\"tusnber\"" in every
		// statement.
		if (argTablePrefix == null)
			tablePrefix = "";
		else
			if ( ( argTablePrefix.equals("") ) ||
				(argTablePrefix.endsWith(".")))
				tablePrefix = argTablePrefix;
			else
				tablePrefix = argTablePrefix + ".";
    }
      
	/**
	 * Setter method for usercod
	 * @param newVal java.lang.String
	 */
	public  void setUserCode( java.lang.String newVal )
	{
		java.lang.String oldVal = userCode;
		// changedFlags[0] is what makes updateRecord and updateParticularRecord bind usercod.
		changedFlags[0] = true;
		userCode = newVal;
		b(true);
		this.d.a( "usercod", oldVal, newVal );
	} // end setUserCode
	
    /**
     * Returns depcod and usercod joined by a dot.
     * @return Object data as a String
     */
    public  String toString()
    {
		// Example: depcod "A1" and usercod "X9" give "A1.X9"; a null value appears as "null".
		DepartmentUserNumber aUSNBER = this;
		StringBuffer buffer = new StringBuffer();
		
		buffer.append( aUSNBER.dataId.getDepCode() );
		buffer.append( "." );
		buffer.append( aUSNBER.userCode );

		return buffer.toString();
    } // end toString

    // Sets the busy flag.
    protected  void a( boolean newVal )
    {
        super.a( newVal );
    }
    
	public  void addRecord()
	{
		try
		{
				if (L() || !N()) 
		{
	    	try 
			{
				if ( getManager() == null )
					throw new DAException( "NO_CONNECT_EXIST" );
		    	// Placeholders are bound in column order: depcod first, then usercod.
		    	c  = getManager().d().prepareStatement(  "INSERT INTO " 
													  + tablePrefix 
													  + "\"tusnber\" (" 
													  +"                   \"depcod\"," 
													  +"                   \"usercod\" )"
													  +"           VALUES (?," 
													  +"                   ?) ");
			
				if (dataId.getDepCode() == null)
					throw new DAException( "COLUMN_NOT_NULLABLE", "depcod" ) ;
		
				if (dataId.getDepCode().length() > 2)
					throw new DAException( "INVALID_LENGTH", "depcod" ) ;

				c.setObject( 1, dataId.getDepCode(), java.sql.Types.CHAR );

				if (userCode == null)
					throw new DAException( "COLUMN_NOT_NULLABLE", "usercod" ) ;
		
				if (userCode.length() > 3)
					throw new DAException( "INVALID_LENGTH", "usercod" ) ;

				c.setObject( 2, userCode, java.sql.Types.CHAR );
				
				int count;
				// Exactly one row must be affected; zero or more than one is an error, raised
				// after the statement is closed.
				if ((count=c.executeUpdate()) == 0) 
				{
					c.close();
					throw new DAException( "METHOD_AFFCTD_NOROWS" );
				}
				
				if (count > 1) 
				{
					c.close();
					throw new DAException( "METHOD_AFFCTD_MULTROWS" );
				}
				c.close();
			}
	    	catch ( SQLException e )
		    {
		    	throw new DAException( "ERROR_IN_METHOD", "add() ", e ) ;
		    }
		    finally
		    {
		    	DatabaseAccess2.closeQuietly(c, null);

		    	// drop the statement reference
		    	c = null;
				super.a( false );
			}
			b( false );
			this.e.b( "add()", null );
    	}
    	else
    	{
    		b( "add()", new Object[0] );
    	}
		}
		catch ( Throwable t )
		{
			throw sneakyThrow( t );
		}
	} // end addRecord
	
        /**
     * Deletes a single row from the database.
     * @exception com.ibm.ivj.eab.dataaccess.DAException
     */
     private void deleteRecord() throws DAException
    {
				if (L() || !N()) 
		{
	    	try 
			{
				if ( getManager() == null )
					throw new DAException( "NO_CONNECT_EXIST" );
		    	c = getManager().d().prepareStatement(  "DELETE FROM " 
													  + tablePrefix 
													  + "\"tusnber\" WHERE " 
													  + "             \"depcod\" = ? ");
			
				if (dataId.getDepCode() == null)
					throw new DAException( "COLUMN_NOT_NULLABLE", "depcod" ) ;
		
				if (dataId.getDepCode().length() > 2)
					throw new DAException( "INVALID_LENGTH", "depcod" ) ;

				c.setObject( 1, dataId.getDepCode(), java.sql.Types.CHAR );
				
				int count;
				if ((count=c.executeUpdate()) == 0) 
				{
					c.close();
					throw new DAException( "METHOD_AFFCTD_NOROWS" );
				}
				
				if (count > 1) 
				{
					c.close();
					throw new DAException( "METHOD_AFFCTD_MULTROWS" );
				}
				c.close();
			}
	    	catch ( SQLException e )
		    {
		    	throw new DAException( "ERROR_IN_METHOD", "delete() ", e ) ;
		    }
		    finally
		    {
		    	DatabaseAccess2.closeQuietly(c, null);

		    	// drop the statement reference
		    	c = null;
				super.a( false );
			}
			b( false );
			this.e.b( "delete()", null );

    	}
    	else
    	{
    		b( "delete()", new Object[0] );
    	}
    } // end deleteRecord

            /**
     * Updates all columns of the row in the database
     * @exception com.ibm.ivj.eab.dataaccess.DAException
     */
    private void updateAllRecord() throws DAException
    {
		if (L() || !N()) 
		{
	    	try 
			{
				if ( getManager() == null )
					throw new DAException( "NO_CONNECT_EXIST" );
				// Here usercod is parameter 1 and depcod parameter 2, the reverse of the INSERT.
				c = getManager().d().prepareStatement( "UPDATE " 
													   + tablePrefix 
													   + "\"tusnber\" SET " 
													   +"                   \"usercod\" = ?"
													   +"         WHERE " 
													   +"             \"depcod\" = ? ");
			
				if (userCode == null)
					throw new DAException( "COLUMN_NOT_NULLABLE", "usercod" ) ;
		
				if (userCode.length() > 3)
					throw new DAException( "INVALID_LENGTH", "usercod" ) ;

				c.setObject( 1, userCode, java.sql.Types.CHAR );

				if (dataId.getDepCode() == null)
					throw new DAException( "COLUMN_NOT_NULLABLE", "depcod" ) ;
		
				if (dataId.getDepCode().length() > 2)
					throw new DAException( "INVALID_LENGTH", "depcod" ) ;

				c.setObject( 2, dataId.getDepCode(), java.sql.Types.CHAR );
				
				int count;
				if ((count=c.executeUpdate()) == 0) 
				{
					c.close();
					throw new DAException( "METHOD_AFFCTD_NOROWS" );
				}
				
				if (count > 1) 
				{
					c.close();
					throw new DAException( "METHOD_AFFCTD_MULTROWS" );
				}
				c.close();
			}
	    	catch ( SQLException e )
		    {
		    	throw new DAException( "ERROR_IN_METHOD", "updateAll() ", e ) ;
		    }
		    finally
		    {
		    	DatabaseAccess2.closeQuietly(c, null);

		    	// drop the statement reference
		    	c = null;
				super.a( false );
			}
			b( false );
			this.e.b( "updateAll()", null );
    	}
    	else
    	{
    		b( "updateAll()", new Object[0] );
    	}
    } // end updateAllRecord

                    /**
     * Updates the row identified by dataId, setting its key to argDataId,
     * and then adopts argDataId as the new dataId.
     * @param     argDataId DepCodeRecord
     * @exception com.ibm.ivj.eab.dataaccess.DAException
     */
    private  void updateParticularRecord( DepCodeRecord argDataId ) throws DAException
    {
				if (L() || !N()) 
		{
	    	try 
			{
				if ( getManager() == null )
					throw new DAException( "NO_CONNECT_EXIST" );

				if (argDataId == null)
					throw new DAException( "CANT_SET_DATAID_NULL" );
		
				// Set any non-key variables to have been changed so we update them all at once
				if (dataId.e())
					markAllChanged();
		
				c = getManager().d().prepareStatement( tableMetadata.b( tablePrefix
					,  changedFlags ) );
	
				// Binding order is the new depcod from argDataId, then usercod only when
				// changedFlags[0], then the current depcod. The statement built from changedFlags
				// must place its placeholders in that same order.
				int index = 1;


				if (argDataId.getDepCode() == null)
					throw new DAException( "COLUMN_NOT_NULLABLE", "depcod" ) ;
		
				if (argDataId.getDepCode().length() > 2)
					throw new DAException( "INVALID_LENGTH", "depcod" ) ;

				c.setObject( index++, argDataId.getDepCode(), java.sql.Types.CHAR );

				if (changedFlags[0]) 
				{				
					if (userCode == null)
						throw new DAException( "COLUMN_NOT_NULLABLE", "usercod" ) ;
			
					if (userCode.length() > 3)
						throw new DAException( "INVALID_LENGTH", "usercod" ) ;
	
					c.setObject( index++, userCode, java.sql.Types.CHAR );
				}

				if (dataId.getDepCode() == null)
					throw new DAException( "COLUMN_NOT_NULLABLE", "depcod" ) ;
		
				if (dataId.getDepCode().length() > 2)
					throw new DAException( "INVALID_LENGTH", "depcod" ) ;

				c.setObject( index++, dataId.getDepCode(), java.sql.Types.CHAR );
				
				int count;
				if ((count=c.executeUpdate()) == 0)
				{
					throw new DAException( "METHOD_AFFCTD_NOROWS" );
				}
				
				if (count > 1)
				{
					throw new DAException( "METHOD_AFFCTD_MULTROWS" );
				}
				
				// dataId is replaced only after exactly one row changed; on any failure the bean
				// keeps its old key.
				setDataId( argDataId );
			}
	    	catch ( SQLException e )
		    {
		    	throw new DAException( "ERROR_IN_METHOD", "update(dataId) ", e ) ;
		    }
		    finally
		    {
		    	try 
				{
					// Here the statement is closed in finally, on every path. A failure to close
					// is reported as ERROR_IN_METHOD.
					if (c != null)
						c.close();
				} 
				catch (SQLException e) 
				{
					throw new DAException( "ERROR_IN_METHOD", "update(dataId) ", e ) ;
				}

		    	// drop the statement reference
		    	c = null;
				super.a( false );
			}
			b( false );
			this.e.b( "update(dataId)", null );

    	}
    	else
    	{
    		b( "update(dataId)", new Object[]{ argDataId } );
    	}
    } // end updateParticularRecord

    /**
     * update only the modified attributes.
     */
    public  void updateRecord()
    {
		try
		{
				if (L() || !N()) 
		{
	    	try 
			{
				if ( getManager() == null )
					throw new DAException( "NO_CONNECT_EXIST" );

				// p() is true when super.p() or dataId.e() is true; with neither there is nothing
				// to write.
				if (!p())
					throw new DAException( "NO_CHANGES_MADE" );
		
				// Set any non-key variables to have been changed so we update them all at once

				if (dataId.e())
					markAllChanged();
		
				c = getManager().d().prepareStatement( tableMetadata.a( tablePrefix
					, changedFlags ) );
	
				// Binding order is usercod only when changedFlags[0], then depcod as the last
				// parameter.
				int index = 1;


				if (changedFlags[0]) 
				{				
					if (userCode == null)
						throw new DAException( "COLUMN_NOT_NULLABLE", "usercod" ) ;
			
					if (userCode.length() > 3)
						throw new DAException( "INVALID_LENGTH", "usercod" ) ;
	
					c.setObject( index++, userCode, java.sql.Types.CHAR );
				}

				if (dataId.getDepCode() == null)
					throw new DAException( "COLUMN_NOT_NULLABLE", "depcod" ) ;
		
				if (dataId.getDepCode().length() > 2)
					throw new DAException( "INVALID_LENGTH", "depcod" ) ;

				c.setObject( index++, dataId.getDepCode(), java.sql.Types.CHAR );
				
				int count;
				if ((count=c.executeUpdate()) == 0)
				{
					throw new DAException( "METHOD_AFFCTD_NOROWS" );
				}
				
				if (count > 1)
				{
					throw new DAException( "METHOD_AFFCTD_MULTROWS" );
				}
			}
	    	catch ( SQLException e )
		    {
		    	throw new DAException( "ERROR_IN_METHOD", "update() ", e ) ;
		    }
		    finally
		    {
		    	try 
				{
					if (c != null)
						c.close();
				} 
				catch (SQLException e) 
				{
					throw new DAException( "ERROR_IN_METHOD", "update() ", e ) ;
				}

		    	// drop the statement reference
		    	c = null;
				super.a( false );
			}
			b( false );
			this.e.b( "update()", null );
    	}
    	else
    	{
    		b( "update()", null );
    	}
		}
		catch ( Throwable t )
		{
			throw sneakyThrow( t );
		}
    } // end updateRecord

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow( Throwable thrown ) throws T
    {
		// The cast is unchecked and erased, so the throwable is thrown unchanged. T is inferred as
		// RuntimeException at the call sites, which lets checked exceptions pass without a throws
		// clause. The return type exists only so callers can write "throw sneakyThrow(t)".
		throw (T) thrown;
    }

// Basic bean variables
	private  DepCodeRecord dataId;
    private  java.lang.String userCode	= null;

    /**
     * One flag per non-key column; slot 0 is usercod. Cleared by b(false) and set by setUserCode
     * and markAllChanged.
     */
    boolean[] changedFlags			= { false };
    static com.ibm.ivj.eab.dab.q tableMetadata = new com.ibm.ivj.eab.dab.q( "tusnber", 
																								new String[] { "depcod"}, 
																								new String[] { "usercod"}, 
																								new String[] { "depcod"}, 
																								null); 
	
}
