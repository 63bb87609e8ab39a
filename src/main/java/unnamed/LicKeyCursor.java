package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Cursor over the LICKEY table. Deletes and updates act on the row the cursor last fetched, and
 * any other operation name goes to the superclass.
 */
public final class LicKeyCursor extends com.ibm.ivj.eab.dab.n {
	public LicKeyCursor() {
	}

	public LicKeyCursor(com.ibm.ivj.eab.dab.m dbconnection) {
		super(dbconnection);
	}

	/**
	 * Handles "deleteFetched()" and "updateFetched()" here. Any other name is passed unchanged to
	 * super.a with the same arguments.
	 */
	public final void a(String s, Object aobj[]) throws DAException {
		if (s.equals("deleteFetched()")) {
			// When f() is false and j() is true, the call is handed to b under its own name and
			// nothing runs here. The name string must match the one tested above.
			if (!f() && j()) {
				b("deleteFetched()", null);
				return;
			}
			PreparedStatement preparedstatement = null;
			boolean flag = false;
			try {
				// A DAException thrown by these checks is not caught below, so it reaches the
				// caller unwrapped. The finally block still runs.
				if (!l())
					throw new DAException("CURSOR_NOT_OPEN");
				if (!k())
					throw new DAException("ROW_NOT_FETCHED");
				Connection connection = b().d();
				StringBuffer stringbuffer = new StringBuffer();
				stringbuffer.append("DELETE FROM ");
				// getSchema() is joined directly to the quoted table name, so it must include its
				// own trailing separator.
				stringbuffer.append(LicenseKey2.getSchema());
				stringbuffer.append("\"LICKEY\"");
				// This deletes the row the named cursor currently stands on, not a row chosen by
				// key.
				stringbuffer.append(" WHERE CURRENT OF ");
				stringbuffer.append(b.getCursorName());
				String s1 = stringbuffer.toString();
				preparedstatement = connection.prepareStatement(s1);
				preparedstatement.executeUpdate();
			} catch (SQLException sqlexception) {
				throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", sqlexception);
			} finally {
				DatabaseAccess2.closeQuietly(preparedstatement, null);
				flag = false;
				super.a(flag);
			}
			// This is reached only after a successful delete. On failure the record keeps its
			// modified state.
			b(false);
			((LicenseKey2) d).b(false);
			e.b();
		} else if (s.equals("updateFetched()")) {
			if (!f() && j()) {
				b("updateFetched()", null);
				return;
			}
			PreparedStatement preparedstatement1 = null;
			LicenseKey2 licensekey2 = (LicenseKey2) d;
			boolean flag1 = false;
			try {
				if (!l())
					throw new DAException("CURSOR_NOT_OPEN");
				if (!k())
					throw new DAException("ROW_NOT_FETCHED");
				// An update with no changes is refused before any connection is used.
				if (!licensekey2.p())
					throw new DAException("NO_CHANGES_MADE");
				if (b().a)
					com.ibm.ivj.eab.dab.q.a = b().b;
				Connection connection1 = b().d();
				String s2 = LicenseKey2.columnMetadata.a(LicenseKey2.getSchema(), licensekey2.getDataId().dirty,
						licensekey2.changed);
				StringBuffer stringbuffer1 = new StringBuffer();
				stringbuffer1.append(s2);
				// The cursor name is appended directly to the generated text, so the update
				// targets the cursor's current row.
				stringbuffer1.append(b.getCursorName());
				String s3 = stringbuffer1.toString();
				preparedstatement1 = connection1.prepareStatement(s3);
				// i is the next placeholder index. Columns are bound only when flagged, in this
				// fixed order, and that order must match the placeholders in s2.
				int i = 1;
				// Length limits are primkey and originkey 10, type, release and version 1, name
				// 40, firstname and globalkey 30. A longer value throws INVALID_LENGTH before the
				// statement runs.
				if (licensekey2.getDataId().dirty[0] == true) {
					if (licensekey2.getPrimKey() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
					if (licensekey2.getPrimKey().length() > 10)
						throw new DAException("INVALID_LENGTH", "primkey");
					// Type 1 is java.sql.Types.CHAR. Primkey, originkey, type, release and
					// globalkey reject null, while version, name and firstname bind SQL NULL
					// instead.
					preparedstatement1.setObject(i++, licensekey2.getPrimKey(), 1);
				}
				if (licensekey2.changed[0] == true) {
					if (licensekey2.getOriginKey() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "originkey");
					if (licensekey2.getOriginKey().length() > 10)
						throw new DAException("INVALID_LENGTH", "originkey");
					preparedstatement1.setObject(i++, licensekey2.getOriginKey(), 1);
				}
				if (licensekey2.changed[1] == true) {
					if (licensekey2.getType() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "type");
					if (licensekey2.getType().length() > 1)
						throw new DAException("INVALID_LENGTH", "type");
					preparedstatement1.setObject(i++, licensekey2.getType(), 1);
				}
				if (licensekey2.changed[2] == true) {
					if (licensekey2.getRelease() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "release");
					if (licensekey2.getRelease().length() > 1)
						throw new DAException("INVALID_LENGTH", "release");
					preparedstatement1.setObject(i++, licensekey2.getRelease(), 1);
				}
				if (licensekey2.changed[3] == true)
					if (licensekey2.getVersion() == null)
						preparedstatement1.setNull(i++, 1);
					else {
						if (licensekey2.getVersion().length() > 1)
							throw new DAException("INVALID_LENGTH", "version");
						preparedstatement1.setObject(i++, licensekey2.getVersion(), 1);
					}
				if (licensekey2.changed[4] == true)
					if (licensekey2.getName() == null)
						preparedstatement1.setNull(i++, 1);
					else {
						if (licensekey2.getName().length() > 40)
							throw new DAException("INVALID_LENGTH", "name");
						preparedstatement1.setObject(i++, licensekey2.getName(), 1);
					}
				if (licensekey2.changed[5] == true)
					if (licensekey2.getFirstName() == null)
						preparedstatement1.setNull(i++, 1);
					else {
						if (licensekey2.getFirstName().length() > 30)
							throw new DAException("INVALID_LENGTH", "firstname");
						preparedstatement1.setObject(i++, licensekey2.getFirstName(), 1);
					}
				if (licensekey2.changed[6] == true) {
					if (licensekey2.getGlobalKey() == null)
						throw new DAException("COLUMN_NOT_NULLABLE", "globalkey");
					if (licensekey2.getGlobalKey().length() > 30)
						throw new DAException("INVALID_LENGTH", "globalkey");
					// Type 12 is java.sql.Types.VARCHAR. i is not advanced because globalkey is
					// the last possible placeholder, so a column added after it needs i++.
					preparedstatement1.setObject(i, licensekey2.getGlobalKey(), 12);
				}
				preparedstatement1.executeUpdate();
			} catch (SQLException sqlexception1) {
				throw new DAException("ERROR_IN_METHOD", "updateFetched() ", sqlexception1);
			} finally {
				DatabaseAccess2.closeQuietly(preparedstatement1, null);
				flag1 = false;
				super.a(flag1);
			}
			// The modified flag is cleared and e.c() called only after a successful update.
			licensekey2.b(false);
			e.c();
		} else {
			super.a(s, aobj);
		}
	}

	/**
	 * Each new record takes the connection returned by i().
	 */
	protected final com.ibm.ivj.eab.dab.e a() {
		LicenseKey2 licensekey2;
		(licensekey2 = new LicenseKey2()).setConnection(i());
		return licensekey2;
	}

	protected final void a(boolean flag) {
		super.a(flag);
	}

	/**
	 * Returns the first non-null of i(), the LicenseKey2 default connection, and m.c().
	 */
	public final com.ibm.ivj.eab.dab.m b() {
		if (i() != null)
			return i();
		if (LicenseKey2.getDefaultConnection() != null)
			return LicenseKey2.getDefaultConnection();
		else
			return com.ibm.ivj.eab.dab.m.c();
	}

	/**
	 * This is a fixed eight-column select list. Callers append their clause right after "T1 ", for
	 * example a WHERE or ORDER BY clause.
	 */
	private static String fetchNext2() {
		return new StringBuffer()
				.append("SELECT T1.\"PRIMKEY\",                    T1.\"ORIGINKEY\",                    T1.\"TYPE\",                    T1.\"RELEASE\",                    T1.\"VERSION\",                    T1.\"NAME\",                    T1.\"FIRSTNAME\",                    T1.\"GLOBALKEY\"         FROM ")
				.append(LicenseKey2.getSchema()).append("\"LICKEY\" T1 ").toString();
	}

	protected final com.ibm.ivj.eab.dab.e c() {
		return new LicenseKey2();
	}

	/**
	 * Opens the cursor on the base select plus clause s. A null s adds no clause, so every row is
	 * selected.
	 */
	public final void a(String s) throws DAException {
		if (!f() && j()) {
			b("open(String)", new Object[] { s });
			return;
		}
		try {
			if (b() == null)
				throw new DAException("NO_CONNECT_EXIST");
			// An already open cursor goes through h() before it is replaced.
			if (l())
				h();
			if (s == null)
				s = "";
			Connection connection = b().d();
			StringBuffer stringbuffer = new StringBuffer();
			stringbuffer.append(fetchNext2());
			stringbuffer.append(s);
			String s1 = stringbuffer.toString();
			a_2 = connection.prepareStatement(s1);
			g();
			b = a_2.executeQuery();
			c = new BwRowMapper();
			c(true);
		} catch (SQLException sqlexception) {
			throw new DAException("OPEN_FAILED", sqlexception);
		} finally {
			boolean flag1 = false;
			super.a(flag1);
		}
		e.a("open(String)");
	}

	/**
	 * Runs the same query as a(String), but calls e() after executing and d() in finally on every
	 * path. SQL failures become SELECT_FAILED instead of OPEN_FAILED.
	 */
	public final void b(String s) throws DAException {
		if (!f() && j()) {
			b("select(String)", new Object[] { s });
			return;
		}
		try {
			if (b() == null)
				throw new DAException("NO_CONNECT_EXIST");
			if (l())
				h();
			if (s == null)
				s = "";
			Connection connection = b().d();
			StringBuffer stringbuffer = new StringBuffer();
			stringbuffer.append(fetchNext2());
			stringbuffer.append(s);
			String s1 = stringbuffer.toString();
			a_2 = connection.prepareStatement(s1);
			g();
			b = a_2.executeQuery();
			c = new BwRowMapper();
			e();
		} catch (SQLException sqlexception) {
			throw new DAException("SELECT_FAILED", sqlexception);
		} finally {
			d();
			boolean flag1 = false;
			super.a(flag1);
		}
		e.b("select(String)");
	}
}
