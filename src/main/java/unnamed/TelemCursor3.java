package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

/**
 * This class provides cursor access to the rows of the TELEM table.
 */
public final class TelemCursor3 extends com.ibm.ivj.eab.dab.n {
	/**
	 * Instantiates a cursor object.
	 */
	public TelemCursor3() {
		super();
	}
	/**
	 * Instantiates a cursor object with the given database connection.
	 */
	public TelemCursor3(com.ibm.ivj.eab.dab.m newConnection) {
		super(newConnection);
	}
/**
 * Executes a named method that will act on objects in the collection.
 *
 * @param p1 java.lang.String
 * @param p2 java.lang.Object[]
 * @exception com.ibm.ivj.eab.dataaccess.DAException
 */
public final void a(String p1, Object[] p2) throws DAException {
	/**
	 * Named method "deleteFetched()" requested
	 */
	if (p1.equals("deleteFetched()")) {
		// Dispatches on the exact method name; any other name goes to the superclass.
		TelemCursor3 cursor = this;
		// When f() is false and j() is true, the request is handed to b with its name and nothing
		// else runs here.
		if (!cursor.f() && cursor.j()) {
			cursor.b("deleteFetched()", null);
			return;
		}
		PreparedStatement preparedStatement = null;
		try {
			// A fetched row on an open cursor is required; otherwise DAException with
			// CURSOR_NOT_OPEN or ROW_NOT_FETCHED.
			if (!cursor.l()) {
				throw new DAException("CURSOR_NOT_OPEN");
			}
			if (!cursor.k()) {
				throw new DAException("ROW_NOT_FETCHED");
			}
			StringBuffer cursorName = new StringBuffer();
			cursorName.append("DELETE FROM ").append(TelemDataBean.getSchemaPrefix()).append("TELEM");
			// The positioned delete removes the row the result set in b stands on, found by that
			// result set's cursor name.
			cursorName.append(" WHERE CURRENT OF ").append(b.getCursorName());
			preparedStatement = cursor.b().d().prepareStatement(cursorName.toString());
			preparedStatement.executeUpdate();
		}
		catch (SQLException exc) {
			throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", exc);
		}
		finally {
			// Runs on success and failure alike; the state resets below run only after a
			// successful delete.
			DatabaseAccess2.closeQuietly(preparedStatement, null);
			super.a(false);
		}
		cursor.b(false);
		((TelemDataBean) d).b(false);
		e.b();
		return;
	}
	/**
	 * Named method "updateFetched()" requested
	 */
	if (p1.equals("updateFetched()")) {
		TelemCursor3 cursor = this;
		if (!cursor.f() && cursor.j()) {
			cursor.b("updateFetched()", null);
			return;
		}
		TelemDataBean fetchedObject = (TelemDataBean) cursor.d;
		PreparedStatement preparedStatement = null;
		try {
			if (!cursor.l()) {
				throw new DAException("CURSOR_NOT_OPEN");
			}
			if (!cursor.k()) {
				throw new DAException("ROW_NOT_FETCHED");
			}
			// An unmodified bean is refused before any SQL is prepared.
			if (!fetchedObject.p()) {
				throw new DAException("NO_CHANGES_MADE");
			}
			// b1 holds the key's flags and b2 the bean's. The SET clause is built from the same
			// flags, so parameters must be bound in the same column order, the order of
			// selectPrefix.
			boolean[] b1 = fetchedObject.getDataId().changed;
			boolean[] b2 = fetchedObject.changedFlags;
			if (cursor.b().a) {
				com.ibm.ivj.eab.dab.q.a = cursor.b().b;
			}
			String updateWhereCurrent = (TelemDataBean.tableDescriptor.a(TelemDataBean.getSchemaPrefix(), b1, b2)) + b.getCursorName();
			preparedStatement = cursor.b().d().prepareStatement(updateWhereCurrent);
			// fieldNum counts only changed columns: if only name and postit changed, name is
			// parameter 1 and postit 2.
			int fieldNum = 1;
			if (b1[0]) {
				// Length checks follow the column limits: primkey 10; type, modest and cod 1;
				// name, dirname, postit and objet 255; typelem and ref1 to ref3 40. primkey, type,
				// name, modest and cod reject null; the others bind SQL NULL. A failed check
				// throws DAException, which the SQLException handler does not wrap.
				if (fetchedObject.getPrimKey() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				}
				if (fetchedObject.getPrimKey().length() > 10) {
					throw new DAException("INVALID_LENGTH", "primkey");
				}
				preparedStatement.setObject(fieldNum++, fetchedObject.getPrimKey(), Types.CHAR);
			}
			if (b2[0]) {
				if (fetchedObject.getType() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "type");
				}
				if (fetchedObject.getType().length() > 1) {
					throw new DAException("INVALID_LENGTH", "type");
				}
				preparedStatement.setObject(fieldNum++, fetchedObject.getType(), Types.CHAR);
			}
			if (b2[1]) {
				// Integer boxing here only widens the int to a long.
				preparedStatement.setLong(fieldNum++, (new Integer(fetchedObject.getIconNumber())).longValue());
			}
			if (b2[2]) {
				if (fetchedObject.getName() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "name");
				}
				if (fetchedObject.getName().length() > 255) {
					throw new DAException("INVALID_LENGTH", "name");
				}
				preparedStatement.setObject(fieldNum++, fetchedObject.getName(), Types.VARCHAR);
			}
			if (b2[3]) {
				if (fetchedObject.getDirName() == null) {
					preparedStatement.setNull(fieldNum++, Types.VARCHAR);
				}
				else {
					if (fetchedObject.getDirName().length() > 255) {
						throw new DAException("INVALID_LENGTH", "dirname");
					}
					preparedStatement.setObject(fieldNum++, fetchedObject.getDirName(), Types.VARCHAR);
				}
			}
			if (b2[4]) {
				if (fetchedObject.getTypeElem() == null) {
					preparedStatement.setNull(fieldNum++, Types.VARCHAR);
				}
				else {
					if (fetchedObject.getTypeElem().length() > 40) {
						throw new DAException("INVALID_LENGTH", "typelem");
					}
					preparedStatement.setObject(fieldNum++, fetchedObject.getTypeElem(), Types.VARCHAR);
				}
			}
			if (b2[5]) {
				if (fetchedObject.getReference1() == null) {
					preparedStatement.setNull(fieldNum++, Types.VARCHAR);
				}
				else {
					if (fetchedObject.getReference1().length() > 40) {
						throw new DAException("INVALID_LENGTH", "ref1");
					}
					preparedStatement.setObject(fieldNum++, fetchedObject.getReference1(), Types.VARCHAR);
				}
			}
			if (b2[6]) {
				if (fetchedObject.getReference2() == null) {
					preparedStatement.setNull(fieldNum++, Types.VARCHAR);
				}
				else {
					if (fetchedObject.getReference2().length() > 40) {
						throw new DAException("INVALID_LENGTH", "ref2");
					}
					preparedStatement.setObject(fieldNum++, fetchedObject.getReference2(), Types.VARCHAR);
				}
			}
			if (b2[7]) {
				if (fetchedObject.getReference3() == null) {
					preparedStatement.setNull(fieldNum++, Types.VARCHAR);
				}
				else {
					if (fetchedObject.getReference3().length() > 40) {
						throw new DAException("INVALID_LENGTH", "ref3");
					}
					preparedStatement.setObject(fieldNum++, fetchedObject.getReference3(), Types.VARCHAR);
				}
			}
			if (b2[8]) {
				preparedStatement.setLong(fieldNum++, (new Integer(fetchedObject.getContentCount())).longValue());
			}
			if (b2[9]) {
				if (fetchedObject.getPostIt() == null) {
					preparedStatement.setNull(fieldNum++, Types.VARCHAR);
				}
				else {
					if (fetchedObject.getPostIt().length() > 255) {
						throw new DAException("INVALID_LENGTH", "postit");
					}
					preparedStatement.setObject(fieldNum++, fetchedObject.getPostIt(), Types.VARCHAR);
				}
			}
			if (b2[10]) {
				if (fetchedObject.getObjet() == null) {
					preparedStatement.setNull(fieldNum++, Types.VARCHAR);
				}
				else {
					if (fetchedObject.getObjet().length() > 255) {
						throw new DAException("INVALID_LENGTH", "objet");
					}
					preparedStatement.setObject(fieldNum++, fetchedObject.getObjet(), Types.VARCHAR);
				}
			}
			if (b2[11]) {
				if (fetchedObject.getModest() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "modest");
				}
				if (fetchedObject.getModest().length() > 1) {
					throw new DAException("INVALID_LENGTH", "modest");
				}
				preparedStatement.setObject(fieldNum++, fetchedObject.getModest(), Types.CHAR);
			}
			if (b2[12]) {
				if (fetchedObject.getCode() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "cod");
				}
				if (fetchedObject.getCode().length() > 1) {
					throw new DAException("INVALID_LENGTH", "cod");
				}
				preparedStatement.setObject(fieldNum++, fetchedObject.getCode(), Types.CHAR);
			}
			preparedStatement.executeUpdate();
			preparedStatement.close();
		}
		catch (SQLException exc) {
			throw new DAException("ERROR_IN_METHOD", "updateFetched() ", exc);
		}
		finally {
			DatabaseAccess2.closeQuietly(preparedStatement, null);
			super.a(false);
		}
		// Reached only when the update succeeded, so a failed update leaves the bean marked
		// modified.
		fetchedObject.b(false);
		e.c();
		return;
	}
	// Call the parent's version of this method.
	super.a(p1, p2);
	return;
}
/**
 * Creates a new instance of a TelemDataBean that uses this cursor's connection, and returns it.
 *
 * @return com.ibm.ivj.eab.dab.e
 */
protected final com.ibm.ivj.eab.dab.e a() {

	TelemDataBean response;
	(response = (new TelemDataBean())).setConnection(i());
	return response;
}
/**
 * Calls the superclass version of this method.
 *
 * @param p1 boolean
 */
protected final void a(boolean p1) {
	super.a(p1);
}
/**
 * Returns the connection of this cursor, else the default connection of
 * TelemDataBean, else the library's connection.
 *
 * @return com.ibm.ivj.eab.dab.m
 */
public final com.ibm.ivj.eab.dab.m b() {
	if (i() != null) {
		return i();
	}
	if (TelemDataBean.getDefaultManager() != null) {
		return TelemDataBean.getDefaultManager();
	}
	return com.ibm.ivj.eab.dab.m.c();
}
private static String selectPrefix() {
	StringBuffer temp = new StringBuffer();
	String from_clause = TelemDataBean.getSchemaPrefix() + "TELEM T1 ";
	// updateFetched binds changed columns in this same column order.
	temp.append("SELECT T1.PRIMKEY,");
	temp.append("                    T1.TYPE,");
	temp.append("                    T1.NICON,");
	temp.append("                    T1.NAME,");
	temp.append("                    T1.DIRNAME,");
	temp.append("                    T1.TYPELEM,");
	temp.append("                    T1.REF1,");
	temp.append("                    T1.REF2,");
	temp.append("                    T1.REF3,");
	temp.append("                    T1.NBCONT,");
	temp.append("                    T1.POSTIT,");
	temp.append("                    T1.OBJET,");
	temp.append("                    T1.MODEST,");
	temp.append("                    T1.COD ");
	// The text ends "T1 " with a space, so the caller's clause is appended as-is and must supply
	// its own keyword, e.g. "WHERE T1.TYPE = 'A'".
	temp.append("        FROM ").append(from_clause);
	return temp.toString();
}
/**
 * Creates and returns an empty modifiable data access object.
 *
 * @return com.ibm.ivj.eab.dab.e
 */
protected final com.ibm.ivj.eab.dab.e c() {
	return new TelemDataBean();
}
/**
 * Opens the cursor for select.
 * <br>
 *
 * @exception com.ibm.ivj.eab.dataaccess.DAException
 * @param whereClause java.lang.String
 */
public final void a(String whereClause) throws DAException {
	TelemCursor3 cursor = this;
	if (!cursor.f() && cursor.j()) {
		cursor.b("open(String)", new Object[] { whereClause });
		return;
	}
	try {
		if (cursor.b() == null) {
			throw new DAException("NO_CONNECT_EXIST");
		}
		// An already open cursor is passed through h() before its statement in a_2 is replaced.
		if (cursor.l()) {
			cursor.h();
		}
		// A null clause selects every row of TELEM.
		String where = (whereClause == null) ? "" : whereClause;
		
		cursor.a_2 = cursor.b().d().prepareStatement(selectPrefix() + where);
		cursor.g();
		cursor.b = cursor.a_2.executeQuery();
		cursor.c = new TelemDataBeanRowMapper();
		cursor.c(true);
	}
	catch (SQLException exc) {
		throw new DAException("OPEN_FAILED", exc);
	}
	finally {
		super.a(false);
	}
	e.a("open(String)");
}
/**
 * Selects the rows matching the where clause.
 * <br>
 *
 * @exception com.ibm.ivj.eab.dataaccess.DAException
 * @param whereClause java.lang.String
 */
public final void b(String whereClause) throws DAException {
	TelemCursor3 cursor = this;
	if (!cursor.f() && cursor.j()) {
		cursor.b("select(String)", new Object[] { whereClause });
		return;
	}
	try {
		if (cursor.b() == null) {
			throw new DAException("NO_CONNECT_EXIST");
		}
		if (cursor.l()) {
			cursor.h();
		}  
		String where = (whereClause == null) ? "" : whereClause;
		
		cursor.a_2 = cursor.b().d().prepareStatement(selectPrefix() + where);
		cursor.g();
		cursor.b = cursor.a_2.executeQuery();
		cursor.c = new TelemDataBeanRowMapper();
		// Unlike open, which ends with c(true), select calls e() here and d() in finally, even
		// when the query fails.
		cursor.e();
	}
	catch (SQLException exc) {
		throw new DAException("SELECT_FAILED", exc);
	}
	finally {
		cursor.d();
		super.a(false);
	}
	e.b("select(String)");
}
}
