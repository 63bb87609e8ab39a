package unnamed;

/**
 * Base class for building a description of an entry
 * of a Directory.
 */

public abstract class ErrorDescriber
{

  protected final Directory source;

  public ErrorDescriber(Directory index)
  {
    this.source = index;
  }

  /**
   * Builds the text for the entry at the given index. It may fail with DataException.
   */
  public abstract String formatMessage(int value) throws DataException;

}
