/*
 * Keyboard handler for a SearchComboBox: on key release it moves the selection of the owner's item
 * list, copies the selected item into the text field, selects that text and runs autoComplete.
 * keyPressed reads the text and discards it.
 */
package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.beans.PropertyVetoException;
import java.io.Serializable;

final class NavigationKeyListener extends KeyAdapter implements Serializable {
   private final SearchComboBox owner;

   NavigationKeyListener(SearchComboBox owner) {
      this.owner = owner;
   }

   public final void keyPressed(KeyEvent e) {
      String text = this.owner.textField.getText();
   }

   public final void keyReleased(KeyEvent e) {
      try {
         // AWT key codes: 33 Page Up and 38 Up step back, 34 Page Down and 40 Down step forward,
         // 35 End jumps to the last item, 36 Home to the first.
         switch(e.getKeyCode()) {
         case 33:
         case 38:
            this.owner.itemList.setSelectedIndex(this.owner.itemList.getSelectedIndex() - 1, true);
            break;
         case 34:
         case 40:
            this.owner.itemList.setSelectedIndex(this.owner.itemList.getSelectedIndex() + 1, true);
            break;
         case 35:
            this.owner.itemList.setSelectedIndex(this.owner.itemList.getItemCount() - 1, true);
            break;
         case 36:
            this.owner.itemList.setSelectedIndex(0, true);
         }
      } catch (PropertyVetoException ignored) {
         ;
      }

      // Runs after every key release, including keys the switch does not handle.
      this.owner.textField.setText(this.owner.itemList.getSelectedItem());
      this.owner.textField.selectAll();
      this.owner.autoComplete();
   }
}
