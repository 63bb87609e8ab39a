/*
 * Disposes the dialog window held by the given SqlErrorDialog whenever an action event reaches
 * this listener.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CloseListener implements ActionListener {
	  private final SqlErrorDialog dialog;

	  CloseListener(SqlErrorDialog dialog) {
		  this.dialog = dialog;
	  }

	  public final void actionPerformed(ActionEvent event) {
	    dialog.dialog.dispose();
	  }
	}
