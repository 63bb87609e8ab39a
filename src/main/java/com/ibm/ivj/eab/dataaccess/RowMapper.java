package com.ibm.ivj.eab.dataaccess;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Interface for mapping of column to property of a program bean
 */
public interface RowMapper {
/**
 * Method to move data from one resultset row to the member variables
 * of the target.
 */
public abstract void mapRow(Modifiable target, ResultSet results) throws SQLException;
}
