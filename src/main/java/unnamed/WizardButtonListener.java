/*
 * Routes Wizard button clicks. Previous goes back, Cancel cancels, Help shows help and Finish
 * finishes. Next goes forward unless the wizard can close and its model is valid; then it
 * finishes.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

final class WizardButtonListener implements ActionListener, Serializable {
   private final Wizard panel;

   WizardButtonListener(Wizard panel) {
      this.panel = panel;
   }

   public final void actionPerformed(ActionEvent e) {
      Object source = e.getSource();
      if(source == this.panel.previousButton) {
         this.panel.goBack();
      } else if(source == this.panel.nextButton && (!Wizard.canClose(this.panel) || !Wizard.getModel(this.panel).isValid())) {
         this.panel.goNext();
      } else if(source != this.panel.finishButton && (source != this.panel.nextButton || (!Wizard.canClose(this.panel) || !Wizard.getModel(this.panel).isValid()))) {
         if(source == this.panel.cancelButton) {
            this.panel.cancel();
         } else if(source == this.panel.helpButton) {
            this.panel.help();
         }
      } else {
         this.panel.finish();
      }

   }
}
