package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hides the dialog, unless the references text is too long; then it is truncated and an error is shown.
 */
final class ElementDialogOkListener implements ActionListener {

  private final ElementDialog dialog;

  ElementDialogOkListener(ElementDialog dialog) { this.dialog = dialog; }

  public final void actionPerformed(ActionEvent e) {
    String s;
    // result is set to 2 before the length check, so it stays 2 even when the dialog remains open
    // after truncation.
    dialog.result = 2;
    if((s = dialog.referencesArea.getText()) != null) {
      // Over-long text is cut to exactly maxFieldLength characters, and the dialog stays visible.
      if(s.length() > DesktopBootstrap.maxFieldLength) {
        String s1 = s.substring(0, DesktopBootstrap.maxFieldLength);
        dialog.referencesArea.setText(s1);
        MessageDialogs.showMessage(null, "PRODUCT", "FIELDTOOLONG",
            dialog.subjectLabel.getText(), "ERROR");
        return;
      }
    }
    dialog.setVisible(false);
  }
}
