/*
 * Calls applyChoice on the PhotoOptionDialog it was built with when that dialog's okButton fires.
 * Actions from any other source are ignored.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OwnerButtonListener implements ActionListener 
{
  private final PhotoOptionDialog owner;

OwnerButtonListener(PhotoOptionDialog owner) { this.owner = owner; }

public final void actionPerformed(ActionEvent event) {
	Object source;

	if ((source = event.getSource()) == owner.okButton) {
		owner.applyChoice();
	}
}


}
