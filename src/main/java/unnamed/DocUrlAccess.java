package unnamed;

/**
 * Getter and setter pairs for key, description and reference, plus save and reset.
 */
public interface DocUrlAccess
{
	String getPrimkey();
	String getDescription();
	AppContext getReference();
	void setPrimkey(String key);
	void setDescription(String text);
	void setReference(AppContext ref);
	void save();
	void reset();
}
