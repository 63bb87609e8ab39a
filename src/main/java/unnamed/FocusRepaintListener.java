/*
 * Keeps the target component's focused flag in step with keyboard focus and repaints it on each
 * change so the new state is drawn.
 */
package unnamed;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.io.Serializable;

final class FocusRepaintListener extends FocusAdapter implements Serializable {
  FocusRepaintListener(FocusableComponent container) {
    target = container;
  }

  public final void focusGained(FocusEvent focusEvent) {
    target.focused = true;
    target.repaint();
  }

  public final void focusLost(FocusEvent focusEvent) {
    target.focused = false;
    target.repaint();
  }
  private final FocusableComponent target;
}
