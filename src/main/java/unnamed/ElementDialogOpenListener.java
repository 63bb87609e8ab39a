/*
 * Handles the dialog's action by setting result to 1 and hiding the dialog. If the references text
 * is longer than DesktopBootstrap.maxFieldLength, it instead cuts the text to that length, shows a
 * FIELDTOOLONG error naming the subject label, and leaves the dialog open.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ElementDialogOpenListener implements ActionListener {
  private final ElementDialog owner;

  ElementDialogOpenListener(ElementDialog owner) {
    super();
    this.owner = owner;
  }

  public final void actionPerformed(ActionEvent event) {
    this.owner.result = 1;

    String text = this.owner.referencesArea.getText();
    if ((text != null) && (text.length() > DesktopBootstrap.maxFieldLength)) {
      StringBuffer buffer = new StringBuffer(text.substring(0, DesktopBootstrap.maxFieldLength));
      this.owner.referencesArea.setText(buffer.toString());
      MessageDialogs.showMessage(null, "PRODUCT", "FIELDTOOLONG", owner.subjectLabel.getText(), "ERROR");
    } else {
      this.owner.setVisible(false);
    }
  }
}
