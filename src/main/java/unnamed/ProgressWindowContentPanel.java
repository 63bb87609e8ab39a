/*
 * Content panel that reports fixed insets of 40 top, 30 left, 20 bottom and 30 right.
 */
package unnamed;

import java.awt.Insets;

import javax.swing.JPanel;

final class ProgressWindowContentPanel extends JPanel {
   ProgressWindowContentPanel(ProgressWindow window) {
   }

   public final Insets getInsets() {
      return new Insets(40, 30, 20, 30);
   }
}
