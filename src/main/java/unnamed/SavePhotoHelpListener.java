package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SavePhotoHelpListener implements ActionListener {

  private SavePhotoDialog dataWindow;

  SavePhotoHelpListener(SavePhotoDialog dw) {

    dataWindow = dw;
  }

  /**
   * Picks one of four help pages from the dialog's sendToPhone and cartoon flags. The flags are read
   * at click time, not when the listener is built.
   */
  public final void actionPerformed(ActionEvent ae) {

    SavePhotoDialog dw  = dataWindow;
    if ( (dw.sendToPhone) ) {
      if ( dw.cartoon ) {

        DesktopBootstrap.openHelpPage("sending_.htm");
      } else {
        DesktopBootstrap.openHelpPage("send0044.htm");
      }
    } else {
        if ( dw.cartoon ) {

            DesktopBootstrap.openHelpPage("saving_a.htm");
        } else {
            DesktopBootstrap.openHelpPage("saving_p.htm");
        }
    }
  }

}
