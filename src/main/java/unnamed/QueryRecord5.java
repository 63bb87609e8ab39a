/*
 * Maps one row of the quoted table tquery to a serializable bean and runs its SQL through JDBC
 * prepared statements. insert, delete96 and retrieve102 bind the three key values, insert and the
 * updateAll() branch bind all eight columns, and update89 and the update(dataId) branch bind only
 * the non-key columns whose dirtyFlags entry is set. Each operation first tests L() and N() and
 * may hand the call to b instead; otherwise it validates every value before binding it, executes,
 * and requires exactly one affected row (retrieve102 requires at least one). A finally block
 * clears the shared statement field c and calls super.a(false), and the a(String, Object[])
 * dispatcher routes method-name strings to these operations. Public setters mark dirtyFlags and
 * call b(true), the apply methods used by retrieve102 only store values, and each successful
 * operation ends with b(false), which clears every flag.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.SQLException;
import java.sql.Types;

/**
 * A data bean for one row of the quoted table "tquery". Its key is the three columns queryname,
 * name and firstname, held in an InstantDbQueryKey, and it has five non-key columns. Lengths are
 * checked before any statement runs: queryname and each querystring up to 255 characters, name up
 * to 40, firstname up to 30, display at most 1. display and querystring1 must not be null;
 * querystring2 to 4 are bound as SQL NULL when null.
 */
public final class QueryRecord5 extends com.ibm.ivj.eab.dab.f 
							implements Serializable, Cloneable {

    /* 
     * Default database connection, used if no connection is provided 
     * as a method parameter or explicitly set in this class.
     */
    private static com.ibm.ivj.eab.dab.m defaultConnection = null;

    /* 
     * Prefix for schema (or owner) to use in SQL statements.
     */
    static private String schemaPrefix = "";

    /**
     * Key values of the row; every statement binds queryname, name and firstname from it, in that
     * order. It is never null: the constructor replaces a null key and setDataId rejects one.
     */
    private InstantDbQueryKey dataId;

    /**
     * Built in the constructor over the final key and this bean, and handed each new key by
     * setDataId; transient, so it is left out when the bean is serialized.
     */
    private transient com.ibm.ivj.eab.dab.h dataIdHelper;

    /**
     * All five values start as null, so a bean with a valid key fails insert with
     * COLUMN_NOT_NULLABLE on display until setDisplay and setQueryString1 have both been called.
     */
    private String display = null;
    private String queryString1 = null;
    private String queryString2 = null;
    private String queryString3 = null;
    private String queryString4 = null;

    // One flag per non-key column, set when the column must be written by an update
    boolean[] dirtyFlags = {false, false, false, false, false};

    /**
     * Built from the table name, the key columns, the five non-key columns in the same order as
     * the dirtyFlags indexes, and the key columns again; update89 gets its statement text from
     * sqlBuilder.a and the update(dataId) branch from sqlBuilder.b, both given the current flags.
     */
    static com.ibm.ivj.eab.dab.q sqlBuilder = new com.ibm.ivj.eab.dab.q("tquery", new String[]{"queryname", "name", "firstname"},
            new String[]{"display", "querystring1", "querystring2", "querystring3", "querystring4"},
            new String[]{"queryname", "name", "firstname"}, null);
	
	public QueryRecord5() {
		// Delegates with both arguments null, so the key becomes a new InstantDbQueryKey and null
		// is passed to the superclass as the connection.
		this(null, null);
	}
    
    /**
     * Constructs the DataBean, sets the connection.
     * 
     * @param connection 
     *            Database connection to be used
     */
	public QueryRecord5(com.ibm.ivj.eab.dab.m connection) {
		this(null, connection);
	}

    /**
     * Constructs the DataBean, sets the dataId and connection.
     * 
     * @param dataId 
     *            Key fields of the data to retrieve from the database
     * @param connection 
     *            Database connection to be used
     */
	private QueryRecord5( InstantDbQueryKey dataId, com.ibm.ivj.eab.dab.m connection) {
		super(connection);
		// Replacing a null key here lets the getters that read through dataId work on a freshly
		// built bean.
		if (dataId == null) {
			this.dataId = new InstantDbQueryKey();
		} else {
			this.dataId = dataId;
		}
		// Runs after dataId is settled, so the helper is built over the key object the bean will
		// actually use.
		dataIdHelper = new com.ibm.ivj.eab.dab.h(this.dataId, this);
	}	

	public final void a(java.lang.String parmName, java.lang.Object[] parmArray)
			throws DAException {
			
        // Names are matched exactly, parentheses included, and parmName must not be null because
        // equals is called on it; a name matching no branch does nothing.
        if ( parmName.equals("retrieve()") ) {
			retrieve102();
		} else if ( parmName.equals("add()") ) {
			insert();
		} else if ( parmName.equals("delete()") ) {
			delete96();
		} else if ( parmName.equals("updateAll()") ) {
			// Runs the SQL when L() is true or N() is false, which is the exact negation of the
			// early-return test used in insert, delete96 and retrieve102.
			if (L() || N() == false) {		
			
				try {		
					if (getConnection76() == null) {
						throw new DAException("NO_CONNECT_EXIST");
					} 
                	// Writes all five non-key columns whatever dirtyFlags says, so values loaded
                	// by retrieve102 are written back unchanged alongside any edits; parameters 1
                	// to 5 are the columns and 6 to 8 the key.
                	c = (getConnection76().d()).
                        prepareStatement("UPDATE "+schemaPrefix+"\"tquery\" SET "+
						   	       "                   \"display\" = ?, "+
							   	   "                   \"querystring1\" = ?, "+
							   	   "                   \"querystring2\" = ?, "+
							   	   "                   \"querystring3\" = ?, "+
							   	   "                   \"querystring4\" = ?"+
                               "         WHERE "+
								   "             \"queryname\" = ? AND "+
								   "             \"name\" = ? AND "+
								   "             \"firstname\" = ? ");
					int i=1;
					// Each value is checked before it is bound, so a null or overlong value raises
					// DAException before executeUpdate runs; the finally block still runs.
					if (display == null) {
						throw new DAException("COLUMN_NOT_NULLABLE", "display");
					}  else {
						if (display.length() > 1) {
							throw
							new DAException ("INVALID_LENGTH", "display");
						}
						c.setObject(i++, display, Types.CHAR);
					}
					if (queryString1 == null) {
						throw new DAException("COLUMN_NOT_NULLABLE", "querystring1");
					}  else {
						if (queryString1.length() > 255) {
							throw
							new DAException ("INVALID_LENGTH", "querystring1");
						}
						c.setObject(i++, queryString1, Types.VARCHAR);
					}
					if (queryString2 == null) {
						c.setNull(i++, Types.VARCHAR);
					}  else {
						if (queryString2.length() > 255) {
							throw
							new DAException ("INVALID_LENGTH", "querystring2");
						}
						c.setObject(i++, queryString2, Types.VARCHAR);
					}
					if (queryString3 == null) {
						c.setNull(i++, Types.VARCHAR);
					}  else {
						if (queryString3.length() > 255) {
							throw
							new DAException ("INVALID_LENGTH", "querystring3");
						}
						c.setObject(i++, queryString3, Types.VARCHAR);
					}
					if (queryString4 == null) {
						c.setNull(i++, Types.VARCHAR);
					}  else {
						if (queryString4.length() > 255) {
							throw
							new DAException ("INVALID_LENGTH", "querystring4");
						}
						c.setObject(i++, queryString4, Types.VARCHAR);
					}
					if (dataId.getQueryname() == null) {
						throw new DAException("COLUMN_NOT_NULLABLE", "queryname");
					}  else {
						if (dataId.getQueryname().length() > 255) {
							throw
							new DAException ("INVALID_LENGTH", "queryname");
						}
						c.setObject(i++, dataId.getQueryname(), Types.VARCHAR);
					}
					if (dataId.getName() == null) {
						throw new DAException("COLUMN_NOT_NULLABLE", "name");
					}  else {
						if (dataId.getName().length() > 40) {
							throw
							new DAException ("INVALID_LENGTH", "name");
						}
						c.setObject(i++, dataId.getName(), Types.VARCHAR);
					}
					if (dataId.getFirstname() == null) {
						throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
					}  else {
						if (dataId.getFirstname().length() > 30) {
							throw
							new DAException ("INVALID_LENGTH", "firstname");
						}
						c.setObject(i++, dataId.getFirstname(), Types.VARCHAR);
					}
					
					// Exactly one row must match: 0 means no row carries this key, more than 1
					// raises METHOD_AFFCTD_MULTROWS, and in both cases the statement has already
					// been executed.
					int count = c.executeUpdate();
					if (count == 0) {
						c.close(); 
						throw new DAException("METHOD_AFFCTD_NOROWS");
					}
					if (count > 1) {
						c.close();
						throw new DAException("METHOD_AFFCTD_MULTROWS");
					}
					c.close();
				} catch (java.sql.SQLException e) {
					// JDBC failures are wrapped with the operation name, so callers only ever see
					// DAException.
					throw new DAException("ERROR_IN_METHOD","updateAll() ", e);	
				} finally {	
					// Runs on success and on every exception: c is passed to closeQuietly and
					// cleared, so the next operation starts without a leftover statement, and
					// super.a(false) is called either way.
					DatabaseAccess2.closeQuietly(this.c, null);
					c = null;
					super.a(false);
				} 
				// Reached only when no exception was thrown, so dirtyFlags are cleared only after
				// a successful write.
				b(false);
				this.e.b("updateAll()", null);
			} else {
				// When the test fails, the name and an empty argument array go to b and no SQL
				// runs.
				b("updateAll()", new Object[] {});
			}
		} else if ( parmName.equals("update(dataId)") ) {
			// The cast runs before any other check. Index 0 of parmArray must hold a
			// InstantDbQueryKey or null, or a ClassCastException follows.
			InstantDbQueryKey newId = (InstantDbQueryKey)parmArray[0];
			// Same test as the updateAll() branch.
			if (L() || N() == false) {		

				try {			
					if (getConnection76() == null) {
						throw new DAException("NO_CONNECT_EXIST");
					} 
					// Checked after the connection, so a missing connection is reported first even
					// when newId is null.
					if (newId == null) {
						throw new DAException("CANT_SET_DATAID_NULL");
					}
					// FORCE ALL UPDATES TO KEY COLUMNS WRITE
					if (dataId.e() )
						markAllDirty();
					// The binds below follow a fixed positional order: new key at 1 to 3, then
					// each flagged column, then the old key. Example: with only flags 1 and 3 set,
					// querystring1 is parameter 4, querystring3 is 5, and the old queryname, name
					// and firstname are 6, 7 and 8.
					c = (getConnection76().d()).
								prepareStatement(sqlBuilder.b( schemaPrefix, dirtyFlags ));
					// ADD NEW KEY VALUE
					int i=1;
					if (newId.getQueryname() == null) {
						throw new DAException("COLUMN_NOT_NULLABLE", "queryname");
					}else {
						if (newId.getQueryname().length() > 255) {
							throw new DAException ("INVALID_LENGTH", "queryname");
						}
						// Incrementing first and binding at i-1 lands on the same index that
						// setObject(i++, ...) uses elsewhere.
						i++;
						c.setObject(i-1, newId.getQueryname(), Types.VARCHAR);
					}
						
					if (newId.getName() == null) {
						throw new DAException("COLUMN_NOT_NULLABLE", "name");
					}else {
						if (newId.getName().length() > 40) {
							throw new DAException ("INVALID_LENGTH", "name");
						}
						i++;
						c.setObject(i-1, newId.getName(), Types.VARCHAR);
					}
						
					if (newId.getFirstname() == null) {
						throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
					}else {
						if (newId.getFirstname().length() > 30) {
							throw new DAException ("INVALID_LENGTH", "firstname");
						}
						i++;
						c.setObject(i-1, newId.getFirstname(), Types.VARCHAR);
					}
						

					// ADD NEW COLUMN VALUES
					if (dirtyFlags[0]) {
						// When dataId.e() was true, markAllDirty has already set all five flags,
						// so each of these blocks binds a value.
						if (display == null) {
							throw new DAException("COLUMN_NOT_NULLABLE", "display");
						}  else {
							if (display.length() > 1) {
								throw
								new DAException ("INVALID_LENGTH", "display");
							}
							i++;
							c.setObject(i-1, display, Types.CHAR);
						}
					}
					if (dirtyFlags[1]) {
						if (queryString1 == null) {
							throw new DAException("COLUMN_NOT_NULLABLE", "querystring1");
						}  else {
							if (queryString1.length() > 255) {
								throw
								new DAException ("INVALID_LENGTH", "querystring1");
							}
							c.setObject(i++, queryString1, Types.VARCHAR);
						}
					}
					if (dirtyFlags[2]) {
						if (queryString2 == null) {
							c.setNull(i++, Types.VARCHAR);
						}  else {
							if (queryString2.length() > 255) {
								throw
								new DAException ("INVALID_LENGTH", "querystring2");
							}
							c.setObject(i++, queryString2, Types.VARCHAR);
						}
					}
					if (dirtyFlags[3]) {
						if (queryString3 == null) {
							c.setNull(i++, Types.VARCHAR);
						}  else {
							if (queryString3.length() > 255) {
								throw
								new DAException ("INVALID_LENGTH", "querystring3");
							}
							c.setObject(i++, queryString3, Types.VARCHAR);
						}
					}
					if (dirtyFlags[4]) {
						if (queryString4 == null) {
							c.setNull(i++, Types.VARCHAR);
						}  else {
							if (queryString4.length() > 255) {
								throw
								new DAException ("INVALID_LENGTH", "querystring4");
							}
							c.setObject(i++, queryString4, Types.VARCHAR);
						}
					}
					// ADD EXISTING KEY VALUES
					if (dataId.getQueryname() == null) {
						throw new DAException("COLUMN_NOT_NULLABLE", "queryname");
					}  else {
						if (dataId.getQueryname().length() > 255) {
							throw
							new DAException ("INVALID_LENGTH", "queryname");
						}
						c.setObject(i++, dataId.getQueryname(), Types.VARCHAR);
					}
					if (dataId.getName() == null) {
						throw new DAException("COLUMN_NOT_NULLABLE", "name");
					}  else {
						if (dataId.getName().length() > 40) {
							throw
							new DAException ("INVALID_LENGTH", "name");
						}
						c.setObject(i++, dataId.getName(), Types.VARCHAR);
					}
					if (dataId.getFirstname() == null) {
						throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
					}  else {
						if (dataId.getFirstname().length() > 30) {
							throw
							new DAException ("INVALID_LENGTH", "firstname");
						}
						c.setObject(i++, dataId.getFirstname(), Types.VARCHAR);
					}

					// The new key is stored only after exactly one row changed; on 0 or several
					// rows dataId keeps the old key.
					int count = c.executeUpdate();
					if (count == 0) {
						throw new DAException("METHOD_AFFCTD_NOROWS");
					}
					if (count > 1) {
						throw new DAException("METHOD_AFFCTD_MULTROWS");
					}
					// setDataId swaps in newId and marks every key flag; the b(false) that follows
					// the finally block clears the column flags again.
					setDataId(newId);

				} catch (java.sql.SQLException e) {
					throw new DAException("ERROR_IN_METHOD","update(dataId) ", e);	
				} finally {	
					// Unlike the other operations, closing here can itself raise DAException, and
					// an exception thrown in finally replaces any exception already leaving the
					// try block.
					try {		
						if (c != null) {
							c.close();
						}
					} catch (java.sql.SQLException e) {
						throw new DAException("ERROR_IN_METHOD","update(dataId) ", e);					
					}
					c = null;
					super.a(false);
				}
				b(false);
				this.e.b("update(dataId)", null);

			} else {
				// newId is passed to b in a one-element array, so the handed-off call carries the
				// requested key.
				b(	"update(dataId)", new Object[] {newId});
			}
		} else if ( parmName.equals("update()") ) {
			// update() binds only the flagged columns, unlike updateAll().
			update89();
		}
	}
	/**
	 * @param busy boolean
	 */

protected final void a(boolean busy) {
	
	// Overrides only to pass the flag through unchanged.
	super.a(busy);

}
/**
 * The display property mutator is intended for use only by its 
 * DataBean. The display property is initialized or refreshed by the 
 * DataBean after any retrieve.
 */
	final void applyDisplay(String newValue) {
		
		// Unlike setDisplay, this neither sets dirtyFlags[0] nor calls b(true), so a value loaded
		// by retrieve102 is not written by a later update(). When f is set, the old and new values
		// go to d.a under the column name; otherwise only the field changes.
		if (f) {
			String old = this.display;
			this.display = newValue;
			d.a("display", old, newValue);
		} else {
			this.display = newValue;
		}
	
	}
	final void setFirstname(String value) {
		// The package-private key mutators call the assign methods of InstantDbQueryKey, while the
		// public setKey methods further down call its set methods.
		dataId.assignFirstName(value);
	}
	
	final void setName(String value) {
		dataId.assignName(value);
	}
	
	final void setQueryname(String value) {
		dataId.assignQueryName(value);
	}
	
	/**
	 * The queryString1 property mutator is intended for use only by its 
	 * DataBean. The queryString1 property is initialized or refreshed by the 
	 * DataBean after any retrieve.
	 */
	final void applyQueryString1(String newValue) {
		
		// Same pattern as applyDisplay, reporting under the column name querystring1; the three
		// methods that follow do the same for querystring2 to 4.
		if (f) {
			String old = this.queryString1;
			this.queryString1 = newValue;
			d.a("querystring1", old, newValue);
		} else {
			this.queryString1 = newValue;
		}
	
	}
	/**
	 * The queryString2 property mutator is intended for use only by its 
	 * DataBean. The queryString2 property is initialized or refreshed by the 
	 * DataBean after any retrieve.
	 */
	final void applyQueryString2(String newValue) {
		
		if (f) {
			String old = this.queryString2;
			this.queryString2 = newValue;
			d.a("querystring2", old, newValue);
		} else {
			this.queryString2 = newValue;
		}
	
	}
	/**
	 * The queryString3 property mutator is intended for use only by its 
	 * DataBean. The queryString3 property is initialized or refreshed by the 
	 * DataBean after any retrieve.
	 */
	final void applyQueryString3(String newValue) {
		
		if (f) {
			String old = this.queryString3;
			this.queryString3 = newValue;
			d.a("querystring3", old, newValue);
		} else {
			this.queryString3 = newValue;
		}
	
	}
	/**
	 * The queryString4 property mutator is intended for use only by its 
	 * DataBean. The queryString4 property is initialized or refreshed by the 
	 * DataBean after any retrieve.
	 */
	final void applyQueryString4(String newValue) {
		
		if (f) {
			String old = this.queryString4;
			this.queryString4 = newValue;
			d.a("querystring4", old, newValue);
		} else {
			this.queryString4 = newValue;
		}
	
	}
	/**
	 * Inserts database record.
	 */
public final void insert() throws DAException {	
	// The name matches the dispatcher string and is reused for the handoff to b, the error text
	// and the final e.b call.
	String methodName = "add()"; 

		// Hands the call to b and returns before any SQL when L() is false and N() is true.
		if (L() == false && N()) {
			b(methodName, new Object[] {});
			return;
		}	
		
		try {			
			if (getConnection76() == null) {
				throw new DAException("NO_CONNECT_EXIST");
			} 
			// Binds all eight columns in list order: key values at 1 to 3, display at 4, and
			// querystring1 to 4 at 5 to 8.
			c = (getConnection76().d()).
			                prepareStatement("INSERT INTO "+schemaPrefix+"\"tquery\" ("+
	   					   							   "                   \"queryname\","+
	   													   "                   \"name\","+
	   													   "                   \"firstname\","+
	   													   "                   \"display\","+
	   													   "                   \"querystring1\","+
	   													   "                   \"querystring2\","+
	   													   "                   \"querystring3\","+
	   													   "                   \"querystring4\" )"+
	   							"           VALUES (?,"+
	   													   "                   ?,"+
	   													   "                   ?,"+
	   													   "                   ?,"+
	   													   "                   ?,"+
	   													   "                   ?,"+
	   													   "                   ?,"+
	   													   "                   ?) ");

			int i=1;
			if (dataId.getQueryname() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "queryname");
			}  else {
				if (dataId.getQueryname().length() > 255) {
					throw
					new DAException ("INVALID_LENGTH", "queryname");
				}
				c.setObject(i++, dataId.getQueryname(), Types.VARCHAR);
			}
			if (dataId.getName() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "name");
			}  else {
				if (dataId.getName().length() > 40) {
					throw
					new DAException ("INVALID_LENGTH", "name");
				}
				c.setObject(i++, dataId.getName(), Types.VARCHAR);
			}
			if (dataId.getFirstname() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
			}  else {
				if (dataId.getFirstname().length() > 30) {
					throw
					new DAException ("INVALID_LENGTH", "firstname");
				}
				c.setObject(i++, dataId.getFirstname(), Types.VARCHAR);
			}
			if (display == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "display");
			}  else {
				if (display.length() > 1) {
					throw
					new DAException ("INVALID_LENGTH", "display");
				}
				c.setObject(i++, display, Types.CHAR);
			}
			if (queryString1 == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "querystring1");
			}  else {
				if (queryString1.length() > 255) {
					throw
					new DAException ("INVALID_LENGTH", "querystring1");
				}
				c.setObject(i++, queryString1, Types.VARCHAR);
			}
			if (queryString2 == null) {
				c.setNull(i++, Types.VARCHAR);
			}  else {
				if (queryString2.length() > 255) {
					throw
					new DAException ("INVALID_LENGTH", "querystring2");
				}
				c.setObject(i++, queryString2, Types.VARCHAR);
			}
			if (queryString3 == null) {
				c.setNull(i++, Types.VARCHAR);
			}  else {
				if (queryString3.length() > 255) {
					throw
					new DAException ("INVALID_LENGTH", "querystring3");
				}
				c.setObject(i++, queryString3, Types.VARCHAR);
			}
			if (queryString4 == null) {
				c.setNull(i++, Types.VARCHAR);
			}  else {
				if (queryString4.length() > 255) {
					throw
					new DAException ("INVALID_LENGTH", "querystring4");
				}
				c.setObject(i++, queryString4, Types.VARCHAR);
			}
			
			// Exactly one inserted row is required; any other count raises DAException after the
			// statement has run.
			int count = c.executeUpdate();
			if (count == 0) {
				c.close(); 
				throw new DAException("METHOD_AFFCTD_NOROWS");
			}
			if (count > 1) {
				c.close();
				throw new DAException("METHOD_AFFCTD_MULTROWS");
			}
			c.close();
		} catch (SQLException e) {
			throw new DAException("ERROR_IN_METHOD",methodName+" ", e);
		} finally {
			// Runs on success and on failure, clearing c and calling super.a(false).
			DatabaseAccess2.closeQuietly(this.c, null);
			c = null;
			super.a(false);
		}

	// Reached only after a successful insert, so the flags are cleared only then.
	b(false);
	this.e.b(methodName, null);
}


public final Object clone() {

    // Builds the copy through the private constructor with a cloned key and the connection from
    // M(), which also gives it its own dataIdHelper.
    QueryRecord5 cloned = new QueryRecord5( 
    								(InstantDbQueryKey)dataId.clone(),
						          	M() );
    cloned.display = display;
    cloned.queryString1 = queryString1;
    cloned.queryString2 = queryString2;
    cloned.queryString3 = queryString3;
    cloned.queryString4 = queryString4;
    // dirtyFlags is not copied, so the copy starts with all five flags false.
    return cloned ;
}
/**
 * Deletes database record.
 */
public final void delete96() throws DAException {	
	String methodName = "delete()";

			// Same handoff test as insert.
			if (L() == false && N()) {
				b(methodName, new Object[] {});
				return;
		 }

		try {			
			if (getConnection76() == null) {
				throw new DAException("NO_CONNECT_EXIST");
			} 
			// Only the key is bound; the five non-key fields and dirtyFlags are not consulted.
			c = (getConnection76().d()).
							prepareStatement("DELETE FROM "+schemaPrefix+"\"tquery\" WHERE "+
								   "             \"queryname\" = ? AND "+
								   "             \"name\" = ? AND "+
								   "             \"firstname\" = ? ");
			int i=1;
			if (dataId.getQueryname() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "queryname");
			}  else {
				if (dataId.getQueryname().length() > 255) {
					throw
					new DAException ("INVALID_LENGTH", "queryname");
				}
				c.setObject(i++, dataId.getQueryname(), Types.VARCHAR);
			}
			if (dataId.getName() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "name");
			}  else {
				if (dataId.getName().length() > 40) {
					throw
					new DAException ("INVALID_LENGTH", "name");
				}
				c.setObject(i++, dataId.getName(), Types.VARCHAR);
			}
			if (dataId.getFirstname() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
			}  else {
				if (dataId.getFirstname().length() > 30) {
					throw
					new DAException ("INVALID_LENGTH", "firstname");
				}
				c.setObject(i++, dataId.getFirstname(), Types.VARCHAR);
			}
			
			// Exactly one deleted row is required; the bean's fields keep their values afterwards,
			// and only the flags are cleared by the b(false) below.
			int count = c.executeUpdate();
			if (count == 0) {
				c.close(); 
				throw new DAException("METHOD_AFFCTD_NOROWS");
			}
			if (count > 1) {
				c.close();
				throw new DAException("METHOD_AFFCTD_MULTROWS");
			}
			c.close();
		} catch (java.sql.SQLException e) {
			throw new DAException("ERROR_IN_METHOD",methodName+" ", e);	
		} finally {	
			DatabaseAccess2.closeQuietly(this.c, null);
			c = null;
			super.a(false);
		} 

	b(false);
	this.e.b(methodName, null);
}
/**
 * @param o java.lang.Object
 */
public final boolean equals(Object o) {
	// instanceof is also false for null, so equals(null) returns false.
	if (!(o instanceof QueryRecord5)) {
		return false;
	}
	
	QueryRecord5 other = (QueryRecord5) o;
	
	// Compares the key with InstantDbQueryKey.equals first; dirtyFlags and the connection play no
	// part in equality.
	if (!dataId.equals(other.dataId)) {
	    return false;
	}

	// Identical references, including two nulls, skip the check; a single null means unequal,
	// otherwise String.equals decides.
	if (display != other.display) {
		if (display == null || other.display == null) {
			return false;
		}
		if (!display.equals(other.display)) {
			return false;
		}
	}


	if (queryString1 != other.queryString1) {
		if (queryString1 == null || other.queryString1 == null) {
			return false;
		}
		if (!queryString1.equals(other.queryString1)) {
			return false;
		}
	}


	if (queryString2 != other.queryString2) {
		if (queryString2 == null || other.queryString2 == null) {
			return false;
		}
		if (!queryString2.equals(other.queryString2)) {
			return false;
		}
	}


	if (queryString3 != other.queryString3) {
		if (queryString3 == null || other.queryString3 == null) {
			return false;
		}
		if (!queryString3.equals(other.queryString3)) {
			return false;
		}
	}


	if (queryString4 != other.queryString4) {
		if (queryString4 == null || other.queryString4 == null) {
			return false;
		}
		if (!queryString4.equals(other.queryString4)) {
			return false;
		}
	}

	return true;
}
/**
 * Returns the bean's own connection, else the default connection, else the shared one.
 */
public final com.ibm.ivj.eab.dab.m getConnection76() {
    if (M() != null) {
    	return M();
    } else if (defaultConnection != null) {
    	return defaultConnection;
    } else {
		return com.ibm.ivj.eab.dab.m.c();
    }
}
/**
 * @return dataId
 */
public final InstantDbQueryKey getDataId() {
	return dataId;
}
public static com.ibm.ivj.eab.dab.m getDefaultConnection() {
	return defaultConnection;
}
/**
 * DataBean query results data access method for the property named "display".
 * @return String
 */
public final String getDisplay() {
    return display;
}
/**
 * DataBean query results data access method 
 * for the field named "FIRSTNAME".
 * @return String
 */
public final String getFirstname() {
    return dataId.getFirstname();
}
/**
 * DataBean query results data access method 
 * for the field named "NAME".
 * @return String
 */
public final String getName() {
    return dataId.getName();
}
// The key fields as the generic data id type
public final com.ibm.ivj.eab.dab.s k() {
	// Returns the bean's own key object, not a copy, so changes made through it affect this bean.
	return dataId;
}
 static public String getSchemaPrefix() {
	return schemaPrefix;
}
/**
 * DataBean query results data access method 
 * for the field named "QUERYNAME".
 * @return String
 */
public final String getQueryname() {
    return dataId.getQueryname();
}
/**
 * DataBean query results data access method for the property named "queryString1".
 * @return String
 */
public final String getQueryString1() {
    return queryString1;
}
/**
 * DataBean query results data access method for the property named "queryString2".
 * @return String
 */
public final String getQueryString2() {
    return queryString2;
}
/**
 * DataBean query results data access method for the property named "queryString3".
 * @return String
 */
public final String getQueryString3() {
    return queryString3;
}
/**
 * DataBean query results data access method for the property named "queryString4".
 * @return String
 */
public final String getQueryString4() {
    return queryString4;
}
public final boolean o() {
	return true;
}
public final boolean p() {
	// update89 refuses to run when this is false, so a key change reported by dataId.e() counts as
	// a change even when super.p() is false.
	return (super.p() || dataId.e());
}
public final void retrieve102() throws DAException {
	String methodName = "retrieve()";

			// Same handoff test as insert.
			if ( L() == false && N() ) {
				b(methodName, new Object[] {});
				return;
		 } 

		try {			
			if (getConnection76() == null) {
				throw new DAException("NO_CONNECT_EXIST");
			} 
			// Selects the five non-key columns by the three key values; the values are read back
			// by position 1 to 5 in this select order.
			c = (getConnection76().d()).
							prepareStatement("SELECT              \"display\",             \"querystring1\",             \"querystring2\",             \"querystring3\",             \"querystring4\"         FROM "+
									 schemaPrefix+"\"tquery\" WHERE "+
								   "             \"queryname\" = ? AND "+
								   "             \"name\" = ? AND "+
								   "             \"firstname\" = ? ");
			int i=1;
			if (dataId.getQueryname() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "queryname");
			}  else {
				if (dataId.getQueryname().length() > 255) {
					throw
					new DAException ("INVALID_LENGTH", "queryname");
				}
				c.setObject(i++, dataId.getQueryname(), Types.VARCHAR);
			}
			if (dataId.getName() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "name");
			}  else {
				if (dataId.getName().length() > 40) {
					throw
					new DAException ("INVALID_LENGTH", "name");
				}
				c.setObject(i++, dataId.getName(), Types.VARCHAR);
			}
			if (dataId.getFirstname() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
			}  else {
				if (dataId.getFirstname().length() > 30) {
					throw
					new DAException ("INVALID_LENGTH", "firstname");
				}
				c.setObject(i++, dataId.getFirstname(), Types.VARCHAR);
			}
			
			java.sql.ResultSet rs = c.executeQuery();
				
			// No matching row raises METHOD_NO_RESULTS; when several rows match, only the first is
			// read.
			if (!rs.next()) {
				c.close();
				throw new DAException("METHOD_NO_RESULTS");
			}
			
			// The apply methods store values without marking them dirty, so a retrieve alone
			// leaves nothing for update() to write.
			applyDisplay(rs.getString(1));
			// wasNull refers to the column read just before it, so each check must follow its own
			// getString.
			if (rs.wasNull()) {
				applyDisplay( null );
			}
		
			applyQueryString1(rs.getString(2));
			if (rs.wasNull()) {
				applyQueryString1( null );
			}
		
			applyQueryString2(rs.getString(3));
			if (rs.wasNull()) {
				applyQueryString2( null );
			}
		
			applyQueryString3(rs.getString(4));
			if (rs.wasNull()) {
				applyQueryString3( null );
			}
		
			applyQueryString4(rs.getString(5));
			if (rs.wasNull()) {
				applyQueryString4( null );
			}
		
			// Both are closed on the success path, and the finally block still passes c to
			// closeQuietly.
			rs.close();
			c.close();

		} catch (java.sql.SQLException e) {
			throw new DAException("ERROR_IN_METHOD",methodName+" ", e);		
		} finally {	
			DatabaseAccess2.closeQuietly(this.c, null);
			c = null;
			super.a(false);
		} 

	b(false);
	// Reports through e.a, whereas the write operations report through e.b.
	this.e.a(methodName, null);
}

// Force update of everything.  
private void markAllDirty() {
	// Setting all five flags makes update() and update(dataId) write every non-key column; both
	// call this when dataId.e() is true.
	for (int i = 0; i < dirtyFlags.length; i++ )
	
		dirtyFlags[i] = true;
	
}
/**
 * Called only from the update(dataId) branch, after the row's key has changed in the database.
 * Replaces the key, hands it to dataIdHelper, calls b(true), marks every key flag, then calls a
 * once for dataId and once for each key column with its old and new value.
 */
private void setDataId( InstantDbQueryKey newId ) throws DAException {

	if (newId == null) {
		throw new DAException("CANT_SET_DATAID_NULL");
	}
	InstantDbQueryKey oldVal = dataId;
	dataId = newId;

	dataIdHelper.a( dataId );

	// b(true) leaves the column flags alone; the caller's later b(false) clears them.
	b(true);

	// FORCE ALL KEY COLUMNS TO UPDATE
	for (int i = 0; i < dataId.dirtyFlags.length; i++ )
		dataId.dirtyFlags[i] = true;

	a("dataId", oldVal, newId);

	// BROADCAST ALL KEY COLUMN NOTIFICATION TOO
	a("queryname", oldVal.getQueryname(), newId.getQueryname());
	a("name", oldVal.getName(), newId.getName());
	a("firstname", oldVal.getFirstname(), newId.getFirstname());

}
public static void setDefaultConnection(com.ibm.ivj.eab.dab.m newValue) {
	// Static, so it is shared by every QueryRecord5 and used by getConnection76 whenever M()
	// returns null.
	defaultConnection = newValue;
}
/**
 * DataBean update data access method for the property named "display".
 * @param String newValue
 */
public final void setDisplay(String newValue) {
    
	String old = display;
	// Sets the flag, stores the value, calls b(true), then reports old and new through d.a; length
	// and null checks wait until the value is bound by a write.
	dirtyFlags[0] = true;
	display = newValue;
	b( true );
	d.a("display", old, newValue);

}

public final void setKeyQueryname(String value) {
	// Edits the current key object in place, rather than replacing it as setDataId does.
	dataId.setQueryName(value);
}
public final void b(boolean modified) {
	// A false argument clears the key through dataId.b(false) and clears all five dirtyFlags
	// before the superclass call; true only passes through. Every successful operation calls
	// b(false), so flags never carry into the next update().
	if (!modified) {
		this.dataId.b(false);
		for (int i = 0; i < dirtyFlags.length; i++) {
			dirtyFlags[i] = false;
		}
	}
	super.b(modified);
}
public final void setKeyName(String value) {
	dataId.setName(value);
}
 static public void setSchemaPrefix(String newPrefix) {

	// Makes the prefix either empty or end in a dot. Example: "app" becomes "app.", so statements
	// read app."tquery"; null gives "", and "app." is kept as it is. The static value is
	// concatenated into the SQL text as given.
	if (newPrefix == null) {
		schemaPrefix = ""; 
	} else if (newPrefix.equals("") || newPrefix.endsWith(".")) {
		schemaPrefix = newPrefix;
	} else {
		schemaPrefix = newPrefix+"."; 
	}
}
public final void setKeyFirstname(String value) {
	// Like setKeyQueryname, edits the current key object in place.
	dataId.setFirstName(value);
}
/**
 * DataBean update data access method for the property named "queryString1".
 * @param String newValue
 */
public final void setQueryString1(String newValue) {
    
	String old = queryString1;
	// Same sequence as setDisplay, for index 1 and the column querystring1; the setters for
	// querystring2 to 4 use indexes 2 to 4.
	dirtyFlags[1] = true;
	queryString1 = newValue;
	b( true );
	d.a("querystring1", old, newValue);

}
/**
 * DataBean update data access method for the property named "queryString2".
 * @param String newValue
 */
public final void setQueryString2(String newValue) {
    
	String old = queryString2;
	dirtyFlags[2] = true;
	queryString2 = newValue;
	b( true );
	d.a("querystring2", old, newValue);

}
/**
 * DataBean update data access method for the property named "queryString3".
 * @param String newValue
 */
public final void setQueryString3(String newValue) {
    
	String old = queryString3;
	dirtyFlags[3] = true;
	queryString3 = newValue;
	b( true );
	d.a("querystring3", old, newValue);

}
/**
 * DataBean update data access method for the property named "queryString4".
 * @param String newValue
 */
public final void setQueryString4(String newValue) {
    
	String old = queryString4;
	dirtyFlags[4] = true;
	queryString4 = newValue;
	b( true );
	d.a("querystring4", old, newValue);

}
public final String toString() {
	// Values are joined with dots, and nulls print as the word null. Example: key q, n, f, display
	// Y, querystring1 s and the rest null give q.n.f.Y.s.null.null.null.
	String quote = ".";
	return(dataId.getQueryname() + quote +					dataId.getName() + quote +					dataId.getFirstname() + quote +					display + quote +					queryString1 + quote +					queryString2 + quote +					queryString3 + quote +					queryString4);

}
/**
 * Updates database record.
 */
public final void update89() throws DAException {	
	String methodName = "update()";

		// The handoff here passes null to b rather than an empty array.
		if (L() == false && N()) {
			b(methodName, null);
			return;
		} 
		
		try {			
			if (getConnection76() == null) {
				throw new DAException("NO_CONNECT_EXIST");
			} 
			// NO_CHANGES_MADE is raised when p() is false, that is when neither super.p() nor
			// dataId.e() reports a change.
			if (p()==false) {
				throw new DAException("NO_CHANGES_MADE");
			}
			// FORCE ALL UPDATES TO KEY COLUMNS WRITE
			if (dataId.e() )
				markAllDirty();
			// Binds flagged columns from 1 upward, then the three key values. Example: if only
			// setQueryString2 was called, querystring2 is parameter 1 and queryname, name and
			// firstname are 2, 3 and 4.
			c = (getConnection76().d()).
				             prepareStatement(sqlBuilder.a( schemaPrefix, dirtyFlags)); 
			int i = 1;

			if (dirtyFlags[0]) {
				if (display == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "display");
				}  else {
					if (display.length() > 1) {
						throw
						new DAException ("INVALID_LENGTH", "display");
					}
					i++;
					c.setObject(i-1, display, Types.CHAR);
				}
			}
			if (dirtyFlags[1]) {
				if (queryString1 == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "querystring1");
				}  else {
					if (queryString1.length() > 255) {
						throw
						new DAException ("INVALID_LENGTH", "querystring1");
					}
					c.setObject(i++, queryString1, Types.VARCHAR);
				}
			}
			if (dirtyFlags[2]) {
				if (queryString2 == null) {
					c.setNull(i++, Types.VARCHAR);
				}  else {
					if (queryString2.length() > 255) {
						throw
						new DAException ("INVALID_LENGTH", "querystring2");
					}
					c.setObject(i++, queryString2, Types.VARCHAR);
				}
			}
			if (dirtyFlags[3]) {
				if (queryString3 == null) {
					c.setNull(i++, Types.VARCHAR);
				}  else {
					if (queryString3.length() > 255) {
						throw
						new DAException ("INVALID_LENGTH", "querystring3");
					}
					c.setObject(i++, queryString3, Types.VARCHAR);
				}
			}
			if (dirtyFlags[4]) {
				if (queryString4 == null) {
					c.setNull(i++, Types.VARCHAR);
				}  else {
					if (queryString4.length() > 255) {
						throw
						new DAException ("INVALID_LENGTH", "querystring4");
					}
					c.setObject(i++, queryString4, Types.VARCHAR);
				}
			}
			if (dataId.getQueryname() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "queryname");
			}  else {
				if (dataId.getQueryname().length() > 255) {
					throw
					new DAException ("INVALID_LENGTH", "queryname");
				}
				c.setObject(i++, dataId.getQueryname(), Types.VARCHAR);
			}
			if (dataId.getName() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "name");
			}  else {
				if (dataId.getName().length() > 40) {
					throw
					new DAException ("INVALID_LENGTH", "name");
				}
				c.setObject(i++, dataId.getName(), Types.VARCHAR);
			}
			if (dataId.getFirstname() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "firstname");
			}  else {
				if (dataId.getFirstname().length() > 30) {
					throw
					new DAException ("INVALID_LENGTH", "firstname");
				}
				c.setObject(i++, dataId.getFirstname(), Types.VARCHAR);
			}
			
			// Exactly one updated row is required; 0 or several raise DAException after the
			// statement has run.
			int count = c.executeUpdate();
			if (count == 0) {
				throw new DAException("METHOD_AFFCTD_NOROWS");
			}	 
			if (count > 1) {
				throw new DAException("METHOD_AFFCTD_MULTROWS");
			}
		} catch (java.sql.SQLException e) {
			throw new DAException("ERROR_IN_METHOD",methodName+" ", e);		
		} finally {
			// As in the update(dataId) branch, a failing close raises DAException here and
			// replaces any exception already propagating.
			try {		
				if (c != null) {
					c.close();
				}
			} catch (java.sql.SQLException e) {
				throw new DAException("ERROR_IN_METHOD",methodName+" ", e);					
			}
			c = null;
			super.a(false);
		}
		// Reached only on success; clears the flags and reports through e.b.
		b(false);
		this.e.b(methodName, null);		
}
}
