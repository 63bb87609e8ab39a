/*
 * Forwards clicks on the owning dialog's okButton to its applyChoice method and ignores events
 * from any other source.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This is the action listener
 */
final class SendOptionsOkListener implements ActionListener {
    private final SendOptionsDialog owner;

    SendOptionsOkListener(SendOptionsDialog adaptee) {
	owner = adaptee;
    }

    /**
      * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
      */
    public final void actionPerformed(ActionEvent e) {
	Object object = e.getSource();
	// Compared by reference, so only that exact button triggers it.
	if (object == owner.okButton) {
	    owner.applyChoice();
	}
    }
}
