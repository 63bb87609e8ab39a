package unnamed;

/**
 * Exposes the three TKEYNBER columns plus five further text properties, with save, reset, delete
 * and refresh over the whole set.
 */
public interface KeyNumberView {
	public String getDepCod();
	public String getUserCod();
	public String getSerialCod();
	public String getDescription();
	public String getStatus();
	public String getLabel();
	public String getCode();
	public String getTitle();
	public String getNote();
	public void setDepCod(String depcod);
	public void setUserCod(String usercod);
	public void setSerialCod(String serialcod);
	public void setDescription(String description);
	public void setStatus(String status);
	public void setLabel(String label);
	public void setCode(String code);
	public void setTitle(String title);
	public void setNote(String note);
	
	public boolean isModified();
	public void setDetail(ConnectionHolder detail);
	public ConnectionHolder getDetail();
	
	public void save();
	public void reset();
	public void delete();
	public void refresh();
	public void setTimeout(int timeout);
}
