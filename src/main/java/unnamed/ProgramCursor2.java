/*
 * Cursor over the PRGNAME table (CONFIGNAME, EXTENSION, DIRECTORYNAME, FILENAME, NICON) that
 * yields ProgramRecord4 rows. The two-argument a handles "deleteFetched()" and "updateFetched()"
 * itself as positioned statements WHERE CURRENT OF the open result set, and hands every other name
 * to super. a(String) opens and b(String) selects by appending the caller's SQL tail to one fixed
 * SELECT. Each of these operations, when f() is false and j() is true, passes its name and
 * arguments to b(String, Object[]) instead of running. b() picks the connection, and it must
 * resolve before anything can be prepared.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public final class ProgramCursor2 extends com.ibm.ivj.eab.dab.n {
    public ProgramCursor2() {
    }

    public ProgramCursor2(com.ibm.ivj.eab.dab.m db) {
        super(db);
    }

    /**
     * Dispatch is by exact string match on the statement name.
     */
    public final void a(String sqlStatement, Object[] inputs) throws DAException {
        if (sqlStatement.equals("deleteFetched()")) {
            // When f() is false and j() is true, the request goes to b with its name and no
            // arguments instead of running here.
            if (!this.f() && this.j()) {
                    this.b("deleteFetched()", null);
            } else {
                PreparedStatement statement = null;
                try {
                    // A positioned delete needs an open cursor, l(), and a fetched row, k();
                    // otherwise it throws the matching DAException key.
                    if (!this.l()) {
                        throw new DAException("CURSOR_NOT_OPEN");
                    } else if (!this.k()) {
                        throw new DAException("ROW_NOT_FETCHED");
                    } else {
                        String cursorName = this.b.getCursorName();
                        StringBuffer buf = new StringBuffer();
                        // Example: a schema prefix of APP. and result set cursor C1 give DELETE
                        // FROM APP."PRGNAME" WHERE CURRENT OF C1.
                        buf.append("DELETE FROM ").append(ProgramRecord4.getSchemaPrefix()).append("\"PRGNAME\" WHERE CURRENT OF ").append(cursorName);
                    String sql = buf.toString();
                        statement = this.b().d().prepareStatement(sql);
                        statement.executeUpdate();
                    }
                } catch (SQLException ex) {
                    throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", ex);
                } finally {
                    // Runs on every path, so the statement is closed and a(false) is called even
                    // when a DAException leaves the method.
                    DatabaseAccess2.closeQuietly(statement, null);
                    this.a(false);
                }  // Close the finally in which the busy flag test gets released.

                // These three calls run only after the delete succeeded, since any failure has
                // already thrown.
                this.b(false);
                ((ProgramRecord4)this.d).b(false);
                this.e.b();
            }
        } else if (sqlStatement.equals("updateFetched()")) {
            if (!this.f() && this.j()) {
                    this.b("updateFetched()", null);
            } else {
                ProgramRecord4 rec = (ProgramRecord4)this.d;
                PreparedStatement statement = null;
                try {
                    if (!this.l()) {
                        throw new DAException("CURSOR_NOT_OPEN");
                    } else if (!this.k()) {
                        throw new DAException("ROW_NOT_FETCHED");
                    } else if (!rec.p()) {
                        throw new DAException("NO_CHANGES_MADE");
                    } else {
                        if (this.b().a) {
                            com.ibm.ivj.eab.dab.q.a = this.b().b;
                        }

                        int _offset = 0;
                        // The builder gets the schema prefix, the data id flags for configname and
                        // extension, and the record flags for directoryname, filename and icon;
                        // the cursor name is appended straight to its output.
                        String stmt = ProgramRecord4.statementBuilder.a(ProgramRecord4.getSchemaPrefix(), rec.getDataId().changedFlags, rec.changedFlags);
                        String cursorName = this.b.getCursorName();
                        stmt = stmt + cursorName;
                        statement = this.b().d().prepareStatement(stmt);
                        // Parameters are bound in this fixed column order and the index advances
                        // only for changed columns, e.g. only extension and filename changed gives
                        // extension at 1 and filename at 2.
                        int index = 1;
                        if (rec.getDataId().changedFlags[_offset]) {
                            // configname may not be null and may hold at most 20 characters; it is
                            // bound as java.sql.Types code 1 (CHAR), like extension with its limit
                            // of 10.
                            if (rec.getConfigName() == null) {
                                throw new DAException("COLUMN_NOT_NULLABLE", "configname");
                            }

                            if (rec.getConfigName().length() > 20) {
                                throw new DAException("INVALID_LENGTH", "configname");
                            }

                            statement.setObject(index++, rec.getConfigName(), 1);
                        }

                        if (rec.getDataId().changedFlags[_offset + 1]) {
                            if (rec.getExtension() == null) {
                                throw new DAException("COLUMN_NOT_NULLABLE", "extension");
                            }

                            if (rec.getExtension().length() > 10) {
                                throw new DAException("INVALID_LENGTH", "extension");
                            }

                            statement.setObject(index++, rec.getExtension(), 1);
                        }

                        if (rec.changedFlags[0]) {
                            // directoryname is the only column here that accepts null, bound as a
                            // VARCHAR (12) null; otherwise it may hold at most 255 characters.
                            if (rec.getDirectoryName() == null) {
                                statement.setNull(index++, 12);
                            } else {
                                if (rec.getDirectoryName().length() > 255) {
                                    throw new DAException("INVALID_LENGTH", "directoryname");
                                }

                                statement.setObject(index++, rec.getDirectoryName(), 12);
                            }
                        }

                        // filename is required and may hold at most 255 characters.
                        if (rec.changedFlags[1]) {
                            if (rec.getFileName() == null) {
                                throw new DAException("COLUMN_NOT_NULLABLE", "filename");
                            }

                            if (rec.getFileName().length() > 255) {
                                throw new DAException("INVALID_LENGTH", "filename");
                            }

                            statement.setObject(index++, rec.getFileName(), 12);
                        }

                        if (rec.changedFlags[2]) {
                            // The icon is the last parameter, bound as a long at the current index
                            // without advancing it.
                            statement.setLong(index, new Integer(rec.getIcon()).longValue());
                        }

                        statement.executeUpdate();
                        // The statement is closed here and passed again to closeQuietly in the
                        // finally block.
                        statement.close();
                    }
                } catch (SQLException ex) {
                    throw new DAException("ERROR_IN_METHOD", "updateFetched() ", ex);
                } finally {
                    DatabaseAccess2.closeQuietly(statement, null);
                    this.a(false);
                }  // Close the finally in which the busy flag test gets released.

                // rec.b(false) and e.c() run only after a successful update.
                rec.b(false);
                this.e.c();
            }
        } else {
            super.a(sqlStatement, inputs);
        }

    }

    /**
     * Records made here get the cursor's instance connection i(); those from c() below get none.
     */
    protected final com.ibm.ivj.eab.dab.e a() {
        ProgramRecord4 pr = new ProgramRecord4();
        pr.setConnection(this.i());
        return pr;
    }

    protected final void a(boolean busy) {
        super.a(busy);
    }

    /**
     * Precedence: the ProgramRecord4 shared connection, then this instance's i(), then the library
     * default m.c().
     */
    public final com.ibm.ivj.eab.dab.m b() {
        // if DA class-wide connection is non-null, return it
        if (ProgramRecord4.getSharedConnection() != null) {
            return ProgramRecord4.getSharedConnection();
        } // if class-wide connection is null, but DA instance-specific
        // connection is non-null, return it
        else if (this.i() != null) {
            return this.i();
        } // otherwise fall back to the default connection
        else {
            return com.ibm.ivj.eab.dab.m.c();
        }
    }


    /**
     * Fixed SELECT of the five columns from PRGNAME aliased T1, ending in a space. Callers append
     * a tail that is valid after that alias, e.g. WHERE T1."CONFIGNAME" = 'x'; an empty tail reads
     * the whole table.
     */
    private static String fetchNext2() {
        StringBuffer buf = new StringBuffer();
        String pref = ProgramRecord4.getSchemaPrefix();
        buf.append("SELECT T1.\"CONFIGNAME\",                    T1.\"EXTENSION\",                    T1.\"DIRECTORYNAME\",                    T1.\"FILENAME\",                    T1.\"NICON\"         FROM ").append(pref).append("\"PRGNAME\" T1 ");
    String sql = buf.toString();
        return sql;
    }

    protected final com.ibm.ivj.eab.dab.e c() {
        return new ProgramRecord4();
    }

    public final void a(String sqlstmt) throws DAException {
        if (!this.f() && this.j()) {
                this.b("open(String)", new Object[]{sqlstmt});
        } else {
            try {
                if (this.b() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }

                // A cursor that is already open, l(), goes through h() before the new statement is
                // prepared.
                if (this.l()) {
                    this.h();
                }

                if (sqlstmt == null) {
                    sqlstmt = "";
                }

                this.a_2 = this.b().d().prepareStatement(fetchNext2() + sqlstmt);
                this.g();
                // The result set is kept in b, which deleteFetched and updateFetched use for its
                // cursor name, and a new RecordReader in c; open ends with c(true).
                this.b = this.a_2.executeQuery();
                this.c = new RecordReader();
                this.c(true);
            } catch (SQLException ex) {
                throw new DAException("OPEN_FAILED", ex);
            } finally {
                this.a(false);
            }  // Close the finally in which the busy flag test gets released.

            // Reached only when the open succeeded.
            this.e.a("open(String)");
        }

    }

    /**
     * Same steps as open, but it finishes with e(), calls d() in the finally block, reports
     * SELECT_FAILED and notifies through e.b.
     */
    public final void b(String sqlstmt) throws DAException {
        if (!this.f() && this.j()) {
                this.b("select(String)", new Object[]{sqlstmt});
        } else {
            try {
                if (this.b() == null) {
                    throw new DAException("NO_CONNECT_EXIST");
                }

                if (this.l()) {
                    this.h();
                }

                if (sqlstmt == null) {
                    sqlstmt = "";
                }

                this.a_2 = this.b().d().prepareStatement(fetchNext2() + sqlstmt);
                this.g();
                this.b = this.a_2.executeQuery();
                this.c = new RecordReader();
                this.e();
            } catch (SQLException ex) {
                throw new DAException("SELECT_FAILED", ex);
            } finally {
                this.d();
                this.a(false);
            }

            this.e.b("select(String)");
        }

    }

}  // Close class
