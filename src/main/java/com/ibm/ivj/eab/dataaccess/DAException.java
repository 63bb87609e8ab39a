package com.ibm.ivj.eab.dataaccess;

import java.sql.SQLException;

/**
 * Exception thrown by the data access classes
 */
public class DAException extends Exception {
    /**
     * Null unless a constructor taking an SQLException was used.
     */
    private SQLException sqlException;
    private String
        messageKey;
    private String
        detail;
/**
 * Constructor method
 */
public DAException(String messageKey) {
    // The text comes from Messages, so if the bundle cannot be loaded this is the key plus a fixed
    // notice.
    super( Messages.getMessage( messageKey ));
    this.messageKey = messageKey;
    this.sqlException = null;
}
/**
 * Constructor method
 */
public DAException(String messageKey, SQLException sqlException) {
    // sqlException must not be null here; its message follows the bundle text on a new line.
    super(Messages.getMessage(messageKey) + "\n" + sqlException.getMessage());
    
    this.messageKey = messageKey;
    this.sqlException = sqlException;
}
/**
 * Constructor method
 */
public DAException(String messageKey, String detail) {
    // The detail is appended straight after the message, with no separator.
    super( Messages.getMessage( messageKey ) + detail );
    if (messageKey == "COLUMN_NOT_NULLABLE" || messageKey == "INVALID_LENGTH")
        this.detail = detail;
    this.messageKey = messageKey;
    this.sqlException = null;
}
/**
 * Constructor method
 */
public DAException(String messageKey, String detail, SQLException sqlException) {
    super(Messages.getMessage(messageKey) + detail + "\n" + sqlException.getMessage());
    this.messageKey = messageKey;
    this.sqlException = sqlException;
}
/**
 * Get the message key of the DAException
 */
public final String a() {
    return messageKey;
}
/**
 * Get the detail String from the Exception
 */
public final String b() {
    // Null unless the two-string constructor stored it.
    return detail;
}
/**
 * Get the nested SQLException
 */
public final SQLException c() {
    return sqlException;
}
}
