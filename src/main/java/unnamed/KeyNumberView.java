/*
 * Declares the contract for a record of nine string properties: a getter and setter for each, a
 * modification check, a ConnectionHolder that can be read and replaced, and five database
 * operations, one of them taking a timeout value.
 */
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
	public void setCod(String cod);
	public void setDirName(String dirName);
	public void setDName(String dName);
	public void setFileName(String fileName);
	public void setMountExt(String mountExt);
	public void setPgDir(String pgDir);
	public void setPgName(String pgName);
	public void setPrimKey(String primKey);
	public void setType(String type);
	
	public boolean isModified();
	public void setConnection(ConnectionHolder connection);
	public ConnectionHolder getConnection();
	
	public void retrieve();
	public void update();
	public void add();
	public void delete();
	public void retrieveWithTimeout(int timeout);
}
