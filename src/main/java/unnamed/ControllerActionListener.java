/*
 * Passes every action event to the given CheckMailDialog's confirm method, ignoring the event
 * object itself.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ControllerActionListener implements ActionListener {
	private CheckMailDialog controller;
	ControllerActionListener(CheckMailDialog controller) {
		super();
		this.controller = controller;
	}
	public void actionPerformed(ActionEvent arg1) {
		controller.confirm();
	}
}
