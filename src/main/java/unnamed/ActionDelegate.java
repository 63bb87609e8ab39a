/*
 * Forwards every action event it receives to the held MountDialog by calling its confirm method.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionDelegate implements ActionListener {
	private MountDialog target;
	ActionDelegate(MountDialog targetIn) {
		this.target = targetIn;
	}
	public void actionPerformed(ActionEvent event) {
		target.confirm();
	}
}
