package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Every action event calls setBackupMode on the dialog given at construction. The event itself is
 * ignored.
 */
final class BackupModeListener implements ActionListener {
	/** vers l'inteface appelante */
	private BackupOptionsDialog adaptee;

	/**
	 * Cree un nouveau BackupModeListener object.
	 *
	 * @param o
	 *            adaptateur
	 */
	BackupModeListener(BackupOptionsDialog o) {
		adaptee = o;
	}

	/**
	 * @param e
	 *            actionEvent
	 */
	public final void actionPerformed(ActionEvent e) {
		adaptee.setBackupMode();
	}
}
