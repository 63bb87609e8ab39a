/*
 * Keeps one row of the tkeynber table in memory and moves it to and from the database. The row is
 * keyed by depcod and usercod, held in a DepartmentUserKey2, plus one data column, serialcod.
 * Setters record changes in changedFlags and in the key object. add, retrieve, update, the
 * update(dataId) key change and delete build JDBC statements from that state, check each bound
 * value for null and length, and reset the modification state only after a statement succeeds. The
 * connection and the table-name prefix are static, so every instance shares them.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;
import com.ibm.ivj.eab.dab.f;
import com.ibm.ivj.eab.dab.h;
import com.ibm.ivj.eab.dab.m;
import com.ibm.ivj.eab.dab.q;
import com.ibm.ivj.eab.dab.s;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Data access object for the tkeynber table.
 */
public final class KeyNumberRecord2 extends f implements Serializable, Cloneable {
    
    /**
     * keyData holds the key columns depcod and usercod. It is never null: the constructor
     * substitutes an empty DepartmentUserKey2, and replaceKeyData rejects null.
     */
    private DepartmentUserKey2 keyData;
    /**
     * Value of the serialcod column, at most 5 characters when written. It starts as null, so add
     * or updateAll fails with COLUMN_NOT_NULLABLE until it is set or retrieved.
     */
    private String serialCode = null;
    
    /**
     * Built from keyData in the constructor and rebound in replaceKeyData whenever the key object
     * is swapped. Being transient, it is left out when the record is serialized.
     */
    private transient h dataHelper;
    
    // For partial updates
    private boolean[] changedFlags = new boolean[]{false};
    
    // Default database connection
    private static m defaultConnection = null;
    
    //Table name prefix
    private static String tablePrefix = "";
    
    // Update statement builder
    private static q keyQuery = 
        new q("tkeynber",
            new String[]{"depcod", "usercod"},
            new String[]{"serialcod"},
            new String[]{"depcod", "usercod"},
            null);
    
    /**
     * Creates a usable instance.
     */
    public KeyNumberRecord2() {
        // Passing a null key makes the shared constructor create a fresh, empty
        // DepartmentUserKey2.
        this((DepartmentUserKey2) null, null);
    }
    
    /**
     * Creates a usable instance with the given connection.
     * @param aM connection to use
     */
    public KeyNumberRecord2(m aM) {
        // Same as the no-argument constructor, but aM is handed to the superclass, and
        // getConnection prefers it over the static default.
        this((DepartmentUserKey2)null, aM);
    }


  /**
     * Shared constructor.
     */
    private KeyNumberRecord2(DepartmentUserKey2 aKeyData, m aM) {
        // The connection goes to the superclass first; getConnection later reads it back through
        // M().
        super(aM);
        // A null key becomes an empty DepartmentUserKey2, so the getters and the SQL binding below never
        // dereference null.
        if (aKeyData == null) {
            keyData = new DepartmentUserKey2();
        } else {
            keyData = aKeyData;
        }
        // Created only after keyData is settled, so it never receives a null key.
        dataHelper = new h(keyData, this);
    }
    
    /**
     * Runs the operation with the given name.
     */
    public final void a(String operation, Object[] args)
            throws DAException {
    // Operations are matched by exact string, including the parentheses. An unknown name does
    // nothing and throws nothing. args is read only for "update(dataId)".
    if (operation.equals("retrieve()"))
      retrieve();
    else if (operation.equals("add()"))
      add();
    else if (operation.equals("delete()")) {
      // When !L() and N() hold, the operation is passed to b with its name instead of running
      // here. The same check guards every database operation in this class.
      if ((!L()) && (N()))
        b("delete()", new Object[0]);
      else {
        // Each value check below runs after prepareStatement. A failed check therefore throws
        // while the statement is still open, and the finally block closes it.
        try {
          if (getConnection() == null)
            throw new DAException("NO_CONNECT_EXIST");
          // The prefix from setTablePrefix is inserted directly before the quoted table name. For
          // example, prefix "sch." gives sch."tkeynber".
          this.c = getConnection().d()
              .prepareStatement(new StringBuffer().append("DELETE FROM ").append(tablePrefix).append("\"tkeynber\" WHERE ")
              .append("             \"depcod\" = ? AND ")
              .append("             \"usercod\" = ? ").toString());
          if (keyData.getDepartmentCode() == null)
            throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
          if (keyData.getDepartmentCode().length() > 2)
            throw new DAException("INVALID_LENGTH", "depcod");
          this.c.setObject(1, keyData.getDepartmentCode(), 1);
          if (keyData.getUserCode() == null)
            throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
          if (keyData.getUserCode().length() > 3)
            throw new DAException("INVALID_LENGTH", "usercod");
          this.c.setObject(2, keyData.getUserCode(), 1);
          int i;
          // Exactly one row must be affected. Zero rows means no row matched the current key; more
          // than one means the key did not pick out a single row.
          if ((i = this.c.executeUpdate()) == 0) {
            // The statement is closed here.
            this.c.close();
            throw new DAException("METHOD_AFFCTD_NOROWS");
          }
          if (i > 1) {
            this.c.close();
            throw new DAException("METHOD_AFFCTD_MULTROWS");
          }
          this.c.close();
        } catch (SQLException ex) {
          throw new DAException("ERROR_IN_METHOD", "delete() ", ex);
        } finally {
          // Closes the statement again on every path, including validation failures where it was
          // never closed above, and then drops the reference.
          DatabaseAccess2.closeQuietly(this.c, null);
          this.c = null;
          a(false);
        }
        // Reached only when no exception was thrown, so after a failure the modification flags are
        // kept and a retry sends the same data.
        b(false);
        this.e.b("delete()", null);
      }
    } else if (operation.equals("updateAll()")) {
      if ((!L()) && (N()))
        b("updateAll()", new Object[0]);
      else {
        try {
          if (getConnection() == null)
            throw new DAException("NO_CONNECT_EXIST");
          // Sets serialcod unconditionally, whatever changedFlags holds, and finds the row by the
          // current key. Serial code, department code and user code are bound to parameters 1, 2
          // and 3.
          this.c = getConnection().d()
              .prepareStatement(new StringBuffer().append("UPDATE ").append(tablePrefix).append("\"tkeynber\" SET ")
              .append("                   \"serialcod\" = ?").append("         WHERE ")
              .append("             \"depcod\" = ? AND ").append("             \"usercod\" = ? ")
              .toString());
          // updateAll always writes serialcod, so a null value is rejected even if it was never
          // changed.
          if (this.serialCode == null)
            throw new DAException("COLUMN_NOT_NULLABLE", "serialcod");
          if (this.serialCode.length() > 5)
            throw new DAException("INVALID_LENGTH", "serialcod");
          this.c.setObject(1, this.serialCode, 1);
          if (keyData.getDepartmentCode() == null)
            throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
          if (keyData.getDepartmentCode().length() > 2)
            throw new DAException("INVALID_LENGTH", "depcod");
          this.c.setObject(2, keyData.getDepartmentCode(), 1);
          if (keyData.getUserCode() == null)
            throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
          if (keyData.getUserCode().length() > 3)
            throw new DAException("INVALID_LENGTH", "usercod");
          this.c.setObject(3, keyData.getUserCode(), 1);
          int j;
          if ((j = this.c.executeUpdate()) == 0) {
            this.c.close();
            throw new DAException("METHOD_AFFCTD_NOROWS");
          }
          if (j > 1) {
            this.c.close();
            throw new DAException("METHOD_AFFCTD_MULTROWS");
          }
          this.c.close();
        } catch (SQLException ex) {
          throw new DAException("ERROR_IN_METHOD", "updateAll() ", ex);
        } finally {
          DatabaseAccess2.closeQuietly(this.c, null);
          this.c = null;
          a(false);
        }
        b(false);
        this.e.b("updateAll()", null);
      }
    } else if (operation.equals("update(dataId)")) {
      // args[0] must be a DepartmentUserKey2, and null is rejected below. The current keyData still names
      // the row being changed.
      DepartmentUserKey2 newKeyData = (DepartmentUserKey2) args[0];
      // newKeyData is read before this check, so a null or empty args array fails before the
      // operation is deferred or run.
      if ((!L()) && (N()))
        b("update(dataId)", new Object[] { newKeyData });
      else {
        try {
          if (getConnection() == null)
            throw new DAException("NO_CONNECT_EXIST");
          // Checked before any statement is prepared, so a null new key leaves the database
          // untouched.
          if (newKeyData == null)
            throw new DAException("CANT_SET_DATAID_NULL");
          // When the key object reports changes, every data column is marked too, so the rewrite
          // also carries serialcod.
          if (keyData.e())
            markAllChanged();
          // Parameters are bound in this order: the new key values, then serialcod if
          // changedFlags[0] is set, then the old key values taken from keyData. With the flag set
          // that uses indices 1 to 5; without it, 1 to 4.
          this.c = getConnection().d().prepareStatement(keyQuery.b(tablePrefix, this.changedFlags));
          int k = 1;
          if (newKeyData.getDepartmentCode() == null)
            throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
          if (newKeyData.getDepartmentCode().length() > 2)
            throw new DAException("INVALID_LENGTH", "depcod");
          this.c.setObject(k++, newKeyData.getDepartmentCode(), 1);
          if (newKeyData.getUserCode() == null)
            throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
          if (newKeyData.getUserCode().length() > 3)
            throw new DAException("INVALID_LENGTH", "usercod");
          this.c.setObject(k++, newKeyData.getUserCode(), 1);
          if(changedFlags[0]){
            if (this.serialCode == null)
                throw new DAException("COLUMN_NOT_NULLABLE", "serialcod");
            if (this.serialCode.length() > 5) 
                 throw new DAException("INVALID_LENGTH", "serialcod");
            this.c.setObject(k++, this.serialCode, 1);
          }
          // keyData still holds the old key here, because replaceKeyData runs only after the row
          // count is checked.
          if (keyData.getDepartmentCode() == null)
            throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
          if (keyData.getDepartmentCode().length() > 2)
            throw new DAException("INVALID_LENGTH", "depcod");
          this.c.setObject(k++, keyData.getDepartmentCode(), 1);
          if (keyData.getUserCode() == null)
            throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
          if (keyData.getUserCode().length() > 3)
            throw new DAException("INVALID_LENGTH", "usercod");
          this.c.setObject(k, keyData.getUserCode(), 1);
          int count;
          // Unlike delete, add and updateAll, nothing is closed in these branches; the finally
          // block below does all the closing.
          if ((count = this.c.executeUpdate()) == 0)
            throw new DAException("METHOD_AFFCTD_NOROWS");
          if (count > 1)
            throw new DAException("METHOD_AFFCTD_MULTROWS");
          // Swaps in the new key only after exactly one row changed, so a failed update keeps the
          // record pointing at the old row.
          replaceKeyData(newKeyData);
        } catch (SQLException ex) {
          throw new DAException("ERROR_IN_METHOD", "update(dataId) ", ex);
        } finally {
          // An SQLException from close is rethrown here. Because it is thrown from finally, it
          // replaces any DAException already on its way out of the try block.
          try {
            if (this.c != null)
              this.c.close();
          } catch (SQLException closeEx) {
            throw new DAException("ERROR_IN_METHOD", "update(dataId) ", closeEx);
          }
          this.c = null;
          a(false);
        }
        b(false);
        this.e.b("update(dataId)", null);
      }
    } else if (operation.equals("update()")) {
      update();
    }
  }
    
  /**
   * Passes straight through to the superclass. The operations call it with false in their finally
   * blocks, so it runs whether the statement succeeded or not.
   */
  protected final void a(boolean flag)
    {
    super.a(flag);}

    
    /**
     * Applies a retrieved serialcod value, notifying listeners when enabled.
     * @param aSerialCode new value
     */
    private void applySerialCode(String aSerialCode) {
        // Only when f is true is d.a called with the old and new values. In both branches
        // changedFlags and b are left alone, so a value loaded by retrieve does not count as a
        // pending change.
        if (f) {
            String oldValue = serialCode;
            serialCode = aSerialCode;
            d.a("serialcod", oldValue, serialCode);
        } else {
            serialCode = aSerialCode;
        }
    }

  /**
   * The outer catch rethrows any throwable unchanged through sneakyThrow. This lets the checked
   * DAException escape a method that declares no exceptions.
   */
  public final void add()
    {
    try {
    if ((!L()) && (N()))
      b("add()", new Object[0]);
    else {
      try {
        if (getConnection() == null)
          throw new DAException("NO_CONNECT_EXIST");
        // The columns are inserted in the order depcod, usercod, serialcod, and the three bind
        // calls below follow that order.
        this.c = getConnection().d()
            .prepareStatement(new StringBuffer().append("INSERT INTO ").append(tablePrefix).append("\"tkeynber\" (")
            .append("                   \"depcod\",").append("                   \"usercod\",")
            .append("                   \"serialcod\" )").append("           VALUES (?,")
            .append("                   ?,").append("                   ?) ").toString());
        if (keyData.getDepartmentCode() == null)
          throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
        if (keyData.getDepartmentCode().length() > 2)
          throw new DAException("INVALID_LENGTH", "depcod");
        this.c.setObject(1, keyData.getDepartmentCode(), 1);
        if (keyData.getUserCode() == null)
          throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
        if (keyData.getUserCode().length() > 3)
          throw new DAException("INVALID_LENGTH", "usercod");
        this.c.setObject(2, keyData.getUserCode(), 1);
        // All three columns are required for an insert, whatever changedFlags says.
        if (this.serialCode == null)
          throw new DAException("COLUMN_NOT_NULLABLE", "serialcod");
        if (this.serialCode.length() > 5)
          throw new DAException("INVALID_LENGTH", "serialcod");
        this.c.setObject(3, this.serialCode, 1);
        int i;
        if ((i = this.c.executeUpdate()) == 0) {
          this.c.close();
          throw new DAException("METHOD_AFFCTD_NOROWS");
        }
        if (i > 1) {
          this.c.close();
          throw new DAException("METHOD_AFFCTD_MULTROWS");
        }
        this.c.close();
      } catch (SQLException ex) {
        throw new DAException("ERROR_IN_METHOD", "add() ", ex);
      } finally {
        DatabaseAccess2.closeQuietly(this.c, null);
        this.c = null;
        a(false);
      }
      // Reached only after a successful insert, clearing the modification state of this record and
      // its key.
      b(false);
      this.e.b("add()", null);
    }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }
    
    /**
     * Returns a duplicate copy of this value object.
     * @return a new instance with the same values of this object
     */
    public final Object clone() {
        // The key is cloned rather than shared, and the clone keeps the same connection from M().
        // changedFlags is not copied, so the clone starts with every flag cleared.
        KeyNumberRecord2 clone = new KeyNumberRecord2((DepartmentUserKey2) keyData.clone(), M());
        clone.serialCode = serialCode;
        return clone;
    }
    
    /**
     * Checks whether two objects have the same data.
     * @param aKeyNumberRecord2 the object to compare this to
     * @return <b>true</b> - same data 
     * @return <b>false</b> - different data
     */
    public final boolean equals(Object aKeyNumberRecord2) {
        // Records are compared by key and serialcod only. The connection and the modification
        // state are ignored.
        if (!(aKeyNumberRecord2 instanceof KeyNumberRecord2)) {
            return false;
        }
        KeyNumberRecord2 temp = (KeyNumberRecord2) aKeyNumberRecord2;
        // Check primary key
        if(!keyData.equals(temp.keyData)) {
            return false;
        }
        
        // Check other columns
        if (serialCode != temp.serialCode) {
            // Two null serial codes count as equal. A null on one side only counts as different.
            if (serialCode == null || temp.serialCode == null) {
                return false;
            }
            if (!serialCode.equals(temp.serialCode)) {
                return false;
            }
        }
        return true;
    }
    
    /**
     * Retrieves the connection for this object: its own, else the class default,
     * else the shared instance.
     * @return database connection 
     * @see com.ibm.ivj.eab.dab.m
     */
    public final m getConnection() {
        
        // Order of preference: the instance's own connection, then the class-wide default from
        // setDefaultConnection, then m.c(). When both earlier ones are null, the result depends
        // entirely on m.c().
        if (
              (this.M() != null)
           ) {
            return this.M();
        } else if (defaultConnection != null) {
            return defaultConnection;
        } else {
            return m.c();
        }
    }
    
    /**
     * Retrieves the value of depcod.
     * @return the depcod value.
     */
    public final String getDepartmentCode() {
        return keyData.getDepartmentCode();
    }
    
    /**
     * Return the DepartmentUserKey2 object corresponding to this object.
     * @return the primary key
     */
    public final s k() {
        // Returns the live key object, not a copy, so changes made through it change which row
        // this record addresses.
        return keyData;
    }
    

    /**
     * Retrieves the table name prefix.
     * @return table name prefix
     */
    public static String getTablePrefix(){
    	// Returns the normalised prefix, which is either empty or ends in a dot.
    	return tablePrefix;
    }
    
    /**
     * Retrieves the value of serialcod.
     * @return the serialcod value.
     */
    public final String getSerialCode() {
        return serialCode;
    }
    
    /**
     * Retrieves the value of usercod.
     * @return the usercod value.
     */
    public final String getUserCode() {
        return keyData.getUserCode();
    }

    
  public final boolean o()
    {
    return true;
  }
    
    /**
     * Checks if any variables inside this object have changed values.
     * @return <b>true</b> - one or more variables have changed
     * @return <b>false</b> - no variables have changed 
     */
    public final boolean p() {
        // True when the superclass reports a change or the key object reports one through e().
        // update() uses this to reject a call with nothing to write.
        if (super.p() || keyData.e()) {
            return true;
        }
        return false;
    }
    
    /**
     * Method to retrieve data from the database.
     */
    public final void retrieve() {
        try {
        // Same deferral check as the other operations. Otherwise a single-column SELECT is run for
        // the current key.
        if ((!L()) && (N()))
          b("retrieve()", new Object[0]);
        else {
          try {
            if (getConnection() == null)
              throw new DAException("NO_CONNECT_EXIST");
            this.c = getConnection().d()
                .prepareStatement(new StringBuffer().append("SELECT              \"serialcod\"         FROM ")
                .append(tablePrefix).append("\"tkeynber\" WHERE ").append("             \"depcod\" = ? AND ")
                .append("             \"usercod\" = ? ").toString());
            if (keyData.getDepartmentCode() == null)
              throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
            if (keyData.getDepartmentCode().length() > 2)
              throw new DAException("INVALID_LENGTH", "depcod");
            this.c.setObject(1, keyData.getDepartmentCode(), 1);
            if (keyData.getUserCode() == null)
              throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
            if (keyData.getUserCode().length() > 3)
              throw new DAException("INVALID_LENGTH", "usercod");
            this.c.setObject(2, keyData.getUserCode(), 1);
            ResultSet resultSet;
            // Only the first row is read. With no row at all, METHOD_NO_RESULTS is thrown and
            // serialCode keeps its previous value.
            if (!(resultSet = this.c.executeQuery()).next()) {
              this.c.close();
              throw new DAException("METHOD_NO_RESULTS");
            }
            applySerialCode(resultSet.getString(1));
            // If the column was SQL NULL, serialCode is set to null explicitly through a second
            // applySerialCode call.
            if (resultSet.wasNull())
              applySerialCode(null);
            resultSet.close();
            this.c.close();
          } catch (SQLException ex) {
            throw new DAException("ERROR_IN_METHOD", "retrieve() ", ex);
          } finally {
            DatabaseAccess2.closeQuietly(this.c, null);
            this.c = null;
            a(false);
          }
          // After a successful load the record is marked unmodified. Unlike the writing
          // operations, it then calls e.a rather than e.b.
          b(false);
          this.e.a("retrieve()", null);
        }
        } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
        }
      }
    /**
     * Sets every changed flag. With the one-element array this marks serialcod, so the next update
     * statement includes it.
     */
    private void markAllChanged(){
    for(int i=0; i<changedFlags.length; i++){
       changedFlags[i] = true;
    }  
    }
    /**
     * Replaces the old key data with the new data, and notifies any change listeners.
     * @param aNewKeyData new key data object
     */
    private void replaceKeyData(DepartmentUserKey2 aNewKeyData) throws DAException {
        // Repeats the null check from update(dataId), so this method also stands alone if it is
        // called from elsewhere.
        if (aNewKeyData == null) {
            throw new DAException("CANT_SET_DATAID_NULL");
        }
        // The old key is captured before the swap, because the three change notifications below
        // report old and new values.
        DepartmentUserKey2 oldKeyData = keyData;
        keyData = aNewKeyData;
        // Rebinds dataHelper to the new key object so it no longer refers to the replaced one.
        dataHelper.a(keyData);
        b(true);
        int i = 0;
        // Marks every column of the new key as changed. For example, a later update() sees
        // keyData.e() and writes all data columns again.
        while (i < keyData.changed.length) {
            keyData.changed[i] = true;   
            i++;
        }
        a("dataId", oldKeyData, aNewKeyData);
        a("depcod", oldKeyData.getDepartmentCode(), aNewKeyData.getDepartmentCode());
        a("usercod", oldKeyData.getUserCode(), aNewKeyData.getUserCode());
    }

    
    /**
     * Sets the default table connection manager for this class.
     * @param manager the new default connection manager
     */
    public static void setDefaultConnection(m manager) {
        // Static, so the new default applies to every instance that has no connection of its own.
        defaultConnection = manager;
    }
    
    /**
     * Sets the value of depcod.
     * @param aDepartmentCode The new value of depcod.
     */
    public final void setDepartmentCode(String aDepartmentCode) {
        // Only the key object changes here; changedFlags is untouched. Because update() finds its
        // row through keyData, changing depcod this way retargets update() to a different row.
        // Moving an existing row to a new key is done with update(dataId) instead.
        keyData.setDepartmentCode(aDepartmentCode);
    }
    
    /**
     * Sets the modification status of all variables in this object (and subobjects).
     * @param aModifiedFlag <b>true</b> - modified, <b>false</b> - not modified
     */
    public final void b(boolean aModifiedFlag) {
        // Only false clears anything, resetting both the key's state and changedFlags. True is
        // simply passed on to the superclass.
        if (!aModifiedFlag) {
            keyData.b(false);
            // Clear all changed flags
            for(int i=0; i<changedFlags.length; i++){
                changedFlags[i] = false;
            }
        }
        super.b(aModifiedFlag);
    }
    
    /**
     * Sets the table name prefix.
     * @param prefix the new table name prefix
     */
    public static void setTablePrefix(String prefix){
        // Normalises the prefix so it can be put straight in front of the quoted table name. For
        // example, null gives "", "" stays "", "sch." stays "sch." and "sch" becomes "sch.".
        if(prefix == null){
            tablePrefix = "";
        } else { 
		if(prefix.equals("") || prefix.endsWith(".")) {
	        	tablePrefix = prefix;
	        } else {
	            	tablePrefix = prefix + ".";
	        }
	}
    }
    
    /**
     * Sets the value of serialcod.
     * @param aSerialCode The new value of serialcod.
     */
    public final void setSerialCode(String aSerialCode) {
        // The old value is kept for the notification. Setting flag 0 is what makes update()
        // include serialcod in its statement.
        String oldValue = serialCode;
        changedFlags[0] = true;
        serialCode = aSerialCode;
        b(true);
        d.a("serialcod", oldValue, serialCode);

    }
    
    /**
     * Sets the value of usercod.
     * @param aUserCode The new value of usercod.
     */
    public final void setUserCode(String aUserCode) {
        keyData.setUserCode(aUserCode);
    }
    
    /**
     * Converts this object to a string.
     * @return string version of this object
     */
    public final String toString() {
        // Joins depcod, usercod and serialcod with dots. For example, "01", "abc" and "X1" give
        // "01.abc.X1". A null part appears as the text "null".
        final String delim = ".";
        
        StringBuffer sb = new StringBuffer();
        sb.append( keyData.getDepartmentCode());
        sb.append(delim);
        sb.append( keyData.getUserCode());
        sb.append(delim);
        sb.append( serialCode);
         
        return sb.toString();
    } 
    
    /**
     * Updates the row in the database corresponding to this object.
     */
    public final void update() {
        try {
        if ((!L()) && (N()))
          b("update()", null);
        else {
          try {
            if (getConnection() == null)
              throw new DAException("NO_CONNECT_EXIST");
            // Fails before anything is prepared when neither this record nor its key reports a
            // change.
            if (!p())
              throw new DAException("NO_CHANGES_MADE");
            if (keyData.e())
              markAllChanged();
            // The statement comes from keyQuery.a with the current flags. The bind order below is
            // serialcod first if flag 0 is set, then depcod and usercod. For example, with the
            // flag set these use indices 1, 2 and 3; without it, 1 and 2.
            this.c = getConnection().d().prepareStatement(keyQuery.a(tablePrefix, this.changedFlags));
            int i = 1;
            if (this.changedFlags[0])
            {
              if (this.serialCode == null)
                throw new DAException("COLUMN_NOT_NULLABLE", "serialcod");
              if (this.serialCode.length() > 5) {
                throw new DAException("INVALID_LENGTH", "serialcod");
              }
              this.c.setObject(i++, this.serialCode, 1);
            }
            if (keyData.getDepartmentCode() == null)
              throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
            if (keyData.getDepartmentCode().length() > 2)
              throw new DAException("INVALID_LENGTH", "depcod");
            this.c.setObject(i++, keyData.getDepartmentCode(), 1);
            if (keyData.getUserCode() == null)
              throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
            if (keyData.getUserCode().length() > 3)
              throw new DAException("INVALID_LENGTH", "usercod");
            this.c.setObject(i, keyData.getUserCode(), 1);
            int j;
            // As in update(dataId), no close is done here; the finally block below closes the
            // statement.
            if ((j = this.c.executeUpdate()) == 0)
              throw new DAException("METHOD_AFFCTD_NOROWS");
            if (j > 1)
              throw new DAException("METHOD_AFFCTD_MULTROWS");
          } catch (SQLException ex) {
            throw new DAException("ERROR_IN_METHOD", "update() ", ex);
          } finally {
            try {
              if (this.c != null)
                this.c.close();
            } catch (SQLException closeEx) {
              throw new DAException("ERROR_IN_METHOD", "update() ", closeEx);
            }
            this.c = null;
            a(false);
          }
          // Runs only after exactly one row was updated. After a failure the flags stay set, so a
          // retry rebuilds the same statement.
          b(false);
          this.e.b("update()", null);
        }
        } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
        }
      }

    /**
     * Rethrows any throwable, checked or not, without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site, so any throwable, checked or not,
        // leaves without a throws clause. The return type lets callers write "throw
        // sneakyThrow(...)", although this method never returns normally.
        throw (T) thrown;
    }
}
