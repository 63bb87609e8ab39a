package unnamed;

/**
 * Person record with name, address and status, saved, loaded and deleted through a set connection.
 */
public interface UserRecord2 {

    public String getFirstName();
    public String getLastName();
    public String getAddress();
    public void setFirstName(String v);
    public void setAddress(String v);
    public void setLastName(String v);
 	// status
	public void setStatus(int status);
	public void setConnection(ConnectionHolder uc);
	public void save();
	public void load();
	public void delete();
 	public String getStatusLabel(int status);
}
