package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

// Listens High Level Events for RoomSelectionDialog
final class RoomSelectionCloseHandler extends WindowAdapter
{
  // public constructor, private member variable setup
  RoomSelectionCloseHandler(RoomSelectionDialog w)
  {
    this.w = w;
  }

  // Called when window closing
  public final void windowClosing(WindowEvent e)
  {
    // refresh() runs for every closing event, before the source check.
    w.bookingInfo.owner.refresh();

    // close Dialog
    Object o = e.getSource();
    // The close step runs only when the event comes from this dialog itself.
    if (o == w)
    {
      w.closeIfEmpty();
    }
  }
  // private variables
  private final RoomSelectionDialog w;
}
