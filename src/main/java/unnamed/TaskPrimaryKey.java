package unnamed;

import java.io.Serializable;

/**
 * Объект, использующийся для определения первичного
 * ключа в базе данных.
 */

public final class TaskPrimaryKey extends com.ibm.ivj.eab.dab.s
              implements Serializable, Cloneable
{

  private String primkey = null;
  /**
   * One flag for the single key column. TaskCursor binds the key in an update only when index 0 is
   * true.
   */
  boolean [] changedFlags = {false};
  
  public TaskPrimaryKey()
  {
    super();
  }
  
  /**
   * Устанавливает базовое поле первичного ключа.
   * @param primkey java.lang.String
   */
  final void assignPrimkey(String primkey)
  {
     // Unlike setPrimkey, this leaves changedFlags and the modified state alone. It notifies b
     // only when c is true.
     if(this.c)
    {
      String oldPrimkey = this.primkey;
      this.primkey = primkey;
      b.a("primkey", oldPrimkey, primkey);
    }
    else 
      this.primkey = primkey;
  }

  /**
   * Создает идентичную копию этого объекта.
   */    
  public final Object clone()
  {
    // Copies only the key value; the copy's changedFlags start false.
    TaskPrimaryKey p = new TaskPrimaryKey();
    p.primkey = this.primkey;
    return p;
  }

  /**
   * Определяет, является ли данный объект эквивалентным
   * описанному <code>Object</code>, сравнивая первичные ключи.
   *
   * @return <code>true</code>, если первичные ключи равны.
   */
  public final boolean equals(Object Client)
  {
    if (!(Client instanceof TaskPrimaryKey))
    {
      return false;
    }
    TaskPrimaryKey client = (TaskPrimaryKey) Client;
	  // Reference equality covers two null keys, which compare equal. A null key never equals a
	  // non-null one.
	  if (primkey != client.primkey)
    {
        if ((primkey == null) || (client.primkey == null))
        {
          return false;
        }
        if (!primkey.equals(client.primkey))
        {
          return false;
        }
      }
    return true;
  }
  
 
  /**
   * Извлекает значение поля первичного ключа (PK).
   *
   * @return <code>String</code> PK
   */
  public final String getPrimkey()
  {
    return primkey;
  }

  public final void b(boolean value)
  {
    // Only false clears the flags; true leaves them as they are.
    if (!value)
    {
      for (int j = 0; j < changedFlags.length; j++)
      {
        changedFlags[j] = false;
      }
    }
    super.b(value);
  }

  
  /**
   * Устанавливает значение поля
   * <code>primkey</code>.
   *
   * @param primkey - значения поля первичного ключа.
   */
  public final void setPrimkey(String primkey)
  {
    // The old value is kept so the notification carries both the old and the new key.
    String oldPrimkey = this.primkey;
    changedFlags[0] = true;
    this.primkey = primkey;
    b(true);
    this.b.a("primkey", oldPrimkey, primkey);
  }

  /**
   * Returns the primary key as a string.
   * @return String
   */
  public final String toString()
  {
    TaskPrimaryKey p = this;
    StringBuffer str = new StringBuffer(String.valueOf(p.primkey));
    return new String(str);
  }
}
