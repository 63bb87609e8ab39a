/*
 * Wraps one docurl record held in a RecordStorage, built in the constructor from the session,
 * parent key and URL, and runs its insert, update, copy, delete and retrieve against the database.
 * After each successful write the session owner gets updateField. After a DataAccessException it
 * gets setField, and an SqlErrorDialog is raised with the record's key. insert and isDirty turn a
 * failure into a false result, while buildUrl, getLength and retrieve rethrow it. The remaining
 * interface methods return fixed values or do nothing.
 */
package unnamed;

import java.io.Serializable;
import lombok.SneakyThrows;

/** A wrapper class for DocUrl store.
 */
public final class DocUrlElement extends AbstractStore implements Serializable
{
  RecordStorage docUrl;
  private ConnectionHolder key;
 
  /** constructor */
  public DocUrlElement(String parentKey,
                      String nameKey,
		      ConnectionHolder session)
  {
    this.key = session;
    // The record is bound to the session here, but the keys set below reach the database only when
    // insert runs.
    docUrl = RecordStorage.create(key);
    docUrl.setPrimKey(parentKey);
    docUrl.setUrl(nameKey);
  }
  
  
  
  /** insert */
  public boolean insert()
  {
    boolean result = true;
    try
    {
      docUrl.insert();
      // The owner is told through updateField only after insert succeeds; the catch block reports
      // through setField instead.
      key.owner.updateField(docUrl.getConnection(), "docurl");
    }
    catch (DataAccessException daExc)
    {
      key.owner.setField(docUrl.getConnection(), "docurl");
      String docKey = "Docurl key  "+docUrl.getPrimKey();
      // The first argument is the message key, and its text is filled with docKey; SqlErrorDialog
      // itself decides whether to show a dialog or queue the text.
      new SqlErrorDialog(daExc, "ADD", docKey, "elemurl", "add");
      result = false;
    }
    return result;
  }

  
  /** update */
  public boolean isDirty()
  {
    boolean result = true;
    try
    {
      // Only a modified record is acted on, and then it is updated. An unmodified one returns true
      // without a database call.
      if (docUrl.isModified())
      { 
        docUrl.update();
        key.owner.updateField(docUrl.getConnection(), "docurl");
      }
    }
    catch (DataAccessException daExc)
    {
      key.owner.setField(docUrl.getConnection(), "docurl");
      String docKey = "Docurl key  "+docUrl.getPrimKey();
      new SqlErrorDialog(daExc, "UPDATE", docKey, "elemurl", "update");
      result = false;
    }
    return result;
  }
  
  
  /**
   * These members ignore their arguments and return constants; the setters have no effect and
   * buildQuery always yields null.
   */
  public boolean isNullValue(String name) { return true;}

  public boolean isValid(String line) {return true;}

  public boolean isOpen() {return false;}
  
  public boolean isEmpty() {return true;}
  
  public void setKey(String key) {}
  
  public void setName(String name) {}
  
  public void setTitle(String title) {}
  
  public void setLabel(String label) {}
  
  public String buildQuery(String qu, String cre, boolean mr, ElementBase elem)
  { return null; }


  /** copies the record under the given destination key
   */
  @SneakyThrows
  public String buildUrl(String urlSource, String destKey, String key, String code, boolean ifDoBoth, ElementBase elem)
  {
    // Only the copy gets destKey and is inserted; docUrl itself is never given destKey, and the
    // method returns destKey on success.
    RecordStorage urlRec = (RecordStorage) docUrl.copy();
    urlRec.setPrimKey(destKey);
    try
    {
      urlRec.insert();
      this.key.owner.updateField(urlRec.getConnection(), "docurl");
    }
    catch (DataAccessException daExc)
    {
      this.key.owner.setField(urlRec.getConnection(), "docurl");
      // The error text names the source record's key, not destKey.
      String docKey = "Docurl key  "+docUrl.getPrimKey();
      new SqlErrorDialog(daExc, "ADD", docKey, "elemurl", "copy");
      // The exception is rethrown after the dialog; @SneakyThrows lets it leave the method without
      // a throws clause.
      throw daExc;
    }
    return destKey;
  }
  
  
  /** deletes the record content
   */
  @SneakyThrows
  public int getLength(int num)
  {
    // Deletes the record. num is returned unchanged.
    try
    {
      docUrl.delete();
      key.owner.updateField(docUrl.getConnection(), "docurl");
    }
    catch (DataAccessException daExc)
    {
      key.owner.setField(docUrl.getConnection(), "docurl");
      String docKey = "Docurl key  "+docUrl.getPrimKey();
      new SqlErrorDialog(daExc, "DELETEDATA", docKey, "elemurl", "deletecontent");
      throw daExc;
    }
    return num;
  }
  
  public  LockResult getRow(int which)
  {
     // The which argument is ignored; the row always carries status 2 and the record's URL as its
     // file name.
     LockResult row = new LockResult();
     row.status = 2;
     row.fileName = docUrl.getUrl();
     return row;
  }
  
  @SneakyThrows
  public boolean retrieve()
  {
    try
    {
      docUrl.retrieve();
      return true;
    }
    catch (DataAccessException daExc)
    {
      String docKey = "Docurl key  "+docUrl.getPrimKey();
      new SqlErrorDialog(daExc, "FILLER", docKey, "elemurl", "retrieve");
      throw daExc;
    }
  }

}
