package unnamed;

/**
 * Contract for an item access record (TACCES: primary key, access key, URL name) that can be
 * added, updated, retrieved and deleted.
 */
public interface SettingsAccessor
{
public abstract void retrieve ();
public abstract void update ();
public abstract void add ();
public abstract void delete ();
public String getAccKey ();
public void setAccKey (String value);
public String getPrimKey ();
public void setPrimKey (String value);
public String getUrlName ();
public void setUrlName (String value);
public abstract Object copy ();
public boolean isModified ();
public ConnectionHolder getConnection ();
public void setDefaultConnection (ConnectionHolder source);
}
