/*
 * Reads and changes rows of the HIERAR table, with BookRecord as its row type. a(String) and
 * b(String) prepare the fixed 25-column SELECT plus a caller clause on the connection chosen by
 * b(). They differ in the steps run after executing and in their error codes. a(String, Object[])
 * dispatches by name: "deleteFetched()" runs a positioned DELETE and "updateFetched()" a
 * positioned UPDATE of the current row, both through the result set's cursor name; other names go
 * to the superclass.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public final class HierarchyCursor2 extends com.ibm.ivj.eab.dab.n
{
	/**
	 * Makes a BookRecord tied to the connection from i(); c() below makes one without setting a
	 * connection.
	 */
	protected final com.ibm.ivj.eab.dab.e a()
	{
		BookRecord bookrecord;
		(bookrecord = new BookRecord()).setConnection(i());
		return bookrecord;
	}

	protected final void a(boolean flag)
	{
		super.a(flag);
	}

	/**
	 * The connection is chosen in a fixed order: i() if non-null, then BookRecord's default
	 * connection, then m.c().
	 */
	public final com.ibm.ivj.eab.dab.m b()
	{
		if(i() != null)
			return i();
		if(BookRecord.getDefaultConnection() != null)
			return BookRecord.getDefaultConnection();
		else
			return com.ibm.ivj.eab.dab.m.c();
	}

	// Column list of the HIERAR table followed by its schema-qualified FROM clause
	private static String buildSelect()
	{
		return (new StringBuffer())
				.append("SELECT T1.ELEMKEY,                    T1.PAREKEY,                    T1.CHILNB,                    T1.SALLEKEY,                    T1.ARMKEY,                    T1.DOSKEY,                    T1.CLASKEY,                    T1.INTERKEY1,                    T1.INTERKEY2,                    T1.INTERKEY3,                    T1.INTERKEY4,                    T1.INTERKEY5,                    T1.INTERKEY6,                    T1.INTERKEY7,                    T1.INTERKEY8,                    T1.FOLDKEY,                    T1.CREATION,                    T1.MODIF,                    T1.LASTACC,                    T1.TLASTACC,                    T1.DUPCOP,                    T1.TDUPCOP,                    T1.TMODIF,                    T1.ETAT,                    T1.PROTACC         FROM ")
				.append(BookRecord.getSchemaPrefix()).append("HIERAR T1 ").toString();
	}

	protected final com.ibm.ivj.eab.dab.e c()
	{
		return new BookRecord();
	}

	public HierarchyCursor2()
	{
	}

	public HierarchyCursor2(com.ibm.ivj.eab.dab.m databaseconnection)
	{
		super(databaseconnection);
	}

	/**
	 * When f() is false and j() is true, the call is passed to b with its label and argument and
	 * nothing else runs here. Otherwise a null clause becomes empty, so every row of HIERAR T1 is
	 * selected.
	 */
	public final void a(String s)
		throws DAException
	{
		if(!f() && j())
			b("open(String)", new Object[] {
					s
				});
		else
		{
			try
			{
				// A missing connection fails before any statement is prepared.
				if(b() == null)
					throw new DAException("NO_CONNECT_EXIST");
				// If l() is true, h() runs before a new statement replaces a_2 and b.
				if(l())
					h();
				if(s == null)
					s = "";
				// The clause goes in as written right after "HIERAR T1 ", so it must begin with
				// its own keyword; for example "WHERE T1.PAREKEY = 'A'" yields ... FROM
				// <prefix>HIERAR T1 WHERE T1.PAREKEY = 'A'.
				a_2 = b().d().prepareStatement((new StringBuffer()).append(buildSelect()).append(s).toString());
				g();
				b = a_2.executeQuery();
				c = new BookRowMapper();
				c(true);
			}
			catch(SQLException sqlexception)
			{
				throw new DAException("OPEN_FAILED", sqlexception);
			}
			finally
			{
				// super.a(false) runs on success and failure alike; e.a is reached only on
				// success, because a DAException leaves the method first.
				super.a(false);
			}
			e.a("open(String)");
		}
	}

	/**
	 * Builds the same statement as a(String), but calls e() instead of c(true), runs d() in the
	 * finally, reports SELECT_FAILED and ends with e.b.
	 */
	public final void b(String s)
		throws DAException
	{
		if(!f() && j())
			b("select(String)", new Object[] {
					s
				});
		else
		{
			try
			{
				if(b() == null)
					throw new DAException("NO_CONNECT_EXIST");
				if(l())
					h();
				if(s == null)
					s = "";
				a_2 = b().d().prepareStatement((new StringBuffer()).append(buildSelect()).append(s).toString());
				g();
				b = a_2.executeQuery();
				c = new BookRowMapper();
				e();
			}
			catch(SQLException sqlexception)
			{
				throw new DAException("SELECT_FAILED", sqlexception);
			}
			finally
			{
				// d() runs even when preparing or executing failed.
				d();
				super.a(false);
			}
			e.b("select(String)");
		}
	}

	/**
	 * Names must match exactly, parentheses included. s must not be null, since s.equals is called
	 * on it.
	 */
	public final void a(String s, Object aobj[])
		throws DAException
	{
		if(s.equals("deleteFetched()"))
		{
			if(!f() && j())
				b("deleteFetched()", null);
			else
			{
				try
				{
					// Both checks come before preparing, so an unopened cursor or an unfetched row
					// never reaches the database.
					if(!l())
						throw new DAException("CURSOR_NOT_OPEN");
					if(!k())
						throw new DAException("ROW_NOT_FETCHED");
					PreparedStatement preparedstatement;
					// WHERE CURRENT OF names the cursor of result set b, so the row removed is the
					// one b is positioned on.
					preparedstatement = b().d().prepareStatement((new StringBuffer()).append("DELETE FROM ").append(BookRecord.getSchemaPrefix()).append("HIERAR ").append("WHERE CURRENT OF ").append(b.getCursorName()).toString());
					try
					{
						preparedstatement.executeUpdate();
					}
					finally
					{
						// The delete statement is closed in its own finally, whether or not
						// executeUpdate succeeds.
						DatabaseAccess2.closeQuietly(preparedstatement, null);
					}
				}
				catch(SQLException sqlexception)
				{
					throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", sqlexception);
				}
				finally
				{
					super.a(false);
				}
				// Reached only after a successful delete; a failure leaves through the DAException
				// before these calls.
				b(false);
				((BookRecord)d).b(false);
				e.b();
			}
		} else
		if(s.equals("updateFetched()"))
		{
			if(!f() && j())
				b("updateFetched()", null);
			else
			{
				// The row held in d supplies both the change flags and the new values.
				BookRecord bookrecord = (BookRecord)d;
				PreparedStatement preparedstatement = null;
				try
				{
					if(!l())
						throw new DAException("CURSOR_NOT_OPEN");
					if(!k())
						throw new DAException("ROW_NOT_FETCHED");
					// If p() on the record is false, NO_CHANGES_MADE is thrown before any SQL is
					// built.
					if(!bookrecord.p())
						throw new DAException("NO_CHANGES_MADE");
					if(b().a)
						com.ibm.ivj.eab.dab.q.a = b().b;
					// The text comes from BookRecord.sqlBuilder.a with the schema prefix, the
					// key's change flags and the column flags, and the cursor name is appended
					// directly after it.
					preparedstatement = b().d().prepareStatement((new StringBuffer()).append(BookRecord.sqlBuilder.a(BookRecord.getSchemaPrefix(), bookrecord.getKeyBinding().changed, bookrecord.changedFlags)).append(b.getCursorName()).toString());
					// Bind positions start at 1 and advance only for flagged columns, in the order
					// elemkey, then changedFlags[0] parekey through [23] protacc. With only chilnb
					// ([1]) and creation ([15]) changed, chilnb binds at 1 and creation at 2, so
					// the generated text must list its placeholders in that order.
					int i = 1;
					// Index 0 of the key's changed array is elemkey, which may not be null and
					// holds at most 10 characters.
					if(bookrecord.getKeyBinding().changed[0])
					{
						if(bookrecord.getElemKey() == null)
							throw new DAException("COLUMN_NOT_NULLABLE", "elemkey");
						if(bookrecord.getElemKey().length() > 10)
							throw new DAException("INVALID_LENGTH", "elemkey");
						preparedstatement.setObject(i++, bookrecord.getElemKey(), 1);
					}
					// Here and in the key columns below, null is bound as SQL null, while a value
					// longer than 10 characters, say 11, throws INVALID_LENGTH before anything
					// executes.
					if(bookrecord.changedFlags[0])
					{
						if(bookrecord.getPareKey() == null)
							preparedstatement.setNull(i++, 1);
						else
						if(bookrecord.getPareKey().length() > 10)
							throw new DAException("INVALID_LENGTH", "parekey");
						else
							preparedstatement.setObject(i++, bookrecord.getPareKey(), 1);
					}
					// chilnb has no length check.
					if(bookrecord.changedFlags[1])
					{
						if(bookrecord.getChilNb() == null)
							preparedstatement.setNull(i++, 4);
						else
							preparedstatement.setObject(i++, bookrecord.getChilNb(), 4);
					}
					if(bookrecord.changedFlags[2])
					{
						if(bookrecord.getSalleKey() == null)
							preparedstatement.setNull(i++, 1);
						else
						if(bookrecord.getSalleKey().length() > 10)
							throw new DAException("INVALID_LENGTH", "sallekey");
						else
							preparedstatement.setObject(i++, bookrecord.getSalleKey(), 1);
					}
					if(bookrecord.changedFlags[3])
					{
						if(bookrecord.getArmKey() == null)
							preparedstatement.setNull(i++, 1);
						else
						if(bookrecord.getArmKey().length() > 10)
							throw new DAException("INVALID_LENGTH", "armkey");
						else
							preparedstatement.setObject(i++, bookrecord.getArmKey(), 1);
					}
					if(bookrecord.changedFlags[4])
					{
						if(bookrecord.getDosKey() == null)
							preparedstatement.setNull(i++, 1);
						else
						if(bookrecord.getDosKey().length() > 10)
							throw new DAException("INVALID_LENGTH", "doskey");
						else
							preparedstatement.setObject(i++, bookrecord.getDosKey(), 1);
					}
					if(bookrecord.changedFlags[5])
					{
						if(bookrecord.getClasKey() == null)
							preparedstatement.setNull(i++, 1);
						else
						if(bookrecord.getClasKey().length() > 10)
							throw new DAException("INVALID_LENGTH", "claskey");
						else
							preparedstatement.setObject(i++, bookrecord.getClasKey(), 1);
					}
					if(bookrecord.changedFlags[6])
					{
						if(bookrecord.getInterKey1() == null)
							preparedstatement.setNull(i++, 1);
						else
						if(bookrecord.getInterKey1().length() > 10)
							throw new DAException("INVALID_LENGTH", "interkey1");
						else
							preparedstatement.setObject(i++, bookrecord.getInterKey1(), 1);
					}
					if(bookrecord.changedFlags[7])
					{
						if(bookrecord.getInterKey2() == null)
							preparedstatement.setNull(i++, 1);
						else
						if(bookrecord.getInterKey2().length() > 10)
							throw new DAException("INVALID_LENGTH", "interkey2");
						else
							preparedstatement.setObject(i++, bookrecord.getInterKey2(), 1);
					}
					if(bookrecord.changedFlags[8])
					{
						if(bookrecord.getInterKey3() == null)
							preparedstatement.setNull(i++, 1);
						else
						if(bookrecord.getInterKey3().length() > 10)
							throw new DAException("INVALID_LENGTH", "interkey3");
						else
							preparedstatement.setObject(i++, bookrecord.getInterKey3(), 1);
					}
					if(bookrecord.changedFlags[9])
					{
						if(bookrecord.getInterKey4() == null)
							preparedstatement.setNull(i++, 1);
						else
						if(bookrecord.getInterKey4().length() > 10)
							throw new DAException("INVALID_LENGTH", "interkey4");
						else
							preparedstatement.setObject(i++, bookrecord.getInterKey4(), 1);
					}
					if(bookrecord.changedFlags[10])
					{
						if(bookrecord.getInterKey5() == null)
							preparedstatement.setNull(i++, 1);
						else
						if(bookrecord.getInterKey5().length() > 10)
							throw new DAException("INVALID_LENGTH", "interkey5");
						else
							preparedstatement.setObject(i++, bookrecord.getInterKey5(), 1);
					}
					if(bookrecord.changedFlags[11])
					{
						if(bookrecord.getInterKey6() == null)
							preparedstatement.setNull(i++, 1);
						else
						if(bookrecord.getInterKey6().length() > 10)
							throw new DAException("INVALID_LENGTH", "interkey6");
						else
							preparedstatement.setObject(i++, bookrecord.getInterKey6(), 1);
					}
					if(bookrecord.changedFlags[12])
					{
						if(bookrecord.getInterKey7() == null)
							preparedstatement.setNull(i++, 1);
						else
						if(bookrecord.getInterKey7().length() > 10)
							throw new DAException("INVALID_LENGTH", "interkey7");
						else
							preparedstatement.setObject(i++, bookrecord.getInterKey7(), 1);
					}
					if(bookrecord.changedFlags[13])
					{
						if(bookrecord.getInterKey8() == null)
							preparedstatement.setNull(i++, 1);
						else
						if(bookrecord.getInterKey8().length() > 10)
							throw new DAException("INVALID_LENGTH", "interkey8");
						else
							preparedstatement.setObject(i++, bookrecord.getInterKey8(), 1);
					}
					if(bookrecord.changedFlags[14])
					{
						if(bookrecord.getFoldKey() == null)
							preparedstatement.setNull(i++, 1);
						else
						if(bookrecord.getFoldKey().length() > 10)
							throw new DAException("INVALID_LENGTH", "foldkey");
						else
							preparedstatement.setObject(i++, bookrecord.getFoldKey(), 1);
					}
					// creation through tmodif ([15] to [21]) reject null with COLUMN_NOT_NULLABLE;
					// tlastacc, tdupcop and tmodif bind with setTime, the others with setDate.
					if(bookrecord.changedFlags[15])
					{
						if(bookrecord.getCreation() == null)
							throw new DAException("COLUMN_NOT_NULLABLE", "creation");
						preparedstatement.setDate(i++, bookrecord.getCreation());
					}
					if(bookrecord.changedFlags[16])
					{
						if(bookrecord.getModif() == null)
							throw new DAException("COLUMN_NOT_NULLABLE", "modif");
						preparedstatement.setDate(i++, bookrecord.getModif());
					}
					if(bookrecord.changedFlags[17])
					{
						if(bookrecord.getLastAcc() == null)
							throw new DAException("COLUMN_NOT_NULLABLE", "lastacc");
						preparedstatement.setDate(i++, bookrecord.getLastAcc());
					}
					if(bookrecord.changedFlags[18])
					{
						if(bookrecord.getTLastAcc() == null)
							throw new DAException("COLUMN_NOT_NULLABLE", "tlastacc");
						preparedstatement.setTime(i++, bookrecord.getTLastAcc());
					}
					if(bookrecord.changedFlags[19])
					{
						if(bookrecord.getDupCop() == null)
							throw new DAException("COLUMN_NOT_NULLABLE", "dupcop");
						preparedstatement.setDate(i++, bookrecord.getDupCop());
					}
					if(bookrecord.changedFlags[20])
					{
						if(bookrecord.getTDupCop() == null)
							throw new DAException("COLUMN_NOT_NULLABLE", "tdupcop");
						preparedstatement.setTime(i++, bookrecord.getTDupCop());
					}
					if(bookrecord.changedFlags[21])
					{
						if(bookrecord.getTModif() == null)
							throw new DAException("COLUMN_NOT_NULLABLE", "tmodif");
						preparedstatement.setTime(i++, bookrecord.getTModif());
					}
					// etat must be non-null and at most 1 character long.
					if(bookrecord.changedFlags[22])
					{
						if(bookrecord.getEtat() == null)
							throw new DAException("COLUMN_NOT_NULLABLE", "etat");
						if(bookrecord.getEtat().length() > 1)
							throw new DAException("INVALID_LENGTH", "etat");
						preparedstatement.setObject(i++, bookrecord.getEtat(), 1);
					}
					// protacc is the last possible parameter, so i is used without advancing; it
					// may be null but holds at most 1 character.
					if(bookrecord.changedFlags[23])
					{
						if(bookrecord.getProtAcc() == null)
							preparedstatement.setNull(i, 1);
						else
						if(bookrecord.getProtAcc().length() > 1)
							throw new DAException("INVALID_LENGTH", "protacc");
						else
							preparedstatement.setObject(i, bookrecord.getProtAcc(), 1);
					}
					preparedstatement.executeUpdate();
					preparedstatement.close();
				}
				catch(SQLException sqlexception1)
				{
					throw new DAException("ERROR_IN_METHOD", "updateFetched() ", sqlexception1);
				}
				finally
				{
					// The statement is closed on every path, including validation failures before
					// execution.
					DatabaseAccess2.closeQuietly(preparedstatement, null);
					super.a(false);
				}
				// The record's b(false) and e.c() run only after a successful update.
				bookrecord.b(false);
				e.c();
			}
		} else
		{
			// Names other than the two handled here go to the superclass with their arguments.
			super.a(s, aobj);
		}
	}

}
