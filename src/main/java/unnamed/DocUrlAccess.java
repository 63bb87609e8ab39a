package unnamed;

/**
 * Getter and setter pairs for key, description and reference, plus save and reset.
 */
public interface DocUrlAccess
{
	String getPrimkey();
	String getDescription();
	ConnectionHolder getReference();
	void setPrimkey(String key);
	void setDescription(String text);
	void setReference(ConnectionHolder ref);
	void save();
	void reset();
}
