package unnamed;

/**
 * Accessors for a record's keys, names and icon index, plus the persistence calls save, revert,
 * delete and refresh.
 */
public interface ProgramRecord3 {
    public String getElemKey();

    public String getFirstName();

    public String getName11();

    public String getSecondaryKey();

    public short getIconIndex();

    public void setElemKey(String elemKey);

    public void setFirstName(String firstName);

    public void setName(String name);

    public void setSecondaryKey(String secondaryKey);

    public void setIconIndex(short iconIndex);

    public ConnectionHolder getRecord();

    public void setRecord(ConnectionHolder record);

    public boolean isDirty();

    public void save() throws DataAccessException;

    public void revert() throws DataAccessException;

    public void delete() throws DataAccessException;

    public void refresh() throws DataAccessException;
}
