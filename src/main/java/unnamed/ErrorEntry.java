/*
 * Pairs an index with a Directory and renders it as text, looking up the name, type name and
 * description from the Directory on each call.
 */
package unnamed;

/**
 * One entry of a Directory, identified by its index,
 * with a readable description for display.
 */

public final class ErrorEntry
{

  private final int index;
  private final Directory catalog;

  public ErrorEntry(int value, Directory index)
  {
    this.index = value;
    this.catalog = index;
  }

  public final String describe()
    throws DataException
  {
    return this.catalog.describeIndex(this.index);
  }

  public final String getTypeName()
  {
    return this.catalog.typeNameAt(this.index);
  }

  public final String toString()
  {
    String descr;

    // If the description cannot be built, the Directory label is used with a suffix, so toString
    // does not throw DataException; the output reads like "[name] type - description".
    try
    { descr = describe(); }
    catch(DataException e)
    {
      StringBuffer buffer = new StringBuffer();
      descr = buffer.append(this.catalog.getLabel(this.index)).append(" (unable to formulate description)").toString();
    }

    StringBuffer buffer = new StringBuffer();
    return buffer.append("[").append(this.catalog.getName()).append("] ").append(this.getTypeName()).append(" - ").append(descr).toString();
  }

}
