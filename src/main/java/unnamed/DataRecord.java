/*
 * Declares the contract for a record made of string fields plus an int count (nbcont) and a short
 * icon number (nicon). It also declares copy, a modification check and retrieve, insert, update
 * and delete operations.
 */
package unnamed;

/**
 * A record tied to a ConnectionHolder through setDescriptor and getDescriptor. Nicon is a short
 * while nbcont is an int, so an int icon number must be cast by the caller, and the cast wraps
 * above 32767.
 */
public interface DataRecord
{
  public abstract String getCod();

  public abstract String getDirname();

  public abstract String getModest();

  public abstract String getName();

  public abstract int getNbcont();

  public abstract short getNicon();

  public abstract String getObjet();

  public abstract String getPostit();

  public abstract String getPrimkey();

  public abstract String getRef1();

  public abstract String getRef2();

  public abstract String getRef3();

  public abstract String getType();

  public abstract String getTypelem();

  public abstract void setCod(String paramString);

  public abstract void setDirname(String paramString);

  public abstract void setModest(String paramString);

  public abstract void setName(String paramString);

  public abstract void setNbcont(int paramInt);

  public abstract void setNicon(short paramShort);

  public abstract void setObjet(String paramString);

  public abstract void setPostit(String paramString);

  public abstract void setPrimkey(String paramString);

  public abstract void setRef1(String paramString);

  public abstract void setRef2(String paramString);

  public abstract void setRef3(String paramString);

  public abstract void setType(String paramString);

  public abstract void setTypelem(String paramString);

  /**
   * Returns Object rather than DataRecord, so callers must cast the result before using it as a
   * record.
   */
  public abstract Object copy();

  public abstract boolean isModified();

  public abstract void setDescriptor(ConnectionHolder paramConnectionHolder);

  public abstract ConnectionHolder getDescriptor();

  /**
   * This is the only persistence operation that takes an argument; each implementation decides
   * what the int means.
   */
  public abstract void retrieveForUpdate(int paramInt);

  public abstract void update();

  public abstract void insert();

  public abstract void delete();

  public abstract void retrieve();
}
