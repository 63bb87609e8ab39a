/*
 * Maps one row of the TASK table, keyed by PRIMKEY, onto a bean whose six value columns (ETAT,
 * DEBUT, FIN, INTITULE, DESCRIPTION, RESULTAT) are held as fields. retrieve, add, delete,
 * updateAll and the two update methods each build SQL against the prefixed table name, check nulls
 * and lengths, bind parameters in column order and require exactly one affected row. Each public
 * column setter records its column in the changed array, and update() uses that array to write
 * only the touched columns. A successful database call then clears those flags through b(false).
 * Each SQL method either runs its statement directly or, when the L()/N() test fails, passes its
 * own name to b(String, Object[]), and a(String, Object[]) maps those same names back to the
 * methods.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;
import com.ibm.ivj.eab.dab.f;
import com.ibm.ivj.eab.dab.h;
import com.ibm.ivj.eab.dab.m;
import com.ibm.ivj.eab.dab.q;
import com.ibm.ivj.eab.dab.s;

import java.io.Serializable;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Cloneable is paired with the public clone override below, which builds the copy through the
 * private constructor rather than through super.clone().
 */
public final class Task3 extends f implements Serializable, Cloneable {

	/**
	 * Static source that resolveConnection returns first, ahead of the instance's own M(); while
	 * it is non-null it overrides the per-instance setting for all Task3 objects.
	 */
	private static m defaultManager;
	/**
	 * Inserted in front of TASK in every statement; setTablePrefix keeps it either empty or ending
	 * in a dot, so a prefix "APP" yields APP.TASK.
	 */
	private static java.lang.String tablePrefix = "";

	/**
	 * Holds PRIMKEY and is never null after construction, because the constructor creates one when
	 * given null and setTaskId rejects null.
	 */
	private PrimaryKey11 taskId;

	private String state= null;
	private Date startDate= null;
	private Date endDate= null;
	private String title= null;
	private String description= null;
	private String result= null;

	/**
	 * One flag per value column, in the order of the second array in tableMetadata: 0 ETAT, 1
	 * DEBUT, 2 FIN, 3 INTITULE, 4 DESCRIPTION, 5 RESULTAT. The public setters raise them, b(false)
	 * clears them, and both update methods bind only flagged columns.
	 */
	private boolean[] changed = new boolean[]{false,false,false,false,
		false,false};

	/**
	 * Marked transient, so default serialization leaves it out; setTaskId rebinds it to each new
	 * key through dataHelper.a.
	 */
	private transient h dataHelper;

	/**
	 * The order of the value-column array must match the changed indices, because update() passes
	 * changed to tableMetadata to build its SQL and then binds parameters in that same index
	 * order.
	 */
	private static q tableMetadata = new q(
	"TASK",
	new String[] {
	"PRIMKEY"
	},
	new String[] {
	"ETAT",
	"DEBUT",
	"FIN",
	"INTITULE",
	"DESCRIPTION",
	"RESULTAT"
	},
	new String[] {
	"PRIMKEY"
	},
	null
	);

	/**
	 * Passes a null key, so the private constructor creates a fresh PrimaryKey11; the manager-only
	 * constructor does the same.
	 */
	public Task3() {
		this ( null, null );
	}

	public Task3( m manager) {
		this ( null, manager );
	}

	/**
	 * clone uses this constructor to hand over an already cloned key. dataHelper is built only
	 * after taskId is set, because it is given that key.
	 */
	private Task3 (PrimaryKey11 dataId, m manager) {
		super( manager );
		if ( dataId == null ) {
			taskId = new PrimaryKey11 ();
		}
		else {
			taskId = dataId;
		}
		dataHelper = new h( taskId, this );
	}

	/**
	 * Inserts all seven columns in one statement. ETAT must be non-null and at most one character,
	 * DEBUT and FIN must be non-null, and PRIMKEY must be non-null and at most ten characters.
	 * INTITULE, DESCRIPTION and RESULTAT may be null and are then bound as SQL NULL of type
	 * VARCHAR; otherwise each is limited to 255 characters.
	 */
	public final void add() {
		try {
			DAException e = null;
			// When this test passes, the statement runs here. Otherwise the name "add()" goes to b
			// with an empty argument array, and that name must match the string a(String,
			// Object[]) tests for.
			if ( L() || ! N() ) {
				try {
					if ( resolveConnection() == null ) {
						throw new DAException ("NO_CONNECT_EXIST");
					}

					this.c = resolveConnection().d().prepareStatement("INSERT INTO "
					+ Task3.tablePrefix
					+"TASK ("
					+"                   PRIMKEY,"
					+"                   ETAT,"
					+"                   DEBUT,"
					+"                   FIN,"
					+"                   INTITULE,"
					+"                   DESCRIPTION,"
					+"                   RESULTAT )"
					+"           VALUES (?,"
					+"                   ?,"
					+"                   ?,"
					+"                   ?,"
					+"                   ?,"
					+"                   ?,"
					+"                   ?) ");

					// These checks run between preparing and executing. A failed check throws a
					// DAException that the SQLException catch below does not take, yet the finally
					// block still runs.
					if ( taskId.getPrimaryKey() == null ) {
						throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
					}
					if ( taskId.getPrimaryKey().length() > 10 ) {
						throw new DAException("INVALID_LENGTH", "primkey");
					}
					this.c.setObject( 1, taskId.getPrimaryKey(),Types.CHAR);
					if ( state == null ) {
						throw new DAException("COLUMN_NOT_NULLABLE", "etat");
					}
					// Only the length is checked, so an empty string passes both tests for ETAT.
					if ( state.length() > 1 ) {
						throw new DAException("INVALID_LENGTH", "etat");
					}
					this.c.setObject( 2, state,Types.CHAR);
					if ( startDate == null ) {
						throw new DAException("COLUMN_NOT_NULLABLE", "debut");
					}
					this.c.setDate( 3, startDate);
					if ( endDate == null ) {
						throw new DAException("COLUMN_NOT_NULLABLE", "fin");
					}
					this.c.setDate( 4, endDate);
					if ( title == null ) {
						this.c.setNull(5, Types.VARCHAR);
					}
					else {
						if ( title.length() > 255 ) {
							throw new DAException("INVALID_LENGTH", "intitule");
						}
						this.c.setObject( 5, title,Types.VARCHAR);
					}
					if ( description == null ) {
						this.c.setNull(6, Types.VARCHAR);
					}
					else {
						if ( description.length() > 255 ) {
							throw new DAException("INVALID_LENGTH", "description");
						}
						this.c.setObject( 6, description,Types.VARCHAR);
					}
					if ( result == null ) {
						this.c.setNull(7, Types.VARCHAR);
					}
					else {
						if ( result.length() > 255 ) {
							throw new DAException("INVALID_LENGTH", "resultat");
						}
						this.c.setObject( 7, result,Types.VARCHAR);
					}
					int rowsAffected;
					// Exactly one row must change. Zero throws METHOD_AFFCTD_NOROWS and more than
					// one throws METHOD_AFFCTD_MULTROWS; both are DAExceptions, so they leave
					// unwrapped.
					if ( (rowsAffected = this.c.executeUpdate()) == 0) {
						this.c.close();
						throw new DAException("METHOD_AFFCTD_NOROWS");
					}
					if ( rowsAffected > 1) {
						this.c.close();
						throw new DAException("METHOD_AFFCTD_MULTROWS");
					}
					this.c.close();
				}
				catch(SQLException sqle) {
					// Only SQLException is captured here, wrapped with the method name, and held
					// until the cleanup in finally is done before it is thrown.
					e = new DAException("ERROR_IN_METHOD", "add() ", sqle);
				}
				finally {
					// This block runs on success and on any throw, so c is cleared and
					// super.a(false) is called whatever path the try block took.
					DatabaseAccess2.closeQuietly(this.c, null);
					this.c = null;
					// Now we need to "clean up" things on our way out.
					super.a(false);
				}

				// The code below is reached only after a successful insert; on any failure the
				// changed flags and the base flag stay as they were.
				if ( e != null ) {
					throw e;
				}
				// clear the modified flags
				b(false);

				// The e.b call runs only after the flags have been cleared and is skipped on any
				// failure.
				this.e.b("add()", null);
			}
			else {
				// hand the call to the base class
				b("add()", new Object[] {} );
			}
		}
		catch (Throwable thrown) {
			// Every Throwable, checked or not, leaves through rethrow unchanged, which lets this
			// method throw DAException without declaring it.
			throw rethrow(thrown);
		}
	}

	/**
	 * The copy gets a cloned key and the same M() value. The six fields are assigned by reference,
	 * and the copy's changed flags start all false because it is a new instance.
	 */
	public final Object clone () {
		Task3 copy = new Task3( (PrimaryKey11) taskId.clone(), M());

		copy.state = state;
		copy.startDate = startDate;
		copy.endDate = endDate;
		copy.title = title;
		copy.description = description;
		copy.result = result;

		return copy;
	}

	/**
	 * Deletes by PRIMKEY alone, with the same key checks and single-row rule as add; the column
	 * fields in memory are left untouched.
	 */
	public final void delete() {
		try {
			DAException e = null;
			if ( L() || ! N() ) {
				try {
					if ( resolveConnection() == null ) {
						throw new DAException ("NO_CONNECT_EXIST");
					}

					this.c = resolveConnection().d().prepareStatement("DELETE FROM "
					+ Task3.tablePrefix
					+"TASK WHERE "
					+"             PRIMKEY = ? ");

					if ( taskId.getPrimaryKey() == null ) {
						throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
					}
					if ( taskId.getPrimaryKey().length() > 10 ) {
						throw new DAException("INVALID_LENGTH", "primkey");
					}
					this.c.setObject( 1, taskId.getPrimaryKey(),Types.CHAR);
					int rowsAffected;
					if ( (rowsAffected = this.c.executeUpdate()) == 0) {
						this.c.close();
						throw new DAException("METHOD_AFFCTD_NOROWS");
					}
					if ( rowsAffected > 1) {
						this.c.close();
						throw new DAException("METHOD_AFFCTD_MULTROWS");
					}
					this.c.close();
				}
				catch(SQLException sqle) {
					e = new DAException("ERROR_IN_METHOD", "delete() ", sqle);
				}
				finally {
					DatabaseAccess2.closeQuietly(this.c, null);
					this.c = null;
					// Now we need to "clean up" things on our way out.
					super.a(false);
				}

				if ( e != null ) {
					throw e;
				}
				// clear the modified flags
				b(false);

				this.e.b("delete()", null);
			}
			else {
				// hand the call to the base class
				b("delete()", new Object[] {} );
			}
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Maps a method-name string back to its method. For "update(dataId)", arguments[0] must be a
	 * PrimaryKey11 and is cast unchecked. A name that matches none of the six strings returns
	 * without doing anything.
	 */
	public final void a(java.lang.String methodName, Object[] arguments)
	throws DAException
	{
		if ( methodName.equals("retrieve()") ) {
			retrieve();
			return;
		}

		if ( methodName.equals("add()") ) {
			add();
			return;
		}

		if ( methodName.equals("delete()") ) {
			delete();
			return;
		}

		if ( methodName.equals("updateAll()") ) {
			updateAll();
			return;
		}

		if ( methodName.equals("update(dataId)") ) {
			update((PrimaryKey11) arguments[0]);
			return;
		}

		if ( methodName.equals("update()") ) {
			update();
			return;
		}
	}

	protected final void a(boolean z) {
		super.a(z);
	}

	// setters used while reading a row; they fire a change only when the base flag is set
	private void assignStartDate(Date arg) {
		// Unlike the public setters, these assign helpers neither set changed nor call b(true), so
		// values loaded by retrieve do not count as edits. The old value is captured before the
		// assignment so d.a receives both the old and the new value.
		if ( f ) {
			Date old = startDate;
			startDate = arg;
			d.a("debut", old, arg);
			return;
		}
		startDate = arg;
	}

	private void assignDescription(String arg) {
		if ( f ) {
			String old = description;
			description = arg;
			d.a("description", old, arg);
			return;
		}
		description = arg;
	}

	private void assignState(String arg) {
		if ( f ) {
			String old = state;
			state = arg;
			d.a("etat", old, arg);
			return;
		}
		state = arg;
	}

	private void assignEndDate(Date arg) {
		if ( f ) {
			Date old = endDate;
			endDate = arg;
			d.a("fin", old, arg);
			return;
		}
		endDate = arg;
	}

	private void assignTitle(String arg) {
		if ( f ) {
			String old = title;
			title = arg;
			d.a("intitule", old, arg);
			return;
		}
		title = arg;
	}

	private void assignResult(String arg) {
		if ( f ) {
			String old = result;
			result = arg;
			d.a("resultat", old, arg);
			return;
		}
		result = arg;
	}

	/**
	 * Two Task3 objects are equal when their keys are equal by taskId.equals and each of the six
	 * fields is equal by equals. Two nulls or the same reference count as equal; a null against a
	 * value does not.
	 */
	public final boolean equals(Object objArg ) {
		if (!(objArg instanceof Task3 ) ) {
			return false;
		}

		Task3 target = (Task3)objArg;

		if (  !taskId.equals(target.taskId)  ) {
			return false;
		}
		// The reference test first covers the both-null and same-object cases; only then are nulls
		// rejected, so equals is never called on null.
		if (  state != target.state  ) {
			if (  state == null || target.state == null ) {
				return false;
			}
			if (  !state.equals(target.state)  ) {
				return false;
			}
		}
		if (  startDate != target.startDate  ) {
			if (  startDate == null || target.startDate == null ) {
				return false;
			}
			if (  !startDate.equals(target.startDate)  ) {
				return false;
			}
		}
		if (  endDate != target.endDate  ) {
			if (  endDate == null || target.endDate == null ) {
				return false;
			}
			if (  !endDate.equals(target.endDate)  ) {
				return false;
			}
		}
		if (  title != target.title  ) {
			if (  title == null || target.title == null ) {
				return false;
			}
			if (  !title.equals(target.title)  ) {
				return false;
			}
		}
		if (  description != target.description  ) {
			if (  description == null || target.description == null ) {
				return false;
			}
			if (  !description.equals(target.description)  ) {
				return false;
			}
		}
		if (  result != target.result  ) {
			if (  result == null || target.result == null ) {
				return false;
			}
			if (  !result.equals(target.result)  ) {
				return false;
			}
		}
		return true;
	}

	public final m resolveConnection() {
		// steps to resolving a connection
		// 1) The default connection set for this bean type.
		// 2) A connection was directly set for this bean.
		// 3) The library's default connection.

		if (  defaultManager != null )
		return defaultManager;
		// Reached only when no static default is set. If M() is also null, m.c() decides the
		// result, and a null from it makes each SQL method throw NO_CONNECT_EXIST.
		if (  M() != null )
		return M();
		return com.ibm.ivj.eab.dab.m.c();
	}

	public final Date getStartDate() {
		return startDate;
	}

	public final String getDescription() {
		return description;
	}

	public final String getState() {
		return state;
	}

	public final Date getEndDate() {
		return endDate;
	}

	public final String getTitle() {
		return title;
	}

	public final s k() {
		return taskId;
	}

	public final String getId() {
		return taskId.getPrimaryKey();
	}

	public final String getResult() {
		return result;
	}

	public final boolean o() {
		return true;
	}

	/**
	 * Reports pending changes when either the base class does or the key's e() is true; update()
	 * refuses to run, with NO_CHANGES_MADE, when this returns false.
	 */
	public final boolean p() {
		if ( super.p() ||
		taskId.e()) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * Loads the six value columns of the row whose PRIMKEY matches the current key. Only the first
	 * result row is read, and no row at all throws METHOD_NO_RESULTS as a DAException.
	 */
	public final void retrieve() {
		try {
			DAException getException = null;

			if ( L() || ! N() ) {

				try {
					if ( resolveConnection() == null ) {
						throw new DAException ("NO_CONNECT_EXIST");
					}

					this.c = resolveConnection().d().prepareStatement("SELECT "
					+"             ETAT,"
					+"             DEBUT,"
					+"             FIN,"
					+"             INTITULE,"
					+"             DESCRIPTION,"
					+"             RESULTAT "
					+"        FROM "
					+ Task3.tablePrefix
					+"TASK WHERE "
					+"             PRIMKEY = ? ");

					if ( taskId.getPrimaryKey() == null ) {
						throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
					}
					if ( taskId.getPrimaryKey().length() > 10 ) {
						throw new DAException("INVALID_LENGTH", "primkey");
					}
					this.c.setObject( 1, taskId.getPrimaryKey(),Types.CHAR);
					ResultSet rs;
					if ( (rs = this.c.executeQuery()).next() ) {
						assignState(rs.getString(1));
						// wasNull refers to the column read just before it, so each check must
						// follow its own get and come before the next one.
						if (rs.wasNull()) { assignState(null); }
						assignStartDate(rs.getDate(2));
						if (rs.wasNull()) { assignStartDate((Date)null); }
						assignEndDate(rs.getDate(3));
						if (rs.wasNull()) { assignEndDate((Date)null); }
						assignTitle(rs.getString(4));
						if (rs.wasNull()) { assignTitle(null); }
						assignDescription(rs.getString(5));
						if (rs.wasNull()) { assignDescription(null); }
						assignResult(rs.getString(6));
						if (rs.wasNull()) { assignResult(null); }
					} else {
						this.c.close();
						throw new DAException("METHOD_NO_RESULTS");
					}
					this.c.close();
				}
				catch(SQLException e) {
					getException = new DAException("ERROR_IN_METHOD", "retrieve() ", e);
				}
				finally {
					DatabaseAccess2.closeQuietly(this.c, null);
					this.c = null;
					// now we need to clean up on our way out
					super.a(false);
				}

				if (getException != null) { throw getException; }
				// clear the modified flags
				b(false);

				// On success the flags are cleared first. retrieve then reports through e.a, while
				// the write methods use e.b.
				this.e.a("retrieve()", null);
			} else {
				// hand the call to the base class
				b("retrieve()", new Object[] {});
			}
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}

	}

	/**
	 * Both update methods call this when taskId.e() is true, so the statement then covers all six
	 * columns.
	 */
	private void markAllChanged() {
		 for ( int i = 0; i < changed.length ; i++ ) {
			 changed[i] = true;
		 }
		 }

	/**
	 * Called only from update(dataId) after the row-count check has passed, so the bean switches
	 * to the new key only once the database has accepted it. The old key is kept so that both the
	 * key object and its PRIMKEY string can be passed to a as old and new values.
	 */
	private void setTaskId(PrimaryKey11 dataId) throws DAException{
		if ( dataId == null   ) {
			throw new DAException("CANT_SET_DATAID_NULL");
		}
		PrimaryKey11 oldId = taskId;
		taskId = dataId;
		dataHelper.a( taskId);

		b (true);

		for ( int i = 0; i < taskId.changedFlags.length; i++) {
			taskId.changedFlags[i] = true;
		}

		a("dataId", oldId, dataId );
		a("primkey", oldId.getPrimaryKey(), dataId.getPrimaryKey() );
	}

	/**
	 * The column setters share one pattern: save the old value, flag the column index, assign,
	 * call b(true), then call d.a with the column name. startDate uses index 1.
	 */
	public final void setStartDate(Date arg) {
		Date old = startDate;
		changed[1] = true;
		startDate = arg;
		b(true);
		d.a("debut", old, startDate);
	}

	/**
	 * Static, so this takes priority in resolveConnection for all Task3 instances; passing null
	 * returns each instance to its own M() or the library default.
	 */
	public static void setDefaultManager(m dcm) {
		defaultManager = dcm;
	}

	public final void setDescription(String arg) {
		String old = description;
		changed[4] = true;
		description = arg;
		b(true);
		d.a("description", old, description);
	}

	public final void setState(String arg) {
		String old = state;
		changed[0] = true;
		state = arg;
		b(true);
		d.a("etat", old, state);
	}

	public final void setEndDate(Date arg) {
		Date old = endDate;
		changed[2] = true;
		endDate = arg;
		b(true);
		d.a("fin", old, endDate);
	}

	public final void setTitle(String arg) {
		String old = title;
		changed[3] = true;
		title = arg;
		b(true);
		d.a("intitule", old, title);
	}

	/**
	 * false clears the key's flags and every column flag before the base class records the value.
	 * true leaves the column flags alone, so a flag a setter has just raised stays set.
	 */
	public final void b(boolean modified) {
		if (  modified == false  ) {
			taskId.b(false);
			// Mark all columns as unchanged:
			for ( int i = 0; i < changed.length; i++ ) {
				changed[i] = false;
			}
		}

		// Let the base class record the flag

		super.b(modified);
	}

	/**
	 * Writes the key string straight into the existing key object, without setting changed or
	 * calling b(true), unlike the column setters and setTaskId.
	 */
	public final void setId(String id) {
		taskId.setPrimaryKey( id);
	}

	/**
	 * Normalizes the prefix to either empty or ending with a dot: null gives "", "APP" gives
	 * "APP.", and "APP." stays as is.
	 */
	public static void setTablePrefix(java.lang.String newPrefix) {
		if ( newPrefix == null )
			Task3.tablePrefix= "";
		else if (  newPrefix.equals("") || newPrefix.endsWith(".")  )
			Task3.tablePrefix = newPrefix;
		else
			Task3.tablePrefix = newPrefix+ ".";
	}

	public final void setResult(String arg) {
		String old = result;
		changed[5] = true;
		result = arg;
		b(true);
		d.a("resultat", old, result);
	}

	/**
	 * Joins the key and the six fields with dots; null fields print as the text null, and Date
	 * fields use their own toString.
	 */
	public final java.lang.String toString() {
		String separator = ".";
		return  taskId.getPrimaryKey()+ separator
		 + state+ separator
		 + startDate+ separator
		 + endDate+ separator
		 + title+ separator
		 + description+ separator
		 + result;
	}

	/**
	 * Writes only the flagged columns, or all six when taskId.e() is true, and refuses with
	 * NO_CHANGES_MADE when p() reports nothing to write.
	 */
	public final void update() {
		try {
			DAException e = null;
			if ( L() || ! N() ) {
				try {
					if ( resolveConnection() == null ) {
						throw new DAException ("NO_CONNECT_EXIST");
					}

					if ( !p() ) {
						throw new DAException("NO_CHANGES_MADE");
					}

					if ( taskId.e() ) {
						markAllChanged();
					}

					// The SQL comes from tableMetadata, built from the prefix and changed, so the
					// bindings below must follow that statement's placeholder order.
					this.c=resolveConnection().d().prepareStatement(
					tableMetadata.a(Task3.tablePrefix, changed));

					// Parameters are numbered in column index order, skipping unflagged columns,
					// with the key last. With only changed[1] and changed[4] set, DEBUT binds to
					// 1, DESCRIPTION to 2 and PRIMKEY to 3.
					int stmtIndex=1;
					if ( changed[0] ) {
						if ( state == null ) {
							throw new DAException("COLUMN_NOT_NULLABLE", "etat");
						}
						if ( state.length() > 1 ) {
							throw new DAException("INVALID_LENGTH", "etat");
						}
					this.c.setObject( stmtIndex++, state,Types.CHAR);
					}
					if ( changed[1] ) {
						if ( startDate == null ) {
							throw new DAException("COLUMN_NOT_NULLABLE", "debut");
						}
						this.c.setDate( stmtIndex++, startDate);
					}
					if ( changed[2] ) {
						if ( endDate == null ) {
							throw new DAException("COLUMN_NOT_NULLABLE", "fin");
						}
						this.c.setDate( stmtIndex++, endDate);
					}
					if ( changed[3] ) {
						if ( title == null ) {
							this.c.setNull(stmtIndex++, Types.VARCHAR);
						} else {
							if ( title.length() > 255 ) {
								throw new DAException("INVALID_LENGTH", "intitule");
							}
							this.c.setObject( stmtIndex++, title,Types.VARCHAR);
						}
					}
					if ( changed[4] ) {
						if ( description == null ) {
							this.c.setNull(stmtIndex++, Types.VARCHAR);
						} else {
							if ( description.length() > 255 ) {
								throw new DAException("INVALID_LENGTH", "description");
							}
							this.c.setObject( stmtIndex++, description,Types.VARCHAR);
						}
					}
					if ( changed[5] ) {
						if ( result == null ) {
							this.c.setNull(stmtIndex++, Types.VARCHAR);
						} else {
							if ( result.length() > 255 ) {
								throw new DAException("INVALID_LENGTH", "resultat");
							}
							this.c.setObject( stmtIndex++, result,Types.VARCHAR);
						}
					}
					if ( taskId.getPrimaryKey() == null ) {
						throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
					}
					if ( taskId.getPrimaryKey().length() > 10 ) {
						throw new DAException("INVALID_LENGTH", "primkey");
					}
					// stmtIndex is not incremented here because the key is the final parameter.
					this.c.setObject( stmtIndex, taskId.getPrimaryKey(),Types.CHAR);
					int rowsAffected;
					// There is no explicit close before these throws; the finally block closes the
					// statement.
					if ( (rowsAffected = this.c.executeUpdate()) == 0) {
						throw new DAException("METHOD_AFFCTD_NOROWS");
					}
					if ( rowsAffected > 1) {
						throw new DAException("METHOD_AFFCTD_MULTROWS");
					}
				}
				catch(SQLException sqle) {
					e = new DAException("ERROR_IN_METHOD", "update() ", sqle);
				}
				finally {
					// A close failure is thrown from this finally block as a new DAException. It
					// replaces any exception the try block was already throwing, and the lines
					// after it do not run.
					try {
						// no statement exists when a check failed before it was prepared
						if ( this.c != null ) {
							this.c.close();
						}
					}
					catch(SQLException sqle) {
						throw new DAException("ERROR_IN_METHOD", "update() ", sqle);
					}

					this.c = null;
					// Now we need to "clean up" things on our way out.
					super.a(false);
				}

				if ( e != null ) {
					throw e;
				}
				// clear the modified flags
				b(false);

				this.e.b("update()", null);
			}
			else {
				// hand the call to the base class
				b("update()", null );
			}
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Private, so it is reached only through a("update(dataId)", ...). It writes the flagged
	 * columns and changes the row's key to arg in one statement, then moves this bean to arg
	 * through setTaskId.
	 */
	private void update(PrimaryKey11 arg) throws DAException {
		DAException e = null;

		if (  L() || ! N() ) {
			try {
				if ( resolveConnection() == null ) {
					throw new DAException("NO_CONNECT_EXIST");
				}

				if ( arg == null ) {
					throw new DAException("CANT_SET_DATAID_NULL");
				}

				int parmIndex=1;

				// As in update(), this widens the write to all six columns when the key's e() is
				// true.
				if ( taskId.e() ) {
					markAllChanged();
				}

				this.c = resolveConnection().d().prepareStatement(
				tableMetadata.b(Task3.tablePrefix, changed));
				if ( arg.getPrimaryKey() == null ) {
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				}
				if ( arg.getPrimaryKey().length() > 10 ) {
					throw new DAException("INVALID_LENGTH", "primkey");
				}
				// Here arg's key is bound first and the current key last. With only changed[0]
				// set, arg's PRIMKEY binds to 1, ETAT to 2 and the current PRIMKEY to 3, which is
				// the order the statement from tableMetadata.b must expect.
				this.c.setObject( parmIndex++, arg.getPrimaryKey(),Types.CHAR);
				if ( changed[0] ) {
					if ( state == null ) {
						throw new DAException("COLUMN_NOT_NULLABLE", "etat");
					}
					if ( state.length() > 1 ) {
						throw new DAException("INVALID_LENGTH", "etat");
					}
					this.c.setObject( parmIndex++, state,Types.CHAR);
				}
				if ( changed[1] ) {
					if ( startDate == null ) {
						throw new DAException("COLUMN_NOT_NULLABLE", "debut");
					}
					this.c.setDate( parmIndex++, startDate);
				}
				if ( changed[2] ) {
					if ( endDate == null ) {
						throw new DAException("COLUMN_NOT_NULLABLE", "fin");
					}
					this.c.setDate( parmIndex++, endDate);
				}
				if ( changed[3] ) {
					if ( title == null ) {
						this.c.setNull(parmIndex++, Types.VARCHAR);
					}
					else {
						if ( title.length() > 255 ) {
							throw new DAException("INVALID_LENGTH", "intitule");
						}
						this.c.setObject( parmIndex++, title,Types.VARCHAR);
					}
				}
				if ( changed[4] ) {
					if ( description == null ) {
						this.c.setNull(parmIndex++, Types.VARCHAR);
					}
					else {
						if ( description.length() > 255 ) {
							throw new DAException("INVALID_LENGTH", "description");
						}
						this.c.setObject( parmIndex++, description,Types.VARCHAR);
					}
				}
				if ( changed[5] ) {
					if ( result == null ) {
						this.c.setNull(parmIndex++, Types.VARCHAR);
					}
					else {
						if ( result.length() > 255 ) {
							throw new DAException("INVALID_LENGTH", "resultat");
						}
						this.c.setObject( parmIndex++, result,Types.VARCHAR);
					}
				}

				if ( taskId.getPrimaryKey() == null ) {
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				}
				if ( taskId.getPrimaryKey().length() > 10 ) {
					throw new DAException("INVALID_LENGTH", "primkey");
				}
				// The current key, not arg's, is bound last, so the statement finds the row by the
				// key the bean still holds.
				this.c.setObject( parmIndex, taskId.getPrimaryKey(),Types.CHAR);

				int rowsAffected;
				if ( (rowsAffected = this.c.executeUpdate()) == 0) {
					throw new DAException("METHOD_AFFCTD_NOROWS");
				}

				if ( rowsAffected > 1) {
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				}

				// setTaskId runs inside the try, so if it throws, b(false) and the e.b call below
				// are skipped, but the statement is still closed.
				setTaskId(arg);
			}
			catch(SQLException sqle) {
				e = new DAException("ERROR_IN_METHOD", "update(dataId) ",
					sqle);
			}
			finally {
				try {
					// no statement exists when a check failed before it was prepared
					if ( this.c != null ) {
						this.c.close();
					}
				} catch (SQLException e2) {
					throw new DAException("ERROR_IN_METHOD", "update(dataId) ", e2);
				}

				this.c = null;
				// Now we need to "clean up" things on our way out.
				super.a(false);
			}

			if (  e != null ) {
				throw e;
			}
			// clear the modified flags
			b(false);

			this.e.b("update(dataId)", null);
		}
		else {
			// hand the call to the base class
			b("update(dataId)", new Object[] {arg} );
		}
	}

	/**
	 * Writes all six columns regardless of changed, so it needs no change check. The null and
	 * length rules are the same as in add, with PRIMKEY bound last as parameter 7.
	 */
	private void updateAll() throws DAException {
		DAException e = null;
		if ( L() || ! N() ) {
			try {
				if ( resolveConnection() == null ) {
					throw new DAException("NO_CONNECT_EXIST");
				}

				this.c = resolveConnection().d().prepareStatement("UPDATE "
				+ Task3.tablePrefix
				+"TASK SET "
				+"                   ETAT = ?, "
				+"                   DEBUT = ?, "
				+"                   FIN = ?, "
				+"                   INTITULE = ?, "
				+"                   DESCRIPTION = ?, "
				+"                   RESULTAT = ?"
				+"         WHERE "
				+"             PRIMKEY = ? ");

				if ( state == null ) {
					throw new DAException("COLUMN_NOT_NULLABLE", "etat");
				}
				if ( state.length() > 1 ) {
					throw new DAException("INVALID_LENGTH", "etat");
				}
				this.c.setObject( 1, state,Types.CHAR);
				if ( startDate == null ) {
					throw new DAException("COLUMN_NOT_NULLABLE", "debut");
				}
				this.c.setDate( 2, startDate);
				if ( endDate == null ) {
					throw new DAException("COLUMN_NOT_NULLABLE", "fin");
				}
				this.c.setDate( 3, endDate);
				if ( title == null ) {
					this.c.setNull(4, Types.VARCHAR);
				}
				else {
					if ( title.length() > 255 ) {
						throw new DAException("INVALID_LENGTH", "intitule");
					}
					this.c.setObject( 4, title,Types.VARCHAR);
				}
				if ( description == null ) {
					this.c.setNull(5, Types.VARCHAR);
				}
				else {
					if ( description.length() > 255 ) {
						throw new DAException("INVALID_LENGTH", "description");
					}
					this.c.setObject( 5, description,Types.VARCHAR);
				}
				if ( result == null ) {
					this.c.setNull(6, Types.VARCHAR);
				}
				else {
					if ( result.length() > 255 ) {
						throw new DAException("INVALID_LENGTH", "resultat");
					}
					this.c.setObject( 6, result,Types.VARCHAR);
				}
				if ( taskId.getPrimaryKey() == null ) {
					throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
				}
				if ( taskId.getPrimaryKey().length() > 10 ) {
					throw new DAException("INVALID_LENGTH", "primkey");
				}
				this.c.setObject( 7, taskId.getPrimaryKey(),Types.CHAR);
				int rowsAffected;
				if ( (rowsAffected = this.c.executeUpdate()) == 0) {
					this.c.close();
					throw new DAException("METHOD_AFFCTD_NOROWS");
				}
				if ( rowsAffected > 1) {
					this.c.close();
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				}
				this.c.close();
			}
			catch(SQLException sqle) {
				e = new DAException("ERROR_IN_METHOD", "updateAll() ", sqle);
			}

			finally {
				DatabaseAccess2.closeQuietly(this.c, null);
				this.c = null;
				// Now we need to "clean up" things on our way out.
				super.a(false);
			}

			if ( e != null ) {
				throw e;
			}
			// clear the modified flags
			b(false);

			this.e.b("updateAll()", null);
		}
		else {
			// hand the call to the base class
			b("updateAll()", new Object[] {} );
		}
	}

	// rethrows a checked exception from a method that does not declare it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// At each call site T is inferred as RuntimeException, so the compiler requires no throws
		// clause. The unchecked cast does nothing at run time, and the original Throwable is
		// thrown unchanged. The RuntimeException return type lets callers write throw rethrow(...)
		// so the compiler sees that path end.
		throw (T) thrown;
	}

}
