/*
 * Reads, deletes and updates rows of the HIERAR table through a JDBC cursor held on this object.
 * The one-argument a(String) and b(String) methods run the column list from fetchNext2 plus a
 * caller's where clause: the statement goes in a_2, its result set in b, and a new
 * ResultSetRowMapper6 in c. The dispatcher a(String, Object[]) then runs deleteFetched() or
 * updateFetched() as positioned statements against the row last fetched, naming b's cursor in
 * WHERE CURRENT OF. Every statement is prepared on the connection chosen by b(), and each
 * operation that runs here calls a(false) in a finally block.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public final class HierarchyCursor4 extends com.ibm.ivj.eab.dab.n {

						public HierarchyCursor4() {
						}

						public HierarchyCursor4(com.ibm.ivj.eab.dab.m pConn) {
								super(pConn);
						}

				 /**
				  * Dispatches on the exact method-name string. "deleteFetched()" and
				  * "updateFetched()" are handled here, any other name goes to the superclass with
				  * its parameters, and neither branch here reads the parameters array.
				  */
				 public final void a(String methodName, Object[] parameters)
										throws DAException {
				if (methodName.equals("deleteFetched()")) {
						HierarchyCursor4 c = this;
						final String opName = "deleteFetched() ";
						// The delete runs here only when f() is true or j() is false. Otherwise
						// the name is passed to b(String, Object[]) with no arguments and nothing
						// is deleted in this call.
						if (c.f() || !c.j()) {
								try {
										// Both guards run before any statement is prepared, so a
										// failing l() or k() sends no SQL. The finally block still
										// calls a(false).
										if (!c.l())
												throw new DAException("CURSOR_NOT_OPEN");
										if (!c.k())
												throw new DAException("ROW_NOT_FETCHED");
			 // The schema prefix is pasted directly in front of the quoted table name with no
			 // separator added here, and the cursor name of result set b closes the WHERE CURRENT
			 // OF clause.
			 PreparedStatement ps = c.b().d().prepareStatement("DELETE FROM " + EntityData.getSchemaPrefix() + "\"HIERAR\"" + " WHERE CURRENT OF " + c.b.getCursorName());
										try {
										ps.executeUpdate();
										} finally {
										// The statement is closed even when executeUpdate throws.
										// The SQLException then reaches the outer catch and is
										// rethrown as ERROR_IN_METHOD with opName.
										DatabaseAccess2.closeQuietly(ps, null);
										}

									}
									catch (SQLException sql) {
																throw new DAException("ERROR_IN_METHOD", opName, sql);
									} finally {
																c.a(false);
									}
									// Reached only after a successful delete. Any DAException,
									// including a wrapped SQLException, skips these b(false) calls
									// on the cursor and on the EntityData in d, and skips e.b().
									c.b(false);
									((EntityData)c.d).b(false);
			 c.e.b();

						}
						else
								c.b("deleteFetched()", null);


				 }

				 else if (methodName.equals("updateFetched()")) {
						HierarchyCursor4 c = this;
						final String opName = "updateFetched() ";
						if (c.f() || !c.j()) {
								// The row values come from the EntityData in d. Its changedFlags,
								// and those of its key element, decide which columns are bound
								// below.
								EntityData obj = (EntityData)c.d;
								try {
										if (!c.l())
												throw new DAException("CURSOR_NOT_OPEN");
										if (!c.k())
												throw new DAException("ROW_NOT_FETCHED");
										// An entity whose p() returns false fails with
										// NO_CHANGES_MADE before any statement is prepared.
										if (!(obj.p()))
												throw new DAException("NO_CHANGES_MADE");
			 if (c.b().a) com.ibm.ivj.eab.dab.q.a = c.b().b;
			 // EntityData.updateSql builds the statement text from the schema prefix and both flag
			 // arrays, and the cursor name of b is appended straight after it. The binds below
			 // assume the builder lists changed columns in the same order as these flag checks.
			 PreparedStatement ps = c.b().d().prepareStatement(("" ) +
													EntityData.updateSql.a(EntityData.getSchemaPrefix(), obj.getKeyElement().changedFlags, obj.changedFlags) +
													c.b.getCursorName());
										try {
										// i counts JDBC parameter positions from 1 and advances
										// only for changed columns. Example: if only
										// changedFlags[1] and changedFlags[3] are set, chilnb is
										// bound at 1 and armkey at 2, and no other column takes a
										// position.
										int i = 1;
										if (obj.getKeyElement().changedFlags[0]) {
												// The key column is tested against the key element's
												// own flags and rejects null, while most of the
												// character columns after it accept null and bind
												// setNull with the same type code.
												if (obj.getElemkey() == null)
														throw new DAException("COLUMN_NOT_NULLABLE", new String("elemkey"));
												// Lengths are counted in Java chars, so an
												// 11-character value fails with INVALID_LENGTH. That
												// is a DAException, so it passes the SQLException
												// catch, but both finally blocks still close ps and
												// call a(false).
												if (obj.getElemkey().length() > 10)
														throw new DAException("INVALID_LENGTH", new String("elemkey"));
			 // The third argument is the target SQL type code handed to JDBC.
			 ps.setObject(i++, obj.getElemkey(), 1);
										}
										if (obj.changedFlags[0]) {
												if (obj.getParekey() == null)
														ps.setNull(i++, 1);
												else {
														if (obj.getParekey().length() > 10)
																throw new DAException("INVALID_LENGTH", new String("parekey"));
			 ps.setObject(i++, obj.getParekey(), 1);
												}
										}
										if (obj.changedFlags[1]) {
												// A non-null value is sent through doubleValue(), so
												// this column is always bound with setDouble.
												if (obj.getChilnb() == null)
														ps.setNull(i++, 8);
												else
														ps.setDouble(i++, obj.getChilnb().doubleValue());
										}
										if (obj.changedFlags[2]) {
												if (obj.getSallekey() == null)
														ps.setNull(i++, 1);
												else {
														if (obj.getSallekey().length() > 10)
																throw new DAException("INVALID_LENGTH", new String("sallekey"));
			 ps.setObject(i++, obj.getSallekey(), 1);
												}
										}
										if (obj.changedFlags[3]) {
												if (obj.getArmkey() == null)
														ps.setNull(i++, 1);
												else {
														if (obj.getArmkey().length() > 10)
																throw new DAException("INVALID_LENGTH", new String("armkey"));
			 ps.setObject(i++, obj.getArmkey(), 1);
												}
										}
										if (obj.changedFlags[4]) {
												if (obj.getDoskey() == null)
														ps.setNull(i++, 1);
												else {
														if (obj.getDoskey().length() > 10)
																throw new DAException("INVALID_LENGTH", new String("doskey"));
			 ps.setObject(i++, obj.getDoskey(), 1);
												}
										}
										if (obj.changedFlags[5]) {
												if (obj.getClaskey() == null)
														ps.setNull(i++, 1);
												else {
														if (obj.getClaskey().length() > 10)
																throw new DAException("INVALID_LENGTH", new String("claskey"));
			 ps.setObject(i++, obj.getClaskey(), 1);
												}
										}
										if (obj.changedFlags[6]) {
												if (obj.getInterkey1() == null)
														ps.setNull(i++, 1);
												else {
														if (obj.getInterkey1().length() > 10)
																throw new DAException("INVALID_LENGTH", new String("interkey1"));
			 ps.setObject(i++, obj.getInterkey1(), 1);
												}
										}
										if (obj.changedFlags[7]) {
												if (obj.getInterkey2() == null)
														ps.setNull(i++, 1);
												else {
														if (obj.getInterkey2().length() > 10)
																throw new DAException("INVALID_LENGTH", new String("interkey2"));
			 ps.setObject(i++, obj.getInterkey2(), 1);
												}
										}
										if (obj.changedFlags[8]) {
												if (obj.getInterkey3() == null)
														ps.setNull(i++, 1);
												else {
														if (obj.getInterkey3().length() > 10)
																throw new DAException("INVALID_LENGTH", new String("interkey3"));
			 ps.setObject(i++, obj.getInterkey3(), 1);
												}
										}
										if (obj.changedFlags[9]) {
												if (obj.getInterkey4() == null)
														ps.setNull(i++, 1);
												else {
														if (obj.getInterkey4().length() > 10)
																throw new DAException("INVALID_LENGTH", new String("interkey4"));
			 ps.setObject(i++, obj.getInterkey4(), 1);
												}
										}
										if (obj.changedFlags[10]) {
												if (obj.getInterkey5() == null)
														ps.setNull(i++, 1);
												else {
														if (obj.getInterkey5().length() > 10)
																throw new DAException("INVALID_LENGTH", new String("interkey5"));
			 ps.setObject(i++, obj.getInterkey5(), 1);
												}
										}
										if (obj.changedFlags[11]) {
												if (obj.getInterkey6() == null)
														ps.setNull(i++, 1);
												else {
														if (obj.getInterkey6().length() > 10)
																throw new DAException("INVALID_LENGTH", new String("interkey6"));
			 ps.setObject(i++, obj.getInterkey6(), 1);
												}
										}
										if (obj.changedFlags[12]) {
												if (obj.getInterkey7() == null)
														ps.setNull(i++, 1);
												else {
														if (obj.getInterkey7().length() > 10)
																throw new DAException("INVALID_LENGTH", new String("interkey7"));
			 ps.setObject(i++, obj.getInterkey7(), 1);
												}
										}
										if (obj.changedFlags[13]) {
												if (obj.getInterkey8() == null)
														ps.setNull(i++, 1);
												else {
														if (obj.getInterkey8().length() > 10)
																throw new DAException("INVALID_LENGTH", new String("interkey8"));
			 ps.setObject(i++, obj.getInterkey8(), 1);
												}
										}
										if (obj.changedFlags[14]) {
												if (obj.getFoldkey() == null)
														ps.setNull(i++, 1);
												else {
														if (obj.getFoldkey().length() > 10)
																throw new DAException("INVALID_LENGTH", new String("foldkey"));
			 ps.setObject(i++, obj.getFoldkey(), 1);
												}
										}
										if (obj.changedFlags[15]) {
												// Flags 15 to 21 cover the seven columns from
												// creation to tmodif. Each rejects null with
												// COLUMN_NOT_NULLABLE, is bound with the same type
												// code and gets no length check.
												if (obj.getCreation() == null)
														throw new DAException("COLUMN_NOT_NULLABLE", new String("creation"));
												ps.setObject(i++, obj.getCreation(), 93);
										}
										if (obj.changedFlags[16]) {
												if (obj.getModif() == null)
														throw new DAException("COLUMN_NOT_NULLABLE", new String("modif"));
												ps.setObject(i++, obj.getModif(), 93);
										}
										if (obj.changedFlags[17]) {
												if (obj.getLastacc() == null)
														throw new DAException("COLUMN_NOT_NULLABLE", new String("lastacc"));
												ps.setObject(i++, obj.getLastacc(), 93);
										}
										if (obj.changedFlags[18]) {
												if (obj.getTlastacc() == null)
														throw new DAException("COLUMN_NOT_NULLABLE", new String("tlastacc"));
												ps.setObject(i++, obj.getTlastacc(), 93);
										}
										if (obj.changedFlags[19]) {
												if (obj.getDupcop() == null)
														throw new DAException("COLUMN_NOT_NULLABLE", new String("dupcop"));
												ps.setObject(i++, obj.getDupcop(), 93);
										}
										if (obj.changedFlags[20]) {
												if (obj.getTdupcop() == null)
														throw new DAException("COLUMN_NOT_NULLABLE", new String("tdupcop"));
												ps.setObject(i++, obj.getTdupcop(), 93);
										}
										if (obj.changedFlags[21]) {
												if (obj.getTmodif() == null)
														throw new DAException("COLUMN_NOT_NULLABLE", new String("tmodif"));
												ps.setObject(i++, obj.getTmodif(), 93);
										}
										if (obj.changedFlags[22]) {
												if (obj.getEtat() == null)
														throw new DAException("COLUMN_NOT_NULLABLE", new String("etat"));
												// etat and protacc allow at most one character. etat
												// also rejects null, while a null protacc is bound
												// with setNull.
												if (obj.getEtat().length() > 1)
														throw new DAException("INVALID_LENGTH", new String("etat"));
			 ps.setObject(i++, obj.getEtat(), 1);
										}
										if (obj.changedFlags[23]) {
												if (obj.getProtacc() == null)
														ps.setNull(i++, 1);
												else {
														if (obj.getProtacc().length() > 1)
																throw new DAException("INVALID_LENGTH", new String("protacc"));
			 ps.setObject(i++, obj.getProtacc(), 1);
												}
										}
										// Runs only after every changed column has passed its
										// checks and been bound, so a rejected value means no
										// update is sent.
										ps.executeUpdate();
										} finally {
										DatabaseAccess2.closeQuietly(ps, null);
										}

									}
									catch (SQLException sql) {
																throw new DAException("ERROR_IN_METHOD", opName, sql);
									} finally {
																c.a(false);
									}
									// Reached only after a successful update. A failed check or
									// SQL call skips obj.b(false) and c.e.c().
									obj.b(false);
									c.e.c();

						}
						else
								c.b("updateFetched()", null);


				 }

				 else
								super.a(methodName, parameters);

										}
/**
 * Creates an EntityData given this cursor's own connection i() as it stands now, even when that is
 * null. c() below returns one with no connection set.
 */
protected final com.ibm.ivj.eab.dab.e a() {
				EntityData obj = new EntityData();
				obj.setConnection(i());
				return obj;
						}

				/**
				 * Only forwards to the superclass. The row operations, open and select all call it
				 * with false in their finally blocks.
				 */
				protected final void a(boolean busy) {
						super.a(busy);
						}

				/**
				 * Picks the connection in a fixed order: i() if set, else EntityData's default
				 * connection, else m.c(). Because this is evaluated on each call, a default set
				 * later changes what subsequent statements use.
				 */
				public final com.ibm.ivj.eab.dab.m b() {
					if (i() != null)
															return i();
					else if (EntityData.getDefaultConnection() != null)
															return EntityData.getDefaultConnection();
					else
															return com.ibm.ivj.eab.dab.m.c();

			}

				/**
				 * Lists the 25 HIERAR columns in the same order the updateFetched branch checks
				 * them. The text ends with the alias T1 and a trailing space, so open and select
				 * can append their where clause directly.
				 */
				private static String fetchNext2() {
			 StringBuffer buffer = new StringBuffer();
			  buffer.append("SELECT T1.\"ELEMKEY\",");
			 buffer.append("                    T1.\"PAREKEY\",");
			 buffer.append("                    T1.\"CHILNB\",");
			 buffer.append("                    T1.\"SALLEKEY\",");
			 buffer.append("                    T1.\"ARMKEY\",");
			 buffer.append("                    T1.\"DOSKEY\",");
			 buffer.append("                    T1.\"CLASKEY\",");
			 buffer.append("                    T1.\"INTERKEY1\",");
			 buffer.append("                    T1.\"INTERKEY2\",");
			 buffer.append("                    T1.\"INTERKEY3\",");
			 buffer.append("                    T1.\"INTERKEY4\",");
			 buffer.append("                    T1.\"INTERKEY5\",");
			 buffer.append("                    T1.\"INTERKEY6\",");
			 buffer.append("                    T1.\"INTERKEY7\",");
			 buffer.append("                    T1.\"INTERKEY8\",");
			 buffer.append("                    T1.\"FOLDKEY\",");
			 buffer.append("                    T1.\"CREATION\",");
			 buffer.append("                    T1.\"MODIF\",");
			 buffer.append("                    T1.\"LASTACC\",");
			 buffer.append("                    T1.\"TLASTACC\",");
			 buffer.append("                    T1.\"DUPCOP\",");
			 buffer.append("                    T1.\"TDUPCOP\",");
			 buffer.append("                    T1.\"TMODIF\",");
			 buffer.append("                    T1.\"ETAT\",");
			 buffer.append("                    T1.\"PROTACC\" ");
			 buffer.append("        FROM ");
			 buffer.append(EntityData.getSchemaPrefix());
			 buffer.append("\"HIERAR\" T1 ");

			 return buffer.toString();
	 }

						/**
						 * Returns a fresh EntityData without setting a connection, unlike a(),
						 * which attaches i().
						 */
						protected final com.ibm.ivj.eab.dab.e c() {
								return new EntityData();
						}

				 /**
				  * Appends the where clause verbatim after the alias, so it must start with its
				  * own keyword. Example: WHERE T1."ETAT" = 'A' yields ..."HIERAR" T1 WHERE
				  * T1."ETAT" = 'A', and a null clause becomes empty, which selects all rows.
				  */
				 public final void a(String whereClause) throws DAException {
						String opName = "open(String)";
						if (f() || !j()) {
								try {
					if (b() == null)
										throw new DAException("NO_CONNECT_EXIST");
										// If l() already reports true, h() runs before a_2 and b
										// are replaced by the new statement and result set.
										if (l())
												h();
										if (whereClause == null)
												whereClause = "";
			 a_2 = b().d().prepareStatement(fetchNext2() + whereClause);
										g();
										b = a_2.executeQuery();
			 c = new ResultSetRowMapper6();
										// c(true) is reached only on success. On an SQLException,
										// OPEN_FAILED is thrown after a(false), and e.a(opName) is
										// not reached.
										c(true);
									}
									catch (SQLException sql) {
										throw new DAException("OPEN_FAILED", sql);
									} finally {
										a(false);
									}
									e.a(opName);
		 }
		 else
								b(opName, new Object[] { whereClause });

							}

				 /**
				  * Builds and runs the same query as a(String), but calls e() after executing
				  * instead of c(true), and runs d() in the finally block even when the query
				  * fails. Success ends with e.b(opName), and failures are reported as
				  * SELECT_FAILED.
				  */
				 public final void b(String whereClause) throws DAException {
						String opName = "select(String)";
						if (f() || !j()) {
								try {
										if (b() == null)
												throw new DAException("NO_CONNECT_EXIST");
										if (l())
												h();
										if (whereClause == null)
												whereClause = "";
			 a_2 = b().d().prepareStatement(fetchNext2() + whereClause);
										g();
										b = a_2.executeQuery();
			 c = new ResultSetRowMapper6();
										e();

									}
									catch (SQLException sql) {
										throw new DAException("SELECT_FAILED", sql);
									} finally {
										d();
										a(false);
									}
									e.b(opName);
		 }
		 else
								b(opName, new Object[] { whereClause });

							}

			}
