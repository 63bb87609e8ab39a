package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

public final class UserConfigCursor4
extends com.ibm.ivj.eab.dab.n {

    public UserConfigCursor4() {}


    public UserConfigCursor4(com.ibm.ivj.eab.dab.m connection) {
        super(connection);
    }


    public final void a(String methodName, Object[] methodArgs)
    throws DAException {
    	
        if (methodName.equals("deleteFetched()")) {
            if (!f() && j()) {
                b("deleteFetched()", null);
            } else {
                try {
                    if (!l()) {
                        throw new DAException("CURSOR_NOT_OPEN");
                    }
                    if (!k()) {
                        throw new DAException("ROW_NOT_FETCHED");
                    }
                    PreparedStatement deletePS;
                    deletePS = b()
                            .d()
                            .prepareStatement(
                                    new StringBuffer().append(
                                            "DELETE FROM ").append(
                                            DbRecord2.I()).append(
                                            "\"USERCONFIG\"").append(
                                            " WHERE CURRENT OF ").append(
                                            b.getCursorName()).toString());
                    deletePS.executeUpdate();
                } catch (SQLException x) {
                    throw new DAException("ERROR_IN_METHOD",
                            "deleteFetched() ", x);
                } finally {
                    super.a(false);
                }
                b(false);
                ((DbRecord2) d).b(false);
                e.b();
            }
        } else if (methodName.equals("updateFetched()")) {
            if (!f() && j()) {
                b("updateFetched()", null);
            } else {
                DbRecord2 currObj = (DbRecord2) d;
                int i_;
                try {
                    PreparedStatement updatePS;
                    if (!l()) {
                        throw new DAException("CURSOR_NOT_OPEN");
                    }
                    if (!k()) {
                        throw new DAException("ROW_NOT_FETCHED");
                    }
                    
                    if (!currObj.p()) {
                        throw new DAException("NO_CHANGES_MADE");
                    }
                    
                    if (b().a) {
                        com.ibm.ivj.eab.dab.q.a = b().b;
                    }
                    updatePS = b()
                            .d()
                            .prepareStatement(
                                    new StringBuffer()
                                    .append(DbRecord2.b.a(
                                                    DbRecord2.I(),
                                                    currObj.j().a,
                                                    currObj.a))
                                    .append(b.getCursorName()).toString());
                    // parameters follow the column order of the generated UPDATE statement
                    i_ = 1;
                    if (currObj.j().a[0]) {
                        if (currObj.C() == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "name");
                        }
                        if (currObj.C().length() > 40) {
                            throw new DAException("INVALID_LENGTH", "name");
                        }
                        updatePS.setObject(i_++, currObj.C(), Types.CHAR);
                    }
                    if (currObj.j().a[1]) {
                        if (currObj.q() == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
                        }
                        if (currObj.q().length() > 30) {
                            throw new DAException("INVALID_LENGTH", "firstname");
                        }
                        updatePS.setObject(i_++, currObj.q(), Types.CHAR);
                    }
                    if (currObj.a[0]) {
                        if (currObj.m() == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
                        }
                        if (currObj.m().length() > 2) {
                            throw new DAException("INVALID_LENGTH", "depcod");
                        }
                        updatePS.setObject(i_++, currObj.m(), Types.CHAR);
                    }
                    if (currObj.a[1]) {
                        if (currObj.S() == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
                        }
                        if (currObj.S().length() > 3) {
                            throw new DAException("INVALID_LENGTH", "usercod");
                        }
                        updatePS.setObject(i_++, currObj.S(), Types.CHAR);
                    }
                    if (currObj.a[2]) {
                        if (currObj.e() == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "bcasekey");
                        }
                        if (currObj.e().length() > 10) {
                            throw new DAException("INVALID_LENGTH", "bcasekey");
                        }
                        updatePS.setObject(i_++, currObj.e(), Types.CHAR);
                    }
                    if (currObj.a[3]) {
                        if (currObj.d() == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "bcase1key");
                        }
                        if (currObj.d().length() > 10) {
                            throw new DAException("INVALID_LENGTH", "bcase1key");
                        }
                        updatePS.setObject(i_++, currObj.d(), Types.CHAR);
                    }
                    if (currObj.a[4]) {
                        if (currObj.R() == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "trashkey");
                        }
                        if (currObj.R().length() > 10) {
                            throw new DAException("INVALID_LENGTH", "trashkey");
                        }
                        updatePS.setObject(i_++, currObj.R(), Types.CHAR);
                    }
                    if (currObj.a[5]) {
                        if (currObj.r() == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "homekey");
                        }
                        if (currObj.r().length() > 10) {
                            throw new DAException("INVALID_LENGTH", "homekey");
                        }
                        updatePS.setObject(i_++, currObj.r(), Types.CHAR);
                    }
                    if (currObj.a[6]) {
                        if (currObj.P() == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "rmailkey");
                        }
                        if (currObj.P().length() > 10) {
                            throw new DAException("INVALID_LENGTH", "rmailkey");
                        }
                        updatePS.setObject(i_++, currObj.P(), Types.CHAR);
                    }
                    if (currObj.a[7]) {
                        if (currObj.Q() == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "smailkey");
                        }
                        if (currObj.Q().length() > 10) {
                            throw new DAException("INVALID_LENGTH", "smailkey");
                        }
                        updatePS.setObject(i_++, currObj.Q(), Types.CHAR);
                    }
                    if (currObj.a[8]) {
                        if (currObj.s() == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "logsmailkey");
                        }
                        if (currObj.s().length() > 10) {
                            throw new DAException("INVALID_LENGTH", "logsmailkey");
                        }
                        updatePS.setObject(i_++, currObj.s(), Types.CHAR);
                    }
                    if (currObj.a[9]) {
                        if (currObj.D() == null) {
                            updatePS.setNull(i_++, Types.CHAR);
                        } else {
                            if (currObj.D().length() > 10) {
                                throw new DAException("INVALID_LENGTH", "panel1");
                            }
                            updatePS.setObject(i_++, currObj.D(), Types.CHAR);
                        }
                        
                    }
                    if (currObj.a[10]) {
                        if (currObj.E() == null) {
                            updatePS.setNull(i_++, Types.CHAR);
                        } else {
                            if (currObj.E().length() > 10) {
                                throw new DAException("INVALID_LENGTH", "panel2");
                            }
                            updatePS.setObject(i_++, currObj.E(), Types.CHAR);
                        }
                    }
                    if (currObj.a[11]) {
                        if (currObj.F() == null) {
                            updatePS.setNull(i_++, Types.CHAR);
                        } else {
                            if (currObj.F().length() > 10) {
                                throw new DAException("INVALID_LENGTH", "panel3");
                            }
                            updatePS.setObject(i_++, currObj.F(), Types.CHAR);
                        }
                    }
                    if (currObj.a[12]) {
                        if (currObj.G() == null) {
                            updatePS.setNull(i_++, Types.CHAR);
                        } else {
                            if (currObj.G().length() > 10) {
                                throw new DAException("INVALID_LENGTH", "panel4");
                            }
                            updatePS.setObject(i_++, currObj.G(), Types.CHAR);
                        }
                    }
                    if (currObj.a[13]) {
                        if (currObj.H() == null) {
                            updatePS.setNull(i_++, Types.CHAR);
                        } else {
                            if (currObj.H().length() > 10) {
                                throw new DAException("INVALID_LENGTH", "panel5");
                            }
                            updatePS.setObject(i_++, currObj.H(), Types.CHAR);
                        }
                    }
                    if (currObj.a[14]) {
                        if (currObj.B() == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "modest");
                        }
                        if (currObj.B().length() > 1) {
                            throw new DAException("INVALID_LENGTH", "modest");
                        }
                        updatePS.setObject(i_++, currObj.B(), Types.CHAR);
                    }
                    if (currObj.a[15]) {
                        if (currObj.g() == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "cod");
                        }
                        if (currObj.g().length() > 1) {
                            throw new DAException("INVALID_LENGTH", "cod");
                        }
                        updatePS.setObject(i_++, currObj.g(), Types.CHAR);
                    }
                    if (currObj.a[16]) {
                        updatePS.setObject(i_++, new Integer(currObj.
                                T()), Types.INTEGER);
                    }
                    if (currObj.a[17]) {
                        if (currObj.c() == null) {
                            updatePS.setNull(i_++, Types.VARCHAR);
                        } else {
                            if (currObj.c().length() > 255) {
                                throw new DAException("INVALID_LENGTH", "basedir");
                            }
                            updatePS.setObject(i_++, currObj.c(), Types.VARCHAR);
                        }
                    }
                    if (currObj.a[18]) {
                        if (currObj.h() == null) {
                            updatePS.setNull(i_++, Types.CHAR);
                        } else {
                            if (currObj.h().length() > 20) {
                                throw new DAException("INVALID_LENGTH", "configname");
                            }
                            updatePS.setObject(i_++, currObj.h(), Types.CHAR);
                        }
                    }
                    if (currObj.a[19]) {
                        if (currObj.f() == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "ckey");
                        }
                        if (currObj.f().length() > 50) {
                            throw new DAException("INVALID_LENGTH", "ckey");
                        }
                        updatePS.setObject(i_++, currObj.f(), Types.VARCHAR);
                    }
                    if (currObj.a[20]) {
                        if (currObj.A() == null) {
                            updatePS.setNull(i_++, Types.VARCHAR);
                        } else {
                            if (currObj.A().length() > 40) {
                                throw new DAException("INVALID_LENGTH", "mailuserid");
                            }
                            updatePS.setObject(i_++, currObj.A(), Types.VARCHAR);
                        }
                    }
                    if (currObj.a[21]) {
                        if (currObj.t() == null) {
                            updatePS.setNull(i_++, Types.VARCHAR);
                        } else {
                            if (currObj.t().length() > 50) {
                                throw new DAException("INVALID_LENGTH", "mailpsw");
                            }
                            updatePS.setObject(i_++, currObj.t(), Types.VARCHAR);
                        }
                    }
                    if (currObj.a[22]) {
                        if (currObj.w() == null) {
                            updatePS.setNull(i_++, Types.VARCHAR);
                        } else {
                            if (currObj.w().length() > 70) {
                                throw new DAException("INVALID_LENGTH", "mailstorser");
                            }
                            updatePS.setObject(i_++, currObj.w(), Types.VARCHAR);
                        }
                    }
                    if (currObj.a[23]) {
                        if (currObj.z() == null) {
                            updatePS.setNull(i_++, Types.VARCHAR);
                        } else {
                            if (currObj.z().length() > 70) {
                                throw new DAException("INVALID_LENGTH", "mailtransser");
                            }
                            updatePS.setObject(i_++, currObj.z(), Types.VARCHAR);
                        }
                    }
                    if (currObj.a[24]) {
                        if (currObj.v() == null) {
                            updatePS.setNull(i_++, Types.CHAR);
                        } else {
                            if (currObj.v().length() > 10) {
                                throw new DAException("INVALID_LENGTH", "mailstorprot");
                            }
                            updatePS.setObject(i_++, currObj.v(), Types.CHAR);
                        }
                    }
                    if (currObj.a[25]) {
                        if (currObj.y() == null) {
                            updatePS.setNull(i_++, Types.CHAR);
                        } else {
                            if (currObj.y().length() > 10) {
                                throw new DAException("INVALID_LENGTH", "mailtransprot");
                            }
                            updatePS.setObject(i_++, currObj.y(), Types.CHAR);
                        }
                    }
                    if (currObj.a[26]) {
                        if (currObj.u() == null) {
                            updatePS.setNull(i_++, Types.VARCHAR);
                        } else {
                            if (currObj.u().length() > 70) {
                                throw new DAException("INVALID_LENGTH", "mailstorclas");
                            }
                            updatePS.setObject(i_++, currObj.u(), Types.VARCHAR);
                        }
                    }
                    if (currObj.a[27]) {
                        if (currObj.x() == null) {
                            updatePS.setNull(i_++, Types.VARCHAR);
                        } else {
                            if (currObj.x().length() > 70) {
                                throw new DAException("INVALID_LENGTH", "mailtransclas");
                            }
                            updatePS.setObject(i_++, currObj.x(), Types.VARCHAR);
                        }
                    }
                    if (currObj.a[28]) {
                        if (currObj.n() == null) {
                            updatePS.setNull(i_++, Types.CHAR);
                        } else {
                            if (currObj.n().length() > 10) {
                                throw new DAException("INVALID_LENGTH", "edition");
                            }
                            updatePS.setObject(i_++, currObj.n(), Types.CHAR);
                        }
                    }
                    if (currObj.a[29]) {
                        if (currObj.J() == null) {
                            throw new DAException("COLUMN_NOT_NULLABLE", "release");
                        }
                        if (currObj.J().length() > 1) {
                            throw new DAException("INVALID_LENGTH", "release");
                        }
                        updatePS.setObject(i_++, currObj.J(), Types.CHAR);
                    }
                    if (currObj.a[30]) {
                        if (currObj.O() == null) {
                            updatePS.setNull(i_, Types.CHAR);
                        } else {
                            if (currObj.O().length() > 10) {
                                throw new DAException("INVALID_LENGTH", "rfu");
                            }
                            updatePS.setObject(i_, currObj.O(), Types.CHAR);
                        }
                    }
                    updatePS.executeUpdate();
                    updatePS.close();
                } catch (SQLException x) {
                    throw new DAException("ERROR_IN_METHOD",
                            "updateFetched() ", x);
                } finally {
                    super.a(false);
                }
                currObj.b(false);
                e.c();
            }
        } else {
            super.a(methodName, methodArgs);
        }
    }
    
    protected final com.ibm.ivj.eab.dab.e a() {
        DbRecord2 ret = new DbRecord2();
        ret.b(i());
        return ret;
    }
    
    protected final void a(boolean value) {
        super.a(value);
    }
    
    public final com.ibm.ivj.eab.dab.m b() {
        if (i() != null) {
            return i();
        }
        if (DbRecord2.l() != null) {
            return DbRecord2.l();
        }
        return com.ibm.ivj.eab.dab.m.c();
    }
    

    // SELECT over all USERCONFIG columns; callers append the WHERE clause
    private static String fetchNext2() {
        StringBuffer buf;
        buf = new StringBuffer();
        buf.append("SELECT ");
        buf.append("T1.\"NAME\",");
        buf.append("                    T1.\"FIRSTNAME\",");
        buf.append("                    T1.\"DEPCOD\",");
        buf.append("                    T1.\"USERCOD\",");
        buf.append("                    T1.\"BCASEKEY\",");
        buf.append("                    T1.\"BCASE1KEY\",");
        buf.append("                    T1.\"TRASHKEY\",");
        buf.append("                    T1.\"HOMEKEY\",");
        buf.append("                    T1.\"RMAILKEY\",");
        buf.append("                    T1.\"SMAILKEY\",");
        buf.append("                    T1.\"LOGSMAILKEY\",");
        buf.append("                    T1.\"PANEL1\",");
        buf.append("                    T1.\"PANEL2\",");
        buf.append("                    T1.\"PANEL3\",");
        buf.append("                    T1.\"PANEL4\",");
        buf.append("                    T1.\"PANEL5\",");
        buf.append("                    T1.\"MODEST\",");
        buf.append("                    T1.\"COD\",");
        buf.append("                    T1.\"USERIGHT\",");
        buf.append("                    T1.\"BASEDIR\",");
        buf.append("                    T1.\"CONFIGNAME\",");
        buf.append("                    T1.\"CKEY\",");
        buf.append("                    T1.\"MAILUSERID\",");
        buf.append("                    T1.\"MAILPSW\",");
        buf.append("                    T1.\"MAILSTORSER\",");
        buf.append("                    T1.\"MAILTRANSSER\",");
        buf.append("                    T1.\"MAILSTORPROT\",");
        buf.append("                    T1.\"MAILTRANSPROT\",");
        buf.append("                    T1.\"MAILSTORCLAS\",");
        buf.append("                    T1.\"MAILTRANSCLAS\",");
        buf.append("                    T1.\"EDITION\",");
        buf.append("                    T1.\"RELEASE\",");
        buf.append("                    T1.\"RFU\" ");
        buf.append("        FROM ").append(DbRecord2.I()).append("\"USERCONFIG\" T1 ");
        return buf.toString();
    }
    
    protected final com.ibm.ivj.eab.dab.e c() {
        return new DbRecord2();
    }
    
    
    
    public final void a(String whereClause)
    throws DAException {
        if (!f() && j()) {
            b("open(String)", new Object[] {
                    whereClause });
        } else {
            try {
                if (b() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }
                if (l()) {
                    h();
                }
                if (whereClause == null) {
                    whereClause = "";
                }
                a_2 = b()
                        .d().prepareStatement(fetchNext2()+whereClause);
                g();
                b = a_2.executeQuery();
                c = new UserConfigRowMapper5();
                c(true);
            } catch (SQLException x) {
                throw new DAException("OPEN_FAILED", x);
            } finally {
                super.a(false);
            }
            e.a("open(String)");
        }
    }
    
    public final void b(String whereClause)
    throws DAException {
        if (!f() && j()) {
            b("select(String)", new Object[] {
                    whereClause });
        } else {
            try {
                if (b() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }
                if (l()) {
                    h();
                }
                if (whereClause == null) {
                    whereClause = "";
                }
                a_2 = b()
                        .d().prepareStatement(fetchNext2()+whereClause);
                g();
                b = a_2.executeQuery();
                c = new UserConfigRowMapper5();
                e();
            } catch (SQLException x) {
                throw new DAException("SELECT_FAILED", x);
            } finally {
                d();
                super.a(false);
            }
            e.b("select(String)");
        }
    }
    
    
}
