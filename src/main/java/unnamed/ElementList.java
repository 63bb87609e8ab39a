/*
 * Keeps the ordered child elements of one parent element in a Vector, in step with the parent's
 * hierarchy records, whose status holds each record's position among the parent's children.
 * loadElements builds the elements from those child records and sets count; until then count is
 * -1, so size() reports -1 and lookups find nothing. Insertion, removal and gap collapsing move
 * slots in the vector and call the parent to add, remove or renumber its hierarchy records;
 * removal commits changed records and reports each result through the holder's owner. Slots whose
 * entry code is "Z" are treated as gaps: collapseGaps moves later elements into them, and the
 * validity, status and search scans pass over them.
 */
package unnamed;

import java.io.Serializable;
import java.sql.Date;
import java.sql.Time;
import java.util.Vector;

public final class ElementList extends AbstractStore implements Serializable {
  /**
   * Grows in steps of 10 slots.
   */
  private Vector elements = new Vector(10, 10);
  /**
   * Number of live slots, -1 until loadElements runs; most index checks compare against it rather
   * than elements.size().
   */
  private int count = -1;
  /**
   * Element whose children these are; its hierarchy records, directory and name are kept in step
   * with this list.
   */
  ElementBase parent;
  /**
   * Handed to every ElementBase built here, and its owner is told through updateField or setField
   * whether each table update succeeded.
   */
  private ConnectionHolder holder;

  public ElementList(ElementBase elementBase, ConnectionHolder connectionHolder) {
    this.holder = connectionHolder;
    this.parent = elementBase;
  }

  public final boolean isOpen() {
    return true;
  }

  /**
   * Places elementBase at index n (negatives clamp to 0) and registers its hierarchy record with
   * the parent at a matching position; returns 1 when it filled a "Z" or "V" gap and 0 when it
   * shifted later elements up.
   */
  public final int insertElement(int n, ElementBase elementBase) {
    ElementBase elementBase2 = null;
    DbRecord dbRecord = elementBase.getHierarRecord();
    if (n < 0) {
      n = 0;
    }
    int n2 = n;
    // A gap at n is filled at the slot right after the nearest earlier real element: with slots
    // [A, B, Z, Z] and n = 3, the walk stops at B (index 1), the record goes to B's status + 1,
    // and the new element replaces slot 2, not slot 3.
    if (n < this.count && ((elementBase2 = (ElementBase)this.elements.elementAt(n)).getEntryCode().equals("Z") || elementBase2.getEntryCode().equals("V"))) {
      while (n > 0) {
        n--;
        ElementBase elementBase3;
        if (!(elementBase3 = (ElementBase)this.elements.elementAt(n)).getEntryCode().equals("Z") && !elementBase3.getEntryCode().equals("V")) {
          DbRecord dbRecord2;
          int n3 = (dbRecord2 = elementBase3.getHierarRecord()).getStatus();
          this.parent.addHierarRecord(dbRecord, n3 + 1);
          n2 = n + 1;
          // Setting n to -1 ends the walk and keeps the n == 0 branch below from also running.
          n = -1;
        }
      }
      // Reached only when no earlier real element exists, including when n started at 0, so the
      // new element takes slot 0 and position 0.
      if (n == 0) {
        this.parent.addHierarRecord(dbRecord, 0);
        n2 = 0;
      }
      // The gap is overwritten, not inserted into, so count stays the same.
      this.elements.setElementAt(elementBase, n2);
      this.parent.renumberChildren(n2);
      return 1;
    }
    this.elements.insertElementAt(elementBase, n);
    // The displaced element's status gives the new record's position; with nothing displaced (n at
    // or past count) the record goes after the parent's current children.
    if (elementBase2 != null) {
      DbRecord dbRecord2;
      n2 = (dbRecord2 = elementBase2.getHierarRecord()).getStatus();
    } else {
      n2 = this.parent.getChildCount();
    }
    this.parent.addHierarRecord(dbRecord, n2);
    this.count++;
    this.parent.renumberChildren(n2);
    return 0;
  }

  /**
   * Renames the parent to a trimmed, file-name-safe form of the label made unique within the
   * parent's content path.
   */
  public final void setLabel(String string) {
    String string2 = this.parent.getContentPath();
    String string3 = this.parent.getDirectory();
    String string4 = DesktopBootstrap.replaceIllegalChars(string.trim(), DesktopBootstrap.illegalFileChars, "_".charAt(0));
    string4 = DesktopBootstrap.makeUniqueFileName(string2, string4);
    String string5;
    // Nothing happens when the cleaned name leads back to the current directory.
    if (!(string5 = string2 + DesktopBootstrap.fileSeparator + string4).equals(string3)) {
      // && binds tighter than ||, so the access-right and mode checks apply to code "8" only;
      // codes "1" and "9" always take the folder-copy path.
      if (this.parent.getProcessCode().equals("1") || this.parent.getProcessCode().equals("9") || this.parent.getProcessCode().equals("8") && this.parent.hasAccessRight() && DesktopBootstrap.modeOff == DesktopBootstrap.modeOn) {
        boolean bl2 = false;
        // The old tree is deleted and the name changed only when the copy succeeds; a failed copy
        // leaves both folder and name as they were.
        if (bl2 = DesktopBootstrap.copyFolder(string3, string5, false)) {
          DesktopBootstrap.deleteFolderTree(string3, true);
          this.parent.setName(string4);
        }
      } else {
        this.parent.setName(string4);
      }
      // The record is written only if the rename marked the parent modified; a DataAccessException
      // leads to setField and an SqlErrorDialog built from the exception and the record key.
      try {
        if (this.parent.isModified()) {
          this.parent.updateRecord();
          this.holder.owner.updateField(this.parent.getConnection(), "Telem");
        }
      }
      catch (DataAccessException dataAccessException) {
        this.holder.owner.setField(this.parent.getConnection(), "Telem");
        String string6 = "Telem key  " + this.parent.getRecordKey();
        SqlErrorDialog sqlErrorDialog = new SqlErrorDialog(dataAccessException, "UPDATE", string6, "elemcontent", "changename");
      }
    }
  }

  /**
   * Compacts "Z" gaps from index n onward by moving the next non-"Z" element down into each one,
   * and returns the new index of the element that was at n2, or n2 itself if it did not move.
   */
  public final int collapseGaps(int n, int n2) {
    int n3 = n;
    int n4 = n2;
    int n5 = 0;
    if (n3 < 0) {
      n3 = 0;
    }
    // Read before any moves so it can be followed; n2 must be a valid index.
    ElementBase elementBase = (ElementBase)this.elements.elementAt(n2);
    while (n3 < this.count) {
      ElementBase elementBase2;
      if ((elementBase2 = (ElementBase)this.elements.elementAt(n3)).getEntryCode().equals("Z")) {
        n5 = 0;
        ElementBase elementBase3 = (ElementBase)this.elements.elementAt(n3);
        // Example: with [A, Z, B], n = 0 and n2 = 2, the scan at index 1 finds B at offset 1, B
        // moves to slot 1, lastElement fills slot 2, and 1 is returned.
        while (n3 + n5 < this.count - 1 && elementBase3.getEntryCode().equals("Z")) {
          ++n5;
          elementBase3 = (ElementBase)this.elements.elementAt(n3 + n5);
        }
        if (!elementBase3.getEntryCode().equals("Z")) {
          this.elements.setElementAt(elementBase3, n3);
          this.elements.setElementAt(DesktopBootstrap.lastElement, n3 + n5);
          if (elementBase3 == elementBase) {
            n4 = n3;
          }
        } else {
          // Only gaps remain to the end, so the list is cut off at the first of them and the outer
          // loop ends.
          this.count = n3;
          this.elements.setSize(this.count);
        }
      }
      ++n3;
    }
    return n4;
  }

  /**
   * Empties the list from the last slot down, dropping the parent's child record at each index and
   * calling deleteTree(false) on each element once it is unlinked; n is returned unchanged.
   * Working backwards keeps the lower indexes valid during removal.
   */
  public final int getLength(int n) {
    int n2 = this.count - 1;
    while (n2 >= 0) {
      ElementBase elementBase = (ElementBase)this.elements.elementAt(n2);
      this.elements.removeElementAt(n2);
      --this.count;
      this.parent.removeChildRecord(n2);
      --n2;
      elementBase.deleteTree(false);
    }
    return n;
  }

  /**
   * Returns the backing Vector itself, so changes made through it do not update count or the
   * parent's records.
   */
  public final Vector getElements() {
    return this.elements;
  }

  public final ElementBase getElementAt(int n) {
    // Indexes at or past count give null instead of throwing.
    if (n < this.count) {
      return (ElementBase)this.elements.elementAt(n);
    }
    return null;
  }

  /**
   * Returns null at once for parents with process code "7", "5" or "2". Otherwise returns the
   * first child whose resolved path equals the argument, skipping children with a null code or
   * path, process code "2", or an entry code not sorting after "f", which rules out "Z" gaps and
   * "f" entries.
   */
  public final ElementBase findByKey(String string) {
    String string2;
    if ((string2 = this.parent.getProcessCode()).equals("7") || string2.equals("5") || string2.equals("2")) {
      return null;
    }
    ElementBase elementBase = null;
    for (int i = 0; elementBase == null && i < this.count; i++) {
      ElementBase elementBase2;
      if ((elementBase2 = (ElementBase)this.elements.elementAt(i)) != null) {
        string2 = elementBase2.getProcessCode();
        String string3 = elementBase2.getEntryCode();
        String string4 = elementBase2.getResolvedPath();
        if (string2 != null && string3 != null && string4 != null && !string2.equals("2") && string3.compareTo("f") > 0 && string4.equals(string)) {
          elementBase = elementBase2;
        }
      }
    }
    return elementBase;
  }

  /**
   * Depth-first search by record key: a child matches on its own key, and a child with entry code
   * from "g" upward and process code other than "2" is searched through its ElementList content;
   * the first hit ends the loop at every level.
   */
  public final ElementBase findByPath(String string) {
    ElementBase elementBase = null;
    for (int i = 0; elementBase == null && i < this.count; i++) {
      ElementBase elementBase2 = (ElementBase)this.elements.elementAt(i);
      if (string.equals(elementBase2.getRecordKey())) {
        elementBase = elementBase2;
        continue;
      }
      // String order puts "Z" and "f" below "g", so gaps and "f" entries are never descended into.
      if (elementBase2.getEntryCode().compareTo("g") < 0 || elementBase2.getProcessCode().equals("2")) continue;
      ElementList elementList;
      if ((elementList = (ElementList)elementBase2.content) == null) continue;
      elementBase = elementList.findByPath(string);
    }
    return elementBase;
  }

  /**
   * Loads the content of each "f" child whose process code is not "2" and returns the first whose
   * stored file name equals the argument; the same parent codes as in findByKey give null.
   */
  public final ElementBase findFetchedByValue(String string) {
    String string2;
    if ((string2 = this.parent.getProcessCode()).equals("7") || string2.equals("5") || string2.equals("2")) {
      return null;
    }
    ElementBase elementBase = null;
    for (int i = 0; elementBase == null && i < this.count; i++) {
      ElementBase elementBase2;
      if ((elementBase2 = (ElementBase)this.elements.elementAt(i)).getProcessCode().equals("2") || !elementBase2.getEntryCode().equals("f")) continue;
      // Any exception from loading, casting or reading the name is swallowed, so that child simply
      // does not match and the search goes on.
      try {
        elementBase2.loadContent(false);
        String string3;
        // Code "1" content is read as a DocfileElement; codes "7" and "9", and "8" under the
        // access-right and mode condition, as an ElementFile; children with any other code are
        // skipped.
        if (elementBase2.getProcessCode().equals("1")) {
          DocfileElement docfileElement;
          (docfileElement = (DocfileElement)elementBase2.content).ensureLoaded(true);
          string3 = docfileElement.connector.getFileName();
          if (string3.equals(string)) {
            elementBase = elementBase2;
            continue;
          }
        } else {
          if (!elementBase2.getProcessCode().equals("7") && !elementBase2.getProcessCode().equals("9") && (!elementBase2.getProcessCode().equals("8") || !elementBase2.hasAccessRight() || DesktopBootstrap.modeOff != DesktopBootstrap.modeOn)) continue;
          ElementFile elementFile;
          (elementFile = (ElementFile)elementBase2.content).retrieve(true);
          string3 = elementFile.store.getFileName();
          if (string3.equals(string)) {
            elementBase = elementBase2;
          }
        }
      }
      catch (Exception exception) {
      }
    }
    return elementBase;
  }

  /**
   * Maps a cursor row to an element: the parent's child record at row n supplies the key, then
   * slots from n upward are scanned for the element with that record key, so slots below n are
   * never searched.
   */
  public final ElementBase findByCursorRow(int n) {
    ElementBase elementBase = null;
    RecordAccessor2 recordAccessor2 = null;
    String string = null;
    if ((recordAccessor2 = this.parent.getChildRecord(n)) != null) {
      string = recordAccessor2.getElemkey();
    }
    int n2 = n;
    if (n >= this.count) {
      return null;
    }
    while (n2 < this.count && !(elementBase = (ElementBase)this.elements.elementAt(n2)).getRecordKey().equals(string)) {
      ++n2;
    }
    if (n2 >= this.count) {
      return null;
    }
    return elementBase;
  }

  /**
   * Reports -1 before loadElements has run.
   */
  public final int size() {
    return this.count;
  }

  /**
   * Builds one ElementBase per parent child record, loading the parent's hierarchy list first if
   * its child count is negative, and appends them; count ends as the number of records.
   */
  public final void loadElements(boolean bl2, Date date, Time time, boolean bl3) {
    int n = 0;
    if (this.parent.getChildCount() < 0) {
      this.parent.loadHierarList();
    }
    while (n < this.parent.getChildCount()) {
      DbRecord dbRecord = this.parent.getChildRecord(n);
      ElementBase elementBase;
      (elementBase = new ElementBase(dbRecord, false, this.parent.getDirectory(), this.holder)).parent = this.parent;
      elementBase.setAccessRight(this.parent.hasAccessRight());
      if (bl2) {
        elementBase.computeSharingMode();
      }
      // When date stamping is asked for, each child gets forceFlag, the start date and time, and
      // modifiedOk from applyDates; the first failure clears that child's flag and turns stamping
      // off for all later children.
      if (bl3) {
        elementBase.forceFlag = true;
        elementBase.startDate = date;
        elementBase.startTime = time;
        try {
          elementBase.modifiedOk = elementBase.applyDates(date, time);
        }
        catch (Exception exception) {
          elementBase.forceFlag = false;
          bl3 = false;
        }
      }
      this.elements.addElement(elementBase);
      ++n;
    }
    this.count = n;
  }

  /**
   * Calls setDates on every non-"Z" slot of the whole vector, not only those below count, and sets
   * the parent's modifiedOk to whether any call returned true; an exception sets it false and is
   * rethrown, leaving later slots unvisited.
   */
  public final void updateValidity(Date date, Time time) {
    int n = 0;
    boolean bl2 = false;
    int n2 = this.elements.size();
    try {
      while (n < n2) {
        ElementBase elementBase;
        if (!(elementBase = (ElementBase)this.elements.elementAt(n)).getEntryCode().equals("Z")) {
          boolean bl3 = false;
          bl3 = elementBase.setDates(date, time);
          if (bl3) {
            bl2 = true;
          }
        }
        ++n;
      }
    }
    catch (Exception exception) {
      this.parent.modifiedOk = false;
      throw exception;
    }
    this.parent.modifiedOk = bl2;
  }

  /**
   * Sets the parent's sharingMode to "4" if its own computeSharingMode or that of any non-"Z" slot
   * is not "0", else to "0"; each such slot's mode is computed even after "4" is reached.
   */
  public final void updateStatus() {
    int n = 0;
    String string = "0";
    int n2 = this.elements.size();
    String string2;
    if (!(string2 = this.parent.computeSharingMode()).equals("0")) {
      string = "4";
    }
    while (n < n2) {
      ElementBase elementBase;
      if (!(elementBase = (ElementBase)this.elements.elementAt(n)).getEntryCode().equals("Z") && !(string2 = elementBase.computeSharingMode()).equals("0")) {
        string = "4";
      }
      ++n;
    }
    this.parent.sharingMode = string;
  }

  /**
   * Marks the parent forced and refreshes validity using, for a parent with entry code "r", the
   * main window's current entry's last access date and time when that entry exists and has a date;
   * otherwise the parent's start date and time are used.
   */
  public final void reloadElements(Date date, Time time) {
    try {
      Date date2 = null;
      Time time2 = null;
      this.parent.forceFlag = true;
      RecordValues recordValues;
      if (this.parent.getEntryCode().equals("r") && (recordValues = DesktopBootstrap.mainWindow.currentEntry) != null) {
        date2 = recordValues.getLastAccess();
        time2 = recordValues.getLastAccessTime();
      }
      if (date2 == null) {
        this.updateValidity(this.parent.startDate, this.parent.startTime);
      }
      else {
        this.updateValidity(date2, time2);
      }
    }
    catch (Exception exception) {
      // A failure only clears the parent's forceFlag and does not propagate; the item strip is
      // reloaded from index 0 either way.
      this.parent.forceFlag = false;
    }
    DesktopBootstrap.mainWindow.itemStrip.loadModel(this, 0);
  }

  /**
   * Detaches the element at index n: clears key fields of its hierarchy record and commits it,
   * removes the parent's child record at that record's position, then renumbers and commits the
   * records after it; returns the element.
   */
  public final ElementBase removeElementAt(int n, boolean bl2) {
    ElementBase elementBase = (ElementBase)this.elements.elementAt(n);
    RecordAccessor2 recordAccessor2 = elementBase.getHierarRecord();
    String string;
    if ((string = elementBase.getEntryCode()).equals("q")) {
      recordAccessor2.setSallekey(null);
    } else if (string.equals("p")) {
      recordAccessor2.setSallekey(null);
      recordAccessor2.setArmkey((String)null);
    } else if (string.equals("o")) {
      recordAccessor2.setSallekey(null);
      recordAccessor2.setArmkey((String)null);
      recordAccessor2.setDoskey((String)null);
    } else if (string.equals("n")) {
      recordAccessor2.setSallekey(null);
      recordAccessor2.setArmkey((String)null);
      recordAccessor2.setDoskey((String)null);
      recordAccessor2.setClaskey((String)null);
    } else if (string.equals("m")) {
      recordAccessor2.setSallekey(null);
      recordAccessor2.setArmkey((String)null);
      recordAccessor2.setDoskey((String)null);
      recordAccessor2.setClaskey((String)null);
      recordAccessor2.setInterkey1(null);
    } else if (string.equals("l")) {
      recordAccessor2.setSallekey(null);
      recordAccessor2.setArmkey((String)null);
      recordAccessor2.setDoskey((String)null);
      recordAccessor2.setClaskey((String)null);
      recordAccessor2.setInterkey1(null);
      recordAccessor2.setInterkey2(null);
    } else if (string.equals("k")) {
      recordAccessor2.setSallekey(null);
      recordAccessor2.setArmkey((String)null);
      recordAccessor2.setDoskey((String)null);
      recordAccessor2.setClaskey((String)null);
      recordAccessor2.setInterkey1(null);
      recordAccessor2.setInterkey2(null);
      recordAccessor2.setInterkey3(null);
    } else if (string.equals("j")) {
      recordAccessor2.setSallekey(null);
      recordAccessor2.setArmkey((String)null);
      recordAccessor2.setDoskey((String)null);
      recordAccessor2.setClaskey((String)null);
      recordAccessor2.setInterkey1(null);
      recordAccessor2.setInterkey2(null);
      recordAccessor2.setInterkey3(null);
      recordAccessor2.setInterkey4(null);
    } else if (string.equals("i")) {
      recordAccessor2.setSallekey(null);
      recordAccessor2.setArmkey((String)null);
      recordAccessor2.setDoskey((String)null);
      recordAccessor2.setClaskey((String)null);
      recordAccessor2.setInterkey1(null);
      recordAccessor2.setInterkey2(null);
      recordAccessor2.setInterkey3(null);
      recordAccessor2.setInterkey4(null);
      recordAccessor2.setInterkey5(null);
    } else if (string.equals("h")) {
      recordAccessor2.setSallekey(null);
      recordAccessor2.setArmkey((String)null);
      recordAccessor2.setDoskey((String)null);
      recordAccessor2.setClaskey((String)null);
      recordAccessor2.setInterkey1(null);
      recordAccessor2.setInterkey2(null);
      recordAccessor2.setInterkey3(null);
      recordAccessor2.setInterkey4(null);
      recordAccessor2.setInterkey5(null);
      recordAccessor2.setInterkey6(null);
    }
    // This test stands apart from the chain above, so entry code "g" ends with keys cleared up to
    // Interkey7, and every other code ends in the branch that clears all of them through
    // Interkey8.
    if (string.equals("g")) {
      recordAccessor2.setSallekey(null);
      recordAccessor2.setArmkey((String)null);
      recordAccessor2.setDoskey((String)null);
      recordAccessor2.setClaskey((String)null);
      recordAccessor2.setInterkey1(null);
      recordAccessor2.setInterkey2(null);
      recordAccessor2.setInterkey3(null);
      recordAccessor2.setInterkey4(null);
      recordAccessor2.setInterkey5(null);
      recordAccessor2.setInterkey6(null);
      recordAccessor2.setInterkey7(null);
    } else {
      recordAccessor2.setSallekey(null);
      recordAccessor2.setArmkey((String)null);
      recordAccessor2.setDoskey((String)null);
      recordAccessor2.setClaskey((String)null);
      recordAccessor2.setInterkey1(null);
      recordAccessor2.setInterkey2(null);
      recordAccessor2.setInterkey3(null);
      recordAccessor2.setInterkey4(null);
      recordAccessor2.setInterkey5(null);
      recordAccessor2.setInterkey6(null);
      recordAccessor2.setInterkey7(null);
      recordAccessor2.setInterkey8(null);
    }
    // A failed commit is reported through setField and an SqlErrorDialog but does not stop the
    // removal.
    try {
      recordAccessor2.commit();
      this.holder.owner.updateField(recordAccessor2.getConnection(), "hierar");
    }
    catch (DataAccessException dataAccessException) {
      this.holder.owner.setField(recordAccessor2.getConnection(), "hierar");
      String string2 = "Hierar key " + recordAccessor2.getElemkey();
      SqlErrorDialog sqlErrorDialog = new SqlErrorDialog(dataAccessException, "UPDATE", string2, "elemcontent", "removeelemat");
    }
    // The record's status is its position among the parent's children, which can differ from the
    // slot index n.
    int n3 = recordAccessor2.getStatus();
    elementBase = (ElementBase)this.elements.elementAt(n);
    // With bl2 the slot keeps its place, filled with DesktopBootstrap.lastElement, and count is
    // unchanged; otherwise later slots shift down one.
    if (bl2) {
      this.elements.setElementAt(DesktopBootstrap.lastElement, n);
    } else {
      this.elements.removeElementAt(n);
      --this.count;
    }
    this.parent.removeChildRecord(n3);
    // Example: removing position 2 of 5 records moves the old positions 3 and 4 to indexes 2 and
    // 3, and their status is set to 2 and 3; only records that report a change are committed.
    while (n3 < this.parent.getChildCount()) {
      recordAccessor2 = this.parent.getChildRecord(n3);
      recordAccessor2.setStatus(new Integer(n3));
      try {
        if (recordAccessor2.isModified()) {
          recordAccessor2.commit();
          this.holder.owner.updateField(recordAccessor2.getConnection(), "hierar");
        }
      }
      catch (DataAccessException dataAccessException) {
        this.holder.owner.setField(recordAccessor2.getConnection(), "hierar");
        String string3 = "Hierar key " + recordAccessor2.getElemkey();
        SqlErrorDialog sqlErrorDialog = new SqlErrorDialog(dataAccessException, "UPDATE", string3, "elemcontent", "removeelemat 1");
      }
      ++n3;
    }
    return elementBase;
  }

  /**
   * Replaces a slot only for 0 <= n < count; any other index is ignored.
   */
  public final void setElementAt(ElementBase elementBase, int n) {
    if (n < 0) {
      return;
    }
    if (n < this.count) {
      this.elements.setElementAt(elementBase, n);
    }
  }

  /**
   * Opens an ImportDialog2 for the parent with the given string, the parent's process and storage
   * codes, 0 and true, and always reports true.
   */
  public final boolean isNullValue(String string) {
    ImportDialog2 importDialog2;
    (importDialog2 = new ImportDialog2(DesktopBootstrap.mainFrame, this.holder)).show(string, this.parent.getProcessCode(), this.parent.getStorageMode(), 0, this.parent, true);
    return true;
  }

  /**
   * This method and the ones below return fixed values or do nothing for this list.
   */
  public final String buildUrl(String string, String string2, String string3, String string4, boolean bl2, ElementBase elementBase) {
    return null;
  }

  public final boolean isValid(String string) {
    return true;
  }

  public final String buildQuery(String string, String string2, boolean bl2, ElementBase elementBase) {
    return null;
  }

  public final void setKey(String string) {
  }

  public final void setName(String string) {
  }

  public final void setTitle(String string) {
  }

  public final boolean isEmpty() {
    return true;
  }

  public final boolean isDirty() {
    return false;
  }

  public final LockResult getRow(int n) {
    return null;
  }
}
