/*
 * Maps one row of the TKEYNBER table onto an object that can insert, read, update, re-key and
 * delete that row through JDBC prepared statements. The row is keyed by the department and user
 * codes held in keyId and carries one data column, serialcod. Each database method first tests
 * !L() && N() and, when that holds, passes its name and arguments to b(String, Object[]) instead
 * of running. Otherwise it takes a connection from getManager(), builds SQL with the shared
 * schemaPrefix, checks each bound value for null and length, and executes; most writes reject zero
 * or several affected rows. Changes to serialcod are tracked in changedFlags so that partial
 * updates bind only flagged columns, and a successful operation clears them through b(false).
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;

public final class KeyNumber 
	extends com.ibm.ivj.eab.dab.f 
	implements Serializable, Cloneable
{
	/**
	 * Static and shared by every instance; when set, getManager returns it ahead of the instance's
	 * own M().
	 */
	private static com.ibm.ivj.eab.dab.m defaultManager;
	/**
	 * Prepended directly before the quoted table name in every statement, so it must be empty or
	 * end with a dot; setSchemaPrefix enforces that.
	 */
	private static String schemaPrefix = "";
	
	private DepartmentUserKey2 keyId; // Business rule: keyId must not be null.
	/**
	 * Transient, so it is not serialized with the object; it is built in the constructor and
	 * re-pointed by setKeyId whenever keyId is replaced.
	 */
	private transient com.ibm.ivj.eab.dab.h keyHelper;
	
	private String serialCode = null;
	
	/**
	 * One flag per non-key column; index 0 stands for serialcod and decides whether that column is
	 * bound in partial updates.
	 */
	private boolean[] changedFlags = {false};
	
	/**
	 * Shared builder of the partial UPDATE statements used by update(), update(dataId) and
	 * updateWithTimeout. It is given the table name, the key columns twice and serialcod as the
	 * only non-key column, whose position matches changedFlags index 0.
	 */
	private static com.ibm.ivj.eab.dab.q statementBuilder =
			new com.ibm.ivj.eab.dab.q(
					"TKEYNBER",
					new String[] {
						"DEPCOD",
						"USERCOD"
					},
					new String[] {
						"SERIALCOD"
					},
					new String[] {
						"DEPCOD",
						"USERCOD"
					},
					null);
/**
 * Starts with an empty key and no manager, so getManager falls back to defaultManager or m.c().
 */
public KeyNumber() {
		this(null, null);

	}
	public KeyNumber(com.ibm.ivj.eab.dab.m manager) {
		this(null, manager);

	}
/**
 * A null key is replaced by a fresh DepartmentUserKey2, so keyId is never null after construction.
 * keyHelper is built only after keyId is settled.
 */
private KeyNumber(DepartmentUserKey2 keyId, com.ibm.ivj.eab.dab.m manager) {

	super(manager);
	if (keyId == null) {
		this.keyId = new DepartmentUserKey2();
	} else {
		this.keyId = keyId;
	}
	this.keyHelper = new com.ibm.ivj.eab.dab.h(this.keyId, this);
}
/**
 * Dispatches by exact method-name string: "retrieve()" goes to retrieve42, "add()" to insert and
 * "update()" to update32, while delete, updateAll and update(dataId) run inline. A name matching
 * none of these does nothing.
 */
public final void a(String methodName, Object[] methodArgs) throws DAException {
	if (methodName.equals("retrieve()")) {
		retrieve42();
	} else {
		if (methodName.equals("add()")) {
			insert();
		} else {
			if (methodName.equals("delete()")) {
				KeyNumber self = this;
				// When this test holds the delete is handed to b with the name "delete()" and no
				// SQL runs here.
				if (!self.L() && self.N()) {
					self.b("delete()", new Object[] {});
				} else {
					try {
						if (self.getManager() == null) {
							throw new DAException("NO_CONNECT_EXIST");
						}
						self.c =
							self.getManager().d().prepareStatement(
								new StringBuffer().append("DELETE FROM ").append(
									schemaPrefix).append(
									"\"TKEYNBER\" WHERE ").append(
										"             \"DEPCOD\" = ? AND ").append(
										"             \"USERCOD\" = ? ").toString());
						// get key column(s)
						if (self.keyId.getDepartmentCode() == null) {
							throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
						}
						// Length limits mirror the column sizes used throughout: depcod up to 2
						// characters, usercod up to 3 and serialcod up to 5, so a department code
						// "ABC" fails here with INVALID_LENGTH.
						if (self.keyId.getDepartmentCode().length() > 2) {
							throw new DAException("INVALID_LENGTH", "depcod");
						}
						self.c.setObject(1, self.keyId.getDepartmentCode(), java.sql.Types.CHAR);
						if (self.keyId.getUserCode() == null) {
							throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
						}
						if (self.keyId.getUserCode().length() > 3) {
							throw new DAException("INVALID_LENGTH", "usercod");
						}
						self.c.setObject(2, self.keyId.getUserCode(), java.sql.Types.CHAR);
						// execute statement
						int updct = self.c.executeUpdate();
						// Exactly one row must be affected. The statement is closed before
						// throwing.
						if (updct == 0) {
							self.c.close();
							throw new DAException("METHOD_AFFCTD_NOROWS");
						}
						if (updct > 1) {
							self.c.close();
							throw new DAException("METHOD_AFFCTD_MULTROWS");
						}
						self.c.close();
					} catch (java.sql.SQLException ex) {
						throw new DAException("ERROR_IN_METHOD", "delete() ", ex);
					} finally {
						// Runs on success and on every exception; since c may already be closed,
						// closing it again goes through closeQuietly, and c is nulled so no later
						// method sees a stale statement.
						DatabaseAccess2.closeQuietly(self.c, null);
						self.c = null;
						self.a(false);
					}
					// Reached only on success; b(false) clears changedFlags and the key's flags
					// before the completion call on e.
					self.b(false);
					self.e.b("delete()", null);
				}
			} else {
				if (methodName.equals("updateAll()")) {
					KeyNumber self = this;
					if (!self.L() && self.N()) {
						self.b("updateAll()", new Object[] {});
					} else {
						try {
							if (self.getManager() == null) {
								throw new DAException("NO_CONNECT_EXIST");
							}
							// Writes serialcod unconditionally, whatever changedFlags holds,
							// unlike the partial update built by statementBuilder.
							self.c =
								self.getManager().d().prepareStatement(
									new StringBuffer().append("UPDATE ").append(
										schemaPrefix).append(
										"\"TKEYNBER\" SET ").append(
											"                   \"SERIALCOD\" = ?").append(
											"         WHERE ").append(
												"             \"DEPCOD\" = ? AND ").append(
												"             \"USERCOD\" = ? ").toString());
							// get all non-key columns(s)
							if (self.serialCode == null) {
								throw new DAException("COLUMN_NOT_NULLABLE", "serialcod");
							}
							if (self.serialCode.length() > 5) {
								throw new DAException("INVALID_LENGTH", "serialcod");
							}
							self.c.setObject(1, self.serialCode, java.sql.Types.CHAR);
							// get key column(s)
							if (self.keyId.getDepartmentCode() == null) {
								throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
							}
							if (self.keyId.getDepartmentCode().length() > 2) {
								throw new DAException("INVALID_LENGTH", "depcod");
							}
							self.c.setObject(2, self.keyId.getDepartmentCode(), java.sql.Types.CHAR);
							if (self.keyId.getUserCode() == null) {
								throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
							}
							if (self.keyId.getUserCode().length() > 3) {
								throw new DAException("INVALID_LENGTH", "usercod");
							}
							self.c.setObject(3, self.keyId.getUserCode(), java.sql.Types.CHAR);
							// execute statement
							int updct = self.c.executeUpdate();
							if (updct == 0) {
								self.c.close();
								throw new DAException("METHOD_AFFCTD_NOROWS");
							}
							if (updct > 1) {
								self.c.close();
								throw new DAException("METHOD_AFFCTD_MULTROWS");
							}
							self.c.close();
						} catch (java.sql.SQLException ex) {
							throw new DAException("ERROR_IN_METHOD", "updateAll() ", ex);
						} finally {
							DatabaseAccess2.closeQuietly(self.c, null);
							self.c = null;
							self.a(false);
						}
						self.b(false);
						self.e.b("updateAll()", null);
					}
				} else {
					if (methodName.equals("update(dataId)")) {
						// methodArgs[0] must be a DepartmentUserKey2. Any other type throws
						// ClassCastException here.
						DepartmentUserKey2 dataId = (DepartmentUserKey2) methodArgs[0];
						KeyNumber self = this;
						// The cast above runs before this test, so a wrong argument type fails
						// even when the call is then handed to b.
						if (!self.L() && self.N()) {
							self.b("update(dataId)", new Object[] { dataId });
						} else {
							try {
								if (self.getManager() == null) {
									throw new DAException("NO_CONNECT_EXIST");
								}
								if (dataId == null) {
									throw new DAException("CANT_SET_DATAID_NULL");
								}
								// If keyId.e() holds, every non-key flag is set, so serialcod is
								// bound as well.
								if (self.keyId.e()) {
									self.markAllChanged();
								}
								// The parameter order below must match this statement: the new key
								// (dataId) first, then serialcod when flagged, then the current
								// key in the WHERE part. With serialcod flagged that makes five
								// parameters; without it, four.
								self.c =
										self.getManager().d().prepareStatement(
												statementBuilder.b(schemaPrefix, self.changedFlags));
								int col = 1;
									if (dataId.getDepartmentCode() == null) {
										throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
									}
									if (dataId.getDepartmentCode().length() > 2) {
										throw new DAException("INVALID_LENGTH", "depcod");
									}
									self.c.setObject(col++, dataId.getDepartmentCode(), java.sql.Types.CHAR);
									if (dataId.getUserCode() == null) {
										throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
									}
									if (dataId.getUserCode().length() > 3) {
										throw new DAException("INVALID_LENGTH", "usercod");
									}
									self.c.setObject(col++, dataId.getUserCode(), java.sql.Types.CHAR);
									if (self.changedFlags[0]) {
										if (self.serialCode == null) {
											throw new DAException("COLUMN_NOT_NULLABLE", "serialcod");
										}
										if (self.serialCode.length() > 5) {
											throw new DAException("INVALID_LENGTH", "serialcod");
										}
										self.c.setObject(col++, self.serialCode, java.sql.Types.CHAR);
									}
									{
										if (self.keyId.getDepartmentCode() == null) {
											throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
										}
										if (self.keyId.getDepartmentCode().length() > 2) {
											throw new DAException("INVALID_LENGTH", "depcod");
										}
										self.c.setObject(col++, self.keyId.getDepartmentCode(), java.sql.Types.CHAR);
										if (self.keyId.getUserCode() == null) {
											throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
										}
										if (self.keyId.getUserCode().length() > 3) {
											throw new DAException("INVALID_LENGTH", "usercod");
										}
										self.c.setObject(col++, self.keyId.getUserCode(), java.sql.Types.CHAR);
									}
									int updct = self.c.executeUpdate();
							if (updct == 0) {
							throw new DAException("METHOD_AFFCTD_NOROWS");
							}
							if (updct > 1) {
							throw new DAException("METHOD_AFFCTD_MULTROWS");
							}
							
							// Only after exactly one row changed is the object re-keyed to dataId,
							// so a failed update leaves keyId untouched.
							self.setKeyId(dataId);
								} catch (java.sql.SQLException ex) {
									throw new DAException("ERROR_IN_METHOD", "update(dataId) ", ex);
								} finally {
									// Closing c here also covers the zero-row and multi-row exits,
									// which throw without closing it first; a failure to close is
									// reported as a DAException.
									try {
										if (self.c != null) {
											self.c.close();
										}
									} catch (java.sql.SQLException ex) {
										throw new DAException("ERROR_IN_METHOD", "update(dataId) ", ex);
									}
									self.c = null;
									self.a(false);
								}self.b(false);
								self.e.b("update(dataId)", null);
							}
						} else {
							// Any other method name falls through every branch and is ignored.
							if (methodName.equals("update()")) {
								update32();
							}
						}
					}
					}
					}
	}
}

				/**
				 * Overridden only to make it final; it passes straight to the base class.
				 */
				protected final void a(boolean b) {
					super.a(b);
					}
					/**
					 * Used when loading from the database: it neither sets changedFlags nor calls
					 * b(true), so a retrieved value does not count as a pending change. When f
					 * holds, the old and new values are also passed to d.a.
					 */
					private void updateSerialCode(String newValue) {
							if (f) {
							String oldValue = this.serialCode;
							this.serialCode = newValue;
							d.a("serialcod", oldValue, newValue);
						} else {
							this.serialCode = newValue;
						}
					}
/**
 * The body throws the checked DAException although insert() declares nothing; the outer catch
 * rethrows it unchanged through sneakyThrow.
 */
public final void insert() {
	try {
	if (!L() && N()) {
		b("add()", new Object[] {});
	} else {
		try {
			if (getManager() == null) {
				throw new DAException("NO_CONNECT_EXIST");
			}
			// Inserts all three columns, so serialCode must be set before calling; a null
			// serialCode throws COLUMN_NOT_NULLABLE before anything executes.
			c =
				getManager().d().prepareStatement(
					new StringBuffer().append("INSERT INTO ").append(
						schemaPrefix).append("\"TKEYNBER\" (").append(
							"                   \"DEPCOD\",").append(
							"                   \"USERCOD\",").append(
							"                   \"SERIALCOD\" )").append("           VALUES (?,").append(
								"                   ?,").append("                   ?) ").toString());
			// set all columns
			if (keyId.getDepartmentCode() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
			}
			if (keyId.getDepartmentCode().length() > 2) {
				throw new DAException("INVALID_LENGTH", "depcod");
			}
			c.setObject(1, keyId.getDepartmentCode(), java.sql.Types.CHAR);
			if (keyId.getUserCode() == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
			}
			if (keyId.getUserCode().length() > 3) {
				throw new DAException("INVALID_LENGTH", "usercod");
			}
			c.setObject(2, keyId.getUserCode(), java.sql.Types.CHAR);
			if (serialCode == null) {
				throw new DAException("COLUMN_NOT_NULLABLE", "serialcod");
			}
			if (serialCode.length() > 5) {
				throw new DAException("INVALID_LENGTH", "serialcod");
			}
			c.setObject(3, serialCode, java.sql.Types.CHAR);
			// execute statement
			int updct = c.executeUpdate();
			if (updct == 0) {
				c.close();
				throw new DAException("METHOD_AFFCTD_NOROWS");
			}
			if (updct > 1) {
				c.close();
				throw new DAException("METHOD_AFFCTD_MULTROWS");
			}
			c.close();
		} catch (java.sql.SQLException ex) {
			throw new DAException("ERROR_IN_METHOD", "add() ", ex);
		} finally {
			DatabaseAccess2.closeQuietly(c, null);
			c = null;
			a(false);
		}
		b(false);
		e.b("add()", null);
	}
	} catch (Throwable thrown) {
		throw sneakyThrow(thrown);
	}
	}
/**
 * Copies the key through its own clone, the manager from M() and serialCode. changedFlags starts
 * all false in the copy, so pending changes are not carried over.
 */
public final Object clone() {
		KeyNumber newObj;
	newObj = new KeyNumber((DepartmentUserKey2)keyId.clone(), M());
	newObj.serialCode = this.serialCode;
	return newObj;
}
/**
 * Compares key and serial code; two null serial codes count as equal, and a null against a
 * non-null does not.
 */
public final boolean equals(Object _o)
	{
	if (!(_o instanceof KeyNumber)) return false;
	KeyNumber _other = (KeyNumber) _o;
		if (!this.keyId.equals(_other.keyId)) {
			return false;
		}
	// The identity test short-circuits both the same-string and both-null cases before equals is
	// tried.
	if (this.serialCode != _other.serialCode)
		if (this.serialCode == null ||
			_other.serialCode == null ||
			!this.serialCode.equals(_other.serialCode))
			return false;
	return true;
}
/**
 * Resolution order: the static defaultManager, then M() when non-null, else m.c(). A default set
 * on the class therefore overrides a manager passed to a constructor.
 */
public final com.ibm.ivj.eab.dab.m getManager() {
	if (defaultManager != null) {
		return defaultManager;
	}
	if (M() != null) {
		return M();
	} else {
		return com.ibm.ivj.eab.dab.m.c();
	}
}
public final String getDepCode() {
	return this.keyId.getDepartmentCode();
}
/**
 * Exposes the live key object, not a copy, so changes to it affect this row's identity.
 */
public final com.ibm.ivj.eab.dab.s k() {
	return this.keyId;

}
public static String getSchemaPrefix() {
	return schemaPrefix;
}
public final String getSerialCode() {
	return serialCode;
}
public final String getUserCode() {
	return this.keyId.getUserCode();
}
public final boolean o() {
	return true;
}
/**
 * Reports pending changes; update32 refuses to run when this is false.
 */
public final boolean p() {
		if (super.p()) {
		return true;
	}
	if (this.keyId.e()) {
		return true;
	}
	return false;
}
/**
 * Loads serialcod for the current key. No matching row closes the statement and throws
 * METHOD_NO_RESULTS, and serialCode keeps its old value.
 */
public final void retrieve42() {
	try {
		KeyNumber self = this;
	if (!self.L() && self.N()) {
		self.b("retrieve()", new Object[] {});
	} else {
		try {
			if (self.getManager() == null) {
				throw new DAException("NO_CONNECT_EXIST");
			}
			self.c =
					self.getManager().d().prepareStatement(
							new StringBuffer().append("SELECT              \"SERIALCOD\"         FROM ").append(
									schemaPrefix).append("\"TKEYNBER\" WHERE ").append("             \"DEPCOD\" = ? AND ").append(
											"             \"USERCOD\" = ? ").toString());
				// get key column(s)
				if (self.keyId.getDepartmentCode() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
				}
				if (self.keyId.getDepartmentCode().length() > 2) {
					throw new DAException("INVALID_LENGTH", "depcod");
				}
				self.c.setObject(1, self.keyId.getDepartmentCode(), java.sql.Types.CHAR);
				if (self.keyId.getUserCode() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
				}
				if (self.keyId.getUserCode().length() > 3) {
					throw new DAException("INVALID_LENGTH", "usercod");
				}
				self.c.setObject(2, self.keyId.getUserCode(), java.sql.Types.CHAR);
				// execute statement
				java.sql.ResultSet rs = self.c.executeQuery();
				// Only the first row is read; with the two-column key condition at most one is
				// expected.
				if (rs.next()) {
					self.updateSerialCode(rs.getString(1));
					if (rs.wasNull()) {
						self.updateSerialCode(null);
					}
				} else {
					self.c.close();
					throw new DAException("METHOD_NO_RESULTS");
				}
				self.c.close();
		} catch (java.sql.SQLException ex) {
					throw new DAException("ERROR_IN_METHOD", "retrieve() ", ex);
		} finally {
					DatabaseAccess2.closeQuietly(self.c, null);
					self.c = null;
					self.a(false);
		}
		// Unlike the write methods, completion is reported through e.a, not e.b.
		self.b(false);
		self.e.a("retrieve()", null);
				}
	} catch (Throwable thrown) {
		throw sneakyThrow(thrown);
	}
		}
/**
 * Sets every non-key flag; with one column that is just changedFlags[0].
 */
private void markAllChanged() {
	for (int idx = 0; idx < this.changedFlags.length; idx++) {
		this.changedFlags[idx] = true;
	}
}
/**
 * Replaces the key and re-points keyHelper at it, then marks the object and every flag of the new
 * key as changed. Notifications follow for the whole key and for each key column, with the old and
 * new values; a null key throws CANT_SET_DATAID_NULL before anything changes.
 */
private void setKeyId(DepartmentUserKey2 newValue) throws DAException {
	if (newValue == null) {
		throw new DAException("CANT_SET_DATAID_NULL");
	}
	DepartmentUserKey2 preValue = keyId;
	keyId = newValue;
	keyHelper.a(keyId);
	b(true);
	for (int idx = 0; idx < keyId.changed.length; idx++) {
		keyId.changed[idx] = true;
	}
	a("dataId", preValue, newValue);
	a("depcod", preValue.getDepartmentCode(), newValue.getDepartmentCode());
	a("usercod", preValue.getUserCode(), newValue.getUserCode());
}
public static void setDefaultManager(com.ibm.ivj.eab.dab.m newDefaultManager) {
	defaultManager = newDefaultManager;
}
public final void setDepCode(String data) {
	this.keyId.setDepartmentCode(data);
}
/**
 * b(false) clears the key's flags and all of changedFlags before delegating; b(true) only
 * delegates, leaving the flags as they are.
 */
public final void b(boolean b) {
	if (!b) {
		this.keyId.b(false);
		for (int i = 0; i < changedFlags.length; i++) {
			changedFlags[i] = false;
		}
	}
	super.b(b);
}
/**
 * Normalises the prefix so it can be placed straight before the table name. Null becomes "", ""
 * and "APP." are kept, and "APP" becomes "APP.", giving APP."TKEYNBER" in the SQL.
 */
public static void setSchemaPrefix(String prefix) {
	if (prefix == null) {
		schemaPrefix = "";
	} else if (prefix.equals("") || prefix.endsWith(".")) {
		schemaPrefix = prefix;
	} else {
		schemaPrefix = new StringBuffer().append(prefix).append(".").toString();
	}
}
/**
 * Flags serialcod as changed even when the new value equals the old one, so the next update()
 * binds it.
 */
public final void setSerialCode(String newValue) {
	String oldValue = this.serialCode;
	changedFlags[0] = true;
	this.serialCode = newValue; 
	b(true);
	d.a("serialcod", oldValue, newValue);
}
/**
 * Writes through to keyId; no changedFlags entry is set and no notification is fired by this
 * class.
 */
public final void setUserCode(String data) {
	this.keyId.setUserCode(data);
}
/**
 * Joins department code, user code and serial code with dots, e.g. "01.ABC.12345". A null part
 * appears as the text "null".
 */
public final String toString() {
	String delimiter = ".";
	return new StringBuffer().append(this.keyId.getDepartmentCode()).append(delimiter).append(this.keyId.getUserCode()).append(delimiter).append(this.serialCode).toString();
}
/**
 * Partial update of the current key's row. It fails with NO_CHANGES_MADE when p() is false, and
 * otherwise binds serialcod only if flagged, followed by the two key columns for the WHERE part.
 */
public final void update32() {
	try {
		KeyNumber self = this;
	if (!self.L() && self.N()) {
		self.b("update()", null);
	} else {
		try {
			if (self.getManager() == null) {
				throw new DAException("NO_CONNECT_EXIST");
			}
			if (!self.p()) {
				throw new DAException("NO_CHANGES_MADE");
			}
			// Same rule as in update(dataId): when keyId.e() holds, serialcod is bound too.
			if (self.keyId.e()) {
				self.markAllChanged();
			}
			self.c = self.getManager().d().prepareStatement(statementBuilder.a(schemaPrefix, self.changedFlags));
			int col = 1;
				if (self.changedFlags[0]) {
					if (self.serialCode == null) {
						throw new DAException("COLUMN_NOT_NULLABLE", "serialcod");
					}
					if (self.serialCode.length() > 5) {
						throw new DAException("INVALID_LENGTH", "serialcod");
					}
					self.c.setObject(col++, self.serialCode, java.sql.Types.CHAR);
				}
				{
					if (self.keyId.getDepartmentCode() == null) {
						throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
					}
					if (self.keyId.getDepartmentCode().length() > 2) {
						throw new DAException("INVALID_LENGTH", "depcod");
					}
					self.c.setObject(col++, self.keyId.getDepartmentCode(), java.sql.Types.CHAR);
					if (self.keyId.getUserCode() == null) {
						throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
					}
					if (self.keyId.getUserCode().length() > 3) {
						throw new DAException("INVALID_LENGTH", "usercod");
					}
					self.c.setObject(col++, self.keyId.getUserCode(), java.sql.Types.CHAR);
				}
				int updct = self.c.executeUpdate();
				if (updct == 0) {
					throw new DAException("METHOD_AFFCTD_NOROWS");
				}
				if (updct > 1) {
					throw new DAException("METHOD_AFFCTD_MULTROWS");
				}
		} catch (java.sql.SQLException ex) {
			throw new DAException("ERROR_IN_METHOD", "update() ", ex);
		} finally {
			try {
				if (self.c != null) {
					self.c.close();
				}
			} catch (java.sql.SQLException ex) {
				throw new DAException("ERROR_IN_METHOD", "update() ", ex);
			}
			self.c = null;
			self.a(false);
		}
		self.b(false);
		self.e.b("update()", null);
	}
	} catch (Throwable thrown) {
		throw sneakyThrow(thrown);
	}
}
/**
 * Locks the row with SELECT ... FOR UPDATE, reloads serialcod and then writes it back through a
 * partial update, with the same query timeout in seconds applied to both statements.
 */
public final void updateWithTimeout(int timeout) {
	try {
		KeyNumber self = this;
	if (!self.L() && self.N()) {
		self.b("retrieve()", new Object[] {});
	} else {
		try {
			if (self.getManager() == null) {
				throw new DAException("NO_CONNECT_EXIST");
			}
			self.c =
					self.getManager().d().prepareStatement(
							new StringBuffer().append("SELECT              \"SERIALCOD\"         FROM ").append(
									schemaPrefix).append("\"TKEYNBER\" WHERE ").append("             \"DEPCOD\" = ? AND ").append(
											"             \"USERCOD\" = ?  FOR UPDATE ").toString());
				// get key column(s)
				if (self.keyId.getDepartmentCode() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
				}
				if (self.keyId.getDepartmentCode().length() > 2) {
					throw new DAException("INVALID_LENGTH", "depcod");
				}
				self.c.setObject(1, self.keyId.getDepartmentCode(), java.sql.Types.CHAR);
				if (self.keyId.getUserCode() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
				}
				if (self.keyId.getUserCode().length() > 3) {
					throw new DAException("INVALID_LENGTH", "usercod");
				}
				self.c.setObject(2, self.keyId.getUserCode(), java.sql.Types.CHAR);
				// set query timeout (seconds)
				self.c.setQueryTimeout(timeout);
				// execute statement
				java.sql.ResultSet rs = self.c.executeQuery();
				// The loaded value passes through updateSerialCode, so it is not flagged as
				// changed yet.
				if (rs.next()) {
					self.updateSerialCode(rs.getString(1));
					if (rs.wasNull()) {
						self.updateSerialCode(null);
					}
				} else {
					self.c.close();
					throw new DAException("METHOD_NO_RESULTS");
				}
				self.c.close();
		} catch (java.sql.SQLException ex) {
			throw new DAException("ERROR_IN_METHOD", "retrieve() ", ex);
		} finally {
			DatabaseAccess2.closeQuietly(self.c, null);
			self.c = null;
			self.a(false);
		}
		// b(false) has just cleared changedFlags, so this setSerialCode call is what sets
		// changedFlags[0] again and puts serialcod into the write-back statement below.
		self.b(false);
		self.e.a("retrieve()", null);
		self.setSerialCode(serialCode);
		
		// write the row selected for update back
			try {
				// The statement is built from the flags as they stand after setSerialCode, so it
				// contains serialcod and the two key columns: three parameters.
				self.c = self.getManager().d().prepareStatement(statementBuilder.a(schemaPrefix, changedFlags));
				int col = 1;
				if (self.changedFlags[0]) {
					if (self.serialCode == null) {
						throw new DAException("COLUMN_NOT_NULLABLE", "serialcod");
					}
					if (self.serialCode.length() > 5) {
						throw new DAException("INVALID_LENGTH", "serialcod");
					}
					self.c.setObject(col++, self.serialCode, java.sql.Types.CHAR);
				}
				{
					if (self.keyId.getDepartmentCode() == null) {
						throw new DAException("COLUMN_NOT_NULLABLE", "depcod");
					}
					if (self.keyId.getDepartmentCode().length() > 2) {
						throw new DAException("INVALID_LENGTH", "depcod");
					}
					self.c.setObject(col++, self.keyId.getDepartmentCode(), java.sql.Types.CHAR);
					if (self.keyId.getUserCode() == null) {
						throw new DAException("COLUMN_NOT_NULLABLE", "usercod");
					}
					if (self.keyId.getUserCode().length() > 3) {
						throw new DAException("INVALID_LENGTH", "usercod");
					}
					self.c.setObject(col++, self.keyId.getUserCode(), java.sql.Types.CHAR);
				}
				// The write-back gets the same timeout as the locking select.
				self.c.setQueryTimeout(timeout);
				self.c.executeUpdate();
			} 
			catch (java.sql.SQLException ex) {
				throw new DAException("ERROR_IN_METHOD", "update() ", ex);
			} 
			finally {
				try {
					if (self.c != null) {
						self.c.close();
					}
				} catch (java.sql.SQLException ex) {
					throw new DAException("ERROR_IN_METHOD", "update() ", ex);
				}
				self.c = null;
				self.a(false);
			}
			self.b(false);
			self.e.b("update()", null);
		}
	} catch (Throwable thrown) {
		throw sneakyThrow(thrown);
	}
	}

// rethrows a checked exception from a method that does not declare it
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
	// The cast to T is erased at run time, so any Throwable, checked or not, leaves unwrapped. The
	// declared RuntimeException return is only there so callers can write "throw
	// sneakyThrow(...)".
	throw (T) thrown;
}
}
