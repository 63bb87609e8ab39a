package com.ibm.ivj.eab.dab;

import java.io.Serializable;

/**
 * Builds parameterized UPDATE statements for one table. Each column becomes "name = ?", so values
 * are bound in the order the columns appear, with key values last.
 */
public final class q implements Serializable {

    /**
     * This is static, so it applies to every builder at once. Any value other than the literal ""
     * is wrapped around the table name and every column name.
     */
    public static String a = "";
    private String tableName;
    private String[] columnNames;
    private String[] optionalColumnNames;
    private String[] keyColumns;
    private String extraClause;
    
    /**
     * The extra argument is not used; the extra clause starts out empty.
     */
    public q(String table, String[] col, String[] optionalCol, String[] key, String extra) {
        super();
        tableName = table;
        columnNames = col;
        optionalColumnNames = optionalCol;
        extraClause = null;
        keyColumns = key;
    }

    /**
     * The owner is prepended with no separator and must carry its own trailing dot. For example,
     * owner "S.", table T, columns {a,b,c}, include {true,false,true} and keys {k} give "UPDATE
     * S.T SET a = ?, c = ? WHERE k = ?".
     */
    public final String a(String owner, boolean[] include) {
        StringBuffer sql = new StringBuffer();
        boolean firstTime = true;

        // Quote the table name when a quote string is set.

        if (this.a != "") {
            sql.append("UPDATE ").append(owner).append(this.a).append(tableName).append(this.a).append(" SET ");
        } else {
            sql.append("UPDATE ").append(owner).append(tableName).append(" SET ");
        }
            
        // Append the column names and their placeholders.

        if (optionalColumnNames == null) {
            for (int i = 0; i < columnNames.length; i++) {
                if (include[i]) {
                    // Only add the delimiter if more than one column
                    if (firstTime) {
                        firstTime = false;
                    } else {
                        sql.append(", ");
                    }
                    if (this.a != "") {
                        sql.append(this.a).append(columnNames[i]).append(this.a).append(" = ?");
                    } else {
                        sql.append(columnNames[i]).append(" = ?");
                    }
                }
            }
        } else {
            // When optional names are set, they replace the regular columns entirely here. include
            // is indexed against whichever array is used and must be at least as long.
            for (int i = 0; i < optionalColumnNames.length; i++) {
                if (include[i]) {
                    // Only add the delimiter if more than one column
                    if (firstTime) {
                        firstTime = false;
                    } else {
                        sql.append(", ");
                    }
                    if (this.a != "") {
                        sql.append(this.a).append(optionalColumnNames[i]).append(this.a).append(" = ?");
                    } else {
                        sql.append(optionalColumnNames[i]).append(" = ?");
                    }
                }
            }
        }
        if (extraClause != null) {
            if (!firstTime) sql.append(", ");
            sql.append(extraClause);
        }

        // Append the key column names and their placeholders.

        sql.append(" WHERE ");
        firstTime = true;

        // Keys are joined with AND, and their placeholders follow those of the SET list.
        for (int i = 0; i < keyColumns.length; i++) {
            // Only add the delimiter if more than one column
            if (firstTime) firstTime = false;
            else sql.append(" AND ");
            if (this.a != "") {
                sql.append(this.a).append(keyColumns[i]).append(this.a).append(" = ?");
            } else {
                sql.append(keyColumns[i]).append(" = ?");
            }
        }

        return sql.toString();
    }

/**
 * Every regular column is always included; include filters only the optional ones. For example,
 * columns {a,b}, optional {x,y}, include {false,true} and key k give "UPDATE T SET a = ?, b = ?, y
 * = ? WHERE k = ?".
 */
public final String b(String owner, boolean[] include) {
    StringBuffer sql = new StringBuffer();
    boolean firstTime = true, addMeta = false;

    // Quote the table name when a quote string is set.

    if (this.a != "") {
        sql.append("UPDATE ").append(owner).append(this.a).append(tableName).append(this.a).append(" SET ");
    } else {
        sql.append("UPDATE ").append(owner).append(tableName).append(" SET ");
    }

    // Append the column names and their placeholders.

    for (int i = 0; i < columnNames.length; i++) {
        // Only add the delimiter if more than one column
        if (firstTime) {
            firstTime = false;
        } else {
            sql.append(", ");
        }
        if (this.a != "") {
            sql.append(this.a).append(columnNames[i]).append(this.a).append(" = ?");
        } else {
            sql.append(columnNames[i]).append(" = ?");
        }
    }

    if (optionalColumnNames != null) {
        for (int i = 0; i < optionalColumnNames.length; i++) {
            if (include[i]) {
                // Only add the delimiter if more than one column
                if (firstTime) {
                    firstTime = false;
                } else {
                    sql.append(", ");
                }
                if (this.a != "") {
                    sql.append(this.a).append(optionalColumnNames[i]).append(this.a).append(" = ?");
                } else {
                    sql.append(optionalColumnNames[i]).append(" = ?");
                }
            }
        }
    }

    if (extraClause != null) {
        if (!firstTime) sql.append(", ");
        sql.append(extraClause);
    }

    // Append the key column names and their placeholders.

    sql.append(" WHERE ");
    firstTime = true;

    for (int i = 0; i < keyColumns.length; i++) {
        // Only add the delimiter if more than one column
        if (firstTime) firstTime = false;
        else sql.append(" AND ");
        if (this.a != "") {
            sql.append(this.a).append(keyColumns[i]).append(this.a).append(" = ?");
        } else {
            sql.append(keyColumns[i]).append(" = ?");
        }
    }

    return sql.toString();

}

/**
 * include1 filters the regular columns and include2 the optional ones. A null array or a null
 * column list skips its whole group.
 */
public final String a(String cursorName, boolean[] include1, boolean[] include2) {
    StringBuffer sql = new StringBuffer();
    boolean firstTime = true;

    // Quote the table name when a quote string is set.

    if (this.a != "") {
        sql.append("UPDATE ").append(cursorName).append(this.a).append(tableName).append(this.a).append(" SET ");
    } else {
        sql.append("UPDATE ").append(cursorName).append(tableName).append(" SET ");
    }
    // Append the column names and their placeholders.

    if (columnNames != null && include1 != null) {
        for (int i = 0; i < columnNames.length; i++) {
            if (include1[i]) {
                // Only add the delimiter if more than one column
                if (firstTime) {
                    firstTime = false;
                } else {
                    sql.append(", ");
                }
                if (this.a != "") {
                    sql.append(this.a).append(columnNames[i]).append(this.a).append(" = ?");
                } else {
                    sql.append(columnNames[i]).append(" = ?");
                }
            }
        }
    }

    if (optionalColumnNames != null && include2 != null) {
        for (int i = 0; i < optionalColumnNames.length; i++) {
            if (include2[i]) {
                // Only add the delimiter if more than one column
                if (firstTime) {
                    firstTime = false;
                } else {
                    sql.append(", ");
                }
                if (this.a != "") {
                    sql.append(this.a).append(optionalColumnNames[i]).append(this.a).append(" = ?");
                } else {
                    sql.append(optionalColumnNames[i]).append(" = ?");
                }
            }
        }
    }

    if (extraClause != null) {
        if (!firstTime) sql.append(", ");
        sql.append(extraClause);
    }

    sql.append(" WHERE CURRENT OF ");

    return sql.toString();
    }
}
