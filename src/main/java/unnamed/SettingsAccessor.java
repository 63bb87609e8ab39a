package unnamed;

/**
 * Contract for a named, typed settings value that can be opened, saved, validated and reset.
 */
public interface SettingsAccessor
{
public abstract void open ();
public abstract void save ();
public abstract void validate ();
public abstract void reset ();
public String getName ();
public void setName (String value);
public String getType ();
public void setType (String value);
public String getValue ();
public void setValue (String value);
public abstract Object getItem ();
public boolean isActive ();
public ConnectionHolder getRecord ();
public void applyRecord (ConnectionHolder source);
}
