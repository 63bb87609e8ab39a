package unnamed;

/**
 * A record tied to a ConnectionHolder through setDescriptor and getDescriptor. getName6 pairs with
 * setName. Level is a short while count is an int, so an int level must be cast by the caller, and
 * the cast wraps above 32767.
 */
public interface DataRecord
{
  public abstract String getKey();

  public abstract String getName6();

  public abstract String getType();

  public abstract String getCode();

  public abstract int getCount();

  public abstract short getLevel();

  public abstract String getTitle();

  public abstract String getDescription();

  public abstract String getLabel();

  public abstract String getValue();

  public abstract String getNote();

  public abstract String getOwner();

  public abstract String getPath();

  public abstract String getRef();

  public abstract void setKey(String paramString);

  public abstract void setName(String paramString);

  public abstract void setType(String paramString);

  public abstract void setCode(String paramString);

  public abstract void setCount(int paramInt);

  public abstract void setLevel(short paramShort);

  public abstract void setTitle(String paramString);

  public abstract void setDescription(String paramString);

  public abstract void setLabel(String paramString);

  public abstract void setValue(String paramString);

  public abstract void setNote(String paramString);

  public abstract void setOwner(String paramString);

  public abstract void setPath(String paramString);

  public abstract void setRef(String paramString);

  public abstract Object getPayload();

  public abstract boolean isValid();

  public abstract void setDescriptor(ConnectionHolder paramConnectionHolder);

  public abstract ConnectionHolder getDescriptor();

  public abstract void setTimeout(int paramInt);

  public abstract void reset();

  public abstract void commit();

  public abstract void open();

  public abstract void close();
}
