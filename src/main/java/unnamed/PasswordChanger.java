/*
 * Changes the application password. It first asks for the current password and compares it with
 * ApplicationFactory's. On a match it asks for a new one, stores it, writes its PbeCipher encoding
 * into the config record and inserts the config row again. A mismatch only shows the PSWINV error
 * message.
 */
package unnamed;

public final class PasswordChanger {
   private PasswordDialog2 passwordDialog = new PasswordDialog2(DesktopBootstrap.mainFrame);

   public PasswordChanger() {
      this.passwordDialog.setTitle(MessageDialogs.messages.getMessage("PSWENTER0"));
   }

   public final void changePassword() {
      this.passwordDialog.setVisible(true);
      String enteredPassword = this.passwordDialog.password;
      if(enteredPassword.equals(ApplicationFactory.getPassword())) {
         PasswordDialog dialog = new PasswordDialog(DesktopBootstrap.mainFrame, "PSWCONF0");
         FileRecordInterface config = ApplicationFactory.getConfig();
         dialog.setTitle(MessageDialogs.messages.getMessage("PSWCHOOSE0"));
         dialog.setVisible(true);
         ApplicationFactory.setPassword(dialog.password);
         config.setCreated(PbeCipher.encode(ApplicationFactory.getPassword()));

         try {
            // The config row is cleared and inserted again only when config.isReady() is true.
            if(config.isReady()) {
               config.clear();
               Util.current.insertRow(config.getData());
            }
         } catch (DataAccessException e) {
            // On a DataAccessException the row insert is tried once more before the SQL error
            // dialog is shown.
            Util.current.insertRow(config.getData());
            new SqlErrorDialog(e, "UPDATE", "Userconfig", "Changepsw", "Getnewpsw");
         }

         dialog.dispose();
      } else {
         MessageDialogs.showMessage(null, "PRODUCT", "PSWINV", "", "ERROR");
      }

   }
}
