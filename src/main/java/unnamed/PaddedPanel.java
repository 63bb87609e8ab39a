package unnamed;

import java.awt.Insets;

import javax.swing.JPanel;

/**
 * Panel that provides some padding around its edges by overriding the
 * getInsets method.
 */
final class PaddedPanel extends JPanel {

  PaddedPanel(SqlErrorDialog sqlerrordialog) {
    // intentionally left blank
  }

  /**
   * Returns a fixed 10-pixel inset on every side.
   */
  public final Insets getInsets() {
    // A new Insets is returned each call, so a caller changing it cannot alter the padding.
    return new Insets(10, 10, 10, 10);
  }
}
