/*
 * Sends each button action to the MessageDialog it was built with, matching the event source by
 * identity. firstButton runs close, secondButton runs confirm, thirdButton runs reset and
 * fourthButton runs retry; any other source is ignored.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MultiButtonListener implements ActionListener
{
	private final MessageDialog owner;

MultiButtonListener(MessageDialog owner) {
	super();
	this.owner = owner;
}


public final void actionPerformed(ActionEvent event) {
	Object source;

	if ((source = event.getSource()) == owner.firstButton) {
		owner.close();
	}
	else if (source == owner.secondButton) {
		owner.confirm();
	}
	else if (source == owner.thirdButton) {
		owner.reset();
	}
	else if (source == owner.fourthButton) {
		owner.retry();
	}
}


}
