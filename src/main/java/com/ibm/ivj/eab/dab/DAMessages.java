package com.ibm.ivj.eab.dab;

import java.util.ListResourceBundle;

/**
 * Message texts of the data access exceptions, loaded by name by Messages.
 * A detail, when given, is appended with no separator.
 */
public class DAMessages extends ListResourceBundle {

    static private Object[][] contents = {
        {"CANT_SET_DATAID_NULL", "The data id cannot be set to null."},
        {"CLOSE_FAILED", "Closing the statement failed."},
        {"COLUMN_NOT_NULLABLE", "A value is required for column: "},
        {"COMMIT_FAILED", "Commit failed."},
        {"CONNECT_FAILED", "Connecting to the database failed."},
        {"CURSOR_NOT_OPEN", "The cursor is not open."},
        {"DISCONNECT_FAILED", "Disconnecting from the database failed."},
        {"ERROR_IN_METHOD", "Error in method: "},
        {"EXECUTESQL_FAILED", "Executing the SQL statement failed."},
        {"FETCH_FAILED", "Fetching the next row failed."},
        {"FILE_OPEN_FAILED", "The file could not be opened: "},
        {"FILL_FAILED", "Reading the rows failed."},
        {"INVALID_LENGTH", "The value is too long for column: "},
        {"METHOD_AFFCTD_MULTROWS", "The method affected more than one row."},
        {"METHOD_AFFCTD_NOROWS", "The method affected no row."},
        {"METHOD_NO_RESULTS", "The method returned no result."},
        {"NO_CHANGES_MADE", "No changes were made."},
        {"NO_CONNECT_EXIST", "No connection exists."},
        {"NO_SUITABLE_DRIVER", "No suitable driver could be loaded: "},
        {"NO_URL_SET", "No database URL is set."},
        {"OBJ_IS_BUSY", "The object is busy."},
        {"OPEN_FAILED", "Opening the cursor failed."},
        {"READ_ERROR", "Error while reading the data: "},
        {"REOPEN_FAILED", "Reopening the cursor failed."},
        {"REOPEN_STMT_CLOSED", "The cursor cannot be reopened: its statement is closed."},
        {"ROLLBACK_FAILED", "Rollback failed."},
        {"ROW_NOT_FETCHED", "No row is fetched."},
        {"SELECT_FAILED", "The select failed."},
        {"SET_AUTOCOMMIT_FAILED", "Setting auto commit failed."},
        {"SET_TRANS_ISOL_FAILED", "Setting the transaction isolation failed."},
    };

    public Object[][] getContents() {
        return contents;
    }
}
