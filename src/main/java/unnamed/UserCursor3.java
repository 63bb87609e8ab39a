/*
 * Cursor over rows of the TUSNBER table, read as DeptUserNumber objects. a(String) and b(String)
 * append a caller's where clause to the shared SELECT from selectPrefix, run it on the connection
 * chosen by b(), and keep the result set with a DeptUserNumberRowMapper. The dispatch method
 * a(String, Object[]) then deletes or updates the current row with a positioned WHERE CURRENT OF
 * statement. Each of these entry points first tests !f() && j() and, when that holds, hands the
 * call name and its arguments to b(String, Object[]) instead of running the SQL.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public final class UserCursor3 extends com.ibm.ivj.eab.dab.n {

public UserCursor3() {

super();
}

public UserCursor3(com.ibm.ivj.eab.dab.m newConnection) {

super(newConnection);
}

/**
 * Handles "deleteFetched()" and "updateFetched()" by name and passes any other name, with its
 * arguments, to the superclass.
 */
public void a(String name, Object args[]) throws DAException {

if (name.equals("deleteFetched()")) {
    if (!f() && j()) {
        b("deleteFetched()", null);
        return;
    }

    try {
        if (!(l()))
            throw new DAException("CURSOR_NOT_OPEN");
        if (!(k()))
            throw new DAException("ROW_NOT_FETCHED");

        StringBuffer sb = new StringBuffer();
        PreparedStatement prepStmt = null;
        // The statement acts on the row under the result set's cursor, so it runs only after the
        // l() and k() checks above have passed.
        sb.append("DELETE FROM ").append(DeptUserNumber.getSchemaPrefix()).append("\"TUSNBER\" WHERE CURRENT OF ");
        sb.append(b.getCursorName());
        prepStmt = b().d().prepareStatement(sb.toString());
        prepStmt.executeUpdate();
        prepStmt.close();
    } catch (SQLException e) {
        throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", e);
    } finally {
        // super.a(false) runs here even when an SQLException has been turned into a DAException.
        super.a(false);
    }
    b(false);
    ((DeptUserNumber) d).b(false);
    e.b();
} else
if (name.equals("updateFetched()")) {
    if (!f() && j()) {
        b("updateFetched()", null);
        return;
    }
    DeptUserNumber obj = (DeptUserNumber) d;

    try {
        if (!(l()))
            throw new DAException("CURSOR_NOT_OPEN");
        if (!(k()))
            throw new DAException("ROW_NOT_FETCHED");
        if (!(obj.p()))
            throw new DAException("NO_CHANGES_MADE");

        // check if identifier should be quoted
        if (b().a) {
            com.ibm.ivj.eab.dab.q.a = b().b;
        }

        PreparedStatement prepStmt  = null;
        StringBuffer      sb        = new StringBuffer();
        sb.append(DeptUserNumber.tableDescriptor.a(DeptUserNumber.getSchemaPrefix(), obj.getData().changed, obj.changedFlags)).append(b.getCursorName());
        prepStmt = b().d().prepareStatement(sb.toString());
        // Parameters are bound in column order, DEPCOD from getData().changed[0] and then USERCOD
        // from changedFlags[0]. If only USERCOD changed, it takes index 1; if both changed, DEPCOD
        // is 1 and USERCOD is 2.
        int column = 1;
        if (obj.getData().changed[0]) {
            // perform null test
            if (obj.getDepartmentCode()== null)
            throw new DAException("COLUMN_NOT_NULLABLE","depcod");
            // perform length test
            if (obj.getDepartmentCode().length()>2)
            throw new DAException("INVALID_LENGTH","depcod");
            // DEPCOD must be non-null and at most 2 characters, so "AB" is bound while "ABC"
            // throws INVALID_LENGTH before any SQL runs.
            prepStmt.setObject(column++,obj.getDepartmentCode(),java.sql.Types.CHAR);
        }
        if (obj.changedFlags[0]) {
            // perform null test
            if (obj.getUserCode()==null)
                throw new DAException("COLUMN_NOT_NULLABLE","usercod");
            // perform length test
            if (obj.getUserCode().length()>3)
                throw new DAException("INVALID_LENGTH","usercod");
            // USERCOD allows up to 3 characters, so a 4-character code is rejected here.
            prepStmt.setObject(column++,obj.getUserCode(),java.sql.Types.CHAR);
        }
        prepStmt.executeUpdate();

        prepStmt.close();
    } catch (SQLException e) {
        throw new DAException("ERROR_IN_METHOD", "updateFetched() ", e);
    } finally {
        super.a(false);
    }
    obj.b(false);
    e.c();
} else {
    super.a(name, args);
}
}

/**
 * Builds a fresh DeptUserNumber that shares this cursor's i() connection.
 */
protected com.ibm.ivj.eab.dab.e a() {

DeptUserNumber returnedObject = new DeptUserNumber();
returnedObject.setConnection(i());
return returnedObject;
}

protected void a(boolean busy) {

super.a(busy);
}

/**
 * Picks the connection in order: i(), then DeptUserNumber's connection manager, then m.c().
 */
public com.ibm.ivj.eab.dab.m b() {

	if(i()!=null)
	{
		return i();
	} else
	{
		if(DeptUserNumber.getConnectionManager()!=null)
		{
			return DeptUserNumber.getConnectionManager();
		} else
		{
			return com.ibm.ivj.eab.dab.m.c();
		}
	}
}

private static String selectPrefix()
{
	StringBuffer str = new StringBuffer();
	// Columns come back as DEPCOD then USERCOD, and the T1 alias lets a where clause name T1
	// columns.
	str.append("SELECT T1.\"DEPCOD\",                    T1.\"USERCOD\"         FROM ");
	str.append(DeptUserNumber.getSchemaPrefix());
	str.append("\"TUSNBER\" T1 ");
	return str.toString();
}

protected com.ibm.ivj.eab.dab.e c() {

return new DeptUserNumber();
}

public void a(String whereClause) throws DAException {
	if (!f() && j()) {
		b("open(String)", new Object[] {whereClause});
		return;
	}

		try {
			if (b() == null)
				throw new DAException("NO_CONNECT_EXIST");
	
			if (l())
				h();
	
			StringBuffer sb = new StringBuffer();
			// A null where clause selects every row. The text is appended as-is after "T1 ", so
			// "WHERE T1.\"DEPCOD\" = 'AB'" gives a query ending in T1 WHERE T1."DEPCOD" = 'AB'.
			if (whereClause == null) whereClause = "";
			sb.append(selectPrefix());
			sb.append(whereClause);
			a_2 = b().d().prepareStatement(sb.toString());

			g();
	
			b = a_2.executeQuery();
			c = new DeptUserNumberRowMapper();

			c(true);
	
		}
	
	catch (SQLException e) {
		throw new DAException("OPEN_FAILED", e);
	} finally {
		super.a(false);
	}
	e.a("open(String)");
}

public void b(String whereClause) throws DAException {
	if (!f() && j()) {
		b("select(String)", new Object[] {whereClause});
		return;
	}

		try {
			if (b() == null)
				throw new DAException("NO_CONNECT_EXIST");
	
			if (l())
				h();
	
			StringBuffer sb = new StringBuffer();
			if (whereClause == null) whereClause = "";
			sb.append(selectPrefix());
			sb.append(whereClause);
			a_2 = b().d().prepareStatement(sb.toString());

			g();
	
			b = a_2.executeQuery();
			c = new DeptUserNumberRowMapper();
			// Unlike a(String), this path calls e() here and d() in the finally block, rather than
			// c(true).
			e();
	
		}
	
	catch (SQLException e) {
		throw new DAException("SELECT_FAILED", e);
	} finally {
		// d() runs even when the query fails, and always before super.a(false).
		d();
		super.a(false);
	}
	e.b("select(String)");
}

}
