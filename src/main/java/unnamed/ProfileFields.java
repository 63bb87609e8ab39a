package unnamed;

/**
 * Each field has a setter and a getter, except title, which has only a setter. bindKey takes the
 * ConnectionHolder.
 */
public interface ProfileFields {

    void setTitle(String title);

    void setSubtitle(String subtitle);

    void setNote(String note);

    void setOwnerName(String ownerName);

    void setStatus(String status);

    void setRegion(String region);

    void setContactEmail(String contactEmail);

    void setPhone(String phone);

    String getSubtitle();

    String getNote();

    String getOwnerName();

    String getStatus();

    String getRegion();

    String getContactEmail();

    String getPhone();

    void bindKey(ConnectionHolder ctx);

    void refresh() throws DataAccessException;

    void commit() throws DataAccessException;

    void clear() throws DataAccessException;

    void close() throws DataAccessException;
}
