/*
 * Wraps a DataBean and exposes its columns through typed getters and setters, some under other
 * names: status reads and writes chilnb, message id writes elemkey, and date sent reads and writes
 * creation. Both connection-taking constructors build a bean, hand the connection and a prefix to
 * setters called on the DataBean class, then fill the fields with initDefaults. The constructor
 * that takes a bean does none of this. rollback, commit, clear and delete call the bean's add,
 * update, retrieve and delete in that order, and all four turn any failure into a
 * DataAccessException the same way.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.Time;
import java.util.Date;

public final class Customer extends DbRecord implements RecordAccessor2 {
    /**
     * Every accessor and persistence call goes through this bean; it is assigned only in the
     * constructors.
     */
    private DataBean bean;

    /**
     * Used only by copy to build a copy that shares the original's connection and carries its
     * own cloned element key.
     */
    private Customer(ElementKeyRecord2 elemKey, com.ibm.ivj.eab.dab.m connection, String connectionName) {
        bean = new DataBean(elemKey, connection);
        // setDefaultConnection and setDefaultPrefix are called on the DataBean class rather than
        // on bean, and both run before initDefaults writes any field.
        DataBean.setDefaultConnection(connection);
        if (connectionName == null) {
            // A null connection name falls back to the connection manager held by Util.current.
            DataBean.setDefaultPrefix(Util.current.getConnectionManager());
        } else {
            DataBean.setDefaultPrefix(connectionName);
        }
        initDefaults();
    }

    /**
     * Builds a fresh bean without a key, registers the connection and prefix as the private
     * constructor does (null connectionName falls back the same way), then resets every field with
     * initDefaults.
     */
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
     * Wraps an existing bean as it is: no defaults are written and DataBean's connection and
     * prefix are not touched, so the fields keep whatever the bean already holds.
     */
    public Customer(DataBean bean) {
        this.bean = bean;
    }

    public final String getArmkey() { return bean.getArmkey();  }
    /**
     * Status lives in the bean's chilnb column; setStatus writes the same column and initDefaults
     * starts it at 0.
     */
    public final Integer  getStatus()  { return bean.getChilnb();   }
    public final String getClaskey() { return bean.getClaskey();  }
    public final String getDoskey() { return bean.getDoskey();  }
    public final String getElemkey() { return bean.getElemkey();  }
    public final String getEtat() { return bean.getEtat(); }
    public final String getFoldkey() { return bean.getFoldkey(); }
    public final String getInterkey1() { return bean.getInterkey1(); }
    public final String getInterkey2() { return bean.getInterkey2(); }
    public final String getInterkey3() { return bean.getInterkey3(); }
    public final String getInterkey4() { return bean.getInterkey4(); }
    public final String getInterkey5() { return bean.getInterkey5(); }
    public final String getInterkey6() { return bean.getInterkey6(); }
    public final String getInterkey7() { return bean.getInterkey7(); }
    public final String getInterkey8() { return bean.getInterkey8(); }
    public final String getParekey() { return bean.getParekey(); }
    public final String getProtacc() { return bean.getProtacc(); }
    public final String getSallekey() { return bean.getSallekey(); }
    public final boolean isModified() { return bean.p(); }
    public final void setArmkey(String p0) { bean.setArmkey(p0); }
    public final void setStatus(Integer p0) { 
    	bean.setChilnb(p0); 
    }
    public final void setClaskey(String p0) { 
    	bean.setClaskey(p0);
    }
    public final void setDoskey(String p0) { 
        bean.setDoskey(p0); 
    }
    /**
     * Writes the bean's elemkey column; this class has no getMessageId, so the value is read back
     * with getElemkey.
     */
    public final void setMessageId(String p0) { 
    	bean.setElemkey(p0);
    }
    public final void setEtat(String p0) { 
    	bean.setEtat(p0);
    }
    public final void setFoldkey(String p0) { bean.setFoldkey(p0); }
    public final void setInterkey1(String p0) { bean.setInterkey1(p0); }
    public final void setInterkey2(String p0) { bean.setInterkey2(p0);  }
    public final void setInterkey3(String p0) { bean.setInterkey3(p0); }
    public final void setInterkey4(String p0) { bean.setInterkey4(p0); }
    public final void setInterkey5(String p0) { bean.setInterkey5(p0); }
    public final void setInterkey6(String p0) { bean.setInterkey6(p0); }
    public final void setInterkey7(String p0) { bean.setInterkey7(p0); }
    public final void setInterkey8(String p0) { bean.setInterkey8(p0); }
    public final void setParekey(String p0) { bean.setParekey(p0); }
    public final void setProtacc(String p0) { bean.setProtacc(p0); }
    public final void setSallekey(String p0) { bean.setSallekey(p0); }
    
    /**
     * The copy is built through the private constructor, which runs initDefaults first. Fields not
     * set below, such as interkey2, interkey5, interkey3, modif and tmodif, keep those fresh
     * defaults instead of this record's values.
     */
    public final Object copy() {
        // DataBean.getQualifier() is passed as the connection name, so a null qualifier makes the
        // copy fall back to Util.current's connection manager as its prefix.
        Customer result = new Customer((ElementKeyRecord2) bean.getKey().clone(), 
                bean.getConnection(), DataBean.getQualifier());
        // None of the eight interkey fields is copied, so all of them stay null in the result;
        // protacc, which initDefaults leaves unset, is copied below.
        result.setParekey(this.bean.getParekey());
        result.setStatus(this.bean.getChilnb()); 
        result.setSallekey(this.bean.getSallekey());
        result.setArmkey(this.bean.getArmkey());     
        result.setDoskey(this.bean.getDoskey());     
        result.setClaskey(this.bean.getClaskey());   
        result.setFoldkey(this.bean.getFoldkey());
        result.setDateSent(this.bean.getCreation());
        result.setDupcop(this.bean.getDupcop());
        result.setLastacc(this.bean.getLastacc());
        result.setTdupcop(this.bean.getTdupcop());
        result.setTlastacc(this.bean.getTlastacc()); 
        result.setEtat(this.bean.getEtat());  
        result.setProtacc(this.bean.getProtacc());  
        result.setMessageId(this.bean.getElemkey());
        return result;
    }

    public final void rollback() throws DataAccessException {
        try {
            // Calls bean.add(); the catch block below is repeated unchanged in commit, clear and
            // delete.
            bean.add();
        } catch(Exception e) {
            String exceptionName = e.getClass().getName();
            // The match is on the exact class name, so only a DAException itself keeps its own
            // details; a subclass of it, or any other exception such as a NullPointerException,
            // becomes a DataAccessException built from EXCEPTIONFND and that class name, e.g.
            // "java.lang.NullPointerException".
            if (exceptionName.equals("com.ibm.ivj.eab.dataaccess.DAException"))
                throw new DataAccessException((DAException) e);
            else {
                throw new DataAccessException("EXCEPTIONFND", exceptionName);
            }
        }
    }

    public final void commit() throws DataAccessException {
        try {
            // Calls bean.update(); failures are mapped as in rollback.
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
            // Calls bean.retrieve(); failures are mapped as in rollback.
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

    public final void delete() throws DataAccessException {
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

    public final ConnectionHolder getConnection() {
        // Each call returns a new holder around the bean's current connection, so two calls give
        // two distinct holder objects.
        return new ConnectionHolder(bean.getConnection());
    }

    public final void setConnection(ConnectionHolder s) {
        // bean itself is not touched here; only the holder's session is passed to the DataBean
        // class's default connection. A null s fails with a NullPointerException.
        DataBean.setDefaultConnection(s.getSession());
    }

    private void initDefaults() {
        // One Date is read once, so every date and time field below gets the same instant; e.g.
        // now at 1000 ms builds each java.sql.Date and Time from 1000.
        Date now = new Date();
        setArmkey((String) null);
        setSallekey(null);
        setDoskey((String) null);        
        setClaskey((String) null);
        setFoldkey(null);
        // Status starts at 0 rather than null.
        setStatus(new Integer(0));
        setParekey(null);
        setInterkey1((String) null);
        setInterkey2((String) null);
        setInterkey3((String) null);
        setInterkey4((String) null);
        setInterkey5((String) null);
        setInterkey6((String) null);
        setInterkey7((String) null);
        setInterkey8((String) null);
        setDateSent(new java.sql.Date(now.getTime()));
        setDupcop(new java.sql.Date(now.getTime()));
        setLastacc(new java.sql.Date(now.getTime()));
        setTlastacc(new Time(now.getTime()));
        setTdupcop(new Time(now.getTime()));
        // Modif and tmodif are written to bean directly; setModif and setTmodif would write the
        // same two columns.
        bean.setModif(new java.sql.Date(now.getTime()));
        bean.setTmodif(new Time(now.getTime()));      
        // Etat starts as the string "0", not null.
        setEtat("0");
    }
    
    /**
     * Date sent is stored in the bean's creation column; getDateSent reads the same column.
     */
    public final void setDateSent(java.sql.Date d){
    	bean.setCreation(d);
    }
    
    public final void setDupcop(java.sql.Date d){
    	bean.setDupcop(d);
    }
       
    public final void setTlastacc(Time t){
    	bean.setTlastacc(t);
    }

    public final java.sql.Date getDateSent(){
    	return bean.getCreation();
    }
    
    public final java.sql.Date getDupcop(){
    	return bean.getDupcop();
    }
       
    public final Time getTlastacc(){
    	return bean.getTlastacc();
    }
    
    public final void setLastacc(java.sql.Date d){
    	bean.setLastacc(d);
    }
     
    public final java.sql.Date getLastacc(){
    	return bean.getLastacc();
    }
       
    public final void setTdupcop(Time t){
    	bean.setTdupcop(t);
    }

    public final Time getTdupcop(){
    	return bean.getTdupcop();
    }
    
    public final void setModif(java.sql.Date d){
    	bean.setModif(d);
    }
       
    public final void setTmodif(Time t){
    	bean.setTmodif(t);
    }

    public final java.sql.Date getModif(){
    	return bean.getModif();
    }

    public final Time getTmodif(){
    	return bean.getTmodif();
    }
}
