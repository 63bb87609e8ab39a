/*
 * Reads and modifies rows of the USERCONFIG table through JDBC, using FileSettings as the row
 * type. Both query entry points build the same select text from fetchNext plus a caller's where
 * clause. They prepare it on the connection chosen by b() and keep the statement in a_2 and its
 * result set in b. The string dispatcher a(String, Object[]) then acts on the row last fetched
 * through that result set: deleteFetched issues a delete naming b's cursor, and updateFetched
 * binds the changed columns of the FileSettings held in d. Delete and update therefore need an
 * open cursor and a fetched row first, and other method names go to the superclass.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

//----------------------------------------------------------------------------
/**
 * Cursor over the USERCONFIG table. Besides the inherited cursor operations
 * it supports deleting and updating the currently fetched row in place.
 */
public final class UserConfigCursor5 extends com.ibm.ivj.eab.dab.n {

    public UserConfigCursor5() {
    }
    
    /**
     * Gives the superclass a new FileSettings with no connection set, unlike a() below, which
     * binds one.
     */
    protected final com.ibm.ivj.eab.dab.e c() {
        return new FileSettings();
    }

	/**
	 * Opens the cursor on the rows matching the given where clause.
	 */
	public final void a(java.lang.String whereClause) throws DAException {

		// When f() is false and j() is true, the call is passed to b with its name and argument
		// instead, and nothing is prepared here.
		if (!f() && j()) {
			b("open(String)", new Object[]{whereClause});
			return;
		}

		try {
			// Because b() falls back through three sources, this throws only when the cursor,
			// FileSettings and the global default all lack a connection; when l() holds, h() is
			// called before the new statement replaces a_2.
			if (b() == null) {
				throw new DAException("NO_CONNECT_EXIST");
			} else if (l()) {
				h();
			}

			// A null clause becomes empty, so the bare select over all of USERCONFIG runs; any
			// other text is appended verbatim after the trailing space of the select, e.g. "WHERE
			// T1.USERCOD = 'ABC'".
			if (whereClause == null) {
				whereClause = "";
		}
			
			a_2 = b().d().prepareStatement(fetchNext() + whereClause);

			// g() runs after the statement is prepared and before it executes; the result set goes
			// to field b, whose cursor name the delete and update in the dispatcher reuse.
			g();
			b = a_2.executeQuery();
			// A new TaskPersRowReader is stored in c on every open, replacing any from an earlier
			// query.
			c = new TaskPersRowReader();
			c(true);
        } catch (java.sql.SQLException ex) {
        	// Only SQLException is wrapped as OPEN_FAILED; a DAException thrown above passes
        	// through unchanged.
        	throw new DAException("OPEN_FAILED", ex);
        } finally {
        	// super.a(false) runs on success and failure alike.
        	super.a(false);
		}

        // Reached only when no exception escaped, so e.a never reports a failed open.
        e.a("open(String)");
	}
	    

	/**
	 * Runs the query for the given where clause and reads its result.
	 */
	public final void b(String whereClause) throws DAException {
		// Same hand-off check as the open path, keyed by "select(String)".
		if (!f() && j()) {
	      b("select(String)", new Object[]{whereClause});
	      return;
        }
		try {
	      if (b() == null) {
	        throw new DAException("NO_CONNECT_EXIST");
	      } else if (l()) {
	        h();
	      }
	      
	      if (whereClause == null) {
	        whereClause = "";
			}
			
			// Same statement text as the open path; the paths differ after execution, where e()
			// runs instead of c(true) and d() runs in finally.
			a_2 = b().d().prepareStatement(fetchNext() + whereClause);
			g();

			b = a_2.executeQuery();
			c = new TaskPersRowReader();
			e();

	    } catch (java.sql.SQLException e) {
	      // SQL failures here become SELECT_FAILED rather than OPEN_FAILED, so callers can tell
	      // the two entry points apart.
	      throw new DAException("SELECT_FAILED", e);
	    } finally {
	      // d() precedes super.a(false) and runs even when executeQuery or e() threw.
	      d();
	      super.a(false);
    }
		// e.b is called with "select(String)" only after success.
		e.b("select(String)");
	}

	/**
	 * Select statement without where clause; the schema prefix is read on every call.
	 */
	private static String fetchNext() {
		// Returns a fixed list of 33 columns aliased T1, with the schema prefix placed directly
		// before USERCONFIG, so the prefix must carry its own separator; e.g. a prefix "APP."
		// yields FROM APP.USERCONFIG T1 followed by a space for the where clause.
		return "SELECT T1.NAME,                    T1.FIRSTNAME,                    T1.DEPCOD,                    T1.USERCOD,                    T1.BCASEKEY,                    T1.BCASE1KEY,                    T1.TRASHKEY,                    T1.HOMEKEY,                    T1.RMAILKEY,                    T1.SMAILKEY,                    T1.LOGSMAILKEY,                    T1.PANEL1,                    T1.PANEL2,                    T1.PANEL3,                    T1.PANEL4,                    T1.PANEL5,                    T1.MODEST,                    T1.COD,                    T1.USERIGHT,                    T1.BASEDIR,                    T1.CONFIGNAME,                    T1.CKEY,                    T1.MAILUSERID,                    T1.MAILPSW,                    T1.MAILSTORSER,                    T1.MAILTRANSSER,                    T1.MAILSTORPROT,                    T1.MAILTRANSPROT,                    T1.MAILSTORCLAS,                    T1.MAILTRANSCLAS,                    T1.EDITION,                    T1.RELEASE,                    T1.RFU         FROM "
				+ FileSettings.getSchemaPrefix() + "USERCONFIG T1 ";
	}

    public UserConfigCursor5(com.ibm.ivj.eab.dab.m aDatabaseConnection) {
        super(aDatabaseConnection);
    }
    
    /**
     * Creates a row object bound to this cursor's connection.
     */
    protected final com.ibm.ivj.eab.dab.e a() {
        // The row gets this cursor's own connection from i(), which may be null, as the check in
        // b() shows.
        FileSettings retVal = new FileSettings();
        retVal.setConnection(i());
        return retVal;
    }
    
	protected final void a(boolean val) {
		super.a(val);
	} 
    
    /**
     * Returns the cursor's own connection, else the default one of the row
     * class, else the global one.
     */
    public final com.ibm.ivj.eab.dab.m b() {
        // Every statement in this class is prepared on the connection returned here, so setting a
        // default on FileSettings redirects cursors that have no connection of their own.
        if (i() != null) return i();
        if (FileSettings.getDefaultConnection() != null ) return FileSettings.getDefaultConnection();
        return com.ibm.ivj.eab.dab.m.c();
    }

    
    /**
     * Perform the desired operation
     */
    public final void a(String method, Object[] arguments) throws DAException {

		// Dispatches by exact method-name string; names other than the two handled here go to the
		// superclass with their arguments.
		if (method.equals("deleteFetched()")) {
			
			// The hand-off passes null arguments, since deleteFetched takes none.
			if (!f() && j()) {
				b(method, null);
				return;
			}

			java.sql.PreparedStatement deleteStatement = null;
			try {
				// An unopened cursor is reported before a missing fetched row.
				if (!l()) {
					throw new DAException("CURSOR_NOT_OPEN");
				} else if (! k()) {
					throw new DAException("ROW_NOT_FETCHED");
				}
		
				// The delete targets whatever row b's cursor is on, so it must run before a
				// further fetch moves it; the schema prefix is concatenated the same way as in
				// fetchNext.
				deleteStatement = b().d().prepareStatement(
				"DELETE FROM " + FileSettings.getSchemaPrefix() + "USERCONFIG WHERE CURRENT OF " + b.getCursorName());
		
				deleteStatement.executeUpdate();
				deleteStatement.close();
			
			} catch	(java.sql.SQLException ex) {
				throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", ex);	
			} finally {
				// On success the statement was already closed above; this call also covers the
				// paths where prepare or executeUpdate threw.
				DatabaseAccess2.closeQuietly(deleteStatement, null);
				super.a(false);
				
			}

			// These three calls run only when the delete succeeded, because any exception leaves
			// the method from the catch block; the row object in d is cast to FileSettings before
			// b(false) is called on it.
			b(false);
			((FileSettings)((UserConfigCursor5)this).d).b(false);
			e.b();
		} else if (method.equals("updateFetched()")) {
	
			if (!f() && j()) {
				b(method, null);
				return;
			}
	
            // The row object d supplies the new values and the changedFlags that decide which
            // columns are sent.
            FileSettings obj = (FileSettings)d;
			java.sql.PreparedStatement updateStatement = null;
			try {
				if (!l()) { throw new DAException("CURSOR_NOT_OPEN"); }
				if (!k()) { throw new DAException("ROW_NOT_FETCHED"); }
				// obj.p() must be true, otherwise the update is refused with NO_CHANGES_MADE
				// before any statement is prepared.
				if (! (obj.p()) ) {throw new DAException("NO_CHANGES_MADE"); }

				if (b().a) {
					com.ibm.ivj.eab.dab.q.a = b().b;
				} 
				// The SQL comes from FileSettings.updateBuilder, given the schema prefix, the key
				// flags and the changed flags, with b's cursor name appended at the end, so its
				// placeholders depend on which flags are set.
				updateStatement = b().d().prepareStatement(
				FileSettings.updateBuilder.a(FileSettings.getSchemaPrefix(), obj.getKeyInfo().flags,obj.changedFlags ) + b.getCursorName() );
	
				// i is the next JDBC parameter index and advances only for columns that get bound,
				// so the binding order below must match the placeholder order of the built
				// statement; e.g. with flags[0] false, flags[1] true and only changedFlags[0] set,
				// firstname takes index 1 and depcod index 2.
				int i = 1;
	            // Name and first name are gated by the key flags from getKeyInfo rather than
	            // changedFlags; both are mandatory, at most 40 and 30 characters.
	            if (obj.getKeyInfo().flags[0]) {
					 if (obj.getName()== null ) { throw new DAException("COLUMN_NOT_NULLABLE", "name");}
					 if (obj.getName().length() > 40 ) { throw new DAException("INVALID_LENGTH", "name");}
					 updateStatement.setObject(i++, obj.getName(), java.sql.Types.CHAR);
	            }
	            if (obj.getKeyInfo().flags[1]) {
					 if (obj.getFirstName()== null ) { throw new DAException("COLUMN_NOT_NULLABLE", "firstname");}
					 if (obj.getFirstName().length() > 30 ) { throw new DAException("INVALID_LENGTH", "firstname");}
					 updateStatement.setObject(i++, obj.getFirstName(), java.sql.Types.CHAR);
	            }
					// From here each changedFlags entry, 0 to 30, stands for one column from
					// DEPCOD to RFU in the select's order; a set flag either throws or binds
					// exactly one parameter.
					if (obj.changedFlags[0]) {
					 // Not-nullable columns throw COLUMN_NOT_NULLABLE on null, and values over the
					 // limit, here 2 characters, throw INVALID_LENGTH; type code 1 is
					 // java.sql.Types.CHAR.
					 if (obj.getDepcod() == null) { throw new DAException("COLUMN_NOT_NULLABLE", "depcod"); }
					 else {
						if (obj.getDepcod().length() > 2) { throw new DAException("INVALID_LENGTH", "depcod"); }
						updateStatement.setObject(i++, obj.getDepcod(), 1);
					}
					}
		
					if (obj.changedFlags[1]) {
					 if (obj.getUsercod() == null) { throw new DAException("COLUMN_NOT_NULLABLE", "usercod"); }
					 else {
						if (obj.getUsercod().length() > 3) { throw new DAException("INVALID_LENGTH", "usercod"); }
						updateStatement.setObject(i++, obj.getUsercod(), 1);
					}
					}
		
					if (obj.changedFlags[2]) {
					 if (obj.getBcaseKey() == null) { throw new DAException("COLUMN_NOT_NULLABLE", "bcasekey"); }
					 else {
						if (obj.getBcaseKey().length() > 10) { throw new DAException("INVALID_LENGTH", "bcasekey"); }
						updateStatement.setObject(i++, obj.getBcaseKey(), 1);
					}
					}
		
					if (obj.changedFlags[3]) {
					 if (obj.getBcase1Key() == null) { throw new DAException("COLUMN_NOT_NULLABLE", "bcase1key"); }
					 else {
						if (obj.getBcase1Key().length() > 10) { throw new DAException("INVALID_LENGTH", "bcase1key"); }
						updateStatement.setObject(i++, obj.getBcase1Key(), 1);
					}
					}
		
					if (obj.changedFlags[4]) {
					 if (obj.getTrashKey() == null) { throw new DAException("COLUMN_NOT_NULLABLE", "trashkey"); }
					 else {
						if (obj.getTrashKey().length() > 10) { throw new DAException("INVALID_LENGTH", "trashkey"); }
						updateStatement.setObject(i++, obj.getTrashKey(), 1);
					}
					}
		
					if (obj.changedFlags[5]) {
					 if (obj.getHomeKey() == null) { throw new DAException("COLUMN_NOT_NULLABLE", "homekey"); }
					 else {
						if (obj.getHomeKey().length() > 10) { throw new DAException("INVALID_LENGTH", "homekey"); }
						updateStatement.setObject(i++, obj.getHomeKey(), 1);
					}
					}
		
					if (obj.changedFlags[6]) {
					 if (obj.getRmailKey() == null) { throw new DAException("COLUMN_NOT_NULLABLE", "rmailkey"); }
					 else {
						if (obj.getRmailKey().length() > 10) { throw new DAException("INVALID_LENGTH", "rmailkey"); }
						updateStatement.setObject(i++, obj.getRmailKey(), 1);
					}
					}
		
					if (obj.changedFlags[7]) {
					 if (obj.getSmailKey() == null) { throw new DAException("COLUMN_NOT_NULLABLE", "smailkey"); }
					 else {
						if (obj.getSmailKey().length() > 10) { throw new DAException("INVALID_LENGTH", "smailkey"); }
						updateStatement.setObject(i++, obj.getSmailKey(), 1);
					}
					}
		
					if (obj.changedFlags[8]) {
					 if (obj.getLogsmailKey() == null) { throw new DAException("COLUMN_NOT_NULLABLE", "logsmailkey"); }
					 else {
						if (obj.getLogsmailKey().length() > 10) { throw new DAException("INVALID_LENGTH", "logsmailkey"); }
						updateStatement.setObject(i++, obj.getLogsmailKey(), 1);
					}
					}
		
					if (obj.changedFlags[9]) {
					 // PANEL1 to PANEL5 accept null, which is bound with setNull, so the index
					 // still advances.
					 if (obj.getPanel1() == null) { updateStatement.setNull(i++, 1); }
					 else {
						if (obj.getPanel1().length() > 10) { throw new DAException("INVALID_LENGTH", "panel1"); }
						updateStatement.setObject(i++, obj.getPanel1(), 1);
					}
					}
		
					if (obj.changedFlags[10]) {
					 if (obj.getPanel2() == null) { updateStatement.setNull(i++, 1); }
					 else {
						if (obj.getPanel2().length() > 10) { throw new DAException("INVALID_LENGTH", "panel2"); }
						updateStatement.setObject(i++, obj.getPanel2(), 1);
					}
					}
		
					if (obj.changedFlags[11]) {
					 if (obj.getPanel3() == null) { updateStatement.setNull(i++, 1); }
					 else {
						if (obj.getPanel3().length() > 10) { throw new DAException("INVALID_LENGTH", "panel3"); }
						updateStatement.setObject(i++, obj.getPanel3(), 1);
					}
					}
		
					if (obj.changedFlags[12]) {
					 if (obj.getPanel4() == null) { updateStatement.setNull(i++, 1); }
					 else {
						if (obj.getPanel4().length() > 10) { throw new DAException("INVALID_LENGTH", "panel4"); }
						updateStatement.setObject(i++, obj.getPanel4(), 1);
					}
					}
		
					if (obj.changedFlags[13]) {
					 if (obj.getPanel5() == null) { updateStatement.setNull(i++, 1); }
					 else {
						if (obj.getPanel5().length() > 10) { throw new DAException("INVALID_LENGTH", "panel5"); }
						updateStatement.setObject(i++, obj.getPanel5(), 1);
					}
					}
		
					if (obj.changedFlags[14]) {
					 if (obj.getModest() == null) { throw new DAException("COLUMN_NOT_NULLABLE", "modest"); }
					 else {
						if (obj.getModest().length() > 1) { throw new DAException("INVALID_LENGTH", "modest"); }
						updateStatement.setObject(i++, obj.getModest(), 1);
					}
					}
		
					if (obj.changedFlags[15]) {
					 if (obj.getCod() == null) { throw new DAException("COLUMN_NOT_NULLABLE", "cod"); }
					 else {
						if (obj.getCod().length() > 1) { throw new DAException("INVALID_LENGTH", "cod"); }
						updateStatement.setObject(i++, obj.getCod(), 1);
					}
					}
		
					if (obj.changedFlags[16]) {
					 // USERIGHT gets no null or length check and is bound with setLong after going
					 // through Integer.
					 updateStatement.setLong(i++, (long)(new Integer(obj.getUseRight())).longValue()) ;
					}
		
					if (obj.changedFlags[17]) {
					 // BASEDIR, CKEY and several mail columns are bound as VARCHAR rather than
					 // CHAR, with BASEDIR allowing up to 255 characters.
					 if (obj.getBaseDir() == null) { updateStatement.setNull(i++, java.sql.Types.VARCHAR); }
					 else {
						if (obj.getBaseDir().length() > 255) { throw new DAException("INVALID_LENGTH", "basedir"); }
						updateStatement.setObject(i++, obj.getBaseDir(), java.sql.Types.VARCHAR);
					}
					}
		
					if (obj.changedFlags[18]) {
					 if (obj.getConfigName() == null) { updateStatement.setNull(i++, 1); }
					 else {
						if (obj.getConfigName().length() > 20) { throw new DAException("INVALID_LENGTH", "configname"); }
						updateStatement.setObject(i++, obj.getConfigName(), 1);
					}
					}
		
					if (obj.changedFlags[19]) {
					 // CKEY is the one mandatory column bound as VARCHAR, up to 50 characters.
					 if (obj.getCkey() == null) { throw new DAException("COLUMN_NOT_NULLABLE", "ckey"); }
					 else {
						if (obj.getCkey().length() > 50) { throw new DAException("INVALID_LENGTH", "ckey"); }
						updateStatement.setObject(i++, obj.getCkey(), java.sql.Types.VARCHAR);
					}
					}
		
					if (obj.changedFlags[20]) {
					 if (obj.getMailUserId() == null) { updateStatement.setNull(i++, java.sql.Types.VARCHAR); }
					 else {
						if (obj.getMailUserId().length() > 40) { throw new DAException("INVALID_LENGTH", "mailuserid"); }
						updateStatement.setObject(i++, obj.getMailUserId(), java.sql.Types.VARCHAR);
					}
					}
		
					if (obj.changedFlags[21]) {
					 if (obj.getMailPsw() == null) { updateStatement.setNull(i++, java.sql.Types.VARCHAR); }
					 else {
						if (obj.getMailPsw().length() > 50) { throw new DAException("INVALID_LENGTH", "mailpsw"); }
						updateStatement.setObject(i++, obj.getMailPsw(), java.sql.Types.VARCHAR);
					}
					}
		
					if (obj.changedFlags[22]) {
					 if (obj.getMailStorSer() == null) { updateStatement.setNull(i++, java.sql.Types.VARCHAR); }
					 else {
						if (obj.getMailStorSer().length() > 70) { throw new DAException("INVALID_LENGTH", "mailstorser"); }
						updateStatement.setObject(i++, obj.getMailStorSer(), java.sql.Types.VARCHAR);
					}
					}
		
					if (obj.changedFlags[23]) {
					 if (obj.getMailTransSer() == null) { updateStatement.setNull(i++, java.sql.Types.VARCHAR); }
					 else {
						if (obj.getMailTransSer().length() > 70) { throw new DAException("INVALID_LENGTH", "mailtransser"); }
						updateStatement.setObject(i++, obj.getMailTransSer(), java.sql.Types.VARCHAR);
					}
					}
		
					if (obj.changedFlags[24]) {
					 if (obj.getMailStorProt() == null) { updateStatement.setNull(i++, 1); }
					 else {
						if (obj.getMailStorProt().length() > 10) { throw new DAException("INVALID_LENGTH", "mailstorprot"); }
						updateStatement.setObject(i++, obj.getMailStorProt(), 1);
					}
					}
		
					if (obj.changedFlags[25]) {
					 if (obj.getMailTransProt() == null) { updateStatement.setNull(i++, 1); }
					 else {
						if (obj.getMailTransProt().length() > 10) { throw new DAException("INVALID_LENGTH", "mailtransprot"); }
						updateStatement.setObject(i++, obj.getMailTransProt(), 1);
					}
					}
		
					if (obj.changedFlags[26]) {
					 if (obj.getMailStorClas() == null) { updateStatement.setNull(i++, java.sql.Types.VARCHAR); }
					 else {
						if (obj.getMailStorClas().length() > 70) { throw new DAException("INVALID_LENGTH", "mailstorclas"); }
						updateStatement.setObject(i++, obj.getMailStorClas(), java.sql.Types.VARCHAR);
					}
					}
		
					if (obj.changedFlags[27]) {
					 if (obj.getMailTransClas() == null) { updateStatement.setNull(i++, java.sql.Types.VARCHAR); }
					 else {
						if (obj.getMailTransClas().length() > 70) { throw new DAException("INVALID_LENGTH", "mailtransclas"); }
						updateStatement.setObject(i++, obj.getMailTransClas(), java.sql.Types.VARCHAR);
					}
					}
		
					if (obj.changedFlags[28]) {
					 if (obj.getEdition() == null) { updateStatement.setNull(i++, 1); }
					 else {
						if (obj.getEdition().length() > 10) { throw new DAException("INVALID_LENGTH", "edition"); }
						updateStatement.setObject(i++, obj.getEdition(), 1);
					}
					}
		
					if (obj.changedFlags[29]) {
					 if (obj.getRelease() == null) { throw new DAException("COLUMN_NOT_NULLABLE", "release"); }
					 else {
						if (obj.getRelease().length() > 1) { throw new DAException("INVALID_LENGTH", "release"); }
						updateStatement.setObject(i++, obj.getRelease(), 1);
					}
					}
		
					if (obj.changedFlags[30]) {
					 // RFU is the last possible parameter, so i is used here without being
					 // advanced.
					 if (obj.getRfu() == null) { updateStatement.setNull(i, 1); }
					 else {
						if (obj.getRfu().length() > 10) { throw new DAException("INVALID_LENGTH", "rfu"); }
						updateStatement.setObject(i, obj.getRfu(), 1);
					}
					}
		
				// Any DAException from the checks above leaves before this line, so a partly bound
				// statement is never executed.
				updateStatement.executeUpdate();
				updateStatement.close();
			} catch	(java.sql.SQLException ex) {
				throw new DAException("ERROR_IN_METHOD", "updateFetched() ", ex);
			} finally {
				// Closes the statement on every path, including validation failures after prepare.
				DatabaseAccess2.closeQuietly(updateStatement, null);
				super.a(false);
			}

			// Only after a successful update is obj.b(false) called and e.c() run.
			obj.b(false);
			e.c();
        } else {
            super.a(method, arguments);
        }

	}
    
    

}//---------UserConfigCursor5
