/*
 * ElementFile ties one stored record (the ProductFactory store) to a working file in the temp
 * directory and, for synchronized elements, to a copy in the element's cache folder. Methods load
 * the record into the working file (retrieve, getRow), write it back (save, isDirty, and flush
 * through setName or isEmpty), and convert, rename, copy or delete it. Database outcomes are
 * reported to context.owner, with updateField after success and setField after a
 * DataAccessException. The saved flag lets retrieve skip reloading, mode and slot set by getRow
 * drive flush and setName, and syncEnabled gates stampFile, synchronize and refreshRecent. A slot
 * reserved by getRow(MODE_VERIFY) is released by setName, and isNullValue calls the two in that
 * order.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JFrame;

//-----------------------------------------------------------------------------
//*****************************************************************************
//-----------------------------------------------------------------------------

public final
class ElementFile extends AbstractStore implements Serializable
{
  //---------------------------------------

  ProductFactory store;
  /**
   * Supplies the store's descriptor and the owner whose updateField and setField calls record how
   * each database operation ended.
   */
  private ConnectionHolder context;
  /**
   * When true, retrieve returns at once without reloading. save, retrieve, flush and isValid set
   * it. getRow clears it before a locked reload, and flush clears it outside MODE_VERIFY.
   */
  private boolean saved = false;  // enregistrement dans cache temporaire

  /**
   * owner and group hold the store's pgdir and pgname after retrieve, and getRow copies them into
   * LockResult.programDir and command.
   */
  String owner = null;
  String group = null;
  /**
   * Working file in tempDir. The four-argument constructor names it, retrieve, setLabel and
   * importFile rename it and update this path, and finalize deletes it and resets it to null.
   */
  String filePath = null;
  /**
   * Supplies the process code, access right, content path and dates. Only the four-argument
   * constructor sets it.
   */
  private ElementBase itemInfo = null;  // Element lie

  ExecutableFinder elementRef = null;
  /**
   * The cached copy is always folder + separator + the store's file name.
   */
  String folder = "";  // cache permanent
  /**
   * Set by getRow. flush writes back only while it equals MODE_VERIFY, and flush sets it to 0 when
   * its locked reload fails.
   */
  private int mode = ProcessLauncher.MODE_VERIFY;
  /**
   * Row index taken from context.owner.getRowCount in getRow. -1 means no slot is held, and
   * setName or a failed reload in flush gives it back through setOffset.
   */
  private int slot = -1;
  /**
   * Off by default. The constructor turns it on for process code "9", or for "8" with an access
   * right while modeOff equals modeOn. synchronize and refreshRecent switch it off only around
   * copyTo.
   */
  private boolean syncEnabled = false;  // enregistrement dans le repertoire cache

  //---------------------------------------

  public
  ElementFile(String zip, String name, ElementBase item, ConnectionHolder connInfo)
  {
    // Builds an instance bound to an element. The store gets its descriptor, primkey (zip) and cod
    // (name), and the cached folder is the element's content path.
    context = connInfo;

    // The store is keyed from the context before primkey and cod are set.
    this.store = ProductFactory.create(this.context);
    this.store.setDescriptor(this.context);

    this.store.setPrimkey(zip);
    this.store.setCod(name);

    this.itemInfo = item;

    // stampFile, refreshRecent and the cache branches all build the cached copy's path from this
    // folder.
    this.folder = item.getContentPath();
    // The working file is tempDir joined with the name makeUniqueFileName returns for
    // "message.txt" in tempDir.
    this.filePath = DesktopBootstrap.tempDir + DesktopBootstrap.fileSeparator + 
    	DesktopBootstrap.makeUniqueFileName(DesktopBootstrap.tempDir, "message.txt");

    // Element synchronise avec le repertoire cache
    if (item.getProcessCode().equals("9") ||
    		(item.getProcessCode().equals("8") && item.hasAccessRight() && DesktopBootstrap.modeOff == DesktopBootstrap.modeOn)
    		)
    	this.syncEnabled = true;
  }

  /**
   * Sets only context and store. itemInfo stays null, folder stays "" and filePath stays null, and
   * initUserFile needs none of them.
   */
  public ElementFile(ConnectionHolder ctx)
  {
    this.context = ctx;
    this.store = ProductFactory.create(this.context);
    // Primkey comes from the default key and is set before setDescriptor, the reverse of the other
    // constructor's order.
    this.store.setPrimkey(MessageDialogs.getDefaultKey());
    this.store.setDescriptor(this.context);
  }

	//---------------------------------------

	public final boolean initUserFile()
	{
	  // Loads user.dat into the store, then deletes the record; false when both first loads fail
	  // or the second retrieveToFile fails.
	  String path;
	  // Picks the path so the separator is not doubled. A dataDir ending in the separator gets
	  // "user.dat" appended directly, and any other dataDir gets the separator first.
	  File filedb;
		boolean flag = true;
		String dtm = DesktopBootstrap.dataDir;
	  if (dtm.endsWith(DesktopBootstrap.fileSeparator)) {
	    path = dtm + "user.dat";
	    filedb = new File(path);
	  } else {
	    path = dtm + DesktopBootstrap.fileSeparator + "user.dat";
	    filedb = new File(path);
	  }

		// A missing user.dat is first created by serializing a new BackgroundSettings, so
		// insertFromFile has a file to read. Exceptions are swallowed, so a failed write only
		// shows up as a failure in the loads below.
		if (!filedb.exists())
		{
		  //----Creation fichier de donnees----
			BackgroundSettings connInfo = new BackgroundSettings();
			FileOutputStream fos = null;
			try
			{
			  fos = new FileOutputStream(filedb);
			  ObjectOutputStream ooswriter = new ObjectOutputStream(fos);
				ooswriter.writeObject(connInfo);
				ooswriter.close();
			} catch (Exception exc) {}
			finally {
			  // The finally block also closes fos when creating the ObjectOutputStream or
			  // writeObject throws, because ooswriter.close is skipped in that case.
			  if (fos != null) try { fos.close(); } catch (Exception exc) {}
			}
		}

		//  Chargement informations fichier de donnees
    try
    {
      // Inserts the file's contents under the current primkey. With the second constructor that is
      // MessageDialogs.getDefaultKey().
      this.store.insertFromFile(path, this.store.getPrimkey());
      context.owner.updateField(store.getDescriptor(), "filedb");
    }
    catch (DataAccessException ae)
    {
			try
			{
        // Tried when insertFromFile fails; flag goes false only when both fail.
        this.store.retrieveToFile(path);
        context.owner.updateField(store.getDescriptor(), "filedb");
			}
			catch (DataAccessException ace)
			{
			flag = false;
			context.owner.setField(store.getDescriptor(), "filedb");
			}
    }

		//  Chargemt des informations a partir du fichier de donnes
    if (flag)
    {
			// Runs whenever either first step succeeded, and writes the record back into user.dat.
			try {
		    this.store.retrieveToFile(path);
        context.owner.updateField(store.getDescriptor(), "filedb");
			}
			catch (DataAccessException ae) {
				flag = false;
	    	context.owner.setField(store.getDescriptor(), "filedb");
			}

	  	//  Supression fichier de donnees
      try
			{
        // A failed delete is reported to the owner but leaves flag unchanged.
        this.store.delete();
        context.owner.updateField(store.getDescriptor(), "filedb");
			}
			catch (DataAccessException ae) {
     	context.owner.setField(store.getDescriptor(), "filedb");
			}
    }

		return flag;
	}

	//---------------------------------------

  public final void setName(String status)
  {
    // Only the status "modifok" triggers flush, which writes the working file back. Any other
    // status skips it.
    if (status.equals("modifok")) this.flush();
    // After getRow(MODE_VERIFY) has reserved a slot, this marks the slot's row, gives the slot
    // back, resets slot to -1 and restores the context descriptor, so later calls no longer use
    // the slot's row.
    if (this.mode == ProcessLauncher.MODE_VERIFY && this.slot >= 0) {
      context.owner.updateField(context.owner.getRow(this.slot), "Filedb");
      context.owner.setOffset(this.slot);
      this.slot = -1;
      this.store.setDescriptor(this.context);
    }
  }

	//---------------------------------------

  public final boolean save()
  {
    // Returns false when insertFromFile fails; saved is set either way.
    boolean flag = true;

		//--------Enregistrement Base de donnees--------
    try
    {
      // Inserts the working file as a new record under the store's primkey.
      this.store.insertFromFile(this.filePath, this.store.getPrimkey());
      context.owner.updateField(this.store.getDescriptor(), "filedb");
    }
    catch (DataAccessException ae)
    {
      context.owner.setField(this.store.getDescriptor(), "filedb");
      String key = "Filedb key  " + this.store.getPrimkey();
      new SqlErrorDialog(ae, "ADD", key, "elembdd", "add");
      flag = false;
      File filedb = new File(this.filePath);
      long currentSize = filedb.length();
      // Both limits are double literals. A 3,000,000-byte file is at least 2e6, and with a 64 MiB
      // heap maxMemory/1024 is 65,536, which is at most 70e3, so the question is asked. With a 128
      // MiB heap (131,072) it is not asked.
      if (currentSize >= 2e6) {
	      Runtime rt = Runtime.getRuntime();
	      long maxSize = rt.maxMemory() / 1024L;
	      if (maxSize <= 70e3) {
		      int code = MessageDialogs.showQuestion((JFrame) null, "PRODUCT",
		                   "BIGFILE", "", (String) null, "INFORMATION");
		      // The memory dialog opens only when the answer equals MessageDialogs.logLevel.
		      if (code == MessageDialogs.logLevel) {
	              BigFileDialog ma = new BigFileDialog(context);
	              ma.showMemoryDialog();
		      }
				}
      }
    }
    // Set even after a failed insertFromFile, so a later retrieve() will not reload.
    saved = true;	//----Modification de base de donnees accomplie----
    return flag;
  }

	//---------------------------------------

  public final boolean isDirty()
  {
    // Writes pending changes with update(); true when nothing was dirty, false only on a failed
    // update.
    boolean flag = true;

		//--------Modification de la base de donnees--------
    try
    {
      // update runs only when the store reports changes. A clean store makes no database call and
      // the method returns true.
      if (this.store.isDirty()) {
        this.store.update();
        context.owner.updateField(this.store.getDescriptor(), "filedb");
      }
    }
    catch (DataAccessException ex)
    {
      context.owner.setField(this.store.getDescriptor(), "filedb");
      String key = "Filedb key  " + this.store.getPrimkey();
      new SqlErrorDialog(ex, "UPDATE", key, "elembdd", "update");
      flag = false;
    }
    return flag;
  }

	//---------------------------------------

	public final boolean isValid(String code)
	{
		// When the element's storage mode already equals code, nothing is converted or written.
		String key = itemInfo.getStorageMode();
		if (key.equals(code)) return true;

		// The record is retrieved into a unique file in tempDir. convertFile then writes it into
		// the working file, converting from the current mode to code.
		String tmpFile = DesktopBootstrap.makeUniqueFileName(DesktopBootstrap.tempDir, 
				"temp");
		String dst = DesktopBootstrap.tempDir + DesktopBootstrap.fileSeparator +
				tmpFile;

		//---Enregistrement du fichier temporaire---
		try {
      this.store.retrieveToFile(dst);
    }
    catch (DataAccessException ae) {
      String key1 = "Filedb key  " + this.store.getPrimkey();
      new SqlErrorDialog(ae, "FILLER", key1, "elembdd", "changecod");
      return false;
    }

    // The return value follows convertFile alone. A database failure after a successful conversion
    // shows a dialog but still returns true.
    boolean flag = DesktopBootstrap.convertFile(dst, this.filePath, key, code);
    if (flag)
    {
    	//---------Mise a jour de la base de donnees---------
    	try
    	{
    		// cod is set before update so the new code is stored with the record. updateFromFile
    		// then replaces the contents with the converted working file.
    		this.store.setCod(code);
    		this.store.update();
    		this.store.updateFromFile(this.filePath);
    		saved = true;
      	context.owner.updateField(this.store.getDescriptor(), "filedb");
		}
      catch (DataAccessException ae) {
        context.owner.setField(this.store.getDescriptor(), "filedb");
        String key1 = "Filedb key  " + this.store.getPrimkey();
        new SqlErrorDialog(ae, "UPDATE", key1, "elembdd", "changecod 2");
      }

			// The temporary retrieved copy is removed only on the path where the conversion
			// succeeded.
			File tempFile = new File(dst);
			tempFile.delete();
		}
		return flag;
	}

	//---------------------------------------

  public final String buildQuery(String category, String url, boolean evalMode, ElementBase reference)
  {
    // type is the element's own process code, and category is the target one. Both are compared to
    // "7", "8" and "9" below.
    String type = this.itemInfo.getProcessCode();

    ElementBase parent;
    // A non-null reference replaces the element's parent as the owner given to refreshRecent.
    if (reference != null) parent = reference;
    else parent = this.itemInfo.getParentElement();

    try
    {
      // Must succeed before paths are built from the store's file name.
      retrieve(true);
    }
    catch (Exception e)
     {return null;}

    // src is the current cached copy. dest is a name in url that makeUniqueFileName derives from
    // the store's file name.
    String src =  this.folder + DesktopBootstrap.fileSeparator + this.store.getFileName();

    String fname = DesktopBootstrap.makeUniqueFileName(url, this.store.getFileName());
    String dest = url + DesktopBootstrap.fileSeparator + fname;

    // && binds tighter than ||, so this reads (type "8" and evalMode and modeOff equals modeOn) or
    // type "9". The same grouping holds for the inner test.
    if (type.equals("8") && evalMode && DesktopBootstrap.modeOff == DesktopBootstrap.modeOn ||
    		type.equals("9"))
    {

    	if ((category.equals("8") && evalMode && DesktopBootstrap.modeOff == DesktopBootstrap.modeOn) ||
        category.equals("9"))
      {
        // Same folder or a failed copy: the cached file stays where it is.
        if (!this.folder.equals(url) && DesktopBootstrap.copyFile(src,  dest, 0)) {

          try
          {
            // The record is rewritten only when the unique name differs from the stored file name.
            if (!this.store.getFileName().equals(fname)) {
              this.store.setFileName(fname);
              this.store.update();
              context.owner.updateField(this.store.getDescriptor(), "filedb");
            }
          } catch (DataAccessException ae) {
          	context.owner.setField(this.store.getDescriptor(), "filedb");
            String key = "Filedb key  " + this.store.getPrimkey();
            new SqlErrorDialog( ae, "UPDATE", key, "elembdd", "changemod");
          }
          // The old cached file is removed after a successful copy.
          File dfile = new File(src);
          dfile.delete();
        }
      }
      else
      {
        //----Chargement du document recent----
        try {
        	// The element is cache-type but the target is not. The cache is reconciled through
        	// refreshRecent, and the cached copy is deleted even when that throws.
        	refreshRecent(parent);
      	}
        catch (DataAccessException aex) {
        	MessageDialogs.logger.logp(java.util.logging.Level.SEVERE,
        			"elembdd", "386", "ldrecentdata", aex);
        }
        File dfile = new File(src);
        dfile.delete();
       }
    }

    // For "7", "8" and "9" the primkey is returned whether or not a conversion took place. Only a
    // failed retrieve or update returns null.
    if (category.equals("7") || category.equals("8") || category.equals("9")) {
      if ((category.equals("8") && evalMode && DesktopBootstrap.modeOff == DesktopBootstrap.modeOn) ||
          category.equals("9"))
      {
        // An element of type "7" moving to a cache-type target is retrieved and converted from the
        // store's cod to "1" into dest, and the new name is recorded only when the conversion
        // succeeds.
        if (type.equals("7"))
        {
          //--------Conversion et Copie de fichier---------
          try
          {
            this.store.retrieveToFile(this.filePath);
          }
          catch (DataAccessException ae)
          {
            String key = "Filedb key  " + this.store.getPrimkey();
            new SqlErrorDialog(ae, "FILLER", key, "elembdd", "changemod 2");
            return null;
          }

          boolean dblFlag = false;
          dblFlag = DesktopBootstrap.convertFile(this.filePath, dest,
                                    this.store.getCod(), "1");
          if (dblFlag) {
          this.store.setFileName(fname);

          //---------Mise a jour de la base de donnees--------
          try
          {
            if (this.store.isDirty()) {
              this.store.update();
              // The copied file gets the modification time of the Date that setAllDates returns
              // for the creation date.
              File file = new File(dest);
              file.setLastModified(this.itemInfo.setAllDates(
                this.itemInfo.getCreationDate()).getTime());
              context.owner.updateField(this.store.getDescriptor(), "Filedb");
            }
          } catch (DataAccessException ex) {
          	context.owner.setField(this.store.getDescriptor(), "filedb");
            String key = "filedb key  " + this.store.getPrimkey();
            new SqlErrorDialog(ex, "UPDATE", key, "elembdd", "changemod 3");
            return null;
          }
          }
        }
      }
      return this.store.getPrimkey();
    }

    else if (category.equals("1") || category.equals("6"))
    {
      // For targets "1" and "6" a TaskPersView is filled from the store. Its label comes from the
      // store's type, and its type comes from pgdir.
      TaskPersView docInfo = DatabaseConnector .create(this.context);
      docInfo.setCod(this.store.getCod());
      docInfo.setLabel(this.store.getType());
      docInfo.setPgName(this.store.getPgname());
      docInfo.setType(this.store.getPgdir());
      docInfo.setDirName(url);
      String code = this.store.getPrimkey();
      docInfo.setPrimKey(code);

      //--------Conversion et Copie de fichier---------
      try
      {
        this.store.retrieveToFile(this.filePath);
      } catch (DataAccessException ex)
        {
          String key = "Filedb key  " + this.store.getPrimkey();
          new SqlErrorDialog(ex, "FILLER", key, "elembdd", "changemod 4");
          return null;
        }

      String fn = DesktopBootstrap.makeUniqueFileName(url, this.store.getFileName());
      docInfo.setFileName(fn);

      url += (DesktopBootstrap.fileSeparator + fn);
      boolean flag = false;
      // On a failed copy the method falls through to return null, so no TaskPersView row is added
      // and the store record is kept.
      flag = DesktopBootstrap.copyFile(this.filePath, url, 0);
      if (flag)
      {
      //---------Mise a jour de la base de donnees---------
        try
        {
          // The TaskPersView row is added under the same primkey and the store record is then
          // deleted. If the delete fails, null is returned even though the new row exists.
          docInfo.addWithPrimKey(null, code);
          context.owner.updateField(docInfo.getConnection(), "Docfile");
        } catch (DataAccessException ex) {
        	context.owner.setField(docInfo.getConnection(), "docfile");
          String key = "Docfile key  " + this.store.getPrimkey();
          new SqlErrorDialog(ex, "UPDATE", key, "elembdd", "changemod 5");
          return null;
        }

        //---------Mise a jour de la base de donnees---------
        try {
          this.store.delete();
          context.owner.updateField(this.store.getDescriptor(), "filedb");
        } catch (Exception ex) {
        	context.owner.setField(this.store.getDescriptor(), "filedb");
          return null;
        }

        return code;
      }
    }
    return null;
  }

	//---------------------------------------

	public final void setLabel(String name)
  {
    // A failed retrieve ends the rename silently, with no change to the file or the record.
    try
    {
      retrieve(true);
    }
    catch (Exception e)
    {
			return;
	  }

    String oldName = this.store.getFileName();
    // The new name is the trimmed text with every character in illegalFileChars replaced by '_',
    // followed unchanged by tablo[1] from spliting the old name.
    String[] tablo = DesktopBootstrap.splitNameExtension(oldName);
    String ext = tablo[1];
    name = name.trim();
    String newName = DesktopBootstrap.replaceIllegalChars(name, DesktopBootstrap.illegalFileChars,
	      "_".charAt(0));
  	newName += ext;

  	String type = this.itemInfo.getProcessCode();
    boolean flag = this.itemInfo.hasAccessRight();
    String tempFile;

    // For cache-type elements the cached file is renamed inside folder and its earlier
    // modification time is put back. The store's name changes only if renameTo succeeds or the
    // cached file is missing.
    if ( (type.equals("8") && flag && DesktopBootstrap.modeOff == DesktopBootstrap.modeOn) ||
    		type.equals("9"))
    {
    	String src = this.folder + DesktopBootstrap.fileSeparator + this.store.getFileName();
      tempFile = DesktopBootstrap.makeUniqueFileName(this.folder, newName);

      File dfile = new File(src);
      if (dfile.exists()) {
        File newFile = new File(this.folder, tempFile);
        long dateTime = dfile.lastModified();
        if (dfile.renameTo(newFile)) {
          this.store.setFileName(tempFile);
          newFile.setLastModified(dateTime);
        }
      }
      else
        this.store.setFileName(tempFile);
    }
    else {
      // For other elements the name only has to be unique within tempDir.
      tempFile = DesktopBootstrap.makeUniqueFileName(DesktopBootstrap.tempDir, newName);
      this.store.setFileName(tempFile);
    }

    // The working file takes the same tempFile name in tempDir. For cache-type elements that name
    // was made unique in folder, not in tempDir.
    File filedb = new File(this.filePath);
    if (filedb.exists()) {
      File newFile = new File(DesktopBootstrap.tempDir, tempFile);
      if (filedb.renameTo(newFile))
        this.filePath = DesktopBootstrap.tempDir + DesktopBootstrap.fileSeparator + tempFile;
    }

    //---------Mise a jour de la base de donnees---------
    try
    {
      // The record is written only when setFileName changed something.
      if (this.store.isDirty()) {
        this.store.update();
        context.owner.updateField(this.store.getDescriptor(), "filedb");
      }
    } catch (DataAccessException ae) {
    	context.owner.setField(this.store.getDescriptor(), "filedb");
      String key = "Filedb key  " + this.store.getPrimkey();
      new SqlErrorDialog(ae, "UPDATE", key, "elembdd", "changename");
    }
  }

	//---------------------------------------

	public final String buildUrl(String url, String code, String category, String fileType,
	    boolean evalMode, ElementBase parent)
  {
      // Copies the element's record into a new record keyed by code, in the form of category and
      // fileType. Failures after retrieve are thrown as DataAccessException rather than returned
      // as null.
      String elemType = this.itemInfo.getProcessCode();
      ElementBase owner;
      if (parent != null) owner = parent;
      else owner = this.itemInfo.getParentElement();

      try
      {
        retrieve(true);
      }
      catch (Exception e)
      {
        MessageDialogs.logger.logp(java.util.logging.Level.SEVERE,
                       "elembdd", "copy ", "retrieve error", e);
        return null;
      }
      // dest is a scratch file in tempDir holding the converted content for insertFromFile. It is
      // deleted after a successful insert.
      String fname = DesktopBootstrap.makeUniqueFileName(DesktopBootstrap.tempDir, this.store.getFileName());
      String dest = DesktopBootstrap.tempDir + DesktopBootstrap.fileSeparator + fname;

      if (category.equals("7") || category.equals("8") || category.equals("9"))
      {
	      // entity is a copy of the store that gets the new cod (fileType) and the store's type,
	      // pgname, pgdir and file name.
	      RecordAccessor3 entity = (ProductFactory)this.store.copy();
      	entity.setCod(fileType);
      	entity.setType(this.store.getType());
      	entity.setPgname(this.store.getPgname());
      	entity.setPgdir(this.store.getPgdir());
      	entity.setFileName(this.store.getFileName());

      	boolean dblFlag;
        // url grows from the target folder to the full target path, using a name made unique
        // within that folder.
        String fn = DesktopBootstrap.makeUniqueFileName(url, this.store.getFileName());
        url += (DesktopBootstrap.fileSeparator + fn);

        if ((category.equals("8") && evalMode && DesktopBootstrap.modeOff == DesktopBootstrap.modeOn) ||
          category.equals("9"))
        {
          if ((elemType.equals("8") && evalMode && DesktopBootstrap.modeOff == DesktopBootstrap.modeOn) ||
              elemType.equals("9")){

            //--------Copie fichier de type cache----------
          	String src = this.folder + DesktopBootstrap.fileSeparator + this.store.getFileName();
          	// The result of this copy, and of the conversion in the next branch, is replaced by
          	// the convertFile call further down, so only that call decides success.
          	dblFlag = DesktopBootstrap.copyFile(src , url, 0);
            entity.setFileName(fn);
            File file = new File(url);
            file.setLastModified( this.itemInfo.setAllDates(
              this.itemInfo.getCreationDate()).getTime());
          }
          else if (elemType.equals("7")) {

            //--------Conversion fichier--------
            dblFlag = DesktopBootstrap.convertFile(this.filePath, url,
                                      this.store.getCod(), "1");
            entity.setFileName(fn);
            File file = new File(url);
            file.setLastModified( this.itemInfo.setAllDates(
              this.itemInfo.getCreationDate()).getTime());
          }
        }
        else if (category.equals("7")) {
          //--------Chargement du document recent--------
          refreshRecent(owner);
        }

        try
        {
          // DataAccessException is thrown here with no throws clause, so it is unchecked and
          // reaches the caller after the dialog.
          this.store.retrieveToFile(this.filePath);
        } catch (DataAccessException ae)
          {
            String key = "Filedb key  " + this.store.getPrimkey();
            new SqlErrorDialog(ae, "FILLER", key, "elembdd", "copy");
            throw ae;
          }

        // The working file is converted from the store's cod to fileType into dest. On success a
        // new record is inserted under code. On failure "COPERROR" is thrown.
        dblFlag = DesktopBootstrap.convertFile(this.filePath, dest,
            this.store.getCod(), fileType);

			  if (dblFlag) {
        	entity.insertFromFile(dest, code);
          context.owner.updateField(entity.getDescriptor(), "filedb");
          File file = new File(dest);
          file.delete();
         	return code;
        }
        else
          throw new DataAccessException("COPERROR", "");
      }

      else if (category.equals("1")) {
      	// A category "1" target becomes a TaskPersView row. retrieveToFile is not caught here, so
      	// its failure propagates.
      	TaskPersView docInfo = DatabaseConnector.create(this.context);

        //--------Chargement du document recent--------
        refreshRecent(owner);

        docInfo.setCod(fileType);
      	docInfo.setLabel(this.store.getType());
      	docInfo.setPgName(this.store.getPgname());
      	docInfo.setType(this.store.getPgdir());
      	docInfo.setDirName(url);
        String docTyp = fileType;
      	String code1 = code;
      	docInfo.setPrimKey(code1);

      	this.store.retrieveToFile(this.filePath);
        String fn = DesktopBootstrap.makeUniqueFileName(url, this.store.getFileName());
      	docInfo.setFileName(fn);

      	url += (DesktopBootstrap.fileSeparator + fn);
        boolean dblFlag1 = false;
        // On success the row is added under code and the working file is deleted. filePath keeps
        // the deleted path and saved stays true.
        dblFlag1 = DesktopBootstrap.convertFile(this.filePath, url,
                        this.store.getCod(), docTyp);
        if (dblFlag1) {
          docInfo.addWithPrimKey(null, code1);
          context.owner.updateField(docInfo.getConnection(), "filedb");
          File file = new File(this.filePath);
          file.delete();
          return code1;
        }
        else {
        	DataAccessException de = new DataAccessException("COPERROR", "");
        	context.owner.setField(docInfo.getConnection(), "filedb");
          throw de;
        }
      }
    // Any category other than "1", "7", "8" or "9" returns null once retrieve has succeeded.
    return null;
  }

  //---------------------------------------

	public final void finalize()
	{
		// Java calls this finalize when the object is collected. Because filePath is set to null,
		// a second call does nothing.
		if (this.filePath == null) return;

		File filedb = new File(this.filePath);
		filedb.delete();
		this.filePath = null;
	}

	//---------------------------------------

	public final boolean importFile(String src)
	{
		boolean flag = true;

		// Copie vers fichier de travail
		File src_file = new File(src);
		// The copy mode depends on cod: "1" uses 0, "2" uses 2 and "3" uses 4. Any other cod
		// copies nothing and leaves flag true.
		if (this.store.getCod().equals("1")) flag = DesktopBootstrap.copyFile(src, this.filePath, 0);
		if (this.store.getCod().equals("2")) flag = DesktopBootstrap.copyFile(src, this.filePath, 2);
		if (this.store.getCod().equals("3")) flag = DesktopBootstrap.copyFile(src, this.filePath, 4);
		this.store.setFileName(src_file.getName());

    String type = this.itemInfo.getProcessCode();
    boolean cachmode = this.itemInfo.hasAccessRight();

    // ======Document de type cache=====    
    if ((type.equals("8") && cachmode && DesktopBootstrap.modeOff == DesktopBootstrap.modeOn) ||
    		type.equals("9"))
    {
    	String sname = this.store.getFileName();
    	File srcFile = new File(src);
    	String srcPath = srcFile.getParent();

    	// Cache permanent = repertoire du fichier source
    	if (srcPath.equals(this.folder)) {
    		this.store.setFileName(sname);
        File file = new File(this.filePath);
        File file2 = new File(DesktopBootstrap.tempDir, sname);
        if (file.renameTo(file2))
        	this.filePath = DesktopBootstrap.tempDir + DesktopBootstrap.fileSeparator + sname;
        return flag;
    	}

    	// copier fichier source vers cache
  		String tmp = DesktopBootstrap.makeUniqueFileName(this.folder, sname);
  		String des = this.folder + DesktopBootstrap.fileSeparator + tmp;
  		DesktopBootstrap.copyFile(src, des, 0);
   		this.store.setFileName(tmp);
    }

    // The working file is renamed to a name unique in tempDir that is derived from the store's
    // file name.
    String tmp = DesktopBootstrap.makeUniqueFileName(DesktopBootstrap.tempDir, 
    		this.store.getFileName());
      File file = new File(this.filePath);
      File file2 = new File(DesktopBootstrap.tempDir, tmp);
      if (file.renameTo(file2))
        this.filePath = DesktopBootstrap.tempDir + DesktopBootstrap.fileSeparator + tmp;

		return flag;
	}

	//---------------------------------------

	public final int getLength(int folderId)
	{
    // Removes the element's content. The cached copy is deleted first, then the record is loaded
    // and deleted. folderId comes back unchanged on each path that returns.
    String type = this.itemInfo.getProcessCode();
    boolean cachmode = this.itemInfo.hasAccessRight();

    // ======Document de type cache=====
    if ((type.equals("8") && cachmode && DesktopBootstrap.modeOff == DesktopBootstrap.modeOn) ||
      	type.equals("9"))
    {
    	String pathfile = this.folder + DesktopBootstrap.fileSeparator + this.store.getFileName();
      File file = new File(pathfile);
      if (file.exists()) file.delete();
    }
    
  	try
		{
	  	// A failed retrieve returns early, but the cached copy has already been deleted by then.
	  	retrieve(true);
		} catch (Exception e)
		{
		  return folderId;
		}

		try
		{
			this.store.delete();
      context.owner.updateField(this.store.getDescriptor(), "filedb");
		} 
		catch (DataAccessException ae)
    {
    	String key = "Filedb key  " + this.store.getPrimkey();
    	context.owner.setField(this.store.getDescriptor(), "filedb");
      new SqlErrorDialog(ae, "DELETEDATA", key, "elembdd", "delecontent");
      // After the dialog the delete failure is rethrown to the caller.
      throw ae;
    }
    return folderId;
	}

	//---------------------------------------

	public final LockResult getRow(int mode)
	{
	  // status starts at -1. Each failure returns with fileName set to "OVERFLOW", "CONFLICT" or
	  // "ERRACC", and success returns status 4.
	  LockResult info = new LockResult();
	  info.status = -1;
    this.mode = mode;
    ElementBase parent = this.itemInfo.getParentElement();

    if (mode == ProcessLauncher.MODE_VERIFY) {
      // getRowCount yields -1 when no slot can be had. That case returns "OVERFLOW" with no slot
      // held.
      this.slot = context.owner.getRowCount();
      if (this.slot == -1) {
				info.fileName = "OVERFLOW";
				info.status = -1;
      	return info;
      }
      // The slot's row becomes the descriptor, so the locked reload and a later flush use that
      // row.
      this.store.setDescriptor(context.owner.getRow(this.slot));
      try
      {
      	// Cleared so retrieve(false) always does a locked retrieveToFileForUpdate instead of returning cached
      	// state.
      	this.saved = false;	// Ne pas appliquer le cache de la memoire
        retrieve(false);

        // Chargemt du document recent
        refreshRecent(parent);
      }
      catch (Exception e) {
        // On failure the slot is marked, given back and cleared, and the context descriptor is
        // restored before "CONFLICT" is returned.
        context.owner.setField(context.owner.getRow(this.slot), "Filedb");
        context.owner.setOffset(this.slot);
        this.slot = -1;
        this.store.setDescriptor(this.context);
				info.fileName = "CONFLICT";
				info.status = -1;
        return info;
      }
    }
    else {
      try
      {
        retrieve(true);
        refreshRecent(parent);
      }catch (Exception e)
       {
				info.fileName = "ERRACC";
				info.status = -1;
        return info;
       }
    }

    // On success the caller gets the working file's name in tempDir, the access code from cod, and
    // the pgname and pgdir that retrieve copied into group and owner.
    File fileObj = new File(this.filePath);
    info.command = this.group;
    info.programDir = this.owner;
    info.fileName = fileObj.getName();
    info.directory = DesktopBootstrap.tempDir;
    info.accessCode = this.store.getCod();
    info.status = 4;
    return info;
  }

	//---------------------------------------

	public final boolean retrieve(boolean macLoad)
	{
		// Returns true or throws. macLoad true uses retrieveToFile and shows a dialog on failure; false
		// uses retrieveToFileForUpdate with the owner's lock timeout and only rethrows.
		if (this.saved) return true;

    try
    {
    	if (macLoad)
		   	this.store.retrieveToFile(this.filePath);
    	else
    		this.store.retrieveToFileForUpdate(this.filePath, context.owner.getSize());
    }
    catch (DataAccessException ae)
    {
    	if (macLoad)
    	{
    		String key = "Filedb key  " + this.store.getPrimkey();
    		new SqlErrorDialog(ae, "FILLER", key, "elembdd", "retrieve");
    	}
    	throw ae;
    }
    // group and owner mirror the store's pgname and pgdir; setKey and setTitle keep them in step.
    this.group = this.store.getPgname();
    this.owner = this.store.getPgdir();

//---------------Renommage fichier temporaire de travail---------------
    String fname = DesktopBootstrap.makeUniqueFileName(DesktopBootstrap.tempDir, 
    		this.store.getFileName());
    // The working file is renamed after the store's file name, unique within tempDir.
    File file = new File(this.filePath);
    File file2 = new File(DesktopBootstrap.tempDir, fname);
    // If the rename fails, filePath keeps the old name and later methods use that file.
    if (file.renameTo(file2))
      this.filePath = DesktopBootstrap.tempDir + DesktopBootstrap.fileSeparator + fname;
    this.saved = true;
    return true;
  }

	//---------------------------------------

	public final void setTitle(String title)
  {
    // owner and the store's pgdir are set together so a later getRow reports the same value that
    // is stored.
    this.owner = title;
    this.store.setPgdir(title);
  }

	//---------------------------------------

	public final void setKey(String key)
  {
    // Keeps group equal to the store's pgname in the same way.
    this.group = key;
    this.store.setPgname(key);
  }

	//---------------------------------------

	public final boolean isEmpty()
	{
		// The result of flush is not passed on, so this always returns true.
		this.flush();
		return true;
	}

	//---------------------------------------

  private int flush()
  {
		// Outside MODE_VERIFY nothing is written. saved is cleared so the next retrieve reloads
		// from the database.
		if (this.mode != ProcessLauncher.MODE_VERIFY) {
			this.saved = false;
			return 0;
	  }

		// For synchronized elements the cached copy is refreshed from the working file before the
		// database write.
		if (syncEnabled) stampFile();

		int t = 0;
    try
    {
    	// The slot key is applied so updateFromFile writes under it.
    	if (this.slot != -1) this.store.setDescriptor(context.owner.getRow(this.slot));
      // t is the updateFromFile result. Only a negative value stops saved from being set.
      t = this.store.updateFromFile(this.filePath);
      context.owner.updateField(this.store.getDescriptor(), "Filedb");

      try
      {
        // Reloads under the lock timeout; on failure mode becomes 0 and slot -1, so setName will not
        // free the slot again.
        this.store.retrieveToFileForUpdate(this.filePath, context.owner.getSize());
      }
    	catch (DataAccessException ae)
    	{
       	// Setting mode to 0 makes later flushes skip the write until getRow sets mode again.
       	this.mode = 0;
        context.owner.setOffset(this.slot);
        this.slot = -1;
      	MessageDialogs.showMessage(DesktopBootstrap.mainFrame, "PRODUCT",
          "INTERSAVER", "", "INFORMATION");
    	}

			// A negative updateFromFile result returns before saved is set.
			if (t < 0) return t;
    }
    catch (DataAccessException ae)
    {
      // On a failed write the error is shown and saved is still set to true.
      context.owner.setField(this.store.getDescriptor(), "filedb");
      String key = "Filedb key  " + this.store.getPrimkey();
      new SqlErrorDialog(ae, "UPDATE", key, "elembdd", "updatedata");
    }
    this.saved = true;
    return 0;
  }

  // copier le fichier de travail vers le repertoire cache
  private boolean stampFile()
  {
	  // Any existing cached copy is deleted before the copy is made.
	  String dst = this.folder + DesktopBootstrap.fileSeparator + this.store.getFileName();
    File dfile = new File(dst);
    dfile.delete();

    boolean flag = false;

    String exts = this.store.getCod();
	  // The copy modes here are 0, 1 and 3 for cod "1", "2" and "3", unlike the 0, 2 and 4 used by
	  // importFile. Any other cod leaves the cached copy deleted and returns false.
	  if (exts.equals("1")) flag = DesktopBootstrap.copyFile(this.filePath, dst, 0);
	  else if (exts.equals("2")) flag = DesktopBootstrap.copyFile(this.filePath, dst, 1);
	  else if (exts.equals("3")) flag = DesktopBootstrap.copyFile(this.filePath, dst, 3);

    // A cached copy that was written gets the modification time of the Date that setAllDates
    // returns for the creation date.
    if (flag)
    	dfile.setLastModified( this.itemInfo.setAllDates(
            this.itemInfo.getCreationDate()).getTime());
    return flag;
  }

	//---------------------------------------

	public final boolean writeStream(String url, InputStream istream)
	{
	  // A null url sends the stream to the working file. Otherwise it goes to url.
	  String src;
	  if (url == null) src = this.filePath;
	  else src = url;
	  boolean flag;
	  try {
	  	flag = Util.copyStreamToFile(istream, src);
	  } catch (Exception e) {
	  	flag =false;
	  }
    // importFile then runs on the written path. The return value reflects only the stream copy.
    if (flag) importFile(src);
	  return flag;
	}

	//---------------------------------------

	public final boolean isNullValue(String localfile)
	{
    //-----Chargement du document---
    LockResult lockpack = getRow(ProcessLauncher.MODE_VERIFY);
    // When getRow fails, the slot has already been given back or was never taken, so
    // setName("nomodif") changes nothing.
    if (lockpack.status == -1) {
		  setName("nomodif");
      return false;
    }

    String fullname;
    // Adds a separator only when the directory lacks a trailing one.
    if (lockpack.directory.endsWith(DesktopBootstrap.fileSeparator))
       fullname = lockpack.directory + lockpack.fileName;
    else
       fullname = lockpack.directory + DesktopBootstrap.fileSeparator + lockpack.fileName;

    // The local file is converted into the working file. "modifok" makes setName flush it back to
    // the record, and both outcomes give the slot back.
    boolean flag = DesktopBootstrap.convertFileByType(localfile, fullname, lockpack.accessCode);
	  if (flag) setName("modifok");
    else setName("nomodif");
    return flag;
	}
  
	//---------------------------------------
	// actualiser le fichier dans la memoire

	public final void synchronize(ElementBase owner, String src_file)
	{
		// Only synchronized elements react to a changed source file.
		if (!syncEnabled) return;

    Date lastDate = this.itemInfo.getModificationDate();
    Date creationDate = this.itemInfo.getCreationDate();

    File file = new File(src_file);
    long dateTime = file.lastModified();
    Date lastSaveDate = new Date(dateTime);
    // Dates are compared as Date.toString strings, which stop at seconds. Times 10:00:00.100 and
    // 10:00:00.900 give equal strings and count as unchanged.
    String lastDateStr = lastDate.toString();
    String creationDateStr = creationDate.toString();
    String lastSaveDateStr = lastSaveDate.toString();

    //------Temps de dernier commit==temps de creation------
    if (lastDateStr.equals(creationDateStr))
    {
      // The element has had no commit since creation. A file that is newer and differs at second
      // level is loaded as an edit through isNullValue.
      if (lastSaveDate.after(lastDate) && !lastSaveDateStr.equals(lastDateStr)) {
        isNullValue(src_file);
        return;
      }
    }
    else
    {
      // The element has been committed since creation and the file's time differs. The current
      // element is duplicated as a "7" child at its rank, then the file is loaded into it. A null
      // owner does nothing.
      if (!lastSaveDateStr.equals(lastDateStr)) {
      	if (owner != null) {
		    	ElementBase child;
      		int parentPos = this.itemInfo.getRank();
      		String oldCat = this.itemInfo.getProcessCode();
      		try  {
        		// syncEnabled is off and the category "7" only during duplicate; if duplicate
        		// throws, both are restored.
        		this.syncEnabled = false;
        		this.itemInfo.setProcessCode("7");
            String elemPath = this.itemInfo.getContentPath();

            child = this.itemInfo.copyTo(elemPath,
	               true, true, "7", this.itemInfo.getStorageMode(),
                 this.itemInfo.hasAccessRight(), 
                 false, owner, true);

        		this.itemInfo.setProcessCode(oldCat);
            this.itemInfo.setIconNumber((short)79);
        		this.syncEnabled = true;
            }
            catch (DataAccessException ae) {
              child = null;
              this.itemInfo.setProcessCode(oldCat);
              this.syncEnabled = true;
              String key = " ";
            	new SqlErrorDialog( ae, "ERRACC", key, "elembdd", "synchrodata");
            }
			      if (child != null)
			      {
				      // The duplicate is inserted at the original element's rank, and itemStrip is
				      // later refreshed at that position.
				      owner.addChild(child, parentPos);

			        // mise a jour fichier de travail
				      boolean flag = DesktopBootstrap.convertFileByType(src_file, 
				      		this.filePath, this.store.getCod());
			        // The date is stamped and the record saved only when the conversion succeeds
			        // and updateFromFile returns 0; the warning and list update follow either way.
			        if (flag && this.store.updateFromFile(this.filePath) == 0)
			        {
				        this.itemInfo.setAllDates(lastSaveDate);
				        // mise a jour elements de l'arborescence
				        try {
				        this.itemInfo.updateRecord();
				        } catch (DataAccessException ae) {
				        	MessageDialogs.logger.logp(java.util.logging.Level.SEVERE,
	    									"elembdd", "synchrodata", "updatetelem", ae);
				        }
			        }

			        String title = this.itemInfo.getName();
				  	  MessageDialogs.showMessage(null, title, "DVERSION", "", "WARNING");
					
		        	DesktopBootstrap.mainWindow.itemStrip.refresh(parentPos);
	        	}
      	}
        return;
      }
      // When the second-level times match, the cached copy is rewritten from the working file.
      stampFile();	// MAJ fichier source
    }
	}

	//---------------------------------------
	// Mise a jour du document a partir du repertoire cache

	private void refreshRecent(ElementBase owner)
	{
		// Brings the working file in line with the cached copy in folder, either by asking the
		// user or by forking a "7" duplicate.
		if (!syncEnabled) return;

    Date lastDate = this.itemInfo.getModificationDate();
    Date creationDate = this.itemInfo.getCreationDate();
    String dst = this.folder + DesktopBootstrap.fileSeparator + this.store.getFileName();

    File dpath = new File(this.folder);
    boolean dblFlag = true;
		// A missing folder is created. Either a missing folder or a missing cached file makes
		// dblFlag false.
		if (!dpath.exists()) {
			dpath.mkdirs();
      dblFlag = false;
		}
    File file = new File(dst);
    if (!file.exists()) dblFlag = false;

    Date lastSaveDate = null;
    // With no cached file, stampFile seeds the cache and both dates become the creation date. The
    // first branch then finds lastSaveDate not after lastDate and returns without asking.
    if (dblFlag == false) {
      //-------------Fichier source inexistant--------------
      //---------------Mise en place du cache---------------
      stampFile();
      lastSaveDate = this.itemInfo.getCreationDate();
      lastDate = this.itemInfo.getCreationDate();
    }
    if (lastSaveDate == null) {
      // Otherwise the cached file's modification time is taken as the last save.
      long dateTime = file.lastModified();
      lastSaveDate = new Date(dateTime);
    }
    String lastDateStr = lastDate.toString();
    String creationDateStr = creationDate.toString();
    String lastSaveDateStr = lastSaveDate.toString();

    //--------Temps du dernier commit == Temps de creation--------
    if (lastDateStr.equals(creationDateStr))
    {
      if (lastSaveDate.after(lastDate)) {
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.setTime(lastSaveDate);
        cal2.setTime(lastDate);
        // The cached file has to be more than 7 seconds newer. With lastDate 10:00:00, a file at
        // 10:00:07 brings no question, while one at 10:00:08 does.
        cal2.add(Calendar.SECOND, 7);
        if (cal2.before(cal1)) {

        	// Chargemt du document recent
          int code = MessageDialogs.showQuestion((JFrame) null, this.itemInfo.getName(), "RECENTFILE",
                      dst, lastSaveDateStr, "QUESTION");
          // Only an answer equal to MessageDialogs.logLevel loads the cached copy. The dates are
          // set only when the conversion succeeds and updateFromFile returns 0.
          if (code == MessageDialogs.logLevel) {
        	  boolean flag = DesktopBootstrap.convertFileByType(dst, this.filePath, this.store.getCod());
            if (flag && this.store.updateFromFile(this.filePath) == 0)
               this.itemInfo.setAllDates(lastSaveDate);
          }
        }
      }
      return;
    }
    else
    {
      // This follows the same duplicate-and-load steps as synchronize, but the source is the
      // cached copy dst rather than a given file.
      if (!lastSaveDateStr.equals(lastDateStr)) {
      	if (owner != null) {
		    	ElementBase child;
      		int parentPos = this.itemInfo.getRank();
      		try  {
        		String oldCat = this.itemInfo.getProcessCode();
        		this.syncEnabled = false;
        		this.itemInfo.setProcessCode("7");
            String elemPath = this.itemInfo.getContentPath();
            child = this.itemInfo.copyTo(elemPath, 
            		true, true, "7", this.itemInfo.getStorageMode(),
                this.itemInfo.hasAccessRight(), false,
                owner, true);
        		this.itemInfo.setProcessCode(oldCat);
            this.itemInfo.setIconNumber((short)79);
        		this.syncEnabled = true;
            }
            catch (DataAccessException ae) {
              child = null;
              String key = "elembdd";
            	new SqlErrorDialog( ae, "ERRACC", " ", key, "ldrecentdata");
            }
			      // A failed copyTo leaves child null, so no child is added, the file is not
			      // loaded and no warning is shown.
			      if (child != null)
			      {
				      owner.addChild(child, parentPos);
			      	// mise a jour fichier de travail
				      boolean flag = DesktopBootstrap.convertFileByType(dst, this.filePath, this.store.getCod());
			        if (flag && this.store.updateFromFile(this.filePath) == 0)
			        {
				        this.itemInfo.setAllDates(lastSaveDate);
				        // mise a jour elements arborescence
				        try {
				        this.itemInfo.updateRecord();
				        } catch (DataAccessException ae) {
				        	MessageDialogs.logger.logp(java.util.logging.Level.SEVERE,
	    									"elembdd", "1519", "updatetelem", ae);
				        }
					  	}

					  	String title = this.itemInfo.getName();
						  MessageDialogs.showMessage(null, title, "DVERSION", "", "WARNING");
					  
	        	DesktopBootstrap.mainWindow.itemStrip.refresh(parentPos);
  	      }
        }
        return;
      }
      else
        stampFile();	// MAJ fichier source
    }
	}

	//---------------------------------------

	public final boolean isOpen()
	{
	 // Always reports false, whatever the state of the store or the working file.
	 return false;
	}

} //-----------------------------------------------------------------------------

//*****************************************************************************
//-----------------------------------------------------------------------------
