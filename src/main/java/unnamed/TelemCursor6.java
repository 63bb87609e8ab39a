/*
 * Runs a JDBC cursor over the TELEM table. a(String) and b(String) prepare a fourteen-column
 * SELECT plus caller text, keeping the statement in a_2, the result set in b and a
 * TelemRecordRowMapper2 in c. a(String, Object[]) dispatches on a method-name string to a
 * positioned delete or update of the fetched row. Both use WHERE CURRENT OF with the cursor name
 * of result set b, so they depend on an earlier open or select having set b. The update binds only
 * flagged columns, checks nulls and lengths first, and turns SQL errors into DAException codes.
 */
package unnamed;

import java.sql.Types;

public final class TelemCursor6 extends com.ibm.ivj.eab.dab.n {
	public TelemCursor6(com.ibm.ivj.eab.dab.m newConn) {
		super(newConn);
	}
	public TelemCursor6() {
		super();
	}
	/**
	 * Compares methodName with "deleteFetched()" and "updateFetched()"; any other name is passed
	 * unchanged to the superclass, and neither branch here reads args.
	 */
	public final void a(String methodName, Object args[])throws com.ibm.ivj.eab.dataaccess.DAException {
		if(methodName.equals("deleteFetched()")) { //$NON-NLS-1$
			// When f() is false and j() is true, the request goes to b with the method name and
			// returns before any SQL; the same guard opens every public operation in this class.
			if(!f() && j())
			{
				b("deleteFetched()", null); //$NON-NLS-1$
				return;
			}
			java.sql.PreparedStatement stmt = null;
			try {
				if(!l())
					throw new com.ibm.ivj.eab.dataaccess.DAException("CURSOR_NOT_OPEN");  //$NON-NLS-1$
				if(!k())
					throw new com.ibm.ivj.eab.dataaccess.DAException("ROW_NOT_FETCHED"); //$NON-NLS-1$
				// The cursor named by result set b marks the row to delete; the schema prefix is
				// placed in front of the quoted table name.
				stmt = b().d().prepareStatement("DELETE FROM "+unnamed.TelemRecord2.getSchemaPrefix()+"\"TELEM\" WHERE CURRENT OF "+b.getCursorName()); //$NON-NLS-1$ //$NON-NLS-2$
				stmt.executeUpdate();
			} catch(java.sql.SQLException e) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "deleteFetched() ", e);  //$NON-NLS-1$ //$NON-NLS-2$
			} finally
			{
				// Runs whether the delete succeeded or threw, so the statement is closed on both
				// paths.
				unnamed.DatabaseAccess2.closeQuietly(stmt, null);
				a(false);
			}
			// Reached only after a successful delete, since any SQLException is rethrown above as
			// DAException.
			b(false);
		((unnamed.TelemRecord2)d).b(false);
			e.b();
		} else
		if(methodName.equals("updateFetched()")) { //$NON-NLS-1$
			if(!f() && j())
			{
				b("updateFetched()", null); //$NON-NLS-1$
				return;
			}
			unnamed.TelemRecord2 dao = (unnamed.TelemRecord2)(unnamed.TelemRecord2)d;
			java.sql.PreparedStatement stmt = null;
			try {
				if(!l())
					throw new com.ibm.ivj.eab.dataaccess.DAException("CURSOR_NOT_OPEN");  //$NON-NLS-1$
				if(!k())
					throw new com.ibm.ivj.eab.dataaccess.DAException("ROW_NOT_FETCHED"); //$NON-NLS-1$
				// An update with no changes is refused before any statement is prepared.
				if(!dao.p())
					throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CHANGES_MADE");  //$NON-NLS-1$
				if(b().a)
					com.ibm.ivj.eab.dab.q.a = b().b;
				// The statement text is built from the schema prefix and both flag arrays, with
				// the cursor name appended last; the bindings below walk the same flags in column
				// order.
				stmt = b().d().prepareStatement(unnamed.TelemRecord2.tableMeta.a(unnamed.TelemRecord2.getSchemaPrefix(), dao.getDataId().changedFlags, dao.dirtyFlags)+b.getCursorName());
				// increment is the next 1-based JDBC parameter index and advances only for a
				// flagged column. Example: with only dirtyFlags[2] (name) and dirtyFlags[12] (cod)
				// set, name binds to 1 and cod to 2.
				int increment = 1;
				// The primary key is guarded by changedFlags on the data id rather than by
				// dirtyFlags; it must be non-null and at most 10 characters.
				if(dao.getDataId().changedFlags[0])
				{
					if(dao.getPrimkey() == null)
						throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "primkey");  //$NON-NLS-1$ //$NON-NLS-2$
					if(dao.getPrimkey().length() > 10)
						throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "primkey");  //$NON-NLS-1$ //$NON-NLS-2$
					stmt.setObject(increment, dao.getPrimkey(), Types.CHAR);
					increment++;
				}
				if(dao.dirtyFlags[0])
				{
					if(dao.getType() == null)
						throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "type");  //$NON-NLS-1$ //$NON-NLS-2$
					// Lengths are checked in characters before binding: 1 for type, modest and
					// cod, 10 for primkey, and 40 or 255 for the VARCHAR columns.
					if(dao.getType().length() > 1)
						throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "type");  //$NON-NLS-1$ //$NON-NLS-2$
					stmt.setObject(increment, dao.getType(), Types.CHAR);
					increment++;
				}
				if(dao.dirtyFlags[1])
				{
					// The int icon is sent through setDouble; the content count under
					// dirtyFlags[8] is converted the same way.
					double icon = new Integer(dao.getIcon()).doubleValue();
					stmt.setDouble(increment, icon);
					increment++;
				}
				if(dao.dirtyFlags[2])
				{
					if(dao.getName() == null)
						throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "name");  //$NON-NLS-1$ //$NON-NLS-2$
					if(dao.getName().length() > 255)
						throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "name");  //$NON-NLS-1$ //$NON-NLS-2$
					stmt.setObject(increment, dao.getName(), Types.VARCHAR);
					increment++;
				}
				if(dao.dirtyFlags[3])
				{
					// Nullable columns bind SQL NULL for a null value, whereas primkey, type,
					// name, modest and cod throw COLUMN_NOT_NULLABLE.
					if(dao.getDirName() == null)
						stmt.setNull(increment++, Types.VARCHAR);
					else
					{
						if(dao.getDirName().length() > 255)
							throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "dirname");  //$NON-NLS-1$ //$NON-NLS-2$
						stmt.setObject(increment, dao.getDirName(), Types.VARCHAR);
						increment++;
					}
				}
				if(dao.dirtyFlags[4])
				{
					if(dao.getTypeElem() == null)
						stmt.setNull(increment++, Types.VARCHAR);
					else
					{
						if(dao.getTypeElem().length() > 40)
							throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "typelem");  //$NON-NLS-1$ //$NON-NLS-2$
						stmt.setObject(increment, dao.getTypeElem(), Types.VARCHAR);
						increment++;
					}
				}
				if(dao.dirtyFlags[5])
				{
					if(dao.getRef1() == null)
						stmt.setNull(increment++, Types.VARCHAR);
					else
					{
						if(dao.getRef1().length() > 40)
							throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "ref1");  //$NON-NLS-1$ //$NON-NLS-2$
						stmt.setObject(increment, dao.getRef1(), Types.VARCHAR);
						increment++;
					}
				}
				if(dao.dirtyFlags[6])
				{
					if(dao.getRef2() == null)
						stmt.setNull(increment++, Types.VARCHAR);
					else
					{
						if(dao.getRef2().length() > 40)
							throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "ref2");  //$NON-NLS-1$ //$NON-NLS-2$
						stmt.setObject(increment, dao.getRef2(), Types.VARCHAR);
						increment++;
					}
				}
				if(dao.dirtyFlags[7])
				{
					if(dao.getRef3() == null)
						stmt.setNull(increment++, Types.VARCHAR);
					else
					{
						if(dao.getRef3().length() > 40)
							throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "ref3");  //$NON-NLS-1$ //$NON-NLS-2$
						stmt.setObject(increment, dao.getRef3(), Types.VARCHAR);
						increment++;
					}
				}
				if(dao.dirtyFlags[8])
				{
					double nb = new Integer(dao.getContentCount()).doubleValue();
					stmt.setDouble(increment, nb);
					increment++;
				}
				if(dao.dirtyFlags[9])
				{
					if(dao.getPostIt() == null)
						stmt.setNull(increment++, Types.VARCHAR);
					else
					{
						if(dao.getPostIt().length() > 255)
							throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "postit");  //$NON-NLS-1$ //$NON-NLS-2$
						stmt.setObject(increment, dao.getPostIt(), Types.VARCHAR);
						increment++;
					}
				}
				if(dao.dirtyFlags[10])
				{
					if(dao.getObject() == null)
						stmt.setNull(increment++, Types.VARCHAR);
					else
					{
						if(dao.getObject().length() > 255)
							throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "objet");  //$NON-NLS-1$ //$NON-NLS-2$
						stmt.setObject(increment, dao.getObject(), Types.VARCHAR);
						increment++;
					}
				}
				if(dao.dirtyFlags[11])
				{
					if(dao.getModest() == null)
						throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "modest");  //$NON-NLS-1$ //$NON-NLS-2$
					if(dao.getModest().length() > 1)
						throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "modest");  //$NON-NLS-1$ //$NON-NLS-2$
					stmt.setObject(increment, dao.getModest(), Types.CHAR);
					increment++;
				}
				if(dao.dirtyFlags[12])
				{
					if(dao.getCod() == null)
						throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "cod");  //$NON-NLS-1$ //$NON-NLS-2$
					if(dao.getCod().length() > 1)
						throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "cod");  //$NON-NLS-1$ //$NON-NLS-2$
					stmt.setObject(increment, dao.getCod(), Types.CHAR);
					increment++;
				}
				stmt.executeUpdate();
				stmt.close();
			} catch(java.sql.SQLException e) {
				throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "updateFetched() ", e);  //$NON-NLS-1$ //$NON-NLS-2$
			} finally
			{
				unnamed.DatabaseAccess2.closeQuietly(stmt, null);
				a(false);
			}
			// Runs only after a successful update, because every failure above leaves by
			// exception.
			dao.b(false);
			e.c();
		} else
		 super.a(methodName, args);
	}
	protected final void a(boolean value) {
		super.a(value);
	}
	/**
	 * The new record is bound to the cursor's own connection from i(), not to the fallback chosen
	 * by b().
	 */
	protected final com.ibm.ivj.eab.dab.e a() {
		unnamed.TelemRecord2 dao;
		(dao = new unnamed.TelemRecord2()).setConnection(i());
		return dao;
	}
	/**
	 * Tries the cursor's own connection first, then the TelemRecord2 shared connection, then
	 * m.c(); open and select reject a null result with NO_CONNECT_EXIST.
	 */
	public final com.ibm.ivj.eab.dab.m b() {
		if(i() != null)
			return i();
		if(unnamed.TelemRecord2.getSharedConnection() != null)
			return unnamed.TelemRecord2.getSharedConnection();
		else
			return com.ibm.ivj.eab.dab.m.c();
	}
	/**
	 * Names all fourteen TELEM columns under alias T1 and ends with a space, so caller text such
	 * as ORDER BY T1."NAME" can be appended directly.
	 */
	private static String selectPrefix() {
		return "SELECT T1.\"PRIMKEY\",                    T1.\"TYPE\",                    T1.\"NICON\",                    T1.\"NAME\",                    T1.\"DIRNAME\",                    T1.\"TYPELEM\",                    T1.\"REF1\",                    T1.\"REF2\",                    T1.\"REF3\",                    T1.\"NBCONT\",                    T1.\"POSTIT\",                    T1.\"OBJET\",                    T1.\"MODEST\",                    T1.\"COD\"         FROM "+unnamed.TelemRecord2.getSchemaPrefix()+"\"TELEM\" T1 ";
	}
	/**
	 * Unlike a(), no connection is set on the returned record.
	 */
	protected final com.ibm.ivj.eab.dab.e c() {
		return new unnamed.TelemRecord2();
	}
	/**
	 * whereOrder is appended verbatim after the table alias, without parameters, so it must be
	 * valid SQL; null becomes empty and every row is read.
	 */
	public final void a(String whereOrder) throws com.ibm.ivj.eab.dataaccess.DAException {
		if(!f() && j())
		{
			b("open(String)", new Object[] {
				whereOrder
			});
			return;
		}
		try {
			if(b() == null)
				throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST"); //$NON-NLS-1$
			if(l())
				h();
			if(whereOrder == null)
				whereOrder = ""; //$NON-NLS-1$
			a_2 = b().d().prepareStatement(selectPrefix() + whereOrder);
			g();
			b = a_2.executeQuery();
			// The row mapper is stored only after the query ran, so a failed prepare or execute
			// leaves c as it was.
			c = new TelemRecordRowMapper2();
			c(true);
		} catch(java.sql.SQLException e) {
			throw new com.ibm.ivj.eab.dataaccess.DAException("OPEN_FAILED", e); //$NON-NLS-1$
		} finally
		{
			// Runs on success and on failure alike; the following report is reached only when
			// nothing was thrown.
			a(false);
		}
		e.a("open(String)"); //$NON-NLS-1$
	}
	/**
	 * Same query setup as a(String), but it finishes with e(), calls d() in finally, reports as
	 * select(String) and wraps SQL errors as SELECT_FAILED rather than OPEN_FAILED.
	 */
	public final void b(String whereOrder) throws com.ibm.ivj.eab.dataaccess.DAException {
		if(!f() && j())
		{
			b("select(String)", new Object[] {
				whereOrder
			});
			return;
		}
		try {
			if(b() == null)
				throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");  //$NON-NLS-1$
			if(l())
				h();
			if(whereOrder == null)
				whereOrder = ""; //$NON-NLS-1$
			a_2 = b().d().prepareStatement(selectPrefix() + whereOrder);
			g();
			b = a_2.executeQuery();
			c = new TelemRecordRowMapper2();
			e();
		} catch(java.sql.SQLException e) {
			throw new com.ibm.ivj.eab.dataaccess.DAException("SELECT_FAILED", e); //$NON-NLS-1$
		} finally
		{
			// d() runs even when the query failed, and before a(false).
			d();
			a(false);
		}
		e.b("select(String)"); //$NON-NLS-1$
	}
}
