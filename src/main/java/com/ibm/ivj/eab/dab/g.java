package com.ibm.ivj.eab.dab;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Interface for mapping of column to property of a program bean
 */
public interface g {
/**
 * Method to move data from one resultset row to the member variables
 * of the target.
 */
public abstract void a(e target, ResultSet results) throws SQLException;
}
