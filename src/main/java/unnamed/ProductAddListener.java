/*
 * Shows a phone book dialog in mail mode, with a wait cursor while it is built, and takes the
 * chosen member's e-mail. The address is appended to the To field when the action command is DEST,
 * otherwise to the copy field. A member without an address gets an EMISSING error, and nothing
 * happens when no member is chosen.
 */
package unnamed;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ProductAddListener implements ActionListener {
  private SavePhotoDialog owner;

  ProductAddListener(SavePhotoDialog owner) {
    super();
    this.owner = owner;
  }

  public final void actionPerformed(ActionEvent event) {
    // 3 and 0 are the AWT constants for the wait and default cursors.
    this.owner.setCursor(Cursor.getPredefinedCursor(3));
    PhoneBookDialog dialog = new PhoneBookDialog(DesktopBootstrap.mainFrame, PhoneBookDialog.MODE_MAIL, " ", DesktopBootstrap.mainWindow.session);
    this.owner.setCursor(Cursor.getPredefinedCursor(0));
    BackupUser member = dialog.selectResult();
    if (member != null) {
      String cmd = event.getActionCommand();
      String mail = member.getEmail();
      if ((mail != null) && (mail.length() > 0)) {
        if (!cmd.equals("DEST")) {
          String field = this.owner.copyToField.getText();
          if ((field != null) && (field.length() > 0)) {
            // A separator is added only when one is not already at the end: "A" plus "B" gives
            // "A;B", and "A;" plus "B" also gives "A;B".
            if (field.endsWith(";")) {
              field = field + mail;
            } else {
              field = field + ";" + mail;
            }
          } else {
            field = mail;
          }
          this.owner.copyToField.setText(field);
        } else {
          String field = this.owner.toField.getText();
          if ((field != null) && (field.length() > 0)) {
            if (field.endsWith(";")) {
              field = field + mail;
            } else {
              field = field + ";" + mail;
            }
          } else {
            field = mail;
          }
          this.owner.toField.setText(field);
        }
      } else {
        MessageDialogs.showMessage(null, "PRODUCT", "EMISSING", "", "ERROR");
      }
    }
  }
}
