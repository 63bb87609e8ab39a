/*
 * Routes any action event it is registered for to cancel() on the PhotoImportDialog it was built
 * with, and ignores the event's details.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CallbackActionListener implements ActionListener {

  private PhotoImportDialog target;

  CallbackActionListener(PhotoImportDialog jdialog) { 
    this.target = jdialog; 
  }

  public final void actionPerformed(ActionEvent actionEvent) {

    this.target.cancel();
  }
}
