/*
 * Runs a multi-page setup wizard for a LabSetupDialog owner. It picks the navigation overrides and
 * title for each page as it becomes current, and it checks the user page before the wizard moves
 * on. On finish it copies the form fields into the owner's source record, database rows and
 * folders. Nearly all state lives on the owner, which this navigator reads and writes directly,
 * and the owner's mode decides which pages exist and which finish path runs. adjustStack runs per
 * page, isActionEnabled gates moves, onDeactivate commits everything and onActivate cancels with
 * result -1. The owner's op count blocks a second finish and is reset to zero when a mail-field
 * check fails, so the user can correct it and retry.
 */
package unnamed;

import java.awt.Component;
import java.awt.Cursor;
import java.io.File;
import java.util.Vector;
import java.util.logging.Level;

/**
 * Navigator bound to one LabSetupDialog; the component fields let page-specific logic recognise
 * which wizard page is current by reference comparison.
 */
public final class RoomWizardPanel extends ComponentNavigator {
   /**
    * Page 0 of the wizard, always present.
    */
   private Component userComponent;
   /**
    * Page 1, looked up only outside modes 3 and 4; otherwise stays null.
    */
   private Component roomComponent;
   private Component mailComponent;
   /**
    * Dialog whose fields, mode and source record this navigator reads and mutates throughout.
    */
   private final LabSetupDialog owner;

   public RoomWizardPanel( LabSetupDialog owner, Wizard wizard ) {
      super(wizard);
      this.owner = owner;
      this.userComponent = wizard.getPage(0);
      // In modes 3 and 4 only the first page is fetched, so roomComponent and mailComponent stay
      // null and the comparisons against them later never match a real page.
      if (owner.mode != 3 && owner.mode != 4) {
         this.roomComponent = wizard.getPage(1);
         this.mailComponent = wizard.getPage(2);
      }

   }

   /**
    * Called when a page becomes current: the superclass adjusts the stack first, then the owner's
    * mode and the current page decide the last/next overrides and the dialog title.
    */
   public final void adjustStack( Component component, int index ) {
      super.adjustStack(component, index);
      // Mode 4 forces the last override on and the next override off on every page, with no title
      // change.
      if (this.owner.mode == 4) {
         this.setLastOverride(true);
         this.setNextOverride(false);
      } else if (this.owner.mode == 3) {
         this.setLastOverride(true);
         this.setNextOverride(false);
         // An empty storage field is filled from the owner's storageDir, so the user sees the
         // current default instead of a blank.
         if (this.owner.storageDirField.getText().length() == 0) {
            this.owner.storageDirField.setText(this.owner.storageDir);
         }

         this.owner.setTitle(MessageDialogs.messages.getMessage("NROOM"));
      } else {
         if (component == this.userComponent) {
            this.owner.setTitle(MessageDialogs.messages.getMessage("USERCONFTITLE"));
            // On the user page the last override follows database availability, but modes 2 and 0
            // below overwrite it with true, so it only stays false in other modes when no database
            // is available.
            if (this.owner.dbAvailable) {
               this.setLastOverride(true);
            } else {
               this.setLastOverride(false);
            }

            // Mode 2 also blocks next, leaving the user page as the only step.
            if (this.owner.mode == 2) {
               this.setLastOverride(true);
               this.setNextOverride(false);
            }

            if (this.owner.mode == 0) {
               this.setLastOverride(true);
            }
         }

         if (component == this.roomComponent ) {
            // Label text joins the ROOMNAME message with the source host and note, e.g. host X and
            // note Y give "<ROOMNAME> : X Y".
            this.owner.roomNameLabel.setText(MessageDialogs.messages.getMessage("ROOMNAME") + " : " + this.owner.source.getHost() + " " + this.owner.source.getNote());
            if (this.owner.storageDirField.getText().length() == 0) {
               this.owner.storageDirField.setText(this.owner.storageDir);
            }

            this.setLastOverride(true);
         }

         if (component == this.mailComponent) {
            this.owner.setTitle(MessageDialogs.messages.getMessage("MAILSERVERTITLE"));
         }
      }

   }

   /**
    * Cancel path: result -1 tells the owner nothing was committed. onDeactivate also calls this to
    * abort after a database failure or a duplicate user.
    */
   public final void onActivate() {
      this.owner.result = -1;
      this.owner.setVisible(false);
   }

   /**
    * Finish step. It reads every wizard field into the owner, checks the mail settings, then
    * follows either the mode 3 room-only path or the full path that builds elements, templates,
    * access rights and the user configuration, and finally hides the dialog.
    */
   public final void onDeactivate() {
      // guards against running the finish step twice
      if (LabSetupDialog.getOpCount(this.owner) >= 1) {
         return;
      }
      // The count is set before any work, so a second call made while this one runs returns at
      // once.
      LabSetupDialog.setOpCount(this.owner, 1);

      boolean showPersonDialog = false;
      // The storage field is copied first because every later path, folder and element is built
      // from owner.storageDir.
      this.owner.storageDir = this.owner.storageDirField.getText();
      this.owner.advanceTitleCounter();
      // The mail user id gates the whole mail block: when it is blank the mail settings are
      // skipped and only the source comment is cleared.
      this.owner.reservedText3 = this.owner.mailUserIdField.getText();
      if (this.owner.reservedText3 != null && this.owner.reservedText3.trim().length() > 0) {
         this.owner.reservedText1 = this.owner.mailServerNameField.getText();
         this.owner.reservedText2 = this.owner.transServerNameField.getText();
         // The password field yields a char array, which is turned into a String and must be
         // non-empty before it is encoded.
         char[] mailPassword = this.owner.mailPasswordField.getPassword();
         this.owner.reservedText4 = String.copyValueOf(mailPassword);
         if (this.owner.reservedText4 != null && this.owner.reservedText4.length() != 0) {
            // The password is encoded at once, so the owner and source only ever keep the encoded
            // form.
            this.owner.reservedText4 = PbeCipher.encode(this.owner.reservedText4);
            if (this.owner.reservedText1 != null && this.owner.reservedText1.length() != 0) {
               if (this.owner.reservedText2 != null && this.owner.reservedText2.length() != 0) {
                  // popHost and smtpHost are owner values that these wizard fields do not set;
                  // both must be non-empty or the PROTCLASS error below ends the finish.
                  if (this.owner.popHost != null && this.owner.popHost.length() != 0 && this.owner.smtpHost != null && this.owner.smtpHost.length() != 0) {
                     // The mail values are spread over the source record's generic setters in this
                     // fixed mapping; copySettingsToConfig and later readers rely on the same
                     // slots.
                     this.owner.source.setComment(this.owner.reservedText3);
                     this.owner.source.setUser(this.owner.reservedText4);
                     this.owner.source.setPassword(this.owner.popPort);
                     this.owner.source.setPath(this.owner.popHost);
                     this.owner.source.setMime(this.owner.smtpPort);
                     this.owner.source.setLabel(this.owner.smtpHost);
                     this.owner.source.setExtension(this.owner.reservedText1);
                     this.owner.source.setTag(this.owner.reservedText2);
                     // -1 stands for the default port and stays when the field shows the
                     // DEFAULT110 text; any other text must parse, e.g. "995" gives 995, while
                     // "abc" shows the PORTNUMBER error and stops the finish with the source
                     // fields above already set.
                     this.owner.mailPort = -1;
                     String portText;
                     if (!(portText = this.owner.mailPortField.getText().trim()).equals(MessageDialogs.messages.getString("DEFAULT110"))) {
                        try {
                           Integer port = new Integer(portText);
                           this.owner.mailPort = port;
                        } catch (NumberFormatException e) {
                           MessageDialogs.showMessage(null, "PRODUCT", "MISFIELD", MessageDialogs.messages.getMessage("PORTNUMBER"), "ERROR");
                           // Resetting the count to zero lets the user correct the field and press
                           // finish again.
                           LabSetupDialog.setOpCount( this.owner, 0 );
                           return;
                        }
                     }

                     // These flags mirror the checkboxes and are later copied into the mail
                     // settings by copySettingsToConfig.
                     if (this.owner.storeAuthCheck.isSelected()) {
                        this.owner.storeAuth = true;
                     } else {
                        this.owner.storeAuth = false;
                     }

                     if (this.owner.storeSecureConnCheck.isSelected()) {
                        this.owner.storeSecureConn = true;
                     } else {
                        this.owner.storeSecureConn = false;
                     }

                     // Same rule as the mail port, compared against the DEFAULT25 text instead.
                     this.owner.transPort = -1;
                     if (!(portText = this.owner.transPortField.getText().trim()).equals(MessageDialogs.messages.getString("DEFAULT25"))) {
                        try {
                           Integer port = new Integer(portText);
                           this.owner.transPort = port;
                        } catch (NumberFormatException e) {
                           MessageDialogs.showMessage(null, "PRODUCT", "MISFIELD", MessageDialogs.messages.getMessage("PORTNUMBER"), "ERROR");
                           LabSetupDialog.setOpCount( this.owner, 0 );
                           return;
                        }
                     }

                     if (this.owner.transAuthCheck.isSelected()) {
                        this.owner.transAuth = true;
                     } else {
                        this.owner.transAuth = false;
                     }

                     if (this.owner.transSecureConnCheck.isSelected()) {
                        this.owner.transSecureConn = true;
                     } else {
                        this.owner.transSecureConn = false;
                     }

                     // A transfer user id is optional, but once one is given its password becomes
                     // required and is stored only in encoded form.
                     this.owner.transUserId = this.owner.transUserIdField.getText();
                     if (this.owner.transUserId != null && this.owner.transUserId.trim().length() > 0) {
                        char[] transPassword = this.owner.transPasswordField.getPassword();
                        this.owner.transPassword = String.copyValueOf(transPassword);
                        if (this.owner.transPassword == null || this.owner.transPassword.length() == 0) {
                           MessageDialogs.showMessage(null, "PRODUCT", "MISFIELD", MessageDialogs.messages.getMessage("PASSWORD"), "ERROR");
                           LabSetupDialog.setOpCount( this.owner, 0 );
                           return;
                        }

                        this.owner.transPassword = PbeCipher.encode(this.owner.transPassword);
                     }

                     // Writes the collected mail values to the saved mail settings; this has no
                     // effect while the source row is empty.
                     this.copySettingsToConfig();
                  } else {
                     // Each failed check shows MISFIELD with the name of the missing item and
                     // resets the op count, so the user can retry without reopening the dialog.
                     MessageDialogs.showMessage(null, "PRODUCT", "MISFIELD", MessageDialogs.messages.getMessage("PROTCLASS"), "ERROR");
                     LabSetupDialog.setOpCount( this.owner, 0 );
                     return;
                  }
               } else {
                  MessageDialogs.showMessage(null, "PRODUCT", "MISFIELD", MessageDialogs.messages.getMessage("TRSERNAME"), "ERROR");
                  LabSetupDialog.setOpCount( this.owner, 0 );
                  return;
               }
            } else {
               MessageDialogs.showMessage(null, "PRODUCT", "MISFIELD", MessageDialogs.messages.getMessage("STSERNAME"), "ERROR");
               LabSetupDialog.setOpCount( this.owner, 0 );
               return;
            }
         } else {
            MessageDialogs.showMessage(null, "PRODUCT", "MISFIELD", MessageDialogs.messages.getMessage("PASSWORD"), "ERROR");
            LabSetupDialog.setOpCount( this.owner, 0 );
            return;
         }
      } else {
         this.owner.source.setComment("");
      }

      // Outside mode 3 the name fields are saved uppercased and trimmed, e.g. " smith " becomes
      // "SMITH".
      if (this.owner.mode != 3) {
         this.owner.source.setTarget(this.owner.lastNameField.getText().toUpperCase().trim());
         this.owner.source.setChecksum(this.owner.firstNameField.getText().toUpperCase().trim());
         // An already loaded template gets the dialog's appearance applied and its record updated;
         // any exception is logged and the finish ends with the dialog still open.
         if (this.owner.loadedTemplate != null) {
            try {
               LabSetupDialog.applyAppearance(this.owner, this.owner.loadedTemplate);
               this.owner.loadedTemplate.updateRecord();
            } catch (Exception e) {
               MessageDialogs.logException(e, "MODLOOKER", "", "Dcreatuti", "dofinish ", "update Telem");
               return;
            }
         }
      }

      File storageFile;
      // For initial types "1" and "9", a storage path that names an existing file is replaced by
      // that file's parent, e.g. a path to a file inside a folder becomes the folder itself.
      if ((this.owner.initialType.equals("1") || this.owner.initialType.equals("9")) && (storageFile = new File(this.owner.storageDir)).exists() && !storageFile.isDirectory()) {
         this.owner.storageDir = storageFile.getParent();
      }

      // Mode 3 path: it creates one room element with its owner access right, then closes without
      // touching templates or the user configuration.
      if (this.owner.mode == 3) {
         this.owner.advanceTitleCounter();
         // Cursor type 3 is the AWT wait cursor; type 0 restores the default cursor.
         this.owner.setCursor(Cursor.getPredefinedCursor(3));
         String roomName;
         // A blank name becomes a single space. Its trimmed, sanitised form is then empty, so the
         // room path ends in the separator.
         if ((roomName = this.owner.roomNameField.getText()) == null || roomName.length() == 0) {
            roomName = " ";
         }

         AccessRightRecord rights = AccessRightRecord.create(this.owner.context.owner.getCurrentRow());

         try {
            String safeName;
            int length;
            // Characters that are illegal in file names become '_' and the result is cut to
            // maxNameLength characters, so the room folder name always stays within that limit.
            if ((length = (safeName = DesktopBootstrap.replaceIllegalChars(roomName.trim(), DesktopBootstrap.illegalFileChars, "_".charAt(0))).length()) > DesktopBootstrap.maxNameLength) {
               length = DesktopBootstrap.maxNameLength;
            }

            String shortName = safeName.substring(0, length);
            String roomPath = this.owner.storageDir + DesktopBootstrap.fileSeparator + shortName;
            // The new element's record key is what links the access right to the room.
            this.owner.currentTemplate = new ElementBase("r", this.owner.initialType, this.owner.compression, roomPath, null, -1, roomName, false, -1, false, null, null, this.owner.context);
            rights.setElemKey(this.owner.currentTemplate.getRecordKey());
            rights.setFirstName(this.owner.source.getHost());
            rights.setName(this.owner.source.getNote());
            rights.setType(this.owner.protectMode);
            rights.setCode("o");
            rights.add();
            // The access-right change is pushed to the owning context's ACCESSRIGHT field; the
            // error path repeats this push after cancelling.
            this.owner.context.owner.updateField(rights.getConnection(), "ACCESSRIGHT");
            this.owner.accessRights = rights;
         } catch (DataAccessException e) {
            MessageDialogs.logger.logp(Level.SEVERE, "Dcreatuti", "Dofinish ", "add accessright error", e);
            this.owner.setCursor(Cursor.getPredefinedCursor(0));
            new SqlErrorDialog(e, "ERRACC", " ", "Dcreatuti", "dofinish");
            MessageDialogs.showMessage(null, "PRODUCT", "OPFAIL", this.owner.storageDir, "ERROR");
            this.onActivate();
            this.owner.context.owner.updateField(rights.getConnection(), "ACCESSRIGHT");
            return;
         }

         // Success hides the dialog without setting owner.result here.
         this.owner.setCursor(Cursor.getPredefinedCursor(0));
         this.owner.setVisible(false);
         return;
      }

      // The product handler is keyed by the source host and note, read before the later steps
      // overwrite those source fields.
      DbProductHandler productHandler;
      (productHandler = DbProductHandler.createFor(this.owner.context.owner.getCurrentRow())).setFirstName(this.owner.source.getHost());
      productHandler.setName(this.owner.source.getNote());
      this.owner.advanceTitleCounter();

      // If retrieve fails, there is no product entry for this first name and name. The person dialog is
      // then shown at the very end, with the email taken from the user.emailname property, or ""
      // if it is unset.
      try {
         productHandler.retrieve();
      } catch (DataAccessException e) {
         // no entry yet: the person dialog is shown at the end
         showPersonDialog = true;
         productHandler.setEmail(System.getProperty("user.emailname", ""));
      }

      if (this.owner.mode == 1) {
         boolean exists = true;

         // A new user (mode 1) must not already exist. flush runs the retrieve: returning normally
         // means it does, and the finish is cancelled through onActivate.
         try {
            this.owner.source.flush();
         } catch (Exception e) {
            exists = false;
         }

         // A retrieve that returns normally means a matching user exists, so the finish is
         // cancelled.
         if (exists) {
            MessageDialogs.showMessage(null, "PRODUCT", "USEREXIST", "", "ERROR");
            this.onActivate();
            return;
         }
      }

      // The wait cursor stays on until the end of the method, or until a failure path below
      // restores it.
      this.owner.setCursor(Cursor.getPredefinedCursor(3));
      // Mode 1 builds the main room element plus six auxiliary elements and records their keys on
      // the source.
      if (this.owner.mode == 1) {
         String fullName = this.owner.source.getHost() + " " + this.owner.source.getNote();
         AccessRightRecord rights = AccessRightRecord.create(this.owner.context.owner.getCurrentRow());

         try {
            String safeName;
            int length;
            if ((length = (safeName = DesktopBootstrap.replaceIllegalChars(fullName.trim(), DesktopBootstrap.illegalFileChars, "_".charAt(0))).length()) > DesktopBootstrap.maxNameLength) {
               length = DesktopBootstrap.maxNameLength;
            }

            String shortName = safeName.substring(0, length);
            String roomPath = this.owner.storageDir + DesktopBootstrap.fileSeparator + shortName;
            this.owner.currentTemplate = new ElementBase("r", this.owner.initialType, this.owner.compression, roomPath, null, -1, fullName, false, -1, false, null, null, this.owner.context);
            LabSetupDialog.applyAppearance(this.owner, this.owner.currentTemplate);
            this.owner.advanceTitleCounter();
            String trashPath;
            // The separator is added only when the directory lacks one, e.g. "/d/" and "/d" both
            // give "/d/trash".
            if (this.owner.storageDir.endsWith(DesktopBootstrap.fileSeparator)) {
               trashPath = this.owner.storageDir + "trash";
            } else {
               trashPath = this.owner.storageDir + DesktopBootstrap.fileSeparator + "trash";
            }

            File trashDir = new File(trashPath);
            // The trash folder and its parents are created only when missing; the element built
            // over trashPath below points at it.
            if (!trashDir.exists()) {
               trashDir.mkdirs();
            }

            String bcasePath;
            if (this.owner.storageDir.endsWith(DesktopBootstrap.fileSeparator)) {
               bcasePath = this.owner.storageDir + "bcase";
            } else {
               bcasePath = this.owner.storageDir + DesktopBootstrap.fileSeparator + "bcase";
            }

            File bcaseDir = new File(bcasePath);
            if (!bcaseDir.exists()) {
               bcaseDir.mkdirs();
            }

            // With a database the auxiliary elements get "7" as their second argument and the
            // draft element uses the EMAILILONG label; without one they get "1" and EMAILI.
            // Everything else matches.
            if (this.owner.dbAvailable) {
               this.owner.lookupTemplate = new ElementBase("y", "7", "2", bcasePath, null, -1, MessageDialogs.messages.getMessage("BCASE"), false, -1, false, null, null, this.owner.context);
               this.owner.advanceTitleCounter();
               this.owner.storeTemplate = new ElementBase("x", "7", "2", this.owner.storageDir, null, -1, MessageDialogs.messages.getMessage("BCASE1"), false, -1, false, null, null, this.owner.context);
               this.owner.advanceTitleCounter();
               this.owner.transTemplate = new ElementBase("v", "7", "2", trashPath, null, -1, MessageDialogs.messages.getMessage("TRASH"), false, -1, false, null, null, this.owner.context);
               this.owner.advanceTitleCounter();
               this.owner.draftTemplate = new ElementBase("u", "7", "2", this.owner.storageDir, null, -1, MessageDialogs.messages.getMessage("EMAILILONG"), false, -1, false, null, null, this.owner.context);
               this.owner.advanceTitleCounter();
               this.owner.editTemplate = new ElementBase("z", "7", "2", this.owner.storageDir, null, -1, MessageDialogs.messages.getMessage("EMAILO"), false, -1, false, null, null, this.owner.context);
               this.owner.advanceTitleCounter();
               this.owner.extraTemplate = new ElementBase("t", "7", "2", this.owner.storageDir, null, -1, MessageDialogs.messages.getMessage("EMAILLOG"), false, -1, false, null, null, this.owner.context);
            } else {
               this.owner.lookupTemplate = new ElementBase("y", "1", "2", bcasePath, null, -1, MessageDialogs.messages.getMessage("BCASE"), false, -1, false, null, null, this.owner.context);
               this.owner.advanceTitleCounter();
               this.owner.storeTemplate = new ElementBase("x", "1", "2", this.owner.storageDir, null, -1, MessageDialogs.messages.getMessage("BCASE1"), false, -1, false, null, null, this.owner.context);
               this.owner.advanceTitleCounter();
               this.owner.transTemplate = new ElementBase("v", "1", "2", trashPath, null, -1, MessageDialogs.messages.getMessage("TRASH"), false, -1, false, null, null, this.owner.context);
               this.owner.advanceTitleCounter();
               this.owner.draftTemplate = new ElementBase("u", "1", "2", this.owner.storageDir, null, -1, MessageDialogs.messages.getMessage("EMAILI"), false, -1, false, null, null, this.owner.context);
               this.owner.advanceTitleCounter();
               this.owner.editTemplate = new ElementBase("z", "1", "2", this.owner.storageDir, null, -1, MessageDialogs.messages.getMessage("EMAILO"), false, -1, false, null, null, this.owner.context);
               this.owner.advanceTitleCounter();
               this.owner.extraTemplate = new ElementBase("t", "1", "2", this.owner.storageDir, null, -1, MessageDialogs.messages.getMessage("EMAILLOG"), false, -1, false, null, null, this.owner.context);
            }

            // From here on getHost returns the room element's key, not the name. The access right
            // below and later description fallbacks therefore use that key.
            this.owner.source.setHost(this.owner.currentTemplate.getRecordKey());
            this.owner.source.setColumn(this.owner.transTemplate.getRecordKey());
            this.owner.source.setOwner(this.owner.lookupTemplate.getRecordKey());
            this.owner.source.setType(this.owner.storeTemplate.getRecordKey());
            this.owner.source.setPort(this.owner.extraTemplate.getRecordKey());
            this.owner.source.setSection(this.owner.draftTemplate.getRecordKey());
            this.owner.source.setZone(this.owner.editTemplate.getRecordKey());
            this.owner.source.setCreated("312");
            rights.setElemKey(this.owner.currentTemplate.getRecordKey());
            rights.setFirstName(this.owner.source.getHost());
            rights.setName(this.owner.source.getNote());
            rights.setType(this.owner.protectMode);
            rights.setCode("o");
            rights.add();
            this.owner.context.owner.updateField(rights.getConnection(), "ACCESSRIGHT");
            this.owner.accessRights = rights;
            this.owner.advanceTitleCounter();
            // The mail settings are written again now that the source holds the new keys, but only
            // if a mail user id was entered.
            if (this.owner.reservedText3 != null && this.owner.reservedText3.trim().length() > 0) {
               this.copySettingsToConfig();
            }
         } catch (DataAccessException e) {
            this.owner.setCursor(Cursor.getPredefinedCursor(0));
            new SqlErrorDialog(e, "ERRACC", " ", "Dcreatuti", "dofinish 2");
            MessageDialogs.showMessage(null, "PRODUCT", "OPFAIL", this.owner.storageDir, "ERROR");
            this.onActivate();
            this.owner.context.owner.updateField(rights.getConnection(), "ACCESSRIGHT");
            return;
         }
      }

      // Exactly five template slots are processed, and only those that still have no record key;
      // slots that already have keys are left alone.
      for(int index = 0; index < 5; ++index) {
         if (this.owner.templates[index].getRecordKey() == null) {
            String description = this.owner.templates[index].getComment();
            this.owner.advanceTitleCounter();
            // An empty template comment falls back to the trimmed host and note joined by a space.
            if (description == null || description.length() == 0) {
               description = this.owner.source.getHost().trim() + " " + this.owner.source.getNote().trim();
            }

            try {
               // The slot is replaced by a new "w" element carrying the old process code, storage
               // mode, resolved path and name, and the description is then set on it.
               this.owner.templates[index] = new ElementBase("w", this.owner.templates[index].getProcessCode(), this.owner.templates[index].getStorageMode(), this.owner.templates[index].getResolvedPath(), null, -1, this.owner.templates[index].getName(), false, -1, false, null, null, this.owner.context);
               this.owner.templates[index].setComment(description);

               // A failed record update is reported but not fatal; creation of the template files
               // below still runs.
               try {
                  if (this.owner.templates[index].isModified()) {
                     this.owner.templates[index].updateRecord();
                     this.owner.context.owner.updateField(this.owner.templates[index].getConnection(), "TELEM");
                  }
               } catch (DataAccessException e) {
                  String message = "Telem key " + this.owner.templates[index].getRecordKey();
                  new SqlErrorDialog(e, "UPDATE", message, "Dcreatuti", "dofinish 3");
                  this.owner.context.owner.updateField(this.owner.templates[index].getConnection(), "TELEM");
               }

               this.owner.advanceTitleCounter();
               ApplicationFactory.createTemplates(0, 7, this.owner.templates[index].getName(), this.owner.storageDir, this.owner.templates[index].getProcessCode(), this.owner.templates[index].getStorageMode(), this.owner.templates[index], this.owner.context, null);
            } catch (DataAccessException e) {
               MessageDialogs.showMessage(null, "PRODUCT", "ERRTEMPL", this.owner.templates[index].getName(), "ERROR");
            }
         }
      }

      // Record keys of the five template slots are stored on the source; setNote overwrites the
      // note, so later getNote calls return the first template's key.
      this.owner.source.setNote(this.owner.templates[0].getRecordKey());
      this.owner.source.setVersion(this.owner.templates[1].getRecordKey());
      this.owner.source.setStatus(this.owner.templates[2].getRecordKey());
      this.owner.source.setCategory(this.owner.templates[3].getRecordKey());
      this.owner.source.setGroup(this.owner.templates[4].getRecordKey());
      this.owner.source.setCount(this.owner.accessRight);
      // The tool key is fixed at 20 characters: shorter text is padded with spaces and longer text
      // is cut, e.g. "ABC" becomes "ABC" followed by 17 spaces.
      String toolKey = (this.owner.progTableField.getText() + "                    ").substring(0, 20);
      this.owner.source.setLocation(toolKey);
      String defaultKey = (MessageDialogs.messages.getMessage("NEWSOFTID") + "                       ").substring(0, 20);
      this.owner.advanceTitleCounter();
      // When the user kept the default NEWSOFTID value, the location becomes the last and first
      // names padded to 20 characters, and program names are copied from the platform default key.
      if (toolKey.equals(defaultKey)) {
         String userKey = (this.owner.lastNameField.getText() + this.owner.firstNameField.getText() + "                      ").substring(0, 20);
         this.owner.source.setLocation(userKey);
         // On platforms that are neither Windows nor Linux, defaultKey stays the padded NEWSOFTID
         // text.
         if (PlatformChecks.isWindows()) {
            defaultKey = MessageDialogs.messages.getMessage("WINDOWDEF") + "                       ";
         } else if (PlatformChecks.isLinux()) {
            defaultKey = MessageDialogs.messages.getMessage("LINUXDEF") + "                       ";
         }

         String platformKey = defaultKey.substring(0, 20);
         this.owner.context.tracker.copyProgramNamesToConfig(platformKey, userKey);
      }

      this.owner.source.setModified(this.owner.compression);
      this.owner.source.setSource(this.owner.initialType);
      this.owner.source.setKey(this.owner.storageDir);
      this.owner.result = 0;
      // Modes 0 and 4 expect owner.accessRights to be set already. Its type is rewritten only when
      // it is neither "z" nor already the chosen protect mode.
      if (this.owner.mode == 0 || this.owner.mode == 4) {
         if (!this.owner.accessRights.getType().equals("z") && !this.owner.accessRights.getType().equals(this.owner.protectMode)) {
            this.owner.accessRights.setType(this.owner.protectMode);
            this.owner.advanceTitleCounter();

            try {
               this.owner.accessRights.update();
               this.owner.context.owner.updateField(this.owner.accessRights.getConnection(), "ACCESSRIGHT");
            } catch (DataAccessException e) {
               String message = "Accesright key " + this.owner.source.getNote() + " " + this.owner.source.getHost();
               new SqlErrorDialog(e, "UPDATE", message, "Dcreatuti", "dofinish 4");
               this.owner.context.owner.updateField(this.owner.accessRights.getConnection(), "ACCESSRIGHT");
            }
         }

         // When the store type changed: with the directory unchanged and type other than "8" or
         // "9" no paths are passed; type "8" passes both paths with false; other cases pass both
         // paths with true.
         if (!this.owner.storeType.equals(this.owner.initialType)) {
            if (this.owner.storageDir.equals(this.owner.savedStorageDir) && !this.owner.initialType.equals("8") && !this.owner.initialType.equals("9")) {
               this.owner.applyStoreSettings(this.owner.storeType, this.owner.initialType, null, null, this.owner.source.getUser(), false);
            } else if (this.owner.initialType.equals("8")) {
               this.owner.applyStoreSettings(this.owner.storeType, this.owner.initialType, this.owner.storageDir, this.owner.savedStorageDir, this.owner.source.getUser(), false);
            } else {
               this.owner.applyStoreSettings(this.owner.storeType, this.owner.initialType, this.owner.storageDir, this.owner.savedStorageDir, this.owner.source.getUser(), true);
            }
         } else if (!this.owner.savedCompression.equals(this.owner.compression) && this.owner.initialType.equals("1")) {
            this.owner.applyStoreSettings(this.owner.storeType, this.owner.initialType, this.owner.storageDir, this.owner.savedStorageDir, this.owner.source.getUser(), true);
         }
      }

      // Mode 1 initialises a new user configuration record; other modes clear and update the
      // existing one, and only when it is ready.
      if (this.owner.mode == 1) {
         try {
            // Defaults are set first and replaced only if a matching record is found below.
            this.owner.source.setSize(MessageDialogs.getDefaultKey());
            this.owner.source.setRow(Util.decodeCheckChar());
            Vector records = new Vector<>();
            int count;
            // The first matching record found for the check character and the position before the
            // current one is bound to the source data, refreshed and updated with the new host and
            // note.
            if ((count = this.owner.context.tracker.countByKeyAndInt(records, LicenseKey.evalCode, Util.decodeCheckChar(), this.owner.context.owner.getPosition() - 1)) > 0) {
               ProfileFields profile;
               (profile = (DbBean)records.elementAt(0)).bindKey(this.owner.source.getData());
               profile.refresh();
               this.owner.source.setSize(profile.getStatus());
               this.owner.source.setRow(profile.getRegion());
               profile.setTitle(this.owner.source.getHost());
               profile.setNote(this.owner.source.getNote());
               profile.setContactEmail(LicenseKey.fullCode);
               profile.commit();
            }

            this.owner.source.initialize();
            this.owner.advanceTitleCounter();
            this.owner.context.owner.updateField(this.owner.source.getData(), "USERCONFIG");
         } catch (DataAccessException e) {
            String message = "Userconfig key " + this.owner.source.getNote();
            new SqlErrorDialog(e, "ADD", message, "Dcreatuti", "dofinish 5");
            this.owner.result = -1;
            this.owner.context.owner.setField(this.owner.source.getData(), "USERCONFIG");
         }
      } else {
         try {
            if (this.owner.source.isReady()) {
               this.owner.source.clear();
               this.owner.advanceTitleCounter();
               this.owner.context.owner.updateField(this.owner.source.getData(), "USERCONFIG");
            }
         } catch (DataAccessException e) {
            String message = "Userconfig key " + this.owner.source.getNote();
            new SqlErrorDialog(e, "UPDATE", message, "Dcreatuti", "dofinish 6");
            this.owner.result = -1;
            this.owner.context.owner.updateField(this.owner.source.getData(), "USERCONFIG");
         }
      }

      // The person dialog opens only after everything is saved, and only when no product entry was
      // found earlier.
      this.owner.setCursor(Cursor.getPredefinedCursor(0));
      if (showPersonDialog) {
         PersonDialog personDialog;
         (personDialog = new PersonDialog(DesktopBootstrap.mainFrame, PersonDialog.MODE_UPDATE, productHandler, this.owner.context)).showDialog();
      }

      this.owner.setVisible(false);
   }

   /**
    * Decides whether the wizard may perform an action: actions 3 and 4 always pass, mode 3 always
    * passes, the user page is validated, the room and mail pages pass, and any other component is
    * refused.
    */
   public final boolean isActionEnabled( Component current, Component target, int action ) {
      if (action != 3 && action != 4) {
         if (this.owner.mode == 3) {
            return true;
         } else if (current == this.userComponent) {
            // Both name fields must be non-empty, and the raw last name must start with a letter,
            // e.g. "1abc" or " abc" is rejected with MISFIELD naming it.
            if (this.owner.lastNameField.getText().length() != 0 && this.owner.firstNameField.getText().length() != 0) {
               String lastName;
               if (!Character.isLetter((lastName = this.owner.lastNameField.getText()).charAt(0))) {
                  MessageDialogs.showMessage(null, "PRODUCT", "MISFIELD", lastName, "ERROR");
                  return false;
               } else {
                  // The names are saved uppercased and trimmed as soon as the page passes, before
                  // the finish runs.
                  this.owner.source.setTarget(this.owner.lastNameField.getText().toUpperCase().trim());
                  this.owner.source.setChecksum(this.owner.firstNameField.getText().toUpperCase().trim());
                  // Only a new mode 1 user with an empty storage field gets a generated default
                  // location under the data directory.
                  if (this.owner.storageDirField.getText().length() == 0 && this.owner.mode == 1) {
                     this.owner.storageDir = DesktopBootstrap.dataDir;
                     if (PlatformChecks.isWindows()) {
                        this.owner.storagePath = MessageDialogs.localFilesPath;
                     } else {
                        this.owner.storagePath = MessageDialogs.localFilesDir;
                     }

                     String padding = "aaaaaaaa";
                     String dbFolder = "data";
                     DatabaseVendor vendor;
                     // The folder name follows the database vendor and defaults to "data". The
                     // checks run in order, so if more than one vendor matched the last would win.
                     if ((vendor = Util.getLocale()).matches(DatabaseVendor.HSQL)) {
                        dbFolder = "hsql";
                     }

                     if (vendor.matches(DatabaseVendor.DERBY)) {
                        dbFolder = "derby";
                     }

                     if (vendor.matches(DatabaseVendor.DB2)) {
                        dbFolder = "db2";
                     }

                     if (vendor.matches(DatabaseVendor.INSTANTDB)) {
                        dbFolder = "instantdb";
                     }

                     if (vendor.matches(DatabaseVendor.MYSQL)) {
                        dbFolder = "mysql";
                     }

                     if (vendor.matches(DatabaseVendor.ORACLE)) {
                        dbFolder = "oracle";
                     }

                     if (vendor.matches(DatabaseVendor.POSTGRESQL)) {
                        dbFolder = "postgresql";
                     }

                     if (vendor.matches(DatabaseVendor.SQL_SERVER)) {
                        dbFolder = "sqlserver";
                     }

                     // first eight characters of last and first name, padded
                     String namePrefix = (this.owner.source.getNote() + this.owner.source.getHost() + padding).substring(0, 8);
                     // The prefix is always eight characters, e.g. note "AB" and host "CD" give
                     // "ABCDaaaa", with illegal file characters replaced by '_'.
                     String safePrefix = DesktopBootstrap.replaceIllegalChars(namePrefix, DesktopBootstrap.illegalFileChars, "_".charAt(0));
                     // A separator is inserted only when storageDir does not already end with one.
                     if (this.owner.storageDir.endsWith(DesktopBootstrap.fileSeparator)) {
                        this.owner.storageDir += safePrefix + DesktopBootstrap.fileSeparator + dbFolder;
                     } else {
                        this.owner.storageDir = this.owner.storageDir + DesktopBootstrap.fileSeparator + safePrefix + DesktopBootstrap.fileSeparator + dbFolder;
                     }

                     // storagePath is always extended with a leading separator, because its base
                     // comes from MessageDialogs rather than from storageDir.
                     this.owner.storagePath += DesktopBootstrap.fileSeparator + safePrefix + DesktopBootstrap.fileSeparator + dbFolder;
                     // Type "8" shows the local-files path in the field, while other types show
                     // the data-directory path.
                     if (this.owner.initialType.equals("8")) {
                        this.owner.storageDirField.setText(this.owner.storagePath);
                     } else {
                        this.owner.storageDirField.setText(this.owner.storageDir);
                     }
                  }

                  // Ensures the room page finds a value even when the field was left empty outside
                  // mode 1.
                  if (this.owner.storageDirField.getText().length() == 0) {
                     this.owner.storageDirField.setText(this.owner.storageDir);
                  }

                  this.owner.setTitle(MessageDialogs.messages.getMessage("MAINROOM"));
                  return true;
               }
            } else {
               // When both names are empty the first-name label wins, because it is checked last.
               String missingField = " ";
               if (this.owner.lastNameField.getText().length() == 0) {
                  missingField = MessageDialogs.messages.getMessage("LNAME");
               }

               if (this.owner.firstNameField.getText().length() == 0) {
                  missingField = MessageDialogs.messages.getMessage("FNAME");
               }

               MessageDialogs.showMessage(null, "PRODUCT", "MISFIELD", missingField, "ERROR");
               return false;
            }
         } else if (current == this.roomComponent) {
            return true;
         } else {
            return current == this.mailComponent ? true : false;
         }
      } else {
         return true;
      }
   }

   /**
    * Opens the help page for the current mode; modes 0 and 4 share a page, and any other mode
    * opens nothing.
    */
   public final void onReset() {
      if (this.owner.mode == 1) {
         DesktopBootstrap.openHelpPage("user_con.htm");
      }

      if (this.owner.mode == 0) {
         DesktopBootstrap.openHelpPage("modi0027.htm");
      }

      if (this.owner.mode == 4) {
         DesktopBootstrap.openHelpPage("modi0027.htm");
      }

      if (this.owner.mode == 2) {
         DesktopBootstrap.openHelpPage("naming_p.htm");
      }

      if (this.owner.mode == 3) {
         DesktopBootstrap.openHelpPage("crea0000.htm");
      }

   }

   /**
    * Copies ten mail-related owner values into the saved mail settings and saves them, but only
    * when the source row is non-empty. The settings object is created on first use and reused
    * afterwards, so repeated calls overwrite the same object.
    */
   private void copySettingsToConfig() {
      String configKey;
      if ((configKey = this.owner.source.getRow()) != null && configKey.length() > 0) {
         if (this.owner.mailSettings == null) {
            this.owner.mailSettings = new EmailProperties(configKey, this.owner.source.getSource(), this.owner.source.getPassword());
         }

         this.owner.mailSettings.active = this.owner.storeAuth;
         this.owner.mailSettings.verified = this.owner.storeSecureConn;
         this.owner.mailSettings.sequence = this.owner.mailPort;
         this.owner.mailSettings.primaryKey = this.owner.reservedText3;
         this.owner.mailSettings.secondaryKey = this.owner.reservedText4;
         this.owner.mailSettings.blocked = this.owner.transAuth;
         this.owner.mailSettings.deleted = this.owner.transSecureConn;
         this.owner.mailSettings.priority = this.owner.transPort;
         this.owner.mailSettings.primaryText = this.owner.transUserId;
         this.owner.mailSettings.secondaryText = this.owner.transPassword;
         this.owner.mailSettings.save();
      }

   }
}
