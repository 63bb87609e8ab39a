/*
 * Maps one row of the TASK table, keyed by PRIMKEY, onto a bean with six columns: ETAT, DEBUT,
 * FIN, INTITULE, DESCRIPTION and RESULTAT. Public setters store a value, set its slot in the
 * changed array and call b(true). insert, updateAll, update, update(dataId), retrieve and delete
 * check the values against the column rules, bind them into a statement from
 * getConnectionManager(), and require exactly one affected or found row. Each of these runs here
 * only when L() is true or N() is false; otherwise it is passed to b with its name and arguments.
 * The dispatcher a(String, Object[]) maps the same names onto these methods.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

 /**
  * Data bean for one row of the TASK table.
  */
public final class Task2 extends com.ibm.ivj.eab.dab.f implements Serializable,Cloneable{
    /**
     * Static, so one value is shared by every Task2 instance. When set through
     * setConnectionManager, getConnectionManager returns it before trying M() or m.c().
     */
    private static com.ibm.ivj.eab.dab.m connectionManager = null;   /// connection manager for this bean
    /**
     * Placed in front of "TASK" in every statement built here and passed to tableInfo;
     * setTablePrefix makes sure a non-empty prefix ends with a dot.
     */
    private static String tablePrefix = "";

   /// data access helper
    private transient com.ibm.ivj.eab.dab.h helper;

   //properties
    
    private String description = null;
 
    /**
     * ETAT column, changed slot 0; insert and updates reject it when null or longer than one
     * character.
     */
    private String state = null;
 
    /**
     * RESULTAT column, changed slot 5; may be null (bound as SQL NULL) but must not exceed 255
     * characters when written.
     */
    private String result = null;
 
    /**
     * DEBUT column, changed slot 1; every write path throws COLUMN_NOT_NULLABLE if it is null.
     */
    private Date startDate = null;
 
    /**
     * Holds the PRIMKEY value; every statement that names the row rejects a null key value or one
     * longer than 10 characters before executing.
     */
    private PrimaryKeyValue7 dataId;
 
    /**
     * FIN column, changed slot 2; required non-null on every write, like startDate.
     */
    private Date endDate = null;
 
    /**
     * INTITULE column, changed slot 3; nullable, at most 255 characters.
     */
    private String title = null;
 

     /**
       * stores changed status of each data column
       * @see #b(boolean)
       * @see #update
       */
    private boolean[] changed = { false, false, false, false, false, false, };

   /**
    * constructs new bean with a new dataId
    */
    public Task2() {
        // Passes a null key and a null connection manager, so the private constructor creates a
        // fresh PrimaryKeyValue7. getConnectionManager then falls back to the static manager, M()
        // or m.c().
        this((PrimaryKeyValue7)null, (com.ibm.ivj.eab.dab.m) null);
    }

    /**
    * constructs new bean with a new dataId
    *@param connectionManager 
    */
    public Task2(com.ibm.ivj.eab.dab.m connectionManager)  {
        // Same as the default constructor, but the given manager goes to the superclass
        // constructor.
        this((PrimaryKeyValue7) null, connectionManager);
    }

    /**
    * constructs new bean with given parameters
    *@param dataId 
    *@param connectionManager 
    */
    private Task2 (PrimaryKeyValue7 dataId, com.ibm.ivj.eab.dab.m connectionManager)  {
        // The superclass is built first, so that M() and the other inherited members exist before
        // the key and helper are set up.
        super(connectionManager);
        // A null key is replaced by a new PrimaryKeyValue7, so dataId is never null after
        // construction; clone relies on this by passing a cloned key.
        if (dataId == null) {
            this.dataId = new PrimaryKeyValue7();
        } else {
            this.dataId = dataId;
        }
        // The helper is built from the final dataId, so it has to come after the null check;
        // setDataId later re-points it with helper.a when the key changes.
        helper = new com.ibm.ivj.eab.dab.h( this.dataId, this);
    }

   /**
    * @param methodName is <code>String</code> name of the method to be invoked
    * @param args is <code>Object[]</code> argument's passed to the method
    * @throws <code>DAException</code> subclass
    */
     public final void a(String methodName, Object[] args) throws DAException  {
        // Matches the exact strings with parentheses, for example "add()" runs insert() and
        // "update(dataId)" takes the new key from args[0]; a name that matches none of the
        // branches does nothing.
        if (methodName.equals("retrieve()")) {
            retrieve();
        } else if (methodName.equals("add()")) {
            insert();
        } else if (methodName.equals("delete()")) {
            delete();
        } else if (methodName.equals("updateAll()")) {
        
  /*
  * updates the database without concerning itself 
  * with the elements changed within the bean.
  * Warning: All non-key columns will be overwritten.
  */
    if (L() || !N()) {
        try {
            if (getConnectionManager() == null) {
                throw new DAException("NO_CONNECT_EXIST");
                }
            // Writes all six columns whatever the changed flags say, with positions 1 to 6 for
            // ETAT to RESULTAT and position 7 for the PRIMKEY of the WHERE clause.
            this.c  = getConnectionManager().d().prepareStatement("UPDATE " + tablePrefix + "TASK SET " +
                                                                             "                   ETAT = ?, " +
                                                                             "                   DEBUT = ?, " +
                                                                             "                   FIN = ?, " +
                                                                             "                   INTITULE = ?, " +
                                                                             "                   DESCRIPTION = ?, " +
                                                                             "                   RESULTAT = ?" +
                                                                             "         WHERE " +
                                                                             "             PRIMKEY = ? ");
                // ETAT is a one-character CHAR: null gives COLUMN_NOT_NULLABLE and "AB" gives
                // INVALID_LENGTH, each before any statement runs.
                if (state  == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "etat");
                } else if (  state .length() > 1) {
                    throw new DAException("INVALID_LENGTH", "etat");
                }
                this.c .setObject(1,  state , Types.CHAR);
                if (startDate  == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "debut");
                } 
                this.c .setDate(2,  startDate );
                if (endDate  == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "fin");
                } 
                this.c .setDate(3,  endDate );
                // Text columns may be null and are then bound with setNull as VARCHAR; a
                // 256-character title fails with INVALID_LENGTH.
                if (title  == null) {
                    this.c .setNull(4, Types.VARCHAR);
                } else if (  title .length() > 255) {
                    throw new DAException("INVALID_LENGTH", "intitule");
                } else {
                    this.c .setObject(4,  title , Types.VARCHAR);
                }
                if (description  == null) {
                    this.c .setNull(5, Types.VARCHAR);
                } else if (  description .length() > 255) {
                    throw new DAException("INVALID_LENGTH", "description");
                } else {
                    this.c .setObject(5,  description , Types.VARCHAR);
                }
                if (result  == null) {
                    this.c .setNull(6, Types.VARCHAR);
                } else if (  result .length() > 255) {
                    throw new DAException("INVALID_LENGTH", "resultat");
                } else {
                    this.c .setObject(6,  result , Types.VARCHAR);
                }
                // The key is checked last because it fills placeholder 7 of the WHERE clause; a
                // key of 11 characters is rejected here.
                if (dataId.getKeyValue() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                } else if ( dataId.getKeyValue().length() > 10) {
                    throw new DAException("INVALID_LENGTH", "primkey");
                }
                this.c .setObject(7, dataId.getKeyValue() , Types.CHAR);

            int updateCount;
            // Zero rows means no TASK row has this key; more than one means the key matched
            // several rows, and each is turned into its own DAException.
            if ((updateCount = this.c .executeUpdate()) == 0) {
                this.c .close();
                throw new DAException("METHOD_AFFCTD_NOROWS");
            } else if (updateCount > 1) {
                this.c .close();
                throw new DAException("METHOD_AFFCTD_MULTROWS");
            }
            this.c .close();
        } catch (SQLException sqlException) { 
            throw new DAException("ERROR_IN_METHOD", "updateAll() ", sqlException);
        }
        finally {
            // Runs on success and on failure alike, so the statement field is always reset to null
            // and super.a(false) is always called.
            DatabaseAccess2.closeQuietly(this.c, null);
            this.c  = null;
            super.a(false);
        }

     // Reached only after the update succeeded; b(false) clears every changed flag and calls
     // dataId.b(false), so a later update() starts from no pending changes.
     b(false);
     this.e.b("updateAll()", null);
    } else {
     // Instead of running here, the call is handed to b with its name and an empty argument array.
     b("updateAll()", new Object[] {});
}
        } else if (methodName.equals("update(dataId)")) {
  /*
  * updates the database with the changes that have been made
  * to the contents of the bean, moving the row to the given data id.
  */
PrimaryKeyValue7 newDataId = (PrimaryKeyValue7) args[0];

    // Rewrites the row and moves it to newDataId in one statement; the columns that get written
    // come from the changed flags, as in update().
    if (L() || !N()) {
        try {
            if (getConnectionManager() == null) {
                throw new DAException("NO_CONNECT_EXIST");
            }
            // A null target key is rejected before any statement is prepared, and setDataId below
            // rejects it again.
            if (newDataId == null) {
                throw new DAException("CANT_SET_DATAID_NULL" );
            }
            // When dataId.e() is true, every column slot is marked changed, so all six values are
            // written and checked.
            if (dataId.e()) {
                markAllChanged();
            }
            // The SQL text comes from tableInfo.b with the prefix and the changed flags; the
            // bindings below fill its placeholders in order: the new key, then each changed
            // column, then the current key.
            this.c  = getConnectionManager().d().prepareStatement(tableInfo.b(tablePrefix, changed));
                int updateColumnNumber = 1;
                if (newDataId.getKeyValue() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                } else if ( newDataId.getKeyValue().length() > 10) {
                    throw new DAException("INVALID_LENGTH", "primkey");
                }
                // Example: with only title changed, the new key binds to 1, the title to 2 and the
                // old key to 3, because updateColumnNumber only advances for flagged columns.
                this.c .setObject(updateColumnNumber++,  newDataId.getKeyValue() , Types.CHAR);
                if (changed[0]) {
                    if (state  == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "etat");
                    } else if (  state .length() > 1) {
                        throw new DAException("INVALID_LENGTH", "etat");
                    }
                    this.c .setObject(updateColumnNumber++,  state , Types.CHAR);
                }
                if (changed[1]) {
                    if (startDate  == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "debut");
                    } 
                    this.c .setDate(updateColumnNumber++,  startDate );
                }
                if (changed[2]) {
                    if (endDate  == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "fin");
                    } 
                    this.c .setDate(updateColumnNumber++,  endDate );
                }
                if (changed[3]) {
                    if (title  == null) {
                        this.c .setNull(updateColumnNumber++, Types.VARCHAR);
                    } else if (  title .length() > 255) {
                        throw new DAException("INVALID_LENGTH", "intitule");
                    } else {
                        this.c .setObject(updateColumnNumber++,  title , Types.VARCHAR);
                    }
                }
                if (changed[4]) {
                    if (description  == null) {
                        this.c .setNull(updateColumnNumber++, Types.VARCHAR);
                    } else if (  description .length() > 255) {
                        throw new DAException("INVALID_LENGTH", "description");
                    } else {
                        this.c .setObject(updateColumnNumber++,  description , Types.VARCHAR);
                    }
                }
                if (changed[5]) {
                    if (result  == null) {
                        this.c .setNull(updateColumnNumber++, Types.VARCHAR);
                    } else if (  result .length() > 255) {
                        throw new DAException("INVALID_LENGTH", "resultat");
                    } else {
                        this.c .setObject(updateColumnNumber++,  result , Types.VARCHAR);
                    }
                }
                // The current key goes into the last placeholder, the one counted after the
                // optional columns, and is not followed by an increment.
                if (dataId.getKeyValue() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                } else if ( dataId.getKeyValue().length() > 10) {
                    throw new DAException("INVALID_LENGTH", "primkey");
                }
                this.c .setObject(updateColumnNumber, dataId.getKeyValue() , Types.CHAR);

            int updateCount;
            if ((updateCount = this.c .executeUpdate()) == 0) {
                throw new DAException("METHOD_AFFCTD_NOROWS");
            } else if (updateCount > 1) {
                throw new DAException("METHOD_AFFCTD_MULTROWS");
            }
            // The bean takes the new key only after exactly one row was updated; a failure leaves
            // dataId unchanged.
            setDataId(newDataId);
        } catch (SQLException sqlException) {
            throw new DAException("ERROR_IN_METHOD", "update(dataId) ", sqlException);
        }
        finally {
            // Here the close happens only in finally, and an SQLException from close is itself
            // turned into a DAException.
            try {
                if (this.c != null) {
                    this.c .close();
                }
            } catch (SQLException sqlException) {
                throw new DAException("ERROR_IN_METHOD", "update(dataId) ", sqlException);
}
            this.c  = null;
            super.a(false);
        }
         // Clears the changed flags that setDataId just raised through b(true), as well as the
         // column flags.
         b(false);

         this.e.b("update(dataId)", null);
    } else {
        // The new key travels to b as the single argument, so the deferred call can rebuild
        // args[0].
        b("update(dataId)", new Object[] {newDataId});
}
        } else if (methodName.equals("update()")) {
            update();
        }
    } // end a()


    /**
     * @param newBusy is boolean value 
     */
    protected final void a(boolean newBusy) {
        // Delegates straight to the superclass; overridden only to make it final and protected
        // here.
        super.a(newBusy);
    }

    /**
     * Loads the six columns of the row whose PRIMKEY equals dataId's key value into the fields,
     * without touching the changed flags. If no row is found it throws METHOD_NO_RESULTS. Checked
     * DAExceptions are rethrown unchecked through sneakyThrow, so the signature declares nothing.
     */
    public final void retrieve() {
        try {
        if (L() || !N()) {
            try {
                if (getConnectionManager() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
            }
            // Column order in the SELECT matters: positions 1 to 6 are read back below as state,
            // start date, end date, title, description and result.
            this.c  = getConnectionManager().d().prepareStatement("SELECT              ETAT,             DEBUT,             FIN,             INTITULE,             DESCRIPTION,             RESULTAT         FROM " + tablePrefix + "TASK WHERE " +
                                                                             "             PRIMKEY = ? ");
                if (dataId.getKeyValue() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                } else if ( dataId.getKeyValue().length() > 10) {
                    throw new DAException("INVALID_LENGTH", "primkey");
                }
                this.c .setObject(1, dataId.getKeyValue() , Types.CHAR);

            ResultSet resultSet;
            // Only the first row is read; the statement is closed before the exception when the
            // key matched nothing.
            if (!(resultSet = this.c .executeQuery()).next()) {
                this.c .close();
                throw new DAException("METHOD_NO_RESULTS");
            }

            // Retrieve results, store in properties
            storeState(resultSet.getString(1));

            // wasNull refers to the column read just before, so each check must directly follow
            // its getter; an SQL NULL is then stored explicitly as null.
            if ( resultSet.wasNull() ) {
                storeState(null);
            }

            // Stored through storeStartDate rather than setStartDate, so loading from the database
            // does not mark the column changed or call b(true).
            storeStartDate(resultSet.getDate(2));

            if ( resultSet.wasNull() ) {

                storeStartDate((Date) null);

            }

            storeEndDate(resultSet.getDate(3));

            if ( resultSet.wasNull() ) {

                storeEndDate((Date) null);

            }

            storeTitle(resultSet.getString(4));

            if ( resultSet.wasNull() ) {
                storeTitle(null);
            }

            storeDescription(resultSet.getString(5));

            if ( resultSet.wasNull() ) {
                storeDescription(null);
            }

            storeResult(resultSet.getString(6));

            if ( resultSet.wasNull() ) {
                storeResult(null);
            }

                this.c .close();
            } catch (SQLException sqlException) {
                throw new DAException("ERROR_IN_METHOD", "retrieve() ", sqlException);
            }
            finally {
                DatabaseAccess2.closeQuietly(this.c, null);
                this.c  = null;
                super.a(false);
            }
             // Clears the changed flags after a successful load, so the bean matches the stored
             // row until a setter runs again.
             b(false);
             this.e.a("retrieve()", null);
        } else {
             b("retrieve()", new Object[] {});
        }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
     }

     /**
      * Describes TASK for the statements built by tableInfo.a and tableInfo.b; the data column
      * order ETAT, DEBUT, FIN, INTITULE, DESCRIPTION, RESULTAT matches slots 0 to 5 of the changed
      * array.
      */
     private static com.ibm.ivj.eab.dab.q tableInfo = new com.ibm.ivj.eab.dab.q(
           /* table name     */ "TASK",
           /* primary keys   */ new String[] {"PRIMKEY"},
           /* data columns   */ new String[] {"ETAT", "DEBUT", "FIN", "INTITULE", "DESCRIPTION", "RESULTAT"},
           /* foreign keys   */ new String[] {"PRIMKEY"},
           /* blob columns   */ null
     );


    // private methods
    private void markAllChanged() {
        // Sets every slot, so the next update writes and checks all six columns.
        for ( int i = 0; i < changed.length; i ++ ) {
            changed[i] = true;
        } // end for
    }

    /**
     * Replaces the key object, re-points the helper, calls b(true) and flags every key column of
     * the new dataId as changed. It then passes "dataId" and "primkey" with old and new values to
     * a. A null key throws CANT_SET_DATAID_NULL and leaves the bean as it was.
     */
    private void setDataId(final PrimaryKeyValue7 newValue) throws DAException {
        if (newValue == null) {
            throw new DAException("CANT_SET_DATAID_NULL" );
        }

        PrimaryKeyValue7 oldDataId = dataId;
        dataId = newValue;

        // The helper was built around the old key object, so it is given the new one at once.
        helper.a(dataId);


        b(true);

        // Mark dataId key columns as changed
        for ( int i = 0; i < dataId.changed.length; i ++ ) {
            // Flags every key column slot of the new key object, so the change counts as pending
            // for code that reads dataId.changed.
            dataId.changed[i] = true;
        }

        // Both the key object and its string value go out, with old values taken from the key
        // saved before the swap.
        a("dataId", oldDataId, newValue);
        a("primkey", oldDataId.getKeyValue(), newValue.getKeyValue());
    }

    /**
     * Used only by retrieve; it sets the field without the changed flag or b(true), and passes the
     * old and new value under "debut" to d.a only when f is true. The other store methods follow
     * the same pattern under their own column names.
     */
    private void storeStartDate(final Date newValue) {

        Date oldValue = startDate;

        // Both branches assign the field, so the stored value is the same whatever f is; f only
        // decides whether d.a is called.
        if (f) {


            this.startDate = newValue;

            d.a("debut", oldValue, newValue);

        } else {

            this.startDate = newValue;

        }

    }

    private void storeDescription(final String newValue) {

        String oldValue = description;

        if (f) {

            this.description = newValue;

            d.a("description", oldValue, newValue);

        } else {

            this.description = newValue;

        }

    }

    private void storeState(final String newValue) {
        String oldValue = state;

        if (f) {

            this.state = newValue;

            d.a("etat", oldValue, newValue);

        } else {

            this.state = newValue;

        }

    }

    private void storeEndDate (final Date newValue) {
        Date oldValue = endDate;

        if (f) {

            this.endDate = newValue;

            d.a("fin", oldValue, newValue);

        } else {

            this.endDate = newValue;

        }

    }

    private void storeTitle(final String newValue) {
        String oldValue = title;

        if (f) {

            this.title = newValue;

            d.a("intitule", oldValue, newValue);

        } else {

            this.title = newValue;

        }

    }

    private void storeResult(final String newValue) {
        String oldValue = result;

        if (f) {

            this.result = newValue;

            d.a("resultat", oldValue, newValue);

        } else {

            this.result = newValue;

        }

    }
    /**
     * Inserts one TASK row from the key and all six fields, checked by the same rules as
     * updateAll. Placeholder 1 is PRIMKEY and 2 to 7 are ETAT to RESULTAT. Insert counts other
     * than exactly one row throw.
     */
    public final void insert() {
        try {
        if (L() || !N()) {
            try {
                if (getConnectionManager() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
            }
            this.c  = getConnectionManager().d().prepareStatement("INSERT INTO " + tablePrefix + "TASK (" +
                                                                             "                   PRIMKEY," +
                                                                             "                   ETAT," +
                                                                             "                   DEBUT," +
                                                                             "                   FIN," +
                                                                             "                   INTITULE," +
                                                                             "                   DESCRIPTION," +
                                                                             "                   RESULTAT )" +
                                                                             "           VALUES (?," +
                                                                             "                   ?," +
                                                                             "                   ?," +
                                                                             "                   ?," +
                                                                             "                   ?," +
                                                                             "                   ?," +
                                                                             "                   ?) ");
                // The key is bound first here because PRIMKEY is the first column of the INSERT; a
                // null key fails with COLUMN_NOT_NULLABLE.
                if (dataId.getKeyValue() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                } else if ( dataId.getKeyValue().length() > 10) {
                    throw new DAException("INVALID_LENGTH", "primkey");
                }
                this.c .setObject(1, dataId.getKeyValue() , Types.CHAR);
                // ETAT, DEBUT and FIN must be set before insert, since a new bean starts with
                // these fields null and they would throw COLUMN_NOT_NULLABLE.
                if (state  == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "etat");
                } else if (  state .length() > 1) {
                    throw new DAException("INVALID_LENGTH", "etat");
                }
                this.c .setObject(2,  state , Types.CHAR);
                if (startDate  == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "debut");
                } 
                this.c .setDate(3,  startDate );
                if (endDate  == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "fin");
                } 
                this.c .setDate(4,  endDate );
                if (title  == null) {
                    this.c .setNull(5, Types.VARCHAR);
                } else if (  title .length() > 255) {
                    throw new DAException("INVALID_LENGTH", "intitule");
                } else {
                    this.c .setObject(5,  title , Types.VARCHAR);
                }
                if (description  == null) {
                    this.c .setNull(6, Types.VARCHAR);
                } else if (  description .length() > 255) {
                    throw new DAException("INVALID_LENGTH", "description");
                } else {
                    this.c .setObject(6,  description , Types.VARCHAR);
                }
                if (result  == null) {
                    this.c .setNull(7, Types.VARCHAR);
                } else if (  result .length() > 255) {
                    throw new DAException("INVALID_LENGTH", "resultat");
                } else {
                    this.c .setObject(7,  result , Types.VARCHAR);
                }

            int updateCount;
            if ((updateCount = this.c .executeUpdate()) == 0) {
                this.c .close();
                throw new DAException("METHOD_AFFCTD_NOROWS");
            } else if (updateCount > 1) {
                this.c .close();
                throw new DAException("METHOD_AFFCTD_MULTROWS");
            }
            this.c .close();
        } catch (SQLException sqlException) {
            throw new DAException("ERROR_IN_METHOD", "add() ", sqlException);
    
        }
        finally {
            DatabaseAccess2.closeQuietly(this.c, null);
            this.c  = null;
            super.a(false);
        }

        // set bean not modified
         b(false);
         // After a successful insert the bean counts as unmodified, so a following update() would
         // throw NO_CHANGES_MADE unless a setter or a p() condition marks changes.
         this.e.b("add()", null);
    } else {
        b("add()", new Object[] {});
    }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    /**
     * Builds a new bean with a cloned key and the connection from M(), then copies the six field
     * references; the changed flags are not copied, so the copy starts with none set.
     */
    public final Object clone() {
        com.ibm.ivj.eab.dab.m myConnection = M();
        // The key is cloned so that a setPrimKey call on the copy does not change this bean's key
        // object.
        Task2 myFactory = new Task2((PrimaryKeyValue7)this.dataId.clone(), myConnection);
    
    // copy data column values

        myFactory.state = this.state ;
        // The Date objects are shared rather than copied, so both beans refer to the same
        // instances until one of them is given a new value.
        myFactory.startDate = this.startDate;
        myFactory.endDate = this.endDate;
        myFactory.title = this.title ;
        myFactory.description = this.description ;
        myFactory.result = this.result ;

        return myFactory;
    }

    /**
     * Deletes the row whose PRIMKEY equals the key value and throws unless exactly one row was
     * affected; the field values stay in the bean after the delete.
     */
    public final void delete() {
    try {
    if (L() || !N()) {
        try {
            if (getConnectionManager() == null) {
                throw new DAException("NO_CONNECT_EXIST");
                }
            this.c  = getConnectionManager().d().prepareStatement("DELETE FROM " + tablePrefix + "TASK WHERE " +
                                                                             "             PRIMKEY = ? ");
                if (dataId.getKeyValue() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                } else if ( dataId.getKeyValue().length() > 10) {
                    throw new DAException("INVALID_LENGTH", "primkey");
                }
                this.c .setObject(1, dataId.getKeyValue() , Types.CHAR);

            int updateCount;
            if ((updateCount = this.c .executeUpdate()) == 0) {
                this.c .close();
                throw new DAException("METHOD_AFFCTD_NOROWS");
            } else if (updateCount > 1) {
                this.c .close();
                throw new DAException("METHOD_AFFCTD_MULTROWS");
            }
            this.c .close();
        } catch (SQLException sqlException) {
            throw new DAException("ERROR_IN_METHOD", "delete() ", sqlException);
        }
        finally {
            DatabaseAccess2.closeQuietly(this.c, null);
            this.c  = null;
            super.a(false);
        }

        b(false);

        this.e.b("delete()", null );

    } else {
        b("delete()", new Object[] {});
    }
    } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
    }
    }
 /*
  * @param obj is an <code>Object</code>
  */
    public  final boolean equals(Object obj) {
        // Keys must be equal and each of the six columns must match; the bean's own changed flags,
        // helper and connection are not compared.
        if (!(obj instanceof Task2)) {
            return false;
        }
        Task2 refdExBean = (Task2)obj;

        if (!dataId.equals(refdExBean.dataId)) {
            return false;
        }
        // The reference check lets two nulls (or the same instance) pass; if only one side is null
        // the beans differ, and otherwise equals decides.
        if (  state != refdExBean. state) {
            if (state== null || refdExBean.state== null) {
                return false;
            }
            if (!  state .equals(refdExBean. state)) {
                return false;
            }
        }
        if (  startDate != refdExBean. startDate ) {
            if (startDate  == null || refdExBean.startDate == null) {
                return false;
            }
            if (!  startDate .equals(refdExBean. startDate)) {
                return false;
            }
        }
        if (  endDate != refdExBean. endDate ) {
            if (endDate == null || refdExBean.endDate == null) {
                return false;
            }
            if (!  endDate.equals(refdExBean. endDate)) {
                return false;
            }
        }
        if (  title != refdExBean. title ) {
            if (title == null || refdExBean.title == null) {
                return false;
            }
            if (!  title.equals(refdExBean. title)) {
                return false;
            }
        }
        if (  description != refdExBean. description ) {
            if (description == null || refdExBean.description == null) {
                return false;
            }
            if (!  description.equals(refdExBean. description)) {
                return false;
            }
        }
        if (  result != refdExBean. result ) {
            if (result == null || refdExBean.result == null) {
                return false;
            }
            if (!  result.equals(refdExBean. result)) {
                return false;
            }
        }
        return true;
    }

    /**
    * Access method for connection manager.
    * @see #setConnectionManager
    * @return the connection manager
    */

    public final com.ibm.ivj.eab.dab.m getConnectionManager() {
        // The order is the class-wide static manager, then M(), then m.c(); so
        // setConnectionManager overrides the manager passed to a constructor for every bean.
        if (connectionManager != null) {
            return connectionManager;
        } 
        if (M() != null) {
            return M();
        }
        return com.ibm.ivj.eab.dab.m.c();
    }

    public final Date getStartDate() {
        return startDate;
     }

    public final String getDescription() {
        return description;
     }

    public final String getState() {
        return state;
     }

    public final Date getEndDate() {
        return endDate;
     }

    public final String getTitle() {
        return title;
     }
   
    /**
     *@return the data id of this bean
     */
    public final com.ibm.ivj.eab.dab.s k() {
        return dataId;
    }

    public final String getPrimKey() {
     return dataId.getKeyValue();
    }

    public final String getResult() {
        return result;
     }

    /**
     * Always true for this bean.
     */
    public final boolean o() {
        return true;
    }

    public final boolean p() {
        // Reports pending changes when super.p() or dataId.e() is true; update() refuses to run
        // when this is false.
        if (  super.p() || dataId.e() ) {
            return true;
        } else {
            return false;
        }
    }

    /**
    * Access method for connection manager.  
    * Use optionally to change the connection manager from the default
    * @param newConnectionManager is the connection manager
    * @see #getConnectionManager
    */
    public static void setConnectionManager(com.ibm.ivj.eab.dab.m newConnectionManager) {
        // Static, so the change applies to every Task2, including beans created with their own
        // manager.
        connectionManager = newConnectionManager;
    }

    /**
     *@param newStartDate
     */
     public final void  setStartDate(java.sql.Date newStartDate) {
     
         // capture old value
        Date oldValue = startDate;
    
        /* get changed position, set changed, set value, fire change */
        changed[1] = true;

        // The changed slot is set before the value, and nothing is validated here; a null start
        // date is only rejected later by insert, updateAll or update.
        this.startDate = newStartDate;

        // b(true) marks the bean modified; since b only clears flags when given false, the changed
        // slot just set stays.
        b(true);

        // The old value captured before the assignment lets d.a report the "debut" change from old
        // to new.
        d.a("debut", oldValue, newStartDate);

     }

    /**
     *@param newDescription
     */
     public final void  setDescription(java.lang.String newDescription) {
     
         // capture old value
        String oldValue = description;
        
    
        /* get changed position, set changed, set value, fire change */
        changed[4] = true;
        
        // Slot 4 covers DESCRIPTION; a text longer than 255 characters is accepted here and only
        // fails with INVALID_LENGTH when written.
        this.description = newDescription;

        b(true);

        d.a("description", oldValue, newDescription);

     }

    /**
     *@param newState
     */
     public final void  setState(java.lang.String newState) {
     
         // capture old value
        String oldValue = state;
        
    
        /* get changed position, set changed, set value, fire change */
        changed[0] = true;
        
        // Slot 0 covers ETAT; a value such as "AB" is stored here but rejected by any write that
        // includes this column.
        this.state = newState;

        b(true);

        d.a("etat", oldValue, newState);

     }

    /**
     *@param newEndDate
     */
     public final void  setEndDate(java.sql.Date newEndDate) {
     
         // capture old value
        Date oldValue = endDate;
    
        /* get changed position, set changed, set value, fire change */
        changed[2] = true;

        // Slot 2 covers FIN; the same deferred not-null check as for the start date applies.
        this.endDate = newEndDate;

        b(true);

        d.a("fin", oldValue, newEndDate);

     }

    /**
     *@param newTitle
     */
     public final void  setTitle(java.lang.String newTitle) {
     
         // capture old value
        String oldValue = title;
        
    
        /* get changed position, set changed, set value, fire change */
        changed[3] = true;
        
        // Slot 3 covers INTITULE.
        this.title = newTitle;

        b(true);

        d.a("intitule", oldValue, newTitle);

     }
   
    /**
     * Sets the modified state; clearing it also clears all changed flags.
     *@param newModified is a boolean value
     */
    public final void b(boolean newModified) {
        // Only false resets anything: it clears dataId's state with dataId.b(false) and every
        // column flag, then passes the value to the superclass; true leaves the flags as they are.
        if (!newModified) {
            dataId.b(false);
            for ( int i = 0; i < changed.length; i ++) {
                changed[i] = false;
            }
        }
        super.b(newModified);
    }
    /**
     * @param newPrimKey is a String
     */
    public final void setPrimKey(java.lang.String newPrimKey) {
        // Changes the key value in the current key object in place, without setDataId, so helper.a
        // is not called and no "dataId" or "primkey" change goes to a; the length rule is only
        // checked at the next statement.
        dataId.setKeyValue(newPrimKey);
    }

    /**
     * @param prefix is a string 
     */
    public static void setTablePrefix(java.lang.String prefix) {
        // Examples: "APP" becomes "APP.", "APP." stays as it is, and null resets the prefix so
        // table names are used without one.
        if (prefix == null) {
            tablePrefix = "";
        } else if ((!prefix.equals("")) && !(prefix.endsWith("."))) {
            tablePrefix = prefix + ".";
        } else {
            tablePrefix = prefix;
        }
    }
    /**
     *@param newResult
     */
     public final void  setResult(java.lang.String newResult) {
     
         // capture old value
        String oldValue = result;
        
    
        /* get changed position, set changed, set value, fire change */
        changed[5] = true;
        
        // Slot 5 covers RESULTAT.
        this.result = newResult;

        b(true);

        d.a("resultat", oldValue, newResult);

     }

    /**
    * OVERRIDE of <code>toString()</code> in <code>Object</code>
    *@return <code>String</code> representation of this Object
    */
    public final String toString() {
      String delimeter = ".";
      // Joins key, state, start date, end date, title, description and result with dots;
      // StringBuffer writes null fields as "null", so a bean with key K and nothing else set gives
      // "K.null.null.null.null.null.null".
      return new StringBuffer().append ( dataId.getKeyValue()).append (delimeter).append ( state).append (delimeter).append ( startDate).append ( delimeter).append  (endDate).append (delimeter).append (title).append (delimeter).append (description).append (delimeter).append (result).toString();
     
    }

     /**
      * Writes only the columns flagged in changed, using SQL from tableInfo.a, and checks each
      * like insert does. Without a key change the row keeps its PRIMKEY, which fills the final
      * placeholder. Fails with NO_CHANGES_MADE when p() is false, and with an affected-rows error
      * unless exactly one row matched.
      */
     public final void update() {
    try {
    if (L() || !N()) {
        try {
            if (getConnectionManager() == null) {
                throw new DAException("NO_CONNECT_EXIST");
                }

            // Checked before any statement is prepared, so a call with nothing pending never
            // reaches the database.
            if (!p()) {
                throw new DAException("NO_CHANGES_MADE");
            }
            if (dataId.e()) {
                markAllChanged();
            }

            // The placeholders must follow the slot order ETAT to RESULTAT, as bound below,
            // followed by the key.
            this.c  = getConnectionManager().d().prepareStatement( tableInfo.a(tablePrefix, changed));
                // Example: with only title and result changed, title binds to 1, result to 2 and
                // the key to 3.
                int updateColumnNumber = 1;
                if (changed[0]) {
                    if (state  == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "etat");
                    } else if (  state .length() > 1) {
                        throw new DAException("INVALID_LENGTH", "etat");
                    }
                    this.c .setObject(updateColumnNumber++,  state , Types.CHAR);
                }
                if (changed[1]) {
                    if (startDate  == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "debut");
                    } 
                    this.c .setDate(updateColumnNumber++,  startDate );
                }
                if (changed[2]) {
                    if (endDate  == null) {
                        throw new DAException("COLUMN_NOT_NULLABLE", "fin");
                    } 
                    this.c .setDate(updateColumnNumber++,  endDate );
                }
                if (changed[3]) {
                    if (title  == null) {
                        this.c .setNull(updateColumnNumber++, Types.VARCHAR);
                    } else if (  title .length() > 255) {
                        throw new DAException("INVALID_LENGTH", "intitule");
                    } else {
                        this.c .setObject(updateColumnNumber++,  title , Types.VARCHAR);
                    }
                }
                if (changed[4]) {
                    if (description  == null) {
                        this.c .setNull(updateColumnNumber++, Types.VARCHAR);
                    } else if (  description .length() > 255) {
                        throw new DAException("INVALID_LENGTH", "description");
                    } else {
                        this.c .setObject(updateColumnNumber++,  description , Types.VARCHAR);
                    }
                }
                if (changed[5]) {
                    if (result  == null) {
                        this.c .setNull(updateColumnNumber++, Types.VARCHAR);
                    } else if (  result .length() > 255) {
                        throw new DAException("INVALID_LENGTH", "resultat");
                    } else {
                        this.c .setObject(updateColumnNumber++,  result , Types.VARCHAR);
                    }
                }
                if (dataId.getKeyValue() == null) {
                    throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
                } else if ( dataId.getKeyValue().length() > 10) {
                    throw new DAException("INVALID_LENGTH", "primkey");
                }
                // updateColumnNumber already points past the last changed column, so the key fills
                // the final placeholder.
                this.c .setObject(updateColumnNumber, dataId.getKeyValue() , Types.CHAR);

            int updateCount;
            // On zero or several rows the DAException is thrown before finally closes the
            // statement and calls super.a(false).
            if ((updateCount = this.c .executeUpdate()) == 0) {
                throw new DAException("METHOD_AFFCTD_NOROWS");
            } else if (updateCount > 1) {
                throw new DAException("METHOD_AFFCTD_MULTROWS");
            }
        } catch (SQLException sqlException) {
            throw new DAException("ERROR_IN_METHOD", "update() ", sqlException);
        }
        finally {
            try {
                if (this.c != null) {
                    this.c .close();
                }
            } catch (SQLException sqlException) {
                throw new DAException("ERROR_IN_METHOD", "update() ", sqlException);
            }
            this.c  = null;
            super.a(false);
        }

        // set bean not modified
         b(false);

         // Runs only after a successful update, once b(false) has cleared the changed flags.
         this.e.b("update()", null);
    } else {
        // Unlike the other deferred calls, this one passes null rather than an empty array as the
        // arguments.
        b("update()", null);
    }
    } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
    }
    }

    // rethrows a checked DAException from methods that do not declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and does nothing at run time, so the original Throwable, a
        // DAException included, leaves unchanged; the RuntimeException return type only lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
