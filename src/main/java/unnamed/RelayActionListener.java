package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RelayActionListener implements ActionListener {
	private ImportDialog target;

	RelayActionListener(ImportDialog target) {
		this.target = target;
	}

	/**
	 * Every action event is forwarded to target.confirm(), and the event itself is ignored.
	 */
	public final void actionPerformed(ActionEvent actionevent) {
		target.confirm();
	}
}
