/*
 * Calls the dialog's validatePassword only when the event source is the dialog's okButton,
 * compared by identity; events from other sources are ignored.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class NewPasswordOkListener implements ActionListener {

  private final PasswordDialog dialog;

  NewPasswordOkListener(PasswordDialog pd){

    dialog = pd;
  }

  public final void actionPerformed(ActionEvent ae) {

    Object source = ae.getSource();
    PasswordDialog pd  = dialog;

    if ( source == pd.okButton ) {

      pd.validatePassword();
    }
  }

}
