/*
 * Runs a cursor over the ACCESRIGHT table. Both a(String) and b(String) prepare the fixed
 * seven-column SELECT from fetchNext2 with caller text appended, execute it and keep the result
 * set in the inherited field b. The positioned update and delete then address that result set's
 * current row through WHERE CURRENT OF its cursor name, so one of the two must have run first.
 * Each entry point first tests f() and j() and may instead pass its call by text name to b(String,
 * Object[]). The dispatcher a(String, Object[]) routes those same names back to the private
 * workers, and every path calls a(false) in a finally block.
 */
package unnamed;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public final class AccessRightCursor4 extends com.ibm.ivj.eab.dab.n {
	public AccessRightCursor4() {
	}
	public AccessRightCursor4(com.ibm.ivj.eab.dab.m connection) {
		super(connection);
	}
	/**
	 * Deletes the row the stored result set is on and returns 0, both on success and when the call
	 * is diverted by name.
	 */
	private int deleteFetched1() throws com.ibm.ivj.eab.dataaccess.DAException {
		AccessRightCursor4 self = this;
		// The nested if has no else: the call is diverted only when f() is false and j() is true,
		// otherwise execution falls through to the checks below.
		if(!self.f())
			if(self.j()){
				self.b("deleteFetched()",null);
				return(0);
		}
		try{
			if(self.l() == false)
				throw new com.ibm.ivj.eab.dataaccess.DAException("CURSOR_NOT_OPEN");
			if(self.k() == false)
				throw new com.ibm.ivj.eab.dataaccess.DAException("ROW_NOT_FETCHED");

			// No separator is added between getSchema() and the table name, and the cursor name
			// ties the delete to the row of the result set opened by a(String) or b(String).
			PreparedStatement ps = self.b().d().prepareStatement("DELETE FROM "+ AccessRight5.getSchema()+"ACCESRIGHT WHERE CURRENT OF "+self.b.getCursorName());
			ps.executeUpdate();
		} catch (SQLException e) {
			throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "deleteFetched() ", e);
		} finally {
			// a(false) runs whether the delete succeeded or threw.
			boolean b = false;
			self.a(b);
		}
		// These steps are reached only when no exception escaped the try block, so a failed delete
		// leaves both b flags as they were.
		self.b(false);
		((AccessRight5)self.d).b(false);
		self.e.b();
		return(0);
	}
	/**
	 * Dispatches by the text names used when calls are diverted: deleteFetched() and
	 * updateFetched() reach the private workers, and any other name goes to the superclass with
	 * its arguments.
	 */
	public final void a(String param, Object parms[]) throws com.ibm.ivj.eab.dataaccess.DAException {
		if(param.equals("deleteFetched()")){
			deleteFetched1();
		}
		else if(param.equals("updateFetched()")){
			updateFetched1();
		}
		else{
			super.a(param, parms);
		}
	}
	/**
	 * The new AccessRight5 is bound to i() as it stands, even when that is null; the fallback
	 * order lives only in b().
	 */
	protected final com.ibm.ivj.eab.dab.e a() {
		AccessRight5 obj = new AccessRight5();
		AccessRightCursor4 self = this;
		((AccessRight5)obj).setConnection(self.i());
		return(obj);
	}
	protected final void a(boolean b) {
		super.a(b);
	}
	/**
	 * Connection lookup order: this cursor's i(), then AccessRight5's default connection, then
	 * m.c(); the first non-null one is returned.
	 */
	public final com.ibm.ivj.eab.dab.m b() {
		if(i() != null) return(i());
		else if(AccessRight5.getDefaultConnection() != null)return(AccessRight5.getDefaultConnection());
		else return(com.ibm.ivj.eab.dab.m.c());
	}
	/**
	 * Column order is ELEMKEY, NAME, FIRSTNAME, TYP, COD, LASTACC, TLASTACC under alias T1, and
	 * the trailing space lets callers append a WHERE or ORDER BY clause directly.
	 */
	private static String fetchNext2() {
		return("SELECT T1.ELEMKEY,                    T1.NAME,                    T1.FIRSTNAME,                    T1.TYP,                    T1.COD,                    T1.LASTACC,                    T1.TLASTACC         FROM "+ AccessRight5.getSchema()+"ACCESRIGHT T1 ");
	}
	protected final com.ibm.ivj.eab.dab.e c() {
		return(new AccessRight5());
	}
	public final void a(String query) throws com.ibm.ivj.eab.dataaccess.DAException {
		AccessRightCursor4 self = this;
		if(!self.f())
			if(self.j()){
				self.b("open(String)",new Object[] {query});
				return;
		}
		try{
			if(self.b() == null)
				throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
			// When l() is true, h() runs before a_2 and b are overwritten by the new statement and
			// result set.
			if(self.l() == true) self.h();
			// A null query becomes empty, so the cursor covers the whole table.
			if(query == null) query = "";
			self.a_2 = self.b().d().prepareStatement(
				fetchNext2()+query);
			self.g();
			self.b = self.a_2.executeQuery();
			self.c = new RowPopulator();
			self.c(true);
		} catch (SQLException e) {
			throw new com.ibm.ivj.eab.dataaccess.DAException("OPEN_FAILED", e);
		} finally {
			boolean b = false;
			self.a(b);
		}
		// e.a is called only after a successful open, with the same name used for diverting.
		self.e.a("open(String)");
	}
	/**
	 * Prepares the same statement as a(String), but calls e() instead of c(true), runs d() in the
	 * finally block and reports failures as SELECT_FAILED.
	 */
	public final void b(String aClause) throws com.ibm.ivj.eab.dataaccess.DAException {
		AccessRightCursor4 self = this;
		if(!self.f())
			if(self.j()){
				self.b("select(String)",new Object[] {aClause});
				return;
		}
		try{
			if(self.b() == null)
				throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
			if(self.l() == true) self.h();
			if(aClause == null) aClause = "";
			self.a_2 = self.b().d().prepareStatement(
				fetchNext2()+aClause);
			self.g();
			self.b = self.a_2.executeQuery();
			self.c = new RowPopulator();
			self.e();
		} catch (SQLException e) {
			throw new com.ibm.ivj.eab.dataaccess.DAException("SELECT_FAILED", e);
		} finally {
			// d() runs even when preparing or executing failed, and before a(false).
			self.d();
			boolean b = false;
			self.a(b);
		}
		self.e.b("select(String)");
	}
	/**
	 * Writes the flagged columns of the current AccessRight5 row back through a positioned UPDATE,
	 * refusing with NO_CHANGES_MADE when ao.p() is false.
	 */
	private int updateFetched1() throws com.ibm.ivj.eab.dataaccess.DAException {
		AccessRightCursor4 self = this;
		if(!self.f())
			if(self.j()){
				self.b("updateFetched()",null);
				return(0);
		}
		AccessRight5 ao = (AccessRight5)self.d;
		try{
			if(self.l() == false)
				throw new com.ibm.ivj.eab.dataaccess.DAException("CURSOR_NOT_OPEN");
			if(self.k() == false)
				throw new com.ibm.ivj.eab.dataaccess.DAException("ROW_NOT_FETCHED");
			if(ao.p() == false)throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CHANGES_MADE");
			if(self.b().a)
				com.ibm.ivj.eab.dab.q.a = self.b().b;
			// The SQL text is built by tableDescriptor from both flag arrays. The blocks below
			// must bind in the placeholder order that text uses: dirtyFlags 0 to 2, then changed 0
			// to 3.
			PreparedStatement ps = self.b().d().prepareStatement(AccessRight5.tableDescriptor.a(AccessRight5.getSchema(),ao.getDataId().dirtyFlags,ao.changed)+ self.b.getCursorName());
			// i is the next JDBC parameter index and advances only for flagged columns, so with
			// only NAME and COD flagged, NAME binds to 1 and COD to 2.
			int i=1;
			if(ao.getDataId().dirtyFlags[0]) {
				// Each column rejects null as COLUMN_NOT_NULLABLE and checks its length limit (10,
				// 40, 30, 1, 1) before binding. Type code 1 is java.sql.Types.CHAR and 12 is
				// VARCHAR.
				if (ao.getElemKey() == null) throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE","elemkey");
				int j = ao.getElemKey().length();
				if (j > 10) throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","elemkey");
				ps.setObject(i++, ao.getElemKey(), 1);
			}
			if(ao.getDataId().dirtyFlags[1]) {
				if (ao.getName() == null) throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE","name");
				int j = ao.getName().length();
				if (j > 40) throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","name");
				ps.setObject(i++, ao.getName(), 12);
			}
			if(ao.getDataId().dirtyFlags[2]) {
				if (ao.getFirstName() == null) throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE","firstname");
				int j = ao.getFirstName().length();
				if (j > 30) throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","firstname");
				ps.setObject(i++, ao.getFirstName(), 12);
			}
			if(ao.changed[0]) {
				if (ao.getType() == null) throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE","typ");
				int j = ao.getType().length();
				if (j > 1) throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","typ");
				ps.setObject(i++, ao.getType(), 1);
			}
			if(ao.changed[1]) {
				if (ao.getCode() == null) throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE","cod");
				int j = ao.getCode().length();
				if (j > 1) throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH","cod");
				ps.setObject(i++, ao.getCode(), 1);
			}
			if(ao.changed[2]) {
				if (ao.getLastAccess() == null) throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE","lastacc");
				ps.setDate(i++,ao.getLastAccess());
			}
			if(ao.changed[3]) {
				if (ao.getLastAccessTime() == null) throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE","tlastacc");
				// This is the last possible parameter, so i is not advanced after it.
				ps.setTime(i,ao.getLastAccessTime());
			}
			ps.executeUpdate();
			ps.close();
		} catch (SQLException e) {
			throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "updateFetched() ", e);
		} finally {
			boolean b = false;
			self.a(b);
		}
		// Reached only after executeUpdate succeeded, so a failed update leaves the row's state
		// untouched.
		ao.b(false);
		self.e.c();
		return(0);
	}
}
