/*
 * Handles actions for a NumericRangeModel: an action from its own text field stores the typed
 * number when isValidInput() allows it, ends editing and requests focus. Any other action is read
 * by command: "Increment" and "Decrement" step the value and fire "ScrollUp" or "ScrollDown".
 */
package unnamed;

import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

final class SpinnerListener implements ActionListener, Serializable {
   private final NumericRangeModel owner;

   SpinnerListener(NumericRangeModel owner) {
      this.owner = owner;
   }

   public final void actionPerformed(ActionEvent event) {
      // Identity comparison, so only the owner's own text field takes this branch.
      if (event.getSource() instanceof TextField && (TextField) event.getSource() == this.owner.textField) {
         if (this.owner.isValidInput()) {
            // new Integer throws NumberFormatException on text that is not an integer; here it
            // runs only after isValidInput() returns true.
            this.owner.value = new Integer(this.owner.textField.getText());
         }

         // Editing ends even when the input was rejected, leaving value unchanged.
         this.owner.setEditing(false);
         this.owner.requestFocus();
         return;
      }

      String command = event.getActionCommand();
      if (command.equals("Increment")) {
         this.owner.increment();
         this.owner.fireScrollEvent("ScrollUp");
      } else {
         // Any other command is ignored.
         if (command.equals("Decrement")) {
            this.owner.decrement();
            this.owner.fireScrollEvent("ScrollDown");
         }

      }
   }
}
