package unnamed;

/**
 * The properties and the four persistence calls of one USERCONFIG record, as every vendor wrapper
 * of DataObjectFactory offers them.
 */
public interface FileRecordInterface
{
  void initialize();
  
  void finish();
  
  String    getBaseDir();
  String    getType();
  String    getOwner();
  String    getCreated();
  String    getModified();
  String    getLocation();
  ConnectionHolder getData();
  String    getSize();
  String    getChecksum();

  String    getHost();
  String    getPort();
  String    getUser();
  String    getPassword();
  String    getPath();
  
  String    getMailStorProt();
  String    getMailStorSer();
  String    getMailTransClas();
  String    getTag();
  String    getMailTransSer();
  String    getSource();
  String    getTarget();
  String    getNote();
  String    getVersion();
  String    getStatus();
  String    getCategory();
  String    getGroup();
  String    getRegion();
  String    getZone();
  String    getRfu();
  String    getRow();
  String    getColumn();
  String    getIndex();
  String    getCode();
  /**
   * getCount returns an int, while the other getters in this group return strings.
   */
  int       getCount();

  boolean   isReady();

  void                flush();
  
  void    setKey(String p_id);
  void    setType(String type);
  void    setOwner(String owner);
  void    setCreated(String time);
  void    setModified(String time);
  void    setLocation(String location);
  void    setData(ConnectionHolder data);
  void    setCode(String code);
  void    setSize(String k);
  void    setChecksum(String crc);

  void    setHost(String host);
  void    setPort(String port);
  void    setUser(String user);
  void    setPassword(String password);
  void    setPath(String path);
  
  void    setExtension(String ext);
  void    setMime(String mime);
  void    setLabel(String label);
  void    setTag(String tag);
  void    setComment(String comm);
  void    setSource(String source);
  void    setTarget(String target);
  void    setNote(String note);
  void    setVersion(String version);
  void    setStatus(String status);
  void    setCategory(String category);
  void    setGroup(String group);
  void    setRow(String row);
  void    setRfu(String rfu);
  void    setSection(String section);
  void    setZone(String zone);
  void    setColumn(String column);
  void    setIndex(String index);
  void    setCount(int count);

  void    clear();
}
