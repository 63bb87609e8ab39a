package unnamed;

/**
 * Exposes the nine AMOV columns, with add, update, retrieve and delete over the whole set.
 */
public interface KeyNumberView {
	public String getCod();
	public String getDirName();
	public String getDName();
	public String getFileName();
	public String getMountExt();
	public String getPgDir();
	public String getPgName();
	public String getPrimKey();
	public String getType();
	public void setCod(String depcod);
	public void setDirName(String usercod);
	public void setDName(String serialcod);
	public void setFileName(String description);
	public void setMountExt(String status);
	public void setPgDir(String label);
	public void setPgName(String code);
	public void setPrimKey(String title);
	public void setType(String note);
	
	public boolean isModified();
	public void setConnection(ConnectionHolder detail);
	public ConnectionHolder getConnection();
	
	public void retrieve();
	public void update();
	public void add();
	public void delete();
	public void retrieveWithTimeout(int timeout);
}
