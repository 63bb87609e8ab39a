package unnamed;

import java.sql.Date;
import java.sql.Time;

/**
 * The properties and the persistence calls of one HIERAR record, as every vendor wrapper of
 * DbRecord offers them.
 */
public interface RecordAccessor2
{
	String getArmkey();
	Integer getStatus();
	String getClaskey();
	String getDoskey();
	String getElemkey();
	String getEtat();
	String getFoldkey();
	String getInterkey1();
	String getInterkey2();
	String getInterkey3();
	String getInterkey4();
	String getInterkey5();
	String getInterkey6();
	String getInterkey7();
	String getInterkey8();
	String getParekey();
	String getProtacc();
	String getSallekey();
	boolean isModified();

	Object copy();

	void rollback();
	void commit();
	void clear();
	void delete();

	ConnectionHolder getConnection();
	void setConnection(ConnectionHolder connection);

	Date getDateSent();
	Date getDupcop();
	Time getTlastacc();
	Date getLastacc();
	Time getTdupcop();
	Date getModif();
	Time getTmodif();

	void setArmkey(String value);
	void setStatus(Integer value);
	void setClaskey(String value);
	void setDoskey(String value);
	void setMessageId(String value);
	void setEtat(String value);
	void setFoldkey(String value);
	void setInterkey1(String value);
	void setInterkey2(String value);
	void setInterkey3(String value);
	void setInterkey4(String value);
	void setInterkey5(String value);
	void setInterkey6(String value);
	void setInterkey7(String value);
	void setInterkey8(String value);
	void setParekey(String value);
	void setProtacc(String value);
	void setSallekey(String value);

	void setDateSent(Date value);
	void setDupcop(Date value);
	void setTlastacc(Time value);
	void setLastacc(Date value);
	void setTdupcop(Time value);
	void setModif(Date value);
	void setTmodif(Time value);
}
