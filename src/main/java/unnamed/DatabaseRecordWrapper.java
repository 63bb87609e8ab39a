/*
 * Wraps a Source3 record and forwards its key, state and date/time fields to it, so callers use
 * java.sql.Date and Time while Source3 stores Timestamps. The persistence calls (add, update,
 * retrieve, delete) are reached through rollback, commit, clear and delete, and any exception they
 * raise comes back as a DataAccessException thrown without a throws clause. The constructors that
 * take a connection also set Source3's static default connection and owner, which every Source3
 * shares, before initDefaults fills the new record. The copy method builds a second wrapper
 * through the private key constructor and carries most fields across.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.Time;
import java.sql.Timestamp;
import java.util.Date;

public final class DatabaseRecordWrapper extends DbRecord implements RecordAccessor2 {
	private Source3 source;
	
	public DatabaseRecordWrapper(Source3 source) { this.source = source; }
	
	/**
	 * The static default and owner are set before initDefaults runs, so the defaults are written
	 * with this connection in place. A null type makes the owner come from
	 * Util.current.getConnectionManager().
	 */
	public DatabaseRecordWrapper(com.ibm.ivj.eab.dab.m connection, String type) {
		source = new Source3(connection);
		Source3.setDefault(connection);
		if (type == null) {
			Source3.setOwner(Util.current.getConnectionManager());
		} else {
			Source3.setOwner(type);
		}
		initDefaults();
	}
	
	private DatabaseRecordWrapper(ElementKeyBean primkey, com.ibm.ivj.eab.dab.m connection, String type) {
		source = new Source3(primkey, connection);
		Source3.setDefault(connection);
		if (type == null) {
			Source3.setOwner(Util.current.getConnectionManager());
		} else {
			Source3.setOwner(type);
		}
		initDefaults();
	}
	
	/**
	 * Despite its name, this runs source.add(); commit runs source.update() and clear runs
	 * source.retrieve().
	 */
	public final void rollback() {
		try {
			source.add();
		} catch (Exception e) {
			String exClass;
			DataAccessException ex;
			// The exception class is compared by exact name, not with instanceof. Only a plain
			// DAException is wrapped with its details. Any other exception, a DAException subclass
			// included, becomes EXCEPTIONFND carrying just the class name, and the original
			// exception is not passed on.
			if ((exClass = e.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException")) {
				ex = new DataAccessException((DAException)e);
			} else {
				ex = new DataAccessException("EXCEPTIONFND", exClass);
			}
			// sneakyThrow always throws, so the return is never reached. Writing throw here lets
			// the compiler see that the catch block ends.
			throw sneakyThrow(ex);
		}
	}
	
	public final void commit() {
		try {
			source.update();
		} catch (Exception e) {
			String exClass;
			DataAccessException ex;
			if ((exClass = e.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException")) {
				ex = new DataAccessException((DAException)e);
			} else {
				ex = new DataAccessException("EXCEPTIONFND", exClass);
			}
			throw sneakyThrow(ex);
		}
	}
	
	public final void clear() {
		try {
			source.retrieve();
		} catch (Exception e) {
			String exClass;
			DataAccessException ex;
			if ((exClass = e.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException")) {
				ex = new DataAccessException((DAException)e);
			} else {
				ex = new DataAccessException("EXCEPTIONFND", exClass);
			}
			throw sneakyThrow(ex);
		}
	}
	
	public final void delete() {
		try {
			source.delete();
		} catch (Exception e) {
			String exClass;
			DataAccessException ex;
			if ((exClass = e.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException")) {
				ex = new DataAccessException((DAException)e);
			} else {
				ex = new DataAccessException("EXCEPTIONFND", exClass);
			}
			throw sneakyThrow(ex);
		}
	}
	
	/**
	 * Each call builds a new ConnectionHolder around the connection held by this record's source.
	 */
	public final ConnectionHolder getConnection() {
		return new ConnectionHolder(source.getConnection());
	}
	
	/**
	 * Only Source3's static default changes here, which affects every Source3 that uses the
	 * default. This wrapper's own source keeps the connection it was built with, so getConnection
	 * is not affected.
	 */
	public final void setConnection(ConnectionHolder context) {
		Source3.setDefault(context.getSession());
	}
	
	/**
	 * The copy starts from initDefaults. Interkeys 1 to 8 are not carried
	 * over and stay null. Modif and tmodif are set
	 * to the moment of copying.
	 */
	public final Object copy() {
		// The key is cloned so the copy and the original do not share one ElementKeyBean. The
		// current schema prefix is passed as type, so it becomes the owner unless it is null.
		final DatabaseRecordWrapper copy = new DatabaseRecordWrapper((ElementKeyBean)source.getDataId().clone(), source.getConnection(), Source3.getSchemaPrefix());
		copy.setParekey(source.getParekey());
		// setStatus and getStatus map to chilnb, so this copies the child count.
		copy.setStatus(source.getChilnb());
		copy.setSallekey(source.getSallekey());
		copy.setArmkey(source.getArmkey());
		copy.setDoskey(source.getDoskey());
		copy.setClaskey(source.getClaskey());
		copy.setFoldkey(source.getFoldkey());
		// The date and time fields go through this wrapper's own getters and setters. Each
		// Timestamp becomes a java.sql.Date or Time and then a Timestamp again, and the
		// millisecond value is kept.
		copy.setDateSent(getDateSent());
		copy.setDupcop(getDupcop());
		copy.setLastacc(getLastacc());
		copy.setTdupcop(getTdupcop());
		copy.setTlastacc(getTlastacc());
		copy.setEtat(source.getEtat());
		copy.setProtacc(source.getProtacc());
		copy.setMessageId(source.getElemKey());
		return copy;
	}
	
	private final void initDefaults() {
		// A single instant feeds every date and time field, so a new record's date-sent, dupcop,
		// last-access and modif values all start equal, e.g. 1,000,500 ms in each.
		Date now = new Date();
		// All link keys and interkeys start as null, so a new record refers to nothing until its
		// setters are called.
		source.setArmkey(null);
		source.setSallekey(null);
		source.setDoskey(null);
		source.setClaskey(null);
		source.setFoldkey(null);
		// chilnb starts at 0, and that is the value getStatus reads on a new record.
		source.setChilnb(new Integer(0));
		source.setParekey(null);
		source.setInterkey1(null);
		source.setInterkey2(null);
		source.setInterkey3(null);
		source.setInterkey4(null);
		source.setInterkey5(null);
		source.setInterkey6(null);
		source.setInterkey7(null);
		source.setInterkey8(null);
		this.setDateSent(new java.sql.Date(now.getTime()));
		this.setDupcop(new java.sql.Date(now.getTime()));
		this.setLastacc(new java.sql.Date(now.getTime()));
		this.setTlastacc(new Time(now.getTime()));
		this.setTdupcop(new Time(now.getTime()));
		this.setModif(new java.sql.Date(now.getTime()));
		this.setTmodif(new Time(now.getTime()));
		this.setEtat("0");
	}
	
	public final String getArmkey() {
		return source.getArmkey();
	}
	
	/**
	 * Returns chilnb, not a separate status field.
	 */
	public final Integer getStatus() {
		return source.getChilnb();
	}
	
	public final String getClaskey() {
		return source.getClaskey();
	}
	
	public final String getDoskey() {
		return source.getDoskey();
	}
	
	public final String getElemkey() {
		return source.getElemKey();
	}
	
	public final String getEtat() {
		return source.getEtat();
	}
	
	public final String getFoldkey() {
		return source.getFoldkey();
	}
	
	public final String getInterkey1() {
		return source.getInterkey1();
	}
	
	public final String getInterkey2() {
		return source.getInterkey2();
	}
	
	public final String getInterkey3() {
		return source.getInterkey3();
	}
	
	public final String getInterkey4() {
		return source.getInterkey4();
	}
	
	public final String getInterkey5() {
		return source.getInterkey5();
	}
	
	public final String getInterkey6() {
		return source.getInterkey6();
	}
	
	public final String getInterkey7() {
		return source.getInterkey7();
	}
	
	public final String getInterkey8() {
		return source.getInterkey8();
	}
	
	public final String getParekey() {
		return source.getParekey();
	}
	
	public final String getProtacc() {
		return source.getProtacc();
	}
	
	public final String getSallekey() {
		return source.getSallekey();
	}
	
	/**
	 * Whether the record counts as modified is decided entirely by source.p().
	 */
	public final boolean isModified() {
		return source.p();
	}
	
	public final void setArmkey(String armkey) {
		source.setArmkey(armkey);
	}
	
	public final void setStatus(Integer status) {
		source.setChilnb(status);
	}
	
	public final void setClaskey(String claskey) {
		source.setClaskey(claskey);
	}
	
	public final void setDoskey(String doskey) {
		source.setDoskey(doskey);
	}
	
	/**
	 * setMessageId writes the elemKey column, which getElemkey reads back.
	 */
	public final void setMessageId(String messageId) {
		source.setElemKey(messageId);
	}
	
	public final void setEtat(String etat) {
		source.setEtat(etat);
	}
	
	public final void setFoldkey(String foldkey) {
		source.setFoldkey(foldkey);
	}
	
	public final void setInterkey1(String interkey1) {
		source.setInterkey1(interkey1);
	}
	
	public final void setInterkey2(String interkey2) {
		source.setInterkey2(interkey2);
	}
	
	public final void setInterkey3(String interkey3) {
		source.setInterkey3(interkey3);
	}
	
	public final void setInterkey4(String interkey4) {
		source.setInterkey4(interkey4);
	}
	
	public final void setInterkey5(String interkey5) {
		source.setInterkey5(interkey5);
	}
	
	public final void setInterkey6(String interkey6) {
		source.setInterkey6(interkey6);
	}
	
	public final void setInterkey7(String interkey7) {
		source.setInterkey7(interkey7);
	}
	
	public final void setInterkey8(String interkey8) {
		source.setInterkey8(interkey8);
	}
	
	public final void setParekey(String parekey) {
		source.setParekey(parekey);
	}
	
	public final void setProtacc(String protacc) {
		source.setProtacc(protacc);
	}
	
	public final void setSallekey(String sallekey) {
		source.setSallekey(sallekey);
	}
	
	public final void setDateSent(java.sql.Date dateSent) {
		// A null argument throws NullPointerException at getTime(). Example: a Date of 1,000,500
		// ms becomes a Timestamp of 1,000,500 ms, stored as the creation value.
		Timestamp ts = new Timestamp(dateSent.getTime());
		source.setCreation(ts);
	}
	
	public final void setDupcop(java.sql.Date dupcop) {
		Timestamp ts = new Timestamp(dupcop.getTime());
		source.setDupcop(ts);
	}
	
	public final void setTlastacc(Time tlastacc) {
		Timestamp ts = new Timestamp(tlastacc.getTime());
		source.setTlastacc(ts);
	}
	
	public final java.sql.Date getDateSent() {
		// The date-sent value is read from the creation Timestamp. If source holds no Timestamp,
		// this and the other getters that convert a Timestamp throw NullPointerException.
		Timestamp ts = source.getCreation();
		return new java.sql.Date(ts.getTime());
	}
	
	public final java.sql.Date getDupcop() {
		Timestamp ts = source.getDupcop();
		return new java.sql.Date(ts.getTime());
	}
	
	public final Time getTlastacc() {
		Timestamp ts = source.getTlastacc();
		return new Time(ts.getTime());
	}
	
	public final void setLastacc(java.sql.Date lastacc) {
		Timestamp ts = new Timestamp(lastacc.getTime());
		source.setLastacc(ts);
	}
	
	public final java.sql.Date getLastacc() {
		Timestamp ts = source.getLastacc();
		return new java.sql.Date(ts.getTime());
	}
	
	public final void setTdupcop(Time tdupcop) {
		Timestamp ts = new Timestamp(tdupcop.getTime());
		source.setTdupcop(ts);
	}
	
	public final Time getTdupcop() {
		Timestamp ts = source.getTdupcop();
		return new Time(ts.getTime());
	}
	
	public final java.sql.Date getModif() {
		Timestamp ts = source.getModif();
		return new java.sql.Date(ts.getTime());
	}
	
	public final Time getTmodif() {
		Timestamp ts = source.getTmodif();
		return new Time(ts.getTime());
	}
	
	public final void setModif(java.sql.Date modif) {
		Timestamp ts = new Timestamp(modif.getTime());
		source.setModif(ts);
	}
	
	public final void setTmodif(Time tmodif) {
		Timestamp ts = new Timestamp(tmodif.getTime());
		source.setTmodif(ts);
	}
	
	// DataAccessException is checked; it is rethrown from methods that declare no throws clause
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// At each call site T is inferred as RuntimeException, so the compiler accepts a checked
		// DataAccessException passing through methods that declare none.
		throw (T) thrown;
	}
}
