package unnamed;

import java.sql.Date;
import java.sql.Time;

/**
 * The properties and the persistence calls of one HIERAR record, as every vendor wrapper of
 * DbRecord offers them.
 */
public interface RecordAccessor2
{
	String getSubject();
	Integer getStatus();
	String getFolder();
	String getMessageId();
	String getSender();
	String getDisplay();
	String getFirstName();
	String getName12();
	String getRecipient();
	String getQueryName();
	String getTitle();
	String getQueryString1();
	String getQueryString2();
	String getQueryString3();
	String getNote();
	String getLabel();
	String getQueryString4();
	String getUrl();
	boolean isFlagged();

	Object getValue();

	void rollback();
	void commit();
	void clear();
	void reload();

	ConnectionHolder getState();
	void setState(ConnectionHolder state);

	Date getDateSent();
	Date getDateReceived();
	Time getTimeSent();
	Date getDateModified();
	Time getTimeReceived();
	Date getDateExpires();
	Time getTimeModified();

	void setSubject(String value);
	void setStatus(Integer value);
	void setPath(String value);
	void setFolder(String value);
	void setMessageId(String value);
	void setSender(String value);
	void setDisplay(String value);
	void setFirstName(String value);
	void setName(String value);
	void setRecipient(String value);
	void setQueryName(String value);
	void setTitle(String value);
	void setQueryString1(String value);
	void setQueryString2(String value);
	void setQueryString3(String value);
	void setNote(String value);
	void setLabel(String value);
	void setQueryString4(String value);

	void setDateSent(Date value);
	void setDateReceived(Date value);
	void setTimeSent(Time value);
	void setDateModified(Date value);
	void setTimeReceived(Time value);
	void setDateExpires(Date value);
	void setTimeModified(Time value);
}
