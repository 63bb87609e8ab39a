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

    public final String getSubject() { return bean.getArmkey();  }
    public final Integer  getStatus()  { return bean.getChilnb();   }
    public final String getFolder() { return bean.getClaskey();  }
    public final String getMessageId() { return bean.getDoskey();  }
    public final String getSender() { return bean.getElemkey();  }
    public final String getDisplay() { return bean.getEtat(); }
    public final String getFirstName() { return bean.getFoldkey(); }
    public final String getName12() { return bean.getInterkey1(); }
    public final String getRecipient() { return bean.getInterkey2(); }
    public final String getQueryName() { return bean.getInterkey3(); }
    public final String getTitle() { return bean.getInterkey4(); }
    public final String getQueryString1() { return bean.getInterkey5(); }
    public final String getQueryString2() { return bean.getInterkey6(); }
    public final String getQueryString3() { return bean.getInterkey7(); }
    public final String getNote() { return bean.getInterkey8(); }
    public final String getLabel() { return bean.getParekey(); }
    public final String getQueryString4() { return bean.getProtacc(); }
    public final String getUrl() { return bean.getSallekey(); }
    public final boolean isFlagged() { return bean.p(); }
    public final void setSubject(String p0) { bean.setArmkey(p0); }
    public final void setStatus(Integer p0) { 
    	bean.setChilnb(p0); 
    }
    public final void setPath(String p0) { 
    	bean.setClaskey(p0);
    }
    public final void setFolder(String p0) { 
        bean.setDoskey(p0); 
    }
    public final void setMessageId(String p0) { 
    	bean.setElemkey(p0);
    }
    public final void setSender(String p0) { 
    	bean.setEtat(p0);
    }
    public final void setDisplay(String p0) { bean.setFoldkey(p0); }
    public final void setFirstName(String p0) { bean.setInterkey1(p0); }
    public final void setName(String p0) { bean.setInterkey2(p0);  }
    public final void setRecipient(String p0) { bean.setInterkey3(p0); }
    public final void setQueryName(String p0) { bean.setInterkey4(p0); }
    public final void setTitle(String p0) { bean.setInterkey5(p0); }
    public final void setQueryString1(String p0) { bean.setInterkey6(p0); }
    public final void setQueryString2(String p0) { bean.setInterkey7(p0); }
    public final void setQueryString3(String p0) { bean.setInterkey8(p0); }
    public final void setNote(String p0) { bean.setParekey(p0); }
    public final void setLabel(String p0) { bean.setProtacc(p0); }
    public final void setQueryString4(String p0) { bean.setSallekey(p0); }
    
    /**
     * The copy is built through the private constructor, which runs initDefaults first. Fields not
     * set below, such as name, title, recipient, expiry date and modified time, keep those fresh
     * defaults instead of this record's values.
     */
    public final Object getValue() {
        // The key is cloned so the two records do not share one key object.
        Customer result = new Customer((ElementKeyRecord2) bean.getKey().clone(), 
                bean.getConnection(), DataBean.getQualifier());
        result.setNote(this.bean.getParekey());
        result.setStatus(this.bean.getChilnb()); 
        result.setQueryString4(this.bean.getSallekey());
        result.setSubject(this.bean.getArmkey());     
        result.setFolder(this.bean.getDoskey());     
        result.setPath(this.bean.getClaskey());   
        result.setDisplay(this.bean.getFoldkey());
        result.setDateSent(this.bean.getCreation());
        result.setDateReceived(this.bean.getDupcop());
        result.setDateModified(this.bean.getLastacc());
        result.setTimeReceived(this.bean.getTdupcop());
        result.setTimeSent(this.bean.getTlastacc()); 
        result.setSender(this.bean.getEtat());  
        result.setLabel(this.bean.getProtacc());  
        result.setMessageId(this.bean.getElemkey());
        return result;
    }

    public final void rollback() throws DataAccessException {
        try {
            bean.add();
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
            bean.update();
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
            bean.retrieve();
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
            bean.delete();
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
        return new ConnectionHolder(bean.getConnection());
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
        bean.setModif(new java.sql.Date(now.getTime()));
        bean.setTmodif(new Time(now.getTime()));      
        // Sender starts as the string "0", not null.
        setSender("0");
    }
    
    public final void setDateSent(java.sql.Date d){
    	bean.setCreation(d);
    }
    
    public final void setDateReceived(java.sql.Date d){
    	bean.setDupcop(d);
    }
       
    public final void setTimeSent(Time t){
    	bean.setTlastacc(t);
    }

    public final java.sql.Date getDateSent(){
    	return bean.getCreation();
    }
    
    public final java.sql.Date getDateReceived(){
    	return bean.getDupcop();
    }
       
    public final Time getTimeSent(){
    	return bean.getTlastacc();
    }
    
    public final void setDateModified(java.sql.Date d){
    	bean.setLastacc(d);
    }
     
    public final java.sql.Date getDateModified(){
    	return bean.getLastacc();
    }
       
    public final void setTimeReceived(Time t){
    	bean.setTdupcop(t);
    }

    public final Time getTimeReceived(){
    	return bean.getTdupcop();
    }
    
    public final void setDateExpires(java.sql.Date d){
    	bean.setModif(d);
    }
       
    public final void setTimeModified(Time t){
    	bean.setTmodif(t);
    }

    public final java.sql.Date getDateExpires(){
    	return bean.getModif();
    }

    public final Time getTimeModified(){
    	return bean.getTmodif();
    }
}
