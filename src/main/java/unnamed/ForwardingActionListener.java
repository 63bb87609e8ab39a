/*
 * Sends every action event it receives to onOk of the TranscodeDialog given at construction,
 * without looking at the event.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ForwardingActionListener
  implements ActionListener
{
  private  TranscodeDialog target;

  ForwardingActionListener( TranscodeDialog target_ )
  {
    target = target_;
  }

  public final void actionPerformed( ActionEvent event )
  {
    target.onOk();
  }
}
