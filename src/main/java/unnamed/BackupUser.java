package unnamed;

/**
 * The fields and the persistence calls of one TPERSON record, as every vendor handler of
 * DbProductHandler offers them.
 */
public interface BackupUser {

    void disconnect();

    void commit();

    String getUser();

    String getPassword();

    String getUrl();

    String getDatabase();

    ConnectionHolder getConnectionInfo();

    String getHost();

    String getPort();

    String getSchema();

    String getCatalog();

    String getOwner();

    String getTable();

    String getFilter();

    String getOrder();

    String getGroup();

    String getLimit();

    String getAlias();

    boolean isChanged();

    void reset();

    void setUser(String s);

    void setPassword(String s);

    void setUrl(String s);

    void setDatabase(String s);

    void setConnectionInfo(ConnectionHolder dbbean);

    void setAlias(String s);

    void setHost(String s);

    void setPort(String s);

    void setSchema(String s);

    void setCatalog(String s);

    void setOwner(String s);

    void setTable(String s);

    void setFilter(String s);

    void setOrder(String s);

    void setGroup(String s);

    void setLimit(String s);

    void flush();
}
