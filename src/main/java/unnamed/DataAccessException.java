package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.SQLException;

/**
   Exception carrying the values of a DAException
   or a formatted message
*/
public final class DataAccessException extends RuntimeException
{

  /**
   * These defaults mean the message-id constructor leaves detail empty and sqlCause
   * null.
   */
  private String errorCode = "";
  private String errorDetail = "";
  private SQLException sqlCause = null;
  private String errorMessage = "";

  public DataAccessException(DAException nestedException)
  {
    // take the relevant values off the passed exception
    this.errorCode = nestedException.a();
    this.errorDetail = nestedException.b();
    this.sqlCause = nestedException.c();
    this.errorMessage = nestedException.getMessage();
  }

  // Simple constructor to create a valid message using a message id and a substitution value
  public DataAccessException(String errorCode, String value)
  {
    // The message id is stored as the error code and the formatted text as the message.
    String code = MessageDialogs.messages.getMessageWithArg(errorCode, value);
    this.errorCode = errorCode;
    this.errorMessage = code;
  }

  // Access Methods

  public final String getErrorCode()
  { return this.errorCode; }

  public final String getErrorDetail()
  { return this.errorDetail; }

  public final SQLException getSqlCause()
  { return this.sqlCause; }

  /**
   * This returns the stored message instead of the one held by Exception, which is never set.
   */
  public final String getMessage()
  { return this.errorMessage; }

}
