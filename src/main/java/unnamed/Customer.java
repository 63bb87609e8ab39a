package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.Time;
import java.util.Date;

/**
 * Thin wrapper over a DataBean; every accessor delegates, and the public constructors also reset
 * the shared default connection and prefix used by every DataBean.
 */
public final class Customer extends DbRecord implements RecordAccessor2 {
    private DataBean bean;

    /**
     * Used only by getValue to build a copy that shares the original's connection and carries its
     * own cloned element key.
     */
    private Customer(ElementKeyRecord2 elemKey, com.ibm.ivj.eab.dab.m connection, String connectionName) {
        bean = new DataBean(elemKey, connection);
        // The connection and prefix are static on DataBean, so building a Customer changes the
        // defaults seen by all other beans.
        DataBean.setDefaultConnection(connection);
        if (connectionName == null) {
            // A null connection name falls back to the connection manager held by Util.current.
            DataBean.setDefaultPrefix(Util.current.getConnectionManager());
        } else {
            DataBean.setDefaultPrefix(connectionName);
        }
        initDefaults();
    }

    public Customer(com.ibm.ivj.eab.dab.m connection, String connectionName) {
        bean = new DataBean(connection);
        DataBean.setDefaultConnection(connection);
        if (connectionName == null) {
            DataBean.setDefaultPrefix(Util.current.getConnectionManager());
        } else {
            DataBean.setDefaultPrefix(connectionName);
        }
        initDefaults();
    }

    /**
     * Wraps an existing bean as is; unlike the other constructors it leaves the static defaults
     * and field values untouched.
     */
    public Customer(DataBean bean) {
        this.bean = bean;
    }

    public final String getSubject() { return bean.getSubject();  }
    public final Integer  getStatus()  { return bean.getStatus();   }
    public final String getFolder() { return bean.getFolder();  }
    public final String getMessageId() { return bean.getMessageId();  }
    public final String getSender() { return bean.getSender();  }
    public final String getDisplay() { return bean.getDisplay(); }
    public final String getFirstName() { return bean.getFirstName(); }
    public final String getName12() { return bean.getName12(); }
    public final String getRecipient() { return bean.getRecipient(); }
    public final String getQueryName() { return bean.getQueryName(); }
    public final String getTitle() { return bean.getTitle(); }
    public final String getQueryString1() { return bean.getQueryString1(); }
    public final String getQueryString2() { return bean.getQueryString2(); }
    public final String getQueryString3() { return bean.getQueryString3(); }
    public final String getNote() { return bean.getNote(); }
    public final String getLabel() { return bean.getLabel(); }
    public final String getQueryString4() { return bean.getQueryString4(); }
    public final String getUrl() { return bean.getUrl(); }
    public final boolean isFlagged() { return bean.isFlagged(); }
    public final void setSubject(String p0) { bean.setSubject(p0); }
    public final void setStatus(Integer p0) { 
    	bean.setStatus(p0); 
    }
    public final void setPath(String p0) { 
    	bean.setPath(p0);
    }
    public final void setFolder(String p0) { 
        bean.setFolder(p0); 
    }
    public final void setMessageId(String p0) { 
    	bean.setMessageId(p0);
    }
    public final void setSender(String p0) { 
    	bean.setSender(p0);
    }
    public final void setDisplay(String p0) { bean.setDisplay(p0); }
    public final void setFirstName(String p0) { bean.setFirstName(p0); }
    public final void setName(String p0) { bean.setName(p0);  }
    public final void setRecipient(String p0) { bean.setRecipient(p0); }
    public final void setQueryName(String p0) { bean.setQueryName(p0); }
    public final void setTitle(String p0) { bean.setTitle(p0); }
    public final void setQueryString1(String p0) { bean.setQueryString1(p0); }
    public final void setQueryString2(String p0) { bean.setQueryString2(p0); }
    public final void setQueryString3(String p0) { bean.setQueryString3(p0); }
    public final void setNote(String p0) { bean.setNote(p0); }
    public final void setLabel(String p0) { bean.setLabel(p0); }
    public final void setQueryString4(String p0) { bean.setQueryString4(p0); }
    
    /**
     * The copy is built through the private constructor, which runs initDefaults first. Fields not
     * set below, such as name, title, recipient, expiry date and modified time, keep those fresh
     * defaults instead of this record's values.
     */
    public final Object getValue() {
        // The key is cloned so the two records do not share one key object.
        Customer result = new Customer((ElementKeyRecord2) bean.getElemKey().clone(), 
                bean.getConnection(), DataBean.getDefaultPrefix());
        result.setNote(this.bean.getLabel());
        result.setStatus(this.bean.getStatus()); 
        result.setQueryString4(this.bean.getUrl());
        result.setSubject(this.bean.getSubject());     
        result.setFolder(this.bean.getMessageId());     
        result.setPath(this.bean.getFolder());   
        result.setDisplay(this.bean.getFirstName());
        result.setDateSent(this.bean.getDateSent());
        result.setDateReceived(this.bean.getDateReceived());
        result.setDateModified(this.bean.getDateModified());
        result.setTimeReceived(this.bean.getTimeReceived());
        result.setTimeSent(this.bean.getTimeSent()); 
        result.setSender(this.bean.getDisplay());  
        result.setLabel(this.bean.getQueryString4());  
        result.setMessageId(this.bean.getSender());
        return result;
    }

    public final void rollback() throws DataAccessException {
        try {
            bean.rollback();
        } catch(Exception e) {
            // The match is on the exact class name, so a subclass of DAException takes the generic
            // branch and is reported only by its class name.
            String exceptionName = e.getClass().getName();
            if (exceptionName.equals("com.ibm.ivj.eab.dataaccess.DAException"))
                throw new DataAccessException((DAException) e);
            else {
                throw new DataAccessException("EXCEPTIONFND", exceptionName);
            }
        }
    }

    public final void commit() throws DataAccessException {
        try {
            bean.commit();
        } catch(Exception e) {
            String exceptionName = e.getClass().getName();
            if (exceptionName.equals("com.ibm.ivj.eab.dataaccess.DAException"))
                throw new DataAccessException((DAException) e);
            else {
                throw new DataAccessException("EXCEPTIONFND", exceptionName);
            }
        }
    }

    public final void clear() throws DataAccessException {
        try {
            bean.clear();
        } catch(Exception e) {
            String exceptionName = e.getClass().getName();
            if (exceptionName.equals("com.ibm.ivj.eab.dataaccess.DAException"))
                throw new DataAccessException((DAException) e);
            else {
                throw new DataAccessException("EXCEPTIONFND", exceptionName);
            }
        }
    }

    public final void reload() throws DataAccessException {
        try {
            bean.reload();
        } catch(Exception e) {
            String exceptionName = e.getClass().getName();
            if (exceptionName.equals("com.ibm.ivj.eab.dataaccess.DAException"))
                throw new DataAccessException((DAException) e);
            else {
                throw new DataAccessException("EXCEPTIONFND", exceptionName);
            }
        }
    }

    /**
     * A new holder is made on every call, so two calls never return the same object.
     */
    public final ConnectionHolder getState() {
        return new ConnectionHolder(bean.getState());
    }

    /**
     * Only the static default connection changes; this record's own bean keeps the connection it
     * was built with.
     */
    public final void setState(ConnectionHolder s) {
        DataBean.setDefaultConnection(s.getSession());
    }

    /**
     * Every date and time comes from the one Date taken here, so all of them record the same
     * instant. Both the sql Date and the Time are built from that millisecond count.
     */
    private void initDefaults() {
        Date now = new Date();
        setSubject((String) null);
        setQueryString4(null);
        setFolder((String) null);        
        setPath((String) null);
        setDisplay(null);
        // Status starts at 0 rather than null.
        setStatus(new Integer(0));
        setNote(null);
        setFirstName((String) null);
        setName((String) null);
        setRecipient((String) null);
        setQueryName((String) null);
        setTitle((String) null);
        setQueryString1((String) null);
        setQueryString2((String) null);
        setQueryString3((String) null);
        setDateSent(new java.sql.Date(now.getTime()));
        setDateReceived(new java.sql.Date(now.getTime()));
        setDateModified(new java.sql.Date(now.getTime()));
        setTimeSent(new Time(now.getTime()));
        setTimeReceived(new Time(now.getTime()));
        bean.setDateExpires(new java.sql.Date(now.getTime()));
        bean.setTimeModified(new Time(now.getTime()));      
        // Sender starts as the string "0", not null.
        setSender("0");
    }
    
    public final void setDateSent(java.sql.Date d){
    	bean.setDateSent(d);
    }
    
    public final void setDateReceived(java.sql.Date d){
    	bean.setDateReceived(d);
    }
       
    public final void setTimeSent(Time t){
    	bean.setTimeSent(t);
    }

    public final java.sql.Date getDateSent(){
    	return bean.getDateSent();
    }
    
    public final java.sql.Date getDateReceived(){
    	return bean.getDateReceived();
    }
       
    public final Time getTimeSent(){
    	return bean.getTimeSent();
    }
    
    public final void setDateModified(java.sql.Date d){
    	bean.setDateModified(d);
    }
     
    public final java.sql.Date getDateModified(){
    	return bean.getDateModified();
    }
       
    public final void setTimeReceived(Time t){
    	bean.setTimeReceived(t);
    }

    public final Time getTimeReceived(){
    	return bean.getTimeReceived();
    }
    
    public final void setDateExpires(java.sql.Date d){
    	bean.setDateExpires(d);
    }
       
    public final void setTimeModified(Time t){
    	bean.setTimeModified(t);
    }

    public final java.sql.Date getDateExpires(){
    	return bean.getDateExpires();
    }

    public final Time getTimeModified(){
    	return bean.getTimeModified();
    }
}
