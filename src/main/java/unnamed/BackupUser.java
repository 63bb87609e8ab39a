package unnamed;

/**
 * The fields and the persistence calls of one TPERSON record, as every vendor handler of
 * DbProductHandler offers them.
 */
public interface BackupUser {

    void insert();

    void delete();

    String getAdState();

    String getCity();

    String getCompany();

    String getCountry();

    ConnectionHolder getConnectionInfo();

    String getEmail();

    String getExtension();

    String getFax();

    String getFirstName();

    String getFonction();

    String getName();

    String getStreetAddress();

    String getTel1();

    String getTel2();

    String getType();

    String getZipCode();

    boolean isChanged();

    void retrieve();

    void setAdState(String s);

    void setCity(String s);

    void setCompany(String s);

    void setCountry(String s);

    void setConnectionInfo(ConnectionHolder connectionInfo);

    void setEmail(String s);

    void setExtension(String s);

    void setFax(String s);

    void setFirstName(String s);

    void setFonction(String s);

    void setName(String s);

    void setStreetAddress(String s);

    void setTel1(String s);

    void setTel2(String s);

    void setType(String s);

    void setZipCode(String s);

    void update();
}
