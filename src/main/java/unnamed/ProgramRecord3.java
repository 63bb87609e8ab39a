package unnamed;

/**
 * Accessors for a program record's config name, directory, extension, file name and icon index,
 * plus the persistence calls add, update, retrieve and delete.
 */
public interface ProgramRecord3 {
    public String getConfigName();

    public String getDirectoryName();

    public String getExtension();

    public String getFileName();

    public short getIconIndex();

    public void setConfigName(String configName);

    public void setDirectoryName(String directoryName);

    public void setExtension(String extension);

    public void setFileName(String fileName);

    public void setIconIndex(short iconIndex);

    public ConnectionHolder getConnection();

    public void setConnection(ConnectionHolder connection);

    public boolean isDirty();

    public void update() throws DataAccessException;

    public void add() throws DataAccessException;

    public void retrieve() throws DataAccessException;

    public void delete() throws DataAccessException;
}
