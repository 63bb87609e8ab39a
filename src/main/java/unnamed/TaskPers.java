/*
 * Maps one row of the TASKPERS table onto an object whose key holds the NAME, FIRSTNAME and
 * TASKKEY columns and whose own fields hold the one-character TYP and ETAT columns. Public setters
 * record which non-key column changed in a flag array, and the update paths bind only flagged
 * columns. Loading through retrieve stores values without setting flags. Each database operation
 * may first hand the request to b, then gets a connection from c(), prepares SQL, checks and binds
 * every parameter, and runs it. In a finally block it drops the statement and calls a(false); on
 * success it then calls b(false) and notifies e. The schema prefix and the shared connection are
 * static, so they apply to every instance at once.
 */
package unnamed;

import java.io.Serializable;
import java.sql.ResultSet;

/**
 * Equality and toString use only the key and the two column values, and clone copies those same
 * values.
 */
public final class TaskPers extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable
	{
    
	/**
	 * Built in the constructor from the final key and passed each new key in setKey; being
	 * transient, it is not written when the object is serialized.
	 */
	transient private com.ibm.ivj.eab.dab.h dataHelper;   
	/**
	 * Never null after construction, because a null key argument is replaced with a fresh
	 * NameRecord3; every WHERE clause binds its last name, first name and task key.
	 */
	private NameRecord3 key;
	private String type = null;
	private java.lang.String state = null;
	/**
	 * Index 0 tracks TYP and index 1 tracks ETAT, matching the order of the non-key column names
	 * given to tableInfo; b(false) resets both.
	 */
	boolean[] changed = { false,  false,  };
	/**
	 * The second name array lists TYP then ETAT, which is the order the update paths use when they
	 * test changed[0] and changed[1].
	 */
	static com.ibm.ivj.eab.dab.q tableInfo = new com.ibm.ivj.eab.dab.q("TASKPERS", new String[] {"NAME", "FIRSTNAME", "TASKKEY", }, new String[] {"TYP", "ETAT", }, new String[] {"NAME", "FIRSTNAME", "TASKKEY", }, null);
	/**
	 * Static, so setting it makes c() return this connection for every instance ahead of any
	 * per-instance or library-wide one.
	 */
	private static com.ibm.ivj.eab.dab.m sharedConnection;
	/**
	 * Concatenated directly before TASKPERS in every statement, so it must be empty or end in a
	 * dot; setSchemaPrefix keeps it that way.
	 */
	private static String schemaPrefix = "";  
    
	/**
	 * Passes a null key and a null connection, so the new object gets an empty NameRecord3.
	 */
	public TaskPers() {
	   this(null, null);
	}
    
    /**
     * Construct a TaskPers using the supplied connection.
     * @param conn com.ibm.ivj.eab.dab.m
     */
	public TaskPers(com.ibm.ivj.eab.dab.m conn) {
	  // The key is replaced with an empty NameRecord3 because null is passed for it.
	  this(null, conn);
	}
    
	/**
	 * Private, so only clone can supply an existing key; the public constructors always start from
	 * an empty one.
	 */
	private TaskPers(NameRecord3 key, com.ibm.ivj.eab.dab.m conn) {
	  super(conn);   
	  //Initialize this TaskPers
	  if (key == null) {
	    this.key = new NameRecord3();
	  } else {
	    this.key = key;
	  }
	  // Must run after the key is settled, so the helper is given the same key object that the
	  // field holds.
	  dataHelper = new com.ibm.ivj.eab.dab.h(this.key, this);
	   }
    
    /**
     * Runs the operation named by methodName.
     * @param methodName java.lang.String
     * @param optionArg java.lang.Object[]
     * @throws com.ibm.ivj.eab.dataaccess.DAException
     */
	public final void a(java.lang.String methodName, java.lang.Object[] optionArg) 
			throws com.ibm.ivj.eab.dataaccess.DAException {
  
	        //If methodName is "retrieve()", perform 
	        //an immediate retrieve.
	        if (methodName.equals("retrieve()")) {
	            // Names are matched exactly, parentheses included; a name that matches none of the
	            // five branches returns without any effect.
	            retrieve();
	        } else

	        //If methodName is "add()", perform 
	        //an immediate insert.
	        if (methodName.equals("add()")) {
	            insert();  
	        } else

	        //If methodName is "delete()", perform 
	        //an immediate delete.
	        if (methodName.equals("delete()")) {
	            delete(); 
	        } else
	        if (methodName.equals("updateAll()")) {
	          // Writes both TYP and ETAT for the current key whatever the changed flags hold, so
	          // every column is bound at a fixed position from 1 to 5.
	          TaskPers dataObj;
	      		dataObj = this;
	                  // When L() is false and N() is true, the request goes to b with the same
	                  // name and returns before any SQL runs or any listener is notified.
	                  if (!dataObj.L() && dataObj.N()) {
	                      dataObj.b("updateAll()", new Object[] {  });
	                      return;
	        }
	        try {
	          // The connection check sits inside the try, so the finally block still clears c and
	          // calls a(false) when it fails.
	          if (dataObj.c() == null) {
	            throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
	          }
	      // The statement is kept in the inherited field c so the finally block can reach it on
	      // every exit path.
	      dataObj.c = dataObj.c().d().prepareStatement(
	        "UPDATE "
	        + schemaPrefix
	        + "TASKPERS SET "
	        + "                   TYP = ?"
	        + ", "
	        + "                   ETAT = ?"
	        + "         WHERE "
	        + "             NAME = ?"
	        + " AND "
	        + "             FIRSTNAME = ?"
	        + " AND "
	        + "             TASKKEY = ?"
	        + " ");
	            //Bind the parameters to their values
	            if (dataObj.type == null)              
	              throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "typ");
	    // Each check runs before executeUpdate, so a bad value stops the call before any row is
	    // written; for example a type of "AB" has length 2, which exceeds 1 and gives
	    // INVALID_LENGTH for typ.
	    if ((dataObj.type).length() > 1)                  throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "typ");
	    dataObj.c.setObject(1, dataObj.type, java.sql.Types.CHAR);
	            if (dataObj.state == null)              
	              throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "etat");
	    if ((dataObj.state).length() > 1)                  throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "etat");
	    dataObj.c.setObject(2, dataObj.state, java.sql.Types.CHAR);
	            // Name, first name and task key are limited to 40, 30 and 10 characters, and the
	            // same limits recur in every method that binds the key.
	            if ((((NameRecord3)dataObj.key).getLastName()) == null)              
	              throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name");
	    if (((((NameRecord3)dataObj.key).getLastName()).length()) > 40)                  throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");
	    dataObj.c.setObject(3, ((NameRecord3)dataObj.key).getLastName(), java.sql.Types.VARCHAR);
	            if ((((NameRecord3)dataObj.key).getFirstName()) == null)              
	              throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname");
	    if (((((NameRecord3)dataObj.key).getFirstName()).length()) > 30)                  throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname");
	    dataObj.c.setObject(4, ((NameRecord3)dataObj.key).getFirstName(), java.sql.Types.VARCHAR);
	            if ((((NameRecord3)dataObj.key).getTaskKey()) == null)              
	              throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "taskkey");
	    if (((((NameRecord3)dataObj.key).getTaskKey()).length()) > 10)                  throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "taskkey");
	    dataObj.c.setObject(5, ((NameRecord3)dataObj.key).getTaskKey(), java.sql.Types.CHAR);
	            //Execute the request.
	            int rowCount;
	      // Exactly one matching row is required; zero rows gives METHOD_AFFCTD_NOROWS and two or
	      // more gives METHOD_AFFCTD_MULTROWS.
	      if ((rowCount = dataObj.c.executeUpdate()) == 0) {          dataObj.c.close();
	    throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
	    } else
	            if (rowCount > 1) { dataObj.c.close();
	                  throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
	            }
	            dataObj.c.close();  
	        } catch (java.sql.SQLException exception) {
	            // Only SQLException is wrapped here, labelled with the method name and keeping the
	            // cause; other exceptions leave the method as thrown.
	            throw
	              new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD",
	                    "updateAll() ",
	                    exception);
	        } finally {
	            //Do any cleanup processing,
	            DatabaseAccess2.closeQuietly(dataObj.c, null);
	            // Runs on success and on every exception, so the object never keeps a statement
	            // between calls.
	            dataObj.c = null;
	            dataObj.a(false);
	      }
	      //Perform postprocessing
	      dataObj.b(false);
	      //Make this a clean copy
	      //Notify listeners that the postExecute
	      //method has completed.
	      dataObj.e.b(
	          "updateAll()", null);
	        } else
	        if (methodName.equals("update(dataId)")) {
	          //Declare a local variable to hold the
	          //dataId parameter and extract the value
	             NameRecord3 dai;
	    // The new key comes from the first argument, so a null or empty optionArg fails here
	    // before the forwarding check; when forwarded, the key goes on with the request.
	    dai = (NameRecord3)optionArg[0];
	          TaskPers dataObj;
	      		dataObj = this;
	                  if (!dataObj.L() && dataObj.N()) {
	                      dataObj.b("update(dataId)", new Object[] {dai});
	                      return;
	        }
	        try {
	          if (dataObj.c() == null) {
	            throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
	          }
	          // Checked after the connection, so a missing connection is reported first when both
	          // are absent.
	          if (dai == null) {
	                  throw new com.ibm.ivj.eab.dataaccess.DAException("CANT_SET_DATAID_NULL");
	          }       
	          // If the key has been modified, mark all
	          // columns as changed.
	          if (dataObj.key.e()) {
	            // A changed key makes both value columns count as changed, so both are bound
	            // below.
	            dataObj.markAllChanged();
	          }
	    // The statement text comes from tableInfo.b and depends on which flags are set, so the
	    // binding below follows the same flag order.
	    dataObj.c = dataObj.c().d().prepareStatement(tableInfo.b(
	        schemaPrefix, dataObj.changed));
	        // Numbers the parameters in binding order; with both flags set, positions 1 to 3 take
	        // the new key, 4 takes TYP, 5 takes ETAT and 6 to 8 take the current key.
	        int pNum = 1;
	            //Bind the parameters to their values
	            if (((NameRecord3)dai).getLastName() == null)              
	              throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name");
	    if (((((NameRecord3)dai).getLastName()).length()) > 40)                  throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");
	    // The new key values from dai are bound first, and their checks use the same length limits
	    // as the current key.
	    dataObj.c.setObject(pNum++, ((NameRecord3)dai).getLastName(), java.sql.Types.VARCHAR);
	            if (((NameRecord3)dai).getFirstName() == null)              
	              throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname");
	    if (((((NameRecord3)dai).getFirstName()).length()) > 30)                  throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname");
	    dataObj.c.setObject(pNum++, ((NameRecord3)dai).getFirstName(), java.sql.Types.VARCHAR);
	            if (((NameRecord3)dai).getTaskKey() == null)              
	              throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "taskkey");
	    if (((((NameRecord3)dai).getTaskKey()).length()) > 10)                  throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "taskkey");
	    dataObj.c.setObject(pNum++, ((NameRecord3)dai).getTaskKey(), java.sql.Types.CHAR);
	            // Value columns are bound only when flagged, so an unflagged column takes no
	            // parameter position.
	            if (dataObj.changed[0]) {      if (dataObj.type == null)              
	              throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "typ");
	    if ((dataObj.type).length() > 1)                  throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "typ");
	    dataObj.c.setObject(pNum++, dataObj.type, java.sql.Types.CHAR);
	            }
	            if (dataObj.changed[1]) {      if (dataObj.state == null)              
	              throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "etat");
	    if ((dataObj.state).length() > 1)                  throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "etat");
	    dataObj.c.setObject(pNum++, dataObj.state, java.sql.Types.CHAR);
	            }
	            // The current key is bound last, after the new key and any flagged value columns.
	            if ((((NameRecord3)dataObj.key).getLastName()) == null)              
	              throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name");
	    if (((((NameRecord3)dataObj.key).getLastName()).length()) > 40)                  throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");
	    dataObj.c.setObject(pNum++, ((NameRecord3)dataObj.key).getLastName(), java.sql.Types.VARCHAR);
	            if ((((NameRecord3)dataObj.key).getFirstName()) == null)              
	              throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname");
	    if (((((NameRecord3)dataObj.key).getFirstName()).length()) > 30)                  throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname");
	    dataObj.c.setObject(pNum++, ((NameRecord3)dataObj.key).getFirstName(), java.sql.Types.VARCHAR);
	            if ((((NameRecord3)dataObj.key).getTaskKey()) == null)              
	              throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "taskkey");
	    if (((((NameRecord3)dataObj.key).getTaskKey()).length()) > 10)                  throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "taskkey");
	    dataObj.c.setObject(pNum++, ((NameRecord3)dataObj.key).getTaskKey(), java.sql.Types.CHAR);
	            //Execute the request.
	            int rowCount;
	      // No close happens here, because the finally block closes c whenever it is not null.
	      if ((rowCount = dataObj.c.executeUpdate()) == 0)          
	    throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
	    else if (rowCount > 1)                  throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
	        // The key is replaced only after exactly one row matched the old key.
	        dataObj.setKey(dai);
	        } catch (java.sql.SQLException exception) {
	            throw
	              new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD",
	                    "update(dataId) ",
	                    exception);
	        } finally {
	            //Do any cleanup processing,

	            try {
	              // The statement is not yet prepared if a check failed early
	              if (dataObj.c != null)
	                dataObj.c.close();
	            } catch (java.sql.SQLException exception) {
	            // A failed close is wrapped the same way; by Java finally semantics it replaces
	            // any exception already leaving the try.
	            throw
	              new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD",
	                    "update(dataId) ",
	                    exception);
	        }
	            // Cleared only after the close attempt, so the null check above still sees the
	            // statement.
	            dataObj.c = null;
	            dataObj.a(false);
	      }
	      //Perform postprocessing
	      dataObj.b(false);
	      //Make this a clean copy
	      //Notify listeners that the postExecute
	      //method has completed.
	      dataObj.e.b(
	          "update(dataId)", null);
	        } else //methodName equals update(dataId)

	        //If methodName is "update()", perform 
	        //an immediate update.
	        if (methodName.equals("update()")) {
	       	  	// Binds only flagged value columns, and then the current key.
	       	  	TaskPers dataObj;
	    		dataObj = this;
	                if (!dataObj.L() && dataObj.N()) {
	                    dataObj.b("update()", null);
	                    return;
	    	}
	    	try {
	    		if (dataObj.c() == null) {
	               throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
	        	}
	            // p() is true when super.p() is true or the key reports e(); otherwise nothing is
	            // prepared and NO_CHANGES_MADE is thrown.
	            if (!dataObj.p()) {
	               //Generate a DAException and throw it
	               throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CHANGES_MADE");
	            }            
	              // If the key has been modified, mark all
	              // columns as changed.
	              if (dataObj.key.e()) {
	                dataObj.markAllChanged();
	              }
	    // The statement text comes from tableInfo.a using the prefix and the changed flags.
	    dataObj.c = dataObj.c().d().prepareStatement(tableInfo.a(schemaPrefix, dataObj.changed));
	      // For example, with only ETAT flagged, position 1 takes the state and positions 2 to 4
	      // take name, first name and task key.
	      int pNum = 1;      if (dataObj.changed[0]) {      if (dataObj.type == null)              
	              throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "typ");
	    if ((dataObj.type).length() > 1)                  throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "typ");
	    dataObj.c.setObject(pNum++, dataObj.type, java.sql.Types.CHAR);
	            }
	            if (dataObj.changed[1]) {      if (dataObj.state == null)              
	              throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "etat");
	    if ((dataObj.state).length() > 1)                  throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "etat");
	    dataObj.c.setObject(pNum++, dataObj.state, java.sql.Types.CHAR);
	            }
	            if ((((NameRecord3)dataObj.key).getLastName()) == null)              
	              throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name");
	    if (((((NameRecord3)dataObj.key).getLastName()).length()) > 40)                  throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");
	    dataObj.c.setObject(pNum++, ((NameRecord3)dataObj.key).getLastName(), java.sql.Types.VARCHAR);
	            if ((((NameRecord3)dataObj.key).getFirstName()) == null)              
	              throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname");
	    if (((((NameRecord3)dataObj.key).getFirstName()).length()) > 30)                  throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname");
	    dataObj.c.setObject(pNum++, ((NameRecord3)dataObj.key).getFirstName(), java.sql.Types.VARCHAR);
	            if ((((NameRecord3)dataObj.key).getTaskKey()) == null)              
	              throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "taskkey");
	    if (((((NameRecord3)dataObj.key).getTaskKey()).length()) > 10)                  throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "taskkey");
	    dataObj.c.setObject(pNum++, ((NameRecord3)dataObj.key).getTaskKey(), java.sql.Types.CHAR);
	    int rowCount;      
	      if ((rowCount = dataObj.c.executeUpdate()) == 0)          
	    throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
	    else if (rowCount > 1)                  throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
	        } catch (java.sql.SQLException exception) {
	              //Re-throw the exception as a DAException,
	              //but save the cause on the exception chain.
	              throw
	                new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD",
	                      "update() ",
	                      exception);
	           } finally {
	             // Closes only a statement that was prepared, because a failed check before
	             // preparation leaves c null.
	             try {
	             // The statement is not yet prepared if a check failed early
	             if (dataObj.c != null)
	               dataObj.c.close();
	             } catch (java.sql.SQLException exception) {
	               throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "update() ", exception);
	             }
	            //Do any cleanup processing,
	            dataObj.c = null;
	           dataObj.a(false);
	      }
	      //Perform postprocessing
	      dataObj.b(false);
	      //Make this a clean copy
	      //Notify listeners that the postExecute
	      //method has completed.
	       dataObj.e.b("update()", null);
	        }
	   }
    
	protected final void a(boolean busyValue) {

	      super.a(busyValue);
	   }
    
	/**
	 * Sets no changed flag and does not call b(true), unlike setState, so a value read by retrieve
	 * does not count as an edit.
	 */
	final void restoreState(java.lang.String v) {
	        //Fire a change event only while the inherited flag is set.
	         if (f) {
	            String oldValue = state;
	            state = v;  
	            d.a("etat", oldValue, v);
	         }
	         else 
	           state = v;

	   }
    
	/**
	 * Goes to the key's internal setter, whereas changeFirstname uses the key's public
	 * setFirstName; no field of this object changes.
	 */
	final void setFirstname(java.lang.String v) 
			  {
	    key.setFirstNameInternal(v);

	}
    
	final void setName(java.lang.String v) 
			  {
	    key.setLastNameInternal(v);

	}
    
	final void setTaskkey(java.lang.String v) 
			  {
	    key.setTaskKeyInternal(v);

	}
    
	/**
	 * Like restoreState, it fires d.a with the old and new values only while f is set, and never
	 * sets a changed flag.
	 */
	final void restoreType(java.lang.String v) {
	        //Fire a change event only while the inherited flag is set.
	         if (f) {
	            String oldValue = type;
	            type = v;  
	            d.a("typ", oldValue, v);
	         }
	         else 
	           type = v;

	   }
    
	/**
	 * Inserts the key and both value columns; type and state start as null, so an object whose
	 * setType and setState were never called fails here with COLUMN_NOT_NULLABLE.
	 */
	public final void insert() {
	  try {
	   TaskPers dataObj;

	   dataObj = this;
	             // The forwarded request is named "add()", the same name the dispatcher maps to
	             // this method.
	             if (!dataObj.L() && dataObj.N()) {

	                    //Pass the request on to the base class
	                     dataObj.b("add()", new Object[0]);
	                     return;

	               }
	      try {
	        if (dataObj.c() == null) {
	          throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
	        }
	         // Key and value columns are interleaved in the column list, so the binding positions
	         // are 1 name, 2 first name, 3 type, 4 task key and 5 state.
	         dataObj.c = dataObj.c().d().prepareStatement(
	           "INSERT INTO "
	           + schemaPrefix + "TASKPERS ("
	           + "                   NAME,"
	           + "                   FIRSTNAME,"
	           + "                   TYP,"
	           + "                   TASKKEY,"
	           + "                   ETAT )"
	           + "           VALUES (?,"
	           + "                   ?,"
	           + "                   ?,"
	           + "                   ?,"
	           + "                   ?) ");        
	           //Bind the parameters to the values
	           if ((dataObj.key.getLastName()) == null)              
	             throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name");
	           if ((dataObj.key.getLastName()).length() > 40)                  throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");
	            dataObj.c.setObject
	              (1, dataObj.key.getLastName(), java.sql.Types.VARCHAR);
	             if ((dataObj.key.getFirstName()) == null)              
	             throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname");
	           if ((dataObj.key.getFirstName()).length() > 30)                  throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname");
	            dataObj.c.setObject
	              (2, dataObj.key.getFirstName(), java.sql.Types.VARCHAR);
	             if (dataObj.type == null)              
	             throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "typ");
	           if ((dataObj.type).length() > 1)                  throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "typ");
	            dataObj.c.setObject
	              (3, dataObj.type, java.sql.Types.CHAR);
	             if ((dataObj.key.getTaskKey()) == null)              
	             throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "taskkey");
	           if ((dataObj.key.getTaskKey()).length() > 10)                  throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "taskkey");
	            dataObj.c.setObject
	              (4, dataObj.key.getTaskKey(), java.sql.Types.CHAR);
	             if (dataObj.state == null)              
	             throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "etat");
	           if ((dataObj.state).length() > 1)                  throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "etat");
	            dataObj.c.setObject
	              (5, dataObj.state, java.sql.Types.CHAR);
	           // Exactly one inserted row is required; zero or more than one gives the matching
	           // DAException after the statement is closed.
	           int rowCount;            //Execute the request
	            if ((rowCount = dataObj.c.executeUpdate()) == 0) {
	              dataObj.c.close();
	              throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
	            } else
	                if (rowCount > 1) {
	              dataObj.c.close();
	                  throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
	                }
	            dataObj.c.close();
	        } catch (java.sql.SQLException exception) {
	              //Re-throw the exception as a DAException,
	              //but save the cause on the exception chain.
	              throw
	                new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD",
	                      "add() ",
	                      exception);
	        } finally {
	            //Do any cleanup processing,
	              DatabaseAccess2.closeQuietly(dataObj.c, null);
	              dataObj.c = null;
	              dataObj.a(false);
	        }
	        //Notify listeners that the insert has completed.
	        dataObj.b(false);
	        dataObj.e.b(
	          "add()", null);
	  } catch (Throwable undeclared) {
	    // The outer catch sends DAException and any other throwable through sneakyThrow, so they
	    // reach the caller unchanged even though the method declares none.
	    throw sneakyThrow(undeclared);
	  }

	   }
    
	/**
	 * The changed flags are not copied, so the clone starts with both flags false. It shares the
	 * connection returned by M(), gets a cloned key, and copies the type and state references.
	 */
	public final Object clone() {
	  TaskPers c;
	  //Copy the selection key
	  c = new TaskPers((NameRecord3) key.clone(), M());
	  //Copy the attributes
	  c.type = type;
	  c.state = state;
	  return c;

	}
    
	/**
	 * Deletes the single row that matches the current key; the type and state values are neither
	 * checked nor used.
	 */
	public final void delete() {
	  try {
	   TaskPers dataObj;

	   dataObj = this;
	             // When forwarded, the request is named "delete()" with an empty argument array.
	             if (!dataObj.L() && dataObj.N()) {

	                    //Pass the request on to the base class
	                     dataObj.b("delete()", new Object[0]);
	                     return;

	               }
	      try {
	        if (dataObj.c() == null) {
	          throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
	        }
	         dataObj.c = dataObj.c().d().prepareStatement(
	            "DELETE FROM "
	           + schemaPrefix + "TASKPERS WHERE "
	           + "             NAME = ?"
	           + " AND "
	           + "             FIRSTNAME = ?"
	           + " AND "
	           + "             TASKKEY = ?"
	           + " ");        
	           //Bind the parameters to the values
	           if ((dataObj.key.getLastName()) == null)              
	             throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name");
	           if ((dataObj.key.getLastName()).length() > 40)                  throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");
	              dataObj.c.setObject
	                (1, dataObj.key.getLastName(), java.sql.Types.VARCHAR);
	             if ((dataObj.key.getFirstName()) == null)              
	             throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname");
	           if ((dataObj.key.getFirstName()).length() > 30)                  throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname");
	              dataObj.c.setObject
	                (2, dataObj.key.getFirstName(), java.sql.Types.VARCHAR);
	             if ((dataObj.key.getTaskKey()) == null)              
	             throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "taskkey");
	           if ((dataObj.key.getTaskKey()).length() > 10)                  throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "taskkey");
	              dataObj.c.setObject
	                (3, dataObj.key.getTaskKey(), java.sql.Types.CHAR);
	           //Execute the request
	           int rowCount;            if ((rowCount = dataObj.c.executeUpdate()) == 0) {
	              dataObj.c.close();
	              throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
	            } else if (rowCount > 1) {
	              dataObj.c.close();
	              throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
	            }
	            dataObj.c.close();
	        } catch (java.sql.SQLException exception) {
	              //Re-throw the exception as a DAException,
	              //but save the cause on the exception chain.
	              throw
	                new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD",
	                      "delete() ",
	                      exception);
	        } finally {
	            //Do any cleanup processing,
	              DatabaseAccess2.closeQuietly(dataObj.c, null);
	              dataObj.c = null;
	              dataObj.a(false);
	        }
	        //Notify listeners that the delete has completed.
	        dataObj.b(false);
	        dataObj.e.b(
	          "delete()", null);
	  } catch (Throwable undeclared) {
	    throw sneakyThrow(undeclared);
	  }

	   }
    
	/**
	 * Compares keys first, then type and state. The same reference, including two nulls, counts as
	 * equal, while exactly one null counts as different; for example type null on both sides
	 * passes, but null against "A" returns false.
	 */
	public final boolean equals(Object o)
	{
		if (!(o instanceof TaskPers))
			return false;
		TaskPers dObj = (TaskPers) o;
		if (!key.equals(dObj.key))
			return false;
		if (type != dObj.type) {
			if (type == null || dObj.type == null)
				return false;
			if (!type.equals(dObj.type))
				return false;
		}
		if (state != dObj.state) {
			if (state == null || dObj.state == null)
				return false;
			if (!state.equals(dObj.state))
				return false;
		}
		return true;
	}
    
	/**
	 * Every database operation gets its connection here: the static shared connection wins, then
	 * M(), then the library-wide m.c(). Null is returned only when all three are null, and the
	 * callers turn that into NO_CONNECT_EXIST.
	 */
	public final com.ibm.ivj.eab.dab.m c() {
	  com.ibm.ivj.eab.dab.m conn;
	    // If a shared connection has been set via setSharedConnection(),
	    // always use it.
	    conn = sharedConnection;
	    if (conn != null) {
	      return conn;
	    }
	    // If an instance-specific connection exists, use it.
	    conn = M();
	    if (conn != null) {
	      return conn;
	    } 
	    //Otherwise, fall back to the library's static connection
	    conn = com.ibm.ivj.eab.dab.m.c();
	    return conn; 

	}
    
	public final NameRecord3 getKey() {
	  return key;

	}
    
	public static com.ibm.ivj.eab.dab.m getSharedConnection() {
	  return sharedConnection;

	}
    
	public final java.lang.String getState() {
	   return state;

	}
    
	public final java.lang.String getFirstname() {
	  return key.getFirstName ();

	}
    
	public final java.lang.String getName() {
	  return key.getLastName ();

	}
    
	/**
	 * Returns the same key object as getKey, typed as s.
	 */
	public final com.ibm.ivj.eab.dab.s k() {
	  return key;

	}
    
	public static java.lang.String getSchemaPrefix() {
	  return schemaPrefix;

	}
    
	public final java.lang.String getTaskkey() {
	  return key.getTaskKey ();

	}
    
	public final java.lang.String getType() {
	  return type;

	}
    
	/**
	 * Always true, whatever the state of the object.
	 */
	public final boolean o() {
	  return true;
	}
    
	/**
	 * Reports a change when either the base class reports one or the key's e() is true, so editing
	 * only the key still counts as a change for update().
	 */
	public final boolean p() {
	  if (!super.p () && !key.e ()) {
	      return false;
	    } else {
	      return true;
	    }

	}
    
	/**
	 * Loads TYP and ETAT for the current key. It uses restoreType and restoreState, so the loaded
	 * values set no flags, and b(false) afterwards clears any earlier flags.
	 */
	public final void retrieve() {
	  try {
	   TaskPers dataObj;

	   dataObj = this;
	             if (!dataObj.L() && dataObj.N()) {

	                    //Pass the request on to the base class
	                     dataObj.b("retrieve()", new Object[0]);
	                     return;

	               }

	      try {
	        if (dataObj.c() == null) {
	          throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
	        }
	         dataObj.c = dataObj.c().d().prepareStatement(
	           "SELECT              TYP,             ETAT         FROM "
	           + schemaPrefix + "TASKPERS WHERE "
	           + "             NAME = ?"
	           + " AND "
	           + "             FIRSTNAME = ?"
	           + " AND "
	           + "             TASKKEY = ?"
	           + " ");        
	           //Bind the parameters to the values
	           if ((dataObj.key.getLastName()) == null)              
	             throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name");
	           if ((dataObj.key.getLastName()).length() > 40)                  throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");
	              dataObj.c.setObject
	                (1, dataObj.key.getLastName(), java.sql.Types.VARCHAR);
	             if ((dataObj.key.getFirstName()) == null)              
	             throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "firstname");
	           if ((dataObj.key.getFirstName()).length() > 30)                  throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "firstname");
	              dataObj.c.setObject
	                (2, dataObj.key.getFirstName(), java.sql.Types.VARCHAR);
	             if ((dataObj.key.getTaskKey()) == null)              
	             throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "taskkey");
	           if ((dataObj.key.getTaskKey()).length() > 10)                  throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "taskkey");
	              dataObj.c.setObject
	                (3, dataObj.key.getTaskKey(), java.sql.Types.CHAR);
	           //Execute the request and read the results
	              ResultSet rs;
	            // Only the first row is read; when none matches, the statement is closed and
	            // METHOD_NO_RESULTS is thrown.
	            if (!(rs = dataObj.c.executeQuery()).next()) {
	              dataObj.c.close();
	              throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_NO_RESULTS");
	            }
	            // getString yields null for an SQL NULL, and the wasNull check then stores null
	            // again.
	            dataObj.restoreType ((String) rs.getString (1));

	               if (rs.wasNull ()) { 
	                  dataObj.restoreType (null);   
	            }
	            dataObj.restoreState ((String) rs.getString (2));

	               if (rs.wasNull ()) { 
	                  dataObj.restoreState ((java.lang.String) null);   
	            }
	            dataObj.c.close();
	        } catch (java.sql.SQLException exception) {
	              //Re-throw the exception as a DAException,
	              //but save the cause on the exception chain.
	              throw
	                new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD",
	                      "retrieve() ",
	                      exception);
	        } finally {
	            //Do any cleanup processing,
	              DatabaseAccess2.closeQuietly(dataObj.c, null);
	              dataObj.c = null;
	              dataObj.a(false);
	        }
	        // Unlike the other operations, retrieve notifies through e.a rather than e.b.
	        dataObj.b(false);
	        //Notify listeners that the retrieve has completed.
	        dataObj.e.a(
	          "retrieve()", null);
	  } catch (Throwable undeclared) {
	    throw sneakyThrow(undeclared);
	  }

	   }
    
	/**
	 * Used by both update paths when the key has changed, so every value column is written with
	 * the new key.
	 */
	private void markAllChanged() {
	for (int i = 0; i < changed.length; i++) {
	  changed[i] = true;
	}

	}
    
	/**
	 * Runs only after a successful update(dataId). It installs the new key, passes it to
	 * dataHelper, calls b(true), and flags every key column. It then fires a dataId event and one
	 * event for each key part with old and new values; the caller's later b(false) then calls
	 * key.b(false) and clears the value flags.
	 */
	private void setKey(NameRecord3 dai)
		throws com.ibm.ivj.eab.dataaccess.DAException {
	  if (dai == null) {
	     throw new com.ibm.ivj.eab.dataaccess.DAException("CANT_SET_DATAID_NULL");
	   }
	   NameRecord3 newKey = dai;
	   NameRecord3 oldKey = key;
	   key = newKey;
	   dataHelper.a(key);
	   b(true);
	   for (int i = 0; i < key.changed.length; i++) {
	    key.changed[i] = true;
	   }
	   //Fire events
	   a("dataId", oldKey, newKey);
	   a("name",
	  		oldKey.getLastName (),
	  		newKey.getLastName());
	   a("firstname",
	  		oldKey.getFirstName (),
	  		newKey.getFirstName());
	   a("taskkey",
	  		oldKey.getTaskKey (),
	  		newKey.getTaskKey());

	}
    
	/**
	 * Passing null removes the override, so c() falls back to M() and then to the library-wide
	 * connection.
	 */
	public static void setSharedConnection(com.ibm.ivj.eab.dab.m sharedconn) {
	  sharedConnection = sharedconn;

	}
    
	/**
	 * Flags ETAT and calls b(true) even when the new value equals the old one, so a later update()
	 * writes it.
	 */
	public final void setState (java.lang.String v) {
	   String oldValue = state;
	   changed[1] = true;
	   state = v ;  
	   b(true);
	   //Notify any listeners of the new value
	   d.a("etat",  oldValue, v);

	}
    
	public final void changeFirstname(java.lang.String v) 
		 {
	    key.setFirstName(v);

	}
    
	/**
	 * Clearing resets the key through key.b(false) and both value flags before calling the base
	 * class; setting to true only calls the base class.
	 */
	public final void b(boolean newModVal) {
	//If clearing the modified state, reset the changed flags.
	      if (!newModVal) {
	        key.b(false);
	            for (int i = 0; i < changed.length; i++) {
	         changed[i] = false;
	      }
	   }
	   super.b(newModVal);
	}
    
	public final void changeName(java.lang.String v) 
		 {
	    key.setLastName(v);

	}
    
	/**
	 * Normalises the prefix for SQL: null gives "", "APP" gives "APP.", and "APP." or "" stay as
	 * given.
	 */
	public static void setSchemaPrefix(String prefix) {
	  if (prefix == null) {
	      schemaPrefix = "";
	    //Else add a . separator only if missing.
	    } else if (prefix.equals("") || prefix.endsWith(".")) {
	      schemaPrefix = prefix;
	    } else 
	      schemaPrefix = prefix + ".";

	}
    
	public final void changeTaskkey(java.lang.String v) 
		 {
	    key.setTaskKey(v);

	}
    
	/**
	 * Flags TYP and calls b(true), so update() includes the column even if the value did not
	 * change.
	 */
	public final void setType (java.lang.String v) {
	   String oldValue = type;
	   changed[0] = true;
	   type = v ;  
	   b(true);
	   //Notify any listeners of the new value
	   d.a("typ",  oldValue, v);

	}
    
	/**
	 * Joins last name, first name, type, task key and state with dots, so a key L, F, K1 with type
	 * A and state B gives "L.F.A.K1.B"; a null field appears as "null".
	 */
	public final String toString()
	{
		String SEP = ".";
		StringBuffer sb = new StringBuffer();
		sb.append(key.getLastName()).append(SEP).
		append(key.getFirstName()).append(SEP).
		append(type).append(SEP).
		append(key.getTaskKey()).append(SEP).
		append(state);
		return(sb.toString());
	}

	// Rethrows a checked exception from methods whose signatures declare none.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast lets a checked throwable leave a method that declares none; the
		// method never returns, and callers write throw before the call only so the compiler sees
		// the path end.
		throw (T) thrown;
	}
}
