/*
 * Gives a database cursor over the TASK table. It opens or runs a SELECT of seven task columns
 * extended by a clause from the caller. It deletes or updates the row the cursor is on with
 * positioned WHERE CURRENT OF statements. a(String, Object[]) dispatches deleteFetched() and
 * updateFetched() by name; an update checks the changed fields of the TaskRecord4 held in d and
 * binds them in the order the generated SQL expects. Connections come from b(), and each statement
 * path ends by passing false to super.a(boolean) in a finally block.
 */
package unnamed;

public final class TaskCursor4 extends com.ibm.ivj.eab.dab.n
{
	public TaskCursor4()
	{
		super();
	}
	public TaskCursor4(com.ibm.ivj.eab.dab.m connection)
	{
		super(connection);
	}
	// Executes the method represented by 'methodId' and passes an array of arguments.
	public final void a(String methodId, Object args[]) throws com.ibm.ivj.eab.dataaccess.DAException
	{
		// Only these two method names are handled here; any other name is handed to the superclass
		// unchanged.
		if (methodId.equals("deleteFetched()"))
		{
			if (f() || !j())
			{
			boolean b = false;
			java.sql.PreparedStatement ps = null;
	try 
		{
		if (!l()) throw new com.ibm.ivj.eab.dataaccess.DAException("CURSOR_NOT_OPEN");
		if (!k()) throw new com.ibm.ivj.eab.dataaccess.DAException("ROW_NOT_FETCHED");
		java.sql.Connection dbCon;
			dbCon = b().d();
			// The schema string is joined straight onto TASK with no separator, so it must carry
			// its own (for example "APP." gives "APP.TASK"). The cursor name of result set b ties
			// the DELETE to the row it is positioned on.
			ps = dbCon.prepareStatement("DELETE FROM "+TaskRecord4.getSchema()+"TASK WHERE CURRENT OF "+this.b.getCursorName());
			ps.executeUpdate();
	} catch (java.sql.SQLException sqle) {
		throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "deleteFetched() ", sqle);
	} finally {
		// These steps run whether or not the delete succeeded, so the statement is closed and
		// false reaches super.a even on a DAException.
		DatabaseAccess2.closeQuietly(ps, null);
		b = false;
		super.a(b);
	}
	// Reached only after a successful delete, because the catch always rethrows.
	b(false);
	((TaskRecord4)d).b(false);
	e.b();
			}
			else { b("deleteFetched()", null); }
			return;
		}
		else
		if (methodId.equals("updateFetched()"))
		{
			if (f() || !j())
			{
			boolean b = false;
			TaskRecord4 lco = (TaskRecord4)d;
			java.sql.PreparedStatement ps = null;
try 
		{
		if (!l()) throw new com.ibm.ivj.eab.dataaccess.DAException("CURSOR_NOT_OPEN");
		if (!k()) throw new com.ibm.ivj.eab.dataaccess.DAException("ROW_NOT_FETCHED");
		// An update with nothing changed is refused before any SQL is prepared.
		if (!lco.p()) throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CHANGES_MADE");
		java.sql.Connection dbCon;
		if (b().a) com.ibm.ivj.eab.dab.q.a= b().b;
		dbCon = b().d();
		// The SET list is built from dirtyFlags and changed, and the cursor name is appended last.
		// The bindings below must follow the same column order and flags, or values land in the
		// wrong placeholders.
		ps = dbCon.prepareStatement(TaskRecord4.tableMeta.a(TaskRecord4.getSchema(), lco.getDataId().dirtyFlags, lco.changed) + this.b.getCursorName());
		// Each bound column advances the index. For example, if only primkey is dirty and title
		// changed, primkey binds to 1 and title to 2.
		int index = 1;
		// The key column follows dirtyFlags[0], while the other columns follow changed[0] to
		// changed[5].
		if (lco.getDataId().dirtyFlags[0])
		{
			if (lco.getPrimKey() == null) throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "primkey");
			// The key must be non-null and at most 10 characters, and state at most 1.
			if (lco.getPrimKey().length() > 10) throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "primkey");
			ps.setObject(index++, lco.getPrimKey(), java.sql.Types.CHAR);
		}
		if (lco.changed[0])
		{
			if (lco.getState() == null) throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "etat");
			if (lco.getState().length() > 1) throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "etat");
			ps.setObject(index++, lco.getState(), java.sql.Types.CHAR);
		}
		if (lco.changed[1])
		{
			if (lco.getStartDate() == null) throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "debut");
			ps.setDate(index++, lco.getStartDate());
		}
		if (lco.changed[2])
		{
			if (lco.getEndDate() == null) throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "fin");
			ps.setDate(index++, lco.getEndDate());
		}
		if (lco.changed[3])
		{
			// Title, description and result may be null; a null is bound as SQL NULL instead of
			// throwing.
			if (lco.getTitle() == null) ps.setNull(index++, java.sql.Types.VARCHAR);
			else {
				if (lco.getTitle().length() > 255) throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "intitule");
				ps.setObject(index++, lco.getTitle(), java.sql.Types.VARCHAR);
			}
		}
		if (lco.changed[4])
		{
			if (lco.getDescription() == null) ps.setNull(index++, java.sql.Types.VARCHAR);
			else {
				if (lco.getDescription().length() > 255) throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "description");
				ps.setObject(index++, lco.getDescription(), java.sql.Types.VARCHAR);
			}
		}
		if (lco.changed[5])
		{
			// The last possible parameter does not advance the index, since nothing is bound after
			// it.
			if (lco.getResult() == null) ps.setNull(index, java.sql.Types.VARCHAR);
			else {
				if (lco.getResult().length() > 255) throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "resultat");
				ps.setObject(index, lco.getResult(), java.sql.Types.VARCHAR);
			}
		}
		ps.executeUpdate();
		ps.close();
	} catch (java.sql.SQLException sqle) {
		throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "updateFetched() ", sqle);
	} finally {
		DatabaseAccess2.closeQuietly(ps, null);
		b = false;
		super.a(b);
	}
	lco.b(false);
	e.c();
			}
			else { b("updateFetched()", null); }
			return;
		}
		else super.a(methodId, args);
	}
/** Creates a new task record and assigns the cursor's connection to it.
  * @return the new record. */
protected final com.ibm.ivj.eab.dab.e a()
{
	TaskRecord4 lco = new TaskRecord4();
	// The record shares the cursor's own connection from i(), which may be null; c() below skips
	// this step.
	lco.setConnection(i());
	return lco;
}
	// Set the busy bit.
	protected final void a(boolean b)
	{ super.a(b); }
// Provides the cursor's connection, falling back to the record's default connection and then to the shared instance.
public final com.ibm.ivj.eab.dab.m b()
{
	// Order of preference: the cursor's connection, then TaskRecord4's default, then the shared
	// instance from m.c().
	if (i() != null) return i();
	if (TaskRecord4.getDefaultConnection() != null) return TaskRecord4.getDefaultConnection();
	else return com.ibm.ivj.eab.dab.m.c();
}
	private static String fetchNext2()
	{
	// The trailing space lets a clause such as "WHERE T1.ETAT = 'A'" be appended directly.
	return "SELECT T1.PRIMKEY,                    T1.ETAT,                    T1.DEBUT,                    T1.FIN,                    T1.INTITULE,                    T1.DESCRIPTION,                    T1.RESULTAT         FROM "+TaskRecord4.getSchema()+"TASK T1 ";
	}
/* Creates a new task record, but does not assign any settings to it
  * @return a reference to the new object. */
protected final com.ibm.ivj.eab.dab.e c()
{
	return new TaskRecord4();
}
	// Opens the cursor on the task query extended by the given clause.
	public final void a( String whereClause )
		throws com.ibm.ivj.eab.dataaccess.DAException
	{
		if (f() || !j())
		{
			try
			{
				if ( b() == null )
				{
					throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
				}
				if (l()) h();
				// A null clause becomes empty, so the query reads every TASK row.
				if ( whereClause == null ) whereClause = "";
				a_2 = b().d().prepareStatement(fetchNext2()+whereClause);
				g();
				b = a_2.executeQuery();
				c = new EventRowMapper();
				c(true);
			}
			catch( java.sql.SQLException sqle )
			{
				throw new com.ibm.ivj.eab.dataaccess.DAException ( "OPEN_FAILED", sqle );
			}
			finally
			{
				super.a(false);
			}
			// Reached only when opening succeeded.
			e.a("open(String)");
		}
		else
		{
		    b( "open(String)", new Object[]{ whereClause } );
		}
	}
	// Runs the task query extended by the given clause.
	public final void b( String whereClause )
		throws com.ibm.ivj.eab.dataaccess.DAException
	{
		// Follows the same steps as a(String), but reports SELECT_FAILED, calls e() after mapping
		// and d() in finally.
		if (f() || !j())
		{
			try
			{
				if ( b() == null )
				{
					throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
				}
				if ( l() ) h();
				if ( whereClause == null ) whereClause = "";
				a_2 = b().d().prepareStatement(fetchNext2() + whereClause);
				g();
				b = a_2.executeQuery();
				c = new EventRowMapper();
				e();
			}
			catch( java.sql.SQLException sqle )
			{
				throw new com.ibm.ivj.eab.dataaccess.DAException ( "SELECT_FAILED", sqle );
			}
			finally
			{
				// d() runs even when the query failed, before false is passed to super.a.
				d();
				super.a(false);
			}
			e.b("select(String)");
		}
		else
		{
			b( "select(String)", new Object[]{ whereClause } );
		}
	}
}
