/*
 * Holds one row of the PRGNAME table, keyed by CONFIGNAME and EXTENSION, with the values
 * DIRECTORYNAME, FILENAME and NICON, and reads, inserts, updates and deletes that row through JDBC
 * prepared statements. Each database method follows the same path: check the connection, prepare
 * the SQL with the static schemaPrefix in front of the table name, check each value for null and
 * length, bind it, execute, check the row count, then in a finally block close the statement,
 * clear c and call super.a(false). changedFlags is shared state between the change* setters and
 * the two partial-update paths, which bind only flagged columns. A successful operation ends with
 * b(false), which clears every flag. sharedConnection and schemaPrefix are static, so setting them
 * affects every instance.
 */
package unnamed;

/**
 * Instances compare by key and the three column values, and clone() builds a copy through the
 * private constructor.
 */
public final class ProgramRecord4 extends com.ibm.ivj.eab.dab.f implements java.io.Serializable, Cloneable {
    private ConfigExtensionKey key;
    private String _directoryName;
    private String _fileName;
    private short _icon;
    /**
     * Built in the constructor around the key and replaced by helper.a(key) in setDataId. Being
     * transient, Java serialization does not write it.
     */
    private transient com.ibm.ivj.eab.dab.h helper;
    /**
     * When non-null, getConnection returns it ahead of any instance's own connection.
     */
    private static com.ibm.ivj.eab.dab.m sharedConnection;
    /**
     * Either empty or ending in "." once set through setSchemaPrefix, so it can sit directly
     * before the quoted table name.
     */
    private static String schemaPrefix = "";
    /**
     * Index 0 is directory name, 1 is file name, 2 is icon, matching changeDirectoryName,
     * changeFileName and changeIcon. The two partial-update paths bind only the columns whose flag
     * is true. b(false) resets all three.
     */
    boolean[] changedFlags;
    /**
     * Built once in the static initializer. update() and update(dataId) pass it schemaPrefix and
     * changedFlags to get their statement text.
     */
    static com.ibm.ivj.eab.dab.q statementBuilder;
    
    public ProgramRecord4() {
        this(null, null);
    }

    public ProgramRecord4(com.ibm.ivj.eab.dab.m connection) {
        this(null, connection);
    }

    /**
     * The key is chosen before helper is built, because helper takes the key. A null id gets a
     * fresh ConfigExtensionKey.
     */
    private ProgramRecord4(ConfigExtensionKey id, com.ibm.ivj.eab.dab.m connection) {
        super(connection);
        _directoryName = null;
        _fileName = null;
        _icon = 0;
        changedFlags = new boolean[]{false, false, false};
        if (id == null) {
            key = new ConfigExtensionKey();
        } else {
            key = id;
        }
        helper = new com.ibm.ivj.eab.dab.h(key, this);
    }

    // Runs a queued operation by its name.
    public final void a(String methodName, Object[] args) throws com.ibm.ivj.eab.dataaccess.DAException {
        // Names not listed here are ignored silently. A null name throws NullPointerException.
        // "update(dataId)" expects a ConfigExtensionKey in args[0].
        if (methodName.equals("retrieve()"))
            retrieve();
        else if (methodName.equals("add()"))
            add();
        else if (methodName.equals("delete()"))
            delete();
        else if (methodName.equals("updateAll()")) {
            ProgramRecord4 uniqueRecord = this;
            // When !L() && N() holds, the name and arguments go to b and the method returns before
            // any statement is prepared.
            if (!uniqueRecord.L() && uniqueRecord.N()) {
                uniqueRecord.b("updateAll()", new Object[0]);
                return;
            }
            try {
                if (uniqueRecord.getConnection() == null)
                    throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
                // Unlike update(), every value column is bound whatever changedFlags holds.
                // Parameters 1 to 3 are the values and 4 and 5 are the current key in the WHERE
                // clause. Type code 12 is java.sql.Types.VARCHAR and 1 is Types.CHAR.
                uniqueRecord.c = uniqueRecord.getConnection().d().prepareStatement((new StringBuffer()).append("UPDATE ").append(schemaPrefix).append("\"PRGNAME\" SET ").append("                   \"DIRECTORYNAME\" = ?, ").append("                   \"FILENAME\" = ?, ").append("                   \"NICON\" = ?").append("         WHERE ").append("             \"CONFIGNAME\" = ? AND ").append("             \"EXTENSION\" = ? ").toString());
                // DIRECTORYNAME is the one nullable value column. Null is bound as SQL NULL, and
                // anything over 255 characters is rejected before execution.
                if (uniqueRecord._directoryName == null)
                    uniqueRecord.c.setNull(1, 12);
                else if (uniqueRecord._directoryName.length() > 255)
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "directoryname");
                else
                    uniqueRecord.c.setObject(1, uniqueRecord._directoryName, 12);
                if (uniqueRecord._fileName == null)
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "filename");
                if (uniqueRecord._fileName.length() > 255)
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "filename");
                uniqueRecord.c.setObject(2, uniqueRecord._fileName, 12);
                // The short is widened to long. Any short value, from -32768 to 32767, fits.
                uniqueRecord.c.setLong(3, (new Integer(uniqueRecord._icon)).longValue());
                if (uniqueRecord.key.getConfigName() == null)
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "configname");
                if (uniqueRecord.key.getConfigName().length() > 20)
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "configname");
                uniqueRecord.c.setObject(4, uniqueRecord.key.getConfigName(), 1);
                if (uniqueRecord.key.getExtension() == null)
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "extension");
                if (uniqueRecord.key.getExtension().length() > 10)
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "extension");
                uniqueRecord.c.setObject(5, uniqueRecord.key.getExtension(), 1);
                int rowCount;
                // The key must match exactly one row. Zero rows and more than one row each raise
                // their own DAException.
                if ((rowCount = uniqueRecord.c.executeUpdate()) == 0) {
                    uniqueRecord.c.close();
                    throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
                }
                if (rowCount > 1) {
                    uniqueRecord.c.close();
                    throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
                }
                uniqueRecord.c.close();
            } catch (java.sql.SQLException err) {
                throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "updateAll() ", err);
            } finally {
                // The finally block runs on success and on any exception. c is cleared so no later
                // call reuses a closed statement, and a(false) runs even when validation throws.
                DatabaseAccess2.closeQuietly(uniqueRecord.c, null);
                uniqueRecord.c = null;
                uniqueRecord.a(false);
            }
            // Reached only after a clean execute, so the flags are cleared only when the row was
            // written.
            uniqueRecord.b(false);
            uniqueRecord.e.b("updateAll()", null);
        } else if (methodName.equals("update(dataId)")) {
            // args must hold a ConfigExtensionKey at index 0. Any other type fails the cast, and
            // an empty array fails the index, before any SQL work.
            ConfigExtensionKey in = (ConfigExtensionKey) args[0];
            ProgramRecord4 uniqueRecord = this;
            if (!uniqueRecord.L() && uniqueRecord.N()) {
                uniqueRecord.b("update(dataId)", new Object[] {in});
                return;
            }
            try {
                if (uniqueRecord.getConnection() == null)
                    throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
                int g_index = 1;
                if (in == null)
                    throw new com.ibm.ivj.eab.dataaccess.DAException("CANT_SET_DATAID_NULL");
                // When key.e() is true, all three columns are flagged, so every value column is
                // written along with the new key.
                if (uniqueRecord.key.e())
                    uniqueRecord.markAllChanged();
                // Parameters are bound in a fixed order, so the statement text must place its
                // placeholders the same way. Take flags {false, true, false}: new config name 1,
                // new extension 2, file name 3, current config name 4, current extension 5.
                uniqueRecord.c = uniqueRecord.getConnection().d().prepareStatement(statementBuilder.b(schemaPrefix, uniqueRecord.changedFlags));
                if (in.getConfigName() == null)
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "configname");
                if (in.getConfigName().length() > 20)
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "configname");
                // The new key is checked with the same limits as the current one: config name up
                // to 20 characters, extension up to 10, and neither may be null.
                uniqueRecord.c.setObject(g_index++, in.getConfigName(), 1);
                if (in.getExtension() == null)
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "extension");
                if (in.getExtension().length() > 10)
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "extension");
                uniqueRecord.c.setObject(g_index++, in.getExtension(), 1);
                if (uniqueRecord.changedFlags[0]) {
                    if (uniqueRecord._directoryName == null)
                        uniqueRecord.c.setNull(g_index++, 12);
                    else if (uniqueRecord._directoryName.length() > 255)
                        throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "directoryname");
                    else
                        uniqueRecord.c.setObject(g_index++, uniqueRecord._directoryName, 12);
                }
                if (uniqueRecord.changedFlags[1]) {
                    if (uniqueRecord._fileName == null)
                        throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "filename");
                    if (uniqueRecord._fileName.length() > 255)
                        throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "filename");
                    uniqueRecord.c.setObject(g_index++, uniqueRecord._fileName, 12);
                }
                if (uniqueRecord.changedFlags[2])
                    uniqueRecord.c.setLong(g_index++, (new Integer(uniqueRecord._icon)).longValue());
                if (uniqueRecord.key.getConfigName() == null)
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "configname");
                if (uniqueRecord.key.getConfigName().length() > 20)
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "configname");
                uniqueRecord.c.setObject(g_index++, uniqueRecord.key.getConfigName(), 1);
                if (uniqueRecord.key.getExtension() == null)
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "extension");
                if (uniqueRecord.key.getExtension().length() > 10)
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "extension");
                uniqueRecord.c.setObject(g_index, uniqueRecord.key.getExtension(), 1);
                int rowCount;
                if ((rowCount = uniqueRecord.c.executeUpdate()) == 0)
                    throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
                if (rowCount > 1)
                    throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
                // The key is swapped only after exactly one row changed. A failed update leaves
                // this record's key untouched.
                uniqueRecord.setDataId(in);
            } catch (java.sql.SQLException err) {
                throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "update(dataId) ", err);
            } finally {
                // Here close is called directly, not through closeQuietly. An SQLException from
                // close becomes a DAException, and by Java's finally rules it replaces any
                // exception already on its way out.
                try {
                    if (uniqueRecord.c != null)
                        uniqueRecord.c.close();
                } catch (java.sql.SQLException err) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "update(dataId) ", err);
                }
                uniqueRecord.c = null;
                uniqueRecord.a(false);
            }
            // This runs after setDataId, so it clears the flags on the new key through
            // key.b(false) as well as this record's changedFlags.
            uniqueRecord.b(false);
            uniqueRecord.e.b("update(dataId)", null);
        } else if (methodName.equals("update()"))
            update();
    }

    /**
     * Declared final here. The call goes straight to the superclass with the same flag.
     */
    protected final void a(boolean busyStatus) {
        super.a(busyStatus);
    }

    final void setConfigName(String kCONFIGNAME) {
        key.setConfigNameInternal(kCONFIGNAME);
    }

    /**
     * Used by retrieve to load values. Unlike changeDirectoryName it leaves changedFlags and the
     * modified state alone, and it calls d.a with the old and new value only when f is true.
     */
    final void setDirectoryName(String directoryName) {
        if (f) {
            String old = _directoryName;
            _directoryName = directoryName;
            d.a("directoryname", old, directoryName);
        } else {
            _directoryName = directoryName;
        }
    }

    final void setExtension(String kEXTENSION) {
        key.setExtensionInternal(kEXTENSION);
    }

    final void setFileName(String fileName) {
        if (f) {
            String old = _fileName;
            _fileName = fileName;
            d.a("filename", old, fileName);
        } else {
            _fileName = fileName;
        }
    }

    /**
     * Same pattern as setDirectoryName. The old and new shorts are boxed before d.a receives them.
     */
    final void setIcon(short icon) {
        if (f) {
            short old = _icon;
            _icon = icon;
            d.a("nicon", new Short(old), new Short(icon));
        } else {
            _icon = icon;
        }
    }

    public final void add() {
        try {
            // The whole body sits inside a Throwable catch that rethrows through sneakyThrow. That
            // lets the DAExceptions thrown below leave a method that declares no throws clause.
            if (!L() && N()) {
                b("add()", new Object[0]);
                return;
            }
            try {
                if (getConnection() == null)
                    throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
                // Binding order is config name, extension, directory name, file name, icon,
                // matching the five placeholders in the column list.
                c = getConnection().d().prepareStatement((new StringBuffer()).append("INSERT INTO ").append(schemaPrefix).append("\"PRGNAME\" (").append("                   \"CONFIGNAME\",").append("                   \"EXTENSION\",").append("                   \"DIRECTORYNAME\",").append("                   \"FILENAME\",").append("                   \"NICON\" )").append("           VALUES (?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?) ").toString());
                if (key.getConfigName() == null)
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "configname");
                if (key.getConfigName().length() > 20)
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "configname");
                c.setObject(1, key.getConfigName(), 1);
                if (key.getExtension() == null)
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "extension");
                if (key.getExtension().length() > 10)
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "extension");
                c.setObject(2, key.getExtension(), 1);
                if (_directoryName == null)
                    c.setNull(3, 12);
                else if (_directoryName.length() > 255)
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "directoryname");
                else
                    c.setObject(3, _directoryName, 12);
                // FILENAME is not nullable, so an add with no file name fails before execution.
                // Directory name above may stay null.
                if (_fileName == null)
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "filename");
                if (_fileName.length() > 255)
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "filename");
                c.setObject(4, _fileName, 12);
                c.setLong(5, (new Integer(_icon)).longValue());
                int rowCount;
                if ((rowCount = c.executeUpdate()) == 0) {
                    c.close();
                    throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
                }
                if (rowCount > 1) {
                    c.close();
                    throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
                }
                c.close();
            } catch (java.sql.SQLException err) {
                throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "add() ", err);
            } finally {
                DatabaseAccess2.closeQuietly(c, null);
                c = null;
                super.a(false);
            }
            // Reached only when the insert touched exactly one row. The flags are then cleared, so
            // an update() right after an add needs a new change before p() reports one.
            b(false);
            e.b("add()", null);
            return;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final Object clone() {
        // The copy passes through the private constructor with key.clone() and this record's M(),
        // so its helper is built around the cloned key. Its changedFlags start all false, so no
        // pending column changes carry over.
        ProgramRecord4 other = new ProgramRecord4((ConfigExtensionKey) key.clone(), M());
        other._directoryName = _directoryName;
        other._fileName = _fileName;
        other._icon = _icon;
        return other;
    }

    public final void delete() {
        try {
            if (!L() && N()) {
                b("delete()", new Object[0]);
                return;
            }
            try {
                if (getConnection() == null)
                    throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
                // Only the key is bound. The values in the record play no part in which row is
                // deleted.
                c = getConnection().d().prepareStatement((new StringBuffer()).append("DELETE FROM ").append(schemaPrefix).append("\"PRGNAME\" WHERE ").append("             \"CONFIGNAME\" = ? AND ").append("             \"EXTENSION\" = ? ").toString());
                if (key.getConfigName() == null)
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "configname");
                if (key.getConfigName().length() > 20)
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "configname");
                c.setObject(1, key.getConfigName(), 1);
                if (key.getExtension() == null)
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "extension");
                if (key.getExtension().length() > 10)
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "extension");
                c.setObject(2, key.getExtension(), 1);
                int rowCount;
                if ((rowCount = c.executeUpdate()) == 0) {
                    c.close();
                    throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
                }
                if (rowCount > 1) {
                    c.close();
                    throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
                }
                c.close();
            } catch (java.sql.SQLException err) {
                throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "delete() ", err);
            } finally {
                DatabaseAccess2.closeQuietly(c, null);
                c = null;
                super.a(false);
            }
            b(false);
            e.b("delete()", null);
            return;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof ProgramRecord4)) {
            return false;
        }
        ProgramRecord4 other = (ProgramRecord4) obj;
        if (!key.equals(other.key))
            return false;
        // The reference check covers the case where both are null or the same string. After it, a
        // single null side means the values differ.
        if (_directoryName != other._directoryName) {
            if (_directoryName == null || other._directoryName == null)
                return false;
            if (!_directoryName.equals(other._directoryName))
                return false;
        }
        if (_fileName != other._fileName) {
            if (_fileName == null || other._fileName == null)
                return false;
            if (!_fileName.equals(other._fileName))
                return false;
        }
        // changedFlags and the connection are not compared. Two records with equal key and values
        // are equal even if only one has pending changes.
        if (_icon != other._icon)
            return false;
        return true;
    }

    public final String getConfigName() {
        return key.getConfigName();
    }

    // Shared connection first, then this record's own, then the default one.
    public final com.ibm.ivj.eab.dab.m getConnection() {
        if (sharedConnection != null)
            return sharedConnection;
        else if (M() != null)
            return M();
        else
            return com.ibm.ivj.eab.dab.m.c();
    }

    public final ConfigExtensionKey getDataId() {
        return key;
    }

    public static com.ibm.ivj.eab.dab.m getSharedConnection() {
        return sharedConnection;
    }

    public final String getDirectoryName() {
        return _directoryName;
    }

    public final String getExtension() {
        return key.getExtension();
    }

    public final String getFileName() {
        return _fileName;
    }

    public final short getIcon() {
        return _icon;
    }

    public final com.ibm.ivj.eab.dab.s k() {
        return key;
    }

    public static String getSchemaPrefix() {
        return schemaPrefix;
    }

    public final boolean o() {
        return true;
    }

    /**
     * Reports a change when the superclass does or when key.e() is true. update() throws
     * NO_CHANGES_MADE when this is false.
     */
    public final boolean p() {
        if (super.p() || key.e())
            return true;
        return false;
    }

    public final void retrieve() {
        try {
            if (!L() && N()) {
                b("retrieve()", new Object[0]);
                return;
            }
            try {
                if (getConnection() == null)
                    throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
                c = getConnection().d().prepareStatement((new StringBuffer()).append("SELECT ").append("             \"DIRECTORYNAME\",").append("             \"FILENAME\",").append("             \"NICON\" ").append("        FROM ").append(schemaPrefix).append("\"PRGNAME\" WHERE ").append("             \"CONFIGNAME\" = ? AND ").append("             \"EXTENSION\" = ? ").toString());
                if (key.getConfigName() == null)
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "configname");
                if (key.getConfigName().length() > 20)
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "configname");
                c.setObject(1, key.getConfigName(), 1);
                if (key.getExtension() == null)
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "extension");
                if (key.getExtension().length() > 10)
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "extension");
                c.setObject(2, key.getExtension(), 1);
                java.sql.ResultSet result;
                // Only the first row is read. No row at all raises METHOD_NO_RESULTS instead of
                // leaving the fields as they were.
                if (!(result = c.executeQuery()).next()) {
                    c.close();
                    throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_NO_RESULTS");
                }
                // wasNull is checked right after each getString because it refers to the last
                // column read. A SQL NULL is stored as a Java null through the same setter.
                setDirectoryName(result.getString(1));
                if (result.wasNull())
                    setDirectoryName(null);
                setFileName(result.getString(2));
                if (result.wasNull())
                    setFileName(null);
                // getShort returns 0 for a SQL NULL, so a missing icon loads as 0.
                setIcon(result.getShort(3));
                c.close();
            } catch (java.sql.SQLException err) {
                throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "retrieve() ", err);
            } finally {
                DatabaseAccess2.closeQuietly(c, null);
                c = null;
                super.a(false);
            }
            b(false);
            // The other operations end with e.b, while retrieve ends with e.a.
            e.a("retrieve()", null);
            return;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void markAllChanged() {
        // Sets every flag. update() and update(dataId) call it before building their statement, so
        // all three value columns are bound.
        for(int i = 0; i < changedFlags.length; i++)
            changedFlags[i] = true;

    }

    public final void setDataIdName(String newName) {
        key.setConfigName(newName);
    }

    private void setDataId(ConfigExtensionKey newDataId) throws com.ibm.ivj.eab.dataaccess.DAException {
        if (newDataId == null)
            throw new com.ibm.ivj.eab.dataaccess.DAException("CANT_SET_DATAID_NULL");
        // Only update(dataId) calls this, after the row's key has changed in the database. The key
        // is replaced before helper.a and the a calls run, so they see the new key.
        ConfigExtensionKey oldDataId = key;
        key = newDataId;
        helper.a(key);
        b(true);
        // Flags on the new key object are all set, marking each key part as changed.
        for(int i = 0; i < key.changedFlags.length; i++)
            key.changedFlags[i] = true;

        a("dataId", oldDataId, newDataId);
        // Old and new values are passed for the whole id and for each of its two parts, read from
        // the two key objects kept above.
        a("configname", oldDataId.getConfigName(), newDataId.getConfigName());
        a("extension", oldDataId.getExtension(), newDataId.getExtension());
    }

    public static void setSharedConnection(com.ibm.ivj.eab.dab.m newConnection) {
        sharedConnection = newConnection;
    }

    public final void changeDirectoryName(String value) {
        String oldValue = _directoryName;
        // Unlike setDirectoryName, this flags the column and marks the record modified. The next
        // update() then writes DIRECTORYNAME.
        changedFlags[0] = true;
        _directoryName = value;
        b(true);
        d.a("directoryname", oldValue, value);
    }

    public final void setDataIdExtension(String newExtension) {
        key.setExtension(newExtension);
    }

    public final void changeFileName(String value) {
        String oldValue = _fileName;
        changedFlags[1] = true;
        _fileName = value;
        b(true);
        d.a("filename", oldValue, value);
    }

    public final void b(boolean modifiedStatus) {
        // Passing false clears the key's state through key.b(false) and every column flag. Passing
        // true leaves the flags as they are, and either way the superclass gets the status.
        if (!modifiedStatus) {
            key.b(false);
            for(int i = 0; i < changedFlags.length; i++)
                changedFlags[i] = false;

        }
        super.b(modifiedStatus);
    }

    public final void changeIcon(short value) {
        short oldValue = _icon;
        changedFlags[2] = true;
        _icon = value;
        b(true);
        d.a("nicon", new Short(oldValue), new Short(value));
    }

    public static void setSchemaPrefix(String newPrefix) {
        // For example, null gives "", "SALES." stays as it is, and "SALES" becomes "SALES.". The
        // statements then read "SALES."PRGNAME"".
        if (newPrefix == null)
            schemaPrefix = "";
        else if (newPrefix.equals("") || newPrefix.endsWith("."))
            schemaPrefix = newPrefix;
        else
            schemaPrefix = (new StringBuffer()).append(newPrefix).append(".").toString();
    }

    public final String toString() {
        // Key parts and values are joined by ".", and a null string prints as "null". For example,
        // key CFG/TXT, no directory, file a.exe and icon 3 give "CFG.TXT.null.a.exe.3".
        String dl = ".";
        StringBuffer s = (new StringBuffer()).append(key.getConfigName()).append(dl);
        s.append(key.getExtension()).append(dl);
        s.append(_directoryName).append(dl);
        s.append(_fileName).append(dl);
        s.append(_icon);
        return s.toString();
    }

    public final void update() {
        try {
            if (!L() && N()) {
                b("update()", null);
                return;
            }
            try {
                if (getConnection() == null)
                    throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CONNECT_EXIST");
                // The change check comes after the connection check but before any statement is
                // prepared, so an unchanged record never reaches the database.
                if (!p())
                    throw new com.ibm.ivj.eab.dataaccess.DAException("NO_CHANGES_MADE");
                int g_index = 1;
                if (key.e())
                    markAllChanged();
                // Only flagged columns are bound, then the key, with g_index counting up. With
                // flags {true, false, true}: directory name 1, icon 2, config name 3, extension 4.
                c = getConnection().d().prepareStatement(statementBuilder.a(schemaPrefix, changedFlags));
                if (changedFlags[0]) {
                    if (_directoryName == null)
                        c.setNull(g_index++, 12);
                    else if (_directoryName.length() > 255)
                        throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "directoryname");
                    else
                        c.setObject(g_index++, _directoryName, 12);
                }
                if (changedFlags[1]) {
                    if (_fileName == null)
                        throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "filename");
                    if (_fileName.length() > 255)
                        throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "filename");
                    c.setObject(g_index++, _fileName, 12);
                }
                if (changedFlags[2])
                    c.setLong(g_index++, (new Integer(_icon)).longValue());
                if (key.getConfigName() == null)
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "configname");
                if (key.getConfigName().length() > 20)
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "configname");
                c.setObject(g_index++, key.getConfigName(), 1);
                if (key.getExtension() == null)
                    throw new com.ibm.ivj.eab.dataaccess.DAException("COLUMN_NOT_NULLABLE", "extension");
                if (key.getExtension().length() > 10)
                    throw new com.ibm.ivj.eab.dataaccess.DAException("INVALID_LENGTH", "extension");
                c.setObject(g_index, key.getExtension(), 1);
                int rowCount;
                // Unlike add, delete and updateAll, the statement is not closed here before
                // throwing. The finally block below closes it.
                if ((rowCount = c.executeUpdate()) == 0)
                    throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_NOROWS");
                if (rowCount > 1)
                    throw new com.ibm.ivj.eab.dataaccess.DAException("METHOD_AFFCTD_MULTROWS");
            } catch (java.sql.SQLException err) {
                throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "update() ", err);
            } finally {
                try {
                    if (c != null)
                        c.close();
                } catch (java.sql.SQLException err) {
                    throw new com.ibm.ivj.eab.dataaccess.DAException("ERROR_IN_METHOD", "update() ", err);
                }
                c = null;
                super.a(false);
            }
            // Clears changedFlags only after a one-row update, so failed changes stay flagged for
            // a retry.
            b(false);
            e.b("update()", null);
            return;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so any Throwable is thrown as it is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...), which the
        // compiler treats as ending the method.
        throw (T) thrown;
    }

    static  {
        sharedConnection = null;
        schemaPrefix = "";
        // Built from the table name and the column-name arrays passed here. Its a and b methods
        // receive schemaPrefix and changedFlags on each partial update.
        statementBuilder = new com.ibm.ivj.eab.dab.q("PRGNAME", new String[] {
            "CONFIGNAME", "EXTENSION"
        }, new String[] {
            "DIRECTORYNAME", "FILENAME", "NICON"
        }, new String[] {
            "CONFIGNAME", "EXTENSION"
        }, null);
    }
}
