/*
 * Reacts to a LicenseDialog2 window closing. If the event source is the dialog's okButton, the
 * input is confirmed; for any other source the dialog is reset.
 */
package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class DialogCloseListener extends WindowAdapter{
	private final LicenseDialog2 owner;
	
	DialogCloseListener(LicenseDialog2 dialog){
		this.owner = dialog;
	}

	/**
	 * Window closing
	 * @param evt a <code>WindowEvent</code>
	 */

	public final void windowClosing(WindowEvent evt){
		Object source = evt.getSource();

		if(source == owner.okButton)
			owner.confirmInput();
		else
			owner.reset();
	} /* end method */

}
