package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Window listener that forwards the closing of the dialog
 * to the dialog itself.
 */

final class PasswordEntryCloseHandler extends WindowAdapter
{
  private final PasswordDialog2 target;

  PasswordEntryCloseHandler(PasswordDialog2 item)
  {
    this.target = item;
  }

  // Called when the user closes the dialog window
  public final void windowClosing(WindowEvent e)
  {
    Object source = e.getSource();
    // Only closing events from the handled dialog react. Closing the window is handled the same as
    // pressing OK.
    if(source == this.target)
    {
      this.target.onOk();
    }
  }

}
