/*
 * Copies records of many kinds from a source database session to a target session, turning stored
 * keys into their target form with Base36Codec.decode and logging each outcome to a MergeLog.
 * exportSerials drives the bulk copy: it walks department, user and serial codes, joins them into
 * a key, and calls every load method with that key. Each load method retrieves the source record
 * and hands it to the matching insert method, which builds a fresh record on targetSession, copies
 * or decodes its fields, writes it and logs the result. Insert and export methods set the source
 * record back to sourceSession before most returns, and their int results mostly follow one
 * scheme: 0 success, 1 write failure, 2 key-conversion or setup failure, with 3 added by load
 * methods when the source read fails. File-backed kinds move their data through temp files or by
 * copying data files into a destination directory, and importPrograms copies program-name records
 * page by page.
 */
package unnamed;

import java.io.File;
import java.util.Vector;

public final class RecordTransfer {

  /**
   * Load methods create their source records on this session, and the insert and export methods
   * point each source record back to it before returning.
   */
  private ConnectionHolder sourceSession = null;
  /**
   * Every target record in this class is created on this session; nothing else is read from or
   * written to it.
   */
  private ConnectionHolder targetSession = null;
  /**
   * Created per instance, so all lines from one RecordTransfer go to the same log. The boolean
   * passed to writeLine is true on most failure lines and false on success and trace lines.
   */
  private MergeLog          log          = new MergeLog(                 );
  /**
   * Supplies decode for every key that changes between source and target. An exception from decode
   * is caught by the caller's outer catch, which in most insert methods logs a "Key conversion
   * error" and returns 2.
   */
  private Base36Codec       cipher                                       ;


  /**
   * Stores the three references as given; nothing is opened or checked here, so a null argument
   * only shows up when a transfer method first uses it.
   */
  public RecordTransfer(final ConnectionHolder sourceSession,
                        final ConnectionHolder targetSession  ,
                        final Base36Codec      cipher          ) {
    this.sourceSession = sourceSession;
    this.targetSession = targetSession;
    this.cipher        = cipher       ;
  }


  /***********/
  /* KEYNBER */
  /***********/


  private int insertKeynber(final KeynberRecord sourceRecord) {
    // insertKeynber copies one keynber record: the department and user codes are decoded together
    // through a padded fake key, and the serial code is copied unchanged. It returns 0 on success,
    // 1 if insert throws and 2 if decoding or building the target throws. In all three cases the
    // source record is set back to sourceSession before returning.
    final String prefix = "tkeynber record -  Depcod : " + sourceRecord.getDepCode();
    final String primKey1 = prefix + " Usercod: ";
    // primKey2 holds the source codes in their stored form. It gets " inserted" only on success,
    // so failure lines end in the bare codes followed by the exception text.
    String primKey2 = primKey1 + sourceRecord.getUserCode();

    try {
      // The decoded key is split as characters 0-1 and 2-4, so it needs at least five characters.
      // For example, "AB" + "CDE" + "00000" is decoded, and its first two and next three
      // characters become department code and user code. A shorter result throws inside the outer try and
      // returns 2.
      final String fakeKey = sourceRecord.getDepCode() + sourceRecord.getUserCode() + "00000";
      // The target is created before decoding, so a decode or substring failure simply drops it
      // without writing anything.
      final UserRecord2 targetRecord = KeynberRecord.create (targetSession);
      final String realKey = cipher.decode (fakeKey);
      targetRecord.setDepCode (realKey.substring (0, 2)
                       )        ;
      targetRecord.setUserCode (realKey.substring (2, 5)
                      )        ;
      targetRecord.setSerialCode (sourceRecord.getSerialCode()
                       )              ;
      try {
        // Only an exception from insert itself lands in the inner catch and yields 1; everything
        // earlier in the block yields 2.
        targetRecord.insert();
        primKey2 = primKey2 + " inserted";
        log.writeLine (primKey2, false);
      } catch (Exception ex) {
        final String errorMsg = ex.getMessage();
        log.writeLine (primKey2 + " Exception: " + errorMsg, true);
        // Reset before returning 1 so the source record is bound to sourceSession again whichever
        // way the method ends.
        sourceRecord.setConnection (sourceSession);
        return 1;
      }
    } catch (Exception ex) {
        final String errorMsg = ex.getMessage();
        log.writeLine (primKey2 + " Exception: " + errorMsg, true);
        sourceRecord.setConnection (sourceSession);
        return 2;
    }
    // This success path and both catch blocks make the same reset call.
    sourceRecord.setConnection (sourceSession);
    return 0;
  }


  /**
   * Retrieves the access record for primKey from sourceSession and hands it to insertAccess,
   * returning that method's 0, 1 or 2. A failed retrieve returns 3 and writes nothing to the log,
   * which is the normal result when exportSerials tries a key that has no record of this kind.
   */
  private int loadAccess(final String primKey) {
    DatabaseAdapter3 accessCtl = DatabaseAdapter3.create (sourceSession);
    accessCtl.setPrimKey (primKey);
    try {
      accessCtl.retrieve();
    } catch (Exception ex) {
      final String errorMsg = ex.getMessage();
      // 3 is kept apart from insertAccess's codes so a caller can tell a missing source record
      // from a failed copy.
      return 3;
    }
    return insertAccess (accessCtl);
  }


  /**
   * The log prefix is built from the source's stored primary and access keys, not from the decoded
   * ones, so log lines for this kind show keys in their source form.
   */
  private int insertAccess(final DatabaseAdapter3 accessCtl) {
    final String prefix = "Tacces record -  Primkey : " + accessCtl.getPrimKey();
    final String primKey1 = prefix + " Acckey: ";
    String primKey2 = primKey1 + accessCtl.getAccKey();

    try {
      // Both keys are read before the target exists; decoding them in the lines below is what can
      // send control to the outer catch with code 2.
      final String fakeKey1 = accessCtl.getPrimKey();
      final String fakeKey2 = accessCtl.getAccKey();
      // The target comes from the same factory on the other session, so source and target have the
      // same field set.
      final SettingsAccessor accessCtl2 = DatabaseAdapter3.create (targetSession);
      final String realKey1 = cipher.decode (fakeKey1);
      final String realKey2 = cipher.decode (fakeKey2);
      accessCtl2.setPrimKey (realKey1);
      accessCtl2.setAccKey (realKey2);
      accessCtl2.setUrlName (accessCtl.getUrlName()
                  )        ;
      try {
        // add is the only write; success appends " inserted" and logs a non-error line.
        accessCtl2.add();
        primKey2 = primKey2 + " inserted";
        log.writeLine (primKey2, false);
      } catch (Exception ex) {
        final String errorMsg = ex.getMessage();
        log.writeLine (primKey2 + " Exception:  " + errorMsg, true);
        // Both primary key and access key are decoded, while the URL name is copied unchanged.
        // Every exit returns the source record to sourceSession.
        accessCtl.setDefaultConnection (sourceSession);
        return 1;
      }
    } catch (Exception ex) {
      final String errorMsg = ex.getMessage();
      log.writeLine (primKey2 + " Exception:  " + errorMsg, true);
      // A decode failure follows the same path as an add failure, except for the return code.
      accessCtl.setDefaultConnection (sourceSession);
      return 2;
    }
    accessCtl.setDefaultConnection (sourceSession);
    return 0;
  }


  /*********/
  /* TELEM */
  /*********/


  public final ElementBase exportTelem(final ProductBase source,
                       final ElementBase parent,
                       final String key1        ,
                       final String key2         ) {
    // exportTelem copies one telem record like insertTelem, but the caller's key1 and key2 replace
    // the source's modest and cod, and it returns an ElementBase for the new record instead of a
    // code. It returns null on any failure and has already logged the reason.
    String  mesg1  = " Telem record (export)-  Primkey : ";
    ElementBase ret;
    try {
      ProductBase target = ProductBase.create(targetSession);

      final String label  = source.getPrimkey();

      // The primary key is decoded first. If decode throws here, mesg1 still holds only the
      // prefix, and the outer catch appends the source's stored key.
      target.setPrimkey(cipher.decode(label));
      // From here on mesg1 carries the decoded key. A later failure in the outer block therefore
      // logs both keys one after the other, decoded then stored.
      mesg1 = mesg1 + target.getPrimkey();
      target.setType       (source.getType       ());
      target.setNicon      (source.getNicon      ());
      target.setName       (source.getName       ());
      target.setDirname       (source.getDirname      ());
      target.setTypelem        (source.getTypelem        ());
      target.setRef1      (source.getRef1      ());
      target.setRef2       (source.getRef2       ());
      target.setRef3      (source.getRef3      ());
      target.setNbcont      (source.getNbcont      ());
      target.setPostit(source.getPostit());
      target.setObjet      (source.getObjet      ());
      // key1 and key2 override the source's own values for these two fields.
      target.setModest       (                key1 );
      target.setCod        (                key2 );

      try {
        target.insert ();
        mesg1 = mesg1 + " Inserted";
	log.writeLine (mesg1, false);

        // The wrapper is built only after insert succeeds. If its constructor throws, control
        // still reaches the inner catch and logs "Not inserted" even though the row was already
        // written.
        ret = new ElementBase(target, true, parent, targetSession);

      } catch (Exception ex) {
        String errorMsg = ex.getMessage();
        mesg1 = mesg1 + " Not inserted (Exception) " + errorMsg;
	log.writeLine (mesg1, true);
	// The source record is reset on both null returns and on the success path below.
	source.setDescriptor(sourceSession);
	return null;
      }
    } catch (Exception ex) {
        String errorMsg = ex.getMessage();
	mesg1 = mesg1 + source.getPrimkey();
        mesg1 = mesg1 + " Key conversion error  " + errorMsg;
	log.writeLine(mesg1, true);
	source.setDescriptor(sourceSession);
	return null;
    }
    source.setDescriptor(sourceSession);
    return ret;
  }


  /**
   * insertTelem decodes the primary key and copies every other shown field unchanged, including
   * modest and cod. It returns 0 on success, 1 if insert throws and 2 if decoding or copying
   * throws.
   */
  private int insertTelem(final ProductBase source) {
    String  mesg1  = " Telem record -  Primkey : ";
    try {
      DataRecord target = ProductBase.create(targetSession);

      final String label  = source.getPrimkey();

      target.setPrimkey(cipher.decode(label));
      // Logged with the decoded key. The outer catch appends the stored key instead, or after it
      // when the failure comes after this line.
      mesg1 = mesg1 + target.getPrimkey();
      target.setType       (source.getType       ());
      target.setNicon      (source.getNicon      ());
      target.setName       (source.getName       ());
      target.setDirname       (source.getDirname      ());
      target.setTypelem        (source.getTypelem        ());
      target.setRef1      (source.getRef1      ());
      target.setRef2       (source.getRef2       ());
      target.setRef3      (source.getRef3      ());
      target.setNbcont      (source.getNbcont      ());
      target.setPostit(source.getPostit());
      target.setObjet      (source.getObjet      ());
      target.setModest       (source.getModest       ());
      target.setCod        (source.getCod        ());

      try {
        // insert is the single write for this record; its success writes a non-error log line.
        target.insert ();
        mesg1 = mesg1 + " Inserted";
	log.writeLine (mesg1, false);
      } catch (Exception ex) {
        String errorMsg = ex.getMessage();
        mesg1 = mesg1 + " Not inserted (Exception) " + errorMsg;
	log.writeLine (mesg1, true);
	source.setDescriptor(sourceSession);
	return 1;
      }
    } catch (Exception ex) {
        String errorMsg = ex.getMessage();
	mesg1 = mesg1 + source.getPrimkey();
        mesg1 = mesg1 + " Key conversion error  " + errorMsg;
	log.writeLine(mesg1, true);
	source.setDescriptor(sourceSession);
	return 2;
    }
    source.setDescriptor(sourceSession);
    return 0;
  }


  /**
   * Retrieves the docurl record for key and passes it to insertDocurl, returning that method's
   * code, or 3 without logging if retrieve throws.
   */
  private int loadDocurl(final String key) {
    RecordStorage file = RecordStorage.create (sourceSession);
    file.setPrimKey (key);
    try {
      file.retrieve();
    } catch (Exception ex) {
      final String errorMsg = ex.getMessage();
      return 3;
    }
    return insertDocurl (file);
  }


  /**
   * Retrieves the docfile record for key and passes it to insertDocfile; a retrieve failure
   * returns 3 and is not logged.
   */
  private int loadDocfile(final String key) {
    DatabaseConnector docCtl = DatabaseConnector.create (sourceSession);
    docCtl.setPrimKey (key);
    try {
      docCtl.retrieve();
    } catch (Exception ex) {
      final String errorMsg = ex.getMessage();
      return 3;
    }
    return insertDocfile (docCtl);
  }


  /**
   * Retrieves the mailfile record for key and passes it to insertMailfile; a retrieve failure
   * returns 3 and is not logged.
   */
  private int loadMailfile(final String key) {
    DbDriver accessCtl = DbDriver.create (sourceSession);
    accessCtl.setPrimKey (key);
    try {
      accessCtl.retrieve();
    } catch (Exception ex) {
      final String errorMsg = ex.getMessage();
      return 3;
    }
    return insertMailfile (accessCtl);
  }


  /**
   * The key is set as the message id, and clear() is the call whose exception returns 3; otherwise
   * the record goes to insertHierar and that method's code is returned.
   */
  private int loadHierar(final String key) {
    DbRecord dbRecord = DbRecord.create (sourceSession);
    dbRecord.setMessageId (key);
    try {
      dbRecord.clear();
    } catch (Exception ex) {
      final String errorMsg = ex.getMessage();
      return 3;
    }
    return insertHierar (dbRecord);
  }


  /**
   * Retrieves the task record for key and passes it to insertTask; a retrieve failure returns 3
   * and is not logged.
   */
  private int loadTask(final String key) {
    DbObject taskCtl = DbObject.create (sourceSession);
    taskCtl.setPrimKey (key);
    try {
      taskCtl.retrieve();
    } catch (Exception ex) {
      final String errorMsg = ex.getMessage();
      return 3;
    }
    return insertTask (taskCtl);
  }


  /**
   * Retrieves the telem record for key and passes it to insertTelem; a retrieve failure returns 3
   * and is not logged.
   */
  private int loadTelem(final String key) {
    ProductBase telCtl = ProductBase.create (sourceSession);
    telCtl.setPrimkey (key);
    try {
      telCtl.retrieve();
    } catch (Exception ex) {
      final String errorMsg = ex.getMessage();
      return 3;
    }
    return insertTelem (telCtl);
  }


  ////////////
  // MAILDB //
  ////////////


  private int loadMaildb(final String key) {
    // Retrieves the maildb record for key and passes it to insertMaildb, which also moves the
    // record's file data; a retrieve failure returns 3 and is not logged.
    DatabaseAdapter2 mailCtl = DatabaseAdapter2.create (sourceSession);
    mailCtl.setPrimKey (key);
    try {
      mailCtl.retrieve();
    } catch (Exception ex) {
      final String errorMsg = ex.getMessage();
      return 3;
    }
    return insertMaildb (mailCtl);
  }


  /**
   * Retrieves the filedb record for key and passes it to insertFiledb; a retrieve failure returns
   * 3 and is not logged.
   */
  private int loadFiledb(final String key) {
    ProductFactory fileCtl = ProductFactory.create (sourceSession);
    fileCtl.setPrimkey (key);
    try {
      fileCtl.retrieve();
    } catch (Exception ex) {
      final String errorMsg = ex.getMessage();
      return 3;
    }
    return insertFiledb (fileCtl);
  }


  /**
   * Retrieves the appli record for key and passes it to insertAppli; a retrieve failure returns 3
   * and is not logged.
   */
  private int loadAppli(final String key) {
    RecordFactory dsnCtl = RecordFactory.create (sourceSession);
    dsnCtl.setPrimkey (key);
    try {
      dsnCtl.retrieve();
    } catch (Exception ex) {
      final String errorMsg = ex.getMessage();
      return 3;
    }
    return insertAppli (dsnCtl);
  }


  private int loadAmov(final String key) {
    // This kind is built with fromDescriptor instead of create, both here and in insertAmov. A
    // retrieve failure returns 3, and otherwise insertAmov's code is returned.
    PersistentDataObject dsnCtl = PersistentDataObject.fromDescriptor (sourceSession);
    dsnCtl.setPrimKey (key);
    try {
      dsnCtl.retrieve();
    } catch (Exception ex) {
      final String errorMsg = ex.getMessage();
      return 3;
    }
    return insertAmov (dsnCtl);
  }


  /////////////
  //  D A P P L I
  /////////////


  public final int insertAppli(final RecordFactory source) {
    // insertAppli decodes the primary key and copies only param and pgname. It returns 0 on
    // success, 1 if insert throws and 2 if decoding or copying throws, and the source record is
    // reset on every exit.
    String  mesg1  = "Dappli record -  Primkey : ";
    try {
      PageView target = RecordFactory.create (targetSession);

      final String primkey = source.getPrimkey();

      target.setPrimkey (cipher.decode(primkey));
      mesg1 = mesg1 + target.getPrimkey();
      target.setParam  (source.getParam ());
      target.setPgname (source.getPgname());

      try {
        // insert is the only write; a failure here returns 1 after logging the decoded key and the
        // exception text.
        target.insert();
        mesg1 = mesg1 + " Inserted";
	log.writeLine (mesg1, false);
      } catch (Exception ex) {
        final String errorMsg = ex.getMessage();
        mesg1 = mesg1 + " Not inserted (Exception)  " + errorMsg;
	log.writeLine (mesg1, true);
	source.setHandle (sourceSession);
	return 1;
      }
    } catch (Exception ex) {
        final String errorMsg = ex.getMessage();
	mesg1 = mesg1 + source.getPrimkey();
        mesg1 = mesg1 + " Key conversion error  " + errorMsg;
	log.writeLine (mesg1, true);
	source.setHandle (sourceSession);
	return 2;
    }
    source.setHandle (sourceSession);
    return 0;
  }


  ///////////////
  //  M A I L D B
  ///////////////


  public final int insertMaildb(final DatabaseAdapter2 source) {
    // insertMaildb moves a record together with its file data. The source data is written to a
    // unique temp file, the target record gets the decoded key and the bare temp name as its file
    // name, and addFromFile loads the data from that path. The temp file is deleted only after
    // addFromFile succeeds. It returns 0, 1 if addFromFile throws, and 2 for anything earlier,
    // including the retrieve-to-file step.
    String  mesg1  = " Maildb record -  Primkey : ";
    try {
      File  targetFile = null   ;
      String blobName  = null   ;
      String fileName  = null   ;

      // A null or empty stored name becomes "tmpfile", so makeUniqueFileName always gets a
      // non-empty base name.
      if (((fileName = source.getFileName())  == null) ||
	   (fileName.length() == 0)) {
	fileName = "tmpfile";
	}
      // blobName is the bare unique name that is stored on the target below, and fileName becomes
      // its full path under tempDir. For example, if the unique name comes back as "a1.txt", the
      // data goes to tempDir + separator + "a1.txt" and the record keeps "a1.txt".
      blobName = DesktopBootstrap.makeUniqueFileName (DesktopBootstrap.tempDir, fileName);
      fileName = DesktopBootstrap.tempDir + DesktopBootstrap.fileSeparator + blobName;
      // The data is written out before the key is decoded, so a failure while writing the file is
      // logged as a "Key conversion error" and returns 2.
      source.retrieveToFile (fileName);

      Accessor target = DatabaseAdapter2.create (targetSession);

      final String primkey = source.getPrimKey();

      target.setPrimKey    (cipher.decode(primkey));
      mesg1 = mesg1 + target.getPrimKey();
      target.setCod     (source.getCod    ());
      target.setType   (source.getType   ());
      target.setPgDir     (source.getPgDir());
      target.setPgName (source.getPgName    ());
      target.setFileName (blobName);

      try {
        // The decoded key is read back from the target so that the file data and the record's own
        // key are the same.
        target.addFromFile (fileName, target.getPrimKey());
        mesg1 = mesg1 + " Inserted";
	log.writeLine (mesg1, false);
        targetFile = new File (fileName);
        // Deletion happens inside the inner try, after the success line has been logged, so an
        // exception from it is logged as "Not inserted" and returns 1.
        targetFile.delete();
      } catch (Exception ex) {
        final String errorMsg = ex.getMessage();
        mesg1 = mesg1 + " Not inserted (Exception)  " + errorMsg;
	log.writeLine (mesg1, true);
	source.setConnection (sourceSession);
	return 1;
      }
    } catch (Exception ex) {
        final String errorMsg = ex.getMessage();
	mesg1 = mesg1 + source.getPrimKey();
        mesg1 = mesg1 + " Key conversion error  " + errorMsg;
	log.writeLine (mesg1, true);
	source.setConnection (sourceSession);
	return 2;
    }
    source.setConnection (sourceSession);
    return 0;
  }


  //////////////////
  //  F I L E D B
  //////////////////


  private int insertFiledb(final ProductFactory source) {
    String  mesg1  = " Filedb record -  Primkey : ";
    try {
      String fileName = null   ;
      // This follows the same temp-file pattern as insertMaildb. Here the file name comes from the
      // file name field, the full temp path receives the source data, and the target file name gets
      // the bare unique name.
      if (((fileName = source.getFileName())  == null) ||
	   (fileName.length() == 0)) {
	fileName = "tmpfile";
	}
      // A bare unique name within tempDir, built from the stored name or "tmpfile".
      final String blobName = DesktopBootstrap.makeUniqueFileName (DesktopBootstrap.tempDir, fileName);
      fileName = DesktopBootstrap.tempDir + DesktopBootstrap.fileSeparator + blobName;
      // Writing the data out comes before decoding, so a failure here is reported with code 2
      // under the "Key conversion error" text.
      source.retrieveToFile (fileName);

      RecordAccessor3 target = ProductFactory.create (targetSession);

      final String primkey = source.getPrimkey();

      target.setPrimkey (cipher.decode(primkey));
      mesg1 = mesg1 + target.getPrimkey();
      target.setCod    (source.getCod   ());
      target.setType (source.getType());
      target.setPgdir (source.getPgdir());
      target.setPgname    (source.getPgname   ());
      target.setFileName   (blobName);

      try {
        // insertFromFile reads the staged file under the decoded key; the file is deleted only
        // after this call succeeds.
        target.insertFromFile (fileName, target.getPrimkey());
        mesg1 = mesg1 + " Inserted";
	log.writeLine (mesg1, false);
        final File targetFile = new File (fileName);
        targetFile.delete();
      } catch (Exception ex) {
        final String errorMsg = ex.getMessage();
        mesg1 = mesg1 + " Not inserted (Exception)  " + errorMsg;
	log.writeLine (mesg1, true);
	// This kind is reset with setDescriptor, on every exit.
	source.setDescriptor (sourceSession);
	return 1;
      }
    } catch (Exception ex) {
        final String errorMsg = ex.getMessage();
	mesg1 = mesg1 + source.getPrimkey();
        mesg1 = mesg1 + " Key conversion error  " + errorMsg;
	log.writeLine (mesg1, true);
	source.setDescriptor (sourceSession);
	return 2;
    }
    source.setDescriptor (sourceSession);
    return 0;
  }


  /**
   * exportDocfile re-reads a docfile record and registers it as a filedb record on targetSession:
   * the decoded state value becomes the primary key, fileName becomes cod, and the file takes a
   * unique name in directory. The row is written from an empty placeholder file, and the source
   * data file is then copied over that path. A DataAccessException from retrieve returns 1
   * straight away, a failure while building the target returns 2, and a failing write or copy
   * returns 1.
   */
  public final int exportDocfile(final DatabaseConnector source,
                       final String directory          ,
		       final String fileName            ) {
    String          mesg1  = "Docfile record -  Primkey : ";
    File            tmpFile        ;
    String          blobName;
    RecordAccessor3 target;
    try {
      // getState is read before retrieve, so the log line carries the key the record was set up
      // with.
      mesg1 = mesg1 + source.getState();
      tmpFile  = null;
      try {
        source.retrieve();
      } catch (DataAccessException ex) {
        final String errorMsg = ex.getMessage();
        mesg1 = mesg1 + " error reading Docfile record (Exception)  " + errorMsg;
        log.writeLine (mesg1, true);
        return 1;
      }
      // The unique name comes from the source's own file name inside the destination directory and
      // is used both as the stored file name and as the last part of targetKey.
      blobName = DesktopBootstrap.makeUniqueFileName (directory, source.getFileName());
      target = ProductFactory.create (targetSession);
      target.setPrimkey (cipher.decode(source.getState()));
      target.setCod    (fileName                );
      // Fields are shifted between kinds here: comment goes to type, and type goes to pgname.
      target.setType (source.getComment  ()  );
      target.setPgdir (source.getPgDir     ()  );
      target.setPgname    (source.getType          ());
      target.setFileName   (blobName);
    } catch (Exception ex) {
        final String errorMsg = ex.getMessage();
	mesg1 = mesg1 + source.getState();
        mesg1 = mesg1 + " Key conversion error  " + errorMsg;
	log.writeLine (mesg1, true);
        source.setConnection(sourceSession);
	return 2;
    }
    target.setFileName (blobName);
    String sourceKey;
    // A separator is added only when the directory does not already end in one. For example, dir
    // "/data" or "/data/" with file "x.doc" both give "/data/x.doc".
    if (source.getDirName  ().endsWith (DesktopBootstrap.fileSeparator)) {
      sourceKey = source.getDirName() + source.getFileName();
    } else {
      sourceKey = source.getDirName() + DesktopBootstrap.fileSeparator + source.getFileName();
    }
    tmpFile   = new File (sourceKey);
    String targetKey;
    // Joined the same way, so the placeholder file and the copy target are the same path.
    if (directory.endsWith(DesktopBootstrap.fileSeparator)) {
      targetKey = directory + blobName;
    } else {
      targetKey = directory + DesktopBootstrap.fileSeparator + blobName;
    }
    try {
      // An empty file is created at the destination, passed to insertFromFile, and removed. The real data
      // file is copied onto the same path afterwards.
      tmpFile = new File (targetKey);
      tmpFile.createNewFile();
      target.insertFromFile(targetKey, target.getPrimkey());
      mesg1 = mesg1 + " Inserted";
      // "Inserted" is logged before the data copy. If the copy below fails, a second error line
      // follows for the same record.
      log.writeLine(mesg1, false);
      tmpFile.delete();
    } catch (Exception ex) {
        final String errorMsg = ex.getMessage();
        mesg1 = mesg1 + " Not inserted (Exception) " + errorMsg;
        log.writeLine (mesg1, true);
        source.setConnection (sourceSession);
	return 1;
    }
    //  copy the data file into the destination directory
    boolean retval;
    // The copy mode follows the source's cod: "2" passes 1, "3" passes 3, and any other value
    // passes 0.
    if (source.getCod().equals("2")) {
       retval = DesktopBootstrap.copyFile (sourceKey, targetKey, 1);
    } else if (source.getCod().equals("3")) {
       retval = DesktopBootstrap.copyFile (sourceKey, targetKey, 3);
    } else {
       retval = DesktopBootstrap.copyFile (sourceKey, targetKey, 0);
    }
    // A failed copy returns 1 even though the target row was already written above.
    if (!retval) {
      String errorMsg = mesg1 + " Error in data file: " + targetKey;
      log.writeLine (errorMsg, true);
      source.setConnection(sourceSession);
      return 1;
    }
    source.setConnection(sourceSession);
    return 0;
  }


  /**
   * exportAmov registers an amov record as a filedb record on targetSession with a decoded key and
   * cod set to fileName, then copies the record's data file into directory under a unique name.
   * Unlike exportDocfile, "Inserted" is logged only after both the write and the copy succeed. It
   * returns 1 on a read, write or copy failure, and 2 on a build failure or a data file that
   * cannot be found.
   */
  public final int exportAmov(final PersistentDataObject source,
                       final String directory          ,
		       final String fileName            ) {
    String          mesg1  = "Amov record -  Primkey : ";
    File            tmpFile        ;
    RecordAccessor3 target;
    try {
      mesg1 = mesg1 + source.getPrimKey();
      tmpFile  = null;
      try {
        // Only a DataAccessException is handled here with 1; other exceptions from retrieve reach
        // the outer catch and give 2.
        source.retrieve();
      } catch (DataAccessException ex) {
        final String errorMsg = ex.getMessage();
        mesg1 = mesg1 + " error reading Amov record (Exception)  " + errorMsg;
        log.writeLine (mesg1, true);
        return 1;
      }
      target = ProductFactory.create (targetSession);
      target.setPrimkey (cipher.decode(source.getPrimKey()));
      target.setCod    (fileName      )  ;
      target.setType (source.getType ())  ;
      target.setPgdir (source.getPgDir());
      target.setPgname    (source.getPgName ())  ;
    } catch (Exception ex) {
        final String errorMsg = ex.getMessage();
	mesg1 = mesg1 + source.getPrimKey();
        mesg1 = mesg1 + " Key conversion error  " + errorMsg;
	log.writeLine (mesg1, true);
        source.setConnection(sourceSession);
	return 2;
    }
    // The stored file name is used as a complete path, with no directory joined in front.
    String sourceKey = source.getFileName();
    tmpFile  = new File(sourceKey);
    if (!tmpFile.exists()) {
      // If the file is missing, a MemoDialog is shown with the record's mount text and the path,
      // and the file is checked again once the dialog has been disposed.
      final String msgTxt = source.getMountExt();
      MemoDialog dlg = new MemoDialog (DesktopBootstrap.mainFrame, msgTxt, sourceKey, 3);
      dlg.setVisible (true);
      dlg.dispose (                 );
      // Still missing after the dialog: a message dialog is shown, nothing is written to the
      // target, and 2 is returned.
      if (!tmpFile.exists()) {
        MessageDialogs.showMessage (null, "PRODUCT", "FILENF", sourceKey, "ERROR");
        source.setConnection(sourceSession);
	return 2;
      }
    }

    //  unique file name in the destination directory
    final String blobName = DesktopBootstrap.makeUniqueFileName (directory, tmpFile.getName());
    // The stored file name is the bare unique name, and targetKey below is its full path in
    // directory.
    target.setFileName (blobName);
    String targetKey;
    if (directory.endsWith(DesktopBootstrap.fileSeparator)) {
      targetKey = directory + blobName;
    } else {
      targetKey = directory + DesktopBootstrap.fileSeparator + blobName;
    }
    try {
      tmpFile = new File (targetKey);
      tmpFile.createNewFile();
      // The target row is written from an empty file at the destination path, and the real data is
      // copied there afterwards.
      target.insertFromFile(targetKey, target.getPrimkey());
      tmpFile.delete();
    } catch (Exception ex) {
        final String errorMsg = ex.getMessage();
        mesg1 = mesg1 + " Not inserted (Exception) " + errorMsg;
        log.writeLine (mesg1, true);
        source.setConnection (sourceSession);
	return 1;
    }
    //  copy the data file into the destination directory
    boolean retval;
    // Same cod-to-mode mapping as exportDocfile: "2" passes 1, "3" passes 3, and any other value
    // passes 0.
    if (source.getCod().equals("2")) {
       retval = DesktopBootstrap.copyFile (sourceKey, targetKey, 1);
    } else if (source.getCod().equals("3")) {
       retval = DesktopBootstrap.copyFile (sourceKey, targetKey, 3);
    } else {
       retval = DesktopBootstrap.copyFile (sourceKey, targetKey, 0);
    }
    if (!retval) {
      String errorMsg = mesg1 + " Error in data file: " + targetKey;
      log.writeLine (errorMsg, true);
      source.setConnection (sourceSession);
      return 1;
    }

    // Reached only when both the write and the copy succeeded.
    mesg1 = mesg1 + " Inserted";
    log.writeLine (mesg1, false);

    source.setConnection (sourceSession);
    return 0;
  }


  /**
   * exportFiledbBlob writes a filedb record's data to a unique temp file, then builds a target
   * record with the decoded key and fileName as cod. With a blob directory, the data is copied
   * there under a unique name, and the row is written from an emptied copy of the temp file.
   * Without one, a file already in directory is converted in place and loaded. It returns 0 on
   * success, 1 on a copy, convert or write failure, and 2 on any other exception.
   */
  public final int exportFiledbBlob(final ProductFactory source,
                       final String blobdir         ,
                       final String directory          ,
		       final String fileName            ) {
    String          mesg1   = " Filedb record -  Primkey : ";
    File            tmpFile        ;
    // These start empty so the outer catch can always put targetKey into its log line, even when
    // no branch has set it yet.
    String          blobName = ""  ;
    String          blobPath = ""  ;
    String          targetKey = "" ;

    // unique temporary file used for the export
    blobPath = DesktopBootstrap.tempDir + DesktopBootstrap.fileSeparator + DesktopBootstrap.makeUniqueFileName (DesktopBootstrap.tempDir, "message.txt");
    try {
      // Both branches depend on this step: the blob branch copies from blobPath. A failure here
      // goes to the outer catch with code 2.
      source.retrieveToFile (blobPath);

      RecordAccessor3 target;
      target = ProductFactory.create (targetSession);
      target.setPrimkey (cipher.decode(source.getPrimkey    ())  );
      mesg1 = mesg1 + target.getPrimkey();
      target.setCod    (fileName       )  ;
      target.setType (source.getType())  ;
      target.setPgdir (source.getPgdir())  ;
      target.setPgname    (source.getPgname   ())  ;
      // This keeps the source name in the no-blob-directory case; the blob branch replaces it with
      // the unique name below.
      target.setFileName   (source.getFileName  ())  ;

      // With no blob directory, the stored file in the destination directory is converted in place
      // using the mode in getCod. The file is then assigned directly, and nothing is deleted
      // afterwards.
      if ( blobdir == null ) {
         // Adds a separator only when directory lacks a trailing one, then appends the stored file
         // name to get the file to convert.
         if ( directory.endsWith (DesktopBootstrap.fileSeparator) ) {
            targetKey = directory;
         } else {
            targetKey = directory + DesktopBootstrap.fileSeparator;
         }
         targetKey = targetKey + source.getFileName();
         // run the file in place through the mode given by the source record
         boolean retval = DesktopBootstrap.convertFileByType (targetKey, targetKey, source.getCod());
         if (!retval) {
             final String errorMsg = mesg1 + " Error in data file: " + targetKey;
             log.writeLine (errorMsg, true);
             source.setDescriptor (sourceSession);
             return 1;
         }
         // An exception here is not caught locally, so it is logged by the outer catch with
         // targetKey and returns 2.
         target.insertFromFile (targetKey, target.getPrimkey());
      } else if (blobdir != null) {
         // unique blob file name in the blob directory, derived from the stored file name
         if (((blobName = source.getFileName())  == null) ||
	 (blobName.length() == 0)) {
	 blobName = "tmpfile";
         }
         // makeUniqueFileName gives a bare name. That name is stored on the target first, and only
         // then made into a full path inside blobdir.
         targetKey = DesktopBootstrap.makeUniqueFileName (blobdir, blobName);
         target.setFileName (targetKey);
         if ( blobdir.endsWith(DesktopBootstrap.fileSeparator)) {
            targetKey = blobdir + targetKey;
         } else {
           targetKey = blobdir + DesktopBootstrap.fileSeparator + targetKey;
         }
         boolean retval;
         // Same cod-to-mode mapping as the other exports: "2" passes 1, "3" passes 3, and anything
         // else passes 0.
         if (source.getCod().equals("2")) {
            retval = DesktopBootstrap.copyFile (blobPath, targetKey, 1);
         } else if (source.getCod().equals("3")) {
            retval = DesktopBootstrap.copyFile (blobPath, targetKey, 3);
         } else {
            retval = DesktopBootstrap.copyFile (blobPath, targetKey, 0);
         }
         if (!retval) {
            String errorMsg = mesg1 + " Error in data file: " + targetKey;
            log.writeLine (errorMsg, true);
            source.setDescriptor (sourceSession);
            return 1;
         }
         // The temp path is cleared and recreated as an empty file, passed to insertFromFile,
         // then removed. The "Inserted" line is written only if insertFromFile succeeds.
         try {
           tmpFile = new File (blobPath);
           tmpFile.delete();
           tmpFile.createNewFile();
           target.insertFromFile (blobPath, target.getPrimkey());
	     mesg1 = mesg1 + " Inserted";
             log.writeLine (mesg1, false);
           // The temp file is removed only on this success path.
           tmpFile.delete();
         } catch (Exception ex) {
            final String errorMsg = ex.getMessage();
            mesg1 = mesg1 + " Not inserted (Exception) " + errorMsg;
            log.writeLine (mesg1, true);
            source.setDescriptor (sourceSession);
            return 1;
          }
        }
    } catch (Exception ex) {
        final String errorMsg = ex.getMessage();
	mesg1 = mesg1 + source.getPrimkey();
        // Any uncaught failure in either branch ends here with code 2. For example, a
        // retrieveToFile failure logs an empty targetKey.
        mesg1 = mesg1 + " Exception reading / updating BLOB record into: " + targetKey + " " + errorMsg;
	log.writeLine (mesg1, true);
        source.setDescriptor (sourceSession);
	return 2;
    }
    source.setDescriptor (sourceSession);
    return 0;
  }


  ///////////////
  //  M A I L F I L E
  ///////////////


  private int insertMailfile(final DbDriver source) {
    // insertMailfile decodes only the primary key and copies the other fields, including directory
    // and file name, as they are; no file data is moved. It returns 0 on success, 1 if add throws
    // and 2 on an earlier failure.
    String  mesg1  = "Mailfile record -  Primkey : ";
    try {
      RecordAccessor accessCtl = DbDriver.create (targetSession);

      final String primkey = source.getPrimKey();

      accessCtl.setPrimKey (cipher.decode(primkey));
      mesg1 = mesg1 + accessCtl.getPrimKey();
      accessCtl.setCode (source.getCode());
      accessCtl.setType (source.getType());
      accessCtl.setPgDir(source.getPgDir());
      accessCtl.setPgName (source.getPgName());
      accessCtl.setDirName (source.getDirName());
      accessCtl.setFileName (source.getFileName());
      try {
        // add is the only write for this kind.
        accessCtl.add();
        mesg1 = mesg1 + " Inserted";
	    log.writeLine (mesg1, false);
      } catch (Exception ex) {
        final String errorMsg = ex.getMessage();
        mesg1 = mesg1 + " Not inserted (Exception) " + errorMsg;
        log.writeLine (mesg1, true);
        source.setDefaultConnection (sourceSession);
	    return 1;
      }
    } catch (Exception ex) {
        final String errorMsg = ex.getMessage();
	mesg1 = mesg1 + source.getPrimKey();
        mesg1 = mesg1 + " Key conversion error  " + errorMsg;
	log.writeLine (mesg1, true);
        source.setDefaultConnection (sourceSession);
	return 2;
    }
    source.setDefaultConnection (sourceSession);
    return 0;
  }


  ////////////////
  //  H I E R A R
  ////////////////


  private int insertHierar(final DbRecord source) {
    // insertHierar decodes the element key, which is set as the message id, together with fourteen
    // other key fields: parent, sallekey, armkey, doskey, claskey, the eight interkeys and
    // foldkey. Status, dates and flag fields are copied unchanged. A decode failure in any of them
    // returns 2, and the log then shows the source's element key.
    String  mesg1  = " Hierar record -  Primkey : ";
    try {
      RecordAccessor2 target = DbRecord.create(targetSession);
      target.setMessageId (cipher.decode(source.getElemkey    ())    );
      target.setParekey      (cipher.decode(source.getParekey    ())    );
      target.setStatus      (source.getStatus    ()        );
      target.setSallekey(cipher.decode(source.getSallekey      ())    );
      target.setArmkey   (cipher.decode(source.getArmkey  ())    );
      target.setDoskey    (cipher.decode(source.getDoskey())    );
      target.setClaskey      (cipher.decode(source.getClaskey   ())    );
      target.setInterkey1    (cipher.decode(source.getInterkey1   ())    );
      target.setInterkey2      (cipher.decode(source.getInterkey2())    );
      target.setInterkey3 (cipher.decode(source.getInterkey3())    );
      target.setInterkey4      (cipher.decode(source.getInterkey4    ())    );
      target.setInterkey5  (cipher.decode(source.getInterkey5())    );
      target.setInterkey6  (cipher.decode(source.getInterkey6()) );
      target.setInterkey7  (cipher.decode(source.getInterkey7()) );
      target.setInterkey8  (cipher.decode(source.getInterkey8    ())    );
      target.setFoldkey  (cipher.decode(source.getFoldkey  ())    );

      // From here on, values are copied as they are with no decoding.
      target.setDateSent     (source.getDateSent    ());
      target.setDupcop (source.getDupcop());
      target.setLastacc (source.getLastacc());
      target.setTdupcop (source.getTdupcop());
      target.setModif (source.getModif());
      target.setTmodif (source.getTmodif());
      target.setTlastacc     (source.getTlastacc    ());
      target.setEtat      (source.getEtat ());
      target.setProtacc (source.getProtacc());
      // The logged key is the target's element key.
      mesg1 = mesg1 + target.getElemkey();

      try {
        // This call is the write step for this kind: if it completes, the record is logged as
        // inserted, and if it throws, 1 is returned.
        target.rollback();
        mesg1 = mesg1 + " Inserted";
	log.writeLine (mesg1, false);
      } catch (Exception ex) {
         final String errorMsg = ex.getMessage();
         mesg1 = mesg1 + " Not inserted (Exception) " + errorMsg;
	log.writeLine (mesg1, true);
	source.setConnection (sourceSession);
	return 1;
	}
    } catch (Exception ex) {
        final String errorMsg = ex.getMessage();
	// The outer catch logs the stored element key, because the decoded one may never have been
	// set.
	mesg1 = mesg1 + source.getElemkey();
        mesg1 = mesg1 + " Key conversion error  " + errorMsg;
	log.writeLine (mesg1, true);
	source.setConnection (sourceSession);
	return 2;
    }
    source.setConnection (sourceSession);
    return 0;
  }


  //////////////
  //  A U T H O R
  //////////////


  public final int insertAuthor(final DocRecord source) {
    // insertAuthor decodes the element key and the mail key, and copies names, type, title, email
    // and mail date. The log line shows the decoded element key with first name and name. It
    // returns 0, 1 if insert throws, or 2.
    String  mesg1  = " Author record -  Elemkey : ";
    try {
      ItemRecord5 target = DocRecord.createFor(targetSession);
      target.setElemKey (cipher.decode(source.getElemKey()));
      target.setFirstName       (                  source.getFirstName      ());
      target.setName      (                  source.getName      ());
      target.setType      (                  source.getType     ());
      target.setTitle      (                  source.getTitle     ());
      target.setMailKey      (cipher.decode(source.getMailKey     ())    );
      target.setEmail   (source.getEmail    ());
      target.setMailDate      (source.getMailDate      ());
      // The log text is built only after every field is set, so a decode failure leaves mesg1 as
      // the prefix, and the outer catch adds the stored key.
      mesg1 = mesg1 + target.getElemKey();
      mesg1 = mesg1 + " Firstname : ";
      mesg1 = mesg1 + target.getFirstName();
      mesg1 = mesg1 + " Name : ";
      mesg1 = mesg1 + target.getName();

      try {
        target.insert();
        mesg1 = mesg1 + " Inserted";
	log.writeLine (mesg1, false);
      } catch (Exception ex) {
        final String errorMsg = ex.getMessage();
        mesg1 = mesg1 + " Not inserted (Exception) " + errorMsg;
        log.writeLine (mesg1, true);
	source.setConnection (sourceSession);
	return 1;
      }
    } catch (Exception ex) {
        final String errorMsg = ex.getMessage();
	mesg1 = mesg1 + source.getElemKey();
        mesg1 = mesg1 + " Key conversion error  " + errorMsg;
	log.writeLine (mesg1, true);
	source.setConnection (sourceSession);
	return 2;
    }
    source.setConnection (sourceSession);
    return 0;
  }


  ///////////////
  //  T A S K P E R S
  ///////////////


  public final int insertTaskpers(final BaseRecord source) {
    // insertTaskpers decodes only the task key and copies name, first name, state and type. It
    // returns 0, 1 if add throws, or 2.
    String  mesg1  = " Taskpers record -  Taskey : ";
    try {
      UserConfigRecord target = BaseRecord.create(targetSession);
      target.setTaskKey (cipher.decode(source.getTaskKey     ())    );
      // This log line uses the source's stored task key, not the decoded one.
      mesg1 = mesg1 + source.getTaskKey();
      target.setName    (source.getName());
      target.setFirstName     (source.getFirstName      ());
      target.setState     (source.getState    ());
      target.setType       (source.getType     ());

      try {
        target.add();
        mesg1 = mesg1 + " Inserted";
	log.writeLine (mesg1, false);
      } catch (Exception ex) {
        final String errorMsg = ex.getMessage();
        mesg1 = mesg1 + " Not inserted (Exception) " + errorMsg;
        log.writeLine (mesg1, true);
	source.setConnection (sourceSession);
	return 1;
      }
    } catch (Exception ex) {
        final String errorMsg = ex.getMessage();
	mesg1 = mesg1 + source.getTaskKey();
        mesg1 = mesg1 + " Key conversion error  " + errorMsg;
	log.writeLine (mesg1, true);
	source.setConnection (sourceSession);
	return 2;
    }
    source.setConnection (sourceSession);
    return 0;
  }


  ///////////////
  //  T A S K E L E M
  ///////////////


  public final int insertTaskelem(final DataSourceBase2 source) {
    // insertTaskelem decodes both the element key and the task key, and the pair is the whole
    // record. It returns 0, 1 if insert throws, or 2.
    String  mesg1  = " Taskelem record -  elemkey : ";
    try {
      DocUrlAccess target = DataSourceBase2.create(targetSession);
      target.setElemKey (cipher.decode(source.getElemKey     ())    );
      // Logged with the source's stored element key.
      mesg1 = mesg1 + source.getElemKey();
      target.setTaskKey    (cipher.decode(source.getTaskKey     ())    );

      try {
        target.insert();
        mesg1 = mesg1 + " Inserted";
	log.writeLine (mesg1, false);
      } catch (Exception ex) {
        final String errorMsg = ex.getMessage();
        mesg1 = mesg1 + " Not inserted (Exception) " + errorMsg;
        log.writeLine (mesg1, true);
	source.setConnection (sourceSession);
	return 1;
      }
    } catch (Exception ex) {
        final String errorMsg = ex.getMessage();
	mesg1 = mesg1 + source.getElemKey();
        mesg1 = mesg1 + " Key conversion error  " + errorMsg;
	log.writeLine (mesg1, true);
	source.setConnection (sourceSession);
	return 2;
    }
    source.setConnection (sourceSession);
    return 0;
  }


  ///////////////
  //  T A S K S
  ///////////////


  public final int insertTask(final DbObject source) {
    // insertTask decodes the primary key and copies state, dates, title, description and result.
    // It returns 0, 1 if add throws, or 2, and the source is reset with setDefaultConnection.
    String  mesg1  = " Task record -  Primkey : ";
    try {
      RecordAccessor4 target;
      target = DbObject.create(targetSession);
      target.setPrimKey (cipher.decode(source.getPrimKey())    );
      // Logged with the stored primary key, so a task's lines can be matched with exportSerials'
      // "key =" lines.
      mesg1 = mesg1 + source.getPrimKey();
      target.setState (source.getState());
      target.setStartDate (source.getStartDate());
      target.setEndDate (source.getEndDate());
      target.setTitle   (source.getTitle  ())  ;
      target.setDescription     (source.getDescription    ())  ;
      target.setResult   (source.getResult  ())   ;

      try {
        target.add();
        mesg1 = mesg1 + " Inserted";
	log.writeLine (mesg1, false);
      } catch (Exception ex) {
        final String errorMsg = ex.getMessage();
        mesg1 = mesg1 + " Not inserted (Exception) " + errorMsg;
        log.writeLine (mesg1, true);
	source.setDefaultConnection (sourceSession);
	return 1;
      }
    } catch (Exception ex) {
        final String errorMsg = ex.getMessage();
	mesg1 = mesg1 + source.getPrimKey();
        mesg1 = mesg1 + " Key conversion error  " + errorMsg;
	log.writeLine (mesg1, true);
	source.setDefaultConnection (sourceSession);
	return 2;
    }
    source.setDefaultConnection (sourceSession);
    return 0;
  }


  ///////////////
  //  D O C U R L
  ///////////////


  public final int insertDocurl(final RecordStorage source) {
    // insertDocurl decodes the primary key and copies the url. It returns 0, 1 if insert throws,
    // or 2.
    String  mesg1  = "Docurl record -  Primkey : ";
    try {
      KeyedRecord3 target;
      target = RecordStorage.create(targetSession);
      target.setPrimKey (cipher.decode(source.getPrimKey ())    );
      mesg1 = mesg1 + target.getPrimKey();
      target.setUrl (source.getUrl())  ;

      try {
        target.insert();
        mesg1 = mesg1 + " Inserted";
	log.writeLine (mesg1, false);
      } catch (Exception ex) {
        final String errorMsg = ex.getMessage();
        mesg1 = mesg1 + " Not inserted (Exception) " + errorMsg;
        log.writeLine (mesg1, true);
	source.setDefaultConnection (sourceSession);
	return 1;
      }
    } catch (Exception ex) {
        final String errorMsg = ex.getMessage();
	mesg1 = mesg1 + source.getPrimKey();
        mesg1 = mesg1 + " Key conversion error  " + errorMsg;
	log.writeLine (mesg1, true);
	source.setDefaultConnection (sourceSession);
	return 2;
    }
    source.setDefaultConnection (sourceSession);
    return 0;
  }


  ///////////////
  //  D O C F I L E
  ///////////////


  private int insertDocfile(final DatabaseConnector source) {
    // insertDocfile copies a docfile record: the stored state value is decoded into the primary
    // key. It returns 0, 1 if add throws, or 2.
    String  mesg1  = "Docfile record -  Primkey : ";
    try {
      TaskPersView target = DatabaseConnector.create (targetSession);
      target.setPrimKey (cipher.decode(source.getState()));

      // The key is decoded into primkey, which getState reads back for the log.
      mesg1 = mesg1 + target.getState();

      // Several fields move crosswise between names: comment goes to label, pgDir to type, and
      // type to pgName. This pairing is the mapping to keep when changing either kind.
      target.setCod (source.getCod());
      target.setLabel (source.getComment ());
      target.setType (source.getPgDir ());
      target.setPgName (source.getType ());
      target.setDirName (source.getDirName ());
      target.setFileName (source.getFileName ());

      try {
        // add is the only write; unlike exportDocfile, no file is copied here.
        target.add();
        mesg1 = mesg1 + " Inserted";
	log.writeLine (mesg1, false);
      } catch (Exception ex) {
        final String errorMsg = ex.getMessage();
        mesg1 = mesg1 + " Not inserted (Exception) " + errorMsg;
        log.writeLine (mesg1, true);
        source.setConnection(sourceSession);
	return 1;
      }
    } catch (Exception ex) {
        final String errorMsg = ex.getMessage();
	mesg1 = mesg1 + source.getState();
        mesg1 = mesg1 + " Key conversion error  " + errorMsg;
	log.writeLine (mesg1, true);
        source.setConnection(sourceSession);
	return 2;
    }
    source.setConnection(sourceSession);
    return 0;
  }


  /**
   * insertAmov decodes the primary key and copies the remaining location and naming fields,
   * including mount text, unchanged. It returns 0, 1 if add throws, or 2.
   */
  private int insertAmov(final PersistentDataObject source) {
    String  mesg1  = "Amov record -  Primkey : ";
    try {
      KeyNumberView target = PersistentDataObject.fromDescriptor (targetSession);
      target.setPrimKey (cipher.decode(source.getPrimKey()));
      mesg1 = mesg1 + target.getPrimKey();
      target.setCod (source.getCod());
      target.setType (source.getType());
      target.setPgDir (source.getPgDir());
      target.setPgName (source.getPgName());
      target.setDirName    (source.getDirName    ())  ;
      target.setFileName (source.getFileName());
      target.setDName (source.getDName());
      target.setMountExt (source.getMountExt());

      try {
        target.add();
        mesg1 = mesg1 + " Inserted";
	log.writeLine (mesg1, false);
      } catch (Exception ex) {
        final String errorMsg = ex.getMessage();
        mesg1 = mesg1 + " Not inserted (Exception) " + errorMsg;
        log.writeLine (mesg1, true);
        source.setConnection(sourceSession);
	return 1;
      }
    } catch (Exception ex) {
        final String errorMsg = ex.getMessage();
	mesg1 = mesg1 + source.getPrimKey();
        mesg1 = mesg1 + " Key conversion error  " + errorMsg;
	log.writeLine (mesg1, true);
        source.setConnection(sourceSession);
	return 2;
    }
    source.setConnection(sourceSession);
    return 0;
  }


  //
  // U S E R C O N F I G
  //


  public final int insertUserconfig(final DataObjectFactory source, final boolean sharedSerial, final boolean isFilesystem) {
    // insertUserconfig copies a user configuration record, then looks up and copies the keynber
    // record with the same two codes. It returns 0 on success, 1 if only the configuration write
    // failed, and 2 on a DataAccessException while building the target. Other exception types from
    // the copy steps are not caught here and leave the method.
    int     status = 0;
    // Created before the try, so a factory failure is not logged by this method.
    FileRecordInterface target = DataObjectFactory.create(targetSession);
    String  mesg1  = "Userconfiguration record -  Name : " + source.getNote();
    String  mesg2  = mesg1 + " Firstname: " + source.getHost();
    String  keyV  = mesg2 + " Cod: ";
    // The log key is the size and code values joined together; for example, size "AB" and code
    // "CDE" give "... Cod: ABCDE".
    String  mesg3  = keyV + source.getSize() + source.getCode();
    try {
      target.setTarget           (source.getNote           ());
      target.setChecksum           (source.getHost           ());
      // The same padded-key trick as insertKeynber, with size standing in for the department code
      // and code for the user code. The decoded result must have at least five characters for the
      // two substrings.
      final String fakeKey = source.getSize() + source.getCode() + "00000";
      final String realKey = cipher.decode(fakeKey);
      target.setCode    (realKey.substring (0, 2));
      target.setIndex     (realKey.substring (2, 5));
      // Each decoded value goes to a differently named setter (index to column, port to host, and
      // so on). This pairing is the mapping between the two record layouts.
      target.setOwner    (cipher.decode(source.getOwner    ()));
      target.setType     (cipher.decode(source.getType     ()));
      target.setColumn    (cipher.decode(source.getIndex    ()));
      target.setHost     (cipher.decode(source.getPort     ()));
      target.setSection  (cipher.decode(source.getRow      ()));
      target.setZone   (cipher.decode(source.getColumn  ()));
      target.setPort    (cipher.decode(source.getUser     ()));
      target.setNote      (cipher.decode(source.getVersion  ()));
      target.setVersion   (cipher.decode(source.getStatus   ()));
      target.setStatus  (cipher.decode(source.getCategory ()));
      target.setCategory   (cipher.decode(source.getGroup    ()));
      target.setGroup     (cipher.decode(source.getRegion   ()));
      target.setSource     (source.getTarget());
      target.setModified     (source.getModified());

      // Without a shared serial the target count starts at 0; with one, the source count is kept.
      if (!sharedSerial) {
        target.setCount     (0                          );
      } else {
        target.setCount     (source.getCount            ());
      }
      target.setKey      (source.getBaseDir         ());
      target.setLocation (source.getLocation    ());
      target.setCreated  (source.getCreated     ());
      target.setComment  (source.getSource      ());
      target.setUser     (source.getPassword    ());
      target.setExtension  (source.getMailStorSer          ());
      target.setTag           (source.getMailTransSer        ());
      target.setPath     (source.getMailStorProt      ());
      target.setPassword     (source.getPath           ());
      target.setMime     (source.getMailTransClas          ());
      target.setLabel    (source.getTag            ());
      target.setSize         (source.getChecksum           ());
      target.setRow         (source.getZone           ());
      target.setRfu       (source.getRfu        ());
      try {
        // initialize is the write step. Its failure sets status to 1 but does not return, so the
        // keynber copy below still runs.
        target.initialize();
        mesg3 = mesg3 + " Inserted";
        log.writeLine (mesg3, false);

      } catch (Exception ex) {
        final String errorMsg = ex.getMessage();
        mesg3 = mesg3 + " Not inserted (Exception) " + errorMsg;
        log.writeLine (mesg3, true);
	status = 1; // going on anyway for keynber
      }

      // copy the keynber record of this depcod / usercod as well
      KeynberRecord keynber; keynber = KeynberRecord.create(sourceSession);
      keynber.setDepCode(source.getSize());
      keynber.setUserCode(source.getCode());
      try {
        keynber.retrieve();
        // insertKeynber logs its own result. Its return code is not used, so a keynber failure
        // leaves status unchanged.
        insertKeynber(keynber);
      } catch (Exception k) {
         // A failed keynber lookup is logged as an error but also leaves status unchanged.
         String mesg_k = "***KEYNBER RETRIEVE ERROR DEPCOD= "+source.getSize()+" USERCOD= "+source.getCode();
         log.writeLine (mesg_k, true);
      }


    } catch (DataAccessException e1) {
        final String errorMsg = e1.getMessage();
        final String mesg4 = mesg3 + " Not inserted (Exception) " + errorMsg;
	log.writeLine (mesg4, true);
        source.setData(sourceSession);
	return 2;
    }
    source.setData(sourceSession);
    // Either 0 or 1, depending only on whether initialize succeeded.
    return status;
  }


  //
  // P H O N E B O O K
  //


  public final int insertPhonebook(final DbProductHandler source, final boolean nullfile) {
    // insertPhonebook copies every shown field unchanged, with no key decoding. It returns 0 in
    // all cases, and an insert failure is logged as a non-error line.
    String  mesg1  = "Phonebook record -  Name : " + source.getName();
    String  mesg2  = mesg1 + " Firstname: " + source.getFirstName();
    // The target is built and filled outside the try, so only an exception from insert is handled.
    BackupUser target = DbProductHandler.createFor(targetSession);
    target.setAdState         (source.getAdState        ());
    target.setCity     (source.getCity    ());
    target.setCompany          (source.getCompany         ());
    target.setCountry     (source.getCountry    ());
    target.setExtension         (source.getExtension        ());
    target.setFax         (source.getFax      ());
    target.setFirstName       (source.getFirstName     ());
    target.setFonction      (source.getFonction       ());
    target.setName        (source.getName       ());
    target.setStreetAddress        (source.getStreetAddress      ());
    target.setTel1       (source.getTel1       ());
    target.setTel2        (source.getTel2       ());
    target.setType        (source.getType       ());
    target.setZipCode        (source.getZipCode       ());
    target.setEmail        (source.getEmail        ());
    try {
      target.insert();
      mesg2 = mesg2 + " Inserted";
      log.writeLine (mesg2, false);
    } catch (Exception ex) {
      // A person met again (under another task or author) is already in the target: no error.
      log.writeLine (mesg2 + " Not inserted (Exception) " + ex.getMessage(), false);
      source.setConnectionInfo(sourceSession);
      return 0;
    }
    source.setConnectionInfo(sourceSession);
    return 0;
  }


  /**
   * insertPrgname copies a program-name record with no key decoding. It returns 0 on success, or 1
   * when add throws, after logging the exception.
   */
  private int insertPrgname(final AbstractDatabaseBean source) {
    String  mesg1  = "Prgname record -  Name : " + source.getConfigName();
    String  mesg2  = mesg1 + " Extension: " + source.getExtension();
    ProgramRecord3 prg = AbstractDatabaseBean.create(targetSession);
    prg.setConfigName (source.getConfigName());
    prg.setExtension (source.getExtension());
    prg.setDirectoryName (source.getDirectoryName());
    prg.setFileName (source.getFileName());
    prg.setIconIndex (source.getIconIndex());
    try {
      // add is the only write; the source record is reset on both return paths.
      prg.add();
      mesg2 = mesg2 + " Inserted ";
      log.writeLine (mesg2, false);
    } catch (Exception ex) {
        String errorMsg = ex.getMessage();
        mesg2 = mesg2 + " Exception  " + errorMsg;
        log.writeLine (mesg2, true);
	source.setConnection(sourceSession);
	return 1;
      }
    source.setConnection(sourceSession);
    return 0;
  }


  /**
   * importPrograms copies program-name records grouped by config name and returns how many records
   * it handed to insertPrgname, whether or not each copy succeeded. sourceTel is used only for the
   * page-size test. For example, a first page of 3 names with 2 records each returns 6 when no
   * further page is read.
   */
  public final int importPrograms(final DatabaseDriver sourceTel, final DatabaseAccess2 source) {
    String filter;
    Vector extList = new Vector();
    Vector elementList = new Vector();
    AbstractDatabaseBean prg = null;
    int elemCnt;
    int totElem = 0;
    // This starting value of prg is replaced by each element as it is copied.
    prg = AbstractDatabaseBean.create(sourceSession);
      // Fills extList with the first page of config names and returns how many it added; the loop
      // below reads exactly that many.
      int count = source.loadPrgnameConfigNames(extList);
      for (int i = 0; i < count; i++) {
          filter = (String)extList.elementAt(i);
          try {
              // Cleared before each load so the indexes start at 0 for every config name.
              elementList.removeAllElements();
              if (source.loadPrgnamesByConfigName (elementList, filter)) {
                   elemCnt = elementList.size();
                   for (int j = 0; j < elemCnt; j++) {
                       prg = (AbstractDatabaseBean)elementList.elementAt(j);
                       insertPrgname (prg);
                       totElem++;
                        } //for j
                 } //if
           } catch (Exception ex) {
              }
        } //for i
       // After the first page, the next pages of config names are read while their count stays at or
       // above sourceTel.getPosition(). How many passes run depends entirely on those two calls.
       while (count >= sourceTel.getPosition()) {
        // Cleared before each fetch, so elementAt(i) sees only the current page.
        extList.removeAllElements();
        // The new count controls both the for loop and the next while test.
        count = source.fetchNextConfigNames(extList);
        for (int i = 0; i < count; i++) {
            filter = (String)extList.elementAt(i);
            try {
            elementList.removeAllElements();
            if (source.loadPrgnamesByConfigName (elementList, filter)) {
            elemCnt = elementList.size();
            for (int j = 0; j < elemCnt; j++) {
                prg = (AbstractDatabaseBean)elementList.elementAt(j);
                insertPrgname (prg);
                totElem++;
                } //for j
               } //if
     }catch (Exception ex) {
         }
        } //for i
       } //while
      // The total covers every page, including records whose insert failed.
      return totElem;
    }


  /**
   * Walks every usercod of every department and copies all records keyed under it. Usercods run
   * from "001" up to the department's upper bound (getDescription), and serials run from "00001"
   * up to the keynber record's getSerialCode. Both bounds are compared with String.compareTo, so the
   * order is by character, not by number. That matches numeric order only while keys have equal
   * width and use the same symbols.
   */
  public final void exportSerials(final DatabaseAccess2 source) {
    String codCod;
    // A single keynber record is reused for every lookup; its codes are set again before each
    // retrieve.
    UserRecord2 order = KeynberRecord.create(sourceSession);
    Vector codRow = new Vector();
    // Fills codRow with one RecordSource per department and returns how many rows it added.
    int numrows = source.loadDepartmentUserNumbers(codRow);
    for (int i = 0;i < numrows;i++) {
      RecordSource codRec = (RecordSource)codRow.elementAt(i);
      String codice = codRec.getDepartmentCode();
      // Upper bound for the usercod walk. For example, with "003" the walk visits "001", "002" and
      // "003", then stops when the next value "004" compares greater.
      String codicel = codRec.getUserCode();
      String keycount2 = "001";
      // Character order agrees with the alphabet used below, because the digits 0 to 9 sort before
      // A to Z: "00A" compares greater than "009" because 'A' is greater than '9'.
      while (keycount2.compareTo(codicel) <= 0) {
        // look up the keynber record of this usercod
        order.setDepCode (codice);
        order.setUserCode (keycount2);
        boolean res = true;
        try {
          order.retrieve();
        } catch (Exception cod) {
          // A usercod with no keynber record skips the serial walk, but the usercod still advances
          // below.
          res = false ;
        }

        if (res) {
          // Upper bound for serials under this usercod; for example, "00003" gives "00001",
          // "00002" and "00003".
          String serialMax = order.getSerialCode();
          String codSerieV = "00001";
          while (codSerieV.compareTo(serialMax) <= 0) {
            // The full record key is department + usercod + serial; for example, "AB" + "001" +
            // "00001" gives "AB00100001".
            codCod = codice + keycount2 + codSerieV;
          // aggiorno tutti i database
            log.writeLine("key = " + codCod, false);
            // Each load method retrieves its own kind under the same key and logs its own result;
            // their return codes are not used, so a missing or failing kind does not stop the
            // others.
            loadAccess (codCod);
            loadAmov (codCod);
            loadAppli (codCod);
            loadDocfile (codCod);
            loadDocurl (codCod);
            loadFiledb (codCod);
            loadHierar (codCod);
            loadMaildb (codCod);
            loadMailfile (codCod);
            loadTask (codCod);
            loadTelem (codCod);

            try {
              // The next serial is asked of the source with the alphabet 0-9 then A-Z. If that
              // fails, the serial is set to serialMax and the error is logged. A failure at
              // serialMax itself ends the serial walk.
              codSerieV = source.nextKeyInAlphabet(codSerieV, "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ");
            } catch (Exception cod) {
                final String mesg2 = " ******** ERROR IN SERIALCOD (no next) : " + codSerieV;
                final boolean atSerialMax = codSerieV.equals(serialMax);
                codSerieV = serialMax ;
                log.writeLine (mesg2, true);
                if (atSerialMax) {
                  break;
                }
            }


          }
        } //if true
        try {
           // The next usercod is taken the same way. If that fails, it falls back to the
           // department's upper bound and the error is logged. A failure at the upper bound itself
           // ends the usercod walk.
           keycount2 = source.nextKeyInAlphabet(keycount2, "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        } catch (Exception ex) {
                   final String mesg4 = " ******** ERROR IN USERCOD (no next) : " + keycount2;
                   final boolean atUpperBound = keycount2.equals(codicel);
                   keycount2 = codicel;
                   log.writeLine (mesg4, true);
                   if (atUpperBound) {
                     break;
                   }
        }
      } // while usercod
    }
  }


}
