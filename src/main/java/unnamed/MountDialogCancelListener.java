package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards a button action to its dialog.
 */
final class MountDialogCancelListener implements ActionListener
{
	/**
	 * The dialog notified on action
	 */
	private MountDialog target;

/**
 * Establishes the link to the parent
 */
MountDialogCancelListener(MountDialog dialog)
{
	super();
	target = dialog;
}

/**
 * Perform the operation
 */
public final void actionPerformed(ActionEvent e)
{
  target.cancel();
}

}
