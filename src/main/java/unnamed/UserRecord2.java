package unnamed;

/**
 * Key number record (department code, user code, serial code), inserted, updated, retrieved and
 * locked through a set connection, and the source of the next key.
 */
public interface UserRecord2 {

    public String getDepCode();
    public String getUserCode();
    public String getSerialCode();
    public void setDepCode(String v);
    public void setUserCode(String v);
    public void setSerialCode(String v);
	public void retrieveForUpdate(int mode);
	public void setConnection(ConnectionHolder uc);
	public void update();
	public void insert();
	public void retrieve();
 	public String getNextKey(int position);
}
